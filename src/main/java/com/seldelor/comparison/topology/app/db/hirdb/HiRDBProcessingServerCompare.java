/*
 * Compares two HiRDBProcessingServer model objects, each held by one instance of this comparer,
 * and builds a tree of ObjectCompareResults describing how they differ. similarObject decides
 * whether two servers count as the same entity by testing groups of identifying attributes in
 * turn. compareObject first lets the HiRDBServerCompare superclass compare the inherited
 * attributes, then runs four array comparisons (RD areas, status files, sync point dump files,
 * system log files). Each array comparison pairs elements between the two sides and reports
 * matched, left-only and right-only entries. The TwoDimensionalMap passed down is shared with
 * every nested compareObject of one run, and hasNotNullAttr answers the question those array
 * comparisons ask of element comparers when class types differ.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBProcessingServer;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the processing-server attributes to the HiRDBServerCompare comparison: the identity test in
 * similarObject, the four array attributes in compareObject, and the emptiness test in
 * hasNotNullAttr. equals, hashCode and toString all key on the GUID of the wrapped object, so two
 * comparer instances wrapping objects with the same GUID are equal and hash alike.
 */
public class HiRDBProcessingServerCompare extends HiRDBServerCompare
{
    /**
     * Shared by all instances. Exceptions caught in similarObject, the array comparisons,
     * compareObject and hasNotNullAttr are logged here rather than rethrown, so failures show up
     * only in the log and in the boolean or result returned.
     */
    private static Logger logger = LogFactory.getLogger(HiRDBProcessingServerCompare.class);

    /**
     * The server being compared. It is the left side when this instance calls compareObject or
     * similarObject, and the right side when it is the argument. It stays null after the
     * no-argument constructor until setOriginalObject is called. While it is null, equals returns
     * false, hashCode and toString fall back to the Object versions, and every attribute block of
     * similarObject fails through its exception handler.
     */
    private HiRDBProcessingServer originalObject = null;

