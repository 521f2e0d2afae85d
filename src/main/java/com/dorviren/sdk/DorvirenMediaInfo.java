/*
 * Wraps a native DorvirenMediaInfo pointer and frees it through DorvirenJNI only when this wrapper
 * owns it.
 */
package com.dorviren.sdk;

public class DorvirenMediaInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMediaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, and the pointer is zeroed after, so
   * the release happens at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMediaInfo() {
    this(DorvirenJNI.new_DorvirenMediaInfo(), true);
  }

}
