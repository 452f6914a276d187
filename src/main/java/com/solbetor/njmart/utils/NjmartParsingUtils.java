/*
 * Turns JSON arrays sent by the server into lists of model objects, with one static method per
 * record type. Every method walks its array by index and reads each element as an object. It
 * copies named keys into a new model through setters using optString, then appends the model to a
 * new list. An element that is not an object throws JSONException, which is printed and skipped,
 * so the result can be shorter than the input. The methods keep no state, so they can be called in
 * any order and from any thread.
 */
package com.solbetor.njmart.utils;

import com.solbetor.njmart.model.AccountSummaryModel;
import com.solbetor.njmart.model.AchieverClubBonusModel;
import com.solbetor.njmart.model.AllotedPinModel;
import com.solbetor.njmart.model.BinaryIncentiveModel;
import com.solbetor.njmart.model.BinaryIncentiveRepurchaseModel;
import com.solbetor.njmart.model.BussinesscountDetailModel;
import com.solbetor.njmart.model.BvCountDetailModel;
import com.solbetor.njmart.model.DirectsModel;
import com.solbetor.njmart.model.FirstPurchaseDetailOldModel;
import com.solbetor.njmart.model.FirstPurchaseViewDetailModel;
import com.solbetor.njmart.model.GeneologyModel;
import com.solbetor.njmart.model.HeadcountDetailModel;
import com.solbetor.njmart.model.InboxMessageModel;
import com.solbetor.njmart.model.MakeFirstPurchaseModel;
import com.solbetor.njmart.model.PayoutStatementModel;
import com.solbetor.njmart.model.PayoutStatementRepurchaseModel;
import com.solbetor.njmart.model.RepurchaseDetailInformationModel;
import com.solbetor.njmart.model.RepurchaseModel;
import com.solbetor.njmart.model.RequestedPinModel;
import com.solbetor.njmart.model.RewardModel;
import com.solbetor.njmart.model.SentmessageModel;
import com.solbetor.njmart.model.WithdrawDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields. Every value is stored as a string, even amounts and
 * counts, because every read uses optString. That call turns a number such as 1500 into "1500" and
 * turns a missing key into an empty string instead of throwing.
 */
public class NjmartParsingUtils {

	/**
	 * Builds sent-message rows from three keys. The input array must not be null, because
	 * array.length() would throw NullPointerException before any element is read.
	 */
	public static List<SentmessageModel> parseSentMessage(JSONArray array) {
		List<SentmessageModel> sentmessageList = new ArrayList<>();
		// An empty array skips the loop and returns an empty list, never null.
		for (int i = 0; i < array.length(); i++) {
			// The try sits inside the loop so that one bad element loses only itself. With the try
			// outside the loop, the first failure would abandon every element after it.
			try {
				// getJSONObject throws when the element is not an object. For example,
				// [{"MSGID":"4"}, 5, {"MSGID":"9"}] yields two models, and the list index no
				// longer matches the array index.
				JSONObject object = array.getJSONObject(i);
				SentmessageModel sentmessage = new SentmessageModel();
				// Sent messages take their id from MSGID, while inbox messages use ID. Keys are
				// matched case-sensitively, so a record with "msgid" ends up with an empty id
				// rather than an error.
				sentmessage.setMessageId(object.optString("MSGID"));
				sentmessage.setMessageDate(object.optString("SentOn"));
				sentmessage.setSubject(object.optString("Subject"));

				sentmessageList.add(sentmessage);
			} catch (JSONException e) {
				// The failure is only printed, so the caller gets no signal that an element was
				// dropped.
				e.printStackTrace();
			}

		}
		// The caller receives a fresh mutable ArrayList that no other code holds.
		return sentmessageList;
	}

