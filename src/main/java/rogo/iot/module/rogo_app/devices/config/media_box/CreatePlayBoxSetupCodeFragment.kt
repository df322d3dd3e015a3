/*
 * Runs the flow for adding a play box device through one ConfigGatewayHelper, started with
 * addPlayDevice, which reports back through four callbacks that update the screen. A tap on create
 * or try-again clears the code cells and countdown, sets isCounting and starts the helper; the
 * countdown, verify code, success and failure callbacks then fill or reset the view. isCounting
 * decides whether leaving asks for confirmation first, and the helper is cancelled on each exit
 * path and when the view is destroyed.
 */
package rogo.iot.module.rogo_app.devices.config.media_box

import android.os.Bundle
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.config.ConfigGatewayHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentCreatePlayboxSetupCodeBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CreatePlayBoxSetupCodeFragment :
    BaseFragment<FragmentCreatePlayboxSetupCodeBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_create_playbox_setup_code) {

    /**
     * True from the start of a code request until success or failure; while true, back navigation
     * asks before cancelling.
     */
    private var isCounting = false

    private val dialogLoading by lazy {
        DialogLoading(requireContext())
    }

    private val configGatewayHelper = ConfigGatewayHelper()


    /**
     * Checks isAdded so that a tick arriving after the fragment is detached does not touch the
     * binding.
     */
    private val onTimeCountDown: (time: Int) -> Unit = {
        if (isAdded)
            binding.txtCountDown.text = it.toString()
    }

    private val onVerifyCodeGenerated: (code: String?) -> Unit = {
        it?.let { verifyCode ->
            val codeUpperCase = verifyCode.uppercase()
            val listTx = listOf(binding.txt1, binding.txt2, binding.txt3, binding.txt4, binding.txt5, binding.txt6)
            // Each character goes into the cell at the same index, so a six-character code fills
            // all cells, a shorter one leaves the trailing cells blank, and a longer one throws
            // IndexOutOfBoundsException.
            codeUpperCase.forEachIndexed { index, char -> listTx[index].text = char.toString() }
        }
    }

    /**
     * The screen is popped only inside the dialog's callback, so the success result stays on
     * screen until that callback runs.
     */
    private val onSuccess: (device: IoTDevice?) -> Unit = {
        requireContext().showDialogSuccess(
            R.string.success, lifecycle = lifecycle, messRes = R.string.add_device_success_mess
        ) {
            navController.popBackStack()
        }

        isCounting = false
    }

    /**
     * Swaps the create button for try-again and hides the countdown, so the next attempt goes
     * through startGenerateVerifyCode again.
     */
    private val onFailure: (code: Int, message: String?) -> Unit = { _, _ ->
        requireContext().showDialogFailure(
            R.string.add_device_failure, messRes = R.string.add_device_failure_mess,
            lifecycle = lifecycle
        )
        binding.btnTryAgain.show()
        binding.btnCreateCode.gone()
        binding.txtCountDown.gone()
        isCounting = false

    }

    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack?.root?.setPreventDoubleClick {
            stopSetup()
        }

        binding.btnCreateCode.setPreventDoubleClick {
            startGenerateVerifyCode()
        }

        binding.btnTryAgain.setPreventDoubleClick {
            startGenerateVerifyCode()
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        if (Config.partner == Partner.FPT) {
            binding.imgBanner.setImageResource(R.drawable.img_banner_add_playbox_fpt)
        }
    }

    private fun stopSetup() {
        // While a code is pending, cancel and pop run only if the user confirms the dialog;
        // otherwise both run at once.
        if (isCounting) {
            requireContext().showDialogNegative(
                R.string.ask_to_cancel, R.string.setup_playbox_in_progress_mess,
                lifecycle = lifecycle
            ) {
                configGatewayHelper.cancel()
                navController.popBackStack()
            }
        } else {
            configGatewayHelper.cancel()
            navController.popBackStack()
        }
    }

    private fun startGenerateVerifyCode() {
        // Set before startConfig so that a back press during the request already asks for
        // confirmation.
        isCounting = true
        val listTx =
            listOf(binding.txt1, binding.txt2, binding.txt3, binding.txt4, binding.txt5, binding.txt6, binding.txtCountDown)
        listTx.forEach { it.text = "" }
        startConfig()
        binding.txtCountDown.show()
        binding.btnTryAgain.gone()
        binding.btnCreateCode.gone()
    }

    private fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            dialogLoading.show(lifecycle, R.string.loading, R.string.generating_setup_code)
        } else {
            dialogLoading.onDismissAndRemoveRes()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the helper whenever the view goes away, not only on back navigation.
        configGatewayHelper.cancel()
    }

    private fun startConfig() {
        configGatewayHelper.addPlayDevice()
            .onTimeCountDown(onTimeCountDown)
            .onVerifyCodeGenerated(onVerifyCodeGenerated)
            .onSuccess(onSuccess)
            .onFailure(onFailure)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        stopSetup()
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }
}
