package com.lib;

/**
 * Hears the state of a stream started by FssSDK.startStream; both calls carry the stream's
 * serial.
 */
public interface FssPlayCameraListener {
    void startPlayInfo(String serial);

    void errorPlayInfo(String serial);
}
