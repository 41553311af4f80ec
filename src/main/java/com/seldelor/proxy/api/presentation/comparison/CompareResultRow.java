/*
 * Builds one row of a nested comparison table from an array of comparison results, one result per
 * compared target, and recursively builds the rows beneath it. Column 0 holds the row's name or
 * attribute, column 1 the master (left) value, and each column from 2 on holds the right value of
 * the result at index column-2. Child rows are made through the factory and given a parent, master
 * location and, for blobs, blob results before extractResults runs. extractResults converts blob
 * rows, checks that all non-null results share one class, and dispatches on that class to fill the
 * cells or create children. getValue later turns the stored cells into display strings, putting
 * markers in place of missing, unchanged or empty values.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.BlobCompareResults;
import com.seldelor.comparison.CompareAttribute;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.OneToOneCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.proxy.api.presentation.detail.UnitConvertor;
import com.seldelor.proxy.api.presentation.translator.ModelObjectTranslator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows form a tree: each row keeps its children list and a parent link, and each child is built
 * one level deeper than the row that creates it.
 */
public class CompareResultRow implements Serializable { 

	private static final long serialVersionUID = 1L;
	/**
	 * Topology version used to resolve logical names; it is also passed unchanged to child rows
	 * and checksum renderers.
	 */
	protected long version;
	/**
	 * Per-row cache from object GUID to the logical content's fixed path, filled by getName;
	 * lookups that find nothing are not stored, so they are tried again on the next call.
	 */
	private HashMap logicalMap = new HashMap(10);
	
	public int getLevel() {
		return this.level;
	}
	
	/**
	 * Starts a row labelled by a plain name, stored as a string in column 0. compareResults must
	 * be non-null because its length sets the column count, and the other cells stay empty until
	 * extractResults runs.
	 */
	public CompareResultRow(String displayName, CompareResults[] compareResults, boolean leftOnlyRow, CompareResultFactory factory, int level,  long version){

		this.numberOfColumns = this.getNColumns(compareResults);
		
		this.factory = factory;
		this.level= level;
		 
		this.comparisonResults = compareResults;
		this.displayName  = displayName;
		this.leftOnlyRow = leftOnlyRow;
		  
		this.objectResults =  new Object[this.numberOfColumns];
		this.objectResults[0] = displayName;
		this.version = version;
	}
	  
	/**
	 * Works like the name-based constructor, but column 0 stores the CompareAttribute itself,
	 * which getValue returns unconverted, and the display name comes from the attribute.
	 */
	public CompareResultRow(CompareAttribute compareAttr, CompareResults[] compareResults, boolean leftOnlyRow, CompareResultFactory factory, int level,  long version){

		this.numberOfColumns = this.getNColumns(compareResults);
		 
		this.factory = factory;
		this.level= level;
		 
		this.comparisonResults = compareResults;
		this.compareAttr = compareAttr;
		this.displayName  = compareAttr.getName();
		this.leftOnlyRow = leftOnlyRow;
		  
		this.objectResults =  new Object[this.numberOfColumns];
		this.objectResults[0] = compareAttr;
		this.version = version;
	 
	}
	
	/**
	 * Adds the two fixed columns, name and master, to one column per result; three compared
	 * results give five columns, 0 through 4.
	 */
	protected int getNColumns(CompareResults[] compareResults){
		return compareResults.length +2;
	}

	/**
	 * Leaves objectResults null and numberOfColumns zero, so getValue logs and returns an empty
	 * string for any non-negative column.
	 */
	public CompareResultRow(){
		
	}
	
