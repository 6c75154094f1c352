// Plain stand-in for the kankan wheel's NumericWheelAdapter: the whole numbers from min to max.
package kankan.wheel.widget;

public class NumericWheelAdapter {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    /**
     * There is no range check; the kankan adapter returns null for an index outside the items.
     */
    public String getItem(int index) {
        return Integer.toString(min + index);
    }
}
