package com.ixsafen.android.sdk.capture.internal.nfc

/**
 * Kinds of chip verification reported through verificationStarted and verificationFinished.
 */
sealed class IxsafenVerificationType {
    /**
     *  Active authentication can be used to verify the integrity of
     *  data read in Data Groups (DG) 1 to 16. It uses a public key
     *  read from DG 15 to confirm that certain chip-based data haven't
     *  been cloned from a different chip. This prevents an attacker
     *  from swapping a genuine ePassport chip with a clone.
     */
    data object ActiveAuthentication : IxsafenVerificationType()

    /**
     *  Chip authentication protects data passed between the
     *  machine-readable zone (MRZ) reader and the ePassport chip
     *  from eavesdropping and manipulation.
     */
    data object ChipAuthentication : IxsafenVerificationType()
}
