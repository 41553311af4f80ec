/*
 * Compares two JDBC connection-pool model objects attribute by attribute and gathers the
 * differences into nested results keyed by attribute name. compareObject lets the parent resource
 * compare handle inherited attributes first. Then, when the other compare object casts to this
 * class, it calls one compareAttribute_ method per pool attribute, and each writes into the shared
 * results object only when it finds a difference. Scalar and string attributes become primitive
 * results. Linked model objects are compared recursively through compare classes created by
 * reflection, passing the same refMap down. The data-source array is paired element by element.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one pool model object as the left side of a comparison; the right side is another ICompare
 * passed to compareObject or similarObject. Every attribute method reads the pool through
 * getOriginalObject and casts it, so the wrapped object must be an OracleAppJDBCConnectionPool
 * before a comparison starts.
 */
public class OracleAppJDBCConnectionPoolCompare extends J2EEResourceCompare {
    
    /**
     * Shared by all instances; failures caught inside the compare methods are written here with
     * their stack trace rather than rethrown.
     */
    private static Logger logger = LogFactory.getLogger(OracleAppJDBCConnectionPoolCompare.class);

    /**
     * The pool being compared. It stays null after the no-argument constructor until
     * setOriginalObject is called, and while it is null, equals, hashCode and toString fall into
     * their catch branches.
     */
    private OracleAppJDBCConnectionPool originalObject = null;
    
    /**
     * Used where the compare class is known in advance, as the data-source branches below do with
     * OracleAppJDBCDataSourceCompare; the reflective path instead uses the no-argument constructor
     * followed by setOriginalObject.
     */
    public OracleAppJDBCConnectionPoolCompare(OracleAppJDBCConnectionPool originalObject) {
        this.originalObject = originalObject;
    }

    // for Class.forName(compareClassName).newInstance()
    public OracleAppJDBCConnectionPoolCompare() {
    }

      
    
