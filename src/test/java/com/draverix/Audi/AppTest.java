/*
 * Robolectric tests that walk the app from its launcher intent, clicking views and following each
 * started intent into the next screen. launch resolves the package's launcher intent, and open
 * builds and sets up whatever activity class an intent names. click performs a click and takes the
 * intent it started, and follow chains click and open. Because click checks explicit intents
 * against the package manager, a screen the manifest lacks fails the test. Unity scenes are
 * checked through the UnityPlayer stub's log.
 */
package com.draverix.Audi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job from the launcher, clicking through the layouts' android:onClick. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	
	private Activity launch() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.draverix.Audi");
		return open(start);
	}
	
	private Activity open(Intent intent) {
		try {
			// Only explicit intents can be opened here. An implicit one, such as the browser or
			// mail intent, has no component, so getClassName would throw.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup drives the activity through create, start and resume, so onCreate has read the
			// intent's extras before any view is inspected.
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
	
	/** Clicks a view and returns the intent it started, a screen only if the manifest has it. */
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// This returns null when the click started nothing, which the failing-form test relies on.
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Implicit intents (ACTION_VIEW, ACTION_SEND) are returned without checking that any app
		// handles them.
		if (next != null && next.getComponent() != null) {
			assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
		}
		return next;
	}
	
	private Activity follow(Activity activity, int id) {
		return open(click(activity, id));
	}
	
	private String unityScene(Intent intent) {
		open(intent);
		// Taking the last UnityPlayer entry lets one test open several scenes in turn. If nothing
		// was logged, get(-1) throws. The stub logs object.method(message), which gives strings
		// like "Scripts.ChangeScene(inner)".
		return ShadowLog.getLogsForTag("UnityPlayer").get(ShadowLog.getLogsForTag("UnityPlayer").size() - 1).msg;
	}
	
	@Test
	public void launcherOpensMenu() {
		Activity menu = launch();
		assertTrue(menu instanceof MenuActivity);
		assertNotNull(menu.findViewById(R.id.button4));
	}
	
	@Test
	public void insideViewAsksUnityForInnerScene() {
		assertEquals("Scripts.ChangeScene(inner)", unityScene(click(launch(), R.id.button1)));
	}
	
	@Test
	public void outsideViewAsksForMarkerOrNoMarkerScene() {
		Activity marker = follow(launch(), R.id.button2);
		assertTrue(marker instanceof MarkerActivity);
		assertEquals("Scripts.ChangeScene(outer-marker)", unityScene(click(marker, R.id.button1)));
		assertEquals("Scripts.ChangeScene(outer-nomarker)", unityScene(click(marker, R.id.button2)));
		click(marker, R.id.backButton);
		assertTrue(marker.isFinishing());
	}
	
	@Test
	public void testDriveOpensFormInBrowser() {
		Intent form = click(launch(), R.id.button3);
		assertEquals(Intent.ACTION_VIEW, form.getAction());
		assertTrue(form.getDataString().startsWith("https://testdrive.example/sea/brand/sg.html#source="));
	}
	
	@Test
	public void eventScreensOpenRegisterWithTheirEventTicked() {
		Activity choose = follow(launch(), R.id.button4);
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		Class<?>[] screens = { EventDrivingActivity.class, EventSailingActivity.class, EventBikingActivity.class, EventKiteActivity.class };
		// 0 matches none of the box ids, so for the driving screen all three boxes must be
		// unticked, as onCreate does when no eventType arrives.
		int[] ticked = { 0, R.id.sailingBox, R.id.bikingBox, R.id.kiteBox };
		for (int i = 0; i < 4; i++) {
			Activity event = follow(choose, buttons[i]);
			assertEquals(screens[i], event.getClass());
			assertEquals(View.VISIBLE, event.findViewById(R.id.registerButton).getVisibility());
			Activity register = follow(event, R.id.registerButton);
			for (int box : new int[] { R.id.sailingBox, R.id.bikingBox, R.id.kiteBox }) {
				assertEquals(box == ticked[i], ((CheckBox) register.findViewById(box)).isChecked());
			}
			// The event screen's own back button is clicked, not the register screen's, so each
			// pass checks that this event screen finishes.
			click(event, R.id.backButton);
			assertTrue(event.isFinishing());
		}
		click(choose, R.id.backButton);
		assertTrue(choose.isFinishing());
	}
	
	@Test
	public void videoOpensYoutube() {
		Intent video = click(follow(launch(), R.id.button4), R.id.button5);
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("vnd.youtube:--9lRMFOIoU", video.getDataString());
	}
	
	private Activity registerForKite() {
		// The path is menu, then button4 (event chooser), then button4 again (kite, as in the
		// screens array above), then register. The kite box therefore starts ticked.
		return follow(follow(follow(launch(), R.id.button4), R.id.button4), R.id.registerButton);
	}
	
	@Test
	public void registerEventButtonsOpenEventWithoutRegisterButton() {
		Activity register = registerForKite();
		Activity sailing = follow(register, R.id.sailingButton);
		assertTrue(sailing instanceof EventSailingActivity);
		assertEquals(View.GONE, sailing.findViewById(R.id.registerButton).getVisibility());
		click(register, R.id.backButton);
		assertTrue(register.isFinishing());
	}
	
	private void fill(Activity register, String... texts) {
		int[] fields = { R.id.nameText, R.id.emailText, R.id.phoneText, R.id.dayText, R.id.monthText, R.id.yearText };
		// texts needs at least six values in the order name, e-mail, phone, day, month, year.
		// Fewer throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fields.length; i++) {
			((EditText) register.findViewById(fields[i])).setText(texts[i]);
		}
	}
	
	@Test
	public void confirmedFormIsSentToMail() {
		Activity register = registerForKite();
		fill(register, "Ann Lee", "ann@example.org", "5550100", "1", "2", "1990");
		// performClick toggles the box, so a second click here would leave it unticked.
		register.findViewById(R.id.confirmBox).performClick();
		Intent send = click(register, R.id.sendButton);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Day 1, month 2 and year 1990 are joined with slashes into 1/2/1990.
		assertTrue(text, text.contains("Ann Lee") && text.contains("ann@example.org") && text.contains("1/2/1990"));
		assertTrue(text, text.endsWith("Events: kite"));
	}
	
	@Test
	public void unconfirmedOrIncompleteFormSendsNothing() {
		Activity register = registerForKite();
		fill(register, "Ann Lee", "ann@example.org", "5550100", "1", "2", "1990");
		// The box is still unticked, so the confirm check returns before any intent is started.
		assertNull(click(register, R.id.sendButton));
		assertEquals("Please confirm your registration", ShadowToast.getTextOfLatestToast());
		register.findViewById(R.id.confirmBox).performClick();
		((EditText) register.findViewById(R.id.phoneText)).setText(" ");
		assertNull(click(register, R.id.sendButton));
		assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void unityCallsBackIntoTheApp() {
		// The controller is built directly from the inside-view intent so that the test can
		// destroy it later.
		ActivityController<UnityActivity> controller = Robolectric.buildActivity(UnityActivity.class, click(launch(), R.id.button1)).setup();
		Activity unity = controller.get();
		// sceneLoaded and menuClicked are static and take no activity. The assertions below show
		// that they act on the UnityActivity set up above, and that destroy clears the static
		// currentActivity.
		UnityActivity.sceneLoaded();
		assertFalse(ShadowLog.getLogsForTag("UnityActivity").isEmpty());
		UnityActivity.menuClicked();
		Intent menu = shadowOf(unity).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		controller.destroy();
		assertNull(UnityActivity.currentActivity);
	}
}
