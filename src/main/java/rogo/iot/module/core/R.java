package rogo.iot.module.core;

/**
 * Wrapper class for the resources in this library.
 */
public final class R {
  // This class is not supposed to be instantiated.
  private R() {}
  
  /**
   * Resource identifier class.
   */
  public static final class id {
    // This class is not supposed to be instantiated.
    private id() {}
  
    public static final int btn_restart = 0x7f0a0145;
    
    public static final int btn_show_detail = 0x7f0a0153;
    
    public static final int img_banner = 0x7f0a0295;
    
    public static final int txt_detail = 0x7f0a0592;
    
    public static final int txt_error_emoji = 0x7f0a05b2;
    
    public static final int txt_error_title = 0x7f0a05b4;
  }
  
  /**
   * Resource identifier class.
   */
  public static final class layout {
    // This class is not supposed to be instantiated.
    private layout() {}
  
    public static final int activity_crash_notice = 0x7f0d0021;
  }
  
  /**
   * Resource identifier class.
   */
  public static final class string {
    // This class is not supposed to be instantiated.
    private string() {}
  
    public static final int detail = 0x7f130101;
    
    public static final int oh_snap = 0x7f13029b;
    
    public static final int report_and_restart = 0x7f1302ea;
    
    public static final int verify_phone_number_failure = 0x7f1303a8;
  }
  
  /**
   * Resource identifier class.
   */
  public static final class style {
    // This class is not supposed to be instantiated.
    private style() {}
  
    public static final int RogoDialogAnimation = 0x7f140178;
  }
  
  /**
   * Resource identifier class.
   */
  public static final class anim {
    // This class is not supposed to be instantiated.
    private anim() {}
  
    public static final int slide_in_bottom = 0x7f01002d;
    
    public static final int slide_out_bottom = 0x7f010030;
  }
  
  /**
   * Resource identifier class.
   */
  public static final class drawable {
    // This class is not supposed to be instantiated.
    private drawable() {}
  
    public static final int ic_bug_notice = 0x7f08019c;
  }
}
