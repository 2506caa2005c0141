/*
 * Builds an applet form that collects thread measurement inputs and computes either an indicated
 * value m or a pitch diameter d2. The inputs are lead, number of grooves, two flank angles given
 * as degrees, minutes and seconds, and wire diameter. Each text change is parsed, passed to a
 * ThreadEA10Cal instance and recorded in a per-field OK flag, and the warning label is hidden only
 * when every flag is true. Two mode buttons choose whether m or d2 is typed, swapping the input
 * and result fields in place, and the start button asks the calculator for the other value. Labels
 * follow a German or English choice, and paint draws a logo plus a picture picked from the ring or
 * plug selection.
 */
package DE.fenterix.length.threadEA10_10;

import DE.fenterix.length.exception.Warning;
import DE.fenterix.length.lang.Const;
import DE.fenterix.length.lang.FocusTextField;
import DE.fenterix.length.math.Round;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class ThreadEA10_10 extends Applet 
{ 
  Label betaLabel = new Label();
  /**
   * Each of the seven xOK flags is set true after its field's value was accepted and false after a
   * Warning for that field; InputTest ANDs all of them, so one false flag keeps any warning on
   * screen.
   */
  boolean betaOK = true;
  FocusTextField betaHourTextField = new FocusTextField();
  FocusTextField betaMinTextField = new FocusTextField();
  FocusTextField betaSecTextField = new FocusTextField();
  Label betaUnit = new Label();
  CheckboxGroup checkboxes = new CheckboxGroup();
  Button d2Button = new Button();
  /**
   * d2ButtonChoosed and mButtonChoosed are kept opposite by the two button handlers; true here
   * means m is typed and d2 is the computed result, matching the switchToD2 call in jbInit.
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
   * eggP and eggT record how far the letters p, t and b have been typed, in that order, at the end
   * of the lead field; parseStringToDouble advances and clears them.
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
   * Path, relative to the code base, of the picture paint draws; changeImg and eggPaint set it,
   * and paint compares it by exact path to choose the drawing size.
   */
  String imgName = "";
  Choice langChoice = new Choice();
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
   * Scale factor applied to every position, size and font size; init sets it to 5, and it must be
   * set before jbInit and setFonts run or every bound becomes zero.
   */
  int skal;
  Button startCalButton = new Button();
  private String startCalLang;
  /**
   * Holds the entered values and performs the calculations; each accepted field value is pushed
   * here at once and each emptied field resets its value here.
   */
  ThreadEA10Cal threadCal = new ThreadEA10Cal();
  /**
   * True selects millimetre unit labels in setUnit, false selects inch; only the label text
   * changes, no value is converted.
   */
  boolean unit = true;
  Label warnLabel = new Label();
  private String wrongInputLang;

  public ThreadEA10_10()
  {
    // Defaults to English; init later applies the language selected in the choice box again.
    this( "English" );
  }

  public ThreadEA10_10( String language )
  {
    // Runs before init, so labels receive their texts here even though they are placed and added
    // to the applet only in jbInit.
    setLanguage( language );
  }

  public void setLanguage( String language )
  {
    this.language = language;
    // The language is passed on to the calculator and to every input field so their texts use the
    // same language as the labels.
    threadCal.setLanguage( this.language );
    betaHourTextField.setLanguage( this.language );
    betaMinTextField.setLanguage( this.language );
    betaSecTextField.setLanguage( this.language );
    d2TextField.setLanguage( this.language );
    dDTextField.setLanguage( this.language );
    gammaHourTextField.setLanguage( this.language );
    gammaMinTextField.setLanguage( this.language );
    gammaSecTextField.setLanguage( this.language );
    lTextField.setLanguage( this.language );
    mTextField.setLanguage( this.language );
    nTextField.setLanguage( this.language );
    setLanguage();
  }

  public void setLanguage()
  {
    // Any name other than English or Deutsch, compared ignoring case, falls back to English.
    if( this.language.equalsIgnoreCase( "English" ) )
      setEnglish();
    else if( this.language.equalsIgnoreCase( "Deutsch" ) )
      setGerman();
    else
      setEnglish();
    setLabels();
    // The state sequence below ends with the same checkbox selected as before and the other
    // cleared; if ring is not selected, it ends with plug selected.
    if( true == this.ring.getState() )
    {
      this.ring.setState( false );
      this.plug.setState( true );
      this.plug.setState( false );
      this.ring.setState( true );
    }
    else
    {
      this.plug.setState( false );
      this.ring.setState( true );
      this.ring.setState( false );
      this.plug.setState( true );
    }
  }

  private void setEnglish()
  {
    // These strings are read by setLabels and by the warning texts built in the handlers, so
    // setLabels must run after this method to show them.
    this.ringLang = "ring";
    this.plugLang = "plug";
    this.leadLLang = "lead (l)";
    this.numberOfGroovesNLang = "number of grooves (n)";
    this.flankAngleBetaLang = "flank angle (\u03B2)";
    this.flankAngleGammaLang = "flank angle (\u03B3)";
    this.dDLang = "wire diameter (dD)";
    this.mLang = "indicated value (m)";
    this.pitchDiameterD2Lang = "pitch diameter (d2)";
    this.startCalLang = "start calculation";
    this.wrongInputLang = "wrong input";
    this.notAllowedParamLang = "allowed value";
  }

  private void setGerman()
  {
    // Sets the same strings as setEnglish; a string added to only one of the two methods keeps the
    // text of the previously chosen language after a switch.
    this.ringLang = "Innengewinde";
    this.plugLang = "Aussengewinde";
    this.leadLLang = "Steigung (l)";
    this.numberOfGroovesNLang = "Gangzahl (n)";
    this.flankAngleBetaLang = "Flankenwinkel (\u03B2)";
    this.flankAngleGammaLang = "Flankenwinkel (\u03B3)";
    this.dDLang = "Drahtdurchmesser (dD)";
    this.mLang = "Pruefmass (m)";
    this.pitchDiameterD2Lang = "Flankendurchmesser (d2)";
    this.startCalLang = "Berechne";
    this.wrongInputLang = "Falsche Eingabe";
    this.notAllowedParamLang = "zulässiger Wertebereich";
  }

  //Initialisierung der Applikation
  public void init() 
  { 
    try 
    { 
      // All layout values below are multiples of this factor: with 5, a width of 25 units becomes
      // 125 pixels.
      skal = 5;
      // Components are hidden while they are placed and shown together by setVisible at the end.
      setInvisible();
      langChoice.setBounds( 55*skal, 16*skal, 25*skal, 13*skal );
      langChoice.addItem( "Deutsch" );
      langChoice.addItem( "English" );
      // Index 1 is English, the second item added; langChoiceChanged maps the indices the same
      // way.
      langChoice.select( 1 );
      setLanguage( langChoice.getSelectedItem() );
      jbInit(); 
      // Listeners are attached only after jbInit, so the texts cleared and states set there reach
      // no handler.
      eventInit();
      setVisible();
    } 
    catch ( Exception e1 ) 
    { 
      // A setup failure is printed and not rethrown, so init returns normally.
      e1.printStackTrace(); 
    } 
  } 

  //Komponentendesign
  private void jbInit() throws Exception
  { 
    this.setBackground( Color.white );

    // The warning label spans the bottom row and starts hidden; handlers show it with a localized
    // message followed by an exclamation mark.
    this.warnLabel.setBounds( 33*skal, 105*skal, 105*skal, 6*skal );
    this.warnLabel.setForeground( Color.red );
    this.warnLabel.setVisible( false );
      
    this.ring.setBounds( 5*skal, 16*skal, 41*skal, 8*skal );
    // Both checkboxes join one group, so selecting one clears the other; ring starts selected,
    // which makes changeImg pick the ring picture.
    this.ring.setState( true );
    this.ring.setCheckboxGroup( this.checkboxes );
    this.plug.setBounds( 5*skal, 25*skal, 41*skal, 8*skal );
    this.plug.setState( false );
    this.plug.setCheckboxGroup( this.checkboxes );

    // Must follow the ring state being set, because the picture is chosen from that state.
    changeImg();

    this.lLabel.setBounds( 5*skal, 33*skal, 50*skal, 8*skal );
    this.lTextField.setBounds( 55*skal, 35*skal, 25*skal, 5*skal );
    this.lUnit.setBounds( 83*skal, 33*skal, 16*skal, 8*skal );

    this.nLabel.setBounds( 5*skal, 41*skal, 50*skal, 8*skal );
    this.nTextField.setBounds( 55*skal, 43*skal, 25*skal, 5*skal );

    this.betaLabel.setBounds( 5*skal, 50*skal, 50*skal, 8*skal );
    // Beta is entered as degrees, minutes and seconds in three narrow fields that betaTextChanged
    // combines into one value.
    this.betaHourTextField.setBounds( 55*skal, 51*skal, 7*skal, 5*skal );
    this.betaMinTextField.setBounds( 64*skal, 51*skal, 7*skal, 5*skal );
    this.betaSecTextField.setBounds( 72*skal, 51*skal, 7*skal, 5*skal );
    this.betaUnit.setBounds( 83*skal, 50*skal, 16*skal, 8*skal );
    this.betaUnit.setText( "[°][']['']" );

    this.gammaLabel.setBounds( 5*skal, 58*skal, 50*skal, 8*skal );
    this.gammaHourTextField.setBounds( 55*skal, 60*skal, 7*skal, 5*skal );
    this.gammaMinTextField.setBounds( 64*skal, 60*skal, 7*skal, 5*skal );
    this.gammaSecTextField.setBounds( 72*skal, 60*skal, 7*skal, 5*skal );
    this.gammaUnit.setBounds( 83*skal, 58*skal, 16*skal, 8*skal );
    this.gammaUnit.setText( "[°][']['']" );

    this.dDLabel.setBounds( 5*skal, 66*skal, 50*skal, 8*skal );
    this.dDTextField.setBounds( 55*skal, 68*skal, 25*skal, 5*skal );
    this.dDUnit.setBounds( 83*skal, 66*skal, 16*skal, 8*skal );

    // The m and d2 input fields share one position, as do the two result fields below; switchToD2
    // and switchToM keep only one of each pair added.
    this.d2TextField.setBounds( 55*skal, 76*skal, 25*skal, 5*skal );
    this.mTextField.setBounds( 55*skal, 76*skal, 25*skal, 5*skal );

    // The selected mode button is white and the other light grey; this start state matches
    // d2ButtonChoosed being true.
    this.d2Button.setBounds( 4*skal, 5*skal, 51*skal, 8*skal );
    this.d2Button.setBackground( Color.white );
    this.mButton.setBounds( 55*skal, 5*skal, 51*skal, 8*skal );
    this.mButton.setBackground( Color.lightGray );
    this.startCalButton.setBounds( 55*skal, 96*skal, 38*skal, 6*skal );

    this.d2Value.setBounds( new Rectangle( 55*skal, 83*skal, 25*skal, 8*skal ) );
    this.d2Value.setEditable( false );
    this.d2Value.setForeground( Color.blue );
    this.mValue.setBounds( new Rectangle( 55*skal, 83*skal, 25*skal, 8*skal ) );
    this.mValue.setEditable( false );
    this.mValue.setForeground( Color.blue );

    // With a null layout the setBounds values above are the final positions.
    this.setBounds( 0, 0, 185*skal, 103*skal );
    this.setLayout( null );
    setUnit();
    setLabels();
    setFonts();
    this.add( ptbLabel1 );
    this.add( ptbLabel2 );
    this.add( warnLabel );
    this.add( startCalButton );
    this.add( d2Button );
    this.add( mButton );
    this.add( langChoice, null );
    this.add( ring );
    this.add( plug );
    this.add( lLabel );
    this.add( lTextField );
    this.add( lUnit );
    this.add( nLabel );
    this.add( nTextField );
    this.add( betaLabel );
    this.add( betaHourTextField );
    this.add( betaMinTextField );
    this.add( betaSecTextField );
    this.add( betaUnit );
    this.add( gammaLabel );
    this.add( gammaHourTextField );
    this.add( gammaMinTextField );
    this.add( gammaSecTextField );
    this.add( gammaUnit );
    this.add( dDLabel );
    this.add( dDTextField );
    this.add( dDUnit );
    this.add( mLabel );
    this.add( mTextField );
    this.add( mUnit );
    this.add( d2Label );
    this.add( d2Unit );
    // d2TextField and mValue are not added in the list above; switchToD2 adds d2Value and leaves
    // those two out, starting in the mode where m is typed.
    switchToD2();
    // Clears every input and result field, then the calculator's stored values.
    reset();
    threadCal.reset();
  } 

  //Event-Handling initialisieren
  public void eventInit()
  { 
    // Each listener only forwards to a handler method of this class, which holds all the logic.
    this.ring.addItemListener(new ItemListener() 
    { 
      public void itemStateChanged( ItemEvent e )
      { 
	ringStateChanged( e ); 
      } 
     } ); 
    this.plug.addItemListener(new ItemListener() 
    { 
      public void itemStateChanged( ItemEvent e )
      { 
	plugStateChanged( e ); 
      } 
    } );
    this.lTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	lTextChanged( e ); 
      } 
    } );
    this.nTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	nTextChanged( e ); 
      } 
    } );
    this.betaHourTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	betaHourTextChanged( e ); 
      } 
    } );
    this.betaMinTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	betaMinTextChanged( e ); 
      } 
    } );
    this.betaSecTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	betaSecTextChanged( e ); 
      } 
    } );
    this.gammaHourTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	gammaHourTextChanged( e ); 
      } 
    } );
    this.gammaMinTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	gammaMinTextChanged( e ); 
      } 
    } );
    this.gammaSecTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	gammaSecTextChanged( e ); 
      } 
    } );
    this.dDTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	dDTextChanged( e ); 
      } 
    } );
    this.d2TextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	d2TextChanged( e ); 
      } 
    } );
    this.mTextField.addTextListener( new TextListener() 
    { 
      public void textValueChanged( TextEvent e )
      { 
	mTextChanged( e ); 
      } 
    } );
    this.d2Button.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        d2ButtonAction( e );
      }
    } );
    this.mButton.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        mButtonAction( e );
      }
    } );
    this.startCalButton.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        startCalButtonAction( e );
      }
    } );
    this.langChoice.addItemListener( new ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        langChoiceChanged( e );
      }
    } );
  } 

  /**
   * Sets up the mode where m is typed and d2 is computed: removes the d2 input and the m result,
   * prefills the m field from the calculator, adds the d2 result field and places the m row at 75
   * units above the d2 row at 83. Removing a component that is not present has no effect, so it
   * may be called from either mode.
   */
  private void switchToD2()
  {
    String value = "";
    this.remove( this.d2TextField );
    this.remove( this.mValue );
    // A value of exactly Const.NonSensD from getM leaves the field empty. Any other value is shown
    // rounded to four decimals.
    if( this.threadCal.getM() == Const.NonSensD )
      value = "";
    else
      value = Double.toString( Round.behindPoint( this.threadCal.getM(), 4 ) );
    this.mTextField.setText( value );
    // The result is cleared because it belongs to the previous mode.
    this.d2Value.setText( "" );
    this.add( this.mTextField );
    this.d2Label.setBounds( 5*skal, 83*skal, 50*skal, 8*skal );
    this.d2Unit.setBounds( 83*skal, 83*skal, 16*skal, 8*skal );
    this.add( this.d2Value );
    this.mLabel.setBounds( 5*skal, 75*skal, 50*skal, 8*skal );
    this.mUnit.setBounds( 83*skal, 75*skal, 16*skal, 8*skal );
  }

  /**
   * Mirror of switchToD2 for the mode where d2 is typed and m is computed: the d2 field is
   * prefilled from getD2 rounded to four decimals unless it equals Const.NonSensD, and the d2 row
   * moves above the m row.
   */
  private void switchToM()
  {
    String value = "";
    this.remove( this.mTextField );
    this.remove( this.d2Value );
    if( this.threadCal.getD2() == Const.NonSensD )
      value = "";
    else
      value = Double.toString( Round.behindPoint( this.threadCal.getD2(), 4 ) );
    this.d2TextField.setText( value );
    this.mValue.setText( "" );
    this.add( this.d2TextField );
    this.mLabel.setBounds( 5*skal, 83*skal, 50*skal, 8*skal );
    this.mUnit.setBounds( 83*skal, 83*skal, 16*skal, 8*skal );
    this.add( this.mValue );
    this.d2Label.setBounds( 5*skal, 75*skal, 50*skal, 8*skal );
    this.d2Unit.setBounds( 83*skal, 75*skal, 16*skal, 8*skal );
  }

  //Ereignisbehandlung
  void lTextChanged( TextEvent event )
  { 
    double textValue = 0;

    // The event source is the field this listener was registered on, so the reference stays the
    // same object.
    this.lTextField = (FocusTextField)event.getSource();
    // Any edit disables the result field of the current mode, so a result from before the edit is
    // greyed until startCalButtonAction enables it again.
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    if( this.lTextField.getText().length() > 0 ) {
      try {
	// A Warning here comes from the parse, which has already dropped the last character and reset
	// the lead, or from the setter rejecting the value.
	textValue = parseStringToDouble( this.lTextField.getText(), "lTextField" );
	this.threadCal.setL( textValue );
	this.lOK = true;
	// The warning is hidden only when every field's flag is true; otherwise a message caused by
	// another field stays visible.
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
	this.lTextField.setBackground( Color.white );
      }
      catch( Warning e1 )
      {
	this.lOK = false;
	this.warnLabel.setVisible( true );
	this.warnLabel.setText( e1.getMessage() + "!" );
	this.lTextField.setBackground( Color.red );
      }
    }
    else
      this.threadCal.resetL();
  }

  void nTextChanged( TextEvent event )
  {
    int textValue = 0;

    this.nTextField = (FocusTextField)event.getSource();
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    if( this.nTextField.getText().length() > 0 )
    {
      try
      {
	// n must be a whole number; a failed parse drops the last character typed and resets n without
	// turning the field red.
	textValue = Integer.parseInt( this.nTextField.getText() );
	this.threadCal.setN( textValue );
	this.nOK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
	this.nTextField.setBackground( Color.white );
      }
      catch( NumberFormatException e1 )
      {
	this.nTextField.setText( this.nTextField.getText().substring( 0, this.nTextField.getText().length() - 1 ) );
	this.nTextField.setCaretPosition( this.nTextField.getText().length() );
	this.threadCal.resetN();
	this.nOK = false;
        this.warnLabel.setVisible( true );
        this.warnLabel.setText( this.wrongInputLang + "!" );
      }
      catch( Warning e2 )
      {
	this.nOK = false;
	this.warnLabel.setVisible( true );
	this.warnLabel.setText( e2.getMessage() + "!" );
	this.nTextField.setBackground( Color.red );
      }
    }
    else
      this.threadCal.resetN();
  }

  void betaHourTextChanged( TextEvent event )
  {
    this.betaHourTextField = (FocusTextField)event.getSource();
    betaTextChanged( "betaHourTextField" );
  }

  void betaMinTextChanged( TextEvent event )
  {
    this.betaMinTextField = (FocusTextField)event.getSource();
    betaTextChanged( "betaMinTextField" );
  }

  void betaSecTextChanged( TextEvent event )
  {
    this.betaSecTextField = (FocusTextField)event.getSource();
    betaTextChanged( "betaSecTextField" );
  }

  /**
   * Combines the three beta fields into decimal degrees and passes them to setBeta. Each degree,
   * minute or second field may trigger it, and all three are read each time. The textFieldInfo
   * argument is not read; parse failures are named by the literal field names passed to
   * parseStringToInt.
   */
  void betaTextChanged( String textFieldInfo )
  {
    int textValueHour = 0;
    int textValueMin = 0;
    int textValueSec = 0;

    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    // Beta is only evaluated while the degree field has text; with it empty, beta is reset even if
    // minutes or seconds are filled.
    if( this.betaHourTextField.getText().length() > 0 )
    {
      try
      {
	if( !( this.betaHourTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueHour = parseStringToInt( this.betaHourTextField.getText(), "betaHourTextField" );
	// Empty minute or second fields count as zero.
	if( !( this.betaMinTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueMin = parseStringToInt( this.betaMinTextField.getText(), "betaMinTextField" );
	if( !( this.betaSecTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueSec = parseStringToInt( this.betaSecTextField.getText(), "betaSecTextField" );
	// Parts inside their range are first set white; out-of-range parts are marked red in the
	// checks below or in the catch.
	if( textValueHour < 90 )
	  this.betaHourTextField.setBackground( Color.white );
	if( textValueMin < 60 )
	  this.betaMinTextField.setBackground( Color.white );
	if( textValueSec < 60 )
	  this.betaSecTextField.setBackground( Color.white );
	// Out-of-range parts are tested by calling setBeta with 100; if that call throws, its Warning
	// is replaced by one naming the allowed range in the current language.
	if( textValueHour > 89 )
	{
	  try
	  {
	    this.threadCal.setBeta( 100 );
	  }
	  catch( Warning e1 )
	  {
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 90" );
	  }
	}
	if( textValueMin > 59 )
	{
	  try
	  {
	    this.threadCal.setBeta( 100 );
	  }
	  catch( Warning e1 )
	  {
	    this.betaMinTextField.setBackground( Color.red );
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 59" );
	  }
	}
	if( textValueSec > 59 )
	{
	  try
	  {
	    this.threadCal.setBeta( 100 );
	  }
	  catch( Warning e1 )
	  {
	    this.betaSecTextField.setBackground( Color.red );
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 59" );
	  }
	}
	// Degrees, minutes and seconds become decimal degrees: 30, 15 and 36 give 30 + 0.25 + 0.01 =
	// 30.26.
	this.threadCal.setBeta( textValueHour + textValueMin/60. + textValueSec/3600. );
	this.betaOK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
      }
      catch( Warning e1 )
      {
	this.betaOK = false;
	this.warnLabel.setVisible( true );
	// textValueHour holds the degree value parsed before the failure, or 0 if the degree parse
	// itself failed.
	if( textValueHour > 89 )
	{
	  this.betaHourTextField.setBackground( Color.red );
	}
	else
	{
	  this.betaHourTextField.setBackground( Color.white );
        }
	// Each of the three parts is cut to three characters before the message is shown.
	if( this.betaHourTextField.getText().length() > 3 )
	  this.betaHourTextField.setText( this.betaHourTextField.getText().substring( 0, 3 ) );
	if( this.betaMinTextField.getText().length() > 3 )
	  this.betaMinTextField.setText( this.betaMinTextField.getText().substring( 0, 3 ) );
	if( this.betaSecTextField.getText().length() > 3 )
	  this.betaSecTextField.setText( this.betaSecTextField.getText().substring( 0, 3 ) );
	this.warnLabel.setText( e1.getMessage() + "!" );
      }
    }
    else
      this.threadCal.resetBeta();
  }

  void gammaHourTextChanged( TextEvent event )
  {
    this.gammaHourTextField = (FocusTextField)event.getSource();
    gammaTextChanged( "gammaHourTextField" );
  }

  void gammaMinTextChanged( TextEvent event )
  {
    this.gammaMinTextField = (FocusTextField)event.getSource();
    gammaTextChanged( "gammaMinTextField" );
  }

  void gammaSecTextChanged( TextEvent event )
  {
    this.gammaSecTextField = (FocusTextField)event.getSource();
    gammaTextChanged( "gammaSecTextField" );
  }

  /**
   * Same steps as betaTextChanged, applied to the three gamma fields and setGamma, with the same
   * ranges of degrees below 90 and minutes and seconds up to 59.
   */
  void gammaTextChanged( String textFieldInfo )
  {
    int textValueHour = 0;
    int textValueMin = 0;
    int textValueSec = 0;

    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    // As with beta, gamma is reset whenever the degree field is empty, whatever the other two
    // fields hold.
    if( this.gammaHourTextField.getText().length() > 0 )
    {
      try
      {
	if( !( this.gammaHourTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueHour = parseStringToInt( this.gammaHourTextField.getText(), "gammaHourTextField" );
	if( !( this.gammaMinTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueMin = parseStringToInt( this.gammaMinTextField.getText(), "gammaMinTextField" );
	if( !( this.gammaSecTextField.getText().equalsIgnoreCase( "" ) ) )
	  textValueSec = parseStringToInt( this.gammaSecTextField.getText(), "gammaSecTextField" );
	if( textValueHour < 90 )
	  this.gammaHourTextField.setBackground( Color.white );
	if( textValueMin < 60 )
	  this.gammaMinTextField.setBackground( Color.white );
	if( textValueSec < 60 )
	  this.gammaSecTextField.setBackground( Color.white );
	if( textValueHour > 89 )
	{
	  try
	  {
	    this.threadCal.setGamma( 100 );
	  }
	  catch( Warning e1 )
	  {
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 90" );
	  }
	}
	if( textValueMin > 59 )
	{
	  try
	  {
	    this.threadCal.setGamma( 100 );
	  }
	  catch( Warning e1 )
	  {
	    this.gammaMinTextField.setBackground( Color.red );
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 59" );
	  }
	}
	if( textValueSec > 59 )
	{
	  try
	  {
	    this.threadCal.setGamma( 100 );
	  }
	  catch( Warning e1 )
	  {
	    this.gammaSecTextField.setBackground( Color.red );
	    throw new Warning( this.notAllowedParamLang + ": 0 <= x < 59" );
	  }
	}
	// Example: 45, 30 and 0 give 45 + 0.5 + 0 = 45.5 decimal degrees.
	this.threadCal.setGamma( textValueHour + textValueMin/60. + textValueSec/3600. );
	this.gammaOK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
      }
      catch( Warning e1 )
      {
	this.gammaOK = false;
	this.warnLabel.setVisible( true );
	if( textValueHour > 89 )
	{
	  this.gammaHourTextField.setBackground( Color.red );
	}
	else
	{
	  this.gammaHourTextField.setBackground( Color.white );
        }
	if( this.gammaHourTextField.getText().length() > 3 )
	  this.gammaHourTextField.setText( this.gammaHourTextField.getText().substring( 0, 3 ) );
	if( this.gammaMinTextField.getText().length() > 3 )
	  this.gammaMinTextField.setText( this.gammaMinTextField.getText().substring( 0, 3 ) );
	if( this.gammaSecTextField.getText().length() > 3 )
	  this.gammaSecTextField.setText( this.gammaSecTextField.getText().substring( 0, 3 ) );
	this.warnLabel.setText( e1.getMessage() + "!" );
      }
    }
    else
      this.threadCal.resetGamma();
  }

  /**
   * Same accept, flag and reset pattern as lTextChanged, applied to the wire diameter and setDD.
   */
  void dDTextChanged( TextEvent event )
  {
    double textValue = 0;

    this.dDTextField = (FocusTextField)event.getSource();
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    if( this.dDTextField.getText().length() > 0 )
    {
      try
      {
	textValue = parseStringToDouble( this.dDTextField.getText(), "dDTextField" );
	this.threadCal.setDD( textValue );
	this.dDOK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
	this.dDTextField.setBackground( Color.white );
      }
      catch( Warning e1 )
      {
	this.dDOK = false;
	this.warnLabel.setVisible( true );
	this.warnLabel.setText( e1.getMessage() + "!" );
	this.dDTextField.setBackground( Color.red );
      }
    }
    else
      this.threadCal.resetDD();
  }

  /**
   * Same pattern applied to d2 and setD2; the d2 field is only on screen in the mode where d2 is
   * typed.
   */
  void d2TextChanged( TextEvent event )
  {
    double textValue = 0;

    this.d2TextField = (FocusTextField)event.getSource();
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    if( this.d2TextField.getText().length() > 0 )
    {
      try
      {
	textValue = parseStringToDouble( this.d2TextField.getText(), "d2TextField" );
	this.threadCal.setD2( textValue );
	this.d2OK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
	this.d2TextField.setBackground( Color.white );
      }
      catch( Warning e1 )
      {
	this.d2OK = false;
	this.warnLabel.setVisible( true );
	this.warnLabel.setText( e1.getMessage() + "!" );
	this.d2TextField.setBackground( Color.red );
      }
    }
    else
      this.threadCal.resetD2();
  }

  /**
   * Same pattern applied to m and setM; the m field is only on screen in the mode where m is
   * typed.
   */
  void mTextChanged( TextEvent event )
  {
    double textValue = 0;

    this.mTextField = (FocusTextField)event.getSource();
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    if( this.mTextField.getText().length() > 0 )
    {
      try
      {
	textValue = parseStringToDouble( this.mTextField.getText(), "mTextField" );
	this.threadCal.setM( textValue );
	this.mOK = true;
	if( true == this.InputTest() )
	  this.warnLabel.setVisible( false );
	this.mTextField.setBackground( Color.white );
      }
      catch( Warning e1 )
      {
	this.mOK = false;
	this.warnLabel.setVisible( true );
	this.warnLabel.setText( e1.getMessage() + "!" );
	this.mTextField.setBackground( Color.red );
      }
    }
    else
      this.threadCal.resetM();
  }

  /**
   * Switches to typing m and computing d2 only when not already in that mode, so a repeated click
   * keeps the typed m; the caret move runs either way.
   */
  void d2ButtonAction( ActionEvent event )
  {
    if( false == this.d2ButtonChoosed )
    {
      this.d2Button.setBackground( Color.white );
      this.d2ButtonChoosed = true;
      this.mButton.setBackground( Color.lightGray );
      this.mButtonChoosed = false;
      switchToD2();
    }
    this.mTextField.setCaretPosition( 0 );
  }

  /**
   * Switches to typing d2 and computing m only when not already in that mode; a repeated click
   * leaves the typed d2 unchanged.
   */
  void mButtonAction( ActionEvent event )
  {
    if( false == this.mButtonChoosed )
    {
      this.mButton.setBackground( Color.white );
      this.mButtonChoosed = true;
      this.d2Button.setBackground( Color.lightGray );
      this.d2ButtonChoosed = false;
      switchToM();
    }
    this.d2TextField.setCaretPosition( 0 );
  }

  /**
   * Computes the value not typed in the current mode and shows it rounded to four decimals. When
   * the calculator sets stopCal, the result field is emptied and the warning label is left as it
   * is.
   */
  void startCalButtonAction( ActionEvent event )
  {
    String value = "";

    try
    {
      if( true == this.mButtonChoosed )
      {
	// Re-enables the result field that every input edit disabled.
	this.mValue.setEnabled( true );
	this.threadCal.startCalM();
	value = Double.toString( Round.behindPoint( this.threadCal.getM(), 4 ) );
	// stopCal is read after the calculation, so it reflects this run.
	if( this.threadCal.stopCal == true )
	  this.mValue.setText( "" );
	else
	{
	  this.warnLabel.setVisible( false );
	  this.mValue.setText( value );
	}
      }
      else
      {
        this.d2Value.setEnabled( true );
	this.threadCal.startCalD2();
	value = Double.toString( Round.behindPoint( this.threadCal.getD2(), 4 ) );
	if( this.threadCal.stopCal == true )
	  this.d2Value.setText( "" );
	else
	{
	  this.warnLabel.setVisible( false );
	  this.d2Value.setText( value );
	}
      }
    }
    catch( Warning e1 )
    {
      // A Warning from the calculation clears the result of the current mode and shows the
      // message.
      this.warnLabel.setVisible( true );
      if( true == this.mButtonChoosed )
	this.mValue.setText( "" );
      else
	this.d2Value.setText( "" );
      this.warnLabel.setText( e1.getMessage() + "!" );
    }
  }

  /**
   * Only the selection of ring acts: it clears plug, sets thread type 1 on the calculator and
   * switches to the ring picture. A Warning from setThreadType is ignored, and the picture then
   * stays unchanged because changeImg comes after it.
   */
  void ringStateChanged( ItemEvent e )
  {
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    try
    {
      if( true == this.ring.getState() )
      {
        this.plug.setState( false );
	this.threadCal.setThreadType( 1 );
        changeImg();
	repaint();
      }
    }
    catch( Warning warning ) {}
  }

  /**
   * Mirror of ringStateChanged: selecting plug clears ring, sets thread type -1 and switches to
   * the plug picture.
   */
  void plugStateChanged( ItemEvent e )
  {
    if( true == this.d2ButtonChoosed )
      this.d2Value.setEnabled( false );
    else
      this.mValue.setEnabled( false );
    try
    {
      if( true == this.plug.getState() )
      {
       	this.ring.setState( false );
	this.threadCal.setThreadType( -1 );
        changeImg();
	repaint();
      }
    }
    catch( Warning warning ) {}
  }

  /**
   * True only when all seven field flags are true; a field never edited keeps its initial true.
   */
  public boolean InputTest()
  {
    return this.lOK && this.nOK && this.betaOK && this.gammaOK && this.dDOK && this.d2OK && this.mOK;
  }

  /**
   * The mode buttons reuse the d2 and m row texts, so each button reads the same as the row it
   * makes editable.
   */
  public void setLabels()
  {
    this.ring.setLabel( this.ringLang );
    this.plug.setLabel( this.plugLang );
    this.lLabel.setText( this.leadLLang );
    this.nLabel.setText( this.numberOfGroovesNLang );
    this.betaLabel.setText( this.flankAngleBetaLang );
    this.gammaLabel.setText( this.flankAngleGammaLang );
    this.dDLabel.setText( this.dDLang );
    this.d2Label.setText( this.pitchDiameterD2Lang );
    this.mLabel.setText( this.mLang );
    this.d2Button.setLabel( this.pitchDiameterD2Lang );
    this.mButton.setLabel( this.mLang );
    this.startCalButton.setLabel( this.startCalLang );
  }

  /**
   * Font sizes scale with skal: with 5, labels, inputs and buttons use 20 points, the two result
   * fields 30 and the two ptbLabel components 15.
   */
  public void setFonts()
  {
    this.ptbLabel1.setFont( new Font( "Arial", Font.BOLD, 3*skal ) );
    this.ptbLabel2.setFont( new Font( "Arial", Font.BOLD, 3*skal ) );
    this.warnLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.ring.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.plug.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.lLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.lTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.lUnit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.nLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.nTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.betaLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.betaHourTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.betaMinTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.betaSecTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.betaUnit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.gammaLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.gammaUnit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.gammaHourTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.gammaMinTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.gammaSecTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.dDLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.dDTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.dDUnit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.d2Label.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.d2TextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.d2Unit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.mLabel.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.mTextField.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.mUnit.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.d2Button.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.mButton.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.startCalButton.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
    this.d2Value.setFont( new Font( "Arial", Font.BOLD, 6*skal ) );
    this.mValue.setFont( new Font( "Arial", Font.BOLD, 6*skal ) );
    this.langChoice.setFont( new Font( "Arial", Font.BOLD, 4*skal ) );
  }

  /**
   * Lists the same components as setVisible, and both lists leave out d2TextField and mValue; a
   * component added to the layout needs an entry in both.
   */
  public void setInvisible()
  {
    this.ptbLabel1.setVisible( false );
    this.ptbLabel2.setVisible( false );
    this.warnLabel.setVisible( false );
    this.startCalButton.setVisible( false );
    this.d2Button.setVisible( false );
    this.mButton.setVisible( false );
    this.langChoice.setVisible( false );
    this.ring.setVisible( false );
    this.plug.setVisible( false );
    this.lLabel.setVisible( false );
    this.lTextField.setVisible( false );
    this.lUnit.setVisible( false );
    this.nLabel.setVisible( false );
    this.nTextField.setVisible( false );
    this.betaLabel.setVisible( false );
    this.betaHourTextField.setVisible( false );
    this.betaMinTextField.setVisible( false );
    this.betaSecTextField.setVisible( false );
    this.betaUnit.setVisible( false );
    this.gammaLabel.setVisible( false );
    this.gammaHourTextField.setVisible( false );
    this.gammaMinTextField.setVisible( false );
    this.gammaSecTextField.setVisible( false );
    this.gammaUnit.setVisible( false );
    this.dDLabel.setVisible( false );
    this.dDTextField.setVisible( false );
    this.dDUnit.setVisible( false );
    this.mLabel.setVisible( false );
    this.mTextField.setVisible( false );
    this.mUnit.setVisible( false );
    this.d2Value.setVisible( false );
    this.d2Label.setVisible( false );
    this.d2Unit.setVisible( false );
  }

  public void setVisible()
  {
    this.ptbLabel1.setVisible( true );
    this.ptbLabel2.setVisible( true );
    this.warnLabel.setVisible( true );
    this.startCalButton.setVisible( true );
    this.d2Button.setVisible( true );
    this.mButton.setVisible( true );
    this.langChoice.setVisible( true );
    this.ring.setVisible( true );
    this.plug.setVisible( true );
    this.lLabel.setVisible( true );
    this.lTextField.setVisible( true );
    this.lUnit.setVisible( true );
    this.nLabel.setVisible( true );
    this.nTextField.setVisible( true );
    this.betaLabel.setVisible( true );
    this.betaHourTextField.setVisible( true );
    this.betaMinTextField.setVisible( true );
    this.betaSecTextField.setVisible( true );
    this.betaUnit.setVisible( true );
    this.gammaLabel.setVisible( true );
    this.gammaHourTextField.setVisible( true );
    this.gammaMinTextField.setVisible( true );
    this.gammaSecTextField.setVisible( true );
    this.gammaUnit.setVisible( true );
    this.dDLabel.setVisible( true );
    this.dDTextField.setVisible( true );
    this.dDUnit.setVisible( true );
    this.mLabel.setVisible( true );
    this.mTextField.setVisible( true );
    this.mUnit.setVisible( true );
    this.d2Value.setVisible( true );
    this.d2Label.setVisible( true );
    this.d2Unit.setVisible( true );
  }
  
  /**
   * Chooses between millimetre and inch labels for the four length rows; beta, gamma and n have no
   * unit changed here.
   */
  private void setUnit()
  {
    if( true == this.unit )
    {
      this.lUnit.setText( "[mm]" );
      this.dDUnit.setText( "[mm]" );
      this.d2Unit.setText( "[mm]" );
      this.mUnit.setText( "[mm]" );
    }
    else
    {
      this.lUnit.setText( "[inch]" );
      this.dDUnit.setText( "[inch]" );
      this.d2Unit.setText( "[inch]" );
      this.mUnit.setText( "[inch]" );
    }
  }

  /**
   * Both images are requested from the code base on every paint, with this as image observer so
   * the applet repaints as image data arrives. The five cycle pictures are drawn 83 by 66 units;
   * the ring or plug picture falls to the last branch, whose size uses integer division: with skal
   * 5, (5+1)/3 = 2 gives 500 by 400 pixels.
   */
  public void paint( Graphics g )
  {
    Image ptbLogo = getImage( getCodeBase(), "externalLib/pictures/PTB-Weitergabe-Logo-RGB.gif" );
    this.img = getImage( getCodeBase(), this.imgName );
    g.drawImage( ptbLogo, 120*skal, 1*skal, 42*skal, 27*skal, this );
    if( this.imgName.equalsIgnoreCase( "externalLib/pictures/praesident.gif" ) )
      g.drawImage( this.img, 100*skal, 25*skal, 83*skal, 66*skal, this );
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person1.gif" ) )
      g.drawImage( this.img, 100*skal, 25*skal, 83*skal, 66*skal, this );
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person2.gif" ) )
      g.drawImage( this.img, 100*skal, 25*skal, 83*skal, 66*skal, this );
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/thread_team.gif" ) )
      g.drawImage( this.img, 100*skal, 33*skal, 83*skal, 66*skal, this );
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person3.JPG" ) )
      g.drawImage( this.img, 100*skal, 33*skal, 83*skal, 66*skal, this );
    else
      g.drawImage( this.img, 100*skal, 25*skal, 250*((skal+1)/3), 200*((skal+1)/3), this );
  }

  /**
   * Picks the ring or plug picture from the ring checkbox state; the bounds set afterwards repeat
   * the values from jbInit.
   */
  private void changeImg()
  {
    if( true == this.ring.getState() )
      this.imgName = "externalLib/pictures/ringImg.gif";
    else
      this.imgName = "externalLib/pictures/plugImg.gif";
    this.ring.setBounds( 5*skal, 16*skal, 41*skal, 8*skal );
    this.plug.setBounds( 5*skal, 25*skal, 41*skal, 8*skal );
  }

  /**
   * Advances through a fixed cycle of five pictures; from the last it returns to the ring or plug
   * picture, and from any path not in the cycle, such as that picture, it starts at the cycle's
   * first entry.
   */
  public void eggPaint()
  {
    if( this.imgName.equalsIgnoreCase( "externalLib/pictures/praesident.gif" ) )
      this.imgName = "externalLib/pictures/person1.gif";
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person1.gif" ) )
      this.imgName = "externalLib/pictures/person2.gif";
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person2.gif" ) )
      this.imgName = "externalLib/pictures/thread_team.gif";
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/thread_team.gif" ) )
      this.imgName = "externalLib/pictures/person3.JPG";
    else if( this.imgName.equalsIgnoreCase( "externalLib/pictures/person3.JPG" ) )
    {
      if( true == this.ring.getState() )
        this.imgName = "externalLib/pictures/ringImg.gif";
      else
        this.imgName = "externalLib/pictures/plugImg.gif";
    }
    else
      this.imgName = "externalLib/pictures/praesident.gif";
    repaint();
  }

  /**
   * Clears only the text fields; the calculator is reset separately, as jbInit does with
   * threadCal.reset right after this call.
   */
  public void reset()
  {
    this.betaHourTextField.setText( "" );
    this.betaMinTextField.setText( "" );
    this.betaSecTextField.setText( "" );
    this.d2TextField.setText( "" );
    this.dDTextField.setText( "" );
    this.gammaHourTextField.setText( "" );
    this.gammaMinTextField.setText( "" );
    this.gammaSecTextField.setText( "" );
    this.lTextField.setText( "" );
    this.mTextField.setText( "" );
    this.nTextField.setText( "" );
    this.d2Value.setText( "" );
    this.mValue.setText( "" );
  }

  /**
   * Parses a plain decimal by hand: it walks the text up to the first point, reads the digits
   * before it as an int and adds the digits after it divided by ten to the power of their count.
   * Example "12.5": before "12", after "5", 5 / 10 + 12 = 12.5; "12." yields 12, and "12" yields
   * 12 through the last-character branch.
   */
  public double parseStringToDouble( String text, String textFieldInfo ) throws Warning
  {
    double value = 0;
    String subtext = text;
    String beforepoint, afterpoint;
    int i;

    try
    {
      // subtext loses one leading character per step, so its first character is the character at
      // index i of text.
      for( i=0; i<text.length(); i++ )
      {
        if( subtext.startsWith( "." ) == false )
        {
          subtext = subtext.substring( 1 );
          if( i+1 == text.length() )
	    value = Integer.parseInt( text );
        }
        else
        {
          beforepoint = text.substring( 0, i );
	  if( i+1 < text.length() )
	  {
            afterpoint = text.substring( i+1 );
            value = Integer.parseInt( afterpoint ) / ( Math.pow( 10.0, afterpoint.length() ) );
            value += Integer.parseInt( beforepoint );
	  }
	  else
            value = Integer.parseInt( beforepoint );
	  // Setting i to the length ends the loop after the first point.
	  i = text.length();
        }
      }
      // An empty text skips the loop and returns 0; the handlers only pass non-empty text.
      return value;
    }
    catch( NumberFormatException e1 )
    {
      // On a parse failure the named field loses its last character, its value in the calculator
      // is reset and a localized Warning is thrown; an unknown field name returns NaN instead.
      if( true == textFieldInfo.equalsIgnoreCase( "lTextField" ) )
      {
        // Failing characters p, t and b typed in this order at the end of the lead field call
        // eggPaint; any other failing character, or a wrong order, clears the progress.
        if( ( this.lTextField.getText().endsWith( "p" ) ) && ( this.eggP == false ) && ( this.eggT == false ) )
          this.eggP = true;
        else if( ( this.lTextField.getText().endsWith( "t" ) ) && ( this.eggP == true ) && ( this.eggT == false ) )
          this.eggT = true;
        else if( ( this.lTextField.getText().endsWith( "b" ) ) && ( this.eggP == true ) && ( this.eggT == true ) )
        {
          this.eggP = false;
          this.eggT = false;
          eggPaint();
        }
        else
        {
          this.eggP = false;
          this.eggT = false;
        }
	this.lTextField.setText( this.lTextField.getText().substring( 0, this.lTextField.getText().length() - 1 ) );
        this.lTextField.setCaretPosition( this.lTextField.getText().length() );
	this.threadCal.resetL();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "dDTextField" ) )
      {
	this.dDTextField.setText( this.dDTextField.getText().substring( 0, this.dDTextField.getText().length() - 1 ) );
        this.dDTextField.setCaretPosition( this.dDTextField.getText().length() );
	this.threadCal.resetDD();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "d2TextField" ) )
      {
	this.d2TextField.setText( this.d2TextField.getText().substring( 0, this.d2TextField.getText().length() - 1 ) );
        this.d2TextField.setCaretPosition( this.d2TextField.getText().length() );
	this.threadCal.resetD2();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "mTextField" ) )
      {
	this.mTextField.setText( this.mTextField.getText().substring( 0, this.mTextField.getText().length() - 1 ) );
        this.mTextField.setCaretPosition( this.mTextField.getText().length() );
	this.threadCal.resetM();
	throw new Warning( this.wrongInputLang );
      }
      else
        return Double.NaN;
    }
  }

  /**
   * Parses the whole text with Integer.parseInt. On failure the named angle field loses its last
   * character, beta or gamma is reset in the calculator and a localized Warning is thrown; an
   * unknown field name returns 0.
   */
  public int parseStringToInt( String text, String textFieldInfo ) throws Warning
  {
    int returnValue = 0;

    try
    {
      returnValue = Integer.parseInt( text );
      return returnValue;
    }
    catch( NumberFormatException e1 )
    {
      if( true == textFieldInfo.equalsIgnoreCase( "betaHourTextField" ) )
      {
        this.betaHourTextField.setText( this.betaHourTextField.getText().substring( 0, this.betaHourTextField.getText().length() - 1 ) );
        this.betaHourTextField.setCaretPosition( this.betaHourTextField.getText().length() );
	this.threadCal.resetBeta();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "betaMinTextField" ) )
      {
        this.betaMinTextField.setText( this.betaMinTextField.getText().substring( 0, this.betaMinTextField.getText().length() - 1 ) );
        this.betaMinTextField.setCaretPosition( this.betaMinTextField.getText().length() );
	this.threadCal.resetBeta();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "betaSecTextField" ) )
      {
        this.betaSecTextField.setText( this.betaSecTextField.getText().substring( 0, this.betaSecTextField.getText().length() - 1 ) );
        this.betaSecTextField.setCaretPosition( this.betaSecTextField.getText().length() );
	this.threadCal.resetBeta();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "gammaHourTextField" ) )
      {
        this.gammaHourTextField.setText( this.gammaHourTextField.getText().substring( 0, this.gammaHourTextField.getText().length() - 1 ) );
        this.gammaHourTextField.setCaretPosition( this.gammaHourTextField.getText().length() );
	this.threadCal.resetGamma();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "gammaMinTextField" ) )
      {
        this.gammaMinTextField.setText( this.gammaMinTextField.getText().substring( 0, this.gammaMinTextField.getText().length() - 1 ) );
        this.gammaMinTextField.setCaretPosition( this.gammaMinTextField.getText().length() );
	this.threadCal.resetGamma();
	throw new Warning( this.wrongInputLang );
      }
      else if( true == textFieldInfo.equalsIgnoreCase( "gammaSecTextField" ) )
      {
        this.gammaSecTextField.setText( this.gammaSecTextField.getText().substring( 0, this.gammaSecTextField.getText().length() - 1 ) );
        this.gammaSecTextField.setCaretPosition( this.gammaSecTextField.getText().length() );
	this.threadCal.resetGamma();
	throw new Warning( this.wrongInputLang );
      }
      else
        return returnValue;
    }
  }

  /**
   * Returns 12 per character of difference between the text length and maxlength: "abc" with
   * maxlength 5 gives (5 - 3) * 12 = 24. A longer text gives (length - maxlength) * 12 only when
   * label is false and 0 when it is true; equal length gives 0.
   */
  public int optLabel( String labeltext, int maxlength, boolean label )
  {
    if( labeltext.length() < maxlength )
      return ( ( maxlength - labeltext.length() )*12 );
    else if( labeltext.length() > maxlength )
    {
      if( false == label )
	return ( ( labeltext.length() - maxlength )*12 );
      else
	return 0;
    }
    else
      return 0;
  }

  /**
   * Index 0 is Deutsch and index 1 English, the order in which init added them; any other index
   * changes nothing.
   */
  void langChoiceChanged( ItemEvent e )
  {
    if( this.langChoice.getSelectedIndex() == 0 )
      setLanguage( "Deutsch" );
    else if( this.langChoice.getSelectedIndex() == 1 )
      setLanguage( "English" );
  }
}
