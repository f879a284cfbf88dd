/*
 * Runs a practice session over one category of quiz questions. onCreate reads the category code
 * from the intent, gets its inclusive question range from StartOrEnd, and asks whether to resume
 * before any layout is shown. Question then inflates a checkbox layout for multi-answer items
 * (type 3) or a radio layout for the others, binds fresh views and listeners, adds the ad view and
 * fills in the text from MainActivity. The shared field progress holds the current question
 * number; the answer and navigation listeners move it within startjd..endjd and call Question
 * again, reporting progress and wrong answers to MainActivity through updateJindu and updateMark.
 */
package com.dradato;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guohead.sdk.GuoheAdLayout;
import com.guohead.sdk.GuoheAdStateListener;

public class QuestionsList extends Activity{
	   
	private RadioGroup RadioGroup = null;            //单选选项按钮组
	//================================================================================================
	private RadioButton danxuan_B1 = null;           //单选按钮 A for choice
	private RadioButton danxuan_B2 = null;           //单选按钮 B for choice
	private RadioButton danxuan_B3 = null;           //单选按钮 C for choice
	private RadioButton danxuan_B4 = null;           //单选按钮 D for choice
	private TextView  danxuan_QuestionTV =  null;    //当前题目 for text viewer
	private ImageView danxuan_TrueOrFalse = null;    //当前题正确或错误提示 image although it look like is a button
	private ImageButton danxuan_FormerQuestion = null;//前一题 image button
	private ImageButton danxuan_NextQuestion = null;  //后一题 image button
	//================================================================================================
	
	private ImageButton FormerQuestion = null;       //前一题   image
	private ImageButton NextQuestion   = null;       //下一题   image
	private ImageButton TrueOrFalse    = null;       //当前     image      
	                                                                                                                                                
	private TextView QuestionTV        = null;       //题目     text viewer
	private CheckBox  CheckBox1        = null;       //A        check box                           
	private CheckBox  CheckBox2        = null;       //B        check box
	private CheckBox  CheckBox3        = null;       //C        check box
	private CheckBox  CheckBox4        = null;       //D        check box
	
	/**
	 * Question type from MainActivity.getType: 1 is single choice, 2 is true/false with only A and
	 * B shown, 3 is multiple choice using the checkbox layout; setTheTopic fills in no text for
	 * any other value.
	 */
	int     typeOfTopic = 0;                         //记录题目类型
	/**
	 * Holds the checkbox total computed the last time the answer button was pressed.
	 */
	int     sum         = 0;                         //选项累加器
	
	/**
	 * Each ticked box adds one decimal digit: A is 1, B is 10, C is 100 and D is 1000. Ticking A
	 * and C gives 101, the same value ComputeSum returns for the key "AC".
	 */
	int    keyA = 0;                                 //多选A加入
	int    keyB = 0;                                 //多选B加入
	int    keyC = 0;                                 //多选C加入
	int    keyD = 0;                                 //多选D加入
	
	/**
	 * progress is the current question number, and startjd and endjd are the inclusive range of
	 * the category chosen by Mark; the navigation and answer listeners keep progress inside that
	 * range.
	 */
	int     progress = 0,startjd = 0,endjd = 0,Mark = 0;
	private Dialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Created here, before any DisplayToast call can run, because the listeners that show
		// toasts are attached only after the dialog is answered.
		mtoast = new MyToast(this);
		// The category code arrives as a string extra; parseInt throws NumberFormatException if it
		// is missing or not numeric.
		String markString = this.getIntent().getStringExtra("mark");
	             Mark = Integer.parseInt(markString);

	             // Both bounds come from the same table; for Mark 606 this gives startjd 65 and
	             // endjd 110.
	             endjd    = StartOrEnd(Mark, 2);
	             startjd  = StartOrEnd(Mark, 1);    
	    
