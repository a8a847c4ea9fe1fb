package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import bmgame.com.trinitigame.callofminisniper.R;

public class MainActivity extends Activity {

	// Fields

	DownloadManager manager;

	// Overridden methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		TextView button = findViewById(R.id.button);
		StateDrawable.apply(button);
		ButtonTextColorsInverted.apply(button);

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
