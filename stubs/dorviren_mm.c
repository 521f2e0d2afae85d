/*
 * The media manager (IDorvirenMM) of the stand-in for the SDK's native library (see dorviren.c).
 * No media server is rebuilt: a small in-memory library answers from what the caller gave it.
 *
 * - Nodes are numbered 1, 2, ... in the order added; 0 is the root. A path names a node by the
 *   names on the way from the root, joined by "/" ("/Music/Jazz"); "" and "/" are the root.
 * - Pools that the browsing calls bind hold one item "name" per node (its id in the item's id);
 *   BrowseMetadata's pool holds the node's "name", "mountpoint", "file" and "url" (as far as it
 *   has them) and the items of the pool given to AddVirtualFile.
 * - Callback helpers are numbered for dispose_callbackHelper (0 disposes them all): 1 query
 *   handler, 2 metadata handler, 3 node events, 4 file server, 5 volume events, 6 indexing
 *   events. One of each kind is kept; registering again replaces it.
 * - Volume events have the flags 1 mounted, 2 dismounted, 3 reindexed; each record holds the
 *   volume id and those flags. A node event record holds the node id and 1 added, 2 edited or 3
 *   removed. An indexing event record holds the volume id.
 * - A query handler gets the byte length of the query as query, and results holds the query's
 *   bytes; what results holds when the handler returns goes into Search's pool as "result".
 */
#include "dorviren.h"

#include <fnmatch.h>
#include <stdarg.h>
#include <unistd.h>

/* Parts of the callbacks' JNI signatures. */
#define DSDK "Lcom/dorviren/sdk/"
#define RESULT ")" DSDK "DorvirenError;"

enum { GROUP = 1, INDEXED_VOLUME, VIRTUAL_VOLUME, FOLDER, FILE_NODE };
enum { QUERY = 1, METADATA, NODE_EVENTS, FILE_SERVER, VOLUME_EVENTS, INDEXING_EVENTS, HELPERS };

typedef struct { jobject cb; char *id; jlong volume; } Helper;
typedef struct { char *name, *mountpoint, *file; jlong parent; int kind, mounted, paused, removed; List meta; } Node;
typedef struct {
  Helper *helpers[HELPERS];
  Node *nodes;
  int n;
  List options, revisions;
  char *server;
} MM;

static const char *helper_fields[HELPERS] = {NULL, "queryHandlerHelperCPtr", "metadataHandlerHelperCPtr",
                                             "nodeEventCallbackHelperCPtr", "fileServerCallbackHelperCPtr",
                                             "volumeEventCallbackHelperCPtr", "indexingEventCallbackHelperCPtr"};

static MM *mm(Obj *o) {
  if (!o->ext) o->ext = calloc(1, sizeof(MM));
  return o->ext;
}

#define ENTER ATTACHED; if (O->cancel) return CANCELLED; MM *m __attribute__((unused)) = mm(O)

/* ---- Callback helpers ---- */

static void set_field(JNIEnv *e, jobject self, int kind, Helper *h) {
  if (!self) return;
  jfieldID f = (*e)->GetFieldID(e, (*e)->GetObjectClass(e, self), helper_fields[kind], "J");
  (*e)->SetLongField(e, self, f, (jlong)(intptr_t)h);
}

/* Frees the helpers of one kind, or of all for kind 0; returns how many were freed. */
static int dispose(JNIEnv *e, Obj *o, jobject self, int kind) {
  MM *m = mm(o);
  int freed = 0;
  for (int k = 1; k < HELPERS; k++) {
    if (kind && k != kind) continue;
    Helper *h = m->helpers[k];
    if (h) {
      (*e)->DeleteGlobalRef(e, h->cb);
      free(h->id);
      free(h);
      m->helpers[k] = NULL;
      freed++;
    }
    set_field(e, self, k, NULL);
  }
  return freed;
}