	/**
	 * Same loop as parseSentMessage, but the date comes from ReceivedOn instead of SentOn.
	 */
	public static List<InboxMessageModel> parseInboxMessage(JSONArray array) {
		List<InboxMessageModel> inboxList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject object = array.getJSONObject(i);
				InboxMessageModel inboxMessage = new InboxMessageModel();
				// The inbox id key is ID; a reply or delete screen using this id depends on that
				// key being present, or it gets an empty string.
				inboxMessage.setMessageId(object.optString("ID"));
				inboxMessage.setMessageDate(object.optString("ReceivedOn"));
				inboxMessage.setSubject(object.optString("Subject"));

				inboxList.add(inboxMessage);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return inboxList;
	}

	/**
	 * Reward rows mix payout identity with left and right BV figures. All are kept as text, so any
	 * arithmetic on them needs parsing by the caller.
	 */
	public static List<RewardModel> parseRewardApi(JSONArray array) {
		List<RewardModel> rewardList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject object = array.getJSONObject(i);
				RewardModel reward = new RewardModel();
				// Payoutno is read with a lowercase n here, unlike PayoutNo in the payout
				// statement parsers.
				reward.setPayoutNo(object.optString("Payoutno"));
				reward.setPayoutPeriod(object.optString("PayOutPeriod"));
				// The server key AwardAmount is stored through setAwardIncome, so the model name
				// and the JSON name differ.
				reward.setAwardIncome(object.optString("AwardAmount"));
				reward.setBinaryIncome(object.optString("BinaryIncome"));
				reward.setLeftBv(object.optString("LeftBV"));
				reward.setRightBv(object.optString("RightBV"));
				rewardList.add(reward);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return rewardList;
	}

	/**
	 * Genealogy rows are copied field by field; the order of the returned list follows the array
	 * order, minus any skipped elements.
	 */
	public static List<GeneologyModel> parseGeneology(JSONArray array) {
		List<GeneologyModel> geneologyList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				GeneologyModel geneology = new GeneologyModel();
				// The key is SrNo in mixed case, while the directs, head count and business count
				// parsers read SRNO.
				geneology.setSrNo(obj.optString("SrNo"));
				geneology.setSponserId(obj.optString("SponsorID"));
				// NAME is upper case here and in parseDirect, but Name in the bonus and purchase
				// parsers.
				geneology.setName(obj.optString("NAME"));
				geneology.setMemberId(obj.optString("MemberID"));
				geneology.setJoiningDate(obj.optString("JoiningDate"));
				geneology.setIntroducerId(obj.optString("IntroducerID"));
				geneologyList.add(geneology);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return geneologyList;
	}

	/**
	 * Directs rows carry side, upline and user ids alongside the sponsor id, each copied as text.
	 */
	public static List<DirectsModel> parseDirect(JSONArray array) {
		List<DirectsModel> directsList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				DirectsModel directs = new DirectsModel();
				directs.setSrNo(obj.optString("SRNO"));
				directs.setSponserId(obj.optString("SponsorID"));
				directs.setName(obj.optString("NAME"));
				// DOJ is stored as dateOfJoining without any date parsing, so its format is
				// whatever the server sends.
				directs.setDateOfJoining(obj.optString("DOJ"));
				directs.setSide(obj.optString("Side"));
				directs.setUplineId(obj.optString("UplineID"));
				directs.setUserId(obj.optString("UserID"));
				directsList.add(directs);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return directsList;
	}

	/**
	 * Head count rows hold a date and two counts, one per side, kept as strings.
	 */
	public static List<HeadcountDetailModel> parseHeadCount(JSONArray array) {
		List<HeadcountDetailModel> headCountList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				HeadcountDetailModel headCount = new HeadcountDetailModel();
				headCount.setSrNo(obj.optString("SRNO"));
				headCount.setDate(obj.optString("Date"));
				headCount.setLeftCount(obj.optString("LeftCount"));
				headCount.setRightCount(obj.optString("RightCount"));

				headCountList.add(headCount);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return headCountList;
	}

