/*
 * Button-like text view that follows the shared state dispatcher's events, storing a numeric state
 * for each event and showing or hiding itself to match. It starts unclickable and becomes
 * clickable once a start, failed check, stop, ad, cancel, reward or close event arrives. The
 * static getState and showDialog let code outside the view read the state and open the info
 * dialog. On detach the dialog is dismissed and the view unregisters from the dispatcher.
 */
package tools.data.path.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.StringDecoder;

import app.ui.InfoDialog;
import app.ui.ButtonClickListener;
import app.ui.StateListener;
import app.ui.StateDispatcher;
import app.ui.DensityUtils;

public class BtnView extends TextView implements StateListener {

    /**
     * Code of the last event: 0 after completion or a passing check, 1 failed check, 2 start, 3
     * close, 4 progress, 5 cancel, 6 stop, 7 ad shown, 8 reward.
     */
    private int state = 0;

    private InfoDialog infoDialog;

    public BtnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(new ButtonClickListener(this));
        setClickable(false);

        final int VERTICAL_PADDING = DensityUtils.dpToPx(getContext(), 7.5f);

        // Horizontal padding is twice the vertical: 7.5 dp above and below gives 15 dp left and
        // right.
        setPadding(VERTICAL_PADDING * 2, VERTICAL_PADDING, VERTICAL_PADDING * 2, VERTICAL_PADDING);

        StateDispatcher.getInstance().addListener(this);
    }

    public static int getState(BtnView button) {
        return button.state;
    }

    public static void showDialog(BtnView button) {
        button.openInfoDialog();
    }

    private void openInfoDialog() {
        // Dialog is created lazily and reused
        if (infoDialog == null) {
            infoDialog = new InfoDialog(getContext());
        }

        infoDialog.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        StateDispatcher.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        InfoDialog.dismiss(infoDialog);

        StateDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onStart() {
        state = 2;

        setText(StringDecoder.decode(new byte[]{}));
        setVisibility(VISIBLE);
        setClickable(true);
    }


    @Override
    public void onProgress(long total, long done) {
        state = 4;
    }

    @Override
    public void onComplete(String path, long length) {
        state = 0;
    }



    @Override
    public void onCheckResult(boolean versionOk, boolean storageOk) {
        // Only a failing check shows the button; a passing one just resets the state to 0 and
        // leaves visibility and text as they are.
        if(versionOk && storageOk) {
            state = 0;
        } else {
            state = 1;

            setText(StringDecoder.decode(new byte[]{}));
            setVisibility(VISIBLE);
            setClickable(true);
        }
    }

    @Override
    public void onStop() {
        state = 6;

        setText(StringDecoder.decode(new byte[]{}));
        setVisibility(VISIBLE);
        setClickable(true);
    }

    @Override
    public void onShowAd() {
        state = 7;

        // The view is hidden but keeps its clickable flag set, as in onClose.
        setVisibility(INVISIBLE);
        setClickable(true);
    }

    @Override
    public void onCancel() {
        state = 5;

        setText(StringDecoder.decode(new byte[]{}));
        setVisibility(VISIBLE);
        setClickable(true);
    }

    @Override
    public void onReward() {
        state = 8;

        setText(StringDecoder.decode(new byte[]{}));
        setVisibility(VISIBLE);
        setClickable(true);
    }

    @Override
    public void onClose() {
        state = 3;

        setVisibility(INVISIBLE);
        setClickable(true);
    }

}