static int keep_helper(JNIEnv *e, jlong p, jobject self, int kind, jobject cb, jstring id, jlong volume) {
  if (!cb) return INVALID_ARGUMENT;
  dispose(e, O, self, kind);
  Helper *h = calloc(1, sizeof(Helper));
  h->cb = (*e)->NewGlobalRef(e, cb);
  h->id = js(e, id);
  h->volume = volume;
  mm(O)->helpers[kind] = h;
  set_field(e, self, kind, h);
  return OK;
}

/* The helper of a kind when its identifier (if given) or volume (if not 0) matches. */
static Helper *helper(Obj *o, int kind, const char *id, jlong volume) {
  Helper *h = mm(o)->helpers[kind];
  if (!h || (id && (!h->id || strcmp(h->id, id))) || (volume && h->volume != volume)) return NULL;
  return h;
}

static int stop(JNIEnv *e, jlong p, jobject self, int kind, jstring jid, jlong volume) {
  ENTER;
  char *id = js(e, jid);
  int found = helper(O, kind, id, volume) != NULL;
  free(id);
  if (found) dispose(e, O, self, kind);
  return found ? OK : NOT_FOUND;
}

static jobject status(JNIEnv *e, int code) {
  jclass k = (*e)->FindClass(e, "com/dorviren/sdk/DorvirenError");
  jmethodID m = (*e)->GetStaticMethodID(e, k, "fromInt", "(I" RESULT);
  jobject r = (*e)->CallStaticObjectMethod(e, k, m, code);
  return (*e)->ExceptionCheck(e) ? NULL : r;
}

/* Calls the helper's method; its DorvirenError comes back as an int (FAIL when it threw). */
static int call(JNIEnv *e, Helper *h, const char *name, const char *sig, ...) {
  va_list a;
  va_start(a, sig);
  jmethodID m = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, h->cb), name, sig);
  jobject r = (*e)->CallObjectMethodV(e, h->cb, m, a);
  va_end(a);
  if ((*e)->ExceptionCheck(e) || !r) return FAIL;
  return (*e)->GetIntField(e, r, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, r), "value", "I"));
}

/* A new wrapper of class cls bound to o. */
static jobject wrap(JNIEnv *e, const char *cls, Obj *o) {
  jclass k = (*e)->FindClass(e, cls);
  jobject w = (*e)->NewObject(e, k, (*e)->GetMethodID(e, k, "<init>", "()V"));
  bind_obj(e, w, o);
  return w;
}

/* An array of n records of class cls, record i holding the two ints at v[2 i]. */
static jobjectArray records(JNIEnv *e, const char *cls, int n, const jint *v) {
  jclass k = (*e)->FindClass(e, cls);
  jmethodID ctor = (*e)->GetMethodID(e, k, "<init>", "(JZ)V");
  jobjectArray a = (*e)->NewObjectArray(e, n, k, NULL);
  for (int i = 0; i < n; i++) {
    jint *mem = calloc(1, STRUCT_SIZE);
    mem[0] = v[2 * i], mem[1] = v[2 * i + 1];
    jobject r = (*e)->NewObject(e, k, ctor, (jlong)(intptr_t)mem, JNI_TRUE);
    (*e)->SetObjectArrayElement(e, a, i, r);
    (*e)->DeleteLocalRef(e, r);
  }
  return a;
}

JNI(jint, IDorvirenMM_1dispose_1callbackHelper)(ARGS, jint kind) {
  return p && kind >= 0 && kind < HELPERS ? dispose(e, O, s, kind) : 0;
}

void mm_free(JNIEnv *e, Obj *o) {
  MM *m = mm(o);
  dispose(e, o, NULL, 0);
  for (int i = 0; i < m->n; i++) {
    Node *n = &m->nodes[i];
    free(n->name), free(n->mountpoint), free(n->file);
    clear(&n->meta);
    free(n->meta.v);
  }
  clear(&m->options), clear(&m->revisions);
  free(m->options.v), free(m->revisions.v), free(m->nodes), free(m->server), free(m);
}

/* ---- Nodes ---- */

