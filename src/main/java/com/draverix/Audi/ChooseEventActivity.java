/*
 * Shows the event menu: four buttons each open one event screen, one opens a video, and one closes
 * this screen. Each handler writes a debug line to logcat under TAG, then starts one activity or
 * finishes this one.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class ChooseEventActivity extends Activity {
	public static final String TAG = "ChooseEventActivity";
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.choose);
	}
	
	public void drivingClicked(View v) {
		Log.d(TAG, "driving selected");
		// No extras are attached, so the event screen finds no buttonOff flag and keeps its
		// register button visible. The other three event handlers behave the same way.
		Intent driving = new Intent(getApplicationContext(), EventDrivingActivity.class);
		startActivity(driving);
	}
	
	public void sailingClicked(View v) {
		Log.d(TAG, "sailing selected");
		Intent sailing = new Intent(getApplicationContext(), EventSailingActivity.class);
		startActivity(sailing);
	}
	
	public void bikingClicked(View v) {
		Log.d(TAG, "biking selected");
		Intent biking = new Intent(getApplicationContext(), EventBikingActivity.class);
		startActivity(biking);
	}
	
	public void kiteClicked(View v) {
		Log.d(TAG, "kite selected");
		Intent kite = new Intent(getApplicationContext(), EventKiteActivity.class);
		startActivity(kite);
	}
	
	public void videoClicked(View v) {
		Log.d(TAG, "video clicked");
		// ACTION_VIEW on a vnd.youtube URI goes to whichever installed app handles that scheme. If
		// no app does, startActivity throws ActivityNotFoundException.
		Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:--9lRMFOIoU"));
		startActivity(videoIntent);
	}
	
	public void backButtonClicked(View v) {
		Log.d(TAG, "back clicked");
		finish();
	}
}
