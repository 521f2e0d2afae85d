/*
 * A stand-in for the Dorviren SDK's native library (libdorviren), which can't be had here. It
 * gives every native method of DorvirenJNI a plain body so that the Java wrappers can be built,
 * run and tested. It rebuilds no engine, codec, renderer, device or media server: what a caller
 * can read back is computed from what the caller handed in, and the rest answers OK on an
 * attached object. The media manager is in dorviren_mm.c.
 *
 * - Every native object is an Obj with an interface id (IID_* in dorviren.h) and a reference
 *   count. Upcasts return the pointer unchanged. A call on pointer 0 answers NOT_ATTACHED, or
 *   0 / null where the method returns no error code.
 * - A method with a plain body (PLAIN, ZERO) is declared with the leading JNI arguments only: the
 *   C calling conventions of x86-64 and AArch64 leave the caller's further arguments unread.
 * - Metapool items have the types TYPE_TEXT (AddUTF8, AddText), TYPE_UINT32 and TYPE_UINT64;
 *   AddItem gives its own. Options are of type 0 (text) or 1 (blob).
 * - Log levels run like android.util.Log's priorities: a higher number is more severe. A line is
 *   logged when its level is at least the level set (0 at first: every line).
 * - DorvirenVideoPropertiesFlags.reserved holds RESERVED_LEN (10) bytes.
 */
#include "dorviren.h"

#include <fcntl.h>
#include <sys/stat.h>
#include <unistd.h>

