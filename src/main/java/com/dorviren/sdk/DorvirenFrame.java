/*
 * Wraps a native DorvirenFrame pointer and frees it through DorvirenJNI only when this wrapper
 * owns it.
 */
package com.dorviren.sdk;

public class DorvirenFrame {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Once the pointer is zeroed, later calls skip everything and getCPtr returns 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenFrame() {
    this(DorvirenJNI.new_DorvirenFrame(), true);
  }

}
