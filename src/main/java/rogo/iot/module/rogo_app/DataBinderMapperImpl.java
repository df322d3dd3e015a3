/*
 * Resolves layout resource ids and root-view tags to the data-binding classes of this module's
 * layouts. A SparseIntArray filled at class load turns each R.layout id into a local key from 1 to
 * 50. getDataBinder switches on that key, checks that the view's tag string names the expected
 * layout variant, and either constructs the matching BindingImpl or throws. getLayoutId goes the
 * other way, from tag string to R.layout id, through a HashMap built on first use, and
 * convertBrIdToString names binding variable ids. collectDependencies returns the mappers of four
 * other modules.
 */
package rogo.iot.module.rogo_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogo.iot.module.rogo_app.databinding.ActivityIpCamFullScrBindingImpl;
import rogo.iot.module.rogo_app.databinding.ActivityIpCamFullScrBindingLandImpl;
import rogo.iot.module.rogo_app.databinding.AddRemoveItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.CmdTypeAcItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.ControlLogItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogAcRawControllerBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogCmdAcRawControllerBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogConfigWifiManualBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogConfirmWithBackBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogDeviceSettingsBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogDisableSmartBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogFptSpeakerDeviceBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogGuideBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogIrFanControllerBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogLearnAcIrCodeBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogLearnAcIrRawBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogPresenceControllerBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogSelectAcIrCodeToLearnBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogSmokeSensorInfoBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogSpotifyLinkingBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogSpotifySetupBindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgress2BindingImpl;
import rogo.iot.module.rogo_app.databinding.DialogWileOtaProgressBindingImpl;
import rogo.iot.module.rogo_app.databinding.FragmentSignInV1BindingImpl;
import rogo.iot.module.rogo_app.databinding.FragmentSignUpV1BindingImpl;
import rogo.iot.module.rogo_app.databinding.FragmentSpotifyLinkingBindingImpl;
import rogo.iot.module.rogo_app.databinding.FragmentVerifyOtpBindingImpl;
import rogo.iot.module.rogo_app.databinding.FssPlaybackControlsBindingImpl;
import rogo.iot.module.rogo_app.databinding.GeneralDeviceSettingItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.ImageTitleItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemAcModeHeaderBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemAcRawCommandBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemAcRawCommandHeaderBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemLearnIrCodeAcInfoBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemModeAcBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemPlaybackBindingImpl;
import rogo.iot.module.rogo_app.databinding.ItemPresenceSettingBindingImpl;
import rogo.iot.module.rogo_app.databinding.LayoutViewUpdateWifiBindingImpl;
import rogo.iot.module.rogo_app.databinding.NormalSettingItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.PresenceSettingViewBindingImpl;
import rogo.iot.module.rogo_app.databinding.SelectionSettingItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.SelectorGroupItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.SelectorItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.SettingItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.SettingItemWithSwitchBindingImpl;
import rogo.iot.module.rogo_app.databinding.SpotifyServiceLinkingViewBindingImpl;
import rogo.iot.module.rogo_app.databinding.TabLockTouchViewholderBindingImpl;
import rogo.iot.module.rogo_app.databinding.TabTimerViewholderBindingImpl;
import rogo.iot.module.rogo_app.databinding.TouchLockSettingItemBindingImpl;
import rogo.iot.module.rogo_app.databinding.ViewSettingsDeviceBindingImpl;

