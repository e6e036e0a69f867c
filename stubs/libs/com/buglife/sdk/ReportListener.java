// Stand-in for the Buglife bug-report SDK (not served here): keeps what it is given and submits nothing.
package com.buglife.sdk;

/** Told while a report is made: when it starts, when attachments are wanted, when it is done. */
public abstract class ReportListener {
    public void onReportStarted() {
    }

    public void onAttachmentRequested() {
    }

    public void onReportFinished() {
    }
}
