/*
 * Java handle for a native audio codec interface, layered on IDorvirenUnknown: the superclass gets
 * the upcast pointer while this class keeps the codec pointer for its own native calls. Each
 * operation forwards swigCPtr plus its arguments to DorvirenJNI and converts the native int status
 * with DorvirenError.fromInt. Release zeroes the local pointer before delegating, so later calls
 * pass 0.
 */
package com.dorviren.sdk;

public class IDorvirenAudioCodec extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenAudioCodec(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenAudioCodec_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenAudioCodec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  /**
   * Starts with pointer 0 and no ownership; calls reach no native object until initialize supplies
   * a pointer.
   */
  public IDorvirenAudioCodec() {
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

  public DorvirenError Write(byte[] data, int size, int speed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_Write(swigCPtr, this, data, size, speed));
  }

  public DorvirenError Drain() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_Drain(swigCPtr, this));
  }

  public DorvirenError Flush() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_Flush(swigCPtr, this));
  }

  /**
   * A null config becomes pointer 0 through getCPtr.
   */
  public DorvirenError SetEncoderConfig(DorvirenEncoderConfig pAC_info) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_SetEncoderConfig(swigCPtr, this, DorvirenEncoderConfig.getCPtr(pAC_info), pAC_info));
  }

  public DorvirenError GetEncoderInfo(DorvirenEncoderInfo info) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_GetEncoderInfo(swigCPtr, this, DorvirenEncoderInfo.getCPtr(info), info));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenAudioCodec_getIid();
  }

}
