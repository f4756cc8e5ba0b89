/*
 * Shows a settings screen with one checkbox that stores a shake on/off flag in the private "AARP"
 * preferences file, plus a handler that opens the system language settings. onCreate must assign
 * mSettings before setupShakeCheckbox runs, because that method both reads the flag and writes it
 * back on click.
 */
package com.dormevel.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

public class Settings extends ShakeActivity {

    public static final String PREFS_FILE = "AARP";	
    public static final String PREF_SHAKE = "shake";
    
    SharedPreferences mSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.settings);
        
        mSettings = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);       
        setupShakeCheckbox();
    }
    
    private void setupShakeCheckbox() {
        CheckBox checkbox = (CheckBox)findViewById(R.id.setting_cbx);
        
        // The flag defaults to false, so shake stays off until the user checks the box.
        final boolean isShakeEnabled = mSettings.getBoolean(PREF_SHAKE, false);
        checkbox.setChecked(isShakeEnabled);
        checkbox.setOnClickListener(new View.OnClickListener() {
        	
            public void onClick(View v) {
                // By the time onClick runs, the click has already toggled the box, so isChecked
                // gives the new state to store.
                if (((CheckBox) v).isChecked()) {
                    updateShakeSetting(true);
                } else {
                    updateShakeSetting(false);
                }
            }

            private void updateShakeSetting(boolean b) {
                SharedPreferences.Editor e = mSettings.edit();
                e.putBoolean(PREF_SHAKE, b);
                // commit writes synchronously, so the flag is saved before onClick returns.
                e.commit();                
            }
        });
    }
    
    public void onLanguageClick(View v){
    	Intent intent = new Intent(Intent.ACTION_MAIN);
    	// Opens the language screen of the system Settings app by its explicit package and class
    	// name.
    	intent.setClassName("com.android.settings", "com.android.settings.LanguageSettings");
    	startActivity(intent);
    }
}
