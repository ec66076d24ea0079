/*
 * Shows the first screen: language and currency selectors, an auto-sliding banner pager and a
 * continue button that opens mobile login. onCreate binds the layout, then loads the language list
 * (which then loads the currency list), then asks the server for launch images. The banner pager
 * is built only when that request returns. One handler and one runnable drive the slides, and
 * resetAutoSlideTimer cancels and reposts the runnable on resume, on page change and on touch.
 * Picking a language saves the code, notifies the server, and on success restarts this activity
 * over a cleared task.
 */
package com.beltavex;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ViewPagerCards.DoraOnboardingPagerAdapter;
import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.selbenor.DoraLanguageDialog;
import com.selbenor.OpenListView;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ActivityAppLoginBinding;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;
import com.utils.MyUtils;
import com.utils.ResponseDataUtils;
import com.utils.StorageUtils;
import com.utils.Utils;

import io.github.alnorel.viewpagerindicator.indicator.RectIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppLoginActivity extends ParentActivity {

    /**
     * Milliseconds between automatic banner advances, and also the idle time after a touch or page
     * change before the next advance.
     */
    public static final long AUTO_SLIDE_DELAY = 2000L;

    public ActivityAppLoginBinding binding;

    public DoraOnboardingPagerAdapter bannerAdapter;
    /**
     * Used only for autoSlideRunnable, so removeCallbacks on it cancels exactly the pending slide.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one field instance because removeCallbacks matches by identity, and a fresh lambda
     * at each post could never be removed.
     */
    public final Runnable autoSlideRunnable = this::advanceBanner;

    /**
     * Rows are flattened from the stored JSON lists, so list positions equal the positions the
     * pickers report back.
     */
    public final ArrayList<HashMap<String, String>> languageList = new ArrayList<>();
    public final ArrayList<HashMap<String, String>> currencyList = new ArrayList<>();

    public String selectedLangCode = "", selectedCurrencyCode = "";
    /**
     * -1 means no entry matched the shown text; it is passed to the pickers as the preselected
     * index.
     */
    public int currencyIndex = -1;
    public int languageIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // generalFunc comes from ParentActivity and is fetched from the app only when not already
        // set.
        if (generalFunc == null) generalFunc = MyApp.getInstance().getGeneralFun(getActContext());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_login);

        // initView must run first, because the list loaders compare entries against the text it
        // puts in languageText and currancyText.
        initView();
        loadLanguageList();
        fetchLaunchImages();
    }

    private void initView() {
        StorageUtils.store("IS_PROFILE_PHOTO_UPLOADED", "No");

        addToClickHandler(binding.languagearea);
        // This shown code is what loadLanguageList later matches to find languageIndex.
        binding.languageText.setText(LngUtils.Data.CODE.get());

        addToClickHandler(binding.currencyarea);
        binding.currancyText.setText(CurrencyUtils.CODE.get());

        // Both this listener and the nextBtn branch of onClick end in openMobileLogin.
        binding.nextBtn.setOnClickListener(view -> onNextClicked(view));
        binding.nextButtonText.setText(LngUtils.getLblVal("LBL_DORA_CONTINUE"));
        binding.nextArrow.setRotation(0f);
    }

    public final void loadLanguageList() {
        languageList.clear();

        // When the stored list is missing, languageList stays empty and the selector is hidden
        // below.
        JSONArray languageArray = generalFunc.getJsonArray(LngUtils.Data.LIST.get());
        if (languageArray != null) {
            for (int i = 0; i < languageArray.length(); i++) {
                JSONObject languageObj = generalFunc.getJsonObject(languageArray, i);
                if (languageObj == null) continue;

                // Matches case-insensitively against the displayed text, and a later matching
                // entry overwrites an earlier index.
                if (Utils.getText(binding.languageText).equalsIgnoreCase(generalFunc.getJsonValueStr("vCode", languageObj))) {
                    languageIndex = i;
                }

                // Unlike the index match, this comparison is case-sensitive against the stored
                // code.
                if (LngUtils.Data.CODE.get().equals(generalFunc.getJsonValue("vCode", languageObj))) {
                    selectedLangCode = generalFunc.getJsonValueStr("vCode", languageObj);
                }

                // The anonymous TypeToken subclass keeps the generic map type so Gson can build a
                // String-to-String map.
                HashMap<String, String> languageMap = new Gson().fromJson(languageObj.toString(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                languageList.add(languageMap);
            }
        }

        // With fewer than two entries there is nothing to choose: one language hides the selector,
        // as does the LANGUAGE_OPTIONAL flag.
        if (languageList.size() < 2 || SafeConfigurations.isFeatureEnable("LANGUAGE_OPTIONAL")) {
            binding.languagearea.setVisibility(View.GONE);
        }

        // The currency list is loaded only from here, always after languages.
        loadCurrencyList();
    }

    public final void loadCurrencyList() {
        currencyList.clear();

        JSONArray currencyArray = generalFunc.getJsonArray(CurrencyUtils.LIST.get());
        if (currencyArray != null) {
            for (int i = 0; i < currencyArray.length(); i++) {
                JSONObject currencyObj = generalFunc.getJsonObject(currencyArray, i);
                if (currencyObj == null) continue;

                // Currencies are matched by vName, not by a code field.
                if (Utils.getText(binding.currancyText).equalsIgnoreCase(generalFunc.getJsonValueStr("vName", currencyObj))) {
                    currencyIndex = i;
                }

                if (CurrencyUtils.CODE.get().equals(generalFunc.getJsonValue("vName", currencyObj))) {
                    selectedCurrencyCode = generalFunc.getJsonValueStr("vName", currencyObj);
                }

                HashMap<String, String> currencyMap = new Gson().fromJson(currencyObj.toString(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                // Overwrites vCode with the vSymbol value, so readers of vCode get the symbol,
                // while selection reads vName.
                currencyMap.put("vCode", generalFunc.getJsonValueStr("vSymbol", currencyObj));
                currencyList.add(currencyMap);
            }
        }

        // Hidden under the same rule as the language selector, using the CURRENCY_OPTIONAL flag.
        if (currencyList.size() < 2 || SafeConfigurations.isFeatureEnable("CURRENCY_OPTIONAL")) {
            binding.currencyarea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Utils.hideKeyboard(getActContext());
        if (id == binding.languagearea.getId()) {
            // The area is disabled before opening the picker so a quick second tap cannot open
            // another; both areas are re-enabled 500 ms later whichever was tapped.
            binding.languagearea.setEnabled(false);
            showLanguagePicker();
            enableSelectorsAfterDelay();
        } else if (id == binding.currencyarea.getId()) {
            binding.currencyarea.setEnabled(false);
            showCurrencyPicker();
            enableSelectorsAfterDelay();
        } else if (id == binding.nextBtn.getId()) {
            openMobileLogin();
        }
    }

    public final void enableSelectorsAfterDelay() {
        // Uses a new Handler, so the removeCallbacks calls on the field handler never cancel this
        // re-enable.
        new Handler(Looper.getMainLooper()).postDelayed(this::enableLanguageAndCurrencyAreas, 500);
    }

    public final void enableLanguageAndCurrencyAreas() {
        binding.languagearea.setEnabled(true);
        binding.currencyarea.setEnabled(true);
    }

    public final void updateLanguageOnServer(String langCode) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("type", "changelanguagelabel");
        parameters.put("vLang", langCode);
        parameters.put("GeneralUserType", "Passenger");

        // Runs without a loader, and the reply goes to onLanguageChangeResponse.
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (response, file) -> onLanguageChangeResponse(response, file));
    }

    public final void onLanguageChangeResponse(String responseString, File file) {
        // Acts only on a non-empty response that passes checkDataAvail; otherwise the screen is
        // left as is, though the code was already saved locally.
        if (Utils.checkText(responseString) && GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
            ResponseDataUtils.storeImportantData(this, responseString);
            // Starts a fresh instance, and finishAffinity closes this one and the activities
            // beneath it, so labels are rebuilt in the new language.
            new ActUtils(getActContext()).startAct(AppLoginActivity.class);
            ActivityCompat.finishAffinity(this);
        }
    }

    public final void onNextClicked(View view) {
        openMobileLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetAutoSlideTimer();
    }

    @Override
    public void onPause() {
        // The pending slide is removed before super so no advance fires while paused.
        handler.removeCallbacks(autoSlideRunnable);
        super.onPause();
    }

    public final void setupBannerPager() {
        ArrayList<HashMap<String, String>> bannerList = new ArrayList<>();
        JSONArray bannerArray = generalFunc.getJsonArray(StorageUtils.get("APP_LAUNCH_IMAGES"));
        if (bannerArray != null) {
            // At most four banners are taken; for example, six stored items give pages 0 to 3.
            for (int i = 0; i < Math.min(bannerArray.length(), 4); i++) {
                JSONObject bannerObj = generalFunc.getJsonObject(bannerArray, i);
                if (bannerObj == null) continue;
                HashMap<String, String> bannerMap = new Gson().fromJson(bannerObj.toString(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                bannerList.add(bannerMap);
            }
        }

        bannerAdapter = new DoraOnboardingPagerAdapter(getActContext(), bannerList);
        binding.bannerViewPager.setAdapter(bannerAdapter);
        // An offscreen limit equal to the page count keeps every page alive while swiping.
        binding.bannerViewPager.setOffscreenPageLimit(bannerAdapter.getCount());

        binding.dotsIndicator.setVisibility(View.VISIBLE);
        binding.dotsIndicator.setWithViewPager(binding.bannerViewPager);
        binding.dotsIndicator.setItemCount(bannerAdapter.getCount());
        binding.dotsIndicator.setAnimationMode(RectIndicator.AnimationMode.SLIDE);
        // Every page change, manual or automatic, restarts the timer, so each page gets a full
        // delay.
        binding.bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetAutoSlideTimer();
            }
        });
        binding.bannerViewPager.setOnTouchListener((view, motionEvent) -> onBannerTouch(view, motionEvent));

        resetAutoSlideTimer();
    }

    public final boolean onBannerTouch(View view, MotionEvent event) {
        resetAutoSlideTimer();
        // Returning false leaves the touch to the ViewPager, so swiping still works.
        return false;
    }

    public final void advanceBanner() {
        // The adapter is null until the images reply arrives; with zero or one page there is
        // nothing to advance.
        if (bannerAdapter == null || bannerAdapter.getCount() < 2) return;

        // Wraps to the start: with 4 pages, item 3 gives (3 + 1) % 4 = 0.
        int nextItem = (binding.bannerViewPager.getCurrentItem() + 1) % bannerAdapter.getCount();
        binding.bannerViewPager.setCurrentItem(nextItem, true);
    }

    public final void resetAutoSlideTimer() {
        // Cancelling first keeps at most one pending post.
        handler.removeCallbacks(autoSlideRunnable);
        handler.postDelayed(autoSlideRunnable, AUTO_SLIDE_DELAY);
    }

    public final void fetchLaunchImages() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("type", "getDoraAppLaunchImages");
        parameters.put("vLang", LngUtils.Data.CODE.get());
        parameters.put("GeneralUserType", "Passenger");

        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (response, file) -> onLaunchImagesResponse(response, file));
    }

    public final void onLaunchImagesResponse(String responseString, File file) {
        if (Utils.checkText(responseString) && GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
            JSONObject responseObject = generalFunc.getJsonObject(responseString);
            // Stored only when the key is present; otherwise the earlier stored value stays.
            if (responseObject != null && responseObject.has("APP_LAUNCH_IMAGES")) {
                StorageUtils.store("APP_LAUNCH_IMAGES", generalFunc.getJsonValueStr("APP_LAUNCH_IMAGES", responseObject));
            }
        }

        // The pager is built even when the request failed, from whatever was stored before, but
        // not once the activity is finishing.
        if (!isFinishing()) {
            setupBannerPager();
        }
    }

    public final void openMobileLogin() {
        // Stops the slide timer before leaving, since onPause may come later.
        handler.removeCallbacks(autoSlideRunnable);
        Bundle bundle = new Bundle();
        bundle.putString("type", "login");
        new ActUtils(getActContext()).startActWithData(MobileStegeActivity.class, bundle);
    }

    public final void showCurrencyPicker() {
        OpenListView.getInstance(
                getActContext(),
                LngUtils.getLblVal("LBL_SELECT_CURRENCY"),
                currencyList,
                OpenListView.OpenDirection.CENTER,
                true,
                position -> selectCurrency(position),
                true,
                LngUtils.getLblVal("LBL_CURRENCY_PREFER"),
                false
        ).show(currencyIndex, "vName");
    }

    public final void showLanguagePicker() {
        DoraLanguageDialog.show(getActContext(), languageList, languageIndex, position -> selectLanguage(position));
    }

    public final void selectCurrency(int position) {
        MyUtils.configCurrencyChanged("Yes");
        currencyIndex = position;
        // The currency name is saved as the current code; unlike language, nothing is sent to the
        // server.
        selectedCurrencyCode = currencyList.get(position).get("vName");
        binding.currancyText.setText(selectedCurrencyCode);
        CurrencyUtils.CODE.set(selectedCurrencyCode);
    }

    public final void selectLanguage(int position) {
        MyUtils.configLangChanged("Yes");
        languageIndex = position;
        selectedLangCode = languageList.get(position).get("vCode");
        binding.languageText.setText(selectedLangCode);
        LngUtils.Data.CODE.set(selectedLangCode);
        // On a successful reply this screen is restarted through onLanguageChangeResponse.
        updateLanguageOnServer(selectedLangCode);
    }

    private Context getActContext() {
        return AppLoginActivity.this;
    }
}
