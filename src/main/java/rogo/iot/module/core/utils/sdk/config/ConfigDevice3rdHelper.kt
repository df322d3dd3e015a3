/*
 * Declares an empty class with no members or behaviour.
 */
package rogo.iot.module.core.utils.sdk.config

class ConfigDevice3rdHelper
