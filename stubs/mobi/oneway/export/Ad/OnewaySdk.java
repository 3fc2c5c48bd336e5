/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

public class OnewaySdk {

    static boolean sConfigured;

    /**
     * The stand-in writes no debug log, so the mode changes nothing.
     */
    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * Remembers that the SDK is configured; ads load only after this.
     */
    public static void configure(Activity activity, String publishId) {
        sConfigured = true;
    }
}
