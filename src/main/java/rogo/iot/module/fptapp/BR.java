/*
 * Holds bindable-property ids for data binding; only _all, with id 0, is defined.
 */
package rogo.iot.module.fptapp;

public class BR {
  public static final int _all = 0;
}
