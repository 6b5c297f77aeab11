package solrera.booster.powersignals;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Launch screen that shows a rotating image for 2.5 s, then opens OpenActivity, shows a StartApp
 * ad and closes itself.
 */
public class MainSplashScreen extends Activity implements AnimationListener {
	
	
	
/** StartApp ad **/
	private StartAppAd startAppAd = new StartAppAd(this);
	/**admob ad**/
	private InterstitialAd interstitialAd;
	/** Opens the home screen after 2.5 s unless the splash is destroyed first. */
	private Thread splashThread;
	
			
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        
        // Look up the AdView as a resource and load a request.
       		AdView adView = (AdView)this.findViewById(R.id.adView);
       		AdRequest adRequest = new AdRequest.Builder().build();
       		adView.loadAd(adRequest);	
       		
       		
       		// Create the interstitial.
       		interstitialAd = new InterstitialAd(this);
       		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
       		 
       		// Create ad request.
       		AdRequest adRequest1 = new AdRequest.Builder().build();
       				
       		// Begin loading your interstitial.
       		interstitialAd.loadAd(adRequest1);
       		
       		
	         final Animation myImageAnim = AnimationUtils.loadAnimation(this, R.anim.rotate2);
	       
	       myImageAnim.setAnimationListener(this);
	       
	       ImageView myImage = (ImageView) findViewById(R.id.imageView1);
	       myImage.startAnimation(myImageAnim);
	       
	       // getActionBar() returns null when the theme has no action bar, and hide() would then
	       // throw.
	       final ActionBar actionBar = getActionBar();
	       
	        // Hide the ActionBar
	 		actionBar.hide();
	 		
	 		
	 		StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID",true);
        // Create a new thread to start a new activity
        splashThread = new Thread() {
            // Runs off the main thread so the 2500 ms sleep does not block drawing or the
            // animation.
            public void run() {
                try {
                    // wait for 2.5 seconds
                    sleep(2500);

                    // Form the intent and launch the new activity
                    Intent intent = new Intent(getBaseContext(), OpenActivity.class);
                    // finish() after starting the next screen keeps the splash off the back stack.
                    // Any exception in this block, including an interrupted sleep, is caught and
                    // ignored, and then no screen follows.
                    startActivity(intent);
                    startAppAd.showAd();
                    startAppAd.loadAd();
                    
                    // kill this activity
                    finish();
                    
                    
                } catch (Exception e) {
                }
            }
        };
        splashThread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left with back during the wait: the interrupted sleep ends the thread, and no screen follows.
        splashThread.interrupt();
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
