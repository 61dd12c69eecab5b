/*
 * Stand-in for the native RTDX library rtdxlibc (see README, stubs): only the natives of
 * rtdxlibcJNI that the project's jobs reach. The constants have values of their own (RTDX_SUCCESS
 * is 0), the sizes are those of the structs below, and arrays and cells live on the C heap. The
 * build compiles this file into the folder DirectoryService.getJavaDir() names, as rtdxlibc.dll.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef int32_t RTDX_INT32_TYPE;
typedef int RTDX_linkmodes;
typedef struct { int hwunit; uint32_t modeID, port_config, pins_used, port_options; } RTDX_HWmode;
typedef struct { RTDX_HWmode mode; float clockscale; } RTDX_modequery;
typedef struct { uint32_t clockfreq, avail_pins, avail_ports; } RTDX_EMUinfo;
typedef struct { unsigned short vt; uint16_t wReserved1, wReserved2, wReserved3; void *parray; } RTDX_Variant;

#define FN(type, name) JNIEXPORT type JNICALL Java_com_ti_debug_engine_scripting_rtdxlibcJNI_##name
#define CONST(name, value) FN(jint, name)(JNIEnv *env, jclass cls) { return (jint)(value); }
#define PTR(p) ((void *)(intptr_t)(p))
#define HANDLE(p) ((jlong)(intptr_t)(p))

CONST(get_1RTDX_1READ, 0)
CONST(get_1RTDX_1WRITE, 1)
CONST(get_1RTDX_1UNKNOWN, 2)
CONST(get_1RTDX_1READ_1ONLY, 0)
CONST(get_1RTDX_1APPEND, 1)
CONST(get_1RTDX_1OVER_1WRITE, 2)
CONST(get_1RTDX_1CHANNEL_1ENABLED, 0)
CONST(get_1RTDX_1CHANNEL_1DISABLED, 1)
CONST(get_1RTDX_1LINEAR, 0)
CONST(get_1RTDX_1CIRCULAR, 1)
CONST(get_1RTDX_1BOOL_1FALSE, 0)
CONST(get_1RTDX_1BOOL_1TRUE, 1)
CONST(get_1RTDX_1SUCCESS, 0)
CONST(get_1RTDX_1FAILURE, 0x80004005u)
CONST(get_1RTDX_1ERR_1ON_1CREATE, 0x97650003u)
CONST(get_1RTDX_1ERR_1BAD_1CHANNEL, 0x97650004u)
CONST(get_1RTDX_1ERR_1BAD_1TYPE, 0x97650005u)
CONST(get_1RTDX_1END_1OF_1FILE, 0x97650002u)
CONST(get_1RTDX_1NO_1DATA_1AVAILABLE, 0x9765001Eu)
CONST(get_1RTDX_1ERR_1WRITE_1FAILED, 0x97650006u)
CONST(get_1RTDX_1ERR_1BAD_1VERSION, 0x97650007u)
CONST(get_1RTDX_1ERR_1NOT_1OPEN, 0x97650008u)
CONST(get_1RTDX_1NOT_1IMPLEMENTED, 0x97650009u)
CONST(get_1RTDX_1NO_1LOG_1FILE, 0x9765000Au)
CONST(get_1RTDX_1ERR_1BAD_1MESSAGE, 0x9765000Bu)
CONST(get_1RTDX_1FILE_1NOT_1FOUND, 0x9765000Cu)
CONST(get_1RTDX_1NOT_1COMPLETE, 0x9765000Du)
CONST(get_1RTDX_1ON_1RUNNING, 0)
CONST(get_1RTDX_1ON_1COMPLETED, 1)
CONST(get_1RTDX_1ON_1LOADED, 2)
CONST(get_1RTDX_1ON_1RESTARTED, 3)
CONST(get_1RTDX_1ON_1RESET, 4)
CONST(get_1RTDX_1ON_1HALTED, 5)
CONST(get_1Get_1Config, 0)
CONST(get_1Set_1Config, 1)
CONST(get_1Default_1Config, 2)
CONST(get_1Query_1Modes, 3)
CONST(get_1Query_1EMUinfo, 4)
CONST(get_1Sim_1Rtdx_1Symbols, 5)
CONST(get_1Config_1END, 6)
CONST(get_1HW_1NONE, 0)
CONST(get_1HW_1JTAG, 1)
CONST(get_1HW_1IceRTDX, 2)
CONST(get_1HW_1HPRTDX0, 3)
CONST(get_1HW_1Simulator, 4)
CONST(get_1HW_1END, 5)
CONST(get_1EMU0_1PIN, 1)
CONST(get_1EMU1_1PIN, 2)
CONST(get_1NO_1PORT_1OPTIONS, 0)
CONST(get_1Mode_1NONE, 0)
CONST(get_1Mode_1JTAG, 1)
CONST(get_1Mode_1simulator, 2)
CONST(get_1Mode_1IceRTDX, 3)
CONST(get_1Mode_1HPRTDX0, 4)
CONST(get_1Mode_1END, 5)
CONST(get_1sizeof_1RTDX_1modequery, sizeof(RTDX_modequery))
CONST(get_1sizeof_1RTDX_1linkmodes, sizeof(RTDX_linkmodes))
CONST(get_1sizeof_1RTDX_1HWmode, sizeof(RTDX_HWmode))
CONST(get_1sizeof_1RTDX_1EMUinfo, sizeof(RTDX_EMUinfo))
CONST(get_1sizeof_1RTDX_1INT32_1TYPE, sizeof(RTDX_INT32_TYPE))
CONST(get_1sizeof_1RTDX_1Variant, sizeof(RTDX_Variant))
CONST(get_1sizeof_1_1_1int64, sizeof(int64_t))

/* Arrays of n elements: new, delete, getitem and setitem. */
#define ARRAY(name, ctype, jtype) \
	FN(jlong, new_1a##name)(JNIEnv *env, jclass cls, jint n) { return HANDLE(calloc(n, sizeof(ctype))); } \
	FN(void, delete_1a##name)(JNIEnv *env, jclass cls, jlong a) { free(PTR(a)); } \
	FN(jtype, a##name##_1getitem)(JNIEnv *env, jclass cls, jlong a, jint i) { return ((ctype *)PTR(a))[i]; } \
	FN(void, a##name##_1setitem)(JNIEnv *env, jclass cls, jlong a, jint i, jtype v) { ((ctype *)PTR(a))[i] = (ctype)v; }

ARRAY(RTDX_1BYTE_1TYPE, unsigned char, jshort)
ARRAY(RTDX_1INT16_1TYPE, int16_t, jshort)
ARRAY(RTDX_1INT32_1TYPE, RTDX_INT32_TYPE, jint)
ARRAY(RTDX_1FLOAT_1TYPE, float, jfloat)
ARRAY(RTDX_1DOUBLE_1TYPE, double, jdouble)

/* Cells: one value each. */
FN(jlong, new_1pRTDX_1INT32_1TYPE)(JNIEnv *env, jclass cls) { return HANDLE(calloc(1, sizeof(RTDX_INT32_TYPE))); }
FN(jlong, copy_1pRTDX_1INT32_1TYPE)(JNIEnv *env, jclass cls, jint v)
{
	RTDX_INT32_TYPE *p = malloc(sizeof(RTDX_INT32_TYPE));
	*p = v;
	return HANDLE(p);
}
FN(void, delete_1pRTDX_1INT32_1TYPE)(JNIEnv *env, jclass cls, jlong p) { free(PTR(p)); }
FN(void, pRTDX_1INT32_1TYPE_1assign)(JNIEnv *env, jclass cls, jlong p, jint v) { *(RTDX_INT32_TYPE *)PTR(p) = v; }
FN(jint, pRTDX_1INT32_1TYPE_1value)(JNIEnv *env, jclass cls, jlong p) { return *(RTDX_INT32_TYPE *)PTR(p); }
FN(jlong, new_1pRTDX_1linkmodes)(JNIEnv *env, jclass cls) { return HANDLE(calloc(1, sizeof(RTDX_linkmodes))); }
FN(void, pRTDX_1linkmodes_1assign)(JNIEnv *env, jclass cls, jlong p, jint v) { *(RTDX_linkmodes *)PTR(p) = v; }
FN(jlong, new_1pRTDX_1modequery)(JNIEnv *env, jclass cls) { return HANDLE(calloc(1, sizeof(RTDX_modequery))); }
FN(jlong, new_1pRTDX_1EMUinfo)(JNIEnv *env, jclass cls) { return HANDLE(calloc(1, sizeof(RTDX_EMUinfo))); }
FN(jlong, new_1pRTDX_1HWmode)(JNIEnv *env, jclass cls) { return HANDLE(calloc(1, sizeof(RTDX_HWmode))); }

/* The struct fields that are used. */
FN(jlong, get_1RTDX_1modequery_1mode)(JNIEnv *env, jclass cls, jlong q) { return HANDLE(&((RTDX_modequery *)PTR(q))->mode); }
FN(jint, get_1RTDX_1HWmode_1hwunit)(JNIEnv *env, jclass cls, jlong m) { return ((RTDX_HWmode *)PTR(m))->hwunit; }
FN(void, set_1RTDX_1HWmode_1modeID)(JNIEnv *env, jclass cls, jlong m, jlong v) { ((RTDX_HWmode *)PTR(m))->modeID = (uint32_t)v; }
FN(void, set_1RTDX_1HWmode_1port_1config)(JNIEnv *env, jclass cls, jlong m, jlong v) { ((RTDX_HWmode *)PTR(m))->port_config = (uint32_t)v; }
FN(void, set_1RTDX_1HWmode_1pins_1used)(JNIEnv *env, jclass cls, jlong m, jlong v) { ((RTDX_HWmode *)PTR(m))->pins_used = (uint32_t)v; }
FN(void, set_1RTDX_1HWmode_1port_1options)(JNIEnv *env, jclass cls, jlong m, jlong v) { ((RTDX_HWmode *)PTR(m))->port_options = (uint32_t)v; }
FN(jlong, get_1RTDX_1HWmode_1port_1options)(JNIEnv *env, jclass cls, jlong m) { return ((RTDX_HWmode *)PTR(m))->port_options; }
