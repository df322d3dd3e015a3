package rogo.iot.module.rogocore.deprecated.define;

/**
 * Origins a request can come from, from the app to automations, schedules and devices.
 */
public enum RequestFrom {
    Underfine,
    App,
    Cloud,
    GoogleAssistant,
    Alexa,
    Automation,
    Schedule,
    Device;
}
