/*
 * Assistant entry with nullable text fields and integer isDefault, isDisable values.
 */
package rogo.iot.module.fptapp.network.model

class Assistant(
    val id: String?,
    val name: String?,
    val logo: String?,
    val isDefault: Int,
    val isDisable: Int,
    val type: String?
)
