/*
 * Runs a 45-question mock exam in one activity. onCreate fills a table with one randomly drawn
 * question number per slot, and Question swaps in a single-choice or multiple-choice layout based
 * on the type MainActivity reports, then wires and fills its widgets. The shared field progress (1
 * to 45) indexes myListTitle, whose column 1 holds the question number, column 2 a 1/0 correct
 * flag and column 3 the chosen answer code. Picking a radio button, or confirming checkbox
 * choices, records the result, reports wrong answers to MainActivity and advances; at slot 45 the
 * correct flags are summed into a toast.
 */
package com.dradato;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class ImitateTest2 extends Activity{
	private RadioGroup RadioGroup= null;          //单选组（包括4个）
	private RadioButton danxuan_B1=null;          //单选按钮1
	private RadioButton danxuan_B2=null;          //单选按钮2
	private RadioButton danxuan_B3=null;          //单选按钮3
	private RadioButton danxuan_B4=null;          //单选按钮4
	private TextView danxuan_QuestionTV=null;     //单选题--题目
	private ImageView danxuan_TrueOrFalse=null;   //单选题--对钩
	private ImageButton danxuan_FormerQuestion=null;//单选题--按钮“上一题”
	private ImageButton danxuan_NextQuestion=null;  //单选题--按钮“下一题”
	
	private TextView QuestionTV=null;              //多选题--题目
	private CheckBox CheckBox1=null;              //复选按钮1
	private CheckBox CheckBox2=null;              //复选按钮2
	private CheckBox CheckBox3=null;              //复选按钮3
	private CheckBox CheckBox4=null;              //复选按钮4
	private ImageButton FormerQuestion;           //多选题--按钮“上一题”
	private ImageButton NextQuestion;             //多选题--按钮“下一题”
	private ImageView TrueOrFalse;                //多选题--对钩
	private MyToast mtoast = null;
	
	int sum=0;                                    //多选题所选答案之和
	/**
	 * Each key holds its checkbox's place-value weight (A=1, B=10, C=100, D=1000) while checked,
	 * or 0, so adding the four gives a code whose digits show which boxes are ticked; A and C
	 * ticked gives 101.
	 */
	int keyA=0;                                  
	int keyB=0;
	int keyC=0;
	int keyD=0;
	
	int numOfMark=0;                              //题目得分
	int typeOfTopic=0;                            //题目类型
	/**
	 * One-based position in the exam, from 1 to 45; row 0 of myListTitle is not used.
	 */
	int progress=1;
	int[][] myListTitle;
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mtoast = new MyToast(this);                  //初始化toast提示       
		
        // Size 46 lets slots 1 to 45 be indexed directly; of the second index only columns 1, 2
        // and 3 are used here.
        myListTitle = new int[46][46];   //第一维用于存储题号，第二维用于存储信息.
		// Starting state: no slot counts as correct, and answer code 0 matches no case in
		// formerIsClick, so nothing is pre-checked when a question is first shown.
		for(int i=1;i<=45;i++)
			myListTitle[i][2]=0;//myListTitle[][2]用于存储是否答对
		for(int i=1;i<=45;i++)
			myListTitle[i][3]=0;//myListTitle[][3]用于存储所选答案
 		
 		// Must run before Question, which reads the question number from myListTitle[progress][1].
 		myListTitle=getTheRandomTitle(myListTitle); //随机生成45道模拟题
		Question(myListTitle[progress][1]); //显示第一题
	} 
	
	
	/**
	 * Adds a new ad view to R.id.adLayout of the current content view; Question calls this after
	 * every setContentView, because each call replaces the view tree. The listener callbacks do
	 * nothing.
	 */
	public void AD(){
		RelativeLayout.LayoutParams GuoheAdLayoutParams = new RelativeLayout.LayoutParams(
    			ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout footer = (LinearLayout) findViewById(R.id.adLayout);
		/* 创建广告布局对象 */
		GuoheAdLayout adLayout = new GuoheAdLayout(ImitateTest2.this);
		adLayout.setbackgroundColor(R.color.alpha_00);//设置背景色，这里为透明色
		adLayout.setListener(new GuoheAdStateListener() {
			@Override
			public void onReceiveAd() {
			}
			@Override
			public void onFail() {
			}
			@Override
			public void onRefreshAd() {
			}
			@Override
			public void onClick() {
			}
		});
    	 footer.addView(adLayout, GuoheAdLayoutParams);
	}

	       /**
	        * Type 2 gets the checkbox layout, any other type the radio layout. The order matters:
	        * setContentView, then the FindView method that binds fields to the new widgets, then
	        * AD, then setTheTopic, which writes into those freshly bound widgets.
	        */
	       public void Question(int numOfTiMu){  
				typeOfTopic=MainActivity.getType2(numOfTiMu); 
		
			if(typeOfTopic==2){
				setContentView(R.layout.timu); 
		    	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    	CheckFindView();      //调用多选题视图
			}
			else {
				 setContentView(R.layout.radiobut);
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				 RadioFindView();      //调用单选视图
			}

			    	AD();
					setTheTopic(numOfTiMu);
			        
	
}
	
	/**
	 * Binds the single-choice widgets of the current layout, gives the previous/next buttons new
	 * listeners, hides the tick image, restores the earlier choice for this slot, and only then
	 * installs the group listener.
	 */
	public void RadioFindView(){
		 
		//单选视图界面   
		danxuan_QuestionTV = (TextView) findViewById(R.id.danxuan_QuestionTV);
		danxuan_QuestionTV.setTextSize(19);
		danxuan_QuestionTV.setTextColor(Color.LTGRAY);
		
		RadioGroup = (RadioGroup)findViewById(R.id.RadioGroup);
		danxuan_B1 = (RadioButton)findViewById(R.id.danxuan_B1);
		danxuan_B2 = (RadioButton)findViewById(R.id.danxuan_B2);
		danxuan_B3 = (RadioButton)findViewById(R.id.danxuan_B3);
		danxuan_B4 = (RadioButton)findViewById(R.id.danxuan_B4);
		danxuan_B1.setTextColor(Color.LTGRAY);
		danxuan_B2.setTextColor(Color.LTGRAY);
		danxuan_B3.setTextColor(Color.LTGRAY);
		danxuan_B4.setTextColor(Color.LTGRAY);
		danxuan_FormerQuestion=(ImageButton)findViewById(R.id.danxuan_FormerQuestion);
		danxuan_FormerQuestion.setOnClickListener(new FormerButtonListener());
		danxuan_FormerQuestion.getBackground().setAlpha(0);//设置按钮背景透明

		danxuan_NextQuestion=(ImageButton)findViewById(R.id.danxuan_NextQuestion);
		danxuan_NextQuestion.setOnClickListener(new NextButtonListener());
		danxuan_NextQuestion.getBackground().setAlpha(0);
		
		danxuan_TrueOrFalse=(ImageView)findViewById(R.id.danxuan_TrueOrFalse);
		danxuan_TrueOrFalse.setVisibility(View.INVISIBLE);	
		formerIsClick();	
		RadioGroupListener(); 
	}

	/**
	 * Same binding for the multiple-choice layout; here the TrueOrFalse button acts as the confirm
	 * button, and its listener grades the question. The checkbox listeners are installed last.
	 */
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

		CheckBoxListener();
	}
	
	    
	/**
	 * Each listener keeps its key equal to its weight or 0, so the sum taken in
	 * TrueOrFalseListener always matches the boxes as last toggled.
	 */
	public void CheckBoxListener(){                                     //多选按钮监听器
		CheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		   if(isChecked){
			   keyA=1;
		   }else
			   keyA=0;	
		}});
	            
		CheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
		   if(isChecked){
			   keyB=10;
		   }else
			   keyB=0;		
		}});
	            
		CheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
		   if(isChecked){
			   keyC=100;
		   }else
			   keyC=0;		
		}});
	              
		CheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
		   if(isChecked){
			   keyD=1000;
		   }else
			   keyD=0;		
		}});
	}
	
	/**
	 * Grades as soon as an option is selected: the option becomes a letter and an answer code 1 to
	 * 4 stored in column 3, so formerIsClick can re-check it later.
	 */
	public void RadioGroupListener(){                                     //单选按钮监听器
		RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			String keyString=null;
			if(danxuan_B1.getId()==checkedId){ 
				keyString="A"; 
				myListTitle[progress][3]=1;

			}else if(danxuan_B2.getId()==checkedId){ 
				keyString="B"; 
				myListTitle[progress][3]=2;

			}else if(danxuan_B3.getId()==checkedId){ 
				keyString="C"; 
				myListTitle[progress][3]=3;

			}else if(danxuan_B4.getId()==checkedId){ 
				keyString="D"; 
				myListTitle[progress][3]=4;

			}
			// Compares the letter with the stored key for this question number; on a mismatch the
			// slot scores 0 and MainActivity.updateMark2 is called with -1 for that question
			// number.
			if(keyString.equals(MainActivity.getKEY2(myListTitle[progress][1]))){
				myListTitle[progress][2]=1;                                    //记分赋值
			}else{
				myListTitle[progress][2]=0;                                    //记分赋值;
				MainActivity.updateMark2(myListTitle[progress][1],-1);  //题目对应记录按错题处理
			}
			
			// On the last slot the score is the sum of the 45 correct flags; otherwise it moves to
			// the next slot and rebuilds the screen.
			if(progress>=45){
				numOfMark=0;
				for(int i=1;i<=45;i++)
					numOfMark += myListTitle[i][2];
				DisplayToast("测试完成,45题中您一共做对了"+numOfMark+"题！");
			}else{
				progress++;
				Question(myListTitle[progress][1]);
			}
		}});
	}
	

	/**
	 * Clears the four checkbox weights so a fresh question starts from sum 0, then restores any
	 * earlier choice. The prompt is prefixed with progress, not the question number. Type 3 shows
	 * only A and B and hides C and D. A type other than 1, 2 or 3 gets a layout but no text.
	 */
	public void setTheTopic(int numOfTiMu){                            //调用题目
		
		keyA=0;
		keyB=0;
		keyC=0;
		keyD=0;
		formerIsClick();
		if(typeOfTopic==1){  //单选
		danxuan_QuestionTV.setText("<单选题>第"+Integer.toString(progress)+"题："+MainActivity.getQuestion2(numOfTiMu));
		danxuan_B1.setText("A: "+MainActivity.getA2(numOfTiMu));
		danxuan_B2.setText("B: "+MainActivity.getB2(numOfTiMu));
		danxuan_B3.setText("C: "+MainActivity.getC2(numOfTiMu));
		danxuan_B4.setText("D: "+MainActivity.getD2(numOfTiMu));

		} else if(typeOfTopic==3){  //单选(仅限A、B)
		danxuan_QuestionTV.setText("<判断题>第"+Integer.toString(progress)+"题："+MainActivity.getQuestion2(numOfTiMu));
		danxuan_B1.setText("A: "+MainActivity.getA2(numOfTiMu));
		danxuan_B2.setText("B: "+MainActivity.getB2(numOfTiMu));
		danxuan_B3.setVisibility(View.INVISIBLE);	
		danxuan_B4.setVisibility(View.INVISIBLE);	


		} else if(typeOfTopic==2){      //多选
		QuestionTV.setText("<多项题>第"+Integer.toString(progress)+"题："+MainActivity.getQuestion2(numOfTiMu));
		CheckBox1.setText("A: "+MainActivity.getA2(numOfTiMu));
		CheckBox2.setText("B: "+MainActivity.getB2(numOfTiMu));
		CheckBox3.setText("C: "+MainActivity.getC2(numOfTiMu));
		CheckBox4.setText("D: "+MainActivity.getD2(numOfTiMu));               	

		} 
	    
		
	}
	
	/**
	 * Turns an answer-letter string into the same code the checkbox weights add up to, so it can
	 * be compared with their sum. Letters must be in alphabetical order: "BD" gives 10 + 1000 =
	 * 1010, while "DB" or any other unlisted string gives 0.
	 */
	public int ComputeSum(String key){                 //计算题目正确答案
			
		int sumValue = 0;
		if(key.equals("A")) sumValue=1;
		else if(key.equals("B")) sumValue=10;
	    else if(key.equals("C")) sumValue=100;
	    else if(key.equals("D")) sumValue=1000;
	    else if(key.equals("AB")) sumValue=11;
	    else if(key.equals("AC")) sumValue=101;
	    else if(key.equals("AD")) sumValue=1001;
	    else if(key.equals("BC")) sumValue=110;
	    else if(key.equals("BD")) sumValue=1010;
	    else if(key.equals("CD")) sumValue=1100;
	    else if(key.equals("ABC")) sumValue=111;
	    else if(key.equals("ABD")) sumValue=1011;
	    else if(key.equals("ACD")) sumValue=1101;
	    else if(key.equals("BCD")) sumValue=1110;
	    else if(key.equals("ABCD")) sumValue=1111;
		return sumValue;
	}

	
	/**
	 * Fills only column 1 of the given array and returns that same array. Each slot draws a value
	 * from (int)(Math.random()*n)+base, which ranges from base to base+n-1: slot 1 gets 1 to 10,
	 * and slot 5 gets 41 to 53. The 45 ranges do not overlap, so the 45 slots always hold distinct
	 * question numbers.
	 */
	public static int[][] getTheRandomTitle(int[][] myListTitle){ //取得模拟题
		
		 //随机生成模拟题（45题） 
		
		myListTitle[1][1]= (int)(Math.random()*10)+1 ;
		myListTitle[2][1]= (int)(Math.random()*10)+11;
		myListTitle[3][1]= (int)(Math.random()*10)+21;
		myListTitle[4][1]= (int)(Math.random()*10)+31 ;
		myListTitle[5][1]= (int)(Math.random()*13)+41;
		
		myListTitle[6][1]= (int)(Math.random()*11)+154;
		myListTitle[7][1]= (int)(Math.random()*11)+165;
		myListTitle[8][1]= (int)(Math.random()*11)+176 ;
		myListTitle[9][1]= (int)(Math.random()*12)+248 ;
		myListTitle[10][1]= (int)(Math.random()*12)+260;
		myListTitle[11][1]= (int)(Math.random()*12)+272;
		myListTitle[12][1]= (int)(Math.random()*12)+284;
		myListTitle[13][1]= (int)(Math.random()*14)+423;
		myListTitle[14][1]= (int)(Math.random()*10)+480;
		myListTitle[15][1]= (int)(Math.random()*8)+490;
		
		myListTitle[16][1]= (int)(Math.random()*12)+56;
		myListTitle[17][1]= (int)(Math.random()*12)+68;
		myListTitle[18][1]= (int)(Math.random()*12)+80;
		myListTitle[19][1]= (int)(Math.random()*12)+92;
		myListTitle[20][1]= (int)(Math.random()*12)+190;
		
		myListTitle[21][1]= (int)(Math.random()*14)+202;
		myListTitle[22][1]= (int)(Math.random()*12)+298;
		myListTitle[23][1]= (int)(Math.random()*12)+310;
		myListTitle[24][1]= (int)(Math.random()*12)+322;
		myListTitle[25][1]= (int)(Math.random()*12)+334;
		
		myListTitle[26][1]= (int)(Math.random()*10)+346;
		myListTitle[27][1]= (int)(Math.random()*10)+439;
		myListTitle[28][1]= (int)(Math.random()*11)+449;
		myListTitle[29][1]= (int)(Math.random()*9)+500;
		myListTitle[30][1]= (int)(Math.random()*7)+509;
		
		myListTitle[31][1]= (int)(Math.random()*16)+106;
		myListTitle[32][1]= (int)(Math.random()*16)+122;
		myListTitle[33][1]= (int)(Math.random()*14)+138;
		myListTitle[34][1]= (int)(Math.random()*10)+218;
		myListTitle[35][1]= (int)(Math.random()*10)+228;
		myListTitle[36][1]= (int)(Math.random()*8)+238;
		
		myListTitle[37][1]= (int)(Math.random()*13)+358;
		myListTitle[38][1]= (int)(Math.random()*13)+371;
		myListTitle[39][1]= (int)(Math.random()*13)+384;
		myListTitle[40][1]= (int)(Math.random()*13)+397;
		myListTitle[41][1]= (int)(Math.random()*11)+410;
		
		myListTitle[42][1]= (int)(Math.random()*9)+462;
		myListTitle[43][1]= (int)(Math.random()*8)+471;
		myListTitle[44][1]= (int)(Math.random()*8)+518;
		myListTitle[45][1]= (int)(Math.random()*7)+526;
		
		return myListTitle;
	}
	
    /**
     * Reuses the single MyToast created in onCreate for every message.
     */
    public void DisplayToast(String text){
		mtoast.setText(text);
		mtoast.show();
	}
	

	/**
	 * Back is consumed and opens the quit dialog; any other key returns false without being
	 * handled here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){ 

		 boolean result = false;
		 switch(keyCode)
		 {
			 case KeyEvent.KEYCODE_BACK:            //按返回键
				 result = true;
				 QuitApp();
			 break;
		 }
		 return result;
	    }

	/**
	 * Confirming finishes the activity and ends the exam with no score shown; cancelling only
	 * closes the dialog.
	 */
	public void QuitApp(){
		 new AlertDialog.Builder(ImitateTest2.this)
         .setTitle("提示:")
         .setMessage("确定要结束此次模拟考试？")
         .setIcon(R.drawable.tip01)
         .setPositiveButton("确定", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int whichButton){
				finish();
			 }
         		})
         .setNegativeButton("取消",new DialogInterface.OnClickListener()
         {
         	public void onClick(DialogInterface dialog, int whichButton)
         		{
         	     // Cancel the dialog
         		}
         	})
         .show();
	}
	
	/**
	 * Decodes column 3 of the current slot. Which decoding applies depends on typeOfTopic, which
	 * Question sets first. For radio questions, codes 1 to 4 select B1 to B4. For checkbox
	 * questions, each of the 15 non-zero weight sums ticks the matching boxes: 1101 ticks A, C and
	 * D. A code not listed, such as 0, ticks nothing.
	 */
	public void formerIsClick(){
		//恢复单选题之前的选择
		if(typeOfTopic!=2){
		if(myListTitle[progress][3]==1)
			danxuan_B1.setChecked(true);
		else if(myListTitle[progress][3]==2)
			danxuan_B2.setChecked(true);
		else if(myListTitle[progress][3]==3)
			danxuan_B3.setChecked(true);
		else if(myListTitle[progress][3]==4)
			danxuan_B4.setChecked(true);
		}
		//恢复多选题之前的选择
		else if(myListTitle[progress][3]==1)
			CheckBox1.setChecked(true);
		else if(myListTitle[progress][3]==10)
			CheckBox2.setChecked(true);
		else if(myListTitle[progress][3]==100)
			CheckBox3.setChecked(true);
		else if(myListTitle[progress][3]==1000)
			CheckBox4.setChecked(true);
		else if(myListTitle[progress][3]==11){
			CheckBox1.setChecked(true);
			CheckBox2.setChecked(true);
		
		}else if(myListTitle[progress][3]==101){
			CheckBox1.setChecked(true);
			CheckBox3.setChecked(true);
			
		}else if(myListTitle[progress][3]==1001){
			CheckBox1.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==110){
			CheckBox2.setChecked(true);
			CheckBox3.setChecked(true);
			
		}else if(myListTitle[progress][3]==1010){
			CheckBox2.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==1100){
			CheckBox3.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==111){
			CheckBox1.setChecked(true);
			CheckBox2.setChecked(true);
			CheckBox3.setChecked(true);
			
		}else if(myListTitle[progress][3]==1011){
			CheckBox1.setChecked(true);
			CheckBox2.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==1101){
			CheckBox1.setChecked(true);
			CheckBox3.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==1110){
			CheckBox2.setChecked(true);
			CheckBox3.setChecked(true);
			CheckBox4.setChecked(true);
			
		}else if(myListTitle[progress][3]==1111){
			CheckBox1.setChecked(true);
			CheckBox2.setChecked(true);
			CheckBox3.setChecked(true);
			CheckBox4.setChecked(true);
			
		}
	}
	
	
		/**
		 * Steps back one slot and rebuilds that question without changing any recorded answers; on
		 * slot 1 it only shows a toast.
		 */
		class FormerButtonListener implements View.OnClickListener{
				@Override
				public void onClick(View v) {

					if(progress>1){
						progress--;
			    		Question(myListTitle[progress][1]);
			    	}
					else DisplayToast("这是第一题！");					
				}
				
		}

		/**
		 * Moves forward without grading the current slot, so a skipped question keeps its previous
		 * flag. On slot 45 it shows the score instead of advancing.
		 */
		class NextButtonListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		if(progress>=45){	
			numOfMark=0;
			for(int i=1;i<=45;i++)
				numOfMark += myListTitle[i][2]; 
			DisplayToast("测试完成,45题中您一共做对了"+numOfMark+"题！");
		}else{
			progress++;
			Question(myListTitle[progress][1]);
			}
		}	
		}
	   
		/**
		 * Grades a multiple-choice question when the confirm button is pressed.
		 */
		class TrueOrFalseListener implements View.OnClickListener{                                         // 判断多选正确性
			@Override
			public void onClick(View v) {
				// The sum is stored in column 3 so formerIsClick can re-tick the boxes. Worked
				// example: for key "AC", ComputeSum gives 101. Ticking A and C gives 1 + 100 =
				// 101, which counts as correct. Ticking A alone gives 1 and scores 0.
				sum=keyA+keyB+keyC+keyD;
			    myListTitle[progress][3]=sum;
				if(sum==ComputeSum(MainActivity.getKEY2(myListTitle[progress][1]))){
					myListTitle[progress][2]=1;                                    //记分赋值;
				}else{
					myListTitle[progress][2]=0;                                    //记分赋值;
					MainActivity.updateMark2(myListTitle[progress][1],-1);  //题目对应记录按错题处理
				}
				
				// Same finish-or-advance step as the radio listener: at slot 45 it sums the
				// correct flags, otherwise it advances and rebuilds.
				if(progress>=45){
					numOfMark=0;
					for(int i=1;i<=45;i++)
						numOfMark += myListTitle[i][2];
					DisplayToast("测试完成,45题中您一共做对了"+numOfMark+"题！");
				}else{
					progress++;
					Question(myListTitle[progress][1]);
				}
			}	
			}

}
