// Stand-in for the Buglife bug-report SDK (not served here): keeps what it is given and submits nothing.
package com.buglife.sdk;

import java.io.File;

/** A file attached to a report, with its MIME type. */
public class FileAttachment {
    private final File mFile;
    private final String mMimeType;
    private final boolean mTemporary;

    public FileAttachment(File file, String mimeType, boolean temporary) {
        mFile = file;
        mMimeType = mimeType;
        mTemporary = temporary;
    }

    public File getFile() {
        return mFile;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public boolean isTemporary() {
        return mTemporary;
    }
}
