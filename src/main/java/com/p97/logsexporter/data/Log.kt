package com.p97.logsexporter.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "logs")
data class Log(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val logId: Long,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "method") val method: String,
    @ColumnInfo(name = "headers") val headers: String,
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "requestBody") val requestBody: String,
    @ColumnInfo(name = "responseBody") val responseBody: String,
) {
    /**
     * Renders the entry as readable text, with the trailing blank lines keeping entries apart when
     * several are joined.
     */
    override fun toString() =
        """$url
method: $method
code: $code
date: $date
$headers
RequestBody:
$requestBody

ResponseBody:
$responseBody


"""
}
