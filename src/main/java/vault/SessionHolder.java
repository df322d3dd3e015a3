/*
 * Lazily created shared holder for a token string that starts empty, with no synchronization.
 */
package vault;

public class SessionHolder {
    public static SessionHolder instance;

    public String token = "";

    public static SessionHolder getInstance() {
        if (instance == null)
            instance = new SessionHolder();
        return instance;
    }
}
