/*
 * Part of the backend stand-in (BackendServer): the wallet's request types (balance and
 * transactions, the use-wallet switch, member-to-member transfers), its payment page (GET
 * /payment.php), a billing stand-in that answers unpaid, and the Sham Cash remote config (GET
 * /sham_cash_config.php, from the seed's config). A member's balance is its "user_available_balance";
 * the transactions are kept here, in memory. Amounts are kept in US dollars, as the seed gives them,
 * and answered in the member's current currency by its Ratio.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class WalletTypes {

    public static final int PAGE_SIZE = 10;

    /**
     * Member id → its transactions, oldest first.
     */
    public static final Map<String, List<JsonObject>> transactions = new HashMap<>();

    /** The display form of a row's date and time. */
    static final String DISPLAY_DATE_TIME = "dd MMM yyyy, hh:mm a";

    /**
     * Sender's member id → the verification code last handed out for its transfer.
     */
    private static final Map<String, String> verificationCodes = new HashMap<>();

    private static final Random random = new Random();
    private static int nextTransactionId = 1;

    public static void register() {
        BackendServer.TYPES.put("getTransactionHistory", WalletTypes::history);
        BackendServer.TYPES.put("UpdateUserWalletAdjustment", WalletTypes::walletAdjustment);
        BackendServer.TYPES.put("GopayCheckPhoneEmail", WalletTypes::findRecipient);
        BackendServer.TYPES.put("GoPayVerifyAmount", WalletTypes::verifyAmount);
        BackendServer.TYPES.put("GoPayTransferAmount", WalletTypes::transfer);
        BackendServer.PAGES.put("/sham_cash_config.php", params -> "{\"enabled\":\"" + BackendServer.CONFIG.getOrDefault("ENABLE_SHAM_CASH_FOR_USER_APP", "No") + "\"}");
        BackendServer.PAGES.put("/payment.php", WalletTypes::unpaidPage);
    }

    /**
     * The member's transactions, newest first, filtered by ListType (All, CREDIT or DEBIT), a page
     * at a time ("page", from 1), with the balance.
     */
    private static JsonObject history(Map<String, String> params) {
        JsonObject member = BackendServer.members.get(param(params, "iMemberId"));
        if (member == null) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        String listType = param(params, "ListType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject transaction : transactions.getOrDefault(param(params, "iMemberId"), new ArrayList<>())) {
            if (listType.isEmpty() || listType.equalsIgnoreCase("All") || listType.equalsIgnoreCase(transaction.get("eType").getAsString())) {
                list.add(0, transaction);
            }
        }
        JsonObject reply;
        if (list.isEmpty()) {
            reply = fail("LBL_NO_TRANSACTION_AVAIL");
        } else {
            int page = Math.max(1, parseInt(param(params, "page")));
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(list.size(), from + PAGE_SIZE);
            JsonArray items = new JsonArray();
            for (JsonObject transaction : list.subList(from, to)) {
                JsonObject item = transaction.deepCopy();
                item.addProperty("currentbal", money(member, transaction.get("currentbal").getAsDouble()));
                item.addProperty("iBalance", money(member, transaction.get("iBalance").getAsDouble()));
                items.add(item);
            }
            reply = reply("1");
            reply.add("message", items);
            reply.addProperty("NextPage", to < list.size() ? String.valueOf(page + 1) : "0");
            reply.addProperty("MemberBalance", money(member, balance(member)));
        }
        reply.addProperty("user_available_balance", money(member, balance(member)));
        return reply;
    }

    /**
     * Stores the member's choice to pay trips from the wallet (eWalletAdjustment Yes/No); the reply
     * carries the updated member.
     */
    private static JsonObject walletAdjustment(Map<String, String> params) {
        JsonObject member = BackendServer.members.get(param(params, "iMemberId"));
        String value = param(params, "eWalletAdjustment");
        if (member == null || !(value.equals("Yes") || value.equals("No"))) {
            return fail("LBL_TRY_AGAIN_TXT");
        }
        member.addProperty("eWalletAdjustment", value);
        JsonObject reply = reply("1");
        reply.add("message", BackendServer.memberData(member));
        return reply;
    }

    /**
     * The member of the searched type (searchUserType) with that phone number or email.
     */
    private static JsonObject findRecipient(Map<String, String> params) {
        String text = param(params, "vPhoneOrEmailTxt");
        for (JsonObject member : BackendServer.members.values()) {
            if (!text.isEmpty() && userType(member).equalsIgnoreCase(param(params, "searchUserType"))
                    && (member.get("vPhone").getAsString().equals(text) || member.get("vEmail").getAsString().equalsIgnoreCase(text))) {
                if (member.get("iUserId").getAsString().equals(param(params, "fromUserId"))) {
                    return fail("LBL_GOPAY_SELF_TRANSFER");
                }
                JsonObject found = new JsonObject();
                found.addProperty("iUserId", member.get("iUserId").getAsString());
                found.addProperty("eUserType", userType(member));
                found.addProperty("vName", (member.get("vName").getAsString() + " " + member.get("vLastName").getAsString()).trim());
                found.addProperty("vImgName", member.get("vImgName").getAsString());
                found.addProperty("vEmail", member.get("vEmail").getAsString());
                found.addProperty("vPhone", member.get("vPhone").getAsString());
                JsonObject reply = reply("1");
                reply.add("message", found);
                return reply;
            }
        }
        return fail("LBL_GOPAY_USER_NOT_FOUND");
    }

    /**
     * Checks the transfer (recipient, amount, balance) and hands out a verification code, which
     * the transfer must bring back.
     */
    private static JsonObject verifyAmount(Map<String, String> params) {
        JsonObject refused = checkTransfer(params);
        if (refused != null) {
            return refused;
        }
        JsonObject code = new JsonObject();
        String verificationCode = String.valueOf(1000 + random.nextInt(9000));
        verificationCodes.put(param(params, "fromUserId"), verificationCode);
        code.addProperty("verificationCode", verificationCode);
        JsonObject reply = reply("1");
        reply.add("message", code);
        return reply;
    }

    /**
     * Moves the amount (in the sender's currency) from the sender's balance to the recipient's and
     * records both sides, once the sender's verification code matches; a code serves one transfer.
     */
    private static JsonObject transfer(Map<String, String> params) {
        if (!param(params, "verificationCode").equals(verificationCodes.get(param(params, "fromUserId")))) {
            return fail("LBL_VERIFICATION_CODE_INVALID");
        }
        JsonObject refused = checkTransfer(params);
        if (refused != null) {
            return refused;
        }
        verificationCodes.remove(param(params, "fromUserId"));
        JsonObject from = BackendServer.members.get(param(params, "fromUserId"));
        JsonObject to = BackendServer.members.get(param(params, "toUserId"));
        double dollars = parseDouble(param(params, "fAmount")) / BackendServer.amount(from, 1);
        JsonObject sent = record(from, -dollars, "LBL_WALLET_DESC_SENT", name(to));
        record(to, dollars, "LBL_WALLET_DESC_RECEIVED", name(from));

        JsonObject reply = reply("1");
        reply.addProperty("message", "LBL_MONEY_TRANSFERRED");
        reply.addProperty("fAmountWithSymbol", money(from, dollars));
        reply.addProperty("tDisplayDateTime", sent.get("tDisplayDateTime").getAsString());
        reply.addProperty("MemberBalance", money(from, balance(from)));
        return reply;
    }

    /**
     * The refusal for a transfer that can't be made, or null. A balance too low for the amount
     * comes with showAddMoney "Yes".
     */
    private static JsonObject checkTransfer(Map<String, String> params) {
        JsonObject from = BackendServer.members.get(param(params, "fromUserId"));
        JsonObject to = BackendServer.members.get(param(params, "toUserId"));
        double amount = parseDouble(param(params, "fAmount"));
        if (from == null || to == null) {
            return fail("LBL_GOPAY_USER_NOT_FOUND");
        }
        if (from == to) {
            return fail("LBL_GOPAY_SELF_TRANSFER");
        }
        if (!(amount > 0)) {
            return fail("LBL_ADD_CORRECT_DETAIL_TXT");
        }
        if (balance(from) <= 0) {
            return fail("LBL_WALLET_AMOUNT_GREATER_THAN_ZERO");
        }
        if (amount > Math.round(BackendServer.amount(from, balance(from)) * 100) / 100.0) {
            JsonObject reply = fail("LBL_WALLET_LOW_BALANCE");
            reply.addProperty("showAddMoney", "Yes");
            return reply;
        }
        return null;
    }

    /**
     * The payment page (adding money, PAGE_TYPE WALLET_MONEY_ADD, or a tip): billing can't be had
     * here, so it answers unpaid: the page names the amount and its Pay link lands on success=0,
     * crediting nothing.
     */
    static String unpaidPage(Map<String, String> params) {
        return "<html><body><p>" + (param(params, "AMOUNT") + " " + param(params, "fAmount")).trim() + "</p>"
                + "<a id=\"pay\" href=\"/payment.php?success=0\">Pay</a></body></html>";
    }

    /**
     * Adds the amount (US dollars, negative for a debit) to the member's balance and records the
     * transaction, its amount and the balance after it in dollars.
     */
    public static JsonObject record(JsonObject member, double amount, String descriptionKey, String otherName) {
        return record(member, amount, descriptionKey, otherName, new Date());
    }

    static JsonObject record(JsonObject member, double amount, String descriptionKey, String otherName, Date now) {
        double balance = balance(member) + amount;
        member.addProperty("user_available_balance", String.valueOf(balance));
        String lang = Labels.known(member.get("vLang").getAsString()) ? member.get("vLang").getAsString().toUpperCase() : Labels.DEFAULT_LANGUAGE;
        JsonObject transaction = new JsonObject();
        transaction.addProperty("iUserWalletId", String.valueOf(nextTransactionId++));
        transaction.addProperty("iUserId", member.get("iUserId").getAsString());
        transaction.addProperty("eUserType", userType(member));
        transaction.addProperty("eType", amount < 0 ? "Debit" : "Credit");
        transaction.addProperty("iTripId", "0");
        transaction.addProperty("eFor", otherName.isEmpty() ? "Deposit" : "Transfer");
        transaction.addProperty("tDescription", (Labels.get(lang, descriptionKey) + " " + otherName).trim());
        transaction.addProperty("ePaymentStatus", "Settled");
        transaction.addProperty("currentbal", balance);
        transaction.addProperty("dDateOrig", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(now));
        transaction.addProperty("iBalance", Math.abs(amount));
        transaction.addProperty("tDisplayDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        transaction.addProperty("tDisplayTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
        transaction.addProperty("tDisplayDateTime", new SimpleDateFormat(DISPLAY_DATE_TIME, Locale.ENGLISH).format(now));
        transactions.computeIfAbsent(member.get("iUserId").getAsString(), id -> new ArrayList<>()).add(transaction);
        return transaction;
    }

    static double balance(JsonObject member) {
        return parseDouble(member.get("user_available_balance").getAsString());
    }

    /**
     * The amount (US dollars) in the member's currency, with two decimals after its symbol.
     */
    static String money(JsonObject member, double dollars) {
        return BackendServer.currency(member).get("vSymbol").getAsString() + String.format(Locale.ENGLISH, "%.2f", BackendServer.amount(member, dollars));
    }

    static String name(JsonObject member) {
        return (member.get("vName").getAsString() + " " + member.get("vLastName").getAsString()).trim();
    }

    /**
     * Members signed up through the rider app are riders ("Passenger").
     */
    private static String userType(JsonObject member) {
        String type = member.get("UserType").getAsString();
        return type.isEmpty() ? "Passenger" : type;
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String param(Map<String, String> params, String key) {
        return params.getOrDefault(key, "").trim();
    }

    private static JsonObject reply(String action) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Action", action);
        return reply;
    }

    private static JsonObject fail(String labelKey) {
        JsonObject reply = reply("0");
        reply.addProperty("message", labelKey);
        return reply;
    }
}
