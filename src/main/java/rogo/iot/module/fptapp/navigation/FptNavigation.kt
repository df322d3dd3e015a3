/*
 * Defines the speaker configuration destination, route fpt_speaker_cfg, which
 * FptMainNavigationImpl registers and opens for connectivity 10.
 */
package rogo.iot.module.fptapp.navigation

import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.fptapp.devices.speaker.FPTSpeakerConfigFragment

val FPTSpeakerConfigDestination = RogoDestination.Builder(
    "fpt_speaker_cfg",
    FPTSpeakerConfigFragment::class,
)
    .setLabel("Speaker Cfg")
    .build()
