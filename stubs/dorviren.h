/* Shared by the two files of the stand-in for the SDK's native library (dorviren.c, dorviren_mm.c). */
#ifndef DORVIREN_STUB_H
#define DORVIREN_STUB_H

#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { OK = 0, FAIL = -1, INVALID_ARGUMENT = -2, NOT_ATTACHED = -3, NO_INTERFACE = -4,
       NOT_FOUND = -5, END_OF_DATA = -6, TIMEOUT = -7, CANCELLED = -8 };

/* Interface ids, what each wrapper's getIid returns. */
enum { IID_UNKNOWN = 1, IID_UTF8, IID_BLOB, IID_METAPOOL, IID_CURSOR, IID_OPTION, IID_CONFIG,
       IID_LOGGER, IID_LOGCONFIG, IID_LOG, IID_APPENDER, IID_FILE, IID_DATAPORT, IID_EVENTQUEUE,
       IID_VFS, IID_MUXER, IID_COPIER, IID_SELECTOR, IID_WINDOW, IID_BITMAP, IID_OVERLAY,
       IID_PAINTER, IID_AUDIOCODEC, IID_AUDIOBOOK, IID_PLAYER, IID_CONTROLPOINT, IID_PLAYLIST,
       IID_LIVESTREAM, IID_MM, IID_COUNT };

/* Metapool item types that the Add calls give. */
enum { TYPE_TEXT = 1, TYPE_UINT32 = 2, TYPE_UINT64 = 3 };

/* Every struct proxy's native memory has this size, zeroed by new_X. */
#define STRUCT_SIZE 64

typedef struct { char *name; unsigned char *data; int len, flags, id, sub, type; jlong num; } Item;
typedef struct { Item *v; int n; } List;

typedef struct Obj {
  int iid, refs;
  char *str;             /* a string's text, or the url, path or name the object was given */
  unsigned char *buf;    /* a blob's or image's bytes */
  int len;
  List items;            /* pool items, options, queued events, MDC, nodes */
  int fd, cancel, num, state;
  jlong pos;
  struct Obj *peer;      /* an object handed in and kept, with a reference: file, event queue */
  FILE *out;
  jobject gref;
  void *ext;             /* the media manager's own state */
} Obj;

/* The leading arguments of a native method on an object: its pointer p and its wrapper s. */
#define ARGS0 JNIEnv *e, jclass c, jlong p
#define ARGS ARGS0, jobject s
#define JNI(type, name) JNIEXPORT type JNICALL Java_com_dorviren_sdk_DorvirenJNI_##name
#define O ((Obj *)(intptr_t)p)
#define PTR(x) ((Obj *)(intptr_t)(x))
#define ATTACHED if (!p) return NOT_ATTACHED

char *dupstr(const char *s);
char *js(JNIEnv *e, jstring s);
jstring jstr(JNIEnv *e, const char *s);
Item *add(List *l, const char *name, const void *data, int len);
Item *copy_item(List *l, const Item *it);
void del(List *l, int i);
void clear(List *l);
int find(const List *l, const char *name);
Obj *obj_new(int iid);
int obj_release(JNIEnv *e, Obj *o);
int bind_obj(JNIEnv *e, jobject wrapper, Obj *o);
int bind_text(JNIEnv *e, jobject wrapper, const char *text);
int bind_pool(JNIEnv *e, jobject wrapper, List *items);
int set_cancel(jlong p, int on);
void mm_free(JNIEnv *e, Obj *o);

#endif
