/*
 * Java handle for a native event queue layered on IDorvirenUnknown. Post and Read both hand a
 * DorvirenEvent to native code by its pointer, and Read also passes a timeout. ReadCancel,
 * ReadEnable and RemoveAll take only the queue pointer. Every result comes back through
 * DorvirenError.fromInt.
 */
package com.dorviren.sdk;

public class IDorvirenEventQueue extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenEventQueue(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenEventQueue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenEventQueue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  /**
   * No native queue is attached until initialize supplies a pointer.
   */
  public IDorvirenEventQueue() {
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

  /**
   * A null event maps to pointer 0 via getCPtr, and the timeout int is forwarded without any range
   * check.
   */
  public DorvirenError Read(DorvirenEvent event, int timeout) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_Read(swigCPtr, this, DorvirenEvent.getCPtr(event), event, timeout));
  }

  public DorvirenError Post(DorvirenEvent event) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_Post(swigCPtr, this, DorvirenEvent.getCPtr(event), event));
  }

  public DorvirenError ReadCancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_ReadCancel(swigCPtr, this));
  }

  public DorvirenError ReadEnable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_ReadEnable(swigCPtr, this));
  }

  public DorvirenError RemoveAll() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_RemoveAll(swigCPtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenEventQueue_getIid();
  }

}
