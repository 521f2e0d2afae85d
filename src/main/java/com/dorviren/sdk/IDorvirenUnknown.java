package com.dorviren.sdk;

/**
 * IDorvirenUnknown is the base class for all IDorviren* objects.
 *
 * Release() is called from finalize() when the object is garbage collected.
 *
 * If you need to free resources fast and deterministically you can call Release() manually.
 * After an explicit Release() the object is detached from native (see IsAttachedToNative()),
 * so it is advised to set all references to null afterwards.
 */
public class IDorvirenUnknown {
  /**
   * Cleared before the native release so the handle is released at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IDorvirenUnknown(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenUnknown obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenUnknown() {
    this(0, false);
  }

  public synchronized int Release() {
    int result = 0;
    // Detached objects return 0 without a native call.
    if (swigCPtr != 0) {
      // Non-owning wrappers only detach; a repeated Release() or finalize() finds 0 and does
      // nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        result = DorvirenJNI.IDorvirenUnknown_ReleaseInternal(swigCPtr, this);
      }
      swigCPtr = 0;
    }
    return result;
  }

  @Override
  protected void finalize() {
    Release();
  }

  protected void initialize(long cPtr) {
    // Drops any previous handle before owning the new one.
    Release();
    swigCPtr = cPtr;
    swigCMemOwn = true;
  }

  public boolean IsAttachedToNative() {
    return swigCPtr != 0;
  }

  protected int ReleaseInternal() {
    return DorvirenJNI.IDorvirenUnknown_ReleaseInternal(swigCPtr, this);
  }

  public DorvirenError QueryInterface(IDorvirenUnknown pObj, long iid) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUnknown_QueryInterface(swigCPtr, this, pObj, iid));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenUnknown_getIid();
  }

}
