/*
 * Text view for one of two checks, chosen by the number in its content description: 0 follows the
 * version result, 1 the storage result. A completion event gives it a rotating drawable and starts
 * rotation by posting a RotateViewTask to its handler. The check result then stops rotation and
 * sets a static icon based on whether its own check passed. Static accessors let outside code read
 * and set the rotation angle, reach the drawable and post more rotation steps.
 */
package tools.data.path.view.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import bmgame.com.trinitigame.callofminisniper.R;

import com.StringDecoder;

import app.ui.HandlerUtils;
import app.ui.RotateViewTask;
import app.ui.StateListener;
import app.ui.StateDispatcher;
import app.ui.RotatingDrawable;

public class CheckView extends TextView implements StateListener {

    private RotatingDrawable rotatingDrawable = new RotatingDrawable();

    private Handler handler = new Handler();

    private int rotationAngle = 0;

    private int mode = 0;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The content description selects which check this view represents
        try {
            // Any failure, such as a missing or non-numeric description, leaves mode at 0.
            mode = Integer.parseInt(getContentDescription().toString());
        } catch (Exception e) {
        }


        // Mode 0 fills the label from one string resource; every other mode uses a second one.
        if(mode == 0) {
            setText(String.format(StringDecoder.decode(new byte[]{}), getResources().getString(R.string.string0001)));
        } else {
            setText(String.format(StringDecoder.decode(new byte[]{}), getResources().getString(R.string.string0007)));
        }
    }

    public static int getRotationAngle(CheckView checkView) {
        return checkView.rotationAngle;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setRotationAngle(CheckView checkView, int rotationAngle) {
        checkView.rotationAngle = rotationAngle;

        return rotationAngle;
    }

    public static RotatingDrawable getRotatingDrawable(CheckView checkView) {
        return checkView.rotatingDrawable;
    }

    private void scheduleRotate(long duration) {
        HandlerUtils.postDelayed(handler, new RotateViewTask(this), duration);
    }

    public static void postRotate(CheckView checkView, long duration) {
        checkView.scheduleRotate(duration);
    }

    private void stopRotate() {
        HandlerUtils.remove(handler);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        StateDispatcher.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopRotate();

        StateDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long total, long done) {
    }

    @Override
    public void onComplete(String path, long length) {
        rotatingDrawable.setDrawable(getResources().getDrawable(R.drawable.drawable0004));

        setCompoundDrawablesWithIntrinsicBounds(rotatingDrawable, null, null, null);

        // A zero delay runs the first rotation step as soon as the handler's queue reaches it.
        scheduleRotate(0L);
    }

    @Override
    public void onCheckResult(boolean versionOk, boolean storageOk) {
        // Rotation is stopped first, then the rotating drawable is replaced by a static icon.
        stopRotate();

        if(mode == 0) {
            if(!versionOk) {
                // drawable0001 marks a failed check and drawable0008 a passed one, in both modes.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable0001, 0, 0, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable0008, 0, 0, 0);
            }
        }

        if(1 == mode) {
            if(!storageOk) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable0001, 0, 0, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable0008, 0, 0, 0);
            }
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onShowAd() {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onReward() {
    }

    @Override
    public void onClose() {
        stopRotate();
    }
}
