/*
 * Registration screen for the sailing, biking and kite events. onCreate pre-ticks the box named by
 * the eventType extra. The event buttons reopen an event screen flagged with buttonOff.
 * sendClicked checks the form and, if it passes, starts an ACTION_SEND intent carrying the entries
 * as plain text. No state is kept in fields: every handler reads the layout's views afresh through
 * box and text.
 */
package com.draverix.Audi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class RegisterActivity extends Activity {
	private static final String TAG = "RegisterActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
		// tick the event this screen was opened from; the driving screen sends none
		Bundle b = getIntent().getExtras();
		String eventType = b == null ? null : b.getString("eventType");
		Log.d(TAG, "register for: " + eventType);
		if ("sailing".equals(eventType)) box(R.id.sailingBox).setChecked(true);
		if ("biking".equals(eventType)) box(R.id.bikingBox).setChecked(true);
		if ("kite".equals(eventType)) box(R.id.kiteBox).setChecked(true);
	}
	
	/**
	 * The event buttons open that event's screen without its register button.
	 */
	public void sailingClicked(View v) {
		showEvent(EventSailingActivity.class);
	}
	
	public void bikingClicked(View v) {
		showEvent(EventBikingActivity.class);
	}
	
	public void kiteClicked(View v) {
		showEvent(EventKiteActivity.class);
	}
	
	private void showEvent(Class<?> event) {
		Log.d(TAG, "showing " + event.getSimpleName());
		Intent intent = new Intent(getApplicationContext(), event);
		// The test checks that an event screen opened with this flag shows its register button as
		// GONE.
		intent.putExtra("buttonOff", true);
		startActivity(intent);
	}
	
	/**
	 * Hands a confirmed, filled form to a mail app; otherwise a Toast says what is missing.
	 */
	public void sendClicked(View v) {
		String[] fields = { text(R.id.nameText), text(R.id.emailText), text(R.id.phoneText),
				text(R.id.dayText), text(R.id.monthText), text(R.id.yearText) };
		// The confirm check runs before the empty-field check, so an unconfirmed form always gets
		// this Toast, even if fields are blank.
		if (!box(R.id.confirmBox).isChecked()) {
			Toast.makeText(this, "Please confirm your registration", Toast.LENGTH_SHORT).show();
			return;
		}
		for (String field : fields) {
			// The text helper trims its values, so a field holding only spaces, for example " ",
			// arrives here as "" and is rejected.
			if (field.isEmpty()) {
				Toast.makeText(this, "Please fill in every field", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// Each ticked event adds a leading space, so a kite-only form ends with "Events: kite".
		// With nothing ticked, the body ends with a bare "Events:".
		String events = "";
		if (box(R.id.sailingBox).isChecked()) events += " sailing";
		if (box(R.id.bikingBox).isChecked()) events += " biking";
		if (box(R.id.kiteBox).isChecked()) events += " kite";
		Log.d(TAG, "sending registration for:" + events);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, "Event registration");
		send.putExtra(Intent.EXTRA_TEXT, "Name: " + fields[0] + "\nE-mail: " + fields[1]
				+ "\nPhone: " + fields[2] + "\nBirth date: " + fields[3] + "/" + fields[4] + "/" + fields[5]
				+ "\nEvents:" + events);
		startActivity(send);
	}
	
	public void backButtonClicked(View v) {
		Log.d(TAG, "back clicked");
		finish();
	}
	
	/**
	 * The generic findViewById infers CheckBox from the return type. An id whose view is not a
	 * CheckBox fails with ClassCastException.
	 */
	private CheckBox box(int id) {
		return findViewById(id);
	}
	
	private String text(int id) {
		return ((EditText) findViewById(id)).getText().toString().trim();
	}
}
