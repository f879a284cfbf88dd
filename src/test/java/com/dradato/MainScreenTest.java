/*
 * Checks the main screen's other paths: the about screen, the options menu's browser and shortcut
 * items, the Back key and end button that quit, and the network check. Quitting calls System.exit,
 * so exitStatusOf installs a security manager that turns the exit into an exception, reads its
 * status and removes the manager again.
 */
package com.dradato;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** Thrown instead of ending the test JVM when the app calls System.exit. */
	private static class ExitTrap extends SecurityException {
		final int status;

		ExitTrap(int status) {
			this.status = status;
		}
	}

	/** Runs {@code quit} and gives the status that it passed to System.exit. */
	@SuppressWarnings("removal")
	private static int exitStatusOf(Runnable quit) {
		// checkPermission is overridden to allow everything, so installing the manager does not
		// make ordinary calls in the test throw; only checkExit is intercepted.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitTrap(status);
			}
		});
		try {
			quit.run();
		} catch (ExitTrap trap) {
			return trap.status;
		} finally {
			// Removed in finally, so neither a return with a status nor a thrown failure leaves
			// the manager in place for later tests.
			System.setSecurityManager(null);
		}
		// Reached only when quit returned normally, that is, when no exit was requested.
		throw new AssertionError("System.exit was not called");
	}

	@Test
	public void aboutShowsItsGifAndMessage() {
		Activity about = Screens.clickThrough(Screens.startApp(), R.id.about);
		assertTrue(Screens.text(about, R.id.AboutTV).startsWith("尊敬的用户"));
		assertEquals(R.drawable.money, Screens.imageOf(about, R.id.gifView));
	}

	@Test
	public void menuOpensTheBrowserWhichLoadsTypedAddressesAndGoesBack() {
		MainActivity main = Screens.startApp();
		// Menu item 0 opens the browser screen; items 2 and 3 send the shortcut broadcasts tested
		// below.
		shadowOf(main).clickMenuItem(0);
		Activity browser = Screens.next(main);
		WebView web = (WebView) browser.findViewById(R.id.wv1);
		String site = "http://kjs.mof.gov.cn/zhengwuxinxi/zhengcefabu/200911/t20091102_225999.html";
		assertEquals(site, Screens.text(browser, R.id.edit_1));
		assertEquals(site, shadowOf(web).getLastLoadedUrl());

		((EditText) browser.findViewById(R.id.edit_1)).setText("http://localhost/typed");
		Screens.click(browser, R.id.button_1);
		assertEquals("http://localhost/typed", shadowOf(web).getLastLoadedUrl());
		// The shadow's history flag decides the back button's branch: with history it calls goBack
		// once and stays open, without it the screen finishes.
		shadowOf(web).setCanGoBack(true);
		Screens.click(browser, R.id.backBtn);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(browser.isFinishing());
		shadowOf(web).setCanGoBack(false);
		Screens.click(browser, R.id.backBtn);
		assertTrue(browser.isFinishing());
	}

	@Test
	public void menuSendsShortcutBroadcastsThatOpenLogoaction() {
		MainActivity main = Screens.startApp();
		shadowOf(main).clickMenuItem(2);
		shadowOf(main).clickMenuItem(3);
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Items 2 and 3 are clicked in install-then-uninstall order, so their intents are the last
		// two broadcasts.
		Intent install = sent.get(sent.size() - 2);
		Intent uninstall = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", uninstall.getAction());
		for (Intent shortcut : new Intent[] { install, uninstall }) {
			assertEquals("会计从业考试", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
			Intent opens = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			assertEquals(Logoaction.class.getName(), opens.getComponent().getClassName());
		}
	}

	@Test
	public void backAsksBeforeQuittingAndEndQuits() {
		final MainActivity main = Screens.startApp();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要退出吗？", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Both the dialog's positive button and the end button quit with status 0; each runs under
		// exitStatusOf so the test JVM stays alive.
		assertEquals(0, exitStatusOf(() -> Screens.answerDialog(BUTTON_POSITIVE)));
		assertEquals(0, exitStatusOf(() -> Screens.click(Screens.startApp(), R.id.end)));
	}

	@Test
	public void isConnectInternetFollowsTheActiveNetwork() {
		MainActivity main = Screens.startApp();
		assertTrue(main.isConnectInternet());
		ConnectivityManager connectivity =
				(ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric reports a connected network by default; a null active network must make
		// isConnectInternet false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(main.isConnectInternet());
	}
}
