package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * Adds an Ezviz camera for a host and yields the created RogoDevice.
 */
public abstract class EzvizAddCameraRequest extends GenericHttpPoster <RogoDevice> {
    public final String brand;

    public EzvizAddCameraRequest (String hostId) {
        super (hostId);
        ILogR.D ("ApiAddEzvizCamera ", hostId);
        brand = "ezviz";
    }


    @Override
    public final String buildRequestBody (String userId, String email, String verify, String sessionKey) {
        // brand fills the first format slot and userId the second.
        String actionUrl = String.format (CloudUrl.baseUrl + CloudUrl.PATH_ADD_3RD_CAM_DEVICE, brand, userId);
        return UrlBuilder.buildUrl (sessionKey, email, verify, new StringBuilder (actionUrl));
    }

    @Override
    public final void onSuccessResult (String response) {
        // The response is parsed into a RogoDevice and handed to handleResponse.
        RogoDevice device2 = (RogoDevice) GsonParser.fromJson (response, RogoDevice.class);
        handleResponse (device2);
    }

}
