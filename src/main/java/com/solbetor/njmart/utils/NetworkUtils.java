package com.solbetor.njmart.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.solbetor.njmart.listeners.VolleyCallback;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Sends the app's requests through one Volley queue. When the system property
 * {@code njmart.service} holds a base URL (e.g. {@code http://127.0.0.1:8765}), every request goes
 * to that base with its own path; otherwise URLs are used as written.
 */
public class NetworkUtils {

    private static final String SERVICE_PROPERTY = "njmart.service";
    private static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";
    private static final int TIMEOUT_MS = 15000;
    private static RequestQueue requestQueue;

    private Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    return serviceUrl(originalUrl);
                }
            })));
            requestQueue.start();
        }
        return requestQueue;
    }

    private static String serviceUrl(String url) {
        String base = System.getProperty(SERVICE_PROPERTY);
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int schemeEnd = url.indexOf("://");
        int pathStart = url.indexOf('/', schemeEnd < 0 ? 0 : schemeEnd + 3);
        return pathStart < 0 ? base + "/" : base + url.substring(pathStart);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void postDataVolley(String url, final JSONObject body, final VolleyCallback callback) {
        StringRequest request = new TextRequest(Request.Method.POST, url, callback) {
            @Override
            public String getBodyContentType() {
                return JSON_CONTENT_TYPE;
            }

            @Override
            public byte[] getBody() {
                String text = body == null ? "{}" : body.toString();
                try {
                    return text.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    return text.getBytes();
                }
            }
        };
        send(request);
    }

    public void getDataVolley(String url, VolleyCallback callback) {
        send(new TextRequest(Request.Method.GET, url, callback));
    }

    public void getDataVolley(String url, JSONObject body, VolleyCallback callback) {
        getDataVolley(url, callback);
    }

    private void send(StringRequest request) {
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue(context).add(request);
    }

    private static String errorText(VolleyError error) {
        if (error == null) {
            return "Request failed";
        }
        if (error.networkResponse != null) {
            String body = "";
            if (error.networkResponse.data != null) {
                body = new String(error.networkResponse.data, Charset.forName("UTF-8"));
            }
            return "HTTP " + error.networkResponse.statusCode + (TextUtils.isEmpty(body) ? "" : ": " + body);
        }
        if (!TextUtils.isEmpty(error.getMessage())) {
            return error.getMessage();
        }
        return error.getClass().getSimpleName();
    }

    /**
     * A request whose response body is read as UTF-8 text unless the response names a charset.
     */
    private static class TextRequest extends StringRequest {

        TextRequest(int method, String url, final VolleyCallback callback) {
            super(method, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    callback.onSuccessResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onFailureResponse(errorText(error));
                }
            });
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            String text;
            try {
                text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                text = new String(response.data);
            }
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        }
    }
}
