/*
 * Stand-in for the head unit's native client of its backup store (libbackupdata_client_jni),
 * which is not available here. It serves SettingBackup's native methods and keeps every slot's
 * JSON text in memory for the life of the process.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SLOTS 256

static char **g_slots;

/* The slot of a payload: its "BackupItem", or else the slot of the BackupIndex constant named by
 * its first key (that constant's index field). -1 when there is none. */
static int slot_of(JNIEnv *env, const char *json) {
    const char *item = strstr(json, "\"BackupItem\":");
    if (item != NULL) {
        return (int) strtol(item + strlen("\"BackupItem\":"), NULL, 10);
    }
    if (strncmp(json, "{\"", 2) != 0) {
        return -1;
    }
    const char *end = strchr(json + 2, '"');
    if (end == NULL) {
        return -1;
    }
    char name[128];
    size_t len = (size_t) (end - json - 2);
    if (len >= sizeof(name)) {
        return -1;
    }
    memcpy(name, json + 2, len);
    name[len] = '\0';
    jclass cls = (*env)->FindClass(env, "gaei/thundersoft/backup/SettingBackup$BackupIndex");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, cls, "valueOf",
            "(Ljava/lang/String;)Lgaei/thundersoft/backup/SettingBackup$BackupIndex;");
    jobject index = (*env)->CallStaticObjectMethod(env, cls, valueOf, (*env)->NewStringUTF(env, name));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    return (*env)->GetIntField(env, index, (*env)->GetFieldID(env, cls, "index", "I"));
}

static jboolean store_write(JNIEnv *env, const char *json) {
    int slot = slot_of(env, json);
    if (g_slots == NULL || slot < 0 || slot >= SLOTS) {
        return JNI_FALSE;
    }
    free(g_slots[slot]);
    g_slots[slot] = strdup(json);
    return JNI_TRUE;
}

static const char *store_read(int slot) {
    return (g_slots != NULL && slot >= 0 && slot < SLOTS && g_slots[slot] != NULL) ? g_slots[slot] : "{}";
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeInit(JNIEnv *env, jobject self) {
    if (g_slots == NULL) {
        g_slots = calloc(SLOTS, sizeof(char *));
    }
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeUninit(JNIEnv *env, jobject self) {
    if (g_slots != NULL) {
        for (int i = 0; i < SLOTS; i++) {
            free(g_slots[i]);
        }
        free(g_slots);
        g_slots = NULL;
    }
}

JNIEXPORT jboolean JNICALL Java_gaei_thundersoft_backup_SettingBackup_writeNativeBackup(JNIEnv *env, jobject self,
        jstring values) {
    const char *json = (*env)->GetStringUTFChars(env, values, NULL);
    jboolean kept = store_write(env, json);
    (*env)->ReleaseStringUTFChars(env, values, json);
    return kept;
}

JNIEXPORT jstring JNICALL Java_gaei_thundersoft_backup_SettingBackup_readNativeBackup(JNIEnv *env, jobject self,
        jint key) {
    return (*env)->NewStringUTF(env, store_read(key));
}

/* Self-tests: each writes or reads one value of its kind through the store and prints it. They use
 * the first slot of each kind: 0 (an int), 3 (a string), 71 (a 12-int guideline array) and 37
 * (a string array, stored under the constant's name). */
static void self_test_write(JNIEnv *env, const char *what, const char *json) {
    printf("backup self-test %s: %s -> %s\n", what, json, store_write(env, json) ? "kept" : "refused");
    fflush(stdout);
}

static void self_test_read(const char *what, int slot) {
    printf("backup self-test %s: slot %d = %s\n", what, slot, store_read(slot));
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestWriteInt(JNIEnv *env, jobject self) {
    self_test_write(env, "write int", "{\"BackupItem\":0,\"BackupValue\":1}");
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestWriteString(JNIEnv *env, jobject self) {
    self_test_write(env, "write string", "{\"BackupItem\":3,\"BackupValue\":\"self-test\"}");
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestWriteIntArray(JNIEnv *env, jobject self) {
    self_test_write(env, "write int array", "{\"BackupItem\":71,\"BackupValue\":[1,2,3,4,5,6,7,8,9,10,11,12]}");
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestWriteStringArray(JNIEnv *env, jobject self) {
    self_test_write(env, "write string array", "{\"BT_DEVICE_LIST_ITEM\":[\"self-test\"]}");
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestReadInt(JNIEnv *env, jobject self) {
    self_test_read("read int", 0);
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestReadString(JNIEnv *env, jobject self) {
    self_test_read("read string", 3);
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestReadIntArray(JNIEnv *env, jobject self) {
    self_test_read("read int array", 71);
}

JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestReadStringArray(JNIEnv *env, jobject self) {
    self_test_read("read string array", 37);
}

/* Reads every guideline array slot, 71 to 78. */
JNIEXPORT void JNICALL Java_gaei_thundersoft_backup_SettingBackup_nativeTestAllIntArray(JNIEnv *env, jobject self) {
    for (int slot = 71; slot <= 78; slot++) {
        self_test_read("read all int arrays", slot);
    }
}
