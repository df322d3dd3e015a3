/*
 * Fetches smart commands. buildUrl fills its first argument into the smart-command list path, and
 * onResponse parses the JSON array into SmartCmdEntity objects before passing the list to
 * handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartCmdListRequest extends HttpGenericResponseGet<ArrayList<SmartCmdEntity>> {
   @Override
   public final void onResponse(String text) {
      ArrayList<SmartCmdEntity> requests = new Gson().fromJson(text, new SmartCmdListTypeToken().getType());
      handleResult(requests);
   }

   @Override
   public final String buildUrl(String URL, String folder, String arrayList, String service) {
      return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_SMARTCMDS, URL);
   }
}
