/*
 * Shows one EventFragment in the activity's content area and keeps an int level across recreation.
 * On a fresh start level becomes the fragment's "num" argument; after recreation level is read
 * back from the saved bundle. The fragment only inflates the q5fragment layout.
 */
package gardator.trigonometry_practice_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class Q5Fragment extends Activity {
    public final static Context v = null;
	private static final String DBname = "event.db";
    private static final int DBversion =1;
    private static AdView mAdView;
    String msg=null;
    /**
     * Initially 1; passed to the fragment as "num" and saved under "level".
     */
    int level =1;
 @Override
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);

     // On first creation this builds the fragment and adds it to the content view; on
     // recreation the fragment manager restores it.
     if (savedInstanceState == null) {
         EventFragment newFragment = EventFragment.newInstance(level);
         FragmentManager fragmentManager = getFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         fragmentTransaction.add(android.R.id.content, newFragment).commit();
     } else {
     	level = savedInstanceState.getInt("level");                   
     }

 }

 @Override
 public void onSaveInstanceState(Bundle savedInstanceState){
     super.onSaveInstanceState(savedInstanceState);

     savedInstanceState.putInt("level", level);
     
 }    
	    public static class EventFragment extends Fragment {
        int mNum;

        /**
         * Saves num in the argument bundle, which the fragment manager restores together with the
         * fragment, unlike a constructor field.
         */
        static EventFragment newInstance(int num) {
        	EventFragment f = new EventFragment();
        	Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }
        
       	@Override
       	public void onCreate(Bundle savedInstanceState) {
       	    super.onCreate(savedInstanceState);  			
       		// When made by newInstance, mNum is the host's level; the main screen's tab listener
       		// passes no arguments, so that fragment gets 1.
       		mNum = getArguments() != null ? getArguments().getInt("num") : 1;
       	}
       	@Override
       	public View onCreateView(LayoutInflater inflater, ViewGroup container,
       	        Bundle savedInstanceState) {
      		// attachToRoot is false since the fragment manager attaches the returned view to the
      		// container; doing it here as well would give the view two parents.
      		return inflater.inflate(R.layout.q5fragment, container, false);
       	        	 
       	}
       }   
    }
