/*
 * Narrows generic item lookup and deletion to IoTAutomation items.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

public interface AutomationHandler extends BaseItemHandler<IoTAutomation> {
}