static Node *node(MM *m, jlong id) {
  return id >= 1 && id <= m->n && !m->nodes[id - 1].removed ? &m->nodes[id - 1] : NULL;
}

static int is_volume(const Node *n) { return n && (n->kind == INDEXED_VOLUME || n->kind == VIRTUAL_VOLUME); }

/* The volume that holds node id (itself when it is one), or 0. */
static jlong volume_of(MM *m, jlong id) {
  while (id && !is_volume(&m->nodes[id - 1])) id = m->nodes[id - 1].parent;
  return id;
}

static int under(MM *m, jlong id, jlong ancestor) {
  while (id && id != ancestor) id = m->nodes[id - 1].parent;
  return id == ancestor;
}

/* The id of the node that path names (0 for the root), or -1. */
static jlong resolve(MM *m, const char *path) {
  jlong id = 0;
  while (path && *path) {
    if (*path == '/') { path++; continue; }
    size_t len = strcspn(path, "/");
    jlong next = -1;
    for (int i = 0; i < m->n && next < 0; i++) {
      Node *n = &m->nodes[i];
      if (!n->removed && n->parent == id && strlen(n->name) == len && !strncmp(n->name, path, len)) next = i + 1;
    }
    if (next < 0) return -1;
    id = next;
    path += len;
  }
  return id;
}

static void name_item(List *l, MM *m, jlong id) {
  add(l, "name", m->nodes[id - 1].name, strlen(m->nodes[id - 1].name))->id = id;
}

static void node_event(JNIEnv *e, Obj *o, jlong id, int action) {
  MM *m = mm(o);
  jlong volume = volume_of(m, id);
  Helper *h = helper(o, NODE_EVENTS, NULL, volume ? volume : -1);
  if (!h) return;
  jint rec[2] = {id, action};
  call(e, h, "DorvirenMMNodeEventCallback",
       "(J[" DSDK "DorvirenMMNodeEvent;Ljava/lang/String;" DSDK "DorvirenError;" RESULT,
       volume, records(e, "com/dorviren/sdk/DorvirenMMNodeEvent", 1, rec), jstr(e, m->nodes[id - 1].name), status(e, OK));
}

static int add_node(JNIEnv *e, jlong p, int kind, jlong parent, jstring name, jstring mountpoint, jstring file, jlong pool) {
  ENTER;
  if (!name) return INVALID_ARGUMENT;
  if (parent && !node(m, parent)) return NOT_FOUND;
  m->nodes = realloc(m->nodes, (m->n + 1) * sizeof(Node));
  Node *n = &m->nodes[m->n++];
  memset(n, 0, sizeof *n);
  n->name = js(e, name), n->mountpoint = js(e, mountpoint), n->file = js(e, file);
  n->parent = parent, n->kind = kind;
  for (int i = 0; pool && i < PTR(pool)->items.n; i++) copy_item(&n->meta, &PTR(pool)->items.v[i]);
  O->refs++;
  node_event(e, O, m->n, 1);
  obj_release(e, O);
  return OK;
}

JNI(jint, IDorvirenMM_1AddVolumeGroup)(ARGS, jlong parent, jstring mp, jstring name) {
  return add_node(e, p, GROUP, parent, name, mp, NULL, 0);
}

JNI(jint, IDorvirenMM_1AddIndexedVolume)(ARGS, jlong parent, jstring mp, jstring name, jstring file) {
  return add_node(e, p, INDEXED_VOLUME, parent, name, mp, file, 0);
}

JNI(jint, IDorvirenMM_1AddVirtualVolume)(ARGS, jlong parent, jstring mp, jstring name, jstring file) {
  return add_node(e, p, VIRTUAL_VOLUME, parent, name, mp, file, 0);
}

JNI(jint, IDorvirenMM_1AddVirtualFolder)(ARGS, jlong parent, jstring name) {
  return add_node(e, p, FOLDER, parent, name, NULL, NULL, 0);
}

