// Stand-in for Google's ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
  private final ConnectivityManager mConnectivity;
  private String mAdUnitId;
  private AdListener mAdListener;
  private boolean mLoaded;

  public InterstitialAd(Context context) {
    mConnectivity = context.getApplicationContext().getSystemService(ConnectivityManager.class);
  }

  public void setAdUnitId(String adUnitId) {
    if (mAdUnitId != null) throw new IllegalStateException();
    mAdUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    mAdListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper()).post(() -> {
      // Success rests only on an active network and a non-empty unit id, with no request sent,
      // unlike the real SDK, which fetches an ad from Google; failure always reports code 0.
      mLoaded = mConnectivity.getActiveNetworkInfo() != null && !mAdUnitId.isEmpty();
      if (mLoaded) {
        mAdListener.onAdLoaded();
      } else {
        mAdListener.onAdFailedToLoad(0);
      }
    });
  }

  public boolean isLoaded() {
    return mLoaded;
  }

  public void show() {
    // Only logs the unit id, where the real SDK displays a full-screen ad.
    Log.i("InterstitialAd", "show " + mAdUnitId);
  }
}
