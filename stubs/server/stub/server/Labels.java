package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: the label table (label key → text) in English and Arabic, for the
 * labels the app's screens ask for.
 */
public final class Labels {

    public static final String DEFAULT_LANGUAGE = "EN";

    /**
     * Key, English, Arabic.
     */
    private static final String[][] TABLE = {
            {"LBL_DORA_STARTUP_ALMOST_READY", "Almost ready", "أوشكنا على الانتهاء"},
            {"LBL_DORA_STARTUP_PREPARING_MAP", "Preparing the map…", "جارٍ تجهيز الخريطة…"},
            {"LBL_DORA_CONTINUE", "Continue", "متابعة"},
            {"LBL_SELECT_CURRENCY", "Select currency", "اختر العملة"},
            {"LBL_CURRENCY_PREFER", "Choose the currency you prefer", "اختر العملة التي تفضلها"},
            {"LBL_DORA_SELECT_LANGUAGE", "Select language", "اختر اللغة"},
            {"LBL_DORA_SELECT_LANGUAGE_SUBTITLE", "The app will show its texts in this language", "سيعرض التطبيق نصوصه بهذه اللغة"},
            {"LBL_DORA_SEARCH_LANGUAGE", "Search language", "ابحث عن لغة"},
            {"LBL_DORA_CONFIRM_LANGUAGE", "Confirm", "تأكيد"},
            {"LBL_DORA_CLOSE", "Close", "إغلاق"},
            {"LBL_DORA_LAUNCH_TITLE_1", "Rides in minutes", "رحلات خلال دقائق"},
            {"LBL_DORA_LAUNCH_SUBTITLE_1", "Book a car near you", "احجز سيارة قريبة منك"},
            {"LBL_DORA_LAUNCH_TITLE_2", "Dora helps you", "دورا تساعدك"},
            {"LBL_DORA_LAUNCH_SUBTITLE_2", "Ask for a ride by text or voice", "اطلب رحلتك بالكتابة أو بالصوت"},
            {"LBL_DORA_LAUNCH_TITLE_3", "Pay your way", "ادفع بطريقتك"},
            {"LBL_DORA_LAUNCH_SUBTITLE_3", "Cash or wallet", "نقداً أو من المحفظة"},
            {"LBL_WELCOME_TXT", "Welcome", "أهلاً بك"},
            {"LBL_DORA_SIGNUP_NAME_SUBTITLE", "Tell us your name", "أخبرنا باسمك"},
            {"LBL_FIRST_NAME_HEADER_TXT", "First name", "الاسم الأول"},
            {"LBL_LAST_NAME_HEADER_TXT", "Last name", "اسم العائلة"},
            {"LBL_SELECT_GENDER", "Select gender", "اختر الجنس"},
            {"LBL_MALE_TXT", "Male", "ذكر"},
            {"LBL_FEMALE_TXT", "Female", "أنثى"},
            {"LBL_CONTINUE_BTN", "Continue", "متابعة"},
            {"LBL_FEILD_REQUIRD", "Required field", "حقل مطلوب"},
            {"LBL_DORA_SELECT_GENDER_REQUIRED", "Please select your gender", "يرجى اختيار الجنس"},
            {"LBL_MOBILE_EXIST", "This mobile number is already registered", "رقم الجوال هذا مسجل مسبقاً"},
            {"LBL_DORA_MOBILE_STAGE_TITLE", "Your mobile number", "رقم جوالك"},
            {"LBL_COUNTRY_CODE_TXT", "Country code", "رمز الدولة"},
            {"LBL_MOBILE_NUMBER_HEADER_TXT", "Mobile number", "رقم الجوال"},
            {"LBL_PASSWORD_LBL_TXT", "Password", "كلمة المرور"},
            {"LBL_TRY_AGAIN_TXT", "Something went wrong. Please try again.", "حدث خطأ. يرجى المحاولة مرة أخرى."},
            {"LBL_BTN_OK_TXT", "OK", "موافق"},
            {"LBL_YES", "Yes", "نعم"},
            {"LBL_NO", "No", "لا"},
            {"LBL_CLOSE_TXT", "Close", "إغلاق"},
            {"LBL_OK_THANKS", "OK, thanks", "حسناً، شكراً"},
            {"LBL_NO_INTERNET_TXT", "No internet connection", "لا يوجد اتصال بالإنترنت"},
            {"LBL_RETRY_TXT", "Retry", "إعادة المحاولة"},
            {"LBL_SETTINGS", "Settings", "الإعدادات"},
            {"LBL_SERVER_CONN_TITLE", "Can't reach the server", "تعذر الوصول إلى الخادم"},
            {"LBL_SERVER_CONN_DESC", "Check your connection and try again", "تحقق من اتصالك وحاول مرة أخرى"},
    };

    /**
     * Code → {title, direction}.
     */
    private static final Map<String, String[]> LANGUAGES = new LinkedHashMap<>();

    static {
        LANGUAGES.put("EN", new String[]{"English", "ltr"});
        LANGUAGES.put("AR", new String[]{"العربية", "rtl"});
    }

    public static boolean known(String code) {
        return LANGUAGES.containsKey(code.toUpperCase());
    }

    public static boolean isRtl(String code) {
        return LANGUAGES.get(code)[1].equals("rtl");
    }

    public static String get(String code, String key) {
        return table(code).has(key) ? table(code).get(key).getAsString() : key;
    }

    public static JsonObject table(String code) {
        int column = code.equalsIgnoreCase("AR") ? 2 : 1;
        JsonObject labels = new JsonObject();
        for (String[] row : TABLE) {
            labels.addProperty(row[0], row[column]);
        }
        return labels;
    }

    public static JsonArray languageList() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> language : LANGUAGES.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("vCode", language.getKey());
            item.addProperty("vTitle", language.getValue()[0]);
            item.addProperty("eDirectionCode", language.getValue()[1]);
            item.addProperty("eDefault", language.getKey().equals(DEFAULT_LANGUAGE) ? "Yes" : "No");
            list.add(item);
        }
        return list;
    }
}
