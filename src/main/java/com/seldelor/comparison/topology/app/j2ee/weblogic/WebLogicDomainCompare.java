/*
 * Compares two WebLogic domain model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the attributes that differ. compareObject first lets the
 * J2EE domain superclass compare the inherited attributes. It then calls one compareAttribute_
 * method per attribute of this type, and each one adds a nested result under the attribute's name
 * when the two sides differ. Object-valued attributes and the cluster and machine arrays go to
 * comparator classes picked by name at run time, which recurse with the same refMap. similarObject
 * tries identifying keys to decide whether two domains are the same entity, and the array
 * comparisons use it to pair elements; hasNotNullAttr supports the type-mismatch checks.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped domain is the left side of every comparison. The right side is whatever ICompare is
 * passed in, and its original object is cast to WebLogicDomain each time one of its attributes is
 * read.
 */
public class WebLogicDomainCompare extends J2EEDomainCompare {

	/**
	 * Shared by all instances. Per-attribute steps log at debug and the interface walks log at
	 * trace, so turning on trace shows how a comparator class was chosen.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicDomainCompare.class);
	/**
	 * Null until the one-argument constructor or setOriginalObject supplies it. Every method reads
	 * it through getOriginalObject, so a missing domain shows up as exceptions, which most methods
	 * catch and log or turn into fallback values.
	 */
	private WebLogicDomain originalObject = null;
	
	/**
	 * Stores the given reference as the left side; no copy is made here.
	 */
	public WebLogicDomainCompare(WebLogicDomain mo) {
		originalObject = mo;
	}
	
	/**
	 * Lets the class be created reflectively with Class.forName(..).newInstance(), which is how
	 * this file builds other comparators. setOriginalObject must be called before any other method
	 * is used.
	 */
	public WebLogicDomainCompare() {
		
	}
	
	/**
	 * The cast makes any model object that is not a WebLogicDomain fail here with a
	 * ClassCastException, not later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicDomain)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality depends only on the GUIDs of the two wrapped model objects, so comparators of
	 * different ICompare classes that wrap objects with the same GUID are equal. A non-ICompare
	 * argument, null, a missing original object or a null GUID throws inside the try and gives
	 * false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same GUID that equals uses, so equal comparators get equal hashes. When the GUID
	 * cannot be read it falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name plus the GUID. The log lines in this class print comparators this
	 * way to show which pair is being compared.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/** This method determines whether this object and other object are refer to the same real world entity
	 *  by comparing their identifying attribute values.
	 */
	public boolean similarObject(ICompare obj) {
		// Keys are tried in order: primarySAP alone, then owner and name together, then
		// managedSystemName, then openId. The first key whose values exist on both sides and match
		// returns true, and false is returned only after all four fail. A null partner is never
		// similar. Example: if primarySAP is missing on one side, the first key fails; if the
		// owners are similar and both names equal "d1", the method returns true.
		if (obj == null)
			return false;
		
		// This is only a log line, so a failure to read either GUID is logged and the key checks
		// still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception se) {
			logger.error(se.toString(), se);
		}
		
		// Set to true when the current key fails. An exception inside a key's block is logged
		// and also sets the flag.
		boolean notSimilar = false;
		
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
			
				Object left = null;
				Object right = null;
				
