/*
 * Wraps a native cursor over metapool items. GetNextItem passes the cached raw pointer and a
 * DorvirenMetaAttributes, as raw pointer and object, to native code and returns the result as a
 * DorvirenError. The raw pointer is kept beside the base class's upcast one and is zeroed by
 * Release.
 */
package com.dorviren.sdk;

/**
 * Wrapper for a cursor over metapool items, the type IDorvirenMetapool.GetCursor takes.
 */
public class IDorvirenMetapoolCursor extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenMetapoolCursor(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMetapoolCursor_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenMetapoolCursor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenMetapoolCursor() 
 {
  this(0,false);

 }
 
 /* Keeps the cached native pointer in sync with the base object */
 @Override
 protected void initialize(long p)
 {
  super.initialize(p);
  nativePtr = p;
 } 
 
 
 @Override
 synchronized public int Release()
 {
    // Zeroed before the base release, so a GetNextItem after Release passes pointer 0.
    nativePtr=0;

    return super.Release();
 }  
  

  public DorvirenError GetNextItem(DorvirenMetaAttributes pAttributes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapoolCursor_GetNextItem(nativePtr, this, DorvirenMetaAttributes.getCPtr(pAttributes), pAttributes));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMetapoolCursor_getIid();
  }

}
