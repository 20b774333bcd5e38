/*
 * Stand-in for com.google.ads.conversiontracking.AdWordsConversionReporter (Google's AdWords
 * conversion-tracking library). Why: the library is not served by the package registry this build
 * uses, and the app has no conversion id (its call passes placeholders). Reporting an install
 * conversion is an ad service, so the stand-in does nothing.
 */
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    /**
     * Would report one conversion to AdWords; does nothing here.
     */
    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
    }
}
