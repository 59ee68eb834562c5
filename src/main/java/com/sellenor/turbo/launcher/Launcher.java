/*
 * Home activity that asks AdsLogic to show an ad on every resume, sharing a static counter across
 * instances.
 */
package com.sellenor.turbo.launcher;

import android.app.Activity;

import launcher.AdsLogic;

/** The home screen; shows an ad each time it is resumed. */
public class Launcher extends Activity {

  public static int startAppCounter;

  private final AdsLogic mAdsLogic = new AdsLogic();

  @Override
  protected void onResume() {
    super.onResume();
    mAdsLogic.showAd(this);
  }
}
