/*
 * Starts ad loading for screens: one call builds an interstitial from the fb_interstitial_id
 * string resource, starts its load and hands it back; the other puts a banner view into a layout
 * and then loads it.
 */
package c.l.a.a.a.a.a.a.a.a.a.a.g;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

/**
 * Loads the app's ads.
 */
public class FbAdLoader {

    public static InterstitialAd loadFbInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial_id));
        interstitialAd.loadAd();
        return interstitialAd;
    }

    public static void loadFbBannerAd(LinearLayout adContainer, AdView adView) {
        // The view is attached before loadAd, so the container holds the banner as its child
        // whatever the load does.
        adContainer.addView(adView);
        adView.loadAd();
    }
}