#define PLAIN(name) JNI(jint, name)(ARGS0) { return p ? OK : NOT_ATTACHED; }
#define ZERO(name) JNI(jint, name)(ARGS0) { return 0; }
#define IFACE(name, iid) \
  JNI(jlong, name##_1SWIGUpcast)(ARGS0) { return p; } \
  JNI(jlong, name##_1getIid)(JNIEnv *e, jclass c) { return iid; }
#define STRUCT(name) \
  JNI(jlong, new_1##name)(JNIEnv *e, jclass c) { return (jlong)(intptr_t)calloc(1, STRUCT_SIZE); } \
  JNI(void, delete_1##name)(ARGS0) { free((void *)(intptr_t)p); }
#define RESERVED_LEN 10

/* ---- Shared helpers ---- */

char *dupstr(const char *s) { return s ? strdup(s) : NULL; }

/* A Java string as standard UTF-8 (JNI's own form is modified UTF-8), malloc'd; NULL for null. */
char *js(JNIEnv *e, jstring s) {
  if (!s) return NULL;
  jsize n = (*e)->GetStringLength(e, s);
  const jchar *u = (*e)->GetStringChars(e, s, NULL);
  char *r = malloc(n * 3 + 1), *q = r;
  for (jsize i = 0; i < n; i++) {
    unsigned c = u[i];
    if (c >= 0xD800 && c < 0xDC00 && i + 1 < n && u[i + 1] >= 0xDC00 && u[i + 1] < 0xE000)
      c = 0x10000 + ((c - 0xD800) << 10) + (u[++i] - 0xDC00);
    if (c < 0x80) *q++ = c;
    else if (c < 0x800) { *q++ = 0xC0 | c >> 6; *q++ = 0x80 | (c & 63); }
    else if (c < 0x10000) { *q++ = 0xE0 | c >> 12; *q++ = 0x80 | (c >> 6 & 63); *q++ = 0x80 | (c & 63); }
    else { *q++ = 0xF0 | c >> 18; *q++ = 0x80 | (c >> 12 & 63); *q++ = 0x80 | (c >> 6 & 63); *q++ = 0x80 | (c & 63); }
  }
  *q = 0;
  (*e)->ReleaseStringChars(e, s, u);
  return r;
}

/* A Java string from standard UTF-8; null for NULL. */
jstring jstr(JNIEnv *e, const char *s) {
  if (!s) return NULL;
  jchar *u = malloc((strlen(s) + 1) * sizeof(jchar));
  jsize k = 0;
  for (const unsigned char *p = (const unsigned char *)s; *p;) {
    unsigned c = *p++;
    int more = c >= 0xF0 ? 3 : c >= 0xE0 ? 2 : c >= 0xC0 ? 1 : 0;
    if (more) c &= 0x3F >> more;
    while (more-- && (*p & 0xC0) == 0x80) c = c << 6 | (*p++ & 63);
    if (c >= 0x10000) { c -= 0x10000; u[k++] = 0xD800 + (c >> 10); c = 0xDC00 + (c & 0x3FF); }
    u[k++] = c;
  }
  jstring r = (*e)->NewString(e, u, k);
  free(u);
  return r;
}

/* The bytes of a Java array, malloc'd with a NUL after them; *len gets their count. */
static unsigned char *jbytes(JNIEnv *e, jbyteArray a, int *len) {
  *len = a ? (*e)->GetArrayLength(e, a) : 0;
  unsigned char *b = malloc(*len + 1);
  if (a) (*e)->GetByteArrayRegion(e, a, 0, *len, (jbyte *)b);
  b[*len] = 0;
  return b;
}

Item *add(List *l, const char *name, const void *data, int len) {
  l->v = realloc(l->v, (l->n + 1) * sizeof(Item));
  Item *it = &l->v[l->n++];
  memset(it, 0, sizeof *it);
  it->name = dupstr(name);
  it->data = malloc(len + 1);
  if (len) memcpy(it->data, data, len);
  it->data[len] = 0;
  it->len = len;
  return it;
}

/* Copies an item into l, which may be the list that holds it. */
Item *copy_item(List *l, const Item *it) {
  Item s = *it, *c = add(l, s.name, s.data, s.len);
  c->flags = s.flags, c->id = s.id, c->sub = s.sub, c->type = s.type, c->num = s.num;
  return c;
}

void del(List *l, int i) {
  free(l->v[i].name);
  free(l->v[i].data);
  memmove(&l->v[i], &l->v[i + 1], (l->n - i - 1) * sizeof(Item));
  l->n--;
}

void clear(List *l) {
  while (l->n) del(l, l->n - 1);
}

int find(const List *l, const char *name) {
  for (int i = 0; i < l->n; i++)
    if (l->v[i].name && name && !strcmp(l->v[i].name, name)) return i;
  return -1;
}

static const char *path_of(const char *url) {
  return url && !strncmp(url, "file://", 7) ? url + 7 : url;
}

/* Opens the file that a Java string names (a path or a file: URL); NULL when it can't. */
static FILE *open_named(JNIEnv *e, jstring name, const char *mode) {
  char *n = js(e, name);
  FILE *f = n ? fopen(path_of(n), mode) : NULL;
  free(n);
  return f;
}

/* ---- Objects ---- */

static const int base_of[IID_COUNT] = {[IID_CONFIG] = IID_OPTION, [IID_CONTROLPOINT] = IID_PLAYER,
                                       [IID_OVERLAY] = IID_BITMAP};

static Obj *appenders[16];

Obj *obj_new(int iid) {
  Obj *o = calloc(1, sizeof(Obj));
  o->iid = iid;
  o->refs = 1;
  o->fd = -1;
  return o;
}

static void appender_close(Obj *o) {
  for (int i = 0; i < 16; i++)
    if (appenders[i] == o) appenders[i] = NULL;
  if (o->out && o->out != stderr) fclose(o->out);
  o->out = NULL;
}

int obj_release(JNIEnv *e, Obj *o) {
  if (--o->refs > 0) return o->refs;
  if (o->iid == IID_MM) mm_free(e, o);
  appender_close(o);
  if (o->fd >= 0) close(o->fd);
  if (o->peer) obj_release(e, o->peer);
  if (o->gref) (*e)->DeleteGlobalRef(e, o->gref);
  clear(&o->items);
  free(o->items.v);
  free(o->str);
  free(o->buf);
  free(o);
  return 0;
}

/* Binds a wrapper to o through its initialize(long); o is dropped when there is no wrapper. */
int bind_obj(JNIEnv *e, jobject w, Obj *o) {
  if (!w) {
    obj_release(e, o);
    return INVALID_ARGUMENT;
  }
  jmethodID m = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, w), "initialize", "(J)V");
  (*e)->CallVoidMethod(e, w, m, (jlong)(intptr_t)o);
  return (*e)->ExceptionCheck(e) ? FAIL : OK;
}

int bind_text(JNIEnv *e, jobject w, const char *text) {
  Obj *o = obj_new(IID_UTF8);
  o->str = dupstr(text);
  return bind_obj(e, w, o);
}

static int bind_blob(JNIEnv *e, jobject w, const void *data, int len) {
  Obj *o = obj_new(IID_BLOB);
  o->buf = malloc(len + 1);
  if (len) memcpy(o->buf, data, len);
  o->len = len;
  return bind_obj(e, w, o);
}

/* Binds a wrapper to a new pool that takes over the items (none for NULL), leaving the list empty. */
int bind_pool(JNIEnv *e, jobject w, List *items) {
  Obj *o = obj_new(IID_METAPOOL);
  if (items) {
    o->items = *items;
    *items = (List){0};
  }
  return bind_obj(e, w, o);
}

JNI(jint, IDorvirenUnknown_1QueryInterface)(ARGS, jobject w, jlong iid) {
  if (iid < IID_UNKNOWN || iid >= IID_COUNT) return NO_INTERFACE;
  if (!p) return bind_obj(e, w, obj_new(iid));
  int t = O->iid;
  while (t && t != iid) t = base_of[t];
  if (!t && iid != IID_UNKNOWN) return NO_INTERFACE;
  if (!w) return INVALID_ARGUMENT;
  O->refs++;
  return bind_obj(e, w, O);
}

JNI(jint, IDorvirenUnknown_1ReleaseInternal)(ARGS) {
  return p ? obj_release(e, O) : 0;
}

JNI(jlong, IDorvirenUnknown_1getIid)(JNIEnv *e, jclass c) { return IID_UNKNOWN; }
IFACE(IDorvirenUTF8, IID_UTF8)
IFACE(IDorvirenBlob, IID_BLOB)
IFACE(IDorvirenMetapool, IID_METAPOOL)
IFACE(IDorvirenMetapoolCursor, IID_CURSOR)
IFACE(IDorvirenOption, IID_OPTION)
IFACE(IDorvirenConfig, IID_CONFIG)
IFACE(IDorvirenLogger, IID_LOGGER)
IFACE(IDorvirenLogConfig, IID_LOGCONFIG)
IFACE(IDorvirenLog, IID_LOG)
IFACE(IDorvirenLogAppender, IID_APPENDER)
IFACE(IDorvirenFile, IID_FILE)
IFACE(IDorvirenDataPort, IID_DATAPORT)
IFACE(IDorvirenEventQueue, IID_EVENTQUEUE)
IFACE(IDorvirenVFS, IID_VFS)
IFACE(IDorvirenMuxer, IID_MUXER)
IFACE(IDorvirenTrackCopier, IID_COPIER)
IFACE(IDorvirenTrackSelector, IID_SELECTOR)
IFACE(IDorvirenWindow, IID_WINDOW)
IFACE(IDorvirenWindowBitmap, IID_BITMAP)
IFACE(IDorvirenWindowOverlay, IID_OVERLAY)
IFACE(IDorvirenPainter, IID_PAINTER)
IFACE(IDorvirenAudioCodec, IID_AUDIOCODEC)
IFACE(IDorvirenAudiobookPlayer, IID_AUDIOBOOK)
IFACE(IDorvirenPlayer, IID_PLAYER)
IFACE(IDorvirenControlPoint, IID_CONTROLPOINT)
IFACE(IDorvirenPlaylist, IID_PLAYLIST)
IFACE(IDorvirenLiveStream, IID_LIVESTREAM)
IFACE(IDorvirenMM, IID_MM)

/* ---- Structs ---- */

STRUCT(DorvirenRect)
STRUCT(DorvirenSize)
STRUCT(DorvirenFrame)
STRUCT(DorvirenImageFormat)
STRUCT(DorvirenFontStyle)
STRUCT(DorvirenVideoParams)
STRUCT(DorvirenEvent)
STRUCT(DorvirenMediaType)
STRUCT(DorvirenMetaAttributes)
STRUCT(DorvirenSelectParams)
STRUCT(DorvirenEncoderConfig)
STRUCT(DorvirenEncoderInfo)
STRUCT(DorvirenMuxSampleAttributes)
STRUCT(DorvirenFileCacheHints)
STRUCT(DorvirenCopierStatus)
STRUCT(DorvirenTrackCopierStatus)
STRUCT(DorvirenVFSAttributes)
STRUCT(DorvirenThumbFormat)
STRUCT(DorvirenMediaInfo)
STRUCT(DorvirenTitle)
STRUCT(DorvirenChapter)
STRUCT(DorvirenVersion)
STRUCT(DorvirenMMNodeAttributes)
STRUCT(DorvirenMMFieldMap)
STRUCT(DorvirenMMNodeEvent)
STRUCT(DorvirenMMVolumeEvent)
STRUCT(DorvirenMMIndexingEvent)
STRUCT(DorvirenVideoQualityInfo)
STRUCT(DorvirenVideoPropertiesFlags)

typedef struct { jlong decoded_samples, dropped_samples, late_samples; jint crc32_payload, crc32_attributes; } QualityInfo;
typedef struct { jbyte stats_layer, relative_source, disable_cropping, disable_overscan, auto_target,
                 disable_upscaling, reserved[RESERVED_LEN]; } PropertiesFlags;
typedef struct { jint flags, id, sub, type, size; } MetaAttributes;
typedef struct { jint type, source, value; } Event;

#define QUALITY(jname, type, field) \
  JNI(type, DorvirenVideoQualityInfo_1##jname##_1get)(ARGS0) { \
    return p ? ((QualityInfo *)(intptr_t)p)->field : 0; }
QUALITY(decoded_1samples, jlong, decoded_samples)
QUALITY(dropped_1samples, jlong, dropped_samples)
QUALITY(late_1samples, jlong, late_samples)
QUALITY(crc32_1payload, jint, crc32_payload)
QUALITY(crc32_1attributes, jint, crc32_attributes)

#define FLAG(jname, field) \
  JNI(void, DorvirenVideoPropertiesFlags_1##jname##_1set)(ARGS, jbyte v) { \
    if (p) ((PropertiesFlags *)(intptr_t)p)->field = v; } \
  JNI(jbyte, DorvirenVideoPropertiesFlags_1##jname##_1get)(ARGS0) { \
    return p ? ((PropertiesFlags *)(intptr_t)p)->field : 0; }
FLAG(stats_1layer, stats_layer)
FLAG(relative_1source, relative_source)
FLAG(disable_1cropping, disable_cropping)
FLAG(disable_1overscan, disable_overscan)
FLAG(auto_1target, auto_target)
FLAG(disable_1upscaling, disable_upscaling)

JNI(void, DorvirenVideoPropertiesFlags_1reserved_1set)(ARGS, jbyteArray v) {
  if (!p || !v) return;
  jsize n = (*e)->GetArrayLength(e, v);
  (*e)->GetByteArrayRegion(e, v, 0, n < RESERVED_LEN ? n : RESERVED_LEN, ((PropertiesFlags *)(intptr_t)p)->reserved);
}

JNI(jbyteArray, DorvirenVideoPropertiesFlags_1reserved_1get)(ARGS0) {
  if (!p) return NULL;
  jbyteArray a = (*e)->NewByteArray(e, RESERVED_LEN);
  (*e)->SetByteArrayRegion(e, a, 0, RESERVED_LEN, ((PropertiesFlags *)(intptr_t)p)->reserved);
  return a;
}

/* ---- Strings ---- */

#define TEXT(o) ((o)->str ? (o)->str : "")

JNI(void, IDorvirenUTF8_1Assign_1_1SWIG_10)(ARGS, jstring v) {
  if (!p) return;
  free(O->str);
  O->str = js(e, v);
}

JNI(jstring, IDorvirenUTF8_1Assign_1_1SWIG_11)(ARGS, jbyteArray v) {
  if (!p) return NULL;
  int len;
  free(O->str);
  O->str = (char *)jbytes(e, v, &len);
  return jstr(e, O->str);
}

JNI(jstring, IDorvirenUTF8_1Format)(ARGS, jstring f) {
  if (!p) return NULL;
  free(O->str);
  O->str = js(e, f);
  return jstr(e, O->str);
}

JNI(jstring, IDorvirenUTF8_1Ptr)(ARGS0) {
  return p && O->str && *O->str ? jstr(e, O->str) : NULL;
}

JNI(jstring, IDorvirenUTF8_1Ptrz)(ARGS0) { return p ? jstr(e, TEXT(O)) : NULL; }

JNI(jstring, IDorvirenUTF8_1FormatMediaType)(ARGS0) {
  return p ? jstr(e, TEXT(O)) : NULL;
}

JNI(void, IDorvirenUTF8_1Clear)(ARGS0) {
  if (!p) return;
  free(O->str);
  O->str = NULL;
}

JNI(jint, IDorvirenUTF8_1Bytes)(ARGS0) { return p ? strlen(TEXT(O)) : 0; }

JNI(jint, IDorvirenUTF8_1Chars)(ARGS0) {
  int n = 0;
  for (const char *q = p ? TEXT(O) : ""; *q; q++) n += (*q & 0xC0) != 0x80;
  return n;
}

JNI(jint, IDorvirenUTF8_1Atoi)(ARGS0) { return p ? atoi(TEXT(O)) : 0; }
JNI(jlong, IDorvirenUTF8_1Atoi64)(ARGS0) { return p ? atoll(TEXT(O)) : 0; }

static int compare(JNIEnv *e, jlong p, jstring v, int n, int nocase) {
  if (!p) return 0;
  char *t = js(e, v);
  const char *b = t ? t : "";
  int r = n < 0 ? (nocase ? strcasecmp(TEXT(O), b) : strcmp(TEXT(O), b))
                : (nocase ? strncasecmp(TEXT(O), b, n) : strncmp(TEXT(O), b, n));
  free(t);
  return r;
}

JNI(jint, IDorvirenUTF8_1Cmp)(ARGS, jstring v) { return compare(e, p, v, -1, 0); }
JNI(jint, IDorvirenUTF8_1Cmpi)(ARGS, jstring v) { return compare(e, p, v, -1, 1); }
JNI(jint, IDorvirenUTF8_1Cmpn)(ARGS, jstring v, jint n) { return compare(e, p, v, n, 0); }
JNI(jint, IDorvirenUTF8_1Cmpni)(ARGS, jstring v, jint n) { return compare(e, p, v, n, 1); }

/* Where name's value starts in the query of url, and *end where it ends; NULL when absent. */
static char *url_param(char *url, const char *name, char **end) {
  size_t n = strlen(name);
  for (char *q = strchr(url, '?'); q; q = strchr(q, '&')) {
    q++;
    if (!strncmp(q, name, n) && q[n] == '=') {
      *end = q + n + 1 + strcspn(q + n + 1, "&#");
      return q + n + 1;
    }
  }
  return NULL;
}

JNI(jint, IDorvirenUTF8_1SetURLParameter)(ARGS, jstring jn, jstring jv) {
  ATTACHED;
  if (!jn) return INVALID_ARGUMENT;
  char *n = js(e, jn), *v = js(e, jv), *url = dupstr(TEXT(O)), *end, *at = url_param(url, n, &end);
  const char *val = v ? v : "";
  char *r = malloc(strlen(url) + strlen(n) + strlen(val) + 3);
  if (at) {
    sprintf(r, "%.*s%s%s", (int)(at - url), url, val, end);
  } else {
    size_t k = strcspn(url, "#");
    sprintf(r, "%.*s%c%s=%s%s", (int)k, url, strchr(url, '?') ? '&' : '?', n, val, url + k);
  }
  free(O->str);
  O->str = r;
  free(n), free(v), free(url);
  return OK;
}

JNI(jint, IDorvirenUTF8_1GetURLParameter)(ARGS, jstring jn, jobject w) {
  ATTACHED;
  if (!jn) return INVALID_ARGUMENT;
  char *n = js(e, jn), *url = dupstr(TEXT(O)), *end, *at = url_param(url, n, &end);
  int r = NOT_FOUND;
  if (at) {
    *end = 0;
    r = bind_text(e, w, at);
  }
  free(n), free(url);
  return r;
}

/* ---- Blobs ---- */

JNI(jint, IDorvirenBlob_1Assign)(ARGS, jbyteArray v) {
  ATTACHED;
  free(O->buf);
  O->buf = jbytes(e, v, &O->len);
  return OK;
}

JNI(jint, IDorvirenBlob_1Load)(ARGS, jstring jn) {
  ATTACHED;
  FILE *f = open_named(e, jn, "rb");
  if (!f) return NOT_FOUND;
  unsigned char *b = NULL;
  int len = 0, k;
  do {
    b = realloc(b, len + 4097);
    k = fread(b + len, 1, 4096, f);
    len += k;
  } while (k > 0);
  fclose(f);
  free(O->buf);
  O->buf = b;
  O->len = len;
  return OK;
}

JNI(void, IDorvirenBlob_1Clear)(ARGS0) {
  if (!p) return;
  free(O->buf);
  O->buf = NULL;
  O->len = 0;
}

JNI(jint, IDorvirenBlob_1Bytes)(ARGS0) { return p ? O->len : 0; }

JNI(jint, IDorvirenBlob_1Crc32)(ARGS0) {
  uint32_t crc = 0xFFFFFFFF;
  for (int i = 0; p && i < O->len; i++) {
    crc ^= O->buf[i];
    for (int k = 0; k < 8; k++) crc = crc >> 1 ^ (0xEDB88320 & -(crc & 1));
  }
  return p ? (jint)~crc : 0;
}

JNI(jint, IDorvirenBlob_1Read)(ARGS, jbyteArray a) {
  if (!p || !a) return 0;
  int n = (*e)->GetArrayLength(e, a);
  if (n > O->len) n = O->len;
  (*e)->SetByteArrayRegion(e, a, 0, n, (jbyte *)O->buf);
  return n;
}

/* ---- Metadata pools and cursors ---- */

/* Empties a pool, an option set or an event queue. */
static int remove_items(jlong p) {
  ATTACHED;
  clear(&O->items);
  return OK;
}

static int matches(const Item *it, const char *name, int flags, int id, int sub, int type) {
  return (!name || (it->name && !strcmp(it->name, name))) && (!flags || it->flags == flags) &&
         (!id || it->id == id) && (!sub || it->sub == sub) && (!type || it->type == type);
}

/* The first item of pool p that matches the filters (0 matches any), or NULL. */
static Item *pool_find(JNIEnv *e, jlong p, jstring jn, int flags, int id, int sub, int type) {
  char *n = js(e, jn);
  Item *r = NULL;
  for (int i = 0; !r && i < O->items.n; i++)
    if (matches(&O->items.v[i], n, flags, id, sub, type)) r = &O->items.v[i];
  free(n);
  return r;
}

static void fill_attributes(jlong a, const Item *it) {
  MetaAttributes *m = (MetaAttributes *)(intptr_t)a;
  if (m) *m = (MetaAttributes){it->flags, it->id, it->sub, it->type, it->len};
}

static int pool_add(JNIEnv *e, jlong p, jstring jn, int flags, int id, int sub, int type, const void *data, int len, jlong num) {
  ATTACHED;
  char *n = js(e, jn);
  Item *it = add(&O->items, n, data, len);
  it->flags = flags, it->id = id, it->sub = sub, it->type = type, it->num = num;
  free(n);
  return OK;
}

static int pool_add_text(JNIEnv *e, jlong p, jstring jn, int flags, int id, int sub, jstring jt, int size) {
  char *t = js(e, jt);
  int len = t ? strlen(t) : 0;
  int r = pool_add(e, p, jn, flags, id, sub, TYPE_TEXT, t, size >= 0 && size < len ? size : len, 0);
  free(t);
  return r;
}

static int pool_add_bytes(JNIEnv *e, jlong p, jstring jn, int flags, int id, int sub, int type, jbyteArray a, int size) {
  int len;
  unsigned char *b = jbytes(e, a, &len);
  int r = pool_add(e, p, jn, flags, id, sub, type, b, size >= 0 && size < len ? size : len, 0);
  free(b);
  return r;
}

JNI(jint, IDorvirenMetapool_1AddUTF8_1_1SWIG_10)(ARGS, jstring n, jint f, jint id, jint sub, jstring t, jint size) {
  return pool_add_text(e, p, n, f, id, sub, t, size);
}
JNI(jint, IDorvirenMetapool_1AddUTF8_1_1SWIG_11)(ARGS, jstring n, jint f, jint id, jint sub, jstring t) {
  return pool_add_text(e, p, n, f, id, sub, t, -1);
}
JNI(jint, IDorvirenMetapool_1AddText)(ARGS, jstring n, jint f, jint id, jint sub, jstring t) {
  return pool_add_text(e, p, n, f, id, sub, t, -1);
}
JNI(jint, IDorvirenMetapool_1AddItem_1_1SWIG_10)(ARGS, jstring n, jint f, jint id, jint sub, jint type, jbyteArray a, jint size) {
  return pool_add_bytes(e, p, n, f, id, sub, type, a, size);
}
JNI(jint, IDorvirenMetapool_1AddItem_1_1SWIG_11)(ARGS, jstring n, jint f, jint id, jint sub, jint type, jbyteArray a) {
  return pool_add_bytes(e, p, n, f, id, sub, type, a, -1);
}
JNI(jint, IDorvirenMetapool_1AddUint32_1_1SWIG_10)(ARGS, jstring n, jint f, jint id, jint sub, jint v) {
  return pool_add(e, p, n, f, id, sub, TYPE_UINT32, NULL, 0, (uint32_t)v);
}
JNI(jint, IDorvirenMetapool_1AddUint32_1_1SWIG_11)(ARGS, jstring n, jint f, jint id, jint v) {
  return pool_add(e, p, n, f, id, 0, TYPE_UINT32, NULL, 0, (uint32_t)v);
}
JNI(jint, IDorvirenMetapool_1AddUint64_1_1SWIG_10)(ARGS, jstring n, jint f, jint id, jlong v, jint sub) {
  return pool_add(e, p, n, f, id, sub, TYPE_UINT64, NULL, 0, v);
}
JNI(jint, IDorvirenMetapool_1AddUint64_1_1SWIG_11)(ARGS, jstring n, jint f, jint id, jlong v) {
  return pool_add(e, p, n, f, id, 0, TYPE_UINT64, NULL, 0, v);
}

JNI(jint, IDorvirenMetapool_1AddPool)(ARGS, jlong other) {
  ATTACHED;
  if (!other) return INVALID_ARGUMENT;
  for (int i = 0, n = PTR(other)->items.n; i < n; i++) copy_item(&O->items, &PTR(other)->items.v[i]);
  return OK;
}

JNI(jint, IDorvirenMetapool_1GetItemCount)(ARGS0) { return p ? O->items.n : 0; }

JNI(jint, IDorvirenMetapool_1GetItem)(ARGS, jint i, jlong a) {
  ATTACHED;
  if (i < 0 || i >= O->items.n) return NOT_FOUND;
  fill_attributes(a, &O->items.v[i]);
  return OK;
}

JNI(jint, IDorvirenMetapool_1Find_1_1SWIG_10)(ARGS, jstring n, jint f, jint id, jlong a) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, 0, 0);
  if (it) fill_attributes(a, it);
  return it ? OK : NOT_FOUND;
}

