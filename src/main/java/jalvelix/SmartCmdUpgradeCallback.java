/*
 * Binds a list of smart commands to a smart one at a time. Each instance holds its index, and when
 * binding at that index succeeds, it starts binding the next command with a new instance that
 * holds index + 1. After the last command, finalCallback receives true. Any failure logs the code
 * and message, reports false to both successCallback and finalCallback, and ends the chain.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;

public final class SmartCmdUpgradeCallback implements RequestCallback<IoTSmartCmd> {
    public final int index;
    public final ArrayList<IoTSmartCmd> cmds;
    public final SuccessStatus successCallback;
    public final IoTSmart smart;
    public final SuccessStatus finalCallback;
    public final SmartFeatureHandlerImpl uploader;

    public SmartCmdUpgradeCallback(SmartFeatureHandlerImpl uploader, int index, ArrayList<IoTSmartCmd> arrayList, IoTSmart smart, SuccessStatus successStatus, SuccessStatus finalCallback) {
        this.uploader = uploader;
        this.index = index;
        this.cmds = arrayList;
        this.smart = smart;
        this.successCallback = successStatus;
        this.finalCallback = finalCallback;
    }

    // Binds the next command in the list, or reports completion once all are bound
    @Override
    public final void onSuccess(IoTSmartCmd ioTSmartCmd) {
        // For example, with three commands and index 1, next is 2 and the third command is bound.
        // With index 2, next is 3, which equals the size, so the chain ends.
        int next = this.index + 1;
        if (next < this.cmds.size()) {
            this.uploader.bindDeviceSmartCmd(this.smart.getUuid(), this.cmds.get(next).getTargetId(), this.cmds.get(next).getCmds(), new SmartCmdUpgradeCallback(this.uploader, next, this.cmds, this.smart, this.successCallback, this.finalCallback));
        } else {
            // On completion only finalCallback is notified, because successCallback is called only
            // on failure.
            this.finalCallback.onStatus(true);
        }
    }

    @Override
    public final void onFailure(int i, String str) {
        ILogR.D("SmartFeatureHandler", "Upgrade to smart cmd failure when create smart cause code: ", Integer.valueOf(i), " and message: ", str);
        this.successCallback.onStatus(false);
        this.finalCallback.onStatus(false);
    }
}
