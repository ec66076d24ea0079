/*
 * Sets up a startup loading screen from a remote config. bind applies cached texts and either a
 * designer map design or a remote animation JSON from SharedPreferences at once, then queues
 * fetchConfig on a single-thread executor. fetchConfig does the network and file work off the UI
 * thread and posts view changes back with runOnUiThread. The fetched config picks one of three
 * modes: a designer design with downloaded bitmaps, no animation, or a remote animation. Each mode
 * rewrites the preference keys so that the next bind shows the same mode. Failures are swallowed,
 * so the screen keeps what it already showed.
 */
package com.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.zenmevel.user.databinding.LayoutSessionLoaderViewBinding;
import com.session.utils.LngUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class DoraStartupLoaderRemote {

    public static final String CONFIG_URL = com.config.Configurations.get("STARTUP_LOADER_CONFIG_URL", "https://www.app-backend.example/startup_loader_config.php");

    public static final String PREFS_NAME = "dora_startup_loader";
    public static final String KEY_ANIMATION_JSON = "animation_json";
    public static final String KEY_ANIMATION_URL = "animation_url";
    public static final String KEY_DESIGNER_JSON = "designer_json";
    public static final String KEY_MAIN_TEXT_AR = "main_text_ar";
    public static final String KEY_STATUS_TEXT_AR = "status_text_ar";
    /**
     * File names in the app's files directory; fetchConfig writes the downloaded bitmaps there and
     * bind reads them back on a later launch.
     */
    public static final String BACKGROUND_FILE = "startup-designer-background.png";
    public static final String CAR_FILE = "startup-designer-car.png";

    /**
     * A single thread makes fetches from repeated bind calls run one at a time, in order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void bind(Activity activity, LayoutSessionLoaderViewBinding binding) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Texts are applied first; applyTexts falls back to labels when the cached strings are
        // empty.
        applyTexts(binding, prefs.getString(KEY_MAIN_TEXT_AR, ""), prefs.getString(KEY_STATUS_TEXT_AR, ""));

        String cachedDesignerJson = prefs.getString(KEY_DESIGNER_JSON, "");
        // A cached design takes priority over animation JSON; fetchConfig never leaves both keys
        // set.
        if (!cachedDesignerJson.isEmpty()) {
            try {
                org.json.JSONObject designJson = new org.json.JSONObject(cachedDesignerJson);
                applyTextStyle(binding, designJson.optJSONObject("text"));
                showMapAnimation(binding);
                // A bitmap is null if its file was never written or cannot be decoded.
                binding.startupMapAnimation.applyRemoteDesign(
                        designJson,
                        loadBitmapFile(activity, BACKGROUND_FILE),
                        loadBitmapFile(activity, CAR_FILE)
                );
            } catch (Exception ignored) {
                // Malformed cached design JSON still shows the built-in map animation.
                showMapAnimation(binding);
            }
        } else {
            // An empty cached animation JSON falls through to showMapAnimation inside
            // playRemoteAnimation.
            playRemoteAnimation(binding, prefs.getString(KEY_ANIMATION_JSON, ""), "cached-startup-loader");
        }

        // The activity and binding are captured here and used later only through runOnUiThread.
        executor.execute(() -> fetchConfig(activity, binding, prefs));
    }

    public static void fetchConfig(Activity activity, LayoutSessionLoaderViewBinding binding, SharedPreferences prefs) {
        HttpURLConnection connection = null;

        try {
            connection = openConnection(CONFIG_URL);
            // The response must hold a "message" object; without one the method returns and leaves
            // the prefs and the screen unchanged.
            JSONObject response = new JSONObject(readStream(connection.getInputStream()));
            JSONObject message = response.optJSONObject("message");
            if (message == null) {
                return;
            }

            String mainTextAr = message.optString("main_text_ar", "");
            String statusTextAr = message.optString("status_text_ar", "");
            boolean designerEnabled = message.optBoolean("designer_enabled", false);
            JSONObject designJson = message.optJSONObject("design");
            if (designerEnabled && designJson != null) {
                JSONObject backgroundJson = designJson.optJSONObject("background");
                JSONObject carJson = designJson.optJSONObject("car");
                // absoluteUrl yields "" for an unsupported URL and downloadBitmap turns "" into
                // null, so saveBitmap skips that file and any earlier copy stays on disk.
                String backgroundUrl = backgroundJson == null ? "" : absoluteUrl(backgroundJson.optString("url", ""));
                String carUrl = carJson == null ? "" : absoluteUrl(carJson.optString("url", ""));
                Bitmap background = downloadBitmap(backgroundUrl);
                Bitmap car = downloadBitmap(carUrl);

                saveBitmap(activity, BACKGROUND_FILE, background);
                saveBitmap(activity, CAR_FILE, car);

                // apply() writes in the background, and the UI update below does not wait for it.
                prefs.edit()
                        .remove(KEY_ANIMATION_JSON)
                        .remove(KEY_ANIMATION_URL)
                        .putString(KEY_DESIGNER_JSON, designJson.toString())
                        .putString(KEY_MAIN_TEXT_AR, mainTextAr)
                        .putString(KEY_STATUS_TEXT_AR, statusTextAr)
                        .apply();

                activity.runOnUiThread(() -> {
                    applyTexts(binding, mainTextAr, statusTextAr);
                    applyTextStyle(binding, designJson.optJSONObject("text"));
                    showMapAnimation(binding);
                    binding.startupMapAnimation.applyRemoteDesign(designJson, background, car);
                });
                return;
            }

            boolean enabled = message.optBoolean("enabled", false);
            String animationUrl = absoluteUrl(message.optString("animation_url", ""));
            // When the config is disabled, or has no usable animation URL, the animation and
            // design keys are cleared but the texts are still saved and shown.
            if (!enabled || animationUrl.isEmpty()) {
                prefs.edit()
                        .remove(KEY_ANIMATION_JSON)
                        .remove(KEY_ANIMATION_URL)
                        .remove(KEY_DESIGNER_JSON)
                        .putString(KEY_MAIN_TEXT_AR, mainTextAr)
                        .putString(KEY_STATUS_TEXT_AR, statusTextAr)
                        .apply();
                activity.runOnUiThread(() -> {
                    applyTexts(binding, mainTextAr, statusTextAr);
                    showMapAnimation(binding);
                });
                return;
            }

            String animationJson;
            // An unchanged URL reuses the cached JSON and skips the download, so new content at
            // the same URL is only fetched once the URL changes.
            if (animationUrl.equals(prefs.getString(KEY_ANIMATION_URL, ""))) {
                animationJson = prefs.getString(KEY_ANIMATION_JSON, "");
            } else {
                HttpURLConnection animationConnection = openConnection(animationUrl);
                try {
                    animationJson = readStream(animationConnection.getInputStream());
                } finally {
                    animationConnection.disconnect();
                }
            }

            // An empty body returns early and leaves the previous cache in place.
            if (animationJson.isEmpty()) {
                return;
            }

            // Throws on invalid JSON so that nothing broken gets cached
            new JSONObject(animationJson);
            prefs.edit()
                    .putString(KEY_ANIMATION_JSON, animationJson)
                    .putString(KEY_ANIMATION_URL, animationUrl)
                    .remove(KEY_DESIGNER_JSON)
                    .putString(KEY_MAIN_TEXT_AR, mainTextAr)
                    .putString(KEY_STATUS_TEXT_AR, statusTextAr)
                    .apply();

            // A copy is needed because animationJson is assigned in two branches and so is not
            // effectively final for the lambda.
            String finalAnimationJson = animationJson;
            activity.runOnUiThread(() -> {
                applyTexts(binding, mainTextAr, statusTextAr);
                playRemoteAnimation(binding, finalAnimationJson, animationUrl);
            });
        } catch (Exception ignored) {
        } finally {
            // Only the config connection is closed here; the animation connection is closed by its
            // own finally.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Remote texts are used only when the language code is AR and the text is not blank; in every
     * other case the label is used.
     */
    public static void applyTexts(LayoutSessionLoaderViewBinding binding, String mainTextAr, String statusTextAr) {
        String defaultTitle = LngUtils.getLblVal("LBL_DORA_STARTUP_ALMOST_READY");
        String defaultStatus = LngUtils.getLblVal("LBL_DORA_STARTUP_PREPARING_MAP");
        boolean arabic = "AR".equalsIgnoreCase(LngUtils.Data.CODE.get());
        String title = arabic
                ? (mainTextAr == null || mainTextAr.trim().isEmpty() ? defaultTitle : mainTextAr)
                : defaultTitle;
        String status = arabic
                ? (statusTextAr == null || statusTextAr.trim().isEmpty() ? defaultStatus : statusTextAr)
                : defaultStatus;

        // If the label itself is null or blank, the view keeps its current text.
        if (title != null && !title.trim().isEmpty()) {
            binding.titleTxt.setText(title);
        }
        if (status != null && !status.trim().isEmpty()) {
            binding.noteTxt.setText(status);
        }
    }

    public static void applyTextStyle(LayoutSessionLoaderViewBinding binding, JSONObject textJson) {
        if (textJson == null) {
            return;
        }

        try {
            // Each color sits in its own try, so an invalid string keeps the current color without
            // skipping the other one.
            binding.titleTxt.setTextColor(Color.parseColor(textJson.optString("title_color", "#07182D")));
        } catch (Exception ignored) {
        }
        try {
            binding.noteTxt.setTextColor(Color.parseColor(textJson.optString("status_color", "#607386")));
        } catch (Exception ignored) {
        }
        // Config sizes are divided by 3 and held to a minimum: the default 72 gives 24sp, while 30
        // gives 10 and is raised to 15sp.
        binding.titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(15f, (float) textJson.optDouble("title_size", 72) / 3f));
        binding.noteTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12f, (float) textJson.optDouble("status_size", 45) / 3f));
    }

    /**
     * Only https URLs and root-relative paths are accepted; a root-relative path is prefixed with
     * the configured backend base, and anything else, such as "img.png", becomes "".
     */
    public static String absoluteUrl(String url) {
        if (url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("/")) {
            return com.config.Configurations.get("BACKEND_URL", "https://www.app-backend.example") + url;
        }
        return "";
    }

    /**
     * Returns null for an empty URL, a network error or data that cannot be decoded, so callers
     * must allow null bitmaps.
     */
    public static Bitmap downloadBitmap(String url) {
        if (url.isEmpty()) {
            return null;
        }

        HttpURLConnection connection = null;
        try {
            connection = openConnection(url);
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (Exception ignored) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void saveBitmap(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // try-with-resources closes the stream; each save overwrites the previous file, and PNG is
        // lossless, so the quality value has no effect.
        try (FileOutputStream outputStream = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception ignored) {
        }
    }

    public static Bitmap loadBitmapFile(Context context, String fileName) {
        try {
            // decodeFile returns null when the file is missing or undecodable.
            return BitmapFactory.decodeFile(new File(context.getFilesDir(), fileName).getAbsolutePath());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * cacheKey goes along with the JSON; bind passes a fixed key for the cached copy, while
     * fetchConfig passes the animation URL.
     */
    public static void playRemoteAnimation(LayoutSessionLoaderViewBinding binding, String animationJson, String cacheKey) {
        if (animationJson == null || animationJson.trim().isEmpty()) {
            showMapAnimation(binding);
            return;
        }
        binding.startupRemoteAnimation.setAnimationFromJson(animationJson, cacheKey);
        binding.startupRemoteAnimation.setRepeatCount(-1);
        binding.startupRemoteAnimation.setVisibility(View.VISIBLE);
        // The remote animation and the map animation are shown one at a time; showMapAnimation
        // swaps them back.
        binding.startupMapAnimation.setVisibility(View.GONE);
        binding.startupRemoteAnimation.playAnimation();
    }

    public static void showMapAnimation(LayoutSessionLoaderViewBinding binding) {
        // Cancelling before hiding stops the remote animation from playing while it is invisible.
        binding.startupRemoteAnimation.cancelAnimation();
        binding.startupRemoteAnimation.setVisibility(View.GONE);
        binding.startupMapAnimation.setVisibility(View.VISIBLE);
    }

    public static HttpURLConnection openConnection(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Short timeouts (2.5 s to connect, 3.5 s to read) limit how long the background fetch can
        // block the single executor thread.
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(3500);
        connection.setUseCaches(false);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    public static String readStream(InputStream inputStream) throws Exception {
        StringBuilder response = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks and the lines are joined with no separator, which is
                // harmless for JSON, where line breaks only appear as whitespace between tokens.
                response.append(line);
            }
        }
        return response.toString();
    }
}
