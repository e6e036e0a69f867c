/*
 * Holds one static method whose body is empty.
 */
package notification;

public abstract class FcmNoOp {
    public static void noOp() {

    }
}
