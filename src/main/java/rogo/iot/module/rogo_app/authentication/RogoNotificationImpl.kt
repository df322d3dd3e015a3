package rogo.iot.module.rogo_app.authentication

import com.google.firebase.messaging.FirebaseMessaging
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler

/**
 * Push notifications through Firebase Cloud Messaging: once the cloud data is synced, the SDK
 * hands over the signed-in user's id and this device subscribes to that topic.
 * RogoLifeAuthentication deletes the messaging token on sign-out.
 */
class RogoNotificationImpl : NotificationHandler {

    override fun subcribeTopic(topic: String?) {
        if (topic.isNullOrEmpty()) return
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener {
                ILogR.D("RogoNotificationImpl", "subscribe topic", topic, it.isSuccessful)
            }
    }
}
