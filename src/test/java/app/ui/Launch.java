package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import bmgame.com.trinitigame.callofminisniper.R;
import tools.data.path.view.content.BtnView;
import tools.data.path.view.content.CheckView;

/**
 * Starts the screen under Robolectric, the host here; not a test (surefire's default
 * patterns skip this name). The host's free storage is -Dfree=BYTES. It runs the main
 * looper until the screen's work ends and prints what the screen shows after each event.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		setFreeBytes(Long.getLong("free", 1L << 30));

		Handler handler = new Handler(Looper.getMainLooper());
		StringBuilder events = new StringBuilder();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

		// Prints the events of one message and, once the views have handled them, the screen
		listen((name, args) -> {
			if (events.length() == 0)
				handler.postAtFrontOfQueue(() -> {
					System.out.println(events + "\n    " + screen(controller.get()));
					events.setLength(0);
				});
			events.append(events.length() == 0 ? "" : ", ").append(name)
					.append(args == null ? "" : Arrays.toString(args));
		});

		BtnView button = controller.setup().get().findViewById(R.id.button);
		runUntil(() -> Arrays.asList(1, 6, 8).contains(BtnView.getState(button)));
		System.out.println("The screen waits for its button.");
	}

	/** Mounts the host's storage with this many free bytes. */
	static void setFreeBytes(long bytes) {
		int blocks = (int) (bytes / 4096);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats("/", blocks, blocks, blocks);
	}

	/** Runs the main looper while the copy's thread works, until done holds (a minute at most). */
	static boolean runUntil(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	/** Adds a StateListener that hands each event's name and arguments on. */
	static StateListener listen(BiConsumer<String, Object[]> consumer) {
		StateListener listener = (StateListener) Proxy.newProxyInstance(StateListener.class.getClassLoader(),
				new Class<?>[] { StateListener.class }, (proxy, method, args) -> {
					if (method.getDeclaringClass() == Object.class)
						return proxy == args[0]; // equals(), as the dispatcher's list asks
					consumer.accept(method.getName(), args);
					return null;
				});
		StateDispatcher.getInstance().addListener(listener);
		return listener;
	}

	static String screen(MainActivity activity) {
		BtnView button = activity.findViewById(R.id.button);
		return String.format("button: state %d, %s; android level: %s; storage: %s",
				BtnView.getState(button), button.getVisibility() == View.VISIBLE ? "shown" : "hidden",
				icon(activity.findViewById(R.id.check0)), icon(activity.findViewById(R.id.check1)));
	}

	static String icon(CheckView check) {
		Drawable icon = check.getCompoundDrawables()[0];
		if (icon == null)
			return "-";
		if (icon instanceof RotatingDrawable)
			return "spinning";
		return shadowOf(icon).getCreatedFromResId() == R.drawable.drawable0008 ? "pass" : "fail";
	}

}
