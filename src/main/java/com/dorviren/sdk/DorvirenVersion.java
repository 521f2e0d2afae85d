/*
 * Java handle for a native DorvirenVersion; getCPtr returns its pointer, or 0 for null.
 */
package com.dorviren.sdk;

public class DorvirenVersion {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenVersion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag drops before the native delete, so the pointer is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVersion() {
    this(DorvirenJNI.new_DorvirenVersion(), true);
  }

}
