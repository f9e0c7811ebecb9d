/*
 * A screen that replays line strokes from AnimationMainClass over a background image chosen by the
 * ImageName extra. onCreate builds the paint, sets the background and adds a DemoView, then starts
 * a Timer that fires every 100 ms. Each tick raises mCount and the seek bar progress and asks
 * DemoView to redraw. DemoView then draws at most mCount segments across all strokes, so the
 * picture grows one segment per tick. The timer stops once mCount exceeds
 * AnimationMainClass.length. A button opens a small dialog showing the matching inset image.
 */
package com.vellanex.msofficethirdteen.animation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LinesActivity extends Activity {

	Context mContext;
	TextView header;
	LinearLayout ll, local, layout;
	ImageButton back, viewAnswer;
	private String imageName;
	View v;
	LinearLayout upperl;
	/**
	 * Upper limit on segments drawn by onDraw. Only the timer thread raises it.
	 */
	int mCount = 0; 
	int mListSize=0;
	Paint paint;
	ImageView mainL;
	DemoView demoview;
	LinearLayout mll;
	Path myPath = new Path();
	/**
	 * Seek bar position, advanced by one per timer tick alongside mCount and reset to 0 in
	 * onBackPressed.
	 */
	int progress = 0;
	int countForColor = 0;
	int imageID = 0;
	ArrayList<Float> testx;
	private SeekBar skbar;
	private Dialog mImageDialog;

	/**
	 * Holds the same list objects as AnimationMainClass.xPoint1 and yPoint1, assigned in onCreate
	 * and not copied.
	 */
	ArrayList<ArrayList<Float>> myx;

	ArrayList<ArrayList<Float>> myy;

	/** Called when the activity is first created. */
	@Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The shared tab flag selects between the two layouts, and both must contain seekbar,
          // mainviewload, back and view.
          if(com.vellanex.msofficethirdteen.tab.Global.tab)
        	  setContentView(R.layout.innerview);
          else
        	  setContentView(R.layout.innerview_slab);
          // The starting Intent must carry an "ImageName" extra, because imageName is lowercased
          // later and a null value would throw.
          imageName = getIntent().getExtras().getString("ImageName");
  		
  		Log.i("the value is ", "here" + imageName);
  		Log.i("the image id is", "the is" + imageID);
  		skbar = (SeekBar) findViewById(R.id.seekbar);
          mContext = this;
          layout = (LinearLayout) findViewById(R.id.mainviewload);
          mImageDialog = new Dialog(mContext);
          initbuttons();
          
  		Log.i("call value", "here");
  		// Base paint for DemoView. onDraw overrides the width per stroke and the colour per point,
  		// so only style, join, cap, anti-alias and dither carry through.
  		paint = new Paint();
  		paint.setColor(Color.RED);
  		paint.setAntiAlias(true);
  		paint.setStrokeWidth(10);
  		paint.setAntiAlias(true);
          paint.setDither(true);
          System.gc();
          paint.setStyle(Paint.Style.STROKE);
          paint.setStrokeJoin(Paint.Join.ROUND);
          paint.setStrokeCap(Paint.Cap.ROUND);
      	mListSize = Global.lelo;
      	Log.i("total size"," = " + mListSize);
      	myx = AnimationMainClass.xPoint1;
      	myy = AnimationMainClass.yPoint1;
      	
      		// Builds the resource name from the lowercased image name plus "_bg". For example,
      		// "Circle" looks up drawable circle_bg.
      		imageID = getResources().getIdentifier(
      				imageName.toLowerCase()+"_bg",
      				"drawable", this.getPackageName());
      		layout.setBackgroundResource(imageID);
      		

      		// DemoView must exist before the timer starts, because every tick calls
      		// demoview.postInvalidate.
      		layout.addView(addViewBetween());
              Button btn = new Button(mContext);
          btn.setText("play animation");
          btn.setLayoutParams(new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT));
          Log.i("the value ", "size is "+AnimationMainClass.length);
          // The seek bar range equals the segment total, so progress reaching length is the end
          // test used in onDraw.
          skbar.setMax(AnimationMainClass.length);
          Log.i("total size is ", "yaha hai "+AnimationMainClass.length);
          // TimerTask runs on the Timer's own thread, which is why it requests a redraw with
          // postInvalidate rather than invalidate. The first tick comes after 100 ms and later
          // ticks follow every 100 ms.
          Timer timer = new Timer();
          timer.schedule(new TimerTask() {
                  @Override
                  public void run() {
                	  
              /** Update the counter */
                      mCount++;
              /** Refresh the drawing view */
              demoview.postInvalidate();
              skbar.setMax(AnimationMainClass.length);
              skbar.setProgress(progress);
              progress++;
              /** If all positions have been traversed, stop the timer */
              if (mCount > AnimationMainClass.length) {
                  Log.d("LINES","All done, cancelling timer");
                  cancel();
                  }
              }
              
              }, 100, 100);
      }
	/**
	 * Wires the two layout buttons: back closes the screen, and view opens the inset dialog. Any
	 * exception thrown while building the dialog is shown as a toast.
	 */
	private void initbuttons() {
		ImageButton back = (ImageButton) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ImageButton view = (ImageButton) findViewById(R.id.view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					System.gc();
				 showimagedialog();
				}catch(Exception e){
					Log.i("message","" +e.toString() );
					Toast.makeText(mContext,"No inset image available", Toast.LENGTH_LONG).show();
				
				}

			}
		});

	}

	// ---------------------------------------- Add everything on the layout
	private View addViewBetween() {
	// The paint is shared with DemoView, so the colour and width changes made in onDraw alter this
	// same object.
	demoview = new DemoView(this, paint, myx, myy);
		return demoview;
	}

