/*
 * Compares two Oracle application JDBC driver model objects attribute by attribute and records
 * each difference as a nested result keyed by the attribute name. compareObject first runs the
 * superclass comparison, then calls one compareAttribute_ method per attribute, and these add
 * entries to the shared ObjectCompareResults. The "application" attribute holds another model
 * object, so it is compared recursively by a compare class chosen through CompareUtil.
 * similarObject matches objects by name alone, and hasNotNullAttr reports whether any of this
 * class's own attributes is set. Each compare wrapper holds one model object, which must be set
 * through a constructor or setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Adds the driver-specific attributes (application, loginTimeout, password, url, user and the two
 * xaRecovery fields) on top of the comparison inherited from JDBCDriverCompare.
 */
public class OracleAppJDBCDriverCompare extends JDBCDriverCompare {

    private static Logger logger = LogFactory.getLogger(OracleAppJDBCDriverCompare.class);
    /**
     * The wrapped driver that every comparison reads from; it stays null until a constructor or
     * setOriginalObject supplies it.
     */
    private OracleAppJDBCDriver originalObject = null;
    
    public OracleAppJDBCDriverCompare(OracleAppJDBCDriver originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Reflective creation through Class.forName(...).newInstance(), as done in
     * compareAttribute_application, needs this no-argument constructor; setOriginalObject must
     * follow before use.
     */
    public OracleAppJDBCDriverCompare() {
    }

    /**
     * The cast throws ClassCastException when mo is not an OracleAppJDBCDriver, so only drivers of
     * this kind can be wrapped.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (OracleAppJDBCDriver)mo;
    }
    
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two wrappers are equal when their wrapped objects have equal guids. A non-ICompare argument,
     * a null object or a null guid throws inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) {
    	try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch(Exception e) {
    		return false;
    	}
    }
    
    /**
     * Hashes the same guid that equals uses, so equal wrappers share a hash code; it falls back to
     * identity hashing when no object or guid is present.
     */
    @Override
    public int hashCode() {
    	try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e) {
			return super.hashCode();
		}
	}
    
    /**
     * Prints the class name with the guid, or falls back to Object.toString when the guid can't be
     * read.
     */
    @Override
    public String toString() {
    	try {
    		return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
    	} catch(Exception e) {
    		return super.toString();
    	}
    }
    
    
	
	/**
	 * Decides similarity on the name attribute only. A null argument gives false, and a name
	 * missing on either side also counts as not similar.
	 */
	@Override
	public boolean similarObject(ICompare obj)	{
		if (obj == null) return false;
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() +" and "+obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// The flag starts false and is set to true by any mismatch, missing value or exception, so
		// the result is true only when both names are present and equal.
		boolean notSimilar = false;
		logger.debug("attribute name: "+"name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleAppJDBCDriver)getOriginalObject()).hasName()) {
					left = ((OracleAppJDBCDriver)getOriginalObject()).getName();
					logger.debug("left="+left);
				} 
				if (((OracleAppJDBCDriver)obj.getOriginalObject()).hasName()) {
					right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				} 
				// Example: "drvA" against "drvA" stays similar, while "drvA" against an unset name
				// takes the else branch and is reported as not similar.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch(Exception e) {
				// After an exception, notSimilar is set, so the objects are
				// reported as not similar.
				logger.error(e.toString(),e);	
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar) {
			return true;
		} else { 
			return false;
		}
	}
	

/**
 * Compares the nested application object. A value present on only one side is recorded as
 * ObjectCompareResults with null on the missing side. Two different objects are compared
 * recursively, with extra handling when their model interfaces differ in the class hierarchy.
 */