JNI(jint, IDorvirenMetapool_1Find_1_1SWIG_11)(ARGS, jstring n, jint f, jint id, jint sub, jint type, jlong a) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, sub, type);
  if (it) fill_attributes(a, it);
  return it ? OK : NOT_FOUND;
}

JNI(jint, IDorvirenMetapool_1GetText)(ARGS, jstring n, jint f, jint id, jint sub, jobject w) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, sub, 0);
  return it ? bind_text(e, w, (char *)it->data) : NOT_FOUND;
}

JNI(jint, IDorvirenMetapool_1GetBlob)(ARGS, jstring n, jint f, jint id, jint sub, jobject w) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, sub, 0);
  return it ? bind_blob(e, w, it->data, it->len) : NOT_FOUND;
}

JNI(jint, IDorvirenMetapool_1GetUint32)(ARGS, jstring n, jint f, jint id, jintArray out) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, 0, 0);
  if (!it) return NOT_FOUND;
  jint v = (jint)it->num;
  if (out) (*e)->SetIntArrayRegion(e, out, 0, 1, &v);
  return OK;
}

JNI(jint, IDorvirenMetapool_1GetUint64)(ARGS, jstring n, jint f, jint id, jlongArray out) {
  ATTACHED;
  Item *it = pool_find(e, p, n, f, id, 0, 0);
  if (!it) return NOT_FOUND;
  if (out) (*e)->SetLongArrayRegion(e, out, 0, 1, &it->num);
  return OK;
}

