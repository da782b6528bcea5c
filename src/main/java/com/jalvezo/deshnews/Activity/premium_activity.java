/*
 * Offers a one-month and a one-year purchase through BillingHelper. Both buttons start disabled
 * and are enabled only when the helper reports "done" through onBillingEvent, and every other
 * message is shown as a toast. The back key and the back arrow both return to SplashActivity and
 * close this screen.
 */
package com.jalvezo.deshnews.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvezo.deshnews.R;

import app.news.helper.billing.BillingHelper;

public class premium_activity extends AppCompatActivity implements BillingHelper.Listener {
    public ImageView backArrow;
    public AppCompatButton oneMonthButton;
    public AppCompatButton oneYearButton;

    public BillingHelper billingManager;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity, and SplashActivity is still started
        // after it.
        super.onBackPressed();
        startActivity(new Intent(premium_activity.this, SplashActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        backArrow = findViewById(R.id.back_arrow);

        oneMonthButton = findViewById(R.id.iap_one_month);
        oneYearButton = findViewById(R.id.iap_one_year);

        // Disabled so that no purchase can start before the billing connection reports ready.
        oneMonthButton.setEnabled(false);
        oneYearButton.setEnabled(false);

        billingManager = new BillingHelper(this);
        // Registers this screen only when the helper has no listener yet.
        if (billingManager.listener == null) {
            billingManager.listener = this;
        }

        billingManager.startConnection();

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(premium_activity.this, SplashActivity.class);
                startActivity(intent);
                finish();

            }
        });

        oneMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product index to BillingHelper.purchase: 0 here and 1 for the yearly
                // button.
                billingManager.purchase(0);
            }
        });

        oneYearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billingManager.purchase(1);
            }
        });
    }

    @Override
    public void onBillingEvent(String result) {
        // Only the exact string "done" counts as ready; any other result is shown to the user and
        // leaves the buttons unchanged.
        if (result.equals("done")) {
            oneMonthButton.setEnabled(true);
            oneYearButton.setEnabled(true);
        }
        else {
            Toast.makeText(premium_activity.this, result, Toast.LENGTH_SHORT).show();
        }
    }
}
