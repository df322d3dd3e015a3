/*
 * Turns BiometricPrompt results into one callback that takes a success flag and a code. A success
 * reports true with -1, and a rejected attempt reports false with -1. An error passes on its own
 * error code. Errors other than code 11 also log and show a short toast through the storage's
 * context.
 */
package rogo.iot.module.rogo_app.devices.home.content

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import rogo.iot.module.rogocore.basesdk.ILogR

class StartAuthenticatedCallback(private val onAuthenticated: (Boolean, Int) -> Unit, private val storage: DialogDeviceControllerStorage) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        ILogR.D("BiometricPrompt", "Authentication error: $errString")
        if (errorCode == 11) {
            // No biometrics enrolled: treated as authenticated
            onAuthenticated(true, errorCode)
        } else {
            Toast.makeText(storage.context, "Authentication error: $errString", Toast.LENGTH_SHORT)
                .show()
            onAuthenticated(false, errorCode)
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Here -1 means that no error code applies.
        onAuthenticated(true, -1)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        ILogR.D("BiometricPrompt", "Authentication error: onAuthenticationFailed")
        // A rejected attempt shows no toast and reports -1, unlike the error path.
        onAuthenticated(false, -1)
    }
}
