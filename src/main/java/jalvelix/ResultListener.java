package jalvelix;

/**
 * Callback pair: four strings plus a result on success, or a code and message on failure.
 */
public interface ResultListener {
    void onSuccess2(String first, String second, String third, String fourth, String result);

    void onFailure2(int errorCode, String message);
}
