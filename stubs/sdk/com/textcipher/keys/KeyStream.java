// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.textcipher.keys;

public final class KeyStream {
    private KeyStream() { }

    public static char[] expand(long key, char[] data) { return data; }
}
