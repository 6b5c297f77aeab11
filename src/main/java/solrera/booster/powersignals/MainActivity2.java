/*
 * Final screen after optimizing. It loads a banner and an interstitial, starts a pulse animation
 * on an image, and inflates the main menu. Back simply closes it.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity2 extends Activity implements AnimationListener {

	
	
	/** StartApp ad **/
	private StartAppAd startAppAd = new StartAppAd(this);
	/**admob ad**/
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
	 	// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);
		
		
		StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID",true);
		
		final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.pulse1);
        
        final ImageView myImage = (ImageView) findViewById(R.id.imageView1);
        // The listener is attached after the animation starts; its callbacks are empty either way.
        myImage.startAnimation(myAnim);
       
       myAnim.setAnimationListener(this);
       
	}
		
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true keeps the inflated menu displayed.
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// Closes this screen without calling the default back handling.
		finish();
	}



	@Override
	public void onAnimationEnd(Animation arg0) {
		
	}



	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}



	@Override
	public void onAnimationStart(Animation arg0) {
		
	}

}
