/*
 * Compares two Docker image model objects and records their differences in a nested
 * ObjectCompareResults tree. An instance wraps one DockerImage, given to the constructor or to
 * setOriginalObject, and equality, hashing and similarity are all judged from that wrapped image.
 * compareObject first checks the shared refMap for pairs already compared. It then lets the
 * VirtualimageCompare superclass compare the inherited attributes, and adds the dockerContainer
 * array and the dockerHost reference through the two compareAttribute_ methods. Nested objects are
 * compared by compare classes that CompareUtil names and that are created reflectively. When such
 * a comparison finds no value difference but the two objects have different model interfaces,
 * hasNotNullAttr on a more specific compare class decides whether a class-type difference is
 * recorded.
 */
package com.seldelor.comparison.topology.app.docker.dockerhost;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.VirtualimageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerImage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps exactly one DockerImage, and every method reads it through
 * getOriginalObject, so an instance built with the no-arg constructor needs setOriginalObject
 * before it is compared.
 */
public class DockerImageCompare extends VirtualimageCompare
{
    /**
     * One logger is shared by all instances; in the comparison methods, caught exceptions are
     * logged at error level and are not rethrown.
     */
    private static Logger logger = LogFactory.getLogger(DockerImageCompare.class);
	
    /**
     * Null until a constructor or setOriginalObject supplies it; the comparison methods reach it
     * only through getOriginalObject.
     */
    private DockerImage originalObject = null;

