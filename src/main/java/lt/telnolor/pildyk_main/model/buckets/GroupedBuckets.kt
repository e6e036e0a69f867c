/*
 * Maps a balance payload split into four groups (money, data, SMS and voice) onto one Kotlin
 * object through Gson, and keeps canned payloads of the same shape in the companion. Gson fills
 * the class by matching JSON keys to the @SerializedName values, so the order of keys in the text
 * does not matter. BucketGroup decodes each group's inner structure. mock() parses one fixed
 * literal on every call. Only immutable string constants persist between calls.
 */
package lt.telnolor.pildyk_main.model.buckets

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GroupedBuckets(
    @SerializedName("balanceGroup")
    val balanceGroup: BucketGroup,
    @SerializedName("dataGroup")
    val dataGroup: BucketGroup,
    @SerializedName("smsGroup")
    val smsGroup: BucketGroup,
    @SerializedName("voiceGroup")
    val voiceGroup: BucketGroup
) {
    /**
     * Companion members belong to the class, not an instance, and callers reach them as
     * GroupedBuckets.mock(). The only stored state is the private read-only sample list, which is
     * initialized once together with the class.
     */
    companion object {
        /**
         * Each string is a full payload with the key layout that mock() parses, though the groups
         * appear in a different order than in the constructor. Entries ending in "\n" only add
         * trailing whitespace. In every entry, each -1 balance or allocatedBalance sits in a group
         * whose bucket has isUnlimited or isUnlimitedToPildyk set to true. A group balance is not
         * always the sum of its buckets: the first data group gives 2040109056 + 3145728 =
         * 2043254784, but the tenth reports 1048576 while its buckets hold 1048576 and 5996544.
         */
        private val mocks = listOf(
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-01T14:46:29+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":18000,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":18000,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":18000,\"allocatedBalance\":18000,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-01T14:46:29+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":2043254784,\"groupUnit\":\"KB\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_LIMITED_PROMO_BUCKET\",\"balanceUnit\":3,\"bucketType\":0,\"balance\":2040109056,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-03-08T15:11:39+02:00\",\"priority\":2,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":3145728,\"allocatedBalance\":3145728,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-05T15:29:02+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":8917,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":8917,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T16:11:27+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-01T03:11:46+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":1000,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":11940,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":1000,\"allocatedBalance\":11940,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-01T03:11:47+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":107315200,\"groupUnit\":\"KB\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_LIMITED_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":107315200,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T13:34:02+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":2}]},\"balanceGroup\":{\"balance\":6658,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":6658,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T14:33:51+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T13:52:04+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T13:52:04+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":true,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":0,\"groupUnit\":\"KB\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"KB\",\"buckets\":[]},\"balanceGroup\":{\"balance\":53,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":53,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T14:52:00+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":0,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-03-14T14:56:13+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":true,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":0,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-03-14T14:56:13+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":true,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":0,\"groupUnit\":\"KB\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"KB\",\"buckets\":[]},\"balanceGroup\":{\"balance\":53,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":53,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T14:52:00+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}",
            "{\"smsGroup\":{\"balance\":0,\"groupUnit\":\"SMS\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[]},\"dataGroup\":{\"balance\":1898496,\"groupUnit\":\"KB\",\"allocatedBalance\":3145728,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":1898496,\"allocatedBalance\":3145728,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-03-14T17:05:16+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":6067,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":6067,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-11T13:00:12+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T16:25:36+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":11940,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":11940,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":11940,\"allocatedBalance\":11940,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T16:25:37+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":5242880,\"groupUnit\":\"KB\",\"allocatedBalance\":5242880,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":5242880,\"allocatedBalance\":5242880,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T16:25:37+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":5478,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":5478,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T17:25:22+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T16:32:03+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T16:32:04+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":2040110080,\"groupUnit\":\"KB\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":2040110080,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T16:32:05+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":3979,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":3979,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T17:25:22+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T16:32:03+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T16:32:04+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":107315200,\"groupUnit\":\"KB\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_LIMITED_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":107315200,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T16:32:05+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":2}]},\"balanceGroup\":{\"balance\":3979,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":3979,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T17:25:22+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":-1,\"groupUnit\":\"SMS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T16:32:03+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":-1,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T16:32:04+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":0,\"groupUnit\":\"KB\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_LIMITED_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":-1,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T16:32:05+03:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":3}]},\"balanceGroup\":{\"balance\":3979,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":3979,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T17:25:22+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n",
            "{\"smsGroup\":{\"balance\":120,\"groupUnit\":\"SMS\",\"allocatedBalance\":120,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_EU_ROAMING\",\"balanceUnit\":0,\"bucketType\":2,\"balance\":120,\"allocatedBalance\":120,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-04-06T16:59:39+03:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-03-08T16:59:37+02:00\",\"priority\":3,\"isUnlimited\":true,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":7200,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":7200,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_ROAMING_BUCKET\",\"balanceUnit\":1,\"bucketType\":2,\"balance\":7200,\"allocatedBalance\":7200,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-04-06T16:59:39+03:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":0,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-03-08T16:59:37+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":1048576,\"groupUnit\":\"KB\",\"allocatedBalance\":1048576,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET_FUP\",\"balanceUnit\":3,\"bucketType\":2,\"balance\":1048576,\"allocatedBalance\":1048576,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-04-06T16:59:39+03:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":5996544,\"allocatedBalance\":6291456,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-03-27T14:51:03+03:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":6514,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":6514,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-15T17:59:30+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}",
            "{\"smsGroup\":{\"balance\":10,\"groupUnit\":\"SMS\",\"allocatedBalance\":10,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[{\"name\":\"SMS_EU_ROAMING\",\"balanceUnit\":0,\"bucketType\":2,\"balance\":10,\"allocatedBalance\":10,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-03-09T10:51:02+02:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"SMS_ADDON_BUCKET\",\"balanceUnit\":0,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":10,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-03-09T10:51:00+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"voiceGroup\":{\"balance\":600,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":600,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[{\"name\":\"MINUTE_ADDON_ROAMING_BUCKET\",\"balanceUnit\":1,\"bucketType\":2,\"balance\":600,\"allocatedBalance\":600,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-03-09T10:51:02+02:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0},{\"name\":\"MINUTE_ADDON_BUCKET\",\"balanceUnit\":1,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":600,\"allocatedBalanceUnit\":1,\"expireDate\":\"2023-03-09T10:51:00+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"dataGroup\":{\"balance\":51200,\"groupUnit\":\"KB\",\"allocatedBalance\":51200,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET_FUP\",\"balanceUnit\":3,\"bucketType\":2,\"balance\":51200,\"allocatedBalance\":51200,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-03-09T10:51:02+02:00\",\"priority\":1,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":0,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":0,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-16T11:48:30+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}",
            "{\"smsGroup\":{\"balance\":0,\"groupUnit\":\"SMS\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"SMS\",\"buckets\":[]},\"voiceGroup\":{\"balance\":0,\"groupUnit\":\"SECONDS\",\"allocatedBalance\":0,\"allocatedGroupUnit\":\"SECONDS\",\"buckets\":[]},\"dataGroup\":{\"balance\":0,\"groupUnit\":\"KB\",\"allocatedBalance\":3145728,\"allocatedGroupUnit\":\"KB\",\"buckets\":[{\"name\":\"DATA_ADDON_BUCKET\",\"balanceUnit\":3,\"bucketType\":1,\"balance\":0,\"allocatedBalance\":3145728,\"allocatedBalanceUnit\":3,\"expireDate\":\"2023-03-14T17:05:16+02:00\",\"priority\":3,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]},\"balanceGroup\":{\"balance\":6067,\"groupUnit\":\"€\",\"allocatedBalance\":0,\"allocatedGroupUnit\":null,\"buckets\":[{\"name\":null,\"balanceUnit\":4,\"bucketType\":0,\"balance\":6067,\"allocatedBalance\":0,\"allocatedBalanceUnit\":0,\"expireDate\":\"2023-06-11T13:00:12+03:00\",\"priority\":0,\"isUnlimited\":false,\"isUnlimitedToPildyk\":false,\"fupStatus\":0}]}}\n"
        )

        /**
         * Returns a fresh instance on each call by parsing the literal below with a new Gson, so
         * callers get independent objects and nothing is cached. Tracing the values: the data
         * group's 6291456 equals its two bucket balances, 5242880 + 1048576. Its euBalance of
         * 1048576 matches the second bucket alone. The voice group's 11940 SECONDS is 199 minutes.
         * If the literal is ever edited into invalid JSON, Gson throws JsonSyntaxException on the
         * first call.
         */
        fun mock(): GroupedBuckets {
            // Gson skips keys that have no matching field, such as euBalance and euGroupUnit
            // unless BucketGroup declares them, so the text may carry more than the model reads.
            // The SMS bucket pairs balance -1 with isUnlimited true. No bucket here includes
            // isUnlimitedToPildyk, so this payload never sets that field. The "€" unit is a
            // non-ASCII character, so the source must be compiled as UTF-8 for the string to
            // decode as written.
            return Gson().fromJson(
                "{\n" +
                        "  \"smsGroup\": {\n" +
                        "    \"balance\": -1,\n" +
                        "    \"groupUnit\": \"SMS\",\n" +
                        "    \"allocatedBalance\": -1,\n" +
                        "    \"allocatedGroupUnit\": \"SMS\",\n" +
                        "    \"euBalance\": null,\n" +
                        "    \"euGroupUnit\": \"SMS\",\n" +
                        "    \"buckets\": [\n" +
                        "      {\n" +
                        "        \"name\": \"SMS_ADDON_BUCKET\",\n" +
                        "        \"balanceUnit\": 0,\n" +
                        "        \"bucketType\": 1,\n" +
                        "        \"balance\": -1,\n" +
                        "        \"allocatedBalance\": -1,\n" +
                        "        \"allocatedBalanceUnit\": 0,\n" +
                        "        \"expireDate\": \"2024-04-27T08:48:35+03:00\",\n" +
                        "        \"priority\": 2,\n" +
                        "        \"isUnlimited\": true,\n" +
                        "        \"fupStatus\": 0\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  },\n" +
                        "  \"voiceGroup\": {\n" +
                        "    \"balance\": 11940,\n" +
                        "    \"groupUnit\": \"SECONDS\",\n" +
                        "    \"allocatedBalance\": 11940,\n" +
                        "    \"allocatedGroupUnit\": \"SECONDS\",\n" +
                        "    \"euBalance\": null,\n" +
                        "    \"euGroupUnit\": \"SECONDS\",\n" +
                        "    \"buckets\": [\n" +
                        "      {\n" +
                        "        \"name\": \"MINUTE_ADDON_BUCKET\",\n" +
                        "        \"balanceUnit\": 1,\n" +
                        "        \"bucketType\": 1,\n" +
                        "        \"balance\": 11940,\n" +
                        "        \"allocatedBalance\": 11940,\n" +
                        "        \"allocatedBalanceUnit\": 1,\n" +
                        "        \"expireDate\": \"2024-04-27T08:48:35+03:00\",\n" +
                        "        \"priority\": 2,\n" +
                        "        \"isUnlimited\": false,\n" +
                        "        \"fupStatus\": 0\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  },\n" +
                        "  \"dataGroup\": {\n" +
                        "    \"balance\": 6291456,\n" +
                        "    \"groupUnit\": \"KB\",\n" +
                        "    \"allocatedBalance\": 6291456,\n" +
                        "    \"allocatedGroupUnit\": \"KB\",\n" +
                        "    \"euBalance\": 1048576,\n" +
                        "    \"euGroupUnit\": \"KB\",\n" +
                        "    \"buckets\": [\n" +
                        "      {\n" +
                        "        \"name\": \"DATA_ADDON_BUCKET\",\n" +
                        "        \"balanceUnit\": 3,\n" +
                        "        \"bucketType\": 1,\n" +
                        "        \"balance\": 5242880,\n" +
                        "        \"allocatedBalance\": 5242880,\n" +
                        "        \"allocatedBalanceUnit\": 3,\n" +
                        "        \"expireDate\": \"2024-04-27T08:48:36+03:00\",\n" +
                        "        \"priority\": 2,\n" +
                        "        \"isUnlimited\": false,\n" +
                        "        \"fupStatus\": 0\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"name\": \"DATA_ADDON_BUCKET_FUP\",\n" +
                        "        \"balanceUnit\": 3,\n" +
                        "        \"bucketType\": 3,\n" +
                        "        \"balance\": 1048576,\n" +
                        "        \"allocatedBalance\": 1048576,\n" +
                        "        \"allocatedBalanceUnit\": 3,\n" +
                        "        \"expireDate\": \"2024-04-27T08:48:37+03:00\",\n" +
                        "        \"priority\": 3,\n" +
                        "        \"isUnlimited\": false,\n" +
                        "        \"fupStatus\": 0\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  },\n" +
                        "  \"balanceGroup\": {\n" +
                        "    \"balance\": 700,\n" +
                        "    \"groupUnit\": \"€\",\n" +
                        "    \"allocatedBalance\": 0,\n" +
                        "    \"allocatedGroupUnit\": null,\n" +
                        "    \"euBalance\": null,\n" +
                        "    \"euGroupUnit\": null,\n" +
                        "    \"buckets\": [\n" +
                        "      {\n" +
                        "        \"name\": null,\n" +
                        "        \"balanceUnit\": 4,\n" +
                        "        \"bucketType\": 0,\n" +
                        "        \"balance\": 700,\n" +
                        "        \"allocatedBalance\": 0,\n" +
                        "        \"allocatedBalanceUnit\": 0,\n" +
                        "        \"expireDate\": \"2022-04-02T11:33:18+03:00\",\n" +
                        "        \"priority\": 0,\n" +
                        "        \"isUnlimited\": false,\n" +
                        "        \"fupStatus\": 0\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  }\n" +
                        "}", GroupedBuckets::class.java
            )
        }
    }
}
