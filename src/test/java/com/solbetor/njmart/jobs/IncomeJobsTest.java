/*
 * Checks the income, payout, document and reward screens. Most list cases go through list, which
 * signs in as NJ1001, opens the screen and waits until its list holds an exact item count with
 * rows laid out. The document screens instead wait for a name to appear before reading the whole
 * screen's texts. The repurchase case follows a row tap into the statement screen by opening it
 * with the very intent the tap produced.
 */
package com.solbetor.njmart.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solbetor.njmart.JobTest;
import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.AccountActivities.AchieverClubBonusActivity;
import com.solbetor.njmart.activities.AccountActivities.BineryIncentiveActivity;
import com.solbetor.njmart.activities.AccountActivities.PayoutStatementRepurchaseActivity;
import com.solbetor.njmart.activities.AccountActivities.RepurchaseBineryIncentiveActivity;
import com.solbetor.njmart.activities.Documents.ReceiptActivity;
import com.solbetor.njmart.activities.Documents.WelcomeLetterActivity;
import com.solbetor.njmart.activities.RewardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IncomeJobsTest extends JobTest {

    @Test
    public void binaryIncentives() {
        String rows = texts(list(BineryIncentiveActivity.class, 2));
        // The figures add up: 2000.00 + 200.00 + 0.00 = 2200.00 commission, and 2200.00 − 110.00
        // TDS − 90.00 service charge = 2000.00 paid.
        assertTrue(rows, rows.startsWith("Payout No:\nP001\nPayout Period:\n01/01/2024 - 31/01/2024\nBinary Incentive:\n2000.00\n"
                + "Leadership Income:\n200.00\nRepurchase:\n0.00\nTotal Commission:\n2200.00\nTDS:\n110.00\n"
                + "Service Charge:\n90.00\nAmount Paid:\n2000.00\nCarry Forward:\n1 L\n"));
    }

    @Test
    public void repurchaseBinaryIncentives() {
        RecyclerView rows = list(RepurchaseBineryIncentiveActivity.class, 2);
        assertTrue(texts(rows), texts(rows).startsWith("Payout No:\nR001\nPayout Period:\n01/02/2024 - 29/02/2024\n"
                + "Binary Incentive:\n1400.00\n"));
        rows.getChildAt(0).performClick();
        // The list's context is cast to its hosting activity in order to read the intent that the
        // row click started.
        Intent next = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(PayoutStatementRepurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R001", next.getStringExtra("payoutNo"));
        // Opening with next hands the payoutNo extra R001 on to the statement screen.
        RecyclerView statement = open(PayoutStatementRepurchaseActivity.class, next).findViewById(R.id.items_recyclerView);
        waitFor(() -> statement.getChildCount() == 1);
        String texts = texts(statement);
        assertTrue(texts, texts.contains("Payout No:\nR001\nPayout Period:\n01/02/2024 - 29/02/2024\nPayout Date:\n20/02/2024\n"
                + "Distributor Code:\nNJ1001\nDistributor Name:\nRavi Kumar Sharma\n"));
        assertTrue(texts, texts.contains("Total Left Count:\n700\nTotal Right Count:\n900\nCarry Forward:\n200 BV\n"));
        // Here 1650.00 − 82.50 − 67.50 = 1500.00, with TDS at 5% of 1650.00, the same rate as
        // 110.00 on 2200.00 in the binary case.
        assertTrue(texts, texts.endsWith("Product Voucher:\n100.00\nTotal Commission:\n1650.00\nTDS:\n82.50\nService Charge:\n67.50\n"
                + "Dues:\n0.00\nDues Adjusted:\n0.00\nAmount Paid:\n1500.00\n"));
    }

    @Test
    public void achieverClubBonus() {
        String rows = texts(list(AchieverClubBonusActivity.class, 2));
        // Here 5000.00 − 250.00 − 100.00 = 4650.00 paid.
        assertTrue(rows, rows.startsWith("Payout No:\nA001\nName:\nRavi Kumar Sharma\nIncome:\n5000.00\nTDS:\n250.00\n"
                + "Service Charge:\n100.00\nAmount Paid:\n4650.00\nBank Name:\nState Bank of India\nBranch Name:\nAndheri East\n"
                + "Account No:\n30012345678\nIFSC Code:\nSBIN0001234\nPAN No:\nABCPS1234K\n"));
    }

    @Test
    public void welcomeLetter() {
        signIn("NJ1002");
        Activity letter = open(WelcomeLetterActivity.class);
        // The name arrives from the service, so it is awaited before the screen's texts are read.
        waitForText(letter.getWindow().getDecorView(), "Sunita Verma");
        String texts = screen(letter);
        // The two spaces after Dear are part of the expected prefix, so any spacing change in the
        // letter fails this check.
        assertTrue(texts, texts.startsWith("Welcome Letter\nDear  NJ1002\n"));
        assertTrue(texts, texts.contains("Member ID:\nNJ1002\nMember Name:\nSunita Verma\nAddress:\n45 Park Street\n"
                + "Sponsor ID:\nNJ1001\nSponsor Name:\nRavi Kumar Sharma\nSide:\nL\nPlaced Below:\nNJ1001\n"));
    }

    @Test
    public void receipt() {
        signIn("NJ1001");
        Activity receipt = open(ReceiptActivity.class);
        waitForText(receipt.getWindow().getDecorView(), "Ravi Kumar Sharma");
        assertTrue(screen(receipt), screen(receipt).startsWith("Receipt\nMember ID:\nNJ1001\nInvoice No:\nINV1001\n"
                + "Name:\nRavi Kumar Sharma\nAddress:\n12 MG Road, Andheri East\nMobile No:\n9820011001\n"
                + "Joining Amount:\n1000.00\nJoining Date:\n01/01/2024\n"));
    }

    @Test
    public void reward() {
        // This is an exact match, so both payouts and every field must be present, and nothing
        // more.
        assertEquals("Payout No:\nP001\nPayout Period:\n01/01/2024 - 31/01/2024\nAward Income:\n1000.00\nBinary Income:\n2000.00\n"
                + "Left BV:\n500\nRight BV:\n400\nPayout No:\nP002\nPayout Period:\n01/02/2024 - 29/02/2024\n"
                + "Award Income:\n500.00\nBinary Income:\n800.00\nLeft BV:\n300\nRight BV:\n350\n", texts(list(RewardActivity.class, 2)));
    }

    @Test
    public void listWithoutRowsShowsMessage() {
        signIn("NJ1004");
        Activity reward = open(RewardActivity.class);
        waitForText(reward.getWindow().getDecorView(), "No record found");
        // With no rows, the list is hidden entirely rather than left empty and visible.
        assertEquals(View.GONE, reward.findViewById(R.id.items_recyclerView).getVisibility());
    }

    /**
     * Always signs in as NJ1001. The adapter check comes first so that getItemCount never runs
     * before an adapter is set.
     */
    private RecyclerView list(Class<? extends Activity> screen, int count) {
        signIn("NJ1001");
        RecyclerView list = open(screen).findViewById(R.id.items_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }
}
