/*
 * Java handle for a native DorvirenMMVolumeEvent; getCPtr returns its raw pointer, or 0 for null.
 */
package com.dorviren.sdk;

public class DorvirenMMVolumeEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DorvirenMMVolumeEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DorvirenMMVolumeEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees natively only if owned; afterwards swigCPtr is 0, so finalize and further deletes do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMMVolumeEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenMMVolumeEvent() {
    this(DorvirenJNI.new_DorvirenMMVolumeEvent(), true);
  }

}
