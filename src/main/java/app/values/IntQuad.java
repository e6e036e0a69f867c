/*
 * Four mutable int fields on BaseIntPair, each 0 until set. Each getter and setter touches only
 * its own field, with no validation and no link between the four values.
 */
package app.values;

import app.model.ValueHolder;

public class IntQuad extends BaseIntPair implements ValueHolder {
    private int first;
    private int second;
    private int third;
    private int fourth;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }
}
