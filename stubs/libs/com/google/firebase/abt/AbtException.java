// Stand-in for Firebase A/B Testing (not served here): only the members the app calls.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
