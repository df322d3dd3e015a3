/*
 * Signs a user in with a sharing code. Each tap on sign-in lowercases a code of six or more
 * characters and sends it to AuthenticationHelper while a loading dialog shows. Failure dismisses
 * the dialog and shows a toast; success dismisses it and navigates to the location screen.
 */
package rogo.iot.module.fptapp.authentication

import android.os.Bundle
import java.util.Locale
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.FragmentLoginWithCodeBinding
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading

class FragmentLoginWithCode : BaseFragment<FragmentLoginWithCodeBinding>(R.layout.fragment_login_with_code) {
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnSignIn.setPreventDoubleClick {
                val code = edtCode.text.toString()
                // Codes shorter than six characters are ignored without any message.
                if (code.length >= 6) {
                    loadingDialog.show(lifecycle, rogo.iot.module.resource.R.string.loading)
                    // Locale.ROOT keeps lowercasing independent of the device locale, so a Turkish
                    // locale cannot turn "I" into a dotless "ı".
                    AuthenticationHelper.signInWithSharingCodeUser(code.lowercase(Locale.ROOT))
                        .onFailure { _, _ ->
                            loadingDialog.onDismissAndRemoveRes()
                            requireContext().showToast(rogo.iot.module.resource.R.string.sign_in_failure)
                        }
                        .onSuccess {
                            loadingDialog.onDismissAndRemoveRes()
                            // The fragmentLoginWithCode id is the source destination for this
                            // navigation.
                            Config.initiationNavigation.toLocationFragment(R.id.fragmentLoginWithCode)
                        }
                }
            }
        }
    }
}
