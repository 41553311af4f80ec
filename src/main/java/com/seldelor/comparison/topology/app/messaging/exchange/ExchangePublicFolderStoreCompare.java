package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ExchangePublicFolderStore model objects attribute by attribute.
 */
public class ExchangePublicFolderStoreCompare extends ICompare {    
    
    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);
    private ExchangePublicFolderStore originalObject = null;  
    
    /**
     * Wraps the store that acts as the left side of every comparison made by this instance.
     */
    public ExchangePublicFolderStoreCompare(ExchangePublicFolderStore o) {
        originalObject = o;
    }

    /**
     * No-argument form for callers that supply the store later through setOriginalObject. Until
     * then, the comparison methods fail inside their catch blocks and only log.
     */
    public ExchangePublicFolderStoreCompare() {
        super();
    }  
    
    /**
     * The cast throws ClassCastException for any other ModelObject type. The later casts in this
     * class rely on the original always being an ExchangePublicFolderStore.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ExchangePublicFolderStore)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }    
   
    /**
     * Equality is by the GUID of the wrapped model object, not by the wrapper's identity. Any
     * failure, such as a null argument, a non-ICompare argument, a missing original or a null
     * GUID, yields false instead of throwing.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Consistent with equals, this uses the GUID hash. It falls back to the identity hash only
     * when the GUID cannot be read, in which case equals also returns false.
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
     * Falls back to the default form when the original or its GUID cannot be read.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + (getOriginalObject()).getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }   
    
    /**
     * Two stores count as similar only when both have a distinguishedName and the two values are
     * equal. Nothing else is consulted, so objects whose other attributes differ still match. A
     * null argument returns false before any cast.
     */
    public boolean similarObject(ICompare obj) {
        if(obj == null) {
            return false;
        }

        // This logging sits in its own try block so that a failure to read a GUID here does not
        // stop the attribute check below.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception exp) {
            logger.error(exp.toString(), exp);
        }

        // Starts as false, so an exception in the check below leaves the pair reported as similar.
        // The error is only logged.
        boolean notSimilar = false;

        logger.debug("attribute name: distinguishedName");
        // The notSimilar guard lets further attribute checks be chained in the same form. Each
        // later check is skipped once one check has failed.
        if(!notSimilar) {
            try {
                Object attrValThis = null;
                Object attrValThat = null;

                if(((ExchangePublicFolderStore)this.getOriginalObject()).hasDistinguishedName()) {
                    attrValThis = ((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName();
                    logger.debug("left=" + attrValThis);
                }

                if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasDistinguishedName()) {
                    attrValThat = ((ExchangePublicFolderStore)obj.getOriginalObject()).getDistinguishedName();
                    logger.debug("right=" + attrValThat);
                }

                if ((attrValThis != null) && (attrValThat != null)) {
                    if (!attrValThis.equals(attrValThat)) {
                        notSimilar = true;
                    }
                } else {
                    // cannot compare and differences cannot be represented
                    // since the attribute does not exist in one of the objects        
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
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
     * Compares allowFileRestore, which is read as a primitive boolean, so the has-flag, not null,
     * tells whether it is set. A value present on only one side is recorded against a null on the
     * other side. Both sides set but different records the two boxed Booleans. Neither side set
     * records nothing. The dynamic, deep-compare and map arguments are not read here.
     */
    void compareAttribute_allowFileRestore(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {
            boolean thisHas = ((ExchangePublicFolderStore)this.getOriginalObject()).hasAllowFileRestore();
            boolean thatHas = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasAllowFileRestore();

            if(thisHas || thatHas) {
                if(!thisHas && thatHas) {
                    results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore())));
                } else if(thisHas && !thatHas) {
                    results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore()), null));
                } else {        
                    if(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = allowFileRestore");
                        results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore()), Boolean.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore())));
                    }
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }

    
    /**
     * Compares a reference-typed attribute. The has-flag controls whether a value is read at all,
     * so an attribute that is unset and one that is set to null both become null here. Null on
     * both sides adds no result. Null on one side records a one-sided result. Two non-null values
     * are compared with equals, and a result is recorded only when they differ.
     */
    void compareAttribute_copyEdbFilePath(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {            
            Object thisVal = null;
            Object thatVal = null;

            if(((ExchangePublicFolderStore)this.getOriginalObject()).hasCopyEdbFilePath()) {
                thisVal = ((ExchangePublicFolderStore)this.getOriginalObject()).getCopyEdbFilePath();
                logger.debug("left=" + thisVal);
            }

            if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasCopyEdbFilePath()) {
                thatVal = ((ExchangePublicFolderStore)obj.getOriginalObject()).getCopyEdbFilePath();
                logger.debug("right=" + thatVal);
            }

            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(thisVal, null));
            } else {
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = copyEdbFilePath");
                    results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Compares customReferralServerList using the same null and equals rules as copyEdbFilePath.
     * Whether two lists match depends on the equals of whatever type the getter returns.
     */
    void compareAttribute_customReferralServerList(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {            
            Object thisVal = null;
            Object thatVal = null;

            if(((ExchangePublicFolderStore)this.getOriginalObject()).hasCustomReferralServerList()) {
                thisVal = ((ExchangePublicFolderStore)this.getOriginalObject()).getCustomReferralServerList();
                logger.debug("left=" + thisVal);
            }

            if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasCustomReferralServerList()) {
                thatVal = ((ExchangePublicFolderStore)obj.getOriginalObject()).getCustomReferralServerList();
                logger.debug("right=" + thatVal);
            }

            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("customReferralServerList", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("customReferralServerList", new PrimitiveCompareResults(thisVal, null));
            } else {
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = customReferralServerList");
                    results.addNestedResults("customReferralServerList", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Compares databaseName using the same presence and equals rules as copyEdbFilePath.
     */
    void compareAttribute_databaseName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {            
            Object thisVal = null;
            Object thatVal = null;

            if(((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabaseName()) {
                thisVal = ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabaseName();
                logger.debug("left=" + thisVal);
            }

            if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasDatabaseName()) {
                thatVal = ((ExchangePublicFolderStore)obj.getOriginalObject()).getDatabaseName();
                logger.debug("right=" + thatVal);
            }

            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("databaseName", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("databaseName", new PrimitiveCompareResults(thisVal, null));
            } else {
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = databaseName");
                    results.addNestedResults("databaseName", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Compares databasePath using the same presence and equals rules as copyEdbFilePath.
     */
    void compareAttribute_databasePath(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {            
            Object thisVal = null;
            Object thatVal = null;

            if(((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabasePath()) {
                thisVal = ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabasePath();
                logger.debug("left=" + thisVal);
            }

            if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasDatabasePath()) {
                thatVal = ((ExchangePublicFolderStore)obj.getOriginalObject()).getDatabasePath();
                logger.debug("right=" + thatVal);
            }

            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("databasePath", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("databasePath", new PrimitiveCompareResults(thisVal, null));
            } else {
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = databasePath");
                    results.addNestedResults("databasePath", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Same pattern as allowFileRestore for the primitive long deletedItemRetention. Values are
     * compared with != on the primitives and are boxed only when a result is recorded. For
     * example, 7 against 14 records the pair (7, 14), and 7 against an unset value records (7,
     * null).
     */
    void compareAttribute_deletedItemRetention(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {
            boolean thisHas = ((ExchangePublicFolderStore)this.getOriginalObject()).hasDeletedItemRetention();
            boolean thatHas = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasDeletedItemRetention();

            if(thisHas || thatHas) {
                if(!thisHas && thatHas) {
                    results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getDeletedItemRetention())));
                } else if(thisHas && !thatHas) {
                    results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getDeletedItemRetention()), null));
                } else {        
                    if(((ExchangePublicFolderStore)this.getOriginalObject()).getDeletedItemRetention() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getDeletedItemRetention()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = deletedItemRetention");
                        results.addNestedResults("deletedItemRetention", new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getDeletedItemRetention()), Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getDeletedItemRetention())));
                    }
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Compares distinguishedName and reports the difference as a nested result. This is separate
     * from similarObject, which uses the same attribute only to decide whether two stores should
     * be paired.
     */
    void compareAttribute_distinguishedName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {            
            Object thisVal = null;
            Object thatVal = null;

            if(((ExchangePublicFolderStore)this.getOriginalObject()).hasDistinguishedName()) {
                thisVal = ((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName();
                logger.debug("left=" + thisVal);
            }

            if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasDistinguishedName()) {
                thatVal = ((ExchangePublicFolderStore)obj.getOriginalObject()).getDistinguishedName();
                logger.debug("right=" + thatVal);
            }

            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(thisVal, null));
            } else {
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = distinguishedName");
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            logger.error(exp.toString(), exp);
        }
    }
    
    
}
