/*
 * Shows a screen with a banner ad and a read button that leads to OpenBookActivity, going through
 * a full-screen interstitial ad first when one has finished loading. The interstitial's close
 * listener repeats the same navigation, so both paths end on the same screen. Each time the
 * activity becomes visible, onStart requests an interstitial for the next tap.
 */
package com.lanralor.para.AmmaComplete;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ReadActivity extends AppCompatActivity {

    private AdView adViewR;
    private Button mBtnRead;
    private InterstitialAd interstitialAdR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        mBtnRead = findViewById(R.id.mBtnRead);
        adViewR= findViewById(R.id.adViewR);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        AdRequest adRequest=new AdRequest.Builder().build();
        adViewR.loadAd(adRequest);
        interstitialAdR=new InterstitialAd(this);
        interstitialAdR.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Navigation happens here rather than in the click handler because show() returns before
        // the user dismisses the ad.
        interstitialAdR.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent=new Intent(ReadActivity.this,OpenBookActivity.class);
                startActivity(intent);
            }
        });

        mBtnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the ad is still loading or failed to load, the user goes straight on instead
                // of waiting.
                if (interstitialAdR.isLoaded()){
                    interstitialAdR.show();
                }
                else {
                    Intent intent=new Intent(ReadActivity.this,OpenBookActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, so after an ad has been shown and closed, a new one
        // is requested.
        loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void loadInterstitialAd() {
        // Skips the request when an ad is already loading or loaded, so no request is duplicated.
        if (!interstitialAdR.isLoading() && !interstitialAdR.isLoaded()){
            AdRequest interRequest=new AdRequest.Builder().build();
            interstitialAdR.loadAd(interRequest);
        }
    }
}
