// Plain stand-in for the kankan wheel's changing listener under the obfuscated name the app calls it by;
// OnWheelChangedListener is its readable name.
package kankan.wheel.widget;

public interface b_2 {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
