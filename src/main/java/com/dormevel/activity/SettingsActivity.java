/*
 * Shows a settings screen with a shake checkbox saved to private preferences and an entry that
 * opens the system locale settings.
 */
package com.dormevel.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.dormevel.app.Omniture;
import com.dormevel.app.R;

/**
 * Provides the settings screen of the application: the shake option
 * and a link to the system language settings.
 * 
 */
public class SettingsActivity extends BaseShakeActivity {
	
	/**
	 * Public so other classes can open the same preferences file; PREF_SHAKE is the key written
	 * below.
	 */
	public static final String PREFS_FILE = "AARP";
	
	public static final String PREF_SHAKE = "shake";
	
	public static final String TEXT_SIZE = "textSize";
	
	SharedPreferences mSettings;
		
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		mSettings = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);
		setupShakeCheckbox();
	}
	
    @Override
    public void onResume() {
    	super.onResume();
    	Omniture.track(this, 25);
    }
    
	private void setupShakeCheckbox() {
		// get a handle of the activity checkbox
		// and set the initial state
		CheckBox checkbox  = (CheckBox)findViewById(R.id.setting_cbx);
		checkbox.setVisibility(View.VISIBLE);
		// The checkbox starts unchecked when the shake key has never been written.
		boolean isShakeEnabled = mSettings.getBoolean(PREF_SHAKE, false);
		checkbox.setChecked(isShakeEnabled);
		checkbox.setOnClickListener( new View.OnClickListener () {
			private void updateShakeSetting(boolean shake) {
				SharedPreferences.Editor e = mSettings.edit();
				e.putBoolean(PREF_SHAKE, shake);
				e.commit();
			}
			@Override
			public void onClick(View v) {
				// The click arrives after the checkbox has toggled, so isChecked is already the
				// new state that gets stored. commit writes it synchronously before the click
				// returns.
				final CheckBox cb = (CheckBox)v;
				if (cb.isChecked()) {
					updateShakeSetting(true);
				} else {
					updateShakeSetting(false);
				}
			}
		});
	}

	/*
	 * *****************************************************************************************
	 * Settings event handling methods
	 * *****************************************************************************************
	 */
	
	public void onLanguageClick(View v) {
		// Opens the system language and region settings; the app stores nothing from this screen.
		Intent languageIntent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
		startActivity(languageIntent);
	}
}
