package com.dorviren.sdk;

import android.content.res.AssetManager;

/**
 * Extends IDorvirenOption. Release() clears swigCPtr, so calls after a release pass 0.
 */
public class IDorvirenConfig extends IDorvirenOption {
  private transient long swigCPtr;

  protected IDorvirenConfig(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public IDorvirenConfig() {
    this(0, false);
  }

  @Override
  protected void initialize(long cpp)
  {
    super.initialize(cpp);
    swigCPtr = cpp;
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  /**
   * Allocates a fresh DorvirenVersion for the private overload to fill. The status from that call is
   * dropped, so callers only get the struct back.
   */
  public DorvirenVersion GetVersion() {
    DorvirenVersion version = new DorvirenVersion();
    GetVersion(version);
    return version;
  }
  /**
   * The manager is registered with DorvirenJNI first, then passed to the native config object. Only
   * the second step's status is returned.
   */
  public DorvirenError SetAssetManager(AssetManager assetManager) {
    DorvirenJNI.setAssetManager(assetManager);
    return native_SetAssetManager(assetManager);
  }

  /**
   * Private, so outside code goes through the allocating overload above.
   */
  private DorvirenError GetVersion(DorvirenVersion version) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_GetVersion(swigCPtr, this, DorvirenVersion.getCPtr(version), version));
  }

  public DorvirenError GetDefaultFolders(String appName, IDorvirenUTF8 local, IDorvirenUTF8 shared) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_GetDefaultFolders(swigCPtr, this, appName, local, shared));
  }

  public DorvirenError SetLog(int level, int env, String filename) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLog__SWIG_0(swigCPtr, this, level, env, filename));
  }

  /**
   * Separate native entry point from the three-argument form; no filename is passed.
   */
  public DorvirenError SetLog(int level, int env) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLog__SWIG_1(swigCPtr, this, level, env));
  }

  public DorvirenError SetLogLevel(int level) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetLogLevel(swigCPtr, this, level));
  }

  public DorvirenError SetPluginDirectory(String path) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_SetPluginDirectory(swigCPtr, this, path));
  }

  public DorvirenError RefreshNetworkInterfaces() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_RefreshNetworkInterfaces(swigCPtr, this));
  }

  public DorvirenError DeletePrsEntry(String name) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_DeletePrsEntry(swigCPtr, this, name));
  }

  /**
   * Accepts any Object; SetAssetManager is the typed entry that also registers with DorvirenJNI.
   */
  public DorvirenError native_SetAssetManager(Object assetManager) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenConfig_native_SetAssetManager(swigCPtr, this, assetManager));
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenConfig_getIid();
  }

}
