// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// authorization scope, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

public interface Scope {
}
