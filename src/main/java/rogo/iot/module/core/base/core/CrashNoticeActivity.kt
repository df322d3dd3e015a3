/*
 * Builds a fixed crash screen from data binding and two intent extras, then lets the user open the
 * trace or restart. onCreate sets the layout first, reads the extras, fills the labels and the
 * hidden detail text, and wires both buttons through setPreventDoubleClick.
 */
package rogo.iot.module.core.base.core

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import rogo.iot.module.core.R
import rogo.iot.module.core.databinding.ActivityCrashNoticeBinding
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.isShow
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show

/**
 * Crash screen started by RApplication's crash handler with the stack trace in ROGO_CRASH_MESSAGE.
 * The trace can be opened only in debug mode (ROGO_CRASH_IS_DEBUG_MODE). Restart opens
 * getActivity() in a new task.
 */
abstract class CrashNoticeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCrashNoticeBinding

    /**
     * The screen restart opens.
     */
    abstract fun getActivity(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crash_notice)
        // A missing extra becomes an empty string, so txtDetail never receives null.
        val message = intent.getStringExtra("ROGO_CRASH_MESSAGE") ?: ""
        // Defaults to false, so the detail button stays hidden unless the extra is set.
        val isDebugMode = intent.getBooleanExtra("ROGO_CRASH_IS_DEBUG_MODE", false)
        binding.apply {
            imgBanner.setImageResource(R.drawable.ic_bug_notice)
            txtErrorTitle.setText(R.string.oh_snap)
            btnShowDetail.setText(R.string.detail)
            btnRestart.setText(R.string.report_and_restart)
            txtDetail.text = message
            // The detail text starts hidden in both modes; only the button can reveal it.
            txtDetail.gone()
            if (isDebugMode) btnShowDetail.show() else btnShowDetail.gone()
            btnShowDetail.setPreventDoubleClick {
                txtDetail.show(txtDetail.isShow())
            }
            btnRestart.setPreventDoubleClick {
                startActivity(Intent(this@CrashNoticeActivity, getActivity()).apply {
                    // CLEAR_TASK with NEW_TASK empties the existing task, so the restarted screen
                    // is its only activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
        }
    }
}
