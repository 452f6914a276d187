/*
 * Checks the downline screens as member NJ1001. Four list screens are compared against expected
 * texts through rows, which signs in, opens the screen and waits until its list holds an exact
 * item count. Two tree screens go through tapRight, which waits for the first tree to load before
 * tapping the right slot, so the tap lands on loaded content, and then returns the redrawn tree.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.DownlineActivities.BussinessCountActivity;
import com.solbetor.njmart.activities.DownlineActivities.DirectTreeActivity;
import com.solbetor.njmart.activities.DownlineActivities.DirectsActivity;
import com.solbetor.njmart.activities.DownlineActivities.GeneologyActivity;
import com.solbetor.njmart.activities.DownlineActivities.HeadCountActivity;
import com.solbetor.njmart.activities.DownlineActivities.TreeActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DownlineJobsTest extends JobTest {

    @Test
    public void genealogy() {
        // Only the first row and the start of the second are compared, as a prefix of the four
        // rows' texts.
        String rows = rows(GeneologyActivity.class, 4);
        assertTrue(rows, rows.startsWith("Sr No:\n1\nMember ID:\nNJ1002\nName:\nSunita Verma\nSponsor ID:\nNJ1001\n"
                + "Introducer ID:\nNJ1001\nJoining Date:\n15/01/2024\nSr No:\n2\nMember ID:\nNJ1003\nName:\nAmit Singh\n"));
    }

    @Test
    public void treeStructure() {
        String tree = tapRight(TreeActivity.class);
        assertTrue(tree, tree.contains("ID:\nNJ1003\nName:\nAmit Singh\nLeft\nID:\nEmpty\n"));
        assertTrue(tree, tree.contains("Right\nID:\nNJ1005\nName:\nDeepak Rao\n"));
    }

    @Test
    public void directs() {
        String rows = rows(DirectsActivity.class, 3);
        assertTrue(rows, rows.startsWith("Sr No:\n1\nMember ID:\nNJ1002\nName:\nSunita Verma\nSponsor ID:\nNJ1001\n"
                + "Upline ID:\nNJ1001\nSide:\nL\nJoining Date:\n15/01/2024\nSr No:\n2\n"));
    }

    @Test
    public void headCountDetails() {
        String rows = rows(HeadCountActivity.class, 4);
        assertTrue(rows, rows.startsWith("Sr No:\n1\nDate:\n15/01/2024\nLeft Count:\n1\nRight Count:\n0\n"
                + "Sr No:\n2\nDate:\n20/01/2024\nLeft Count:\n0\nRight Count:\n1\n"));
    }

    @Test
    public void businessCountDetails() {
        // Uses the same day/month/year pattern the screen shows, since the second row must carry
        // the current date.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // This is assertEquals, not a prefix check, so any extra row or field fails.
        assertEquals("Sr No:\n1\nDate:\n20/01/2024\nLeft Count:\n1\nRight Count:\n0\n"
                + "Sr No:\n2\nDate:\n" + today + "\nLeft Count:\n0\nRight Count:\n1\n",
                rows(BussinessCountActivity.class, 2));
    }

    @Test
    public void directTree() {
        String tree = tapRight(DirectTreeActivity.class);
        assertTrue(tree, tree.contains("ID:\nNJ1003\nName:\nAmit Singh\nLeft\nID:\nEmpty\nName:\nRight\nID:\nEmpty\n"));
        // Unlike treeStructure, the same tap here leaves both of NJ1003's slots empty, and NJ1005
        // must appear nowhere on the screen.
        assertFalse(tree, tree.contains("NJ1005"));
    }

    private String rows(Class<? extends Activity> screen, int count) {
        signIn("NJ1001");
        RecyclerView list = open(screen).findViewById(R.id.items_recyclerView);
        // The null check comes first, so getItemCount never runs before the adapter is attached.
        // getChildCount > 0 ensures rows are laid out before their texts are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return texts(list);
    }

    /** The tree of NJ1001 (its children NJ1002 left, NJ1003 right), then the right child's tree. */
    private String tapRight(Class<? extends TreeActivity> screen) {
        signIn("NJ1001");
        TreeActivity tree = open(screen);
        waitFor(() -> screen(tree).contains("ID:\nNJ1001\nName:\nRavi Kumar Sharma\nLeft\nID:\nNJ1002\nName:\nSunita Verma\n"
                + "Right\nID:\nNJ1003\nName:\nAmit Singh\n"));
        tree.findViewById(R.id.llRight).performClick();
        // The left child's name appears only in NJ1001's left slot, so its disappearing shows the
        // view has redrawn around NJ1003.
        waitFor(() -> !screen(tree).contains("Sunita Verma"));
        return screen(tree);
    }
}
