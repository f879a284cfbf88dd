/*
 * Runs a review of the questions MainActivity serves through its getMark methods, one per screen,
 * indexed by the shared progress field. onCreate shows either a no-questions dialog or a resume
 * prompt, and both resume choices call Question, which inflates a layout by question type, binds
 * its views, adds the ad footer and fills in the texts. Radio answers are graded the moment a
 * button is picked. Multiple-choice answers are graded when TrueOrFalse is pressed, by comparing
 * summed box weights with ComputeSum of the key. A question whose text is "lastlastlast" marks the
 * end, and reaching it wraps navigation back to index 0.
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
import android.view.View.OnClickListener;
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

public class CorrectErrors extends Activity{
	private RadioGroup RadioGroup=null;
	//初始化四个单选按钮
	private RadioButton danxuan_B1=null;
	private RadioButton danxuan_B2=null;
	private RadioButton danxuan_B3=null;
	private RadioButton danxuan_B4=null;
	
	private TextView danxuan_QuestionTV=null;
	private ImageView danxuan_TrueOrFalse=null;
	private ImageButton danxuan_FormerQuestion=null;
	private ImageButton danxuan_NextQuestion=null;
	private TextView QuestionTV=null;
	private CheckBox CheckBox1=null;
	private CheckBox CheckBox2=null;
	private CheckBox CheckBox3=null;
	private CheckBox CheckBox4=null;
	private ImageView TrueOrFalse;
	private ImageButton FormerQuestion;
	private ImageButton NextQuestion;
	private MyToast mtoast=null;
Dialog dialog;
Dialog noErrorsDialog;
Dialog resumeDialog;
ProgressDialog myDialog;
	/**
	 * Index of the question on screen; every listener and dialog reads and changes this one field,
	 * and Question takes its texts from it.
	 */
	int progress=0;
	int Mark=0;
	int sum=0;
	/**
	 * Weight of each checked box: A is 1, B is 10, C is 100 and D is 1000. Each set of boxes
	 * therefore sums to a distinct number, with one decimal digit per option.
	 */
	int keyA=0;
	int keyB=0;
	int keyC=0;
	int keyD=0;
	int typeOfTopic=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mtoast=new MyToast(this);
		// The end marker at index 0 means nothing comes before the end, so the no-questions dialog
		// replaces the resume prompt. No layout is set here, so the screen stays empty until a
		// dialog choice calls Question.
		if(MainActivity.getMarkQuestion(0).equals("lastlastlast")){
			NoErrorsDialog();
		}else{
			ResumeDialog();
		}
	}
	/**
	 * The ad layout is rebuilt on every Question call, because setContentView replaces the whole
	 * view tree, including the adLayout footer, each time.
	 */
	public void AD(){
		RelativeLayout.LayoutParams GuoheAdLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout footer=(LinearLayout) findViewById(R.id.adLayout);
		GuoheAdLayout adLayout = new GuoheAdLayout(this);
		adLayout.setbackgroundColor(R.color.alpha_00);//设置广告栏背景颜色
		adLayout.setListener(new GuoheAdStateListener(){

			@Override
			public void onClick() {
			}

			@Override
			public void onFail() {
			}

			@Override
			public void onReceiveAd() {
			}

			@Override
			public void onRefreshAd() {
			}
			
		});//监听广告状态
		footer.addView(adLayout, GuoheAdLayoutParams);//添加到layout面板
	}
	
	/**
	 * typeOfTopic comes from the parameter, but every text below reads the progress field, so each
	 * caller here passes progress itself. Type 3 gives the checkbox layout and type 1 the radio
	 * layout with four choices. Any other value gives the true/false view, which reuses the radio
	 * layout and hides C and D.
	 */
	public void Question(int numOfTiMu){
		typeOfTopic=MainActivity.getMarkType(numOfTiMu);
		if(typeOfTopic==3){
			setContentView(R.layout.timu);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			CheckFindView(); 
			AD();
			QuestionTV.setText("<多项题>"+"第"+Integer.toString(progress+1)+"题："+MainActivity.getMarkQuestion(progress));
			   CheckBox1.setText("A: "+ MainActivity.getMarkA(progress));
			   CheckBox2.setText("B: "+ MainActivity.getMarkB(progress));
			   CheckBox3.setText("C: "+ MainActivity.getMarkC(progress));
			   CheckBox4.setText("D: "+ MainActivity.getMarkD(progress));
		}else if(typeOfTopic==1){
			setContentView(R.layout.radiobut);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			RadioFindView();
			AD();
			danxuan_QuestionTV.setText("<单选题>"+"第"+Integer.toString(progress+1)+"题："+MainActivity.getMarkQuestion(progress));
			   danxuan_B1.setText("A: "+ MainActivity.getMarkA(progress));
			   danxuan_B2.setText("B: "+ MainActivity.getMarkB(progress));
			   danxuan_B3.setText("C: "+ MainActivity.getMarkC(progress));
			   danxuan_B4.setText("D: "+ MainActivity.getMarkD(progress));
		}else{//判断题
			setContentView(R.layout.radiobut);
			RadioFindView();
			AD();
			danxuan_QuestionTV.setText("<判断题>"+"第"+Integer.toString(progress+1)+"题："+ MainActivity.getMarkQuestion(progress));
			   danxuan_B1.setText("A: "+ MainActivity.getMarkA(progress));
			   danxuan_B2.setText("B: "+ MainActivity.getMarkB(progress));
			   // C and D need no reset afterwards, because the next Question call inflates the
			   // layout again.
			   danxuan_B3.setVisibility(View.INVISIBLE);
			   danxuan_B4.setVisibility(View.INVISIBLE);
		}
	}
	
