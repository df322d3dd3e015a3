/*
 * Confirms account deletion by asking for the current password and signing in again with it. The
 * delete button shows a loading dialog and calls logIn. logIn signs in with the stored email,
 * calls setAccountAvailability with 1, restarts FptInitiationActivity in a fresh task and then
 * signs out. Every failure goes to onGetFailure, which closes the loading dialog and shows an
 * error dialog. All dialog helpers share one lazily built DialogLoading tied to the fragment
 * lifecycle.
 */
package rogo.iot.module.fptapp.new_authentication

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import dagger.hilt.android.AndroidEntryPoint
import rogo.iot.module.core.utils.sdk.auth.SignInMethod
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.FptAuthViewModel
import rogo.iot.module.fptapp.FptInitiationActivity
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.FragmentDeleteUserBinding
import rogo.iot.module.fptapp.network.response.GetRogoTokenResponse
import rogo.iot.module.fptapp.network.response.RootResult
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk

@AndroidEntryPoint
class DeleteUserFragment : Hilt_DeleteUserFragment<FragmentDeleteUserBinding>(R.layout.fragment_delete_user) {

    val TAG = "DELETE USER"

    /**
     * Built on first use, because requireContext only works once the fragment is attached.
     */
    private val dialogLoading: DialogLoading by lazy {
        DialogLoading(requireContext())
    }

    private val authViewModel: FptAuthViewModel by viewModels()

    /**
     * Closes the loading dialog first, so a failure never leaves the spinner on screen. Code 2 or
     * 33 swaps in a localized message, and any other code keeps the message it was given. A null
     * message becomes an empty string. The isAdded checks matter because SDK callbacks can arrive
     * after the fragment is detached, when getString and requireContext would throw
     * IllegalStateException.
     */
    val onGetFailure: (errCode: Int, message: String?) -> Unit = { errCode, message ->
        dialogLoading.onDismissAndRemoveRes()
        var msg = message
        // 2: incorrect password, 33: account disabled
        if (isAdded) when (errCode) {
            2 -> {
                msg = getString(R.string.password_is_incorrect)
            }
            33 -> {
                msg = getString(rogo.iot.module.resource.R.string.account_is_disabled)
            }
        }
        if (isAdded) requireContext().showDialogFailure(
            titleRes = rogo.iot.module.resource.R.string.error, messStr = msg ?: "", lifecycle = lifecycle
        )
    }

    /**
     * When isShow is true the dialog is shown with the given title and message. When it is false
     * the dialog is dismissed and the title and message are ignored.
     */
    private fun showLoadingDialog(
        title: Int = rogo.iot.module.resource.R.string.update,
        message: String,
        isShow: Boolean
    ) {
        if (isShow) dialogLoading.show(lifecycle, title, message) else dialogLoading.onDismissAndRemoveRes()
    }

    /**
     * Unlike onGetFailure, this does not check isAdded before calling requireContext.
     */
    private fun showSuccessDialog(title: Int, message: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(
            titleRes = title, lifecycle = lifecycle, messStr = message
        )
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnDeleteUser.setPreventDoubleClick {
                val password = edtPassword.text.toString()
                // An empty field never reaches the SDK. It is reported with code -1, which matches
                // neither 2 nor 33, so the password_not_valid message is shown as it is.
                if (password.isNotEmpty()) {
                    showLoadingDialog(rogo.iot.module.rogo_app.R.string.delete_user, getString(R.string.deleting_account), true)
                    logIn(password)
                } else {
                    onGetFailure(-1, getString(rogo.iot.module.resource.R.string.password_not_valid_please_retry))
                }
            }
            btnNavBack.setPreventDoubleClick {
                navController.popBackStack()
            }
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
    }

    /**
     * Each step starts only from the success callback of the step before, so
     * setAccountAvailability runs only after the password has been checked by signing in. The !!
     * throws NullPointerException if the user information has no email entry.
     */
    internal fun logIn(password: String) {
        SmartSdk.signIn(
            SignInMethod.SignInWithEmail(SmartSdk.getUserInformation()["email"]!!, password),
            Config.partner.partnerId,
            object : AuthRequestCallback {
                override fun onSuccess() {
                    SmartSdk.setAccountAvailability(1, object : AuthRequestCallback {
                        override fun onSuccess() {
                            if (isAdded) {
                            val intent = Intent(activity, FptInitiationActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK removes the current task's
                            // activities before the initiation screen opens.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            }
                            // Sign-out runs even when the fragment is detached and no activity was
                            // started. A failure is reported only if it carries a message.
                            SmartSdk.signOut(object: AuthRequestCallback {
                                override fun onSuccess() {}
                                override fun onFailure(errCode: Int, message: String?) {
                                    message?.let { onGetFailure(errCode, it) }
                                }
                            })
                        }

                        override fun onFailure(errCode: Int, message: String?) {
                            onGetFailure(errCode, message)
                        }
                    })
                }

                override fun onFailure(errCode: Int, message: String?) {
                    onGetFailure(errCode, message)
                }
            }
        )
    }

    /**
     * Another route that gets a token response through authViewModel.onLogin and then signs in
     * with its loginToken. If the response or its data is null, nothing more runs and the loading
     * dialog stays open. Only failures that carry a message reach onGetFailure.
     */
    private fun logInWithToken(password: String) {
        showLoadingDialog(rogo.iot.module.rogo_app.R.string.delete_user, getString(R.string.deleting_account), true)
        authViewModel.onLogin(
            requireContext(),
            SmartSdk.getUserInformation()["email"]!!,
            password,
            object : RequestCallback<RootResult<GetRogoTokenResponse>> {
                override fun onSuccess(response: RootResult<GetRogoTokenResponse>?) {
                    response?.data?.apply {
                        SmartSdk.signInWithCustomToken(loginToken, object: AuthRequestCallback{
                            override fun onSuccess() {
                                showSuccessDialog(rogo.iot.module.rogo_app.R.string.delete_user, getString(rogo.iot.module.resource.R.string.success))
                            }

                            override fun onFailure(errCode: Int, message: String?) {
                                ILogR.D(TAG, "Delete fail")
                                message?.let { onGetFailure(errCode, it) }
                            }
                        })
                    }
                }

                override fun onFailure(errCode: Int, message: String?) {
                    ILogR.D(TAG, "Delete fail")
                    message?.let { onGetFailure(errCode, it) }
                }
            }
        )
    }
}
