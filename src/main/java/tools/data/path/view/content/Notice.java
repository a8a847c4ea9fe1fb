/*
 * Text view showing a status message for each dispatcher event, listening only while attached to a
 * window. Reward and close events leave the text as it is.
 */
package tools.data.path.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.StringDecoder;

import app.ui.StateListener;
import app.ui.StateDispatcher;

public class Notice extends TextView implements StateListener {

    public Notice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        StateDispatcher.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        StateDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onStart() {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onProgress(long total, long done) {
        // The percentage is passed to the format as a float: done 25 of total 200 gives 100.0 * 25
        // / 200 = 12.5. Multiplying by 100.0f first forces float division, so the longs are not
        // truncated, and a total of 0 gives Infinity or NaN rather than an exception.
        setText(String.format(StringDecoder.decode(new byte[]{}), 100.0f * done / total));
    }

    @Override
    public void onComplete(String path, long length) {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onCheckResult(boolean versionOk, boolean storageOk) {
        // A failed version check comes first: the storage message appears only when the version
        // passed, and a fully passing check keeps the current text.
        if(!versionOk) {
            setText(StringDecoder.decode(new byte[]{}));
        } else {
            if(!storageOk) {
                setText(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    @Override
    public void onCancel() {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onStop() {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onShowAd() {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onReward() {

    }

    @Override
    public void onClose() {

    }
}
