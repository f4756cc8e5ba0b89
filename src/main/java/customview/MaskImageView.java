package customview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;

/**
 * Category icon: a downloaded image used as a mask, painted in the mask color on a round
 * background. Callers recolor the background, so it is always a GradientDrawable.
 */
public class MaskImageView extends AppCompatImageView {

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!(getBackground() instanceof GradientDrawable)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            setBackground(circle);
        }
    }

    public void setMaskColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * @param fitCenter true scales the icon up to the view, false only ever shrinks it
     */
    public void downLoadMaskImage(String url, boolean fitCenter) {
        setScaleType(fitCenter ? ScaleType.FIT_CENTER : ScaleType.CENTER_INSIDE);
        CustomVolleyRequestQueue.getInstance(getContext()).getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                setImageDrawable(null);
            }
        });
    }
}
