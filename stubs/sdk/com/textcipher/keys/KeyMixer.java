// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.textcipher.keys;

public final class KeyMixer {
    private KeyMixer() { }

    public static void mix(char[] seed, char[] key, int pos) { }
}
