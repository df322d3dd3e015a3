package rogo.iot.module.rogo_app_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Resolves a numeric layout id plus the tag found on an inflated root view into the concrete
 * binding class for that layout. Every successful lookup constructs a new binding object; nothing
 * is cached here, so two calls for the same view give two distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 and their tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run in name order of the layouts, so case numbers and layout names must stay paired
    // exactly as listed. Shifting one case without its tag and class would make every later id
    // build the wrong binding or throw.
    switch(internalId) {
      case 1: {
        // The string literal is the receiver of equals, so a null tag simply fails the match and
        // reaches the throw below with "Received: null", rather than raising a
        // NullPointerException. The trailing "_0" is part of the tag and must match character for
        // character.
        if ("layout/ac_cmd_item_0".equals(tag)) {
          return new AcCmdItemBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as a hard error, not as a miss. Only an id
        // outside the listed cases reaches the final return null, so callers can tell "no such
        // layout" apart from "view does not match its layout". The received tag is included in the
        // message to show what the view actually carried.
        throw new IllegalArgumentException("The tag for ac_cmd_item is invalid. Received: " + tag);
      }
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
      case 8: {
        // This layout has two variants, each with its own binding class, told apart only by the
        // resource folder prefix in the tag. A tag of "layout-land/activity_fullscreen_camera_0"
        // gives the Land binding and "layout/activity_fullscreen_camera_0" gives the default one.
        // The two strings never both match, so the check order does not change the result. Any
        // further variant folder needs its own branch here, or views inflated from it will throw.
        if ("layout-land/activity_fullscreen_camera_0".equals(tag)) {
          return new ActivityFullscreenCameraBindingLandImpl(component, view);
        }
        // The default-folder variant is checked after the landscape one. A tag from any other
        // folder falls through to the exception even though the layout name is right.
        if ("layout/activity_fullscreen_camera_0".equals(tag)) {
          return new ActivityFullscreenCameraBindingImpl(component, view);
        }
        // The message names the layout without a folder prefix because it covers both variants.
        throw new IllegalArgumentException("The tag for activity_fullscreen_camera is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_initiation_0".equals(tag)) {
          return new ActivityInitiationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initiation is invalid. Received: " + tag);
      }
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
      case 37: {
        // The layout name has a doubled underscore, and the tag must keep it. The binding class
        // name drops it, so the tag cannot be rebuilt from the class name. Because '_' sorts
        // before 'a', this layout takes id 37, ahead of dialog_cmd_ac_controller at 38, even
        // though the class name would suggest otherwise.
        if ("layout/dialog_cmd__sync_power_0".equals(tag)) {
          return new DialogCmdSyncPowerBindingImpl(component, view);
        }
        // The message repeats the doubled underscore so it matches the resource name, not the
        // class name.
        throw new IllegalArgumentException("The tag for dialog_cmd__sync_power is invalid. Received: " + tag);
      }
      case 38: {
        // This id follows the sync-power layout by name order, not by class name order; keep that
        // in mind when matching ids to classes.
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
      case 50: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, meaning any id below 1 or above 50. A null result
    // here means the id is unknown to this method, never that a tag failed to match, since those
    // cases throw.
    return null;
  }

}
