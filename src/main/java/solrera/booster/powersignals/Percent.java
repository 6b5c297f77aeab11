/*
 * Computes the battery charge as a whole percentage from the level and scale extras of the battery
 * broadcast and writes it into textView1, after requesting a banner ad for adView.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu screen that shows the battery's charge as a percentage, read once when it opens from the
 * sticky battery broadcast.
 */
public class Percent extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_percent);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		// A null receiver only reads the last sticky broadcast.
		Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// A missing extra falls back to level 0 and scale 100, which shows "0%".
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		
		TextView percentView = (TextView) findViewById(R.id.textView1);
		// Multiplying before dividing keeps the integer result exact enough: level 3 of scale 4
		// gives 300 / 4 = 75, so "75%", where 3 / 4 * 100 would give 0.
		percentView.setText(level * 100 / scale + "%");
	}
}