void compareAttribute_application(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		if(((OracleAppJDBCDriver)getOriginalObject()).hasApplication()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getApplication();
			logger.debug("left="+left);
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasApplication()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getApplication();
			logger.debug("right="+right);
		}
		// The logging blocks only ran for set values, so null here means the attribute is absent
		// on that side.
		if(left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"application");
			results.addNestedResults("application",
				new ObjectCompareResults(null, right));
		}
		else if(left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"application");
			results.addNestedResults("application",
					new ObjectCompareResults(left, null));
		}
		else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
			//both are diff objects
			
			// create child compare
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// CompareUtil returns a map whose key is the relationship case and whose value is the
			// compare class name; the last argument gives the expected application type.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key is read, so a single-entry map is assumed; an empty map would
			// throw NoSuchElementException, which the outer catch logs.
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

			// Both wrappers are built from the same compare class, so the recursive compare sees
			// only the attributes of that shared type.
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
			
			logger.debug("****** calling compareObject for attribute application");
			// The same includeDynamic, includeDeep and refMap are passed down, so the recursive
			// compare uses the caller's settings and its record of pairs already compared.
			ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            // A non-empty result means the shared attributes differ. An empty result may still
            // hide a difference in attributes that only the more specific type has, which the
            // switch below checks.
            if(!r.isEmpty()) {
                //left and right are really different, add these to the results
                results.addNestedResults("application", r);
            } else {
                //left and right are actually the same static value.  we may need to check if the object is empty.
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;

				// The case numbers follow the debug labels: 1 same type, 2 left is the supertype,
				// 3 right is the supertype, 4 sibling types, 5 null, 6 unsupported.
				switch(compareCase.intValue()) {
					case 1 :
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2 :
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Rewraps the right object with the compare class of its own, more
						// specific type, so hasNotNullAttr can see attributes the shared type
						// lacks.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// check subclass type has any attr - yes => difference
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);
						} else {
							// walk up the interface hierarchy of the subclass towards the root type
							    Class sClass = rightActualClass;
							    logger.trace("sClass name: "+sClass.getName());
							    // Searches upward from the right object's interface toward the
							    // left object's type, checking each intermediate type for set
							    // attributes.
							    Class rootCls = Class.forName(leftActualClass.getName());
							    boolean ctd = true;
							    // Each pass of the while loop reads the interfaces of sClass; the
							    // loop stops on a match with the root type, on a found difference,
							    // or when no interface leads toward the root.
							    while(ctd == true) {
								    Class[] supers = sClass.getInterfaces();
								    for(int i=0;i<supers.length;i++) {
								    	logger.trace("supers["+i+"] name: "+supers[i].getName());
								    	if(supers[i].getName().equals(rootCls.getName())) {
								    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								    		ctd = false;
								    		break;
									    }
								    	else
								    		sClass = supers[i];
								    		// sClass has already moved to the interface just
								    		// examined, so the next while pass reads that
								    		// interface's own parents.
								    		if(!rootCls.isAssignableFrom(sClass)) {
										    	if(i == supers.length-1) {
										    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										    		ctd = false;
										    	}
								    		}
								    		else {
												// An interface that still extends the root type gets
												// its own compare class, and any attribute set at
												// that level counts as a difference.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												// check subclass type has any attr - yes => difference
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    		}
								    		// When a difference is found, the type mismatch is
								    		// added to r, r is recorded under "application", and
								    		// both loops stop.
								    		if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("application", r);
												ctd = false;
												break;
								    		}						    								    
								    }
							    }
						}
						break;
					case 3 :
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The mirror of case 2: the left object now has the more specific type, so
						// it is the one rewrapped and searched upward toward the right object's
						// type.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// check subclass type has any attr - yes => difference
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);
						} else {
							// walk up the interface hierarchy of the subclass towards the root type
							    Class sClass = leftActualClass;
							    logger.trace("sClass name: "+sClass.getName());
							    // The root is now the right object's type, and the walk starts
							    // from the left object's interface.
							    Class rootCls = Class.forName(rightActualClass.getName());
							    boolean ctd = true;
							    while(ctd == true) {
								    Class[] supers = sClass.getInterfaces();
								    for(int i=0;i<supers.length;i++) {
								    	logger.trace("supers["+i+"] name: "+supers[i].getName());
								    	if(supers[i].getName().equals(rootCls.getName())) {
								    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								    		ctd = false;
								    		break;
									    }
								    	else
								    		sClass = supers[i];
								    		if(!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length-1) {
										    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
								    		}
								    		else {	
								    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												//check subclass has any attr - yes => difference
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								    		}
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("application", r);
												ctd = false;
												break;
								    		}
								    }
							    }
						}
						break;
					case 4 :
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// For sibling types, either side having any attribute set in its own type
						// makes the two differ; the right side is checked only when the left has
						// none.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// check subclass type has any attr <- yes -> difference
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);							
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// check subclass type has any attr <- yes -> difference
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("application", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
						}
						break;
					case 5 :
						// The null cases have been handled by the earlier branches, so reaching
						// case 5 only produces a warning.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6 :
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;
				}
            }
        }
    } catch(Exception e) {
        // Any exception, including failed reflection or casts, is logged and ends this attribute's
        // comparison; the other attributes are still compared by compareObject.
        logger.error(e.toString(),e);   
    }
    

}