JNI(jint, IDorvirenMM_1AddVirtualFile)(ARGS, jlong parent, jstring name, jlong pool) {
  return add_node(e, p, FILE_NODE, parent, name, NULL, NULL, pool);
}

JNI(jint, IDorvirenMM_1EditNode)(ARGS, jlong id, jlong pool) {
  ENTER;
  Node *n = node(m, id);
  if (!n) return NOT_FOUND;
  int k = pool ? find(&PTR(pool)->items, "name") : -1;
  if (k >= 0) {
    free(n->name);
    n->name = dupstr((char *)PTR(pool)->items.v[k].data);
  }
  O->refs++;
  node_event(e, O, id, 2);
  obj_release(e, O);
  return OK;
}

JNI(jint, IDorvirenMM_1RemoveNode)(ARGS, jlong id) {
  ENTER;
  if (!node(m, id)) return NOT_FOUND;
  O->refs++;
  node_event(e, O, id, 3);
  m->nodes[id - 1].removed = 1;
  obj_release(e, O);
  return OK;
}

JNI(jint, IDorvirenMM_1PauseVolumeIndexer)(ARGS, jlong id, jint value) {
  ENTER;
  Node *n = node(m, id);
  if (!is_volume(n)) return NOT_FOUND;
  n->paused = value;
  return OK;
}

/* ---- Mounting and indexing ---- */

/* Mounts (1), dismounts (2) or reindexes (3) the volumes ids[0..count), with their events. */
static void volume_action(JNIEnv *e, Obj *o, const jlong *ids, int count, int action) {
  MM *m = mm(o);
  jint *rec = calloc(2 * count + 2, sizeof(jint));
  for (int i = 0; i < count; i++) {
    if (action != 3) m->nodes[ids[i] - 1].mounted = action == 1;
    rec[2 * i] = ids[i], rec[2 * i + 1] = action;
  }
  o->refs++;
  Helper *h = helper(o, VOLUME_EVENTS, NULL, 0);
  if (h && count)
    call(e, h, "DorvirenMMVolumeEventCallback",
         "(I[" DSDK "DorvirenMMVolumeEvent;" DSDK "DorvirenError;" RESULT,
         action, records(e, "com/dorviren/sdk/DorvirenMMVolumeEvent", count, rec), status(e, OK));
  for (int i = 0; action == 3 && i < count; i++) {
    jint idx[2] = {ids[i], 0};
    if ((h = helper(o, INDEXING_EVENTS, NULL, ids[i])))
      call(e, h, "DorvirenMMIndexingEventCallback",
           "(J[" DSDK "DorvirenMMIndexingEvent;" DSDK "DorvirenError;" RESULT,
           ids[i], records(e, "com/dorviren/sdk/DorvirenMMIndexingEvent", 1, idx), status(e, OK));
  }
  obj_release(e, o);
  free(rec);
}

static int one_volume(JNIEnv *e, jlong p, jlong id, int action) {
  ENTER;
  if (!is_volume(node(m, id))) return NOT_FOUND;
  volume_action(e, O, &id, 1, action);
  return OK;
}

static int filter(const char *pattern, const char *s) { return !pattern || !fnmatch(pattern, s ? s : "", 0); }

/* Acts on every volume under path whose mount point and name match the filters (glob patterns). */
static int volumes(JNIEnv *e, jlong p, jstring jpath, jstring jmp, jstring jname, int action) {
  ENTER;
  char *path = js(e, jpath), *mp = js(e, jmp), *name = js(e, jname);
  jlong top = resolve(m, path), *ids = malloc((m->n + 1) * sizeof(jlong));
  int count = 0;
  for (int i = 0; top >= 0 && i < m->n; i++) {
    Node *n = &m->nodes[i];
    if (!n->removed && is_volume(n) && under(m, i + 1, top) && filter(mp, n->mountpoint) && filter(name, n->name))
      ids[count++] = i + 1;
  }
  if (top >= 0) volume_action(e, O, ids, count, action);
  free(path), free(mp), free(name), free(ids);
  return top < 0 ? NOT_FOUND : OK;
}

