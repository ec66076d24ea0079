/*
 * Shows an advertisement banner in a dialog as soon as the object is constructed. show sizes the
 * banner area from the data map and picks a video, GIF or static-image path from MediaType or the
 * URL. It then loads the media with ExoPlayer, Glide or LoadImage, and each path calls
 * sendImpressionCount once the media is visible; impressionCounted keeps this to one report per
 * instance. The close button and a tap on the banner both dismiss the dialog, and the dismiss
 * listener releases the player and clears Glide's loads.
 */
package com.zenvitor.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.zenmevel.user.R;
import com.session.Session;
import com.utils.LayoutDirection;
import com.utils.LoadImage;
import com.utils.Utils;

import java.util.HashMap;

public class OpenAdvertisementDialog {

    /**
     * Created in show and used by the close and click handlers to dismiss.
     */
    public AlertDialog dialog;
    public Context context;
    public HashMap<String, String> data;
    public GeneralFunctions functions;

    /**
     * Set only on the video path; released and reset to null when the dialog closes.
     */
    public ExoPlayer player;
    /**
     * Starts false and flips once, on the first successful display, so looping video or repeated
     * callbacks send no second report.
     */
    public boolean impressionCounted = false;

    /**
     * The dialog appears from inside the constructor, so the context must be one that can host a
     * window, such as an Activity.
     */
    public OpenAdvertisementDialog(Context mContext, HashMap<String, String> data, GeneralFunctions functions_) {

        this.context = mContext;
        this.data = data;
        this.functions = functions_;

        show();
    }

