/*
 * Holds per-request acknowledgement state: a timeout, a retry budget, a cached payload for
 * resending and an assigned ack id, and reports progress to subclasses through onStatus.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

/**
 * 请求反馈状态回调
 */
public abstract class AckStatusCallback {
	
	private int ackId;
	
	private boolean isClear = false;
	
	private byte[] payload;
	
	private int retryCount;
	
	private long time;
	
	public AckStatusCallback(long timeout){
		this.time = timeout;
		this.retryCount = 0;
	}
	
	public AckStatusCallback(long timeout, int retry){
		this.time = timeout;
		this.retryCount = retry;
	}
	
	public AckStatusCallback(long timeout, int retry, boolean isClear){
		this.time = timeout;
		this.retryCount = retry;
		this.isClear = isClear;
	}
	
	/**
	 * 添加pyload缓存,如有重新则使用
	 * @param payload
	 */
	public AckStatusCallback addPayload(byte[] payload){
		this.payload = payload;
		return this;
	}
	
	public int getAckId(){
		return ackId;
	}
	
	public byte[] getPayload(){
		return payload;
	}
	
	public void setClear(boolean b){
		this.isClear = b;
	}
	
	public boolean isClear(){
		return isClear;
	}
	
	/**
	 * repush 消息
	 */
	public boolean isNeedToRetry(int ack){
		// The decrement comes before the check, so a budget of 2 returns true twice (counts 1 and
		// 0, each reported as Retry) and false on the third call; the one-argument constructor
		// allows no retries.
		retryCount--;
		if(retryCount > -1){
			onStatus(ack, IoTAckStatus.Retry, 0);
			return true;
		}
		return false;
	}
	
	public abstract void onStatus(int ack, IoTAckStatus status, int retryCount);
	
	public void setAckId(int c){
		this.ackId = c;
		// Assigning an id also reports AckIdAssigned through the same onStatus callback.
		onStatus(c, IoTAckStatus.AckIdAssigned, 0);
	}
	
	public void setPayload(byte[] pl){
		this.payload = pl;
	}
	
	/**
	 * 请求超时时间
	 */
	public long getTime(){
		return time;
	}
}
