/*
 * Shows a localized recruitment screen for prospective drivers and sends applicants to a WhatsApp
 * chat. onCreate inflates the layout, fills each text view with a label looked up by key through
 * setLabelText, and wires the back and apply buttons. Pressing apply builds a wa.me link from a
 * configured phone number and a prefilled localized message, then hands it to whatever app handles
 * ACTION_VIEW. A missing number or no app to open the link ends in a short toast instead.
 */
package com.beltavex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.zenmevel.user.R;
import com.session.utils.LngUtils;

public class BecomeDriverActivity extends ParentActivity {
    /**
     * Returns the trimmed value, or an empty string when the key is absent or the lookup throws,
     * so callers need only an isEmpty check.
     */
    public final String getConfigValue(String configKey) {
        try {
            String configValue = SafeConfigurations.get(configKey);
            return configValue == null ? "" : configValue.trim();
        } catch (Exception ignored) {
            return "";
        }
    }

    public final void onBackButtonClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onApplyButtonClick(View v) {
        openWhatsAppApplication();
    }

    public final void openWhatsAppApplication() {
        // The driver-specific number wins; the general user-app number is used only when the first
        // is blank after trimming.
        String whatsAppNumber = getConfigValue("WHATSAPP_NUMBER_FOR_DRIVER_APPLICATION");
        if (whatsAppNumber.isEmpty()) {
            whatsAppNumber = getConfigValue("WHATSAPP_NUMBER_FOR_USER_APP");
        }

        if (whatsAppNumber.isEmpty()) {
            Toast.makeText(this, LngUtils.getLblVal("LBL_DORA_APPLICATION_UNAVAILABLE"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Keeps digits only, since the link needs the bare international number; for example "+20
        // 100-123" becomes "20100123".
        String normalizedPhone = whatsAppNumber.replaceAll("[^0-9]", "");
        // Encoding stops spaces, ampersands and similar characters in the label from breaking the
        // query string.
        String message = Uri.encode(LngUtils.getLblVal("LBL_DORA_DRIVER_APPLICATION_WHATSAPP"));
        Uri whatsappUri = Uri.parse("https://wa.me/" + normalizedPhone + "?text=" + message);
        Intent intent = new Intent(Intent.ACTION_VIEW, whatsappUri);
        // No installed app or browser able to open the link raises ActivityNotFoundException,
        // which is turned into a toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, LngUtils.getLblVal("LBL_DORA_WHATSAPP_OPEN_FAILED"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The view must exist in the inflated layout and be a TextView or subclass; the apply button
     * is filled this way too.
     */
    public final void setLabelText(int viewId, String key) {
        TextView textView = findViewById(viewId);
        textView.setText(LngUtils.getLblVal(key));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any setLabelText call, because findViewById searches only
        // the inflated views.
        setContentView(R.layout.activity_become_driver);

        setLabelText(R.id.driverPageTitle, "LBL_DORA_JOIN_DRIVER_PARTNER");
        setLabelText(R.id.driverHeroTitle, "LBL_DORA_DRIVER_CAREER_STARTS");
        setLabelText(R.id.driverHeroSubtitle, "LBL_DORA_DRIVER_FLEXIBLE_INCOME");

        setLabelText(R.id.driverBenefitsTitle, "LBL_DORA_WHY_JOIN_US");
        setLabelText(R.id.driverBenefitIncomeTitle, "LBL_DORA_EXTRA_INCOME");
        setLabelText(R.id.driverBenefitIncomeSubtitle, "LBL_DORA_INCREASE_INCOME_YOUR_TIME");
        setLabelText(R.id.driverBenefitTimeTitle, "LBL_DORA_FLEXIBLE_TIME");
        setLabelText(R.id.driverBenefitTimeSubtitle, "LBL_DORA_START_STOP_WHEN_YOU_WANT");
        setLabelText(R.id.driverBenefitTripsTitle, "LBL_DORA_SUITABLE_TRIPS");
        setLabelText(R.id.driverBenefitTripsSubtitle, "LBL_DORA_CHOOSE_WHAT_SUITS_YOU");
        setLabelText(R.id.driverBenefitSupportTitle, "LBL_DORA_CONTINUOUS_SUPPORT");
        setLabelText(R.id.driverBenefitSupportSubtitle, "LBL_DORA_TEAM_READY_TO_HELP");

        setLabelText(R.id.driverRequirementsTitle, "LBL_DORA_JOIN_REQUIREMENTS");
        setLabelText(R.id.driverRequirementLicense, "LBL_DORA_VALID_DRIVING_LICENSE");
        setLabelText(R.id.driverRequirementVehicle, "LBL_DORA_SUITABLE_SAFE_VEHICLE");
        setLabelText(R.id.driverRequirementPhone, "LBL_DORA_INTERNET_SMARTPHONE");
        setLabelText(R.id.driverRequirementDocuments, "LBL_DORA_VALID_PERSONAL_DOCUMENTS");
        setLabelText(R.id.driverReviewNote, "LBL_DORA_DRIVER_APPLICATION_REVIEW_NOTE");
        setLabelText(R.id.applyButton, "LBL_DORA_START_REGISTRATION_NOW");

        // Both handlers ignore the clicked View, so they can also be called directly.
        findViewById(R.id.backButton).setOnClickListener(this::onBackButtonClick);
        findViewById(R.id.applyButton).setOnClickListener(this::onApplyButtonClick);
    }
}
