/*
 * Decides what happens after a camera request by mapping a PolicyInput (attempt number, timestamp,
 * cause) to a PolicyResult. That result says whether to retry, after what delay, or whether to
 * complete without failure. DEFAULT_POLICY ignores its input; the other two constants are built
 * with the 6000 ms from getTimeoutMillis. PolicyChain captures a policy and its delay, and next()
 * builds the following policy from them.
 */
package app.camera;

import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.O0_2;
import androidx.camera.core.impl.Z0_2;

import app.checks.Checks;

public interface CameraRequestPolicy {
    /**
     * Always answers SUCCESS: no retry, zero delay, not completed.
     */
    CameraRequestPolicy DEFAULT_POLICY = input -> decide(input);
    CameraRequestPolicy LEGACY_POLICY = new J_2.b_2(getTimeoutMillis());
    CameraRequestPolicy DEFAULT_DELAY = new J_2(getTimeoutMillis());

    static long getTimeoutMillis() {
        return 6000L;
    }

    private static PolicyResult decide(PolicyInput input) {
        return PolicyResult.SUCCESS;
    }

    /**
     * Policies that don't override this report no delay, which is what PolicyChain then carries
     * forward.
     */
    default long getDelay() {
        return 0L;
    }

    PolicyResult evaluate(PolicyInput input);

    interface PolicyInput {
        int getAttempt();

        long getTimestamp();

        Throwable getCause();
    }

    final class PolicyResult {
        /**
         * SUCCESS is (no retry, 0 ms); RETRY is (retry, 500 ms from getDefaultTimeout); COMPLETE
         * is (retry, 100 ms) with completeWithoutFailure left false.
         */
        public static final PolicyResult SUCCESS = new PolicyResult(false, 0L);

        public static final PolicyResult RETRY = new PolicyResult(true);

        public static final PolicyResult COMPLETE = new PolicyResult(true, 100L);

        public static PolicyResult FAIL_WITHOUT_RETRY = new PolicyResult(false, 0L, true);
        private final boolean shouldRetry;
        private final long delay;
        private final boolean completeWithoutFailure;

        private PolicyResult(boolean shouldRetry) {
            // Retry results built without an explicit delay use getDefaultTimeout, 500 ms.
            this(shouldRetry, getDefaultTimeout());
        }

        public static long getDefaultTimeout() {
            return 500L;
        }

        public long getDelay() {
            return delay;
        }

        public boolean shouldComplete() {
            return completeWithoutFailure;
        }

        public boolean shouldRetry() {
            return shouldRetry;
        }

        private PolicyResult(boolean shouldRetry, long delay) {
            this(shouldRetry, delay, false);
        }

        private PolicyResult(boolean shouldRetry, long delay, boolean completeWithoutFailure) {
            this.shouldRetry = shouldRetry;
            this.delay = delay;

            // A result that completes without failure may not also ask for a retry, and this check
            // enforces it. FAIL_WITHOUT_RETRY (false, 0, true) satisfies it.
            if (completeWithoutFailure) {
                Checks.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
            }

            this.completeWithoutFailure = completeWithoutFailure;
        }
    }

    final class PolicyChain {
        private final CameraRequestPolicy policy;
        private long delay;

        public PolicyChain(CameraRequestPolicy policy) {
            this.policy = policy;
            // The delay is read once here, so later changes to the policy's getDelay are not seen
            // by next().
            this.delay = policy.getDelay();
        }
        /**
         * If the wrapped policy is an O0_2, its f method receives the stored delay. Any other
         * policy is wrapped in a new Z0_2 with that delay.
         */
        public CameraRequestPolicy next() {
            CameraRequestPolicy current = policy;
            if (current instanceof O0_2) {
                long nextDelay = this.delay;
                return ((O0_2) current).f(nextDelay);
            }
            long nextDelay = this.delay;
            return new Z0_2(nextDelay, current);
        }
    }
}
