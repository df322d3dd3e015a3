/*
 * Builds data-binding objects for this module's layouts and resolves layout tags back to resource
 * ids. getDataBinder turns an Android layout resource id into a dense internal id from 1 to 251
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then hands that id to one of six
 * internalGetViewDataBinding methods, chosen by (id - 1) / 50. Each of those compares the root
 * view's tag with the expected "layout/<name>_0" string before constructing the matching
 * BindingImpl, and throws when the tag differs. getLayoutId works in the other direction, from a
 * tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads the
 * one-entry InnerBrLookup table. The lookup tables are static and are filled once in static
 * initializers.
 */
package rogo.iot.module.rogo_app_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.rogo_app_ui.databinding.AcCmdItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFanItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFeatureItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AcControllerItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AcControllerLabelItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityEstablishSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityEzvizCameraCallingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityFullscreenCameraBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityFullscreenCameraBindingLandImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityInitiationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityMainBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ActivityRogoCreateCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AssistantLinkingItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AutomationByDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.AutomationItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdElmSelectorBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeBrightnessItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeColorItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeOpenCloseItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdTypePowerItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeSyncPowerItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ColorPickerItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.CommandSelectionItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ConditionValueItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ControlGroupItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DefaultScenarioItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DeviceConfigTypeItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DeviceSelectionItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAcControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAcRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAddDeviceOrRoomBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationDetailBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationReverseOnOffBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationStairSwitchBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCameraSerialBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCameraViewerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdAcControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdBrightnessBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdColorBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdDelaySelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdOpenCloseBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdPowerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdSyncPowerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdTargetBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdTimeWorkingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCommandTypeSelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogConfigCamDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogConfigIrDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogConfirmCameraInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogConfirmDeleteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupLabelBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogControlGroupTargetBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogControlPlayBoxBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCreateAutomationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCreateGroupBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCreateScheduleBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogCurtainControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceHasBeenFoundBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceListNormalBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceSameTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDevicesSelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDoorLockControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogDoorSensorInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogEditDeviceLabelBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogEditScheduleLabelBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogEstablishCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogEstablishSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogEzvizCameraBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogFanControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogFanRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogFptCameraBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogGatewayCheckingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogGenerateSmartCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogGeneratorSmartInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogGetSmartCmdValueBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogGroupSelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolAcInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolAcInfoTestBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolTvInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnAcRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnFanIrCodeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnIrProtocolBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnTvIrCodeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnTvRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLightControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogListLightDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogListOptionSensitivityBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLoadingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogLockTouchBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogMotionDetectedTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogMotionSensorInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationAutomationTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationMotionDetectedTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationWithConfirmButtonBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogOtherDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogPlugControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogPrepareUpgradeSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogPrivacyPolicyBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogRuleListBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioCommandBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioDelaySelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogScenarioLabelBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogScheduleTimeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectAutomationEventBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectAutomationTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectDevTriggerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectIrCodeToLearnBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectLearnOrAvailableRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectLocationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectRuleTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectSameDevBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectSmartTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectTypeEventBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectWifiDeviceConfigTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSensorDeviceInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSetWileWifiInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSetupAcWileBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSetupCmdSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartByDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartCmdInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoGeneratorBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoNewBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartLabelBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartNoMotionDetectFakeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartNotificationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartReverseDevStateDeprecatedBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartTriggerDeviceSelectionBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogStairsSwitchBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSuccessBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogSwitchControllerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogTemperatureInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogTestingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogTestingSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogTimePickerBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogTvRemoteBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUnlinkAssistantBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateCameraPasswordBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateGroupBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateLocationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateSmartCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogUpgradeWileFirmwareBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.DialogWileIrDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.EditElementLabelItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ElementCmdInfoItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ElementInfoItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.EzvizCamItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FanCodeItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentAddDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentAssistantBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentAuthenticationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentAutomationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentAutomationOldBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfig3rdCameraBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigCameraDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigFptCameraBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigMeshDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigWifiDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigWileBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentConfigZigbeeDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentControlGroupBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentCreateLocationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentCreatePlayboxSetupCodeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentDeviceListBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterOTPCodeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentEnterPhoneNumberBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentEstablishCommandBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentEstablishScheduleBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentForgotPasswordBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentGroupBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentInfomationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentLearnIrDeviceBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentLocationBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentOldSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentRogoMainBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentScenarioBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentScheduleBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentScheduleOldBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSignInBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSignUpBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSmartBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSmartUiBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSplashBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FragmentSupportedZigbeeDevicesBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.FunctionGroupMemberBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.GroupAtSetupDeviceInfoItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.GroupItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.GroupOfDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.GroupSelectionItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.GroupTypeItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.HomeFragmentBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.IrBrandItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.IrCategoryItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemAcIrProtocolModeInfoBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemAcIrProtocolModeInfoTestBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemCameraFptBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemLabelDevTypeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemSetupSmartCmdBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ItemTvCodeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.LayoutPrepareScanBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.LightDeviceItemHomeBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ListLightItemDialogBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.LiveCameraItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.LocationDialogItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.LocationItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.NormalDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.NormalDialogDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.OldScheduleItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.OtaWileTestingBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.OtherDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.PlayboxDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.RuleEventTypeItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.RuleSelectionItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ScenarioCommandCreationItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ScenarioCommandItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ScenarioItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.ScheduleItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SensorDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SensorLogItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SensorLogTitleBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdColorItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDelayItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDimItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdItemOnOffBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdOpenCloseItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdReverseItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartInfoGeneratorItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SmartScheduleItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SupportedZigbeeDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SwitchElementItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.SwitchElmItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetGroupItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetHeaderItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch1ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch5ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitchDimmerItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TempSensorDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TemperatureFromDeviceItemBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.TriggerActionFragmentBindingImpl;
import rogo.iot.module.rogo_app_ui.databinding.WifiInfoItemBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, which defines the four overrides at the end
 * of the class: getDataBinder, getLayoutId, convertBrIdToString and collectDependencies. The
 * private helpers and nested lookup classes serve those overrides and are not reachable from
 * outside the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 1..50 and their tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense number read from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value.
    // getDataBinder sends an id here only when (id - 1) / 50 is 0, so the only ids that arrive are
    // 1 through 50.
    switch(internalId) {
      // Id 1 is the first value stored in the static lookup, for R.layout.ac_cmd_item. The tag
      // string tested below is the same key that InnerLayoutIdLookup maps back to that resource,
      // so both directions agree on the name "ac_cmd_item".
      case 1: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, compares false and ends in the exception below rather than in a
        // ClassCastException. A null tag never reaches this line, because getDataBinder rejects it
        // first.
        if ("layout/ac_cmd_item_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached in this class.
          // Two calls for the same view therefore return two distinct binding instances.
          return new AcCmdItemBindingImpl(component, view);
        }
        // This throw means the id was recognised but the view carries a tag for some other layout.
        // The message names the expected layout without its "layout/" prefix or "_0" suffix and
        // appends the tag that was received, which helps trace a mismatched inflate.
        throw new IllegalArgumentException("The tag for ac_cmd_item is invalid. Received: " + tag);
      }
      // Id 2 pairs with R.layout.ac_controller_fan_item only because the static block stores 2 for
      // that resource. Changing the number in one place but not the other would make this case
      // test a view from a different layout and throw.
      case 2: {
        if ("layout/ac_controller_fan_item_0".equals(tag)) {
          return new AcControllerFanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_controller_fan_item is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/ac_controller_feature_item_0".equals(tag)) {
          return new AcControllerFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_controller_feature_item is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/ac_controller_item_0".equals(tag)) {
          return new AcControllerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_controller_item is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/ac_controller_label_item_0".equals(tag)) {
          return new AcControllerLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_controller_label_item is invalid. Received: " + tag);
      }
      // activity_establish_smart (id 6) and dialog_establish_smart (id 69) are separate layouts
      // with separate tags and binding classes. Their tags differ in their opening words, so
      // neither case accepts the other's view.
      case 6: {
        if ("layout/activity_establish_smart_0".equals(tag)) {
          return new ActivityEstablishSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_establish_smart is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_ezviz_camera_calling_0".equals(tag)) {
          return new ActivityEzvizCameraCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ezviz_camera_calling is invalid. Received: " + tag);
      }
      // activity_fullscreen_camera has two tag variants, so case 8 accepts two tags. The
      // landscape-folder tag builds ActivityFullscreenCameraBindingLandImpl, and the
      // default-folder tag builds ActivityFullscreenCameraBindingImpl. Both variants share the
      // single internal id 8, and in InnerLayoutIdLookup both map to the same R.layout value.
      case 8: {
        // The landscape tag is tested first. The two strings differ, so their order does not
        // change which class is built, and any third tag still falls through to the throw below.
        if ("layout-land/activity_fullscreen_camera_0".equals(tag)) {
          return new ActivityFullscreenCameraBindingLandImpl(component, view);
        }
        if ("layout/activity_fullscreen_camera_0".equals(tag)) {
          return new ActivityFullscreenCameraBindingImpl(component, view);
        }
        // The throw runs only after both variant checks have failed. Its message names the layout
        // without a folder, so it does not say which variant was expected.
        throw new IllegalArgumentException("The tag for activity_fullscreen_camera is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_initiation_0".equals(tag)) {
          return new ActivityInitiationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initiation is invalid. Received: " + tag);
      }
      // Worked trace: a view inflated from R.layout.activity_main has internal id 10, and (10 - 1)
      // / 50 = 0 routes it to this method. A tag equal to "layout/activity_main_0" then yields an
      // ActivityMainBindingImpl.
      case 10: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_rogo_create_cmd_0".equals(tag)) {
          return new ActivityRogoCreateCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rogo_create_cmd is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/assistant_linking_item_0".equals(tag)) {
          return new AssistantLinkingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_linking_item is invalid. Received: " + tag);
      }
      // The ids in this table follow the ASCII order of the layout names.
      // automation_by_device_item (13) sits before automation_item (14) because 'b' sorts before
      // 'i'.
      case 13: {
        if ("layout/automation_by_device_item_0".equals(tag)) {
          return new AutomationByDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automation_by_device_item is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/automation_item_0".equals(tag)) {
          return new AutomationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automation_item is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/cmd_elm_selector_0".equals(tag)) {
          return new CmdElmSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_elm_selector is invalid. Received: " + tag);
      }
      // Ids 16 to 20 belong to the five cmd_type_*_item layouts, each with its own tag and binding
      // class. A view from one of them that is passed with another's id fails the equals check and
      // throws, rather than silently getting the wrong binding.
      case 16: {
        if ("layout/cmd_type_brightness_item_0".equals(tag)) {
          return new CmdTypeBrightnessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_type_brightness_item is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/cmd_type_color_item_0".equals(tag)) {
          return new CmdTypeColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_type_color_item is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/cmd_type_open_close_item_0".equals(tag)) {
          return new CmdTypeOpenCloseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_type_open_close_item is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/cmd_type_power_item_0".equals(tag)) {
          return new CmdTypePowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_type_power_item is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/cmd_type_sync_power_item_0".equals(tag)) {
          return new CmdTypeSyncPowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmd_type_sync_power_item is invalid. Received: " + tag);
      }
      // Worked trace: color_picker_item is id 21, and (21 - 1) / 50 = 0 keeps it in this first
      // group. Its tag must be exactly "layout/color_picker_item_0"; a tag such as
      // "layout-land/color_picker_item_0" would throw here, because only case 8 lists a landscape
      // variant.
      case 21: {
        if ("layout/color_picker_item_0".equals(tag)) {
          return new ColorPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/command_selection_item_0".equals(tag)) {
          return new CommandSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for command_selection_item is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/condition_value_item_0".equals(tag)) {
          return new ConditionValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_value_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/control_group_item_0".equals(tag)) {
          return new ControlGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_group_item is invalid. Received: " + tag);
      }
      // default_scenario_item at 25 is the midpoint of this group. The group still routes by the
      // same arithmetic: (25 - 1) / 50 = 0.
      case 25: {
        if ("layout/default_scenario_item_0".equals(tag)) {
          return new DefaultScenarioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_scenario_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/device_config_type_item_0".equals(tag)) {
          return new DeviceConfigTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_config_type_item is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/device_selection_item_0".equals(tag)) {
          return new DeviceSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_selection_item is invalid. Received: " + tag);
      }
      // Id 28 opens the run of dialog_* layouts that continues through id 147, across the
      // boundaries between groups. Those boundaries depend only on the numbers, not on the layout
      // names.
      case 28: {
        if ("layout/dialog_ac_controller_0".equals(tag)) {
          return new DialogAcControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ac_controller is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_ac_remote_0".equals(tag)) {
          return new DialogAcRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ac_remote is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_add_device_or_room_0".equals(tag)) {
          return new DialogAddDeviceOrRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_device_or_room is invalid. Received: " + tag);
      }
      // Ids 31 to 34 are the four layouts whose names begin with dialog_automation. Each tag
      // carries its full name, so dialog_automation_detail (32) cannot satisfy the check for
      // dialog_automation (31).
      case 31: {
        if ("layout/dialog_automation_0".equals(tag)) {
          return new DialogAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automation is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_automation_detail_0".equals(tag)) {
          return new DialogAutomationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automation_detail is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_automation_reverse_on_off_0".equals(tag)) {
          return new DialogAutomationReverseOnOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automation_reverse_on_off is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_automation_stair_switch_0".equals(tag)) {
          return new DialogAutomationStairSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automation_stair_switch is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_camera_serial_0".equals(tag)) {
          return new DialogCameraSerialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_serial is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_camera_viewer_0".equals(tag)) {
          return new DialogCameraViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_viewer is invalid. Received: " + tag);
      }
      // The resource name here contains a double underscore, and the tag
      // "layout/dialog_cmd__sync_power_0" keeps it, so only that exact spelling matches. The
      // binding class name, DialogCmdSyncPowerBindingImpl, has no trace of the doubled underscore.
      case 37: {
        if ("layout/dialog_cmd__sync_power_0".equals(tag)) {
          return new DialogCmdSyncPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd__sync_power is invalid. Received: " + tag);
      }
      // dialog_cmd__sync_power sits at 37, ahead of dialog_cmd_ac_controller at 38, because '_'
      // sorts before 'a' in ASCII. The numbering in this table follows that character order.
      case 38: {
        if ("layout/dialog_cmd_ac_controller_0".equals(tag)) {
          return new DialogCmdAcControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_ac_controller is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_cmd_brightness_0".equals(tag)) {
          return new DialogCmdBrightnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_brightness is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_cmd_color_0".equals(tag)) {
          return new DialogCmdColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_color is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_cmd_delay_selection_0".equals(tag)) {
          return new DialogCmdDelaySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_delay_selection is invalid. Received: " + tag);
      }
      // Worked trace: dialog_cmd_open_close is id 42, and (42 - 1) / 50 = 0 sends it here. Any tag
      // other than "layout/dialog_cmd_open_close_0" raises IllegalArgumentException with that name
      // in the message.
      case 42: {
        if ("layout/dialog_cmd_open_close_0".equals(tag)) {
          return new DialogCmdOpenCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_open_close is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_cmd_power_0".equals(tag)) {
          return new DialogCmdPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_power is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_cmd_target_0".equals(tag)) {
          return new DialogCmdTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_target is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_cmd_time_working_0".equals(tag)) {
          return new DialogCmdTimeWorkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmd_time_working is invalid. Received: " + tag);
      }
      // dialog_command_type_selection (46) comes after every dialog_cmd_* layout because
      // "dialog_cmd_" sorts before "dialog_comm" at the fourth letter of the second word, 'd'
      // against 'm'.
      case 46: {
        if ("layout/dialog_command_type_selection_0".equals(tag)) {
          return new DialogCommandTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_command_type_selection is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_config_cam_device_0".equals(tag)) {
          return new DialogConfigCamDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_config_cam_device is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_config_ir_device_0".equals(tag)) {
          return new DialogConfigIrDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_config_ir_device is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_confirm_camera_info_0".equals(tag)) {
          return new DialogConfirmCameraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_camera_info is invalid. Received: " + tag);
      }
      // Id 50 is the last in this method: (50 - 1) / 50 = 49 / 50 = 0. The next id, 51, gives 50 /
      // 50 = 1 and is handled by internalGetViewDataBinding1.
      case 50: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingImpl(component, view);
        }
        // This is the last throw in the first group. Like every other throw in the group, it fires
        // only for a tag that is present but wrong.
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
    }
    // Only an id missing from this switch reaches this line. getDataBinder sends just ids 1 to 50
    // here, and each of them has a case, so through that caller every id in range either returns a
    // binding or throws.
    return null;
  }

  /**
   * Maps internal layout ids to this module's dialog bindings. The part shown covers ids 51 to 100
   * through a single private lookup.
   */
  // Turns an internal layout id and view tag into the matching dialog binding,
  // returning null for any id outside 51..100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids arrive here when (id - 1) / 50 == 1, that is, 51 <= id <= 100. For example, id 51 gives
    // 50 / 50 = 1 and id 100 gives 99 / 50 = 1, while id 101 gives 100 / 50 = 2 and goes to the
    // next method.
    switch(internalId) {
      // Id 51, dialog_control_group, is the first entry after the boundary at 50. Its number is
      // stored as a literal both here and in the static block, so the two must be kept equal by
      // hand.
      case  51: {
        if ("layout/dialog_control_group_0".equals(tag)) {
          return new DialogControlGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_group is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_control_group_label_0".equals(tag)) {
          return new DialogControlGroupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_group_label is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_control_group_target_0".equals(tag)) {
          return new DialogControlGroupTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_group_target is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_control_play_box_0".equals(tag)) {
          return new DialogControlPlayBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_play_box is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.dialog_create_automation maps to 55, and (55 - 1) / 50 = 1 selects
      // this method. A matching tag returns a DialogCreateAutomationBindingImpl.
      case  55: {
        if ("layout/dialog_create_automation_0".equals(tag)) {
          return new DialogCreateAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_automation is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_create_group_0".equals(tag)) {
          return new DialogCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_create_schedule_0".equals(tag)) {
          return new DialogCreateScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_schedule is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_curtain_controller_0".equals(tag)) {
          return new DialogCurtainControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_curtain_controller is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_device_cmd_0".equals(tag)) {
          return new DialogDeviceCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_cmd is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_device_has_been_found_0".equals(tag)) {
          return new DialogDeviceHasBeenFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_has_been_found is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_device_list_normal_0".equals(tag)) {
          return new DialogDeviceListNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_list_normal is invalid. Received: " + tag);
      }
      // dialog_device_same_type (62) and dialog_devices_selection (63) differ by a single letter
      // near the start. The full-string equals test keeps each view bound to its own class.
      case  62: {
        if ("layout/dialog_device_same_type_0".equals(tag)) {
          return new DialogDeviceSameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_same_type is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_devices_selection_0".equals(tag)) {
          return new DialogDevicesSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_devices_selection is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_door_lock_controller_0".equals(tag)) {
          return new DialogDoorLockControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_door_lock_controller is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_door_sensor_info_0".equals(tag)) {
          return new DialogDoorSensorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_door_sensor_info is invalid. Received: " + tag);
      }
      // Ids 66 and 67 are two different label-editing dialogs, one for devices and one for
      // schedules. A view from one of them that is passed with the other's id throws instead of
      // building a mismatched binding.
      case  66: {
        if ("layout/dialog_edit_device_label_0".equals(tag)) {
          return new DialogEditDeviceLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_device_label is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_edit_schedule_label_0".equals(tag)) {
          return new DialogEditScheduleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_schedule_label is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_establish_cmd_0".equals(tag)) {
          return new DialogEstablishCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_establish_cmd is invalid. Received: " + tag);
      }
      // This is dialog_establish_smart, id 69. Its tag uses the "dialog_" prefix, so a view
      // carrying the activity_establish_smart tag from case 6 is rejected here.
      case  69: {
        if ("layout/dialog_establish_smart_0".equals(tag)) {
          return new DialogEstablishSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_establish_smart is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_ezviz_camera_0".equals(tag)) {
          return new DialogEzvizCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ezviz_camera is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_fan_controller_0".equals(tag)) {
          return new DialogFanControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fan_controller is invalid. Received: " + tag);
      }
      // Worked trace: dialog_fan_remote is id 72, and (72 - 1) / 50 = 1. Only the tag
      // "layout/dialog_fan_remote_0" produces a DialogFanRemoteBindingImpl; anything else ends in
      // the exception naming dialog_fan_remote.
      case  72: {
        if ("layout/dialog_fan_remote_0".equals(tag)) {
          return new DialogFanRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fan_remote is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_fpt_camera_0".equals(tag)) {
          return new DialogFptCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fpt_camera is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_gateway_checking_0".equals(tag)) {
          return new DialogGatewayCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gateway_checking is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_generate_smart_cmd_0".equals(tag)) {
          return new DialogGenerateSmartCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generate_smart_cmd is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_generator_smart_info_0".equals(tag)) {
          return new DialogGeneratorSmartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generator_smart_info is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_get_smart_cmd_value_0".equals(tag)) {
          return new DialogGetSmartCmdValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_smart_cmd_value is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_group_selection_0".equals(tag)) {
          return new DialogGroupSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_selection is invalid. Received: " + tag);
      }
      // Ids 79 and 80 share the stem dialog_ir_protocol_ac_info, and the second adds "_test". The
      // tags differ just before the "_0" suffix, so equals tells them apart.
      case  79: {
        if ("layout/dialog_ir_protocol_ac_info_0".equals(tag)) {
          return new DialogIrProtocolAcInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ir_protocol_ac_info is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_ir_protocol_ac_info_test_0".equals(tag)) {
          return new DialogIrProtocolAcInfoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ir_protocol_ac_info_test is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_ir_protocol_tv_info_0".equals(tag)) {
          return new DialogIrProtocolTvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ir_protocol_tv_info is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_learn_ac_remote_0".equals(tag)) {
          return new DialogLearnAcRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_ac_remote is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_learn_fan_ir_code_0".equals(tag)) {
          return new DialogLearnFanIrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_fan_ir_code is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_learn_ir_protocol_0".equals(tag)) {
          return new DialogLearnIrProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_ir_protocol is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_learn_tv_ir_code_0".equals(tag)) {
          return new DialogLearnTvIrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_tv_ir_code is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_learn_tv_remote_0".equals(tag)) {
          return new DialogLearnTvRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_learn_tv_remote is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_light_controller_0".equals(tag)) {
          return new DialogLightControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_light_controller is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_list_light_device_0".equals(tag)) {
          return new DialogListLightDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_light_device is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_list_option_sensitivity_0".equals(tag)) {
          return new DialogListOptionSensitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_option_sensitivity is invalid. Received: " + tag);
      }
      // dialog_loading is id 90. It is the worked example used at getDataBinder: (90 - 1) / 50 = 1
      // routes it to this method.
      case  90: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_lock_touch_0".equals(tag)) {
          return new DialogLockTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_touch is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_motion_detected_type_0".equals(tag)) {
          return new DialogMotionDetectedTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_motion_detected_type is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_motion_sensor_info_0".equals(tag)) {
          return new DialogMotionSensorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_motion_sensor_info is invalid. Received: " + tag);
      }
      // Ids 94 to 97 are the four dialog_notification layouts. dialog_notification (94) comes
      // first, because a name that is a prefix of the others sorts ahead of its longer siblings.
      case  94: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new DialogNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_notification_automation_type_0".equals(tag)) {
          return new DialogNotificationAutomationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_automation_type is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_notification_motion_detected_type_0".equals(tag)) {
          return new DialogNotificationMotionDetectedTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_motion_detected_type is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_notification_with_confirm_button_0".equals(tag)) {
          return new DialogNotificationWithConfirmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_with_confirm_button is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_other_device_0".equals(tag)) {
          return new DialogOtherDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_device is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_plug_controller_0".equals(tag)) {
          return new DialogPlugControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plug_controller is invalid. Received: " + tag);
      }
      // Id 100 is the last value this method handles: (100 - 1) / 50 = 99 / 50 = 1. Id 101 falls
      // into the next group of fifty.
      case  100: {
        if ("layout/dialog_prepare_upgrade_smart_0".equals(tag)) {
          return new DialogPrepareUpgradeSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prepare_upgrade_smart is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Maps layout ids to their binding classes. Each branch refuses to build a binding unless the root
   * view's tag names the expected layout.
   */
  // Builds the binding for layout ids 101..150 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids arrive here when (id - 1) / 50 == 2. Id 101 gives 100 / 50 = 2 and id 150 gives 149 / 50
    // = 2, so exactly 101 through 150.
    switch(internalId) {
      // dialog_privacy_policy opens the range at 101. It is stored as a literal 101 in the static
      // block, matching this case label.
      case 101: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_rule_list_0".equals(tag)) {
          return new DialogRuleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_list is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_scenario_command_0".equals(tag)) {
          return new DialogScenarioCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scenario_command is invalid. Received: " + tag);
      }
      // dialog_scenario_delay_selection (104) and dialog_cmd_delay_selection (41) have separate
      // ids, separate tags and separate binding classes, and they sit in different dispatch
      // groups.
      case 104: {
        if ("layout/dialog_scenario_delay_selection_0".equals(tag)) {
          return new DialogScenarioDelaySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scenario_delay_selection is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_scenario_label_0".equals(tag)) {
          return new DialogScenarioLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scenario_label is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_schedule_time_0".equals(tag)) {
          return new DialogScheduleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_time is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_select_automation_event_0".equals(tag)) {
          return new DialogSelectAutomationEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_automation_event is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_select_automation_type_0".equals(tag)) {
          return new DialogSelectAutomationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_automation_type is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_select_dev_trigger_0".equals(tag)) {
          return new DialogSelectDevTriggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_dev_trigger is invalid. Received: " + tag);
      }
      // Worked trace: dialog_select_ir_code_to_learn is id 110, and (110 - 1) / 50 = 2. A tag of
      // "layout/dialog_select_ir_code_to_learn_0" builds a DialogSelectIrCodeToLearnBindingImpl.
      case 110: {
        if ("layout/dialog_select_ir_code_to_learn_0".equals(tag)) {
          return new DialogSelectIrCodeToLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_ir_code_to_learn is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_select_learn_or_available_remote_0".equals(tag)) {
          return new DialogSelectLearnOrAvailableRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_learn_or_available_remote is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_select_location_0".equals(tag)) {
          return new DialogSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_select_rule_type_0".equals(tag)) {
          return new DialogSelectRuleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_rule_type is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_select_same_dev_0".equals(tag)) {
          return new DialogSelectSameDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_same_dev is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_select_smart_type_0".equals(tag)) {
          return new DialogSelectSmartTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_smart_type is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_select_type_event_0".equals(tag)) {
          return new DialogSelectTypeEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_type_event is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_select_wifi_device_config_type_0".equals(tag)) {
          return new DialogSelectWifiDeviceConfigTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_wifi_device_config_type is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_sensor_device_info_0".equals(tag)) {
          return new DialogSensorDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sensor_device_info is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_set_wile_wifi_info_0".equals(tag)) {
          return new DialogSetWileWifiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wile_wifi_info is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_setup_ac_wile_0".equals(tag)) {
          return new DialogSetupAcWileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setup_ac_wile is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_setup_cmd_smart_0".equals(tag)) {
          return new DialogSetupCmdSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setup_cmd_smart is invalid. Received: " + tag);
      }
      // "layout/dialog_smart_0" must match exactly. equals does not accept
      // "layout/dialog_smart_by_device_0" even though the names start the same way, so ids 122 and
      // 123 stay distinct.
      case 122: {
        if ("layout/dialog_smart_0".equals(tag)) {
          return new DialogSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_smart_by_device_0".equals(tag)) {
          return new DialogSmartByDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_by_device is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_smart_cmd_info_0".equals(tag)) {
          return new DialogSmartCmdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_cmd_info is invalid. Received: " + tag);
      }
      // Ids 125 to 127 are dialog_smart_info, dialog_smart_info_generator and
      // dialog_smart_info_new. Each tag differs only after "dialog_smart_info", and the full
      // string is compared.
      case 125: {
        if ("layout/dialog_smart_info_0".equals(tag)) {
          return new DialogSmartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_info is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_smart_info_generator_0".equals(tag)) {
          return new DialogSmartInfoGeneratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_info_generator is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_smart_info_new_0".equals(tag)) {
          return new DialogSmartInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_info_new is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_smart_label_0".equals(tag)) {
          return new DialogSmartLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_label is invalid. Received: " + tag);
      }
      // The tag string includes the whole resource name, "dialog_smart_no_motion_detect_fake".
      // Renaming the layout file would change both the tag and the R.layout field this mapping
      // depends on.
      case 129: {
        if ("layout/dialog_smart_no_motion_detect_fake_0".equals(tag)) {
          return new DialogSmartNoMotionDetectFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_no_motion_detect_fake is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_smart_notification_0".equals(tag)) {
          return new DialogSmartNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_notification is invalid. Received: " + tag);
      }
      // Id 131 maps to DialogSmartReverseDevStateDeprecatedBindingImpl. It is dispatched exactly
      // like its neighbours; the name has no effect on routing.
      case 131: {
        if ("layout/dialog_smart_reverse_dev_state_deprecated_0".equals(tag)) {
          return new DialogSmartReverseDevStateDeprecatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_reverse_dev_state_deprecated is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_smart_trigger_device_selection_0".equals(tag)) {
          return new DialogSmartTriggerDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_trigger_device_selection is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_stairs_switch_0".equals(tag)) {
          return new DialogStairsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stairs_switch is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new DialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_switch_controller_0".equals(tag)) {
          return new DialogSwitchControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_controller is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_temperature_info_0".equals(tag)) {
          return new DialogTemperatureInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_temperature_info is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_testing_0".equals(tag)) {
          return new DialogTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_testing is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_testing_smart_0".equals(tag)) {
          return new DialogTestingSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_testing_smart is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      // Worked trace: dialog_tv_remote is id 140, and (140 - 1) / 50 = 2. Its tag must be
      // "layout/dialog_tv_remote_0"; a null tag would already have been rejected with
      // RuntimeException in getDataBinder.
      case 140: {
        if ("layout/dialog_tv_remote_0".equals(tag)) {
          return new DialogTvRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tv_remote is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_unlink_assistant_0".equals(tag)) {
          return new DialogUnlinkAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlink_assistant is invalid. Received: " + tag);
      }
      // dialog_update_camera_password is 142. The binding is built from the view alone; this
      // method reads no data beyond the tag and the component.
      case 142: {
        if ("layout/dialog_update_camera_password_0".equals(tag)) {
          return new DialogUpdateCameraPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_camera_password is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_update_group_0".equals(tag)) {
          return new DialogUpdateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_group is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_update_location_0".equals(tag)) {
          return new DialogUpdateLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_location is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_update_smart_cmd_0".equals(tag)) {
          return new DialogUpdateSmartCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_smart_cmd is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_upgrade_wile_firmware_0".equals(tag)) {
          return new DialogUpgradeWileFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_wile_firmware is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_wile_ir_device_0".equals(tag)) {
          return new DialogWileIrDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wile_ir_device is invalid. Received: " + tag);
      }
      // edit_element_label_item at 148 is the first non-dialog layout after the dialog_* run ends
      // at 147. Its prefix "edit_" sorts after "dialog_".
      case 148: {
        if ("layout/edit_element_label_item_0".equals(tag)) {
          return new EditElementLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_element_label_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/element_cmd_info_item_0".equals(tag)) {
          return new ElementCmdInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_cmd_info_item is invalid. Received: " + tag);
      }
      // Id 150 closes this group: (150 - 1) / 50 = 149 / 50 = 2. Id 151 moves on to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/element_info_item_0".equals(tag)) {
          return new ElementInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_info_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Maps layout IDs and view tags to generated data binding implementations.
   * This lookup covers layout IDs 151 through 200.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
      // The parameter is named localizedLayoutId here, the same name getDataBinder uses for its
      // local variable. It carries the same dense value that the other groups call internalId, and
      // getDataBinder routes ids here when (id - 1) / 50 == 3.
      switch(localizedLayoutId) {
        // ezviz_cam_item is id 151, where 150 / 50 = 3 selects this method. It is the first
        // non-dialog item layout after the boundary.
        case  151: {
          if ("layout/ezviz_cam_item_0".equals(tag)) {
            return new EzvizCamItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ezviz_cam_item is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fan_code_item_0".equals(tag)) {
            return new FanCodeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fan_code_item is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/first_item_0".equals(tag)) {
            return new FirstItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for first_item is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_add_device_0".equals(tag)) {
            return new FragmentAddDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        // fragment_automation (157) and fragment_automation_old (158) have separate tags and
        // separate binding classes. The "_old" suffix comes before "_0", so neither tag matches
        // the other.
        case  157: {
          if ("layout/fragment_automation_0".equals(tag)) {
            return new FragmentAutomationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automation is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_automation_old_0".equals(tag)) {
            return new FragmentAutomationOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automation_old is invalid. Received: " + tag);
        }
        // The resource name fragment_config_3rd_camera starts with a digit after "config_", and
        // the generated class FragmentConfig3rdCameraBindingImpl keeps "3rd" as written.
        case  159: {
          if ("layout/fragment_config_3rd_camera_0".equals(tag)) {
            return new FragmentConfig3rdCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_3rd_camera is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_config_camera_device_0".equals(tag)) {
            return new FragmentConfigCameraDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_camera_device is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_config_fpt_camera_0".equals(tag)) {
            return new FragmentConfigFptCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_fpt_camera is invalid. Received: " + tag);
        }
        // Worked trace: fragment_config_mesh_device is id 162, and (162 - 1) / 50 = 3. A view
        // tagged "layout/fragment_config_mesh_device_0" yields a
        // FragmentConfigMeshDeviceBindingImpl.
        case  162: {
          if ("layout/fragment_config_mesh_device_0".equals(tag)) {
            return new FragmentConfigMeshDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_mesh_device is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_config_wifi_device_0".equals(tag)) {
            return new FragmentConfigWifiDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_wifi_device is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_config_wile_0".equals(tag)) {
            return new FragmentConfigWileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_wile is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_config_zigbee_device_0".equals(tag)) {
            return new FragmentConfigZigbeeDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_zigbee_device is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_control_group_0".equals(tag)) {
            return new FragmentControlGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_group is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_create_location_0".equals(tag)) {
            return new FragmentCreateLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_location is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_create_playbox_setup_code_0".equals(tag)) {
            return new FragmentCreatePlayboxSetupCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_playbox_setup_code is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        // The resource fragment_enter_o_t_p_code spells out single letters separated by
        // underscores. Its binding class is FragmentEnterOTPCodeBindingImpl, so searching by class
        // name will not find the tag string.
        case  170: {
          if ("layout/fragment_enter_o_t_p_code_0".equals(tag)) {
            return new FragmentEnterOTPCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_o_t_p_code is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_enter_phone_number_0".equals(tag)) {
            return new FragmentEnterPhoneNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone_number is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/fragment_establish_command_0".equals(tag)) {
            return new FragmentEstablishCommandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establish_command is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_establish_schedule_0".equals(tag)) {
            return new FragmentEstablishScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establish_schedule is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_infomation_0".equals(tag)) {
            return new FragmentInfomationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infomation is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_learn_ir_device_0".equals(tag)) {
            return new FragmentLearnIrDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_ir_device is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        // fragment_old_smart is 179. Like every case in this method, it builds a new binding each
        // time it is called.
        case  179: {
          if ("layout/fragment_old_smart_0".equals(tag)) {
            return new FragmentOldSmartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_smart is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/fragment_rogo_main_0".equals(tag)) {
            return new FragmentRogoMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rogo_main is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/fragment_scenario_0".equals(tag)) {
            return new FragmentScenarioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenario is invalid. Received: " + tag);
        }
        // Ids 182 and 183 are fragment_schedule and fragment_schedule_old. The shorter name sorts
        // first, as it does for the automation pair at 157 and 158.
        case  182: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_schedule_old_0".equals(tag)) {
            return new FragmentScheduleOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_old is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/fragment_smart_0".equals(tag)) {
            return new FragmentSmartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/fragment_smart_ui_0".equals(tag)) {
            return new FragmentSmartUiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ui is invalid. Received: " + tag);
        }
        // Worked trace: fragment_splash maps to 188, and (188 - 1) / 50 = 3. A wrong tag here
        // throws IllegalArgumentException naming fragment_splash.
        case  188: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/fragment_supported_zigbee_devices_0".equals(tag)) {
            return new FragmentSupportedZigbeeDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supported_zigbee_devices is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/function_group_member_0".equals(tag)) {
            return new FunctionGroupMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for function_group_member is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/group_at_setup_device_info_item_0".equals(tag)) {
            return new GroupAtSetupDeviceInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_at_setup_device_info_item is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/group_item_0".equals(tag)) {
            return new GroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/group_of_device_item_0".equals(tag)) {
            return new GroupOfDeviceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_of_device_item is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/group_selection_item_0".equals(tag)) {
            return new GroupSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_selection_item is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/group_type_item_0".equals(tag)) {
            return new GroupTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_type_item is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/header_device_item_0".equals(tag)) {
            return new HeaderDeviceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_device_item is invalid. Received: " + tag);
        }
        // home_fragment (197) uses a noun-first name, so it sorts under 'h' rather than alongside
        // the fragment_* layouts at 154 to 189.
        case  197: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/ir_brand_item_0".equals(tag)) {
            return new IrBrandItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ir_brand_item is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/ir_category_item_0".equals(tag)) {
            return new IrCategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ir_category_item is invalid. Received: " + tag);
        }
        // Id 200 is the last one with a literal case label: (200 - 1) / 50 = 3. Its sibling
        // item_ac_ir_protocol_mode_info_test is 201 and lives in internalGetViewDataBinding4.
        case  200: {
          if ("layout/item_ac_ir_protocol_mode_info_0".equals(tag)) {
            return new ItemAcIrProtocolModeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_ir_protocol_mode_info is invalid. Received: " + tag);
        }
    }
    // getDataBinder routes only ids 151 to 200 here, and each has a case, so through that caller
    // this return is not reached.
    return null;
  }

  /**
   * From 201 onward the internal ids are named constants. Each is a compile-time constant, which a
   * switch case label requires, and the static block below uses the same names, so the case label
   * and the stored id cannot drift apart.
   */
  private static final int INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST = 201;

  private static final int INTERNAL_LAYOUT_ID_ITEMCAMERAFPT = 202;

  private static final int INTERNAL_LAYOUT_ID_ITEMLABELDEVTYPE = 203;

  private static final int INTERNAL_LAYOUT_ID_ITEMSETUPSMARTCMD = 204;

  private static final int INTERNAL_LAYOUT_ID_ITEMTVCODE = 205;

  /**
   * layout_prepare_scan is 206, so (206 - 1) / 50 = 4 places it in internalGetViewDataBinding4
   * with the rest of 201 to 250.
   */
  private static final int INTERNAL_LAYOUT_ID_LAYOUTPREPARESCAN = 206;

  private static final int INTERNAL_LAYOUT_ID_LIGHTDEVICEITEMHOME = 207;

  private static final int INTERNAL_LAYOUT_ID_LISTLIGHTITEMDIALOG = 208;

  private static final int INTERNAL_LAYOUT_ID_LIVECAMERAITEM = 209;

  private static final int INTERNAL_LAYOUT_ID_LOCATIONDIALOGITEM = 210;

  private static final int INTERNAL_LAYOUT_ID_LOCATIONITEM = 211;

  private static final int INTERNAL_LAYOUT_ID_NORMALDEVICEITEM = 212;

  private static final int INTERNAL_LAYOUT_ID_NORMALDIALOGDEVICEITEM = 213;

  private static final int INTERNAL_LAYOUT_ID_OLDSCHEDULEITEM = 214;

  /**
   * ota_wile_testing at 215 is handled like every other item in group 4: the id selects the case
   * and the tag must equal "layout/ota_wile_testing_0".
   */
  private static final int INTERNAL_LAYOUT_ID_OTAWILETESTING = 215;

  private static final int INTERNAL_LAYOUT_ID_OTHERDEVICEITEM = 216;

  private static final int INTERNAL_LAYOUT_ID_PLAYBOXDEVICEITEM = 217;

  private static final int INTERNAL_LAYOUT_ID_RULEEVENTTYPEITEM = 218;

  private static final int INTERNAL_LAYOUT_ID_RULESELECTIONITEM = 219;

  private static final int INTERNAL_LAYOUT_ID_SCENARIOCOMMANDCREATIONITEM = 220;

  private static final int INTERNAL_LAYOUT_ID_SCENARIOCOMMANDITEM = 221;

  private static final int INTERNAL_LAYOUT_ID_SCENARIOITEM = 222;

  private static final int INTERNAL_LAYOUT_ID_SCHEDULEITEM = 223;

  private static final int INTERNAL_LAYOUT_ID_SENSORDEVICEITEM = 224;

  private static final int INTERNAL_LAYOUT_ID_SENSORLOGITEM = 225;

  private static final int INTERNAL_LAYOUT_ID_SENSORLOGTITLE = 226;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDCOLORITEM = 227;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDDELAYITEM = 228;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDDIMITEM = 229;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDITEMONOFF = 230;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDOPENCLOSEITEM = 231;

  private static final int INTERNAL_LAYOUT_ID_SMARTCMDREVERSEITEM = 232;

  private static final int INTERNAL_LAYOUT_ID_SMARTINFOGENERATORITEM = 233;

  private static final int INTERNAL_LAYOUT_ID_SMARTSCHEDULEITEM = 234;

  private static final int INTERNAL_LAYOUT_ID_SUPPORTEDZIGBEEDEVICEITEM = 235;

  /**
   * switch_element_item is 236 and switch_elm_item is 237. "switch_ele" sorts before "switch_elm"
   * because 'e' comes before 'm', and the two layouts bind to different classes.
   */
  private static final int INTERNAL_LAYOUT_ID_SWITCHELEMENTITEM = 236;

  private static final int INTERNAL_LAYOUT_ID_SWITCHELMITEM = 237;

  private static final int INTERNAL_LAYOUT_ID_TARGETGROUPITEM = 238;

  private static final int INTERNAL_LAYOUT_ID_TARGETHEADERITEM = 239;

  private static final int INTERNAL_LAYOUT_ID_TARGETNORMALITEM = 240;

  /**
   * Ids 241 to 246 are target_switch_1_item through target_switch_6_item, one per digit.
   * target_switch_dimmer_item follows at 247 because digits sort before letters.
   */
  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH1ITEM = 241;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH2ITEM = 242;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH3ITEM = 243;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH4ITEM = 244;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH5ITEM = 245;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH6ITEM = 246;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCHDIMMERITEM = 247;

  /**
   * temp_sensor_device_item (248) precedes temperature_from_device_item (249) because '_' is ASCII
   * 0x5F and 'e' is 0x65.
   */
  private static final int INTERNAL_LAYOUT_ID_TEMPSENSORDEVICEITEM = 248;

  private static final int INTERNAL_LAYOUT_ID_TEMPERATUREFROMDEVICEITEM = 249;

  /**
   * 250 is the last id in group 4: (250 - 1) / 50 = 249 / 50 = 4 by integer division.
   */
  private static final int INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT = 250;

  /**
   * 251 is the highest internal id and the only member of the sixth dispatch group: (251 - 1) / 50
   * = 5.
   */
  private static final int INTERNAL_LAYOUT_ID_WIFIINFOITEM = 251;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids 1 to 251.
   * The initial capacity of 251 equals the number of put calls below. SparseIntArray.get returns 0
   * for a missing key, and no stored id is 0, so getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  static {
    // Static initializers run in textual order, so INTERNAL_LAYOUT_ID_LOOKUP is already
    // constructed when this block fills it. Ids 1 to 200 are literals and must match the literal
    // case labels in the first four lookup methods; for example, ac_cmd_item gets 1 here and case
    // 1 expects its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_cmd_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_controller_fan_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_controller_feature_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_controller_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_controller_label_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_establish_smart, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ezviz_camera_calling, 7);
    // activity_fullscreen_camera gets one internal id even though two tag variants exist. The
    // orientation variant is chosen later, in case 8, from the view's tag, not from this resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_camera, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiation, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rogo_create_cmd, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_linking_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.automation_by_device_item, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.automation_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_elm_selector, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_brightness_item, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_color_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_open_close_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_power_item, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_sync_power_item, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.command_selection_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condition_value_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_group_item, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_scenario_item, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_config_type_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_selection_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ac_controller, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ac_remote, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_device_or_room, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automation, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automation_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automation_reverse_on_off, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automation_stair_switch, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_serial, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_viewer, 36);
    // The double underscore in R.layout.dialog_cmd__sync_power matches the resource name. Id 37
    // here must equal the case 37 label that builds DialogCmdSyncPowerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd__sync_power, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_ac_controller, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_brightness, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_color, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_delay_selection, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_open_close, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_power, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_target, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_time_working, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_command_type_selection, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_cam_device, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_ir_device, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_camera_info, 49);
    // dialog_confirm_delete at 50 is the last id of group 0. If a layout's number changes so that
    // it crosses a multiple of 50, its case must move to the method for the new group, or
    // getDataBinder would reach a switch without that case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, 50);
    // dialog_control_group at 51 starts group 1, since (51 - 1) / 50 = 1. It pairs with the case
    // 51 label in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_group, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_group_label, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_group_target, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_play_box, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_automation, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_group, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_schedule, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_curtain_controller, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_cmd, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_has_been_found, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_list_normal, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_same_type, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_devices_selection, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_door_lock_controller, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_door_sensor_info, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_device_label, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_schedule_label, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_establish_cmd, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_establish_smart, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ezviz_camera, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fan_controller, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fan_remote, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fpt_camera, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gateway_checking, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generate_smart_cmd, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generator_smart_info, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_smart_cmd_value, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_selection, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_protocol_ac_info, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_protocol_ac_info_test, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_protocol_tv_info, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_ac_remote, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_fan_ir_code, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_ir_protocol, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_tv_ir_code, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_tv_remote, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_light_controller, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_light_device, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_option_sensitivity, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock_touch, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_motion_detected_type, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_motion_sensor_info, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_automation_type, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_motion_detected_type, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_with_confirm_button, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_device, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plug_controller, 99);
    // dialog_prepare_upgrade_smart at 100 is the last id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prepare_upgrade_smart, 100);
    // dialog_privacy_policy at 101 starts group 2: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rule_list, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scenario_command, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scenario_delay_selection, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scenario_label, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_time, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_automation_event, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_automation_type, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_dev_trigger, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ir_code_to_learn, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_learn_or_available_remote, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_location, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_rule_type, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_same_dev, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_smart_type, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type_event, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_wifi_device_config_type, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sensor_device_info, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wile_wifi_info, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_ac_wile, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_cmd_smart, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_by_device, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_cmd_info, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_info, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_info_generator, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_info_new, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_label, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_no_motion_detect_fake, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_notification, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_reverse_dev_state_deprecated, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_trigger_device_selection, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stairs_switch, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_controller, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temperature_info, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_testing, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_testing_smart, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tv_remote, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlink_assistant, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_camera_password, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_group, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_location, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_smart_cmd, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_wile_firmware, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wile_ir_device, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_element_label_item, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_cmd_info_item, 149);
    // element_info_item at 150 is the last id routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_info_item, 150);
    // ezviz_cam_item at 151 starts group 3: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ezviz_cam_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fan_code_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_device, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automation, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automation_old, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_3rd_camera, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_camera_device, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_fpt_camera, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_mesh_device, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_wifi_device, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_wile, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_zigbee_device, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_group, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_location, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_playbox_setup_code, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, 169);
    // The R.layout field name keeps the spelled-out o_t_p form. The internal id 170 matches case
    // 170, which builds FragmentEnterOTPCodeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_o_t_p_code, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone_number, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_establish_command, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_establish_schedule, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infomation, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_ir_device, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_smart, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rogo_main, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenario, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_old, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_ui, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supported_zigbee_devices, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_group_member, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_at_setup_device_info_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_of_device_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_selection_item, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_type_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_device_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_brand_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_category_item, 199);
    // item_ac_ir_protocol_mode_info at 200 is the last entry stored as a literal; from the next
    // put onward the value comes from a named constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_ir_protocol_mode_info, 200);
    // The first put using a constant: INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST is 201, and
    // the same constant labels its case in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_ir_protocol_mode_info_test, INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_fpt, INTERNAL_LAYOUT_ID_ITEMCAMERAFPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_dev_type, INTERNAL_LAYOUT_ID_ITEMLABELDEVTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_smart_cmd, INTERNAL_LAYOUT_ID_ITEMSETUPSMARTCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_code, INTERNAL_LAYOUT_ID_ITEMTVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prepare_scan, INTERNAL_LAYOUT_ID_LAYOUTPREPARESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.light_device_item_home, INTERNAL_LAYOUT_ID_LIGHTDEVICEITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_light_item_dialog, INTERNAL_LAYOUT_ID_LISTLIGHTITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_camera_item, INTERNAL_LAYOUT_ID_LIVECAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_dialog_item, INTERNAL_LAYOUT_ID_LOCATIONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item, INTERNAL_LAYOUT_ID_LOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_device_item, INTERNAL_LAYOUT_ID_NORMALDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_dialog_device_item, INTERNAL_LAYOUT_ID_NORMALDIALOGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_schedule_item, INTERNAL_LAYOUT_ID_OLDSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_wile_testing, INTERNAL_LAYOUT_ID_OTAWILETESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_device_item, INTERNAL_LAYOUT_ID_OTHERDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playbox_device_item, INTERNAL_LAYOUT_ID_PLAYBOXDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rule_event_type_item, INTERNAL_LAYOUT_ID_RULEEVENTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rule_selection_item, INTERNAL_LAYOUT_ID_RULESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenario_command_creation_item, INTERNAL_LAYOUT_ID_SCENARIOCOMMANDCREATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenario_command_item, INTERNAL_LAYOUT_ID_SCENARIOCOMMANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenario_item, INTERNAL_LAYOUT_ID_SCENARIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_item, INTERNAL_LAYOUT_ID_SCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensor_device_item, INTERNAL_LAYOUT_ID_SENSORDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensor_log_item, INTERNAL_LAYOUT_ID_SENSORLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensor_log_title, INTERNAL_LAYOUT_ID_SENSORLOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_color_item, INTERNAL_LAYOUT_ID_SMARTCMDCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_delay_item, INTERNAL_LAYOUT_ID_SMARTCMDDELAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_dim_item, INTERNAL_LAYOUT_ID_SMARTCMDDIMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_item_on_off, INTERNAL_LAYOUT_ID_SMARTCMDITEMONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_open_close_item, INTERNAL_LAYOUT_ID_SMARTCMDOPENCLOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_cmd_reverse_item, INTERNAL_LAYOUT_ID_SMARTCMDREVERSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_info_generator_item, INTERNAL_LAYOUT_ID_SMARTINFOGENERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_schedule_item, INTERNAL_LAYOUT_ID_SMARTSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supported_zigbee_device_item, INTERNAL_LAYOUT_ID_SUPPORTEDZIGBEEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_element_item, INTERNAL_LAYOUT_ID_SWITCHELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_elm_item, INTERNAL_LAYOUT_ID_SWITCHELMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_group_item, INTERNAL_LAYOUT_ID_TARGETGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_header_item, INTERNAL_LAYOUT_ID_TARGETHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_normal_item, INTERNAL_LAYOUT_ID_TARGETNORMALITEM);
    // target_switch_1_item through target_switch_6_item get 241 to 246 through their constants,
    // and all six fall in group 4 because (241 - 1) / 50 and (246 - 1) / 50 both equal 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_1_item, INTERNAL_LAYOUT_ID_TARGETSWITCH1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_2_item, INTERNAL_LAYOUT_ID_TARGETSWITCH2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_3_item, INTERNAL_LAYOUT_ID_TARGETSWITCH3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_4_item, INTERNAL_LAYOUT_ID_TARGETSWITCH4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_5_item, INTERNAL_LAYOUT_ID_TARGETSWITCH5ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_6_item, INTERNAL_LAYOUT_ID_TARGETSWITCH6ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_switch_dimmer_item, INTERNAL_LAYOUT_ID_TARGETSWITCHDIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sensor_device_item, INTERNAL_LAYOUT_ID_TEMPSENSORDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temperature_from_device_item, INTERNAL_LAYOUT_ID_TEMPERATUREFROMDEVICEITEM);
    // trigger_action_fragment receives 250, the last id in group 4, through
    // INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trigger_action_fragment, INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT);
    // The last of the 251 puts. wifi_info_item receives 251, which getDataBinder sends to
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_info_item, INTERNAL_LAYOUT_ID_WIFIINFOITEM);
  }

  /**
   * Handles internal ids 201 to 250, where (id - 1) / 50 == 4. Unlike the first four groups, its
   * case labels are the named INTERNAL_LAYOUT_ID_ constants, so each label here and each put in
   * the static block refer to one shared value.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on int constants works because each INTERNAL_LAYOUT_ID_ field is static final with
    // a literal initializer. A non-constant field could not be used as a case label.
    switch(internalId) {
      // Worked trace: R.layout.item_ac_ir_protocol_mode_info_test maps to 201, and (201 - 1) / 50
      // = 4 selects this method. The "_test" tag here is distinct from the id-200 tag, so a view
      // from the id-200 layout is rejected.
      case  INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST: {
        if ("layout/item_ac_ir_protocol_mode_info_test_0".equals(tag)) {
          return new ItemAcIrProtocolModeInfoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ac_ir_protocol_mode_info_test is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_ITEMCAMERAFPT: {
        if ("layout/item_camera_fpt_0".equals(tag)) {
          return new ItemCameraFptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_fpt is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_ITEMLABELDEVTYPE: {
        if ("layout/item_label_dev_type_0".equals(tag)) {
          return new ItemLabelDevTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_dev_type is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_ITEMSETUPSMARTCMD: {
        if ("layout/item_setup_smart_cmd_0".equals(tag)) {
          return new ItemSetupSmartCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setup_smart_cmd is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_ITEMTVCODE: {
        if ("layout/item_tv_code_0".equals(tag)) {
          return new ItemTvCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_code is invalid. Received: " + tag);
      }
      // layout_prepare_scan at 206 has "layout" as part of its own name, so its tag reads
      // "layout/layout_prepare_scan_0"; the folder prefix and the name both appear in the string.
      case  INTERNAL_LAYOUT_ID_LAYOUTPREPARESCAN: {
        if ("layout/layout_prepare_scan_0".equals(tag)) {
          return new LayoutPrepareScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prepare_scan is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_LIGHTDEVICEITEMHOME: {
        if ("layout/light_device_item_home_0".equals(tag)) {
          return new LightDeviceItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for light_device_item_home is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_LISTLIGHTITEMDIALOG: {
        if ("layout/list_light_item_dialog_0".equals(tag)) {
          return new ListLightItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_light_item_dialog is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_LIVECAMERAITEM: {
        if ("layout/live_camera_item_0".equals(tag)) {
          return new LiveCameraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_camera_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_LOCATIONDIALOGITEM: {
        if ("layout/location_dialog_item_0".equals(tag)) {
          return new LocationDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_dialog_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_LOCATIONITEM: {
        if ("layout/location_item_0".equals(tag)) {
          return new LocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_NORMALDEVICEITEM: {
        if ("layout/normal_device_item_0".equals(tag)) {
          return new NormalDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_NORMALDIALOGDEVICEITEM: {
        if ("layout/normal_dialog_device_item_0".equals(tag)) {
          return new NormalDialogDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_dialog_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_OLDSCHEDULEITEM: {
        if ("layout/old_schedule_item_0".equals(tag)) {
          return new OldScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for old_schedule_item is invalid. Received: " + tag);
      }
      // Worked trace: ota_wile_testing is 215, and (215 - 1) / 50 = 4. A matching tag builds an
      // OtaWileTestingBindingImpl; any other tag throws naming ota_wile_testing.
      case  INTERNAL_LAYOUT_ID_OTAWILETESTING: {
        if ("layout/ota_wile_testing_0".equals(tag)) {
          return new OtaWileTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ota_wile_testing is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_OTHERDEVICEITEM: {
        if ("layout/other_device_item_0".equals(tag)) {
          return new OtherDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_PLAYBOXDEVICEITEM: {
        if ("layout/playbox_device_item_0".equals(tag)) {
          return new PlayboxDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playbox_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_RULEEVENTTYPEITEM: {
        if ("layout/rule_event_type_item_0".equals(tag)) {
          return new RuleEventTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rule_event_type_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_RULESELECTIONITEM: {
        if ("layout/rule_selection_item_0".equals(tag)) {
          return new RuleSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rule_selection_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SCENARIOCOMMANDCREATIONITEM: {
        if ("layout/scenario_command_creation_item_0".equals(tag)) {
          return new ScenarioCommandCreationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenario_command_creation_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SCENARIOCOMMANDITEM: {
        if ("layout/scenario_command_item_0".equals(tag)) {
          return new ScenarioCommandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenario_command_item is invalid. Received: " + tag);
      }
      // scenario_item (222) follows scenario_command_creation_item (220) and scenario_command_item
      // (221), since "scenario_c" sorts before "scenario_i".
      case  INTERNAL_LAYOUT_ID_SCENARIOITEM: {
        if ("layout/scenario_item_0".equals(tag)) {
          return new ScenarioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenario_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SCHEDULEITEM: {
        if ("layout/schedule_item_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SENSORDEVICEITEM: {
        if ("layout/sensor_device_item_0".equals(tag)) {
          return new SensorDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sensor_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SENSORLOGITEM: {
        if ("layout/sensor_log_item_0".equals(tag)) {
          return new SensorLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sensor_log_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SENSORLOGTITLE: {
        if ("layout/sensor_log_title_0".equals(tag)) {
          return new SensorLogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sensor_log_title is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDCOLORITEM: {
        if ("layout/smart_cmd_color_item_0".equals(tag)) {
          return new SmartCmdColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_color_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDDELAYITEM: {
        if ("layout/smart_cmd_delay_item_0".equals(tag)) {
          return new SmartCmdDelayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_delay_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDDIMITEM: {
        if ("layout/smart_cmd_dim_item_0".equals(tag)) {
          return new SmartCmdDimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_dim_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDITEMONOFF: {
        if ("layout/smart_cmd_item_on_off_0".equals(tag)) {
          return new SmartCmdItemOnOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_item_on_off is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDOPENCLOSEITEM: {
        if ("layout/smart_cmd_open_close_item_0".equals(tag)) {
          return new SmartCmdOpenCloseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_open_close_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTCMDREVERSEITEM: {
        if ("layout/smart_cmd_reverse_item_0".equals(tag)) {
          return new SmartCmdReverseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_cmd_reverse_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTINFOGENERATORITEM: {
        if ("layout/smart_info_generator_item_0".equals(tag)) {
          return new SmartInfoGeneratorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_info_generator_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SMARTSCHEDULEITEM: {
        if ("layout/smart_schedule_item_0".equals(tag)) {
          return new SmartScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_schedule_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_SUPPORTEDZIGBEEDEVICEITEM: {
        if ("layout/supported_zigbee_device_item_0".equals(tag)) {
          return new SupportedZigbeeDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supported_zigbee_device_item is invalid. Received: " + tag);
      }
      // switch_element_item (236) and switch_elm_item (237) have similar names but separate tags
      // and classes. The equals check keeps a view of one from being bound as the other.
      case  INTERNAL_LAYOUT_ID_SWITCHELEMENTITEM: {
        if ("layout/switch_element_item_0".equals(tag)) {
          return new SwitchElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_element_item is invalid. Received: " + tag);
      }
      // switch_elm_item builds SwitchElmItemBindingImpl. Its tag must be
      // "layout/switch_elm_item_0", and "layout/switch_element_item_0" fails here.
      case  INTERNAL_LAYOUT_ID_SWITCHELMITEM: {
        if ("layout/switch_elm_item_0".equals(tag)) {
          return new SwitchElmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_elm_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETGROUPITEM: {
        if ("layout/target_group_item_0".equals(tag)) {
          return new TargetGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_group_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETHEADERITEM: {
        if ("layout/target_header_item_0".equals(tag)) {
          return new TargetHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_header_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETNORMALITEM: {
        if ("layout/target_normal_item_0".equals(tag)) {
          return new TargetNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_normal_item is invalid. Received: " + tag);
      }
      // Ids 241 to 246 build one binding class per numbered switch layout, TargetSwitch1 through
      // TargetSwitch6. The digit in each tag must match the digit in the case's constant.
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH1ITEM: {
        if ("layout/target_switch_1_item_0".equals(tag)) {
          return new TargetSwitch1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_1_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH2ITEM: {
        if ("layout/target_switch_2_item_0".equals(tag)) {
          return new TargetSwitch2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_2_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH3ITEM: {
        if ("layout/target_switch_3_item_0".equals(tag)) {
          return new TargetSwitch3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_3_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH4ITEM: {
        if ("layout/target_switch_4_item_0".equals(tag)) {
          return new TargetSwitch4ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_4_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH5ITEM: {
        if ("layout/target_switch_5_item_0".equals(tag)) {
          return new TargetSwitch5ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_5_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TARGETSWITCH6ITEM: {
        if ("layout/target_switch_6_item_0".equals(tag)) {
          return new TargetSwitch6ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_6_item is invalid. Received: " + tag);
      }
      // target_switch_dimmer_item at 247 is the last of the target_switch_* layouts and builds
      // TargetSwitchDimmerItemBindingImpl.
      case  INTERNAL_LAYOUT_ID_TARGETSWITCHDIMMERITEM: {
        if ("layout/target_switch_dimmer_item_0".equals(tag)) {
          return new TargetSwitchDimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_dimmer_item is invalid. Received: " + tag);
      }
      // temp_sensor_device_item (248) and temperature_from_device_item (249) share a prefix up to
      // "temp". Their full tags differ, so each builds only its own class.
      case  INTERNAL_LAYOUT_ID_TEMPSENSORDEVICEITEM: {
        if ("layout/temp_sensor_device_item_0".equals(tag)) {
          return new TempSensorDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_sensor_device_item is invalid. Received: " + tag);
      }
      case  INTERNAL_LAYOUT_ID_TEMPERATUREFROMDEVICEITEM: {
        if ("layout/temperature_from_device_item_0".equals(tag)) {
          return new TemperatureFromDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_from_device_item is invalid. Received: " + tag);
      }
      // INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT, 250, is the highest id this method accepts; 251
      // gives (251 - 1) / 50 = 5 and goes to the next method.
      case  INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT: {
        if ("layout/trigger_action_fragment_0".equals(tag)) {
          return new TriggerActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trigger_action_fragment is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 250 all have cases above, so this return is reached only for ids outside that
    // range, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles the sixth group, (id - 1) / 50 == 5, which holds only internal id 251 for
   * wifi_info_item. Ids 252 to 300 would also route here, but no entry in
   * INTERNAL_LAYOUT_ID_LOOKUP produces an id above 251.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: R.layout.wifi_info_item maps to 251, and 250 / 50 = 5 leads here. The tag
      // "layout/wifi_info_item_0" yields a WifiInfoItemBindingImpl.
      case  INTERNAL_LAYOUT_ID_WIFIINFOITEM: {
        if ("layout/wifi_info_item_0".equals(tag)) {
          return new WifiInfoItemBindingImpl(component, view);
        }
        // This follows the same contract as every other group: the tag is non-null, because
        // getDataBinder checked it, but it names a different layout.
        throw new IllegalArgumentException("The tag for wifi_info_item is invalid. Received: " + tag);
      }
    }
    // Only an id other than 251 could reach this line, and getDataBinder never produces one for
    // this group.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. Worked trace: R.layout.dialog_loading gives
   * 90, the tag must be non-null, (90 - 1) / 50 = 1 selects internalGetViewDataBinding1, and case
   * 90 returns a DialogLoadingBindingImpl if the tag equals "layout/dialog_loading_0"; otherwise
   * IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id not stored in the static
    // block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored internal id is at least 1, so this test separates this class's layouts from
    // everything else. For an unknown id, the view's tag is never read and the method returns null
    // at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed unchanged to the group method, which compares it with the
      // expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with RuntimeException, which is distinct from the
        // IllegalArgumentException the group methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched to lookup methods in groups of 50.
      switch((localizedLayoutId-1)/50) {
        // Integer division sends 1 to 50 to case 0, 51 to 100 to case 1, and so on. For example,
        // id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1; subtracting 1 first keeps each
        // multiple of 50 in the lower group.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Case 4 covers 201 to 250, the ids whose case labels are the named constants.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Case 5 receives only id 251, because no stored id is larger.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when localizedLayoutId is not positive. For ids 1 to 251, one of the six cases
    // always returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It checks only views[0] for a tag and then
   * returns null on every path that does not throw, so it builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before the lookup, so views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-internal-id lookup as the single-view overload, with 0 again
    // meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using InnerLayoutIdLookup. A result of 0
   * means the tag is not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null when the tag is not a key. For example, "layout/dialog_loading_0"
    // returns R.layout.dialog_loading, while "dialog_loading" or "layout/dialog_loading_1" return
    // 0. Both fullscreen-camera tags return the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-id name in InnerBrLookup. Only id 0 is present, mapped to "_all".
   * SparseArray.get returns null for any other id, and this method returns that null as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of three other mappers: the library's
   * base-adapters mapper and the DataBinderMapperImpl classes in the rogo.iot.module.core and
   * rogo.iot.module.resource packages. The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogo.iot.module.core.DataBinderMapperImpl());
    result.add(new rogo.iot.module.resource.DataBinderMapperImpl());
    return result;
  }

  /*
   * Maps data binding layout tags to layout resource ids and binding ids to their names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 252 keys for 251 layouts, because activity_fullscreen_camera appears twice, once per
     * tag variant, both pointing at the same R.layout value; the capacity argument equals that
     * count. Because the map lives in a nested class, it is built on first access to sKeys, not
     * when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(252);

    static {
      // Keys use the fully qualified rogo.iot.module.rogo_app_ui.R. Each key must equal, character
      // for character, the tag tested in the matching case; for example, "layout/ac_cmd_item_0"
      // appears both here and in case 1.
      sKeys.put("layout/ac_cmd_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_cmd_item);
      sKeys.put("layout/ac_controller_fan_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_fan_item);
      sKeys.put("layout/ac_controller_feature_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_feature_item);
      sKeys.put("layout/ac_controller_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_item);
      sKeys.put("layout/ac_controller_label_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_label_item);
      sKeys.put("layout/activity_establish_smart_0", rogo.iot.module.rogo_app_ui.R.layout.activity_establish_smart);
      sKeys.put("layout/activity_ezviz_camera_calling_0", rogo.iot.module.rogo_app_ui.R.layout.activity_ezviz_camera_calling);
      // The landscape-variant key maps to R.layout.activity_fullscreen_camera, the same value as
      // the next line, so getLayoutId cannot tell the two orientations apart.
      sKeys.put("layout-land/activity_fullscreen_camera_0", rogo.iot.module.rogo_app_ui.R.layout.activity_fullscreen_camera);
      // The default-folder key for the same layout. HashMap keeps both entries because the key
      // strings differ, even though their values are equal.
      sKeys.put("layout/activity_fullscreen_camera_0", rogo.iot.module.rogo_app_ui.R.layout.activity_fullscreen_camera);
      sKeys.put("layout/activity_initiation_0", rogo.iot.module.rogo_app_ui.R.layout.activity_initiation);
      sKeys.put("layout/activity_main_0", rogo.iot.module.rogo_app_ui.R.layout.activity_main);
      sKeys.put("layout/activity_rogo_create_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.activity_rogo_create_cmd);
      sKeys.put("layout/assistant_linking_item_0", rogo.iot.module.rogo_app_ui.R.layout.assistant_linking_item);
      sKeys.put("layout/automation_by_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.automation_by_device_item);
      sKeys.put("layout/automation_item_0", rogo.iot.module.rogo_app_ui.R.layout.automation_item);
      sKeys.put("layout/cmd_elm_selector_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_elm_selector);
      sKeys.put("layout/cmd_type_brightness_item_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_type_brightness_item);
      sKeys.put("layout/cmd_type_color_item_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_type_color_item);
      sKeys.put("layout/cmd_type_open_close_item_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_type_open_close_item);
      sKeys.put("layout/cmd_type_power_item_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_type_power_item);
      sKeys.put("layout/cmd_type_sync_power_item_0", rogo.iot.module.rogo_app_ui.R.layout.cmd_type_sync_power_item);
      sKeys.put("layout/color_picker_item_0", rogo.iot.module.rogo_app_ui.R.layout.color_picker_item);
      sKeys.put("layout/command_selection_item_0", rogo.iot.module.rogo_app_ui.R.layout.command_selection_item);
      sKeys.put("layout/condition_value_item_0", rogo.iot.module.rogo_app_ui.R.layout.condition_value_item);
      sKeys.put("layout/control_group_item_0", rogo.iot.module.rogo_app_ui.R.layout.control_group_item);
      sKeys.put("layout/default_scenario_item_0", rogo.iot.module.rogo_app_ui.R.layout.default_scenario_item);
      sKeys.put("layout/device_config_type_item_0", rogo.iot.module.rogo_app_ui.R.layout.device_config_type_item);
      sKeys.put("layout/device_selection_item_0", rogo.iot.module.rogo_app_ui.R.layout.device_selection_item);
      sKeys.put("layout/dialog_ac_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ac_controller);
      sKeys.put("layout/dialog_ac_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ac_remote);
      sKeys.put("layout/dialog_add_device_or_room_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_add_device_or_room);
      sKeys.put("layout/dialog_automation_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_automation);
      sKeys.put("layout/dialog_automation_detail_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_automation_detail);
      sKeys.put("layout/dialog_automation_reverse_on_off_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_automation_reverse_on_off);
      sKeys.put("layout/dialog_automation_stair_switch_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_automation_stair_switch);
      sKeys.put("layout/dialog_camera_serial_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_camera_serial);
      sKeys.put("layout/dialog_camera_viewer_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_camera_viewer);
      // The key keeps the double underscore of the resource name, so
      // getLayoutId("layout/dialog_cmd_sync_power_0") with one underscore returns 0.
      sKeys.put("layout/dialog_cmd__sync_power_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd__sync_power);
      sKeys.put("layout/dialog_cmd_ac_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_ac_controller);
      sKeys.put("layout/dialog_cmd_brightness_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_brightness);
      sKeys.put("layout/dialog_cmd_color_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_color);
      sKeys.put("layout/dialog_cmd_delay_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_delay_selection);
      sKeys.put("layout/dialog_cmd_open_close_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_open_close);
      sKeys.put("layout/dialog_cmd_power_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_power);
      sKeys.put("layout/dialog_cmd_target_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_target);
      sKeys.put("layout/dialog_cmd_time_working_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_time_working);
      sKeys.put("layout/dialog_command_type_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_command_type_selection);
      sKeys.put("layout/dialog_config_cam_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_config_cam_device);
      sKeys.put("layout/dialog_config_ir_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_config_ir_device);
      sKeys.put("layout/dialog_confirm_camera_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_confirm_camera_info);
      sKeys.put("layout/dialog_confirm_delete_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_confirm_delete);
      sKeys.put("layout/dialog_control_group_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_control_group);
      sKeys.put("layout/dialog_control_group_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_control_group_label);
      sKeys.put("layout/dialog_control_group_target_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_control_group_target);
      sKeys.put("layout/dialog_control_play_box_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_control_play_box);
      sKeys.put("layout/dialog_create_automation_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_create_automation);
      sKeys.put("layout/dialog_create_group_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_create_group);
      sKeys.put("layout/dialog_create_schedule_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_create_schedule);
      sKeys.put("layout/dialog_curtain_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_curtain_controller);
      sKeys.put("layout/dialog_device_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_device_cmd);
      sKeys.put("layout/dialog_device_has_been_found_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_device_has_been_found);
      sKeys.put("layout/dialog_device_list_normal_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_device_list_normal);
      sKeys.put("layout/dialog_device_same_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_device_same_type);
      sKeys.put("layout/dialog_devices_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_devices_selection);
      sKeys.put("layout/dialog_door_lock_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_door_lock_controller);
      sKeys.put("layout/dialog_door_sensor_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_door_sensor_info);
      sKeys.put("layout/dialog_edit_device_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_edit_device_label);
      sKeys.put("layout/dialog_edit_schedule_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_edit_schedule_label);
      sKeys.put("layout/dialog_establish_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_establish_cmd);
      sKeys.put("layout/dialog_establish_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_establish_smart);
      sKeys.put("layout/dialog_ezviz_camera_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ezviz_camera);
      sKeys.put("layout/dialog_fan_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_fan_controller);
      sKeys.put("layout/dialog_fan_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_fan_remote);
      sKeys.put("layout/dialog_fpt_camera_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_fpt_camera);
      sKeys.put("layout/dialog_gateway_checking_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_gateway_checking);
      sKeys.put("layout/dialog_generate_smart_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_generate_smart_cmd);
      sKeys.put("layout/dialog_generator_smart_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_generator_smart_info);
      sKeys.put("layout/dialog_get_smart_cmd_value_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_get_smart_cmd_value);
      sKeys.put("layout/dialog_group_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_group_selection);
      sKeys.put("layout/dialog_ir_protocol_ac_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ir_protocol_ac_info);
      sKeys.put("layout/dialog_ir_protocol_ac_info_test_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ir_protocol_ac_info_test);
      sKeys.put("layout/dialog_ir_protocol_tv_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_ir_protocol_tv_info);
      sKeys.put("layout/dialog_learn_ac_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_ac_remote);
      sKeys.put("layout/dialog_learn_fan_ir_code_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_fan_ir_code);
      sKeys.put("layout/dialog_learn_ir_protocol_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_ir_protocol);
      sKeys.put("layout/dialog_learn_tv_ir_code_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_tv_ir_code);
      sKeys.put("layout/dialog_learn_tv_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_learn_tv_remote);
      sKeys.put("layout/dialog_light_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_light_controller);
      sKeys.put("layout/dialog_list_light_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_list_light_device);
      sKeys.put("layout/dialog_list_option_sensitivity_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_list_option_sensitivity);
      sKeys.put("layout/dialog_loading_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_loading);
      sKeys.put("layout/dialog_lock_touch_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_lock_touch);
      sKeys.put("layout/dialog_motion_detected_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_motion_detected_type);
      sKeys.put("layout/dialog_motion_sensor_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_motion_sensor_info);
      sKeys.put("layout/dialog_notification_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_notification);
      sKeys.put("layout/dialog_notification_automation_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_notification_automation_type);
      sKeys.put("layout/dialog_notification_motion_detected_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_notification_motion_detected_type);
      sKeys.put("layout/dialog_notification_with_confirm_button_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_notification_with_confirm_button);
      sKeys.put("layout/dialog_other_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_other_device);
      sKeys.put("layout/dialog_plug_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_plug_controller);
      sKeys.put("layout/dialog_prepare_upgrade_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_prepare_upgrade_smart);
      sKeys.put("layout/dialog_privacy_policy_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_rule_list_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_rule_list);
      sKeys.put("layout/dialog_scenario_command_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_command);
      sKeys.put("layout/dialog_scenario_delay_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_delay_selection);
      sKeys.put("layout/dialog_scenario_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_scenario_label);
      sKeys.put("layout/dialog_schedule_time_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_schedule_time);
      sKeys.put("layout/dialog_select_automation_event_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_automation_event);
      sKeys.put("layout/dialog_select_automation_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_automation_type);
      sKeys.put("layout/dialog_select_dev_trigger_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_dev_trigger);
      sKeys.put("layout/dialog_select_ir_code_to_learn_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_ir_code_to_learn);
      sKeys.put("layout/dialog_select_learn_or_available_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_learn_or_available_remote);
      sKeys.put("layout/dialog_select_location_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_location);
      sKeys.put("layout/dialog_select_rule_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_rule_type);
      sKeys.put("layout/dialog_select_same_dev_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_same_dev);
      sKeys.put("layout/dialog_select_smart_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_smart_type);
      sKeys.put("layout/dialog_select_type_event_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_type_event);
      sKeys.put("layout/dialog_select_wifi_device_config_type_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_select_wifi_device_config_type);
      sKeys.put("layout/dialog_sensor_device_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_sensor_device_info);
      sKeys.put("layout/dialog_set_wile_wifi_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_set_wile_wifi_info);
      sKeys.put("layout/dialog_setup_ac_wile_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_setup_ac_wile);
      sKeys.put("layout/dialog_setup_cmd_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_setup_cmd_smart);
      // "layout/dialog_smart_0" is looked up as an exact string; HashMap matching does not treat
      // it as a prefix of the dialog_smart_* keys that follow.
      sKeys.put("layout/dialog_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart);
      sKeys.put("layout/dialog_smart_by_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_by_device);
      sKeys.put("layout/dialog_smart_cmd_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_cmd_info);
      sKeys.put("layout/dialog_smart_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info);
      sKeys.put("layout/dialog_smart_info_generator_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info_generator);
      sKeys.put("layout/dialog_smart_info_new_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info_new);
      sKeys.put("layout/dialog_smart_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_label);
      sKeys.put("layout/dialog_smart_no_motion_detect_fake_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_no_motion_detect_fake);
      sKeys.put("layout/dialog_smart_notification_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_notification);
      sKeys.put("layout/dialog_smart_reverse_dev_state_deprecated_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_reverse_dev_state_deprecated);
      sKeys.put("layout/dialog_smart_trigger_device_selection_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_trigger_device_selection);
      sKeys.put("layout/dialog_stairs_switch_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_stairs_switch);
      sKeys.put("layout/dialog_success_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_success);
      sKeys.put("layout/dialog_switch_controller_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_switch_controller);
      sKeys.put("layout/dialog_temperature_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_temperature_info);
      sKeys.put("layout/dialog_testing_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_testing);
      sKeys.put("layout/dialog_testing_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_testing_smart);
      sKeys.put("layout/dialog_time_picker_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_tv_remote_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_tv_remote);
      sKeys.put("layout/dialog_unlink_assistant_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_unlink_assistant);
      sKeys.put("layout/dialog_update_camera_password_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_update_camera_password);
      sKeys.put("layout/dialog_update_group_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_update_group);
      sKeys.put("layout/dialog_update_location_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_update_location);
      sKeys.put("layout/dialog_update_smart_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_update_smart_cmd);
      sKeys.put("layout/dialog_upgrade_wile_firmware_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_upgrade_wile_firmware);
      sKeys.put("layout/dialog_wile_ir_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_wile_ir_device);
      sKeys.put("layout/edit_element_label_item_0", rogo.iot.module.rogo_app_ui.R.layout.edit_element_label_item);
      sKeys.put("layout/element_cmd_info_item_0", rogo.iot.module.rogo_app_ui.R.layout.element_cmd_info_item);
      sKeys.put("layout/element_info_item_0", rogo.iot.module.rogo_app_ui.R.layout.element_info_item);
      sKeys.put("layout/ezviz_cam_item_0", rogo.iot.module.rogo_app_ui.R.layout.ezviz_cam_item);
      sKeys.put("layout/fan_code_item_0", rogo.iot.module.rogo_app_ui.R.layout.fan_code_item);
      sKeys.put("layout/first_item_0", rogo.iot.module.rogo_app_ui.R.layout.first_item);
      sKeys.put("layout/fragment_add_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_add_device);
      sKeys.put("layout/fragment_assistant_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_authentication_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_authentication);
      sKeys.put("layout/fragment_automation_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_automation);
      sKeys.put("layout/fragment_automation_old_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_automation_old);
      sKeys.put("layout/fragment_config_3rd_camera_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_3rd_camera);
      sKeys.put("layout/fragment_config_camera_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_camera_device);
      sKeys.put("layout/fragment_config_fpt_camera_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_fpt_camera);
      sKeys.put("layout/fragment_config_mesh_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_mesh_device);
      sKeys.put("layout/fragment_config_wifi_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_wifi_device);
      sKeys.put("layout/fragment_config_wile_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_wile);
      sKeys.put("layout/fragment_config_zigbee_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_config_zigbee_device);
      sKeys.put("layout/fragment_control_group_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_control_group);
      sKeys.put("layout/fragment_create_location_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_create_location);
      sKeys.put("layout/fragment_create_playbox_setup_code_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_create_playbox_setup_code);
      sKeys.put("layout/fragment_device_list_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_device_list);
      // The tag key spells the letters with underscores, matching
      // R.layout.fragment_enter_o_t_p_code, not the OTP spelling of the binding class.
      sKeys.put("layout/fragment_enter_o_t_p_code_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_o_t_p_code);
      sKeys.put("layout/fragment_enter_phone_number_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_enter_phone_number);
      sKeys.put("layout/fragment_establish_command_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_establish_command);
      sKeys.put("layout/fragment_establish_schedule_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_establish_schedule);
      sKeys.put("layout/fragment_forgot_password_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_group_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_group);
      sKeys.put("layout/fragment_infomation_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_infomation);
      sKeys.put("layout/fragment_learn_ir_device_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_learn_ir_device);
      sKeys.put("layout/fragment_location_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_location);
      sKeys.put("layout/fragment_old_smart_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_old_smart);
      sKeys.put("layout/fragment_rogo_main_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_rogo_main);
      sKeys.put("layout/fragment_scenario_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_scenario);
      sKeys.put("layout/fragment_schedule_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_old_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_schedule_old);
      sKeys.put("layout/fragment_sign_in_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_smart_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_smart);
      sKeys.put("layout/fragment_smart_ui_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_smart_ui);
      sKeys.put("layout/fragment_splash_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_splash);
      sKeys.put("layout/fragment_supported_zigbee_devices_0", rogo.iot.module.rogo_app_ui.R.layout.fragment_supported_zigbee_devices);
      sKeys.put("layout/function_group_member_0", rogo.iot.module.rogo_app_ui.R.layout.function_group_member);
      sKeys.put("layout/group_at_setup_device_info_item_0", rogo.iot.module.rogo_app_ui.R.layout.group_at_setup_device_info_item);
      sKeys.put("layout/group_item_0", rogo.iot.module.rogo_app_ui.R.layout.group_item);
      sKeys.put("layout/group_of_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.group_of_device_item);
      sKeys.put("layout/group_selection_item_0", rogo.iot.module.rogo_app_ui.R.layout.group_selection_item);
      sKeys.put("layout/group_type_item_0", rogo.iot.module.rogo_app_ui.R.layout.group_type_item);
      sKeys.put("layout/header_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.header_device_item);
      sKeys.put("layout/home_fragment_0", rogo.iot.module.rogo_app_ui.R.layout.home_fragment);
      sKeys.put("layout/ir_brand_item_0", rogo.iot.module.rogo_app_ui.R.layout.ir_brand_item);
      sKeys.put("layout/ir_category_item_0", rogo.iot.module.rogo_app_ui.R.layout.ir_category_item);
      sKeys.put("layout/item_ac_ir_protocol_mode_info_0", rogo.iot.module.rogo_app_ui.R.layout.item_ac_ir_protocol_mode_info);
      // Worked example: getLayoutId("layout/item_ac_ir_protocol_mode_info_test_0") returns
      // R.layout.item_ac_ir_protocol_mode_info_test, which INTERNAL_LAYOUT_ID_LOOKUP then maps to
      // 201.
      sKeys.put("layout/item_ac_ir_protocol_mode_info_test_0", rogo.iot.module.rogo_app_ui.R.layout.item_ac_ir_protocol_mode_info_test);
      sKeys.put("layout/item_camera_fpt_0", rogo.iot.module.rogo_app_ui.R.layout.item_camera_fpt);
      sKeys.put("layout/item_label_dev_type_0", rogo.iot.module.rogo_app_ui.R.layout.item_label_dev_type);
      sKeys.put("layout/item_setup_smart_cmd_0", rogo.iot.module.rogo_app_ui.R.layout.item_setup_smart_cmd);
      sKeys.put("layout/item_tv_code_0", rogo.iot.module.rogo_app_ui.R.layout.item_tv_code);
      sKeys.put("layout/layout_prepare_scan_0", rogo.iot.module.rogo_app_ui.R.layout.layout_prepare_scan);
      sKeys.put("layout/light_device_item_home_0", rogo.iot.module.rogo_app_ui.R.layout.light_device_item_home);
      sKeys.put("layout/list_light_item_dialog_0", rogo.iot.module.rogo_app_ui.R.layout.list_light_item_dialog);
      sKeys.put("layout/live_camera_item_0", rogo.iot.module.rogo_app_ui.R.layout.live_camera_item);
      sKeys.put("layout/location_dialog_item_0", rogo.iot.module.rogo_app_ui.R.layout.location_dialog_item);
      sKeys.put("layout/location_item_0", rogo.iot.module.rogo_app_ui.R.layout.location_item);
      sKeys.put("layout/normal_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.normal_device_item);
      sKeys.put("layout/normal_dialog_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.normal_dialog_device_item);
      sKeys.put("layout/old_schedule_item_0", rogo.iot.module.rogo_app_ui.R.layout.old_schedule_item);
      sKeys.put("layout/ota_wile_testing_0", rogo.iot.module.rogo_app_ui.R.layout.ota_wile_testing);
      sKeys.put("layout/other_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.other_device_item);
      sKeys.put("layout/playbox_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.playbox_device_item);
      sKeys.put("layout/rule_event_type_item_0", rogo.iot.module.rogo_app_ui.R.layout.rule_event_type_item);
      sKeys.put("layout/rule_selection_item_0", rogo.iot.module.rogo_app_ui.R.layout.rule_selection_item);
      sKeys.put("layout/scenario_command_creation_item_0", rogo.iot.module.rogo_app_ui.R.layout.scenario_command_creation_item);
      sKeys.put("layout/scenario_command_item_0", rogo.iot.module.rogo_app_ui.R.layout.scenario_command_item);
      sKeys.put("layout/scenario_item_0", rogo.iot.module.rogo_app_ui.R.layout.scenario_item);
      sKeys.put("layout/schedule_item_0", rogo.iot.module.rogo_app_ui.R.layout.schedule_item);
      sKeys.put("layout/sensor_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.sensor_device_item);
      sKeys.put("layout/sensor_log_item_0", rogo.iot.module.rogo_app_ui.R.layout.sensor_log_item);
      sKeys.put("layout/sensor_log_title_0", rogo.iot.module.rogo_app_ui.R.layout.sensor_log_title);
      sKeys.put("layout/smart_cmd_color_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_color_item);
      sKeys.put("layout/smart_cmd_delay_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_delay_item);
      sKeys.put("layout/smart_cmd_dim_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_dim_item);
      sKeys.put("layout/smart_cmd_item_on_off_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_item_on_off);
      sKeys.put("layout/smart_cmd_open_close_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_open_close_item);
      sKeys.put("layout/smart_cmd_reverse_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_cmd_reverse_item);
      sKeys.put("layout/smart_info_generator_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_info_generator_item);
      sKeys.put("layout/smart_schedule_item_0", rogo.iot.module.rogo_app_ui.R.layout.smart_schedule_item);
      sKeys.put("layout/supported_zigbee_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.supported_zigbee_device_item);
      sKeys.put("layout/switch_element_item_0", rogo.iot.module.rogo_app_ui.R.layout.switch_element_item);
      sKeys.put("layout/switch_elm_item_0", rogo.iot.module.rogo_app_ui.R.layout.switch_elm_item);
      sKeys.put("layout/target_group_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_group_item);
      sKeys.put("layout/target_header_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_header_item);
      sKeys.put("layout/target_normal_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_normal_item);
      sKeys.put("layout/target_switch_1_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_1_item);
      sKeys.put("layout/target_switch_2_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_2_item);
      sKeys.put("layout/target_switch_3_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_3_item);
      sKeys.put("layout/target_switch_4_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_4_item);
      sKeys.put("layout/target_switch_5_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_5_item);
      sKeys.put("layout/target_switch_6_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_6_item);
      sKeys.put("layout/target_switch_dimmer_item_0", rogo.iot.module.rogo_app_ui.R.layout.target_switch_dimmer_item);
      sKeys.put("layout/temp_sensor_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.temp_sensor_device_item);
      sKeys.put("layout/temperature_from_device_item_0", rogo.iot.module.rogo_app_ui.R.layout.temperature_from_device_item);
      sKeys.put("layout/trigger_action_fragment_0", rogo.iot.module.rogo_app_ui.R.layout.trigger_action_fragment);
      // The last of the 252 entries. wifi_info_item's tag resolves to the resource that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 251.
      sKeys.put("layout/wifi_info_item_0", rogo.iot.module.rogo_app_ui.R.layout.wifi_info_item);
    }
  }

  /**
   * The table behind convertBrIdToString. Because it is a nested class, it is initialized the
   * first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Binding id 0 is named "_all"; no other binding id has a name here, so
      // convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }
}
