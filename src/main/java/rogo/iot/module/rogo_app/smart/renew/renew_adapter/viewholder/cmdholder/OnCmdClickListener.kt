/*
 * Callbacks that the command view holders use to report the user's choices.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

interface OnCmdClickListener {
    fun onSwitchOnOff(selectedPos: Int)
    fun onDelay(second: Int)
}
