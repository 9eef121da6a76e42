package com.draverix.Audi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qualcomm.QCARUnityPlayer.QCARPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class UnityActivity extends QCARPlayerActivity {
	
	private static final String TAG = "UnityActivity";
	public static UnityActivity currentActivity;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept static so Unity's static callbacks can reach an activity; cleared at onDestroy, so
		// menuClicked requires a living UnityActivity.
		currentActivity = this;
		
		//send game object message to unity to tell it to change scene
        Bundle b = getIntent().getExtras();
		// Extras come from MenuActivity.startUnity; the name is sent to ChangeScene on the Scripts
		// game object.
		String levelName = b.getString("sceneName");
		UnityPlayer.UnitySendMessage("Scripts", "ChangeScene", levelName);
	}
	
	@Override
	protected void onDestroy() {
		// a destroyed activity is not kept reachable
		if (currentActivity == this) {
			currentActivity = null;
		}
		super.onDestroy();
	}
	
	//called by unity
	public static void sceneLoaded() {
	    Log.d(TAG,"scene loaded: eclipse");
	}
	
	//called by unity
	public static void menuClicked() {
		Log.d(TAG,"going back to menu");
		Intent menu = new Intent(currentActivity.getApplicationContext(), MenuActivity.class);
		currentActivity.startActivity(menu);
	}
}
