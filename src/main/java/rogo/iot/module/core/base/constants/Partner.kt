/*
 * Partner identifiers, where each constant's partnerId equals its own name.
 */
package rogo.iot.module.core.base.constants

enum class Partner(val partnerId: String) {
    RG("RG"), FPT("FPT")
}