	    // No content view is set yet: the layout is inflated only once the user picks a button, so
	    // the question screen depends on this dialog being answered.
	    dialog = new AlertDialog.Builder(this)
        .setTitle("进度提示").setMessage("是否继续上次的练习?")   //build a dialog here
        .setIcon(R.drawable.tip01)
        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int whichButton) {
        	          // Resuming loads the question number that MainActivity.getMARK returns for
        	          // this category.
        	          progress = MainActivity.getMARK(Mark);
        	          Question(progress);
                   }
               })
           .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int whichButton) {
            	   // Declining loads the number from MainActivity.getType(Mark) instead, through
            	   // the same Question call.
            	   progress = MainActivity.getType(Mark);
                   Question(progress);       
               }
         })
         .create();
	        
        dialog.show();
	}
	
	/**
	 * Adds a new full-width ad view to the adLayout container of the layout just inflated.
	 * Question calls this after every setContentView, so each question screen gets its own ad
	 * view. The state listener callbacks do nothing.
	 */
	public void AD(){
		//声明 LayoutParams 参数，设置 LayoutParams.WRAP_CONTENT 属性
		RelativeLayout.LayoutParams GuoheAdLayoutParams =
         new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout footer = (LinearLayout)findViewById(R.id.adLayout);
		GuoheAdLayout adLayout = new GuoheAdLayout(this);
	    adLayout.setbackgroundColor(R.color.alpha_00);
	    adLayout.setListener(new GuoheAdStateListener(){
	    @Override
	    public void onFail() {                
				
			}
			    @Override
			public void onRefreshAd() {
						
			}	
			    @Override
			public void onReceiveAd() {
					
			}
			    @Override
			public void onClick() {
					
			}
		});
	    footer.addView(adLayout, GuoheAdLayoutParams);
	}
	
	
	/**
	 * Rebuilds the whole screen for one question. The type decides which layout to inflate, the
	 * matching FindView method binds the new views and attaches listeners, and then the ad and the
	 * question text are added. The parameter only chooses what to show and does not change the
	 * field progress. Because setContentView replaces every view, old references, checkbox states
	 * and hidden buttons do not carry over.
	 */
	public void Question(int progress){
	      typeOfTopic = MainActivity.getType(progress);
	      if(typeOfTopic == 3){
	    	  setContentView(R.layout.timu);
	    	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    	  CheckFindView();
	      }else{
	    	  setContentView(R.layout.radiobut);
	    	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    	  RadioFindView();
	            }
	        AD();
	     setTheTopic(progress);
	}
	
	public void setTheTopic(int progress){//显示：当前的题目信息
		  // The weights are cleared for each question so that a box ticked on the previous
		  // question does not add its digit to the next sum.
		  keyA = 0;
	      keyB = 0;
	      keyC = 0;
	      keyD = 0;
	      if(typeOfTopic == 1){
	    	              danxuan_QuestionTV.setText("<单选题>"+"第"+Integer.toString(progress)+"题："+MainActivity.getQuestion(progress));
	    	              danxuan_B1.setText("A: "+ MainActivity.getA(progress));
	    	              danxuan_B2.setText("B: "+ MainActivity.getB(progress));
	    	              danxuan_B3.setText("C: "+ MainActivity.getC(progress));
	    	              danxuan_B4.setText("D: "+ MainActivity.getD(progress));
	      }else  if(typeOfTopic == 2){
	    	            danxuan_QuestionTV.setText("<判断题>"+"第"+Integer.toString(progress)+"题："+MainActivity.getQuestion(progress));
	    	            danxuan_B1.setText("A: "+ MainActivity.getA(progress));
	    	            danxuan_B2.setText("B: "+ MainActivity.getB(progress));
	    	            // True/false items have only two answers, so C and D are hidden. The next
	    	            // question gets fresh views from setContentView, so they appear again
	    	            // there.
	    	            danxuan_B3.setVisibility(View.INVISIBLE);
	    	            danxuan_B4.setVisibility(View.INVISIBLE);
	      }else  if(typeOfTopic == 3){
	    	      QuestionTV.setText("<多项题>"+"第"+Integer.toString(progress)+"题："+MainActivity.getQuestion(progress));
	    	      CheckBox1.setText("A: "+MainActivity.getA(progress));
	    	      CheckBox2.setText("B: "+MainActivity.getB(progress));
	    	      CheckBox3.setText("C: "+MainActivity.getC(progress));
	    	      CheckBox4.setText("D: "+MainActivity.getD(progress));
	      }
	}
	
	/**
	 * Binds the checkbox layout's views, styles them and attaches the previous, next and answer
	 * listeners. On this layout only the TrueOrFalse button grades the question.
	 */
	public void CheckFindView(){
        QuestionTV    = (TextView)    findViewById(R.id.QuestionTV);                                             
  	    QuestionTV.setTextColor(Color.LTGRAY);
  	    QuestionTV.setTextSize(19);
        CheckBox1 =  (CheckBox)     findViewById(R.id.CheckBox1);
        CheckBox2 =  (CheckBox)     findViewById(R.id.CheckBox2);
        CheckBox3 =  (CheckBox)     findViewById(R.id.CheckBox3);
        CheckBox4 =  (CheckBox)     findViewById(R.id.CheckBox4);
                        
  	    CheckBox1.setTextColor(Color.LTGRAY);
  	    CheckBox2.setTextColor(Color.LTGRAY);
  	    CheckBox3.setTextColor(Color.LTGRAY);
  	    CheckBox4.setTextColor(Color.LTGRAY);
  	    CheckBox1.setTextSize(18);
  	    CheckBox2.setTextSize(18);
  	    CheckBox3.setTextSize(18);
  	    CheckBox4.setTextSize(18);

        FormerQuestion = (ImageButton) findViewById(R.id.FormerQuestion); 
        FormerQuestion.setOnClickListener(new FormerButtonListener());
        // A background alpha of 0 makes the button's background fully transparent, leaving only
        // its image visible.
        FormerQuestion.getBackground().setAlpha(0);
        
        NextQuestion = (ImageButton)   findViewById(R.id.NextQuestion); 
        NextQuestion.setOnClickListener(new NextButtonListener());
        NextQuestion.getBackground().setAlpha(0);
        
        TrueOrFalse  = (ImageButton)   findViewById(R.id.TrueOrFalse); 
        TrueOrFalse.setOnClickListener(new TrueOrFalseListener());
        TrueOrFalse.getBackground().setAlpha(0);
                        
          CheckBoxListener();                        
	}
	
	/**
	 * Binds the radio layout's views. This layout has no answer button, because picking an option
	 * grades the question at once through RadioGroupListener.
	 */
	public void RadioFindView(){
		
		danxuan_QuestionTV = (TextView)  findViewById(R.id.danxuan_QuestionTV);
		danxuan_QuestionTV.setTextSize(19);
		danxuan_QuestionTV.setTextColor(Color.LTGRAY);

		RadioGroup =    (RadioGroup)   findViewById(R.id.RadioGroup);
		danxuan_B1 =    (RadioButton)  findViewById(R.id.danxuan_B1);
		danxuan_B2 =    (RadioButton)  findViewById(R.id.danxuan_B2);
		danxuan_B3 =    (RadioButton)  findViewById(R.id.danxuan_B3);
		danxuan_B4 =    (RadioButton)  findViewById(R.id.danxuan_B4);
                   
		danxuan_B1.setTextColor(Color.LTGRAY);
		danxuan_B2.setTextColor(Color.LTGRAY);
		danxuan_B3.setTextColor(Color.LTGRAY);
		danxuan_B4.setTextColor(Color.LTGRAY);
		
        danxuan_FormerQuestion = (ImageButton) findViewById(R.id.danxuan_FormerQuestion); 
        danxuan_FormerQuestion.setOnClickListener(new FormerButtonListener());
        danxuan_FormerQuestion.getBackground().setAlpha(0);
        
        danxuan_NextQuestion = (ImageButton)   findViewById(R.id.danxuan_NextQuestion); 
        danxuan_NextQuestion.setOnClickListener(new NextButtonListener());
        danxuan_NextQuestion.getBackground().setAlpha(0);
		

        // Only an image that shows the wrong-answer mark; it gets no click listener.
        danxuan_TrueOrFalse          =  (ImageView)    findViewById(R.id.danxuan_TrueOrFalse);
		
		RadioGroupListener();
	}
	//================================================================================================
	
	public void CheckBoxListener(){
		//==================================检测多选按钮是否被勾选============================
		CheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				                // The weight is set rather than added, so ticking and unticking
				                // the same box repeatedly never leaves more than its one digit in
				                // the sum.
				                if(isChecked){               						 
                					keyA =  1;
                                }else{
                                    keyA =  0;
                                }       
			    }
	    });
        
		CheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {  
				                if(isChecked){               						 
                					keyB =  10;
                                }else{
                                    keyB =  0;
                                }       
			    }
	    });
		
		CheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {  
				                if(isChecked){               						 
                					keyC =  100;
                                }else{
                                    keyC =  0;
                                }       
			    }
	    });
         
		CheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {  
				                if(isChecked){               						 
                					keyD =  1000;
                                }else{
                                    keyD =  0;
                                }       
			    }
	    });

		}
	
	/**
	 * Grades a single-choice or true/false question as soon as an option is picked. The checked id
	 * is mapped to a letter and compared with MainActivity.getKEY for the current progress.
	 */
	public void RadioGroupListener(){
		//================================单选选项监听==========================================		
		RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){       //start listener
			     @Override
			     public void onCheckedChanged(RadioGroup group,int checkedId){             
				                    String keyString=null;
          // Finds the choice by comparing the checked id with each bound button's id in turn.
          if(danxuan_B1.getId()==checkedId)                                              //检测选择
	                	           keyString="A";
	                     else if(danxuan_B2.getId()==checkedId)
	               		           keyString="B";
	                     else if(danxuan_B3.getId()==checkedId)
	               		           keyString="C";
	                     else if(danxuan_B4.getId()==checkedId)
	               		           keyString="D";      
                       // A correct answer advances progress and stores it with updateJindu before
                       // Question rebuilds the screen, so the saved position already points at the
                       // next question.
                       if(keyString.equals(MainActivity.getKEY(progress))){                                         //答对判断
        	                   DisplayToast("回答正确！");
        	                    if(progress < endjd){
        	                                progress ++;
               	                                MainActivity.updateJindu(Mark,progress);
        	                                Question(progress);
        	                    }else{
        	                    	            // At the end of the range there is no next question:
        	                    	            // the stored progress for this category is set back
        	                    	            // to startjd while the current screen stays.
        	                    	            DisplayToast("已经是本类的最后一题，没有下一题了.....");
           	              	                         MainActivity.updateJindu(Mark,startjd);
        	                           }
        	              }else{    	                   	       		  
        		                  // A wrong answer keeps the same question on screen and records
        		                  // it through updateMark with -1, so the user can choose again.
        		                  danxuan_TrueOrFalse.setImageResource(R.drawable.itemfalse);//显示错误标志
        		                  MainActivity.updateMark(progress,-1);                                   //标记错题号 -1 是错题
                          }	    	             
			  }
		    }); 

	}  
	
	/**
	 * Converts an answer key into the same digit sum the checkboxes produce; for example, "ABD"
	 * gives 1 + 10 + 1000 = 1011. The letters must appear in alphabetical order; any other string,
	 * such as "BA", passes every branch and returns 0.
	 */
	public  int  ComputeSum(String key){
		int value=0;
		if(key.equals("A"))  value = 1;
		else if(key.equals("B"))  value = 10;
		else if(key.equals("C"))  value = 100;
		else if(key.equals("D"))  value = 1000;
		else if(key.equals("AB"))  value = 11;
		else if(key.equals("AC"))  value = 101;
		else if(key.equals("AD"))  value = 1001;
		else if(key.equals("BC"))  value = 110;
		else if(key.equals("BD"))  value = 1010;
		else if(key.equals("CD"))  value = 1100;
		else if(key.equals("ABC"))  value = 111;
		else if(key.equals("ABD"))  value = 1011;
		else if(key.equals("ACD"))  value = 1101;
		else if(key.equals("BCD"))  value = 1110;
		else if(key.equals("ABCD"))  value = 1111;
		return value;
	}
		
	/**
	 * Looks up the inclusive question range of a category: which == 1 returns the first question
	 * number and any other value returns the last. Mark 605 covers 1 to 64, and each later code
	 * starts right after the previous one ends, up to 614, which ends at 604. A code outside 605
	 * to 614 leaves both bounds at 0.
	 */
	public int StartOrEnd(int Mark,int which){
		 // These locals shadow the fields of the same names, so the lookup never changes the
		 // activity's own range.
		 int  startjd = 0,endjd = 0;
	     if(Mark == 605)
                 {
	    	         startjd = 1;
	    	         endjd   = 64;
                 }
	     else if(Mark == 606)
                 {
        	         startjd = 65;
        	         endjd   = 110;
                 }
	     else if(Mark == 607)
                 {
        	         startjd = 111;
        	         endjd   = 157;
                 }
	     else if(Mark == 608)
                 {
        	         startjd = 158;
        	         endjd   = 272;
                 }
         else if(Mark ==609)
                 {
     	                 startjd = 273;
     	                 endjd   = 366;
                 }
         else if(Mark ==610)
                 {
     	                 startjd = 367;
     	                 endjd   = 406;
                 }
         else if(Mark ==611)
                 {
     	                 startjd = 407;
     	                 endjd   = 469;
                 }
         else if(Mark ==612)
                 {
 	                     startjd = 470;
 	                     endjd   = 527;
                 }
         else if(Mark ==613)
                 {
 	                     startjd = 528;
 	                     endjd   = 566;
                 }
         else if(Mark ==614)
                 {
 	                     startjd = 567;
 	                     endjd   = 604;
                 }	 
	     return which == 1 ? startjd: endjd;
	}
	
	//================================================================================================
	

	class TrueOrFalseListener  implements View.OnClickListener{
		 /**
		  * Grades a multi-answer question when the answer button is pressed: the four weights are
		  * summed and compared with ComputeSum of the stored key. For example, the key "BC" gives
		  * 110, which matches only when B and C are ticked and A and D are not.
		  */
		 public void onClick(View v){
			   sum = keyA+keyB+keyC+keyD;         
			   if( sum == ComputeSum(MainActivity.getKEY(progress))){
   		     // A correct answer on the last question of the range does not advance; it resets the
   		     // stored position to startjd instead.
   		     if(progress < endjd){
   		    	          progress ++;
   			              DisplayToast("回答正确！");
   			              MainActivity.updateJindu(Mark, progress);
   			              Question(progress);
   		          }else{
   		            	       DisplayToast("已经是本类的最后一题，没有下一题了.....");
	              	                MainActivity.updateJindu(Mark,startjd);
   		    	  }
   		     }else{
                            //显示错误标志
   		    	             	TrueOrFalse.setImageResource(R.drawable.itemfalse);
   		                        // A wrong answer shows the false image on the answer button and
   		                        // records the question with -1, leaving the boxes as they are so
   		                        // the user can try again.
   		                        MainActivity.updateMark(progress,-1);    //标记错题号 -1 是错题
   		     }    			  		  
		 }
	}
	
	/**
	 * Moves forward one question without grading or saving progress. At endjd it stays put and
	 * resets the stored position to startjd.
	 */
	class NextButtonListener implements View.OnClickListener{
		 public void onClick(View v){
		     if(progress < endjd){
		    	 progress ++;
		    	 Question(progress);
		     }else{
		    	   DisplayToast("已经是本类的最后一题，没有下一题了.....");
           	                MainActivity.updateJindu(Mark,startjd);
		     }
		 }
	}
	
	class FormerButtonListener implements View.OnClickListener {
		 /**
		  * Moves back one question without saving progress. At startjd it only shows a toast, so
		  * progress never drops below the start of the range.
		  */
		 public void onClick(View v){
		     if(progress > startjd){
			    progress --;
			    Question(progress);
		      }else{
		    	     DisplayToast("已经到了该类的第一题，没有前一题了.....");
		      }
		 }
	}

	/**
	 * Single toast helper assigned in onCreate. DisplayToast reuses it, setting new text each time
	 * rather than creating a new toast.
	 */
	private MyToast mtoast = null;
	public void DisplayToast(String message)
	{
		mtoast.setText(message);
		mtoast.show();
	}

	
}
