/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package rogo.iot.module.core.utils.sdk.config

class LearnIr3rdHelper
