/*
 * Every stroke goes into one Path: a down starts a new stroke at the finger, each move adds a line
 * to it, and onDraw paints the whole path with a black, round-capped paint. mEmpty becomes false
 * only on a move, so a tap with no movement still counts as empty. clear resets both the path and
 * the flag. save draws the same path on white at the view's size and writes it as a PNG.
 */
package com.android.jidian.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A pad to sign on with a finger: the strokes drawn, cleared, and saved as a PNG on white.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mEmpty = true;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mPath.lineTo(event.getX(), event.getY());
            mEmpty = false;
        }
        invalidate();
        // Returning true keeps the move events after the down coming to this view.
        return true;
    }

    public void clear() {
        mPath.reset();
        mEmpty = true;
        invalidate();
    }

    /**
     * True until a stroke has been drawn since the last clear.
     */
    public boolean isEmpty() {
        return mEmpty;
    }

    public void save(File file) throws IOException {
        // Width and height are held at 1 or more, because createBitmap rejects zero, as happens
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
