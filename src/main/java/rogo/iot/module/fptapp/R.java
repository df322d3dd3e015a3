package rogo.iot.module.fptapp;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_btn_orange_7dp = 2131230947;

    public static final int ic_launcher_background = 2131231248;

    public static final int ic_launcher_foreground = 2131231249;

    public static final int ic_logo = 2131231256;

    public static final int ic_logo_small = 2131231258;

    public static final int ic_logo_with_text = 2131231259;

    public static final int ic_logo_with_text_small = 2131231260;

    public static final int logo_with_text = 2131231472;

    private drawable() {
    }
  }

  public static final class layout {
    public static final int activity_speaker_test = 2131558440;

    public static final int dialog_enter_user_password = 2131558520;

    public static final int fragment_enter_otp = 2131558629;

    public static final int fragment_fpt_speaker_config = 2131558634;

    public static final int fragment_login = 2131558639;

    public static final int fragment_login_with_code = 2131558640;

    public static final int fragment_new_login = 2131558641;

    public static final int fragment_sign_up = 2131558648;

    private layout() {
    }
  }

  public static final class color {
    public static final int black = 2131099684;

    public static final int fpt = 2131099765;

    public static final int fpt_white = 2131099766;

    public static final int ic_launcher_background = 2131099784;

    public static final int purple_200 = 2131100282;

    public static final int purple_500 = 2131100283;

    public static final int purple_700 = 2131100284;

    public static final int teal_200 = 2131100307;

    public static final int teal_700 = 2131100308;

    public static final int white = 2131100314;

    private color() {
    }
  }

  public static final class string {
    public static final int accept_liscense = 2131951654;

    public static final int authentication_failure = 2131951715;

    public static final int app_name = 2131951705;

    public static final int done = 2131951901;

    public static final int liscense = 2131952154;

    public static final int otp_announce = 2131952301;

    public static final int otp_authen = 2131952303;

    public static final int please_enter_your_phone_number = 2131952322;

    public static final int re_enter_password = 2131952342;

    public static final int prepare_scan_speaker_mess = 2131952333;

    public static final int send_otp_again = 2131952406;

    public static final int sign_up_require = 2131952426;

    public static final int re_send_otp = 2131952343;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_RogoSolution = 2132017835;

    private style() {
    }
  }

  public  static  final class navigation
  {
    public static final int nav_fpt_graph_initiation =2131755008;
    private navigation() {
    }
  }

  public static final class id {
    public static final int action_button = 2131361864;

    public static final int action_button_otp = 2131361865;

    public static final int action_enterOTPCodeFragment_to_authenticationFragment = 2131361869;

    public static final int action_enterPhoneNumberFragment_to_enterOTPCodeFragment = 2131361870;

    public static final int action_fptInitLocationFragment_to_createLocationFragment2 = 2131361872;

    public static final int action_loginFragment_to_fptInitLocationFragment = 2131361877;

    public static final int action_loginFragment_to_fragmentLoginWithCode = 2131361878;

    public static final int action_splashFragment_to_enterPhoneNumberFragment = 2131361896;

    public static final int action_splashFragment_to_fptInitLocationFragment = 2131361897;

    public static final int anim_view = 2131361914;

    public static final int anim_view_prepare = 2131361917;

    public static final int anim_view_setup = 2131361919;

    public static final int anim_view_success = 2131361920;

    public static final int appCompatImageView2 = 2131361927;

    public static final int appCompatImageView3 = 2131361928;

    public static final int btn_back = 2131361988;

    public static final int btn_banner = 2131361990;

    public static final int btn_continue = 2131362015;

    public static final int btn_create = 2131362018;

    public static final int btn_finish = 2131362043;

    public static final int btn_forgot_pass = 2131362046;

    public static final int btn_nav_back = 2131362079;

    public static final int btn_register = 2131362114;

    public static final int btn_scan = 2131362121;

    public static final int btn_sign_in = 2131362133;

    public static final int btn_sign_up = 2131362134;

    public static final int btn_start = 2131362140;

    public static final int btn_stop_scan = 2131362147;

    public static final int btn_test = 2131362152;

    public static final int btn_verify = 2131362166;

    public static final int btn_verify_otp = 2131362167;

    public static final int cl_otp = 2131362239;

    public static final int edt_code = 2131362330;

    public static final int edt_confirm_password = 2131362331;

    public static final int edt_num_1 = 2131362343;

    public static final int edt_num_2 = 2131362344;

    public static final int edt_num_3 = 2131362345;

    public static final int edt_num_4 = 2131362346;

    public static final int edt_password = 2131362349;

    public static final int edt_phone_number = 2131362350;

    public static final int enterOTPCodeFragment = 2131362370;

    public static final int fptInitLocationFragment = 2131362399;

    public static final int fragmentLoginWithCode = 2131362400;

    public static final int img_logo_banner = 2131362501;

    public static final int layout_prepare = 2131362589;

    public static final int layout_scanning = 2131362594;

    public static final int layout_setup = 2131362597;

    public static final int linearLayout = 2131362618;

    public static final int linearLayout8 = 2131362625;

    public static final int linearLayout9 = 2131362626;

    public static final int ll_btn_success = 2131362636;

    public static final int ll_liscense = 2131362655;

    public static final int ll_otp = 2131362666;

    public static final int ll_sign_up = 2131362678;

    public static final int ll_sign_up_otp = 2131362679;

    public static final int ll_sign_up_password = 2131362680;

    public static final int loginFragment = 2131362700;

    public static final int scrollView2 = 2131362975;

    public static final int setup_info_view = 2131362993;

    public static final int txt_desc_1 = 2131363211;

    public static final int txt_desc_prepare = 2131363215;

    public static final int txt_device_name_setup = 2131363228;

    public static final int txt_error = 2131363248;

    public static final int txt_error_phone = 2131363251;

    public static final int txt_label = 2131363281;

    public static final int txt_login_title = 2131363304;

    public static final int txt_otp_announce = 2131363337;

    public static final int txt_otp_auth = 2131363338;

    public static final int txt_otp_mess = 2131363339;

    public static final int txt_otp_phone_number = 2131363340;

    public static final int txt_otp_time_out = 2131363341;

    public static final int txt_otp_title = 2131363342;

    public static final int txt_percent = 2131363347;

    public static final int txt_scan_des = 2131363367;

    public static final int txt_setup_desc = 2131363392;

    public static final int txt_signup_sub_title = 2131363397;

    public static final int txt_signup_title = 2131363398;

    public static final int txt_success_title = 2131363416;

    public static final int txt_title = 2131363440;

    public static final int txt_title_1 = 2131363443;

    public static final int txt_title_prepare = 2131363448;

    public static final int txt_version = 2131363463;

    public static final int splashFragment = 2131363028;

    public static final int createLocationFragment2 =2131362276;

    public static final int nav_graph_initiation =2131362805;

    private id() {
    }
  }
}
