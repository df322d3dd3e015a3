package jalvelix;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields by their serialized names. Only linking, type and status (getState) can be read back, and
 * the empty constructor lets Gson build the object.
 */
public final class ScenarioLinkEntity extends EmptyBase
{
    @SerializedName("type")
    private int type;
    @SerializedName("label")
    private String label;
    @SerializedName("linking")
    private int linking;
    @SerializedName("locs")
    private String[] locations;
    @SerializedName("grps")
    private String[] groups;
    @SerializedName("cross")
    private String[] crossRefs;
    @SerializedName("scenarios")
    private String[] scenarios;
    @SerializedName("status")
    private int status;
    @SerializedName("syncId")
    private String syncId;

    public ScenarioLinkEntity() {
    }

    public final int getLinking() {
        return this.linking;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * The link's status; 1 marks a live link, the only state synced to the assistant.
     */
    public final int getState() {
        return this.status;
    }
}
