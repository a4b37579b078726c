/*
 * Collects a Volley client, URL, optional query parameters, optional body and a Gson Type through
 * chained with* setters; build checks the required ones and hands them to makeApiRequest. That
 * method puts one GET on the client's queue and returns a RequestFuture. The future is both
 * success and error listener, so a caller blocking on get() receives the parsed List<T> or an
 * ExecutionException wrapping the failure. Every request carries the active user's token as its
 * Authorization header, and each build call sends a new request.
 */
package edu.pribenor.ess.androidapp.sdk;

import android.net.Uri;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.GsonBuilder;

import edu.pribenor.ess.androidapp.App;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APIBuilder<T> {
    private static final String ACCESS_TOKEN = "";
    private VolleyClient volleyClient;
    private String url;
    private Map<String, String> params;
    private Type responseType;
    String requestBody;

    private static <T> RequestFuture<List<T>> makeApiRequest(VolleyClient volleyClient,
                                                             final String url,
                                                             final String requestBody,
                                                             final Map<String, String> params,
                                                             final Type responseType) {
        RequestQueue requestQueue = volleyClient.getRequestQueue();
        RequestFuture<List<T>> future = RequestFuture.newFuture();

        // Looks up an entry stored under the response type's name; when none exists it is null,
        // and Volley then writes nothing to its cache for this response.
        Cache.Entry cacheEntry = volleyClient.getRequestQueue().getCache().get(responseType.toString());

        // A GET has no body, so Volley never sends getParams: the parameters go into the query.
        Uri.Builder requestUrl = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                requestUrl.appendQueryParameter(param.getKey(), param.getValue());
            }
        }

        JsonRequest<List<T>> request = new JsonRequest<List<T>>(Request.Method.GET, requestUrl.build().toString(), requestBody,
                future, future) {
            @Override
            protected Response<List<T>> parseNetworkResponse(NetworkResponse response) {
                // Bytes are decoded with the platform default charset, then Gson maps them to
                // responseType, which must describe a List of T; a malformed body makes Gson
                // throw, and Volley delivers that to the future as an error.
                List<T> items = new GsonBuilder()
                        .create()
                        .fromJson(new String(response.data), responseType);
                return Response.success(items, cacheEntry);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                // A missing token fails the request before it is sent, so the caller sees it
                // through the future's error path.
                if (App.getSharedInstance().getActiveUser().token == null) {
                    throw new AuthFailureError("Token is empty");
                }

                // The token is sent as is, with no scheme prefix added.
                map.put("Authorization", App.getSharedInstance().getActiveUser().token);
                return map;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // The tag lets every request made here be cancelled together with the queue's
        // cancelAll(tag).
        request.setTag("edu.pribenor.ess.androidapp.MYUNLVSPECS");
        requestQueue.add(request);
        return future;
    }

    public APIBuilder<T> withVolley(VolleyClient volleyClient) {
        this.volleyClient = volleyClient;
        return this;
    }

    public APIBuilder<T> withUrl(String url) {
        this.url = url;
        return this;
    }

    public APIBuilder<T> withRequestBody(String requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /**
     * The map is created on the first call, even when the key is then rejected; a repeated key
     * overwrites the earlier value.
     */
    public APIBuilder<T> withParam(String key, String value) {
        if(this.params == null) this.params = new HashMap<>();
        if(key == null || key.equals("")) {
            throw new IllegalArgumentException("key can not be null");
        }else {
            this.params.put(key,value);
        }
        return this;
    }

    public APIBuilder<T> withResponseType(Type type) {
        this.responseType = type;
        return this;
    }


    /**
     * url, volleyClient and responseType are required and throw IllegalArgumentException when
     * unset; params and requestBody may be null, and missing params are only logged.
     */
    public RequestFuture<List<T>> build() {
        if(this.params == null) Log.i("Builder","got null Params");
        if (this.url == null) {
            throw new IllegalArgumentException("api url not set");
        }
        if (this.volleyClient == null) {
            throw new IllegalArgumentException("client not set");
        }
        if (this.responseType == null) {
            throw new IllegalArgumentException("response type not set");
        }
        return makeApiRequest(this.volleyClient, this.url, requestBody,this.params, this.responseType);

    }
}
