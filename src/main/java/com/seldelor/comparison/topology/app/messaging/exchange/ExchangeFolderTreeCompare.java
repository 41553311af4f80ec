/*
 * Compares two Exchange folder trees held as model objects and builds an ObjectCompareResults tree
 * of the attributes whose values differ. A comparator wraps one tree in originalObject.
 * compareObject first lets the SLogicalGroupCompare base build the results, then runs one
 * compareAttribute_ method per attribute against a second comparator of this class. Each of those
 * methods adds a nested result only when a value is present on one side only or differs. The
 * publicFolders array is matched element by element, using similarObject and compareObject on
 * comparators chosen by reflection, with refMap passed down to the nested compareObject calls.
 * equals, hashCode and toString key on the wrapped object's guid, and hasNotNullAttr reports
 * whether any attribute is set, which array matching uses when it builds comparators by
 * reflection.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Description:  This class contains compare methods to compare two Exchange Folder trees
 * attribute by attribute.
 * Note:  This class depends on the logic of SLogicalGroupCompare.
 * 
 */
public class ExchangeFolderTreeCompare extends SLogicalGroupCompare {

    /**
     * One logger is shared by all instances; most messages are debug or trace, while errors caught
     * during comparison are logged at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(ExchangeFolderTreeCompare.class);

    /**
     * The folder tree this comparator stands for; every compare method reads its attributes
     * through getOriginalObject(). It stays null until it is set by the constructor or by
     * setOriginalObject.
     */
    private ExchangeFolderTree originalObject = null;
    
    /**
     * Wraps the given tree directly. It is the constructor used where the element type is known,
     * as in the publicFolders fallbacks.
     */
    public ExchangeFolderTreeCompare(ExchangeFolderTree modelObject) {
        originalObject = modelObject;
    }

    /**
     * The no-argument constructor lets Class.forName(...).newInstance() build this comparator
     * during reflective array matching, after which setOriginalObject must be called before any
     * compare method.
     */
    public ExchangeFolderTreeCompare() {}
    