JNI(jint, IDorvirenMetapool_1GetCursor)(ARGS, jstring jn, jint f, jint id, jint sub, jint type, jobject w) {
  ATTACHED;
  Obj *cur = obj_new(IID_CURSOR);
  char *n = js(e, jn);
  for (int i = 0; i < O->items.n; i++)
    if (matches(&O->items.v[i], n, f, id, sub, type)) copy_item(&cur->items, &O->items.v[i]);
  free(n);
  return bind_obj(e, w, cur);
}

JNI(jint, IDorvirenMetapoolCursor_1GetNextItem)(ARGS, jlong a) {
  ATTACHED;
  if (O->pos >= O->items.n) return END_OF_DATA;
  fill_attributes(a, &O->items.v[O->pos++]);
  return OK;
}

JNI(jint, IDorvirenMetapool_1RemoveAll)(ARGS0) { return remove_items(p); }

PLAIN(IDorvirenMetapool_1Refresh)
PLAIN(IDorvirenMetapool_1Read)

/* ---- Options and configuration ---- */

/* The number an object keeps in num: a zone id, an appender's level, a speed, a source id. */
static int set_num(jlong p, jint v) {
  ATTACHED;
  O->num = v;
  return OK;
}

static int get_num(JNIEnv *e, jlong p, jintArray out) {
  ATTACHED;
  if (!out) return INVALID_ARGUMENT;
  (*e)->SetIntArrayRegion(e, out, 0, 1, &O->num);
  return OK;
}

