#!/usr/bin/env python3
"""Makes the question banks src/main/res/raw/kjdata.db (table accounting) and kjdata2.db (table hj).

The real question texts are not to be had: every question is a placeholder with its chapter,
number and type, and a key drawn from a fixed seed, so that grading is exercised. Which ids have
which type follows the slots of ImitateTest.getTheRandomTitle / ImitateTest2.getTheRandomTitle.
"""
import os
import random
import sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "raw")

# chapter mark, first id, last id, name (QuestionsList.StartOrEnd)
CHAPTERS1 = [(605, 1, 64, "总论"), (606, 65, 110, "会计要素与会计等式"),
             (607, 111, 157, "会计科目与账户"), (608, 158, 272, "会计记账方法"),
             (609, 273, 366, "借贷记账法下主要经济业务的账务处理"), (610, 367, 406, "会计凭证"),
             (611, 407, 469, "会计账簿"), (612, 470, 527, "账务处理程序"),
             (613, 528, 566, "财产清查"), (614, 567, 604, "财务会计报告")]
# QuestionsList2.StartOrEnd
CHAPTERS2 = [(534, 1, 152, "会计法律制度"), (535, 153, 246, "支付结算法律制度"),
             (536, 247, 421, "税收法律制度"), (537, 422, 478, "财政法规制度"),
             (538, 479, 533, "会计职业道德")]

# (first id, number of ids) of each slot, in slot order (ImitateTest.getTheRandomTitle)
SLOTS1 = [(1, 12), (13, 11), (65, 18), (111, 18), (158, 18), (176, 18), (273, 15), (288, 15),
          (367, 15), (407, 10), (417, 12), (470, 13), (483, 12), (528, 17), (567, 11),
          (24, 21), (83, 18), (129, 13), (194, 42), (303, 30), (382, 11), (429, 18), (495, 16),
          (545, 7), (578, 15),
          (45, 20), (101, 10), (142, 16), (236, 37), (333, 34), (393, 14), (447, 23), (511, 17),
          (552, 15), (593, 12)]
# ImitateTest2.getTheRandomTitle
SLOTS2 = [(1, 10), (11, 10), (21, 10), (31, 10), (41, 13), (154, 11), (165, 11), (176, 11),
          (248, 12), (260, 12), (272, 12), (284, 12), (423, 14), (480, 10), (490, 8),
          (56, 12), (68, 12), (80, 12), (92, 12), (190, 12), (202, 14), (298, 12), (310, 12),
          (322, 12), (334, 12), (346, 10), (439, 10), (449, 11), (500, 9), (509, 7),
          (106, 16), (122, 16), (138, 14), (218, 10), (228, 10), (238, 8), (358, 13), (371, 13),
          (384, 13), (397, 13), (410, 11), (462, 9), (471, 8), (518, 8), (526, 7)]

SINGLE, MULTI, JUDGE = "single", "multi", "judge"


def kinds_of_slots(slots):
    """Slots 1-15 draw single-choice questions, the next 10 (15 of 45) multiple, the rest
    true/false."""
    n_multi = 10 if len(slots) == 35 else 15
    return [(start, count, SINGLE if i < 15 else MULTI if i < 15 + n_multi else JUDGE)
            for i, (start, count) in enumerate(slots)]


def kind_of(qid, chapter, ranges):
    """The kind of the slot range holding qid, else of the range before it in its chapter."""
    inside = sorted(r for r in ranges if chapter[1] <= r[0] <= chapter[2])
    kind = inside[0][2]
    for start, count, k in inside:
        if start <= qid:
            kind = k
    return kind


def make(path, table, chapters, slots, type_of, review_id, subject, seed):
    rnd = random.Random(seed)
    ranges = kinds_of_slots(slots)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("CREATE TABLE android_metadata (locale TEXT)")
    db.execute("INSERT INTO android_metadata VALUES ('zh_CN')")
    db.execute("CREATE TABLE %s (_id INTEGER PRIMARY KEY, question TEXT, A TEXT, B TEXT, C TEXT,"
               " D TEXT, key TEXT, type INTEGER, mark INTEGER)" % table)
    rows = []
    for chapter in chapters:
        for qid in range(chapter[1], chapter[2] + 1):
            kind = kind_of(qid, chapter, ranges)
            label = {SINGLE: "单选", MULTI: "多选", JUDGE: "判断"}[kind]
            question = "%s·%s 第%d题（%s占位题）" % (subject, chapter[3], qid, label)
            if kind == JUDGE:
                options = ["正确", "错误", None, None]
                key = rnd.choice("AB")
            else:
                options = ["选项%s（第%d题）" % (c, qid) for c in "ABCD"]
                if kind == SINGLE:
                    key = rnd.choice("ABCD")
                else:
                    key = "".join(sorted(rnd.sample("ABCD", rnd.randint(2, 4))))
            rows.append((qid, question, *options, key, type_of[kind], 0))
    # progress rows: type = the chapter's first question, mark = the saved position
    for mark, first, last, name in chapters:
        rows.append((mark, "进度:" + name, None, None, None, None, None, first, first))
    rows.append((review_id, "错题复习进度", None, None, None, None, None, 0, 0))
    # the end marker of the mark = -1 lists: the highest _id, for good
    rows.append((review_id + 1, "end", None, None, None, None, None, 0, -1))
    db.executemany("INSERT INTO %s VALUES (?,?,?,?,?,?,?,?,?)" % table, rows)
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    make(os.path.join(OUT, "kjdata.db"), "accounting", CHAPTERS1, SLOTS1,
         {SINGLE: 1, JUDGE: 2, MULTI: 3}, 617, "会计基础", 1)
    make(os.path.join(OUT, "kjdata2.db"), "hj", CHAPTERS2, SLOTS2,
         {SINGLE: 1, MULTI: 2, JUDGE: 3}, 543, "财经法规", 2)
