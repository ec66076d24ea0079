/*
 * Draws a route preview card: a dark rounded panel with a slanted grid, a route line with start
 * and end dots, and a marker that loops along the line. setEncodedPolyline decodes points and
 * calls startAnimation, whose animator writes progress and redraws. onDraw rebuilds the shared
 * path on every frame, either from the decoded points or, with fewer than two points, as a curve
 * shaped by the setRoute coordinates. drawMarker then measures that same path, so it must run
 * after the path is built. Detaching cancels and discards the animator, so animation resumes only
 * after a later setEncodedPolyline call.
 */
package com.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DoraRoutePreviewView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final List<PointF> points = new ArrayList<>();

    public double startLat;
    public double startLng;
    public double endLat;
    public double endLng;

    public float progress = 0f;
    public ValueAnimator animator;
    public boolean motorVehicle = false;

    public DoraRoutePreviewView(Context context) { super(context); }
    public DoraRoutePreviewView(Context context, AttributeSet attrs) { super(context, attrs); }
    public DoraRoutePreviewView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setMotorVehicle(boolean motorVehicle) {
        this.motorVehicle = motorVehicle;
        invalidate();
    }

    /**
     * These coordinates are read only by the fallback curve in onDraw, to choose which way it
     * bends.
     */
    public void setRoute(double startLat, double startLng, double endLat, double endLng) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        invalidate();
    }

    // Decodes an encoded polyline (1e5 precision) into points of (lng, lat).
    public void setEncodedPolyline(String encoded) {
        // Points are cleared first, so a null or empty string leaves the fallback curve drawn,
        // with the marker still animated along it.
        points.clear();
        if (encoded == null || encoded.isEmpty()) {
            startAnimation();
            invalidate();
            return;
        }

        int index = 0;
        int latitude = 0;
        int longitude = 0;

        while (index < encoded.length()) {
            int shift = 0;
            int result = 0;

            while (true) {
                // Each character carries 5 data bits after subtracting 63; a value of 0x20 or more
                // means another chunk follows. For example 'A' (65) gives b=2, which ends the
                // value with result 2.
                int b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                // The length check also ends a value cut off mid-chunk, so truncated input never
                // reads past the string.
                if (b < 0x20 || index >= encoded.length()) break;
            }
            // The low bit holds the sign: result 2 gives +1, while '@' (b=1, result 1) gives ~0 =
            // -1, in units of 1e-5 degrees.
            int deltaLat = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
            latitude += deltaLat;
            // A latitude with no following longitude is dropped without adding a point.
            if (index >= encoded.length()) break;

            shift = 0;
            result = 0;

            while (true) {
                int b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                if (b < 0x20 || index >= encoded.length()) break;
            }
            int deltaLng = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
            longitude += deltaLng;

            // Deltas accumulate, so each point is absolute; x holds longitude and y holds
            // latitude.
            points.add(new PointF(longitude / 1e5f, latitude / 1e5f));
        }

        startAnimation();
        invalidate();
    }

    public final void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The duration is fixed when the animator is created, so a later setMotorVehicle only
        // changes the marker's shape until startAnimation runs again.
        animator.setDuration(motorVehicle ? 8500L : 10500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this::updateProgress);
        // While detached the animator is kept unstarted, and onAttachedToWindow starts it.
        if (isAttachedToWindow()) animator.start();
    }

    public final void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Removing the listener stops any further progress updates from the discarded
            // animator.
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    public final void updateProgress(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(7, 25, 40));
        canvas.drawRoundRect(new RectF(0, 0, w, h), 18f, 18f, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.rgb(25, 54, 73));
        // Each grid line runs from x = i·w/6 at the top to the previous column at the bottom, so
        // the lines are slanted, not vertical.
        for (int i = 1; i < 6; i++) {
            float x = i * w / 6f;
            canvas.drawLine(x, 0, (i - 1) * w / 6f, h, paint);
        }
        for (int i = 1; i < 4; i++) {
            float y = h * i / 4f;
            // Horizontal lines likewise rise from row i on the left to row i−1 on the right.
            canvas.drawLine(0, y, w, h * (i - 1) / 4f, paint);
        }

        // Default endpoints, used by the fallback curve and overwritten when polyline points
        // exist.
        float startX = w * 0.12f;
        float startY = h * 0.67f;
        float endX = w * 0.88f;
        float endY = h * 0.32f;

        if (points.size() > 1) {
            float minX = Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxX = -Float.MAX_VALUE;
            float maxY = -Float.MAX_VALUE;

            for (PointF p : points) {
                minX = Math.min(minX, p.x);
                minY = Math.min(minY, p.y);
                maxX = Math.max(maxX, p.x);
                maxY = Math.max(maxY, p.y);
            }

            // The 1e-5 floor prevents division by zero when every point shares a longitude or
            // latitude; such points then all map to the left or bottom edge.
            float spanX = Math.max(1e-5f, maxX - minX);
            float spanY = Math.max(1e-5f, maxY - minY);
            path.reset();

            for (int i = 0; i < points.size(); i++) {
                PointF p = points.get(i);
                // Longitude fills the middle 80% of the width: with w=1000, minX maps to 100 and
                // maxX to 900. The axes scale independently, so the shape is stretched to fit.
                float sx = w * 0.10f + ((p.x - minX) / spanX) * w * 0.80f;
                // Latitude is flipped because screen y grows downward, so larger latitudes sit
                // higher, within 15%–85% of the height.
                float sy = h * 0.85f - ((p.y - minY) / spanY) * h * 0.70f;

                if (i == 0) {
                    path.moveTo(sx, sy);
                    startX = sx;
                    startY = sy;
                } else {
                    path.lineTo(sx, sy);
                }

                if (i == points.size() - 1) {
                    endX = sx;
                    endY = sy;
                }
            }
        } else {
            // A sign of +1 places the control points at 43% and 70% of the height, and −1 places
            // them at 27% and 86%, mirroring the bend.
            float sign = (float) Math.signum(endLat - startLat + (endLng - startLng));
            // Identical coordinates give a signum of 0, which would flatten the bend, so they
            // default to +1.
            if (sign == 0f) sign = 1f;

            path.reset();
            path.moveTo(startX, startY);
            path.cubicTo(
                    w * 0.32f, h * (0.35f + sign * 0.08f),
                    w * 0.55f, h * (0.78f - sign * 0.08f),
                    endX, endY
            );
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(11f);
        paint.setColor(Color.argb(75, 35, 160, 255));
        // A wide translucent stroke drawn first acts as a glow under the 5-pixel solid line.
        canvas.drawPath(path, paint);

        paint.setStrokeWidth(5f);
        paint.setColor(Color.rgb(29, 151, 255));
        canvas.drawPath(path, paint);

        drawDot(canvas, startX, startY, Color.rgb(39, 151, 255));
        drawDot(canvas, endX, endY, Color.rgb(255, 83, 91));

        drawMarker(canvas);
    }

    public final void drawDot(Canvas canvas, float x, float y, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // An 11-pixel coloured ring with a 4-pixel white centre marks each endpoint.
        canvas.drawCircle(x, y, 11f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, 4f, paint);
    }

    public final void drawMarker(Canvas canvas) {
        PathMeasure measure = new PathMeasure(path, false);
        // A zero-length path, such as one where every point maps to the same pixel, has no
        // position to sample.
        if (measure.getLength() <= 0f) return;

        float[] pos = new float[2];
        float[] tan = new float[2];
        // progress runs from 0 to 1, so the marker moves from the path's start to its end and then
        // restarts.
        measure.getPosTan(measure.getLength() * progress, pos, tan);
        float angle = (float) Math.toDegrees(Math.atan2(tan[1], tan[0]));

        canvas.save();
        // Rotating by the tangent angle turns the marker glyph to face along the direction of
        // travel.
        canvas.rotate(angle, pos[0], pos[1]);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(65, 68, 196, 255));
        canvas.drawCircle(pos[0], pos[1], 18f, paint);

        paint.setColor(Color.WHITE);

        if (motorVehicle) {
            canvas.drawCircle(pos[0] - 7f, pos[1] + 5f, 4f, paint);
            canvas.drawCircle(pos[0] + 7f, pos[1] + 5f, 4f, paint);

            paint.setStrokeWidth(3f);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(pos[0] - 5f, pos[1] + 2f, pos[0] + 5f, pos[1] - 6f, paint);
            canvas.drawLine(pos[0] + 5f, pos[1] - 6f, pos[0] + 9f, pos[1] + 3f, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(pos[0] - 12f, pos[1] - 7f, pos[0] + 12f, pos[1] + 7f), 5f, 5f, paint);
            paint.setColor(Color.rgb(18, 115, 224));
            canvas.drawRect(pos[0] - 4f, pos[1] - 5f, pos[0] + 5f, pos[1] + 1f, paint);
        }

        canvas.restore();
    }
}
