/*
 * Pairs a total count with the list of returned assistants.
 */
package rogo.iot.module.fptapp.network.model

class AssistantData(
    val total: Int,
    val assistants: List<Assistant>
)
