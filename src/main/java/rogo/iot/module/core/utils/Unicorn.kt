/*
 * An event hub that passes Rainbow values (a payload plus a string-keyed map of extra data) to
 * registered listeners. It also keeps one held value that can be taken exactly once. If no
 * Lifecycle is attached, sends reach listeners at once. Once a listener is registered with a
 * Lifecycle, sends made while that lifecycle is not RESUMED are queued and delivered in order on
 * ON_RESUME. ON_DESTROY drops both the listeners and the queue.
 */
package rogo.iot.module.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class Unicorn<T>(private val isMultiReceiver: Boolean = true) {
    /**
     * 彩虹
     */
    data class Rainbow<V>(val value: V, private val otherData: HashMap<String, Any> = HashMap()) {
        /**
         * The cast is unchecked, so a wrong type argument fails only where the result is used, and
         * a missing key yields null.
         */
        fun <T> getData(key: String): T {
            return otherData[key] as T
        }

        fun putData(key: String, data: Any): Any? {
            return otherData.put(key, data)
        }
    }

    /**
     * 彩虹接收器
     */
    interface RainbowListener<V> {
        fun onReceive(rainbow: Rainbow<V>)
    }

    /**
     * 彩虹
     */
    private var rainbow: Rainbow<T>? = null

    /**
     * 接收者集合
     */
    private val listeners: MutableList<RainbowListener<T>> = mutableListOf()

    /**
     * 生命周期管理
     */
    private var lifecycle: Lifecycle? = null

    /**
     * 消息加载队列
     */
    private val queue: ArrayDeque<Rainbow<T>> =
        ArrayDeque<Rainbow<T>>()

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                listeners.clear()
                queue.clear()
            }

            Lifecycle.Event.ON_RESUME -> releaseAllRainbow()

            else -> {}
        }
    }

    /**
     * 放入一个彩虹
     */
    fun holdRainbow(rainbow: Rainbow<T>) {
        this@Unicorn.rainbow = rainbow
    }

    /**
     * 获取一个彩虹
     */
    fun releaseRainbow(): Rainbow<T>? {
        // The data-class copy is shallow: the copy shares the same payload and otherData map as
        // the held value.
        val tempRainbow = rainbow?.copy()
        rainbow = null
        return tempRainbow
    }

    /**
     * 发送一个彩虹
     */
    fun sendRainbow(rainbow: Rainbow<T>) {
        // A null lifecycle means no listener was registered with one, so delivery is immediate.
        if (lifecycle == null || lifecycle!!.currentState == Lifecycle.State.RESUMED) {
            // Every immediate send discards the currently held rainbow.
            releaseRainbow()
            for (listener in listeners) {
                listener.onReceive(rainbow)
            }
        } else {
            queue.add(rainbow)
        }
    }

    fun registerRainbowListener(rainbowListener: RainbowListener<T>) {
        if (isMultiReceiver) {
            listeners.add(rainbowListener)
        } else {
            // In single-receiver mode the list holds at most one listener, so each registration
            // replaces the previous one.
            if (listeners.isNotEmpty()) {
                listeners.removeAt(0)
            }
            listeners.add(0, rainbowListener)
        }
    }

    fun unregisterRainbowListener(rainbowListener: RainbowListener<T>) {
        listeners.remove(rainbowListener)
    }

    fun registerRainbowListener(rainbowListener: RainbowListener<T>, lifecycle: Lifecycle) {
        // The most recent lifecycle decides queuing for all listeners, including ones registered
        // earlier.
        this@Unicorn.lifecycle = lifecycle
        if (isMultiReceiver) {
            listeners.add(rainbowListener)
            startObserver()
        } else {
            if (listeners.isNotEmpty()) {
                listeners.removeAt(0)
            }
            listeners.add(0, rainbowListener)
            startObserver()
        }
    }

    private fun releaseAllRainbow() {
        // Drains in FIFO order, so listeners see queued rainbows in the order they were sent.
        while (queue.isNotEmpty()) {
            val rainbow = queue.removeFirst()
            for (listener in listeners) {
                listener.onReceive(rainbow)
            }
        }
    }

    private fun startObserver() {
        // Removing the observer first stops repeated registrations from adding it to the same
        // lifecycle twice.
        lifecycle?.removeObserver(observer)
        lifecycle?.addObserver(observer)
    }

    companion object {
        /**
         * One shared multi-receiver instance backs all the static-style calls below.
         */
        private val unicornInstance = Unicorn<Any>()

        fun sendRainbow(rainbow: Rainbow<Any>) {
            unicornInstance.sendRainbow(rainbow)
        }

        fun releaseRainbow(): Rainbow<Any>? {
            return unicornInstance.releaseRainbow()
        }

        fun holdRainbow(rainbow: Rainbow<Any>) {
            unicornInstance.holdRainbow(rainbow)
        }

        fun registerRainbowListener(rainbowListener: RainbowListener<Any>) {
            unicornInstance.registerRainbowListener(rainbowListener)
        }

        fun registerRainbowListener(
            rainbowListener: RainbowListener<Any>,
            lifecycle: Lifecycle
        ) {
            unicornInstance.registerRainbowListener(rainbowListener, lifecycle)
        }

        fun unregisterRainbowListener(rainbowListener: RainbowListener<Any>) {
            unicornInstance.unregisterRainbowListener(rainbowListener)
        }
    }

}
