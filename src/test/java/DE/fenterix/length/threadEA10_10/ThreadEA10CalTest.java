/*
 * Checks ThreadEA10Cal against the reference sets that testData loads. A cleared d2 or m must come
 * back from startCalD2 or startCalM, rounded to four places. A cleared input must set stopCal and
 * leave the result at Const.NonSensD. An impossible result must throw a Warning in the chosen
 * language, and an unknown set number must change nothing.
 */
package DE.fenterix.length.threadEA10_10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import DE.fenterix.length.exception.Warning;
import DE.fenterix.length.lang.Const;
import DE.fenterix.length.math.Round;
import org.junit.Test;

public class ThreadEA10CalTest {
  @Test
  public void calculationsReproduceReferenceSets() throws Warning {
    // set 1: external thread (plug), set 2: internal thread (ring); the value to be computed is
    // cleared first, so only the calculation can bring it back
    double[][] sets = { { 1, 60.1336, 61.3458 }, { 2, 18.9749, 17.6161 } };
    for (double[] set : sets) {
      ThreadEA10Cal cal = new ThreadEA10Cal();
      cal.testData((int) set[0]);
      cal.resetD2();
      cal.startCalD2();
      assertEquals(set[1], Round.behindPoint(cal.getD2(), 4), 0.0);

      cal = new ThreadEA10Cal();
      cal.testData((int) set[0]);
      cal.resetM();
      cal.startCalM();
      assertEquals(set[2], Round.behindPoint(cal.getM(), 4), 0.0);
    }
  }

  @Test
  public void missingInputStopsTheCalculation() throws Warning {
    ThreadEA10Cal cal = new ThreadEA10Cal();
    cal.testData(1);
    // Here dD is cleared, so d2 cannot be computed; in the second case d2, the input for m, is
    // cleared instead.
    cal.resetDD();
    cal.resetD2();
    cal.startCalD2();
    assertTrue(cal.stopCal);
    assertEquals(Const.NonSensD, cal.getD2(), 0.0);

    cal = new ThreadEA10Cal();
    cal.testData(1);
    cal.resetD2();
    cal.resetM();
    cal.startCalM();
    assertTrue(cal.stopCal);
    assertEquals(Const.NonSensD, cal.getM(), 0.0);
  }

  @Test
  public void resultOutOfRangeThrowsWarningInItsLanguage() throws Warning {
    String english = "Incorrect calculation! Result not in permitted range";
    String german = "Falsche Berechnung! Ergebnis nicht im erlaubten Wertebereich";
    // The constructor without a language gives the English message, just as "English" does.
    ThreadEA10Cal[] cals = { new ThreadEA10Cal(), new ThreadEA10Cal("English"),
                             new ThreadEA10Cal("Deutsch") };
    String[] messages = { english, english, german };
    for (int i = 0; i < cals.length; i++) {
      cals[i].testData(1);
      // An m of 0.5 with set 1 puts d2 outside the permitted range.
      cals[i].setM(0.5);
      try {
        cals[i].startCalD2();
        fail("no Warning");
      } catch (Warning w) {
        assertEquals(messages[i], w.getMessage());
      }
    }
  }

  @Test
  public void unknownTestDataChoiceKeepsTheInputs() {
    ThreadEA10Cal cal = new ThreadEA10Cal();
    cal.testData(2);
    // Set 10 does not exist, so the values of set 2, a ring of type 1, stay in place.
    cal.testData(10);
    assertEquals(1, cal.getThreadType());
    assertEquals(18.0, cal.getL(), 0.0);
    assertEquals(3, cal.getN());
    assertEquals(3.1058, cal.getDD(), 0.0);
    assertEquals(17.6161, cal.getM(), 0.0);
    assertEquals(18.9749, cal.getD2(), 0.0);
  }
}
