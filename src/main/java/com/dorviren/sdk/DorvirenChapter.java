/*
 * Wraps a native DorvirenChapter pointer and frees it through DorvirenJNI only when this wrapper
 * owns it.
 */
package com.dorviren.sdk;

public class DorvirenChapter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenChapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenChapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr makes repeat calls, including the finalizer's, do nothing; an unowned pointer
   * is dropped without the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenChapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenChapter() {
    this(DorvirenJNI.new_DorvirenChapter(), true);
  }

}
