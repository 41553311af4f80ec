/*
 * Compares two buffer pool model objects attribute by attribute and collects only the differences
 * into a tree of result objects. A caller wraps each pool in this class, through the constructor
 * or setOriginalObject, then calls compareObject on the left wrapper with the right one.
 * compareObject registers the pair in refMap and then runs one compareAttribute_ method per
 * attribute in a fixed order; each method adds a nested PrimitiveCompareResults,
 * ObjectCompareResults or ArrayCompareResults only when the two sides differ. The reference
 * attributes orgEntity and serviceInstances hand off to compare classes chosen at run time through
 * CompareUtil, and use similarObject and hasNotNullAttr to pair elements and to judge class-type
 * differences. Errors inside each attribute step are logged and swallowed, so one failing
 * attribute is left out while the rest are still compared.
 */
package com.seldelor.comparison.topology.app.db.ids;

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
import com.seldelor.platform.model.topology.app.db.ids.IDSBufferPool;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one buffer pool. The wrapped pool is always the left side of a
 * comparison, and the pool inside the wrapper passed as argument is the right side. Every method
 * reads the pool back through getOriginalObject and casts it to IDSBufferPool, so a wrapper must
 * hold a pool before any comparison method is useful.
 */
public class IDSBufferPoolCompare extends ICompare {
	/** The logger. */
	private static Logger logger = LogFactory.getLogger(IDSBufferPoolCompare.class);
	/**
	 * The wrapped pool, null until set by the one-argument constructor or setOriginalObject. With
	 * it unset, the comparison methods hit exceptions that they catch and log, or that fall back
	 * to the Object defaults in equals, hashCode and toString.
	 */
	private IDSBufferPool originalObject = null;

	/**
	 * Creates a compare wrapper for the given buffer pool.
	 * @param originalObject the buffer pool to compare
	 */
	public IDSBufferPoolCompare(IDSBufferPool originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * A public no-argument constructor lets this class be built through
	 * Class.forName(...).newInstance(), the pattern this file itself uses for other compare
	 * classes; an instance built that way holds no pool until setOriginalObject is called.
	 */
	public IDSBufferPoolCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is a model object of another type, so only
		// buffer pools can be installed here; a null argument passes the cast and leaves the
		// wrapper empty.
		this.originalObject = (IDSBufferPool)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever the concrete
	 * compare class of the other wrapper. Any exception along the way, such as o being null or not
	 * an ICompare, or either wrapped object or guid being null, is swallowed and the result is
	 * false rather than an error.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}

