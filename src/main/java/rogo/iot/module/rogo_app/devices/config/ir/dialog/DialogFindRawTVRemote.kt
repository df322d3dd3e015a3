/*
 * Runs a dialog where the user tries a list of candidate IR remotes for a TV through a hub and
 * picks the one that works. show stores the hub, manufacturer and candidate list, then calls
 * nextRemote. nextRemote advances currentRemotePos cyclically and preloads that remote on the hub.
 * The remote buttons and the number pad send key codes through testCmd against the current remote,
 * and a successful test gives a short vibration. A StepView switches between the remote layout and
 * the number pad, and the matched button reports the current remote before dismissing.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.utils.magic_view.NumberView
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnTvRemoteBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote
import rogo.iot.module.resource.R as RCoreUI

/**
 * onMatched receives the hub id, the remote on screen, and the same 17 that nextRemote passes to
 * the preload call.
 */
class DialogFindRawTVRemote(context: Context, private val onMatched: (String, IoTIrRemote, Int) -> Unit) :
    RogoDialog<DialogLearnTvRemoteBinding>(
        context, R.layout.dialog_learn_tv_remote
    ) {

    /**
     * Index into remotes; show sets it to -1 so the increment in nextRemote lands on 0.
     */
    private var currentRemotePos = 0

    private val stepView by lazy { StepView(context) }
    private val numberView by lazy { NumberView(context) }
    private var devList = listOf<ImageView>()
    private var hubId: String = ""
    private val learnIrRemoteHelper by lazy {
        LearnIrRemoteHelper()
    }
    private var remotes: List<IoTIrRemote> = listOf()
    private var manufacturer: Int = -1
    /**
     * Default key for the back button; nextRemote overwrites it with 25 or 27 when the current
     * remote's keys contain one, and the later match in keys wins.
     */
    private var backKey = 25
    /**
     * Android 12 (S) and later get the vibrator from VibratorManager; older versions use the
     * legacy vibrator service.
     */
    private val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    override fun onDialogShown() {
        super.onDialogShown()
        // With a single candidate, Next is hidden, since cycling would only reload the same
        // remote.
        if (remotes.size == 1) binding.btnNext.gone()
        else binding.btnNext.show()
        devList = listOf(
            binding.btnPower,
            binding.btnBack,
            binding.btnApps,
            binding.btnHome,
            binding.btnChannelUp,
            binding.btnChannelDown,
            binding.btnVolUp,
            binding.btnVolDown,
            binding.btnVolMute,
            binding.btnLeft,
            binding.btnRight,
            binding.btnBottom,
            binding.btnTop,
        )
    }

    override fun initControl() {
        super.initControl()
        numberView.onControl {
            testCmd(it)
        }
        stepView.setStep(
            StepView.Step(binding.layoutRemote), StepView.Step(binding.layoutNumber)
        )
        // Gives the number pad the remote layout's current height so switching steps keeps the
        // same area.
        binding.layoutNumber.layoutParams = binding.layoutNumber.layoutParams.apply {
            height = binding.layoutRemote.height
        }
        binding.layoutNumber.addView(numberView)
        setInit(true)
    }

    fun show(
        lifecycle: Lifecycle, hubId: String, manufacturer: Int, remoteIds: List<IoTIrRemote>
    ) {
        // The fields are assigned before nextRemote, which reads remotes and manufacturer;
        // remoteIds must be non-empty, because nextRemote indexes remotes[0].
        this.hubId = hubId
        remotes = remoteIds
        this.manufacturer = manufacturer
        currentRemotePos = -1
        nextRemote()
        super.show(lifecycle)
    }

    private fun setEnableView(view: ImageView, isEnable: Boolean) {
        view.drawable.run {
            setTint(
                ContextCompat.getColor(
                    context,
                    if (isEnable) RCoreUI.color.white else RCoreUI.color.hint_color_light
                )
            )
            view.setImageDrawable(this)
        }
    }

    /**
     * Tests the code on the current remote; the callback's boolean tells whether it succeeded, and
     * only success triggers a 2 ms one-shot vibration at default amplitude (-1).
     */
    private fun testCmd(code: Int) {
        ILogR.D("testCmd ", code, hubId, currentRemotePos, remotes[currentRemotePos])
        learnIrRemoteHelper.testIrRemote(
            hubId, remotes[currentRemotePos].rid, code
        ) {
            ILogR.D("testCmd ", it)
            if (it) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(
                    VibrationEffect.createOneShot(2, -1)
                )
                else vibrator.vibrate(2)
            }
        }
    }

    private fun nextRemote() {
        // Wraps to the start; for example, with 3 remotes, position 2 becomes 3 and resets to 0.
        if (++currentRemotePos >= remotes.size) currentRemotePos = 0
        // The progress bar stays visible until the preload callback hides it.
        binding.progressBar.show()
        learnIrRemoteHelper.preloadTestIrRemote(
            manufacturer,
            17,
            remotes[currentRemotePos].rid
        ) {
            binding.progressBar.gone()
            ILogR.D("testCmd preload", it, remotes[currentRemotePos])
        }
        // The back button sends whichever of the two back key codes this remote supports
        remotes[currentRemotePos].keys.forEach {
            if (it == 25 || it == 27) backKey = it
        }
        // Label shows the one-based position, for example "(2/3)" when currentRemotePos is 1 of 3
        // remotes.
        binding.btnNext.text =
            "${context.getString(RCoreUI.string.next)}(${currentRemotePos + 1}/${remotes.size})"

        stepView.resetStep()
    }

    override fun onCreate() {
        binding.btnMatched.setPreventDoubleClick {
            // Reports whichever remote nextRemote last selected.
            onMatched(hubId, remotes[currentRemotePos], 17)
            onDismissAndRemoveRes()
        }
        binding.btnNext.setPreventDoubleClick {
            nextRemote()
        }
        binding.btnNavBack.root.setPreventDoubleClick {
            // If prevStep returns false, the dialog is dismissed instead of stepping back.
            if (!stepView.prevStep()) onDismissAndRemoveRes()
        }
        binding.btnTop.setPreventDoubleClick {
            testCmd(20)
        }
        binding.btnLeft.setPreventDoubleClick {
            testCmd(22)
        }
        binding.btnRight.setPreventDoubleClick {
            testCmd(23)
        }
        binding.btnBottom.setPreventDoubleClick {
            testCmd(21)
        }
        binding.btnOk.setPreventDoubleClick {
            testCmd(19)
        }
        binding.btnBack.setPreventDoubleClick {
            // Reads backKey at click time, so it follows the remote nextRemote last selected.
            testCmd(backKey)
        }
        binding.btnApps.setPreventDoubleClick {
            testCmd(24)
        }
        binding.btnHome.setPreventDoubleClick {
            testCmd(26)
        }
        binding.btnChannelDown.setPreventDoubleClick {
            testCmd(14)
        }
        binding.btnChannelUp.setPreventDoubleClick {
            testCmd(13)
        }
        // Moves to the number pad step, whose onControl callback, set in initControl, forwards
        // each code to testCmd.
        binding.btnNumber.setPreventDoubleClick {
            stepView.nextStep()
        }
        binding.btnVolUp.setPreventDoubleClick {
            testCmd(16)
        }
        binding.btnVolMute.setPreventDoubleClick {
            testCmd(18)
        }
        binding.btnVolDown.setPreventDoubleClick {
            testCmd(17)
        }
        binding.btnPower.setPreventDoubleClick {
            testCmd(10)
        }
    }

    /**
     * Binds to the content view inflated from dialog_learn_tv_remote.
     */
    override fun initBinding(): DialogLearnTvRemoteBinding {
        return DialogLearnTvRemoteBinding.bind(contentView)
    }
}
