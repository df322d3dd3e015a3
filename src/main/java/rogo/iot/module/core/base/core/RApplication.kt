/*
 * Base Application whose onCreate can install a crash handler, then sets up SmartSdk and ILogR
 * logging. When isShowCrashReport is true, an uncaught exception opens the subclass's activity
 * with the stack trace and debug flag, then ends the process. Subclasses supply that activity and
 * the handlers, and initSmartSdk picks the SDK init overload by whether authHandler is null.
 */
package rogo.iot.module.core.base.core

import android.app.Application
import android.content.Intent
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.handler.AuthHandler
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler

abstract class RApplication : Application() {

    abstract val activity: Class<*>

    open val isShowCrashReport: Boolean
        get() = false

    open val isDebugMode: Boolean
        get() = false

    abstract val authHandler: AuthHandler?

    abstract val notificationHandler: NotificationHandler?

    val timeInitSDK by lazy { System.currentTimeMillis() }

    override fun onCreate() {
        super.onCreate()

        if(isShowCrashReport) {
            // This replaces the default handler for every thread, and the handler installed before
            // it is neither kept nor called.
            Thread.setDefaultUncaughtExceptionHandler { _, e ->
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                val errorReport = writer.toString()
                val intent = Intent(this@RApplication, activity)
                intent.putExtra("ROGO_CRASH_MESSAGE", errorReport)
                intent.putExtra("ROGO_CRASH_IS_DEBUG_MODE", isDebugMode)
                // NEW_TASK is needed to start an activity from the Application context, and
                // CLEAR_TASK drops the activities already in that task.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                try {
                    startActivity(intent)
                } catch (ee: Exception) {
                    ee.printStackTrace()
                }

                // The process ends with status 10 even when startActivity threw.
                exitProcess(10)
            }
        }


        // This is set before initSmartSdk so the flag is already in place when the SDK
        // initializes.
        SmartSdk.isForceStagingSvr = true
        initSmartSdk()
        ILogR.setEnablePrint(true)

        // Touch the lazy value so the init time is recorded
        timeInitSDK
    }

    /**
     * With a non-null authHandler the notificationHandler is passed as well; otherwise the
     * three-argument init runs and notificationHandler is ignored.
     */
    open fun initSmartSdk() {
        authHandler?.let {
            SmartSdk().init(
                this,
                this,
                it,
                notificationHandler,
                false
            )
        } ?: SmartSdk().init(
            this,
            this,
            false
        )
    }
}
