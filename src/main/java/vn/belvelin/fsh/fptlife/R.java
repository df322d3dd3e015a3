package vn.belvelin.fsh.fptlife;

public final class R {
  private R() {}

  public static final class color {
    private color() {}
    public static final int black=2131099684;
    public static final int fpt=2131099765;
    public static final int ic_launcher_background=2131099784;
    public static final int purple_200=2131100282;
    public static final int purple_500=2131100283;
    public static final int purple_700=2131100284;
    public static final int teal_200=2131100307;
    public static final int teal_700=2131100308;
    public static final int white=2131100314;
  }

  public static final class drawable {
    private drawable() {}
    public static final int bg_btn_orange_7dp=2131230947;
    public static final int ic_launcher_background=2131231248;
    public static final int ic_launcher_foreground=2131231249;
    public static final int ic_logo=2131231256;
    public static final int ic_logo_small=2131231258;
    public static final int ic_logo_with_text=2131231259;
    public static final int ic_logo_with_text_small=2131231260;
    public static final int icon_app=2131231410;
    public static final int logo_with_text=2131231472;
  }

  public static final class mipmap {
    private mipmap() {}
    public static final int ic_launcher=2131689472;
    public static final int ic_launcher_foreground=2131689473;
    public static final int ic_launcher_round=2131689474;
  }

  public static final class string {
    private string() {}
    public static final int app_name=2131951705;
    public static final int authentication_failure=2131951715;
    public static final int default_web_client_id=2131951858;
    public static final int firebase_database_url=2131951978;
    public static final int gcm_defaultSenderId=2131952082;
    public static final int google_api_key=2131952088;
    public static final int google_app_id=2131952089;
    public static final int google_crash_reporting_api_key=2131952090;
    public static final int google_storage_bucket=2131952091;
    public static final int project_id=2131952338;
  }

  public static final class style {
    private style() {}
    public static final int Theme_RogoSolution=2132017835;
  }
}
