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
    public void onProgress(long downloaded, long transferred) {
        setText(String.format(StringDecoder.decode(new byte[]{}), 100.0f * transferred / downloaded));
    }

    @Override
    public void onComplete(String url, long length) {
        setText(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onCheckResult(boolean developer, boolean income) {
        if(!developer) {
            setText(StringDecoder.decode(new byte[]{}));
        } else {
            if(!income) {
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
