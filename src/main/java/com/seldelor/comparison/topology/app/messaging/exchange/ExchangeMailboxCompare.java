/*
 * Compares two ExchangeMailbox model objects attribute by attribute and collects the differences
 * in an ObjectCompareResults tree. compareObject records the pair in a shared TwoDimensionalMap,
 * then calls one compareAttribute_ method per attribute in a fixed order. Each value attribute
 * adds an entry under its own name only when one side lacks the value or the two values differ.
 * The reference attribute and the array attribute build comparers for nested objects by reflection
 * and recurse through their compareObject with the same map. similarObject and hasNotNullAttr
 * answer the identity and emptiness questions that element matching and type checks rely on, and
 * the wrapped mailbox must be set before any of these run.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ExchangeMailbox so the generic ICompare code can compare it with another wrapper.
 * Equality and hashing follow the wrapped object's guid, while content comparison goes through
 * compareObject. The public no-argument constructor followed by setOriginalObject is the same
 * sequence this class uses to build comparers for nested objects with
 * Class.forName(...).newInstance().
 */
public class ExchangeMailboxCompare extends ICompare {
	/**
	 * One logger for all instances. Most failures in this class are logged through it and then
	 * swallowed, so the log is the only trace of an attribute that could not be compared.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeMailboxCompare.class);
	/**
	 * The mailbox under comparison. It is the left side when this instance's methods run, and the
	 * right side when another comparer is handed this one. It stays null until set, and every
	 * attribute method casts it to ExchangeMailbox before reading it.
	 */
	private ExchangeMailbox originalObject = null;

	public ExchangeMailboxCompare(ExchangeMailbox modelObj) {
		this.originalObject = modelObj;
	}

	/**
	 * Leaves originalObject null until setOriginalObject is called. Until then equals returns
	 * false, hashCode and toString fall back to Object's versions, and the attribute methods only
	 * log failures.
	 */
	public ExchangeMailboxCompare() {
	}

	/**
	 * The cast happens here, so a ModelObject that is not an ExchangeMailbox throws
	 * ClassCastException when it is set rather than later, during comparison. A null argument
	 * passes the cast and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ExchangeMailbox)mo;
	}
	
	/**
	 * Returns the stored reference typed as ModelObject; code in this class casts it back to
	 * ExchangeMailbox to reach the mailbox getters.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/* This does not compare actual content; this simply compares the equality of guid
	 */
	public boolean equals(Object o) {
       // Every failure path ends in false. A non-ICompare argument fails the cast, a null argument
       // fails when its original object is read, and a null original object on either side, or a
       // null guid on this side, throws before a result is reached. Wrappers of different ICompare
       // subclasses are equal when their objects share a guid.
       try {
		ICompare thatObj = (ICompare)o;
		
		ModelObject thisOrig = getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		// The guid's own equals decides. Two wrappers around distinct copies that carry the same
		// guid compare equal, whatever their other attributes hold.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
       } catch (Exception e) {
    	   return false;
       }
	}
	
	/* This does not compare actual content; this simply compares the hash code of guid
	 */
	public int hashCode() {
       // Hashes the guid so that wrappers that are equal under equals share a hash code. When the
       // original object or its guid is null, the identity hash from Object is used instead.
       try{	
    	ModelObject thisOrig = getOriginalObject();
    	return thisOrig.getGuid().hashCode();
       } catch (Exception e) {
    	   return super.hashCode();
       }
	}
	
	public String toString() {
       // Used in debug output such as the leftGuid and rightGuid lines. When the guid cannot be
       // read, Object's class-name-and-hash form is returned, so logging a comparer does not throw
       // from here.
       try {	
	    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
       } catch (Exception e) {
    	   return super.toString(); 
       }
	}
	
	/**
	 * Decides in two stages whether obj wraps the same mailbox. Stage one needs legacyDN and
	 * activeDirectoryGUID present on both sides and equal. Stage two runs only if stage one fails
	 * and needs userDistinguishedName present on both sides and equal; either stage passing
	 * returns true. For example, equal legacyDN values with activeDirectoryGUID missing on the
	 * right fail stage one, so the answer rests on userDistinguishedName alone.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before the debug line below dereferences it.
		if (obj==null) return false;
		// The guids are read only for the debug message. An exception here is logged and has no
		// effect on the answer.
		try {
	    	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    	
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
	
		// Set by the first failing key. Each later block in the same stage runs only while this is
		// still false, so one mismatch skips the remaining keys of that stage.
		boolean notSimilar = false;
	
		
		/* attrList: [activeDirectoryGUID, alias, enabled, legacyDN, mailboxDisplayName, organizationalUnit, primarySmtpAddress, recipientTypeDetails, storageLimitInfo, userDistinguishedName]
		 		 * serviceTyp=Exchange Mailbox; primKeyItems=[activeDirectoryGUID, legacyDN]
		 		 */
		

		/* attribute name: legacyDN, static: true
		 */
		logger.debug("attribute name: " + "legacyDN");

