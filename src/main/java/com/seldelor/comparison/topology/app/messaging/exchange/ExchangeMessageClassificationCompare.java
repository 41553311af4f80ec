/*
 * Compares two ExchangeMessageClassification model objects attribute by attribute and collects
 * each difference found into a tree of compare results. A caller wraps each object in this class
 * and calls compareObject on one wrapper with the other. compareObject then runs one
 * compareAttribute_ method per attribute, and most of these read both sides through has/get
 * accessors and add a PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults under
 * the attribute name when the sides differ. Reference and array attributes recurse into compare
 * classes chosen at run time by class name, and all of them share one TwoDimensionalMap of pairs
 * already compared, so cycles end. Equality, hashing and printing rest on the guid of the wrapped
 * object, similarity rests on messageIdentity alone, and hasNotNullAttr reports whether any
 * attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ExchangeMessageClassification as the left or right side of a comparison. The wrapped
 * object is the only instance state, so one wrapper can be compared against any number of others.
 * It must be set, through the constructor or setOriginalObject, before the comparison methods run,
 * because they cast and read it on every attribute.
 */
public class ExchangeMessageClassificationCompare extends ICompare
{

	//
	// Attributes
	//
	private static Logger logger = LogFactory.getLogger(ExchangeMessageClassificationCompare.class);
	
	/**
	 * The wrapped model object. It stays null after the no-argument constructor until
	 * setOriginalObject runs, and every compare method casts it back to
	 * ExchangeMessageClassification each time it reads it.
	 */
	private com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification originalObject =
		null;

	//
	// Constructors
	//	
	public ExchangeMessageClassificationCompare(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification
			originalObject)
	{
		// Keeps the reference itself, so changes made later to the model object show up in
		// comparisons made through this wrapper.
		this.originalObject = originalObject;
	}
	
	/**
	 * Lets the class be created through Class.newInstance, in the same way the reflective code
	 * below creates other compare classes. setOriginalObject must follow before any comparison, or
	 * the first accessor call fails.
	 */
	public ExchangeMessageClassificationCompare() {
	}

	/**
	 * sets the original object.
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast makes a model object of another type fail here with ClassCastException rather
		// than later inside a compare method. A null argument passes the cast and leaves the
		// wrapper empty.
		this.originalObject = (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification) mo;
	}
	
	/**
	 * Hands back the typed field as a plain ModelObject, which is why every compare method below
	 * casts it back before it calls attribute accessors.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * if the original objects share the same guid, then they're equal.
	 */
	public boolean equals(Object o) {
		// Any failure counts as not equal. An argument that is not an ICompare fails the cast, and
		// a null argument or a null original object on this side raises NullPointerException, and
		// both are caught below. Because only the guids are compared, wrappers of different
		// compare classes around objects with the same guid are equal.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * based on the guid of the original object.
	 */
	public int hashCode() {
		// Matches equals, so two wrappers with equal guids give equal hash codes and fall into the
		// same bucket of a HashMap or HashSet.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Reached when the original object or its guid is null, in which case the superclass
			// hash code is used instead.
			return super.hashCode();
		}
	}
	
	// prints out a unique string for each object, built from the guid of the original object.
	public String toString() {
		String retVal = null;
		try {
			// Gives the fully qualified class name followed by " of guid:" and the guid, for
			// example "...ExchangeMessageClassificationCompare of guid:G1". The compare methods
			// log these strings as leftGuid and rightGuid.
			retVal = getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			// A null original object throws while the string is being built, so the superclass
			// text is returned instead.
			return super.toString();
		}
    	return retVal;
	}
	
