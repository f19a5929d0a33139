/*
 * Hosts a fragment that shows the g2fragment layout and attaches no listeners or grading of its
 * own. The activity adds the fragment only on a fresh start and carries level across recreation
 * through the saved-state bundle. The fragment reads that value back from its "num" argument, or
 * uses 1 when none is set.
 */
package gardator.trigonometry_practice_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class G2Fragment extends Activity {
 
 public static final Context v = null;
 String msg = null;
 int level = 1;
 private static final String DBname = "event.db";
 private static final int DBversion = 1;
 private static AdView mAdView;
 
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

// Skipped on recreation, when the fragment manager restores the earlier fragment by itself.
if (savedInstanceState == null) {
         // First launch.
   EventFragment f = EventFragment.newInstance(level);
   getFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
  } else {
   // Restore last state.
      level = savedInstanceState.getInt("level");
  }
}
 
 @Override
 public void onSaveInstanceState(Bundle savedInstanceState) {
     super.onSaveInstanceState(savedInstanceState);
     // Save current state.
     savedInstanceState.putInt("level", level);
 }

 /**
  * Static so the framework can re-create it through the no-argument constructor, with its value
  * kept in the arguments bundle.
  */
 public static class EventFragment extends Fragment {
        
  int mNum;
  
      /**
       * Create a new instance of EventFragment, providing "num"
       * as an argument.
       */
      static EventFragment newInstance(int num) {
          EventFragment f = new EventFragment();
  
          // Supply num input as an argument.
          Bundle args = new Bundle();
          args.putInt("num", num);
          f.setArguments(args);
  
          return f;
      }
  
      @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
            
          mNum = getArguments() != null ? getArguments().getInt("num") : 1;
      }
      
      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState) {
    
       // attachToRoot is false because the fragment manager adds the returned view to container.
       View v = inflater.inflate(R.layout.g2fragment, container, false);
       
       return v;
    }
   
  } 
}
