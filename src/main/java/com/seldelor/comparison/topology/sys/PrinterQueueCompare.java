/*
 * Compares two printer-queue model objects attribute by attribute and builds a nested tree of
 * difference results. compareObject registers the pair in a shared reference map, then runs one
 * compareAttribute_ method per attribute, and each adds an entry under the attribute name only
 * when the two sides differ. Plain values are compared by equality. The organizational entity and
 * the service-instance array are compared through comparators that are chosen and created by
 * reflection. When those nested comparisons find no field difference but the two objects have
 * different model interfaces, hasNotNullAttr on the more specific type decides whether a
 * class-type difference is recorded. The wrapped queue must be set, through a constructor or
 * setOriginalObject, before any comparison method is called.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.PrinterQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PrinterQueue as the left side of a comparison; the right side is the ICompare passed
 * to each method. Equality and hash code follow the wrapped object's GUID, so two wrappers of
 * objects with the same GUID count as equal whatever comparator class they are.
 */
public class PrinterQueueCompare extends ICompare {

	/**
	 * Shared by all instances. Most output is at debug or trace level, and every exception caught
	 * in this class is logged at error level and then swallowed, so failures show up only in the
	 * log.
	 */
	private static Logger logger = LogFactory.getLogger(PrinterQueueCompare.class);

	/**
	 * The left-hand queue in every comparison. It is null until a constructor or setOriginalObject
	 * supplies it, and most methods then fail inside their try blocks and log the error instead of
	 * comparing.
	 */
	private PrinterQueue originalObject = null;

	public PrinterQueueCompare(PrinterQueue originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-argument form allows creation through Class.forName(...).newInstance(), which is how
	 * this file builds other comparators; setOriginalObject must be called before the comparator
	 * is used.
	 */
	public PrinterQueueCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a PrinterQueue, so a
		// comparator created by reflection must be given an object of the matching type.
		originalObject = (PrinterQueue) mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// A null argument, a non-ICompare argument, a missing wrapped object or a null GUID on
		// this side all raise an exception in this block, and each of these becomes false rather
		// than propagating.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid()).equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {

		// Hashes the same GUID that equals compares, so equal comparators hash alike. If the
		// wrapped object or its GUID is null, it falls back to identity hashing, and equals
		// returns false in those cases anyway.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}

	}

