package com.dormevel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.app.view.AccessibleButton;
import com.dormevel.provider.MembershipInfoXMLHandler;
import com.melnovex.utilities.BRBarcodeView;
import com.melnovex.utilities.BRUtilities;
import com.melnovex.utilities.XMLLoaderSAX;
import com.melnovex.utilities.cropimage.CropImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 * Shows the member card. Depending on login state and stored user
 * data, shows a login prompt, a loading animation, the valid member
 * card with barcode and picture, or an expired membership panel
 * offering to renew or join.
 *
 */
public class MemberCardDialog extends Activity{

	// Membership webservice secret
	private static final String MEMBERSHIP_SECRET = "YOUR_MEMBERSHIP_SECRET";
	/**
	 * Every barcode value is PART1, then PART2, then the member ID. The subtext under the barcode
	 * shows these as separate groups.
	 */
	private static final String BARCODE_PART1 = "000";
	private static final String BARCODE_PART2 = "604920";

	// Flag tracking whether the network is good or not
	private static int mHttpState = -1;

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult, so each must
	 * be distinct.
	 */
	private static final int REQUEST_LOGIN = 1;
	private static final int REQUEST_IMAGE = 2;
	private static final int REQUEST_CROP = 3;
	
	/**
	 * When true, showValidMemberInfo shows only the large barcode panel instead of the full card.
	 * Tapping the barcode flips it.
	 */
	private boolean mLargeBarcodeMode = false;
	/**
	 * This is the copy made by copyFileFromUri. It is kept between the image pick and the crop
	 * result so it can be saved once cropping succeeds.
	 */
	private Uri mMemberImageUri;

	/**
	 * Setup the window and layout based on having no code.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Hide title bar and notification area
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Window features must be requested before this call, because requestWindowFeature fails
		// once content is set.
		setContentView(R.layout.member_card);
		
		setupAccessibility();

		// Check for internet connectivity
		new NetworkCheckTask().execute(this);

		// If membership status isn't blank, show valid info page
		// validation will re-occur through server call when we login
		if(!TextUtils.isEmpty(getUserInfoValue("membershipStatus")))
		{
			// This uses cached values from the last committed lookup. The network check above runs
			// in parallel and does not gate it.
			showValidMemberInfo();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent i;
		
		// REQUEST_LOGIN is handled whatever the result code. If the login page left no "at"
		// cookie, getCookie returns an empty string and nothing is fetched.
		switch(requestCode)
		{
		case REQUEST_LOGIN:			
			// Check for user token cookie and get info if found
			String userToken = getCookie();
			updateUserInformation(userToken);
			
			break;
			
		case REQUEST_IMAGE:
			if (resultCode == RESULT_OK)
			{
				i = new Intent(this, CropImage.class);
				// The picked image is copied into the app's files folder first, so cropping works
				// on the copy and not on the user's original. A null copy means storage was not
				// writable or copying failed, and no crop is started.
				mMemberImageUri = copyFileFromUri(data.getData());
				if(mMemberImageUri != null){
					i.putExtra("image-path", getPathfromUri(mMemberImageUri));
					// Square crop, scaled to 400 x 400 pixels.
					i.putExtra("aspectX", 1);
					i.putExtra("aspectY", 1);
					i.putExtra("scale", true);
					i.putExtra("outputX", 400);
					i.putExtra("outputY", 400);
					startActivityForResult(i, REQUEST_CROP);
				}
				
			}
			break;
			
		case REQUEST_CROP:
			if (resultCode == RESULT_OK)
			{
				// Only a successful crop stores the copy's path. A cancelled crop leaves the
				// earlier picture in place.
				saveMemberImageUri(mMemberImageUri);
				ImageView memberPicture = (ImageView) findViewById(R.id.member_picture);
				// Clearing the view drops the old drawable first, so setImageURI in
				// showValidMemberInfo loads the image again even when the URI string is the same.
				memberPicture.setImageBitmap(null);
				showValidMemberInfo();
			}
			break;
		}
	}
	
	/**
	 * Set the string value for the content descriptor on an
	 * AccessibleButton.
	 * 
	 * @param int - The RID for the ID of the button
	 * @param int - The RID for the string to set as accessibility text
	 */
	private void setupAccessibleButton(int id, int stringId)
	{
		AccessibleButton button = (AccessibleButton)findViewById(id);
		if(button != null)
		{
			button.setAccessibilityText(getResources().getString(stringId).toString());
		}
	}

