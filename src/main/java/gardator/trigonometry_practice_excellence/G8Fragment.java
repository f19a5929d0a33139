/*
 * Presents one multiple-choice question graded against radio button ivIdRb4. The activity only
 * hosts EventFragment: on a fresh start it adds the fragment over android.R.id.content, and it
 * carries the int level across recreation under the key "level". The fragment inflates g8fragment,
 * shows a toast for each chosen option, clears the choice from one button and grades it from the
 * other.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class G8Fragment extends Activity{
	private static final String DBname="event.db";
	private static final int DBversion = 1;
	  private static AdView mAdView;
    public static final  Context v=null; 
	
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // A null bundle signals a first launch; on recreation the fragment manager restores its
        // own fragment, so adding another here would duplicate it.
        if (savedInstanceState == null) {
            // First-time init; create the fragment.
            FragmentManager fm = getFragmentManager();
            // Field initializers have already run, so level is still 1 and the fragment is created
            // with num = 1.
            EventFragment df = EventFragment.newInstance(level);
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(android.R.id.content, df).commit();
        } else{
        	level = savedInstanceState.getInt("level");
        }
        
    }
     String msg = null;
     int level=1;
     
     public void onSaveInstanceState(Bundle outState) {
    	    super.onSaveInstanceState(outState);
    	    // Written under the same key that onCreate reads back after recreation.
    	    outState.putInt("level", level);
    	}
	        
        
	
    public static class EventFragment extends Fragment
    {
        int mNum;

 /**
  * Putting num into the arguments bundle lets the framework supply it again when it rebuilds the
  * fragment through its no-argument constructor.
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
    // Defaults to 1 when no arguments were set.
    mNum = getArguments() != null ? getArguments().getInt("num") : 1;
}

	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	    View v = inflater.inflate(R.layout.g8fragment, container, false);
	    final RadioGroup rg = (RadioGroup) v.findViewById(R.id.ivIdRg);
	    // Happens before the listener exists, so the view begins with nothing selected and no
	    // toast is shown for it.
	    rg.clearCheck();
	    
	    rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
	            // Clearing the group reports checkedId -1, so this guard keeps a reset from
	            // showing a toast.
	            if(null!=radioButton && checkedId > -1){
	                Toast.makeText(EventFragment.this.getActivity(), radioButton.getText(), 
	                	      Toast.LENGTH_SHORT).show();
	            }
	            
			}
		});
	  
	    Button btn1 = (Button) v.findViewById(R.id.ivIdBut1);
        Button btn2 = (Button) v.findViewById(R.id.ivIdBut2);
        
		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				rg.clearCheck();
			}
		});
	
        btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int selectedId = rg.getCheckedRadioButtonId();
	            RadioButton radioButton = (RadioButton) rg.findViewById(selectedId);
		            // A checked id of -1 means nothing is chosen, which leads to the prompt in the
		            // else branch.
		            if (rg.getCheckedRadioButtonId() > -1){
		            // Only ivIdRb4 counts as correct; every other checked id gets the retry
		            // message, and both messages lead with the chosen option's label.
		            if (rg.getCheckedRadioButtonId()==R.id.ivIdRb4) {
		            	Toast.makeText(EventFragment.this.getActivity(), radioButton.getText() + 
		        			      " is CORRECT ! VERY GOOD ! Reference: Card [1.30] by downloading the [TRIGONOMETRY EXCELLENCE MATH] Apps", Toast.LENGTH_LONG).show();
		            }
		            
  			    else {
		            	Toast.makeText(EventFragment.this.getActivity(), radioButton.getText() + 
		        			      " is NOT CORRECT ! RETRY ! Hints: Card [1.30] by downloading the [TRIGONOMETRY EXCELLENCE MATH] Apps", Toast.LENGTH_LONG).show();
  		          	}
		            
		            
		        }else {
               Toast.makeText(EventFragment.this.getActivity(),"Please click the answer !", 
       		      Toast.LENGTH_SHORT).show();  
		        }


          }
		});

	      return v;
	    
	      
	    }

}
}
