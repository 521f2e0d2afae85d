/*
 * Holds a native DorvirenMediaType pointer; swigCMemOwn says whether delete must release it.
 */
package com.dorviren.sdk;

public class DorvirenMediaType {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMediaType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMediaType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Also called from finalize; after the first call swigCPtr is 0 and nothing further happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMediaType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMediaType() {
    this(DorvirenJNI.new_DorvirenMediaType(), true);
  }

}
