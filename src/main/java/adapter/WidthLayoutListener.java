package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DynamicFeedAdapter adapter;
    private final ImageView imageView;

    WidthLayoutListener(DynamicFeedAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    /**
     * Unregisters itself first so it runs once, then stores the measured width in
     * adapter.width, which the praise popup multiplies by 3 for its x offset.
     */
    public void onGlobalLayout() {
        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        imageView.getHeight();
        adapter.width = imageView.getWidth();
    }
}
