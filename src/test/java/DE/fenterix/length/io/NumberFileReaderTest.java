/*
 * Checks NumberFileReader on files in a JUnit temporary folder, read with three columns. Rows and
 * columns count from 1 and comments are skipped. A missing file, a non-number or a short row
 * leaves no rows, so every access then gives Const.NonSensD.
 */
package DE.fenterix.length.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import DE.fenterix.length.lang.Const;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NumberFileReaderTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Writes the text as UTF-8 into a new file of the folder, which the rule removes after each
   * test.
   */
  private NumberFileReader read(String contents) throws IOException {
    File file = folder.newFile();
    Files.write(file.toPath(), contents.getBytes("UTF-8"));
    return new NumberFileReader(file.getPath(), 3);
  }

  @Test
  public void readsRowsAndSkipsComments() throws IOException {
    // The line comment and the block comment across the line break are skipped, leaving two rows
    // of three.
    NumberFileReader reader = read("// x y z\n1 2 3 /* second\nrow: */ -4.5 0.25 6\n");
    assertEquals(2, reader.rowLen());
    assertEquals(1.0, reader.value(1, 1), 0.0);
    assertEquals(3.0, reader.value(1, 3), 0.0);
    assertEquals(-4.5, reader.value(2, 1), 0.0);
    assertEquals(0.25, reader.value(2, 2), 0.0);
  }

  @Test
  public void faultyFilesGiveNoRows() throws IOException {
    NumberFileReader[] readers = {
      new NumberFileReader(new File(folder.getRoot(), "missing.txt").getPath(), 3),
      read("1 2 3\n4 five 6\n"),
      read("1 2\n"),
      read("1 2 3\n4 5\n") };
    for (NumberFileReader reader : readers) {
      assertEquals(0, reader.rowLen());
      assertEquals(Const.NonSensD, reader.value(1, 1), 0.0);
    }
  }

  @Test
  public void accessOutOfRangeGivesNonSens() throws IOException {
    NumberFileReader reader = read("1 2 3\n4 5 6\n");
    // Row 0 and row 3 lie outside the two rows, and columns 0 and 4 lie outside the three columns.
    assertEquals(Const.NonSensD, reader.value(0, 1), 0.0);
    assertEquals(Const.NonSensD, reader.value(3, 1), 0.0);
    assertEquals(Const.NonSensD, reader.value(1, 0), 0.0);
    assertEquals(Const.NonSensD, reader.value(1, 4), 0.0);
  }
}
