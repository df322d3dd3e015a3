/*
 * Holds the display fields for one group member row, with isSuccess null by default.
 */
package rogo.iot.module.rogo_app.group.dialog

class GroupMemberRenderItem(
    var uuid: String,
    var title: String,
    var desc: String,
    var imgRes: Int,
    var isSuccess: Boolean? = null
)