	/*
	 *  equality attributes only.
	 */
	public boolean similarObject(ICompare obj)
	{
		// The flag starts as similar and turns true on the first mismatch. messageIdentity is the
		// only attribute checked, so the result is true only when both sides have it set to equal
		// non-null strings. For example, "A" and "A" give true, "A" and "B" give false, and an
		// unset value on either side gives false, even when both sides are unset.
		boolean notSimilar = false;
		
		if (obj == null) {
			// A null argument is never similar, and nothing is logged for it.
			return false;
		}
		
		try {
			// Only logs the two guids. An exception here, such as a null original object, is
			// logged and does not change the result.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }

		logger.debug("attribute name: messageIdentity");
		// The flag is still false at this point, so this block always runs. Its result alone
		// decides the return value.
		if (!notSimilar) {
			try {
				String leftVal = null;
				String rightVal = null;
				// Each side is read only when its has-check passes, so an unset side stays null,
				// and the test below treats null as not similar.
				if (((ExchangeMessageClassification) this.getOriginalObject()).hasMessageIdentity()) {
					leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getMessageIdentity();
					logger.debug("left=" + leftVal);
				}
				if (((ExchangeMessageClassification) obj.getOriginalObject()).hasMessageIdentity()) {
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getMessageIdentity();
					logger.debug("right=" + rightVal);
				}
				
				// Null on either side counts as a mismatch, so two objects that both lack
				// messageIdentity are never paired as similar.
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else if (!leftVal.equals(rightVal)) {
					notSimilar = true;
				}
				
			} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		// A failure, such as obj wrapping another model type so the cast throws, is
	    		// treated as not similar rather than passed on to the caller.
	    		notSimilar = true;
	        }
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	
	//
	// methods
	//

	void compareAttribute_classificationID(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// String attributes follow one pattern. Each side is read only when its has-check passes.
		// The code then records a left-only value as (value, null), a right-only value as (null,
		// value), and both values as (left, right) only when equals finds them different. If
		// neither side is set, nothing is recorded. For example, left "C1" with right unset gives
		// classificationID -> ("C1", null), while "C1" on both sides gives no entry.
		// includeDynamic, includeDeep and refMap go unused here and in the other plain-value
		// compares.
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasClassificationID()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getClassificationID();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasClassificationID()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getClassificationID();
				logger.debug("right=" + rightVal);
			}
			// Testing for any value first means that two unset sides add no entry at all, not even
			// an empty one.
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("classificationID", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("classificationID", new PrimitiveCompareResults(leftVal, null));
					} else {
						// String.equals is case sensitive and does not trim, so "a" and "A" are
						// reported as different, and so are "a" and "a ".
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = classificationID");
							results.addNestedResults("classificationID", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		// An accessor failure is logged and this attribute is skipped. compareObject still
    		// goes on to the next attribute with the same results object.
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Boolean attributes decide presence from the has-checks alone, because a primitive getter
	 * cannot report that it is unset, and the getter is called only for sides that are set. For
	 * example, left unset with right true gives (null, true), both true give nothing, and true
	 * against false gives (true, false).
	 */
	void compareAttribute_classificationIsDefault(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// The false defaults are never reported, because every branch that records a value
			// first assigns it from the getter.
			Boolean leftVal = false;
			Boolean rightVal = false;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasClassificationIsDefault();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasClassificationIsDefault();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getClassificationIsDefault();
					results.addNestedResults("classificationIsDefault", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getClassificationIsDefault();
						results.addNestedResults("classificationIsDefault", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getClassificationIsDefault();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getClassificationIsDefault();
						// The getter values are autoboxed into Boolean, and autoboxing reuses
						// Boolean.TRUE and Boolean.FALSE, so this reference test gives the same
						// answer as comparing the two truth values.
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = classificationIsDefault");
							results.addNestedResults("classificationIsDefault", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same presence rules as for the boolean attributes, here for an int. For example, left 3
	 * with right 5 gives displayPrecedence -> (3, 5), and left 3 with right unset gives (3, null).
	 */
	void compareAttribute_displayPrecedence(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// The zero defaults never reach a result. They only give the locals a value before the
			// branch that reads the getter.
			int leftVal = 0;
			int rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasDisplayPrecedence();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasDisplayPrecedence();

			// Only the case where both sides are unset adds nothing. A zero on one side against an
			// unset other side is still reported, as (0, null) or (null, 0).
			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getDisplayPrecedence();
					results.addNestedResults("displayPrecedence", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getDisplayPrecedence();
						results.addNestedResults("displayPrecedence", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getDisplayPrecedence();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getDisplayPrecedence();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = displayPrecedence");
							results.addNestedResults("displayPrecedence", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Follows the String pattern of compareAttribute_classificationID. Locale text is compared
	 * exactly, with no normalising, so two spellings of the same locale are reported as a
	 * difference.
	 */
	void compareAttribute_locale(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLocale()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLocale();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasLocale()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLocale();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("locale", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = locale");
							results.addNestedResults("locale", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * messageIdentity is also the only attribute that similarObject checks. Here it is reported
	 * like any other String, so a pair that similarObject rejects shows this entry whenever either
	 * side has a value.
	 */
	void compareAttribute_messageIdentity(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasMessageIdentity()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getMessageIdentity();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasMessageIdentity()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getMessageIdentity();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("messageIdentity", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("messageIdentity", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = messageIdentity");
							results.addNestedResults("messageIdentity", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to
	 * recipientDescription.
	 */
	void compareAttribute_recipientDescription(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasRecipientDescription()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getRecipientDescription();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasRecipientDescription()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getRecipientDescription();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("recipientDescription", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("recipientDescription", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = recipientDescription");
							results.addNestedResults("recipientDescription", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same boolean pattern as compareAttribute_classificationIsDefault. Presence comes from
	 * hasRetainClassificationEnabled, so a false that is set on one side against an unset other
	 * side is still reported as (false, null) or (null, false).
	 */
	void compareAttribute_retainClassificationEnabled(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Boolean leftVal = false;
			Boolean rightVal = false;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasRetainClassificationEnabled();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasRetainClassificationEnabled();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getRetainClassificationEnabled();
					results.addNestedResults("retainClassificationEnabled", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getRetainClassificationEnabled();
						results.addNestedResults("retainClassificationEnabled", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getRetainClassificationEnabled();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getRetainClassificationEnabled();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = retainClassificationEnabled");
							results.addNestedResults("retainClassificationEnabled", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to senderDescription.
	 */
	void compareAttribute_senderDescription(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasSenderDescription()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getSenderDescription();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasSenderDescription()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getSenderDescription();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("senderDescription", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("senderDescription", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = senderDescription");
							results.addNestedResults("senderDescription", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same boolean pattern as compareAttribute_classificationIsDefault, applied to
	 * userDisplayEnabled.
	 */
	void compareAttribute_userDisplayEnabled(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Boolean leftVal = false;
			Boolean rightVal = false;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasUserDisplayEnabled();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasUserDisplayEnabled();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getUserDisplayEnabled();
					results.addNestedResults("userDisplayEnabled", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getUserDisplayEnabled();
						results.addNestedResults("userDisplayEnabled", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getUserDisplayEnabled();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getUserDisplayEnabled();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = userDisplayEnabled");
							results.addNestedResults("userDisplayEnabled", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Compares one reference to an OrganizationalEntity, whose run-time type may be a subtype. A
	 * missing side is recorded as an ObjectCompareResults with null on that side. When both sides
	 * are present and are not the same object, the pair goes to the compare class that CompareUtil
	 * chooses for their two interface types, and the comparison recurses with the shared refMap.
	 * An empty recursive result then gets a per-case check for a class-type difference that the
	 * attribute comparison could not show.
	 */
	void compareAttribute_orgEntity(ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			com.seldelor.platform.model.topology.process.OrganizationalEntity leftVal = null;
			com.seldelor.platform.model.topology.process.OrganizationalEntity rightVal = null;

			// Unlike the plain attributes, the referenced object is logged through its own
			// toString when it is found.
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasOrgEntity()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasOrgEntity()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + rightVal);
			}
			
			//
			// this attribute may reference an object from a class hierachy
			if ((leftVal == null) && (rightVal != null)) {
				// right has the value, left does not
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = orgEntity");
				// Only the missing side and the present object are recorded. The attributes of the
				// present object are not compared any further.
				ObjectCompareResults r = new ObjectCompareResults(null, rightVal);
				results.addNestedResults("orgEntity", r);
			} else
				if ((leftVal != null) && (rightVal == null)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = orgEntity");
					ObjectCompareResults r = new ObjectCompareResults(leftVal, null);
					results.addNestedResults("orgEntity", r);
				} else
					if ((leftVal != null) || (rightVal != null)) {
						// Reached only when both sides are non-null. Each one-sided case is
						// handled above, and when both sides are null no branch matches and
						// nothing is recorded. When CompareUtil.isSameObject reports the same
						// object, no entry is added and there is no recursion.
						if (CompareUtil.isSameObject(leftVal, rightVal)) {
							// same object, no need to compare
						} else {
							// The interfaces that InterfaceIntrospector finds drive the choice of
							// compare class. The third argument to getCompareClassInfo names
							// OrganizationalEntity, the declared type of this attribute.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftVal);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightVal);						
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
							// Only the first key of the returned map is read, as the case number.
							// Its value is the name of the compare class used for both sides, and
							// the switch below reads the same number again.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both wrappers are created by reflection from the same class name
							// through the public no-argument constructor, then given their
							// objects. A class that is missing or cannot be created throws, and
							// the catch at the end of this method skips the whole attribute.
							ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance(); 
							compareLeft.setOriginalObject(leftVal);
							ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
							compareRight.setOriginalObject(rightVal);
							logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute orgEntity");
							// Passing refMap on means that a cycle leading back to a pair already
							// under comparison stops at the check near the top of that
							// compareObject.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means ordinary attribute differences were found,
							// and it is stored under orgEntity as it is.
							if (!r.isEmpty()) {
								// object comparison returns a non-empty result.
								results.addNestedResults("orgEntity", r);
							} else {
								// object comparison is empty.  this can occur in cases where the two objects
								// have the same value but are of different object class.  check the
								// subclass side for non-null attributes; if one is found, the class type
								// mismatch is reported as a difference.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The case numbers follow the debug text in each branch: 1 is the
								// same class, 2 means the left is the super type, 3 means the
								// right is the super type, 4 is sibling types, 5 is a null side
								// and 6 is an unsupported relation. Only cases 2, 3 and 4 can add
								// an entry here.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// do attr check, break when first non-null attr found
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// In case 2 the right object has the more specific type.
										// The compare class for the right object's own interface
										// therefore asks whether any of the right object's
										// attributes is set.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
												rightActualClass.getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject(rightVal);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// A set attribute on the subclass side counts as a
											// real difference. The two interface names are
											// recorded under "Object Class Type" inside r, and r
											// is then added under orgEntity.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											// This break leaves the switch and skips the interface
											// walk, because the difference is already recorded.
											break;
										}
										// walk up the interfaces of the right object class while they are still
										// assignable to the left class.  do non-null attr check until one is found.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is looked up by the name of the left interface
										// and serves as the point where the walk stops.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											// sClass is reassigned inside the for loop, so each
											// new pass of the while loop reads the interfaces of
											// the last interface visited in the pass before it.
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching the left interface itself ends both loops
												// with only a warning, and no entry is recorded for
												// this attribute.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false; // break out of while
													break; // break out of for
												}
												sClass = supers[i];
												// For an interface that still lies under the left
												// one, the compare class of that interface checks
												// the right object for set attributes.
												if (rootCls.isAssignableFrom(sClass)) {
													// class is assignable from root class tree.  now check for any non-null attr
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());
													compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
													compareRight.setOriginalObject(rightVal);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else { // UNEXPECTED since supers cannot be cast as any super type
													// The walk stops with a warning only when the last
													// interface at this level cannot be assigned to the
													// root. An interface earlier in the array that
													// cannot be assigned still moves sClass on.
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												// diff keeps its last value across iterations. A
												// true result from any assignable interface records
												// the class-type entry at once and ends both loops.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false; // break out of while
													break; // break out of for
												}
											}
										}
										break;
									case 3:
										// do attr check, break when first non-null attr found
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The mirror of case 2 with the sides swapped. The left
										// object has the more specific type, so its own compare
										// class checks it for set attributes, and the walk climbs
										// the left interfaces toward the right one.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject(leftVal);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										}
										// walk up the interfaces of the left object class while they are still
										// assignable to the right class.  do non-null attr check until one is found.
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Here the right interface is the point where the walk
										// stops, and the left object is the one being checked.
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false; // break out of while
													break; // break out of for
												}
												sClass = supers[i];
												// As in case 2, only interfaces that can still be
												// assigned to the root get a compare class and a
												// set-attribute check.
												if (rootCls.isAssignableFrom(sClass)) { // comparable as subclass cast
													// class is assignable from root class tree.  now check for any non-null attr
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());
													compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
													compareLeft.setOriginalObject(leftVal);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else { // UNEXPECTED since supers cannot be cast as any super type
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd = false; // break out of while
													break; // break out of for
												}
											}
										}
										break;
									case 4:
										// do attr check, break when first non-null attr found
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// With sibling types neither side is a super type. Each
										// side is therefore checked with the compare class of its
										// own interface, left first, and the first side found with
										// a set attribute records the class-type entry.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
												leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject(leftVal);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
												rightActualClass.getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject(rightVal);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										}
										// When neither sibling has a set attribute, only a warning
										// is left and no entry is recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										// Both sides are non-null by this point, so case 5 is only
										// logged.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										// Unsupported type relations are logged and nothing is
										// recorded for them.
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
						}
					}
		} catch (Exception e) {
    		// A reflective or accessor failure is logged, and compareObject moves on to the next
    		// attribute.
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same presence rules for a long. Values are compared exactly, so times 1000 and 1001 give
	 * oslcChangeRegistrationTime -> (1000, 1001).
	 */
	void compareAttribute_oslcChangeRegistrationTime(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			long leftVal = 0;
			long rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getOslcChangeRegistrationTime();
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getOslcChangeRegistrationTime();
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getOslcChangeRegistrationTime();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getOslcChangeRegistrationTime();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same long rules as compareAttribute_oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			long leftVal = 0;
			long rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getOslcRegistrationTime();
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getOslcRegistrationTime();
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getOslcRegistrationTime();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getOslcRegistrationTime();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Compares two arrays of ServiceInstance objects as unordered collections and gathers the
	 * differences into one ArrayCompareResults: left-only entries, right-only entries, and matched
	 * pairs whose deep comparison found differences. A pair is matched first by
	 * CompareUtil.isSameObject, and otherwise by the similarObject test of the compare class
	 * chosen for the two types. The array result joins results only when it holds something.
	 */
	void compareAttribute_serviceInstances(ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the debug log of elapsed milliseconds at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftVal = null;
		Object[] rightVal = null;			

		try
		{
			// The arrays are read in their own try. A failing accessor therefore leaves that side
			// null, and the comparison below treats a null side as empty.
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasServiceInstances()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getServiceInstances();
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasServiceInstances()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;

			//
			// this attribute may reference an object from a class hierachy.
			// in addition, it's a possible array.
			// compare arrays, do not use order
			if (((leftVal == null) || (leftVal.length == 0)) && ((rightVal == null) || (rightVal.length == 0))) {
				// both are empty, no diff
			} else {				
				// A null array and a zero-length array are treated alike, so two empty sides add
				// nothing. For example, left holding two instances with right empty gives two
				// left-only entries.
				if ((((leftVal != null) && (leftVal.length != 0)) && ((rightVal == null) || (rightVal.length == 0)))) {
					// left has the value, right does not
					for (int i = 0; i < leftVal.length; i++) {
						// Each element is cast to ServiceInstance. An element of another type
						// throws, the catch below logs it, and entries already added still reach
						// the result through arrayCmp.
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftVal[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft
								.getOriginalObject(), null));
					}
				} else
					if (((rightVal != null) && (rightVal.length != 0)) && ((leftVal == null) || (leftVal.length == 0))) {
						// right has the value, left does not
						for (int i = 0; i < rightVal.length; i++) {
							// The right-only branch mirrors the left-only one and adds each
							// element with null on the left.
							compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
									(com.seldelor.platform.model.topology.service.ServiceInstance) rightVal[i]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
									compareRight.getOriginalObject()));
						}
					} else if (((rightVal != null) || (leftVal != null))) {
						// both has the value.  compare the actual values.
						logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare)leftArray lengh="
								+ leftVal.length + "; rightArray length=" + rightVal.length);
						// The arrays are turned into lists so that matched entries can be removed
						// as they pair up. Whatever is left in the lists afterwards is unmatched.
						List leftList = com.seldelor.comparison.CompareUtil.array2List(leftVal);
						List rightList = com.seldelor.comparison.CompareUtil.array2List(rightVal);
						boolean matchFound = false;
						// Each list is walked from its last index down while matched entries are
						// removed from both lists. A left entry is therefore tried only against
						// right entries still present, so each right entry pairs with at most one
						// left entry.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// An identical pair found by isSameObject is removed from both
								// lists and nothing is recorded, because the two objects need no
								// deeper comparison.
								if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, 
										(com.seldelor.platform.model.ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(serviceInstancessame object NOT found.");
								// A compare class is chosen separately for each candidate pair,
								// because either list may hold different subtypes of
								// ServiceInstance.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
										rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both wrappers are rebuilt for each right candidate, from the
								// class name CompareUtil returned for this particular pair.
								compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + 
										"; rightGuid="	+ compareRight.toString());
								// The similarObject test of the chosen compare class decides the
								// pairing. A candidate that is not similar is passed over, and the
								// next right entry is tried.
								if (compareLeft.similarObject(compareRight)) {
									ObjectCompareResults r = null;
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// The deep comparison shares refMap, so a pair already
									// compared elsewhere in the tree returns at once from its
									// compareObject.
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is added to arrayCmp as a matched pair.
									if (!r.isEmpty()) {
										// object comparison returns a non-empty result.
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// object comparison is empty.  this can occur in cases where the two objects
										// have the same value but are of different object class.  check the
										// subclass side for non-null attributes; if one is found, the class type
										// mismatch is reported as a difference.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The same class-type handling as in
										// compareAttribute_orgEntity, except that findings are
										// added to arrayCmp as matched pairs instead of under an
										// attribute name.
										switch (compareCase.intValue()) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// do attr check, break when first non-null attr found
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														rightActualClass.getName());
												// This replaces compareRight only for the subclass
												// check. The pair is removed from the lists
												// afterwards either way.
												compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject(
														(com.seldelor.platform.model.ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// walk up the interfaces of the right object class while they are still
												// assignable to the left class.  do non-null attr check until one is found.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// The same interface walk as in case 2 of
												// compareAttribute_orgEntity, climbing from the
												// right interface until it reaches the left one or
												// finds a set attribute.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false; // break out of while
															break; // break out of for
														}
														sClass = supers[i];
														// Only interfaces that can still be assigned to the
														// left interface get a compare class and a check of
														// the right object.
														if (rootCls.isAssignableFrom(sClass)) {
															// class is assignable from root class tree.  now check for any non-null attr
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
															compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { // UNEXPECTED since supers cannot be cast as any super type
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														// A set attribute adds r as a matched pair carrying
														// the "Object Class Type" entry, and ends both
														// loops.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false; // break out of while
															break; // break out of for
														}
													}
												}
												break;
											case 3:
												// do attr check, break when first non-null attr found
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														leftActualClass.getName());
												// In case 3 the left object has the specific type,
												// so its own compare class checks it for set
												// attributes.
												compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// walk up the interfaces of the left object class while they are still
												// assignable to the right class.  do non-null attr check until one is found.
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												// The same walk with the sides swapped, climbing
												// from the left interface toward the right one.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false; // break out of while
															break; // break out of for
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) { // comparable as subclass cast
															// class is assignable from root class tree.  now check for any non-null attr
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	supers[i].getName());
															compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
															compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { // UNEXPECTED since supers cannot be cast as any super type
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false; // break out of while
															break; // break out of for
														}
													}
												}
												break;
											case 4:
												// do attr check, break when first non-null attr found
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														leftActualClass.getName());
												// For sibling types the left side is checked first.
												// A set attribute there records the class-type entry
												// without checking the right side.
												compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														rightActualClass.getName());
												// The right side is checked only when the left side
												// had no set attribute.
												compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
										}
									}// end else if ObjectCompare result is empty
									// shrink the list size
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// A similar pair is removed from both lists whether or not
									// differences were found, so neither entry is later reported
									// as missing.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							} // end for rightList.size()
							// No identical or similar right entry was found for this left entry.
							// It is reported as left-only, wrapped through ServiceInstanceCompare
							// only to get its object back.
							if (!matchFound) {
								// did not find a similar object in the right list.  add this pair to diff list.
								compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
								logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(
										new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), 
												null));
							}
						} // end for leftList.size()
						logger.debug("(serviceInstances) leftList lengh=" +leftList.size() + 
								"; rightList length=" + rightList.size());
						// Right entries that the loop above never paired are reported as
						// right-only. For example, left [a, b] and right [b2, c], where b2 is
						// similar to b, give a as left-only, a matched entry for b if the two
						// differ, and c as right-only.
						for (int ri = rightList.size() - 1; ri >= 0; ri--)
						{
							compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
									(com.seldelor.platform.model.topology.service.ServiceInstance) rightList
											.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
									compareRight.getOriginalObject()));
						}
					} // end left and right non-empty
				}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		// An empty ArrayCompareResults, as when every pair matched with no differences, adds no
		// serviceInstances entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The elapsed time covers reading, matching and any nested comparisons of this attribute.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" +
				"(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " 
				+ (endtime - starttime));
	}
	
	/**
	 * XA is held as a plain Object and compared through its String.valueOf text, so two distinct
	 * objects whose toString output is the same count as equal. Presence comes from hasXA, as with
	 * the primitive attributes.
	 */
	void compareAttribute_XA(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object leftVal = null;
			Object rightVal = null;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasXA();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasXA();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getXA();
					results.addNestedResults("XA", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getXA();
						results.addNestedResults("XA", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getXA();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getXA();
						// String.valueOf turns a null into the text "null", so this test does not
						// throw when a side that is set reads back as null.
						if (!String.valueOf(leftVal).equals(String.valueOf(rightVal))) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same text comparison as compareAttribute_XA, applied to XD.
	 */
	void compareAttribute_XD(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object leftVal = null;
			Object rightVal = null;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasXD();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasXD();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getXD();
					results.addNestedResults("XD", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getXD();
						results.addNestedResults("XD", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getXD();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getXD();
						if (!String.valueOf(leftVal).equals(String.valueOf(rightVal))) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to addressScope.
	 */
	void compareAttribute_addressScope(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasAddressScope()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasAddressScope()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same int rules as compareAttribute_displayPrecedence. For example, left 0 with right 2
	 * gives adminState -> (0, 2), and 0 against an unset side is still reported.
	 */
	void compareAttribute_adminState(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			int leftVal = 0;
			int rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasAdminState();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasAdminState();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getAdminState();
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getAdminState();
						results.addNestedResults("adminState", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getAdminState();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getAdminState();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same int rules as compareAttribute_displayPrecedence, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			int leftVal = 0;
			int rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasBidiFlag();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasBidiFlag();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getBidiFlag();
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getBidiFlag();
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getBidiFlag();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getBidiFlag();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasBidiFormat()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasBidiFormat()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The value is held as an Object and compared with its own equals, unlike XA and XD, which
	 * compare text. Presence still needs both the has-check and a non-null value.
	 */
	void compareAttribute_cmdbSource(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object leftVal = null;
			Object rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasCmdbSource()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasCmdbSource()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftVal, null));
					} else {
						// Which values count as equal here depends on the equals of the value's
						// run-time class.
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * There is no has-check here. Both getters are always called, and a null from either one is
	 * treated as unset, so presence rests on the returned value alone.
	 */
	void compareAttribute_createdBy(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + leftVal);
			rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + rightVal);
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to description.
	 */
	void compareAttribute_description(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasDescription()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getDescription();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasDescription()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasHierarchyDomain()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasHierarchyDomain()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasHierarchyType()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasHierarchyType()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to label.
	 */
	void compareAttribute_label(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLabel()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLabel();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasLabel()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Like compareAttribute_createdBy, this reads both getters with no has-check, so only a null
	 * return counts as unset.
	 */
	void compareAttribute_lastModifiedBy(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + leftVal);
			rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + rightVal);
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keeps the shared signature so compareObject can call it in sequence. It adds nothing, so
	 * differing modification times never appear in results, and hasNotNullAttr does not check this
	 * attribute either.
	 */
	void compareAttribute_lastModifiedTime(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
	  // not compared
	}
	
	/**
	 * Unlike lastModifiedTime, this time is compared under the long rules. Two objects stored at
	 * different times therefore show a lastStoredTime entry.
	 */
	void compareAttribute_lastStoredTime(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			long leftVal = 0;
			long rightVal = 0;			

			boolean hasLeftVal = ((ExchangeMessageClassification) this.getOriginalObject()).hasLastStoredTime();
			boolean hasRightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).hasLastStoredTime();

			if (hasLeftVal || hasRightVal) {
				if ((!hasLeftVal) && hasRightVal) {
					// right has the value, left does not
					rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLastStoredTime();
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, rightVal));
				} else
					if (hasLeftVal && (!hasRightVal)) {
						// left has the value, right does not
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLastStoredTime();
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(leftVal, null));
					} else {
						// both has the value.  compare the actual values.
						leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLastStoredTime();
						rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLastStoredTime();
						if (leftVal != rightVal) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to locationTag.
	 */
	void compareAttribute_locationTag(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLocationTag()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasLocationTag()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	
	/**
	 * The same String pattern as compareAttribute_classificationID, applied to sourceToken. It is
	 * the last attribute that compareObject visits.
	 */
	void compareAttribute_sourceToken(
		ExchangeMessageClassificationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			String leftVal = null;
			String rightVal = null;
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasSourceToken()) {
				leftVal = ((ExchangeMessageClassification) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + leftVal);
			}
			if (((ExchangeMessageClassification) obj.getOriginalObject()).hasSourceToken()) {
				rightVal = ((ExchangeMessageClassification) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + rightVal);
			}
			if (leftVal != null || rightVal != null) {
				if (leftVal == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightVal));
				} else {
					if (rightVal == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftVal, null));
					} else {
						if (!leftVal.equals(rightVal)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftVal, rightVal));
						}
					}
				}
			}			
			
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
	}
	

	/**
	 * Entry point that starts with a fresh TwoDimensionalMap, so a top-level comparison begins
	 * with no pairs marked as already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * compares every attribute of this object with that of o.  pairs already compared are looked
	 * up in refMap so that cyclic references are compared only once.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both original objects are needed first. Their interface names are used only in the debug
		// line below.
		ModelObject thisOriginalObject = null;
		ModelObject thatOriginalObject = null;
		thisOriginalObject = this.getOriginalObject();
		thatOriginalObject = o.getOriginalObject();					
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + this.getOriginalObject().getGuid()
					+ " " + " and that object " + rightActualClassName + " of guid " + o.getOriginalObject().getGuid());
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		// A pair already in refMap returns a new result holding just the two objects, without
		// comparing attributes again. The entry is stored before the attribute compares run, so a
		// cycle that reaches this pair again during its own comparison ends here.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The return values are not used. The calls run for their effect on the two objects before
		// any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(
				getOriginalObject(), o.getOriginalObject());
		// Storing results before comparing means nested calls see the pair as compared, while
		// later differences still land in this same object.
		refMap.put(this, o, results);
		ExchangeMessageClassificationCompare obj = null;
		try
		{
			// A wrapper of another compare class fails this cast, and the results go back holding
			// only the two objects and no attribute entries, while the pair stays recorded in
			// refMap.
			obj = (ExchangeMessageClassificationCompare) o;
		} catch (Exception ex)
		{
			return results;
		}
		// The attributes run in a fixed order, and each adds only its own named entry. The order
		// affects the order in which entries are added and which nested comparison reaches a
		// shared pair in refMap first.
		compareAttribute_classificationID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_classificationIsDefault(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_displayPrecedence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locale(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageIdentity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_recipientDescription(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_retainClassificationEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_senderDescription(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userDisplayEnabled(obj, results, includeDynamic, includeDeep, refMap);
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

	/*
	 * returns true as soon as one attribute of the original object is found to be set.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Checks the attributes in the same order as compareObject and skips lastModifiedTime.
		// Primitive attributes count as set on their has-check alone. String and Object attributes
		// also need a non-null value, serviceInstances needs a non-empty array, and createdBy and
		// lastModifiedBy need no has-check. An exception ends the scan with false, since any
		// attribute found set would already have returned.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeMessageClassification)(getOriginalObject()));
		
		try
		{
			// For example, an object whose only set attribute is locale passes the first three
			// checks and returns true at the locale block.
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasClassificationID())
			{
				// String type.  simple. default handler.
				String classificationID = 
					((ExchangeMessageClassification) this.getOriginalObject()).getClassificationID();
				logger.trace("classificationID=" + classificationID);
				if (classificationID != null) {
					foundNotNullAttr = true;
					logger.trace("classificationID is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasClassificationIsDefault())
			{
				// boolean type, can't be null.
				boolean classificationIsDefault = 
					((ExchangeMessageClassification) this.getOriginalObject()).getClassificationIsDefault();
				logger.trace("classificationIsDefault=" + classificationIsDefault);
				// A boolean that is set counts even when its value is false, because the has-check
				// alone decides.
				foundNotNullAttr = true;
				logger.trace("classificationIsDefault is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasDisplayPrecedence())
			{
				// integer type, can't be null.
				int displayPrecedence = 
					((ExchangeMessageClassification) this.getOriginalObject()).getDisplayPrecedence();
				logger.trace("displayPrecedence=" + displayPrecedence);
				// An int that is set counts even when it is zero.
				foundNotNullAttr = true;
				logger.trace("displayPrecedence is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLocale())
			{
				// String type.  simple. default handler.
				String locale = 
					((ExchangeMessageClassification) this.getOriginalObject()).getLocale();
				logger.trace("locale=" + locale);
				if (locale != null) {
					foundNotNullAttr = true;
					logger.trace("locale is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasMessageIdentity())
			{
				// String type.  simple. default handler.
				String messageIdentity = 
					((ExchangeMessageClassification) this.getOriginalObject()).getMessageIdentity();
				logger.trace("messageIdentity=" + messageIdentity);
				if (messageIdentity != null) {
					foundNotNullAttr = true;
					logger.trace("messageIdentity is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasRecipientDescription())
			{
				// String type.  simple. default handler.
				String recipientDescription = 
					((ExchangeMessageClassification) this.getOriginalObject()).getRecipientDescription();
				logger.trace("recipientDescription=" + recipientDescription);
				if (recipientDescription != null) {
					foundNotNullAttr = true;
					logger.trace("recipientDescription is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasRetainClassificationEnabled())
			{
				// boolean type, can't be null.
				boolean retainClassificationEnabled = 
					((ExchangeMessageClassification) this.getOriginalObject()).getRetainClassificationEnabled();
				logger.trace("retainClassificationEnabled=" + retainClassificationEnabled);
				foundNotNullAttr = true;
				logger.trace("retainClassificationEnabled is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasSenderDescription())
			{
				// String type.  simple. default handler.
				String senderDescription = 
					((ExchangeMessageClassification) this.getOriginalObject()).getSenderDescription();
				logger.trace("senderDescription=" + senderDescription);
				if (senderDescription != null) {
					foundNotNullAttr = true;
					logger.trace("senderDescription is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasUserDisplayEnabled())
			{
				// boolean type, can't be null.
				boolean userDisplayEnabled = 
					((ExchangeMessageClassification) this.getOriginalObject()).getUserDisplayEnabled();
				logger.trace("userDisplayEnabled=" + userDisplayEnabled);
				foundNotNullAttr = true;
				logger.trace("userDisplayEnabled is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasOrgEntity())
			{
				// object reference.  only checked for null.
				Object orgEntity = 
					((ExchangeMessageClassification) this.getOriginalObject()).getOrgEntity();
				logger.trace("orgEntity=" + orgEntity);
				// A reference counts when present, without looking at any of the referenced
				// object's own attributes.
				if (orgEntity != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				// long type, can't be null.
				long oslcChangeRegistrationTime = 
					((ExchangeMessageClassification) this.getOriginalObject()).getOslcChangeRegistrationTime();
				logger.trace("oslcChangeRegistrationTime=" + oslcChangeRegistrationTime);
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				// long type, can't be null.
				long oslcRegistrationTime = 
					((ExchangeMessageClassification) this.getOriginalObject()).getOslcRegistrationTime();
				logger.trace("oslcRegistrationTime=" + oslcRegistrationTime);
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasServiceInstances())
			{
				// array type.
				Object[] serviceInstances = 
					((ExchangeMessageClassification) this.getOriginalObject()).getServiceInstances();
				logger.trace("serviceInstances=" + serviceInstances);
				logger.trace("serviceInstances array length=" + (serviceInstances == null ? null : serviceInstances.length));
				// An array that is set but empty does not count, matching the way
				// compareAttribute_serviceInstances treats an empty array as no value.
				if (serviceInstances != null) {
					if (serviceInstances.length != 0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;  // byebye!!!
					}
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasXA())
			{
				// simple. default handler.
				Object XA = 
					((ExchangeMessageClassification) this.getOriginalObject()).getXA();
				logger.trace("XA=" + XA);
				// XA counts whenever it reads back as non-null, whatever its text.
				if (XA != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasXD())
			{
				// simple. default handler.
				Object XD = 
					((ExchangeMessageClassification) this.getOriginalObject()).getXD();
				logger.trace("XD=" + XD);
				if (XD != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasAddressScope())
			{
				// String type.  simple. default handler.
				String addressScope = 
					((ExchangeMessageClassification) this.getOriginalObject()).getAddressScope();
				logger.trace("addressScope=" + addressScope);
				if (addressScope != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasAdminState())
			{
				// int type, can't be null.
				int adminState = 
					((ExchangeMessageClassification) this.getOriginalObject()).getAdminState();
				logger.trace("adminState=" + adminState);
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasBidiFlag())
			{
				// int type, can't be null.
				int bidiFlag = 
					((ExchangeMessageClassification) this.getOriginalObject()).getBidiFlag();
				logger.trace("bidiFlag=" + bidiFlag);
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasBidiFormat())
			{
				// String type.  simple. default handler.
				String bidiFormat = 
					((ExchangeMessageClassification) this.getOriginalObject()).getBidiFormat();
				logger.trace("bidiFormat=" + bidiFormat);
				if (bidiFormat != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasCmdbSource())
			{
				// String type.  simple. default handler.
				Object cmdbSource = 
					((ExchangeMessageClassification) this.getOriginalObject()).getCmdbSource();
				logger.trace("cmdbSource=" + cmdbSource);
				if (cmdbSource != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			// createdBy is checked without a has-check
			{
				// String type.  simple. default handler.
				String createdBy = 
					((ExchangeMessageClassification) this.getOriginalObject()).getCreatedBy();
				logger.trace("createdBy=" + createdBy);
				// Any object that has a creator returns true here, before description and the
				// later attributes are looked at.
				if (createdBy != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasDescription())
			{
				// String type.  simple. default handler.
				String description = 
					((ExchangeMessageClassification) this.getOriginalObject()).getDescription();
				logger.trace("description=" + description);
				if (description != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasHierarchyDomain())
			{
				// String type.  simple. default handler.
				String hierarchyDomain = 
					((ExchangeMessageClassification) this.getOriginalObject()).getHierarchyDomain();
				logger.trace("hierarchyDomain=" + hierarchyDomain);
				if (hierarchyDomain != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasHierarchyType())
			{
				// String type.  simple. default handler.
				String hierarchyType = 
					((ExchangeMessageClassification) this.getOriginalObject()).getHierarchyType();
				logger.trace("hierarchyType=" + hierarchyType);
				if (hierarchyType != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLabel())
			{
				// String type.  simple. default handler.
				String label = 
					((ExchangeMessageClassification) this.getOriginalObject()).getLabel();
				logger.trace("label=" + label);
				if (label != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			// lastModifiedBy is checked without a has-check
			{
				// String type.  simple. default handler.
				String lastModifiedBy = 
					((ExchangeMessageClassification) this.getOriginalObject()).getLastModifiedBy();
				logger.trace("lastModifiedBy=" + lastModifiedBy);
				// The same rule as for createdBy: no has-check, and only a non-null value counts.
				if (lastModifiedBy != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLastStoredTime())
			{
				// long type, can't be null.
				long lastStoredTime = 
					((ExchangeMessageClassification) this.getOriginalObject()).getLastStoredTime();
				logger.trace("lastStoredTime=" + lastStoredTime);
				// lastStoredTime counts when it is set, while lastModifiedTime, which
				// compareObject skips, is not checked at all.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;  // byebye!!!
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasLocationTag())
			{
				// String type.  simple. default handler.
				String locationTag = 
					((ExchangeMessageClassification) this.getOriginalObject()).getLocationTag();
				logger.trace("locationTag=" + locationTag);
				if (locationTag != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
			if (((ExchangeMessageClassification) this.getOriginalObject()).hasSourceToken())
			{
				// String type.  simple. default handler.
				String sourceToken = 
					((ExchangeMessageClassification) this.getOriginalObject()).getSourceToken();
				logger.trace("sourceToken=" + sourceToken);
				if (sourceToken != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;  // byebye!!!
				}
			}
		} catch (Exception e) {
    		logger.error(e.toString(), e);
        }
		// Reached when no attribute is set or when an exception stopped the scan, and both cases
		// return false.
		return foundNotNullAttr;
	}
}
