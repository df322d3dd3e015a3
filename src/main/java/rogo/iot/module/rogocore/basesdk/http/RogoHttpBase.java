/*
 * Turns annotated service interfaces into dynamic proxies whose method calls become OkHttp
 * requests. For each proxied call, the handler picks the method's single HTTP-verb annotation.
 * createRequest then builds an HttpRequest from the annotated arguments, default headers are
 * merged in, and call sends the request. A method returning HttpResponse, or a direct subclass,
 * runs on the thread pool and hands the Gson-parsed JSON to the queued callbacks. Any other return
 * type is fetched on the calling thread and parsed into that type. Builder creates instances, with
 * a three-thread pool, a new OkHttpClient and empty default headers used when those are unset.
 */
package rogo.iot.module.rogocore.basesdk.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rogo.iot.module.rogocore.basesdk.http.anotations.Body;
import rogo.iot.module.rogocore.basesdk.http.anotations.DELETE;
import rogo.iot.module.rogocore.basesdk.http.anotations.FORM;
import rogo.iot.module.rogocore.basesdk.http.anotations.GET;
import rogo.iot.module.rogocore.basesdk.http.anotations.Headers;
import rogo.iot.module.rogocore.basesdk.http.anotations.PATCH;
import rogo.iot.module.rogocore.basesdk.http.anotations.POST;
import rogo.iot.module.rogocore.basesdk.http.anotations.PUT;
import rogo.iot.module.rogocore.basesdk.http.anotations.Params;
import rogo.iot.module.rogocore.basesdk.http.anotations.Path;
import rogo.iot.module.rogocore.basesdk.http.anotations.Url;

public class RogoHttpBase {
    private String baseUrl;
    private final ExecutorService threadPool;
    private HashMap<String, String> defaultHeaders;
    private final OkHttpClient client;
    private final Gson gson = new Gson();
    /**
     * Every request body uses this media type, whether the body was given as a String or
     * serialised by Gson.
     */
    protected final static MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * At most one of these may annotate a proxied method; FORM is sent with the POST verb.
     */
    private static final Class<?>[] supportedMethods = new Class<?>[]{FORM.class, POST.class, PUT.class, DELETE.class, GET.class, PATCH.class};

    /**
     * Each annotated parameter must carry exactly one of these.
     */
    private static final Class<?>[] supportedArgs = new Class<?>[]{Headers.class, Params.class, Path.class, Body.class, Url.class};


    private RogoHttpBase() {
        this.baseUrl = "";
        this.threadPool = Executors.newFixedThreadPool(3);
        this.defaultHeaders = new HashMap<String, String>();
        this.client = new OkHttpClient();
    }

