package DE.fenterix.length.lang;

import DE.fenterix.length.exception.Warning;

/**
 * class for inputting integer values
 */
public class IntObject extends IntAttribute {
	/**
	 * assigned text value inputted by the user
	 */
	private String inputValue;
	/**
	 * not allowed parameter in text form
	 */
	private String notInAllowedParameters; 
	/**
	 * constructor
	 * @param min        min value as a number
	 * @param max        max value as a number
	 */
	public IntObject(int min, int max){
        this("English", min, max);
    }
	/**
	 * constructor
	 * @param language       chosen language as a string
	 * @param min         min value as a number
	 * @param max         max value as a number
	 */
 	public IntObject(String language, int min, int max){
		// min and max must be set before setLanguage, because the range message copies them as
		// text; the other order would print MAX_VALUE bounds.
		setMin(min);
		setMax(max);
		setLanguage(language);
	}
	/**
	 * servlett function setting the language as String to English, Deutsch or chosing the default = English
	 * @param language       new language as a string
	 */
	public void setLanguage( String language ) {
		this.language = language;
		// A null language throws NullPointerException; any unrecognized name falls back to
		// English.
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
		// The message is a snapshot; later setMin or setMax calls do not change it until the
		// language is set again.
		notInAllowedParameters = "allowed value:" + min + " <= x <= " + max;
	}
	/**
	 * servlett function for settings the language to German
	 */
	public void setGerman() {
		notInAllowedParameters = "erlaubter Wertebereich:" + min + " <= x <= " + max;
	}
	/**
	 * servlett for setting the Value of the IntAttribute Type
	 * @param value         Value to be set inside a int variable
	 */
	public void setValue(int value) throws Warning {
		// Both bounds are inclusive.
		if ( checkMinMax( value ) ) {
            this.value = value;
			def = true;
        } 
		else{
            // A rejected value clears def but keeps the previous value, so getValue still returns
            // the old number; check getDef.
            def = false;
			throw new Warning( notInAllowedParameters );
        }
	}
	/**
	 * returns the integer value assigned to this IntObject
	 * @return value
	 */
	public int getValue() {
		return value;
	}
	/**
	 * servlett for setting the min value of the IntAttribute type
	 * @param min            new Minimum integer value
	 */
	protected void setMin( int min ){
		this.min = min;
    }
	/**
	 * servlett for setting the max value of the IntAttribute type
	 * @param max         new Maximum integer value
	 */
	protected void setMax(int max){
		this.max = max;
    }
	/**
	 * returns the definition flag of this IntObject
	 * @return def
	 */
	public boolean getDef(){
		return def;
        }
	/**
	 * boolean servlett function checking whether the inputted integer value is in between the assigned min
	 * and max integer values
	 * @param value       value to be checked
	 * @return yes or no
	 */
	public boolean checkMinMax(int value){
		if ( min <= value && value <= max )
			return true;
		else
			return false;
	}
}
