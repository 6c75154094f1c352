// Plain stand-in for the kankan wheel's OnWheelChangedListener: the readable name of b_2.
package kankan.wheel.widget;

public interface OnWheelChangedListener extends b_2 {
}
