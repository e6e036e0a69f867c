/*
 * toResult first resolves the wrapper. A DelegatingResponseWrapper is replaced by a
 * SourceResponseWrapper over its source, passed through Hooks.onResponseWrapper; any other wrapper
 * is used as is. The result is wrapped in a WrapperObservable and returned after passing through
 * Hooks.onObservable.
 */
package app.flow;

import app.functional.Consumer;
import app.operators.DelegatingResponseWrapper;
import app.operators.SourceResponseWrapper;
import app.operators.WrapperObservable;
import app.plugins.Hooks;
import app.reactive.Observable2;

public abstract class ResponseWrapper extends Observable2 {

    // Replaces a delegating wrapper with one built directly on its source.
    private ResponseWrapper resolveSource() {
        if (this instanceof DelegatingResponseWrapper) {
            DelegatingResponseWrapper response = (DelegatingResponseWrapper) this;
            return Hooks.onResponseWrapper(new SourceResponseWrapper(response.getSource()));
        }
        return this;
    }

    public Observable2 toResult() {
        ResponseWrapper wrapper = resolveSource();
        WrapperObservable result = new WrapperObservable(wrapper);
        return Hooks.onObservable(result);
    }

    public abstract void handle(Consumer consumer);
}
