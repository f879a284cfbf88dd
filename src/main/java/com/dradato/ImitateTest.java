/*
 * Runs a 35-question mock exam inside one activity, taking question text, options, answer keys and
 * types from static MainActivity methods. onCreate fills myListTitle with one randomly drawn
 * question number per slot. Question then inflates either the checkbox layout or the radio layout
 * for the slot at progress, binds and wires its views, adds an ad view and fills in the text
 * through setTheTopic. Choosing a radio option, or pressing the checkbox confirm button, grades
 * the slot into myListTitle and moves to the next one. After slot 35 the correct flags are summed
 * and shown in a toast.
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

public class ImitateTest extends Activity {

	/**
	 * Views of the radio layout, used for single-answer and true/false questions. They are bound
	 * again on every Question call, because each call inflates a new layout.
	 */
	private RadioGroup RadioGroup = null;
	private RadioButton danxuan_B1 = null;
	private RadioButton danxuan_B2 = null;
	private RadioButton danxuan_B3 = null;
	private RadioButton danxuan_B4 = null;
	private TextView danxuan_QuestionTV = null;
	private ImageView danxuan_TrueOrFalse = null;
	private ImageButton danxuan_FormerQuestion = null;
	private ImageButton danxuan_NextQuestion = null;

	/**
	 * Views of the checkbox layout for multi-answer questions, bound again in the same way. Only
	 * the set that matches typeOfTopic refers to widgets on the current screen.
	 */
	private ImageButton TrueOrFalse = null;
	private ImageButton FormerQuestion = null;
	private ImageButton NextQuestion = null;
	private TextView QuestionTV = null;
	private CheckBox CheckBox1 = null;
	private CheckBox CheckBox2 = null;
	private CheckBox CheckBox3 = null;
	private CheckBox CheckBox4 = null;

	private MyToast mtoast = null;// 自定义Toast
	/**
	 * Count of correct answers, recomputed from column 2 each time the last slot is finished.
	 */
	int numOfMark = 0;
	/**
	 * Multi-answer score: keyA through keyD added together in TrueOrFalseListener.
	 */
	int sum = 0;
	/**
	 * Weights of the four checkboxes while ticked: A=1, B=10, C=100, D=1000. Each decimal digit of
	 * their sum therefore marks one option, and all four are zero when nothing is ticked.
	 */
	int keyA = 0;
	int keyB = 0;
	int keyC = 0;
	int keyD = 0;
	/**
	 * Rows 1..35 are exam slots. Column 1 holds the question number, column 2 holds 1 if the slot
	 * was answered correctly, and column 3 holds the stored choice: 1..4 for radio options, or the
	 * digit code for checkboxes.
	 */
	int[][] myListTitle;
	int typeOfTopic = 0;// 记录题目类型，来判断是单选题还是多选题的布局（1为单选，2为判断，3为多选）
	/**
	 * Current slot; the navigation listeners keep it within 1..35.
	 */
	int progress = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mtoast = new MyToast(this);

		// 36 rows so that slots can be indexed 1..35 directly, leaving row 0 unused.
		myListTitle = new int[36][36];
		for (int i = 1; i <= 35; i++) {
			myListTitle[i][2] = 0;
		}
		for (int i = 1; i <= 35; i++) {
			myListTitle[i][3] = 0;
		}
		// Fills column 1 of this same array in place.
		myListTitle = getTheRandomTitle(myListTitle);// 35套题。

		Question(myListTitle[progress][1]);// 加载题目
	}

	/**
	 * Builds a new ad view and appends it to the adLayout container of whichever layout was just
	 * inflated, so it must run after setContentView. All of its state callbacks are empty.
	 */
	public void AD() {
		// 添加广告View====================================================
		RelativeLayout.LayoutParams GuoheAdLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		LinearLayout footer = (LinearLayout) findViewById(R.id.adLayout);
		GuoheAdLayout guoheadlayout = new GuoheAdLayout(this);
		guoheadlayout.setbackgroundColor(R.color.alpha_00);
		guoheadlayout.setListener(new GuoheAdStateListener() {
			public void onReceiveAd() {
			}

			public void onRefreshAd() {
			}

			public void onClick() {
			}

			public void onFail() {
			}
		});
		// 将广告布局添加到底部容器中
		footer.addView(guoheadlayout, GuoheAdLayoutParams);
		// ======================================================
	}

	/**
	 * Loads question numOfTiMu into the slot at progress. Replacing the content view drops the
	 * previous screen's widgets and their checked states, so any earlier choice comes back only
	 * through column 3. The find-view step must come before setTheTopic, which writes into the
	 * views it binds.
	 */
	public void Question(int numOfTiMu) {
		// Only type 3 takes the checkbox layout; every other type, including true/false, uses the
		// radio layout.
		typeOfTopic = MainActivity.getType(numOfTiMu);
		if (typeOfTopic == 3) {
			setContentView(R.layout.timu);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 锁定屏幕竖屏方向
			CheckFindView();
		} else {
			setContentView(R.layout.radiobut);

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 锁定屏幕竖屏方向
			RadioFindView();
		}

		AD();
		setTheTopic(numOfTiMu);
	}

	/**
	 * Binds the radio layout, hooks up the previous and next buttons and hides the result image.
	 */
	public void RadioFindView() {
		danxuan_QuestionTV = (TextView) findViewById(R.id.danxuan_QuestionTV);
		danxuan_QuestionTV.setTextSize(19);
		danxuan_QuestionTV.setTextColor(Color.LTGRAY);

		RadioGroup = (RadioGroup) findViewById(R.id.RadioGroup);
		danxuan_B1 = (RadioButton) findViewById(R.id.danxuan_B1);
		danxuan_B2 = (RadioButton) findViewById(R.id.danxuan_B2);
		danxuan_B3 = (RadioButton) findViewById(R.id.danxuan_B3);
		danxuan_B4 = (RadioButton) findViewById(R.id.danxuan_B4);

		danxuan_B1.setTextColor(Color.LTGRAY);
		danxuan_B2.setTextColor(Color.LTGRAY);
		danxuan_B3.setTextColor(Color.LTGRAY);
		danxuan_B4.setTextColor(Color.LTGRAY);

		danxuan_FormerQuestion = (ImageButton) findViewById(R.id.danxuan_FormerQuestion);
		danxuan_FormerQuestion
			.setOnClickListener(new FormerButtonListener());
		danxuan_FormerQuestion.getBackground().setAlpha(0);

		danxuan_NextQuestion = (ImageButton) findViewById(R.id.danxuan_NextQuestion);
		danxuan_NextQuestion
		.setOnClickListener(new NextButtonListener());
		danxuan_NextQuestion.getBackground().setAlpha(0);

		danxuan_TrueOrFalse = (ImageView) findViewById(R.id.danxuan_TrueOrFalse);
		danxuan_TrueOrFalse.setVisibility(View.INVISIBLE);

		// Restores the stored choice before the group listener is attached, so re-checking a
		// revisited answer does not grade it again and jump ahead. The later formerIsClick in
		// setTheTopic finds that button already checked, so no new change event is raised.
		formerIsClick();
		RadioGroupListener();
	}

	/**
	 * Binds the checkbox layout. Here ticking a box only updates its weight, and grading waits for
	 * the TrueOrFalse button.
	 */
	public void CheckFindView() {
		QuestionTV = (TextView) findViewById(R.id.QuestionTV);
		QuestionTV.setTextColor(Color.LTGRAY);
		QuestionTV.setTextSize(19);
		CheckBox1 = (CheckBox) findViewById(R.id.CheckBox1);
		CheckBox2 = (CheckBox) findViewById(R.id.CheckBox2);
		CheckBox3 = (CheckBox) findViewById(R.id.CheckBox3);
		CheckBox4 = (CheckBox) findViewById(R.id.CheckBox4);

		CheckBox1.setTextColor(Color.LTGRAY);
		CheckBox2.setTextColor(Color.LTGRAY);
		CheckBox3.setTextColor(Color.LTGRAY);
		CheckBox4.setTextColor(Color.LTGRAY);
		CheckBox1.setTextSize(18);
		CheckBox2.setTextSize(18);
		CheckBox3.setTextSize(18);
		CheckBox4.setTextSize(18);

		FormerQuestion = (ImageButton) findViewById(R.id.FormerQuestion);
		FormerQuestion
				.setOnClickListener(new FormerButtonListener());
		FormerQuestion.getBackground().setAlpha(0);

		NextQuestion = (ImageButton) findViewById(R.id.NextQuestion);
		NextQuestion.setOnClickListener(new NextButtonListener());
		NextQuestion.getBackground().setAlpha(0);

		TrueOrFalse = (ImageButton) findViewById(R.id.TrueOrFalse);
		TrueOrFalse
				.setOnClickListener(new TrueOrFalseListener());
		TrueOrFalse.getBackground().setAlpha(0);
		// The listeners are attached before setTheTopic restores the ticks, so the restored boxes
		// also set their weights.
		CheckBoxListener();

	}

	public void CheckBoxListener() {
		CheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					keyA = 1;
				} else {
					keyA = 0;
				}

			}
		});
		CheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					keyB = 10;
				} else {
					keyB = 0;
				}
			}
		});
		CheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					keyC = 100;
				} else {
					keyC = 0;
				}
			}
		});
		CheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					keyD = 1000;
				} else {
					keyD = 0;
				}
			}
		});
	}

	/**
	 * Grades the slot as soon as an option is chosen. The choice 1..4 goes into column 3, and the
	 * matching letter is compared with the answer key to set column 2. The listener then advances
	 * to the next slot, or at slot 35 stays put and shows the tally.
	 */
	public void RadioGroupListener() {
		RadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						String key = null;
						if (danxuan_B1.getId() == checkedId) {
							key = "A";
							myListTitle[progress][3] = 1;
						} else if (danxuan_B2.getId() == checkedId) {
							key = "B";
							myListTitle[progress][3] = 2;
						} else if (danxuan_B3.getId() == checkedId) {
							key = "C";
							myListTitle[progress][3] = 3;
						} else if (danxuan_B4.getId() == checkedId) {
							key = "D";
							myListTitle[progress][3] = 4;
						}

						// A wrong pick also calls updateMark with -1 for this question number, on
						// each wrong selection.
						if (key.equals(MainActivity
								.getKEY(myListTitle[progress][1]))) {// 答对了就标记
							myListTitle[progress][2] = 1;// 用来下次做标记
						} else {
							myListTitle[progress][2] = 0;
							MainActivity.updateMark(
									myListTitle[progress][1], -1);
						}

						// At the last slot there is nowhere to advance, so column 2 is summed over
						// all rows. Skipped slots count as zero.
						if (progress >= 35) {
							// 统计做对的题数
							numOfMark = 0;
							for (int i = 1; i <= 35; i++) {
								numOfMark += myListTitle[i][2];
							}

							DisplayToast("测试完成,35题中您一共做对了"
									+ numOfMark + "题！");
						} else {
							progress++;
							Question(myListTitle[progress][1]);
						}

					}
				});
	}

	/**
	 * Turns an answer-key string into the same digit code as the checkbox weights; for example, AC
	 * gives 1 + 100 = 101. Letters must appear in A-B-C-D order: any other string, including the
	 * same letters reordered, yields 0. The local sum shadows the field of the same name.
	 */
	public int ComputeSum(String Key) {
		int sum = 0;
		if (Key.equals("A")) {
			sum = 1;
		} else if (Key.equals("B")) {
			sum = 10;
		} else if (Key.equals("C")) {
			sum = 100;
		} else if (Key.equals("D")) {
			sum = 1000;
		} else if (Key.equals("AB")) {
			sum = 11;
		} else if (Key.equals("AC")) {
			sum = 101;
		} else if (Key.equals("AD")) {
			sum = 1001;
		} else if (Key.equals("BC")) {
			sum = 110;
		} else if (Key.equals("BD")) {
			sum = 1010;
		} else if (Key.equals("CD")) {
			sum = 1100;
		} else if (Key.equals("ABC")) {
			sum = 111;
		} else if (Key.equals("ABD")) {
			sum = 1011;
		} else if (Key.equals("ACD")) {
			sum = 1101;
		} else if (Key.equals("BCD")) {
			sum = 1110;
		} else if (Key.equals("ABCD")) {
			sum = 1111;
		}
		return sum;
	}

	/**
	 * Clears the checkbox weights before formerIsClick re-ticks the stored choices, so weights
	 * from the previous question do not carry over. In the reverse order, the restored ticks'
	 * weights would be wiped back to zero.
	 */
	public void setTheTopic(int numOfTiMu) {
		keyA = 0;
		keyB = 0;
		keyC = 0;
		keyD = 0;

		formerIsClick();
		// The question header shows the slot number (progress), not the question number.
		if (typeOfTopic == 1) {
			danxuan_QuestionTV.setText("<单选题>第"
					+ Integer.toString(progress) + "题："
					+ MainActivity.getQuestion(numOfTiMu));
			danxuan_B1.setText("A: " + MainActivity.getA(numOfTiMu));
			danxuan_B2.setText("B: " + MainActivity.getB(numOfTiMu));
			danxuan_B3.setText("C: " + MainActivity.getC(numOfTiMu));
			danxuan_B4.setText("D: " + MainActivity.getD(numOfTiMu));
		} else if (typeOfTopic == 2) {
			danxuan_QuestionTV.setText("<判断题>第"
					+ Integer.toString(progress) + "题："
					+ MainActivity.getQuestion(numOfTiMu));
			danxuan_B1.setText("A: " + MainActivity.getA(numOfTiMu));
			danxuan_B2.setText("B: " + MainActivity.getB(numOfTiMu));
			// A true/false question offers only A and B, so C and D are hidden.
			danxuan_B3.setVisibility(View.INVISIBLE);
			danxuan_B4.setVisibility(View.INVISIBLE);
		} else if (typeOfTopic == 3) {
			QuestionTV.setText("<多项题>第" + Integer.toString(progress) + "题："
					+ MainActivity.getQuestion(numOfTiMu));
			CheckBox1.setText("A: " + MainActivity.getA(numOfTiMu));
			CheckBox2.setText("B: " + MainActivity.getB(numOfTiMu));
			CheckBox3.setText("C: " + MainActivity.getC(numOfTiMu));
			CheckBox4.setText("D: " + MainActivity.getD(numOfTiMu));
		}
	}

	/**
	 * Steps back one slot without grading; slot 1 is the lower bound.
	 */
	class FormerButtonListener implements View.OnClickListener {// 上一题

		public void onClick(View v) {
			if (progress > 1) {
				progress--;
				Question(myListTitle[progress][1]);
			} else {
				DisplayToast("这是第一题！");
			}
		}
	}

	/**
	 * Moves forward without grading, leaving column 2 as it was. At slot 35 it only reports the
	 * tally.
	 */
	class NextButtonListener implements View.OnClickListener {// 下一题

		public void onClick(View v) {
			if (progress >= 35) {
				// 统计做对的题数
				numOfMark = 0;
				for (int i = 1; i <= 35; i++) {
					numOfMark += myListTitle[i][2];
				}

				DisplayToast("测试完成,35题中您一共做对了" + numOfMark + "题！");
			} else {
				progress++;
				Question(myListTitle[progress][1]);
			}
		}
	}

	/**
	 * Grades a multi-answer slot from the ticked weights. For example, ticking A and C gives a sum
	 * of 101, which matches a key of AC. A wrong answer lowers that question's mark by one, just
	 * as on the radio path.
	 */
	class TrueOrFalseListener implements View.OnClickListener {

		public void onClick(View v) {
			// Each weight is added at most once, so digits never carry and the sum identifies
			// exactly which boxes are ticked.
			sum = keyA + keyB + keyC + keyD;
			myListTitle[progress][3] = sum;// 做题之后把做题时候的选择按照myList的格式记录下来

			if (sum == ComputeSum(MainActivity.getKEY(myListTitle[progress][1]))) {
				myListTitle[progress][2] = 1;
			} else {
				myListTitle[progress][2] = 0;
				MainActivity.updateMark(myListTitle[progress][1], -1);
			}

			if (progress >= 35) {
				// 统计做对的题数
				numOfMark = 0;
				for (int i = 1; i <= 35; i++) {
					numOfMark += myListTitle[i][2];
				}

				DisplayToast("测试完成,35题中您一共做对了" + numOfMark + "题！");
			} else {
				progress++;
				Question(myListTitle[progress][1]);
			}

		}

	}

	/**
	 * Consumes the back key by returning true and asks for confirmation instead of leaving at
	 * once; every other key returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			QuitApp();
			flag = true;
			break;
		}
		return flag;
	}

	/**
	 * Only the positive button finishes the activity, which ends the exam without grading any more
	 * slots; the negative button just closes the dialog.
	 */
	public void QuitApp() {
		new AlertDialog.Builder(this)
				.setTitle("提示:")
				.setMessage("确定要结束此次模拟考试？")
				.setIcon(R.drawable.tip01)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int whichButton) {
								finish();
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).show();
	}

	/**
	 * Shows str through the single MyToast created in onCreate.
	 */
	public void DisplayToast(String str) {// 自定义Toast
		mtoast.setText(str);
		mtoast.show();
	}

	/**
	 * Draws each slot's question number from its own fixed range: (int)(Math.random() * n) + base
	 * yields base..base+n-1, so slot 2 gets 13..23. The 35 ranges cover 1..604 with no overlap, so
	 * a question never appears twice. The method changes the given array and returns that same
	 * array.
	 */
	public static int[][] getTheRandomTitle(int[][] myList) {
		myList[1][1] = (int) (Math.random() * 12) + 1;
		myList[2][1] = (int) (Math.random() * 11) + 13;
		myList[3][1] = (int) (Math.random() * 18) + 65;
		myList[4][1] = (int) (Math.random() * 18) + 111;
		myList[5][1] = (int) (Math.random() * 18) + 158;
		myList[6][1] = (int) (Math.random() * 18) + 176;
		myList[7][1] = (int) (Math.random() * 15) + 273;
		myList[8][1] = (int) (Math.random() * 15) + 288;
		myList[9][1] = (int) (Math.random() * 15) + 367;
		myList[10][1] = (int) (Math.random() * 10) + 407;
		myList[11][1] = (int) (Math.random() * 12) + 417;
		myList[12][1] = (int) (Math.random() * 13) + 470;
		myList[13][1] = (int) (Math.random() * 12) + 483;
		myList[14][1] = (int) (Math.random() * 17) + 528;
		myList[15][1] = (int) (Math.random() * 11) + 567;
		myList[16][1] = (int) (Math.random() * 21) + 24;
		myList[17][1] = (int) (Math.random() * 18) + 83;
		myList[18][1] = (int) (Math.random() * 13) + 129;
		myList[19][1] = (int) (Math.random() * 42) + 194;
		myList[20][1] = (int) (Math.random() * 30) + 303;
		myList[21][1] = (int) (Math.random() * 11) + 382;
		myList[22][1] = (int) (Math.random() * 18) + 429;
		myList[23][1] = (int) (Math.random() * 16) + 495;
		myList[24][1] = (int) (Math.random() * 7) + 545;
		myList[25][1] = (int) (Math.random() * 15) + 578;
		myList[26][1] = (int) (Math.random() * 20) + 45;
		myList[27][1] = (int) (Math.random() * 10) + 101;
		myList[28][1] = (int) (Math.random() * 16) + 142;
		myList[29][1] = (int) (Math.random() * 37) + 236;
		myList[30][1] = (int) (Math.random() * 34) + 333;
		myList[31][1] = (int) (Math.random() * 14) + 393;
		myList[32][1] = (int) (Math.random() * 23) + 447;
		myList[33][1] = (int) (Math.random() * 17) + 511;
		myList[34][1] = (int) (Math.random() * 15) + 552;
		myList[35][1] = (int) (Math.random() * 12) + 593;

		return myList;
	}

	/**
	 * Re-checks the options stored in column 3 for the current slot; a value of zero, as in a slot
	 * never answered, checks nothing. Checkbox codes are decoded digit by digit; for example, 1010
	 * ticks B and D.
	 */
	public void formerIsClick() {
		// 只恢复当前布局中的选项：单选/判断用RadioButton，多选用CheckBox
		if (typeOfTopic != 3) {
			if (myListTitle[progress][3] == 1) {
				danxuan_B1.setChecked(true);
			} else if (myListTitle[progress][3] == 2) {
				danxuan_B2.setChecked(true);
			} else if (myListTitle[progress][3] == 3) {
				danxuan_B3.setChecked(true);
			} else if (myListTitle[progress][3] == 4) {
				danxuan_B4.setChecked(true);
			}
		} else {
			if (myListTitle[progress][3] == 1) {
				CheckBox1.setChecked(true);
			} else if (myListTitle[progress][3] == 10) {
				CheckBox2.setChecked(true);
			} else if (myListTitle[progress][3] == 100) {
				CheckBox3.setChecked(true);
			} else if (myListTitle[progress][3] == 1000) {
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 11) {
				CheckBox1.setChecked(true);
				CheckBox2.setChecked(true);
			} else if (myListTitle[progress][3] == 101) {
				CheckBox1.setChecked(true);
				CheckBox3.setChecked(true);
			} else if (myListTitle[progress][3] == 1001) {
				CheckBox1.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 110) {
				CheckBox2.setChecked(true);
				CheckBox3.setChecked(true);
			} else if (myListTitle[progress][3] == 1010) {
				CheckBox2.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 1100) {
				CheckBox3.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 111) {
				CheckBox1.setChecked(true);
				CheckBox2.setChecked(true);
				CheckBox3.setChecked(true);
			} else if (myListTitle[progress][3] == 1011) {
				CheckBox1.setChecked(true);
				CheckBox2.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 1101) {
				CheckBox1.setChecked(true);
				CheckBox3.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 1110) {
				CheckBox2.setChecked(true);
				CheckBox3.setChecked(true);
				CheckBox4.setChecked(true);
			} else if (myListTitle[progress][3] == 1111) {
				CheckBox1.setChecked(true);
				CheckBox2.setChecked(true);
				CheckBox3.setChecked(true);
				CheckBox4.setChecked(true);
			}
		}

	}

}
