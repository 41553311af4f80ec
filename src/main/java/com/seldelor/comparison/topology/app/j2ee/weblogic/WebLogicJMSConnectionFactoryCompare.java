/*
 * Compares two WebLogicJMSConnectionFactory model objects attribute by attribute and gathers each
 * difference into an ObjectCompareResults tree, keyed by attribute name. Each instance wraps one
 * side in originalObject. compareObject is called on the left wrapper with the right wrapper, and
 * it runs one compareAttribute_ method per attribute in a fixed order; each adds a nested entry
 * only when the two sides differ. A TwoDimensionalMap passed through the whole run records pairs
 * already compared, so recursive comparison of orgEntity and serviceInstances stops on a revisited
 * pair. similarObject and hasNotNullAttr answer, for this type, the questions this class asks of
 * other compare classes when it pairs list elements and checks type mismatches.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one WebLogicJMSConnectionFactory as one side of a comparison; which side it is depends
 * only on whether compareObject is called on it or it is passed in as the argument. Compare
 * classes are created in this file with Class.forName(...).newInstance() followed by
 * setOriginalObject, which needs a public no-argument constructor, and this class provides one as
 * well.
 */
public class WebLogicJMSConnectionFactoryCompare
		extends ICompare {

	/**
	 * Shared by every instance. Debug and trace output from each comparison step goes here, and
	 * caught exceptions are logged through it at error level instead of being rethrown to the
	 * caller.
	 */
	private static Logger logger = LogFactory
			.getLogger(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare.class);

	/**
	 * The wrapped model object, or null until it is set by the one-argument constructor or by
	 * setOriginalObject. The attribute methods cast it to WebLogicJMSConnectionFactory and read it
	 * inside try blocks, so an unset value there is caught and logged rather than propagated.
	 */
	private WebLogicJMSConnectionFactory originalObject = null;

	/**
	 * Constructs an instance of WebLogicJMSConnectionFactoryCompare with an
	 * instance of WebLogicJMSConnectionFactory
	 */
	public WebLogicJMSConnectionFactoryCompare(WebLogicJMSConnectionFactory param) {
		// Keeps the reference as given, so the comparison reads the live model object and sees any
		// later changes made to it.
		originalObject = param;
	}

	/**
	 * Constructs an instance of WebLogicJMSConnectionFactoryCompare
	 */
	public WebLogicJMSConnectionFactoryCompare() {
	}

	/**
	 * Sets the original object for this compare class
	 * 
	 * @param mo
	 *            The WebLogicJMSConnectionFactory object to set
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is another ModelObject type; a null mo is
		// accepted and leaves the wrapper unset. The reflective pattern used in this file relies
		// on this setter: newInstance() first, then setOriginalObject, then compareObject or
		// hasNotNullAttr.
		originalObject = (WebLogicJMSConnectionFactory) mo;
	}

	/**
	 * Gets the original object for this compare class
	 * 
	 * @return The WebLogicJMSConnectionFactory original object for this compare
	 */
	public ModelObject getOriginalObject() {
		// Typed as ModelObject so callers that work through ICompare can read the GUID and
		// attributes without knowing the concrete model type.
		return originalObject;
	}
public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Two wrappers are equal when their originals carry equal GUIDs, whatever concrete compare
      // class the other one is. Any failure gives false instead of an exception, for example o not
      // being an ICompare, o being null, an unset original or a null GUID.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) { return false; }
}/** if equals is implemented, hashCode needs to be implemented too */public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashes the same GUID that equals compares, so equal wrappers hash alike. When the original
      // or its GUID is missing, the Object identity hash is used, which is consistent with equals
      // returning false in that case.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) { return super.hashCode(); }
}/** the toString method allows you to identify the object */public String toString() {
    try {
      // Builds the class name followed by " of guid:" and the GUID; a wrapper around an object
      // with GUID g1 prints as the fully qualified class name plus " of guid:g1". The "already
      // compared" debug line in compareObject identifies wrappers through this text. Falls back to
      // Object.toString when the original is missing.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) { return super.toString(); }
}	/**
	 * Determines if another object is similar to this object
	 * 
	 * @param obj
	 *            The other object compare instance to check
	 * @return True if the two objects are considered to be similar. False
	 *         otherwise.
	 */
public boolean similarObject(ICompare obj) {

    // A null partner is never similar. Otherwise the answer is an either-or over two keys: the
    // factories are similar when both have a JNDIName and the names are equal, or, failing that,
    // when both have a managedSystemName and those are equal. For example, JNDIName "n1" on both
    // sides returns true at once. A JNDIName missing on one side but managedSystemName "m1" on
    // both still returns true.
    if (obj == null) return false;

    try {
        // Logging only. A missing original or GUID on either side is logged here, and the method
        // still goes on to the attribute checks.
        logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
        logger.error(e.toString(),e);
    }

	    // Set to true by a mismatch, by the attribute being absent on either side, or by an
	    // exception while reading it. It stays false only for a present, equal pair.
	    boolean notSimilar = false;
    
    logger.debug("attribute name: JNDIName" );
    // The guard is always true at this point because notSimilar was just set to false; the same
    // guarded block shape is used for the second key after notSimilar is reset.
    if (! notSimilar) {		    	try {
    		Object left = null;    		Object right = null;    		if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasJNDIName()) {    			left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getJNDIName();    		    logger.debug("left=" + left);		}			
			// Each value is read only when its has-flag is set, so an absent attribute leaves that
			// side null. Null on either side counts as not similar rather than as a match of two
			// blanks, and an exception while reading is logged and also counts as not similar.
			if (((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasJNDIName()) { 				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getJNDIName();			    logger.debug("right=" + right);			}			if (left != null && right != null) {
				// Equality is decided by the left value's own equals method, with no trimming or
				// case folding.
				if (!left.equals(right)) {
                    notSimilar = true;
                }
			} else {				notSimilar = true;			}		} catch (Exception e) {		    logger.error(e.toString(),e); notSimilar = true;		}		logger.debug("notSimilar=" + notSimilar);		}
    // A JNDIName match settles the question and ends the method; only a mismatched or missing name
    // goes on to the second key.
    if (notSimilar == false)
        return true;
      
        // Reset so the managedSystemName check starts fresh; without it the guard on the next
        // block would skip the second key every time the first one failed.
        notSimilar = false;
    logger.debug("attribute name: managedSystemName" );
    if (! notSimilar) {		    	try {
    		// Same rule as for JNDIName: both sides must have managedSystemName set, non-null and
    		// equal. Anything thrown while reading is logged and treated as not similar.
    		Object left = null;    		Object right = null;    		if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasManagedSystemName()) {    			left = ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getManagedSystemName();    		    logger.debug("left=" + left);		}			
			if (((WebLogicJMSConnectionFactory)obj.getOriginalObject()).hasManagedSystemName()) { 				right = ((WebLogicJMSConnectionFactory)obj.getOriginalObject()).getManagedSystemName();			    logger.debug("right=" + right);			}			if (left != null && right != null) {
				if (!left.equals(right)) {
                    notSimilar = true;
                }
			} else {				notSimilar = true;			}		} catch (Exception e) {		    logger.error(e.toString(),e); notSimilar = true;		}		logger.debug("notSimilar=" + notSimilar);		}
    if (notSimilar == false)
        return true;
      
        // Reaching this point means neither key matched on both sides, so the pair is not similar.
        return false;
    }

	/**
	 * compareAttribute_JNDIName: Determines if the values of JNDIName are same
	 * for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_JNDIName(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// This is the pattern shared by every object-valued attribute below. Each side is read
		// only when its has-flag is set, so an unset attribute and a null value both end up as
		// null. No entry is added when both are null or the values are equal. Otherwise
		// PrimitiveCompareResults(left, right) is filed under the attribute name, with null
		// standing for the missing side. Example: left "a", right unset gives ("a", null); "a"
		// against "b" gives ("a", "b").
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasJNDIName()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getJNDIName();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasJNDIName()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getJNDIName();
				logger.debug("right=" + right);
			}

			// Entered only when at least one side has a value, so two absent attributes produce
			// nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(
							left, null));
				} else {
					// The left value's equals decides; the logged "Diff" line marks only a
					// both-present mismatch, not the one-sided entries above.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = JNDIName");
						results.addNestedResults("JNDIName", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, so one failing attribute does not stop the
			// other compareAttribute_ calls that compareObject makes after this one.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_XAConnectionFactoryEnabled: Determines if the values of
	 * XAConnectionFactoryEnabled are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_XAConnectionFactoryEnabled(
			WebLogicJMSConnectionFactoryCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This is the pattern shared by every primitive-valued attribute. Presence comes from the
		// has-flags alone, not from the value. If exactly one flag is set, the entry holds the
		// boxed value on that side and null on the other. If both are set, an entry appears only
		// when the values differ. Example: left flag set with true and right flag clear gives
		// (TRUE, null), even if the right getter would also return true.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasXAConnectionFactoryEnabled();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasXAConnectionFactoryEnabled();
			// Neither flag set means neither side carries the attribute, and nothing is recorded.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XAConnectionFactoryEnabled",
							new PrimitiveCompareResults(null, Boolean
									.valueOf(((WebLogicJMSConnectionFactory) obj
											.getOriginalObject()).getXAConnectionFactoryEnabled())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"XAConnectionFactoryEnabled",
									new PrimitiveCompareResults(
											Boolean
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getXAConnectionFactoryEnabled()),
											null));
				} else {
					// The getter results are compared with != and are boxed with Boolean.valueOf
					// only when they go into the result entry.
					if (((WebLogicJMSConnectionFactory) getOriginalObject())
							.getXAConnectionFactoryEnabled() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getXAConnectionFactoryEnabled()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = XAConnectionFactoryEnabled");
						results.addNestedResults("XAConnectionFactoryEnabled",
								new PrimitiveCompareResults(
										Boolean
												.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getXAConnectionFactoryEnabled()),
										Boolean
												.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getXAConnectionFactoryEnabled())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_acknowledgePolicy: Determines if the values of
	 * acknowledgePolicy are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_acknowledgePolicy(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute handled with the has-flag-then-equals pattern. A value present
		// on one side only is reported with null for the other side, even if that other side's
		// getter would return something.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasAcknowledgePolicy()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getAcknowledgePolicy();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasAcknowledgePolicy()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getAcknowledgePolicy();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("acknowledgePolicy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("acknowledgePolicy",
							new PrimitiveCompareResults(left, null));
				} else {
					// Mismatch of two present values: both go into the entry under
					// "acknowledgePolicy", left first.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = acknowledgePolicy");
						results
								.addNestedResults("acknowledgePolicy",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			// A failure here leaves "acknowledgePolicy" out of the results; compareObject still
			// goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_allowCloseInOnMessage: Determines if the values of
	 * allowCloseInOnMessage are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_allowCloseInOnMessage(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Boolean attribute. A side whose has-flag is clear is reported as null rather than as
		// false, so an unset flag against an explicit false still produces (null, FALSE).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasAllowCloseInOnMessage();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasAllowCloseInOnMessage();
			if (left || right) {
				// Right-only case: the right getter is read only here, after its flag has been
				// seen to be set.
				if (!left && right) {
					results.addNestedResults("allowCloseInOnMessage", new PrimitiveCompareResults(
							null, Boolean.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getAllowCloseInOnMessage())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"allowCloseInOnMessage",
									new PrimitiveCompareResults(
											Boolean
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getAllowCloseInOnMessage()),
											null));
				} else {
					// Both flags set: true against true or false against false adds nothing; any
					// other pairing adds both boxed values.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getAllowCloseInOnMessage() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getAllowCloseInOnMessage()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = allowCloseInOnMessage");
						results.addNestedResults("allowCloseInOnMessage",
								new PrimitiveCompareResults(
										Boolean
												.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getAllowCloseInOnMessage()),
										Boolean
												.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getAllowCloseInOnMessage())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_defaultDeliveryMode: Determines if the values of
	 * defaultDeliveryMode are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_defaultDeliveryMode(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. An entry appears when exactly one side has a non-null value, or
		// when both have values that are not equal. Example: "x" against "y" gives one entry
		// holding both; "x" against "x" gives none.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasDefaultDeliveryMode()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getDefaultDeliveryMode();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasDefaultDeliveryMode()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getDefaultDeliveryMode();
				logger.debug("right=" + right);
			}

			// Two absent values, or values whose getters return null, are treated the same and
			// produce no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("defaultDeliveryMode",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("defaultDeliveryMode",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultDeliveryMode");
						results.addNestedResults("defaultDeliveryMode",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_defaultPriority: Determines if the values of
	 * defaultPriority are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_defaultPriority(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// int attribute, boxed with Integer.valueOf for the result. Example: left priority 4 and
		// right priority 7 have both flags set, 4 != 7, so the entry is (4, 7). If the right flag
		// were clear, the entry would be (4, null) whatever the right getter holds.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasDefaultPriority();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasDefaultPriority();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultPriority", new PrimitiveCompareResults(null,
							Integer.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getDefaultPriority())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"defaultPriority",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultPriority()),
											null));
				} else {
					// Numeric comparison with !=, so equal numbers such as 0 and 0 add nothing.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultPriority() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getDefaultPriority()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultPriority");
						results.addNestedResults("defaultPriority",
								new PrimitiveCompareResults(
										Integer
												.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultPriority()),
										Integer
												.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getDefaultPriority())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_defaultRedeliveryDelay: Determines if the values of
	 * defaultRedeliveryDelay are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_defaultRedeliveryDelay(
			WebLogicJMSConnectionFactoryCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// long attribute, boxed with Long.valueOf. A set 0 against an unset side is still reported
		// as (0, null), because presence comes from the flags and not from the value.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasDefaultRedeliveryDelay();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasDefaultRedeliveryDelay();
			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"defaultRedeliveryDelay",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((WebLogicJMSConnectionFactory) obj
															.getOriginalObject()).getDefaultRedeliveryDelay())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"defaultRedeliveryDelay",
									new PrimitiveCompareResults(
											Long
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultRedeliveryDelay()),
											null));
				} else {
					// Both sides set: the two long values are compared with != and reported as a
					// boxed pair when they differ.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultRedeliveryDelay() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getDefaultRedeliveryDelay()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultRedeliveryDelay");
						results
								.addNestedResults(
										"defaultRedeliveryDelay",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultRedeliveryDelay()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getDefaultRedeliveryDelay())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_defaultTimeToDeliver: Determines if the values of
	 * defaultTimeToDeliver are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_defaultTimeToDeliver(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// long attribute handled like defaultRedeliveryDelay. Example: 1000 against 2000 gives
		// (1000, 2000); 1000 against an unset side gives (1000, null).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasDefaultTimeToDeliver();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasDefaultTimeToDeliver();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultTimeToDeliver", new PrimitiveCompareResults(
							null, Long.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getDefaultTimeToDeliver())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"defaultTimeToDeliver",
									new PrimitiveCompareResults(
											Long
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToDeliver()),
											null));
				} else {
					// Compared with !=, so only a real numeric difference between two set values
					// produces an entry.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToDeliver() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getDefaultTimeToDeliver()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultTimeToDeliver");
						results
								.addNestedResults(
										"defaultTimeToDeliver",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToDeliver()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getDefaultTimeToDeliver())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_defaultTimeToLive: Determines if the values of
	 * defaultTimeToLive are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_defaultTimeToLive(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// long attribute. An unset side is reported as null, never as 0, so callers can tell a
		// missing value from a zero.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasDefaultTimeToLive();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasDefaultTimeToLive();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultTimeToLive", new PrimitiveCompareResults(
							null, Long.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getDefaultTimeToLive())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"defaultTimeToLive",
									new PrimitiveCompareResults(
											Long
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToLive()),
											null));
				} else {
					// Both values set and unequal: the entry under "defaultTimeToLive" holds both
					// boxed longs, left first.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToLive() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getDefaultTimeToLive()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = defaultTimeToLive");
						results
								.addNestedResults(
										"defaultTimeToLive",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getDefaultTimeToLive()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getDefaultTimeToLive())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_messageMaximum: Determines if the values of
	 * messageMaximum are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_messageMaximum(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// int attribute, boxed with Integer.valueOf. Example: 10 against 20 gives (10, 20); left
		// unset against 20 gives (null, 20).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasMessageMaximum();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasMessageMaximum();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("messageMaximum", new PrimitiveCompareResults(null,
							Integer.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getMessageMaximum())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"messageMaximum",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getMessageMaximum()),
											null));
				} else {
					// Equal maxima on both sides add nothing, whatever the actual number is.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getMessageMaximum() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getMessageMaximum()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = messageMaximum");
						results.addNestedResults("messageMaximum",
								new PrimitiveCompareResults(
										Integer
												.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getMessageMaximum()),
										Integer
												.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getMessageMaximum())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_overrunPolicy: Determines if the values of
	 * overrunPolicy are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_overrunPolicy(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute with the has-flag-then-equals pattern; an entry appears only for
		// a one-sided value or an unequal pair.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasOverrunPolicy()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getOverrunPolicy();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasOverrunPolicy()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getOverrunPolicy();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("overrunPolicy", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("overrunPolicy", new PrimitiveCompareResults(
							left, null));
				} else {
					// Equality is the left value's equals, so any value type whose equals compares
					// content works here.
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = overrunPolicy");
						results.addNestedResults("overrunPolicy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_transactionTimeout: Determines if the values of
	 * transactionTimeout are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_transactionTimeout(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// long attribute. Example: 30 against 60 gives (30, 60); 30 against an unset side gives
		// (30, null).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasTransactionTimeout();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasTransactionTimeout();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(
							null, Long.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getTransactionTimeout())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"transactionTimeout",
									new PrimitiveCompareResults(
											Long
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getTransactionTimeout()),
											null));
				} else {
					// The entry is added only when both flags are set and the numbers differ.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getTransactionTimeout() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getTransactionTimeout()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = transactionTimeout");
						results
								.addNestedResults(
										"transactionTimeout",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getTransactionTimeout()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getTransactionTimeout())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_userTransactionsEnabled: Determines if the values of
	 * userTransactionsEnabled are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_userTransactionsEnabled(
			WebLogicJMSConnectionFactoryCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Boolean attribute. An unset side is reported as null rather than as false, exactly as
		// for allowCloseInOnMessage.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasUserTransactionsEnabled();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasUserTransactionsEnabled();
			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"userTransactionsEnabled",
									new PrimitiveCompareResults(
											null,
											Boolean
													.valueOf(((WebLogicJMSConnectionFactory) obj
															.getOriginalObject()).getUserTransactionsEnabled())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"userTransactionsEnabled",
									new PrimitiveCompareResults(
											Boolean
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getUserTransactionsEnabled()),
											null));
				} else {
					// Both flags set: only a true/false mismatch produces an entry.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getUserTransactionsEnabled() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getUserTransactionsEnabled()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = userTransactionsEnabled");
						results
								.addNestedResults(
										"userTransactionsEnabled",
										new PrimitiveCompareResults(
												Boolean
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getUserTransactionsEnabled()),
												Boolean
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getUserTransactionsEnabled())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_orgEntity: Determines if the values of orgEntity are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_orgEntity(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// orgEntity holds another model object, so differences are reported as
		// ObjectCompareResults rather than primitive pairs. When both sides are present, the two
		// values are compared recursively through compare classes chosen from their interfaces.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasOrgEntity()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			// Exactly one side present: the whole referenced object on that side is recorded, with
			// null on the other side, and no recursion happens.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,
						right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(
						left, null));
			} else if (left != null || right != null) {
				// if one equals other, do nothing
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interfaces reported by InterfaceIntrospector, not the
					// implementation classes, drive the choice of compare class and of the
					// type-relationship case below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// The map's first key is a case code and its value is the compare class name
					// used for both sides. The codes handled below are, as their log messages
					// state, 1 same type, 2 left is the supertype, 3 right is the supertype, 4
					// siblings, 5 null and 6 unsupported. The OrganizationalEntity interface name
					// is passed as the root type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry is used. With an empty map, iter.next() throws
					// NoSuchElementException, which the catch at the end of the method logs, and
					// orgEntity is then left unreported.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case="
							+ compareCase);

					// Each side gets a fresh instance of the same compare class, so both are
					// compared on the attributes that class knows. Class.forName plus newInstance
					// needs the named class to be loadable and to have an accessible no-argument
					// constructor.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
							+ compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The shared refMap is passed on, so a reference cycle back to a pair already
					// being compared returns early instead of recursing.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A difference found by the nested comparison is recorded as the orgEntity
					// entry, and the type checks below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", (ObjectCompareResults) r);
					} else {
						// The nested comparison found nothing, but it looked only at attributes
						// the shared compare class knows. When the two values have different
						// interfaces, the switch checks whether the more specific side carries
						// extra data. If it does, the pair is reported with an "Object Class Type"
						// entry that names both interfaces.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						// Same interface on both sides, so an empty nested result really means no
						// difference.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype. The right value is first checked with the compare
						// class for its own interface, and any attribute with a value there counts
						// as a difference. Example: right typed as a sub-interface with any
						// attribute set gives an orgEntity entry whose "Object Class Type" holds
						// the left and right interface names.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class
									.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
								// This break leaves the switch, not just the if, so the interface
								// walk below is skipped once a difference has been recorded.
								break;
							}
							// Otherwise the code walks up from the right interface toward the left
							// one. At each level it scans the direct super-interfaces, and each
							// one still assignable to the left interface gets its own compare
							// class and hasNotNullAttr check. The walk stops on reaching the left
							// interface itself, on finding data, or when the last super-interface
							// at a level is outside the left hierarchy.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// Class.forName on the left interface name gives the Class that the
							// isAssignableFrom tests below are made against.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									// Reaching the left interface itself without having found
									// extra data is logged as unexpected and ends the walk, with
									// no orgEntity entry.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									// sClass moves to each super-interface scanned, so the next
									// level of the walk starts from the last one scanned at this
									// level.
									sClass = supers[i];

									// stop if no super class type is assignable
									// from root level
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											ctd = false;
										}
									} else { // check if the right actual class
												// is matched to any of
												// subclass of this one
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										// The right value is re-checked through the compare class
										// of this intermediate interface, so a value in an
										// attribute defined at that level is reported as a type
										// difference.
										compareRight = (ICompare) Class.forName(
												rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// diff can only be true here from the check just made, because
									// every earlier true value ended the walk.
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										results.addNestedResults("orgEntity", (ObjectCompareResults) r);
										ctd = false;
										break;
									}
								}
							}
							break;
						// Mirror of case 2 with the roles swapped. The left value, being the more
						// specific one, is checked with the compare class of its own interface,
						// then of each intermediate interface on the way up toward the right one.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
								break;
							}
							// sClass, rootCls and ctd were declared in case 2. Java switch cases
							// share one scope, so they are simply reassigned here.
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root for this walk is the right interface, because here the
							// right value is the supertype.
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();

								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];

									// stop if no super class type is assignable
									// from root level
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i]
														.getName());
										compareLeft = (ICompare) Class.forName(
												leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										results.addNestedResults("orgEntity", (ObjectCompareResults) r);
										ctd = false;
										break;
									}
								}
							}

							break;
						// Siblings: neither interface extends the other, so each side is checked
						// once with the compare class for its own interface. Data on either side
						// is reported as a type difference. If both are empty, the situation is
						// only logged as unexpected.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
								break;
							}

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName)
									.newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
								break;
							}
							// Both sides hold no value of their own type, yet the types differ;
							// this is logged as a warning and recorded nowhere.
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						// A null case would mean one side was null, which the one-sided branches
						// at the start of the method already handle, so it is only logged.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Interface relationships the helper does not support are logged and
						// otherwise ignored, so no orgEntity entry results.
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						// Any other code adds nothing.
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Reflection failures such as ClassNotFoundException or InstantiationException, or a
			// failed cast, end the orgEntity comparison at that point; entries already added stay
			// in results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_oslcChangeRegistrationTime: Determines if the values of
	 * oslcChangeRegistrationTime are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_oslcChangeRegistrationTime(
			WebLogicJMSConnectionFactoryCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// long attribute compared like the other long values. An unset side is reported as null,
		// and both set but unequal gives the boxed pair.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									Long
											.valueOf(((WebLogicJMSConnectionFactory) obj
													.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long
									.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else {
					// Only two set and unequal values reach the "Diff" log line and the two-sided
					// entry.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = oslcChangeRegistrationTime");
						results
								.addNestedResults(
										"oslcChangeRegistrationTime",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcChangeRegistrationTime()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_oslcRegistrationTime: Determines if the values of
	 * oslcRegistrationTime are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_oslcRegistrationTime(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// long attribute. Example: 100 against 200 gives (100, 200); 100 against an unset side
		// gives (100, null).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(null, Long
									.valueOf(((WebLogicJMSConnectionFactory) obj
											.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long
									.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcRegistrationTime()), null));
				} else {
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcRegistrationTime() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = oslcRegistrationTime");
						results
								.addNestedResults(
										"oslcRegistrationTime",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getOslcRegistrationTime()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_serviceInstances: Determines if the values of
	 * serviceInstances are same for the two WebLogicJMSConnectionFactory
	 * objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_serviceInstances(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// The elapsed time of the whole array comparison is logged at debug level when the method
		// ends.
		long starttime = System.currentTimeMillis();
		// Collects per-element outcomes in three groups: elements only on the left, elements only
		// on the right, and matched pairs that differ. It is attached to results only if something
		// was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// A clear has-flag leaves the array null, which is handled the same way as an empty
			// array.
			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getServiceInstances();
			}
			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception e) {
			// A failure while reading either array is logged and leaves that side null, so the
			// comparison still runs and may report every element of the other side as one-sided.
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing to do when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {
				// Left empty: every right element is reported as right-only. Each is wrapped in a
				// ServiceInstanceCompare only to read its original object back. Example: left none
				// and right [s1, s2] give two right-only entries.
				if (((leftArray == null) || (leftArray.length == 0))
						&& ((rightArray != null) && (rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
								compareRight.getOriginalObject()));
					}
				} else if (((rightArray == null) || (rightArray.length == 0))
						&& ((leftArray != null) && (leftArray.length != 0))) {
					// Right empty: every left element is reported as left-only, in array order.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {

					// Both arrays are non-null and non-empty here, so reading their lengths cannot
					// fail.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare)leftArray lengh="
							+ leftArray.length + "; rightArray length="
							+ rightArray.length);
					// The arrays become lists so matched elements can be removed. Each left
					// element, scanned from the end, is paired with the first right element, also
					// scanned from the end, that is the same object or is similar under
					// similarObject. Whatever stays unpaired is reported as one-sided.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					Object left;
					Object right;
					// Scanning from the end keeps the loop index usable after the current element
					// is removed from the list.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						left = leftList.get(li);
						// Looked up once per left element, because each right candidate is checked
						// against the same left interface.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// A same-object match is removed from both lists without any attribute
							// comparison and without any result entry, since nothing differs.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger
										.trace("(serviceInstancessame object NOT found.");
							}

							// class type check
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The compare class is chosen per pair from the two interfaces, with
							// ServiceInstance as the root type, so elements of different sub-types
							// are compared through a class both can use.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first map entry is used, as for orgEntity. An exception
							// here ends the whole matching loop through the outer catch;
							// differences collected so far are still attached.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							// New wrappers are built for every candidate pair, so the cost grows
							// with the product of the two list sizes.
							compareLeft = (ICompare) Class.forName(compareClassName)
									.newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName)
									.newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger
									.debug("(serviceInstances leftGuid="
											+ compareLeft.toString() + "; rightGuid="
											+ compareRight.toString());

							// A pair that is neither the same object nor similar is not compared,
							// and the scan moves to the next right element. A left element can
							// therefore end unmatched even while right elements remain.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Uses the enclosing run's refMap, so mutual references between a
							// service instance and this factory stop at the pair already
							// registered.
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep, refMap);
							// A differing pair goes into the matched group. An equal pair of the
							// same interface adds nothing but still counts as matched.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The same type-relationship checks as for orgEntity, but a
								// difference goes into the matched group of arrayCmp instead of
								// under an attribute name.
								switch (compareCase.intValue()) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Left is the supertype, so the right element is checked with
									// the compare class of its own, more specific interface.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName)
											.newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
										break;
									}
									// Walks up from the right interface toward the left one,
									// scanning the super-interfaces at each level exactly as in
									// the orgEntity walk.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName()
																+ "; right:"
																+ rightActualClass.getName()
																+ ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											// stop if no super class type is
											// assignable from root level
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											} else { // check if the right actual
														// class is matched to
														// any of subclass of
														// this one
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												// An intermediate interface inside the left
												// hierarchy gets its own compare class, so values in
												// attributes defined at that level are found.
												compareRight = (ICompare) Class.forName(
														rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(
														includeDynamic, includeDeep);
											}
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass.getName(),
																		rightActualClass.getName()));
												arrayCmp
														.addNestedResultsMatch((ObjectCompareResults) r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Right is the supertype: the left element is the more specific
								// one and is the side checked for extra data.
								case 3:
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName)
											.newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
										break;
									}
									// The walk starts from the left interface and uses the right
									// interface as its root, the reverse of case 2.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: "
													+ supers[i].getName());
											if (supers[i].getName().equals(
													rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName()
																+ "; right:"
																+ rightActualClass.getName()
																+ ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											// stop if no super class type is
											// assignable from root level
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareLeft = (ICompare) Class.forName(
														leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(
														includeDynamic, includeDeep);
											}
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass.getName(),
																		rightActualClass.getName()));
												arrayCmp
														.addNestedResultsMatch((ObjectCompareResults) r);
												ctd = false;
												break;
											}
										}
									}

									break;
								// Sibling interfaces: each element is checked once with its own
								// interface's compare class, left first; the first one with data
								// decides.
								case 4:
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName)
											.newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
										break;
									}

									// Reached only when the left element showed no data of its own
									// type.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName)
											.newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic,
											includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
										break;
									}
									// Neither sibling carries data of its own type, so the
									// mismatch is only logged and the pair adds no entry.
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
									break;
								// A null element should have been handled before this point, so
								// this is only logged.
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
							// Every similar pair is consumed whether or not it differed, so each
							// right element is paired with at most one left element.
							logger
									.debug("(serviceInstancessimilar object found.  shrinking list.");

							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No same or similar partner was found, so the left element is reported as
						// left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare(
									(ServiceInstance) left);
							logger
									.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = serviceInstances, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults((ModelObject) compareLeft
													.getOriginalObject(), null));
						}
					}
					// What remains in rightList now is exactly the right elements no left element
					// was paired with.
					logger.debug("(serviceInstances) leftList lengh="
							+ leftList.size() + "; rightList length=" + rightList.size());
					// Right elements never paired are reported as right-only. Example: left [a, b]
					// and right [b, c], with b the same object on both sides and a not similar to
					// c. b is paired and removed, a is reported left-only, and c remains here and
					// is reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = serviceInstances, left missing");
						arrayCmp
								.addNestedResultsRight(new ObjectCompareResults(null,
										compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Runs after the catch, so partial results gathered before an exception are still
		// attached.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * compareAttribute_XA: Determines if the values of XA are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_XA(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// XA is compared through the String.valueOf text of each value rather than with equals.
		// The raw values, not the text, go into the result entry.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject()).hasXA();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(null,
									((WebLogicJMSConnectionFactory) obj
											.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA",
							new PrimitiveCompareResults(
									((WebLogicJMSConnectionFactory) getOriginalObject()).getXA(), null));
				} else {
					// Both flags set: only differing text produces an entry, with the left value
					// first.
					if (!String.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getXA()).equals(String.valueOf(((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getXA()))) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = XA");
						results
								.addNestedResults(
										"XA",
										new PrimitiveCompareResults(
												((WebLogicJMSConnectionFactory) getOriginalObject()).getXA(),
												((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_XD: Determines if the values of XD are same for the two
	 * WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_XD(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// XD follows the same rules as XA: presence from the has-flags, comparison through
		// String.valueOf, and raw values in the entry.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject()).hasXD();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(null,
									((WebLogicJMSConnectionFactory) obj
											.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD",
							new PrimitiveCompareResults(
									((WebLogicJMSConnectionFactory) getOriginalObject()).getXD(), null));
				} else {
					// Equal text on both sides adds nothing even if the underlying objects are
					// distinct instances.
					if (!String.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getXD()).equals(String.valueOf(((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getXD()))) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = XD");
						results
								.addNestedResults(
										"XD",
										new PrimitiveCompareResults(
												((WebLogicJMSConnectionFactory) getOriginalObject()).getXD(),
												((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_addressScope: Determines if the values of addressScope
	 * are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_addressScope(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. An entry appears for a one-sided value or an unequal pair, with
		// null marking the missing side.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasAddressScope()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasAddressScope()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = addressScope");
						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_adminState: Determines if the values of adminState are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_adminState(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// int attribute, boxed with Integer.valueOf. Example: 1 against 2 gives (1, 2); 1 against
		// an unset side gives (1, null).
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasAdminState();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							Integer.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getAdminState()),
											null));
				} else {
					// Both set: the numbers are compared with != and reported as a boxed pair when
					// they differ.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getAdminState() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getAdminState()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = adminState");
						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												Integer
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getAdminState()),
												Integer
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_bidiFlag: Determines if the values of bidiFlag are same
	 * for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_bidiFlag(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// int attribute handled like adminState. A set 0 against an unset side is reported as (0,
		// null), because presence comes from the flag.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasBidiFlag();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							Integer.valueOf(((WebLogicJMSConnectionFactory) obj
									.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getBidiFlag()),
											null));
				} else {
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getBidiFlag() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getBidiFlag()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = bidiFlag");
						results
								.addNestedResults(
										"bidiFlag",
										new PrimitiveCompareResults(
												Integer
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getBidiFlag()),
												Integer
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_bidiFormat: Determines if the values of bidiFormat are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_bidiFormat(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute with the has-flag-then-equals pattern; a value on one side only
		// is reported against null.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasBidiFormat()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_cmdbSource: Determines if the values of cmdbSource are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_cmdbSource(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. Two present values that are equal add nothing; a one-sided or
		// unequal value adds one entry under "cmdbSource".
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasCmdbSource()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_createdBy: Determines if the values of createdBy are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_createdBy(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// No has-flag is read for createdBy; both getters are called directly, so only a null
		// value counts as missing. Example: "u1" against null gives ("u1", null).
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// Two null values add nothing; any other combination except an equal pair adds an
			// entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,
							null));
				} else {
					// it's not equal, so new diff
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(
								left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_description: Determines if the values of description are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_description(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute; an unset description and a null one are treated alike and
		// compare equal to each other.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasDescription()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasDescription()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_hierarchyDomain: Determines if the values of
	 * hierarchyDomain are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_hierarchyDomain(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute with the has-flag-then-equals pattern, filed under
		// "hierarchyDomain".
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasHierarchyDomain()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_hierarchyType: Determines if the values of hierarchyType
	 * are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_hierarchyType(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. A value on one side only gives an entry with null for the other
		// side, and unequal values give both.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasHierarchyType()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_label: Determines if the values of label are same for
	 * the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_label(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. Example: label "p" against label "q" gives ("p", "q"); label
		// "p" against an unset label gives ("p", null).
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasLabel()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasLabel()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_lastModifiedBy: Determines if the values of
	 * lastModifiedBy are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_lastModifiedBy(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Like createdBy, read without a has-flag, so only a null value marks a side as missing.
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJMSConnectionFactory) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
							left, null));
				} else {
					// it's not equal, so new diff
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
								left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_lastModifiedTime: lastModifiedTime is not compared, so
	 * nothing is added to the results
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 */
	void compareAttribute_lastModifiedTime(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// do nothing
	}

	/**
	 * compareAttribute_lastStoredTime: Determines if the values of
	 * lastStoredTime are same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_lastStoredTime(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Unlike lastModifiedTime, whose method body is empty, lastStoredTime is compared, so two
		// otherwise identical objects stored at different times show a difference here.
		try {
			boolean left = ((WebLogicJMSConnectionFactory) getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
					.hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											null,
											Long
													.valueOf(((WebLogicJMSConnectionFactory) obj
															.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											Long
													.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getLastStoredTime()),
											null));
				} else {
					// Both times set and unequal: the entry holds both boxed longs, left first.
					if (((WebLogicJMSConnectionFactory) getOriginalObject()).getLastStoredTime() != ((WebLogicJMSConnectionFactory) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = lastStoredTime");
						results
								.addNestedResults(
										"lastStoredTime",
										new PrimitiveCompareResults(
												Long
														.valueOf(((WebLogicJMSConnectionFactory) getOriginalObject()).getLastStoredTime()),
												Long
														.valueOf(((WebLogicJMSConnectionFactory) obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_locationTag: Determines if the values of locationTag are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_locationTag(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute with the has-flag-then-equals pattern, filed under
		// "locationTag".
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasLocationTag()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasLocationTag()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = locationTag");
						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareAttribute_sourceToken: Determines if the values of sourceToken are
	 * same for the two WebLogicJMSConnectionFactory objects
	 * 
	 * @param obj
	 *            The WebLogicJMSConnectionFactory object compare to be examined
	 * @return If there are differences, AttributeCompareResult is added to
	 *         result and if there are not, nothing is added
	 * 
	 */
	void compareAttribute_sourceToken(WebLogicJMSConnectionFactoryCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Object-valued attribute. sourceToken is the last attribute compareObject compares, so
		// its entry, if any, is the last one added for a plain attribute.
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJMSConnectionFactory) getOriginalObject()).hasSourceToken()) {
				left = ((WebLogicJMSConnectionFactory) getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}

			if (((WebLogicJMSConnectionFactory) obj.getOriginalObject()).hasSourceToken()) {
				right = ((WebLogicJMSConnectionFactory) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareObject: Compares two objects for all of their attributes
	 * 
	 * @param o
	 *            the object to be examined
	 * @param includeDynamic
	 *            passed on to the attribute compares
	 * @param includeDeep
	 *            passed on to the attribute compares
	 * @return the ObjectCompareResults that contain the results of the
	 *         compare.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap makes this call the root of a comparison run; nested
		// comparisons started from it share that map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compareObject: Compares two objects for all of their attributes
	 * 
	 * @param o
	 *            the object to be examined
	 * @param includeDynamic
	 *            passed on to the attribute compares
	 * @param includeDeep
	 *            passed on to the attribute compares
	 * @param refMap
	 *            the pairs of objects already compared
	 * @return the ObjectCompareResults that contain the results of the
	 *         compare.
	 */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
    // The right wrapper supplies its original through ICompare, so o can be any compare class
    // until the cast further down.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

	// The interface names are resolved before the try block and are used only in the debug line.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) { logger.error(e.toString(), e); }
      
    // A pair already in refMap is not compared again. A new ObjectCompareResults for the two
    // originals is returned instead of the stored one, so a cycle such as A referring to B
    // referring back to A ends at the second visit of that pair.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // getAllAttributes is called on both originals before any attribute is read; its return value
    // is not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

    // Registered before the attribute comparisons run, so a nested compareObject that reaches this
    // same pair through orgEntity or serviceInstances hits the check above and stops.
    refMap.put(this, o, results);
    
    // The typed view of o that every compareAttribute_ call below receives. The calls run in a
    // fixed order and append to the same results, so entries appear in that order. Each call
    // catches and logs its own failures, so one bad attribute does not stop the rest.
    WebLogicJMSConnectionFactoryCompare obj ;
    try {
      // If o wraps a different compare class, the cast fails and results are returned without any
      // attribute entries, while the refMap entry for the pair stays in place.
      obj = (WebLogicJMSConnectionFactoryCompare)o ;
    }
    catch (Exception ex) { return results; }		
    
    // call compare method for each attribute
    compareAttribute_JNDIName(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_XAConnectionFactoryEnabled(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_acknowledgePolicy(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_allowCloseInOnMessage(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_defaultDeliveryMode(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_defaultPriority(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_defaultRedeliveryDelay(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_defaultTimeToDeliver(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_defaultTimeToLive(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_messageMaximum(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_overrunPolicy(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_transactionTimeout(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_userTransactionsEnabled(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_orgEntity(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_oslcRegistrationTime(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_serviceInstances(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_XA(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_XD(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_addressScope(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_adminState(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_bidiFlag(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_bidiFormat(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_cmdbSource(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_createdBy(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_description(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_hierarchyDomain(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_hierarchyType(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_label(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_lastModifiedBy(obj, results,  includeDynamic,  includeDeep,  refMap);
    // This method's body is empty, so lastModifiedTime never appears in the results.
    compareAttribute_lastModifiedTime(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_lastStoredTime(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_locationTag(obj, results,  includeDynamic,  includeDeep,  refMap);
    compareAttribute_sourceToken(obj, results,  includeDynamic,  includeDeep,  refMap);
    // The results object may have no nested entries, which callers such as
    // compareAttribute_orgEntity read through isEmpty as "no difference".
    return results;
  }

		/**
		 * Reports whether the wrapped factory carries any attribute value, stopping at the first
		 * one found, in compareObject's order but without lastModifiedTime. A primitive attribute
		 * counts as soon as its has-flag is set; an object attribute needs the flag and a non-null
		 * value; serviceInstances needs a non-empty array; createdBy and lastModifiedBy count
		 * whenever non-null. This answers, for this type, the question the type checks above ask
		 * of other compare classes.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;    
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+ (WebLogicJMSConnectionFactory)this.getOriginalObject());
	    try {
	      // Object-valued: a set has-flag is not enough, the value must also be non-null.
	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasJNDIName()) {
	        logger.trace("JNDIName=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getJNDIName());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getJNDIName() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("JNDIName is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasXAConnectionFactoryEnabled()) {
	        // Boolean attribute: a set has-flag alone counts, whatever the value, so an explicit
	        // false still makes the method return true.
	        logger.trace("XAConnectionFactoryEnabled=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXAConnectionFactoryEnabled());	          foundNotNullAttr = true;
    		logger.trace("XAConnectionFactoryEnabled is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAcknowledgePolicy()) {
	        logger.trace("acknowledgePolicy=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAcknowledgePolicy());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAcknowledgePolicy() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("acknowledgePolicy is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAllowCloseInOnMessage()) {
	        logger.trace("allowCloseInOnMessage=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAllowCloseInOnMessage());	          foundNotNullAttr = true;
    		logger.trace("allowCloseInOnMessage is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultDeliveryMode()) {
	        logger.trace("defaultDeliveryMode=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultDeliveryMode());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultDeliveryMode() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("defaultDeliveryMode is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultPriority()) {
	        // int attribute: a set flag counts even for a value of 0.
	        logger.trace("defaultPriority=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultPriority());	          foundNotNullAttr = true;
    		logger.trace("defaultPriority is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultRedeliveryDelay()) {
	        // long attributes from here on count on their has-flag alone, in the same way as the
	        // int and boolean ones.
	        logger.trace("defaultRedeliveryDelay=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultRedeliveryDelay());	          foundNotNullAttr = true;
    		logger.trace("defaultRedeliveryDelay is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultTimeToDeliver()) {
	        logger.trace("defaultTimeToDeliver=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToDeliver());	          foundNotNullAttr = true;
    		logger.trace("defaultTimeToDeliver is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDefaultTimeToLive()) {
	        logger.trace("defaultTimeToLive=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDefaultTimeToLive());	          foundNotNullAttr = true;
    		logger.trace("defaultTimeToLive is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasMessageMaximum()) {
	        logger.trace("messageMaximum=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getMessageMaximum());	          foundNotNullAttr = true;
    		logger.trace("messageMaximum is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasOverrunPolicy()) {
	        logger.trace("overrunPolicy=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOverrunPolicy());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOverrunPolicy() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("overrunPolicy is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasTransactionTimeout()) {
	        logger.trace("transactionTimeout=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getTransactionTimeout());	          foundNotNullAttr = true;
    		logger.trace("transactionTimeout is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasUserTransactionsEnabled()) {
	        logger.trace("userTransactionsEnabled=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getUserTransactionsEnabled());	          foundNotNullAttr = true;
    		logger.trace("userTransactionsEnabled is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasOrgEntity()) {
	        logger.trace("orgEntity=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOrgEntity());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOrgEntity() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("orgEntity is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	        logger.trace("oslcChangeRegistrationTime=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOslcChangeRegistrationTime());	          foundNotNullAttr = true;
    		logger.trace("oslcChangeRegistrationTime is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasOslcRegistrationTime()) {
	        logger.trace("oslcRegistrationTime=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getOslcRegistrationTime());	          foundNotNullAttr = true;
    		logger.trace("oslcRegistrationTime is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasServiceInstances()) {
	        logger.trace("serviceInstances=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getServiceInstances());
	        // An empty serviceInstances array does not count. The trace line checks for null
	        // before reading the length, so it cannot fail on a missing array.
	        logger.trace("serviceInstances array length=" + (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getServiceInstances().length));	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getServiceInstances() != null &&((WebLogicJMSConnectionFactory)this.getOriginalObject()).getServiceInstances().length != 0 ) {	          foundNotNullAttr = true;
    		  logger.trace("serviceInstances is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasXA()) {
	        logger.trace("XA=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXA());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXA() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("XA is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasXD()) {
	        logger.trace("XD=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXD());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getXD() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("XD is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAddressScope()) {
	        logger.trace("addressScope=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAddressScope());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAddressScope() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("addressScope is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasAdminState()) {
	        logger.trace("adminState=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getAdminState());	          foundNotNullAttr = true;
    		logger.trace("adminState is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasBidiFlag()) {
	        logger.trace("bidiFlag=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFlag());	          foundNotNullAttr = true;
    		logger.trace("bidiFlag is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasBidiFormat()) {
	        logger.trace("bidiFormat=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFormat());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getBidiFormat() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("bidiFormat is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasCmdbSource()) {
	        logger.trace("cmdbSource=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getCmdbSource());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getCmdbSource() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("cmdbSource is not null");
	          return foundNotNullAttr;	        }
	      }	      logger.trace("createdBy=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getCreatedBy());
	      // createdBy has no has-flag check here either; any non-null value counts.
	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getCreatedBy() != null ) {
	        foundNotNullAttr = true;
    		logger.trace("createdBy is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasDescription()) {
	        logger.trace("description=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDescription());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getDescription() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("description is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasHierarchyDomain()) {
	        logger.trace("hierarchyDomain=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getHierarchyDomain());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getHierarchyDomain() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("hierarchyDomain is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasHierarchyType()) {
	        logger.trace("hierarchyType=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getHierarchyType());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getHierarchyType() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("hierarchyType is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasLabel()) {
	        logger.trace("label=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLabel());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLabel() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("label is not null");
	          return foundNotNullAttr;	        }
	      }	      logger.trace("lastModifiedBy=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLastModifiedBy());
	      // lastModifiedBy counts whenever it is non-null, even though lastModifiedTime is never
	      // considered.
	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLastModifiedBy() != null ) {
	        foundNotNullAttr = true;
    		logger.trace("lastModifiedBy is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasLastStoredTime()) {
	        logger.trace("lastStoredTime=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLastStoredTime());	          foundNotNullAttr = true;
    		logger.trace("lastStoredTime is not null");
	        return foundNotNullAttr;	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasLocationTag()) {
	        logger.trace("locationTag=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLocationTag());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getLocationTag() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("locationTag is not null");
	          return foundNotNullAttr;	        }
	      }	      if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).hasSourceToken()) {
	        logger.trace("sourceToken=" + ((WebLogicJMSConnectionFactory)this.getOriginalObject()).getSourceToken());
	        if (((WebLogicJMSConnectionFactory)this.getOriginalObject()).getSourceToken() != null ) {
	          foundNotNullAttr = true;
    		  logger.trace("sourceToken is not null");
	          return foundNotNullAttr;	        }
	      }
        
        }
        catch (Exception e) {
            // An exception is logged and the method falls through to return false, because every
            // earlier true value returns immediately.
            logger.error(e.toString(),e);
        }
        
        // Reached only with false: no attribute held a value, or reading failed.
        return foundNotNullAttr;
		
	}
	
}
