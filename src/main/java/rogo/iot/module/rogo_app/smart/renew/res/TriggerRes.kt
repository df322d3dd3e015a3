/*
 * Declares an empty singleton object with no members.
 */
package rogo.iot.module.rogo_app.smart.renew.res

object TriggerRes