	/**
	 * Reads exactly the same four keys as parseHeadCount but fills BussinesscountDetailModel, so a
	 * key change on one endpoint does not reach the other parser.
	 */
	public static List<BussinesscountDetailModel> parseBussinessCount(
			JSONArray array) {
		List<BussinesscountDetailModel> businessCountList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				BussinesscountDetailModel businessCount = new BussinesscountDetailModel();
				businessCount.setSrNo(obj.optString("SRNO"));
				businessCount.setDate(obj.optString("Date"));
				businessCount.setLeftCount(obj.optString("LeftCount"));
				businessCount.setRightCount(obj.optString("RightCount"));

				businessCountList.add(businessCount);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return businessCountList;
	}

	/**
	 * Bonus rows combine payout amounts with bank and tax details; each of the twelve keys is
	 * copied independently, so a missing one leaves only that field empty.
	 */
	public static List<AchieverClubBonusModel> parseAchieverClubBonusApi(
			JSONArray array) {
		List<AchieverClubBonusModel> achieversClubBonusList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				AchieverClubBonusModel achieverClubBonus = new AchieverClubBonusModel();
				// Bank_Acc_No feeds setAccountNo; keys with underscores must match exactly.
				achieverClubBonus.setAccountNo(obj.optString("Bank_Acc_No"));
				achieverClubBonus.setAmountPaid(obj.optString("AmountPaid"));
				achieverClubBonus.setBranchName(obj.optString("BranchName"));
				achieverClubBonus.setBankName(obj.optString("BankName"));
				// IFSCCODE is all upper case here, while parseWithdrawalRequestApi reads IFSCCode.
				achieverClubBonus.setIfscCode(obj.optString("IFSCCODE"));
				achieverClubBonus.setIncome(obj.optString("Income"));
				achieverClubBonus.setName(obj.optString("Name"));
				achieverClubBonus.setPanNO(obj.optString("Pan_no"));
				achieverClubBonus.setPayoutNo(obj.optString("PayoutNo"));
				achieverClubBonus.setService(obj.optString("Service"));
				achieverClubBonus.setTds(obj.optString("TDS"));
				achieverClubBonus.setUserId(obj.optString("UserID"));

				achieversClubBonusList.add(achieverClubBonus);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return achieversClubBonusList;
	}

	/**
	 * Binary incentive rows read ten keys; the same ten keys are read by
	 * parseBinaryIncentiveRepuchaseApi.
	 */
	public static List<BinaryIncentiveModel> parseBinaryIncentiveApi(
			JSONArray array) {
		List<BinaryIncentiveModel> binaryIncentiveList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				BinaryIncentiveModel binaryIncentive = new BinaryIncentiveModel();
				// The server key BinaryComm is stored as the binary incentive value.
				binaryIncentive
						.setBinaryIncentive(obj.optString("BinaryComm"));
				binaryIncentive.setAmountPaid(obj.optString("AmountPaid"));
				binaryIncentive.setCarryForward(obj.optString("CarryForward"));
				binaryIncentive.setLeadershipIncome(obj
						.optString("LeadershipIncome"));
				// The key here is PayOutPeriod with a capital O, but PayoutPeriod in the payout
				// statement parsers, so the two are not interchangeable.
				binaryIncentive.setPayoutPeriod(obj.optString("PayOutPeriod"));
				binaryIncentive.setRepurchase(obj.optString("Repurchase"));
				binaryIncentive.setService(obj.optString("Service"));
				binaryIncentive.setTds(obj.optString("TDS"));
				binaryIncentive.setPayoutNo(obj.optString("Payoutno"));
				binaryIncentive.setTotalCommission(obj
						.optString("TotalCommission"));

				binaryIncentiveList.add(binaryIncentive);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return binaryIncentiveList;
	}

