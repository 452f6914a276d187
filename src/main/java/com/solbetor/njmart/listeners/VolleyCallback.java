package com.solbetor.njmart.listeners;

/**
 * Receives the outcome of a request sent through NetworkUtils, on the main thread.
 */
public interface VolleyCallback {

    void onSuccessResponse(String result);

    void onFailureResponse(String result);
}
