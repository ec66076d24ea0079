/*
 * Lets the user pick a future booking time in a bottom sheet, using today/tomorrow chips,
 * morning/evening chips, hour and minute steppers and a summary line. showPreferenceDialog
 * computes the earliest allowed time into minTime, seeds selectedTime from it or from a caller
 * calendar, wires every control and shows the sheet. Each control handler changes selectedTime,
 * then calls clampSelectedTime and updateLabels in that order. This keeps the shared selection at
 * or after minTime and keeps the views in step with it. Confirm checks the selection against
 * configured minimum and maximum lead times, and only then passes a server-format string and the
 * Date to the listener.
 */
package com.selbenor;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.zenmevel.user.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.DateTimeUtils;
import com.utils.LayoutDirection;
import com.utils.MyUtils;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BottomScheduleDialog {

    public interface OndateSelectionListener {
        void onScheduleSelection(String date, Date datetime, String requestType);
    }

    public ParentActivity activity;
    public BottomSheetDialog dialog;
    public OndateSelectionListener listener;
    /**
     * The current selection, shared by all handlers. showPreferenceDialog and clampSelectedTime
     * replace it with a clone, so outside references to an earlier instance go stale.
     */
    public Calendar selectedTime = Calendar.getInstance();
    /**
     * Computed once per showPreferenceDialog call; it does not move forward while the sheet stays
     * open.
     */
    public Calendar minTime;
    public MTextView todayTxt;
    public MTextView tomorrowTxt;
    public MTextView morningTxt;
    public MTextView eveningTxt;
    public MTextView hourTxt;
    public MTextView minuteTxt;
    public MTextView summaryTxt;

    public BottomScheduleDialog(ParentActivity activity, OndateSelectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Leaves activity and listener null. showPreferenceDialog uses activity at once, and
     * confirming uses listener.
     */
    public BottomScheduleDialog() {
    }

    /**
     * Static accessor the sheet callback uses to reach this instance's current dialog.
     */
    public static BottomSheetDialog getDialog(BottomScheduleDialog scheduleDialog) {
        return scheduleDialog.dialog;
    }

    /**
     * When passReplacedDate is true and replacetime is non-null, the selection starts from that
     * calendar; otherwise it starts at minTime. Either way the start is clamped, so a replacement
     * time earlier than minTime becomes minTime.
     */
    public void showPreferenceDialog(String titleTxt, String contentTxt, String buttonOKTxt, String requestType, boolean passReplacedDate, Calendar replacetime) {
        View dialogView = View.inflate(activity, R.layout.design_bottom_schedule, null);

        TextView titleTxtView = dialogView.findViewById(R.id.titleTxt);
        TextView subtitleTxtView = dialogView.findViewById(R.id.scheduleSubtitleTxt);
        TextView selectDayTitleTxt = dialogView.findViewById(R.id.selectDayTitleTxt);
        TextView selectTimeTitleTxt = dialogView.findViewById(R.id.selectTimeTitleTxt);
        TextView hourLabelTxt = dialogView.findViewById(R.id.hourLabelTxt);
        TextView minuteLabelTxt = dialogView.findViewById(R.id.minuteLabelTxt);
        TextView summaryTitleTxt = dialogView.findViewById(R.id.scheduleSummaryTitleTxt);

        todayTxt = dialogView.findViewById(R.id.dayToday);
        tomorrowTxt = dialogView.findViewById(R.id.dayTomorrow);
        morningTxt = dialogView.findViewById(R.id.periodMorning);
        eveningTxt = dialogView.findViewById(R.id.periodEvening);
        hourTxt = dialogView.findViewById(R.id.hourselectotTxt);
        minuteTxt = dialogView.findViewById(R.id.minselectotTxt);
        summaryTxt = dialogView.findViewById(R.id.scheduleSummaryTxt);

        MaterialRippleLayout cancelRipple = dialogView.findViewById(R.id.skipTxtArea);
        MaterialRippleLayout okRipple = dialogView.findViewById(R.id.okTxt);
        MButton cancelBtn = (MButton) cancelRipple.getChildView();
        MButton okBtn = (MButton) okRipple.getChildView();

        // When Utils.checkText rejects titleTxt, the translated default title is used instead.
        titleTxtView.setText(!Utils.checkText(titleTxt) ? LngUtils.getLblVal("LBL_DORA_BOOK_YOUR_TRIP") : titleTxt);
        subtitleTxtView.setText(LngUtils.getLblVal("LBL_DORA_SELECT_SUITABLE_TIME"));
        selectDayTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_SELECT_DAY"));
        selectTimeTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_SELECT_TIME"));
        hourLabelTxt.setText(LngUtils.getLblVal("LBL_DORA_HOUR"));
        minuteLabelTxt.setText(LngUtils.getLblVal("LBL_DORA_MINUTES"));
        summaryTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_SCHEDULE_SUMMARY"));
        morningTxt.setText(LngUtils.getLblVal("LBL_DORA_MORNING"));
        eveningTxt.setText(LngUtils.getLblVal("LBL_DORA_EVENING"));

        okBtn.setText(LngUtils.getLblVal("LBL_DORA_CONFIRM_BOOKING"));
        okBtn.setTextColor(Color.WHITE);
        okBtn.setBackgroundResource(R.drawable.dora_schedule_confirm_bg);
        okBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dora_schedule_check, 0);
        okBtn.setCompoundDrawablePadding(Utils.dpToPx(8, activity));

        cancelBtn.setText(LngUtils.getLblVal("LBL_DORA_CANCEL"));
        cancelBtn.setTextColor(Color.parseColor("#60738D"));
        cancelBtn.setBackgroundColor(Color.TRANSPARENT);

        // Earliest bookable time, rounded up to the next 5-minute step
        minTime = Calendar.getInstance(MyUtils.getLocale());
        // The configured value is added as minutes plus one, then seconds are dropped and the
        // minute is rounded up. Example: at 10:02:40 with 30, this gives 10:33:40, then 10:33; the
        // remainder is 3, so 2 minutes are added for 10:35.
        minTime.add(Calendar.MINUTE, Integer.parseInt(SafeConfigurations.get("MINIMUM_HOURS_LATER_BOOKING")) + 1);
        minTime.set(Calendar.SECOND, 0);
        minTime.set(Calendar.MILLISECOND, 0);
        int remainder = minTime.get(Calendar.MINUTE) % 5;
        if (remainder != 0) {
            minTime.add(Calendar.MINUTE, 5 - remainder);
        }
        // Cloning means later adds to selectedTime never change minTime or the caller's calendar.
        selectedTime = (Calendar) ((!passReplacedDate || replacetime == null) ? minTime.clone() : replacetime.clone());
        clampSelectedTime();

        // The chip dates are fixed as offsets 0 and 1 day from the moment the sheet opens.
        setupDayOption(todayTxt, 0, LngUtils.getLblVal("LBL_DORA_TODAY"));
        setupDayOption(tomorrowTxt, 1, LngUtils.getLblVal("LBL_DORA_TOMORROW"));
        morningTxt.setOnClickListener(this::onMorningClick);
        eveningTxt.setOnClickListener(this::onEveningClick);

        dialogView.findViewById(R.id.hourMinus).setOnClickListener(this::onHourMinusClick);
        dialogView.findViewById(R.id.hourPlus).setOnClickListener(this::onHourPlusClick);
        dialogView.findViewById(R.id.minuteMinus).setOnClickListener(this::onMinuteMinusClick);
        dialogView.findViewById(R.id.minutePlus).setOnClickListener(this::onMinutePlusClick);

        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        LayoutDirection.set(dialog);

        okBtn.setOnClickListener(v -> onConfirmClick(requestType, v));
        cancelBtn.setOnClickListener(this::onCancelClick);

        // Runs after every view field above has been assigned, because it writes to all of them.
        updateLabels();

        Window window = dialog.getWindow();
        View bottomSheet = Objects.requireNonNull(window)
                .getDecorView()
                .findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);

        // Draggable, hideable and skipCollapsed together make a downward drag hide the sheet
        // instead of stopping at the peek height. The callback below turns that hidden state into
        // a dismiss.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setPeekHeight(Utils.dpToPx(610, activity));
        behavior.setDraggable(true);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && getDialog(BottomScheduleDialog.this) != null) {
                    getDialog(BottomScheduleDialog.this).dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Opens fully expanded rather than at the 610dp peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.bottom_up);
        bottomSheet.startAnimation(slideUpAnimation);
        dialog.show();
    }

    /**
     * Returns fallback when the key is absent or its trimmed value is not an integer;
     * NumberFormatException is a RuntimeException, so it lands in the catch. Example: " 45 " gives
     * 45, while "abc" gives fallback.
     */
    public final int getIntConfig(String key, int fallback) {
        try {
            String rawValue = SafeConfigurations.get(key);
            if (rawValue != null) {
                String trimmedValue = rawValue.trim();
                return Integer.parseInt(trimmedValue);
            }
        } catch (RuntimeException ignored) {
        }
        return fallback;
    }

    /**
     * The text is the caption above a short date, for example "Today" followed by "5 Mar" in an
     * English locale. The date is fixed when the sheet opens, so a sheet left open past midnight
     * keeps its old captions.
     */
    public final void setupDayOption(MTextView view, int daysFromToday, String label) {
        Calendar day = Calendar.getInstance(MyUtils.getLocale());
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        String datePart = new SimpleDateFormat("d MMM", MyUtils.getLocale()).format(day.getTime());
        view.setText(label + "\n" + toAsciiDigits(datePart));
        view.setOnClickListener(v -> onDayClick(daysFromToday, v));
    }

    public final void styleChip(MTextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(selected ? Color.WHITE : Color.parseColor("#53677F"));
    }

    // Keeps the selection at or after the earliest bookable time
    public final void clampSelectedTime() {
        if (selectedTime.before(minTime)) {
            selectedTime = (Calendar) minTime.clone();
        }
        // Seconds and milliseconds are zeroed even when no clamp happens, so a caller-supplied
        // calendar loses them too.
        selectedTime.set(Calendar.SECOND, 0);
        selectedTime.set(Calendar.MILLISECOND, 0);
    }

    public final void clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Rebuilds every chip state and text from selectedTime alone, so it is safe to call after any
     * change.
     */
    public final void updateLabels() {
        Calendar today = Calendar.getInstance(MyUtils.getLocale());
        clearTimeFields(today);

        Calendar selectedDay = (Calendar) selectedTime.clone();
        clearTimeFields(selectedDay);

        // Both calendars are at midnight, so the difference rounds to whole days even across a
        // daylight-saving change. 0 lights today, 1 lights tomorrow, and any other value lights
        // neither chip.
        long dayDifference = Math.round((selectedDay.getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));

        styleChip(todayTxt, dayDifference == 0);
        styleChip(tomorrowTxt, dayDifference == 1);

        // Hour 12 and later counts as evening, so 12:30 lights the evening chip.
        boolean evening = selectedTime.get(Calendar.HOUR_OF_DAY) >= 12;
        styleChip(morningTxt, !evening);
        styleChip(eveningTxt, evening);

        // "hh" is a 12-hour clock with English digits, so 21:05 shows 09 and 05; the period chip
        // carries the half of the day.
        hourTxt.setText(new SimpleDateFormat("hh", Locale.ENGLISH).format(selectedTime.getTime()));
        minuteTxt.setText(new SimpleDateFormat("mm", Locale.ENGLISH).format(selectedTime.getTime()));

        // Localized weekday and month names with digits folded to ASCII, followed by the morning
        // or evening label from the same evening test.
        String summaryDatePart = new SimpleDateFormat("EEEE, d MMMM  •  hh:mm", MyUtils.getLocale()).format(selectedTime.getTime());
        summaryDatePart = toAsciiDigits(summaryDatePart);
        summaryTxt.setText(summaryDatePart + " " + LngUtils.getLblVal(evening ? "LBL_DORA_EVENING" : "LBL_DORA_MORNING"));
    }

    /**
     * Moves 12 hours only when the hour is on the other side of noon. Example: 09:15 with evening
     * gives 21:15, and 21:15 with morning gives 09:15. If the new time falls before minTime, the
     * clamp raises it to minTime.
     */
    public final void setPeriod(boolean evening) {
        int hour = selectedTime.get(Calendar.HOUR_OF_DAY);
        if (evening && hour < 12) {
            selectedTime.add(Calendar.HOUR_OF_DAY, 12);
        }
        if (!evening && hour >= 12) {
            selectedTime.add(Calendar.HOUR_OF_DAY, -12);
        }
        clampSelectedTime();
        updateLabels();
    }

    /**
     * Calendar.add carries across boundaries. Example: plus 5 minutes at 23:55 gives 00:00 the
     * next day, and updateLabels then moves the day chip.
     */
    public final void shiftTime(int calendarField, int amount) {
        selectedTime.add(calendarField, amount);
        clampSelectedTime();
        updateLabels();
    }

    // Replaces Arabic-Indic digits with ASCII digits
    public final String toAsciiDigits(String value) {
        return value
                .replace('٠', '0')
                .replace('١', '1')
                .replace('٢', '2')
                .replace('٣', '3')
                .replace('٤', '4')
                .replace('٥', '5')
                .replace('٦', '6')
                .replace('٧', '7')
                .replace('٨', '8')
                .replace('٩', '9');
    }

    public final void confirmSelection(String requestType) {
        // Both configured values are treated as minutes. A missing or unparsable value falls back
        // to 30 or 2880.
        int minimumMinutes = getIntConfig("MINIMUM_HOURS_LATER_BOOKING", 30);
        int configuredMaximumMinutes = getIntConfig("MAXIMUM_HOURS_LATER_BOOKING", 2880);
        // A configured value of exactly 48 is replaced by 2880 minutes; any other value is used as
        // it is.
        int maximumMinutes = configuredMaximumMinutes == 48 ? 2880 : configuredMaximumMinutes;
        // Measured against the clock at tap time, not against minTime, so a selection that was
        // valid when the sheet opened can fail after a long wait. Example: with 30 and 2880, the
        // selection must be 1800 to 172800 seconds ahead.
        long differenceSeconds = (selectedTime.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        long minimumSeconds = TimeUnit.MINUTES.toSeconds(minimumMinutes);
        long maximumSeconds = TimeUnit.MINUTES.toSeconds(maximumMinutes);

        // An out-of-range selection shows a message and leaves the sheet open for another try.
        if (differenceSeconds < minimumSeconds || differenceSeconds > maximumSeconds) {
            activity.generalFunc.showGeneralMessage("", LngUtils.getLblVal("LBL_INVALID_PICKUP_MAX_NOTE_MSG"));
            return;
        }

        String dateString = Utils.convertDateToFormat(DateTimeUtils.serverDateTimeFormat, selectedTime.getTime());
        // The listener receives the value before the sheet is dismissed.
        listener.onScheduleSelection(dateString, selectedTime.getTime(), requestType);
        dialog.dismiss();
    }

    public final void onDayClick(int offset, View view) {
        Calendar day = Calendar.getInstance(MyUtils.getLocale());
        day.add(Calendar.DAY_OF_MONTH, offset);
        // Only the year, month and day change and the hour and minute are kept. Switching from
        // tomorrow to today therefore keeps the time unless it now falls before minTime.
        selectedTime.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clampSelectedTime();
        updateLabels();
    }

    public final void onMorningClick(View v) {
        setPeriod(false);
    }

    public final void onEveningClick(View v) {
        setPeriod(true);
    }

    public final void onHourMinusClick(View v) {
        shiftTime(Calendar.HOUR_OF_DAY, -1);
    }

    public final void onHourPlusClick(View v) {
        shiftTime(Calendar.HOUR_OF_DAY, 1);
    }

    public final void onMinuteMinusClick(View v) {
        shiftTime(Calendar.MINUTE, -5);
    }

    public final void onMinutePlusClick(View v) {
        shiftTime(Calendar.MINUTE, 5);
    }

    public final void onConfirmClick(String requestType, View view) {
        confirmSelection(requestType);
    }

    /**
     * Closes the sheet without calling the listener.
     */
    public final void onCancelClick(View v) {
        dialog.dismiss();
    }
}
