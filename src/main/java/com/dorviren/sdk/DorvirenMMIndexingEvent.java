/*
 * Java handle for a native DorvirenMMIndexingEvent; swigCMemOwn decides whether delete releases it
 * through DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenMMIndexingEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMMIndexingEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMMIndexingEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Shared by explicit callers and finalize; the zeroed pointer makes every call after the first
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMMIndexingEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMMIndexingEvent() {
    this(DorvirenJNI.new_DorvirenMMIndexingEvent(), true);
  }

}
