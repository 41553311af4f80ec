/*
 * Compares two HACMPResourceGroup model objects, each wrapped in one of these comparators, and
 * builds a tree of ObjectCompareResults. A caller attaches the group through a constructor or
 * setOriginalObject and then calls compareObject with another comparator. compareObject lets the
 * ServiceGroupCompare superclass compare the inherited attributes first, then runs one
 * compareAttribute_ method per attribute declared here, and each adds at most one nested entry.
 * Scalar policies and state are compared by value, primaryNode through a comparator picked at run
 * time, and each array by pairing elements before comparing each pair. similarObject decides
 * pairing, and hasNotNullAttr reports whether this level carries any data.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.FileSystemCompare;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.ServiceIPLabel;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Attribute types for which equals is used for comparison:
 *  - primitive values
 *  - string
 *
 *  Attribute types for which similarObject is used for comparison:
 *  - model object types
 */
public class HACMPResourceGroupCompare extends ServiceGroupCompare {

	/**
	 * One logger shared by every instance; most exceptions raised during a comparison are caught
	 * and sent here instead of being thrown, so a failed attribute usually shows up only in this
	 * log and as a missing entry in the results.
	 */
	private static Logger logger = LogFactory.getLogger(HACMPResourceGroupCompare.class);

	/**
	 * The wrapped resource group, null until a constructor or setOriginalObject supplies it.
	 * Almost every method casts it back to HACMPResourceGroup, so while it is null those calls
	 * throw and the surrounding catch blocks turn the failure into a logged error, a failed check
	 * or a fallback value.
	 */
	private HACMPResourceGroup originalObject = null;
	
	/**
	 * Wraps the given group directly; unlike setOriginalObject no cast is needed here, and a null
	 * argument is stored as is.
	 */
	public HACMPResourceGroupCompare(HACMPResourceGroup o) {
		this.originalObject = o;
	}
	
	/**
	 * Needed when this class is created reflectively, as comparators are in the
	 * Class.forName(...).newInstance() calls below; such an instance has no group until
	 * setOriginalObject is called, and any comparison before that fails through the null field.
	 */
	public HACMPResourceGroupCompare() {
	}
	
	/**
	 * @param mo the resource group to compare
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not an
		// HACMPResourceGroup, and the assignment then never happens, so the field keeps its
		// previous value.
		originalObject = (HACMPResourceGroup)mo;
	}

	/**
	 * @return the originalObject
	 */
	public ModelObject getOriginalObject() {
		// Returned as the general ModelObject type, which is why the methods here cast it back to
		// HACMPResourceGroup at each use.
		return originalObject;
	}

