package DE.fenterix.length.lang;

/**
 * base class for double values providing minimum attribute, maximum attribute, value, definition flag,
 * language choice and minimal exception handling
 */
public class DblAttribute {
	/**
	 * assigned double value
	 */
	protected double value          = Const.NonSensD;
	/**
	 * flag telling whether a valid value has been set
	 */
	protected boolean def           = false;
	/**
	 * double value representing the maximum value
	 */
	protected double  max           = Const.NonSensD;
	/**
	 * double value representing the minimum value
	 */
	protected double  min           = Const.NonSensD;
	/**
	 * string value representing the chosen language
	 */
	protected String language       = "English";
	/**
	 * default constructor choosing default language = English
	 */
	public DblAttribute(){
		// Delegates so the default language is set in one constructor only.
		this("English");
  	}
	/**
	 * constructor choosing a specific language
	 * @param language      chosen language as a string
	 */
	public DblAttribute(String language){
		// min and max stay at NonSensD until a subclass sets them.
		this.language = language;
    }
	/**
	 * servlett function storing the chosen language as String
	 * @param language      new language as a string
	 */
	public void setLanguage(String language){
		// Only stores the name; subclasses override this to rebuild their range message in that
		// language.
		this.language = language;
		}
	
}
