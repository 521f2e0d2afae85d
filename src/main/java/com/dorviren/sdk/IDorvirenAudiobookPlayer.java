/*
 * Java handle for a native audiobook player interface, adding speed control and scanning to
 * IDorvirenUnknown. Calls go straight to DorvirenJNI with the player pointer and return
 * DorvirenError values built from the native status.
 */
package com.dorviren.sdk;

public class IDorvirenAudiobookPlayer extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenAudiobookPlayer(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenAudiobookPlayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenAudiobookPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenAudiobookPlayer() {
    this(0, false);
  }

  /**
   * Passes the same pointer to the superclass and to this class, unlike the constructor, which
   * upcasts it for the superclass.
   */
  @Override
  protected void initialize(long cpp)
  {
    super.initialize(cpp);
    swigCPtr = cpp;
  }

  /**
   * Zeroes this layer's pointer first, then returns whatever the superclass Release returns.
   */
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetAudiobookSpeed(int speed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_SetAudiobookSpeed(swigCPtr, this, speed));
  }

  /**
   * The int array goes to native code unchanged; its length is not checked here.
   */
  public DorvirenError GetAudiobookSpeed(int[] speed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_GetAudiobookSpeed(swigCPtr, this, speed));
  }

  public DorvirenError ScanForward() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_ScanForward(swigCPtr, this));
  }

  public DorvirenError ScanBackwards() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_ScanBackwards(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenAudiobookPlayer_getIid();
  }

}
