// Example of the library classes. Run after the build from the project's root:
//   java -cp target/classes examples/LengthExample.java N FILE
// N (0 to 9) picks a reference set of ThreadEA10Cal.testData; d2 and m are computed from it.
// FILE holds directions x y z, one a row; the radius of a SphGrid is interpolated for each.

import DE.fenterix.length.exception.Warning;
import DE.fenterix.length.io.NumberFileReader;
import DE.fenterix.length.lang.CooCrt;
import DE.fenterix.length.math.Round;
import DE.fenterix.length.math.SphGrid;
import DE.fenterix.length.threadEA10_10.ThreadEA10Cal;

public class LengthExample {
  public static void main(String[] args) {
    ThreadEA10Cal threadCal = new ThreadEA10Cal();
    threadCal.testData(Integer.parseInt(args[0]));
    try {
      threadCal.startCalD2();
      System.out.println("d2 = " + Round.behindPoint(threadCal.getD2(), 4));
      System.out.println("m = " + Round.behindPoint(threadCal.getM(), 4));
    }
    catch (Warning w) {
      System.out.println("Warning: " + w.getMessage());
    }

    NumberFileReader directions = new NumberFileReader(args[1], 3);
    SphGrid grid = new SphGrid();
    grid.setData();
    for (int row = directions.rowMin; row <= directions.rowLen(); row++) {
      CooCrt n = new CooCrt(directions.value(row, 1), directions.value(row, 2), directions.value(row, 3));
      System.out.println("radius (" + n.x + ", " + n.y + ", " + n.z + ") = " + grid.getRCrt(n));
    }
  }
}
