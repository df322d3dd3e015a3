package jalvelix;

import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;

/**
 * Adds nothing; it only fixes the converter type to GroupExtraInfo.
 */
public final class GroupExtraInfoJsonConverter extends JsonConverter<GroupExtraInfo> {
}
