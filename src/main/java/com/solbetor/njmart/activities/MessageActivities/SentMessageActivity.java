/*
 * Lists the messages the user has sent and can open one message's text in a dialog. onCreate loads
 * the saved user id and at once calls getOutboxMessageApi. That method posts the id, parses each
 * Data entry's OutboxMessageDetails array with NjmartParsingUtils.parseSentMessage, and attaches a
 * SentMessageAdapter to the RecyclerView. When Status is not "true", tvMsg is shown and the list
 * hidden. getMessageDetailApi sends one MessageID and shows the returned text in an Ok dialog.
 * Every dialog either request opens is kept in the single materialDialog field, and onDestroy
 * dismisses it.
 */
package com.solbetor.njmart.activities.MessageActivities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.adapter.SentMessageAdapter;
import com.solbetor.njmart.databinding.ActivitySentMessageBinding;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.model.SentmessageModel;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SentMessageActivity extends AppCompatActivity {

    private String Tag = SentMessageActivity.class.getSimpleName();


    private NetworkUtils networkUtils;
    /**
     * One reference for all dialogs here. Opening any dialog replaces it, so dismiss calls reach
     * only the most recently opened one.
     */
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String userId;
    ActivitySentMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sent_message);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resourceManager = new DeviceResourceManager(this);
        // Falls back to "" when the preference is unset; that empty string is then posted as
        // UserId.
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());


        // Runs on every onCreate, so a recreated instance requests the sent list again.
        getOutboxMessageApi();

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }




    /**
     * Builds the sent-messages list. The spinner dialog is non-cancelable, and only the success or
     * failure callback closes it.
     */
    public void getOutboxMessageApi() {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        Log.e(Tag, "getOutboxMessageApi: https://shop-api.example/Services/Shop.svc/GetOutboxMessageDetails  serviceCall");

        JSONObject object = new JSONObject();
        try {
            // A failing put is only printed; the request then carries an empty JSON object.
            object.put("UserId", userId);
            Log.wtf(Tag,object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/GetOutboxMessageDetails", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e("getOutboxMessageApi", result);
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // A missing Status becomes "" via optString and falls into the else branch.
                    // Only "true" (string or boolean) builds the list.
                    String status = jsonResult.optString("Status");

                    if (status.equals("true")) {

                        // If Data is absent, getJSONArray throws to the catch, which prints the
                        // trace and changes no view.
                        JSONArray arrayData = jsonResult.getJSONArray("Data");
                        // A new layout manager and adapter are set per element, so only the last
                        // entry's messages remain in the list. With zero entries, the list and
                        // tvMsg stay as the layout left them.
                        for (int i = 0; i < arrayData.length(); i++) {
                            JSONObject object = arrayData.getJSONObject(i);

                            // An entry without OutboxMessageDetails throws here and stops
                            // processing at that entry.
                            JSONArray message = object.getJSONArray("OutboxMessageDetails");
                            List<SentmessageModel> sentMessageModels = NjmartParsingUtils.parseSentMessage(message);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SentMessageActivity.this);
                            binding.itemsRecyclerView.setLayoutManager(linearLayoutManager);
                            SentMessageAdapter adapter = new SentMessageAdapter(SentMessageActivity.this, sentMessageModels);
                            binding.itemsRecyclerView.setAdapter(adapter);
                        }


                    } else {

                        // tvMsg becomes visible only on this path; what shows before the reply
                        // depends on the layout's defaults.
                        binding.tvMsg.setVisibility(View.VISIBLE);
                        binding.itemsRecyclerView.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String message) {
                // The error is only logged; the layout keeps its initial state.
                materialDialog.dismiss();
                Log.e("getOutboxMessageApi", message);
            }
        });
    }


    /**
     * Looks up one message's text by id, posting it as MessageID. On Status "true", each Data
     * entry's Message opens its own Ok dialog; otherwise the top-level Message is displayed.
     */
    public void getMessageDetailApi(String messageid) {
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0)
                .show();

        JSONObject object = new JSONObject();
        try {
            // Passing a null id to put drops the key instead of throwing, so the request goes out
            // without MessageID.
            object.put("MessageID", messageid);
            Log.e(Tag, "getMessageDetailApi: " + object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(Tag, "getMessageDetailApi: https://shop-api.example/Services/Shop.svc/GetMessageContents  serviceCall");
        networkUtils.postDataVolley("https://shop-api.example/Services/Shop.svc/GetMessageContents", object, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                materialDialog.dismiss();
                Log.e(Tag, "getMessageDetailApi:: " + result);

                try {
                    JSONObject jsonResult = new JSONObject(result);
                    String status = jsonResult.optString("Status");
                    // Server status text, shown only when Status is not "true"; the content itself
                    // is read per Data entry.
                    String message = jsonResult.optString("Message");
                    if (status.equals("true")) {

                        JSONArray arrayData = jsonResult.getJSONArray("Data");
                        for (int i = 0; i < arrayData.length(); i++) {

                            JSONObject object = arrayData.getJSONObject(i);

                            String messages = object.optString("Message");

                            // Reassigns materialDialog, so tapping Ok dismisses the dialog the
                            // field references at that moment.
                            materialDialog = new MaterialDialog.Builder(SentMessageActivity.this)
                                    .content(messages)
                                    .positiveText("Ok")
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();

                                        }
                                    })
                                    .show();
                        }

                    } else {

                        materialDialog = new MaterialDialog.Builder(SentMessageActivity.this)
                                .content(message)
                                .positiveText("Ok")
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                    }
                                })
                                .show();

                    }

                } catch (JSONException e) {
                    // Malformed JSON or a missing Data array stops here; after the spinner closed,
                    // the user sees nothing further.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String message) {
                // Logged only; no dialog follows the dismissed spinner.
                materialDialog.dismiss();
                Log.e(Tag, "getMessageDetailApi: " + message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stays null until the first request. Dismissing a dialog still on screen before
        // super.onDestroy stops it outliving the activity.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
