/*
 * Room kinds for groups, parsed leniently from names.
 */
package rogo.iot.module.rogocore.sdk.define;

public enum IoTGroupType {
	Underfine,
	LivingRoom, 
	Relax,
	BedRoom,
	Kitchen, 
	BathRoom,
	DinningRoom,
	FamilyRoom,
	Wc,
	Garage,

	StoreHouse,
	Office,
	Basement,
	HallWay,
	Entryway,
	Attic,
	BackYard,
	FrontYard,
	Other,;

	/**
	 * Null, or any name that does not match a constant exactly (case included), yields Underfine:
	 * "Kitchen" maps to Kitchen, "kitchen" to Underfine.
	 */
	public static IoTGroupType getGroupType(String type){
		if(type != null){
			try{
				return IoTGroupType.valueOf(type);
			}catch(Exception e){
				return IoTGroupType.Underfine;
			}
		}
		return IoTGroupType.Underfine;
	}
}
