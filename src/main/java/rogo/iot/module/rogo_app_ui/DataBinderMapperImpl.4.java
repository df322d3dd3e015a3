package rogo.iot.module.rogo_app_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout IDs and view tags to generated data binding implementations.
 * This lookup covers layout IDs 151 through 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for a view whose layout id falls in 151 through 200. Besides success there
   * are two outcomes. An id in range whose tag doesn't match the expected string throws
   * IllegalArgumentException. An id outside the range returns null. Callers must treat null as
   * "not handled here" and must not expect an exception for an unknown id. Neither
   * bindingComponent nor view is checked or altered here; both go straight to the binding
   * constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
      // Each case checks two things: the numeric id picks the layout, and the tag must then
      // confirm it. A view inflated from one layout but looked up under another id fails the tag
      // test and throws, so the wrong binding class is never built for it. The ids here run in the
      // alphabetical order of the layout names, from ezviz_cam_item at 151 to
      // item_ac_ir_protocol_mode_info at 200.
      switch(localizedLayoutId) {
        case  151: {
          // The literal is the receiver of equals, so a null tag does not raise
          // NullPointerException. It fails the match and reaches the throw below, whose message
          // then reads "Received: null". Only the tag ending in "_0" is accepted; the same layout
          // name with any other suffix is rejected.
          if ("layout/ezviz_cam_item_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached. Looking up the
            // same view twice yields two distinct instances.
            return new EzvizCamItemBindingImpl(bindingComponent, view);
          }
          // The message names the layout and appends the tag through string concatenation, so a
          // tag of any type prints through its toString value.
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
        case  157: {
          if ("layout/fragment_automation_0".equals(tag)) {
            return new FragmentAutomationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automation is invalid. Received: " + tag);
        }
        // fragment_automation (157) and fragment_automation_old (158) are distinct layouts with
        // distinct ids and binding classes. The tag test keeps a view of one from being bound as
        // the other. The same holds for the schedule pair at 182 and 183 and for the smart layouts
        // at 179, 186 and 187.
        case  158: {
          if ("layout/fragment_automation_old_0".equals(tag)) {
            return new FragmentAutomationOldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automation_old is invalid. Received: " + tag);
        }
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
        case  170: {
          // The tag spells the acronym with underscores between its letters, "o_t_p", while the
          // class name keeps it as OTP. Matching is exact and case-sensitive, so the tag literal,
          // the layout name in the message and the class must stay consistent with the layout
          // file's actual name.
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
        // 200 is the upper end of this method's range. An id of 201 or more matches no case and
        // falls through to the null return.
        case  200: {
          if ("layout/item_ac_ir_protocol_mode_info_0".equals(tag)) {
            return new ItemAcIrProtocolModeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_ir_protocol_mode_info is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches, that is when localizedLayoutId is below 151 or above 200.
    // Every matched case either returns or throws, so no in-range id ever gets here.
    return null;
  }

}
