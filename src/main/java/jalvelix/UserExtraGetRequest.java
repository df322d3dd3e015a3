/*
 * Fetches the account info for a token and stores it as the user of the wrapper's target, together
 * with its endpoint. It then saves the user as JSON in app preferences, rechecks link states and
 * signals success.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPrefKey;

public abstract class UserExtraGetRequest extends UrlRequest {

    @Override
    public final String buildUrl(String token, String cloudUuid, String page, String size) {
        return String.format(CloudUrl.baseUrl + CloudUrl.accountInfoPath, token);
    }

    @Override
    public final void onSuccessResult(String resultJson) {
        CloudAccountInfo response = (CloudAccountInfo) GsonParser.fromJson(resultJson, CloudAccountInfo.class);

        // The cast holds only when the runtime object is a StatusCallbackWrapper; otherwise
        // ClassCastException is thrown before anything is stored.
        StatusCallbackWrapper sc = (StatusCallbackWrapper) this;

        CloudDbBase target = sc.target;

        target.user = response;
        target.setEndpoint(response.getEndpoint());

        AppPreferences.instance.setString(
                AppPrefKey.KEY_USEREXTRA, sc.target.jsonParser.gson.toJson(sc.target.user)
        );

        CloudDbBase.checkLinkStates(sc.target);

        sc.callback.onSuccess();
    }
}
