// Stand-in for the toggle library's labelled switch (not served here): a small view showing ON or OFF that flips on a click and tells its on-toggled listener the new state.
package com.github.angads25.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import m4.a_2;

public class LabeledSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean on;
    private a_2 onToggledListener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public boolean isOn() {
        return on;
    }

    public void setOnToggledListener(a_2 listener) {
        this.onToggledListener = listener;
    }

    @Override
    public boolean performClick() {
        // A click listener set on the switch runs first; then the switch flips and reports its new state.
        super.performClick();
        setOn(!on);
        if (onToggledListener != null) {
            onToggledListener.b(on);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        // Track: green when on, grey when off; the knob sits at the right end when on.
        paint.setColor(on ? Color.rgb(0x4C, 0xAF, 0x50) : Color.GRAY);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? width - radius : radius, radius, radius * 0.8f, paint);
        // Label on the side away from the knob.
        paint.setTextSize(height * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(on ? "ON" : "OFF", on ? (width - height) / 2 : height + (width - height) / 2,
                radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
