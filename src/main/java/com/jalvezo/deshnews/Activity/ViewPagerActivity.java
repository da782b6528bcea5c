/*
 * Main screen with a toolbar, a navigation drawer and a ViewPager holding three news tabs.
 * onCreate wires these in order: the toolbar and its buttons, then a banner built only while
 * PremiumState.isPremium is true, then the drawer toggle, then the pager and tabs, then the button
 * listeners, then a dialog shown on every creation, and last a notice shown on the first launch
 * only. A second Back press within 1.5 seconds leaves the app. onDestroy releases the banner when
 * one exists.
 */
package com.jalvezo.deshnews.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationMenuCallback;
import com.google.android.material.tabs.TabLayout;
import com.jalvezo.deshnews.Bangla;
import com.jalvezo.deshnews.R;

import app.news.common.PremiumState;
import app.news.common.activity.NoticeClickListener;
import app.news.common.adapter.SectionsPagerAdapter;
import d.b.a.d_2;

public class ViewPagerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Exiting needs two presses within 1500 ms. A first press at t=10000 stores that time. A
        // second press at 11200 gives 11500 > 11200 and exits, while one at 12000 fails the test
        // and restarts the wait. On the very first press onBackPressedTime is 0, so the test fails
        // and the hint shows.
        if(onBackPressedTime + 1500 > System.currentTimeMillis()) {
            // exitToast is assigned before onBackPressedTime ever becomes nonzero, so it is set
            // whenever this branch runs. Cancelling it hides the hint before leaving.
            exitToast.cancel();
            super.onBackPressed();

        } else {
            exitToast = Toast.makeText(getBaseContext(),"অ্যাপ থেকে বের হতে আবার ব্যাক চাপুন!",Toast.LENGTH_SHORT);
            exitToast.show();
            onBackPressedTime = System.currentTimeMillis();

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frament_view_);



         tabLayout = findViewById(R.id.tablayoutid); viewPager = findViewById(R.id.viewpageid);

        //Navigatio Bar(toolbar) 


        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar below returns the bar only after this toolbar is installed.
        setSupportActionBar(toolbar);

        premiumButton = findViewById(R.id.toolbar_premium);
        rateButton = findViewById(R.id.toolbar_rate);

        getSupportActionBar().setTitle(R.string.toolbar_tittle);





        // When the flag is false, nothing below runs and adView stays null, which is why onDestroy
        // checks it.
        if (PremiumState.isPremium) {

            AudienceNetworkAds.initialize(this);

            // This is an Audience Network banner of fixed 50 dp height, using the placement id
            // from resources.
            adView= new AdView(this, getResources().getString(R.string.fb_placement_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // If the Audience Network banner fails, the AdMob view from the layout loads a
                    // default request instead. adMobView is only looked up on this path.
                    adMobView = findViewById(R.id.ad_view);
                    adMobView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


                }

                @Override
                public void onAdLoaded(Ad ad) {

                }


                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

        }




        //navigation drawer

         DrawerLayout drawer = findViewById(R.id.drawer_layout);
         NavigationView navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // With the drawer icon disabled, the toggle shows the drawable set below and no longer
        // opens the drawer itself, so the click listener set next does the opening and closing.
        toggle.setDrawerIndicatorEnabled(false);

        Drawable drawable = getResources().getDrawable(R.drawable.tools, getTheme() );
        toggle.setHomeAsUpIndicator(drawable);



        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the drawer is showing, even partly, closes it; otherwise the tap
                // opens it.
                if (drawer.isDrawerVisible(Gravity.START)){
                    drawer.closeDrawer(Gravity.START);
                }else{
                    drawer.openDrawer(Gravity.START);
                }
            }
        });


        navigationView.setNavigationItemSelectedListener(this);
        // Drawer taps are handled by NavigationMenuCallback, which reads the listener set just above.
        ((MenuBuilder) navigationView.getMenu()).setCallback(new NavigationMenuCallback(navigationView));


        //setup  the viewpages

        SectionsPagerAdapter pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        Bangla banglaFragment = new Bangla();


        // Each title is added right after its fragment, so the same index in fragmentList and
        // fragmentTitleList gives a page and its label. The insertion order is the tab order:
        // Bangla, English, Kolkata.
        pagerAdapter.fragmentList.add(banglaFragment);
        pagerAdapter.fragmentTitleList.add("বাংলা পত্রিকা");

        EnglishActivity englishFragment = new EnglishActivity();
        pagerAdapter.fragmentList.add(englishFragment);
        pagerAdapter.fragmentTitleList.add("ইংরেজী পত্রিকা");



        KolkataActivity kolkataFragment = new KolkataActivity();
        pagerAdapter.fragmentList.add(kolkataFragment);
        pagerAdapter.fragmentTitleList.add("কলকাতার পত্রিকা");

        viewPager.setAdapter(pagerAdapter);
        // This creates one tab per page of the adapter set just above.
        tabLayout.setupWithViewPager(viewPager);







        //Premium button
        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewPagerActivity.this,premium_activity.class);
                startActivity(intent);
                // finish closes this screen, so Back from the premium screen does not return to
                // this instance.
                finish();
            }
        });
        //rate button
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        //rate dialog builder and show
        d_2.a_2 builder = new d_2.a_2(this);
        builder.m = 5;
        builder.l = new d_2.a_2.a_3() {
        };
        // Unlike the notice below, this dialog is built and shown on every onCreate, with no
        // stored flag.
        d_2 dialog = new d_2(builder.a, builder);
        dialog.show(); // show the dialog

        //show a one-time notice the first time the app opens
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as true, so the notice shows on the first launch and again whenever
        // the prefs file is cleared.
        boolean firstStart = preferences.getBoolean("firstStart",true);
        if (firstStart){
            dialogBuilder =new AlertDialog.Builder(this);
            // Html.fromHtml turns each font tag into a colored span, so the title, message and
            // button text each get their own color.
            Spanned tittle = Html.fromHtml("<font color='#005eff'>\u09ae\u09a8\u09cb\u09af\u09cb\u0997 \u09a6\u09bf\u09af\u09bc\u09c7 \u09aa\u09a1\u09bc\u09c1\u09a8 !</font>");
            dialogBuilder.setTitle(tittle);
            Spanned msg = Html.fromHtml("<font color='#000000'>\u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be \u09aa\u09a1\u09bc\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8\u09c7 \u09aa\u09cd\u09b0\u09a6\u09b0\u09cd\u09b6\u09bf\u09a4 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8\u0997\u09c1\u09b2\u09bf \u0986\u09ae\u09b0\u09be \u09a6\u09c7\u0996\u09be\u0987 \u09a8\u09be \u0995\u09be\u09b0\u09a3 \u098f\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0\u09be \u09ac\u09bf\u09b0\u0995\u09cd\u09a4 \u09b9\u09af\u09bc, \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f \u098f \u09a4\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09bf\u09b2\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0995\u09bf\u099b\u09c1 \u0995\u09b0\u09be\u09b0 \u09a8\u09c7\u0987\u0964 \u0986\u09b0\u09c7\u0995\u099f\u09bf \u0995\u09a5\u09be \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f\u09c7 \u0985\u09a7\u09bf\u0995 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u09c7 \u099b\u09ac\u09bf \u09a5\u09be\u0995\u09c7 \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u0997\u09c1\u09b2\u09cb \u09b2\u09cb\u09a1 \u09b9\u09a4\u09c7 \u09a6\u09c7\u09b0\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7, \u098f\u099f\u09be \u09b8\u09cd\u09ac\u09be\u09ad\u09be\u09ac\u09bf\u0995 \u098f\u099b\u09be\u09a1\u09bc\u09be \u098f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7\u09b0 \u0993\u09aa\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ad\u09b0 \u0995\u09b0\u09c7, \u098f\u0996\u09be\u09a8\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u0995\u09cb\u09a8 \u09a6\u09cb\u09b7 \u09a6\u09c7\u09af\u09bc\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be\u0964 \u0986\u09b6\u09be \u0995\u09b0\u09bf \u09ac\u09c1\u099d\u09a4\u09c7 \u09aa\u09c7\u09b0\u09c7\u099b\u09c7\u09a8, \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6</font>");
            dialogBuilder.setMessage(msg);
            Spanned sureTittle = Html.fromHtml("<font color='#0187a7'>ঠিক আছে, আমি বুঝেছি</font>");
            dialogBuilder.setPositiveButton(sureTittle, new NoticeClickListener(this));
            dialogBuilder.create().show();
            //I use this to show only one time the usage dialog

            //this will help to add some value in app preference for that this dialog only show one time
            SharedPreferences.Editor editor = getSharedPreferences("prefs",MODE_PRIVATE).edit();
            editor.putBoolean("firstStart",false);
            editor.apply();
        }


    }

    public final void rateApp(){
        Intent intent= new Intent(Intent.ACTION_VIEW);
        // This opens the store's web listing for this app's own package id with ACTION_VIEW, and
        // the system picks the app that handles it. The toast then shows over that app.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
        startActivity(intent);
        Toast.makeText(this,"\u09eb \u09b8\u09cd\u099f\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09df\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0989\u09ce\u09b8\u09be\u09b9\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8...\u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6 !" , Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves the tapped drawer item unmarked as selected, and no action is
        // taken here.
        return false;
    }

    // Releases the banner, which is only built while ads are shown.
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    //variables
    public Toast exitToast;
    /**
     * Holds the time of the last Back press that showed the exit hint, and stays 0 until the first
     * press.
     */
    public long onBackPressedTime;

    public ImageView premiumButton,rateButton;

    //dialog variable
    public AdView  adView;
    /**
     * Created only on the first launch, for the one-time notice.
     */
    public AlertDialog.Builder dialogBuilder;

    public static final   int defaultFlag = 0;

    //for admob ad
    public com.google.android.gms.ads.AdView adMobView;



}
