package rogo.iot.module.rogocore.api.cloudcfg;

/**
 *  Api check cloud config
 *
 */

public class ApiCheckCloudCfg {
}
