package rogo.iot.module.core.base.common.auth.otp

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Backspace on an empty box other than the first clears the previous box and moves focus to it.
 */
class GenericKeyEvent(
    private val currentView: EditText,
    private val previousView: EditText?,
    private val idNum1: Int
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            // Check if the key pressed is "Backspace" (KEYCODE_DEL)
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Check if the current view is empty and move focus to the previous view
                if(currentView.id != idNum1 && currentView.text.isEmpty()){
                    // previousView is null only for the first box, which the id check excludes.
                    previousView!!.setText(null)
                    previousView.requestFocus()
                    return true // Consume the event
                }
            }
        }
        return false // Continue processing the event
    }
}
