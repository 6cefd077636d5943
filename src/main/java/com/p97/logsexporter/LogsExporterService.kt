/*
 * Runs a foreground service whose notification comes from LogsExporterManager, and hands every
 * start intent to that manager. Callers go through the companion object: startService stores the
 * brand logo, checks the notification permission on Android 13 and later, and starts the service,
 * while stopService ends it. The companion's flags and logo are shared state for the whole
 * process, and the logo must be stored before onCreate reads it.
 */
package com.p97.logsexporter

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject

class LogsExporterService : Service() {

    private val logsExporterManager: LogsExporterManager by inject()

    override fun onCreate() {
        super.onCreate()

        // Called in onCreate so the service enters the foreground right after
        // startForegroundService; the notification uses the logo saved by startService.
        startForeground(
            50005,
            logsExporterManager.createNotification(this, logo)
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        logsExporterManager.handleLogsAction(intent, this)

        // Any non-null close_key string stops the service after the intent has been handled,
        // whatever its value.
        intent.extras?.getString("close_key")?.let {
            Companion.stopService(this)
        }

        // The system will not recreate the service if it kills it.
        return START_NOT_STICKY
    }

    companion object {
        private var isServiceStarted = false
        private var logo = 0

        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        private var isPermissionRequested = false

        fun startService(activity: Activity, brandLogo: Int) {
            logo = brandLogo

            // On Android 13 and later there are three outcomes: if the permission is granted, the
            // service starts at once; if a rationale is due or a request was already made, the
            // method returns without starting; otherwise the permission is requested and the
            // service starts only if it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when {
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> startNotificationService(activity)

                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) || isPermissionRequested -> return

                    else -> {
                        // The activity must be a ComponentActivity, or this cast throws.
                        val requestPermissionLauncher =
                            (activity as ComponentActivity).registerForActivityResult(
                                ActivityResultContracts.RequestPermission()
                            ) { isGranted: Boolean ->
                                if (isGranted)
                                    startNotificationService(activity)
                            }

                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                        // Set so that later calls in this process do not launch the request again.
                        isPermissionRequested = true
                    }
                }
            } else
                startNotificationService(activity)
        }

        private fun startNotificationService(context: Context) {
            // Guards against duplicate starts; stopService resets the flag, so a stopped
            // service can be started again in the same process.
            if (!isServiceStarted) {
                isServiceStarted = true
                context.startForegroundService(Intent(context, LogsExporterService::class.java))
            }
        }

        fun stopService(context: Context) {
            isServiceStarted = false
            context.stopService(Intent(context, LogsExporterService::class.java))
        }
    }
}
