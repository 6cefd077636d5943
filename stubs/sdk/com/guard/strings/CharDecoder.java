// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.guard.strings;

public final class CharDecoder {
    private CharDecoder() { }

    public static char[] decode(long mask, char[] data) { return data; }
}
