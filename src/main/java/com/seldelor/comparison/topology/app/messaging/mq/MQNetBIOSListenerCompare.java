/*
 * Compares two MQNetBIOSListener model objects and collects their differences in an
 * ObjectCompareResults tree, keyed by attribute name. Each compare instance wraps one listener,
 * and its identity (equals, hashCode, toString) is the GUID of that wrapped object. compareObject
 * skips pairs already recorded in the shared TwoDimensionalMap, lets MQListenerCompare compare the
 * inherited attributes, and then runs six per-attribute helpers against the same results object.
 * similarObject is a separate key-only match on queue manager and name. hasNotNullAttr reports
 * whether any of this class's six attributes is set; the endpoint helper calls that method on
 * other compare classes when two nested objects differ only in class type.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for a single MQNetBIOSListener. It can be built around a listener, or created
 * empty by reflection and filled later through setOriginalObject.
 */
public class MQNetBIOSListenerCompare extends MQListenerCompare
{

    /**
     * One logger shared by every instance; all diagnostics go through it at trace, debug, warning
     * or error level.
     */
    private static Logger logger = LogFactory
                                   .getLogger(MQNetBIOSListenerCompare.class);
    /**
     * The listener this wrapper compares. It stays null until the one-argument constructor or
     * setOriginalObject sets it. Methods that read it cast it to MQNetBIOSListener and mostly
     * catch the resulting exceptions instead of checking first.
     */
    private MQNetBIOSListener originalObject = null;

    /**
     * Wraps the given listener directly, so no later setOriginalObject call is needed before
     * comparing.
     */
    public MQNetBIOSListenerCompare(MQNetBIOSListener originalObject)
    {
        super();
        this.originalObject = originalObject;
    }

    /**
     * The no-argument form is what Class.forName(name).newInstance() needs, the same route this
     * file uses to build other compare classes. An instance made this way must get
     * setOriginalObject before any compare or similarity call.
     */
    public MQNetBIOSListenerCompare()
    {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when mo is some other model type. A null is stored as
        // is and only fails later, when a method dereferences it.
        originalObject = (MQNetBIOSListener) mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // The field is returned through the ModelObject type, so callers that hold only an
        // ICompare can reach it.
        return originalObject;
    }

    @Override
    public boolean equals(Object o)
    {
        // Two compare objects are equal when the objects they wrap have equal GUIDs, even if the
        // wrappers are of different compare classes.
        try
        {
            // A non-ICompare argument (ClassCastException), or a null wrapped object or GUID on
            // either side (NullPointerException), lands in the catch and gives false instead of an
            // error.
            ICompare that = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes the GUID so the result matches equals. The two objects TwoDimensionalMap uses as
        // keys in refMap rely on this pairing.
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // With no wrapped object or no GUID, this falls back to the superclass hash. Two such
            // wrappers are then not equal, because equals returns false for them.
            return super.hashCode();
        }
    }

