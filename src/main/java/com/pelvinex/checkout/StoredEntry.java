/*
 * Record stored in the SecureStore map. It holds the access flags chosen at put, an optional alias
 * used as the fingerprint prompt text, and a value. For plain entries the value is the original
 * object; for protected entries it is Base64 ciphertext text, paired with a Base64 IV.
 */
package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

final class StoredEntry implements Serializable {
    private Serializable value;
    private EnumSet<AccessFlag> flags;
    private String alias;
    /**
     * Set only for encrypted or fingerprint entries, and null for plain ones.
     */
    private String iv;

    public final Serializable getValue() {
        return this.value;
    }

    public final void setValue(final Serializable arg) {
        this.value = arg;
    }

    public final void setFlags(final EnumSet<AccessFlag> arg) {
        this.flags = arg;
    }

    public final void setAlias(final String arg) {
        this.alias = arg;
    }

    public final void setIv(final String arg) {
        this.iv = arg;
    }

    public final EnumSet<AccessFlag> getFlags() {
        return this.flags;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getIv() {
        return this.iv;
    }
}
