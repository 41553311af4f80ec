/*
 * Compares two ProbeScript model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records where they differ. compareObject stores the pair in refMap
 * first, then calls one compareAttribute_ method per attribute in a fixed order. Plain values
 * become PrimitiveCompareResults, referenced model objects are compared recursively through
 * compare classes created by reflection, and the transactions and serviceInstances arrays are
 * paired element by element into an ArrayCompareResults. similarObject (account, targetURL,
 * scriptName) and hasNotNullAttr are the same checks this file runs on nested compares when it
 * pairs array elements and when it decides whether a type-only difference matters. equals,
 * hashCode and toString all go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.process.igs;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.AccountCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.igs.ProbeScript;
import com.seldelor.platform.model.topology.process.igs.ProbeTransaction;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A compare object wraps one ProbeScript, the left side, and is compared against another compare
 * object, the right side; every attribute method reads this instance's original object as left and
 * the argument's original object as right.
 */
public class ProbeScriptCompare extends ICompare {

	/**
	 * One logger shared by all instances; nearly every step logs at debug or trace level, and each
	 * caught exception is logged at error level with its stack trace instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ProbeScriptCompare.class); 
	
	/**
	 * The wrapped ProbeScript; it stays null until a constructor or setOriginalObject supplies it,
	 * and until then any method that reads it fails inside its own try block or, in compareObject,
	 * before one.
	 */
	private ProbeScript originalObject = null;
	
	/**
	 * Wraps the given script directly; the array-compare code in this file uses this form for
	 * elements that end up unmatched, where only getOriginalObject is needed.
	 */
	public ProbeScriptCompare(ProbeScript o) {
		originalObject = o;
	}
	
	/**
	 * Leaves originalObject null so that setOriginalObject must be called next; a no-argument
	 * constructor is what Class.forName(...).newInstance() needs, which is how this file builds
	 * nested compare objects from class names.
	 */
	public ProbeScriptCompare() {

	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast means a ModelObject that is not a ProbeScript throws ClassCastException here,
		// so callers must pair this class with ProbeScript values, as CompareUtil's class-name
		// lookup is meant to do.
		originalObject = (ProbeScript)mo;
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		// Returned as ModelObject so that code holding only an ICompare can read either side; the
		// attribute methods cast it back to ProbeScript on every access.
		return originalObject;
	}	
	
