/*
 * Mutable holder of a single int that starts at 0.
 */
package app.values;

import app.model.ValueHolder;

public class IntBox implements ValueHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
