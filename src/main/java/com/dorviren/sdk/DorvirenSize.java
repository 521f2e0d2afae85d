/*
 * Wraps a native DorvirenSize pointer and frees it through DorvirenJNI only when this wrapper owns
 * it.
 */
package com.dorviren.sdk;

public class DorvirenSize {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing both fields makes the release happen at most once, even when finalize runs after an
   * explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenSize() {
    this(DorvirenJNI.new_DorvirenSize(), true);
  }

}
