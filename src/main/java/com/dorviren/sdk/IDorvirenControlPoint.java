/*
 * Java handle for a native control point, reached through the player wrapper chain and adding
 * connection, renderer queries and playlist access. Each call forwards the control point pointer
 * to DorvirenJNI. Status ints are converted to DorvirenError, except for renderer type and caps,
 * which are returned as raw ints. Release clears this pointer before passing on to
 * IDorvirenPlayer.
 */
package com.dorviren.sdk;

/**
 * Extends IDorvirenPlayer, so the upcast pointer goes to the player layer and this class keeps the
 * control point pointer.
 */
public class IDorvirenControlPoint extends IDorvirenPlayer {
  private transient long swigCPtr;

  protected IDorvirenControlPoint(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenControlPoint_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenControlPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenControlPoint() {
    this(0, false);
  }

  /**
   * Hands the unconverted pointer to IDorvirenPlayer as well as storing it here.
   */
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

  public DorvirenError ConnectTo(String service, int source) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenControlPoint_ConnectTo(swigCPtr, this, service, source));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenControlPoint_Cancel(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenControlPoint_Enable(swigCPtr, this));
  }

  public int GetRendererType() {
    return DorvirenJNI.IDorvirenControlPoint_GetRendererType(swigCPtr, this);
  }

  public int GetRendererCaps() {
    return DorvirenJNI.IDorvirenControlPoint_GetRendererCaps(swigCPtr, this);
  }

  public DorvirenError IsPlayable(long uid) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenControlPoint_IsPlayable(swigCPtr, this, uid));
  }

  /**
   * The playlist object itself is passed, not a pointer from getCPtr as struct arguments are.
   */
  public DorvirenError GetPlaylist(IDorvirenPlaylist pList) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenControlPoint_GetPlaylist(swigCPtr, this, pList));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenControlPoint_getIid();
  }

}
