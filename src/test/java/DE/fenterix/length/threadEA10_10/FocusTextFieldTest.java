package DE.fenterix.length.threadEA10_10;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import DE.fenterix.length.lang.FocusTextField;
import org.junit.Test;

public class FocusTextFieldTest {
  /**
   * A hidden frame owns no focus, so the focus manager would swallow a dispatched FocusEvent; it
   * goes to the field's registered focus listeners, as AWT hands it on.
   */
  @Test
  public void emptiedFieldThatLosesTheFocusHoldsZero() {
    FocusTextField field = new ThreadEA10_10_gui("Deutsch").dDTextField;
    field.setText("");
    for (FocusListener listener : field.getFocusListeners()) {
      listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    }
    assertEquals("0", field.getText());
  }
}
