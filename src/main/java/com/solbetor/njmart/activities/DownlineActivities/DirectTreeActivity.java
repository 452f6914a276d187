package com.solbetor.njmart.activities.DownlineActivities;

/**
 * The tree of directly sponsored members, shown like {@link TreeActivity}.
 */
public class DirectTreeActivity extends TreeActivity {

    @Override
    protected String getTreeType() {
        return "Direct";
    }
}
