/*
 * Builds a small hard-coded grid of radius values over the spherical angles phi and theta, and
 * estimates the radius for any direction. Inside the grid it interpolates bilinearly; within a
 * margin just outside it, it holds the edge value. setData must be called first: it reads phiLen
 * and thetaLen to choose a full grid, a single point or a single line, then overwrites the bounds,
 * spacings and the radius table r. getRCrt turns a Cartesian vector into angles through Trans's
 * static fields and hands them to getR, which picks the grid cell and passes it to calR. Most
 * steps print trace output to the console.
 */
package DE.fenterix.length.math;

import DE.fenterix.length.analyse.Fault;
import DE.fenterix.length.lang.CooCrt;
import DE.fenterix.length.lang.Const;

/**
 * Class providing a spherical grid for surface measurements in order to interpolate maximum radial
 * coordinate values in respect to any other theta and phi position on the sphere.
 */
public class SphGrid {  
  // Attribute -----------------------------
  public int     phiLen     = 3;
  public double  phiMin;
  public double  phiMax;
  /**
   * setData reads phiLen and thetaLen only to pick the grid case; with the initial 3 and 1 it
   * takes the line case with a single theta sample, and then replaces both values.
   */
  public int     thetaLen   = 1;
  public double  thetaMin;
  public double  thetaMax;
  /**
   * Spacing used to turn a single sample into two samples this far apart, so that axis still has
   * an interpolation cell.
   */
  public final double dummyAngelInc = 1.e-6;

  /**
   * Angular spacing between neighbouring samples, set only by setData; getR and calR divide by it.
   */
  private double phiInc;
  private double thetaInc;
  // array with specified radius
  private double[][] r;

  protected void SphGrid(){
  }

  public void SphGrid(String file) {
  }

  /**
   * Chooses the grid case from the current phiLen and thetaLen; values below 1 match no case, so
   * the wrong-case error is printed and r is left unchanged.
   */
  public void setData(){
    final int fall       = 0;
    final int fallNormal = 1;
    final int fallPunkt  = 2;
    final int fallLinie  = 3;
    int       s          = fall;


    if((phiLen > 1)&&(thetaLen > 1)) s = fallNormal;     //Allgemeiner Fall
    if((phiLen == 1)&&(thetaLen == 1)) s = fallPunkt;    //Fall Punkt
    if((phiLen == 1)&&(thetaLen > 1)||(phiLen > 1)&&(thetaLen == 1)) s = fallLinie;
    switch(s){
      case fallNormal: 
                       System.out.println();
                       System.out.println("Normalfall");
                       phiLen  = 3;
                       phiMin  = Math.PI/2;    // 90.0 deg
                       phiMax  = Math.PI;      // 180.0 deg
                       // With three samples from 90 to 180 degrees the spacing is 45 degrees;
                       // theta likewise runs 45, 90 and 135 degrees.
                       phiInc  = (phiMax-phiMin)/(phiLen-1);
                       thetaLen= 3;
                       thetaMin= Math.PI/4;    // 45.0 deg
                       thetaMax= Math.PI*3/4;  // 135.0 deg
                       thetaInc= (thetaMax-thetaMin)/(thetaLen-1);

                       // arrays for the radius
                       r = new double[phiLen+1][thetaLen+1];
      
                       // The row is the phi sample and the column the theta sample, both counted
                       // from 1; row and column 0 stay unused.
                       r[1][1] = 0.0; r[1][2] = 5.0;  r[1][3] = 10.0;
                       r[2][1] = 3.5; r[2][2] = 5.5;  r[2][3] = 7.5;
                       r[3][1] = 7.0; r[3][2] = 6.0;  r[3][3] = 5.0;
  
                       break;

      case fallPunkt: 
                       System.out.println();
                       System.out.println("Fall Punkt");
                       // A single point is widened to a 2 by 2 cell with sides of 1e-6 radians.
                       // All four radii are 3.0, so every value computed from this grid is 3.0.
                       phiInc  = dummyAngelInc;
                       phiLen  = 2;
                       phiMin  = 0.0;
                       phiMax  = phiMin + phiInc;
                       if(phiMax > 2*Math.PI){
                         phiMax  = 0.0;
                         phiMin  = phiMax - phiInc;
                       }
                       thetaInc= dummyAngelInc;
                       thetaLen= 2;
                       thetaMin= 0.0;
                       thetaMax= thetaMin + thetaInc;
                       if(thetaMax> 2*Math.PI){
                         thetaMax= 0.0;
                         thetaMin= thetaMax - thetaInc;
                       }

                       // arrays for the radius
                       r = new double[phiLen+1][thetaLen+1];

                       r[1][1] = 3.0; r[1][2] = 3.0;
                       r[2][2] = 3.0; r[2][1] = 3.0;
  
                       break;

      case fallLinie: 
                       System.out.println();
                       System.out.println("Fall Linie");

                       // The single phi sample is doubled 1e-6 apart with identical radii in both
                       // rows, so the result varies only with theta. Because this branch sets
                       // thetaLen to 3, the theta branch below does not also run.
                       if(phiLen == 1){
                         phiInc  = dummyAngelInc;
                         phiLen  = 2;
                         phiMin  = Math.PI/2;
                         phiMax  = phiMin + phiInc;
                         if(phiMax > 2*Math.PI){
                           phiMax  = 0.0;
                           phiMin  = phiMax - phiInc;
                         }
                         thetaLen= 3;
                         thetaMin= Math.PI/4;    // 45.0 deg
                         thetaMax= Math.PI*3/4;  // 135.0 deg
                         thetaInc= (thetaMax-thetaMin)/(thetaLen-1);
                         
                         // arrays for the radius
                         r = new double[phiLen+1][thetaLen+1];
      
                         r[1][1] = 0.0; r[2][1] = r[1][1];
                         r[1][2] = 5.0; r[2][2] = r[1][2]; 
                         r[1][3] = 10.0; r[2][3] = r[1][3];
                       }
                       if(thetaLen == 1){
                         phiLen  = 3;
                         phiMin  = Math.PI/2;    // 90.0 deg
                         phiMax  = Math.PI*3/2;  // 270.0 deg
                         thetaInc= dummyAngelInc;
                         thetaLen= 2;
                         thetaMin= Math.PI/2;
                         thetaMax= thetaMin + thetaInc;
                         if(thetaMax> 2*Math.PI){
                           thetaMax= 0.0;
                           thetaMin= thetaMax - thetaInc;
                         }
                         // Here phi runs 90, 180 and 270 degrees with a 90 degree spacing, and the
                         // two theta columns carry equal radii.
                         phiInc  = (phiMax-phiMin)/(phiLen-1);
                         
                         // arrays for the radius
                         r = new double[phiLen+1][thetaLen+1];

  
                         r[1][1] = 0.0; r[1][2] = r[1][1];
                         r[2][1] = 5.0; r[2][2] = r[2][1];
                         r[3][1] = 10.0; r[3][2] = r[3][1];
                       }
  
                       break;
  
      default:         
                       Fault.error("wrong case");
                       break;
    }
  }

