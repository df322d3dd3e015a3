package rogo.iot.module.rogo_app_ui;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Maps layout ids to binding classes for the layouts of this module and lists the mappers of the
 * modules it depends on. Every method here returns null or 0 for a layout or tag it does not own,
 * and the data binding library then tries the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These internal ids must stay unique, positive and consecutive. getDataBinder treats 0 as "not
   * mine" and picks a lookup method from the id by groups of 50, so an id's value decides which
   * switch must hold its case.
   */
  private static final int INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST = 201;

  private static final int INTERNAL_LAYOUT_ID_ITEMCAMERAFPT = 202;

  private static final int INTERNAL_LAYOUT_ID_ITEMLABELDEVTYPE = 203;

  private static final int INTERNAL_LAYOUT_ID_ITEMSETUPSMARTCMD = 204;

  private static final int INTERNAL_LAYOUT_ID_ITEMTVCODE = 205;

  private static final int INTERNAL_LAYOUT_ID_LAYOUTPREPARESCAN = 206;

  private static final int INTERNAL_LAYOUT_ID_LIGHTDEVICEITEMHOME = 207;

  private static final int INTERNAL_LAYOUT_ID_LISTLIGHTITEMDIALOG = 208;

  private static final int INTERNAL_LAYOUT_ID_LIVECAMERAITEM = 209;

  private static final int INTERNAL_LAYOUT_ID_LOCATIONDIALOGITEM = 210;

  private static final int INTERNAL_LAYOUT_ID_LOCATIONITEM = 211;

  private static final int INTERNAL_LAYOUT_ID_NORMALDEVICEITEM = 212;

  private static final int INTERNAL_LAYOUT_ID_NORMALDIALOGDEVICEITEM = 213;

  private static final int INTERNAL_LAYOUT_ID_OLDSCHEDULEITEM = 214;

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

  private static final int INTERNAL_LAYOUT_ID_SWITCHELEMENTITEM = 236;

  private static final int INTERNAL_LAYOUT_ID_SWITCHELMITEM = 237;

  private static final int INTERNAL_LAYOUT_ID_TARGETGROUPITEM = 238;

  private static final int INTERNAL_LAYOUT_ID_TARGETHEADERITEM = 239;

  private static final int INTERNAL_LAYOUT_ID_TARGETNORMALITEM = 240;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH1ITEM = 241;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH2ITEM = 242;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH3ITEM = 243;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH4ITEM = 244;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH5ITEM = 245;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCH6ITEM = 246;

  private static final int INTERNAL_LAYOUT_ID_TARGETSWITCHDIMMERITEM = 247;

  private static final int INTERNAL_LAYOUT_ID_TEMPSENSORDEVICEITEM = 248;

  private static final int INTERNAL_LAYOUT_ID_TEMPERATUREFROMDEVICEITEM = 249;

  private static final int INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT = 250;

  private static final int INTERNAL_LAYOUT_ID_WIFIINFOITEM = 251;

  /**
   * Keys are layout ids and values are the internal ids above. SparseIntArray.get gives 0 for a
   * missing key, which getDataBinder reads as "not this module". The initial capacity of 251
   * matches the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  /**
   * Builds bindings for internal ids 201 to 250, the group (id - 1) / 50 == 4. For example, (201 -
   * 1) / 50 = 4 and (250 - 1) / 50 = 4, while 251 falls into the next group.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  INTERNAL_LAYOUT_ID_ITEMACIRPROTOCOLMODEINFOTEST: {
        // The view's tag must equal this exact string. A view of the right layout id that carries
        // any other tag throws instead of getting a binding of the wrong shape.
        if ("layout/item_ac_ir_protocol_mode_info_test_0".equals(tag)) {
          return new ItemAcIrProtocolModeInfoTestBindingImpl(component, view);
        }
        // Fails loudly rather than returning null, because null would make the library try other
        // mappers for a layout id that this module owns.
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
      case  INTERNAL_LAYOUT_ID_SWITCHELEMENTITEM: {
        if ("layout/switch_element_item_0".equals(tag)) {
          return new SwitchElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_element_item is invalid. Received: " + tag);
      }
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
      case  INTERNAL_LAYOUT_ID_TARGETSWITCHDIMMERITEM: {
        if ("layout/target_switch_dimmer_item_0".equals(tag)) {
          return new TargetSwitchDimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_switch_dimmer_item is invalid. Received: " + tag);
      }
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
      case  INTERNAL_LAYOUT_ID_TRIGGERACTIONFRAGMENT: {
        if ("layout/trigger_action_fragment_0".equals(tag)) {
          return new TriggerActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trigger_action_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is in this group's range but has no case here, which the caller
    // reports as no binding.
    return null;
  }

  /**
   * Holds only internal id 251, since (251 - 1) / 50 = 5. An id of 252 or more still lands here
   * until it reaches 301, which would need a new group and a new case in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  INTERNAL_LAYOUT_ID_WIFIINFOITEM: {
        if ("layout/wifi_info_item_0".equals(tag)) {
          return new WifiInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_info_item is invalid. Received: " + tag);
      }
    }
    // Any id in this group other than 251 gives no binding.
    return null;
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts. It returns null
   * when the layout id is not in the lookup, and it throws when the view has no tag or a tag that
   * does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the lookup's default for a missing key, so only registered layouts go past this check.
    // Internal ids start at 201, so every stored value passes.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch because every lookup method compares it against the
      // expected layout string. A missing tag is reported here with one message for all layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched to lookup methods in groups of 50.
      switch((localizedLayoutId-1)/50) {
        // The switch uses (localizedLayoutId - 1) so that ids 1 to 50 map to group 0, not 0 to 49.
        // For example, (250 - 1) / 50 = 4 and (251 - 1) / 50 = 5.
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
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Group 5 is the last case here. An internal id of 301 or more would skip every case and
        // return null even though it is in the lookup.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this module does not own, so the library can ask the dependent
    // mappers.
    return null;
  }

  /**
   * This overload is for layouts whose root is several views. Here it only checks the first view's
   * tag and never builds a binding: each path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives no binding rather than an error, and it also keeps views[0] from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including layouts this module owns.
    return null;
  }

  /**
   * Maps a layout tag string back to a layout id. It returns 0, the same "not mine" value used by
   * the id lookup, for a null tag or a tag with no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the explicit check is what keeps a null tag from being looked
    // up at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name the lookup holds for this id, unchanged. No default is substituted when the
   * id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers the library also consults for layouts and ids this one does not own. The
   * list is rebuilt with new instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first, followed by the mappers of the core and resource
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogo.iot.module.core.DataBinderMapperImpl());
    result.add(new rogo.iot.module.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Being a nested static class, it is set
   * up on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are layout tag strings and the values are layout ids. The initial capacity of 252
     * allows one slot more than the highest internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(252);
  }
}
