/*
 * Java handle for a native file object layered on IDorvirenUnknown, covering metadata queries,
 * open and close, size changes and reads and writes at an offset. Queries such as URL, content
 * type, caps, type, size and duration return native values directly, while actions return
 * DorvirenError via fromInt. All calls use the file pointer stored here, which initialize sets and
 * Release clears to 0 before the superclass release.
 */
package com.dorviren.sdk;

public class IDorvirenFile extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenFile(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenFile() {
    this(0, false);
  }

  @Override
  protected void initialize(long cpp)
  {
    super.initialize(cpp);
    swigCPtr = cpp;
  }

  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public String GetURL() {
    return DorvirenJNI.IDorvirenFile_GetURL(swigCPtr, this);
  }

  public String GetContentType() {
    return DorvirenJNI.IDorvirenFile_GetContentType(swigCPtr, this);
  }

  public int GetCaps() {
    return DorvirenJNI.IDorvirenFile_GetCaps(swigCPtr, this);
  }

  public int GetType() {
    return DorvirenJNI.IDorvirenFile_GetType(swigCPtr, this);
  }

  /**
   * Size is a Java long, whereas GetDuration returns an int.
   */
  public long GetSize() {
    return DorvirenJNI.IDorvirenFile_GetSize(swigCPtr, this);
  }

  public int GetDuration() {
    return DorvirenJNI.IDorvirenFile_GetDuration(swigCPtr, this);
  }

  /**
   * The hints struct is passed both as its pointer and as the object; a null struct yields pointer
   * 0.
   */
  public DorvirenError GetCacheHints(DorvirenFileCacheHints pHints) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_GetCacheHints(swigCPtr, this, DorvirenFileCacheHints.getCPtr(pHints), pHints));
  }

  public DorvirenError Open() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Open(swigCPtr, this));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Close(swigCPtr, this));
  }

  public DorvirenError WakeDevice() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_WakeDevice(swigCPtr, this));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Cancel(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Enable(swigCPtr, this));
  }

  /**
   * Takes a long, matching the type GetSize returns.
   */
  public DorvirenError SetSize(long size) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_SetSize(swigCPtr, this, size));
  }

  public DorvirenError Flush() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Flush(swigCPtr, this));
  }

  public DorvirenError Reconnect(String url) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Reconnect(swigCPtr, this, url));
  }

  /**
   * Offset is a long while the count travels in an int array; neither array is checked in Java
   * before the native call.
   */
  public DorvirenError Write(byte[] data, long offset, int[] bytes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Write(swigCPtr, this, data, offset, bytes));
  }

  /**
   * Mirrors Write with the same argument layout.
   */
  public DorvirenError Read(byte[] data, long offset, int[] bytes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Read(swigCPtr, this, data, offset, bytes));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenFile_getIid();
  }

}