  public double getRCrt(CooCrt n){
  double lenVek,e,f,g;

    // Only the direction of n matters. The normalised components go to cart2Sphere, and its angles
    // are read back from Trans's static fields right after the call.
    lenVek  = Math.sqrt(n.x*n.x + n.y*n.y + n.z*n.z);
    e       = n.x/lenVek;
    f       = n.y/lenVek;
    g       = n.z/lenVek;

    Trans.cart2Sphere(e,f,g);
    lenVek  = getR(Trans.phi, Trans.theta);

    System.out.println();
    System.out.println("Radius = " + lenVek);

    return lenVek;
  }

  public double getR(double phi, double theta){
  // Margin around the grid in which values are still returned: at least 10 degrees, widened below
  // to half a spacing if that is larger.
  double       phiExAng   = 10*Math.PI/180; // floor extrapolation angle
  double       thetaExAng = 10*Math.PI/180;
  double       phiEx,
               phiExInc,
               phiExMin,
               phiExMax,
               thetaEx,
               thetaExInc,
               thetaExMin,
               thetaExMax;
  int          phiI, thetaI;
  int          phiIndex,thetaIndex,
               phiExIndex,
               thetaExIndex;
  double       rCal;
  
    System.out.println();
    System.out.println("Abstand zwischen den einzelnen Messungen: phi   "+(float)(phiInc*Const.Rad2Deg)+" Grad");
    System.out.println("                                          theta "+(float)(thetaInc*Const.Rad2Deg)+" Grad");
    System.out.println();

    for(phiI = 1;phiI <= phiLen;phiI++){
      for(thetaI = 1;thetaI <= thetaLen;thetaI++){
        System.out.println("  Winkel_phi= "+(float)(phiMin*Const.Rad2Deg + (phiI-1)*phiInc*Const.Rad2Deg)+
                           "  Winkel_theta= "+(float)(thetaMin*Const.Rad2Deg + (thetaI-1)*thetaInc*Const.Rad2Deg)+
                           "  Radius: "+r[phiI][thetaI]);
      }
    }

    // Casting truncates, so the 1-based cell index is the sample at or below phi; in the full grid
    // a phi of 112.5 degrees gives 22.5/45 + 1 = 1.5, so index 1.
    phiIndex = (int)((phi-phiMin)/phiInc+1); // Index
    // Clamping to phiLen-1 keeps phiIndex+1, which calR reads, inside r; phi equal to phiMax (180
    // degrees in the full grid) gives 3 and is moved to cell 2.
    if(phiIndex >= phiLen) phiIndex = phiLen-1;
    thetaIndex = (int)((theta-thetaMin)/thetaInc+1);
    if(thetaIndex >= thetaLen) thetaIndex = thetaLen-1;

    if((phiMin <= phi) && (phi <= phiMax) &&
       (thetaMin <= theta) && (theta <= thetaMax)  ){
      //----Werte innerhalb des Bereiches des gerasterten Feldes-----
      System.out.println();
      System.out.println("Messpunkt im interpolierten Bereich");
      rCal = calR(phi,phiIndex,phiInc,phiMin,theta,thetaIndex,thetaInc,thetaMin);
    }
    else{
      //----Werte ausserhalb des Bereiches des gerasterten Feldes-----
      //----wobei die Ränder erweitert werden-------------------------
      if((phiInc/2.) > phiExAng) phiExAng = phiInc/2.;
      if((thetaInc/2.) > thetaExAng) thetaExAng = thetaInc/2.;
      phiExMin   = phiMin - phiExAng;
      phiExMax   = phiMax + phiExAng;
      thetaExMin = thetaMin - thetaExAng;
      thetaExMax = thetaMax + thetaExAng;

      // The margin is cut at 0 and 2pi for phi and at 0 and pi for theta.
      if(phiExMin < 0.0) phiExMin = 0.0;
      if(phiExMax > 2*Math.PI) phiExMax = 2*Math.PI;
      if(thetaExMin < 0.0) thetaExMin = 0.0;
      if(thetaExMax > Math.PI) thetaExMax = Math.PI;

      if((phiExMin <= phi) && (phi <= phiExMax) &&
         (thetaExMin <= theta) && (theta <= thetaExMax)){
        //----Werte innerhalb des Bereiches des gerasterten Feldes----
        //----plus im Raster erweiterten Randflächen------------------
        phiEx      = phi;
        phiExInc   = phiInc;
        phiExIndex = phiIndex;      
        thetaEx    = theta;
        thetaExInc = thetaInc;
        thetaExIndex = thetaIndex;

        // An angle past the grid is moved onto the nearest edge and uses that edge's cell, so the
        // result there is the edge value held constant rather than a slope continued outward.
        if(phi < phiMin){
          phiExIndex = 1;
          phiEx = phiMin;
        }
        if(phi > phiMax){
          phiExIndex = phiLen -1;
          phiEx = phiMax;
        }
        if(theta < thetaMin){
          thetaExIndex = 1;
          thetaEx      = thetaMin;
        }
        if(theta > thetaMax) {
          thetaExIndex = thetaLen-1;
          thetaEx      = thetaMax;
        }
        System.out.println();
        System.out.println("Messpunkt im extrapolierten Bereich");
        rCal = calR(phiEx,phiExIndex,phiExInc,phiMin,thetaEx,thetaExIndex,thetaExInc,thetaMin);
      }
      else{
        System.out.println();
        Fault.warning("Messpunkte ausserhalb Bereich");
        // Outside even the margin, the result is the Const.NonSensD placeholder.
        rCal = Const.NonSensD;
      }
    }

  return rCal;
  }

