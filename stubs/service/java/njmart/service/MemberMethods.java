// Part of the stand-in for the app's remote JSON service (not the real service), for the tests and the start command.
package njmart.service;

import static njmart.service.Store.any;
import static njmart.service.Store.byDate;
import static njmart.service.Store.copy;
import static njmart.service.Store.date;
import static njmart.service.Store.done;
import static njmart.service.Store.listed;
import static njmart.service.Store.money;
import static njmart.service.Store.num;
import static njmart.service.Store.obj;
import static njmart.service.Store.ok;
import static njmart.service.Store.plain;
import static njmart.service.Store.require;
import static njmart.service.Store.s;
import static njmart.service.Store.same;
import static njmart.service.Store.today;
import static njmart.service.Store.within;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** The member (affiliate) side's methods. */
final class MemberMethods {

    private final Store db;

    MemberMethods(Store store) {
        this.db = store;
    }

    void register(ServiceStandIn service) {
        // account and profile
        service.on("UserLogin", this::login);
        service.on("GetForgotPassword", this::forgotPassword);
        service.on("CheckSponsor", this::checkSponsor);
        service.on("UserRegistration", this::register);
        service.on("ChangeUserPassword", this::changePassword);
        service.on("GetUserDetails", r -> ok("", new JSONArray().put(userDetails(db.requireMember(r)))));
        service.on("EditUserRegistration", this::editProfile);
        service.on("UpdateBankDetails", this::updateBank);
        service.on("GetCustomerDashBoardDtls", this::dashboard);
        service.on("GetWelComeReceipt", this::receipt);
        // messages
        service.on("ClientSendMessageToAdmin", this::sendMessage);
        service.on("GetInboxMessageDetails", r -> messages(r, "Inbox", "InboxMessageDetails", "ID", "ReceivedOn"));
        service.on("GetOutboxMessageDetails", r -> messages(r, "Outbox", "OutboxMessageDetails", "MSGID", "SentOn"));
        service.on("GetMessageContents", this::messageContents);
        // downline
        service.on("Geneology", this::genealogy);
        service.on("GetMyDirects", this::directs);
        service.on("GetTreeStructure", this::tree);
        service.on("GetHeadCountDetails", r -> countsByDate(r, "HeadCountDetails", false));
        service.on("GetBusinessCountDetails", r -> countsByDate(r, "BusinessCountDetails", true));
        // incomes
        service.on("GetBinaryCommissions", r -> listed("BinaryCommissionsDetails", db.rowsOf("binaryCommissions", db.requireMember(r)), null));
        service.on("GetRepurchaseCommissions", r -> listed("RepurchaseCommissionsDetails", db.rowsOf("repurchaseCommissions", db.requireMember(r)), null));
        service.on("GetPayoutStatement", r -> payoutStatement(r, "Binary", "binaryCommissions"));
        service.on("GetPayoutStatement_Repurchase", r -> payoutStatement(r, "Repurchase", "repurchaseCommissions"));
        service.on("GetAchieverClubBonusDetails", this::achieverBonus);
        service.on("GetClientRewardDetails", r -> listed("RewardDetails", db.rowsOf("rewards", db.requireMember(r)), null));
        // e-wallet
        service.on("UserEWalletLogin", this::ewalletLogin);
        service.on("GetEAccountStatement", r -> ok("", new JSONArray().put(obj("EAccountStatement",
                new JSONArray().put(obj("BALANCE_AMOUNT", money(db.balance(db.requireMember(r)))))))));
        service.on("GetUserEWalletBalance", r -> ok("", new JSONArray().put(obj("Balance", money(db.balance(db.requireMember(r)))))));
        service.on("GetEAccountMiniStatement", r -> statement(r, "EAccountMiniStatement", 5));
        service.on("GetEAccountDetailsStatement", r -> statement(r, "EAccountDetailsStatement", 0));
        service.on("UserFundRequest", this::withdraw);
        service.on("BindAllWithdrawalRequestsByUser", r -> listed("WithdrawalRequestDetails", db.rowsOf("withdrawals", db.requireMember(r)), "SrNo"));
        service.on("UserFundTransfer", this::transfer);
        // e-pins
        service.on("BindPackageWiseDetails", r -> listed("PackagewiseDetails", db.rows("packages"), null));
        service.on("GetAllotedPinDetails", this::allottedPins);
        service.on("UserSendPinRequest", this::sendPinRequest);
        service.on("ViewRequestedPinDetails", this::requestedPins);
        // purchases
        service.on("GetMakeFirstPurchaseDetails", this::firstPurchasePlan);
        service.on("UserMakeFirstPurchase", this::makeFirstPurchase);
        service.on("GetFirstPurchaseDetails", r -> transfers(r, "firstPurchases", "FirstPurchaseDetails"));
        service.on("ViewFirstPurchaseDetails", r -> transferLines(r, "firstPurchases", "FirstPurchaseDetails"));
        service.on("BindRepurchaseDetails", r -> transfers(r, "repurchases", "RepurchaseDetails"));
        service.on("ViewRepurchaseDetails", r -> transferLines(r, "repurchases", "ViewRepurchaseDetails"));
        service.on("BindBVCountDetails", this::bvCount);
    }

