/*
 * Compares two Exchange public folder store model objects and builds a tree of their differences.
 * compareObject registers the pair in a shared TwoDimensionalMap, then calls one compareAttribute_
 * method per attribute in a fixed order. Each of these adds an entry to the ObjectCompareResults
 * only when the two sides differ or one side lacks the value. Scalar values become
 * PrimitiveCompareResults holding the left and right values, while the orgEntity reference and the
 * elements of array attributes are compared through compare classes chosen and created by
 * reflection, whose similarObject, compareObject and hasNotNullAttr methods drive the matching.
 * The original object must be set, by constructor or setOriginalObject, before any comparison, and
 * the attribute methods log and swallow their own exceptions.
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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ExchangePublicFolderStore model objects attribute by attribute.
 */
public class ExchangePublicFolderStoreCompare extends ICompare {    
    
    /**
     * One logger shared by every instance. Each attribute method reports caught exceptions here at
     * error level instead of rethrowing them, so an attribute skipped because of a failure leaves
     * its only trace in this log. Debug lines name each differing attribute, and trace lines
     * follow the array matching step by step.
     */
    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);
    /**
     * The left-hand store in every comparison; the compare object passed to compareObject or
     * similarObject supplies the right-hand one. It is null after the no-argument constructor
     * until setOriginalObject runs. The attribute methods cast and dereference it, so it must be
     * set before any comparison starts.
     */
    private ExchangePublicFolderStore originalObject = null;  
    
    /**
     * Keeps the given store as the left-hand side. Only the reference is held, so later changes to
     * the store's attributes show up in any comparison run afterwards. Passing null leaves the
     * object in the same state as the no-argument constructor.
     */
    public ExchangePublicFolderStoreCompare(ExchangePublicFolderStore o) {
        originalObject = o;
    }

    /**
     * Leaves originalObject null. The array methods in this class create compare objects with
     * Class.forName(name).newInstance(), which calls a no-argument constructor, and then call
     * setOriginalObject. This constructor allows the same two-step creation for this class.
     */
    public ExchangePublicFolderStoreCompare() {
        super();
    }  
    
    /**
     * Casts to ExchangePublicFolderStore, so any other ModelObject type throws ClassCastException
     * here rather than later inside an attribute method. A null argument passes the cast and
     * clears the original object.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ExchangePublicFolderStore)mo;
    }

    /**
     * Exposed as ModelObject so generic code can read it through ICompare, as the array methods do
     * on compare objects of other classes. Every attribute method here casts the result back to
     * ExchangePublicFolderStore before reading a field.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }    
   
    /**
     * Equality is by the guids of the two original objects and ignores the compare class of the
     * argument, so a compare object of another class wrapping an object with the same guid counts
     * as equal. A null or non-ICompare argument, a null original object on either side, or a null
     * guid on this side throws inside the try, and the catch turns that into false.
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
     * Hashes the same guid that equals compares, which keeps the two consistent whenever a guid is
     * present. With no original object or a null guid it falls back to Object's identity hash, and
     * equals returns false for such objects in any case.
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
     * Gives the class name plus the guid, which the array methods log as leftGuid and rightGuid
     * when they pair elements. If the original object is null the getGuid call throws and Object's
     * default form is returned instead.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + (getOriginalObject()).getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }   
    
    /**
     * Decides whether two compare objects stand for the same store, the kind of check the array
     * methods here make before compareObject. Only distinguishedName is consulted: both sides must
     * have it set and the values must be equal by equals. Example: both sides 'a' give true; left
     * 'a' with the right side unset gives false. A null argument returns false at once, before
     * anything is logged.
     */
    public boolean similarObject(ICompare obj) {
        if(obj == null) {
            return false;
        }

        try {
            // Logging only. If either guid cannot be read, for example because obj has no original
            // object, the error is logged and the check below still runs; reading the attribute
            // then fails as well and the pair is reported as not similar.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception exp) {
            logger.error(exp.toString(), exp);
        }

        // Starts as false; an exception in the check below sets it, so the pair is reported as
        // not similar. The error is logged.
        boolean notSimilar = false;

        logger.debug("attribute name: distinguishedName");
        if(!notSimilar) {
            try {
                Object attrValThis = null;
                Object attrValThat = null;

                // Reads this side's value only when the has flag is set, so an unset attribute and
                // a set one whose value is null both stay null and are handled alike below.
                if(((ExchangePublicFolderStore)this.getOriginalObject()).hasDistinguishedName()) {
                    attrValThis = ((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName();
                    logger.debug("left=" + attrValThis);
                }

                // The cast of obj's original object throws ClassCastException when the argument
                // wraps another model type, so comparing a store against a different kind of
                // object ends as not similar through the catch.
                if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasDistinguishedName()) {
                    attrValThat = ((ExchangePublicFolderStore)obj.getOriginalObject()).getDistinguishedName();
                    logger.debug("right=" + attrValThat);
                }

                // Both values must be present to match anything, and equals decides; for String
                // values that means two names differing only in letter case count as different.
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
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Returns the inverse of the flag: true only when both distinguished names were present
        // and equal and no exception occurred.
        if(!notSimilar) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * Compares allowFileRestore using the has flags for presence. Neither side set records
     * nothing. One side set records the value with null for the missing side, so left unset and
     * right true gives (null, true). Both set records an entry only when the values differ, for
     * example (true, false). Entries go into results under 'allowFileRestore'; nothing is
     * returned.
     */
    void compareAttribute_allowFileRestore(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean IDynamic, boolean IDeepCompare, TwoDimensionalMap refTwoDMap) {
        try {
            // Presence comes from the has flags rather than from a null check on the getter, and
            // each side's flag is read before any value.
            boolean thisHas = ((ExchangePublicFolderStore)this.getOriginalObject()).hasAllowFileRestore();
            boolean thatHas = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasAllowFileRestore();

            if(thisHas || thatHas) {
                if(!thisHas && thatHas) {
                    results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore())));
                } else if(thisHas && !thatHas) {
                    results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore()), null));
                } else {        
                    // Compared with != on the getter results; Boolean.valueOf boxes the values
                    // only when they are stored, so equal values never create result objects.
                    if(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = allowFileRestore");
                        results.addNestedResults("allowFileRestore", new PrimitiveCompareResults(Boolean.valueOf(((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore()), Boolean.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getAllowFileRestore())));
                    }
                }
            }
            
        } catch(Exception exp) {
            // Any exception, for example a ClassCastException when obj wraps another model type,
            // is logged and leaves results without an allowFileRestore entry, exactly as if the
            // values matched.
            logger.error(exp.toString(), exp);
        }
    }

    
    /**
     * Compares copyEdbFilePath as an object value. A side counts as present only if its has flag
     * is set and the getter returns non-null. Absent on both sides records nothing; absent on one
     * side records (null, value) or (value, null); present on both records (left, right) only when
     * equals reports a difference, for example 'x' against 'y'.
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

            // Checked first so that equals is never called on a null value in the last branch.
            if ((thisVal == null) && (thatVal == null)) {
                // nothing to compare
            } else if(thisVal == null) {
                results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(null, thatVal));
            } else if(thatVal == null) {
                results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(thisVal, null));
            } else {
                // thisVal is non-null here. Equality is whatever the value's own equals defines,
                // so two equal strings held by different objects do not count as a difference.
                if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = copyEdbFilePath");
                    results.addNestedResults("copyEdbFilePath", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
            
        } catch(Exception exp) {
            // Errors are logged and swallowed so the remaining attribute methods called from
            // compareObject still run.
            logger.error(exp.toString(), exp);
        }
    }
    
    
    /**
     * Same presence-then-equals scheme as copyEdbFilePath, for customReferralServerList. The test
     * is whatever equals of the returned value defines, so the outcome depends on that value's
     * class rather than on the identity of the two stores.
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

            // Both absent counts as agreement, even when one side has the flag set but a null
            // value.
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
     * Same scheme for databaseName. The key 'databaseName' names this difference in the nested
     * results, and the left and right positions follow this object and obj respectively.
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
                // Only obj's side holds a value, so the left slot of the entry is null to show the
                // attribute is absent on this side.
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
     * Same scheme for databasePath; a path set on one store but absent or null on the other
     * becomes a one-sided entry rather than being skipped.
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
                // Only reached with two non-null values, compared by equals; identical paths
                // produce no entry and no debug line.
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
     * Compares deletedItemRetention with the presence-flag scheme used for allowFileRestore,
     * boxing here with Long.valueOf. Example: left 7 and right 14 record (7, 14); left 7 with the
     * right side unset records (7, null); both set to 7 record nothing.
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
                    // Both present: the values are compared with != before any boxing, so equal
                    // values never allocate result objects.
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
     * Compares distinguishedName with the object-value scheme. It is also the only attribute
     * similarObject consults, so for a pair that passed similarObject the two values are already
     * equal and this method adds nothing.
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

    /*
     * Comparison class for public folder stores in Exchange.
     */

	/*
	 *	Compare function for attribute folderTrees.
	 */
	void compareAttribute_folderTrees(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Matches the two folderTrees arrays element by element. Elements only on the left go into
		// the left-only part of arrayCmp, elements only on the right into the right-only part, and
		// paired elements whose comparison finds a difference into the matched part. results gets
		// a 'folderTrees' entry only when at least one of these was recorded. starttime feeds only
		// the timing line at the end.
		long starttime = System.currentTimeMillis();
		// Collects every per-element outcome for this attribute; it is attached to results only at
		// the very end.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading is kept in its own try: a failure leaves the unread side null, and the branches
		// below then treat that side as empty. For example, if reading the right array throws,
		// every left element is reported as right missing.
		try
		{
			if (((ExchangePublicFolderStore)getOriginalObject()).hasFolderTrees())
				leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getFolderTrees();
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasFolderTrees())
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getFolderTrees();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same, giving four cases. Example: left [] with
			// right null records nothing; left [t1, t2] with right null records t1 and t2 as right
			// missing; two non-empty arrays go through the pairing below.
			if ( ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) ) {
				// nothing to compare
			}
			else if ( ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) )
			{
				for (int li=0; li<leftArray.length; li++)
				{
					// The cast requires each element to be an ExchangeFolderTree; any other
					// element type throws, and the outer catch then stops this attribute with only
					// the entries recorded so far. The compare wrapper is read straight back, so
					// the stored entry holds the element itself with null on the right.
					compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
				}
			}
			else if ( ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) )
			{
				for (int ri=0; ri<rightArray.length; ri++)
				{
					// Mirror of the loop above for a left side that is empty: each right element
					// is stored with null on the left.
					compareRight = new ExchangeFolderTreeCompare((ExchangeFolderTree)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
			else if ( ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) )
			{
				// Both sides non-empty: elements are paired by identity first and by similarity
				// second, then the leftovers on each side are reported.
				logger.debug("folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh=" + leftArray.length +
						"; rightArray length=" + rightArray.length);
				// Matched elements are removed from these two lists; after the left pass,
				// rightList holds only right elements that found no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Iterator iter = null;
				// First, match left & right if they are same object.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					// The outer loop runs from the last index down, so removing the current left
					// element never shifts an element that is still to be visited. Example: with
					// three elements, index 2 is handled and removed, and index 1 is still the
					// next unvisited element.
					Object left = leftList.get(li);
					// The most specific model interface of the element, not its runtime class;
					// together with the right element's interface it decides which compare class
					// handles the pair.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// Set to false once this left element is paired; if it is still true after the
					// inner loop, the element is reported as right missing.
					boolean bFoundDiff = true;
					// Right elements are scanned from the end as well; each removal of a right
					// element is followed by break, so the shifted indexes are never used.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// isSameObject pairs need no attribute comparison: both elements leave
						// their lists and nothing is recorded for them.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							bFoundDiff = false;
							break;
						}
						else
						{
							logger.trace("(folderTrees" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);							
							// Classifies the relationship between the two interfaces and names the
							// compare class to use for both sides, with ExchangeFolderTree as the
							// base type. The map key is the case number and its value the class
							// name; only the key the iterator returns first is used.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree");
							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							// next() on an empty map throws NoSuchElementException, which the
							// outer catch logs, ending this attribute's comparison.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides are wrapped by the same compare class so their shared
							// attributes are compared even when their own interfaces differ.
							// newInstance uses the public no-argument constructor, which is why
							// setOriginalObject must follow each creation.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);							
							logger.debug("(folderTrees" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Not similar means not the same tree: the inner loop moves on to the
							// next right element and the left element keeps waiting for a partner.
							if (!compareLeft.similarObject(compareRight))
								continue;

							logger.debug("****** calling compareObject for attribute folderTrees");
							// Recurses with the shared refMap, so a pair already being compared
							// further up returns early instead of looping through references.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any attribute difference makes this a matched pair with differences;
							// the class-type checks below run only when the shared attributes all
							// agree.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								// Set from hasNotNullAttr on a compare object for one side's own
								// interface: true means that object has an attribute set, which is
								// recorded as a class type difference.
								boolean noDiff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Case numbers, as the log lines name them: 1 same class type, 2
								// left is the supertype, 3 right is the supertype, 4 sibling
								// types, 5 a null side, 6 an unsupported relationship. Every case
								// continues to the list shrinking below, so the pair counts as
								// matched whatever happens here.
								switch(compareCase)
								{
								// A null side should already have been dealt with before the
								// switch, so this only logs a warning and adds no entry.
								case 5:
									//it should never come to here
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Same type: compareObject already compared every attribute that
								// type has, so an empty result means no difference and nothing is
								// recorded.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Unsupported relationship: logged as a warning, and the pair is
								// still treated as matched with no entry.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								// Left is the supertype, so the shared compare class saw only the
								// left type's attributes. The right element is checked with the
								// compare class for its own interface; if that reports any
								// attribute set, 'Object Class Type' with both interface names is
								// added to r and r is recorded as a matched pair.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// Otherwise the walk climbs from the right interface toward
									// the left one. Each pass reads the direct super-interfaces of
									// sClass, and each one assignable to the left type has its own
									// compare class checked. Example: right C extends B extends A,
									// left A: the first pass checks B; if nothing is set there,
									// the next pass finds A itself among B's interfaces, logs a
									// warning and stops.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The left interface is loaded again by name and serves as the
									// root: the walk stops at it and tests each super-interface
									// against it with isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										// Read afresh on every pass of the while loop, from
										// whichever interface sClass was last moved to in the
										// previous pass.
										Class[] supers = sClass.getInterfaces();
										int i = 0;
										for (i=0; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// Reaching the root itself means no level between the
											// two types had an attribute set; the warning is
											// logged and the pair stays matched with no entry.
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											// sClass moves to every interface visited, assignable
											// or not, so when there are several super-interfaces
											// the next pass climbs from the last one in the array.
											sClass = supers[i];
											// Only interfaces below the root get a compare class;
											// getCompareClassNameGivenClass maps the interface
											// name to that class name.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// When the last super-interface of this pass is not
												// assignable either, the walk stops with a warning;
												// an earlier non-assignable one just lets the loop
												// try the next.
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											// Only true when the check just above found an
											// attribute set, since any true value ends the walk at
											// once.
											if (noDiff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Mirror of case 2 with the roles swapped: the left element is the
								// subtype, so its own compare class is checked first, then the
								// walk climbs from the left interface with the right interface as
								// the root.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// sClass, rootCls and ctd were declared in case 2; switch
									// cases share one scope, so they are reassigned here rather
									// than declared again.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										int i = 0;
										for (i=0; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if (noDiff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Siblings: neither interface contains the other, so each element
								// is checked with the compare class for its own interface, left
								// first and then right. The first one reporting an attribute set
								// records the class type difference; if neither does, only a
								// warning is logged.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							// Reached for every similar pair whatever the switch did: both
							// elements leave their lists, so neither is reported as missing and
							// this right element cannot pair with a later left one.
							logger.debug("(folderTrees" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							bFoundDiff = false;
							break;
						}
					}
					// No right element was the same or similar, so this left element exists only
					// on the left side.
					if (bFoundDiff)
					{
						compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
					}
				}
				
				// leftList still contains the unmatched left elements, which were recorded but
				// never removed; rightList now holds only right elements with no partner.
				logger.debug("(folderTrees" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Second, since rightList now only contains objects for which no equivalent objects
				// exist in left side, mark them to have diff.
				for (int ri=rightList.size()-1; ri>=0; ri--)
				{
					// Each leftover right element is reported as left missing; the cast requires
					// an ExchangeFolderTree here too.
					compareRight = new ExchangeFolderTreeCompare((ExchangeFolderTree)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
			}
		}
		catch (Exception e)
		{
			// A failure anywhere in the matching, such as a failed cast or a reflective lookup of
			// a compare class, is logged, and entries gathered before it are still kept.
			logger.error(e.toString(), e);
		}
		// No element-level entry means the arrays agree, so the attribute gets no entry at all.
		if (!arrayCmp.isEmpty())	
			results.addNestedResults("folderTrees", arrayCmp);
		// Timing is logged only at debug level and does not affect the result.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare) exec time: " + (endtime - starttime));
	}

	/*
	 *	Compare function for attribute issueWarningQuota.
	 */
	void compareAttribute_issueWarningQuota(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Compares issueWarningQuota with the presence-flag scheme and Long.valueOf boxing.
		// Example: left 500 and right 600 record (500, 600); left unset and right 600 record
		// (null, 600); both unset record nothing.
		try
		{
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasIssueWarningQuota();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasIssueWarningQuota();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = issueWarningQuota");
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()))) );
				}				
			}
		}
		catch (Exception e)
		{
			// A failure leaves results without an issueWarningQuota entry; the next attribute
			// method still runs.
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute itemRetentionPeriod.
	 */
	void compareAttribute_itemRetentionPeriod(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence-flag scheme for itemRetentionPeriod: a value set on only one side is
		// always reported, whatever it is, so left 0 with right unset records (0, null).
		try
		{
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasItemRetentionPeriod();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasItemRetentionPeriod();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = itemRetentionPeriod");
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute lastFullBackup.
	 */
	void compareAttribute_lastFullBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same scheme for lastFullBackup. The numbers are compared exactly with !=, so any change
		// at all produces an entry, for example (100, 101).
		try
		{
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasLastFullBackup();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasLastFullBackup();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastFullBackup");
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute lastIncrementalBackup.
	 */
	void compareAttribute_lastIncrementalBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same scheme for lastIncrementalBackup; the backup attributes have separate methods, so a
		// change in one never adds an entry for the other.
		try
		{
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasLastIncrementalBackup();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasLastIncrementalBackup();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastIncrementalBackup");
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


    //one-to-zero-to-many
    void compareAttribute_maintenanceSchedules(ExchangePublicFolderStoreCompare obj,
                                               ObjectCompareResults results,
                                               boolean includeDynamic, boolean includeDeep,
                                               TwoDimensionalMap refMap)
    {
        // Diffs the maintenanceSchedules arrays with ExchangeScheduleInterval as the base type, in
        // the same steps as folderTrees: the emptiness cases first, then pairing by isSameObject
        // or by similarObject and compareObject, then reporting leftovers. starttime only feeds
        // the timing log.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            if (((ExchangePublicFolderStore)getOriginalObject()).hasMaintenanceSchedules() )
            {
                // The getter result is cast to Object[]; a null return stays null and counts as
                // empty below.
                leftArray = (Object[])((ExchangePublicFolderStore)getOriginalObject()).getMaintenanceSchedules();
            }
            if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasMaintenanceSchedules() )
            {
                rightArray = (Object[])((ExchangePublicFolderStore)obj.getOriginalObject()).getMaintenanceSchedules();
            }

        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
             ICompare compareLeft = null;
             ICompare compareRight = null;
             // if both arrays are null or empty, they are not different, no diff
             if (((leftArray == null  || leftArray.length == 0)) && ((rightArray == null || rightArray.length == 0)))
             {
                // do nothing
             }
            // if right array is null or empty then all items in left array are missing from right array
            else if (((leftArray != null  && leftArray.length != 0 )) && (rightArray == null || rightArray.length == 0))
            {
                // Right side empty: every left element is reported as right missing, and each must
                // be an ExchangeScheduleInterval for the cast to succeed.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = maintenanceSchedules, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            // if left array is null or empty then all items in right array are missing from left array
            else if (((leftArray == null  || leftArray.length == 0 )) && ((rightArray != null) && (rightArray.length != 0 )) )
            {
                // Left side empty: every right element is reported as left missing.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = maintenanceSchedules, left missing");
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            //else items exist in both arrays...do logic below
            
           else
            {
                // Reaching this else means both arrays are non-empty, since the three branches
                // above took every case with an empty side; the length logging therefore never
                // sees a null array.
                logger.debug("maintenanceSchedules(" + ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                    ")leftArray lengh=" + leftArray.length +
                    "; rightArray length=" + rightArray.length);
                // Matched elements are removed from these lists, so after the loop below rightList
                // keeps only unmatched right elements.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // A descending index keeps the removal of the current left element from disturbing
                // the elements still to be visited.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    // Stays false until this left element is paired; false after the inner loop
                    // means it is reported as right missing.
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // Elements that are the same object are dropped from both lists without
                        // any comparison or entry.
                        if (CompareUtil.isSameObject((ModelObject)left,
                                (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(maintenanceSchedules" +
                                "same object NOT found.");
                            // since its not the same object, check if the
                            // two objects are similar.
                            // Since they are not the same instances of object in
                            // actual runtime, find out which class type to
                            // compare.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Case number and compare class for this pair, bounded by the
                            // ExchangeScheduleInterval base type; only the first key the iterator
                            // returns is used.
                            Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass,
                                                                rightActualClass,
                                                                "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName +
                                "; case=" + compareCase);
                            // Two separate instances of the chosen compare class, one per side,
                            // each holding its own original object.
                            Object obj1 =
                                (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft = (ICompare)obj1;
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            Object obj2 =
                                (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight = (ICompare)obj2;
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            // since they are similar then compare.  otherwise,
                            // check next in the list until the
                            logger.debug("(maintenanceSchedules" +
                                " leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                            // Not similar: try the next right element; this left element may still
                            // pair with one further down the list.
                            if(!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            }
                            logger.debug("****** calling compareObject for attribute maintenanceSchedules");
                            // Recurses with the shared refMap, so pairs already compared higher up
                            // return early.
                            ObjectCompareResults r =
                                compareLeft.compareObject(compareRight,
                                                          includeDynamic,
                                                          includeDeep, refMap);
                            // A non-empty result is a matched pair with attribute differences; an
                            // empty one goes through the class-type checks.
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            } 
                            // above code is where the actual compare occurs.
                            // below, the code is generic to all type of class
                            // to handle it properly.  Need to further handle
                            // potential issue that the subclass may not has
                            // child that is more subclass of its class type.
                            else // ObjectCompareResults is empty
                            {
                                // diff comes from hasNotNullAttr on a compare object for one
                                // side's own interface; true becomes an 'Object Class Type' entry
                                // on r, and r is recorded as a matched pair.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // since both equal to each other before then we
                                // could use either one as they should be the
                                // same so use left.
                                switch (compareCase)
                                {
                                    // Null sides were already dealt with before the pairing, so
                                    // this case only warns; the pair is still removed from the
                                    // lists below.
                                    case 5:
                                        // or, we could also print a Log.Error
                                        // since we should "never" get here.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    // Same type: the empty result from compareObject already means
                                    // no difference, so nothing is added.
                                    case 1:
                                        // although with same class type, there
                                        // is still possible different value
                                        // but we have already compared in
                                        // compareObject before.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // Sibling types: the left element's own compare class is asked
                                    // first and the right element's second; the first that reports
                                    // an attribute set records the class difference.
                                    case 4:
                                        // if compare start with sibling, need to
                                        // compare each object's child
                                        // attributes as well as its own.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =
                                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight =
                                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // all else says just warn that we have
                                        // detected same object with sibling
                                        // object as type.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Left is the supertype: the right element's own compare class
                                    // is checked first, then, if nothing is set, the walk below
                                    // climbs the right interface's super-interfaces toward the
                                    // left one.
                                    case 2:
                                        // check at current level and up parent
                                        // level of rightActualClass's class
                                        // besides rightActualClass.getName's
                                        // child.. check how far done in parent
                                        // levels?  just stop at the same level
                                        // as level of current class separated
                                        // by left and right.
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight =
                                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                          // Each pass of the while loop reads the direct
                                          // super-interfaces of sClass; one equal to the root ends
                                          // the walk with a warning, one assignable to the root
                                          // has its compare class checked.
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          while(ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                  logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                  }
                                              sClass = supers[i];                                              
                                              // Here the non-assignable branch is tested first;
                                              // the walk stops only when the last super-interface
                                              // of the pass is not assignable, otherwise the next
                                              // one is tried.
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                  }
                                              }
                                              else {
                                                  rightCompareClassName =
                                                      CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight =
                                                      (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                 }
                                              // diff is true only when the check just made in this
                                              // iteration found an attribute set, since an earlier
                                              // true would already have ended the walk.
                                              if (diff)
                                              {
                                                  r.addNestedResults("Object Class Type",
                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                 rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }                                              
                                            }
                                          }
                                        }
                                        break;
                                    // Right is the supertype: mirror of case 2 with left and right
                                    // swapped, checking the left element's compare classes and
                                    // climbing from the left interface toward the right one.
                                    case 3:
                                        // check at current level and up parent
                                        // level of left's class besides left's
                                        // child.. check how far done in parent
                                        // levels?  just stop at the same level
                                        // as level of current class separated
                                        // by left and right.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // the right class.getName is a parent
                                        // of left's class.getName so compare
                                        // left's class's immediate child in
                                        // factory class in the same level as
                                        // the right' actual object class type.
                                        leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =
                                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                          // sClass, rootCls and ctd are declared inside this else
                                          // block, separate from those of case 2, so each walk
                                          // starts fresh.
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          boolean ctd = true;
                                          while(ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                  logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                  }
                                              sClass = supers[i];                                              
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                  }
                                              }
                                              else {
                                                  leftCompareClassName =
                                                      CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft =
                                                      (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                                  
                                              if (diff)
                                              {
                                                  r.addNestedResults("Object Class Type",
                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                 rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                           }
                                          }
                                        }
                                        break;
                                    // Unsupported relationship between the two interfaces: only a
                                    // warning, and the pair still counts as matched.
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Any other case number is ignored here; the pair is still
                                    // removed from both lists below as matched.
                                    default:
                                        break;
                                }
                            } // end else if ObjectCompareResults is empty
                            // Every similar pair is removed from both lists whatever the switch
                            // did, so neither side reports it as missing.
                            logger.debug("(maintenanceSchedules" +
                                "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    } /* for (int ri = rightList.size() - 1; ri >= 0; ri--) */
                    // if no match found and this is for diff array
                    if (!matchFound)
                    {
                      // No right element paired with this one, so it is reported as present only
                      // on the left.
                      compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
                      logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                   " - Diff = maintenanceSchedules, right missing");
                      arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } /* for (int li = leftList.size() - 1; li >= 0; li--) */
                // leftList here still includes unmatched left elements, which were recorded but
                // not removed.
                logger.debug("(maintenanceSchedules) " +  
                    "leftList lengh=" + leftList.size() + 
                    "; rightList length=" + rightList.size());
                // What remains in rightList found no left partner, so each element is reported as
                // left missing.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightList.get(ri));
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                 " - Diff = maintenanceSchedules, left missing");
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e)
        {
          // Failures in matching are logged; entries gathered before the failure are kept and
          // still reported below.
          logger.error(e.toString(), e);
        }

        // Only a non-empty array result creates the 'maintenanceSchedules' entry.
        if(!arrayCmp.isEmpty())
        {
          results.addNestedResults("maintenanceSchedules", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for maintenanceSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare) exec time: " + (endtime-starttime));
    }

    //one-to-one
    void compareAttribute_maxItemSize(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
    {
         // Compares maxItemSize with the presence-flag scheme. Unlike the Long-valued methods, the
         // getter results are handed to PrimitiveCompareResults without explicit boxing and
         // compared with !=. Example: left set, right unset records (left value, null).
         try
         {
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasMaxItemSize();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasMaxItemSize();
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = maxItemSize");
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_mountAtStartup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap)
    {
         // Same presence-flag scheme for mountAtStartup; only when both sides have the flag set
         // are the values themselves compared.
         try
         {
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasMountAtStartup();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasMountAtStartup();
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = mountAtStartup");
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_prohibitPostQuota(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                            boolean includeDynamic, boolean includeDeep,
                                            TwoDimensionalMap refMap)
    {
         // Same scheme for prohibitPostQuota: an entry such as (100, 200) appears only when both
         // sides are set and the values differ, and a one-sided entry when only one side is set.
         try
         {
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasProhibitPostQuota();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasProhibitPostQuota();
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = prohibitPostQuota");
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_publicFolderHierarchy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep,
                                                TwoDimensionalMap refMap)
    {
        // Compares publicFolderHierarchy as an object value: values are read only when the has
        // flag is set, a null value counts as absent, and two present values are compared with
        // equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolderHierarchy() )
            {
                left = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolderHierarchy();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolderHierarchy() )
            {
                right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolderHierarchy();
                logger.debug("right=" + right);
            }
            // Both absent skips everything; otherwise exactly one of the three branches below can
            // add an entry.
            if (left != null || right != null)
            {
                if (left == null)
                {
                     results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = publicFolderHierarchy");
                    results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            // A failure is logged and leaves results without a publicFolderHierarchy entry.
            logger.error(e.toString(),e);
        }
    }

	/**
	 * Compares publicFolderStoreName with the object-value scheme: a one-sided entry when only one
	 * store has a non-null name, a two-sided entry when equals says the names differ, and nothing
	 * when both are absent or equal.
	 */
	void compareAttribute_publicFolderStoreName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
																boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolderStoreName()) {
				left = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolderStoreName();
				logger.debug("left="+left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolderStoreName()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolderStoreName();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolderStoreName");
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Diffs the publicFolders arrays with ExchangePublicFolder as the base type, pairing elements
	 * by isSameObject or by similarObject and compareObject as folderTrees does, and reporting
	 * leftovers on each side. The result goes under 'publicFolders' only if some element entry was
	 * recorded.
	 */
	void compareAttribute_publicFolders(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
														boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long 	starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolders()) {
				leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolders();
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolders()) {
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolders();
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try { 
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The first test takes every pair where both sides are empty, so the '>= 0' length
			// tests in the next two branches accept exactly the non-empty arrays. The four cases
			// are therefore the same as in the other array methods: none, left missing, right
			// missing, both present.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing - both empty
			} else if ((leftArray == null || leftArray.length == 0) && 
							(rightArray != null && rightArray.length >= 0)) {
				// left missing
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Every right element is reported as left missing; the cast requires
					// ExchangePublicFolder elements.
					compareRight = new ExchangePublicFolderCompare((ExchangePublicFolder)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length >= 0) && 
							(rightArray == null || rightArray.length == 0)) {
				// right missing
				for (int li = 0; li < leftArray.length; li++) {
					// Every left element is reported as right missing, stored with null on the
					// right.
					compareLeft = new ExchangePublicFolderCompare((ExchangePublicFolder)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("publicFolders(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Working lists from which matched elements are removed; leftovers in
					// rightList after the loop are right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Both loops run from the last index down, so the removal that precedes each
					// break never shifts an element still to be visited.
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean 	matchFound = false;
						Object 		left = leftList.get(li);
						Class 		leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Same object on both sides: both are dropped and no comparison or
							// entry is made.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(publicFolderssame object NOT found.");
								Class 		rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Case number and compare class for the pair, bounded by
								// ExchangePublicFolder; only the first key from the iterator is
								// read, and an empty map throws into the outer catch.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
														rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
								Set 		keys = compareClassInfo.keySet();
								Iterator 	iter = keys.iterator();
								Integer 	compareCase = (Integer)iter.next();
								String		compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(publicFolders leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Here the similar case is the positive branch; a pair that is not
								// similar simply lets the inner loop continue with the next right
								// element.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute publicFolders");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean 		diff = false;
										String			leftCompareClassName = null;
										String			rightCompareClassName = null;
										// compareCase is unboxed for the switch; the case numbers
										// match those of the other array methods.
										switch (compareCase.intValue()) {
											case 1: 
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											// Left is the supertype: the right element's own
											// compare class is checked for any attribute set, and
											// a hit records 'Object Class Type' with both
											// interface names on r as a matched pair.
											case 2: 
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
if (diff) {
	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	 arrayCmp.addNestedResultsMatch(r);
	 break;
}
												// sClass and rootCls are declared in case 2 and
												// reused by case 3 further down, since a switch's
												// cases share one scope.
												Class 	sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class 	rootCls = Class.forName(leftActualClass.getName());
												
												// walk up the interfaces of the subclass looking for set attributes
												boolean ctd = true;
												// Each pass reads the direct super-interfaces of
												// sClass; reaching the left interface ends the walk
												// with a warning, and each interface assignable to
												// it has its compare class checked.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
																												"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															// sClass has already moved to this interface; a
															// non-assignable one stops the walk only if it is
															// the last in the array.
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															// True only from the check just made, so a hit
															// records the class difference once and ends the
															// walk.
															if (diff) {
																 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																 arrayCmp.addNestedResultsMatch(r);
																 ctd = false;
																 break;
															}
														}
													}
												}
												break;
												
											// Right is the supertype: the mirror image of case 2,
											// checking the left element's compare classes and
											// climbing from the left interface with the right one
											// as root.
											case 3: 
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
if (diff) {
	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	 arrayCmp.addNestedResultsMatch(r);
	 break;
}
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
																												"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																 arrayCmp.addNestedResultsMatch(r);
																 ctd = false;
																 break;
															}
														}
													}
												}
												break;
												
											// Siblings: the left element's own compare class is
											// asked first, then the right's; if neither reports an
											// attribute set, only a warning is logged.
											case 4: 
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+
																			"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
												
											case 5: 
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											case 6: 
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
																			"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
									// Every similar pair leaves both lists here, whether or not
									// any entry was recorded, and matchFound stops it being
									// reported as missing.
									logger.debug("(publicFolderssimilar object found.  shrinking list.");
				    				logger.debug("removing left: "+left);
									leftList.remove(left);
				    				logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// No same or similar right element was found, so this left folder is
						// recorded as present only on the left.
						if (!matchFound) {
							compareLeft = new ExchangePublicFolderCompare((ExchangePublicFolder)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(publicFolders) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Leftover right elements had no partner and are recorded as left missing.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ExchangePublicFolderCompare((ExchangePublicFolder)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only a non-empty array result adds the 'publicFolders' entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("publicFolders", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for publicFolders"+"(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)"+
						" exec time: "+(endtime-starttime));
	}


    /**
     * Diffs the quotaNotificationSchedules arrays with ExchangeScheduleInterval as the base type,
     * using the same pairing steps as the other array methods but with the emptiness cases written
     * as nested negated tests.
     */
    void compareAttribute_quotaNotificationSchedules(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();

    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try{
        	if(((ExchangePublicFolderStore)getOriginalObject()).hasQuotaNotificationSchedules()){
        		leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getQuotaNotificationSchedules();
        	}
        	
        	if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasQuotaNotificationSchedules()){
        		rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getQuotaNotificationSchedules();
        	}
        }
        catch (Exception e) {
        	logger.error(e.toString(),e); 
        }
        
        try{
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	// at least one of the arrays is not empty
        	if(!(
        			((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))
        	   )
        	){
        		
        		// The outer test passes when at least one side is non-empty. This one excludes
        		// left empty with right non-empty, which the outermost else at the end handles;
        		// the next excludes right empty with left non-empty, handled by its else. Inside
        		// both, both arrays are non-empty. Example: left null and right [s1] go straight
        		// to the final else and record s1 as left missing.
        		if(!(((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))){
        			
        			if(!(((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0)))){
        				
        				// both arrays are not empty
        				logger.debug("quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        				List leftList = CompareUtil.array2List(leftArray);
        				List rightList = CompareUtil.array2List(rightArray);
        				// Descending indexes keep removals of the current left element from
        				// shifting the elements still to be visited.
        				for(int li=leftList.size()-1;li>=0;li--){ 
        					// set to true once a match is found in the right list
        					boolean matchFound = false;
        					Object left = leftList.get(li);

        					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

        					for(int ri=rightList.size()-1;ri>=0;ri--){
        						Object right = rightList.get(ri);

        						// Same object: both leave their lists and no entry is made.
        						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
        							// remove the match object from both lists
        							leftList.remove(left);
        							rightList.remove(right);
        							matchFound = true;
        							break;
        						}
        						else{
        							logger.trace("(quotaNotificationSchedulessame object NOT found.");

        							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        							// make sure attribute data classes for left and right are compatible  
        							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");

        							// Only the first key from the iterator is used as the case
        							// number; its value names the compare class applied to both
        							// sides.
        							Set keys = compareClassInfo.keySet();
        							Iterator iter = keys.iterator();
        							Integer compareCase = (Integer)iter.next();
        							String compareClassName = (String)compareClassInfo.get(compareCase);
        							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        							// Both sides use the same compare class, each instance with
        							// its own original object.
        							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);

        							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							logger.debug("(quotaNotificationSchedules"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        							// Positive branch for similar pairs; a pair that is not
        							// similar lets the inner loop try the next right element.
        							if(compareLeft.similarObject(compareRight)){
        								logger.debug("****** calling compareObject for attribute quotaNotificationSchedules");
        								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
        										includeDeep, refMap);

        								// add the results to the array wrapper results, if not empty 
        								// (i.e., diff in array attribute)
        								if(!r.isEmpty()){
        									arrayCmp.addNestedResultsMatch(r);
        								}
        								else{	// no attr compare issues at this level; check for more compatibility

        									// diff is declared in case 2 but also assigned in
        									// cases 3 and 4; a switch's cases share one scope, so
        									// the variable is visible there, and each case assigns
        									// it before reading it.
        									switch(compareCase.intValue()){
        										case 1:		// same class type (break)
        											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        											break;
        										// Left is the supertype: check the right element's
        										// own compare class first, and only if nothing is
        										// set walk its super-interfaces toward the left
        										// interface.
        										case 2:		// left is super class type 	
        											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        											// get subclass compare object for comparison
        											String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

        											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        											compareRight.setOriginalObject((ModelObject)right);
        											boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// check supertypes of right class
        												Class sClass = rightActualClass;
        												logger.trace("sClass name: "+sClass.getName());
        												Class rootCls = Class.forName(leftActualClass.getName());
        												boolean ctd = true;
        												// Each pass reads the direct super-interfaces of
        												// sClass; the walk ends on reaching the root, on a
        												// hit, or when the last super-interface of a pass is
        												// not assignable.
        												while(ctd == true){ 
        													Class [] supers = sClass.getInterfaces();
        													for(int i=0;i<supers.length;i++){
        														logger.trace("supers["+i+"] name: "+supers[i].getName());
        														if(supers[i].getName().equals(rootCls.getName())){
        															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        															ctd = false;
        															break;
        														}
        														else{
        															sClass = supers[i];
        															// stop when no super type is assignable to the root class
        															if(!rootCls.isAssignableFrom(sClass)){
        																if(i==(supers.length-1)){
        																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());    
        																	ctd = false;
        																	break;
        																}
        															}
        															else{
        																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        																compareRight.setOriginalObject((ModelObject)right);
        																// check if compare object has any final values to compare
        																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        															}
        															if(diff){
        																r.addNestedResults("Object Class Type", 
        																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        																arrayCmp.addNestedResultsMatch(r);
        																ctd = false;
        																break;
        															}
        														}
        													}
        												}
        											}
        											break;
        										// Right is the supertype: mirror of case 2, with its
        										// own leftCompareClassName, and sClass, rootCls and
        										// ctd declared in this case's else block.
        										case 3: 	// right is super class type
        											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        											// get subclass compare object for comparison
        											String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

        											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        											compareLeft.setOriginalObject((ModelObject)left);
        											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// check supertypes of left class
        												Class sClass = leftActualClass;
        												logger.trace("sClass name: "+sClass.getName());
        												Class rootCls = Class.forName(rightActualClass.getName());
        												boolean ctd = true;
        												while(ctd == true){ 
        													Class [] supers = sClass.getInterfaces();
        													for(int i=0;i<supers.length;i++){
        														logger.trace("supers["+i+"] name: "+supers[i].getName());
        														if(supers[i].getName().equals(rootCls.getName())){
        															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        															ctd = false;
        															break;
        														}
        														else{
        															sClass = supers[i];
        															// stop when no super type is assignable to the root class
        															if(!rootCls.isAssignableFrom(sClass)){
        																if(i==(supers.length-1)){
        																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());    
        																	ctd = false;
        																	break;
        																}
        															}
        															else{
        																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        																compareLeft.setOriginalObject((ModelObject)left);
        																// check if compare object has any final values to compare
        																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        															}
        															if(diff){
        																r.addNestedResults("Object Class Type", 
        																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        																arrayCmp.addNestedResultsMatch(r);
        																ctd = false;
        																break;
        															}
        														}
        													}
        												}
        											}
        											break;
        										// Siblings: each element is checked with the compare
        										// class for its own interface, left first; only if
        										// both report nothing set is a warning logged
        										// instead of an entry.
        										case 4:		// sibling class type; check left and right classes individually
        											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

        											// get subclass compare object for comparison
        											String leftCompareClName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

        											compareLeft = (ICompare)Class.forName(leftCompareClName).newInstance();
        											compareLeft.setOriginalObject((ModelObject)left);
        											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// get right subclass compare
        												String rightCompareClName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

        												compareRight = (ICompare)Class.forName(rightCompareClName).newInstance();
        												compareRight.setOriginalObject((ModelObject)right);
        												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        												if(diff){
        													r.addNestedResults("Object Class Type", 
        															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        													arrayCmp.addNestedResultsMatch(r);
        												}
        												else{
        													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        												}
        											}
        											break;
        										case 5:		// null left or right class 
        											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        											break;
        										case 6:		// not supported class type relationship
        											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        											break;
        									}
        								}

        								// Every similar pair is removed from both lists, so
        								// neither is reported as missing and the right element
        								// cannot pair again.
        								logger.debug("(quotaNotificationSchedulessimilar object found.  shrinking list.");
        								logger.debug("removing left: "+left);
        								leftList.remove(left);
        								logger.debug("removing right: "+right);
        								rightList.remove(right);

        								matchFound = true;
        								break;// found match so break to check next object
        							}
        						}
        					}
        					// No partner found: this left element is present only on the left.
        					if(!matchFound){
        						// found no match in right array for the object currently handling in the left;
        						// which means that the object is missing in the right array
        						compareLeft = new ExchangeScheduleIntervalCompare(((ExchangeScheduleInterval)left));
        						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, right missing");
        						arrayCmp.addNestedResultsLeft(
        								new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        					}
        				}
        				logger.debug("(quotaNotificationSchedules)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

        				// objects left in right list means objects missing in left array
        				for(int ri=rightList.size()-1;ri>=0;ri--){ 
        					// Leftovers in rightList had no left partner and are recorded as left
        					// missing.
        					compareRight = new ExchangeScheduleIntervalCompare(((ExchangeScheduleInterval)rightList.get(ri)));
        					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, left missing");
        					arrayCmp.addNestedResultsRight(
        							new ObjectCompareResults(null, compareRight.getOriginalObject()));
        				}
        			}
        			else{
        				// quotaNotificationSchedules right array is empty but left array is not empty
        				for(int li=0;li<leftArray.length;li++){
        					// Reached when only the left array has elements: each is recorded as
        					// right missing.
        					compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
        					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, right missing");
        					arrayCmp.addNestedResultsLeft(
        							new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        				}
        			}
        		}
        		else{
        			// quotaNotificationSchedules left array is empty but right array is not empty
        			for(int ri=0;ri<rightArray.length;ri++){
        				// Reached when only the right array has elements: each is recorded as left
        				// missing.
        				compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
        				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, left missing");
        				arrayCmp.addNestedResultsRight(
        						new ObjectCompareResults(null, compareRight.getOriginalObject()));
        			}
        		}
        	}
        }
        catch (Exception e) {
        	// Errors are logged, and whatever was collected in arrayCmp before the failure is
        	// still attached below.
        	logger.error(e.toString(),e); 
        }

        // if array comparison is not empty (i.e., deviation detected), add it to object level results 
        if(!arrayCmp.isEmpty()){
        	results.addNestedResults("quotaNotificationSchedules",arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)"+" exec time: "+(endtime - starttime));
    }
    /**
     * Compares replicationMessageSize with the presence-flag scheme and Long.valueOf boxing.
     * Example: left 1024 and right 2048 record (1024, 2048); left unset and right 2048 record
     * (null, 2048).
     */
    void compareAttribute_replicationMessageSize(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {   	
        try{
        	boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasReplicationMessageSize();
        	boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationMessageSize();
        	if(left || right){
        		if(!left && right){
        			results.addNestedResults("replicationMessageSize",
            			        					new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize())));
        		}
        		else 
        		if(left && !right){
        			results.addNestedResults("replicationMessageSize",
            			        					new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize()), null));        			
        		}
        		else
            	if(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize()){					
            		logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = replicationMessageSize");
            		results.addNestedResults("replicationMessageSize", 
            							new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize()), Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize())));        			        		
            	}
            }
        }
        catch (Exception e) {
			logger.error(e.toString(),e); 
        }
    }
    /**
     * Same scheme for replicationPeriod; an unset value on one side produces a one-sided entry
     * even when the set value on the other side is zero.
     */
    void compareAttribute_replicationPeriod(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {   	
            	
        try{
        	boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasReplicationPeriod();
        	boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationPeriod();
        	if(left || right){
        		if(!left && right){
        			results.addNestedResults("replicationPeriod",
            			        					new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod())));
        		}
        		else 
        		if(left && !right){
        			results.addNestedResults("replicationPeriod",
            			        					new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod()), null));        			
        		}
        		else
            	if(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod()){					
            		logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = replicationPeriod");
            		results.addNestedResults("replicationPeriod", 
            							new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod()), Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod())));        			        		
            	}
            }
        }
        catch (Exception e) {
			logger.error(e.toString(),e); 
        }
    }


	/**
	 * Diffs the replicationSchedules arrays with ExchangeScheduleInterval as the base type. There
	 * is no explicit both-empty branch: when both sides are empty none of the three conditions
	 * below holds and nothing is recorded. Otherwise the pairing follows the other array methods.
	 */
	void compareAttribute_replicationSchedules(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationSchedules())
				leftArray = ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules();
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationSchedules())
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationSchedules();
		} catch(Exception e) {
        	logger.error(e.toString(), e);
		}
        try {
			ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Left empty, right non-empty: every right element is recorded as left missing.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0)) {
                    for (int i=0; i < rightArray.length; i++) {
                        compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
            }
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) {
                    // Right empty, left non-empty: every left element is recorded as right
                    // missing.
                    for (int i=0; i < leftArray.length; i++) {
                        compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
            }
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray != null && rightArray.length != 0)) {

            logger.debug("replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh=" +
                leftArray.length + "; rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Descending index, so removing the current left element leaves the unvisited ones in
			// place.
			for (int li=leftList.size()-1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
                Class leftActualClass =
                    InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// Same object: both leave their lists with no entry; otherwise control falls
					// through to the similarity check without an else.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					logger.trace("(replicationSchedulessame object NOT found.");

                    /*
                     *  if object is not the same object as the right one, look up the
                     *  compare class for both and, if they are similar, run compareObject().
                     */
                    Class rightActualClass =
                            InterfaceIntrospector.getModelObjectInterface(right);

                    /*
                     * compareCase:
                     * 		  1 - same class type
                     * 		  2 - left is super class
                     * 		  3 - right is super class
                     * 		  4 - left and right are sibling classes
                     *		  5 - left or right null
                     *		  6 - class type relation not supported
                     */
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                    // Only the first key from the iterator is read as the case number; the value
                    // is the compare class name for both sides.
                    Set  keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("(replicationSchedules leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// Similar pairs are compared; a pair that is not similar lets the inner loop
					// try the next right element.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute replicationSchedules");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // Left is the supertype: check the right element's own compare
                                // class, then walk its super-interfaces toward the left interface
                                // if nothing is set.
                                case 2:
                                    // if left is superclass, see if there is any non-null attributes
                                    // defined by the subclass of right.
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Each pass reads the direct super-interfaces of sClass;
                                        // the root ends the walk with a warning, and an assignable
                                        // interface gets its compare class checked.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                            rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    // continue skips the diff test for a non-assignable
                                                    // interface, since diff was not changed in this
                                                    // iteration.
                                                    continue;
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                					arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Right is the supertype: mirror of case 2 with left and right
                                // swapped, climbing from the left interface with the right one as
                                // root.
                                case 3:
                                    // if right is superclass, see if there is any non-null attributes
                                    // defined by the subclass of left.
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                            rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Siblings: the left element's own compare class is checked first,
                                // then the right's, and the first one with an attribute set
                                // records the class difference.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
				                              break;
                                    }

                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check"
                                        + " the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }    // switch
            			}
                        logger.debug("(replicationSchedulessimilar object found.  shrinking list.");

						/*
						 *	a similar object was found: remove it from each list to shrink
						 *	the number of elements to iterate thru.
						 */
                        logger.debug("removing left: " + left);
						// Both elements leave their lists whatever the switch did, so neither is
						// later reported as missing.
						leftList.remove(left);
                        logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}
				// No right element paired with this left one, so it is recorded as right missing.
				if (!matchFound) {
                    compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
            logger.debug("(replicationSchedules) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Leftover right elements found no partner and are recorded as left missing.
			for (int ri=rightList.size()-1; ri >= 0; ri--) {
				Object right = rightList.get(ri);
                compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)right);
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
            }

        	} catch(Exception e) {
            	logger.error(e.toString(), e);
			}

		// Only a non-empty array result adds the 'replicationSchedules' entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("replicationSchedules", arrayCmp);
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for replicationSchedules" + "(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)" + " exec time: " + (endtime-starttime));
	 }

	/**
	 * Compares retainDeletedItemsUntilBackup with the presence-flag scheme, passing the getter
	 * results to PrimitiveCompareResults without explicit boxing. Example: left set, right unset
	 * records (left value, null).
	 */
	void compareAttribute_retainDeletedItemsUntilBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {

			boolean left = ((ExchangePublicFolderStore)this.getOriginalObject()).hasRetainDeletedItemsUntilBackup();
			boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasRetainDeletedItemsUntilBackup();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()));
				else if(left && !right)
					results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getRetainDeletedItemsUntilBackup(), null));
				else if(((ExchangePublicFolderStore)this.getOriginalObject()).getRetainDeletedItemsUntilBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = retainDeletedItemsUntilBackup");
			    	results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getRetainDeletedItemsUntilBackup(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()));
			    	
				}
			}

	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	/**
	 * Compares streamingDatabaseName with the object-value scheme; the early return for two absent
	 * values means equals is never called on a null left value.
	 */
	void compareAttribute_streamingDatabaseName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabaseName()) {
				left = ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName();
				logger.debug("left="+ left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasStreamingDatabaseName()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getStreamingDatabaseName();
				logger.debug("right="+ right);
			}
			if (left == null && right == null)
				return;
			else if (left == null && right != null)
				results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = streamingDatabaseName");
		    	results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, right));
			}
	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	/**
	 * Same scheme for streamingDatabasePath: a one-sided entry when only one side has a non-null
	 * path, a two-sided entry when equals reports a difference.
	 */
	void compareAttribute_streamingDatabasePath(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabasePath()) {
				left = ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath();
				logger.debug("left="+ left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasStreamingDatabasePath()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getStreamingDatabasePath();
				logger.debug("right="+ right);
			}
			if (left == null && right == null)
				return;
			else if (left == null && right != null)
				results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = streamingDatabasePath");
		    	results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, right));
			}
	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	/**
	 * Compares useCustomReferralList with the presence-flag scheme; values are compared with !=
	 * only when both sides have the flag set.
	 */
	void compareAttribute_useCustomReferralList(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {

			boolean left = ((ExchangePublicFolderStore)this.getOriginalObject()).hasUseCustomReferralList();
			boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasUseCustomReferralList();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()));
				else if(left && !right)
					results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getUseCustomReferralList(), null));
				else if(((ExchangePublicFolderStore)this.getOriginalObject()).getUseCustomReferralList() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = useCustomReferralList");
			    	results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getUseCustomReferralList(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()));
			    	
				}
			}

	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }


   /**
    * Compares the orgEntity reference with OrganizationalEntity as the base type. A reference on
    * only one side records an ObjectCompareResults with null on the other side. Two references to
    * the same object, or none at all, record nothing. Otherwise the two entities are compared
    * through a compare class chosen by reflection, and differences or a class type difference go
    * under 'orgEntity'. Unlike the array methods, similarObject is not consulted first.
    */
   void compareAttribute_orgEntity(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object type
         Object left = null ; 
         Object right = null ;

         if ( ((ExchangePublicFolderStore)getOriginalObject()).hasOrgEntity())
         {
            left = ((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity();
            logger.debug("left="+left) ;
         }
         if ( ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOrgEntity())
         {
            right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getOrgEntity ();
            logger.debug("right="+right) ;
         }  

         // Both one-sided branches store ObjectCompareResults rather than PrimitiveCompareResults,
         // since the value is a model object.
         if ((left == null) && (right != null))
         {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = orgEntity") ;
            results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
         }
         else if ((left != null) && (right == null))
         {
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = orgEntity") ;
            results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
         }
         else if ( ((left == null) && (right == null)) ||  // same end point -- could be cycle
               (  CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) )
         {
            // no class level difference
            return ;
         }
         else
         {
            // Reached only with two different non-null entities; their most specific model
            // interfaces choose the compare class.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

            // Only the first key from the iterator is used as the case number; its value names the
            // compare class applied to both sides.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity") ;

            Set keys = compareClassInfo.keySet() ;
            Iterator iter = keys.iterator() ;
            Integer compareCase = (Integer)iter.next() ;
            String compareClassName = (String)compareClassInfo.get(compareCase) ;
            logger.debug("compareClassName="+compareClassName + "; case="+compareCase) ;

            ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance()) ;
            compareLeft.setOriginalObject ((ModelObject)left) ;
            ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance()) ;
            compareRight.setOriginalObject ((ModelObject)right) ;

            String leftGuid =  compareLeft.toString() ;
            String rightGuid = compareRight.toString() ;
            logger.debug("leftGuid="+leftGuid + "; rightGuid="+rightGuid) ;

            String leftCompareClassName ;
            String rightCompareClassName ;
            logger.debug("****** calling compareObject for attribute orgEntity"); 
            // Passes the shared refMap on, so pairs already under comparison higher up are
            // recognised in the nested call.
            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);

            // A non-empty result is stored as the 'orgEntity' entry; an empty one leads to the
            // class checks.
            if (!r.isEmpty())
            {
               results.addNestedResults("orgEntity", r);
            }
            // check there's difference in sub-class attr or not.  if there's difference, report the diff without descending.
            else
            {
               boolean diff = false ; 
               switch (compareCase.intValue())
               {
               // Same type with an empty result: there is nothing left to compare, so no entry is
               // added.
               case 1: // same class type
                  // it's impossible to get here as compareObject would have compared all the attr.  if empty, then it's the same object.
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break ;
               // Left is the supertype: the right entity's own compare class is asked whether any
               // attribute is set; a hit adds 'Object Class Type' to r and stores r under
               // 'orgEntity'.
               case 2: // left is super class type
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
                  compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                  compareRight.setOriginalObject ((ModelObject)right) ;

                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {
                     //recursively looked thru hierarchy to get to the root-class type to make sure left-class is assignable from right-class
                     Class sClass = rightActualClass ;
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(leftActualClass.getName());
                     boolean ctd = true ;
                     // Walks up from the right interface, each pass reading the direct
                     // super-interfaces of sClass; reaching the left interface logs a warning, and
                     // an assignable one has its compare class checked.
                     while (ctd)
                     {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName()))
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")");
                              ctd = false ;

                              break;
                           }
                           else 
                           {
                              sClass = supers[i] ;
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if (i == supers.length - 1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
                                    ctd = false ;
                                 }

                                 // continue skips the diff test for an interface that is not below
                                 // the root.
                                 continue;
                              }
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;

                              compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                              compareRight.setOriginalObject ((ModelObject)right) ;

                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;              
                           }

                           if (diff)
                           {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                              results.addNestedResults("orgEntity", r);
                              ctd = false ;
                              break;
                           }

                        } //for
                     }
                  }
                  break;
               // Right is the supertype: mirror of case 2, checking the left entity's compare
               // classes and climbing from its interface with the right interface as root.
               case 3: // right is super class type
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
                  compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance()) ;
                  compareLeft.setOriginalObject ((ModelObject)left) ;

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff) 
                  {
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {
                     //recursively looked thru hierarchy to get to the root-class type to make sure right-class is assignable from left-class
                     Class sClass = leftActualClass ;
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(rightActualClass.getName());
                     boolean ctd = true ;
                     while (ctd)
                     {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                           logger.trace("supers["+i+"] name: " + supers[i].getName());
                           if (supers[i].getName().equals(rootCls.getName()))
                           {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")");
                              ctd = false ;

                              break;
                           }
                           else 
                           {
                              sClass = supers[i] ;
                              if (!rootCls.isAssignableFrom(sClass))
                              {
                                 if (i == supers.length - 1)
                                 {
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
                                    ctd = false ;
                                 }
                                 continue;
                              }
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;

                              compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance()) ;
                              compareLeft.setOriginalObject ((ModelObject)left) ;

                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;              
                           }

                           if (diff) 
                           {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                              results.addNestedResults("orgEntity", r);
                              ctd = false ;
                              break;
                           }

                        } //for
                     }

                  }
                  break;
               // Siblings: each entity is checked with the compare class for its own interface,
               // left first; a hit stores r with the class type difference, otherwise only a
               // warning is logged.
               case 4: // sibling class type
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
                  compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance()) ;
                  compareLeft.setOriginalObject ((ModelObject)left) ;

                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;

                  if (diff)
                  {
                     r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                     results.addNestedResults("orgEntity", r);
                     ;
                  }
                  else 
                  {                  
                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
                     compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance()) ;
                     compareRight.setOriginalObject ((ModelObject)right) ;

                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;              

                     if (diff)
                     {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName())); 
                        results.addNestedResults("orgEntity", r);
                        ;
                     }
                     else 
                     {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName() +")"); 
                     }
                  }

                  break;
               case 5: // null
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                  break;
               case 6: // not supported
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                  break;

               } //switch
            }

         }
      }
      catch(Exception e)
      {
         // Any failure, such as an unknown compare class name, is logged and leaves results
         // without an 'orgEntity' entry unless one was stored before the failure.
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares oslcChangeRegistrationTime with the presence-flag scheme. The outer test guarantees
    * at least one side is set, so '!left' alone means only the right side is set and '!right'
    * alone means only the left side is. Values are passed without explicit boxing and compared
    * with !=.
    */
   void compareAttribute_oslcChangeRegistrationTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object of primitive types 
         boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasOslcChangeRegistrationTime() ;
         boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

         if (left || right)
         {
            if (!left)
            {
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null,((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())) ;
            }
            else if (!right)
            {
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)this.getOriginalObject()).getOslcChangeRegistrationTime(),null)) ;
            } 
            else if (((ExchangePublicFolderStore)getOriginalObject()).getOslcChangeRegistrationTime() !=  ((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = oslcChangeRegistrationTime") ;
               results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getOslcChangeRegistrationTime(),((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
         } 
      } 
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
   }
   /**
    * Same scheme for oslcRegistrationTime: both unset records nothing, one side set records a
    * one-sided entry, and both set records an entry only when != finds the values differ.
    */
   void compareAttribute_oslcRegistrationTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
   {
      try
      {
         // attr value is object of primitive types 
         boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasOslcRegistrationTime() ;
         boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasOslcRegistrationTime();

         if (left || right)
         {
            if (!left)
            {
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null,((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime())) ;
            }
            else if (!right)
            {
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)this.getOriginalObject()).getOslcRegistrationTime(),null)) ;
            } 
            else if (((ExchangePublicFolderStore)getOriginalObject()).getOslcRegistrationTime() !=  ((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime())
            {
               logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = oslcRegistrationTime") ;
               results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getOslcRegistrationTime(),((ExchangePublicFolderStore)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
         } 
      } 
      catch(Exception e)
      {
         logger.error(e.toString(), e);
      }
   }

    /*
     * Compares the service instance list and the XA, XD, address scope, admin state and bidi
     * flag attributes of two public folder store objects, recording any differences in the
     * supplied results.
     */

	void compareAttribute_serviceInstances(
		ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			// Diffs the serviceInstances arrays with ServiceInstance as the base type, using
			// ServiceInstanceCompare for elements reported as missing. The steps are those of the
			// other array methods; compareLeft and compareRight are declared here, outside the try
			// blocks.
			long starttime = System.currentTimeMillis();

			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			ICompare compareLeft = null;
			ICompare compareRight = null;

			Object[] leftArray = null;
			Object[] rightArray = null;

			try {
				if (((ExchangePublicFolderStore) getOriginalObject()).hasServiceInstances())
				leftArray = ((ExchangePublicFolderStore) getOriginalObject()).getServiceInstances();

				if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((ExchangePublicFolderStore) obj.getOriginalObject()).getServiceInstances();

			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			try {

				// The outer test passes when at least one side is non-empty; inside, the left-only
				// and right-only cases are split off first and the else handles two non-empty
				// arrays.
				if( !(leftArray == null || leftArray.length == 0) || 
					!(rightArray == null || rightArray.length == 0) )
				{
					if( (leftArray == null || leftArray.length == 0) &&
						!(rightArray == null || rightArray.length == 0) )
					{
						for (int ri=0; ri<rightArray.length; ri++) {
							// Left empty: each right element must be a ServiceInstance and is
							// recorded as left missing.
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}else if( (rightArray == null || rightArray.length == 0) && 
							  !(leftArray == null || leftArray.length == 0) )
					{
						for (int li=0; li<leftArray.length; li++) {
							// Right empty: each left element is recorded as right missing with
							// null on the right.
							compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}else{
						logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh="+
										leftArray.length+"; rightArray length="+rightArray.length);

						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);

						// Descending indexes, so removals of matched elements never shift one
						// still to be visited.
						for (int li=leftList.size()-1; li >= 0; li--) {

							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							for (int ri=rightList.size()-1; ri >= 0; ri--) {
								Object right = rightList.get(ri);

								// Same object: matchFound is set and both elements are dropped
								// without any comparison or entry.
								if (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right )){
									matchFound = true;

									// shrink the arrays
									leftList.remove(left);
									rightList.remove(right);

									break;
								}
								else{
									/* left and right are not the same object; compare them
									 * to check for differences.
									 */

									logger.trace("(serviceInstances"+
										"same object NOT found.");

									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// Case number and compare class for the pair, bounded by
									// ServiceInstance; only the first key from the iterator is
									// used.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
											leftActualClass, 
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");

									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String)compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject( (ModelObject) left);
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject( (ModelObject) right);

									logger.debug("(serviceInstances "+
										"leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

									// Only similar pairs are compared; otherwise the inner loop
									// moves on to the next right element.
									if( compareLeft.similarObject(compareRight) )
									{
										logger.debug("****** calling compareObject for attribute serviceInstances");
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

										if(!r.isEmpty()) {
											// same object but differences
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											// Object attributes are the same.  
											// May be diff class types so do another check here

											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// differences are in the sub class attributes if any
											switch(compareCase)
											{
											case 1 :
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;

											// Left is the supertype: the right element's own
											// compare class is checked first; if nothing is set,
											// the walk climbs from the right interface toward the
											// left one.
											case 2 :
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// check if subclass attributes are null
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);

												// differences are in the sub class attributes if any
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// walk up the right class's super interfaces towards the left class
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Each pass reads the direct super-interfaces of
												// sClass; the walk ends at the root with a warning,
												// on a hit, or after a pass whose last interface is
												// not assignable.
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
																leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)){
															if(i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
																	rootCls.getName());
																ctd = false;
															}
														}
														else{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject( (ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}

												break;
											}

											// Right is the supertype: mirror of case 2, with
											// braces giving this case its own sClass, rootCls and
											// ctd.
											case 3 :
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// check if subclass attributes are null
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject( (ModelObject) left);

												// differences are in the sub class attributes if any
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// walk up the left class's super interfaces towards the right class
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
																leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass)){
															if(i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
																	rootCls.getName());
																ctd = false;
															}
														}
														else{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject( (ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if(diff){
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}

												break;
											}

											// Siblings: the left element's own compare class
											// first, then the right's; a hit records the class
											// type difference, otherwise only a warning is logged.
											case 4 :
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

												//first check the attr in the supported leftActualClass sub class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject( (ModelObject) left);

												// differences are in the sub class attributes if any
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// then check the other sibling class if any
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												// differences are in the sub class attributes if any
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else{
													// no differences in either sibling sub class
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
														leftActualClass.getName()+
														"; right:"+rightActualClass.getName()+")");
												}

												break;

											case 6 :
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;

											case 5 :
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "+
															   "need to check the null handling code.");
												break;
											} // end switch
										}

										// Every similar pair leaves both lists here whatever the
										// switch did, so neither is reported as missing.
										logger.debug("(serviceInstances"+
											"similar object found.  shrinking list.");
										// shrink the arrays
										logger.debug("removing left: "+left);
										leftList.remove(left);
										logger.debug("removing right: "+right);
										rightList.remove(right);
										matchFound = true;
										break;
									}
								}
							}

							// No right partner: this left service instance exists only on the left
							// side.
							if (!matchFound) {
								compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
								logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							} // end matchfound
						} // end for li

						logger.debug("(serviceInstances) leftList lengh="+
							 leftList.size()+"; rightList length="+rightList.size());

						// Leftovers in rightList had no left partner and are recorded as left
						// missing.
						for (int ri=rightList.size()-1; ri >=0; ri--) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// Only a non-empty array result adds the 'serviceInstances' entry.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("serviceInstances", arrayCmp);

			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	    }

		/**
		 * Compares XA with the presence-flag scheme, but the two values are compared through their
		 * String.valueOf forms, so values whose string forms match count as equal. Entries carry
		 * the raw values, with null on a side that lacks the attribute.
		 */
		void compareAttribute_XA(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasXA();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasXA();
				if(left || right){
					if (!left && right){
						results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()));
					}
					else if (left && !right){
						results.addNestedResults("XA", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXA(), null));
					} else if (!String.valueOf(((ExchangePublicFolderStore) getOriginalObject()).getXA()).equals(String.valueOf(((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()))) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXA(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getXA()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		/**
		 * Same scheme as XA for XD: string forms decide equality, while the entry keeps the raw
		 * values.
		 */
		void compareAttribute_XD(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasXD();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasXD();
				if(left || right){
					if (!left && right){
						results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()));
					}
					else if (left && !right){
						results.addNestedResults("XD", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXD(), null));
					} else if (!String.valueOf(((ExchangePublicFolderStore) getOriginalObject()).getXD()).equals(String.valueOf(((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()))) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getXD(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getXD()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		}
		
		/**
		 * Compares addressScope as an object value: read only when the has flag is set, null
		 * counts as absent, and equals decides between two present values.
		 */
		void compareAttribute_addressScope(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				Object left = null;
				Object right = null;
				if (((ExchangePublicFolderStore) getOriginalObject()).hasAddressScope()) {
					left = ((ExchangePublicFolderStore) getOriginalObject()).getAddressScope();
					logger.debug("left="+left);
				}
				if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasAddressScope()) {
					right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getAddressScope();
					logger.debug("right="+right);
				}
		
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
					else if (!(left.equals(right))) {
	 					logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	 				}
				}
	
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		/**
		 * Compares adminState with the presence-flag scheme; values are compared with != and
		 * stored without explicit boxing.
		 */
		void compareAttribute_adminState(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasAdminState();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasAdminState();
				if(left || right){
					if (!left && right){
						results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()));
					}
					else if (left && !right){
						results.addNestedResults("adminState", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getAdminState(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getAdminState() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getAdminState(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getAdminState()));
	                }
	            }
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
		}
		
		/**
		 * Same presence-flag scheme for bidiFlag; the getters are not called at all when neither
		 * side has the flag set.
		 */
		void compareAttribute_bidiFlag(
			ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			try {
				boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasBidiFlag();
				boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasBidiFlag();
				if(left || right){
					if (!left && right){
						results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(null, 
							((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()));
					}
					else if (left && !right){
						results.addNestedResults("bidiFlag", 
				        new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag(), null));
					} else if (((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag() != ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()) {
		 				logger.debug ("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getBidiFlag(), ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFlag()));
	                }
	            }	
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
		}


    /**
     * Compares bidiFormat as an object value with equals; a set flag with a null value counts as
     * absent.
     */
    void compareAttribute_bidiFormat(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasBidiFormat()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-value scheme for cmdbSource; a one-sided entry shows which store lacks the
     * value.
     */
    void compareAttribute_cmdbSource(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasCmdbSource()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares createdBy without consulting a has flag: the getters are read directly, so only a
     * null return counts as absent. Example: left 'a' and right null records ('a', null).
     */
    void compareAttribute_createdBy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangePublicFolderStore) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares description as an object value; two present descriptions produce an entry only when
     * equals reports a difference.
     */
    void compareAttribute_description(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasDescription()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasDescription()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-value scheme for hierarchyDomain: presence needs both the has flag and a
     * non-null value.
     */
    void compareAttribute_hierarchyDomain(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasHierarchyDomain()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-value scheme for hierarchyType; both absent records nothing.
     */
    void compareAttribute_hierarchyType(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasHierarchyType()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-value scheme for label; left 'a' and right 'b' records ('a', 'b').
     */
    void compareAttribute_label(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasLabel()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasLabel()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has flag, so only a null getter result
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangePublicFolderStore) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Compares lastStoredTime with the presence-flag scheme; values are compared with != and
     * stored without explicit boxing.
     */
    void compareAttribute_lastStoredTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasLastStoredTime();
            boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasLastStoredTime();

            if ((left) || (right)) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(null, ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime(), null));
                } else if (((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime() != ((ExchangePublicFolderStore) obj.getOriginalObject())
                        .getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime(),
                            ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastStoredTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object-value scheme for locationTag; one-sided entries when only one side has a
     * non-null value.
     */
    void compareAttribute_locationTag(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasLocationTag()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasLocationTag()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // if both are null, cant call .equals() so test for that separately first
    void compareAttribute_sourceToken(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-value scheme for sourceToken: values are read only when the has flag is set, and
        // two present values are compared with equals.
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasSourceToken()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasSourceToken()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Top-level entry point: it starts with a fresh TwoDimensionalMap, so the record of pairs
     * already compared lasts for this one call and its recursion only.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this store, the left side, with the store held by o, the right side, and returns an
     * ObjectCompareResults whose nested entries name each differing attribute. refMap is shared
     * with every nested compareObject call, and a pair already in it returns at once. o must be an
     * ExchangePublicFolderStoreCompare; otherwise the results come back with no attribute entries.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // The interface names read here are used only for the debug line below.
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
        // lets find the most specific interface this object represents - it ought to extend ModelObject of course
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // first check if we have compared these two, because if we have, we can return immediately
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // now lets make sure the objects have been populated, since we may need to compare some attributes
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so a nested comparison that leads back to
        // this same pair hits the check above instead of recursing again.
        refMap.put(this, o, results);

        // we know that the comparison objects have to be the same
        ExchangePublicFolderStoreCompare obj;
        try {
            // If the cast fails the method returns the still-empty results, which stay registered
            // in refMap for this pair.
            obj = (ExchangePublicFolderStoreCompare) o;
        } catch (Exception ex) {
            // the input object isnt of this type - should not happen
            return results;
        }

        // Attributes are compared in this fixed order, each method adding at most one entry, keyed
        // by its attribute name, to results. The methods catch their own exceptions, so a failing
        // attribute is logged and the next call still runs.
        compareAttribute_allowFileRestore(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_copyEdbFilePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_customReferralServerList(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_databaseName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_databasePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deletedItemRetention(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_folderTrees(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_issueWarningQuota(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_itemRetentionPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastFullBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastIncrementalBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maintenanceSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxItemSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mountAtStartup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_prohibitPostQuota(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolderHierarchy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolderStoreName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolders(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quotaNotificationSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationMessageSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_retainDeletedItemsUntilBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_streamingDatabaseName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_streamingDatabasePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_useCustomReferralList(obj, results, includeDynamic, includeDeep, refMap);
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
     * Reports whether the store has any attribute set, which the class-type checks use when a pair
     * agrees on shared attributes. Attributes are tested in a fixed order and the first one found
     * returns true: a primitive counts once its has flag is set, an object value also needs to be
     * non-null, and an array must be non-empty. Example: a store with only label set returns true
     * at the label check.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // check all attributes, if not null
        this.getOriginalObject();

        // Trace output only; the cast here sits before the try, so a ClassCastException for
        // another model type is not caught by this method.
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangePublicFolderStore)this.getOriginalObject());
        try {
            // Primitive attributes count as soon as the has flag is set, whatever the value.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAllowFileRestore())) {
                logger.trace("allowFileRestore=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore());
                foundNotNullAttr = true;
                logger.trace("allowFileRestore is not null");
                return foundNotNullAttr;
            }
            // Object attributes need the flag and a non-null value; a set flag with a null value
            // falls through to the next check.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCopyEdbFilePath())) {
                logger.trace("copyEdbFilePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCopyEdbFilePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCopyEdbFilePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("copyEdbFilePath is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCustomReferralServerList())) {
                logger.trace("customReferralServerList=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCustomReferralServerList());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCustomReferralServerList() != null) {
                    foundNotNullAttr = true;
                    logger.trace("customReferralServerList is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabaseName())) {
                logger.trace("databaseName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabaseName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDatabaseName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("databaseName is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabasePath())) {
                logger.trace("databasePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabasePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDatabasePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("databasePath is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDeletedItemRetention())) {
                logger.trace("deletedItemRetention=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDeletedItemRetention());
                foundNotNullAttr = true;
                logger.trace("deletedItemRetention is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDistinguishedName())) {
                logger.trace("distinguishedName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;
                }

            }
            // Array attributes count only when non-null and of non-zero length, matching how the
            // array compare methods treat empty arrays.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasFolderTrees())) {
                logger.trace("folderTrees=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees());
                logger.trace("folderTrees array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees().length));

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("folderTrees is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasIssueWarningQuota())) {
                logger.trace("issueWarningQuota=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getIssueWarningQuota());
                foundNotNullAttr = true;
                logger.trace("issueWarningQuota is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasItemRetentionPeriod())) {
                logger.trace("itemRetentionPeriod=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getItemRetentionPeriod());
                foundNotNullAttr = true;
                logger.trace("itemRetentionPeriod is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastFullBackup())) {
                logger.trace("lastFullBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastFullBackup());
                foundNotNullAttr = true;
                logger.trace("lastFullBackup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastIncrementalBackup())) {
                logger.trace("lastIncrementalBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastIncrementalBackup());
                foundNotNullAttr = true;
                logger.trace("lastIncrementalBackup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMaintenanceSchedules())) {
                logger.trace("maintenanceSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules());
                logger.trace("maintenanceSchedules array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules().length));

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("maintenanceSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMaxItemSize())) {
                logger.trace("maxItemSize=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMaxItemSize());
                foundNotNullAttr = true;
                logger.trace("maxItemSize is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMountAtStartup())) {
                logger.trace("mountAtStartup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMountAtStartup());
                foundNotNullAttr = true;
                logger.trace("mountAtStartup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasProhibitPostQuota())) {
                logger.trace("prohibitPostQuota=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getProhibitPostQuota());
                foundNotNullAttr = true;
                logger.trace("prohibitPostQuota is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolderHierarchy())) {
                logger.trace("publicFolderHierarchy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderHierarchy());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderHierarchy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolderHierarchy is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolderStoreName())) {
                logger.trace("publicFolderStoreName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderStoreName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderStoreName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolderStoreName is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolders())) {
                logger.trace("publicFolders=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders());
                logger.trace("publicFolders array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders().length));

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolders is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasQuotaNotificationSchedules())) {
                logger.trace("quotaNotificationSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules());
                logger.trace("quotaNotificationSchedules array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules().length));

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("quotaNotificationSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationMessageSize())) {
                logger.trace("replicationMessageSize=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationMessageSize());
                foundNotNullAttr = true;
                logger.trace("replicationMessageSize is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationPeriod())) {
                logger.trace("replicationPeriod=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationPeriod());
                foundNotNullAttr = true;
                logger.trace("replicationPeriod is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationSchedules())) {
                logger.trace("replicationSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules());
                logger.trace("replicationSchedules array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules().length));

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("replicationSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasRetainDeletedItemsUntilBackup())) {
                logger.trace("retainDeletedItemsUntilBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getRetainDeletedItemsUntilBackup());
                foundNotNullAttr = true;
                logger.trace("retainDeletedItemsUntilBackup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabaseName())) {
                logger.trace("streamingDatabaseName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("streamingDatabaseName is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabasePath())) {
                logger.trace("streamingDatabasePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("streamingDatabasePath is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasUseCustomReferralList())) {
                logger.trace("useCustomReferralList=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getUseCustomReferralList());
                foundNotNullAttr = true;
                logger.trace("useCustomReferralList is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOrgEntity())) {
                logger.trace("orgEntity=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOslcChangeRegistrationTime())) {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOslcRegistrationTime())) {
                logger.trace("oslcRegistrationTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasServiceInstances())) {
                logger.trace("serviceInstances=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances() == null ? null : ((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances().length));
                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasXA())) {
                logger.trace("XA=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getXA());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasXD())) {
                logger.trace("XD=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getXD());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAddressScope())) {
                logger.trace("addressScope=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAddressScope());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAdminState())) {
                logger.trace("adminState=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasBidiFlag())) {
                logger.trace("bidiFlag=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasBidiFormat())) {
                logger.trace("bidiFormat=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFormat());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCmdbSource())) {
                logger.trace("cmdbSource=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCmdbSource());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }

            }
            // createdBy has no has flag test here, as in compareAttribute_createdBy; a non-null
            // value alone counts.
            logger.trace("createdBy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCreatedBy());
            if (((ExchangePublicFolderStore)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDescription())) {
                logger.trace("description=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDescription());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasHierarchyDomain())) {
                logger.trace("hierarchyDomain=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyDomain());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasHierarchyType())) {
                logger.trace("hierarchyType=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyType());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLabel())) {
                logger.trace("label=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLabel());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }

            }
            // lastModifiedBy is likewise tested only for non-null.
            logger.trace("lastModifiedBy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastModifiedBy());
            if (((ExchangePublicFolderStore)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts as soon as its flag is set; lastModifiedTime is not tested at
            // all, matching its empty compare method.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastStoredTime())) {
                logger.trace("lastStoredTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLocationTag())) {
                logger.trace("locationTag=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLocationTag());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasSourceToken())) {
                logger.trace("sourceToken=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getSourceToken());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }

            }
        } catch (Exception e) {
            // A failure while reading attributes is logged and the method returns false, since
            // every true result returns immediately and the flag is still false here.
            logger.error(e.toString(), e);
        }
        // Reached only when no attribute was found set or a read failed, so the value returned
        // here is always false.
        return foundNotNullAttr;
    }
}
