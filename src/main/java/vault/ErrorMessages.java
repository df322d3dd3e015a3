package vault;

/**
 * Texts for the error codes that FssSDK reports to its device listener.
 */
public final class ErrorMessages {
    public static String getMessage(int code) {
        switch (code) {
            case 11:
                return "The camera is not available";
            case 1401:
                return "The session token is missing or has expired";
            case 2401:
                return "The camera password could not be read";
            case 2403:
                return "Login to the camera failed";
            default:
                return "Camera error " + code;
        }
    }
}