    /**
     * Wraps the given image directly; a null argument leaves the instance in the same state as the
     * no-arg constructor.
     */
    public DockerImageCompare(DockerImage originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Class.forName(...).newInstance(), which is how this file builds compare objects, needs a
     * no-arg constructor; the instance holds no image until setOriginalObject is called.
     */
    public DockerImageCompare()
    {
    }

    /**
     * The cast makes a non-DockerImage argument fail here with ClassCastException rather than
     * later inside a comparison; null passes the cast and clears the wrapped image.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (DockerImage) mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects have equal GUIDs, whatever their
     * compare classes are. A non-ICompare or null argument, a missing original object or a null
     * GUID makes one of these steps throw, and every such exception yields false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the same GUID that equals compares; when the original object or its GUID is null, it
     * falls back to the identity hash.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();

            return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Serves as the "guid" text in the debug lines below; when the GUID cannot be read it falls
     * back to Object.toString.
     */
    public String toString()
    {
        try
        {

            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {

            return super.toString();

        }
    }

    /**
     * Decides whether two images are close enough to be compared field by field. The attributes
     * are tried in groups, and the first group that matches returns true. The order is checksum
     * alone, then imageName together with imageVersion, then managedSystemName. A value that is
     * absent on either side, or an exception inside a group, counts as a mismatch for that group.
     * For example, checksums "a" vs "b" fail the first group, and name "x"/version "1" on both
     * sides then returns true.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null partner is never similar; this check runs before the logging step, so that step
        // cannot fail on obj itself.
        if (obj == null)
        {
            return false;
        }
        // The logging step reads both GUIDs; a failure there, for example on a missing original
        // object, is logged and does not stop the similarity test.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // notSimilar is the mismatch flag of the current group: each group starts with it false,
        // and the method returns true as soon as a group ends with it still false.
        boolean notSimilar = false;
        //attribute checksum
        logger.debug("attribute name: " + "checksum");
        if (!notSimilar)
        {
            try
            {
                // Each side stays null unless hasChecksum reports a value, so a checksum missing
                // on either side goes to the else branch below as a mismatch rather than matching
                // as two nulls.
                Object left = null;
                Object right = null;

                if (((DockerImage) this.getOriginalObject()).hasChecksum())
                {
                    left = ((DockerImage) this.getOriginalObject()).getChecksum();

                    logger.debug("left=" + left);
                }
                // The cast of the partner's object throws ClassCastException when the partner
                // wraps another model type; the catch below turns that into a mismatch of this
                // group only.
                if (((DockerImage) obj.getOriginalObject()).hasChecksum())
                {
                    right = ((DockerImage) obj.getOriginalObject()).getChecksum();

                    logger.debug("right=" + right);
                }
                // Values are compared with equals. Example: checksums "abc" and "abc" leave the
                // flag false and similarObject returns true, while "abc" against an absent
                // checksum sets the flag.
                if ((left != null && right != null))
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                // Any failure while reading counts as a mismatch, so the next group still gets its
                // turn.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // A checksum match alone decides similarity; name, version and managed system name are
        // then not read at all.
        if (!notSimilar)
            return true;

        // Cleared so that a failed checksum does not carry into the name-and-version group.
        notSimilar = false;

        //attribute imageName
        logger.debug("attribute name: " + "imageName");
        // imageName and imageVersion form one group: the version block below runs only while the
        // name matched, and the shared flag is tested once after both blocks.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((DockerImage) this.getOriginalObject()).hasImageName())
                {
                    left = ((DockerImage) this.getOriginalObject()).getImageName();

                    logger.debug("left=" + left);
                }
                if (((DockerImage) obj.getOriginalObject()).hasImageName())
                {
                    right = ((DockerImage) obj.getOriginalObject()).getImageName();

                    logger.debug("right=" + right);
                }
                if ((left != null && right != null))
                {
                    if (!left.equals(right))
                        notSimilar = true;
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
        //attribute imageVersion
        logger.debug("attribute name: " + "imageVersion");
        // Skipped when imageName already failed, so the versions of images with different names
        // are never read.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((DockerImage) this.getOriginalObject()).hasImageVersion())
                {
                    left = ((DockerImage) this.getOriginalObject()).getImageVersion();

                    logger.debug("left=" + left);
                }
                if (((DockerImage) obj.getOriginalObject()).hasImageVersion())
                {
                    right = ((DockerImage) obj.getOriginalObject()).getImageVersion();

                    logger.debug("right=" + right);
                }
                if ((left != null && right != null))
                {
                    if (!left.equals(right))
                        notSimilar = true;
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
        // Example: name "web" and version "1.2" on both sides return true here, while "web" with
        // versions "1.2" and "1.3" falls through to managedSystemName.
        if (!notSimilar)
            return true;

        // Cleared so that a name or version mismatch does not carry into the last group.
        notSimilar = false;

        //attribute managedSystemName
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((DockerImage) this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((DockerImage) this.getOriginalObject()).getManagedSystemName();

                    logger.debug("left=" + left);
                }
                if (((DockerImage) obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((DockerImage) obj.getOriginalObject()).getManagedSystemName();

                    logger.debug("right=" + right);
                }
                if ((left != null && right != null))
                {
                    if (!left.equals(right))
                        notSimilar = true;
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
        // Reached only if every earlier group failed; a managedSystemName match alone still makes
        // the images similar.
        if (!notSimilar)
            return true;

        // No group matched. For example, all four attributes absent on both sides gives false,
        // since absent values never match.
        return false;
    }
	
    /**
     * Pairs the dockerContainer entries of this image with those of obj, and adds an
     * ArrayCompareResults under the key dockerContainer only if it records something. Entries
     * present on one side only become left-only or right-only results. Paired entries are compared
     * recursively with the shared refMap. Pairing is greedy: each left entry takes the first right
     * entry, scanning from the end, that CompareUtil reports as the same object or that its
     * compare class judges similar.
     */
    void compareAttribute_dockerContainer(DockerImageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        // Collects all per-entry outcomes; it is attached to results at the end only when it is
        // non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure reading either array leaves that array null, and the branches below treat it
        // as an empty side.
        try
        {

            if (((DockerImage) this.getOriginalObject()).hasDockerContainer())
            {

                leftArray = ((DockerImage) this.getOriginalObject()).getDockerContainer();
            }
            if (((DockerImage) obj.getOriginalObject()).hasDockerContainer())
            {

                rightArray = ((DockerImage) obj.getOriginalObject()).getDockerContainer();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        ObjectCompareResults r;
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides empty or absent: nothing differs and nothing is recorded.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // Left side empty: every right entry becomes its own right-only result with a null
                // left object.
                for (int ri = 0; ri < rightArray.length; ri++)
                {

                    compareRight = new DockerContainerCompare((DockerContainer) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerContainer, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // Right side empty: every left entry becomes its own left-only result with a null
                // right object.
                for (int li = 0; li < leftArray.length; li++)
                {

                    compareLeft = new DockerContainerCompare((DockerContainer) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerContainer, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                // Both sides non-empty: the arrays are turned into lists so that paired entries
                // can be removed, which leaves only the unpaired ones at the end.
                logger.debug("dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walking from the end keeps the lower indexes still to be visited in place when
                // the current left entry is removed. Example: with left [A, B] and right [B2, C],
                // where B2 is the same object as B and C is similar to nothing, B pairs with B2
                // and both are removed. A then finds no partner and becomes left-only, and C is
                // left over as right-only.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The entry's model interface, not its implementation class, decides which
                    // compare class applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Entries reported as the same object pair off at once, with no result
                        // recorded for them.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(dockerContainer" + "same object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Only the first key of the returned map is read. That key is the relation
                        // case between the two interfaces, handled by the switch below, and its
                        // value is the name of the one compare class used for both sides; the
                        // declared DockerContainer type is passed in as well.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer");

                        Set keys = compareClassInfo.keySet();

                        Iterator iter = keys.iterator();

                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);

                        logger.debug("compareClassName" + "=" + compareClassName + "; case=" + compareCase);
                        // Both compare objects are built reflectively from that single class name,
                        // and each wraps its own entry through setOriginalObject.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(dockerContainer " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // A right entry that the compare class does not judge similar is skipped
                        // here and stays available for later left entries.
                        if (!compareLeft.similarObject(compareRight))
                        {
                            continue;
                        }
                        logger.debug("****** calling compareObject for attribute " + "dockerContainer");
                        // The shared refMap is passed down into the nested comparison.
                        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A non-empty result is kept as a matched pair with differences; an empty
                        // one still goes through the class-type checks below before the pair is
                        // removed.
                        if (!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // Reached only when the shared compare class saw no difference. The
                            // case tells how the two interfaces relate, as the log messages name
                            // them: 1 same type, 2 left is the supertype, 3 right is the
                            // supertype, 4 siblings, 5 null, 6 unsupported.
                            switch (compareCase.intValue())
                            {
                                // Same type and no differences, so nothing is recorded for this
                                // pair.
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    // The right entry has the more specific type, so its own
                                    // compare class checks whether it carries any attribute. If it
                                    // does, the pair is recorded as differing in "Object Class
                                    // Type", with the two interface names as the left and right
                                    // values.
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + "check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // Otherwise the walk climbs from the right interface toward
                                    // the left one, trying the compare class of each interface in
                                    // between for a non-null attribute.
                                    Class sClass = rightActualClass;

                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    // Each pass of the while loop examines the interfaces of
                                    // sClass. sClass is reassigned inside the for loop, so the
                                    // next pass continues from the last interface that loop
                                    // reached.
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            // Reaching the left interface itself means no type in
                                            // between carried a value; this is logged as
                                            // unexpected, and the walk stops without recording
                                            // anything.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different " + "object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            // Interfaces outside the left type's hierarchy are
                                            // skipped; if the last interface of this level is one
                                            // of them, the walk stops with a warning.
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {

                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            // An interface in between whose compare class finds a
                                            // non-null attribute ends the walk by recording the
                                            // class-type difference; one without such an attribute
                                            // moves on to the next interface.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (!diff)
                                                continue;
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }

                                    break;
                                case 3:
                                    // Mirror of case 2 with the sides swapped: the left entry has
                                    // the more specific type, so only it is probed, first through
                                    // its own compare class and then through each interface
                                    // between it and the right interface.
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " + "check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    sClass = leftActualClass;

                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName());
                                    ctd = true;

                                    // Same climb as in case 2, starting from leftActualClass and
                                    // stopping at the right interface.
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different " + "object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
                                            if (!diff)
                                                continue;
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }

                                    break;
                                case 4:
                                    // Siblings: the left compare class is probed first, and the
                                    // right one only if the left finds nothing; either finding
                                    // records the class-type difference once.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " + "check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // Neither sibling carries any attribute, so the pair stays
                                    // unrecorded and only the warning remains.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " + "object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                    break;
                                case 5:
                                    // Only a warning is logged here; the pair is still removed
                                    // below like any other similar pair.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + "need to check the null handling code.");
                                    break;
                                case 6:
                                    // Unsupported relation: only a warning is logged, nothing is
                                    // recorded, and the pair is still removed below.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                        }
                        // Every similar pair is removed from both lists after the switch, whether
                        // or not anything was recorded, so neither entry is reported again as
                        // one-sided.
                        logger.debug("(dockerContainer" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        // Leaves the scan of right entries, so each left entry pairs with at most
                        // one right entry.
                        break;
                    }
                    // A paired left entry skips the left-only step.
                    if (matchFound)
                        continue;
                    // A left entry with no same or similar partner is recorded as present on the
                    // left only.
                    compareLeft = new DockerContainerCompare((DockerContainer) left);

                    logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerContainer, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

                logger.debug("(dockerContainer) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever remains in rightList found no partner among the left entries and is
                // recorded as right-only, again walking from the end.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {

                    compareRight = new DockerContainerCompare((DockerContainer) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerContainer, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }

        }
        catch (Exception e)
        {
            // A failure during pairing ends it early; outcomes already added to arrayCmp are still
            // attached below.
            logger.error(e.toString(), e);
        }

        // An empty array result is not attached, so identical or absent container lists leave no
        // dockerContainer key in results.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("dockerContainer", arrayCmp);

        // Elapsed wall-clock time in milliseconds, used only for the debug line.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for dockerContainer(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare)" + " exec time: " + (endtime - starttime));
    }
    /**
     * Compares the single dockerHost reference of the two images and adds at most one entry under
     * the key dockerHost. Unlike the container path there is no similarity test: two hosts that
     * are both present and not the same object are always compared with the compare class that
     * CompareUtil names.
     */
    void compareAttribute_dockerHost(DockerImageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // A value is taken only when hasDockerHost reports one; otherwise that side stays null
            // and counts as absent.
            if (((DockerImage) this.getOriginalObject()).hasDockerHost())
            {

                left = ((DockerImage) this.getOriginalObject()).getDockerHost();

                logger.debug("left=" + left);
            }
            if (((DockerImage) obj.getOriginalObject()).hasDockerHost())
            {

                right = ((DockerImage) obj.getOriginalObject()).getDockerHost();

                logger.debug("right=" + right);
            }
            ObjectCompareResults r;

            // Host present on the right only: recorded with a null left side.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerHost");
                results.addNestedResults("dockerHost", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerImageCompare - " + "Diff = dockerHost");
                // Host present on the left only: recorded with a null right side.
                results.addNestedResults("dockerHost", new ObjectCompareResults(left, null));

            }
            else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
                // Both hosts are present here, and CompareUtil did not report them as the same
                // object; both absent, or the same object on both sides, records nothing.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerHost");

                Set keys = compareClassInfo.keySet();

                Iterator iter = keys.iterator();

                // As in the container path, only the first key of the map is read, and it selects
                // the case handled by the switch below.
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute dockerHost");

                // The shared refMap goes into the host comparison; a non-empty result is attached
                // as it is.
                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                    results.addNestedResults("dockerHost", r);
                }
                else
                {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Same class-type checks as for containers, with results added directly under
                    // dockerHost instead of to an array result. A difference is recorded only when
                    // the more specific side, or an interface between the two types, has a
                    // non-null attribute.
                    switch (compareCase.intValue())
                    {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("dockerHost", r);
                                break;
                            }
                            Class sClass = rightActualClass;

                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;

                            // Climbs the right interface's super-interfaces one level per pass,
                            // exactly as the container path does.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();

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
                                    if (!diff)
                                        continue;
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("dockerHost", r);
                                    ctd = false;
                                    break;
                                }
                            }

                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("dockerHost", r);
                                break;
                            }
                            sClass = leftActualClass;

                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;

                            // Mirror climb, starting from the left interface and stopping at the
                            // right one.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();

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
                                    if (!diff)
                                        continue;
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("dockerHost", r);
                                    ctd = false;
                                    break;
                                }
                            }

                            break;
                        case 4:
                            // The left side is probed first, and the right side only when the left
                            // has no non-null attribute.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("dockerHost", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("dockerHost", r);
                                break;
                            }

                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                }
            }

        }
        catch (Exception e)
        {
            // Any failure, including a class named by CompareUtil that cannot be loaded or
            // instantiated, is logged. results then has no dockerHost entry unless one was added
            // before the failure.
            logger.error(e.toString(), e);
        }

    }
    /**
     * Starts a comparison with a fresh, empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this image with the image wrapped by o and returns the result tree, in this order:
     * inherited attributes from the superclass, then dockerContainer, then dockerHost. The refMap
     * holds the pairs for the whole recursive comparison and is passed to every nested call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap is not compared again. The result returned then carries
        // the two originals and none of the attribute comparisons below.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass comparison receives the same refMap and supplies the result object to
        // which the Docker-specific attributes are added.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DockerImageCompare obj;
        try
        {

            // If o is not a DockerImageCompare, only the superclass results are returned, and the
            // Docker-specific attributes are not compared.
            obj = (DockerImageCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Both attribute methods write into results in place and catch their own failures, so a
        // failure in the first does not stop the second.
        this.compareAttribute_dockerContainer(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_dockerHost(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
   
    /**
     * Reports whether this image has a non-empty dockerContainer array or a non-null dockerHost.
     * This is the test that the class-type checks in this file apply to the compare class of a
     * more specific type. Only these two attributes are checked; the method stops at the first one
     * found and returns false if reading throws first.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (DockerImage) this.getOriginalObject());
        try
        {

            //attribute dockerContainer
            if (((DockerImage) this.getOriginalObject()).hasDockerContainer())
            {

                logger.trace("dockerContainer=" + ((DockerImage) this.getOriginalObject()).getDockerContainer());

                logger.trace("dockerContainer array length=" + (((DockerImage) this.getOriginalObject()).getDockerContainer() == null ? null : ((DockerImage) this.getOriginalObject()).getDockerContainer().length));

                // An empty array counts as absent, so only a container list with at least one
                // entry returns true.
                if (((DockerImage) this.getOriginalObject()).getDockerContainer() != null && ((DockerImage) this.getOriginalObject()).getDockerContainer().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("dockerContainer is not null");
                    return foundNotNullAttr;
                }
            }
            //attribute dockerHost
            if (((DockerImage) this.getOriginalObject()).hasDockerHost())
            {

                logger.trace("dockerHost=" + ((DockerImage) this.getOriginalObject()).getDockerHost());

                // dockerHost is checked only when no container was found; a non-null host returns
                // true.
                if (((DockerImage) this.getOriginalObject()).getDockerHost() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("dockerHost is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged, and the method falls through to return false.
            logger.error(e.toString(), e);

        }

        return foundNotNullAttr;
    }


}
