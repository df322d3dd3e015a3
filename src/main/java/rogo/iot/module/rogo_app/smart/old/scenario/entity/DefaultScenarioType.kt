/*
 * Lists the three preset kinds that tag DefaultScenario entries.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.entity

enum class DefaultScenarioType {
    GoodNight, GoodMorning, Movie
}