static int log_level;

static int set_log_level(jlong p, jint level) {
  ATTACHED;
  log_level = level;
  return OK;
}

static int option_set(JNIEnv *e, jlong p, jstring jid, const void *data, int len, int type) {
  ATTACHED;
  if (!jid) return INVALID_ARGUMENT;
  char *id = js(e, jid);
  int i = find(&O->items, id);
  if (i >= 0) del(&O->items, i);
  add(&O->items, id, data, len)->type = type;
  free(id);
  return OK;
}

/* The option named jid of p, or NULL. */
static Item *option_get(JNIEnv *e, jlong p, jstring jid) {
  char *id = js(e, jid);
  int i = find(&O->items, id);
  free(id);
  return i < 0 ? NULL : &O->items.v[i];
}

JNI(jint, IDorvirenOption_1SetOption)(ARGS, jstring id, jstring v) {
  char *t = js(e, v);
  int r = option_set(e, p, id, t, t ? strlen(t) : 0, 0);
  free(t);
  return r;
}

JNI(jint, IDorvirenOption_1SetOptionBlob)(ARGS, jstring id, jbyteArray v) {
  int len;
  unsigned char *b = jbytes(e, v, &len);
  int r = option_set(e, p, id, b, len, 1);
  free(b);
  return r;
}

JNI(jint, IDorvirenOption_1GetOption)(ARGS, jstring id, jobject w) {
  ATTACHED;
  Item *it = option_get(e, p, id);
  return it ? bind_text(e, w, (char *)it->data) : NOT_FOUND;
}

JNI(jint, IDorvirenOption_1GetOptionBlob)(ARGS, jstring id, jobject w) {
  ATTACHED;
  Item *it = option_get(e, p, id);
  return it ? bind_blob(e, w, it->data, it->len) : NOT_FOUND;
}

JNI(jint, IDorvirenOption_1GetOptionType)(ARGS, jstring id, jintArray out) {
  ATTACHED;
  Item *it = option_get(e, p, id);
  if (!it) return NOT_FOUND;
  if (out) (*e)->SetIntArrayRegion(e, out, 0, 1, &it->type);
  return OK;
}

JNI(jint, IDorvirenOption_1GetOptionID)(ARGS, jint i, jobject w) {
  ATTACHED;
  return i >= 0 && i < O->items.n ? bind_text(e, w, O->items.v[i].name) : NOT_FOUND;
}

PLAIN(IDorvirenOption_1GetOptionFlag)
PLAIN(IDorvirenOption_1GetOptionEnum)

/* The file holds, per option, a line "type name-bytes value-bytes" and then the two byte runs. */
JNI(jint, IDorvirenOption_1SaveOptions)(ARGS, jstring jf) {
  ATTACHED;
  FILE *f = open_named(e, jf, "wb");
  if (!f) return FAIL;
  for (int i = 0; i < O->items.n; i++) {
    Item *it = &O->items.v[i];
    fprintf(f, "%d %zu %d\n", it->type, strlen(it->name), it->len);
    fputs(it->name, f);
    fwrite(it->data, 1, it->len, f);
  }
  return fclose(f) ? FAIL : OK;
}

JNI(jint, IDorvirenOption_1LoadOptions)(ARGS, jstring jf) {
  ATTACHED;
  FILE *f = open_named(e, jf, "rb");
  if (!f) return NOT_FOUND;
  int type, nlen, len;
  while (fscanf(f, "%d %d %d", &type, &nlen, &len) == 3 && fgetc(f) == '\n' && nlen >= 0 && len >= 0) {
    char *name = calloc(1, nlen + 1);
    unsigned char *data = malloc(len + 1);
    if (fread(name, 1, nlen, f) == (size_t)nlen && fread(data, 1, len, f) == (size_t)len) {
      int i = find(&O->items, name);
      if (i >= 0) del(&O->items, i);
      add(&O->items, name, data, len)->type = type;
    }
    free(name), free(data);
  }
  fclose(f);
  return OK;
}

JNI(jint, IDorvirenOption_1ResetOptions)(ARGS0) { return remove_items(p); }

static jobject asset_manager;

JNI(void, setAssetManager)(JNIEnv *e, jclass c, jobject m) {
  if (asset_manager) (*e)->DeleteGlobalRef(e, asset_manager);
  asset_manager = m ? (*e)->NewGlobalRef(e, m) : NULL;
}

JNI(jint, IDorvirenConfig_1native_1SetAssetManager)(ARGS, jobject m) {
  ATTACHED;
  if (!m) return INVALID_ARGUMENT;
  if (O->gref) (*e)->DeleteGlobalRef(e, O->gref);
  O->gref = (*e)->NewGlobalRef(e, m);
  return OK;
}

JNI(jint, IDorvirenConfig_1GetDefaultFolders)(ARGS, jstring ja, jobject local, jobject shared) {
  ATTACHED;
  if (!ja) return INVALID_ARGUMENT;
  char *a = js(e, ja), *home = getenv("HOME"), *path = malloc(strlen(a) + (home ? strlen(home) : 0) + 16);
  sprintf(path, "%s/.%s", home ? home : "", a);
  int r = bind_text(e, local, path);
  sprintf(path, "/usr/share/%s", a);
  if (r == OK) r = bind_text(e, shared, path);
  free(a), free(path);
  return r;
}

JNI(jint, IDorvirenConfig_1SetPluginDirectory)(ARGS, jstring jd) {
  ATTACHED;
  char *d = js(e, jd);
  struct stat st;
  int r = d && !stat(d, &st) && S_ISDIR(st.st_mode) ? OK : NOT_FOUND;
  free(d);
  return r;
}

JNI(jint, IDorvirenConfig_1DeletePrsEntry)(ARGS, jstring jn) {
  ATTACHED;
  char *n = js(e, jn);
  int i = find(&O->items, n);
  free(n);
  if (i < 0) return NOT_FOUND;
  del(&O->items, i);
  return OK;
}

JNI(jint, IDorvirenConfig_1SetLogLevel)(ARGS, jint level) { return set_log_level(p, level); }

JNI(jint, IDorvirenConfig_1SetLog_1_1SWIG_10)(ARGS, jint level) { return set_log_level(p, level); }

JNI(jint, IDorvirenConfig_1SetLog_1_1SWIG_11)(ARGS, jint level) { return set_log_level(p, level); }

PLAIN(IDorvirenConfig_1GetVersion)
PLAIN(IDorvirenConfig_1RefreshNetworkInterfaces)

/* ---- Logging: one log for the library ---- */

static List log_lines;

/* Adds a line when level passes the log level, and writes it to each appender it passes. */
static int log_line(int level, const char *line) {
  if (level < log_level) return OK;
  add(&log_lines, NULL, line, strlen(line));
  for (int i = 0; i < 16; i++)
    if (appenders[i] && level >= appenders[i]->num) {
      fprintf(appenders[i]->out, "%s\n", line);
      fflush(appenders[i]->out);
    }
  return OK;
}

JNI(jint, IDorvirenLogger_1Message_1_1SWIG_10)(ARGS, jint level, jstring jm) {
  ATTACHED;
  char *m = js(e, jm);
  int r = m ? log_line(level, m) : INVALID_ARGUMENT;
  free(m);
  return r;
}

