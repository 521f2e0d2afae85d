/*
 * Wraps a native track copier that is configured through setter calls. These set a source track
 * ID, a target label with two int options, per-track destination files and output formats, and a
 * time-events interval. EnableCopier, DisableCopier and ResetCopier take no arguments. Status is
 * read into caller-supplied DorvirenCopierStatus or DorvirenTrackCopierStatus objects, either
 * overall or for one track ID. Each call forwards the cached raw pointer and maps the native int
 * result to DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenTrackCopier extends IDorvirenUnknown {
  private transient long nativePtr;

  protected IDorvirenTrackCopier(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenTrackCopier_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(IDorvirenTrackCopier obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  private synchronized void delete() {
    Release();
  }

 public IDorvirenTrackCopier() 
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
   * The source ID is an int here, while the per-track methods below take track IDs as long.
   */
  public DorvirenError SetCopierSourceID(int pTrackSrcID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierSourceID(nativePtr, this, pTrackSrcID));
  }

  /**
   * pWaitForCompleteCopy and pDeleteAland are plain ints passed through unchanged, so whatever
   * they mean is decided by native code.
   */
  public DorvirenError SetCopierTarget(String pLabel, int pWaitForCompleteCopy, int pDeleteAland) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTarget(nativePtr, this, pLabel, pWaitForCompleteCopy, pDeleteAland));
  }

  /**
   * A null or already released pTrackDestination reaches native code as pointer 0 through getCPtr.
   */
  public DorvirenError SetCopierTrackTarget(long pTrackID, IDorvirenFile pTrackDestination) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTrackTarget(nativePtr, this, pTrackID, IDorvirenFile.getCPtr(pTrackDestination), pTrackDestination));
  }

  public DorvirenError SetCopierTrackFormat(long pTrackID, int pTargetOutputFormat, DorvirenMediaType pOutputType, int pOutputFlags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTrackFormat(nativePtr, this, pTrackID, pTargetOutputFormat, DorvirenMediaType.getCPtr(pOutputType), pOutputType, pOutputFlags));
  }

  public DorvirenError SetCopierTimeEventsInterval(int pTimeEventsInterval) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTimeEventsInterval(nativePtr, this, pTimeEventsInterval));
  }

  /**
   * Status goes into a caller-supplied object, passed as its raw pointer plus the object itself;
   * GetTrackCopierStatus does the same for a single track.
   */
  public DorvirenError GetCopierStatus(DorvirenCopierStatus pCopierStatus) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_GetCopierStatus(nativePtr, this, DorvirenCopierStatus.getCPtr(pCopierStatus), pCopierStatus));
  }

  public DorvirenError GetTrackCopierStatus(long pTrackID, DorvirenTrackCopierStatus pTrackCopierStatus) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_GetTrackCopierStatus(nativePtr, this, pTrackID, DorvirenTrackCopierStatus.getCPtr(pTrackCopierStatus), pTrackCopierStatus));
  }

  public DorvirenError EnableCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_EnableCopier(nativePtr, this));
  }

  public DorvirenError DisableCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_DisableCopier(nativePtr, this));
  }

  public DorvirenError ResetCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_ResetCopier(nativePtr, this));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenTrackCopier_getIid();
  }

}
