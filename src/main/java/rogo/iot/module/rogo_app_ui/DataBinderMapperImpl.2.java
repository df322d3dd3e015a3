package rogo.iot.module.rogo_app_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to this module's dialog bindings. The part shown covers ids 51 to 100
 * through a single private lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Turns an internal layout id and view tag into the matching dialog binding,
  // returning null for any id outside 51..100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag and one binding class. Renumbering a case
    // without moving its tag and class along would make every view using that id throw or bind to
    // the wrong class.
    switch(internalId) {
      // 51 is the lowest id handled here, so anything below it returns null from this method.
      case  51: {
        // The literal sits on the left of equals, so a null or non-String tag fails the match and
        // reaches the throw below instead of raising a NullPointerException. The match is exact,
        // so a tag for the same layout with a different trailing number is also rejected.
        if ("layout/dialog_control_group_0".equals(tag)) {
          return new DialogControlGroupBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. Throwing keeps the view from
        // being bound by a class built for another layout, while null stays reserved for ids this
        // method does not handle. The message prints the received tag, which reads "null" when the
        // view had none.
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
      case  79: {
        if ("layout/dialog_ir_protocol_ac_info_0".equals(tag)) {
          return new DialogIrProtocolAcInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ir_protocol_ac_info is invalid. Received: " + tag);
      }
      // One of the tags in cases 79 and 80 is the other with "_test" inserted. The check uses
      // equals rather than a prefix match, so neither case accepts the other's tag.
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
      // Cases 94 to 97 all start with the "dialog_notification" stem, and each id accepts only its
      // own full tag.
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
      // 100 is the highest id handled here, so anything above it returns null from this method.
      case  100: {
        if ("layout/dialog_prepare_upgrade_smart_0".equals(tag)) {
          return new DialogPrepareUpgradeSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prepare_upgrade_smart is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the case labels. No case falls through, because
    // every branch either returns or throws.
    return null;
  }

}
