package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * Handles UUID-based delete request
 */
public abstract class UuidDeleteRequest extends HttpResultHandler implements ResultListener {
    public final String uuid;
    /**
     * Constructor for UuidDeleteRequest.
     *
     * @param uuid Unique identifier of the device to delete.
     */
    public UuidDeleteRequest(String uuid) {
        this.uuid = uuid;
    }
    /**
     * Posts a body holding the uuid to the URL built from the first, third, fourth and fifth values.
     *
     * @param first  First value, used for the URL.
     * @param second Second value, passed as the last argument of the POST request.
     * @param third  Third value, used for the URL.
     * @param fourth Fourth value, used for the URL.
     * @param fifth  Fifth value, used for the URL.
     */
    @Override
    public final void onTokenReady(String first, String second, String third, String fourth, String fifth) {
        try {
            // The body is the uuid in a one-key JSON object; uuid ab gives {"uuid":"ab"}. The
            // second value is left out of the URL and goes to post as its last argument.
            // Exceptions here are only logged, and neither subclass callback is called.
            post(buildUrl(first, third, fourth, fifth), String.format("{\"uuid\":\"%s\"}", this.uuid), second);
        } catch (Exception e) {
            ILogR.E("RogoHttpDelete", "onTokenForRequestApi", e);
        }
    }

    @Override
    public final void onTokenFailure(int code, String message) {
        // Unlike onResultError, this calls onErrorResult directly on the calling thread, not
        // through the main looper.
        onErrorResult(code, message);
    }

    /**
     * Constructs the URL for the deletion request.
     *
     * @param first  The first part of the URL.
     * @param second The second part of the URL.
     * @param third  The third part of the URL.
     * @param fourth The final part of the URL.
     */
    public abstract String buildUrl(String first, String second, String third, String fourth);
}
