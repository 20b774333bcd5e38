package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import app.analytics.DataCollector
import collector.LocationDataCollector
import com.evrerio.sdk.EventData
import com.evrerio.sdk.VpdataAnalytics
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import network.EventSender
import util.Logger

import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Background location collection. Location updates are requested from the fused provider through
 * a pending intent (broadcast with VpdataAnalytics.INTENT_ACTION_COLLECT_DATA to this app), which
 * keeps the provider's last location current; a timer with the same period reads the last location
 * and sends it as a "location" event. VpdataAnalytics.stopBackgroundLocationUpdate undoes both.
 */
class BackgroundLocator private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appContext)

    val locationUpdatePendingIntent: PendingIntent = PendingIntent.getBroadcast(
        appContext,
        0,
        Intent(VpdataAnalytics.INTENT_ACTION_COLLECT_DATA)
            .setPackage(appContext.packageName)
            .putExtra(VpdataAnalytics.INTENT_COLLECT_DATA, true),
        // Location results are added to the intent, so it must stay mutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )

    var timer: Timer? = null

    var isUpdating: Boolean = false

    /**
     * Does nothing without a location permission, or while updates already run. Periods: HIGH 5
     * minutes, MID 15, LOW 60.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(frequency: VpdataAnalytics.Frequency) {
        if (!hasLocationPermission()) {
            Logger.instance.debug("BackgroundLocation", "no location permission")
            return
        }
        if (isUpdating) {
            return
        }

        val intervalMillis = when (frequency) {
            VpdataAnalytics.Frequency.HIGH -> 5L * 60L * 1000L
            VpdataAnalytics.Frequency.MID -> 15L * 60L * 1000L
            VpdataAnalytics.Frequency.LOW -> 60L * 60L * 1000L
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, intervalMillis).build()
        fusedLocationClient.requestLocationUpdates(request, locationUpdatePendingIntent)
        Logger.instance.debug("BackgroundLocation", "startLocationUpdates(${frequency.value})")

        val newTimer = Timer("vpdata-location", true)
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                sendLastLocation()
            }
        }, intervalMillis, intervalMillis)
        timer = newTimer
        isUpdating = true
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun sendLastLocation() {
        if (!hasLocationPermission()) {
            return
        }
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location == null) {
                return@addOnSuccessListener
            }
            val settings = LocationDataCollector.getInstance(appContext)
            val collector = DataCollector.getInstance(appContext)
            collector.updateLicenseKey(settings.licenseKey)
            collector.updateCustomId(settings.customId)
            collector.updateOptIn(settings.optIn)
            collector.updateDebugMode(settings.debugMode)
            val eventData = EventData(UUID.randomUUID().toString(), "location", settings.locationPayload(location))
            // The success listener runs on the main thread, and sending blocks.
            Thread {
                val responseCode = EventSender(appContext, eventData).send()
                collector.finishEvent(eventData.uuid)
                Logger.instance.debug("BackgroundLocation", "location sent: $responseCode")
            }.start()
        }
    }

    companion object {
        @Volatile
        private var instance: BackgroundLocator? = null

        fun getInstance(context: Context): BackgroundLocator {
            return instance ?: synchronized(this) {
                instance ?: BackgroundLocator(context).also { instance = it }
            }
        }
    }
}
