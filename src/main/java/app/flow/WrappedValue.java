package app.flow;

import app.reactive.Observable2;

/**
 * Base for observables that carry a fixed value.
 */
public abstract class WrappedValue extends Observable2 {

    /**
     * Package-visible and final, so subclasses in this package read it directly. It may be null.
     */
    final Object value;

    protected WrappedValue(Object value) {
        this.value = value;
    }
}
