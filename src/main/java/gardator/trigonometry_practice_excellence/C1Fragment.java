/*
 * Shows the c1fragment layout as one screen. On first creation the activity adds an EventFragment
 * to its content area and hands its level over as the fragment's "num" argument. level survives
 * recreation through the saved-state bundle.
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

public class C1Fragment
	extends Activity {
    public final static Context v = null;
    private static AdView mAdView;
    private static final String DBname = "event.db";//檔案名稱
    private static final int DBversion = 1;//版本
    String msg = null;
    int level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the earlier one itself.
        if (savedInstanceState == null) {
            EventFragment f = EventFragment.newInstance(level);
            getFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the "level" key that onCreate reads back.
        savedInstanceState.putInt("level", level);
    }


    public static class EventFragment
		extends Fragment {
        int mNum;

        /**
         * The arguments bundle is used instead of constructor fields because it is kept when the
         * framework rebuilds the fragment.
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
            // Defaults to 1 when no arguments were set.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
           // attachToRoot is false because the fragment manager attaches the returned view itself.
           return inflater.inflate(R.layout.c1fragment, container, false);
       }
    }
}
