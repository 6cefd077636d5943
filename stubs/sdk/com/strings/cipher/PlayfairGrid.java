// Stand-in for an obfuscator's string-decryption helper that no artifact provides. It decodes
// nothing: every method leaves its arguments as they are (or returns them unchanged).
package com.strings.cipher;

public final class PlayfairGrid {
    private PlayfairGrid() { }

    public static int rowOf(int c, int size) { return 0; }

    public static int columnOf(int c, int size) { return 0; }

    public static int indexAt(int row, int col, int size) { return 0; }

    public static int next(int index, int size) { return index; }
}
