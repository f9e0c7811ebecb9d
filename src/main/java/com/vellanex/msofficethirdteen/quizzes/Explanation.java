/*
 * Builds and immediately shows a dialog explaining one quiz question, laid out entirely in code.
 * The constructor stacks a title and bar over a scrollable white area. addQuestion fills its top
 * with a Correct or Wrong line, the question image and a row of disabled lettered buttons from
 * addChoiceButtons, and the constructor then adds a Detailed Solution label and the answer image.
 * Both images come from a fixed folder on external storage when either Global update flag is yes,
 * otherwise from app assets.
 */
package com.vellanex.msofficethirdteen.quizzes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.Question;

import java.io.FileInputStream;
import java.io.InputStream;

public class Explanation extends Dialog implements DialogInterface {
	
	private Context context;
	
	/**
	 * Creating the dialog also shows it, since the constructor ends with show(); yourAnswer must
	 * not be null because addQuestion calls equalsIgnoreCase on it.
	 */
	public Explanation(Context context, final Question question, String yourAnswer) {
		super(context);
		// The title feature must be requested before setContentView, which happens at the end of
		// the constructor.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		
		// Main Layout
		LinearLayout mainLayout = new LinearLayout(context);
		mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		mainLayout.setGravity(Gravity.CENTER);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundColor(Color.DKGRAY);
		
		// First Row - Explanation
		TextView title = new TextView(context);
		title.setPadding(20, 10, 20, 10);
		title.setGravity(Gravity.CENTER);
		title.setText("Explanation");
		title.setTextSize(25);
		title.setTextColor(Color.WHITE);
		title.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		mainLayout.addView(title);
		
		// Bar
		LinearLayout line = new LinearLayout(context);
		line.setBackgroundColor(Color.WHITE);
		mainLayout.addView(line, LinearLayout.LayoutParams.FILL_PARENT, 3);
		
		// Middle Layout
		LinearLayout middleLayout = new LinearLayout(context);
		middleLayout.setOrientation(LinearLayout.VERTICAL);
		middleLayout.setBackgroundColor(Color.WHITE);
		middleLayout.addView(addQuestion(question, yourAnswer));
		
		// Bar
		LinearLayout line2 = new LinearLayout(context);
		line2.setBackgroundColor(Color.DKGRAY);
		middleLayout.addView(line2, LinearLayout.LayoutParams.FILL_PARENT, 2);
		
		// Detailed Solution
		TextView message = new TextView(context);
		message.setPadding(10, 10, 10, 10);
		message.setTextColor(Color.BLACK);
		message.setText("Detailed Solution:");
		message.setTextSize(20);
		middleLayout.addView(message);
		
		// Use for showing image
		try {
			String name;
			name=question.getAnswerImage();
			if(name!=null & !name.equalsIgnoreCase("")){
				AssetManager assets = context.getAssets();
			    InputStream inputStream;
			    // Either flag set to yes switches the source from bundled assets to files under a
			    // fixed external storage folder, by the same name.
			    if(Global.updateCheck_Global1.equalsIgnoreCase("yes")||Global.inAppCheck_Global1.equalsIgnoreCase("yes")){
			    Log.e("in animals xml", "in animals xml");
				  	inputStream = new FileInputStream("/sdcard/WAGmob/"+name);
			    }else{
			     inputStream = assets.open(name);
			    }
				 ImageView imageView = new ImageView(context);
			     Bitmap bMap = BitmapFactory.decodeStream(inputStream);
			     imageView.setAdjustViewBounds(true);
			        imageView.setImageBitmap(bMap);
			        middleLayout.addView(imageView);		
			}
		} catch(Exception ex){}

		// Add Scroll View
		ScrollView sv = new ScrollView(context);
		sv.setScrollbarFadingEnabled(true);
		sv.addView(middleLayout);
		mainLayout.addView(sv);
		
		// Set Content
		this.setContentView(mainLayout);
		
		this.show();
	}
	
	private LinearLayout addQuestion(final Question question, String yourAnswer){
		LinearLayout listLayout = new LinearLayout(context);
		listLayout.setPadding(5, 0, 5, 0);
		listLayout.setOrientation(LinearLayout.VERTICAL);
		
		TextView result = new TextView(context);
		result.setGravity(Gravity.CENTER_HORIZONTAL);
		result.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		result.setPadding(10, 10, 10, 10);
		result.setTextSize(23);

		// The letter the user chose is compared case-insensitively with the question's answer
		// choice, so a and A both count as correct.
		if (yourAnswer.equalsIgnoreCase(question.getAnswerChoice())){
			result.setText("Correct!");
			result.setTextColor(Color.GREEN);
		} else {
			result.setText("Wrong !");
			result.setTextColor(Color.RED);
		}
		listLayout.addView(result);
		
		LinearLayout line3 = new LinearLayout(context);
		line3.setBackgroundColor(Color.DKGRAY);
		listLayout.addView(line3, LinearLayout.LayoutParams.FILL_PARENT, 2);

		// Use for showing image
		try {
			String name;
			name=question.getQuestionImage();
			if(name!=null & !name.equalsIgnoreCase("")){
				AssetManager assets = context.getAssets();
			    InputStream inputStream;
			    if(Global.updateCheck_Global1.equalsIgnoreCase("yes")||Global.inAppCheck_Global1.equalsIgnoreCase("yes")){
			    Log.e("in animals xml", "in animals xml");
				  	inputStream = new FileInputStream("/sdcard/WAGmob/"+name);
			    }else{
			     inputStream = assets.open(name);
			    }
				 ImageView imageView = new ImageView(context);
			     Bitmap bMap = BitmapFactory.decodeStream(inputStream);
			     imageView.setAdjustViewBounds(true);
			        imageView.setImageBitmap(bMap);
			        listLayout.addView(imageView);		
			}
		} catch(Exception ex){}
		
		listLayout.addView(addChoiceButtons(question, yourAnswer));
		return listLayout;
	}
	
	/**
	 * Lays out one disabled button per option, lettered A to H for indexes 0 to 7; each gets
	 * weight 1/count against a weight sum of 1, so four options take a quarter of the width each.
	 */
	private LinearLayout addChoiceButtons(final Question question, String yourAnswer){
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setWeightSum(1);
		buttonLayout.setPadding(5, 5, 5, 20);
		
		for (int i = 0 ; i < question.getOptionCount(); i++){
			
			String buttonCaption="A";
			
			switch (i){
			case 0: buttonCaption = "A";
			break;
			case 1: buttonCaption = "B";
			break;
			case 2: buttonCaption = "C";
			break;
			case 3: buttonCaption = "D";
			break;
			case 4: buttonCaption = "E";
			break;
			case 5: buttonCaption = "F";
			break;
			case 6: buttonCaption = "G";
			break;
			case 7: buttonCaption = "H";
			break;
			}
			
			Button btChoice = new Button(context);
			// Disabled because the buttons only display the result; they have no click handlers.
			btChoice.setEnabled(false);
			btChoice.setText(buttonCaption);
			btChoice.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					1.0f/question.getOptionCount()));

			// The correct-answer check comes second, so when the chosen letter is also correct its
			// red is replaced by green; a wrong pick shows one red and one green button.
			if (buttonCaption.equalsIgnoreCase(yourAnswer)){
				btChoice.setBackgroundColor(Color.RED);
			}
			
			if (buttonCaption.equalsIgnoreCase(question.getAnswerChoice())){
				btChoice.setBackgroundColor(Color.GREEN);
			}
			
			buttonLayout.addView(btChoice);
		}
		return buttonLayout;
	}
	
	
}
