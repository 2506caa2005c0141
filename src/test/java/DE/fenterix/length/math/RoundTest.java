/*
 * Checks Round.behindPoint: a negative digit count rounds before the point, so 1234.5 to hundreds
 * gives 1200.
 */
package DE.fenterix.length.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RoundTest {
  @Test
  public void behindPointRoundsBehindAndBeforeThePoint() {
    assertEquals(1.23, Round.behindPoint(1.2345, 2), 0.0);
    assertEquals(1200.0, Round.behindPoint(1234.5, -2), 0.0);
  }
}
