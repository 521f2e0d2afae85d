/*
 * Wraps a native DorvirenVideoParams pointer and frees it through DorvirenJNI only when this
 * wrapper owns it.
 */
package com.dorviren.sdk;

public class DorvirenVideoParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenVideoParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenVideoParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * An unowned pointer is only forgotten; an owned one is freed once, after which repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVideoParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVideoParams() {
    this(DorvirenJNI.new_DorvirenVideoParams(), true);
  }

}
