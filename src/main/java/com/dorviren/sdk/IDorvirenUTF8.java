/*
 * Wraps a native UTF-8 string so its text can be read, compared, parsed as an integer and edited,
 * including setting and reading URL parameters. toString returns Ptrz, and equals compares that
 * text. Cmp, Cmpi, Cmpn and Cmpni return native int comparison results directly, and Atoi and
 * Atoi64 return numbers. Only the two URL parameter methods map their results to DorvirenError.
 * Other wrappers take an IDorvirenUTF8 as the object that receives text.
 */
package com.dorviren.sdk;

public class IDorvirenUTF8 extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenUTF8(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenUTF8_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenUTF8 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenUTF8() 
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
  
 @Override
 public String toString()
 {
   // Uses Ptrz, not Ptr; string concatenation or String.valueOf on this object also goes through
   // here.
   return Ptrz();
 }

 @Override
 public boolean equals(Object o) 
 {
   // Equal to itself, to a String with matching text, or to another IDorvirenUTF8 with matching
   // text. Pointers are not compared, so two wrappers both holding "ab" are equal.
   if (this==o) return true;

   // String.equals(null) is false, so if Ptrz returns null this wrapper never equals a String.
   if (o instanceof String) return o.equals(toString());

   // Objects.equals treats two null texts as equal, so two wrappers whose Ptrz both return null
   // compare equal.
   if (o instanceof IDorvirenUTF8) return java.util.Objects.equals(toString(), o.toString());
   
   return false;
 }        

  public String Format(String pFormat) {
    return DorvirenJNI.IDorvirenUTF8_Format(nativePtr, this, pFormat);
  }

  public String FormatMediaType(DorvirenMediaType pMediaType) {
    return DorvirenJNI.IDorvirenUTF8_FormatMediaType(nativePtr, this, DorvirenMediaType.getCPtr(pMediaType), pMediaType);
  }

  public void Clear() {
    DorvirenJNI.IDorvirenUTF8_Clear(nativePtr, this);
  }

  public String Ptr() {
    return DorvirenJNI.IDorvirenUTF8_Ptr(nativePtr, this);
  }

  public String Ptrz() {
    return DorvirenJNI.IDorvirenUTF8_Ptrz(nativePtr, this);
  }

  public int Bytes() {
    return DorvirenJNI.IDorvirenUTF8_Bytes(nativePtr, this);
  }

  public int Chars() {
    return DorvirenJNI.IDorvirenUTF8_Chars(nativePtr, this);
  }

  /**
   * Returns the native comparison value as a raw int, with no DorvirenError mapping.
   */
  public int Cmp(String pUTF8) {
    return DorvirenJNI.IDorvirenUTF8_Cmp(nativePtr, this, pUTF8);
  }

  public int Cmpi(String pUTF8) {
    return DorvirenJNI.IDorvirenUTF8_Cmpi(nativePtr, this, pUTF8);
  }

  /**
   * pN is forwarded as given; Cmpni takes the same arguments and differs only in its native entry
   * point.
   */
  public int Cmpn(String pUTF8, int pN) {
    return DorvirenJNI.IDorvirenUTF8_Cmpn(nativePtr, this, pUTF8, pN);
  }

  public int Cmpni(String pUTF8, int pN) {
    return DorvirenJNI.IDorvirenUTF8_Cmpni(nativePtr, this, pUTF8, pN);
  }

  public int Atoi() {
    return DorvirenJNI.IDorvirenUTF8_Atoi(nativePtr, this);
  }

  public long Atoi64() {
    return DorvirenJNI.IDorvirenUTF8_Atoi64(nativePtr, this);
  }

  public DorvirenError SetURLParameter(String pParameterName, String pValue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUTF8_SetURLParameter(nativePtr, this, pParameterName, pValue));
  }

  public DorvirenError GetURLParameter(String pParameterName, IDorvirenUTF8 pUTF8Value) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUTF8_GetURLParameter(nativePtr, this, pParameterName, pUTF8Value));
  }

  public void Assign(String pUTF8String) {
    DorvirenJNI.IDorvirenUTF8_Assign__SWIG_0(nativePtr, this, pUTF8String);
  }

  /**
   * Unlike the String overload, which returns nothing, this byte-array form returns a String from
   * native code.
   */
  public String Assign(byte[] pBinaryData) {
    return DorvirenJNI.IDorvirenUTF8_Assign__SWIG_1(nativePtr, this, pBinaryData);
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenUTF8_getIid();
  }

}
