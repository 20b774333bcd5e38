/*
 * Declares no fields or methods, so the type alone is the whole message.
 */
package com.brarevex.gcool.events;

public class PersonalInitializationEvent {
}
