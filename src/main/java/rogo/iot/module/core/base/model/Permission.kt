/*
 * Mutable data record for a titled entry whose text and active flag can change in place.
 */
package rogo.iot.module.core.base.model

data class Permission(var title: String, var content: String, var isActive: Boolean)
