/*
 * Wraps a native DorvirenTrackCopierStatus pointer and frees it through DorvirenJNI only when this
 * wrapper owns it.
 */
package com.dorviren.sdk;

public class DorvirenTrackCopierStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenTrackCopierStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenTrackCopierStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent callers cannot double-free; after the first call swigCPtr is 0 and
   * the method returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenTrackCopierStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenTrackCopierStatus() {
    this(DorvirenJNI.new_DorvirenTrackCopierStatus(), true);
  }

}
