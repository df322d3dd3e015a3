/*
 * Stand-in for the native library "sdkcore" (libsdkcore.so), built for this machine's runs.
 *
 * The app's own library hides its server addresses, certificates, MQTT topics, BLE UUIDs and
 * preference keys. This stand-in holds none of them: every value below is a setting of this
 * machine (local stand-in servers on 127.0.0.1, a CA file named by an environment variable) or a
 * plain name chosen here from the way the Java callers use the value. Nothing is decoded.
 *
 * Environment (read on every call, defaults in brackets):
 *   ROGO_CLOUD_HOST  [127.0.0.1]  host of the local cloud stand-in
 *   ROGO_CLOUD_PORT  [18080]      port of the local cloud stand-in
 *   ROGO_MQTT_HOST   [127.0.1]    host of the local MQTT broker (TLS); 127.0.1 is 127.0.0.1, and the
 *                                 client's "ssl://<endpoint>." + it, with the cloud's endpoint "127",
 *                                 is 127.127.0.1 (loopback, see stubs/mqtt/start-broker.sh)
 *   ROGO_MQTT_PORT   [18883]      port of the local MQTT broker
 *   ROGO_MQTT_CA     [unset]      path of the PEM CA file given to devices for the broker
 *   ROGO_HTTPS_CA    [ROGO_MQTT_CA] path of the PEM CA file given to devices for the cloud
 *
 * Build: stubs/sdkcore/build.sh OUTPUT_DIR  (gives OUTPUT_DIR/libsdkcore.so)
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *env_or(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return (value != NULL && value[0] != '\0') ? value : fallback;
}

static jstring new_string(JNIEnv *env, const char *text) {
    return (*env)->NewStringUTF(env, text);
}

/* "host:port" of the local cloud stand-in. */
static jstring cloud_host_port(JNIEnv *env) {
    char buffer[512];
    snprintf(buffer, sizeof buffer, "%s:%s",
             env_or("ROGO_CLOUD_HOST", "127.0.0.1"), env_or("ROGO_CLOUD_PORT", "18080"));
    return new_string(env, buffer);
}

/* "http://host:port" + path of the local cloud stand-in. */
static jstring cloud_url(JNIEnv *env, const char *path) {
    char buffer[1024];
    snprintf(buffer, sizeof buffer, "http://%s:%s%s",
             env_or("ROGO_CLOUD_HOST", "127.0.0.1"), env_or("ROGO_CLOUD_PORT", "18080"), path);
    return new_string(env, buffer);
}

/* Whole text of the file at the path held by the first set variable; "" when none can be read. */
static jstring file_text(JNIEnv *env, const char *name, const char *fallback_name) {
    const char *path = getenv(name);
    if ((path == NULL || path[0] == '\0') && fallback_name != NULL) path = getenv(fallback_name);
    if (path == NULL || path[0] == '\0') return new_string(env, "");
    FILE *file = fopen(path, "rb");
    if (file == NULL) return new_string(env, "");
    fseek(file, 0, SEEK_END);
    long size = ftell(file);
    fseek(file, 0, SEEK_SET);
    if (size < 0) size = 0;
    char *text = malloc((size_t) size + 1);
    if (text == NULL) {
        fclose(file);
        return new_string(env, "");
    }
    size_t read = fread(text, 1, (size_t) size, file);
    fclose(file);
    text[read] = '\0';
    jstring result = new_string(env, text);
    free(text);
    return result;
}

/* ---- rogo.iot.module.rogocore.app.AppPrefKey ---- */

/* Preference keys: a plain name per index; the two with a known use are named after it. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_AppPrefKey_keyPref(JNIEnv *env, jclass clazz, jint index) {
    (void) clazz;
    char buffer[64];
    switch (index) {
        case 2: return new_string(env, "session_seed");   /* read as seedKey: the session seed int */
        case 16: return new_string(env, "auth_state");    /* read as authStateKey */
        default:
            snprintf(buffer, sizeof buffer, "pref_key_%d", (int) index);
            return new_string(env, buffer);
    }
}

