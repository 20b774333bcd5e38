/*
 * Holds one nonce string that can only be read, since no setter or explicit constructor assigns
 * it.
 */
package com.brarevex.gcool.http.param;

public class Nonce {

    private String nonce;

    public String getNonce() {
        return nonce;
    }
}
