/*
 * Keeps the settings for an analytics singleton, namely the license key, custom ID and consent
 * level, and turns activity lifecycle callbacks into launch, foreground and background events.
 * initialize must run first. It registers the callbacks and saves a weak reference to the
 * application context, which every other method dereferences. It then compares stored
 * SharedPreferences values to detect first open, app update and OS update, and sends them as one
 * comma-joined auto event. In debug mode it also starts two threads that log device details, check
 * advertising-ID access and check granted permissions, clearing sdkInitialized on failure. Tracker
 * copies the current settings into the shared DataCollector, refreshes a stale server config, then
 * hands each event to EventSender on the IO dispatcher.
 */
package com.evrerio.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import util.Logger
import util.ConfigFreshnessChecker

import network.EventSender
import app.config.LicenseConfigFetcher
import app.analytics.DataCollector
import collector.LocationDataCollector
import app.core.BackgroundLocator

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.location.LocationServices

import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

object VpdataAnalytics : Application.ActivityLifecycleCallbacks {
    const val DEBUG_LT = "VponData"
    /**
     * Starts true and is only ever cleared by the debug-mode checks. Tracker refuses to send only
     * when debugMode is on and this is false, so outside debug mode a failed check never blocks
     * sending.
     */
    private var sdkInitialized = true
    internal var debugMode = false
    private var licenseKey:String? = null
    /**
     * lateinit, so reading it before initialize throws. initialize stores an empty string when no
     * custom ID is given.
     */
    private lateinit var customId:String
    /**
     * Null until initialize. It is copied into every Tracker's collector, whose value decides
     * whether the consent error is logged on each send.
     */
    private var optIn:OptIn? = null

    /**
     * Assigned in initialize. Every other method and each Tracker construction reads it, so
     * calling them first throws UninitializedPropertyAccessException. It holds the application
     * context rather than an activity.
     */
    private lateinit var contextWeakReference: WeakReference<Context>

    /**
     * Name of the SharedPreferences file that holds the first-open flag, the last app update time
     * and the last OS level. The other three values are keys inside that file.
     */
    var PREF_AUTO_EVENT = "_vpon_auto_event"
    var PREF_FIRST_OPEN = "_vpon_first_open"
    var PREF_OS_VERSION = "_vpon_os_version"
    var PREF_APP_LAST_UPDATE_TIME = "_vpon_app_last_update_time"

    /**
     * launchTracked makes the launch event fire once per process. activityStartCount counts
     * started minus stopped activities. foregroundTracked keeps foreground from repeating until a
     * background event resets it.
     */
    private var launchTracked = false
    private var activityStartCount = 0
    private var foregroundTracked = false

    /**
     * level carries the numeric code for each consent state. optInLevel is a separate property
     * that starts at -1 for every constant and changes only through the OptIn function below.
     */
    enum class OptIn (val level:Int) {
        DEFAULT (-1),
        CONSENT (1),
        NOCONSENT (0);

        var optInLevel: Int = -1
            private set

        /**
         * Named like the enum itself; it only overwrites optInLevel and leaves level untouched.
         */
        fun OptIn(level: Int) {
            optInLevel = level
        }
    }

    /**
     * value is the text logged in debug mode. The enum itself is passed to
     * BackgroundLocator.startLocationUpdates, and MID is the default there.
     */
    enum class Frequency (val value:String){
        HIGH ("high"),
        MID ("medium"),
        LOW ("low")
    }

    /**
     * INTENT
     */
    val INTENT_ACTION_COLLECT_DATA: String
        get() = "vpon.data.android.COLLECT_DATA"
    val INTENT_COLLECT_DATA: String
        get() = "INTENT_COLLECT_DATA"

    /**
     * Reads the first-open flag, which defaults to true when it was never stored, then writes
     * false at once. Only the first call after a fresh install returns true. If the context is
     * gone, prefs is null and it returns false without writing.
     */
    private fun consumeFirstOpen(): Boolean {
        val prefs = contextWeakReference.get()?.getSharedPreferences(PREF_AUTO_EVENT, Context.MODE_PRIVATE)
        val isFirst = prefs?.getBoolean(PREF_FIRST_OPEN, true) ?: false
        prefs?.edit()?.putBoolean(PREF_FIRST_OPEN, false)?.apply()
        return isFirst
    }

