/*
 * Immutable data record of an id, name and description, compared by all three fields.
 */
package rogo.iot.module.core.base.model

data class Dummy(val id: Int, val name: String, val desc: String)
