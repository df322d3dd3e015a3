/*
 * Declares an empty object annotated with the javax.inject Singleton scope.
 */
package rogo.iot.module.fptapp.network

import javax.inject.Singleton

@Singleton
object FptSpeakerHttpHelper
