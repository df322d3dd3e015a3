/*
 * Holds a notification with a string id, an int array and a notifyId, and bases equality and
 * hashing on notifyId alone.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

public class RogoNotification {

    @SerializedName("id")
    private String id;

    @SerializedName("notify")
    private int[] notify;

    @SerializedName("notifyId")
    private long notifyId;

    public RogoNotification() {
    }

    public RogoNotification(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof RogoNotification)) {
            return false;
        }
        RogoNotification compare = (RogoNotification) obj;
        // id and notify are ignored, so two objects with the same notifyId but different ids are
        // equal.
        return notifyId == compare.getNotifyId();
    }

    public String getId() {
        return id;
    }

    public int[] getNotify() {
        return notify;
    }

    public long getNotifyId() {
        return notifyId;
    }

    @Override
    public int hashCode() {
        // Narrows the long to int and keeps its low 32 bits: notifyId 4294967297 hashes to 1, the
        // same as notifyId 1. This is allowed, since only equal objects must share a hash.
        return (int) notifyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotify(int[] notify) {
        this.notify = notify;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }
}
