/*
 * Runs a practice pass over the stored wrong-answer questions, one question per screen, using
 * progress as the shared index into the MainActivity accessors. onCreate treats the question text
 * "lastlastlast" at index 0 as an empty list and shows NoErrorsDialog; otherwise ResumeDialog
 * picks the starting index and calls Question. Question reads the type for that index, inflates
 * the checkbox or radio layout, binds its views and listeners and adds the ad banner, so the view
 * fields are replaced on each call. A correct answer records progress under 543, marks the
 * question through updateMarkMark2 and reloads the same index; the previous and next buttons move
 * progress and wrap to 0 at the end marker.
 */
package com.dradato;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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

public class CorrectErrors2 extends Activity  {
	Dialog dialog;
	Dialog noErrorsDialog;
	Dialog resumeDialog;
	ProgressDialog myDialog;
	
//**********************************************************************************************************
	//这里是单选题
	private RadioGroup RadioGroup=null;
	
	private RadioButton danxuan_B1=null;
	private RadioButton danxuan_B2=null;
	private RadioButton danxuan_B3=null;
	private RadioButton danxuan_B4=null;
	
	private TextView danxuan_QuestionTV=null;
	private ImageView danxuan_TrueOrFalse=null;
	
	private ImageButton danxuan_FormerQuestion=null;
	private ImageButton danxuan_NextQuestion=null;
	
//******************************************************************************************************************
	//这里是多选题
	private TextView QuestionTV=null;
	private CheckBox CheckBox1=null;
	private CheckBox CheckBox2=null;
	private CheckBox CheckBox3=null;
	private CheckBox CheckBox4=null;
	
	private ImageButton FormerQuestion;
	private ImageButton NextQuestion;
	private ImageView TrueOrFalse;
	int Mark;
	
	private MyToast mtoast=null;
//*************************************************************************************************************
	//    页面显示进度
	int progress=0;
	int progressNext=0;
	
	//***************************************************************************************************************
	//     题型类别：   1：单选  2：多选   其他：判断
	int typeOfTopic=0;
	
	/**
	 * Sum of keyA to keyD, computed when the check button is clicked and compared with ComputeSum
	 * of the stored answer key.
	 */
	int sum=0;
	/**
	 * Each key field holds its checkbox's decimal place value when checked (A 1, B 10, C 100, D
	 * 1000) and 0 otherwise, so every set of checked boxes gives a distinct sum.
	 */
	int keyA=0;
	int keyB=0;
	int keyC=0;
	int keyD=0;
	 
	//*******************************************************************************************************************

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mtoast=new MyToast(CorrectErrors2.this);
        // The question list ends at an entry whose text is "lastlastlast", so finding it at index
        // 0 means no questions are stored.
        if(MainActivity.getMarkQuestion2(0).equals("lastlastlast")) {
        	NoErrorsDialog();
       }else{
    	   ResumeDialog();
    	  }
    }
    
public void AD() {
	
	// AD must run after setContentView, because the footer it fills is looked up in the layout
	// just inflated; Question calls it once for each layout it inflates.
	RelativeLayout.LayoutParams GuoheAdLayoutParams = new
			RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout footer =(LinearLayout)findViewById(R.id.adLayout);
			GuoheAdLayout adLayout = new GuoheAdLayout(this);
			adLayout.setbackgroundColor(R.color.alpha_00);
			
			
			// 添加AdListener
			adLayout.setListener(new GuoheAdStateListener() {
			@Override
			public void onRefreshAd() {
			// 刷新广告成功
			}
								
			@Override
			public void onReceiveAd() {
			// 收到广告
			}
		
			@Override
			public void onFail() {
			// 刷新广告失败
			}
		
			@Override
			public void onClick() {
			// 被点击
			}
		});
			
			footer.addView(adLayout, GuoheAdLayoutParams);
	}
    
