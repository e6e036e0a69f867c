package lt.telnolor.pildyk_main.controller.identification

/**
 * Holds the workflow id and SDK token needed to start an Ixsafen session.
 */
data class IxsafenInitializationDomainModel (
    val workflowId: String,
    val sdkToken: String,
)
