/*
 * Carries no fields of its own; it only types API-endpoint extra info as an IExtraInfo.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

/**
 * ApiEndpoint扩展信息
 */
public class ApiEndpointExtraInfo extends IExtraInfo {



    public ApiEndpointExtraInfo() {
        super();
    }




}
