/*
 * Sealed row kinds: a HEADER with a key and a mutable count, or a COMMAND pairing a key with an
 * IrRawCmd.
 */
package rogo.iot.module.rogo_app.devices.entity

sealed class ACRawCommandItem {
    data class HEADER(
        val key: Int,
        var count: Int
    ) : ACRawCommandItem()

    data class COMMAND(
        val key: Int,
        val irRawCmd: IrRawCmd
    ) : ACRawCommandItem()
}
