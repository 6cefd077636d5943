/*
 * Reads a text asset into one string, line by line. Line breaks are dropped, so the lines are
 * joined with no separator. Every exception is swallowed, and the result is whatever was read
 * before the failure, possibly empty.
 */
package com.p97.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object FileUtils {

    fun readFileFromAssets(fileName: String?, context: Context): String {
        val outputStringBuilder = StringBuilder()
        var bufferedReader: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        var inputStream: InputStream? = null
        try {
            // A null fileName throws here and is caught below, so the method returns "".
            inputStream = context.resources.assets.open(fileName!!, Context.MODE_PRIVATE)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            var readString: String? = bufferedReader.readLine()
            while (readString != null) {
                // readLine strips the terminator, so an asset containing "a\nb" yields "ab".
                outputStringBuilder.append(readString)
                readString = bufferedReader.readLine()
            }
        } catch (e: Exception) {
            e.message
        } finally {
            try {
                inputStreamReader?.close()
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: Exception) {
                e.message
            }
        }
        return outputStringBuilder.toString()
    }

}
