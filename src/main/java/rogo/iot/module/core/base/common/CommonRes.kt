/*
 * Logo resource ids that default to -1 unless a subclass overrides them, plus a shared nullable
 * instance.
 */
package rogo.iot.module.core.base.common

open class CommonRes {

    open val logoRes: Int
        get() = -1
    open val logoText: Int
        get() = -1

    companion object {
        var instance: CommonRes? = null
    }
}
