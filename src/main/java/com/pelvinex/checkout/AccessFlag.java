package com.pelvinex.checkout;

/**
 * How a {@link SecureStore} entry is kept: as is, encrypted, or encrypted behind a fingerprint.
 */
enum AccessFlag {
    DEFAULT,
    ENCRYPTED,
    FINGERPRINT
}
