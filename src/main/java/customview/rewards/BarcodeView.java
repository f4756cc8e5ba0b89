package customview.rewards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dormevel.app.R;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import customview.BaseTextView;

/**
 * The signed-in member's number as a Code 128 barcode with the number under it.
 */
public class BarcodeView extends LinearLayout {

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.barcode_view_layout, this);
    }

    /**
     * Draws the current user's member number; with no user or number the view is hidden.
     */
    public void bind() {
        User user = UserManager.getInstance().getCurrentUser();
        String number = user == null ? null : user.getMemberNumber();
        if (TextUtils.isEmpty(number)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        ((BaseTextView) findViewById(R.id.barcode_number)).setText(number);
        int width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        int height = width / 4;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(number, BarcodeFormat.CODE_128, width, height);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.barcode_image)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            ((ImageView) findViewById(R.id.barcode_image)).setImageDrawable(null);
        }
    }
}
