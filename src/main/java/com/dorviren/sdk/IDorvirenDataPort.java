/*
 * Java handle for a native data port that is opened with a URL and MIME type, read or written
 * through byte arrays, and closed. Cancel and Enable are further calls on the same pointer. Every
 * method returns the native status as a DorvirenError, and after Release the pointer sent is 0.
 */
package com.dorviren.sdk;

public class IDorvirenDataPort extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenDataPort(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenDataPort_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenDataPort obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenDataPort() {
    this(0, false);
  }

  @Override
  protected void initialize(long cpp)
  {
    super.initialize(cpp);
    swigCPtr = cpp;
  }

  /**
   * Clearing first means calls made after Release pass 0 rather than a stale pointer.
   */
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError Open(String url, String mime_type) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Open(swigCPtr, this, url, mime_type));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Close(swigCPtr, this));
  }

  /**
   * Neither array is checked here; both go straight to the native call.
   */
  public DorvirenError Read(byte[] data, int[] bytes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Read(swigCPtr, this, data, bytes));
  }

  public DorvirenError Write(byte[] data, int[] bytes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Write(swigCPtr, this, data, bytes));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Cancel(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenDataPort_Enable(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenDataPort_getIid();
  }

}
