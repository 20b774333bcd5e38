package app.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.evrerio.sdk.EventData
import com.evrerio.sdk.VpdataAnalytics
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import org.json.JSONArray
import org.json.JSONObject

import util.Logger

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Process-wide holder of the settings every event carries (licence key, custom id, opt-in, debug
 * mode, copied in by each new Tracker) and the builder of the body EventSender posts: the event
 * plus device and app data.
 *
 * autoEvents queues the names of the SDK's own events until the next event is sent. The Tracker
 * calls finishEvent and then clearAutoEvents as soon as the send has started, which can be before
 * EventSender reads the queue, so finishEvent keeps a copy of the queue for that event.
 */
class DataCollector private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    var licenseKey: String? = null
        private set
    var customId: String = ""
        private set
    var optIn: VpdataAnalytics.OptIn? = null
        private set
    var debugMode: Boolean = false
        private set

    val autoEvents: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Queue copies taken by finishEvent for events whose sender has not read them yet. */
    private val finishedAutoEvents = HashMap<String, List<String>>()

    /** Events whose sender read the live queue before finishEvent ran. */
    private val sentEvents = HashSet<String>()

    fun updateLicenseKey(licenseKey: String?) {
        this.licenseKey = licenseKey
    }

    fun updateCustomId(customId: String) {
        this.customId = customId
    }

    fun updateOptIn(optIn: VpdataAnalytics.OptIn?) {
        this.optIn = optIn
    }

    fun updateDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    @Synchronized
    fun finishEvent(uuid: String) {
        if (!sentEvents.remove(uuid)) {
            finishedAutoEvents[uuid] = ArrayList(autoEvents)
        }
    }

    fun clearAutoEvents() {
        autoEvents.clear()
    }

    /**
     * The auto-event names that go with this event: the copy finishEvent kept, or the live queue
     * when the sender comes first. EventSender takes them once per event, also when it does not
     * send.
     */
    @Synchronized
    fun takeAutoEvents(uuid: String): List<String> {
        finishedAutoEvents.remove(uuid)?.let { return it }
        sentEvents.add(uuid)
        return ArrayList(autoEvents)
    }

    /**
     * The body of one event. Blocking (the advertising id is read from Play services), so call it
     * off the main thread. The advertising id is collected only with CONSENT and when the user has
     * not limited ad tracking.
     */
    fun buildEventBody(eventData: EventData, autoEventNames: List<String>): JSONObject {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        val body = JSONObject()
        body.put("event_id", eventData.uuid)
        body.put("event_type", eventData.type ?: "")
        body.put("event_time", format.format(Date()))
        body.put("payload", eventData.payload)
        body.put("auto_events", JSONArray(autoEventNames))
        body.put("license_key", licenseKey ?: "")
        body.put("custom_id", customId)
        body.put("opt_in", (optIn ?: VpdataAnalytics.OptIn.DEFAULT).level)
        body.put("sdk_version", "2.0.5")
        body.put("platform", "android")
        body.put("device", deviceInfo())
        body.put("app", appInfo())
        return body
    }

    private fun deviceInfo(): JSONObject {
        val device = JSONObject()
        device.put("manufacturer", Build.MANUFACTURER)
        device.put("model", Build.MODEL)
        device.put("os_version", Build.VERSION.SDK_INT)
        device.put("language", Locale.getDefault().toString())
        device.put("timezone", TimeZone.getDefault().id)
        if (optIn == VpdataAnalytics.OptIn.CONSENT) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                if (!info.isLimitAdTrackingEnabled && info.id != null) {
                    device.put("advertising_id", info.id)
                }
            } catch (e: Exception) {
                // Play services missing or not answering: the event goes without the id.
                Logger.instance.debug("DataCollector", "no advertising id: $e")
            }
        }
        return device
    }

    private fun appInfo(): JSONObject {
        val app = JSONObject()
        app.put("package_name", appContext.packageName)
        try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            app.put("version_name", packageInfo.versionName ?: "")
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return app
    }

    companion object {
        @Volatile
        private var instance: DataCollector? = null

        fun getInstance(context: Context): DataCollector {
            return instance ?: synchronized(this) {
                instance ?: DataCollector(context).also { instance = it }
            }
        }
    }
}
