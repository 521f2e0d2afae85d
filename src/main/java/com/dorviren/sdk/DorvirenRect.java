/*
 * Holds a native DorvirenRect pointer; getCPtr returns it, or 0 for a null wrapper.
 */
package com.dorviren.sdk;

public class DorvirenRect {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees once if owned, then forgets the pointer so that finalize after delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenRect() {
    this(DorvirenJNI.new_DorvirenRect(), true);
  }

}
