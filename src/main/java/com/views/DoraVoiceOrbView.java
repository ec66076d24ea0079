/*
 * Draws a glowing orb whose size, ring spread and brightness follow a pulse value that eases
 * between 0 and 1, and whose colour and pulse strength depend on the voice state. The animator
 * writes pulse and redraws the view; setVoiceState only changes the state and redraws. Each frame
 * draws three faint outer rings, a shadowed halo, a gradient core and a highlight, sharing one
 * Paint whose shader and shadow must be reset between steps.
 */
package com.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class DoraVoiceOrbView extends View {

    public static final int IDLE = 0;
    public static final int LISTENING = 1;
    public static final int SPEAKING = 2;
    public static final int THINKING = 3;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator pulseAnimator;

    public float pulse = 0f;
    public int voiceState = IDLE;

    public DoraVoiceOrbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer is used so the setShadowLayer glow on the halo circle is rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(1500);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes pulse run 0→1→0 over 3 seconds, so the orb grows and shrinks smoothly.
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(this::updatePulse);
        // The animator starts here. onDetachedFromWindow cancels it and onAttachedToWindow
        // starts it again, so a view that is attached again keeps pulsing.
        pulseAnimator.start();
    }

    public final void updatePulse(ValueAnimator animation) {
        pulse = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // Only SPEAKING and LISTENING pulse more strongly. THINKING and any unknown value pulse
        // like IDLE: at 400×300, speaking with pulse 1, the radius is 300·0.345 = 103.5.
        float boost = voiceState == SPEAKING ? 0.075f : voiceState == LISTENING ? 0.045f : 0.025f;
        float radius = Math.min(getWidth(), getHeight()) * (0.27f + pulse * boost);

        int color = voiceState == SPEAKING
                ? Color.rgb(119, 92, 255)
                : voiceState == THINKING
                ? Color.rgb(45, 118, 255)
                : voiceState == LISTENING
                ? Color.rgb(0, 224, 255)
                : Color.rgb(38, 112, 255);

        paint.setStyle(Paint.Style.STROKE);
        // The stroke width never drops below 3 pixels on small views.
        paint.setStrokeWidth(Math.max(3f, radius * 0.035f));

        // Rings are drawn from the outside in at 1.53, 1.38 and 1.23 times the radius (plus up to
        // 0.08), with alpha rising from 20 to 50 as the view pulses.
        for (int i = 3; i >= 1; i--) {
            paint.setColor(Color.argb(20 + Math.round(pulse * 30), Color.red(color), Color.green(color), Color.blue(color)));
            canvas.drawCircle(cx, cy, radius * (1.08f + i * 0.15f + pulse * 0.08f), paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(Color.argb(35 + Math.round(pulse * 30), Color.red(color), Color.green(color), Color.blue(color)));
        // The shadow blur scales with the radius, so the glow grows with the pulse.
        paint.setShadowLayer(radius * 0.42f, 0f, 0f, color);
        canvas.drawCircle(cx, cy, radius * 1.17f, paint);

        // The shadow is cleared so the core and highlight drawn next are not blurred.
        paint.clearShadowLayer();

        // The gradient centre sits up and to the left, from pale through the state colour at 48%
        // to dark navy at the edge, giving the core a lit, rounded look.
        paint.setShader(new RadialGradient(
                cx - radius * 0.22f,
                cy - radius * 0.28f,
                radius * 1.5f,
                new int[]{Color.rgb(215, 246, 255), color, Color.rgb(22, 37, 119)},
                new float[]{0f, 0.48f, 1f},
                Shader.TileMode.CLAMP
        ));
        canvas.drawCircle(cx, cy, radius, paint);

        // The shader is removed, otherwise the highlight oval would be painted with the gradient
        // instead of translucent white.
        paint.setShader(null);
        paint.setColor(Color.argb(70, 255, 255, 255));
        canvas.drawOval(
                cx - radius * 0.55f,
                cy - radius * 0.55f,
                cx + radius * 0.25f,
                cy - radius * 0.18f,
                paint
        );
    }

    public void setVoiceState(int voiceState) {
        // Any int is accepted; values other than the four constants draw with the IDLE colour and
        // pulse.
        this.voiceState = voiceState;
        invalidate();
    }
}
