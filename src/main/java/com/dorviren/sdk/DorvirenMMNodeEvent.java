/*
 * Holds a native DorvirenMMNodeEvent pointer; the public constructor allocates one that this
 * wrapper owns.
 */
package com.dorviren.sdk;

public class DorvirenMMNodeEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMMNodeEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMMNodeEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it zeroes swigCPtr, so concurrent or repeated calls cannot free the pointer
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMMNodeEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMMNodeEvent() {
    this(DorvirenJNI.new_DorvirenMMNodeEvent(), true);
  }

}