    /**
     * Wraps the given server directly, so the instance is ready for similarObject and
     * compareObject without a separate setOriginalObject call.
     */
    public HiRDBProcessingServerCompare(HiRDBProcessingServer originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Needed for reflective creation. Comparers created by class name with Class.newInstance, as
     * the array comparisons below create their element comparers, require a no-argument
     * constructor. Such instances must then be given their model object through setOriginalObject
     * before any other call.
     */
    public HiRDBProcessingServerCompare()
    {
    }

    /**
     * Part of the ICompare contract used after reflective creation. Because of the cast, passing
     * any ModelObject that is not a HiRDBProcessingServer throws ClassCastException here, before
     * any comparison starts.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (HiRDBProcessingServer) mo;
    }

    /**
     * Returns the wrapped server typed as ModelObject. The methods of this class cast it back to
     * HiRDBProcessingServer at each use.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects report equal GUIDs. Every failure path
     * yields false rather than an exception: a null or non-ICompare argument, a missing wrapped
     * object on either side, or a null GUID on this side all end in the empty catch. The other
     * comparer need not be of this class; any ICompare whose object has the same GUID counts as
     * equal.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
        }
        return false;
    }

    /**
     * Agrees with equals: objects with equal GUIDs get the GUID's hash. If the wrapped object or
     * its GUID is null, the exception is swallowed and the identity hash from Object is used
     * instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
        }
        return super.hashCode();
    }

    /**
     * Yields the fully qualified class name followed by " of guid:" and the GUID, so a GUID g123
     * ends the string with " of guid:g123". The array comparisons log these strings as leftGuid
     * and rightGuid. Without a wrapped object it falls back to Object.toString.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        return super.toString();
    }

    /**
     * Decides whether two servers count as the same entity, which is the test the array
     * comparisons apply to a pair before diffing it with compareObject. Attributes are tested in
     * groups. Every attribute in a group must be present on both sides and match, and the first
     * group that passes returns true. The groups are: primarySAP with keyName; managedSystemName
     * alone; openId alone; portNumber with ipAddress; and ipAddress with portNumber and
     * connectsTo. If none passes, the result is false.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. A non-null argument whose wrapped object is not a
        // HiRDBProcessingServer fails the casts below, which counts as a mismatch.
        if (obj == null) return false;
        try
        {
            // Logging only. Reading either GUID throws when a wrapped object is missing, and the
            // catch keeps that from aborting the similarity test.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Set to true once the current group has failed. Each later block in the same group is
        // skipped while it is set, and the flag is cleared before the next group starts, so one
        // missing attribute disqualifies only its own group.
        boolean notSimilar = false;

        logger.debug("attribute name: primarySAP");
        // First group, first part. Example: both servers have similar primarySAP bind addresses
        // and keyName "k1". This block and the keyName block leave notSimilar false, and the
        // method returns true before any other attribute is looked at.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The attribute is read only when hasPrimarySAP says it is set. Otherwise left
                // stays null, which the check below treats the same as an absent value.
                if (((HiRDBProcessingServer) getOriginalObject()).hasPrimarySAP())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                // Both sides must carry the attribute. If either side is missing it, or both are,
                // this group fails. Two servers that both lack primarySAP are therefore not
                // matched by this group even when their key names agree.
                if ((left != null) && (right != null))
                {
                    // Bind addresses are judged by BindAddressCompare.similarObject rather than by
                    // equals, so that comparer's own identity rule decides this attribute.
                    if (!new BindAddressCompare(((HiRDBProcessingServer) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((HiRDBProcessingServer) obj.getOriginalObject()).getPrimarySAP())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                // Any exception, such as a wrapped object of another type failing the cast or a
                // null wrapped object, is logged and counted as a mismatch for the group. It is
                // never passed to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: keyName");
        // Second part of the first group. There is no reset before this block, so keyName is
        // tested only when primarySAP already matched, and a keyName failure fails the whole
        // group.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasKeyName())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasKeyName())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    // Key names are compared with the values' own equals; nothing is normalised
                    // first.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // First group passed: primarySAP and keyName were both present and matching, so the pair
        // is similar.
        if (notSimilar == false) return true;
        // Reset so the next group starts clean. Without it, a failure in the first group would
        // block every later group.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        // Second group, tested alone: an equal managedSystemName on both sides is enough. Example:
        // primarySAP differs, but both servers report the same managed system name, so the method
        // returns true at the check after this block.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasManagedSystemName())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) return true;
        notSimilar = false;
        logger.debug("attribute name: openId");
        // Third group, tested alone: matching openId values make the servers similar. An openId
        // present on only one side fails just this group.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasOpenId())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasOpenId())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) return true;
        notSimilar = false;
        logger.debug("attribute name: portNumber");
        // Fourth group starts here. There is no reset after this block, so portNumber is joined
        // with the ipAddress block that follows, and both must match for the return after the
        // ipAddress block to fire.
        if (notSimilar == false)
        {
            try
            {
                // Presence is taken from hasPortNumber directly instead of from null-checked
                // values, because the values themselves are compared with != below.
                boolean left = ((HiRDBProcessingServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBProcessingServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right)
                {
                    if (((HiRDBProcessingServer) getOriginalObject()).getPortNumber() != ((HiRDBProcessingServer) obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        // The values are logged only when they agree; a differing port shows up
                        // only in the notSimilar log that follows.
                        logger.debug("left=" + ((HiRDBProcessingServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBProcessingServer) obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: ipAddress");
        // Second part of the fourth group; skipped when the port numbers already failed.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasIpAddress())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    // Addresses are judged by IpAddressCompare.similarObject, the same kind of
                    // delegation used for primarySAP with BindAddressCompare.
                    if (!new IpAddressCompare(((HiRDBProcessingServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HiRDBProcessingServer) obj.getOriginalObject()).getIpAddress())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Fourth group passed: the port number and the IP address both matched.
        if (notSimilar == false) return true;
        notSimilar = false;
        logger.debug("attribute name: ipAddress");
        // Fifth and last group. It requires ipAddress, portNumber and connectsTo to match
        // together; there is no return until after the connectsTo block.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasIpAddress())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!new IpAddressCompare(((HiRDBProcessingServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HiRDBProcessingServer) obj.getOriginalObject()).getIpAddress())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: portNumber");
        if (notSimilar == false)
        {
            try
            {
                boolean left = ((HiRDBProcessingServer) getOriginalObject()).hasPortNumber();
                boolean right = ((HiRDBProcessingServer) obj.getOriginalObject()).hasPortNumber();
                if (left && right)
                {
                    if (((HiRDBProcessingServer) getOriginalObject()).getPortNumber() != ((HiRDBProcessingServer) obj.getOriginalObject()).getPortNumber())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left=" + ((HiRDBProcessingServer) getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBProcessingServer) obj.getOriginalObject()).getPortNumber());
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: connectsTo");
        // Last part of the fifth group: connectsTo is reached only when the address and the port
        // in this group both matched.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBProcessingServer) getOriginalObject()).hasConnectsTo())
                {
                    left = ((HiRDBProcessingServer) getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((HiRDBProcessingServer) obj.getOriginalObject()).hasConnectsTo())
                {
                    right = ((HiRDBProcessingServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    // The connected servers are compared with
                    // SSoftwareServerCompare.similarObject, so connectsTo matches when that
                    // comparer pairs the two target servers, not only when they are the same
                    // instance.
                    if (!new SSoftwareServerCompare(((HiRDBProcessingServer) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((HiRDBProcessingServer) obj.getOriginalObject()).getConnectsTo())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) return true;

        // Reached when every group failed. An exception in any block counts as a failure of its
        // group, so errors lead here rather than out of the method.
        return false;
    }

    /**
     * Diffs the rdAreas arrays of this server (left) and obj's server (right), and stores the
     * outcome under the key "rdAreas" in results; nothing is added when no difference is found.
     * Elements are paired first by CompareUtil.isSameObject, then by the similarObject test of a
     * comparer chosen for the pair's class types. Paired elements are diffed with compareObject,
     * and unpaired ones are reported as left-only or right-only. refMap is handed to each nested
     * compareObject, so every level shares the map that compareObject consults to skip pairs
     * already compared.
     */
    void compareAttribute_rdAreas(HiRDBProcessingServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-milliseconds debug message written at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of entries: matched pairs with differences, left-only elements and
        // right-only elements. It is attached to results only if at least one entry was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        try
        {
            // An absent attribute leaves the array null, and null and zero-length arrays take the
            // same branches below. A server without RD areas and one with an empty array therefore
            // compare as equal here.
            if (((HiRDBProcessingServer) getOriginalObject()).hasRdAreas()) leftArray = ((HiRDBProcessingServer) getOriginalObject()).getRdAreas();
            if (((HiRDBProcessingServer) obj.getOriginalObject()).hasRdAreas()) rightArray = ((HiRDBProcessingServer) obj.getOriginalObject()).getRdAreas();
        }
        catch (Exception e)
        {
            // A failure while reading either array is logged, and the comparison continues with
            // whatever was read; a side that was not read stays null and is treated as empty.
            logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // both sides empty: nothing to compare
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) ;
            else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))
            {
                // Left has no RD areas, so each right element is reported as right-only without
                // any pairing work. It is wrapped in an HiRDBRdAreaCompare only to hand the
                // element to the result through getOriginalObject.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new HiRDBRdAreaCompare((HiRDBRdArea) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Mirror case: right has no RD areas, so each left element becomes a left-only
                // entry with null on the right.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new HiRDBRdAreaCompare((HiRDBRdArea) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                // Both sides are non-empty, so elements are paired. Example: left [A, B], right
                // [B2, C], where isSameObject reports B and B2 as the same and nothing is similar
                // to A or C. B is visited first and is consumed with B2, leaving no entry. A meets
                // only C and is reported left-only. C is still in the right list and is reported
                // right-only afterwards.
                logger.debug("rdAreas(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // These working lists shrink as elements are paired. Whatever remains in rightList
                // after the loop is reported right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Iterates from the end, so removing the current left element, or leaving an
                // unmatched one in place, never shifts an element that has not been visited yet.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left element. It is computed once per left
                    // element and used to choose the comparer class and to name the class types in
                    // any difference entry.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // Same object on both sides: both are removed and no entry is recorded, so
                        // identical elements never appear in the results.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(rdAreas" + "same object NOT found.");
                            // Not the same object: the model interface of the right element is
                            // needed so that a comparer can be chosen for this particular pair of
                            // types.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            // The map's first key is the compare case, and its value is the
                            // comparer class name for the pair; the last argument names the
                            // element interface this attribute holds. The switch below gives the
                            // case meanings in its log text: 1 same type, 2 left is the super
                            // type, 3 right is the super type, 4 siblings, 5 null, 6 unsupported.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the map is read, so the case and the class
                            // name both come from that one entry.
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides get a fresh instance of the same comparer class, created
                            // reflectively through its no-argument constructor. The similarity
                            // test and the diff therefore use one common view of the two elements
                            // even when their actual types differ.
                            compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(rdAreas" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // If this test fails, the inner loop moves on to the next right
                            // element, and the left element stays unmatched unless a later right
                            // element passes.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute " + "rdAreas");
                                // The nested diff receives the same refMap and flags, so deeper
                                // comparisons below this element share the run's state.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Any attribute difference is recorded as a matched pair with its
                                // nested results. The class-type checks below run only when the
                                // common comparer found nothing.
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // The shared comparer saw no difference, but it only knows the
                                    // attributes of the type it was chosen for. The switch checks
                                    // whether the more specific side carries attributes that
                                    // comparer could not see. If so, an "Object Class Type" entry
                                    // with both interface names is added and the pair is recorded.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    switch (compareCase)
                                    {
                                        // Same interface on both sides: an empty diff means no
                                        // difference, so nothing is recorded.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Right is the more specific type. If the comparer for the
                                        // right element's own interface reports any set attribute,
                                        // the pair is recorded with the class-type entry.
                                        // Otherwise the interfaces between right's type and left's
                                        // type are checked one by one.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                // The class-type difference holds the left and right
                                                // interface names as a primitive pair, nested into
                                                // the otherwise empty result r.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Walks upward from the right interface through the
                                                // interfaces it extends, toward the left interface.
                                                // Example: right R extends M, M extends L, and left
                                                // is L. The supers of R are [M]; M is not L, so
                                                // sClass becomes M, and since L is assignable from
                                                // M, the comparer for M is asked. If it reports
                                                // attributes, the pair is recorded. If not, the next
                                                // pass looks at M's supers [L], meets the root and
                                                // stops with a warning.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // The walk reached the left interface itself without
                                                        // any intermediate interface reporting attributes.
                                                        // The two objects agree on every checked attribute
                                                        // yet have different types; this is logged as a
                                                        // warning and not recorded.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // Descends into this super interface; the next pass
                                                        // of the while loop takes its supers from here.
                                                        sClass = supers[i];

                                                        // An interface that does not extend the root is
                                                        // passed over. Only when it is the last of the
                                                        // current supers does the walk end with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // An intermediate interface that still extends the
                                                            // root: its own comparer is asked whether the right
                                                            // element has any attribute set at that level.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // Stops both loops at the first level that reports
                                                        // attributes, so this walk adds at most one
                                                        // class-type entry for the pair.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Mirror of case 2 with left as the more specific type.
                                        // The left element's own comparer is checked first, then
                                        // the interfaces between left's type and right's type,
                                        // walking up from left.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Siblings: the log text names neither interface as the
                                        // super type. The left element's own comparer is checked
                                        // first and then the right's. The first that reports any
                                        // attribute records the class-type entry; if neither does,
                                        // a warning is logged and nothing is recorded.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 only log. The pair is still consumed below
                                        // as a match, without any entry.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }
                                }
                                // A similar pair is removed from both lists whether or not an
                                // entry was recorded, so each element is paired at most once.
                                logger.debug("(rdAreas" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No right element was the same or similar, so this left element is reported
                    // left-only.
                    if (!matchFound)
                    {
                        compareLeft = new HiRDBRdAreaCompare((HiRDBRdArea) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(rdAreas) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list were never paired with any left element, so
                // each one is reported right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new HiRDBRdAreaCompare((HiRDBRdArea) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // An exception anywhere in the pairing, such as a comparer class that cannot be loaded
            // or instantiated, ends this attribute's comparison. Entries already added to arrayCmp
            // are kept and attached below.
            logger.error(e.toString(), e);
        }
        // Only a non-empty array result is attached, so an rdAreas attribute with no differences
        // leaves no key in results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("rdAreas", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The elapsed time is logged at debug level, labelled with the attribute and the element
        // comparer's class name.
        logger.debug("array comparison for " + "rdAreas" + "(com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare) exec time: " + (endtime - starttime));
    }


    /**
     * Applies the same pairing algorithm as compareAttribute_rdAreas to the statusFiles arrays.
     * HiRDBStatusFileCompare wraps unpaired elements, the HiRDBStatusFile interface guides the
     * choice of comparers, and differences go under the key "statusFiles".
     */
    void compareAttribute_statusFiles(HiRDBProcessingServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        try
        {
            // A side without status files yields null. For example, left with two files and right
            // with none reaches the left-only branch and produces two left-only entries.
            if (((HiRDBProcessingServer) getOriginalObject()).hasStatusFiles()) leftArray = ((HiRDBProcessingServer) getOriginalObject()).getStatusFiles();
            if (((HiRDBProcessingServer) obj.getOriginalObject()).hasStatusFiles()) rightArray = ((HiRDBProcessingServer) obj.getOriginalObject()).getStatusFiles();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // both sides empty: nothing to compare
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) ;
            else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))
            {
                // Every right status file becomes a right-only entry, so the number of entries
                // equals the right array's length.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new HiRDBStatusFileCompare((HiRDBStatusFile) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new HiRDBStatusFileCompare((HiRDBStatusFile) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug("statusFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Because both loops run backwards, the last matching right element wins. Example:
                // left [S1], right [T1, T2], where S1 is similar to both. T2 is tried first, so S1
                // pairs with T2, and T1 is later reported right-only.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(statusFiles" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            // The HiRDBStatusFile interface name tells CompareUtil which element
                            // type this attribute holds when it classifies the two interfaces of
                            // the pair.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(statusFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Similarity is judged by the similarObject of whichever comparer
                            // class CompareUtil selected for this pair, not necessarily
                            // HiRDBStatusFileCompare.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute " + "statusFiles");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The case number comes from the map entry read above. A value
                                    // not listed here passes through the switch without any
                                    // action, and the pair is still consumed.
                                    switch (compareCase)
                                    {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Case 2 example: the left element is typed as
                                        // HiRDBStatusFile and the right as a subtype with an extra
                                        // attribute set. The shared comparer sees no difference,
                                        // the subtype's own comparer reports a set attribute, and
                                        // the result gains an "Object Class Type" entry naming
                                        // both interfaces.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // The left side is checked here, because in case 3 the log
                                        // text marks right as the super type and left as the more
                                        // specific one.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Both sides are checked in turn, left first; at most one
                                        // class-type entry is added, because the right side is
                                        // consulted only when the left found nothing.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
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
                                logger.debug("(statusFiles" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Consumed pairs leave both lists here, so a status file already
                                // paired cannot be matched again by a later left element.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // This status file had no counterpart on the right, so it is reported
                    // left-only.
                    if (!matchFound)
                    {
                        compareLeft = new HiRDBStatusFileCompare((HiRDBStatusFile) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(statusFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Status files left in rightList had no counterpart on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new HiRDBStatusFileCompare((HiRDBStatusFile) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // Logged only. Entries gathered before the failure still reach results through the
            // check below.
            logger.error(e.toString(), e);
        }
        // The key "statusFiles" appears in results only when at least one entry was collected.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("statusFiles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "statusFiles" + "(com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare) exec time: " + (endtime - starttime));
    }


    /**
     * Applies the pairing algorithm of compareAttribute_rdAreas to the syncPointDumpFiles arrays.
     * It uses HiRDBSyncPointDumpFileCompare for unpaired elements and the HiRDBSyncPointDumpFile
     * interface when choosing comparers, and reports under the key "syncPointDumpFiles".
     */
    void compareAttribute_syncPointDumpFiles(HiRDBProcessingServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        try
        {
            // hasSyncPointDumpFiles decides whether the getter is called at all; a false answer is
            // treated exactly like an empty array.
            if (((HiRDBProcessingServer) getOriginalObject()).hasSyncPointDumpFiles()) leftArray = ((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles();
            if (((HiRDBProcessingServer) obj.getOriginalObject()).hasSyncPointDumpFiles()) rightArray = ((HiRDBProcessingServer) obj.getOriginalObject()).getSyncPointDumpFiles();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // both sides empty: nothing to compare
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) ;
            else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))
            {
                // No sync point dump files on the left: each right element is reported right-only.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new HiRDBSyncPointDumpFileCompare((HiRDBSyncPointDumpFile) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // No sync point dump files on the right: each left element is reported left-only.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new HiRDBSyncPointDumpFileCompare((HiRDBSyncPointDumpFile) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug("syncPointDumpFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Example: left [P, Q], right [P2, Q2], where P is the same object as P2 and Q is
                // similar to Q2 but differs in one attribute. Q is visited first: it is not the
                // same as Q2, but it passes similarObject, so compareObject yields a non-empty
                // result and a matched entry. P then meets P2 as the same object and adds nothing.
                // The outcome is one matched entry.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // The cheaper sameness test runs before any comparer is created, so
                        // identical elements never trigger reflection or a nested diff.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(syncPointDumpFiles" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The case value also drives the switch below, so it must be read
                            // before the comparers are created.
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both comparers are created from the same class name, so the
                            // similarity test below compares like with like.
                            compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(syncPointDumpFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute " + "syncPointDumpFiles");
                                // The nested result r is either recorded as it is or, when empty,
                                // extended by the class-type checks of the switch.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // This switch is reached only when r is empty, meaning the
                                    // shared comparer found no attribute difference.
                                    switch (compareCase)
                                    {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Case 3 example: the right element is typed as the base
                                        // interface and the left as a subtype. If the left element
                                        // has no attribute set at its own level, the walk moves
                                        // from left's interface up through its supers toward
                                        // right's interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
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
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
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
                                logger.debug("(syncPointDumpFiles" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // The pair is consumed after the switch whatever case applied, so
                                // a similar pair always leaves both lists.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Only an element that met neither the sameness nor the similarity test
                    // reaches here.
                    if (!matchFound)
                    {
                        compareLeft = new HiRDBSyncPointDumpFileCompare((HiRDBSyncPointDumpFile) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(syncPointDumpFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // The rightList remainder, reported right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new HiRDBSyncPointDumpFileCompare((HiRDBSyncPointDumpFile) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // An exception stops further pairing for this attribute but not the other array
            // comparisons that compareObject runs afterwards.
            logger.error(e.toString(), e);
        }
        // An empty ArrayCompareResults is dropped, keeping results free of keys with no
        // differences.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("syncPointDumpFiles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "syncPointDumpFiles" + "(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare) exec time: " + (endtime - starttime));
    }


    /**
     * Applies the pairing algorithm of compareAttribute_rdAreas to the systemLogFiles arrays.
     * Unpaired elements are wrapped in HiRDBSystemLogFileCompare, the HiRDBSystemLogFile interface
     * is passed when choosing comparers, and the outcome goes under the key "systemLogFiles".
     */
    void compareAttribute_systemLogFiles(HiRDBProcessingServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        try
        {
            // Left and right come from this comparer and from obj respectively; swapping the
            // receiver swaps which entries are reported as left-only and which as right-only.
            if (((HiRDBProcessingServer) getOriginalObject()).hasSystemLogFiles()) leftArray = ((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles();
            if (((HiRDBProcessingServer) obj.getOriginalObject()).hasSystemLogFiles()) rightArray = ((HiRDBProcessingServer) obj.getOriginalObject()).getSystemLogFiles();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // both sides empty: nothing to compare
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) ;
            else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))
            {
                // Right has system log files and left has none: one right-only entry per file.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new HiRDBSystemLogFileCompare((HiRDBSystemLogFile) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Left has system log files and right has none: one left-only entry per file.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new HiRDBSystemLogFileCompare((HiRDBSystemLogFile) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug("systemLogFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Each left log file is compared against the right files still unpaired, so the
                // work is at most the product of the two lengths, and it shrinks as pairs are
                // removed.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // A log file found on both sides as the same object is dropped from both
                        // lists with no entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(systemLogFiles" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            // The pair's interfaces, together with the expected element interface,
                            // select the case and the comparer class.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(systemLogFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A log file that is not similar to this right element is tried
                            // against the remaining ones before being declared left-only.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute " + "systemLogFiles");
                                // Differences found inside a paired log file are nested under that
                                // pair in the array result.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The class-type checks only matter when the two log files
                                    // differ in type; for case 1 they add nothing.
                                    switch (compareCase)
                                    {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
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
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length - 1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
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
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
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
                                logger.debug("(systemLogFiles" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Shrinking both lists keeps later left log files from pairing
                                // with a right file that is already matched.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No right log file matched this left one, so a left-only entry records it
                    // with null on the right.
                    if (!matchFound)
                    {
                        compareLeft = new HiRDBSystemLogFileCompare((HiRDBSystemLogFile) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(systemLogFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Each remaining right log file is recorded with null on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new HiRDBSystemLogFileCompare((HiRDBSystemLogFile) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // The failure is logged and the partial array result is kept.
            logger.error(e.toString(), e);
        }
        // Adds the "systemLogFiles" key only when something differed.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("systemLogFiles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "systemLogFiles" + "(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare) exec time: " + (endtime - starttime));
    }


    /**
     * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as compared
     * already.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Diffs this server against o's server. Inherited attributes are compared by
     * HiRDBServerCompare through super.compareObject, and the four array attributes are then added
     * to the same results object under their own keys. refMap must be the map shared by the whole
     * run, because it is passed unchanged into every nested comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The class names of the two model interfaces, used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            // Logging only; a failure to read a GUID is caught so the comparison still goes ahead.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again; a bare ObjectCompareResults for
        // the two originals is returned instead, so a pair reached again through nested references
        // is not diffed a second time.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both objects before any attribute is compared; the
        // returned values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The inherited attributes come first, and the results object it returns is the one the
        // array comparisons below extend.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        HiRDBProcessingServerCompare obj;
        try
        {
            // If o is some other ICompare, only the inherited comparison is returned and the four
            // array attributes are skipped.
            obj = (HiRDBProcessingServerCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // The four array comparisons run in this order. Each adds its own key only when it found
        // differences, and none reads another's output.
        compareAttribute_rdAreas(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_statusFiles(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_syncPointDumpFiles(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemLogFiles(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether the wrapped server has at least one of its four array attributes present and
     * non-empty. Array comparisons such as those above call hasNotNullAttr on a comparer when an
     * otherwise identical pair differs in class type, to learn whether the more specific object
     * carries attributes of its own. Only these four arrays are examined here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (HiRDBProcessingServer) getOriginalObject());
        try
        {
            // The checks stop at the first non-empty array, in the order rdAreas, statusFiles,
            // syncPointDumpFiles, systemLogFiles. Example: a server with no RD areas and two
            // status files returns true at the statusFiles check.
            if (((HiRDBProcessingServer) getOriginalObject()).hasRdAreas())
            {
                logger.trace("rdAreas=" + ((HiRDBProcessingServer) getOriginalObject()).getRdAreas());
                logger.trace("rdAreas array length=" + (((HiRDBProcessingServer) getOriginalObject()).getRdAreas() == null ? null : ((HiRDBProcessingServer) getOriginalObject()).getRdAreas().length));
                // An attribute that is present but holds a null or zero-length array does not
                // count as set.
                if (((HiRDBProcessingServer) getOriginalObject()).getRdAreas() != null && ((HiRDBProcessingServer) getOriginalObject()).getRdAreas().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("rdAreas is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBProcessingServer) getOriginalObject()).hasStatusFiles())
            {
                logger.trace("statusFiles=" + ((HiRDBProcessingServer) getOriginalObject()).getStatusFiles());
                logger.trace("statusFiles array length=" + (((HiRDBProcessingServer) getOriginalObject()).getStatusFiles() == null ? null : ((HiRDBProcessingServer) getOriginalObject()).getStatusFiles().length));
                if (((HiRDBProcessingServer) getOriginalObject()).getStatusFiles() != null && ((HiRDBProcessingServer) getOriginalObject()).getStatusFiles().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("statusFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBProcessingServer) getOriginalObject()).hasSyncPointDumpFiles())
            {
                logger.trace("syncPointDumpFiles=" + ((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles());
                logger.trace("syncPointDumpFiles array length=" + (((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles() == null ? null : ((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles().length));
                if (((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles() != null && ((HiRDBProcessingServer) getOriginalObject()).getSyncPointDumpFiles().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("syncPointDumpFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBProcessingServer) getOriginalObject()).hasSystemLogFiles())
            {
                logger.trace("systemLogFiles=" + ((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles());
                logger.trace("systemLogFiles array length=" + (((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles() == null ? null : ((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles().length));
                if (((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles() != null && ((HiRDBProcessingServer) getOriginalObject()).getSystemLogFiles().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("systemLogFiles is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // An exception while reading is logged and the method then returns false, since any
            // true result has already been returned.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