JNI(jint, IDorvirenLogger_1Message_1_1SWIG_11)(ARGS, jint level, jint id, jstring jmod, jstring jfile, jstring jfn) {
  ATTACHED;
  char *mod = js(e, jmod), *file = js(e, jfile), *fn = js(e, jfn);
  char *line = malloc((mod ? strlen(mod) : 0) + (file ? strlen(file) : 0) + (fn ? strlen(fn) : 0) + 32);
  sprintf(line, "%s(%d) %s %s", mod ? mod : "", id, file ? file : "", fn ? fn : "");
  int r = log_line(level, line);
  free(mod), free(file), free(fn), free(line);
  return r;
}

JNI(jint, IDorvirenLogConfig_1LogMessage)(ARGS, jint level, jstring jc, jstring jm) {
  ATTACHED;
  char *cat = js(e, jc), *m = js(e, jm);
  int r = INVALID_ARGUMENT;
  if (m) {
    char *line = malloc((cat ? strlen(cat) : 0) + strlen(m) + 3);
    sprintf(line, "%s: %s", cat ? cat : "", m);
    r = log_line(level, line);
    free(line);
  }
  free(cat), free(m);
  return r;
}

JNI(jint, IDorvirenLogConfig_1SetZoneID)(ARGS, jint v) { return set_num(p, v); }

JNI(jint, IDorvirenLogConfig_1GetZoneID)(ARGS, jintArray out) { return get_num(e, p, out); }

JNI(jint, IDorvirenLogConfig_1SetMDC)(ARGS, jstring k, jstring v) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenOption_1SetOption(e, c, p, s, k, v);
}

JNI(jint, IDorvirenLogConfig_1GetMDC)(ARGS, jstring k, jobject w) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenOption_1GetOption(e, c, p, s, k, w);
}

JNI(jint, IDorvirenLog_1SetLogLevel)(ARGS, jint level) { return set_log_level(p, level); }

JNI(jint, IDorvirenLog_1Read)(ARGS, jobject w) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  if (!log_lines.n) return END_OF_DATA;
  int r = bind_text(e, w, (char *)log_lines.v[0].data);
  if (r == OK) del(&log_lines, 0);
  return r;
}

JNI(jint, IDorvirenLog_1ReadCancel)(ARGS0) {
  ATTACHED;
  O->cancel = 1;
  return OK;
}

static int appender_open(Obj *o, FILE *f) {
  if (!f) return FAIL;
  appender_close(o);
  o->out = f;
  for (int i = 0; i < 16; i++)
    if (!appenders[i]) return appenders[i] = o, OK;
  appender_close(o);
  return FAIL;
}

JNI(jint, IDorvirenLogAppender_1Open_1_1SWIG_10)(ARGS, jint mode, jstring jn) {
  ATTACHED;
  return appender_open(O, open_named(e, jn, "a"));
}

JNI(jint, IDorvirenLogAppender_1Open_1_1SWIG_11)(ARGS0) {
  ATTACHED;
  return appender_open(O, stderr);
}

JNI(jint, IDorvirenLogAppender_1Close)(ARGS0) {
  ATTACHED;
  appender_close(O);
  return OK;
}

JNI(jint, IDorvirenLogAppender_1SetLevel_1_1SWIG_10)(ARGS, jint level) { return set_num(p, level); }

JNI(jint, IDorvirenLogAppender_1SetLevel_1_1SWIG_11)(ARGS, jint level) { return set_num(p, level); }

PLAIN(IDorvirenLogAppender_1SetLayout)

/* ---- Files and data ports ---- */

static const char *content_type(const char *url) {
  static const char *types[][2] = {{".txt", "text/plain"}, {".xml", "text/xml"}, {".html", "text/html"},
                                   {".json", "application/json"}, {".jpg", "image/jpeg"}, {".png", "image/png"},
                                   {".mp3", "audio/mpeg"}, {".mp4", "video/mp4"}, {".mkv", "video/x-matroska"}};
  const char *dot = url ? strrchr(url, '.') : NULL;
  for (size_t i = 0; dot && i < sizeof types / sizeof *types; i++)
    if (!strcasecmp(dot, types[i][0])) return types[i][1];
  return "application/octet-stream";
}

static int file_open(Obj *o, int flags) {
  if (o->fd < 0 && o->str) o->fd = open(path_of(o->str), O_RDWR | O_CREAT | flags, 0644);
  return o->fd < 0 ? FAIL : OK;
}

/* The state that I/O on o meets first: CANCELLED, FAIL when not open, else OK. */
static int io_state(Obj *o) { return o->cancel ? CANCELLED : o->fd < 0 ? FAIL : OK; }

/* Moves bytes[0] bytes (at most the array's length) between data and o's file at off; off < 0
   reads at o's position and appends. */
static int transfer(JNIEnv *e, Obj *o, jbyteArray data, jlong off, jintArray bytes, int writing) {
  int r = io_state(o);
  if (r != OK) return r;
  if (!data || !bytes) return INVALID_ARGUMENT;
  jint n, len = (*e)->GetArrayLength(e, data);
  (*e)->GetIntArrayRegion(e, bytes, 0, 1, &n);
  if (n < 0 || n > len) n = len;
  jbyte *b = malloc(n + 1);
  ssize_t k;
  if (writing) {
    (*e)->GetByteArrayRegion(e, data, 0, n, b);
    k = off < 0 ? write(o->fd, b, n) : pwrite(o->fd, b, n, off);
  } else {
    k = pread(o->fd, b, n, off < 0 ? o->pos : off);
    if (k > 0) (*e)->SetByteArrayRegion(e, data, 0, k, b);
    if (off < 0 && k > 0) o->pos += k;
  }
  free(b);
  if (k < 0) return FAIL;
  jint moved = k;
  (*e)->SetIntArrayRegion(e, bytes, 0, 1, &moved);
  return OK;
}

JNI(jint, IDorvirenFile_1Reconnect)(ARGS, jstring url) {
  ATTACHED;
  if (!url) return INVALID_ARGUMENT;
  if (O->fd >= 0) close(O->fd);
  O->fd = -1;
  free(O->str);
  O->str = js(e, url);
  return OK;
}

JNI(jint, IDorvirenFile_1Open)(ARGS0) {
  ATTACHED;
  return O->cancel ? CANCELLED : file_open(O, 0);
}

JNI(jint, IDorvirenFile_1Close)(ARGS0) {
  ATTACHED;
  if (O->fd < 0) return FAIL;
  close(O->fd);
  O->fd = -1;
  return OK;
}

JNI(jint, IDorvirenFile_1Read)(ARGS, jbyteArray d, jlong off, jintArray n) {
  ATTACHED;
  return transfer(e, O, d, off < 0 ? 0 : off, n, 0);
}

JNI(jint, IDorvirenFile_1Write)(ARGS, jbyteArray d, jlong off, jintArray n) {
  ATTACHED;
  return transfer(e, O, d, off < 0 ? 0 : off, n, 1);
}

JNI(jlong, IDorvirenFile_1GetSize)(ARGS0) {
  struct stat st;
  if (!p || !O->str) return 0;
  return (O->fd >= 0 ? fstat(O->fd, &st) : stat(path_of(O->str), &st)) ? 0 : st.st_size;
}

JNI(jint, IDorvirenFile_1SetSize)(ARGS, jlong size) {
  ATTACHED;
  int r = io_state(O);
  return r != OK ? r : ftruncate(O->fd, size) ? FAIL : OK;
}

JNI(jint, IDorvirenFile_1Flush)(ARGS0) {
  ATTACHED;
  int r = io_state(O);
  return r != OK ? r : fsync(O->fd) ? FAIL : OK;
}

JNI(jstring, IDorvirenFile_1GetURL)(ARGS0) { return p ? jstr(e, O->str) : NULL; }

JNI(jstring, IDorvirenFile_1GetContentType)(ARGS0) {
  return p ? jstr(e, content_type(O->str)) : NULL;
}