	/**
	 * Set the string value for content descriptors on any 
	 * of the accessible buttons that exist on this dialog.
	 */
	private void setupAccessibility()
	{
		setupAccessibleButton(R.id.btn_login, R.string.card_login_phonetic);
	}

	/**
	 * Loads the login server address from the base
	 * configuration, and makes the call to load
	 * the login webpage.
	 */
	public void loginOnClick(View v)
	{
		// The login page is opened for a result so that onActivityResult can pick up the cookie it
		// leaves.
		String addy = ((AARPApp)this.getApplication()).getBaseConfigAttribute("MyAARPLogin");
		openLoginLink(getText(R.string.card_login).toString(), addy);
	}
	
	public void registerOnClick(View v)
	{
		String addy = ((AARPApp)this.getApplication()).getBaseConfigAttribute("MyAARPRegister");
		openWebLink(getText(R.string.card_register).toString(), addy, addy);
	}
	
	public void renewOnClick(View v){
		String addy = ((AARPApp)this.getApplication()).getBaseConfigAttribute("MyAARPRenew");
		openBackDisabledWebLink(getText(R.string.renew_aarp).toString(), addy, addy);
		
	}
	
	public void joinOnClick(View v){
		String addy = ((AARPApp)this.getApplication()).getBaseConfigAttribute("MyAARPJoin");
		openBackDisabledWebLink(getText(R.string.join_aarp).toString(), addy, addy);
		
	}
	
	public void onMemberImageClick(View v)
	{
		Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		i = Intent.createChooser(i, this.getText(R.string.card_select_image));
		this.startActivityForResult(i, REQUEST_IMAGE);
	}
	
	public void onBarcodeClick(View v){
		mLargeBarcodeMode = !mLargeBarcodeMode;
		showValidMemberInfo();
	}
	
	public void onLogoutClick(View v){
		// Logging out reopens the login page, and its result triggers a fresh lookup, the same as
		// a first login.
		loginOnClick(v);
	}

	/**
	 * Falls back to the URI's own path when the media store lookup gives null.
	 */
	public String getPathfromUri(Uri targetUri){
		String path = getMediaPath(targetUri);
		if (path == null){
			path = targetUri.getPath();
		}
		return path;
	} 
	
	public String getMediaPath(Uri uriImage) {
		String[] proj = { MediaStore.Images.Media.DATA };
		String result = null;
		Cursor cursor = managedQuery(uriImage, proj, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			result = cursor.getString(column_index);
		}
		return result;
	}
	
