/*
 * Computes one of two thread measurement values from the other. Given the gauge measurement m, it
 * iterates to the pitch diameter d2, and given d2 it iterates back to m. The inputs are pitch,
 * thread count, the angles beta and gamma, contact diameter dD and internal or external thread
 * type, each kept in a range-bounded DblObject or IntObject holder that reset() creates and the
 * setters fill. Angles enter and leave in degrees but are stored in radians. Every value setter
 * raises the shared modified flag, and startCalD2 or startCalM first checks that its inputs are
 * defined, then runs the matching solver followed by the reverse one, so d2 and m agree.
 */
package DE.fenterix.length.threadEA10_10;

import DE.fenterix.length.exception.Warning;
import DE.fenterix.length.lang.Const;
import DE.fenterix.length.lang.DblObject;
import DE.fenterix.length.lang.IntObject;

import java.io.IOException;

public class ThreadEA10Cal
{
    private DblObject beta;

	private DblObject d2;

	private DblObject dD;

	/**
	 * Sign used for external threads; together with internal it bounds threadType and flips the
	 * sign of the dD and flank terms in both solvers.
	 */
	private final int external = -1;

	private DblObject gamma;

	private final int internal = 1;

	private DblObject lead;

	/**
	 * Set false when a start method finds all its inputs defined and true when any is missing;
	 * left unchanged when inputs are defined but nothing was modified.
	 */
	public boolean stopCal = true;	
	
	public String language;
	
	private DblObject m;
	
	/**
	 * True after any value setter and false after a solver stores its result; start methods
	 * compute only while it is true, so repeated calls without new input do nothing.
	 */
	private boolean modified = true;

	private IntObject n;

	private IntObject threadType;
	
	/**
	 * Message thrown in place of the holder's own Warning when a solver result falls outside the
	 * allowed range.
	 */
	private String wrongCalLang;
	
	public ThreadEA10Cal()
	{
		this("English");
	}
	
	public ThreadEA10Cal(String language)
	{
		// language is assigned before reset because reset passes it to each new holder, and reset
		// must precede setLanguage, which dereferences every holder.
		this.language = language;
		reset();
		setLanguage(language);
	}
	
	public void setLanguage(String language)
	{
		this.language = language;
		beta.setLanguage(language);
		d2.setLanguage(language);
		dD.setLanguage(language);
		gamma.setLanguage(language);
		lead.setLanguage(language);
		m.setLanguage(language);
		n.setLanguage(language);
		threadType.setLanguage(language);
		// Any language other than "Deutsch" falls back to English.
		if(this.language.equalsIgnoreCase("English"))
		{
			setEnglish();
		}
		else if(this.language.equalsIgnoreCase("Deutsch"))
		{
			setGerman();
		}
		else
		{
			setEnglish();
		}
	}
	
	public void setEnglish()
	{
		wrongCalLang = "Incorrect calculation! Result not in permitted range";
	}
	
	public void setGerman()
	{
		wrongCalLang = "Falsche Berechnung! Ergebnis nicht im erlaubten Wertebereich";
	}
	
