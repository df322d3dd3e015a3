/*
 * Sends a group update to the cloud. Only after it succeeds does it write the new label and
 * description into the group, stamp its UTC update time, save it, report it and ask for an
 * assistant sync of its location.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public final class GroupUpdateTask extends CloudPostRequest {
    public final SuccessCallback callback;
    public final String description;
    public final GroupEntity group;
    public final String label;
    public final ContextBaseService repository;

    /**
     * groupId goes to the base request; the other arguments are kept for the success handler.
     */
    public GroupUpdateTask(CloudCoreApi repository, String groupId, GroupEntity group, String label, String memo, SuccessCallback callback) {
        super(groupId);
        this.repository = repository;
        this.group = group;
        this.label = label;
        this.description = memo;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int i, String str) {
        this.callback.onFailure(i, str);
    }

    @Override
    public final void onSuccessResult(String str) {
        this.group.setLabel(this.label);
        this.group.setDesc(this.description);
        IoTBaseEntity entity = this.group;
        entity.setUpdatedAt(CloudDbBase.getUtcTimeString());
        RogoDatabaseImpl daoStore;
        // Only the read of the database reference happens under the DatabaseHolder class lock; the
        // insert runs outside it.
        synchronized (DatabaseHolder.class) {
            daoStore = DatabaseHolder.database;
        }
        daoStore.insertOrReplace(this.group);
        this.callback.onSuccess(this.group);
        CloudDbBase syncService = this.repository;
        String locationId = this.group.getLocationId();
        this.group.getUuid();
        syncService.requestSyncToAssistant(locationId, 16);
    }
}
