/*
 * Holds a value, key, label and flag that are set once in the constructor and exposed only through
 * getters, with no setters; isEnabled returns the isDefault flag.
 */
package com.pelvinex.checkout;

final class Token {
    private String value;
    private String key;
    private String label;
    private boolean isDefault;

    Token(String value, String key, String label, boolean isDefault) {
        this.value = value;
        this.key   = key;
        this.label = label;
        this.isDefault = isDefault;
    }

    final String getValue() { return value; }

    final String getKey() { return key; }

    final String getLabel() { return label; }

    final boolean isEnabled() { return isDefault; }
}
