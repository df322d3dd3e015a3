package jalvelix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

/**
 * Serves third-party linkings from the local store and the cloud account info, and passes link,
 * refresh and disconnect calls to the cloud API.
 */
public final class ThirdPartyHandlerImpl implements ThirdPartyHandler {
    public final RogoSmartService smartService;

    public ThirdPartyHandlerImpl(RogoSmartService service) {
        this.smartService = service;
    }

    @Override
    public Collection<IoTLinking> get3rdLinkings() {
        ArrayList<IoTLinking> listLinking = new ArrayList<>();
        RogoDatabaseImpl daoStore;
        // Reads the current store reference under the DaoHelper class lock, so a store replaced on
        // another thread is seen here.
        synchronized (DatabaseHolder.class) {
            daoStore = DatabaseHolder.database;
        }
        Collection all = daoStore.getAll(LinkingEntity.class, IoTLinking.class);
        CloudAccountInfo accountInfo = smartService.cloudSyncManager.user;
        // Account extra-info entries of type 1 become linkings with service 1. Stored linkings are
        // added after them, and only when extra info is present; otherwise the list is empty.
        if (accountInfo.getExtraInfo() != null) {
            for (Map.Entry<String, ScenarioLinkEntity> entry : accountInfo.getExtraInfo().entrySet()) {
                if (entry.getValue().getType() == 1) {
                    IoTLinking item = new IoTLinking();
                    item.setUuid(entry.getKey());
                    item.setService(1);
                    listLinking.add(item);
                }
            }
            listLinking.addAll(all);
        }
        return listLinking;
    }

    @Override
    public IoTLinking get(String linkingId) {
        return DatabaseHolder.getDatabase().getItem(LinkingEntity.class, IoTLinking.class, "uuid", linkingId);
    }

    @Override
    public IoTLinking get(int serviceType) {
        RogoDatabaseImpl daoStore;
        synchronized (DatabaseHolder.class) {
            daoStore = DatabaseHolder.database;
        }
        return daoStore.getItem(LinkingEntity.class, "service", Integer.valueOf(serviceType));
    }

    @Override
    public void startLinking(final IoTService3rdHandler handler, String str, final RequestCallback<IoTLinking> requestCallback) {
        // Fails with code 1 before any network call when either the service id or the auth code is
        // null.
        if (handler.getService3rdId() == null || str == null) {
            requestCallback.onFailure(1, "service id or authentication code is not valid");
        } else {
            ILogR.D("ThirdPartyHandlerImpl", "startLinking: ");
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            String service3rdId = handler.getService3rdId();
            int service3rdType = handler.getService3rdType();
            // On success the caller is told first. Then the handler is stored and connected if the
            // service is connected. A handler already registered for that type is reconnected
            // instead, and the new one is not stored.
            SuccessCallback resultCallback = new SuccessCallback() {
                @Override
                public void onSuccess(Object obj) {
                    LinkingEntity result = (LinkingEntity) obj;
                    requestCallback.onSuccess(result);
                    ILogR.D("ThirdPartyHandlerImpl","service.getCloudSyncApi().addLinkingByAuthorizationCode: ",smartService.handlers.get(handler.getService3rdType()) == null);
                    if (smartService.handlers.get(handler.getService3rdType()) == null) {
                        RogoSmartService service = ThirdPartyHandlerImpl.this.smartService;
                        service.handlers.put(handler.getService3rdType(), handler);
                        if (service.isSyncCompleted()) {
                            handler.connect(service.linkingCallback);
                        }
                    } else {
                        ThirdPartyHandlerImpl.this.smartService.handlers.get(handler.getService3rdType()).connect(ThirdPartyHandlerImpl.this.smartService.linkingCallback);
                    }
                }

                @Override
                public void onFailure(int i, String str) {
                    requestCallback.onFailure(i, str);
                    ILogR.D("ThirdPartyHandlerImpl","startLinking: failure",i,str);
                }
            };
            ILogR.D(cloudCoreApi.tag, "addLinkingByAuthorizationCode ", service3rdId, Integer.valueOf(service3rdType));
            JSONObject object = new JSONObject();
            // JSONObject.put declares a checked exception. On failure the request is still sent
            // with whatever fields were added.
            try {
                object.put("service", service3rdType);
                object.put("authCode", str);
            } catch (Exception e) {
                e.printStackTrace();
                ILogR.D(cloudCoreApi.tag, "json put failure!!", e.getMessage());
            }
            // The body is {"service": type, "authCode": code}; service3rdId is checked and logged
            // but not sent.
            cloudCoreApi.enqueue(new AddLinkingCallback(cloudCoreApi, object.toString(), resultCallback));
        }
    }

    @Override
    public void refresh(String id, RequestCallback<IoTLinking> requestCallback) {
        if (id == null) {
            requestCallback.onFailure(1, "linking uuid not valid");
        } else {
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            LinkingCallback linkingCallback = new LinkingCallback(requestCallback);
            RogoDatabaseImpl daoStore;
            synchronized (DatabaseHolder.class) {
                daoStore = DatabaseHolder.database;
            }
            // Refresh needs the stored linking; a uuid missing from the store fails with code 1
            // without a network call.
            LinkingEntity item = daoStore.getItem(LinkingEntity.class, "uuid", id);
            if (item == null) {
                requestCallback.onFailure(1, "Linking does not exist!");
            } else {
                cloudCoreApi.enqueue(new LinkingTokenRefreshCallback(cloudCoreApi, id, item, linkingCallback));
            }
        }
    }

    @Override
    public void disconnect(IoTLinking item, SuccessStatus successStatus) {
        // Service 64 is cancelled as a pairing, with the uuid passed twice; every other service
        // goes through disconnectLinking.
        if (item.getService() == 64) {
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            String uuid = item.getUuid();
            DisconnectCallback disconnectCallback = new DisconnectCallback(successStatus);
            cloudCoreApi.enqueue(new DeleteDeviceTask(cloudCoreApi, uuid, uuid, disconnectCallback));
        } else {
            smartService.cloudSyncManager.disconnectGoogleAssistant(item.getUuid(), successStatus);
        }
    }

    @Override
    public void reload(IoTLinking item) {
        String message = "reload linking: IoTLinking is null";
        // Any error while reconnecting, including no handler registered for the service, is caught
        // and logged. A null item only logs a fixed message.
        if (item != null) {
            try {
                int service = item.getService();
                smartService.handlers.get(service).connect(smartService.linkingCallback);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                message = e.getMessage();
            }
        }
        ILogR.D("ThirdPartyHandlerImpl", message);
    }

    @Override
    public void register3rdHandler(IoTService3rdHandler thirdHandler) {
        RogoSmartService service = smartService;
        // Replaces any handler of the same type. It connects right away only if the service is
        // already connected.
        service.handlers.put(thirdHandler.getService3rdType(), thirdHandler);
        if (service.isSyncCompleted()) {
            thirdHandler.connect(service.linkingCallback);
        }
    }

    @Override
    public void unregister3rdHandler(String str) {
        smartService.handlers.remove(str);
    }
}
