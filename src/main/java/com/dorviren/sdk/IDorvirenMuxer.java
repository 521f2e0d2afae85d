/*
 * Wraps a native muxer. Initialize passes flags, an output IDorvirenFile and, optionally, a
 * metapool and a label. AddTrack passes a DorvirenMediaType and an int array for a track ID, and
 * DeliverSample passes sample bytes, a track ID and DorvirenMuxSampleAttributes. Finalize takes no
 * arguments. Each call maps the native int result through DorvirenError.fromInt, and the raw
 * pointer is cached at construction and cleared by Release, as in the other wrappers.
 */
package com.dorviren.sdk;

public class IDorvirenMuxer extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenMuxer(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMuxer_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenMuxer obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenMuxer() 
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
  

  public DorvirenError Initialize(int pFlags, IDorvirenFile pOutputFile, IDorvirenMetapool pMetapool, String pLabel) {
    // The three Initialize overloads drop trailing arguments, first the label and then the
    // metapool, and each maps to its own native entry point; a null file or metapool is passed as
    // pointer 0 through getCPtr.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_0(nativePtr, this, pFlags, IDorvirenFile.getCPtr(pOutputFile), pOutputFile, IDorvirenMetapool.getCPtr(pMetapool), pMetapool, pLabel));
  }

  public DorvirenError Initialize(int pFlags, IDorvirenFile pOutputFile, IDorvirenMetapool pMetapool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_1(nativePtr, this, pFlags, IDorvirenFile.getCPtr(pOutputFile), pOutputFile, IDorvirenMetapool.getCPtr(pMetapool), pMetapool));
  }

  public DorvirenError Initialize(int pFlags, IDorvirenFile pOutputFile) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_2(nativePtr, this, pFlags, IDorvirenFile.getCPtr(pOutputFile), pOutputFile));
  }

  public DorvirenError Finalize() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Finalize(nativePtr, this));
  }

  /**
   * pTrackID is an int array rather than an int so a value can be written back into it;
   * DeliverSample takes the track ID as a plain int.
   */
  public DorvirenError AddTrack(DorvirenMediaType pType, int[] pTrackID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_AddTrack(nativePtr, this, DorvirenMediaType.getCPtr(pType), pType, pTrackID));
  }

  public DorvirenError DeliverSample(byte[] pData, int pTrackID, DorvirenMuxSampleAttributes pAttr) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_DeliverSample(nativePtr, this, pData, pTrackID, DorvirenMuxSampleAttributes.getCPtr(pAttr), pAttr));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMuxer_getIid();
  }

}
