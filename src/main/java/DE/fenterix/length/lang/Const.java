package DE.fenterix.length.lang;

/**
 * Class defining constants
 */
public class Const {
	
	/**
	 * definition of the constant left for spherical grid interpolation
	 */
	public final static int LE = -1;
	
	/**
	 * definition of the constant right for spherical grid interpolation
	 */
	public final static int RI = 1;
	
	/**
	 * definition of undefined integer value
	 */
	public final static int NonSensI = 999999999;
	
	/**
	 * definition of undefined double value
	 */
	public final static double NonSensD = 9999999.9;

	/**
	 * definition of a constant for a degree to radian conversion
	 */
	public final static double Deg2Rad = Math.PI/180;

	/**
	 * definition of a constant for a radian to degree conversion
	 */
	public final static double Rad2Deg = 180/Math.PI;

  /**
   * definition of a constant for the double value of: pi*2
   */
  public final static double pi2 = 2*Math.PI;

}
