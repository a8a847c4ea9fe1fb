/*
 * Text view showing a feature line, then on a second line a name and a package, with that second
 * line drawn in a white 14 dp span. The constructor fills it from string resources, and calling
 * setInfo again replaces all of the text.
 */
package tools.data.path.view.content;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import bmgame.com.trinitigame.callofminisniper.R;

import com.StringDecoder;

import app.ui.ColoredSizeSpan;
import app.ui.DensityUtils;

public class Info extends TextView {

    public Info(Context context, AttributeSet attrs) {
        super(context, attrs);


        String feature = getResources().getString(R.string.string0003);
        String name = getResources().getString(R.string.string0008);
        String package_ = getResources().getString(R.string.string0005);

        setInfo(feature, name, package_);
    }

    public void setInfo(String feature, String name, String package_) {
        SpannableStringBuilder text = new SpannableStringBuilder();

        text.append(feature);
        text.append("\n");

        ColoredSizeSpan colorSpan = new ColoredSizeSpan(DensityUtils.dpToPx(getContext(), 14), getResources().getColor(android.R.color.white));

        SpannableStringBuilder value = new SpannableStringBuilder();

        value.append(StringDecoder.decode(new byte[]{}));
        value.append(name);
        value.append("    ");
        value.append(StringDecoder.decode(new byte[]{}));
        value.append(package_);

        // The span covers only the second line, from index 0 of value, so the feature line keeps
        // the view's own style; SPAN_EXCLUSIVE_INCLUSIVE extends the span over text later inserted
        // at its end.
        value.setSpan(colorSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        text.append(value);

        setText(text);
    }
}
