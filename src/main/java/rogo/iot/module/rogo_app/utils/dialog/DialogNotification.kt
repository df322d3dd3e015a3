package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.databinding.DialogSuccessBinding

/**
 * Result dialog: an animation (or a still image), a title, a message and one confirm button.
 * The confirm button dismisses the dialog before onConfirm runs, so onConfirm may open another
 * dialog.
 */
class DialogNotification(context: Context) : RogoDialog<DialogSuccessBinding>(context) {

    private var onConfirm: () -> Unit = {}

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_success

    override fun initBinding(): DialogSuccessBinding {
        return DialogSuccessBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.btnConfirm.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onConfirm.invoke()
        }
    }

    /**
     * animRes is a raw Lottie animation, played once; imageRes is a drawable shown instead of it.
     */
    fun show(
        lifecycle: Lifecycle,
        title: String,
        message: String,
        animRes: Int? = null,
        imageRes: Int? = null,
        hasButton: Boolean = true,
        onConfirm: () -> Unit = {}
    ) {
        this.onConfirm = onConfirm
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        if (message.isEmpty()) binding.txtMessage.gone() else binding.txtMessage.show()
        if (hasButton) binding.btnConfirm.show() else binding.btnConfirm.gone()
        binding.animationView.run {
            if (animRes != null) {
                setAnimation(animRes)
                repeatCount = 0
                playAnimation()
            } else if (imageRes != null) {
                setImageResource(imageRes)
            }
        }
        super.show(lifecycle)
    }
}
