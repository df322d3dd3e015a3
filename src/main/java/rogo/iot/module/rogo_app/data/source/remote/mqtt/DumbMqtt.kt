/*
 * Declares an empty class with no members, state or behaviour.
 */
package rogo.iot.module.rogo_app.data.source.remote.mqtt

class DumbMqtt {

}
