/*
 * Wraps a native object that creates or connects to a server and adds volume groups, volumes,
 * virtual files and folders under parent ids. It also mounts, dismounts and reindexes volumes,
 * browses and searches, and registers Java callbacks for file serving, events, queries and
 * metadata. Every call forwards this object's native pointer and converts the returned int through
 * DorvirenError.fromInt. Methods that take a callback are synchronized, as is Release. Release
 * calls dispose_callbackHelper(0) while the pointer is still set and only then zeroes it.
 */
package com.dorviren.sdk;

public class IDorvirenMM extends IDorvirenUnknown {
  private transient long swigCPtr;

  protected IDorvirenMM(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while swigCPtr keeps the original that every method
    // below passes on.
    super(DorvirenJNI.IDorvirenMM_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDorvirenMM obj) {
    // Returns zero for null so callers can forward an absent wrapper as a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    // Goes through the overridden Release, so callback disposal runs here too.
    Release();
  }

  public IDorvirenMM() {
    // Creates a wrapper with a zero pointer and no ownership, so calls forward zero until
    // initialize supplies a pointer.
    this(0, false);
  }

  @Override
  protected void initialize(long cPtr) {
    // Here the base gets the pointer as given, whereas the constructor upcasts it first.
    super.initialize(cPtr);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized int Release() {
    // Disposal must come before the pointer is cleared, because dispose_callbackHelper passes
    // swigCPtr to native code; swapping the two lines would hand it zero.
    dispose_callbackHelper(0);

    swigCPtr = 0;

    return super.Release();
  }

  public DorvirenError CreateServer(String filename ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_CreateServer(swigCPtr, this, filename ));
  }

  public DorvirenError ConnectToServer(String filename ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_ConnectToServer(swigCPtr, this, filename ));
  }