    /**
     * Casts to ExchangeFolderTree, so passing any other ModelObject throws ClassCastException here
     * instead of later inside a compare method.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ExchangeFolderTree) mo;
    }
    
    /**
     * Returns the wrapped tree typed as ModelObject, which is what the ICompare callers and the
     * base class work with.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever comparator class
     * holds them. Any cast failure, null argument, missing original object or null guid raises an
     * exception that the catch turns into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare obj = (ICompare) o;
            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject thatOriginalObject = obj.getOriginalObject();
            // Guid equality is the only criterion, so two different tree instances with the same
            // guid compare equal here even if their other attributes differ.
            return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            // A null argument passes the cast but fails on getOriginalObject(), so null also ends
            // up here as false.
            return false;
        }
    }
    
    /**
     * Hashes the same guid that equals compares, keeping the two consistent as the Object contract
     * requires. Comparators whose guid can't be read fall back to identity hashing.
     */
    public int hashCode() {
        try {
            ModelObject originalObject = getOriginalObject();
            return originalObject.getGuid().hashCode();
        }
        catch(Exception e) {
            // This fallback path matches equals, which returns false for such comparators anyway,
            // so identity hashing does not break the contract.
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name plus guid, which the publicFolders matching logs as
     * leftGuid/rightGuid. If the guid can't be read it falls back to Object's default text.
     */
    public String toString() {
        try { 
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) { 
            return super.toString();
        }
    }
    
    /**
     * Description:  two folder trees are similar if both their administrative group and folder tree name match,
     *               or otherwise if their openId matches.
     * 
     */
    public boolean similarObject(ICompare o) {

        // A null argument is never similar. Every other failure below is caught per attribute and
        // counted as not similar, so the method itself does not throw.
        if (o == null) {
            return false;
        }

        try { 
            // Only the debug message depends on this block; a failure to read either guid is
            // logged and the comparison still goes on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // Two rules are tried in order: first administrativeGroup and folderTreeName must both
        // match, and if that fails, openId alone decides. For example, trees with the same group
        // and name but different openIds are similar, and trees with different names but the same
        // openId are also similar.
        boolean notSimilar = false;
        
        //attribute
        logger.debug("attribute name: administrativeGroup");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                
                // The has-flag decides whether the value counts as present. A tree without the
                // flag leaves left or right null, which the check below treats as not similar even
                // when both sides lack it.
                if (((ExchangeFolderTree)getOriginalObject()).hasAdministrativeGroup()) {
                    left = ((ExchangeFolderTree)getOriginalObject()).getAdministrativeGroup();
                    logger.debug("left=" + left);
                }
                
                if (((ExchangeFolderTree)o.getOriginalObject()).hasAdministrativeGroup()) {
                    right = ((ExchangeFolderTree)o.getOriginalObject()).getAdministrativeGroup();
                    logger.debug("right=" + right);
                }
                
                //neither is null
                if (left != null && right != null)  {

                    // Administrative groups are matched with their own comparator's similarObject,
                    // not with equals, so the groups only need to be similar by that class's
                    // rules.
                    if (new ExchangeAdministrativeGroupCompare(((ExchangeFolderTree) getOriginalObject()).getAdministrativeGroup()).similarObject(new ExchangeAdministrativeGroupCompare(((ExchangeFolderTree) o.getOriginalObject()).getAdministrativeGroup())) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    // Missing on either side, or on both, breaks the first rule; the
                    // folderTreeName block is then skipped through the !notSimilar guard.
                    notSimilar = true;
                }
            }
            catch(Exception e) {
                logger.error(e.toString(), e);
                // A ClassCastException when the other comparator wraps something other than an
                // ExchangeFolderTree lands here. The openId block below fails the same way, so
                // such a pair ends up not similar.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        //attribute
        logger.debug("attribute name: folderTreeName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                
                if (((ExchangeFolderTree)getOriginalObject()).hasFolderTreeName()) {
                    left = ((ExchangeFolderTree)getOriginalObject()).getFolderTreeName();
                    logger.debug("left=" + left);
                }
                
                if (((ExchangeFolderTree)o.getOriginalObject()).hasFolderTreeName()) {
                    right = ((ExchangeFolderTree)o.getOriginalObject()).getFolderTreeName();
                    logger.debug("right=" + right);
                }
                
                //neither is null
                if (left != null && right != null)  {

                    // Folder tree names are compared with equals, so the match is exact and
                    // case-sensitive for string values.
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Both parts of the first rule held, so the openId check is not needed.
        if (notSimilar == false) {
            return true;
        }        

        // The flag is reset so that the openId check runs on its own, regardless of which part of
        // the first rule failed.
        notSimilar = false;
        //attribute
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                
                if (((ExchangeFolderTree)getOriginalObject()).hasOpenId()) {
                    left = ((ExchangeFolderTree)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                
                if (((ExchangeFolderTree)o.getOriginalObject()).hasOpenId()) {
                    right = ((ExchangeFolderTree)o.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                
                //neither is null
                if (left != null && right != null)  {

                    // As with the name, openId must be present on both trees and equal; a tree
                    // without an openId can only be similar through the first rule.
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    // Missing openId on either side means neither rule held, so the method returns
                    // false below.
                    notSimilar = true;
                }
            }
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Reaching the final return false means both the first rule and the openId rule failed, or
        // threw and were counted as failed.
        if (notSimilar == false) {
            return true;
        }        

        return false;
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_MAPIFolderTree(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // Presence is decided only by the has-flags, never by the value. Only one side set records
        // that side's value against null; both set records a difference when the two getter values
        // are not equal under the != operator.
        try {
            // left and right are presence flags here, not values, unlike the Object-valued
            // attribute methods below.
            boolean left = ((ExchangeFolderTree)getOriginalObject()).hasMAPIFolderTree();
            boolean right = ((ExchangeFolderTree)obj.getOriginalObject()).hasMAPIFolderTree();

            //either one is not null
            if (left || right) {
                
                // The left side lacks the attribute, so the result shows null on the left and the
                // other tree's value on the right.
                if (!left && right) {
                    results.addNestedResults("MAPIFolderTree", new PrimitiveCompareResults(null, ((ExchangeFolderTree)obj.getOriginalObject()).getMAPIFolderTree()));
                }
                else if (left && !right) {
                    results.addNestedResults("MAPIFolderTree", new PrimitiveCompareResults(((ExchangeFolderTree)getOriginalObject()).getMAPIFolderTree(), null));
                }
                else if (((ExchangeFolderTree)getOriginalObject()).getMAPIFolderTree() != ((ExchangeFolderTree)obj.getOriginalObject()).getMAPIFolderTree()) {
                    // Reached only when both trees carry the attribute and the values differ under
                    // !=, so both values are recorded.
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = MAPIFolderTree");
                    results.addNestedResults("MAPIFolderTree", new PrimitiveCompareResults(((ExchangeFolderTree)getOriginalObject()).getMAPIFolderTree(), ((ExchangeFolderTree)obj.getOriginalObject()).getMAPIFolderTree()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_activeDirectoryGUID(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // Values are taken only when the has-flag is set, so an attribute that is flagged but null
        // counts as absent here. Absent on both sides adds nothing; absent on one side records
        // null against the other value; present on both records a difference only when equals
        // fails.
        try {
            Object left = null;
            Object right = null;

            if (((ExchangeFolderTree)getOriginalObject()).hasActiveDirectoryGUID()) {
                left = ((ExchangeFolderTree)getOriginalObject()).getActiveDirectoryGUID();
                logger.debug("left=" + left);
            }

            if (((ExchangeFolderTree)obj.getOriginalObject()).hasActiveDirectoryGUID()) {
                right = ((ExchangeFolderTree)obj.getOriginalObject()).getActiveDirectoryGUID();
                logger.debug("right=" + right);
            }

            //either one is not null
            if (left != null || right != null) {
                
                // left null with right non-null, guaranteed by the enclosing check, means only the
                // other tree has a GUID.
                if (left == null) {
                    results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false) {
                    // Both GUIDs are present and not equal under equals; the pair is stored under
                    // the attribute name "activeDirectoryGUID".
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = activeDirectoryGUID");
                    results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_administrativeNote(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // The same present, absent and equals rules as activeDirectoryGUID apply, keyed
        // "administrativeNote". For example, left "x" with the right flag unset records ("x",
        // null), and "x" against "x" records nothing.
        try {
            Object left = null;
            Object right = null;

            if (((ExchangeFolderTree)getOriginalObject()).hasAdministrativeNote()) {
                left = ((ExchangeFolderTree)getOriginalObject()).getAdministrativeNote();
                logger.debug("left=" + left);
            }

            if (((ExchangeFolderTree)obj.getOriginalObject()).hasAdministrativeNote()) {
                right = ((ExchangeFolderTree)obj.getOriginalObject()).getAdministrativeNote();
                logger.debug("right=" + right);
            }

            //either one is not null
            if (left != null || right != null) {
                
                if (left == null) {
                    results.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = administrativeNote");
                    results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_creationTime(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // Like MAPIFolderTree, presence comes from the has-flags alone and values are compared
        // with the != operator. For example, both flags set with equal values add nothing, while
        // only the left flag set records the left time against null.
        try {
            boolean left = ((ExchangeFolderTree)getOriginalObject()).hasCreationTime();
            boolean right = ((ExchangeFolderTree)obj.getOriginalObject()).hasCreationTime();

            //either one is not null
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("creationTime", new PrimitiveCompareResults(null, ((ExchangeFolderTree)obj.getOriginalObject()).getCreationTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeFolderTree)getOriginalObject()).getCreationTime(), null));
                }
                else if (((ExchangeFolderTree)getOriginalObject()).getCreationTime() != ((ExchangeFolderTree)obj.getOriginalObject()).getCreationTime()) {
                    // Both trees have a creation time and the != check found them different, so
                    // both values go into the nested result.
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = creationTime");
                    results.addNestedResults("creationTime", new PrimitiveCompareResults(((ExchangeFolderTree)getOriginalObject()).getCreationTime(), ((ExchangeFolderTree)obj.getOriginalObject()).getCreationTime()));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_folderTreeName(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // The same present, absent and equals rules as the other Object-valued attributes apply,
        // keyed "folderTreeName". This is the same attribute similarObject requires to match, so a
        // similar pair that passed the first rule never records a difference here.
        try {
            Object left = null;
            Object right = null;

            if (((ExchangeFolderTree)getOriginalObject()).hasFolderTreeName()) {
                left = ((ExchangeFolderTree)getOriginalObject()).getFolderTreeName();
                logger.debug("left=" + left);
            }

            if (((ExchangeFolderTree)obj.getOriginalObject()).hasFolderTreeName()) {
                right = ((ExchangeFolderTree)obj.getOriginalObject()).getFolderTreeName();
                logger.debug("right=" + right);
            }

            //either one is not null
            if (left != null || right != null) {
                
                if (left == null) {
                    results.addNestedResults("folderTreeName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("folderTreeName", new PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = folderTreeName");
                    results.addNestedResults("folderTreeName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  compare the public folder arrays element by element, matching similar elements
     *               and reporting elements missing on either side.
     * 
     */
    void compareAttribute_publicFolders(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Elapsed time is measured because the matching below can build two comparators by
        // reflection for every unmatched left/right pair, which costs time in proportion to the
        // product of the array sizes.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // The arrays stay null when a tree lacks the has-flag; null and zero length are handled
        // the same way in the branches below.
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // A failure while reading either array is only logged; the array that could not be read is
        // then treated as empty.
        try {
            if (((ExchangeFolderTree)getOriginalObject()).hasPublicFolders()) {
                leftArray = (Object[])((ExchangeFolderTree)getOriginalObject()).getPublicFolders();
            }
            if (((ExchangeFolderTree)obj.getOriginalObject()).hasPublicFolders()) {
                rightArray = (Object[])((ExchangeFolderTree)obj.getOriginalObject()).getPublicFolders();
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }


        try {
            // Across the branches below, left-only elements go to addNestedResultsLeft, right-only
            // elements to addNestedResultsRight, and paired elements with differences to
            // addNestedResultsMatch.
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            //either one is not null and not zero length
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                
                //do nothing.  
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
            
                // Only the right tree has folders, so each one is reported as missing on the left
                // without any matching.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = (ICompare) new ExchangePublicFolderCompare((ExchangePublicFolder) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = publicFolders, left missing" );
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
                
                // Only the left tree has folders, so each one is reported as missing on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = (ICompare) new ExchangePublicFolderCompare((ExchangePublicFolder) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = publicFolders, right missing" );
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                
                // Both arrays are non-empty at this point, so reading their lengths here cannot
                // hit a null.
                logger.debug("publicFolders(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The lists are consumed as matches are found, so whatever remains in them after
                // the loop is the set of unmatched elements.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                Object left = null;
                Object right = null;

                //
                //loop over elements and find simlar element
                //
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    // Walking from the last index down means that removing the current left entry
                    // only shifts entries already visited. For example, with left [A, B] and right
                    // [B', C], where B and B' are similar: B pairs with B' and both are removed, A
                    // finds no partner and is reported as right missing, and C is left over and
                    // reported as left missing.
                    boolean matchFound = false;

                    left = leftList.get(li);
                    // The left element's model interface is resolved once per left element and
                    // reused for every right candidate in the inner loop.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        right = rightList.get(ri);

                        // Elements that isSameObject accepts are paired and removed without any
                        // attribute comparison or result, and the search moves on to the next left
                        // element.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {

                            logger.trace("(publicFolderssame object NOT found.");

                            // For a pair that is not the same object, CompareUtil picks the
                            // comparator class and a relation case from the two interfaces, with
                            // ExchangePublicFolder passed as the type named for this attribute.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the returned map is used, as the relation
                            // case. An empty map makes iterator().next() throw, which the outer
                            // catch logs, ending the matching for this array.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Any class named here must have a public no-argument constructor,
                            // since newInstance() is used and the object is supplied afterwards
                            // through setOriginalObject.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left); 
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right); 

                            logger.debug("(publicFolders" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // The first right candidate that is similar becomes this left
                            // element's partner; later candidates are not tried, even if one would
                            // match better.
                            if (compareLeft.similarObject(compareRight)) { 

                                logger.debug("****** calling compareObject for attribute publicFolders");

                                // refMap is passed into the nested compare, so pairs already
                                // compared along the current chain are returned without comparing
                                // their attributes again.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    //add compare results to the ArrayCompareResults
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                //no attribute differences: check whether the class types differ
                                else {

                                    // With no attribute differences, the pair can still differ in
                                    // model class. The case values are named by their log
                                    // messages: 1 same class, 2 left is a supertype, 3 right is a
                                    // supertype, 4 siblings, 5 null, 6 unsupported.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // A class-type difference is recorded as an "Object Class
                                    // Type" entry with both interface names, and only when the
                                    // more specific side has some attribute set. A subtype whose
                                    // extra attributes are all empty counts as the same.
                                    switch(compareCase.intValue()) {
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 2: the right side is the subtype, so a
                                            // comparator for its own class checks whether it has
                                            // any attribute set.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
                                            compareRight.setOriginalObject((ModelObject) right); 
                                            // If hasNotNullAttr finds something set, the types are
                                            // reported as different right away; otherwise the
                                            // interfaces between the right class and the left
                                            // class are searched.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //create results object.  
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                //add compare results to the ArrayCompareResults
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                //traverse super classes
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the left side's interface, the point
                                                // where the upward search through the right side's
                                                // interfaces stops.
                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                // Each pass of the while loop reads the interfaces
                                                // of sClass. The for loop reassigns sClass as it
                                                // goes, so a pass that ends without stopping
                                                // continues from the last interface it visited.
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = (Class[]) sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left class directly means no
                                                        // intermediate interface with set attributes was
                                                        // found, so the objects are logged as equal in value
                                                        // but of different class, and nothing is recorded.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            // Moving sClass here is what lets the next while
                                                            // pass climb above this interface.
                                                            sClass = supers[i];
                                                            // Only interfaces that are still subtypes of the
                                                            // left class get a hasNotNullAttr check. An
                                                            // unrelated interface in the last position ends the
                                                            // search with a warning.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                // The comparator for this intermediate interface
                                                                // checks whether any of the right object's
                                                                // attributes at that level is set.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
                                                                compareRight.setOriginalObject((ModelObject) right); 
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }

                                                            // diff keeps its last value across iterations, so it
                                                            // can be true here only after an assignable
                                                            // interface's check reported a set attribute.
                                                            if (diff) {
                                                                //create results object.  
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                //add compare results to the ArrayCompareResults
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3 mirrors case 2 with the sides swapped: the
                                            // left side is the subtype, so its own comparator is
                                            // checked first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
                                            compareLeft.setOriginalObject((ModelObject) left); 
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //create results object.  
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                //add compare results to the ArrayCompareResults
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                //traverse super classes
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // Here the right side's interface is the root at
                                                // which the upward search through the left side's
                                                // interfaces stops.
                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;
                                                // The search runs as in case 2 but over the left
                                                // object's interfaces, rebuilding compareLeft at
                                                // each assignable level.
                                                while (ctd) {
                                                    Class[] supers = (Class[]) sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
                                                                compareLeft.setOriginalObject((ModelObject) left); 
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }

                                                            if (diff) {
                                                                //create results object.  
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                //add compare results to the ArrayCompareResults
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                            }    
                                            break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Case 4: neither class is a supertype of the other,
                                            // so each side is checked with its own comparator. The
                                            // left side is checked first, and the right only if
                                            // the left has nothing set.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance(); 
                                            compareLeft.setOriginalObject((ModelObject) left); 
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                //create results object.  
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                //add compare results to the ArrayCompareResults
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // The left side had no attribute set, so the right
                                                // side's own attributes decide whether the class
                                                // difference is reported.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance(); 
                                                compareRight.setOriginalObject((ModelObject) right); 
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    //create results object.  
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    //add compare results to the ArrayCompareResults
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    // Neither sibling has any attribute set, so the pair
                                                    // is treated as the same value despite its different
                                                    // classes, and only a warning is logged.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        case 6:
                                            // Unsupported relations are only logged, so such a
                                            // pair is paired and removed below without any result.
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
                                }

                                logger.debug("(publicFolderssimilar object found.  shrinking list.");

                                //remove elements
                                logger.debug("removing left: " + left);
                                // The pair is removed whether or not a difference was recorded, so
                                // a similar element is never reported again as missing.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No right candidate was the same object or similar, so this left folder
                    // exists only on the left side.
                    if (!matchFound) {
                        compareLeft = new ExchangePublicFolderCompare((ExchangePublicFolder) left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = publicFolders, right missing" );
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(publicFolders" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Anything still in rightList had no left partner, so each such folder is reported
                // as missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = (ICompare) new ExchangePublicFolderCompare((ExchangePublicFolder) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = publicFolders, left missing" );
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e) {
            // An exception in the matching ends it early, but entries already added to arrayCmp
            // are kept and still attached below.
            logger.error(e.toString(), e);
        }
        
        //if non zero, add array compare result to the current object compare result
        if (!arrayCmp.isEmpty()) {
            // The array result is attached only when some element was missing or differed, so
            // identical arrays add no "publicFolders" entry.
            results.addNestedResults("publicFolders", arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for publicFolders(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare) exec time: " + (endtime - starttime));
    }
    
    /**
     * Description:  add a nested result to the results object if the attribute differs
     * 
     */
    void compareAttribute_rootFolderURL(ExchangeFolderTreeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        
        // The same present, absent and equals rules as the other Object-valued attributes apply,
        // keyed "rootFolderURL". Only the has-flags and equals decide, so differently formatted
        // URLs that are not equal strings count as different.
        try {
            Object left = null;
            Object right = null;

            if (((ExchangeFolderTree)getOriginalObject()).hasRootFolderURL()) {
                left = ((ExchangeFolderTree)getOriginalObject()).getRootFolderURL();
                logger.debug("left=" + left);
            }

            if (((ExchangeFolderTree)obj.getOriginalObject()).hasRootFolderURL()) {
                right = ((ExchangeFolderTree)obj.getOriginalObject()).getRootFolderURL();
                logger.debug("right=" + right);
            }

            //either one is not null
            if (left != null || right != null) {
                
                if (left == null) {
                    results.addNestedResults("rootFolderURL", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("rootFolderURL", new PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare - Diff = rootFolderURL");
                    results.addNestedResults("rootFolderURL", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Description:  return a compare results object.
     *               the return compare results object is an attribute tree that shows attribute values for the objects compared where they are not common.  This method assumes the object instance class types are the same for both objects.
     * 
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty refMap, so no pair counts as already compared at the
        // top level.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Description:  return a compare results object.
     *               the return compare results object is an attribute tree that shows attribute values for the objects compared where they are not common.  This method assumes the object instance class types are the same for both objects.
     * 
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ExchangeFolderTreeCompare obj = null;
        
        // Both interface names are resolved before the try below, so a failure in resolving them
        // is not caught here and goes to the caller.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        
        // A pair already in refMap is not compared again, which stops repeated work and endless
        // recursion when objects refer to each other. The returned result holds the two objects
        // without any attribute entries.
        if (refMap.get(this, o)!= null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // This early return comes before getAllAttributes and the base comparison, so pairs
            // already compared don't load their attributes again.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        //load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        //instantiate results object
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try { 
            obj = (ExchangeFolderTreeCompare) o;
        }
        //o is not an ExchangeFolderTreeCompare: only the inherited results apply
        catch(Exception e) { 
            return results; 
        }
        
        //compare attribute and update results if they are not same and not both null
        compareAttribute_MAPIFolderTree(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_activeDirectoryGUID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_administrativeNote(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_creationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_folderTreeName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolders(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_rootFolderURL(obj, results, includeDynamic, includeDeep, refMap);
        
        // Each compareAttribute_ call catches its own exceptions, so a failure in one attribute is
        // logged and the remaining attributes are still compared. results then holds every
        // difference that was found, in addition to what the base class recorded.
        return results;
    }
    
    /**
     * Description:  check if the calling object has at least one not-null attributes
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true as soon as one attribute is found set, checking in the same order as
        // compareObject, and false if none is set or an exception occurs.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangeFolderTree) getOriginalObject());
        try {
            // MAPIFolderTree counts as set from its has-flag alone, without checking its value.
            if (((ExchangeFolderTree)getOriginalObject()).hasMAPIFolderTree()) {
                logger.trace("MAPIFolderTree=" + ((ExchangeFolderTree)getOriginalObject()).getMAPIFolderTree());
                foundNotNullAttr = true;
                logger.trace("MAPIFolderTree is not null");
                return foundNotNullAttr;
            }
            // Object-valued attributes such as activeDirectoryGUID need both the has-flag and a
            // non-null value to count as set.
            if (((ExchangeFolderTree)getOriginalObject()).hasActiveDirectoryGUID()) {
                logger.trace("activeDirectoryGUID=" + ((ExchangeFolderTree)getOriginalObject()).getActiveDirectoryGUID());
                if (((ExchangeFolderTree)getOriginalObject()).getActiveDirectoryGUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("activeDirectoryGUID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeFolderTree)getOriginalObject()).hasAdministrativeNote()) {
                logger.trace("administrativeNote=" + ((ExchangeFolderTree)getOriginalObject()).getAdministrativeNote());
                if (((ExchangeFolderTree)getOriginalObject()).getAdministrativeNote() != null) {
                    foundNotNullAttr = true;
                    logger.trace("administrativeNote is not null");
                    return foundNotNullAttr;
                }
            }
            // creationTime, like MAPIFolderTree, counts as set from its has-flag alone.
            if (((ExchangeFolderTree)getOriginalObject()).hasCreationTime()) {
                logger.trace("creationTime=" + ((ExchangeFolderTree)getOriginalObject()).getCreationTime());
                foundNotNullAttr = true;
                logger.trace("creationTime is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeFolderTree)getOriginalObject()).hasFolderTreeName()) {
                logger.trace("folderTreeName=" + ((ExchangeFolderTree)getOriginalObject()).getFolderTreeName());
                if (((ExchangeFolderTree)getOriginalObject()).getFolderTreeName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("folderTreeName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeFolderTree)getOriginalObject()).hasPublicFolders()) {
                logger.trace("publicFolders=" + ((ExchangeFolderTree)getOriginalObject()).getPublicFolders());
                logger.trace("publicFolders array length=" + (((ExchangeFolderTree)getOriginalObject()).getPublicFolders() == null ? null : ((ExchangeFolderTree)getOriginalObject()).getPublicFolders().length));
                // A publicFolders array counts as set only when it is non-null and has at least
                // one element, so a flagged empty array does not count.
                if (((ExchangeFolderTree)getOriginalObject()).getPublicFolders() != null && (((ExchangeFolderTree)getOriginalObject()).getPublicFolders().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolders is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeFolderTree)getOriginalObject()).hasRootFolderURL()) {
                logger.trace("rootFolderURL=" + ((ExchangeFolderTree)getOriginalObject()).getRootFolderURL());
                if (((ExchangeFolderTree)getOriginalObject()).getRootFolderURL() != null) {
                    foundNotNullAttr = true;
                    logger.trace("rootFolderURL is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // Reached when no attribute counted as set, or when an exception stopped the checks, in
        // which case the result is whatever had been found before the failure.
        return foundNotNullAttr;
    }
}
