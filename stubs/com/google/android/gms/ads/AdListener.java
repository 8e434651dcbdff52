// Stand-in for the Mobile Ads SDK (not served here): reaches no network.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
