/*
 * Runs a five-step wizard for adding a third-party camera. The user prepares, enters or scans a
 * serial number and validation code, picks a camera category, then names the device and picks a
 * zone before the SDK config call runs. A StepView holds the step list built in initControls. The
 * serial dialog, QR scan, category adapter and buttons move it forward by index, so those indices
 * must match the list order. All SDK progress and results go through one loading dialog, which
 * each success and failure path dismisses.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.ir.learn.adapter.CategoryAdapter
import rogo.iot.module.rogo_app.devices.entity.Category
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfig3rdCameraBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class Config3rdCameraFragment :
    BaseFragment<FragmentConfig3rdCameraBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_3rd_camera) {

    /**
     * Lazy, so the view is first built in initControls, after the fragment has a context.
     */
    internal val setupInfoView by lazy { SetupInfoView(requireContext()) }

    internal val stepView by lazy { StepView(requireContext()) }

    private val dialogLoading by lazy {
        DialogLoading(requireContext())
    }

    /**
     * Manual entry uppercases the serial, so "abc123" becomes "ABC123". It then jumps to index 1,
     * the camera info step.
     */
    private val dialogCameraSerial by lazy {
        DialogCameraSerial(requireContext()) {
            binding.txtSerialNumber.setText(it.uppercase())
            stepView.nextTo(1)
            hideKeyboard(binding.root)
        }
    }

    /**
     * Registered as a field initializer because Activity Result registration has to happen before
     * the fragment is created.
     */
    private val scanQrCodeLauncher =
        registerForActivityResult(ScanQRCode()) { result: QRResult ->
            // handle QR result
            when (result) {
                is QRResult.QRSuccess -> {
                    // Logs every carriage-return-separated line of the scan joined together, which
                    // helps when the serial is not found.
                    ILogR.D(
                        "Config3rdCameraFragment",
                        result.content.rawValue?.split("\r")?.joinToString()
                    )
                    // The serial number is expected on the second line of the QR content
                    val serialNumber = result.content.rawValue?.split(
                        "\r"
                    )?.getOrNull(1)
                    // For content "X\rABC123\rY", the split gives three items and index 1 is
                    // "ABC123". Content without "\r" gives one item, so the result is null and the
                    // form is left untouched.
                    if (serialNumber != null) {
                        binding.txtSerialNumber.setText(serialNumber.uppercase())
                        stepView.nextTo(1)
                        // Clears the password so one typed for an earlier camera is not sent with
                        // the newly scanned serial.
                        binding.edtPassword.setText("")
                    }
                }

                is QRResult.QRMissingPermission -> {
                    // A missing permission is only logged. Cancel and error results do nothing.
                    ILogR.D("Config3rdCameraFragment missing permission")
                }

                is QRResult.QRUserCanceled -> {
                }

                is QRResult.QRError -> {
                }
            }
        }

    /**
     * Holds -1 until a category is tapped.
     */
    internal var deviceType = -1

    private val categoryAdapter by lazy {
        // Tapping a category stores its type and jumps straight to index 3, the name-and-zone
        // step.
        CategoryAdapter {
            deviceType = it.deviceType
            stepView.nextTo(3)
        }
    }

    /**
     * Shared by the SDK callback and setupInfoView. It always dismisses the loading dialog first.
     * A null message is shown as empty text.
     */
    val onFailure: (code: Int, message: String?) -> Unit = { code, message ->
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", code, message)
        requireContext().showDialogFailure(
            rogo.iot.module.resource.R.string.error, messStr = message ?: "",
            lifecycle = lifecycle
        )
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.llSetupDevInfo.addView(setupInfoView)
        setupInfoView.init(lifecycle)
        setupInfoView.setInfo("", rogo.iot.module.resource.R.drawable.model_camera)

        // The order here fixes the indices used elsewhere: 1 is camera info, 3 is device setup and
        // 4 is the success buttons.
        val listSteps = listOf(
            StepView.Step(binding.llPrepare),
            StepView.Step(binding.llCameraInfo),
            StepView.Step(binding.layoutCategory),
            StepView.Step(binding.llSetupDevInfo),
            StepView.Step(binding.llBtnSuccess)
        )

        stepView.setStep(listSteps)

        binding.rvCategory.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.submitList(Category.thirdPartyCamera)
    }

    override fun initEvents() {
        super.initEvents()

        // Inputs are read when the add tap happens. Only the validation code was checked earlier;
        // serial and password go to the SDK as typed.
        setupInfoView.onAddDevice { name: String, zone: IoTGroup? ->
            val serialNumber = binding.txtSerialNumber.text.toString()
            val validationCode = binding.edtValidateCode.text.toString()
            val password = binding.edtPassword.text.toString()

            dialogLoading.show(lifecycle, rogo.iot.module.resource.R.string.loading, "Creating camera")
            SmartSdk.config3rdCameraHandler().startConfig(
                "ezviz",
                serialNumber,
                validationCode,
                password,
                name,
                zone, object : RequestCallback<IoTDevice?> {
                    override fun onSuccess(result: IoTDevice?) {
                        dialogLoading.onDismissAndRemoveRes()
                        // On success it jumps to index 4, the finish and add-another buttons.
                        stepView.initStep(4)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        onFailure.invoke(code, message)
                    }
                })
        }
            .onLoading { timeout, resLoadingId ->
                dialogLoading.show(lifecycle, timeout, resLoadingId)
            }
            .onFailure(onFailure)
            .onSuccess { data ->
                dialogLoading.onDismissAndRemoveRes()
                // The success text comes from setupInfoView's own result, not from the camera
                // config call.
                requireContext().showDialogSuccess(
                    rogo.iot.module.resource.R.string.success,
                    lifecycle = lifecycle,
                    messStr = data,
                )
            }

        binding.btnNavBack.onClickListener {
            onBackPressed()
        }

        // Tapping empty space closes the soft keyboard.
        binding.root.setPreventDoubleClick {
            hideKeyboard(binding.root)
        }

        binding.btnFinish.setPreventDoubleClick {
            Config.mainNavigation.popBackStack()
        }

        binding.btnAddAnother.setPreventDoubleClick {
            stepView.nextStep()
        }

        binding.btnSerialNum.setPreventDoubleClick {
            dialogCameraSerial.show()
        }

        binding.btnScanQrCode.setPreventDoubleClick {
            scanQrCodeLauncher.launch(null)
        }

        binding.btnStartSetup.setPreventDoubleClick {
            // A blank validation code shows an inline error and keeps the user on this step.
            // Otherwise the error is cleared before advancing.
            if (binding.edtValidateCode.text.isNullOrBlank()) {
                binding.txtErrorCamInfo.setText(rogo.iot.module.resource.R.string.validate_code_cannot_be_empty_mess)
                return@setPreventDoubleClick
            } else {
                binding.txtErrorCamInfo.text = ""
                hideKeyboard(binding.root)
                stepView.nextStep()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // From the success step it leaves at once instead of stepping back into the form.
        // Elsewhere it tries prevStep and leaves only when that returns false.
        if (stepView.getCurrentStep() == binding.llBtnSuccess.id || !stepView.prevStep()) {
            Config.mainNavigation.popBackStack()
        }
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }
}
