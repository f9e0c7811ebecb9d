/*
 * Shows one stored formula as a form and solves it for the variable the user marks. onCreate reads
 * the intent extras and fills formula from the database through getFormulaData, then
 * addVariableViews builds one row per variable with a radio button, an edit box and a unit. Solve
 * treats the checked row as the unknown. It either runs the quadratic branch for formula 3003's
 * fourth variable, or turns that variable's stored infix expression into postfix with InToPost and
 * evaluates it with PostEval. PostEval reads each operand letter through GetValue from the edit
 * boxes or the constants. formula, mRadBtns and mEditTexts must be built before any listener runs,
 * and Reset rebuilds the rows.
 */
package com.vellanex.msofficethirdteen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Formula extends Activity {
	
	private static final int DIALOG_SHARE_MENU1 =1;
	/**
	 * Static, so every Formula instance sees the values set by the most recent onCreate, as with
	 * id below.
	 */
	private static String image;
	private static int RADIOID_START = 1000;
	private static int EDITTEXTID_START = 2000;
	private static int TYPE_VAR = 1;
	private static int TYPE_CONST = 2;
	private static int SIDE_LHS = 1;
	private static int SIDE_RHS = 2;
	private static int POSITION_NR = 1;
	private static int POSITION_DR = 2;
	private static int id;
	/**
	 * Parallel to formula.vars: index i in both lists belongs to the same variable row, and
	 * GetValue and the solve listener rely on that alignment.
	 */
	private ArrayList<RadioButton> mRadBtns;
	private ArrayList<EditText> mEditTexts;
	private FormulaData formula;
	private static String TAG = "Formula";
	 private Context mCtx;
	 private Activity mActivity;
	 private LinearLayout mSV;
	 private ImageView imgV;
	 private String getparent;
	 private Dialog dialog;
	 
	 
	 private String phrase_title;
	 
	/**
	 * The steps must run in this order: getFormulaData sets formula, addVariableViews reads
	 * formula.nVariables and vars, and mRadBtns only exists once the rows are built.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula);
		 id  = getIntent().getIntExtra("formulaid",0);
		 image  = getIntent().getStringExtra("image");
		 phrase_title  =getIntent().getStringExtra("phrase");
		 getparent=getIntent().getStringExtra("testParent");
		 
		 Log.i("thteget","parent"+getparent);
		
		 
		 // phrase_title must be present in the intent, since its length picks the header size: a
		 // title longer than 18 characters, say 20, gets size 14 instead of 18.
		 int length =phrase_title.length();
		
		 Log.e("Image name :"," :"+image);
		 phrase_title.length();
		 TextView hdr = (TextView)findViewById(R.id.header);
		 hdr.setText(phrase_title);
		
		  if (length > 18) {
		     
		    hdr.setTextSize(14);
		  } else {  
		   
		    hdr.setTextSize(18);
		    
		  }
		 
		 
		
		 // The layout image uses the "_small" variant of the name from the intent, e.g. "abc"
		 // becomes "abc_small". The unsuffixed name is what goes on to FormulaDisplay.
		 String mView = image + "_small";
		 
		 Log.i("the image","name is "+mView);

		
		
		
		 // A missing formulaid arrives as the default 0.
		 if(id == 0)
			 finish();
		 if(image == null)
			 finish();
		
		 mActivity=this;
		 mCtx = this;
		 
		
			 
		 mSV = (LinearLayout)findViewById(R.id.linearlayout);
		 ImageButton btn = (ImageButton)findViewById(R.id.solve);
		 btn.setOnClickListener(solveclicklistener);
		 ImageButton resetB = (ImageButton)findViewById(R.id.reset);
		 resetB.setOnClickListener(resetclicklistener);
		 ImageButton fdialog =(ImageButton)findViewById(R.id.formulaDialog);
		 fdialog.setOnClickListener(formulaDisplayListner);

		 getFormulaData(id);
		 addVariableViews();
		 
     
    	
    	setImage1(mView); 
	    
		mRadBtns.get(0).setChecked(true);
		
	}
	
 /**
  * Forwards the image name and the parent extra to FormulaDisplay.
  */
 View.OnClickListener formulaDisplayListner = new View.OnClickListener() {
		
		public void onClick(View v) {
			Intent in= new Intent();
			in.putExtra("image", image);
			in.putExtra("getparent1",getparent);
			
			in.setClass(mCtx, FormulaDisplay.class);
			startActivity(in);
			
		}
				
	};
	
	/**
	 * For DIALOG_SHARE_MENU1 it inflates the image layout into an untitled AlertDialog. The dialog
	 * closes on an outside touch and is anchored bottom-left, 0 across and 35 up. It is shown here
	 * and kept in the dialog field.
	 */
	protected Dialog onCreateDialog(int id){
		switch (id) {
		case DIALOG_SHARE_MENU1: {
			
			Log.e("BLAH  :", " BLAH");
			LayoutInflater vi = (LayoutInflater)mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View textEntryView = vi.inflate(R.layout.formulaimagedis, null);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(textEntryView);
			dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.getWindow().setLayout(50,100);
	        dialog.setCanceledOnTouchOutside(true);
			 WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();       
				WMLP.x = 0; // x position
				WMLP.y = 35; // y position
				WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
				dialog.getWindow().setAttributes(WMLP);
			dialog.show();
		}	
		
		}
		return null;
				
	}
	 
	  /**
	   * Depends on dialog having been set by onCreateDialog beforehand.
	   */
	  View.OnClickListener fDialogDismiss = new View.OnClickListener() {
		  public void onClick(View v) {
			  dialog.dismiss();  
		  }
	  };
		
		
	
	/**
	 * Resolves the drawable id by name and logs it together with a "R.drawable." string. The
	 * Drawable that createFromPath returns is not kept.
	 */
	private void setImage(String image)
	{
		int id =mCtx.getResources().getIdentifier(image, "drawable", mCtx.getPackageName());
		String temp = "R.drawable."+image;
		Log.i("Set Image","id :"+id+" Image :"+image+" Temp : "+temp);
		Drawable.createFromPath(temp);
	}
	/**
	 * getIdentifier looks the name up among the package's drawables and returns 0 when there is no
	 * match; that id goes straight to the ImageView.
	 */
	private void setImage1(String image1)
	{
		ImageView iv = (ImageView)findViewById(R.id.image);
		Log.i("inside","methois");
		int id =mCtx.getResources().getIdentifier(image1, "drawable", mCtx.getPackageName());
		Log.i("the value of ","id is "+id);
		iv.setImageResource(id);
		
	}
	private ArrayList<Integer> VarViewIds;

	/**
	 * Each call replaces the three lists, so after a Reset the listeners see only the freshly
	 * inflated rows. Row i shows vars.get(i), with the name parsed as HTML so markup in names
	 * renders.
	 */
	private void addVariableViews() {
		
		LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int id = 1000;
		VarViewIds = new ArrayList<Integer>();
		mRadBtns = new ArrayList<RadioButton>();
		mEditTexts = new ArrayList<EditText>();
		for ( int i=0 ; i<formula.nVariables ; i++){
			View view = vi.inflate(R.layout.variableview, null);
			VarViewIds.add(new Integer(id+i));
			
			TextView tv = (TextView) view.findViewById(R.id.varname);
			tv.setText(Html.fromHtml(formula.vars.get(i).name));
			TextView utv = (TextView) view.findViewById(R.id.unit);
			utv.setText(formula.vars.get(i).unit);
			RadioButton rb = (RadioButton) view.findViewById(R.id.radio);
			rb.setOnClickListener(radioonclicklistener);
			// The radio id encodes the row index, e.g. the third row gets 1002, which
			// radioonclicklistener subtracts back to 2.
			rb.setId(RADIOID_START+i);
			mRadBtns.add(rb);
			EditText et=(EditText)view.findViewById(R.id.varform);
			// Edit boxes follow the same scheme starting at 2000.
			et.setId(EDITTEXTID_START+i);
			mEditTexts.add(et);
			mSV.addView(view);
			
			if (i == 0)
				rb.setChecked(true);
		}
	}
	/**
	 * Every row is inflated on its own, so the radio buttons share no group. This handler keeps a
	 * single selection by unchecking every row except the clicked one.
	 */
	View.OnClickListener radioonclicklistener = new View.OnClickListener() {
		public void onClick(View v) {
			RadioButton rb = (RadioButton) v;
			
			int index = rb.getId()-RADIOID_START;
					
			Log.e(TAG, "radio button id " + index);
			
			
			for ( int i=0 ; i<formula.nVariables ; i++){
				if (i == index) 
					continue;
				else {
					if (((RadioButton)mRadBtns.get(i)).isChecked())
						((RadioButton)mRadBtns.get(i)).setChecked(false);
				}
			}
		}
	};

	/**
	 * Clears the rows and rebuilds them, which empties every field and checks the first radio
	 * button again.
	 */
	View.OnClickListener resetclicklistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("Reset Listener", "Reset ttt");
			LinearLayout ll = (LinearLayout) findViewById(R.id.linearlayout);
			ll.removeAllViewsInLayout();
			addVariableViews();
		}
	};
	// ************** SOLVE LISTENER
	// **************************************
	View.OnClickListener solveclicklistener = new View.OnClickListener() {

		// If several radios were checked the last one wins. Every other field must hold text,
		// otherwise the handler returns without output. Text that is not a number reaches the
		// outer catch and ends the handler without output too.
		public void onClick(View v) {
			try {
				
				double result1=0.00;
				
				String infix, postfix;
				int checkedIndex = 0;

				for (int i = 0; i < formula.nVariables; i++) {
					if (((RadioButton) mRadBtns.get(i)).isChecked())
						checkedIndex = i;
				}
				for (int i = 0; i < formula.nVariables; i++) {
					if (i == checkedIndex)
						continue;
					else {
						if (((EditText) mEditTexts.get(i)).getText().length() == 0)
							return;
					}
				}
				
				// Special case for formula 3003 with the fourth row as unknown. Fields 0, 1 and 2
				// are a, b and c, and t = (-b ± sqrt(b² + 2ca)) / c. For a=10, b=0, c=5: D1 = 100,
				// D = 10, t1 = 2, t2 = -2, so the mixed-sign branch shows 2.0.
				if (id == 3003 && checkedIndex == 3) { // Solving to find TIME
					Log.i("On time", " To find Time");
					double a = Double.parseDouble(((EditText) mEditTexts.get(0)).getText().toString());
					double b = Double.parseDouble(((EditText) mEditTexts.get(1)).getText().toString());
					double c = Double.parseDouble(((EditText) mEditTexts.get(2)).getText().toString());
					
					double D1 = ((b * b) + (2 * (c * a)));

					Log.i("D1", " D1 : " + D1);
					// c == 0 would divide both roots by zero, so it is thrown here and reported
					// with a Toast.
					try {
						if (c == 0)
							throw new ArithmeticException();
						double D = Math.pow(D1, 0.5);
						double t1 = ((-b + D) / c);
						double t2 = ((-b - D) / c);
						
						Log.i("t1 n t2", " t1 : " + t1 + " t2 :" + t2);
						// Two positive roots are both shown, trimmed and comma-separated, e.g.
						// "2,3.14". Two negative roots show "NaN". Otherwise the single positive
						// one is written.
						if ((t1 > 0) && (t2 > 0)) {
							 String aa =DoubleTrim(t1);
							
							 String bb =DoubleTrim(t2);
							
							StringBuilder resultt =new StringBuilder();
							resultt.append(aa);
							resultt.append(",");
							resultt.append(bb);
										
							((EditText) mEditTexts.get(checkedIndex))
									.setText(resultt);
						} else if ((t1 < 0) && (t2 < 0)) {
							StringBuilder s = new StringBuilder();
							s.append("NaN");
							((EditText) mEditTexts.get(checkedIndex)).setText(s);
						} else {
							if (t1 > 0)
								result1 = t1;
							else
								result1 = t2;
							
							((EditText) mEditTexts.get(checkedIndex))
									.setText(""+ result1);
						}
					} catch (ArithmeticException e) {
						
						Toast.makeText(Formula.this,
								"Divide by zero ERROR", Toast.LENGTH_LONG).show();
					}
				} else {
					// General path: the unknown variable's own expression is already solved for
					// it, so it is converted to postfix and evaluated with the current field
					// values.
					infix = formula.vars.get(checkedIndex).expression;
					Log.e(TAG, "infix = " + infix);
					InToPost i = new InToPost(infix);
					postfix = i.doTrans();
					Log.e(TAG, "postfix = " + postfix);
					PostEval p = new PostEval(postfix);
					result1 = p.doEval();
					((EditText) mEditTexts.get(checkedIndex)).setText("" + result1);
				}
				Log.e(TAG, "result = " + result1);
			} catch (Exception e) {
				
			}
		}
	};

	/**
	 * "#.##" keeps at most two decimals and drops trailing zeros, e.g. 3.14159 gives "3.14" and
	 * 2.0 gives "2".
	 */
	String DoubleTrim(double d) {
		DecimalFormat df = new DecimalFormat("#.##");
		String temp = df.format(d);
	
		return temp;
	}

	/**
	 * Maps an operand character to its value by code_name. A variable matches its edit box, which
	 * must parse as a double; a constant matches its stored value. Constants are checked last and
	 * override a variable with the same code. A character matching nothing yields 0.
	 */
	double GetValue(char ch) {
		double d = 0.00;
		for (int i = 0; i < (formula.nVariables); i++) {
			if (ch == formula.vars.get(i).code_name) {
				d = Double.parseDouble((mEditTexts).get(i).getText()
						.toString());
			}
			Log.i("In nVariable", "i : " + i + " d :" + d);
		}
		for (int i = 0; i < (formula.nConstants); i++) {
			if (ch == formula.consts.get(i).code_name) {
				d = formula.consts.get(i).constvalue;
			}
			Log.i("In nConstant", "i : " + i + " d :" + d);
		}
		Log.e(TAG, "GetValue returning d = " + d);
		return d;
	}

	/***************************** FORMULA DATA **************************************/

	private static int NAME = 0;
	private static int CODE_NAME = 1;
	private static int TYPE = 2;
	private static int EXPRESSION = 3;
	private static int CONSTVALUE = 4;
	private static int UNITVALUE = 5;

	/**
	 * The loaded formula. The counts equal the sizes of vars and consts once getFormulaData
	 * finishes.
	 */
	private class FormulaData {
		public int nVariables, nConstants;
		public ArrayList<VarElement> vars;
		public ArrayList<ConstElement> consts;
	}

	private class VarElement {
		public char code_name;
		public String name;
		public String expression;
		public String unit;
	}

	private class ConstElement {
		public char code_name;
		public String name;
		public double constvalue;
	}
       
	
	/**
	 * Loads the elements for one formula id: rows whose type equals TYPE_VAR become variables, and
	 * every other type becomes a constant. Each code_name keeps only its first character, so codes
	 * must be single letters for GetValue to match them.
	 */
	private void getFormulaData(int id) {
		

		
		CalculatorDBHelper dbAdapter = CalculatorDBHelper.getDBAdapterInstance(getApplicationContext());
		int i, nVariables, nConsts;
		nVariables = nConsts = 0;
		try {
			
			// An IOException from createDataBase is only logged, and the method goes on to open
			// the database.
			dbAdapter.createDataBase();
		} catch (IOException e) {
			
			Log.i("*** select ", e.getMessage());
		}
	
		dbAdapter.openDataBase();

		Cursor cr = dbAdapter.selectRecordsFromDB("formulae", new String[] {
				"formula", "name" }, new String("formulaid=?"), new String[] {
				id + "" }, null, null, null);
		if (cr == null)
			finish();
		cr.moveToFirst();
		formula = new FormulaData();

		cr.close();
		
		cr = dbAdapter.selectRecordsFromDB("elements", new String[] { "name",
				"code_name", "type", "expression", "constvalue", "unit" },
				new String("formulaid=?"), new String[] { id + "" }, null,
				null, null);
		
		cr.moveToFirst();
		formula.vars = new ArrayList<VarElement>();
		formula.consts = new ArrayList<ConstElement>();
		// Walks the cursor by count and moves to the next row at the end, so an empty result
		// leaves both lists empty and both counts 0.
		for (i = 0; i < cr.getCount(); i++) {
			if (cr.getInt(TYPE) == TYPE_VAR) {
				nVariables++;
				VarElement elem = new VarElement();
				elem.code_name = cr.getString(CODE_NAME).charAt(0);
				elem.name = cr.getString(NAME);
				elem.expression = cr.getString(EXPRESSION);
				elem.unit=cr.getString(UNITVALUE);
				Log.i("unit","unit :"+ elem.unit);
				Log.i("unit","ji haan chal riya hai");
				
				formula.vars.add(elem);
			} else {
				nConsts++;
				ConstElement elem = new ConstElement();
				elem.code_name = cr.getString(CODE_NAME).charAt(0);
				elem.name = cr.getString(NAME);
				elem.constvalue = cr.getDouble(CONSTVALUE);
				formula.consts.add(elem);
			}
			cr.moveToNext();
		}
		Log.e("No. of Variables", "nVariables = "+nVariables);
		Log.e("No. of constants", "nConsts = "+nConsts);
		formula.nVariables = nVariables;
		formula.nConstants = nConsts;
		cr.close();
	}

