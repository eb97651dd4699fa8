/*
 * Clips whatever ImageView would draw to a circle centered in the view, so any drawable comes out
 * round.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：把图片裁成控件中间的圆，任何 Drawable（包括 Picasso 的渐显图）都可以用。
 */
public class CircleImageView extends ImageView {
    private final Path clipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side; a 200x100 view gives a circle of radius 50 centered
        // at (100, 50).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The canvas is saved before the clip and restored after drawing, so the clip does not
        // carry over into later drawing on the same canvas.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
