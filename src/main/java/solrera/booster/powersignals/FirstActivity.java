/*
 * Main menu reached from the start screen. An image starts rotating as soon as the layout is set.
 * Each of four buttons plays a shared bounce animation and launches another activity. The boost
 * and battery buttons also call show on the interstitial that onCreate began loading. A banner ad
 * is loaded as well, and back closes this screen.
 */
package solrera.booster.powersignals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class FirstActivity extends Activity implements AnimationListener {
	
	
	
	/** StartApp ad **/
	private StartAppAd startAppAd = new StartAppAd(this);
	/**admob ad**/
	private InterstitialAd interstitialAd;
			
	

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.mainstart);
        
        // The rotate animation plays on the image below. The bounce animation is shared by all
        // four buttons.
        final Animation myImageAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        
        myImageAnim.setAnimationListener(this);
        
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
	       
	       myAnim.setAnimationListener(this);
	       
	       StartAppSDK.init(this,"YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID",true);
			/***
			 * Ad mob
			 */
			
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
		
        final Button boostButton = (Button) findViewById(R.id.button1);
        final Button rotateButton = (Button) findViewById(R.id.button2);
        final Button optimizeButton = (Button) findViewById(R.id.button3);
        final Button batteryButton = (Button) findViewById(R.id.button4);
        
        ImageView myImage = (ImageView) findViewById(R.id.imageView1);
        myImage.startAnimation(myImageAnim);
        
        boostButton.setOnClickListener(new OnClickListener() {
			
			  public void onClick(View v) {
				 
				 boostButton.startAnimation(myAnim);
			          // startActivity only queues the launch, so the show call below runs while
			          // this screen is still in front.
			          Intent intent = new Intent(FirstActivity.this, BlinkActivity.class);
			          startActivity(intent);
			          
				    // Uses the interstitial requested in onCreate; the battery button calls show
				    // on the same object.
				    interstitialAd.show();
			          
		          }
		          });
        
        rotateButton.setOnClickListener(new Button.OnClickListener() 
        {
		
        	  public void onClick(View v) 
        	  {
				 
				 rotateButton.startAnimation(myAnim);
			          // Launches RotateActivity with no interstitial, unlike the boost and battery
			          // buttons.
			          Intent intent = new Intent(FirstActivity.this, RotateActivity.class);
			          startActivity(intent);
			          
		          }

			
		});
        
        optimizeButton.setOnClickListener(new Button.OnClickListener() 
        {
        	public void onClick(View v) 
			{
				 
        		optimizeButton.startAnimation(myAnim);
		        // Opens the optimize screen, which on completion moves on to MainActivity2 by
		        // itself.
		        Intent intent = new Intent(FirstActivity.this, MainActivity1.class);
		        startActivity(intent);
        	}
        	
        	
        	
       }
			
		);
        
        batteryButton.setOnClickListener(new Button.OnClickListener() 
        {
		
        	public void onClick(View v) {
			 
			 batteryButton.startAnimation(myAnim);
		          // Launches Percent, then calls show on the same interstitial as the boost
		          // button.
		          Intent intent = new Intent(FirstActivity.this, Percent.class);
		          startActivity(intent);
		          	
			    interstitialAd.show();
		          
		          }

			
		});
        	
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
	
	@Override
	public void onBackPressed() {
	    // Both finish and the default back handling end this activity, so back returns to whatever
	    // screen launched it.
	    finish();
	    super.onBackPressed();
	}

}
