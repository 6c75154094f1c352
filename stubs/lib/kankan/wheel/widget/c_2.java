// Plain stand-in for the kankan wheel's scrolling listener under the obfuscated name the app calls it by;
// OnWheelScrollListener is its readable name.
package kankan.wheel.widget;

public interface c_2 {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
