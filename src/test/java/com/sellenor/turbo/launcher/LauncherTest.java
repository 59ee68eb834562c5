/*
 * Robolectric tests that run Launcher and AdsLogic against the stub ad classes and learn which ad
 * was shown from the log lines the stubs write. The minute-based unit choice is steered by
 * shifting the default time zone, and the offline path by removing the active network.
 */
package com.sellenor.turbo.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import com.sellenor.turbo.launcher.config.ProviderConfig;
import java.time.*;
import java.util.TimeZone;
import launcher.AdsLogic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

  private static void setMinute(int minute) {
    int utc = LocalTime.now(ZoneOffset.UTC).getMinute();
    // The offset is (target − UTC minute + 60) % 60, so UTC minute 50 and target 6 give GMT+00:16,
    // and local time then reads minute 6.
    TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", (minute - utc + 60) % 60)));
  }

  private static String shown(String tag) {
    // Runs the loadAd callbacks posted to the main looper, and the clear below leaves only new
    // lines for later calls.
    ShadowLooper.idleMainLooper();
    var logs = ShadowLog.getLogsForTag(tag);
    ShadowLog.clear();
    return logs.isEmpty() ? null : logs.get(0).msg;
  }

  @Test
  public void launchShowsTheMinutesAdAndResetsTheCount() {
    Launcher.startAppCounter = 2;
    Robolectric.setupActivity(Launcher.class);
    assertTrue(shown("InterstitialAd").matches("show YOUR_AD_UNIT_ID_[1-9]"));
    assertEquals(0, Launcher.startAppCounter);
  }

  @Test
  public void launchOfflineTheFourthTimeShowsStartApp() {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    var launcher = Robolectric.buildActivity(Launcher.class).setup();
    // The update step resumes again after each check, so a fourth resume follows the third check.
    for (int failures = 1; failures <= 3; failures++, launcher.pause().resume()) {
      ShadowLooper.idleMainLooper();
      assertEquals(failures, Launcher.startAppCounter);
    }
    assertEquals("show StartApp ad", shown("StartAppAd"));
    assertEquals(0, Launcher.startAppCounter);
  }

  @Test
  public void minuteBucketsAtTheirEdges() {
    // Each minute pairs by index with a unit digit, probing both sides of each edge, such as 6→1
    // and 7→2.
    int[] minutes = {0, 6, 7, 42, 43, 50, 51};
    String units = "1127889";
    for (int i = 0; i < minutes.length; i++) {
      setMinute(minutes[i]);
      new AdsLogic().showAd(RuntimeEnvironment.getApplication());
      assertEquals("show YOUR_AD_UNIT_ID_" + units.charAt(i), shown("InterstitialAd"));
    }
  }

  @Test
  public void authorityIsTheApplicationIdAndSettings() {
    assertEquals(BuildConfig.APPLICATION_ID + ".settings", ProviderConfig.AUTHORITY);
  }
}
