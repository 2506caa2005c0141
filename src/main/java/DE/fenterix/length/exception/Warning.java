package DE.fenterix.length.exception;

/**
 * additional Exception for warnings with manual exception handling
 *
 */
public class Warning extends Throwable {
	/**
	 * constructor passing additional debug information to the second constructor of the mother class Throwable
	 * @param source        additional information describing the exception
	 */
	public Warning(String source){
		// Being a Throwable but not an Exception, it is checked and is not caught by catch
		// (Exception) blocks.
		super(source);
  	}
}
