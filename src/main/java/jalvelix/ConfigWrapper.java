/*
 * Wraps CloudCredentials for Gson, which reads and writes it under the JSON key "config"; the
 * constructor sets the value.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public final class ConfigWrapper extends VerifyCodeInfo {
    public ConfigWrapper(CloudCredentials config) {
        this.config = config;
    }

    @SerializedName("config")
    private CloudCredentials config;

    public final CloudCredentials getConfig() {
        return config;
    }
}
