/*
 * Compares two HiRDBFileSystemArea model objects attribute by attribute and collects the
 * differences into a tree of ObjectCompareResults. compareObject is the entry point. It first
 * registers the pair in a TwoDimensionalMap so that a nested comparison reaching the same pair
 * stops there, then runs one compareAttribute_ method per attribute, and each method adds at most
 * one named entry when the two sides differ. The fileSystem and orgEntity references and the
 * serviceInstances array are compared by other ICompare classes that CompareUtil picks and that
 * are built by reflection; their hasNotNullAttr answer decides whether a type mismatch carries
 * data. similarObject is a looser identity test based on fileSystem plus name, or on
 * managedSystemName alone.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.FileSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HiRDBFileSystemArea as the left side of a comparison. The right side is always another
 * ICompare passed into a method, and both sides are read through getOriginalObject and cast back
 * to HiRDBFileSystemArea.
 */
public class HiRDBFileSystemAreaCompare extends ICompare
{
    /**
     * One logger is shared by all instances. The debug and trace lines record each attribute's
     * left and right values and the chosen compare cases, which helps when tracing why an entry
     * was or was not added.
     */
    private static Logger logger = LogFactory.getLogger(HiRDBFileSystemAreaCompare.class);
    /**
     * The wrapped model object. It stays null after the no-arg constructor until setOriginalObject
     * is called. Most methods cast and dereference it inside try blocks, so using an unset wrapper
     * is mostly logged and treated as no difference or not similar, not thrown.
     */
    private HiRDBFileSystemArea originalObject = null;

    /**
     * Wraps the given area directly. A null argument leaves the wrapper in the same unset state as
     * the no-arg constructor.
     */
    public HiRDBFileSystemAreaCompare (HiRDBFileSystemArea obj)
    {
        originalObject = obj;
    }

    /**
     * Leaves originalObject null. Class.newInstance needs a no-arg constructor like this one, and
     * that is how this file builds its compare classes. setOriginalObject must follow before any
     * comparison runs.
     */
    public HiRDBFileSystemAreaCompare ()
    {
    }

