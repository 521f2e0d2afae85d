/*
 * Java handle for a native DorvirenFileCacheHints; the public constructor allocates one that this
 * wrapper owns.
 */
package com.dorviren.sdk;

public class DorvirenFileCacheHints {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenFileCacheHints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenFileCacheHints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * An unowned pointer is only forgotten, not freed; an owned one is freed exactly once, since the
   * flag and pointer are cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenFileCacheHints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenFileCacheHints() {
    this(DorvirenJNI.new_DorvirenFileCacheHints(), true);
  }

}
