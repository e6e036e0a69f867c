/*
 * Lists the person identification methods. Each entry carries a drawable resource, a string
 * resource for its label and a fixed method name string. getEntries returns an EnumEntries list
 * built once from values(), so entries keep their declaration order: BANKS, MOBILE_ID, SMART_ID,
 * then DOCUMENT_ID.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import lt.telnolor.pildyk_main.R;

public enum PersonIdentificationMethod {
    BANKS(R.drawable.ic_bank, R.string.banks, "BankID"),
    MOBILE_ID(R.drawable.ic_phone_sign, R.string.mobile_id, "MobileId"),
    SMART_ID(R.drawable.ic_smart_id, R.string.smart_id, "SmartId"),
    DOCUMENT_ID(R.drawable.ic_document_with_person, R.string.document_id, "ScanID");

    private static final EnumEntries<PersonIdentificationMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int imageResId;
    private final String methodName;
    private final int nameResId;

    public static EnumEntries<PersonIdentificationMethod> getEntries() {
        return $ENTRIES;
    }

    /**
     * Takes the image first, then the name resource, then the method string, which is not the
     * field order. For example, SMART_ID stores ic_smart_id, smart_id and "SmartId".
     */
    private PersonIdentificationMethod(int imageResId, int nameResId, String methodName) {
        this.imageResId = imageResId;
        this.nameResId = nameResId;
        this.methodName = methodName;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    /**
     * Returns the fixed string given per entry, such as "MobileId" for MOBILE_ID, distinct from
     * the enum constant's own name.
     */
    public final String getMethodName() {
        return this.methodName;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
