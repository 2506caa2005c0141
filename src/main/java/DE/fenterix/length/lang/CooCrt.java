package DE.fenterix.length.lang;

/**
 * class for a point or direction in cartesian coordinates
 */
public class CooCrt {
	/**
	 * x coordinate
	 */
	public double x;
	/**
	 * y coordinate
	 */
	public double y;
	/**
	 * z coordinate
	 */
	public double z;
	/**
	 * constructor
	 * @param x        x coordinate
	 * @param y        y coordinate
	 * @param z        z coordinate
	 */
	public CooCrt(double x, double y, double z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
