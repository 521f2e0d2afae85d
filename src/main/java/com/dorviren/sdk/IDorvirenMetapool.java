/*
 * Wraps a native metapool so Java code can count, read, look up and add named items, each keyed by
 * a name plus flags, ID, sub-ID and type ints. The constructor gives the base class an upcast
 * pointer but keeps the raw one in nativePtr, which each native call passes to DorvirenJNI along
 * with this. Int results become DorvirenError through fromInt, and other values come back through
 * caller-supplied arrays or wrapper objects such as IDorvirenUTF8, IDorvirenBlob,
 * DorvirenMetaAttributes and IDorvirenMetapoolCursor. After Release, nativePtr is 0 for any later
 * call.
 */
package com.dorviren.sdk;

public class IDorvirenMetapool extends IDorvirenUnknown {
  /**
   * Raw pointer for this interface, kept apart from the upcast pointer the base class holds; set
   * by the constructor and initialize, and cleared to 0 by Release.
   */
  private transient long nativePtr;

  protected IDorvirenMetapool(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer after the upcast conversion, while the unconverted cPtr is
    // cached below for this class's own native calls.
    super(DorvirenJNI.IDorvirenMetapool_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenMetapool obj) {
    // A null wrapper maps to 0, so AddPool(null) passes a zero pointer to native code instead of
    // throwing.
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 /**
  * Builds a wrapper with pointer 0 that does not own native memory; initialize can attach a
  * pointer afterwards.
  */
 public IDorvirenMetapool() 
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
    // The cached pointer is cleared before the base release, so any later call on this wrapper
    // passes 0 to native code.
    nativePtr=0;

    return super.Release();
 }  
  

  public int GetItemCount() {
    return DorvirenJNI.IDorvirenMetapool_GetItemCount(nativePtr, this);
  }

  /**
   * pAttributes is passed both as its raw pointer from getCPtr and as the Java object; a null
   * pAttributes becomes pointer 0.
   */
  public DorvirenError GetItem(int pIndex, DorvirenMetaAttributes pAttributes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetItem(nativePtr, this, pIndex, DorvirenMetaAttributes.getCPtr(pAttributes), pAttributes));
  }

  /**
   * Unlike pAttributes in GetItem, ppCursor is passed as the wrapper object alone, with no raw
   * pointer from getCPtr.
   */
  public DorvirenError GetCursor(String pName, int pFilterFlags, int pFilterID, int pFilterSubID, int pFilterTypes, IDorvirenMetapoolCursor ppCursor) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetCursor(nativePtr, this, pName, pFilterFlags, pFilterID, pFilterSubID, pFilterTypes, ppCursor));
  }

  /**
   * The shorter Find takes only name, flags and ID and reaches a different native entry point than
   * the six-argument form below.
   */
  public DorvirenError Find(String pName, int pFilterFlags, int pFilterID, DorvirenMetaAttributes pAttributes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Find__SWIG_0(nativePtr, this, pName, pFilterFlags, pFilterID, DorvirenMetaAttributes.getCPtr(pAttributes), pAttributes));
  }

  public DorvirenError Find(String pName, int pFilterFlags, int pFilterID, int pFilterSubID, int pFilterTypes, DorvirenMetaAttributes pAttributes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Find__SWIG_1(nativePtr, this, pName, pFilterFlags, pFilterID, pFilterSubID, pFilterTypes, DorvirenMetaAttributes.getCPtr(pAttributes), pAttributes));
  }

  public DorvirenError GetText(String pName, int pFilterFlags, int pFilterID, int pFilterSubID, IDorvirenUTF8 ppUTF8) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetText(nativePtr, this, pName, pFilterFlags, pFilterID, pFilterSubID, ppUTF8));
  }

  public DorvirenError GetBlob(String pName, int pFilterFlags, int pFilterID, int pFilterSubID, IDorvirenBlob ppBlob) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetBlob(nativePtr, this, pName, pFilterFlags, pFilterID, pFilterSubID, ppBlob));
  }

  /**
   * The value travels in pUInt32, a Java int array, because the return value already carries the
   * DorvirenError code.
   */
  public DorvirenError GetUint32(String pName, int pFilterFlags, int pFilterID, int[] pUInt32) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetUint32(nativePtr, this, pName, pFilterFlags, pFilterID, pUInt32));
  }

  public DorvirenError GetUint64(String pName, int pFilterFlags, int pFilterID, long[] pUInt64) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetUint64(nativePtr, this, pName, pFilterFlags, pFilterID, pUInt64));
  }

  /**
   * pSize is passed next to pData; the overload below omits it and calls a different native entry
   * point.
   */
  public DorvirenError AddItem(String pName, int pFlags, int pID, int pSubID, int pType, byte[] pData, int pSize) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddItem__SWIG_0(nativePtr, this, pName, pFlags, pID, pSubID, pType, pData, pSize));
  }

  public DorvirenError AddItem(String pName, int pFlags, int pID, int pSubID, int pType, byte[] pData) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddItem__SWIG_1(nativePtr, this, pName, pFlags, pID, pSubID, pType, pData));
  }

  public DorvirenError AddUTF8(String pName, int pFlags, int pID, int pSubID, String pUTF8in, int pSize) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUTF8__SWIG_0(nativePtr, this, pName, pFlags, pID, pSubID, pUTF8in, pSize));
  }

  public DorvirenError AddUTF8(String pName, int pFlags, int pID, int pSubID, String pUTF8in) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUTF8__SWIG_1(nativePtr, this, pName, pFlags, pID, pSubID, pUTF8in));
  }

  public DorvirenError AddUint32(String pName, int pFlags, int pID, int pSubID, int pInValue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint32__SWIG_0(nativePtr, this, pName, pFlags, pID, pSubID, pInValue));
  }

  public DorvirenError AddUint32(String pName, int pFlags, int pID, int pInValue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint32__SWIG_1(nativePtr, this, pName, pFlags, pID, pInValue));
  }

  /**
   * Here pSubID comes after pInValue, the reverse of AddUint32's order, so argument lists cannot
   * be copied between them.
   */
  public DorvirenError AddUint64(String pName, int pFlags, int pID, long pInValue, int pSubID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint64__SWIG_0(nativePtr, this, pName, pFlags, pID, pInValue, pSubID));
  }

  public DorvirenError AddUint64(String pName, int pFlags, int pID, long pInValue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint64__SWIG_1(nativePtr, this, pName, pFlags, pID, pInValue));
  }

  /**
   * pPool goes through getCPtr, so both a released pool (nativePtr 0) and a null pool reach native
   * code as pointer 0.
   */
  public DorvirenError AddPool(IDorvirenMetapool pPool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddPool(nativePtr, this, IDorvirenMetapool.getCPtr(pPool), pPool));
  }

  public DorvirenError RemoveAll() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_RemoveAll(nativePtr, this));
  }

  public DorvirenError Refresh() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Refresh(nativePtr, this));
  }

  public DorvirenError Read(byte[] pBuffer, int pBufferSize, int pFlags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Read(nativePtr, this, pBuffer, pBufferSize, pFlags));
  }

  public DorvirenError AddText(String pName, int pFlags, int pID, int pSubID, String pText) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddText(nativePtr, this, pName, pFlags, pID, pSubID, pText));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMetapool_getIid();
  }

}
