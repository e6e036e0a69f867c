/*
 * Checks the flags of cache policies: the default policy has no duration and keeps entries in
 * storage only, a timed policy has a duration only when its length is positive, and a source
 * policy stores where its arguments say.
 */
package cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CachePolicyTest {

    @Test
    fun defaultPolicyNeverExpiresAndIsStored() {
        val policy = CachePolicy.defaultPolicy()
        assertFalse(policy.hasDuration)
        assertTrue(policy.isSavedInStorage)
        assertFalse(policy.isSavedInMemory)
        assertTrue(policy.isSavedAnywhere)
    }

    @Test
    fun timedPoliciesExpireOnlyWithPositiveLength() {
        assertTrue(CachePolicy.forMinutes(5).hasDuration)
        // Two hours gives 2 × 3,600,000 = 7,200,000 ms, while a zero or negative length gives a
        // policy with no duration at all.
        assertEquals(2 * 3_600_000L, CachePolicy.forHours(2).duration.millis)
        assertFalse(CachePolicy.forMinutes(0).hasDuration)
        assertFalse(CachePolicy.forMinutes(-1).hasDuration)
    }

    @Test
    fun sourcePolicyStoresWhereItIsTold() {
        assertTrue(CachePolicy.FromSource().isSavedInStorage)
        // With storage off and memory left at its default, nothing is kept, so memory saving is
        // off unless asked for.
        assertFalse(CachePolicy.FromSource(saveInStorage = false).isSavedAnywhere)
        assertTrue(CachePolicy.FromSource(saveInStorage = false, saveInMemory = true).isSavedAnywhere)
    }
}
