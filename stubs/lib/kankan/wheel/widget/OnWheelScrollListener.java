// Plain stand-in for the kankan wheel's OnWheelScrollListener: the readable name of c_2.
package kankan.wheel.widget;

public interface OnWheelScrollListener extends c_2 {
}