void compareAttribute_loginTimeout(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		// Presence is taken from the has-flags rather than the values, so an unset timeout is told
		// apart from a set one.
		boolean left = ((OracleAppJDBCDriver)getOriginalObject()).hasLoginTimeout();
		boolean right = ((OracleAppJDBCDriver)obj.getOriginalObject()).hasLoginTimeout();
		// Nothing is recorded when neither side has a timeout. A value on one side only is
		// recorded against null, and two set values are recorded only when they differ.
		if(left || right) {
			if(!left && right) {
				results.addNestedResults("loginTimeout",
					new PrimitiveCompareResults(null, ((OracleAppJDBCDriver)obj.getOriginalObject()).getLoginTimeout()));
			}
			else if(left && !right) {
				results.addNestedResults("loginTimeout",
					new PrimitiveCompareResults(((OracleAppJDBCDriver)getOriginalObject()).getLoginTimeout(), null));
			}
			else if(((OracleAppJDBCDriver)getOriginalObject()).getLoginTimeout() != ((OracleAppJDBCDriver)obj.getOriginalObject()).getLoginTimeout()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"loginTimeout");
				results.addNestedResults("loginTimeout",
					new PrimitiveCompareResults(((OracleAppJDBCDriver)getOriginalObject()).getLoginTimeout(), ((OracleAppJDBCDriver)obj.getOriginalObject()).getLoginTimeout()));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

void compareAttribute_password(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		// Password values are never written to the log, only the fact that each side is set; the
		// difference itself is still stored in the results.
		if(((OracleAppJDBCDriver)getOriginalObject()).hasPassword()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getPassword();
			logger.debug("left password is set");
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasPassword()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getPassword();
			logger.debug("right password is set");
		}
		// Same pattern as the other string-like attributes: absent on both sides adds nothing,
		// absent on one side records null against the value, and both present are compared with
		// equals.
		if(!(left == null && right == null)) {
			if(left == null)
				results.addNestedResults("password",
					new PrimitiveCompareResults(null, right));
			else if(right == null)
				results.addNestedResults("password",
						new PrimitiveCompareResults(left, null));
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"password");
				results.addNestedResults("password",
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

/**
 * Example: url set only on the left records the pair (leftUrl, null) under "url"; equal urls on
 * both sides add nothing.
 */
void compareAttribute_url(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		if(((OracleAppJDBCDriver)getOriginalObject()).hasUrl()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getUrl();
			logger.debug("left="+left);
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasUrl()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getUrl();
			logger.debug("right="+right);
		}
		if(!(left == null && right == null)) {
			if(left == null)
				results.addNestedResults("url",
					new PrimitiveCompareResults(null, right));
			else if(right == null)
				results.addNestedResults("url",
						new PrimitiveCompareResults(left, null));
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"url");
				results.addNestedResults("url",
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

/**
 * Compares the user attribute with the same presence-then-equals rules as url.
 */
void compareAttribute_user(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		if(((OracleAppJDBCDriver)getOriginalObject()).hasUser()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getUser();
			logger.debug("left="+left);
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasUser()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getUser();
			logger.debug("right="+right);
		}
		if(!(left == null && right == null)) {
			if(left == null)
				results.addNestedResults("user",
					new PrimitiveCompareResults(null, right));
			else if(right == null)
				results.addNestedResults("user",
						new PrimitiveCompareResults(left, null));
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"user");
				results.addNestedResults("user",
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

/**
 * Like password, this logs only whether each side is set and never the value.
 */
void compareAttribute_xaRecoveryPassword(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		if(((OracleAppJDBCDriver)getOriginalObject()).hasXaRecoveryPassword()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getXaRecoveryPassword();
			logger.debug("left xaRecoveryPassword is set");
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasXaRecoveryPassword()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getXaRecoveryPassword();
			logger.debug("right xaRecoveryPassword is set");
		}
		if(!(left == null && right == null)) {
			if(left == null)
				results.addNestedResults("xaRecoveryPassword",
					new PrimitiveCompareResults(null, right));
			else if(right == null)
				results.addNestedResults("xaRecoveryPassword",
						new PrimitiveCompareResults(left, null));
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"xaRecoveryPassword");
				results.addNestedResults("xaRecoveryPassword",
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

/**
 * Compares xaRecoveryUsername with the same presence-then-equals rules, and logs the values.
 */
void compareAttribute_xaRecoveryUsername(OracleAppJDBCDriverCompare obj,
	ObjectCompareResults results,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
    
    try {
		Object left = null;
		Object right = null;
		if(((OracleAppJDBCDriver)getOriginalObject()).hasXaRecoveryUsername()) {
			left = ((OracleAppJDBCDriver)getOriginalObject()).getXaRecoveryUsername();
			logger.debug("left="+left);
		}
		if(((OracleAppJDBCDriver)obj.getOriginalObject()).hasXaRecoveryUsername()) {
			right = ((OracleAppJDBCDriver)obj.getOriginalObject()).getXaRecoveryUsername();
			logger.debug("right="+right);
		}
		if(!(left == null && right == null)) {
			if(left == null)
				results.addNestedResults("xaRecoveryUsername",
					new PrimitiveCompareResults(null, right));
			else if(right == null)
				results.addNestedResults("xaRecoveryUsername",
						new PrimitiveCompareResults(left, null));
			else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare - "+"Diff = "+"xaRecoveryUsername");
				results.addNestedResults("xaRecoveryUsername",
						new PrimitiveCompareResults(left, right));
			}
		}
    } catch(Exception e) {
        logger.error(e.toString(),e);   
    }
    

}

/**
 * Starts a fresh comparison with an empty refMap of pairs already compared.
 */
@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Entry point for one pair. It reads both model interface names, skips pairs already found in
 * refMap, runs the superclass comparison and then the seven attribute comparisons, which all add
 * to one results object.
 */
@Override
public ObjectCompareResults compareObject(ICompare o,
	boolean includeDynamic,
	boolean includeDeep,
	TwoDimensionalMap refMap) {
	
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	} catch(Exception e) {
		logger.error(e.toString(), e);
	}
    
	// A pair already present in refMap returns a new results object of the two originals without
	// comparing again, so a cycle of references between objects can't recurse forever.
	if(refMap.get(this,o) != null)
	{
	    logger.debug("this "+ this +" and o "+ o+" have been compared already");
	    return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
	}

	// first force load of all the attributes
	thisOriginalObject.getAllAttributes();
	// Loads every attribute of both objects before any has-flag or getter is read by the
	// comparisons below.
	thatOriginalObject.getAllAttributes();
	// 1st call superclass compare
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
	// cast o as a OracleAppJDBCDriverCompare type
	OracleAppJDBCDriverCompare obj =  null;
	// When o is not this compare type, only the superclass results are returned, because the
	// attribute methods below need an OracleAppJDBCDriverCompare.
	try {
		obj = (OracleAppJDBCDriverCompare)o;
	} catch(Exception e) {
		return (results);
	}

	// Each call adds its own key to results; every call catches its own exceptions, so a failure
	// in one attribute doesn't stop the rest.
	compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_loginTimeout(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_password(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_url(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_xaRecoveryPassword(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_xaRecoveryUsername(obj, results, includeDynamic, includeDeep, refMap);
	    
	return results;
}

/**
 * Used while comparing a parent object to find attributes of a more specific type. It returns true
 * as soon as one attribute of this class is set and not null, checking them in the same order as
 * compareObject.
 */
@Override
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;
   
	// The return value is discarded; this call has no effect on the result.
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: "+((OracleAppJDBCDriver)getOriginalObject()));
    
	try {
	
		if(((OracleAppJDBCDriver)getOriginalObject()).hasApplication()) {
			logger.trace("application="+((OracleAppJDBCDriver)getOriginalObject()).getApplication());
			if(((OracleAppJDBCDriver)getOriginalObject()).getApplication() != null) {
				foundNotNullAttr = true;
				logger.trace("application is not null");
				return foundNotNullAttr;
			}
		}
		// Here the has-flag alone counts, with no null check on the value, so a timeout that is
		// present always makes the result true.
		if(((OracleAppJDBCDriver)getOriginalObject()).hasLoginTimeout()) {
			logger.trace("loginTimeout="+((OracleAppJDBCDriver)getOriginalObject()).getLoginTimeout());
			foundNotNullAttr = true;
			logger.trace("loginTimeout is not null");
			return foundNotNullAttr;
		}
		if(((OracleAppJDBCDriver)getOriginalObject()).hasPassword()) {
			logger.trace("password is set");
			if(((OracleAppJDBCDriver)getOriginalObject()).getPassword() != null) {
				foundNotNullAttr = true;
				logger.trace("password is not null");
				return foundNotNullAttr;
			}
		}
		if(((OracleAppJDBCDriver)getOriginalObject()).hasUrl()) {
			logger.trace("url="+((OracleAppJDBCDriver)getOriginalObject()).getUrl());
			if(((OracleAppJDBCDriver)getOriginalObject()).getUrl() != null) {
				foundNotNullAttr = true;
				logger.trace("url is not null");
				return foundNotNullAttr;
			}
		}
		if(((OracleAppJDBCDriver)getOriginalObject()).hasUser()) {
			logger.trace("user="+((OracleAppJDBCDriver)getOriginalObject()).getUser());
			if(((OracleAppJDBCDriver)getOriginalObject()).getUser() != null) {
				foundNotNullAttr = true;
				logger.trace("user is not null");
				return foundNotNullAttr;
			}
		}
		if(((OracleAppJDBCDriver)getOriginalObject()).hasXaRecoveryPassword()) {
			logger.trace("xaRecoveryPassword is set");
			if(((OracleAppJDBCDriver)getOriginalObject()).getXaRecoveryPassword() != null) {
				foundNotNullAttr = true;
				logger.trace("xaRecoveryPassword is not null");
				return foundNotNullAttr;
			}
		}
		if(((OracleAppJDBCDriver)getOriginalObject()).hasXaRecoveryUsername()) {
			logger.trace("xaRecoveryUsername="+((OracleAppJDBCDriver)getOriginalObject()).getXaRecoveryUsername());
			if(((OracleAppJDBCDriver)getOriginalObject()).getXaRecoveryUsername() != null) {
				foundNotNullAttr = true;
				logger.trace("xaRecoveryUsername is not null");
				return foundNotNullAttr;
			}
		}
    } catch(Exception e) {
        // An exception is logged and the method falls through to return false, because every
        // earlier hit has already returned true.
        logger.error(e.toString(),e);   
    }
	return foundNotNullAttr;
}
}
