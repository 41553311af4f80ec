/*
 * Compares two address-space model objects and collects their differences into a nested
 * ObjectCompareResults tree keyed by attribute name. compareObject lets RuntimeProcessCompare
 * compare the inherited attributes first, then calls one compareAttribute_ method per
 * address-space attribute, and each of these adds at most one entry to the shared results. Plain
 * values are compared with equals or !=, while ZOS, primaryOwner and the storagevolume array go to
 * comparers that CompareUtil names and that are created by reflection. similarObject and
 * hasNotNullAttr support those nested comparisons. Every method reads the wrapped original, so it
 * must be set first, by the constructor or by setOriginalObject.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RuntimeProcessCompare, so super.compareObject handles the inherited attributes. This
 * class adds only the address-space attributes, the ZOS and primaryOwner references and the
 * storage volume list.
 */
public class AddressSpaceCompare extends RuntimeProcessCompare {
	
	/**
	 * Shared by all instances. Most steps log at debug or trace level. Each exception caught in
	 * this class is logged at error level and then swallowed, so a failed comparison step shows up
	 * only in the log and never reaches the caller.
	 */
	private static Logger logger = LogFactory.getLogger(AddressSpaceCompare.class);

	/**
	 * The address space this comparer wraps. Every method casts it, or the other side's original,
	 * to AddressSpace. While it is null, equals returns false and hashCode and toString fall back
	 * to the Object versions, and the comparison methods cannot do their work.
	 */
	private AddressSpace originalObject = null;
	