//选择题目种类
 public void Question(int numOfTiMu){
//     调用getMarkType2函数， 从而获得题目的类别(单选， 多选， 判断)     
	typeOfTopic= MainActivity.getMarkType2(numOfTiMu);
	// Type 2 uses the checkbox layout, where the answer is graded only when the TrueOrFalse button
	// is pressed.
	if(typeOfTopic==2){
		setContentView(R.layout.timu);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		CheckFindView();
		AD();
    	QuestionTV.setText("<多项题>第"+Integer.toString(progress+1)+"题："+MainActivity.getMarkQuestion2(progress));
    	CheckBox1.setText("A: "+MainActivity.getMarkA2(progress));
    	CheckBox2.setText("B: "+MainActivity.getMarkB2(progress));
    	CheckBox3.setText("C: "+MainActivity.getMarkC2(progress));
    	CheckBox4.setText("D: "+MainActivity.getMarkD2(progress));
    	}else{
    		// Type 1 uses the radio layout, where choosing an option grades it at once.
    		if(typeOfTopic == 1){		
    	setContentView(R.layout.radiobut);
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	RadioFindView();
    	AD();
    	danxuan_QuestionTV.setText("<单选题>第"+Integer.toString(progress+1)+"题："+MainActivity.getMarkQuestion2(progress));
    	danxuan_B1.setText("A: "+MainActivity.getMarkA2(progress));
    	danxuan_B2.setText("B: "+MainActivity.getMarkB2(progress));
    	danxuan_B3.setText("C: "+MainActivity.getMarkC2(progress));
    	danxuan_B4.setText("D: "+MainActivity.getMarkD2(progress));
    	}else{
    	// Any other type reuses the radio layout with only options A and B shown; C and D are
    	// hidden but stay in the group.
    	setContentView(R.layout.radiobut);
    	RadioFindView();
    	AD();
    	danxuan_QuestionTV.setText("<判断题>第"+Integer.toString(progress+1)+"题："+MainActivity.getMarkQuestion2(progress));
    	danxuan_B1.setText("A: "+MainActivity.getMarkA2(progress));
    	danxuan_B2.setText("B: "+MainActivity.getMarkB2(progress));
    	danxuan_B3.setVisibility(View.INVISIBLE);
    	danxuan_B4.setVisibility(View.INVISIBLE);
    			
	}
  }
 }
 
/**
 * Binds the radio layout's views to the danxuan_ fields, so it must follow
 * setContentView(R.layout.radiobut) or none of these ids are found; it ends by attaching the
 * grading listener to the new group.
 */
public void RadioFindView(){
	 
danxuan_QuestionTV=(TextView)findViewById(R.id.danxuan_QuestionTV);      //Question内容
danxuan_QuestionTV.setTextSize(19);
danxuan_QuestionTV.setTextColor(Color.LTGRAY);

RadioGroup=(RadioGroup)findViewById(R.id.RadioGroup);                    //A  B  C  D单选按钮组
danxuan_B1=(RadioButton)findViewById(R.id.danxuan_B1);
danxuan_B2=(RadioButton)findViewById(R.id.danxuan_B2);
danxuan_B3=(RadioButton)findViewById(R.id.danxuan_B3);
danxuan_B4=(RadioButton)findViewById(R.id.danxuan_B4);
danxuan_B1.setTextColor(Color.LTGRAY);
danxuan_B2.setTextColor(Color.LTGRAY);
danxuan_B3.setTextColor(Color.LTGRAY);
danxuan_B4.setTextColor(Color.LTGRAY);

danxuan_FormerQuestion=(ImageButton)findViewById(R.id.danxuan_FormerQuestion);            //上一题  下一题
danxuan_FormerQuestion.setOnClickListener(new FormerButtonListener());
// Alpha 0 on the background drawable leaves only the button image visible.
danxuan_FormerQuestion.getBackground().setAlpha(0);

danxuan_NextQuestion=(ImageButton)findViewById(R.id.danxuan_NextQuestion);
danxuan_NextQuestion.setOnClickListener(new NextButtonListener());
danxuan_NextQuestion.getBackground().setAlpha(0);

danxuan_TrueOrFalse=(ImageView)findViewById(R.id.danxuan_TrueOrFalse);                   //判断对错图标
RadioGroupListener();
}
 
