package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R

/**
 * Result dialog with an animation. The message is messRes when given, else messStr.
 */
fun showDialogNotification(
    context: Context,
    @StringRes titleRes: Int,
    @RawRes animRes: Int,
    lifecycle: Lifecycle,
    @StringRes messRes: Int?,
    messStr: String,
    hasButton: Boolean = true,
    onConfirm: () -> Unit = {}
) = DialogNotification(context).show(
    lifecycle,
    context.getString(titleRes),
    if (messRes != null) context.getString(messRes) else messStr,
    animRes = animRes,
    hasButton = hasButton,
    onConfirm = onConfirm
)

/**
 * Result dialog with a still image instead of an animation.
 */
fun Context.showDialogNotificationImage(
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
    lifecycle: Lifecycle,
    @StringRes messRes: Int? = null,
    messStr: String = "",
    onConfirm: () -> Unit = {}
) = DialogNotification(this).show(
    lifecycle,
    getString(titleRes),
    if (messRes != null) getString(messRes) else messStr,
    imageRes = imageRes,
    onConfirm = onConfirm
)

/**
 * Success dialog with the success animation. By default the title is R.string.success.
 */
fun Context.showDialogSuccess(
    @StringRes titleRes: Int = R.string.success,
    messStr: String = "",
    @StringRes messRes: Int? = null,
    lifecycle: Lifecycle,
    onConfirm: () -> Unit = {}
) = showDialogNotification(
    this,
    titleRes,
    R.raw.animation_success,
    lifecycle,
    messRes,
    messStr,
    hasButton = true,
    onConfirm = onConfirm
)

/**
 * Asks the user to confirm. onConfirm runs on the confirm button and onCancel on the cancel
 * button; both close the dialog first. Unless cancelable, back and outside taps are ignored, so
 * the dialog only closes through one of the two callbacks. cancelRes and confirmRes replace the
 * button texts.
 */
fun Context.showDialogNegative(
    @StringRes titleRes: Int,
    @StringRes messRes: Int? = null,
    messStr: String = "",
    lifecycle: Lifecycle,
    cancelable: Boolean = false,
    @StringRes cancelRes: Int? = null,
    @StringRes confirmRes: Int? = null,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    DialogNegative(this, onCancel, onConfirm).run {
        binding.txtTitle.setText(titleRes)
        if (messRes != null) binding.txtMessage.setText(messRes) else binding.txtMessage.text = messStr
        cancelRes?.let { binding.txtCancel.setText(it) }
        confirmRes?.let { binding.txtConfirm.setText(it) }
        show(lifecycle)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}

fun Context.showDialogNotificationWithConfirmButton(
    @StringRes titleRes: Int,
    @StringRes messRes: Int? = null,
    messStr: String = "",
    @RawRes animRes: Int,
    lifecycle: Lifecycle,
    hasButton: Boolean = true,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) = showDialogNotificationWithConfirmButton(
    this, titleRes, messRes, messStr, animRes, lifecycle, hasButton, onCancel, onConfirm
)

/**
 * Progress notice with a confirm and, when isCancelVisible, a cancel button. subMessRes is added
 * as a second line of the message. Returns the message view and the button row, so the caller can
 * update the text and the buttons while the dialog stays open.
 */
fun Context.showDialog(
    @StringRes titleRes: Int,
    @StringRes messRes: Int,
    @StringRes subMessRes: Int? = null,
    @RawRes img: Int,
    lifecycle: Lifecycle,
    isCancelVisible: Boolean = false,
    showImg: Boolean = true,
    onConfirm: () -> Unit = {}
): Pair<View, View> {
    val dialog = DialogNotificationWithConfirmButton(this, onConfirm, {})
    dialog.binding.run {
        if (isCancelVisible) txtCancel.show() else txtCancel.gone()
        if (showImg) {
            animationView.show()
            animationView.setAnimation(img)
            animationView.playAnimation()
        } else {
            animationView.gone()
        }
    }
    val message = if (subMessRes != null) "${getString(messRes)}\n${getString(subMessRes)}" else getString(messRes)
    dialog.show(lifecycle, getString(titleRes), message)
    return Pair(dialog.binding.txtMessage, dialog.binding.llButton)
}
