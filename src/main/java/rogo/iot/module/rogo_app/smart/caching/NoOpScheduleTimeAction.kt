/*
 * Zero-argument callback whose invoke returns Unit and has no effect.
 */
package rogo.iot.module.rogo_app.smart.caching

internal object NoOpScheduleTimeAction : () -> Unit {
    override fun invoke() = Unit
}
