/*
 * Holds a native DorvirenThumbFormat pointer; the public constructor allocates one and takes
 * ownership.
 */
package com.dorviren.sdk;

public class DorvirenThumbFormat {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenThumbFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenThumbFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Only an owned pointer is freed, and only once, since the flag and the pointer are cleared
   * along the way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenThumbFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenThumbFormat() {
    this(DorvirenJNI.new_DorvirenThumbFormat(), true);
  }

}
