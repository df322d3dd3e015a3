package com.fss.network;

/**
 * Stand-in for the vendor camera SDK, which is not served: the header that carries the session
 * token.
 */
public class AuthConfig {
    public static final String auth = "Authorization";

    public static final String token = "Bearer";
}
