package DE.fenterix.length.math;

/**
 * Class for handling the conversions between spherical and cartesian coordinate systems or
 * representations.  It basically consists of the two pre-defined variables for the spherical phi- and
 * theta-angle beyond space definitions for the cartesian coordinates and the radial parameter of the
 * spherical representation, together with the two methods for conversion to and from the spherical
 * coordinate system.
 */
public class Trans {
  // Attribute --------------------------------
  public static double phi, theta;
  public static double x,y,z;
  public static double r;
  
  //Methode ------------------------------------
  public static void cart2Sphere(double x, double y, double z){
  // These locals shadow the static fields; the statics are written only at the end, qualified with
  // Trans.
  double r, phi, theta;
  
    r     = Math.sqrt(x*x+y*y+z*z);

    // atan2 gives phi in -pi..pi; a negative phi gets 2pi added, so phi runs from 0 to 2pi.
    phi   = Math.atan2(y,x);
    if(phi < 0.) phi += 2*Math.PI;

                   // At the origin theta is set to 0 instead of acos of 0/0, which is NaN.
                   if(0. != r) theta = Math.acos(z/r);
    else theta = 0.;
  
    Trans.x = x; Trans.y = y; Trans.z = z;
    Trans.r     = r;
    Trans.phi   = phi;
    Trans.theta = theta;
  
    System.out.println();
    System.out.println("phi = "+phi+"  theta = "+theta);
  
  }     //end of cart2Sphere
  
  public static void sphere2Cart(double r, double phi, double theta){
  double x,y,z;
  
    // Inverse of cart2Sphere: theta is measured from the +z axis, phi in the x-y plane from +x.
    x = r*Math.cos(phi)*Math.sin(theta);
    y = r*Math.sin(phi)*Math.sin(theta);
    z = r*Math.cos(theta);
  
    Trans.x = x; Trans.y = y; Trans.z = z;
    Trans.r     = r;
    Trans.phi   = phi;
    Trans.theta = theta;
  
  } // end of sphere2Cart
  
} // end of class Trans
