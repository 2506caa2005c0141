/*
 * Builds an AWT window with fixed pixel positions for a thread calculation. The user enters lead,
 * number of grooves, two flank angles in degrees, minutes and seconds, and a wire diameter, then
 * either m to compute d2 or d2 to compute m. Each text field's listener parses the text as it is
 * typed, passes the value to the shared ThreadEA10Cal object, colours the field, and puts any
 * Warning message into warnLabel; seven OK flags decide when that label may be hidden again. The
 * d2 and m buttons swap which input field and which read-only result field sit at the same spot,
 * and the start button runs the matching calculation and shows the rounded result. Startup order
 * matters: the constructor sets the language, then init lays out and adds components, clears
 * values, and only then attaches listeners before showing everything.
 */
package DE.fenterix.length.threadEA10_10;

import DE.fenterix.length.exception.Warning;
import DE.fenterix.length.lang.Const;
import DE.fenterix.length.lang.FocusTextField;
import DE.fenterix.length.math.Round;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Frame holding every control directly, with no layout manager; its fields are the state shared
 * between the event handlers.
 */
public class ThreadEA10_10_gui
    extends Frame
{
    Label betaLabel = new Label();
    /**
     * Set false when the last beta edit raised a Warning and true after one that passed; gammaOK,
     * lOK, nOK, dDOK, d2OK and mOK work the same way for their fields, and InputTest needs all
     * seven true before a valid edit may hide warnLabel.
     */
    boolean betaOK = true;
    FocusTextField betaHourTextField = new FocusTextField();
    FocusTextField betaMinTextField = new FocusTextField();
    FocusTextField betaSecTextField = new FocusTextField();
    Label betaUnit = new Label();
    /**
     * Joins ring and plug in jbInit so only one of them can be checked at a time.
     */
    CheckboxGroup checkboxes = new CheckboxGroup();
    Button d2Button = new Button();
    /**
     * True while in d2 mode, where mTextField is the input and d2Value shows the computed d2; the
     * two button handlers keep it the opposite of mButtonChoosed.
     */
    boolean d2ButtonChoosed = true;
    Label d2Label = new Label();
    boolean d2OK = true;
    FocusTextField d2TextField = new FocusTextField();
    Label d2Unit = new Label();
    TextField d2Value = new TextField();
    Label dDLabel = new Label();
    private String dDLang;
    boolean dDOK = true;
    FocusTextField dDTextField = new FocusTextField();
    Label dDUnit = new Label();
    /**
     * eggP and eggT record how far the p, t, b letter sequence typed into the lead field has got;
     * parseStringToDouble advances or clears them.
     */
    boolean eggP = false;
    boolean eggT = false;
    private String flankAngleBetaLang;
    private String flankAngleGammaLang;
    Label gammaLabel = new Label();
    boolean gammaOK = true;
    FocusTextField gammaHourTextField = new FocusTextField();
    FocusTextField gammaMinTextField = new FocusTextField();
    FocusTextField gammaSecTextField = new FocusTextField();
    Label gammaUnit = new Label();
    Image img;
    /**
     * Resource path, without the leading slash, of the picture paint draws; changeImg and eggPaint
     * set it, and paint compares it to pick size and position.
     */
    String imgName = "";
    Choice langChoice = new Choice();
    /**
     * Name last passed to setLanguage; only "Deutsch" in any case selects the German texts, and
     * every other name gives English.
     */
    private String language = "English";
    private String leadLLang;
    Label lLabel = new Label();
    boolean lOK = true;
    FocusTextField lTextField = new FocusTextField();
    Label lUnit = new Label();
    Button mButton = new Button();
    boolean mButtonChoosed = false;
    Label mLabel = new Label();
    private String mLang;
    boolean mOK = true;
    FocusTextField mTextField = new FocusTextField();
    Label mUnit = new Label();
    TextField mValue = new TextField();
    Label nLabel = new Label();
    boolean nOK = true;
    private String notAllowedParamLang;
    FocusTextField nTextField = new FocusTextField();
    private String numberOfGroovesNLang;
    private String pitchDiameterD2Lang;
    Checkbox plug = new Checkbox();
    private String plugLang;
    Label ptbLabel1 = new Label();
    Label ptbLabel2 = new Label();
    Checkbox ring = new Checkbox();
    private String ringLang;
    /**
     * Scale factor for every bound and font size; init sets it to 5, so one layout unit becomes 5
     * pixels.
     */
    int skal;
    Button startCalButton = new Button();
    private String startCalLang;
    /**
     * Holds every parameter and runs the calculations; the handlers push values into it and
     * startCalButtonAction reads the results back.
     */
    ThreadEA10Cal threadCal = new ThreadEA10Cal();
    /**
     * True selects [mm] in setUnit, false selects [inch].
     */
    boolean unit = true;
    Label warnLabel = new Label();
    private String wrongInputLang;
    /**
     * Extra vertical shift added to most y positions; init sets it to 8 * skal, which is 40 pixels
     * for skal 5.
     */
    int yOffset = 0;

    /**
     * Opens the window with English texts.
     */
    public ThreadEA10_10_gui()
    {
        this("English");
    }

    /**
     * Constructor.
     * @param language
     */
    public ThreadEA10_10_gui(String language)
    {
        // Closing the window ends the whole JVM through System.exit, not just this frame.
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        // Fills the language strings once before layout. init later calls setLanguage again with
        // the langChoice entry, so a name other than "Deutsch" given here ends up as "English".
        setLanguage(language);
        init();
    }

    /**
     * Sets the language of the Gui.
     * @param language
     * Allowed languages are German and English.
     */
    public void setLanguage(String language)
    {
        // The raw name is stored and handed to threadCal and the text fields first; setLanguage()
        // below then maps it to the German or English texts.
        this.language = language;
        // setting the language in extern classes
        threadCal.setLanguage(this.language);
        this.betaHourTextField.setLanguage(this.language);
        this.betaMinTextField.setLanguage(this.language);
        this.betaSecTextField.setLanguage(this.language);
        this.d2TextField.setLanguage(this.language);
        this.dDTextField.setLanguage(this.language);
        this.gammaHourTextField.setLanguage(this.language);
        this.gammaMinTextField.setLanguage(this.language);
        this.gammaSecTextField.setLanguage(this.language);
        this.lTextField.setLanguage(this.language);
        this.mTextField.setLanguage(this.language);
        this.nTextField.setLanguage(this.language);
        setLanguage();
    }

    /**
     * Sets the language of the Gui.
     */
    public void setLanguage()
    {
        // Matching ignores case, so "deutsch" also selects German; any name that is neither falls
        // back to English, the same as "English" itself.
        if (this.language.equalsIgnoreCase("English"))
        {
            setEnglish();
        }
        else if (this.language.equalsIgnoreCase("Deutsch"))
        {
            setGerman();
        }
        else
        {
            setEnglish();
        }
        // Labels are rewritten at once, so a change made in langChoice shows in the open window.
        setLabels();
        // Both branches end with the same checkbox checked as before the call; the setState calls
        // in between flip the selection once and back. In the constructor's first call ring is
        // still unchecked, so the else branch runs and leaves plug checked until jbInit checks
        // ring.
        if (true == this.ring.getState())
        {
            this.ring.setState(false);
            this.plug.setState(true);
            this.plug.setState(false);
            this.ring.setState(true);
        }
        else
        {
            this.plug.setState(false);
            this.ring.setState(true);
            this.ring.setState(false);
            this.plug.setState(true);
        }
    }

    /**
     * Fills the English texts that setLabels and the Warning messages read.
     */
    private void setEnglish()
    {
        this.ringLang = "ring";
        this.plugLang = "plug";
        this.leadLLang = "lead (l)";
        this.numberOfGroovesNLang = "number of grooves (n)";
        this.flankAngleBetaLang = "flank angle (\u03b2)";
        this.flankAngleGammaLang = "flank angle (\u03b3)";
        this.dDLang = "wire diameter (dD)";
        this.mLang = "indicated value (m)";
        this.pitchDiameterD2Lang = "pitch diameter (d2)";
        this.startCalLang = "start calculation";
        this.wrongInputLang = "wrong input";
        this.notAllowedParamLang = "allowed value";
    }

    /**
     * Fills the German texts; it sets the same fields as setEnglish, so setLabels works for either
     * language.
     */
    private void setGerman()
    {
        this.ringLang = "Innengewinde";
        this.plugLang = "Aussengewinde";
        this.leadLLang = "Steigung (l)";
        this.numberOfGroovesNLang = "Gangzahl (n)";
        this.flankAngleBetaLang = "Flankenwinkel (\u03b2)";
        this.flankAngleGammaLang = "Flankenwinkel (\u03b3)";
        this.dDLang = "Drahtdurchmesser (dD)";
        this.mLang = "Pruefmass (m)";
        this.pitchDiameterD2Lang = "Flankendurchmesser (d2)";
        this.startCalLang = "Berechne";
        this.wrongInputLang = "Falsche Eingabe";
        this.notAllowedParamLang = "zul\u00e4ssiger Wertebereich";
    }

    /**
     * Builds the window once: scale, language choice, layout, listeners, then visibility. Any
     * exception along the way is only printed, and the steps after it are skipped.
     */
    public void init()
    {
        try
        {
            // Example: with skal 5 and yOffset 40 the language choice lands at x 275, y 16 * 5 +
            // 40 = 120, with width 125 and height 65.
            this.skal = 5;
            this.yOffset = 8 * this.skal;
            // Components stay hidden while they are positioned and added; setVisible() at the end
            // shows them together.
            this.setInvisible();
            this.langChoice.setBounds(55 * this.skal, 16 * this.skal +
                                      this.yOffset, 25 * this.skal, 13 *
                                      this.skal);
            // The item order here is what langChoiceChanged relies on: index 0 is German and index
            // 1 is English.
            this.langChoice.addItem("Deutsch");
            this.langChoice.addItem("English");
            // Only "Deutsch" selects index 0; every other name selects English, so the setLanguage
            // call below turns an unknown name into "English".
            if (this.language.equalsIgnoreCase("Deutsch"))
            {
                this.langChoice.select(0);
            }
            else
            {
                this.langChoice.select(1);
            }
            this.setLanguage(this.langChoice.getSelectedItem());
            // jbInit has to run before eventInit: the reset of all fields inside jbInit then
            // happens with no listeners attached, so it neither calls threadCal's reset methods
            // nor changes the OK flags.
            this.jbInit();
            this.eventInit();
            this.setVisible();
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    /**
     * Sets bounds, colours and texts of the components and adds them to a null layout, so each
     * position is absolute. The calls at the end put the window into d2 mode with all fields empty
     * and the calculator reset.
     */
    private void jbInit() throws Exception
    {
        this.setBackground(Color.white);
        // warnLabel spans most of the width below the start button and starts hidden; handlers
        // show it with a message when input or a calculation fails.
        this.warnLabel.setBounds(33 * this.skal, 105 * this.skal +
                                 this.yOffset, 125 * this.skal, 6 * this.skal);
        this.warnLabel.setForeground(Color.red);
        this.warnLabel.setVisible(false);
        this.ring.setBounds(5 * this.skal, 16 * this.skal + this.yOffset, 41 *
                            this.skal, 8 * this.skal);
        // ring starts checked, matching changeImg just below, which picks the picture from ring's
        // state.
        this.ring.setState(true);
        this.ring.setCheckboxGroup(this.checkboxes);
        this.plug.setBounds(5 * this.skal, 25 * this.skal + this.yOffset, 41 *
                            this.skal, 8 * this.skal);
        this.plug.setState(false);
        this.plug.setCheckboxGroup(this.checkboxes);
        this.changeImg();
        this.lLabel.setBounds(5 * this.skal, 33 * this.skal + this.yOffset, 50 *
                              this.skal, 8 * this.skal);
        this.lTextField.setBounds(55 * this.skal, 35 * this.skal +
                                  this.yOffset, 25 * this.skal, 5 * this.skal);
        this.lUnit.setBounds(83 * this.skal, 33 * this.skal + this.yOffset, 16 *
                             this.skal, 8 * this.skal);
        this.nLabel.setBounds(5 * this.skal, 41 * this.skal + this.yOffset, 50 *
                              this.skal, 8 * this.skal);
        this.nTextField.setBounds(55 * this.skal, 43 * this.skal +
                                  this.yOffset, 25 * this.skal, 5 * this.skal);
        this.betaLabel.setBounds(5 * this.skal, 50 * this.skal + this.yOffset, 50 *
                                 this.skal, 8 * this.skal);
        this.betaHourTextField.setBounds(55 * this.skal, 51 * this.skal +
                                         this.yOffset, 7 * this.skal, 5 * this.skal);
        this.betaMinTextField.setBounds(64 * this.skal, 51 * this.skal +
                                        this.yOffset, 7 * this.skal, 5 * this.skal);
        this.betaSecTextField.setBounds(72 * this.skal, 51 * this.skal +
                                        this.yOffset, 7 * this.skal, 5 * this.skal);
        this.betaUnit.setBounds(83 * this.skal, 50 * this.skal + this.yOffset, 16 *
                                this.skal, 8 * this.skal);
        // The degree, minute and second fields share one row, and the unit label shows one bracket
        // for each of them.
        this.betaUnit.setText("[\u00b0][\']['']");
        this.gammaLabel.setBounds(5 * this.skal, 58 * this.skal +
                                  this.yOffset, 50 * this.skal, 8 * this.skal);
        this.gammaHourTextField.setBounds(55 * this.skal, 60 * this.skal +
                                          this.yOffset, 7 * this.skal, 5 * this.skal);
        this.gammaMinTextField.setBounds(64 * this.skal, 60 * this.skal +
                                         this.yOffset, 7 * this.skal, 5 * this.skal);
        this.gammaSecTextField.setBounds(72 * this.skal, 60 * this.skal +
                                         this.yOffset, 7 * this.skal, 5 * this.skal);
        this.gammaUnit.setBounds(83 * this.skal, 58 * this.skal + this.yOffset,
                                 16 * this.skal, 8 * this.skal);
        this.gammaUnit.setText("[\u00b0][\']['']");
        this.dDLabel.setBounds(5 * this.skal, 66 * this.skal + this.yOffset, 50 *
                               this.skal, 8 * this.skal);
        this.dDTextField.setBounds(55 * this.skal, 68 * this.skal +
                                   this.yOffset, 25 * this.skal, 5 * this.skal);
        this.dDUnit.setBounds(83 * this.skal, 66 * this.skal + this.yOffset, 16 *
                              this.skal, 8 * this.skal);
        // d2TextField and mTextField share the same bounds; only one is in the window at a time,
        // since jbInit and the two switch methods each add one and remove the other, so they never
        // overlap.
        this.d2TextField.setBounds(55 * this.skal, 76 * this.skal +
                                   this.yOffset, 25 * this.skal, 5 * this.skal);
        this.mTextField.setBounds(55 * this.skal, 76 * this.skal +
                                  this.yOffset, 25 * this.skal, 5 * this.skal);
        // The selected mode button is white and the other light grey; d2 mode is the start state,
        // matching d2ButtonChoosed.
        this.d2Button.setBounds(4 * this.skal, 5 * this.skal + this.yOffset, 51 *
                                this.skal, 8 * this.skal);
        this.d2Button.setBackground(Color.white);
        this.mButton.setBounds(55 * this.skal, 5 * this.skal + this.yOffset, 51 *
                               this.skal, 8 * this.skal);
        this.mButton.setBackground(Color.lightGray);
        this.startCalButton.setBounds(55 * this.skal, 96 * this.skal +
                                 this.yOffset, 38 * this.skal, 6 * this.skal);
        // d2Value and mValue also share bounds; both are read-only result fields, and the mode
        // switches keep only one of them in the window.
        this.d2Value.setBounds(new Rectangle(55 * this.skal, 83 * this.skal +
                                             this.yOffset, 25 * this.skal, 7 * this.skal));
        this.d2Value.setEditable(false);
        this.d2Value.setForeground(Color.blue);
        this.mValue.setBounds(new Rectangle(55 * this.skal, 83 * this.skal +
                                            this.yOffset, 25 * this.skal, 7 * this.skal));
        this.mValue.setEditable(false);
        this.mValue.setForeground(Color.blue);
        // For skal 5 this gives a 925 by 515 frame; main later replaces the size with setSize.
        this.setBounds(0, 0, 185 * this.skal, 103 * this.skal);
        // With no layout manager, the setBounds calls above are the only positioning.
        this.setLayout(null);
        this.setUnit();
        this.setLabels();
        this.setFonts();

        // d2TextField, d2Value and mValue are not added here; switchToD2 below adds d2Value, and
        // switchToM adds the other two when m mode is chosen.
        this.add(ptbLabel1);
        this.add(ptbLabel2);
        this.add(warnLabel);
        this.add(startCalButton);
        this.add(d2Button);
        this.add(mButton);
        this.add(langChoice, null);
        this.add(ring);
        this.add(plug);
        this.add(lLabel);
        this.add(lTextField);
        this.add(lUnit);
        this.add(nLabel);
        this.add(nTextField);
        this.add(betaLabel);
        this.add(betaHourTextField);
        this.add(betaMinTextField);
        this.add(betaSecTextField);
        this.add(betaUnit);
        this.add(gammaLabel);
        this.add(gammaHourTextField);
        this.add(gammaMinTextField);
        this.add(gammaSecTextField);
        this.add(gammaUnit);
        this.add(dDLabel);
        this.add(dDTextField);
        this.add(dDUnit);
        this.add(mLabel);
        this.add(mTextField);
        this.add(mUnit);
        this.add(d2Label);
        this.add(d2Unit);

        // switchToD2 reads threadCal.getM() before threadCal.reset, so it sees the calculator's
        // initial state; reset() then clears all fields, including what switchToD2 wrote into
        // mTextField.
        this.switchToD2();
        this.reset();
        this.threadCal.reset();
    }

    /**
     * Attaches each component to its handler method; each anonymous listener only forwards the
     * event, so the logic stays in the named methods.
     */
    public void eventInit()
    {
        ring.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                ringStateChanged(e);
            }
        });
        plug.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                plugStateChanged(e);
            }
        });
        lTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                lTextChanged(e);
            }
        });
        nTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                nTextChanged(e);
            }
        });
        betaHourTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                betaHourTextChanged(e);
            }
        });
        betaMinTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                betaMinTextChanged(e);
            }
        });
        betaSecTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                betaSecTextChanged(e);
            }
        });
        gammaHourTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                gammaHourTextChanged(e);
            }
        });
        gammaMinTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                gammaMinTextChanged(e);
            }
        });
        gammaSecTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                gammaSecTextChanged(e);
            }
        });
        dDTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                dDTextChanged(e);
            }
        });
        d2TextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                d2TextChanged(e);
            }
        });
        mTextField.addTextListener(new TextListener()
        {
            public void textValueChanged(TextEvent e)
            {
                mTextChanged(e);
            }
        });
        d2Button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                d2ButtonAction(e);
            }
        });
        mButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                mButtonAction(e);
            }
        });
        startCalButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                startCalButtonAction(e);
            }
        });
        // Attached after init's select call, so that initial selection does not run
        // langChoiceChanged.
        langChoice.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                langChoiceChanged(e);
            }
        });
    }

    /**
     * Puts the window into d2 mode: m becomes the input field and d2 the read-only result beneath
     * it. Removing a component that is not in the container does nothing, which covers the first
     * call from jbInit, where d2TextField and mValue were never added.
     */
    private void switchToD2()
    {
        this.remove(d2TextField);
        this.remove(mValue);
        String value;
        // A getM() result of exactly Const.NonSensD is shown as an empty field rather than as a
        // number. Any other value is carried over, rounded to 4 decimals.
        if (this.threadCal.getM() == Const.NonSensD)
        {
            value = "";
        }
        else
        {
            value = Double.toString(Round.behindPoint(this.threadCal.getM(), 4));
        }
        // The calculator's current m is carried into the input field, so switching modes keeps the
        // last m entered or computed.
        this.mTextField.setText(value);
        this.d2Value.setText("");
        this.add(mTextField);
        // The label rows are swapped: the m label moves to row 75 beside the input and the d2
        // label to row 83 beside the result, which for skal 5 is y 415 and y 455.
        this.d2Label.setBounds(5 * this.skal, 83 * this.skal + this.yOffset, 50 *
                               this.skal, 8 * this.skal);
        this.d2Unit.setBounds(83 * this.skal, 83 * this.skal + this.yOffset, 16 *
                              this.skal, 8 * this.skal);
        this.add(d2Value);
        this.mLabel.setBounds(5 * this.skal, 75 * this.skal + this.yOffset, 50 *
                              this.skal, 8 * this.skal);
        this.mUnit.setBounds(83 * this.skal, 75 * this.skal + this.yOffset, 16 *
                             this.skal, 8 * this.skal);
    }

    /**
     * Mirror of switchToD2 for m mode: d2 becomes the input field and m the read-only result
     * beneath it, and the labels swap rows the other way.
     */
    private void switchToM()
    {
        this.remove(mTextField);
        this.remove(d2Value);
        String value;
        // A getD2() result of exactly Const.NonSensD is shown as an empty field. Any other value is
        // carried over, rounded to 4 decimals.
        if (this.threadCal.getD2() == Const.NonSensD)
        {
            value = "";
        }
        else
        {
            value = Double.toString(Round.behindPoint(this.threadCal.getD2(), 4));
        }
        // The calculator's current d2 is carried into the input field, and the old m result is
        // cleared.
        this.d2TextField.setText(value);
        this.mValue.setText("");
        this.add(d2TextField);
        this.mLabel.setBounds(5 * this.skal, 83 * this.skal + this.yOffset, 50 *
                              this.skal, 8 * this.skal);
        this.mUnit.setBounds(83 * this.skal, 83 * this.skal + this.yOffset, 16 *
                             this.skal, 8 * this.skal);
        this.add(mValue);
        this.d2Label.setBounds(5 * this.skal, 75 * this.skal + yOffset, 50 *
                               skal, 8 * skal);
        this.d2Unit.setBounds(83 * this.skal, 75 * this.skal + this.yOffset, 16 *
                              this.skal, 8 * this.skal);
    }

    /**
     * Runs on each change of the lead field: the text is parsed as a decimal and stored in
     * threadCal, and the field turns white on success or red on a Warning. An empty field clears L
     * in threadCal instead.
     */
    void lTextChanged(TextEvent e)
    {

        // The event source is the field this listener was added to, so this assignment rebinds
        // lTextField to the same object.
        this.lTextField = (FocusTextField) e.getSource();

        // Every edit disables the current mode's result field to mark it stale; the next
        // calculation enables it again.
        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }
        if (this.lTextField.getText().length() > 0)
        {
            try
            {


                // A Warning can come from parseStringToDouble, which has already stripped the
                // offending last character, or from threadCal.setL rejecting the value.
                double textValue = this.parseStringToDouble(
                    this.lTextField.getText(), "lTextField");
                this.threadCal.setL(textValue);
                this.lOK = true;
                // warnLabel is hidden only if all seven inputs are valid, so an error still
                // standing on another field stays visible.
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
                this.lTextField.setBackground(Color.white);
            }
            catch (Warning w)
            {
                this.lOK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(w.getMessage() + "!");
                this.lTextField.setBackground(Color.red);
            }
        }
        else
        {
            // Clearing the field leaves lOK as it was; only the next parse changes it.
            this.threadCal.resetL();
        }

    }

    // n
    void nTextChanged(TextEvent e)
    {
        // Same flow as lTextChanged, except that n must be a whole number and is parsed directly
        // with Integer.parseInt.
        this.nTextField = (FocusTextField) e.getSource();

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }

        if (this.nTextField.getText().length() > 0)
        {
            try
            {
                int textValue = Integer.parseInt(this.nTextField.getText());
                this.threadCal.setN(textValue);
                this.nOK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
                this.nTextField.setBackground(Color.white);
            }
            catch (NumberFormatException ne)
            {
                // The last character is taken as the bad one and dropped, e.g. "12x" becomes "12",
                // and an out-of-range "9999999999" becomes "999999999"; the caret goes to the end
                // so typing continues there. This path does not change the background, unlike a
                // Warning from setN.
                this.nTextField.setText(this.nTextField.getText().substring(
                    0,
                    this.nTextField.getText().length() - 1));
                this.nTextField.setCaretPosition(this.nTextField.getText().
                    length());
                this.threadCal.resetN();
                this.nOK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(this.wrongInputLang + "!");
            }
            catch (Warning w)
            {

                // A Warning here comes from threadCal.setN rejecting the parsed count.
                this.nOK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(w.getMessage() + "!");
                this.nTextField.setBackground(Color.red);
            }
        }
        else
        {
            this.threadCal.resetN();
        }
    }

    /**
     * Each of the three beta fields forwards to betaTextChanged with its own name; the gamma
     * fields work the same way further down.
     */
    void betaHourTextChanged(TextEvent e)
    {
        betaHourTextField = (FocusTextField) e.getSource();
        this.betaTextChanged("betaHourTextField");
    }

    void betaMinTextChanged(TextEvent e)
    {
        betaMinTextField = (FocusTextField) e.getSource();
        this.betaTextChanged("betaMinTextField");
    }

    void betaSecTextChanged(TextEvent e)
    {
        betaSecTextField = (FocusTextField) e.getSource();
        this.betaTextChanged("betaSecTextField");
    }

    /**
     * Shared handler for the three beta fields. s names the field that changed. Each field is
     * parsed under its own name, so parseStringToInt trims the field that holds the bad text.
     */
    void betaTextChanged(String s)
    {

        // Empty minute or second fields count as 0, so entering only 30 in the degree field gives
        // beta 30.
        int textValueHour = 0;
        int textValueMin = 0;
        int textValueSec = 0;

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }

        // The angle is only evaluated while the degree field has text; if it is empty, beta is
        // reset even when minutes or seconds are filled in.
        if (this.betaHourTextField.getText().length() > 0)
        {
            try
            {
                if (!this.betaHourTextField.getText().equalsIgnoreCase(""))
                {
                    textValueHour = this.parseStringToInt(this.betaHourTextField.
                        getText(), "betaHourTextField");
                }
                if (!this.betaMinTextField.getText().equalsIgnoreCase(""))
                {
                    textValueMin = this.parseStringToInt(this.betaMinTextField.
                        getText(), "betaMinTextField");
                }
                if (!this.betaSecTextField.getText().equalsIgnoreCase(""))
                {
                    textValueSec = this.parseStringToInt(this.betaSecTextField.
                        getText(), "betaSecTextField");
                }

                // Fields in range turn white first, so a field corrected after an error loses its
                // red colour.
                if (textValueHour < 90)
                {
                    betaHourTextField.setBackground(Color.white);
                }
                if (textValueMin < 60)
                {
                    betaMinTextField.setBackground(Color.white);
                }
                if (textValueSec < 60)
                {
                    betaSecTextField.setBackground(Color.white);
                }

                // setBeta(100.) probes threadCal: if it rejects 100 with a Warning, that message
                // is replaced by the localized range text; if it accepts 100, the flow goes on to
                // the setBeta call with the real angle below.
                if (textValueHour > 89)
                {
                    try
                    {
                        threadCal.setBeta(100.);
                    }
                    catch (Warning w)
                    {
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 90");
                    }
                }
                if (textValueMin > 59)
                {
                    try
                    {
                        threadCal.setBeta(100.);
                    }
                    catch (Warning w)
                    {
                        this.betaMinTextField.setBackground(Color.red);
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 59");
                    }
                }
                if (textValueSec > 59)
                {
                    try
                    {
                        threadCal.setBeta(100.);
                    }
                    catch (Warning w)
                    {
                        this.betaSecTextField.setBackground(Color.red);
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 59");
                    }
                }

                // Degrees, minutes and seconds become decimal degrees: 30, 15 and 36 give 30 + 15
                // / 60 + 36 / 3600 = 30.26.
                threadCal.setBeta(textValueHour +
                                  textValueMin / 60.0 +
                                  textValueSec / 3600.0);
                this.betaOK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
            }
            catch (Warning w)
            {
                // Any Warning ends up here, whether from parsing, the range probes or the final
                // setBeta; betaOK turns false and the message is shown.
                this.betaOK = false;
                this.warnLabel.setVisible(true);
                // Only the degree field's colour is set here; minute and second fields were
                // already turned red in their own range checks before the throw.
                if (textValueHour > 89)
                {
                    betaHourTextField.setBackground(Color.red);
                }
                else
                {
                    betaHourTextField.setBackground(Color.white);
                }

                // Texts longer than three characters are cut to their first three, e.g. "1234"
                // becomes "123".
                if (this.betaHourTextField.getText().length() > 3)
                {
                    this.betaHourTextField.setText(this.betaHourTextField.getText().
                                                   substring(0, 3));
                }
                if (this.betaMinTextField.getText().length() > 3)
                {
                    this.betaMinTextField.setText(this.betaMinTextField.getText().
                                                  substring(0, 3));
                }
                if (this.betaSecTextField.getText().length() > 3)
                {
                    this.betaSecTextField.setText(this.betaSecTextField.getText().
                                                  substring(0, 3));
                }
                this.warnLabel.setText(w.getMessage() + "!");
            }
        }
        else
        {
            // An empty degree field clears beta in threadCal and leaves betaOK unchanged.
            threadCal.resetBeta();
        }
    }

    /**
     * Forwarders for the gamma fields, built like the beta ones.
     */
    void gammaHourTextChanged(TextEvent e)
    {
        gammaHourTextField = (FocusTextField) e.getSource();
        this.gammaTextChanged("gammaHourTextField");

    }

    void gammaMinTextChanged(TextEvent e)
    {
        gammaMinTextField = (FocusTextField) e.getSource();
        this.gammaTextChanged("gammaMinTextField");
    }

    void gammaSecTextChanged(TextEvent e)
    {
        gammaSecTextField = (FocusTextField) e.getSource();
        this.gammaTextChanged("gammaSecTextField");
    }

    /**
     * Shared handler for the three gamma fields. s names the changed field. Each field is
     * parsed under its own name, so parseStringToInt trims the field that holds the bad text.
     */
    void gammaTextChanged(String s)
    {
        // Mirrors betaTextChanged step for step, storing through setGamma and resetting gamma, so
        // a change to the checks in one method needs the same change in the other.
        int textValueHour = 0;
        int textValueMin = 0;
        int textValueSec = 0;

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }

        if (this.gammaHourTextField.getText().length() > 0)
        {
            try
            {

                if (!this.gammaHourTextField.getText().equalsIgnoreCase(""))
                {
                    textValueHour = this.parseStringToInt(this.gammaHourTextField.
                        getText(), "gammaHourTextField");
                }
                if (!this.gammaMinTextField.getText().equalsIgnoreCase(""))
                {
                    textValueMin = this.parseStringToInt(this.gammaMinTextField.
                        getText(), "gammaMinTextField");
                }
                if (!this.gammaSecTextField.getText().equalsIgnoreCase(""))
                {
                    textValueSec = this.parseStringToInt(this.gammaSecTextField.
                        getText(), "gammaSecTextField");
                }

                if (textValueHour < 90)
                {
                    gammaHourTextField.setBackground(Color.white);
                }
                if (textValueMin < 60)
                {
                    gammaMinTextField.setBackground(Color.white);
                }
                if (textValueSec < 60)
                {
                    gammaSecTextField.setBackground(Color.white);
                }

                // The same probe as for beta: setGamma(100.) only serves to learn whether
                // threadCal rejects 100, which then becomes the localized range Warning.
                if (textValueHour > 89)
                {
                    try
                    {
                        threadCal.setGamma(100.);
                    }
                    catch (Warning w)
                    {
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 90");
                    }
                }
                if (textValueMin > 59)
                {
                    try
                    {
                        threadCal.setGamma(100.);
                    }
                    catch (Warning w)
                    {
                        this.gammaMinTextField.setBackground(Color.red);
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 59");
                    }
                }
                if (textValueSec > 59)
                {
                    try
                    {
                        threadCal.setGamma(100.);
                    }
                    catch (Warning w)
                    {
                        this.gammaSecTextField.setBackground(Color.red);
                        throw new Warning(this.notAllowedParamLang + ": 0 <= x < 59");
                    }
                }

                // Example: 29, 30 and 0 give 29 + 30 / 60 + 0 = 29.5 degrees.
                threadCal.setGamma(textValueHour +
                                   textValueMin / 60.0 +
                                   textValueSec / 3600.0);
                this.gammaOK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
            }
            catch (Warning w)
            {
                // As for beta, the degree field's colour is set here and texts longer than three
                // characters are cut to three.
                this.gammaOK = false;
                this.warnLabel.setVisible(true);
                if (textValueHour > 89)
                {
                    gammaHourTextField.setBackground(Color.red);
                }
                else
                {
                    gammaHourTextField.setBackground(Color.white);
                }
                if (this.gammaHourTextField.getText().length() > 3)
                {
                    this.gammaHourTextField.setText(this.gammaHourTextField.
                                                    getText().
                                                    substring(0, 3));
                }
                if (this.gammaMinTextField.getText().length() > 3)
                {
                    this.gammaMinTextField.setText(this.gammaMinTextField.
                                                   getText().substring(0, 3));
                }
                if (this.gammaSecTextField.getText().length() > 3)
                {
                    this.gammaSecTextField.setText(this.gammaSecTextField.
                                                   getText().substring(0, 3));
                }
                this.warnLabel.setText(w.getMessage() + "!");
            }
        }
        else
        {
            threadCal.resetGamma();
        }
    }

    // dD
    void dDTextChanged(TextEvent e)
    {
        // Same decimal flow as the lead field, storing the wire diameter through setDD; a failed
        // parse has already stripped the last character inside parseStringToDouble before the
        // Warning arrives here.
        this.dDTextField = (FocusTextField) e.getSource();

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }
        if (this.dDTextField.getText().length() > 0)
        {
            try
            {

                double textValue = this.parseStringToDouble(
                    this.dDTextField.getText(), "dDTextField");
                this.threadCal.setDD(textValue);
                this.dDOK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
                this.dDTextField.setBackground(Color.white);
            }
            catch (Warning w)
            {
                this.dDOK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(w.getMessage() + "!");
                this.dDTextField.setBackground(Color.red);
            }
        }
        else
        {
            this.threadCal.resetDD();
        }
    }

    // d2
    void d2TextChanged(TextEvent e)
    {
        // Input for d2, only in the window while in m mode; same decimal flow, storing through
        // setD2.
        this.d2TextField = (FocusTextField) e.getSource();

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }
        if (this.d2TextField.getText().length() > 0)
        {
            try
            {

                double textValue = this.parseStringToDouble(
                    this.d2TextField.getText(), "d2TextField");
                this.threadCal.setD2(textValue);
                this.d2OK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
                this.d2TextField.setBackground(Color.white);
            }
            catch (Warning w)
            {
                this.d2OK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(w.getMessage() + "!");
                this.d2TextField.setBackground(Color.red);
            }
        }
        else
        {
            this.threadCal.resetD2();
        }

    }

    // m
    void mTextChanged(TextEvent e)
    {
        // Input for m, in the window while in d2 mode; same decimal flow, storing through setM.
        this.mTextField = (FocusTextField) e.getSource();

        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }
        if (this.mTextField.getText().length() > 0)
        {
            try
            {

                double textValue = this.parseStringToDouble(
                    this.mTextField.getText(), "mTextField");
                this.threadCal.setM(textValue);
                this.mOK = true;
                if (true == this.InputTest())
                {
                    this.warnLabel.setVisible(false);
                }
                this.mTextField.setBackground(Color.white);
            }
            catch (Warning w)
            {
                this.mOK = false;
                this.warnLabel.setVisible(true);
                this.warnLabel.setText(w.getMessage() + "!");
                this.mTextField.setBackground(Color.red);
            }
        }
        else
        {
            this.threadCal.resetM();
        }
    }

    /**
     * Switches to d2 mode only if it is not already active, so a second click does not reload the
     * fields; the caret reset at the end runs on every click.
     */
    void d2ButtonAction(ActionEvent e)
    {
        if (false == this.d2ButtonChoosed)
        {
            this.d2Button.setBackground(Color.white);
            this.d2ButtonChoosed = true;
            this.mButton.setBackground(Color.lightGray);
            this.mButtonChoosed = false;

            this.switchToD2();
        }
        this.mTextField.setCaretPosition(0);
    }

    /**
     * Mirror of d2ButtonAction for m mode; the caret reset on d2TextField also runs on every
     * click.
     */
    void mButtonAction(ActionEvent e)
    {
        if (false == this.mButtonChoosed)
        {
            this.mButton.setBackground(Color.white);
            this.mButtonChoosed = true;
            this.d2Button.setBackground(Color.lightGray);
            this.d2ButtonChoosed = false;
            this.switchToM();
        }
        this.d2TextField.setCaretPosition(0);
    }

    /**
     * Runs the calculation for the current mode: startCalM and the m result in m mode, otherwise
     * startCalD2 and the d2 result. The result field is enabled first, undoing the stale marking
     * the edit handlers set.
     */
    void startCalButtonAction(ActionEvent e)
    {
        try
        {
            if (true == this.mButtonChoosed)
            {
                this.mValue.setEnabled(true);
                this.threadCal.startCalM();
                // The result is rounded to 4 decimals before stopCal is checked; when threadCal
                // has set stopCal the result field is cleared and warnLabel is left as it is.
                String value = Double.toString(Round.behindPoint(
                    this.threadCal.getM(), 4));
                if (this.threadCal.stopCal)
                {
                    this.mValue.setText("");
                }
                else
                {
                    this.warnLabel.setVisible(false);
                    this.mValue.setText(value);
                }
            }
            else
            {
                // d2 mode: the same steps with startCalD2, getD2 and d2Value.
                this.d2Value.setEnabled(true);
                this.threadCal.startCalD2();
                String value = Double.toString(Round.behindPoint(
                    this.threadCal.getD2(), 4));
                if (this.threadCal.stopCal)
                {
                    this.d2Value.setText("");
                }
                else
                {
                    this.warnLabel.setVisible(false);
                    this.d2Value.setText(value);
                }
            }
        }
        catch (Warning w)
        {
            // A Warning from the calculation clears the current mode's result and shows the
            // message.
            this.warnLabel.setVisible(true);
            if (true == this.mButtonChoosed)
            {
                this.mValue.setText("");
            }
            else
            {
                this.d2Value.setText("");
            }
            this.warnLabel.setText(w.getMessage() + "!");
        }

    }

    /**
     * Acts only when ring is now checked: it unchecks plug, sets thread type 1 in threadCal and
     * swaps the picture.
     */
    void ringStateChanged(ItemEvent e)
    {
        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }

        try
        {
            if (true == ring.getState())
            {
                this.plug.setState(false);
                this.threadCal.setThreadType(1);
                this.changeImg();
                this.repaint();
            }
        }
        catch (Warning w)
        {}
    }

    /**
     * Mirror of ringStateChanged for plug, with thread type -1.
     */
    void plugStateChanged(ItemEvent e)
    {
        if (true == this.d2ButtonChoosed)
        {
            this.d2Value.setEnabled(false);
        }
        else
        {
            this.mValue.setEnabled(false);
        }

        try
        {
            if (true == plug.getState())
            {
                this.ring.setState(false);
                this.threadCal.setThreadType( -1);
                this.changeImg();
                this.repaint();
            }
        }
        catch (Warning w)
        {}
    }

    /**
     * True only when the last edit of each of the seven inputs passed; since each handler sets
     * just its own flag, one bad field keeps warnLabel up while the others are fixed.
     */
    public boolean InputTest()
    {
        return this.lOK && this.nOK && this.betaOK && this.gammaOK && this.dDOK &&
            this.d2OK && this.mOK;
    }

    /**
     * Copies the current language strings to the labels and buttons; the d2 and m mode buttons
     * reuse the d2 and m label texts.
     */
    public void setLabels()
    {
        this.ring.setLabel(this.ringLang);
        this.plug.setLabel(this.plugLang);
        this.lLabel.setText(this.leadLLang);
        this.nLabel.setText(this.numberOfGroovesNLang);
        this.betaLabel.setText(this.flankAngleBetaLang);
        this.gammaLabel.setText(this.flankAngleGammaLang);
        this.dDLabel.setText(this.dDLang);
        this.d2Label.setText(this.pitchDiameterD2Lang);
        this.mLabel.setText(this.mLang);
        this.d2Button.setLabel(this.pitchDiameterD2Lang);
        this.mButton.setLabel(this.mLang);
        this.startCalButton.setLabel(this.startCalLang);
    }

    /**
     * All fonts scale with skal: for skal 5 the two ptb labels get size 15, most components 20,
     * and the two result fields 25.
     */
    public void setFonts()
    {

        this.ptbLabel1.setFont(new Font("Arial", Font.BOLD, 3 * skal));
        this.ptbLabel2.setFont(new Font("Arial", Font.BOLD, 3 * skal));
        this.warnLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.ring.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.plug.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.lLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.lTextField.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.lUnit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.nLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.nTextField.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.betaLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.betaHourTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.betaMinTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.betaSecTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.betaUnit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.gammaLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.gammaUnit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.gammaHourTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.gammaMinTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.gammaSecTextField.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.dDLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.dDTextField.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.dDUnit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.d2Label.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.d2TextField.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.d2Unit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.mLabel.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.mTextField.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.mUnit.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.d2Button.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.mButton.setFont(new Font("Arial", Font.BOLD, 4 * skal));
        this.startCalButton.setFont(new Font("Arial", Font.BOLD, 4 *
            skal));
        this.d2Value.setFont(new Font("Arial", Font.BOLD, 5 * skal));
        this.mValue.setFont(new Font("Arial", Font.BOLD, 5 * skal));
        this.langChoice.setFont(new Font("Arial", Font.BOLD, 4 * skal));
    }

    /**
     * Hides the listed components while init lays them out; setVisible() shows the same list. It
     * is an overload with no parameter, separate from the Component.setVisible(boolean) that main
     * calls on the frame.
     */
    public void setInvisible()
    {
        this.ptbLabel1.setVisible(false);
        this.ptbLabel2.setVisible(false);
        this.warnLabel.setVisible(false);
        this.startCalButton.setVisible(false);
        this.d2Button.setVisible(false);
        this.mButton.setVisible(false);
        this.langChoice.setVisible(false);
        this.ring.setVisible(false);
        this.plug.setVisible(false);
        this.lLabel.setVisible(false);
        this.lTextField.setVisible(false);
        this.lUnit.setVisible(false);
        this.nLabel.setVisible(false);
        this.nTextField.setVisible(false);
        this.betaLabel.setVisible(false);
        this.betaHourTextField.setVisible(false);
        this.betaMinTextField.setVisible(false);
        this.betaSecTextField.setVisible(false);
        this.betaUnit.setVisible(false);
        this.gammaLabel.setVisible(false);
        this.gammaHourTextField.setVisible(false);
        this.gammaMinTextField.setVisible(false);
        this.gammaSecTextField.setVisible(false);
        this.gammaUnit.setVisible(false);
        this.dDLabel.setVisible(false);
        this.dDTextField.setVisible(false);
        this.dDUnit.setVisible(false);
        this.mLabel.setVisible(false);
        this.mTextField.setVisible(false);
        this.mUnit.setVisible(false);
        this.d2Value.setVisible(false);
        this.d2Label.setVisible(false);
        this.d2Unit.setVisible(false);
    }

    /**
     * Reverses setInvisible for the same list and runs as init's last step.
     */
    public void setVisible()
    {
        this.ptbLabel1.setVisible(true);
        this.ptbLabel2.setVisible(true);
        this.warnLabel.setVisible(true);
        this.startCalButton.setVisible(true);
        this.d2Button.setVisible(true);
        this.mButton.setVisible(true);
        this.langChoice.setVisible(true);
        this.ring.setVisible(true);
        this.plug.setVisible(true);
        this.lLabel.setVisible(true);
        this.lTextField.setVisible(true);
        this.lUnit.setVisible(true);
        this.nLabel.setVisible(true);
        this.nTextField.setVisible(true);
        this.betaLabel.setVisible(true);
        this.betaHourTextField.setVisible(true);
        this.betaMinTextField.setVisible(true);
        this.betaSecTextField.setVisible(true);
        this.betaUnit.setVisible(true);
        this.gammaLabel.setVisible(true);
        this.gammaHourTextField.setVisible(true);
        this.gammaMinTextField.setVisible(true);
        this.gammaSecTextField.setVisible(true);
        this.gammaUnit.setVisible(true);
        this.dDLabel.setVisible(true);
        this.dDTextField.setVisible(true);
        this.dDUnit.setVisible(true);
        this.mLabel.setVisible(true);
        this.mTextField.setVisible(true);
        this.mUnit.setVisible(true);
        this.d2Value.setVisible(true);
        this.d2Label.setVisible(true);
        this.d2Unit.setVisible(true);
    }

    /**
     * Sets the unit text of the four length fields; the angle unit texts are fixed in jbInit.
     */
    private void setUnit()
    {
        if (true == this.unit)
        {
            this.lUnit.setText("[mm]");
            this.dDUnit.setText("[mm]");
            this.d2Unit.setText("[mm]");
            this.mUnit.setText("[mm]");
        }
        else
        {
            this.lUnit.setText("[inch]");
            this.dDUnit.setText("[inch]");
            this.d2Unit.setText("[inch]");
            this.mUnit.setText("[inch]");
        }
    }

    /**
     * Loads the logo and the current picture from classpath resources on each paint and draws them
     * with the frame as ImageObserver, so the frame is repainted as image data arrives.
     */
    public void paint(Graphics g)
    {
        Toolkit to = Toolkit.getDefaultToolkit();
        Image ptbLogo;
        ptbLogo = to.getImage(this.getClass().
                                       getResource(
                                           "/externalLib/pictures/PTB-Weitergabe-Logo-RGB.gif"));
        // imgName has no leading slash, so one is added to make the resource path absolute.
        this.img = to.getImage(this.getClass().getResource("/" + this.imgName));
        // For skal 5 the logo is drawn at x 640, y 40, scaled to 270 by 165 pixels.
        g.drawImage(ptbLogo, 128 * this.skal, 8 * this.skal, 54 * this.skal,
                    33 * this.skal,
                    this);
        // The five extra pictures from eggPaint share one size, 415 by 330 at x 560; the first
        // three are drawn at y 200 and the last two at y 215.
        if (this.imgName.equalsIgnoreCase("externalLib/pictures/praesident.gif"))
        {
           g.drawImage(img, 112 * this.skal, 32 * this.skal + this.yOffset, 83 * this.skal, 66 * this.skal, this);
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffA.gif"))
        {
           g.drawImage(img, 112 * this.skal, 32 * this.skal + this.yOffset, 83 * this.skal, 66 * this.skal, this);
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffB.gif"))
        {
           g.drawImage(img, 112 * this.skal, 32 * this.skal + this.yOffset, 83 * this.skal, 66 * this.skal, this);
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/thread_team.gif"))
        {
          g.drawImage(img, 112 * this.skal, 35 * this.skal + this.yOffset, 83 * this.skal, 66 * this.skal, this);
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffC.JPG"))
        {
          g.drawImage(img, 112 * this.skal, 35 * this.skal + this.yOffset, 83 * this.skal, 66 * this.skal, this);
        }
        else
        {
           // The ring or plug picture is sized with integer division: for skal 5, (5 + 1) / 3 = 2,
           // so it is drawn 500 by 400 at x 540, y 190.
           g.drawImage(img,
                       108 * this.skal,
                       30 * this.skal + this.yOffset,
                       250 * ((skal + 1) / 3),
                       200 * ((skal + 1) / 3), this);
        }
    }

    /**
     * Chooses the ring or plug picture from the ring checkbox, then sets both checkbox bounds to
     * the same values jbInit uses.
     */
    private void changeImg()
    {
        if (true == this.ring.getState())
        {
            this.imgName = "externalLib/pictures/ringImg.gif";
        }
        else
        {
            this.imgName = "externalLib/pictures/plugImg.gif";
        }

        this.ring.setBounds(5 * this.skal, 16 * this.skal + this.yOffset, 41 *
                            this.skal, 8 * this.skal);
        this.plug.setBounds(5 * this.skal, 25 * this.skal + this.yOffset, 41 *
                            this.skal, 8 * this.skal);
    }

    /**
     * Steps through a fixed cycle of pictures: from the ring or plug picture to the first extra
     * one, on through the other four, and from the fifth back to ring or plug according to the
     * current checkbox. Any other name also starts the cycle at the first extra picture.
     */
    public void eggPaint()
    {
        if (this.imgName.equalsIgnoreCase("externalLib/pictures/praesident.gif"))
        {
            imgName = "externalLib/pictures/staffA.gif";
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffA.gif"))
        {
            imgName = "externalLib/pictures/staffB.gif";
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffB.gif"))
        {
            imgName = "externalLib/pictures/thread_team.gif";
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/thread_team.gif"))
        {
            imgName = "externalLib/pictures/staffC.JPG";
        }
        else if (this.imgName.equalsIgnoreCase("externalLib/pictures/staffC.JPG"))
        {
            if (true == this.ring.getState())
            {
                this.imgName = "externalLib/pictures/ringImg.gif";
            }
            else
            {
                this.imgName = "externalLib/pictures/plugImg.gif";
            }
        }
        else
        {
            this.imgName = "externalLib/pictures/praesident.gif";
        }

        // repaint schedules paint, which loads the picture named by the new imgName.
        this.repaint();
    }

    /**
     * Clears all input and result texts but not threadCal; jbInit resets threadCal separately
     * right after calling this.
     */
    public void reset()
    {
        this.betaHourTextField.setText("");
        this.betaMinTextField.setText("");
        this.betaSecTextField.setText("");
        this.d2TextField.setText("");
        this.dDTextField.setText("");
        this.gammaHourTextField.setText("");
        this.gammaMinTextField.setText("");
        this.gammaSecTextField.setText("");
        this.lTextField.setText("");
        this.mTextField.setText("");
        this.nTextField.setText("");
        this.d2Value.setText("");
        this.mValue.setText("");
    }

    /**
     * Parses digits with at most one decimal point by hand, sending the integer part and the
     * fraction part each through Integer.parseInt. On a NumberFormatException for one of the four
     * named fields, the last character is removed, the matching value in threadCal is reset and a
     * Warning with the wrong-input text is thrown; for any other name the result is NaN.
     */
    public double parseStringToDouble(String text, String textFieldInfo) throws Warning
    {
        String subtext = text;
        double value = 0.0;
        try
        {
            // Each step drops one leading character from subtext until it starts with the point;
            // the index of the point is then i.
            for (int i = 0; i < text.length(); i++)
            {
                if (!subtext.startsWith("."))
                {
                    subtext = subtext.substring(1);
                    // No point found after the last character: the whole text is parsed as an int,
                    // e.g. "7" gives 7.0.
                    if ( (i + 1) == text.length())
                    {
                        value = Integer.parseInt(text);
                    }
                }
                else
                {
                    // Example "12.5": the point is at i = 2, beforepoint is "12" and afterpoint
                    // "5", so value = 5 / 10 + 12 = 12.5. Dividing by 10 to the power of the
                    // fraction length keeps leading zeros: "1.05" gives 5 / 100 + 1 = 1.05.
                    String beforepoint = text.substring(0, i);
                    if ( (i + 1) < text.length())
                    {
                        String afterpoint = text.substring(i + 1);
                        value = Integer.parseInt(afterpoint) /
                            Math.pow(10.0, afterpoint.length());
                        value += Integer.parseInt(beforepoint);
                    }
                    else
                    {
                        // A trailing point, as in "3.", gives 3.0.
                        value = Integer.parseInt(beforepoint);
                    }
                    // Setting i to the length ends the loop at the first point.
                    i = text.length();
                }
            }
        }
        catch (NumberFormatException ne)
        {
            // Anything Integer.parseInt rejects ends up here: letters, a comma, a second point
            // ("2.5.3" fails on afterpoint "5.3"), an empty part as in ".5", or a part beyond int
            // range.
            if (textFieldInfo.equalsIgnoreCase("lTextField"))
            {
                // typing p, t, b in a row into the lead field cycles the pictures
                if ( (true == this.lTextField.getText().endsWith("p")) &&
                    (false == this.eggP) && (false == this.eggT))
                {
                    // Each of p, t and b fails to parse and is stripped further down, so the
                    // letters never stay in the field; valid digits typed in between leave the
                    // flags alone, but any other bad character clears them.
                    this.eggP = true;
                }
                else if ( (true == this.lTextField.getText().endsWith("t")) &&
                         (true == this.eggP) && (false == this.eggT))
                {
                    this.eggT = true;
                }
                else if ( (true == this.lTextField.getText().endsWith("b")) &&
                         (true == this.eggP) && (true == this.eggT))
                {
                    this.eggP = false;
                    this.eggT = false;
                    this.eggPaint();
                }
                else
                {
                    eggP = false;
                    eggT = false;
                }

                // Removes the last character, e.g. "12a" becomes "12", and moves the caret to the
                // end.
                this.lTextField.setText(this.lTextField.getText().substring(
                    0, this.lTextField.getText().length() - 1));
                this.lTextField.setCaretPosition(this.lTextField.getText().
                    length());
                this.threadCal.resetL();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("dDTextField"))
            {
                this.dDTextField.setText(this.dDTextField.getText().substring(
                    0, this.dDTextField.getText().length() - 1));
                this.dDTextField.setCaretPosition(this.dDTextField.getText().
                    length());
                this.threadCal.resetDD();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("d2TextField"))
            {
                this.d2TextField.setText(this.d2TextField.getText().substring(
                    0, this.d2TextField.getText().length() - 1));
                this.d2TextField.setCaretPosition(this.d2TextField.getText().
                    length());
                this.threadCal.resetD2();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("mTextField"))
            {
                this.mTextField.setText(this.mTextField.getText().substring(0,
                    this.mTextField.getText().length() - 1));
                this.mTextField.setCaretPosition(this.mTextField.getText().
                                                 length());
                this.threadCal.resetM();
                throw new Warning(this.wrongInputLang);
            }
            // The callers in this class pass one of the four names, so this NaN is only reached
            // with another name.
            value = Double.NaN;
        }
        return value;
    }

    /**
     * Parses a whole number. On failure for one of the six beta or gamma field names, it drops
     * that field's last character ("4a" becomes "4"), resets beta or gamma in threadCal and throws
     * the wrong-input Warning; any other name yields 0.
     */
    public int parseStringToInt(String text, String textFieldInfo) throws Warning
    {
        int returnValue = 0;
        try
        {
            returnValue = Integer.parseInt(text);
        }
        catch (NumberFormatException ne)
        {
            if (textFieldInfo.equalsIgnoreCase("betaHourTextField"))
            {
                this.betaHourTextField.setText(this.betaHourTextField.getText().
                    substring(0,
                              this.betaHourTextField.getText().length() -
                              1));
                this.betaHourTextField.setCaretPosition(this.betaHourTextField.
                    getText().length());
                this.threadCal.resetBeta();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("betaMinTextField"))
            {
                this.betaMinTextField.setText(this.betaMinTextField.getText().
                    substring(0,
                              this.betaMinTextField.getText().length() -
                              1));
                this.betaMinTextField.setCaretPosition(this.betaMinTextField.
                    getText().length());
                this.threadCal.resetBeta();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("betaSecTextField"))
            {
                this.betaSecTextField.setText(this.betaSecTextField.getText().
                    substring(0,
                              this.betaSecTextField.getText().length() -
                              1));
                this.betaSecTextField.setCaretPosition(this.betaSecTextField.
                    getText().length());
                this.threadCal.resetBeta();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("gammaHourTextField"))
            {
                this.gammaHourTextField.setText(this.gammaHourTextField.getText().
                    substring(0,
                              this.gammaHourTextField.getText().length() -
                              1));
                this.gammaHourTextField.setCaretPosition(this.gammaHourTextField.
                    getText().length());
                this.threadCal.resetGamma();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("gammaMinTextField"))
            {
                this.gammaMinTextField.setText(this.gammaMinTextField.getText().
                    substring(0,
                              this.gammaMinTextField.getText().length() -
                              1));
                this.gammaMinTextField.setCaretPosition(this.gammaMinTextField.
                    getText().length());
                this.threadCal.resetGamma();
                throw new Warning(this.wrongInputLang);
            }
            else if (textFieldInfo.equalsIgnoreCase("gammaSecTextField"))
            {
                this.gammaSecTextField.setText(this.gammaSecTextField.getText().
                    substring(0,
                              this.gammaSecTextField.getText().length() -
                              1));
                this.gammaSecTextField.setCaretPosition(this.gammaSecTextField.
                    getText().length());
                this.threadCal.resetGamma();
                throw new Warning(this.wrongInputLang);
            }
        }
        return returnValue;
    }

    /**
     * Returns a width of 12 per character of difference between labeltext's length and maxlength.
     * Example: "ring" with maxlength 10 gives (10 - 4) * 12 = 72; a text 3 characters too long
     * gives 36 when label is false and 0 when it is true; equal length gives 0.
     */
    public int optLabel(String labeltext, int maxlength, boolean label)
    {
        if (labeltext.length() < maxlength)
        {
            return (maxlength - labeltext.length()) * 12;
        }
        else if (labeltext.length() > maxlength)
        {
            if (false == label)
            {
                return (labeltext.length() - maxlength) * 12;
            }
            return 0;
        }
        return 0;
    }

    /**
     * The indices follow the addItem order in init; setLanguage then relabels the open window and
     * passes the name to threadCal and the text fields.
     */
    void langChoiceChanged(ItemEvent e)
    {
        if (this.langChoice.getSelectedIndex() ==
            0)
        {
            this.setLanguage("Deutsch");
        }
        else if (this.langChoice.getSelectedIndex() ==
                 1)
        {
            this.setLanguage("English");
        }
    }

    /**
     * Starts the window in German; setSize replaces the 925 by 515 bounds from jbInit, and
     * setVisible(true) here is Component's method, not the overload with no parameter.
     */
    public static void main(String[] args)
    {
        ThreadEA10_10_gui gui = new ThreadEA10_10_gui("Deutsch");
        gui.setSize(990, 610);
        gui.setVisible(true);
    }

}
