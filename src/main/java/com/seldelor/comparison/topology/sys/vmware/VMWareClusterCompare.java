/*
 * Compares two VMWareCluster model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree, on top of what the superclass's comparison already reports.
 * compareObject first checks the shared refMap so a pair already recorded is not compared again,
 * loads all attributes, lets the superclass add its results, and then runs five attribute
 * comparers: three has/get flag attributes and two resource-pool references. Reference attributes
 * are compared recursively through compare classes created by name with reflection. When the
 * values match but the model interfaces differ, hasNotNullAttr on compare objects for the narrower
 * types decides whether the type difference is reported. similarObject is a separate, looser match
 * over name, loadBalancer, managedSystemName and openId, while equals and hashCode key instances
 * on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one VMWareCluster as the left side of every comparison; the right side is always passed in
 * as an ICompare whose wrapped object is read through getOriginalObject.
 */
public class VMWareClusterCompare extends ComputerSystemClusterCompare 
{

	/**
	 * Shared by all instances; debug output traces each attribute decision, and error output
	 * receives every exception the comparers swallow.
	 */
	private static Logger logger = LogFactory.getLogger(VMWareClusterCompare.class);

	/**
	 * The wrapped cluster that every method reads through getOriginalObject; it stays null after
	 * the no-argument constructor until setOriginalObject is called.
	 */
	private VMWareCluster originalObject = null;

