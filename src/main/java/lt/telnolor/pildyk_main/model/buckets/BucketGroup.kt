/*
 * Wraps a group of buckets together with the group's summed balances and derives display flags
 * from them. hasNoPlan and unlimited read the group totals, with a negative total taken as
 * unlimited, while the FUP and EU checks walk the bucket list.
 */
package lt.telnolor.pildyk_main.model.buckets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.telnolor.pildyk_main.model.response.BalanceUnitDto

data class BucketGroup(
	@SerializedName("allocatedBalance")
	val allocatedBalance: BigDecimal,
	@SerializedName("allocatedGroupUnit")
	val allocatedGroupUnit: BalanceUnitDto,
	@SerializedName("balance")
	val balanceValue: BigDecimal,
	@SerializedName("buckets")
	val buckets: List<Bucket>,
	@SerializedName("groupUnit")
	val groupUnit: BalanceUnitDto,
	@SerializedName("euBalance")
	val euBalance: BigDecimal?,
	@SerializedName("euGroupUnit")
	val euGroupUnit: BalanceUnitDto?,
	@SerializedName("remainingPercentage")
	val remainingPercentage: Int,
) {
	/**
	 * Reduces to: the balance is zero and the allocation is not -1. So allocated 0 with balance 0
	 * gives true, allocated -1 with balance 0 gives false, and any nonzero balance gives false.
	 */
	fun hasNoPlan(): Boolean {
		val zero = BigDecimal.ZERO

		return if (allocatedBalance.compareTo(zero) == 0 && balanceValue.compareTo(zero) == 0) {
			return true
		} else if (balanceValue.compareTo(zero) == 0) {
			if (allocatedBalance.compareTo(BigDecimal(-1)) != 0) {
				return true
			}

			return false
		} else {
			false
		}
	}

	/**
	 * True when the list is non-empty and either the first bucket's FUP is active or the first
	 * active status found is WARNING. It is false when the first bucket is inactive and at least
	 * one bucket is neither RESTRICTED nor WARNING.
	 */
	fun isFupActive(): Boolean {
		val hasOneFupBucket = (buckets.firstOrNull()?.fupStatus?.isActive() == true)
		val activatedFupBucket = (buckets.firstOrNull()?.fupStatus?.isActive() == false)
		val fupExists = (hasFup() == FupStatus.WARNING)

		val hasOnlyOneActiveBucketOfAll = (getNotFupBucketSize() >= 1) && activatedFupBucket
		return buckets.isNotEmpty() && (hasOneFupBucket || fupExists) && !hasOnlyOneActiveBucketOfAll
	}

	/**
	 * True for exactly one bucket that is a non-empty EU bucket, or when some non-empty EU bucket
	 * exists and every non-EU bucket is empty or there are none.
	 */
	fun hasOnlyOneEuBucket(): Boolean {
		val hadOnlyOneEuBucket = ((buckets.size == 1) && buckets.any { it.isEu() && !it.isEmpty() })

		val hadEuBucket = hasEuBucket()
		val euEmpty = if (hadEuBucket) {
			val loopedStuff = buckets.filter { !it.isEu() }

			if (loopedStuff.isEmpty()) {
				true
			} else loopedStuff.all { it.isEmpty() }
		} else {
			false
		}

		return hadOnlyOneEuBucket || euEmpty
	}

	private fun hasEuBucket(): Boolean {
		return buckets.any { it.isEu() && !it.isEmpty() }
	}

	fun hasFup(): FupStatus? {
		return buckets.firstOrNull { it.fupStatus.isActive() }?.fupStatus
	}

	fun unlimited(): Boolean {
		// treat group as unlimited if any of the buckets inside is unlimited
		if (buckets.any { it.isUnlimited }) {
			return true
		}

		return allocatedBalance.compareTo(BigDecimal.ZERO) < 0 || balanceValue.compareTo(BigDecimal.ZERO) < 0
	}

	fun getNotEmptyBucketSize(): Int {
		val loopedBuckets = buckets.filter { !it.isEmpty() } // count only non-empty buckets

		return loopedBuckets.size
	}

	fun getNotFupBucketSize(): Int {
		val loopedBuckets = buckets.filter { it.fupStatus !in listOf(FupStatus.RESTRICTED, FupStatus.WARNING) } // count only buckets without fup

		return loopedBuckets.size
	}
}
