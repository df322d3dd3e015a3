/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as URL-safe Base64, without
 * padding or line breaks.
 */
package com.fpt.libconnectspeaker.common.extension

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The 16-byte digest gives 22 characters, because the two trailing padding characters are dropped.
 */
internal fun String.toMd5(): String {
    val md = MessageDigest.getInstance("MD5")
    return Base64.encodeToString(
        md.digest(this.toByteArray(StandardCharsets.UTF_8)),
        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    )
}
