/*
 * Finishes a refresh of a linking's access token. When the parsed result is a non-null
 * IoTLinkingInfo, it replaces the entity's linking info and the entity is saved locally. Before
 * that, a log line records whether the returned access token equals the stored one. The caller
 * gets the entity either way, so a null result leaves it holding its old info.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public final class LinkingTokenRefreshCallback extends LinkingRefreshTokenRequest {
    public final AbstractLinkedDeviceRemover remover;
    public final LinkingEntity linkingEntity;
    public final SuccessCallback callback;

    public LinkingTokenRefreshCallback(CloudCoreApi service, String url, LinkingEntity linkingEntity, LinkingCallback callback) {
        super(url);
        this.remover = service;
        this.linkingEntity = linkingEntity;
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        // HTTP errors pass to the caller with their code and body unchanged.
        callback.onFailure(code, result);
    }

    @Override
    public void handleResult(Object result) {
        IoTLinkingInfo linkingInfo = (IoTLinkingInfo) result;
        if (linkingInfo != null) {
            ILogR.D(remover.tag,
                    "ApiLinkingRefreshToken: ",
                    Boolean.valueOf(linkingInfo.getAccessToken().equals(linkingEntity.getLinkingInfo().getAccessToken()))
            );
            linkingEntity.setLinkingInfo(linkingInfo);
            DaoHelper daoHelper;
            synchronized (DatabaseHolder.class) {
                daoHelper = DatabaseHolder.database;
            }
            daoHelper.insertOrReplace(linkingEntity);
        }
        callback.onSuccess(linkingEntity);
    }
}
