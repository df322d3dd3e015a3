/*
 * Holds binding variable IDs; _all, with value 0, is the only one declared.
 */
package rogo.iot.module.rogo_app_ui;

public class BR {
  public static final int _all = 0;
}
