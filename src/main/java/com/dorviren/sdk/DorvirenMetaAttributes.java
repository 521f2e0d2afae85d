/*
 * Java handle for a native DorvirenMetaAttributes; the public constructor allocates one that this
 * wrapper owns.
 */
package com.dorviren.sdk;

public class DorvirenMetaAttributes {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMetaAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMetaAttributes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Only an owned pointer reaches the native delete; either way the pointer is then forgotten, so
   * repeat calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMetaAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMetaAttributes() {
    this(DorvirenJNI.new_DorvirenMetaAttributes(), true);
  }

}
