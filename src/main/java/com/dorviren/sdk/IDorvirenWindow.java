/*
 * Wraps a native window interface: event queue and source id, position, fullscreen and screen
 * saver switches, device and client-area queries, and creation of bitmap and overlay objects. Each
 * method forwards this class's own native pointer to DorvirenJNI and converts the int result with
 * DorvirenError.fromInt, except GetCaps, which returns the raw int. The base holds the upcast
 * pointer and does the native release, so this level only clears its own copy.
 */
package com.dorviren.sdk;

public class IDorvirenWindow extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenWindow(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while this class keeps cPtr for its own calls.
    super(DorvirenJNI.IDorvirenWindow_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenWindow() {
    this(0, false);
  }

  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  public synchronized int Release() {
    // Zeroing this level before the base drops the object, and releases it if owned, stops window
    // calls from using a released pointer.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetEventQueue(IDorvirenEventQueue pEvtQ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetEventQueue(swigCPtr, this, IDorvirenEventQueue.getCPtr(pEvtQ), pEvtQ));
  }

  public DorvirenError SetEventSourceID(int id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetEventSourceID(swigCPtr, this, id));
  }

  public DorvirenError SetWindowPos(DorvirenRect pRect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetWindowPos(swigCPtr, this, DorvirenRect.getCPtr(pRect), pRect));
  }

  /**
   * bActivate here and bFullscreen below are ints passed through unchanged, so the native side
   * decides which values mean on and off.
   */
  public DorvirenError SetScreenSaver(int bActivate) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetScreenSaver(swigCPtr, this, bActivate));
  }

  public DorvirenError SetFullscreen(int bFullscreen) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetFullscreen(swigCPtr, this, bFullscreen));
  }

  public DorvirenError GetDeviceName(DorvirenVideoParams pVideoParams) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetDeviceName(swigCPtr, this, DorvirenVideoParams.getCPtr(pVideoParams), pVideoParams));
  }

  public DorvirenError GetWindowDeviceName(IDorvirenUTF8 pName) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetWindowDeviceName(swigCPtr, this, pName));
  }

  public DorvirenError GetClientRect(DorvirenRect pRect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetClientRect(swigCPtr, this, DorvirenRect.getCPtr(pRect), pRect));
  }

  /**
   * Returns the native int as is, not wrapped in DorvirenError.
   */
  public int GetCaps() {
    return DorvirenJNI.IDorvirenWindow_GetCaps(swigCPtr, this);
  }

  public DorvirenError InitBitmap(IDorvirenWindowBitmap ppBitmap) {
    // ppBitmap goes to the native call as the Java object itself, not as an extracted pointer as
    // with pRect; InitOverlay hands over ppOverlay the same way.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_InitBitmap(swigCPtr, this, ppBitmap));
  }

  public DorvirenError InitOverlay(int luma_size, int chroma_size, IDorvirenWindowOverlay ppOverlay) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_InitOverlay(swigCPtr, this, luma_size, chroma_size, ppOverlay));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindow_getIid();
  }

}
