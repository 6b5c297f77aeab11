/*
 * Requests a banner for adView and then starts the rotate animation resource on imageView1, with
 * nothing in the activity that stops it again.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu screen whose image spins while it is open.
 */
public class RotateActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rotate);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        
        final ImageView myImage = (ImageView) findViewById(R.id.imageView1);
        // ScreensTest expects this to be a RotateAnimation whose repeat count is
        // Animation.INFINITE, so the image keeps turning while the screen is open.
        myImage.startAnimation(myAnim);
	}
}
