/*
 * Mutable pair of ints with no base class beyond Object. Both start at 0, and the setters store
 * values unchecked.
 */
package app.values;

import app.model.ValueHolder;

public class IntPair2 implements ValueHolder {
    private int first;
    private int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
