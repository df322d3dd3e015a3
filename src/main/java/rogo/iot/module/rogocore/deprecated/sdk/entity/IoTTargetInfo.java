/*
 * Carries a target's id plus optional element numbers, a cinf string, a source address and a
 * protocol number, all as plain fields with getters and setters.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

public class IoTTargetInfo
{
	private String id;
	private int[] elements;
	private String cinf;
	private int srcAddr;
	private int protocol;

	/**
	 * Here elements stays null, and in both constructors srcAddr and protocol start at 0.
	 */
	public IoTTargetInfo(String id)
	{
		this.id = id;
	}

	public IoTTargetInfo(String id, int[] elements)
	{
		this.id = id;
		this.elements = elements;
	}

	public String getCinf()
	{
		return cinf;
	}

	public int[] getElements()
	{
		return elements;
	}

	public String getId()
	{
		return id;
	}

	public int getProtocol()
	{
		return protocol;
	}

	public int getSrcAddr()
	{
		return srcAddr;
	}

	public void setCinf(String cinf)
	{
		this.cinf = cinf;
	}

	public void setElements(int[] elements)
	{
		this.elements = elements;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setProtocol(int protocol)
	{
		this.protocol = protocol;
	}

	public void setSrcAddr(int srcAddr)
	{
		this.srcAddr = srcAddr;
	}
}
