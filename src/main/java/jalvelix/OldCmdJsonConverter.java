/*
 * Binds the generic JsonConverter to IoTCmdOld with no added behavior.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;

public final class OldCmdJsonConverter extends JsonConverter<IoTCmdOld> {
}
