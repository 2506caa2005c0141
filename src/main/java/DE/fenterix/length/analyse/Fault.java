package DE.fenterix.length.analyse;

/**
 * class for special error messages apart from Exceptions 
 *
 */
public class Fault {
	/**
	 * prints "F A U L T" onto the terminal screen
	 */
	public static void Fault() {
		System.out.println("F A U L T");
	}
	/**
	 * Error message with additional String info
	 * @param info            information describing the error
	 */
	public static void error(String info) {
		// Prefix and text both go to standard output, not standard error, so they appear in order
		// with the program's other printed lines.
		System.out.print("ERROR ");
		System.out.println(info);
	}
	/**
	 * Warning message with additional String info
	 * @param info            warning information describing the problem
	 */
	public static void warning(String info) {
		System.out.print("WARNING ");
		System.out.println(info);
	}
}
