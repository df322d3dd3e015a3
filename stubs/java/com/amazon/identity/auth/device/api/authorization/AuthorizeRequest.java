// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// authorize request, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builder gathers scopes in call order, keeping duplicates; build copies them, so scopes added
 * afterwards never reach a request already built.
 */
public class AuthorizeRequest {
    private final RequestContext requestContext;
    private final List<Scope> scopes;

    private AuthorizeRequest(RequestContext requestContext, List<Scope> scopes) {
        this.requestContext = requestContext;
        this.scopes = scopes;
    }

    RequestContext getRequestContext() {
        return requestContext;
    }

    public static class Builder {
        private final RequestContext requestContext;
        private final List<Scope> scopes = new ArrayList<>();

        public Builder(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public Builder addScopes(Scope... scopes) {
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(requestContext, new ArrayList<>(scopes));
        }
    }
}
