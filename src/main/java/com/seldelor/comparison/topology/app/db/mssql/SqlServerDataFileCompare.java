/*
 * Produces an attribute-by-attribute diff between two SQL Server data file model objects, each
 * wrapped in a comparer that holds it as its original object. compareObject first lets the parent
 * data file comparer fill the results. It then appends entries for fileID, isAutoGrowth,
 * sqlServerDataFileMaxSize, state and type through one helper per attribute, and each helper
 * records a left/right pair only where the two sides differ in presence or value. A
 * TwoDimensionalMap passed along the call is checked so that a pair already present in it returns
 * an empty result. Identity for equals and hashCode is the wrapped object's guid, similarObject
 * matches two files by an equal fixedPath, and hasNotNullAttr reports whether any of the five
 * attributes is set.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The class to generate the diff for each attribute - SqlServerDataFile - compared to another SqlServerDataFile object	 
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class SqlServerDataFileCompare extends com.seldelor.comparison.topology.sys.DataFileCompare {
	// Shared by all instances; the per-attribute helpers log differences here at debug level and
	// log the exceptions they swallow at error level.
	private static Logger logger = LogFactory.getLogger(SqlServerDataFileCompare.class);
	
	// The wrapped model object that every method reads from; it stays null until it is set through
	// the constructor or setOriginalObject, and most methods cast it to SqlServerDataFile before
	// use.
	private com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile originalObject = null;

	public SqlServerDataFileCompare(com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile obj) {
		this.originalObject = obj;
	}
	
	// Leaves originalObject null, so setOriginalObject must be called before any comparison; until
	// then equals returns false, and hashCode and toString fall back to the Object versions.
	public SqlServerDataFileCompare( ) { }
	
	// The cast throws ClassCastException when mo is some other ModelObject, so only
	// SqlServerDataFile instances can be installed through this setter.
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	// Two comparers are equal when both wrap objects with equal guids; a null or non-ICompare
	// argument, a null wrapped object or a null guid on this side lands in the catch and yields
	// false rather than an exception.
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	// Hashes the same guid that equals compares, so equal comparers share a hash; without a
	// wrapped object or guid it falls back to identity hashing.
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	// Names the comparer class and the wrapped guid; without a wrapped object it falls back to the
	// default Object form.
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	// Two data files count as similar only when both have fixedPath set and the values are equal
	// by equals. A missing path on either side, a null argument or any exception, such as the
	// other comparer wrapping a different model type, gives false. Guids play no part here, unlike
	// in equals.
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try {
			// The debug line needs both guids, so it has its own try; a failure is logged and the
			// similarity check still runs.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Starts as similar; a failed check flips it to true, and the if (!notSimilar) guard skips
		// later checks once one has failed.
		boolean notSimilar = false;
		
		String attrName = null;
		
		attrName = "fixedPath";
		logger.debug("attribute name: " + attrName);	

		if (!notSimilar) {
			try {			
				Object left  = null;
				Object right = null;            
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasFixedPath()) {
					left  = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getFixedPath(); 
					logger.debug("left=" + left);
				} 
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasFixedPath()) { 
					right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getFixedPath(); 
					logger.debug("right=" + right);
				}
				// An unset path on either side counts as a mismatch, so two files that both lack
				// fixedPath are still not similar.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		
			logger.debug("notSimilar=" + notSimilar);
		}   
		
		
		if (!notSimilar) {
			// both fixedPath values are set and equal
			return true;
		}
		
		return false;            
	}
    
    /** For single-valued attribute: fileID
     */
	void compareAttribute_fileID (SqlServerDataFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Records a fileID entry in results only when the two sides differ. If the value is absent
		// on one side, the pair gets null for that side; if both values are present and differ,
		// the pair holds both; if both are absent or the values are equal, nothing is added. For
		// example, left 3 with right unset yields (3, null), and left 3 with right 4 yields (3,
		// 4). The catch logs and returns, so a failure leaves only this entry missing and the
		// remaining attributes in compareObject are still compared.
		try {
			// does not need to care about whether it is vector or not because it is primitive
			String diffAttrName = "fileID"; 
                    
			boolean left           = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasFileID();
			boolean right          = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasFileID();
	
			// Both sides unset means there is no difference, so no entry is added.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults(null,      (java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getFileID()));
				} else if (left && !right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getFileID(),      null));
				} else if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getFileID() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getFileID()) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare - Diff = fileID");
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getFileID(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getFileID()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}  
	}
    
    /** For single-valued attribute: isAutoGrowth
     */
	void compareAttribute_isAutoGrowth (SqlServerDataFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same presence-then-value scheme as fileID, applied to the Boolean isAutoGrowth;
		// for instance, true on the left with the right unset yields (true, null).
		try {
			// does not need to care about whether it is vector or not because it is primitive
			String diffAttrName = "isAutoGrowth"; 
                    
			boolean left           = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasIsAutoGrowth();
			boolean right          = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasIsAutoGrowth();
	
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults(null,      (java.lang.Boolean) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getIsAutoGrowth()));
				} else if (left && !right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Boolean) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getIsAutoGrowth(),      null));
				} else if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getIsAutoGrowth() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getIsAutoGrowth()) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare - Diff = isAutoGrowth");
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Boolean) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getIsAutoGrowth(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getIsAutoGrowth()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}  
	}
    
    /** For single-valued attribute: sqlServerDataFileMaxSize
     */
	void compareAttribute_sqlServerDataFileMaxSize (SqlServerDataFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Follows the fileID scheme for the Integer maximum size; an exception is logged and only
		// this entry is left missing.
		try {
			// does not need to care about whether it is vector or not because it is primitive
			String diffAttrName = "sqlServerDataFileMaxSize"; 
                    
			boolean left           = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasSqlServerDataFileMaxSize();
			boolean right          = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasSqlServerDataFileMaxSize();
	
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults(null,      (java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getSqlServerDataFileMaxSize()));
				} else if (left && !right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getSqlServerDataFileMaxSize(),      null));
				} else if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getSqlServerDataFileMaxSize() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getSqlServerDataFileMaxSize()) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare - Diff = sqlServerDataFileMaxSize");
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getSqlServerDataFileMaxSize(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getSqlServerDataFileMaxSize()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}  
	}
    
    /** For single-valued attribute: state
     */
	void compareAttribute_state (SqlServerDataFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Diffs state the same way as fileID, keyed as "state" in results.
		try {
			// does not need to care about whether it is vector or not because it is primitive
			String diffAttrName = "state"; 
                    
			boolean left           = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasState();
			boolean right          = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasState();
	
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults(null,      (java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getState()));
				} else if (left && !right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getState(),      null));
				} else if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getState() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare - Diff = state");
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getState(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}  
	}
    
    /** For single-valued attribute: type
     */
	void compareAttribute_type (SqlServerDataFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Diffs type the same way as fileID, keyed as "type" in results; when both sides are
		// unset, nothing is added.
		try {
			// does not need to care about whether it is vector or not because it is primitive
			String diffAttrName = "type"; 
                    
			boolean left           = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasType();
			boolean right          = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).hasType();
	
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults(null,      (java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getType()));
				} else if (left && !right) {
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getType(),      null));
				} else if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getType() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDataFileCompare - Diff = type");
					results.addNestedResults(diffAttrName, new PrimitiveCompareResults((java.lang.Integer) ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getType(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) obj.getOriginalObject()).getType()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}  
	}
    
	// Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
	// compared at the top level.
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	// Both comparers must wrap non-null objects, because the interface lookups and
	// getAllAttributes calls run outside any try block.
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only in the debug message below.
		java.lang.String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		java.lang.String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// test to avoid duplication
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// For a pair already in refMap, the returned results hold just the two objects with no
			// nested attribute entries, so a pair met again during the same comparison is not
			// diffed twice.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both sides before any attribute is read; the returned values are discarded, so
		// only the calls' effects on the objects matter here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The parent comparer fills results with the attributes it handles and receives the same
		// refMap; entries for this class's five attributes are appended afterwards to the same
		// object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		SqlServerDataFileCompare obj = null;
			
		try {
			// If o is not a SqlServerDataFileCompare, the cast fails and only the parent's results
			// come back.
			obj = (SqlServerDataFileCompare) o;
		} catch (Exception ex) {
			return results;
		}
	
		
        
        
        // Each helper adds at most one nested entry to results, in this fixed order; none of them
        // returns a value, and each catches its own exceptions.
        compareAttribute_fileID(obj, results, includeDynamic, includeDeep, refMap);
        
        
        compareAttribute_isAutoGrowth(obj, results, includeDynamic, includeDeep, refMap);
        
        
        compareAttribute_sqlServerDataFileMaxSize(obj, results, includeDynamic, includeDeep, refMap);
        
        
        compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
        
        
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        
        
		return results;
	}
	
    
    // Returns true as soon as the first set attribute is found, checking fileID, isAutoGrowth,
    // sqlServerDataFileMaxSize, state and type in that order. Only these five attributes are
    // examined. The result is false when none is set, when the wrapped object is null (the first
    // has-call then throws inside the try) or when any other exception occurs.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	
    	this.getOriginalObject();
		
		// A null wrapped object still logs here, since the cast of null succeeds and the
		// concatenation prints "null".
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject());
		
		try {
	    	
	        if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasFileID()) {
	    		logger.trace("fileID=" + ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getFileID());
	    		foundNotNullAttr = true;
				logger.trace("fileID is not null");
	    		return foundNotNullAttr;
			}
	        
	        if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasIsAutoGrowth()) {
	    		logger.trace("isAutoGrowth=" + ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getIsAutoGrowth());
	    		foundNotNullAttr = true;
				logger.trace("isAutoGrowth is not null");
	    		return foundNotNullAttr;
			}
	        
	        if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasSqlServerDataFileMaxSize()) {
	    		logger.trace("sqlServerDataFileMaxSize=" + ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getSqlServerDataFileMaxSize());
	    		foundNotNullAttr = true;
				logger.trace("sqlServerDataFileMaxSize is not null");
	    		return foundNotNullAttr;
			}
	        
	        if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasState()) {
	    		logger.trace("state=" + ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getState());
	    		foundNotNullAttr = true;
				logger.trace("state is not null");
	    		return foundNotNullAttr;
			}
	        
	        if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).hasType()) {
	    		logger.trace("type=" + ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerDataFile) getOriginalObject()).getType());
	    		foundNotNullAttr = true;
				logger.trace("type is not null");
	    		return foundNotNullAttr;
			}
	        
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	        
        return foundNotNullAttr;
    }    
}
