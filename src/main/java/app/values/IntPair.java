/*
 * Mutable pair of ints on BaseIntPair. Both start at 0, and the setters store any value without
 * checks.
 */
package app.values;

import app.model.ValueHolder;

public class IntPair extends BaseIntPair implements ValueHolder {
    private int first;
    private int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
