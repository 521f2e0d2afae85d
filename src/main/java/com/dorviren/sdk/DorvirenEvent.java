/*
 * Wraps a native DorvirenEvent pointer and frees it through DorvirenJNI only when this wrapper
 * owns it.
 */
package com.dorviren.sdk;

public class DorvirenEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both pass the checks and free the same pointer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenEvent() {
    this(DorvirenJNI.new_DorvirenEvent(), true);
  }

}