/* Cancel and Enable of the files, data ports, media sources, control points and media manager. */
int set_cancel(jlong p, int on) {
  ATTACHED;
  O->cancel = on;
  return OK;
}

JNI(jint, IDorvirenFile_1Cancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenFile_1Enable)(ARGS0) { return set_cancel(p, 0); }
ZERO(IDorvirenFile_1GetCaps)
ZERO(IDorvirenFile_1GetType)
ZERO(IDorvirenFile_1GetDuration)
PLAIN(IDorvirenFile_1GetCacheHints)
PLAIN(IDorvirenFile_1WakeDevice)

JNI(jint, IDorvirenDataPort_1Open)(ARGS, jstring url) {
  ATTACHED;
  if (!url) return INVALID_ARGUMENT;
  if (O->cancel) return CANCELLED;
  if (O->fd >= 0) close(O->fd);
  O->fd = -1;
  O->pos = 0;
  free(O->str);
  O->str = js(e, url);
  return file_open(O, O_APPEND);
}

JNI(jint, IDorvirenDataPort_1Close)(ARGS0) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenFile_1Close(e, c, p);
}

JNI(jint, IDorvirenDataPort_1Read)(ARGS, jbyteArray d, jintArray n) {
  ATTACHED;
  return transfer(e, O, d, -1, n, 0);
}

JNI(jint, IDorvirenDataPort_1Write)(ARGS, jbyteArray d, jintArray n) {
  ATTACHED;
  return transfer(e, O, d, -1, n, 1);
}

JNI(jint, IDorvirenDataPort_1Cancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenDataPort_1Enable)(ARGS0) { return set_cancel(p, 0); }

/* ---- Event queues ---- */

static int post(Obj *q, const void *event) {
  add(&q->items, NULL, event, STRUCT_SIZE);
  return OK;
}

JNI(jint, IDorvirenEventQueue_1Post)(ARGS, jlong ev) {
  ATTACHED;
  return ev ? post(O, (void *)(intptr_t)ev) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenEventQueue_1Read)(ARGS, jlong ev) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  if (!ev) return INVALID_ARGUMENT;
  if (!O->items.n) return TIMEOUT;
  memcpy((void *)(intptr_t)ev, O->items.v[0].data, STRUCT_SIZE);
  del(&O->items, 0);
  return OK;
}

JNI(jint, IDorvirenEventQueue_1ReadCancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenEventQueue_1ReadEnable)(ARGS0) { return set_cancel(p, 0); }

JNI(jint, IDorvirenEventQueue_1RemoveAll)(ARGS0) { return remove_items(p); }

/* ---- Media sources ---- */

static int bind_watch(JNIEnv *e, jobject w, const char *url) {
  List l = {0};
  add(&l, "url", url, strlen(url))->type = TYPE_TEXT;
  return bind_pool(e, w, &l);
}

JNI(jint, IDorvirenVFS_1Open)(ARGS, jstring url, jint f, jlong a, jobject attr, jobject w) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  char *u = js(e, url);
  struct stat st;
  if (!u || stat(path_of(u), &st)) {
    free(u);
    return NOT_FOUND;
  }
  free(O->str);
  O->str = u;
  O->state = 1;
  return w ? bind_watch(e, w, u) : OK;
}

JNI(jint, IDorvirenVFS_1OpenSource)(ARGS, jlong src) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  if (!src) return INVALID_ARGUMENT;
  O->state = 1;
  return OK;
}

JNI(jint, IDorvirenVFS_1Watch_1_1SWIG_10)(ARGS, jobject w) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  return O->str ? bind_watch(e, w, O->str) : FAIL;
}

JNI(jint, IDorvirenVFS_1Watch_1_1SWIG_11)(ARGS, jobject w) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenVFS_1Watch_1_1SWIG_10(e, c, p, s, w);
}

JNI(jint, IDorvirenVFS_1Close)(ARGS0) {
  ATTACHED;
  O->state = 0;
  return OK;
}

JNI(jint, IDorvirenVFS_1Cancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenVFS_1Enable)(ARGS0) { return set_cancel(p, 0); }

/* The stream and title queries answer FAIL until a source is open. */
#define SOURCE_QUERY(name) \
  JNI(jint, name)(ARGS0) { ATTACHED; return O->cancel ? CANCELLED : O->state ? OK : FAIL; }
SOURCE_QUERY(IDorvirenVFS_1GetAudioStream)
SOURCE_QUERY(IDorvirenVFS_1GetVideoStream)
SOURCE_QUERY(IDorvirenVFS_1GetSubpictureStream)
SOURCE_QUERY(IDorvirenVFS_1GetMediaInfo)
SOURCE_QUERY(IDorvirenVFS_1GetTitleInfo)
SOURCE_QUERY(IDorvirenVFS_1GetChapterInfo)
PLAIN(IDorvirenVFS_1SetThumbFormat)
PLAIN(IDorvirenVFS_1SetThumbQuality)

/* ---- Muxing, track copying and selection ---- */

/* Keeps the object at q as o's peer, with a reference. */
static int keep_peer(JNIEnv *e, Obj *o, jlong q) {
  if (!q) return INVALID_ARGUMENT;
  PTR(q)->refs++;
  if (o->peer) obj_release(e, o->peer);
  o->peer = PTR(q);
  return OK;
}

JNI(jint, IDorvirenMuxer_1Initialize_1_1SWIG_12)(ARGS, jint f, jlong file) {
  ATTACHED;
  O->num = 0;
  return keep_peer(e, O, file);
}

JNI(jint, IDorvirenMuxer_1Initialize_1_1SWIG_11)(ARGS, jint f, jlong file) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenMuxer_1Initialize_1_1SWIG_12(e, c, p, s, f, file);
}

JNI(jint, IDorvirenMuxer_1Initialize_1_1SWIG_10)(ARGS, jint f, jlong file) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenMuxer_1Initialize_1_1SWIG_12(e, c, p, s, f, file);
}

JNI(jint, IDorvirenMuxer_1AddTrack)(ARGS, jlong type, jobject t, jintArray id) {
  ATTACHED;
  if (!id) return INVALID_ARGUMENT;
  O->num++;
  (*e)->SetIntArrayRegion(e, id, 0, 1, &O->num);
  return OK;
}

JNI(jint, IDorvirenMuxer_1DeliverSample)(ARGS, jbyteArray d, jint track) {
  ATTACHED;
  if (track < 1 || track > O->num) return NOT_FOUND;
  if (!O->peer) return FAIL;
  int r = O->peer->cancel ? CANCELLED : file_open(O->peer, 0), len;
  struct stat st;
  if (r != OK || fstat(O->peer->fd, &st)) return r != OK ? r : FAIL;
  unsigned char *b = jbytes(e, d, &len);
  r = pwrite(O->peer->fd, b, len, st.st_size) == len ? OK : FAIL;
  free(b);
  return r;
}

JNI(jint, IDorvirenMuxer_1Finalize)(ARGS0) {
  ATTACHED;
  return !O->peer || O->peer->fd < 0 || fsync(O->peer->fd) ? FAIL : OK;
}

JNI(jint, IDorvirenTrackCopier_1SetCopierTrackTarget)(ARGS, jlong track, jlong file) {
  ATTACHED;
  return keep_peer(e, O, file);
}

JNI(jint, IDorvirenTrackCopier_1SetCopierTarget)(ARGS, jstring label) {
  ATTACHED;
  if (!label) return INVALID_ARGUMENT;
  free(O->str);
  O->str = js(e, label);
  return OK;
}

JNI(jint, IDorvirenTrackCopier_1EnableCopier)(ARGS0) {
  ATTACHED;
  return O->str ? OK : FAIL;
}

