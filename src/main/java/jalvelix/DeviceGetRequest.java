/*
 * Fetches one device as a RogoDevice. Its URL depends only on the baseUrl field and the device
 * serial.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class DeviceGetRequest extends HttpGenericResponseGet<RogoDevice>
{

    public DeviceGetRequest(final String s) {
        super(s);
    }

    @Override
    public final String buildUrl(String deviceSerial, final String s, final String s2, final String s3) {
        // Only deviceSerial is used among the arguments; the format receives this.baseUrl, the
        // serial and a literal 0, in that order.
        return String.format(CloudUrl.baseUrl + CloudUrl.devicePath, this.baseUrl, deviceSerial, 0);
    }

    @Override
    public final void onResponse(final String s) {
        // Parses the body into a RogoDevice and passes it on through handleResult.
        this.handleResult((RogoDevice) GsonParser.fromJson(s, RogoDevice.class));
    }
}
