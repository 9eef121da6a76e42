/*
 * Lets the user choose marker or no-marker mode for the outer view. Each choice opens the Unity
 * screen with a different scene name.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class MarkerActivity extends Activity {
	private static final String TAG = "MarkerActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.marker);
	}
	
	public void markerClicked(View v) {
		Log.d(TAG, "marker clicked");
		// The scene name reaches UnityActivity as the sceneName extra, and UnityActivity sends it
		// to Unity's ChangeScene message.
		MenuActivity.startUnity(this, "outer-marker");
	}
	
	public void noMarkerClicked(View v) {
		Log.d(TAG, "nomarker clicked");
		MenuActivity.startUnity(this, "outer-nomarker");
	}
	
	public void backButtonClicked(View v) {
		Log.d(TAG, "back clicked");
		finish();
	}
}
