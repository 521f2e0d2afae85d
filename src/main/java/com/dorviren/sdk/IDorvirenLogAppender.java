/*
 * Wraps a native log appender, exposing Open, Close, SetLevel and SetLayout as thin calls. Each
 * passes this object's native pointer and maps the int result through DorvirenError.fromInt. Open
 * and SetLevel each have two overloads, one with a name and one without, and these reach separate
 * native entry points.
 */
package com.dorviren.sdk;

public class IDorvirenLogAppender extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenLogAppender(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogAppender_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenLogAppender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenLogAppender() {
    this(0, false);
  }

  @Override
  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized int Release() {
    // Clearing the pointer first means any later call on this wrapper forwards zero rather than
    // the released native address.
    swigCPtr = 0;

    return super.Release();
  }

  public DorvirenError Open(int mode, String name ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Open__SWIG_0(swigCPtr, this, mode, name ));
  }

  public DorvirenError Open(int mode ) {
    // Without a name this goes to the _SWIG_1 entry, not the two-argument one, so what an omitted
    // name means is decided on the native side.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Open__SWIG_1(swigCPtr, this, mode ));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Close(swigCPtr, this));
  }

  public DorvirenError SetLevel(int level, String name ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLevel__SWIG_0(swigCPtr, this, level, name ));
  }

  public DorvirenError SetLevel(int level ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLevel__SWIG_1(swigCPtr, this, level ));
  }

  public DorvirenError SetLayout(int layout ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLayout(swigCPtr, this, layout ));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenLogAppender_getIid();
  }

}
