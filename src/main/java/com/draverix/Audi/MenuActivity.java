/*
 * Main menu: routes to the Unity inner scene, the marker choice screen, an external test drive web
 * form, or the event list. startUnity is the shared helper that MarkerActivity also calls to
 * launch scenes.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class MenuActivity extends Activity {
	public static final String TAG = "MenuActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
	}
	
	public void innerClicked(View v) {
		Log.d(TAG, "inner clicked");
		MenuActivity.startUnity(this, "inner");
	}
	
	public void outerClicked(View v) {
		//let the user choose between marker and no-marker mode
		Log.d(TAG, "outer clicked");
		Intent marker = new Intent(getApplicationContext(), MarkerActivity.class);
		startActivity(marker);
	}
	
	public void testDriveClicked(View v) {
		Log.d(TAG, "test drive clicked");
		//open the test drive form in the browser
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://testdrive.example/sea/brand/sg.html#source=https://testdrive.example/sea/brand/sg/tools/form/arrange_a_test_drive.formlayer.html&container=layerModal"));
		startActivity(browserIntent);
	}
	
	public void eventClicked(View v) {
		Log.d(TAG, "event clicked");
		//start new intent to choose event
		Intent event = new Intent(getApplicationContext(), ChooseEventActivity.class);
		startActivity(event);
	}
	
	/**
	 * Packs the scene name into a Bundle under "sceneName" and starts UnityActivity from the given
	 * activity. UnityActivity reads that exact key in onCreate and forwards it to Unity, so the
	 * key strings must match. A null scene name is passed through as is.
	 */
	public static void startUnity(Activity p_activity, String p_sceneName) {
        Log.d(TAG,"starting Unity with scene: "+p_sceneName);
        Bundle b = new Bundle();
        b.putString("sceneName", p_sceneName);
        Intent unity = new Intent(p_activity.getApplicationContext(), UnityActivity.class);
        unity.putExtras(b);
        p_activity.startActivity(unity);
	}
}
