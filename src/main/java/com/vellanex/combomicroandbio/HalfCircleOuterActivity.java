/*
 * Builds the module screen from the application object's two item lists and the stored done flags.
 * For each position it makes a grid row and an empty strip entry. It then binds the grid and the
 * strip to their adapters, which start the chosen screen and finish this one.
 */
package com.vellanex.combomicroandbio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The module screen: the current module's items as a grid and as a strip of ringed icons.
 */
public class HalfCircleOuterActivity extends Activity {
	// The adapters finish the screen through this field after they start another screen.
	public static Activity activity;

	// Done flags of an item, as the strip reads them; any one set marks the item done.
	private static final String[] DONE_KINDS = {"Video", "Quiz", "Tutorial", "KnowtoStandards", "Flashcard"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// The done flags and the user key are read from one SecurePreferences file named after the
		// package.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");

		ArrayList<GridBean> gridData = new ArrayList<GridBean>();
		List<MyBean> scrollViews = new ArrayList<MyBean>();
		for (int position = 0; position < gas.getInnerlengthOfTextArrayforOuterHalfCircle(); position++) {
			int greenflag = 0;
			for (String kind : DONE_KINDS) {
				// Keys use 1-based numbers for module and item. With appid 0, module tag 0,
				// position 2 and user key u1, the quiz key is InnerCircleQuizDoneOrNot_0_1_3_u1.
				if (sharedPreferences.getBoolean("InnerCircle" + kind + "DoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
					greenflag = 1;
				}
			}
			int imageId = getResources().getIdentifier(gas.getImagename().get(position), "drawable", getPackageName());
			gridData.add(new GridBean(BitmapFactory.decodeResource(getResources(), imageId),
					gas.getInnerTextArrayforOuterHalfCircle().get(position), greenflag));
			scrollViews.add(new MyBean());
		}

		GridView grid = findViewById(R.id.gridview);
		grid.setAdapter(new CustomGridAdapter(this, R.layout.grid_row, gridData));
		ListView strip = findViewById(R.id.scrollview);
		ScrollAdapter scrollAdapter = new ScrollAdapter(scrollViews, this);
		strip.setAdapter(scrollAdapter);
		// One adapter is the strip's data source and also both its selection listener and its
		// click listener.
		strip.setOnItemSelectedListener(scrollAdapter);
		strip.setOnItemClickListener(scrollAdapter);
	}
}