JNI(jint, IDorvirenMM_1MountVolume)(ARGS, jlong id) { return one_volume(e, p, id, 1); }
JNI(jint, IDorvirenMM_1DismountVolume)(ARGS, jlong id) { return one_volume(e, p, id, 2); }
JNI(jint, IDorvirenMM_1ReindexVolume)(ARGS, jlong id) { return one_volume(e, p, id, 3); }

JNI(jint, IDorvirenMM_1MountVolumes)(ARGS, jstring path, jstring mp, jstring name) {
  return volumes(e, p, path, mp, name, 1);
}
JNI(jint, IDorvirenMM_1DismountVolumes)(ARGS, jstring path, jstring mp, jstring name) {
  return volumes(e, p, path, mp, name, 2);
}
JNI(jint, IDorvirenMM_1ReindexVolumes)(ARGS, jstring path, jstring mp, jstring name) {
  return volumes(e, p, path, mp, name, 3);
}

/* ---- Browsing and search ---- */

JNI(jint, IDorvirenMM_1BrowseDirectChildren)(ARGS, jstring jpath, jobject w) {
  ENTER;
  char *path = js(e, jpath);
  jlong id = resolve(m, path);
  free(path);
  if (id < 0) return NOT_FOUND;
  List l = {0};
  for (int i = 0; i < m->n; i++)
    if (!m->nodes[i].removed && m->nodes[i].parent == id) name_item(&l, m, i + 1);
  return bind_pool(e, w, &l);
}

/* Names on the way from the root to path's node, the node's own with self. */
static int lineage(JNIEnv *e, jlong p, jstring jpath, jobject w, int self) {
  ENTER;
  char *path = js(e, jpath);
  jlong id = resolve(m, path), *ids = malloc((m->n + 1) * sizeof(jlong));
  free(path);
  int count = 0, r = NOT_FOUND;
  for (jlong k = self || id <= 0 ? id : m->nodes[id - 1].parent; k > 0; k = m->nodes[k - 1].parent) ids[count++] = k;
  if (id >= 0) {
    List l = {0};
    while (count) name_item(&l, m, ids[--count]);
    r = bind_pool(e, w, &l);
  }
  free(ids);
  return r;
}

JNI(jint, IDorvirenMM_1GetHierarchyNodes)(ARGS, jstring path, jobject w) {
  return lineage(e, p, path, w, 1);
}

JNI(jint, IDorvirenMM_1GetParentNodes)(ARGS, jstring path, jobject w) {
  return lineage(e, p, path, w, 0);
}

static void text_item(List *l, const char *name, const char *text) {
  if (text) add(l, name, text, strlen(text))->type = TYPE_TEXT;
}

JNI(jint, IDorvirenMM_1BrowseMetadata)(ARGS, jstring jpath, jobject w) {
  ENTER;
  char *path = js(e, jpath);
  Helper *h = helper(O, METADATA, path ? path : "", 0);
  jlong id = h ? 0 : resolve(m, path);
  int r = OK;
  if (h) {
    O->refs++;
    r = bind_pool(e, w, NULL);
    if (r == OK)
      r = call(e, h, "DorvirenMMMetadataHandler",
               "(Ljava/lang/String;Ljava/lang/String;" DSDK "IDorvirenMetapool;" RESULT,
               jpath, NULL, w);
    obj_release(e, O);
  } else if (id <= 0) {
    r = NOT_FOUND;
  } else {
    Node *n = &m->nodes[id - 1];
    List l = {0};
    text_item(&l, "name", n->name);
    text_item(&l, "mountpoint", n->mountpoint);
    text_item(&l, "file", n->file);
    for (int i = 0; i < n->meta.n; i++) copy_item(&l, &n->meta.v[i]);
    if (n->kind == FILE_NODE && (h = helper(O, FILE_SERVER, NULL, 0))) {
      Obj *url = obj_new(IID_UTF8);
      url->refs++;
      O->refs++;
      if (call(e, h, "DorvirenMMFileServerCallback",
               "(Ljava/lang/String;" DSDK "IDorvirenUTF8;" DSDK "IDorvirenFile;" RESULT,
               jstr(e, mm(O)->nodes[id - 1].name), wrap(e, "com/dorviren/sdk/IDorvirenUTF8", url),
               wrap(e, "com/dorviren/sdk/IDorvirenFile", obj_new(IID_FILE))) == OK)
        text_item(&l, "url", url->str);
      obj_release(e, url);
      obj_release(e, O);
    }
    r = bind_pool(e, w, &l);
  }
  free(path);
  return r;
}