    /**
     * Runs on a worker thread because fetching the advertising ID info blocks. Any exception marks
     * the SDK as not initialized; on success only the limit-ad-tracking flag is logged.
     */
    private fun checkAdvertisingTracking(application: Application) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(application.applicationContext)
            Logger.instance.info(" --Device Limited_Ad_Tracking: ${info.isLimitAdTrackingEnabled}")
        } catch (e: Exception) {
            sdkInitialized = false
        }
    }

    /**
     * Waits for the advertising check thread so that its change to sdkInitialized is visible
     * before the final success or failure message is chosen. Required and optional permissions are
     * each checked against the runtime grant state. A missing optional one only logs a warning,
     * while a missing required one or an unknown package clears sdkInitialized.
     */
    private fun checkManifestPermissions(checkLATThread: Thread, application: Application) {
        try {
            checkLATThread.join()
        } catch (e: InterruptedException) {
        }

        val ctx = application.applicationContext
        Logger.instance.info(" Checking Manifest.xml...")

        var ok = true
        try {
            val pm = ctx.packageManager
            val packageInfo = pm.getPackageInfo(ctx.applicationContext.packageName, PackageManager.GET_PERMISSIONS)
            // A manifest that requests nothing yields null here; falling back to an empty array
            // keeps the spread call valid.
            val requestedPermissions = packageInfo.requestedPermissions ?: arrayOf()
            val manifestPermissions = listOf(*requestedPermissions)
            val requiredPermissions = SdkPermissions.requiredPermissions
            val optionalPermissions = SdkPermissions.optionalPermissions

            // all returns true on an empty list, so an empty requirement set passes.
            val requiredOk = requiredPermissions.all {
                ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
            }
            val optionalOk = optionalPermissions.all {
                ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
            }

            if (!requiredOk) {
                ok = false
                Logger.instance.info(" Required permissions are not granted.")
            } else if (!optionalOk) {
                Logger.instance.info(" Optional permissions are not granted. Some data might not be collected correctly due to insufficient permissions. Please check the details in Acme Data SDK website: https://docs.sdk-vendor.example/")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.instance.info(e.toString())
            ok = false
        }
        // This only ever clears the flag, so a passing check does not undo an earlier failure from
        // the advertising thread or the license check.
        if (!ok) sdkInitialized = false

        val endMessage = if (sdkInitialized) {
            " Succeed in initializing SDK"
        } else {
            " Fail to initialize SDK. Please check the required settings in Acme Data SDK website: https://docs.sdk-vendor.example/"
        }
        Logger.instance.info(endMessage)
    }


    /**
     * SDK initialization
     */
    fun initialize(application: Application, licenseKey: String?, customId: String?, optIn: OptIn?){

        // Registered before anything else, so activities created after this call reach the
        // callbacks. The context reference set next must exist before any Tracker is built,
        // including the one at the end of this method.
        application.registerActivityLifecycleCallbacks(this)
        contextWeakReference = WeakReference(application.applicationContext)

        @Suppress("NAME_SHADOWING")
        this.licenseKey = licenseKey

        @Suppress("NAME_SHADOWING")
        this.customId = customId ?: ""

        @Suppress("NAME_SHADOWING")
        this.optIn = optIn

        // A null or non-consent level only logs the localized error. Initialization and later
        // sends go on regardless.
        if (optIn != OptIn.CONSENT) {
            val errorMessage = application.applicationContext.getString(R.string.OPTIN_ERROR)
            Logger.instance.error(errorMessage)
        }

        if (debugMode){
            Logger.instance.info(" Start SDK integration tests")
            Logger.instance.info(" Checking SDK and device status...")
            Logger.instance.info(" --SDK Version: Android v2.0.5")

            // A null or empty key fails the debug check. Outside debug mode the key is not checked
            // here.
            if (!licenseKey.isNullOrEmpty()) {
                Logger.instance.info(" —-License key: $licenseKey")
            } else {
                Logger.instance.info(" License key is invalid.")
                sdkInitialized = false
            }

            Logger.instance.info(" --CustomID: $customId")
            Logger.instance.info(" --Device Name: ${Build.MANUFACTURER + " " + Build.MODEL}")
            Logger.instance.info(" --Device OS: Android ${Build.VERSION.SDK_INT}")

            // Create and start a thread to check Advertising Tracking Status when debugMode is true
            val checkLATThread = Thread { checkAdvertisingTracking(application) }
            // Create and start a thread to check Manifest Permissions when debugMode is true
            val checkManifestThread = Thread { checkManifestPermissions(checkLATThread, application) }

            // Start thread
            checkLATThread.start()
            // Neither thread is joined, so initialize returns while the checks still run. The
            // manifest thread itself waits on the advertising thread.
            checkManifestThread.start()

        }

        // First open
        val isFirstOpen = consumeFirstOpen()

        // App Update
        val sharePref = contextWeakReference.get()?.getSharedPreferences(PREF_AUTO_EVENT, Context.MODE_PRIVATE)
        // 0 means no time was stored yet. On that first run the current time is saved without
        // reporting an update, so a fresh install does not also count as an app update. Example:
        // stored 1000 and package reports 2000, so 2000 is saved and isAppUpdate is set; an equal
        // or smaller value changes nothing.
        val lastUpdateTime: Long = sharePref?.getLong(PREF_APP_LAST_UPDATE_TIME, 0L) ?: 0L
        val appUpdateInfo = contextWeakReference.get()
            ?.packageManager
            ?.getPackageInfo(contextWeakReference.get()!!.packageName, 0)
        val currentUpdateTime: Long = appUpdateInfo?.lastUpdateTime ?: 0L

        var isAppUpdate = false
        if (lastUpdateTime == 0L) {
            sharePref?.edit()?.putLong(PREF_APP_LAST_UPDATE_TIME, currentUpdateTime)?.apply()
        } else if (currentUpdateTime > lastUpdateTime){
            sharePref?.edit()?.putLong(PREF_APP_LAST_UPDATE_TIME, currentUpdateTime)?.apply()
            isAppUpdate = true
        }

        // OS Update
        var isOsUpdate = false
        // Same preference file, where -1 marks an unset OS level. A higher SDK_INT than the stored
        // one counts as an OS update; a first run only records the level.
        val sharedPrefs = contextWeakReference.get()?.getSharedPreferences(PREF_AUTO_EVENT, Context.MODE_PRIVATE)
        sharedPrefs?.apply {
            val savedOsVersion = getInt(PREF_OS_VERSION, -1)

            if (savedOsVersion == -1) {
                edit().putInt(PREF_OS_VERSION, Build.VERSION.SDK_INT).apply()

            } else {
                val newOsVersion = Build.VERSION.SDK_INT

                if (newOsVersion > savedOsVersion) {
                    edit().putInt(PREF_OS_VERSION, newOsVersion).apply()
                    isOsUpdate = true
                }
            }
        }

        // Flags are joined with commas in a fixed order. Example: an app update plus an OS update
        // on one start gives "app_update,os_update", while a fresh install gives just
        // "first_open".
        var eventName = ""
        if (isAppUpdate) {
            eventName = if (eventName.isBlank()) "app_update" else "$eventName,app_update"
        }
        if (isOsUpdate) {
            eventName = if (eventName.isBlank()) "os_update" else "$eventName,os_update"
        }
        if (isFirstOpen) {
            eventName = if (eventName.isBlank()) "first_open" else "$eventName,first_open"
        }

        // Sends one combined auto event, and nothing when no flag is set.
        if (eventName.isNotBlank()) Tracker().sendAutoCollectEvent(eventName)
    }

    /**
     * Activity callback
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Fires on the first created activity seen while launchTracked is false. Nothing here sets
        // it back to false, so this happens once per loaded object. Activities created before the
        // callbacks were registered are not seen.
        if (!launchTracked) {
            Logger.instance.debug("onActivityCreated", "app launched")
            launchTracked = true
            Tracker().sendAutoCollectEvent("launch")

        }
    }

    /**
     * Counts starts rather than resumes. When one activity opens another, the new one starts
     * before the old one stops, so the count stays above zero and no background event fires.
     */
    override fun onActivityStarted(activity: Activity) {
        activityStartCount++
        if (!foregroundTracked) {
            foregroundTracked = true
            Tracker().sendAutoCollectEvent("foreground")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Using <= 0 also covers a count that went negative. Example: an activity started before
        // registration is stopped afterwards, 0 becomes -1, and background is still sent.
        activityStartCount--
        if (activityStartCount <= 0) {
            foregroundTracked = false
            Tracker().sendAutoCollectEvent("background")
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
    }


    /**
     * Read by initialize and by each Tracker construction, so set it before initialize for the
     * startup checks to run.
     */
    fun setDebugMode(enable:Boolean) {
        debugMode = enable
    }

    /**
     * Referencing LocationServices.API loads that class. If the catch sees ClassNotFoundException,
     * the method returns without starting anything. Otherwise the singleton location collector
     * receives the current license key, custom ID, consent and debug flag before BackgroundLocator
     * starts at the given frequency.
     */
    fun startBackgroundLocationUpdate(frequency: Frequency = Frequency.MID) {
        try {
            // Touching LocationServices checks that play-services-location is available
            LocationServices.API
        } catch (e: ClassNotFoundException) {
            if (debugMode) {
                Logger.instance.info(" The function 'startBackgroundLocationUpdate' has encountered an issue: the class com.google.android.gms.location.LocationServices was not found.")
                Logger.instance.info(" Please ensure that com.google.android.gms.location.LocationServices is included in your project. This can be done by adding the following dependency to your app level \"build.gradle\" file: implementation 'com.google.android.gms:play-services-location:21.0.1'.")
                Logger.instance.info(" It's important to adapt the version of com.google.android.gms.location.LocationServices according to the service status. For comprehensive guidance, kindly refer to the Acme Data SDK website's developer guide.")
            }
            return
        }

        val collector = LocationDataCollector.getInstance(contextWeakReference.get()!!)
        collector.licenseKey = licenseKey
        collector.customId = customId
        // A null consent leaves whatever consent the collector already held.
        optIn?.let { collector.optIn = it }
        collector.debugMode = debugMode

        if (debugMode) {
            Logger.instance.info(" Checking background geolocation collection status...")
            Logger.instance.info(" Background geolocation collection is currently enabled.")
            Logger.instance.info(" The collection frequency setting for background geolocation is set to ${frequency.value}.")
            Logger.instance.info(" Background geolocation collection status check completed")
        }

        // The !! throws if the context reference has been cleared.
        BackgroundLocator.getInstance(contextWeakReference.get()!!).startLocationUpdates(frequency)
    }

    /**
     * Stops updates by working the locator's fields directly. It removes the pending intent from
     * the fused client, cancels and purges the timer, and marks the locator as not updating. When
     * the class check fails it returns silently, with no debug message, unlike the start method.
     */
    fun stopBackgroundLocationUpdate() {
        try {
            // Touching LocationServices checks that play-services-location is available
            LocationServices.API
        } catch (e: ClassNotFoundException) {
            return
        }

        val locator = BackgroundLocator.getInstance(contextWeakReference.get()!!)
        Logger.instance.debug("BackgroundLocation", "stopLocationUpdates()")
        locator.fusedLocationClient.removeLocationUpdates(locator.locationUpdatePendingIntent)
        locator.timer?.cancel()
        locator.timer?.purge()
        locator.isUpdating = false

        if (debugMode) {
            Logger.instance.info(" Checking background geolocation collection status...")
            Logger.instance.info(" Background geolocation collection is currently disabled.")
            Logger.instance.info(" Background geolocation collection status check completed")
        }
    }

    /**
     * Each new instance copies the current global settings into the shared DataCollector
     * singleton. Settings changed after initialize therefore reach the collector with the next
     * Tracker created.
     */
    class Tracker {
        private val contextWeakReference: WeakReference<Context>
        private val collector: DataCollector

        init {
            // Requires initialize: reading the outer lateinit reference before it is set throws,
            // and !! throws if the context is gone.
            contextWeakReference = WeakReference(VpdataAnalytics.contextWeakReference.get()!!)
            collector = DataCollector.getInstance(contextWeakReference.get()!!)
            collector.updateLicenseKey(VpdataAnalytics.licenseKey)
            collector.updateCustomId(VpdataAnalytics.customId)
            collector.updateOptIn(VpdataAnalytics.optIn)
            collector.updateDebugMode(VpdataAnalytics.debugMode)
        }

        /**
         * Adds the name to the collector's auto-event list, then sends an "auto" event with an
         * empty payload. That list is cleared by the send coroutine once the send has been
         * dispatched.
         */
        fun sendAutoCollectEvent(events: String) {
            collector.autoEvents.add(events)
            sendEvent("auto", JSONObject())
        }

        /**
         * Returns at once and does the work on IO coroutines. The initialization-failure block and
         * the empty-type check both run only in debug mode. Outside debug mode a null or empty
         * type is still passed to EventData.
         */
        fun sendEvent(type: String?, payLoad: JSONObject) {
            if (VpdataAnalytics.debugMode && !VpdataAnalytics.sdkInitialized) {
                Logger.instance.info(" Cannot collect triggered event data due to SDK initialization failure. Please check the required settings in Acme Data SDK website: https://docs.sdk-vendor.example/")
                return
            }
            if (collector.optIn != OptIn.CONSENT) {
                val errorMessage = contextWeakReference.get()!!.getString(R.string.OPTIN_ERROR)
                Logger.instance.error(errorMessage)
            }

            // The UUID identifies the event to finishEvent, and its first seven characters tag
            // every debug log line for it.
            val eventUUID = UUID.randomUUID().toString()
            if (VpdataAnalytics.debugMode) {
                Logger.instance.info("[${eventUUID.take(7)}] Checking triggered event data...")
            }
            if (VpdataAnalytics.debugMode) {
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date(currentTimeMillis)
                // The collect time is formatted in UTC with the zone text, and the log line
                // appends +0.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val collectTime = format.format(date)
                Logger.instance.info("[${eventUUID.take(7)}] --Collect Time: $collectTime+0")
                if (type.isNullOrEmpty()) {
                    Logger.instance.error("[${eventUUID.take(7)}] Event type is invalid.")
                    Logger.instance.info("[${eventUUID.take(7)}] Fail to collect event data. Please check the required settings in Acme Data SDK website: https://docs.sdk-vendor.example/")
                    return
                }
            }

            // The config refresh is awaited first, so the send sees the refreshed config. The send
            // starts on another thread and coroutine without being waited for, so finishEvent and
            // clearAutoEvents run right after it is launched, not after the response.
            CoroutineScope(Dispatchers.IO).launch {
                async { updateConfigIfNeeded() }.await()
                Thread {
                    var responseCode = 0
                    try {
                        if (contextWeakReference.get() != null) {
                            GlobalScope.launch(Dispatchers.IO) {
                                // Here responseCode only feeds the debug log. 200 counts as
                                // success, and any other code, including 0, logs the failure
                                // message.
                                responseCode = EventSender(
                                    contextWeakReference.get()!!,
                                    EventData(eventUUID, type, payLoad)
                                ).send()
                                if (VpdataAnalytics.debugMode) {
                                    val message: String
                                    if (responseCode == 200) {
                                        Logger.instance.info("[${eventUUID.take(7)}] Succeed in sending data to Acme endpoint. Endpoint response code: 200.")
                                        message = " Pass all SDK integration tests."
                                    } else {
                                        message = "[${eventUUID.take(7)}] Fail to receive Acme endpoint\u2019s feedback. Endpoint response code: $responseCode. Please make sure your network connection is stable and check Acme\u2019s endpoint connection again."
                                    }
                                    Logger.instance.info(message)
                                }
                            }
                        }
                    } catch (e: ExecutionException) {
                    } catch (e: InterruptedException) {
                    }
                }.start()
                collector.finishEvent(eventUUID)
                collector.clearAutoEvents()
            }
        }

        /**
         * Runs the same checks as sendEvent but waits for the whole chain and returns the HTTP
         * code. It returns 0 when a debug check stops the send or the context is gone.
         */
        suspend fun sendEventWithResponseCode(type: String?, payLoad: JSONObject): Int {
            if (VpdataAnalytics.debugMode && !VpdataAnalytics.sdkInitialized) {
                Logger.instance.info(" Cannot collect triggered event data due to SDK initialization failure. Please check the required settings in Acme Data SDK website: https://docs.sdk-vendor.example/")
                return 0
            }
            if (collector.optIn != OptIn.CONSENT) {
                val errorMessage = contextWeakReference.get()!!.getString(R.string.OPTIN_ERROR)
                Logger.instance.error(errorMessage)
            }

            val eventUUID = UUID.randomUUID().toString()
            if (VpdataAnalytics.debugMode) {
                Logger.instance.info("[${eventUUID.take(7)}] Checking triggered event data...")
            }
            if (VpdataAnalytics.debugMode) {
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date(currentTimeMillis)
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val collectTime = format.format(date)
                Logger.instance.info("[${eventUUID.take(7)}] --Collect Time: $collectTime+0")
                if (type.isNullOrEmpty()) {
                    Logger.instance.error("[${eventUUID.take(7)}] Event type is invalid.")
                    Logger.instance.info("[${eventUUID.take(7)}] Fail to collect event data. Please check the required settings in Acme Data SDK website: https://docs.sdk-vendor.example/")
                    return 0
                }
            }

            // Unlike sendEvent, the send is awaited inside the same coroutine, so finishEvent and
            // clearAutoEvents run only after the response code is known.
            return CoroutineScope(Dispatchers.IO).async {
                var responseCode = 0
                async { updateConfigIfNeeded() }.await()
                try {
                    if (contextWeakReference.get() != null) {
                        responseCode = async {
                            EventSender(
                                contextWeakReference.get()!!,
                                EventData(eventUUID, type, payLoad)
                            ).send()
                        }.await()
                        if (VpdataAnalytics.debugMode) {
                            val message: String
                            if (responseCode == 200) {
                                Logger.instance.info("[${eventUUID.take(7)}] Succeed in sending data to Acme endpoint. Endpoint response code: 200.")
                                message = " Pass all SDK integration tests."
                            } else {
                                message = "[${eventUUID.take(7)}] Fail to receive Acme endpoint\u2019s feedback. Endpoint response code: $responseCode. Please make sure your network connection is stable and check Acme\u2019s endpoint connection again."
                            }
                            Logger.instance.info(message)
                        }
                    }
                } catch (e: ExecutionException) {
                } catch (e: InterruptedException) {
                }
                collector.finishEvent(eventUUID)
                collector.clearAutoEvents()
                // The last expression of the async block, so it becomes the value that is awaited
                // and returned.
                responseCode
            }.await()
        }

        // Fetches the config from the server unless the locally stored one is still up to date
        private suspend fun updateConfigIfNeeded(): Int {
            // Reads the UTC time of the last local config update. It fetches from the server only
            // when that time is missing, unparsable or not up to date according to
            // ConfigFreshnessChecker. It returns the fetch's response code, or 0 when no fetch was
            // needed.
            val context = contextWeakReference.get()!!
            var responseCode = 0
            val sharedPreferences = context.getSharedPreferences("vp_data_config", Context.MODE_PRIVATE)
            var localUpdateTime: Date? = null
            if (contextWeakReference.get() != null) {
                val storedTime = sharedPreferences.getString("vp_data_config_local_update_time", null)
                if (storedTime != null) {
                    try {
                        // The stored text is a date-time with milliseconds and no zone, read as
                        // UTC. A parse error leaves localUpdateTime null, which forces a fetch.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        localUpdateTime = format.parse(storedTime)
                    } catch (e: Exception) {
                    }
                }
            }
            if (localUpdateTime != null && ConfigFreshnessChecker.instance.isUpToDate(localUpdateTime)) {
                Logger.instance.debug("VpadnAnalytics.Tracker", " no need to updateConfigFromServer")
            } else {
                // Requires a non-null license key: the !! throws here when initialize was given
                // null.
                responseCode = LicenseConfigFetcher().updateConfigFromServer(contextWeakReference, VpdataAnalytics.licenseKey!!)
            }
            return responseCode
        }

        companion object
    }
}
