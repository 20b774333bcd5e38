package collector

import android.content.Context
import android.location.Location

import com.evrerio.sdk.VpdataAnalytics

import org.json.JSONObject

/**
 * Settings for background location collection, copied in by
 * VpdataAnalytics.startBackgroundLocationUpdate, and the payload of one location event.
 */
class LocationDataCollector private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    var licenseKey: String? = null
    var customId: String = ""
    var optIn: VpdataAnalytics.OptIn = VpdataAnalytics.OptIn.DEFAULT
    var debugMode: Boolean = false

    fun locationPayload(location: Location): JSONObject {
        val payload = JSONObject()
        payload.put("latitude", location.latitude)
        payload.put("longitude", location.longitude)
        payload.put("accuracy", location.accuracy.toDouble())
        payload.put("altitude", location.altitude)
        payload.put("location_time", location.time)
        payload.put("provider", location.provider ?: "")
        return payload
    }

    companion object {
        @Volatile
        private var instance: LocationDataCollector? = null

        fun getInstance(context: Context): LocationDataCollector {
            return instance ?: synchronized(this) {
                instance ?: LocationDataCollector(context).also { instance = it }
            }
        }
    }
}
