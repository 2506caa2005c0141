package DE.fenterix.length.math;

/**
 * class for rounding numbers
 */
public class Round {
	/**
	 * String attribute for defining the used language: English, Deutsch or Default = English
	 */
	String language;
	/**
	 * servlett function setting the language as String to English, Deutsch or chosing the default = English
	 * @param language      chosen language
	 */
	public void setLanguage(String language){
		this.language = language;
		// Unknown names fall back to English; null throws NullPointerException.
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
	 * static servlett function rounding a value to the given decimal position behind the dot by
	 * multiplying it with 10 to that power, rounding, and finally dividing the result by that factor
	 * of 10 to the same power again.
	 * @param value     Value to be transformed
	 * @param position   Decimal position behind the dot
	 * @return  double value
	 */
	public static double behindPoint(double value, int position){
        // E.g. value 1.2345, position 2: 123.45 rounds to 123, giving 1.23. A negative position
        // rounds to tens or hundreds: 1234.5 with -2 gives 1200. Products beyond the long range
        // saturate.
        value = Math.round( value * Math.pow(10,position) );
        return value/Math.pow(10,position);
	}
}
