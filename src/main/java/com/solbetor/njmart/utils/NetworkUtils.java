/*
 * Sends string requests through one process-wide Volley queue, created on first use, with no
 * response cache and a URL rewriter applied to every request. postDataVolley sends a JSON body and
 * getDataVolley a plain GET. Both pass through send(), which turns off caching and sets a
 * 15-second timeout with no retries. Results come back through VolleyCallback: success with the
 * response text, failure with the error's string form.
 */
package com.solbetor.njmart.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.solbetor.njmart.listeners.VolleyCallback;

import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Sends the app's requests through one Volley queue. When the system property
 * {@code njmart.service} holds a base URL (e.g. {@code http://127.0.0.1:8765}), every request goes
 * to that base with its own path; otherwise URLs are used as written.
 */
public class NetworkUtils {

    /**
     * Static, so all NetworkUtils instances share one queue, built lazily by getRequestQueue.
     */
    private static RequestQueue requestQueue;

    public NetworkUtils(Context context) {
    }

    /**
     * synchronized, so two first calls cannot build two queues. The queue is started once here,
     * and Volley then delivers responses on the main thread.
     */
    private static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    // The rewriter runs for each request just before it is sent, so a change to
                    // the property takes effect on the next request, not only when the queue is
                    // created.
                    return serviceUrl(originalUrl);
                }
            })));
            requestQueue.start();
        }
        return requestQueue;
    }

    private static String serviceUrl(String url) {
        String base = System.getProperty("njmart.service");
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        return base + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network (getActiveNetworkInfo gives null) or when
        // it is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void postDataVolley(String url, final JSONObject body, final VolleyCallback callback) {
        send(new StringRequest(Request.Method.POST, url, listener(callback), errorListener(callback)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // getBody serializes body when Volley asks for it, not when this method runs. The
                // UTF-8 encoding matches the charset declared in getBodyContentType.
                return body.toString().getBytes(Charset.forName("UTF-8"));
            }
        });
    }

    public void getDataVolley(String url, VolleyCallback callback) {
        send(new StringRequest(Request.Method.GET, url, listener(callback), errorListener(callback)));
    }

    public void getDataVolley(String url, JSONObject body, VolleyCallback callback) {
        getDataVolley(url, callback);
    }

    private void send(StringRequest request) {
        // The queue already uses NoCache, and this flag also marks the request itself as not
        // cacheable.
        request.setShouldCache(false);
        // 15000 ms timeout with 0 retries, so a slow server produces a single failure after about
        // 15 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(request);
    }

    private static Response.Listener<String> listener(final VolleyCallback callback) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccessResponse(response);
            }
        };
    }

    private static Response.ErrorListener errorListener(final VolleyCallback callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf gives "null" for a null error and otherwise the error's toString.
                // That string is all onFailureResponse receives.
                callback.onFailureResponse(String.valueOf(error));
            }
        };
    }
}
