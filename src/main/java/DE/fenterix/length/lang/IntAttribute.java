package DE.fenterix.length.lang;

/**
 * base class for integer values providing minimum attribute, maximum attribute, value, definition flag,
 * language choice and minimal exception handling
 */
public class IntAttribute {
	/**
	 * assigned integer value
	 */
	protected int value  = Integer.MAX_VALUE;
	/**
	 * flag telling whether a valid value has been set
	 */
	protected boolean def   = false;
	/**
	 * integer value representing the maximum value
	 */
	protected int     max   = Integer.MAX_VALUE;
	/**
	 * integer value representing the minimum value
	 */
	protected int     min   = Integer.MAX_VALUE;
	/**
	 * string value representing the chosen language
	 */
	protected String  language  = "English";
	/**
	 * default constructor choosing default language = English
	 */
	public IntAttribute(){
		// Delegates so the default language is set in one constructor only.
		this("English");
    }
	/**
	 * constructor choosing a specific language
	 * @param language       chosen language as a string
	 */
	public IntAttribute(String language){
		// Until a subclass sets them, min and max are both Integer.MAX_VALUE, so only that value
		// would pass a range check.
		this.language = language;
	}
	/**
	 * servlett function storing the chosen language as String
	 * @param language       new language as a string
	 */
	public void setLanguage(String language){
		// Only stores the name; subclasses override this to rebuild their range message in that
		// language.
		this.language = language;
	}
}