PLAIN(IDorvirenTrackCopier_1SetCopierSourceID)
PLAIN(IDorvirenTrackCopier_1SetCopierTrackFormat)
PLAIN(IDorvirenTrackCopier_1SetCopierTimeEventsInterval)
PLAIN(IDorvirenTrackCopier_1GetCopierStatus)
PLAIN(IDorvirenTrackCopier_1GetTrackCopierStatus)
PLAIN(IDorvirenTrackCopier_1DisableCopier)
PLAIN(IDorvirenTrackCopier_1ResetCopier)
PLAIN(IDorvirenTrackSelector_1Select)
PLAIN(IDorvirenTrackSelector_1SelectChild)

/* ---- Windows, bitmaps, overlays, painting ---- */

/* Window events: 1 position, 2 full screen, 3 screen saver, with the value given. */
static int window_event(Obj *w, int type, int value) {
  if (type == 2) w->state = value;
  if (!w->peer) return OK;
  unsigned char ev[STRUCT_SIZE] = {0};
  memcpy(ev, &(Event){type, w->num, value}, sizeof(Event));
  return post(w->peer, ev);
}

JNI(jint, IDorvirenWindow_1SetEventQueue)(ARGS, jlong q) {
  ATTACHED;
  if (q) return keep_peer(e, O, q);
  if (O->peer) obj_release(e, O->peer);
  O->peer = NULL;
  return OK;
}

JNI(jint, IDorvirenWindow_1SetEventSourceID)(ARGS, jint id) { return set_num(p, id); }

JNI(jint, IDorvirenWindow_1SetWindowPos)(ARGS, jlong r) {
  ATTACHED;
  return r ? window_event(O, 1, 0) : INVALID_ARGUMENT;
}

JNI(jint, IDorvirenWindow_1SetFullscreen)(ARGS, jint v) {
  ATTACHED;
  return window_event(O, 2, v);
}

JNI(jint, IDorvirenWindow_1SetScreenSaver)(ARGS, jint v) {
  ATTACHED;
  return window_event(O, 3, v);
}

/* The device name carries the window's event source id. */
JNI(jint, IDorvirenWindow_1GetWindowDeviceName)(ARGS, jobject w) {
  ATTACHED;
  char name[32];
  sprintf(name, "window%d", O->num);
  return bind_text(e, w, name);
}

/* Bit 1: an event queue is set; bit 2: full screen. */
JNI(jint, IDorvirenWindow_1GetCaps)(ARGS0) {
  return p ? (O->peer ? 1 : 0) | (O->state ? 2 : 0) : 0;
}

JNI(jint, IDorvirenWindow_1InitBitmap)(ARGS, jobject w) {
  ATTACHED;
  return bind_obj(e, w, obj_new(IID_BITMAP));
}

JNI(jint, IDorvirenWindow_1InitOverlay)(ARGS, jint luma, jint chroma, jobject w) {
  ATTACHED;
  return bind_obj(e, w, obj_new(IID_OVERLAY));
}

PLAIN(IDorvirenWindow_1GetDeviceName)
PLAIN(IDorvirenWindow_1GetClientRect)

JNI(jint, IDorvirenWindowBitmap_1AssignImage)(ARGS, jbyteArray img) {
  return Java_com_dorviren_sdk_DorvirenJNI_IDorvirenBlob_1Assign(e, c, p, s, img);
}

JNI(jint, IDorvirenWindowBitmap_1SaveImage)(ARGS, jobject w) {
  ATTACHED;
  return bind_blob(e, w, O->buf, O->len);
}

PLAIN(IDorvirenWindowBitmap_1AssignUpdate)
PLAIN(IDorvirenWindowBitmap_1Resize)
PLAIN(IDorvirenWindowBitmap_1GetSize)
PLAIN(IDorvirenWindowBitmap_1Premultiply)
PLAIN(IDorvirenWindowBitmap_1DrawRect)
PLAIN(IDorvirenWindowBitmap_1DrawString)
PLAIN(IDorvirenWindowBitmap_1DrawBitmap_1_1SWIG_10)
PLAIN(IDorvirenWindowBitmap_1DrawBitmap_1_1SWIG_11)
PLAIN(IDorvirenWindowBitmap_1Assign)
PLAIN(IDorvirenWindowOverlay_1SetVisible)
PLAIN(IDorvirenWindowOverlay_1SetCropping)
PLAIN(IDorvirenWindowOverlay_1SetScaling)
PLAIN(IDorvirenWindowOverlay_1Sync)
PLAIN(IDorvirenPainter_1Paint)

/* ---- Audio ---- */

JNI(jint, IDorvirenAudioCodec_1Write)(ARGS, jbyteArray d, jint size) {
  ATTACHED;
  return d && size >= 0 && size <= (*e)->GetArrayLength(e, d) ? OK : INVALID_ARGUMENT;
}

PLAIN(IDorvirenAudioCodec_1Drain)
PLAIN(IDorvirenAudioCodec_1Flush)
PLAIN(IDorvirenAudioCodec_1SetEncoderConfig)
PLAIN(IDorvirenAudioCodec_1GetEncoderInfo)

JNI(jint, IDorvirenAudiobookPlayer_1SetAudiobookSpeed)(ARGS, jint v) { return set_num(p, v); }

JNI(jint, IDorvirenAudiobookPlayer_1GetAudiobookSpeed)(ARGS, jintArray out) { return get_num(e, p, out); }

PLAIN(IDorvirenAudiobookPlayer_1ScanForward)
PLAIN(IDorvirenAudiobookPlayer_1ScanBackwards)

/* ---- Renderer control and live streams ---- */

JNI(jint, IDorvirenControlPoint_1ConnectTo)(ARGS, jstring svc, jint source) {
  ATTACHED;
  if (O->cancel) return CANCELLED;
  if (!svc) return INVALID_ARGUMENT;
  free(O->str);
  O->str = js(e, svc);
  O->num = source;
  return OK;
}

/* The renderer's type is the source given to ConnectTo; its caps are 1 once connected. */
JNI(jint, IDorvirenControlPoint_1GetRendererType)(ARGS0) {
  return !p ? 0 : O->cancel ? CANCELLED : O->str ? O->num : 0;
}

JNI(jint, IDorvirenControlPoint_1GetRendererCaps)(ARGS0) {
  return !p ? 0 : O->cancel ? CANCELLED : O->str != NULL;
}

JNI(jint, IDorvirenControlPoint_1IsPlayable)(ARGS0) {
  ATTACHED;
  return O->cancel ? CANCELLED : OK;
}

JNI(jint, IDorvirenControlPoint_1GetPlaylist)(ARGS, jobject w) {
  ATTACHED;
  return O->cancel ? CANCELLED : bind_obj(e, w, obj_new(IID_PLAYLIST));
}

JNI(jint, IDorvirenControlPoint_1Cancel)(ARGS0) { return set_cancel(p, 1); }
JNI(jint, IDorvirenControlPoint_1Enable)(ARGS0) { return set_cancel(p, 0); }

JNI(jint, IDorvirenLiveStream_1WriteMetadata)(ARGS, jlong pool) {
  ATTACHED;
  return pool ? OK : INVALID_ARGUMENT;
}

PLAIN(IDorvirenLiveStream_1Write)
PLAIN(IDorvirenLiveStream_1WriteDiscontinuity)
PLAIN(IDorvirenLiveStream_1WriteFormatChange)
PLAIN(IDorvirenLiveStream_1SignalServiceChange)
PLAIN(IDorvirenLiveStream_1Drain)
PLAIN(IDorvirenLiveStream_1Flush)
