package com.dormevel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.melnovex.utilities.BRUtilities;

public class Links extends Activity {
    /**
     * Stays -1 until the first check completes. It is static, so every Links instance shares the
     * latest result. Values of 0 or below, including the unchecked -1, are treated as a usable
     * network.
     */
    private static int mHttpState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.link_view);

        // Check the proper HTTP state for the connection
        new NetworkCheckTask().execute(this);

        ListView lv = (ListView) findViewById(R.id.linkList);
        // 0 is a transparent cache colour, which keeps the list background from being painted over
        // while scrolling.
        lv.setCacheColorHint(0);

        // Get the link addresses from the base config
        String faqAddress = ((AARPApp) getApplication()).getBaseConfigAttribute("MoreLinksFAQandSupport");
        String aboutAddress = ((AARPApp) getApplication()).getBaseConfigAttribute("MoreLinksAboutMelnoVex");
        String moreAppsAddress = ((AARPApp) getApplication()).getBaseConfigAttribute("m_MoreAppsLink");

        // Only show the FAQ and more apps links when not running in Amazon mode
        if (!getString(R.string.amazon_mode).toLowerCase().equals("true")) {
            // Each footer uses its address as both primary and failover URL, so the failover
            // branch opens the same page. The true flag makes footers clickable.
            lv.addFooterView(getWebListItem(getText(R.string.link_faq_name).toString(), faqAddress, faqAddress), null, true);
            lv.addFooterView(getWebListItem(getText(R.string.link_more_apps).toString(), moreAppsAddress, moreAppsAddress), null, true);
        }
        lv.addFooterView(getWebListItem(getText(R.string.link_bottle_rocket_name).toString(), aboutAddress, aboutAddress), null, true);

        // Setup the initial adapter - a simplecursor adapter with a blank cursor
        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.link_item, null, new String[] {}, new int[] {});
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Link data is read back from the row's TextViews. Email takes priority over web,
                // and web over share. A click before the check finishes (-1) proceeds as if the
                // network were usable.
                if (mHttpState <= 0) {
                    TextView tv = (TextView) view.findViewById(R.id.link_name);
                    String name = tv.getText().toString();

                    tv = (TextView) view.findViewById(R.id.link_email);
                    String address = tv.getText().toString();

                    tv = (TextView) view.findViewById(R.id.link_email_subject);
                    String subject = tv.getText().toString();

                    tv = (TextView) view.findViewById(R.id.link_email_content);
                    String content = tv.getText().toString();

                    // Long content is only used for sharing
                    tv = (TextView) view.findViewById(R.id.link_email_long_content);
                    String long_content = tv.getText().toString();

                    tv = (TextView) view.findViewById(R.id.link_web_address);
                    String webAddress = tv.getText().toString();

                    tv = (TextView) view.findViewById(R.id.link_web_failover);
                    String failOver = tv.getText().toString();

                    // If we have an email address, send the email
                    if (address.length() > 0) {
                        emailLink(address, subject, content);
                    }
                    // otherwise, if the weblink has been set, let's start that
                    else if (webAddress.length() > 0) {
                        openWebLink(name, webAddress, failOver);
                    }
                    // otherwise see if we have email subject/content to share
                    else if (subject.length() > 0) {
                        BRUtilities.shareContent(Links.this, subject, content, long_content);
                    }
                } else if (mHttpState == 1) {
                    // States 1 and 2 only alert. Any other positive value ignores the click.
                    BRUtilities.showAlertDialogOK(parent.getContext(), R.string.alert_no_connection_title, R.string.alert_no_connection_text);
                } else if (mHttpState == 2) {
                    BRUtilities.showAlertDialogOK(parent.getContext(), R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
                }

            }
        });

    } /* End onCreate **/

    /**
     * menu create functionality, builds the menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.link_menu, menu);
        return true;
    }

    /**
     * menu create functionality, handles menu item selection.
     * 
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.share:
                String subject = getText(R.string.link_share_subject).toString();
                String content = getText(R.string.link_share_text).toString();
                String long_content = getText(R.string.link_share_text_long).toString();
                BRUtilities.shareContent(this, subject, content, long_content);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Create an email to the given address with the given subject and content.
     * 
     * @param address The email address
     * @param subject The email subject
     * @param content The email content
     */
    protected void emailLink(String address, String subject, String content) {
        // Create a new email intent
        Intent i = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL must be a String array. A bare String is not read as a recipient.
        i.setType("vnd.android.cursor.dir/email_v2");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(i);

    }

    /**
     * Open the URL in the embedded web view.
     * 
     * @param name The name of the link destination
     * @param webAddress The Weblink that will be used when the network is fine
     * @param failoverAddress The Weblink that will be used otherwise
     */
    protected void openWebLink(String name, String webAddress, String failoverAddress) {
        // Start the embedded web view with the link
        Intent i = new Intent();
        i.setClass(getApplicationContext(), EmbeddedWebView.class);

        // Any positive state picks the failover address. By the time a click reaches here, the
        // state is always 0 or below.
        if (mHttpState <= 0) {
            i.putExtra(EmbeddedWebView.PARAM_URL, webAddress);
        } else {
            i.putExtra(EmbeddedWebView.PARAM_URL, failoverAddress);
        }

        i.putExtra(EmbeddedWebView.PARAM_SCREEN_TITLE, name);
        startActivity(i);
    }

    /**
     * Get a View that will be inflated for the link item list view. Only called for email type list views
     * 
     * @param name Name of the link
     * @param emailAddress The email address of the link
     * @param emailSubject The email subject of the link
     * @param emailContent The email content of the link
     * @return
     */
    private View getEmailListItem(String name, String emailAddress, String emailSubject, String emailContent) {
        View v;

        // Fills only the name and email fields, so a click on this row takes the email branch.
        v = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.link_item, null);

        TextView tv = (TextView) v.findViewById(R.id.link_name);
        tv.setText(name);

        tv = (TextView) v.findViewById(R.id.link_email);
        tv.setText(emailAddress);

        tv = (TextView) v.findViewById(R.id.link_email_subject);
        tv.setText(emailSubject);

        tv = (TextView) v.findViewById(R.id.link_email_content);
        tv.setText(emailContent);

        return v;
    }

    /**
     * Get a View that will be inflated for the link item list view. Only called for web link type list views
     * 
     * @param name Name of the link
     * @param webAddress The Weblink address
     * @param failoverAddress The Weblink address used when the network is not fine
     * @return
     */
    private View getWebListItem(String name, String webAddress, String failoverAddress) {
        View v;

        // Inflate the convertView
        v = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.link_item, null);

        TextView tv = (TextView) v.findViewById(R.id.link_name);
        tv.setText(name);

        tv = (TextView) v.findViewById(R.id.link_web_address);
        tv.setText(webAddress);

        tv = (TextView) v.findViewById(R.id.link_web_failover);
        tv.setText(failoverAddress);

        return v;
    }

    /**
     * Static, so the task holds no implicit reference to the activity. It publishes only through
     * the static mHttpState.
     */
    private static class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {
        private Context mContext;

        @Override
        protected Integer doInBackground(Context... params) {
            mContext = params[0];
            int result = BRUtilities.getNetworkState(mContext);
            return Integer.valueOf(result);
        }

        protected void onPostExecute(Integer result) {
            // save off the result
            mHttpState = result;
        }
    }
}
