// Stand-in for the AdMob SDK's AdView (an ad service, not rebuilt here): a plain empty View
// that the home screen can hold; loadAd serves no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }
}
