/*
 * Serves scenarios from the local scenario store and sends activation and deletion to the service
 * and its cloud sync API. Before items are returned, their command targets are expanded through
 * IoTCmdUtilsRemove, and getAll also drops scenarios that have no command list.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.IoTCmdUtilsRemove;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;

public class ScenarioHandlerImpl implements ScenarioHandler {

    private final RogoServiceCore service;

    public ScenarioHandlerImpl(RogoServiceCore service) {
        this.service = service;
    }

    @Override
    public void activeScenario(String id) {
        // Activation is left entirely to the service, and nothing is reported back to the caller.
        service.activeScenario(id);
    }

    @Override
    public IoTScenario get(String id) {
        IoTScenario item = RogoApp.scenarioDb().get_S(id);
        // Command targets are expanded in place on the stored item before it is returned; an
        // unknown id gives null.
        if (item != null && item.getCmds() != null) {
            IoTCmdUtilsRemove.expandTargetIoTCmds(item.getCmds());
        }
        return item;
    }

    @Override
    public Collection<IoTScenario> getAll() {
        // Loads only the scenarios that belong to the service's current location.
        Collection<IoTScenario> ool = RogoApp.scenarioDb().getAll_S(service.getAppLocationIdInternal());
        // scenarios without commands are deleted on the cloud and left out of the result
        Collection<IoTScenario> dels = new ArrayList<>();
        for (IoTScenario ool1 : ool) {
            if (ool1.getCmds() == null) {
                // The request goes out with a null callback, so its outcome is never reported, and
                // getAll returns without waiting for it.
                service.getCloudSyncApi().deleteScenario(ool1.getUuid(), null);
            } else {
                IoTCmdUtilsRemove.expandTargetIoTCmds(ool1.getCmds());
                // Example: if five scenarios are loaded and two have null command lists, two
                // delete requests are sent and three scenarios are returned.
                dels.add(ool1);
            }
        }
        return dels;
    }

    @Override
    public void delete(String id, final RequestCallback<Boolean> successCallback) {
        // Unlike the location delete, the id is not checked against the local store; it goes
        // straight to the cloud, and success reports true.
        service.getCloudSyncApi().deleteScenario(id, new RequestHttpCallback<RogoScenario>() {
            @Override
            public void onSuccess(RogoScenario response) {
                successCallback.onSuccess(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                successCallback.onFailure(errorCode, errorMsg);
            }
        });
    }
}
