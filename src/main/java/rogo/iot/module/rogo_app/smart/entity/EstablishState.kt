/*
 * Lists the editing modes: create scenario, schedule or automation, or update.
 */
package rogo.iot.module.rogo_app.smart.entity

@Deprecated(message = "Will be replace by new UI soon!!!")
enum class EstablishState {
    CREATE_SCENARIO,
    CREATE_SCHEDULE,
    CREATE_AUTOMATION,
    UPDATE;
}
