/*
 * Holds binding-variable ids; only _all exists, with id zero.
 */
package vn.belvelin.fsh.fptlife;

public class BR {
  public static final int _all = 0;
}