	/**
	 * Parent, blob results and master location must be set before this runs, since checksum cells
	 * read the parent's name and cells for missing results read the parent's left-only flag.
	 */
	protected void extractResults(){
	 
		
		comparisonResults = massageResults(comparisonResults);
	 
		// An all-null row only logs here; checkConsistentTypes accepts it and no type branch
		// matches, so the row stays empty.
		CompareResults results = getNonNull(comparisonResults);

		if(results==null){
			logger.debug(ProxyApiLocalizedMessages.getString("CompareResultRow.E.0"));
		}

		// Mixed result classes leave the row unfilled instead of reaching the casts in the
		// handlers below.
		if(!checkConsistentTypes(comparisonResults)){
			logger.debug(ProxyApiLocalizedMessages.getString("CompareResultRow.E.1"));
			return;
		}

		if(results instanceof PrimitiveCompareResults) {
			handlePrimitiveCompareResults(comparisonResults);

		}else if(results instanceof OneToOneCompareResults){
 
			handleOneToOneCompareResults(comparisonResults);

		}else if(results instanceof MatchedObjectCompareResults){

			handleArrayCompareResults(comparisonResults);

		}else{
			logger.debug(ProxyApiLocalizedMessages.getString("CompareResultRow.E.2"));  
		} 
	}
	
	/**
	 * The BlobCompareResults are not guaranteed to be the same type within a row
	 * so we have to look through the results from each column to determine whether
	 * the results need to be converted to BlobCompareResults.  
	 *
	 */
	protected CompareResults[] massageResults(CompareResults[] results){
		if(results==null){return results;}
		boolean hasBlob = false;

		// quick sweep to see if there is a blob in the row
		for(int i=0; i<results.length; i++) {
			if(results[i] instanceof BlobCompareResults) {
				hasBlob = true;
				break;
			}
		}

		if(!hasBlob){
			return results;
		} 

		// Entries that are neither blob nor object results, including nulls, stay null in the new
		// array.
		BlobCompareResults[] bResults = new BlobCompareResults[results.length];

		for(int i=0; i<results.length; i++) {
			if(results[i] instanceof BlobCompareResults){
				bResults[i] = (BlobCompareResults)results[i];
			}else if(results[i] instanceof ObjectCompareResults){
				bResults[i] = new BlobCompareResults(results[i].getLeft(), results[i].getRight());
				// Wrapping any object result marks the whole row left-only, which changes how
				// missing cells are rendered.
				leftOnlyRow=true;
			}
		}
		return bResults;  
		
	}
	
	/**
	 * The compare results sometimes have null in the first column.  We want to know 
	 * what type of CompareResults we are dealing with so we look for the first
	 * CompareResults in the list that is not null.  
	 */
	protected CompareResults getNonNull(CompareResults[] cResults){
		// Returns null for an empty array or one that holds only nulls.
		CompareResults results = null;
		for(int i=0; i<cResults.length; i++) {
			if(cResults[i]!=null){
				results  = cResults[i];
				break;
			}
		} 
		return results;
	}

	protected void handlePrimitiveCompareResults(CompareResults[] results) {      

		// Columns are filled in ascending order, so the master cell is set before the right cells,
		// whose missing-value marker depends on whether column 1 is non-null.
		for(int i=0; i<this.numberOfColumns; i++) {

			// Column 0 already holds the name or attribute from the constructor, so nothing is
			// done here.
			if(i==0){
				handlePrimitiveDisplayColumn(i);
			}else if(i==1){

				handlePrimitiveMasterColumn(results, i);
			}else if(i==2){

				handlePrimitiveFirstRightColumn(results, i);
			}else{  
				handlePrimitiveOtherRightColumns(results, i);
			}
		} 
	}  

