/*
 * Pairs an old and a new password as an immutable value whose equality and hash cover both
 * strings.
 */
package lt.telnolor.pildyk_main.model;

import java.util.Objects;

public class SaveNewPassword {

    private final String oldPassword;
    private final String newPassword;


    public SaveNewPassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /**
     * Objects.equals compares the fields without failing on null; the getClass check means an
     * instance of a subclass is never equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SaveNewPassword password = (SaveNewPassword) o;
        return Objects.equals(oldPassword, password.oldPassword) &&
                Objects.equals(newPassword, password.newPassword);
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(oldPassword, newPassword);
    }
}
