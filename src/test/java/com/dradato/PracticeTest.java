/*
 * Walks the chapter practice screens of both subjects and checks how answers are graded and
 * recorded. A right answer advances and stores the next question id in the chapter's progress row;
 * a wrong one shows the false image and sets the question's mark to -1. Progress rows start at 605
 * for subject 1 and at 534 for subject 2, as PractiseMode and PractiseMode2 send.
 */
package com.dradato;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

	@Test
	public void subject1ChapterGradesARightAndAWrongPick() {
		MainActivity main = Screens.startApp();
		// Chapter position 1 of subject 1 is row 606; declining to resume starts at the chapter's
		// first question, 65.
		Activity list = Screens.openChapter(main, R.id.mainButton01, R.id.FincialButton01, 1);
		assertTrue(list instanceof QuestionsList);
		assertEquals("是否继续上次的练习?", Screens.dialogMessage());
		Screens.answerDialog(BUTTON_NEGATIVE);
		assertTrue(Screens.text(list, R.id.danxuan_QuestionTV).startsWith("<单选题>第65题"));

		Screens.pick(list, MainActivity.getKEY(65));
		assertEquals("回答正确！", Screens.toast());
		assertTrue(Screens.text(list, R.id.danxuan_QuestionTV).startsWith("<单选题>第66题"));
		// After a right answer on 65 the row holds 66, the question now shown.
		assertEquals(66, MainActivity.getMARK(606));

		Screens.pick(list, Screens.wrong(MainActivity.getKEY(66)));
		assertEquals(R.drawable.itemfalse, Screens.imageOf(list, R.id.danxuan_TrueOrFalse));
		assertEquals(-1, MainActivity.getMARK(66));
		// The first entry GetMarkId reports is 66, the question just missed.
		assertEquals(66, MainActivity.GetMarkId(0));
	}

	@Test
	public void subject2ChapterGradesARightAndAWrongPick() {
		MainActivity main = Screens.startApp();
		Activity list = Screens.openChapter(main, R.id.mainButton02, R.id.FincialButton012, 1);
		assertTrue(list instanceof QuestionsList2);
		Screens.answerDialog(BUTTON_NEGATIVE);
		assertTrue(Screens.text(list, R.id.danxuan_QuestionTV).startsWith("<单选题>第153题"));

		Screens.pick(list, MainActivity.getKEY2(153));
		assertEquals("回答正确！", Screens.toast());
		assertEquals(154, MainActivity.getMARK2(535));

		Screens.pick(list, Screens.wrong(MainActivity.getKEY2(154)));
		assertEquals(R.drawable.itemfalse, Screens.imageOf(list, R.id.danxuan_TrueOrFalse));
		assertEquals(154, MainActivity.GetMarkId2(0));
	}

	@Test
	public void multipleChoiceIsGradedByTheSumOfTheTickedBoxes() {
		MainActivity main = Screens.startApp();
		// Setting row 605 to 24 before opening makes a yes to resume land on question 24, a
		// multiple-choice one.
		MainActivity.updateJindu(605, 24);
		Activity list = Screens.openChapter(main, R.id.mainButton01, R.id.FincialButton01, 0);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(Screens.text(list, R.id.QuestionTV).startsWith("<多项题>第24题"));
		String key = MainActivity.getKEY(24);

		// Ticking all but the first letter of the key is graded wrong; the boxes stay ticked, so
		// ticking the first letter next completes the key and is graded right.
		Screens.tickAndConfirm(list, key.substring(1));
		assertEquals(R.drawable.itemfalse, Screens.imageOf(list, R.id.TrueOrFalse));
		assertEquals(-1, MainActivity.getMARK(24));

		Screens.tickAndConfirm(list, key.substring(0, 1));
		assertEquals("回答正确！", Screens.toast());
		assertTrue(Screens.text(list, R.id.QuestionTV).startsWith("<多项题>第25题"));
		// Row 605 now points at 25, the question shown next.
		assertEquals(25, MainActivity.getMARK(605));
	}

	/**
	 * Former on a chapter's first question is refused with a toast and the screen stays put; a
	 * right answer on 64, the chapter's last, is refused onward and resets the row to 1 so the
	 * chapter starts again.
	 */
	@Test
	public void chapterBoundsStopNavigationAndTheEndRestartsTheChapter() {
		MainActivity main = Screens.startApp();
		Activity list = Screens.openChapter(main, R.id.mainButton01, R.id.FincialButton01, 0);
		Screens.answerDialog(BUTTON_NEGATIVE);
		Screens.click(list, R.id.danxuan_FormerQuestion);
		assertEquals("已经到了该类的第一题，没有前一题了.....", Screens.toast());
		assertTrue(Screens.text(list, R.id.danxuan_QuestionTV).contains("第1题"));

		MainActivity.updateJindu(605, 64);
		list = Screens.openChapter(main, R.id.mainButton01, R.id.FincialButton01, 0);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(Screens.text(list, R.id.danxuan_QuestionTV).startsWith("<判断题>第64题"));
		Screens.pick(list, MainActivity.getKEY(64));
		assertEquals("已经是本类的最后一题，没有下一题了.....", Screens.toast());
		assertEquals(1, MainActivity.getMARK(605));
	}

	@Test
	public void subject2RightMultipleChoiceLeavesSubject1MarksAlone() {
		MainActivity main = Screens.startApp();
		// Question 56 of subject 1 is marked wrong first so the test can show that a right subject
		// 2 answer on id 56 leaves it at -1.
		MainActivity.updateMark(56, -1);
		MainActivity.updateJindu2(534, 56);
		Activity list = Screens.openChapter(main, R.id.mainButton02, R.id.FincialButton012, 0);
		Screens.answerDialog(BUTTON_POSITIVE);
		assertTrue(Screens.text(list, R.id.QuestionTV).startsWith("<多项题>第56题"));

		Screens.tickAndConfirm(list, MainActivity.getKEY2(56));
		assertEquals("回答正确！", Screens.toast());
		assertEquals(57, MainActivity.getMARK2(534));
		assertEquals(-1, MainActivity.getMARK(56));
	}
}
