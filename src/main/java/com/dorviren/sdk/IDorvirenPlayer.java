/*
 * Interface handle built on IDorvirenUnknown. The base class receives the upcast pointer, while
 * swigCPtr keeps this interface's own pointer. getIid returns its interface ID from DorvirenJNI.
 */
package com.dorviren.sdk;

public class IDorvirenPlayer extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenPlayer(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPlayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  /**
   * Starts empty and unowned; initialize sets both pointers later.
   */
  public IDorvirenPlayer() {
    this(0, false);
  }

  @Override
  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  /**
   * Zeroes this class's pointer before the base release, so getCPtr returns 0 afterwards.
   */
  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenPlayer_getIid();
  }

}
