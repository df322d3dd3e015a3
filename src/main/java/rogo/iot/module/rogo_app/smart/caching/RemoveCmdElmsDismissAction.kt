/*
 * Chooses the dialog shown after the remove-command success message closes, depending on whether a
 * command was passed in.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

internal class RemoveCmdElmsDismissAction(
    private val cmd: IoTSmartCmd?,
    private val cache: EstablishSmartDialogCache,
) : () -> Unit {
    override fun invoke() {
        if (cmd != null) {
            cache.refreshCmd()
            cache.recentDialogStack.pop()
            // If fromIoTCmd returns null, this branch opens no dialog at all.
            SmartCmdUIItem.fromIoTCmd(cmd)?.let(cache::showCmdInfo)
        } else {
            cache.showDialogSmartInfo()
        }
    }
}
