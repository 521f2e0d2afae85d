/*
 * Holds a native DorvirenFontStyle pointer; swigCMemOwn tells delete whether to release it through
 * DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenFontStyle {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenFontStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenFontStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Runs from finalize as well; zeroing swigCPtr keeps the native delete from running twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenFontStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenFontStyle() {
    this(DorvirenJNI.new_DorvirenFontStyle(), true);
  }

}
