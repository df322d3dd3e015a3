package rogo.iot.module.rogo_app_ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their binding classes. Each branch refuses to build a binding unless the root
 * view's tag names the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 101..150 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to exactly one tag string and one binding class. If an id, a tag or a
    // class is changed in one place but not the others, the check fails at runtime or the wrong
    // binding is built. The ids run from 101 to 150 with no gaps, one per layout.
    switch(internalId) {
      case 101: {
        // The string constant is on the left of equals, so a null tag compares false instead of
        // throwing NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below with "Received: null". The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag that differs
        // only in its suffix is rejected as well.
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          // A new binding instance is created on every call for the given component and view.
          // Nothing is cached here.
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        // An id inside the range with a mismatching tag throws, while an unknown id returns null.
        // The message carries the received tag so the view that failed can be traced. Every case
        // below follows this same check-then-throw pattern.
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
      // Exact equals keeps "layout/dialog_smart_0" from accepting the longer dialog_smart_* tags
      // handled by the neighbouring cases, such as dialog_smart_by_device.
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
      case 148: {
        // From here on, the layout names no longer start with dialog_, but the tag check still
        // uses the full layout name in the same "layout/..._0" form.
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
      case 150: {
        if ("layout/element_info_item_0".equals(tag)) {
          return new ElementInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_info_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 101..150 fall through to here and give null instead of an exception. A caller
    // must read null as "no binding built by this method", which differs from a bad tag. This is
    // the only way the method returns without a binding.
    return null;
  }

}
