package coroutines;

/**
 * Base of CoroutineIntrinsics2; that class adds its static accessor, and nothing is called through
 * this type.
 */
abstract class CoroutineBase {
}
