/*
 * Shows the app's version name on the about screen and applies one typeface to that text and to a
 * second text view. A double tap on the white box cycles both views through three text sizes.
 * onCreate wires a touch listener on the box into a GestureDetector, and the detector's listener
 * updates the shared mSizeMode counter before resizing the views. Each resume makes a tracking
 * call with this activity and a fixed code.
 */
package com.dormevel.activity;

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

import com.dormevel.app.Omniture;
import com.dormevel.app.R;

public class AboutActivity extends BaseShakeActivity {

    private GestureDetector mTouchDetector;
    private View.OnTouchListener mTouchListener;
    /**
     * Current size step, kept between 0 and 2 by the modulo in onDoubleTap; it starts at 0 even
     * though the first double tap moves it to 1.
     */
    private int mSizeMode = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        
        mTouchDetector = new GestureDetector(new DoubleTapGestureDetector());
        // The listener returns whatever the detector returns, so the detector's answer to the
        // first touch decides whether the box keeps getting the rest of the gesture.
        mTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTouchDetector.onTouchEvent(event);
            }
        };
       
        TextView version;
        version = (TextView)this.findViewById(R.id.tvVersion);
        Context context = getApplicationContext();
        try {
            // If the package lookup throws, the typeface and the double-tap listener set up later
            // in this block are skipped as well, because they sit inside the same try.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            version.setText("Version " + pi.versionName);
            
            Typeface tf = Typeface.create("Helvetica Neue Med", Typeface.NORMAL);
            version.setTypeface(tf);
            
            version = (TextView)this.findViewById(R.id.abt1);
            version.setTypeface(tf);
            
            // Double-tapping the white box cycles the text size
            LinearLayout whitebox = (LinearLayout)this.findViewById(R.id.white_box);
            whitebox.setOnTouchListener(mTouchListener);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * An inner class rather than a static one, so it can call the activity's findViewById and
     * update mSizeMode.
     */
    class DoubleTapGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event makes onTouchEvent report the touch as handled, so
            // the box keeps receiving the events a double tap needs.
            return true;
        }
        
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float size1 = 14;
            float size2 = 17;
            TextView text = (TextView)findViewById(R.id.tvVersion);
            // The mode goes 0 to 1 to 2 and back to 0, giving version/body sizes of 20/17 at mode
            // 1, 23/20 at mode 2 and 17/14 at mode 0.
            mSizeMode = ++mSizeMode % 3;
            if (mSizeMode == 1) {
                size1 += 3;
                size2 += 3;
            }
            if (mSizeMode == 2) {
                size1 += 6;
                size2 += 6;
            }
            // Sizes are given in dip units, so they scale with screen density.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size2);
            text = (TextView)findViewById(R.id.abt1);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size1);
            return true;
           }
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        
        Omniture.track( this, 23 );
    }
    
}
