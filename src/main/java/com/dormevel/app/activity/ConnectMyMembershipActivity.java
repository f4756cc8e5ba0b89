package com.dormevel.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.utility.SharedPreferencesUtility;

/**
 * Connects a membership to the signed-in account: the member lookup of the sign-in screens finds
 * the member number; a lookup that does not finish shows the error line.
 */
public class ConnectMyMembershipActivity extends BaseActivity {

    private static final int REQUEST_MEMBER_LOOKUP = 1010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors")
                ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_connect_my_membership);
        setTitleText(getString(R.string.member_lookup));

        if (savedInstanceState == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(LoginActivity.REQUEST_KEY, LoginActivity.REQUEST_FIND_MEMBER_NUMBER);
            startActivityForResult(intent, REQUEST_MEMBER_LOOKUP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEMBER_LOOKUP) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                TextView errorText = findViewById(R.id.connect_error_text);
                errorText.setText(R.string.connection_error_description);
                errorText.setVisibility(View.VISIBLE);
            }
        }
    }
}
