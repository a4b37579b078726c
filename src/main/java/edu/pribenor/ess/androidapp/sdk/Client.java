/*
 * Builds Retrofit services against the api_root string resource and gets an OAuth access token by
 * logging in with credentials read from string resources. The token is cached in one static field
 * shared by getJwtToken and getGuestJwtToken, so whichever succeeds first supplies it to both.
 * getBuildingApi wires an OkHttp client whose auth interceptor carries that token, so building the
 * service can block on a login and must run off the main thread.
 */
package edu.pribenor.ess.androidapp.sdk;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.shared.JwtAuthenticationInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client {
    /**
     * Resolved once when the class loads, so App resources must be reachable before Client is
     * first used.
     */
    public static final String API_ROOT = RS(R.string.api_root);
    private static String ACCESS_TOKEN = "";

    private static String RS(int id) {
        return App.getAppResources().getString(id);
    }

    /**
     * Reuses a cached token longer than one character; otherwise logs in synchronously, so it must
     * not run on the main thread. On IOException or an error status the previous value is returned
     * unchanged.
     */
    public static String getJwtToken() {
        if (ACCESS_TOKEN.length() > 1) {
            return ACCESS_TOKEN;
        } else
            try {
                AuthLoginResp response = getAuthApi().login(
                        RS(R.string.test_userid),
                        RS(R.string.test_password),
                        RS(R.string.oauth_grant_type),
                        RS(R.string.oauth_client_id),
                        RS(R.string.oauth_client_secret)
                ).execute().body();
                if (response != null) {
                    ACCESS_TOKEN = response.getAccess_token();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        return ACCESS_TOKEN;
    }

    /**
     * Same cache check and failure handling as getJwtToken, but posts to authenticate/token.
     */
    public static String getGuestJwtToken() {
        if (ACCESS_TOKEN.length() > 1) {
            return ACCESS_TOKEN;
        } else
            try {
                AuthLoginResp response = getAuthApi().loginGuest(
                        RS(R.string.test_userid),
                        RS(R.string.test_password),
                        RS(R.string.oauth_grant_type),
                        RS(R.string.oauth_client_id),
                        RS(R.string.oauth_client_secret)
                ).execute().body();
                if (response != null) {
                    ACCESS_TOKEN = response.getAccess_token();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        return ACCESS_TOKEN;
    }

    public static Interceptor getAuthInterceptor() {
        // The token is read once here, so a client built from this interceptor keeps that value
        // for its lifetime.
        JwtAuthenticationInterceptor jwtAuthenticationInterceptor = new JwtAuthenticationInterceptor();
        jwtAuthenticationInterceptor.setJwtToken(getJwtToken());
        return jwtAuthenticationInterceptor;
    }

    /**
     * Each call builds a new client; interceptors run in the order added, so the logging
     * interceptor sees the request after the auth interceptor has handled it.
     */
    public static OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(getAuthInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * Each call builds a new Retrofit and client, which may trigger a blocking login when no token
     * is cached.
     */
    public static BuildingsApi getBuildingApi() {
        return new Retrofit.Builder()
                .baseUrl(API_ROOT)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient()).build()
                .create(BuildingsApi.class);
    }

    /**
     * Uses a client without the auth interceptor, because getJwtToken calls this method and
     * getHttpClient would call getJwtToken again.
     */
    public static AuthApi getAuthApi() {
        return new Retrofit.Builder()
                .baseUrl(API_ROOT)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new LoggingInterceptor()).build()).build()
                .create(AuthApi.class);
    }
}
