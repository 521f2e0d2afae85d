/*
 * Wraps a native logger. Its two Message overloads forward either a level and text, or a level
 * with a module id and module, file and function names. Each overload reaches a separate native
 * entry point and returns the result as a DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenLogger extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenLogger(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenLogger() {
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

  public DorvirenError Message(int level, String message ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogger_Message__SWIG_0(swigCPtr, this, level, message ));
  }

  public DorvirenError Message(int level, int module_id, String module, String file, String function) {
    // This overload sends no separate message string; only the level and the module, file and
    // function details are forwarded.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogger_Message__SWIG_1(swigCPtr, this, level, module_id, module, file, function));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenLogger_getIid();
  }

}
