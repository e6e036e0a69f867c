/*
 * Compares dotted version strings one numeric segment at a time, so "1.10" ranks above "1.9".
 * Trailing zero segments are ignored, so "1.2" equals "1.2.0". isCurrentVersionLower calls compare
 * to tell whether the local version is behind the remote one.
 */
package lt.telnolor.pildyk_main.controller.overview.settings;

public class VersionHelper {

    public static int compare(String v1, String v2) {
        if (v1.equals(v2)) {
            return 0;
        }

        int s1Pos = 0;
        int s2Pos = 0;
        boolean isEnd;
        int compResult = 0;

        do {
            int s1 = v1.indexOf('.', s1Pos);
            int s2 = v2.indexOf('.', s2Pos);


            // A segment that is empty or not a number, such as in "1..2" or "1.2-beta", makes
            // parseInt throw NumberFormatException.
            Integer i1 = Integer.parseInt(s1 < 0 ? v1.substring(s1Pos) : v1.substring(s1Pos, s1));
            Integer i2 = Integer.parseInt(s2 < 0 ? v2.substring(s2Pos) : v2.substring(s2Pos, s2));
            compResult = i1.compareTo(i2);

            s1Pos = s1 + 1;
            s2Pos = s2 + 1;
        } while (compResult == 0 && s1Pos > 0 && s2Pos > 0);

        // Trace for "1.2.0" against "1.2": both "2" segments are equal, and v2 has no more dots,
        // so s2Pos becomes 0 while s1Pos is 4. The leftover "0" in v1 has no non-zero digit, so
        // the result is 0.
        if (compResult == 0) {
            if (s1Pos > s2Pos) {
                isEnd = containsNonZeroValue(v1, s1Pos);
                return isEnd ? 1 : 0;
            } else if (s1Pos < s2Pos) {
                isEnd = containsNonZeroValue(v2, s2Pos);
                return isEnd ? -1 : 0;
            }
        }
        return compResult;

    }

    private static boolean containsNonZeroValue(String v, int from) {
        for (int i = from; i < v.length(); i++) {
            char c = v.charAt(i);

            if (c != '0' && c != '.') {
                return true;
            }
        }
        return false;
    }

    // if Local < Remote the compare will return -1
    public static boolean isCurrentVersionLower(String remoteVersion, String localVersion) {
        return compare(localVersion, remoteVersion) < 0;
    }
}