    /**
     * The cast runs on assignment, so a ModelObject that is not a HiRDBFileSystemArea fails here
     * with ClassCastException instead of inside a later comparison. A null argument passes the
     * cast and is stored as null.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (HiRDBFileSystemArea) mo;
    }

    /**
     * Returns the stored area typed only as ModelObject. Every attribute method casts the result
     * back to HiRDBFileSystemArea before reading it.
     */
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever ICompare
     * subclass holds them. A non-ICompare argument, a missing original object on either side, or a
     * null guid on this side throws inside the try. That exception is caught and the result is
     * false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid so that two wrappers equal under equals get the same hash. When there is no
     * original object or no guid, the exception is caught and super.hashCode() is returned
     * instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by the guid. compareObject's log lines print wrappers this
     * way, for example when it reports a pair that was already compared. Without an original
     * object it falls back to super.toString().
     */
    public String toString()
    {
        try
        {
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two areas stand for the same thing, using two rules tried in order. Rule one
     * needs a fileSystem on both sides that FileSystemCompare finds similar, and also equal names
     * on both sides. Rule two needs equal managedSystemName values on both sides. Either rule
     * alone returns true. Example: the file systems are not similar but both managedSystemName
     * values are "m"; rule one fails, rule two passes, and the result is true. Any missing value
     * or any exception makes a rule fail rather than throw.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null partner is never similar. This is the only check made before the casts below, and
        // those casts sit inside try blocks.
        if (obj == null) return false;
        // The debug line dereferences both original objects. If either is missing, the failure is
        // only logged and the rule checks below still run.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // notSimilar accumulates across rule one: once it is set, the later part of rule one is
        // skipped by its if (!notSimilar) guard.
        boolean notSimilar = false;
        logger.debug("attribute name: fileSystem");
        // Rule one, first part: the file systems must exist on both sides and be similar.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // hasFileSystem guards the getter. left stays null when the flag is false, and the
                // check below treats that as missing.
                if (((HiRDBFileSystemArea) this.getOriginalObject()).hasFileSystem())
                {
                    left = ((HiRDBFileSystemArea) this.getOriginalObject()).getFileSystem();
                    logger.debug("left=" + left);
                }
                if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasFileSystem())
                {
                    right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getFileSystem();
                    logger.debug("right=" + right);
                }
                // A fileSystem missing on either side, or on both, counts as not similar. Two
                // areas without file systems can therefore only match through managedSystemName.
                if (left != null && right != null)
                {
                    // Builds fresh FileSystemCompare wrappers for both file systems and leaves the
                    // similarity judgement to FileSystemCompare. The getters are called again here
                    // instead of reusing left and right.
                    if (!new FileSystemCompare(((HiRDBFileSystemArea) this.getOriginalObject()).getFileSystem()).similarObject(new FileSystemCompare(((HiRDBFileSystemArea) obj.getOriginalObject()).getFileSystem())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                // Any exception, such as obj wrapping something other than a HiRDBFileSystemArea,
                // ends rule one as not similar instead of propagating.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        // Rule one, second part: it runs only if the file systems matched, and the names must then
        // be present on both sides and equal under equals.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBFileSystemArea) this.getOriginalObject()).hasName())
                {
                    left = ((HiRDBFileSystemArea) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasName())
                {
                    right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // As with fileSystem, a name missing on either side fails the rule. Example: both
                // names absent gives notSimilar = true even if the file systems matched.
                if (left != null && right != null)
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
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Both fileSystem and name matched, so the pair is similar and managedSystemName is never
        // read.
        if (!notSimilar)
        {
            return true;
        }
        // Resets the flag so that rule two starts fresh, whatever rule one decided.
        // managedSystemName is read only in this method; compareObject has no attribute method for
        // it.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((HiRDBFileSystemArea) this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((HiRDBFileSystemArea) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                // Both sides must carry managedSystemName and the values must be equal. Two absent
                // values give false, and so does a value on only one side.
                if (left != null && right != null)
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
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Only a successful rule two reaches true here, because a successful rule one already
        // returned above.
        if (!notSimilar)
            return true;
        return false;
    }

    /**
     * Compares the fileSystem references and adds at most one entry under "fileSystem". If only
     * one area has a file system, the entry holds that side with null for the other. If both have
     * one and they are not the same object, the entry holds the results of a recursive
     * compareObject, or a type-only difference found by the case analysis below. includeDynamic,
     * includeDeep and refMap are passed through unchanged, so the nested comparison shares the
     * same record of pairs already compared.
     */
    void compareAttribute_fileSystem(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasFileSystem())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getFileSystem();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasFileSystem())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getFileSystem();
                logger.debug("right=" + right);
            }
            // Example: left has no fileSystem and right has F. The entry is
            // ObjectCompareResults(null, F), and nothing deeper is compared.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = fileSystem");
                results.addNestedResults("fileSystem", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = fileSystem");
                results.addNestedResults("fileSystem", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null)
            {
                // This branch runs only when both values are non-null, because the one-sided cases
                // were handled above and two nulls record nothing. Values that
                // CompareUtil.isSameObject treats as the same produce no entry and no recursion.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                {
                    // The model interfaces of the two values, not their runtime classes, decide
                    // which compare class is used and how the types relate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // CompareUtil maps a case code to a compare class name, given the two
                    // interfaces and FileSystem as the attribute's declared type. Only the first
                    // key returned by the iterator is used, so one entry is expected. An empty map
                    // would make iter.next() throw, and the outer catch would log it.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.FileSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both sides get the same compare class, built by reflection and then given
                    // its object. That class needs a public no-arg constructor and must accept
                    // these objects in setOriginalObject, or the outer catch logs the failure.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute fileSystem");
                    // The nested comparison shares refMap. If this pair was already compared
                    // higher in the same call tree, it returns at once instead of recursing.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference found by the compare class is enough. The
                    // class-type cases are looked at only when that class found nothing.
                    if (!r.isEmpty())
                    {
                        results.addNestedResults("fileSystem", r);
                    }
                    else
                    {
                        // An empty result can still hide a difference when the two interfaces
                        // differ, because the shared compare class only saw attributes of the
                        // common type. The switch uses CompareUtil's case code, named in the log
                        // lines: 1 same type, 2 left is the super type, 3 right is the super type,
                        // 4 siblings, while 5 and 6 are only logged.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch(compareCase.intValue())
                        {
                            // Same interface and no attribute differences, so nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Right is a subtype of left. The right object is wrapped in the
                            // compare class for its own interface. If that wrapper finds any set
                            // attribute, the mismatch is recorded as an "Object Class Type" entry
                            // holding the two interface names.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    // r is empty at this point, so the fileSystem entry carries
                                    // only the type difference.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("fileSystem", r);
                                }
                                else
                                {
                                    // No attribute was set at the right object's own level. The
                                    // code therefore walks up the right interface's
                                    // super-interfaces toward the left interface and checks each
                                    // level in between for set attributes.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the left interface, loaded again by name, and it
                                    // marks where the walk stops.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Example: right is R, R extends M, M extends L, and left is
                                    // L. R's interfaces are [M]; M is not L but is assignable to
                                    // L, so M's compare class checks the right object. If nothing
                                    // is set, the for loop ends and the while loop repeats from M.
                                    // It finds L among M's interfaces and stops with a warning.
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left interface means no level between
                                            // the two types carried a set attribute. The types
                                            // differ but the data shows no difference, so this is
                                            // only logged and nothing is recorded.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                ctd = false;
                                                break;
                                            }

                                            // sClass moves on even to an interface that does not
                                            // match. When the for loop ends without stopping, the
                                            // next while pass continues from the last interface
                                            // tried.
                                            sClass = supers[i];
                                            // Interfaces outside the left type's hierarchy are
                                            // skipped. When the last interface in the list is one
                                            // of them, the walk stops with a warning and records
                                            // nothing.
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // This interface lies between the right type and the
                                            // left type. Its compare class checks the right object
                                            // for attributes declared at that level.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // The first level with a set attribute records the
                                            // type mismatch and ends the walk, so this case adds
                                            // at most one fileSystem entry.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("fileSystem", r);

                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 with the sides swapped. Left is the subtype, so the
                            // left object is checked at its own interface first and then up its
                            // super-interfaces toward the right interface.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                // A set attribute at the left object's own level is enough to
                                // report the type mismatch, without walking further.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("fileSystem", r);
                                }
                                else
                                {
                                    // The walk starts at the left interface and stops at rootCls,
                                    // the right interface. The example given for case 2 applies
                                    // here with left and right exchanged.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                ctd = false;
                                                break;
                                            }

                                            // As in case 2, sClass moves on even for a skipped
                                            // interface, and the next while pass starts from
                                            // there.
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // This interface lies between the two types. Its
                                            // compare class checks the left object for attributes
                                            // declared at that level.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            // The first level with a set attribute records the
                                            // mismatch once and stops both loops.
                                            if (diff)
                                            {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("fileSystem", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling interfaces, where neither is a super type of the other. Each
                            // side is checked only at its own level, left first. The right side is
                            // checked only when the left has nothing set.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("fileSystem", r);
                                }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("fileSystem", r);
                                    }
                                    else
                                    {
                                        // Neither side has anything set beyond the shared type, so
                                        // the type difference is only logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Codes 5 and 6 add nothing to results. Null values were already
                            // handled before the compare class was chosen.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Any failure, including reflection errors from Class.forName or newInstance, is
            // logged and swallowed. An entry added before the failure stays in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the name strings with equals and records a PrimitiveCompareResults under "name".
     * Each side is read only when hasName is true, so a side without the flag counts as null.
     * Example: left "a" and right absent gives ("a", null); "a" against "b" gives ("a", "b"); "a"
     * against "a", or both absent, adds nothing.
     */
    void compareAttribute_name(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasName())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasName())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Two absent names give no entry. Past this check at least one side is non-null, so
            // equals is only called on a non-null left.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * size is a primitive, so presence comes only from hasSize and never from null. Example: left
     * size 10 and right without size gives (10, null); 10 against 12 gives (10, 12); when both
     * lack the flag, neither getter is called and nothing is added.
     */
    void compareAttribute_size(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasSize();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasSize();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("size", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getSize())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("size", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getSize()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getSize() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getSize())
                {
                    // The primitive values are compared with !=. Integer.valueOf boxes them only
                    // so they can be stored in the result.
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = size");
                    results.addNestedResults("size", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getSize()), Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getSize())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same presence-flag pattern as size, for the integer type. A getter is read only for
     * a side whose hasType flag is true. Example: types 1 and 2 give (1, 2), and a type present
     * only on the left gives (1, null).
     */
    void compareAttribute_type(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasType();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasType();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getType())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getType()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getType() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getType())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getType()), Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getType())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same flow as compareAttribute_fileSystem, but stores results under "orgEntity"
     * and passes OrganizationalEntity to CompareUtil as the declared type. A one-sided value gives
     * an ObjectCompareResults with a null side. Two values that are not the same object are
     * compared recursively through the compare class CompareUtil names, and refMap is shared.
     */
    void compareAttribute_orgEntity(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasOrgEntity())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null)
            {
                // Values that isSameObject treats as the same record nothing and are not compared
                // deeper.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The case code and compare class come from the first map entry, as for
                    // fileSystem. An empty map throws at iter.next() and is logged by the outer
                    // catch.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The shared refMap stops a nested comparison from revisiting a pair already
                    // being compared.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                    {
                        results.addNestedResults("orgEntity", r);
                    }
                    else
                    {
                        // An empty nested result is checked against the class-type cases explained
                        // under compareAttribute_fileSystem. Any recorded difference there is a
                        // single "Object Class Type" entry under "orgEntity".
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch(compareCase.intValue())
                        {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Right is a subtype of left. Its own level is checked first, then
                            // each interface up to the left type, until one has a set attribute.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else
                                {
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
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
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);

                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Left is a subtype of right. Its own level is checked first, then
                            // each interface up toward the right type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else
                                {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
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
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // For sibling types, left's own level is checked first, then right's.
                            // If neither has anything set, only a warning is logged.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    }
                                    else
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Only logged, and nothing is added for orgEntity.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Failures are logged and swallowed, so the remaining attribute methods in
            // compareObject still run.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a long value with the same presence-flag pattern as size, boxing with Long.valueOf
     * for the result. Example: left 1000 and right 2000 gives (1000, 2000); left 1000 and right
     * without the flag gives (1000, null); equal values, or both flags false, add nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcChangeRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same long-valued presence-flag comparison as oslcChangeRegistrationTime, stored
     * under "oslcRegistrationTime". A getter is called only for a side whose flag is set.
     */
    void compareAttribute_oslcRegistrationTime(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getOslcRegistrationTime() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays as unordered collections and gathers element entries in
     * one ArrayCompareResults. When both arrays have elements, each left element is paired with a
     * right element that is the same object or similar. A paired element contributes its
     * differences as a match entry. An unpaired element is reported as left-only or right-only.
     * The whole array result is attached under "serviceInstances" only when it holds at least one
     * entry.
     */
    void compareAttribute_serviceInstances(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The start time is used only for the timing debug line at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Each array stays null when its has-flag is false or reading it fails. Null and empty
        // arrays are treated the same below.
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasServiceInstances())
            {
                leftArray = ((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances();
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasServiceInstances())
            {
                rightArray = ((HiRDBFileSystemArea) obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch(Exception e)
        {
            // A failure reading either array is logged and the comparison goes on with what was
            // read. A read error on one side then looks like that side having no instances.
            logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Only left has instances, so every one is reported as missing on the right.
            // ServiceInstanceCompare wraps each element only to pass its original object on.
            if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0))
            {
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // Only right has instances, so every one is reported as missing on the left. When
                // both arrays are null or empty, no branch runs and nothing is added.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0)
            {
                // Both arrays have elements, so pairing is needed.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays become lists so that paired elements can be removed. After the loop,
                // whatever remains in rightList had no partner.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both lists are walked from the end. Removing the element just visited does not
                // disturb the lower indices still to come.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Each left element takes the first right element, counting from the end, that
                    // is the same object or similar. The inner loop always breaks right after a
                    // removal, so its index is never used on a shortened list.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // The same object is on both sides, so the pair is consumed without any
                        // entry because there is nothing to report.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break;
                        }
                        logger.trace("(serviceInstancessame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The compare class is chosen for each pair from the two element
                        // interfaces, with ServiceInstance as the declared element type. This is
                        // the same lookup used for fileSystem, and it repeats for every left and
                        // right combination tried.
                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first map key is used as the case code. An empty map throws,
                        // and the outer catch ends the pairing.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // A pair that the chosen compare class does not find similar is skipped,
                        // so this right element stays free for later left elements. Similarity
                        // decides the pairing, and compareObject decides the differences.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // The shared refMap prevents recursion back into a pair already being
                        // compared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // Differences of a paired element go into the match list of arrayCmp, not
                        // under a named key.
                        if (!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same class-type cases as for fileSystem: only an "Object Class Type"
                            // difference found through hasNotNullAttr is recorded, again through
                            // addNestedResultsMatch.
                            switch(compareCase.intValue())
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // Right element is a subtype of the left element. Its own level is
                                // checked first, then the interfaces up to the left type.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // The walk up the right element's interfaces toward the
                                        // left interface follows the same rules as in
                                        // compareAttribute_fileSystem.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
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
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                        ctd = false;
                                                    }
                                                    continue;
                                                }

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                // Left element is a subtype of the right element. Its own level is
                                // checked first, then the interfaces up toward the right type.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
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
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                        ctd = false;
                                                    }
                                                    continue;
                                                }

                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                // Sibling element types: left's own level is checked, then
                                // right's. Only a warning is logged if neither has anything set.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
                                // Codes 5 and 6 only log, and no entry is added for the pair.
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }
                        // A similar pair is removed from both lists whether or not differences
                        // were found, so neither element is paired again.
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;

                        break;
                    }
                    // No same or similar right element was found, so this left instance is
                    // reported as missing on the right.
                    if (!matchFound)
                    {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // After pairing, rightList holds only the right elements that never found a
                // partner.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Example: left [A, B], right [B2, C], where only B and B2 are similar. B is
                // visited first; it skips C, which is not similar, and pairs with B2. A then sees
                // only C, is not similar to it, and becomes a left-only entry. C is reported here
                // as right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e)
        {
            // An exception stops the pairing but keeps what arrayCmp already holds, because the
            // result is attached after this block.
            logger.error(e.toString(), e);
        }
        // "serviceInstances" appears in results only when at least one element entry was recorded.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        // The logged time covers reading, pairing and nested comparisons together.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Presence comes from hasXA. The two values are compared through String.valueOf, so values
     * whose string forms match count as equal, and a null on both sides compares as equal. The raw
     * getter values, not the strings, are stored in the result.
     */
    void compareAttribute_XA(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasXA();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasXA();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HiRDBFileSystemArea) obj.getOriginalObject()).getXA()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBFileSystemArea) this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getXA())))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBFileSystemArea) this.getOriginalObject()).getXA(), ((HiRDBFileSystemArea) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same String.valueOf comparison as XA, with presence from hasXD. Example: two values
     * that print the same add nothing; differing values add (left, right) under "XD".
     */
    void compareAttribute_XD(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasXD();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasXD();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HiRDBFileSystemArea) obj.getOriginalObject()).getXD()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBFileSystemArea) this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBFileSystemArea) this.getOriginalObject()).getXD(), ((HiRDBFileSystemArea) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "addressScope". A value is read
     * only when hasAddressScope is true, and a one-sided value gives an entry with null on the
     * other side.
     */
    void compareAttribute_addressScope(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasAddressScope())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the integer presence-flag pattern of size. Example: adminState 0 against 1 gives (0,
     * 1), and a flag on only one side gives that value paired with null.
     */
    void compareAttribute_adminState(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasAdminState();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasAdminState();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getAdminState()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getAdminState() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getAdminState()), Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the integer presence-flag pattern of size, stored under "bidiFlag".
     */
    void compareAttribute_bidiFlag(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasBidiFlag();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFlag()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFlag() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "bidiFormat" and guarded by
     * hasBidiFormat.
     */
    void compareAttribute_bidiFormat(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasBidiFormat())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "cmdbSource" and guarded by
     * hasCmdbSource.
     */
    void compareAttribute_cmdbSource(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasCmdbSource())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the other object attributes, createdBy is read without a has-check. A null from the
     * getter is the only way a side counts as absent. Example: left "u" and right null gives ("u",
     * null).
     */
    void compareAttribute_createdBy(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((HiRDBFileSystemArea) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "description" and guarded by
     * hasDescription.
     */
    void compareAttribute_description(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasDescription())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasDescription())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "hierarchyDomain" and guarded by
     * hasHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "hierarchyType" and guarded by
     * hasHierarchyType.
     */
    void compareAttribute_hierarchyType(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasHierarchyType())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "label" and guarded by hasLabel.
     */
    void compareAttribute_label(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasLabel())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasLabel())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, this is read without a has-check, so only a null getter value counts as
     * absent. Differing non-null values are compared with equals.
     */
    void compareAttribute_lastModifiedBy(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((HiRDBFileSystemArea) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The body is empty, so lastModifiedTime never adds an entry, even when the two values differ.
     */
    void compareAttribute_lastModifiedTime(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}

    /**
     * Compares a long value with the presence-flag pattern of size, boxed with Long.valueOf.
     * Example: 5 against 7 gives (5, 7).
     */
    void compareAttribute_lastStoredTime(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((HiRDBFileSystemArea) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((HiRDBFileSystemArea) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((HiRDBFileSystemArea) this.getOriginalObject()).getLastStoredTime() != ((HiRDBFileSystemArea) obj.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBFileSystemArea) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((HiRDBFileSystemArea) obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "locationTag" and guarded by
     * hasLocationTag.
     */
    void compareAttribute_locationTag(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasLocationTag())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same equals-based pattern as name, stored under "sourceToken" and guarded by
     * hasSourceToken.
     */
    void compareAttribute_sourceToken(HiRDBFileSystemAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasSourceToken())
            {
                left = ((HiRDBFileSystemArea) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((HiRDBFileSystemArea) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((HiRDBFileSystemArea) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBFileSystemAreaCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a new comparison with an empty refMap, so pairs are tracked only within this call
     * tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the ObjectCompareResults for this area against o, with one nested entry per differing
     * attribute. The refMap passed in is shared with every nested comparison started from here,
     * and this pair is added to it. An empty result means no attribute method found a difference.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups run before any try block, so an exception from them reaches the
        // caller. The names are used only for the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Because the pair is put into refMap before any attribute is compared, a nested
        // comparison that reaches the same pair again returns here. It gets a new results object
        // for the two originals with no nested entries, instead of recursing.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both objects only for its effect; the returned values are
        // discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before the attribute methods run; the check above relies on this.
        refMap.put(this, o, results);
        HiRDBFileSystemAreaCompare obj = null;
        // A partner of another compare class gets back the registered results with no attribute
        // entries, not an exception.
        try
        {
            obj = (HiRDBFileSystemAreaCompare) o;
        }
        catch(Exception ex)
        {
            return results;
        }
        // The attribute methods run in a fixed order, and each adds at most one named entry. Each
        // catches its own exceptions, so one failing attribute does not stop the others.
        compareAttribute_fileSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
        // This call adds nothing, because compareAttribute_lastModifiedTime has an empty body.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Reports whether the wrapped area has at least one attribute set. The class-type cases in the
     * compare methods use this check to decide whether a subtype carries data worth reporting as a
     * type difference. The attributes are checked in compareObject's order, and the method returns
     * true at the first one found. Primitive attributes count as set when their has-flag is true.
     * Object attributes also need a non-null value, and serviceInstances needs a non-empty array.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (HiRDBFileSystemArea) this.getOriginalObject());
        try
        {
            // An object attribute needs both its has-flag and a non-null getter value to count.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasFileSystem())
            {
                logger.trace("fileSystem=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getFileSystem());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getFileSystem() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fileSystem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasName())
            {
                logger.trace("name=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getName());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            // size is primitive, so the has-flag alone counts as set.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasSize())
            {
                logger.trace("size=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getSize());
                foundNotNullAttr = true;
                logger.trace("size is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasType())
            {
                logger.trace("type=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getType());
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getOrgEntity());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // An empty serviceInstances array does not count. compareAttribute_serviceInstances
            // treats an empty array the same way as an absent one.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances().length));
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances() != null && ((HiRDBFileSystemArea) this.getOriginalObject()).getServiceInstances().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA counts only when it is flagged and the getter returns non-null. XD below follows
            // the same rule.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getXA());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getXD());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getAddressScope());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState and bidiFlag are primitives, so each counts as set on its flag alone.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFormat());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getCmdbSource());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-check here either, matching compareAttribute_createdBy, so only
            // a non-null getter value counts.
            logger.trace("createdBy=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getCreatedBy());
            if (((HiRDBFileSystemArea) this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getDescription());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyDomain());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyType());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getLabel());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy is likewise checked only for null, with no has-flag.
            logger.trace("lastModifiedBy=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getLastModifiedBy());
            if (((HiRDBFileSystemArea) this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts on its flag alone. lastModifiedTime is not checked at all,
            // matching its empty compare method.
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getLocationTag());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HiRDBFileSystemArea) this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((HiRDBFileSystemArea) this.getOriginalObject()).getSourceToken());
                if (((HiRDBFileSystemArea) this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch(Exception e)
        {
            // A failure such as a missing original object is logged, and the method then reports
            // false, because any true result has already returned.
            logger.error(e.toString(), e);
        }
        // Reached only with false, when no checked attribute is set.
        return foundNotNullAttr;
    }
}
