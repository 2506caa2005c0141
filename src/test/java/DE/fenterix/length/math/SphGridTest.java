package DE.fenterix.length.math;

import static org.junit.Assert.assertEquals;

import DE.fenterix.length.lang.Const;
import DE.fenterix.length.lang.CooCrt;
import org.junit.Test;

public class SphGridTest {
  private static final double EPS = 1e-9;

  @Test
  public void normalGridInterpolatesClampsAndRefuses() {
    SphGrid grid = new SphGrid();
    grid.thetaLen = 3;
    grid.setData();
    // centre of cell (1,1): the mean of its corners 0, 5, 5.5 and 3.5
    assertEquals(3.5, grid.getR(Math.PI / 2 + Math.PI / 8, Math.PI / 4 + Math.PI / 8), EPS);
    // 5 degrees beyond the corner phi 180, theta 135 lies in the margin: the corner's value
    assertEquals(5.0, grid.getR(Math.toRadians(185), Math.toRadians(135)), EPS);
    // 30 degrees beyond it lies outside the margin of 22.5 degrees
    assertEquals(Const.NonSensD, grid.getR(Math.toRadians(210), Math.toRadians(135)), 0.0);
  }

  @Test
  public void singlePointGridGivesItsValue() {
    SphGrid grid = new SphGrid();
    grid.phiLen = 1;
    grid.thetaLen = 1;
    grid.setData();
    assertEquals(3.0, grid.getR(0.5e-6, 0.5e-6), EPS);
  }

  @Test
  public void getRCrtFindsDirectionsWithNegativeY() {
    SphGrid grid = new SphGrid();
    grid.setData();
    assertEquals(7.5, grid.getRCrt(new CooCrt(-1, -1, 0)), EPS);
  }
}
