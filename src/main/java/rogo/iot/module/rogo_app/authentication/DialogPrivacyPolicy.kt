/*
 * Shows a non-cancellable privacy-policy dialog with HTML text chosen by Config.partner. On
 * confirm, the checkbox state is saved under SHOW_POLICY, onConfirm runs, and the dialog
 * dismisses. Cancel only dismisses, so nothing is saved and the caller's callback never runs.
 */
package rogo.iot.module.rogo_app.authentication

import android.content.Context
import android.text.Html
import android.view.Gravity
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.data.source.local.pref.AppPref
import rogo.iot.module.rogo_app.utils.Constant
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogPrivacyPolicyBinding

class DialogPrivacyPolicy(context: Context, private val onConfirm: () -> Unit) :
    RogoDialog<DialogPrivacyPolicyBinding>(context, R.layout.dialog_privacy_policy) {
    /**
     * This holds the checkbox state and stays false unless the user ticks the box.
     */
    private var isShowAgain = false
    private val appPref = AppPref.getInstance(context)
    override fun isCancellable(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

    override fun onCreate() {

        with(binding) {

            txtConfirm.setPreventDoubleClick {
                // The flag is written before the callback, so any code the callback runs already
                // sees the new value.
                appPref.put(AppPref.Key.SHOW_POLICY, isShowAgain)
                onConfirm()
                onDismissAndRemoveRes()
            }
            txtCancel.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                isShowAgain = isChecked
            }
        }


    }

    @Suppress("DEPRECATION")
    override fun onDialogShown() {
        super.onDialogShown()

        // Partners other than RG and FPT get an empty string, so the text view is left blank.
        val content = when (Config.partner) {
            Partner.RG -> Constant.rgPolicy
            Partner.FPT -> Constant.fptPolicy
            else -> ""
        }

        binding.txtTitle.text = Html.fromHtml(
            content, Html.FROM_HTML_MODE_COMPACT
        )
    }


    override fun dialogGravity(): Int = Gravity.CENTER

    override fun initBinding(): DialogPrivacyPolicyBinding {
        return DialogPrivacyPolicyBinding.bind(this.contentView)
    }
}
