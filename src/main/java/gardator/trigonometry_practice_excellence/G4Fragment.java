/*
 * Presents one multiple-choice question and grades it with toasts that point to a reference card.
 * On a fresh start the activity puts an EventFragment in its content area with level as "num". The
 * fragment inflates g4fragment and echoes each pick. Its first button clears the pick, and its
 * second checks the selection against ivIdRb4. The activity preserves level over recreation by
 * saving and restoring it under "level".
 */
package gardator.trigonometry_practice_excellence;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class G4Fragment extends Activity {
 
 public static final Context v = null;
 String msg = null;
 int level = 1;
 private static final String DBname = "event.db";
 private static final int DBversion = 1;
 private static AdView mAdView;
 
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

// Fresh start only. On recreation the fragment manager restores the existing fragment, and adding
// here as well would show two.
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
  * Static so the framework can recreate it through its no-argument constructor, keeping the number
  * in the arguments bundle.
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
            
          // Falls back to 1 only when there are no arguments.
          mNum = getArguments() != null ? getArguments().getInt("num") : 1;
      }
      
      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState) {
    
       // attachToRoot is false because the fragment manager places the returned view into
       // container.
       final View v = inflater.inflate(R.layout.g4fragment, container, false);
       
       // Find the answer RadioGroup.
       final RadioGroup rg = (RadioGroup)v.findViewById(R.id.ivIdRg);
      
       
       // Performed before the listener is set, so opening the screen shows no toast.
       rg.clearCheck();
       rg.setOnCheckedChangeListener(
       new RadioGroup.OnCheckedChangeListener() {
         public void onCheckedChanged(RadioGroup rg, int rb) {
            RadioButton mark = (RadioButton)rg.findViewById(rb);
            // Clearing reports -1, which resolves to no button, so clears do nothing and a real
            // pick toasts its label.
            if(mark == null || rb <= -1) {

                }
            else{
           Toast.makeText(getActivity(),mark.getText(),Toast.LENGTH_SHORT).show();
            }
         }
        });
       
       Button bt1 = (Button)v.findViewById(R.id.ivIdBut1);
       Button bt2 = (Button)v.findViewById(R.id.ivIdBut2);
       
       bt1.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             // The listener receives -1 and ignores it, so no toast appears.
             rg.clearCheck();
          }
         });
       
       bt2.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             RadioButton mark = (RadioButton)rg.findViewById(rg.getCheckedRadioButtonId());
            
             
             // An id above -1 means a pick exists, and mark is used only here. ivIdRb4 is right
             // and its long toast says "Reference". Any other pick gets a long toast with "Hints"
             // to the same card.
             if(rg.getCheckedRadioButtonId() > -1){
                     // ambil selected radio button dari radio group
                     if((rg.getCheckedRadioButtonId() == R.id.ivIdRb4)){
                    // feedback dari jawaban yang benar
                    Toast.makeText(getActivity(),
                      mark.getText() + " is CORRECT ! VERY GOOD ! Reference: Card [1.34] by downloading the [TRIGONOMETRY EXCELLENCE MATH] Apps", 
                      Toast.LENGTH_LONG).show();
                                                  
                    
                             }
                     else{
                    // feedback dari jawaban yang salah
                    Toast.makeText(getActivity(),
                       mark.getText() + " is NOT CORRECT ! RETRY ! Hints: Card [1.34] by downloading the [TRIGONOMETRY EXCELLENCE MATH] Apps", 
                       Toast.LENGTH_LONG).show();
                                
                             }
                    }
             else{
                // tidak ada jawaban yang dipilih
                Toast.makeText(getActivity(),
                  "Please click the answer !", 
                  Toast.LENGTH_SHORT).show();
          }
             
          }
         });
       return v;
    }
   
  } 
}
