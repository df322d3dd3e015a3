/*
 * Carries a product id, a serial and a challenge code as an immutable data class.
 */
package com.fpt.libconnectspeaker.data.model.app

data class AvsData(
    val productId: String,
    val dsn: String,
    val challengeCode: String
)
