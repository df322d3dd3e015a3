/*
 * Delivers a list of cloud state items, or a failure code and message.
 */
package rogo.iot.module.rogocore.cloudsync.callback;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.entity.CloudStateItem;

public interface GetStatesCallback extends IBaseHttpCallback {
    void onResult(ArrayList<CloudStateItem> stateItems);
}