  public DorvirenError GetServerURL(IDorvirenUTF8 url ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetServerURL(swigCPtr, this, url ));
  }

  public DorvirenError GetOption(long volumeid, String key, IDorvirenUTF8 value ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetOption(swigCPtr, this, volumeid, key, value ));
  }

  public DorvirenError SetOption(long volumeid, String key, String value ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_SetOption(swigCPtr, this, volumeid, key, value ));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_Cancel(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_Enable(swigCPtr, this));
  }

  /**
   * Shares the object's monitor with Release and the other callback methods. The callback and
   * identifier go to the _SWIG_0 entry, while the overload below omits the identifier and uses
   * _SWIG_1.
   */
  public synchronized DorvirenError CreateVirtualFileServer(DorvirenMMFileServerInterface cb , String identifier ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_CreateVirtualFileServer__SWIG_0(swigCPtr, this, cb , identifier ));
  }

  public synchronized DorvirenError CreateVirtualFileServer(DorvirenMMFileServerInterface cb ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_CreateVirtualFileServer__SWIG_1(swigCPtr, this, cb ));
  }

  public DorvirenError AddVolumeGroup(long parentid, String mountpoint, String name, String restrictions, DorvirenMMNodeAttributes attributes ) {
    // Each DorvirenMMNodeAttributes argument is sent both as its native pointer, zero when null,
    // and as the Java object. The same pairing is used for the metapool in AddVirtualFile and
    // EditNode and for the field map in GetFieldMap.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_AddVolumeGroup(swigCPtr, this, parentid, mountpoint, name, restrictions, DorvirenMMNodeAttributes.getCPtr(attributes), attributes ));
  }

  public DorvirenError AddIndexedVolume(long parentid, String mountpoint, String name, String file, String restrictions, DorvirenMMNodeAttributes attributes ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_AddIndexedVolume(swigCPtr, this, parentid, mountpoint, name, file, restrictions, DorvirenMMNodeAttributes.getCPtr(attributes), attributes ));
  }

  public DorvirenError AddVirtualVolume(long parentid, String mountpoint, String name, String file, String restrictions, DorvirenMMNodeAttributes attributes ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_AddVirtualVolume(swigCPtr, this, parentid, mountpoint, name, file, restrictions, DorvirenMMNodeAttributes.getCPtr(attributes), attributes ));
  }

  public DorvirenError AddVirtualFile(long parentid, String name, IDorvirenMetapool mp, DorvirenMMNodeAttributes attributes ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_AddVirtualFile(swigCPtr, this, parentid, name, IDorvirenMetapool.getCPtr(mp), mp, DorvirenMMNodeAttributes.getCPtr(attributes), attributes ));
  }

  public DorvirenError AddVirtualFolder(long parentid, String name, DorvirenMMNodeAttributes attributes ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_AddVirtualFolder(swigCPtr, this, parentid, name, DorvirenMMNodeAttributes.getCPtr(attributes), attributes ));
  }

  public DorvirenError MountVolume(long id ) {
    // Acts on a single node id, whereas MountVolumes below selects volumes by a path plus
    // mountpoint and name filter strings.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_MountVolume(swigCPtr, this, id ));
  }

  public DorvirenError DismountVolume(long id ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_DismountVolume(swigCPtr, this, id ));
  }

  public DorvirenError ReindexVolume(long id ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_ReindexVolume(swigCPtr, this, id ));
  }

  public DorvirenError MountVolumes(String path, String mountpointfilter, String namefilter ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_MountVolumes(swigCPtr, this, path, mountpointfilter, namefilter ));
  }

  public DorvirenError DismountVolumes(String path, String mountpointfilter, String namefilter ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_DismountVolumes(swigCPtr, this, path, mountpointfilter, namefilter ));
  }

  public DorvirenError ReindexVolumes(String path, String mountpointfilter, String namefilter ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_ReindexVolumes(swigCPtr, this, path, mountpointfilter, namefilter ));
  }

  public DorvirenError EditNode(long id, IDorvirenMetapool updates ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_EditNode(swigCPtr, this, id, IDorvirenMetapool.getCPtr(updates), updates ));
  }

  public DorvirenError RemoveNode(long id ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_RemoveNode(swigCPtr, this, id ));
  }

  public DorvirenError PauseVolumeIndexer(long volumeid, int value ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_PauseVolumeIndexer(swigCPtr, this, volumeid, value ));
  }

  public DorvirenError BrowseMetadata(String path, IDorvirenMetapool flags ) {
    // Here the IDorvirenMetapool goes over only as a Java object, without a getCPtr conversion.
    // Search, GetHierarchyNodes and GetParentNodes do the same.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_BrowseMetadata(swigCPtr, this, path, flags ));
  }

  public DorvirenError BrowseDirectChildren(String path, IDorvirenMetapool flags ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_BrowseDirectChildren(swigCPtr, this, path, flags ));
  }

  public DorvirenError Search(String path, String query, String constraint, IDorvirenMetapool options ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_Search(swigCPtr, this, path, query, constraint, options ));
  }

  public DorvirenError SetCachedRevision(String id, long revision, String filename ) {
    // The revision is a long carried with the id and filename. GetCachedRevision takes the same id
    // and revision but passes a url wrapper instead of a filename.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_SetCachedRevision(swigCPtr, this, id, revision, filename ));
  }

  public DorvirenError GetCachedRevision(String id, long revision, IDorvirenUTF8 url ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetCachedRevision(swigCPtr, this, id, revision, url ));
  }

  public synchronized DorvirenError StartVolumeEvents(DorvirenMMVolumeEventInterface cb ) {
    // Start methods are synchronized but their Stop counterparts are not, so stopping never waits
    // on the monitor held during a registration or Release.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StartVolumeEvents(swigCPtr, this, cb ));
  }

  public DorvirenError StopVolumeEvents() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StopVolumeEvents(swigCPtr, this));
  }

  public synchronized DorvirenError StartNodeEvents(String path, long volumeid, String query, DorvirenMMNodeEventInterface cb ) {
    // Node events are scoped by path, volume id and query, while StopNodeEvents takes only the
    // volume id.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StartNodeEvents(swigCPtr, this, path, volumeid, query, cb ));
  }

  public DorvirenError StopNodeEvents(long volumeid ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StopNodeEvents(swigCPtr, this, volumeid ));
  }

  public synchronized DorvirenError StartIndexingEvents(long volumeid, DorvirenMMIndexingEventInterface cb ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StartIndexingEvents(swigCPtr, this, volumeid, cb ));
  }

  public DorvirenError StopIndexingEvents(long volumeid ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_StopIndexingEvents(swigCPtr, this, volumeid ));
  }

  public synchronized DorvirenError RegisterQueryHandler(String identifier, DorvirenMMQueryInterface cb ) {
    // Handlers are keyed by identifier, the same string UnregisterQueryHandler later takes.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_RegisterQueryHandler(swigCPtr, this, identifier, cb ));
  }

  public DorvirenError UnregisterQueryHandler(String identifier ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_UnregisterQueryHandler(swigCPtr, this, identifier ));
  }

  public synchronized DorvirenError RegisterMetadataHandler(String identifier, DorvirenMMMetadataInterface cb ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_RegisterMetadataHandler(swigCPtr, this, identifier, cb ));
  }

  public DorvirenError UnregisterMetadataHandler(String identifier ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_UnregisterMetadataHandler(swigCPtr, this, identifier ));
  }

  public DorvirenError GetHierarchyNodes(String name, IDorvirenMetapool output ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetHierarchyNodes(swigCPtr, this, name, output ));
  }

  public DorvirenError GetParentNodes(String name, IDorvirenMetapool output ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetParentNodes(swigCPtr, this, name, output ));
  }

  public DorvirenError GetFieldMap(DorvirenMMFieldMap mappings, int flags ) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMM_GetFieldMap(swigCPtr, this, DorvirenMMFieldMap.getCPtr(mappings), mappings, flags ));
  }

  public static long getIid() {
    // Static, so it needs no instance; it returns the long that IDorvirenMM_getIid yields.
    return DorvirenJNI.IDorvirenMM_getIid();
  }

  private long queryHandlerHelperCPtr = 0;

  /**
   * Implementations return a DorvirenError, which is the result handed back to the native caller.
   */
  public interface DorvirenMMQueryInterface {
    /**
     * Receives the identifier and constraint strings, the query as a raw long and an IDorvirenBlob
     * named results.
     */
    DorvirenError DorvirenMMQueryHandler(String identifier, String constraint, long query, IDorvirenBlob results );
  }

  private long metadataHandlerHelperCPtr = 0;

  public interface DorvirenMMMetadataInterface {
    /**
     * Same shape as the query handler, except that results come as an IDorvirenMetapool and no
     * query value is passed.
     */
    DorvirenError DorvirenMMMetadataHandler(String identifier, String constraint, IDorvirenMetapool results );
  }

  private long nodeEventCallbackHelperCPtr = 0;

  public interface DorvirenMMNodeEventInterface {
    /**
     * Receives a volume id, an array of node events, a name and a DorvirenError status together in
     * one call.
     */
    DorvirenError DorvirenMMNodeEventCallback(long volumeid, DorvirenMMNodeEvent[] events, String name, DorvirenError status );
  }

  private long fileServerCallbackHelperCPtr = 0;

  public interface DorvirenMMFileServerInterface {
    /**
     * Given a filename, it also receives an IDorvirenUTF8 url object and an IDorvirenFile, and
     * returns a DorvirenError.
     */
    DorvirenError DorvirenMMFileServerCallback(String filename, IDorvirenUTF8 url, IDorvirenFile file );
  }

  private long volumeEventCallbackHelperCPtr = 0;

  public interface DorvirenMMVolumeEventInterface {
    /**
     * Gets an int of flags, the volume events as an array, and a status value.
     */
    DorvirenError DorvirenMMVolumeEventCallback(int flags, DorvirenMMVolumeEvent[] volumes, DorvirenError status );
  }

  private long indexingEventCallbackHelperCPtr = 0;

  public interface DorvirenMMIndexingEventInterface {
    /**
     * Keyed by volume id like StartIndexingEvents, it gets results as an array plus a status.
     */
    DorvirenError DorvirenMMIndexingEventCallback(long volumeid, DorvirenMMIndexingEvent[] results, DorvirenError status );
  }

  public int dispose_callbackHelper(int cb ) {
    // Public and unsynchronized, it passes the pointer and the int straight to native code;
    // Release calls it with 0 while holding the object's lock.
    return DorvirenJNI.IDorvirenMM_dispose_callbackHelper(swigCPtr, this, cb );
  }

}