	// constructor ------------------------------------------
	public VMWareClusterCompare(VMWareCluster v) {
		// Binds the cluster up front, so the instance can be used for comparison right away.
		this.originalObject = v;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison; other
	 * compare types are created in this class through Class.newInstance, which needs a constructor
	 * of this kind.
	 */
	public VMWareClusterCompare () { }

    /**
     * Sets the resource modelObject that is being compared..
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a VMWareCluster, so
        // only clusters can be wrapped.
        this.originalObject = (VMWareCluster)mo;
    }

    /**
     * Returns the ModelObject that is being compared.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

	/* use guid to decide whether Java obj equality */
	public boolean equals(Object oo) {

		try {
			// A null or non-ICompare argument fails here or on the next call and lands in the
			// catch, so it yields false rather than an exception.
			ICompare o = (ICompare) oo;
			ModelObject mo_this = this.getOriginalObject();
			ModelObject mo_that = o.getOriginalObject();

			// Two wrappers count as equal when their wrapped objects have equal guids, even if
			// they are different instances; a missing original or a null guid throws and so gives
			// false.
			return (mo_this.getGuid().equals(mo_that.getGuid()));

		} catch (Exception ex) {
			return false;
		}
	}


	/* use guid to compute hashcode */
	public int hashCode() {
		// Hashes the guid so the result agrees with equals, which lets wrappers serve as keys in
		// hash-based collections.
		try {
			ModelObject mo_this = this.getOriginalObject();
			return (mo_this.getGuid().hashCode());
		} catch(Exception ex) {
			// Falls back to the superclass's hashCode when there is no wrapped object or no guid
			// to hash.
			return super.hashCode();
		}
	}


	/**
     * Returns the string representation of the ModelObject.
	 */
	public String toString() {
		try {
			// Produces the runtime class name plus the guid, and falls back to the superclass form
			// if reading the guid throws.
			return ( (this.getClass()).getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch(Exception ex) {
			return super.toString();
		}
	}


	/** 
	 * This is a really rough comparison. The objects count as similar as soon as
	 * one of the compared attributes is set on both sides and equal.
	 */
	public boolean similarObject (ICompare obj) {

        // A null counterpart is never similar.
        if (obj == null)
		{
            return false;
        }
		else
		{
            try
			{
				// Kept inside its own try so that a missing guid only costs the log line and does
				// not stop the similarity check.
				logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}

            // Tracks whether the current attribute failed to match; it is set back to false before
            // each later attribute, so every attribute is judged on its own.
            boolean notSimilar = false;

			// attribute: name
			logger.debug("attribute name: name");
			if (!notSimilar) {
				try {

					Object lhs = null;
					Object rhs = null;

					// lhs and rhs stay null unless the has-check reports the attribute as set, so
					// an unset attribute is treated the same way as a null value.
					if ((((VMWareCluster)(this.getOriginalObject())).hasName())) {
						lhs = ((VMWareCluster)(this.getOriginalObject())).getName();
						logger.debug("left=" + lhs);
					}
						
					if ((((VMWareCluster)(obj.getOriginalObject())).hasName())) {
						rhs = ((VMWareCluster)(obj.getOriginalObject())).getName();
						logger.debug("right=" + rhs);
					}

					// A match needs both sides set and equal; for example names "a" and "b" set
					// notSimilar, and so does a name present on only one side.
					if (lhs != null && rhs != null) {
						if(!lhs.equals(rhs)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					// Any failure, including a ClassCastException when the other side does not
					// wrap a VMWareCluster, counts as a mismatch for this attribute only, and the
					// next attribute is still tried.
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			// The first attribute that matches ends the search with true, so the order name,
			// loadBalancer, managedSystemName, openId only affects which check succeeds first,
			// never the outcome.
			if (notSimilar == false) {
				return true;
			}

			// attribute: loadBalancer
			notSimilar = false;
			logger.debug("attribute name: loadBalancer");
			if (!notSimilar) {
				try {

					Object lhs = null;
					Object rhs = null;

					if ((((VMWareCluster)(this.getOriginalObject())).hasLoadBalancer())) {
						lhs = ((VMWareCluster)(this.getOriginalObject())).getLoadBalancer();
						logger.debug("left=" + lhs);
					}
						
					if ((((VMWareCluster)(obj.getOriginalObject())).hasLoadBalancer())) {
						rhs = ((VMWareCluster)(obj.getOriginalObject())).getLoadBalancer();
						logger.debug("right=" + rhs);
					}

					// For example, loadBalancer values that are set and equal on both sides return
					// true here, even when the names differed above.
					if (lhs != null && rhs != null) {
						if(!lhs.equals(rhs)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			if (notSimilar == false) {
				return true;
			}

			// attribute: managedSystemName
			notSimilar = false;
			logger.debug("attribute name: managedSystemName");
			if (!notSimilar) {
				try {

					Object lhs = null;
					Object rhs = null;

					// The same has/get pattern again, this time for managedSystemName.
					if ((((VMWareCluster)(this.getOriginalObject())).hasManagedSystemName())) {
						lhs = ((VMWareCluster)(this.getOriginalObject())).getManagedSystemName();
						logger.debug("left=" + lhs);
					}
						
					if ((((VMWareCluster)(obj.getOriginalObject())).hasManagedSystemName())) {
						rhs = ((VMWareCluster)(obj.getOriginalObject())).getManagedSystemName();
						logger.debug("right=" + rhs);
					}

					if (lhs != null && rhs != null) {
						if(!lhs.equals(rhs)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			if (notSimilar == false) {
				return true;
			}

			// attribute: openId
			notSimilar = false;
			logger.debug("attribute name: openId");
			if (!notSimilar) {
				try {

					Object lhs = null;
					Object rhs = null;

					// openId is the last chance; a mismatch here falls through to false.
					if ((((VMWareCluster)(this.getOriginalObject())).hasOpenId())) {
						lhs = ((VMWareCluster)(this.getOriginalObject())).getOpenId();
						logger.debug("left=" + lhs);
					}
						
					if ((((VMWareCluster)(obj.getOriginalObject())).hasOpenId())) {
						rhs = ((VMWareCluster)(obj.getOriginalObject())).getOpenId();
						logger.debug("right=" + rhs);
					}

					if (lhs != null && rhs != null) {
						if(!lhs.equals(rhs)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
				} catch (Exception ex) {
					logger.error(ex.toString(), ex);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}

			if (notSimilar == false) {
				return true;
			}

			// Reached only when none of the four attributes is set and equal on both sides.
			return false;
        }
    }


	/**
	 * Records a DPMEnabled difference under the key "DPMEnabled"; includeDynamic, includeDeep and
	 * refMap are accepted so the signature matches the reference comparers but are not read here.
	 */
	void compareAttribute_DPMEnabled(VMWareClusterCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// attribute type: primitive -------------------------
			boolean lhs = ((VMWareCluster)(this.getOriginalObject())).hasDPMEnabled();
			boolean rhs = ((VMWareCluster)(obj.getOriginalObject())).hasDPMEnabled();

			// When neither side has the attribute set, nothing is recorded, so the absence of the
			// attribute on both sides is not a difference.
			if (lhs == true || rhs == true)
			{

				// left null and right not null
				if (lhs == false && rhs == true)
				{
					// Only the right side is set: records null on the left and the right value,
					// for example (null, right value).
					results.addNestedResults("DPMEnabled", new PrimitiveCompareResults (null,((VMWareCluster)(obj.getOriginalObject())).getDPMEnabled()));
				}

				// left not null and right null
				else if (lhs == true && rhs == false)
				{
					// Only the left side is set: records the left value against null.
					results.addNestedResults("DPMEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getDPMEnabled(),null));
				}

				// left not null and right not null
				// left == right
				else if (((VMWareCluster)(this.getOriginalObject())).getDPMEnabled() == ((VMWareCluster)(obj.getOriginalObject())).getDPMEnabled())
				{
					// do nothing
				}
				// left not equal right
				else
				{
					// Both sides are set and the == check failed, so both values are recorded
					// under "DPMEnabled".
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = DPMEnabled");
					results.addNestedResults("DPMEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getDPMEnabled(),((VMWareCluster)(obj.getOriginalObject())).getDPMEnabled()));
				}
			}

		} catch (Exception ex) {
			// A failure is logged and nothing is added for this attribute; compareObject still
			// goes on to the remaining attributes.
			logger.error(ex.toString(), ex);
		}
    }
	
	/**
	 * Same set/unset/equal decision as the DPMEnabled comparer, applied to DRSEnabled and recorded
	 * under "DRSEnabled".
	 */
	void compareAttribute_DRSEnabled(VMWareClusterCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// attribute type: primitive -------------------------
			boolean lhs = ((VMWareCluster)(this.getOriginalObject())).hasDRSEnabled();
			boolean rhs = ((VMWareCluster)(obj.getOriginalObject())).hasDRSEnabled();

			if (lhs == true || rhs == true)
			{

				// left null and right not null
				if (lhs == false && rhs == true)
				{
					results.addNestedResults("DRSEnabled", new PrimitiveCompareResults (null,((VMWareCluster)(obj.getOriginalObject())).getDRSEnabled()));
				}

				// left not null and right null
				else if (lhs == true && rhs == false)
				{
					results.addNestedResults("DRSEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getDRSEnabled(),null));
				}

				// left not null and right not null
				// left == right
				else if (((VMWareCluster)(this.getOriginalObject())).getDRSEnabled() == ((VMWareCluster)(obj.getOriginalObject())).getDRSEnabled())
				{
					// do nothing
				}
				// left not equal right
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = DRSEnabled");
					results.addNestedResults("DRSEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getDRSEnabled(),((VMWareCluster)(obj.getOriginalObject())).getDRSEnabled()));
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }
	
	/**
	 * Same set/unset/equal decision as the DPMEnabled comparer, applied to HAEnabled and recorded
	 * under "HAEnabled".
	 */
	void compareAttribute_HAEnabled(VMWareClusterCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// attribute type: primitive -------------------------
			boolean lhs = ((VMWareCluster)(this.getOriginalObject())).hasHAEnabled();
			boolean rhs = ((VMWareCluster)(obj.getOriginalObject())).hasHAEnabled();

			if (lhs == true || rhs == true)
			{

				// left null and right not null
				if (lhs == false && rhs == true)
				{
					results.addNestedResults("HAEnabled", new PrimitiveCompareResults (null,((VMWareCluster)(obj.getOriginalObject())).getHAEnabled()));
				}

				// left not null and right null
				else if (lhs == true && rhs == false)
				{
					results.addNestedResults("HAEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getHAEnabled(),null));
				}

				// left not null and right not null
				// left == right
				else if (((VMWareCluster)(this.getOriginalObject())).getHAEnabled() == ((VMWareCluster)(obj.getOriginalObject())).getHAEnabled())
				{
					// do nothing
				}
				// left not equal right
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = HAEnabled");
					results.addNestedResults("HAEnabled", new PrimitiveCompareResults (((VMWareCluster)(this.getOriginalObject())).getHAEnabled(),((VMWareCluster)(obj.getOriginalObject())).getHAEnabled()));
				}
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
    }



	/**
	 * Compares the referenced CPU resource pool: presence first, then identity, then a recursive
	 * value comparison, and when the values match, whether the two pools' model interfaces differ
	 * in a way worth reporting.
	 */
	void compareAttribute_rootCPUResourcePool(VMWareClusterCompare obj, ObjectCompareResults results,
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object lhs = null;
			Object rhs = null;

			// check for existence
			if ((((VMWareCluster)(this.getOriginalObject())).hasRootCPUResourcePool())) {
				lhs = ((VMWareCluster)(this.getOriginalObject())).getRootCPUResourcePool();
				logger.debug("left=" + lhs);
			}
			if ((((VMWareCluster)(obj.getOriginalObject())).hasRootCPUResourcePool())) {
				rhs = ((VMWareCluster)(obj.getOriginalObject())).getRootCPUResourcePool();
				logger.debug("right=" + rhs);
			}

			// left null and right not null
			if (lhs == null && rhs != null) {
				// Only one side has a pool, so the whole referenced object is recorded against
				// null, with no deeper comparison.
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = rootCPUResourcePool");
				results.addNestedResults("rootCPUResourcePool", new ObjectCompareResults(null, rhs));
				return;
			}

			// left not null and right null
			if (lhs != null && rhs == null) {
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = rootCPUResourcePool");
				results.addNestedResults("rootCPUResourcePool", new ObjectCompareResults(lhs, null));
				return;
			}

			// left null and right null
			if (lhs == null && rhs == null) {
				// Both absent is not a difference.
				return;
			}

			// Set by the hasNotNullAttr checks below; true means the narrower type carries
			// attributes that the shared comparison could not see.
			boolean diff = false;

			// identity
			if (CompareUtil.isSameObject((ModelObject)lhs, (ModelObject)rhs)) {
				// The same pool object on both sides needs no further work.
				return;
			} 
				
			// get actual interface
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(lhs);
			// Both interfaces are resolved so that the compare class and the type relationship
			// depend on the actual model types and not on the declared CPUResourcePool.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rhs);

			// The map pairs a case number with the name of the compare class to use for both
			// sides, with the declared interface name given as the common base.
			Map<Integer, String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.CPUResourcePool");
			Set keys = m.keySet();
			Iterator iter = keys.iterator();
			// Takes the first key the iterator yields as the case; an empty map makes next()
			// throw, which the outer catch logs, and nothing is recorded.
			Integer compareCase = (Integer) iter.next();
			String compareClassName = (String)(m.get(compareCase));
		
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			// Both sides are wrapped in the same compare class so that the recursive compareObject
			// compares them field by field at one common type.
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) lhs);

			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) rhs);

			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
			// recursive compare object
			logger.debug("****** calling compareObject for attribute rootCPUResourcePool");
			// Passes the same refMap down, so pairs already compared anywhere in this tree are not
			// compared twice.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// Any value difference is recorded under the attribute key and settles the matter; the
			// type checks below run only when the values agree.
			if (!(r.isEmpty())) {
				results.addNestedResults("rootCPUResourcePool", r);
			} else {
				// no object value diff, check object type diff

				switch (compareCase) {
					// Same interface and equal values: nothing to report.
					case 1: // same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The left interface is the broader one, so the right object may hold
					// attributes that the shared compare class ignored.
					case 2: // left is super class type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// get right compare obj
						String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rhs);
						// Uses the compare class of the right object's own interface to see
						// whether any of those extra attributes is set.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						// right not null attr
						if (diff == true) {
							// A set extra attribute turns the class mismatch into a reported
							// difference, with both interface names added to r before r is
							// recorded.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootCPUResourcePool", r);
							break;
						}

						// right not null attr = false
						Class sClass = rightActualClass;
						// No extra attribute at the right's own level, so the search moves to
						// intermediate interfaces between the right type and the left type.
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean searching = true;
						// Each pass looks at the interfaces of sClass, and sClass is replaced as
						// it goes; the loop ends on reaching the left interface, on finding a set
						// attribute, or when the last interface is not assignable to the left
						// type.
						while (searching) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());

								// Reaching the left interface itself means no intermediate type
								// had a set attribute, so the mismatch is only logged as a
								// warning.
								if ((supers[i].getName()).equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									searching = false;
									break;
								} else {
									// For example, if the right interface extends M, which extends
									// the left interface, sClass becomes M here and M's compare
									// class is checked next.
									sClass = supers[i];

									// check again
									if (!(rootCls.isAssignableFrom(sClass))) {
										// Only the last interface in the list ends the search when
										// it is not a subtype of the left type; earlier ones are
										// skipped.
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
									} else {
										// get right compare info
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										// The intermediate interface is a subtype of the left one,
										// so its own compare class is used to check the right
										// object for set attributes at that level.
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) rhs);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}

									// Any set attribute found at an intermediate level records the
									// type difference and stops the search.
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("rootCPUResourcePool", r);
										searching = false;
										break;
									}
								}
							} // end for
						} // end while searching

						break;
					// Mirrors case 2 with the sides swapped: the right interface is the broader
					// one, so the extra attributes are looked for on the left object and its
					// intermediate interfaces.
					case 3: // right is super class type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// get left compare obj
						String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) lhs);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						// left not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootCPUResourcePool", r);
							break;
						}

						// left not null attr = false
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// Here the right interface is the target of the walk, starting from the
						// left object's interface.
						rootCls = Class.forName(rightActualClass.getName());
						searching = true;
						while (searching) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());

								if ((supers[i].getName()).equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									searching = false;
									break;
								} else {
									sClass = supers[i];

									// check again
									if (!(rootCls.isAssignableFrom(sClass))) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
									} else {
										// get right compare info
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) lhs);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}

									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("rootCPUResourcePool", r);
										searching = false;
										break;
									}
								}
							} // end for
						} // end while searching

						break;
					// Neither interface is a subtype of the other, so each side is checked at its
					// own type, left first; the first side with a set attribute records the
					// difference.
					case 4: // sibling class type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						// get left compare obj
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) lhs);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						// left not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootCPUResourcePool", r);
							break;
						}

						// get right compare info
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						// Reached only when the left side had no set attribute at its own type.
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rhs);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// right not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootCPUResourcePool", r);
							break;
						}

