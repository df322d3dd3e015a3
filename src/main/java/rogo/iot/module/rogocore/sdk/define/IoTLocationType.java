/*
 * Kinds of location, with Underfine first for an unspecified kind.
 */
package rogo.iot.module.rogocore.sdk.define;

public enum IoTLocationType {
	/**
	 * 未指定
	 */
	Underfine,
	Home,
	Apartment,
	Hotel,
	Motel,
	Homestay,
	Restaurant,
	Office,
	/**
	 * 宾馆房间，沐风房间，家庭房间等
	 */
	Room,
	Floor,
	Other,
}