				// A side whose has-check is false keeps null here, and a null on either side fails
				// the key in the else branch below.
				if (((WebLogicDomain)getOriginalObject()).hasPrimarySAP()) {
					left = ((WebLogicDomain)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				
				if (((WebLogicDomain)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((WebLogicDomain)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					// The bind addresses are matched with BindAddressCompare.similarObject, not
					// with equals, so addresses that that comparator treats as the same entity
					// count as a match.
					if (!(new BindAddressCompare(((WebLogicDomain)getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((WebLogicDomain)obj.getOriginalObject()).getPrimarySAP()))) {
						notSimilar = true;
					}
				} else {
					// A value missing on either side fails the key, so two domains that both lack
					// primarySAP are not paired by it.
					notSimilar = true;
				}
				
			} catch (Exception e) {
				// Any failure, such as a partner whose original object is not a WebLogicDomain, is
				// treated as a failed key and the next key is tried.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// A match on primarySAP decides the result at once. Otherwise the flag is cleared so the
		// next key starts fresh.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;
		
		logger.debug("attribute name: owner");
		// There is no early return or reset after the owner block, so its result carries into the
		// name block. When owner fails, the name block is skipped and owner plus name act as one
		// combined key.
		if (!notSimilar) {
			try {
			
				Object left = null;
				Object right = null;
				
				if (((WebLogicDomain)getOriginalObject()).hasOwner()) {
					left = ((WebLogicDomain)getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				
				if (((WebLogicDomain)obj.getOriginalObject()).hasOwner()) {
					right = ((WebLogicDomain)obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					// Owners are matched with OrganizationalEntityCompare.similarObject and not
					// with equals.
					if (!(new OrganizationalEntityCompare(((WebLogicDomain)getOriginalObject()).getOwner())).similarObject(new OrganizationalEntityCompare(((WebLogicDomain)obj.getOriginalObject()).getOwner()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		logger.debug("attribute name: name");
		// This block runs only when the owners matched, so true at the check below needs both
		// owner and name to agree.
		if (!notSimilar) {
			try {
			
				Object left = null;
				Object right = null;
				
				if (((WebLogicDomain)getOriginalObject()).hasName()) {
					left = ((WebLogicDomain)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				
				if (((WebLogicDomain)obj.getOriginalObject()).hasName()) {
					right = ((WebLogicDomain)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					// Names are compared with equals on the returned values, so they must be equal
					// and not just similar.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// This is the decision point for the combined owner and name key. When it fails, the flag
		// is cleared for managedSystemName.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		// Tried only after primarySAP and owner plus name have both failed. Like the others, it
		// needs the value on both sides.
		if (!notSimilar) {
			try {
			
				Object left = null;
				Object right = null;
				
				if (((WebLogicDomain)getOriginalObject()).hasManagedSystemName()) {
					left = ((WebLogicDomain)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				
				if (((WebLogicDomain)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebLogicDomain)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		if (!notSimilar)
			return true;
		else
			notSimilar = false;
		
		logger.debug("attribute name: openId");
		// The last key. There is no reset after it, because its outcome becomes the return value.
		if (!notSimilar) {
			try {
			
				Object left = null;
				Object right = null;
				
				if (((WebLogicDomain)getOriginalObject()).hasOpenId()) {
					left = ((WebLogicDomain)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				
				if (((WebLogicDomain)obj.getOriginalObject()).hasOpenId()) {
					right = ((WebLogicDomain)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// Reached only when all earlier keys have failed, so this final check is what returns true
		// or false.
		if (!notSimilar)
			return true;
		else		
			return false;
	}
	
	/**
	 * Compares the single JTA object of both domains. If only one side has it, an
	 * ObjectCompareResults with null on the missing side is added. If both have it and they are
	 * not the same object, a comparator chosen at run time compares them recursively. An empty
	 * recursive result still goes through a type check, because the two values may have different
	 * model types.
	 */
	void compareAttribute_JTA(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is fetched only when the has-check passes, so an absent attribute and a
			// null value both leave null here.
			if (((WebLogicDomain)getOriginalObject()).hasJTA()) {
				left = ((WebLogicDomain)getOriginalObject()).getJTA();
				logger.debug("left=" + left);
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasJTA()) {
				right = ((WebLogicDomain)obj.getOriginalObject()).getJTA();
				logger.debug("right=" + right);
			}
			
			// One-sided presence is reported as a difference without calling any nested
			// comparator.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = JTA");
				
				results.addNestedResults("JTA", new ObjectCompareResults(null, right));				
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = JTA");
				
				results.addNestedResults("JTA", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Objects that isSameObject reports as the same add no entry at all.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Given the actual model interfaces of both values and the base JTA interface
					// name, this returns a map from a compare-case number to the name of the
					// comparator class to use for both sides.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, and it is used as the case for the
					// switch below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get the same comparator class, so compareObject compares them at
					// the level of attributes that both types share.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute JTA");
					// The caller's refMap is passed on, so the nested comparison shares its
					// pair-tracking with the enclosing one.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// Any reported difference is recorded under "JTA" and the type check is
					// skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("JTA", r);
					} else {
						// With no attribute differences, the values may still differ in type. The
						// switch checks whether the more specific side sets attributes that the
						// shared comparator did not look at.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// The cases follow their log texts: 1 same type, 2 left is the supertype,
						// 3 right is the supertype, 4 sibling types, 5 null, 6 unsupported
						// relation. Only cases 2, 3 and 4 can add a result; the others only log.
						switch(compareCase) {
						case 5:
							// Both values are known to be non-null here, so this case should not
							// occur, and it is only logged.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Case 2 first uses the comparator for the right value's own type and
							// asks whether any of that type's attributes is set.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		// The empty result r gets an "Object Class Type" entry with both
						 		// interface names and is then recorded, so a type change shows up
						 		// even when the shared attributes all match.
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("JTA", r);
						 		break;
						 	}
						 	
						 	// Walks up from the right type toward the left type. Example: left is
						 	// A and right is C, where C extends B and B extends A. B is assignable
						 	// to A, so B's comparator is checked. If it finds nothing, the next
						 	// pass reaches A, whose name matches the root, and only a warning is
						 	// logged.
						 	Class sClass = rightActualClass;
						 	logger.trace("sClass name: " + sClass.getName());
						 	
						 	// The root is loaded by name and compared by name in the loop, while
						 	// assignability is checked against this loaded class.
						 	Class rootCls = Class.forName(leftActualClass.getName());
						 	
						 	boolean ctd = true;
							while (ctd) {
								// getInterfaces returns only the direct superinterfaces, so each
								// pass of the while loop climbs one level.
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									// Reaching the root directly means no type in between had set
									// attributes, so the pair counts as equal values of different
									// types and is only logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 				ctd = false;
						 				break;
									}
									
									// sClass moves to each interface in turn, and the next pass of
									// the while loop climbs from the last interface assigned in
									// this pass.
									sClass = supers[i];	
									// Interfaces that are not subtypes of the root are skipped. If
									// the last interface of a level is skipped, the walk stops
									// with a warning.
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
										continue;
									}									
									
									// Each intermediate type between the root and the actual type
									// gets its own comparator, and the first one that finds a set
									// attribute records the type difference and ends the walk.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								 	compareRight.setOriginalObject((ModelObject)right);
								 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
								 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 		results.addNestedResults("JTA", r);
								 		ctd = false;
								 		break;
								 	}									
								}
							}
							
							break;
						case 3:
							// Mirror image of case 2: the left value is the subtype, so its own
							// comparator runs first and then the walk climbs from the left type
							// toward the right type.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("JTA", r);
						 		break;
						 	}
						 	
						 	// Roles are swapped for case 3: the walk starts from the left value's
						 	// type.
						 	sClass = leftActualClass;
						 	logger.trace("sClass name: " + sClass.getName());
						 	
						 	// The right value's type is the root the walk climbs toward.
						 	rootCls = Class.forName(rightActualClass.getName());
						 	
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 				ctd = false;
						 				break;
									}
									
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
										continue;
									}									
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								 	compareLeft.setOriginalObject((ModelObject)left);
								 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
								 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 		results.addNestedResults("JTA", r);
								 		ctd = false;
								 		break;
								 	}									
								}								
							}
							
							break;
						case 4:
							// Sibling types have no common path to walk, so only each side's
							// own-type comparator is asked, left first. A set attribute on either
							// side records the type difference.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("JTA", r);
						 		break;
						 	}
						 	
						 	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						 						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("JTA", r);
						 		break;
						 	} else {
						 		// Neither sibling type sets any of its own attributes, so the
						 		// values look equal despite the different types, and this is only
						 		// logged.
						 		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 	}
						 	
							break;
						case 6:
							// The class relation is not supported for a type check, so the empty
							// result stands and only a warning is logged.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}										
				}								
			}			
		} catch (Exception e) {
			// Failures such as a comparator class that cannot be loaded or created are logged. Any
			// entry already added to results stays, and the caller goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Pairs the cluster arrays of both domains and records left-only, right-only and matched
	 * differences in one ArrayCompareResults. Example: left [A, B] and right [B] where
	 * isSameObject says the two B's are the same. The B's are removed with no entry, then A finds
	 * no partner and is recorded as left-only. The result is attached under "clusters" only when
	 * at least one entry was recorded.
	 */
	void compareAttribute_clusters(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution time logged at the end.
		long starttime = System.currentTimeMillis();
		
		// Collects the three kinds of entries (left-only, right-only, matched with differences)
		// for the whole array.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			// Fetching has its own try, so if it fails the array stays null and is treated as
			// empty below. For example, a failing left fetch makes every right cluster show up as
			// left-missing.
			if (((WebLogicDomain)getOriginalObject()).hasClusters()) {
				leftArray = ((WebLogicDomain)getOriginalObject()).getClusters();
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasClusters()) {
				rightArray = ((WebLogicDomain)obj.getOriginalObject()).getClusters();
			}
		} catch (Exception le) {
			logger.error(le.toString(), le);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike, so a domain without clusters and one
			// with an empty array produce no entry.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// EMPTY BLOCK, both arrays are empty
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// right array has items and those are left missing items...
				for (int ri=0; ri < rightArray.length; ri++) {
					// The comparator is built only to hand back the same cluster for the
					// right-only entry.
					compareRight = new WebLogicClusterCompare((WebLogicCluster)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = clusters, left missing");
					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// left array has items and those are right missing items...
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new WebLogicClusterCompare((WebLogicCluster)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = clusters, right missing");
					
					// Every left cluster is reported as missing on the right, in array order.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}							
			} else {
				// Both arrays have items, so each left element looks for a partner among the right
				// elements still unpaired.
				logger.debug("clusters(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Both lists must support remove, because the loops below shrink them as pairs are
				// found.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Both lists are walked from the end, so removing the current left entry does not
				// shift the lower indices still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// The same object on both sides is paired and removed with no entry,
						// because there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);							
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(clusters" + "same object NOT found.");
						}
						
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// The comparator class is chosen from the two elements' actual interfaces,
						// with the cluster interface as the base.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// Both elements are wrapped in the same comparator class, so similarObject
						// and compareObject run at the shared type.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(clusters leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// A dissimilar candidate is skipped and the next right element is tried.
						// Only similar pairs are compared and removed.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						
						logger.debug("****** calling compareObject for attribute clusters");
						// Runs only for a similar pair and shares refMap with the enclosing
						// comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
						if (!r.isEmpty()) {
							// Differences of a matched pair go in as a match entry and not under a
							// name.
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							
							// Same type check as for single attributes, but any "Object Class
							// Type" difference is added to the match entries of the array result.
							switch(compareCase) {
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left type is the supertype: check the right type's own
							// attributes, then walk up toward the left type.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 	compareRight.setOriginalObject((ModelObject)right);
							 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	Class sClass = rightActualClass;
							 	logger.trace("sClass name: " + sClass.getName());
							 	
							 	Class rootCls = Class.forName(leftActualClass.getName());
							 	
							 	boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 				ctd = false;
							 				break;
										}
										
										sClass = supers[i];	
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											
											continue;
										}									
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 	compareRight.setOriginalObject((ModelObject)right);
									 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
									 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 		arrayCmp.addNestedResultsMatch(r);
									 		ctd = false;
									 		break;
									 	}									
									}
								}
								
								break;
							// The right type is the supertype: check the left type's own
							// attributes, then walk up toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 	compareLeft.setOriginalObject((ModelObject)left);
							 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	sClass = leftActualClass;
							 	logger.trace("sClass name: " + sClass.getName());
							 	
							 	rootCls = Class.forName(rightActualClass.getName());
							 	
								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 				ctd = false;
							 				break;
										}
										
										sClass = supers[i];	
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											
											continue;
										}									
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									 	compareLeft.setOriginalObject((ModelObject)left);
									 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
									 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 		arrayCmp.addNestedResultsMatch(r);
									 		ctd = false;
									 		break;
									 	}									
									}									
								}					
								
								break;
							// For siblings, only each side's own type is checked, left first.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 	compareLeft.setOriginalObject((ModelObject)left);
							 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 	compareRight.setOriginalObject((ModelObject)right);
							 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	} else {
							 		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 	}
							 	
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}					
						
						// A similar pair is consumed whether or not differences were found, so
						// each element pairs at most once.
						logger.debug("(clusters" + "similar object found.  shrinking list.");
						
						logger.debug("removing left: " + left);
						// The current left entry and its paired right entry are removed by value,
						// and the inner loop stops at the first similar partner.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;	
					}
					
					// No right element was the same or similar, so this left cluster is reported
					// as missing on the right.
					if (!matchFound) {
						compareLeft = new WebLogicClusterCompare((WebLogicCluster)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = clusters, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}								
				
				logger.debug("(clusters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in rightList found no left partner and is reported as missing
				// on the left.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new WebLogicClusterCompare((WebLogicCluster)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = clusters, left missing");
					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}									
		} catch (Exception ae) {
			logger.error(ae.toString(), ae);
		}
		
		// Attaching only a non-empty result keeps identical cluster arrays out of the tree.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("clusters", arrayCmp);
		}
		
		// Elapsed milliseconds since the method started, logged at debug.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "clusters" + "(" + "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare" + ") exec time: " + (endtime-starttime));
	}	
	
	/**
	 * Handles configFile the same way compareAttribute_JTA handles JTA: one-sided presence, an
	 * isSameObject shortcut, a recursive compare with a comparator chosen at run time, and a type
	 * check when that compare finds nothing. Entries go under "configFile".
	 */
	void compareAttribute_configFile(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicDomain)getOriginalObject()).hasConfigFile()) {
				left = ((WebLogicDomain)getOriginalObject()).getConfigFile();
				logger.debug("left=" + left);
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasConfigFile()) {
				right = ((WebLogicDomain)obj.getOriginalObject()).getConfigFile();
				logger.debug("right=" + right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = configFile");
				
				results.addNestedResults("configFile", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = configFile");
				
				results.addNestedResults("configFile", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reached only when both sides are non-null; two missing config files add nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The base interface passed for choosing the comparator is the generic
					// config-file model type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute configFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty nested result is recorded as-is and the type check below is
					// skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("configFile", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// Case meanings and handling are the same as in the JTA comparison.
						switch(compareCase) {
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("configFile", r);
						 		break;
						 	}
						 	
						 	Class sClass = rightActualClass;
						 	logger.trace("sClass name: " + sClass.getName());
						 	
						 	Class rootCls = Class.forName(leftActualClass.getName());
						 	
						 	boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 				ctd = false;
						 				break;
									}
									
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
										continue;
									}									
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								 	compareRight.setOriginalObject((ModelObject)right);
								 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
								 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 		results.addNestedResults("configFile", r);
								 		ctd = false;
								 		break;
								 	}									
								}
							}
							
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("configFile", r);
						 		break;
						 	}
						 	
						 	sClass = leftActualClass;
						 	logger.trace("sClass name: " + sClass.getName());
						 	
						 	rootCls = Class.forName(rightActualClass.getName());
						 	
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 				ctd = false;
						 				break;
									}
									
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
										continue;
									}									
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								 	compareLeft.setOriginalObject((ModelObject)left);
								 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
								 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 		results.addNestedResults("configFile", r);
								 		ctd = false;
								 		break;
								 	}									
								}								
							}
							
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("configFile", r);
						 		break;
						 	}
						 	
						 	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						 						 	
						 	if (diff) {
						 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						 		results.addNestedResults("configFile", r);
						 		break;
						 	} else {
						 		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						 	}
						 	
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
	 * Compares the console context path by value. Example: "/console" against "/admin" adds
	 * PrimitiveCompareResults("/console", "/admin"), and a path on the left only adds ("/console",
	 * null).
	 */
	void compareAttribute_consoleContextPath(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicDomain)getOriginalObject()).hasConsoleContextPath()) {
				left  = ((WebLogicDomain)getOriginalObject()).getConsoleContextPath();
				logger.debug("left=" + left);
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasConsoleContextPath()) {
				right  = ((WebLogicDomain)obj.getOriginalObject()).getConsoleContextPath();
				logger.debug("right=" + right);
			}
			
			// When both sides are null or absent, nothing is recorded.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = consoleContextPath");
					
					results.addNestedResults("consoleContextPath", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * The has-flags separate an unset flag from false, because the getter alone returns a
	 * primitive. Example: left set to false and right unset adds (false, null); both set to true
	 * adds nothing.
	 */
	void compareAttribute_consoleEnabled(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read once per side and decides which branch runs before any value is
			// read.
			boolean hasLeft = ((WebLogicDomain)getOriginalObject()).hasConsoleEnabled();
			boolean hasRight = ((WebLogicDomain)obj.getOriginalObject()).hasConsoleEnabled();

			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicDomain)obj.getOriginalObject()).getConsoleEnabled())));
				} else if (hasLeft && !hasRight) {
					results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicDomain)getOriginalObject()).getConsoleEnabled()), null));
				} else if (!(((WebLogicDomain)getOriginalObject()).getConsoleEnabled() == ((WebLogicDomain)obj.getOriginalObject()).getConsoleEnabled())) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = consoleEnabled");
					
					results.addNestedResults("consoleEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicDomain)getOriginalObject()).getConsoleEnabled()), Boolean.valueOf(((WebLogicDomain)obj.getOriginalObject()).getConsoleEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Same pattern as consoleEnabled for a long value. Example: 100 on the left and 250 on the
	 * right adds PrimitiveCompareResults(100, 250) with both values boxed as Long.
	 */
	void compareAttribute_lastModificationTime(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((WebLogicDomain)getOriginalObject()).hasLastModificationTime();
			boolean hasRight = ((WebLogicDomain)obj.getOriginalObject()).hasLastModificationTime();

			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicDomain)obj.getOriginalObject()).getLastModificationTime())));
				} else if (hasLeft && !hasRight) {
					results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicDomain)getOriginalObject()).getLastModificationTime()), null));
				} else if (!(((WebLogicDomain)getOriginalObject()).getLastModificationTime() == ((WebLogicDomain)obj.getOriginalObject()).getLastModificationTime())) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = lastModificationTime");
					
					results.addNestedResults("lastModificationTime", new PrimitiveCompareResults(Long.valueOf(((WebLogicDomain)getOriginalObject()).getLastModificationTime()), Long.valueOf(((WebLogicDomain)obj.getOriginalObject()).getLastModificationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Pairs the machine arrays the same way compareAttribute_clusters pairs clusters, with machine
	 * comparators, and attaches the result under "machines" only when it is non-empty.
	 */
	void compareAttribute_machines(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		
		// Holds the left-only, right-only and matched entries for machines.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			if (((WebLogicDomain)getOriginalObject()).hasMachines()) {
				leftArray = ((WebLogicDomain)getOriginalObject()).getMachines();
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasMachines()) {
				rightArray = ((WebLogicDomain)obj.getOriginalObject()).getMachines();
			}
		} catch (Exception le) {
			logger.error(le.toString(), le);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and empty arrays are treated alike. One empty side makes every item of the
			// other side one-sided.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// EMPTY BLOCK, both arrays are empty
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// right array has items and those are left missing items...
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new WebLogicMachineCompare((WebLogicMachine)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = machines, left missing");
					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// left array has items and those are right missing items...
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new WebLogicMachineCompare((WebLogicMachine)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = machines, right missing");
					
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}							
			} else {
				logger.debug("machines(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Both lists must support remove, because pairing shrinks them.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						
						// Identical machines are removed with no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);							
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(machines" + "same object NOT found.");
						}
						
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// Machine comparators are chosen from both actual interfaces, with the
						// machine interface as the base.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(machines leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Only similar machines are paired; others are skipped for this left
						// element.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						
						logger.debug("****** calling compareObject for attribute machines");
						// The recursive compare of a similar pair shares refMap with the caller.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							
							// Same type-check cases as for clusters, with entries added to the
							// match results.
							switch(compareCase) {
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 	compareRight.setOriginalObject((ModelObject)right);
							 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	Class sClass = rightActualClass;
							 	logger.trace("sClass name: " + sClass.getName());
							 	
							 	Class rootCls = Class.forName(leftActualClass.getName());
							 	
							 	boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 				ctd = false;
							 				break;
										}
										
										sClass = supers[i];	
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											
											continue;
										}									
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 	compareRight.setOriginalObject((ModelObject)right);
									 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
									 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 		arrayCmp.addNestedResultsMatch(r);
									 		ctd = false;
									 		break;
									 	}									
									}
								}
								
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 	compareLeft.setOriginalObject((ModelObject)left);
							 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	sClass = leftActualClass;
							 	logger.trace("sClass name: " + sClass.getName());
							 	
							 	rootCls = Class.forName(rightActualClass.getName());
							 	
								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 				ctd = false;
							 				break;
										}
										
										sClass = supers[i];	
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											
											continue;
										}									
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									 	compareLeft.setOriginalObject((ModelObject)left);
									 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
									 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 		arrayCmp.addNestedResultsMatch(r);
									 		ctd = false;
									 		break;
									 	}									
									}									
								}					
								
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 	compareLeft.setOriginalObject((ModelObject)left);
							 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	}
							 	
							 	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 	compareRight.setOriginalObject((ModelObject)right);
							 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
							 	if (diff) {
							 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 		arrayCmp.addNestedResultsMatch(r);
							 		break;
							 	} else {
							 		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 	}
							 	
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}					
						
						// The pair is consumed whether or not differences were found.
						logger.debug("(machines" + "similar object found.  shrinking list.");
						
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;	
					}
					
					// A left machine without a same or similar partner is reported as missing on
					// the right.
					if (!matchFound) {
						compareLeft = new WebLogicMachineCompare((WebLogicMachine)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = machines, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}								
				
				logger.debug("(machines) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right machines left unpaired are reported as missing on the left.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new WebLogicMachineCompare((WebLogicMachine)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = machines, left missing");
					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}									
		} catch (Exception ae) {
			logger.error(ae.toString(), ae);
		}
		
		// Identical machine arrays leave arrayCmp empty and add nothing.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("machines", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "machines" + "(" + "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMachineCompare" + ") exec time: " + (endtime-starttime));
	}	
	
	/**
	 * Compares the root directory by value, like consoleContextPath. Example: "/a" against "/b"
	 * adds PrimitiveCompareResults("/a", "/b").
	 */
	void compareAttribute_rootDirectory(WebLogicDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicDomain)getOriginalObject()).hasRootDirectory()) {
				left  = ((WebLogicDomain)getOriginalObject()).getRootDirectory();
				logger.debug("left=" + left);
			}
			
			if (((WebLogicDomain)obj.getOriginalObject()).hasRootDirectory()) {
				right  = ((WebLogicDomain)obj.getOriginalObject()).getRootDirectory();
				logger.debug("right=" + right);
			}
			
			// Nothing is recorded when both sides lack the value.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("rootDirectory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicDomainCompare - Diff = rootDirectory");
					
					results.addNestedResults("rootDirectory", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Entry point for a top-level comparison. Each call starts with an empty refMap, so
	 * pair-tracking from earlier comparisons does not carry over.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {		
		// Passes a new map into the full comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Checks refMap first, then lets the superclass compare the inherited attributes, then adds
	 * this type's attributes to the same result object. If the partner is not a
	 * WebLogicDomainCompare, only the inherited part is returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These calls are outside the try, so a failure to resolve either interface propagates to
		// the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception se) {
			logger.error(se.toString(), se);
		}
		
		// An entry for this pair already in refMap makes this return at once with a result that
		// holds just the two objects, and nothing is compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// o is not cast, so a partner of another type gets this result
			// too.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values are not used; only the calls' effect on the two model objects matters
		// before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass result object is the one that the attribute methods below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		WebLogicDomainCompare obj;
		
		try {
			// A partner of another comparator type throws here, and the inherited comparison is
			// returned as the whole result.
			obj = (WebLogicDomainCompare)o;
		} catch (Exception cce) {
			return results;
		}
		
		// This order sets the order in which nested results are added. Each method catches its own
		// failures, so one failing attribute does not stop the rest.
		compareAttribute_JTA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clusters(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configFile(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleContextPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModificationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machines(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rootDirectory(obj, results, includeDynamic, includeDeep, refMap);
		
		// Holds the inherited differences plus any added by the eight attribute methods.
		return results;
	}
	
	/**
	 * Returns true at the first of this type's own attributes that is set, checking JTA, clusters,
	 * configFile, consoleContextPath, consoleEnabled, lastModificationTime, machines and
	 * rootDirectory in that order. It does not call the superclass version, so inherited
	 * attributes are ignored. The type checks in the compare methods rely on this to see whether a
	 * subtype adds set attributes of its own.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicDomain)getOriginalObject()));
		
		// Every branch returns as soon as this becomes true, so it is false at any later point.
		boolean foundNotNullAttr = false;
		
		try {			
			// A present JTA counts only when its value is non-null.
			if (((WebLogicDomain)getOriginalObject()).hasJTA()) {
				logger.trace("JTA=" + ((WebLogicDomain)getOriginalObject()).getJTA());
				
				if (((WebLogicDomain)getOriginalObject()).getJTA() != null) {
					foundNotNullAttr = true;
				} else {
					foundNotNullAttr = false;
				}
				
				if (foundNotNullAttr) {
					logger.trace("JTA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicDomain)getOriginalObject()).hasClusters()) {
				logger.trace("clusters=" + ((WebLogicDomain)getOriginalObject()).getClusters());
				// Both trace calls call getClusters again.
				logger.trace("clusters array length=" + (((WebLogicDomain)getOriginalObject()).getClusters() == null ? null : ((WebLogicDomain)getOriginalObject()).getClusters().length));
				
				// An array counts as set only when it is non-null and has at least one element, so
				// an empty clusters array is treated like an absent one.
				if (((WebLogicDomain)getOriginalObject()).getClusters() == null || ((WebLogicDomain)getOriginalObject()).getClusters().length == 0) {
					foundNotNullAttr = false;
				} else {
					foundNotNullAttr = true;
				}
				
				if (foundNotNullAttr) {
					logger.trace("clusters is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicDomain)getOriginalObject()).hasConfigFile()) {
				logger.trace("configFile=" + ((WebLogicDomain)getOriginalObject()).getConfigFile());
				
				if (((WebLogicDomain)getOriginalObject()).getConfigFile() != null) {
					foundNotNullAttr = true;
				} else {
					foundNotNullAttr = false;
				}
				
				if (foundNotNullAttr) {
					logger.trace("configFile is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicDomain)getOriginalObject()).hasConsoleContextPath()) {
				logger.trace("consoleContextPath=" + ((WebLogicDomain)getOriginalObject()).getConsoleContextPath());
				
				if (((WebLogicDomain)getOriginalObject()).getConsoleContextPath() != null) {
					foundNotNullAttr = true;
				} else {
					foundNotNullAttr = false;
				}
				
				if (foundNotNullAttr) {
					logger.trace("consoleContextPath is not null");
					return foundNotNullAttr;
				}
			}
			
			// For a primitive flag, presence alone counts, so a flag set to false still makes this
			// return true.
			if (((WebLogicDomain)getOriginalObject()).hasConsoleEnabled()) {
				logger.trace("consoleEnabled=" + ((WebLogicDomain)getOriginalObject()).getConsoleEnabled());
				
				foundNotNullAttr = true;
				
				if (foundNotNullAttr) {
					logger.trace("consoleEnabled is not null");
					return foundNotNullAttr;
				}
			}
			
			// Presence alone counts here too, so a stored time of 0 still returns true.
			if (((WebLogicDomain)getOriginalObject()).hasLastModificationTime()) {
				logger.trace("lastModificationTime=" + ((WebLogicDomain)getOriginalObject()).getLastModificationTime());
				
				foundNotNullAttr = true;
				
				if (foundNotNullAttr) {
					logger.trace("lastModificationTime is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicDomain)getOriginalObject()).hasMachines()) {
				logger.trace("machines=" + ((WebLogicDomain)getOriginalObject()).getMachines());
				logger.trace("machines array length=" + (((WebLogicDomain)getOriginalObject()).getMachines() == null ? null : ((WebLogicDomain)getOriginalObject()).getMachines().length));
				
				// Same non-empty rule as for clusters.
				if (((WebLogicDomain)getOriginalObject()).getMachines() == null || ((WebLogicDomain)getOriginalObject()).getMachines().length == 0) {
					foundNotNullAttr = false;
				} else {
					foundNotNullAttr = true;
				}
				
				if (foundNotNullAttr) {
					logger.trace("machines is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((WebLogicDomain)getOriginalObject()).hasRootDirectory()) {
				logger.trace("rootDirectory=" + ((WebLogicDomain)getOriginalObject()).getRootDirectory());
				
				// The last attribute checked. A present but null root directory leaves the flag
				// false.
				if (((WebLogicDomain)getOriginalObject()).getRootDirectory() != null) {
					foundNotNullAttr = true;
				} else {
					foundNotNullAttr = false;
				}
				
				if (foundNotNullAttr) {
					logger.trace("rootDirectory is not null");
					return foundNotNullAttr;
				}
			}
			
			
		} catch (Exception cce) {
			// An exception can only happen while the flag is still false, so a failure makes the
			// method report that no attribute is set.
			logger.error(cce.toString(), cce);
		}
		
		// False here means none of the eight attributes is set.
		return foundNotNullAttr;
	}
}
