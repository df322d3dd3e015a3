package rogo.iot.module.rogo_app_ui;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Maps data binding layout tags to layout resource ids and binding ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keeping the map in a nested static class means it is built the first time sKeys is read, not
   * when DataBinderMapperImpl is loaded. The JVM runs the static initializer once, under the
   * class-initialization lock. Any thread that reads sKeys afterwards therefore sees the fully
   * filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument is 252, which is exactly the number of put calls in the block below.
     * HashMap grows on its own, so adding or removing a key changes no lookup result. Keys are
     * compared with String.equals, so the folder prefix, the layout name and the "_0" suffix must
     * all match character for character. A tag that is not present gives null from get rather than
     * an exception.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(252);

    static {
      // Each key has the form folder + "/" + layout name + "_0", for example
      // "layout/ac_cmd_item_0". The value is the matching R.layout id from this module's R class.
      // Every key in the table differs from every other. A repeated key would make put replace the
      // earlier value silently, leaving one tag pointing at whichever id was written last.
      sKeys.put("layout/ac_cmd_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_cmd_item);
      sKeys.put("layout/ac_controller_fan_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_fan_item);
      sKeys.put("layout/ac_controller_feature_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_feature_item);
      sKeys.put("layout/ac_controller_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_item);
      sKeys.put("layout/ac_controller_label_item_0", rogo.iot.module.rogo_app_ui.R.layout.ac_controller_label_item);
      sKeys.put("layout/activity_establish_smart_0", rogo.iot.module.rogo_app_ui.R.layout.activity_establish_smart);
      sKeys.put("layout/activity_ezviz_camera_calling_0", rogo.iot.module.rogo_app_ui.R.layout.activity_ezviz_camera_calling);
      // Two keys, one id: the "layout-land/" tag and the "layout/" tag of the same layout both
      // resolve to R.layout.activity_fullscreen_camera. So a view inflated from either
      // configuration variant finds its layout. Going the other way, from an id back to a tag,
      // does not give one answer, because this layout id belongs to two keys.
      sKeys.put("layout-land/activity_fullscreen_camera_0", rogo.iot.module.rogo_app_ui.R.layout.activity_fullscreen_camera);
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
      // The double underscore is part of the layout name and is kept as it stands. The key only
      // matches if the tag carries the same two underscores.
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
      sKeys.put("layout/dialog_smart_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart);
      sKeys.put("layout/dialog_smart_by_device_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_by_device);
      sKeys.put("layout/dialog_smart_cmd_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_cmd_info);
      sKeys.put("layout/dialog_smart_info_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info);
      sKeys.put("layout/dialog_smart_info_generator_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info_generator);
      sKeys.put("layout/dialog_smart_info_new_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info_new);
      sKeys.put("layout/dialog_smart_label_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_label);
      sKeys.put("layout/dialog_smart_no_motion_detect_fake_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_no_motion_detect_fake);
      sKeys.put("layout/dialog_smart_notification_0", rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_notification);
      // Layout names that look old or unused stay in the table anyway. Removing an entry makes the
      // lookup for that tag return null, even while the R.layout field still exists.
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
      // Both the "_old" variants and the current layouts are listed as separate keys with separate
      // ids. They are independent entries, and neither one replaces the other.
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
      // The key uses the layout name exactly as declared. Any change to how the name is written
      // here stops it matching the tag, even when the R field still compiles.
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
      // The numbered target_switch entries from 1 to 6 are each separate keys mapped to separate
      // layout ids. Looking one up says nothing about its neighbours, so each number must be
      // present on its own.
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
      // This is the last entry. The count of put calls between the first entry and this one is the
      // 252 used as the initial capacity.
      sKeys.put("layout/wifi_info_item_0", rogo.iot.module.rogo_app_ui.R.layout.wifi_info_item);
    }
  }

  /**
   * This is a second holder, loaded on its own and only when sKeys here is first read. It is
   * independent of InnerLayoutIdLookup, so reading one does not build the other.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below. SparseArray keys an int directly
     * without boxing it to Integer, and get on a key that was never put returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name "_all". This is the only binding id in this table, so any other id
      // returns null from sKeys.get.
      sKeys.put(0, "_all");
    }
  }

}
