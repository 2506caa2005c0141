/*
 * Drives each window through its widgets as a user would. Widgets are fetched by name through
 * reflection, their state is set, and the matching AWT event is dispatched to them so the
 * registered listeners react. Results are read back from labels, fields, the calculation object
 * and the picture name. Every test runs for the German desktop window and for the initialised
 * applet, so both must declare the same field names.
 */
package DE.fenterix.length.threadEA10_10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * The jobs of the desktop program and of the applet, each window created as its start creates it
 * and driven through the listeners that eventInit registers.
 */
@RunWith(Parameterized.class)
public class WindowJobsTest {
  @Parameters(name = "{0}")
  public static Object[] windows() {
    return new Object[] { "desktop", "applet" };
  }

  @Parameter
  public String kind;

  private Object window;

  @Before
  public void start() {
    if (kind.equals("desktop")) {
      window = new ThreadEA10_10_gui("Deutsch");
    } else {
      ThreadEA10_10 applet = new ThreadEA10_10();
      applet.init();
      window = applet;
    }
  }

  /**
   * Reads a field declared by the window's own class. Because setAccessible is not called, the
   * field must be visible from this package, and a missing name fails the test as an
   * AssertionError.
   */
  @SuppressWarnings("unchecked")
  private <T> T field(String name) {
    try {
      java.lang.reflect.Field f = window.getClass().getDeclaredField(name);
      return (T) f.get(window);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * After setting the text, dispatches TEXT_VALUE_CHANGED so the field's text listeners check the
   * new input as they would after typing.
   */
  private void type(String name, String text) {
    TextField t = field(name);
    t.setText(text);
    t.dispatchEvent(new TextEvent(t, TextEvent.TEXT_VALUE_CHANGED));
  }

  private void press(String name) {
    Button b = field(name);
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  private void choose(String name) {
    Checkbox c = field(name);
    c.setState(true);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
  }

  /**
   * Fills in a whole thread: plug or ring, l, n, beta as degrees with zero minutes and seconds,
   * the gamma degrees and dD.
   */
  private void typeThread(String type, String l, String n, String beta, String gamma, String dD) {
    choose(type);
    type("lTextField", l);
    type("nTextField", n);
    type("betaHourTextField", beta);
    type("betaMinTextField", "0");
    type("betaSecTextField", "0");
    type("gammaHourTextField", gamma);
    type("dDTextField", dD);
  }

  private String text(String name) {
    Object c = field(name);
    return c instanceof Label ? ((Label) c).getText() : ((TextField) c).getText();
  }

  private ThreadEA10Cal threadCal() {
    return field("threadCal");
  }

  private boolean german() {
    return ((Choice) field("langChoice")).getSelectedItem().equals("Deutsch");
  }

  @Test
  public void d2FromM() {
    // The m typed here, 61.3458, and the expected d2 are the results of reference set 1 in
    // ThreadEA10CalTest.
    typeThread("plug", "6", "1", "30", "30", "3.203");
    type("mTextField", "61.3458");
    press("startCalButton");
    assertEquals("60.1336", text("d2Value"));
  }

  @Test
  public void mFromD2() {
    // Pressing mButton makes start compute m, and the inputs typed next are those of reference set
    // 2.
    press("mButton");
    typeThread("ring", "18", "3", "15", "15", "3.1058");
    type("d2TextField", "18.9749");
    press("startCalButton");
    assertEquals("17.6161", text("mValue"));
  }

  @Test
  public void ringAndPlug() {
    choose("plug");
    assertEquals(-1, threadCal().getThreadType());
    assertEquals("externalLib/pictures/plugImg.gif", field("imgName"));
    choose("ring");
    assertEquals(1, threadCal().getThreadType());
    assertEquals("externalLib/pictures/ringImg.gif", field("imgName"));
  }

  @Test
  public void languageChoice() {
    Choice languages = field("langChoice");
    boolean wasGerman = german();
    // As the expected texts show, index 0 is German and index 1 is English; the item event makes
    // the listener relabel the window.
    languages.select(wasGerman ? 1 : 0);
    languages.dispatchEvent(new ItemEvent(languages, ItemEvent.ITEM_STATE_CHANGED,
                                          languages.getSelectedItem(), ItemEvent.SELECTED));
    assertEquals(wasGerman ? "lead (l)" : "Steigung (l)", text("lLabel"));
    type("dDTextField", "3x");
    assertEquals(wasGerman ? "wrong input!" : "Falsche Eingabe!", text("warnLabel"));
  }

  @Test
  public void inputChecks() {
    type("lTextField", "6");
    // The refused entry is dropped, leaving the last accepted text 6, and the warning label shows
    // the message.
    type("lTextField", "6a");
    assertEquals("6", text("lTextField"));
    assertEquals(german() ? "Falsche Eingabe!" : "wrong input!", text("warnLabel"));

    for (String angle : new String[] { "beta", "gamma" }) {
      // A refused entry in the minutes field must not stop the degrees field from taking 3.
      type(angle + "MinTextField", "1x");
      type(angle + "HourTextField", "3");
      assertEquals("3", text(angle + "HourTextField"));
      assertEquals("1", text(angle + "MinTextField"));
    }

    // 95 degrees lies outside the range 0 up to below 90, so the field turns red.
    type("betaHourTextField", "95");
    assertEquals(Color.red, ((TextField) field("betaHourTextField")).getBackground());
    assertEquals((german() ? "zul\u00e4ssiger Wertebereich" : "allowed value") + ": 0 <= x < 90!",
                 text("warnLabel"));

    // No m is typed, so start stops and d2Value stays empty.
    typeThread("plug", "6", "1", "30", "30", "3.203");
    press("startCalButton");
    assertTrue(threadCal().stopCal);
    assertEquals("", text("d2Value"));
  }

  @Test
  public void ptbCycle() {
    for (String letter : new String[] { "p", "t", "b" }) {
      // Each of p, t and b is taken off the lead field, and after the three letters the picture
      // name becomes praesident.gif.
      type("lTextField", letter);
      assertEquals("", text("lTextField"));
    }
    assertEquals("externalLib/pictures/praesident.gif", field("imgName"));
  }
}
