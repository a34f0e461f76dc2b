// Stand-in for the ad SDK's interstitial ad: the SDK is not served here and ad services are not
// rebuilt. It uses no network and never has an ad to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
