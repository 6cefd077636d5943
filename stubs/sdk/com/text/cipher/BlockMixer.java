// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.text.cipher;

public final class BlockMixer {
    private BlockMixer() { }

    public static void mix(char[] seed, char[] block, int index) { }
}
