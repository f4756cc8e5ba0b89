/*
 * Shows the outcome of an event check-in attempt as one image, a title and a description. The
 * outcome arrives as a CheckInResult extra in the Intent built by getCheckInResultActivityIntent.
 * onCreate applies the theme, inflates the layout, reads the extras in getData and then binds the
 * views in init, which relies on mCheckInResult already being read. The back arrow and the
 * continue button both just finish the screen.
 */
package com.dormevel.app.activity.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.model.events.CheckInResult;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.SharedPreferencesUtility;

public class CheckInResultActivity extends UniversalRootActivity {

    /**
     * Outcome read from the "checkInResult" extra; it stays null when the extra is missing, and
     * then no branch in init matches.
     */
    private CheckInResult mCheckInResult;

    /**
     * Both extras go in as Serializable, so CheckInResult and the event type must be serializable
     * for the Intent to carry them; the keys must match the ones getData reads.
     */
    public static Intent getCheckInResultActivityIntent(Context context, CheckInResult checkInResult, ApiEvent.Response.Event eventDetail) {
        Intent intent = new Intent(context, CheckInResultActivity.class);
        intent.putExtra("checkInResult", checkInResult);
        intent.putExtra("eventDetail", eventDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme follows the stored "darkenColors" flag and is set before super.onCreate and
        // before the layout is added, so the inflated views pick it up.
        int styleId = SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange;
        setTheme(styleId);

        super.onCreate(savedInstanceState);

        addContentView(R.layout.activity_check_in_result);

        // Must run before init, because init branches on mCheckInResult.
        getData();

        init();
    }

    private void getData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("eventDetail")) {
                ApiEvent.Response.Event event = (ApiEvent.Response.Event) getIntent().getSerializableExtra("eventDetail");
            }
            // The result is only read when the key is present, so a missing extra leaves the field
            // null.
            if (getIntent().hasExtra("checkInResult")) {
                mCheckInResult = (CheckInResult) getIntent().getSerializableExtra("checkInResult");
            }
        }
    }

    private void init() {
        final TextView txtCenterHeading = findViewById(R.id.txt_btn_center);
        ImageView imgBtnBack = findViewById(R.id.img_btn_back);
        // The header title is cleared, so only the back arrow shows in the header.
        txtCenterHeading.setText("");
        imgBtnBack.setOnClickListener(view -> {
            finish();
        });

        final ImageView imgCheckInResult = findViewById(R.id.img_check_in_result);
        final TextView txtCheckInResultHeading = findViewById(R.id.check_in_result_title);
        final TextView txtCheckInResultDescription = findViewById(R.id.check_in_result_description);

        // Success gets the success image, and each failure case gets the failure image with its
        // own title and text; a null result or any other value keeps whatever the layout defines.
        if (mCheckInResult == CheckInResult.SUCCESS) {
            imgCheckInResult.setImageResource(R.drawable.success);
            txtCheckInResultHeading.setText(R.string.check_in_success_title);
            txtCheckInResultDescription.setText(R.string.check_in_success_description);
        } else if (mCheckInResult == CheckInResult.LocationPermissionDenied) {
            imgCheckInResult.setImageResource(R.drawable.failure);
            txtCheckInResultHeading.setText(R.string.check_in_failed_location_permissions_title);
            txtCheckInResultDescription.setText(R.string.check_in_failed_location_permissions_description);
        } else if (mCheckInResult == CheckInResult.TooFar) {
            imgCheckInResult.setImageResource(R.drawable.failure);
            txtCheckInResultHeading.setText(R.string.check_in_failed_too_far_title);
            txtCheckInResultDescription.setText(R.string.check_in_failed_too_far_description);
        } else if (mCheckInResult == CheckInResult.ServerError) {
            imgCheckInResult.setImageResource(R.drawable.failure);
            txtCheckInResultHeading.setText(R.string.check_in_failed_title);
            txtCheckInResultDescription.setText(R.string.check_in_failed_description);
        }

        final TextView txtContinue = findViewById(R.id.continue_from_check_in_result);
        // Continue closes the screen just like the back arrow and starts no other screen.
        txtContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
