// Stand-in for the AdMob interstitial ad, an ad service that is not rebuilt: no network, no ad;
// LoadAd raises AdLoaded and ShowInterstitialAd records that it was asked.
package com.google.appinventor.components.runtime;

public class AdmobInterstitial implements Component
{
  private final Form form;
  public String adUnitId;
  public boolean testMode;
  public boolean loaded;
  public boolean shown;

  public AdmobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void TestMode(boolean enabled) {
    testMode = enabled;
  }

  public void LoadAd() {
    loaded = true;
    form.raise(this, "AdLoaded");
  }

  public void ShowInterstitialAd() {
    shown = loaded;
  }
}
