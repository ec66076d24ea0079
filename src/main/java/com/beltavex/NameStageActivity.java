/*
 * Collects a new user's first name, last name and gender during phone signup, then either forwards
 * them to an invite screen or submits the signup itself. onClick validates both name boxes and the
 * gender choice before calling continueSignup. continueSignup branches on whether the referral
 * scheme is enabled: if it is, it passes the intent's phone and password extras plus the typed
 * values to InviteStageActivity; if not, submitSignup posts them and onSignupResponse stores the
 * login data or shows the server message. selectedGender is shared state that selectGender writes
 * and that validation and both signup paths read.
 */
package com.beltavex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.DoraTripStatusCard;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;
import com.utils.ResponseDataUtils;
import com.utils.Utils;
import com.view.MTextView;
import com.view.editBox.MaterialEditText;

import java.io.File;
import java.util.HashMap;

public class NameStageActivity extends ParentActivity {

    /**
     * Request code used when opening InviteStageActivity; onActivityResult never compares against
     * it and replays the content animation for any returning result.
     */
    public static final int INVITE_REQUEST_CODE = 2;

    public ImageView backBtn;
    public View nextBtn;
    public MTextView titleTxt;
    public MaterialEditText firstNameBox;
    public MaterialEditText lastNameBox;
    public View contentArea;
    public View maleGenderArea;
    public View femaleGenderArea;
    public View maleGenderCheck;
    public View femaleGenderCheck;
    public ImageView genderIdentityArt;
    public LinearLayout loaderView;
    /**
     * Filled from a label in initViews and shown under whichever name box is empty when Next is
     * pressed.
     */
    public String requiredFieldMessage = "";
    /**
     * Stays empty until a gender area is tapped, which blocks continuing; after that it holds
     * "Male" or "Female" and is sent as eGender on both signup paths.
     */
    public String selectedGender = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When generalFunc is still null after super.onCreate, it is fetched from MyApp, because
        // continueSignup and onSignupResponse call it without checking for null.
        if (generalFunc == null) {
            generalFunc = MyApp.getInstance().getGeneralFun(getActContext());
        }