	/**
	 * Solves for d2 with m fixed, using a fixed-point iteration on theta and then d2 =
	 * m·cos(theta) + h3a·h3b + h3c. setD2 sets modified to true, so modified is cleared only after
	 * the store.
	 */
	private void calD2(double beta, double dD, double gamma, double l, double m, int n, int threadType) 
		throws Warning
	{
		// beta = starting angle for determining D2
		// gamma = cone angle of measuring prism
		// l = thread pitch
		// m = effective diameter at beta
		// n = number of threads
		// threadType = internal (1) or external (-1) thread
		// dD = contact diameter of measuring wire
		
		double _d2 = Const.NonSensD;
		// The loop stops once two successive d2 values differ by less than d2Eps, or after the
		// passes with iterat 0 to 100, i.e. at most 101 passes; the last value is kept either way.
		final double d2Eps = 1.0E-10;
		final int iteratMax = 100;
		double cBeta = Math.cos(beta);
		double cGamma = Math.cos(gamma);
		
		// calculation starts here
		double h5a = dD*l/(Math.PI*m*m);
        double h5b = cBeta*cGamma*Math.cos((beta-gamma)/2);
        double h5c = Math.cos((beta+gamma)/2);
        double h5d = 1+threadType*Math.sin((beta+gamma)/2)*Math.cos((beta-gamma)/2)*dD/m;
        // The start value is the iteration formula at theta = 0, where cos(theta) = 1 and h4c = 1,
        // so the denominator becomes h5c·h5d, with asin dropped as a small-angle approximation.
        double thetaStart = h5a*h5b/(h5c*h5d);
        double theta = thetaStart;
        // Both start at the Const.NonSensD sentinel because no real previous d2 exists on the
        // first pass.
        double d2Old = Const.NonSensD;
        double d2Delta = Const.NonSensD;
        int iterat = 0;
        while((d2Delta >= d2Eps)&&(iterat <= iteratMax))
        {
        	// m is constant in this solver, so h4a equals h5a; calM must recompute it on each pass
        	// because m changes there.
        	double h4a = h5a;
        	double h4b = (cBeta*cGamma*Math.cos((beta-gamma)/2))/Math.cos((beta+gamma)/2);
        	// The root is real only while m·sin(theta) does not exceed dD·cos((beta-gamma)/2).
        	double h4c = Math.sqrt(1-m*m*Math.pow(Math.sin(theta),2)/(dD*dD*Math.pow(Math.cos((beta-gamma)/2), 2)));
        	double h4d = threadType*Math.sin((beta+gamma)/2)*Math.cos((beta-gamma)/2)*dD/m;
        	// The previous theta appears on the right side, which makes this the fixed-point step.
        	theta = Math.asin((h4a*h4b*h4c)/(Math.cos(theta)+h4d*h4c));
        	
        	double h3a = threadType*dD*Math.cos((beta-gamma)/2)/Math.sin((beta+gamma)/2);
        	double h3b = h4c;
        	// Flank term from the pitch per thread l/n, reduced by 2·l·theta/π; its sign, like
        	// that of h3a, follows threadType.
        	double h3c = -threadType*(l/n-2*l*theta/Math.PI)*(cBeta*cGamma)/Math.sin(beta+gamma);
        	_d2 = m*Math.cos(theta)+h3a*h3b+h3c;
        	d2Delta = Math.abs(d2Old-_d2);
        	d2Old = _d2;
        	
        	System.out.println("iterations. "+iterat+"  theta iteration [grad] = "+theta*Const.Rad2Deg);
            System.out.println("iterations. "+iterat+"  d2Delta = "+d2Delta);
            System.out.println("---------------");
        	iterat = iterat+1;
        }
        // A d2 outside the holder's range surfaces as the localized wrongCalLang warning, and
        // modified is then left as it was.
        try { setD2(_d2); }
		catch (Warning e1)
		{
			throw new Warning(wrongCalLang);
		}
		modified = false; 
	}
	
	/**
	 * Inverse of calD2: it holds d2 fixed and solves the same d2 equation for m on each pass, and
	 * because m appears in h4a and h4d, those are recomputed inside the loop.
	 */
	private void calM(double beta, double d2, double dD, double gamma, double l, int n, int threadType) 
	throws Warning
	{
		// beta = starting angle for determining D2
		// gamma = cone angle of measuring prism
		// l = thread pitch
		// n = number of threads
		// threadType = internal (1) or external (-1) thread
		// dD = contact diameter of measuring wire
		
        final int iteratMax = 100;
        double m = Const.NonSensD;
        final double mEps = 1.0E-10;
        double cBeta = Math.cos(beta);
		double cGamma = Math.cos(gamma);
		
        // Pruefdurchmesser-Startwert fuer alle Kombinationen
		m = d2 - threadType*dD*(1/Math.sin((gamma+beta)/2))+
				 threadType*l/2/n*Math.cos((gamma+beta)/2)/Math.sin((gamma+beta)/2);     	 
        System.out.println("Startwert fuer Pruefmass: "+m);
        
        // calculation starts here                
        // Start-Theta Berechnung
        double h5a = dD*l/(Math.PI*m*m);
        double h5b = cBeta*cGamma*Math.cos((beta-gamma)/2);
        double h5c = Math.cos((beta+gamma)/2);
        double h5d = 1+threadType*Math.sin((beta+gamma)/2)*Math.cos((beta-gamma)/2)*dD/m;
        double thetaStart = h5a*h5b/(h5c*h5d);
        System.out.println("theta Startwert [grad] = "+thetaStart*Const.Rad2Deg);
        double theta = thetaStart;
        double mOld = Const.NonSensD;
        double mDelta = Const.NonSensD;
        int iterat = 0;
        // Same stopping rule as calD2, here on m: a change below mEps, or at most 101 passes.
        while((mDelta >= mEps)&&(iterat <= iteratMax))
        {
        	double h4a = dD*l/(Math.PI*m*m);
            double h4b = (cBeta*cGamma*Math.cos((beta-gamma)/2))/Math.cos((beta+gamma)/2);
            double h4c = Math.sqrt(1-m*m*Math.pow(Math.sin(theta),2)/
                             (dD*dD*Math.pow(Math.cos((beta-gamma)/2), 2)));
            double h4d = threadType*Math.sin((beta+gamma)/2)*Math.cos((beta-gamma)/2)*dD/m;
        	theta = Math.asin((h4a*h4b*h4c)/(Math.cos(theta)+h4d*h4c));

        	// Berechnung Pdflanke
        	double h3a = threadType*dD*Math.cos((beta-gamma)/2)/Math.sin((beta+gamma)/2);
            double h3b = Math.sqrt(1-m*m*Math.pow(Math.sin(theta),2)/
                               (dD*dD*Math.pow(Math.cos((beta-gamma)/2),2)));
            double h3c = -threadType*(l/n-2*l*theta/Math.PI)*(cBeta*cGamma)/
                          Math.sin(beta+gamma);
        	// The d2 equation rearranged for m, using the theta just computed from the previous m.
        	m = (d2-h3a*h3b-h3c)/Math.cos(theta);
        	mDelta = Math.abs(mOld-m);
        	mOld = m;
        	
        	System.out.println ("iterations. "+iterat+"  m = "+m);
            System.out.println ("iterations. "+iterat+"  mDelta = "+mDelta);           
            System.out.println("---------------");
        	iterat = iterat+1;
        }
        // An out-of-range m is reported with wrongCalLang, and modified is then left unchanged.
        try { setM(m); }
		catch (Warning e1)
		{
			throw new Warning(wrongCalLang);
		}
		modified = false;
	}
	/**
	 * Angles are stored in radians and converted back to degrees here.
	 */
	public double getBeta() {
		return Const.Rad2Deg*beta.getValue();
	}
	public double getD2() {
		return d2.getValue();
	}
	public double getDD() {
		return dD.getValue();
	}
	public double getGamma() {
		return Const.Rad2Deg*gamma.getValue();
	}
	public double getL() {
		return lead.getValue();
	}
	public double getM() {
        return m.getValue();
    }
	public int getN() {
		return n.getValue();
	}	
	public int getThreadType() {
		return threadType.getValue();
	}
	