						// Neither side carries anything beyond the shared type, so the sibling
						// types are only logged as a warning.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					break;
					// Both-absent and one-absent cases returned earlier, so this case only logs a
					// warning.
					case 5: // null case
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// The two types have no relationship the switch can handle, so the case is
					// logged and nothing is recorded.
					case 6: // not supported class type
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				} // end switch
			} // end not null compare
		} catch (Exception ex) {
			// Reflection failures, casts and compare errors all end here; partial results already
			// added for this attribute stay in place.
			logger.error(ex.toString(), ex);
		}
	}
	


	/**
	 * Same presence, identity, recursive-value and type-relationship steps as
	 * compareAttribute_rootCPUResourcePool, applied to the memory resource pool and recorded under
	 * "rootMemoryResourcePool".
	 */
	void compareAttribute_rootMemoryResourcePool(VMWareClusterCompare obj, ObjectCompareResults results,
												boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object lhs = null;
			Object rhs = null;

			// check for existence
			if ((((VMWareCluster)(this.getOriginalObject())).hasRootMemoryResourcePool())) {
				lhs = ((VMWareCluster)(this.getOriginalObject())).getRootMemoryResourcePool();
				logger.debug("left=" + lhs);
			}
			if ((((VMWareCluster)(obj.getOriginalObject())).hasRootMemoryResourcePool())) {
				rhs = ((VMWareCluster)(obj.getOriginalObject())).getRootMemoryResourcePool();
				logger.debug("right=" + rhs);
			}

			// left null and right not null
			if (lhs == null && rhs != null) {
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = rootMemoryResourcePool");
				results.addNestedResults("rootMemoryResourcePool", new ObjectCompareResults(null, rhs));
				return;
			}

			// left not null and right null
			if (lhs != null && rhs == null) {
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare - Diff = rootMemoryResourcePool");
				results.addNestedResults("rootMemoryResourcePool", new ObjectCompareResults(lhs, null));
				return;
			}

			// left null and right null
			if (lhs == null && rhs == null) {
				return;
			}

			boolean diff = false;

			// identity
			if (CompareUtil.isSameObject((ModelObject)lhs, (ModelObject)rhs)) {
				return;
			} 
				
			// get actual interface
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(lhs);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rhs);

			// The declared base given here is MemoryResourcePool, so the choice of compare class
			// is made against that type.
			Map<Integer, String> m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.MemoryResourcePool");
			Set keys = m.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer) iter.next();
			String compareClassName = (String)(m.get(compareCase));
		
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) lhs);

			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) rhs);

			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
			// recursive compare object
			logger.debug("****** calling compareObject for attribute rootMemoryResourcePool");
			// Shares refMap with the caller, just as the CPU pool comparison does.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			if (!(r.isEmpty())) {
				results.addNestedResults("rootMemoryResourcePool", r);
			} else {
				// no object value diff, check object type diff

				switch (compareCase) {
					case 1: // same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Right-side extra-attribute check and walk through intermediate interfaces,
					// the same as case 2 of the CPU pool comparer.
					case 2: // left is super class type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// get right compare obj
						String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rhs);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						// right not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootMemoryResourcePool", r);
							break;
						}

						// right not null attr = false
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean searching = true;
						while (searching) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());

								if ((supers[i].getName()).equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									searching = false;
									break;
								} else {
									sClass = supers[i];

									// check again
									if (!(rootCls.isAssignableFrom(sClass))) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
									} else {
										// get right compare info
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) rhs);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}

									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("rootMemoryResourcePool", r);
										searching = false;
										break;
									}
								}
							} // end for
						} // end while searching

						break;
					// Left-side counterpart of case 2, walking from the left interface towards the
					// right one.
					case 3: // right is super class type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						// get left compare obj
						String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) lhs);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						// left not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootMemoryResourcePool", r);
							break;
						}

						// left not null attr = false
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						searching = true;
						while (searching) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());

								if ((supers[i].getName()).equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									searching = false;
									break;
								} else {
									sClass = supers[i];

									// check again
									if (!(rootCls.isAssignableFrom(sClass))) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
									} else {
										// get right compare info
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) lhs);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}

									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("rootMemoryResourcePool", r);
										searching = false;
										break;
									}
								}
							} // end for
						} // end while searching

						break;
					// Checks each sibling side at its own type, left first, and records the type
					// difference on the first side that has a set attribute.
					case 4: // sibling class type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

						// get left compare obj
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) lhs);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						// left not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootMemoryResourcePool", r);
							break;
						}

						// get right compare info
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) rhs);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// right not null attr
						if (diff == true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("rootMemoryResourcePool", r);
							break;
						}

						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					break;
					case 5: // null case
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6: // not supported class type
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				} // end switch
			} // end not null compare
		} catch (Exception ex) {
			// Failures are logged and not rethrown, so the remaining attributes are still
			// compared.
			logger.error(ex.toString(), ex);
		}
	}
	

	/**
	 * Compare 2 VMWareCluster Objects and return ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(ICompare o,
											  boolean includeDynamic,
											  boolean includeDeep)
	{
		// Starts with an empty refMap, so each top-level call treats every pair as not yet
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Entry point for the recursive comparison; refMap is shared by the whole recursion and is
	 * used to detect pairs that have already been compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
											  boolean includeDynamic,
											  boolean includeDeep,
											  TwoDimensionalMap refMap)
	{

		// left and right object from the perspective of using this object to compare given object
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// get actual interface class
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		// These interface names are used only in the log line below.
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// prohibit recycle
		if ((refMap.get(this, o)) != null) {
			// A pair that already has an entry in refMap returns a results object built from the
			// two originals without comparing attributes again, which keeps reference cycles from
			// recursing forever.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both sides load all their attributes before any has/get check, so the comparers see
		// complete data.
		thatOriginalObject.getAllAttributes();

		// The superclass contributes its own results first, and the attribute comparers below add
		// to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		VMWareClusterCompare obj = null;
		try {
			// The counterpart must itself be a VMWareClusterCompare for the cluster-specific
			// attributes to be read.
			obj = (VMWareClusterCompare)o;
		} catch(Exception ex) {
			// For any other compare type, only the superclass's results are returned.
			return(results);
		}

		// Recursively compare each attribute...
		compareAttribute_DPMEnabled(obj, results, includeDynamic, includeDeep, refMap);
		// Each comparer adds its own entries to results and handles its own exceptions, so their
		// order only affects the order in which entries are added.
		compareAttribute_DRSEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HAEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rootCPUResourcePool(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rootMemoryResourcePool(obj, results, includeDynamic, includeDeep, refMap);
	
		// An empty result means no difference was found at either level.
		return results;
	}

	/** 
	 * returns boolean to indicate if the give object has not null attribute 
	 **/
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		// Reports whether any of the five cluster attributes is set, checking them in declaration
		// order and returning at the first one found; the type checks in the reference comparers
		// call this.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// The cast makes this trace fail fast with ClassCastException if a non-cluster was
		// wrapped, because it sits outside the try.
		logger.trace("hasNotNullAttr() - this original object: " + (VMWareCluster)(this.getOriginalObject()));

		try {
			// DPMEnabled
			if (((VMWareCluster)(this.getOriginalObject())).hasDPMEnabled()) {
				logger.trace("DPMEnabled=" + ((VMWareCluster)(this.getOriginalObject())).getDPMEnabled());
				foundNotNullAttr = true;
				logger.trace("DPMEnabled is not null");
				return foundNotNullAttr;
			}

			// DRSEnabled
			if (((VMWareCluster)(this.getOriginalObject())).hasDRSEnabled()) {
				logger.trace("DRSEnabled=" + ((VMWareCluster)(this.getOriginalObject())).getDRSEnabled());
				foundNotNullAttr = true;
				logger.trace("DRSEnabled is not null");
				return foundNotNullAttr;
			}

			// HAEnabled
			if (((VMWareCluster)(this.getOriginalObject())).hasHAEnabled()) {
				logger.trace("HAEnabled=" + ((VMWareCluster)(this.getOriginalObject())).getHAEnabled());
				foundNotNullAttr = true;
				logger.trace("HAEnabled is not null");
				return foundNotNullAttr;
			}

			// rootCPUResourcePool
			if (((VMWareCluster)(this.getOriginalObject())).hasRootCPUResourcePool()) {
				logger.trace("rootCPUResourcePool=" + ((VMWareCluster)(this.getOriginalObject())).getRootCPUResourcePool());
				// For the two pool references, a set flag is not enough: the referenced object
				// must also be non-null to count.
				if (((VMWareCluster)(this.getOriginalObject())).getRootCPUResourcePool () != null) {
					foundNotNullAttr = true;
					logger.trace("rootCPUResourcePool is not null");
					return foundNotNullAttr;
				}
			}

			// rootMemoryResourcePool
			if (((VMWareCluster)(this.getOriginalObject())).hasRootMemoryResourcePool()) {
				logger.trace("rootMemoryResourcePool=" + ((VMWareCluster)(this.getOriginalObject())).getRootMemoryResourcePool());
				if (((VMWareCluster)(this.getOriginalObject())).getRootMemoryResourcePool () != null) {
					foundNotNullAttr = true;
					logger.trace("rootMemoryResourcePool is not null");
					return foundNotNullAttr;
				}
			}

		} catch(Exception ex) {
			// An exception inside the checks is logged and the method falls through to false, so a
			// failed check never reports attributes as present.
			logger.error(ex.toString(), ex);
		}

		// Reached only when none of the five attributes is present, and then the value is always
		// false.
		return foundNotNullAttr;
	}

} // end class VMWareClusterCompare