	/**
	 * When className is set, a non-null enumeration translation is returned at once, skipping
	 * checksum handling; otherwise the value is replaced by UnitConvertor's getValueInUnits
	 * result, and an unknown class is logged with the value kept.
	 */
	protected Object resolveEnumerationAndHandleBlob(BlobCompareResults compareResults, Object originalObject, int column){
		
		Object resolvedObject = originalObject;
		
		// if we have an attribute, we translate the enumeration value
		if(className!=null){
			logger.debug("handling " + this.displayName + " of class " + className);

			//This method will work for strings and numbers since
			//it takes the value to be translated as a string.
			String asEnumTranslation =  ModelObjectTranslator.translateEnumValue(className, this.displayName, String.valueOf(originalObject));
			if(asEnumTranslation!=null){
				return asEnumTranslation;
			}

			try {
				UnitConvertor unitConvertor = new UnitConvertor(Class.forName(className), this.displayName, String.valueOf(resolvedObject));
				resolvedObject = unitConvertor.getValueInUnits();

			} catch (ClassNotFoundException e) {
				logger.error(e.toString(),e);
			}
			
		}else{  
			logger.info(ProxyApiLocalizedMessages.getFormattedString("CompareResultRow.I.3", new Object[] {this.displayName}));
		}

		// Checksum cells in right columns, 2 and up, become a ChecksumRenderer, or null when the
		// column has no blob result or building the renderer fails.
		if(column>1){
			// we might have a checksum
			if("checksum".equalsIgnoreCase(this.displayName)){
				logger.debug("Got a checksum");
				resolvedObject = handleCheckSumEntry(compareResults, resolvedObject, column);
			}
		}
		return resolvedObject;
	}
	

	/**
	 * Reads column 0 of the parent, so the parent must already be set; any exception while
	 * building the renderer is logged and gives null.
	 */
	protected Object handleCheckSumEntry(CompareResults compareResults, Object object, int column){
		 
		if(compareResults instanceof BlobCompareResults){
			try { 
				logger.debug("Inside handleCheckSumEntry ");
				ChecksumRenderer renderer = new ChecksumRenderer();
				Object parentDisplayName =  this.parent.getValue(0);
				renderer.setValuesForCompare(object, (BlobCompareResults) compareResults, column, version, String.valueOf(parentDisplayName));
				return renderer;
			} catch (Exception e) { 
				logger.error(e.toString(),e);
				return null;
			}
		}else{
			logger.debug("No BlobCompareResults for " + object + " in column " + column);
		}
		return null;
	}

