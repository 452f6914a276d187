/*
 * Drives the member message screens as signed-in user NJ1001: composing with validation, reaching
 * the inbox through the home drawer, and listing sent messages after a fresh send. Each test opens
 * an activity, acts on its generated view binding, and polls with waitFor until rows, toasts or
 * dialogs appear, because the lists fill only after the activity starts. Expected row texts are
 * each row's labels and values joined by newlines, so their order follows the row layout.
 */
package com.solbetor.njmart.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.activities.HomeActivities.HomeActivity;
import com.solbetor.njmart.activities.MessageActivities.ComposeActivity;
import com.solbetor.njmart.activities.MessageActivities.InboxActivity;
import com.solbetor.njmart.activities.MessageActivities.SentMessageActivity;
import com.solbetor.njmart.databinding.ActivityComposeBinding;
import com.solbetor.njmart.databinding.ActivityInboxBinding;
import com.solbetor.njmart.databinding.ActivitySentMessageBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageJobsTest extends JobTest {

    @Test
    public void composeMessage() {
        signIn("NJ1001");
        ActivityComposeBinding binding = binding(open(ComposeActivity.class));
        assertEquals("NJ1001", binding.etFrom.getText().toString());
        // With subject and message still empty, send must stop at the validation toast.
        binding.btnSend.performClick();
        assertEquals("Please fill all details.", waitForToast());
        send(binding, "Pin request", "Please allot two pins.");
        waitForDialog("Message sent successfully");
    }

    @Test
    public void inbox() {
        signIn("NJ1001");
        HomeActivity home = open(HomeActivity.class);
        RecyclerView drawer = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // "Inbox" is shown only after "Messages" is expanded, so the two are clicked in this
        // order, and each is waited for because drawer rows appear only after layout.
        for (String item : new String[]{"Messages", "Inbox"}) {
            waitFor(() -> row(drawer, item) != null);
            row(drawer, item).performClick();
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InboxActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView rows = ((ActivityInboxBinding) binding(open(InboxActivity.class, next))).itemsRecyclerView;
        // The inbox holds two messages, newest first: the payout notice leads and the welcome
        // message dated 02/01/2024 ends the text.
        waitFor(() -> rows.getChildCount() == 2);
        String texts = texts(rows);
        assertTrue(texts, texts.startsWith("Subject:\nPayout released\n")
                && texts.endsWith("Subject:\nWelcome to the business\nReceived On:\n02/01/2024\n"));
        // Tapping a row opens a dialog with the full message body, here the payout notice.
        rows.getChildAt(0).performClick();
        waitForDialog("Your binary payout P002 of 750.00 has been credited to your e-wallet.");
    }

    @Test
    public void sentMessages() {
        signIn("NJ1001");
        send(binding(open(ComposeActivity.class)), "Pin request", "Please allot two pins.");
        waitForDialog("Message sent successfully");
        RecyclerView rows = ((ActivitySentMessageBinding) binding(open(SentMessageActivity.class))).itemsRecyclerView;
        // Two rows: the message just sent, dated today, ahead of the existing one from 05/01/2024.
        waitFor(() -> rows.getChildCount() == 2);
        // Built at run time in the row's dd/MM/yyyy form, so the expected text matches whatever
        // day the test runs.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("Subject:\nPin request\nSent On:\n" + today + "\nSubject:\nBank details query\nSent On:\n05/01/2024\n", texts(rows));
        rows.getChildAt(0).performClick();
        waitForDialog("Please allot two pins.");
    }

    private static void send(ActivityComposeBinding binding, String subject, String message) {
        binding.etSubject.setText(subject);
        binding.etMessage.setText(message);
        binding.btnSend.performClick();
    }

    /**
     * Returns the first attached child that has text as one whole line, or null if there is none;
     * a row reading "Inbox items" does not match "Inbox". Only attached children are searched,
     * which is why callers wait until the result is non-null before clicking.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Arrays.asList(texts(list.getChildAt(i)).split("\n")).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
