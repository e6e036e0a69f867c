/*
 * Mutable IntPair2 with one more int, extra. All three values start at 0.
 */
package app.values;

import app.model.ValueHolder;

public class ExtendedIntPair extends IntPair2 implements ValueHolder {
    private int extra;

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
