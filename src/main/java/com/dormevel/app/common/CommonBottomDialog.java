/*
 * Shows a title and message in a dialog anchored to the bottom of the screen, spanning the full
 * width and half the display height, with OK and close buttons. Callers build it through
 * getInstance, which keeps the text in the fragment arguments, may register an IntrBottomDialog
 * listener, and then show it. The DialogFragment lifecycle runs onCreateDialog to build the themed
 * window, then onCreateView to inflate the layout and wire the buttons, then onActivityCreated to
 * copy the arguments into the text views. Either button notifies the listener and dismisses the
 * dialog.
 */
package com.dormevel.app.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.utility.SharedPreferencesUtility;

public class CommonBottomDialog extends DialogFragment {
    private static CommonBottomDialog fragment;
    /**
     * Static and replaced on each getInstance call. handleDialogView builds its AlertDialog from
     * it, so every instance uses the context passed to the latest getInstance call.
     */
    private static Context mContext;
    private TextView txtTitle, txtContent;
    /**
     * Optional. When it is null, both buttons only dismiss.
     */
    private IntrBottomDialog mIntrSelectionListener;

    /**
     * Implemented by callers that need to react when the dialog is closed by either button.
     */
    public interface IntrBottomDialog {
        void onOkClicked();
    }

    /**
     * get instance of common bottom sheet dialog
     *
     * @param context the context
     * @param title   the dialog title
     * @param content the dialog content
     * @return fragment instance
     */
    public static CommonBottomDialog getInstance(Context context, String title,
            String content) {
        // The context is replaced and a fragment with this title and content is created on every
        // call.
        mContext = context;
        fragment = new CommonBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after onCreateView, so handleDialogView has already found txtTitle and txtContent.
     * Reads the title and content that getInstance stored in the arguments.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle mArgs = getArguments();
        String title = mArgs.getString("title");
        String content = mArgs.getString("content");
        txtContent.setText(content);
        txtTitle.setText(title);
    }
    /**
     * Uses DialogThemeDark when the darkenColors preference is true and DialogThemeLight
     * otherwise, and builds a plain Dialog with no title bar. The empty LinearLayout is only the
     * initial content; DialogFragment later places the view returned by onCreateView into this
     * dialog.
     */
    @NonNull
    @Override
    /**
     * return dialog instance
     * */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final Dialog mBottomSheetDialog = new Dialog(getActivity(),
                SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")
                        ?
                        R.style.DialogThemeDark : R.style.DialogThemeLight);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(linearLayout);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sets full width and half the display height. On a screen 2400 pixels tall the window is
        // 1200 pixels high, however much content the layout holds.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels / 2);

        Window window = mBottomSheetDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the window to the bottom edge, centred horizontally, with no offset from that
        // position.
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        wlp.x = 0;
        wlp.y = 0;
        // Dims the screen behind the dialog lightly. dimAmount only takes effect together with
        // FLAG_DIM_BEHIND, and clearing FLAG_FULLSCREEN keeps the window from requesting
        // fullscreen mode.
        wlp.dimAmount = 0.1F;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // The changed attributes apply only once they are written back with setAttributes.
        window.setAttributes(wlp);
        return mBottomSheetDialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Wires the inflated views before returning the view to the framework.
        View view = inflater.inflate(R.layout.bottom_popup_dialog, container);
        handleDialogView(view);
        return view;
    }

    /**
     * Caches the two text views for onActivityCreated and gives btn_ok and close the same
     * behaviour: both go through closeDialog.
     */
    private void handleDialogView(final View view) {
        final androidx.appcompat.app.AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        txtTitle = view.findViewById(R.id.txt_title);
        txtContent = view.findViewById(R.id.txt_content);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog(alertDialog);
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog(alertDialog);
            }
        });
    }

    /**
     * Calls the listener before dismissing, so onOkClicked fires for the close button as well as
     * for OK.
     */
    private void closeDialog(AlertDialog alertDialog) {
        if (mIntrSelectionListener != null) {
            mIntrSelectionListener.onOkClicked();
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener. The field is read on each click, so passing null makes the
     * buttons only dismiss.
     */
    public void setDialogListener(IntrBottomDialog intrPicker) {
        mIntrSelectionListener = intrPicker;
    }
}
