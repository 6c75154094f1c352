/*
 * drawResult may be called from any thread: it adds under the list's lock and asks for a redraw
 * with postInvalidate, and onDraw reads the list under the same lock. Nothing clears the list, so
 * every point reported stays drawn.
 */
package com.valmetor.schoolbag.view.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanner overlay: a square frame in the middle with the area around it dimmed, and the
 * possible result points the decoder reports (through ViewfinderResultHandler) drawn as dots.
 */
public final class ViewfinderView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<ResultPoint> resultPoints = new ArrayList<ResultPoint>();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Adds one possible result point; points are in the frame's coordinates.
	 */
	public void drawResult(ResultPoint point) {
		synchronized (resultPoints) {
			resultPoints.add(point);
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The frame is three quarters of the shorter side, centred: on a 1080 x 1920 view side is
		// 810, spanning 135..945 across and 555..1365 down.
		int side = Math.min(getWidth(), getHeight()) * 3 / 4;
		Rect frame = new Rect((getWidth() - side) / 2, (getHeight() - side) / 2,
				(getWidth() + side) / 2, (getHeight() + side) / 2);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x60000000);
		// Four rectangles cover top, left, right and bottom around the frame, leaving only the
		// frame undimmed.
		canvas.drawRect(0, 0, getWidth(), frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.parseColor("#25B6ED"));
		canvas.drawRect(frame, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.YELLOW);
		synchronized (resultPoints) {
			for (ResultPoint point : resultPoints)
				canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6, paint);
		}
	}
}
