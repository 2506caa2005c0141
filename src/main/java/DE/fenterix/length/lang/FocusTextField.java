package DE.fenterix.length.lang;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * class for selecting the entire String value inside a textfield upon a "focus gained" event and
 * deselecting it upon a "focus lost" event
 */
public class FocusTextField extends TextField implements FocusListener, KeyListener {
	/**
	 * current language as a String
	 */
	String language;
	/**
	 * constructor using the default language English
	 */
	public FocusTextField(){
		this("English");
	}
	/**
	 * constructor setting the language as String to English, Deutsch or chosing the default = English
	 * @param language        chosen language as a string
	 */
	public FocusTextField(String language){
		setLanguage(language);
		// The field listens to its own events, so every instance behaves this way without extra
		// wiring.
		this.addFocusListener(this);
		this.addKeyListener(this);
	}
	/**
	 * servlett function setting the language as String to English, Deutsch or chosing the default = English
	 * @param language        chosen language as a string
	 */
	public void setLanguage(String language){
		this.language = language;
		if ( language.equalsIgnoreCase( "English" ) )
			setEnglish();
		else if ( language.equalsIgnoreCase( "Deutsch" ) )
			setGerman();
		else
			setEnglish();
	}
	/**
	 * servlett function for setting the languange to English
	 */
	public void setEnglish(){
	}
	/**
	 * servlett function for settings the language to German
	 */
	public void setGerman() {
	}
	/**
	 * method selecting the complete text upon a focus gained event
	 * @param e       transferred event
	 */
	public void focusGained( FocusEvent e ) {
        // Selecting everything lets the first keystroke replace the old content.
        selectAll();
	}
	/**
	 * method for resetting a text to zero if upon the occurrence of a focus lost event the text field is empty
	 * @param e       transferred event
	 */
	public void focusLost( FocusEvent e ) {
        // Clears the highlight on leaving; an empty field is refilled with "0" so it never stays
        // blank.
        setSelectionEnd( 0 );
        if ( getText().equalsIgnoreCase( "" ) )
            setText( "0" );
	}
	/**
	 * method in the event of a key pressed event switching to the next input textfield
	 * @param e       transferred event
	 */
	public void keyPressed( KeyEvent e ) {
        char key =e.getKeyChar();
		// Enter moves focus to the next component, as Tab would.
		if( key == '\n' )
			transferFocus();
	}
	/**
	 * key typed after a key pressed event    free method
	 * @param e         transferred keyevent
	 */
	public void keyTyped( KeyEvent e ){
    }
	/**
	 * released a key method     free
	 * @param e           transferred keyevent
	 */
	public void keyReleased( KeyEvent e ){
    }
}
