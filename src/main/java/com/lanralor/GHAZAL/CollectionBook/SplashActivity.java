/*
 * Shows a full-screen start screen whose button leads to ReadActivity only when a mobile or Wi-Fi
 * connection is up. Otherwise it shows a short toast and the user stays here. isNetworkAvailable
 * is checked again on each click, so connecting later and tapping again works.
 */
package com.lanralor.GHAZAL.CollectionBook;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class SplashActivity extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGTH=1500;
    private Button mBtnStart;

    @Override
    public void  onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);

        mBtnStart=findViewById(R.id.mBtnStart);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {

                    Intent mainIntent = new Intent(SplashActivity.this,ReadActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    // Finishing removes this screen from the back stack, so Back from ReadActivity
                    // does not return here.
                    SplashActivity.this.finish();
                } else {
                    Toast.makeText(SplashActivity.this, "Please Connect to the internet to proceed",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Either network type may be absent on the device (e.g. no mobile radio)
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either connection is enough. Wi-Fi CONNECTED with no mobile entry (null) gives true,
        // while both being disconnected or still connecting gives false.
        return (mobileInfo != null && mobileInfo.getState()== NetworkInfo.State.CONNECTED)||
                (wifiInfo != null && wifiInfo.getState()== NetworkInfo.State.CONNECTED);
    }
}
