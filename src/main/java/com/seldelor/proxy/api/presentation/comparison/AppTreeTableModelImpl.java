/*
 * Builds a comparison tree table from a ManyToManyCompareResults. The constructor reads the nested
 * left and right result arrays, works out the column count and where the right-hand block starts,
 * then creates the root row and fills its children through addKids. getColumnName maps a column
 * index back to one of those array entries and builds the header from that entry's label and an
 * application name. Both methods rely on leftArray, rightArray, leftArrayLength and
 * rightMasterLocation, which the constructor sets together.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ManyToManyCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Locale;

public class AppTreeTableModelImpl extends TreeTableModelImpl {
	
	protected static final Logger logger = LogFactory.getLogger("AppTreeTableModelImpl");
	
	private static final long serialVersionUID = 1L;
	
	private String tabName = null;
	
	private CompareResults[] leftArray;
	
	private CompareResults[] rightArray;
	
	
	/**
	 * 
	 * Getter method
	 * 
	 * @return Returns the tabName.
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * 
	 * Setter method
	 * 
	 * @param name The tabName to set.
	 */
	public void setTabName(String name) {
		this.tabName = name;
	}
	
	
	/**
	 * 
	 * @param leftApplicationName
	 * @param rightApplicationName
	 * @param uniformCompareResults
	 * @param version
	 */
	public AppTreeTableModelImpl(String leftApplicationName, String rightApplicationName
			, ManyToManyCompareResults uniformCompareResults, long version) {
		// Passes a null locale, which the main constructor replaces with the JVM default.
		this(leftApplicationName, rightApplicationName, uniformCompareResults, version, null);
	}
	
	
	public AppTreeTableModelImpl(String leftApplicationName, String rightApplicationName
										, ManyToManyCompareResults uniformCompareResults, long version, Locale locale) {
		
		leftArray = uniformCompareResults.getNestedResultsLeft();
		this.leftApplicationName = leftApplicationName;
		this.rightApplicationName = rightApplicationName;
		rightArray = uniformCompareResults.getNestedResultsRight();
		

		// Starts with one column for column 0, which getColumnName always titles with an empty
		// string.
		nColumns = 1;
		
		this.locale = locale != null ? locale : Locale.getDefault();
		
		leftArrayLength = (leftArray != null) ? leftArray.length : 0;

		nColumns = nColumns+leftArrayLength;
		// Column 1 holds the first entry's left side and columns 2 to leftArrayLength+1 hold the
		// left entries' right sides, so the first right entry lands at leftArrayLength+2.
		rightMasterLocation = leftArrayLength + 2;

		// Example: 2 left and 3 right results give 1+2+3+1 = 7 columns (0 to 6) with
		// rightMasterLocation 4, while 2 left and no right results give 1+2+1 = 4 columns.
		if ((rightArray != null) && (rightArray.length > 0)) {

			nColumns = nColumns+rightArray.length+1;

		} else if (leftArrayLength > 0) {

			nColumns = nColumns+1;

		}
		
		
		CompareResultFactory factory = new CompareResultFactory((short) 1);
		
		
		rootRow = new AppCompareResultRow("Comparison Results", uniformCompareResults, factory, version);
		
		addKids(rootRow);
		
	} 
	
	
	@Override
	public String getColumnName(int column) {
		String name = "";
		String n= null;
		
		CompareResults firstOne = null;
	
		if (column == 0) {
		
				name = "";
				
		} else if (column == 1) {
			
			if(leftArray != null && leftArray.length>0){
				firstOne = leftArray[0];
				if (firstOne != null) {
					n = String.valueOf(firstOne.getLeft() + " (" + this.leftApplicationName + ")");
					
					name = getColName(firstOne.getLeftObj(), n);
				}			
			}else{
				// With no left results, columns 1 and 2 both come from the first right result.
				// Column 2 takes its own branch before the rightMasterLocation check, even though
				// both equal 2 in that case.
				firstOne = rightArray[0];
				if (firstOne != null) {
					n = String.valueOf(firstOne.getLeft() + " (" + this.leftApplicationName + ")");
					
					name = getColName(firstOne.getLeftObj(), n);
				}
				
			}

		} else if (column == 2) {
		
			if(leftArray != null && leftArray.length>0){
				firstOne = leftArray[0];
				if (firstOne != null) {
				n = String.valueOf(firstOne.getRight() + " (" + this.leftApplicationName + ")");
				
				name = getColName(firstOne.getRightObj(), n);
				}
			
			}else{
				firstOne = rightArray[0];
				if (firstOne != null) {
					n = String.valueOf(firstOne.getRight() + " (" + this.rightApplicationName + ")");
					
					name = getColName(firstOne.getRightObj(), n);
				}
				
			}
			
		} else if (column < rightMasterLocation) {
			// Column 3 maps to leftArray[1] because leftArray[0] already supplied column 2.
			int i = column - 2;
			CompareResults result = leftArray[i];

			n = String.valueOf(result.getRight() 
					+ " (" + this.leftApplicationName + ")");
			
			name = getColName(result.getRightObj(), n);
			
		} else if (column == rightMasterLocation) {

			firstOne = rightArray[0];
			if (firstOne != null) {
                n = String.valueOf(firstOne.getRight() 
						+ " (" + this.rightApplicationName + ")");
				
				name = getColName(firstOne.getRightObj(), n);
			}
		} else if ((column > rightMasterLocation)
				&& (rightArray[column - rightMasterLocation] != null)) {
			// rightArray[k] sits at rightMasterLocation+k, so with 2 left results column 6 reads
			// rightArray[2].
			CompareResults result = rightArray[column - rightMasterLocation];

			n = String.valueOf(result.getRight() 
					+ " (" + this.rightApplicationName + ")");
			
			name = getColName(result.getRightObj(), n);
		} 

	
		return name;
	} 
	
	/**
	 * Field initializers run before the constructor body, so the constructor overwrites these
	 * defaults before getColumnName can read them.
	 */
	private int rightMasterLocation = 1;

	private int leftArrayLength = 0;
	
	private String leftApplicationName = null;
	
	private String rightApplicationName = null;
	
}
