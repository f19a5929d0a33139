/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. loadAd
 * fetches nothing: it shows a plain solid banner where the ad would stand.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // This stub paints grey; the real SDK fetches an ad.
        setBackgroundColor(0xff555555);
    }
}
