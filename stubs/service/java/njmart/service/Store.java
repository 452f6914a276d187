// Part of the stand-in for the app's remote JSON service (not the real service), for the tests and the start command.
package njmart.service;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's in-memory data (loaded from the seed file) and the helpers its methods share:
 * table rows, member look-up, the placement tree, dates, amounts and the reply shapes.
 */
final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Pattern RELATIVE_DAY = Pattern.compile("today(?:([+-])(\\d+))?");
    private static final String[] DATE_FORMS = {"d/M/uuuu", "d-M-uuuu", "uuuu-M-d", "d.M.uuuu"};

    final JSONObject db;

    Store(JSONObject seed) throws Exception {
        db = (JSONObject) resolveDays(seed);
    }

    /** Seed strings "today", "today-N" and "today+N" become dates relative to the day of loading. */
    private static Object resolveDays(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) keys.add(it.next());
            for (String k : keys) o.put(k, resolveDays(o.get(k)));
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) a.put(i, resolveDays(a.get(i)));
        } else if (value instanceof String) {
            Matcher m = RELATIVE_DAY.matcher((String) value);
            if (m.matches()) {
                long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                return day(LocalDate.now().plusDays("-".equals(m.group(1)) ? -days : days));
            }
        }
        return value;
    }

    // ---- tables -------------------------------------------------------------------------------

    JSONArray array(String table) throws Exception {
        JSONArray a = db.optJSONArray(table);
        if (a == null) {
            a = new JSONArray();
            db.put(table, a);
        }
        return a;
    }

    List<JSONObject> rows(String table) throws Exception {
        return objects(array(table));
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null) list.add(o);
        }
        return list;
    }

    /** The rows of a table that belong to a member (their "UserId" is the member's). */
    List<JSONObject> rowsOf(String table, JSONObject member) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : rows(table)) if (same(member, member(s(r, "UserId")))) list.add(r);
        return list;
    }

    JSONObject find(String table, String key, String value) throws Exception {
        for (JSONObject r : rows(table)) if (!value.isEmpty() && s(r, key).equalsIgnoreCase(value)) return r;
        return null;
    }

    void add(String table, JSONObject row) throws Exception {
        array(table).put(row);
    }

    /** Next number after the largest number found in the given key of a table's rows. */
    int next(String table, String key, int floor) throws Exception {
        int max = floor;
        for (JSONObject r : rows(table)) {
            String digits = s(r, key).replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 9) max = Math.max(max, Integer.parseInt(digits));
        }
        return max + 1;
    }

    // ---- members and the tree -----------------------------------------------------------------

    /** A member by member id or chosen login id (any case), or by internal "ID". */
    JSONObject member(String id) throws Exception {
        String key = id == null ? "" : id.trim();
        if (key.isEmpty()) return null;
        for (JSONObject m : rows("members")) {
            if (s(m, "UserId").equalsIgnoreCase(key) || s(m, "LoginId").equalsIgnoreCase(key) || s(m, "ID").equals(key)) return m;
        }
        return null;
    }

    /** The member a request is about: its "UserId", "MEMBERID" or "UserID". */
    JSONObject memberOf(JSONObject req) throws Exception {
        for (String key : new String[]{"UserId", "MEMBERID", "UserID", "MemberId"}) {
            if (!s(req, key).isEmpty()) return member(s(req, key));
        }
        return null;
    }

    JSONObject requireMember(JSONObject req) throws Exception {
        JSONObject m = memberOf(req);
        require(m != null, "Invalid member id");
        return m;
    }

    static boolean same(JSONObject a, JSONObject b) {
        return a != null && b != null && s(a, "UserId").equalsIgnoreCase(s(b, "UserId"));
    }

    JSONObject placementChild(JSONObject parent, String side) throws Exception {
        for (JSONObject m : rows("members")) {
            if (same(parent, member(s(m, "PlacementId"))) && s(m, "Side").equalsIgnoreCase(side)) return m;
        }
        return null;
    }

    /** "L" or "R": the leg of {@code top} that holds {@code m}; null when m is not below top. */
    String legOf(JSONObject top, JSONObject m) throws Exception {
        for (JSONObject cur = m; cur != null; ) {
            JSONObject parent = member(s(cur, "PlacementId"));
            if (parent == null) return null;
            if (same(parent, top)) return s(cur, "Side").toUpperCase(Locale.ROOT);
            cur = parent;
        }
        return null;
    }

    /** Everyone placed below a member, level by level, left before right. */
    List<JSONObject> downline(JSONObject top) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> level = new ArrayList<>();
        level.add(top);
        while (!level.isEmpty()) {
            List<JSONObject> nextLevel = new ArrayList<>();
            for (JSONObject m : level) {
                for (String side : new String[]{"L", "R"}) {
                    JSONObject c = placementChild(m, side);
                    if (c != null) nextLevel.add(c);
                }
            }
            out.addAll(nextLevel);
            level = nextLevel;
        }
        return out;
    }

    /** A member as the app may see it: the row without its passwords. */
    static JSONObject profile(JSONObject m) throws Exception {
        JSONObject p = copy(m);
        p.remove("Password");
        p.remove("EWalletPassword");
        return p;
    }

    static boolean bankComplete(JSONObject m) {
        for (String k : new String[]{"BankName", "BranchName", "Bank_Acc_No", "IFSCCODE", "Pan_no"}) {
            if (s(m, k).isEmpty()) return false;
        }
        return true;
    }

    // ---- e-wallet -----------------------------------------------------------------------------

    double balance(JSONObject m) throws Exception {
        double b = 0;
        for (JSONObject r : rowsOf("ewallet", m)) b += num(s(r, "CREDIT")) - num(s(r, "DEBIT"));
        return b;
    }

    void ledger(JSONObject m, double credit, double debit, String remark) throws Exception {
        add("ewallet", obj("UserId", s(m, "UserId"), "DATE", today(), "Type", credit > 0 ? "Credit" : "Debit",
                "CREDIT", money(credit), "DEBIT", money(debit), "TRANSACTION_REMARKS", remark));
    }

    // ---- values -------------------------------------------------------------------------------

    static String s(JSONObject o, String key) {
        Object v = o.opt(key);
        return v == null || v == JSONObject.NULL ? "" : String.valueOf(v).trim();
    }

    static JSONObject obj(Object... keysAndValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject o) throws Exception {
        return new JSONObject(o.toString());
    }

    static double num(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A positive amount from the request, refused with a message otherwise. */
    static double amount(JSONObject req, String key) throws Exception {
        double a;
        try {
            a = Double.parseDouble(s(req, key).replace(",", ""));
        } catch (NumberFormatException e) {
            a = -1;
        }
        require(a > 0 && !Double.isInfinite(a), "Please enter a valid amount");
        return a;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Whole numbers without decimals (counts, BV), others with two. */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : money(v);
    }

    static String day(LocalDate d) {
        return d.format(DAY);
    }

    static String today() {
        return day(LocalDate.now());
    }

    /** A date as the app writes it (dd/MM/yyyy, also dd-MM-yyyy or yyyy-MM-dd); null if none. */
    static LocalDate date(String value) {
        String v = value == null ? "" : value.trim().split("[ T]")[0];
        for (String form : DATE_FORMS) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(form));
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** The request's StartDate..EndDate (either may be empty); bad dates are refused. */
    static LocalDate[] range(JSONObject req) throws Exception {
        LocalDate[] r = new LocalDate[2];
        String[] keys = {"StartDate", "EndDate"};
        for (int i = 0; i < 2; i++) {
            String v = s(req, keys[i]);
            r[i] = v.isEmpty() ? null : date(v);
            require(v.isEmpty() || r[i] != null, "Invalid " + (i == 0 ? "start" : "end") + " date: " + v);
        }
        return r;
    }

    static boolean within(String value, LocalDate[] range) {
        LocalDate d = date(value);
        if (range[0] == null && range[1] == null) return true;
        return d != null && (range[0] == null || !d.isBefore(range[0])) && (range[1] == null || !d.isAfter(range[1]));
    }

    static int byDate(JSONObject a, JSONObject b, String key) {
        LocalDate da = date(s(a, key)), db = date(s(b, key));
        if (da == null || db == null) return 0;
        return da.compareTo(db);
    }

    /** An empty filter value: nothing chosen or "All". */
    static boolean any(String v) {
        String x = v.trim().toLowerCase(Locale.ROOT);
        return x.isEmpty() || x.equals("all") || x.equals("0") || x.startsWith("select") || x.startsWith("--");
    }

    static void require(boolean condition, String message) throws Refused {
        if (!condition) throw new Refused(message);
    }

    // ---- replies ------------------------------------------------------------------------------

    static JSONObject ok(String message, Object data) throws Exception {
        return obj("Status", "true", "Message", message, "Data", data);
    }

    static JSONObject fail(String message) throws Exception {
        return obj("Status", "false", "Message", message, "Data", new JSONArray());
    }

    /** The reply of an action: Message, and Data as one row holding the message under the given keys. */
    static JSONObject done(String message, String... keys) throws Exception {
        JSONObject row = new JSONObject();
        for (String k : keys) row.put(k, message);
        return ok(message, new JSONArray().put(row));
    }

    /** Data: [ {key: rows} ], rows numbered in {@code serialKey} when given; no rows is refused. */
    static JSONObject listed(String key, Collection<JSONObject> rows, String serialKey) throws Exception {
        if (rows.isEmpty()) return fail("No record found");
        JSONArray a = new JSONArray();
        int n = 0;
        for (JSONObject r : rows) {
            JSONObject row = copy(r);
            if (serialKey != null) row.put(serialKey, String.valueOf(++n));
            a.put(row);
        }
        return ok("", new JSONArray().put(obj(key, a)));
    }

    /** A request refused with a message for the user. */
    static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;

        Refused(String message) {
            super(message);
        }
    }
}
