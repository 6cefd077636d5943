package com.p97.logsexporter.interceptor

import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stores each call (url, method, headers, code, both bodies) in the logs database for export.
 */
class LogsExporterInterceptor : Interceptor, KoinComponent {

    private val logsExporterManager: LogsExporterManager by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.readUtf8()
        } ?: ""
        val response = chain.proceed(request)
        val responseBody = response.peekBody(MAX_BODY_BYTES).string()
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        logsExporterManager.saveLog(
            Log(
                0,
                request.url.toString(),
                format.format(Date()) + " UTC",
                request.method,
                request.headers.toString(),
                response.code.toString(),
                requestBody,
                responseBody
            )
        )
        return response
    }

    private companion object {
        const val MAX_BODY_BYTES = 1024L * 1024L
    }
}
