// Stand-in for the Buglife bug-report SDK (not served here): keeps what it is given and submits nothing.
package com.buglife.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Holds the reporter's settings, form fields, listener and attachments; no report is ever sent. */
public final class Buglife {
    private static Application sApplication;
    private static String sApiKey;
    private static String sReportUrl;
    private static SubmitMode sSubmitMode = SubmitMode.AUTOMATIC;
    private static InvocationMode sInvocationMode = InvocationMode.NONE;
    private static boolean sCollectLocation;
    private static ReportListener sListener;
    private static String sUserIdentifier;
    private static final List<TextInputField> sInputFields = new ArrayList<>();
    private static final List<FileAttachment> sAttachments = new ArrayList<>();

    private Buglife() {}

    public static void initWithApiKey(Application application, String apiKey) {
        sApplication = application;
        sApiKey = apiKey;
    }

    /** Where reports would be sent. */
    public static void setReportUrl(String url) {
        sReportUrl = url;
    }

    public static void setSubmitMode(SubmitMode mode) {
        sSubmitMode = mode;
    }

    public static void setInvocationMode(InvocationMode mode) {
        sInvocationMode = mode;
    }

    public static InvocationMode getInvocationMode() {
        return sInvocationMode;
    }

    public static void setCollectLocationIfPossible(boolean collect) {
        sCollectLocation = collect;
    }

    public static void setReportListener(ReportListener listener) {
        sListener = listener;
    }

    public static void setUserIdentifier(String identifier) {
        sUserIdentifier = identifier;
    }

    public static String getUserIdentifier() {
        return sUserIdentifier;
    }

    /** Opens the report as an invocation (a shake, a screenshot) does: the listener starts it and is asked for attachments. */
    public static void showReporter() {
        // Unlike the Buglife SDK's showReporter, this opens no report screen and sends nothing.
        // With no listener set, the call does nothing at all.
        if (sListener != null) {
            sListener.onReportStarted();
            sListener.onAttachmentRequested();
        }
    }

    public static void setInputFields(TextInputField... fields) {
        sInputFields.clear();
        sInputFields.addAll(Arrays.asList(fields));
    }

    public static List<TextInputField> getInputFields() {
        return sInputFields;
    }

    public static void addAttachment(FileAttachment attachment) {
        sAttachments.add(attachment);
    }

    public static List<FileAttachment> getAttachments() {
        return sAttachments;
    }
}
