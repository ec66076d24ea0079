/*
 * Builds and shows the app's modal dialogs: a two-option map navigation chooser, two
 * payment-authorisation bottom sheets, a full-screen cached video player and a social login
 * picker. Each public method inflates its own view binding, fills the text from LngUtils labels,
 * wires click listeners and then shows the dialog, so calls don't depend on each other. The
 * authorisation sheets act only when the host is a MainActivity, where they set its auth flags and
 * start a request or booking. The login picker keeps the shared callbackManager field, and every
 * dialog handles its own dismissal before running follow-up work.
 */
package com.selbenor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.beltavex.MainActivity;
import com.beltavex.MobileStegeActivity;
import com.activity.ParentActivity;
import com.config.SafeConfigurations;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.AuthDialogLayoutBinding;
import com.zenmevel.user.databinding.DesignPlayVideoBinding;
import com.zenmevel.user.databinding.DialogSelectnavigationViewBinding;
import com.zenmevel.user.databinding.LayoutSocialpickerBinding;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.zenvitor.files.AppMsg;
import com.zenvitor.files.Closure;
import com.zenvitor.files.GeneralFunctions;
import com.zenvitor.files.RegisterFbLoginResCallBack;
import com.zenvitor.files.RegisterGoogleLoginResCallBack;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.model.getProfilePaymentModel;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;
import com.utils.LoadImage;
import com.utils.LoadImageGlide;
import com.utils.MyUtils;
import com.utils.StorageUtils;
import com.utils.Utils;
import com.view.MButton;
import com.view.MaterialRippleLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Stateless dialog helpers apart from the one static Facebook callback manager; every method must
 * be called on the UI thread because it builds and shows views.
 */
public class MyCommonDialog {

    /**
     * Replaced by socialPickerDialog each time the picker opens with Facebook login enabled, and
     * passed both to the hidden login button and to its result callback; it stays null until then.
     */
    public static CallbackManager callbackManager;

    /**
     * Returns true only when the package exists and is enabled, so an installed but disabled app
     * counts as not installed.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        boolean found = true;
        try {
            // Flag 0 asks for no extra metadata; a missing package throws NameNotFoundException,
            // caught below and mapped to false.
            ApplicationInfo info = packageManager.getApplicationInfo(packagename, 0);
            found = info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    /**
     * Shows a non-cancellable chooser with two rows; tapping a row dismisses the dialog first and
     * then runs that row's closure, and a null closure makes the row only close the dialog.
     */
    public static void navigationDialog(@NonNull Context mContext, @NonNull GeneralFunctions generalFunctions, @Nullable Closure googleMapClosure, @Nullable Closure wazeMapClosure) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DialogSelectnavigationViewBinding navSelectDialoguebinding = DialogSelectnavigationViewBinding.inflate(inflater, null, false);
        builder.setView(navSelectDialoguebinding.getRoot());
        AlertDialog dialog = builder.create();
        navSelectDialoguebinding.titleTxt.setText(LngUtils.getLblVal("LBL_CHOOSE_OPTION"));
        // With cancelling and outside taps turned off further down, this close icon or one of the
        // two rows is the only way to dismiss the dialog.
        navSelectDialoguebinding.cancelImg.setOnClickListener(view -> dialog.dismiss());

        navSelectDialoguebinding.googleMapTxt.setText(LngUtils.getLblVal("LBL_NAVIGATION_GOOGLE_MAP"));
        // Right-to-left languages turn the row arrows by 180 degrees so they point toward the
        // reading direction; the same check is repeated for the second row.
        if (LngUtils.isRTL()) {
            navSelectDialoguebinding.googleArrow.setRotation(180);
        }
        // The dismiss runs before the closure, so a closure that opens another screen or dialog
        // doesn't leave this chooser on top of it.
        navSelectDialoguebinding.googleMapArea.setOnClickListener(view -> {
            dialog.dismiss();
            if (googleMapClosure != null) {
                googleMapClosure.exec();
            }
        });

