/*
 * Java handle for a native DorvirenSelectParams; swigCMemOwn decides whether delete calls the
 * native delete.
 */
package com.dorviren.sdk;

public class DorvirenSelectParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenSelectParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenSelectParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls are no-ops because swigCPtr is 0 after the first; an unowned pointer is never
   * freed here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenSelectParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenSelectParams() {
    this(DorvirenJNI.new_DorvirenSelectParams(), true);
  }

}
