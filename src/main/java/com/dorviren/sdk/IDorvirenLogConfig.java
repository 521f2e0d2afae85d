/*
 * Wraps a native log-configuration object with getters and setters for a zone ID and for named MDC
 * values, plus LogMessage, which sends a level, a category and a message. Every method forwards
 * this object's native pointer and converts the int status through DorvirenError.fromInt. Release
 * zeroes that pointer before the base release.
 */
package com.dorviren.sdk;

public class IDorvirenLogConfig extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenLogConfig(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenLogConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenLogConfig() {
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

  public DorvirenError GetZoneID(int[] value ) {
    // The value is handed to native code as an int array, while SetZoneID takes a plain int.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_GetZoneID(swigCPtr, this, value ));
  }

  public DorvirenError SetZoneID(int value ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_SetZoneID(swigCPtr, this, value ));
  }

  public DorvirenError GetMDC(String name, IDorvirenUTF8 value ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_GetMDC(swigCPtr, this, name, value ));
  }

  public DorvirenError SetMDC(String key, String value ) {
    // Key and value strings go to native code unchanged, and GetMDC reads by the same name through
    // an IDorvirenUTF8 object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_SetMDC(swigCPtr, this, key, value ));
  }

  public DorvirenError LogMessage(int level, String category, String message ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_LogMessage(swigCPtr, this, level, category, message ));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenLogConfig_getIid();
  }

}
