/*
 * Wraps one Account model object and compares it with the object held by another ICompare wrapper,
 * building on the organizational-entity comparison it extends. Identity for equals, hashCode and
 * toString comes from the wrapped object's guid. similarObject tries attribute groups in turn and
 * returns true on the first that matches; managingEntity and manager are matched by wrapping them
 * in OrganizationalEntityCompare. compareObject first takes the superclass results, then adds
 * differences for accountName and shortName when the other wrapper is also an AccountCompare.
 * hasNotNullAttr reports whether either of those two attributes is set and non-null.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccountCompare extends com.seldelor.comparison.topology.process.OrganizationalEntityCompare {

    private static Logger logger = LogFactory.getLogger(AccountCompare.class);

 
    /**
     * Typed reference to the wrapped account. setOriginalObject casts into it, so passing another
     * ModelObject type throws ClassCastException there.
     */
    private Account originalObject = null;
    
    public AccountCompare(Account originalObject) {
        this.originalObject = originalObject;
    }

    public AccountCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (Account) mo;
    }

    @Override
    public ModelObject getOriginalObject() {   
        return this.originalObject;      
    }
	
    /**
     * An AccountCompare equals any ICompare whose original has the same guid. A null or
     * non-ICompare o, or a missing original or guid, is swallowed and gives false.
     */
    public boolean equals(Object o) {
        try { 
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return ( thisOrig.getGuid().equals( thatOrig.getGuid() ) );
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Hashes the guid to stay consistent with equals, and falls back to the superclass hash when
     * that cannot be read.
     */
    public int hashCode() {
        try { 
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }

        return super.hashCode();
    }
	
    /**
     * Falls back to the superclass form when the guid cannot be read.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
 
        return super.toString();
    }
	
    /**
     * Tries attribute groups in order, and the first group that passes makes the objects similar.
     * The groups are accountName, then globalName, then managingEntity with entityName, then
     * entityName with managingEntity and manager. The flag is reset between groups, so each group
     * starts clean. An exception inside a block sets the flag, so a failing attribute counts
     * against similarity.
     */
    public boolean similarObject(ICompare obj) {
    	if (obj == null)
    		return false;
    	
    	// Only the logging is guarded here. A null original is caught again inside each attribute
    	// block, which then sets the flag.
    	try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
            		obj.getOriginalObject().getGuid());
            
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		
		//compare by all the attributes
		logger.debug("attribute name: accountName");
        if (!notSimilar) {
			try {            
				Object left = null;
				Object right = null;
				// An accountName that is unset on either side counts as a mismatch, so two
				// accounts that both lack it do not match on it.
				if (((Account)this.getOriginalObject()).hasAccountName()) {
					left = ((Account)this.getOriginalObject()).getAccountName();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasAccountName()) {
					right = ((Account)obj.getOriginalObject()).getAccountName();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		
		// First group decided: equal account names make the accounts similar at once. Otherwise
		// the flag is cleared before globalName is tried.
		if (!notSimilar)
			return true;
		else 
			notSimilar = false;

		logger.debug("attribute name: globalName");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasGlobalName()) {
					left = ((Account)this.getOriginalObject()).getGlobalName();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasGlobalName()) {
					right = ((Account)obj.getOriginalObject()).getGlobalName();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		
		if (!notSimilar)
			return true;
		else 
			notSimilar = false;

		logger.debug("attribute name: managingEntity");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasManagingEntity()) {
					left = ((Account)this.getOriginalObject()).getManagingEntity();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasManagingEntity()) {
					right = ((Account)obj.getOriginalObject()).getManagingEntity();
					logger.debug("right="+right);
				}

				// Managing entities are matched through OrganizationalEntityCompare.similarObject
				// on fresh wrappers, not through equals, so they follow that class's similarity
				// rules.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new OrganizationalEntityCompare(((Account)this.getOriginalObject()).getManagingEntity())).similarObject( (new OrganizationalEntityCompare(((Account)obj.getOriginalObject()).getManagingEntity())) )) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }

		// There is no reset before this block. A mismatch in managingEntity skips entityName, and
		// the check below returns true only when both passed.
		logger.debug("attribute name: entityName");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasEntityName()) {
					left = ((Account)this.getOriginalObject()).getEntityName();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasEntityName()) {
					right = ((Account)obj.getOriginalObject()).getEntityName();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		
		// Example: both accountNames and globalNames are unset, the managing entities are similar,
		// and both entityNames read "Sales". The flag stays false through the third group, so the
		// method returns true here.
		if (!notSimilar)
			return true;
		else 
			notSimilar = false;

		logger.debug("attribute name: entityName");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasEntityName()) {
					left = ((Account)this.getOriginalObject()).getEntityName();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasEntityName()) {
					right = ((Account)obj.getOriginalObject()).getEntityName();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }

		// In the last group, managingEntity is read only when entityName just matched, because the
		// flag from that block gates this one.
		logger.debug("attribute name: managingEntity");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasManagingEntity()) {
					left = ((Account)this.getOriginalObject()).getManagingEntity();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasManagingEntity()) {
					right = ((Account)obj.getOriginalObject()).getManagingEntity();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new OrganizationalEntityCompare(((Account)this.getOriginalObject()).getManagingEntity())).similarObject( (new OrganizationalEntityCompare(((Account)obj.getOriginalObject()).getManagingEntity())) )) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }

		// The manager is matched the same way as managingEntity: fresh OrganizationalEntityCompare
		// wrappers and their similarObject.
		logger.debug("attribute name: manager");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Account)this.getOriginalObject()).hasManager()) {
					left = ((Account)this.getOriginalObject()).getManager();
					logger.debug("left="+left);
				}
				if (((Account)obj.getOriginalObject()).hasManager()) {
					right = ((Account)obj.getOriginalObject()).getManager();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new OrganizationalEntityCompare(((Account)this.getOriginalObject()).getManager())).similarObject( (new OrganizationalEntityCompare(((Account)obj.getOriginalObject()).getManager())) )) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }

		// Reached only after every earlier group failed. True here needs entityName,
		// managingEntity and manager all to match.
		if (!notSimilar)
			return true;

        return false;
    }

    /**
     * Records an accountName difference in results under the key "accountName". An attribute unset
     * on a side is treated as null. Example: left "ops" and right unset gives
     * PrimitiveCompareResults("ops", null), while both unset adds nothing.
     */
    void compareAttribute_accountName(AccountCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Account)this.getOriginalObject()).hasAccountName()) {
				left = ((Account)this.getOriginalObject()).getAccountName();
				logger.debug("left="+left);
			}
			if (((Account)obj.getOriginalObject()).hasAccountName()) {
				right = ((Account)obj.getOriginalObject()).getAccountName();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//no difference
			} else if (left == null) {
				results.addNestedResults("accountName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("accountName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.AccountCompare - Diff = accountName");
				results.addNestedResults("accountName", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			// The exception is logged and dropped, so compareObject still goes on to compare
			// shortName.
			logger.error(e.toString(), e);
		} 
    }

    /**
     * Same four-way rule as accountName, keyed "shortName". similarObject here never reads
     * shortName, so it affects only the reported differences.
     */
    void compareAttribute_shortName(AccountCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Account)this.getOriginalObject()).hasShortName()) {
				left = ((Account)this.getOriginalObject()).getShortName();
				logger.debug("left="+left);
			}
			if (((Account)obj.getOriginalObject()).hasShortName()) {
				right = ((Account)obj.getOriginalObject()).getShortName();
				logger.debug("right="+right);
			}

			if (left == null && right == null) {
				//no difference
			} else if (left == null) {
				results.addNestedResults("shortName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("shortName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.process.AccountCompare - Diff = shortName");
				results.addNestedResults("shortName", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
    }

    /**
     * Starts a fresh pair map, so the repeat check covers only this top-level call and whatever it
     * reaches.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Not guarded: a null o throws NullPointerException back to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

		// A pair already in refMap yields an empty results object for the two originals, so a
		// reference cycle stops here instead of recursing again.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so any compare type gets this result, not only an AccountCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}		

        // The return values are discarded. The calls are made for their effect on each object
        // before any comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
        // Superclass differences come first. The account-specific entries below are added to the
        // same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		//cast the incoming other object into My own reference type for quick access
        AccountCompare obj = null;
        
        // When o is not an AccountCompare, the cast fails and only the superclass results come
        // back, without accountName or shortName entries.
        try {
           obj = (AccountCompare) o;
		} catch(Exception ex) {
			return results;
		}

		compareAttribute_accountName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_shortName(obj, results, includeDynamic, includeDeep, refMap);

		return results;
    }

    /**
     * Returns true at the first attribute that is both set and non-null, checking accountName
     * before shortName. Only these two attributes are inspected.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		Account originalObject = (Account)this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + originalObject);
		
		try {
			if (originalObject.hasAccountName()) {
				logger.trace("accountName=" + originalObject.getAccountName());
				if (originalObject.getAccountName() != null) {
					foundNotNullAttr = true;
					logger.trace("accountName is not null");
					return foundNotNullAttr;
				}
			}

			if (originalObject.hasShortName()) {
				logger.trace("shortName=" + originalObject.getShortName());
				if (originalObject.getShortName() != null) {
					foundNotNullAttr = true;
					logger.trace("shortName is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
		  // An exception ends the checks. The method then returns false, since any earlier true
		  // result has already returned.
		  logger.error(e.toString(), e);
		}
		
        return foundNotNullAttr;
    }		

}
