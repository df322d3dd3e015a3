/*
 * The bundle key under which newInstance stores the target string.
 */
package rogo.iot.module.rogo_app.smart.renew.automation

const val TARGET = "target"
