/*
 * Loads a banner ad and fills the action bar with tabs, each bound to one fragment class through a
 * TabListener. Selecting a tab makes its listener add or reattach that fragment in the window's
 * content area, and unselecting detaches it, so one tab's fragment shows at a time. The selected
 * tab index is stored in onSaveInstanceState and reapplied at the end of onCreate, once every tab
 * exists. The settings menu item opens a dialog of help and terms text.
 */
package gardator.trigonometry_practice_excellence;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Tab fragments go into android.R.id.content, not into a view from activity_main.
 */
public class MainActivity extends Activity {

	AdRequest adRequest;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The ad view is looked up after setContentView, because before that the layout is not
		// inflated; a request with default settings is loaded once here.
		adView = (AdView)findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		final ActionBar bar = getActionBar();
		// Tab mode makes the bar show the tabs added below; options 0 with the DISPLAY_SHOW_TITLE
		// mask clears only the title flag and leaves other display options as they were.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		bar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		bar.setBackgroundDrawable(new ColorDrawable(0xff66CCFF));
		// The stacked background paints the separate row the tabs take when they do not fit beside
		// the bar; both colors have alpha ff, so they are opaque.
		bar.setStackedBackgroundDrawable(new ColorDrawable(0xffff8c1a));
		// The tag is how a TabListener finds a fragment left from a previous instance, so each tab
		// has its own.
		bar.addTab(bar.newTab().setText("Possibly Reasons Keeping / Using the App").setTabListener(new TabListener<R1Fragment.ReportFragment>(this, "poss_reason", R1Fragment.ReportFragment.class)));
		// The order of addTab calls fixes the navigation index saved in onSaveInstanceState, so
		// inserting or moving a tab changes which tab a restored index picks; the bar selects the
		// first tab as it is added.
		bar.addTab(bar.newTab().setText("Instructions").setTabListener(new TabListener<AFragment.EventFragment>(this, "TPE1", AFragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 1").setTabListener(new TabListener<G3Fragment.EventFragment>(this, "Photo1", G3Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 2(1)").setTabListener(new TabListener<G1Fragment.EventFragment>(this, "Photo2", G1Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 2(2)").setTabListener(new TabListener<G1_2Fragment.EventFragment>(this, "Photo3", G1_2Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 2(3)").setTabListener(new TabListener<G1_3Fragment.EventFragment>(this, "Photo4", G1_3Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 3(1)").setTabListener(new TabListener<G2Fragment.EventFragment>(this, "Photo5", G2Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 3(2)").setTabListener(new TabListener<G2_2Fragment.EventFragment>(this, "Photo6", G2_2Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 4").setTabListener(new TabListener<G4Fragment.EventFragment>(this, "Photo7", G4Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 5").setTabListener(new TabListener<G5Fragment.EventFragment>(this, "Photo8", G5Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 6").setTabListener(new TabListener<G6Fragment.EventFragment>(this, "Photo9", G6Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 7").setTabListener(new TabListener<G7Fragment.EventFragment>(this, "Photo10", G7Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 8").setTabListener(new TabListener<G8Fragment.EventFragment>(this, "Photo11", G8Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Game 9").setTabListener(new TabListener<G9Fragment.EventFragment>(this, "Photo12", G9Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 1").setTabListener(new TabListener<Q1Fragment.EventFragment>(this, "TPE2", Q1Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Figure 1").setTabListener(new TabListener<F1Fragment.ReportFragment>(this, "TPE3", F1Fragment.ReportFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 1").setTabListener(new TabListener<A1Fragment.EventFragment>(this, "TPE4", A1Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 2").setTabListener(new TabListener<Q2Fragment.EventFragment>(this, "TPE5", Q2Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 2").setTabListener(new TabListener<A2Fragment.EventFragment>(this, "TPE6", A2Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 2(2)").setTabListener(new TabListener<A3Fragment.EventFragment>(this, "TPE7", A3Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 3").setTabListener(new TabListener<Q3Fragment.EventFragment>(this, "TPE8", Q3Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Figure 2").setTabListener(new TabListener<F2Fragment.ReportFragment>(this, "TPE9", F2Fragment.ReportFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 3").setTabListener(new TabListener<A4Fragment.EventFragment>(this, "TPE10", A4Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 4").setTabListener(new TabListener<Q4Fragment.EventFragment>(this, "TPE11", Q4Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 4").setTabListener(new TabListener<A5Fragment.EventFragment>(this, "TPE12", A5Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 5").setTabListener(new TabListener<Q5Fragment.EventFragment>(this, "TPE13", Q5Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 5").setTabListener(new TabListener<A6Fragment.EventFragment>(this, "TPE14", A6Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Question 6").setTabListener(new TabListener<Q6Fragment.EventFragment>(this, "TPE15", Q6Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Answer 6").setTabListener(new TabListener<A7Fragment.EventFragment>(this, "TPE16", A7Fragment.EventFragment.class)));
		bar.addTab(bar.newTab().setText("Channel News").setTabListener(new TabListener<C1Fragment.EventFragment>(this, "TPE1C1", C1Fragment.EventFragment.class)));
		// Same fragment class as the first tab but a different tag, so it gets its own instance;
		// sharing "poss_reason" would make both listeners find and attach one fragment.
		bar.addTab(bar.newTab().setText("Possibly Reasons Keeping / Using the App").setTabListener(new TabListener<R1Fragment.ReportFragment>(this, "poss_reason2", R1Fragment.ReportFragment.class)));
		if(savedInstanceState!=null) 
		{
			// Runs after every tab is added, so the saved index is in range; selecting it detaches
			// the first tab's fragment and adds or attaches the saved one, and the default 0 keeps
			// the first tab.
			bar.setSelectedNavigationItem(savedInstanceState.getInt("tab", 0));
		}		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		// onCreate reads this position back under the same "tab" key.
		outState.putInt("tab", getActionBar().getSelectedNavigationIndex());
	}	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the settings item opens the dialog; every item, this one included, still goes to
		// the superclass, whose result is returned.
		if (item.getItemId() == R.id.action_settings) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Help,  Terms & Conditions");
			// Line breaks and leading spaces wrap the text by hand inside the dialog.
			builder.setMessage
			(
					"Trigonometry Questions \r\n"+
					"---------------------- \r\n"+
					"1.   Terms & Conditions \r\n      \r\n" +
					"1.1 This APPS is functioned \r\n      'AS IF' it is NOT liable to \r\n      any subsequent lost, \r\n      damage or any other \r\n      results. \r\n      \r\n"+
					"1.2 Using this APPS means \r\n      you agree and obey the terms \r\n      and conditions here. \r\n      \r\n"+
					"1.3 Please have own APPS \r\n      and db backup \r\n      appropriately. \r\n      \r\n"+
					"1.4 Copyright © ACME \r\n      Apps Company \r\n      All rights reserved. \r\n      No part or whole of this \r\n      APPS can be copied in any \r\n      forms or any means without \r\n      the written permission by \r\n      ACME Apps \r\n      Company \r\n      and the intellectual \r\n      property rights are \r\n      owned by ACME \r\n      Apps \r\n      Company. \r\n      \r\n      \r\n"+
					""
					);

			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// The OK press only writes a log entry; the dialog closes itself after a
					// button click.
					Log.e("info", "OK");						
				}
			});

			builder.show();						
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Keeps the fragment it created or found for one tag, so later selections of the tab reuse one
	 * instance instead of building new ones.
	 */
	public static class TabListener<T extends Fragment> implements ActionBar.TabListener 
	{
		/**
		 * Null until the first selection, unless the constructor found a fragment under the tag
		 * from an earlier instance of the activity.
		 */
		private Fragment frag;
		private final Activity mActivity;
		private final String mTag;
		private final Class<T> mClass;
		private final Bundle mArgs;
		private FragmentManager FragManager;
		private FragmentTransaction FragTran;

		public TabListener(Activity activity, String tag, Class<T> cls) 
		{
			this(activity, tag, cls, null);
		}

		public TabListener(Activity activity, String tag, Class<T> cls, Bundle args) 
		{
			mActivity = activity;
			mTag = tag;
			mClass = cls;
			mArgs = args;
			FragManager = activity.getFragmentManager();
			frag = FragManager.findFragmentByTag(tag);
			// After recreation the fragment manager restores its fragments as attached; detaching
			// the leftover here lets onTabSelected reattach only the selected tab's fragment, so
			// restored fragments do not pile up in the content area.
			if(frag != null && !frag.isDetached()) 
			{ 
				FragTran = FragManager.beginTransaction(); 
				FragTran.detach(frag); 
				FragTran.commit(); 
			} 
		}

		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
			if(frag==null) 
			{
				// The class is instantiated by name with mArgs and added under the tag so a later
				// activity instance can find it; the action bar commits the passed transaction,
				// not this method.
				frag = Fragment.instantiate(mActivity, mClass.getName(), mArgs);
				ft.add(android.R.id.content,frag, mTag);
			}
			else
			{
				ft.attach(frag);
			}
		}

		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
			if(frag!=null) 
			{
				// Detaching removes the view but keeps the fragment in the manager, so the
				// instance survives until the tab is selected again.
				ft.detach(frag);
			}
		}

		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
			// Selecting the tab that is already selected only shows a short toast and leaves the
			// fragment as it is.
			Toast.makeText(mActivity, "Reselected!", Toast.LENGTH_SHORT).show();
		}
	}
}
