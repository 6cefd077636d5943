package com.p97.logsexporter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.GestureDetector
import android.view.View
import androidx.core.app.NotificationCompat
import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Keeps the network logs in the logs database and exports them: shared as text, cleared, from the
 * settings screen, the hidden gesture or the foreground notification's actions.
 */
class LogsExporterManager(private val database: LogsDatabase) {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun saveLog(log: Log) {
        executor.execute { database.logsDAO().insert(log) }
    }

    /** Shares the stored logs (at most [EXPORT_LIMIT] of them) as plain text. */
    fun loadLogs(context: Context) {
        executor.execute {
            val text = database.logsDAO().getLimitedQuantityOfLogs(EXPORT_LIMIT).joinToString("")
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Logs")
                .putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(
                Intent.createChooser(send, "Logs").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun deleteLogs(context: Context) {
        executor.execute { database.logsDAO().deleteAllLogs() }
    }

    /** The hidden four-swipe gesture on the view calls block once it is completed. */
    @SuppressLint("ClickableViewAccessibility")
    fun initGestures(activity: Activity, view: View, block: () -> Unit) {
        view.post {
            val listener = LogGestureListener(view.width / 2, view.height / 2)
            listener.setSuccessListener(object : GestureSuccessListener {
                override fun onSuccess() = block()
            })
            val detector = GestureDetector(activity, listener)
            view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
    }

    /** The foreground notification of LogsExporterService, with share, clear and close actions. */
    fun createNotification(context: Context, logo: Int): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Logs", NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (logo != 0) logo else android.R.drawable.stat_sys_upload)
            .setContentTitle("Logs exporter")
            .setOngoing(true)
            .addAction(0, "Share", actionIntent(context, SHARE_KEY, 1))
            .addAction(0, "Clear", actionIntent(context, DELETE_KEY, 2))
            .addAction(0, "Close", actionIntent(context, CLOSE_KEY, 3))
            .build()
    }

    /** Runs the notification action the service was started with. */
    fun handleLogsAction(intent: Intent, context: Context) {
        val extras = intent.extras ?: return
        when {
            extras.getString(SHARE_KEY) != null -> loadLogs(context)
            extras.getString(DELETE_KEY) != null -> deleteLogs(context)
        }
    }

    private fun actionIntent(context: Context, key: String, requestCode: Int): PendingIntent =
        PendingIntent.getService(
            context,
            requestCode,
            Intent(context, LogsExporterService::class.java).putExtra(key, key),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    companion object {
        private const val CHANNEL_ID = "logs_exporter"
        const val SHARE_KEY = "share_key"
        const val DELETE_KEY = "delete_key"
        const val CLOSE_KEY = "close_key"
        const val EXPORT_LIMIT = 200
    }
}
