/*
 * Maps a tariff group label to an enum value, with UNKNOWN for any label other than the single
 * standard one.
 */
package lt.telnolor.pildyk_main.model.types;

import app.util.StringUtils;

public enum TarifType {
    STANDART_TARIFS("STANDARTINIAI TARIFAI"),
    UNKNOWN("Unknown");

    private String value;

    TarifType(String value) {
        this.value = value;
    }

    public String getValue() { return value;}

    /**
     * Null or empty input throws, but any other unmatched text, including the same words in
     * different letter case, returns UNKNOWN instead.
     */
    public static TarifType parseType(String type) {
        if(StringUtils.isNullOrEmpty(type)) {
            throw new UnsupportedOperationException("provided value is empty");
        }

        switch (type) {
            case "STANDARTINIAI TARIFAI":
                return STANDART_TARIFS;
            default:
                return UNKNOWN;
        }
    }
}
