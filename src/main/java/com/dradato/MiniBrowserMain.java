/*
 * Opens a WebView on the address passed in the "getUrl" extra and lets the user load another typed
 * address. Both paths end in wv1.loadUrl. The address field is filled only once, at start, so
 * links followed later do not update it.
 */
package com.dradato;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * In-app browser: loads the "getUrl" extra in wv1 and keeps the links it follows inside wv1.
 * button_1 loads the address typed in edit_1; backBtn goes back a page, or closes the screen.
 */
public class MiniBrowserMain extends Activity {
	private EditText edit_1 = null;
	private ImageButton button_1 = null;
	private ImageButton backBtn = null;
	private WebView wv1 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minimain);
		edit_1 = (EditText) findViewById(R.id.edit_1);
		button_1 = (ImageButton) findViewById(R.id.button_1);
		backBtn = (ImageButton) findViewById(R.id.backBtn);
		wv1 = (WebView) findViewById(R.id.wv1);
		// Without a client of its own, a WebView hands clicked links to another app; an empty
		// WebViewClient keeps them inside wv1.
		wv1.setWebViewClient(new WebViewClient());
		button_1.setOnClickListener(new GoListener());
		backBtn.setOnClickListener(new BackListener());

		// MainActivity's menu item 0 starts this screen with the extra set, as MainScreenTest
		// shows.
		String url = getIntent().getStringExtra("getUrl");
		edit_1.setText(url);
		wv1.loadUrl(url);
	}

	class GoListener implements View.OnClickListener {
		public void onClick(View v) {
			wv1.loadUrl(edit_1.getText().toString());
		}
	}

	class BackListener implements View.OnClickListener {
		public void onClick(View v) {
			// Back walks the page history first and closes the screen only once there is nothing
			// left to go back to.
			if (wv1.canGoBack()) {
				wv1.goBack();
			} else {
				finish();
			}
		}
	}
}
