/*
 * A dialog that works as a remote control for a media box device. Each control button sends an
 * Android key code for the dialog's current device through the SDK control handler, then gives a
 * short haptic pulse. The base dialog class supplies the binding, the current device and the
 * listener. This class binds the layout, sets the title when the dialog is shown, and wires the
 * buttons in onCreate.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.KeyEvent
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.R.layout
import rogo.iot.module.rogo_app_ui.databinding.DialogControlPlayBoxBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogMediaBoxController(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) :
    DialogDeviceInfoCommon<DialogControlPlayBoxBinding>(
        context,
        deviceInfoListener
    ) {

    /**
     * The vibrator is chosen once, at construction. On Android 12 (API S) and above it is the
     * VibratorManager's default vibrator; below that it comes from the older vibrator service.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * This always returns false, so the base class is told this dialog cannot change the device's
     * group.
     */
    override fun isCanChangeGroup(): Boolean {
        return false
    }

    /**
     * The binding attaches to contentView, so that view must be inflated from the same layout that
     * getLayoutId returns.
     */
    override fun initBinding(): DialogControlPlayBoxBinding {
        return DialogControlPlayBoxBinding.bind(contentView)
    }

    /**
     * With no current device the title is left as it is. A null or blank label falls back to the
     * play box string resource. For example, the label "PlayBox Living" is shown as "Play Box
     * Living".
     */
    override fun onDialogShown() {
        currentDevice?.let {
            val title = it.label.takeIf {
                !it.isNullOrBlank()
            } ?: getString(R.string.fpt_play_box)
            binding.txtTitle.text =
                if (title.lowercase().contains("playbox"))
                    title.replace("PlayBox", "Play Box")
                else
                    title
        }
    }

    /**
     * currentDevice is read inside each click lambda rather than captured here, so every press
     * targets whichever device the dialog holds at that moment.
     */
    override fun onCreate() {
        with(binding) {
            btnPower.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_POWER, vibrator, currentDevice)
            }

            btnHome.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_HOME, vibrator, currentDevice)
            }

            btnApps.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_ALL_APPS, vibrator, currentDevice)
            }

            btnBack.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_BACK, vibrator, currentDevice)
            }

            btnMute.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_MUTE, vibrator, currentDevice)
            }

            btnPlayPause.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, vibrator, currentDevice)
            }
            btnVolUp.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_VOLUME_UP, vibrator, currentDevice)
            }
            btnVolDown.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_VOLUME_DOWN, vibrator, currentDevice)
            }

            // The direction pad maps to the DPAD keys, and OK sends DPAD_CENTER.
            btnOk.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, vibrator, currentDevice)
            }

            btnTop.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_DPAD_UP, vibrator, currentDevice)
            }
            btnLeft.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, vibrator, currentDevice)
            }
            btnRight.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, vibrator, currentDevice)
            }
            btnBottom.setPreventDoubleClick {
                sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, vibrator, currentDevice)
            }

            // The navigation back button closes the dialog through onDismissAndRemoveRes instead
            // of sending a key, unlike btnBack.
            btnNavBack.root.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }

            // The label editor is reached only when a device is set; otherwise the press does
            // nothing.
            btnLabel.setPreventDoubleClick {
                currentDevice?.let { it1 -> deviceInfoListener.onEditLabel(it1) }
            }
        }
    }

    /**
     * The key is sent first and the vibration follows, both for every press. A null device is
     * passed to the SDK as is. The pulse lasts 2 ms: a one-shot effect at default amplitude on API
     * O and above, or the deprecated vibrate(long) call below that.
     */
    private fun sendKeyCode(keyCode: Int, vibrator: Vibrator, device: IoTDevice?) {
        SmartSdk.controlHandler().sendAndroidKeyCode(device, keyCode, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    2L,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(2)
        }
    }

    override fun getLayoutId(): Int {
        return layout.dialog_control_play_box
    }
}