	/**
	 * Payout statement rows copy address, distributor, count and commission fields. Each model is
	 * filled in place before it is added, so a row that fails part-way through is never added.
	 */
	public static List<PayoutStatementModel> parsePayoutStatementApi(
			JSONArray array) {
		List<PayoutStatementModel> payoutStatementList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				PayoutStatementModel payoutStatement = new PayoutStatementModel();
				payoutStatement.setAddress(obj.optString("Address"));
				payoutStatement.setAmountPaid(obj.optString("AmountPaid"));
				payoutStatement.setBinaryIncentive(obj
						.optString("BinaryIncentive"));
				// carryfrd is lower case and abbreviated, while the incentive parsers read
				// CarryForward for the same setter name.
				payoutStatement.setCarryForward(obj.optString("carryfrd"));
				payoutStatement.setCurrentLeftCount(obj
						.optString("CurrentLeftCount"));
				payoutStatement.setCurrentRightCount(obj
						.optString("CurrentRigthCount"));
				payoutStatement.setDistributorCode(obj
						.optString("DistributorCode"));
				payoutStatement
						.setDistributorName(obj.optString("DistributorName"));
				payoutStatement.setDues(obj.optString("Dues"));
				payoutStatement.setDuesAdjusted(obj.optString("DuesAdjusted"));
				payoutStatement.setLeadershipIncome(obj
						.optString("LeadershipIncome"));
				payoutStatement.setNewLeftCount(obj.optString("NewLeftCount"));
				payoutStatement
						.setNewRightCount(obj.optString("NewRightCount"));
				payoutStatement.setCurrentRightCount(obj
						.optString("CurrentRigthCount"));
				payoutStatement.setCurrentLeftCount(obj
						.optString("CurrentLeftCount"));
				payoutStatement.setTotalRightCount(obj
						.optString("TotalRigthCount"));
				payoutStatement
						.setTotalLeftCount(obj.optString("TotalLeftCount"));
				payoutStatement.setTotalCommission(obj
						.optString("TotalCommission"));
				payoutStatement.setOldLeftCount(obj.optString("OldLeftCount"));
				payoutStatement
						.setOldRightCount(obj.optString("OldRightCount"));
				payoutStatement.setPayoutDate(obj.optString("PayoutDate"));
				// PayoutNo uses a capital N here, unlike Payoutno in the incentive and reward
				// parsers.
				payoutStatement.setPayoutNo(obj.optString("PayoutNo"));
				payoutStatement.setPayoutPeriod(obj.optString("PayoutPeriod"));
				payoutStatement.setPreviousLeftCount(obj
						.optString("PreviousLeftCount"));
				payoutStatement.setPreviousRightCount(obj
						.optString("PreviousRightCount"));
				payoutStatement.setProductVoucher(obj
						.optString("ProductVoucher"));
				payoutStatement.setRepurchase(obj.optString("Repurchase"));
				payoutStatement.setService(obj.optString("Service"));
				// TDS, Service and Repurchase are read with the same keys as in the incentive
				// parsers.
				payoutStatement.setTds(obj.optString("TDS"));

				payoutStatementList.add(payoutStatement);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return payoutStatementList;
	}

	/**
	 * Mirrors parseBinaryIncentiveApi key for key but returns BinaryIncentiveRepurchaseModel, so
	 * edits to one mapping must be copied by hand to keep the two aligned.
	 */
	public static List<BinaryIncentiveRepurchaseModel> parseBinaryIncentiveRepuchaseApi(
			JSONArray array) {
		List<BinaryIncentiveRepurchaseModel> binaryIncentiveRepurchaseList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				BinaryIncentiveRepurchaseModel binaryIncentive = new BinaryIncentiveRepurchaseModel();
				binaryIncentive
						.setBinaryIncentive(obj.optString("BinaryComm"));
				binaryIncentive.setAmountPaid(obj.optString("AmountPaid"));
				binaryIncentive.setCarryForward(obj.optString("CarryForward"));
				binaryIncentive.setLeadershipIncome(obj
						.optString("LeadershipIncome"));
				binaryIncentive.setPayoutPeriod(obj.optString("PayOutPeriod"));
				binaryIncentive.setRepurchase(obj.optString("Repurchase"));
				binaryIncentive.setService(obj.optString("Service"));
				binaryIncentive.setTds(obj.optString("TDS"));
				binaryIncentive.setPayoutNo(obj.optString("Payoutno"));
				binaryIncentive.setTotalCommission(obj
						.optString("TotalCommission"));

				binaryIncentiveRepurchaseList.add(binaryIncentive);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return binaryIncentiveRepurchaseList;
	}

