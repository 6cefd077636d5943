// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.encoding.crypto;

public final class PairCipher {
    private PairCipher() { }

    public static void decryptPair(char[] pair, int k1, int k2, int k3, int k4) { }
}
