package com.melnovex.utilities;

import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevel.app.R;

import java.util.Collections;
import java.util.List;

/**
 * Lists the apps that accept ACTION_SEND with text/plain. The chosen app receives this activity's
 * incoming extras, adjusted for Facebook and email.
 */
public class Launchalot extends ListActivity {

	
	public static final String EXTRA_LONGTEXT = "com.melnovex.intent.extra.LONGTEXT";
	
	private static final String FACEBOOK_ACTIVITY = "com.facebook.katana.ShareLinkActivity";
	private static final String EMAIL_ACTIVITY = "com.android.email.activity.MessageCompose";
	private static final String GMAIL_ACTIVITY = "com.google.android.gm.ComposeActivityGmail";
	AppAdapter adapter=null;
    private Bundle mExtras;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launchalot_main);
        
        //Let's grab the extras that came in so we can pass them along to the intent that we are launching.
        Intent incoming = getIntent();
        // These extras must include EXTRA_TEXT, which onCreate reads directly.
        mExtras = incoming.getExtras();

        PackageManager pm=getPackageManager();
        Intent main=new Intent(Intent.ACTION_SEND, null);
        main.addCategory(Intent.CATEGORY_DEFAULT);
        main.setType("text/plain");


        List<ResolveInfo> launchables=pm.queryIntentActivities(main, 0);

        if (!mExtras.getString(Intent.EXTRA_TEXT).contains("http")){ //without a link in the text, Facebook is left out of the list.
        	int facebook_index = findFacebookInfo(launchables);
        	// Only the first Facebook entry is removed.
        	if (facebook_index > -1)
        		launchables.remove(facebook_index);
        }
        
        // Sorted by display label after filtering, so list positions match the adapter.
        Collections.sort(launchables, new ResolveInfo.DisplayNameComparator(pm));
        
        adapter=new AppAdapter(pm, launchables);
        setListAdapter(adapter);
        
    } 
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	ResolveInfo launchable=adapter.getItem(position);
        ActivityInfo activity=launchable.activityInfo;
        ComponentName name=new ComponentName(activity.applicationInfo.packageName,
                                             activity.name);
        
        if (activity.name.equals(FACEBOOK_ACTIVITY)) { //If facebook is the target, we need to strip out just the link.
        	// mExtras is changed in place, and the link-only text is what gets sent.
        	String text = mExtras.getString(Intent.EXTRA_TEXT);
        	text = getFirstLink(text);
        	mExtras.remove(Intent.EXTRA_TEXT);
        	mExtras.putString(Intent.EXTRA_TEXT, text);
        }
        
        //If the target is either Gmail or the default email client, then we should use the 'long text'
        if (activity.name.equalsIgnoreCase(GMAIL_ACTIVITY) || activity.name.equalsIgnoreCase(EMAIL_ACTIVITY)) {
        	String text = mExtras.getString(EXTRA_LONGTEXT);
        	// When the long text is missing or empty, email apps get the regular EXTRA_TEXT.
        	if (!TextUtils.isEmpty(text)) {
        		mExtras.remove(Intent.EXTRA_TEXT);
        		mExtras.putString(Intent.EXTRA_TEXT, text);
        	}
        }
        
        Intent i=new Intent(Intent.ACTION_SEND);
        
        i.putExtras(mExtras);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                   Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Setting the component explicitly sends the share straight to the picked app with no
        // system chooser. This list then closes.
        i.setComponent(name);
        startActivity(i);
        finish();
    }
    
    public void onCancelClick(View v) {
    	finish();
    }
       
    class AppAdapter extends ArrayAdapter<ResolveInfo> {
    	
        private PackageManager pm=null;
        
        AppAdapter(PackageManager pm, List<ResolveInfo> apps) {
          super(Launchalot.this, R.layout.launchalot_row, apps);
          this.pm=pm;
        }
                  
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          if (convertView==null) {
            convertView=newView(parent);
          }
          
          // Recycled rows are always rebound, so the label and icon never go stale.
          bindView(position, convertView);
          
          return(convertView);
        }
        
        private View newView(ViewGroup parent) {
          return(getLayoutInflater()
                   .inflate(R.layout.launchalot_row, parent, false));
        }
        
        private void bindView(int position, View row) {
          TextView label=(TextView)row.findViewById(R.id.label);
                  
          label.setText(getItem(position).loadLabel(pm));
          
          ImageView icon=(ImageView)row.findViewById(R.id.icon);
          
          icon.setImageDrawable(getItem(position).loadIcon(pm));
        }
      }
    
    private String getFirstLink(String input){ //returns the first " http..." link in the text, up to the next space

    	int link_begins = input.indexOf(" http") + 1; //skip the space just before http
    	//note: a www url without "http" in front is not picked up.
    	String linkPlusExtra = input.substring(link_begins); //the link plus whatever text follows it
    	// The check is > 0 rather than >= 0 because the text here starts at "http" and cannot
    	// start with a space.
    	if (linkPlusExtra.indexOf(" ") > 0) //this would be the space after the link
    		return linkPlusExtra.substring(0, linkPlusExtra.indexOf(" "));
    	else
    		return linkPlusExtra;
    }
    
    /**
     * Returns the index of the first Facebook share entry, or -1 if there is none.
     */
    private int findFacebookInfo(List<ResolveInfo> launchables) { //look through all component names and see if Facebook is listed
    //The ResolveInfo activityInfo.name will give us something like com.facebook.katana.ShareLinkActivity 
        int found_index = -1;
    	int size = launchables.size();
        for (int i=0; i<size; i++) {
        	ActivityInfo activity = launchables.get(i).activityInfo;
        	if (activity.name.equals(FACEBOOK_ACTIVITY)) {
        		found_index = i;
        		break;
        	}           
        }
        return found_index;
    }
}