/********************* INFIX TO POSTFIX CONVERTER ************************/

  public class InToPost
  {
    private Stack theStack;
    private String input;
    private String output = "";

    /**
     * The stack is sized to the input length. Each push comes from one input character, either an
     * operator or '(', so it cannot overflow.
     */
    public InToPost(String in)
      {
      input = in;
      int stackSize = input.length();
      theStack = new Stack(stackSize);
      }

    /**
     * Standard shunting conversion. Operands are copied to output as they come, operators wait on
     * the stack by precedence, and parentheses group. For "a+b*c" the output is "abc*+".
     */
    public String doTrans()
      {
      for(int j=0; j<input.length(); j++)
	 {
      char ch = input.charAt(j);
	 switch(ch)
	 {
	 case '+':
	 case '-':
		 gotOper(ch, 1); 	// go pop operators
		 break;

	 case '*': // multiplication/division
	 case '/':
		 gotOper(ch, 2); 	// go pop/push 2 ops
		 break;

	 case '^': // power
	 // The trigonometric letters are handled as precedence-3 operators written before their
	 // argument, so "s(a)" becomes "as" and PostEval applies sine to a.
	 case 'p': //COS
	 case 'q': //TAN
	 case 's': //SIN
	 case 'u': // SIN INVERSE
	 case 'v': // COS INVERSE
	 case 'w': // TAN INVERSE
			 gotOper(ch, 3);
		 break;
	 case '(': // left paren
		 theStack.push(ch); // push it
		 break;
	 case ')': // right paren
		 gotParen(ch); // go pop paren
		 break;
	 default: // must be an operand
		 output = output + ch; // write it to output
		 break;
		 }
	 } // end for
       // Operators still stacked at the end go out top first. In "a+b*c", '*' leaves before '+'.
       while( !theStack.isEmpty() ) // pop remaining opers
	    {
      output = output + theStack.pop(); // write to output
	    }
       System.out.println(output); // print output
        return output;
      } // end doTrans()

    /**
     * Pops and outputs stacked operators whose precedence is not lower than the new one, stopping
     * at '(' or a lower one, which goes back on the stack. Equal precedence pops, so "a-b+c"
     * becomes "ab-c+" and is evaluated left to right. '^' and the trig letters all fall into
     * precedence 3.
     */
    public void gotOper(char opThis, int prec1)
    {
    while( !theStack.isEmpty() )
	    {
      char opTop = theStack.pop();
      if( opTop == '(' ) // if it’s a ‘(‘
	 {
			theStack.push(opTop); // restore ‘(‘
	 break;
	 }
      // it’s an operator
      int prec2; // precedence of op2
      if(opTop == '+' || opTop == '-') // find new op’s prec
    	 prec2 = 1;
      else if(opTop == '*' || opTop == '/')
	 prec2 = 2;
      else
	 prec2 = 3;
      if(prec2 < prec1) // if prec of new op less
	 {
			theStack.push(opTop); // than prec of old
	 break;
	 }
      else
       output = output + opTop; // prec of new not less
	    } // end while
    theStack.push(opThis); // push new op
    }
      /**
       * Outputs operators until the matching '(' is popped and dropped, so parentheses never reach
       * the postfix string.
       */
      public void gotParen(char ch)
	 { // got right paren from input
    	
    while( !theStack.isEmpty() )
	    {
	    	
      char chx = theStack.pop();
      if( chx == '(' ) // if popped ‘(‘
	 {
	    	 
	    	 break; // we’re done
	 }
      else // if popped operator
	 { 
      output = output + chx; //  output it
	 
	 }
	    } // end while
	 }

	


     /**
      * Fixed-size char stack. push, pop and peek do no bounds checks, so callers test isEmpty
      * before popping.
      */
     class Stack
    {
    private int maxSize;
    private char[] stackArray;
    private int top;
    public Stack(int max)
	 {
        maxSize = max;
        stackArray = new char[maxSize];
        top = -1;
	 }
    public void push(char value)
	 {
        stackArray[++top] = value;
	 }
    public char pop()
	 {
        return stackArray[top--];
	 }
    public char peek()
	 {
        return stackArray[top];
	 }
	public boolean isEmpty()
      {
        return (top == -1);
      }
    }
  }  // end InToPost


  /*************************** POSTFIX EVALUATOR  *****************************/

  private class PostEval {
         private stack theStack;
         private String input;
         private int output;
     /**
      * The operand stack is sized to the postfix length. Each character pushes at most one value,
      * so the depth stays within it.
      */
     public PostEval(String in)
         {
         input = in;
         int stackSize = input.length();
         theStack = new stack(stackSize );
         output = 0;
         }
     /**
      * Operators pop their operands and push the result; any other character is treated as an
      * operand letter and pushed through GetValue. For a well-formed postfix string one value
      * remains, and it is returned.
      */
     public double doEval()
   {
   char ch;
   for(int j=0; j<input.length(); j++) // for each one char from postfix string
      {
      ch = input.charAt(j); // read a char

   switch(ch)
    {
    case '+': // it’s ‘+’?
    	gotplus();
    	break;
   case '-': // it’s ‘-’?
	  gotminus();break;
   case '*': // it’s ‘*’?
	  gotmul();
	  break;
   case '/': // it’s ‘/’?
	  gotdiv();
	  break;
   case '^': // it’s ‘^’?
	  gotpower();
	   break;
   case 'p':// it COS
	   gotCos();
	   break;
   case 'q':// it TAN
	   gotTan();
	   break;
   case 's':// it SIN
	   gotSin();
	   break;
   case 'u':// it SIN INVERSE
	   gotSinIn();break;
   case 'v':// it COS INVERSE
	   gotCosIn();break;
   case 'w':// it TAN INVERSE
	   gotTanIn();
	   break;
   default: // operand: push the value it stands for
	 {
	   Log.e(TAG, "pushing "+ch);
	   double d = (double)GetValue(ch);
	   theStack.push(d);
	 }
	      
       break;
	 }
      }
	return(theStack.pop());
	}// END DO EVAL
         
/**
 * The inverse functions return degrees, e.g. an input of 1 gives 90. Math.asin and Math.acos give
 * NaN outside [-1, 1].
 */
public void gotSinIn(){
    try{
	double  x = theStack.pop();
	Log.i("Sin popped","popped : "+x);
	double out2 = Math.asin(x);
	double out= Math.toDegrees(out2);
	Log.e("POWER","pushing x+y=out "+x+"Out : "+out);
	theStack.push(out);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}
                  
public void gotCosIn(){
    try{
	double  x = theStack.pop();
	Log.i("Sin popped","popped : "+x);
	double out = Math.acos(x);
	Log.i("Cos inverse  popped","out 2 : "+out);
	double out2 = Math.toDegrees(out);
	Log.e("Cos inverse","pushing x+y=out "+x+"Out : "+out2);
	theStack.push(out2);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}

public void gotTanIn(){
    try{
	double x = theStack.pop();
	Log.i("Sin popped","popped : "+x);
	double out2 = Math.atan(x);
	double out =Math.toDegrees(out2);
	Log.e("POWER","pushing x+y=out "+x+"Out : "+out);
	theStack.push(out);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}          
/**
 * sin, cos and tan take their argument in degrees and convert it to radians first, e.g. 30 gives
 * 0.5 for sin.
 */
public void gotSin(){
    try{
	double  x = theStack.pop();
	Log.i("Sin popped","popped : "+x);
	
	double	temp = Math.toRadians(x);
		
	double out = Math.sin(temp);
	Log.e("POWER","pushing x+y=out "+x+"Out : "+out);
	theStack.push(out);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}
public void gotCos(){
    try{
	double  x = theStack.pop();
	Log.i("Sin popped","popped : "+x);
	double temp = Math.toRadians(x);
	Log.i("Temp","popped : "+temp);
	double out = Math.cos(temp);
	Log.e("Cos","pushing x+y=out "+x+"Out : "+out);
	theStack.push(out);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}
             
public void gotTan(){
    try{
	double  x = theStack.pop();
	Log.i("Tan popped","popped : "+x);
	double	temp = Math.toRadians(x);
		
	double out = Math.tan(temp);

	Log.e("POWER","pushing x+y=out "+x+"Out : "+out);
	theStack.push(out);
    }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
    }
}
         
      /**
       * The top of the stack is the exponent and the value below it is the base, so "ab^" with a=2
       * and b=3 yields 8.
       */
      public void gotpower(){
                  try{
			double x = theStack.pop();
			double y = theStack.pop();
			
			double out = Math.pow(y,x);
			
			Log.e("POWER","pushing x y=out "+y+" "+x+" "+out);
			theStack.push(out);
                  }  catch (ArithmeticException e) {
			Toast.makeText(Formula.this,
					"Divide by zero ERROR", Toast.LENGTH_LONG);
                  }
         }                  
                  
      public void gotplus(){
              try{
			double x = theStack.pop();
			double y = theStack.pop();
			
			double out = (x+y);
			
			Log.e(TAG,"plus pushing x+y=out "+x+" "+y+" "+out);
			theStack.push(out);
              }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
              }
      }                 
                  
      /**
       * The left operand sits below the right one, so "ab-" with a=5 and b=3 pops x=3, then y=5,
       * and pushes 2.
       */
      public void gotminus(){
              try{
		double x = theStack.pop();
		double y = theStack.pop();
		
		double out = (y-x);
		
		Log.e(TAG,"minus pushing x-y=out "+x+" "+y+" "+out);
		theStack.push(out);
              }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
              }
      }                  
                  
      public void gotmul(){
              try{
		double x = theStack.pop();
		double y = theStack.pop();
		
		double out = (x*y);
		
		Log.e(TAG,"mul pushing x*y=out "+x+" "+y+" "+out);
		theStack.push(out);
              }  catch (ArithmeticException e) {
		Toast.makeText(Formula.this,
				"Divide by zero ERROR", Toast.LENGTH_LONG);
              }
      }                  
                  
	     
      /**
       * Same operand order as minus: y / x. A zero divisor shows a Toast after both operands have
       * been popped, and nothing is pushed.
       */
      public void gotdiv(){
              try{
			double x = theStack.pop();
			double y = theStack.pop();
			if (x == 0)
				throw new ArithmeticException();
			
			double out = (y/x);
			
			Log.e(TAG,"div pushing x/y=out "+x+" "+y+" "+out);
			theStack.push(out);}
           catch (ArithmeticException e) {
                 Toast.makeText(Formula.this,"Divide by zero ERROR", Toast.LENGTH_LONG).show();
              }
      }                  
                  
       }

   /**
    * Fixed-size double stack for PostEval, with no bounds checks on push or pop.
    */
   class stack {
         private int maxSize;
         private double[] stackArray;
         private int top;
     public stack(int max)
        {
        maxSize = max;
        stackArray = new double[maxSize];
        top = -1;
        }
     public void push(double value)
        {
        stackArray[++top] = value;
        }
     public double pop()
        {
        return stackArray[top--];
        }
}
} // formula class
