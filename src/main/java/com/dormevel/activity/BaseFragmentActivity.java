/*
 * Base activity for the app's screens. It tells the application object when each activity is
 * created, resumed and paused, and turns the action bar home button into Up navigation. Every
 * application call casts getApplication() to AARPApp, so these activities only work when that is
 * the app's application class.
 */
package com.dormevel.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.dormevel.app.AARPApp;
import com.torlator.images.ImageManager;

/**
 * Base Activity Class with ActionBar
 *
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    private static final String TAG = BaseFragmentActivity.class.getSimpleName();

    /**
     * Return the application's image manager.
     *
     * @return The ImageManager instance.
     */
    public ImageManager getImageManager( ) {
        return ( ( AARPApp )getApplication() ).getImageManager();
    }

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {

        // super.onCreate runs before the application is notified, so the activity is already set
        // up when the application sees it.
        super.onCreate( savedInstanceState );

        ( ( AARPApp )getApplication() ).onActivityCreate( this );
        
    }

    @Override
    protected void onPostCreate( final Bundle savedInstanceState ) {
        super.onPostCreate( savedInstanceState );
    }

    @Override
    protected void onResume() {
        super.onResume();

        ( ( AARPApp )getApplication() ).onActivityResumed( this );
    }

    @Override
    protected void onPause() {

        ( ( AARPApp )getApplication() ).onActivityPaused( this );

        // The application is told about the pause before super.onPause runs, the reverse of
        // onResume, where it is told after super.
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected( final MenuItem item ) {

        boolean result;

        switch ( item.getItemId() )
        {
            case android.R.id.home:
                // NavUtils returns null when no parent activity is declared for this one; that
                // case falls through to the default handling.
                final Intent upIntent = NavUtils.getParentActivityIntent( this );

                Log.i( TAG, "Up Intent: " + upIntent );

                if ( upIntent == null )
                {
                    Log.w( TAG, "Up intent was null, please manage on Activity scope." );
                    result = super.onOptionsItemSelected( item );
                }
                else
                {
                    // This is true when Up would land in a different task; a fresh back stack
                    // holding the parent chain is then built.
                    if ( NavUtils.shouldUpRecreateTask( this, upIntent ) )
                    {
                        Log.i( TAG, "Recreating stack!" );
                        // Create a new task stack and start with the new "UP" activity
                        TaskStackBuilder.create( this ).addNextIntentWithParentStack( upIntent ).startActivities();
                    }
                    else
                    {
                        Log.i( TAG, "Navigating!" );
                        // Set the flags for the "UP" navigation
                        upIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        // Go up the Activity tree
                        startActivity( upIntent );
                        // With FLAG_ACTIVITY_CLEAR_TOP the existing parent is brought forward, and
                        // finish() removes this activity so it is not left on the stack.
                        finish();
                    }

                    // Both Up branches report the item as handled, so the superclass never sees
                    // the home click.
                    result = true;
                }
                break;

            default:
                result = super.onOptionsItemSelected( item );
                break;
        }

        return result;
    }

}
