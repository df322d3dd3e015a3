package rogo.iot.module.rogo_app;

public final class R {
  private R() {}

  public static final class id {
    public static final int TriggerActionFragment = 2131361806;

    public static final int action_addDeviceFragment_to_config3rdCameraFragment = 2131361845;

    public static final int action_addDeviceFragment_to_configCameraDeviceFragment = 2131361846;

    public static final int action_addDeviceFragment_to_configFptCameraFragment = 2131361847;

    public static final int action_addDeviceFragment_to_configIRWifiHubFragment = 2131361848;

    public static final int action_addDeviceFragment_to_configMeshDeviceFragment = 2131361849;

    public static final int action_addDeviceFragment_to_configWileFragment = 2131361850;

    public static final int action_addDeviceFragment_to_configZigbeeDeviceFragment = 2131361851;

    public static final int action_addDeviceFragment_to_createPlayBoxSetupCodeFragment = 2131361852;

    public static final int action_addDeviceFragment_to_learnIRWifiDeviceFragment = 2131361853;

    public static final int action_addDeviceFragment_to_supportedZigbeeDevicesFragment = 2131361854;

    public static final int action_authenticationFragment_to_initiationLocationFragment = 2131361855;

    public static final int action_authenticationFragment_to_signInFragment = 2131361856;

    public static final int action_enterOTPCodeFragment_to_authenticationFragment = 2131361869;

    public static final int action_enterPhoneNumberFragment_to_enterOTPCodeFragment = 2131361870;

    public static final int action_forgotPasswordFragment_to_authenticationFragment = 2131361871;

    public static final int action_initiationLocationFragment_to_createLocationFragment2 = 2131361874;

    public static final int action_locationFragment_to_createLocationFragment = 2131361875;

    public static final int action_locationFragment_to_rogoMainFragment = 2131361876;

    public static final int action_rogoMainFragment_to_CLickToRunAutomationFragment = 2131361884;

    public static final int action_rogoMainFragment_to_addDeviceFragment = 2131361885;

    public static final int action_rogoMainFragment_to_assistantFragment = 2131361886;

    public static final int action_rogoMainFragment_to_configFptCameraFragment = 2131361887;

    public static final int action_rogoMainFragment_to_groupFragment = 2131361888;

    public static final int action_rogoMainFragment_to_informationFragment = 2131361889;

    public static final int action_rogoMainFragment_to_locationFragment = 2131361890;

    public static final int action_signInFragment_to_authenticationFragment = 2131361891;

    public static final int action_signInFragment_to_enterPhoneNumberFragment = 2131361892;

    public static final int action_signInFragment_to_forgotPasswordFragment = 2131361893;

    public static final int action_signInFragment_to_signUpFragment = 2131361894;

    public static final int action_signUpFragment_to_authenticationFragment = 2131361895;

    public static final int action_splashFragment_to_enterPhoneNumberFragment = 2131361896;

    public static final int action_splashFragment_to_initiationLocationFragment = 2131361898;

    public static final int action_splashFragment_to_signInFragment = 2131361899;

    public static final int action_supportedZigbeeDevicesFragment_to_configZigbeeDeviceFragment = 2131361900;

    public static final int addDeviceFragment = 2131361905;

    public static final int assistantFragment = 2131361932;

    public static final int authenticationFragment = 2131361934;

    public static final int btn_cancel_test_mode = 2131361998;

    public static final int btn_start = 2131362140;

    public static final int config3rdCameraFragment = 2131362252;

    public static final int configCameraDeviceFragment = 2131362253;

    public static final int configFptCameraFragment = 2131362254;

    public static final int configIRWifiHubFragment = 2131362255;

    public static final int configMeshDeviceFragment = 2131362256;

    public static final int configWileFragment = 2131362257;

    public static final int configZigbeeDeviceFragment = 2131362258;

    public static final int createLocationFragment = 2131362275;

    public static final int createLocationFragment2 = 2131362276;

    public static final int createPlayBoxSetupCodeFragment = 2131362277;

    public static final int edt_count = 2131362332;

    public static final int enterOTPCodeFragment = 2131362370;

    public static final int enterPhoneNumberFragment = 2131362371;

    public static final int forgotPasswordFragment = 2131362398;

    public static final int groupFragment = 2131362414;

    public static final int informationFragment = 2131362550;

    public static final int initiationLocationFragment = 2131362551;

    public static final int layout_dev_join = 2131362573;

    public static final int layout_input = 2131362580;

    public static final int layout_ota_test = 2131362588;

    public static final int layout_progress = 2131362590;

    public static final int layout_scanning = 2131362594;

    public static final int learnIRWifiDeviceFragment = 2131362609;

    public static final int locationFragment = 2131362699;

    public static final int mnu_add_automation = 2131362760;

    public static final int mnu_add_schedule = 2131362761;

    public static final int mnu_all = 2131362762;

    public static final int mnu_by_device = 2131362763;

    public static final int mnu_delete = 2131362764;

    public static final int mnu_link_camera = 2131362765;

    public static final int mnu_lock_touching = 2131362766;

    public static final int mnu_sensitivity = 2131362767;

    public static final int mnu_unlink_camera = 2131362768;

    public static final int mnu_update_group = 2131362769;

    public static final int nav_graph_application = 2131362804;

    public static final int nav_graph_initiation = 2131362805;

    public static final int nav_graph_main = 2131362806;

    public static final int rogoMainFragment = 2131362909;

    public static final int rv_ota = 2131362948;

    public static final int signInFragment = 2131363001;

    public static final int signUpFragment = 2131363002;

    public static final int splashFragment = 2131363028;

    public static final int supportedZigbeeDevicesFragment = 2131363053;

    public static final int txt_dev_join_percent = 2131363219;

    public static final int txt_dev_join_status = 2131363220;

    public static final int txt_ota_percent = 2131363335;

    public static final int txt_remaining = 2131363358;

    public static final int txt_remaining1 = 2131363359;

    public static final int txt_remaining2 = 2131363360;

    public static final int txt_scanning_status = 2131363369;

    public static final int txt_status = 2131363412;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_wile_ota_progress = 2131558601;

    public static final int dialog_wile_ota_progress2 = 2131558602;

    private layout() {}
  }

  public static final class menu {
    public static final int automation_filter_menu = 2131623936;

    public static final int automation_menu = 2131623937;

    public static final int delete_menu = 2131623938;

    public static final int device_info_menu = 2131623939;

    public static final int device_motion_menu = 2131623940;

    public static final int device_unlink_menu = 2131623941;

    public static final int ota_device_info_menu = 2131623943;

    public static final int scenario_menu = 2131623944;

    public static final int schedule_menu = 2131623945;

    private menu() {}
  }

  public static final class navigation {
    public static final int nav_graph_application = 2131755009;

    public static final int nav_graph_initiation = 2131755010;

    public static final int nav_graph_main = 2131755011;

    private navigation() {}
  }

  public static final class string {
    public static final int brands = 2131951742;

    public static final int default_notification_channel_id = 2131951857;

    public static final int hello_blank_fragment = 2131952105;

    private string() {}
  }
}
