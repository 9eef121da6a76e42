/*
 * Shows the driving event page with a register button. The launching intent can hide that button
 * with the buttonOff extra.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class EventDrivingActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.event_driving);
        ImageButton registerButton = findViewById(R.id.registerButton);
		Bundle b = getIntent().getExtras();
		// With no extras, or no buttonOff key, the default is false and the button stays. GONE
		// removes the button from the layout, including its space.
		if(b != null && b.getBoolean("buttonOff", false)) {
			registerButton.setVisibility(View.GONE);
		}
	}
	
	public void registerClicked(View v) {
		// This intent carries no extras, while the other event screens put an eventType string in
		// theirs.
		Intent register = new Intent(getApplicationContext(), RegisterActivity.class);
		startActivity(register);
	}
	
	public void backButtonClicked(View v) {
		finish();
	}
}