		// When this block throws, the exception is logged and notSimilar is set.
		if (!notSimilar) {
			try{
				// Both stay null when the has-flag is false, so an absent value and a present null
				// value are treated alike by the test below.
				Object left = null;
				Object right = null;
				
				// obj must wrap an ExchangeMailbox. Any other model object fails this cast, the
				// catch marks the pair not similar, and because stage two fails the same way the
				// method returns false.
				if (((ExchangeMailbox)getOriginalObject()).hasLegacyDN()) {
				    left = ((ExchangeMailbox)getOriginalObject()).getLegacyDN();
				    logger.debug("left=" + left);
				}
				if (((ExchangeMailbox)obj.getOriginalObject()).hasLegacyDN()) {
				    right = ((ExchangeMailbox)obj.getOriginalObject()).getLegacyDN();
				    logger.debug("right=" + right);
				}
				// A key missing on either side, including on both, counts as a mismatch: two
				// mailboxes that both lack legacyDN are never similar through stage one.
				if ((left == null) || (right == null)) {
					notSimilar = true;						
				} else if (!(left.equals(right))) {
					notSimilar = true;
				}
	            
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
	        logger.debug("notSimilar=" + notSimilar);
		}
		/* attribute name: activeDirectoryGUID, static: true
		 */
		logger.debug("attribute name: " + "activeDirectoryGUID");

		// Reached only when legacyDN matched; the GUID is the second half of the stage-one key.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				
				if (((ExchangeMailbox)getOriginalObject()).hasActiveDirectoryGUID()) {
				    left = ((ExchangeMailbox)getOriginalObject()).getActiveDirectoryGUID();
				    logger.debug("left=" + left);
				}
				if (((ExchangeMailbox)obj.getOriginalObject()).hasActiveDirectoryGUID()) {
				    right = ((ExchangeMailbox)obj.getOriginalObject()).getActiveDirectoryGUID();
				    logger.debug("right=" + right);
				}
				// Same rule as for legacyDN: both values must be present and equal by equals.
				if ((left == null) || (right == null)) {
					notSimilar = true;						
				} else if (!(left.equals(right))) {
					notSimilar = true;
				}
	            
			} catch (Exception e) {
				// A failure while reading the GUID rejects stage one and leaves the decision to
				// stage two.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
	        logger.debug("notSimilar=" + notSimilar);
		}

		// Both stage-one keys matched, so stage two is not consulted.
		if (!notSimilar) {
			return true;
		}
		// Cleared so the fallback stage starts fresh. Without this reset, its block would be
		// skipped and every pair that fails stage one would be reported as not similar.
		notSimilar = false;
	
		
		/* attrList: [legacyDN, activeDirectoryGUID, alias, enabled, mailboxDisplayName, organizationalUnit, primarySmtpAddress, recipientTypeDetails, storageLimitInfo, userDistinguishedName]
		 		 * serviceTyp=Exchange Mailbox; primKeyItems=[legacyDN, activeDirectoryGUID]
		 		 */
		

		/* attribute name: userDistinguishedName, static: true
		 */
		logger.debug("attribute name: " + "userDistinguishedName");

		// Stage two: userDistinguishedName alone identifies the mailbox when the legacyDN and GUID
		// pair cannot.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				
				if (((ExchangeMailbox)getOriginalObject()).hasUserDistinguishedName()) {
				    left = ((ExchangeMailbox)getOriginalObject()).getUserDistinguishedName();
				    logger.debug("left=" + left);
				}
				if (((ExchangeMailbox)obj.getOriginalObject()).hasUserDistinguishedName()) {
				    right = ((ExchangeMailbox)obj.getOriginalObject()).getUserDistinguishedName();
				    logger.debug("right=" + right);
				}
				// As in stage one, a name absent on either side fails the match.
				if ((left == null) || (right == null)) {
					notSimilar = true;						
				} else if (!(left.equals(right))) {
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
		// Neither stage matched, or reading the keys threw.
		return false;
	}
	