	/**
	 * Needs beta, dD, gamma, lead, m and n to be defined; threadType is not checked because reset
	 * gives it a value. After calD2 it runs calM from the new d2, replacing m with the value that
	 * reproduces d2 within tolerance, and a Warning from either solver propagates and skips the
	 * rest.
	 */
	public void startCalD2() throws Warning
	{
		if(true == beta.getDef() && true == dD.getDef() && true == gamma.getDef() &&
                true == lead.getDef() && true == m.getDef() && true == n.getDef())
        {
			if( true == this.modified) 
			{
			    stopCal = false;
			    calD2(beta.getValue(), dD.getValue(), gamma.getValue(), lead.getValue(),
								m.getValue(), n.getValue(), threadType.getValue());
				calM(beta.getValue(), d2.getValue(), dD.getValue(), gamma.getValue(),
								lead.getValue(), n.getValue(), threadType.getValue());
			}
		}
		else stopCal = true;	    
	}
	
	/**
	 * Mirror of startCalD2: it needs d2 instead of m, solves for m first and then recomputes d2
	 * from that m.
	 */
	public void startCalM() throws Warning
	{
		if(true == beta.getDef() && true == d2.getDef() && true == dD.getDef() &&
                true == gamma.getDef() && true == lead.getDef() && true == n.getDef())
        {
			if( true == this.modified) 
			{ 			    
				stopCal = false;
				calM(beta.getValue(), d2.getValue(), dD.getValue(), gamma.getValue(),
								lead.getValue(), n.getValue(), threadType.getValue());
				calD2(beta.getValue(), dD.getValue(), gamma.getValue(), lead.getValue(),
								m.getValue(), n.getValue(), threadType.getValue());
			}
		}
		else stopCal = true;
	}
		 
	/**
	 * Takes degrees, so the holder bounds 0 to π/2 correspond to 0° to 90°.
	 */
	public void setBeta(double value) throws Warning
	{
		// Rad
		this.beta.setValue(value*Const.Deg2Rad);
		modified = true;
	 }
	
	public void setD2(double value) throws Warning
	{
		this.d2.setValue(value);
		modified = true;
	 }
	
	public void setDD(double value) throws Warning
	{
		this.dD.setValue(value);
		modified = true;
	 }
	
	public void setGamma(double value) throws Warning
	{
		// Rad
		this.gamma.setValue(value*Const.Deg2Rad);
		modified = true; 
	 }
	
	public void setM(double value) throws Warning
	{
		this.m.setValue(value);
		modified = true; 	
	 }
	
	public void setN(int value) throws Warning
	{
		this.n.setValue(value);
		modified = true;
	 }

	public void setThreadType(int value) throws Warning
	{
		this.threadType.setValue(value);
		modified = true;
	 }
	
	/**
	 * Replaces every holder with a new one, discarding the previous values; the modified flag is
	 * not touched.
	 */
	public void reset()
	{
		resetBeta();
		resetD2();
		resetDD();
		resetGamma();
		resetL();
		resetM();
		resetN();
		resetThreadType();
	}
	