//多选题界面控件初始化
public void CheckFindView(){
	
// Binds the checkbox layout's views, so it must follow setContentView(R.layout.timu).
QuestionTV=(TextView)findViewById(R.id.QuestionTV);
QuestionTV.setTextColor(Color.LTGRAY);
QuestionTV.setTextSize(19);

CheckBox1=(CheckBox)findViewById(R.id.CheckBox1);
CheckBox2=(CheckBox)findViewById(R.id.CheckBox2);
CheckBox3=(CheckBox)findViewById(R.id.CheckBox3);
CheckBox4=(CheckBox)findViewById(R.id.CheckBox4);
CheckBox1.setTextColor(Color.LTGRAY);
CheckBox2.setTextColor(Color.LTGRAY);
CheckBox3.setTextColor(Color.LTGRAY);
CheckBox4.setTextColor(Color.LTGRAY);
CheckBox1.setTextSize(18);
CheckBox2.setTextSize(18);
CheckBox3.setTextSize(18);
CheckBox4.setTextSize(18);
FormerQuestion=(ImageButton)findViewById(R.id.FormerQuestion);
FormerQuestion.setOnClickListener(new FormerButtonListener());
FormerQuestion.getBackground().setAlpha(0);

NextQuestion=(ImageButton)findViewById(R.id.NextQuestion);
NextQuestion.setOnClickListener(new NextButtonListener());
NextQuestion.getBackground().setAlpha(0);

// In this layout TrueOrFalse is the button that grades the checked boxes, and it also shows the
// wrong-answer image.
TrueOrFalse=(ImageButton)findViewById(R.id.TrueOrFalse);
TrueOrFalse.setOnClickListener(new TrueOrFalseListener());
TrueOrFalse.getBackground().setAlpha(0);

//新加载的复选框都未选中，清空上一题记录的选项
keyA=0;
keyB=0;
keyC=0;
keyD=0;
// Listeners are attached after the reset, so the key fields start at 0 and then follow each box as
// it changes.
CheckBoxListener();
}
//单选按钮监听器
public void RadioGroupListener(){              //监听器
RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {          //选中某个单选按钮时
		String keyString = null;
		// Maps the checked button id to a letter that is compared with the stored key for
		// progress, for example B for danxuan_B2.
		if(danxuan_B1.getId()==checkedId){
	    keyString = "A";
		}else if(danxuan_B2.getId()==checkedId){
		keyString = "B";
		}else if(danxuan_B3.getId()==checkedId){
		keyString = "C";
		}else if(danxuan_B4.getId()==checkedId){
		keyString = "D";
		}	

		 if(keyString.equals(MainActivity.getMarkKey2(progress))){
		 DisplayToast("回答正确！自动去除！");
		 
		 // Stores the current position under 543. The "是" branch of ResumeDialog reads it back.
		 MainActivity.updateJindu2(543, progress);
		 // Marks the question's id with 1, then the same progress is reloaded; if its text is now
		 // the end marker, the pass restarts at 0.
		 MainActivity.updateMarkMark2(MainActivity.GetMarkId2(progress),1);
		 
//   	 题目做完后提要求
		 if(MainActivity.getMarkQuestion2(progress).equals("lastlastlast")) {
			  // With index 0 also at the end marker nothing is left, so the no-errors dialog is
			  // shown instead of a question.
			  progress=0;	
			  if(MainActivity.getMarkQuestion2(progress).equals("lastlastlast"))
			  {
		    NoErrorsDialog();}
			  else{
				DisplayToast("已经是最后一个，自动从新开始!");
				Question(progress);
			  }
			 }else{
			Question(progress);
			}
		}else{
			// A wrong choice only shows the itemfalse image; progress stays put so another option
			// can be chosen.
			danxuan_TrueOrFalse.setImageResource(R.drawable.itemfalse);
		 }
		}		
	});
 }
//多选框监听器：每个选项对应一位，累加后与答案比较

public void CheckBoxListener(){
	 
// Checking sets the place value and unchecking clears it, so the fields match the boxes currently
// checked.
CheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	if(isChecked){
		keyA=1;
		
	}else{
		keyA=0;
	  }
	}
});


CheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){
        	 keyB=10;	
         }else{
        	 keyB=0;
         }
	}
});

CheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){
        	 keyC=100;
         }else{
        	 keyC=0;
         }
	}
});

CheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         if(isChecked){
        	 keyD=1000;
         }else{
        	 keyD=0;
         }
	}
});
}

class FormerButtonListener implements View.OnClickListener{
@Override
public void onClick(View v) {
// At index 0 there is no earlier question, so only a toast is shown.
if(progress==0){
	DisplayToast("这是第一题!");
}else{
	progress--;
	Question(progress);
	}	
 }
}

class NextButtonListener implements View.OnClickListener{
	@Override
	public void onClick(View v) {
		
	 // The index moves first and is then tested, so stepping onto the end marker wraps to index 0
	 // instead of showing it.
	 progress++;
	 if(MainActivity.getMarkQuestion2(progress).equals("lastlastlast")){
		 DisplayToast("已经是最后一个，自动重新开始!");
		 progress=0;
		 Question(progress);
		 }else{
	    Question(progress);
	     }
	}
}

