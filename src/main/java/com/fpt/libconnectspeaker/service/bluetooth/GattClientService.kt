/*
 * A bound Android service that owns the GattClient singleton for its lifetime and runs a repeating
 * BLE reconnect loop on the main thread. onCreate initialises the client, and callers bind through
 * GattBinder to reach the service instance. startAutoScan then either scans or pings at once and
 * rechecks every 15 seconds. On each check it rescans, reconnects to the remembered device, or
 * stops scanning once connected. stopAutoScan and onDestroy clear the handler, which ends the
 * loop.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

class GattClientService : Service() {

    private lateinit var mGattClient: GattClient
    private val binder = GattBinder()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between reconnect checks, and also the delay before the first check.
     */
    private val BLE_SCAN_TIMEOUT: Long = 15000
    private val TAG = "GattClientService"

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate")
        mGattClient = GattClient.getInstance()
        mGattClient.init(this)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        mGattClient.destroy()
        super.onDestroy()
    }

    fun startAutoScan() {
        if (!mGattClient.isConnected()) {
            mGattClient.startScan()
        } else {
            GattClientUtils.requestKeepAlive()
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                Log.d(TAG, "onCreate postDelayed ")
                if (!mGattClient.isConnected()) {
                    // With no remembered device, the scan is restarted; otherwise a direct connect
                    // is tried instead of scanning.
                    if (mGattClient.currentDevice == null)
                    {
                        mGattClient.stopScan()
                        mGattClient.startScan()
                    } else {
                        mGattClient.connectGatt(mGattClient.currentDevice)
                    }
                } else {
                    mGattClient.stopScan()
                }
                // The runnable reposts itself, so the loop continues until
                // removeCallbacksAndMessages clears the handler.
                handler.postDelayed(this, BLE_SCAN_TIMEOUT)
            }
        }, BLE_SCAN_TIMEOUT)
    }

    fun stopAutoScan() {
        mGattClient.stopScan()
        mGattClient.disconnectGatt()
        // Callbacks are cleared after the disconnect, so any check that is already queued cannot
        // reconnect in between.
        handler.removeCallbacksAndMessages(null)

    }

    inner class GattBinder : Binder() {
        fun getService(): GattClientService {
            return this@GattClientService
        }
    }

}
