package com.evrerio.sdk

import org.json.JSONObject

/**
 * One event as the Tracker hands it to EventSender: its id (the UUID the log lines are tagged
 * with), its type ("auto" for the SDK's own events, otherwise the app's event name) and the app's
 * payload.
 */
data class EventData(val uuid: String, val type: String?, val payload: JSONObject)
