package rogo.iot.module.rogocore.deprecated.sdk.entity;

/**
 * One entry of the logs list of an IoTAttrLog, stored with it as JSON.
 */
public class IoTLog {
}
