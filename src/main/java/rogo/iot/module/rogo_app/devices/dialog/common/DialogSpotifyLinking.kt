/*
 * A non-cancellable dialog that links a device to a Spotify account through the SDK's third-party
 * handler, and can unlink it. Showing it through show(lifecycle, device) stores the device;
 * onDialogShown then reads the account linking and the device's current linking and sets the
 * StepView to either a success step or the start and verify steps. The generate and retry buttons
 * start a connect request. Its callbacks fill the code boxes, tick the countdown, reveal retry on
 * timeout and show errors, moving view work onto the main thread. Unlinking shows a looping
 * animation, waits two seconds, calls the SDK and routes the result to reqCallback.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.databinding.DialogSpotifyLinkingBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.RequestLinkSpotifyAccountCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTLinking
import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo

/**
 * onFinish runs on back, after a link succeeds and after an unlink succeeds; onUnlink only reports
 * the unlink tap, so the host decides whether to call unlinkSpotify.
 */
class DialogSpotifyLinking(context: Context, private val onFinish: () -> Unit, private val onUnlink: () -> Unit) : RogoDialog<DialogSpotifyLinkingBinding>(context, rogo.iot.module.rogo_app.R.layout.dialog_spotify_linking) {
    private var accountLinking: IoTLinking? = null
    private var device: IoTDevice? = null
    private var deviceLinking: IoTLinking? = null
    private val TAG = "DialogSpotifyLinking"
    private val stepView by lazy { StepView(context) }
    /**
     * Decides whether llInputPass is shown in the not-yet-linked layout.
     */
    private var isLinkToService = false
    private var stateId: String? = null

    override fun onDialogShown() {
        super.onDialogShown()
        val bd = binding
        // When this lookup is null, linkingToSpotify and unlinkSpotify both do nothing.
        accountLinking = SmartSdk.thirdPartyHandler().get(48)
        accountLinking?.let {
            isLinkToService = SmartSdk.thirdPartyHandler().getSpotifyServiceInfoOnDevice(it.uuid) != null
        }

        // Reads the device stored by show(lifecycle, device), so that overload has to run before
        // the dialog appears.
        deviceLinking = SmartSdk.thirdPartyHandler().getLinkingSpotifyByDevice(device?.uuid)
        if (deviceLinking != null) {
            // An already linked device gets a single success step; otherwise onPairingCode later
            // advances from start to verify.
            stepView.setStep(StepView.Step(bd.llLinkingSuccess))
        } else {
            stepView.setStep(StepView.Step(bd.llStartConnection), StepView.Step(bd.llVerify))
            bd.llInputPass.show(isLinkToService)
        }
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onFinish()
            onDismissAndRemoveRes()
        }
        binding.btnGenOtp.setPreventDoubleClick {
            linkingToSpotify()
        }
        binding.btnRetry.setPreventDoubleClick {
            binding.btnRetry.gone()
            linkingToSpotify()
        }
        // Only notifies the host; nothing is unlinked here.
        binding.btnUnlink.setPreventDoubleClick {
            onUnlink()
        }

    }

    fun unlinkSpotify() {
        if (accountLinking != null) {
            // A repeat count of -1 keeps the loading animation looping until reqCallback swaps it.
            showLottieAnim(R.raw.animation_disconnect_device, -1, getString(R.string.waiting_load))
            Handler(Looper.getMainLooper()).postDelayed({
                // reqCallback replaces the loading view with the result.
                SmartSdk.thirdPartyHandler().unlinkSpotifyAccount(device?.uuid) { success ->
                    Handler(Looper.getMainLooper()).post {
                        // SDK failures carry no code or message, so -1 and null are passed on.
                        if (success) reqCallback.onSuccess(true) else reqCallback.onFailure(-1, null)
                    }
                }
            }, 2000)
        }
    }

    fun linkingToSpotify() {
        val bd = binding
        accountLinking?.let { acc ->
            SmartSdk.thirdPartyHandler().linkingDeviceSpotifyAccountByConnect(acc.uuid, 120, object : RequestLinkSpotifyAccountCallback {
                override fun onPairingCode(pairingCode: String?) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val codeBoxs = listOf(bd.edtNum1, bd.edtNum2, bd.edtNum3, bd.edtNum4,
                            bd.edtNum5, bd.edtNum6, bd.edtNum7, bd.edtNum8)

                        // One character of the pairing code per box
                        pairingCode!!.forEachIndexed { index, c ->
                            codeBoxs[index].setText("$c")
                        }
                        // Moves the StepView from llStartConnection to llVerify.
                        stepView.nextStep()
                    }
                }

                override fun onTimeCountDown(time: Int) {
                    CoroutineScope(Dispatchers.Main).launch {
                        bd.txtTime.setText("$time")
                    }
                }

                override fun onTimeOut() {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Retry hides itself again when tapped and restarts the whole request.
                        bd.btnRetry.show()
                    }
                }

                override fun onSuccess(spotifyServiceInfo: IoTSpotifyServiceInfo?) {
                    ILogR.D(TAG, "onConnectSuccess")
                    // Runs on the thread the SDK calls back on, and does not dismiss the dialog
                    // itself.
                    onFinish()
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    ILogR.D(TAG, "onConnectFailure", errorCode, errorMsg)
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.txtError.setText(R.string.something_went_wrong_please_retry)
                    }
                }

                override fun onCancelled() {
                    ILogR.D(TAG, "onCancelled")
                }

            })
        }
    }

    /**
     * Result handler for unlinkSpotify, always invoked on the main thread there.
     */
    private val reqCallback = object : RequestCallback<Boolean> {
        override fun onSuccess(t: Boolean?) {
            // Plays once, then after two seconds the dialog closes and the host is told.
            showLottieAnim(R.raw.animation_success, 0)
            Handler(Looper.getMainLooper()).postDelayed({
                onDismissAndRemoveRes()
                onFinish()
            }, 2000)
        }

        override fun onFailure(errorCode: Int, msg: String?) {
            ILogR.D(TAG, "linkSpotifyToDevice onFailure", errorCode, msg)
            // Hides the loading overlay so the user sees the error text again.
            binding.llLoading.gone()
            binding.txtError.setText(R.string.something_went_wrong_please_retry)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Covers the content with the loading overlay; clears any old error and hides the keyboard
     * first.
     */
    private fun showLottieAnim(anim: Int, repeat: Int = 0, msg: String = "") {
        val bd = binding
        bd.root.hideKeyboard()
        bd.txtError.setText("")
        bd.llLoading.show()
        bd.animView.also {
            it.setAnimation(anim)
            it.playAnimation()
            it.repeatCount = repeat
        }
        bd.txtWaiting.setText(msg)
    }

    fun show(lifecycle: Lifecycle, device: IoTDevice) {
        this.device = device
        show(lifecycle)
    }

    /**
     * Hides the step panels and drops the device and linkings so the next show reloads them from
     * the SDK.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding.llLoading.gone()
        binding.llVerify.gone()
        binding.llLinkingSuccess.gone()
        binding.txtError.gone()
        device = null
        deviceLinking = null
        accountLinking = null
        binding.txtError.setText("")
    }

    /**
     * Together with the next two overrides, back press and outside taps cannot close it; only
     * btnNavBack or a successful unlink does.
     */
    override fun isCancellable(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initBinding(): DialogSpotifyLinkingBinding {
        return DialogSpotifyLinkingBinding.bind(contentView)
    }


}
