/*
 * Declares an empty class with no state or behaviour.
 */
package rogo.iot.module.rogo_app.data.model

class DumbModel