	/**
	 * Copies the image to Android/data/com.dormevel.app/files on external storage and returns the
	 * copy's file URI. Returns null if storage is not writable or an I/O error occurs.
	 */
	public Uri copyFileFromUri(Uri targetUri){
		String targetImagePath = getPathfromUri(targetUri);
		File source = null;
		File target = null;
		String newImagePath = null;
		Uri newUri = null;
	    try
	    {
	    	File sdCardDirectory = Environment.getExternalStorageDirectory();
	    	if(sdCardDirectory.canWrite())
	    	{
	        // Get Android dir
	        File android = new File(sdCardDirectory.getAbsolutePath()+"/Android");
	        // mkdir creates only one level, so each folder of the path is checked and made in
	        // turn.
	        if(!android.exists())
	        	android.mkdir();
	        
	        // Get Data dir
	        File data = new File(android.getAbsolutePath()+"/data");
	        if(!data.exists())
	        	data.mkdir();
	        
	        // Get aarp App dir
	        File appPath = new File(data.getAbsolutePath() + "/com.dormevel.app");
	        if(!appPath.exists())
	        	appPath.mkdir();
	        
	        // Get Files dir
	        File filesPath = new File(appPath.getAbsolutePath() + "/files");
	        if(!filesPath.exists())
	        	filesPath.mkdir();
	        
	        // Create File
	        newImagePath = "pic_"+ String.valueOf(System.currentTimeMillis()) +".jpg";
	        source = new File(targetImagePath);
	        target = new File(filesPath, newImagePath);
	        newUri = Uri.fromFile(target);
	        
	        if (source.exists())
	        {
	        	// Copy File
	        	FileChannel src = new FileInputStream(source).getChannel();
	        	try {
	        		FileChannel dst = new FileOutputStream(target).getChannel();
	        		try {
	        			dst.transferFrom(src, 0, src.size());
	        		} finally {
	        			dst.close();
	        		}
	        	} finally {
	        		src.close();
	        	}
	        }
	        else
	        {
	        	newUri = null;
	        }
	    	}
	    }
	    catch (FileNotFoundException e) {
	    	newUri = null;
	    } 
	    catch (IOException e) {
	    	newUri = null;
	    }
	    
	    return newUri;	
	}