	/**
	 * For columns 3 and up, cell i shows the right value of result i-2; cell 4, for example, uses
	 * results[2]. A null right value gives NOT_SET, and a null result gives the marker that
	 * handleOtherColumns picks from the parent's flag.
	 */
	private void handlePrimitiveOtherRightColumns(CompareResults[] results, int i) { 
		if(results[i-2]!=null){
			Object rightValue = results[i-2].getRight();

			if(rightValue==null){
				objectResults[i] = NOT_SET;
			}else{
				objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(i-2), rightValue, i);
			}
		}else{
			objectResults[i] = handleOtherColumns(null, i, true);
		}
	}

	/**
	 * Column 2 shows the right value of results[0]; its blob result comes from index 0 of the
	 * parent-supplied array.
	 */
	private void handlePrimitiveFirstRightColumn(CompareResults[] results,	int i) { 
		if(results[0]!=null){	 
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(0), results[0].getRight(), i);
		}else{
			objectResults[i] = handleOtherColumns(null, i, true);
		}
	}

	/**
	 * The master value is the left side of the first non-null result; with all results null the
	 * cell stays unset and an error is logged.
	 */
	private void handlePrimitiveMasterColumn(CompareResults[] results, int i) { 
		
		CompareResults r = getNonNull(results); 
		if(r!=null){
			objectResults[i] = resolveEnumerationAndHandleBlob(getBlobResults(r), r.getLeft(), i);
		}else{			 
			logger.error(ProxyApiLocalizedMessages.getString("CompareResultRow.E.4"));
		}
	}

	private void handlePrimitiveDisplayColumn(int i) { 
	
	}
	
	/**
	 * Only object results with a known class change className; any other input, null included,
	 * leaves it as it was.
	 */
	protected void setClassName(OneToOneCompareResults oneToOneCompareResults){ 
		if(oneToOneCompareResults instanceof ObjectCompareResults){
			ObjectCompareResults objectCompareResults = (ObjectCompareResults)oneToOneCompareResults;
			Class objectClass = objectCompareResults.getObjectClass();
			if(objectClass!=null){
				className = objectClass.getName();
			}
		}
	}
	
	/**
	 * Builds one child row per nested attribute name found in any column and hands each child the
	 * per-column nested results for that name. This row's master cell, or a right cell, is set to
	 * NOT_SET when a column lacks its left or right object.
	 */
	protected void handleOneToOneCompareResults(CompareResults[] results) {     
		
		if(results==null){return;}
	 
		if(results.length<=0){return;}

		// Insertion order keeps child rows in the order their attribute names are first seen,
		// scanning columns left to right.
		Set<String> keySet = new LinkedHashSet<String>(10);
		OneToOneCompareResults oneToOneCompareResults = (OneToOneCompareResults)results[0];
		setClassName(oneToOneCompareResults);
		 
		// Column 0 sets the starting blob flag and class name; if column 0 is not a blob, the loop
		// below takes both from the first blob column it finds.
		isBlob = isBlob(oneToOneCompareResults);
		OneToOneCompareResults oResult =null;

		Map<String,CompareAttribute> compareAttributes = new LinkedHashMap<String,CompareAttribute>();

		for(int i=0; i<results.length; i++) {
			 oResult = (OneToOneCompareResults)results[i];
		    
			if(oResult!=null){
				if(!isBlob && isBlob(oResult)){
					isBlob=true;
					setClassName(oResult);
				}
			 
				Map<String, CompareResults> nestedMap = oResult.getNestedResults();
				keySet.addAll(nestedMap.keySet());

				Iterator iter = nestedMap.keySet().iterator();
				while (iter.hasNext()) {
					String attrName = (String)iter.next();
					
					CompareAttribute ca = oResult.getCompareAttribute(attrName);
					// A name found in several columns keeps the attribute from the last column
					// that has it.
					compareAttributes.put(attrName, ca);
				}
			}
		}

		// The same array is refilled for each key. Slots for null columns are never written and
		// stay null, and each child extracts its results inside the loop, before the next refill.
		CompareResults[] childrenResults = new CompareResults[results.length];
		
		Iterator it = keySet.iterator();
		boolean isAnyOneNull = false;

		while(it.hasNext()){
			Object key=it.next();
			oResult = null;
			
			
			for(int i=0; i<results.length; i++) {
				
				oResult = (OneToOneCompareResults)results[i];
				
				if(oResult==null){
					isAnyOneNull = true; 
				}else{	 
					Map nestedMap = oResult.getNestedResults();
			 
					if(oResult.getLeftObj()==null){
						// A missing left object marks the master column and a missing right object
						// marks column i+2 as not set.
						this.objectResults[1] = NOT_SET;
					}
					if(oResult.getRightObj()==null){
						this.objectResults[i+2] = NOT_SET;
					}
				  
					// A column whose nested map lacks the key contributes null, which the child
					// renders as a missing value.
					childrenResults[i] = (CompareResults)nestedMap.get(key);
				}
			}
			
			CompareAttribute ca = compareAttributes.get(key);
			CompareResultRow childRow = null;
			
			// Without a CompareAttribute the child is labelled by the key string.
			if(ca!=null){
				childRow = factory.getResultRow(ca, childrenResults, this.leftOnlyRow, this.level+1, this.version);
			}else{
				childRow = factory.getResultRow(String.valueOf(key), childrenResults, this.leftOnlyRow, this.level+1, this.version);
			}
			
			// if we have a blob, then we need to set this into the resultrow		  
			childRow.setRightMasterLocation(this.rightMasterLocation);
			if(isBlob){
				childRow.setBlob(isBlob);		  
				// Every entry is cast to BlobCompareResults, so when isBlob is set each entry of
				// this row must be a blob result or null.
				BlobCompareResults[] blobCompareResults = getBlobCompareResults(results);
				childRow.setBlobResults(blobCompareResults);
			}
			
			// have to do this before extracting the results.
			childRow.setParent(this);
			// oResult still holds the last column's result from the inner loop, so the child's
			// class name comes from that column and stays unchanged when it is null or not an
			// object result.
			childRow.setClassName(oResult);
			childRow.extractResults();
			children.add(childRow);  
		}

		// With no nested attributes the row becomes a left-only leaf that shows the left and right
		// values of these results directly.
		if(children.isEmpty()){ 
				leftOnlyRow = true;
				handlePrimitiveCompareResults(results);
		}else{
			 leftOnlyRow = false;
		} 
	 
	}
	
	
	/**
	 * Casts entry by entry; a null entry stays null, and a result of another type raises
	 * ClassCastException.
	 */
	private BlobCompareResults[] getBlobCompareResults(CompareResults[] results) {
		if(results==null){return null; }
		
		BlobCompareResults[] bResults = new BlobCompareResults[results.length];
		
		for(int i=0; i<results.length;i++){
			 bResults[i] = (BlobCompareResults) results[i];
		}
		return bResults; 
	}

	private boolean isBlob(OneToOneCompareResults oneToOneCompareResults) {
		
		if(oneToOneCompareResults instanceof BlobCompareResults){
			return true;
		}
		return false;
	}
	
	private void setRightMasterLocation(int rightMasterLocation) {
		this.rightMasterLocation = rightMasterLocation;
		
	}
	
	public String toString(){
		return this.displayName;
	}
	

	/**
	 * Checks the row's cache first. Returns null when no logical content is found or the lookup
	 * throws, because the map read has already replaced the initial empty string.
	 */
	private String getName(Guid comparedId) {
		String comparedString = "";

		try {
			comparedString = (String)logicalMap.get(comparedId);

			if(comparedString==null){
				// getTopologyManager returns null on failure, which makes this call throw; the
				// catch below logs it.
				LogicalContent lcomparedContent = (LogicalContent)getTopologyManager(version).getObjectByGuid(comparedId, null);

				if(lcomparedContent!=null){ 
					comparedString = lcomparedContent.getFixedPath();
					logicalMap.put(comparedId, comparedString);
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return comparedString;
	}

	/**
	 * If we are comparing to physicals then we want to display the
	 * logical names rather than the ids.
	 */
	private String getDisplayName(CompareResults results, boolean left) {
		
		// Blob results are named by the resolved path of the left or right object's GUID, or null
		// when that object is absent; other results use String.valueOf of that side, which yields
		// "null" for a null value.
		if(results instanceof BlobCompareResults){
			BlobCompareResults blobCompareResults = (BlobCompareResults)results;
			
			if(left){
				ObjectRef compareObject = blobCompareResults.getLeftObj() ;  
				if(compareObject==null){return null;}
				Guid objectId = compareObject.getObjectGuid();	
				return getName(objectId);
			}else{
				ObjectRef compareObject = blobCompareResults.getRightObj() ;  
				if(compareObject==null){return null;}
				Guid objectId = compareObject.getObjectGuid();	
				return getName(objectId);
			}
		}else{
			if(left){
				return String.valueOf(results.getLeft());
			}else{
				return String.valueOf(results.getRight());
			}
		}
	}

	/**
	 * Builds one child row per distinct element name across all columns, gathering names from
	 * left-only, matched and right-only nested results, then finding that name's result in each
	 * column.
	 */
	protected void handleArrayCompareResults(CompareResults[] results) {       
		
		if(results==null){return;}
		  
		// HashSet keeps no fixed order, so the child rows of this row can come out in any order.
		Set allNames = new HashSet(10);
		// Names seen on the left side of left-only results; the rows for these names are given
		// true as the left-only flag passed to the factory.
		Set leftNames = new HashSet(10);
		 
		for (int i = 0; i < results.length; i++) {
		 
			MatchedObjectCompareResults aResults = (MatchedObjectCompareResults)results[i];
			if(aResults==null){continue;}
	
			CompareResults[] leftResults = aResults.getNestedResultsLeft();
			if(leftResults!=null){
				for (int j = 0; j < leftResults.length; j++) {
					
					if(leftResults[j].getLeft()!=null){
						allNames.add(getDisplayName(leftResults[j], true));
						leftNames.add(getDisplayName(leftResults[j], true));
					}
					if(leftResults[j].getRight()!=null){
						allNames.add(getDisplayName(leftResults[j], false));
					}
				}
			}
		 
			CompareResults[] bothResults = aResults.getNestedResultsMatch();
			if(bothResults!=null){
				for (int j = 0; j < bothResults.length; j++) {
					// Matched pairs add only their left name, so each matched element yields a
					// single row.
					if(bothResults[j].getLeft()!=null){
						allNames.add(getDisplayName(bothResults[j], true));
					} 
				}
			}
			
			CompareResults[] rightResults = aResults.getNestedResultsRight(); 
			if(rightResults!=null){    
				for (int j = 0; j < rightResults.length; j++) {  
					
					// this should never happen however, if there are issues with the compare API then 
					// we may without knowing it.
					if(rightResults[j].getLeft()!=null){
						allNames.add(getDisplayName(rightResults[j], true));
					} 
					
					if(rightResults[j].getRight()!=null){
	
						// A right-side name that is already collected gets a trailing space so
						// that it gets its own row; "a" becomes "a ". An empty name is left as it
						// is.
						String s = getDisplayName(rightResults[j], false);
						if(allNames.contains(s)){
							if(s.length()>0){
								s=s+" ";
							} 
						}
						allNames.add(s);
					} 
				}
			} 
		}

		 
		Iterator it = allNames.iterator();
		while(it.hasNext()){
			
		 
			String rowDisplayName = String.valueOf(it.next());
			
			CompareResults[] childrenCompareResults = new CompareResults[results.length];
			
			for (int col = 0; col < results.length; col++)  {
				  
				MatchedObjectCompareResults aResults = (MatchedObjectCompareResults)results[col];
			
				if(aResults!=null){
					 
					
					// The lookup order in each column is matched, left-only, right-only, then
					// right-only with the name trimmed. Because the earlier steps compare exact
					// strings, the last step is what finds a name such as "a " under its real name
					// "a".
					childrenCompareResults[col] = findBoth(rowDisplayName, aResults);
					if(childrenCompareResults[col]==null){
						childrenCompareResults[col] = findLeft(rowDisplayName, aResults);
						if(childrenCompareResults[col]==null){
							childrenCompareResults[col] = findRight(rowDisplayName, aResults); 
							if(childrenCompareResults[col]==null){
								childrenCompareResults[col] = findRight(rowDisplayName.trim(), aResults); 
							}
						}	 
					}
				}
			}
			// The row's left-only flag comes from whether the name was seen on the left side of a
			// left-only result.
			boolean shouldBeArray = false;
			if(leftNames.contains(rowDisplayName)){
				shouldBeArray=true;
			}
			CompareResultRow row = factory.getResultRow(rowDisplayName, childrenCompareResults, shouldBeArray, this.level+1, this.version);
			row.setParent(this);
			row.setRightMasterLocation(this.rightMasterLocation);
			row.extractResults();
			children.add(row);	 
		}
	}
	 
	protected CompareResults findBoth(String rowDisplayName, MatchedObjectCompareResults aResults){ 
		CompareResults[] bothResults = aResults.getNestedResultsMatch();
		return find(rowDisplayName, bothResults);
	}
	
	protected CompareResults findLeft(String rowDisplayName, MatchedObjectCompareResults aResults){ 
		CompareResults[] bothResults = aResults.getNestedResultsLeft(); 
		return find(rowDisplayName, bothResults);
	} 
	
	protected CompareResults findRight(String rowDisplayName, MatchedObjectCompareResults aResults){ 
		CompareResults[] bothResults = aResults.getNestedResultsRight(); 
		return find(rowDisplayName, bothResults);
	} 
	
	/**
	 * Returns the first result whose left or right display name equals the name, or null; a null
	 * array also gives null.
	 */
	protected CompareResults find(String rowDisplayName, CompareResults[] cResults){ 
		CompareResults match = null;
		
		if(cResults!=null){
			for (int l = 0; l < cResults.length; l++) { 
				String left = null;
				String right = null;
				left = getDisplayName(cResults[l], true);
				right = getDisplayName(cResults[l], false);
				
				if(rowDisplayName.equals(left) || rowDisplayName.equals(right)){
					match = cResults[l];
					return match;
				}
			}
		}
		return match;
	}
	
	/**
	 * Compares class names rather than using instanceof, so a subclass counts as a different type;
	 * null entries are skipped and an all-null array counts as consistent.
	 */
	protected boolean checkConsistentTypes(CompareResults[] cResults) {
		
		CompareResults results = getNonNull(cResults);
		
		if(results==null){
			return true;
		}  
		String compareResultsClass = results.getClass().getName();
		boolean same = true;

		for(int i=1;i<cResults.length;i++){
			
			if(cResults[i]!=null){
				if(!compareResultsClass.equals(cResults[i].getClass().getName())){
					same = false; 
				}
			}
		}
		return same;
	}
	
	/**
	 * Returns the raw cell, such as a ChecksumRenderer, a CompareAttribute or null, without the
	 * display conversion that getValue applies.
	 */
	public Object getActualValue(int column){ 
		return this.objectResults[column];
	}

	/**
	 * Column 0 keeps a CompareAttribute as it is, column 1 replaces an empty master value, and
	 * later columns go through handleOtherColumns; any resulting string that is blank after
	 * trimming becomes "[Empty String]".
	 */
	public Object getValue(int column) {
 
		// Only the upper bound is checked; an index past the row logs an error and gives an empty
		// string.
		if (column >= numberOfColumns) {
			logger.error(ProxyApiLocalizedMessages.getFormattedString("CompareResultRow.E.5", new Object[] {Integer.toString(numberOfColumns), this.displayName}));
			return "";
		}

		Object obj = this.objectResults[column];
		String value = String.valueOf(obj);
	 
		if (column == 0) {
			if (obj instanceof CompareAttribute) {
				return obj;
			} else {
				value = handleDisplayColumn(value);
			}
		} else if (column == 1) {
			value = handleFirstColumn( value) ;
		} else {
			value = handleOtherColumns(obj, column, false);
		}
		
		// Column 1 never reaches here with a blank value, since handleFirstColumn has already
		// replaced it.
		if(value!=null && value.trim().equals("")){
			value = EMPTY_STRING;
		}
		
		return value;
	}

	/**
	 * An empty master cell, null or the text "null", shows NOT_SET on a leaf row and "[Same
	 * Result]" on a row that has children.
	 */
	private String handleFirstColumn(String value) {
		
		if(value==null || value.equals("null") || value.trim().equals("")){
			
			if(this.children==null || this.children.isEmpty()){
				value = this.MASTER_NULL_LEAF_NODE;
			}else{
				value = NO_RESULT_FOUND;
			} 
		}
		
		return value; 
	}

	/**
	 * During extraction (fromParent true) the parent's left-only flag picks the marker; at display
	 * time the row's own flag does. For rows that are not left-only, a null cell becomes "[Same
	 * Result]".
	 */
	private String handleOtherColumns(Object val, int column, boolean fromParent) {

		String value = String.valueOf(val);
		
		boolean left = this.leftOnlyRow;  
		if(fromParent && parent!=null){
			left = parent.isLeftOnly();
		}  
		
		if(left){
			value = handleArrayGetValue(val, column);
		}else{
			if(value==null || value.equals("null")){
				value = NO_RESULT_FOUND;
			}
		}
		return value;
	}

	private String handleDisplayColumn(String value) {
		return value;
	}

	/**
	 * A null cell, or the string "null", is NOT_SET when the master cell holds a value and "[Same
	 * Result]" when it does not; a master value of 5 with no right value therefore shows "[Not
	 * Set]".
	 */
	protected String handleArrayGetValue(Object val, int column) {
	 
		if(val==null || val.equals("null")){
			Object master = this.objectResults[1];  
			if(master!=null){
				return NOT_SET; 
			}else{
				return NO_RESULT_FOUND;
			}
		}else{
			 return String.valueOf(val);
		}
	 
	}

	public List<CompareResultRow> getChildren() {
		return this.children;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className){
		this.className = className;
	}

	/**
	 * Display cells: index 0 holds the name or attribute, 1 the master value, and 2 and up one
	 * right value per result.
	 */
	protected Object[] objectResults = null;
	protected CompareResults[] comparisonResults = null;
	protected List<CompareResultRow> children = new ArrayList<CompareResultRow>();
	

	protected String displayName ="";
	protected CompareAttribute compareAttr = null;
	

	protected int numberOfColumns=0;
	
	public static final String NO_RESULT_FOUND = "[Same Result]";
	public static final String NOT_SET = "[Not Set]";
	public static final String ARRAY_VALUE_NO_RESULT_FOUND = NOT_SET;
	/**
	 * Marker shown for an empty master cell on a row without children.
	 */
	private String MASTER_NULL_LEAF_NODE = NOT_SET;
	private static final String EMPTY_STRING = "[Empty String]";
	protected boolean leftOnlyRow = false;
	protected CompareResultFactory factory = null;
	protected static final Logger logger = LogFactory.getLogger(CompareResultRow.class);
	/**
	 * Defaults to 1; each child takes its parent's value.
	 */
	protected int rightMasterLocation=1; 
	
	/** The nesting level of this row. */
	protected int level = -1;
	
	/**
	 * Fully qualified model class name used to translate enumeration values and units; null turns
	 * off both.
	 */
	protected String className = null;
	
	public void setBlob(boolean b) {
		this.isBlob = b;
	}

	public boolean isLeftOnly() {
		return this.leftOnlyRow;
	}
	 
	/**
	 * Set from this row's own results, or by the parent row for the children of a blob row.
	 */
	protected boolean isBlob=false;
	protected BlobCompareResults[] blobCompareResults = null; 
	public void setBlobResults(BlobCompareResults[] blobCompareResults) {
		this.blobCompareResults = blobCompareResults;	
	}
	
	/**
	 * Returns the parent-supplied blob result for a column index, or null when none was set; an
	 * out-of-range index is logged and also gives null.
	 */
	public BlobCompareResults getBlobResults(int col) { 
		BlobCompareResults compareResults = null;
		try{
			if(this.blobCompareResults!=null){
				compareResults = blobCompareResults[col];
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		return compareResults;
	}
	
	protected BlobCompareResults getBlobResults(CompareResults results) {
		   
		 if(results instanceof BlobCompareResults){
			 return (BlobCompareResults)results;
		 }
		return null;
	}

	public CompareResultRow getParent() {
		return parent;
	}

	public void setParent(CompareResultRow parent) {
		this.parent = parent;
	} 
	private CompareResultRow parent = null;
	/**
	 * Looks up the manager for a topology version; failures are logged and give null.
	 */
	private TopologyManager getTopologyManager(long version){
		try {
			return TopologyManagerFactory.getDefaultFactory().getTopologyManager(version);
		} catch (Exception e) { 
			logger.error(e.toString(),e);
			return null;
		}
	}

}