	@Override
	public String toString() {

		try {
			// Falls back to the default Object form if the GUID cannot be read.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}

	@Override
	public boolean similarObject(ICompare obj) {

		// Two queues are similar when both have a queue name and the names are equal. Failing
		// that, they are similar when both have a managed system name and those names are equal.
		// An attribute missing on either side, or an exception while reading it, counts as a
		// mismatch for that attribute only. The array matching in this file relies on
		// similarObject of element comparators to pair elements that are not the identical object.
		if (obj == null)
			return false;

		try {
			// Only logs the two GUIDs. A failure here, for example a null wrapped object on the
			// other side, is logged and does not decide the outcome.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false for each attribute test, and a mismatch, an absent value or an
		// exception sets it to true.
		boolean notSimilar = false;

		logger.debug("attribute name: queueName");

		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((PrinterQueue) getOriginalObject()).hasQueueName()) {
					left = ((PrinterQueue) getOriginalObject()).getQueueName();
					logger.debug("left="+left);
				}

				if (((PrinterQueue) obj.getOriginalObject()).hasQueueName()) {
					right = ((PrinterQueue) obj.getOriginalObject()).getQueueName();
					logger.debug("right="+right);
				}

				// Both names must be present. Example: "q1" and "q1" keep notSimilar false and the
				// method returns true at once. "q1" and "q2", or a name on one side only, set
				// notSimilar to true, and the managed system name is tried next.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A cast or getter failure counts as not similar, so the second attribute still
				// gets its chance.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		// Reset so the managed system name is judged on its own; a queue-name mismatch does not
		// carry over.
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");

		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((PrinterQueue) getOriginalObject()).hasManagedSystemName()) {
					left = ((PrinterQueue) getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}

				if (((PrinterQueue) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((PrinterQueue) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				if ((left != null) && (right != null)) {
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
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}


		// Reached only when neither attribute was present and equal on both sides.
		return false;
	}

	/**
	 * This is the pattern for object-valued attributes. A value counts only when its has-flag is
	 * set, so an unset attribute is treated as null. Nothing is added when both sides are null or
	 * the values are equal by equals. Otherwise one PrimitiveCompareResults records left and right
	 * under the attribute name, with null for a missing side. Example: left "A" and right unset
	 * give ("A", null); "A" and "B" give ("A", "B").
	 */
	void compareAttribute_queueName(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasQueueName()) {
				left = ((PrinterQueue) getOriginalObject()).getQueueName();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasQueueName()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getQueueName();
				logger.debug("right="+right);
			}

			// Both null means the attribute is absent on both sides, which is not a difference.
			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("queueName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("queueName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"queueName");
					results.addNestedResults("queueName", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			// Any exception, including a ClassCastException when the other wrapped object is not a
			// PrinterQueue, is logged and leaves this attribute with no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity. A reference on one side only is recorded as
	 * an ObjectCompareResults with null for the other side. When both exist and
	 * CompareUtil.isSameObject does not accept them as the same, a comparator class is chosen for
	 * the pair of actual model interfaces and the two entities are compared recursively with the
	 * shared reference map.
	 */
	void compareAttribute_orgEntity(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasOrgEntity()) {
				left = ((PrinterQueue) getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasOrgEntity()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// A reference present on only one side is recorded whole as an object-level
			// difference; no attribute-level comparison is attempted.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				// Pairs that isSameObject accepts produce no entry, so only distinct objects are
				// compared field by field.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					int compareCase;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// getCompareClassInfo is given both actual interfaces and the base
					// OrganizationalEntity interface name. Its map pairs a relationship case
					// number, listed in the comment further down, with the name of the comparator
					// class to use.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,  "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry is read. An empty map makes next() throw, and the outer
					// handler then logs it, leaving no orgEntity entry.
					Integer key = (Integer) iter.next();


					compareCase = key.intValue();
					String compareClassName = compareClassInfo.get(key);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get a fresh instance of the same comparator class. The
					// compareObject in this file returns no attribute entries when its argument is
					// a different comparator class, and the class also needs a no-argument
					// constructor for newInstance.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute "+"orgEntity");
					// Passing the same refMap down means a pair already being compared higher up
					// returns a result with no nested entries instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						// Field differences alone decide the entry here; the type check below runs
						// only when there are none.
						results.addNestedResults("orgEntity", r);
					} else {
						// No field difference was found, so the only remaining question is whether
						// the two objects differ in model type; the switch decides this by
						// relationship case.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						Class sClass = null;
						boolean ctd = true;
						Class rootCls = null;
						// cases: 1 same class, 2 left is super class, 3 right is super class,
						// 4 sibling classes, 5 null case, 6 unsupported relationship
						switch (compareCase) {
						case 1:
							//do nothing
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left type is the broader one. If the right object's own comparator
						// reports any set attribute, the mismatch is recorded as an "Object Class
						// Type" entry in r. r is then added under orgEntity even though it held no
						// field differences.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Otherwise the code walks up from the right interface toward the left
							// one and asks each intermediate interface's comparator whether the
							// right object has set attributes there. Example: right interface R
							// extends M, which extends L. The first pass finds M, which L is
							// assignable from, so M's comparator checks the right object. If
							// nothing is set, the next pass reads M's interfaces, finds L itself,
							// warns and stops without an entry.
							sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(leftActualClass.getName());
							ctd = true;
							// sClass keeps the last interface examined by the for loop, so the
							// next while pass continues from that interface's own
							// super-interfaces.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" +i+ "] name: "+supers[i].getName());
									// Reaching the left type itself means no intermediate level
									// held data, so the walk ends with only a warning.
									if (supers[i].getName().equals(rootCls.getName())) {
										//break out of the loop
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									sClass = supers[i];
					
									// isAssignableFrom keeps the check to interfaces that still
									// lie below the left type; an unrelated branch is passed over.
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										// The walk stops here only when the last super-interface
										// at this level is also unrelated to the root type.
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									// The first intermediate level with a set attribute records
									// the type mismatch and ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} 
							} 
							break;
						// Mirror of case 2 with the roles swapped. The left object is the more
						// specific one, so its own comparator is checked first, then those of its
						// super-interfaces lying below the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" +i+ "] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										//break out of the loop
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									sClass = supers[i];
					
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} 
							} 
							break;
						// Neither type extends the other. A set attribute found by either side's
						// own comparator records the type mismatch, and the left side is checked
						// first. When neither side has one, only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						// Cases 5 and 6, and any other value, add no entry and only log.
						case 5:
							//should not get to this point
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						}

					}

				}
			}

		} catch (Exception e) {
			// Exceptions from reflection, such as an unknown comparator class name, or from the
			// nested comparison are logged. Whatever was already added to results stays.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the pattern for primitive attributes. Presence comes only from the has-flag, because
	 * a primitive getter cannot return null. Values are compared with != and boxed with
	 * Long.valueOf for the result. Example: left 100 and right unset give (100, null); 100 on both
	 * sides adds nothing; 100 and 200 give (100, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(PrinterQueueCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasOslcChangeRegistrationTime();

			// Unset on both sides is not a difference, and any value the getters would return in
			// that case is ignored.
			if (left || right) {

				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getOslcChangeRegistrationTime()),
							null));
				} else {

					if (((PrinterQueue) getOriginalObject()).getOslcChangeRegistrationTime() != ((PrinterQueue) (obj)
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getOslcChangeRegistrationTime()),
								Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and != rule as the change registration time, applied to the registration time.
	 */
	void compareAttribute_oslcRegistrationTime(PrinterQueueCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasOslcRegistrationTime();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getOslcRegistrationTime()),
							null));
				} else {

					if (((PrinterQueue) getOriginalObject()).getOslcRegistrationTime() != ((PrinterQueue) (obj)
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getOslcRegistrationTime()),
								Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs up the two service-instance arrays and collects the outcome in one
	 * ArrayCompareResults, which is attached under serviceInstances only when it is not empty. An
	 * element found on one side only becomes a left-only or right-only entry. A matched pair adds
	 * a match entry only when its nested comparison or type check finds a difference.
	 */
	void compareAttribute_serviceInstances(PrinterQueueCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// The arrays are read in their own try, so a read failure leaves that side null and the
		// block below treats it as empty.
		try {

			if (((PrinterQueue) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((PrinterQueue) getOriginalObject()).getServiceInstances();
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasServiceInstances()) {
				rightArray = ((PrinterQueue) (obj).getOriginalObject()).getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are handled alike, and nothing is recorded when
			// both sides are empty.
			if ((((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))) {

				// Left side empty: each right element becomes a right-only entry without any
				// comparison.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {

					for (int ri = 0; ri < rightArray.length; ri++) {
						// The comparator only passes the element back through getOriginalObject. A
						// non-ServiceInstance element makes the cast throw, which ends the array
						// comparison in the handler below with the entries made so far.
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"serviceInstances"+", left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {

					// Right side empty: each left element becomes a left-only entry.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"serviceInstances"+", right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else if (((leftArray != null) && (leftArray.length != 0)) && (rightArray != null)
						&& (rightArray.length != 0)) {

					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.PrinterQueueCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					// Working copies let matched elements be removed, so each right element pairs
					// with at most one left element. Both loops run from the end, so removing the
					// current element does not shift the positions still to be visited.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// Elements that isSameObject accepts are removed from both lists and
							// no entry is recorded for them.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances"+"same object NOT found.");
								int compareCase;
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The comparator class is chosen the same way as for orgEntity,
								// with the ServiceInstance base interface as the third argument
								// and only the first map entry read.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,  "com.seldelor.platform.model.topology.service.ServiceInstance");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer key = (Integer) iter.next();
								compareCase = key.intValue();
								String compareClassName = compareClassInfo.get(key);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

								// A pair that is not the identical object counts as one element
								// only if similarObject says so. Otherwise the next right element
								// is tried, and a left element that finds no partner ends with
								// matchFound false.
								if (!compareLeft.similarObject(compareRight))
									continue;


								logger.debug("****** calling compareObject for attribute "+"serviceInstances");
								// Nested differences of a similar pair become a match entry. An
								// empty result leads to the same type checks as for orgEntity,
								// which add to arrayCmp instead of results.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									Class sClass = null;
									boolean ctd = true;
									Class rootCls = null;
									// cases: 1 same class, 2 left is super class, 3 right is super class,
									// 4 sibling classes, 5 null case, 6 unsupported relationship
									switch (compareCase) {
									case 1:
										//do nothing
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Same upward interface walk as case 2 of orgEntity, recording
									// through addNestedResultsMatch.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" +i+ "] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//break out of the loop
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}

												sClass = supers[i];
								
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} 
										} 
										break;
									// Same as case 3 of orgEntity: the left object is the more
									// specific one and its levels are checked.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" +i+ "] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//break out of the loop
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}

												sClass = supers[i];
								
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											} 
										} 
										break;
									// Same sibling handling as case 4 of orgEntity, with the left
									// side checked first.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 5:
										//should not get to this point
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
									}

								}
								// Whether or not a difference was recorded, a similar pair is
								// removed from both lists and the search for this left element
								// ends.
								logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;							
							}

						}
						// No identical or similar right element was found, so the left element is
						// reported as present only on the left.
						if (matchFound == false) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"serviceInstances"+", right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}

					}