    /**
     * A null pool, client or header map is replaced by a default. baseUrl is kept as given and is
     * joined to every request URL by plain string concatenation.
     */
    private RogoHttpBase(String baseUrl, ExecutorService threadPool, OkHttpClient okHttpClient, HashMap<String, String> defaultHeaders) {
        this.baseUrl = baseUrl;
        this.threadPool = threadPool == null ? Executors.newFixedThreadPool(3) : threadPool;
        this.defaultHeaders = defaultHeaders == null ? new HashMap<String, String>() : defaultHeaders;
        this.client = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * The interface is validated once here; annotations are parsed again on every proxied
     * invocation.
     */
    public <T> T create(final Class<T> service) {
        validateServiceInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Annotation[] arr = method.getAnnotations();
            Annotation methodAnnotation = getValidateMethod(arr);
            if (methodAnnotation != null) {
                Annotation[][] argsAnnotation = method.getParameterAnnotations();
                HttpRequest request = null;
                // At most one of these branches matches, because getValidateMethod returns a
                // single annotation.
                if (methodAnnotation.annotationType() == POST.class) {
                    request = createRequest(((POST) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "POST";
                }
                if (methodAnnotation.annotationType() == GET.class) {
                    request = createRequest(((GET) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "GET";
                }

                if (methodAnnotation.annotationType() == PUT.class) {
                    request = createRequest(((PUT) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "PUT";
                }

                if (methodAnnotation.annotationType() == FORM.class) {
                    request = createRequest(((FORM) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "POST";
                }

                if (methodAnnotation.annotationType() == DELETE.class) {
                    request = createRequest(((DELETE) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "DELETE";
                }

                if (methodAnnotation.annotationType() == PATCH.class) {
                    request = createRequest(((PATCH) methodAnnotation).url(), args, argsAnnotation);
                    request.method = "PATCH";
                }

                // Per-call headers override defaults on a copy, so the shared defaultHeaders map
                // is not changed. Example: defaults {A:1, B:2} and call headers {B:3} send {A:1,
                // B:3}. With no call headers, defaultHeaders is sent as is.
                if (request != null) {
                    if (request.headers == null) {
                        request.headers = defaultHeaders;
                    } else {
                        HashMap<String, String> copyHeader = (HashMap<String, String>) defaultHeaders.clone();
                        for (String k : request.headers.keySet()) {
                            copyHeader.put(k, request.headers.get(k));
                        }
                        request.headers = copyHeader;
                    }

                    // A null body gives a request with no body; otherwise the string is sent as
                    // UTF-8 JSON.
                    return call(method, new Request.Builder()
                            .method(request.method, request.body != null ? RequestBody.create(request.body, JSON) : null)
                            .url(baseUrl + request.url)
                            .headers(okhttp3.Headers.of(request.headers)).build());
                }

            }

            return method.invoke(this, args);
        });
    }

    private Object call(Method method, Request request) throws Throwable {
        // Only HttpResponse or a class whose direct superclass is HttpResponse takes the async
        // path; a class two levels below it is treated as a plain return type.
        if (method.getReturnType() == HttpResponse.class || method.getReturnType().getSuperclass() == HttpResponse.class) {
            final Type returnType = method.getGenericReturnType();
            // The return class needs a public no-arg constructor; getConstructor throws otherwise.
            final HttpResponse response = (HttpResponse) method.getReturnType().getConstructor().newInstance();
            final Type type;
            // HttpResponse<Device> parses into Device; without a type argument, the type argument
            // of the concrete class's generic superclass is used.
            if (returnType instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) returnType).getActualTypeArguments();
                // If the argument list is empty, the generic superclass itself becomes the parse
                // target.
                type = types.length > 0 ? types[0] : response.getClass().getGenericSuperclass();
            } else {
                Type superType = response.getClass().getGenericSuperclass();
                type = superType instanceof ParameterizedType ? ((ParameterizedType) superType).getActualTypeArguments()[0] : superType;
            }
            // The proxy returns the response object before this task runs, so the caller enqueues
            // callbacks afterwards. Callbacks fire on a pool thread, and a callback enqueued after
            // the task has finished is never called.
            threadPool.execute(() -> {
                try {
                    Response resp = call(request);

                    // The body is read once into a string, which serves both as the parse input
                    // and as the error message.
                    String s = resp.body() != null ? resp.body().string() : null;
                    if (resp.isSuccessful()) {
                        // A 2xx status with a blank body is reported as error -1 rather than
                        // parsed.
                        if (s == null || s.trim().length() <= 0) {
                            response.onError(-1, "Empty body response");
                        } else {
                            // When no parse type was resolved, no callback is notified at all.
                            if(type != null){
                                response.onSuccess(gson.fromJson(s, type));
                            }

                        }
                    } else {
                        // A non-2xx status passes the HTTP code and the raw body text, which may
                        // be null.
                        response.onError(resp.code(), s);
                    }
                } catch (Exception e) {
                    // Network, read and Gson parse failures all reach callbacks with code -1.
                    response.onError(e);
                }
            });

            return response;
        }
        // Synchronous path: failures surface as IOException carrying the body text or the
        // empty-body message. The result is parsed into the raw return class, so type arguments on
        // it are not used.
        Response resp = call(request);
        String s = resp.body() != null ? resp.body().string() : null;
        if (resp.isSuccessful()) {
            if (s == null || s.trim().length() <= 0) {
                throw new IOException("Empty body response");
            } else {
                return gson.fromJson(s, method.getReturnType());

            }
        } else {
            throw new IOException(s);
        }

    }

    /**
     * Blocking OkHttp execution shared by both the async and the synchronous paths.
     */
    private Response call(Request request) throws Exception {
        return client.newCall(request).execute();
    }

    /**
     * Resolves the URL template and gathers headers and body from the annotated arguments;
     * unannotated arguments are ignored. If the annotation's url is empty, the loop first scans
     * only for a Url argument. Once that argument is found, i is reset to -1 so the loop restarts
     * at index 0 and applies the other arguments to that URL. The Url argument itself then matches
     * no branch.
     */
    private HttpRequest createRequest(String uri, final Object[] arguments, Annotation[][] argsAnnotation) {
        final HttpRequest request = new HttpRequest();

        String url = uri.length() == 0 ? null : uri;

        if (arguments != null && argsAnnotation != null)
            for (int i = 0; i < arguments.length; i++) {
                final Object obj = arguments[i];
                final Annotation[] annotations = argsAnnotation[i];
                if (annotations.length == 0) {
                    continue;
                }
                final Annotation ann = getValidateArg(annotations);
                if (url == null && ann.annotationType() != Url.class) {
                    continue;
                }
                // The restart is needed because Params, Headers and Body arguments before the Url
                // argument were skipped while the URL was unknown.
                if (url == null && ann.annotationType() == Url.class) {
                    url = obj.toString();
                    i = -1;
                    continue;
                }
                if (ann.annotationType() == Headers.class) {
                    if (obj instanceof Map) {
                        // A later Headers argument replaces an earlier one; the two are not
                        // merged.
                        request.headers = (Map<String, String>) obj;

                    } else {
                        throw new IllegalArgumentException("Header require key - value type");
                    }

                } else if (ann.annotationType() == Params.class) {
                    // Params fills String.format placeholders, and an array spreads across
                    // several. Example: "devices/%s/state/%s" with {"d1","on"} gives
                    // "devices/d1/state/on". Several Params arguments format in turn. Each one
                    // must supply every placeholder still left in the template, or String.format
                    // throws.
                    if (obj instanceof Object[]) {
                        url = String.format(url, (Object[]) obj);
                    } else {
                        url = String.format(url, obj.toString());
                    }

                } else if (ann.annotationType() == Body.class) {
                    // A String body is sent verbatim and anything else is serialised with Gson. A
                    // later Body argument replaces an earlier one.
                    if (obj instanceof String) {
                        request.body = (String) obj;
                    }
                    else{
                        request.body = gson.toJson(obj);
                    }
                }
            }

        request.url = url;
        return request;
    }


    /**
     * Returns the one supported annotation on a parameter. The duplicate check runs at the start
     * of the next iteration, so any annotation that follows a supported one throws, even an
     * unsupported one. A parameter with no supported annotation also throws.
     */
    private Annotation getValidateArg(Annotation[] argsAnnotation) {
        if (argsAnnotation == null)
            throw new IllegalArgumentException("Cannot find any valid argument type for this field");
        Annotation result = null;
        for (Annotation an : argsAnnotation) {
            if (result != null) {
                throw new IllegalArgumentException("Has more than one supported argument type");
            }
            for (Class<?> staticAnnotation : supportedArgs) {
                if (staticAnnotation == an.annotationType()) {
                    result = an;
                }
            }
        }
        if (result == null)
            throw new IllegalArgumentException("Cannot find any valid argument type for this field");

        return result;
    }

    /**
     * Rejects concrete classes, then walks the type and its superinterfaces breadth-first and
     * rejects any generic type among them. An abstract class passes the first check, but
     * Proxy.newProxyInstance accepts only interfaces.
     */
    private void validateServiceInterface(Class<?> service) {
        if (!service.isInterface() && !Modifier.isAbstract(service.getModifiers())) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        final Deque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        while (!check.isEmpty()) {
            final Class<? extends Object> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ").append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
    }

    /**
     * Uses the same one-annotation rule as getValidateArg, but returns null instead of throwing
     * when the method has no supported annotation.
     */
    private Annotation getValidateMethod(Annotation[] arrAnnotation) {
        Annotation result = null;
        for (Annotation an : arrAnnotation) {
            if (result != null) {
                throw new IllegalArgumentException("Has more than one supported api method");
            }
            for (Class<?> staticAnnotation : supportedMethods) {
                if (staticAnnotation == an.annotationType()) {
                    result = an;
                }
            }
        }
        return result;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Calls made afterwards use the new map, since the handler reads this field on every
     * invocation. Unlike in the constructor, a null map is stored as is.
     */
    public void setDefaultHeaders(HashMap<String, String> defaultHeaders) {
        this.defaultHeaders = defaultHeaders;
    }

    /**
     * Every setter is optional; build passes nulls to the constructor, which supplies defaults for
     * everything except baseUrl.
     */
    public static class Builder {
        private String baseUrl;
        private ExecutorService threadPool;
        private HashMap<String, String> defaultHeaders;
        private OkHttpClient client;


        public RogoHttpBase build() {
            return new RogoHttpBase(baseUrl, threadPool, client, defaultHeaders);
        }


        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder defaultHeaders(HashMap<String, String> defaultHeaders) {
            this.defaultHeaders = defaultHeaders;
            return this;
        }

        public Builder threadPool(ExecutorService threadPool) {
            this.threadPool = threadPool;
            return this;
        }
    }

    /**
     * Mutable holder that createRequest fills and the proxy handler completes: the handler sets
     * method after createRequest returns. A null headers field means only the defaults are sent.
     */
    private static class HttpRequest {
        private String method;
        private String url;
        private Map<String, String> headers;
        private String body;

    }

}
