/*
 * Holds a native DorvirenEncoderConfig pointer; the public constructor allocates one and takes
 * ownership of it.
 */
package com.dorviren.sdk;

public class DorvirenEncoderConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenEncoderConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenEncoderConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Releases natively only if owned, then forgets the pointer so that finalize after an explicit
   * delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEncoderConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenEncoderConfig() {
    this(DorvirenJNI.new_DorvirenEncoderConfig(), true);
  }

}
