/*
 * Robolectric tests for execToast: two run the task through runToEnd and read the latest toast
 * from ShadowToast, one with an activity and one with a null context. The third calls GetNowDate
 * directly and checks its text against a pattern.
 */
package com.wx.fche_fcdz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class execToastTest {

	/** Waits for the background step, then runs the main looper so onPostExecute is delivered. */
	private static void runToEnd(execToast task) throws Exception {
		task.execute().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheMessageOnceTheTaskHasEnded() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		runToEnd(new execToast(activity, "Saved"));

		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutAContextNoToastIsShownAndNothingIsThrown() throws Exception {
		runToEnd(new execToast((Context) null, "Saved"));

		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void nowDateIsTodayWithAMarkerThatAgreesWithTheHour() {
		// Dates are taken on both sides of the call so the test still passes if midnight falls
		// between them.
		LocalDate before = LocalDate.now();
		String now = new execToast((Context) null, "").GetNowDate();
		LocalDate after = LocalDate.now();

		// The hour field must be two digits, then the marker follows the seconds.
		Matcher m = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}) (\\d{2}):\\d{2}:\\d{2} (AM|PM)").matcher(now);
		assertTrue(now, m.matches());
		assertTrue(now, m.group(1).equals(before.toString()) || m.group(1).equals(after.toString()));
		// The hour is read as 24-hour: "09" gives 9 and needs AM, "13" gives 13 and needs PM.
		assertEquals(now, Integer.parseInt(m.group(2)) < 12 ? "AM" : "PM", m.group(3));
	}
}
