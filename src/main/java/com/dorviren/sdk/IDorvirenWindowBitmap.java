/*
 * Wraps a native bitmap that can be filled from a frame, a byte array or color data, resized,
 * drawn on with rectangles, text and other bitmaps, premultiplied and saved as an image. Each call
 * goes through this class's own native pointer and returns a DorvirenError converted from the
 * native int. Release runs from the most-derived level down to IDorvirenUnknown, which makes the
 * native release call only when it owns the memory.
 */
package com.dorviren.sdk;

/**
 * Own pointer plus the upcast one in the base. IDorvirenWindowOverlay builds on this class.
 */
public class IDorvirenWindowBitmap extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenWindowBitmap(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenWindowBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenWindowBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenWindowBitmap() {
    this(0, false);
  }

  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    // Inside super.initialize, Release dispatches to the most-derived override, so every level is
    // cleared before cPtr is stored again here.
    swigCPtr = cPtr;
  }

  public synchronized int Release() {
    // For an overlay this runs inside IDorvirenWindowOverlay.Release(), so every level ends at 0.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError AssignUpdate(DorvirenFrame frame, DorvirenRect pRect, int flags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_AssignUpdate(swigCPtr, this, DorvirenFrame.getCPtr(frame), frame, DorvirenRect.getCPtr(pRect), pRect, flags));
  }

  public DorvirenError AssignImage(byte[] pImage) {
    // The byte array is passed to the native call directly, with no length or format argument on
    // the Java side.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_AssignImage(swigCPtr, this, pImage));
  }

  public DorvirenError SaveImage(IDorvirenBlob ppImage, DorvirenImageFormat pFormat) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_SaveImage(swigCPtr, this, ppImage, DorvirenImageFormat.getCPtr(pFormat), pFormat));
  }

  public DorvirenError Resize(int cx, int cy) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Resize(swigCPtr, this, cx, cy));
  }

  public DorvirenError GetSize(DorvirenSize size) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_GetSize(swigCPtr, this, DorvirenSize.getCPtr(size), size));
  }

  public DorvirenError Premultiply() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Premultiply(swigCPtr, this));
  }

  public DorvirenError DrawRect(DorvirenRect pRect, int color) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawRect(swigCPtr, this, DorvirenRect.getCPtr(pRect), pRect, color));
  }

  public DorvirenError DrawString(DorvirenRect pRect, DorvirenFontStyle pStyle, String text) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawString(swigCPtr, this, DorvirenRect.getCPtr(pRect), pRect, DorvirenFontStyle.getCPtr(pStyle), pStyle, text));
  }

  public DorvirenError DrawBitmap(DorvirenRect pTargetRect, IDorvirenWindowBitmap pSource, int alphaFactor) {
    // getCPtr here is this class's own static overload, so pSource contributes its bitmap-level
    // pointer, or 0 when it is null; alphaFactor is passed unchanged.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawBitmap__SWIG_0(swigCPtr, this, DorvirenRect.getCPtr(pTargetRect), pTargetRect, getCPtr(pSource), pSource, alphaFactor));
  }

  public DorvirenError DrawBitmap(DorvirenRect pTargetRect, IDorvirenWindowBitmap pSource) {
    // The two-argument form calls its own native entry point rather than supplying an alphaFactor
    // value itself.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawBitmap__SWIG_1(swigCPtr, this, DorvirenRect.getCPtr(pTargetRect), pTargetRect, getCPtr(pSource), pSource));
  }

  public DorvirenError Assign(byte[] color, int[] pSize, DorvirenFrame pFrame) {
    // color and pSize go to the native call as Java arrays, while pFrame contributes both its
    // native pointer and its Java object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Assign(swigCPtr, this, color, pSize, DorvirenFrame.getCPtr(pFrame), pFrame));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindowBitmap_getIid();
  }

}