	/**
	 * @param o A reference object to compare against
	 * @return true if both original objects have the same guid
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object o) {
		// The cast accepts any ICompare, not only this class, so a compare object of another type
		// whose original object has the same guid counts as equal.
		try {
			ICompare thatObj = (ICompare)o;
	
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality is decided by guid alone; the other attribute values play no part, so two
			// scripts with the same guid and different contents are equal here.
			return thisOrig.getGuid().equals(thatOrig.getGuid());			
		}
		catch(Exception e) {
			// A non-ICompare argument, a null argument, a missing original object or a null guid
			// all raise an exception inside the try, and each of these ends as false instead of
			// propagating.
			return false;
		}
	}
	
	/**
	 * @return hash code of the original object's guid
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		// Hashing on the guid keeps hashCode consistent with equals: two compare objects equal by
		// guid produce the same hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			// Falls back to the identity hash when there is no original object or no guid; such an
			// instance is also never equal to anything, because equals fails on the same null.
			return super.hashCode();
		}
	}
	
	/**
	 * @return string representation of the object
	 */
	public String toString() {
		// The class name plus guid is what the debug lines print as leftGuid and rightGuid when
		// nested compares are built.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e) {
			// Without an original object the guid lookup throws, and the default Object
			// representation is used instead.
			return super.toString();
		}
	}	
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null argument is never similar; a failure in an attribute check counts as a mismatch.
		if(obj == null)
			return false;
				
		// The debug line is wrapped in its own try so that a missing guid on either side is only
		// logged and the attribute checks below still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}		
		
		// Starts as similar and flips to true on the first failed check; each later block tests
		// this flag first, so after one mismatch the remaining attributes are skipped.
		boolean notSimilar = false;
		
		//////////////////////////////////////////////
		// compare account 
		logger.debug("attribute name: account");
		// The account check needs both scripts to hold an account; each side is read only when
		// hasAccount reports it present, otherwise it stays null.
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if((((ProbeScript)getOriginalObject()).hasAccount())) {
					left = ((ProbeScript)getOriginalObject()).getAccount();
					logger.debug("left="+left);
				}
				if((((ProbeScript)obj.getOriginalObject()).hasAccount())) {
					right = ((ProbeScript)obj.getOriginalObject()).getAccount();
					logger.debug("right="+right);
				}
				// Both sides must hold an account for the scripts to be similar; one missing
				// account, or both missing, marks them not similar.
				if(left != null && right != null) {
				
					// Similarity of the accounts is delegated to AccountCompare.similarObject,
					// which works on fresh compare wrappers built from getAccount on each script,
					// not on the left and right variables.
					if(!(new AccountCompare(((ProbeScript)getOriginalObject()).getAccount()).similarObject(new AccountCompare(((ProbeScript)obj.getOriginalObject()).getAccount())))) {
						notSimilar = true;
					}
				}
				else {
					// Reached when either account is absent, including when both are; absence is
					// treated as a mismatch rather than as agreement.
					notSimilar = true;
				}
			}
			catch(Exception e) {
				// Any exception while reading or comparing accounts, such as a ClassCastException
				// when obj does not wrap a ProbeScript, is logged and counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		//////////////////////////////////////////////		
		
		
		//////////////////////////////////////////////
		// compare targetURL 
		logger.debug("attribute name: targetURL");
		// targetURL is checked only if the accounts matched; like account, both sides must have it
		// present.
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if((((ProbeScript)getOriginalObject()).hasTargetURL())) {
					left = ((ProbeScript)getOriginalObject()).getTargetURL();
					logger.debug("left="+left);
				}
				if((((ProbeScript)obj.getOriginalObject()).hasTargetURL())) {
					right = ((ProbeScript)obj.getOriginalObject()).getTargetURL();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
				
					if(!(left.equals(right)))
						notSimilar = true;
				}
				else {
					// A URL missing on either side, or on both, makes the scripts not similar.
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		//////////////////////////////////////////////		
		
		
		//////////////////////////////////////////////
		// compare scriptName 
		logger.debug("attribute name: scriptName");
		// scriptName is the last of the three identity checks and runs only if account and
		// targetURL both matched.
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if((((ProbeScript)getOriginalObject()).hasScriptName())) {
					left = ((ProbeScript)getOriginalObject()).getScriptName();
					logger.debug("left="+left);
				}
				if((((ProbeScript)obj.getOriginalObject()).hasScriptName())) {
					right = ((ProbeScript)obj.getOriginalObject()).getScriptName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
				
					// scriptName uses equals in the same way, so a difference only in letter case
					// counts as a mismatch for String values.
					if(!(left.equals(right)))
						notSimilar = true;
				}
				else {
					// As with the other two attributes, absence on either side ends similarity.
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		//////////////////////////////////////////////		
		
		
		// objects are similar only if none of the checked attributes differed
		if(!notSimilar)	
			return true;
		
		// Reached when any of account, targetURL or scriptName failed, was missing, or threw while
		// being read.
		return false;
	}
	
	///////////////////////////////////////////////
	// Attribute comparison methods
	///////////////////////////////////////////////
	
	/**
	 * Compare model object based attribute
	 * @param obj
	 * @param results
	 */
	void compareAttribute_account(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the account references of the two scripts, recursing into a nested compare when
		// they are not the same object, and stores any difference under the key "account".
		try {
			Object left = null;
			Object right = null;
			// Each side is read only when hasAccount reports it present, so an account flagged
			// absent is treated like null.
			if((((ProbeScript)getOriginalObject()).hasAccount())) {
				left = ((ProbeScript)getOriginalObject()).getAccount();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasAccount())) {
				right = ((ProbeScript)obj.getOriginalObject()).getAccount();
				logger.debug("right="+right);
			}
			
			// Both absent records nothing; one side absent records an ObjectCompareResults holding
			// only the present object, with null for the missing side.
			if(left == null && right == null) {
				// nothing to compare
			}	
			else if(left == null && right != null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"account");
				results.addNestedResults("account", new ObjectCompareResults(null, right));			
			}
			else if(left != null && right == null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"account");
				results.addNestedResults("account", new ObjectCompareResults(left, null));			
			}
			else {
				// Only when CompareUtil.isSameObject says the two accounts differ does the deeper
				// comparison run; when it reports them the same, nothing is recorded for account.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
					// try similar compare next
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					ObjectCompareResults r = null;
					
					
					// CompareUtil.getCompareClassInfo relates the two interfaces to the Account
					// base type and returns the compare case as the key and a compare class name
					// as its value.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Account");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used; an empty map makes next()
					// throw NoSuchElementException, which the outer catch logs, leaving nothing
					// recorded for account.
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// The compare class named by the map is instantiated twice through its
					// no-argument constructor, once per side; a missing class or one without that
					// constructor throws and is caught by the outer catch.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute account");
					String leftCompareClassName = null;
			    	String rightCompareClassName = null;
			    	
					// The nested compare receives the same refMap, so a pair already being
					// compared higher up returns at once instead of recursing; its result r holds
					// the attribute differences of the two accounts.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference in the accounts is attached as-is and the
					// class-type checks below are skipped.
					if(!r.isEmpty()) {							
						results.addNestedResults("account", r);
					}
					else {
						// similar compare
						boolean diff = false;
						// When the nested compare found no attribute differences, the compare case
						// decides whether a pure type difference should still be reported; cases 1
						// to 6 match the log labels in each branch.
						switch(compareCase) {
							// Case 1: both accounts have the same interface and no attribute
							// differences, so nothing is recorded even though isSameObject
							// reported them as different objects.
							case 1:
								// it is same class type, no need to check the attributes
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							// Case 2: the left type is a supertype of the right, so the right
							// object's own compare class is asked whether it has any attribute set
							// that the shared compare class would not have looked at.
							case 2:
								// left is a super class type, need to check the subclass type of the right and the subclass attributes
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The compare class name is derived from the right object's actual
								// interface, so hasNotNullAttr runs with that subtype's full
								// attribute list rather than the base type's.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    	compareRight.setOriginalObject((ModelObject)right);
								// A true result means the right account carries data, and r, which
								// so far is empty, is then attached holding only an "Object Class
								// Type" entry with both interface names.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								if(diff) {
									// add class type diff
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	results.addNestedResults("account", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// rootCls is the left interface loaded again by name; the walk
									// compares interface names against it and uses
									// isAssignableFrom to skip branches that do not lead to it.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Example: right interface R extends M, M extends L and L is
									// the left. The for loop sees M, finds it assignable to L and
									// checks the right object with M's compare class; if that
									// finds nothing, the while loop restarts from M, sees L by
									// name, logs the warning and stops.
									while(ctd) {
										// getInterfaces lists only the direct super-interfaces of
										// the current level; sClass is advanced inside the for
										// loop, so the next pass of the while loop starts from the
										// last interface examined.
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left interface itself means no
											// intermediate level held any data, which is logged as
											// unexpected; no class-type entry is added and the
											// walk ends.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass moves to the current super-interface before
											// the assignability test, so a skipped branch still
											// changes where the next pass of the while loop
											// starts.
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}
											// For an intermediate interface that is a subtype of
											// the left, its compare class is loaded and bound to
											// the right account so that hasNotNullAttr checks the
											// attributes of that level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// The first level that reports any attribute set
											// records the class-type entry and ends both loops by
											// clearing ctd and breaking.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	results.addNestedResults("account", r);
												ctd = false;
												break;
											}
										}
									}
								}
								// Case 2 ends here whether or not an entry was recorded.
								break;
								
							// Case 3 mirrors case 2 with the sides swapped: the right type is a
							// supertype of the left, so the left account's own compare class looks
							// for set attributes.
							case 3:
								// right is a super class type, need to check the subclass type of the left and the subclass attributes
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The compare class is derived from the left object's actual
								// interface, replacing the shared-base compareLeft built earlier.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								// A true result attaches r with only the "Object Class Type"
								// entry, naming the left interface first and the right second as
								// in every other branch.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("account", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Here rootCls is the right interface, the target of the
									// upward walk.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									// Each pass reads the direct super-interfaces of the current
									// level of the left object's type.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}														
											// This branch rebuilds compareLeft from the
											// ancestor's compare class and tests it on the
											// left object.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											// At each intermediate level the compare class for
											// that interface wraps the left account, so only
											// attributes visible at that level are counted.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("account", r);
												ctd = false;
												break;
											}
										}
									}																	
								}
								break;
							
							// Case 4: the two interfaces are siblings, so neither contains the
							// other; each side is checked at its own actual type, left first, and
							// the first one with data records the class-type entry.
							case 4:
								// needs to check each one's subclass type and subclass attributes
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// The left account is checked first; when it has any attribute
								// set, the right side is not examined.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("account", r);
								}
								else {
									// Only reached when the left account reported no attribute
									// set; now the right account is checked with its own compare
									// class.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										// add class type diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("account", r);
									}
									else {
										// Neither sibling holds any attribute value, so the type
										// difference is logged as unexpected and not recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}							
								}
								break;
								
							// Case 5 is the null case; both accounts are non-null by the time this
							// switch runs, so reaching it only logs a warning.
							case 5:
								// one of them is null
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							// Case 6 covers type relations the compare classes cannot handle; it
							// is logged and nothing is recorded.
							case 6:
								// not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							
							// Any other case value falls through silently with no entry recorded.
							default:
								break;
				    	}
					}	
				}			
			}
		}				
		catch(Exception e) {
			// Any failure in the lookup, reflection or nested compare is logged here; entries
			// already added to results stay, and compareObject carries on with the next attribute.
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_applicationName(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares applicationName by value; the same four-way pattern (both absent, left only,
		// right only, both present) is used by the other value attributes that are read as Object.
		try {
			Object left = null;
			Object right = null;
			// A value is read only when its presence flag is set, so a script whose flag is off
			// but whose getter returns a value counts as absent.
			if((((ProbeScript)getOriginalObject()).hasApplicationName())) {
				left = ((ProbeScript)getOriginalObject()).getApplicationName();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasApplicationName())) {
				right = ((ProbeScript)obj.getOriginalObject()).getApplicationName();
				logger.debug("right="+right);
			}
			
			// Both absent is agreement; one absent records a PrimitiveCompareResults whose other
			// side is null, so a reader can tell a missing value from a changed one.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
			}
			else {
				// Both present: equals decides. For example "billing" against "billing" records
				// nothing, while "billing" against "payments" records both values under
				// "applicationName".
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"applicationName");
					results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			// A failure is logged and leaves results without an applicationName entry; the
			// comparison of later attributes is unaffected.
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_businessUnit(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// businessUnit follows the same flag-guarded value comparison as applicationName.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasBusinessUnit())) {
				left = ((ProbeScript)getOriginalObject()).getBusinessUnit();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasBusinessUnit())) {
				right = ((ProbeScript)obj.getOriginalObject()).getBusinessUnit();
				logger.debug("right="+right);
			}
			
			// The two null tests are exhaustive: after both-absent and the two one-sided cases,
			// the final branch always has two non-null values.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("businessUnit", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("businessUnit", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the left value decides; the left side is known to be non-null here, so
				// this call cannot throw a NullPointerException.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"businessUnit");
					results.addNestedResults("businessUnit", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			// Errors here affect only the businessUnit entry.
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_dateDeployed(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// dateDeployed is compared using the presence flags alone to choose the case, then the
		// getter values are read directly.
		try {
			// Presence comes from hasDateDeployed rather than from a null test, so this form suits
			// getters that return a value even when nothing was set.
			boolean left = ((ProbeScript)getOriginalObject()).hasDateDeployed();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasDateDeployed();
			
			// Neither side set means agreement; only one set records the present value against
			// null.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("dateDeployed", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getDateDeployed()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("dateDeployed", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getDateDeployed(), null));
			}
			else {
				// The getter results are compared with !=; for a primitive return type that is a
				// value comparison, for an object return type it compares references.
				if(((ProbeScript)getOriginalObject()).getDateDeployed() != ((ProbeScript)obj.getOriginalObject()).getDateDeployed()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"dateDeployed");
					results.addNestedResults("dateDeployed", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getDateDeployed(), ((ProbeScript)obj.getOriginalObject()).getDateDeployed()));
				}
			}
		}				
		catch(Exception e) {
			// A failure reading either side leaves dateDeployed out of the results.
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_maintenanceWindows(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// maintenanceWindows uses the null-guarded Object pattern: presence flag, then getter,
		// then equals.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasMaintenanceWindows())) {
				left = ((ProbeScript)getOriginalObject()).getMaintenanceWindows();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasMaintenanceWindows())) {
				right = ((ProbeScript)obj.getOriginalObject()).getMaintenanceWindows();
				logger.debug("right="+right);
			}
			
			// A maintenanceWindows value present on one side only is recorded as a
			// PrimitiveCompareResults with null on the missing side.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(left, null));
			}
			else {
				// Equality is the value type's own equals, so whatever that type treats as equal
				// is not reported.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"maintenanceWindows");
					results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_numBillableTransactions(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// numBillableTransactions uses the flag-based pattern: hasNumBillableTransactions alone
		// decides presence.
		try {
			boolean left = ((ProbeScript)getOriginalObject()).hasNumBillableTransactions();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasNumBillableTransactions();
			
			// For instance, left set to 5 and right not set records the pair (5, null); both unset
			// records nothing.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getNumBillableTransactions()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumBillableTransactions(), null));
			}
			else {
				// With both set, the two getter results are compared with !=; for primitive
				// numbers 5 against 7 records (5, 7) and 5 against 5 records nothing.
				if(((ProbeScript)getOriginalObject()).getNumBillableTransactions() != ((ProbeScript)obj.getOriginalObject()).getNumBillableTransactions()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"numBillableTransactions");
					results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumBillableTransactions(), ((ProbeScript)obj.getOriginalObject()).getNumBillableTransactions()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_numDefinedTransactions(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// numDefinedTransactions follows the same flag-based pattern as numBillableTransactions.
		try {
			boolean left = ((ProbeScript)getOriginalObject()).hasNumDefinedTransactions();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasNumDefinedTransactions();
			
			// Presence, not the value, picks the branch, so a value of zero that is flagged as set
			// is still compared and reported.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getNumDefinedTransactions()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumDefinedTransactions(), null));
			}
			else {
				// Different values on two set sides produce one entry holding both values under
				// "numDefinedTransactions".
				if(((ProbeScript)getOriginalObject()).getNumDefinedTransactions() != ((ProbeScript)obj.getOriginalObject()).getNumDefinedTransactions()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"numDefinedTransactions");
					results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumDefinedTransactions(), ((ProbeScript)obj.getOriginalObject()).getNumDefinedTransactions()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_numPOPs(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// numPOPs uses the flag-based pattern.
		try {
			boolean left = ((ProbeScript)getOriginalObject()).hasNumPOPs();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasNumPOPs();
			
			// An unset count on both sides is agreement and leaves no entry in results.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("numPOPs", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getNumPOPs()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("numPOPs", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumPOPs(), null));
			}
			else {
				// The != test compares the two getter results directly; equal counts leave no
				// entry.
				if(((ProbeScript)getOriginalObject()).getNumPOPs() != ((ProbeScript)obj.getOriginalObject()).getNumPOPs()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"numPOPs");
					results.addNestedResults("numPOPs", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getNumPOPs(), ((ProbeScript)obj.getOriginalObject()).getNumPOPs()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_probeFrequency(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// probeFrequency uses the flag-based pattern.
		try {
			// Presence on the right is read from obj's script, which the caller already checked to
			// be a ProbeScriptCompare.
			boolean left = ((ProbeScript)getOriginalObject()).hasProbeFrequency();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasProbeFrequency();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("probeFrequency", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getProbeFrequency()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("probeFrequency", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getProbeFrequency(), null));
			}
			else {
				// Differing frequencies record both sides, left first, under "probeFrequency".
				if(((ProbeScript)getOriginalObject()).getProbeFrequency() != ((ProbeScript)obj.getOriginalObject()).getProbeFrequency()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"probeFrequency");
					results.addNestedResults("probeFrequency", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getProbeFrequency(), ((ProbeScript)obj.getOriginalObject()).getProbeFrequency()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_probeType(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// probeType uses the flag-based pattern.
		try {
			boolean left = ((ProbeScript)getOriginalObject()).hasProbeType();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasProbeType();
			
			// When neither script sets a probe type, no entry is recorded, even if the getters
			// would return some default.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("probeType", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getProbeType()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("probeType", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getProbeType(), null));
			}
			else {
				// Two set probe types are compared with !=; only a difference produces an entry.
				if(((ProbeScript)getOriginalObject()).getProbeType() != ((ProbeScript)obj.getOriginalObject()).getProbeType()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"probeType");
					results.addNestedResults("probeType", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getProbeType(), ((ProbeScript)obj.getOriginalObject()).getProbeType()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_scriptLoginIDs(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// scriptLoginIDs uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasScriptLoginIDs())) {
				left = ((ProbeScript)getOriginalObject()).getScriptLoginIDs();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasScriptLoginIDs())) {
				right = ((ProbeScript)obj.getOriginalObject()).getScriptLoginIDs();
				logger.debug("right="+right);
			}
			
			// A login ID value flagged as set on one side only is reported against null.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(left, null));
			}
			else {
				// The value type's equals decides whether the two login ID values match.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"scriptLoginIDs");
					results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_scriptName(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// scriptName is compared here for differences; similarObject uses the same attribute, but
		// there a mismatch means the scripts are not paired at all.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasScriptName())) {
				left = ((ProbeScript)getOriginalObject()).getScriptName();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasScriptName())) {
				right = ((ProbeScript)obj.getOriginalObject()).getScriptName();
				logger.debug("right="+right);
			}
			
			// One-sided presence is recorded as a difference here, whereas in similarObject it
			// makes the pair dissimilar.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("scriptName", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("scriptName", new PrimitiveCompareResults(left, null));
			}
			else {
				// A name difference reaches this point only when the two scripts are being
				// compared directly; callers that pair scripts through similarObject would not
				// have matched them.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"scriptName");
					results.addNestedResults("scriptName", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_serviceManagementContact(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// serviceManagementContact uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasServiceManagementContact())) {
				left = ((ProbeScript)getOriginalObject()).getServiceManagementContact();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasServiceManagementContact())) {
				right = ((ProbeScript)obj.getOriginalObject()).getServiceManagementContact();
				logger.debug("right="+right);
			}
			
			// Both absent records nothing; a contact on one side only is recorded against null.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("serviceManagementContact", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("serviceManagementContact", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the two contact values decides whether an entry is made.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"serviceManagementContact");
					results.addNestedResults("serviceManagementContact", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_targetURL(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// targetURL is compared for differences in the same way as scriptName; similarObject also
		// requires it to match for two scripts to be paired.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasTargetURL())) {
				left = ((ProbeScript)getOriginalObject()).getTargetURL();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasTargetURL())) {
				right = ((ProbeScript)obj.getOriginalObject()).getTargetURL();
				logger.debug("right="+right);
			}
			
			// One-sided presence yields a PrimitiveCompareResults with a null side.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("targetURL", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("targetURL", new PrimitiveCompareResults(left, null));
			}
			else {
				// Matching URLs leave no entry; differing ones record both under "targetURL".
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"targetURL");
					results.addNestedResults("targetURL", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare array based attribute
	 * @param obj
	 * @param results
	 */
	void compareAttribute_transactions(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// The start time is only used for the closing debug line that reports how long the
		// transactions comparison took.
		long starttime = System.currentTimeMillis();	
		// Collects left-only, right-only and matched-but-different transactions; it is attached to
		// results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		
		// Arrays stay null when their presence flag is off or the read fails, and the code below
		// treats null and empty the same way.
		Object[] leftArray = null;
		Object[] rightArray = null;		
		// Reading is separated from matching so that a failure reading one side is only logged;
		// for example, a failing right read leaves rightArray null and every left transaction is
		// then reported as missing on the right.
		try {
			if((((ProbeScript)getOriginalObject()).hasTransactions())) {
				leftArray = ((ProbeScript)getOriginalObject()).getTransactions();
			}
			if((((ProbeScript)obj.getOriginalObject()).hasTransactions())) {
				rightArray = ((ProbeScript)obj.getOriginalObject()).getTransactions();
			}
		}
		catch(Exception e) {
			// A logged read failure does not stop the method; matching continues with whatever
			// arrays were obtained.
			logger.error(e.toString(), e);
		}

		try {					
			// These two variables are reused for every element, first for simple wrappers and
			// later for compare objects created by reflection.
			ICompare compareLeft = null;
			ICompare compareRight = null;
		
			// No transactions on either side (null or zero length) means nothing to record.
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			}
			else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// nothing in the left array
				for(int ri=0; ri<rightArray.length; ri++) {
					// With the left empty, every right transaction is wrapped and recorded as
					// right-only, with null on the left.
					compareRight = new ProbeTransactionCompare((ProbeTransaction)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"transactions" +", left missing");
					// The wrapper is used only to hand its original object back, so the recorded
					// right value is the transaction itself.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing in the right array
				for(int li=0; li<leftArray.length; li++) {
					// With the right empty, every left transaction is recorded as left-only.
					compareLeft = new ProbeTransactionCompare((ProbeTransaction)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"transactions" +", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// Both arrays are non-empty from here on, so the length reads in this log line
				// cannot fail on null.
				logger.debug("transactions"+"(com.seldelor.comparison.topology.process.igs.ProbeScriptCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// CompareUtil.array2List gives lists that the matching loop shrinks as pairs are
				// found, leaving only unmatched elements at the end.
				List leftList = CompareUtil.array2List(leftArray);				
				List rightList = CompareUtil.array2List(rightArray);				
										
				// Walks the left list from the end so that removing the current element does not
				// shift the positions of elements still to be visited.
				for(int li=(leftList.size()-1); li>=0; li--) {
				
					// Set once the current left transaction is paired, either as the same object
					// or as a similar one.
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					// The left element's interface is computed once and reused against every right
					// candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					// Each left element is tried against every right element still unpaired,
					// scanning from the end of the right list.
					for(int ri=(rightList.size()-1); ri>=0; ri--) {
					
						Object right = rightList.get(ri);						
						
						// Candidates are tried one at a time, each checked for sameness first and
						// similarity second, so an earlier-scanned right element that is only
						// similar wins over a later one that is the same object.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// same object, remove from both lists
							leftList.remove(left);
							// A pair that CompareUtil.isSameObject reports as the same leaves both
							// lists and records nothing, since there is no difference to report.
							rightList.remove(right);

							// go to the next left obj
							matchFound = true;
							// Leaves the inner loop so the outer loop moves on to the next left
							// element.
							break;			
						}
						
						// From here on the pair is not the same object, so the code asks whether
						// the two are similar enough to be treated as one transaction that
						// changed.
						logger.trace("("+"transactions"+"same object NOT found.");
						// try similar compare next
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The compare case and compare class are looked up against the
						// ProbeTransaction base type for this specific left and right pair.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.igs.ProbeTransaction");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is used as the case; an empty map throws here and
						// aborts the whole matching loop through the outer catch.
						Integer compareCase = (Integer)(iter.next());
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// Fresh compare objects are created for each left and right candidate pair
						// through the named class's no-argument constructor.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("("+"transactions"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Pairing requires similarity as defined by the transaction compare class;
						// a candidate that is not similar is skipped and the next right element is
						// tried.
						if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute transactions");
							// Similar transactions are compared in full; refMap is shared so a
							// transaction pair already in progress higher up returns immediately.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Any attribute difference between the two similar transactions is
							// recorded as a matched pair and the class-type checks are skipped.
							if(!r.isEmpty()) {
													
								// Matched pairs go to the match list of the array results,
								// separate from the left-only and right-only lists.
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// similar compare
								boolean diff = false;
								// With no attribute differences, the same class-type checks as for
								// account decide whether a pure type difference is recorded as a
								// match entry.
								switch(compareCase) {
									// Same interface and no attribute differences: nothing is
									// recorded for this pair, but it is still removed from both
									// lists below.
									case 1:
										// it is same class type, no need to check the attributes
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
									// Left is the supertype, so the right transaction is checked
									// with its own compare class for any attribute set.
									case 2:
										// left is a super class type, need to check the subclass type of the right and the subclass attributes
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The compare class name comes from the right
										// transaction's actual interface.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// Any attribute set on the right at its own type adds the
										// class-type entry to r and records r as a match.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
										if(diff) {
											// add class type diff
									    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// r had no attribute differences, so this match entry
											// holds only the "Object Class Type" pair.
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// walk up the interface hierarchy instead
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The walk climbs from the right interface toward the
											// left one, checking each intermediate subtype level
											// as in compareAttribute_account.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// ctd stays true until the left interface is reached,
											// no assignable super-interface is found, or a level
											// reports data.
											while(ctd) {
												// Direct super-interfaces of the current level are
												// examined in declaration order.
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Arriving at the left interface by name ends the
													// walk with a warning and no entry.
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													// The current interface becomes the starting point
													// for the next while pass even if it is skipped
													// below.
													sClass = supers[i];		
													// skip unassignable sClass								
													if(!rootCls.isAssignableFrom(sClass)) {	
														// if no assignable super class exist then we have unexpected case
														if(i == (supers.length-1)) {
															// The last super-interface at this level is not a
															// subtype of the left, so the walk gives up with a
															// warning.
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
															ctd = false;
															break;
														}
														else
															continue;
													}
													// Intermediate subtype levels are checked on the
													// right transaction with that level's compare class.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													// The first level that reports data records the
													// class-type match and ends the walk.
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
													if(diff) {
														// add class type diff
												    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
										
									// Right is the supertype; the left transaction is checked at
									// its own type first, then up its interface chain.
									case 3:
										// right is a super class type, need to check the subclass type of the left and the subclass attributes
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// compareLeft is replaced by the compare class of the left
										// transaction's actual interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    	compareLeft.setOriginalObject((ModelObject)left);
										// A true result records the class-type match without
										// walking further.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											// add class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// walk up the interface hierarchy instead
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The walk target is the right interface; each level
											// on the way is tried with the left transaction.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											// Same stopping rules as in case 2, with the sides
											// swapped.
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];		
													// skip unassignable sClass								
													if(!rootCls.isAssignableFrom(sClass)) {	
														// if no assignable super class exist then we have unexpected case
														if(i == (supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
															ctd = false;
															break;
														}
														else
															continue;
													}														
													// Each intermediate level builds its compare class
													// around the left transaction.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
													if(diff) {
														// add class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}																	
										}
										break;
									
									// Sibling interfaces: the left transaction is checked first
									// and the right only if the left has no attribute set.
									case 4:
										// needs to check each one's subclass type and subclass attributes
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// The left check uses the compare class of the left's
										// actual interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    	compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											// add class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// Reached only when the left transaction has no
											// attribute set; the right is checked at its own type.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									    	compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												// add class type diff
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// Neither sibling carries any attribute value, so
												// the type difference is logged and not recorded.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}							
										}
										break;
										
									// A null element would have been caught earlier by the null
									// handling; reaching this case only logs a warning.
									case 5:
										// one of them is null
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
										
									// Unsupported type relations are logged without any entry.
									case 6:
										// not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									
									default:
										break;
								}
							}	
							
							// Every similar pair is removed from both lists whatever the switch
							// recorded, so it cannot be reported again as left-only or right-only.
							logger.debug("("+"transactions"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// remove(Object) removes the first element the list considers equal to
							// this one.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							// The right element leaves the pool so later left elements cannot pair
							// with it.
							rightList.remove(right);
							
							// go to the next left obj
							matchFound = true;
							break;
						}	
					}
					
					// No right element was the same or similar, so this left transaction is
					// recorded as having no counterpart on the right.
					if(!matchFound) {
						// no more right has matched with the left
						compareLeft = new ProbeTransactionCompare((ProbeTransaction)left);
						// The wrapper is created only to pass the transaction on as the left side
						// of a left-only entry.
						logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"transactions" +", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				// Example: left [A, B], right [B2, C] with B and B2 the same object and nothing
				// else similar. B pairs with B2 and both are removed; A finds no partner and is
				// recorded left-only; the right list ends as [C].
				logger.debug("("+"transactions"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// Whatever is still in the right list found no left partner and is recorded as
				// right-only; in the example that is C.
				for(int ri=(rightList.size()-1); ri>=0; ri--) {
					// no more left left in the parent object for this right
					compareRight = new ProbeTransactionCompare((ProbeTransaction)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"transactions" +", left missing");
					// Right-only entries carry null on the left and the transaction on the right.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}
		}
		catch(Exception e) {
			// A failure during matching is logged; entries already added to arrayCmp are kept and
			// still attached below.
			logger.error(e.toString(), e);
		}

				
		// The array results are attached under "transactions" only when at least one left-only,
		// right-only or match entry was added, so identical arrays leave no key.
		if(!(arrayCmp.isEmpty())) {
			results.addNestedResults("transactions", arrayCmp);
		}	
		
		// Elapsed milliseconds for this attribute are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for transactions"+"("+"com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare"+")"+" exec time: "+(endtime-starttime));		
	}
		
	/**
	 * Compare model object based attribute
	 * @param obj
	 * @param results
	 */
	void compareAttribute_orgEntity(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the orgEntity references in the same way as account, resolving the compare
		// class against the OrganizationalEntity base type and recording under "orgEntity".
		try {
			Object left = null;
			Object right = null;
			// orgEntity is read only when its presence flag is set.
			if((((ProbeScript)getOriginalObject()).hasOrgEntity())) {
				left = ((ProbeScript)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasOrgEntity())) {
				right = ((ProbeScript)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
			// Both absent records nothing; one side absent records an ObjectCompareResults with
			// null on the missing side.
			if(left == null && right == null) {
				// nothing to compare
			}	
			else if(left == null && right != null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));			
			}
			else if(left != null && right == null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));			
			}
			else {
				// Deep comparison runs only when CompareUtil.isSameObject reports the two entities
				// as different.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
					// try similar compare next
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right interface, together with the left one, decides the compare case.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					ObjectCompareResults r = null;
					
					
					// OrganizationalEntity is the base type against which the two interfaces are
					// related.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The first key of the returned map is the compare case used by the switch
					// below.
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides are wrapped in instances of the same named compare class before
					// the nested compare.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					String leftCompareClassName = null;
			    	String rightCompareClassName = null;
			    	
					// The nested compare shares refMap, which returns early for a pair already in
					// progress.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference is attached directly under "orgEntity".
					if(!r.isEmpty()) {							
						results.addNestedResults("orgEntity", r);
					}
					else {
						// similar compare
						boolean diff = false;
						// With no attribute differences, the compare case decides whether to
						// record a type difference, exactly as for account.
						switch(compareCase) {
							case 1:
								// it is same class type, no need to check the attributes
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							// Left is the supertype; the right entity is checked with its own
							// compare class for any attribute set.
							case 2:
								// left is a super class type, need to check the subclass type of the right and the subclass attributes
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The right entity's actual interface names the compare class.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    	compareRight.setOriginalObject((ModelObject)right);
								// A true result records only the class-type difference, because r
								// is otherwise empty.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								if(diff) {
									// add class type diff
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	results.addNestedResults("orgEntity", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = rightActualClass;
									// The walk from the right interface toward the left proceeds
									// as described in compareAttribute_account.
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// The loop ends when the left interface is reached, no
									// assignable super-interface remains, or a level reports data.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left interface by name means no level
											// held data; this is logged and not recorded.
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass advances before the assignability test.
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													// No super-interface at this level leads to the left
													// interface, so the walk stops with a warning.
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}
											// Intermediate subtype levels wrap the right entity in
											// that level's compare class.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// The first level with data records the class-type
											// difference and ends the walk.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
								
							// Right is the supertype; the left entity is checked at its own type,
							// then up toward the right interface.
							case 3:
								// right is a super class type, need to check the subclass type of the left and the subclass attributes
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The left entity's actual interface names the compare class for
								// this check.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The walk target is the right interface.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}														
											// Intermediate levels wrap the left entity in that
											// level's compare class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}																	
								}
								break;
							
							// Sibling interfaces: left first, then right; the first side with any
							// attribute set records the type difference.
							case 4:
								// needs to check each one's subclass type and subclass attributes
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// The left check comes first and, when it finds data, the right is
								// not checked.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// Only when the left has no attribute set is the right entity
									// checked at its own type.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										// add class type diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else {
										// Neither sibling has data; the type difference is logged
										// only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}							
								}
								break;
								
							// Both entities are non-null here, so the null case only logs a
							// warning.
							case 5:
								// one of them is null
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							// Unsupported type relations are logged without an entry.
							case 6:
								// not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							
							default:
								break;
				    	}
					}	
				}			
			}
		}				
		catch(Exception e) {
			// Failures in lookup, reflection or the nested compare are logged, and compareObject
			// continues with the next attribute.
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_oslcChangeRegistrationTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// oslcChangeRegistrationTime uses the flag-based pattern: presence flags choose the branch
		// and the getters are read directly.
		try {
			// Presence of the left time comes only from its flag, so a getter default is ignored
			// when the flag is off.
			boolean left = ((ProbeScript)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else {
				// Two set times are compared with !=; any difference records both values.
				if(((ProbeScript)getOriginalObject()).getOslcChangeRegistrationTime() != ((ProbeScript)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getOslcChangeRegistrationTime(), ((ProbeScript)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_oslcRegistrationTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// oslcRegistrationTime uses the same flag-based pattern as oslcChangeRegistrationTime.
		try {
			boolean left = ((ProbeScript)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else {
				// A difference records both times, left first, under "oslcRegistrationTime".
				if(((ProbeScript)getOriginalObject()).getOslcRegistrationTime() != ((ProbeScript)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getOslcRegistrationTime(), ((ProbeScript)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare array based attribute
	 * @param obj
	 * @param results
	 */
	void compareAttribute_serviceInstances(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the serviceInstances arrays with the same pairing algorithm as transactions,
		// using ServiceInstance as the base type and ServiceInstanceCompare for unmatched
		// elements.
		long starttime = System.currentTimeMillis();	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		
		// Null and zero-length arrays are treated alike below.
		Object[] leftArray = null;
		Object[] rightArray = null;		
		// Reads are guarded separately; a failing read leaves that side null and its counterpart's
		// elements are reported as one-sided.
		try {
			// The left array is read only when hasServiceInstances reports it present.
			if((((ProbeScript)getOriginalObject()).hasServiceInstances())) {
				leftArray = ((ProbeScript)getOriginalObject()).getServiceInstances();
			}
			if((((ProbeScript)obj.getOriginalObject()).hasServiceInstances())) {
				rightArray = ((ProbeScript)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e) {
			// Read failures are logged and matching proceeds with whatever arrays were obtained.
			logger.error(e.toString(), e);
		}

		try {					
			ICompare compareLeft = null;
			ICompare compareRight = null;
		
			// No service instances on either side leaves nothing to record.
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			}
			else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// nothing in the left array
				for(int ri=0; ri<rightArray.length; ri++) {
					// With the left empty, each right service instance is recorded as right-only.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"serviceInstances" +", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing in the right array
				for(int li=0; li<leftArray.length; li++) {
					// With the right empty, each left service instance is recorded as left-only.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"serviceInstances" +", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// Both arrays are non-empty past this point.
				logger.debug("serviceInstances"+"(com.seldelor.comparison.topology.process.igs.ProbeScriptCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// The lists are shrunk as pairs are found so only unmatched instances remain at
				// the end.
				List leftList = CompareUtil.array2List(leftArray);				
				List rightList = CompareUtil.array2List(rightArray);				
										
				// Walking the left list from the end keeps removals from disturbing indexes still
				// to be visited.
				for(int li=(leftList.size()-1); li>=0; li--) {
				
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					// Each left instance is tried against every right instance not yet paired.
					for(int ri=(rightList.size()-1); ri>=0; ri--) {
					
						Object right = rightList.get(ri);						
						
						// Instances that CompareUtil.isSameObject reports as the same are removed
						// from both lists without any entry.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// same object, remove from both lists
							leftList.remove(left);
							rightList.remove(right);

							// go to the next left obj
							matchFound = true;
							break;			
						}
						
						// Not the same object; the pair is next tested for similarity through the
						// service-instance compare class.
						logger.trace("("+"serviceInstances"+"same object NOT found.");
						// try similar compare next
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The compare case and class are resolved against the ServiceInstance base
						// type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// An empty map throws here and the outer catch aborts the rest of the
						// matching.
						Integer compareCase = (Integer)(iter.next());
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// Fresh compare objects are created for this left and right candidate
						// pair.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("("+"serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only similar instances are paired; otherwise the next right candidate is
						// tried.
						if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Similar instances are compared fully, sharing refMap with the outer
							// comparison.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Attribute differences are recorded as a match and the type checks
							// are skipped.
							if(!r.isEmpty()) {
													
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// similar compare
								boolean diff = false;
								// Without attribute differences, the compare case decides whether
								// a pure type difference is recorded as a match.
								switch(compareCase) {
									case 1:
										// it is same class type, no need to check the attributes
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
									// Left is the supertype; the right instance is checked at its
									// own type for any attribute set.
									case 2:
										// left is a super class type, need to check the subclass type of the right and the subclass attributes
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The compare class comes from the right instance's actual
										// interface.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
										if(diff) {
											// add class type diff
									    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// walk up the interface hierarchy instead
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The upward walk targets the left interface.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Stops at the left interface, at a dead-end branch,
											// or at the first level with data.
											while(ctd) {
												// Only direct super-interfaces are listed on each
												// pass.
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];		
													// skip unassignable sClass								
													if(!rootCls.isAssignableFrom(sClass)) {	
														// if no assignable super class exist then we have unexpected case
														if(i == (supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
															ctd = false;
															break;
														}
														else
															continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
													if(diff) {
														// add class type diff
												    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
										
									// Right is the supertype; the left instance is checked at its
									// own type, then up toward the right interface.
									case 3:
										// right is a super class type, need to check the subclass type of the left and the subclass attributes
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The left instance's actual interface names the compare
										// class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    	compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											// add class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// walk up the interface hierarchy instead
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The walk target here is the right interface.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];		
													// skip unassignable sClass								
													if(!rootCls.isAssignableFrom(sClass)) {	
														// if no assignable super class exist then we have unexpected case
														if(i == (supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
															ctd = false;
															break;
														}
														else
															continue;
													}														
													// Each intermediate level wraps the left instance in
													// its own compare class.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
													if(diff) {
														// add class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}																	
										}
										break;
									
									// Sibling interfaces: left then right, first side with data
									// records the type difference.
									case 4:
										// needs to check each one's subclass type and subclass attributes
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// The left instance is checked first.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    	compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											// add class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// Reached only when the left instance has no attribute
											// set.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									    	compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												// add class type diff
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// Neither sibling has data, so only a warning is
												// logged.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}							
										}
										break;
										
									case 5:
										// one of them is null
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
										
									case 6:
										// not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									
									default:
										break;
								}
							}	
							
							// Every similar pair leaves both lists regardless of what the switch
							// recorded.
							logger.debug("("+"serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// The left instance is removed with remove(Object), which removes the
							// first element the list considers equal.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							
							// go to the next left obj
							matchFound = true;
							break;
						}	
					}
					
					// No same or similar right instance was found, so this left instance is
					// recorded as left-only.
					if(!matchFound) {
						// no more right has matched with the left
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"serviceInstances" +", right missing");
						// The left-only entry holds the instance on the left and null on the
						// right.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				
				// Only unpaired right instances remain in rightList here.
				logger.debug("("+"serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// Each remaining right instance is recorded as right-only.
				for(int ri=(rightList.size()-1); ri>=0; ri--) {
					// no more left left in the parent object for this right
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"serviceInstances" +", left missing");
					// Right-only entries hold null on the left.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}
		}
		catch(Exception e) {
			// Matching failures are logged; entries gathered so far still reach results below.
			logger.error(e.toString(), e);
		}

				
		// The "serviceInstances" key appears only when some difference or one-sided element was
		// found.
		if(!(arrayCmp.isEmpty())) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}	
		
		// Elapsed milliseconds for the service-instance comparison go to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances"+"("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare"+")"+" exec time: "+(endtime-starttime));		
	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_XA(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// XA uses the flag-based pattern to choose the branch, with a text comparison for two set
		// values.
		try {
			// Presence comes from hasXA alone.
			boolean left = ((ProbeScript)getOriginalObject()).hasXA();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasXA();
			
			// Both unset records nothing; only one set records its value against null.
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getXA()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("XA", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getXA(), null));
			}
			else {
				// XA is compared by its stored text, so equal values held in different instances
				// are not recorded as a difference.
				if(!String.valueOf(((ProbeScript)getOriginalObject()).getXA()).equals(String.valueOf(((ProbeScript)obj.getOriginalObject()).getXA()))) {
					// For example, values whose String.valueOf forms are both "1" record nothing,
					// while "1" against "2" records both values.
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getXA(), ((ProbeScript)obj.getOriginalObject()).getXA()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_XD(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// XD follows the same flag-based pattern and text comparison as XA.
		try {
			// Presence of XD on each side comes from hasXD.
			boolean left = ((ProbeScript)getOriginalObject()).hasXD();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasXD();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getXD()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("XD", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getXD(), null));
			}
			else {
				// Same stored-text comparison as XA.
				if(!String.valueOf(((ProbeScript)getOriginalObject()).getXD()).equals(String.valueOf(((ProbeScript)obj.getOriginalObject()).getXD()))) {
					// A difference in the String.valueOf forms records both values under "XD".
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getXD(), ((ProbeScript)obj.getOriginalObject()).getXD()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_addressScope(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// addressScope uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			if((((ProbeScript)getOriginalObject()).hasAddressScope())) {
				left = ((ProbeScript)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasAddressScope())) {
				right = ((ProbeScript)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			// Both absent is agreement; a scope on one side only is reported against null.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the two scope values decides whether an entry is made.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_adminState(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// adminState uses the flag-based pattern.
		try {
			// Presence is read from hasAdminState on the left script.
			boolean left = ((ProbeScript)getOriginalObject()).hasAdminState();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasAdminState();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getAdminState()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("adminState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getAdminState(), null));
			}
			else {
				// Two set states are compared with !=; a difference records both.
				if(((ProbeScript)getOriginalObject()).getAdminState() != ((ProbeScript)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getAdminState(), ((ProbeScript)obj.getOriginalObject()).getAdminState()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_bidiFlag(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// bidiFlag uses the flag-based pattern.
		try {
			// hasBidiFlag decides presence, independent of the flag's value.
			boolean left = ((ProbeScript)getOriginalObject()).hasBidiFlag();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasBidiFlag();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getBidiFlag()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getBidiFlag(), null));
			}
			else {
				// A difference between two set values records both under "bidiFlag".
				if(((ProbeScript)getOriginalObject()).getBidiFlag() != ((ProbeScript)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getBidiFlag(), ((ProbeScript)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_bidiFormat(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// bidiFormat uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The format is read only when its presence flag is set.
			if((((ProbeScript)getOriginalObject()).hasBidiFormat())) {
				left = ((ProbeScript)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasBidiFormat())) {
				right = ((ProbeScript)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides; equal formats leave no entry.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_cmdbSource(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// cmdbSource uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// A source flagged absent is treated as null.
			if((((ProbeScript)getOriginalObject()).hasCmdbSource())) {
				left = ((ProbeScript)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasCmdbSource())) {
				right = ((ProbeScript)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else {
				// Differing sources record both values under "cmdbSource".
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_createdBy(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// createdBy has no presence flag in this code; the getter is read on both sides and null
		// alone means absent.
		try {
			Object left = null;
			Object right = null;
			// Because there is no has-check, whatever getCreatedBy returns, including a value
			// nobody set, takes part in the comparison.
			left = ((ProbeScript)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			// The right value is read the same unguarded way from obj's script.
			right = ((ProbeScript)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			// The same four-way split as the flag-guarded methods, driven only by null tests.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the two creator values decides.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_description(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// description uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The description is read only when flagged present.
			if((((ProbeScript)getOriginalObject()).hasDescription())) {
				left = ((ProbeScript)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasDescription())) {
				right = ((ProbeScript)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else {
				// Two present descriptions are compared with equals.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_hierarchyDomain(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// hierarchyDomain uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// Presence flag first, getter second, as for the other Object-valued attributes.
			if((((ProbeScript)getOriginalObject()).hasHierarchyDomain())) {
				left = ((ProbeScript)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasHierarchyDomain())) {
				right = ((ProbeScript)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else {
				// A difference records both domain values.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_hierarchyType(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// hierarchyType uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The type value is read only when its flag is set.
			if((((ProbeScript)getOriginalObject()).hasHierarchyType())) {
				left = ((ProbeScript)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasHierarchyType())) {
				right = ((ProbeScript)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides whether the two hierarchy types differ.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_label(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// label uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// A label flagged absent counts as null.
			if((((ProbeScript)getOriginalObject()).hasLabel())) {
				left = ((ProbeScript)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasLabel())) {
				right = ((ProbeScript)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else {
				// For String labels, "web" against "Web" counts as a difference because equals is
				// case sensitive.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastModifiedBy(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lastModifiedBy, like createdBy, is read without a presence check and null alone means
		// absent.
		try {
			Object left = null;
			Object right = null;
			// The left getter is called directly; its result, null or not, feeds the four-way
			// split below.
			left = ((ProbeScript)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((ProbeScript)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			// Both null records nothing; one null records the other value against null.
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides whether the two modifier values differ.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * lastModifiedTime is not compared
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastModifiedTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastStoredTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lastStoredTime uses the flag-based pattern.
		try {
			// hasLastStoredTime decides presence on the left.
			boolean left = ((ProbeScript)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasLastStoredTime();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getLastStoredTime()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastStoredTime(), null));
			}
			else {
				// Two set times are compared with !=; any difference is recorded.
				if(((ProbeScript)getOriginalObject()).getLastStoredTime() != ((ProbeScript)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastStoredTime(), ((ProbeScript)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_locationTag(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// locationTag uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The tag is read only when flagged present.
			if((((ProbeScript)getOriginalObject()).hasLocationTag())) {
				left = ((ProbeScript)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasLocationTag())) {
				right = ((ProbeScript)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the two tags decides.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_sourceToken(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// sourceToken uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// A token flagged absent counts as null.
			if((((ProbeScript)getOriginalObject()).hasSourceToken())) {
				left = ((ProbeScript)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasSourceToken())) {
				right = ((ProbeScript)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else {
				// Differing tokens record both values under "sourceToken".
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_CICategory(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// CICategory uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The category is read only when its flag is set.
			if((((ProbeScript)getOriginalObject()).hasCICategory())) {
				left = ((ProbeScript)getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasCICategory())) {
				right = ((ProbeScript)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides whether the categories differ.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_CIRole(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// CIRole uses the flag-based pattern.
		try {
			// hasCIRole decides presence on the left.
			boolean left = ((ProbeScript)getOriginalObject()).hasCIRole();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasCIRole();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getCIRole()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getCIRole(), null));
			}
			else {
				// Two set roles are compared with !=.
				if(((ProbeScript)getOriginalObject()).getCIRole() != ((ProbeScript)obj.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"CIRole");
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getCIRole(), ((ProbeScript)obj.getOriginalObject()).getCIRole()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_assetID(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// assetID uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The ID is read only when flagged present.
			if((((ProbeScript)getOriginalObject()).hasAssetID())) {
				left = ((ProbeScript)getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasAssetID())) {
				right = ((ProbeScript)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides whether the two IDs differ.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_assetTag(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// assetTag uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// An asset tag flagged absent counts as null.
			if((((ProbeScript)getOriginalObject()).hasAssetTag())) {
				left = ((ProbeScript)getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasAssetTag())) {
				right = ((ProbeScript)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
			}
			else {
				// A difference records both tags under "assetTag".
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_configLastUpdate(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// configLastUpdate uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The value is read only when its flag is set.
			if((((ProbeScript)getOriginalObject()).hasConfigLastUpdate())) {
				left = ((ProbeScript)getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasConfigLastUpdate())) {
				right = ((ProbeScript)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals on the two update values decides.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_generalCIRole(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// generalCIRole uses the null-guarded Object pattern.
		try {
			Object left = null;
			Object right = null;
			// The role is read only when flagged present.
			if((((ProbeScript)getOriginalObject()).hasGeneralCIRole())) {
				left = ((ProbeScript)getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasGeneralCIRole())) {
				right = ((ProbeScript)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}						
			else if(left == null && right != null) {
				// missing attribute case
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
			}
			else if(left != null && right == null) {
				// missing attribute case
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
			}
			else {
				// equals decides whether the general roles differ.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastAuditState(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lastAuditState uses the flag-based pattern.
		try {
			// hasLastAuditState decides presence on the left.
			boolean left = ((ProbeScript)getOriginalObject()).hasLastAuditState();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasLastAuditState();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getLastAuditState()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastAuditState(), null));
			}
			else {
				// Two set audit states are compared with !=.
				if(((ProbeScript)getOriginalObject()).getLastAuditState() != ((ProbeScript)obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastAuditState(), ((ProbeScript)obj.getOriginalObject()).getLastAuditState()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastAuditTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lastAuditTime uses the flag-based pattern.
		try {
			// Presence of the audit time comes from its flag only.
			boolean left = ((ProbeScript)getOriginalObject()).hasLastAuditTime();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasLastAuditTime();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getLastAuditTime()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastAuditTime(), null));
			}
			else {
				// A difference records both audit times.
				if(((ProbeScript)getOriginalObject()).getLastAuditTime() != ((ProbeScript)obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastAuditTime(), ((ProbeScript)obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lastLifecycleStateTime(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lastLifecycleStateTime uses the flag-based pattern.
		try {
			// hasLastLifecycleStateTime decides presence on the left.
			boolean left = ((ProbeScript)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasLastLifecycleStateTime();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getLastLifecycleStateTime()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastLifecycleStateTime(), null));
			}
			else {
				// Two set times are compared with !=.
				if(((ProbeScript)getOriginalObject()).getLastLifecycleStateTime() != ((ProbeScript)obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLastLifecycleStateTime(), ((ProbeScript)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare primitive type based object
	 * @param obj
	 * @param results
	 */
	void compareAttribute_lifecycleState(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// lifecycleState uses the flag-based pattern.
		try {
			// Presence of the lifecycle state comes from its flag only.
			boolean left = ((ProbeScript)getOriginalObject()).hasLifecycleState();
			boolean right = ((ProbeScript)obj.getOriginalObject()).hasLifecycleState();
			
			if(!left && !right) {
				// nothing to compare
			}						
			else if(!left && right) {
				// missing attribute case
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((ProbeScript)obj.getOriginalObject()).getLifecycleState()));
			}
			else if(left && !right) {
				// missing attribute case
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLifecycleState(), null));
			}
			else {
				// A difference records both states under "lifecycleState".
				if(((ProbeScript)getOriginalObject()).getLifecycleState() != ((ProbeScript)obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ProbeScript)getOriginalObject()).getLifecycleState(), ((ProbeScript)obj.getOriginalObject()).getLifecycleState()));
				}
			}
		}				
		catch(Exception e) {
			logger.error(e.toString(), e);
		}


	}
		
	/**
	 * Compare model object based attribute
	 * @param obj
	 * @param results
	 */
	void compareAttribute_primaryOwner(ProbeScriptCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Compares the primaryOwner references in the same way as orgEntity, also against the
		// OrganizationalEntity base type, recording under "primaryOwner".
		try {
			Object left = null;
			Object right = null;
			// The owner is read only when hasPrimaryOwner reports it present.
			if((((ProbeScript)getOriginalObject()).hasPrimaryOwner())) {
				left = ((ProbeScript)getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if((((ProbeScript)obj.getOriginalObject()).hasPrimaryOwner())) {
				right = ((ProbeScript)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				// nothing to compare
			}	
			else if(left == null && right != null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));			
			}
			else if(left != null && right == null) {
				// missing attribute case
				logger.debug("com.seldelor.comparison.topology.process.igs.ProbeScriptCompare - Diff = "+"primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));			
			}
			else {
				// The deep comparison runs only when CompareUtil.isSameObject reports the owners
				// as different.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					
					// try similar compare next
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					ObjectCompareResults r = null;
					
					
					// The owner is related to the OrganizationalEntity base type, the same base
					// used for orgEntity.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The first map key is the compare case; an empty map throws and is logged by
					// the outer catch.
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both owners are wrapped in the compare class named by the map.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute primaryOwner");
					String leftCompareClassName = null;
			    	String rightCompareClassName = null;
			    	
					// The nested compare shares refMap so an owner pair already in progress
					// returns immediately.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences in the owners are attached directly.
					if(!r.isEmpty()) {							
						results.addNestedResults("primaryOwner", r);
					}
					else {
						// similar compare
						boolean diff = false;
						// Without attribute differences, the case decides whether a pure type
						// difference is recorded, as in compareAttribute_account.
						switch(compareCase) {
							case 1:
								// it is same class type, no need to check the attributes
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							// Left is the supertype; the right owner is checked at its own type.
							case 2:
								// left is a super class type, need to check the subclass type of the right and the subclass attributes
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The compare class comes from the right owner's actual interface.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    	compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								if(diff) {
									// add class type diff
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	results.addNestedResults("primaryOwner", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The upward walk targets the left interface.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
								
							// Right is the supertype; the left owner is checked at its own type,
							// then up toward the right interface.
							case 3:
								// right is a super class type, need to check the subclass type of the left and the subclass attributes
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The left owner's actual interface names the compare class.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								}
								else {
									// walk up the interface hierarchy instead
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The walk target here is the right interface.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];		
											// skip unassignable sClass								
											if(!rootCls.isAssignableFrom(sClass)) {	
												// if no assignable super class exist then we have unexpected case
												if(i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
													ctd = false;
													break;
												}
												else
													continue;
											}														
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
											if(diff) {
												// add class type diff
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}
										}
									}																	
								}
								break;
							
							// Sibling interfaces: left first, then right.
							case 4:
								// needs to check each one's subclass type and subclass attributes
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// The left owner is checked first; data there ends the case.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    	compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									// add class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								}
								else {
									// Reached only when the left owner has no attribute set.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										// add class type diff
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("primaryOwner", r);
									}
									else {
										// Neither sibling has data, so only a warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}							
								}
								break;
								
							// Both owners are non-null here, so this case only logs.
							case 5:
								// one of them is null
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							// Unsupported type relations are logged only.
							case 6:
								// not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							
							default:
								break;
				    	}
					}	
				}			
			}
		}				
		catch(Exception e) {
			// Failures are logged and the comparison moves on; primaryOwner is the last attribute
			// compareObject visits.
			logger.error(e.toString(), e);
		}
	}
	
	///////////////////////////////////////////////
	// End of Attribute comparison methods
	///////////////////////////////////////////////	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty refMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this script with o and returns one ObjectCompareResults whose nested entries are
	 * keyed by attribute name; an empty result means no recorded difference.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A null o fails with NullPointerException here, before any try block, and so do the
		// interface lookups below when either original object is missing.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only for the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// this pair has already been compared, return an empty result
		if(refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// The returned object is a new one with no attribute entries, not the results object
			// already stored in refMap for this pair.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values of getAllAttributes are discarded; any effect these calls have on the
		// two objects happens before the attribute methods read them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Let's go ahead and compare for each attribute type and record the Diffs
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Stored before the attribute methods run so that cycles through account, orgEntity,
		// primaryOwner or array elements find the pair already present.
		refMap.put(this, o, results);		
		ProbeScriptCompare obj;

		try {
			// The attribute methods need a ProbeScriptCompare on the right because they read obj's
			// script through it.
			obj = (ProbeScriptCompare)o;
		}
		catch(Exception ex) {
			// A right side of another compare type yields results with no attribute entries, while
			// the pair stays recorded in refMap.
			return results;
		}
		
		// The attribute methods run in this fixed order, each adding its own keyed entry to
		// results; an entry's failure is logged inside its method and never stops the ones after
		// it.
		compareAttribute_account(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_businessUnit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dateDeployed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maintenanceWindows(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numBillableTransactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numDefinedTransactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numPOPs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_probeFrequency(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_probeType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scriptLoginIDs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scriptName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceManagementContact(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_targetURL(obj, results, includeDynamic, includeDeep, refMap);
		// The two array attributes are compared in the middle of the sequence, with refMap shared
		// so element comparisons see pairs already recorded by earlier attributes.
		compareAttribute_transactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		// compareAttribute_lastModifiedTime has an empty body, so differing modification times
		// never appear in the results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		// primaryOwner is the last attribute compared.
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		// The same object that was stored in refMap, now filled with whatever differences were
		// found.
		return results;
	}
	
	
	
	/**
	 * Tests whether the object has at least one attribute set to a non-null value.
	 * @return boolean TRUE if any attribute has a value, FALSE otherwise
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Stays false unless some attribute is found set; each check below returns true as soon as
		// one is.
		boolean foundNotNullAttr = false;
		
		// The return value of this call is discarded.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(ProbeScript)getOriginalObject());
		
		try {
			// Object-valued attributes need both the presence flag and a non-null getter result; a
			// flag that is set with a null value does not count.
			if(((ProbeScript)getOriginalObject()).hasAccount()) {
				logger.trace("account="+((ProbeScript)getOriginalObject()).getAccount());
				if(((ProbeScript)getOriginalObject()).getAccount() != null) {
					foundNotNullAttr = true;
					logger.trace("account is not null");
					return foundNotNullAttr;
				}
			}
			// The checks run in a fixed order, so for example a script whose only value is
			// applicationName returns true here without examining later attributes.
			if(((ProbeScript)getOriginalObject()).hasApplicationName()) {
				logger.trace("applicationName="+((ProbeScript)getOriginalObject()).getApplicationName());
				if(((ProbeScript)getOriginalObject()).getApplicationName() != null) {
					foundNotNullAttr = true;
					logger.trace("applicationName is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasBusinessUnit()) {
				logger.trace("businessUnit="+((ProbeScript)getOriginalObject()).getBusinessUnit());
				if(((ProbeScript)getOriginalObject()).getBusinessUnit() != null) {
					foundNotNullAttr = true;
					logger.trace("businessUnit is not null");
					return foundNotNullAttr;
				}
			}
			// For flag-based attributes the flag alone counts: dateDeployed set to any value,
			// including a default one, makes the method return true.
			if(((ProbeScript)getOriginalObject()).hasDateDeployed()) {
				logger.trace("dateDeployed="+((ProbeScript)getOriginalObject()).getDateDeployed());
				foundNotNullAttr = true;
				logger.trace("dateDeployed is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasMaintenanceWindows()) {
				logger.trace("maintenanceWindows="+((ProbeScript)getOriginalObject()).getMaintenanceWindows());
				if(((ProbeScript)getOriginalObject()).getMaintenanceWindows() != null) {
					foundNotNullAttr = true;
					logger.trace("maintenanceWindows is not null");
					return foundNotNullAttr;
				}
			}
			// Count attributes count as present whenever their flag is set, even when the count is
			// zero.
			if(((ProbeScript)getOriginalObject()).hasNumBillableTransactions()) {
				logger.trace("numBillableTransactions="+((ProbeScript)getOriginalObject()).getNumBillableTransactions());
				foundNotNullAttr = true;
				logger.trace("numBillableTransactions is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasNumDefinedTransactions()) {
				logger.trace("numDefinedTransactions="+((ProbeScript)getOriginalObject()).getNumDefinedTransactions());
				foundNotNullAttr = true;
				logger.trace("numDefinedTransactions is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasNumPOPs()) {
				logger.trace("numPOPs="+((ProbeScript)getOriginalObject()).getNumPOPs());
				foundNotNullAttr = true;
				logger.trace("numPOPs is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasProbeFrequency()) {
				logger.trace("probeFrequency="+((ProbeScript)getOriginalObject()).getProbeFrequency());
				foundNotNullAttr = true;
				logger.trace("probeFrequency is not null");
				return foundNotNullAttr;
			}
			// Example: a script with only probeType set passes every earlier check and returns
			// true at this one.
			if(((ProbeScript)getOriginalObject()).hasProbeType()) {
				logger.trace("probeType="+((ProbeScript)getOriginalObject()).getProbeType());
				foundNotNullAttr = true;
				logger.trace("probeType is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasScriptLoginIDs()) {
				logger.trace("scriptLoginIDs="+((ProbeScript)getOriginalObject()).getScriptLoginIDs());
				if(((ProbeScript)getOriginalObject()).getScriptLoginIDs() != null) {
					foundNotNullAttr = true;
					logger.trace("scriptLoginIDs is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasScriptName()) {
				logger.trace("scriptName="+((ProbeScript)getOriginalObject()).getScriptName());
				if(((ProbeScript)getOriginalObject()).getScriptName() != null) {
					foundNotNullAttr = true;
					logger.trace("scriptName is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasServiceManagementContact()) {
				logger.trace("serviceManagementContact="+((ProbeScript)getOriginalObject()).getServiceManagementContact());
				if(((ProbeScript)getOriginalObject()).getServiceManagementContact() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceManagementContact is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasTargetURL()) {
				logger.trace("targetURL="+((ProbeScript)getOriginalObject()).getTargetURL());
				if(((ProbeScript)getOriginalObject()).getTargetURL() != null) {
					foundNotNullAttr = true;
					logger.trace("targetURL is not null");
					return foundNotNullAttr;
				}
			}
			// An array attribute counts only when its flag is set and the array is non-null and
			// non-empty; a flagged empty transactions array is passed over.
			if(((ProbeScript)getOriginalObject()).hasTransactions()) {
				logger.trace("transactions="+((ProbeScript)getOriginalObject()).getTransactions());
				logger.trace("transactions array length="+(((ProbeScript)getOriginalObject()).getTransactions() == null ? null : ((ProbeScript)getOriginalObject()).getTransactions().length));
				// An array counts only when it is non-empty.
				if(((ProbeScript)getOriginalObject()).getTransactions() != null && ((ProbeScript)getOriginalObject()).getTransactions().length != 0) {
					foundNotNullAttr = true;
					logger.trace("transactions is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((ProbeScript)getOriginalObject()).getOrgEntity());
				if(((ProbeScript)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((ProbeScript)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((ProbeScript)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances is treated like transactions: only a flagged, non-empty array
			// counts.
			if(((ProbeScript)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((ProbeScript)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((ProbeScript)getOriginalObject()).getServiceInstances() == null ? null : ((ProbeScript)getOriginalObject()).getServiceInstances().length));
				if(((ProbeScript)getOriginalObject()).getServiceInstances() != null && ((ProbeScript)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA counts when flagged and non-null.
			if(((ProbeScript)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((ProbeScript)getOriginalObject()).getXA());
				if(((ProbeScript)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((ProbeScript)getOriginalObject()).getXD());
				if(((ProbeScript)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((ProbeScript)getOriginalObject()).getAddressScope());
				if(((ProbeScript)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((ProbeScript)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((ProbeScript)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((ProbeScript)getOriginalObject()).getBidiFormat());
				if(((ProbeScript)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((ProbeScript)getOriginalObject()).getCmdbSource());
				if(((ProbeScript)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no presence flag in this code, so any non-null creator value makes the
			// method return true.
			logger.trace("createdBy="+((ProbeScript)getOriginalObject()).getCreatedBy());
			if(((ProbeScript)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((ProbeScript)getOriginalObject()).getDescription());
				if(((ProbeScript)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((ProbeScript)getOriginalObject()).getHierarchyDomain());
				if(((ProbeScript)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((ProbeScript)getOriginalObject()).getHierarchyType());
				if(((ProbeScript)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((ProbeScript)getOriginalObject()).getLabel());
				if(((ProbeScript)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is likewise read without a flag; lastModifiedTime is not checked at
			// all, so a script holding only a modification time returns false.
			logger.trace("lastModifiedBy="+((ProbeScript)getOriginalObject()).getLastModifiedBy());
			if(((ProbeScript)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((ProbeScript)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((ProbeScript)getOriginalObject()).getLocationTag());
				if(((ProbeScript)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((ProbeScript)getOriginalObject()).getSourceToken());
				if(((ProbeScript)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory="+((ProbeScript)getOriginalObject()).getCICategory());
				if(((ProbeScript)getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			// CIRole is flag-based, so its flag alone is enough.
			if(((ProbeScript)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole="+((ProbeScript)getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID="+((ProbeScript)getOriginalObject()).getAssetID());
				if(((ProbeScript)getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag="+((ProbeScript)getOriginalObject()).getAssetTag());
				if(((ProbeScript)getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate="+((ProbeScript)getOriginalObject()).getConfigLastUpdate());
				if(((ProbeScript)getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole="+((ProbeScript)getOriginalObject()).getGeneralCIRole());
				if(((ProbeScript)getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			if(((ProbeScript)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState="+((ProbeScript)getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime="+((ProbeScript)getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if(((ProbeScript)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime="+((ProbeScript)getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			// lifecycleState, also flag-based, returns true whenever its flag is set.
			if(((ProbeScript)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState="+((ProbeScript)getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			// primaryOwner is the last attribute checked; if it is unset too, the method falls
			// through to return false.
			if(((ProbeScript)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner="+((ProbeScript)getOriginalObject()).getPrimaryOwner());
				if(((ProbeScript)getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e) {
			// An exception in any check, for example a missing original object, is logged and the
			// method returns false, treating the object as having no attribute set.
			logger.error(e.toString(), e);
		}		

		// Reached only when no check found a set attribute or when an exception cut the checks
		// short; in both cases the value is false.
		return foundNotNullAttr;
	}	
	
	///////////////////////////////////////////////
	// End of comparison methods
	///////////////////////////////////////////////	
}
