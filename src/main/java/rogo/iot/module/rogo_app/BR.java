/*
 * Holds the only binding variable id, _all, which is 0.
 */
package rogo.iot.module.rogo_app;

public class BR {
  public static final int _all = 0;
}
