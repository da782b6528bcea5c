/*
 * Handles taps on the navigation drawer's menu by sending each item id to an action on the hosting
 * activity: opening a web page, rating, launching the premium screen, showing a notice dialog,
 * exiting, sharing the app or writing a support email. The activity is reached by casting the
 * NavigationView's selection listener, so that listener must be the activity itself. After any
 * selection with a listener present, the drawer is closed and true is returned. With no listener
 * nothing runs and false is returned.
 */
package com.google.android.material.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.jalvezo.deshnews.Activity.ViewPagerActivity;
import com.jalvezo.deshnews.Activity.premium_activity;
import com.jalvezo.deshnews.R;

import app.news.common.PremiumState;
import app.news.common.activity.NoticeClickListener;

public class NavigationMenuCallback implements MenuBuilder.Callback {
	/**
	 * The view whose listener is read on every selection, so a listener set after this callback is
	 * built is still picked up.
	 */
	public final NavigationView navigationView;

	/**
	 * Left empty because a change of menu mode needs no handling here.
	 */
	@Override
	public void onMenuModeChange(MenuBuilder menu) {
	}

	public NavigationMenuCallback(NavigationView navigationView) {
		this.navigationView = navigationView;
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		// Read fresh on each call; null means no host is registered and the item is reported as
		// unhandled.
		NavigationView.OnNavigationItemSelectedListener listener = navigationView.listener;
		if (listener != null) {
			// The cast succeeds only when the listener is a ViewPagerActivity; any other listener
			// type throws ClassCastException here.
			ViewPagerActivity activity = (ViewPagerActivity) listener;
			if (menuItem.getItemId() == R.id.nav_more) {
				// ACTION_VIEW with a web URI lets the system choose whichever installed app
				// handles that address.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
				activity.startActivity(intent);
			} else if (menuItem.getItemId() == R.id.nav_rating) {
				activity.rateApp();
			} else if (menuItem.getItemId() == R.id.fb) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
				activity.startActivity(intent);
			} else if (menuItem.getItemId() == R.id.nav_premium) {
				Intent intent = new Intent(activity, premium_activity.class);
				activity.startActivity(intent);
				// Finishing after the start takes the current screen off the back stack, so Back
				// from the premium screen does not return here.
				activity.finish();
			} else if (menuItem.getItemId() == R.id.nav_notice) {
				// The builder is kept on the activity rather than in a local, so the activity
				// holds the last notice builder created.
				activity.dialogBuilder = new AlertDialog.Builder(activity);
				// Title, message, positive button text and its listener of the builder's parameters
				activity.dialogBuilder.setTitle(Html.fromHtml("<font color='#005eff'>\u09ae\u09a8\u09cb\u09af\u09cb\u0997 \u09a6\u09bf\u09af\u09bc\u09c7 \u09aa\u09a1\u09bc\u09c1\u09a8 !</font>"));
				activity.dialogBuilder.setMessage(Html.fromHtml("<font color='#000000'>\u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be \u09aa\u09a1\u09bc\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8\u09c7 \u09aa\u09cd\u09b0\u09a6\u09b0\u09cd\u09b6\u09bf\u09a4 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8\u0997\u09c1\u09b2\u09bf \u0986\u09ae\u09b0\u09be \u09a6\u09c7\u0996\u09be\u0987 \u09a8\u09be \u0995\u09be\u09b0\u09a3 \u098f\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0\u09be \u09ac\u09bf\u09b0\u0995\u09cd\u09a4 \u09b9\u09af\u09bc, \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f \u098f \u09a4\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09bf\u09b2\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0995\u09bf\u099b\u09c1 \u0995\u09b0\u09be\u09b0 \u09a8\u09c7\u0987\u0964 \u0986\u09b0\u09c7\u0995\u099f\u09bf \u0995\u09a5\u09be \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f\u09c7 \u0985\u09a7\u09bf\u0995 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u09c7 \u099b\u09ac\u09bf \u09a5\u09be\u0995\u09c7 \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09a4\u09cd\u09b0\u09bf\u0995\u09be\u0997\u09c1\u09b2\u09cb \u09b2\u09cb\u09a1 \u09b9\u09a4\u09c7 \u09a6\u09c7\u09b0\u09bf \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7, \u098f\u099f\u09be \u09b8\u09cd\u09ac\u09be\u09ad\u09be\u09ac\u09bf\u0995 \u098f\u099b\u09be\u09a1\u09bc\u09be \u098f\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7\u09b0 \u0993\u09aa\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ad\u09b0 \u0995\u09b0\u09c7, \u098f\u0996\u09be\u09a8\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u0995\u09cb\u09a8 \u09a6\u09cb\u09b7 \u09a6\u09c7\u09af\u09bc\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be\u0964 \u0986\u09b6\u09be \u0995\u09b0\u09bf \u09ac\u09c1\u099d\u09a4\u09c7 \u09aa\u09c7\u09b0\u09c7\u099b\u09c7\u09a8, \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6</font>"));
				// The positive button's listener is constructed with the activity.
				activity.dialogBuilder.setPositiveButton(Html.fromHtml("<font color='#0187a7'>\u09a0\u09bf\u0995 \u0986\u099b\u09c7, \u0986\u09ae\u09bf \u09ac\u09c1\u099d\u09c7\u099b\u09bf</font>"),
						new NoticeClickListener(activity));
				// The title, message, button and listener must be set before create() builds the dialog.
				activity.dialogBuilder.create().show();
			} else if (menuItem.getItemId() == R.id.nav_exit) {
				// Only finishes the activity; the drawer-closing step below still runs afterwards
				// on the finishing activity.
				activity.finish();
			} else if (menuItem.getItemId() == R.id.nav_share) {
				// Any exception while building or starting the share chooser is caught and
				// reported with a short toast instead of escaping this method.
				try {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							activity.getResources().getString(R.string.shareSubject));
					sharingIntent.putExtra(Intent.EXTRA_TEXT,
							activity.getResources().getString(R.string.shareMessage) + " https://play.google.com/store/apps/details?id="+activity.getPackageName());
					activity.startActivity(Intent.createChooser(sharingIntent, "\u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8"));
				} catch (Exception e) {
					Toast.makeText(activity, R.string.shareFail, Toast.LENGTH_SHORT).show();
				}
			} else if (menuItem.getItemId() == R.id.nav_contact) {
				Intent email;
				// Both branches build the same email; only the subject differs, with " Premium"
				// appended when isPremium is false.
				if (PremiumState.isPremium) {
					email = new Intent(Intent.ACTION_SEND);
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@newsapp.example"});
					email.putExtra(Intent.EXTRA_SUBJECT,
							"com.jalvezo.deshnews2.3");
					email.putExtra(Intent.EXTRA_TEXT, "Device: " + Build.MODEL + "\nBrand: " + Build.BRAND +
							"\n\n");
					email.setType("text/html");
					// setPackage limits the send to a single mail app package, and the chooser is
					// then wrapped around that restricted intent.
					email.setPackage("com.google.android.gm");
					email = Intent.createChooser(email, "\u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09be\u09a0\u09be\u09a8");
				} else {
					email = new Intent(Intent.ACTION_SEND);
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@newsapp.example"});
					email.putExtra(Intent.EXTRA_SUBJECT,
							"com.jalvezo.deshnews2.3 Premium");
					email.putExtra(Intent.EXTRA_TEXT, "Device: " + Build.MODEL + "\nBrand: " + Build.BRAND +
							"\n\n");
					email.setType("text/html");
					email.setPackage("com.google.android.gm");
					email = Intent.createChooser(email, "\u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09be\u09a0\u09be\u09a8");
				}
				// The chooser intent from either branch, not the raw send intent, is what gets
				// started.
				activity.startActivity(email);
			}
			// Reached for every id, including ids that match no branch and the branches that
			// finish the activity, so a handled tap always closes the drawer before returning
			// true.
			DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
			drawer.closeDrawer(Gravity.START);
			return true;
		}
		// Reached only when no listener is set, which leaves the selection unhandled.
		return false;
	}
}
