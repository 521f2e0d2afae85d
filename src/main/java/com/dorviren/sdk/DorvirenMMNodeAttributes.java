/*
 * Wraps a native DorvirenMMNodeAttributes pointer and frees it through DorvirenJNI only when this
 * wrapper owns it.
 */
package com.dorviren.sdk;

public class DorvirenMMNodeAttributes {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMMNodeAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMMNodeAttributes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * An unowned pointer is dropped without a native call; an owned one is released once, then both
   * fields are cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMMNodeAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMMNodeAttributes() {
    this(DorvirenJNI.new_DorvirenMMNodeAttributes(), true);
  }

}
