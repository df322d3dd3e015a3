/*
 * This is the Gson target for one log entry, holding the nested message content and its time.
 */
package rogo.iot.module.rogocore.api.state;

class IoTLogControlWrapper {

    public IoTLogControlWrapper() {
    }

    LogContent log;
    long time;

}
