package com.beltavex;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.activity.ParentActivity;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.session.utils.GeoUtils;
import com.session.utils.LngUtils;
import com.utils.ResponseDataUtils;
import com.utils.Utils;
import com.view.MTextView;
import com.view.editBox.MaterialEditText;
import com.zenmevel.user.R;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.GeneralFunctions;

import java.util.HashMap;

/**
 * The mobile stage of the welcome flow: the member's phone (country phone code and number) and
 * password sign a member in, or are handed on to the name step of the sign-up.
 */
public class MobileStegeActivity extends ParentActivity {

    /** Smart (quick) login, started from the social picker's row; whoever offers it sets it. */
    public interface SmartLogin {
        void clickEvent();
    }

    public static SmartLogin mSmartLogin;

    public MaterialEditText phoneCodeBox;
    public MaterialEditText mobileBox;
    public MaterialEditText passwordBox;
    public View nextBtn;
    public String requiredFieldMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_stege);

        phoneCodeBox = findViewById(R.id.phoneCodeBox);
        mobileBox = findViewById(R.id.mobileBox);
        passwordBox = findViewById(R.id.passwordBox);
        nextBtn = findViewById(R.id.nextBtn);

        ((MTextView) findViewById(R.id.titleTxt)).setText(LngUtils.getLblVal("LBL_DORA_MOBILE_STAGE_TITLE"));
        ((MTextView) findViewById(R.id.nextBtnTxt)).setText(LngUtils.getLblVal("LBL_CONTINUE_BTN"));
        phoneCodeBox.setBothText(LngUtils.getLblVal("LBL_COUNTRY_CODE_TXT"));
        mobileBox.setBothText(LngUtils.getLblVal("LBL_MOBILE_NUMBER_HEADER_TXT"));
        passwordBox.setBothText(LngUtils.getLblVal("LBL_PASSWORD_LBL_TXT"));
        phoneCodeBox.setInputType(InputType.TYPE_CLASS_PHONE);
        mobileBox.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        phoneCodeBox.setText(GeoUtils.PHONE_CODE.get());
        requiredFieldMessage = LngUtils.getLblVal("LBL_FEILD_REQUIRD");

        addToClickHandler(nextBtn);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == nextBtn.getId()) {
            boolean isPhoneCodeValid = Utils.checkText(phoneCodeBox) ? true : Utils.setErrorFields(phoneCodeBox, requiredFieldMessage);
            boolean isMobileValid = Utils.checkText(mobileBox) ? true : Utils.setErrorFields(mobileBox, requiredFieldMessage);
            boolean isPasswordValid = Utils.checkText(passwordBox) ? true : Utils.setErrorFields(passwordBox, requiredFieldMessage);
            if (isPhoneCodeValid && isMobileValid && isPasswordValid) {
                signIn();
            }
        }
    }

    /**
     * The right password of a member's phone stores the session and opens home (as the sign-up
     * does), a wrong one shows the server's message, and a phone no member has goes on to the name
     * stage (the server answers it DO_SIGNUP).
     */
    public final void signIn() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "login");
        parameters.put("PhoneCode", Utils.getText(phoneCodeBox).replace("+", ""));
        parameters.put("vPhone", Utils.getText(mobileBox));
        parameters.put("vPassword", Utils.getText(passwordBox));
        parameters.put("UserType", Session.Data.MemberType.get());
        ApiTask.execute(new ApiBuilder(parameters).setGenerateDeviceToken(true), (response, file) -> {
            String message = generalFunc.getJsonValue(Utils.message_str, response);
            if (!Utils.checkText(response)) {
                generalFunc.showError();
            } else if (GeneralFunctions.checkDataAvail(Utils.action_str, response)) {
                ResponseDataUtils.afterLoginStoreData(this, response);
            } else if (message.equals("DO_SIGNUP")) {
                openNameStage();
            } else {
                generalFunc.showGeneralMessage("", LngUtils.getLblVal(message));
            }
        });
    }

    /** The extras NameStageActivity reads; "mob" is the phone code and number together. */
    public final void openNameStage() {
        String phoneCode = Utils.getText(phoneCodeBox).replace("+", "");
        Bundle bundle = new Bundle();
        bundle.putString("mob", phoneCode + Utils.getText(mobileBox));
        bundle.putString("vPhoneCode", phoneCode);
        bundle.putString("vCountryCode", GeoUtils.CODE.get());
        bundle.putString("vmobile", Utils.getText(mobileBox));
        bundle.putString("vPassword", Utils.getText(passwordBox));
        Utils.hideKeyboard(getActContext());
        new ActUtils(getActContext()).startActWithData(NameStageActivity.class, bundle);
    }

    private Context getActContext() {
        return MobileStegeActivity.this;
    }
}
