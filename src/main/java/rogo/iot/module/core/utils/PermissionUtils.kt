package rogo.iot.module.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs onSuccess when every permission is granted. Otherwise onFail runs, and when the context is
 * an activity the missing permissions are requested from the user.
 */
object PermissionUtils {

    private const val REQUEST_CODE = 1001

    fun checkPermissions(
        context: Context,
        permissions: List<String>,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onSuccess()
        } else {
            (context as? Activity)?.let {
                ActivityCompat.requestPermissions(it, missing.toTypedArray(), REQUEST_CODE)
            }
            onFail()
        }
    }

    fun checkPermission(
        context: Context,
        permission: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) = checkPermissions(context, listOf(permission), onSuccess, onFail)
}
