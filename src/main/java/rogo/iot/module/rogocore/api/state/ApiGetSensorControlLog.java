/*
 * Posts a query for sensor control logs and decodes the reply into IoTLogControl items. The reply
 * is a JSON array of wrappers, each holding a time and a hex message. Each message becomes bytes,
 * from which an on flag and three 16-bit colour channels are read, and the list goes to the
 * abstract onSuccess.
 */
package rogo.iot.module.rogocore.api.state;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTLogControl;

public abstract class ApiGetSensorControlLog extends RogoHttpPost{
    public ApiGetSensorControlLog(String body) {
        super(body);
    }

    public ApiGetSensorControlLog(String body, ExecutorService executorService) {
        super(body, executorService);
    }
    private String TAG="ApiGetSensorControlLog";
    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The suffix comes from getPathNotifyOther rather than getPathNotify, and the full URL is
        // logged before it is returned.
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SENSOR_CONTROL_LOG, rogoApiKey)+ CloudUrl.getPathNotifyOther(appId, mqttEndpoint, partnerId);
        ILogR.D(TAG,url);
        return url;
    }

    @Override
    protected void onResult(String string) {
        Gson gson=new Gson();
        Type listType = new TypeToken<List<IoTLogControlWrapper>>() {}.getType();
        List<IoTLogControlWrapper> logControlWrappers = gson.fromJson(string, listType);
        ArrayList<IoTLogControl> logControlList=new ArrayList<>();
        for (IoTLogControlWrapper logControlWrapper:logControlWrappers){
            String message=logControlWrapper.log.message;
            long time=logControlWrapper.time;
            byte[] ioTSensor = ByteUtil.hexToBytes(message);
            // entries shorter than 24 bytes are skipped
            if(ioTSensor.length>=24) {
                // Byte 9 means on only when it is exactly 0x10; any other value, such as 0x00 or
                // 0x11, gives off.
                boolean on = (ioTSensor[9] & 0xff) == 0x10;
                int[] rgb = new int[3];
                for (int i = 0; i < rgb.length; i++) {
                    // Each channel is a big-endian byte pair: i=0 reads bytes 17 and 18, and i=2
                    // reads bytes 21 and 22, so 0x01 and 0x2C give 300. Masking with 0xff stops
                    // negative bytes from sign-extending.
                    rgb[i] = ((ioTSensor[17 + i * 2] & 0xff) << 8) | (ioTSensor[17 + i * 2 + 1] & 0xff);
                }
                IoTLogControl control=new IoTLogControl(time,on,rgb);
                logControlList.add(control);
            }
        }
        onSuccess(logControlList);
    }
    public abstract void onSuccess(ArrayList<IoTLogControl> logIoTUserControllers);
}