	/**
	 * just compare guids
	 * @return the originalObject.getGuid().equals
	 */
	public boolean equals(Object o) {
		// Any ICompare whose original object has the same guid counts as equal, even one of a
		// different comparator class. A null or non-ICompare argument, a missing original object
		// on either side or a null guid on this side raises an exception inside the try, and that
		// yields false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * use guid's hash value
	 * @return the originalObject.getGuid().hashCode
	 */
	public int hashCode() {
		// Built from the same guid that equals compares, so two comparators that equals accepts
		// also give the same hash; when the original object or its guid is missing, the exception
		// is swallowed and the inherited hashCode is used instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}
	
	/**
	 * @return classname; guid
	 */
	public String toString() {
		// Gives the class name followed by " of guid:" and the guid, the form seen in the leftGuid
		// and rightGuid debug lines below; only a missing original object makes this throw, and
		// then the inherited text is returned.
		try {
			return this.getClass().getName() + " of guid:" + 
				this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * similarObject compares just the similar attributes of the two objects.
	 * The attributes are checked in groups; the objects are similar as soon
	 * as all attributes of one group match.
	 * @param obj
	 * @return true if the objects are similar
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null candidate is never similar. Every check below casts the candidate's original
		// object to HACMPResourceGroup inside its try, so a candidate wrapping another type fails
		// each check through the catch blocks and the method ends with false.
		if (obj == null) return false;
		
		// Used only for the debug trace; a failure to read either guid is logged and does not stop
		// the comparison.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// Rule for the groups below: each group starts with notSimilar false, and the first
		// failing check sets it to true, which skips the rest of that group. A group in which
		// every check passes returns true at once. An exception inside a check is logged and
		// counts as a failed check.
		boolean notSimilar = false;
		// attribute name: name
		logger.debug("attribute name: name");
		// First group: the names alone. Both objects must have a name set and the values must be
		// equal; a name present on one side only fails the group. For example, two groups both
		// named rg1 return true here without any other attribute being read.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// hasName guards the getter, so an unset name stays null and falls into the else
				// branch below as a mismatch rather than reaching equals.
				if (((HACMPResourceGroup)this.getOriginalObject()).hasName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// The equals of the left value decides; neither value is changed or normalised
					// before the comparison.
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				// A failure while reading either side, such as the cast of a candidate that is not
				// a resource group, counts as a mismatch for this group only; the later groups
				// still run.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// The names matched, so the two objects are treated as the same resource group and no
			// further attribute is read.
			return true;
		} else {
			// Reset so the next group starts fresh; without it every later check would be skipped
			// and the method would fall through to false.
			notSimilar = false;
		}

		// attribute name: dynamicInfrastructure
		logger.debug("attribute name: dynamicInfrastructure");
		// Second group, ending at the return check after the next name test: dynamicInfrastructure
		// must be unset on both objects with matching getter values, and then the names must be
		// equal.
		if (notSimilar == false) {
			try {
				boolean left = false;
				boolean right = false;
				
				// Only the has-flags are read first; if either object sets dynamicInfrastructure
				// the group fails, so a pair where one side set it and the other did not can never
				// pass here.
				left = ((HACMPResourceGroup)this.getOriginalObject()).hasDynamicInfrastructure();
				right = ((HACMPResourceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
				// When neither flag is set the getters are still compared with !=, so the values
				// both objects report while unset must agree for the group to go on.
				if (!left && !right) {
					// neither side has dynamicInfrastructure set
					if (((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() +
								"; right=" + ((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
					}
				} else {
					// One or both objects set dynamicInfrastructure, which this group excludes;
					// the fourth and fifth groups require the opposite, a value set on both sides.
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// attribute name: name
		logger.debug("attribute name: name");
		// Name test closing the second group; it runs only if the dynamicInfrastructure check
		// above left notSimilar false.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// Second group passed: dynamicInfrastructure unset on both sides with matching getter
			// values, and equal names.
			return true;
		} else {
			notSimilar = false;
		}

		// attribute name: containingSystem
		logger.debug("attribute name: containingSystem");
		// Third group: similar containing systems, dynamicInfrastructure unset on both sides, and
		// equal names, checked in that order.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasContainingSystem()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasContainingSystem()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Both containing systems are wrapped in fresh ITSystemCompare instances and
					// judged by that class's own similarObject, so this group depends on the
					// system comparison rules rather than on any check made in this class.
					if (! (new ITSystemCompare(((HACMPResourceGroup)this.getOriginalObject()).getContainingSystem())).
							similarObject(new ITSystemCompare(((HACMPResourceGroup)obj.getOriginalObject()).getContainingSystem()))) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name: dynamicInfrastructure
		logger.debug("attribute name: dynamicInfrastructure");
		// The same unset-on-both-sides rule as in the second group, here forming the middle check
		// of the third group.
		if (notSimilar == false) {
			try {
				boolean left = false;
				boolean right = false;
				
				left = ((HACMPResourceGroup)this.getOriginalObject()).hasDynamicInfrastructure();
				right = ((HACMPResourceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
				if (!left && !right) {
					// neither side has dynamicInfrastructure set
					if (((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() +
								"; right=" + ((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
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
		
		// attribute name: name
		logger.debug("attribute name: name");
		// Last test of the third group; reached only when the containing systems were similar and
		// dynamicInfrastructure was unset on both sides.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// Third group passed; for example, two groups on similar systems, neither setting
			// dynamicInfrastructure, with equal names.
			return true;
		} else {
			notSimilar = false;
		}

		// attribute name: dynamicInfrastructure
		logger.debug("attribute name: dynamicInfrastructure");
		// Fourth group: dynamicInfrastructure set on both objects with values equal under !=, and
		// then equal names.
		if (notSimilar == false) {
			try {
				boolean left = false;
				boolean right = false;
				
				left = ((HACMPResourceGroup)this.getOriginalObject()).hasDynamicInfrastructure();
				right = ((HACMPResourceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
				// Both flags must be true here, the reverse of the second and third groups, so the
				// fourth and fifth groups only match objects that each record
				// dynamicInfrastructure.
				if (left && right) {
					// both sides have dynamicInfrastructure set
					if (((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() +
								"; right=" + ((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
					}
				} else {
					// at least one side lacks dynamicInfrastructure
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// attribute name: name
		logger.debug("attribute name: name");
		// Name test ending the fourth group.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// Fourth group passed: dynamicInfrastructure set and equal on both sides, and equal
			// names.
			return true;
		} else {
			notSimilar = false;
		}

		// attribute name: name
		logger.debug("attribute name: name");
		// Fifth group: equal names, then dynamicInfrastructure set and equal on both sides, then
		// similar containing systems; the name comes first here, so a name mismatch skips the
		// other two checks.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name: dynamicInfrastructure
		logger.debug("attribute name: dynamicInfrastructure");
		// Same set-on-both-sides rule as in the fourth group.
		if (notSimilar == false) {
			try {
				boolean left = false;
				boolean right = false;
				
				left = ((HACMPResourceGroup)this.getOriginalObject()).hasDynamicInfrastructure();
				right = ((HACMPResourceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
				if (left && right) {
					// both sides have dynamicInfrastructure set
					if (((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPResourceGroup)this.getOriginalObject()).getDynamicInfrastructure() +
								"; right=" + ((HACMPResourceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
					}
				} else {
					// at least one side lacks dynamicInfrastructure
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name: containingSystem
		logger.debug("attribute name: containingSystem");
		// Last check of the fifth group, delegated to ITSystemCompare as in the third group.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasContainingSystem()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasContainingSystem()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! (new ITSystemCompare(((HACMPResourceGroup)this.getOriginalObject()).getContainingSystem())).
							similarObject(new ITSystemCompare(((HACMPResourceGroup)obj.getOriginalObject()).getContainingSystem()))) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// Fifth group passed: equal names, dynamicInfrastructure set and equal on both sides,
			// and similar containing systems.
			return true;
		} else {
			notSimilar = false;
		}

		// attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// Sixth group: managedSystemName alone, set on both objects and equal under equals; no
		// other attribute is read, so two groups sharing this value match even when their names
		// differ.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// Sixth group passed on managedSystemName alone.
			return true;
		} else {
			notSimilar = false;
		}

		// attribute name: openId
		logger.debug("attribute name: openId");
		// Seventh and last group: openId alone, set on both sides and equal under equals.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPResourceGroup)this.getOriginalObject()).hasOpenId()) {
					left = ((HACMPResourceGroup)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HACMPResourceGroup)obj.getOriginalObject()).hasOpenId()) {
					right = ((HACMPResourceGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (! left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// right or left is null
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// if not not-similar, then the two objects are the similar ones.
		if (notSimilar == false) {
			// openId matched; no reset follows because no group remains.
			return true;
		}

		// No group had all its checks pass, so the two objects are not similar.
		return false;
	}

	/**
	 * Compares the appResources arrays and, when anything differs, stores one ArrayCompareResults
	 * under "appResources". Elements present on one side only become left-only or right-only
	 * entries. Elements on both sides are paired first by isSameObject and otherwise by the
	 * similarObject of a comparator chosen through CompareUtil, and each similar pair is compared
	 * with compareObject, its differences recorded as a match entry. Example: left [A, B, C] and
	 * right [B2, D], with B similar to B2, give left-only C and A, a match entry for B and B2 if
	 * they differ, and right-only D.
	 */
	void compareAttribute_appResources(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		// Collects every element-level result; it is attached to results only when non-empty, so
		// arrays without differences leave no trace there.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Reset for each left element and set true once that element has been paired with a right
		// element.
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Either array stays null when its has-flag is false, and the branches below treat null
		// like an empty array. An exception here is logged, and whatever was not yet read also
		// stays null, so the comparison goes on as if that array were absent.
		try {
			if (((HACMPResourceGroup)this.getOriginalObject()).hasAppResources()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getAppResources();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasAppResources()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getAppResources();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Three layouts: both arrays empty adds nothing, one side empty reports every element of
		// the other side as missing on the empty side, and both non-empty runs the pairing loop.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						// Each right-only element is wrapped only to reach its original object;
						// the entry holds null on the left and the element on the right.
						compareRight = (ICompare)(new HACMPAppResourceCompare((HACMPAppResource)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = appResources, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						// Mirror of the right-only branch: each entry has the element on the left
						// and null on the right, in array order.
						compareLeft = (ICompare)(new HACMPAppResourceCompare((HACMPAppResource)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = appResources, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("appResources(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					// The arrays are turned into lists so that paired elements can be removed;
					// whatever remains in rightList after the loop is the set of right-only
					// elements.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks from the last index down, so removing the current left element leaves
					// the lower indices still to be visited where they were.
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						// The model interface of the element, not its implementation class, is
						// what is passed to CompareUtil below to pick the comparator and the
						// class-relationship case.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// Also walks backward; the first right element, counting from the end,
						// that is the same object or similar becomes the counterpart, and no later
						// candidate is tried.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// isSameObject pairs an element with its counterpart before any
							// comparator is built; such a pair is removed from both lists and
							// produces no result entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(appResources" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The third argument names the declared element type. The returned map
							// is read only through its first key: that Integer selects the
							// class-relationship case in the switch below, and its value names the
							// comparator class built for both elements. An empty map makes
							// iter.next() throw, which ends the whole array comparison through the
							// outer catch.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both comparators come from the same class name, are created through
							// a no-argument constructor and then receive their element through
							// setOriginalObject, so similarObject and compareObject always see a
							// counterpart of their own comparator class.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(appResources leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							// A false answer means this right element is not the counterpart; it
							// stays in rightList and can still be paired with a later left
							// element.
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute appResources");
							// The same refMap and the caller's includeDynamic and includeDeep
							// flags are passed down, so the element comparison runs with the
							// options of the outer call.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty r holds the element-level differences. An empty r only
							// means the two elements agree on the attributes the shared comparator
							// knows; attributes declared by just one element's more specific type
							// are checked by the switch below.
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// compareCase comes from getCompareClassInfo, and the debug text
								// of each case names the relationship it handles; only the cases
								// that check subclass attributes can add a result, and any value
								// with no case falls to default and adds nothing.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// The right element is wrapped again in the comparator for
										// its own, more specific interface, and that comparator's
										// hasNotNullAttr reports whether the right element sets
										// attributes of that type which the shared comparator
										// never compared.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// Reporting turns the otherwise empty r into a match entry
										// carrying both interface names under "Object Class Type".
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// rootCls is the left interface reloaded by name; the
											// walk below climbs from the right interface toward
											// it, checking each intermediate interface level for
											// set attributes.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Each pass scans the direct super-interfaces of
											// sClass, and sClass moves to every interface
											// examined, so the next pass starts from the last
											// interface of this level. The walk stops when rootCls
											// itself appears, when an interface assignable to
											// rootCls has set attributes, or when the last
											// interface of a level is not assignable to rootCls.
											while (ctd) {
												// Example: left interface A, right interface C,
												// where C extends B and B extends A. The first pass
												// sees B, which is assignable to A, so B's
												// comparator checks the right element; if nothing is
												// set, the next pass sees A itself and stops with
												// the warning, reporting nothing.
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the root interface means no intermediate
													// level had a set attribute, so the pair stays
													// unreported apart from this warning.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// Only levels that still extend the root interface
														// are checked; their comparator class is looked up
														// from the interface name through
														// getCompareClassNameGivenClass.
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of the left-is-super case with the roles swapped:
										// the left element has the more specific type, so its own
										// comparator is asked for set attributes, and the walk
										// climbs from the left interface toward the right one.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Siblings are related in neither direction, so each
										// element's own comparator is asked in turn, left first;
										// the right element is checked only when the left one has
										// nothing set, and one positive answer is enough to report
										// the pair with both interface names.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										// As its warning says, this case is expected to be dealt
										// with before this point; it only logs and adds nothing.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										// An unsupported class relationship is logged and the pair
										// stays unreported, although it is still removed from both
										// lists below.
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}//switch
							}
							// Every similar pair ends here, whether or not a result was added, so
							// each right element is paired with at most one left element.
							logger.debug("(appResources" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Elements are removed by value rather than by index, and the break
							// then ends the search for this left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						// No remaining right element was the same or similar, so this left element
						// is reported as missing on the right; it stays in leftList, which is why
						// the size logged after the loop counts the unmatched left elements.
						if (match == false) {
							compareLeft = (ICompare)(new HACMPAppResourceCompare((HACMPAppResource)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = appResources, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(appResources) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					// Right elements never paired with a left element remain here and are reported
					// as missing on the left.
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new HACMPAppResourceCompare((HACMPAppResource)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = appResources, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			// An exception in the pairing ends the rest of this attribute, but whatever arrayCmp
			// gathered so far is still attached below, since that step lies outside the try.
			logger.error(ex.toString(), ex);
		}

		// Attached under the attribute name only when at least one element-level result exists.
		if (! arrayCmp.isEmpty() ) {
			results.addNestedResults("appResources", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for appResources(com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Compares fallbackPolicy using the has-flags: unset on both sides adds nothing, set on one
	 * side only adds a PrimitiveCompareResults with null for the other side, and set on both adds
	 * the pair only when the values differ under !=. For example, a left value of 2 with the right
	 * unset gives the entry (2, null) under "fallbackPolicy".
	 */
	void compareAttribute_fallbackPolicy(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has-flags, not the values, decide presence, so a value that is set still counts
			// as present whatever it is.
			boolean left = ((HACMPResourceGroup)this.getOriginalObject()).hasFallbackPolicy();
			boolean right = ((HACMPResourceGroup)obj.getOriginalObject()).hasFallbackPolicy();
			if (left || right) {
				if (!left && right) {
					// Right-only value: the left slot of the entry is null.
					results.addNestedResults("fallbackPolicy", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getFallbackPolicy())));
				} else if (left && !right) {
					results.addNestedResults("fallbackPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getFallbackPolicy()), null));
				} else {
					// Both values are set; equal values leave results untouched.
					if (((HACMPResourceGroup)this.getOriginalObject()).getFallbackPolicy() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getFallbackPolicy()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = fallbackPolicy");
						results.addNestedResults("fallbackPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getFallbackPolicy()), Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getFallbackPolicy())));
					}
				}
			}
		} catch (Exception ex) {
			// A failure is logged and the attribute simply produces no entry.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same presence and value rules as fallbackPolicy, applied to falloverPolicy and stored under
	 * that name; for example, both set to the same value adds nothing, while left 1 and right 3
	 * add (1, 3).
	 */
	void compareAttribute_falloverPolicy(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HACMPResourceGroup)this.getOriginalObject()).hasFalloverPolicy();
			boolean right = ((HACMPResourceGroup)obj.getOriginalObject()).hasFalloverPolicy();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("falloverPolicy", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getFalloverPolicy())));
				} else if (left && !right) {
					results.addNestedResults("falloverPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getFalloverPolicy()), null));
				} else {
					// Reached only when both flags are set, so neither side of the reported pair
					// is null.
					if (((HACMPResourceGroup)this.getOriginalObject()).getFalloverPolicy() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getFalloverPolicy()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = falloverPolicy");
						results.addNestedResults("falloverPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getFalloverPolicy()), Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getFalloverPolicy())));
					}
				}
			}
		} catch (Exception ex) {
			// A failure here is logged and leaves falloverPolicy unreported; the next attribute is
			// still compared by compareObject.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Applies the element pairing described for appResources to fileSystems: one-sided elements
	 * are wrapped in FileSystemCompare only to reach their objects, and FileSystem is the declared
	 * element type passed to getCompareClassInfo when choosing a comparator for a pair.
	 */
	void compareAttribute_fileSystems(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// The has-flag gates each getter, so an unset fileSystems attribute never reaches
			// getFileSystems and is handled as an absent array.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasFileSystems()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getFileSystems();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasFileSystems()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getFileSystems();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty one are handled alike; for instance, left unset and right
			// holding two file systems give two right-only entries and no pairing at all.
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = (ICompare)(new FileSystemCompare((FileSystem)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = fileSystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						// Each left file system becomes an entry with the element on the left and
						// null on the right.
						compareLeft = (ICompare)(new FileSystemCompare((FileSystem)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = fileSystems, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("fileSystems(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Worked case: left [F1, F2], right [F2]. li=1 visits F2 first; isSameObject
					// accepts it against the right F2, so both are removed with no entry. li=0
					// then finds rightList empty, the inner loop does not run, and F1 is reported
					// as missing on the right.
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(fileSystems" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// FileSystem is passed as the declared element type together with both
							// element interfaces; the case and comparator class read from the
							// result decide how the pair is compared.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(fileSystems leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							// A true answer commits the pairing even if compareObject then finds
							// differences; those become a match entry rather than a left-only and
							// a right-only entry.
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute fileSystems");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// These cases only run when compareObject found no difference, so
								// each pair gets at most one match entry in total.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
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
								}//switch
							}
							logger.debug("(fileSystems" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Removing both elements keeps them from being paired again by the
							// remaining left elements and from being reported as right-only
							// afterwards.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						// Left elements reported here are not removed from leftList; the index
						// moving down keeps them from being visited again.
						if (match == false) {
							compareLeft = (ICompare)(new FileSystemCompare((FileSystem)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = fileSystems, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(fileSystems) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					// The same right-only report as in the one-sided branch, now for the file
					// systems the pairing left over.
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new FileSystemCompare((FileSystem)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = fileSystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			// A failure is logged, and the partial arrayCmp is still stored below if it holds
			// anything.
			logger.error(ex.toString(), ex);
		}

		if (! arrayCmp.isEmpty() ) {
			// Stored under "fileSystems" only when an element differed or was present on one side
			// only.
			results.addNestedResults("fileSystems", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for fileSystems(com.seldelor.comparison.topology.sys.FileSystemCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * globalState follows the same presence rules as the policy attributes: a one-sided value is
	 * reported against null, and two set values only when they differ, so left 1 with right 3
	 * gives (1, 3) under "globalState".
	 */
	void compareAttribute_globalState(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HACMPResourceGroup)this.getOriginalObject()).hasGlobalState();
			boolean right = ((HACMPResourceGroup)obj.getOriginalObject()).hasGlobalState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("globalState", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getGlobalState())));
				} else if (left && !right) {
					results.addNestedResults("globalState", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getGlobalState()), null));
				} else {
					// Both flags are set here; the values are compared with != and an equal pair
					// adds nothing.
					if (((HACMPResourceGroup)this.getOriginalObject()).getGlobalState() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getGlobalState()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = globalState");
						results.addNestedResults("globalState", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getGlobalState()), Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getGlobalState())));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares localResourceGroups with the pairing used for appResources; one-sided elements are
	 * wrapped in HACMPLocalResourceGroupCompare only to reach their objects, and
	 * HACMPLocalResourceGroup is the declared type passed to getCompareClassInfo.
	 */
	void compareAttribute_localResourceGroups(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Both arrays are read in one try, so a failure on the left leaves the right array unread
		// as well and both are treated as absent.
		try {
			if (((HACMPResourceGroup)this.getOriginalObject()).hasLocalResourceGroups()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasLocalResourceGroups()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getLocalResourceGroups();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Example: left [G1] and right empty give one left-only entry for G1; both empty give
			// nothing, and results gets no localResourceGroups key.
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = (ICompare)(new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = localResourceGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = (ICompare)(new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = localResourceGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("localResourceGroups(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Checked before any comparator is built, so identical elements cost
							// no reflective instantiation.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(localResourceGroups" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// A comparator class name that cannot be loaded, or a class without an
							// accessible no-argument constructor, throws here and ends the whole
							// localResourceGroups comparison through the outer catch, keeping only
							// the entries already collected.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(localResourceGroups leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute localResourceGroups");
							// The nested groups are compared with the caller's includeDynamic and
							// includeDeep flags and the same refMap.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same class-relationship cases as for appResources; a pair
								// reaching this switch is already known to have no difference in
								// the shared attributes.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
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
								}//switch
							}
							logger.debug("(localResourceGroups" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// After the switch the pair is always consumed, whether a match entry
							// was added or the case only logged.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						if (match == false) {
							compareLeft = (ICompare)(new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = localResourceGroups, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(localResourceGroups) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					// The leftover right elements are visited from the end, so right-only entries
					// are added in reverse of their remaining order.
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = localResourceGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		if (! arrayCmp.isEmpty() ) {
			// Stored under "localResourceGroups" only when some element differed or was present on
			// one side only.
			results.addNestedResults("localResourceGroups", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for localResourceGroups(com.seldelor.comparison.topology.app.hacmp.HACMPLocalResourceGroupCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Compares the nodes arrays with the same pairing; one-sided elements are wrapped in
	 * HACMPNodeCompare, and HACMPNode is the declared type passed to getCompareClassInfo, the same
	 * type used for primaryNode below.
	 */
	void compareAttribute_nodes(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// An unset nodes attribute leaves leftArray null; the branches below treat that as an
			// empty array.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasNodes()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getNodes();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasNodes()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getNodes();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = (ICompare)(new HACMPNodeCompare((HACMPNode)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = nodes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = (ICompare)(new HACMPNodeCompare((HACMPNode)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = nodes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("nodes(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Worked case: left [N1, N2], right [N3]. li=1 takes N2; if it is neither the
					// same as N3 nor similar to it, N2 is reported as missing on the right. li=0
					// takes N1; if it is similar to N3 they are compared and any difference
					// becomes a match entry, and nothing is left for a right-only entry.
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(nodes" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(nodes leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute nodes");
							// compareObject runs on the comparator built for the shared class, so
							// only the attributes that class knows are compared here; attributes
							// of a more specific type are handled by the switch.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// compareRight is replaced for this check only; the pair
										// itself was already compared through the shared
										// comparator.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Class.forName reloads the left interface by name and
											// throws ClassNotFoundException if that name cannot be
											// found, which ends the nodes comparison through the
											// outer catch.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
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
								}//switch
							}
							logger.debug("(nodes" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						// A node without a counterpart among the remaining right nodes is reported
						// as missing on the right.
						if (match == false) {
							compareLeft = (ICompare)(new HACMPNodeCompare((HACMPNode)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = nodes, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(nodes) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new HACMPNodeCompare((HACMPNode)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = nodes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		if (! arrayCmp.isEmpty() ) {
			// Stored under "nodes" only when some node differed or was present on one side only.
			results.addNestedResults("nodes", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for nodes(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Compares the single primaryNode reference. Presence on one side only is reported as an
	 * ObjectCompareResults with null on the missing side; both absent or the same object adds
	 * nothing. Any other pair is compared by a comparator chosen through getCompareClassInfo, and
	 * its differences, or a class-type difference found by the same cases as the arrays use, are
	 * stored under "primaryNode".
	 */
	void compareAttribute_primaryNode(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// left and right hold a node only when its has-flag is set, so an unset primary node
			// counts as null below.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasPrimaryNode()) {
				left = ((HACMPResourceGroup)this.getOriginalObject()).getPrimaryNode();
				logger.debug("left=" + left);
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasPrimaryNode()) {
				right = ((HACMPResourceGroup)obj.getOriginalObject()).getPrimaryNode();
				logger.debug("right=" + right);
			}
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			// Left absent and right present: the entry holds null on the left and the right node.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = primaryNode");
				results.addNestedResults("primaryNode", new ObjectCompareResults(left, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = primaryNode");
				results.addNestedResults("primaryNode", new ObjectCompareResults(left, right));
			} else if (left == null && right == null) {
				// both left and right are null -- no differences
			} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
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

				logger.debug("****** calling compareObject for attribute primaryNode");
				// The node comparison shares refMap and the option flags with the caller; an empty
				// result moves on to the class-type cases.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					// similar but non-identical objects: report the differences
					results.addNestedResults("primaryNode", r);
				} else {
					// no differences in the common attributes; check the class types
					switch (compareCase.intValue()) {
						// Same interface on both sides and no attribute difference: nothing to
						// report.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// the left object class is a superclass type of the right object class.
							// if there are any attributes with non-null values in the extended part for the right
							// then report that info.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// add class type info
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryNode", r);
							} else {
								// walk up the interface hierarchy of the right object class.
								// if any of these levels have not null attributes, then report just that.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The walk climbs from the right node's interface toward the left
								// one, as in the array methods, and records the class-type entry
								// under "primaryNode" on the first level with set attributes.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// add class type info
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("primaryNode", r);
													ctd = false;
													break;
												}
											} else if (i == supers.length - 1) {
												// no interface on this level is assignable to the root class
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
									}
								}
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror case: the left node has the more specific interface, so its
							// own comparator is asked for set attributes first, then the levels
							// between the two interfaces.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// add class type info
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryNode", r);
							} else {
								// walk up the interface hierarchy of the left object class.
								// if any of these levels have not null attributes, then report just that.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// add class type info
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("primaryNode", r);
													ctd = false;
													break;
												}
											} else if (i == supers.length - 1) {
												// no interface on this level is assignable to the root class
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling interfaces: each node's own comparator is asked in turn, and
							// a single positive answer stores the class-type entry.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// add class type info
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryNode", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// add class type info
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryNode", r);
								} else {
									// no non-null subclass attributes on either side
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
					}//switch
				}
			}
		} catch (Exception ex) {
			// Any failure, such as a comparator class that Class.forName cannot load, is logged
			// and leaves primaryNode unreported.
			logger.error(ex.toString(), ex);
		}
	}


	/**
	 * Compares the serviceIpLabels arrays with the same pairing; one-sided elements are wrapped in
	 * ServiceIPLabelCompare, and ServiceIPLabel is the declared type passed to
	 * getCompareClassInfo.
	 */
	void compareAttribute_serviceIpLabels(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each getter is reached only when its has-flag is set; otherwise the array stays
			// null.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasServiceIpLabels()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasServiceIpLabels()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getServiceIpLabels();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// No pairing is attempted when either side is empty: every label on the other side is
			// reported as one-sided.
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = (ICompare)(new ServiceIPLabelCompare((ServiceIPLabel)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = serviceIpLabels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = (ICompare)(new ServiceIPLabelCompare((ServiceIPLabel)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = serviceIpLabels, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceIpLabels(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Worked case: left [S1], right [S2, S3]. li=0 takes S1; the inner loop tries
					// S3 first, then S2. If only S2 is similar, that pair is compared and removed,
					// and S3 is later reported as missing on the left.
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(serviceIpLabels" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.ServiceIPLabel");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceIpLabels leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							// A label that the chosen comparator does not find similar stays
							// available for the remaining left labels.
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceIpLabels");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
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
								}//switch
							}
							logger.debug("(serviceIpLabels" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						if (match == false) {
							// Unpaired labels are reported one by one as missing on the right.
							compareLeft = (ICompare)(new ServiceIPLabelCompare((ServiceIPLabel)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = serviceIpLabels, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceIpLabels) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new ServiceIPLabelCompare((ServiceIPLabel)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = serviceIpLabels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			// A failure is logged; entries already gathered are still stored below.
			logger.error(ex.toString(), ex);
		}

		if (! arrayCmp.isEmpty() ) {
			// Stored under "serviceIpLabels" only when some label differed or was present on one
			// side only.
			results.addNestedResults("serviceIpLabels", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceIpLabels(com.seldelor.comparison.topology.app.hacmp.ServiceIPLabelCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * sitePolicy follows the same presence and value rules as fallbackPolicy; for example, right
	 * set to 4 with the left unset gives (null, 4) under "sitePolicy".
	 */
	void compareAttribute_sitePolicy(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HACMPResourceGroup)this.getOriginalObject()).hasSitePolicy();
			boolean right = ((HACMPResourceGroup)obj.getOriginalObject()).hasSitePolicy();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("sitePolicy", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getSitePolicy())));
				} else if (left && !right) {
					results.addNestedResults("sitePolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getSitePolicy()), null));
				} else {
					// Both set: only a difference under != adds an entry.
					if (((HACMPResourceGroup)this.getOriginalObject()).getSitePolicy() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getSitePolicy()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = sitePolicy");
						results.addNestedResults("sitePolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getSitePolicy()), Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getSitePolicy())));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * startupPolicy follows the same presence and value rules as the other policies and is stored
	 * under its own name.
	 */
	void compareAttribute_startupPolicy(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HACMPResourceGroup)this.getOriginalObject()).hasStartupPolicy();
			boolean right = ((HACMPResourceGroup)obj.getOriginalObject()).hasStartupPolicy();
			if (left || right) {
				if (!left && right) {
					// Right-only value: the entry has null on the left.
					results.addNestedResults("startupPolicy", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getStartupPolicy())));
				} else if (left && !right) {
					results.addNestedResults("startupPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getStartupPolicy()), null));
				} else {
					if (((HACMPResourceGroup)this.getOriginalObject()).getStartupPolicy() !=
						((HACMPResourceGroup)obj.getOriginalObject()).getStartupPolicy()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = startupPolicy");
						results.addNestedResults("startupPolicy", new PrimitiveCompareResults(Integer.valueOf(((HACMPResourceGroup)this.getOriginalObject()).getStartupPolicy()), Integer.valueOf(((HACMPResourceGroup)obj.getOriginalObject()).getStartupPolicy())));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the storageVolumes arrays with the same pairing; one-sided elements are wrapped in
	 * StorageVolumeCompare, and StorageVolume is the declared type passed to getCompareClassInfo.
	 */
	void compareAttribute_storageVolumes(HACMPResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ObjectCompareResults r = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean match = false;

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Unset on either side leaves that array null, and null is treated like an empty
			// array.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasStorageVolumes()) {
				leftArray = ((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes();
			}
			if (((HACMPResourceGroup)obj.getOriginalObject()).hasStorageVolumes()) {
				rightArray = ((HACMPResourceGroup)obj.getOriginalObject()).getStorageVolumes();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Example: left empty and right [V1, V2] give two right-only entries, V1 then V2, with
			// no comparator chosen through CompareUtil.
			if (leftArray == null || leftArray.length == 0) {
				if (rightArray == null || rightArray.length == 0) {
					// both right and left arrays are either null or of zero length
				} else {
					// only the right array has elements
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = (ICompare)(new StorageVolumeCompare((StorageVolume)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = storageVolumes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} else {
				if (rightArray == null || rightArray.length == 0) {
					// only the left array has elements
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = (ICompare)(new StorageVolumeCompare((StorageVolume)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = storageVolumes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("storageVolumes(com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare)" +
					"leftArray lengh=" + leftArray.length +
					"; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Worked case: left [V1, V2], right [V2, V3] where the V2 on both sides are
					// the same object. li=1 takes V2; ri=1 tries V3 first and, if V3 is not
					// similar, ri=0 finds the same V2 and removes both. li=0 takes V1 against V3:
					// similar gives a compared pair, otherwise V1 is left-only and V3 right-only.
					for (int li=leftList.size()-1; li>=0; li--) {
						match = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// identical objects need no attribute comparison
								leftList.remove(left);
								rightList.remove(right);
								match = true;
								break;
							}
							logger.trace("(storageVolumes" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// StorageVolume is the declared element type passed along with both
							// element interfaces.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(storageVolumes leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
							if (!compareLeft.similarObject(compareRight)) {
								// keep looking for a similar object in the right list
								continue;
							}
							logger.debug("****** calling compareObject for attribute storageVolumes");
							// Differences found here become one match entry for the pair.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// similar but non-identical objects: report the differences
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no differences in the common attributes; check the class types
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same class-relationship cases as for the other arrays; only the
								// cases that check subclass attributes can turn an empty r into a
								// match entry.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// the left object class is a superclass type of the right object class.
										// if there are any attributes with non-null values in the extended part for the right
										// then report that info.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the right object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// walk up the interface hierarchy of the left object class.
											// if any of these levels have not null attributes, then report just that.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																// add class type info
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} else if (i == supers.length - 1) {
															// no interface on this level is assignable to the root class
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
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
											// add class type info
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// add class type info
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// no non-null subclass attributes on either side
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
								}//switch
							}
							logger.debug("(storageVolumes" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The pair is consumed whether or not it produced an entry.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							match = true;
							break;
						}
						if (match == false) {
							compareLeft = (ICompare)(new StorageVolumeCompare((StorageVolume)left));
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = storageVolumes, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(storageVolumes) leftList lengh=" + leftList.size() +
					"; rightList length=" + rightList.size());
					// Leftover right volumes are reported as missing on the left.
					for (int ri=rightList.size()-1; ri>=0 ; ri--) {
						compareRight = (ICompare)(new StorageVolumeCompare((StorageVolume)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPResourceGroupCompare - Diff = storageVolumes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception ex) {
			// A failure is logged; whatever was collected before it is still stored below.
			logger.error(ex.toString(), ex);
		}

		if (! arrayCmp.isEmpty() ) {
			// Stored under "storageVolumes" only when some volume differed or was present on one
			// side only.
			results.addNestedResults("storageVolumes", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storageVolumes(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: " + (endtime-starttime));
	}



	/**
	 * @param o
	 * @return the comparison results, using a fresh reference map
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty reference map, so no pair counts as already
		// compared; nested comparisons in this file use the four-argument form to pass one map
		// down.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
   
	/**
	 * @param o
	 * @return the comparison results
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get the actual class type
		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws here, outside any try, and the exception reaches the caller.
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are only used in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      
		try {
			logger.debug("****** compareObject called for this object " + 
					leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
      
		// A non-null entry for this pair in refMap means the pair is already known to the current
		// run; a result built from just the two original objects is returned instead of comparing
		// again. This method only reads refMap and adds no entry itself.
		if (refMap.get((ICompare)this, (ICompare)o) != null) {
			logger.debug("this " + (ICompare)this + " and o " + (ICompare)o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Called on both sides before the superclass comparison; the returned values are not used
		// here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults returnCompareResults;
		// first call the super class's compare method
		returnCompareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// The superclass result is the object that every compareAttribute_ call below adds to, so
		// inherited and local differences end up in one result tree.
		HACMPResourceGroupCompare obj;
		try {
			// Fails when o is another comparator class, for example a ServiceGroupCompare
			// instance; only the inherited comparison is then returned.
			obj = (HACMPResourceGroupCompare)o;
		} catch (Exception ex) {
			// the other object is not a resource group: only the inherited attributes are compared
			return returnCompareResults;
		}

		// one compare call for each attribute
		compareAttribute_appResources(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		// Each compareAttribute_ call reads only the two wrapped groups and adds at most one entry
		// under its own attribute name, so the calls don't depend on one another and their order
		// only sets the order in which entries are added.
		compareAttribute_fallbackPolicy(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_falloverPolicy(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_fileSystems(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_globalState(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_localResourceGroups(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_nodes(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_primaryNode(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_serviceIpLabels(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_sitePolicy(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_startupPolicy(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		compareAttribute_storageVolumes(obj, returnCompareResults, includeDynamic, includeDeep, refMap);

		// Returned even when it holds no differences; callers such as the array methods test
		// isEmpty to learn whether a pair differed.
		return returnCompareResults;
	}
   
	/**
	 * Checks whether any attribute declared in this class is set
	 * (non-empty for arrays, non-null for objects).
	 * @return true as soon as one such attribute is found
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Only appResources, the policies, globalState, localResourceGroups, nodes, primaryNode,
		// serviceIpLabels and storageVolumes are checked, not the name, containing system or other
		// attributes similarObject uses. Scalar attributes count as set whenever their has-flag is
		// true; arrays must also be non-null and non-empty, and primaryNode must be non-null.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast in this trace call runs outside the try and throws ClassCastException when the
		// wrapped object is not an HACMPResourceGroup.
		logger.trace("hasNotNullAttr() - this original object: " + (HACMPResourceGroup)thisOriginalObject);
		try {
			if (((HACMPResourceGroup)this.getOriginalObject()).hasAppResources()) {
				logger.trace("appResources=" + ((HACMPResourceGroup)this.getOriginalObject()).getAppResources());
				logger.trace("appResources array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getAppResources() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getAppResources().length));
				// For arrays the has-flag alone is not enough: a set but empty appResources array
				// does not count.
				if (((HACMPResourceGroup)this.getOriginalObject()).getAppResources() != null && ((HACMPResourceGroup)this.getOriginalObject()).getAppResources().length != 0) {
					foundNotNullAttr = true;
					logger.trace("appResources is not null");
					return foundNotNullAttr;
				}
			}
			// For scalar attributes the has-flag alone decides, whatever the value.
			if (((HACMPResourceGroup)this.getOriginalObject()).hasFallbackPolicy()) {
				logger.trace("fallbackPolicy=" + ((HACMPResourceGroup)this.getOriginalObject()).getFallbackPolicy());
				foundNotNullAttr = true;
				logger.trace("fallbackPolicy is not null");
				return foundNotNullAttr;
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasFalloverPolicy()) {
				logger.trace("falloverPolicy=" + ((HACMPResourceGroup)this.getOriginalObject()).getFalloverPolicy());
				foundNotNullAttr = true;
				logger.trace("falloverPolicy is not null");
				return foundNotNullAttr;
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasFileSystems()) {
				logger.trace("fileSystems=" + ((HACMPResourceGroup)this.getOriginalObject()).getFileSystems());
				logger.trace("fileSystems array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getFileSystems() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getFileSystems().length));
				if (((HACMPResourceGroup)this.getOriginalObject()).getFileSystems() != null && ((HACMPResourceGroup)this.getOriginalObject()).getFileSystems().length != 0) {
					foundNotNullAttr = true;
					logger.trace("fileSystems is not null");
					return foundNotNullAttr;
				}
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasGlobalState()) {
				logger.trace("globalState=" + ((HACMPResourceGroup)this.getOriginalObject()).getGlobalState());
				foundNotNullAttr = true;
				logger.trace("globalState is not null");
				return foundNotNullAttr;
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasLocalResourceGroups()) {
				logger.trace("localResourceGroups=" + ((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups());
				logger.trace("localResourceGroups array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups().length));
				if (((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups() != null && ((HACMPResourceGroup)this.getOriginalObject()).getLocalResourceGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("localResourceGroups is not null");
					return foundNotNullAttr;
				}
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasNodes()) {
				logger.trace("nodes=" + ((HACMPResourceGroup)this.getOriginalObject()).getNodes());
				logger.trace("nodes array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getNodes() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getNodes().length));
				if (((HACMPResourceGroup)this.getOriginalObject()).getNodes() != null && ((HACMPResourceGroup)this.getOriginalObject()).getNodes().length != 0) {
					foundNotNullAttr = true;
					logger.trace("nodes is not null");
					return foundNotNullAttr;
				}
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasPrimaryNode()) {
				logger.trace("primaryNode=" + ((HACMPResourceGroup)this.getOriginalObject()).getPrimaryNode());
				// A set primaryNode flag with a null node does not count.
				if (((HACMPResourceGroup)this.getOriginalObject()).getPrimaryNode() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryNode is not null");
					return foundNotNullAttr;
				}
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasServiceIpLabels()) {
				logger.trace("serviceIpLabels=" + ((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels());
				logger.trace("serviceIpLabels array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels().length));
				if (((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels() != null && ((HACMPResourceGroup)this.getOriginalObject()).getServiceIpLabels().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceIpLabels is not null");
					return foundNotNullAttr;
				}
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasSitePolicy()) {
				logger.trace("sitePolicy=" + ((HACMPResourceGroup)this.getOriginalObject()).getSitePolicy());
				foundNotNullAttr = true;
				logger.trace("sitePolicy is not null");
				return foundNotNullAttr;
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasStartupPolicy()) {
				logger.trace("startupPolicy=" + ((HACMPResourceGroup)this.getOriginalObject()).getStartupPolicy());
				foundNotNullAttr = true;
				logger.trace("startupPolicy is not null");
				return foundNotNullAttr;
			}
			if (((HACMPResourceGroup)this.getOriginalObject()).hasStorageVolumes()) {
				logger.trace("storageVolumes=" + ((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes());
				logger.trace("storageVolumes array length=" + (((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes() == null ? null : ((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes().length));
				if (((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes() != null && ((HACMPResourceGroup)this.getOriginalObject()).getStorageVolumes().length != 0) {
					foundNotNullAttr = true;
					logger.trace("storageVolumes is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {
			// A failure is logged and the method returns false, since any true result has already
			// returned before this point.
			logger.error(ex.toString(), ex);
		}
		// Reached with false when none of the checked attributes is set, for example for a group
		// that only has a name.
		return foundNotNullAttr;
	}
}