	/**
	 * Reads the same keys in the same order as parsePayoutStatementApi, filling
	 * PayoutStatementRepurchaseModel instead.
	 */
	public static List<PayoutStatementRepurchaseModel> parsePayoutStatementRepurchaseApi(
			JSONArray array) {
		List<PayoutStatementRepurchaseModel> payoutStatementRepurchaseList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				PayoutStatementRepurchaseModel payoutStatement = new PayoutStatementRepurchaseModel();
				payoutStatement.setAddress(obj.optString("Address"));
				payoutStatement.setAmountPaid(obj.optString("AmountPaid"));
				payoutStatement.setBinaryIncentive(obj
						.optString("BinaryIncentive"));
				payoutStatement.setCarryForward(obj.optString("carryfrd"));
				payoutStatement.setCurrentLeftCount(obj
						.optString("CurrentLeftCount"));
				payoutStatement.setCurrentRightCount(obj
						.optString("CurrentRigthCount"));
				payoutStatement.setDistributorCode(obj
						.optString("DistributorCode"));
				payoutStatement
						.setDistributorName(obj.optString("DistributorName"));
				payoutStatement.setDues(obj.optString("Dues"));
				payoutStatement.setDuesAdjusted(obj.optString("DuesAdjusted"));
				payoutStatement.setLeadershipIncome(obj
						.optString("LeadershipIncome"));
				payoutStatement.setNewLeftCount(obj.optString("NewLeftCount"));
				payoutStatement
						.setNewRightCount(obj.optString("NewRightCount"));
				payoutStatement.setCurrentRightCount(obj
						.optString("CurrentRigthCount"));
				payoutStatement.setCurrentLeftCount(obj
						.optString("CurrentLeftCount"));
				payoutStatement.setTotalRightCount(obj
						.optString("TotalRigthCount"));
				payoutStatement
						.setTotalLeftCount(obj.optString("TotalLeftCount"));
				payoutStatement.setTotalCommission(obj
						.optString("TotalCommission"));
				payoutStatement.setOldLeftCount(obj.optString("OldLeftCount"));
				payoutStatement
						.setOldRightCount(obj.optString("OldRightCount"));
				payoutStatement.setPayoutDate(obj.optString("PayoutDate"));
				payoutStatement.setPayoutNo(obj.optString("PayoutNo"));
				payoutStatement.setPayoutPeriod(obj.optString("PayoutPeriod"));
				payoutStatement.setPreviousLeftCount(obj
						.optString("PreviousLeftCount"));
				payoutStatement.setPreviousRightCount(obj
						.optString("PreviousRightCount"));
				payoutStatement.setProductVoucher(obj
						.optString("ProductVoucher"));
				payoutStatement.setRepurchase(obj.optString("Repurchase"));
				payoutStatement.setService(obj.optString("Service"));
				payoutStatement.setTds(obj.optString("TDS"));

				payoutStatementRepurchaseList.add(payoutStatement);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return payoutStatementRepurchaseList;
	}

