/*
 * Checks the model parsers, the form and widget value helpers, and the date formatters directly,
 * with no activity or service. The Robolectric runner supplies the Context needed to build real
 * EditText, RadioGroup and Spinner widgets. Most JSON inputs carry decoy keys set to x, so the
 * assertions show exactly which key spelling each parser reads.
 */
package com.solbetor.njmart.jobs;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.solbetor.njmart.model.AllotedPinModel;
import com.solbetor.njmart.model.PayoutStatementRepurchaseModel;
import com.solbetor.njmart.model.RewardModel;
import com.solbetor.njmart.model.SentmessageModel;
import com.solbetor.njmart.utils.DateFormatUtils;
import com.solbetor.njmart.utils.NjmartParsingUtils;
import com.solbetor.njmart.utils.StringUtils;
import com.sylevan.njmart.NjMartUtil.NjMartShopApiUtil;
import com.sylevan.njmart.model.CartItemModel;
import com.sylevan.njmart.model.MyOrderModel;
import com.sylevan.njmart.model.ProductModel;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void parsingKeySpellings() throws Exception {
        // The entry 7 is not an object and is skipped, leaving two models; sent messages take
        // their id from MSGID, while the inbox parser below takes it from ID.
        List<SentmessageModel> sent = NjmartParsingUtils.parseSentMessage(new JSONArray("[{'MSGID':'3','ID':'x','SentOn':'d1'}, 7, {'MSGID':'4'}]"));
        assertEquals(2, sent.size());
        assertEquals("3 d1 4", sent.get(0).getMessageId() + " " + sent.get(0).getMessageDate() + " " + sent.get(1).getMessageId());
        assertEquals("1", NjmartParsingUtils.parseInboxMessage(new JSONArray("[{'ID':'1','MSGID':'x'}]")).get(0).getMessageId());
        // Keys differing only in case are told apart: the reward parser reads Payoutno and
        // PayOutPeriod, not PayoutNo or PayoutPeriod.
        RewardModel reward = NjmartParsingUtils.parseRewardApi(new JSONArray("[{'Payoutno':'P1','PayoutNo':'x','PayOutPeriod':'Jan','PayoutPeriod':'x'}]")).get(0);
        assertEquals("P1 Jan", reward.getPayoutNo() + " " + reward.getPayoutPeriod());
        // The payout statement parser reads PayoutNo, carryfrd for carry forward, and right counts
        // under keys spelled Rigth.
        PayoutStatementRepurchaseModel payout = NjmartParsingUtils.parsePayoutStatementRepurchaseApi(new JSONArray(
                "[{'PayoutNo':'R1','Payoutno':'x','carryfrd':'5','CurrentRigthCount':'7','TotalRigthCount':'9'}]")).get(0);
        assertEquals("R1 5 7 9", payout.getPayoutNo() + " " + payout.getCarryForward() + " " + payout.getCurrentRightCount() + " " + payout.getTotalRightCount());
        // For allotted pins, getSrNo comes from ID, the serial from srno and the allotted date
        // from date1.
        AllotedPinModel pin = NjmartParsingUtils.parseAllotedPinDetailApi(new JSONArray("[{'ID':'1','srno':'100003','date1':'d2'}]")).get(0);
        assertEquals("1 100003 d2", pin.getSrNo() + " " + pin.getPinSerialNo() + " " + pin.getAllotedDate());
    }

    @Test
    public void shopParsers() throws Exception {
        // The string entry 'x' is skipped, so only the Soap product is parsed.
        List<ProductModel> products = NjMartShopApiUtil.parseProducts(new JSONArray("['x', {'ProductName':'Soap','Price':'10.00','MRP':'12.00'}]"));
        assertEquals(1, products.size());
        assertEquals("Soap 10.00 12.00", products.get(0).getProductName() + " " + products.get(0).getPrice() + " " + products.get(0).getMrp());
        CartItemModel line = NjMartShopApiUtil.parseCartItems(new JSONArray("[{'ProductName':'Soap','Quantity':'2','Price':'10.00','Amount':'20.00'}]")).get(0);
        assertEquals("2 10.00 20.00", line.getQuantity() + " " + line.getPrice() + " " + line.getAmount());
        MyOrderModel order = NjMartShopApiUtil.parseMyOrders(new JSONArray("[{'OrderId':'O1','OrderDate':'d','ItemCount':'3','Amount':'9.00','OrderStatus':'New'}]")).get(0);
        assertEquals("O1 d 3 9.00 New", order.getOrderId() + " " + order.getOrderDate() + " " + order.getItemCount() + " " + order.getAmount() + " " + order.getOrderStatus());
    }

    @Test
    public void formValues() {
        // A form is valid only when every value is non-null and not blank; empty, spaces-only and
        // null each fail.
        assertTrue(StringUtils.isValidForm("NJ1001", "pass"));
        assertFalse(StringUtils.isValidForm("NJ1001", ""));
        assertFalse(StringUtils.isValidForm("  ", "pass"));
        assertFalse(StringUtils.isValidForm("NJ1001", null));
        Context context = RuntimeEnvironment.getApplication();
        EditText text = new EditText(context);
        text.setText("  NJ1001 ");
        // The text is trimmed, so the surrounding spaces are dropped.
        assertEquals("NJ1001", StringUtils.getString(text));
        RadioGroup group = new RadioGroup(context);
        RadioButton mr = new RadioButton(context);
        mr.setId(1);
        mr.setText("Mr.");
        group.addView(mr);
        // With no button checked the value is "", and after checking id 1 it is that button's
        // text.
        assertEquals("", StringUtils.getString(context, group));
        group.check(1);
        assertEquals("Mr.", StringUtils.getString(context, group));
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{"Starter Pack", "Silver Pack"}));
        spinner.setSelection(1);
        assertEquals("Silver Pack", StringUtils.getString(spinner));
    }

    @Test
    public void dateFormats() {
        // The month is zero-based, so 0 is January and 9 is October; day and month are zero-padded
        // and joined by the given separator.
        assertEquals("05/01/2024", DateFormatUtils.format("/", 2024, 0, 5));
        assertEquals("25-10-2024", DateFormatUtils.format("-", 2024, 9, 25));
        // monthFormat puts the month first: (2024, 0, 9) gives 01/09/2024 and (2023, 11, 31) gives
        // 12/31/2023.
        assertEquals("01/09/2024", DateFormatUtils.monthFormat("/", 2024, 0, 9));
        assertEquals("12/31/2023", DateFormatUtils.monthFormat("/", 2023, 11, 31));
    }
}
