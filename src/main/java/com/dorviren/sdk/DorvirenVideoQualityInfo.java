/*
 * Read-only view of native video quality counters and checksums: every getter fetches the current
 * value through DorvirenJNI using swigCPtr, and no setters are exposed. The public constructor
 * allocates and owns the native record, and delete frees only an owned record before zeroing the
 * pointer.
 */
package com.dorviren.sdk;

public class DorvirenVideoQualityInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenVideoQualityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenVideoQualityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so repeated delete or finalize calls free the
   * record once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVideoQualityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getDecoded_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_decoded_samples_get(swigCPtr, this);
  }

  public long getDropped_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_dropped_samples_get(swigCPtr, this);
  }

  public long getLate_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_late_samples_get(swigCPtr, this);
  }

  public int getCrc32_payload() {
    return DorvirenJNI.DorvirenVideoQualityInfo_crc32_payload_get(swigCPtr, this);
  }

  public int getCrc32_attributes() {
    return DorvirenJNI.DorvirenVideoQualityInfo_crc32_attributes_get(swigCPtr, this);
  }

  public DorvirenVideoQualityInfo() {
    this(DorvirenJNI.new_DorvirenVideoQualityInfo(), true);
  }

}
