/*
 * Declares one public string constant, HTTPS_CERT, shared across the module.
 */
package rogo.iot.module.rogocore.impl;

public class TestingConst {
    public final static String HTTPS_CERT = "";
}