        setContentView(R.layout.activity_name_stage);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // ActUtils.setOkResult runs before the default back handling, so it applies whether back
        // comes from the system or from backBtn via onClick.
        new ActUtils(getActContext()).setOkResult();
        super.onBackPressed();
    }

    private void initViews() {
        backBtn = findViewById(R.id.backBtn);
        nextBtn = findViewById(R.id.nextBtn);
        titleTxt = findViewById(R.id.titleTxt);
        firstNameBox = findViewById(R.id.fNameBox);
        lastNameBox = findViewById(R.id.lNameBox);
        contentArea = findViewById(R.id.contentArea);
        maleGenderArea = findViewById(R.id.maleGenderArea);
        femaleGenderArea = findViewById(R.id.femaleGenderArea);
        maleGenderCheck = findViewById(R.id.maleGenderCheck);
        femaleGenderCheck = findViewById(R.id.femaleGenderCheck);
        genderIdentityArt = findViewById(R.id.genderIdentityArt);
        loaderView = findViewById(R.id.llLoaderView);
        // Hidden until submitSignup starts a request; onSignupResponse hides it again.
        loaderView.setVisibility(View.GONE);

        firstNameBox.setInputType(InputType.TYPE_CLASS_TEXT);
        lastNameBox.setInputType(InputType.TYPE_CLASS_TEXT);
        // IME_ACTION_NEXT on the first box moves keyboard focus on to the last name box.
        firstNameBox.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        firstNameBox.setBothText(LngUtils.getLblVal("LBL_FIRST_NAME_HEADER_TXT"));
        lastNameBox.setBothText(LngUtils.getLblVal("LBL_LAST_NAME_HEADER_TXT"));
        titleTxt.setText(LngUtils.getLblVal("LBL_WELCOME_TXT"));
        ((MTextView) findViewById(R.id.subtitleTxt)).setText(LngUtils.getLblVal("LBL_DORA_SIGNUP_NAME_SUBTITLE"));
        ((MTextView) findViewById(R.id.genderTitleTxt)).setText(LngUtils.getLblVal("LBL_SELECT_GENDER"));
        ((MTextView) findViewById(R.id.maleGenderTxt)).setText(LngUtils.getLblVal("LBL_MALE_TXT"));
        ((MTextView) findViewById(R.id.femaleGenderTxt)).setText(LngUtils.getLblVal("LBL_FEMALE_TXT"));
        ((MTextView) findViewById(R.id.nextBtnTxt)).setText(LngUtils.getLblVal("LBL_CONTINUE_BTN"));
        maleGenderCheck.setContentDescription(LngUtils.getLblVal("LBL_MALE_TXT"));
        femaleGenderCheck.setContentDescription(LngUtils.getLblVal("LBL_FEMALE_TXT"));
        requiredFieldMessage = LngUtils.getLblVal("LBL_FEILD_REQUIRD");

        addToClickHandler(backBtn);
        addToClickHandler(nextBtn);
        // The gender areas get their own listeners rather than going through addToClickHandler, so
        // onClick only has to tell backBtn from nextBtn.
        maleGenderArea.setOnClickListener(__ -> onMaleClicked(__));
        femaleGenderArea.setOnClickListener(__ -> onFemaleClicked(__));
        backBtn.setRotation(0f);
        // The same entrance animation is replayed in onActivityResult when the invite screen
        // returns.
        manageAnimation(contentArea);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == backBtn.getId()) {
            onBackPressed();
        } else if (viewId == nextBtn.getId()) {
            // Both fields are validated so that each one shows its own error
            boolean isFirstNameValid = Utils.checkText(firstNameBox) ? true : Utils.setErrorFields(firstNameBox, requiredFieldMessage);
            boolean isLastNameValid = Utils.checkText(lastNameBox) ? true : Utils.setErrorFields(lastNameBox, requiredFieldMessage);
            // Gender is checked only once both names pass. With an empty name and no gender, only
            // the name errors appear at first.
            if (isFirstNameValid && isLastNameValid) {
                if (!Utils.checkText(selectedGender)) {
                    DoraTripStatusCard.showValidation(this, LngUtils.getLblVal("LBL_DORA_SELECT_GENDER_REQUIRED"));
                } else {
                    continueSignup();
                }
            }
        }
    }

    /**
     * In referral mode the collected data goes to the invite screen instead of being submitted
     * from here.
     */
    public final void continueSignup() {
        if (generalFunc.isReferralSchemeEnable()) {
            Bundle bundle = new Bundle();
            // Only "mob" gets a "+" prefix; vmobile is forwarded unchanged alongside the separate
            // phone and country codes.
            bundle.putString("mob", "+" + getIntent().getStringExtra("mob"));
            bundle.putString("vPhoneCode", getIntent().getStringExtra("vPhoneCode"));
            bundle.putString("vCountryCode", getIntent().getStringExtra("vCountryCode"));
            bundle.putString("vmobile", getIntent().getStringExtra("vmobile"));
            bundle.putString("vFirstName", Utils.getText(firstNameBox));
            bundle.putString("vLastName", Utils.getText(lastNameBox));
            bundle.putString("vPassword", getIntent().getStringExtra("vPassword"));
            // Email is always sent empty because this screen does not ask for one.
            bundle.putString("vEmail", "");
            bundle.putString("eGender", selectedGender);

            // The return keeps submitSignup from also running when the referral screen is opened.
            new ActUtils(getActContext()).startActForResult(InviteStageActivity.class, bundle, INVITE_REQUEST_CODE);
            return;
        }

        submitSignup();
    }

    private void submitSignup() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "signup");
        parameters.put("vFirstName", Utils.getText(firstNameBox));
        parameters.put("vLastName", Utils.getText(lastNameBox));
        parameters.put("vEmail", "");
        // The server receives the unprefixed vmobile extra as vPhone, with the dialing code sent
        // separately as PhoneCode.
        parameters.put("vPhone", getIntent().getStringExtra("vmobile"));
        parameters.put("vPassword", getIntent().getStringExtra("vPassword"));
        parameters.put("PhoneCode", getIntent().getStringExtra("vPhoneCode"));
        parameters.put("CountryCode", getIntent().getStringExtra("vCountryCode"));
        parameters.put("UserType", Session.Data.MemberType.get());
        parameters.put("vCurrency", CurrencyUtils.CODE.get());
        parameters.put("vLang", LngUtils.Data.CODE.get());
        parameters.put("eGender", selectedGender);

        // Disabling Next and showing the loader stops a second submission while the request is in
        // flight; onSignupResponse undoes both.
        nextBtn.setEnabled(false);
        loaderView.setVisibility(View.VISIBLE);
        Utils.hideKeyboard(getActContext());

        // setLoader(false) is used because this screen shows its own loaderView. The reply comes
        // back through the onSignupResponse method reference.
        ApiTask.execute(new ApiBuilder(parameters)
                        .setLoader(false)
                        .setGenerateDeviceToken(true),
                this::onSignupResponse);
    }

    public final void onSignupResponse(String responseString, File file) {
        // The button and loader are restored before any checks, so the user can retry after an
        // empty or failed response.
        nextBtn.setEnabled(true);
        loaderView.setVisibility(View.GONE);

        // An empty response is treated as a failed request and shows the generic error.
        if (!Utils.checkText(responseString)) {
            generalFunc.showError();
            return;
        }

        // A successful action hands the whole response to ResponseDataUtils to store the login.
        // Otherwise the server's message value is used as a label key and shown translated.
        if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
            ResponseDataUtils.afterLoginStoreData(this, responseString);
        } else {
            generalFunc.showGeneralMessage("", LngUtils.getLblVal(
                    generalFunc.getJsonValue(Utils.message_str, responseString)));
        }
    }

    public final void onMaleClicked(View view) {
        selectGender("Male");
    }

    public final void onFemaleClicked(View view) {
        selectGender("Female");
    }

    /**
     * For example, selectGender("Female") sets isMale false, selects the female area and check,
     * and clears the male ones. The art then fades to alpha 0 over 100 ms before updateGenderArt
     * swaps it.
     */
    public final void selectGender(String gender) {
        selectedGender = gender;
        // The comparison ignores case, and any value other than male selects the female side.
        boolean isMale = "Male".equalsIgnoreCase(gender);
        maleGenderArea.setSelected(isMale);
        maleGenderCheck.setSelected(isMale);
        femaleGenderArea.setSelected(!isMale);
        femaleGenderCheck.setSelected(!isMale);
        genderIdentityArt.animate()
                .alpha(0f)
                .setDuration(100L)
                .withEndAction(() -> updateGenderArt(isMale))
                .start();
    }

    /**
     * Runs as the end action of the fade-out, so the drawable changes while the image is invisible
     * and then fades back in over 180 ms.
     */
    public final void updateGenderArt(boolean isMale) {
        genderIdentityArt.setImageResource(isMale
                ? R.drawable.dora_name_identity_male
                : R.drawable.dora_name_identity_female);
        genderIdentityArt.animate()
                .alpha(1f)
                .setDuration(180L)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entrance animation runs again whenever a started activity returns, whatever the
        // request or result code.
        manageAnimation(contentArea);
    }

    private Context getActContext() {
        return NameStageActivity.this;
    }
}
