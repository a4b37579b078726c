/*
 * OkHttp interceptor that logs the URL, lets the request proceed, then logs elapsed time, headers
 * and status and returns the response unchanged.
 */
package edu.pribenor.ess.androidapp.sdk;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        long t1 = System.nanoTime();
        Log.i(this.getClass().getName(), String.format("Sending request %s ",
                request.url()
        ));

        Response response = chain.proceed(request);


        // Nanoseconds become milliseconds; 12,345,678 ns prints as "12.3ms".
        long t2 = System.nanoTime();
        Log.i(this.getClass().getName(), String.format("Received response for %s in %.1fms%n \n %s,code %d",
                response.request().url(), (t2 - t1) / 1e6d, response.headers(), response.code()
        ));

        return response;
    }
}
