/*
 * Records the measured width of a row's more button in the adapter once layout has run, for the
 * popup's x offset.
 */
package adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

class ImageWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FriendCircleAdapter adapter;
    private final ImageView imageView;

    ImageWidthLayoutListener(FriendCircleAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onGlobalLayout() {
        // The listener removes itself first, so it fires only once per registration.
        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        imageView.getHeight();
        adapter.width = imageView.getWidth();
    }
}
