// Stand-in for the ad SDK's banner view: the SDK is not served here and ad services are not
// rebuilt. A plain, empty view that loads nothing and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
