/*
 * Holds data-binding variable ids; only the catch-all id 0 exists.
 */
package rogo.iot.module.core;

public class BR {
  public static final int _all = 0;

}
