/*
 * Groups four empty checked exception types under one holder class; each is told apart only by its
 * type, with no message or fields.
 */
package com.brarevex.gcool.http.rx.exception;

public class GlobalException {

    public static class TokenExpiredException extends Exception {

    }

    public static class DoubleLoginException extends Exception {

    }

    public static class AppLoggedOutException extends Exception {

    }

    public static class NonceExpiredException extends Exception {

    }
}
