package com.dradato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ImageButton;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Also the README's start command: prints what the main screen shows. */
	@Test
	public void logoactionOpensTheMainScreenOnBothBanks() {
		MainActivity main = Screens.startApp();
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
}