/**
 * Runs after each setContentView, since old references point into the replaced layout and its
 * listeners are gone, so every view is found and wired again.
 */
public void RadioFindView(){
	   danxuan_QuestionTV=(TextView)findViewById(R.id.danxuan_QuestionTV);
	   danxuan_QuestionTV.setTextSize(19);
	   danxuan_QuestionTV.setTextColor(Color.LTGRAY);//LTGRAY
	   RadioGroup=(RadioGroup)findViewById(R.id.RadioGroup);
	   danxuan_B1=(RadioButton)findViewById(R.id.danxuan_B1);
	   danxuan_B2=(RadioButton)findViewById(R.id.danxuan_B2);
	   danxuan_B3=(RadioButton)findViewById(R.id.danxuan_B3);
	   danxuan_B4=(RadioButton)findViewById(R.id.danxuan_B4);
	   
	   danxuan_B1.setTextColor(Color.LTGRAY);
	   danxuan_B2.setTextColor(Color.LTGRAY);
	   danxuan_B3.setTextColor(Color.LTGRAY);
	   danxuan_B4.setTextColor(Color.LTGRAY);
	   danxuan_FormerQuestion=(ImageButton)findViewById(R.id.danxuan_FormerQuestion);
	   danxuan_FormerQuestion.setOnClickListener(new FormerButtonListener());
	   danxuan_FormerQuestion.getBackground().setAlpha(0);
	   danxuan_NextQuestion=(ImageButton)findViewById(R.id.danxuan_NextQuestion);
	   danxuan_NextQuestion.setOnClickListener(new NextButtonListener());
	   danxuan_NextQuestion.getBackground().setAlpha(0);
	   danxuan_TrueOrFalse=(ImageView)findViewById(R.id.danxuan_TrueOrFalse);
    // The group listener is attached only after all four buttons are found, because it compares
    // checkedId against their ids.
    RadioGroupListener();
}