	/**
	 * BV count rows hold a serial number, left and right BV, and a repurchase date.
	 */
	public static List<BvCountDetailModel> parseBVcountDetailApi(JSONArray array) {
		List<BvCountDetailModel> bvCountDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				BvCountDetailModel bvCountDetail = new BvCountDetailModel();
				bvCountDetail.setSrNo(obj.optString("SrNo"));
				bvCountDetail.setBvLeft(obj.optString("LeftBV"));
				bvCountDetail.setBvRight(obj.optString("RightBV"));
				// DateOfRepurchase is stored through setRepurchaseDate as plain text.
				bvCountDetail.setRepurchaseDate(obj
						.optString("DateOfRepurchase"));

				bvCountDetailList.add(bvCountDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bvCountDetailList;
	}

	/**
	 * Repurchase summary rows hold the amount, date, user and transfer ids, all as strings.
	 */
	public static List<RepurchaseModel> parseRepurchaseApi(JSONArray array) {
		List<RepurchaseModel> repurchaseList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				RepurchaseModel repurchase = new RepurchaseModel();
				repurchase.setSrNo(obj.optString("SrNo"));
				repurchase.setTransactionAmount(obj
						.optString("TransactionAmount"));
				repurchase.setTransactionDate(obj.optString("TransactionDate"));
				repurchase.setUserId(obj.optString("UserID"));
				// TransferID is upper case at the end, matching parseFirstPurchaseOldApi.
				repurchase.setTransferId(obj.optString("TransferID"));

				repurchaseList.add(repurchase);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return repurchaseList;
	}

	/**
	 * Detail rows list one product line each with price, BV, DP, VAT and quantity. TotalAmount is
	 * taken as sent and is not computed from quantity and value.
	 */
	public static List<RepurchaseDetailInformationModel> parseRepurchaseDetailApi(
			JSONArray array) {
		List<RepurchaseDetailInformationModel> repurchaseDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				RepurchaseDetailInformationModel repurchaseDetail = new RepurchaseDetailInformationModel();
				repurchaseDetail.setSrNo(obj.optString("SrNo"));
				repurchaseDetail.setProductName(obj.optString("ProductName"));
				repurchaseDetail.setTransactionDate(obj
						.optString("TransactionDate"));
				// UserId has a lowercase d here, while the other parsers read UserID.
				repurchaseDetail.setUserId(obj.optString("UserId"));
				repurchaseDetail.setProductValue(obj.optString("ProductValue"));
				repurchaseDetail.setBv(obj.optString("BV"));
				repurchaseDetail.setDp(obj.optString("DP"));
				repurchaseDetail.setName(obj.optString("Name"));
				repurchaseDetail.setQuantity(obj.optString("Quantity"));
				// The server key is Remarks, plural, stored through setRemark.
				repurchaseDetail.setRemark(obj.optString("Remarks"));
				// VATper and VATrate are separate keys and are stored without conversion.
				repurchaseDetail.setVatPer(obj.optString("VATper"));
				repurchaseDetail.setVatRate(obj.optString("VATrate"));
				repurchaseDetail.setTotalAmount(obj.optString("TotalAmount"));

				repurchaseDetailList.add(repurchaseDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return repurchaseDetailList;
	}

	/**
	 * Wallet summary rows keep credit and debit as separate strings. No sign is applied and no
	 * running balance is computed, so a row normally fills one and leaves the other as the server
	 * sent it.
	 */
	public static List<AccountSummaryModel> parseEwalletAccountSummaryDetailApi(
			JSONArray array) {

		List<AccountSummaryModel> accountSummaryDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				AccountSummaryModel accountSummaryDetail = new AccountSummaryModel();
				// These keys are upper case, DATE, CREDIT and DEBIT, unlike the mixed-case keys in
				// the other parsers.
				accountSummaryDetail.setDate(obj.optString("DATE"));
				accountSummaryDetail.setType(obj.optString("Type"));
				accountSummaryDetail.setCreditAmount(obj.optString("CREDIT"));
				accountSummaryDetail.setDebitAmount(obj.optString("DEBIT"));
				accountSummaryDetail.setTransactionRemarks(obj
						.optString("TRANSACTION_REMARKS"));

				accountSummaryDetailList.add(accountSummaryDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return accountSummaryDetailList;
	}

	/**
	 * Withdrawal rows join the request amount and status with the bank account the payment goes
	 * to.
	 */
	public static List<WithdrawDetailModel> parseWithdrawalRequestApi(
			JSONArray array) {
		List<WithdrawDetailModel> withdrawDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				WithdrawDetailModel withdrawDetail = new WithdrawDetailModel();
				// RequestedDate feeds setDate, and Branch below feeds setBranchName; the model and
				// JSON names differ.
				withdrawDetail.setDate(obj.optString("RequestedDate"));
				withdrawDetail.setSrNo(obj.optString("SrNo"));
				withdrawDetail.setAmountRequested(obj.optString("RequestedAmount"));
				withdrawDetail.setRemark(obj.optString("Remarks"));
				withdrawDetail.setStatus(obj.optString("Status"));
				withdrawDetail.setBankName(obj.optString("BankName"));
				withdrawDetail.setBranchName(obj.optString("Branch"));
				withdrawDetail.setIfscCode(obj.optString("IFSCCode"));
				withdrawDetail.setAccNo(obj.optString("AccountNo"));

				withdrawDetailList.add(withdrawDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return withdrawDetailList;
	}

	/**
	 * Installment rows carry both an ID and an SRNO, so callers can tell the record id from its
	 * display serial.
	 */
	public static List<MakeFirstPurchaseModel> parseMakeFirstPurchaseApi(
			JSONArray array) {
		List<MakeFirstPurchaseModel> makeFirstPurchaseList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				MakeFirstPurchaseModel makeFirstPurchaseDetail = new MakeFirstPurchaseModel();
				makeFirstPurchaseDetail.setId(obj.optString("ID"));
				makeFirstPurchaseDetail.setSrNo(obj.optString("SRNO"));
				makeFirstPurchaseDetail.setInstallmentAmount(obj
						.optString("InstallmentAmount"));
				// InstallmentPayDate is stored as installmentDate and PaymentStatus as status,
				// while PaidOn keeps its own field. An unpaid row can therefore have an empty
				// paid-on value.
				makeFirstPurchaseDetail.setInstallmentDate(obj
						.optString("InstallmentPayDate"));
				makeFirstPurchaseDetail
						.setStatus(obj.optString("PaymentStatus"));
				makeFirstPurchaseDetail.setPaidOn(obj.optString("PaidOn"));

				makeFirstPurchaseList.add(makeFirstPurchaseDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return makeFirstPurchaseList;
	}

	/**
	 * Older first-purchase rows read TransactionDate into date and TotalAmount into amount, with
	 * TotalPV kept as text.
	 */
	public static List<FirstPurchaseDetailOldModel> parseFirstPurchaseOldApi(
			JSONArray array) {
		List<FirstPurchaseDetailOldModel> firstPurchaseDetailOldList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				FirstPurchaseDetailOldModel firstPurchaseDetailOld = new FirstPurchaseDetailOldModel();
				firstPurchaseDetailOld.setDate(obj
						.optString("TransactionDate"));
				firstPurchaseDetailOld.setSrNo(obj.optString("SrNo"));
				firstPurchaseDetailOld.setAmount(obj.optString("TotalAmount"));
				firstPurchaseDetailOld.setName(obj.optString("Name"));
				firstPurchaseDetailOld.setTotalPv(obj.optString("TotalPV"));
				firstPurchaseDetailOld
						.setTransferId(obj.optString("TransferID"));
				firstPurchaseDetailOld.setUserId(obj.optString("UserID"));

				firstPurchaseDetailOldList.add(firstPurchaseDetailOld);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return firstPurchaseDetailOldList;
	}

	/**
	 * View-detail rows describe one product line with PV and VAT figures; Quantity is stored
	 * through setQty.
	 */
	public static List<FirstPurchaseViewDetailModel> parseFirstPurchaseViewDetailApi(
			JSONArray array) {
		List<FirstPurchaseViewDetailModel> firstPurchaseViewDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				FirstPurchaseViewDetailModel firstPurchaseViewDetail = new FirstPurchaseViewDetailModel();
				firstPurchaseViewDetail.setProductName(obj
						.optString("ProductName"));
				firstPurchaseViewDetail.setSrNo(obj.optString("SrNo"));
				firstPurchaseViewDetail.setProductValue(obj
						.optString("ProductValue"));
				firstPurchaseViewDetail.setPv(obj.optString("PV"));
				firstPurchaseViewDetail.setTotalPv(obj.optString("TotalPV"));
				firstPurchaseViewDetail.setQty(obj.optString("Quantity"));
				firstPurchaseViewDetail.setTotalAmount(obj
						.optString("TotalAmount"));
				// TotalVATrate is read with this exact casing, distinct from VATrate in the
				// repurchase detail parser.
				firstPurchaseViewDetail.setTotalVatRate(obj
						.optString("TotalVATrate"));
				firstPurchaseViewDetail.setTransactionDate(obj
						.optString("TransactionDate"));
				firstPurchaseViewDetail.setVatPer(obj.optString("VATper"));
				firstPurchaseViewDetail.setRemark(obj.optString("Remarks"));

				firstPurchaseViewDetailList.add(firstPurchaseViewDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return firstPurchaseViewDetailList;
	}

	/**
	 * Allotted pin rows mostly use lower-case or underscored keys.
	 */
	public static List<AllotedPinModel> parseAllotedPinDetailApi(JSONArray array) {
		List<AllotedPinModel> allotedPinDetailList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				AllotedPinModel allotedPinDetail = new AllotedPinModel();
				allotedPinDetail.setUsedBy(obj.optString("usedby"));
				// The srNo field comes from the ID key, while the pin serial comes from srno on a
				// later line, so the two serial-looking fields hold different values.
				allotedPinDetail.setSrNo(obj.optString("ID"));
				allotedPinDetail.setUsedDate(obj.optString("useddate"));
				// date1 is the key that holds the allotment date.
				allotedPinDetail.setAllotedDate(obj.optString("date1"));
				allotedPinDetail.setBalanceAmt(obj.optString("Balance_value"));
				allotedPinDetail.setPaidAmt(obj.optString("Pin_value_paid"));
				allotedPinDetail.setPinNo(obj.optString("fullpinno"));
				allotedPinDetail.setPinSerialNo(obj.optString("srno"));
				allotedPinDetail.setPinValue(obj.optString("Pin_value"));

				allotedPinDetailList.add(allotedPinDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return allotedPinDetailList;
	}

	/**
	 * Requested pin rows read eight keys describing the count, product and status of a pin
	 * request.
	 */
	public static List<RequestedPinModel> parseRequestedPinApi(JSONArray array) {
		List<RequestedPinModel> requestedPinList = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				RequestedPinModel requestedPinDetail = new RequestedPinModel();
				requestedPinDetail.setDate(obj.optString("Date"));
				requestedPinDetail.setSrNo(obj.optString("SrNo"));
				// NumberOfPin is kept as a string, so a caller that multiplies it by ProductValue
				// must parse both first.
				requestedPinDetail.setNoOfPin(obj.optString("NumberOfPin"));
				requestedPinDetail.setProductType(obj.optString("ProductType"));
				requestedPinDetail
						.setProductValue(obj.optString("ProductValue"));
				// PinStatus feeds the status field, while TotalValue is taken as sent and not
				// derived here.
				requestedPinDetail.setStatus(obj.optString("PinStatus"));
				requestedPinDetail.setTotalValue(obj.optString("TotalValue"));
				requestedPinDetail.setTransactionId(obj
						.optString("TransactionID"));

				requestedPinList.add(requestedPinDetail);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return requestedPinList;
	}
}
