/*
 * Java handle for a native DorvirenTitle; swigCMemOwn says whether delete must free it.
 */
package com.dorviren.sdk;

public class DorvirenTitle {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenTitle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenTitle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Also run by finalize; the zeroed swigCPtr makes every later call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenTitle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenTitle() {
    this(DorvirenJNI.new_DorvirenTitle(), true);
  }

}
