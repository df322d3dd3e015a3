/*
 * Holds a token string, an expireIn long and a uuid marked DaoPrimary; because there are no
 * SerializedName annotations, Gson uses the Java field names as JSON keys.
 */
package rogo.iot.module.rogocore.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class RogoLinkingToken {

    private long expireIn;

    private String token;

    @DaoPrimary
    private String uuid;

    public long getExpireIn() {
        return expireIn;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setExpireIn(long expireIn) {
        this.expireIn = expireIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
