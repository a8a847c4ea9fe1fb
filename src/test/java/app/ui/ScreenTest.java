/*
 * Robolectric tests that drive the main screen and check the button's state and visibility, the
 * two check icons, the events recorded from the dispatcher and the copied file. Each test starts
 * with 1 GiB free, and ends by running the main looper until no copy runs. Several tests hold the
 * manager's lock so the copy's thread blocks at its first chunk, letting them see states before
 * any data moves.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import bmgame.com.trinitigame.callofminisniper.R;
import tools.data.path.view.content.BtnView;
import tools.data.path.view.content.CheckView;
import tools.data.path.view.content.Info;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	/**
	 * Each event as its method name plus its arguments, for example onProgress[65536, 18192]; null
	 * arguments add nothing.
	 */
	final List<String> events = new ArrayList<>();
	StateListener recorder;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	BtnView button;
	CheckView check0, check1;
	File file;
	byte[] asset;

	@Before
	public void setUp() throws Exception {
		Launch.setFreeBytes(1L << 30);
		recorder = Launch.listen((name, args) -> events.add(name + (args == null ? "" : Arrays.toString(args))));
		// Only created: the check runs once the window attaches, so tests can set storage or the
		// SDK level before show().
		controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		button = activity.findViewById(R.id.button);
		check0 = activity.findViewById(R.id.check0);
		check1 = activity.findViewById(R.id.check1);
		file = new File(activity.getExternalFilesDir(null), AssetCopyRunnable.ASSET);
		asset = activity.getAssets().open(AssetCopyRunnable.ASSET).readAllBytes();
	}

	@After
	public void tearDown() throws Exception {
		// The activity is destroyed only after the copy's thread ends; runUntil returns false
		// after a minute, failing the test here.
		assertTrue(Launch.runUntil(this::copyEnded));
		controller.pause().stop().destroy();
		// Unregisters the recorder so it gets no events from later tests.
		StateDispatcher.getInstance().removeListener(recorder);
	}

	/** Opens the screen, whose check then runs. */
	void show() {
		// visible() attaches the window, and onAttachedToWindow starts the manager, which posts
		// its check.
		controller.start().postCreate(null).resume().visible();
	}

	boolean copyEnded() {
		// running is guarded by the manager's lock, so it is read under that lock.
		synchronized (activity.manager) {
			return !activity.manager.running;
		}
	}

	void assertButton(int state, int visibility) {
		assertEquals(state, BtnView.getState(button));
		assertEquals(visibility, button.getVisibility());
	}

	void assertIcons(String android, String storage) {
		assertEquals(android, Launch.icon(check0));
		assertEquals(storage, Launch.icon(check1));
	}

	/**
	 * Samples the rotation angle, advances the looper 50 ms and samples again; only a rotating
	 * icon changes angle.
	 */
	boolean spinning(CheckView check) {
		int rotation = CheckView.getRotationAngle(check);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		return CheckView.getRotationAngle(check) != rotation;
	}

	@Test
	public void eachEventReachesTheViewsThroughTheDispatcher() {
		// No free space makes the real check fail, so no copy starts and only the events called
		// below move the views.
		Launch.setFreeBytes(0);
		show();
		StateDispatcher dispatcher = StateDispatcher.getInstance();

		dispatcher.onStart();
		assertButton(2, VISIBLE);
		dispatcher.onProgress(100, 50);
		assertButton(4, VISIBLE);
		dispatcher.onComplete("data", 100);
		assertButton(0, VISIBLE);
		assertIcons("spinning", "spinning");
		assertTrue(spinning(check0) && spinning(check1));
		dispatcher.onCheckResult(false, true);
		assertButton(1, VISIBLE);
		assertIcons("fail", "pass");
		assertFalse(spinning(check0) || spinning(check1));
		dispatcher.onStop();
		assertButton(6, VISIBLE);
		dispatcher.onShowAd();
		assertButton(7, INVISIBLE);
		dispatcher.onCancel();
		assertButton(5, VISIBLE);
		dispatcher.onReward();
		assertButton(8, VISIBLE);
		// onClose after a fresh onComplete hides the button and stops the spinning that onComplete
		// started.
		dispatcher.onComplete("data", 100);
		dispatcher.onClose();
		assertButton(3, INVISIBLE);
		assertFalse(spinning(check0) || spinning(check1));
	}

	@Test
	public void copiesTheDataWhenBothChecksPassAndClosesAfterTheReward() throws Exception {
		// The copy's thread blocks at its first chunk while the icons are read after the check.
		synchronized (activity.manager) {
			show();
			assertIcons("pass", "pass");
		}
		assertTrue(Launch.runUntil(() -> BtnView.getState(button) == 8));

		assertArrayEquals(asset, Files.readAllBytes(file.toPath()));
		// The final progress is 65536 of 65536, eight 8192-byte chunks, and the ad's two callbacks
		// arrive in the order they were posted.
		assertEquals("onCheckResult[true, true]", events.get(0));
		assertEquals(Arrays.asList("onProgress[65536, 65536]", "onComplete[" + file.getPath() + ", 65536]",
				"onShowAd", "onReward"), events.subList(events.size() - 4, events.size()));
		assertTrue(spinning(check0));

		// In state 8 a click sends onClose and finishes the activity.
		button.performClick();
		assertButton(3, INVISIBLE);
		assertTrue(activity.isFinishing());
		assertFalse(spinning(check0));
	}

	@Test
	public void storageNoLargerThanTheDataFailsItsCheckAndAPackageChangeChecksAgain() throws Exception {
		// setFreeBytes counts 4096-byte blocks: 65536 bytes is 16 blocks, which fails; 17 blocks
		// pass further down.
		Launch.setFreeBytes(asset.length);
		show();
		assertButton(1, VISIBLE);
		assertIcons("pass", "fail");
		assertFalse(file.exists());

		button.performClick();
		InfoDialog dialog = (InfoDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView close = dialog.findViewById(R.id.close);
		Info info = (Info) ((ViewGroup) close.getParent()).getChildAt(0);
		Resources res = activity.getResources();
		assertEquals(res.getString(R.string.string0003) + "\n" + res.getString(R.string.string0008) + "    "
				+ res.getString(R.string.string0005), info.getText().toString());
		close.performClick();
		assertFalse(dialog.isShowing());

		Launch.setFreeBytes(asset.length + 4096);
		// The manager takes a package change as a cue to check again; the check now passes and the
		// copy starts.
		PackageMonitor.getInstance().notifyPackageAdded("other.app");
		assertTrue(Launch.runUntil(() -> BtnView.getState(button) == 8));
		assertArrayEquals(asset, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void anAndroidLevelUnderTheMinimumFailsItsCheck() {
		int sdk = Build.VERSION.SDK_INT;
		// The level is read during show(), so it is restored right after, even if show() throws.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
		try {
			show();
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		assertButton(1, VISIBLE);
		assertIcons("fail", "pass");
		assertFalse(file.exists());
	}

	@Test
	public void aCancelledCopyStopsAtItsNextChunkAndResumes() throws Exception {
		file.getParentFile().mkdirs();
		// A file holding the asset's first 10000 bytes, as a cancelled earlier run leaves it.
		Files.write(file.toPath(), Arrays.copyOf(asset, 10000));

		// The copy's thread waits for this lock before its first chunk
		synchronized (activity.manager) {
			show();
			assertButton(2, VISIBLE);
			// In state 2 the click cancels while running is true, so the blocked thread returns at
			// its first chunk without writing.
			button.performClick();
			shadowOf(getMainLooper()).idle();
			assertButton(5, VISIBLE);
		}
		assertTrue(Launch.runUntil(this::copyEnded));
		assertEquals(10000, file.length());
		// No progress event shows the cancel landed before any chunk.
		assertFalse(events.stream().anyMatch(event -> event.startsWith("onProgress")));

		button.performClick();
		assertButton(2, VISIBLE);
		assertTrue(Launch.runUntil(() -> BtnView.getState(button) == 8));
		assertArrayEquals(asset, Files.readAllBytes(file.toPath()));
		// Resumed from 10000, the first 8192-byte chunk reports 10000 + 8192 = 18192 of 65536.
		assertTrue(events.contains("onProgress[65536, 18192]"));
	}

	@Test
	public void aFailedCopySendsStopAndRetries() throws Exception {
		assertTrue(file.mkdirs()); // a folder where the data goes: the copy can't open it
		show();
		assertTrue(Launch.runUntil(() -> BtnView.getState(button) == 6));
		assertTrue(events.contains("onStop"));

		// With the folder gone the file can be opened; the click in state 6 starts the copy again.
		assertTrue(file.delete());
		button.performClick();
		assertTrue(Launch.runUntil(() -> BtnView.getState(button) == 8));
		assertArrayEquals(asset, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void aPackageChangeDuringACopyChecksWhenTheCopyEnds() throws Exception {
		synchronized (activity.manager) {
			show();
			// The change arrives while running is true, so the manager only marks a pending check.
			PackageMonitor.getInstance().notifyPackageRemoved("other.app");
			shadowOf(getMainLooper()).idle();
			assertEquals(1, events.stream().filter(event -> event.startsWith("onCheckResult")).count());
		}
		// A second passing check must come after the reward, once the copy has ended.
		assertTrue(Launch.runUntil(() -> events.lastIndexOf("onCheckResult[true, true]") > events.indexOf("onReward")));
	}

}
