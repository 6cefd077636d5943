// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.protection.crypto;

public final class KeyStream {
    private KeyStream() { }

    public static void advance(char[] state, char[] round, int j) { }
}
