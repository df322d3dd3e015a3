package jalvelix;

/**
 * A GET request whose response body becomes one typed result. Once credentials arrive, UrlRequest
 * sends a GET to buildUrl's URL; the body reaches onResponse on the main thread, where the subclass
 * parses it and hands the result to handleResult. Errors and credential failures reach
 * onErrorResult.
 */
public abstract class HttpGenericResponseGet<T> extends UrlRequest {
    /**
     * The id or path part given at construction, read by subclasses when they build the URL. Null
     * for the no-argument constructor.
     */
    public String baseUrl;

    public HttpGenericResponseGet() {
    }

    public HttpGenericResponseGet(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Parses the response body and passes the result on to handleResult.
     */
    public abstract void onResponse(String response);

    /**
     * Receives the parsed result. It is declared on Object, as the subclasses' overrides take it,
     * and each override casts it to the type it expects.
     */
    public abstract void handleResult(Object result);

    @Override
    public final void onSuccessResult(String response) {
        onResponse(response);
    }
}