    /**
     * Second step of reflective creation: after newInstance the caller must hand the model object
     * in here. The cast throws ClassCastException for any model object that is not a pool, so the
     * failure shows up at this point rather than later.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleAppJDBCConnectionPool)mo;
    }

    /**
     * Returns the field as stored, so it is null until the one-argument constructor or
     * setOriginalObject has supplied a pool.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

	/**
	 * Two compare objects are equal when their wrapped model objects have equal guids, whichever
	 * compare class wraps them, so any ICompare around the same guid matches. Any exception, such
	 * as a null or non-ICompare argument or a missing original object or guid, yields false rather
	 * than propagating.
	 */
	public boolean equals(Object o) {
		try {
	 	    ICompare thatObj = (ICompare)o;
		    ModelObject thisOrig = getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();
		    return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Hashes only the guid, so objects that equals treats as equal get the same hash; with no
	 * original object or no guid, the thrown exception falls through to the superclass hashCode.
	 */
	public int hashCode() {
		try {
		    ModelObject thisOrig = getOriginalObject();
		    return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
   /**
    * Produces the class name plus guid, which the debug lines in the reference branches print as
    * leftGuid and rightGuid; without a guid it falls back to the superclass text.
    */
   public String toString() {
	   	try {
	   		return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
	   	}
	   	catch (Exception e) {
	   		return (super.toString());
	   	}
   }
   
	/**
	 * Decides whether two pools are the same logical object for pairing purposes by comparing only
	 * their name attribute. Both sides must have a name, and the names must be equal by equals.
	 * For example, "poolA" and "poolA" are similar, "poolA" and "poolB" are not, and a pool
	 * without a name is never similar to anything. A null argument or any exception, such as the
	 * other side not wrapping a pool, returns false.
	 */
	public boolean similarObject(ICompare obj) {
    	if (obj == null) {
    		return (false);
    	}
 
    	// The debug line sits in its own try, so a missing original object or guid is only logged
    	// and does not stop the name check below.
    	try {
    	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
    	    		" and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	// Starts as similar; the name check below can only switch it to not similar, and the
    	// closing if/else returns its inverse.
    	boolean notSimilar = false;
   	    logger.debug("attribute name: name");
    	if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        	    // A name is read only when the has-flag is set, so an unset name stays null and
        	    // meets the same null rule below as an explicitly null name.
        	    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasName()) {
    	            left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getName();
        	        logger.debug("left=" + left);
    	        }
        	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasName()) {
        	        right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getName();
        	        logger.debug("right=" + right);
        	    }
    	        // Absent on either side counts as not similar, even when both are absent, so two
    	        // unnamed pools are never paired.
    	        if ((left == null) || (right == null)) {
                    notSimilar = true;
    	        } else {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
    	        }
            } catch (Exception e) {
            	// A failure here, including a ClassCastException when obj does not wrap a pool, is
            	// treated as not similar rather than thrown.
            	logger.error(e.toString(), e);
            	notSimilar = true;
        	}
    	    logger.debug("notSimilar=" + notSimilar);
    	}
    	
    	if (!notSimilar) {
    		return (true);
    	} else {
        	return (false);
    	}
	}

	   
/**
 * Compares abandonedConnectionTimeout, using the has-flags to tell an unset value from a set one.
 * Unset on both sides records nothing. Set on one side records the value against null; for
 * example, left 30 and right unset gives (30, null). Set on both sides records (left, right) only
 * when the two getter results differ under !=.
 */
void compareAttribute_abandonedConnectionTimeout(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasAbandonedConnectionTimeout();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasAbandonedConnectionTimeout();
		// Both flags false means neither pool carries the value, which is not a difference.
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("abandonedConnectionTimeout", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getAbandonedConnectionTimeout()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("abandonedConnectionTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getAbandonedConnectionTimeout(), null));
			}
			else {
			    // Both values are present here and compared with != on the getter results; equal
			    // values add nothing to results.
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getAbandonedConnectionTimeout() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getAbandonedConnectionTimeout()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = abandonedConnectionTimeout");
				   results.addNestedResults("abandonedConnectionTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getAbandonedConnectionTimeout(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getAbandonedConnectionTimeout()));
			   }
			}
		}
    } catch (Exception e) {
    	// A failure reading either pool is logged and swallowed, so this attribute contributes
    	// nothing and compareObject goes on to the next attribute.
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * Compares the linked application model object. A side without the has-flag counts as null, and
 * one null side records an object result holding the other object. Two present objects that
 * CompareUtil.isSameObject does not match are compared deeply through a compare class chosen from
 * their actual model interfaces. If that deep compare finds no attribute differences but the
 * interface types differ, the switch below decides whether the type difference alone is reported.
 */
void compareAttribute_application(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasApplication()) {
			left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getApplication();
	        logger.debug("left=" + left);
		}
	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasApplication()) {
	        right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getApplication();
	        logger.debug("right=" + right);
	    }
		// Right only: reported as an object result with the left side null, and the application is
		// not compared further.
		if ((left == null) && (right != null)) { // model diff 
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = application");
			results.addNestedResults("application", 
					new ObjectCompareResults(null, (ModelObject)right));
		}
		else if ((left != null) && (right == null)) { // model diff
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = application");
			results.addNestedResults("application", 
					new ObjectCompareResults((ModelObject)left, null));
		}
		else if ((left != null) || (right != null)) {
			// Objects that CompareUtil treats as the same are left unreported; only differing ones
			// get the reflective deep compare.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)right);
				// Asks CompareUtil how the two actual interfaces relate, with the application
				// interface name as the base type. The answer maps a case number to the name of
				// the compare class used for both sides.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
		    			rightActualClass, 
		    			"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
				// Only the first key the key set's iterator yields is read, so the case number and
				// compare class come from a single entry; an empty map makes next() throw, and the
				// catch below takes over.
				Set keys = compareClassInfo.keySet();
		    	Iterator iter = keys.iterator();
		    	Integer compareCase = ((Integer)iter.next());
		    	String compareClassName = (String)compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	            // now call leftobj.compare(rightObj)
		        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject(((ModelObject)left));
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((ModelObject)right));
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            logger.debug("****** calling compareObject for attribute application");
	            // The nested compare gets the same refMap that this class's compareObject consults
	            // to skip pairs it has already compared.
	            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	            // Any nested difference is stored under "application", and the type-difference
	            // checks in the else branch are skipped.
	            if (!r.isEmpty()) {
		            results.addNestedResults("application", r);
	            }
	            else {
	            	// need to determine the compare case for different class type specially the COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	            	// where we need to make sure the subclass objects are empty as well
	    			boolean diff = false;
	    			String leftCompareClassName = null;
	    			String rightCompareClassName = null;
	    			
	            	// Runs only when the nested compare found nothing, to decide whether a
	            	// difference in interface type alone is reported. A reported type difference
	            	// adds an "Object Class Type" entry with both interface names to the otherwise
	            	// empty result r, then stores r under the attribute name.
	            	switch (compareCase) {
	            		// Same interface and no attribute differences, so nothing is recorded.
	            		case 1: // same class type
	            			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            			break;
	            		case 2: // left is super class type
	            			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    			        // Left is the supertype, so the right object may hold attributes the
	    			        // supertype compare never looked at. The compare class for the right's
	    			        // own interface reports whether any of its attributes is set, and if
	    			        // one is, the type difference is reported.
	    			        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    			        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    			        compareRight.setOriginalObject(((ModelObject)right));
	    			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("application", r);
	    			    	}
	    			    	else {
	                			// still need to check the existence of each level of superclass of the evaluated class type
	                			Class sClass = rightActualClass;
	                			logger.trace("sClass name: " + sClass.getName());
	                			// When the right's own level has nothing set, this walk climbs
	                			// from the right's interface toward the left's, one level at a
	                			// time. Example: right is C extends B, B extends A, and left is A.
	                			// C's interfaces give B, which is not A but is assignable to A, so
	                			// B's compare class checks the right object. If that finds
	                			// nothing, the while loop repeats from B, whose interfaces give A,
	                			// which matches the root and ends the walk.
	                			Class rootCls = Class.forName(leftActualClass.getName()); 
	                			boolean ctd = true;
	                			while (ctd) {
	                			    Class[] supers = sClass.getInterfaces();
	    	    			        for (int i=0; i< supers.length; i++) {
	    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        	                		// Reaching the left's interface means every level visited
	        	                		// on the way had nothing set, so the objects differ only
	        	                		// in type; this is logged as unexpected and nothing is
	        	                		// added.
	        	                		if (supers[i].getName().equals(rootCls.getName())) {
	        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	        	                	        ctd = false;
	        	                	        break;
	        	                		} else {
	        	                			sClass = supers[i]; 
	        	                			// Only interfaces that still extend the left's
	        	                			// interface are checked; an unrelated interface of a
	        	                			// type with several parents is passed over.
	        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
	        	                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        			        			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                			    compareRight.setOriginalObject(((ModelObject)right));
	        	                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                			} else { // in case of multiple inheritance hierarchy down to the root
	        	                				// When the last interface at this level is also
	        	                				// unrelated to the root, the walk stops with a
	        	                				// warning instead of climbing further.
	        	                				if (i == (supers.length -1)) {
	            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	            	                				ctd = false;
	        	                				}
	        	                			}
	        	                		}
	        	                		// The first level with a set attribute reports the type
	        	                		// difference once and ends both the for loop and the while
	        	                		// loop.
	        	                		if (diff) {
	        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			            results.addNestedResults("application", r);
			                            	    ctd = false;
	        	                    		break;
			    			        	}
	        	                    }
			    		   	    } // of while
	    			    	}    
	            			break;
	            		case 3: // right is super class type
	            			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    			        // Mirror of the left-is-supertype branch with the roles swapped. The
	    			        // left object is the subtype, so its own-level compare class, and then
	    			        // each intermediate level up to the right's interface, are checked for
	    			        // set attributes on the left object.
	    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    			        compareLeft.setOriginalObject(((ModelObject)left));
	    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("application", r);
	    			    	}
	    			    	else {
	                			// still need to check the existence of each level of superclass of the evaluated class type
	                			Class sClass = leftActualClass;
	                			logger.trace("sClass name: " + sClass.getName());
	                			Class rootCls = Class.forName(rightActualClass.getName()); 
	                			boolean ctd = true;
	                			// Same upward walk as in the branch above, starting from the
	                			// left's interface with the right's interface as the root.
	                			while (ctd) {
	                			    Class[] supers = sClass.getInterfaces();
	    	    			        for (int i=0; i< supers.length; i++) {
	    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        	                		if (supers[i].getName().equals(rootCls.getName())) {
	        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	        	                	        ctd = false;
	        	                	        break;
	        	                		} else {
	        	                			sClass = supers[i]; 
	        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
	        	                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        			        			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                				compareLeft.setOriginalObject(((ModelObject)left));
	        	                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                			} else { // in case of multiple inheritance hierarchy down to the root
	        	                				if (i == (supers.length -1)) {
	            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	            	                				ctd = false;
	        	                				}
	        	                			}
	        	                		}
	        	                		if (diff) {
	        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			            results.addNestedResults("application", r);
			                            	    ctd = false;
	        	                    		break;
			    			        	}
	        	                    }
			    		   	    } // of while
	    			    	}
	            			break;
	            		case 4: // siblings
	            			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    			        // Sibling types have no subtype relation, so each side's own-level
	    			        // compare class is asked in turn, left first. A set attribute on
	    			        // either side reports the type difference, and the right side is
	    			        // checked only when the left side has none set.
	    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    			        compareLeft.setOriginalObject(((ModelObject)left));
	    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("application", r);
	    			    	}
	    			    	else {
	    				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    				        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    				        compareRight.setOriginalObject(((ModelObject)right));
	    				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    				    	if (diff) {
	    				    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    				            results.addNestedResults("application", r);
	    				    	} else {
	    				    		// Neither sibling has anything set at its own level, so the
	    				    		// objects look identical apart from type; this is logged and
	    				    		// not reported.
	    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
	    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	    					    } 
	    			    	}   
	            			break;
	            		// Both objects are non-null by this point, so this case is only logged.
	            		case 5: // object class type null reference case?
	            			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	            			break;
	            		// An unsupported type relation is logged and leaves the attribute
	            		// unreported.
	            		case 6: // unsupported class type relationship
	            			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	            		    break;	
	            		// Any other case number is ignored.
	            		default:
	            		    break;
	            	}

	            }
	        }
        }
    } catch (Exception e) {
    	// Reflection failures, such as a compare class that cannot be loaded or created, land
    	// here; the attribute then gets no entry from the steps that had not yet run.
    	logger.error(e.toString(), e);
	} 

}
	   
