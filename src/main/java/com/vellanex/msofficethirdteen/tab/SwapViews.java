/*
 * Runnable for the second stage of a flip between two WebViews, started once the first stage has
 * turned the outgoing view edge-on. The flag chosen at construction decides which view hides and
 * which one turns back in.
 */
package com.vellanex.msofficethirdteen.tab;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

/**
 * Swaps the visibility of two web views and runs the second half of a
 * Y-axis flip animation on the one that becomes visible.
 */
public final  class SwapViews implements Runnable {
    
    
	/**
	 * True hides image1 and animates image2 in; false reverses the roles.
	 */
	private boolean mIsFirstView;
	WebView image1;
	WebView image2;
    
	
	
	public SwapViews(boolean isFirstView,
			WebView image1,
			WebView image2
			) {
        
        mIsFirstView = isFirstView;
        this.image1 =image1;
        this.image2 =image2;
        
        
        
    }
    
    public void run() {
        
    	// The pivot always comes from image1's size, even when image2 is the view that turns.
    	float centerX = image1.getWidth() / 2.0f;
        float centerY = image1.getHeight() / 2.0f;
        Flip3dAnimation rotation;
        
        if (mIsFirstView) {
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.VISIBLE);
            image2.requestFocus();
            
             // Starting at -90 degrees shows the view edge-on and turns it flat toward 0; the
             // other branch starts at +90, so the turn comes from the opposite side.
             rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
        } else {
            image2.setVisibility(View.GONE);
            image1.setVisibility(View.VISIBLE);
            image1.requestFocus();
            rotation = new Flip3dAnimation(90, 0, centerX, centerY);
        }
        
        rotation.setDuration(500);
        // Keeps the final 0-degree state after the 500 ms run ends.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new DecelerateInterpolator());

        
            
            if (mIsFirstView) {
                image2.startAnimation(rotation);
            } else {
                image1.startAnimation(rotation);
            }
        }
    
}
