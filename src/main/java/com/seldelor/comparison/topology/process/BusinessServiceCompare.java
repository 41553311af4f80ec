/*
 * Wraps a BusinessService model object so the comparison framework can match it against another
 * wrapped object and diff the pair. Identity for equals, hashCode and toString comes from the guid
 * of the wrapped object. similarObject decides whether two services correspond by running a base
 * set of attribute checks and, if those fail, a derived set in which the owners are themselves
 * matched through OrganizationalEntityCompare. compareObject returns early for pairs already
 * present in the shared TwoDimensionalMap and otherwise hands the diff to the
 * BusinessProcessCompare superclass. With no wrapped object set, equals and similarObject return
 * false through their exception paths.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BusinessServiceCompare extends BusinessProcessCompare {

	private static Logger logger = LogFactory.getLogger(BusinessServiceCompare.class);

	/**
	 * Held as the concrete type, so setOriginalObject casts on the way in and a model object of
	 * another type throws ClassCastException there rather than during a later comparison.
	 */
	private BusinessService originalObject = null;

	public BusinessServiceCompare(BusinessService originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public BusinessServiceCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (BusinessService) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper class.
	 * A null or non-ICompare argument, a missing wrapped object, or a null guid on this side is
	 * caught and reported as not equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so equal wrappers land in the same bucket of
	 * hash-based maps; if the guid cannot be read it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	public java.lang.String toString() {
		try {
			return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Runs two phases and returns true as soon as one phase passes every check. Each check is
	 * guarded by notSimilar, so the first failing check skips the rest of its phase. Any exception
	 * in a check counts as a failure, including a ClassCastException when obj wraps something
	 * other than a BusinessService. Example: two services with no namespace, no owner and
	 * activityName "Billing" on both pass the base phase.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null) {return false;}
		
		// Logging only: a failure to read either guid is logged and the checks still run.
		try {
			logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		/*
		 * base properties
		 */

		/*
		 * attribute name: namespace
		 * a value on either side makes the objects not similar
		 */
		logger.debug("attribute name: namespace");
		if (!notSimilar) {
			try {
				// left and right stay null when the attribute is unset, so the test below fires
				// only when at least one side holds a namespace value.
				Object left = null;
				Object right = null;
				if (((BusinessService) this.getOriginalObject()).hasNamespace()) {
					left = ((BusinessService) this.getOriginalObject()).getNamespace();
					logger.debug("left=" + left);
					}
				if (((BusinessService) obj.getOriginalObject()).hasNamespace()) {
					right = ((BusinessService) obj.getOriginalObject()).getNamespace();
					logger.debug("right=" + right);
					}
				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * attribute name: owner
		 * a value on either side makes the objects not similar
		 */
		logger.debug("attribute name: owner");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessService) this.getOriginalObject()).hasOwner()) {
					left = ((BusinessService) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
					}
				if (((BusinessService) obj.getOriginalObject()).hasOwner()) {
					right = ((BusinessService) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
					}
				if (left != null || right != null) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * attribute name: activityName
		 */
		logger.debug("attribute name: activityName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessService) this.getOriginalObject()).hasActivityName()) {
					left = ((BusinessService) this.getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
					}
				if (((BusinessService) obj.getOriginalObject()).hasActivityName()) {
					right = ((BusinessService) obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
					}
				// Both sides must have an activityName and the values must be equal by equals();
				// an absent value on either side fails the check.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Every base check passed, so the derived phase is skipped.
		if (!notSimilar) {
			return true;
		}

		/*
		 * derived properties
		 */

		// the base properties did not match, so try again with the derived properties.
		notSimilar = false;

		/*
		 * attribute name: owner
		 */
		logger.debug("attribute name: owner");
		// Unlike the base phase, where any owner on either side failed, this check requires an
		// owner on both sides.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessService) this.getOriginalObject()).hasOwner()) {
					left = ((BusinessService) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
					}
				if (((BusinessService) obj.getOriginalObject()).hasOwner()) {
					right = ((BusinessService) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
					}
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Owners are matched by wrapping each in an OrganizationalEntityCompare and
					// asking it for similarity, so the owners' own match rules decide this check
					// instead of equals(). Example: A and B have similar owners and the same
					// activityName; the base phase fails at owner, and the derived phase passes,
					// so the result is true.
					if (!(new OrganizationalEntityCompare(((BusinessService) this.getOriginalObject()).getOwner())).similarObject(new OrganizationalEntityCompare(((BusinessService) obj.getOriginalObject()).getOwner()))) {
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * attribute name: activityName
		 */
		logger.debug("attribute name: activityName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessService) this.getOriginalObject()).hasActivityName()) {
					left = ((BusinessService) this.getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
					}
				if (((BusinessService) obj.getOriginalObject()).hasActivityName()) {
					right = ((BusinessService) obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
					}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// Reached only when the derived phase also failed.
		return false;
	}

	/**
	 * Starts a fresh TwoDimensionalMap, so at the top level no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}
	
	/**
	 * This form lets nested comparisons share one refMap across a whole traversal.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		/*
		 * what if we have a BusinessService that is of interface type BusinessService?
		 * is it possible of having implementation objects?
		 */
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		// The interface names are used only in the debug message below.
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		logger.debug("****** compareObject called for this object " +  leftActualClassName +
				" of guid " + thisOriginalObject.getGuid() + 
				"  and that object " +  rightActualClassName + " of guid " +thatOriginalObject.getGuid() );
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// check that we have not compared both objects already
		if (refMap.get(this, o) != null) {
			// The pair is already in refMap, so an empty result for the two wrapped objects is
			// returned without calling the superclass, which stops repeated or cyclic comparison.
			logger.debug("this " +this + " and o " + o + " have been compared already");
			// o is not cast here, so a different compare type gets the same empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		//call the parent method, e.g. genown, base, and base's GenOwnRelations.
		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		//since we go over each structure attribute and relationship,
		//no need to iterate again over the allRelAttributes
		//of BusinessServiceCompares
		//Nor to add the relationships results to the compareResults
		//as it is already done in the above
		//super.compareObject(ob, includeDynamic, includeDeep, refMap)
		
		// just to make sure that the objects are of same
		try {
			BusinessServiceCompare obj = (BusinessServiceCompare) o;
		} catch (Exception ex) {
		}
		// Everything in the returned results comes from the superclass call, which received the
		// same flags and refMap.
		return results;
		}


	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+ (BusinessService)  getOriginalObject());

		return foundNotNullAttr;
		}
}
