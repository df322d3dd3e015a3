/*
 * Lets the user set a new password by confirming an OTP, and runs a 60-second timer that controls
 * when the OTP can be resent. The update button checks the two password fields, trades the OTP for
 * a partner login token, trades that for an access token, and then calls updatePwd, dismissing the
 * loading dialog and showing a dialog at each outcome. The timer is a Runnable on a main-looper
 * Handler that re-posts itself once a second. Its deadline lives in endTime and in the "prefs" key
 * "endTime", measured on the elapsedRealtime clock. handler and countdownRunnable are assigned in
 * onViewCreated, so the lifecycle methods and startNewCountdown that post them rely on that having
 * run first.
 */
package rogo.iot.module.fptapp.new_authentication

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.fptapp.databinding.FragmentUpdatePasswordBinding
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback

@AndroidEntryPoint
class UpdatePasswordFragment :
    Hilt_UpdatePasswordFragment<FragmentUpdatePasswordBinding>(rogo.iot.module.fptapp.R.layout.fragment_update_password) {

    private lateinit var handler: Handler
    private lateinit var countdownRunnable: Runnable
    /**
     * Created on first use, and requireContext makes it throw if the fragment is not attached at
     * that moment.
     */
    private val loadingDialog: DialogLoading by lazy {
        DialogLoading(
            this.requireContext()
        )
    }
    /**
     * Countdown deadline on the SystemClock.elapsedRealtime clock; 0 means no deadline has been
     * set.
     */
    private var endTime = 0L

    /**
     * Length of the resend wait, 60 seconds in milliseconds.
     */
    private val countdownTime = 60000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())
        countdownRunnable = Runnable {
            updateCountdown()
        }
        // Lấy thời gian kết thúc từ SharedPreferences

        val sharedPref = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // A missing key reads as 0, which the check below treats like an expired deadline and
        // starts a fresh countdown; a deadline still in the future just resumes ticking with the
        // time left.
        endTime = sharedPref.getLong("endTime", 0)

        // Kiểm tra và bắt đầu bộ đếm ngược
        if (endTime == 0L || endTime < SystemClock.elapsedRealtime()) {
            // Bắt đầu đếm ngược mới
            startNewCountdown()
        } else {
            // Tiếp tục đếm ngược từ thời gian còn lại
            handler.post(countdownRunnable)
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {

            txtOtpMess.text = (resources.getString(
                rogo.iot.module.resource.R.string.enter_otp_code_mess
            ) + " " + SmartSdk.getUserInformation()["email"]?.substringBefore("@") + " ")
            // Kept hidden while the countdown runs; updateCountdown shows it again once the
            // deadline has passed.
            btnResendOtp.gone()

        }
    }


    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {

            btnNavBack.setPreventDoubleClick {
                navController.popBackStack()
            }

            btnResendOtp.setPreventDoubleClick {
                loadingDialog.show(lifecycle)

                // Asks for a new OTP for the same email local part and partner id that the update
                // flow sends with the OTP.
                SmartSdk.requestOtpPartner(
                    SmartSdk.getUserInformation()["email"]?.substringBefore("@"),
                    Config.partner.partnerId,
                    object : SuccessStatusCallback {
                        override fun onFailure(p0: Int, p1: String?) {
                            loadingDialog.onDismissAndRemoveRes()
                            val message =
                                requireContext().getString(R.string.there_something_wrong_while_generating_code_please_try_again)
                            showDialogFailure(message)
                        }

                        override fun onSuccess() {
                            // Moves to the main dispatcher before touching views and the handler;
                            // the view check drops the UI work if the view was destroyed while the
                            // request was in flight.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (view == null) return@launch
                                loadingDialog.onDismissAndRemoveRes()
                                btnResendOtp.visibility = View.GONE
                                // Writes a fresh deadline, so the resend button stays hidden for
                                // another full 60 seconds.
                                startNewCountdown()
                            }
                        }
                    })
            }

            btnUpdatePassword.setPreventDoubleClick {
                loadingDialog.show(lifecycle)

                val password = edtNewPassword.text.toString()
                val confirmPassword = edtConfirmNewPassword.text.toString()

                // The loading dialog is already showing, so it is dismissed before the failure
                // dialog whenever either field is empty or the two differ.
                if (password.isEmpty() || confirmPassword.isEmpty() || password != confirmPassword) {
                    loadingDialog.onDismissAndRemoveRes()
                    context?.getString(rogo.iot.module.fptapp.R.string.please_try_again)?.let { showDialogFailure(it) }
                    return@setPreventDoubleClick
                }

                // First step of a three-call chain: the email local part, the typed OTP and the
                // partner id yield a login token, which is exchanged for an access token, which
                // authorises updatePwd; a failure at any step ends the chain with a failure
                // dialog.
                SmartSdk.getLoginTokenForPartner(
                    SmartSdk.getUserInformation()["email"]?.substringBefore("@"),
                    binding.edtOtp.text.toString(),
                    Config.partner.partnerId,
                    object : RequestCallback<String> {
                        override fun onSuccess(result: String?) {
                            SmartSdk.getAccessTokenByCustomToken(
                                result,
                                object : GetTokenFromLoginTokenCallback {
                                    override fun onToken(token: String?) {
                                        loadingDialog.onDismissAndRemoveRes()
                                        SmartSdk.updatePwd(
                                            token,
                                            password,
                                            "default",
                                            object : RequestCallback<Boolean> {
                                                override fun onSuccess(result: Boolean?) {
                                                    loadingDialog.onDismissAndRemoveRes()
                                                    // The success dialog's callback pops this screen off
                                                    // the back stack.
                                                    showDialogSuccess()
                                                }

                                                override fun onFailure(p0: Int, p1: String?) {
                                                    loadingDialog.onDismissAndRemoveRes()
                                                    val message =
                                                        requireContext().getString(R.string.update_password_unsuccessfully_please_try_again)
                                                    showDialogFailure(message)
                                                }
                                            })
                                    }

                                    override fun onFailure(p0: Int, p1: String?) {
                                        loadingDialog.onDismissAndRemoveRes()
                                        val message =
                                            requireContext().getString(R.string.verify_unsuccessfully_please_try_again)
                                        showDialogFailure(message)
                                    }
                                })
                        }

                        override fun onFailure(p0: Int, p1: String?) {
                            loadingDialog.onDismissAndRemoveRes()
                            val message =
                                requireContext().getString(R.string.verify_unsuccessfully_please_try_again)
                            showDialogFailure(message)
                        }
                    })
            }
        }
    }

    /**
     * Sets the deadline 60 s ahead, so an elapsedRealtime of 5,000,000 gives 5,060,000, and
     * persists it before starting the ticks.
     */
    fun startNewCountdown() {
        endTime = SystemClock.elapsedRealtime() + countdownTime
        val sharedPref = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPref.edit().putLong("endTime", endTime).apply()

        handler.post(countdownRunnable)
    }

    private fun updateCountdown() {
        val currentTime = SystemClock.elapsedRealtime()
        val timeLeftInMillis = endTime - currentTime

        if (timeLeftInMillis > 0) {
            // Whole seconds left, truncated: 42,300 ms shows "0:42", and the very first tick shows
            // "0:60"; the pattern fits only because the wait is under 100 seconds.
            binding.txtTimeCountdown.text = String.format("0:%02d", timeLeftInMillis / 1000)
            // Re-posts itself so the label refreshes each second until the time left is no longer
            // positive.
            handler.postDelayed(countdownRunnable, 1000)
        } else {
            // On expiry the resend button appears and the saved deadline is removed, so the next
            // onViewCreated starts a new countdown.
            binding.btnResendOtp.show()
            handler.removeCallbacks(countdownRunnable)

            // Xóa thời gian kết thúc từ SharedPreferences khi hoàn thành
            val sharedPref = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
            sharedPref.edit().remove("endTime").apply()
        }
    }

    /**
     * Stops ticking while the fragment is not in the foreground, so updateCountdown does not write
     * to the views in the background.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(countdownRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Restarts ticking only when the deadline is still in the future.
        if (endTime - SystemClock.elapsedRealtime() > 0) {
            handler.post(countdownRunnable)
        }
    }

    /**
     * Clears the saved deadline, so leaving the screen means the next visit starts a full
     * 60-second countdown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(countdownRunnable)

        // Xóa thời gian kết thúc từ SharedPreferences nếu người dùng thoát ra màn hình
        val sharedPref = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPref.edit().remove("endTime").apply()
    }

    /**
     * Uses context?, so nothing is shown if the fragment has already been detached when a late
     * callback arrives.
     */
    fun showDialogFailure(message: String) {
        context?.showDialogFailure(
            titleRes = rogo.iot.module.resource.R.string.update_password,
            messStr = message,
            lifecycle = lifecycle
        )
    }

    fun showDialogSuccess() {
        context?.showDialogSuccess(
            rogo.iot.module.resource.R.string.update_password, lifecycle = lifecycle,
            messStr = getString(rogo.iot.module.resource.R.string.update_successfully)
        ) {
            navController.popBackStack()
        }
    }
}
