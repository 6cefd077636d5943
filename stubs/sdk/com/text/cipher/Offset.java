// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.text.cipher;

public final class Offset {
    private Offset() { }

    public static int rowOf(int c, int width) { return 0; }

    public static int colOf(int c, int width) { return 0; }

    public static int invert(int value, int width) { return value; }

    public static int combine(int row, int col, int width) { return 0; }
}
