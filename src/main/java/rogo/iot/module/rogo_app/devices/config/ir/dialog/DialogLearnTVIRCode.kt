/*
 * Runs a full-screen dialog that learns TV infrared codes from a physical remote one at a time
 * through the SDK's IR learn handler, then hands the gateway id and the learned protocol to the
 * caller. show(lifecycle, gatewayId, irCodeList) prepares the button views, onDialogShown resets
 * the learning state, and each tap on the learn button asks for the first code in irCodeList not
 * yet learned. Results arrive in learIrCallback, which records learned codes and updates the guide
 * text and buttons. The first accepted result fixes the protocol, and later codes are only
 * accepted with the same irp. onDismiss clears the views that show filled.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.google.gson.Gson

import java.util.LinkedHashSet

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app.devices.entity.IrResource
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnTvIrCodeBinding
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

/**
 * onConfirm receives the gateway id given to show and the accepted protocol wrapped in
 * IrRemoteUI.ProtocolInfo.
 */
class DialogLearnTVIRCode(
    context: Context,
    private val onConfirm: (String, IrRemoteUI) -> Unit
) : RogoDialog<DialogLearnTvIrCodeBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_tv_ir_code) {

    private val TAG = "DialogLearnTVIRCode"

    /**
     * Null until the first accepted learn result; after that it fixes the irp that every later
     * result must match. It is reset in onDialogShown and passed to onConfirm.
     */
    private var protocolInfo: IoTIrProtocolInfo? = null
    /**
     * Set by show; used as the target of every learnIr request and passed back through onConfirm.
     */
    private var gatewayId = ""

    /**
     * Its order sets the learning order, because the learn button picks the first code that is not
     * learned yet.
     */
    private var irCodeList: List<Int> = emptyList()
    /**
     * A LinkedHashSet keeps insertion order and drops duplicates; its size against irCodeList.size
     * decides between learning more and confirming.
     */
    private val irCodeLearned: MutableSet<Int> = LinkedHashSet()
    /**
     * -1 means nothing is learned yet; the button of this code loses its dashed highlight when the
     * next code starts.
     */
    private var lastLearnedCode: Int = -1
    /**
     * The code shown in the guide text and removed from irCodeLearned on retry; -1 until the first
     * learn starts.
     */
    private var learningCode = -1
    /**
     * Compared with llFunc's id in startLearning to decide whether to switch to the number layout.
     */
    private var topViewId = -1
    private val learIrCallback = object : LearnIrCallback {

        override fun onRequestLearnIrStatus(success: Boolean) {
            ILogR.D(TAG, "Request learn status:  ", success)
        }

        // An accepted result marks requestId as learned and shows both buttons; a rejected one
        // only shows retry and leaves the code unlearned.
        override fun onIrRawLearned(requestId: Int, protocolInfo: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIRRawLearned: ", requestId, Gson().toJson(protocolInfo), Gson().toJson(this@DialogLearnTVIRCode.protocolInfo))
            // The first non-null result with no stored protocol skips this block. After that, a
            // result whose irp differs from the stored one is rejected, for example stored irp A
            // and incoming irp B.
            if (this@DialogLearnTVIRCode.protocolInfo != null || protocolInfo == null) {
                if (protocolInfo == null) {
                    binding.btnRetry.show()
                    return
                } else if (protocolInfo.irp != this@DialogLearnTVIRCode.protocolInfo?.irp) {
                    binding.btnRetry.show()
                    return
                }
            }
            this@DialogLearnTVIRCode.protocolInfo = protocolInfo
            binding.btnLearnOrConfirm.show()
            binding.btnRetry.show()
            irCodeLearned.add(requestId)
            lastLearnedCode = requestId
            // With three codes, the first two successes show 1/3 and 2/3 with the
            // device_is_responded label; the third shows 3/3 and the confirm label.
            if (irCodeLearned.size < irCodeList.size) {
                binding.txtLearnCodeGuide.text = "Học thành công nút \"${getIRCodeName(learningCode, 17).lowercase()}\" đã học (${irCodeLearned.size}/${irCodeList.size})"
                binding.btnLearnOrConfirm.setText(R.string.device_is_responded)
            } else {
                binding.txtLearnCodeGuide.text = "Hoàn tất (${irCodeLearned.size}/${irCodeList.size})"
                binding.btnLearnOrConfirm.setText(R.string.confirm)
            }
        }

        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
            ILogR.D(TAG, "onIrProtocolDetected: ", Gson().toJson(irProtocol))
        }

        // Only retry is shown; learningCode stays out of irCodeLearned, so retry sends a new
        // learnIr for it.
        override fun onFailure(requestId: Int, errorCode: Int, msg: String?) {
            ILogR.D(TAG, "onFailure: ", getIRCodeName(requestId, 17), errorCode, msg)
            binding.btnRetry.show()
        }
    }

    /**
     * Maps an IR code to its button view and the text or icon that show applies and onDismiss
     * clears. Codes missing from the map, such as 11, 12 or 15, get no label or highlight.
     */
    private val irResource = hashMapOf(
        0 to IrResource(binding.btn0, text = "0"),
        1 to IrResource(binding.btn1, text = "1"),
        2 to IrResource(binding.btn2, text = "2"),
        3 to IrResource(binding.btn3, text = "3"),
        4 to IrResource(binding.btn4, text = "4"),
        5 to IrResource(binding.btn5, text = "5"),
        6 to IrResource(binding.btn6, text = "6"),
        7 to IrResource(binding.btn7, text = "7"),
        8 to IrResource(binding.btn8, text = "8"),
        9 to IrResource(binding.btn9, text = "9"),
        10 to IrResource(binding.btnPower, resIcon = R.drawable.ic_remote_power),
        16 to IrResource(binding.btnVolUp, resIcon = R.drawable.ic_remote_vol_up),
        17 to IrResource(binding.btnVolDown, resIcon = R.drawable.ic_remote_vol_down),
        18 to IrResource(binding.btnVolMute, resIcon = R.drawable.ic_remote_mute),
        13 to IrResource(binding.btnChannelUp, resIcon = R.drawable.ic_nav_up),
        14 to IrResource(binding.btnChannelDown, resIcon = R.drawable.ic_nav_down),
        20 to IrResource(binding.btnTop, resIcon = R.drawable.ic_remote_nav_up),
        21 to IrResource(binding.btnBottom, resIcon = R.drawable.ic_remote_nav_down),
        22 to IrResource(binding.btnLeft, resIcon = R.drawable.ic_remote_nav_left),
        23 to IrResource(binding.btnRight, resIcon = R.drawable.ic_remote_nav_right),
        19 to IrResource(binding.btnOk, text = "Ok"),
        25 to IrResource(binding.btnBack, resIcon = R.drawable.ic_remote_back),
        26 to IrResource(binding.btnHome, resIcon = R.drawable.ic_remote_home),
        27 to IrResource(binding.btnBack, resIcon = R.drawable.ic_remote_back),
        24 to IrResource(binding.btnApps, resIcon = R.drawable.ic_remote_apps),
        28 to IrResource(binding.btnInput, resIcon = R.drawable.ic_baseline_keyboard_24),
        29 to IrResource(binding.btnPlay, resIcon = R.drawable.ic_baseline_play_circle_outline_24),
        30 to IrResource(binding.btnStop, resIcon = R.drawable.ic_stop),
        31 to IrResource(binding.btnPause, resIcon = R.drawable.ic_baseline_pause_circle_outline_24),
    )

    /**
     * Runs on every show: it stops any learn in progress and clears all session state. It leaves
     * the function layout on top with only the start button visible.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        irCodeLearned.clear()
        SmartSdk.learnIrDeviceHandler().stopLearnIr()
        lastLearnedCode = -1
        learningCode = -1
        protocolInfo = null
        binding.txtLearnCodeGuide.text = ""
        binding.btnLearnOrConfirm.setText(R.string.start)
        binding.llNumber.gone()
        binding.llFunc.show()
        topViewId = binding.llFunc.id
        binding.btnLearnOrConfirm.show()
        binding.btnRetry.gone()
    }

    override fun onCreate() {
        binding.btnNavBack?.root?.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        binding.btnLearnOrConfirm.setPreventDoubleClick {
            // While some codes are unlearned, the button starts the next one; once all are
            // learned, it confirms.
            if (irCodeLearned.size < irCodeList.size) {
                // Learn the first code of the list that has not been learned yet
                for (code in irCodeList) {
                    if (irCodeLearned.contains(code)) continue
                    learningCode = code
                    startLearning()
                    break
                }
            } else {
                Gson().toJson(SmartSdk.learnIrDeviceHandler()?.irData)
                // protocolInfo is the value stored by the first accepted onIrRawLearned.
                onConfirm(gatewayId, IrRemoteUI.ProtocolInfo(protocolInfo!!))
                onDismissAndRemoveRes()
            }
        }

        // Removing learningCode lets startLearning's contains check pass, so learnIr is sent again
        // for the same code; after a rejected result the remove does nothing.
        binding.btnRetry.setPreventDoubleClick {
            irCodeLearned.remove(learningCode)
            startLearning()
        }
    }

    private fun startLearning() {
        // The progress index is learned count plus one, so learning the second of four codes shows
        // 2/4.
        binding.txtLearnCodeGuide.text =
            "Hướng điều khiển TV vào bộ điều khiển hồng ngoại và nhấn nút \"${getIRCodeName(learningCode, 17).lowercase()}\" (${irCodeLearned.size + 1}/${irCodeList.size})"
        // A code already learned gets only the guide text and no new learn request.
        if (!irCodeLearned.contains(learningCode)) {

            SmartSdk.learnIrDeviceHandler().learnIr(gatewayId, learningCode, learIrCallback)
            // Both buttons stay hidden until learIrCallback shows them again on success or
            // failure.
            binding.btnLearnOrConfirm.gone()
            binding.btnRetry.gone()

            // Code 10, the power button, is skipped in both the background restore and the
            // highlight.
            if (lastLearnedCode != 10)
                irResource[lastLearnedCode]?.view?.setBackgroundResource(R.drawable.bg_btn_control_playbox)
            if (learningCode != 10)
                irResource[learningCode]?.apply {
                    view?.setBackgroundResource(R.drawable.bg_circle_dash_2dp)

                    // The first digit code to come up while the function layout is on top switches
                    // to the number layout.
                    if (topViewId == binding.llFunc.id && isNumberLayout(learningCode)) {
                        binding.llNumber.show()
                        binding.llFunc.gone()
                    }
                }
        }
    }

    /**
     * True only for codes 0 through 9, which map to the digit buttons.
     */
    private fun isNumberLayout(irCode: Int) =
        irCode == 0 || irCode == 1 || irCode == 2 || irCode == 3 || irCode == 4 || irCode == 5 || irCode == 6 || irCode == 7 || irCode == 8 || irCode == 9

    /**
     * Stores the session inputs before the base show, so onDialogShown and later clicks see this
     * gatewayId and list.
     */
    fun show(lifecycle: Lifecycle, gatewayId: String, irCodeList: List<Int>) {
        this.gatewayId = gatewayId
        this.irCodeList = irCodeList
        irCodeList.forEach { code ->
            if (code == 13) binding.txtChannel.setText(R.string.channel)
            // The power button is visible only when code 10 is requested, and onDismiss hides it
            // again.
            if (code == 10) binding.btnPower.show()
            if (code == 0) binding.btnNumber.text = "123"
            ILogR.D("IR_RESOURCE", code)
            // Button views that are ImageView get the icon, and TextView buttons get the label.
            irResource[code]?.apply {
                (view as? ImageView)?.setImageResource(resIcon)
                (view as? TextView)?.setText(text)
            }
        }
        show(lifecycle)
    }

    /**
     * With cancelling and outside touches turned off, the dialog closes through the nav-back
     * button or the confirm path.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isFullScreen(): Boolean = true

    override fun isCancellable(): Boolean = false

    override fun initBinding() = DialogLearnTvIrCodeBinding.bind(contentView)

    /**
     * Reverses show's changes for each requested code, so the next show starts from blank buttons.
     */
    override fun onDismiss() {
        super.onDismiss()
        irCodeList.forEach { code ->
            if (code == 13) binding.txtChannel.setText("")
            if (code == 10) binding.btnPower.gone()
            if (code == 0) binding.btnNumber.text = "   "
            irResource[code]?.apply {
                (view as? ImageView)?.setImageDrawable(null)
                (view as? TextView)?.setText("    ")
            }
            if (lastLearnedCode != 10)
                irResource[lastLearnedCode]?.view?.setBackgroundResource(R.drawable.bg_btn_control_playbox)
        }
        // Emptying the list keeps a later onDismiss from touching views for the previous codes.
        irCodeList = emptyList()
    }
}
