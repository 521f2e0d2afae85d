/*
 * Interface handle built on IDorvirenUnknown. The upcast pointer goes to the base class, swigCPtr
 * holds the playlist pointer, and getIid returns its interface ID from DorvirenJNI.
 */
package com.dorviren.sdk;

public class IDorvirenPlaylist extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenPlaylist(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPlaylist_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenPlaylist obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  /**
   * Empty, unowned handle; initialize fills both pointers afterwards.
   */
  public IDorvirenPlaylist() {
    this(0, false);
  }

  @Override
  protected void initialize(long cPtr) {
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  /**
   * Clears swigCPtr first, so this wrapper's pointer is gone before the base class releases.
   */
  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenPlaylist_getIid();
  }

}
