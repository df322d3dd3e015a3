package rogo.iot.module.rogocore.deprecated.entity;

/**
 * A message to send through the cloud (CloudSyncApi.sendCloudMessage).
 */
public class CloudMessage {
}
