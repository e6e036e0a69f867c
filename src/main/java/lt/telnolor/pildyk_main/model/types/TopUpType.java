/*
 * Top-up methods the server may name. Unlike BucketType, parseType is strict and rejects any value
 * it does not recognise.
 */
package lt.telnolor.pildyk_main.model.types;

import app.util.StringUtils;

public enum TopUpType {

    CREDIT_CARD("CREDIT_CARD"),
    INTERNET_BANK("INTERNET_BANK"),
    TOP_UP_RECEIPT("TOP_UP_RECEIPT"),
    SOS_HELP("SOS_HELP");

    private String type;

    TopUpType(String type) {
        this.type = type;
    }

    /**
     * Null or empty input, and any string other than the four exact constant names, throws
     * UnsupportedOperationException; in the second case the message includes the value. Matching
     * is case-sensitive, so "credit_card" fails, and callers must pass known values or catch the
     * exception.
     */
    public static TopUpType parseType(String value) {
        if (StringUtils.isNullOrEmpty(value)) throw new UnsupportedOperationException(
                "provided value is empty");

        switch (value) {
            case "CREDIT_CARD": {
                return CREDIT_CARD;
            }
            case "INTERNET_BANK": {
                return INTERNET_BANK;
            }
            case "TOP_UP_RECEIPT": {
                return TOP_UP_RECEIPT;
            }
            case "SOS_HELP": {
                return TopUpType.SOS_HELP;
            }
            default: throw new UnsupportedOperationException(
                    "provided value is not in type list. Value: " + value);
        }
    }

    public String getValue() {
        return type;
    }

}