/**
 * Same unset, one-sided and differing rule as the other scalar attributes, applied to
 * connectionRetryInterval. For example, left 10 and right 20 records (10, 20), while 10 on both
 * sides records nothing.
 */
void compareAttribute_connectionRetryInterval(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasConnectionRetryInterval();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasConnectionRetryInterval();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("connectionRetryInterval", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getConnectionRetryInterval()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("connectionRetryInterval", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getConnectionRetryInterval(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getConnectionRetryInterval() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getConnectionRetryInterval()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = connectionRetryInterval");
				   results.addNestedResults("connectionRetryInterval", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getConnectionRetryInterval(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getConnectionRetryInterval()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * Compares factoryClass with the value's own equals rather than !=. A side without the has-flag is
 * null, one null side records the other value against null, and both null records nothing.
 */
void compareAttribute_factoryClass(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasFactoryClass()) {
			left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getFactoryClass();
	        logger.debug("left=" + left);
		}
	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasFactoryClass()) {
	        right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getFactoryClass();
	        logger.debug("right=" + right);
	    }
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("factoryClass", 
						new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("factoryClass", 
						new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				// Reached only when both values are present and left.equals(right) is false.
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = factoryClass");
				results.addNestedResults("factoryClass", 
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * implicitConnectionCache follows the scalar rule, where the has-flag rather than the value
 * decides presence. A flag set on only one pool is reported even if the other pool's getter would
 * return the same value.
 */
void compareAttribute_implicitConnectionCache(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasImplicitConnectionCache();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasImplicitConnectionCache();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("implicitConnectionCache", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getImplicitConnectionCache()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("implicitConnectionCache", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getImplicitConnectionCache(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getImplicitConnectionCache() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getImplicitConnectionCache()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = implicitConnectionCache");
				   results.addNestedResults("implicitConnectionCache", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getImplicitConnectionCache(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getImplicitConnectionCache()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * inactivityTimeout follows the scalar rule. For example, left unset and right 300 records (null,
 * 300), and 300 on both sides records nothing.
 */
void compareAttribute_inactivityTimeout(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasInactivityTimeout();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasInactivityTimeout();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("inactivityTimeout", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInactivityTimeout()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("inactivityTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInactivityTimeout(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInactivityTimeout() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInactivityTimeout()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = inactivityTimeout");
				   results.addNestedResults("inactivityTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInactivityTimeout(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInactivityTimeout()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * initialLimit follows the scalar rule; only the case where both sides are set and differ writes a
 * debug line, and the one-sided cases record without logging.
 */
void compareAttribute_initialLimit(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasInitialLimit();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasInitialLimit();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("initialLimit", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInitialLimit()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("initialLimit", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInitialLimit(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInitialLimit() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInitialLimit()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = initialLimit");
				   results.addNestedResults("initialLimit", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInitialLimit(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getInitialLimit()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * Pairs up the two data-source arrays without regard to order and collects left-only, right-only
 * and matched-with-differences entries in one ArrayCompareResults. That result is stored under
 * "jdbcDataSources" only when it is non-empty. A pair matches either when CompareUtil.isSameObject
 * says so, recording nothing, or when the data-source compare objects report similarObject,
 * recording their nested differences.
 */
void compareAttribute_jdbcDataSources(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

  // Start time for the execution-time debug line written at the end of the method.
  long starttime = System.currentTimeMillis(); 
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;

	// The arrays are read in a separate try, so a failure here leaves the affected side null and
	// the comparison below still runs, treating that side as empty.
	try {
		if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasJdbcDataSources()) {
		    leftArray = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources();
		}
	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasJdbcDataSources()) {
	    	rightArray = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getJdbcDataSources();
	    }
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	} 

    try {
    	ICompare compareLeft = null;
    	ICompare compareRight = null;
	    
	    // Null and zero-length arrays are treated alike, so two empty sides produce no entry.
	    if (((leftArray == null) || (leftArray.length == 0)) &&
	    		((rightArray == null) || (rightArray.length == 0))) {
	    	// nothing to compare
	    }
		else if (((leftArray != null) && (leftArray.length != 0)) &&
	    		((rightArray == null) || (rightArray.length == 0))) { // model diff
			// Right side empty: each left data source is reported as left-only, in array order.
			for (int li=0; li<leftArray.length; li++) {
	    		compareLeft = new OracleAppJDBCDataSourceCompare((OracleAppJDBCDataSource)leftArray[li]);
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, right missing");
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
	    }
	    else if (((leftArray == null) || (leftArray.length == 0)) &&
	    		((rightArray != null) && (rightArray.length != 0))) { // model diff
	    	// Left side empty: each right data source is reported as right-only, in array order.
	    	for (int ri=0; ri<rightArray.length; ri++) {
	    		compareRight = new OracleAppJDBCDataSourceCompare((OracleAppJDBCDataSource)rightArray[ri]);
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, left missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }
	    else {
	    	logger.debug("jdbcDataSources(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare)" +
			  "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    
	    	// The arrays become lists so that paired elements can be removed as they are matched,
	    	// leaving only unmatched ones at the end.
	    	List leftList = CompareUtil.array2List(leftArray);
	        List rightList = CompareUtil.array2List(rightArray);

	        Object left = null;
	        Object right = null;
	        boolean matchFound = false;
	        
		    // Both loops run from the last index down, so removing the element at the current
		    // position does not shift the lower indices still to be visited. Example: left [A, B]
		    // and right [B2, C], with B and B2 the same object. B first meets C, which is neither
		    // the same nor similar, then meets B2, and both are removed. A then meets only C,
		    // fails both tests and is reported left-only, and C remains and is reported
		    // right-only.
		    for (int li=leftList.size()-1; li>=0; li--) {
		    	matchFound = false;
		    	left = leftList.get(li);
	        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)left);
		    	for (int ri=rightList.size()-1; ri>=0; ri--) {
                    right = rightList.get(ri);
    	    		// Same-object pairs are removed without any entry, before any reflective work
    	    		// is done.
    	    		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        // if Array contains duplicate objects, the remove always remove the first object in the list with same 
    	    			// value, so the order of the remove is not important.  what is important is the correctness of the
    	    			// number of objects that are left in the list to be evaluated
    	    			leftList.remove(left);
    	    			rightList.remove(right);
    	    			matchFound = true;
    					break;
    				} else {
    					logger.trace("(jdbcDataSourcessame object NOT found.");
    					// check if they are actually the same class type and report the differences for the same object
    					// class type only
    					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)right);
    					// When the elements are not the same object, their interfaces choose the
    					// compare class, with the data-source interface as the base type, and both
    					// elements are wrapped in fresh instances of it.
    					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
    			    			rightActualClass, 
    			    			"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource");
    					Set keys = compareClassInfo.keySet();
    			    	Iterator iter = keys.iterator();
    			    	// As in the reference attributes, only the first entry the key iterator
    			    	// yields is used.
    			    	Integer compareCase = ((Integer)iter.next());
    			    	String compareClassName = (String)compareClassInfo.get(compareCase);
    			        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    			        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    			        compareLeft.setOriginalObject(((ModelObject)left));
    					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    					compareRight.setOriginalObject(((ModelObject)right));
    			        logger.debug("(jdbcDataSources leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    					// Only elements that the compare class calls similar are paired and
    					// compared deeply; a dissimilar pair reaches the continue below, and the
    					// inner loop tries the next right element.
    					if (compareLeft.similarObject(compareRight)) {
    						// call compareLeft.compare(compareRight) and add the differences to result
    						logger.debug("****** calling compareObject for attribute jdbcDataSources");
    			            // Nested differences for a paired element go into the matched part of
    			            // the array result; the type checks below run only when there are
    			            // none.
    			            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    			            if (!r.isEmpty()) {
    			                arrayCmp.addNestedResultsMatch(r);
    			            }
    			            else {
    			            	// need to determine the compare case for different class type specially the COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
    			            	// where we need to make sure the subclass objects are empty as well
    			    			boolean diff = false;
    			    			String leftCompareClassName = null;
    			    			String rightCompareClassName = null;
    			    			
    			            	// Same type-difference handling as the reference attributes,
    			            	// except that a reported difference is added as a matched entry of
    			            	// the array result.
    			            	switch (compareCase) {
    			            		case 1: // same class type
    			            			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    			            			break;
    			            		case 2: // left is super class type
    			            			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    			    			        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    			    			        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			    			        compareRight.setOriginalObject(((ModelObject)right));
    			    			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    			    			    	if (diff) {
    			    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			    			            arrayCmp.addNestedResultsMatch(r);
    			    			    	}
    			    			    	else {
    			                			// still need to check the existence of each level of superclass of the evaluated class type
    			                			Class sClass = rightActualClass;
    			                			logger.trace("sClass name: " + sClass.getName());
    			                			Class rootCls = Class.forName(leftActualClass.getName()); 
    			                			boolean ctd = true;
    			                			// Same upward walk from the right's interface toward
    			                			// the left's as in the application branch, checking
    			                			// the right element at each intermediate level.
    			                			while (ctd) {
    			                			    Class[] supers = sClass.getInterfaces();
    			    	    			        for (int i=0; i< supers.length; i++) {
    			    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    			        	                		if (supers[i].getName().equals(rootCls.getName())) {
    			        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
    			        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
    			        	                	        ctd = false;
    			        	                	        break;
    			        	                		} else {
    			        	                			sClass = supers[i]; 
    			        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
    			        	                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    			        			        			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			        	                			    compareRight.setOriginalObject(((ModelObject)right));
    			        	                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    			        	                			} else { // in case of multiple inheritance hierarchy down to the root
    			        	                				if (i == (supers.length -1)) {
    			            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
    			            	                				ctd = false;
    			        	                				}
    			        	                			}
    			        	                		}
    			        	                		if (diff) {
    			        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			        	    			            arrayCmp.addNestedResultsMatch(r);
    					                            	    ctd = false;
    			        	                    		break;
    					    			        	}
    			        	                    }
    					    		   	    } // of while
    			    			    	}    
    			            			break;
    			            		case 3: // right is super class type
    			            			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    			    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    			    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			    			        compareLeft.setOriginalObject(((ModelObject)left));
    			    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    			    			    	if (diff) {
    			    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			    			            arrayCmp.addNestedResultsMatch(r);
    			    			    	}
    			    			    	else {
    			                			// still need to check the existence of each level of superclass of the evaluated class type
    			                			Class sClass = leftActualClass;
    			                			logger.trace("sClass name: " + sClass.getName());
    			                			Class rootCls = Class.forName(rightActualClass.getName()); 
    			                			boolean ctd = true;
    			                			// Same upward walk from the left's interface toward
    			                			// the right's, checking the left element at each
    			                			// intermediate level.
    			                			while (ctd) {
    			                			    Class[] supers = sClass.getInterfaces();
    			    	    			        for (int i=0; i< supers.length; i++) {
    			    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
    			        	                		if (supers[i].getName().equals(rootCls.getName())) {
    			        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
    			        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
    			        	                	        ctd = false;
    			        	                	        break;
    			        	                		} else {
    			        	                			sClass = supers[i]; 
    			        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
    			        	                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    			        			        			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			        	                				compareLeft.setOriginalObject(((ModelObject)left));
    			        	                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    			        	                			} else { // in case of multiple inheritance hierarchy down to the root
    			        	                				if (i == (supers.length -1)) {
    			            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
    			            	                				ctd = false;
    			        	                				}
    			        	                			}
    			        	                		}
    			        	                		if (diff) {
    			        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			        	    			            arrayCmp.addNestedResultsMatch(r);
					                            	    ctd = false;
    			        	                    		break;
					    			        	}
    			        	                    }
					    		   	    } // of while
    			    			    	}
    			            			break;
    			            		case 4: // siblings
    			            			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    			    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    			    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			    			        compareLeft.setOriginalObject(((ModelObject)left));
    			    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    			    			    	if (diff) {
    			    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			    			            arrayCmp.addNestedResultsMatch(r);
    			    			    	}
    			    			    	else {
    			    				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    			    				        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			    				        compareRight.setOriginalObject(((ModelObject)right));
    			    				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    			    				    	if (diff) {
    			    				    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			    				            arrayCmp.addNestedResultsMatch(r);
    			    				    	} else {
    			    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
    			    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
    			    					    } 
    			    			    	}   
    			            			break;
    			            		case 5: // object class type null reference case?
    			            			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    			            			break;
    			            		case 6: // unsupported class type relationship
    			            			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    	    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
    			            		    break;	
    			            		default:
    			            		    break;
    			            	}

    			            }
    			            // A similar pair is removed from both lists whether or not a
    			            // difference was recorded, so neither element is later reported as
    			            // missing.
    			            logger.debug("(jdbcDataSourcessimilar object found.  shrinking list.");
    			            logger.debug("removing left: " + left);
    			            leftList.remove(left);
    			            logger.debug("removing right: " + right);
    			            rightList.remove(right);
    			            matchFound = true;
    			            break;
    					} else { // still not matched
    						continue;
    					}
    				}
    			} // of for
    			
		    	// A left element that met neither a same nor a similar right element is reported
		    	// left-only; it stays in leftList, but the downward loop does not visit it again.
		    	if (!matchFound) {
		    		compareLeft = new OracleAppJDBCDataSourceCompare((OracleAppJDBCDataSource)left);
		    		logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, right missing");
				    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    	}
            } // of for
		    
		    // leftList still holds the unmatched left elements at this point, so its size counts
		    // them along with nothing else.
		    logger.debug("(jdbcDataSources) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			
	        // Whatever remains in rightList found no partner, so each is reported right-only, last
	        // index first.
	        for (int ri=rightList.size()-1; ri>=0; ri--) {
            	compareRight = new OracleAppJDBCDataSourceCompare((OracleAppJDBCDataSource)rightList.get(ri));
	    		logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDataSources, left missing");
	    	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        }
	    } // of else    
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}
    
    // The array result is attached even when an exception stopped the matching partway, so entries
    // recorded before the failure are kept.
    if (!arrayCmp.isEmpty()) {
    	results.addNestedResults("jdbcDataSources", arrayCmp);
    }
    
    // End time for the execution-time debug line, measured over reading, matching and attaching
    // the array result.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for jdbcDataSources(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare)" + " exec time: " + (endtime - starttime));

}
	   
/**
 * jdbcDriver gets the same reference handling as application, but uses the driver interface as the
 * base type for the compare-class lookup and stores results under "jdbcDriver". For example, a
 * driver present on the left and unset on the right records an object result (driver, null) with
 * no nested compare.
 */
void compareAttribute_jdbcDriver(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasJdbcDriver()) {
			left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDriver();
	        logger.debug("left=" + left);
		}
	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasJdbcDriver()) {
	        right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getJdbcDriver();
	        logger.debug("right=" + right);
	    }
		if ((left == null) && (right != null)) { // model diff 
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver", 
					new ObjectCompareResults(null, (ModelObject)right));
		}
		else if ((left != null) && (right == null)) { // model diff
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver", 
					new ObjectCompareResults((ModelObject)left, null));
		}
		else if ((left != null) || (right != null)) {
			// Drivers that CompareUtil treats as the same object record nothing; only differing
			// ones go through the reflective compare below.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
		    			rightActualClass, 
		    			"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver");
				Set keys = compareClassInfo.keySet();
		    	Iterator iter = keys.iterator();
		    	Integer compareCase = ((Integer)iter.next());
		    	String compareClassName = (String)compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	            // now call leftobj.compare(rightObj)
		        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject(((ModelObject)left));
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((ModelObject)right));
	            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            logger.debug("****** calling compareObject for attribute jdbcDriver");
	            // The nested driver compare gets the shared refMap and include flags unchanged, so
	            // its depth follows the caller's choice.
	            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	            if (!r.isEmpty()) {
		            results.addNestedResults("jdbcDriver", r);
	            }
	            else {
	            	// need to determine the compare case for different class type specially the COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	            	// where we need to make sure the subclass objects are empty as well
	    			boolean diff = false;
	    			String leftCompareClassName = null;
	    			String rightCompareClassName = null;
	    			
	            	// Type-difference handling identical to the application branch, with every
	            	// reported difference stored under "jdbcDriver".
	            	switch (compareCase) {
	            		case 1: // same class type
	            			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            			break;
	            		case 2: // left is super class type
	            			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    			        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    			        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    			        compareRight.setOriginalObject(((ModelObject)right));
	    			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("jdbcDriver", r);
	    			    	}
	    			    	else {
	                			// still need to check the existence of each level of superclass of the evaluated class type
	                			Class sClass = rightActualClass;
	                			logger.trace("sClass name: " + sClass.getName());
	                			Class rootCls = Class.forName(leftActualClass.getName()); 
	                			boolean ctd = true;
	                			while (ctd) {
	                			    Class[] supers = sClass.getInterfaces();
	    	    			        for (int i=0; i< supers.length; i++) {
	    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        	                		if (supers[i].getName().equals(rootCls.getName())) {
	        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	        	                	        ctd = false;
	        	                	        break;
	        	                		} else {
	        	                			sClass = supers[i]; 
	        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
	        	                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        			        			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                			    compareRight.setOriginalObject(((ModelObject)right));
	        	                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                			} else { // in case of multiple inheritance hierarchy down to the root
	        	                				if (i == (supers.length -1)) {
	            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	            	                				ctd = false;
	        	                				}
	        	                			}
	        	                		}
	        	                		if (diff) {
	        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			            results.addNestedResults("jdbcDriver", r);
			                            	    ctd = false;
	        	                    		break;
			    			        	}
	        	                    }
			    		   	    } // of while
	    			    	}    
	            			break;
	            		case 3: // right is super class type
	            			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    			        compareLeft.setOriginalObject(((ModelObject)left));
	    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("jdbcDriver", r);
	    			    	}
	    			    	else {
	                			// still need to check the existence of each level of superclass of the evaluated class type
	                			Class sClass = leftActualClass;
	                			logger.trace("sClass name: " + sClass.getName());
	                			Class rootCls = Class.forName(rightActualClass.getName()); 
	                			boolean ctd = true;
	                			while (ctd) {
	                			    Class[] supers = sClass.getInterfaces();
	    	    			        for (int i=0; i< supers.length; i++) {
	    	    			        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        	                		if (supers[i].getName().equals(rootCls.getName())) {
	        	                	        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	        	                    			    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	        	                	        ctd = false;
	        	                	        break;
	        	                		} else {
	        	                			sClass = supers[i]; 
	        	                			if (rootCls.isAssignableFrom(sClass)) { // subclass attr should not exist
	        	                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        			        			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                				compareLeft.setOriginalObject(((ModelObject)left));
	        	                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                			} else { // in case of multiple inheritance hierarchy down to the root
	        	                				if (i == (supers.length -1)) {
	            	                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	            	                				ctd = false;
	        	                				}
	        	                			}
	        	                		}
	        	                		if (diff) {
	        	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    			            results.addNestedResults("jdbcDriver", r);
			                            	    ctd = false;
	        	                    		break;
			    			        	}
	        	                    }
			    		   	    } // of while
	    			    	}
	            			break;
	            		case 4: // siblings
	            			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    			        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    			        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    			        compareLeft.setOriginalObject(((ModelObject)left));
	    			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    			    	if (diff) {
	    			    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			            results.addNestedResults("jdbcDriver", r);
	    			    	}
	    			    	else {
	    				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	    				        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	    				        compareRight.setOriginalObject(((ModelObject)right));
	    				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    				    	if (diff) {
	    				    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    				            results.addNestedResults("jdbcDriver", r);
	    				    	} else {
	    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
	    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	    					    } 
	    			    	}   
	            			break;
	            		case 5: // object class type null reference case?
	            			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	            			break;
	            		case 6: // unsupported class type relationship
	            			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    			                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
	            		    break;	
	            		default:
	            		    break;
	            	}

	            }
	        }
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * lowerThresholdLimit follows the scalar rule. For example, left 20 and right 40 records (20, 40),
 * and left 20 with right unset records (20, null).
 */
void compareAttribute_lowerThresholdLimit(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasLowerThresholdLimit();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasLowerThresholdLimit();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("lowerThresholdLimit", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getLowerThresholdLimit()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("lowerThresholdLimit", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getLowerThresholdLimit(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getLowerThresholdLimit() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getLowerThresholdLimit()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = lowerThresholdLimit");
				   results.addNestedResults("lowerThresholdLimit", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getLowerThresholdLimit(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getLowerThresholdLimit()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * maxConnectAttempts follows the scalar rule. For example, 3 on both sides records nothing, and 3
 * against 5 records (3, 5).
 */
void compareAttribute_maxConnectAttempts(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasMaxConnectAttempts();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasMaxConnectAttempts();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("maxConnectAttempts", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMaxConnectAttempts()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("maxConnectAttempts", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMaxConnectAttempts(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMaxConnectAttempts() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMaxConnectAttempts()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = maxConnectAttempts");
				   results.addNestedResults("maxConnectAttempts", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMaxConnectAttempts(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMaxConnectAttempts()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * minConnections follows the scalar rule. For example, left 5 and right unset records (5, null),
 * and 5 against 10 records (5, 10).
 */
void compareAttribute_minConnections(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasMinConnections();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasMinConnections();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("minConnections", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMinConnections()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("minConnections", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMinConnections(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMinConnections() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMinConnections()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = minConnections");
				   results.addNestedResults("minConnections", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMinConnections(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getMinConnections()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * numCachedStatements follows the scalar rule; a value set only on the right is recorded with null
 * on the left.
 */
void compareAttribute_numCachedStatements(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasNumCachedStatements();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasNumCachedStatements();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("numCachedStatements", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getNumCachedStatements()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("numCachedStatements", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getNumCachedStatements(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getNumCachedStatements() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getNumCachedStatements()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = numCachedStatements");
				   results.addNestedResults("numCachedStatements", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getNumCachedStatements(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getNumCachedStatements()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * propertyCheckInterval follows the scalar rule. For example, 60 on both sides records nothing,
 * and 60 against 120 records (60, 120).
 */
void compareAttribute_propertyCheckInterval(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasPropertyCheckInterval();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasPropertyCheckInterval();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("propertyCheckInterval", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getPropertyCheckInterval()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("propertyCheckInterval", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getPropertyCheckInterval(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getPropertyCheckInterval() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getPropertyCheckInterval()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = propertyCheckInterval");
				   results.addNestedResults("propertyCheckInterval", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getPropertyCheckInterval(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getPropertyCheckInterval()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * timeToLiveTimeout follows the scalar rule, where the has-flags decide presence before any value
 * is compared.
 */
void compareAttribute_timeToLiveTimeout(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasTimeToLiveTimeout();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasTimeToLiveTimeout();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("timeToLiveTimeout", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getTimeToLiveTimeout()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("timeToLiveTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getTimeToLiveTimeout(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getTimeToLiveTimeout() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getTimeToLiveTimeout()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = timeToLiveTimeout");
				   results.addNestedResults("timeToLiveTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getTimeToLiveTimeout(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getTimeToLiveTimeout()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * Compares url with the value's own equals, like factoryClass. Unset on both sides records
 * nothing, unset on one side records the other value against null, and two present values are
 * recorded only when equals is false.
 */
void compareAttribute_url(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasUrl()) {
			left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUrl();
	        logger.debug("left=" + left);
		}
	    if (((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasUrl()) {
	        right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getUrl();
	        logger.debug("right=" + right);
	    }
		// Nothing is recorded when neither pool has a url.
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("url", 
						new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("url", 
						new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = url");
				results.addNestedResults("url", 
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
/**
 * usedConnectionWaitTimeout follows the scalar rule. For example, left unset and right 15 records
 * (null, 15).
 */
void compareAttribute_usedConnectionWaitTimeout(OracleAppJDBCConnectionPoolCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	try {
		boolean left = ((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasUsedConnectionWaitTimeout();
		boolean right = ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).hasUsedConnectionWaitTimeout();
		if (left || right) {
			if (!left && right) { // model diff
				results.addNestedResults("usedConnectionWaitTimeout", 
						new PrimitiveCompareResults(null, 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getUsedConnectionWaitTimeout()));
			}
			else if (left && !right) { // model diff
				results.addNestedResults("usedConnectionWaitTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUsedConnectionWaitTimeout(), null));
			}
			else {
			    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUsedConnectionWaitTimeout() != 
			  		   ((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getUsedConnectionWaitTimeout()) {
				   logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare - Diff = usedConnectionWaitTimeout");
				   results.addNestedResults("usedConnectionWaitTimeout", 
						new PrimitiveCompareResults(((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUsedConnectionWaitTimeout(), 
						((OracleAppJDBCConnectionPool)obj.getOriginalObject()).getUsedConnectionWaitTimeout()));
			   }
			}
		}
    } catch (Exception e) {
    	logger.error(e.toString(), e);
	}

}
	   
  	   /**
  	    * Starts a fresh refMap, so a top-level comparison never sees pairs recorded by an earlier
  	    * one.
  	    */
  	   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		 return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
   }
   
   /**
    * Compares this pool with the pool wrapped by o. It first checks refMap for the pair and then
    * asks the parent compare for inherited attributes. If o casts to this class, it adds one entry
    * per differing pool attribute to the same results object. includeDynamic, includeDeep and
    * refMap are handed unchanged to the parent and to every attribute method.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	    ModelObject thisOriginalObject = this.getOriginalObject();  
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    // The interface names are looked up before the try, so a failure here reaches the caller;
	    // they appear only in the log line.
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    try {
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + 
	    			" of guid " + thisOriginalObject.getGuid() + 
	    			"  and that object " + rightActualClassName +
	    			" of guid " + thatOriginalObject.getGuid());
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }

	    // A pair already present in refMap returns a result with no nested diffs. This stops
	    // cycles and repeated work in deep compares. o is not cast, so a different compare type
	    // gets it too.
	    if (refMap.get(this, o) != null) {
	   	    logger.debug("this " + this + " and o " + o + " have been compared already");
	        return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
	    }
	    
	    // Called on both model objects before any attribute is read; the returned values are
	    // dropped.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    
	    // Inherited resource attributes are compared first by the parent, and the attribute
	    // methods below add to the results object it returns.
	    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	      
	      
	      OracleAppJDBCConnectionPoolCompare obj = null;
	      
	      try {
	         // If o is some other compare type, the cast fails and only the parent's results are
	         // returned, with no pool attribute compared.
	         obj = (OracleAppJDBCConnectionPoolCompare) o;
	      } catch(Exception ex) {
	         return results;
	      }
	
	      // This order fixes the order in which entries are added to results. The methods log the
	      // failures they catch, so one failing attribute normally does not stop the rest.
	      compareAttribute_abandonedConnectionTimeout(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_connectionRetryInterval(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_factoryClass(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_implicitConnectionCache(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_inactivityTimeout(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_initialLimit(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_jdbcDataSources(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_jdbcDriver(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_lowerThresholdLimit(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_maxConnectAttempts(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_minConnections(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_numCachedStatements(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_propertyCheckInterval(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_timeToLiveTimeout(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_url(obj, results, includeDynamic, includeDeep, refMap);
	      compareAttribute_usedConnectionWaitTimeout(obj, results, includeDynamic, includeDeep, refMap);
	      
	      // The parent's entries and the pool entries come back together in one results object.
	      return (results);
	      
   	}
   
    /**
     * Reports whether the wrapped pool has at least one of the pool-level attributes listed here
     * set; inherited attributes are not checked. It returns true at the first hit, in the same
     * attribute order as compareObject. Scalar attributes count when their has-flag is set.
     * application, factoryClass, jdbcDriver and url also need a non-null value, and
     * jdbcDataSources needs a non-null, non-empty array.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	   	
    	this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + ((OracleAppJDBCConnectionPool)this.getOriginalObject()));
		
	    try {
		    // For scalar attributes the has-flag alone counts as set.
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasAbandonedConnectionTimeout()) {
		       logger.trace("abandonedConnectionTimeout=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getAbandonedConnectionTimeout());
		       foundNotNullAttr=true;
		       logger.trace("abandonedConnectionTimeout is not null");
		       return (foundNotNullAttr);
		    }
		    // For object values, a set flag with a null value does not count, and the checks
		    // continue with the next attribute.
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasApplication()) {
		       logger.trace("application=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getApplication());
		       if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getApplication() != null) {
		          foundNotNullAttr=true;
		          logger.trace("application is not null");
		          return (foundNotNullAttr);
		       }
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasConnectionRetryInterval()) {
		       logger.trace("connectionRetryInterval=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getConnectionRetryInterval());
		       foundNotNullAttr=true;
		       logger.trace("connectionRetryInterval is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasFactoryClass()) {
		       logger.trace("factoryClass=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getFactoryClass());
		       if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getFactoryClass() != null) {
		          foundNotNullAttr=true;
		          logger.trace("factoryClass is not null");
		          return (foundNotNullAttr);
		       }
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasImplicitConnectionCache()) {
		       logger.trace("implicitConnectionCache=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getImplicitConnectionCache());
		       foundNotNullAttr=true;
		       logger.trace("implicitConnectionCache is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasInactivityTimeout()) {
		       logger.trace("inactivityTimeout=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInactivityTimeout());
		       foundNotNullAttr=true;
		       logger.trace("inactivityTimeout is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasInitialLimit()) {
		       logger.trace("initialLimit=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getInitialLimit());
		       foundNotNullAttr=true;
		       logger.trace("initialLimit is not null");
		       return (foundNotNullAttr);
		    }
		    // An empty array counts as unset, matching how the array comparison treats zero
		    // length.
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasJdbcDataSources()) {
			    logger.trace("jdbcDataSources=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources());
		        logger.trace("jdbcDataSources array length=" + (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources() == null ? null : ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources().length));
		        if ((((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources() != null) &&
		                ( ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDataSources().length != 0) ) {
		           foundNotNullAttr=true;
		           logger.trace("jdbcDataSources is not null");
		           return (foundNotNullAttr);
		        }
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasJdbcDriver()) {
		       logger.trace("jdbcDriver=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDriver());
		       if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getJdbcDriver() != null) {
		          foundNotNullAttr=true;
		          logger.trace("jdbcDriver is not null");
		          return (foundNotNullAttr);
		       }
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasLowerThresholdLimit()) {
		       logger.trace("lowerThresholdLimit=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getLowerThresholdLimit());
		       foundNotNullAttr=true;
		       logger.trace("lowerThresholdLimit is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasMaxConnectAttempts()) {
		       logger.trace("maxConnectAttempts=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMaxConnectAttempts());
		       foundNotNullAttr=true;
		       logger.trace("maxConnectAttempts is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasMinConnections()) {
		       logger.trace("minConnections=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getMinConnections());
		       foundNotNullAttr=true;
		       logger.trace("minConnections is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasNumCachedStatements()) {
		       logger.trace("numCachedStatements=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getNumCachedStatements());
		       foundNotNullAttr=true;
		       logger.trace("numCachedStatements is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasPropertyCheckInterval()) {
		       logger.trace("propertyCheckInterval=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getPropertyCheckInterval());
		       foundNotNullAttr=true;
		       logger.trace("propertyCheckInterval is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasTimeToLiveTimeout()) {
		       logger.trace("timeToLiveTimeout=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getTimeToLiveTimeout());
		       foundNotNullAttr=true;
		       logger.trace("timeToLiveTimeout is not null");
		       return (foundNotNullAttr);
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasUrl()) {
		       logger.trace("url=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUrl());
		       if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUrl() != null) {
		          foundNotNullAttr=true;
		          logger.trace("url is not null");
		          return (foundNotNullAttr);
		       }
		    }
		    if (((OracleAppJDBCConnectionPool)this.getOriginalObject()).hasUsedConnectionWaitTimeout()) {
		       logger.trace("usedConnectionWaitTimeout=" + ((OracleAppJDBCConnectionPool)this.getOriginalObject()).getUsedConnectionWaitTimeout());
		       foundNotNullAttr=true;
		       logger.trace("usedConnectionWaitTimeout is not null");
		       return (foundNotNullAttr);
		    }
		    
	    } catch (Exception e) {
	    	// The flag is set only just before each early return, so after an exception the method
	    	// returns false.
	    	logger.error(e.toString(), e);
	    }
	    // Reached with false when none of the listed attributes is set.
	    return(foundNotNullAttr);
    
    }
	   
}
