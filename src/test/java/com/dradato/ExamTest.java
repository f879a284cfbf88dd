/*
 * Plays the mock exams of both subjects through the real screens, reading each drawn paper from
 * myListTitle and answering from the bank's keys. The tests check the score toast, the stored mark
 * of a missed question, the confirm dialog on Back, and that going back restores earlier choices.
 * A last test draws many papers to check that ids never repeat within a paper and that each slot
 * range holds one question type.
 */
package com.dradato;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	/**
	 * Multiple-choice questions need ticking plus the confirm button, while single answers are
	 * graded on the radio click itself.
	 */
	private static void answer(Activity exam, boolean multiple, String letters) {
		if (multiple) {
			Screens.tickAndConfirm(exam, letters);
		} else {
			Screens.pick(exam, letters);
		}
	}

	private static boolean checked(Activity exam, int id) {
		return ((CompoundButton) exam.findViewById(id)).isChecked();
	}

	@Test
	public void subject1ExamScoresTheRightAnswers() {
		MainActivity main = Screens.startApp();
		ImitateTest exam = (ImitateTest) Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton01), R.id.FincialButton02);
		// Rows 1 to 35 hold the paper; column 1 of each row is the question id passed to getKEY,
		// getType and getMARK.
		int[][] paper = exam.myListTitle;
		Screens.pick(exam, MainActivity.getKEY(paper[1][1]));
		// Answering question 2 wrongly makes the final score 34 of 35 and sets that question's
		// mark to -1.
		String wrong = Screens.wrong(MainActivity.getKEY(paper[2][1]));
		Screens.pick(exam, wrong);
		assertEquals(-1, MainActivity.getMARK(paper[2][1]));

		// Going back to question 2 must show the radio that was picked there: wrong is A or B, so
		// its radio is B1 or B2.
		Screens.click(exam, R.id.danxuan_FormerQuestion);
		assertTrue(Screens.text(exam, R.id.danxuan_QuestionTV).startsWith("<单选题>第2题"));
		assertTrue(checked(exam, wrong.equals("A") ? R.id.danxuan_B1 : R.id.danxuan_B2));
		Screens.click(exam, R.id.danxuan_NextQuestion);
		// In subject 1 type 3 is the multiple-choice kind, the slots 16 to 25 that the paper test
		// below checks.
		for (int p = 3; p <= 35; p++) {
			answer(exam, MainActivity.getType(paper[p][1]) == 3, MainActivity.getKEY(paper[p][1]));
		}
		// Question 1 and questions 3 to 35 are right, which gives 34.
		assertEquals("测试完成,35题中您一共做对了34题！", Screens.toast());
	}

	@Test
	public void subject2ExamScoresTheRightAnswersAndBackAsksBeforeEnding() {
		MainActivity main = Screens.startApp();
		ImitateTest2 exam = (ImitateTest2) Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton02), R.id.FincialButton022);
		int[][] paper = exam.myListTitle;
		for (int p = 1; p <= 45; p++) {
			String key = MainActivity.getKEY2(paper[p][1]);
			boolean multiple = MainActivity.getType2(paper[p][1]) == 2;
			// Question 16 is the first multiple-choice slot in subject 2, where type 2 is
			// multiple; dropping the first letter of its key makes the ticked set differ from the
			// key, so the toast reports 44 of 45.
			answer(exam, multiple, p == 16 ? key.substring(1) : key);
		}
		assertEquals("测试完成,45题中您一共做对了44题！", Screens.toast());
		assertEquals(-1, MainActivity.getMARK2(paper[16][1]));

		// Back during the exam asks for confirmation, and the positive button finishes the screen.
		exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要结束此次模拟考试？", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(exam.isFinishing());
	}

	/**
	 * Subject 1 papers must hold 15 of type 1, 10 of type 3 and 10 of type 2; subject 2 papers 15
	 * each of types 1, 2 and 3.
	 */
	@Test
	public void papersDrawDistinctQuestionsOfEachSlotsType() {
		Screens.startApp();
		// Types are read once into arrays indexed by id: subject 1 ids run 1 to 604 and subject 2
		// ids 1 to 533, so Math.min lets one loop fill both by rewriting id 533.
		int[] types1 = new int[605];
		int[] types2 = new int[534];
		for (int id = 1; id <= 604; id++) {
			types1[id] = MainActivity.getType(id);
			types2[Math.min(id, 533)] = MainActivity.getType2(Math.min(id, 533));
		}
		for (int paper = 0; paper < 2000; paper++) {
			int[][] one = ImitateTest.getTheRandomTitle(new int[36][36]);
			int[][] two = ImitateTest2.getTheRandomTitle(new int[46][46]);
			Set<Integer> ids1 = new HashSet<Integer>();
			Set<Integer> ids2 = new HashSet<Integer>();
			for (int slot = 1; slot <= 45; slot++) {
				if (slot <= 35) {
					assertTrue(ids1.add(one[slot][1]));
					assertEquals(slot <= 15 ? 1 : slot <= 25 ? 3 : 2, types1[one[slot][1]]);
				}
				assertTrue(ids2.add(two[slot][1]));
				assertEquals(slot <= 15 ? 1 : slot <= 30 ? 2 : 3, types2[two[slot][1]]);
			}
		}
	}

	@Test
	public void goingBackRestoresTheChoiceOnTheCurrentLayout() {
		MainActivity main = Screens.startApp();
		ImitateTest2 exam2 = (ImitateTest2) Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton02), R.id.FincialButton022);
		// A pick moves the screen to question 2, so FormerQuestion must bring back question 1 with
		// B1 checked.
		Screens.pick(exam2, "A");
		Screens.click(exam2, R.id.danxuan_FormerQuestion);
		assertTrue(checked(exam2, R.id.danxuan_B1));
		// Fifteen presses of next reach question 16, the first multiple-choice layout in subject
		// 2.
		for (int p = 1; p < 16; p++) {
			Screens.click(exam2, R.id.danxuan_NextQuestion);
		}
		Screens.tickAndConfirm(exam2, "A");
		// Confirming moves on to question 17, so FormerQuestion on the multiple layout must bring
		// back question 16 with only box 1 ticked.
		Screens.click(exam2, R.id.FormerQuestion);
		assertTrue(Screens.text(exam2, R.id.QuestionTV).startsWith("<多项题>第16题"));
		assertTrue(checked(exam2, R.id.CheckBox1) && !checked(exam2, R.id.CheckBox2));

		// Subject 1 repeats the check with two boxes, B and D, to show both stay ticked and the
		// others do not.
		ImitateTest exam = (ImitateTest) Screens.clickThrough(
				Screens.clickThrough(main, R.id.mainButton01), R.id.FincialButton02);
		for (int p = 1; p < 16; p++) {
			Screens.click(exam, R.id.danxuan_NextQuestion);
		}
		Screens.tickAndConfirm(exam, "BD");
		Screens.click(exam, R.id.FormerQuestion);
		assertTrue(checked(exam, R.id.CheckBox2) && checked(exam, R.id.CheckBox4));
		assertTrue(!checked(exam, R.id.CheckBox1) && !checked(exam, R.id.CheckBox3));
	}
}
