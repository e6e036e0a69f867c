/*
 * Immutable pair of a Msisdn and a Password string, compared and hashed by both values together.
 */
package lt.telnolor.pildyk_main.model;

import java.util.Objects;

public class TemporaryPasswordItem {

    private final String Msisdn;
    private final String Password;

    public TemporaryPasswordItem(String msisdn, String password) {
        // The fields differ from the parameters only by letter case, so no this qualifier is
        // needed.
        Msisdn = msisdn;
        Password = password;

    }

    /**
     * Two nulls in the same field count as equal through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TemporaryPasswordItem item = (TemporaryPasswordItem) o;
        return Objects.equals(Msisdn, item.Msisdn) &&
                Objects.equals(Password, item.Password);
    }

    public String getMsisdn() {
        return Msisdn;
    }

    public String getPassword() {
        return Password;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Msisdn, Password);
    }
}
