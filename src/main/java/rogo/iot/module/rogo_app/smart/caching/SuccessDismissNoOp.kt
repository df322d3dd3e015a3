/*
 * A dismiss callback that does nothing when invoked and returns Unit.
 */
package rogo.iot.module.rogo_app.smart.caching

private object SuccessDismissNoOp : () -> Unit {
    override fun invoke() = Unit
}
