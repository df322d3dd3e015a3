/*
 * Shows a blocking progress dialog with a looping Lottie animation, a title and an optional
 * message, and reports itself as not cancellable. Each show overload fills the two text views from
 * resource ids or strings, then hands the lifecycle to the inherited show. That inherited show
 * leads to the shown callback, which starts the animation.
 */
package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieDrawable
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogLoadingBinding

class DialogLoading(context: Context) :
    RogoDialog<DialogLoadingBinding>(context) {

    override fun isCancellable(): Boolean = false

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_loading

    override fun onCreate() {

    }

    override fun initBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.bind(contentView)
    }

    /**
     * Runs on each show, so the animation restarts every time; INFINITE keeps it looping for as
     * long as it plays.
     */
    override fun onDialogShown() {
        binding.animationView.run {
            setAnimation(R.raw.animation_device_loading)
            playAnimation()
            repeatCount = LottieDrawable.INFINITE
        }
    }

    fun show(lifecycle: Lifecycle, @StringRes title: Int) {
        // The message is cleared so that text left by an earlier show on the same instance does
        // not appear under the new title.
        binding.txtMessage.text = ""
        binding.txtTitle.setText(title)

        show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, @StringRes title: Int, subTitle: String) {
        binding.txtMessage.text = subTitle
        binding.txtTitle.setText(title)

        show(lifecycle)
    }

    /**
     * Only the message is caller-supplied here; the title is always the please_wait resource.
     */
    fun show(lifecycle: Lifecycle, message: String) {
        binding.txtMessage.text = message
        binding.txtTitle.setText(R.string.please_wait)

        show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, @StringRes title: Int, @StringRes subTitle: Int) {
        binding.txtMessage.setText(subTitle)
        binding.txtTitle.setText(title)

        show(lifecycle)
    }
}
