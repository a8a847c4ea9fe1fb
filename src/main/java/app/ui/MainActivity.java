package app.ui;

import android.app.Activity;
import android.os.Bundle;

import bmgame.com.trinitigame.callofminisniper.R;

public class MainActivity extends Activity {

	// Fields

	DownloadManager manager;

	// Overridden methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		StateDrawable.apply(findViewById(R.id.button));
		ButtonTextColorsInverted.apply(findViewById(R.id.button));

		manager = new DownloadManager(this);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The check's result is to reach the views, which listen once attached
		manager.start();
	}

	@Override
	protected void onDestroy() {
		manager.stop();

		super.onDestroy();
	}

}
