/*
 * Compares two CPU core model objects in two ways. similarObject tries fixed groups of attributes
 * in order and answers true as soon as every check in one group matches. compareObject builds a
 * nested difference tree: it returns early for a pair already in refMap, lets the superclass add
 * its differences, then adds chip, indexOrder, masterCPU and state. For chip and masterCPU it
 * picks a comparer class by name through CompareUtil, creates it by reflection and recurses; if
 * that finds nothing, hasNotNullAttr on subtype comparers decides whether differing interface
 * types count as a difference. The wrapped core is set by a constructor or setOriginalObject, and
 * compareObject dereferences it outside any try block.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CPUCore. Every attribute access casts getOriginalObject() back to CPUCore, so the
 * field must hold a CPUCore or be null.
 */
public class CPUCoreCompare extends PhysicalComponentCompare {

	/**
	 * Shared by all instances. Debug and trace calls log attribute values at each step, and caught
	 * exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(CPUCoreCompare.class);

	/**
	 * The left side of every comparison. It stays null until a constructor or setOriginalObject
	 * supplies a core.
	 */
	private CPUCore originalObject = null;

	public CPUCoreCompare(CPUCore origObj) {
		originalObject = origObj;
	}

        /**
         * Needed by the reflective Class.forName(...).newInstance() calls in the compareAttribute
         * methods. Those create comparers with no argument and attach the object afterwards
         * through setOriginalObject.
         */
        public CPUCoreCompare() {
	}

