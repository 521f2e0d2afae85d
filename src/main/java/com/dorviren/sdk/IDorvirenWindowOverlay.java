/*
 * Extends the window bitmap with overlay controls for visibility, cropping, scaling and syncing,
 * each forwarded through this class's own native pointer and converted to DorvirenError. The
 * constructor upcasts cPtr for IDorvirenWindowBitmap, which upcasts it again for IDorvirenUnknown,
 * so each of the three levels holds its own form of the pointer.
 */
package com.dorviren.sdk;

public class IDorvirenWindowOverlay extends IDorvirenWindowBitmap {
  private transient long swigCPtr;

  protected IDorvirenWindowOverlay(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenWindowOverlay_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenWindowOverlay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenWindowOverlay() {
    this(0, false);
  }

  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  public synchronized int Release() {
    // The chain continues through IDorvirenWindowBitmap.Release() to the base.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetVisible(int visible) {
    // visible is passed unchanged, and the native side interprets its value.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetVisible(swigCPtr, this, visible));
  }

  public DorvirenError SetCropping(DorvirenRect pCropRect) {
    // pCropRect and pScaleRect each pass their native pointer (0 when null) along with the Java
    // object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetCropping(swigCPtr, this, DorvirenRect.getCPtr(pCropRect), pCropRect));
  }

  public DorvirenError SetScaling(DorvirenRect pScaleRect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetScaling(swigCPtr, this, DorvirenRect.getCPtr(pScaleRect), pScaleRect));
  }

  public DorvirenError Sync() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_Sync(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindowOverlay_getIid();
  }

}