					logger.debug("(serviceInstances)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements never claimed by a left element are reported as present only
					// on the right. Example: left [A, B] and right [B, C], with B identical and
					// neither A nor C similar to the other. B is removed from both lists, A
					// becomes left-only and C becomes right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						compareRight = new ServiceInstanceCompare((ServiceInstance) right);
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"serviceInstances"+", left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				}
			}

		} catch (Exception e) {
			// An exception here keeps the entries gathered so far, and they are still attached
			// below if there are any.
			logger.error(e.toString(), e);
		}

		// Equal arrays leave no serviceInstances entry in results.
		if (!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// Elapsed wall-clock milliseconds, used only for the debug line.
		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for "+"serviceInstances"+"("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare"+") exec time: "+(endtime-starttime));

	}

	/**
	 * Presence follows the has-flag. Values are compared by their String.valueOf text, so values
	 * with the same text count as equal. Example: left "x" and right unset give ("x", null); "x"
	 * and "y" give ("x", "y").
	 */
	void compareAttribute_XA(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasXA();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasXA();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null,
							((PrinterQueue) (obj).getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((PrinterQueue) getOriginalObject()).getXA(),
							null));
				} else {

					if (!String.valueOf(((PrinterQueue) getOriginalObject()).getXA()).equals(String.valueOf(((PrinterQueue) (obj)
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((PrinterQueue) getOriginalObject()).getXA(),
								((PrinterQueue) (obj).getOriginalObject()).getXA()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and text comparison as XA.
	 */
	void compareAttribute_XD(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasXD();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasXD();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null,
							((PrinterQueue) (obj).getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((PrinterQueue) getOriginalObject()).getXD(),
							null));
				} else {

					if (!String.valueOf(((PrinterQueue) getOriginalObject()).getXD()).equals(String.valueOf(((PrinterQueue) (obj)
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((PrinterQueue) getOriginalObject()).getXD(),
								((PrinterQueue) (obj).getOriginalObject()).getXD()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_addressScope(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasAddressScope()) {
				left = ((PrinterQueue) getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasAddressScope()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An int attribute compared with != and boxed with Integer.valueOf. Example: left 1 and right
	 * 2 give (1, 2), and 1 on both sides adds nothing.
	 */
	void compareAttribute_adminState(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasAdminState();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasAdminState();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(
							((PrinterQueue) (obj).getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(
							((PrinterQueue) getOriginalObject()).getAdminState()), null));
				} else {

					if (((PrinterQueue) getOriginalObject()).getAdminState() != ((PrinterQueue) (obj)
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(
								((PrinterQueue) getOriginalObject()).getAdminState()), Integer.valueOf(
								((PrinterQueue) (obj).getOriginalObject()).getAdminState())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same int comparison as adminState.
	 */
	void compareAttribute_bidiFlag(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasBidiFlag();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasBidiFlag();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(
							((PrinterQueue) (obj).getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(
							((PrinterQueue) getOriginalObject()).getBidiFlag()), null));
				} else {

					if (((PrinterQueue) getOriginalObject()).getBidiFlag() != ((PrinterQueue) (obj)
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(
								((PrinterQueue) getOriginalObject()).getBidiFlag()), Integer.valueOf(
								((PrinterQueue) (obj).getOriginalObject()).getBidiFlag())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_bidiFormat(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasBidiFormat()) {
				left = ((PrinterQueue) getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasBidiFormat()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_cmdbSource(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasCmdbSource()) {
				left = ((PrinterQueue) getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasCmdbSource()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This attribute has no has-flag check: the getter is read directly and only a null value
	 * counts as absent.
	 */
	void compareAttribute_createdBy(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((PrinterQueue) getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right = ((PrinterQueue) (obj).getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			// Example: null and "u1" give (null, "u1"), and "u1" on both sides adds nothing.
			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_description(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasDescription()) {
				left = ((PrinterQueue) getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasDescription()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_hierarchyDomain(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasHierarchyDomain()) {
				left = ((PrinterQueue) getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasHierarchyDomain()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_hierarchyType(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasHierarchyType()) {
				left = ((PrinterQueue) getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasHierarchyType()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_label(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasLabel()) {
				left = ((PrinterQueue) getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasLabel()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, this reads the getter without a has-flag, and only null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((PrinterQueue) getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right = ((PrinterQueue) (obj).getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Same has-flag and long comparison as the registration times.
	 */
	void compareAttribute_lastStoredTime(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			left = ((PrinterQueue) getOriginalObject()).hasLastStoredTime();
			right = ((PrinterQueue) (obj).getOriginalObject()).hasLastStoredTime();

			if (left || right) {

				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
							Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getLastStoredTime()),
							null));
				} else {

					if (((PrinterQueue) getOriginalObject()).getLastStoredTime() != ((PrinterQueue) (obj)
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PrinterQueue) getOriginalObject()).getLastStoredTime()),
								Long.valueOf(((PrinterQueue) (obj).getOriginalObject()).getLastStoredTime())));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_locationTag(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasLocationTag()) {
				left = ((PrinterQueue) getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasLocationTag()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag and equals rule as queueName.
	 */
	void compareAttribute_sourceToken(PrinterQueueCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((PrinterQueue) getOriginalObject()).hasSourceToken()) {
				left = ((PrinterQueue) getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}

			if (((PrinterQueue) (obj).getOriginalObject()).hasSourceToken()) {
				right = ((PrinterQueue) (obj).getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			if ((left != null) || (right != null)) {

				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.PrinterQueueCompare"+" - Diff = "+"sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a fresh comparison with an empty reference map, so no pair counts as already
	 * compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

	}

	/**
	 * The attribute methods run in a fixed order and all append to one results object, which gets
	 * one entry per differing attribute and holds no entries when the queues match.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		Class c = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = c.getName();
		Class c1 = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = c1.getName();
		try {
			// Logging only. A null GUID or similar failure is logged and the comparison continues.
			logger.debug("****** compareObject called for this object " + leftActualClassName+" of guid " + thisOriginalObject.getGuid()+"  and that object " + rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Cycle guard: if this pair is already in refMap, a result with no nested entries is
		// returned, so objects that reference each other do not recurse forever.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair again stops at the check above.
		refMap.put(this, o, results);

		PrinterQueueCompare obj;

		try {
			// When the other comparator is not a PrinterQueueCompare, the returned result has no
			// attribute entries even if the objects differ.
			obj = (PrinterQueueCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_queueName(obj, results, includeDynamic, includeDeep, refMap);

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

		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

	/**
	 * Reports whether any attribute of the wrapped queue carries a value, and returns true at the
	 * first one found. Object attributes need their has-flag and a non-null value. Primitive ones
	 * need only the has-flag, and the service-instance array needs a non-zero length. createdBy
	 * and lastModifiedBy need only a non-null getter. The type checks in this file use this to
	 * decide whether a more specific type holds data.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (PrinterQueue) getOriginalObject());
		try {

			// Example: a queue with only adminState set passes every earlier test, returns true at
			// adminState and never reaches the later ones. A queue with nothing set runs to the
			// end and returns false.
			if (((PrinterQueue) getOriginalObject()).hasQueueName()) {
				logger.trace("queueName="+((PrinterQueue) getOriginalObject()).getQueueName());
				if(((PrinterQueue) getOriginalObject()).getQueueName() != null){
					foundNotNullAttr = true;
					logger.trace("queueName is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((PrinterQueue) getOriginalObject()).getOrgEntity());
				if(((PrinterQueue) getOriginalObject()).getOrgEntity() != null){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			// A primitive attribute counts as soon as its has-flag is set, whatever its value,
			// even zero.
			if (((PrinterQueue) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((PrinterQueue) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((PrinterQueue) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((PrinterQueue) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((PrinterQueue) getOriginalObject()).getServiceInstances() == null ? null : ((PrinterQueue) getOriginalObject()).getServiceInstances().length));
				// An empty array counts as no value, in the same way the array comparison treats
				// it.
				if(((((PrinterQueue) getOriginalObject()).getServiceInstances() != null) && (((PrinterQueue) getOriginalObject()).getServiceInstances().length != 0))){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasXA()) {
				logger.trace("XA="+((PrinterQueue) getOriginalObject()).getXA());
				if(((PrinterQueue) getOriginalObject()).getXA() != null){
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasXD()) {
				logger.trace("XD="+((PrinterQueue) getOriginalObject()).getXD());
				if(((PrinterQueue) getOriginalObject()).getXD() != null){
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((PrinterQueue) getOriginalObject()).getAddressScope());
				if(((PrinterQueue) getOriginalObject()).getAddressScope() != null){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((PrinterQueue) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((PrinterQueue) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((PrinterQueue) getOriginalObject()).getBidiFormat());
				if(((PrinterQueue) getOriginalObject()).getBidiFormat() != null){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((PrinterQueue) getOriginalObject()).getCmdbSource());
				if(((PrinterQueue) getOriginalObject()).getCmdbSource() != null){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// No has-flag is consulted here, matching how compareAttribute_createdBy reads this
			// attribute.
			logger.trace("createdBy="+((PrinterQueue) getOriginalObject()).getCreatedBy());
			if(((PrinterQueue) getOriginalObject()).getCreatedBy() != null){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasDescription()) {
				logger.trace("description="+((PrinterQueue) getOriginalObject()).getDescription());
				if(((PrinterQueue) getOriginalObject()).getDescription() != null){
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((PrinterQueue) getOriginalObject()).getHierarchyDomain());
				if(((PrinterQueue) getOriginalObject()).getHierarchyDomain() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((PrinterQueue) getOriginalObject()).getHierarchyType());
				if(((PrinterQueue) getOriginalObject()).getHierarchyType() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasLabel()) {
				logger.trace("label="+((PrinterQueue) getOriginalObject()).getLabel());
				if(((PrinterQueue) getOriginalObject()).getLabel() != null){
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			logger.trace("lastModifiedBy="+((PrinterQueue) getOriginalObject()).getLastModifiedBy());
			if(((PrinterQueue) getOriginalObject()).getLastModifiedBy() != null){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((PrinterQueue) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((PrinterQueue) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((PrinterQueue) getOriginalObject()).getLocationTag());
				if(((PrinterQueue) getOriginalObject()).getLocationTag() != null){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((PrinterQueue) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((PrinterQueue) getOriginalObject()).getSourceToken());
				if(((PrinterQueue) getOriginalObject()).getSourceToken() != null){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception ends the scan and the method returns false, because the flag is set
			// only just before returning true.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
	
}
