/*
 * Holds one row of the render list: a null isSuccess means the step is still running, and true or
 * false is its finished result.
 */
package rogo.iot.module.rogo_app.smart.dialog

class RenderItem(
    var uuid: String,
    var title: String,
    var desc: String,
    var imgRes: Int,
    var isSuccess: Boolean? = null
)
