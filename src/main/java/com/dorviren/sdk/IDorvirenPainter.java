/*
 * Wraps a native painter whose one operation, Paint, passes a target handle as a long and a
 * DorvirenRect, as raw pointer and object, to native code and maps the result to DorvirenError.
 * The cached raw pointer follows the same rule as the other wrappers: it is set at construction
 * and cleared by Release.
 */
package com.dorviren.sdk;

public class IDorvirenPainter extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenPainter(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPainter_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenPainter obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenPainter() 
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
  

  /**
   * hTargetDC is passed unchanged as a 64-bit long; a null pRect becomes pointer 0 through
   * getCPtr.
   */
  public DorvirenError Paint(long hTargetDC, DorvirenRect pRect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPainter_Paint(nativePtr, this, hTargetDC, DorvirenRect.getCPtr(pRect), pRect));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenPainter_getIid();
  }

}
