package jalvelix;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

/**
 * The endpoint request DefaultAuthHandler.signIn starts. Once the endpoints are loaded it starts the
 * token exchange, which reads the handler, the two sign-in values and the caller's callback from
 * here.
 */
public abstract class TokenExchangeCallback extends AppInfoApi {
    public final DefaultAuthHandler outer;
    public final String first;
    public final String second;
    public final AuthRequestCallback callback;

    public TokenExchangeCallback(DefaultAuthHandler outer, String first, String second, AuthRequestCallback callback) {
        super(first, second);
        this.outer = outer;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }
}