class TrueOrFalseListener implements View.OnClickListener{
@Override
public void onClick(View v) {
	// Example: A and C checked gives 1 + 100 = 101, which equals ComputeSum("AC").
	sum=keyA+keyB+keyC+keyD;
if(sum==ComputeSum(MainActivity.getMarkKey2(progress))){
	// Keys are cleared before the reload, and CheckFindView clears them again when the checkbox
	// layout is rebuilt.
	keyA=0;
	keyB=0;
	keyC=0;
	keyD=0;
	DisplayToast("回答正确！自动去除!");
	
	MainActivity.updateJindu2(543, progress);
	 MainActivity.updateMarkMark2(MainActivity.GetMarkId2(progress),1);
	 if(MainActivity.getMarkQuestion2(progress).equals("lastlastlast")) {
		  progress=0;	
		  if(MainActivity.getMarkQuestion2(progress).equals("lastlastlast"))
		  {
	    NoErrorsDialog();}
		  else{
			DisplayToast("已经是最后一个，自动从新开始!");
			Question(progress);
			}
		 }else{
		Question(progress);
		}
}else{
	// A wrong sum only shows the itemfalse image; the boxes stay as checked so they can be changed
	// and graded again.
	TrueOrFalse.setImageResource(R.drawable.itemfalse);
	}
}
}

/**
 * Reuses the single mtoast created in onCreate, setting new text on each call.
 */
public void DisplayToast(String text){
	mtoast.setText(text);
	mtoast.show();
}

/**
 * Turns an answer key into the same place-value sum the checkboxes build, so "BD" gives 10 + 1000
 * = 1010. Letters must be in alphabetical order; any other string, such as "DB", gives 0, the same
 * sum as no boxes checked.
 */
public int ComputeSum(String key) {
	int result = 0;
	if(key.equals("A")){
		result=1;
	}else if(key.equals("B")){
		result=10;
	}else if(key.equals("C")){
		result=100;
	}else if(key.equals("D")){
		result=1000;
	}else if(key.equals("AB")){
		result=11;
	}else if(key.equals("AC")){
		result=101;
	}else if(key.equals("AD")){
		result=1001;
	}else if(key.equals("BC")){
		result=110;
	}else if(key.equals("BD")){
		result=1010;
	}else if(key.equals("CD")){
		result=1100;
	}else if(key.equals("ABC")){
		result=111;
	}else if(key.equals("ABD")){
		result=1011;
	}else if(key.equals("ACD")){
		result=1101;
	}else if(key.equals("BCD")){
		result=1110;
	}else if(key.equals("ABCD")){
		result=1111;
	}
	return result;
}
/**
 * The positive button closes the activity; the negative button has an empty label and does
 * nothing.
 */
public void NoErrorsDialog(){                  //没有错题时弹出的Dialog
    
    noErrorsDialog=new AlertDialog
    .Builder(this)
    .setTitle("提示:")
    .setIcon(R.drawable.tip01)
    .setMessage("目前没有错题!")

    .setPositiveButton("返回", 
     new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
    	  finish();
      }
     })
    
      
    .setNegativeButton("", 
    		new DialogInterface.OnClickListener() {
       @Override
       public void onClick(DialogInterface dialog, int whichButton) {
      
       }
     }).create();
    noErrorsDialog.show();
}

 /**
  * No question layout exists until a button here is pressed, because the choice sets progress
  * before the first Question call.
  */
 public void ResumeDialog(){                  //询问是否继续上次进度的Dialog
	    
    resumeDialog=new AlertDialog
       .Builder(this)
       .setTitle("提示:")
       .setIcon(R.drawable.tip01)
       .setMessage("是否继续？")
    

       .setPositiveButton("是", 
    		new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int whichButton) {
        	
        	 // Resumes one before the position stored under 543 by updateJindu2, but not before
        	 // the first.
        	 progress=MainActivity.getMARK2(543);
        	 if(progress>0){
        	 progress--;
        	 }
        	 // Practice clears marks too, so the list may now end before that position: start over.
        	 if(progress>=MainActivity.getMarkCount2()-1){
        	 progress=0;
        	 }
        	 Question(progress);
       
          }
        })
          
       .setNegativeButton("否", 
    		new DialogInterface.OnClickListener() {
          @Override
           public void onClick(DialogInterface dialog, int whichButton) {
               // Declining the resume starts from the first question.
               progress=0;
               Question(progress);
              }
          }).create();
    resumeDialog.show();
   }
}
