package rogo.iot.module.rogo_app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.shape.CornerFamily
import dagger.hilt.android.AndroidEntryPoint
import rogo.iot.module.core.base.core.BaseActivity
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.user.UserInfoConstant
import rogo.iot.module.core.base.navigation.MainNavigation
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.event.EventHelper
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.camera.fptcam.FptCamera3rdHandler
import rogo.iot.module.rogo_app.group.GroupViewModel
import rogo.iot.module.rogo_app.location.LocationViewModel
import rogo.iot.module.rogo_app.main.checkIntentGetCodeFptCamera
import rogo.iot.module.rogo_app.smart.SmartViewModel
import rogo.iot.module.rogo_app.smart.old.scenario.ScenarioViewModel
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.ActivityMainBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify

@AndroidEntryPoint
open class RogoMainActivity : Hilt_RogoMainActivity<ActivityMainBinding>(rogo.iot.module.rogo_app_ui.R.layout.activity_main) {
    private val deviceListViewModel: DeviceListViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val scenarioViewModel: ScenarioViewModel by viewModels()
    private val smartViewModel: SmartViewModel by viewModels()
    private val eventHelper = EventHelper()
    /**
     * Lazy, so the dialog is built only on the first support-code request.
     */
    private val loadingDialog by lazy { DialogLoading(this) }

    override val mainNavigation: MainNavigation = Config.mainNavigation
    override fun initEvents() {
        super.initEvents()
        binding.root.setOnClickListener {
            it.hideKeyboard()
        }

        binding.btnLogout.setPreventDoubleClick {
            showDialogNegative(
                context = this,
                titleRes = rogo.iot.module.resource.R.string.logout,
                messRes = rogo.iot.module.resource.R.string.logout_mess,
                lifecycle = lifecycle,
                onConfirm = {
                    logout()
                }
            )
        }
        binding.btnGroup.setPreventDoubleClick {
            mainNavigation.toGroup()
        }

        binding.btnLocation.setPreventDoubleClick {
            mainNavigation.toLocation()
        }

        binding.btnAssistant.setPreventDoubleClick {
            mainNavigation.toAssistantConfig(R.id.rogoMainFragment)
        }

        binding.btnCreateAuthCode.setPreventDoubleClick {
            showDialogNotificationWithConfirmButton(
                this,
                rogo.iot.module.resource.R.string.support,
                rogo.iot.module.resource.R.string.ask_to_generate_support_code,
                "",
                rogo.iot.module.resource.R.raw.animation_waiting_confirm,
                lifecycle,
                onCancel = {
                },
                onConfirm = {
                    loadingDialog.show(lifecycle, rogo.iot.module.resource.R.string.please_wait)
                    SmartSdk.requestSharingCode(object : RequestCallback<String> {
                        // Both callbacks dismiss the loading dialog, so it never stays open after
                        // the request ends.
                        override fun onSuccess(result: String) {
                            loadingDialog.onDismissAndRemoveRes()
                            showDialogSuccess(
                                context = this@RogoMainActivity,
                                titleRes = rogo.iot.module.resource.R.string.success,
                                lifecycle = lifecycle,
                                messStr = result.toString(),
                            )
                        }

                        override fun onFailure(code: Int, message: String) {
                            loadingDialog.onDismissAndRemoveRes()
                        }

                    })
                }
            )
        }
    }

    open fun getGraph(): Int = R.navigation.nav_graph_main

    override fun initControls(savedInstanceState: Bundle?) {
        // The radius is half of the _space48dp dimension. A square avatar of that side therefore
        // shows as a circle.
        val radius = resources.getDimension(rogo.iot.module.resource.R.dimen._space48dp) / 2

        binding.imgAvatar.shapeAppearanceModel = binding.imgAvatar.shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()

        // The cast needs main_fragment to be a NavHostFragment, or it throws ClassCastException.
        // mainNavigation gets its controller here, so anything that navigates through it must come
        // after this init.
        val navHostFragment =
            supportFragmentManager.findFragmentById(rogo.iot.module.rogo_app_ui.R.id.main_fragment) as NavHostFragment
        mainNavigation.init(navHostFragment.navController, lifecycle)
        checkIntentGetCodeFptCamera()
        binding.txtVersion.text = getString(rogo.iot.module.resource.R.string.version) + " " + Config.versionName
        // The button is hidden here even though initEvents sets a click handler for it.
        binding.btnAssistant.gone()
    }

    fun logout() {
        AuthenticationHelper.signOut()
        val intent = Intent(this, getInitiationActivity())
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this screen
        // after sign-out. Sign-out runs first so the new activity starts signed out.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

    }

