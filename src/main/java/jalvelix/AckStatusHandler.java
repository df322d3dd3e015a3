/*
 * Turns a device's acknowledgement of a group change into one success or failure on the caller's
 * SuccessStatus. When the device confirms, the matching group membership record is removed through
 * cloud sync before the result is reported.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class AckStatusHandler extends AckStatusCallback {
	public final SuccessStatus successStatus;
	public final GroupEntity itemEntity;
	public final RogoDevice deviceEntity;
	public final SmartServiceBase service;

	public AckStatusHandler(RogoSmartService s, SuccessStatus status, GroupEntity item, RogoDevice device) {
		super(5000L, 0, true);
		service = s;
		successStatus = status;
		itemEntity = item;
		deviceEntity = device;
	}

	@Override
	public void onStatus(int sequenceNumber, IoTAckStatus ackStatus, int cmdAck) {
		// A success with no membership row for this group and device reports true at once. Timeout
		// and replied failure report false, and any other status reports nothing.
		switch (ackStatus) {
			case RepliedStatusSuccess:
				DaoHelper localDatabase;
				synchronized (DatabaseHolder.class) {
					localDatabase = DatabaseHolder.database;
				}
				// The membership row is found by the group uuid and the device uuid together,
				// under the groupDeviceKeys key.
				GroupMemberEntity gme = localDatabase.getItem(GroupMemberEntity.class,FieldKeys.groupDeviceKeys, itemEntity.getUuid(), deviceEntity.getUuid());
				if(gme != null)
					// remove the group membership once the device has acknowledged
					service.cloudSyncManager.enqueue(new RemoveItemRequest(gme.getUuid(), gme, new SuccessCallback() {
						@Override
						public void onSuccess(Object object) {
							GroupMemberEntity groupMember = (GroupMemberEntity) object;
							successStatus.onStatus(true);
						}

						@Override
						public void onFailure(int error, String message) {
							successStatus.onStatus(false);
						}
					}));
				else
					successStatus.onStatus(true);
				break;
			case Timeout:
			case RepliedStatusFailure:
				successStatus.onStatus(false);
				break;
			default:
				break;
		}
	}

}
