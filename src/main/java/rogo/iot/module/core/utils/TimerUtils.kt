package rogo.iot.module.core.utils

import java.util.Timer
import java.util.TimerTask

/**
 * Repeats an action on a background timer thread. Each start cancels the previous run.
 */
class TimerUtils {

    private var timer: Timer? = null

    /**
     * Runs action every period milliseconds, the first time one period after the call.
     */
    fun start(action: () -> Unit, period: Long) {
        cancel()
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    action()
                }
            }, period, period)
        }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
