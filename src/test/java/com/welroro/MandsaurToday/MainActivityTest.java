/*
 * Robolectric tests for the main activity, its WebView and its toast helper. Each test sets the
 * connectivity state on the shadowed connectivity service and then launches the activity. It then
 * inspects the WebView shadow for the last loaded address, back navigation and the installed
 * client, and inspects shown toasts.
 */
package com.welroro.MandsaurToday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Expected offline address prefix; the tests append the requested address without its scheme,
	 * keeping any path and query.
	 */
	private static final String OFFLINE_PAGE = "file:///android_asset/index.html?currUrl=";

	/**
	 * A null argument means no active network. Tests call this before launch so the activity sees
	 * the state when it is created.
	 */
	private static void setActiveNetwork(NetworkInfo info) {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	/**
	 * Runs the create, start and resume lifecycle before looking up the WebView.
	 */
	private static WebView launch() {
		return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.webview1);
	}

	@Test
	public void launchWithConnectionLoadsNewsSiteWithJavaScript() {
		WebView view = launch();
		assertEquals("http://news.example/", shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void backKeyGoesBackInWebViewHistoryElseFinishes() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		WebView view = activity.findViewById(R.id.webview1);
		shadowOf(view).setCanGoBack(true);
		// With history available, the back key is consumed and calls goBack once, and the activity
		// stays open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		shadowOf(view).setCanGoBack(false);
		// Without history, a down and up pair sent through dispatchKeyEvent reaches default back
		// handling, which finishes the activity without another goBack.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void createIntentOpensMainActivityWithClearTop() {
		Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Building with the returned intent confirms it resolves to the main activity component.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
	}

	@Test
	public void launchWithNoConnectionLoadsBundledPage() throws Exception {
		setActiveNetwork(null);
		WebView view = launch();
		assertEquals(OFFLINE_PAGE + "news.example/", shadowOf(view).getLastLoadedUrl());
		// The bundled page must offer a Retry control for the user to reload.
		try (InputStream page = view.getContext().getAssets().open("index.html")) {
			assertTrue(new String(page.readAllBytes()).contains("Retry"));
		}
	}

	@Test
	public void disconnectedActiveNetworkCountsAsNoConnection() {
		// A network that exists but is disconnected must still lead to the offline page.
		setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertEquals(OFFLINE_PAGE + "news.example/", shadowOf(launch()).getLastLoadedUrl());
	}

	@Test
	public void linkTappedWithNoConnectionShowsNoticeAndBundledPage() {
		WebView view = launch();
		// While online, the client returns false so the WebView loads the link itself, and no
		// toast is shown.
		assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://news.example/city"));
		assertEquals(0, ShadowToast.shownToastCount());

		setActiveNetwork(null);
		// Once the network drops, the same client returns true, shows the notice and loads the
		// offline page with the tapped address and query appended.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://news.example/sports?id=7"));
		assertEquals("Please Check Internet Connection ", ShadowToast.getTextOfLatestToast());
		assertEquals(OFFLINE_PAGE + "news.example/sports?id=7", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void displayMessageShowsToastWhileActivityLives() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		CommonUtilities.displayMessage(controller.get(), "some text");
		// The main looper is idled so a toast queued on the main thread is shown before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("some text", ShadowToast.getTextOfLatestToast());

		controller.destroy();
		CommonUtilities.displayMessage(RuntimeEnvironment.getApplication(), "too late");
		shadowOf(Looper.getMainLooper()).idle();
		// The count stays at one because no toast appears once the activity is destroyed.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
