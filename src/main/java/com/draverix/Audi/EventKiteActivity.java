/*
 * Shows the kite event page with a register button that opens the registration screen. A buttonOff
 * extra can hide the button.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class EventKiteActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.event_kite);
        ImageButton registerButton = findViewById(R.id.registerButton);
		Bundle b = getIntent().getExtras();
		// Null extras or an absent key default to false, which leaves the button shown. GONE drops
		// both the button and its space.
		if(b != null && b.getBoolean("buttonOff", false)) {
			registerButton.setVisibility(View.GONE);
		}
	}
	
	public void registerClicked(View v) {
		Bundle b = new Bundle();
		// "kite" goes under eventType so the registration screen gets the chosen event as a string
		// extra.
		b.putString("eventType", "kite");
		Intent register = new Intent(getApplicationContext(), RegisterActivity.class);
		register.putExtras(b);
		startActivity(register);
	}
	
	public void backButtonClicked(View v) {
		finish();
	}
}