	/**
	 * Wraps the given address space directly. The reflective path used for nested comparisons
	 * instead calls the no-argument constructor and then setOriginalObject.
	 */
	public AddressSpaceCompare(AddressSpace originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Needed for creation through Class.forName(...).newInstance(), as this class does for nested
	 * comparers. A caller using it must follow with setOriginalObject before calling anything
	 * else.
	 */
	public AddressSpaceCompare() {
	}

	/**
	 * Casts at once, so a ModelObject that is not an AddressSpace throws ClassCastException here
	 * rather than inside a later comparison. A null argument passes the cast and simply clears the
	 * wrapped object.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AddressSpace)mo;
	}
	
	/**
	 * Returns the wrapped object typed as ModelObject, so generic ICompare code can read its GUID
	 * and attributes without knowing the concrete model type.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two comparers are equal when their original objects have equal GUIDs. The other side only
	 * needs to be an ICompare, so comparers of different classes wrapping the same GUID count as
	 * equal. Any exception yields false instead of propagating: a ClassCastException for a
	 * non-ICompare argument, or a null original on either side, or a null GUID on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the GUID, which keeps hashCode consistent with equals: comparers wrapping objects
	 * with the same GUID get the same hash. If the original or its GUID is missing, it uses the
	 * identity hash from Object instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the comparer's class name, then " of guid:", then the GUID. The debug logs below
	 * print comparers with this text. If the original is missing, it falls back to
	 * Object.toString.
	 */
	public String toString() {
		try  {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether obj describes the same address space as this comparer. It tries identifying
	 * attributes in tiers and returns true at the first tier that matches. Tier one needs equal
	 * jobName values and ZOS references that ZOSCompare calls similar. Later tiers need equal
	 * managedSystemName or equal PID. Within a tier, a value missing on either side, unequal
	 * values or any exception make that tier fail. A non-AddressSpace original fails every tier
	 * through the caught ClassCastException.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument returns false before any cast or logging is attempted.
		if (obj == null) {
			return false;
		}
		
		// The GUID logging sits in its own try. A failure while building the message is logged and
		// does not stop the tier checks that follow.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false, and the first failing test of a tier sets it true. jobName and
		// ZOS share this flag, so both must pass for the first tier to succeed.
		boolean notSimilar = false;
		
		/* check if similar by jobName */
		logger.debug("attribute name: jobName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// The has* guards leave left and right null for unset attributes, so the null test
				// below treats an unset value and a null value alike.
				if (((AddressSpace)this.getOriginalObject()).hasJobName() == true) {
					left = ((AddressSpace)this.getOriginalObject()).getJobName();
					logger.debug("left=" + left);
				}
				if (((AddressSpace)obj.getOriginalObject()).hasJobName() == true) {
					right = ((AddressSpace)obj.getOriginalObject()).getJobName();
					logger.debug("right=" + right);
				}
				
				// Two set, equal job names keep the tier alive. If either side lacks a job name,
				// the tier fails, even when both lack one. Example: "J1" against "J1" passes, "J1"
				// against unset fails, and unset against unset also fails.
				if (left != null && right != null) {
					if (left.equals(right) == false) {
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
		/* check if similar by ZOS */
		logger.debug("attribute name: ZOS");
		// Skipped when jobName has already failed, so ZOSCompare objects are built only for pairs
		// whose job names agree.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((AddressSpace)this.getOriginalObject()).hasZOS() == true) {
					left = ((AddressSpace)this.getOriginalObject()).getZOS();
					logger.debug("left=" + left);
				}
				if (((AddressSpace)obj.getOriginalObject()).hasZOS() == true) {
					right = ((AddressSpace)obj.getOriginalObject()).getZOS();
					logger.debug("right=" + right);
				}
				
				// Here the references are only tested for null. The real test wraps each side's
				// ZOS in a fresh ZOSCompare and delegates to its similarObject, so ZOS similarity
				// follows that class's own rules.
				if (left != null && right != null) {
					ZOSCompare leftZOSCompare = new ZOSCompare(((AddressSpace)this.getOriginalObject()).getZOS());
					ZOSCompare rightZOSCompare = new ZOSCompare(((AddressSpace)obj.getOriginalObject()).getZOS());
					if (leftZOSCompare.similarObject(rightZOSCompare) == false) {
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
				
		// Returns true only when both jobName and ZOS passed. Otherwise the flag is reset and the
		// next tier is tried.
		if (notSimilar == false) {
			return true;
		}
		
		// The reset is needed because each tier is judged on its own. Without it, a failed first
		// tier would carry over and skip every later tier.
		notSimilar = false;
		/* check if similar by managedSystemName */
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((AddressSpace)this.getOriginalObject()).hasManagedSystemName() == true) {
					left = ((AddressSpace)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((AddressSpace)obj.getOriginalObject()).hasManagedSystemName() == true) {
					right = ((AddressSpace)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				// Equal, set managedSystemName values alone make the pair similar, whatever the
				// job name or ZOS comparison found. Either side unset fails this tier.
				if (left != null && right != null) {
					if (left.equals(right) == false) {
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
		
		if (notSimilar == false) {
			return true;
		}
		
		// Reset again so the PID tier starts clean after the managedSystemName tier failed.
		notSimilar = false;
		
		logger.debug("attribute name: PID");
		if (notSimilar == false) {
			try {

				// PID presence is read as two booleans first. An unset PID on either side fails
				// this tier without getPID being called.
				boolean left = ((AddressSpace)this.getOriginalObject()).hasPID();
				boolean right = ((AddressSpace)obj.getOriginalObject()).hasPID();
				
				if (left == false || right == false) {
					notSimilar = true;
				} else {
					// PID values are compared with !=. Unequal values fail the tier, and equal
					// ones are only logged. Example: 1234 against 1234 makes the pair similar,
					// while 1234 against 99 moves on to the last tier.
					if (((AddressSpace)this.getOriginalObject()).getPID() != ((AddressSpace)obj.getOriginalObject()).getPID()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((AddressSpace)this.getOriginalObject()).getPID() + 
									        "; right=" + ((AddressSpace)obj.getOriginalObject()).getPID());
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == false) {
			return true;
		}
		
		// The last tier tests managedSystemName again, with the same steps and the same pass rules
		// as the earlier managedSystemName tier.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((AddressSpace)this.getOriginalObject()).hasManagedSystemName() == true) {
					left = ((AddressSpace)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((AddressSpace)obj.getOriginalObject()).hasManagedSystemName() == true) {
					right = ((AddressSpace)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null) {
					if (left.equals(right) == false) {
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
				
		if (notSimilar == false) {
			return true;
		}
		
		// Reached only when every tier has failed.
		return false;
	}
	
	/**
	 * Compares the ZOS references of the two address spaces and adds at most one nested result
	 * under "ZOS". A reference set on one side only is recorded against null. References that
	 * CompareUtil.isSameObject accepts add nothing. Otherwise both are wrapped in one comparer
	 * class, picked from their model interfaces, and compared deeply with the same flags and
	 * refMap. An empty deep result can still be recorded when the two types differ and the more
	 * specific side has extra set attributes.
	 */
	void compareAttribute_ZOS(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasZOS() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getZOS();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasZOS() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getZOS();
				logger.debug("right=" + right);
			}
		
			/* handle null cases for something other than String */
			if (left == null && right != null) {
				// Only the right side is set. This is recorded as an ObjectCompareResults with
				// null on the left, the object-valued counterpart of the PrimitiveCompareResults
				// used for plain attributes.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = ZOS");
				ObjectCompareResults makeNewResults = new ObjectCompareResults(null, right);
				results.addNestedResults("ZOS",  makeNewResults);
				return;
			} 
			if (left != null && right == null)  {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = ZOS");
				ObjectCompareResults makeNewResults = new ObjectCompareResults(left, null);
				results.addNestedResults("ZOS",  makeNewResults);
				return ;
			}
			// Both unset: there is nothing to report. Returning here keeps null references away
			// from the casts and reflection below.
			if (left == null && right == null) {
				return;
			}
			
			/* before we do casting, first compare original objects */
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
				return;
			}
			
			// The interface classes returned by InterfaceIntrospector drive both the choice of
			// comparer class and the case handling after the deep compare.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			/*compareClassInfo: key: case value: compareClassName*/
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.sys.zOS.ZOS");
			// CompareUtil returns a map from a case code to a comparer class name, given the two
			// interface types and the base ZOS interface name. Only the first key the iterator
			// yields is read. Going by their log texts, the case codes below are 1 for the same
			// type, 2 when left is the supertype, 3 when right is, 4 for siblings, 5 for a null
			// side and 6 for an unsupported relation.
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
	
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
			/*dynamically plugin correct compare class given orginal object whose guid has been set already*/
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
			/*compare the object*/
			logger.debug("****** calling compareObject for attribute ZOS");
			// refMap is passed on so the nested comparison shares the caller's map of pairs
			// already compared.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// An empty r means every attribute known to the shared comparer matched. The switch
			// then decides whether the type difference alone is worth a result.
			if (r.isEmpty() == true) {
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase.intValue()) {
					case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
						
					case 2: 
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// Left's type is the supertype here, so attributes that exist only on right's
					// type were not compared. A comparer for right's own interface checks whether
					// right has any of its attributes set. Example: if right's subtype carries one
					// extra set attribute, diff becomes true and r gains an "Object Class Type"
					// entry holding both interface names.
					rightCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("ZOS",  r);
					} else {
						/*check rightActualClass's super class types*/
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// Walks up right's interface hierarchy toward left's type. For each direct
						// super-interface in turn: if it is left's type itself, log a warning and
						// stop. Otherwise make it the current type. If it is still a subtype of
						// left's type, ask a comparer built for it whether right has set
						// attributes at that level. The first positive answer records the type
						// difference and ends the walk. Otherwise the next pass of the while loop
						// starts from the last interface visited.
						Class rootCls = Class.forName(leftActualClass.getName());			
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName()) == true) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								// isAssignableFrom is false when this super-interface lies outside
								// left's type. If that happens on the last interface of the array,
								// the walk stops with a warning. Earlier misses just move on to
								// the next interface.
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == (supers.length - 1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
												+ rootCls.getName());
										ctd = false;
									}
								} else {
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ZOS",  r);
									ctd = false;
									break;
								}
							} /*end of for loop*/
					    } /*end of while loop*/
		    	    } /*end of if-else statement*/
					break;	
		
					case 3: 
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// Mirror of case 2 with the roles swapped. Right's type is the supertype, so
					// the check looks for extra set attributes on left, first at left's own
					// interface and then up its hierarchy toward right's type.
					leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("ZOS",  r);
					} else {
						/*check leftActualClass's super class types*/
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// Here rootCls is right's interface, and the walk climbs left's
						// super-interfaces with the same stop rules as in case 2.
						Class rootCls = Class.forName(rightActualClass.getName());			
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName()) == true) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == (supers.length - 1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
												+ rootCls.getName());
										ctd = false;
									}
								} else {
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("ZOS",  r);
									ctd = false;
									break;
								}
							} /*end of for loop*/
					    } /*end of while loop*/
		    	    } /*end of if-else statement*/
					break;	
						
					case 4:
				
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					// Sibling types share only the base type's attributes, so each side is asked
					// in turn, left first, whether its own interface has set attributes. The first
					// positive answer records the type difference under "ZOS".
					leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("ZOS",  r);
					} else {
						rightCompareClassName = 
							CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("ZOS",  r);
						} else {
							// Neither sibling has extra set attributes, so only a warning is
							// logged and results gets no "ZOS" entry.
							logger.warning("UNEXPECTED COMPARE CASE: same object value " +
									"with sibling object class type (left: " + 
									leftActualClass.getName() + 
									"; right:" + rightActualClass.getName() + ")");
						}
					}
					break;
		
					// A null side has already returned further up, so this case and case 6 only
					// log a warning and add nothing.
					case 5:
					/*case should have been handled previously*/
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
								"previously.  need to check the null handling code.");
					break;
		
					case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				}
			} else {
				// Any difference found by the deep compare is nested under "ZOS", whatever the
				// case code.
				results.addNestedResults("ZOS",  r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
								
	/**
	 * Compares jobFunction with equals and nests at most one PrimitiveCompareResults under
	 * "jobFunction". The entry holds the left and right values, with null for an unset side.
	 * Example: left unset and right set to a value v records (null, v). Equal values, or two unset
	 * ones, record nothing.
	 */
	void compareAttribute_jobFunction(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasJobFunction() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getJobFunction();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasJobFunction() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getJobFunction();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			// Only the right side is set: the left slot of the entry is null.
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("jobFunction",  makeNewResults);
				return ;
			} 
			// Once this test fails, both values are known to be non-null, so the equals call below
			// cannot be made on null.
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("jobFunction",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobFunction");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("jobFunction",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares jobName with equals and records at most one PrimitiveCompareResults under
	 * "jobName", with null standing for an unset side. jobName is also the first key tested by
	 * similarObject. Example: left "J1" and right unset records ("J1", null). Two equal names add
	 * nothing.
	 */
	void compareAttribute_jobName(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasJobName() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getJobName();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasJobName() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getJobName();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("jobName",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("jobName",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobName");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("jobName",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * jobType is a primitive attribute, so presence comes only from hasJobType, not from a null
	 * test. Values are boxed with Integer.valueOf so PrimitiveCompareResults can hold null for the
	 * unset side. Example: left 3 and right unset records (3, null), and left 3 against right 5
	 * records (3, 5).
	 */
	void compareAttribute_jobType(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasJobType();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasJobType();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getJobType()));
				results.addNestedResults("jobType",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getJobType()), null);
				results.addNestedResults("jobType",  makeNewResults);
				return ;
			}

			// Reached only when both flags are true, so the getters are read only for values that
			// are set.
			if (((AddressSpace)this.getOriginalObject()).getJobType() != ((AddressSpace)obj.getOriginalObject()).getJobType()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobType");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getJobType()), Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getJobType()));
				results.addNestedResults("jobType",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares jobUserid with the same pattern. The has* guards keep unset values null, two nulls
	 * mean no entry, one null records the set value against null, and two set values are tested
	 * with the left value's equals.
	 */
	void compareAttribute_jobUserid(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasJobUserid() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getJobUserid();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasJobUserid() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getJobUserid();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("jobUserid",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("jobUserid",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobUserid");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("jobUserid",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares pgm values. The three null tests come before equals, so the final comparison runs
	 * only when both sides hold a value. Example: values p and q where p.equals(q) is false record
	 * (p, q) under "pgm".
	 */
	void compareAttribute_pgm(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasPgm() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getPgm();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasPgm() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getPgm();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("pgm",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("pgm",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = pgm");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("pgm",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares pgmParm. A PrimitiveCompareResults is nested under "pgmParm" when exactly one side
	 * is set, or when both are set and unequal. Nothing is added when both are unset or the values
	 * are equal.
	 */
	void compareAttribute_pgmParm(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasPgmParm() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getPgmParm();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasPgmParm() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getPgmParm();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("pgmParm",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("pgmParm",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = pgmParm");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("pgmParm",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares procStep. The getter is called only when hasProcStep is true, so a side whose flag
	 * is false counts as unset whatever getProcStep would return.
	 */
	void compareAttribute_procStep(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasProcStep() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getProcStep();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasProcStep() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getProcStep();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("procStep",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("procStep",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = procStep");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("procStep",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares stepName. As with the other plain attributes, an exception from a cast or getter is
	 * logged and leaves no entry, so in results a failure here looks the same as equal values.
	 */
	void compareAttribute_stepName(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasStepName() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getStepName();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasStepName() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getStepName();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("stepName",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("stepName",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = stepName");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("stepName",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Matches the two storage volume arrays element by element and builds an ArrayCompareResults
	 * with three kinds of entries: left-only elements, right-only elements, and match results for
	 * pairs that are similar but differ. Pairs accepted by CompareUtil.isSameObject are consumed
	 * without any entry. The array result is nested under "storagevolume" only if it holds
	 * something.
	 */
	void compareAttribute_storagevolume(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											// Start time for the elapsed-milliseconds debug line
											// at the end of the method.
											long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		// The array reads have their own try. If one fails, that side stays null and is treated
		// below as empty rather than aborting the method.
		try {
			if (((AddressSpace)this.getOriginalObject()).hasStoragevolume() == true) {
				leftArray = ((AddressSpace)this.getOriginalObject()).getStoragevolume();
			}
			if (((AddressSpace)obj.getOriginalObject()).hasStoragevolume() == true) {
				rightArray = ((AddressSpace)obj.getOriginalObject()).getStoragevolume();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			/* nothing to compare when both arrays are empty */
			if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ) {
			// The outer test has already ruled out both sides being empty, so left empty means
			// right has elements. Each right element is wrapped in a StorageVolumeCompare, and its
			// original is recorded as right-only with null on the left.
			if ( (leftArray == null || leftArray.length == 0) ) {
				for (int i = 0; i < rightArray.length; i++) {
					compareRight = new StorageVolumeCompare((StorageVolume)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = storagevolume, left missing");
					ObjectCompareResults o = new ObjectCompareResults(null, compareRight.getOriginalObject());
					arrayCmp.addNestedResultsRight(o);
				}
			} else if ( (rightArray == null || rightArray.length == 0) ) {
				// Mirror case: right empty, so every left element becomes a left-only entry with
				// null on the right.
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft = new StorageVolumeCompare((StorageVolume)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = storagevolume, right missing");
					ObjectCompareResults o = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
					arrayCmp.addNestedResultsLeft(o);
				}
			} else {
			logger.debug("storagevolume(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Both arrays are copied into lists so that matched elements can be removed. Example:
			// left [A, B] and right [B2, C], where B and B2 are the same object. B pairs with B2
			// and both are removed, then A is tried against C. If A and C are not similar, A is
			// reported as left-only and C as right-only.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Both loops count down from the last index. After a match the inner loop breaks, and
			// the outer index moves below the element just removed.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// Same-object pairs are consumed silently. Both are removed and counted as
					// matched, and no result is recorded for them.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					} else {
						logger.trace("(storagevolumesame object NOT found.");
					}
					
			// For a pair that is not the same object, a comparer class is chosen from the two
			// interface types with StorageVolume as the base type, as in the ZOS comparison. This
			// choice is made again for every left-right pair tried.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			/*compareClassInfo: key: case value: compareClassName*/
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.dev.StorageVolume");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
	
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
			/*dynamically plugin correct compare class given orginal object whose guid has been set already*/
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(storagevolume leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
			/*check if the two objects are similar objects first; only similar ones are compared*/
				boolean similar = compareLeft.similarObject(compareRight);
				
				// Only pairs that the chosen comparer calls similar are compared. A dissimilar
				// right element is skipped and stays available for later left elements.
				if (similar == false) {
					continue;
				}
				
				/*compare the object*/
				logger.debug("****** calling compareObject for attribute storagevolume");
				// From here on the pair counts as matched. Whatever the result, both elements are
				// removed below and the inner loop ends, so each right element pairs with at most
				// one left element.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == true) {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Same case handling as the ZOS comparison, except that a recorded type
					// difference goes into arrayCmp as a match result instead of under an
					// attribute name.
					switch (compareCase.intValue()) {
						case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
						
						case 2: 
						/*we need to check subclass attribute to see if something exist for this attribute*/
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
						} else {
							/*check rightActualClass's super class types*/
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());			
							boolean ctd = true;
							while (ctd == true) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " +
									supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) == true) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
											+ rootCls.getName());
											ctd = false;
										}
									} else {
										rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
								
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}
								} /*end of for loop*/
							} /*end of while loop*/
						} /*end of if-else statement*/
						break;	

						case 3: 
						/*we need to check subclass attribute to see if something exist for this attribute*/
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
						} else {
							/*check leftActualClass's super class types*/
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());			
							boolean ctd = true;
							while (ctd == true) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " +
									supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) == true) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
											+ rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
								
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}
								} /*end of for loop*/
							} /*end of while loop*/
				    	    } /*end of if-else statement*/
						break;	
						
						case 4:
				
						/*we need to check subclass attribute to see if something exist for this attribute*/
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with sibling object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
		
						case 5:
						/*case should have been handled previously*/
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
								"previously.  need to check the null handling code.");
						break;
		
						case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					}
				} else {
					// A non-empty deep result is recorded as a match with differences.
					arrayCmp.addNestedResultsMatch(r);
				} 
				logger.debug("(storagevolumesimilar object found.  shrinking list.");
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;
				break;
				}
				// A left element with no same or similar partner becomes a left-only entry with
				// null on the right.
				if (matchFound == false) {
					compareLeft = new StorageVolumeCompare((StorageVolume)left);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = storagevolume, right missing");
					ObjectCompareResults o = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
					arrayCmp.addNestedResultsLeft(o);
				}
			}
			logger.debug("(storagevolume) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Right elements still left in the list matched nothing on the left, so each becomes a
			// right-only entry.
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
				compareRight = new StorageVolumeCompare((StorageVolume)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = storagevolume, left missing");
				ObjectCompareResults o = new ObjectCompareResults(null, compareRight.getOriginalObject());
				arrayCmp.addNestedResultsRight(o);
			}
			}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// arrayCmp is nested only when it holds entries, so equal or empty volume lists leave
		// results untouched. This also runs after a caught exception, which keeps the entries
		// gathered before it.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("storagevolume",  arrayCmp);
		}
		// The elapsed time covers the array reads, the matching and the nesting step.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storagevolume" + 
						"(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: " + (endtime - starttime));
	}			
				
						
	/**
	 * Compares CICategory with equals and records a PrimitiveCompareResults under "CICategory" for
	 * a one-sided or unequal value. The entry always lists this comparer's value first and obj's
	 * value second.
	 */
	void compareAttribute_CICategory(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasCICategory() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasCICategory() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("CICategory",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("CICategory",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = CICategory");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("CICategory",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * CIRole is a primitive attribute compared by has* flags and !=. Values are boxed with
	 * Integer.valueOf so the unset side can be null. Example: left unset and right 2 records
	 * (null, 2), while left 2 and right 2 records nothing.
	 */
	void compareAttribute_CIRole(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasCIRole();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasCIRole();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getCIRole()));
				results.addNestedResults("CIRole",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getCIRole()), null);
				results.addNestedResults("CIRole",  makeNewResults);
				return ;
			}

			// The getters are read again for the comparison and again for the entry. Only a true
			// inequality adds the "CIRole" result.
			if (((AddressSpace)this.getOriginalObject()).getCIRole() != ((AddressSpace)obj.getOriginalObject()).getCIRole()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = CIRole");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getCIRole()), Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getCIRole()));
				results.addNestedResults("CIRole",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares assetID. Both unset adds nothing, and one set value is recorded against null. Two
	 * set values are tested with equals, so values that equals rejects, even of different classes,
	 * count as different.
	 */
	void compareAttribute_assetID(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasAssetID() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasAssetID() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("assetID",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("assetID",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = assetID");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("assetID",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares assetTag with the same three null checks and an equals test, adding at most one
	 * entry under "assetTag".
	 */
	void compareAttribute_assetTag(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasAssetTag() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasAssetTag() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("assetTag",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("assetTag",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = assetTag");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("assetTag",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares configLastUpdate through equals after the null checks, whatever object type the
	 * getter returns. An unset side is recorded as null in the entry.
	 */
	void compareAttribute_configLastUpdate(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasConfigLastUpdate() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasConfigLastUpdate() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("configLastUpdate",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("configLastUpdate",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = configLastUpdate");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("configLastUpdate",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Compares generalCIRole through equals. It is separate from the primitive CIRole above, and
	 * each is reported under its own name.
	 */
	void compareAttribute_generalCIRole(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasGeneralCIRole() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasGeneralCIRole() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}
		
			/* handle null cases */
			if (left == null && right == null) {
				return ;
			}
			if (left == null && right != null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, right);
				results.addNestedResults("generalCIRole",  makeNewResults);
				return ;
			} 
			if (left != null && right == null) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, null);
				results.addNestedResults("generalCIRole",  makeNewResults);
				return ;
			}
			/* both left and right are not null */
			if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = generalCIRole");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(left, right);
				results.addNestedResults("generalCIRole",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * lastAuditState is boxed with Integer.valueOf, and its presence comes only from
	 * hasLastAuditState. Example: left 1 and right 4 records (1, 4) under "lastAuditState".
	 */
	void compareAttribute_lastAuditState(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasLastAuditState();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasLastAuditState();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getLastAuditState()));
				results.addNestedResults("lastAuditState",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getLastAuditState()), null);
				results.addNestedResults("lastAuditState",  makeNewResults);
				return ;
			}

			if (((AddressSpace)this.getOriginalObject()).getLastAuditState() != ((AddressSpace)obj.getOriginalObject()).getLastAuditState()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastAuditState");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getLastAuditState()), Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getLastAuditState()));
				results.addNestedResults("lastAuditState",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Same presence rules as the other primitive attributes, but values are boxed with
	 * Long.valueOf. Example: left 1000 and right 1001 records (1000, 1001), and an unset side
	 * appears as null.
	 */
	void compareAttribute_lastAuditTime(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasLastAuditTime();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Long.valueOf(((AddressSpace)obj.getOriginalObject()).getLastAuditTime()));
				results.addNestedResults("lastAuditTime",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Long.valueOf(((AddressSpace)this.getOriginalObject()).getLastAuditTime()), null);
				results.addNestedResults("lastAuditTime",  makeNewResults);
				return ;
			}

			if (((AddressSpace)this.getOriginalObject()).getLastAuditTime() != ((AddressSpace)obj.getOriginalObject()).getLastAuditTime()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastAuditTime");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Long.valueOf(((AddressSpace)this.getOriginalObject()).getLastAuditTime()), Long.valueOf(((AddressSpace)obj.getOriginalObject()).getLastAuditTime()));
				results.addNestedResults("lastAuditTime",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Boxed with Long.valueOf like lastAuditTime. If only the right side is set, the entry is
	 * (null, right value). If neither is set, nothing is added.
	 */
	void compareAttribute_lastLifecycleStateTime(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasLastLifecycleStateTime();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Long.valueOf(((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime()));
				results.addNestedResults("lastLifecycleStateTime",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Long.valueOf(((AddressSpace)this.getOriginalObject()).getLastLifecycleStateTime()), null);
				results.addNestedResults("lastLifecycleStateTime",  makeNewResults);
				return ;
			}

			if (((AddressSpace)this.getOriginalObject()).getLastLifecycleStateTime() != ((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastLifecycleStateTime");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Long.valueOf(((AddressSpace)this.getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime()));
				results.addNestedResults("lastLifecycleStateTime",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Boxed with Integer.valueOf. The != test runs only after both has* flags are true, so an
	 * unset side never reaches the value comparison.
	 */
	void compareAttribute_lifecycleState(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			boolean left = ((AddressSpace)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((AddressSpace)obj.getOriginalObject()).hasLifecycleState();
		
			/* handle not set cases for primitive attr */
			if (left == false && right == false) {
				return ;
			}
			if (left == false && right == true) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(null, Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getLifecycleState()));
				results.addNestedResults("lifecycleState",  makeNewResults);
				return ;
			} 
			if (left == true && right == false) {
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getLifecycleState()), null);
				results.addNestedResults("lifecycleState",  makeNewResults);
				return ;
			}

			if (((AddressSpace)this.getOriginalObject()).getLifecycleState() != ((AddressSpace)obj.getOriginalObject()).getLifecycleState()) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lifecycleState");
				PrimitiveCompareResults makeNewResults = new PrimitiveCompareResults(Integer.valueOf(((AddressSpace)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((AddressSpace)obj.getOriginalObject()).getLifecycleState()));
				results.addNestedResults("lifecycleState",  makeNewResults);
				return ;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Same steps as the ZOS comparison, applied to the primaryOwner reference with
	 * OrganizationalEntity as the base type for choosing comparers. The outcome is nested under
	 * "primaryOwner". Example: an owner set only on the left records an ObjectCompareResults
	 * holding that owner and null. Owners accepted by isSameObject record nothing.
	 */
	void compareAttribute_primaryOwner(AddressSpaceCompare obj, ObjectCompareResults results, 
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
											try {
			Object left = null;
			Object right = null;
	
			if (((AddressSpace)this.getOriginalObject()).hasPrimaryOwner() == true) {
				left = ((AddressSpace)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((AddressSpace)obj.getOriginalObject()).hasPrimaryOwner() == true) {
				right = ((AddressSpace)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}
		
			/* handle null cases for something other than String */
			if (left == null && right != null) {
				// Only the right owner is set: recorded with null on the left, and the method
				// returns before any casting.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = primaryOwner");
				ObjectCompareResults makeNewResults = new ObjectCompareResults(null, right);
				results.addNestedResults("primaryOwner",  makeNewResults);
				return;
			} 
			if (left != null && right == null)  {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = primaryOwner");
				ObjectCompareResults makeNewResults = new ObjectCompareResults(left, null);
				results.addNestedResults("primaryOwner",  makeNewResults);
				return ;
			}
			// Neither owner is set, so there is nothing to add.
			if (left == null && right == null) {
				return;
			}
			
			/* before we do casting, first compare original objects */
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
				return;
			}
			
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			/*compareClassInfo: key: case value: compareClassName*/
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
			// Only the first case code in the map is used. Its paired class name decides which
			// comparer compares both owners.
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
	
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
			/*dynamically plugin correct compare class given orginal object whose guid has been set already*/
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
			/*compare the object*/
			logger.debug("****** calling compareObject for attribute primaryOwner");
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// An empty deep result triggers the type-difference checks below. A non-empty one is
			// nested directly at the end.
			if (r.isEmpty() == true) {
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase.intValue()) {
					case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
						
					case 2: 
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner",  r);
					} else {
						/*check rightActualClass's super class types*/
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// Walks up right's interface hierarchy toward left's type with the same
						// stop rules as in the ZOS comparison. The first level where right has set
						// attributes records "Object Class Type".
						Class rootCls = Class.forName(leftActualClass.getName());			
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName()) == true) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == (supers.length - 1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
												+ rootCls.getName());
										ctd = false;
									}
								} else {
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner",  r);
									ctd = false;
									break;
								}
							} /*end of for loop*/
					    } /*end of while loop*/
		    	    } /*end of if-else statement*/
					break;	
		
					case 3: 
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner",  r);
					} else {
						/*check leftActualClass's super class types*/
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// Mirror walk over left's hierarchy toward right's type, for the case
						// where right is the supertype.
						Class rootCls = Class.forName(rightActualClass.getName());			
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " +
										supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName()) == true) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value " +
										"with different object class type (left: " + 
										leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == (supers.length - 1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
												+ rootCls.getName());
										ctd = false;
									}
								} else {
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner",  r);
									ctd = false;
									break;
								}
							} /*end of for loop*/
					    } /*end of while loop*/
		    	    } /*end of if-else statement*/
					break;	
						
					case 4:
				
					/*we need to check subclass attribute to see if something exist for this attribute*/
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					// Sibling owner types: each side's own interface is checked for set
					// attributes, left first. If neither has any, only a warning is logged.
					leftCompareClassName = 
						CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff == true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("primaryOwner",  r);
					} else {
						rightCompareClassName = 
							CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("primaryOwner",  r);
						} else {
							logger.warning("UNEXPECTED COMPARE CASE: same object value " +
									"with sibling object class type (left: " + 
									leftActualClass.getName() + 
									"; right:" + rightActualClass.getName() + ")");
						}
					}
					break;
		
					case 5:
					/*case should have been handled previously*/
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
								"previously.  need to check the null handling code.");
					break;
		
					case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				}
			} else {
				// Attribute differences reported by the shared comparer are nested under
				// "primaryOwner" unchanged.
				results.addNestedResults("primaryOwner",  r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}							
				
						
	/**
	 * Entry point without a refMap. It starts a fresh TwoDimensionalMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Full comparison. It logs the pair and returns early for a pair already held in refMap. Then
	 * RuntimeProcessCompare compares the inherited attributes into a new results object, and each
	 * address-space attribute comparison runs against that object. If o is not an
	 * AddressSpaceCompare, only the inherited results are returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved before the try, so a failure while looking up either interface propagates to
		// the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " +
							leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
							"  and that object " + rightActualClassName + 
							" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// This method only reads refMap, and passes it unchanged to the superclass and to every
		// nested comparison. A pair found in it gets a results object built from the two
		// originals, without the attribute walk.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		AddressSpaceCompare obj = null;
		// The superclass result becomes the container that every compareAttribute_ method adds to,
		// so inherited and address-space differences end up in one tree.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			// A failed cast returns just the inherited differences. The attribute methods below
			// need obj typed as AddressSpaceCompare to read the other side.
			obj = (AddressSpaceCompare)o; 
		} catch (Exception ex) {
			return results;
		}
		
			/* compare attribute ZOS */
		this.compareAttribute_ZOS(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute jobFunction */
		this.compareAttribute_jobFunction(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute jobName */
		this.compareAttribute_jobName(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute jobType */
		this.compareAttribute_jobType(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute jobUserid */
		this.compareAttribute_jobUserid(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute pgm */
		this.compareAttribute_pgm(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute pgmParm */
		this.compareAttribute_pgmParm(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute procStep */
		this.compareAttribute_procStep(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute stepName */
		this.compareAttribute_stepName(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute storagevolume */
		this.compareAttribute_storagevolume(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute CICategory */
		this.compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute CIRole */
		this.compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute assetID */
		this.compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute assetTag */
		this.compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute configLastUpdate */
		this.compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute generalCIRole */
		this.compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute lastAuditState */
		this.compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute lastAuditTime */
		this.compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute lastLifecycleStateTime */
		this.compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute lifecycleState */
		this.compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
			/* compare attribute primaryOwner */
		this.compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
		// Returned after all attribute methods have run. Each method catches its own exceptions,
		// so a failing attribute leaves out only its own entry.
		return results;
	}
	
	/**
	 * Reports whether any address-space attribute of the wrapped object is set, stopping at the
	 * first one found, in the same order compareObject uses. Reference and text attributes count
	 * only when has* is true and the value is non-null. The storagevolume array counts only when
	 * it is non-null and non-empty. Primitive attributes count as soon as has* is true. Inherited
	 * attributes are not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (AddressSpace)this.getOriginalObject());
		try {
			// A set, non-null ZOS alone makes the answer true.
			if (((AddressSpace)this.getOriginalObject()).hasZOS() == true) {
				logger.trace("ZOS=" + ((AddressSpace)this.getOriginalObject()).getZOS());
				if (((AddressSpace)this.getOriginalObject()).getZOS() != null) {
					foundNotNullAttr = true;
					logger.trace("ZOS is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasJobFunction() == true) {
				logger.trace("jobFunction=" + ((AddressSpace)this.getOriginalObject()).getJobFunction());
				if (((AddressSpace)this.getOriginalObject()).getJobFunction() != null) {
					foundNotNullAttr = true;
					logger.trace("jobFunction is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasJobName() == true) {
				logger.trace("jobName=" + ((AddressSpace)this.getOriginalObject()).getJobName());
				if (((AddressSpace)this.getOriginalObject()).getJobName() != null) {
					foundNotNullAttr = true;
					logger.trace("jobName is not null");
					return foundNotNullAttr;	
				}
			}
			// jobType is primitive, so a true hasJobType is enough and there is no null to test.
			if (((AddressSpace)this.getOriginalObject()).hasJobType() == true) {
				logger.trace("jobType=" + ((AddressSpace)this.getOriginalObject()).getJobType());
				foundNotNullAttr = true;
				logger.trace("jobType is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasJobUserid() == true) {
				logger.trace("jobUserid=" + ((AddressSpace)this.getOriginalObject()).getJobUserid());
				if (((AddressSpace)this.getOriginalObject()).getJobUserid() != null) {
					foundNotNullAttr = true;
					logger.trace("jobUserid is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasPgm() == true) {
				logger.trace("pgm=" + ((AddressSpace)this.getOriginalObject()).getPgm());
				if (((AddressSpace)this.getOriginalObject()).getPgm() != null) {
					foundNotNullAttr = true;
					logger.trace("pgm is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasPgmParm() == true) {
				logger.trace("pgmParm=" + ((AddressSpace)this.getOriginalObject()).getPgmParm());
				if (((AddressSpace)this.getOriginalObject()).getPgmParm() != null) {
					foundNotNullAttr = true;
					logger.trace("pgmParm is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasProcStep() == true) {
				logger.trace("procStep=" + ((AddressSpace)this.getOriginalObject()).getProcStep());
				if (((AddressSpace)this.getOriginalObject()).getProcStep() != null) {
					foundNotNullAttr = true;
					logger.trace("procStep is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasStepName() == true) {
				logger.trace("stepName=" + ((AddressSpace)this.getOriginalObject()).getStepName());
				if (((AddressSpace)this.getOriginalObject()).getStepName() != null) {
					foundNotNullAttr = true;
					logger.trace("stepName is not null");
					return foundNotNullAttr;	
				}
			}
			// An empty array counts as unset. This matches compareAttribute_storagevolume, which
			// records nothing when both arrays are empty.
			if (((AddressSpace)this.getOriginalObject()).hasStoragevolume() == true) {
				logger.trace("storagevolume=" + ((AddressSpace)this.getOriginalObject()).getStoragevolume());
				logger.trace("storagevolume array length=" + (((AddressSpace)this.getOriginalObject()).getStoragevolume() == null ? null : ((AddressSpace)this.getOriginalObject()).getStoragevolume().length));
				if (((AddressSpace)this.getOriginalObject()).getStoragevolume() != null && ((AddressSpace)this.getOriginalObject()).getStoragevolume().length != 0) {
					foundNotNullAttr = true;
					logger.trace("storagevolume is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasCICategory() == true) {
				logger.trace("CICategory=" + ((AddressSpace)this.getOriginalObject()).getCICategory());
				if (((AddressSpace)this.getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;	
				}
			}
			// CIRole, like the other primitive attributes further down, counts as soon as its has*
			// flag is true.
			if (((AddressSpace)this.getOriginalObject()).hasCIRole() == true) {
				logger.trace("CIRole=" + ((AddressSpace)this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasAssetID() == true) {
				logger.trace("assetID=" + ((AddressSpace)this.getOriginalObject()).getAssetID());
				if (((AddressSpace)this.getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasAssetTag() == true) {
				logger.trace("assetTag=" + ((AddressSpace)this.getOriginalObject()).getAssetTag());
				if (((AddressSpace)this.getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasConfigLastUpdate() == true) {
				logger.trace("configLastUpdate=" + ((AddressSpace)this.getOriginalObject()).getConfigLastUpdate());
				if (((AddressSpace)this.getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasGeneralCIRole() == true) {
				logger.trace("generalCIRole=" + ((AddressSpace)this.getOriginalObject()).getGeneralCIRole());
				if (((AddressSpace)this.getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;	
				}
			}
			if (((AddressSpace)this.getOriginalObject()).hasLastAuditState() == true) {
				logger.trace("lastAuditState=" + ((AddressSpace)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasLastAuditTime() == true) {
				logger.trace("lastAuditTime=" + ((AddressSpace)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasLastLifecycleStateTime() == true) {
				logger.trace("lastLifecycleStateTime=" + ((AddressSpace)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasLifecycleState() == true) {
				logger.trace("lifecycleState=" + ((AddressSpace)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;	
			}
			if (((AddressSpace)this.getOriginalObject()).hasPrimaryOwner() == true) {
					logger.trace("primaryOwner=" + ((AddressSpace)this.getOriginalObject()).getPrimaryOwner());
				if (((AddressSpace)this.getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;	
				}
			}
		} catch (Exception e) {
			// An exception from the cast or a getter is logged and the method answers false. Any
			// earlier hit would already have returned true.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
