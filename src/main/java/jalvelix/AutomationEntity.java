/*
 * Final subtype of IoTAutomation with no members of its own.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

public final class AutomationEntity extends IoTAutomation {
}