    /**
     * Always returns true and ignores upIntent. Up is handled only by the nav controller's back
     * stack.
     */
    override fun navigateUpTo(upIntent: Intent?): Boolean {
        navController.navigateUp();
        return true
    }

    fun openDrawer() {
        binding.mainRoot.openDrawer(binding.navView)
    }

    fun closeDrawer() {
        binding.mainRoot.closeDrawer(binding.navView)
    }

    fun lockDrawer(isLock: Boolean) {
        if (isLock)
            // LOCKED_CLOSED stops the drawer opening by swipe. UNDEFINED hands control back to the
            // layout's default mode.
            binding.mainRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        else
            binding.mainRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
    }

    override fun onConnect(isAuthenticated: Boolean) {
        super.onConnect(isAuthenticated)
        // When user info is null, the header fields keep their earlier text.
        SmartSdk.getUserInformation()?.let {
            // A missing email leaves the field null. The given domain suffix is removed, so those
            // accounts show only the part before it.
            binding.txtEmail.text = it[UserInfoConstant.email]?.replace("@vendor-mail.example", "")
            binding.txtPhoneNum.text = it[UserInfoConstant.phone]
            binding.txtUserName.text = it[UserInfoConstant.name]
        }
        locationViewModel.refresh()
        groupViewModel.refreshGroup()
        SmartSdk.thirdPartyHandler().register3rdHandler(FptCamera3rdHandler.instance)
        Log.d("COMMON_TAG", "Service connected: ROGO_MAIN")
        // Registration is undone only in onDestroy. The handlers chained below run after each
        // register.
        eventHelper.register()
        // A full resync refreshes every view model. This repeats the direct refresh calls made in
        // this method.
        eventHelper.onAllDataResynced {
            groupViewModel.notifyUpdateState(null)
            deviceListViewModel.refreshDeviceList()
            locationViewModel.refresh()
            groupViewModel.refreshGroup()
            smartViewModel.refreshSmart()
        }.onEntityDataSynced {
            // Only this sync code clears the group update state. Other codes are ignored.
            if (it == 2) {
                groupViewModel.notifyUpdateState(null)
            }
        }.onEvent { event, owner ->
            ILogR.D("DEV_STATE_CHANGE at home", event)
            // Events not listed fall through to the empty else branch and are ignored.
            when (event) {
                IoTEventNotify.EGC, IoTEventNotify.EGD -> {
                    // For create/delete group events a missing owner becomes an empty string, so
                    // the update is still sent. EGU below drops the event when owner is null.
                    groupViewModel.notifyUpdateState(GroupViewModel.GroupUpdateInfo(owner
                        ?: "", event))
                    groupViewModel.refreshGroup()
                    groupViewModel.refreshFunctionGroup()
                }

                IoTEventNotify.EGU -> {
                    owner?.let {
                        groupViewModel.notifyUpdateState(GroupViewModel.GroupUpdateInfo(it, event))
                        groupViewModel.refreshGroup()
                    }
                }

                IoTEventNotify.EMGU, IoTEventNotify.EMGD -> {
                    groupViewModel.refreshFunctionGroup()
                }

                IoTEventNotify.EDC, IoTEventNotify.EDD, IoTEventNotify.EDU -> {
                    ILogR.D("DEV_STATE_CHANGE device", event)
                    deviceListViewModel.refreshDeviceList()
                }

                IoTEventNotify.ELC, IoTEventNotify.ELD, IoTEventNotify.ELU -> {
                    ILogR.D("DEV_STATE_CHANGE location", event)
                    locationViewModel.refresh()
                }

                IoTEventNotify.ESC, IoTEventNotify.ESU, IoTEventNotify.ESD -> {
                    ILogR.D("DEV_STATE_CHANGE scenario", event)
                    scenarioViewModel.refreshScenario()
                }

                IoTEventNotify.ESMC,
                IoTEventNotify.ESMU,
                IoTEventNotify.ESMD,
                IoTEventNotify.ESMCC,
                IoTEventNotify.ESMCU,
                IoTEventNotify.ESMCD,
                IoTEventNotify.ESTEC,
                IoTEventNotify.ESTEU,
                IoTEventNotify.ESTED -> {
                    smartViewModel.refreshSmart()
                }

                else -> {
                }
            }
        }
        smartViewModel.refreshSmart()
    }

    override fun onDisconnect() {

    }

    override fun onDestroy() {
        super.onDestroy()
        eventHelper.unregister()
    }

    /**
     * Open so that subclasses can pick the activity logout starts.
     */
    open fun getInitiationActivity(): Class<*> {
        return RogoInitiationActivity::class.java
    }
}
