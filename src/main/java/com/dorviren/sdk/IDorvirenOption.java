/*
 * Wraps a native object that holds options keyed by string IDs. Values are set as strings or byte
 * blobs and read back into IDorvirenUTF8 or IDorvirenBlob wrappers, while type and flag come back
 * through int arrays. GetOptionID looks up IDs by index. SaveOptions and LoadOptions pass a file
 * name, ResetOptions takes no arguments, and each option call's int result becomes a
 * DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenOption extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenOption(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenOption_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenOption obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenOption() 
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
  

  public DorvirenError SetOption(String pID, String pOpt) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SetOption(nativePtr, this, pID, pOpt));
  }

  /**
   * ppUTF8 is supplied by the caller and passed as the object itself; afterwards its text can be
   * read with Ptrz or toString.
   */
  public DorvirenError GetOption(String pID, IDorvirenUTF8 ppUTF8) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOption(nativePtr, this, pID, ppUTF8));
  }

  public DorvirenError SetOptionBlob(String pID, byte[] pBlob) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SetOptionBlob(nativePtr, this, pID, pBlob));
  }

  public DorvirenError GetOptionBlob(String pID, IDorvirenBlob ppBlob) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionBlob(nativePtr, this, pID, ppBlob));
  }

  /**
   * Type and flag are returned in int arrays, because the method's own return value carries the
   * error code.
   */
  public DorvirenError GetOptionType(String pID, int[] pType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionType(nativePtr, this, pID, pType));
  }

  public DorvirenError GetOptionFlag(String pID, int[] pFlag) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionFlag(nativePtr, this, pID, pFlag));
  }

  public DorvirenError GetOptionEnum(String pID, IDorvirenUTF8 ppOptionEnum) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionEnum(nativePtr, this, pID, ppOptionEnum));
  }

  /**
   * Takes a position instead of a name; used with GetOption, it leads from an index to an ID and
   * then to that ID's value.
   */
  public DorvirenError GetOptionID(int pIndex, IDorvirenUTF8 ppUTF8) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionID(nativePtr, this, pIndex, ppUTF8));
  }

  public DorvirenError SaveOptions(String pFile) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SaveOptions(nativePtr, this, pFile));
  }

  public DorvirenError LoadOptions(String pFile) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_LoadOptions(nativePtr, this, pFile));
  }

  public DorvirenError ResetOptions() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_ResetOptions(nativePtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenOption_getIid();
  }

}
