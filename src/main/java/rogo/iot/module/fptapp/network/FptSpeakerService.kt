/*
 * Declares a speaker service interface that has no members yet.
 */
package rogo.iot.module.fptapp.network

interface FptSpeakerService
