/*
 * Builds the URL for deleting a smart schedule: userId fills the path's format slot, and
 * UrlBuilder appends the other three arguments after it.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartScheduleDeleteRequest extends UuidDeleteRequest {
    @Override
    public final String buildUrl(String userId, String data, String method, String cloudServer) {
        // cloudServer goes to UrlBuilder first, ahead of data and method, not in parameter order.
        return UrlBuilder.buildUrl(cloudServer, data, method,
                new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.PATH_DELETE_SMARTSCHEDULE, userId)));
    }

    public SmartScheduleDeleteRequest(String message) {
        super(message);
    }
}
