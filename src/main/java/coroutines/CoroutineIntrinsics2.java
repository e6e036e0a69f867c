/*
 * Exposes the COROUTINE_SUSPENDED constant of CoroutineState through a static getter.
 */
package coroutines;

abstract class CoroutineIntrinsics2 extends CoroutineBase {
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
