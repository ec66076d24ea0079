/*
 * Draws an animated startup map: a center-cropped background bitmap, pulsing rings at the route
 * end point, a car bitmap that travels a Bezier route with its heading following the path tangent,
 * and a ring of glowing particles. A ValueAnimator created on attach loops a progress value from 0
 * to 1 linearly; each update stores it and invalidates, and onDraw derives every moving element
 * from that single value. applyRemoteDesign can swap the bitmaps and override route, timing, car
 * and effect settings from a JSON design, whose coordinates are read against a 1080 by 1920
 * reference and stored as fractions of the view size. One shared stroke paint is reconfigured
 * before each drawing step.
 */
package com.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.zenmevel.user.R;

import org.json.JSONObject;

public class DoraStartupMapView extends View {
    /**
     * Subtracted from the tangent angle in onDraw, so this value adds 25 degrees to the car's
     * rotation.
     */
    public static final float ROTATION_OFFSET = -25.0f;

    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt every frame; position and tangent are reused output arrays for getPosTan, so drawing
     * allocates no new arrays for them.
     */
    public final Path routePath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];

    public Bitmap mapBitmap;
    public Bitmap carBitmap;
    public ValueAnimator animator;
    /**
     * Latest animator value in 0..1; written by onProgressUpdate and read only by onDraw.
     */
    public float progress;
    public long durationMs = 8200L;
    /**
     * Fraction of each cycle spent driving; past it the car stays at the route end until the loop
     * restarts. With 8200 ms, about 6888 ms drive and about 1312 ms park.
     */
    public float driveRatio = 0.84f;
    public float carWidthRatio = 0.25f;

    /**
     * Fractions of view width and height. They shape the car path only when usesBuiltinMap is
     * false, while endX and endY always place the pulse rings.
     */
    public float startX = 0.0972f;
    public float startY = 0.6667f;
    public float control1X = 0.2593f;
    public float control1Y = 0.5833f;
    public float control2X = 0.5463f;
    public float control2Y = 0.4688f;
    public float endX = 0.6704f;
    public float endY = 0.2708f;

    public int routeColor = Color.WHITE;
    public int glowColor = Color.rgb(35, 218, 255);
    public float routeWidth = 4f;
    public float glowOpacity = 0.65f;
    public boolean carVisible = true;
    public boolean routeVisible = false;
    public boolean particlesEnabled = true;
    public boolean pinPulseEnabled = true;
    public boolean usesBuiltinMap = true;

    public DoraStartupMapView(Context context) {
        this(context, null);
    }

    public DoraStartupMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Software rendering so the shadow-layer glow on paths and circles is drawn; hardware
        // acceleration ignores shadow layers on non-text drawing on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Decoding can return null; onDraw checks both bitmaps before using them.
        mapBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dora_startup_premium_map);
        carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dora_startup_premium_car);
    }

    /**
     * A null bitmap keeps the current one and an absent section leaves its fields unchanged, but
     * inside a present section each missing key falls back to a fixed default rather than the
     * current value. Example: start_x 140 becomes 140 / 1080, about 0.1296 of the view width.
     */
    public void applyRemoteDesign(JSONObject design, @Nullable Bitmap map, @Nullable Bitmap car) {
        if (map != null) mapBitmap = map;
        if (car != null) carBitmap = car;
        JSONObject route = design.optJSONObject("route");
        JSONObject animation = design.optJSONObject("animation");
        JSONObject carObject = design.optJSONObject("car");
        JSONObject effects = design.optJSONObject("effects");
        JSONObject background = design.optJSONObject("background");

        // No background, or a URL naming the built-in map file, selects the hard-coded route in
        // onDraw, so the route coordinates below then only move the pulse rings.
        usesBuiltinMap = background == null || background.optString("url", "").contains("builtin-premium-map.png");
        if (route != null) {
            routeVisible = route.optBoolean("visible", false);
            startX = (float) route.optDouble("start_x", 140) / 1080f;
            startY = (float) route.optDouble("start_y", 1500) / 1920f;
            control1X = (float) route.optDouble("control1_x", 350) / 1080f;
            control1Y = (float) route.optDouble("control1_y", 1280) / 1920f;
            control2X = (float) route.optDouble("control2_x", 610) / 1080f;
            control2Y = (float) route.optDouble("control2_y", 900) / 1920f;
            endX = (float) route.optDouble("end_x", 724) / 1080f;
            endY = (float) route.optDouble("end_y", 520) / 1920f;
            // A missing or unparsable color string falls back to the given default through
            // parseColorOrDefault.
            routeColor = parseColorOrDefault(route.optString("color"), Color.WHITE);
            glowColor = parseColorOrDefault(route.optString("glow_color"), Color.CYAN);
            // Stored as a quarter of the JSON width and converted with dp when drawing: 14 gives a
            // 3.5 dp core line and an 8.4 dp glow.
            routeWidth = (float) route.optDouble("width", 14) / 4f;
            glowOpacity = (float) route.optDouble("glow_opacity", 0.65);
        }
        if (animation != null) {
            durationMs = animation.optLong("duration_ms", 8200L);
            driveRatio = (float) animation.optDouble("drive_ratio", 0.84);
            // Updates a running animator in place; if detached, onAttachedToWindow reads
            // durationMs when it creates the next one.
            if (animator != null) animator.setDuration(durationMs);
        }
        if (carObject != null) {
            carVisible = carObject.optBoolean("visible", true);
            // Reference-width pixels to a fraction: 250 gives about 0.2315 of the view width.
            carWidthRatio = (float) carObject.optDouble("width", 250) / 1080f;
        }
        if (effects != null) {
            particlesEnabled = effects.optBoolean("particles", true);
            pinPulseEnabled = effects.optBoolean("pin_pulse", true);
        }
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh animator is made on every attach because detaching cancels and drops the
        // previous one.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onProgressUpdate);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        // Cleared so applyRemoteDesign does not touch a cancelled animator.
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Nothing, including car and particles, is drawn before layout or without a map bitmap.
        if (width <= 0 || height <= 0 || mapBitmap == null) return;

        drawCenterCrop(canvas, mapBitmap, width, height);
        // Two full oscillations per cycle, shifted into 0..1: progress 0.125 gives sin(pi/2) = 1,
        // so pulse is 1.
        float pulse = (float) Math.sin(progress * Math.PI * 4) * 0.5f + 0.5f;

        float endPinX = endX * width;
        float endPinY = endY * height;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp(1.2f));
        // Three rings of radius 22, 39 and 56 dp, each growing up to 7 dp; alpha starts at 78, 63
        // and 48 and drops by up to 35% at the peak, so ring 0 at pulse 1 has alpha 50.
        for (int index = 0; pinPulseEnabled && index < 3; index++) {
            strokePaint.setColor(Color.argb((int) ((78 - index * 15) * (1f - pulse * 0.35f)), 35, 218, 255));
            canvas.drawCircle(endPinX, endPinY, dp(22 + index * 17) + dp(7) * pulse, strokePaint);
        }

        if (carVisible && carBitmap != null) {
            routePath.reset();
            // Route points are in map bitmap pixels and use the same cover scale and centering as
            // drawCenterCrop, so the route stays on the image. Example: a 1000x2000 bitmap in a
            // 500x800 view gives scale 0.5, originX 0, originY -100.
            if (usesBuiltinMap) {
                float imageWidth = mapBitmap.getWidth();
                float imageHeight = mapBitmap.getHeight();
                float scale = Math.max(width / imageWidth, height / imageHeight);
                float originX = (width - imageWidth * scale) / 2f;
                float originY = (height - imageHeight * scale) / 2f;
                // Four chained cubic segments; the car moves over their combined length.
                routePath.moveTo(mapX(58, scale, originX), mapY(1068, scale, originY));
                routePath.cubicTo(mapX(190, scale, originX), mapY(930, scale, originY),
                        mapX(375, scale, originX), mapY(785, scale, originY),
                        mapX(500, scale, originX), mapY(690, scale, originY));
                routePath.cubicTo(mapX(550, scale, originX), mapY(652, scale, originY),
                        mapX(584, scale, originX), mapY(615, scale, originY),
                        mapX(568, scale, originX), mapY(570, scale, originY));
                routePath.cubicTo(mapX(550, scale, originX), mapY(525, scale, originY),
                        mapX(538, scale, originX), mapY(492, scale, originY),
                        mapX(558, scale, originX), mapY(462, scale, originY));
                routePath.cubicTo(mapX(574, scale, originX), mapY(438, scale, originY),
                        mapX(606, scale, originX), mapY(430, scale, originY),
                        mapX(635, scale, originX), mapY(455, scale, originY));
            } else {
                routePath.moveTo(startX * width, startY * height);
                routePath.cubicTo(control1X * width, control1Y * height, control2X * width, control2Y * height,
                        endX * width, endY * height);
            }
            // Blurred glow pass first, then the shadow is cleared so the narrower core line on top
            // stays sharp.
            if (routeVisible) {
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                strokePaint.setStrokeWidth(dp(routeWidth * 2.4f));
                strokePaint.setColor(glowColor);
                strokePaint.setAlpha((int) (255 * glowOpacity));
                strokePaint.setShadowLayer(dp(routeWidth), 0, 0, glowColor);
                canvas.drawPath(routePath, strokePaint);
                strokePaint.clearShadowLayer();
                strokePaint.setStrokeWidth(dp(routeWidth));
                strokePaint.setColor(routeColor);
                strokePaint.setAlpha(255);
                canvas.drawPath(routePath, strokePaint);
            }
            pathMeasure.setPath(routePath, false);
            // Smoothstep easing: progress 0.42 with driveRatio 0.84 gives 0.5, eased to 0.5;
            // progress 0.21 gives 0.25, eased to 0.15625.
            float routeProgress = Math.min(1f, progress / driveRatio);
            float easedProgress = routeProgress * routeProgress * (3f - 2f * routeProgress);
            pathMeasure.getPosTan(pathMeasure.getLength() * easedProgress, position, tangent);
            float carW = width * carWidthRatio;
            // Height follows the car bitmap's aspect ratio so the car is not stretched.
            float carH = carW * carBitmap.getHeight() / carBitmap.getWidth();
            float left = position[0] - carW / 2f;
            float top = position[1] - carH / 2f;
            // Heading in degrees from the tangent; the canvas rotates around the car center, and
            // save and restore keep the rotation off the particles.
            float degrees = (float) Math.toDegrees(Math.atan2(tangent[1], tangent[0])) - ROTATION_OFFSET;
            bitmapPaint.setAlpha(255);
            canvas.save();
            canvas.rotate(degrees, position[0], position[1]);
            canvas.drawBitmap(carBitmap, new Rect(0, 0, carBitmap.getWidth(), carBitmap.getHeight()),
                    new RectF(left, top, left + carW, top + carH), bitmapPaint);
            canvas.restore();
        }

        strokePaint.setStyle(Paint.Style.FILL);
        // Eight particles with phases 2.17 rad apart orbit around (0.5w, 0.35h); alpha cycles 115,
        // 160, 205 and every third particle is larger.
        strokePaint.setShadowLayer(dp(5f), 0f, 0f, Color.rgb(35, 218, 255));
        for (int index = 0; particlesEnabled && index < 8; index++) {
            double angle = progress * Math.PI * 2 + index * 2.17;
            float particleX = width * (0.5f + (float) Math.cos(angle) * 0.36f);
            float particleY = height * (0.35f + (float) Math.sin(angle * 1.13) * 0.25f);
            strokePaint.setColor(Color.argb(115 + (index % 3) * 45, 48, 225, 255));
            canvas.drawCircle(particleX, particleY, dp(index % 3 == 0 ? 1.7f : 1.0f), strokePaint);
        }
        // Cleared so the next frame's pulse rings are not drawn with this shadow.
        strokePaint.clearShadowLayer();
    }

    /**
     * Crops the source to the view's aspect ratio around its center. Example: a 1080x1920 bitmap
     * in a square view keeps rows 420 to 1500.
     */
    public final void drawCenterCrop(Canvas canvas, Bitmap bitmap, float width, float height) {
        float imageRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        float viewRatio = width / height;
        Rect sourceRect;
        if (imageRatio > viewRatio) {
            int cropWidth = (int) (bitmap.getHeight() * viewRatio);
            int left = (bitmap.getWidth() - cropWidth) / 2;
            sourceRect = new Rect(left, 0, left + cropWidth, bitmap.getHeight());
        } else {
            int cropHeight = (int) (bitmap.getWidth() / viewRatio);
            int top = (bitmap.getHeight() - cropHeight) / 2;
            sourceRect = new Rect(0, top, bitmap.getWidth(), top + cropHeight);
        }
        bitmapPaint.setAlpha(255);
        canvas.drawBitmap(bitmap, sourceRect, new RectF(0, 0, width, height), bitmapPaint);
    }

    public final void onProgressUpdate(ValueAnimator animator) {
        // Each animation frame stores the value and requests onDraw.
        progress = (Float) animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Converts a bitmap pixel coordinate to view space using the crop scale and origin.
     */
    public final float mapX(float x, float scale, float originX) {
        return originX + x * scale;
    }

    public final float mapY(float y, float scale, float originY) {
        return originY + y * scale;
    }

    /**
     * Any parse failure, including a null value, returns the default.
     */
    public final int parseColorOrDefault(String value, int defaultColor) {
        try {
            return Color.parseColor(value);
        } catch (Exception ignored) {
            return defaultColor;
        }
    }

    /**
     * Density-independent pixels to pixels: at density 3, 1.2 dp is 3.6 px.
     */
    public final float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