        navSelectDialoguebinding.wazeMapTxt.setText(LngUtils.getLblVal("LBL_NAVIGATION_WAZE"));
        if (LngUtils.isRTL()) {
            navSelectDialoguebinding.wazeArrow.setRotation(180);
        }
        navSelectDialoguebinding.wazeMapArea.setOnClickListener(view -> {
            dialog.dismiss();
            if (wazeMapClosure != null) {
                wazeMapClosure.exec();
            }
        });

        LayoutDirection.set(dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws at once if the created dialog has no window, rather than failing
        // later; the rounded card drawable replaces the default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_roundcurve_card));
        dialog.show();
    }


    /**
     * Shows a non-cancellable sheet asking the user to authorise the estimated amount for an
     * immediate request; Continue hands accountId, token and doAllowTip on to
     * MainActivity.sendRequestToDrivers, while Close also dismisses the nearest-cab request dialog
     * if the activity has one.
     */
    public static void showAuthDialog(@NonNull ParentActivity parentActivity, @NonNull GeneralFunctions generalFunctions, String totalPrice, String accountId, String token, boolean doAllowTip) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(parentActivity);
        AuthDialogLayoutBinding authDialogLayoutBinding = AuthDialogLayoutBinding.inflate(LayoutInflater.from(parentActivity));
        bottomSheetDialog.setContentView(authDialogLayoutBinding.getRoot());

