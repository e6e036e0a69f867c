/*
 * Mutable triple of ints, each starting at 0. Each setter writes only its own field and stores any
 * value as given.
 */
package app.values;

import app.model.ValueHolder;

public class IntTriple implements ValueHolder {
    private int first;
    private int second;
    private int third;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int value) {
        second = value;
    }

    public void setThird(int value) {
        third = value;
    }

    public void setFirst(int value) {
        first = value;
    }
}