    // ---- account and profile ------------------------------------------------------------------

    private Object login(JSONObject r) throws Exception {
        JSONObject m = db.member(s(r, "UserId"));
        require(m != null && s(m, "Password").equals(s(r, "Password")), "Invalid user id or password");
        return ok("Login successful", new JSONArray().put(signedIn(m)));
    }

    private Object ewalletLogin(JSONObject r) throws Exception {
        JSONObject m = db.member(s(r, "UserId"));
        require(m != null && s(m, "EWalletPassword").equals(s(r, "EWalletPassword")), "Invalid e-wallet password");
        return ok("Login successful", new JSONArray().put(signedIn(m)));
    }

    private static JSONObject signedIn(JSONObject m) throws Exception {
        return obj("UserId", s(m, "UserId"), "UserName", s(m, "Name"), "ID", s(m, "ID"));
    }

    /** Answered as a JSON array: its caller parses one. */
    private Object forgotPassword(JSONObject r) throws Exception {
        JSONObject m = db.member(s(r, "USERID").isEmpty() ? s(r, "UserId") : s(r, "USERID"));
        String mobile = m == null ? "" : s(m, "MobileNo");
        JSONObject row = m == null
                ? obj("Status", "false", "Message", "User id not found")
                : obj("Status", "true", "Message", "Your password has been sent to your registered mobile number ******"
                        + mobile.substring(Math.max(0, mobile.length() - 4)));
        return new JSONArray().put(row);
    }

    private Object checkSponsor(JSONObject r) throws Exception {
        JSONObject sponsor = db.member(s(r, "SponsorMemberId"));
        require(sponsor != null, "Invalid sponsor id");
        return ok("", new JSONArray().put(obj("INTRODUCERID", s(sponsor, "ID"), "Name", s(sponsor, "Name"),
                "UserId", s(sponsor, "UserId"))));
    }

    private Object register(JSONObject r) throws Exception {
        JSONObject sponsor = db.member(s(r, "SPONSORID").isEmpty() ? s(r, "IntroducerId") : s(r, "SPONSORID"));
        require(sponsor != null, "Invalid sponsor id");
        String side = s(r, "SIDE").equalsIgnoreCase("R") ? "R" : "L";
        require(!s(r, "PWD").isEmpty(), "Please enter a password");
        require(!s(r, "MOBILENO").isEmpty(), "Please enter the mobile number");
        String chosen = s(r, "ChooseUserId");
        require(chosen.isEmpty() || !chosen.matches("\\d+"), "User id must contain letters");
        require(chosen.isEmpty() || db.member(chosen) == null, "User id " + chosen + " is already taken");
        int id = db.next("members", "ID", 0);
        int number = 1000 + id;
        while (db.member("NJ" + number) != null) number++;
        String userId = "NJ" + number;
        JSONObject parent = sponsor;
        while (db.placementChild(parent, side) != null) parent = db.placementChild(parent, side);
        JSONObject m = obj("ID", String.valueOf(id), "UserId", userId, "Password", s(r, "PWD"), "EWalletPassword", s(r, "PWD"),
                "CustomerId", "C" + (5000 + id), "SponsorId", s(sponsor, "UserId"), "PlacementId", s(parent, "UserId"),
                "Side", side, "DOJ", today(), "Recognition", "", "InvoiceNo", "INV" + (1000 + id), "JoiningAmount", "0.00",
                "LoginId", chosen, "Country", s(r, "COUNTRY").isEmpty() ? "IN" : s(r, "COUNTRY"));
        applyProfile(m, r);
        applyBank(m, r, "BRANCHAREA");
        db.add("members", m);
        String msg = "Registration successful. Your member id is " + userId + (chosen.isEmpty() ? "" : " (login id " + chosen + ")")
                + ", placed " + (side.equals("L") ? "left" : "right") + " of " + s(parent, "UserId") + ".";
        return ok(msg, new JSONArray().put(obj("Message", msg, "UserId", userId, "ID", String.valueOf(id))));
    }

