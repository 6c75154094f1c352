package app.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Opens the keyboard for commentInput. It runs on the Timer thread that showReplyInput schedules
 * 500 ms ahead.
 */
class ShowKeyboardTask extends TimerTask {
    final DynamicFragment fragment;

    ShowKeyboardTask(DynamicFragment dynamicFragment) {
        super();
        this.fragment = dynamicFragment;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) fragment.commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(fragment.commentInput, 0);
    }
}
