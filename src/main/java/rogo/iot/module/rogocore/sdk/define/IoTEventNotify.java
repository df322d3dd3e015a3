package rogo.iot.module.rogocore.sdk.define;

/**
 * Constants have no explicit values. Inserting one mid-list shifts the ordinal of every later
 * constant.
 */
public enum IoTEventNotify {
  EDC,
  /**
   * Device Updated
   */
  EDU, 
  
  EDD,
  
  /**
   * DEVICE status changed
   */
  EDSC, 
  
  EGC, 
  
  EGU,
  
  EGD,
  /**
   * Member changed
   */
  EMGU,
  
  EMGD,
  
  ELC,
  
  ELU,
  
  ELD,
  /**
   * scenarios.
   */
  ESMC,
  
  ESMU,
  
  ESMD,
  /**
   * scenarios commands
   */
  ESMCC,
  
  ESMCU,
  
  ESMCD,
  
  ESTEC,
  
  ESTEU,
  
  ESTED,
  
  ESCC,
  
  ESCU,
  
  ESCD,
  /**
   * IR learn events
   */
  ELIEC,
  
  ELIED,
  
  ESHC,
  
  ESHU,
  
  ESHD,
  

  EUXU,
  
  ECLDU,
  /**
   * Irremote events
   */
  EIRC,
  
  EIRU,
  
  EIRD,
  /**
   * Smart events
   */
  ESC,
  
  ESU,
  
  ESD,
  /**
   * Automation events
   */
  EAC,
  
  EAU,
  
  EAD,
  /**
   * IR learn updated, kept last so the earlier ordinals stay
   */
  ELIEU;
}
