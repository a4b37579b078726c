/*
 * An OkHttp interceptor that rebuilds each outgoing request with an Authorization header of the
 * form "Bearer " plus the current token, then passes the new request on down the chain.
 */
package edu.pribenor.ess.androidapp.shared;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the access token to the Authorization header of every request.
 */
public class JwtAuthenticationInterceptor implements Interceptor {
    /**
     * The token is read again on every request, so a new value set here applies from the next call
     * onward.
     */
    private String jwtToken;

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization value the request already carries instead of adding
        // a second one.
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + jwtToken)
                .build();
        return chain.proceed(request);
    }
}
