/*
 * Context extensions that build common notification dialogs by forwarding to shared helpers with a
 * fixed animation and hasButton set to true. The lifecycle parameter has no default and comes
 * after defaulted ones, so callers that skip earlier arguments must pass it by name.
 */
package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import rogo.iot.module.resource.R

fun Context.showDialogFailure(
    @StringRes titleRes: Int = R.string.error,
    messStr: String = "",
    @StringRes messRes: Int? = null,
    lifecycle: Lifecycle,
    onConfirm: () -> Unit = {}
) = showDialogNotification(
    this,
    titleRes,
    R.raw.animation_error,
    lifecycle,
    messRes,
    messStr,
    hasButton = true,
    onConfirm = onConfirm
)

/**
 * Unlike showDialogFailure, this variant also takes a cancel callback; both callbacks default to
 * no-ops.
 */
fun Context.showDiaILogRemoveDevice(
    @StringRes titleRes: Int,
    messStr: String = "",
    @StringRes messRes: Int? = null,
    lifecycle: Lifecycle,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) = showDialogNotificationWithConfirmButton(
    this, titleRes, messRes, messStr, R.raw.animation_disconnect_device, lifecycle,
    hasButton = true, onCancel = onCancel, onConfirm = onConfirm
)