    private static void applyProfile(JSONObject m, JSONObject r) throws Exception {
        String name = (s(r, "FIRSTNAME") + " " + s(r, "MIDDLENAME") + " " + s(r, "LASTNAME")).trim().replaceAll("\\s+", " ");
        String[][] keys = {{"TITLE", "Title"}, {"FATHERSNAME", "FatherName"}, {"DOB", "DOB"}, {"MARITALSTATUS", "MaritalStatus"},
                {"GENDER", "Gender"}, {"ADDRESS", "Address"}, {"DIST", "District"}, {"STATE", "State"}, {"PINCODE", "PinCode"},
                {"MOBILENO", "MobileNo"}, {"EMAILID", "EMailId"}, {"NOM_TITLE", "NomineeTitle"}, {"NOMINEENAME", "NomineeName"},
                {"RELATIONSHIP", "Relationship"}, {"COUNTRY", "Country"}};
        m.put("Name", name);
        for (String[] k : keys) if (r.has(k[0])) m.put(k[1], s(r, k[0]));
    }

    private static void applyBank(JSONObject m, JSONObject r, String branchKey) throws Exception {
        m.put("BankName", s(r, "BANKNAME"));
        m.put("BranchName", s(r, branchKey));
        m.put("Bank_Acc_No", s(r, "ACC_NO"));
        m.put("IFSCCODE", s(r, "IFSCCODE"));
        m.put("Pan_no", s(r, "PAN_NO"));
    }

    private Object changePassword(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        require(s(m, "Password").equals(s(r, "OldPassword")), "Old password is incorrect");
        require(!s(r, "NewPassword").isEmpty(), "Please enter the new password");
        m.put("Password", s(r, "NewPassword"));
        return done("Password changed successfully", "MESSAGE");
    }

    private JSONObject userDetails(JSONObject m) throws Exception {
        JSONObject d = Store.profile(m);
        JSONObject sponsor = db.member(s(m, "SponsorId"));
        d.put("SponsorMemberUserID", s(m, "SponsorId"));
        d.put("SponsorName", sponsor == null ? "" : s(sponsor, "Name"));
        return d;
    }

    private Object editProfile(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        require(!(s(r, "FIRSTNAME") + s(r, "LASTNAME")).isEmpty(), "Please enter the applicant name");
        applyProfile(m, r);
        if (!Store.bankComplete(m) && !s(r, "BANKNAME").isEmpty()) applyBank(m, r, "BRANCHAREA");
        return done("Profile updated successfully", "msg");
    }

    private Object updateBank(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        require(!Store.bankComplete(m), "Bank details are already updated and can't be changed");
        for (String k : new String[]{"BANKNAME", "BranchName", "ACC_NO", "IFSCCODE", "PAN_NO"}) {
            require(!s(r, k).isEmpty(), "Please fill all bank details");
        }
        applyBank(m, r, "BranchName");
        return done("Bank details updated successfully", "Response");
    }

