package com.dormevel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.dormevel.app.AARPApp;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.melnovex.utilities.BRUtilities;

/**
 * Implements an activity that will display a simple list of link information.  Because
 * no data gets changed the list uses a SimpleCursorAdapter that just shows an item
 * view for each footer view added.
 * 
 * @see SimpleCursorAdapter
 * 
 */
public class LinksActivity extends Activity {

    /**
     * Shared by every instance and starts at -1, so until the first NetworkCheckTask finishes, a
     * click is handled as if links may be opened. At or below zero the link is opened, 1 and 2
     * show an alert, and any other value makes a click do nothing.
     */
    private static int mHttpState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_links);
        // Determine the network state of the device
        new NetworkCheckTask().execute(this);
        // Stylize the list view
        ListView lv = (ListView) findViewById(R.id.linkList);
        // A zero (transparent) cache colour hint lets the list background show through while
        // scrolling instead of a solid fill.
        lv.setCacheColorHint(0);
        
        // The FAQ and more-apps addresses come from the base config and are stored as both the
        // primary and the failover address of their rows.
        String faqAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MoreLinksFAQandSupport");
        String aboutAddress = "http://www.app-studio.example/mobile";
        String moreAppsAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("m_MoreAppsLink");

        /*
         * In amazon mode two of the links (FAQ and MoreApps) are not shown,
         * so they are conditionally added based on the value of the amazon_mode label
         */
        
        if (!getString(R.string.amazon_mode).toLowerCase().equals("true") ) {
            // Setup the faq link to open a browser with a pre-set url to the FAQ site
        	lv.addFooterView(
        			getWebListItem(
        					getText(R.string.link_faq_name).toString(), faqAddress, faqAddress), 
        					null, 
        					true);
        	
        	// Setup the more apps link
        	lv.addFooterView(
        			getWebListItem(
        					getText(R.string.link_more_apps).toString(), moreAppsAddress, moreAppsAddress), 
        					null, 
        					true);

        }

        // Setup the about link to open a browser with a link to the developer's site
        lv.addFooterView(
        		getWebListItem(
        				getText(R.string.link_bottle_rocket_name).toString(), aboutAddress, aboutAddress), 
        				null, 
        				true);

        // Provide a simple list adapter for the link data model
        lv.setAdapter(
        		new SimpleCursorAdapter(
        				this, 
        				R.layout.item_link, 
        				null, 
        				new String[] {}, 
        				new int[] {})
        			);
        /*
         * Handles detecting the item list item click and determining what action to take based
         * on the view currently selected.
         */
        lv.setOnItemClickListener(
        		new AdapterView.OnItemClickListener() {

					// Every row is a footer built by getWebListItem, so each view carries its own
					// link data. The cursor adapter has a null cursor and adds no rows. A row is
					// routed by the first non-empty field: email address, then web address, then
					// subject. A row with none of them does nothing.
					@Override
					public void onItemClick(AdapterView<?> parent, 
											View view, 
											int position,
											long id) {	
						
						// If there is a network connection, process further
						if ( mHttpState <= 0 ) {
							// Get the name text from the view
							TextView nameView = (TextView) view.findViewById(R.id.link_name);
							// All rows are inflated from item_link, so each of these TextViews
							// exists. A row from another layout would throw NullPointerException
							// here.
							String name = nameView.getText().toString();
							// Get the email address text from the view, used by email view types
							TextView emailView = (TextView) view.findViewById(R.id.link_email);
							String address = emailView.getText().toString();
							// Get the email subject text from the view, if it is an email type
							TextView subjectView = (TextView) view.findViewById(R.id.link_email_subject);
							String subject = subjectView.getText().toString();
							// Get the email content text from the view, if it is an email type
							TextView contentView = (TextView) view.findViewById(R.id.link_email_content);
							String content = contentView.getText().toString();
							// Get the long email content text from the view, used by shared links
							TextView longContentView = (TextView) view.findViewById(R.id.link_email_long_content);
							String long_content = longContentView.getText().toString();
							// Get the web address text from the view, if it is a web type
							TextView webAddressView = (TextView) view.findViewById(R.id.link_web_address);
							String webAddress = webAddressView.getText().toString();
							// Get the web failover address text from the view, if it is a web type
							TextView failOverView = (TextView) view.findViewById(R.id.link_web_failover);
							String failOver = failOverView.getText().toString();
							// If the email address exists, then it is an email type, so email link
							if ( address.length() > 0 ) 
								emailLink(address, subject, content);
							// Else if the web address exists, then it is a web type, so web link
							else if ( webAddress.length() > 0 ) 
								openWebLink(name, webAddress, failOver);
							// Else if the subject exists, then it is a share type, so share the content
							else if ( subject.length() > 0 ) BRUtilities.shareContent(LinksActivity.this, subject, content, long_content);
						} else if ( mHttpState == 1 ) {
							// Create a "No Connection" alert dialog box if the network state has been 'Not Connected'
							BRUtilities.showAlertDialogOK(
									parent.getContext(), 
									R.string.alert_no_connection_title, 
									R.string.alert_no_connection_text
									);
						} else if ( mHttpState == 2 ) {
							// Create a "Bad Connection" alert dialog box if the network state has been 'Bad Connection'
							BRUtilities.showAlertDialogOK(
									parent.getContext(), 
									R.string.alert_bad_connection_title, 
									R.string.alert_bad_connection_text
									);
						}
					}

        		}
        	);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Tracked on every resume, not only in onCreate, so each return to the screen is counted
    	// again.
    	Omniture.track(this, 24);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_link, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnVal = false;
		switch ( item.getItemId() ) {
		case R.id.share:
			String subject = getText(R.string.link_share_subject).toString();
			String content = getText(R.string.link_share_text).toString();
			String long_content = getText(R.string.link_share_text_long).toString();
			BRUtilities.shareContent(this, subject, content, long_content);
			returnVal = true;
			break;
		default:
			// Items other than share fall through to the default handling.
			returnVal = super.onOptionsItemSelected(item);
		}
        return returnVal;
	}

	/*
	 * *****************************************************************************************
	 * Action Methods
	 * *****************************************************************************************
	 */

	/**
	 * Handles the intent action for sending an email
	 * 
	 * @param address - The address(es) the email is to be sent to
	 * @param subject - The preset subject of the email
	 * @param content - The preset content of the email
	 */
	protected void emailLink(String address, String subject, String content) {

        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        Intent i = new Intent(Intent.ACTION_SEND);  
        i.setType("vnd.android.cursor.dir/email_v2");
        i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { address });  
        i.putExtra(Intent.EXTRA_SUBJECT, subject);  
        i.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(i);
	}

	/**
	 * Handles the intent action for opening a web browser
	 * 
	 * @param name - The title shown for the browser screen
	 * @param webAddress - The initial web address the browser is to navigate to
	 * @param failoverAddress - A second address to navigate to if the first is not accessible
	 */
	protected void openWebLink(String name, String webAddress, String failoverAddress) {
		// The URL is chosen from the shared network state at call time: the primary address at or
		// below zero, otherwise the failover address.
		Intent i = new Intent();

		i.setClass(getApplicationContext(), WebBrowserActivity.class);
		if ( mHttpState <= 0 )
			i.putExtra(".webUrl", webAddress);
		else 
			i.putExtra(".webUrl", failoverAddress);
		i.putExtra(".screenTitle", name);
		startActivity(i);
	}
	
	/**
	 * Builds a row whose email field is filled, so a click on it is routed to emailLink ahead of
	 * any other field.
	 */
	private View getEmailListItem(
			String name, 
			String emailAddress, 
			String emailSubject, 
			String emailContent) {
		//Create view object
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_link, null);
		//Set the four fields of the view object
		// First the name
		TextView nameView = (TextView) v.findViewById(R.id.link_name);
		nameView.setText(name);
		// Second the email address
		TextView emailView = (TextView) v.findViewById(R.id.link_email);
		emailView.setText(emailAddress);
		// Third the email subject
		TextView subjectView = (TextView) v.findViewById(R.id.link_email_subject);
		subjectView.setText(emailSubject);
		// Fourth the email content
		TextView contentView = (TextView) v.findViewById(R.id.link_email_content);
		contentView.setText(emailContent);
		// Return the created object
		return v;		
	}
	
	/**
	 * Builds a row whose web address is filled. Its email field is left as inflated, so a click
	 * reaches openWebLink as long as that field stays empty.
	 */
	private View getWebListItem(String name, String webAddress, String failoverAddress) {
		//Create view object
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_link, null);
		//Set the three fields of the view object
		// First the name
		TextView nameView = (TextView) v.findViewById(R.id.link_name);
		nameView.setText(name);
		// Second the web address
		TextView webAddressView = (TextView) v.findViewById(R.id.link_web_address);
		webAddressView.setText(webAddress);
		// Third the webfailover address
		TextView failoverView = (TextView) v.findViewById(R.id.link_web_failover);
		failoverView.setText(failoverAddress);
		// Return the created object
		return v;		
	}
	
	/**
	 * Determines the state of the application network connections
	 * @see BRUtilities#getNetworkState(Context)
	 * 
	 */
    private static class NetworkCheckTask extends AsyncTask<Context, Void, Integer> {
		
    	/**
    	 * The check runs off the main thread. onPostExecute runs on the main thread, so the static
    	 * state is written on the same thread the click handler reads it from.
    	 */
    	private Context mContext;

    	@Override
		protected Integer doInBackground(Context... params) {
			mContext = params[0];
			return BRUtilities.getNetworkState(mContext);
		}

		@Override
		protected void onPostExecute(Integer result) {
			LinksActivity.mHttpState = result;
		}
    }

}
