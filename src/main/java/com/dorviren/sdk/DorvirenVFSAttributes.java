/*
 * Holds a native DorvirenVFSAttributes pointer; the public constructor allocates one that this
 * wrapper owns.
 */
package com.dorviren.sdk;

public class DorvirenVFSAttributes {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenVFSAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenVFSAttributes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Releases natively only when owned, then forgets the pointer so that further deletes and
   * finalize are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVFSAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVFSAttributes() {
    this(DorvirenJNI.new_DorvirenVFSAttributes(), true);
  }

}
