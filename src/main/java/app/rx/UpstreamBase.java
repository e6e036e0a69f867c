/*
 * Holds the source Maybe that each subclass subscribes to in subscribeActual.
 */
package app.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

abstract class UpstreamBase extends Maybe {

    protected final MaybeSource upstream;

    UpstreamBase(MaybeSource upstream) {
        this.upstream = upstream;
    }
}
