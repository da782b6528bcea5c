/*
 * Splash screen that waits for the billing connection before opening ViewPagerActivity. onCreate
 * creates a BillingHelper, registers this activity as its listener and starts the connection.
 * onBillingEvent moves on for "done" and "error", and any other event string leaves the splash on
 * screen.
 */
package com.jalvezo.deshnews.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvezo.deshnews.R;

import app.news.common.PremiumState;
import app.news.helper.billing.BillingHelper;

public class SplashActivity extends AppCompatActivity implements BillingHelper.Listener {

    public BillingHelper billingHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        billingHelper = new BillingHelper(this);
        // Only an empty listener slot is filled, so a listener the helper already holds is kept.
        if (billingHelper.listener == null) {
            billingHelper.listener = this;
        }
        // startConnection is called after the listener is set, so the first event is not lost.
        billingHelper.startConnection();

    }


    // Receives the status events of the billing system
    @Override
    public void onBillingEvent(String event) {
        if (event.equals("done")){
            // An active subscription turns the ads off
            if (billingHelper.isPurchased("gn.onemonth.remove.ads")) {
                // Either purchase clears PremiumState.isPremium, which ViewPagerActivity reads to
                // decide whether to build its banner. Because of the else-if, the toast shows at
                // most once.
                PremiumState.isPremium = false;
                Toast.makeText(this,"You are a Premium Member",Toast.LENGTH_SHORT).show();
            }else if (billingHelper.isPurchased("gn.oneyear.remove.ads")) {
                PremiumState.isPremium = false;
                Toast.makeText(this,"You are a Premium Member",Toast.LENGTH_SHORT).show();
            }
            openMainScreen();
        }else if (event.equals("error")){
            openMainScreen();
        }
    }


    public final void openMainScreen(){
        startActivity(new Intent(SplashActivity.this, ViewPagerActivity.class));
        // finish drops the splash from the back stack, so Back on the main screen does not return
        // here.
        finish();
    }



}
