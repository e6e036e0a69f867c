/*
 * Bucket categories sent by the server; parseType maps an exact, case-sensitive string to a
 * constant, and getValue returns the string held for that constant.
 */
package lt.telnolor.pildyk_main.model.types;

import app.util.StringUtils;

public enum BucketType {
    BUCKET_TYPE_PROMO("BUCKET_TYPE_PROMO"),
    BUCKET_TYPE_ADDON("BUCKET_TYPE_ADDON"),
    BUCKET_TYPE_EU("BUCKET_TYPE_EU"),
    UNKNOWN("Unknown");

    private String value;

    BucketType(String value) {
        this.value = value;
    }

    /**
     * Null or empty input throws UnsupportedOperationException, while any other unrecognised text,
     * for example "bucket_type_eu" in lower case, returns UNKNOWN instead of failing.
     */
    public static BucketType parseType(String value) {
        if (StringUtils.isNullOrEmpty(value)) throw new UnsupportedOperationException("provided value is empty");

        switch (value) {
            case "BUCKET_TYPE_PROMO": {
                return BUCKET_TYPE_PROMO;
            }
            case "BUCKET_TYPE_ADDON": {
                return BUCKET_TYPE_ADDON;
            }
            case "BUCKET_TYPE_EU": {
                return BUCKET_TYPE_EU;
            } default: return UNKNOWN;
        }
    }

    public String getValue() {
        return value;
    }

}
