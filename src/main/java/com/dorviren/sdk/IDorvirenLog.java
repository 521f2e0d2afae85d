/*
 * Wraps a native log object. SetLogLevel, Read and ReadCancel forward this class's own pointer to
 * native code and turn the int result into a DorvirenError. Release zeroes that pointer before
 * delegating to the base Release.
 */
package com.dorviren.sdk;

public class IDorvirenLog extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenLog(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLog_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenLog() {
    // Starts with a zero pointer and no ownership, so calls forward zero until initialize supplies
    // a pointer.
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

  public DorvirenError SetLogLevel(int level ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_SetLogLevel(swigCPtr, this, level ));
  }

  public DorvirenError Read(IDorvirenUTF8 output ) {
    // The IDorvirenUTF8 argument is passed as the Java object itself, not converted through
    // getCPtr.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_Read(swigCPtr, this, output ));
  }

  public DorvirenError ReadCancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_ReadCancel(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenLog_getIid();
  }

}
