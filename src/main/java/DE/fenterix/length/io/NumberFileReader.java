package DE.fenterix.length.io;

import DE.fenterix.length.analyse.Fault;
import DE.fenterix.length.lang.Const;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Vector;

/**
 * Class for reading files with columns of doubles and transferring them into a 2-dimensional (1 is the first field) double array
 */
public class NumberFileReader {
  // Attribute
  public final int rowMin = 1;
  public int colLen;
  public final int colMin = 1;
  private double[][] dataTriple;
  private boolean fault = false;
  protected String fileName;
  private int rowLen;

  // Constructor for Dummy
  private NumberFileReader(){}

  /**
   * The constructor reads the specified data file, collects the read doubles in a vector
   * and transfers them into the data array
   * @param fileName  file path
   * @param colLen    number of columns
   */
  public NumberFileReader(String fileName, int colLen){
    // colLen must be positive: the row count below divides by it, and zero throws
    // ArithmeticException.
    this.fileName = fileName;
    this.colLen   = colLen;
    Double   temp = new Double(Const.NonSensD);
    Vector   dataList = new Vector();

    // LESEN --------------------------------
    FileInputStream      fis = null;
    BufferedInputStream  bis = null;
    InputStreamReader    isr = null;
    StreamTokenizer      st  = null;

    try{
      fis = new FileInputStream(fileName);
      bis = new BufferedInputStream(fis);
      isr = new InputStreamReader(bis);
      st  = new StreamTokenizer(isr);
      // Underscore becomes part of word tokens instead of a single ordinary character; either way
      // a non-number token stops reading.
      st.wordChars(95,95); // Zeichen 5F als gewöhnliches Zeichen

      // C and C++ style comments in the data file are skipped, not reported as wrong contents.
      st.slashStarComments(true);
      st.slashSlashComments(true);
      reading:
      while(true){
        // Line breaks carry no meaning, so rows are rebuilt purely by counting numbers in file
        // order.
        int c = st.nextToken();

        switch (c){
          case StreamTokenizer.TT_NUMBER: 
            dataList.addElement(new Double(st.nval));    break;
          case StreamTokenizer.TT_EOF:      break reading;
          default:
            // Any word or stray character ends reading and marks the whole reader faulty.
            Fault.error("Wrong contents of data file: " + st.toString());
            fault = true;
            break reading;
        }
      }
    }
    catch (IOException e){
      Fault.error("Can't open file: " +fileName); 
      fault = true;
    }
    finally{
      try{ if(fis != null) fis.close(); } catch (IOException e){}
    }

    // WRITE THE DATA INTO AN ARRAY
    this.rowLen = dataList.size() / colLen;
    // Check whether the data set is complete
    if( (0 != dataList.size() % colLen) || fault ||
         1 > rowLen                                                   ){
      // The 1x1 placeholder keeps dataTriple non-null when the read failed, fewer than colLen
      // numbers were found or the last row is short; rowLen 0 keeps value() from reading it.
      Fault.error("Dataset "+ fileName + " incomplete");
      this.rowLen = 0;
      dataTriple = new double[1][1];
    }
    else{
      // Index 0 of each dimension stays unused so rows and columns start at rowMin and colMin = 1;
      // e.g. 6 numbers with colLen 3 give a 3x4 array holding rows 1..2.
      dataTriple = new double[rowLen+1][colLen+1];
      int rowIndex, colIndex;
      int listIndex = 0;
      for(rowIndex = rowMin; rowIndex <= rowLen;rowIndex++){
        for(colIndex = colMin; colIndex <= colLen;colIndex++){
          temp = (Double)dataList.elementAt(listIndex++);
          dataTriple[rowIndex][colIndex] = temp.doubleValue();
        }
      }
    }
    
  }

  /**
   * servlett function that returns the number of rows within the array. returns 0 if an error occured.
   * @return number of rows
   */
  public int rowLen(){ // ACCESS TO LENGTH
    // Returns 0 after a read or content error; callers get no rows rather than partial data.
    if(fault){
      Fault.error("READING");
      return 0;
    }
    return rowLen;
  }

  /**
   * the value(.,.) function provides access to the 2d data array and returns the searched value in the
   * given row and column.
   * @param rowIndex   row 
   * @param colIndex   column
   * @return value in rowXcolumn
   */
  public double value(int rowIndex, int colIndex){ // ACCESS TO THE RESULTS
    if(fault){
      Fault.error("INCORRECT DATA FILE!");
      return Const.NonSensD;
    }
    else { 
      // Valid indices run from 1 to the length inclusive; bad access yields NonSensD instead of an
      // exception.
      if((rowMin > rowIndex) || (rowIndex > rowLen)){
        Fault.error("Wrong access to rows!");
        return Const.NonSensD;
      }
      if((colMin > colIndex) || (colIndex > colLen)){
        Fault.error("Wrong access to columns!");
        return Const.NonSensD;
      }
      else {
        return dataTriple[rowIndex][colIndex];
      }
    }
  }
}// END of NumberFileReader
