/*
 * Java handle for a native DorvirenImageFormat; getCPtr gives the raw pointer, or 0 for a null
 * wrapper.
 */
package com.dorviren.sdk;

public class DorvirenImageFormat {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenImageFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenImageFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned pointer, and clears state so a second delete or a later finalize is a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenImageFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenImageFormat() {
    this(DorvirenJNI.new_DorvirenImageFormat(), true);
  }

}
