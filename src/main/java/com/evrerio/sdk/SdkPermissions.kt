package com.evrerio.sdk

import android.Manifest

/**
 * Permissions the SDK checks in debug mode. Without the required ones initialization is reported
 * as failed; without the optional ones only location data is missing.
 */
object SdkPermissions {
    val requiredPermissions: List<String> = listOf(
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    val optionalPermissions: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
