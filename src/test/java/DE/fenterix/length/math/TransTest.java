/*
 * Checks Trans, whose conversions leave their results in static fields: sphere2Cart fills x, y and
 * z, which cart2Sphere turns back into r, phi and theta.
 */
package DE.fenterix.length.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TransTest {
  private static final double EPS = 1e-12;

  @Test
  public void cart2SphereInvertsSphere2Cart() {
    // phi 4.0 lies below the x axis (y < 0), phi 1.0 above it
    for (double phi : new double[] { 1.0, 4.0 }) {
      Trans.sphere2Cart(2.0, phi, 1.0);
      Trans.cart2Sphere(Trans.x, Trans.y, Trans.z);
      assertEquals(2.0, Trans.r, EPS);
      assertEquals(phi, Trans.phi, EPS);
      assertEquals(1.0, Trans.theta, EPS);
    }
  }

  @Test
  public void originGivesThetaZero() {
    // The origin has no direction, so its theta is expected to be 0.
    Trans.cart2Sphere(0, 0, 0);
    assertEquals(0.0, Trans.r, 0.0);
    assertEquals(0.0, Trans.theta, 0.0);
  }
}
