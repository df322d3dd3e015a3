/*
 * Stateless Android helpers that read a JWT expiry, check Bluetooth and location permissions, make
 * a window draw edge-to-edge with inset padding, describe the device and run code later on the
 * main thread. Each function stands alone, except that the two delay overloads share one
 * implementation.
 */
package com.fpt.libconnectspeaker.util

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.json.JSONObject
import kotlin.text.Charsets

class Utils {


    companion object {
        /**
         * Splits the token on dots and decodes the second segment as URL-safe Base64 JSON. Any
         * malformed token, missing claim or non-numeric value gives -1.
         */
        fun getExpireTimeFromJwtToken(JWTEncoded: String): Long {
            return try {
                // The "exp" claim is read from the Base64 URL-safe payload part of the token
                val payload = JWTEncoded.split(".")
                val base = Base64.decode(payload[1], Base64.URL_SAFE)
                val text = base.toString(Charsets.UTF_8)
                JSONObject(text).getLong("exp")
            } catch (ex: Exception){
                -1
            }
        }

        /**
         * A null context reports false. Otherwise the result is the adapter's enabled flag when a
         * BluetoothManager and adapter are available.
         */
        fun isBluetoothOn(context: Context?): Boolean {
            context ?: return false

            return (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                ?.adapter?.isEnabled ?: true
        }

        /**
         * Fine and coarse location must both be granted. If either is missing, or the context is
         * null, the result is false.
         */
        fun isBluetoothPermissionIsGranted(context: Context?) : Boolean {
            context ?: return false
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        fun hideSystemUI(activity: AppCompatActivity, mainView: View) {
            val window = activity.window

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )

            window.statusBarColor = Color.TRANSPARENT

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
            } else {
                @Suppress("deprecation")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // Sets top padding to zero and pads the bottom by the system bar height, so content
            // sits under the transparent status bar but above the navigation bar. Returning
            // CONSUMED stops the insets from reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(mainView) { view: View, windowInsets: WindowInsetsCompat ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                view.setPaddingRelative(view.paddingStart, 0, view.paddingEnd, insets.bottom)

                WindowInsetsCompat.CONSUMED
            }
        }


        /**
         * Also pads the top by the status bar height: a 24px status bar and a 48px navigation bar
         * give top padding 24 and bottom padding 48. A view holds one such listener, so calling
         * this on the same view replaces the one set by hideSystemUI.
         */
        fun setViewBelowStatus(mainView: View){
            ViewCompat.setOnApplyWindowInsetsListener(mainView) { view: View, windowInsets: WindowInsetsCompat ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                view.setPaddingRelative(view.paddingStart, insets.top, view.paddingEnd, insets.bottom)

                WindowInsetsCompat.CONSUMED
            }
        }


        @SuppressLint("MissingPermission")
        fun getPhoneIp(context : Context): String {
            var ip = ""
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (systemService is ConnectivityManager){
                val connectivityManager = systemService
                val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                ip = linkProperties?.linkAddresses?.toString() ?: ""
            }
            return ip
        }

        fun getPhoneName(): String{
            return "${Build.MANUFACTURER}_${Build.MODEL}"
        }

        @SuppressLint("HardwareIds")
        fun getPhoneId(context: Context) : String{
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
        }

        /**
         * Shortcut for a delay of two seconds.
         */
        fun delay(funs: () -> Unit){
            delay(2_000L,funs)
        }

        /**
         * Posts funs to the main looper after time milliseconds, so it runs on the UI thread even
         * when called from a background thread.
         */
        fun delay(time : Long, funs: () -> Unit){
            Handler(Looper.getMainLooper()).postDelayed({
                funs.invoke()
            },time)
        }
    }
}
