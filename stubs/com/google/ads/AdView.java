// Stand-in for the AdMob SDK's AdView (an ad service, not rebuilt here): a plain empty View
// that the home screen can hold, as large as its AdSize; loadAd serves no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

    private final AdSize adSize;

    /**
     * The ad unit id is ignored here.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view always takes its AdSize in pixels whatever
        // room its parent offers, e.g. 50 dp × 1.5 = 75 px on hdpi.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    public void loadAd(AdRequest request) {
    }
}
