/*
 * Normalises a phone number by replacing a leading +84 or 84 with 0, so +84912345678 becomes
 * 0912345678. Blank input yields null.
 */
package com.fpt.libconnectspeaker.util

class StringUtils {
    companion object {
        fun convertPhoneNumber(phone: String?): String? {
            return if (phone.isNullOrBlank())
                null
            else
                when {
                    phone.startsWith("+84") -> phone.replaceFirst("+84","0")
                    phone.startsWith("84") -> phone.replaceFirst("84","0")
                    else-> phone
                }

        }
    }
}
