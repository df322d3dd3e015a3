/*
 * Reply acknowledgement that carries one integer cfm value, set by the constructor and replaceable
 * through its setter.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyBindingAck extends IReplyAck {
	private int cfm;
	
	public ReplyBindingAck(int cfm) {
		this.cfm = cfm;
	}

	public int getCfm() {
		return cfm;
	}

	public void setCfm(int cfm) {
		this.cfm = cfm;
	}
	
	
}
