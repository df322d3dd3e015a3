/*
 * Reply acknowledgement that reads its fields out of one int array, whose layout depends on
 * isCmdInfo. For command info the array is [eid, cfm]; otherwise it is [eid, smartMode,
 * disableTime, cfm]. Each getter returns -1 when the array is null, too short, or has no such
 * field in that layout.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplySyncSmartAck extends IReplyAck {
	private final int[] syncDataInfo;
	private final boolean isCmdInfo;
	
	public ReplySyncSmartAck(int[] eid_cfm, boolean isCmdInfo) {
		this.syncDataInfo = eid_cfm;
		this.isCmdInfo = isCmdInfo;
	}
	
	public int getEid() {
		if (syncDataInfo != null && syncDataInfo.length>=1) {
			return syncDataInfo[0];
		}
		return -1;
	}
	
	/**
	 * For example, with isCmdInfo false and an array of {5, 1, 30, 2}, this reads index 3 and
	 * returns 2.
	 */
	public int getCfm() {
		if (isCmdInfo) {
			if (syncDataInfo != null && syncDataInfo.length>=2) {
				return syncDataInfo[1];
			}
		} else {
			if (syncDataInfo != null && syncDataInfo.length>=4) {
				return syncDataInfo[3];
			}
		}
		
		return -1;
	}
	
	public int getSmartMode() {
		if (!isCmdInfo) {
			if (syncDataInfo != null && syncDataInfo.length>=2) {
				return syncDataInfo[1];
			}
		}
		return -1;
	}
	
	public int getDisableTime() {
		if (!isCmdInfo) {
			if (syncDataInfo != null && syncDataInfo.length>=3) {
				return syncDataInfo[2];
			}
		}
		return -1;
	}
}
