// Plain stand-in for the kankan wheel's OnWheelScrollListener: told when a turn starts and finishes.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