JNI(jint, IDorvirenMM_1Search)(ARGS, jstring jpath, jstring jquery, jstring constraint, jobject w) {
  ENTER;
  char *path = js(e, jpath), *query = js(e, jquery);
  Helper *h = helper(O, QUERY, path ? path : "", 0);
  jlong top = h ? 0 : resolve(m, path);
  int r = top < 0 ? NOT_FOUND : OK;
  List l = {0};
  if (h) {
    Obj *results = obj_new(IID_BLOB);
    int len = query ? strlen(query) : 0;
    results->buf = (unsigned char *)dupstr(query ? query : "");
    results->len = len;
    results->refs++;
    O->refs++;
    r = call(e, h, "DorvirenMMQueryHandler",
             "(Ljava/lang/String;Ljava/lang/String;J" DSDK "IDorvirenBlob;" RESULT,
             jpath, constraint, (jlong)len, wrap(e, "com/dorviren/sdk/IDorvirenBlob", results));
    add(&l, "result", results->buf, results->len);
    obj_release(e, results);
    obj_release(e, O);
  } else {
    for (int i = 0; top >= 0 && i < m->n; i++)
      if (!m->nodes[i].removed && i + 1 != top && under(m, i + 1, top) && (!query || strstr(m->nodes[i].name, query)))
        name_item(&l, m, i + 1);
  }
  if (r == OK) r = bind_pool(e, w, &l);
  clear(&l), free(l.v), free(path), free(query);
  return r;
}

/* ---- Server, options, revisions ---- */

/* Keeps the name of the server file, which create makes and which must exist otherwise. */
static int server(JNIEnv *e, jlong p, jstring jf, int create) {
  ENTER;
  char *f = js(e, jf);
  FILE *file = f && create ? fopen(f, "w") : NULL;
  int r = !f ? INVALID_ARGUMENT : create ? (file ? OK : FAIL) : access(f, F_OK) ? NOT_FOUND : OK;
  if (file) fclose(file);
  if (r != OK) {
    free(f);
    return r;
  }
  free(m->server);
  m->server = f;
  return OK;
}

JNI(jint, IDorvirenMM_1CreateServer)(ARGS, jstring jf) { return server(e, p, jf, 1); }
JNI(jint, IDorvirenMM_1ConnectToServer)(ARGS, jstring jf) { return server(e, p, jf, 0); }

JNI(jint, IDorvirenMM_1GetServerURL)(ARGS, jobject w) {
  ENTER;
  if (!m->server) return NOT_FOUND;
  char *url = malloc(strlen(m->server) + 8);
  sprintf(url, "file://%s", m->server);
  int r = bind_text(e, w, url);
  free(url);
  return r;
}

/* The index in l of the item named key with number num, or -1. */
static int find_num(List *l, const char *key, jlong num) {
  for (int i = 0; key && i < l->n; i++)
    if (!strcmp(l->v[i].name, key) && l->v[i].num == num) return i;
  return -1;
}

static int keep_value(JNIEnv *e, List *l, jstring jkey, jlong num, jstring jvalue) {
  if (!jkey || !jvalue) return INVALID_ARGUMENT;
  char *key = js(e, jkey), *value = js(e, jvalue);
  int i = find_num(l, key, num);
  if (i >= 0) del(l, i);
  add(l, key, value, strlen(value))->num = num;
  free(key), free(value);
  return OK;
}

