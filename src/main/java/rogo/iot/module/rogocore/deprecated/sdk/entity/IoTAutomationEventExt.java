package rogo.iot.module.rogocore.deprecated.sdk.entity;

/**
 * Extra condition of an old automation's event, stored with it as JSON and handed to
 * SmartCoreListener.onCheckConditionExternal.
 */
public class IoTAutomationEventExt {
}
