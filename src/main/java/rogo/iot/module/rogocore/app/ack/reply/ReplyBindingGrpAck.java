/*
 * Reply acknowledgement that holds a map from group number to the element ids in that group. It
 * answers whether given elements are all in a group, or none of them are. Both checks look up the
 * group's array and test each element with ArrayUtil.hasIntValue.
 */
package rogo.iot.module.rogocore.app.ack.reply;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.utils.ArrayUtil;

public class ReplyBindingGrpAck extends IReplyAck {
	private HashMap<Integer, int[]> grpElms;
	
	public ReplyBindingGrpAck(HashMap<Integer, int[]> elmGrps) {
		this.grpElms = elmGrps;
	}

	/**
	 * An empty elms array returns true, because no element fails the check.
	 */
	public boolean isElmsInThisGrp(int grp, int[] elms) {
		if (elms == null) {
			return false;
		}
		int[] elmsInGrp = grpElms.get(grp);

		if (elmsInGrp == null) {
			return false;
		}

		for (int i : elms) {
			if (!ArrayUtil.hasIntValue(elmsInGrp, i)) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * This is not the negation of isElmsInThisGrp. It returns true only if none of elms is in the
	 * group, and null elms or an unknown group also count as not in.
	 */
	public boolean isElmsNotInThisGrp(int grp, int[] elms) {
		if (elms == null) {
			return true;
		}

		int[] elmsInGrp = grpElms.get(grp);

		if (elmsInGrp == null) {
			return true;
		}

		for (int i : elms) {
			if (ArrayUtil.hasIntValue(elmsInGrp, i)) {
				return false;
			}
		}

		return true;
	}

	public HashMap<Integer, int[]> getElmGrps() {
		return grpElms;
	}

	public void setElmGrps(HashMap<Integer, int[]> grpElms) {
		this.grpElms = grpElms;
	}
	
	
}
