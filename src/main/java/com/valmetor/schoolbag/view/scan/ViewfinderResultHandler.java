package com.valmetor.schoolbag.view.scan;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Passes the possible result points found while decoding on to the viewfinder.
 */
public final class ViewfinderResultHandler implements ResultPointCallback {
	private final ViewfinderView viewfinderView;

	public ViewfinderResultHandler(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint result) {
		// Every candidate point is forwarded as reported; nothing is filtered or buffered here.
		viewfinderView.drawResult(result);
	}
}
