/*
 * Shows the fare summary of a finished trip, service job or bidding task, and collects the user's
 * star rating, optional safety rating, comment, favourite-driver choice and tip. onCreate binds
 * the views, starts the star hint animation and calls getFare; handleTripDetailsResponse then uses
 * the reply to fill the screen and to decide which optional parts appear. A Submit click checks
 * the ratings, may pass through the two tip dialogs, and ends in submitRating.
 * handleSubmitResponse then restarts the app's data flow, shows a server message, or opens a
 * payment page; on an OK result from that page, onActivityResult submits again. Fields such as
 * tipAmount, tipEnabled, iTripId_str, isSlidOut and dialog_tip carry state between these steps,
 * and the two listener classes reach the private star and slide methods through the static
 * wrappers.
 */
package com.beltavex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.AudioRecord.RecordingItem;
import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.zenvitor.features.SafetyTools;
import com.zenvitor.files.ActUtils;
import com.zenvitor.files.AppMsg;
import com.zenvitor.files.CustomHorizontalScrollView;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.MyApp;
import com.zenvitor.files.SlideAnimationUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.zalnevan.BaseFragment;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;
import com.utils.Logger;
import com.utils.MyUtils;
import com.utils.Utils;
import com.view.CreateRoundedView;
import com.view.DividerView;
import com.view.ErrorView;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;
import com.view.WKWebView;
import com.view.anim.loader.AVLoadingIndicatorView;
import com.view.editBox.MaterialEditText;
import com.view.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingActivity extends ParentActivity {

    /**
     * Request code for the payment page opened in handleSubmitResponse. onActivityResult matches
     * it to resubmit the rating once the tip is paid, so both places must use the same value.
     */
    public static final int PAYMENT_REQUEST_CODE = 1;

    public ErrorView errorView;
    public ProgressBar progressBar;
    public String tripType;
    /**
     * tipAmount is sent as fAmount. iTripId_str is copied from the fare reply and used as tripID
     * when submitting and in the cached safety audio file name, so it stays empty until getFare
     * succeeds.
     */
    public String tipAmount = "", iTripId_str = "";
    public MTextView chargeText, ratingHeaderText, generalCommentText;
    public CardView generalCommentCard;
    public LinearLayout commentCardArea;
    public ImageView backImage;
    public LinearLayout containerLayout;
    public ImageView destImage;
    public SimpleRatingBar ratingBar;
    public LinearLayout lineArea;
    public LinearLayout ratingArea, rideRatingArea;
    /**
     * True while the trip rating bar is shifted aside and the safety area is shown.
     * slideRatingArea checks it because its translations are relative and would stack if run
     * twice.
     */
    public boolean isSlidOut = false;
    public AlertDialog dialog_tip;
    public boolean isUberX = false;
    public boolean isFirstTrip = false;
    public boolean isBidding = false;
    public MTextView sourceHeaderText, destHeaderText;
    public MTextView sourceAddressText;
    public LinearLayout fareContainer;
    public MTextView totalFareText, dateText;
    public LinearLayout uberXRatingArea, mainRatingArea;

    public MTextView titleText;
    public MTextView orderText;
    public MTextView intercityPickupDate, intercityReachedDate, intercityEndDate;
    public LinearLayout belowDateTimeLayout;
    public LinearLayout interCityDestArea;
    public ImageView interCityDestImage;
    public MTextView interCityDestHeaderText;
    public MTextView interCityDestAddressText;
    public View mainAddressArea;
    public View squareImageView;
    public DividerView dashDivider;

    public MTextView walletNoteText;
    /**
     * Set from ENABLE_TIP_MODULE in the fare reply. The no-tip paths and onActivityResult clear it
     * before calling submitRating, which then sends isCollectTip as "No".
     */
    public boolean tipEnabled = false;
    public MTextView thanksNoteText;
    public CustomHorizontalScrollView scrollView;

    public MTextView safetyRatingTitle, tripRatingTitle;
    public SimpleRatingBar safetyRatingBar;
    /**
     * Starts empty, so submitRating leaves safetyRating out until the fare reply sets this to
     * "Yes".
     */
    public String showSafetyRating="";

    public LinearLayout favArea;
    public SwitchButton favSwitch;
    public MTextView favDriverTitleTxt;
    public MTextView videoConsultationTxt;

    /**
     * The five star images drawn over ratingBar. The hint runnable and updateStars change only
     * these images, while ratingBar holds the actual value.
     */
    public ImageView[] starViews;
    /**
     * One handler carries the star loop; every restart removes pending callbacks before posting,
     * so only one loop runs at a time.
     */
    public final Handler handler = new Handler();
    /**
     * Index of the star the next animation tick highlights; it is reset to 0 whenever the
     * animation restarts.
     */
    public int animIndex = 0;

    public MaterialEditText commentBox;
    public MButton submitButton;
    /**
     * Runtime-generated id given to submitButton in onCreate, so onClick compares against this
     * field rather than a resource id.
     */
    public int submitButtonId;
    public RelativeLayout submitView;
    public MTextView skipText, submitText;
    /**
     * Set when ENABLE_SKIP_RATING_RIDE is on; only then does submitRating send isSkipRating.
     */
    public boolean skipRatingEnabled = false;

    public WKWebView paymentWebView;
    public AVLoadingIndicatorView loaderView;

    // Highlights the stars one after another until the user gives a rating.
    public final Runnable starAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop without reposting once the user has rated or the views are not bound.
            if (starViews == null || ratingBar == null || ratingBar.getRating() > 0.0f) {
                return;
            }

            for (int i = 0; i < starViews.length; i++) {
                final ImageView star = starViews[i];
                // Example with five stars and animIndex 2: star 2 is filled, scaled to 1.2 and
                // fully opaque, while the other four are outlined at normal size and alpha 0.82.
                final boolean active = i == animIndex;
                star.setImageResource(active ? R.drawable.dd_rating_star_filled : R.drawable.dd_rating_star_outline);
                // Cancelling first keeps a scale still running from the previous tick from
                // fighting the new one.
                star.animate().cancel();
                star.animate()
                        .scaleX(active ? 1.2f : 1.0f)
                        .scaleY(active ? 1.2f : 1.0f)
                        .alpha(active ? 1.0f : 0.82f)
                        .setDuration(240)
                        .start();
            }

            // Wraps to the first star after the last; with five stars, 4 becomes 0.
            animIndex = (animIndex + 1) % starViews.length;
            // Reposts itself every 390 ms. updateStars removes it when a rating arrives, and
            // onDestroy removes it for good.
            handler.postDelayed(this, 390);
        }
    };


    /**
     * Width in pixels, recorded when the slide offsets are computed in handleTripDetailsResponse.
     */
    public int screenWidth;
    public LinearLayout videoConsultArea;

    /**
     * These static wrappers let RatingChangeListener and RatingSwipeListener reach the private
     * updateStars, slideRatingArea and onStarsAreaClick.
     */
    public static void updateStarsFrom(RatingActivity activity, float rating) {
        activity.updateStars(rating);
    }

    public static void setRatingSlide(RatingActivity activity, boolean show) {
        activity.slideRatingArea(show);
    }

    public static void handleStarsSwipe(RatingActivity activity) {
        activity.onStarsAreaClick();
    }

    /**
     * Toggles the slide on a swipe. An unfocusable rating bar means the area is already slid out,
     * so the lineArea click, handled in onClick, slides it back; otherwise the area slides out.
     */
    private void onStarsAreaClick() {
        if (!ratingBar.isFocusable()) {
            lineArea.performClick();
        } else {
            slideRatingArea(true);
        }
    }

    /**
     * Moves the trip rating bar aside to reveal the safety rating area (show true) or brings it
     * back (show false), with RTL layouts mirroring every direction. It uses scrollView, lineArea
     * and ratingArea, which are only looked up in handleTripDetailsResponse when the safety rating
     * is shown.
     */
    private void slideRatingArea(boolean show) {
        if (show) {
            if (LngUtils.isRTL()) {
                SlideAnimationUtil.slideInFromLeft(getActContext(), ratingArea);
            } else {
                SlideAnimationUtil.slideOutToRight(getActContext(), ratingArea);
            }
            // The isSlidOut check keeps the relative translationXBy moves from running twice in a
            // row; the SlideAnimationUtil call above still runs on every call.
            if (!isSlidOut) {
                scrollView.setScrollingEnabled(true);
                // Example with a 1080 px screen in LTR: slideOffset is 428, so the rating bar and
                // its area move 428 px left, and the hide branch moves them 428 px right.
                ratingBar.animate().translationXBy(LngUtils.isRTL() ? slideOffset : -slideOffset);
                rideRatingArea.animate().translationXBy(LngUtils.isRTL() ? slideOffset : -slideOffset);
                // Indicator mode and losing focus make the slid-aside bar read-only.
                // onStarsAreaClick and onClick read focusability as the slid-out flag.
                ratingBar.setIndicator(true);
                ratingBar.setFocusable(false);
                ratingArea.setVisibility(View.VISIBLE);
                ratingArea.animate().translationXBy(LngUtils.isRTL() ? rightSlideOffset : -rightSlideOffset);
                isSlidOut = true;
                // Scrolling is enabled only around the moves and switched off again, so the user
                // cannot scroll the strip by hand.
                scrollView.setScrollingEnabled(false);
            }
        } else {
            if (LngUtils.isRTL()) {
                SlideAnimationUtil.slideInFromRight(getActContext(), ratingBar);
                SlideAnimationUtil.slideInFromRight(getActContext(), rideRatingArea);
            } else {
                SlideAnimationUtil.slideOutToLeft(getActContext(), ratingBar);
                SlideAnimationUtil.slideOutToLeft(getActContext(), rideRatingArea);
            }
            if (isSlidOut) {
                scrollView.setScrollingEnabled(true);
                ratingBar.animate().translationXBy(LngUtils.isRTL() ? -slideOffset : slideOffset);
                rideRatingArea.animate().translationXBy(LngUtils.isRTL() ? -slideOffset : slideOffset);
                ratingBar.setIndicator(false);
                ratingBar.setFocusable(true);
                ratingArea.animate().translationXBy(LngUtils.isRTL() ? -rightSlideOffset : rightSlideOffset);
                ratingArea.setVisibility(View.GONE);
                isSlidOut = false;
                scrollView.setScrollingEnabled(false);
            }
        }
        // lineArea is clickable only while slid out; its click, handled in onClick, slides the
        // area back.
        if (show) {
            addToClickHandler(lineArea);
        } else {
            lineArea.setOnClickListener(null);
        }
    }

    /**
     * Fractions of the screen width set in handleTripDetailsResponse. They stay 0, so nothing
     * moves, if neither the favourite-driver block nor the safety block has run.
     */
    public int rightSlideOffset;
    public int slideOffset;

    /**
     * Drives the star images from a rating value. Zero, a negative value or NaN restarts the hint
     * animation from the first star; the negated test is what catches NaN. Any positive value
     * stops the animation and fills stars by rounding.
     */
    private void updateStars(float rating) {
        if (starViews == null) {
            return;
        }

        if (!(rating > 0.0f)) {
            animIndex = 0;
            handler.removeCallbacks(starAnimationRunnable);
            handler.post(starAnimationRunnable);
            return;
        }

        handler.removeCallbacks(starAnimationRunnable);
        // Rounds and clamps to the number of stars: 3.5 fills 4, 7 fills 5, and 0.4 fills none
        // while still stopping the animation. Scale and alpha are reset because the animation may
        // have left a star enlarged or dimmed.
        int filledStars = Math.min(starViews.length, Math.max(0, Math.round(rating)));
        for (int i = 0; i < starViews.length; i++) {
            ImageView star = starViews[i];
            star.animate().cancel();
            star.setScaleX(1.0f);
            star.setScaleY(1.0f);
            star.setAlpha(1.0f);
            star.setImageResource(i < filledStars ? R.drawable.dd_rating_star_filled : R.drawable.dd_rating_star_outline);
        }
    }

    /**
     * Listener set in onCreate. The safety-rating setup replaces it with RatingChangeListener,
     * which also calls updateStars.
     */
    private void onStarRatingChanged(SimpleRatingBar ratingView, float rating, boolean fromUser) {
        updateStars(rating);
    }

    /**
     * Uses the looked-up label only when it is non-empty and differs from the key. Example: a
     * lookup of "LBL_DORA_FROM" that returns "LBL_DORA_FROM" gives the fallback "From".
     */
    private static String getLabelOrDefault(String key, String fallback) {
        String label = LngUtils.getLblVal(key);
        return Utils.checkText(label) && !key.equals(label) ? label : fallback;
    }

    /**
     * Handles the submitRating reply, and every branch re-enables submitButton. Success restarts
     * the app's data flow through showBookingAlert. A failure shows the minimum-amount message
     * with minValue, opens the payment page for a tip, or shows the server message as a label.
     */
    public final void handleSubmitResponse(String responseString, File responseFile) {
        if (Utils.checkText(responseString)) {
            if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
                submitButton.setEnabled(true);
                showBookingAlert(responseString);
            } else {
                submitButton.setEnabled(true);
                // Example: message LBL_REQUIRED_MINIMUM_AMOUT with minValue 5 shows that label's
                // text followed by " 5".
                if (generalFunc.getJsonValue(Utils.message_str, responseString).equalsIgnoreCase("LBL_REQUIRED_MINIMUM_AMOUT")) {
                    generalFunc.showGeneralMessage("", LngUtils.getLblVal(generalFunc.getJsonValue(Utils.message_str, responseString)) + " " + generalFunc.getJsonValue("minValue", responseString));
                } else {
                    // When the server asks to collect the tip, message holds the payment page URL.
                    // The page's OK result comes back through onActivityResult with
                    // PAYMENT_REQUEST_CODE.
                    if (generalFunc.getJsonValue("isCollectTip", responseString) != null && generalFunc.getJsonValue("isCollectTip", responseString).equalsIgnoreCase("Yes")) {
                        Bundle bn = new Bundle();
                        bn.putString("url", generalFunc.getJsonValue(Utils.message_str, responseString));
                        bn.putBoolean("handleResponse", true);
                        new ActUtils(getActContext()).startActForResult(PaymentWebviewActivity.class, bn, PAYMENT_REQUEST_CODE);
                    } else {
                        generalFunc.showGeneralMessage("", LngUtils.getLblVal(generalFunc.getJsonValue(Utils.message_str, responseString)));
                    }
                }
            }
        } else {
            // An empty reply shows a generic error and leaves the screen ready for another try.
            submitButton.setEnabled(true);
            generalFunc.showError();
        }
    }

    // Replaces English month, weekday and AM/PM names with Arabic ones.
    public final String localizeDate(String date) {
        // Input that fails Utils.checkText gives an empty string.
        if (!Utils.checkText(date)) {
            return "";
        }

        // Full names are replaced before their three-letter forms; otherwise "January" would
        // become the Arabic month followed by "uary". The same holds for the weekdays and for "
        // AM" before "AM". Example: "Monday, Jan 5 at 10:30 AM" becomes the Arabic weekday, a
        // comma, the Arabic month, then " 5 • 10:30 ص".
        return date.replace("January", "يناير").replace("Jan", "يناير")
                .replace("February", "فبراير").replace("Feb", "فبراير")
                .replace("March", "مارس").replace("Mar", "مارس")
                .replace("April", "أبريل").replace("Apr", "أبريل")
                .replace("May", "مايو")
                .replace("June", "يونيو").replace("Jun", "يونيو")
                .replace("July", "يوليو").replace("Jul", "يوليو")
                .replace("August", "أغسطس").replace("Aug", "أغسطس")
                .replace("September", "سبتمبر").replace("Sep", "سبتمبر")
                .replace("October", "أكتوبر").replace("Oct", "أكتوبر")
                .replace("November", "نوفمبر").replace("Nov", "نوفمبر")
                .replace("December", "ديسمبر").replace("Dec", "ديسمبر")
                .replace("Sunday", "الأحد").replace("Sun", "الأحد")
                .replace("Monday", "الاثنين").replace("Mon", "الاثنين")
                .replace("Tuesday", "الثلاثاء").replace("Tue", "الثلاثاء")
                .replace("Wednesday", "الأربعاء").replace("Wed", "الأربعاء")
                .replace("Thursday", "الخميس").replace("Thu", "الخميس")
                .replace("Friday", "الجمعة").replace("Fri", "الجمعة")
                .replace("Saturday", "السبت").replace("Sat", "السبت")
                .replace(" AM", " ص").replace("AM", "ص")
                .replace(" PM", " م").replace("PM", "م")
                .replace(" at ", " • ").replace("at ", "");
    }

    /**
     * Builds the submitRating or submitRatingBiddingService request from the current screen state.
     * isSkip is "Yes" only from the Skip text; every other caller passes "No".
     */
    public final void submitRating(String isSkip) {

        final HashMap<String, String> parameters = new HashMap<>();
        if (isBidding) {
            parameters.put("type", "submitRatingBiddingService");
            parameters.put("iGeneralUserId", Session.Data.MemberId.get());
            parameters.put("iBiddingPostId", getIntent().getStringExtra("iBiddingPostId"));
        } else {
            parameters.put("type", "submitRating");
            parameters.put("tripID", iTripId_str);
        }
        parameters.put("iMemberId", Session.Data.MemberId.get());
        // Float concatenation sends values such as "4.0".
        parameters.put("rating", ratingBar.getRating() + "");

        parameters.put("message", Utils.getText(commentBox));
        parameters.put("UserType", Session.Data.MemberType.get());
        // favSwitch is bound only when the favourite-driver block ran, so eFavDriver is sent only
        // then.
        if (favSwitch != null) {
            parameters.put("eFavDriver", favSwitch.isChecked() ? "Yes" : "No");
        }
        if (showSafetyRating.equalsIgnoreCase("Yes")) {
            parameters.put("safetyRating", safetyRatingBar.getRating() + "");
        }
        // Stays "" unless a tip was entered or "No thanks" or Skip set it to "0".
        parameters.put("fAmount", tipAmount);

        if (tipEnabled) {
            parameters.put("isCollectTip", "Yes");
        } else {
            parameters.put("isCollectTip", "No");
        }
        // Skipping also forces isCollectTip to "No", overriding the value set just above.
        if (skipRatingEnabled) {
            parameters.put("isSkipRating", isSkip);
            if (isSkip.equalsIgnoreCase("Yes")) {
                parameters.put("isCollectTip", "No");
            }
        }

        // The reply is handled in the callback by handleSubmitResponse.
        ApiTask.execute(new ApiBuilder(parameters),  (responseString, responseFile) ->  handleSubmitResponse(responseString, responseFile));
    }

    /**
     * First tip dialog, without an amount box. The neutral text opens showTipBox to enter an
     * amount, and the negative text submits with tip "0". The positiveButton text is shown as the
     * message, not as a button. The dialog is kept in dialog_tip so the listeners can dismiss it.
     */
    public void buildTipCollectMessage(String positiveButton, String negativeButton, String neutralButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActContext());
        LayoutInflater inflater = (LayoutInflater) getActContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.desgin_add_tip_layout, null);
        builder.setView(dialogView);
        dialogView.findViewById(R.id.editBox).setVisibility(View.GONE);
        MTextView mTextView1 = (MTextView) dialogView.findViewById(R.id.giveTipTxtArea);
        MTextView msgTxt = (MTextView) dialogView.findViewById(R.id.msgTxt);
        msgTxt.setVisibility(View.VISIBLE);
        MTextView mTextView2 = (MTextView) dialogView.findViewById(R.id.skipTxtArea);
        MTextView titleTxt = (MTextView) dialogView.findViewById(R.id.titileTxt);
        titleTxt.setText(LngUtils.getLblVal("LBL_TIP_TITLE_TXT"));
        msgTxt.setText(positiveButton);
        mTextView1.setText(neutralButton);
        mTextView2.setText(negativeButton);

        // No tip: tipEnabled is cleared before submitRating reads it, so isCollectTip is "No".
        mTextView2.setOnClickListener(v -> {
            dialog_tip.dismiss();
            tipAmount = "0";
            submitButton.setEnabled(false);
            tipEnabled = false;
            submitRating("No");
        });

        // After this dialog is dismissed, the tip box takes its place in dialog_tip.
        mTextView1.setOnClickListener(v -> {
            dialog_tip.dismiss();
            showTipBox();
        });

        dialog_tip = builder.create();
        // Cancelling with back or an outside touch dismisses without submitting, and submitButton
        // stays enabled for another try.
        dialog_tip.setCancelable(true);
        LayoutDirection.set(dialog_tip);
        dialog_tip.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_tip.show();
    }

    /**
     * Hides the progress bar; it is called for any non-empty fare reply and from
     * generateErrorView.
     */
    public void closeLoader() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the error view for a failed or empty fare reply. Its retry runs getFare again, which
     * hides the error view and shows the progress bar.
     */
    public void generateErrorView() {

        closeLoader();

        GeneralFunctions.generateErrorView(errorView, "LBL_ERROR_TXT", "LBL_NO_INTERNET_TXT");

        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
        errorView.setOnRetryListener(() -> getFare());
    }

    /**
     * Requests the fare summary. It first hides the content and error views and shows the progress
     * bar, so a retry starts from the loading state. Bidding tasks send iBiddingPostId from the
     * intent when present; other trips send iTripId only when isUberX.
     */
    public void getFare() {

        if (errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }
        if (containerLayout.getVisibility() == View.VISIBLE) {
            containerLayout.setVisibility(View.GONE);
        }
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }

        final HashMap<String, String> parameters = new HashMap<>();
        if (isBidding) {
            parameters.put("type", "displayFareBiddingService");
            parameters.put("memberId", Session.Data.MemberId.get());
            parameters.put("UserType", Session.Data.MemberType.get());
            parameters.put("memberType", Session.Data.MemberType.get());
            if (getIntent().hasExtra("iBiddingPostId")) {
                parameters.put("iBiddingPostId", getIntent().getExtras().getString("iBiddingPostId"));
            }
        } else {
            parameters.put("type", "displayFare");
            parameters.put("iMemberId", Session.Data.MemberId.get());
            parameters.put("UserType", Session.Data.MemberType.get());
            if (isUberX) {
                parameters.put("iTripId", getIntent().getStringExtra("iTripId"));
            }
        }

        // setLoader(false) because this screen shows its own progressBar while loading.
        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (responseString, responseFile) -> handleTripDetailsResponse(responseString, responseFile));
    }

    /**
     * The favourite-driver option applies only with the feature on and for the listed trip types,
     * matched without regard to case.
     */
    public boolean isFavDriverEnabled(String tripType) {
        return SafeConfigurations.isFeatureEnable("ENABLE_FAVORITE_DRIVER_MODULE") && (tripType.equalsIgnoreCase("Ride") || tripType.equalsIgnoreCase("UberX") || tripType.equalsIgnoreCase("Delivery") || tripType.equalsIgnoreCase("Deliver") || tripType.equalsIgnoreCase("Multi-Delivery"));
    }

    /**
     * Adds one row to fareContainer for each entry of FareDetailsNewArr. Each entry is an object
     * whose first key is the label and whose value is shown as text. Discount rows are left out
     * unless includeDiscount is true.
     */
    public final void addFareDetailRows(JSONArray fareArray, boolean includeDiscount) {
        for (int i = 0; i < fareArray.length(); i++) {
            boolean isDiscountRow;
            JSONObject jsonNewObject = generalFunc.getJsonObject(fareArray, i);

            try {
                // names() order decides which key is taken, so each entry is expected to carry a
                // single key.
                String keyName = jsonNewObject.names().getString(0);
                isDiscountRow = isDiscountedFareLabel(keyName);
                if (!includeDiscount && isDiscountRow) {
                    continue;
                }
                String titleTxt = keyName;
                String valueTxt = jsonNewObject.get(keyName).toString();

                View convertedView = MyUtils.addFareDetailRow(getActContext(), titleTxt, valueTxt, fareArray.length() - 1 == i);
                // The last entry by position in the full array gets the highlighted total style,
                // unless its key is the separator marker. When that last entry is a skipped
                // discount row, no row is highlighted.
                if (fareArray.length() - 1 == i && !titleTxt.equalsIgnoreCase("eDisplaySeperator")) {
                    convertedView.setBackgroundResource(R.drawable.dd_rating_total_bg);
                    int padH = Utils.dipToPixels(getActContext(), 8);
                    int padV = Utils.dipToPixels(getActContext(), 2);
                    convertedView.setPadding(padH, padV, padH, padV);
                    // Both texts turn white over the highlighted background; text views that are
                    // missing are skipped.
                    TextView totalLabelView = (TextView) ((MTextView) convertedView.findViewById(R.id.titleHTxt));
                    TextView totalValueView = (TextView) ((MTextView) convertedView.findViewById(R.id.titleVTxt));
                    if (totalLabelView != null) {
                        totalLabelView.setTextColor(0xFFFFFFFF);
                    }
                    if (totalValueView != null) {
                        totalValueView.setTextColor(0xFFFFFFFF);
                    }
                }
                fareContainer.addView(convertedView);


            } catch (JSONException e) {
                // A bad entry is logged and skipped, and the remaining rows are still added.
                Logger.e("Exception", "::" + e.getMessage());
            }
        }
    }

    /**
     * True when the value parses to a non-zero number after commas become dots (or are dropped as
     * thousands separators when a dot is present) and other characters are stripped. Examples:
     * "1,50" gives 1.5 and true; "1,200.50" gives 1200.5 and true; "$0.00" gives false; "-5"
     * gives true because of abs; "1.2.3" fails to parse and gives false.
     */
    public final boolean isPositiveAmount(String value) {
        if (!Utils.checkText(value)) {
            return false;
        }
        String convertedValue = GeneralFunctions.convertNumberWithRTL(value);
        String normalizedValue = (convertedValue.contains(".") ? convertedValue.replace(",", "") : convertedValue.replace(',', '.'))
                .replaceAll("[^0-9.\\-]", "");
        try {
            // Magnitudes of 0.0001 or less count as zero; "0.00005" gives false.
            return Math.abs(Double.parseDouble(normalizedValue)) > 0.0001;
        } catch (Exception ignored) {
            return false;
        }
    }

    public final boolean isDiscountedFareLabel(String label) {
        if (!Utils.checkText(label)) {
            return false;
        }
        // Lowercasing with Locale.ROOT keeps the match independent of the device language.
        String normalized = label.trim().toLowerCase(Locale.ROOT);
        // The Arabic test needs the first word together with either of the other two. Each of the
        // other phrases matches on its own as a substring, so a label is a discount row when any
        // of them appears anywhere in it.
        return (normalized.contains("خصم") && (normalized.contains("بعد") || normalized.contains("السعر")))
                || normalized.contains("after discount")
                || normalized.contains("discounted fare")
                || normalized.contains("discounted price")
                || normalized.contains("nach rabatt")
                || normalized.contains("rabattpreis")
                || normalized.contains("après remise")
                || normalized.contains("precio con descuento")
                || normalized.contains("dopo lo sconto")
                || normalized.contains("indirim sonrası");
    }

    /**
     * Stores the entered amount as typed; submitRating sends it as fAmount.
     */
    public final void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * Fills the screen from the displayFare reply. A non-empty reply with success data sets
     * tripType, iTripId_str, showSafetyRating and tipEnabled, and shows or hides the optional
     * parts; any other reply shows the error view. The safety audio check at the end runs in every
     * case.
     */
    public final void handleTripDetailsResponse(String responseString, File responseFile) {
        if (Utils.checkText(responseString)) {
            closeLoader();
            if (GeneralFunctions.checkDataAvail(Utils.action_str, responseString)) {
                String message = generalFunc.getJsonValue(Utils.message_str, responseString);
                generalFunc.getJsonValue("tTripRequestDateOrig", message);
                String isInterCity = generalFunc.getJsonValue("eIsInterCity", message);
                String isRoundTrip = generalFunc.getJsonValue("eRoundTrip", message);
                String totalFare = generalFunc.getJsonValue("TotalFare", message);
                String fareSubTotal = generalFunc.getJsonValue("FareSubTotal", message);
                String discount = generalFunc.getJsonValue("fDiscount", message);
                generalFunc.getJsonValue("vDriverImage", message);
                String currencySymbol = generalFunc.getJsonValue("CurrencySymbol", message);
                generalFunc.getJsonValue("iVehicleTypeId", message);
                generalFunc.getJsonValue("iDriverId", message);
                generalFunc.getJsonValue("tEndLat", message);
                generalFunc.getJsonValue("tEndLong", message);
                String isCancelled = generalFunc.getJsonValue("eCancelled", message);
                String cancelReason = generalFunc.getJsonValue("vCancelReason", message);
                generalFunc.getJsonValue("vCancelComment", message);
                generalFunc.getJsonValue("vCouponCode", message);
                generalFunc.getJsonValue("carImageLogo", message);
                String tripIdValue = generalFunc.getJsonValue("iTripId", message);
                tripType = generalFunc.getJsonValue("eType", message);
                String favDriverValue = generalFunc.getJsonValue("eFavDriver", message);
                String fareType = generalFunc.getJsonValue("eFareType", message);
                // eFly is read from the top level of the reply, not from message.
                String isFly = generalFunc.getJsonValue("eFly", responseString);
                showSafetyRating = generalFunc.getJsonValue("ShowSafetyRating", message);

                // Only the "Regular" fare type shows the divider here. It is not hidden here, so
                // otherwise the choice made in onCreate stands.
                if (fareType.equalsIgnoreCase("Regular")) {
                    dashDivider.setVisibility(View.VISIBLE);
                }

                // The favourite-driver switch is shown unless the trip is a flight. Its thumb
                // turns green when checked and red when not. The listener is attached before
                // setChecked, so a saved "Yes" turns the thumb green.
                if (isFavDriverEnabled(tripType) && !isFly.equalsIgnoreCase("Yes")) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int width = displayMetrics.widthPixels;
                    screenWidth = width;
                    // Example on a 1080 px screen: rightSlideOffset is 398 and slideOffset is 428.
                    rightSlideOffset = (int) (width * 0.369);
                    slideOffset = (int) (width * 0.397);
                    favSwitch = findViewById(R.id.favSwitch);
                    favArea = findViewById(R.id.favArea);
                    favArea.setVisibility(View.VISIBLE);
                    favDriverTitleTxt = findViewById(R.id.favDriverTitleTxt);
                    if (!tripType.equals("Deliver") && !tripType.equals("Multi-Delivery")) {
                        favDriverTitleTxt.setText(LngUtils.getLblVal("LBL_SAVE_AS_FAV_DRIVER"));
                    } else {
                        favDriverTitleTxt.setText(LngUtils.getLblVal("LBL_SAVE_FAVOUTITE_CARRIER"));
                    }
                    favSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            favSwitch.setThumbColorRes(R.color.Green);
                        } else {
                            favSwitch.setThumbColorRes(android.R.color.holo_red_dark);
                        }
                    });
                    favSwitch.setChecked(favDriverValue.equalsIgnoreCase("Yes"));
                }

                // Safety rating turns on the sliding layout. It binds scrollView, lineArea and
                // ratingArea, which slideRatingArea needs, and replaces the star listener with one
                // that also slides the area out after the first rating.
                if (showSafetyRating.equalsIgnoreCase("Yes")) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int width = displayMetrics.widthPixels;
                    screenWidth = width;
                    // Runs after the favourite-driver block, so when both are active this 0.349
                    // value wins: 376 px on a 1080 px screen.
                    rightSlideOffset = (int) (width * 0.349);
                    slideOffset = (int) (width * 0.397);
                    safetyRatingBar = findViewById(R.id.safetyRatingBar);
                    tripRatingTitle = findViewById(R.id.tripRatingTitleTxt);
                    safetyRatingTitle = findViewById(R.id.safetyRatingTitleTxt);
                    safetyRatingTitle.setText(LngUtils.getLblVal("LBL_SAFETY_RATING_TXT"));
                    tripRatingTitle.setText(LngUtils.getLblVal("LBL_TRIP_RATING"));
                    safetyRatingTitle.setVisibility(View.VISIBLE);
                    tripRatingTitle.setVisibility(View.VISIBLE);
                    scrollView = findViewById(R.id.hScrollView);
                    lineArea = findViewById(R.id.lineArea);
                    ratingArea = findViewById(R.id.ratingArea);
                    lineArea.setOnTouchListener(new BaseFragment.setOnTouchList());
                    scrollView.setOnTouchListener(new BaseFragment.setOnTouchList());
                    addToClickHandler(scrollView);
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                    // A view keeps only its last touch listener, so this swipe listener replaces
                    // the one set two lines above.
                    scrollView.setOnTouchListener(new RatingSwipeListener(this, getActContext()));
                }

                if (tripType.equals("UberX")) {
                    LngUtils.getLblVal("LBL_SERVICES");
                } else if (!tripType.equals("Deliver") && !tripType.equals("Multi-Delivery")) {
                    LngUtils.getLblVal("LBL_RIDE");
                } else {
                    LngUtils.getLblVal("LBL_DELIVERY");
                }

                // Falls back to English text when the label is missing.
                thanksNoteText.setText(getLabelOrDefault("LBL_DORA_THANKS_FOR_USING_SERVICES", "Thank you for using our services"));
                orderText.setText(getLabelOrDefault("LBL_DORA_TRIP_NUMBER", "Trip number") + " "
                        + GeneralFunctions.convertNumberWithRTL(generalFunc.getJsonValue("vRideNo", message)));
                // Saved for submitRating and for the audio file name below.
                iTripId_str = tripIdValue;

                // The wallet note, followed by the adjusted amount, is shown only when the reply
                // says the wallet was used.
                if (generalFunc.getJsonValue("eWalletAmtAdjusted", message).equalsIgnoreCase("Yes")) {
                    walletNoteText.setVisibility(View.VISIBLE);
                    walletNoteText.setText(LngUtils.getLblVal("LBL_WALLET_AMT_ADJUSTED") + " "
                            + generalFunc.getJsonValue("fWalletAmountAdjusted", message));
                }

                if (tripType.equalsIgnoreCase("UberX")) {
                    dateText.setText(LngUtils.getLblVal("LBL_JOB_REQ_DATE"));
                } else if (tripType.equalsIgnoreCase("Deliver")) {
                    dateText.setText(LngUtils.getLblVal("LBL_DELIVERY_DATE_TXT"));
                } else {
                    dateText.setText(LngUtils.getLblVal("LBL_TRIP_DATE_TXT"));
                }

                // Discount rows are shown only when fDiscount is a non-zero amount.
                addFareDetailRows(generalFunc.getJsonArray("FareDetailsNewArr", message), isPositiveAmount(discount));
                // Replaces the type-based date label set just above with the trip's localised
                // date; the time goes to dateTxt.
                dateText.setText(localizeDate(generalFunc.getJsonValue("tDisplayDate", message)));
                ((MTextView) findViewById(R.id.dateTxt)).setText(localizeDate(generalFunc.getJsonValue("tDisplayTime", message)));
                sourceAddressText.setText(generalFunc.getJsonValue("tSaddress", message));

                // An empty destination hides the destination area and its marker.
                if (generalFunc.getJsonValue("tDaddress", message).equals("")) {
                    ((LinearLayout) findViewById(R.id.destarea)).setVisibility(View.GONE);
                    destImage.setVisibility(View.GONE);
                } else {
                    ((LinearLayout) findViewById(R.id.destarea)).setVisibility(View.VISIBLE);
                    destImage.setVisibility(View.VISIBLE);
                    ((MTextView) findViewById(R.id.destAddressTxt)).setText(generalFunc.getJsonValue("tDaddress", message));
                }

                // Prefers FareSubTotal as given; otherwise shows TotalFare prefixed with the
                // currency symbol.
                if (Utils.checkText(fareSubTotal)) {
                    ((MTextView) findViewById(R.id.fareTxt)).setText(GeneralFunctions.convertNumberWithRTL(fareSubTotal));
                } else {
                    ((MTextView) findViewById(R.id.fareTxt)).setText(currencySymbol + " " + GeneralFunctions.convertNumberWithRTL(totalFare));
                }

                View towTruckDestAddrArea = findViewById(R.id.towTruckdestAddrArea);
                // Service jobs show the destination in the tow-truck area only when the
                // destination mode is Strict or NonStrict and that area is still hidden.
                if (tripType.equalsIgnoreCase("UberX")) {
                    uberXRatingArea.setVisibility(View.GONE);
                    mainRatingArea.setVisibility(View.VISIBLE);
                    new CreateRoundedView(Color.parseColor("#54A626"), Utils.dipToPixels(getActContext(), 9.0F), 0, 0,
                            findViewById(R.id.ufxPickArea));
                    sourceAddressText.setText(generalFunc.getJsonValue("tSaddress", message));
                    if ((generalFunc.getJsonValue("APP_DESTINATION_MODE", message).equalsIgnoreCase("Strict")
                            || generalFunc.getJsonValue("APP_DESTINATION_MODE", message).equalsIgnoreCase("NonStrict"))
                            && towTruckDestAddrArea.getVisibility() == View.GONE) {
                        towTruckDestAddrArea.setVisibility(View.VISIBLE);
                        ((MTextView) findViewById(R.id.destAddressTxt)).setText(generalFunc.getJsonValue("tDaddress", message));
                    }
                } else {
                    mainRatingArea.setVisibility(View.VISIBLE);
                    uberXRatingArea.setVisibility(View.GONE);
                }

                ((MTextView) findViewById(R.id.carType)).setText(generalFunc.getJsonValue("vServiceDetailTitle", message));

                // Headers depend on the trip type: services, deliveries or rides, with rides
                // falling back to English when labels are missing. The bidding block below may
                // replace them.
                if (!tripType.equals("Deliver") && !tripType.equalsIgnoreCase("Multi-Delivery")) {
                    if (tripType.equals("UberX")) {
                        ratingHeaderText.setText(LngUtils.getLblVal("LBL_HOW_WAS_YOUR_BOOKING"));
                        sourceHeaderText.setText(LngUtils.getLblVal("LBL_JOB_LOCATION_TXT"));
                        destHeaderText.setText(LngUtils.getLblVal("LBL_DEST_LOCATION"));
                    } else {
                        ratingHeaderText.setText(getLabelOrDefault("LBL_DORA_HOW_WAS_YOUR_RIDE", "How was your ride?"));
                        sourceHeaderText.setText(getLabelOrDefault("LBL_DORA_FROM", "From"));
                        destHeaderText.setText(getLabelOrDefault("LBL_DORA_TO", "To"));
                    }
                } else {
                    ratingHeaderText.setText(LngUtils.getLblVal("LBL_HOW_WAS_DELIVERY"));
                    sourceHeaderText.setText(LngUtils.getLblVal("LBL_SENDER_LOCATION"));
                    destHeaderText.setText(LngUtils.getLblVal("LBL_RECEIVER_LOCATION"));
                }

                // The cancel reason is shown after a prefix chosen by trip type. This comparison
                // with "Yes" is case-sensitive, unlike most others here.
                if (isCancelled.equals("Yes")) {
                    String cancelPrefix = tripType.equalsIgnoreCase("UberX") ? LngUtils.getLblVal("LBL_PREFIX_JOB_CANCEL_PROVIDER")
                            : tripType.equalsIgnoreCase("Deliver") ? LngUtils.getLblVal("LBL_PREFIX_DELIVERY_CANCEL_DRIVER")
                            : LngUtils.getLblVal("LBL_PREFIX_TRIP_CANCEL_DRIVER");
                    generalCommentText.setText(cancelPrefix + " " + cancelReason);
                    generalCommentText.setVisibility(View.VISIBLE);
                    generalCommentCard.setVisibility(View.VISIBLE);
                } else {
                    generalCommentText.setVisibility(View.GONE);
                    generalCommentCard.setVisibility(View.GONE);
                }

                // Decides whether the Submit click shows the tip dialogs.
                tipEnabled = generalFunc.getJsonValue("ENABLE_TIP_MODULE", message).equalsIgnoreCase("Yes");
                String isVideoCall = generalFunc.getJsonValue("isVideoCall", message);
                containerLayout.setVisibility(View.VISIBLE);
                // Video consultations hide the address area and show the consultation note.
                if (isVideoCall != null && isVideoCall.equalsIgnoreCase("Yes")) {
                    mainAddressArea.setVisibility(View.GONE);
                    videoConsultArea.setVisibility(View.VISIBLE);
                } else {
                    videoConsultArea.setVisibility(View.GONE);
                }

                // Bidding tasks reuse the layout but replace the date, order number, location
                // header and rating heading set earlier.
                if (isBidding) {
                    String taskPrefix = LngUtils.getLblVal("LBL_TASK_TXT") + " #";
                    dateText.setText(localizeDate(generalFunc.getJsonValue("tDisplayDate", message)));
                    ((MTextView) findViewById(R.id.dateTxt)).setText(localizeDate(generalFunc.getJsonValue("tDisplayTime", message)));
                    sourceHeaderText.setText(LngUtils.getLblVal("LBL_BIDDING_LOCATION_TXT"));
                    orderText.setText(taskPrefix + GeneralFunctions.convertNumberWithRTL(generalFunc.getJsonValue("vBiddingPostNo", message)));
                    ratingHeaderText.setText(LngUtils.getLblVal("LBL_BIDDING_RATE_HEADING_DRIVER_TXT"));
                }

                // Round intercity trips show the drop and return addresses with pickup, reached
                // and end times, swapping the usual destination marker and date row for the
                // intercity views.
                if (Utils.checkText(isInterCity) && isInterCity.equalsIgnoreCase("yes") && Utils.checkText(isRoundTrip)
                        && isRoundTrip.equalsIgnoreCase("Yes")) {
                    ((MTextView) findViewById(R.id.destAddressTxt)).setText(generalFunc.getJsonValue("tDropAddress", message));
                    interCityDestAddressText.setText(generalFunc.getJsonValue("tReturnAddress", message));
                    intercityPickupDate.setText(generalFunc.getJsonValue("FormattedTripDate", message));
                    intercityReachedDate.setText(generalFunc.getJsonValue("tReachedDateTimeFormatted", message));
                    intercityEndDate.setText(generalFunc.getJsonValue("tEndDateFormatted", message));
                    squareImageView.setVisibility(View.VISIBLE);
                    destImage.setVisibility(View.GONE);
                    interCityDestImage.setVisibility(View.VISIBLE);
                    interCityDestArea.setVisibility(View.VISIBLE);
                    intercityPickupDate.setVisibility(View.VISIBLE);
                    intercityReachedDate.setVisibility(View.VISIBLE);
                    intercityEndDate.setVisibility(View.VISIBLE);
                    belowDateTimeLayout.setVisibility(View.GONE);
                    interCityDestHeaderText.setText(LngUtils.getLblVal("LBL_INTERCITY_RETURN_LOCATION"));
                }

                // With skip enabled, the Skip and Submit texts replace the submit button. The
                // Submit text clicks the hidden button, so the same checks apply.
                if (SafeConfigurations.isFeatureEnable("ENABLE_SKIP_RATING_RIDE")) {
                    skipRatingEnabled = true;
                    skipText.setVisibility(View.VISIBLE);
                    submitText.setVisibility(View.VISIBLE);
                    submitView.setVisibility(View.GONE);
                } else {
                    skipText.setVisibility(View.GONE);
                    submitText.setVisibility(View.GONE);
                    submitView.setVisibility(View.VISIBLE);
                }
            } else {
                // A reply without success data.
                generateErrorView();
            }
        } else {
            // An empty reply, for example when there is no network.
            generateErrorView();
        }

        // Offers a trip's cached safety audio recording, if one exists
        if (Utils.checkText(tripType) && tripType.equalsIgnoreCase("Ride")
                && SafeConfigurations.isFeatureEnable("ENABLE_SAFETY_TOOLS")) {
            // Example: trip id 123 looks for cacheDir + "/safetyTools-123-audio.wav". When that
            // file exists, SafetyTools is set up for this trip and offers the recording.
            String fileName = "/safetyTools-" + iTripId_str + "-audio.wav";
            String filePath = getCacheDir() + fileName;
            if (new File(filePath).exists()) {
                RecordingItem recordingItem = new RecordingItem();
                recordingItem.setFilePath(filePath);
                recordingItem.setName(fileName);
                if (Utils.checkText(recordingItem.getName())) {
                    SafetyTools.getInstance().initiate(this, iTripId_str, tripType);
                    SafetyTools.getInstance().audioRecordingAvailableDialog(recordingItem);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment page counts. The rating is then submitted
        // again with isCollectTip "No" and the stored tipAmount.
        if (resultCode == RESULT_OK) {
            if (requestCode == PAYMENT_REQUEST_CODE) {
                paymentWebView.setVisibility(View.GONE);
                loaderView.setVisibility(View.GONE);
                tipEnabled = false;
                submitRating("No");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the payment page shows, back asks whether to cancel. On confirmation (callback
        // value 1) the page stops loading and submitButton is re-enabled for another attempt.
        if (paymentWebView.getVisibility() == View.VISIBLE) {
            generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_CANCEL_PAYMENT_PROCESS"), LngUtils.getLblVal("LBL_NO"), LngUtils.getLblVal("LBL_YES"), isCancelBtnClick -> {
                if (isCancelBtnClick == 1) {
                    paymentWebView.setVisibility(View.GONE);
                    paymentWebView.stopLoading();
                    loaderView.setVisibility(View.GONE);

                    submitButton.setEnabled(true);
                }

            });
        } else if (isUberX || isBidding || isFirstTrip) {
            // For service jobs, bidding tasks and first trips, back restarts the app's data flow.
            // In other cases back does nothing, since super is not called.
            MyApp.getInstance().restartWithGetDataApp();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        Utils.hideKeyboard(getActContext());
        // Submit requires a star rating of at least 0.5, then a safety rating when that area is
        // visible; it then offers a tip or submits directly.
        if (i == submitButtonId) {
            if (ratingBar.getRating() < 0.5) {
                View starsFrame = findViewById(R.id.ratingStarsFrame);
                starsFrame.animate().cancel();
                // Shakes the stars frame 12 px right, 12 px left and back, 70 ms each, then
                // restarts the star hint animation from the first star.
                starsFrame.animate()
                        .translationX(12.0F)
                        .setDuration(70)
                        .withEndAction(() -> starsFrame.animate()
                                .translationX(-12.0F)
                                .setDuration(70)
                                .withEndAction(() -> starsFrame.animate().translationX(0.0F).setDuration(70).start())
                                .start())
                        .start();
                animIndex = 0;
                handler.removeCallbacks(starAnimationRunnable);
                handler.post(starAnimationRunnable);
                AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_ERROR_RATING_DIALOG_TXT"));
                return;
            }
            commentCardArea.setBackgroundResource(R.drawable.dd_rating_unified_card_bg);

            // ratingArea is null unless the safety rating was set up, and the check is skipped in
            // that case.
            if (ratingArea != null && ratingArea.getVisibility() == View.VISIBLE && safetyRatingBar.getRating() < 0.5) {
                AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_ERROR_SAFETY_RATING_DIALOG_TXT"));
                return;
            }

            if (tipEnabled) {
                buildTipCollectMessage(LngUtils.getLblVal("LBL_TIP_TXT"), LngUtils.getLblVal("LBL_NO_THANKS"), LngUtils.getLblVal("LBL_GIVE_TIP_TXT"));
            } else {
                // Disabled until handleSubmitResponse re-enables it, so a second tap cannot send
                // again while the request runs.
                submitButton.setEnabled(false);
                submitRating("No");
            }

        } else if (i == backImage.getId()) {
            onBackPressed();
        } else if (i == submitText.getId()) {
            // Goes through the submit branch above, so the same checks run.
            submitButton.performClick();
        } else if (i == skipText.getId()) {
            // Skip submits at once, with no rating checks and no tip.
            submitRating("Yes");
        } else if (i == R.id.lineArea) {
            // A click on lineArea while slid out brings the trip rating back.
            slideRatingArea(false);
        } else if (i == R.id.hScrollView) {
            // A tap on the strip while slid out acts like a lineArea click.
            if (!ratingBar.isFocusable()) {
                lineArea.performClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        // These intent flags decide the request type, whether the back image shows and what back
        // does.
        isUberX = getIntent().getBooleanExtra("isUfx", false);
        isBidding = getIntent().getBooleanExtra("isBid", false);
        isFirstTrip = getIntent().getBooleanExtra("isFirst", false);

        mainAddressArea = findViewById(R.id.mainAddressArea);
        destHeaderText = findViewById(R.id.destAddressHTxt);
        sourceHeaderText = findViewById(R.id.sourceAddressHTxt);
        thanksNoteText = findViewById(R.id.thanksNoteTxt);
        orderText = findViewById(R.id.orderTxt);
        chargeText = findViewById(R.id.chargetxt);
        dashDivider = findViewById(R.id.dashImage);
        videoConsultArea = findViewById(R.id.videoConuslatAreaRating);
        videoConsultationTxt = findViewById(R.id.videoConsultationTxt);
        interCityDestHeaderText = findViewById(R.id.interCityDestAddressHTxt);
        sourceAddressText = findViewById(R.id.sourceAddressTxt);
        interCityDestAddressText = findViewById(R.id.interCityDestAddressTxt);
        intercityEndDate = findViewById(R.id.intercityEndDt);
        intercityReachedDate = findViewById(R.id.intercityReachedDt);
        intercityPickupDate = findViewById(R.id.intercityPickupDt);
        belowDateTimeLayout = findViewById(R.id.belowDateTimeLayout);
        interCityDestArea = findViewById(R.id.interCityDestarea);
        interCityDestImage = findViewById(R.id.interCityImagedest);
        destImage = findViewById(R.id.imagedest);

        squareImageView = findViewById(R.id.squareImgView);
        titleText = findViewById(R.id.titleTxt);
        backImage = findViewById(R.id.backImgView);
        addToClickHandler(backImage);
        progressBar = findViewById(R.id.loading);
        errorView = findViewById(R.id.errorView);
        // The submit button is the child view of the ripple layout.
        submitButton = (MButton) ((MaterialRippleLayout) findViewById(R.id.btn_type2)).getChildView();
        commentBox = findViewById(R.id.commentBox);
        commentCardArea = findViewById(R.id.commentCardArea);
        MyUtils.editBoxMultiLine(commentBox);
        generalCommentText = findViewById(R.id.generalCommentTxt);
        generalCommentCard = findViewById(R.id.generalCommentArea);
        containerLayout = findViewById(R.id.container);
        rideRatingArea = findViewById(R.id.rideRatingArea);

        ratingBar = findViewById(R.id.ratingBar);
        // The five images overlay ratingBar; their order sets which stars the animation and the
        // fill count reach first.
        starViews = new ImageView[]{
                findViewById(R.id.ratingSvgStar1),
                findViewById(R.id.ratingSvgStar2),
                findViewById(R.id.ratingSvgStar3),
                findViewById(R.id.ratingSvgStar4),
                findViewById(R.id.ratingSvgStar5)};
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onStarRatingChanged(ratingBar, rating, fromUser));
        // The hint animation starts 350 ms after creation and runs until a rating arrives.
        handler.postDelayed(starAnimationRunnable, 350);

        safetyRatingBar = findViewById(R.id.safetyRatingBar);
        fareContainer = findViewById(R.id.farecontainer);
        walletNoteText = findViewById(R.id.walletNoteTxt);
        uberXRatingArea = findViewById(R.id.uberXRatingLayoutArea);
        mainRatingArea = findViewById(R.id.mainRatingArea);
        totalFareText = findViewById(R.id.totalFareTxt);
        dateText = findViewById(R.id.dateVTxt);
        ratingHeaderText = findViewById(R.id.ratingHeaderTxt);

        // The button gets a generated id, so onClick must match it against submitButtonId.
        submitButtonId = Utils.generateViewId();
        submitButton.setId(submitButtonId);
        addToClickHandler(submitButton);
        // Only service jobs and bidding tasks show the back image.
        if (isUberX || isBidding) {
            backImage.setVisibility(View.VISIBLE);
            dashDivider.setVisibility(View.GONE);
        } else {
            backImage.setVisibility(View.GONE);
            dashDivider.setVisibility(View.VISIBLE);
        }
        paymentWebView = findViewById(R.id.paymentWebview);
        loaderView = findViewById(R.id.loaderView);
        submitView = findViewById(R.id.rlSubmitView);
        skipText = findViewById(R.id.txtSkip);
        submitText = findViewById(R.id.txtSubmit);
        skipText.setText(LngUtils.getLblVal("LBL_SKIP_TXT"));
        submitText.setText(LngUtils.getLblVal("LBL_BTN_SUBMIT_TXT"));
        addToClickHandler(skipText);
        addToClickHandler(submitText);

        // Labels are set before the request so the screen has text while loading; the reply
        // overwrites several of them.
        setLabels();

        getFare();
        // The comment box padding goes on the side the text starts from.
        if (LngUtils.isRTL()) {
            commentBox.setPaddings(0, 0, (int) getResources().getDimension(R.dimen._5sdp), 0);
        } else {
            commentBox.setPaddings((int) getResources().getDimension(R.dimen._5sdp), 0, 0, 0);

        }
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback stops the star loop from running after the views are
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showBookingAlert(String responseString) {
        // responseString is not read; success just restarts the app's data flow.
        MyApp.getInstance().restartWithGetDataApp();

    }

    public void setLabels() {
        // These are initial texts; handleTripDetailsResponse later replaces the date, header and
        // order texts.
        titleText.setText(LngUtils.getLblVal("LBL_DORA_TRIP_SUMMARY"));
        submitButton.setText(LngUtils.getLblVal("LBL_DORA_SUBMIT_RATING"));
        commentBox.setHint(LngUtils.getLblVal("LBL_DORA_WRITE_COMMENT_HINT"));
        dateText.setText(LngUtils.getLblVal("LBL_MYTRIP_Trip_Date"));
        ratingHeaderText.setText(LngUtils.getLblVal("LBL_HOW_WAS_RIDE"));
        totalFareText.setText(LngUtils.getLblVal("LBL_DORA_PAID") + " ✓");
        chargeText.setText(LngUtils.getLblVal("LBL_DORA_PRICE_DETAILS"));
        videoConsultationTxt.setText(LngUtils.getLblVal("LBL_VIDEO_CONSULT_AT_YOUR_LOC"));

    }

    /**
     * Second tip dialog with an amount box. OK submits the entered amount; Skip submits with no
     * tip, as "No thanks" does.
     */
    public void showTipBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActContext());
        LayoutInflater inflater = (LayoutInflater) getActContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.desgin_add_tip_layout, null);
        builder.setView(dialogView);
        View editBox = dialogView.findViewById(R.id.editBox);
        ((MTextView) editBox.findViewById(R.id.mTextH)).setVisibility(View.GONE);
        LinearLayout mLinear = ((LinearLayout) editBox.findViewById(R.id.mLinear));
        MaterialEditText mEditText = ((MaterialEditText) editBox.findViewById(R.id.mEditText));

        mLinear.setBackgroundDrawable(ContextCompat.getDrawable(getActContext(), R.drawable.card_view_23_gray_shadow));
        // Opens a numeric keyboard that allows a decimal point.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEditText.setHint(LngUtils.getLblVal("LBL_ENTER_AMOUNT"));
        MTextView mTextView1 = (MTextView) dialogView.findViewById(R.id.giveTipTxtArea);
        MTextView mTextView2 = (MTextView) dialogView.findViewById(R.id.skipTxtArea);
        MTextView titleTxt = (MTextView) dialogView.findViewById(R.id.titileTxt);
        titleTxt.setText(LngUtils.getLblVal("LBL_TIP_AMOUNT_ENTER_TITLE"));
        mTextView1.setText("" + LngUtils.getLblVal("LBL_BTN_OK_TXT"));
        mTextView2.setText("" + LngUtils.getLblVal("LBL_SKIP_TXT"));


        mTextView2.setOnClickListener(v -> {
            Utils.hideKeyboard(getActContext());
            dialog_tip.dismiss();
            tipAmount = "0";
            submitButton.setEnabled(false);
            tipEnabled = false;
            submitRating("No");
        });

        mTextView1.setOnClickListener(v -> {
                    // Only the exact texts "0" and "." are rejected here. Any other text, such as
                    // "5" or "2.50", goes on to the required-field check and then submits.
                    if (!Utils.getText(mEditText).equals("0") && !Utils.getText(mEditText).equals(".")) {
                        // Stops here, leaving the dialog open, when the box is empty and
                        // setErrorFields returns false.
                        if (!Utils.checkText(mEditText) && !Utils.setErrorFields(mEditText, LngUtils.getLblVal("LBL_FEILD_REQUIRD"))) {
                            return;
                        }
                        Utils.hideKeyboard(getActContext());
                        dialog_tip.dismiss();
                        // The amount is stored as typed and sent as fAmount, with isCollectTip
                        // still taken from tipEnabled.
                        setTipAmount(Utils.getText(mEditText));
                        submitButton.setEnabled(false);
                        submitRating("No");

                    } else {
                        if (!Utils.checkText(mEditText)) {
                            Utils.setErrorFields(mEditText, LngUtils.getLblVal("LBL_FEILD_REQUIRD"));
                        } else {

                            Utils.setErrorFields(mEditText, LngUtils.getLblVal("LBL_ENTER_GRATER_ZERO_VALUE_TXT"));
                        }
                    }
                }

        );

        // This dialog replaces the first one in dialog_tip, which its Skip and OK listeners
        // dismiss.
        dialog_tip = builder.create();
        dialog_tip.setCancelable(true);
        LayoutDirection.set(dialog_tip);
        dialog_tip.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_tip.show();
    }

    public Context getActContext() {
        // Returns the activity itself as the context for dialogs, inflaters and helpers.
        return RatingActivity.this;
    }

}
