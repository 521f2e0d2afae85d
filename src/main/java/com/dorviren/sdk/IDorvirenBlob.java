/*
 * Java handle for a native byte blob: contents come from a Java array with Assign or by name with
 * Load, and are inspected with Bytes, Crc32 and Read. All calls pass the blob pointer to
 * DorvirenJNI, and after Release that pointer is 0.
 */
package com.dorviren.sdk;

public class IDorvirenBlob extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenBlob(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenBlob_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenBlob obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenBlob() {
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

  public DorvirenError Assign(byte[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenBlob_Assign(swigCPtr, this, data));
  }

  public DorvirenError Load(String name) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenBlob_Load(swigCPtr, this, name));
  }

  /**
   * Clear returns nothing, so no status is reported.
   */
  public void Clear() {
    DorvirenJNI.IDorvirenBlob_Clear(swigCPtr, this);
  }

  public int Bytes() {
    return DorvirenJNI.IDorvirenBlob_Bytes(swigCPtr, this);
  }

  public int Crc32() {
    return DorvirenJNI.IDorvirenBlob_Crc32(swigCPtr, this);
  }

  /**
   * Unlike Assign and Load, returns the raw native int rather than a DorvirenError.
   */
  public int Read(byte[] data) {
    return DorvirenJNI.IDorvirenBlob_Read(swigCPtr, this, data);
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenBlob_getIid();
  }

}
