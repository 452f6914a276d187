/*
 * Turns Android data binding's lookups into this app's binding objects using three tables that
 * must stay in step. A static SparseIntArray maps each R.layout resource id to a local code from 1
 * to 80. getDataBinder switches on that code, checks the root view's tag against the one expected
 * string of the form "layout/<name>_0", and builds the matching binding class. getLayoutId works
 * the other way, from a tag string back to the resource id, while convertBrIdToString names
 * binding variables by number. The two nested holder classes are filled once, the first time each
 * is read, and after that every table is only read.
 */
package com.solbetor.njmart;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbetor.njmart.databinding.ActivityAccountSummaryBindingImpl;
import com.solbetor.njmart.databinding.ActivityAchieverClubBonusBindingImpl;
import com.solbetor.njmart.databinding.ActivityAllotedPinDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityBineryIncentiveBindingImpl;
import com.solbetor.njmart.databinding.ActivityBussinessCountBindingImpl;
import com.solbetor.njmart.databinding.ActivityBussinessCountDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityBvcountBindingImpl;
import com.solbetor.njmart.databinding.ActivityBvcountDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityChangePasswordBindingImpl;
import com.solbetor.njmart.databinding.ActivityCheckOutBindingImpl;
import com.solbetor.njmart.databinding.ActivityComposeBindingImpl;
import com.solbetor.njmart.databinding.ActivityDashboardBindingImpl;
import com.solbetor.njmart.databinding.ActivityDirectsBindingImpl;
import com.solbetor.njmart.databinding.ActivityEditBankDetailsBindingImpl;
import com.solbetor.njmart.databinding.ActivityEditProfileBindingImpl;
import com.solbetor.njmart.databinding.ActivityEwalletLoginBindingImpl;
import com.solbetor.njmart.databinding.ActivityFirstPurchaseDetailsBindingImpl;
import com.solbetor.njmart.databinding.ActivityFirstPurchaseViewDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityForgetPasswordBindingImpl;
import com.solbetor.njmart.databinding.ActivityFundTransferBindingImpl;
import com.solbetor.njmart.databinding.ActivityGeneologyBindingImpl;
import com.solbetor.njmart.databinding.ActivityGeneologyListBindingImpl;
import com.solbetor.njmart.databinding.ActivityHeadCountBindingImpl;
import com.solbetor.njmart.databinding.ActivityHeadCountDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityHomeBindingImpl;
import com.solbetor.njmart.databinding.ActivityInboxBindingImpl;
import com.solbetor.njmart.databinding.ActivityLoginBindingImpl;
import com.solbetor.njmart.databinding.ActivityLoginOrRegisterBindingImpl;
import com.solbetor.njmart.databinding.ActivityMakeFirstPurchaseBindingImpl;
import com.solbetor.njmart.databinding.ActivityMemberStatisticsBindingImpl;
import com.solbetor.njmart.databinding.ActivityMyOrderViewDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityPayoutStatementBindingImpl;
import com.solbetor.njmart.databinding.ActivityReceiptBindingImpl;
import com.solbetor.njmart.databinding.ActivityRegisterShoppeeBindingImpl;
import com.solbetor.njmart.databinding.ActivityRegistrationBindingImpl;
import com.solbetor.njmart.databinding.ActivityRepurchaseBindingImpl;
import com.solbetor.njmart.databinding.ActivityRepurchaseBineryIncentiveBindingImpl;
import com.solbetor.njmart.databinding.ActivityRepurchaseDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityRewardBindingImpl;
import com.solbetor.njmart.databinding.ActivitySelectedDrawerItemBindingImpl;
import com.solbetor.njmart.databinding.ActivitySendPinRequestBindingImpl;
import com.solbetor.njmart.databinding.ActivitySentMessageBindingImpl;
import com.solbetor.njmart.databinding.ActivityShoppeeLoginBindingImpl;
import com.solbetor.njmart.databinding.ActivitySplashBindingImpl;
import com.solbetor.njmart.databinding.ActivityViewAllotedPinBindingImpl;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinBindingImpl;
import com.solbetor.njmart.databinding.ActivityViewRequestedPinDetailBindingImpl;
import com.solbetor.njmart.databinding.ActivityWelcomeLetterBindingImpl;
import com.solbetor.njmart.databinding.ActivityWithdrawRequestBindingImpl;
import com.solbetor.njmart.databinding.ActivityWithdrawalRequestDetailBindingImpl;
import com.solbetor.njmart.databinding.CustomTabTitleBindingImpl;
import com.solbetor.njmart.databinding.DashboardDrawerHeaderBindingImpl;
import com.solbetor.njmart.databinding.DialogAccountsummaryDetailBindingImpl;
import com.solbetor.njmart.databinding.FragmentAddressBindingImpl;
import com.solbetor.njmart.databinding.FragmentPaymentBindingImpl;
import com.solbetor.njmart.databinding.ItemAccountsummaryBindingImpl;
import com.solbetor.njmart.databinding.ItemAchieverClubBindingImpl;
import com.solbetor.njmart.databinding.ItemAllotedPinBindingImpl;
import com.solbetor.njmart.databinding.ItemBineryincentivesBindingImpl;
import com.solbetor.njmart.databinding.ItemBineryincentivesRepurchaseBindingImpl;
import com.solbetor.njmart.databinding.ItemBussinessCountBindingImpl;
import com.solbetor.njmart.databinding.ItemBvCountBindingImpl;
import com.solbetor.njmart.databinding.ItemDirectsBindingImpl;
import com.solbetor.njmart.databinding.ItemFirstPurchaseOldBindingImpl;
import com.solbetor.njmart.databinding.ItemFirstPurchaseViewDetailBindingImpl;
import com.solbetor.njmart.databinding.ItemGeneologyListBindingImpl;
import com.solbetor.njmart.databinding.ItemHeadCountBindingImpl;
import com.solbetor.njmart.databinding.ItemInboxMessageBindingImpl;
import com.solbetor.njmart.databinding.ItemMakeFirstPurchaseDetailBindingImpl;
import com.solbetor.njmart.databinding.ItemMyorderBindingImpl;
import com.solbetor.njmart.databinding.ItemOutboxMessageBindingImpl;
import com.solbetor.njmart.databinding.ItemPayoutstatementBindingImpl;
import com.solbetor.njmart.databinding.ItemPayoutstatementRepurchaseBindingImpl;
import com.solbetor.njmart.databinding.ItemRepurchaseBindingImpl;
import com.solbetor.njmart.databinding.ItemRepurchaseDetailBindingImpl;
import com.solbetor.njmart.databinding.ItemRequestedPinBindingImpl;
import com.solbetor.njmart.databinding.ItemRewardBindingImpl;
import com.solbetor.njmart.databinding.ItemWithdrawDetailBindingImpl;
import com.solbetor.njmart.databinding.ItemWomenFashionAccessoriesBindingImpl;
import com.solbetor.njmart.databinding.ShoppeeAppToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method reads only the static tables, and any two instances give
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and not 0. SparseIntArray.get returns 0 for a key it doesn't hold, and
   * getDataBinder reads 0 as "not one of mine", so a layout given code 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSUMMARY = 1;

  /**
   * Each code has to be a distinct compile-time constant because it is used as a case label in
   * getDataBinder. Two equal values, or a missing final, would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYACHIEVERCLUBBONUS = 2;

  private static final int LAYOUT_ACTIVITYALLOTEDPINDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBINERYINCENTIVE = 4;

  private static final int LAYOUT_ACTIVITYBUSSINESSCOUNT = 5;

  private static final int LAYOUT_ACTIVITYBUSSINESSCOUNTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBVCOUNT = 7;

  /**
   * activity_bvcount (7) and activity_bvcount_detail (8) have tags that share a prefix. They still
   * can't be confused, because each case compares the whole tag string with equals and not with
   * startsWith.
   */
  private static final int LAYOUT_ACTIVITYBVCOUNTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 10;

  private static final int LAYOUT_ACTIVITYCOMPOSE = 11;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 12;

  private static final int LAYOUT_ACTIVITYDIRECTS = 13;

  private static final int LAYOUT_ACTIVITYEDITBANKDETAILS = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYEWALLETLOGIN = 16;

  /**
   * Codes 17 and 18 name two layouts whose names differ only after "first_purchase_". Each case
   * has its own full tag string, so a view carrying one tag throws if it is passed to the other
   * case.
   */
  private static final int LAYOUT_ACTIVITYFIRSTPURCHASEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYFIRSTPURCHASEVIEWDETAIL = 18;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFUNDTRANSFER = 20;

  private static final int LAYOUT_ACTIVITYGENEOLOGY = 21;

  private static final int LAYOUT_ACTIVITYGENEOLOGYLIST = 22;

  private static final int LAYOUT_ACTIVITYHEADCOUNT = 23;

  private static final int LAYOUT_ACTIVITYHEADCOUNTDETAIL = 24;

  /**
   * Code 25 is the value traced in the activity_home example beside the static block and the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYINBOX = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINORREGISTER = 28;

  private static final int LAYOUT_ACTIVITYMAKEFIRSTPURCHASE = 29;

  private static final int LAYOUT_ACTIVITYMEMBERSTATISTICS = 30;

  private static final int LAYOUT_ACTIVITYMYORDERVIEWDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPAYOUTSTATEMENT = 32;

  private static final int LAYOUT_ACTIVITYRECEIPT = 33;

  private static final int LAYOUT_ACTIVITYREGISTERSHOPPEE = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 35;

  private static final int LAYOUT_ACTIVITYREPURCHASE = 36;

  private static final int LAYOUT_ACTIVITYREPURCHASEBINERYINCENTIVE = 37;

  private static final int LAYOUT_ACTIVITYREPURCHASEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYREWARD = 39;

  private static final int LAYOUT_ACTIVITYSELECTEDDRAWERITEM = 40;

  private static final int LAYOUT_ACTIVITYSENDPINREQUEST = 41;

  private static final int LAYOUT_ACTIVITYSENTMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYSHOPPEELOGIN = 43;

  /**
   * Code 44 is used in the full activity_splash trace inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYVIEWALLOTEDPIN = 45;

  private static final int LAYOUT_ACTIVITYVIEWREQUESTEDPIN = 46;

  private static final int LAYOUT_ACTIVITYVIEWREQUESTEDPINDETAIL = 47;

  private static final int LAYOUT_ACTIVITYWELCOMELETTER = 48;

  /**
   * Codes 49 and 50 are for layouts spelled "withdraw_request" and "withdrawal_request_detail".
   * Each tag string in the switch and in InnerLayoutIdLookup must use its own layout's exact
   * spelling, or the equals check fails.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWREQUEST = 49;

  private static final int LAYOUT_ACTIVITYWITHDRAWALREQUESTDETAIL = 50;

  /**
   * Codes 51 to 55 cover the layouts whose names begin with custom_, dashboard_, dialog_ and
   * fragment_ rather than activity_. They go through the same null-tag and exact-tag checks as
   * every other code.
   */
  private static final int LAYOUT_CUSTOMTABTITLE = 51;

  private static final int LAYOUT_DASHBOARDDRAWERHEADER = 52;

  private static final int LAYOUT_DIALOGACCOUNTSUMMARYDETAIL = 53;

  private static final int LAYOUT_FRAGMENTADDRESS = 54;

  private static final int LAYOUT_FRAGMENTPAYMENT = 55;

  /**
   * Codes 56 to 79 belong to the item_ layouts. Like the others, each one builds a new binding
   * object on every call, and nothing is cached between calls.
   */
  private static final int LAYOUT_ITEMACCOUNTSUMMARY = 56;

  private static final int LAYOUT_ITEMACHIEVERCLUB = 57;

  private static final int LAYOUT_ITEMALLOTEDPIN = 58;

  /**
   * Codes 59 and 60 show the prefix case: "layout/item_bineryincentives_0" can never satisfy the
   * case for item_bineryincentives_repurchase, because the strings are compared in full.
   */
  private static final int LAYOUT_ITEMBINERYINCENTIVES = 59;

  private static final int LAYOUT_ITEMBINERYINCENTIVESREPURCHASE = 60;

  private static final int LAYOUT_ITEMBUSSINESSCOUNT = 61;

  private static final int LAYOUT_ITEMBVCOUNT = 62;

  private static final int LAYOUT_ITEMDIRECTS = 63;

  private static final int LAYOUT_ITEMFIRSTPURCHASEOLD = 64;

  private static final int LAYOUT_ITEMFIRSTPURCHASEVIEWDETAIL = 65;

  private static final int LAYOUT_ITEMGENEOLOGYLIST = 66;

  private static final int LAYOUT_ITEMHEADCOUNT = 67;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 68;

  private static final int LAYOUT_ITEMMAKEFIRSTPURCHASEDETAIL = 69;

  private static final int LAYOUT_ITEMMYORDER = 70;

  private static final int LAYOUT_ITEMOUTBOXMESSAGE = 71;

  private static final int LAYOUT_ITEMPAYOUTSTATEMENT = 72;

  private static final int LAYOUT_ITEMPAYOUTSTATEMENTREPURCHASE = 73;

  private static final int LAYOUT_ITEMREPURCHASE = 74;

  private static final int LAYOUT_ITEMREPURCHASEDETAIL = 75;

  private static final int LAYOUT_ITEMREQUESTEDPIN = 76;

  private static final int LAYOUT_ITEMREWARD = 77;

  private static final int LAYOUT_ITEMWITHDRAWDETAIL = 78;

  private static final int LAYOUT_ITEMWOMENFASHIONACCESSORIES = 79;

  /**
   * 80 is the highest code. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the tag HashMap. A new layout needs a new code here plus a put, a case and a tag entry, all
   * using the same name.
   */
  private static final int LAYOUT_SHOPPEEAPPTOOLBAR = 80;

  /**
   * Keyed by R.layout resource id, with the local code as its value. SparseIntArray keeps keys
   * sorted and finds them by binary search, so lookups cost O(log n) whatever order the puts come
   * in. Sizing it for 80 lets the static block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once during class initialization, before any method can read the table. Each put pairs
    // one resource id with one code. If two R.layout values were ever equal, put would replace the
    // earlier pair and only the later layout would stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_account_summary, LAYOUT_ACTIVITYACCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_achiever_club_bonus, LAYOUT_ACTIVITYACHIEVERCLUBBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_alloted_pin_detail, LAYOUT_ACTIVITYALLOTEDPINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_binery_incentive, LAYOUT_ACTIVITYBINERYINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_bussiness_count, LAYOUT_ACTIVITYBUSSINESSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_bussiness_count_detail, LAYOUT_ACTIVITYBUSSINESSCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_bvcount, LAYOUT_ACTIVITYBVCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_bvcount_detail, LAYOUT_ACTIVITYBVCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_check_out, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_directs, LAYOUT_ACTIVITYDIRECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_edit_bank_details, LAYOUT_ACTIVITYEDITBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_ewallet_login, LAYOUT_ACTIVITYEWALLETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_first_purchase_details, LAYOUT_ACTIVITYFIRSTPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_first_purchase_view_detail, LAYOUT_ACTIVITYFIRSTPURCHASEVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_fund_transfer, LAYOUT_ACTIVITYFUNDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_geneology, LAYOUT_ACTIVITYGENEOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_geneology_list, LAYOUT_ACTIVITYGENEOLOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_head_count, LAYOUT_ACTIVITYHEADCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_head_count_detail, LAYOUT_ACTIVITYHEADCOUNTDETAIL);
    // Trace: with R.layout.activity_home as the key, INTERNAL_LAYOUT_ID_LOOKUP.get later returns
    // 25, and the switch enters the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_login_or_register, LAYOUT_ACTIVITYLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_make_first_purchase, LAYOUT_ACTIVITYMAKEFIRSTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_member_statistics, LAYOUT_ACTIVITYMEMBERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_my_order_view_detail, LAYOUT_ACTIVITYMYORDERVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_payout_statement, LAYOUT_ACTIVITYPAYOUTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_register_shoppee, LAYOUT_ACTIVITYREGISTERSHOPPEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_repurchase, LAYOUT_ACTIVITYREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_repurchase_binery_incentive, LAYOUT_ACTIVITYREPURCHASEBINERYINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_repurchase_detail, LAYOUT_ACTIVITYREPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_selected_drawer_item, LAYOUT_ACTIVITYSELECTEDDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_send_pin_request, LAYOUT_ACTIVITYSENDPINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_sent_message, LAYOUT_ACTIVITYSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_shoppee_login, LAYOUT_ACTIVITYSHOPPEELOGIN);
    // Maps R.layout.activity_splash to 44. That is the first step of the splash trace in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_view_alloted_pin, LAYOUT_ACTIVITYVIEWALLOTEDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_view_requested_pin, LAYOUT_ACTIVITYVIEWREQUESTEDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_view_requested_pin_detail, LAYOUT_ACTIVITYVIEWREQUESTEDPINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_welcome_letter, LAYOUT_ACTIVITYWELCOMELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_withdraw_request, LAYOUT_ACTIVITYWITHDRAWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.activity_withdrawal_request_detail, LAYOUT_ACTIVITYWITHDRAWALREQUESTDETAIL);
    // From here on the keys are the non-activity layouts. The method that reads them doesn't care
    // about the prefix, only about the code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.custom_tab_title, LAYOUT_CUSTOMTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.dashboard_drawer_header, LAYOUT_DASHBOARDDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.dialog_accountsummary_detail, LAYOUT_DIALOGACCOUNTSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_accountsummary, LAYOUT_ITEMACCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_achiever_club, LAYOUT_ITEMACHIEVERCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_alloted_pin, LAYOUT_ITEMALLOTEDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_bineryincentives, LAYOUT_ITEMBINERYINCENTIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_bineryincentives_repurchase, LAYOUT_ITEMBINERYINCENTIVESREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_bussiness_count, LAYOUT_ITEMBUSSINESSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_bv_count, LAYOUT_ITEMBVCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_directs, LAYOUT_ITEMDIRECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_first_purchase_old, LAYOUT_ITEMFIRSTPURCHASEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_first_purchase_view_detail, LAYOUT_ITEMFIRSTPURCHASEVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_geneology_list, LAYOUT_ITEMGENEOLOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_head_count, LAYOUT_ITEMHEADCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_make_first_purchase_detail, LAYOUT_ITEMMAKEFIRSTPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_myorder, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_outbox_message, LAYOUT_ITEMOUTBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_payoutstatement, LAYOUT_ITEMPAYOUTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_payoutstatement_repurchase, LAYOUT_ITEMPAYOUTSTATEMENTREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_repurchase, LAYOUT_ITEMREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_repurchase_detail, LAYOUT_ITEMREPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_requested_pin, LAYOUT_ITEMREQUESTEDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_withdraw_detail, LAYOUT_ITEMWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.item_women_fashion_accessories, LAYOUT_ITEMWOMENFASHIONACCESSORIES);
    // The last put brings the table to exactly 80 entries. Its value, 80, is handled by the final
    // case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbetor.njmart.R.layout.shoppee_app_toolbar, LAYOUT_SHOPPEEAPPTOOLBAR);
  }

  /**
   * Resolves one root view to its binding in three steps: resource id to local code, then a tag
   * check, then construction. The component is passed straight to the binding's constructor, and
   * this method never reads it. The outcome is null for an unknown layout, a new binding for a
   * known layout with the right tag, or an exception for a known layout with a missing or wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that isn't in the table, including a negative or zero id, comes back as 0 and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 80 can pass this test, since every stored value is positive. A view inflated
    // from a layout outside the table is never asked for its tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever equals check the switch picks. It is an
      // Object because View.getTag can hold any type.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag can't be matched to a binding. So this throws
      // instead of returning null, and the caller never gets a null binding for a layout that is
      // in the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every code from 1 to 80, and each case either returns or throws.
      // Control therefore never leaves the switch normally, and the return after it is reached
      // only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSUMMARY: {
          // The literal is the receiver of equals, so a tag of any type is compared without a cast
          // or a NullPointerException. A non-String tag, or a String with another suffix such as
          // _1, fails and falls through to the throw.
          if ("layout/activity_account_summary_0".equals(tag)) {
            // The binding is built from the same view whose tag was just checked. Passing a
            // different view would defeat that check.
            return new ActivityAccountSummaryBindingImpl(component, view);
          }
          // Reaching this throw means the resource id names this layout but the root's tag names
          // something else. The message appends the received tag using its toString, so the
          // mismatch can be read from the exception.
          throw new IllegalArgumentException("The tag for activity_account_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACHIEVERCLUBBONUS: {
          if ("layout/activity_achiever_club_bonus_0".equals(tag)) {
            return new ActivityAchieverClubBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_achiever_club_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOTEDPINDETAIL: {
          if ("layout/activity_alloted_pin_detail_0".equals(tag)) {
            return new ActivityAllotedPinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alloted_pin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINERYINCENTIVE: {
          if ("layout/activity_binery_incentive_0".equals(tag)) {
            return new ActivityBineryIncentiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binery_incentive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSINESSCOUNT: {
          if ("layout/activity_bussiness_count_0".equals(tag)) {
            return new ActivityBussinessCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bussiness_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSINESSCOUNTDETAIL: {
          if ("layout/activity_bussiness_count_detail_0".equals(tag)) {
            return new ActivityBussinessCountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bussiness_count_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBVCOUNT: {
          if ("layout/activity_bvcount_0".equals(tag)) {
            return new ActivityBvcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bvcount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBVCOUNTDETAIL: {
          if ("layout/activity_bvcount_detail_0".equals(tag)) {
            return new ActivityBvcountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bvcount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_check_out_0".equals(tag)) {
            return new ActivityCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSE: {
          if ("layout/activity_compose_0".equals(tag)) {
            return new ActivityComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
        }
        // The dashboard case works the same way: code 12 reaches it only through
        // R.layout.activity_dashboard, and only the exact tag "layout/activity_dashboard_0"
        // produces a binding.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTS: {
          if ("layout/activity_directs_0".equals(tag)) {
            return new ActivityDirectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_directs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBANKDETAILS: {
          if ("layout/activity_edit_bank_details_0".equals(tag)) {
            return new ActivityEditBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEWALLETLOGIN: {
          if ("layout/activity_ewallet_login_0".equals(tag)) {
            return new ActivityEwalletLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ewallet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPURCHASEDETAILS: {
          if ("layout/activity_first_purchase_details_0".equals(tag)) {
            return new ActivityFirstPurchaseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_purchase_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPURCHASEVIEWDETAIL: {
          if ("layout/activity_first_purchase_view_detail_0".equals(tag)) {
            return new ActivityFirstPurchaseViewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_purchase_view_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDTRANSFER: {
          if ("layout/activity_fund_transfer_0".equals(tag)) {
            return new ActivityFundTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEOLOGY: {
          if ("layout/activity_geneology_0".equals(tag)) {
            return new ActivityGeneologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geneology is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEOLOGYLIST: {
          if ("layout/activity_geneology_list_0".equals(tag)) {
            return new ActivityGeneologyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geneology_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADCOUNT: {
          if ("layout/activity_head_count_0".equals(tag)) {
            return new ActivityHeadCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADCOUNTDETAIL: {
          if ("layout/activity_head_count_detail_0".equals(tag)) {
            return new ActivityHeadCountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_count_detail is invalid. Received: " + tag);
        }
        // Finishing the activity_home trace: code 25 lands here. A root tagged
        // "layout/activity_home_0" yields a new ActivityHomeBindingImpl, and any other tag throws
        // IllegalArgumentException naming activity_home.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINBOX: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new ActivityInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINORREGISTER: {
          if ("layout/activity_login_or_register_0".equals(tag)) {
            return new ActivityLoginOrRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_or_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEFIRSTPURCHASE: {
          if ("layout/activity_make_first_purchase_0".equals(tag)) {
            return new ActivityMakeFirstPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_first_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSTATISTICS: {
          if ("layout/activity_member_statistics_0".equals(tag)) {
            return new ActivityMemberStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERVIEWDETAIL: {
          if ("layout/activity_my_order_view_detail_0".equals(tag)) {
            return new ActivityMyOrderViewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_view_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYOUTSTATEMENT: {
          if ("layout/activity_payout_statement_0".equals(tag)) {
            return new ActivityPayoutStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSHOPPEE: {
          if ("layout/activity_register_shoppee_0".equals(tag)) {
            return new ActivityRegisterShoppeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_shoppee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPURCHASE: {
          if ("layout/activity_repurchase_0".equals(tag)) {
            return new ActivityRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPURCHASEBINERYINCENTIVE: {
          if ("layout/activity_repurchase_binery_incentive_0".equals(tag)) {
            return new ActivityRepurchaseBineryIncentiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repurchase_binery_incentive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPURCHASEDETAIL: {
          if ("layout/activity_repurchase_detail_0".equals(tag)) {
            return new ActivityRepurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repurchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARD: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDDRAWERITEM: {
          if ("layout/activity_selected_drawer_item_0".equals(tag)) {
            return new ActivitySelectedDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDPINREQUEST: {
          if ("layout/activity_send_pin_request_0".equals(tag)) {
            return new ActivitySendPinRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_pin_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTMESSAGE: {
          if ("layout/activity_sent_message_0".equals(tag)) {
            return new ActivitySentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sent_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPEELOGIN: {
          if ("layout/activity_shoppee_login_0".equals(tag)) {
            return new ActivityShoppeeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoppee_login is invalid. Received: " + tag);
        }
        // Splash trace: R.layout.activity_splash gives code 44, which lands here. Tag
        // "layout/activity_splash_0" builds ActivitySplashBindingImpl, while tag
        // "layout/activity_home_0" on the same view throws with that text in the message.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // The class built must be the one for this layout. Swapping constructors between cases
            // would attach one layout's binding to another layout's views.
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLOTEDPIN: {
          if ("layout/activity_view_alloted_pin_0".equals(tag)) {
            return new ActivityViewAllotedPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_alloted_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWREQUESTEDPIN: {
          if ("layout/activity_view_requested_pin_0".equals(tag)) {
            return new ActivityViewRequestedPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_requested_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWREQUESTEDPINDETAIL: {
          if ("layout/activity_view_requested_pin_detail_0".equals(tag)) {
            return new ActivityViewRequestedPinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_requested_pin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMELETTER: {
          if ("layout/activity_welcome_letter_0".equals(tag)) {
            return new ActivityWelcomeLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWREQUEST: {
          if ("layout/activity_withdraw_request_0".equals(tag)) {
            return new ActivityWithdrawRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALREQUESTDETAIL: {
          if ("layout/activity_withdrawal_request_detail_0".equals(tag)) {
            return new ActivityWithdrawalRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_request_detail is invalid. Received: " + tag);
        }
        // The tag check is exact and case-sensitive. "layout/Custom_tab_title_0", or a tag without
        // the "layout/" prefix, would throw here.
        case  LAYOUT_CUSTOMTABTITLE: {
          if ("layout/custom_tab_title_0".equals(tag)) {
            return new CustomTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDDRAWERHEADER: {
          if ("layout/dashboard_drawer_header_0".equals(tag)) {
            return new DashboardDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTSUMMARYDETAIL: {
          if ("layout/dialog_accountsummary_detail_0".equals(tag)) {
            return new DialogAccountsummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accountsummary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        // Each call builds a fresh ItemAccountsummaryBindingImpl. Calling twice with the same view
        // gives two separate binding objects over the same views.
        case  LAYOUT_ITEMACCOUNTSUMMARY: {
          if ("layout/item_accountsummary_0".equals(tag)) {
            return new ItemAccountsummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accountsummary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACHIEVERCLUB: {
          if ("layout/item_achiever_club_0".equals(tag)) {
            return new ItemAchieverClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achiever_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOTEDPIN: {
          if ("layout/item_alloted_pin_0".equals(tag)) {
            return new ItemAllotedPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alloted_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINERYINCENTIVES: {
          if ("layout/item_bineryincentives_0".equals(tag)) {
            return new ItemBineryincentivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bineryincentives is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINERYINCENTIVESREPURCHASE: {
          if ("layout/item_bineryincentives_repurchase_0".equals(tag)) {
            return new ItemBineryincentivesRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bineryincentives_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSINESSCOUNT: {
          if ("layout/item_bussiness_count_0".equals(tag)) {
            return new ItemBussinessCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bussiness_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBVCOUNT: {
          if ("layout/item_bv_count_0".equals(tag)) {
            // The tag spells this layout "item_bv_count", with an underscore, while the activity
            // layouts use "bvcount". Each check has to follow its own layout's spelling.
            return new ItemBvCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bv_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTS: {
          if ("layout/item_directs_0".equals(tag)) {
            return new ItemDirectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPURCHASEOLD: {
          if ("layout/item_first_purchase_old_0".equals(tag)) {
            return new ItemFirstPurchaseOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_purchase_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPURCHASEVIEWDETAIL: {
          if ("layout/item_first_purchase_view_detail_0".equals(tag)) {
            return new ItemFirstPurchaseViewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_purchase_view_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENEOLOGYLIST: {
          if ("layout/item_geneology_list_0".equals(tag)) {
            return new ItemGeneologyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geneology_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADCOUNT: {
          if ("layout/item_head_count_0".equals(tag)) {
            return new ItemHeadCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXMESSAGE: {
          if ("layout/item_inbox_message_0".equals(tag)) {
            return new ItemInboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKEFIRSTPURCHASEDETAIL: {
          if ("layout/item_make_first_purchase_detail_0".equals(tag)) {
            return new ItemMakeFirstPurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_first_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_myorder_0".equals(tag)) {
            return new ItemMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTBOXMESSAGE: {
          if ("layout/item_outbox_message_0".equals(tag)) {
            return new ItemOutboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYOUTSTATEMENT: {
          if ("layout/item_payoutstatement_0".equals(tag)) {
            return new ItemPayoutstatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payoutstatement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYOUTSTATEMENTREPURCHASE: {
          if ("layout/item_payoutstatement_repurchase_0".equals(tag)) {
            // For the repurchase variant the same prefix rule applies as for code 60. The whole
            // string "layout/item_payoutstatement_repurchase_0" must match, so the tag of code 72
            // never reaches this binding.
            return new ItemPayoutstatementRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payoutstatement_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPURCHASE: {
          if ("layout/item_repurchase_0".equals(tag)) {
            return new ItemRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPURCHASEDETAIL: {
          if ("layout/item_repurchase_detail_0".equals(tag)) {
            return new ItemRepurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repurchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTEDPIN: {
          if ("layout/item_requested_pin_0".equals(tag)) {
            return new ItemRequestedPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_requested_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWDETAIL: {
          if ("layout/item_withdraw_detail_0".equals(tag)) {
            return new ItemWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWOMENFASHIONACCESSORIES: {
          if ("layout/item_women_fashion_accessories_0".equals(tag)) {
            return new ItemWomenFashionAccessoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_women_fashion_accessories is invalid. Received: " + tag);
        }
        // The last case, code 80. Its tag string must equal the key stored for the same layout in
        // InnerLayoutIdLookup, or getLayoutId and this check would disagree about the view.
        case  LAYOUT_SHOPPEEAPPTOOLBAR: {
          if ("layout/shoppee_app_toolbar_0".equals(tag)) {
            // Both exception types thrown in this method are unchecked, so the method declares no
            // throws clause, and callers aren't forced to catch a tag mismatch.
            return new ShoppeeAppToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoppee_app_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which means the layout is not one of the 80 here. null
    // tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for a root made of several views. A null or empty array gives null, and so does an
   * unknown layout. For a known layout the first view must carry a tag. None of the 80 layouts is
   * resolved from a view array, so every call that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for tags
    if (views == null || views.length == 0) {
      // The array is checked before the table is read, so a null array never reaches views[0].
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload. Here the code is only
    // compared and not switched on.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is checked. A null element at index 0 would raise NullPointerException from
    // getTag rather than the RuntimeException below.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tagged first view of a known layout still ends here with null. The tag's value is never
    // compared.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a root tag back into its R.layout id.
   * Example: "layout/item_reward_0" returns R.layout.item_reward. Calling getDataBinder with that
   * id and a view tagged the same way then builds ItemRewardBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the holder, which runs its static block and fills all 80
    // entries. Later calls only read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional keeps a missing key from being unboxed. A tag not in the map, such as
    // "layout/activity_home_1", returns the same 0 as the null branch instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id from InnerBrLookup. Ids 0 to 3 have
   * names, and any other id yields null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. Until then its table doesn't exist in memory.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one other mapper as this mapper's only dependency: the base adapters
   * DataBinderMapperImpl from the data binding library. It uses the same simple class name as this
   * class, which is why it is written with its full package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added. A new list and a new dependency instance are
    // made on every call, and nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialized only on first use, so
   * the table is built when convertBrIdToString first reads sKeys and not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 5 and holding the four entries below. The capacity only presizes
     * storage and adds no entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The named variables take ids 1 to 3, in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      // Each id can hold one name. Putting a second name under the same id would replace the
      // first, and then convertBrIdToString would return only the later one.
      sKeys.put(1, "loginOrRegister");
      sKeys.put(2, "model");
      sKeys.put(3, "shoppeeLogin");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Like InnerBrLookup, it is filled by
   * its own static block the first time the map is read, and only read after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 80 rounds up to a 128-slot table with a resize threshold of 96
     * (0.75 × 128). That is above the 80 entries, so filling the map never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is the same string the matching case in getDataBinder compares against, and each
      // value is the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. The three tables must
      // change together.
      sKeys.put("layout/activity_account_summary_0", com.solbetor.njmart.R.layout.activity_account_summary);
      sKeys.put("layout/activity_achiever_club_bonus_0", com.solbetor.njmart.R.layout.activity_achiever_club_bonus);
      sKeys.put("layout/activity_alloted_pin_detail_0", com.solbetor.njmart.R.layout.activity_alloted_pin_detail);
      sKeys.put("layout/activity_binery_incentive_0", com.solbetor.njmart.R.layout.activity_binery_incentive);
      sKeys.put("layout/activity_bussiness_count_0", com.solbetor.njmart.R.layout.activity_bussiness_count);
      sKeys.put("layout/activity_bussiness_count_detail_0", com.solbetor.njmart.R.layout.activity_bussiness_count_detail);
      sKeys.put("layout/activity_bvcount_0", com.solbetor.njmart.R.layout.activity_bvcount);
      sKeys.put("layout/activity_bvcount_detail_0", com.solbetor.njmart.R.layout.activity_bvcount_detail);
      sKeys.put("layout/activity_change_password_0", com.solbetor.njmart.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_out_0", com.solbetor.njmart.R.layout.activity_check_out);
      sKeys.put("layout/activity_compose_0", com.solbetor.njmart.R.layout.activity_compose);
      sKeys.put("layout/activity_dashboard_0", com.solbetor.njmart.R.layout.activity_dashboard);
      sKeys.put("layout/activity_directs_0", com.solbetor.njmart.R.layout.activity_directs);
      sKeys.put("layout/activity_edit_bank_details_0", com.solbetor.njmart.R.layout.activity_edit_bank_details);
      sKeys.put("layout/activity_edit_profile_0", com.solbetor.njmart.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_ewallet_login_0", com.solbetor.njmart.R.layout.activity_ewallet_login);
      sKeys.put("layout/activity_first_purchase_details_0", com.solbetor.njmart.R.layout.activity_first_purchase_details);
      sKeys.put("layout/activity_first_purchase_view_detail_0", com.solbetor.njmart.R.layout.activity_first_purchase_view_detail);
      sKeys.put("layout/activity_forget_password_0", com.solbetor.njmart.R.layout.activity_forget_password);
      sKeys.put("layout/activity_fund_transfer_0", com.solbetor.njmart.R.layout.activity_fund_transfer);
      sKeys.put("layout/activity_geneology_0", com.solbetor.njmart.R.layout.activity_geneology);
      sKeys.put("layout/activity_geneology_list_0", com.solbetor.njmart.R.layout.activity_geneology_list);
      sKeys.put("layout/activity_head_count_0", com.solbetor.njmart.R.layout.activity_head_count);
      sKeys.put("layout/activity_head_count_detail_0", com.solbetor.njmart.R.layout.activity_head_count_detail);
      // For activity_home this closes the loop: getLayoutId("layout/activity_home_0") returns
      // R.layout.activity_home, and the outer table maps that id to code 25.
      sKeys.put("layout/activity_home_0", com.solbetor.njmart.R.layout.activity_home);
      sKeys.put("layout/activity_inbox_0", com.solbetor.njmart.R.layout.activity_inbox);
      sKeys.put("layout/activity_login_0", com.solbetor.njmart.R.layout.activity_login);
      sKeys.put("layout/activity_login_or_register_0", com.solbetor.njmart.R.layout.activity_login_or_register);
      sKeys.put("layout/activity_make_first_purchase_0", com.solbetor.njmart.R.layout.activity_make_first_purchase);
      sKeys.put("layout/activity_member_statistics_0", com.solbetor.njmart.R.layout.activity_member_statistics);
      sKeys.put("layout/activity_my_order_view_detail_0", com.solbetor.njmart.R.layout.activity_my_order_view_detail);
      sKeys.put("layout/activity_payout_statement_0", com.solbetor.njmart.R.layout.activity_payout_statement);
      sKeys.put("layout/activity_receipt_0", com.solbetor.njmart.R.layout.activity_receipt);
      sKeys.put("layout/activity_register_shoppee_0", com.solbetor.njmart.R.layout.activity_register_shoppee);
      sKeys.put("layout/activity_registration_0", com.solbetor.njmart.R.layout.activity_registration);
      sKeys.put("layout/activity_repurchase_0", com.solbetor.njmart.R.layout.activity_repurchase);
      sKeys.put("layout/activity_repurchase_binery_incentive_0", com.solbetor.njmart.R.layout.activity_repurchase_binery_incentive);
      sKeys.put("layout/activity_repurchase_detail_0", com.solbetor.njmart.R.layout.activity_repurchase_detail);
      sKeys.put("layout/activity_reward_0", com.solbetor.njmart.R.layout.activity_reward);
      sKeys.put("layout/activity_selected_drawer_item_0", com.solbetor.njmart.R.layout.activity_selected_drawer_item);
      sKeys.put("layout/activity_send_pin_request_0", com.solbetor.njmart.R.layout.activity_send_pin_request);
      sKeys.put("layout/activity_sent_message_0", com.solbetor.njmart.R.layout.activity_sent_message);
      sKeys.put("layout/activity_shoppee_login_0", com.solbetor.njmart.R.layout.activity_shoppee_login);
      sKeys.put("layout/activity_splash_0", com.solbetor.njmart.R.layout.activity_splash);
      sKeys.put("layout/activity_view_alloted_pin_0", com.solbetor.njmart.R.layout.activity_view_alloted_pin);
      sKeys.put("layout/activity_view_requested_pin_0", com.solbetor.njmart.R.layout.activity_view_requested_pin);
      sKeys.put("layout/activity_view_requested_pin_detail_0", com.solbetor.njmart.R.layout.activity_view_requested_pin_detail);
      sKeys.put("layout/activity_welcome_letter_0", com.solbetor.njmart.R.layout.activity_welcome_letter);
      sKeys.put("layout/activity_withdraw_request_0", com.solbetor.njmart.R.layout.activity_withdraw_request);
      sKeys.put("layout/activity_withdrawal_request_detail_0", com.solbetor.njmart.R.layout.activity_withdrawal_request_detail);
      // The non-activity layouts follow the same "layout/<name>_0" key pattern. getLayoutId treats
      // them exactly like the activity layouts.
      sKeys.put("layout/custom_tab_title_0", com.solbetor.njmart.R.layout.custom_tab_title);
      sKeys.put("layout/dashboard_drawer_header_0", com.solbetor.njmart.R.layout.dashboard_drawer_header);
      sKeys.put("layout/dialog_accountsummary_detail_0", com.solbetor.njmart.R.layout.dialog_accountsummary_detail);
      sKeys.put("layout/fragment_address_0", com.solbetor.njmart.R.layout.fragment_address);
      sKeys.put("layout/fragment_payment_0", com.solbetor.njmart.R.layout.fragment_payment);
      sKeys.put("layout/item_accountsummary_0", com.solbetor.njmart.R.layout.item_accountsummary);
      sKeys.put("layout/item_achiever_club_0", com.solbetor.njmart.R.layout.item_achiever_club);
      sKeys.put("layout/item_alloted_pin_0", com.solbetor.njmart.R.layout.item_alloted_pin);
      sKeys.put("layout/item_bineryincentives_0", com.solbetor.njmart.R.layout.item_bineryincentives);
      sKeys.put("layout/item_bineryincentives_repurchase_0", com.solbetor.njmart.R.layout.item_bineryincentives_repurchase);
      sKeys.put("layout/item_bussiness_count_0", com.solbetor.njmart.R.layout.item_bussiness_count);
      sKeys.put("layout/item_bv_count_0", com.solbetor.njmart.R.layout.item_bv_count);
      sKeys.put("layout/item_directs_0", com.solbetor.njmart.R.layout.item_directs);
      sKeys.put("layout/item_first_purchase_old_0", com.solbetor.njmart.R.layout.item_first_purchase_old);
      sKeys.put("layout/item_first_purchase_view_detail_0", com.solbetor.njmart.R.layout.item_first_purchase_view_detail);
      sKeys.put("layout/item_geneology_list_0", com.solbetor.njmart.R.layout.item_geneology_list);
      sKeys.put("layout/item_head_count_0", com.solbetor.njmart.R.layout.item_head_count);
      sKeys.put("layout/item_inbox_message_0", com.solbetor.njmart.R.layout.item_inbox_message);
      sKeys.put("layout/item_make_first_purchase_detail_0", com.solbetor.njmart.R.layout.item_make_first_purchase_detail);
      sKeys.put("layout/item_myorder_0", com.solbetor.njmart.R.layout.item_myorder);
      sKeys.put("layout/item_outbox_message_0", com.solbetor.njmart.R.layout.item_outbox_message);
      sKeys.put("layout/item_payoutstatement_0", com.solbetor.njmart.R.layout.item_payoutstatement);
      sKeys.put("layout/item_payoutstatement_repurchase_0", com.solbetor.njmart.R.layout.item_payoutstatement_repurchase);
      sKeys.put("layout/item_repurchase_0", com.solbetor.njmart.R.layout.item_repurchase);
      sKeys.put("layout/item_repurchase_detail_0", com.solbetor.njmart.R.layout.item_repurchase_detail);
      sKeys.put("layout/item_requested_pin_0", com.solbetor.njmart.R.layout.item_requested_pin);
      sKeys.put("layout/item_reward_0", com.solbetor.njmart.R.layout.item_reward);
      sKeys.put("layout/item_withdraw_detail_0", com.solbetor.njmart.R.layout.item_withdraw_detail);
      sKeys.put("layout/item_women_fashion_accessories_0", com.solbetor.njmart.R.layout.item_women_fashion_accessories);
      // The last entry brings the map to 80 keys, one for each case in getDataBinder. A tag added
      // to only one of the two places would resolve in one method and fail in the other.
      sKeys.put("layout/shoppee_app_toolbar_0", com.solbetor.njmart.R.layout.shoppee_app_toolbar);
    }
  }
}