    private Object dashboard(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        LocalDate now = LocalDate.now();
        Map<String, double[]> c = new TreeMap<>();
        for (JSONObject d : db.rows("members")) {
            String leg = db.legOf(m, d);
            if (leg == null) continue;
            int i = leg.equals("R") ? 1 : 0;
            count(c, "join", i, 1);
            if (now.equals(date(s(d, "DOJ")))) count(c, "joinToday", i, 1);
            if (same(m, db.member(s(d, "SponsorId")))) count(c, "direct", i, 1);
            LocalDate fp = firstPurchaseDate(d);
            if (fp != null) count(c, "head", i, 1);
            if (now.equals(fp)) count(c, "headToday", i, 1);
        }
        for (JSONObject p : db.rows("repurchases")) {
            String leg = db.legOf(m, db.member(s(p, "UserId")));
            if (leg == null) continue;
            int i = leg.equals("R") ? 1 : 0;
            LocalDate d = date(s(p, "TransactionDate"));
            count(c, "bv", i, bv(p));
            if (now.equals(d)) count(c, "bvToday", i, bv(p));
            if (d != null && d.getYear() == now.getYear() && d.getMonth() == now.getMonth()) count(c, "bvMonth", i, bv(p));
        }
        double binary = 0;
        for (JSONObject b : db.rowsOf("binaryCommissions", m)) binary += num(s(b, "BinaryComm"));
        JSONObject row = obj("Name", s(m, "Name"), "DOJ", s(m, "DOJ"), "Address", s(m, "Address"), "MobileNo", s(m, "MobileNo"),
                "DOB", s(m, "DOB"), "IntroducerUserID", s(m, "PlacementId"), "Position", s(m, "Side"),
                "SponsorUserID", s(m, "SponsorId"), "TotalWalletBalance", money(db.balance(m)), "TotalBinary", money(binary),
                "Recognition", s(m, "Recognition"));
        String[][] keys = {{"join", "TotalLeft", "TotalRight", "Total"}, {"joinToday", "TodayLeft", "TodayRight", "TodayTotal"},
                {"direct", "TotalDirectLeft", "TotalDirectRight", "TotalDirect"},
                {"head", "TotalHeadCountL", "TotalHeadCountR", "TotalHeadCount"},
                {"headToday", "TodayHeadCountL", "TodayHeadCountR", "TodayHeadCount"},
                {"bv", "TotalRepurchaseBVL", "TotalRepurchaseBVR", "TotalRepurchaseBV"},
                {"bvToday", "TodayRepurchaseBVL", "TodayRepurchaseBVR", "TodayRepurchaseBV"},
                {"bvMonth", "CurrentMonthleftBV", "CurrentMonthrightBV", "CurrentMonthBV"}};
        for (String[] k : keys) {
            double[] v = c.getOrDefault(k[0], new double[2]);
            row.put(k[1], plain(v[0])).put(k[2], plain(v[1])).put(k[3], plain(v[0] + v[1]));
        }
        return ok("", new JSONArray().put(row));
    }

    private static void count(Map<String, double[]> counts, String key, int side, double by) {
        counts.computeIfAbsent(key, k -> new double[2])[side] += by;
    }

    private Object receipt(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        JSONObject sponsor = db.member(s(m, "SponsorId"));
        JSONObject row = obj("InvoiceNo", s(m, "InvoiceNo"), "Name", s(m, "Name"), "Address", s(m, "Address"),
                "MobileNo", s(m, "MobileNo"), "JoiningDate", s(m, "DOJ"), "PinValue", s(m, "JoiningAmount"),
                "SponsorMemberId", s(m, "SponsorId"), "SponsorMemberName", sponsor == null ? "" : s(sponsor, "Name"),
                "Side", s(m, "Side"));
        return ok("", new JSONArray().put(obj("ReceiptDetails", new JSONArray().put(row))));
    }

    // ---- messages -----------------------------------------------------------------------------

    private Object sendMessage(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        require(!s(r, "Subject").isEmpty() && !s(r, "Message").isEmpty(), "Please enter the subject and the message");
        db.add("messages", obj("MessageID", String.valueOf(db.next("messages", "MessageID", 0)), "UserId", s(m, "UserId"),
                "Box", "Outbox", "Date", today(), "Subject", s(r, "Subject"), "Message", s(r, "Message")));
        return done("Message sent successfully", "MESSAGE");
    }

