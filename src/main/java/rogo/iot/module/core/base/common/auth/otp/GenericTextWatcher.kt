/*
 * Advances focus through a row of OTP fields once the watched field holds exactly one character.
 */
package rogo.iot.module.core.base.common.auth.otp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import rogo.iot.module.core.utils.hideKeyboard

class GenericTextWatcher(
    private val currentView: View,
    private val nextView: View?,
    private val list: List<Int>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()

        // The step runs only when the watched view's id is in list, so a field whose id is missing
        // never advances.
        list.forEach {
            when (currentView.id) {
                it -> {
                    if (text.length == 1) {
                        // When there is no next view, as for the last field, the keyboard is
                        // hidden instead.
                        nextView?.requestFocus() ?: hideKeyboard(currentView)
                    }
                }
            }
        }
    }
}
