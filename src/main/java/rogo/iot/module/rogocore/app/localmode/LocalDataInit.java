/*
 * Builds an in-memory location and group for local mode. initLocalLocation gives the location a
 * random UUID, fixed label and type values, and a freshly generated BLE mesh held in its extra
 * info. initLocalGroup then ties a group to that location by copying its UUID and user id, so the
 * location must be created first.
 */
package rogo.iot.module.rogocore.app.localmode;

import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;
import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

/**
 * To apply local mode, user could manually set up local mesh with local location and group.
 */
public class LocalDataInit {

    public static RogoLocation initLocalLocation(String userId){
        RogoLocation location = new RogoLocation();
        // A random UUID on each call means repeated calls yield distinct locations, even for the
        // same user.
        location.setUuid(UUID.randomUUID().toString());

        location.setUserId(userId);
        location.setLabel("User Location test");
        location.setDesc("Home");
        location.setType(0);
        location.setLink(0);

        LocationExtraInfo info = new LocationExtraInfo();
        info.setBleMesh(MeshKeyInfo.generateNewBleMesh());
        location.setExtraInfo(info);

        return location;
    }


    public static RogoGroup initLocalGroup(RogoLocation location){
        RogoGroup group = new RogoGroup();
        group.setLabel("User Group Test");
        // Reading the UUID and user id here requires a location already filled in by
        // initLocalLocation; otherwise both may be unset.
        group.setLocationId(location.getUuid());
        group.setElementId(1);
        group.setUserId(location.getUserId());
        group.setType(0);
        group.setDesc("");
        group.setExtraInfo(new GroupExtraInfo());
        return group;
    }
}