//	----------------------------- Upper layout creation........................

	private void createUpperLayout() {

		Log.i("come inside", "upper layout");

		header = new TextView(mContext);
		header.setText("Examplesoft... Animation");
		header.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		back = new ImageButton(mContext);
		back.setImageResource(R.drawable.back);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		viewAnswer = new ImageButton(mContext);
		viewAnswer.setImageResource(R.drawable.ic_launcher);
		viewAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("view button clickeed", "");
			}
		});

		local.addView(back);
		local.addView(header);
		local.addView(viewAnswer);
		Log.i("add view here", "find this view");
	}

	// *********************************************** Demo View Code

	private class Coords {
		float mSx, mSy, mEx, mEy;
	}

	/**
	 * Redraws every segment from the start on each frame, up to the current mCount, rather than
	 * adding only the newest segment.
	 */
	private class DemoView extends View {

		// Paint for the curves line colour
		Paint mPaint;

		List<Coords> mcList;

		public DemoView(Context context, Paint p,
				ArrayList<ArrayList<Float>> cListx,
				ArrayList<ArrayList<Float>> cListy) {
			super(context);
			this.mPaint = p;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			int count = 0;
			try
			{
				// count runs across all strokes and is never reset per stroke. Example with
				// strokes of 3 and 4 points and mCount 5: stroke 0 uses i 0 to 2, which is count 0
				// to 2, and stroke 1 uses i 0 and 1, which is count 3 and 4.
				for (int j = 0; j < AnimationMainClass.xPoint1.size(); j++) {
					// strokeList gives one width per stroke index j, so it must have at least as
					// many entries as xPoint1.
					mPaint.setStrokeWidth(AnimationMainClass.strokeList.get(j));
					Log.i("value of mPaoint ", "Stroke width is"+String.valueOf(AnimationMainClass.strokeList.get(j)));
					// Draw at most mCount segments in total across all strokes
					for (int i = 0; i < AnimationMainClass.xPoint1.get(j).size()
							&& count < mCount; count++, i++) {
						Log.i("the out put od","isisisiis"+AnimationMainClass.xPoint1.get(j).size() );
						try
						{
						// finalColor holds one colour per point, so each segment can change
						// colour.
						mPaint.setColor(AnimationMainClass.finalColor.get(j).get(i));
						// On a stroke's last point, i + 1 runs past the list. The inner catch
						// skips that segment, but count has still advanced, so each stroke uses up
						// one extra step of mCount.
						canvas.drawLine(AnimationMainClass.xPoint1.get(j).get(i), AnimationMainClass.yPoint1
								.get(j).get(i), AnimationMainClass.xPoint1.get(j).get(i + 1),
								AnimationMainClass.yPoint1.get(j).get(i + 1), mPaint);
						Log.i("the largest value is ", "the card valkuie" + mListSize);
						}
						catch(IndexOutOfBoundsException e)
						{
							
						}
					}
				}
			}catch (Exception e)
			{
				// Any other failure, such as a null or short list, is logged and stops drawing for
				// this frame.
				Log.i("when list is Empty ", "");
			}
			// Once progress equals length, this toast appears on every redraw made in that state.
			if(skbar.getProgress()== AnimationMainClass.length)
			{
				Toast.makeText(mContext, "Play Completed", Toast.LENGTH_SHORT).show();
			}
		}

	}

	
	/**
	 * Shows drawable "<name>_inset" in a small untitled dialog near the top-right corner.
	 */
	private void showimagedialog(){
		System.gc();
		Log.i("call ", "test jordan");
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.viewimage1, null, false); 
		ImageView iv = (ImageView) view.findViewById(R.id.refimage);
		int id = mContext.getResources().getIdentifier(
				imageName.toLowerCase()+"_inset" ,
				"drawable", mContext.getPackageName());
		iv.setImageResource(id);
		Log.i("value is",""+id);
		mImageDialog.setCanceledOnTouchOutside(true);
		AlertDialog.Builder buildershare = new AlertDialog.Builder(LinesActivity.this);
        buildershare.setView(view);
        // This replaces the Dialog made in onCreate, so the setCanceledOnTouchOutside above
        // applied to the old object. The call after show applies it to the new one.
        mImageDialog = buildershare.create();
        mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Width and height here are in pixels.
        mImageDialog.getWindow().setLayout(50, 50);
        mImageDialog.getWindow().getAttributes();
        WindowManager.LayoutParams WMLP1 = mImageDialog.getWindow().getAttributes();
		// With RIGHT and TOP gravity, x is measured inward from the right edge and y down from the
		// top.
		WMLP1.x = 60;
        WMLP1.y = 40;
        WMLP1.gravity = (Gravity.RIGHT | Gravity.TOP);
        mImageDialog.getWindow().setAttributes(WMLP1);
        mImageDialog.show();
        mImageDialog.setCanceledOnTouchOutside(true);
	

	}
	@Override
		public void onBackPressed()
		{
				super.onBackPressed();
				// Resets the progress counter that the timer feeds into the seek bar.
				progress = 0;
				finish();
		
		}
	/**
	 * This and the following lifecycle overrides only delegate to the superclass, and the timer
	 * keeps its own schedule until mCount passes the length.
	 */
	protected void onResume() {
        super.onResume();
        
}
         
		    @Override
		protected void onPause() {
			super.onPause();
			
		}
		    @Override
		protected void onStop() {
			super.onStop();
			
		}
		    @Override
		protected void onDestroy() {
			super.onDestroy();
		}

}