  protected double calR(double phi,      int phiIndex,      double phiInc,      double phiMin,
                        double theta,    int thetaIndex,    double thetaInc,    double thetaMin ){
  double a, b, c, d, mba, mcd, mda, dm, phi_temp, theta_temp, rCal;

    // Corners of the cell: a and b lie on phi row phiIndex at theta columns thetaIndex and
    // thetaIndex+1, and d and c lie on row phiIndex+1.
    a  = r[phiIndex][thetaIndex];
    b  = r[phiIndex][thetaIndex+1];
    c  = r[phiIndex+1][thetaIndex+1];
    d  = r[phiIndex+1][thetaIndex];

    // mba and mcd are the theta slopes along the two phi rows, mda is the phi slope along the
    // first theta column, and dm is how the theta slope changes with phi.
    mba = (b-a)/(thetaInc);
    mcd = (c-d)/(thetaInc);
    mda = (d-a)/(phiInc);
    dm  = (mcd-mba)/phiInc;

    // Offsets of the point from corner a along each axis.
    phi_temp = phi-(phiMin+(phiInc*(phiIndex-1)));
    theta_temp = theta-(thetaMin+thetaInc*(thetaIndex-1));

    // Bilinear formula; at the centre of the full grid's first cell, with a=0, b=5, c=5.5 and
    // d=3.5, it gives 3.5/2 + (5 - 1.5)/2 = 3.5, the mean of the four corners.
    rCal  = a + mda*phi_temp + (mba + dm*phi_temp)*theta_temp;
    System.out.println(rCal);

    return rCal;
  }

} // end of class SphGrid
