/*
 * Declares an empty checked exception type that adds no fields or behaviour.
 */
package com.brarevex.gcool.http.rx.exception;

public class ParkingLotNotFoundException extends Exception {

}
