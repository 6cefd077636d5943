// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.strings.cipher;

public final class BlockCipher {
    private BlockCipher() { }

    public static void decryptBlock(char[] block, int[] key, boolean last) { }

    public static void decrypt(char[] pair, int k1, int k2, int k3, int k4) { }
}
