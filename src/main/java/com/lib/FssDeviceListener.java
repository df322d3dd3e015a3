package com.lib;

import com.fss.utils.FssDevType;

/**
 * Hears how FssSDK.connect ends: the device type and serial on a good login, or the serial, an
 * error code and its text (see vault.ErrorMessages) on a failure.
 */
public interface FssDeviceListener {
    void onConnectDeviceSuccess(FssDevType type, String serial);

    void onConnectDeviceFailed(String serial, int code, String desc);
}