	/**
	 * The cast throws ClassCastException for any model object that is not a CPUCore. A null passes
	 * and leaves the comparer empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CPUCore)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal GUIDs, whatever comparer
	 * classes they are. Any failure gives false instead of an exception: o not being an ICompare,
	 * a null wrapped object or a null GUID.
	 */
	public boolean equals(Object o)    {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes the GUID, which keeps it consistent with equals. If there is no wrapped object or
	 * GUID, it falls back to the superclass hash.
	 */
	public int hashCode() {
		try	{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)	{
		}
		return super.hashCode();
	}

	/**
	 * Yields the comparer class name plus the GUID, for example "...CPUCoreCompare of guid:X". The
	 * debug lines in the compareAttribute methods print this as leftGuid and rightGuid.
	 */
	public String toString() {
		try	{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)	{
		}
		return super.toString();
	}

	/**
	 * Groups are tried in this order: masterCPU with indexOrder, chip with indexOrder,
	 * managedSystemName, relativePosition with name, then managedSystemName again. Example: both
	 * cores have masterCPUs that CPUCompare finds similar and both have indexOrder 3, so the first
	 * group passes and the result is true. If one side has no masterCPU, that group fails and chip
	 * plus indexOrder decides next. A check fails whenever either side lacks the attribute, so two
	 * cores that both lack it never match on it.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Logging only. The try keeps a null wrapped object or GUID from ending the method before
		// the checks run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// notSimilar becomes true at the first mismatch in a group, and later checks in that group
		// are skipped. If a check throws, the exception is logged and the flag is set, so that
		// check fails the group.
		boolean notSimilar = false;
		
		logger.debug("attribute name: masterCPU");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has flag decides presence. A missing attribute leaves its side null, and the
				// null side makes this check fail below.
				if (((CPUCore)getOriginalObject()).hasMasterCPU()) {
					left = ((CPUCore)getOriginalObject()).getMasterCPU();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasMasterCPU()) {
					right = ((CPUCore)obj.getOriginalObject()).getMasterCPU();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Master CPUs are matched by CPUCompare.similarObject on fresh comparers, not
					// by equals. So two distinct CPU objects can still count as the same master.
					if (!((new CPUCompare(((CPUCore)getOriginalObject()).getMasterCPU())).similarObject(new CPUCompare(((CPUCore)obj.getOriginalObject()).getMasterCPU())))) {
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
		
		logger.debug("attribute name: indexOrder");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasIndexOrder()) {
					left = ((CPUCore)getOriginalObject()).getIndexOrder();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasIndexOrder()) {
					right = ((CPUCore)obj.getOriginalObject()).getIndexOrder();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// indexOrder is compared with equals, so two separately boxed values holding
					// the same number match.
					if (!(left.equals(right))) {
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
		
		// The first group matched in full. Later groups are not evaluated.
		if (!notSimilar) {
			return true;
		}
		// Clears the flag so the failure of the previous group does not skip every check in the
		// next one.
		notSimilar = false;
		logger.debug("attribute name: chip");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasChip()) {
					left = ((CPUCore)getOriginalObject()).getChip();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasChip()) {
					right = ((CPUCore)obj.getOriginalObject()).getChip();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// The chip gets the same nested-similarity treatment as masterCPU, through
					// ChipCompare.
					if (!((new ChipCompare(((CPUCore)getOriginalObject()).getChip())).similarObject(new ChipCompare(((CPUCore)obj.getOriginalObject()).getChip())))) {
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
		
		// indexOrder is checked again as the second member of the chip group. It runs only if the
		// chips matched.
		logger.debug("attribute name: indexOrder");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasIndexOrder()) {
					left = ((CPUCore)getOriginalObject()).getIndexOrder();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasIndexOrder()) {
					right = ((CPUCore)obj.getOriginalObject()).getIndexOrder();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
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
		
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// managedSystemName is a group of its own. A match here is enough for the whole method to
		// return true.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasManagedSystemName()) {
					left = ((CPUCore)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((CPUCore)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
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
		
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		logger.debug("attribute name: relativePosition");
		if (!notSimilar) {
			try {
				// Presence comes only from the has flags, and both must be set before the two
				// values are compared with !=.
				boolean left = ((CPUCore)getOriginalObject()).hasRelativePosition();
				boolean right = ((CPUCore)obj.getOriginalObject()).hasRelativePosition();
				if (left && right) {
					if(((CPUCore)getOriginalObject()).getRelativePosition()!=((CPUCore)obj.getOriginalObject()).getRelativePosition()) {
						notSimilar = true;
					}  else {
						logger.debug("left=" + ((CPUCore)getOriginalObject()).getRelativePosition() + "; right=" + ((CPUCore)obj.getOriginalObject()).getRelativePosition());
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
		
		// Part of the relativePosition group. There is no reset before it, so it runs only if
		// relativePosition matched.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasName()) {
					left = ((CPUCore)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasName()) {
					right = ((CPUCore)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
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
		
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// The final group, again managedSystemName alone. If it fails, no group matched and the
		// method returns false.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CPUCore)getOriginalObject()).hasManagedSystemName()) {
					left = ((CPUCore)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((CPUCore)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((CPUCore)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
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
		
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Adds a nested "chip" entry to results when the two chips differ. Both absent adds nothing.
	 * One absent adds an ObjectCompareResults with null on the missing side. Both present are
	 * recursed into with a comparer chosen for the Chip interface. Any exception is logged and
	 * swallowed, so results keeps whatever was added before the failure and the caller goes on to
	 * the next attribute.
	 */
	void compareAttribute_chip(CPUCoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CPUCore)getOriginalObject()).hasChip()) {
				left = ((CPUCore)getOriginalObject()).getChip();
				logger.debug("left=" + left);
			}
			if (((CPUCore)obj.getOriginalObject()).hasChip()) {
				right = ((CPUCore)obj.getOriginalObject()).getChip();
				logger.debug("right=" + right);
			}
			// One side alone has a chip. This is recorded without recursing, so no comparer is
			// built for a null value.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = chip");
				results.addNestedResults("chip", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = chip");
				results.addNestedResults("chip", new ObjectCompareResults(left, null));
			} else	{
				// Both null falls through with nothing recorded.
				if (left != null || right != null) {
					// If CompareUtil.isSameObject reports the pair as the same, nothing is
					// compared or recorded.
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {		
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physcomp.Chip");
						// Only the first key is read, so the map is expected to hold one
						// case-to-class-name entry. An empty map throws NoSuchElementException,
						// which the outer catch logs, and no chip entry is added.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	

						// Both sides use the same comparer class, the one suited to their common
						// type. A name that does not resolve throws ClassNotFoundException into
						// the outer catch.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute chip");
						// Shares refMap with the nested comparison, so pairs it records or looks
						// up are the same ones this comparison sees.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("chip", r);
						} else	{
							// The nested comparison found no value difference. The case number
							// decides whether the two interfaces differing is itself a difference.
							// From the log texts: 1 same type, 2 left is the supertype, 3 right is
							// the supertype, 4 siblings, 5 null, 6 unsupported.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right value has the more specific interface. If its own
									// comparer finds any attribute set, the type change is
									// reported as an "Object Class Type" entry naming both
									// interfaces.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("chip", r);
									} else {
										// Otherwise the loop climbs right's interface hierarchy
										// toward left's interface and tests each intermediate
										// interface assignable to it. Example: right is B, B
										// extends M, M extends A, and left is A. Pass one finds M,
										// which A accepts, and checks M's comparer. If that finds
										// nothing, pass two starts from M, meets A itself, logs a
										// warning and stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// sClass is reassigned for every interface in the
												// array. The next while pass therefore starts from
												// the last interface examined, not from the one that
												// matched.
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("chip", r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Mirror of case 2 with the roles swapped. Left is the
									// subtype, and its hierarchy is climbed toward right's
									// interface.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("chip",r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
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
												if (!(rootCls.isAssignableFrom(sClass))) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("chip", r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
									
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings. Left's own comparer is checked first and right's
									// only if left reports nothing set. Either one finding an
									// attribute records the type difference.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("chip",r);
									} else {	
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("chip", r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;				
								
								case 5:
									// Cases 5 and 6 only log. A null pair is handled before the
									// switch, so reaching case 5 means the class info disagrees
									// with that null handling.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								default:
									break;
							}
						}
					}
				} 		
			}
		} catch (Exception e) {
			// Catches reflection, cast and iterator failures alike. Only the chip entry is lost,
			// and compareObject still calls the other attribute methods.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Records indexOrder as a primitive difference. Example: left 2 and right absent gives
	 * "indexOrder" with (2, null). Left 2 and right 2 adds nothing because equals holds. Both
	 * absent adds nothing.
	 */
	void compareAttribute_indexOrder(CPUCoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CPUCore)getOriginalObject()).hasIndexOrder()) {
				left = ((CPUCore)getOriginalObject()).getIndexOrder();
				logger.debug("left=" + left);
			}
			if (((CPUCore)obj.getOriginalObject()).hasIndexOrder()) {
				right = ((CPUCore)obj.getOriginalObject()).getIndexOrder();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("indexOrder", new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = indexOrder");
					results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, right));
				} 		
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Follows the same steps as compareAttribute_chip, with the key "masterCPU" and the CPU
	 * interface as the base type for choosing the comparer.
	 */
	void compareAttribute_masterCPU(CPUCoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CPUCore)getOriginalObject()).hasMasterCPU()) {
				left = ((CPUCore)getOriginalObject()).getMasterCPU();
				logger.debug("left=" + left);
			}
			if (((CPUCore)obj.getOriginalObject()).hasMasterCPU()) {
				right = ((CPUCore)obj.getOriginalObject()).getMasterCPU();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = masterCPU");
				results.addNestedResults("masterCPU", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = masterCPU");
				results.addNestedResults("masterCPU", new ObjectCompareResults(left, null));
			} else {		
				if (left != null || right != null) {
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The base interface given here decides which comparer class and case come
						// back. Passing the wrong one would compare masterCPU with the wrong
						// attribute set.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute masterCPU");
						// A nested difference inside the master CPU is attached whole under
						// "masterCPU". The type checks below run only when this result is empty.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("masterCPU", r);
						} else	{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue())	{
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)	{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("masterCPU",r);
									} else	{
										// Climbs right's interface hierarchy toward left's
										// interface, exactly as the chip version does. An
										// intermediate comparer that finds any attribute set
										// reports the type change.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)	{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("masterCPU",r);
													ctd=false;
													break;
												}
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
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("masterCPU",r);
									} else {
										// Case 3 climbs left's hierarchy toward right's interface,
										// mirroring case 2.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)	{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												} else	{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("masterCPU",r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
									
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling types. Left's comparer is checked before right's,
									// and a warning is logged only when neither has any attribute
									// set.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("masterCPU",r);
									} else	{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("masterCPU",r);
										} else {	
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;				
								
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								default:
									break;	
							}
						}
					}
				}		
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence comes from the has flags. The values are compared with !=, and the (Integer) casts
	 * box them for PrimitiveCompareResults. Example: left has state 2 and right has none, so the
	 * result is "state" with (2, null).
	 */
	void compareAttribute_state(CPUCoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CPUCore)getOriginalObject()).hasState();
			boolean right = ((CPUCore)obj.getOriginalObject()).hasState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("state", new PrimitiveCompareResults(null, (Integer)((CPUCore)obj.getOriginalObject()).getState()));
				} else	if (left && !right) {
					results.addNestedResults("state", new PrimitiveCompareResults((Integer)((CPUCore)getOriginalObject()).getState(), null));
				} else	if(((CPUCore)getOriginalObject()).getState()!=((CPUCore)obj.getOriginalObject()).getState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare - Diff = state");
					results.addNestedResults("state", new PrimitiveCompareResults((Integer)((CPUCore)getOriginalObject()).getState(), (Integer)((CPUCore)obj.getOriginalObject()).getState()));
				}		
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Starts a fresh TwoDimensionalMap, so a top-level call begins with no recorded pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Order of work: log both sides, return early if this pair is already in refMap, run the
	 * superclass comparison, then add the four core attributes to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The resolved interfaces are used here only for their names in the debug line.
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		
		String leftActualClassName = leftActualClass.getName();
		String rightActualClassName = rightActualClass.getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a pair found in refMap need not have a CPUCoreCompare on the
			// right side.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// Called on both sides before any comparison. The returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass fills results first. The four attribute methods below add their entries
		// to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		CPUCoreCompare obj;
		// If o is not a CPUCoreCompare, the cast fails and only the superclass differences are
		// returned.
		try {
			obj = (CPUCoreCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each attribute method catches its own exceptions, so a failure in one does not stop the
		// others.
		compareAttribute_chip(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_indexOrder(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_masterCPU(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	
	/**
	 * Used by the type-difference branches above on subtype comparers. It answers true as soon as
	 * any attribute is set, checking chip, indexOrder, masterCPU and state in that order. An
	 * exception is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		ModelObject thisObj = getOriginalObject();
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (CPUCore)getOriginalObject());
		try {
			if (((CPUCore)getOriginalObject()).hasChip()) {
				logger.trace("chip=" + ((CPUCore)getOriginalObject()).getChip());
				if (((CPUCore)getOriginalObject()).getChip() != null) {
					foundNotNullAttr = true;
					logger.trace("chip is not null");
					return foundNotNullAttr;
				}
			}
			if (((CPUCore)getOriginalObject()).hasIndexOrder()) {
				logger.trace("indexOrder=" + ((CPUCore)getOriginalObject()).getIndexOrder());
				if (((CPUCore)getOriginalObject()).getIndexOrder() != null) {
					foundNotNullAttr = true;
					logger.trace("indexOrder is not null");
					return foundNotNullAttr;
				}
			}
			if (((CPUCore)getOriginalObject()).hasMasterCPU()) {
				logger.trace("masterCPU=" + ((CPUCore)getOriginalObject()).getMasterCPU());
				if (((CPUCore)getOriginalObject()).getMasterCPU() != null) {
					foundNotNullAttr = true;
					logger.trace("masterCPU is not null");
					return foundNotNullAttr;
				}
			}
			// State counts as set whenever hasState is true. Its value is only logged, so any
			// number, including zero, makes the answer true.
			if (((CPUCore)getOriginalObject()).hasState()) {
				logger.trace("state=" + ((CPUCore)getOriginalObject()).getState());
				
					foundNotNullAttr = true;
					logger.trace("state is not null");
					return foundNotNullAttr;
						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
