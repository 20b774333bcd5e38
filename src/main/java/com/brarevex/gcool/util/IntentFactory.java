package com.brarevex.gcool.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents the app hands to other apps.
 */
public class IntentFactory {

    /**
     * An ACTION_SENDTO intent on a bare "mailto:" URI, so only e-mail apps answer it. The
     * recipients, subject and body travel as extras. The context is not used to build it; callers
     * still check InfoUtils.isIntentAvailable before starting it.
     */
    public static Intent getEmailIntent(Context context, String[] to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }
}
