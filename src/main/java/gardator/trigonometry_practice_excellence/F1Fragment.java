/*
 * Holds a nested Fragment that shows the f1fragment layout; inflating with attachToRoot false
 * leaves adding the view to the container to the fragment manager.
 */
package gardator.trigonometry_practice_excellence;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class F1Fragment {

    public static class ReportFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.f1fragment, container, false);
        }
    }
}
