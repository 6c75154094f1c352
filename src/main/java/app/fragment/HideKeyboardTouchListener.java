/*
 * Touch handler for the feed list that closes the comment box and the soft keyboard whenever the
 * list is touched.
 */
package app.fragment;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTouchListener implements View.OnTouchListener {
    final DynamicFragment fragment;

    HideKeyboardTouchListener(DynamicFragment dynamicFragment) {
        super();
        this.fragment = dynamicFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideCommentBox();
        InputMethodManager im = (InputMethodManager) fragment.commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(fragment.commentInput.getWindowToken(), 0);
        // Returning false leaves the touch to the list, so scrolling and item clicks still work.
        return false;
    }
}