	/**
	 * Compares activeDirectoryGUID and records at most one entry under that name. A value is taken
	 * only when its has-flag is set, so a flag set with a null value counts as absent. Both absent
	 * gives no entry, and one absent gives an entry with null on the missing side. Both present
	 * gives an entry only when equals reports a difference: left "A" with the right flag unset
	 * yields PrimitiveCompareResults("A", null). Any exception is logged and leaves results
	 * unchanged.
	 */
	void compareAttribute_activeDirectoryGUID(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			// The has-flag guards the getter, so the getter is never called for a side whose flag
			// is unset.
			if (((ExchangeMailbox)getOriginalObject()).hasActiveDirectoryGUID()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getActiveDirectoryGUID();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasActiveDirectoryGUID()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getActiveDirectoryGUID();
			    logger.debug("right=" + right);
			}
			
			// Two absent values are treated as equal and add no entry.
			if ((left != null) || (right != null)) {
					if (left == null) {
                        // Reported with null on the left: the value exists only in obj's mailbox.
                        results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        // Reported with null on the right: obj's mailbox lacks the value.
                        results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    // Only a change between two present values gets this debug line; the
					    // one-sided cases above add their entries without it.
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "activeDirectoryGUID");
					    results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * alias uses the same present, absent and equal scheme as activeDirectoryGUID and is recorded
	 * under "alias". It plays no part in similarObject, so a changed alias never prevents two
	 * mailboxes from being matched.
	 */
	void compareAttribute_alias(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasAlias()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getAlias();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasAlias()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getAlias();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("alias", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("alias", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "alias");
					    results.addNestedResults("alias", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This attribute is read through its has-flag rather than a null check, and the values are
	 * compared with != instead of equals. The same scheme applies to recipientTypeDetails,
	 * storageLimitInfo, the two oslc times, adminState, bidiFlag and lastStoredTime. XA and XD
	 * use the has-flag too but are compared by their stored text.
	 */
	void compareAttribute_enabled(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Here left and right hold the two has-flags, not values. Each branch fetches the values
		// again, so getEnabled is read only on a side whose flag is set.
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasEnabled();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasEnabled();
			
			// Both flags false means no entry, whatever the getters would return.
			if ((left == true) || (right == true)) {
					// Only the right flag is set, so the entry pairs null with the right mailbox's
					// current value.
					if ((left == false) && (right == true)) {
                        results.addNestedResults("enabled", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getEnabled()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("enabled", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getEnabled(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getEnabled() != ((ExchangeMailbox)obj.getOriginalObject()).getEnabled()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "enabled");
					    results.addNestedResults("enabled", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getEnabled(), ((ExchangeMailbox)obj.getOriginalObject()).getEnabled()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * legacyDN is compared as an ordinary value here, even though it is half of similarObject's
	 * stage-one key. Two mailboxes matched through stage two can therefore still report a legacyDN
	 * difference.
	 */
	void compareAttribute_legacyDN(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasLegacyDN()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getLegacyDN();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasLegacyDN()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getLegacyDN();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("legacyDN", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("legacyDN", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "legacyDN");
					    results.addNestedResults("legacyDN", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * mailboxDisplayName is compared with the value's own equals method after the has-flag check
	 * and is recorded under "mailboxDisplayName".
	 */
	void compareAttribute_mailboxDisplayName(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasMailboxDisplayName()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getMailboxDisplayName();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasMailboxDisplayName()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getMailboxDisplayName();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("mailboxDisplayName", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("mailboxDisplayName", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "mailboxDisplayName");
					    results.addNestedResults("mailboxDisplayName", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * organizationalUnit is treated as a plain value compared with equals, not as a nested model
	 * object, so no comparer is created for it and no recursion happens.
	 */
	void compareAttribute_organizationalUnit(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasOrganizationalUnit()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getOrganizationalUnit();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasOrganizationalUnit()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getOrganizationalUnit();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("organizationalUnit", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("organizationalUnit", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "organizationalUnit");
					    results.addNestedResults("organizationalUnit", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * primarySmtpAddress uses the same scheme. An address present only on the right appears as
	 * PrimitiveCompareResults(null, address), and one present only on the left as (address, null).
	 */
	void compareAttribute_primarySmtpAddress(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasPrimarySmtpAddress()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getPrimarySmtpAddress();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasPrimarySmtpAddress()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getPrimarySmtpAddress();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("primarySmtpAddress", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("primarySmtpAddress", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "primarySmtpAddress");
					    results.addNestedResults("primarySmtpAddress", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Follows the has-flag and != scheme described at compareAttribute_enabled. The flags alone
	 * decide whether a one-sided entry is added.
	 */
	void compareAttribute_recipientTypeDetails(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasRecipientTypeDetails();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasRecipientTypeDetails();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("recipientTypeDetails", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getRecipientTypeDetails()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("recipientTypeDetails", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getRecipientTypeDetails(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getRecipientTypeDetails() != ((ExchangeMailbox)obj.getOriginalObject()).getRecipientTypeDetails()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "recipientTypeDetails");
					    results.addNestedResults("recipientTypeDetails", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getRecipientTypeDetails(), ((ExchangeMailbox)obj.getOriginalObject()).getRecipientTypeDetails()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * storageLimitInfo uses the same flag-driven branches. Because the getter is called again
	 * inside a branch, a differing pair reads each side's value twice for one comparison.
	 */
	void compareAttribute_storageLimitInfo(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasStorageLimitInfo();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasStorageLimitInfo();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("storageLimitInfo", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getStorageLimitInfo()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("storageLimitInfo", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getStorageLimitInfo(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getStorageLimitInfo() != ((ExchangeMailbox)obj.getOriginalObject()).getStorageLimitInfo()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "storageLimitInfo");
					    results.addNestedResults("storageLimitInfo", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getStorageLimitInfo(), ((ExchangeMailbox)obj.getOriginalObject()).getStorageLimitInfo()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This is similarObject's stage-two key, but here it is just one more value. A mismatch adds a
	 * userDistinguishedName entry even though the pair may have been matched through legacyDN and
	 * activeDirectoryGUID.
	 */
	void compareAttribute_userDistinguishedName(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasUserDistinguishedName()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getUserDistinguishedName();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasUserDistinguishedName()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getUserDistinguishedName();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("userDistinguishedName", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("userDistinguishedName", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "userDistinguishedName");
					    results.addNestedResults("userDistinguishedName", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the referenced organizational entity as a nested object. A one-sided reference is
	 * recorded with null on the missing side, and two references accepted by
	 * CompareUtil.isSameObject add nothing. Otherwise both are wrapped in comparers of the class
	 * chosen by CompareUtil.getCompareClassInfo and compared recursively. If that finds no
	 * attribute difference but the actual types differ, the switch checks whether the more
	 * specific side holds data of its own type and, if so, records an "Object Class Type" entry.
	 */
	void compareAttribute_orgEntity(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasOrgEntity()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getOrgEntity();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasOrgEntity()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getOrgEntity();
			    logger.debug("right=" + right);
			}
			
			// Unlike the value attributes, one-sided references are wrapped in
			// ObjectCompareResults, so the report keeps the whole missing object rather than a
			// primitive value.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
					// References that isSameObject accepts produce no entry and no nested
					// comparison.
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {		    
						///////////////////////////////////////////////////////////////////////////////////////////////////// 
						// Handle subclass type comparison
						//////////////////////////////////////////////////////////////////////////////////////////////////////					
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The model interface each object actually implements, which may be the
						// base interface or a more specific one; the case chosen below depends on
						// how the two interfaces relate.
						Class rightActualClass  = InterfaceIntrospector.getModelObjectInterface(right);
						
						// In the returned map, the first key is a case number and its value is the
						// comparer class to use. The debug texts in the switch name the cases: 1
						// same type, 2 left is the supertype, 3 right is the supertype, 4
						// siblings, 5 a null side, 6 unsupported. The third argument is this
						// attribute's base interface.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first entry is read. An empty map throws NoSuchElementException
						// here, which the outer catch logs, and orgEntity then gets no entry.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				      
						// Both sides use the same comparer class so that compareObject sees
						// matching types. The class needs a public no-argument constructor for
						// newInstance to succeed.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
					      
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
                        logger.debug("****** calling compareObject for attribute " + "orgEntity");
                        // Passing refMap on lets a compareObject that consults it, as this class's
                        // does, stop at a pair already in progress. Reference cycles then end
                        // instead of recursing without limit.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Any attribute difference is enough to record the pair. The class-type
                        // checks below run only when the shared-type comparison found nothing.
                        if (!r.isEmpty()) {
            			results.addNestedResults("orgEntity", r);
            			} else {
            				////////////////////////////////////////////////////////////////////////////////////////////////////////
            				// If there's no difference, and if the left and right object class type is not matching, 
            				// let's proceed and check further for subclass properties.
            				////////////////////////////////////////////////////////////////////////////////////////////////////////
            		    	boolean diff = false;
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
            				
                            // The switch only adds entries to r and results. Cases 1, 5 and 6 add
                            // nothing.
                            switch(compareCase.intValue()) {
            				      case 1:
            				    	  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            				    	  break;
            		      
            				      case 2:
            				    	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	  
            				    	  // Case 2: the right type is more specific, so a comparer for
            				    	  // that type is asked whether the right object has any
            				    	  // attribute set.
            				    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            				    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            				    	  compareRight.setOriginalObject((ModelObject) right);
									  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
			                          // r reported itself empty, so after this it holds only the
			                          // class-type entry pairing the two interface names, and that
			                          // entry alone makes the difference visible under orgEntity.
			                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          			results.addNestedResults("orgEntity", r);
									  } else {
										// Continue checking compare right's class hierary to see if we have more subclasses that are tangent to right's actual class type
										Class sClass = (Class)rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is the left type. The walk below climbs the
										// right type's interfaces toward it and tests each
										// interface that is still a subtype of rootCls.
										Class rootCls = (Class)Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
		      						    // The loop ends when a difference is recorded, when the
		      						    // comparison of a name with the root type's name in the
		      						    // condition below succeeds, or when the last interface at
		      						    // a level is not assignable to rootCls. sClass moves to
		      						    // each interface it visits, so the next pass starts from
		      						    // the last one visited.
		      						    while (ctd) {
		      							    // getInterfaces lists only the interfaces the current
		      							    // type declares directly; inherited ones are reached
		      							    // on later passes after sClass has moved up.
		      							    Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
												}
												
												 // An interface that is not a subtype of rootCls lies
												 // outside the path between the two types and gets no
												 // check; if it is also the last one at this level,
												 // the walk stops.
												 if (!rootCls.isAssignableFrom(sClass)) {
		  	                                 		 /////////////////////////////////////////////////////////////
		  	                                 		 // Reached top of hierarchy (root level reached)
		  	                                 		 ////////////////////////////////////////////////////////////
		  	                                 		 if (i==(supers.length-1)) {
		  	                                 			 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		  	                                 			 ctd = false;
		  	                                 		 } 
		  							             } else {
		  							            	 // An interface between the right type and rootCls
		  							            	 // gets its own comparer, and its hasNotNullAttr
		  							            	 // decides whether the right object holds data at
		  							            	 // that level.
		  							            	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		  							            	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		  							            	compareRight.setOriginalObject((ModelObject) right);
													 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		  							             }
												// A hit at any level records the class-type entry
												// once and ends the walk.
												if (diff) {
						                          	r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          							results.addNestedResults("orgEntity", r);
													ctd = false;
													break;		                                  			
												}
					                                       			
		      						        }
		      					      }
							      
									  }
            				      	  break;		
								 	  
            				      
            				     
            				      case 3:
            				    	  // Case 3 mirrors case 2 with the roles swapped: the left
            				    	  // type is more specific, so the check and the interface walk
            				    	  // run on the left object, moving toward the right type.
            				    	  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	  
            				    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            				    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				    	  compareLeft.setOriginalObject((ModelObject) left);
									  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
			                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          			results.addNestedResults("orgEntity", r);
									  } else {
										// Continue checking compare right's class hierary to see if we have more subclasses that are tangent to left's actual class type
										Class sClass = (Class)leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Here rootCls is the right type, and the walk climbs from
										// the left type's interfaces.
										Class rootCls = (Class)Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
		      						    // Ends in the same ways as the case 2 walk, and sClass
		      						    // again moves to each interface it visits.
		      						    while (ctd) {
			      						    	Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
													}
		  							
					  								if (!rootCls.isAssignableFrom(sClass)) {
					  	                                 	 /////////////////////////////////////////////////////////////
					  	                                 	 // Reached top of hierarchy (root level reached)
					  	                                 	 ////////////////////////////////////////////////////////////
					  	                                 	 if (i==(supers.length-1)) {
					  	                                 		 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					  	                                 		 ctd = false;
					  	                                 	}		  							 
		                                 			} else {
		                                 				 // Each interface between the two types is checked
		                                 				 // with its own comparer against the left object.
		                                 				 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                 				 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                                 				compareLeft.setOriginalObject((ModelObject) left);
			  											 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		                          				
		                       				        }
											    	if (diff) {
							                          	r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          								results.addNestedResults("orgEntity", r);
														ctd = false;
														break;		                                  			
				                        			}
		      						        }
		      					      }
									}
            				      	  break;
            		      
            				      case 4:
            				    	  // Case 4: neither type extends the other, so each side is
            				    	  // checked with its own type's comparer, left first. The
            				    	  // right side is consulted only when the left reports
            				    	  // nothing.
            				    	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	  
            				    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            				    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				    	  compareLeft.setOriginalObject((ModelObject) left);
									  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  if (diff) {
			                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          			results.addNestedResults("orgEntity", r);
									  } else {
									     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									      compareRight.setOriginalObject((ModelObject) right);
									      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									      if (diff) {
			                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
                          			results.addNestedResults("orgEntity", r);
									      } else {
                                            // Neither side reports attributes of its own type, so
                                            // the type difference is only logged, not recorded.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									     
									      }
									  }
									  
            				      	  break;
            				   
            				      case 5:
            				    	  // A null side is handled before the switch, so this case
            				    	  // adds nothing and only logs.
            				    	  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	  
									  
            				      	  break;
            
            				      case 6:
            				    	  // Type relations that getCompareClassInfo does not support
            				    	  // are logged, not recorded.
            				    	  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
            				    	  break;
            				  } 
            				
                        } 
                    }
			}
		} catch (Exception e) {
			// Any failure in the nested comparison, the reflection or the type walk is logged.
			// Entries already added to results stay, and compareObject goes on to the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * A time set on only one side yields an entry with null for the other side. Two set times that
	 * differ under != yield an entry holding both values.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getOslcChangeRegistrationTime(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeMailbox)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "oslcChangeRegistrationTime");
					    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getOslcChangeRegistrationTime(), ((ExchangeMailbox)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same branches as oslcChangeRegistrationTime, recorded under "oslcRegistrationTime". The two
	 * times are compared independently, so either one can differ on its own.
	 */
	void compareAttribute_oslcRegistrationTime(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getOslcRegistrationTime()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getOslcRegistrationTime(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getOslcRegistrationTime() != ((ExchangeMailbox)obj.getOriginalObject()).getOslcRegistrationTime()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "oslcRegistrationTime");
					    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getOslcRegistrationTime(), ((ExchangeMailbox)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Matches the two serviceInstances arrays element by element into an ArrayCompareResults, with
	 * separate lists for matched pairs with differences, left-only elements and right-only
	 * elements. Pairing first tries CompareUtil.isSameObject, then the element comparers'
	 * similarObject, and a pair found either way is removed from both working lists. Example: left
	 * [A, B] and right [B2, C], where B and B2 are the same object and A and C are dissimilar,
	 * leave one left-only entry for A and one right-only entry for C.
	 */
	void compareAttribute_serviceInstances(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start of the timing that the last debug line reports in milliseconds.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try block. If a read fails, that side keeps a null array
		// and is treated as empty below, so the other side's elements are all reported as
		// unmatched.
		try {	
			
			if (((ExchangeMailbox)getOriginalObject()).hasServiceInstances()) {
			    leftArray = ((ExchangeMailbox)getOriginalObject()).getServiceInstances();
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasServiceInstances()) {
			    rightArray = ((ExchangeMailbox)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides are null or empty: nothing is reported and arrayCmp stays empty.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				
			} else {
				// Only the right side has elements, so each becomes a right-only entry without any
				// comparison.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					// All rights missing object case
					for (int ri=0; ri<rightArray.length; ri++) {
						// The wrapper is used only to hand back the element. The cast requires
						// each element to be a ServiceInstance; any other type ends the loop in
						// the catch below.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null) || (rightArray.length == 0)) {
					// All lefts missing object case
					for (int li=0; li<leftArray.length; li++) {
						// Mirror case: the right side is empty, so every left element becomes a
						// left-only entry.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances" +"(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Working copies that shrink as pairs are found. Both lists are changed by
					// remove below, so array2List must return lists that allow removal.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walks from the end, so removing the element at li leaves the indexes still
					// to be visited unchanged. The inner loop also runs backward and stops right
					// after its own removal.
					for (int li=(leftList.size()-1); li>=0; li--) {
						boolean matchFound = false;

						Object left = (Object)leftList.get(li);

						// Computed once per left element and reused for every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=(rightList.size()-1); ri>=0; ri--) {
				            Object right = (Object)rightList.get(ri);
							
							// Guid same object shortcut
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// An identical pair is removed from both lists without attribute
								// comparison, so it adds no entry.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstances"+"same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							    
								// Chooses the case and the comparer class for this pair, with
								// ServiceInstance as the base interface. As with orgEntity, only
								// the first entry of the map is read.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						      
								// Fresh comparers for each candidate pair; the case branches below
								// may replace them with comparers for more specific types.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
						      
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
								// A dissimilar pair stays in place and the next right candidate is
								// tried. Similarity is decided by the element comparer's
								// similarObject, not by this class's.
								if (compareLeft.similarObject(compareRight)) {
								    logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								    // Differences found by the nested comparison are recorded as
								    // one match entry for the pair.
								    if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
									} else {
										////////////////////////////////////////////////////////////////////////////////////////////////////////
										// If there's no difference, and if the left and right object class type is not matching, 
										// let's proceed and check further for subclass properties.
										////////////////////////////////////////////////////////////////////////////////////////////////////////
								    	boolean diff = false;
									    String leftCompareClassName=null;
									    String rightCompareClassName=null;
										
									      // Same case handling as for orgEntity, except that
									      // findings go to arrayCmp as match entries instead of to
									      // results.
									      switch(compareCase.intValue()) {
									      case 1:
									    	  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									    	  break;
							      
									      case 2:
									    	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	  
									    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									    	  compareRight.setOriginalObject((ModelObject) right);
											  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) {
										 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
			                                arrayCmp.addNestedResultsMatch(r);
											  } else {
												// Continue checking compare right's class hierary to see if we have more subclasses that are tangent to right's actual class type
												Class sClass = (Class)rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// As in orgEntity, rootCls is the left type and the
												// walk climbs the right type's interfaces.
												Class rootCls = (Class)Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
				      						    // Stops on a recorded difference, on reaching
				      						    // rootCls by name, or when the last interface at a
				      						    // level is not a subtype of rootCls.
				      						    while (ctd) {
				      							    Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
														}
														
														 if (!rootCls.isAssignableFrom(sClass)) {
				  	                                 		 /////////////////////////////////////////////////////////////
				  	                                 		 // Reached top of hierarchy (root level reached)
				  	                                 		 ////////////////////////////////////////////////////////////
				  	                                 		 if (i==(supers.length-1)) {
				  	                                 			 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				  	                                 			 ctd = false;
				  	                                 		 } 
				  							             } else {
				  							            	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				  							            	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				  							            	compareRight.setOriginalObject((ModelObject) right);
															 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  							             }
														if (diff) {
			                                    			// r reported itself empty, so this match entry
			                                    			// carries only the class-type difference.
			                                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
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
								    	  // Case 3 with the roles swapped: the left element's more
								    	  // specific type is checked with its own comparer.
								    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								    	  compareLeft.setOriginalObject((ModelObject) left);
										  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										  if (diff) {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
			                    		arrayCmp.addNestedResultsMatch(r);
										  } else {
											// Continue checking compare right's class hierary to see if we have more subclasses that are tangent to left's actual class type
											Class sClass = (Class)leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// rootCls is the right type here, and the walk starts
											// from the left type's interfaces.
											Class rootCls = (Class)Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
			      						    while (ctd) {
				      						    	Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
														}
			  							
						  								if (!rootCls.isAssignableFrom(sClass)) {
						  	                                 	 /////////////////////////////////////////////////////////////
						  	                                 	 // Reached top of hierarchy (root level reached)
						  	                                 	 ////////////////////////////////////////////////////////////
						  	                                 	 if (i==(supers.length-1)) {
						  	                                 		 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						  	                                 		 ctd = false;
						  	                                 	}		  							 
			                                 			} else {
			                                 				 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                                 				 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                 				compareLeft.setOriginalObject((ModelObject) left);
				  											 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		                          				
			                       				        }
												    	if (diff) {
			                                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
			                                    		arrayCmp.addNestedResultsMatch(r);
				                                    		ctd = false;
				                                			break;		                                  			
						                        			}
			                                       			
			      						        }
			      					      }
										}
								    	  break;
								      
								      case 4:
								    	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	  
								    	  // Case 4 checks each sibling type on its own element,
								    	  // left first, and falls back to the right only when the
								    	  // left reports nothing.
								    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    	  compareLeft.setOriginalObject((ModelObject) left);
										  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										  if (diff) {
										 	r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
			                    		arrayCmp.addNestedResultsMatch(r);
										  } else {
										     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                    	  compareRight.setOriginalObject((ModelObject) right);
										      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										      if (diff) {
										 		r.addNestedResults("Object Class Type", new PrimitiveCompareResults((leftActualClass.getName()), rightActualClass.getName() ));		    			    						
			                    		arrayCmp.addNestedResultsMatch(r);
										      } else {
                                                // Neither sibling type reports data, so the type
                                                // difference is only logged and no match entry is
                                                // added.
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
								      } 
										
								   }
								
									// Reached for every similar pair, with or without differences,
									// so a matched element never also appears as left-only or
									// right-only.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									// No need to compare the remaining rightArray elements
									logger.debug("removing left: " + left);
									// Removes by object rather than by index; the descending outer
									// loop keeps the remaining indexes valid afterward.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									// One partner per left element: the first similar candidate
									// found from the end is taken and no other is tried.
									break;
								}
						 }
					   }
						// No right element paired with this one, so it is reported as present only
						// on the left.
						if (matchFound == false) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "serviceInstances" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is still in rightList was never paired with a left element and is
					// reported as right-only.
					for (int ri=(rightList.size()-1); ri>=0; ri--) {
						
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} 
			}
		} catch (Exception e) {
			// A failure part-way through stops the matching. Entries gathered so far are still
			// attached below, and elements not yet visited are not reported.
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result is attached, so matching arrays leave no serviceInstances
		// key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed time of this attribute's comparison in milliseconds, logged at debug level.
		logger.debug("array comparison for " + "serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	}
	
	/**
	 * When both flags are set, the values are compared by their String.valueOf text rather than by
	 * equals or !=, so values whose string forms match count as equal. A null value on both sides
	 * gives the same text and adds no entry.
	 */
	void compareAttribute_XA(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasXA();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasXA();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getXA()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getXA(), null));
                    	
                    } else if (!String.valueOf(((ExchangeMailbox)getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeMailbox)obj.getOriginalObject()).getXA()))) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "XA");
					    results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getXA(), ((ExchangeMailbox)obj.getOriginalObject()).getXA()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same text comparison as compareAttribute_XA, recorded under "XD". One-sided values are
	 * reported by the flag branches before any text is built.
	 */
	void compareAttribute_XD(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasXD();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasXD();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getXD()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getXD(), null));
                    	
                    } else if (!String.valueOf(((ExchangeMailbox)getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeMailbox)obj.getOriginalObject()).getXD()))) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "XD");
					    results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getXD(), ((ExchangeMailbox)obj.getOriginalObject()).getXD()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * addressScope is compared with equals after the has-flag check and recorded under
	 * "addressScope"; a flag set with a null value counts as absent.
	 */
	void compareAttribute_addressScope(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasAddressScope()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getAddressScope();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasAddressScope()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getAddressScope();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "addressScope");
					    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * adminState follows the has-flag and != scheme. A state whose flag is cleared on one side
	 * appears with null in place of that side's value.
	 */
	void compareAttribute_adminState(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasAdminState();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasAdminState();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getAdminState()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getAdminState(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getAdminState() != ((ExchangeMailbox)obj.getOriginalObject()).getAdminState()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "adminState");
					    results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getAdminState(), ((ExchangeMailbox)obj.getOriginalObject()).getAdminState()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFlag uses the flag-driven branches. bidiFormat, just below, is a separate value
	 * attribute compared with equals, so the two can differ independently.
	 */
	void compareAttribute_bidiFlag(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasBidiFlag();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasBidiFlag();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getBidiFlag()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getBidiFlag(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getBidiFlag() != ((ExchangeMailbox)obj.getOriginalObject()).getBidiFlag()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "bidiFlag");
					    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getBidiFlag(), ((ExchangeMailbox)obj.getOriginalObject()).getBidiFlag()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFormat uses the equals scheme after its own has-flag, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasBidiFormat()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getBidiFormat();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasBidiFormat()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getBidiFormat();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "bidiFormat");
					    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * cmdbSource is compared with equals; a value present on one side only is reported with null
	 * for the other.
	 */
	void compareAttribute_cmdbSource(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasCmdbSource()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getCmdbSource();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasCmdbSource()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getCmdbSource();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "cmdbSource");
					    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * createdBy has no has-flag check: the getter is read directly on both sides, so null is the
	 * only sign of absence, and two nulls add no entry.
	 */
	void compareAttribute_createdBy(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			left = ((ExchangeMailbox)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ExchangeMailbox)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "createdBy");
					    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * description uses the has-flag and equals scheme, recorded under "description".
	 */
	void compareAttribute_description(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasDescription()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getDescription();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasDescription()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getDescription();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "description");
					    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyDomain is compared as a plain value with equals and recorded under
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasHierarchyDomain()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getHierarchyDomain();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasHierarchyDomain()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getHierarchyDomain();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "hierarchyDomain");
					    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyType is compared independently of hierarchyDomain, so either can produce an entry
	 * alone.
	 */
	void compareAttribute_hierarchyType(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasHierarchyType()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getHierarchyType();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasHierarchyType()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getHierarchyType();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "hierarchyType");
					    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * label uses the has-flag and equals scheme, recorded under "label".
	 */
	void compareAttribute_label(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasLabel()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getLabel();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasLabel()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getLabel();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "label");
					    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, this is read without a has-flag, so only a null getter result counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			left = ((ExchangeMailbox)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ExchangeMailbox)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "lastModifiedBy");
					    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/* lastModifiedTime is intentionally not compared.
	 */
	void compareAttribute_lastModifiedTime(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	
	/**
	 * lastStoredTime takes part through the has-flag and != scheme, even though lastModifiedTime
	 * is skipped. Mailboxes stored at different times on the two sides therefore report a
	 * lastStoredTime entry.
	 */
	void compareAttribute_lastStoredTime(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeMailbox)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ExchangeMailbox)obj.getOriginalObject()).hasLastStoredTime();
			
			if ((left == true) || (right == true)) {
					if ((left == false) && (right == true)) {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ExchangeMailbox)obj.getOriginalObject()).getLastStoredTime()));
                        
                    } else if ((left == true) && (right == false)) {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getLastStoredTime(), null));
                    	
                    } else if (((ExchangeMailbox)getOriginalObject()).getLastStoredTime() != ((ExchangeMailbox)obj.getOriginalObject()).getLastStoredTime()) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "lastStoredTime");
					    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeMailbox)getOriginalObject()).getLastStoredTime(), ((ExchangeMailbox)obj.getOriginalObject()).getLastStoredTime()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * locationTag uses the has-flag and equals scheme, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasLocationTag()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getLocationTag();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasLocationTag()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getLocationTag();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "locationTag");
					    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * sourceToken is the last attribute compared; it uses the has-flag and equals scheme.
	 */
	void compareAttribute_sourceToken(ExchangeMailboxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;	
			
			if (((ExchangeMailbox)getOriginalObject()).hasSourceToken()) {
			    left = ((ExchangeMailbox)getOriginalObject()).getSourceToken();
			    logger.debug("left=" + left);
			}
			if (((ExchangeMailbox)obj.getOriginalObject()).hasSourceToken()) {
			    right = ((ExchangeMailbox)obj.getOriginalObject()).getSourceToken();
			    logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
					if (left == null) {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                        
                    } else if (right == null) {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                    	
                    } else if (!left.equals(right)) {
					    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMailboxCompare - " + "Diff = " + "sourceToken");
					    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Top-level entry. A fresh TwoDimensionalMap means no pair counts as already compared, so
	 * earlier calls never cut this one short.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
 		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the results for this pair and fills them by calling every compareAttribute_ method in
	 * turn; the call order is the order in which entries are added. The pair goes into refMap
	 * before any attribute is read, so a nested comparison that reaches the same pair again gets a
	 * results object built without attribute comparison instead of recursing.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// Computed outside the try block below, so a failure here propagates to the caller instead
		// of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()  + "  and " + "that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
		// A non-null entry means this pair is already being compared or has been compared. The
		// results object returned here is built without running any attribute method, which stops
		// recursion on cyclic references.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any other ICompare type gets this result too.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Created once; every attribute method adds to it in place.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registered before the attribute calls, so the check above sees this pair during its own
		// nested comparisons.
		refMap.put(this, o, results);
		ExchangeMailboxCompare obj = null;
		try {
		    // A partner of another comparer type fails this cast and is answered with the
		    // registered results, with no attribute comparisons added.
		    obj = (ExchangeMailboxCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each call reads only the two mailboxes and adds under its own key. The attribute methods
		// log failures inside their own try blocks, so an attribute that cannot be read does not
		// stop the rest.
		compareAttribute_activeDirectoryGUID(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_alias(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_legacyDN(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_mailboxDisplayName(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_organizationalUnit(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_primarySmtpAddress(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_recipientTypeDetails(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_storageLimitInfo(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_userDistinguishedName(obj, results, includeDynamic, includeDeep, refMap); 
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
	 * Reports whether the wrapped mailbox has at least one attribute set, returning true at the
	 * first one found, in compareObject's order. Value attributes need the has-flag and a non-null
	 * value, and flag-scheme attributes need only the flag. createdBy and lastModifiedBy need only
	 * a non-null getter result, and serviceInstances needs a non-empty array. The type checks in
	 * orgEntity and serviceInstances call this on a comparer for a specific type; lastModifiedTime
	 * is not examined.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless a check succeeds. Each successful check returns at once, so later
		// getters are not called.
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + ((ExchangeMailbox)getOriginalObject()));
		try {
			
			if (((ExchangeMailbox)getOriginalObject()).hasActiveDirectoryGUID()) {
				logger.trace("activeDirectoryGUID=" + ((ExchangeMailbox)getOriginalObject()).getActiveDirectoryGUID());
				// For value attributes the flag alone is not enough: a flag set with a null value
				// is passed over.
				if (((ExchangeMailbox)getOriginalObject()).getActiveDirectoryGUID() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("activeDirectoryGUID is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasAlias()) {
				logger.trace("alias=" + ((ExchangeMailbox)getOriginalObject()).getAlias());
				if (((ExchangeMailbox)getOriginalObject()).getAlias() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("alias is not null");
                  return foundNotNullAttr;				  
				} 
			}

			// enabled counts as set from its flag alone; no value test is made.
			if (((ExchangeMailbox)getOriginalObject()).hasEnabled()) {
				logger.trace("enabled=" + ((ExchangeMailbox)getOriginalObject()).getEnabled());
				foundNotNullAttr = true; 
				logger.trace("enabled is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasLegacyDN()) {
				logger.trace("legacyDN=" + ((ExchangeMailbox)getOriginalObject()).getLegacyDN());
				if (((ExchangeMailbox)getOriginalObject()).getLegacyDN() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("legacyDN is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasMailboxDisplayName()) {
				logger.trace("mailboxDisplayName=" + ((ExchangeMailbox)getOriginalObject()).getMailboxDisplayName());
				if (((ExchangeMailbox)getOriginalObject()).getMailboxDisplayName() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("mailboxDisplayName is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasOrganizationalUnit()) {
				logger.trace("organizationalUnit=" + ((ExchangeMailbox)getOriginalObject()).getOrganizationalUnit());
				if (((ExchangeMailbox)getOriginalObject()).getOrganizationalUnit() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("organizationalUnit is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasPrimarySmtpAddress()) {
				logger.trace("primarySmtpAddress=" + ((ExchangeMailbox)getOriginalObject()).getPrimarySmtpAddress());
				if (((ExchangeMailbox)getOriginalObject()).getPrimarySmtpAddress() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("primarySmtpAddress is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasRecipientTypeDetails()) {
				logger.trace("recipientTypeDetails=" + ((ExchangeMailbox)getOriginalObject()).getRecipientTypeDetails());
				foundNotNullAttr = true; 
				logger.trace("recipientTypeDetails is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasStorageLimitInfo()) {
				logger.trace("storageLimitInfo=" + ((ExchangeMailbox)getOriginalObject()).getStorageLimitInfo());
				foundNotNullAttr = true; 
				logger.trace("storageLimitInfo is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasUserDistinguishedName()) {
				logger.trace("userDistinguishedName=" + ((ExchangeMailbox)getOriginalObject()).getUserDistinguishedName());
				if (((ExchangeMailbox)getOriginalObject()).getUserDistinguishedName() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("userDistinguishedName is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ExchangeMailbox)getOriginalObject()).getOrgEntity());
				if (((ExchangeMailbox)getOriginalObject()).getOrgEntity() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("orgEntity is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ExchangeMailbox)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true; 
				logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ExchangeMailbox)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true; 
				logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;				  
			}

			// An array that is present but empty does not count, so a mailbox whose only data is
			// an empty serviceInstances array reports false.
			if (((ExchangeMailbox)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ExchangeMailbox)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ExchangeMailbox)getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeMailbox)getOriginalObject()).getServiceInstances().length));
				if ((((ExchangeMailbox)getOriginalObject()).getServiceInstances() != null) && (((ExchangeMailbox)getOriginalObject()).getServiceInstances().length != 0)) {
				  foundNotNullAttr = true; 
				  logger.trace("serviceInstances is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ExchangeMailbox)getOriginalObject()).getXA());
				if (((ExchangeMailbox)getOriginalObject()).getXA() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("XA is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ExchangeMailbox)getOriginalObject()).getXD());
				if (((ExchangeMailbox)getOriginalObject()).getXD() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("XD is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ExchangeMailbox)getOriginalObject()).getAddressScope());
				if (((ExchangeMailbox)getOriginalObject()).getAddressScope() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("addressScope is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ExchangeMailbox)getOriginalObject()).getAdminState());
				foundNotNullAttr = true; 
				logger.trace("adminState is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ExchangeMailbox)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true; 
				logger.trace("bidiFlag is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ExchangeMailbox)getOriginalObject()).getBidiFormat());
				if (((ExchangeMailbox)getOriginalObject()).getBidiFormat() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("bidiFormat is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ExchangeMailbox)getOriginalObject()).getCmdbSource());
				if (((ExchangeMailbox)getOriginalObject()).getCmdbSource() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("cmdbSource is not null");
                  return foundNotNullAttr;				  
				} 
			}

			// No has-flag check here either, matching compareAttribute_createdBy.
			logger.trace("createdBy=" + ((ExchangeMailbox)getOriginalObject()).getCreatedBy());
			if (((ExchangeMailbox)getOriginalObject()).getCreatedBy() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("createdBy is not null");
                  return foundNotNullAttr;				  
			} 

			if (((ExchangeMailbox)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ExchangeMailbox)getOriginalObject()).getDescription());
				if (((ExchangeMailbox)getOriginalObject()).getDescription() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("description is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ExchangeMailbox)getOriginalObject()).getHierarchyDomain());
				if (((ExchangeMailbox)getOriginalObject()).getHierarchyDomain() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("hierarchyDomain is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ExchangeMailbox)getOriginalObject()).getHierarchyType());
				if (((ExchangeMailbox)getOriginalObject()).getHierarchyType() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("hierarchyType is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ExchangeMailbox)getOriginalObject()).getLabel());
				if (((ExchangeMailbox)getOriginalObject()).getLabel() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("label is not null");
                  return foundNotNullAttr;				  
				} 
			}

			// lastModifiedBy is likewise judged only by a non-null getter result.
			logger.trace("lastModifiedBy=" + ((ExchangeMailbox)getOriginalObject()).getLastModifiedBy());
			if (((ExchangeMailbox)getOriginalObject()).getLastModifiedBy() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("lastModifiedBy is not null");
                  return foundNotNullAttr;				  
			} 

			// lastStoredTime counts as set from its flag alone.
			if (((ExchangeMailbox)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ExchangeMailbox)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true; 
				logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;				  
			}

			if (((ExchangeMailbox)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ExchangeMailbox)getOriginalObject()).getLocationTag());
				if (((ExchangeMailbox)getOriginalObject()).getLocationTag() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("locationTag is not null");
                  return foundNotNullAttr;				  
				} 
			}

			if (((ExchangeMailbox)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ExchangeMailbox)getOriginalObject()).getSourceToken());
				if (((ExchangeMailbox)getOriginalObject()).getSourceToken() != null) {
				  foundNotNullAttr = true; 
				  logger.trace("sourceToken is not null");
                  return foundNotNullAttr;				  
				} 
			}


			// No attribute was found set.
			return foundNotNullAttr;
		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only when a getter threw before any set attribute was found, so a failure reads
		// as nothing set.
		return foundNotNullAttr;
	}
}
