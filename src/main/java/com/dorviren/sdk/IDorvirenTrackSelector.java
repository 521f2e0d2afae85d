/*
 * Wraps a native track selector. Select and SelectChild both pass a DorvirenSelectParams, as raw
 * pointer and object, and SelectChild also passes an int child index; both return DorvirenError.
 * The raw pointer is cached at construction or by initialize and is zeroed by Release before the
 * base release.
 */
package com.dorviren.sdk;

public class IDorvirenTrackSelector extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenTrackSelector(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenTrackSelector_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenTrackSelector obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenTrackSelector() 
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
    nativePtr=0;

    return super.Release();
 }  
  

  public DorvirenError Select(DorvirenSelectParams pParams) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackSelector_Select(nativePtr, this, DorvirenSelectParams.getCPtr(pParams), pParams));
  }

  /**
   * pChild is passed on as given, with no range check on the Java side.
   */
  public DorvirenError SelectChild(int pChild, DorvirenSelectParams pParams) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackSelector_SelectChild(nativePtr, this, pChild, DorvirenSelectParams.getCPtr(pParams), pParams));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenTrackSelector_getIid();
  }

}
