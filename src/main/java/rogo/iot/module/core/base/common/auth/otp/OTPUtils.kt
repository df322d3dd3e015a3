/*
 * Wires a list of EditText fields into one OTP input row: each field gets a text watcher that
 * moves on to the next field and a key listener that steps back to the previous one on backspace.
 */
package rogo.iot.module.core.base.common.auth.otp

import android.view.View
import android.widget.EditText

fun setOTPCodeWatcher(
    list: List<EditText>
) {
    val idList = list.map { view -> view.id }
    for(i in list.indices){
        var nextView: View? = null
        if(i < list.size-1){
            nextView = list[i + 1]
        }

        list[i].addTextChangedListener(GenericTextWatcher(list[i], nextView, idList))
    }

    for(i in list.indices){
        var previousView: EditText? = null
        if(i != 0){
            previousView = list[i - 1]
        }
        list[i].setOnKeyListener(GenericKeyEvent(list[i], previousView, list[0].id))
    }
}
