/*
 * Runs a practice quiz over a numbered range of questions chosen by the "mark" extra, reading
 * question text, options and answer keys from MainActivity's static accessors. A start-up dialog
 * picks the first question number, then Question rebuilds the screen for the current question type
 * (a checkbox layout for type 2, a radio layout otherwise), re-wires its listeners, adds the ad
 * footer and fills in the text. The fields progress, Mark, typeOfTopic and keyA to keyD carry
 * state between these listeners. Each move of progress by a button or a correct answer is saved
 * through updateJindu2 and kept inside the range from StartOrEnd. Single-choice answers are judged
 * as soon as a radio button is checked, and multi-choice answers when the confirm button is
 * pressed, by comparing a sum with one decimal digit per option.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guohead.sdk.GuoheAdLayout;
import com.guohead.sdk.GuoheAdStateListener;

public class QuestionsList2 extends Activity {
	/**
	 * Parsed from the "mark" extra; it selects the question range in StartOrEnd and is the key
	 * under which progress is saved.
	 */
	int Mark;
	ProgressDialog myDialog;
	Dialog dialog;
	/**
	 * The current question number, which every listener and setTheTopic read.
	 */
	int progress;

	private TextView danxuan_QuestionTV = null;// 单选题题目信息
	private RadioGroup RadioGroup = null;// 被选按钮组
	private RadioButton danxuan_B1 = null;// 单选题A选项
	private RadioButton danxuan_B2 = null;// 单选题B选项
	private RadioButton danxuan_B3 = null;// 单选题C选项
	private RadioButton danxuan_B4 = null;// 单选题D选项
	private ImageButton FormerQuestion = null;// 上一题
	private ImageButton NextQuestion = null;// 下一题
	private ImageView danxuan_TrueOrFalse = null;// 找到真或假的图标
	private TextView QuestionTV = null;// 题目复选信息
	private CheckBox CheckBox1 = null;// 复选题的A选项
	private CheckBox CheckBox2 = null;// 复选题的B选项
	private CheckBox CheckBox3 = null;// 复选题的C选项
	private CheckBox CheckBox4 = null;// 复选题的D选项
	private ImageButton TrueOrFalse = null;// 确认回答
	private ImageButton danxuan_FormerQuestion = null;// 上一题
	private ImageButton danxuan_NextQuestion = null;// 下一题
	private MyToast mtoast = null;

	int typeOfTopic = 0;// 1:单选;2:多项;3:判断
	int sum = 0;// 用来和 ComputeSum()函数的返回值进行比较
	/**
	 * keyA to keyD each hold one decimal digit (A=1, B=10, C=100, D=1000 when checked, 0
	 * otherwise), so their sum encodes the selected set the same way ComputeSum encodes a key
	 * string.
	 */
	int keyA = 0;
	int keyB = 0;
	int keyC = 0;
	int keyD = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mtoast = new MyToast(this);
		String Mk = getIntent().getStringExtra("mark"); // 获取Intent传入的String
		// The extra must be a decimal integer string, otherwise parseInt throws and the activity
		// fails to start.
		Mark = Integer.parseInt(Mk);
		// No content view is set here; the layout appears only after the user answers the dialog,
		// because Question calls setContentView.
		ResumeDialog();
	}

	// 跳出记录信息的对话框
	private void ResumeDialog() {

		dialog = new AlertDialog.Builder(this)
				.setTitle("进度提示")
				.setIcon(R.drawable.tip01)
				.setMessage("是否继续上次的练习?")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Ok resumes from the question number stored by getMARK2 for this Mark.
						progress = MainActivity.getMARK2(Mark);
						Question(progress);// 开始上次的进度
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Cancel takes its starting number from getType2(Mark) instead of
								// the saved value.
								progress = MainActivity.getType2(Mark);
								Question(progress);
							}
						}).create();// 创建对话框

		dialog.show();

	}

	// 这里是在activity上显示AD
	public void AD() {
		// AD runs after every setContentView, so both question layouts need an R.id.adLayout
		// container, and each call adds a new ad view to the freshly inflated layout.
		RelativeLayout.LayoutParams GuoheAdLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LinearLayout footer = (LinearLayout) findViewById(R.id.adLayout);
		GuoheAdLayout adLayout = new GuoheAdLayout(this);
		adLayout.setbackgroundColor(R.color.alpha_00);
		// All the callbacks are empty, so ad events change nothing on this screen.
		adLayout.setListener(new GuoheAdStateListener() {
			public void onReceiveAd() {
			}

			public void onRefreshAd() {
			}

			public void onFail() {
			}

			public void onClick() {
			}
		});
		footer.addView(adLayout, GuoheAdLayoutParams);
	}

	// Question()是总的提问函数
	public void Question(int temp) {
		// Both the type lookup and setTheTopic read the field progress; every caller passes
		// progress itself as the argument.
		typeOfTopic = MainActivity.getType2(progress);
		if (typeOfTopic == 2) {
			// Inflating a new layout replaces every view, so the find-view method must run after
			// it, and it also attaches fresh listeners for the new question.
			setContentView(R.layout.timu);// 多选
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置竖屏显示
			CheckFindView();
		} else {
			setContentView(R.layout.radiobut);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			RadioFindView();
		}
		// The views must be found before setTheTopic writes text into them, hence this order.
		AD();
		setTheTopic(progress);
	}

	// setTheTopic()设置题目和各选项控件显示的文字。
	public void setTheTopic(int progress) {
		// Types 1 and 3 write into the radio views and type 2 into the checkbox views; any other
		// type value leaves the text unset.
		if (typeOfTopic == 1) {
			danxuan_QuestionTV.setText("<单选题>第" + Integer.toString(progress)
					+ "题：" + MainActivity.getQuestion2(progress));

			danxuan_B1.setText("A: " + MainActivity.getA2(progress));
			danxuan_B2.setText("B: " + MainActivity.getB2(progress));
			danxuan_B3.setText("C: " + MainActivity.getC2(progress));

			danxuan_B4.setText("D: " + MainActivity.getD2(progress));
		} else if (typeOfTopic == 3) {
			danxuan_QuestionTV.setText("<判断题>第" + Integer.toString(progress)
					+ "题：" + MainActivity.getQuestion2(progress));

			danxuan_B1.setText("A: " + MainActivity.getA2(progress));
			danxuan_B2.setText("B: " + MainActivity.getB2(progress));
			// True/false questions show only options A and B. Because the layout is inflated again
			// for each question, this hidden state does not carry over.
			danxuan_B3.setVisibility(RadioButton.INVISIBLE);
			danxuan_B4.setVisibility(RadioButton.INVISIBLE);
		} else if (typeOfTopic == 2) {
			QuestionTV.setText("<多项题>第" + Integer.toString(progress) + "题："
					+ MainActivity.getQuestion2(progress));
			CheckBox1.setText("A: " + MainActivity.getA2(progress));
			CheckBox2.setText("B: " + MainActivity.getB2(progress));
			CheckBox3.setText("C: " + MainActivity.getC2(progress));
			CheckBox4.setText("D: " + MainActivity.getD2(progress));
		}
	}

	// StartOrEnd()在参数which==1的时候返回起点的值，否则返回终点的值。
	public int StartOrEnd(int Mark2, int which) {
		int startjd = 0;
		int endjd = 0;

		// For example, Mark 535 with which 1 gives 153 and with any other which gives 246. A Mark
		// outside 534 to 538 returns 0 for both ends.
		if (Mark2 == 534) {
			startjd = 1;// 开始第1题
			endjd = 152;// 结束152
		} else if (Mark2 == 535) {
			startjd = 153;// 开始第153题
			endjd = 246;// 结束246
		} else if (Mark2 == 536) {
			startjd = 247;// 开始第247题
			endjd = 421;// 结束421
		} else if (Mark2 == 537) {
			startjd = 422;// 开始第422题
			endjd = 478;// 结束478
		} else if (Mark2 == 538) {
			startjd = 479;// 开始第479题
			endjd = 533;// 结束533
		}
		return which == 1 ? startjd : endjd; // 判断返回起点还是终点的值。
	}

	// 添加多项题的CheckBoxListener监听器
	public void CheckBoxListener() {
		CheckBox1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				// Example: checking A and C gives 1 + 100 = 101, the same value ComputeSum returns
				// for "AC".
				if (isChecked) {
					keyA = 1;
				} else {
					keyA = 0;
				}
			}
		});
		CheckBox2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				if (isChecked) {
					keyB = 10;
				} else {
					keyB = 0;
				}
			}
		});
		CheckBox3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				if (isChecked) {
					keyC = 100;
				} else {
					keyC = 0;
				}
			}
		});
		CheckBox4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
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

	// 配置RadioGroupListener()的监听器
	public void RadioGroupListener() {
		// 创建一个RadioGroup 监听器。
		RadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					// Runs on each change of the checked radio button, so an answer is judged the
					// moment it is chosen.
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						String keyString = null;// 定义选项变量。

						if (danxuan_B1.getId() == checkedId) {
							keyString = "A";

						} else if (danxuan_B2.getId() == checkedId) {
							keyString = "B";
						} else if (danxuan_B3.getId() == checkedId) {
							keyString = "C";
						} else if (danxuan_B4.getId() == checkedId) {
							keyString = "D";

						}

						// getKEY2(progress)得到的是对应题目的正确答案
						if (keyString.equals(MainActivity
								.getKEY2(progress))) {
							DisplayToast("回答正确！");
							int endjd = StartOrEnd(Mark, 2);// 找到对应类型的终点值
							int startjd = StartOrEnd(Mark, 1);// 找到对应类型的起点值

							// Within the range the next question is saved and shown. At the last
							// question only the saved number is reset to the range start, and the
							// current question stays on screen.
							if (progress < endjd) {// progress：当前题号.
								progress++;// 当前答对并且不为末尾时，进入下一题的循环当中
								MainActivity.updateJindu2(Mark, progress);// 保存当前题号
								Question(progress);// 显示下一题
							} else {
								DisplayToast("已经是本类的最后一题，没有下一题了.....");
								MainActivity.updateJindu2(Mark, startjd);// 末尾时，更新当前题号为起点值，从起点开始
							}

						} else {
							// A wrong choice shows the cross icon and records -1 for this
							// question. progress does not change, so the user can pick again.
							danxuan_TrueOrFalse
									.setImageResource(R.drawable.itemfalse);// 设置图标
							MainActivity.updateMark2(progress, -1);// 错误时，对应题目的mark更新为-1
						}
					}
				});
	}

	// RadioFindView()是关于单选和判断的控件的集合。
	public void RadioFindView() {
		danxuan_QuestionTV = (TextView) findViewById(R.id.danxuan_QuestionTV);
		danxuan_QuestionTV.setTextSize(19);
		danxuan_QuestionTV.setTextColor(Color.LTGRAY); // 设置字体为灰色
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
		danxuan_FormerQuestion.setOnClickListener(new FormerButtonListener());
		// Setting the background drawable's alpha to 0 hides the button background while its image
		// stays visible.
		danxuan_FormerQuestion.getBackground().setAlpha(0);// 设置透明;

		danxuan_NextQuestion = (ImageButton) findViewById(R.id.danxuan_NextQuestion);
		danxuan_NextQuestion.setOnClickListener(new NextButtonListener());
		danxuan_NextQuestion.getBackground().setAlpha(0);

		danxuan_TrueOrFalse = (ImageView) findViewById(R.id.danxuan_TrueOrFalse);

		// The group listener is attached only after all four radio buttons are found, because it
		// compares their ids.
		RadioGroupListener();
	}

	// CheckFindView()是关于多选题的控件的集合。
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
		FormerQuestion.setOnClickListener(new FormerButtonListener());
		FormerQuestion.getBackground().setAlpha(0);// 设置透明;

		NextQuestion = (ImageButton) findViewById(R.id.NextQuestion);
		NextQuestion.setOnClickListener(new NextButtonListener());
		NextQuestion.getBackground().setAlpha(0);

		TrueOrFalse = (ImageButton) findViewById(R.id.TrueOrFalse);
		TrueOrFalse.setOnClickListener(new TrueOrFalseListener());
		TrueOrFalse.getBackground().setAlpha(0);

		// Listeners are attached after the checkboxes are found. Their digits start from the
		// values cleared by the previous navigation.
		CheckBoxListener();
	}

	// 自定义ComputeSum函数， 解决多项选择时的算法问题 ,算法思想：算出选项对应的和。
	public int ComputeSum(String key) {
		// Each letter adds its decimal place. Keys must list letters in A, B, C, D order; any
		// other string, such as "BA", maps to 0.
		int value = 0;
		if (key.equals("A")) {
			value = 1;
		} else if (key.equals("B")) {
			value = 10;
		} else if (key.equals("C")) {
			value = 100;
		} else if (key.equals("D")) {
			value = 1000;
		} else if (key.equals("AB")) {
			value = 11;
		} else if (key.equals("AC")) {
			value = 101;
		} else if (key.equals("AD")) {
			value = 1001;
		} else if (key.equals("BC")) {
			value = 110;
		} else if (key.equals("BD")) {
			value = 1010;
		} else if (key.equals("CD")) {
			value = 1100;
		} else if (key.equals("ABC")) {
			value = 111;
		} else if (key.equals("ABD")) {
			value = 1011;
		} else if (key.equals("ACD")) {
			value = 1101;
		} else if (key.equals("BCD")) {
			value = 1110;
		} else if (key.equals("ABCD")) {
			value = 1111;
		}
		return value;
	}

	// 自定义DisplayToast()函数，选择一道题的时候提示用户答案是否正确。
	public void DisplayToast(String text) {
		// Reuses the single MyToast created in onCreate for every message.
		mtoast.setText(text);
		mtoast.show();
	}

	// FormerButtonListener实现OnClickListener来设计前一题按钮的监听器及处理函数。
	class FormerButtonListener implements OnClickListener {

		public void onClick(View v) {
			int startjd = StartOrEnd(Mark, 1);// 判断该题对应类型题目的起点值

			// Example with Mark 534: progress 2 becomes 1 and is saved. At 1 only the toast is
			// shown.
			if (progress > startjd) {// 当没到该类题的头部一题前，正常的逻辑判断
				// Clears the checkbox digits so the sum for the next question starts from no
				// selection.
				keyA = 0;
				keyB = 0;
				keyC = 0;
				keyD = 0;
				--progress;// 记录的题数-1
				MainActivity.updateJindu2(Mark, progress);// 每点击一次就记录一次
				Question(progress);// 显示progress对应的那题

			}

			else {// 当到了该类题头部一题的时候。
				DisplayToast("已经到了该类的第一题，没有前一题了.....");

			}
		}
	}

	// NextButtonListener则是下一题的监听器。如果是到了某题末尾，提示，并初始化到起点值。
	class NextButtonListener implements OnClickListener {

		public void onClick(View v) {

			int endjd = StartOrEnd(Mark, 2);// 找到对应类型的终点值
			int startjd = StartOrEnd(Mark, 1);// 找到对应类型的起点值

			// Example with Mark 538: 532 becomes 533. At 533 the toast is shown and the saved
			// number is reset to 479, while the screen stays on 533.
			if (progress < endjd) {
				keyA = 0;
				keyB = 0;
				keyC = 0;
				keyD = 0;
				progress++;

				MainActivity.updateJindu2(Mark, progress);
				Question(progress);

			}

			else {
				DisplayToast("已经是本类的最后一题，没有下一题了.....");
				MainActivity.updateJindu2(Mark, startjd);
			}
		}
	}

	// TrueOrFalseListener负责多选的确认回答的监听器
	class TrueOrFalseListener implements OnClickListener {
		// 每次监听到点击事件时，判断用户选的选项是否正确
		public void onClick(View v) {
			// Example: A and D checked give 1 + 1000 = 1001, which matches the key "AD".
			sum = keyA + keyB + keyC + keyD;
			if (sum == ComputeSum(MainActivity.getKEY2(progress))) {
				// Correct multi-choice answers record 1 for this question before moving on.
				MainActivity.updateMark2(progress, 1);
				// Clears the digits before the next question is built, since the new checkboxes
				// start unchecked.
				keyA = 0;
				keyB = 0;
				keyC = 0;
				keyD = 0;

				int endjd = StartOrEnd(Mark, 2);// 找到对应类型的终点值
				int startjd = StartOrEnd(Mark, 1);// 找到对应类型的起点值
				if (progress < endjd) {// progress：当前题号.
					progress++;// 当前答对并且不为末尾时，进入下一题的循环当中
					DisplayToast("回答正确！");
					MainActivity.updateJindu2(Mark, progress);// 保存当前题号
					Question(progress);// 显示下一题
				} else {
					DisplayToast("已经是本类的最后一题，没有下一题了.....");
					MainActivity.updateJindu2(Mark, startjd);// 末尾时，更新当前题号为起点值，从起点开始
				}
			} else {
				// A wrong answer shows the cross icon and records -1. The checked boxes and their
				// digits stay as they are, so the user can adjust the selection and confirm again.
				TrueOrFalse.setImageResource(R.drawable.itemfalse);
				MainActivity.updateMark2(progress, -1);// 错误时，对应题目的mark更新为-1
			}
		}
	}

}
