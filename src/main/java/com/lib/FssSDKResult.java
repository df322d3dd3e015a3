package com.lib;

import android.os.Message;

/**
 * Receives the camera SDK's messages for the handle that FssSDK.RegUser registers: msg.what is the
 * message id, msg.arg1 its result, and msgInfo names the login or stream it belongs to.
 */
public interface FssSDKResult {
    int onResult(Message msg, MsgInfo msgInfo);
}
