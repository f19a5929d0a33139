/*
 * Exercises CompDBHper against a SQLite file under Robolectric, and the second test asserts a
 * count of zero before inserting, so each test relies on starting from an empty table. The first
 * test takes two records through insert, lookup, update, both reports and delete; the second
 * checks the return codes for an empty table, a repeated record number and a non-numeric column.
 */
package gardator.trigonometry_practice_excellence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompDBHperTest {

    private CompDBHper db;

    @Before
    public void open() {
        db = new CompDBHper(RuntimeEnvironment.getApplication(), "event.db", null, 1);
    }

    /**
     * Passes the twelve values in the order insertRec takes them, so column 4 is the date and
     * column 11 the grade, as FindRec and FindRec_d read them back.
     */
    private long insert(String no, String when, String where, double grade) {
        return db.insertRec(no, "what1", "what2", "who", when, where, "why1", "why2", "how1", "how2", "remark", grade);
    }

    @Test
    public void recordsAreStoredFoundUpdatedReportedAndDeleted() {
        assertTrue(insert("E1", "2026-01-01", "Taipei", 85.5) != -1);
        assertTrue(insert("E2", "2026-02-02", "Tainan", 60) != -1);
        assertEquals(2, db.RecCount());
        assertEquals("2026-01-01", db.FindRec("E1", 4));
        assertEquals(85.5, db.FindRec_d("E1", 11), 0);

        assertEquals(1, db.updateRec("E1", "what1", "what2", "who", "2026-03-03", "Taipei", "why1", "why2", "how1", "how2", "remark", 90));
        assertEquals("2026-03-03", db.FindRec("E1", 4));
        assertEquals(90, db.FindRec_d("E1", 11), 0);

        assertEquals(Collections.singletonList(String.format("%-21s %-12s", "E1", "2026-03-03")), db.LocRep("Taipei"));
        // GradeRep takes its threshold as text; with E1 at 90 and E2 still at 60, only E1 passes
        // 70, and its number is padded to a wider field than in LocRep.
        assertEquals(Arrays.asList(String.format("%-31s %-12s", "E1", "2026-03-03")), db.GradeRep("70"));

        assertEquals(1, db.deleteRec("E2"));
        assertEquals(1, db.RecCount());
        assertNull(db.FindRec("E2", 0));
    }

    @Test
    public void emptyTableDuplicateNumberAndNonGradeColumn() {
        assertEquals(0, db.RecCount());
        // On a missing number both delete and update give -1 rather than a row count of 0.
        assertEquals(-1, db.deleteRec("E1"));
        assertEquals(-1, db.updateRec("E1", "w", null, null, null, null, null, null, null, null, null, 1));
        assertNull(db.FindRec("E1", 0));
        assertTrue(db.LocRep("").isEmpty());

        assertTrue(insert("E1", "2026-01-01", "Taipei", 85.5) != -1);
        assertEquals(-1, insert("E1", "2026-09-09", "Tainan", 10));
        assertEquals(1, db.RecCount());
        assertEquals("2026-01-01", db.FindRec("E1", 4));
        assertNull(db.FindRec_d("E1", 4));
    }
}
