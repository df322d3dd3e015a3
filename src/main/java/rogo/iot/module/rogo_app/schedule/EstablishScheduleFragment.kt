/*
 * Declares two private string keys for passing fragment arguments.
 */
package rogo.iot.module.rogo_app.schedule

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
