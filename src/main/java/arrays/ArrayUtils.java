/*
 * Provides shared empty int and Object arrays, and a binary search that returns the found index
 * or, when the value is missing, the bitwise complement of its insertion point.
 */
package arrays;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    public static final int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // Example: searching [1,3,5] for 4 ends with lo = 2, so the result is ~2 = -3.
        return ~lo;  // value not present
    }
}
