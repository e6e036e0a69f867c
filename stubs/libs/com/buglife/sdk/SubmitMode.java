// Stand-in for the Buglife bug-report SDK (not served here): keeps what it is given and submits nothing.
package com.buglife.sdk;

/** How a finished report is sent. */
public enum SubmitMode { AUTOMATIC }