        // The sheet container's own background is set to transparent so only the inflated layout's
        // background is drawn; this lookup depends on the Material bottom sheet container id being
        // present in the decor view.
        FrameLayout bottomSheet = bottomSheetDialog.getWindow().getDecorView().findViewById(com.zenmevel.user.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(parentActivity.getResources().getColor(android.R.color.transparent));
        // confirmBtn is a ripple wrapper, and the real button is its child view, so both text and
        // click listener go on the child.
        MButton cardRegBtn = ((MButton) (((MaterialRippleLayout) authDialogLayoutBinding.confirmBtn).getChildView()));
        cardRegBtn.setText(LngUtils.getLblVal("LBL_CONTINUE_TXT"));

        // Outside a MainActivity the tap does nothing and the sheet stays open. Inside one, both
        // authCaptureConfirmed flags are set before sendRequestToDrivers, so that call sees the
        // authorisation as already confirmed.
        cardRegBtn.setOnClickListener(view -> {
            if (parentActivity instanceof MainActivity) {
                MainActivity mContext1 = (MainActivity) parentActivity;
                bottomSheetDialog.dismiss();
                mContext1.authCaptureConfirmed_retry = true;
                mContext1.authCaptureConfirmed = true;
                mContext1.sendRequestToDrivers(accountId, token, doAllowTip);
            }
        });
        // Dismissing only this sheet would leave the pending nearest-cab dialog on screen, so its
        // dialog is closed as well when the activity holds one.
        authDialogLayoutBinding.closeBtn.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            RequestNearestCab requestCabObject = null;
            if (parentActivity instanceof MainActivity) {
                requestCabObject = ((MainActivity) parentActivity).requestNearestCab;
            }
            if (requestCabObject != null) {
                requestCabObject.dismissDialog();
            }
        });

        authDialogLayoutBinding.confirmHTxt.setText(LngUtils.getLblVal("LBL_CONFIRM_TXT"));
        authDialogLayoutBinding.estimateAmountTxt.setText(LngUtils.getLblVal("LBL_PAYMENT_FLOW_ESTIMATED_AMOUNT_TO_PAY"));
        authDialogLayoutBinding.noteTxt.setHtml(LngUtils.getLblVal("LBL_PAYMENT_FLOW_CONFRIM_AMOUNT_TO_AUTHORIZED_TEXT"), HtmlCompat.FROM_HTML_MODE_LEGACY);
        authDialogLayoutBinding.doNotAskBox.setText(LngUtils.getLblVal("LBL_PAYMENT_FLOW_DO_NOT_DISPLAY_NEXT_TIME"));
        authDialogLayoutBinding.amountTxt.setText(totalPrice);
        // Card label and image come from the stored profile JSON, under PAYMENT_DISPLAY_LBL and
        // PaymentModeImg respectively.
        authDialogLayoutBinding.cardTxt.setText(generalFunctions.getJsonValue("PAYMENT_DISPLAY_LBL", getProfilePaymentModel.getProfileInfo()).toString());

        String cardImageUrl = generalFunctions.getJsonValue("PaymentModeImg", getProfilePaymentModel.getProfileInfo()).toString();
        // An empty image value is swapped for a fixed non-empty string before binding; any other
        // value is read again from the same key, so it stays as read.
        if (cardImageUrl.equalsIgnoreCase("")) {
            cardImageUrl = "123";
        } else {
            cardImageUrl = generalFunctions.getJsonValue("PaymentModeImg", getProfilePaymentModel.getProfileInfo()).toString();
        }

        new LoadImage.builder(LoadImage.bind(cardImageUrl), authDialogLayoutBinding.cardImg)
                .setErrorImagePath(R.mipmap.ic_no_icon)
                .setPlaceholderImagePath(R.mipmap.ic_no_icon)
                .build();


        // The preference is written on every toggle, not on Continue: checking stores AskForAuth
        // as Yes, unchecking removes the key, so closing the sheet after checking still keeps the
        // choice.
        authDialogLayoutBinding.doNotAskBox.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                StorageUtils.store("AskForAuth", "Yes");
            } else {
                StorageUtils.remove("AskForAuth");
            }
        });


        // Back presses and outside taps can't close the sheet; only Close or Continue (in a
        // MainActivity) dismiss it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Scheduled-ride version of the authorisation sheet: it has the same texts and card details,
     * but Close only dismisses the sheet, no background is changed, and Continue sets just
     * authCaptureConfirmed before calling bookRide.
     */
    public static void showAuthDialogSchedule(@NonNull ParentActivity parentActivity, @NonNull GeneralFunctions generalFunctions, String totalPrice) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(parentActivity);
        AuthDialogLayoutBinding authDialogLayoutBinding = AuthDialogLayoutBinding.inflate(LayoutInflater.from(parentActivity));
        bottomSheetDialog.setContentView(authDialogLayoutBinding.getRoot());

        MButton cardRegBtn = ((MButton) (((MaterialRippleLayout) authDialogLayoutBinding.confirmBtn).getChildView()));
        cardRegBtn.setText(LngUtils.getLblVal("LBL_CONTINUE_TXT"));

        // Unlike the immediate flow, the retry flag isn't set here; a non-MainActivity host again
        // makes Continue do nothing.
        cardRegBtn.setOnClickListener(view -> {
            if (parentActivity instanceof MainActivity) {
                MainActivity mContext1 = (MainActivity) parentActivity;
                bottomSheetDialog.dismiss();
                mContext1.authCaptureConfirmed = true;
                mContext1.bookRide();
            }
        });

        // Nothing else is cleaned up on close, because this flow has no nearest-cab dialog to
        // dismiss.
        authDialogLayoutBinding.closeBtn.setOnClickListener(view -> bottomSheetDialog.dismiss());
        authDialogLayoutBinding.cardTxt.setText(generalFunctions.getJsonValue("PAYMENT_DISPLAY_LBL", getProfilePaymentModel.getProfileInfo()).toString());
        String cardImageUrl = generalFunctions.getJsonValue("PaymentModeImg", getProfilePaymentModel.getProfileInfo()).toString();
        if (cardImageUrl.equalsIgnoreCase("")) {
            cardImageUrl = "123";
        } else {
            cardImageUrl = generalFunctions.getJsonValue("PaymentModeImg", getProfilePaymentModel.getProfileInfo()).toString();
        }

        new LoadImage.builder(LoadImage.bind(cardImageUrl), authDialogLayoutBinding.cardImg)
                .setErrorImagePath(R.mipmap.ic_no_icon)
                .setPlaceholderImagePath(R.mipmap.ic_no_icon)
                .build();
        authDialogLayoutBinding.confirmHTxt.setText(LngUtils.getLblVal("LBL_CONFIRM_TXT"));
        authDialogLayoutBinding.estimateAmountTxt.setText(LngUtils.getLblVal("LBL_PAYMENT_FLOW_ESTIMATED_AMOUNT_TO_PAY"));
        authDialogLayoutBinding.noteTxt.setHtml(LngUtils.getLblVal("LBL_PAYMENT_FLOW_CONFRIM_AMOUNT_TO_AUTHORIZED_TEXT"), HtmlCompat.FROM_HTML_MODE_LEGACY);
        authDialogLayoutBinding.doNotAskBox.setText(LngUtils.getLblVal("LBL_PAYMENT_FLOW_DO_NOT_DISPLAY_NEXT_TIME"));
        authDialogLayoutBinding.amountTxt.setText(totalPrice);

        authDialogLayoutBinding.doNotAskBox.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                StorageUtils.store("AskForAuth", "Yes");
            } else {
                StorageUtils.remove("AskForAuth");
            }
        });

        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Plays videoUrl full screen through a cache-backed ExoPlayer while a resized thumbnail and a
     * progress bar cover the loading phase; the player is released by the close icon or by
     * cancelling the dialog.
     */
    @OptIn(markerClass = UnstableApi.class)
    public static void showVideoDialog(@NonNull Activity activity, @NonNull String thumbnail, @NonNull String videoUrl) {
        // Full-screen, no-title theme so the dialog covers the whole screen, status bar included.
        AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
        DesignPlayVideoBinding contentPlayVideoBinding = DesignPlayVideoBinding.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        // The spinner is visible from the start and is hidden only once the player reports
        // STATE_READY.
        contentPlayVideoBinding.mProgressBar.setVisibility(View.VISIBLE);

        int widthLcl;
        int heightLcl;
        // On API 30 and later the size is the window bounds minus system bar insets: a 1080 by
        // 2400 window with 63 px top and 126 px bottom insets gives 1080 by 2211. Older versions
        // use the raw display metrics, with bars included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insetsLcl = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            widthLcl = windowMetrics.getBounds().width() - insetsLcl.left - insetsLcl.right;
            heightLcl = windowMetrics.getBounds().height() - insetsLcl.top - insetsLcl.bottom;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            heightLcl = dm.heightPixels;
            widthLcl = dm.widthPixels;
        }

        // These are minimums only, so the layout can still grow the player, for example in the
        // landscape case below.
        contentPlayVideoBinding.playerView.setMinimumWidth(widthLcl);
        contentPlayVideoBinding.playerView.setMinimumHeight(heightLcl);

        CacheDataSink.Factory cacheWriteDataSinkFactory = new CacheDataSink.Factory().setCache(MyUtils.getSimpleCache());
        DefaultDataSource.Factory upstreamDataSourceFactory = new DefaultDataSource.Factory(activity, new DefaultHttpDataSource.Factory());
        FileDataSource.Factory cacheReadDataSourceFactory = new FileDataSource.Factory();
        // Reads are served from the shared SimpleCache through FileDataSource when cached;
        // otherwise they go to the network through DefaultDataSource with an HTTP factory and are
        // written back through CacheDataSink. FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error
        // fall back to upstream instead of failing playback.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(MyUtils.getSimpleCache()).setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory).setCacheReadDataSourceFactory(cacheReadDataSourceFactory).setUpstreamDataSourceFactory(upstreamDataSourceFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        // A progressive source treats the URL as one media file, not an adaptive stream manifest.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        player.setMediaSource(mediaSource);
        contentPlayVideoBinding.playerView.setPlayer(player);
        // prepare starts loading at once, but playback only starts after setPlayWhenReady(true)
        // near the end, once listeners and layout are in place.
        player.prepare();

        // The thumbnail is requested at screen width minus 30dp and screen height minus 30dp; on a
        // 1080 px wide screen where 30dp is 90 px the width passed is 990, with 0 in the third
        // size argument.
        String encodedImagePath = Utils.getResizeImgURL(activity, thumbnail, (int) Utils.getScreenPixelWidth(activity) - Utils.dipToPixels(activity, 30), 0, Utils.getScreenPixelHeight(activity) - Utils.dipToPixels(activity, 30));
        new LoadImageGlide.builder(activity, LoadImageGlide.bind(encodedImagePath), contentPlayVideoBinding.thumbnailImage).setErrorImagePath(R.drawable.ic_novideo__icon).setPlaceholderImagePath(R.drawable.ic_novideo__icon).build();

        // Only onEvents changes the UI; every other override just calls the interface default.
        player.addListener(new Player.Listener() {
            @Override
            public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
                Player.Listener.super.onAudioAttributesChanged(audioAttributes);
            }

            @Override
            public void onAudioSessionIdChanged(int i) {
                Player.Listener.super.onAudioSessionIdChanged(i);
            }

            @Override
            public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
                Player.Listener.super.onAvailableCommandsChanged(availableCommands);
            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {
                Player.Listener.super.onCues(cueGroup);
            }

            @Override
            public void onCues(List<Cue> cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {
                Player.Listener.super.onDeviceVolumeChanged(i, b);
            }

            // onEvents fires after any batch of player changes, so the playback state is checked
            // here instead of in onPlaybackStateChanged.
            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                Player.Listener.super.onEvents(player, events);

                // Buffering hides the thumbnail and shows the spinner; ready hides both; idle
                // brings the thumbnail back but leaves the spinner as it was; ended changes
                // nothing.
                if (player.getPlaybackState() == Player.STATE_BUFFERING) {
                    contentPlayVideoBinding.thumbnailImage.setVisibility(View.GONE);
                    contentPlayVideoBinding.mProgressBar.setVisibility(View.VISIBLE);
                } else if (player.getPlaybackState() == Player.STATE_READY) {
                    contentPlayVideoBinding.mProgressBar.setVisibility(View.GONE);
                    contentPlayVideoBinding.thumbnailImage.setVisibility(View.GONE);
                } else if (player.getPlaybackState() == Player.STATE_IDLE) {
                    contentPlayVideoBinding.thumbnailImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean b) {
                Player.Listener.super.onIsLoadingChanged(b);
            }

            @Override
            public void onIsPlayingChanged(boolean b) {
                Player.Listener.super.onIsPlayingChanged(b);
            }

            @Override
            public void onLoadingChanged(boolean b) {
                Player.Listener.super.onLoadingChanged(b);

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long l) {
                Player.Listener.super.onMaxSeekToPreviousPositionChanged(l);
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int i) {
                Player.Listener.super.onMediaItemTransition(mediaItem, i);
            }

            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onMetadata(@NonNull Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {
                Player.Listener.super.onPlayWhenReadyChanged(b, i);
            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onPlaybackStateChanged(int i) {
                Player.Listener.super.onPlaybackStateChanged(i);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onPlayerStateChanged(boolean b, int i) {
                Player.Listener.super.onPlayerStateChanged(b, i);
            }

            @Override
            public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int i) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, i);
            }

            @Override
            public void onPositionDiscontinuity(int i) {
                Player.Listener.super.onPositionDiscontinuity(i);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onRepeatModeChanged(int i) {
                Player.Listener.super.onRepeatModeChanged(i);
            }

            @Override
            public void onSeekBackIncrementChanged(long l) {
                Player.Listener.super.onSeekBackIncrementChanged(l);
            }

            @Override
            public void onSeekForwardIncrementChanged(long l) {
                Player.Listener.super.onSeekForwardIncrementChanged(l);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {
                Player.Listener.super.onShuffleModeEnabledChanged(b);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {
                Player.Listener.super.onSkipSilenceEnabledChanged(b);
            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {
                Player.Listener.super.onSurfaceSizeChanged(i, i1);
            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int i) {
                Player.Listener.super.onTimelineChanged(timeline, i);
            }

            @Override
            public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
                Player.Listener.super.onTrackSelectionParametersChanged(parameters);
            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onVolumeChanged(float v) {
                Player.Listener.super.onVolumeChanged(v);
            }
        });

        // fill the whole screen in landscape orientation
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The cast needs playerView's parent in the layout to be a RelativeLayout; otherwise
            // this throws ClassCastException in landscape.
            RelativeLayout.LayoutParams layoutParamsLcl = (RelativeLayout.LayoutParams) contentPlayVideoBinding.playerView.getLayoutParams();
            layoutParamsLcl.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParamsLcl.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            contentPlayVideoBinding.playerView.setLayoutParams(layoutParamsLcl);
        }

        // Dismiss doesn't fire the cancel listener, so the release here and the one in the cancel
        // listener never both run for the same dialog.
        contentPlayVideoBinding.closeVideoView.setOnClickListener(view -> {
            player.release();
            dialog.dismiss();
        });
        // Playback starts as soon as the prepared player reaches the ready state.
        player.setPlayWhenReady(true);
        // Back press cancels the dialog, and this releases the player so decoding and network
        // loading stop with it.
        dialog.setOnCancelListener(dialogInterface -> player.release());
        // The view is attached just before show; the theme's full-screen window then hosts the
        // player layout.
        dialog.setView(contentPlayVideoBinding.getRoot());
        dialog.show();
    }


    /**
     * Login method picker: Facebook and Google rows appear only when their features are enabled,
     * and the smart-login area shows one of three states; each row closes the picker before
     * starting its flow, after a network check.
     */
    public static void socialPickerDialog(@NonNull ParentActivity mContext, @NonNull GeneralFunctions generalFunctions, boolean isSmartLoginAllowed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutSocialpickerBinding socialPickerBinding = LayoutSocialpickerBinding.inflate(inflater, null, false);
        builder.setView(socialPickerBinding.getRoot());
        AlertDialog dialog = builder.create();
        // In right-to-left languages the three arrows are turned by 90 degrees, unlike the 180
        // used in the navigation dialog.
        if (LngUtils.isRTL()) {
            socialPickerBinding.imagearrowG.setRotation(90);
            socialPickerBinding.imageArrowF.setRotation(90);
            socialPickerBinding.imageArrowS.setRotation(90);
        }


        socialPickerBinding.titleTxt.setText(LngUtils.getLblVal("LBL_CHOOSE_ACCOUNT"));

        socialPickerBinding.smartLoginHtxt.setText(LngUtils.getLblVal("LBL_SMART_LOGIN_APPLOGIN"));
        socialPickerBinding.fbHTxt.setText(LngUtils.getLblVal("LBL_FACEBOOK_TXT"));
        socialPickerBinding.googleHtxt.setText(LngUtils.getLblVal("LBL_GOOGLE_TXT"));

        socialPickerBinding.smartLoginDisableHtxt.setText(LngUtils.getLblVal("LBL_QUICK_LOGIN"));
        socialPickerBinding.smartLoginDisableNoteTxt.setText(LngUtils.getLblVal("LBL_SMART_LOGIN_ACTIVATION_MSG"));

        LoginButton fbLoginButton;
        // The Facebook LoginButton is never added to the layout; it exists only so its
        // performClick can start the login flow with public_profile and email permissions.
        if (SafeConfigurations.isFeatureEnable("FACEBOOK_LOGIN")) {
            socialPickerBinding.facebookArea.setVisibility(View.VISIBLE);

            fbLoginButton = new LoginButton(mContext);

            // A new callback manager per picker opening replaces the static one, so earlier
            // buttons' results are no longer routed through the field.
            callbackManager = CallbackManager.Factory.create();
            fbLoginButton.setPermissions(Arrays.asList("public_profile", "email"));
            fbLoginButton.registerCallback(callbackManager, new RegisterFbLoginResCallBack(mContext, callbackManager));
        } else {
            socialPickerBinding.facebookArea.setVisibility(View.GONE);
            fbLoginButton = null;
        }


        // closeImg.performClick dismisses the picker first, so errors or the login screen appear
        // without it behind them.
        socialPickerBinding.facebookArea.setOnClickListener(view -> {
            socialPickerBinding.closeImg.performClick();
            // The error shows only when both network checks fail; if either reports a connection,
            // login continues.
            if (!mContext.intCheck.isNetworkConnected() && !mContext.intCheck.check_int()) {
                generalFunctions.showError();
            } else if (fbLoginButton != null) {
                fbLoginButton.performClick();
            } else {
                AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
            }
        });
        // The client is built only when Google login is enabled; with it null, the row is hidden,
        // and a tap falls through to the generic error.
        GoogleSignInClient mGoogleSignInClient;
        if (SafeConfigurations.isFeatureEnable("GOOGLE_LOGIN")) {
            socialPickerBinding.googleArea.setVisibility(View.VISIBLE);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        } else {
            mGoogleSignInClient = null;
            socialPickerBinding.googleArea.setVisibility(View.GONE);
        }
        socialPickerBinding.googleArea.setOnClickListener(view -> {
            socialPickerBinding.closeImg.performClick();
            if (!mContext.intCheck.isNetworkConnected() && !mContext.intCheck.check_int()) {
                generalFunctions.showError();
            } else if (mGoogleSignInClient != null) {
                // Signing out a default client first clears the last signed-in account, so the
                // sign-in intent offers account choice again instead of reusing it.
                GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
                GoogleSignInClient signInClient = GoogleSignIn.getClient(mContext, gso);
                signInClient.signOut();
                // Request code 27 identifies this launch; the callback parses the returned data
                // into a GoogleSignInResult and hands it to RegisterGoogleLoginResCallBack.
                mContext.launchActForResult(27, mGoogleSignInClient.getSignInIntent(), (resultCode, data) -> {
                    // Missing data or a result that can't be parsed both end in the same generic
                    // snackbar, with no retry.
                    if (data.getData() != null) {
                        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data.getData());

                        if (result != null) {
                            new RegisterGoogleLoginResCallBack(mContext).handleSignInResult(result);

                        } else {
                            AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
                        }

                    } else {
                        AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
                    }
                });


            } else {
                AppMsg.showSnakeBar(LngUtils.getLblVal("LBL_SOMETHING_WENT_WRONG_MSG"));
            }
        });

        // Every row handler calls this listener through performClick, so dismissal is kept in one
        // place.
        socialPickerBinding.closeImg.setOnClickListener(view -> dialog.dismiss());


        // Smart login has three states: feature off hides both areas; feature on with the stored
        // isUserSmartLogin set to yes (any case) and isSmartLoginAllowed true shows the active
        // area; any other case shows the activation message.
        if (SafeConfigurations.isFeatureEnable("isSmartLoginEnable")) {
            if (StorageUtils.get("isUserSmartLogin").equalsIgnoreCase("yes") && isSmartLoginAllowed) {
                socialPickerBinding.smartLoginDisableArea.setVisibility(View.GONE);
                socialPickerBinding.smartLoginArea.setVisibility(View.VISIBLE);
                socialPickerBinding.smartLoginArea.setOnClickListener(view -> {
                    socialPickerBinding.closeImg.performClick();
                    // The picker is dismissed before the static mSmartLogin on MobileStegeActivity
                    // starts its flow, so that field must be set when this is tapped.
                    MobileStegeActivity.mSmartLogin.clickEvent();
                });
            } else {
                socialPickerBinding.smartLoginArea.setVisibility(View.GONE);
                socialPickerBinding.smartLoginDisableArea.setVisibility(View.VISIBLE);

            }
        } else {
            socialPickerBinding.smartLoginArea.setVisibility(View.GONE);
            socialPickerBinding.smartLoginDisableArea.setVisibility(View.GONE);
        }

        LayoutDirection.set(dialog);
        // As in the navigation chooser, only the close icon or a row tap can dismiss the picker.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // requireNonNull fails fast on a missing window before the rounded card background is
        // applied.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_roundcurve_card));
        dialog.show();
    }
}
