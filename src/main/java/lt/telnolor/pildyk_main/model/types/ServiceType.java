/*
 * Kinds of service a plan can include, each with a string value, and three checks that sort a
 * ServiceInfo into voice, data or SMS by its type. The checks are independent switches, and EUROPE
 * is in none of them, so all three return false for it.
 */
package lt.telnolor.pildyk_main.model.types;

import service.ServiceInfo;

public enum ServiceType {
    INTERNET("INTERNET"),
    CALLS("CALLS"),
    CALLS_TO_PILDYK("CALLS_TO_PILDYK"),
    CALLS_TO_TELE2("CALLS_TO_TELE2"),
    CALLS_TO_TELE2_AND_PILDYK("CALLS_TO_TELE2_AND_PILDYK"),
    CALLS_TO_OTHER_NETWORKS("CALLS_TO_OTHER_NETWORKS"),
    SMS("SMS"),
    SMS_TO_TELE2_AND_OTHER("SMS_TO_TELE2_AND_OTHER"),
    SMS_TO_OTHER_NETWORKS("SMS_TO_TELE2_AND_OTHER"),
    EUROPE("EUROPE"),
    PROMO("PROMO"),

    /**
     * These two carry lowercase values, so getValue differs from name() for them.
     */
    VOICE("voice"),
    DATA("data");

    private String value;

    ServiceType(String value) {
        this.value = value;
    }

    public String getValue() { return value;}

    /**
     * A switch on an enum throws NullPointerException when getType returns null, and the same
     * holds for isData and isSMS.
     */
    public static boolean isVoice(ServiceInfo serviceInfo) {
        switch (serviceInfo.getType()) {
            case CALLS:
            case CALLS_TO_PILDYK:
            case CALLS_TO_TELE2:
            case CALLS_TO_TELE2_AND_PILDYK:
            case CALLS_TO_OTHER_NETWORKS:
            case VOICE:
                return true;
            default:
                return false;
        }
    }

    /**
     * PROMO counts as data here, together with INTERNET and DATA.
     */
    public static boolean isData(ServiceInfo serviceInfo) {
        switch (serviceInfo.getType()) {
            case INTERNET:
            case DATA:
            case PROMO:
                return true;
            default:
                return false;
        }
    }

    public static boolean isSMS(ServiceInfo serviceInfo) {
        switch (serviceInfo.getType()) {
            case SMS:
            case SMS_TO_TELE2_AND_OTHER:
            case SMS_TO_OTHER_NETWORKS:
                return true;
            default:
                return false;
        }
    }
}
