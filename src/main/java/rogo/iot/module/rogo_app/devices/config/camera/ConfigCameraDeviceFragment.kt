/*
 * Drives a three-step camera setup screen: credentials first, then HTTP port, RTSP port and
 * address, then group selection and the add action. currentStep picks which of llUserNamePwd,
 * llSetUpPort and layoutSetupInfo is slid into view, and showNextStep and showPrevStep are the
 * only methods that change it. Text watchers call validUserInfo and validUrlInfo, which copy the
 * inputs into the string fields and tint the step buttons. Group creation, loading, success and
 * failure dialogs share one lazily built DialogLoading, which each result path dismisses.
 */
package rogo.iot.module.rogo_app.devices.config.camera

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.sdk.node.CameraHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.dialog.showCreateGroupDialog
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app.utils.magic_view.adapter.GroupSelectionAdapter
import rogo.iot.module.rogo_app.utils.slideToNextView
import rogo.iot.module.rogo_app.utils.slideToPrevView
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigCameraDeviceBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick

class ConfigCameraDeviceFragment :
    BaseFragment<FragmentConfigCameraDeviceBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_config_camera_device) {

    /**
     * Step codes held in currentStep; showNextStep cycles 0 to 1 to 2 and back to 0.
     */
    companion object {
        const val INIT_USER_INFO = 0
        const val INIT_URL_INFO = 1
        const val ADD_CAMERA = 2
    }

    /**
     * Starts on the credentials step, which is also where showPrevStep leaves the screen.
     */
    private var currentStep = INIT_USER_INFO
    internal var ioTIpCameraFound: IoTIpCameraFound? = null
    var selectedGroup: IoTGroup? = null
    /**
     * These strings mirror the edit texts and are refreshed only by the validation methods, the IP
     * shortcut and the reset in showNextStep.
     */
    internal var userName: String = ""
    internal var password: String = ""
    internal var rtspPort: String = ""
    internal var httpPort: String = ""
    internal var internetAddr: String = ""

    /**
     * Built lazily so the adapter and its click handler exist only once first used. A FirstItem
     * row opens the create-group dialog, a GroupSelectionItem row records the group and shows its
     * label, and any other row is ignored.
     */
    internal val groupAdapter by lazy {
        GroupSelectionAdapter { items ->
            when (items) {
                is FirstItem -> {
                    showDialogCreateGroup()
                }

                is GroupSelectionItem -> {
                    selectedGroup = items.group
                    binding.txtSelectGroup.text = items.group.label
                }

                else -> {}
            }
        }
    }

    val groupHelper = GroupHelper()
    val cameraHelper = CameraHelper()
    /**
     * Lazy because requireContext() fails before the fragment is attached.
     */
    val dialogLoading by lazy {
        DialogLoading(requireContext())
    }

    /**
     * Holds the closer returned by the last create-group dialog; the empty default makes the first
     * call in showDialogCreateGroup a no-op.
     */
    private var onCancelCreateGroupDialog: () -> Unit = {}

    /**
     * Shared failure handler: it ignores the numeric code, closes the loading dialog and shows the
     * message, or an empty string when the message is null.
     */
    internal val onFailure: (Int, String?) -> Unit = { _, message ->
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogFailure(R.string.error, message.orEmpty(), lifecycle = lifecycle) {

        }
    }

    /**
     * Runs both validations once so the buttons are tinted correctly before the user types
     * anything.
     */
    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        initSetupDeviceView()
        validUserInfo()
        validUrlInfo()
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            // A tap on the root passes the view to hideKeyboard, and only when that view is not
            // null.
            root.setPreventDoubleClick {
                if (it != null) hideKeyboard(it)
            }

            // Both credential fields re-validate on each change so btnContinue's tint follows the
            // input.
            edtUserName.activeRightButtonWhenType(
                activeIcon = R.drawable.ic_mobile_active,
                normalIcon = R.drawable.ic_mobile_normal
            ) {
                validUserInfo()
            }

            edtPassword.activeRightButtonWhenType(
                activeIcon = R.drawable.ic_password_active,
                normalIcon = R.drawable.ic_password_normal
            ) {
                validUserInfo()
            }

            // Only afterTextChanged is used; it re-reads all three URL fields on every edit.
            edtHttpPort.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validUrlInfo()
                }

            })

            edtInternetPath.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validUrlInfo()
                }

            })

            edtRtspPort.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validUrlInfo()
                }

            })

            // Copies the shown IP into the address field. The setText call fires the
            // edtInternetPath watcher, so validUrlInfo runs again and re-reads internetAddr from
            // the field.
            txtIpAddr.setPreventDoubleClick {
                internetAddr = txtIpAddr.text.toString()
                edtInternetPath.setText(internetAddr)
            }

            btnNavBack.root.setPreventDoubleClick {
                showPrevStep()
            }

            btnStartPreview.setPreventDoubleClick {
                startPreviewCamera()
            }

            btnContinue.setPreventDoubleClick {
                startSetupConnectionInfo()
            }

            btnAddDevice.setPreventDoubleClick {
                addCamera()
            }

        }
    }


    /**
     * Reloads a fresh drawable on each call and tints it with the hint colour when either field is
     * blank; otherwise the drawable is applied without a tint. Only the background changes, so
     * btnContinue stays clickable either way.
     */
    private fun validUserInfo() {
        binding.apply {
            userName = edtUserName.text.toString()
            password = edtPassword.text.toString()
            val drawable = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.selector_gradient_blue_padding
            )
            if (userName.isBlank() || password.isBlank()) {
                drawable?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hint_color_light
                    )
                )
            }
            btnContinue.background = drawable
        }
    }

    private fun validUrlInfo() {
        binding.apply {
            httpPort = edtHttpPort.text.toString()
            internetAddr = edtInternetPath.text.toString()
            rtspPort = edtRtspPort.text.toString()
            val drawable = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.selector_gradient_blue_padding
            )
            if (httpPort.isBlank() || internetAddr.isBlank() || rtspPort.isBlank()) {
                drawable?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hint_color_light
                    )
                )
            }
            btnStartPreview.background = drawable
        }
    }

    /**
     * Closes any create-group dialog still open before opening a new one, so only one closer is
     * ever stored.
     */
    private fun showDialogCreateGroup() {
        onCancelCreateGroupDialog()
        onCancelCreateGroupDialog =
            showCreateGroupDialog(requireContext(), lifecycle) { label, desc ->
                onLoading(
                    titleRes = R.string.please_wait,
                    message = R.string.creating_group
                )
                // A failure goes to the shared onFailure and leaves the create dialog open. A
                // success closes the loading and create dialogs, reports the result, then calls
                // refreshGroupList so the new group can be picked.
                groupHelper.createGroup(label, desc)
                    .onFailure(onFailure)
                    .onSuccess {
                        dialogLoading.onDismissAndRemoveRes()
                        onCancelCreateGroupDialog()
                        showSuccessDialog(
                            R.string.success,
                            getString(R.string.creating_group_successful)
                        )
                        refreshGroupList()
                    }
            }
    }

    /**
     * Shows the shared loading dialog tied to this fragment's lifecycle.
     */
    fun onLoading(@StringRes titleRes: Int, @StringRes message: Int) {
        dialogLoading.show(lifecycle, titleRes, message)
    }

    /**
     * Dismisses the loading dialog first so the success dialog is not shown behind it.
     */
    private fun showSuccessDialog(@StringRes title: Int, message: String) {
        dialogLoading.onDismissAndRemoveRes()
        requireContext().showDialogSuccess(
            titleRes = title,
            lifecycle = lifecycle,
            messStr = message,
        )
    }

    /**
     * Exposes the shared failure handler to callers outside this class.
     */
    fun getOnFailure(): (Int, String?) -> Unit {
        return onFailure
    }

    /**
     * Advances one step: 0 shows the port form, and 1 shows the group and add layout. From 2 it
     * slides back to the credentials form and clears all five fields and their edit texts, which
     * starts the setup over.
     */
    fun showNextStep() {
        binding.apply {
            when (currentStep) {
                INIT_USER_INFO -> {
                    // Hides the panel that is neither the outgoing nor the incoming view before
                    // sliding, so only the two animated panels are visible.
                    layoutSetupInfo.gone()
                    slideToNextView(llUserNamePwd, llSetUpPort)
                    currentStep = INIT_URL_INFO
                }

                INIT_URL_INFO -> {
                    llUserNamePwd.gone()
                    slideToNextView(llSetUpPort, layoutSetupInfo)
                    currentStep = ADD_CAMERA
                }

                ADD_CAMERA -> {
                    llSetUpPort.gone()
                    slideToPrevView(layoutSetupInfo, llUserNamePwd)
                    currentStep = INIT_USER_INFO
                    userName = ""
                    password = ""
                    httpPort = ""
                    rtspPort = ""
                    internetAddr = ""
                    // Each setText fires that field's watcher, so the button tints are
                    // re-evaluated against the cleared values.
                    binding.apply {
                        edtUserName.setText(userName)
                        edtPassword.setText(password)
                        edtInternetPath.setText(internetAddr)
                        edtRtspPort.setText(rtspPort)
                        edtHttpPort.setText(httpPort)
                    }
                }
            }
        }
    }

    /**
     * Goes back one step: 2 returns to 1, and 1 returns to 0. On step 0 it leaves the screen by
     * popping the navigation back stack.
     */
    private fun showPrevStep() {
        binding.apply {
            when (currentStep) {
                INIT_USER_INFO -> {
                    navController.popBackStack()
                }

                INIT_URL_INFO -> {
                    layoutSetupInfo.gone()
                    slideToPrevView(llSetUpPort, llUserNamePwd)
                    currentStep = INIT_USER_INFO
                }

                ADD_CAMERA -> {
                    llUserNamePwd.gone()
                    slideToPrevView(layoutSetupInfo, llSetUpPort)
                    currentStep = INIT_URL_INFO
                }
            }
        }
    }

    /**
     * Returns true unconditionally.
     */
    override fun isCustomBackPressed(): Boolean {
        return true
    }

    /**
     * Runs the base handling first and then steps back one stage, so pressing back on the first
     * step pops this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        showPrevStep()
    }
}
