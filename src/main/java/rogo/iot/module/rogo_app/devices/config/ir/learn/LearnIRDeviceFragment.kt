/*
 * Drives a step-by-step flow for adding an infrared remote through a gateway: the user picks a
 * category, then a manufacturer, then tests or learns a remote, then names it on a setup-info step
 * before reaching a success step. A StepView switches between the four layouts registered in
 * initControls, and lazily built adapters and dialogs move it forward by calling nextStep or
 * toStep. The fields deviceType, manufacturer, remote and ioTIrProtocolInfo are shared state:
 * those callbacks write them, and they are read when setupInfoView reports the add action. That
 * handler picks one of three add calls by the kind of IrRemoteUI held, and failures from the add
 * and lookup calls go through the shared onFailure lambda.
 */
package rogo.iot.module.rogo_app.devices.config.ir.learn

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.config.LearnIrRemoteHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogIrProtocolAcInfo
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogPrepareToLearnIRProtocol
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogSelectLearnOrAvailableRemote
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogo_app.devices.config.ir.learn.adapter.BrandAdapter
import rogo.iot.module.rogo_app.devices.config.ir.learn.adapter.CategoryAdapter
import rogo.iot.module.rogo_app.devices.entity.Category
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.SetupInfoView
import rogo.iot.module.rogo_app_ui.databinding.FragmentLearnIrDeviceBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class LearnIRDeviceFragment :
    BaseFragment<FragmentLearnIrDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_learn_ir_device) {

    /**
     * Looked up by gatewayId in initControls; its devType decides which categories, manufacturers
     * and flows are offered, and while it is null no manufacturer list is submitted.
     */
    var gatewayDevice: IoTDevice? = null
    /**
     * Set only by the AC protocol dialog and cleared when any category other than the -1 detection
     * entry is chosen; together with a Protocol remote it selects the second add path.
     */
    var ioTIrProtocolInfo: IoTIrProtocolInfo? = null
    /**
     * The remote picked or learned so far; its subtype (Raw, Protocol or ProtocolInfo) decides
     * which add call runs when setup info is submitted.
     */
    var remote: IrRemoteUI? = null


    /**
     * Each lazy value below is built on first access with requireContext(), so it must first be
     * touched while the fragment is attached; initControls does that for the step and info views.
     */
    internal val stepView: StepView by lazy { StepView(requireContext()) }
    internal val setupInfoView: SetupInfoView by lazy { SetupInfoView(requireContext()) }
    internal val learnIrRemoteHelper: LearnIrRemoteHelper by lazy { LearnIrRemoteHelper() }
    /**
     * Last manufacturer id tapped in the brand list, -1 until then; it is passed to the AC
     * protocol dialog when a Protocol remote comes back.
     */
    private var manufacturer = -1
    internal val learnIRDialogHelper: LearnIRDialogHelper by lazy {
        // The lambda's own manufacturer parameter shadows the field, so the field is read below
        // through this@LearnIRDeviceFragment and the parameter goes unused.
        LearnIRDialogHelper(requireContext(), lifecycle, { _, newRemote, manufacturer ->
            remote = newRemote
            // A Protocol remote needs AC details first, so the step does not move here; the AC
            // dialog's callback later jumps to setup info.
            if (remote is IrRemoteUI.Protocol) {
                dialogIrProtocolAcInfo.show(
                    lifecycle,
                    (remote as IrRemoteUI.Protocol).protocol,
                    this@LearnIRDeviceFragment.manufacturer
                )
            } else {
                // deviceType was already set by the category or learn callback that opened this
                // helper's dialog.
                setupInfoView.setInfo(
                    getString(ProductResourceHelper.getDeviceLabelByType(deviceType)),
                    ProductResourceHelper.getDeviceImgByType(deviceType)
                )
                // A ProtocolInfo remote jumps straight to setup info by layout id, while any other
                // remote advances exactly one step from the current one.
                if (remote is IrRemoteUI.ProtocolInfo) {
                    stepView.toStep(binding.layoutSetupInfo.id)
                } else stepView.nextStep()

            }

        })
    }
    internal val dialogLoading: DialogLoading by lazy { DialogLoading(requireContext()) }
    private val dialogPrepareToLearnIRProtocol: DialogPrepareToLearnIRProtocol by lazy {
        DialogPrepareToLearnIRProtocol(
            requireContext(),
            onIrProtocolDetected = { irTransmitterInfo ->
                ILogR.D("DialogPrepareToLearnIRProtocol: ", Gson().toJson(irTransmitterInfo))
                when (irTransmitterInfo.deviceType) {
                    // Only a detected device type 16 opens the AC info dialog; any other detected
                    // type is logged and nothing further happens.
                    16 -> dialogIrProtocolAcInfo.show(
                        lifecycle,
                        irTransmitterInfo
                    )
                }
            })
    }
    private val dialogIrProtocolAcInfo: DialogIrProtocolAcInfo by lazy {
        // On confirm, both the protocol info and a Protocol remote carrying its ioTIrRemote are
        // stored, which is the pair the second add path in initEvents requires.
        DialogIrProtocolAcInfo(requireContext(), { protocol, ioTIrRemote ->
            this.ioTIrProtocolInfo = protocol
            remote = IrRemoteUI.Protocol(protocol.irp)
            (remote as IrRemoteUI.Protocol).ioTIrRemote = ioTIrRemote
            // The label uses the protocol's own device type, because the deviceType field is still
            // -1 after the detection category.
            stepView.toStep(binding.layoutSetupInfo.id)
            val label =
                getString(ProductResourceHelper.getDeviceLabelByType(protocol.deviceType))
            setupInfoView.setInfo(label, ProductResourceHelper.getDeviceImgByType(protocol.deviceType))
        })
    }
    private val dialogSelectLearnOrAvailableRemote: DialogSelectLearnOrAvailableRemote by lazy {
        DialogSelectLearnOrAvailableRemote(
            requireContext(),
            onFindRemote = {
                deviceType = it
                gatewayDevice?.also { gw ->
                    val suportedManuList =
                        learnIrRemoteHelper.getSupportManufacturers(deviceType)
                    // Gateways of type 10 only list these manufacturers
                    val filter = if (gw.devType == 10) {
                        // filterNot over a chain of != keeps only the listed ids: a supported list
                        // [1000, 1005, 1021] becomes [1000, 1021], while other gateway types keep
                        // all three.
                        suportedManuList.filterNot {
                            it != 1010 &&
                                it != 1007 &&
                                it != 1016 &&
                                it != 1006 &&
                                it != 1000 &&
                                it != 1011 &&
                                it != 1012 &&
                                it != 1002 &&
                                it != 1003 &&
                                it != 1009 &&
                                it != 1021
                        }
                    } else suportedManuList
                    brandAdapter.submitList(filter)
                }
                stepView.nextStep()
            },
            onLearn = {
                deviceType = it
                if (it == 17) {
                    // Only type 17 opens the learn dialog here; any other type passed to onLearn
                    // is recorded and nothing else happens.
                    learnIRDialogHelper.showDialogSelectIrCodeToLearn(it, gatewayId)
                }
            })
    }
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter({
            // The -1 entry starts protocol auto-detection: it clears the chosen type and remote
            // and opens the prepare dialog instead of moving to the brand step.
            if (it.deviceType == -1) {
                deviceType = -1
                remote = null
                dialogPrepareToLearnIRProtocol.show(lifecycle, gatewayId)
                return@CategoryAdapter
            }
            ioTIrProtocolInfo = null
            // Type 17 on a type-99 gateway branches on partner: FPT gets the unfiltered
            // manufacturer list at once, others are asked to learn or find a remote, and
            // deviceType is only set once they answer.
            if (it.deviceType == 17 &&
                gatewayDevice?.devType == 99
            ) {
                if (Config.partner == Partner.FPT) {
                    deviceType = it.deviceType
                    brandAdapter.submitList(learnIrRemoteHelper.getSupportManufacturers(deviceType))
                    stepView.nextStep()
                } else {
                    dialogSelectLearnOrAvailableRemote.show(lifecycle, it.deviceType)
                }
                return@CategoryAdapter
            }

            deviceType = it.deviceType
            // Type 18 on a type-99 gateway skips brand selection and opens the learn dialog
            // directly.
            if (it.deviceType == 18 &&
                gatewayDevice?.devType == 99
            ) {
                learnIRDialogHelper.showDialogSelectIrCodeToLearn(it.deviceType, gatewayId)
                return@CategoryAdapter
            }

            // Same filtering as in onFindRemote: type-10 gateways see only the listed
            // manufacturers.
            gatewayDevice?.also { gw ->
                val suportedManuList =
                    learnIrRemoteHelper.getSupportManufacturers(deviceType)
                // Gateways of type 10 only list these manufacturers
                val filter = if (gw.devType == 10) {
                    suportedManuList.filterNot {
                        it != 1010 &&
                            it != 1007 &&
                            it != 1016 &&
                            it != 1006 &&
                            it != 1000 &&
                            it != 1011 &&
                            it != 1012 &&
                            it != 1002 &&
                            it != 1003 &&
                            it != 1009 &&
                            it != 1021
                    }
                } else suportedManuList
                brandAdapter.submitList(filter)
            }
            // Advances even when gatewayDevice is null, leaving the brand list as it was.
            stepView.nextStep()
        })
    }
    private val brandAdapter: BrandAdapter by lazy {
        BrandAdapter({
            // Stored before any lookup so a Protocol remote returned later can be shown with it.
            manufacturer = it
            ILogR.D("Start get ir id", it, deviceType)

            // Type 16 with a manufacturer outside the list skips the remote lookup
            if (deviceType == 16 && it != 1010 && it != 1007 && it != 1016 && it != 1006 && it != 1000 && it != 1011 && it != 1012 && it != 1002 && it != 1003 && it != 1009 && it != 1021) {
                learnIRDialogHelper.showDialogTestRemote(
                    gatewayId,
                    it,
                    deviceType,
                    emptyList()
                )
                return@BrandAdapter
            }


            // The loading dialog is closed on success here and by onFailure otherwise; the fetched
            // remotes are copied into a list for the test dialog.
            dialogLoading.show(lifecycle, R.string.please_wait)
            learnIrRemoteHelper.getIrRemotes(it, deviceType).onSuccess { listRemote ->
                dialogLoading.onDismissAndRemoveRes()
                ILogR.D("Remote id list ", listRemote.size)
                learnIRDialogHelper.showDialogTestRemote(
                    gatewayId,
                    it,
                    deviceType,
                    listRemote.toList()
                )
            }.onFailure(onFailure)
        })
    }
    /**
     * Filled from the arguments in initControls; empty when the argument is missing.
     */
    var gatewayId = ""
    /**
     * -1 means no category chosen yet or the detection entry chosen; the raw add path is skipped
     * while it is -1.
     */
    private var deviceType = -1


    companion object {
        private const val GATEWAY_ID = "gatewayId"
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        arguments?.also {
            // Braces are stripped, so "{abc}" becomes "abc".
            gatewayId = it.getString(GATEWAY_ID)?.replace("{", "")?.replace("}", "") ?: ""
        }
        gatewayDevice = SmartSdk.deviceHandler()?.get(gatewayId)
        binding.also { b ->
            b.layoutSetupInfo.addView(setupInfoView)
            setupInfoView.init(lifecycle)

            // This order is the order nextStep and prevStep walk: category, brand, setup info,
            // then the success buttons.
            stepView.setStep(
                listOf(
                    StepView.Step(b.layoutCategory),
                    StepView.Step(b.layoutBrand),
                    StepView.Step(b.layoutSetupInfo),
                    StepView.Step(b.llBtnSuccess),
                )
            )

            b.rvCategory.layoutManager = GridLayoutManager(requireContext(), 2)
            b.rvCategory.adapter = categoryAdapter


            b.rvBrands.layoutManager = GridLayoutManager(requireContext(), 2)
            b.rvBrands.adapter = this.brandAdapter
            b.progressBar.gone()
            // Only type-99 gateways see categories flagged isDev.
            val list = if (gatewayDevice?.devType == 99) {
                Category.irCategories
            } else Category.irCategories.filter { !it.isDev }
            categoryAdapter.submitList(list)
        }

    }

    override fun initEvents() {
        super.initEvents()
        binding.also { b ->
            b.btnNavBack.setPreventDoubleClick { onPrevStep() }

            b.btnAddAnother.setPreventDoubleClick {
                // Returns to the first step without clearing the stored fields; the next
                // selections overwrite them.
                stepView.resetStep()
            }

            b.btnFinish.setPreventDoubleClick {
                Config.mainNavigation.popBackStack()
            }
        }

        // The add paths are tried in order: Raw remote, Protocol remote with protocol info, then
        // ProtocolInfo remote.
        setupInfoView.onAddDevice { label, grp ->
            dialogLoading.show(lifecycle, R.string.loading, R.string.please_wait)

            val rawIr = remote as? IrRemoteUI.Raw
            val acIr = remote as? IrRemoteUI.Protocol
            val irProtocolInfo = ioTIrProtocolInfo
            val ir = remote as? IrRemoteUI.ProtocolInfo
            // The Raw path needs a chosen device type as well as a Raw remote, and asserts that
            // its ioTIrRemote is non-null.
            if (deviceType != -1 && rawIr != null) {
                learnIrRemoteHelper.addIrRemote(
                    gatewayId,
                    rawIr.ioTIrRemote!!,
                    label,
                    grp?.uuid
                ).onFailure(onFailure).onSuccess {
                    dialogLoading.onDismissAndRemoveRes()
                    if (isAdded) showSuccessDialog(
                        R.string.success,
                        getString(R.string.add_device_success_mess)
                    )
                }
            } else if (irProtocolInfo != null && acIr != null) {
                // Sends the stored protocol info together with the remote that the AC dialog
                // attached.
                learnIrRemoteHelper.addIrRemote(
                    gatewayId,
                    irProtocolInfo,
                    acIr.ioTIrRemote!!,
                    label,
                    grp?.uuid
                ).onFailure(onFailure).onSuccess {
                    dialogLoading.onDismissAndRemoveRes()
                    showSuccessDialog(
                        R.string.success,
                        getString(R.string.add_device_success_mess)
                    )
                }
            } else if (ir != null) {
                // The ProtocolInfo path calls the SDK handler directly and takes the manufacturer
                // from the remote's protocol info rather than the manufacturer field.
                SmartSdk.learnIrDeviceHandler().addIrRemoteLearned(
                    gatewayId,
                    label,
                    ir.protocolInfo.manufacturer,
                    deviceType,
                    grp?.uuid,
                    ir.protocolInfo,
                    object :
                        SuccessStatusCallback {
                        override fun onFailure(errorCode: Int, message: String) {
                            onFailure.invoke(errorCode, message)
                        }

                        override fun onSuccess() {
                            dialogLoading.onDismissAndRemoveRes()
                            showSuccessDialog(
                                R.string.success,
                                getString(R.string.add_device_success_mess)
                            )
                        }
                    })
            } else {
                // No usable combination: the loading dialog closes, nothing is added and the step
                // stays where it is.
                dialogLoading.onDismissAndRemoveRes()
            }
        }.onLoading { title, mess ->
            dialogLoading.show(lifecycle, title, mess)
        }.onFailure(onFailure).onSuccess {
            // A room created here: the remote is still to be added, so the step stays.
            showSuccessDialog(R.string.success, it, nextStep = false)
        }
    }


    /**
     * Confirming the success dialog advances from setup info to the final success step, unless
     * nextStep is false.
     */
    private fun showSuccessDialog(title: Int, mess: String, nextStep: Boolean = true) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(
            title,
            lifecycle = lifecycle,
            messStr = mess
        ) {
            if (nextStep) stepView.nextStep()
        }
    }

    private fun onPrevStep() {
        // On the success step, back leaves the screen instead of returning to setup info;
        // elsewhere it steps back and leaves when prevStep reports false.
        if (stepView.currentStep == binding.llBtnSuccess.id || !stepView.prevStep()) {
            Config.mainNavigation.popBackStack()
        }
    }


    /**
     * A property set at construction, so the lazy delegates above can refer to it; it only touches
     * the context and binding when invoked, and it ignores the error code and message in favour of
     * a generic retry message.
     */
    private val onFailure: ((errCode: Int, mess: String?) -> Unit) = { _, _ ->
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogFailure(
            R.string.error,
            messStr = getString(R.string.something_went_wrong_please_retry) ?: "",
            lifecycle = lifecycle
        ) {
            // Dismissing a failure raised on the setup-info step restarts the flow from category
            // selection; on other steps the step is kept.
            if (stepView.currentStep == binding.layoutSetupInfo.id) {
                stepView.toStep(binding.layoutCategory.id)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every back press also runs onPrevStep, so it steps back through the flow or leaves it.
        onPrevStep()
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }
}
