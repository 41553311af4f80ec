/*
 * Compares two local service group model objects for a topology comparison and reports their
 * differences as nested results. compareObject first lets the ServiceGroupCompare superclass fill
 * the results. It then adds entries for localSystem, parentGlobalGroup, resourcesConfiguration,
 * state and systemPriority by calling one helper per attribute, in that order. Reference
 * attributes and array items are compared through compare classes that CompareUtil chooses and
 * that are created by reflection. When such a nested comparison finds nothing, a class-type check
 * built on hasNotNullAttr decides whether differing model interfaces still count as a difference.
 * similarObject decides whether two groups stand for the same thing, and it drives the pairing of
 * array items.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the attributes of a local service group on top of the service group comparison. The
 * package-private compareAttribute_ helpers are called from compareObject in this file, and each
 * one appends to the shared results object it is given.
 */
public class VCSLocalServiceGroupCompare extends ServiceGroupCompare {
	
	/**
	 * Shared by all instances. Every comparison step logs at debug or trace level, and caught
	 * exceptions are logged at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(VCSLocalServiceGroupCompare.class);
	
	/**
	 * The model object this instance stands for. It is cast to VCSLocalServiceGroup wherever an
	 * attribute is read. If it wraps another model type, those reads throw ClassCastException, and
	 * the surrounding try blocks turn that into a failed check or a logged error.
	 */
	private VCSLocalServiceGroup originalObject = null;
	/**
	 * Wraps the given group at construction, so the instance can be compared right away.
	 */
	public VCSLocalServiceGroupCompare(VCSLocalServiceGroup originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Allows creation through Class.newInstance, the way this file creates other compare classes.
	 * In that case setOriginalObject must be called before any comparison.
	 */
	public VCSLocalServiceGroupCompare() {
	}
	/**
	 * Accepts any ModelObject but casts it at once, so another model type throws
	 * ClassCastException here rather than during a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (VCSLocalServiceGroup) mo;
	}
	/**
	 * Returns the wrapped model object. The comparison methods read every attribute through this
	 * accessor on both this and the other instance.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	public boolean equals(Object o) {
		// equal when both original objects have the same guid
		try {
			// Any failure lands in the catch and gives false rather than an exception. Failures
			// include o not being an ICompare, a missing original object, or a null guid on this
			// side.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes only the guid so that it agrees with equals. When no guid can be read, it falls back
	 * to identity hashing, matching the false that equals returns in that case.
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
	 * Serves as the left/right label in debug logs. Falls back to Object.toString when the
	 * original object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Tries seven groups of criteria in turn and returns true as soon as every check in one group
	 * passes. The groups are: (1) similar localSystem and equal name; (2) dynamicInfrastructure
	 * unset on both sides and equal name; (3) equal name, similar containingSystem and
	 * dynamicInfrastructure unset on both sides; (4) dynamicInfrastructure set and equal, plus
	 * equal name; (5) equal name, similar containingSystem and dynamicInfrastructure set and
	 * equal; (6) equal managedSystemName; (7) equal openId. If none passes, it returns false.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null)
			return false;
		
		// The guid reads are wrapped so that a missing guid only logs an error and does not stop
		// the similarity checks.
		try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); }
		catch(Exception e) { logger.error(e.toString(), e); }
		
		// Every check below shares this flag. Once a check sets it, the remaining checks of the
		// same group are skipped. Each return-true point clears it so the next group starts fresh.
		boolean notSimilar = false;
		
		logger.debug("attribute name: localSystem");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// An attribute counts only when its has-flag is set. A side without the flag
				// leaves its value null, and a null on either side fails the check even if both
				// sides lack the attribute.
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasLocalSystem()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getLocalSystem();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasLocalSystem()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getLocalSystem();
					logger.debug("right=" + right);
				}

				// Local systems are judged by VCSSystemCompare.similarObject rather than by
				// equality, so two distinct system objects describing the same system can still
				// pass.
				if(left != null && right != null) {
					if(!(new VCSSystemCompare(((VCSLocalServiceGroup) this.getOriginalObject()).getLocalSystem())).similarObject(new VCSSystemCompare(((VCSLocalServiceGroup) obj.getOriginalObject()).getLocalSystem())))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception fails the check, including ClassCastException when obj wraps a
				// different model type. That failure also fails the rest of the current group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					// Names are compared with equals, so any difference in characters, including
					// case, makes the groups dissimilar under this criterion.
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the first group: a similar local system plus an equal name is enough. Example:
		// two groups with the same name but dissimilar local systems fail here, and the flag is
		// cleared so the dynamicInfrastructure/name group is tried next.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		
		logger.debug("attribute name: dynamicInfrastructure");
		if(!notSimilar) {
			try {
				boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				// In this group the check passes only when neither side reports
				// dynamicInfrastructure as set and the two getter values are equal. If either side
				// has it set, the group fails at this step.
				if(!left && !right) {
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure())
						notSimilar = true;
					else
						logger.debug("left=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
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
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the second group: the unset dynamicInfrastructure check and an equal name both
		// passed.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: containingSystem");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasContainingSystem()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasContainingSystem()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}

				// Containing systems go through ITSystemCompare.similarObject, the general system
				// comparison, not the VCS-specific one used for localSystem.
				if(left != null && right != null) {
					if(!(new ITSystemCompare(((VCSLocalServiceGroup) this.getOriginalObject()).getContainingSystem())).similarObject(new ITSystemCompare(((VCSLocalServiceGroup) obj.getOriginalObject()).getContainingSystem())))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: dynamicInfrastructure");
		if(!notSimilar) {
			try {
				boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				// Same presence rule as in the second group: the check passes only when
				// dynamicInfrastructure is unset on both sides and the getters return equal
				// values.
				if(!left && !right) {
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure())
						notSimilar = true;
					else
						logger.debug("left=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the third group: name, containing system and the unset dynamicInfrastructure
		// check all passed.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		logger.debug("attribute name: dynamicInfrastructure");
		if(!notSimilar) {
			try {
				boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				// From here on, the dynamicInfrastructure check requires both sides to have it set
				// with equal values. This is the opposite presence rule to the earlier two groups.
				if(left && right) {
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure())
						notSimilar = true;
					else
						logger.debug("left=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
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
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the fourth group: both sides set dynamicInfrastructure to the same value and
		// share a name.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: containingSystem");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasContainingSystem()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasContainingSystem()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					if(!(new ITSystemCompare(((VCSLocalServiceGroup) this.getOriginalObject()).getContainingSystem())).similarObject(new ITSystemCompare(((VCSLocalServiceGroup) obj.getOriginalObject()).getContainingSystem())))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: dynamicInfrastructure");
		if(!notSimilar) {
			try {
				boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				// Requires dynamicInfrastructure to be set on both sides with equal values, as in
				// the fourth group.
				if(left && right) {
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure())
						notSimilar = true;
					else
						logger.debug("left=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VCSLocalServiceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the fifth group: equal name, similar containing system, and a set, equal
		// dynamicInfrastructure.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// On its own, an equal managedSystemName makes the groups similar even after every
				// earlier group failed. A missing value on either side still fails.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// End of the sixth group, which rests on managedSystemName alone.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		logger.debug("attribute name: openId");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((VCSLocalServiceGroup) this.getOriginalObject()).hasOpenId()) {
					left = ((VCSLocalServiceGroup) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasOpenId()) {
					right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if(left != null && right != null) {
					// The last resort is an equal openId. If this check also fails, the method
					// returns false below.
					if(!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if(!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Compares the localSystem references and adds at most one nested entry under localSystem. A
	 * presence mismatch gives a one-sided result. Otherwise the pair is compared through a compare
	 * class chosen by CompareUtil, and any difference found is attached. When no attribute differs
	 * but the model interfaces differ, the class-type cases decide whether the more specific type
	 * has set attributes. If it does, the interface pair is recorded as Object Class Type.
	 */
	void compareAttribute_localSystem(VCSLocalServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		//Get this and that local systems and check whether either of them is null
		try {
			Object left = null;
			Object right = null;
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasLocalSystem()) {
				left = ((VCSLocalServiceGroup) this.getOriginalObject()).getLocalSystem();
				logger.debug("left=" + left);
			}
			if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasLocalSystem()) {
				right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getLocalSystem();
				logger.debug("right=" + right);
			}
			
			// Presence on one side only is reported as an object result with null for the missing
			// side, and the method stops there without comparing anything deeper.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = localSystem");
				results.addNestedResults("localSystem", new ObjectCompareResults(null, right));
				return;
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = localSystem");
				results.addNestedResults("localSystem", new ObjectCompareResults(left, null));
				return;
			} else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//If both are null, or same object, do nothing
				return;
			}

			// Resolves each side's model interface and asks CompareUtil which compare class fits
			// the pair, with VCSSystem as the declared attribute type. Only the first key of the
			// returned map is read, as the case number, along with its class name. An empty map
			// makes iter.next() throw NoSuchElementException, which the outer catch logs, so no
			// result is added.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			// Both wrappers use the same compare class so that compareObject sees matching types.
			// newInstance needs the class to have an accessible no-argument constructor.
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);
			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);
			
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
			ObjectCompareResults r = null;
			logger.debug("****** calling compareObject for attribute localSystem");
			// Passes refMap through so nested comparisons share the pair record of the top-level
			// call.
			r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// A non-empty result means attribute differences were found, and class types are not
			// examined.
			if(!r.isEmpty()) {
				results.addNestedResults("localSystem", r);
				return;
			}
			
			//process further if nothing is returned from compareObject
			boolean diff = false;
			// These are set only by the class-type cases below, which replace a wrapper with the
			// compare class of a more specific interface.
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			//Current compare of objects of the same guid is consistent with objects of the same class type 
			//i.e. null result == no compare difference, for compared objects of the same class type.
			switch(compareCase) {
				// Case meanings follow the log text: 1 same type, 2 left is a supertype of right,
				// 3 right is a supertype of left, 4 sibling types, 5 a null side, 6 an unsupported
				// relation. Only cases 2, 3 and 4 can add a result, and any result they add reuses
				// the empty r.
				case 1: 
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				case 2:
					// The left type adds nothing of its own, so a difference can only come from
					// the right's more specific type. If the right's own compare class finds any
					// attribute set, both interface names are recorded under Object Class Type in
					// r, and r is attached under localSystem.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//There are no attrs at the class type of the leftClassTypeName so move down/check one level down in the the rightClassTypeName compare.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("localSystem", r);
					} else {
						//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						// Climbs the right object's interface hierarchy toward the left type. Each
						// pass of the while scans the direct interfaces of sClass and moves sClass
						// to each one visited. A pass that ends without stopping repeats one level
						// higher. The walk stops on reaching the left type, on reaching the last
						// interface when none is assignable to the left type, or when a level in
						// between has set attributes.
						boolean ctd = true;
						// Example: right interface R extends M, and M extends the left type L.
						// Pass one finds R's interfaces [M]. M is not L, so sClass becomes M; L is
						// assignable from M, so M's compare class is checked. If nothing is set,
						// pass two scans M's interfaces [L], finds L and stops with a warning.
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
								// Reaching the left type means no level in between had set
								// attributes. The types then differ without a reportable
								// difference, so only a warning is logged.
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
								}
								
								// An interface that does not derive from the left type is skipped,
								// unless it is the last one in the list, in which case the walk
								// ends.
								if(!rootCls.isAssignableFrom(sClass)) {
									if(i == supers.length - 1) {
										//Out of levels to traverse up the object parent/super class hierarchy
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									} else {
										//not the last interface in the interface list
										continue;
									}
								} else {
									//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
									//we should see if we need to compare the current class/levels to make differentiation
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									// This interface lies between left and right, so the
									// attributes its compare class knows are checked on the right
									// object.
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								//If non-null attr was found in the current class/level object,
								//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("localSystem", r);
									ctd = false;
									break;
								}
							}
						}
					}
					break;
				case 3:
					// Mirror of case 2 with the roles swapped. The left object has the more
					// specific type, so its compare class and interface hierarchy are examined,
					// climbing toward the right type.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//There are no attrs at (class) type rightClassTypeName so move down/check one level down in the the leftClassTypeName compare.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("localSystem", r);
					} else {
						//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());
						boolean ctd = true;
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
								}
								
								if(!rootCls.isAssignableFrom(sClass)) {
									if(i == supers.length - 1) {
										//Out of levels to traverse up the object parent/super class hierarchy
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									} else {
										//not the last interface in the interface list
										continue;
									}
								} else {
									//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
									//we should see if we need to compare the current class/levels to make differentiation
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								//If non-null attr was found in the current class/level object,
								//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("localSystem", r);
									ctd = false;
									break;
								}
							}
						}
					}
					break;
				case 4:
					// Neither type derives from the other. The pair counts as a class-type
					// difference if either side's own compare class finds any attribute set; the
					// left side is checked first, and the right is checked only if the left finds
					// nothing.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("localSystem", r);
					} else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("localSystem", r);
						} else {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						}
					}
					break;
				case 5:
					// This case cannot normally be reached because null pairs returned earlier, so
					// it is only logged.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				case 6:
					// Types with no relation this code supports are only logged, and no result is
					// added.
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				default: break;
			}
			
		} catch (Exception e) {
			// Reflection failures, cast errors and missing compare classes all end here. The
			// attribute is then left out of the results, so a failed comparison looks the same as
			// no difference.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same procedure as compareAttribute_localSystem to parentGlobalGroup.
	 * VCSServiceGroup is the declared type passed to CompareUtil, and every result is attached
	 * under parentGlobalGroup.
	 */
	void compareAttribute_parentGlobalGroup(VCSLocalServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		//Get this and that parent global groups and check whether either of them is null
		try {
			Object left = null;
			Object right = null;
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasParentGlobalGroup()) {
				left = ((VCSLocalServiceGroup) this.getOriginalObject()).getParentGlobalGroup();
				logger.debug("left=" + left);
			}
			if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasParentGlobalGroup()) {
				right = ((VCSLocalServiceGroup) obj.getOriginalObject()).getParentGlobalGroup();
				logger.debug("right=" + right);
			}
			
			// Presence on one side only gives a one-sided object result and ends the method. Two
			// absent or identical groups give nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = parentGlobalGroup");
				results.addNestedResults("parentGlobalGroup", new ObjectCompareResults(null, right));
				return;
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = parentGlobalGroup");
				results.addNestedResults("parentGlobalGroup", new ObjectCompareResults(left, null));
				return;
			} else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//If both are null, or same object, do nothing
				return;
			}

			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// The compare class is chosen with VCSServiceGroup as the declared type, so the same
			// lookup rules as for localSystem apply to this attribute.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);
			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);
			
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			
			ObjectCompareResults r = null;
			logger.debug("****** calling compareObject for attribute parentGlobalGroup");
			r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// Attribute differences between the two parent groups are attached directly, and class
			// types are not examined.
			if(!r.isEmpty()) {
				results.addNestedResults("parentGlobalGroup", r);
				return;
			}
			
			//process further if nothing is returned from compareObject
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			//Current compare of objects of the same guid is consistent with objects of the same class type 
			//i.e. null result == no compare difference, for compared objects of the same class type.
			switch(compareCase) {
				case 1: 
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				case 2:
					// The left type is the supertype, so the right's more specific type decides
					// whether the interface pair is reported.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//There are no attrs at the class type of the leftClassTypeName so move down/check one level down in the the rightClassTypeName compare.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("parentGlobalGroup", r);
					} else {
						//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						// Same upward walk over the right's interfaces as for localSystem, with
						// the left type as the stopping point.
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
								}
								
								if(!rootCls.isAssignableFrom(sClass)) {
									if(i == supers.length - 1) {
										//Out of levels to traverse up the object parent/super class hierarchy
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									} else {
										//not the last interface in the interface list
										continue;
									}
								} else {
									//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
									//we should see if we need to compare the current class/levels to make differentiation
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								//If non-null attr was found in the current class/level object,
								//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("parentGlobalGroup", r);
									ctd = false;
									break;
								}
							}
						}
					}
					break;
				case 3:
					// Roles swapped: the left's more specific type and its interface hierarchy
					// decide, climbing toward the right type.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//There are no attrs at (class) type rightClassTypeName so move down/check one level down in the the leftClassTypeName compare.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("parentGlobalGroup", r);
					} else {
						//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());
						boolean ctd = true;
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
								}
								
								if(!rootCls.isAssignableFrom(sClass)) {
									if(i == supers.length - 1) {
										//Out of levels to traverse up the object parent/super class hierarchy
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									} else {
										//not the last interface in the interface list
										continue;
									}
								} else {
									//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
									//we should see if we need to compare the current class/levels to make differentiation
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								
								//If non-null attr was found in the current class/level object,
								//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("parentGlobalGroup", r);
									ctd = false;
									break;
								}
							}
						}
					}
					break;
				case 4:
					// Sibling types: either side's own compare class finding a set attribute is
					// enough to record the interface pair.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("parentGlobalGroup", r);
					} else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("parentGlobalGroup", r);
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
				default: break;
			}
			
		} catch (Exception e) {
			// Errors are logged and parentGlobalGroup is then left out of the results.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Pairs the resource configuration arrays of both groups and reports left-only items,
	 * right-only items, and matched pairs that differ. The result is attached under
	 * resourcesConfiguration only when it holds at least one entry, and the run time is logged at
	 * debug level.
	 */
	void compareAttribute_resourcesConfiguration(VCSLocalServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the debug timing logged at the end.
		long starttime = System.currentTimeMillis();
		
		// Collects left-only, right-only and matched entries for this attribute.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		
		//Get this and that resource configurations
		try {
			// A side without the has-flag keeps a null array. If reading throws, both arrays may
			// stay null, and the pairing below then records nothing.
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasResourcesConfiguration())
				leftArray = ((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration();
			if(((VCSLocalServiceGroup) obj.getOriginalObject()).hasResourcesConfiguration())
				rightArray = ((VCSLocalServiceGroup) obj.getOriginalObject()).getResourcesConfiguration();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//Get Collation Model Objects for each object and compare them
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike. When only the right side has items,
			// each one is reported as right-only without any pairing.
			if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { //right has stuff that is missing from left
				for(int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new VCSResourceConfigurationCompare((VCSResourceConfiguration) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = resourcesConfiguration, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) { //left has stuff that is missing from right
				// Mirror case: every left item is reported as left-only.
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = new VCSResourceConfigurationCompare((VCSResourceConfiguration) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = resourcesConfiguration, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0)) {
			
				// Both arrays are non-empty, so items are paired through lists that shrink as
				// matches are found. Whatever remains unpaired on either side is reported as
				// one-sided. Two empty arrays fall through all three branches and record nothing.
				logger.debug("resourcesConfiguration" + "(com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				//Both arrays must have atleast one object.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Left items are visited from the end, and li drops by one per item whether or not
				// it was matched.
				int li = leftList.size()-1;
				// Example: left [A, B], right [B2, C], with B similar to B2. li=1 takes B: C
				// fails, B2 is similar, so B and B2 are compared and removed. li=0 takes A: only C
				// remains and is not similar, so A is left-only. After the loop, C is reported as
				// right-only.
				while(li >= 0) {
					
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					int ri;
					// Each left item takes the first right item, scanning from the end, that is
					// identical or similar to it. Right items after that point are not tried for
					// this left item.
					for(ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical objects are paired and dropped from both lists with no result
						// recorded, so unchanged items never appear in arrayCmp.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(" + "resourcesConfiguration" + "same object NOT found.");
						}
						
						// Otherwise the compare class for the pair is chosen as in
						// compareAttribute_localSystem, with VCSResourceConfiguration as the
						// declared type. It is resolved for every right item tried, before
						// similarity is known.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration"); 
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						
						logger.debug("(" + "resourcesConfiguration" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Similar but not identical items are paired. Their differences go in as a
						// match entry. If compareObject finds none, the class-type cases below may
						// still record one. A pair with no difference at all is dropped without a
						// result.
						if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute " + "resourcesConfiguration");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							//Object(s) are not same object but we want to report it as matched object (regardless of diff in attr)
							//We will report whether object has no diff or diff in the container matched object.
							if(!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The cases are handled as for the single-valued attributes,
								// except that results go to arrayCmp as match entries rather than
								// into results.
								switch(compareCase) {
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// The right item's more specific type decides whether the
										// interface pair is recorded on the match.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//There are no attrs at the class type of the leftClassTypeName so move down/check one level down in the the rightClassTypeName compare.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Same upward walk over the right item's interfaces as
											// in compareAttribute_localSystem, stopping at the
											// left item's type.
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												
												for(int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
													}
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length - 1) {
															//Out of levels to traverse up the object parent/super class hierarchy
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														} else {
															//not the last interface in the interface list
															continue;
														}
													} else {
														//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
														//we should see if we need to compare the current class/levels to make differentiation
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													//If non-null attr was found in the current class/level object,
													//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
													
													if(diff) {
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
										// Roles swapped: the left item's more specific type and
										// its interfaces decide.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//There are no attrs at (class) type rightClassTypeName so move down/check one level down in the the leftClassTypeName compare.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//Traverse up each super class level to see if the supers of the Class in hand have any attributes that requires comparison
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class supers[] = sClass.getInterfaces();
												
												for(int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
													}
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length - 1) {
															//Out of levels to traverse up the object parent/super class hierarchy
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														} else {
															//not the last interface in the interface list
															continue;
														}
													} else {
														//Now that we found one of the super class type that is subset-able/assignable from the compared-against class,
														//we should see if we need to compare the current class/levels to make differentiation
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													
													//If non-null attr was found in the current class/level object,
													//we will have to treat this compare as having unique obj class types that differentiates the two otherwise similar obj.
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										// Sibling item types: either side's own compare class
										// finding a set attribute records the interface pair on
										// the match.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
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
										break;
									default: break;
								} //switch (compareCase) {
							}
							// Paired items leave both lists whether or not a difference was
							// recorded, so neither is reported again as one-sided.
							logger.debug("(" + "resourcesConfiguration" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No right item was identical or similar, so this left item is reported as
					// existing only on the left.
					if(!matchFound) {
						compareLeft = new VCSResourceConfigurationCompare((VCSResourceConfiguration) left);
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = resourcesConfiguration, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
					// decrement counter
					li--;
				}

				logger.debug("(" + "resourcesConfiguration" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right items that no left item claimed are reported as right-only.
				for(int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new VCSResourceConfigurationCompare((VCSResourceConfiguration) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = resourcesConfiguration, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
	
		} catch (Exception e) {
			// An exception aborts the pairing part-way. Entries already gathered in arrayCmp are
			// still attached below.
			logger.error(e.toString(), e);
		}
		
		if(!arrayCmp.isEmpty())
			results.addNestedResults("resourcesConfiguration", arrayCmp);
		
		
		long endtime = System.currentTimeMillis();
		
		// Elapsed milliseconds, covering both reading the arrays and pairing them.
		logger.debug("array comparison for resourcesConfiguration(com.seldelor.comparison.topology.app.veritas.cluster.VCSResourceConfigurationCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * Compares the integer state, using the has-flags for presence. Presence on one side records
	 * the value against null; two set but different values record both. Example: state 2 set on
	 * the left and unset on the right records (2, null) under state. Both unset records nothing,
	 * whatever the getters would return.
	 */
	void compareAttribute_state(VCSLocalServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasState();
			boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasState();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("state", new PrimitiveCompareResults(null, Integer.valueOf(((VCSLocalServiceGroup) obj.getOriginalObject()).getState())));
				} else if(left && !right) {
					results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((VCSLocalServiceGroup) this.getOriginalObject()).getState()), null));
				} else {
					// Both sides are known to be set at this point, so only the values are
					// compared.
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getState() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getState()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = state");
						results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((VCSLocalServiceGroup) this.getOriginalObject()).getState()), Integer.valueOf(((VCSLocalServiceGroup) obj.getOriginalObject()).getState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	/**
	 * Applies the same presence and value rules as compareAttribute_state to systemPriority.
	 * Example: priorities 0 and 1, both set, record (0, 1). Priority 0 set on one side only
	 * records (0, null), so an explicit zero still differs from unset.
	 */
	void compareAttribute_systemPriority(VCSLocalServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((VCSLocalServiceGroup) this.getOriginalObject()).hasSystemPriority();
			boolean right = ((VCSLocalServiceGroup) obj.getOriginalObject()).hasSystemPriority();
			if(left || right) {
				if(!left && right) {
					results.addNestedResults("systemPriority", new PrimitiveCompareResults(null, Integer.valueOf(((VCSLocalServiceGroup) obj.getOriginalObject()).getSystemPriority())));
				} else if(left && !right) {
					results.addNestedResults("systemPriority", new PrimitiveCompareResults(Integer.valueOf(((VCSLocalServiceGroup) this.getOriginalObject()).getSystemPriority()), null));
				} else {
					if(((VCSLocalServiceGroup) this.getOriginalObject()).getSystemPriority() != ((VCSLocalServiceGroup) obj.getOriginalObject()).getSystemPriority()) {
						logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare - Diff = systemPriority");
						results.addNestedResults("systemPriority", new PrimitiveCompareResults(Integer.valueOf(((VCSLocalServiceGroup) this.getOriginalObject()).getSystemPriority()), Integer.valueOf(((VCSLocalServiceGroup) obj.getOriginalObject()).getSystemPriority())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	/**
	 * Entry point without a pair record. It starts a fresh TwoDimensionalMap for this comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this group with o and returns the accumulated results: inherited attributes first,
	 * then the five attributes declared here. The shared refMap is consulted first so that a pair
	 * already recorded is not compared again.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only for the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// The guid reads are wrapped so that a logging failure cannot stop the comparison.
		try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); }
		catch(Exception e) { logger.error(e.toString(), e); }

		// A pair already recorded in refMap returns at once. The result names the two originals
		// and has no attribute entries, so a pair reached again through references is not compared
		// a second time.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values are discarded. The calls run for their effect on the two model objects
		// before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass fills results with the inherited attributes first, and the helpers below
		// only append to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		VCSLocalServiceGroupCompare obj;
		try {
			// If o is some other ICompare type, only the inherited attributes are compared.
			obj = (VCSLocalServiceGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}

		//Call methods for comparing each class attributes
		compareAttribute_localSystem(obj, results, includeDynamic, includeDeep, refMap);
		// Each helper catches its own exceptions, so a failure on one attribute does not stop the
		// others. The call order sets the order in which entries are added.
		compareAttribute_parentGlobalGroup(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_resourcesConfiguration(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_systemPriority(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Reports whether any attribute declared at this level is set on the wrapped group. It checks
	 * localSystem, parentGlobalGroup, a non-empty resourcesConfiguration, state and systemPriority
	 * in that order, and returns at the first hit. The class-type cases call this on compare
	 * instances to decide whether a more specific type adds anything worth reporting. An exception
	 * gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (VCSLocalServiceGroup) this.getOriginalObject());
		
		try {
			// Reference attributes need both the has-flag and a non-null value to count.
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasLocalSystem()) {
				logger.trace("localSystem=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getLocalSystem());
				if(((VCSLocalServiceGroup) this.getOriginalObject()).getLocalSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("localSystem is not null");
					return foundNotNullAttr;
				}
			}
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasParentGlobalGroup()) {
				logger.trace("parentGlobalGroup=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getParentGlobalGroup());
				if(((VCSLocalServiceGroup) this.getOriginalObject()).getParentGlobalGroup() != null) {
					foundNotNullAttr = true;
					logger.trace("parentGlobalGroup is not null");
					return foundNotNullAttr;
				}
			}
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasResourcesConfiguration()) {
				logger.trace("resourcesConfiguration=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration());
				logger.trace("resourcesConfiguration array length=" + ((((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration()) == null ? null : (((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration()).length));
				// An empty array counts as unset, matching how
				// compareAttribute_resourcesConfiguration treats zero-length arrays.
				if(((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration() != null && (((VCSLocalServiceGroup) this.getOriginalObject()).getResourcesConfiguration()).length != 0) {
					foundNotNullAttr = true;
					logger.trace("resourcesConfiguration is not null");
					return foundNotNullAttr;
				}
			}
			// The primitive attributes count as soon as their flag is set, whatever the value,
			// zero included.
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasState()) {
				logger.trace("state=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getState());
				foundNotNullAttr = true;
				logger.trace("state is not null");
				return foundNotNullAttr;
			}
			if(((VCSLocalServiceGroup) this.getOriginalObject()).hasSystemPriority()) {
				logger.trace("systemPriority=" + ((VCSLocalServiceGroup) this.getOriginalObject()).getSystemPriority());
				foundNotNullAttr = true;
				logger.trace("systemPriority is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}

}