	public void resetBeta()
	{
		beta = new DblObject(language, 0.0, Math.PI/2);
	}
	
	public void resetD2()
	{
		// d2 and m share the range 0.0001 to 999.9999, which is what turns an out-of-range solver
		// result into wrongCalLang.
		d2 = new DblObject(language, 0.0001, 999.9999);
	}
		
	public void resetDD()
	{
		dD = new DblObject(language, 0.0, Double.MAX_VALUE);
	}
	
	public void resetGamma()
	{
		gamma = new DblObject(language, 0.0, Math.PI/2);
	}
	
	public void resetL()
	{
		lead = new DblObject(language, 0.0, Double.MAX_VALUE);
	}
		
	public void resetM()
	{
		m = new DblObject(language, 0.0001, 999.9999);
	}
	
	public void resetN()
	{
		n = new IntObject(language, 1, Integer.MAX_VALUE);
	}
	
	public void resetThreadType()
	{
		threadType = new IntObject(language, external, internal);
		// Gives threadType the default internal (1); any Warning from this is ignored.
		try { setThreadType(internal); }
		catch (Warning e) {};
	 }
	
	public void setL(double value) throws Warning
	{
		this.lead.setValue(value); 	
		modified = true;
	 }
	
	/**
	 * Loads one of ten preset inputs (choices 0 to 9), each setting both m and d2 so either start
	 * method can run, with angles in degrees. Any other choice throws an IOException that is
	 * caught, so nothing is loaded, and a Warning from a setter ends the case early, keeping only
	 * the earlier values.
	 */
	public void testData(int choice)
	{
		try
		{
            switch (choice)
            {
                case 0: // passt genau
                    setThreadType(external);
                    setL(16.0);
                    setN(1);
                    setBeta(3.0);
                    setGamma(30.0);
                    setDD(8.023);
                    setM(100.0214);
                    setD2(97.9304);
                    modified = true;
                    break;
				case 1: // Rechtsgewinde
                    setThreadType(external);
                    setL(6.0);
                    setN(1);
                    setBeta(30.0);
                    setGamma(30.0);
                    setDD(3.203);
                    setM(61.3458);
                    setD2(60.1336);
                    modified = true;
                    break;
				case 2: // Innengewinde
				    setThreadType(internal);
                    setL(18.0);
                    setN(3);
                    setBeta(15.0);
                    setGamma(15.0);
                    setDD(3.1058);
                    setM(17.6161);
                    setD2(18.9749);
                    modified = true;
					break;
				case 3: // Innengewinde
                    setThreadType(internal);
                    setL(18.0);
                    setN(3);
                    setBeta(15.0);
                    setGamma(15.0);
                    setDD(3.225);
                    setM(17.1211);
                    setD2(18.9932);
                    modified = true;
					break;
				case 4: // passt in Bereich
                    setThreadType(external);
                    setL(2.309);
                    setN(1);
                    // 26°43' as decimal degrees: 26 + 43/60 ≈ 26.7167.
                    setBeta(26+43.0/60);
                    setGamma(27+15.0/60);
                    setDD(1.1549);
                    setM(32.0761);
                    setD2(31.7977);
                    modified = true;
					break;
				case 5: // passt
                    setThreadType(external);
                    setL(1.58);
                    setN(1);
                    setBeta(40.0);
                    setGamma(40.0);
                    setDD(1.1025);
                    setM(59.3003);
                    setD2(58.5266);
                    modified = true;
				    break;
                case 6: // Linksgewinde, passt
                    setThreadType(internal);
                    setL(16.0);
                    setN(1);
                    setBeta(3.0);
                    setGamma(30.0);
                    setDD(8.0007);
                    setM(52.4013);
                    setD2(54.4872);
                    modified = true;
                    break;
                case 7: // Linksgewinde
                    setThreadType(internal);
                    setL(6.0);
                    setN(1);
                    setBeta(3.0);
                    setGamma(30.0);
                    setDD(3.4162);
                    setM(79.1134);
                    setD2(81.2846);
                    modified = true;
                    break;
                case 8: // Beispiel aus ThreadEA10_1Cal
                    setThreadType(internal);
                    setL(6.0);
                    setN(1);
                    setBeta(20.0);
                    setGamma(30.0);
                    setDD(3.0232);
                    setM(57.9998);
                    setD2(58.7551);
                    modified = true;
                    break;
                case 9: // Beispiel aus ThreadEA10_1Cal, prof10
                    setThreadType(internal);
                    setL(16.0);
                    setN(1);
                    setBeta(20.0);
                    setGamma(30.0);
                    setDD(8.1825);
                    setM(37.2661);
                    setD2(39.689);
                    modified = true;
                    break;
				default: throw new IOException();
			}
		}
		catch(IOException e) {  }
		catch(Warning e) {}
	}
}
