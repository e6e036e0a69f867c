/*
 * Models one balance bucket that Gson fills from JSON by the SerializedName keys. Type and FUP
 * status arrive as raw ints and the getters turn them into enums on every read, while BucketGroup
 * builds its group checks on isEmpty, isEu and fupStatus.
 */
package lt.telnolor.pildyk_main.model.buckets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.telnolor.pildyk_main.model.response.BalanceUnitDto

data class Bucket(
	@SerializedName("name")
	val name: String,
	@SerializedName("bucketType")
	val bucketTypeAsInt: Int,
	@SerializedName("balance")
	val balance: BigDecimal,
	@SerializedName("allocatedBalance")
	val allocatedBalance: BigDecimal?,
	@SerializedName("expireDate")
	val expireDate: String,
	@SerializedName("allocatedBalanceUnit")
	val allocatedBalanceUnit: BalanceUnitDto,
	@SerializedName("priority")
	val priority: Int,
	@SerializedName("balanceUnit")
	val balanceUnit: BalanceUnitDto,
	@SerializedName("isUnlimited")
	val isUnlimited: Boolean,
	@SerializedName("fupStatus")
	val fupStatusAsInt: Int,
	@SerializedName("remainingPercentage")
	val remainingPercentage: Int,
) {
	/**
	 * Looked up anew on each access, and fromIntValue throws when no BucketType carries the int,
	 * so an unknown type fails here rather than during parsing.
	 */
	val bucketType: BucketType
		get() = BucketType.fromIntValue(bucketTypeAsInt)

	val fupStatus: FupStatus
		get() = FupStatus.fromValue(fupStatusAsInt)

	fun isEmpty(): Boolean {
		// The comparison ignores scale, so a balance of 0.00 also counts as zero here.
		// An unlimited bucket never counts as empty.
		return (balance.compareTo(BigDecimal.ZERO) == 0) && !isUnlimited
	}

	fun isEu(): Boolean {
		return (bucketType == BucketType.EU)
	}
}
