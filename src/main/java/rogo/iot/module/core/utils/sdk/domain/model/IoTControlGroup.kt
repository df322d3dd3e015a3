/*
 * Bundles an SDK group with its members; members is a var, so the whole list can be replaced.
 */
package rogo.iot.module.core.utils.sdk.domain.model

import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class IoTControlGroup(val group: IoTGroup, var members: List<GroupMember>)
