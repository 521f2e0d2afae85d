/*
 * Java handle for a native DorvirenEncoderInfo; ownership decides whether delete calls the native
 * delete.
 */
package com.dorviren.sdk;

public class DorvirenEncoderInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenEncoderInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenEncoderInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls are harmless because swigCPtr is 0 after the first; getCPtr then returns 0 as it
   * does for null.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEncoderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenEncoderInfo() {
    this(DorvirenJNI.new_DorvirenEncoderInfo(), true);
  }

}