/**
 * Extends the androidx DataBinderMapper and holds no instance state, so every instance answers
 * from the same static tables and its methods may be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 50 with no gaps and no 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as a layout this mapper does not own. A new layout therefore
   * needs a fresh nonzero key, a put in the static block below and a matching switch case.
   */
  private static final int LAYOUT_DIALOGWILEOTAPROGRESS = 1;

  /**
   * Key for dialog_wile_ota_progress2. It is a resource separate from dialog_wile_ota_progress,
   * with its own tag and binding class, not a variant of key 1.
   */
  private static final int LAYOUT_DIALOGWILEOTAPROGRESS2 = 2;

  /**
   * One key serves both the default and the landscape variant of this layout; the view tag, not
   * the key, picks the binding class.
   */
  private static final int LAYOUT_ACTIVITYIPCAMFULLSCR = 3;

  private static final int LAYOUT_ADDREMOVEITEM = 4;

  private static final int LAYOUT_CMDTYPEACITEM = 5;

  private static final int LAYOUT_CONTROLLOGITEM = 6;

  private static final int LAYOUT_DIALOGACRAWCONTROLLER = 7;

  private static final int LAYOUT_DIALOGCMDACRAWCONTROLLER = 8;

  private static final int LAYOUT_DIALOGCONFIGWIFIMANUAL = 9;

  private static final int LAYOUT_DIALOGCONFIRMWITHBACK = 10;

  private static final int LAYOUT_DIALOGDEVICESETTINGS = 11;

  private static final int LAYOUT_DIALOGDISABLESMART = 12;

  private static final int LAYOUT_DIALOGFPTSPEAKERDEVICE = 13;

  private static final int LAYOUT_DIALOGGUIDE = 14;

  private static final int LAYOUT_DIALOGIRFANCONTROLLER = 15;

  private static final int LAYOUT_DIALOGLEARNACIRCODE = 16;

  private static final int LAYOUT_DIALOGLEARNACIRRAW = 17;

  private static final int LAYOUT_DIALOGPRESENCECONTROLLER = 18;

  private static final int LAYOUT_DIALOGSELECTACIRCODETOLEARN = 19;

  private static final int LAYOUT_DIALOGSMOKESENSORINFO = 20;

  private static final int LAYOUT_DIALOGSPOTIFYLINKING = 21;

  private static final int LAYOUT_DIALOGSPOTIFYSETUP = 22;

  private static final int LAYOUT_FRAGMENTSIGNINV1 = 23;

  private static final int LAYOUT_FRAGMENTSIGNUPV1 = 24;

  private static final int LAYOUT_FRAGMENTSPOTIFYLINKING = 25;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 26;

  private static final int LAYOUT_FSSPLAYBACKCONTROLS = 27;

  private static final int LAYOUT_GENERALDEVICESETTINGITEM = 28;

  private static final int LAYOUT_IMAGETITLEITEM = 29;

  private static final int LAYOUT_ITEMACMODEHEADER = 30;

  private static final int LAYOUT_ITEMACRAWCOMMAND = 31;

  private static final int LAYOUT_ITEMACRAWCOMMANDHEADER = 32;

  private static final int LAYOUT_ITEMLEARNIRCODEACINFO = 33;

  private static final int LAYOUT_ITEMMODEAC = 34;

  private static final int LAYOUT_ITEMPLAYBACK = 35;

  private static final int LAYOUT_ITEMPRESENCESETTING = 36;

  private static final int LAYOUT_LAYOUTVIEWUPDATEWIFI = 37;

  private static final int LAYOUT_NORMALSETTINGITEM = 38;

  private static final int LAYOUT_PRESENCESETTINGVIEW = 39;

  private static final int LAYOUT_SELECTIONSETTINGITEM = 40;

  private static final int LAYOUT_SELECTORGROUPITEM = 41;

  private static final int LAYOUT_SELECTORITEM = 42;

  private static final int LAYOUT_SETTINGHEADERITEM = 43;

  private static final int LAYOUT_SETTINGITEM = 44;

  private static final int LAYOUT_SETTINGITEMWITHSWITCH = 45;

  private static final int LAYOUT_SPOTIFYSERVICELINKINGVIEW = 46;

  private static final int LAYOUT_TABLOCKTOUCHVIEWHOLDER = 47;

  private static final int LAYOUT_TABTIMERVIEWHOLDER = 48;

  private static final int LAYOUT_TOUCHLOCKSETTINGITEM = 49;

  /**
   * Highest key. It equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWSETTINGSDEVICE = 50;

  /**
   * Maps R.layout ids to the local keys above. For example R.layout.dialog_wile_ota_progress,
   * 2131558601, reads back as 1, while any id never put here reads back as the default 0. The
   * table is filled once in the static initializer and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any method can read the table. If two
    // entries shared a resource id, the later put would replace the earlier key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wile_ota_progress, LAYOUT_DIALOGWILEOTAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wile_ota_progress2, LAYOUT_DIALOGWILEOTAPROGRESS2);
    // Registered once even though it has two tagged variants; see the IP camera case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip_cam_full_scr, LAYOUT_ACTIVITYIPCAMFULLSCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_remove_item, LAYOUT_ADDREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmd_type_ac_item, LAYOUT_CMDTYPEACITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_log_item, LAYOUT_CONTROLLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ac_raw_controller, LAYOUT_DIALOGACRAWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_ac_raw_controller, LAYOUT_DIALOGCMDACRAWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_wifi_manual, LAYOUT_DIALOGCONFIGWIFIMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_with_back, LAYOUT_DIALOGCONFIRMWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_settings, LAYOUT_DIALOGDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disable_smart, LAYOUT_DIALOGDISABLESMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fpt_speaker_device, LAYOUT_DIALOGFPTSPEAKERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_fan_controller, LAYOUT_DIALOGIRFANCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_ac_ir_code, LAYOUT_DIALOGLEARNACIRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_ac_ir_raw, LAYOUT_DIALOGLEARNACIRRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_presence_controller, LAYOUT_DIALOGPRESENCECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ac_ir_code_to_learn, LAYOUT_DIALOGSELECTACIRCODETOLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smoke_sensor_info, LAYOUT_DIALOGSMOKESENSORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spotify_linking, LAYOUT_DIALOGSPOTIFYLINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spotify_setup, LAYOUT_DIALOGSPOTIFYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_v1, LAYOUT_FRAGMENTSIGNINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_v1, LAYOUT_FRAGMENTSIGNUPV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spotify_linking, LAYOUT_FRAGMENTSPOTIFYLINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fss_playback_controls, LAYOUT_FSSPLAYBACKCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_device_setting_item, LAYOUT_GENERALDEVICESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_title_item, LAYOUT_IMAGETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_mode_header, LAYOUT_ITEMACMODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_raw_command, LAYOUT_ITEMACRAWCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_raw_command_header, LAYOUT_ITEMACRAWCOMMANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_ir_code_ac_info, LAYOUT_ITEMLEARNIRCODEACINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mode_ac, LAYOUT_ITEMMODEAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback, LAYOUT_ITEMPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presence_setting, LAYOUT_ITEMPRESENCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_update_wifi, LAYOUT_LAYOUTVIEWUPDATEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_setting_item, LAYOUT_NORMALSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presence_setting_view, LAYOUT_PRESENCESETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_setting_item, LAYOUT_SELECTIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_group_item, LAYOUT_SELECTORGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_item, LAYOUT_SELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_header_item, LAYOUT_SETTINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_with_switch, LAYOUT_SETTINGITEMWITHSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spotify_service_linking_view, LAYOUT_SPOTIFYSERVICELINKINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_lock_touch_viewholder, LAYOUT_TABLOCKTOUCHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_timer_viewholder, LAYOUT_TABTIMERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.touch_lock_setting_item, LAYOUT_TOUCHLOCKSETTINGITEM);
    // Last entry. All fifty keys declared above are registered, so every key the switch handles
    // can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_device, LAYOUT_VIEWSETTINGSDEVICE);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is first narrowed to a
   * local key, and then the view's tag must equal the exact tag string of a known variant of that
   * layout. A match yields a new BindingImpl built from the component and the view; otherwise an
   * exception is thrown. Null is returned only when the id is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id yields 0, which skips the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keys are always positive, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules' layouts are never
      // required to carry one here.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not as an unknown layout, so
      // the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the fifty keys has a case that either returns or throws, so control never falls
      // out of this switch.
      switch(localizedLayoutId) {
        // Pattern for every case: equals is called on the expected literal with the tag as
        // argument. A tag that is not a String simply fails the match and is reported through its
        // toString in the exception message.
        case  LAYOUT_DIALOGWILEOTAPROGRESS: {
          if ("layout/dialog_wile_ota_progress_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so repeated calls
            // on the same view return distinct objects.
            return new DialogWileOtaProgressBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException naming the layout and the tag received,
          // unlike the RuntimeException thrown above for a missing tag.
          throw new IllegalArgumentException("The tag for dialog_wile_ota_progress is invalid. Received: " + tag);
        }
        // Matches only the progress2 tag. A view inflated from dialog_wile_ota_progress but passed
        // with this layout id throws here.
        case  LAYOUT_DIALOGWILEOTAPROGRESS2: {
          if ("layout/dialog_wile_ota_progress2_0".equals(tag)) {
            return new DialogWileOtaProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wile_ota_progress2 is invalid. Received: " + tag);
        }
        // The only layout with two variants. The landscape tag is tested first, then the default
        // one. For tag "layout-land/activity_ip_cam_full_scr_0" this returns
        // ActivityIpCamFullScrBindingLandImpl, for "layout/activity_ip_cam_full_scr_0" it returns
        // ActivityIpCamFullScrBindingImpl, and any other tag throws. The two tags differ, so the
        // order of the checks does not change the result.
        case  LAYOUT_ACTIVITYIPCAMFULLSCR: {
          if ("layout-land/activity_ip_cam_full_scr_0".equals(tag)) {
            return new ActivityIpCamFullScrBindingLandImpl(component, view);
          }
          if ("layout/activity_ip_cam_full_scr_0".equals(tag)) {
            return new ActivityIpCamFullScrBindingImpl(component, view);
          }
          // Reached only when neither variant tag matched.
          throw new IllegalArgumentException("The tag for activity_ip_cam_full_scr is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREMOVEITEM: {
          if ("layout/add_remove_item_0".equals(tag)) {
            return new AddRemoveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_remove_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMDTYPEACITEM: {
          if ("layout/cmd_type_ac_item_0".equals(tag)) {
            return new CmdTypeAcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmd_type_ac_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLOGITEM: {
          if ("layout/control_log_item_0".equals(tag)) {
            return new ControlLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACRAWCONTROLLER: {
          if ("layout/dialog_ac_raw_controller_0".equals(tag)) {
            return new DialogAcRawControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ac_raw_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCMDACRAWCONTROLLER: {
          if ("layout/dialog_cmd_ac_raw_controller_0".equals(tag)) {
            return new DialogCmdAcRawControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cmd_ac_raw_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIGWIFIMANUAL: {
          if ("layout/dialog_config_wifi_manual_0".equals(tag)) {
            return new DialogConfigWifiManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_wifi_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMWITHBACK: {
          if ("layout/dialog_confirm_with_back_0".equals(tag)) {
            return new DialogConfirmWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_with_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICESETTINGS: {
          if ("layout/dialog_device_settings_0".equals(tag)) {
            return new DialogDeviceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISABLESMART: {
          if ("layout/dialog_disable_smart_0".equals(tag)) {
            return new DialogDisableSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disable_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFPTSPEAKERDEVICE: {
          if ("layout/dialog_fpt_speaker_device_0".equals(tag)) {
            return new DialogFptSpeakerDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fpt_speaker_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIRFANCONTROLLER: {
          if ("layout/dialog_ir_fan_controller_0".equals(tag)) {
            return new DialogIrFanControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ir_fan_controller is invalid. Received: " + tag);
        }
        // dialog_learn_ac_ir_code and dialog_learn_ac_ir_raw in the next case are distinct layouts
        // with keys 16 and 17. A tag from one passed with the other's id throws rather than
        // binding.
        case  LAYOUT_DIALOGLEARNACIRCODE: {
          if ("layout/dialog_learn_ac_ir_code_0".equals(tag)) {
            return new DialogLearnAcIrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_ac_ir_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNACIRRAW: {
          if ("layout/dialog_learn_ac_ir_raw_0".equals(tag)) {
            return new DialogLearnAcIrRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_ac_ir_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESENCECONTROLLER: {
          if ("layout/dialog_presence_controller_0".equals(tag)) {
            return new DialogPresenceControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_presence_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTACIRCODETOLEARN: {
          if ("layout/dialog_select_ac_ir_code_to_learn_0".equals(tag)) {
            return new DialogSelectAcIrCodeToLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_ac_ir_code_to_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMOKESENSORINFO: {
          if ("layout/dialog_smoke_sensor_info_0".equals(tag)) {
            return new DialogSmokeSensorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smoke_sensor_info is invalid. Received: " + tag);
        }
        // dialog_spotify_linking has its own key, 21. fragment_spotify_linking (key 25) and
        // spotify_service_linking_view (key 46) are separate layouts whose tags never match this
        // literal.
        case  LAYOUT_DIALOGSPOTIFYLINKING: {
          if ("layout/dialog_spotify_linking_0".equals(tag)) {
            return new DialogSpotifyLinkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spotify_linking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPOTIFYSETUP: {
          if ("layout/dialog_spotify_setup_0".equals(tag)) {
            return new DialogSpotifySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spotify_setup is invalid. Received: " + tag);
        }
        // The v1 is part of both the layout name and the tag literal; it must stay identical here
        // and in the reverse lookup table.
        case  LAYOUT_FRAGMENTSIGNINV1: {
          if ("layout/fragment_sign_in_v1_0".equals(tag)) {
            return new FragmentSignInV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPV1: {
          if ("layout/fragment_sign_up_v1_0".equals(tag)) {
            return new FragmentSignUpV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTIFYLINKING: {
          if ("layout/fragment_spotify_linking_0".equals(tag)) {
            return new FragmentSpotifyLinkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spotify_linking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FSSPLAYBACKCONTROLS: {
          if ("layout/fss_playback_controls_0".equals(tag)) {
            return new FssPlaybackControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fss_playback_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALDEVICESETTINGITEM: {
          if ("layout/general_device_setting_item_0".equals(tag)) {
            return new GeneralDeviceSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_device_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETITLEITEM: {
          if ("layout/image_title_item_0".equals(tag)) {
            return new ImageTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACMODEHEADER: {
          if ("layout/item_ac_mode_header_0".equals(tag)) {
            return new ItemAcModeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_mode_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACRAWCOMMAND: {
          if ("layout/item_ac_raw_command_0".equals(tag)) {
            return new ItemAcRawCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_raw_command is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACRAWCOMMANDHEADER: {
          if ("layout/item_ac_raw_command_header_0".equals(tag)) {
            return new ItemAcRawCommandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_raw_command_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNIRCODEACINFO: {
          if ("layout/item_learn_ir_code_ac_info_0".equals(tag)) {
            return new ItemLearnIrCodeAcInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_ir_code_ac_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEAC: {
          if ("layout/item_mode_ac_0".equals(tag)) {
            return new ItemModeAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mode_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACK: {
          if ("layout/item_playback_0".equals(tag)) {
            return new ItemPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESENCESETTING: {
          if ("layout/item_presence_setting_0".equals(tag)) {
            return new ItemPresenceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_presence_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWUPDATEWIFI: {
          if ("layout/layout_view_update_wifi_0".equals(tag)) {
            return new LayoutViewUpdateWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_update_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALSETTINGITEM: {
          if ("layout/normal_setting_item_0".equals(tag)) {
            return new NormalSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENCESETTINGVIEW: {
          if ("layout/presence_setting_view_0".equals(tag)) {
            return new PresenceSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presence_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSETTINGITEM: {
          if ("layout/selection_setting_item_0".equals(tag)) {
            return new SelectionSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_setting_item is invalid. Received: " + tag);
        }
        // selector_group_item and selector_item are separate layouts with keys 41 and 42. Their
        // tags differ, so a view from one never binds through the other's case.
        case  LAYOUT_SELECTORGROUPITEM: {
          if ("layout/selector_group_item_0".equals(tag)) {
            return new SelectorGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORITEM: {
          if ("layout/selector_item_0".equals(tag)) {
            return new SelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_item is invalid. Received: " + tag);
        }
        // setting_header_item, setting_item and setting_item_with_switch each have their own key
        // and tag. A shared name prefix has no effect because tags are compared whole.
        case  LAYOUT_SETTINGHEADERITEM: {
          if ("layout/setting_header_item_0".equals(tag)) {
            return new SettingHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMWITHSWITCH: {
          if ("layout/setting_item_with_switch_0".equals(tag)) {
            return new SettingItemWithSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_with_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTIFYSERVICELINKINGVIEW: {
          if ("layout/spotify_service_linking_view_0".equals(tag)) {
            return new SpotifyServiceLinkingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spotify_service_linking_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLOCKTOUCHVIEWHOLDER: {
          if ("layout/tab_lock_touch_viewholder_0".equals(tag)) {
            return new TabLockTouchViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_lock_touch_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTIMERVIEWHOLDER: {
          if ("layout/tab_timer_viewholder_0".equals(tag)) {
            return new TabTimerViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_timer_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOUCHLOCKSETTINGITEM: {
          if ("layout/touch_lock_setting_item_0".equals(tag)) {
            return new TouchLockSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for touch_lock_setting_item is invalid. Received: " + tag);
        }
        // Last case. A layout added after this one needs its own case here; without it, its key
        // would pass through the switch to the null return.
        case  LAYOUT_VIEWSETTINGSDEVICE: {
          if ("layout/view_settings_device_0".equals(tag)) {
            return new ViewSettingsDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's layouts.
    // Null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null at once for a
   * null or empty array. For a known layout it checks that the first view is tagged and throws if
   * not. After that it returns null in every remaining path, since no layout here has a case in
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so the views[0] read below stays within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key lookup as the single-view overload; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Same missing-tag failure as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Turns a view's tag string back into its R.layout id, returning 0 for a null tag or a tag not
   * in the table. Both tags of the IP camera layout give the same id, so the mapping is
   * many-to-one.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guard before the HashMap lookup; 0 is the same answer given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its map, so this table is built
    // on the first call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0 before unboxing, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. The lookup holds only id 0, named _all to match BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, each newly constructed on every call, in
   * a list sized for exactly these four. The first is the androidx base-adapters mapper; the
   * others belong to the core, resource and rogo_app_ui modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list is returned in insertion order, and this module's own mapper is not part of it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogo.iot.module.core.DataBinderMapperImpl());
    result.add(new rogo.iot.module.resource.DataBinderMapperImpl());
    result.add(new rogo.iot.module.rogo_app_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose static map is built when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 must stay aligned with BR._all in BR.java.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, built when getLayoutId first reads it. It has 51 entries for
   * 50 layouts because the IP camera layout has two tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. Lookups are exact-match, so a tag that
     * differs in case or has an extra suffix returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must equal, character for character, the tag tested in the matching getDataBinder
      // case, or the two methods would disagree about that layout.
      sKeys.put("layout/dialog_wile_ota_progress_0", R.layout.dialog_wile_ota_progress);
      sKeys.put("layout/dialog_wile_ota_progress2_0", R.layout.dialog_wile_ota_progress2);
      sKeys.put("layout/activity_ip_cam_full_scr_0", R.layout.activity_ip_cam_full_scr);
      // Second tag for the same resource id as the line above; it matches the landscape branch in
      // getDataBinder.
      sKeys.put("layout-land/activity_ip_cam_full_scr_0", R.layout.activity_ip_cam_full_scr);
      sKeys.put("layout/add_remove_item_0", R.layout.add_remove_item);
      sKeys.put("layout/cmd_type_ac_item_0", R.layout.cmd_type_ac_item);
      sKeys.put("layout/control_log_item_0", R.layout.control_log_item);
      sKeys.put("layout/dialog_ac_raw_controller_0", R.layout.dialog_ac_raw_controller);
      sKeys.put("layout/dialog_cmd_ac_raw_controller_0", R.layout.dialog_cmd_ac_raw_controller);
      sKeys.put("layout/dialog_config_wifi_manual_0", R.layout.dialog_config_wifi_manual);
      sKeys.put("layout/dialog_confirm_with_back_0", R.layout.dialog_confirm_with_back);
      sKeys.put("layout/dialog_device_settings_0", R.layout.dialog_device_settings);
      sKeys.put("layout/dialog_disable_smart_0", R.layout.dialog_disable_smart);
      sKeys.put("layout/dialog_fpt_speaker_device_0", R.layout.dialog_fpt_speaker_device);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_ir_fan_controller_0", R.layout.dialog_ir_fan_controller);
      sKeys.put("layout/dialog_learn_ac_ir_code_0", R.layout.dialog_learn_ac_ir_code);
      sKeys.put("layout/dialog_learn_ac_ir_raw_0", R.layout.dialog_learn_ac_ir_raw);
      sKeys.put("layout/dialog_presence_controller_0", R.layout.dialog_presence_controller);
      sKeys.put("layout/dialog_select_ac_ir_code_to_learn_0", R.layout.dialog_select_ac_ir_code_to_learn);
      sKeys.put("layout/dialog_smoke_sensor_info_0", R.layout.dialog_smoke_sensor_info);
      sKeys.put("layout/dialog_spotify_linking_0", R.layout.dialog_spotify_linking);
      sKeys.put("layout/dialog_spotify_setup_0", R.layout.dialog_spotify_setup);
      sKeys.put("layout/fragment_sign_in_v1_0", R.layout.fragment_sign_in_v1);
      sKeys.put("layout/fragment_sign_up_v1_0", R.layout.fragment_sign_up_v1);
      sKeys.put("layout/fragment_spotify_linking_0", R.layout.fragment_spotify_linking);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/fss_playback_controls_0", R.layout.fss_playback_controls);
      sKeys.put("layout/general_device_setting_item_0", R.layout.general_device_setting_item);
      sKeys.put("layout/image_title_item_0", R.layout.image_title_item);
      sKeys.put("layout/item_ac_mode_header_0", R.layout.item_ac_mode_header);
      sKeys.put("layout/item_ac_raw_command_0", R.layout.item_ac_raw_command);
      sKeys.put("layout/item_ac_raw_command_header_0", R.layout.item_ac_raw_command_header);
      sKeys.put("layout/item_learn_ir_code_ac_info_0", R.layout.item_learn_ir_code_ac_info);
      sKeys.put("layout/item_mode_ac_0", R.layout.item_mode_ac);
      sKeys.put("layout/item_playback_0", R.layout.item_playback);
      sKeys.put("layout/item_presence_setting_0", R.layout.item_presence_setting);
      sKeys.put("layout/layout_view_update_wifi_0", R.layout.layout_view_update_wifi);
      sKeys.put("layout/normal_setting_item_0", R.layout.normal_setting_item);
      sKeys.put("layout/presence_setting_view_0", R.layout.presence_setting_view);
      sKeys.put("layout/selection_setting_item_0", R.layout.selection_setting_item);
      sKeys.put("layout/selector_group_item_0", R.layout.selector_group_item);
      sKeys.put("layout/selector_item_0", R.layout.selector_item);
      sKeys.put("layout/setting_header_item_0", R.layout.setting_header_item);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/setting_item_with_switch_0", R.layout.setting_item_with_switch);
      sKeys.put("layout/spotify_service_linking_view_0", R.layout.spotify_service_linking_view);
      sKeys.put("layout/tab_lock_touch_viewholder_0", R.layout.tab_lock_touch_viewholder);
      sKeys.put("layout/tab_timer_viewholder_0", R.layout.tab_timer_viewholder);
      sKeys.put("layout/touch_lock_setting_item_0", R.layout.touch_lock_setting_item);
      // Last entry. A new layout needs one line here for each tagged variant, in addition to its
      // key, its lookup put and its switch case.
      sKeys.put("layout/view_settings_device_0", R.layout.view_settings_device);
    }
  }
}
