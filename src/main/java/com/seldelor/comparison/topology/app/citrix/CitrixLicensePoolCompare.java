/*
 * Compares two license pool model objects attribute by attribute and builds a nested tree of
 * differences. compareObject is the entry point: it records the pair in a shared refMap, casts the
 * partner to this comparator type, then runs one compareAttribute_ method per attribute. Each of
 * those methods appends to the same ObjectCompareResults, and only when a value differs or is
 * present on one side only. The two array attributes and the single organizational entity
 * reference are matched element by element, using comparators created by reflection whose
 * compareObject is called with the same refMap. similarObject decides from key attributes whether
 * two pools are the same entity, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.citrix;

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
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one pool model object and compares it with the object held by another comparator. The
 * wrapped object is the left side of every comparison and the partner's object is the right side.
 * Every method reads the object through getOriginalObject and casts it back to the pool type. A
 * comparator whose object was never set therefore throws on its first getter call, and each
 * non-empty compareAttribute_ method catches that and logs it.
 */
public class CitrixLicensePoolCompare
extends ICompare {

	/**
	 * One logger is shared by all instances. At debug and trace level it prints the compared
	 * values of both objects and the per-array timing, so turning those levels on writes attribute
	 * contents to the log.
	 */
	private static Logger logger = LogFactory.getLogger(CitrixLicensePoolCompare.class);
	/**
	 * Holds the pool being compared. It stays null until the one-argument constructor or
	 * setOriginalObject sets it, and every getter call in this class goes through it.
	 */
	private CitrixLicensePool originalObject = null;

	/**
	 * Binds the comparator to a pool at construction, for callers that already hold the typed
	 * object.
	 */
	public CitrixLicensePoolCompare(CitrixLicensePool cl) {
		originalObject = cl;
	}

	/**
	 * Leaves originalObject null. This matches the pattern used in this file for other
	 * comparators: an instance is made with newInstance, then given its object through
	 * setOriginalObject.
	 */
	public CitrixLicensePoolCompare() {
	}
	/**
	 * The cast makes a non-pool model object fail here with ClassCastException, instead of failing
	 * later inside a getter. A null argument passes the cast and leaves the comparator unbound.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CitrixLicensePool)mo;
	}
	/**
	 * Returns the pool typed as ModelObject, which is the type ICompare callers and the reflective
	 * comparison code work with.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality is by guid of the wrapped objects, whatever the concrete comparator class. A pool
	 * comparator and any other ICompare wrapping an object with the same guid are therefore equal.
	 * Every failure is caught and yields false: a non-ICompare argument fails the cast, a null
	 * argument or an unset object throws when dereferenced, and a null guid on this side throws on
	 * equals.
	 */
	public boolean equals(Object object) {
	   	try {
	   		ICompare thatObj = (ICompare) object;
	   		ModelObject thisOrig = getOriginalObject();
	   		ModelObject thatOrig = thatObj.getOriginalObject();
	   		return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception exc) {
	   		return false;
	   	}
	}
	
	/**
	 * Hashes only the guid, so comparators that equals treats as equal get the same hash. When the
	 * object or its guid is missing, the call throws and the superclass hashCode is used instead.
	 */
	public int hashCode() {
		try {
	   		ModelObject thisOrig = getOriginalObject();
	   		return thisOrig.getGuid().hashCode();
		} catch (Exception exc) {
	   		return super.hashCode();
	   	}
	}
	
	/**
	 * Builds the class name followed by " of guid:" and the guid. A pool with guid g1 prints as
	 * the fully qualified class name plus " of guid:g1". An unbound comparator throws inside the
	 * try and falls back to the superclass form.
	 */
	public String toString() {
		try {
	   		return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
	   	} catch (Exception exc) {
	   		return super.toString();
	   	}
	}
	
	/**
	 * Decides whether two pools are the same entity by checking nine key attributes in a fixed
	 * order: hostID, platforms, floatOk, PLD, hostBased, vendorString, userBased, dupGroup,
	 * subscriptionDate. A check fails when either side lacks the attribute, when the values
	 * differ, or when reading them throws. The result is true only if both pools have all nine set
	 * and equal. For example, two pools with equal hostID and platforms fail as soon as one of
	 * them has no floatOk.
	 */
	public boolean similarObject(ICompare obj) {
		// Checked first because every later block dereferences the partner; a null partner is
		// simply not similar.
		if (obj == null) {
			return false;
		}
		// This try only guards the guid logging. A missing guid or object here produces an error
		// log, and the key checks below still run and decide the result.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar and can only change to not similar. Once set, the guard of every later
		// block skips it, so the first failing key decides the result and later keys are never
		// read.
		boolean notSimilar = false;

		// compare attribute value for key identifier.

		// compare attribute name = hostID
		String name = "hostID";
		// The name variable only feeds the debug lines. The checks call the typed getters
		// directly, so renaming the string changes logging only.
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// For object-valued keys, an unset attribute is read as null, and null on either
				// side fails the pair. Two pools that both lack hostID are therefore not similar,
				// unlike in compareAttribute_hostID, where two absent values add no difference.
				if (((CitrixLicensePool)getOriginalObject()).hasHostID() == true) {
					left =  ((CitrixLicensePool)getOriginalObject()).getHostID();
					logger.debug("left="+left);
				}
				if (((CitrixLicensePool)obj.getOriginalObject()).hasHostID() == true) {
					right =  ((CitrixLicensePool)obj.getOriginalObject()).getHostID();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null) ) {
					notSimilar = true;
				} else {
					// Values are compared with the left value's equals, so the value type's own
					// notion of equality applies.
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Any exception while reading either side marks the pair not similar instead of
				// propagating. One example is a partner wrapping another model type, which fails
				// the pool cast.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// compare attribute name = platforms
		name = "platforms";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// Second key, reached only if hostID matched. It follows the same
				// present-and-equal rule as hostID.
				if (((CitrixLicensePool)getOriginalObject()).hasPlatforms() == true) {
					left =  ((CitrixLicensePool)getOriginalObject()).getPlatforms();
					logger.debug("left="+left);
				}
				if (((CitrixLicensePool)obj.getOriginalObject()).hasPlatforms() == true) {
					right =  ((CitrixLicensePool)obj.getOriginalObject()).getPlatforms();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null) ) {
					notSimilar = true;
				} else {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// compare attribute name = floatOk
		name = "floatOk";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				// Flag and number keys are decided from the has-flags first. If either side lacks
				// floatOk the pair fails, even though no value was compared. If both have it, the
				// two getter values must be equal.
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasFloatOk();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasFloatOk();
				if ( (left == true) && (right == true) ) {
					if (  ((CitrixLicensePool)getOriginalObject()).getFloatOk() != ((CitrixLicensePool)obj.getOriginalObject()).getFloatOk() ) {
						notSimilar = true;
					} else {
						// The values are logged only on the matching path; a mismatch just sets
						// the flag and the remaining keys are skipped.
						logger.debug("left="+((CitrixLicensePool)getOriginalObject()).getFloatOk()+"; right="+((CitrixLicensePool)obj.getOriginalObject()).getFloatOk());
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


		// compare attribute name = PLD
		name = "PLD";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// Object-valued key, reached only if hostID, platforms and floatOk all matched.
				// Both sides must have PLD set to non-null, equal values.
				if (((CitrixLicensePool)getOriginalObject()).hasPLD() == true) {
					left =  ((CitrixLicensePool)getOriginalObject()).getPLD();
					logger.debug("left="+left);
				}
				if (((CitrixLicensePool)obj.getOriginalObject()).hasPLD() == true) {
					right =  ((CitrixLicensePool)obj.getOriginalObject()).getPLD();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null) ) {
					notSimilar = true;
				} else {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// compare attribute name = hostBased
		name = "hostBased";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				// hostBased follows the floatOk rule: present on both sides with equal getter
				// values.
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasHostBased();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasHostBased();
				if ( (left == true) && (right == true) ) {
					if (  ((CitrixLicensePool)getOriginalObject()).getHostBased() != ((CitrixLicensePool)obj.getOriginalObject()).getHostBased() ) {
						notSimilar = true;
					} else {
						logger.debug("left="+((CitrixLicensePool)getOriginalObject()).getHostBased()+"; right="+((CitrixLicensePool)obj.getOriginalObject()).getHostBased());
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


		// compare attribute name = vendorString
		name = "vendorString";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// vendorString is an object-valued key. An unset or null vendorString on either
				// side fails the pair.
				if (((CitrixLicensePool)getOriginalObject()).hasVendorString() == true) {
					left =  ((CitrixLicensePool)getOriginalObject()).getVendorString();
					logger.debug("left="+left);
				}
				if (((CitrixLicensePool)obj.getOriginalObject()).hasVendorString() == true) {
					right =  ((CitrixLicensePool)obj.getOriginalObject()).getVendorString();
					logger.debug("right="+right);
				}
				if ((left == null) || (right == null) ) {
					notSimilar = true;
				} else {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// compare attribute name = userBased
		name = "userBased";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				// userBased follows the floatOk rule: present on both sides with equal getter
				// values.
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasUserBased();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasUserBased();
				if ( (left == true) && (right == true) ) {
					if (  ((CitrixLicensePool)getOriginalObject()).getUserBased() != ((CitrixLicensePool)obj.getOriginalObject()).getUserBased() ) {
						notSimilar = true;
					} else {
						logger.debug("left="+((CitrixLicensePool)getOriginalObject()).getUserBased()+"; right="+((CitrixLicensePool)obj.getOriginalObject()).getUserBased());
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


		// compare attribute name = dupGroup
		name = "dupGroup";
		logger.debug("attribute name: "+name);
		if (notSimilar == false) {
			try {
				// dupGroup is compared by has-flags, then by getter values, like the other flag
				// and number keys.
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasDupGroup();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasDupGroup();
				if ( (left == true) && (right == true) ) {
					if (  ((CitrixLicensePool)getOriginalObject()).getDupGroup() != ((CitrixLicensePool)obj.getOriginalObject()).getDupGroup() ) {
						notSimilar = true;
					} else {
						logger.debug("left="+((CitrixLicensePool)getOriginalObject()).getDupGroup()+"; right="+((CitrixLicensePool)obj.getOriginalObject()).getDupGroup());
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


		// compare attribute name = subscriptionDate
		name = "subscriptionDate";
		logger.debug("attribute name: "+name);
		// Last key, reached only when the eight earlier keys all matched. It is checked with the
		// has-flag rule, then the two getter values are compared.
		if (notSimilar == false) {
			try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasSubscriptionDate();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasSubscriptionDate();
				if ( (left == true) && (right == true) ) {
					if (  ((CitrixLicensePool)getOriginalObject()).getSubscriptionDate() != ((CitrixLicensePool)obj.getOriginalObject()).getSubscriptionDate() ) {
						notSimilar = true;
					} else {
						logger.debug("left="+((CitrixLicensePool)getOriginalObject()).getSubscriptionDate()+"; right="+((CitrixLicensePool)obj.getOriginalObject()).getSubscriptionDate());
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


		// Returns the negation of notSimilar: true only when none of the nine blocks set the flag.
		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Reports PLD as a leaf difference. An unset attribute is read as null. Both null adds
	 * nothing. One side null adds an entry with null on that side: left unset and right x adds PLD
	 * as (null, x). Both set adds an entry only when equals fails. Errors are logged and only this
	 * attribute is skipped. For a pair that passed similarObject this adds nothing, since
	 * similarity already required equal set values.
	 */
	void compareAttribute_PLD(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasPLD() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getPLD();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasPLD() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getPLD();
				logger.debug("right="+right);
			}
			// Two absent values count as agreement here, whereas similarObject treats that case as
			// not similar.
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("PLD", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("PLD", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = PLD");
						results.addNestedResults("PLD", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares PLDFullName with the same null-means-absent leaf rule as PLD. It is not a
	 * similarity key, so two similar pools can still differ here.
	 */
	void compareAttribute_PLDFullName(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasPLDFullName() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getPLDFullName();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasPLDFullName() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getPLDFullName();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("PLDFullName", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = PLDFullName");
						results.addNestedResults("PLDFullName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares count using its has-flags. Neither set adds nothing. Only one set adds an entry
	 * with null for the missing side and the getter value for the other. Both set adds an entry
	 * only when the two getter values differ under !=. The getter of an unset side is not called,
	 * so a default value cannot show up as a difference.
	 */
	void compareAttribute_count(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasCount();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasCount();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("count", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getCount()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("count", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getCount(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getCount() != ((CitrixLicensePool)obj.getOriginalObject()).getCount() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = count");
							results.addNestedResults("count", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getCount(), ((CitrixLicensePool)obj.getOriginalObject()).getCount()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares dupGroup with the count rule. Because dupGroup is a similarity key, a pair that
	 * passed similarObject already has both flags set and equal values, and this adds nothing for
	 * it.
	 */
	void compareAttribute_dupGroup(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasDupGroup();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasDupGroup();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("dupGroup", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getDupGroup()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("dupGroup", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getDupGroup(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getDupGroup() != ((CitrixLicensePool)obj.getOriginalObject()).getDupGroup() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = dupGroup");
							results.addNestedResults("dupGroup", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getDupGroup(), ((CitrixLicensePool)obj.getOriginalObject()).getDupGroup()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares floatOk with the has-flag rule. If only the right side has it set, the entry is
	 * (null, right value); if both are set and equal, nothing is added.
	 */
	void compareAttribute_floatOk(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasFloatOk();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasFloatOk();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("floatOk", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getFloatOk()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("floatOk", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getFloatOk(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getFloatOk() != ((CitrixLicensePool)obj.getOriginalObject()).getFloatOk() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = floatOk");
							results.addNestedResults("floatOk", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getFloatOk(), ((CitrixLicensePool)obj.getOriginalObject()).getFloatOk()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hostBased with the has-flag rule. As a similarity key, it adds an entry only for
	 * pairs compared without a prior similarity check, such as a top-level call.
	 */
	void compareAttribute_hostBased(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasHostBased();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasHostBased();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("hostBased", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getHostBased()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("hostBased", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getHostBased(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getHostBased() != ((CitrixLicensePool)obj.getOriginalObject()).getHostBased() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = hostBased");
							results.addNestedResults("hostBased", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getHostBased(), ((CitrixLicensePool)obj.getOriginalObject()).getHostBased()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hostID with the null-means-absent rule. hostID is the first similarity key, so
	 * differing values here mean the two pools would not pass similarObject.
	 */
	void compareAttribute_hostID(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasHostID() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getHostID();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasHostID() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getHostID();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("hostID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hostID", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = hostID");
						results.addNestedResults("hostID", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares inUseCount with the has-flag rule. It is not a similarity key, so two pools matched
	 * as the same entity can report a different inUseCount as a plain leaf difference.
	 */
	void compareAttribute_inUseCount(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasInUseCount();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasInUseCount();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("inUseCount", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getInUseCount()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("inUseCount", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getInUseCount(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getInUseCount() != ((CitrixLicensePool)obj.getOriginalObject()).getInUseCount() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = inUseCount");
							results.addNestedResults("inUseCount", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getInUseCount(), ((CitrixLicensePool)obj.getOriginalObject()).getInUseCount()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares licenseType with the null-means-absent rule. For example, left "a" and right unset
	 * add licenseType as ("a", null).
	 */
	void compareAttribute_licenseType(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasLicenseType() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getLicenseType();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasLicenseType() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getLicenseType();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("licenseType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("licenseType", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = licenseType");
						results.addNestedResults("licenseType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the two license arrays element by element and attaches one array result under
	 * licenses. Elements are paired by identity (CompareUtil.isSameObject) or by similarObject.
	 * Similar pairs are compared in depth. Left elements with no partner are left-only and
	 * leftover right elements are right-only. The work runs in two phases: reading the arrays,
	 * then pairing them. A failure in either phase is logged, and whatever was gathered so far is
	 * still attached.
	 */
	void compareAttribute_licenses(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used for the debug timing at the end, which covers both phases and any
		// nested compareObject calls.
		long starttime = System.currentTimeMillis();
		// Collects outcomes in three groups: left-only, right-only, and matched pairs with
		// differences. It is added to results only if something went into it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An unset attribute leaves its array null, which the pairing phase treats like an empty
		// array. A read failure on either side is logged, and pairing goes on with what was read.
		try {
			if (((CitrixLicensePool)getOriginalObject()).hasLicenses() == true) {
				leftArray =  ((CitrixLicensePool)getOriginalObject()).getLicenses();
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasLicenses() == true) {
				rightArray =  ((CitrixLicensePool)obj.getOriginalObject()).getLicenses();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides null or empty means nothing to compare, so two pools without licenses add
			// no licenses entry.
			if ( ((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)) ) {
				// Only the right side has elements, so every one of them is reported as right-only
				// and no pairing is attempted.
				if ( ((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0) ) {
					for (int ri=0; ri<rightArray.length; ri=ri+1) {
						// Each element is wrapped in a license comparator just to read the object
						// back into the result. An element of another type fails the cast, and the
						// outer catch ends the pass.
						compareRight = new CitrixLicenseCompare((CitrixLicense)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = licenses, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ( ((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0) ) {
					for (int li=0; li<leftArray.length; li=li+1) {
						compareLeft = new CitrixLicenseCompare((CitrixLicense)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = licenses, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both arrays are non-empty at this point, so their lengths can be logged
					// without a null check.
					logger.debug("licenses(com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The pairing works on lists, so elements can be removed as they pair up.
					// Whatever remains in rightList afterwards had no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Each left element, from the last index down, scans the remaining right
					// elements from the last index down and takes the first one that pairs with
					// it. A pair removes one entry from each list, so a right element is used at
					// most once. Example: left [a, b], right [b', c]. b is tried against c, then
					// against b'. If b' pairs, both are removed, and a is then tried against c
					// alone.
					for (int li=leftList.size()-1; li>=0; li=li-1) {
						boolean matchFound = false;
						Object left = leftList.get(li);				
						// The element's model interface, not its implementation class, drives the
						// choice of comparator and the type cases below.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri=ri-1) {
							Object right = rightList.get(ri);
							// When isSameObject says both sides are the same object, the two are
							// removed from the lists with no comparison and no entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(licensessame object NOT found.");
								// Otherwise the pair is classified by the relation between the two
								// model types, with the license type as the base. The returned
								// map's first key is a case number, and its value is the
								// comparator class name used for both sides.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo =
							         CompareUtil.getCompareClassInfo(leftActualClass,
							                                         rightActualClass,
							                                         "com.seldelor.platform.model.topology.app.citrix.CitrixLicense");
								Set keys = compareClassInfo.keySet();
					            Iterator iter = keys.iterator();
								// Only the first key is read. An empty map makes next() throw,
								// which the outer catch turns into the end of the whole pairing
								// pass.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both elements get fresh comparators of the one chosen class,
								// created by reflection and then bound with setOriginalObject.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(licenses leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// The left comparator decides similarity. A false result moves on
								// to the next right element without touching either list.
								boolean similarObject = compareLeft.similarObject(compareRight);
								if (similarObject == true) {
									logger.debug("****** calling compareObject for attribute licenses");
									// A similar pair is compared in depth with the same flags and
									// refMap, so a pair already being compared higher up the tree
									// returns at once instead of recursing again.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Any attribute difference records the pair as matched with
									// differences. The type checks below run only when
									// compareObject found none.
									if (r.isEmpty() == false) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// With no attribute difference, the case number decides
										// whether a model-type difference is still worth
										// recording. Case 1 adds nothing. Case 2 checks the right
										// element with a comparator for its own type, and case 3
										// does the same for the left. Case 4 tries both sides.
										// Cases 5 and 6 only log warnings.
										switch (compareCase) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The right element is wrapped again, in the
												// comparator for its own narrower type. If that
												// comparator sees any attribute set, an Object Class
												// Type entry holding both type names is added to r,
												// and r is recorded.
												rightCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// to be more detailed, need to walk through the subclass tree for comparison
													Class sClass = rightActualClass;
													// Otherwise the right type's interfaces are walked
													// upward toward the left type. Each interface
													// assignable to the left type gets its own
													// comparator and hasNotNullAttr check, and the first
													// one that finds a set attribute records the type
													// entry.
													logger.trace("sClass name: "+sClass.getName());
													boolean ctd = true;
													Class rootCls = Class.forName(leftActualClass.getName());
													while (ctd == true) {
														// Each pass of the while loop reads the interfaces
														// of sClass, which the inner loop leaves at the last
														// interface it visited, so the next pass climbs one
														// level from there.
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i=i+1) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															// Reaching the left type itself means no narrower
															// interface reported a set attribute. A warning is
															// logged and the pair gets no type entry.
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															// An interface outside the left type's hierarchy is
															// skipped. If it is the last interface of this
															// level, the walk ends with a warning.
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());																
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}																										
															// diff keeps its last value, so a set attribute
															// found by any checked interface ends the walk with
															// the type entry recorded.
															if (diff == true) {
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
												// Mirror of case 2 with the roles swapped: the left
												// element is checked with its own type's comparator,
												// then its interfaces are walked upward toward the
												// right type.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													boolean ctd = true;
													// Here the right type is the root of the walk, so
													// only interfaces of the left type assignable to it
													// are checked.
													Class rootCls = Class.forName(rightActualClass.getName());
													while (ctd == true) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i=i+1) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
														}														
													}
												}
												break;
											case 4:
												// Sibling types: the left element is checked with
												// its own type's comparator first, then the right
												// element with its own. The first that finds a set
												// attribute records the type entry. If neither does,
												// only a warning is logged.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff == true) { 
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											case 5:
												// Cases 5 and 6 only log. The pair still counts as
												// matched and is removed from both lists below.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
								} else {
									// Not similar: the scan moves to the next right element and
									// both lists stay as they were.
									continue;
								}
								// Every similar pair, whether or not anything was recorded for it,
								// is removed from both lists, and the scan for this left element
								// stops.
								logger.debug("(licensessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left element that was similar to a right one cannot reach this point,
						// even if compareObject found nothing, because it was counted as matched.
						if (matchFound == false) {
							// left object not found on the right list
							compareLeft = new CitrixLicenseCompare((CitrixLicense)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = licenses, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(licenses) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list paired with no left element, so each one is
					// added to the right-only group, again from the last index down.
					for (int ri=rightList.size()-1; ri>=0; ri=ri-1) {
						compareRight = new CitrixLicenseCompare((CitrixLicense)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = licenses, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// Any exception inside the pairing ends the pass early. Outcomes already added to
			// arrayCmp are kept and attached below.
			logger.error(e.toString(), e);
		}
		// Because only a non-empty result is attached, two pools whose licenses pair up without
		// differences add no licenses key.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("licenses", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for licenses(com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares overdraft using its has-flags. One side set adds an entry with null for the other.
	 * Both set adds an entry only when the getter values differ under !=. Neither set adds
	 * nothing.
	 */
	void compareAttribute_overdraft(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasOverdraft();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasOverdraft();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("overdraft", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getOverdraft()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("overdraft", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOverdraft(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getOverdraft() != ((CitrixLicensePool)obj.getOriginalObject()).getOverdraft() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = overdraft");
							results.addNestedResults("overdraft", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOverdraft(), ((CitrixLicensePool)obj.getOriginalObject()).getOverdraft()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares platforms with the null-means-absent rule. As a similarity key, it adds nothing for
	 * pairs that passed similarObject.
	 */
	void compareAttribute_platforms(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasPlatforms() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getPlatforms();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasPlatforms() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getPlatforms();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("platforms", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("platforms", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = platforms");
						results.addNestedResults("platforms", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares pooledAvailable with the has-flag rule. It is not a similarity key, so it can
	 * differ between pools matched as the same entity.
	 */
	void compareAttribute_pooledAvailable(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasPooledAvailable();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasPooledAvailable();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getPooledAvailable()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getPooledAvailable(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getPooledAvailable() != ((CitrixLicensePool)obj.getOriginalObject()).getPooledAvailable() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = pooledAvailable");
							results.addNestedResults("pooledAvailable", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getPooledAvailable(), ((CitrixLicensePool)obj.getOriginalObject()).getPooledAvailable()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares subscriptionDate with the has-flag rule, using the same != test on the getter
	 * values that similarObject uses for this key.
	 */
	void compareAttribute_subscriptionDate(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasSubscriptionDate();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasSubscriptionDate();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("subscriptionDate", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getSubscriptionDate()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("subscriptionDate", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getSubscriptionDate(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getSubscriptionDate() != ((CitrixLicensePool)obj.getOriginalObject()).getSubscriptionDate() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = subscriptionDate");
							results.addNestedResults("subscriptionDate", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getSubscriptionDate(), ((CitrixLicensePool)obj.getOriginalObject()).getSubscriptionDate()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares userBased with the has-flag rule. If only the left side has it, the entry is (left
	 * value, null).
	 */
	void compareAttribute_userBased(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasUserBased();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasUserBased();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("userBased", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getUserBased()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("userBased", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getUserBased(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getUserBased() != ((CitrixLicensePool)obj.getOriginalObject()).getUserBased() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = userBased");
							results.addNestedResults("userBased", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getUserBased(), ((CitrixLicensePool)obj.getOriginalObject()).getUserBased()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares vendorString with the null-means-absent rule. Left set and right set but not equal
	 * adds both values. Left set and right unset adds (left value, null).
	 */
	void compareAttribute_vendorString(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasVendorString() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getVendorString();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasVendorString() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getVendorString();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("vendorString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("vendorString", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = vendorString");
						results.addNestedResults("vendorString", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the single linked organizational entity. Presence is judged by has-flag and null.
	 * One side only adds an object-level entry with null for the missing side; neither side adds
	 * nothing. When both are set but not the same object, they are compared in depth with a
	 * reflectively chosen comparator, with no similarity check first. The nested result goes under
	 * orgEntity only when it holds differences or a type difference is found.
	 */
	void compareAttribute_orgEntity(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasOrgEntity() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasOrgEntity() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Unlike the leaf attributes, a one-sided entity is recorded as an
			// ObjectCompareResults, so the missing or extra entity appears as an object.
			if ( (left == null) && (right != null) ) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ( (left != null) && (right == null) ) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ( (left != null) || (right != null) ) {
				// The same object on both sides adds nothing and skips the reflective comparison.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo =
				         CompareUtil.getCompareClassInfo(leftActualClass,
				                                         rightActualClass,
				                                         "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
		            Iterator iter = keys.iterator();
					// The first key is the case number, and its value names the comparator class
					// used for both sides. An empty map throws here, and the catch at the end
					// skips the attribute.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap is passed down, so if this entity pair is already being compared
					// higher in the tree, the call returns at once instead of looping.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (r.isEmpty() == false) {
						results.addNestedResults("orgEntity", r);
					} else {
						// No attribute difference: the same type-case handling as the array
						// attributes follows, except that a found type difference attaches r under
						// orgEntity instead of adding it to an array result.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// to be more detailed, need to walk through the subclass tree for comparison
									Class sClass = rightActualClass;
									// The walk climbs the right type's interfaces toward the left
									// type. It checks each assignable one and stops at the left
									// type, at the first set attribute, or at a level where the
									// last interface is not assignable.
									logger.trace("sClass name: "+sClass.getName());
									boolean ctd = true;
									Class rootCls = Class.forName(leftActualClass.getName());
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i=i+1) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}														
									}
								}
								break;
							case 3:
								// Mirror of case 2: the left entity is checked with its own type's
								// comparator, then its interfaces are walked toward the right
								// type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									boolean ctd = true;
									Class rootCls = Class.forName(rightActualClass.getName());
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i=i+1) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}														
									}
								}
								break;
							case 4:
								// Sibling types: the left is checked first and then the right, and
								// a warning is logged if neither has a set attribute for its own
								// type.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName =
								CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName =
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) { 
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								// Cases 5 and 6 only log, so no orgEntity entry is added even
								// though the two entities are different objects.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure anywhere, including a comparator class that cannot be loaded or
			// instantiated, is logged and leaves orgEntity out of the results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares oslcChangeRegistrationTime using its has-flags. One side set adds an entry with
	 * null for the other. Both set adds an entry when the getter values differ under !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOslcChangeRegistrationTime(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getOslcChangeRegistrationTime() != ((CitrixLicensePool)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOslcChangeRegistrationTime(), ((CitrixLicensePool)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares oslcRegistrationTime with the same has-flag rule. Neither side set adds nothing.
	 */
	void compareAttribute_oslcRegistrationTime(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasOslcRegistrationTime();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getOslcRegistrationTime()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOslcRegistrationTime(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getOslcRegistrationTime() != ((CitrixLicensePool)obj.getOriginalObject()).getOslcRegistrationTime() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getOslcRegistrationTime(), ((CitrixLicensePool)obj.getOriginalObject()).getOslcRegistrationTime()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs service instances with the same two-phase algorithm as licenses. Identical objects
	 * pair silently. Similar objects are compared in depth, with type checks when no attribute
	 * differs. Unpaired left elements become left-only and leftover right elements become
	 * right-only. The base type for classifying pairs and the comparator for one-sided elements
	 * are the service instance ones.
	 */
	void compareAttribute_serviceInstances(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Unset arrays stay null and a read failure is logged, so pairing continues with whatever
		// was read.
		try {
			if (((CitrixLicensePool)getOriginalObject()).hasServiceInstances() == true) {
				leftArray =  ((CitrixLicensePool)getOriginalObject()).getServiceInstances();
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasServiceInstances() == true) {
				rightArray =  ((CitrixLicensePool)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Pools with no service instances on either side, or with only empty arrays, add no
			// serviceInstances entry.
			if ( ((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)) ) {
				// Left side empty: every right element is right-only. An element that is not a
				// service instance fails the cast and ends the pass.
				if ( ((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0) ) {
					for (int ri=0; ri<rightArray.length; ri=ri+1) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ( ((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0) ) {
					for (int li=0; li<leftArray.length; li=li+1) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The lists shrink as pairs are found, so after the outer loop rightList holds
					// only unpaired right elements.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both scans run from the last index down, and the right scan restarts over
					// what remains for every left element. Each pair removes one entry per list.
					for (int li=leftList.size()-1; li>=0; li=li-1) {
						boolean matchFound = false;
						Object left = leftList.get(li);				
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri=ri-1) {
							Object right = rightList.get(ri);
							// An identical object on both sides pairs with no entry and no deep
							// comparison.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo =
							         CompareUtil.getCompareClassInfo(leftActualClass,
							                                         rightActualClass,
							                                         "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
					            Iterator iter = keys.iterator();
								// The case number is the map's first key; an empty map throws and
								// ends the whole pass through the outer catch.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both sides use one comparator class chosen for the pair, made by
								// reflection and then bound.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only a similar pair stops the scan for this left element;
								// otherwise the next right element is tried.
								boolean similarObject = compareLeft.similarObject(compareRight);
								if (similarObject == true) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// The shared refMap lets a pair reached again through nested
									// comparisons return early.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (r.isEmpty() == false) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The type cases run only when compareObject found
										// nothing. Case 1 adds nothing, 2 and 3 check the narrower
										// side, 4 checks both, and 5 and 6 log warnings.
										switch (compareCase) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// to be more detailed, need to walk through the subclass tree for comparison
													Class sClass = rightActualClass;
													// Interfaces of the right type are climbed toward
													// the left type. Each assignable one is checked, and
													// the walk ends at the left type, at a set
													// attribute, or at a level with nothing assignable.
													logger.trace("sClass name: "+sClass.getName());
													boolean ctd = true;
													Class rootCls = Class.forName(leftActualClass.getName());
													while (ctd == true) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i=i+1) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
														}														
													}
												}
												break;
											case 3:
												// Roles are swapped from case 2: the left element's
												// own type, then its interfaces, are checked against
												// the right type as root.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													boolean ctd = true;
													Class rootCls = Class.forName(rightActualClass.getName());
													while (ctd == true) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i=i+1) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
														}														
													}
												}
												break;
											case 4:
												// Sibling types: left then right are checked, each
												// with its own type's comparator. If neither has a
												// set attribute, only a warning is logged.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName =
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff == true){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff == true) { 
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											case 5:
												// The pair still counts as matched after these
												// warnings and is removed from both lists.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
								} else {
									// Not similar: both lists stay unchanged and the scan moves
									// on.
									continue;
								}
								// Every similar pair leaves both lists here, with or without a
								// recorded difference.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// Only a left element that was neither identical nor similar to any
						// remaining right element reaches this point.
						if (matchFound == false) {
							// left object not found on the right list
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Leftover right elements are reported as right-only, from the last index
					// down.
					for (int ri=rightList.size()-1; ri>=0; ri=ri-1) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// A failure ends the pairing pass; entries already in arrayCmp still go out below.
			logger.error(e.toString(), e);
		}
		// The array result is attached only when it holds at least one outcome.
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares the attribute by has-flags, then, when both are set, by the String.valueOf forms of
	 * the two getter values. Values match when their string forms are equal, and two null values
	 * both become "null" and match. One side set adds an entry with null for the other.
	 */
	void compareAttribute_XA(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasXA();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasXA();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getXA()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getXA(), null));
					} else {
						if (  !String.valueOf(((CitrixLicensePool)getOriginalObject()).getXA()).equals(String.valueOf(((CitrixLicensePool)obj.getOriginalObject()).getXA())) ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getXA(), ((CitrixLicensePool)obj.getOriginalObject()).getXA()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag rule and String.valueOf comparison as the method above. For example,
	 * both set with equal string forms adds nothing.
	 */
	void compareAttribute_XD(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasXD();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasXD();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getXD()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getXD(), null));
					} else {
						if (  !String.valueOf(((CitrixLicensePool)getOriginalObject()).getXD()).equals(String.valueOf(((CitrixLicensePool)obj.getOriginalObject()).getXD())) ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getXD(), ((CitrixLicensePool)obj.getOriginalObject()).getXD()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares addressScope with the null-means-absent rule: an unset value and a null value are
	 * treated alike, and equals decides when both are present.
	 */
	void compareAttribute_addressScope(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasAddressScope() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasAddressScope() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares adminState with the has-flag rule, and with != when both are set. For example, left
	 * unset and right set adds (null, right value).
	 */
	void compareAttribute_adminState(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasAdminState();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasAdminState();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getAdminState()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getAdminState(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getAdminState() != ((CitrixLicensePool)obj.getOriginalObject()).getAdminState() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getAdminState(), ((CitrixLicensePool)obj.getOriginalObject()).getAdminState()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFlag with the has-flag rule. Neither side set adds nothing, and both set and
	 * equal adds nothing.
	 */
	void compareAttribute_bidiFlag(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasBidiFlag();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasBidiFlag();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getBidiFlag()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getBidiFlag(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getBidiFlag() != ((CitrixLicensePool)obj.getOriginalObject()).getBidiFlag() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getBidiFlag(), ((CitrixLicensePool)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFormat with the null-means-absent rule. For example, both unset adds nothing,
	 * and left "a" with right "b" adds ("a", "b").
	 */
	void compareAttribute_bidiFormat(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasBidiFormat() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasBidiFormat() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cmdbSource with the null-means-absent rule. The has-flag guards mean an unset side
	 * is read as null without calling its getter.
	 */
	void compareAttribute_cmdbSource(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasCmdbSource() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasCmdbSource() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has-flag guard here: both getters are called directly and a null value counts as absent.
	 * For example, left null and right set adds (null, right value), and both null adds nothing.
	 */
	void compareAttribute_createdBy(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
				left =  ((CitrixLicensePool)getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares description with the null-means-absent rule, using equals when both sides are
	 * present.
	 */
	void compareAttribute_description(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasDescription() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasDescription() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyDomain with the null-means-absent rule. One side missing adds an entry
	 * holding the present value and null.
	 */
	void compareAttribute_hierarchyDomain(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasHierarchyDomain() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasHierarchyDomain() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyType with the null-means-absent rule, adding an entry only on absence on
	 * one side or inequality.
	 */
	void compareAttribute_hierarchyType(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasHierarchyType() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasHierarchyType() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares label with the null-means-absent rule. Equal labels, or labels absent on both
	 * sides, add nothing.
	 */
	void compareAttribute_label(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasLabel() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasLabel() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, both getters are read with no has-flag check and null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
				left =  ((CitrixLicensePool)getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Compares lastStoredTime with the has-flag rule. Both set and differing under != adds an
	 * entry with both values.
	 */
	void compareAttribute_lastStoredTime(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasLastStoredTime();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasLastStoredTime();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getLastStoredTime()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getLastStoredTime(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getLastStoredTime() != ((CitrixLicensePool)obj.getOriginalObject()).getLastStoredTime() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getLastStoredTime(), ((CitrixLicensePool)obj.getOriginalObject()).getLastStoredTime()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares locationTag with the null-means-absent rule, with equals deciding when both are
	 * present.
	 */
	void compareAttribute_locationTag(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasLocationTag() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasLocationTag() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares sourceToken with the null-means-absent rule. For example, left set and right unset
	 * adds (left value, null).
	 */
	void compareAttribute_sourceToken(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasSourceToken() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasSourceToken() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares buildLevel with the null-means-absent rule.
	 */
	void compareAttribute_buildLevel(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasBuildLevel() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getBuildLevel();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasBuildLevel() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = buildLevel");
						results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares level with the has-flag rule. Only one side set adds an entry with null for the
	 * missing side.
	 */
	void compareAttribute_level(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasLevel();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasLevel();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("level", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getLevel()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("level", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getLevel(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getLevel() != ((CitrixLicensePool)obj.getOriginalObject()).getLevel() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = level");
							results.addNestedResults("level", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getLevel(), ((CitrixLicensePool)obj.getOriginalObject()).getLevel()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares majorVersion with the has-flag rule, and with != when both are set.
	 */
	void compareAttribute_majorVersion(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasMajorVersion();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasMajorVersion();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getMajorVersion()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getMajorVersion(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getMajorVersion() != ((CitrixLicensePool)obj.getOriginalObject()).getMajorVersion() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = majorVersion");
							results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getMajorVersion(), ((CitrixLicensePool)obj.getOriginalObject()).getMajorVersion()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares modifier with the has-flag rule. Both unset adds nothing.
	 */
	void compareAttribute_modifier(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasModifier();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasModifier();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getModifier()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getModifier(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getModifier() != ((CitrixLicensePool)obj.getOriginalObject()).getModifier() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = modifier");
							results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getModifier(), ((CitrixLicensePool)obj.getOriginalObject()).getModifier()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares release with the has-flag rule, and with != when both are set.
	 */
	void compareAttribute_release(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
				boolean left = ((CitrixLicensePool)getOriginalObject()).hasRelease();
				boolean right = ((CitrixLicensePool)obj.getOriginalObject()).hasRelease();
				if ( (left == true)|| (right == true) ) {
					if ((left == false) && (right == true) ) {
						results.addNestedResults("release", new PrimitiveCompareResults(null, ((CitrixLicensePool)obj.getOriginalObject()).getRelease()));
					} else if ((left == true) && (right == false) ) {
						results.addNestedResults("release", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getRelease(), null));
					} else {
						if (  ((CitrixLicensePool)getOriginalObject()).getRelease() != ((CitrixLicensePool)obj.getOriginalObject()).getRelease() ) {
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = release");
							results.addNestedResults("release", new PrimitiveCompareResults(((CitrixLicensePool)getOriginalObject()).getRelease(), ((CitrixLicensePool)obj.getOriginalObject()).getRelease()));
						}
					}
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares servicePack with the null-means-absent rule, with equals deciding when both are
	 * present.
	 */
	void compareAttribute_servicePack(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasServicePack() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getServicePack();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasServicePack() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getServicePack();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = servicePack");
						results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares versionString with the null-means-absent rule. This is the last attribute
	 * compareObject runs, so its entry, if any, is the last one added.
	 */
	void compareAttribute_versionString(CitrixLicensePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicensePool)getOriginalObject()).hasVersionString() == true) {
				left =  ((CitrixLicensePool)getOriginalObject()).getVersionString();
				logger.debug("left="+left);
			}
			if (((CitrixLicensePool)obj.getOriginalObject()).hasVersionString() == true) {
				right =  ((CitrixLicensePool)obj.getOriginalObject()).getVersionString();
				logger.debug("right="+right);
			}
			if ( (left != null) || (right != null) ) {
				if (left == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare - Diff = versionString");
						results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a fresh refMap, so the record of compared pairs covers only this top-level comparison
	 * and the nested calls it makes.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	* Compares this object with another one, attribute by attribute.
	* @param o - object to compare with
	* @param includeDynamic - passed on to nested comparisons
	* @param includeDeep - passed on to nested comparisons
	* @param refMap - stores the pairs of objects that have been compared already.
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The two interface names are only used in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap gets a new result built from the two objects, and no attributes
		// are compared. This stops recursion when nested comparisons come back to a pair that is
		// still being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// called for effect only; the returned attributes are not used here
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested call that reaches
		// it again returns early instead of recursing.
		refMap.put(this, o, results);
		CitrixLicensePoolCompare obj = null;
		// A partner of another comparator class fails the cast. The result is then returned with
		// no attribute entries, and the pair stays in refMap.
		try {
			obj = (CitrixLicensePoolCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Attributes run in this fixed order, which is also the order their entries are added. All
		// of them append to the same results object, and each catches its own exceptions, so one
		// failing attribute does not stop the rest.
		compareAttribute_PLD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_PLDFullName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_count(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dupGroup(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_floatOk(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostBased(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_inUseCount(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_licenseType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_licenses(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_overdraft(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_platforms(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pooledAvailable(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_subscriptionDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userBased(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_vendorString(obj, results, includeDynamic, includeDeep, refMap);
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
		compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}


	/**
	 * Reports whether the pool has at least one attribute set, stopping at the first. It follows
	 * compareObject's order, except that lastModifiedTime is not checked. Flag and number
	 * attributes count once their has-flag is set, object attributes also need a non-null value,
	 * and the two arrays need at least one element. Any exception is logged and false is returned,
	 * because every true path returns at once. The type-difference checks in this file call this
	 * method on other comparators.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((CitrixLicensePool)getOriginalObject()));
		try {
				// An attribute that is set but null does not count; for example, PLD set to null
				// moves on to PLDFullName.
				if (((CitrixLicensePool)getOriginalObject()).hasPLD() == true) {
					logger.trace("PLD="+((CitrixLicensePool)getOriginalObject()).getPLD());
					if (((CitrixLicensePool)getOriginalObject()).getPLD() != null) {
						foundNotNullAttr = true;
						logger.trace("PLD is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasPLDFullName() == true) {
					logger.trace("PLDFullName="+((CitrixLicensePool)getOriginalObject()).getPLDFullName());
					if (((CitrixLicensePool)getOriginalObject()).getPLDFullName() != null) {
						foundNotNullAttr = true;
						logger.trace("PLDFullName is not null");
						return foundNotNullAttr;
					}
				}
				// count needs only its has-flag, so it counts whatever its value.
				if (((CitrixLicensePool)getOriginalObject()).hasCount() == true) {
					logger.trace("count="+((CitrixLicensePool)getOriginalObject()).getCount());
					foundNotNullAttr = true;
					logger.trace("count is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasDupGroup() == true) {
					logger.trace("dupGroup="+((CitrixLicensePool)getOriginalObject()).getDupGroup());
					foundNotNullAttr = true;
					logger.trace("dupGroup is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasFloatOk() == true) {
					logger.trace("floatOk="+((CitrixLicensePool)getOriginalObject()).getFloatOk());
					foundNotNullAttr = true;
					logger.trace("floatOk is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasHostBased() == true) {
					logger.trace("hostBased="+((CitrixLicensePool)getOriginalObject()).getHostBased());
					foundNotNullAttr = true;
					logger.trace("hostBased is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasHostID() == true) {
					logger.trace("hostID="+((CitrixLicensePool)getOriginalObject()).getHostID());
					if (((CitrixLicensePool)getOriginalObject()).getHostID() != null) {
						foundNotNullAttr = true;
						logger.trace("hostID is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasInUseCount() == true) {
					logger.trace("inUseCount="+((CitrixLicensePool)getOriginalObject()).getInUseCount());
					foundNotNullAttr = true;
					logger.trace("inUseCount is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasLicenseType() == true) {
					logger.trace("licenseType="+((CitrixLicensePool)getOriginalObject()).getLicenseType());
					if (((CitrixLicensePool)getOriginalObject()).getLicenseType() != null) {
						foundNotNullAttr = true;
						logger.trace("licenseType is not null");
						return foundNotNullAttr;
					}
				}
				// An array counts only when it is non-null and has at least one element; a set but
				// empty licenses array moves on.
				if (((CitrixLicensePool)getOriginalObject()).hasLicenses() == true) {
					logger.trace("licenses="+((CitrixLicensePool)getOriginalObject()).getLicenses());
					logger.trace("licenses array length="+(((CitrixLicensePool)getOriginalObject()).getLicenses() == null ? null : ((CitrixLicensePool)getOriginalObject()).getLicenses().length));
					if ( (((CitrixLicensePool)getOriginalObject()).getLicenses() != null) && (((CitrixLicensePool)getOriginalObject()).getLicenses().length != 0) ) {
						foundNotNullAttr = true;
						logger.trace("licenses is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasOverdraft() == true) {
					logger.trace("overdraft="+((CitrixLicensePool)getOriginalObject()).getOverdraft());
					foundNotNullAttr = true;
					logger.trace("overdraft is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasPlatforms() == true) {
					logger.trace("platforms="+((CitrixLicensePool)getOriginalObject()).getPlatforms());
					if (((CitrixLicensePool)getOriginalObject()).getPlatforms() != null) {
						foundNotNullAttr = true;
						logger.trace("platforms is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasPooledAvailable() == true) {
					logger.trace("pooledAvailable="+((CitrixLicensePool)getOriginalObject()).getPooledAvailable());
					foundNotNullAttr = true;
					logger.trace("pooledAvailable is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasSubscriptionDate() == true) {
					logger.trace("subscriptionDate="+((CitrixLicensePool)getOriginalObject()).getSubscriptionDate());
					foundNotNullAttr = true;
					logger.trace("subscriptionDate is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasUserBased() == true) {
					logger.trace("userBased="+((CitrixLicensePool)getOriginalObject()).getUserBased());
					foundNotNullAttr = true;
					logger.trace("userBased is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasVendorString() == true) {
					logger.trace("vendorString="+((CitrixLicensePool)getOriginalObject()).getVendorString());
					if (((CitrixLicensePool)getOriginalObject()).getVendorString() != null) {
						foundNotNullAttr = true;
						logger.trace("vendorString is not null");
						return foundNotNullAttr;
					}
				}
				// The linked entity counts when it is set and non-null; its own attributes are not
				// inspected.
				if (((CitrixLicensePool)getOriginalObject()).hasOrgEntity() == true) {
					logger.trace("orgEntity="+((CitrixLicensePool)getOriginalObject()).getOrgEntity());
					if (((CitrixLicensePool)getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasOslcChangeRegistrationTime() == true) {
					logger.trace("oslcChangeRegistrationTime="+((CitrixLicensePool)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasOslcRegistrationTime() == true) {
					logger.trace("oslcRegistrationTime="+((CitrixLicensePool)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
				// serviceInstances follows the licenses rule: set, non-null and non-empty.
				if (((CitrixLicensePool)getOriginalObject()).hasServiceInstances() == true) {
					logger.trace("serviceInstances="+((CitrixLicensePool)getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length="+(((CitrixLicensePool)getOriginalObject()).getServiceInstances() == null ? null : ((CitrixLicensePool)getOriginalObject()).getServiceInstances().length));
					if ( (((CitrixLicensePool)getOriginalObject()).getServiceInstances() != null) && (((CitrixLicensePool)getOriginalObject()).getServiceInstances().length != 0) ) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasXA() == true) {
					logger.trace("XA="+((CitrixLicensePool)getOriginalObject()).getXA());
					if (((CitrixLicensePool)getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasXD() == true) {
					logger.trace("XD="+((CitrixLicensePool)getOriginalObject()).getXD());
					if (((CitrixLicensePool)getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasAddressScope() == true) {
					logger.trace("addressScope="+((CitrixLicensePool)getOriginalObject()).getAddressScope());
					if (((CitrixLicensePool)getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasAdminState() == true) {
					logger.trace("adminState="+((CitrixLicensePool)getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasBidiFlag() == true) {
					logger.trace("bidiFlag="+((CitrixLicensePool)getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasBidiFormat() == true) {
					logger.trace("bidiFormat="+((CitrixLicensePool)getOriginalObject()).getBidiFormat());
					if (((CitrixLicensePool)getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasCmdbSource() == true) {
					logger.trace("cmdbSource="+((CitrixLicensePool)getOriginalObject()).getCmdbSource());
					if (((CitrixLicensePool)getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}
				// createdBy has no has-flag check, so any non-null value counts.
				logger.trace("createdBy="+((CitrixLicensePool)getOriginalObject()).getCreatedBy());
				if (((CitrixLicensePool)getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasDescription() == true) {
					logger.trace("description="+((CitrixLicensePool)getOriginalObject()).getDescription());
					if (((CitrixLicensePool)getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasHierarchyDomain() == true) {
					logger.trace("hierarchyDomain="+((CitrixLicensePool)getOriginalObject()).getHierarchyDomain());
					if (((CitrixLicensePool)getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasHierarchyType() == true) {
					logger.trace("hierarchyType="+((CitrixLicensePool)getOriginalObject()).getHierarchyType());
					if (((CitrixLicensePool)getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasLabel() == true) {
					logger.trace("label="+((CitrixLicensePool)getOriginalObject()).getLabel());
					if (((CitrixLicensePool)getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}
				// lastModifiedBy is also checked by value alone, like createdBy.
				logger.trace("lastModifiedBy="+((CitrixLicensePool)getOriginalObject()).getLastModifiedBy());
				if (((CitrixLicensePool)getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasLastStoredTime() == true) {
					logger.trace("lastStoredTime="+((CitrixLicensePool)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasLocationTag() == true) {
					logger.trace("locationTag="+((CitrixLicensePool)getOriginalObject()).getLocationTag());
					if (((CitrixLicensePool)getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasSourceToken() == true) {
					logger.trace("sourceToken="+((CitrixLicensePool)getOriginalObject()).getSourceToken());
					if (((CitrixLicensePool)getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasBuildLevel() == true) {
					logger.trace("buildLevel="+((CitrixLicensePool)getOriginalObject()).getBuildLevel());
					if (((CitrixLicensePool)getOriginalObject()).getBuildLevel() != null) {
						foundNotNullAttr = true;
						logger.trace("buildLevel is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasLevel() == true) {
					logger.trace("level="+((CitrixLicensePool)getOriginalObject()).getLevel());
					foundNotNullAttr = true;
					logger.trace("level is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasMajorVersion() == true) {
					logger.trace("majorVersion="+((CitrixLicensePool)getOriginalObject()).getMajorVersion());
					foundNotNullAttr = true;
					logger.trace("majorVersion is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasModifier() == true) {
					logger.trace("modifier="+((CitrixLicensePool)getOriginalObject()).getModifier());
					foundNotNullAttr = true;
					logger.trace("modifier is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasRelease() == true) {
					logger.trace("release="+((CitrixLicensePool)getOriginalObject()).getRelease());
					foundNotNullAttr = true;
					logger.trace("release is not null");
					return foundNotNullAttr;
				}
				if (((CitrixLicensePool)getOriginalObject()).hasServicePack() == true) {
					logger.trace("servicePack="+((CitrixLicensePool)getOriginalObject()).getServicePack());
					if (((CitrixLicensePool)getOriginalObject()).getServicePack() != null) {
						foundNotNullAttr = true;
						logger.trace("servicePack is not null");
						return foundNotNullAttr;
					}
				}
				if (((CitrixLicensePool)getOriginalObject()).hasVersionString() == true) {
					logger.trace("versionString="+((CitrixLicensePool)getOriginalObject()).getVersionString());
					if (((CitrixLicensePool)getOriginalObject()).getVersionString() != null) {
						foundNotNullAttr = true;
						logger.trace("versionString is not null");
						return foundNotNullAttr;
					}
				}
		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
		// Reached only when no attribute qualified or an exception was caught; the result is false
		// in both cases.
		return foundNotNullAttr;
	}

}
