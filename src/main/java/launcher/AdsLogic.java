/*
 * Requests an AdMob interstitial on each showAd call, choosing the ad unit from the current minute
 * of the hour. The first call creates the InterstitialAd, and later calls reload that same
 * instance with a fresh listener. The listener shows the ad as soon as it loads. It also shares
 * Launcher.startAppCounter with the launcher: a shown ad resets the counter, and failed loads
 * raise it until a StartApp ad is shown instead.
 */
package launcher;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sellenor.turbo.launcher.Launcher;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Calendar;

public class AdsLogic {

    /**
     * Null until the first showAd call, then kept so one AdMob instance serves every later call.
     */
    private InterstitialAd mInterstitialAd;

    public void showAd(final Context context) {
        // The ad unit rotates with the minute of the current hour
        int minutes = Calendar.getInstance().get(Calendar.MINUTE);
        // Every minute from 0 to 59 matches one branch below, so this empty default is always
        // replaced.
        String UNIT_ID = "";

        // 0–6, then six-minute buckets to 42, then 43–50 (eight minutes) and 51–59 (nine).
        if (minutes >= 0 && minutes <= 6) {
            UNIT_ID = "YOUR_AD_UNIT_ID_1";
        } else if (minutes > 6 && minutes <= 12) {
            UNIT_ID = "YOUR_AD_UNIT_ID_2";
        } else if (minutes > 12 && minutes <= 18) {
            UNIT_ID = "YOUR_AD_UNIT_ID_3";
        } else if (minutes > 18 && minutes <= 24) {
            UNIT_ID = "YOUR_AD_UNIT_ID_4";
        } else if (minutes > 24 && minutes <= 30) {
            UNIT_ID = "YOUR_AD_UNIT_ID_5";
        } else if (minutes > 30 && minutes <= 36) {
            UNIT_ID = "YOUR_AD_UNIT_ID_6";
        } else if (minutes > 36 && minutes <= 42) {
            UNIT_ID = "YOUR_AD_UNIT_ID_7";
        } else if (minutes > 42 && minutes <= 50) {
            // For example, minute 47 lands here, since it is above 42 and at most 50.
            UNIT_ID = "YOUR_AD_UNIT_ID_8";
        } else if (minutes > 50) {
            UNIT_ID = "YOUR_AD_UNIT_ID_9";
        }

        // Created once and reused, so later calls keep the first call's context and ad unit.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(UNIT_ID);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // A shown ad clears the shared counter, which restarts the failure count
                    // behind the StartApp fallback.
                    Launcher.startAppCounter = 0;
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {

                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Fall back to StartApp after repeated AdMob failures
                if (Launcher.startAppCounter >= 3) {
                    StartAppAd.showAd(context);
                    Launcher.startAppCounter = 0;
                } else {
                    Launcher.startAppCounter++;
                }
            }
        });
    }
}
