/*
 * Holds the key strings for a user's email, phone and name.
 */
package rogo.iot.module.core.base.model.user

object UserInfoConstant {
    val email = "email"
    val phone = "phone"
    val name = "name"
}
