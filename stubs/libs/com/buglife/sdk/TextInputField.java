// Stand-in for the Buglife bug-report SDK (not served here): keeps what it is given and submits nothing.
package com.buglife.sdk;

/** A text field of the report form, under an attribute name. */
public class TextInputField {
    private final String mAttributeName;
    private boolean mRequired;
    private String mTitle;

    public TextInputField(String attributeName) {
        mAttributeName = attributeName;
    }

    /** The field where the user describes the problem. */
    public static TextInputField summaryInputField() {
        return new TextInputField("summary");
    }

    public String getAttributeName() {
        return mAttributeName;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
