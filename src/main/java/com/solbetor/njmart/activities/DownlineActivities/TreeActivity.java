/*
 * Shows one node of a member tree: a member and its left and right children, loaded from
 * GET_TREE_STRUCTURE. onCreate finds the views, wires taps on both child panels and loads the
 * signed-in user's node. Each tap calls getTreeStructureApi with that child's id, moving down one
 * level. The response handler writes leftUserId and rightUserId, and the click listeners read
 * them. Subclasses choose the tree through getTreeType, whose value is sent with every request.
 */
package com.solbetor.njmart.activities.DownlineActivities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solbetor.njmart.R;
import com.solbetor.njmart.listeners.VolleyCallback;
import com.solbetor.njmart.utils.Constants;
import com.solbetor.njmart.utils.DeviceResourceManager;
import com.solbetor.njmart.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Placement tree: a member with its left and right child; tapping a child loads that child's tree.
 * Subclasses change the tree through {@link #getTreeType()}.
 */
public class TreeActivity extends AppCompatActivity {
    /**
     * Built from getClass(), so a subclass logs under its own name, for example
     * DirectTreeActivity.
     */
    private String Tag = getClass().getSimpleName();
    private MaterialDialog materialDialog;
    DeviceResourceManager resourceManager;
    private String userId;
    /**
     * Start as "" so taps do nothing before the first successful load. Each "true" response
     * overwrites them, and other outcomes leave the previous values.
     */
    private String leftUserId = "", rightUserId = "";
    private NetworkUtils networkUtils;
    private TextView tvMsg, tvMemberId, tvMemberName, tvLeftId, tvLeftName, tvRightId, tvRightName;
    private LinearLayout llTree, llLeft, llRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a plain layout without data binding, so every view below is looked up by id.
        setContentView(R.layout.activity_tree);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resourceManager = new DeviceResourceManager(this);
        userId = resourceManager.getDataFromSharedPref("UserID", "");
        networkUtils = new NetworkUtils(getApplicationContext());

        tvMsg = (TextView) findViewById(R.id.tvMsg);
        llTree = (LinearLayout) findViewById(R.id.llTree);
        tvMemberId = (TextView) findViewById(R.id.tvMemberId);
        tvMemberName = (TextView) findViewById(R.id.tvMemberName);
        llLeft = (LinearLayout) findViewById(R.id.llLeft);
        tvLeftId = (TextView) findViewById(R.id.tvLeftId);
        tvLeftName = (TextView) findViewById(R.id.tvLeftName);
        llRight = (LinearLayout) findViewById(R.id.llRight);
        tvRightId = (TextView) findViewById(R.id.tvRightId);
        tvRightName = (TextView) findViewById(R.id.tvRightName);

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means no child is on that side, so the tap is ignored.
                if (!leftUserId.isEmpty()) {
                    getTreeStructureApi(leftUserId);
                }
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rightUserId.isEmpty()) {
                    getTreeStructureApi(rightUserId);
                }
            }
        });

        // The first load is the signed-in user's own node; "" is sent if no "UserID" is stored.
        getTreeStructureApi(userId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the whole screen rather than stepping back to the parent node; nothing here
        // keeps the path walked so far.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Sent as "TreeType"; subclasses override it, for example DirectTreeActivity returns "Direct".
     */
    protected String getTreeType() {
        return "Placement";
    }

    /**
     * Loads the node for memberId, which is the user's own id at start or a tapped child's id
     * afterwards.
     */
    public void getTreeStructureApi(String memberId) {
        // Each call replaces the stored dialog. cancelable(false) keeps it up until a callback
        // closes it.
        materialDialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .cancelable(false)
                .progress(true, 0).show();
        String endpoint = Constants.MethodName.GET_TREE_STRUCTURE;
        Log.e(Tag, "getTreeStructureApi: " + endpoint + "  " + "serviceCall");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", memberId);
            jsonObject.put("TreeType", getTreeType());
            Log.wtf(Tag, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkUtils.postDataVolley(endpoint, jsonObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Dismissed before parsing so it closes even when parsing throws.
                materialDialog.dismiss();
                Log.e(Tag, "getTreeStructureApi:: " + result);
                try {
                    JSONObject jsonObject1 = new JSONObject(result);

                    String status = jsonObject1.optString("Status");
                    // Only the exact string "true" counts; a missing "Status" gives "" and the
                    // message is shown.
                    if (status.equals("true")) {
                        JSONArray jsonArry = jsonObject1.getJSONArray("Data");
                        // Every entry overwrites the same ids and text views, so the last "Data"
                        // entry is the one displayed.
                        for (int k = 0; k < jsonArry.length(); k++) {
                            JSONObject treeObj = jsonArry.getJSONObject(k);
                            leftUserId = treeObj.optString("LeftUserId");
                            rightUserId = treeObj.optString("RightUserId");

                            tvMemberId.setText(treeObj.optString("UserId"));
                            tvMemberName.setText(treeObj.optString("Name"));
                            // A missing child id shows the word "Empty", and the click check above
                            // then ignores taps on that side.
                            tvLeftId.setText(leftUserId.isEmpty() ? "Empty" : leftUserId);
                            tvLeftName.setText(treeObj.optString("LeftName"));
                            tvRightId.setText(rightUserId.isEmpty() ? "Empty" : rightUserId);
                            tvRightName.setText(treeObj.optString("RightName"));
                        }
                        // Runs after the loop even when "Data" is empty, so the tree panel can
                        // show stale or blank values.
                        tvMsg.setVisibility(View.GONE);
                        llTree.setVisibility(View.VISIBLE);
                    } else {
                        // Any non-"true" status hides the tree and shows the message; the stored
                        // child ids stay unchanged.
                        tvMsg.setVisibility(View.VISIBLE);
                        llTree.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailureResponse(String result) {
                // Only logged; the previous node stays on screen and its child ids remain
                // tappable.
                materialDialog.dismiss();
                Log.e(Tag, "getTreeStructureApi:: " + result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field is null until the first request. Dismissing here keeps a dialog still open at
        // teardown from outliving the activity.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
