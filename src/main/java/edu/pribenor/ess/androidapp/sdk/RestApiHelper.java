/*
 * Sends an authenticated GET with Apache HttpClient and turns the JSON reply into the record map
 * built by JsonDataSetParseHandler. from sets the base URL and method name from an Endpoints
 * value, and parameters are added afterwards; call builds the request, logs it and executes it
 * with this object as response handler. handleResponse buffers the body, parses it, and turns
 * empty results, error records and non-2xx statuses into ESSException, as connection failures and
 * timeouts are too.
 */
package edu.pribenor.ess.androidapp.sdk;

import android.util.Log;

import edu.pribenor.ess.androidapp.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.hc.client5.http.HttpHostConnectException;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ConnectionRequestTimeoutException;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;

public class RestApiHelper implements HttpClientResponseHandler<Map<String, Map<String, String>>> {

    private final String TAG = "RSHelper";

    /**
     * Appended directly after endpointUrl with no separator, so one of the two must supply the
     * slash.
     */
    private String MethodName;
    private String endpointUrl;


    private Map<String, String> MethodParameters;


    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public String getMethodName() {
        return MethodName;
    }

    @Deprecated
    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    public void setMethod() {

    }

    public void setAutoRefreshToken(boolean b) {

    }

    public void setMapperClass() {

    }

    public void setParameters() {

    }

    public void setRequestBody() {

    }

    public void setMethodParameters(Map<String, String> methodParameters) {
        MethodParameters = methodParameters;
    }

    /**
     * A null value is stored as "", so the key still appears in the query as "key="; a repeated
     * key replaces the earlier value.
     */
    public void addMethodParameters(String key, String value) {
        if (MethodParameters == null) {
            this.MethodParameters = new HashMap<>();
        }
        if (value == null) {
            this.MethodParameters.put(key, "");
        } else {
            this.MethodParameters.put(key, value);
        }
    }

    public static RestApiHelper from(Endpoints ep) {
        RestApiHelper helper = new RestApiHelper();
        helper.setEndpointUrl(ep.getApiRoot());
        helper.setMethodName(ep.getMethodName());
        return helper;
    }

    /**
     * Builds endpointUrl + MethodName + query; with no parameter map the URL gets no "?", while an
     * empty map leaves a bare "?".
     */
    private HttpGet makeRequest() {
        StringBuilder params = new StringBuilder();
        Log.i(TAG, "makeRequest: " + MethodParameters);
        if (MethodParameters != null) {
            params.append("?");
            for (Map.Entry<String, String> entry : this.MethodParameters.entrySet()) {
                // "?" alone has length 1, so the first pair gets no "&"; for example {id="a b"}
                // gives "?id=a+b", since URLEncoder encodes spaces as "+".
                if (params.length() > 1) {
                    params.append("&");
                }
                try {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Entries with a null key or value are not written.
                    if (value != null && key != null) {
                        params.append(String.format("%s=%s",
                                URLEncoder.encode(key.toString(), "UTF-8"),
                                URLEncoder.encode(value.toString(), "UTF-8"))
                        );
                    }


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // The active user's token is copied raw into the Authorization header.
        final String auth = App.getSharedInstance().getActiveUser().token;
        HttpGet httpGet = new HttpGet(this.endpointUrl + this.MethodName + params.toString());

        httpGet.setHeader("Authorization", auth);

        return httpGet;
    }

    public Map<String, Map<String, String>> call() throws IOException {
        // try-with-resources closes the client after execute returns; the handler reads the whole
        // body inside execute, before the connection is released.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpGet request = this.makeRequest();
            this.onPreRequest(request);
            return httpClient.execute(request, this);
        } catch (HttpHostConnectException connectException) {
            throw new ESSException("Can not Reach Mobile Server", connectException);
        } catch (ConnectionRequestTimeoutException e) {
            throw new ESSException("Connection Timeout", e);
        }

    }

    private void onPreRequest(HttpRequest req) {
        try {
            Log.i(TAG, "onPreRequest:" + req.getUri());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the entity into memory one byte at a time until -1, logs it as text, and returns a
     * fresh stream over the same bytes so the parser still gets what was logged.
     */
    private InputStream onPostRequest(ClassicHttpResponse response) throws IOException {
        Log.i(TAG, "onPostRequest: " + response.getCode() + Arrays.toString(response.getHeaders()));
        InputStream inputStream = response.getEntity().getContent();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int bytetocopy;
        boolean reading = true;
        while (reading) {
            bytetocopy = inputStream.read();
            if (bytetocopy != -1) {
                baos.write(bytetocopy);
            } else {
                reading = false;
            }
        }
        byte[] b = baos.toByteArray();
        Log.i(TAG, "onPostRequest: " + new String(b));
        return new ByteArrayInputStream(b);
    }

    @Override
    public Map<String, Map<String, String>> handleResponse(final ClassicHttpResponse response) throws IOException {
        final int status = response.getCode();

        // The body is parsed the same way whatever the status; isErr only records whether it was
        // 2xx.
        try {
            InputStream response_is = onPostRequest(response);
            boolean isErr = true;
            Map<String, Map<String, String>> dataMap;
            if (status >= 200 && status < 300) {
                dataMap = JsonDataSetParseHandler.readJsonStream(response_is);
                isErr = false;
            } else {
                dataMap = JsonDataSetParseHandler.readJsonStream(response_is);
            }
            // Checks run in order: empty result, then error record, then status.
            if (dataMap.size() == 0) {
                throw new ESSException("Empty", new Exception("No matching record found in system"));
            }
            // For example a 404 with {"error":"NotFound","detail":"x"} throws ESSException
            // "NotFound" whose cause message is "Code 404\nx"; the same body under a 200 also
            // throws.
            if (dataMap.get("1") != null && dataMap.get("1").get("error") != null) {
                String error = dataMap.get("1").get("error");
                String detail = "Code " + status + "\n" + dataMap.get("1").get("detail");
                throw new ESSException(error, new Exception(detail));
            }
            // For example a 500 returning [{"a":"b"}] passes the earlier checks and throws " HTTP
            // Response : 500".
            if (isErr == true) {
                throw new ESSException(" HTTP Response : " + status);
            }

            return dataMap;

        } catch (HttpHostConnectException connectException) {
            throw new ESSException("Can not Reach Mobile Server", connectException);
        } catch (ConnectionRequestTimeoutException e) {
            throw new ESSException("Connection Timeout", e);
        }

    }


}
