/*
 * Wraps a native VFS interface so Java callers can open a URL or another source object, watch it,
 * control it, and query its streams, media, titles and chapters. Each method forwards this class's
 * own native pointer and the Java object to a DorvirenJNI function, then turns the returned int
 * into a DorvirenError with DorvirenError.fromInt. The base class holds a second, upcast pointer
 * and owns the native release, so Release here clears the local pointer first and then lets the
 * base release the object.
 */
package com.dorviren.sdk;

public class IDorvirenVFS extends IDorvirenUnknown {
  /**
   * Raw native pointer used by every call in this class, while the base keeps the upcast form;
   * both are 0 after Release.
   */
  private transient long swigCPtr;

  protected IDorvirenVFS(long cPtr, boolean cMemoryOwn) {
    // The base is given the pointer returned by the upcast function, while this class keeps cPtr
    // unchanged; with the cPtr of 0 that the no-argument constructor passes, the object starts
    // detached and not owning memory.
    super(DorvirenJNI.IDorvirenVFS_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenVFS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenVFS() {
    this(0, false);
  }

  protected void initialize(long cPtr) {
    // super.initialize first calls Release, which dispatches to the override below, so an attached
    // native object is released before cPtr is stored at both levels as owned.
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  public synchronized int Release() {
    // Clearing this level before super.Release keeps the VFS calls from reaching an object the
    // base is about to release; a second Release returns 0 because the base pointer is already 0.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError Open(String pszUrl, int flags, DorvirenVFSAttributes pAttr, IDorvirenMetapool pWatch) {
    // pAttr travels as both its native pointer (0 when null, via getCPtr) and the Java object,
    // while pWatch is passed only as the Java object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Open(swigCPtr, this, pszUrl, flags, DorvirenVFSAttributes.getCPtr(pAttr), pAttr, pWatch));
  }

  public DorvirenError OpenSource(IDorvirenUnknown pSource, int flags, DorvirenVFSAttributes pAttr, IDorvirenMetapool pWatch) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_OpenSource(swigCPtr, this, IDorvirenUnknown.getCPtr(pSource), pSource, flags, DorvirenVFSAttributes.getCPtr(pAttr), pAttr, pWatch));
  }

  public DorvirenError Watch(IDorvirenMetapool pWatch, int interval) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Watch__SWIG_0(swigCPtr, this, pWatch, interval));
  }

  public DorvirenError Watch(IDorvirenMetapool pWatch) {
    // Calls a separate native entry point without an interval rather than delegating to the
    // two-argument overload.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Watch__SWIG_1(swigCPtr, this, pWatch));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Close(swigCPtr, this));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Cancel(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Enable(swigCPtr, this));
  }

  public DorvirenError SetThumbFormat(DorvirenThumbFormat pFormat) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_SetThumbFormat(swigCPtr, this, DorvirenThumbFormat.getCPtr(pFormat), pFormat));
  }

  public DorvirenError SetThumbQuality(int quality) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_SetThumbQuality(swigCPtr, this, quality));
  }

  public DorvirenError GetAudioStream(int index, DorvirenMediaType pType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetAudioStream(swigCPtr, this, index, DorvirenMediaType.getCPtr(pType), pType));
  }

  public DorvirenError GetVideoStream(int index, DorvirenMediaType pType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetVideoStream(swigCPtr, this, index, DorvirenMediaType.getCPtr(pType), pType));
  }

  public DorvirenError GetSubpictureStream(int index, DorvirenMediaType pType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetSubpictureStream(swigCPtr, this, index, DorvirenMediaType.getCPtr(pType), pType));
  }

  public DorvirenError GetMediaInfo(DorvirenMediaInfo pInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetMediaInfo(swigCPtr, this, DorvirenMediaInfo.getCPtr(pInfo), pInfo));
  }

  public DorvirenError GetTitleInfo(int index, DorvirenTitle pInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetTitleInfo(swigCPtr, this, index, DorvirenTitle.getCPtr(pInfo), pInfo));
  }

  public DorvirenError GetChapterInfo(int title_idx, int index, DorvirenChapter pInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetChapterInfo(swigCPtr, this, title_idx, index, DorvirenChapter.getCPtr(pInfo), pInfo));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenVFS_getIid();
  }

}
