/*
 * Wraps one native video-properties flag record whose fields live in native memory and are read
 * and written through DorvirenJNI calls keyed by swigCPtr. The public constructor allocates the
 * record and takes ownership, while the protected one wraps an existing pointer with whatever
 * ownership the caller passes. delete, also run from finalize, frees the record only when it is
 * owned and then zeroes the pointer, so any accessor called after that passes 0 to native code.
 */
package com.dorviren.sdk;

public class DorvirenVideoPropertiesFlags {
  /**
   * True when this wrapper must free the native record; delete clears it before the native free so
   * a second call cannot free twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenVideoPropertiesFlags(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this record to native calls; a null object maps to pointer 0.
   */
  protected static long getCPtr(DorvirenVideoPropertiesFlags obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both reach the native delete. A
   * non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVideoPropertiesFlags(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStats_layer(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_stats_layer_set(swigCPtr, this, value);
  }

  public byte getStats_layer() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_stats_layer_get(swigCPtr, this);
  }

  public void setRelative_source(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_relative_source_set(swigCPtr, this, value);
  }

  public byte getRelative_source() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_relative_source_get(swigCPtr, this);
  }

  public void setDisable_cropping(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_cropping_set(swigCPtr, this, value);
  }

  public byte getDisable_cropping() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_cropping_get(swigCPtr, this);
  }

  public void setDisable_overscan(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_overscan_set(swigCPtr, this, value);
  }

  public byte getDisable_overscan() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_overscan_get(swigCPtr, this);
  }

  public void setAuto_target(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_auto_target_set(swigCPtr, this, value);
  }

  public byte getAuto_target() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_auto_target_get(swigCPtr, this);
  }

  public void setDisable_upscaling(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_upscaling_set(swigCPtr, this, value);
  }

  public byte getDisable_upscaling() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_upscaling_get(swigCPtr, this);
  }

  /**
   * The byte array goes to native code as it is, with no length check here.
   */
  public void setReserved(byte[] value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_reserved_set(swigCPtr, this, value);
  }

  public byte[] getReserved() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_reserved_get(swigCPtr, this);
  }

  public DorvirenVideoPropertiesFlags() {
    this(DorvirenJNI.new_DorvirenVideoPropertiesFlags(), true);
  }

}
