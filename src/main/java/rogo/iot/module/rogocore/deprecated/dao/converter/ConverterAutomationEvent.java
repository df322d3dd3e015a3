/*
 * Converts IoTAutomationEventExt objects to and from JSON through BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomationEventExt;

public class ConverterAutomationEvent extends BaseObjectConverter<IoTAutomationEventExt> {
}
