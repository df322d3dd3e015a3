/*
 * Add-speaker request: a required dns plus three nullable MAC addresses.
 */
package rogo.iot.module.fptapp.network.model

class AddSpeakerRequest(
    val dns: String,
    val ETHMac: String?,
    val WifiMac: String?,
    val BtMac: String?,
)
