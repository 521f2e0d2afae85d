/*
 * Wraps a native DorvirenMuxSampleAttributes pointer and frees it through DorvirenJNI only when
 * this wrapper owns it.
 */
package com.dorviren.sdk;

public class DorvirenMuxSampleAttributes {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMuxSampleAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMuxSampleAttributes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the zeroed swigCPtr stops a second delete, or a later finalize,
   * from freeing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMuxSampleAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMuxSampleAttributes() {
    this(DorvirenJNI.new_DorvirenMuxSampleAttributes(), true);
  }

}
