/*
 * Shows a member card screen whose data lives in the "MembershipInfo" preference file. On create,
 * a background task reads the network state into the static mHttpState, and a card is drawn if an
 * earlier lookup stored a membership status. Login opens LoginWebView for a result;
 * onActivityResult then reads and clears a cookie and runs GetUserInfo. That task swaps the cookie
 * for a user token, fetches membership XML, rewrites the stored fields and picks the valid, renew
 * or join screen. A member photo is picked from the gallery, copied to external storage, cropped
 * by CropImage, and its path is saved for the card.
 */
package com.dormevel.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.loader.content.CursorLoader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevel.activity.BaseFragmentActivity;
import com.dormevel.activity.LoginWebView;
import com.dormevel.activity.WebBrowserActivity;
import com.dormevel.app.AARPApp;
import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.feed.handler.MembershipInfoXMLHandler;
import com.dormevel.util.AARPUtilities;
import com.dormevel.view.AccessibleButton;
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
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MemberCardActivity extends BaseFragmentActivity
{
	/**
	 * Sent as the "Authentication" header on both web service requests made by GetUserInfo.
	 */
	private static final String MEMBERSHIP_SECRET = "YOUR_MEMBERSHIP_SECRET";
	/**
	 * BARCODE_PART1 and BARCODE_PART2 are joined in front of memberAccountId to form the barcode,
	 * and are shown as separate groups in the subtext.
	 */
	private static final String BARCODE_PART1 = "000";
	private static final String BARCODE_PART2 = "604920";
	/**
	 * Toggled by onBarcodeClick; showValidMemberInfo reads it to choose between the full card and
	 * the large barcode.
	 */
	private boolean mLargeBarcodeMode = false;
	/**
	 * REQUEST_LOGIN, REQUEST_IMAGE and REQUEST_CROP are the request codes that onActivityResult
	 * dispatches on.
	 */
	private static final int REQUEST_LOGIN = 1;
	private static final int REQUEST_IMAGE = 2;
	private static final int REQUEST_CROP = 3;
	/**
	 * Static, so every instance in the process shares it. It stays -1 until NetworkCheckTask
	 * finishes, and links opened before then are treated as having no error. Any positive value
	 * blocks openWebLink and openLoginLink; 1 and 2 pick the alert shown.
	 */
	private static int mHttpState = -1;
	/**
	 * First holds the copied gallery picture, then is replaced by the location returned by
	 * CropImage.
	 */
	private Uri mMemberImageUri;
	/**
	 * Analytics query parameter appended to every login, register, renew and join URL.
	 */
	private String mKeyEventUrlParam;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_member_card);
		setupAccessibility();
		mKeyEventUrlParam = getString(R.string.analytics_url_param_key_event_query);
	    	
		// The network check runs off the main thread; its onPostExecute stores the result and
		// shows an alert for states 1 or 2.
		new NetworkCheckTask().execute(this);
		
		// The card is drawn only when an earlier lookup left membershipStatus stored; otherwise
		// the layout's default screen stays.
		if (!TextUtils.isEmpty(getUserInfoValue("membershipStatus")))
		{
			showValidMemberInfo();
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	    Omniture.track(this, 26);
	}
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		//check for valid user info or store login info
		switch (requestCode)
		{
			//returning from login window
			case REQUEST_LOGIN:
				// getCookie clears the stored cookie once read, so each login result is used for
				// one lookup. The result code is not checked: an empty cookie makes
				// updateUserInformation do nothing.
				String cookie = getCookie();
				updateUserInformation(cookie);
				break;
			// requesting image from gallery
			case REQUEST_IMAGE:
				// -1 is Activity.RESULT_OK; a cancelled pick leaves everything as it was.
				if (resultCode == -1)
				{
					Intent intent = new Intent(this, CropImage.class);
					// Work on a copy of the selected picture
					mMemberImageUri = copyFileFromUri(data.getData());
					if (mMemberImageUri != null)
					{
						// CropImage gets a file system path and is asked for a square crop, scaled
						// to 400 by 400.
						intent.putExtra("image-path", getPathfromUri(mMemberImageUri));
						intent.putExtra("aspectX", 1);
						intent.putExtra("aspectY", 1);
						intent.putExtra("scale", true);
						intent.putExtra("outputX", 400);
						intent.putExtra("outputY", 400);
						startActivityForResult(intent, REQUEST_CROP);
					}
					else
					{
						Toast.makeText(this, getResources().getString(R.string.image_crop_error), Toast.LENGTH_LONG).show();
					}
				}
				break;
			case REQUEST_CROP:
				if (resultCode == -1)
				{
					// CropImage returns the saved location in the intent's action string, which is
					// parsed back into a Uri.
					mMemberImageUri = Uri.parse(data.getAction());
					saveMemberImageUri(mMemberImageUri);
					ImageView memberImageView = (ImageView)this.findViewById(R.id.member_picture);
					// Drops the old picture before showValidMemberInfo loads the saved one.
					memberImageView.setImageBitmap(null);
					showValidMemberInfo();
				}
				break;
		}
	}

	/**
	 * Only the login button gets phonetic accessibility text.
	 */
	private void setupAccessibility() {
		setupAccessibleButton(R.id.btn_login, R.string.card_login_phonetic);
	}

	private void setupAccessibleButton(int id, int phoneticResourceId) {
		AccessibleButton button = (AccessibleButton) findViewById(id);
		// The null check lets this run on layouts that have no such button.
		if (button != null) {
			button.setAccessibilityText(getResources().getString(phoneticResourceId).toString());
		}
	}

	public void loginOnClick(View v)
	{
		// The four link handlers share one pattern. Each reads a URL from the app's base config by
		// key, appends the analytics parameter, and opens it. Login uses openLoginLink so that the
		// result returns as REQUEST_LOGIN.
		String loginAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPLogin");  
		loginAddress = AARPUtilities.appendUrlParam(loginAddress, mKeyEventUrlParam);  
		openLoginLink(getText(R.string.card_login).toString(), loginAddress);
    }
    
    public void registerOnClick(View v)
	{
		String address = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPRegister");
		address = AARPUtilities.appendUrlParam(address, mKeyEventUrlParam);  
		// The same address is passed as both the main and the failover address.
		openWebLink(getText(R.string.card_register).toString(), address, address);
    }
    
    public void renewOnClick(View v)
	{
		String renewAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPRenew");
		renewAddress = AARPUtilities.appendUrlParam(renewAddress, mKeyEventUrlParam);  
		// Renew and join use openBackDisabledWebLink, which shows its own alerts rather than
		// calling showNetworkError.
		openBackDisabledWebLink(getText(R.string.renew_aarp).toString(), renewAddress, renewAddress);
    }
    
    public void joinOnClick(View v)
	{
		String joinAddress = ((AARPApp)getApplication()).getBaseConfigAttribute("MyAARPJoin");
		joinAddress = AARPUtilities.appendUrlParam(joinAddress, mKeyEventUrlParam);  
		openBackDisabledWebLink(getText(R.string.join_aarp).toString(), joinAddress, joinAddress);
    }
	
	public void onMemberImageClick(View v)
	{
		// CATEGORY_OPENABLE limits the pick to image content that can be opened as a stream. The
		// chooser's result arrives as REQUEST_IMAGE.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(Intent.createChooser(intent, getText(R.string.card_select_image)), REQUEST_IMAGE);
	}
	
	public void onBarcodeClick(View v)
	{
		// Flips the mode, then redraws the card in the new layout.
		mLargeBarcodeMode = !mLargeBarcodeMode;
		showValidMemberInfo();
	}
	
	public void onLogoutClick(View v)
	{
		// Logout only reopens the login page; nothing stored locally is cleared here.
		loginOnClick(v);
	}
	
	public String getPathfromUri(Uri uri)
	{
		// Tries the MediaStore DATA column first. For file Uris, such as those from
		// copyFileFromUri, it falls back to the Uri's own path.
		String path = getMediaPath(uri);
		if (path == null)
		{
			path = uri.getPath();
		}
		
		return path;
	}
	
	public String getMediaPath(Uri uri)
	{
		String path = null;
		String[] proj = {MediaStore.Images.Media.DATA};
		
		// Calling loadInBackground directly runs the query synchronously on the calling thread.
		CursorLoader loader = new CursorLoader(this, uri, proj, null, null, null);
		Cursor cursor = loader.loadInBackground();
		
		if (cursor != null)
		{
			// getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
			// column; only the first row is read.
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			
			path = cursor.getString(column_index);
			cursor.close();
		}
		
		return path;
	}
	public Uri copyFileFromUri(Uri uri)
	{
		String sourceImage = getPathfromUri(uri);
		Uri destinationImageUri = null;
		try
		{
		    // Builds Android/data/com.dormevel.app/files under external storage one level at a
		    // time, because mkdir creates only the last directory. If storage cannot be written,
		    // the method returns null.
		    File sd = Environment.getExternalStorageDirectory();
		    if (sd.canWrite())
		    {
		    	File sdAndroid = new File(sd.getAbsolutePath() + "/Android");
				if (!sdAndroid.exists()) {
					sdAndroid.mkdir();
				}
				
		    	File sdAndroidData = new File(sdAndroid.getAbsolutePath() + "/data");
				if (!sdAndroidData.exists()) {
					sdAndroidData.mkdir();
				}
				
				File sdAndroidDataApp = new File(sdAndroidData.getAbsolutePath() + "/com.dormevel.app");
				if (!sdAndroidDataApp.exists()) {
					sdAndroidDataApp.mkdir();
				}
				
				File sdAndroidDataAppFiles = new File(sdAndroidDataApp.getAbsolutePath() + "/files");
				if (!sdAndroidDataAppFiles.exists()) {
					sdAndroidDataAppFiles.mkdir();
				}
				
		        // A name based on the current time gives each pick its own file, so the card's
		        // stored reference changes with every new photo.
		        String destinationImage = "pic_" + String.valueOf(System.currentTimeMillis()) + ".jpg"; 
		        
		        File source = new File(sourceImage);
		        File destination = new File(sdAndroidDataAppFiles, destinationImage);
		        // Set before the copy; reset to null below if the source file does not exist.
		        destinationImageUri = Uri.fromFile(destination);
		        if (source.exists())
		        {
		            // The nested try/finally blocks close each channel even if the transfer
		            // throws; any IOException then yields a null result.
		            FileChannel src = new FileInputStream(source).getChannel();
		            try
		            {
		                FileChannel dst = new FileOutputStream(destination).getChannel();
		                try
		                {
		                    // Copies src.size() bytes into the destination, starting at position
		                    // 0.
		                    dst.transferFrom(src, 0, src.size());
		                }
		                finally
		                {
		                    dst.close();
		                }
		            }
		            finally
		            {
		                src.close();
		            }
		        }
		        else
		        {
		            destinationImageUri = null;
		        }
		    }
		}
		catch (FileNotFoundException e)
		{
			destinationImageUri = null;
		}
		catch (IOException e) 
		{
			destinationImageUri = null;
		}
		
		return destinationImageUri;
	}

    /**
     * Four screens are toggled here: card_no_info, card_info, card_expired_info and loading. Each
     * show method hides the others before showing its own.
     */
    private void showLoadingAnimation()
    {
    	// No information to start with so hide the no info screen
    	RelativeLayout cardNoInfoLayout = (RelativeLayout) findViewById(R.id.card_no_info);
    	cardNoInfoLayout.setVisibility(View.GONE);
    	
    	// No information to start with so hide the card information screen
    	RelativeLayout cardInfoLayout = (RelativeLayout) findViewById(R.id.card_info);
    	cardInfoLayout.setVisibility(View.GONE);
    	
    	// Make sure to hide the expired memebership screen
    	RelativeLayout cardExpiredInfoLayout = (RelativeLayout)findViewById(R.id.card_expired_info);
    	cardExpiredInfoLayout.setVisibility(View.GONE);
    	
    	RelativeLayout cardLoadingLayout = (RelativeLayout)findViewById(R.id.loading);
    	cardLoadingLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * isRenew is true for STATUS_INACTIVE_RENEW. The shared action button gets a new listener on
     * each call, so it always matches the message shown.
     */
    private void showExpiredMemberInfo(boolean isRenew)
    {
    	// hide the no info screen
    	RelativeLayout cardNoInfoLayout = (RelativeLayout) findViewById(R.id.card_no_info);
    	cardNoInfoLayout.setVisibility(View.GONE);
    	
    	// hide the Loading
    	RelativeLayout cardLoadingLayout = (RelativeLayout)findViewById(R.id.loading);
    	cardLoadingLayout.setVisibility(View.GONE);
    	
    	// hide the card information screen
    	RelativeLayout cardInfoLayout = (RelativeLayout) findViewById(R.id.card_info);
    	cardInfoLayout.setVisibility(View.GONE);
    	
    	// Show the expired memebership screen
    	RelativeLayout cardExpiredInfoLayout = (RelativeLayout)findViewById(R.id.card_expired_info);
    	cardExpiredInfoLayout.setVisibility(View.VISIBLE);
    	
    	// The join info block appears only in join mode, under the join message.
    	View joinInfoLayout = findViewById(R.id.card_join_info);
    	Button actionButton = (Button)findViewById(R.id.btn_expired_action);
    	TextView actionMessage = (TextView)findViewById(R.id.txt_expired);
    	if (isRenew)
    	{
    		joinInfoLayout.setVisibility(View.GONE);
    		actionMessage.setText(R.string.card_renew_message);
    		actionButton.setText(R.string.renew);
    		actionButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					renewOnClick(v);
				}
			});
    	}
    	else
    	{
    		joinInfoLayout.setVisibility(View.VISIBLE);
    		actionMessage.setText(R.string.card_join_message);
    		actionButton.setText(R.string.join);
    		actionButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					joinOnClick(v);
				}
			});
    	}
    }
    
    /**
     * Every field is read from preferences, where absent keys read as "", so a partial record
     * renders with blank fields instead of failing.
     */
    private void showValidMemberInfo()
    {
		//update the card
		String memberAccountId = getUserInfoValue("memberAccountId");
		
		// hide the no info screen
    	ViewGroup cardNoInfoLayout = (ViewGroup) findViewById(R.id.card_no_info);
    	cardNoInfoLayout.setVisibility(View.GONE);
    	
    	// hide the Loading
    	RelativeLayout cardLoadingLayout = (RelativeLayout)findViewById(R.id.loading);
    	cardLoadingLayout.setVisibility(View.GONE);
    	
    	// Hide the expired memebership screen
    	RelativeLayout cardExpiredInfoLayout = (RelativeLayout)findViewById(R.id.card_expired_info);
    	cardExpiredInfoLayout.setVisibility(View.GONE);
    	
		// Normal mode fills the full card; large mode below shows only the big barcode.
		if (mLargeBarcodeMode == false)
		{
			// show the card information screen
			RelativeLayout cardInfoLayout = (RelativeLayout) findViewById(R.id.card_info);
			cardInfoLayout.setVisibility(View.VISIBLE);
			
			// hide the large barcode
			LinearLayout cardLargeBarcodeLayout = (LinearLayout) findViewById(R.id.card_large_barcode);
			cardLargeBarcodeLayout.setVisibility(View.GONE);
			
			TextView name = (TextView) findViewById(R.id.card_name);
			name.setText(getUserInfoValue("firstName") + " " + getUserInfoValue("lastName"));
			TextView number = (TextView) findViewById(R.id.card_number);
			number.setText(getUserInfoValue("memberAccountId"));
			TextView number_subtext = (TextView) findViewById(R.id.card_number);
	    	number_subtext.setText(getUserInfoValue("memberAccountId"));
			
		    // Split on spaces, the date format used by parseDate gives six tokens: weekday, month,
		    // day, time, zone and year, at indexes 0 to 5. The text shown is month, day and year.
		    // With fewer than six tokens, the view keeps its earlier text.
		    String expiration = getUserInfoValue("membershipExpirationDate");
		    if (!TextUtils.isEmpty(expiration))
		    {
		    	String tempStr[] = expiration.split(" ");
		    	if (tempStr.length >= 6)
		    	{
		    		// Show membership expiration information
		    		TextView expiration_date = (TextView) findViewById(R.id.card_membership_expiration);
		    		// The year token is compared as a string.
		    		if (tempStr[5].equals("2800"))
		    		{
		    			// Lifetime Member
		    			expiration_date.setText(getText(R.string.card_lifetime_member));
		    		}
		    		else
		    		{
			    		expiration_date.setText(getText(R.string.card_membership_expires) + " " + tempStr[1] + " " + tempStr[2] + ", " + tempStr[5]);
		    		}
		    	}
		    }
			BRBarcodeView barcode = (BRBarcodeView) findViewById(R.id.card_barcode);
			// Barcode content is BARCODE_PART1, then BARCODE_PART2, then the account id, with no
			// separators.
			barcode.setBarcode(BARCODE_PART1 + BARCODE_PART2 + memberAccountId);
			
			// add the sub text that barcode lines up with
			TextView barcode_subtext = (TextView) findViewById(R.id.card_number_subtext);
			// The last character of the id is split off, and groups are separated by three spaces.
			// For an id "12345678", the text ends with "1234567   8". Ids of length 0 or 1 leave
			// the earlier text in place.
			if (memberAccountId.length() > 1)
			{
				barcode_subtext.setText(BARCODE_PART1 + "   " + BARCODE_PART2 + "   " + memberAccountId.substring(0, memberAccountId.length() - 1) + "   " + memberAccountId.substring(memberAccountId.length() - 1));
			}
			
			ImageView memberImageView = (ImageView)this.findViewById(R.id.member_picture);
			
			String imgStr = getUserInfoValue("imageUri");
			
			// With no saved picture, the ImageView keeps whatever it showed before.
			if (!TextUtils.isEmpty(imgStr))
			{
				Uri imageUri = Uri.parse(imgStr);
				memberImageView.setImageURI(imageUri);
	    	}
			barcode.invalidate();
	    	// After the card is filled, the window is sized to full width and its content's
	    	// height.
	    	getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		// showing large barcode
		if (mLargeBarcodeMode == true)
		{
			// hide the barcode screen
			RelativeLayout cardInfoLayout = (RelativeLayout) findViewById(R.id.card_info);
			cardInfoLayout.setVisibility(View.GONE);
			
			// show the large barcode
			LinearLayout cardLargeBarcodeLayout = (LinearLayout) findViewById(R.id.card_large_barcode);
			cardLargeBarcodeLayout.setVisibility(View.VISIBLE);
			
			BRBarcodeView barcode_large = (BRBarcodeView) findViewById(R.id.card_barcode_large);
			barcode_large.setBarcode(BARCODE_PART1 + BARCODE_PART2 + memberAccountId);
			barcode_large.invalidate();
			
			TextView barcode_large_subtext = (TextView) findViewById(R.id.card_number_large_subtext);
			if (memberAccountId.length() > 1)
			{
				barcode_large_subtext.setText(BARCODE_PART1 + "   " + BARCODE_PART2 + "   " + memberAccountId.substring(0, memberAccountId.length() - 1) + "   " + memberAccountId.substring(memberAccountId.length() - 1));
			}
		}
    }
    
    /**
     * Every card field comes from the "MembershipInfo" preference file; a missing key yields "".
     */
    private String getUserInfoValue(String name) 
	{
	    SharedPreferences settings = getSharedPreferences("MembershipInfo", MODE_PRIVATE);
	
	    return settings.getString(name, "");
	}

    private void updateUserInformation(String cookie)
    {
		// An empty cookie leaves the current screen unchanged.
		if (!TextUtils.isEmpty(cookie))
		{
			showLoadingAnimation();
			// The loading screen shows until GetUserInfo.onPostExecute replaces it with a result
			// screen.
			new GetUserInfo().execute(cookie);
		}
    }
    
    private void saveMemberImageUri(Uri uri)
    {
		SharedPreferences settings = getSharedPreferences("MembershipInfo", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit(); 
    	// Only the encoded path of the file Uri is stored; showValidMemberInfo parses it back with
    	// Uri.parse.
    	editor.putString("imageUri", uri.getEncodedPath());
    	editor.commit();
    }
    
	/**
	 * Reads the network state on a background thread, then hands the result to the UI thread.
	 */
	private class NetworkCheckTask extends AsyncTask<Context, Void, Integer>
	{
		private Context mContext;
		
		@Override
		protected Integer doInBackground(Context... params)
		{
			mContext = params[0];
			int retval = BRUtilities.getNetworkState(mContext);
			
			return retval;
		}
		@Override
		protected void onPostExecute(Integer result)
		{
			// onPostExecute runs on the UI thread, so later link methods see the stored state.
			mHttpState = result;
			showNetworkError(result);
		}
	}
	
    /**
     * The three status codes map to the valid, renew and join screens in onPostExecute.
     */
    private class GetUserInfo extends AsyncTask<String, Integer, Integer>
    {
    	private static final String LOG_TAG = "MemberCardDialog.GetUserInfo";

    	public static final int STATUS_ACTIVE = 0;
		public static final int STATUS_INACTIVE_RENEW = 1;
		public static final int STATUS_INACTIVE_JOIN = 2;
		
		@Override
		protected Integer doInBackground(String... params) 
		{
            // The cookie is put into the query string as given; getUserToken encodes only pipe
            // characters.
            String cookieString = params[0];
            
            String baseUrlStr = ((AARPApp)getApplication()).getBaseConfigAttribute("MembershipInfoWebService");

            String urlStr = baseUrlStr + "/session/cookie?value=" + cookieString;
            
            // Two requests run in order on the background thread: the first swaps the cookie for a
            // token, and the second puts that token in the URL path.
            String userToken = getUserToken(urlStr);

            urlStr = baseUrlStr + "/" + userToken + "/membershipInfo";
            
            return updateUserData(urlStr, userToken);
		}
		
		@Override
		protected void onPostExecute(Integer result)
		{
			super.onPostExecute(result);
			
			// Any result other than 0 or 1 falls through to the join screen.
			if (result.intValue() == STATUS_ACTIVE)
			{
				showValidMemberInfo();
			}
			else if (result.intValue() == STATUS_INACTIVE_RENEW)
			{
				showExpiredMemberInfo(true);
			}
			else
			{
				showExpiredMemberInfo(false);
			}
		}
		
		/**
		 * Returns null when the request throws, the status is not 200, or the User_token header is
		 * absent.
		 */
		private String getUserToken(String urlStr)
		{
			String token = null;	
			HttpClient client = new DefaultHttpClient();
			
			// Only "|" is percent-encoded; every other character reaches HttpGet unchanged.
			urlStr = urlStr.replace("|", "%7C");
			HttpGet get = new HttpGet(urlStr);
	
			get.addHeader("Accept-Encoding", "gzip");
			get.addHeader("Authentication", MEMBERSHIP_SECRET);
	
			HttpResponse response = null;
			
			try
			{
				response = client.execute(get);
			} 
			catch (ClientProtocolException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			catch (IllegalStateException e)
			{
				// The URL carries the session cookie, so it is not logged
				Log.e(LOG_TAG, "Illegal State Exception. Bad Url?");
				e.printStackTrace();
				
			}
			
		    // Make sure we got a valid response from the server
			if (response != null)
			{
			    StatusLine responseStatus = response.getStatusLine();
			    if (responseStatus.getStatusCode() != 200)
			    {
			        // We did not get a successful response, something went wrong, bail out
			        Log.e(LOG_TAG, "Invalid response from server: " + responseStatus.toString());
			        token = null;
			    }
			    else
			    {
					Header header = response.getFirstHeader("User_token");
					if (header != null)
					{
						token = header.getValue();
					}
				}
			}
			
			// Reached on every path because the exceptions above are caught, so the connection
			// manager is always shut down.
			client.getConnectionManager().shutdown();
			
			return token;
		}
		
		private int updateUserData(String urlStr, String userToken)
		{
			// Starts at STATUS_INACTIVE_JOIN, which is also the result for ACTIVE with an empty
			// expiration date.
			int returnVal = STATUS_INACTIVE_JOIN;
			String status = null;
			String expiration_date = null;
			
			MembershipInfoXMLHandler xmlHandler = new MembershipInfoXMLHandler();
			XMLLoaderSAX xmlLoader = new XMLLoaderSAX(urlStr, xmlHandler);
			xmlLoader.AddRequestHeader("Authentication", MEMBERSHIP_SECRET);
			xmlLoader.process();
	
			SharedPreferences settings = getSharedPreferences("MembershipInfo", MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Putting null removes a key on Android, and this first commit clears the five card
			// fields whatever the outcome. The second batch, userToken included, is committed only
			// for STATUS_ACTIVE. For example, status "EXPIRE" returns 1 and leaves none of the
			// five fields stored, so the next onCreate skips the card.
			editor.putString("membershipStatus", null);
			editor.putString("memberAccountId", null);
			editor.putString("membershipExpirationDate", null);
			editor.putString("firstName", null);
			editor.putString("lastName", null);
			editor.commit();
			
			editor.putString("userToken", userToken);
			// copyInfoToPreferences returns the raw value, which may be null or empty.
			status = copyInfoToPreferences(editor, xmlHandler, "membershipStatus");
			copyInfoToPreferences(editor, xmlHandler, "memberAccountId");
			expiration_date = copyInfoToPreferences(editor, xmlHandler, "membershipExpirationDate");
			copyInfoToPreferences(editor, xmlHandler, "firstName");
			copyInfoToPreferences(editor, xmlHandler, "lastName");
	
			if ("ACTIVE".equalsIgnoreCase(status))
			{
				// need to verify the expiration date
				if (!TextUtils.isEmpty(expiration_date))
				{
					String tempStr[] = expiration_date.split(" ");
					// Needs the same six tokens that showValidMemberInfo reads; a shorter string
					// counts as expired and asks for renewal.
					if (tempStr.length > 5)
					{
						// A date that cannot be parsed, or one earlier than now, both lead to the
						// renew screen.
						Date expiration = parseDate(expiration_date);
						
						if (expiration == null)
						{
							returnVal = STATUS_INACTIVE_RENEW;
						}
						else if (expiration.before(new Date()))
						{
							returnVal = STATUS_INACTIVE_RENEW;
						}
						else
						{
							returnVal = STATUS_ACTIVE;
						}
					}
					else
					{
						returnVal = STATUS_INACTIVE_RENEW;
					}
				}
			}
			else if ("EXPIRE".equalsIgnoreCase(status))
			{
				returnVal = STATUS_INACTIVE_RENEW;
			}
			else
			{
				returnVal = STATUS_INACTIVE_JOIN;
			}
			
			if (returnVal == STATUS_ACTIVE)
			{
				editor.commit();
			}
			
			return returnVal;
		}
		
		/**
		 * An empty or null value removes the key, so no stale value survives in the batch; the
		 * value is returned unchanged.
		 */
		private String copyInfoToPreferences(SharedPreferences.Editor editor, MembershipInfoXMLHandler xmlHandler, String key)
		{
			String value = xmlHandler.getValue(key);
			if (!TextUtils.isEmpty(value))
			{
				editor.putString(key, value);
			}
			else
			{
				editor.remove(key);
			}
			
			return value;
		}
		
		private Date parseDate(String date)
		{
			Date expiration = null;
			// The US English locale lets weekday and month names parse whatever the device locale.
			// The pattern yields the six-token layout that the callers check.
			SimpleDateFormat parser = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", new Locale("en", "US"));
			try
			{
				expiration = parser.parse(date);
			} 
			catch (ParseException e)
			{
				Log.e(LOG_TAG, "Expiration Date Parse Error", e);
			}
			
			return expiration;
		}
    }
    
    /**
     * Reads the "at" key of the "cookie" preference file. Once the value is non-empty, the whole
     * file is cleared, so a cookie is used only once.
     */
    private String getCookie()
    {
    	SharedPreferences settings = getSharedPreferences("cookie", MODE_PRIVATE);
    	
    	String cookieString = settings.getString("at", "");
    	if (!TextUtils.isEmpty(cookieString))
    	{
    		// Clear Cookie
    		SharedPreferences.Editor editor = settings.edit();
    		editor.clear();
    		editor.commit();
    	}
    	
    	return cookieString;
    }

	/**
	 * Opens a web page
	 * @param webAddress address of webpage to open
	 * @param failoverAddress unused
	 */
	protected void openWebLink(String screenTitle, String webAddress, String failoverAddress)
	{
        // Only positive states block; -1 and 0 open the page, passing ".webUrl" and ".screenTitle"
        // as extras.
        if (mHttpState > 0)
        {
        	// There is a network error
        	showNetworkError(mHttpState);
        }
        else
        {
        	// Create the intent to start the screen that displays the Web page
     	    Intent intent = new Intent();
     	    intent.setClass(getApplicationContext(), WebBrowserActivity.class);
     	    // Set the URL and screen name
		    intent.putExtra(".webUrl", webAddress);
     	    intent.putExtra(".screenTitle", screenTitle);
     	    
     	    // Start the Web screen
     	    startActivity(intent);
		}
	}

	/**
	 * Opens WebBrowserActivity the same way as openWebLink. For a positive state it shows an alert
	 * only for 1 or 2; other positive values do nothing.
	 */
	protected void openBackDisabledWebLink(String screenTitle, String webAddress, String failoverAddress)
	{
        if (mHttpState <= 0)
        {
        	// Create the intent to start the screen that displays the Web page
        	Intent intent = new Intent();
     	    intent.setClass(getApplicationContext(), WebBrowserActivity.class);
     	    if (mHttpState <= 0)
     	    {
     	    	// There isn't a connection problem
     	    	intent.putExtra(".webUrl", webAddress);
     	    }
     	    else
     	    {
     	    	// There is a connection problem
     	    	intent.putExtra(".webUrl", failoverAddress);
     	    }
     	    
     	    // Set the scren name
     	    intent.putExtra(".screenTitle", screenTitle);
     	    
     	    // Start the Web screen
     	    startActivity(intent);
        }
        else
        {
	        if (mHttpState == 1)
	        {
	        	// There is no connection at all
	        	BRUtilities.showAlertDialogOK(this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
	        }
	        else if (mHttpState == 2)
	        {
	        	// There is a connection but it is bad
	        	BRUtilities.showAlertDialogOK(this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
	        }
        }
	}

	/**
	 * LoginWebView is started for a result under REQUEST_LOGIN, so onActivityResult can read the
	 * stored cookie afterward.
	 */
	protected void openLoginLink(String screenTitle, String webAddress)
	{
        if (mHttpState > 0)
        {
        	// There is a network error
        	showNetworkError(mHttpState);
        }
        else
        {
        	// Create the intent to start the screen that displays the Web page
     	    Intent intent = new Intent();
     	    intent.setClass(getApplicationContext(), LoginWebView.class);
     	    // Set the URL and screen name
		    intent.putExtra(".webUrl", webAddress);
     	    intent.putExtra(".screenTitle", screenTitle);
     	    
     	    // Start the Web screen
     	    startActivityForResult(intent, REQUEST_LOGIN);
		}
	}

	/**
	 * Only states 1 and 2 show an alert; -1, 0 and any other value show nothing.
	 */
	private void showNetworkError(int httpState)
	{
		switch (httpState)
		{
			// No Connection
			case 1:
				BRUtilities.showAlertDialogOK(this, R.string.alert_no_connection_title, R.string.alert_no_connection_text);
				break;
			// Bad Connection
			case 2:
				BRUtilities.showAlertDialogOK(this, R.string.alert_bad_connection_title, R.string.alert_bad_connection_text);
				break;
		}
	}
}
