/*
 * Shows the news site in a WebView, or a bundled index.html with the target address in currUrl
 * when there is no connection. While the activity lives, it toasts messages broadcast by
 * CommonUtilities.displayMessage. Back steps through WebView history first.
 */
package com.welroro.MandsaurToday;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends Activity {

	/**
	 * Assigned in onCreate; onKeyDown dereferences it.
	 */
	WebView mwebview;
	Boolean status;
	ConnectionDetector cd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Paired with unregisterReceiver in onDestroy; dropping either side leaks the receiver or
		// throws on unregister.
		registerReceiver(mreceiver, new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));


		String mainpage_url = "http://news.example/";
		cd = new ConnectionDetector(getApplicationContext());
		String myurl;
		// Connectivity is checked once here; later link clicks are checked again in
		// shouldOverrideUrlLoading.
		if(cd.isConnectingToInternet())
		{
			myurl = mainpage_url;
		}else{
			// Offline: show the bundled page, passing the URL without its "http://" prefix
			myurl = 	"file:///android_asset/index.html?currUrl="+mainpage_url.substring(7);
		}
		mwebview = findViewById(R.id.webview1);
		mwebview.loadUrl(myurl);
		mwebview.getSettings().setJavaScriptEnabled(true);

		mwebview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(!cd.isConnectingToInternet()){
					Toast.makeText(getApplicationContext(),"Please Check Internet Connection ",Toast.LENGTH_SHORT).show();
					view.loadUrl("file:///android_asset/index.html?currUrl="+url.replaceFirst("^\\w+://", ""));
					// Returning true stops the WebView from loading the original URL.
					return true;
				}
				// The base method returns false, so the WebView loads the URL itself.
				return super.shouldOverrideUrlLoading(view,url);
			}


		});

	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mreceiver);
		super.onDestroy();
	}

	// Shows the messages that CommonUtilities.displayMessage broadcasts
	private final BroadcastReceiver mreceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Toast.makeText(getApplicationContext(),intent.getStringExtra(CommonUtilities.EXTRA_MESSAGE),Toast.LENGTH_LONG).show();
		}
	};

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only when there is no history left does Back reach the activity and close it.
		if (keyCode == KeyEvent.KEYCODE_BACK && mwebview.canGoBack()) {
			mwebview.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	public static Intent createIntent(Context context) {
		Intent i = new Intent(context, MainActivity.class);
		// If a MainActivity already exists in the task, the activities above it are cleared and
		// that instance is brought forward.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return i;
	}  
}
