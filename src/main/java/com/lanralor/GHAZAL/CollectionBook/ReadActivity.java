/*
 * Sends the user on to OpenBookActivity, with an interstitial ad shown first when one is ready,
 * while a banner ad loads on this screen. onCreate sets up the banner, the interstitial and the
 * button. onStart requests an interstitial each time the screen becomes visible.
 */
package com.lanralor.GHAZAL.CollectionBook;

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

    private Button mBtnRead;
    private AdView adViewR;
    private InterstitialAd interstitialAdR;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        mBtnRead = findViewById(R.id.mBtnRead);
        adViewR=findViewById(R.id.adViewR);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest=new AdRequest.Builder()
                .build();
        adViewR.loadAd(adRequest);

        interstitialAdR=new InterstitialAd(this);
        interstitialAdR.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        // After show() the click handler does nothing more, so closing the ad is what moves the
        // user on.
        interstitialAdR.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ReadActivity.this,OpenBookActivity.class));
            }
        });
        mBtnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ad ready, because it is still loading or the request failed, the click
                // goes straight on so the user is never stuck.
                if (interstitialAdR.isLoaded()){
                    interstitialAdR.show();
                }
                else{
                    startActivity(new Intent(ReadActivity.this,OpenBookActivity.class));
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs again on each return to the screen, so an interstitial used up on an earlier
        // visit can be replaced.
        loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void loadInterstitialAd() {
        // Skipping while a request is in flight or an ad is already held avoids duplicate requests
        // when onStart repeats.
        if (interstitialAdR.isLoading()==false && interstitialAdR.isLoaded()==false){
            AdRequest interRequest=new AdRequest.Builder()
                    .build();
            interstitialAdR.loadAd(interRequest);
        }
    }
}
