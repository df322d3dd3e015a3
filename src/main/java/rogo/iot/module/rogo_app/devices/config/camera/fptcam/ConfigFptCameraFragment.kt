/*
 * Runs a three-step flow for linking an FPT camera cloud account and importing its cameras: a
 * login web page, a linked-account screen and a device selection list, switched by a StepView. On
 * start it looks for an existing linking for service 64. Without one it opens the login page, and
 * with one it jumps straight to the linked screen. A WebView redirect supplies an authorization
 * code, which SmartSdk turns into an IoTLinking. FptCamera3rdHandler reports detected devices,
 * per-device sync success and failures through a listener registered here and unregistered in
 * onDestroyView.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.camera.fptcam.adapter.FptCameraSyncingAdapter
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigFptCameraBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class ConfigFptCameraFragment :
    BaseFragment<FragmentConfigFptCameraBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_fpt_camera) {

    /**
     * The account link in use; null means no account is linked, and btnUnlink does nothing while
     * it is null.
     */
    private var ioTLinking: IoTLinking? = null

    internal val TAG = "ConfigFptCameraFragment"

    private val dialogLoading by lazy {
        DialogLoading(requireContext())
    }

    private val stepView by lazy {
        StepView(requireContext())
    }

    /**
     * Devices chosen for syncing, keyed by MAC, so selecting the same device twice keeps one
     * entry; the adapter reads it to draw each row's state, and onSyncDeviceSuccess drains it.
     */
    private val selectedDeviceMap = HashMap<String, IoTDevice>()

    /**
     * isSelected answers from the map keys, while onItemSelected updates the map and relabels the
     * start button, showing the plain sync_camera text at zero and that text followed by "(3)"
     * with three devices picked.
     */
    private val syncingAdapter = FptCameraSyncingAdapter(
        isSelected = {
            ILogR.D(TAG, selectedDeviceMap.containsKey(it), selectedDeviceMap[it])
            selectedDeviceMap.containsKey(it)
        },
        onItemSelected = { isSelect, ioTDevice ->
            if (isSelect) {
                selectedDeviceMap[ioTDevice.mac] = ioTDevice
            } else {
                selectedDeviceMap.remove(ioTDevice.mac)
            }

            val selectSize = selectedDeviceMap.values.size

            binding.btnStartSync.text = if (selectSize == 0) getString(rogo.iot.module.resource.R.string.sync_camera) else String.format("%s (%d)", getString(rogo.iot.module.resource.R.string.sync_camera), selectedDeviceMap.values.size)
        })

    /**
     * The sync action handed over by onDeviceDetected; until then it is a no-op, so btnStartSync
     * has no effect before devices are detected.
     */
    private var onSyncDevices: (List<IoTDevice>) -> Unit = {}

    private val fptCamera3rdHandlerListener = object : FptCamera3rdHandler.Listener {
        override fun onDeviceDetected(
            devices: List<IoTDevice>,
            onSyncDevices: (List<IoTDevice>) -> Unit
        ) {
            // Kept so btnStartSync can later pass the selected devices to the handler's own
            // callback.
            this@ConfigFptCameraFragment.onSyncDevices = onSyncDevices
            dialogLoading.onDismissAndRemoveRes()
            // Moves from the linked screen to the device list and closes the loading dialog opened
            // by btnSyncDevice.
            stepView.nextStep()
            syncingAdapter.submitList(devices)
        }

        override fun onSyncDeviceSuccess(ioTDevice: IoTDevice) {
            // Finished devices leave the map, and only when the last one finishes does the loading
            // dialog close and the success dialog offer to leave the screen; after a failure,
            // onFailure closes the dialog and the remaining entries stay selected.
            selectedDeviceMap.remove(ioTDevice.mac)

            if (selectedDeviceMap.isEmpty()) {
                dialogLoading.onDismissAndRemoveRes()
                requireContext().showDialogSuccess(rogo.iot.module.resource.R.string.success, messRes = rogo.iot.module.resource.R.string.sync_device_success, lifecycle = lifecycle) {
                    Config.mainNavigation.popBackStack()
                }
            }
        }

        override fun onFailure(
            code: Int,
            message: String
        ) {
            dialogLoading.onDismissAndRemoveRes()
            requireContext().showDialogFailure(rogo.iot.module.resource.R.string.failure, message, lifecycle = lifecycle)
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        // Tries the handler's entry for service 64 first, then falls back to searching all
        // linkings for the same service.
        ioTLinking = SmartSdk.thirdPartyHandler().get(64)

        if (ioTLinking == null) {
            ioTLinking = SmartSdk.thirdPartyHandler().get3rdLinkings()
                .find { it.service == 64 }
        }

        // Registered before any step can trigger handler callbacks; onDestroyView removes it
        // again.
        FptCamera3rdHandler.instance.registerListener(fptCamera3rdHandlerListener)

        // The list order fixes the step indices: 0 is the login page, 1 the linked account and 2
        // the device list, and prevTo(0) in the unlink handler relies on this.
        stepView.setStep(
            listOf(
                StepView.Step(binding.wvLogin),
                StepView.Step(binding.layoutLinked),
                StepView.Step(binding.layoutDeviceLinking)
            )
        )

        binding.rvDeviceSync.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDeviceSync.adapter = syncingAdapter

        // A found linking skips the login page by advancing to step 1.
        if (ioTLinking == null) {
            loginFptCam()
        } else {
            stepView.nextStep()
        }
    }

    override fun initEvents() {
        super.initEvents()
        // Steps back one screen, but if prevStep reports false, or stepping back lands on the
        // login page, the whole fragment is closed instead.
        binding.btnNavBack.onClickListener {
            if (!stepView.prevStep()) {
                Config.mainNavigation.popBackStack()
            }
            else if (stepView.currentStep == binding.wvLogin.id){
                Config.mainNavigation.popBackStack()
            }
        }

        binding.btnSyncDevice.setPreventDoubleClick {
            dialogLoading.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
            // Reloads the current linking; onDeviceDetected or onFailure closes the loading dialog
            // shown just before.
            SmartSdk.thirdPartyHandler().reload(ioTLinking)
        }

        binding.btnStartSync.setPreventDoubleClick {
            // An empty selection is ignored, so no loading dialog opens that a success callback
            // would never close.
            if (selectedDeviceMap.isNotEmpty()) {
                dialogLoading.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
                onSyncDevices.invoke(selectedDeviceMap.values.toList())
            }
        }

        binding.btnUnlink.setPreventDoubleClick {
            if (ioTLinking != null) {
                requireContext().showDialogNegative(rogo.iot.module.resource.R.string.logout, lifecycle = lifecycle) {
                    dialogLoading.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
                    // On success the flow returns to step 0 and loads the login page again for a
                    // new account; on failure an error dialog is shown.
                    SmartSdk.thirdPartyHandler().disconnect(ioTLinking) {
                        dialogLoading.onDismissAndRemoveRes()
                        if (it) {
                            stepView.prevTo(0)
                            loginFptCam()
                        } else {
                            onFailure(getString(rogo.iot.module.resource.R.string.unlink_failure))
                        }
                    }
                }
            }
        }
    }

    fun loginFptCam() {

        binding.wvLogin.settings.javaScriptEnabled = true
        binding.wvLogin.loadUrl("${FptCamera3rdHandler.cloudUrl}/o/authorize/?redirect_uri=https://app-redirect.example&client_id=YOUR_CLIENT_ID")
        binding.wvLogin.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.progressBar.gone()
            }

            // Catches the login redirect and links the account with the returned authorization code
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val b = request?.url
                // Only redirects to the app's redirect address are intercepted, and returning true
                // stops the WebView from loading them; any other navigation returns false and
                // loads normally.
                if (request?.isRedirect() == true) {
                    val url = request?.url.toString()
                    if (url.contains("https://app-redirect.example")) {
                        val code = b?.getQueryParameter("code").toString()
                        Log.d(TAG, "code cam received")

                        SmartSdk.thirdPartyHandler()
                            .startLinking(FptCamera3rdHandler.instance, code,
                                object :
                                    RequestCallback<IoTLinking> {
                                    override fun onSuccess(t: IoTLinking) {
                                        Log.d(TAG, "iotLinking = " + Gson().toJson(t))
                                        // After linking, the new IoTLinking replaces the stored
                                        // one and the flow advances from the login page to the
                                        // linked screen.
                                        dialogLoading.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
                                        ioTLinking = t
                                        stepView.nextStep()
                                    }

                                    // A failed linking keeps the flow on the login page and shows
                                    // the SDK message in a failure dialog.
                                    override fun onFailure(errorCode: Int, msg: String?) {
                                        Log.d(TAG, "vao day " + msg)
                                        requireContext().showDialogFailure(messStr = msg.toString(), lifecycle = lifecycle)
                                    }
                                })

                        return true
                    }
                }

                return false
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so handler callbacks no longer reach this fragment after its views
        // are gone.
        FptCamera3rdHandler.instance.unregisterListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Hardware back follows the same rule as btnNavBack: it closes the fragment when no
        // earlier step exists or when the login page is reached.
        if (!stepView.prevStep()) {
            Config.mainNavigation.popBackStack()
        }
        else if (stepView.currentStep == binding.wvLogin.id) {
            Config.mainNavigation.popBackStack()
        }
    }

    /**
     * Returning true routes back presses to onBackPressed above instead of the default navigation.
     */
    override fun isCustomBackPressed(): Boolean {
        return true
    }
    /**
     * Error dialog used when unlinking fails.
     */
    fun onFailure(msg: String) {
        requireContext().showDialogFailure(
            rogo.iot.module.resource.R.string.error,
            msg,
            lifecycle = lifecycle
        )
    }
}
