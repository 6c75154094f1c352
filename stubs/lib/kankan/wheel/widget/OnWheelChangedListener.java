// Plain stand-in for the kankan wheel's OnWheelChangedListener: told the old and new item of each turn.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
