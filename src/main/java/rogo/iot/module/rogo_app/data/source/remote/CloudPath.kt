/*
 * Declares the CloudPath singleton object, which has no members.
 */
package rogo.iot.module.rogo_app.data.source.remote

object CloudPath {
}