    public void show() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.theme_advertise_dialog);
        builder.setTitle("");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.advertisement_dailog, null);
        dialogView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        builder.setView(dialogView);

        ImageView bannerImage = dialogView.findViewById(R.id.bannerImage);
        PlayerView bannerVideo = dialogView.findViewById(R.id.bannerVideo);
        View advBannerArea = dialogView.findViewById(R.id.advBannerArea);
        View mProgressBar = dialogView.findViewById(R.id.mProgressBar);

        // Resizing happens only when both size strings are present; otherwise the layout's own
        // size stays.
        if (data.get("vImageWidth") != null && data.get("vImageHeight") != null) {
            double imageWidth = (double) Utils.getScreenPixelWidth(context);
            double imageHeight = (double) Utils.getScreenPixelHeight(context);

            // Screen pixel width and height go to parseIntegerValue with the data's size strings,
            // and the results become the banner area's size in pixels.
            double newImgWidth = GeneralFunctions.parseIntegerValue((int) imageWidth, data.get("vImageWidth"));
            double newImgHeight = GeneralFunctions.parseIntegerValue((int) imageHeight, data.get("vImageHeight"));

            // The cast needs advBannerArea to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) advBannerArea.getLayoutParams();
            params.width = (int) newImgWidth;
            params.height = (int) newImgHeight;
            advBannerArea.setLayoutParams(params);
        }

        String imageUrl = data.get("image_url");

        // With no URL nothing loads and no impression is sent, but the dialog still opens with its
        // close button.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
            mProgressBar.setVisibility(View.VISIBLE);

            String mediaType = data.get("MediaType");
            // Matching is case-insensitive and by substring, so a URL such as ad.MP4?v=2 counts as
            // video; video is tested first, so it wins over a GIF match.
            boolean isVideo = "Video".equalsIgnoreCase(mediaType)
                    || imageUrl.toLowerCase().contains(".mp4");
            boolean isGif = "Gif".equalsIgnoreCase(mediaType)
                    || imageUrl.toLowerCase().contains(".gif");

            if (isVideo) {
                String posterUrl = data.get("poster_url");
                if (posterUrl == null || posterUrl.isEmpty()) {
                    posterUrl = imageUrl + ".poster.jpg"; // derive from video filename
                }
                // The poster fills bannerImage while the video buffers underneath it.
                Glide.with(context).load(posterUrl).into(bannerImage);

                bannerVideo.setVisibility(View.VISIBLE);

                // Each dialog gets its own muted, endlessly looping player.
                player = new ExoPlayer.Builder(context).build();
                player.setVolume(0);
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                player.addListener(new Player.Listener() {
                    @Override
                    public void onRenderedFirstFrame() {
                        // Video frame is visible — hide progress and poster
                        mProgressBar.setVisibility(View.GONE);
                        bannerImage.setVisibility(View.GONE);
                        // The impression waits for a rendered frame, not just for prepare.
                        sendImpressionCount();
                    }
                });
                bannerVideo.setUseController(false);
                bannerVideo.setPlayer(player);

                MediaItem mediaItem = MediaItem.fromUri(imageUrl);
                player.setMediaItem(mediaItem);
                // prepare starts loading the media and play lets it start as soon as it is ready;
                // the first rendered frame then triggers the listener above.
                player.prepare();
                player.play();

            } else if (isGif) {
                Glide.with(context).asGif().load(imageUrl)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                                mProgressBar.setVisibility(View.GONE);
                                // Returning false lets Glide apply its normal handling; a failed
                                // load sends no impression.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                mProgressBar.setVisibility(View.GONE);
                                sendImpressionCount();
                                return false;
                            }
                        })
                        .into(bannerImage);

            } else {
                // Static image
                new LoadImage.builder(LoadImage.bind(imageUrl), bannerImage)
                        .setPicassoListener(new LoadImage.PicassoListener() {
                            // For static images the imageBg colour is both placeholder and error
                            // image; an error only hides the spinner and sends no impression.
                            @Override
                            public void onError() {
                                mProgressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess() {
                                mProgressBar.setVisibility(View.GONE);
                                sendImpressionCount();
                            }
                        })
                        .setErrorImagePath(R.color.imageBg)
                        .setPlaceholderImagePath(R.color.imageBg)
                        .build();
            }
        }

        dialogView.findViewById(R.id.cancelBtn).setOnClickListener(view -> dismissDialog(view));

        advBannerArea.setOnClickListener(view -> onAdClicked(view));

        dialog = builder.create();
        LayoutDirection.set(dialog);

        // If the window cannot be reached the exception is swallowed and the dialog shows with the
        // theme's background.
        try {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {

        }

        // Stop and release ExoPlayer when the dialog is dismissed
        dialog.setOnDismissListener(dialogInterface -> {
            // Stopping and releasing frees the player; nulling the field keeps a second dismiss
            // from releasing it again.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            // Cancels any Glide request still loading into bannerImage, such as the poster or GIF.
            Glide.with(context).clear(bannerImage);
        });

        dialog.show();
    }

    public final void sendImpressionCount() {
        if (impressionCounted) {
            return;
        }
        // The flag is set before the request goes out, so a failed request is not retried.
        impressionCounted = true;

        HashMap<String, String> d = new HashMap<>();
        d.put("type", "insertBannereImpressionCount");
        d.put("iAdvertBannerId", data.get("iAdvertBannerId"));
        d.put("UserType", Session.Data.MemberType.get());
        d.put("iUserId", Session.Data.MemberId.get());

        // The callback is empty, so the outcome of the report never affects the dialog.
        ApiTask.execute(new ApiBuilder(d).setLoader(false), (response, error) -> {
        });
    }

    /**
     * Dismissing fires the dismiss listener, which releases the player.
     */
    public final void dismissDialog(View viewClick) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void onAdClicked(View viewClick) {
        try {
            // An absent or empty tRedirectUrl skips opening and only closes the dialog.
            if (data.get("tRedirectUrl") != null && !data.get("tRedirectUrl").equalsIgnoreCase("")) {
                String redirectUrl = data.get("tRedirectUrl");

                ActUtils actUtils = new ActUtils(context);
                actUtils.openURL(redirectUrl);
            }

            // If opening the URL throws, the catch skips this dismiss and the dialog stays open.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        }
    }
}
