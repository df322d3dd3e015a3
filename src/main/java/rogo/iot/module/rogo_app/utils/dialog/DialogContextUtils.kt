/*
 * Context-first wrappers. The success, failure and negative variants pass every argument unchanged
 * to the Context extensions of the same name. The confirm-button variant builds the dialog itself,
 * and the Context extension of that name forwards to it.
 */
package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R

/*
 * The same dialogs for callers that pass the context as the first argument. They stay in their
 * own file: beside the Context extensions they would have the same JVM signatures.
 */

fun showDialogSuccess(
    context: Context,
    @StringRes titleRes: Int = R.string.success,
    messStr: String = "",
    @StringRes messRes: Int? = null,
    lifecycle: Lifecycle,
    onConfirm: () -> Unit = {}
) = context.showDialogSuccess(titleRes, messStr, messRes, lifecycle, onConfirm)

/**
 * Like showDialogSuccess, but the title defaults to R.string.error.
 */
fun showDialogFailure(
    context: Context,
    @StringRes titleRes: Int = R.string.error,
    messStr: String = "",
    @StringRes messRes: Int? = null,
    lifecycle: Lifecycle,
    onConfirm: () -> Unit = {}
) = context.showDialogFailure(titleRes, messStr, messRes, lifecycle, onConfirm)

/**
 * Here messRes comes before messStr, the reverse of the success and failure variants, so
 * positional callers must follow this order.
 */
fun showDialogNegative(
    context: Context,
    @StringRes titleRes: Int,
    @StringRes messRes: Int? = null,
    messStr: String = "",
    lifecycle: Lifecycle,
    cancelable: Boolean = false,
    @StringRes cancelRes: Int? = null,
    @StringRes confirmRes: Int? = null,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) = context.showDialogNegative(
    titleRes, messRes, messStr, lifecycle, cancelable, cancelRes, confirmRes, onCancel, onConfirm
)

/**
 * Confirmation with an animation and two buttons; hasButton false hides both.
 */
fun showDialogNotificationWithConfirmButton(
    context: Context,
    @StringRes titleRes: Int,
    @StringRes messRes: Int?,
    messStr: String,
    @RawRes animRes: Int,
    lifecycle: Lifecycle,
    hasButton: Boolean = true,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // The dialog takes onConfirm before onCancel, the reverse of this function's parameter order.
    DialogNotificationWithConfirmButton(context, onConfirm, onCancel).run {
        if (hasButton) binding.llButton.show() else binding.llButton.gone()
        binding.animationView.run {
            setAnimation(animRes)
            playAnimation()
        }
        // Button visibility and the animation are set before show. The message is messRes when
        // given, else messStr.
        show(
            lifecycle,
            context.getString(titleRes),
            if (messRes != null) context.getString(messRes) else messStr
        )
    }
}
