/*
 * Holds fixed strings used across the app: a service base address, four key names, full endpoint
 * addresses made by appending an operation name to that base, and one tag string. Every value is a
 * compile-time constant, so callers read them directly and no instance or setup order is involved.
 */
package com.solbetor.njmart.utils;

public class Constants {

    /**
     * The trailing slash matters because each MethodName entry appends a bare operation name, so
     * "UserLogin" becomes base plus "UserLogin" with no extra separator; changing the host here
     * changes every endpoint at once.
     */
    public static final String SERVICE_URL = "https://service-host.example/Services/Main.svc/";

    /**
     * These are plain string keys compared by exact spelling, and their casing is not uniform
     * ("UserID" beside "MemberId"), so any reader and writer of a key must use the constant rather
     * than retyping it.
     */
    public static final String USER_NAME = "UserName";
    public static final String MEMBER_ID = "MemberId";
    public static final String USER_ID = "UserID";
    public static final String SHOP_CUSTOMER_ID = "ShopCustomerID";


    /**
     * Fields in an interface are implicitly public, static and final, and each concatenation with
     * the constant base is itself a constant expression, so the full address is folded at compile
     * time and inlined into referencing classes, which must be recompiled if the base changes.
     */
    public interface MethodName{

        String LOGIN = SERVICE_URL + "UserLogin";
        String REGISTRATION = SERVICE_URL + "UserRegistration";
        String CHECK_SPONSER = SERVICE_URL + "CheckSponsor";
        String FORGOT_PASSWORD = SERVICE_URL + "GetForgotPassword";
        String USE_MARKET_FIRST_PURCHASE = SERVICE_URL + "UserMakeFirstPurchase";
        String CHANGE_PASSWORD = SERVICE_URL + "ChangeUserPassword";
        String GENEOLOGY = SERVICE_URL + "Geneology";
        String GET_TREE_STRUCTURE = SERVICE_URL + "GetTreeStructure";
        String GET_DIRECTS = SERVICE_URL + "GetMyDirects";
        String EDIT_USER_DETAILS = SERVICE_URL + "EditUserRegistration";
        String GET_USER_DETAILS = SERVICE_URL + "GetUserDetails";
        String EDIT_BANK_DETAILS = SERVICE_URL + "UpdateBankDetails";
        String DASHBOARD_DETAILS = SERVICE_URL + "GetCustomerDashBoardDtls";
        String EWALLET_LOGIN = SERVICE_URL + "UserEWalletLogin";
        String EWALLET_ACCOUNT_SUMMARY = SERVICE_URL + "GetEAccountStatement";
        String GET_ACCOUNT_SUMMARY_MINI = SERVICE_URL + "GetEAccountMiniStatement";
        String GET_ACCOUNT_SUMMARY_DETAIL = SERVICE_URL + "GetEAccountDetailsStatement";
        String GET_USER_EWALLET_BALANCE = SERVICE_URL + "GetUserEWalletBalance";
        String GET_BINARY_INCENTIVE = SERVICE_URL + "GetBinaryCommissions";
        String GET_BINARY_INCENTIVE_REPURCHASE = SERVICE_URL + "GetRepurchaseCommissions";
        String GET_PAYOUT_STATEMENT = SERVICE_URL + "GetPayoutStatement";
        String GET_PAYOUT_STATEMENT_REPURCHASE = SERVICE_URL + "GetPayoutStatement_Repurchase";
        /**
         * Like every entry in this group, the name on the left and the operation segment on the
         * right are independent strings, so the segment must match the service exactly even where
         * the two differ in wording.
         */
        String WITHDRAW_REQUEST = SERVICE_URL + "UserFundRequest";
        String GET_WITHDRAW_REQUEST_BYUSER = SERVICE_URL + "BindAllWithdrawalRequestsByUser";
        String SEND_PIN_REQUEST = SERVICE_URL + "UserSendPinRequest";
        String GET_ALLOTED_PIN_DETAIL = SERVICE_URL + "GetAllotedPinDetails";
        String GET_REQUESTED_PIN_DETAIL = SERVICE_URL + "ViewRequestedPinDetails";
        String GET_RECEIPT_DETAIL = SERVICE_URL + "GetWelComeReceipt";
        String GET_MAKE_FIRST_PURCHASE_DETAILS = SERVICE_URL + "GetMakeFirstPurchaseDetails";
        String GET_FIRST_PURCHASE_VIEW_DETAILS = SERVICE_URL + "ViewFirstPurchaseDetails";
        String GET_FIRST_PURCHASE_OLD = SERVICE_URL + "GetFirstPurchaseDetails";
        String GET_REPURCHASE = SERVICE_URL + "BindRepurchaseDetails";
        String GET_REPURCHASE_DETAIL = SERVICE_URL + "ViewRepurchaseDetails";
        String GET_PACKAGE_DETAIL = SERVICE_URL + "BindPackageWiseDetails";
        String GET_BV_COUNT_DETAIL = SERVICE_URL + "BindBVCountDetails";
        String GET_BUSSINESS_COUNT = SERVICE_URL + "GetBusinessCountDetails";
        String GET_HEAD_COUNT = SERVICE_URL + "GetHeadCountDetails";
        String FUND_TRANSFER = SERVICE_URL + "UserFundTransfer";
        String GET_REWARD = SERVICE_URL + "GetClientRewardDetails";
        String GET_ACHIEVER_BONUS = SERVICE_URL + "GetAchieverClubBonusDetails";
        String COMPOSE_MESSAGE = SERVICE_URL + "ClientSendMessageToAdmin";
        String SENT_MESSAGE = SERVICE_URL + "GetOutboxMessageDetails";
        String INBOX_MESSAGE = SERVICE_URL + "GetInboxMessageDetails";
        String MESSAGE_DETAILS = SERVICE_URL + "GetMessageContents";

    }

    /**
     * Groups a tag string under the same implicit public static final rules as MethodName.
     */
    public interface  Tag{
         String DATE_PICKET_DIALOG = "datePicketDialog";
    }
}