	/**
	 * Shows the loading animation instead of the sign in or
	 * valid user information. Used while a server call is in
	 * progress.
	 */
	private void showLoadingAnimation()
	{
		// Exactly one of the four panels is visible at a time. Each show method hides the other
		// three.
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.card_no_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.card_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.card_expired_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.loading);
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the expired membership panel with an action
	 * button to either renew or join.
	 */
	private void showExpiredMemberInfo(boolean renew)
	{
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.card_no_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.loading);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.card_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.card_expired_info);
		layout.setVisibility(View.VISIBLE);
		
		// The listener is replaced on every call, so the button always matches the message shown.
		Button b = (Button)findViewById(R.id.btn_expired_action);
		TextView message = (TextView)findViewById(R.id.txt_expired);
		
		if(renew){
			message.setText(R.string.card_renew_message);
			b.setText(R.string.renew);
			b.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					renewOnClick(v);
				}
			});
		}
		else
		{
			message.setText(R.string.card_join_message);
			b.setText(R.string.join);
			b.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					joinOnClick(v);
				}
			});
		}

	}
	/**
	 * Displays the known user info in the card fields so that
	 * the barcode, name, membership status, etc are all visible
	 */
	private void showValidMemberInfo()
	{
		// Read once for both barcode modes. An empty ID leaves only the prefix in the barcode and
		// skips the subtext.
		String memberID = getUserInfoValue("memberAccountId");
		
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.card_no_info);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.loading);
		layout.setVisibility(View.GONE);
		
		layout = (RelativeLayout)findViewById(R.id.card_expired_info);
		layout.setVisibility(View.GONE);
		
		if(!mLargeBarcodeMode){
		
			layout = (RelativeLayout)findViewById(R.id.card_info);
			layout.setVisibility(View.VISIBLE);
			
			layout = (RelativeLayout)findViewById(R.id.card_large_barcode);
			layout.setVisibility(View.GONE);
	
			String name = getUserInfoValue("firstName") + " " + getUserInfoValue("lastName");
	
			TextView text = (TextView)findViewById(R.id.card_name);
			text.setText(name);
	
			text = (TextView)findViewById(R.id.card_number);
			text.setText(getUserInfoValue("memberAccountId"));
	
			text = (TextView)findViewById(R.id.card_number);
			text.setText(getUserInfoValue("memberAccountId"));
	
			String expdate = getUserInfoValue("membershipExpirationDate");
			if(!TextUtils.isEmpty(expdate))
			{
				// Sample date: Thu Jan 22 11:50:32 CST 2009
				String expparts[] = expdate.split(" ");
	
				// Positions follow the sample format: [1] is the month, [2] the day and [5] the
				// year, so the sample gives "Jan 22, 2009". With fewer than six parts the
				// expiration text is left as it was.
				if(expparts.length >= 6)
				{
					TextView expText = (TextView)findViewById(R.id.card_membership_expiration);
					if(expparts[5].equals("2800")) 
					{
						// If expiration date is in 2800, then it is a lifetime member
						expText.setText(getText(R.string.card_lifetime_member));
					} 
					else 
					{
						expText.setText(getText(R.string.card_membership_expires) + 
								" " + expparts[1] + " " + 
								expparts[2] + ", " + 
								expparts[5]);
					}
				}
			}
	
			BRBarcodeView barcode = (BRBarcodeView)findViewById(R.id.card_barcode);
			barcode.setBarcode(BARCODE_PART1 + BARCODE_PART2 + memberID);
			
			TextView tv = (TextView) findViewById(R.id.card_number_subtext);
			// The last character is shown apart from the rest. For example, member ID 12345 gives
			// "000   604920   1234   5". IDs of one character or fewer leave the text unchanged.
			if(memberID.length() > 1)
				tv.setText(BARCODE_PART1+"   "+BARCODE_PART2+"   "+memberID.substring(0,memberID.length()-1) +"   "+ memberID.substring(memberID.length()-1));
	
	
			// Set user's image
			ImageView image = (ImageView)findViewById(R.id.member_picture);
			String imageUri = getUserInfoValue("imageUri");
			if(!TextUtils.isEmpty(imageUri))
			{
				image.setImageURI(Uri.parse(imageUri));
			}
			
			barcode.invalidate();
		}
		
		if(mLargeBarcodeMode){
			layout = (RelativeLayout)findViewById(R.id.card_info);
			layout.setVisibility(View.GONE);
			
			layout = (RelativeLayout)findViewById(R.id.card_large_barcode);
			layout.setVisibility(View.VISIBLE);
			
			final BRBarcodeView barcode = (BRBarcodeView)findViewById(R.id.card_barcode_large);
			barcode.setBarcode(BARCODE_PART1 + BARCODE_PART2 + memberID);
			barcode.invalidate();
			
			final TextView tv = (TextView) findViewById(R.id.card_number_large_subtext);
			if(memberID.length() > 1)
				tv.setText(BARCODE_PART1+"   "+BARCODE_PART2+"   "+memberID.substring(0,memberID.length()-1) +"   "+ memberID.substring(memberID.length()-1));
	
		}
	}

	/**
	 * Returns the string value for the requested key in
	 * the user info preferences. If not found, returns
	 * an empty string.
	 *
	 * @param String key to lookup in user info preferences
	 * @return String value for the given key, empty if not found
	 */
	private String getUserInfoValue(String key)
	{
		// Same "MembershipInfo" file that updateUserData and saveMemberImageUri write.
		SharedPreferences settings = getSharedPreferences("MembershipInfo", Context.MODE_PRIVATE);
		return settings.getString(key, "");
	}

	/**
	 * Start an AsyncTask which retrieves the user token
	 * associated with the given cookie, and then fetches
	 * information associated with the user and stores it
	 * in user info preferences, clearing out fields that
	 * are not present.
	 *
	 * @param String the at cookie value, 0 length if not found
	 */
	private void updateUserInformation(String cookie)
	{
		if(!TextUtils.isEmpty(cookie))
		{
			// The loading panel stays until GetUserInfo.onPostExecute picks the next panel.
			showLoadingAnimation();
			GetUserInfo task = new GetUserInfo();
			task.execute(cookie);
		}
	}
	
	private void saveMemberImageUri(Uri uri)
	{
		SharedPreferences settings = getSharedPreferences("MembershipInfo",Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		// Stores only the encoded path, without the file: scheme. Uri.parse in showValidMemberInfo
		// then yields a scheme-less URI that ImageView loads as a file path. uri must not be null.
		edit.putString("imageUri", uri.getEncodedPath());
		edit.commit();
	}

	/**
	 * Finds the value of the at cookie from browser preferences
	 * if it is there, then deletes the cookie so that we won't
	 * later think the user is logged in when they have logged
	 * out.
	 *
	 * @return String value of the "at" cookie, if present
	 */
	private String getCookie()
	{
		String userToken = "";

		// Check for "at" cookie, if present, use it
		SharedPreferences settings = getSharedPreferences("cookie", Context.MODE_PRIVATE);
		userToken = settings.getString("at", "");
		if(!TextUtils.isEmpty(userToken))
		{
			// Delete the cookie, as we have the data and won't have to get it on resume
			SharedPreferences.Editor editor = settings.edit();
			// clear() removes every key in the "cookie" file, not only "at".
			editor.clear();
			editor.commit();
		}
		return userToken;
	}

	/**
	 * Launches an activity to view the specified link within the
	 * app, or shows the network error if one was detected.
	 *
	 * @param String the name of the link
	 * @param String the url to view
	 * @param String the second choice url to view
	 */
	protected void openWebLink(String name, String acname, String acix)
	{
		// If there was a detected error, show the error instead
		if(mHttpState > 0)
		{
			showNetworkError(mHttpState);
		}
		else
		{
			// mHttpState stays -1 until NetworkCheckTask finishes, so links open normally before
			// the check completes.
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), EmbeddedWebView.class);
			intent.putExtra("url", acname);
			intent.putExtra("screen_title", name);
			intent.putExtra("bbe", true);
			startActivity(intent);
		}
	}

	protected void openBackDisabledWebLink(String name, String acname, String acix)
	{
		// If there is no network error, show menu option
		if(mHttpState <= 0)
		{
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), EmbeddedWebView.class);
			if(mHttpState <= 0)
			{
				intent.putExtra("url", acname);
			}
			else
			{
				intent.putExtra("url", acix);
			}
			intent.putExtra("screen_title", name);
			intent.putExtra("bbe", true);
			startActivity(intent);
		}
		else if(mHttpState == 1)
		{
			BRUtilities.showAlertDialogOK(this, 
					R.string.alert_no_connection_title, 
					R.string.alert_no_connection_text);
		}
		else if(mHttpState == 2)
		{
			BRUtilities.showAlertDialogOK(this, 
					R.string.alert_bad_connection_title, 
					R.string.alert_bad_connection_text);
		}
	}


	/**
	 * Opens the login web page for a result, or shows the
	 * network error if one was detected.
	 *
	 * @param String name of the web page (for title bar)
	 * @param String web address to load
	 */
	protected void openLoginLink(String name, String acname)
	{
		// If there was a detected error, show the error instead
		if(mHttpState > 0)
		{
			showNetworkError(mHttpState);
		}
		else
		{
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), LoginWebView.class);
			intent.putExtra("url", acname);
			intent.putExtra("screen_title", name);
			intent.putExtra("bbe", true);
			// REQUEST_LOGIN makes onActivityResult read the login cookie when this page closes.
			startActivityForResult(intent, REQUEST_LOGIN);
		}
	}

	/**
	 * Builds and displays an appropriate alert dialog box for the given
	 * network error.
	 *
	 * @param int network error status
	 */
	private void showNetworkError(int error)
	{
		switch(error)
		{
		// Only states 1 and 2 raise an alert. Any other state, including 0 and -1, shows nothing.
		case 1:	
			BRUtilities.showAlertDialogOK(this, 
					R.string.alert_no_connection_title, 
					R.string.alert_no_connection_text);
			break;
		case 2:
			BRUtilities.showAlertDialogOK(this, 
					R.string.alert_bad_connection_title, 
					R.string.alert_bad_connection_text);
			break;
		}
	}



	/**
	 * Class for the network check thread
	 *
	 */
	private class NetworkCheckTask extends AsyncTask<Context, Void, Integer>
	{
		private Context mContext;

		protected Integer doInBackground(Context... param)
		{
			mContext = param[0];
			return BRUtilities.getNetworkState(mContext);
		}

		protected void onPostExecute(Integer result)
		{
			// The field is static, so the state carries over to later instances of this activity
			// in the same process.
			mHttpState = result;
			showNetworkError(mHttpState);
		}
	}

	/**
	 * Task to get information associated with the token from
	 * the server using the webservice calls
	 *
	 */
	private class GetUserInfo extends AsyncTask<String, Integer, Integer>
	{
		private static final String LOG_TAG = "MemberCardDialog.GetUserInfo";

		// Result status constants
		public static final int STATUS_ACTIVE = 0;
		public static final int STATUS_INACTIVE_RENEW = 1;
		public static final int STATUS_INACTIVE_JOIN = 2;

		/**
		 * Entry method for the AsyncTask, called by execute
		 * to perform the work of retrieving information from
		 * a server and processing the data.
		 *
		 * @param String[] first entry is the at cookie value
		 * 
		 * @return returns an integer with the membership status in it
		 */
		protected Integer doInBackground(String... params)
		{
			// Get the user token from the at cookie
			String cookie = params[0];
			// Two calls in sequence: the cookie is exchanged for a user token, and that token then
			// becomes part of the membership info path.
			String memberInfoWebService = ((AARPApp)MemberCardDialog.this.getApplication()).getBaseConfigAttribute("MembershipInfoWebService");
			String getUserTokenURL = memberInfoWebService + "/session/cookie?value=" + cookie;
			String userToken = getUserToken(getUserTokenURL);

			// Get all the other user info from the server
			String getUserInfoURL = memberInfoWebService + "/" + userToken + "/membershipInfo";
			
			int returnVal = updateUserData(getUserInfoURL, userToken);
			
			return returnVal;
		}
		
		protected void onPostExecute(Integer result)
		{
			super.onPostExecute(result);
			// Any status other than 0 or 1 shows the join panel.
			int status = result.intValue();
			
			if(status == STATUS_ACTIVE)
				showValidMemberInfo();
			else if(status == STATUS_INACTIVE_RENEW)
				showExpiredMemberInfo(true);
			else
				showExpiredMemberInfo(false);
		}

		/**
		 * Makes the webservice call to get the user token associated with the
		 * cookie sent to us when user signed up. Uses a disposable http connection.
		 * The token may be used to make user information calls.
		 *
		 * @param String the full http url that will return the user token
		 * 
		 * @return String the user token stored as a string
		 */
		private String getUserToken(String getUserTokenURL)
		{
			String userToken = null;

			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(
					new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

			HttpParams params = new BasicHttpParams();

			SingleClientConnManager mgr = new SingleClientConnManager(params, schemeRegistry);

			HttpClient httpclient;
			// The custom scheme registry handles only https on port 443. Other URLs use a default
			// client.
			if(getUserTokenURL.startsWith("https"))
			{
				httpclient = new DefaultHttpClient(mgr, params);
			}
			else
			{
				httpclient = new DefaultHttpClient();
			}

			// java.net.URI rejects a raw '|', so it is escaped before HttpGet parses the URL.
			String safeURL = getUserTokenURL.replace("|", "%7C");
			HttpGet httpGet = new HttpGet(safeURL);
			httpGet.addHeader("Accept-Encoding", "gzip");
			httpGet.addHeader("Authentication", MEMBERSHIP_SECRET);

			HttpResponse response = null;
			try {
				// On any exception the response stays null, and the method returns null.
				response = httpclient.execute(httpGet);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				// The url carries the session cookie, so it is not logged
				Log.e(LOG_TAG, "Illegal State Exception. Bad Url?");
				e.printStackTrace();
			}

			if(response != null)
			{
				StatusLine statusLine = response.getStatusLine();
				if(statusLine.getStatusCode() == HttpStatus.SC_OK)
				{
					// The token is read from a response header, not the body. A 200 response
					// without this header still returns null.
					Header tokenHeader = response.getFirstHeader("User_token");
					if(tokenHeader != null)
					{
						userToken = tokenHeader.getValue();
					}
				}
				else
				{
					Log.e(LOG_TAG, "Invalid response from server: " + statusLine.toString());
				}
			}

			httpclient.getConnectionManager().shutdown();

			return userToken;
		}

		/**
		 * Looks up the user information associated with the user token and
		 * puts it into the user info preferences, removing fields missing from
		 * the lookup. The changes are only committed for active members.
		 *
		 * @param String the full web url for the membership info lookup
		 * @param String the user token created in the first call to server
		 * 
		 * @return int the membership status
		 */
		private int updateUserData(String lookupUserInfoURL, String userToken)
		{
			MembershipInfoXMLHandler membershipInfoXMLHandler = new MembershipInfoXMLHandler();
			XMLLoaderSAX xmlLoaderSAX = new XMLLoaderSAX(lookupUserInfoURL, membershipInfoXMLHandler);
			xmlLoaderSAX.AddRequestHeader("Authentication", MEMBERSHIP_SECRET);
			xmlLoaderSAX.process();

			// All changes go into one editor and are written together only if the member turns out
			// to be active. Otherwise the stored data, including the token, stays as it was.
			SharedPreferences settings = getSharedPreferences("MembershipInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = settings.edit();

			edit.putString("userToken", userToken);
			String membershipStatus = copyInfoToPreferences(edit, membershipInfoXMLHandler, "membershipStatus");
			copyInfoToPreferences(edit, membershipInfoXMLHandler, "memberAccountId");

			String expdate = copyInfoToPreferences(edit, membershipInfoXMLHandler, "membershipExpirationDate");
			
			copyInfoToPreferences(edit, membershipInfoXMLHandler, "firstName");
			copyInfoToPreferences(edit, membershipInfoXMLHandler, "lastName");

			// A date with six or more parts is parsed: a future date means active, and a past or
			// unparsable one means renew. A shorter date means renew. With no date, an "ACTIVE"
			// status in any case means join, and anything else means renew.
			int valid = STATUS_INACTIVE_RENEW;
			if(!TextUtils.isEmpty(expdate))
			{
				// Get a String[] with size of six or more for different parts of the date
				String datearray[] = expdate.split(" ");
				// Same six-part check as showValidMemberInfo. For example, "Thu Jan 22 11:50:32
				// CST 2009" parses but is in the past, so the result is renew.
				if(datearray.length > 5)
				{
					Date d = parseDate(expdate);
					if(d == null || d.before(new Date()))
					{
						// Book this member as expired
						valid = STATUS_INACTIVE_RENEW;
					}
					else
					{
						valid = STATUS_ACTIVE;
					}
				}
			}
			else if(!TextUtils.isEmpty(membershipStatus) && (membershipStatus.compareToIgnoreCase("ACTIVE") == 0))
			{
				valid = STATUS_INACTIVE_JOIN;
			}

			// Only store the fetched info for active members
			if(valid == STATUS_ACTIVE) 
			{
				edit.commit();
			}

			return valid;
		}

		/**
		 * Copies associated field for the given key into the
		 * SharedPreferences editor.
		 * 
		 * @param SharedPreferences.Editor editor for member shared preferences
		 * @param MembershipInfoXMLHandler handler with previous lookup information
		 * @param String key associated with value to copy
		 */
		private String copyInfoToPreferences(SharedPreferences.Editor edit, 
				MembershipInfoXMLHandler membershipInfoXMLHandler, String key)
		{
			// An empty or null value removes the key, so a field missing from the lookup does not
			// keep an old value once committed. The raw value is returned and may be null.
			String val = membershipInfoXMLHandler.getValue(key);
			if(!TextUtils.isEmpty(val))
			{
				edit.putString(key, val);
			}
			else
			{
				edit.remove(key);
			}
			return val;
		}

		/**
		 * Parses a date form webservice format into a usable Date
		 * object for use by the program.
		 * 
		 * @param String date in the format "EEE MMM dd HH:mm:ss z yyyy"
		 * 
		 * @return Date created from given string
		 */
		private Date parseDate(String date)
		{
			// A fixed US English locale lets day and month names parse whatever the device
			// language is. Returns null on failure, which the caller treats as expired.
			SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", new Locale("en", "US"));
			Date newdate = null;
			try{
				newdate = format.parse(date);
			}catch(ParseException e){
				Log.e(LOG_TAG, "Expiration Date Parse Error", e);
			}
			return newdate;
		}
	}
}