public void CheckFindView(){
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
	TrueOrFalse=(ImageButton)findViewById(R.id.TrueOrFalse);
	TrueOrFalse.setOnClickListener(new TrueOrFalseListener());
	TrueOrFalse.getBackground().setAlpha(0);
	//新加载的复选框都未选中，清空上一题记录的选项
	keyA=0;
	keyB=0;
	keyC=0;
	keyD=0;
	CheckBoxListener();
}
	
	public void RadioGroupListener(){
		RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			// Each pick is graded at once: the checked id becomes a letter, which must equal
			// getMarkKey(progress) exactly.
			public void onCheckedChanged(RadioGroup group, int checkedId){
				String keyString=null;
				if(danxuan_B1.getId()==checkedId){
					keyString="A";
				}else if(danxuan_B2.getId()==checkedId){
					keyString="B";
				}else if(danxuan_B3.getId()==checkedId){
					keyString="C";
				}else if(danxuan_B4.getId()==checkedId){
					keyString="D";
				}
				if(keyString.equals(MainActivity.getMarkKey(progress))){
					DisplayToast("回答正确！自动去除！");
					// Stores the current index under 617, the slot ResumeDialog reads back to resume.
					MainActivity.updateJindu(617,progress);
					MainActivity.updateMarkMark(MainActivity.GetMarkId(progress),1);//错题练习中，use记录为1代表答对
					// After a correct answer progress is not advanced, so Question reloads
					// whatever MainActivity now returns at the same index. If that is the end
					// marker, progress wraps to 0, and a marker at 0 as well means none are left,
					// so the no-questions dialog ends the session.
					if(MainActivity.getMarkQuestion(progress).equals("lastlastlast")){
						progress=0;
						if(MainActivity.getMarkQuestion(progress).equals("lastlastlast")){
							NoErrorsDialog();
						}else{
							DisplayToast("已经是最后一个，自动从新开始!");
							Question(progress);
						}
					}else{
						Question(progress);
					}
				}else{
					// A wrong pick only swaps the indicator image; the question stays, and picking
					// another choice fires this listener again.
					danxuan_TrueOrFalse.setImageResource(R.drawable.itemfalse);
				}  
			}	
		});
	}
	
	/**
	 * A box adds its weight to its own field only while checked, so unchecking removes its share
	 * from the sum.
	 */
	public void CheckBoxListener(){
		CheckBox1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(isChecked){
					keyA=1;
				}else{
					keyA=0;
				}
			}
		});
		
		CheckBox2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					keyB=10;
				}else{
					keyB=0;
				}
			}
		});
		
		CheckBox3.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					keyC=100;
				}else{
					keyC=0;
				}
			}
		});
		
		CheckBox4.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					keyD=1000;
				}else{
					keyD=0;
				}	
			}
		});
	}
	
	
	class FormerButtonListener implements OnClickListener{//点击前一题
		public void onClick(View v) {
			// Going back stops at the first question and, unlike Next, does not wrap.
			if(progress==0){
				DisplayToast("这是第一题!");//输出提示
			}else{
				progress--;
				Question(progress);
			}
		}
	}
	class NextButtonListener implements OnClickListener{//点击下一题
		public void onClick(View v) {
			// progress is advanced before the check, so landing on the end marker wraps to 0
			// instead of showing it. Example: with questions at 0 and 1 and the marker at 2, Next
			// from 1 shows question 0.
			progress++;
			if(MainActivity.getMarkQuestion(progress).equals("lastlastlast")){
				DisplayToast("已经是最后一个，自动从新开始!");
				progress=0;
				Question(progress);
			}else{
				Question(progress);
			}
		}
	}
	
	 class TrueOrFalseListener implements OnClickListener{//点击判读你选择的是否正确
		public void onClick(View v) {		
			// Example: A and C checked give 1 + 100 = 101, which matches ComputeSum("AC");
			// checking B as well makes 111, and the answer counts as wrong.
			sum=keyA+keyB+keyC+keyD;
			if(sum==ComputeSum(MainActivity.getMarkKey(progress))){
				keyA=0;				
				keyB=0;
				keyC=0;
				keyD=0;
				
				DisplayToast("回答正确！自动去除!");
				MainActivity.updateJindu(617,progress);
				MainActivity.updateMarkMark(MainActivity.GetMarkId(progress),1);//错题练习中，use记录为1代表答对
				if(MainActivity.getMarkQuestion(progress).equals("lastlastlast")){
					DisplayToast("已经是最后一个，自动从新开始!");
					progress=0;
					if(MainActivity.getMarkQuestion(progress).equals("lastlastlast")){
						NoErrorsDialog();
					}else{
						Question(progress);
					}
				}else{
					Question(progress);
				}
			}else{
				TrueOrFalse.setImageResource(R.drawable.itemfalse);
			}
		}
    }
	 
		//显示提示信息
		public void DisplayToast(String message){
			// One MyToast instance is reused, so each message is set on the same object before
			// show.
			mtoast.setText(message);
			mtoast.show();
		}
		//把字母转换为整数便于记录选项
		public int ComputeSum(String key){
		// Maps a key string to the weights the checkboxes use. Letters must appear in A-B-C-D
		// order, and any other string returns 0, the same as the sum when no box is checked.
		int result=0;
		if(key.equals("A"))
		{ 	
			result=1;
		}else if(key.equals("B"))
		{
			result=10;
		}else if(key.equals("C"))
		{
			result=100;
		}else if(key.equals("D"))
		{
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
		//没有错题时终止该模块
		public void NoErrorsDialog(){
			noErrorsDialog=new AlertDialog.Builder(this)
			.setTitle("提示:")
			.setIcon(R.drawable.tip01)
			.setMessage("目前没有错题!")
			.setPositiveButton("返回",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int whichButton){
					// Choosing return finishes the activity and ends the review.
					finish();
				}
			})
			.setNegativeButton("",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int whichButton){
				}
			}).create();
			noErrorsDialog.show();
		}
//		是否继续练习
		public void ResumeDialog(){
			resumeDialog=new AlertDialog.Builder(this)
			.setTitle("提示:")
			.setIcon(R.drawable.tip01)
			.setMessage("是否继续？")
			.setPositiveButton("是",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int whichButton)
				{
					// Example: a saved value of 5 resumes at index 4, and a saved 0 stays at 0, so
					// progress never goes negative.
					progress=MainActivity.getMARK(617);
					if(progress>0){
					   progress=progress-1;//切换到该题的上一题
					}
				    Question(progress);
				}
			})
			.setNegativeButton("否",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int whichButton)
				{
					// Declining to resume starts again from the first question.
					progress=0;
					Question(progress);
				}
			}).create();
			resumeDialog.show();
		}
}
