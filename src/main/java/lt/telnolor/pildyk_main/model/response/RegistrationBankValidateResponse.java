/*
 * An ArrayList of RegistrationBankValidateResponseItem whose Object-typed lookups and removals
 * first check the argument's type, then forward to a typed overload that calls ArrayList.
 */
package lt.telnolor.pildyk_main.model.response;

import java.util.ArrayList;

public final class RegistrationBankValidateResponse extends ArrayList<RegistrationBankValidateResponseItem> {
    public static final int $stable = 0;

    /**
     * Must call super.size(), because size() calls this method and would otherwise recurse
     * endlessly.
     */
    public int getSize() {
        return super.size();
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not an item, null included, gives false at once, even if the list holds
        // a null element.
        if (!(o instanceof RegistrationBankValidateResponseItem)) {
            return false;
        }
        // The cast selects the typed overload; without it, this call would resolve to this same
        // method and recurse.
        return contains((RegistrationBankValidateResponseItem) o);
    }

    public boolean contains(RegistrationBankValidateResponseItem obj) {
        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof RegistrationBankValidateResponseItem)) {
            return -1;
        }
        return indexOf((RegistrationBankValidateResponseItem) o);
    }

    public int indexOf(RegistrationBankValidateResponseItem obj) {
        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof RegistrationBankValidateResponseItem)) {
            return -1;
        }
        return lastIndexOf((RegistrationBankValidateResponseItem) o);
    }

    public int lastIndexOf(RegistrationBankValidateResponseItem obj) {
        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof RegistrationBankValidateResponseItem)) {
            return false;
        }
        return remove((RegistrationBankValidateResponseItem) o);
    }

    public boolean remove(RegistrationBankValidateResponseItem obj) {
        return super.remove(obj);
    }

    /**
     * Index-based removal goes through removeAt, which calls ArrayList.remove(int), not the object
     * overload.
     */
    public final RegistrationBankValidateResponseItem removeAtIndex(int i) {
        return removeAt(i);
    }

    public RegistrationBankValidateResponseItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