/* Preference file names: index 1 is the SDK's preference file. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_AppPrefKey_prefName(JNIEnv *env, jclass clazz, jint index) {
    (void) clazz;
    char buffer[64];
    if (index == 1) return new_string(env, "sdkcore_prefs");
    snprintf(buffer, sizeof buffer, "sdkcore_prefs_%d", (int) index);
    return new_string(env, buffer);
}

/* ---- rogo.iot.module.rogocore.app.service.RogoServiceCore ---- */

/* PEM text of the broker's CA, sent to devices during Wi-Fi setup. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_mqttCa(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return file_text(env, "ROGO_MQTT_CA", NULL);
}

/* PEM text of the cloud's CA, sent to devices during Wi-Fi setup. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_httpsCa(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return file_text(env, "ROGO_HTTPS_CA", "ROGO_MQTT_CA");
}

/* "host:port" of the broker: the MQTT client splits it at ':' and also appends it to
   "ssl://<endpoint>." to form its server URI. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_mqttUrlPath(JNIEnv *env, jclass clazz) {
    (void) clazz;
    char buffer[512];
    snprintf(buffer, sizeof buffer, "%s:%s",
             env_or("ROGO_MQTT_HOST", "127.0.1"), env_or("ROGO_MQTT_PORT", "18883"));
    return new_string(env, buffer);
}

/* Topic formats, filled by String.format with the arguments their callers pass:
   device by uuid: (topic root, user, device uuid)
   device by eid:  (topic root, user, network/location id, eid)
   location:       (topic root, user, network/location id, address) */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_getTopicDeviceUuidCmd(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "%s/%s/device/%s/cmd");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_getTopicDeviceEidCmd(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "%s/%s/location/%s/eid/%s/cmd");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_service_RogoServiceCore_getTopicLocationCmd(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "%s/%s/location/%s/address/%s/cmd");
}

/* ---- rogo.iot.module.rogocore.app.wile.WileConst ---- */

/* Fixed UUIDs for the Wi-Fi/BLE (Wile) device stand-ins: one service, a notify and a write
   characteristic. The descriptor is the Bluetooth SIG Client Characteristic Configuration
   descriptor (0x2902), which the caller writes to turn notifications on. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_wile_WileConst_uuidWileService(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "5ab41b8a-854f-4072-b9a1-a0e8db4649f1");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_wile_WileConst_uuidWileCharacteristicNotify(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "99c0e637-6b68-4fc2-9f5a-89fbffaec444");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_wile_WileConst_uuidWileCharacteristicWrite(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "7a5b44c3-066f-4f4f-93e3-13fdc2f4d913");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_app_wile_WileConst_uuidWileDesciptorNotify(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "00002902-0000-1000-8000-00805f9b34fb");
}

/* ---- rogo.iot.module.rogocore.impl.implsdk.SdkBaseImpl ---- */

/* Cloud hosts: the caller puts "https://" in front, so these are "host:port" only. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getUrlProduct(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return cloud_host_port(env);
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getUrlStaging(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return cloud_host_port(env);
}

/* Full URLs of the phone sign-in calls; the update one is filled by String.format with one value. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getUrlRequestOtpFpt(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return cloud_url(env, "/fpt/otp/request");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getUrlVerifyOtpFpt(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return cloud_url(env, "/fpt/otp/verify");
}

JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getUrlUpdatePwdFpt(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return cloud_url(env, "/fpt/user/password/%s");
}

/* Verify id sent with the sharing-code requests. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_getShairingUserVerifyId(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "local-sharing-verify-id");
}

/* Action of the SDK's local broadcasts: the senders (LocalBroadcastUtil, AppBroadcaster) use
   "rogo.iot.application", so the receiver listens for that. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_SdkBaseImpl_intentFilterAction(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "rogo.iot.application");
}

/* ---- rogo.iot.module.rogocore.impl.implsdk.handler.ConfigGatewayHandlerImpl ---- */

/* Verify id put into the gateway's setup info. */
JNIEXPORT jstring JNICALL
Java_rogo_iot_module_rogocore_impl_implsdk_handler_ConfigGatewayHandlerImpl_getVerifyIdConfigGateway(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return new_string(env, "local-gateway-verify-id");
}
