package com.melnovex.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * Draws its value as a Code 128 barcode, black bars on white, stretched to the view's size.
 */
public class BRBarcodeView extends View {

    private static final String TAG = BRBarcodeView.class.getSimpleName();

    private final Paint mBarPaint = new Paint();
    private String mBarcode;
    private BitMatrix mBars;

    public BRBarcodeView(Context context) {
        this(context, null);
    }

    public BRBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(Color.BLACK);
    }

    public void setBarcode(String barcode) {
        mBarcode = barcode;
        mBars = null;
        if (!TextUtils.isEmpty(barcode)) {
            try {
                mBars = new Code128Writer().encode(barcode, BarcodeFormat.CODE_128, 0, 1);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Cannot encode barcode " + barcode, e);
            }
        }
    }

    public String getBarcode() {
        return mBarcode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        if (mBars == null) {
            return;
        }
        float barWidth = (float) getWidth() / mBars.getWidth();
        for (int x = 0; x < mBars.getWidth(); x++) {
            if (mBars.get(x, 0)) {
                canvas.drawRect(x * barWidth, 0, (x + 1) * barWidth, getHeight(), mBarPaint);
            }
        }
    }
}
