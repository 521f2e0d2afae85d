/*
 * Holds a native DorvirenMMFieldMap pointer; the public constructor allocates one and owns it.
 */
package com.dorviren.sdk;

public class DorvirenMMFieldMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMMFieldMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMMFieldMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing swigCPtr after it means the pointer
   * is released at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMMFieldMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMMFieldMap() {
    this(DorvirenJNI.new_DorvirenMMFieldMap(), true);
  }

}