    /** A member's inbox or outbox, newest first. */
    private Object messages(JSONObject r, String box, String key, String idKey, String dateKey) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject msg : db.rowsOf("messages", db.requireMember(r))) {
            if (s(msg, "Box").equalsIgnoreCase(box)) {
                rows.add(0, obj(idKey, s(msg, "MessageID"), dateKey, s(msg, "Date"), "Subject", s(msg, "Subject")));
            }
        }
        rows.sort((a, b) -> byDate(b, a, dateKey));
        return listed(key, rows, null);
    }

    private Object messageContents(JSONObject r) throws Exception {
        JSONObject msg = db.find("messages", "MessageID", s(r, "MessageID"));
        require(msg != null, "Message not found");
        return ok("", new JSONArray().put(obj("MessageID", s(msg, "MessageID"), "Subject", s(msg, "Subject"),
                "Message", s(msg, "Message"), "Date", s(msg, "Date"))));
    }

    // ---- downline -----------------------------------------------------------------------------

    private Object genealogy(JSONObject r) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : db.downline(db.requireMember(r))) {
            rows.add(obj("SponsorID", s(d, "SponsorId"), "NAME", s(d, "Name"), "MemberID", s(d, "UserId"),
                    "JoiningDate", s(d, "DOJ"), "IntroducerID", s(d, "PlacementId")));
        }
        return listed("GeneologyDetails", rows, "SrNo");
    }

    private Object directs(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : db.rows("members")) {
            if (!same(m, db.member(s(d, "SponsorId")))) continue;
            rows.add(obj("SponsorID", s(m, "UserId"), "NAME", s(d, "Name"), "DOJ", s(d, "DOJ"), "Side", db.legOf(m, d),
                    "UplineID", s(d, "PlacementId"), "UserID", s(d, "UserId")));
        }
        return listed("DirectsDetails", rows, "SRNO");
    }

    private Object tree(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        boolean direct = s(r, "TreeType").toLowerCase(Locale.ROOT).startsWith("direct");
        JSONObject row = obj("UserId", s(m, "UserId"), "Name", s(m, "Name"));
        for (String side : new String[]{"L", "R"}) {
            JSONObject child = direct ? firstDirect(m, side) : db.placementChild(m, side);
            String prefix = side.equals("L") ? "Left" : "Right";
            row.put(prefix + "UserId", child == null ? "" : s(child, "UserId"));
            row.put(prefix + "Name", child == null ? "" : s(child, "Name"));
        }
        return ok("", new JSONArray().put(row));
    }

    /** The first member sponsored by {@code m} in its given leg. */
    private JSONObject firstDirect(JSONObject m, String side) throws Exception {
        for (JSONObject d : db.rows("members")) {
            if (same(m, db.member(s(d, "SponsorId"))) && side.equals(db.legOf(m, d))) return d;
        }
        return null;
    }

    /** Joinings (or, for business, first purchases) in the left and right legs, per date. */
    private Object countsByDate(JSONObject r, String key, boolean business) throws Exception {
        JSONObject m = db.requireMember(r);
        Map<LocalDate, double[]> byDay = new TreeMap<>();
        for (JSONObject d : db.downline(m)) {
            LocalDate day = business ? firstPurchaseDate(d) : date(s(d, "DOJ"));
            if (day != null) byDay.computeIfAbsent(day, k -> new double[2])[db.legOf(m, d).equals("R") ? 1 : 0]++;
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, double[]> e : byDay.entrySet()) {
            rows.add(obj("Date", Store.day(e.getKey()), "LeftCount", plain(e.getValue()[0]), "RightCount", plain(e.getValue()[1])));
        }
        return listed(key, rows, "SRNO");
    }

    private LocalDate firstPurchaseDate(JSONObject member) throws Exception {
        LocalDate first = null;
        for (JSONObject t : db.rowsOf("firstPurchases", member)) {
            LocalDate d = date(s(t, "TransactionDate"));
            if (d != null && (first == null || d.isBefore(first))) first = d;
        }
        return first;
    }

    // ---- incomes ------------------------------------------------------------------------------

    /** Statement rows of one payout number (or all), joined with the member and the commission row. */
    private Object payoutStatement(JSONObject r, String kind, String commissions) throws Exception {
        JSONObject m = db.requireMember(r);
        String payoutNo = s(r, "PayOutNumber").isEmpty() ? s(r, "PayoutNo") : s(r, "PayOutNumber");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject st : db.rowsOf("payoutStatements", m)) {
            if (!s(st, "Kind").equalsIgnoreCase(kind) || (!payoutNo.isEmpty() && !s(st, "PayoutNo").equalsIgnoreCase(payoutNo))) {
                continue;
            }
            JSONObject row = copy(st).put("DistributorCode", s(m, "UserId")).put("DistributorName", s(m, "Name"))
                    .put("Address", s(m, "Address"));
            for (JSONObject c : db.rowsOf(commissions, m)) {
                if (!s(c, "Payoutno").equalsIgnoreCase(s(st, "PayoutNo"))) continue;
                row.put("PayoutPeriod", s(c, "PayOutPeriod")).put("BinaryIncentive", s(c, "BinaryComm"))
                        .put("carryfrd", s(c, "CarryForward"));
                for (String k : new String[]{"LeadershipIncome", "Repurchase", "TotalCommission", "TDS", "Service", "AmountPaid"}) {
                    row.put(k, s(c, k));
                }
            }
            rows.add(row);
        }
        return listed("PayoutStatementDetails", rows, null);
    }

    private Object achieverBonus(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : db.rowsOf("achieverBonus", m)) {
            JSONObject row = copy(b).put("UserID", s(m, "UserId")).put("Name", s(m, "Name"));
            for (String k : new String[]{"BankName", "BranchName", "Bank_Acc_No", "IFSCCODE", "Pan_no"}) row.put(k, s(m, k));
            rows.add(row);
        }
        return listed("AchieverClubBonusDetails", rows, null);
    }

    // ---- e-wallet -----------------------------------------------------------------------------

    /** Ledger rows: the last {@code last} newest first, or (last 0) all in the date range, oldest first. */
    private Object statement(JSONObject r, String key, int last) throws Exception {
        JSONObject m = db.requireMember(r);
        LocalDate[] range = Store.range(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : db.rowsOf("ewallet", m)) if (within(s(e, "DATE"), range)) rows.add(e);
        rows.sort((a, b) -> byDate(a, b, "DATE"));
        if (last > 0) {
            List<JSONObject> recent = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0 && recent.size() < last; i--) recent.add(rows.get(i));
            rows = recent;
        }
        return listed(key, rows, null);
    }

    private Object withdraw(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        double amount = Store.amount(r, "Amount");
        require(amount <= db.balance(m) + 1e-9, "Insufficient e-wallet balance");
        db.add("withdrawals", obj("UserId", s(m, "UserId"), "RequestedDate", today(), "RequestedAmount", money(amount),
                "Remarks", s(r, "Remark"), "Status", "Pending", "BankName", s(m, "BankName"), "Branch", s(m, "BranchName"),
                "IFSCCode", s(m, "IFSCCODE"), "AccountNo", s(m, "Bank_Acc_No")));
        db.ledger(m, 0, amount, "Withdrawal request" + (s(r, "Remark").isEmpty() ? "" : ": " + s(r, "Remark")));
        return done("Withdrawal request submitted successfully", "Message");
    }

    private Object transfer(JSONObject r) throws Exception {
        JSONObject from = db.requireMember(r);
        JSONObject to = db.member(s(r, "ToUserId"));
        require(to != null, "Member " + s(r, "ToUserId") + " not found");
        require(!same(from, to), "You can't transfer funds to yourself");
        double amount = Store.amount(r, "Amount");
        require(amount <= db.balance(from) + 1e-9, "Insufficient e-wallet balance");
        String remark = s(r, "Remark").isEmpty() ? "" : ": " + s(r, "Remark");
        db.ledger(from, 0, amount, "Fund transferred to " + s(to, "UserId") + remark);
        db.ledger(to, amount, 0, "Fund received from " + s(from, "UserId") + remark);
        return done("Fund transferred successfully", "Message");
    }

    // ---- e-pins -------------------------------------------------------------------------------

    private JSONObject pkg(String idOrName) throws Exception {
        JSONObject p = db.find("packages", "PackageID", idOrName);
        return p != null ? p : db.find("packages", "Description", idOrName);
    }

    private Object allottedPins(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        LocalDate[] range = Store.range(r);
        String pkgFilter = s(r, "PackageId"), status = s(r, "Status"), used = s(r, "UsedStatus");
        JSONObject chosen = any(pkgFilter) ? null : pkg(pkgFilter);
        require(any(pkgFilter) || chosen != null, "Unknown package " + pkgFilter);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pin : db.rowsOf("pins", m)) {
            if (within(s(pin, "date1"), range)
                    && (chosen == null || s(pin, "PackageID").equals(s(chosen, "PackageID")))
                    && (any(status) || norm(s(pin, "Status")).equals(norm(status)))
                    && (any(used) || norm(s(pin, "UsedStatus")).equals(norm(used)))) {
                rows.add(pin);
            }
        }
        return listed("AllotedPinDetails", rows, "ID");
    }

    private static String norm(String v) {
        String x = v.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        return x.equals("notused") ? "unused" : x;
    }

    private Object sendPinRequest(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        List<JSONObject> rows = Store.objects(r.optJSONArray("PinRequest"));
        require(!rows.isEmpty(), "Please enter the number of pins");
        String tx = "TR" + db.next("pinRequests", "TransactionID", 1000);
        List<JSONObject> requests = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject p = pkg(s(row, "ProductType"));
            require(p != null, "Unknown package " + s(row, "ProductType"));
            double pins = num(s(row, "NumberOfPin"));
            require(pins >= 1 && pins == Math.rint(pins), "Invalid number of pins for " + s(p, "Description"));
            double value = num(s(p, "Prod_VALUE"));
            requests.add(obj("UserId", s(m, "UserId"), "TransactionID", tx, "Date", today(), "PackageID", s(p, "PackageID"),
                    "ProductType", s(p, "Description"), "ProductValue", money(value), "NumberOfPin", plain(pins),
                    "TotalValue", money(pins * value), "PinStatus", "Pending", "MobileNo", s(r, "MOBILENO"),
                    "Remark", s(r, "Remark")));
        }
        for (JSONObject q : requests) db.add("pinRequests", q);
        return done("Pin request " + tx + " sent successfully", "Response");
    }

    private Object requestedPins(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        LocalDate[] range = Store.range(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject q : db.rowsOf("pinRequests", m)) if (within(s(q, "Date"), range)) rows.add(q);
        return listed("RequestedPinDetails", rows, "SrNo");
    }

    // ---- purchases ----------------------------------------------------------------------------

    private Object firstPurchasePlan(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        List<JSONObject> plans = db.rowsOf("firstPurchasePlans", m);
        require(!plans.isEmpty(), "No first purchase found");
        JSONObject plan = plans.get(0);
        JSONArray installments = plan.optJSONArray("Installments");
        JSONObject row = obj("UserID", s(m, "UserId"), "Name", s(m, "Name"), "PinSerialNo", s(plan, "PinSerialNo"),
                "PinNo", s(plan, "PinNo"), "FirstPurchaseDate", s(plan, "FirstPurchaseDate"),
                "FirstPurchaseAmount", s(plan, "FirstPurchaseAmount"),
                "MakeFirstPurchaseDetails", installments == null || installments.length() == 0 ? JSONObject.NULL : installments);
        return ok("", new JSONArray().put(row));
    }

    /** A valid unused pin starts the member's first purchase, or pays its next pending installment. */
    private Object makeFirstPurchase(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        JSONObject pin = db.find("pins", "srno", s(r, "PinSrNo"));
        require(pin != null && s(pin, "fullpinno").equalsIgnoreCase(s(r, "PinNumber")), "Invalid pin serial no or pin number");
        require(norm(s(pin, "Status")).equals("active"), "This pin is not active");
        require(!norm(s(pin, "UsedStatus")).equals("used"), "This pin is already used");
        List<JSONObject> plans = db.rowsOf("firstPurchasePlans", m);
        String msg;
        if (plans.isEmpty()) {
            db.add("firstPurchasePlans", obj("UserId", s(m, "UserId"), "PinSerialNo", s(pin, "srno"), "PinNo", s(pin, "fullpinno"),
                    "FirstPurchaseDate", today(), "FirstPurchaseAmount", s(pin, "Pin_value"), "Installments", new JSONArray()));
            msg = "First purchase saved successfully";
        } else {
            JSONObject pending = null;
            for (JSONObject i : Store.objects(plans.get(0).optJSONArray("Installments"))) {
                if (pending == null && !s(i, "PaymentStatus").equalsIgnoreCase("Paid")) pending = i;
            }
            require(pending != null, "First purchase is already complete");
            pending.put("PaymentStatus", "Paid").put("PaidOn", today());
            msg = "Installment " + s(pending, "SRNO") + " paid successfully";
        }
        pin.put("UsedStatus", "Used").put("usedby", s(m, "UserId")).put("useddate", today());
        return done(msg, "Message");
    }

    /** A member's first purchases or repurchases, one row per transfer with its totals. */
    private Object transfers(JSONObject r, String table, String key) throws Exception {
        JSONObject m = db.requireMember(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : db.rowsOf(table, m)) {
            double amount = 0, pv = 0;
            for (JSONObject l : lines(t)) {
                amount += num(s(l, "TotalAmount"));
                pv += num(s(l, "TotalPV"));
            }
            rows.add(obj("TransferID", s(t, "TransferID"), "UserID", s(m, "UserId"), "Name", s(m, "Name"),
                    "TransactionDate", s(t, "TransactionDate"), "TotalAmount", money(amount), "TransactionAmount", money(amount),
                    "TotalPV", plain(pv)));
        }
        return listed(key, rows, "SrNo");
    }

    private Object transferLines(JSONObject r, String table, String key) throws Exception {
        JSONObject t = db.find(table, "TransferID", s(r, "TransferID"));
        require(t != null, "No details found for " + s(r, "TransferID"));
        return listed(key, lines(t), "SrNo");
    }

    /** A transfer's lines with their computed totals (first purchases price by ProductValue, repurchases by DP). */
    private List<JSONObject> lines(JSONObject t) throws Exception {
        JSONObject m = db.member(s(t, "UserId"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : Store.objects(t.optJSONArray("Lines"))) {
            double qty = num(s(l, "Quantity"));
            double price = s(l, "DP").isEmpty() ? num(s(l, "ProductValue")) : num(s(l, "DP"));
            double amount = price * qty, vat = amount * num(s(l, "VATper")) / 100;
            out.add(copy(l).put("TotalAmount", money(amount)).put("TotalVATrate", money(vat)).put("VATrate", money(vat))
                    .put("TotalPV", plain(num(s(l, "PV")) * qty)).put("TransactionDate", s(t, "TransactionDate"))
                    .put("UserId", s(t, "UserId")).put("Name", m == null ? "" : s(m, "Name")));
        }
        return out;
    }

    private double bv(JSONObject repurchase) throws Exception {
        double total = 0;
        for (JSONObject l : Store.objects(repurchase.optJSONArray("Lines"))) total += num(s(l, "BV")) * num(s(l, "Quantity"));
        return total;
    }

    /** Repurchase BV of the left and right legs per date within the request's range. */
    private Object bvCount(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        LocalDate[] range = Store.range(r);
        Map<LocalDate, double[]> byDay = new TreeMap<>();
        for (JSONObject p : db.rows("repurchases")) {
            String leg = db.legOf(m, db.member(s(p, "UserId")));
            LocalDate d = date(s(p, "TransactionDate"));
            if (leg != null && d != null && within(s(p, "TransactionDate"), range)) {
                byDay.computeIfAbsent(d, k -> new double[2])[leg.equals("R") ? 1 : 0] += bv(p);
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, double[]> e : byDay.entrySet()) {
            rows.add(obj("DateOfRepurchase", Store.day(e.getKey()), "LeftBV", plain(e.getValue()[0]),
                    "RightBV", plain(e.getValue()[1])));
        }
        return listed("BVCountDetails", rows, "SrNo");
    }
}
