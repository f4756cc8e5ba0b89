/*
 * Shows the about screen with the version name read from the package manager. A double tap on the
 * white box cycles the title and body text through three sizes. The gesture listener is an inner
 * class, so it can advance the activity's size counter and look up its views.
 */
package com.dormevel.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class About extends Activity {
    /**
     * Size step 0, 1 or 2. The first double tap moves it to 1, so the first change already makes
     * the text larger, and the third tap wraps back to the base sizes.
     */
    private int mSizeMode = 0;
    private GestureDetector mTouchDetector;
    private View.OnTouchListener mTouchListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        mTouchDetector = new GestureDetector(new DoubleTapGestureDetector());
        mTouchListener = new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the white box is passed to the detector, which needs the whole
                // event sequence to recognise a double tap.
                return mTouchDetector.onTouchEvent(event);
            }
        };

        TextView version = (TextView) findViewById(R.id.tvVersion);

        Context currentContext = getApplicationContext();
        PackageInfo piCurrent;
        try {
            piCurrent = currentContext.getPackageManager().getPackageInfo(
                    currentContext.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            version.setText("Version " + piCurrent.versionName);
            Typeface tf = Typeface.create("Helvetica Neue Med", Typeface.NORMAL);
            version.setTypeface(tf);
            version = (TextView) findViewById(R.id.abt1);
            version.setTypeface(tf);

            // The touch listener is attached inside the same try block as the package lookup, so a
            // failed lookup leaves the box without double-tap resizing.
            LinearLayout whitebox = (LinearLayout) findViewById(R.id.white_box);
            whitebox.setOnTouchListener(mTouchListener);

        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    class DoubleTapGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture from its first touch. With false, the detector
            // would not receive the rest of the sequence and onDoubleTap would not fire.
            return true;
        }

        public boolean onDoubleTap(MotionEvent e) {
            TextView text = (TextView) findViewById(R.id.tvVersion);
            mSizeMode = (mSizeMode + 1) % 3; // enum with 3 states
            // Base sizes in dip. Example: going from step 1 to step 2 gives 20 for body text and
            // 23 for the title. The next tap drops them back to 14 and 17.
            float textSize = 14;
            float titleSize = 17;
            if (mSizeMode == 1) {
                textSize += 3;
                titleSize += 3;
            }
            if (mSizeMode == 2) {
                textSize += 6;
                titleSize += 6;
            }
            // The version line uses the title size, and the abt1 text below uses the body size.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
            text = (TextView) findViewById(R.id.abt1);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

            return true;
        }

    }

}
