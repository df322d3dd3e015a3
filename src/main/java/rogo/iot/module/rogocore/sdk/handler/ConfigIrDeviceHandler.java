/*
 * Declares the infrared remote workflow: check for an IR hub, fetch or learn remotes and codes,
 * test them on a tap id, then add the result as a device. Air-conditioner commands also go through
 * an int key that getACKey computes from power, mode, temperature and fan. convertACKey turns such
 * a key into an int array.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;
import java.util.Map;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.CheckIrHubInfoCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnACIRRawCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

public interface ConfigIrDeviceHandler {
    void checkIrHubAvailable(CheckIrHubInfoCallback callback);

    void stopCheckIrHubAvailable();

    void getIrRemotes(int groupId, int ruid, RequestCallback<Collection<IoTIrRemote>> callback);

    /**
     * Returns Integer ids synchronously, unlike getIrRemotes, which answers through a callback.
     */
    Collection<Integer> getIrCodeLearned(String deviceId);

    void testIrRemote(String tapId, int type, int position, SuccessStatus callback);

    /**
     * Takes the same power, mode, temperature and fan set as getACKey, but no swing, which
     * AcCmdValue carries.
     */
    void testAcIrRemote(String tapId, int type, boolean isOn, int mode, int temp, int fan, SuccessStatus callback);

    void testRawACCommand(String tapId, int type, SuccessStatusCallback callback);

    void preloadTestIrRemote(int type, int position, int ac_type, SuccessStatus callback);

    void learnIr(String tapId, int position, LearnIrCallback cb);

    void stopLearnIr();

    void learnIrAc(String tapId, int position, LearnIrCallback cb);

    /**
     * Overloaded: one form reports through LearnACIRRawCallback, the other takes a target state
     * and reports through LearnIrCallback.
     */
    void learnAcIrRawRemote(String tapId, LearnACIRRawCallback callback);

    void learnAcIrRawRemote(String tapId, boolean isOn, int mode, int temp, int fan, LearnIrCallback learnIrCallback);

    void addIrRemoteLearned(String tapId, String remoteType, int initType, int evoWeb, String irType, IoTIrProtocolInfo info, SuccessStatusCallback callback);

    void addIrData(String irData, SuccessStatusCallback callback);

    /**
     * getIrData and getIrRawData both return Integer-keyed maps of int arrays.
     */
    Map<Integer, int[]> getIrData();

    Map<Integer, int[]> getIrRawData();

    @Deprecated
    int learnIrAcCode(String tapId, boolean isOn, int mode, int temp, int fan, SuccessStatus callback);

    int[] getSupportManufacturers(int acGroupId);

    /**
     * Takes no callback, so callers get no completion or failure signal from this call.
     */
    void testAcIrPrtc(String tapId, int manufacturerId, boolean isOn, int mode, int temp, int fan);

    void addIrRemote(String tapId, IoTIrRemote irRemote, String remoteType, String irType, SuccessCallback<IoTDevice> callback);

    void addAcIrRawRemote(String tapId, String remoteType, String irType, int evoWeb, int acGroupId, IoTIrRemote irRemote, SuccessCallback<IoTDevice> callback);

    void addAcIrRemote(String tapId, String vendor, String model, IoTIrProtocolInfo info, IoTIrRemote irRemote, SuccessCallback<IoTDevice> callback);

    int getACKey(boolean isOn, int mode, int temp, int fan);

    void setACKeyLearn(IoTIrProtocolInfo info, boolean isOn, int mode, int temp, int fan, RequestCallback<Integer> cb);

    void removeACKeyLearn(int keyCode, SuccessStatusCallback callback);

    int[] convertACKey(int key);
}
