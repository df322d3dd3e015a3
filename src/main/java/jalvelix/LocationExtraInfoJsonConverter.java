package jalvelix;

import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

/**
 * JsonConverter fixed to LocationExtraInfo results, with no behavior of its own.
 */
public final class LocationExtraInfoJsonConverter extends JsonConverter<LocationExtraInfo> {
}
