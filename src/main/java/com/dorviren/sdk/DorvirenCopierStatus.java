/*
 * Java handle for a native DorvirenCopierStatus. swigCMemOwn records whether delete must release
 * the pointer through DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenCopierStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenCopierStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenCopierStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so a second
   * delete or a later finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenCopierStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenCopierStatus() {
    this(DorvirenJNI.new_DorvirenCopierStatus(), true);
  }

}
