/*
 * Holds a user profile as mutable properties on top of BaseAppModel, where only name is non-null.
 */
package com.fpt.libconnectspeaker.data.model.app

import com.fpt.libconnectspeaker.base.BaseAppModel

class User : BaseAppModel() {
    var name: String = ""
    var fptPlayId: String? = null
    var fptPlayToken: String? = null
    var ward: String? = null
    var province: String? = null
    /**
     * This is nullable but starts at 0 rather than null.
     */
    var sexCode: Int? = 0
    var address: String? = null
    var phoneNumber: String? = null
    var assistants: List<VoiceAssistant>? = null
}
