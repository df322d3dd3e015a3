/*
 * Binds the generic JsonConverter to IoTAutomationEventExt and adds no members of its own.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomationEventExt;

public final class AutomationEventExtJsonConverter extends JsonConverter<IoTAutomationEventExt> {
}
