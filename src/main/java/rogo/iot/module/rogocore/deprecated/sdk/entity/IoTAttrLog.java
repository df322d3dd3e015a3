/*
 * Log record that adds a list of IoTLog entries to the base log fields. Its six-argument
 * constructor forwards to the base with ua fixed at 0.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import java.util.ArrayList;

public class IoTAttrLog extends IoTBaseLog {
    private ArrayList<IoTLog> logs;

    public IoTAttrLog() {}

    public IoTAttrLog(String pk, int ed, int ta, int cp, int pp, int es) {
        super(pk, ed, ta, cp, pp, es, 0);
    }

    public ArrayList<IoTLog> getLogs() {
        return logs;
    }

    public void setLogs(ArrayList<IoTLog> logs) {
        this.logs = logs;
    }
}
