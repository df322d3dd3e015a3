/*
 * Groups two integer codes as compile-time constants on a singleton object.
 */
package com.fpt.libconnectspeaker.common.extension

object AssistantCode{

    const val FVS_BUTTON = 120
    const val AVS_BUTTON = 121
}
