/*
 * Wraps a native live-stream object so Java code can write data, metadata and control signals into
 * it. Each method forwards this object's native pointer and converts the returned int with
 * DorvirenError.fromInt. The pointer is set by the protected constructor or by initialize. Release
 * clears it before the base class releases, so calls made afterwards pass zero to the native side.
 */
package com.dorviren.sdk;

public class IDorvirenLiveStream extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenLiveStream(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer after the upcast conversion, while this field keeps the
    // unconverted one that every native call below uses.
    super(DorvirenJNI.IDorvirenLiveStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenLiveStream obj) {
    // A null wrapper maps to a zero pointer, so an absent argument reaches native code as zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenLiveStream() {
    this(0, false);
  }

  @Override
  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;

    return super.Release();
  }

  public DorvirenError Write(byte[] buffer32 ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Write(swigCPtr, this, buffer32 ));
  }

  public DorvirenError WriteMetadata(IDorvirenMetapool metaData ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteMetadata(swigCPtr, this, IDorvirenMetapool.getCPtr(metaData), metaData ));
  }

  public DorvirenError WriteDiscontinuity() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteDiscontinuity(swigCPtr, this));
  }

  public DorvirenError WriteFormatChange(DorvirenMediaType mt ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteFormatChange(swigCPtr, this, DorvirenMediaType.getCPtr(mt), mt ));
  }

  public DorvirenError SignalServiceChange() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_SignalServiceChange(swigCPtr, this));
  }

  public DorvirenError Drain() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Drain(swigCPtr, this));
  }

  public DorvirenError Flush() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Flush(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenLiveStream_getIid();
  }

}
