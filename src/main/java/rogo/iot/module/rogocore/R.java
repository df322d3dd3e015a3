package rogo.iot.module.rogocore;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f130059;

    public static final int sign_in_failure_by_incorrect_password = 0x7f130323;

    public static final int sign_in_failure_by_input_null = 0x7f130324;

    public static final int sign_up_failure_by_input_null = 0x7f130329;

    public static final int verify_phone_number = 0x7f1303a6;

    public static final int verify_phone_number_desc = 0x7f1303a7;

    public static final int verify_phone_number_failure = 0x7f1303a8;

    private string() {}
  }

  public static final class xml {
    public static final int accessory_filter = 0x7f160000;

    public static final int network_security_config = 0x7f160002;

    private xml() {}
  }
}
