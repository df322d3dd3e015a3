/*
 * Feeds a one-device JSON body straight to onResponse and catches the result in the handler. It
 * then checks the fields the parser copies into RogoDevice, including the nested element infos and
 * extra info.
 */
package jalvelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The device list the cloud answers to a device sync, parsed by the sync request
 * (UserDevicesGetRequest.onResponse) into RogoDevice entities with their element infos and extra info.
 */
public class CloudDeviceJsonTest {
    @Test
    public void deviceListParsedIntoEntities() {
        // The element info keys are the JSON strings "1" and "2", and the asserts read them back
        // with integer keys, so the parser must turn them into numbers.
        String body = "[{\"uuid\":\"dev-1\",\"mac\":\"aabbccddeeff\",\"productId\":\"P01\",\"label\":\"Lamp\","
                + "\"locationId\":\"loc-1\",\"rootUuid\":\"hub-1\",\"elementIds\":[1,2],"
                + "\"elementInfos\":{\"1\":{\"devType\":3,\"label\":\"Left\"},\"2\":{\"devType\":3}},"
                + "\"eid\":17,\"protocolCtl\":2,\"nwkAddr\":\"0011\",\"partnerId\":\"RG\","
                + "\"extraInfo\":{\"bleMesh\":{\"uuid\":\"mesh-1\",\"networkKeys\":[\"nk\"],\"appKeys\":[\"ak\"]},"
                + "\"eventSupport\":[3,4],\"seriesNo\":\"S1\"}}]";
        ArrayList<RogoDevice> parsed = new ArrayList<>();
        UserDevicesGetRequest request = new UserDevicesGetRequest() {
            @Override
            public void handleResult(Object result) {
                parsed.addAll((ArrayList<RogoDevice>) result);
            }

            // If the request reports an error here, nothing is added and the size check below
            // fails.
            @Override
            public void onErrorResult(int code, String message) {
            }
        };

        // Called directly with the body, so no network request is made.
        request.onResponse(body);

        assertEquals(1, parsed.size());
        RogoDevice device = parsed.get(0);
        assertEquals("dev-1", device.getUuid());
        assertEquals("hub-1", device.getRootUuid());
        assertEquals(17, device.getEid());
        assertEquals(2, device.getProtocolCtl());
        assertArrayEquals(new int[]{1, 2}, device.getElementIds());
        assertEquals("Left", device.getElementInfos().get(1).getLabel());
        assertEquals(3, device.getElementInfos().get(2).getDevType());
        assertEquals("mesh-1", device.getExtraInfo().getBleMeshKey().getUuid());
        assertArrayEquals(new int[]{3, 4}, device.getExtraInfo().getEventSupport());
        assertEquals("S1", device.getExtraInfo().getSeriesNo());
    }
}