    @Override
    public String toString()
    {
        try
        {
            // Produces the class name followed by " of guid:" and the GUID. The refMap debug
            // message in compareObject prints this text.
            return getClass().getName() + " of guid:"
                + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Compare with other object using only key attributes and determine whether
     * they are similar object
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar, and nothing is logged for it.
        if (obj == null)
            return false;

        // The GUID log sits in its own try, so a missing wrapped object on either side is logged
        // but does not end the method before the key checks, which catch failures separately.
        try
        {
            logger
                .debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Set once and never cleared. Each later key block is guarded by !notSimilar, so the first
        // mismatch skips all remaining keys.
        boolean notSimilar = false;
        // This object is similar if each and every key attribute is the same
        // on both sides

        String attrName = "";

        // First key. Queue managers are matched by their own key rules, not by reference or
        // equals.
        attrName = "queueManager";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                // An exception while checking this key is logged and sets notSimilar, so a cast or
                // lookup failure counts as a mismatch.
                if (((MQNetBIOSListener) getOriginalObject())
                    .hasQueueManager())
                {
                    left = ((MQNetBIOSListener) getOriginalObject())
                        .getQueueManager();
                    logger.debug("left=" + left);
                }
                if (((MQNetBIOSListener) obj.getOriginalObject())
                    .hasQueueManager())
                {
                    right = ((MQNetBIOSListener) obj.getOriginalObject())
                        .getQueueManager();
                    logger.debug("right=" + right);
                }

                // Both sides must have a queue manager. If either side lacks one, including when
                // both lack it, the pair counts as not similar. For example, absent on the left
                // and present on the right gives notSimilar true.
                if ((left != null) && (right != null))
                {
                    // Each queue manager is wrapped in an MQQueueManagerCompare, and that class
                    // decides similarity from its own keys. A mismatch there makes the listeners
                    // dissimilar.
                    MQQueueManagerCompare thisComp = new MQQueueManagerCompare(
                        ((MQNetBIOSListener) this.getOriginalObject())
                            .getQueueManager());

                    MQQueueManagerCompare thatComp = new MQQueueManagerCompare(
                        ((MQNetBIOSListener) obj.getOriginalObject())
                            .getQueueManager());

                    if (!thisComp.similarObject(thatComp))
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

        // Second key. It is only checked when the queue managers matched.
        attrName = "name";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                // The name is read only when the has-flag is set, so an unset name stays null and
                // fails the both-present test below.
                if (((MQNetBIOSListener) getOriginalObject())
                    .hasName())
                {
                    left = ((MQNetBIOSListener) getOriginalObject())
                        .getName();
                    logger.debug("left=" + left);
                }
                if (((MQNetBIOSListener) obj.getOriginalObject())
                    .hasName())
                {
                    right = ((MQNetBIOSListener) obj.getOriginalObject())
                        .getName();
                    logger.debug("right=" + right);
                }

                // As with the queue manager, a name missing on either side means not similar. Two
                // names such as "L1" and "L1" match through equals, while "L1" and "l1" do not.
                if ((left != null) && (right != null))
                {
                    // Plain Object.equals is used, so comparison is case-sensitive and exact for
                    // strings.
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

        // Turns the accumulated mismatch flag into the answer: true only when every key block ran
        // without setting notSimilar.
        if (notSimilar == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compare the adapter attribute between this one and the other one
     */
    void compareAttribute_adapter(MQNetBIOSListenerCompare obj,
                                  ObjectCompareResults results,
                                  boolean includeDynamic,
                                  boolean includeDeep,
                                  TwoDimensionalMap refMap)
    {
        // The presence flags decide the outcome. Only the right set gives (null, right). Only the
        // left set gives (left, null). Both set adds an entry only when the values differ under
        // !=. Neither set adds nothing.
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MQNetBIOSListener) this
                .getOriginalObject()).hasAdapter();
            right = ((MQNetBIOSListener) obj
                .getOriginalObject()).hasAdapter();

            // When neither side has an adapter, no entry is added, so an attribute absent on both
            // sides is never reported.
            if (left || right)
            {
                // A one-sided value is recorded with null in place of the missing side. No debug
                // line is written for this case.
                if (!left && right)
                {
                    results
                        .addNestedResults(
                            "adapter",
                            new PrimitiveCompareResults(
                                null,
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getAdapter()));
                }
                else if (left && !right)
                {
                    // Left present and right absent: the left value goes in the first slot and
                    // null in the second, the mirror of the branch above.
                    results
                        .addNestedResults(
                            "adapter",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getAdapter(),
                                null));
                }
                else if (((MQNetBIOSListener) this
                    .getOriginalObject()).getAdapter() != ((MQNetBIOSListener) obj
                    .getOriginalObject()).getAdapter())
                {
                    // The debug line is written only for a real value difference, not for
                    // one-sided presence.
                    logger
                        .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                            + " - Diff = " + "adapter");
                    results
                        .addNestedResults(
                            "adapter",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getAdapter(),
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getAdapter()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare the commandsNum attribute between this one and the other one
     */
    void compareAttribute_commandsNum(MQNetBIOSListenerCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap)
    {
        // Same presence logic as the adapter helper. For example, left commandsNum set to 5 and
        // right unset gives an entry (5, null). Both set to 5 gives no entry.
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MQNetBIOSListener) this
                .getOriginalObject()).hasCommandsNum();
            right = ((MQNetBIOSListener) obj
                .getOriginalObject()).hasCommandsNum();

            // No entry is added when neither listener has commandsNum set.
            if (left || right)
            {
                if (!left && right)
                {
                    results
                        .addNestedResults(
                            "commandsNum",
                            new PrimitiveCompareResults(
                                null,
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getCommandsNum()));
                }
                else if (left && !right)
                {
                    // Only the left side has a value, so null fills the right slot of the
                    // primitive result.
                    results
                        .addNestedResults(
                            "commandsNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getCommandsNum(),
                                null));
                }
                else if (((MQNetBIOSListener) this
                    .getOriginalObject()).getCommandsNum() != ((MQNetBIOSListener) obj
                    .getOriginalObject()).getCommandsNum())
                {
                    // Reached only when both sides are set and the two values differ under !=.
                    logger
                        .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                            + " - Diff = " + "commandsNum");
                    results
                        .addNestedResults(
                            "commandsNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getCommandsNum(),
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getCommandsNum()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare the localName attribute between this one and the other one
     */
    void compareAttribute_localName(MQNetBIOSListenerCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
    {
        // Unlike the numeric helpers, values are fetched first and the outcome is chosen by
        // nullness. A set flag with a null value therefore counts as absent, and two present names
        // are compared with equals.
        try
        {
            Object left = null;
            Object right = null;

            if (((MQNetBIOSListener) this
                .getOriginalObject()).hasLocalName())
            {
                left = ((MQNetBIOSListener) this
                    .getOriginalObject()).getLocalName();
                logger.debug("left=" + left);
            }
            if (((MQNetBIOSListener) obj
                .getOriginalObject()).hasLocalName())
            {
                right = ((MQNetBIOSListener) obj
                    .getOriginalObject()).getLocalName();
                logger.debug("right=" + right);
            }

            // Both null, whether unset or set to null, means no entry for localName.
            if ((left != null) || (right != null))
            {
                // Left missing and right present: recorded as (null, right). For example, right
                // "NB1" with no left value gives (null, "NB1").
                if (left == null)
                {
                    results.addNestedResults("localName",
                        new PrimitiveCompareResults(null, right));
                }
                
                else if(right == null)
                {
                    // Right missing: the left value is recorded with null for the right.
                    results.addNestedResults("localName",
                        new PrimitiveCompareResults(left, null));
                }
                
                else if (!left.equals(right))
                {
                    // Both present but not equal, for example "NB1" against "NB2": the pair is
                    // logged and recorded.
                    logger
                        .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                            + " - Diff = " + "localName");
                    results.addNestedResults("localName",
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare the namesNum attribute between this one and the other one
     */
    void compareAttribute_namesNum(MQNetBIOSListenerCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap)
    {
        // Same presence-then-!= logic as the other numeric helpers, applied to namesNum. Values
        // equal on both sides add nothing.
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MQNetBIOSListener) this
                .getOriginalObject()).hasNamesNum();
            right = ((MQNetBIOSListener) obj
                .getOriginalObject()).hasNamesNum();

            // An attribute unset on both listeners produces no namesNum entry.
            if (left || right)
            {
                if (!left && right)
                {
                    results
                        .addNestedResults(
                            "namesNum",
                            new PrimitiveCompareResults(
                                null,
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getNamesNum()));
                }
                else if (left && !right)
                {
                    // Only the left has namesNum, so it is recorded against null.
                    results
                        .addNestedResults(
                            "namesNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getNamesNum(),
                                null));
                }
                else if (((MQNetBIOSListener) this
                    .getOriginalObject()).getNamesNum() != ((MQNetBIOSListener) obj
                    .getOriginalObject()).getNamesNum())
                {
                    // Both set and unequal, for example 10 against 20, gives the entry (10, 20).
                    logger
                        .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                            + " - Diff = " + "namesNum");
                    results
                        .addNestedResults(
                            "namesNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getNamesNum(),
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getNamesNum()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare the netbiosProtocolEndpoint attribute between this one and the
     * other one
     */
    void compareAttribute_netbiosProtocolEndpoint(MQNetBIOSListenerCompare obj,
                                                  ObjectCompareResults results,
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap)
    {
        // The endpoint is a nested model object, so one-sided values become ObjectCompareResults
        // rather than primitive ones. When both are present and not the same object, it recurses
        // into a compare class chosen by CompareUtil. If that recursion finds no difference, the
        // class relationship case decides whether a class-type difference should still be
        // reported.
        try
        {
            Object left = null;
            Object right = null;

            if (((MQNetBIOSListener) this
                .getOriginalObject()).hasNetbiosProtocolEndpoint())
            {
                left = ((MQNetBIOSListener) this
                    .getOriginalObject()).getNetbiosProtocolEndpoint();
                logger.debug("left=" + left);
            }
            if (((MQNetBIOSListener) obj
                .getOriginalObject()).hasNetbiosProtocolEndpoint())
            {
                right = ((MQNetBIOSListener) obj
                    .getOriginalObject()).getNetbiosProtocolEndpoint();
                logger.debug("right=" + right);
            }

            // The endpoint exists only on the right. The whole right object is recorded against
            // null, without recursing into it.
            if ((left == null) && (right != null))
            {
                logger
                    .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                        + " - Diff = " + "netbiosProtocolEndpoint");
                results.addNestedResults("netbiosProtocolEndpoint",
                    new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                // The endpoint exists only on the left. The whole left object is recorded against
                // null.
                logger
                    .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                        + " - Diff = " + "netbiosProtocolEndpoint");
                results.addNestedResults("netbiosProtocolEndpoint",
                    new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                // Both endpoints are present here, because the one-sided cases were handled above.
                // When CompareUtil.isSameObject reports them as the same, nothing is recorded.
                if (!CompareUtil.isSameObject((ModelObject) left,
                    (ModelObject) right))
                {
                    // The model interfaces of both endpoints drive the choice of compare class.
                    // Their names also fill the "Object Class Type" entry when a class difference
                    // is reported.
                    Class leftActualClass = InterfaceIntrospector
                        .getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector
                        .getModelObjectInterface(right);

                    // Given both interfaces and the expected base type name, CompareUtil returns a
                    // map from a relation case number to the compare class name to use.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo(
                        leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint");
                    // Only the first key the iterator yields is used, both as the case and to look
                    // up the class name. An empty map makes next() throw NoSuchElementException,
                    // which the outer catch logs, adding nothing.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo
                        .get(compareCase);
                    logger.debug("compareClassName=" + compareClassName
                        + "; case=" + compareCase);

                    String leftCompareClassName;
                    String rightCompareClassName;

                    // Two separate compare instances are built by reflection, each wrapping one
                    // side. Both must be created from the same compare class for compareObject to
                    // see both sides' attributes.
                    ICompare compareLeft = (ICompare) Class.forName(
                        compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    ICompare compareRight = (ICompare) Class.forName(
                        compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString()
                        + "; rightGuid=" + compareRight.toString());

                    logger
                        .debug("****** calling compareObject for attribute netbiosProtocolEndpoint");
                    // The recursion passes the same refMap on, so endpoints that refer back to
                    // pairs already compared are not walked again.
                    ObjectCompareResults r = compareLeft.compareObject(
                        compareRight, includeDynamic, includeDeep, refMap);

                    // Any attribute difference inside the endpoints is nested under
                    // "netbiosProtocolEndpoint". In that case the class relationship is not
                    // examined.
                    if (!r.isEmpty())
                    {
                        results.addNestedResults("netbiosProtocolEndpoint", r);
                    }
                    else
                    {
                        // No attribute difference was found. The case now decides whether a
                        // difference in class type alone should be reported.
                        boolean diff = false;

                        switch (compareCase.intValue()) {
                        // Same class type on both sides with no attribute difference: nothing to
                        // report.
                        case 1:

                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        // The left is the more general type. If the right carries attributes the
                        // left's type lacks, the pair differs in class. The right is first checked
                        // with the compare class for its own interface.
                        case 2:

                            logger
                                .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // The compare class is looked up from the right's actual interface
                            // name, so it checks the attributes that class knows about rather than
                            // the shared base type's.
                            rightCompareClassName = CompareUtil
                                .getCompareClassNameGivenClass(rightActualClass
                                    .getName());
                            compareRight = (ICompare) Class.forName(
                                rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            // Any set attribute found by the right's own compare class counts as a
                            // class-type difference worth reporting.
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                includeDeep);

                            if (diff)
                            {
                                // The class names are added to the otherwise empty recursive
                                // result, and that result is then nested under the attribute name.
                                r
                                    .addNestedResults(
                                        "Object Class Type",
                                        new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));
                                results.addNestedResults(
                                    "netbiosProtocolEndpoint", r);
                                break;
                            }
                            else
                            {
                                // not diff if right has sibling class type with
                                // left to compare.
                                // "not diff" means that there is no problem in
                                // attr value.
                                // but, "not diff" could be because right
                                // could just be
                                // a member of the class family(super:left,
                                // sub:right) and not the level one instance.
                                // therefore, check if right object possesses
                                // super class with level one type (instance)
                                // level of the left object.
                                Class sClass = rightActualClass;

                                // Walks up the right's interface hierarchy, checking each
                                // intermediate interface that still extends the left's type. For
                                // example, if the right's interface extends M and M extends the
                                // left's interface L: M is assignable to L, so M's compare class
                                // checks the right. Next round, L itself is found and the walk
                                // stops.
                                logger.trace("sClass name: " + sClass.getName());

                                // Only the name of the left's interface and its isAssignableFrom
                                // test are used from this class object.
                                Class rootCls = Class.forName(leftActualClass
                                    .getName());

                                // Controls the outer walk. It is cleared when the left's type is
                                // reached, when no superinterface of the current level is
                                // assignable, or when a difference is recorded.
                                boolean ctd = true;

                                while (ctd)
                                {
                                    // Only direct superinterfaces are listed, since model types
                                    // are interfaces here. sClass moves to each one in turn, so
                                    // the next round starts from the last one examined.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: "
                                            + supers[i].getName());

                                        // check if this super class has same
                                        // type with left side.
                                        // if so, break for because there
                                        // shouldn't be any difference.
                                        if (supers[i].getName().equals(
                                            rootCls.getName()))
                                        {
                                            // The left's exact type was reached without finding
                                            // any set attribute in between. The case is logged as
                                            // unexpected, and nothing is added to the results.
                                            logger
                                                .warning("UNEXPECTED COMPARE CASE: "
                                                    + "same object value with different object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass
                                                        .getName()
                                                    + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // prepare for next round
                                        sClass = supers[i];

                                        // This superinterface is outside the left's hierarchy, so
                                        // it is not checked. The loop keeps going, because a later
                                        // sibling may still be in the hierarchy.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // Only when the last superinterface of this level also
                                            // falls outside the hierarchy does the walk end, with
                                            // a warning and no entry.
                                            if (i == supers.length - 1)
                                            {
                                                logger
                                                    .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }
                                            // can't break FOR loop here.
                                            // super class possessed by the
                                            // right object could be
                                            // a super super class of the left.
                                        }
                                        else
                                        {
                                            // This superinterface lies between the right's type
                                            // and the left's type. Its compare class checks the
                                            // right object for set attributes at that level.
                                            rightCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(supers[i]
                                                    .getName());
                                            
                                            compareRight = (ICompare) Class.forName(
                                                rightCompareClassName)
                                                .newInstance();
                                            compareRight
                                                .setOriginalObject((ModelObject) right);

                                            diff = compareRight
                                                .hasNotNullAttr(includeDynamic,
                                                    includeDeep);

                                            // The first level that shows a set attribute ends the
                                            // for loop. The check below then records the class
                                            // difference.
                                            if (diff)
                                                break;
                                        }
                                    }// end of FOR-LOOP)

                                    // A difference found at any level is recorded in the same way
                                    // as the direct check, and then both loops end.
                                    if (diff)
                                    {
                                        r.addNestedResults(
                                            "Object Class Type",
                                            new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        results.addNestedResults(
                                            "netbiosProtocolEndpoint", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            // Ends case 2 whether or not an entry was added.
                            break;

                        case 3:

                            logger
                                .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Mirror of case 2 with the roles swapped: the right is the general
                            // type. The left is checked first with the compare class for its own
                            // interface.
                            leftCompareClassName = CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                            compareLeft = (ICompare) Class.forName(
                                leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            // Set attributes in the left's own compare class mean the narrower
                            // left type carries values the right's type cannot express.
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                includeDeep);

                            // The entry lists the class names in left, right order, as in every
                            // other branch.
                            if (diff)
                            {
                                r
                                    .addNestedResults(
                                        "Object Class Type",
                                        new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));
                                results.addNestedResults(
                                    "netbiosProtocolEndpoint", r);
                                break;
                            }
                            else
                            {
                                // not diff if left has sibling class type with
                                // right to compare.
                                // "not diff" means that there is no problem in
                                // attr value.
                                // but, "not diff" could be because left
                                // could just be
                                // a member of the class family (super:right,
                                // sub:left) and not the level one instance.
                                Class sClass = leftActualClass;

                                // Walks up the left's interface hierarchy toward the right's type,
                                // checking each intermediate level that still extends the right's
                                // type, as in case 2 with sides swapped.
                                logger.trace("sClass name: " + sClass.getName());

                                // The right's interface is the root. The walk stops when a
                                // superinterface with this name is found.
                                Class rootCls = Class
                                    .forName(rightActualClass.getName());

                                boolean ctd = true;

                                // Each round lists the superinterfaces of the current sClass. The
                                // last one examined becomes the start of the next round.
                                while (ctd)
                                {
                                    // These are direct superinterfaces only, which is why several
                                    // rounds may be needed to reach the root.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: "
                                            + supers[i].getName());

                                        // check if this super class has same
                                        // type with right side.
                                        // if so, break for because there
                                        // shouldn't be any difference.
                                        if (supers[i].getName().equals(
                                            rootCls.getName()))
                                        {
                                            logger
                                                .warning("UNEXPECTED COMPARE CASE: "
                                                    + "same object value with different object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass
                                                        .getName()
                                                    + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // prepare for next round
                                        sClass = supers[i];

                                        // A superinterface that does not extend the right's type
                                        // is skipped. The walk ends only if it is the last one at
                                        // this level.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length - 1)
                                            {
                                                logger
                                                    .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }
                                            // can't break FOR loop here.
                                            // super class possessed by the
                                            // left object could be
                                            // a super super class of the right.
                                        }
                                        else
                                        {
                                            // The left object is checked with the compare class of
                                            // this intermediate interface. A set attribute there
                                            // ends the for loop.
                                            leftCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(supers[i]
                                                    .getName());
                                            compareLeft = (ICompare) Class.forName(
                                                leftCompareClassName)
                                                .newInstance();
                                            compareLeft
                                                .setOriginalObject((ModelObject) left);

                                            diff = compareLeft
                                                .hasNotNullAttr(includeDynamic,
                                                    includeDeep);

                                            if (diff)
                                                break;
                                        }
                                    }// end of FOR-LOOP
                                    // A difference found at any level is recorded under the
                                    // attribute name, and both loops stop.
                                    if (diff)
                                    {
                                        r.addNestedResults(
                                            "Object Class Type",
                                            new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        results.addNestedResults(
                                            "netbiosProtocolEndpoint", r);
                                        ctd = false;
                                        break;
                                    }
                                }// end of while loop
                            }
                            // Ends case 3.
                            break;

                        // Sibling types share a base type but neither extends the other. The
                        // left's own compare class is checked first, then the right's. A set
                        // attribute in either one records a class-type difference.
                        case 4:

                            logger
                                .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // The compare class for the left's actual interface checks attributes
                            // beyond the shared base type.
                            leftCompareClassName = CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                            compareLeft = (ICompare) Class.forName(
                                leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            // The left is checked first. A difference here means the right's class
                            // is never checked.
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                includeDeep);

                            if (diff)
                            {
                                r
                                    .addNestedResults(
                                        "Object Class Type",
                                        new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));
                                results.addNestedResults(
                                    "netbiosProtocolEndpoint", r);
                                break;
                            }
                            else
                            {
                                // The left showed no set attributes, so the right's own compare
                                // class is tried next.
                                rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                        .getName());
                                compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                                compareRight
                                    .setOriginalObject((ModelObject) right);

                                // A set attribute on the right alone also counts as a class-type
                                // difference.
                                diff = compareRight.hasNotNullAttr(
                                    includeDynamic, includeDeep);

                                if (diff)
                                {
                                    r
                                        .addNestedResults(
                                            "Object Class Type",
                                            new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                    results.addNestedResults(
                                        "netbiosProtocolEndpoint", r);
                                    break;
                                }
                                else
                                {
                                    // Neither sibling carries its own attributes, so the objects
                                    // match in value but differ in type. This is logged as
                                    // unexpected, and no entry is added.
                                    logger
                                        .warning("UNEXPECTED COMPARE CASE: "
                                            + "same object value with sibling object class type (left: "
                                            + leftActualClass.getName()
                                            + "; right:"
                                            + rightActualClass.getName() + ")");
                                    break;
                                }
                            }

                        // The null relation case: only a warning is logged, since both endpoints
                        // are non-null by the time this switch runs.
                        case 5:
                            logger
                                .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        // An unsupported class relationship is only logged, so a type mismatch of
                        // this kind with equal attribute values leaves no entry.
                        case 6:
                            logger
                                .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName()
                                    + "; right:" + rightActualClass.getName() + ")");
                            break;

                        // Any other case number adds nothing.
                        default:
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Catches reflection failures (class not found, not instantiable, not accessible), bad
            // casts and an empty case map. The endpoint comparison stops, but any entry added
            // before the failure stays in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare the sessionsNum attribute between this one and the other one
     */
    void compareAttribute_sessionsNum(MQNetBIOSListenerCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap)
    {
        // Same presence-then-!= logic as the other numeric helpers, applied to sessionsNum.
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MQNetBIOSListener) this
                .getOriginalObject()).hasSessionsNum();
            right = ((MQNetBIOSListener) obj
                .getOriginalObject()).hasSessionsNum();

            // An attribute that neither listener has set is not reported.
            if (left || right)
            {
                if (!left && right)
                {
                    results
                        .addNestedResults(
                            "sessionsNum",
                            new PrimitiveCompareResults(
                                null,
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getSessionsNum()));
                }
                else if (left && !right)
                {
                    // Only the left has sessionsNum, so it is recorded against null.
                    results
                        .addNestedResults(
                            "sessionsNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getSessionsNum(),
                                null));
                }
                else if (((MQNetBIOSListener) this
                    .getOriginalObject()).getSessionsNum() != ((MQNetBIOSListener) obj
                    .getOriginalObject()).getSessionsNum())
                {
                    // Both set and unequal, for example 4 against 8, gives the entry (4, 8) after
                    // the debug line.
                    logger
                        .debug("com.seldelor.comparison.topology.app.messaging.mq.MQNetBIOSListenerCompare"
                            + " - Diff = " + "sessionsNum");
                    results
                        .addNestedResults(
                            "sessionsNum",
                            new PrimitiveCompareResults(
                                ((MQNetBIOSListener) this
                                    .getOriginalObject())
                                    .getSessionsNum(),
                                ((MQNetBIOSListener) obj
                                    .getOriginalObject())
                                    .getSessionsNum()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare this object against the another object
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep)
    {
        // A top-level comparison starts with a new, empty TwoDimensionalMap, so no pair counts as
        // already compared.
        return compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

    /**
     * Compare this object compatible to another object and return the different
     * attributes and values and their encapsulated object difference
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap)
    {
        // Both wrapped objects are read up front. Their interface names are used only for the
        // debug line below.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thisOriginalObject)
            .getName();
        String rightActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thatOriginalObject)
            .getName();

        try
        {
            // The GUID log is wrapped in its own try, so a failure while building the message does
            // not stop the comparison.
            logger.debug("****** compareObject called for this object "
                + leftActualClassName + " of guid "
                + thisOriginalObject.getGuid() + "  and that object "
                + rightActualClassName + " of guid "
                + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap is not compared again, which stops endless recursion through
        // references that loop back. An empty result is returned for that pair. o is not cast,
        // so it may be of any compare type.
        if (refMap.get(this, o) != null)
        {
            // already compared
            logger.debug("this " + this + " and o " + o
                + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject());
        }

        // to force loading of all attributes in one shot
        thisOriginalObject.getAllAttributes();
        // Loading happens only after the refMap check, so a pair that was already visited is not
        // loaded again.
        thatOriginalObject.getAllAttributes();

        // Have parent class to compare its attrs
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
            includeDeep, refMap);

        // results now holds whatever MQListenerCompare found for the inherited attributes. The
        // helpers below add to this same object.
        MQNetBIOSListenerCompare obj = null;
        try
        {
            // If o is not an MQNetBIOSListenerCompare, only the inherited comparison is returned,
            // and the six listener-specific attributes are not compared.
            obj = (MQNetBIOSListenerCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each helper catches and logs its own exceptions. A failure in one attribute does not
        // prevent the others from adding their entries.
        compareAttribute_adapter(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_commandsNum(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_localName(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_namesNum(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_netbiosProtocolEndpoint(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_sessionsNum(obj, results, includeDynamic, includeDeep,
            refMap);
        // The same object the superclass returned is returned, now holding both inherited and
        // listener-specific differences.
        return results;
    }

    /**
     * Check to see if this object has null attributes or not
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // this object has not null attributes unless there is no non-null
        // attribute
        boolean foundNotNullAttr = false;

        // Checks only this class's six attributes, in a fixed order. It returns true at the first
        // one that is set, and makes no call to the superclass.
        logger.trace("hasNotNullAttr() - this original object: "
            + (MQNetBIOSListener) this.getOriginalObject());

        try
        {
			// adapter and the numeric attributes count as present as soon as their has-flag is
			// set. Their values are only logged.
			if (((MQNetBIOSListener) this.getOriginalObject())
				.hasAdapter())
			{
				logger.trace("adapter="
					+ ((MQNetBIOSListener) this.getOriginalObject())
					.getAdapter());
				foundNotNullAttr = true;
				logger.trace("adapter is not null");
				return foundNotNullAttr;
			}
			
			if (((MQNetBIOSListener) this.getOriginalObject())
					.hasCommandsNum())
			{
				logger.trace("commandsNum="
						+ ((MQNetBIOSListener) this.getOriginalObject())
						.getCommandsNum());
				foundNotNullAttr = true;
				logger.trace("commandsNum is not null");
				return foundNotNullAttr;
			}
			
			if (((MQNetBIOSListener) this.getOriginalObject())
					.hasLocalName())
			{
				logger.trace("localName="
						+ ((MQNetBIOSListener) this.getOriginalObject())
						.getLocalName());
				// For localName a set flag is not enough: the value must also be non-null. A
				// set-but-null name falls through to the next check.
				if (((MQNetBIOSListener) this.getOriginalObject())
						.getLocalName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("localName is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((MQNetBIOSListener) this.getOriginalObject())
					.hasNamesNum())
			{
				logger.trace("namesNum="
						+ ((MQNetBIOSListener) this.getOriginalObject())
						.getNamesNum());
				foundNotNullAttr = true;
				logger.trace("namesNum is not null");
				return foundNotNullAttr;
			}
			
			if (((MQNetBIOSListener) this.getOriginalObject())
					.hasNetbiosProtocolEndpoint())
			{
				logger.trace("netbiosProtocolEndpoint="
						+ ((MQNetBIOSListener) this.getOriginalObject())
						.getNetbiosProtocolEndpoint());
				// The endpoint likewise needs both its flag and a non-null value to count.
				if (((MQNetBIOSListener) this.getOriginalObject())
						.getNetbiosProtocolEndpoint() != null)
				{
					foundNotNullAttr = true;
					logger.trace("netbiosProtocolEndpoint is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((MQNetBIOSListener) this.getOriginalObject())
					.hasSessionsNum())
			{
				logger.trace("sessionsNum="
						+ ((MQNetBIOSListener) this.getOriginalObject())
						.getSessionsNum());
				foundNotNullAttr = true;
				logger.trace("sessionsNum is not null");
				return foundNotNullAttr;
			}
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Reached when no attribute is set, or when a check threw. For example, a wrapper with no
        // listener throws inside the try, is logged, and returns false.
        return foundNotNullAttr;
    }
}