		return false;
	}

	/**
	 * Hashes the wrapped object's guid, so two wrappers whose guids are equal, and which equals
	 * therefore treats as equal, land in the same bucket. When the guid cannot be read the
	 * identity hash from Object is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}

		return super.hashCode();
	}

	/**
	 * Produces the class name followed by the guid, which is the text the debug lines print as
	 * leftGuid and rightGuid; without a readable guid it falls back to the default Object text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}

		return super.toString();
	}

	/**
	 * Similarity is decided by bufferPoolID alone. Both pools must have it set and hold the same
	 * value; if it is missing on either side, the pools are not similar. If reading it throws, the
	 * error is logged and notSimilar is set, so the pair counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar, and returns before anything is logged or read.
		if (obj == null) {
			return false;
		}

		try {
			// The guids are read only for logging, and a failure here is logged without affecting
			// the similarity result.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Starts as similar and turns true on the first failing check; bufferPoolID is the only
		// check, so this flag alone decides the return value.
		boolean notSimilar = false;


		// Attribute bufferPoolID
		logger.debug("attribute name: bufferPoolID");

		if (!notSimilar) {
			try {
				// Both presence flags must be true; a pool that has no bufferPoolID is never
				// similar to anything, not even to another pool that also has none.
				boolean left = ((IDSBufferPool)getOriginalObject()).hasBufferPoolID();
				boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasBufferPoolID();

				if (left && right) {
					// Both not null
					if (((IDSBufferPool)getOriginalObject()).getBufferPoolID() != ((IDSBufferPool)obj.getOriginalObject()).getBufferPoolID()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((IDSBufferPool)getOriginalObject()).getBufferPoolID() + "; right=" + ((IDSBufferPool)obj.getOriginalObject()).getBufferPoolID());
					}
				} else {
					// one is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failure while reading either side, such as the argument wrapping a model
				// object that is not a buffer pool and so failing the cast, is treated as not
				// similar.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}


		// Returns the inverse of the flag: true only when both pools have bufferPoolID set and the
		// two values pass the equality check.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares one scalar attribute guarded by a presence flag, the same way numBuffers, size,
	 * both registration times, adminState, bidiFlag and lastStoredTime are compared. Nothing is
	 * recorded when neither side has the value or both have it and the values match. A value
	 * present on one side only is recorded with null on the missing side, for example left 7 and
	 * right unset gives an entry of (7, null). Two present values that differ under != are
	 * recorded as (left, right).
	 */
	void compareAttribute_bufferPoolID(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasBufferPoolID();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasBufferPoolID();

			// When neither pool has the attribute, the method adds nothing, so an absent attribute
			// on both sides counts as unchanged.
			if (left || right) {
				if (!left && right) {
					// Left lacks the value while right has it, so the entry is (null, right
					// value).
					results.addNestedResults("bufferPoolID", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getBufferPoolID())));
				} else if (left && !right) {
					// Right lacks the value while left has it, so the entry is (left value, null).
					results.addNestedResults("bufferPoolID", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getBufferPoolID()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getBufferPoolID() != ((IDSBufferPool)obj.getOriginalObject()).getBufferPoolID()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = bufferPoolID");
					// Both present and unequal: both values are recorded under the attribute name
					// on the parent results.
					results.addNestedResults("bufferPoolID", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getBufferPoolID()), (((IDSBufferPool)obj.getOriginalObject()).getBufferPoolID())));
				}
			}
		} catch (Exception e) {
			// Any exception, including a failed cast of the right wrapper's object, is logged and
			// leaves this attribute without an entry; compareObject then goes on to the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-flag rule as bufferPoolID, applied to numBuffers: nothing for both unset or
	 * equal, a one-sided entry with null, or a (left, right) entry when != finds them unequal.
	 */
	void compareAttribute_numBuffers(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasNumBuffers();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasNumBuffers();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numBuffers", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getNumBuffers())));
				} else if (left && !right) {
					results.addNestedResults("numBuffers", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getNumBuffers()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getNumBuffers() != ((IDSBufferPool)obj.getOriginalObject()).getNumBuffers()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = numBuffers");
					results.addNestedResults("numBuffers", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getNumBuffers()), (((IDSBufferPool)obj.getOriginalObject()).getNumBuffers())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-flag rule as bufferPoolID, applied to size.
	 */
	void compareAttribute_size(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasSize();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasSize();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("size", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getSize())));
				} else if (left && !right) {
					results.addNestedResults("size", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getSize()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getSize() != ((IDSBufferPool)obj.getOriginalObject()).getSize()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = size");
					results.addNestedResults("size", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getSize()), (((IDSBufferPool)obj.getOriginalObject()).getSize())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity of the two pools. A side's value is read only
	 * when its presence flag is set, so a flagged null and an unflagged value both count as
	 * missing. A one-sided value is recorded as an ObjectCompareResults with null on the other
	 * side. When both are present and not the same object, a compare class is chosen for the pair,
	 * the two entities are compared recursively with the shared refMap, and any differences are
	 * nested under orgEntity. If the recursive compare finds nothing, the chosen case decides
	 * whether a difference in the entities' concrete types must still be reported.
	 */
	void compareAttribute_orgEntity(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasOrgEntity()) {
				left = ((IDSBufferPool)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				// orig attr is null and compare attr is not null
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// orig attr is not null and compare attr is null
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left == null && right == null) {
				// both null
			} else {
				// both not null
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Given both model interfaces and the base type name, CompareUtil supplies a
					// map from a case number to the compare class name to use; only the first key
					// produced by the key set's iterator is read. If the map were empty,
					// iter.next() would throw NoSuchElementException, which the outer catch logs,
					// leaving orgEntity out of the results.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in the same compare class, built by reflection and
					// filled through setOriginalObject, so the recursive compare walks one
					// attribute set for both entities even when their own types differ.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing the caller's refMap on means a pair already being compared further
					// up returns at once instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference found by the recursive compare is nested under
					// orgEntity, and the class-type checks below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// The entities agree on every attribute the shared compare class knows, so
						// what remains is whether their differing concrete types carry extra set
						// attributes; diff records that and the two name variables hold any
						// compare classes picked for it.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							// The case logged as same class type: equal attribute values with
							// equal types mean there is no difference, so nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// do nothing
								break;
							// The case logged as left being the super type. The right entity is
							// first checked with the compare class of its own interface; if that
							// reports any set attribute, the type change matters and an Object
							// Class Type entry with both interface names is added to r, which is
							// then nested under orgEntity.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Check the right object itself
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// Records the type difference as a primitive pair of the two
									// interface names, for example a base interface name on the
									// left and a sub-interface name on the right.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Check each super interface of the right object
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										// One pass reads the interfaces of sClass. An interface
										// whose name equals the root's ends the walk with a
										// warning. Any other interface becomes the new sClass; if
										// the root is not assignable from it and it is the last
										// one listed, the walk ends with a warning, and if the
										// root is assignable from it, the right entity is checked
										// again with that interface's compare class. For a chain C
										// extends B extends A with A as root, the first pass moves
										// to B and checks it, and the second pass meets A and
										// stops.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + ((Class)supers[i]).getName());
											// Interfaces are matched to the root by fully
											// qualified name rather than by Class identity.
											if (((Class)supers[i]).getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// sClass is reassigned inside the for loop, so the
												// next while pass reads the interfaces of the last
												// interface visited in this pass.
												sClass = (Class)supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// super type assignable from the root type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
											}
											// diff is tested after every interface, so the first
											// check that finds a set attribute adds the type entry
											// once, nests r and ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									} // end while
								}
								break;
							// The case logged as right being the super type, handled as the mirror
							// of the previous case: the left entity is checked with its own
							// compare class, then its super-interfaces are walked up toward the
							// right type as root, and the first check that finds a set attribute
							// adds the Object Class Type entry and nests r under orgEntity.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Check the left object itself
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Check each super interface of the left object
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + ((Class)supers[i]).getName());
											if (((Class)supers[i]).getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = (Class)supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// super type assignable from the root type
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
											}
											// As in the previous case, the first interface check
											// that reports a set attribute records the type
											// difference once and ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									} // end while
								}
								break;
							// The case logged as sibling types: the left entity is checked with
							// its own compare class first and, only if nothing is set there, the
							// right entity with its own. Either one reporting a set attribute adds
							// the Object Class Type entry; if neither does, only a warning is
							// logged and orgEntity gets no entry.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Check the left object fields
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Check the right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// The last two numbered cases and any other value only log, so the
							// pair is taken as unchanged and no entry is added.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						} // end switch
					} // end of else (!r.isEmpty())
				}
			}
		} catch (Exception e) {
			// Failures from class lookup, reflective instantiation, casts or the recursive compare
			// are logged here, and the orgEntity entry is dropped unless it was nested before the
			// failure.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-flag rule as bufferPoolID, applied to oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSBufferPool)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getOslcChangeRegistrationTime()), (((IDSBufferPool)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-flag rule as bufferPoolID, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getOslcRegistrationTime() != ((IDSBufferPool)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getOslcRegistrationTime()), (((IDSBufferPool)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the two pools' service instance arrays as unordered collections. Elements are
	 * paired first by CompareUtil.isSameObject and otherwise by similarObject, using a compare
	 * class chosen for each candidate pair. Left elements with no partner go to the left-only
	 * bucket of an ArrayCompareResults, right elements with no partner go to the right-only
	 * bucket, and similar pairs with differences go to the matched bucket. The array result is
	 * attached under serviceInstances only if it holds something, and the time taken is logged.
	 */
	void compareAttribute_serviceInstances(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// An array is read only when its presence flag is set; if reading fails, that side stays
		// null and is handled below exactly like an empty array.
		try {
			if (((IDSBufferPool)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((IDSBufferPool)getOriginalObject()).getServiceInstances();
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((IDSBufferPool)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ObjectCompareResults r = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike, so two pools with no service
			// instances on either side produce no entry.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// all lefts missing
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The wrapper is built only to hand the element back through
						// getOriginalObject; each right element becomes a right-only entry with
						// null on the left.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					// all rights missing
					for (int li = 0; li < leftArray.length; li++) {
						// Each left element becomes a left-only entry with null on the right, the
						// mirror of the branch above.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// (leftArray != null && length !=0) && (rightArray != null && length != 0)
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The working lists shrink as pairs are found, so whatever is left in them at
					// the end is the set of unpaired elements on each side.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					int ri = 0;
					Object left = null;
					Object right = null;
					Class leftActualClass = null;
					Class rightActualClass = null;
					Map<Integer, String> compareClassInfo = null;
					Set keys = null;
					Iterator iter = null;
					Integer compareCase = null;
					String compareClassName = null;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					boolean matchFound = false;
					// The left list is walked from the end, so removing the current element never
					// shifts the positions still to be visited. For example, left [a, b] and right
					// [b2, c] with b2 the same object as b: b pairs with b2 and both leave the
					// lists; a is tried against c only, and if they are not similar a is reported
					// left-only and c right-only.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						left = (Object)leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// The right list is also walked from the end, and each left element pairs
						// with the first acceptable right element met from that end, at most one.
						for (ri = rightList.size() - 1; ri >= 0; ri--) {
							right = (Object)rightList.get(ri);
							// A same-object pair is removed from both lists with no result at all,
							// so it counts as unchanged without a deeper compare.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							logger.trace("(serviceInstancessame object NOT found.");
							// same object not found.  find the same obj class type
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							keys = compareClassInfo.keySet();
							iter = keys.iterator(); 
							// Only the first key of the map is used; an empty map makes
							// iter.next() throw, which the outer catch logs, ending the pairing
							// loop early.
							compareCase = (Integer)iter.next();
							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A right element that is not similar is left in the list, so a later
							// left element can still pair with it.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Similar elements are compared deeply with the shared refMap, so
								// a pair already under comparison further up returns at once.
								r = (ObjectCompareResults)compareLeft.compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// Differences of a similar pair are added to the matched
									// bucket, and the class-type checks below are skipped.
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									// No attribute differences: the same case handling as for
									// orgEntity decides whether a difference in concrete type is
									// recorded, except that r goes into the matched bucket of the
									// array result instead of a named nested entry.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											// do nothing
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Check the right object itself
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Check each super interface of the right object
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The left element's type is the root for the walk
												// up the right element's super-interfaces, with the
												// same stopping rules as the orgEntity walk.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + ((Class)supers[i]).getName());
														if (((Class)supers[i]).getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = (Class)supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																// super type assignable from the root type
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
														}
														// The first interface check that reports a set
														// attribute adds the type entry to r, puts r in the
														// matched bucket once, and ends both loops.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Check the left object itself
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Check each super interface of the left object
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// Mirror walk: the right element's type is the root
												// and the left element's super-interfaces are
												// climbed.
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + ((Class)supers[i]).getName());
														if (((Class)supers[i]).getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = (Class)supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																// super type assignable from the root type
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										// Siblings: the left element is checked first and the
										// right one only if the left has no set attribute; if
										// neither has one, only a warning is logged.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Check the left object fields
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Check the right object
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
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
										default:
											break;
									} // end switch
								}

								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair leaves both lists whether or not differences were
								// found, so it is never also reported as missing on either side.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

						// No same or similar right element remained for this left element, so it
						// is reported as present on the left only.
						if (!matchFound) {
							// compare left with null fields
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end for

					// go through the array list again to handle the rightList elements
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Every right element still in the list found no partner among the left
					// elements and is reported as present on the right only.
					for (ri = rightList.size() - 1; ri >= 0; ri--) {
						// compare right with null fields
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// A failure part way through is logged, and the entries already added to the array
			// result are kept and attached below.
			logger.error(e.toString(), e);
		}
		
		// An empty array result adds nothing, so identical or empty collections leave no
		// serviceInstances entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The elapsed milliseconds cover both the array reads and the pairing loops.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Presence-flag rule as for bufferPoolID, except that two set values are compared by their
	 * String.valueOf forms with equals, so values with the same text form count as equal.
	 */
	void compareAttribute_XA(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasXA();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasXA();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getXA())));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getXA()), null));
				} else if (!String.valueOf(((IDSBufferPool)getOriginalObject()).getXA()).equals(String.valueOf(((IDSBufferPool)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getXA()), (((IDSBufferPool)obj.getOriginalObject()).getXA())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as XA: one-sided values are recorded with null, and two set values differ only
	 * when their String.valueOf texts differ.
	 */
	void compareAttribute_XD(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasXD();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getXD())));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getXD()), null));
				} else if (!String.valueOf(((IDSBufferPool)getOriginalObject()).getXD()).equals(String.valueOf(((IDSBufferPool)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getXD()), (((IDSBufferPool)obj.getOriginalObject()).getXD())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an object-valued attribute read only when its presence flag is set, as bidiFormat,
	 * cmdbSource, description, hierarchyDomain, hierarchyType, label, locationTag and sourceToken
	 * are. A flagged null reads as missing, just like an unflagged value. Two present values are
	 * compared with equals on the left value, so for example "A" against "B" records ("A", "B"),
	 * while two equal strings record nothing.
	 */
	void compareAttribute_addressScope(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasAddressScope()) {
				left = ((IDSBufferPool)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasAddressScope()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					// Right has a value and left has none, so the entry is (null, right).
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_adminState(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasAdminState();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getAdminState()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getAdminState() != ((IDSBufferPool)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getAdminState()), (((IDSBufferPool)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_bidiFlag(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasBidiFlag();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getBidiFlag()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getBidiFlag() != ((IDSBufferPool)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getBidiFlag()), (((IDSBufferPool)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasBidiFormat()) {
				left = ((IDSBufferPool)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasCmdbSource()) {
				left = ((IDSBufferPool)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the flagged attributes, createdBy is read straight from its getter with no presence
	 * check, so a null from the getter is the only way a side counts as missing; the comparison
	 * after that is the same as addressScope.
	 */
	void compareAttribute_createdBy(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((IDSBufferPool)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((IDSBufferPool)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to description.
	 */
	void compareAttribute_description(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasDescription()) {
				left = ((IDSBufferPool)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasDescription()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasHierarchyDomain()) {
				left = ((IDSBufferPool)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasHierarchyType()) {
				left = ((IDSBufferPool)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to label.
	 */
	void compareAttribute_label(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasLabel()) {
				left = ((IDSBufferPool)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasLabel()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a presence check, like createdBy, so a null getter result alone marks a side as
	 * missing.
	 */
	void compareAttribute_lastModifiedBy(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((IDSBufferPool)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((IDSBufferPool)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The body is empty, so two pools that differ only in lastModifiedTime produce results with no
	 * entries.
	 */
	void compareAttribute_lastModifiedTime(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * Same presence-flag rule as bufferPoolID, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((IDSBufferPool)getOriginalObject()).hasLastStoredTime();
			boolean right = ((IDSBufferPool)obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (((IDSBufferPool)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getLastStoredTime()), null));
				} else if (((IDSBufferPool)getOriginalObject()).getLastStoredTime() != ((IDSBufferPool)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((((IDSBufferPool)getOriginalObject()).getLastStoredTime()), (((IDSBufferPool)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to locationTag.
	 */
	void compareAttribute_locationTag(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasLocationTag()) {
				left = ((IDSBufferPool)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasLocationTag()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as addressScope, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(IDSBufferPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((IDSBufferPool)getOriginalObject()).hasSourceToken()) {
				left = ((IDSBufferPool)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((IDSBufferPool)obj.getOriginalObject()).hasSourceToken()) {
				right = ((IDSBufferPool)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				// not both null
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSBufferPoolCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh, empty refMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper's pool, the left side, with the pool in o, the right side, and returns
	 * a results object that holds only the differing attributes. refMap is shared with every
	 * nested compare that this call starts, through orgEntity and serviceInstances.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface lookups sit outside any try block, so an exception from them reaches the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// check if this and o have been compared already
		if (refMap.get(this, o) != null) {
			// found
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair already present in refMap gets a new empty results object instead of a second
			// walk, which stops endless recursion when objects refer back to each other.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		IDSBufferPoolCompare obj = null;
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The results are stored in refMap before any attribute is compared, so a nested compare
		// that comes back to this same pair hits the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);

		try {
			// If o wraps something other than a buffer pool wrapper, the cast fails and the
			// results are returned with no attribute entries, although the pair is already
			// registered in refMap.
			obj = (IDSBufferPoolCompare)o;
		} catch (Exception ex) {
			// a heterogeneous case
			return results;
		}

		// Each call adds its own nested entry, so this sequence also fixes the order in which the
		// entries appear in the results.
		compareAttribute_bufferPoolID (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numBuffers (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_size (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether the wrapped pool has at least one attribute set, returning true at the first
	 * one found in the same order that compareObject uses. Presence flags alone count for scalar
	 * attributes; object attributes also need a non-null value, serviceInstances needs a non-empty
	 * array, and createdBy and lastModifiedBy are judged by their getters alone. lastModifiedTime
	 * is not checked. The compare cases for orgEntity and serviceInstances call this on a compare
	 * wrapper to decide whether a type difference must be reported.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((IDSBufferPool)this.getOriginalObject()));

		try {
			if (((IDSBufferPool)getOriginalObject()).hasBufferPoolID()) {
				logger.trace("bufferPoolID=" + ((IDSBufferPool)getOriginalObject()).getBufferPoolID());
				foundNotNullAttr = true;
				logger.trace("bufferPoolID is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasNumBuffers()) {
				logger.trace("numBuffers=" + ((IDSBufferPool)getOriginalObject()).getNumBuffers());
				foundNotNullAttr = true;
				logger.trace("numBuffers is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasSize()) {
				logger.trace("size=" + ((IDSBufferPool)getOriginalObject()).getSize());
				foundNotNullAttr = true;
				logger.trace("size is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((IDSBufferPool)getOriginalObject()).getOrgEntity());
				// A flagged but null orgEntity does not count, so the search goes on to the next
				// attribute.
				if (((IDSBufferPool)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((IDSBufferPool)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((IDSBufferPool)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((IDSBufferPool)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((IDSBufferPool)getOriginalObject()).getServiceInstances() == null ? null : ((IDSBufferPool)getOriginalObject()).getServiceInstances().length));
				// A flagged array that is null or has zero length counts as unset.
				if (((IDSBufferPool)getOriginalObject()).getServiceInstances() != null && ((IDSBufferPool)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((IDSBufferPool)getOriginalObject()).getXA());
				if (((IDSBufferPool)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((IDSBufferPool)getOriginalObject()).getXD());
				if (((IDSBufferPool)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((IDSBufferPool)getOriginalObject()).getAddressScope());
				if (((IDSBufferPool)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((IDSBufferPool)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((IDSBufferPool)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((IDSBufferPool)getOriginalObject()).getBidiFormat());
				if (((IDSBufferPool)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((IDSBufferPool)getOriginalObject()).getCmdbSource());
				if (((IDSBufferPool)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no presence check here either: a non-null getter value alone makes it
			// count as set.
			logger.trace("createdBy=" + ((IDSBufferPool)getOriginalObject()).getCreatedBy());
			if (((IDSBufferPool)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((IDSBufferPool)getOriginalObject()).getDescription());
				if (((IDSBufferPool)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((IDSBufferPool)getOriginalObject()).getHierarchyDomain());
				if (((IDSBufferPool)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((IDSBufferPool)getOriginalObject()).getHierarchyType());
				if (((IDSBufferPool)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((IDSBufferPool)getOriginalObject()).getLabel());
				if (((IDSBufferPool)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// As with createdBy, only the getter result decides whether lastModifiedBy counts as
			// set.
			logger.trace("lastModifiedBy=" + ((IDSBufferPool)getOriginalObject()).getLastModifiedBy());
			if (((IDSBufferPool)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((IDSBufferPool)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((IDSBufferPool)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((IDSBufferPool)getOriginalObject()).getLocationTag());
				if (((IDSBufferPool)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSBufferPool)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((IDSBufferPool)getOriginalObject()).getSourceToken());
				if (((IDSBufferPool)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Each true result returns straight away, so an exception caught here always leads to
			// a false return.
			logger.error(e.toString(), e);
		}
		// False means no checked attribute is set; a pool whose only value is lastModifiedTime
		// also ends up here.
		return foundNotNullAttr;
	}
}
