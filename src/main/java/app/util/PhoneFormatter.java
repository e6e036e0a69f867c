/*
 * Bridges the Firebase Messaging token tasks to Rx. Each stream starts its task when subscribed,
 * then succeeds, completes or fails from the task's listeners.
 */
package app.util;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * This device's Firebase push token, as Rx streams.
 */
public class PhoneFormatter {

    public Single<String> getAccessToken() {
        // Every subscription asks Firebase again, since nothing is cached here. A failed task
        // reaches the subscriber as onError.
        return Single.create(emitter -> FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(emitter::onSuccess)
                .addOnFailureListener(emitter::onError));
    }

    /**
     * Deletes the current token; Firebase issues a new one on the next request.
     */
    public Completable refresh() {
        return Completable.create(emitter -> FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener(unused -> emitter.onComplete())
                .addOnFailureListener(emitter::onError));
    }
}
