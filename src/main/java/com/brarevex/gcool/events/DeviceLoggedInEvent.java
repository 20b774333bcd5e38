/*
 * Has no fields, so the type itself is all a receiver can learn from it.
 */
package com.brarevex.gcool.events;

public class DeviceLoggedInEvent {
}