static int get_value(JNIEnv *e, List *l, jstring jkey, jlong num, jobject w) {
  char *key = js(e, jkey);
  int i = find_num(l, key, num);
  free(key);
  return i < 0 ? NOT_FOUND : bind_text(e, w, (char *)l->v[i].data);
}

JNI(jint, IDorvirenMM_1SetOption)(ARGS, jlong volume, jstring key, jstring value) {
  ENTER;
  return keep_value(e, &m->options, key, volume, value);
}

JNI(jint, IDorvirenMM_1GetOption)(ARGS, jlong volume, jstring key, jobject w) {
  ENTER;
  return get_value(e, &m->options, key, volume, w);
}

JNI(jint, IDorvirenMM_1SetCachedRevision)(ARGS, jstring id, jlong rev, jstring file) {
  ENTER;
  return keep_value(e, &m->revisions, id, rev, file);
}

JNI(jint, IDorvirenMM_1GetCachedRevision)(ARGS, jstring id, jlong rev, jobject w) {
  ENTER;
  return get_value(e, &m->revisions, id, rev, w);
}

JNI(jint, IDorvirenMM_1GetFieldMap)(ARGS0) {
  ENTER;
  return OK;
}

JNI(jint, IDorvirenMM_1Cancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenMM_1Enable)(ARGS0) { return set_cancel(p, 0); }

/* ---- Registrations ---- */

JNI(jint, IDorvirenMM_1RegisterQueryHandler)(ARGS, jstring id, jobject cb) {
  ENTER;
  return id ? keep_helper(e, p, s, QUERY, cb, id, 0) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenMM_1UnregisterQueryHandler)(ARGS, jstring id) {
  return id || !p ? stop(e, p, s, QUERY, id, 0) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenMM_1RegisterMetadataHandler)(ARGS, jstring id, jobject cb) {
  ENTER;
  return id ? keep_helper(e, p, s, METADATA, cb, id, 0) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenMM_1UnregisterMetadataHandler)(ARGS, jstring id) {
  return id || !p ? stop(e, p, s, METADATA, id, 0) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenMM_1CreateVirtualFileServer_1_1SWIG_10)(ARGS, jobject cb, jstring id) {
  ENTER;
  return keep_helper(e, p, s, FILE_SERVER, cb, id, 0);
}

JNI(jint, IDorvirenMM_1CreateVirtualFileServer_1_1SWIG_11)(ARGS, jobject cb) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenMM_1CreateVirtualFileServer_1_1SWIG_10(e, c, p, s, cb, NULL);
}

JNI(jint, IDorvirenMM_1StartVolumeEvents)(ARGS, jobject cb) {
  ENTER;
  return keep_helper(e, p, s, VOLUME_EVENTS, cb, NULL, 0);
}

JNI(jint, IDorvirenMM_1StopVolumeEvents)(ARGS) {
  return stop(e, p, s, VOLUME_EVENTS, NULL, 0);
}

JNI(jint, IDorvirenMM_1StartNodeEvents)(ARGS, jstring path, jlong volume, jstring query, jobject cb) {
  ENTER;
  if (!is_volume(node(m, volume))) return NOT_FOUND;
  return keep_helper(e, p, s, NODE_EVENTS, cb, NULL, volume);
}

JNI(jint, IDorvirenMM_1StopNodeEvents)(ARGS, jlong volume) {
  return stop(e, p, s, NODE_EVENTS, NULL, volume ? volume : -1);
}

JNI(jint, IDorvirenMM_1StartIndexingEvents)(ARGS, jlong volume, jobject cb) {
  ENTER;
  if (!is_volume(node(m, volume))) return NOT_FOUND;
  return keep_helper(e, p, s, INDEXING_EVENTS, cb, NULL, volume);
}

JNI(jint, IDorvirenMM_1StopIndexingEvents)(ARGS, jlong volume) {
  return stop(e, p, s, INDEXING_EVENTS, NULL, volume ? volume : -1);
}
