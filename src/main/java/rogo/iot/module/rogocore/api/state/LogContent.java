/*
 * This is the Gson target for a log entry's content; only the message text is mapped.
 */
package rogo.iot.module.rogocore.api.state;

class LogContent {
    String message;

    public LogContent() {
    }
}
