/*
 * Checks that DblObject and IntObject accept both bounds of their range and refuse a value beyond
 * either with a Warning. The Warning's message names the range in English or, when "Deutsch" is
 * given, in German. After a refusal, getDef reports no defined value.
 */
package DE.fenterix.length.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import DE.fenterix.length.exception.Warning;
import org.junit.Test;

public class RangeObjectTest {
  @Test
  public void dblObjectTakesBothBoundsAndRefusesOutside() throws Warning {
    DblObject english = new DblObject(1.0, 2.0);
    english.setValue(1.0);
    english.setValue(2.0);
    assertTrue(english.getDef());
    assertEquals(2.0, english.getValue(), 0.0);
    // 2.5 lies above the upper bound, and after the refusal getDef answers false, even though 2.0
    // was set before.
    try {
      english.setValue(2.5);
      fail("no Warning");
    } catch (Warning w) {
      assertEquals("allowed value:1.0 <= x <= 2.0", w.getMessage());
    }
    assertFalse(english.getDef());
    try {
      new DblObject("Deutsch", 1.0, 2.0).setValue(0.5);
      fail("no Warning");
    } catch (Warning w) {
      assertEquals("erlaubter Wertebereich:1.0 <= x <= 2.0", w.getMessage());
    }
  }

  @Test
  public void intObjectTakesBothBoundsAndRefusesOutside() throws Warning {
    IntObject english = new IntObject(-1, 1);
    english.setValue(-1);
    english.setValue(1);
    assertTrue(english.getDef());
    assertEquals(1, english.getValue());
    try {
      english.setValue(2);
      fail("no Warning");
    } catch (Warning w) {
      assertEquals("allowed value:-1 <= x <= 1", w.getMessage());
    }
    assertFalse(english.getDef());
    // This time the value lies below the lower bound, so both sides of the range are checked.
    try {
      new IntObject("Deutsch", -1, 1).setValue(-2);
      fail("no Warning");
    } catch (Warning w) {
      assertEquals("erlaubter Wertebereich:-1 <= x <= 1", w.getMessage());
    }
  }
}
