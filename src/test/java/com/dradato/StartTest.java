/*
 * Checks the start-up path: the main screen's buttons, the two question-bank files copied to the
 * external folder accounting, and that both banks answer queries. It also shows that a blocked
 * copy fails the start with an IOException in the cause chain, and that every single-argument
 * static getter of MainActivity closes its cursor.
 */
package com.dradato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;
import android.os.StrictMode;
import android.widget.ImageButton;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Also the README's start command: prints what the main screen shows. */
	@Test
	public void logoactionOpensTheMainScreenOnBothBanks() {
		MainActivity main = Screens.startApp();
		// The printed tree is output only; nothing here asserts on it.
		System.out.println("Main screen of " + main.getString(R.string.app_name) + ":\n"
				+ Screens.describe(main.getWindow().getDecorView().findViewById(android.R.id.content), "  "));

		for (int id : new int[] { R.id.mainButton01, R.id.mainButton02, R.id.about, R.id.end }) {
			assertTrue(main.findViewById(id) instanceof ImageButton);
		}
		assertNotNull(main.findViewById(R.id.gifView02));
		File dir = new File(Environment.getExternalStorageDirectory(), "accounting");
		assertTrue(new File(dir, "kjdata.db").exists());
		assertTrue(new File(dir, "kjdata2.db").exists());
		assertTrue(MainActivity.getQuestion(1).contains("第1题"));
		assertTrue(MainActivity.getQuestion2(1).contains("第1题"));
		assertEquals(1, MainActivity.getMARK(605));
	}

	@Test
	public void aBankThatCannotBeCopiedStopsTheStartWithItsCause() throws IOException {
		// A plain file named accounting where the folder should be keeps the banks from being
		// copied.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "accounting").createNewFile());
		try {
			Screens.startApp();
			fail("the start went on without its question bank");
		} catch (RuntimeException e) {
			Throwable cause = e;
			// The IOException may be wrapped any number of times, so the whole cause chain is
			// walked.
			while (cause != null && !(cause instanceof IOException)) {
				cause = cause.getCause();
			}
			assertNotNull(cause);
		}
	}

	@Test
	public void everyQueryClosesItsCursor() throws Exception {
		Screens.startApp();
		MainActivity.updateMark(1, -1);
		MainActivity.updateMark2(1, -1);
		final AtomicInteger leaks = new AtomicInteger();
		// StrictMode reports a cursor left open when it is garbage collected; the listener counts
		// those reports instead of logging them.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
				.penaltyListener(Runnable::run, violation -> leaks.incrementAndGet()).build());
		try {
			for (int round = 0; round < 20; round++) {
				for (Method query : MainActivity.class.getDeclaredMethods()) {
					// Every static one-argument method whose name starts with get in any case,
					// GetMarkId and GetMarkId2 included, is called with 1.
					if (Modifier.isStatic(query.getModifiers()) && query.getParameterCount() == 1
							&& query.getName().toLowerCase().startsWith("get")) {
						query.invoke(null, 1);
					}
				}
			}
			for (int round = 0; round < 10; round++) {
				// Several collection and finalization passes give leaked cursors time to be
				// finalized and reported.
				System.gc();
				System.runFinalization();
			}
		} finally {
			// LAX restores the default policy so later tests are not counted.
			StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		}
		assertEquals(0, leaks.get());
	}
}
