/*
 * Compares two JBoss cluster model objects, reports where they differ as a tree of nested results,
 * and decides whether two clusters count as the same cluster. compareObject first lets the
 * inherited cluster comparison fill the results. If the other side is also a JBossClusterCompare,
 * it then runs seventeen per-attribute methods in a fixed order, and each appends a keyed entry
 * when the two sides differ. Plain values are compared with equals or !=, nested model objects go
 * to comparators chosen and created by reflection through CompareUtil, and the farm member array
 * is paired element by element using similarObject. hasNotNullAttr reports whether the wrapped
 * cluster carries any of these attributes, and this file calls the same method on other
 * comparators to decide whether a type mismatch between otherwise equal objects is recorded.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one JBossCluster. The other side always arrives as an argument, so every
 * comparison reads this instance's cluster as the left value and the argument's cluster as the
 * right value. Results are built fresh on each call, and this class keeps no state beyond the
 * wrapped cluster.
 */
public class JBossClusterCompare extends AppServerClusterCompare {
    /**
     * One logger shared by all instances. Every attribute check logs its left and right values at
     * debug or trace level, so these logs show exactly which values were compared.
     */
    private static Logger logger = LogFactory.getLogger(JBossClusterCompare.class);
    /**
     * The cluster being compared, and the only state this class holds. It is null until a
     * constructor or setOriginalObject supplies one. While it is null, equals returns false,
     * hashCode and toString fall back to the superclass, and attribute methods log the failed
     * reads and skip those attributes.
     */
    private JBossCluster originalObject = null;

    /**
     * Binds the cluster at construction, so the instance can compare at once without a later
     * setOriginalObject call.
     */
    public JBossClusterCompare(JBossCluster originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the cluster unset. Class.newInstance needs a public no-argument constructor, and that
     * is how this file creates the other comparators from their class names. An instance made this
     * way needs setOriginalObject before any comparison.
     */
    public JBossClusterCompare() {
    }

    /**
     * Casts to JBossCluster. A model object of any other type throws ClassCastException here, not
     * later inside a comparison. A null argument passes the cast and clears the cluster.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        originalObject = (JBossCluster) mo;
    }

    /**
     * Returns the wrapped cluster typed as ModelObject. The attribute methods cast it back to
     * JBossCluster on every access rather than keeping a typed copy.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever the concrete
     * ICompare class of the other side. A comparator of a different class that wraps the same
     * model object therefore counts as equal. Any exception leaves the result false instead of
     * propagating: o null or not an ICompare, a missing original object, or a missing guid.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Guid equality is the whole test, and attribute values play no part. Because equals
            // rests on the guid alone, hashCode can hash that same guid and stay consistent with
            // it.
            retVal = thisOrig.getGuid().equals(thatOrig.getGuid());

        } catch (Exception e) {
        }

        return retVal;
    }

    /**
     * Hashes the guid, so comparators that equals treats as equal land in the same bucket of
     * hash-based collections. If the original object or its guid can't be read, the superclass
     * hash is used.
     */
    @Override
    public int hashCode() {
        int retVal = -1;
        try {
            ModelObject thisOrig = getOriginalObject();
            retVal = thisOrig.getGuid().hashCode();

        } catch (Exception e) {
            retVal = super.hashCode();
        }
        return retVal;
    }

    /**
     * Builds the class name plus the guid, so any log line that prints this comparator names the
     * model object it wraps. If the guid can't be read, the superclass string is used.
     */
    public String toString() {
        String retVal = "";
        try {
            retVal = this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            retVal = super.toString();
        }
        return retVal;
    }

    /**
     * Decides whether two clusters are the same logical cluster. It tries five identity keys in
     * turn and returns true at the first one that matches: UDP multicast address plus name, then
     * name plus containing group, then port plus ip, then managed system name alone, then open id
     * alone. Each key needs its attributes present and matching on both sides, and a missing value
     * on either side fails that key. If no key matches, or obj is null, the result is false.
     * compareAttribute_farmMemberService calls this same method on element comparators to pair
     * array entries.
     */
    public boolean similarObject(ICompare obj) {
        boolean similar = false;

        // A null argument can't match any key, so false is returned before any attribute is read.
        if (obj == null) {
            return similar;
        }

        // Logging only. A failure reading either guid is logged and does not stop the check.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                    " and " +obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Records failure of the key being tried. Each attribute check runs only while the flag is
        // false, so once one attribute of a key fails, the rest of that key is skipped. A key
        // passes exactly when the flag is still false after its last check.
        boolean notSimilar = false;

        logger.debug("attribute name: UDPMulticastAddress");

        // Key one, first part: the UDP multicast address. Each side's value is read only when its
        // has-flag is set, so an absent attribute leaves that side null.
        if (!notSimilar) {

            try {

                Object left = null;
                Object right = null;

                if (((JBossCluster) this.getOriginalObject()).hasUDPMulticastAddress()) {
                    left = ((JBossCluster) this.getOriginalObject()).getUDPMulticastAddress();
                    logger.debug("left=" + left);
                }

                // The other side is cast to JBossCluster. If obj wraps some other model type, the
                // ClassCastException is caught below and fails this key instead of escaping the
                // method.
                if (((JBossCluster) obj.getOriginalObject()).hasUDPMulticastAddress()) {
                    right = ((JBossCluster) obj.getOriginalObject()).getUDPMulticastAddress();
                    logger.debug("right=" + right);
                }


                // A key attribute missing on either side fails the key outright, even when both
                // sides lack it. Two clusters with no UDP multicast address are therefore never
                // matched on this key.
                if (!(left != null && right != null)) {
                    notSimilar = true;

                } else {


                    // equals is called on the left value, so the left value's class decides what
                    // counts as equal.
                    if (!left.equals(right)) {

                        notSimilar = true;

                    }
                }


            } catch (Exception e) {
                // Any failure while reading or comparing counts as a mismatch for this key, never
                // as a match, and the next key is then tried.
                logger.error(e.toString(), e);
                notSimilar = true;


            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: name");

        // Key one, second part: the name, skipped when the address already failed. Example:
        // address A on both sides and name c1 on both sides leave the flag false. Control then
        // falls to the else branch at the end of the nested chain and returns true without trying
        // the other keys.
        if (!notSimilar) {

            try {

                Object left = null;
                Object right = null;

                if (((JBossCluster) this.getOriginalObject()).hasName()) {
                    left = ((JBossCluster) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((JBossCluster) obj.getOriginalObject()).hasName()) {
                    right = ((JBossCluster) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }


                // Same presence rule as the address: both names must be present, and two missing
                // names fail the key.
                if (!(left != null && right != null)) {
                    notSimilar = true;

                } else {


                    if (!left.equals(right)) {

                        notSimilar = true;

                    }
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;


            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Key one failed. The flag is reset so key two starts clean. Each later key sits inside
        // the failure branch of the key before it, and its else branch returns true.
        if ((notSimilar)) {
            notSimilar = false;

            logger.debug("attribute name: name");

            // Key two starts again from the name, because key one may have failed on the address
            // without ever reading the name. Example: no address on either side, name c1 on both
            // sides, and similar containing groups. Key one fails on the address, key two passes,
            // and the method returns true.
            if (!notSimilar) {

                try {

                    Object left = null;
                    Object right = null;

                    if (((JBossCluster) this.getOriginalObject()).hasName()) {
                        left = ((JBossCluster) this.getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }

                    if (((JBossCluster) obj.getOriginalObject()).hasName()) {
                        right = ((JBossCluster) obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    }


                    // A name missing on either side fails key two before the containing group is
                    // read.
                    if (!(left != null && right != null)) {
                        notSimilar = true;

                    } else {


                        if (!left.equals(right)) {

                            notSimilar = true;

                        }
                    }


                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;


                }
                logger.debug("notSimilar=" + notSimilar);
            }

            logger.debug("attribute name: containingGroup");

            if (!notSimilar) {

                try {

                    Object left = null;
                    Object right = null;

                    if (((JBossCluster) this.getOriginalObject()).hasContainingGroup()) {
                        left = ((JBossCluster) this.getOriginalObject()).getContainingGroup();
                        logger.debug("left=" + left);
                    }

                    if (((JBossCluster) obj.getOriginalObject()).hasContainingGroup()) {
                        right = ((JBossCluster) obj.getOriginalObject()).getContainingGroup();
                        logger.debug("right=" + right);
                    }


                    // Both containing groups must be present before comparators are built for
                    // them.
                    if (!(left != null && right != null)) {
                        notSimilar = true;

                    } else {
                        // Containing groups are not compared with equals. Each is wrapped in an
                        // SGroupCompare, and that comparator's similarObject decides, so group
                        // identity follows the group comparator's own rules.
                        SGroupCompare compareLeft = new SGroupCompare(((JBossCluster) this.getOriginalObject()).getContainingGroup());
                        SGroupCompare compareRight = new SGroupCompare(((JBossCluster) obj.getOriginalObject()).getContainingGroup());
                        if (!compareLeft.similarObject(compareRight))


                            notSimilar = true;

                    }


                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;


                }
                logger.debug("notSimilar=" + notSimilar);
            }

            // Key two failed. Reset the flag and try key three, port plus ip.
            if ((notSimilar)) {
                notSimilar = false;

                logger.debug("attribute name: port");

                if (!notSimilar) {

                    try {

                        // Port presence is read as two booleans. The port values are read only
                        // after both flags are set, so this key has no null value to test.
                        boolean left = ((JBossCluster) this.getOriginalObject()).hasPort();
                        boolean right = ((JBossCluster) obj.getOriginalObject()).hasPort();


                        // Port must be present on both sides, and one missing port fails key
                        // three.
                        if (!(left && right)) {
                            notSimilar = true;

                        } else {


                            // Ports are compared with !=. The debug line logs the two ports only
                            // when they are equal.
                            if (((JBossCluster) this.getOriginalObject()).getPort() !=
                                    ((JBossCluster) obj.getOriginalObject()).getPort()) {

                                notSimilar = true;

                            } else {
                                logger.debug("left=" + ((JBossCluster) this.getOriginalObject()).getPort() +
                                        "; right=" + ((JBossCluster) obj.getOriginalObject()).getPort());
                            }
                        }


                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                        notSimilar = true;


                    }
                    logger.debug("notSimilar=" + notSimilar);
                }

                logger.debug("attribute name: ip");

                // Ip is checked only if the ports matched. A port mismatch skips this check and
                // fails key three.
                if (!notSimilar) {

                    try {

                        Object left = null;
                        Object right = null;

                        if (((JBossCluster) this.getOriginalObject()).hasIp()) {
                            left = ((JBossCluster) this.getOriginalObject()).getIp();
                            logger.debug("left=" + left);
                        }

                        if (((JBossCluster) obj.getOriginalObject()).hasIp()) {
                            right = ((JBossCluster) obj.getOriginalObject()).getIp();
                            logger.debug("right=" + right);
                        }


                        // Ip must be present on both sides before IpAddressCompare is consulted.
                        if (!(left != null && right != null)) {
                            notSimilar = true;

                        } else {
                            // Ip values are matched through IpAddressCompare.similarObject, so the
                            // ip comparator's own idea of similarity applies instead of equals.
                            IpAddressCompare compareLeft = new IpAddressCompare(((JBossCluster) this.getOriginalObject()).getIp());
                            IpAddressCompare compareRight = new IpAddressCompare(((JBossCluster) obj.getOriginalObject()).getIp());
                            if (!compareLeft.similarObject(compareRight))


                                notSimilar = true;

                        }


                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                        notSimilar = true;


                    }
                    logger.debug("notSimilar=" + notSimilar);
                }

                // Key three failed. Reset the flag and try key four, the managed system name
                // alone.
                if ((notSimilar)) {
                    notSimilar = false;

                    logger.debug("attribute name: managedSystemName");

                    if (!notSimilar) {

                        try {

                            Object left = null;
                            Object right = null;

                            if (((JBossCluster) this.getOriginalObject()).hasManagedSystemName()) {
                                left = ((JBossCluster) this.getOriginalObject()).getManagedSystemName();
                                logger.debug("left=" + left);
                            }

                            if (((JBossCluster) obj.getOriginalObject()).hasManagedSystemName()) {
                                right = ((JBossCluster) obj.getOriginalObject()).getManagedSystemName();
                                logger.debug("right=" + right);
                            }


                            // A managed system name missing on either side fails key four.
                            if (!(left != null && right != null)) {
                                notSimilar = true;

                            } else {


                                if (!left.equals(right)) {

                                    notSimilar = true;

                                }
                            }


                        } catch (Exception e) {
                            logger.error(e.toString(), e);
                            notSimilar = true;


                        }
                        logger.debug("notSimilar=" + notSimilar);
                    }

                    // Key four failed. Reset the flag and try the last key, the open id alone.
                    if ((notSimilar)) {
                        notSimilar = false;

                        logger.debug("attribute name: openId");

                        if (!notSimilar) {

                            try {

                                Object left = null;
                                Object right = null;

                                if (((JBossCluster) this.getOriginalObject()).hasOpenId()) {
                                    left = ((JBossCluster) this.getOriginalObject()).getOpenId();
                                    logger.debug("left=" + left);
                                }

                                if (((JBossCluster) obj.getOriginalObject()).hasOpenId()) {
                                    right = ((JBossCluster) obj.getOriginalObject()).getOpenId();
                                    logger.debug("right=" + right);
                                }


                                // An open id missing on either side fails the last key, and the
                                // method then returns false.
                                if (!(left != null && right != null)) {
                                    notSimilar = true;

                                } else {


                                    if (!left.equals(right)) {

                                        notSimilar = true;

                                    }
                                }


                            } catch (Exception e) {
                                logger.error(e.toString(), e);
                                notSimilar = true;


                            }
                            logger.debug("notSimilar=" + notSimilar);
                        }

                        // Every key has failed. The reset flag is not read again, and control
                        // falls through to the final return of similar, which is still false.
                        if ((notSimilar)) {
                            notSimilar = false;

                        } else {
                            // The open id matched, so the clusters are similar.
                            return true;
                        }

                    } else {
                        // The managed system name matched, so the clusters are similar.
                        return true;
                    }

                } else {
                    // Port and ip both matched.
                    return true;
                }

            } else {
                // Name and containing group both matched.
                return true;
            }

        } else {
            // Address and name, the first key tried, both matched.
            return true;
        }


        // Reached only when all five keys failed. similar was never set to true, so this returns
        // false.
        return similar;
    }


    /**
     * Compares the HAILSingletonController attribute, a nested model object, and adds an entry
     * under that key when the two sides differ. A value on one side only is recorded as an
     * ObjectCompareResults with null on the missing side. When both are set and
     * CompareUtil.isSameObject says they are not the same, CompareUtil picks a comparator class
     * for the pair's model interfaces. That comparator is created by reflection and its
     * compareObject runs with the shared refMap. If that finds nothing and the two types are
     * related but different, a type analysis decides whether to record an Object Class Type
     * difference.
     */
    void compareAttribute_HAILSingletonController(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            // Reading only when the has-flag is set keeps an absent attribute null, and the
            // branches below treat that the same as a null value.
            if (((JBossCluster) this.getOriginalObject()).hasHAILSingletonController()) {
                left = ((JBossCluster) this.getOriginalObject()).getHAILSingletonController();
                logger.debug("left=" + left);
            }


            // The right side comes from obj, which compareObject has already cast to
            // JBossClusterCompare. Its original object is therefore set through a
            // JBossCluster-typed path.
            if (((JBossCluster) obj.getOriginalObject()).hasHAILSingletonController()) {


                right = ((JBossCluster) obj.getOriginalObject()).getHAILSingletonController();
                logger.debug("right=" + right);
            }


            // Exactly one side is set. The difference is recorded at once, as (null, right) or
            // (left, null), with no deeper comparison.
            if ((left==null)&&(right!=null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HAILSingletonController");
                results.addNestedResults("HAILSingletonController", new ObjectCompareResults(null, right));
            } else if ((left!=null)&&(right==null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HAILSingletonController");
                results.addNestedResults("HAILSingletonController", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                // Reached only when both values are set: the two branches above take every case
                // with exactly one null, and the condition here excludes both null. The model
                // interfaces, not the implementation classes, drive the choice of comparator and
                // of compare case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                //get compararison logic class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController");
                // The first key of the map is the compare case, and its value is the comparator
                // class name. An empty map makes iter.next() throw NoSuchElementException. The
                // outer catch logs it, and this attribute is left unrecorded.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = null;
                ICompare compareRight = null;

                // Both sides get a comparator of the same class, so compareObject applies one
                // comparator's attribute set to both objects even when their actual types differ.
                // Class.forName and newInstance need the named class to exist with a public
                // no-argument constructor. Otherwise the exception ends this method through the
                // catch.
                compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute HAILSingletonController");
                // refMap is passed on rather than replaced, so the nested comparison sees the same
                // record of compared pairs as the rest of this run.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any difference inside the nested objects is attached whole under the attribute
                // name, and the type analysis below is skipped.
                if (!r.isEmpty()) {
                    results.addNestedResults("HAILSingletonController", r);

                } else {


                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;


                    // The nested objects compared equal under the chosen comparator, so the
                    // compare case decides whether their type difference matters. Case 1 means the
                    // same type, and nothing is recorded. Cases 2 to 4 ask hasNotNullAttr of a
                    // comparator for the more specific type whether that object has any of the
                    // attributes it checks; this class's own hasNotNullAttr checks only the
                    // attributes it compares itself. Cases 5 and 6 only log a warning.
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2, where left's type is the super type. The comparator for
                            // right's actual interface is looked up by name, created, and pointed
                            // at right.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            //instantiate and populate orig obj
                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);
                            // True when right carries any attribute its own comparator checks. The
                            // type difference is then recorded.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged

                            if (diff) {
                                // The entry goes into r, which is empty at this point, and r is
                                // then attached under the attribute key. The result shows only the
                                // two interface names.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAILSingletonController", r);

                            } else {
                                //check if left is sibling,..., of the subclass of the super classof the class type of right

                                Class sClass = rightActualClass;
                                // Right's own comparator found nothing. The walk below climbs
                                // right's interfaces toward left's type and runs the same
                                // hasNotNullAttr test with the comparator of each interface in
                                // between.
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is loaded again by name from left's interface. Below,
                                // only its name and isAssignableFrom are used.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // Each pass scans the interfaces of sClass. Example: right
                                // implements A and B, and B extends left's type L. At A, L is not
                                // assignable from A and A is not last, so the scan moves on. At B,
                                // L is assignable, so B's comparator tests right; a hit records
                                // the type difference and ends the walk. With no hit, sClass is
                                // now B, the next pass finds L among B's interfaces, logs the
                                // warning and stops.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching left's own type means no interface in between
                                        // carried attributes. The values are equal but the types
                                        // differ, which is logged as unexpected, and nothing is
                                        // recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }


                                        // sClass follows the scan, so the next pass of the while
                                        // loop starts from the last interface examined in this
                                        // pass.
                                        sClass = supers[i];
                                        // An interface that is not a subtype of left's type leads
                                        // away from it. The walk gives up with a warning only when
                                        // that interface is the last one in the list.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {

                                            // This interface lies between right's type and left's.
                                            // Its comparator is created, pointed at right, and its
                                            // hasNotNullAttr result becomes diff.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        // A hit from an in-between comparator records the type
                                        // difference under the attribute key and ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HAILSingletonController", r);
                                            ctd = false;
                                            break;
                                        }

                                    }


                                }

                            }
                            break;

                        case 3://COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 mirrors case 2 with the roles swapped. Left is the more
                            // specific type, so left's own comparator is asked first, and the walk
                            // climbs left's interfaces toward right's type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            //instantiate and populate orig obj
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAILSingletonController", r);

                            } else {
                                //check if right is sibling,..., of the subclass of the super classof the class type of left

                                Class sClass = leftActualClass;
                                // Same walk as in case 2, starting from left's interface with
                                // right's type as the target. Each interface assignable to right's
                                // type gets its comparator pointed at left.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HAILSingletonController", r);
                                            ctd = false;
                                            break;
                                        }

                                    }
                                }
                            }
                            break;

                        case 4: //COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4, sibling types, where neither type contains the other. Each
                            // side's own comparator is asked in turn, left first, and either one
                            // finding attributes records the type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAILSingletonController", r);

                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                //instantiate and populate orig obj
                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                // Right is asked only when left carried no attributes. If neither
                                // side did, equal values with sibling types are logged as
                                // unexpected and nothing is recorded.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HAILSingletonController", r);


                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                            leftActualClass.getName()
                                            + "; right:" + rightActualClass.getName() + ")");

                                }
                            }

                            break;
                        // Case 5 is not expected here, because the branches above already handled
                        // the null combinations. It is only logged.
                        case 5://COMPARE_NULL_CASE
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Case 6 is a type pairing CompareUtil does not support. It is logged and
                        // nothing is recorded.
                        case 6://COMPARE_NOT_SUPPORTED
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName()
                                    + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }

                }
            }

        } catch (Exception e) {
            // Any failure, including reflection errors, is logged and not rethrown. compareObject
            // moves on to the next attribute, with this one possibly unrecorded.
            logger.error(e.toString(), e);

        }

    }


    /**
     * Same procedure as compareAttribute_HAILSingletonController, applied to the HAJNDI attribute.
     * One-sided values are recorded directly. Two different objects go through a reflectively
     * chosen comparator with the shared refMap, and an empty result leads to the compare-case type
     * analysis. Every entry this method adds is keyed HAJNDI.
     */
    void compareAttribute_HAJNDI(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasHAJNDI()) {
                left = ((JBossCluster) this.getOriginalObject()).getHAJNDI();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasHAJNDI()) {


                right = ((JBossCluster) obj.getOriginalObject()).getHAJNDI();
                logger.debug("right=" + right);
            }


            // One side is set and the other is absent or null. The difference is recorded with
            // null on the missing side, without any nested comparison.
            if ((left==null)&&(right!=null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HAJNDI");
                results.addNestedResults("HAJNDI", new ObjectCompareResults(null, right));
            } else if ((left!=null)&&(right==null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HAJNDI");
                results.addNestedResults("HAJNDI", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                // Both sides are set and are not the same object. Their model interfaces select
                // the comparator class and the compare case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                //get compararison logic class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first entry of the returned map is used. An empty map throws here, and
                // the catch logs it.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = null;
                ICompare compareRight = null;

                compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute HAJNDI");
                // A nested difference found with the shared refMap is attached under HAJNDI and
                // ends the analysis. An empty result moves on to the switch.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("HAJNDI", r);

                } else {


                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;


                    // The nested result is empty. The compare case decides whether a type
                    // difference between the two HAJNDI objects is recorded, using hasNotNullAttr
                    // on comparators for the more specific type.
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2: right's type is the more specific one, so right's own
                            // comparator is asked first.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            //instantiate and populate orig obj
                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAJNDI", r);

                            } else {
                                //check if left is sibling,..., of the subclass of the super classof the class type of right

                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // Climbs right's interfaces toward left's type. It stops when a
                                // comparator finds attributes, when left's type itself is reached,
                                // or when an interface list runs out and its last member is not a
                                // subtype of left's type.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }


                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HAJNDI", r);
                                            ctd = false;
                                            break;
                                        }

                                    }


                                }

                            }
                            break;

                        case 3://COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3: roles swapped. Left is the more specific type and is asked
                            // first through its own comparator.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            //instantiate and populate orig obj
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAJNDI", r);

                            } else {
                                //check if right is sibling,..., of the subclass of the super classof the class type of left

                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                // Mirror of the case 2 walk, climbing left's interfaces toward
                                // right's type.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HAJNDI", r);
                                            ctd = false;
                                            break;
                                        }

                                    }
                                }
                            }
                            break;

                        case 4: //COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4: sibling types. Each side's own comparator is asked, left
                            // then right.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HAJNDI", r);

                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                //instantiate and populate orig obj
                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HAJNDI", r);


                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                            leftActualClass.getName()
                                            + "; right:" + rightActualClass.getName() + ")");

                                }
                            }

                            break;
                        // Cases 5 and 6 log warnings only.
                        case 5://COMPARE_NULL_CASE
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6://COMPARE_NOT_SUPPORTED
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName()
                                    + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }

                }
            }

        } catch (Exception e) {
            // Failures are logged and not rethrown, so compareObject still compares the remaining
            // attributes.
            logger.error(e.toString(), e);

        }

    }


    /**
     * The third nested-object attribute, handled by the same procedure as HAILSingletonController
     * and HAJNDI, with every entry keyed HASessionState. The logic is repeated in each of these
     * three methods rather than shared, so an edit to one copy leaves the other two unchanged.
     */
    void compareAttribute_HASessionState(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasHASessionState()) {
                left = ((JBossCluster) this.getOriginalObject()).getHASessionState();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasHASessionState()) {


                right = ((JBossCluster) obj.getOriginalObject()).getHASessionState();
                logger.debug("right=" + right);
            }


            // Example: left has no session state and right has object S. This branch records
            // (null, S) under HASessionState, and no comparator is created.
            if ((left==null)&&(right!=null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HASessionState");
                results.addNestedResults("HASessionState", new ObjectCompareResults(null, right));
            } else if ((left!=null)&&(right==null)) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = HASessionState");
                results.addNestedResults("HASessionState", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                //get compararison logic class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // The compare case drives the switch below. The class name picks the comparator
                // used for both sides.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = null;
                ICompare compareRight = null;

                compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute HASessionState");
                // The nested comparator gets the same refMap this method received, so pairs
                // already recorded there are visible to it.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("HASessionState", r);

                } else {


                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;


                    // Switch on the compare case, reached only when the nested comparison found no
                    // difference.
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            //instantiate and populate orig obj
                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HASessionState", r);

                            } else {
                                //check if left is sibling,..., of the subclass of the super classof the class type of right

                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // Walk from right's interface toward left's type, testing right
                                // with the comparator of each assignable interface.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }


                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HASessionState", r);
                                            ctd = false;
                                            break;
                                        }

                                    }


                                }

                            }
                            break;

                        case 3://COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            //do special attr compare using the other compare class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            //instantiate and populate orig obj
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HASessionState", r);

                            } else {
                                //check if right is sibling,..., of the subclass of the super classof the class type of left

                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                // Walk from left's interface toward right's type, testing left
                                // with the comparator of each assignable interface.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                ctd = false;
                                            }

                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            //instantiate and populate orig obj
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("HASessionState", r);
                                            ctd = false;
                                            break;
                                        }

                                    }
                                }
                            }
                            break;

                        case 4: //COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types: left's own comparator first, then right's, then a
                            // warning if neither finds attributes.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            //check if object class type difference flagged
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("HASessionState", r);

                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                //instantiate and populate orig obj
                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("HASessionState", r);


                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                            leftActualClass.getName()
                                            + "; right:" + rightActualClass.getName() + ")");

                                }
                            }

                            break;
                        case 5://COMPARE_NULL_CASE
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6://COMPARE_NOT_SUPPORTED
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName()
                                    + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }

                }
            }

        } catch (Exception e) {
            // Logged and swallowed, as in the other attribute methods.
            logger.error(e.toString(), e);

        }

    }


    /**
     * Compares the UDP multicast address as a plain value. Absent on both sides records nothing.
     * Absent on one side records the present value against null. Two present values are recorded
     * only when equals reports a difference. includeDynamic, includeDeep and refMap are not read.
     * Example: left A and right B, not equal, give PrimitiveCompareResults(A, B) under
     * UDPMulticastAddress.
     */
    void compareAttribute_UDPMulticastAddress(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasUDPMulticastAddress()) {
                left = ((JBossCluster) this.getOriginalObject()).getUDPMulticastAddress();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasUDPMulticastAddress()) {


                right = ((JBossCluster) obj.getOriginalObject()).getUDPMulticastAddress();
                logger.debug("right=" + right);
            }


            // Both sides absent or null: there is nothing to report.
            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, null));

                } else {


                    // equals is called on the left value, so its class defines equality. An entry
                    // is made only on a mismatch.
                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = UDPMulticastAddress");
                        results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            // A failing read, such as a null original object on either side, is logged and the
            // attribute is skipped.
            logger.error(e.toString(), e);

        }

    }


    /**
     * Plain-value comparison of the cluster address, with the same rules as the UDP multicast
     * address: presence first, then equals on the left value. Example: left has address A and
     * right has none, so the entry is PrimitiveCompareResults(A, null) under clusterAddress.
     */
    void compareAttribute_clusterAddress(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasClusterAddress()) {
                left = ((JBossCluster) this.getOriginalObject()).getClusterAddress();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasClusterAddress()) {


                right = ((JBossCluster) obj.getOriginalObject()).getClusterAddress();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("clusterAddress", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = clusterAddress");
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Compares distributedReplicantManagerServices as one single value through equals, not element
     * by element as farmMemberService is. That value's own equals decides the result, and a
     * difference is reported as one primitive entry holding both whole values.
     */
    void compareAttribute_distributedReplicantManagerServices(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasDistributedReplicantManagerServices()) {
                left = ((JBossCluster) this.getOriginalObject()).getDistributedReplicantManagerServices();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasDistributedReplicantManagerServices()) {


                right = ((JBossCluster) obj.getOriginalObject()).getDistributedReplicantManagerServices();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = distributedReplicantManagerServices");
                        results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Plain-value comparison of distributedState, with the same presence-then-equals rules. The
     * refMap and the include flags are not used.
     */
    void compareAttribute_distributedState(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasDistributedState()) {
                left = ((JBossCluster) this.getOriginalObject()).getDistributedState();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasDistributedState()) {


                right = ((JBossCluster) obj.getOriginalObject()).getDistributedState();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("distributedState", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("distributedState", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = distributedState");
                        results.addNestedResults("distributedState", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Compares the farmMemberService arrays as unordered collections. Elements are paired by
     * identity or by similarity, not by index. Paired elements that differ become match entries,
     * unpaired left elements become left-only entries, and unpaired right elements become
     * right-only entries. All of them go into one ArrayCompareResults, attached under
     * farmMemberService only if it holds something. Elapsed time is logged; the cost grows with
     * the product of the two lengths, since every pair that is not the same object creates
     * comparators by reflection.
     */
    void compareAttribute_farmMemberService(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();

        // Collects the left-only, right-only and match entries. It stays empty when every element
        // pairs with one that shows no difference.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // A null side means its array is absent or could not be read.
        Object[] leftArray = null, rightArray = null;


        // Reading is kept apart from comparing. A failure while reading leaves that side null, and
        // the comparison below still runs, treating the side as empty.
        try {
            //does not need to refer to refMap here
            if (((JBossCluster) this.getOriginalObject()).hasFarmMemberService())
                leftArray = ((JBossCluster) this.getOriginalObject()).getFarmMemberService();

            if (((JBossCluster) obj.getOriginalObject()).hasFarmMemberService())
                rightArray = ((JBossCluster) obj.getOriginalObject()).getFarmMemberService();

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays are treated alike. Both empty: no entries. Only one side
            // non-empty: every element goes to the matching one-sided list without any pairing.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                //do nothing
            } else if (((leftArray == null) || (leftArray.length == 0)) && (!(rightArray == null) && !(rightArray.length == 0))) {

                // Each right element is wrapped in a FarmMemberServiceCompare only to be read back
                // through getOriginalObject, so the entry holds the element itself with null on
                // the left. An element of another type fails the cast and ends the method through
                // the catch.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new FarmMemberServiceCompare((FarmMemberService) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = farmMemberService, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if ((!(leftArray == null) && !(leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {

                // Mirror case: every left element is recorded left-only, with null on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new FarmMemberServiceCompare((FarmMemberService) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = farmMemberService, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else {
                //both arrays are non-null, compare one by one instead of using indexes

                logger.debug("farmMemberService(com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare)leftArray lengh=" + leftArray.length +
                        "; rightArray length=" + rightArray.length);

                // The arrays become lists so that paired elements can be removed as matches are
                // found.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);

                // Both loops run from the end toward the start, so removing the current left
                // element leaves the lower indexes still to be visited unchanged. Example: left
                // [a, b], right [b2, c], with b similar to b2. b is tried against c and then b2;
                // it pairs with b2 and both are removed. a then meets only c, fails, and is
                // recorded left-only. c remains and is recorded right-only.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Inner scan over the right elements not yet paired. It stops at the first
                    // right element that is the same object or similar, so a left element pairs
                    // with at most one right element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Same object according to CompareUtil.isSameObject: both are removed from
                        // the lists with no entry added, since there is nothing to report.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { //same object by ref

                            //remove such object and do another round
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;

                        } else {
                            logger.trace("(farmMemberServicesame object NOT found.");


                            // Not the same object. A comparator class is chosen for this
                            // particular pair, so the choice can change from pair to pair when
                            // elements have different model interfaces.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                    "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // New comparators are created for every pair tried, including pairs
                            // that turn out not to be similar.
                            compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(farmMemberService leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());

                            //first check similarity, object by id, before doing compareObject
                            boolean similarObj = compareLeft.similarObject(compareRight);

                            // Only similar pairs are compared in depth and consumed. A pair that
                            // is not similar leaves both lists untouched, and the scan moves to
                            // the next right element.
                            if (similarObj) {
                                //similar object, call comapreObject

                                logger.debug("****** calling compareObject for attribute farmMemberService");
                                // The pair is compared with the shared refMap, and a non-empty
                                // result becomes a match entry holding the nested differences.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);

                                } else {


                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;


                                    // Equal under the shared comparator. The same compare-case
                                    // analysis runs as for the single-object attributes, except
                                    // that a recorded type difference goes into the match list
                                    // instead of under a key.
                                    switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                            //do special attr compare using the other compare class
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 2 for this pair: right's own comparator tests
                                            // right for attributes.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            //instantiate and populate orig obj
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            //check if object class type difference flagged

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);

                                            } else {
                                                //check if left is sibling,..., of the subclass of the super classof the class type of right

                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;

                                                // Walk from right's interface toward left's type, as
                                                // in the single-object attributes.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                    leftActualClass.getName()
                                                                    + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }


                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }

                                                        } else {

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            //instantiate and populate orig obj
                                                            compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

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

                                        case 3://COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                            //do special attr compare using the other compare class
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3 for this pair: left's own comparator tests
                                            // left.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            //instantiate and populate orig obj
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            //check if object class type difference flagged
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);

                                            } else {
                                                //check if right is sibling,..., of the subclass of the super classof the class type of left

                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;

                                                // Walk from left's interface toward right's type.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                    leftActualClass.getName()
                                                                    + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }

                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            //instantiate and populate orig obj
                                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                                            compareLeft.setOriginalObject((ModelObject) left);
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

                                        case 4: //COMPARE_SIBLING_CLASS_TYPE
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Case 4 for this pair: left's own comparator first,
                                            // then right's.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            //check if object class type difference flagged
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);

                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                //instantiate and populate orig obj
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject) right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);


                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                            leftActualClass.getName()
                                                            + "; right:" + rightActualClass.getName() + ")");

                                                }
                                            }

                                            break;
                                        // Cases 5 and 6 only log.
                                        case 5://COMPARE_NULL_CASE
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6://COMPARE_NOT_SUPPORTED
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                    leftActualClass.getName()
                                                    + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                    }

                                }

                                // A similar pair is consumed whatever the outcome above, even when
                                // no entry was added. Neither element can pair again or be
                                // reported one-sided.
                                logger.debug("(farmMemberServicesimilar object found.  shrinking list.");

                                //remove such object and do another round
                                logger.debug("removing left: " + left);
                                // remove by value uses the elements' equals and removes the first
                                // equal element in each list.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;

                            }
                        }

                    }

                    // No right element was the same or similar, so the left element is reported
                    // left-only. It stays in leftList, which is why the size logged after the loop
                    // also counts unpaired left elements.
                    if (!matchFound) {
                        compareLeft = new FarmMemberServiceCompare((FarmMemberService) left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = farmMemberService, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                }

                logger.debug("(farmMemberService) leftList lengh=" + leftList.size() +
                        "; rightList length=" + rightList.size());

                //take care of remaining objects
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // Right elements never consumed by a pairing are reported right-only, in the
                    // order of the backward scan.
                    compareRight = new FarmMemberServiceCompare((FarmMemberService) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = farmMemberService, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }


            }
        } catch (Exception e) {
            // A failure part way through, for example an element that is not a FarmMemberService,
            // stops the pairing. Entries already collected are kept and still attached below.
            logger.error(e.toString(), e);

        }
        // Attached only when there is at least one entry, so arrays that pair up without
        // differences leave no farmMemberService key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("farmMemberService", arrayCmp);
        }
        // Elapsed milliseconds for the whole attribute, logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for farmMemberService(com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare" +
                ") exec time: " + (endtime - starttime));


    }


    /**
     * Plain-value comparison of partitonProperties under the same presence-then-equals rules,
     * keyed partitonProperties. Whether two property values count as equal is up to their own
     * equals.
     */
    void compareAttribute_partitonProperties(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasPartitonProperties()) {
                left = ((JBossCluster) this.getOriginalObject()).getPartitonProperties();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasPartitonProperties()) {


                right = ((JBossCluster) obj.getOriginalObject()).getPartitonProperties();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("partitonProperties", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("partitonProperties", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = partitonProperties");
                        results.addNestedResults("partitonProperties", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Compares type using has-flags instead of null tests, since each value is read only when its
     * side is flagged present. Present on one side only: that value is recorded against null.
     * Present on both sides: both values are recorded when they differ under !=.
     */
    void compareAttribute_type(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            boolean left = ((JBossCluster) this.getOriginalObject()).hasType();
            boolean right = ((JBossCluster) obj.getOriginalObject()).hasType();

            if (!(!left && !right)) {


                if (!left && right) {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, ((JBossCluster) obj.getOriginalObject()).getType()));

                } else if (left && !right) {
                    results.addNestedResults("type", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getType(), null));
                } else {

                    // The getters are called again for each use rather than kept in locals.
                    // Example: types X and Y that differ under != give PrimitiveCompareResults(X,
                    // Y) under type.
                    if (((JBossCluster) this.getOriginalObject()).getType() != ((JBossCluster) obj.getOriginalObject()).getType()) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = type");
                        results.addNestedResults("type", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getType(),
                                ((JBossCluster) obj.getOriginalObject()).getType()));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Plain-value comparison of buildLevel through equals, like servicePack and versionString. The
     * version-number parts (level, majorVersion, modifier, release) instead use has-flags and !=.
     */
    void compareAttribute_buildLevel(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasBuildLevel()) {
                left = ((JBossCluster) this.getOriginalObject()).getBuildLevel();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasBuildLevel()) {


                right = ((JBossCluster) obj.getOriginalObject()).getBuildLevel();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = buildLevel");
                        results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * level follows the flag-and-!= pattern of type. Absent on both sides is no difference, and
     * present on one side is recorded against null.
     */
    void compareAttribute_level(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            boolean left = ((JBossCluster) this.getOriginalObject()).hasLevel();
            boolean right = ((JBossCluster) obj.getOriginalObject()).hasLevel();

            if (!(!left && !right)) {


                if (!left && right) {
                    results.addNestedResults("level", new PrimitiveCompareResults(null, ((JBossCluster) obj.getOriginalObject()).getLevel()));

                } else if (left && !right) {
                    results.addNestedResults("level", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getLevel(), null));
                } else {

                    if (((JBossCluster) this.getOriginalObject()).getLevel() != ((JBossCluster) obj.getOriginalObject()).getLevel()) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = level");
                        results.addNestedResults("level", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getLevel(),
                                ((JBossCluster) obj.getOriginalObject()).getLevel()));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Same flag-and-!= pattern for majorVersion. Each side's value is read only after its flag
     * says it is present.
     */
    void compareAttribute_majorVersion(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            boolean left = ((JBossCluster) this.getOriginalObject()).hasMajorVersion();
            boolean right = ((JBossCluster) obj.getOriginalObject()).hasMajorVersion();

            if (!(!left && !right)) {


                if (!left && right) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((JBossCluster) obj.getOriginalObject()).getMajorVersion()));

                } else if (left && !right) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getMajorVersion(), null));
                } else {

                    if (((JBossCluster) this.getOriginalObject()).getMajorVersion() != ((JBossCluster) obj.getOriginalObject()).getMajorVersion()) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = majorVersion");
                        results.addNestedResults("majorVersion", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getMajorVersion(),
                                ((JBossCluster) obj.getOriginalObject()).getMajorVersion()));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Same flag-and-!= pattern for modifier. includeDynamic, includeDeep and refMap are not read.
     */
    void compareAttribute_modifier(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            boolean left = ((JBossCluster) this.getOriginalObject()).hasModifier();
            boolean right = ((JBossCluster) obj.getOriginalObject()).hasModifier();

            if (!(!left && !right)) {


                if (!left && right) {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((JBossCluster) obj.getOriginalObject()).getModifier()));

                } else if (left && !right) {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getModifier(), null));
                } else {

                    if (((JBossCluster) this.getOriginalObject()).getModifier() != ((JBossCluster) obj.getOriginalObject()).getModifier()) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = modifier");
                        results.addNestedResults("modifier", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getModifier(),
                                ((JBossCluster) obj.getOriginalObject()).getModifier()));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Same flag-and-!= pattern for release.
     */
    void compareAttribute_release(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            boolean left = ((JBossCluster) this.getOriginalObject()).hasRelease();
            boolean right = ((JBossCluster) obj.getOriginalObject()).hasRelease();

            if (!(!left && !right)) {


                if (!left && right) {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, ((JBossCluster) obj.getOriginalObject()).getRelease()));

                } else if (left && !right) {
                    results.addNestedResults("release", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getRelease(), null));
                } else {

                    if (((JBossCluster) this.getOriginalObject()).getRelease() != ((JBossCluster) obj.getOriginalObject()).getRelease()) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = release");
                        results.addNestedResults("release", new PrimitiveCompareResults(((JBossCluster) this.getOriginalObject()).getRelease(),
                                ((JBossCluster) obj.getOriginalObject()).getRelease()));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Plain-value comparison of servicePack through equals on the left value.
     */
    void compareAttribute_servicePack(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasServicePack()) {
                left = ((JBossCluster) this.getOriginalObject()).getServicePack();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasServicePack()) {


                right = ((JBossCluster) obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = servicePack");
                        results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Plain-value comparison of versionString. It is the last attribute compareObject calls, so
     * its entry, if any, is the last one added to results.
     */
    void compareAttribute_versionString(JBossClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            //does not need to refer to refMap here
            Object left = null;
            Object right = null;

            if (((JBossCluster) this.getOriginalObject()).hasVersionString()) {
                left = ((JBossCluster) this.getOriginalObject()).getVersionString();
                logger.debug("left=" + left);
            }


            if (((JBossCluster) obj.getOriginalObject()).hasVersionString()) {


                right = ((JBossCluster) obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + right);
            }


            if (!((left == null) && (right == null))) {

                if (left == null) {

                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));

                } else if (right == null) {

                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));

                } else {


                    if (!left.equals(right)) {

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossClusterCompare - Diff = versionString");
                        results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));

                    }
                }


            }

        } catch (Exception e) {
            logger.error(e.toString(), e);

        }

    }


    /**
     * Convenience form that starts a fresh TwoDimensionalMap, so no pairs from earlier comparisons
     * are shared. Every nested comparison started from here shares that one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, (new TwoDimensionalMap()));
    }

    /**
     * The full comparison runs in this order. It logs both objects, returns early if refMap
     * already holds the pair, and calls getAllAttributes on both originals. It then lets the
     * superclass fill results with inherited attributes. If o is a JBossClusterCompare, it finally
     * appends this class's seventeen attributes in a fixed order. Nested entries are keyed by
     * attribute name and appear only where values differ.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are resolved outside the try, so a failure here propagates to the
        // caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " +
                    thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // A hit returns results that hold only the two original objects and no nested entries. No
        // attribute method runs for that pair.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so some other ICompare type that was already recorded in refMap also
            // gets this result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        // The return values are discarded. Both calls run before the superclass comparison and
        // before any attribute read below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // Inherited attributes are compared first, with the same refMap. This class then appends
        // to the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        JBossClusterCompare obj = null;

        try {

            // If o is not a JBossClusterCompare, the cast fails, only the superclass results are
            // returned, and none of this class's attributes are compared.
            obj = (JBossClusterCompare) o;

        } catch (Exception ex) {
            return results;
        }
        // Each method appends at most one entry under its own key and logs its own failures, so
        // one failing attribute does not stop the ones after it.
        compareAttribute_HAILSingletonController(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_HAJNDI(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_HASessionState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_UDPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_clusterAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distributedReplicantManagerServices(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distributedState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_farmMemberService(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_partitonProperties(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
        // When the two clusters agree on all seventeen attributes, the results hold only what the
        // superclass added.
        return results;

    }

    /**
     * Reports whether the wrapped cluster has any of the seventeen attributes this class compares,
     * returning true at the first one found. Object values must be present and non-null. The farm
     * member array must also be non-empty. type, level, majorVersion, modifier and release count
     * as soon as they are present. It does not look at name, port, ip, containingGroup,
     * managedSystemName or openId, which similarObject reads.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        // The returned value is not used.
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (JBossCluster) this.getOriginalObject());

        try {

            // Checks run in the same order as compareObject's attribute calls. The order affects
            // only which attribute is traced and how many reads happen before returning.
            if (((JBossCluster) this.getOriginalObject()).hasHAILSingletonController()) {
                logger.trace("HAILSingletonController=" + ((JBossCluster) this.getOriginalObject()).getHAILSingletonController());
                if (((JBossCluster) this.getOriginalObject()).getHAILSingletonController() != null) {
                    foundNotNullAttr = true;
                    logger.trace("HAILSingletonController is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasHAJNDI()) {
                logger.trace("HAJNDI=" + ((JBossCluster) this.getOriginalObject()).getHAJNDI());
                if (((JBossCluster) this.getOriginalObject()).getHAJNDI() != null) {
                    foundNotNullAttr = true;
                    logger.trace("HAJNDI is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasHASessionState()) {
                logger.trace("HASessionState=" + ((JBossCluster) this.getOriginalObject()).getHASessionState());
                if (((JBossCluster) this.getOriginalObject()).getHASessionState() != null) {
                    foundNotNullAttr = true;
                    logger.trace("HASessionState is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasUDPMulticastAddress()) {
                logger.trace("UDPMulticastAddress=" + ((JBossCluster) this.getOriginalObject()).getUDPMulticastAddress());
                if (((JBossCluster) this.getOriginalObject()).getUDPMulticastAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("UDPMulticastAddress is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasClusterAddress()) {
                logger.trace("clusterAddress=" + ((JBossCluster) this.getOriginalObject()).getClusterAddress());
                if (((JBossCluster) this.getOriginalObject()).getClusterAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clusterAddress is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasDistributedReplicantManagerServices()) {
                logger.trace("distributedReplicantManagerServices=" + ((JBossCluster) this.getOriginalObject()).getDistributedReplicantManagerServices());
                if (((JBossCluster) this.getOriginalObject()).getDistributedReplicantManagerServices() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distributedReplicantManagerServices is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasDistributedState()) {
                logger.trace("distributedState=" + ((JBossCluster) this.getOriginalObject()).getDistributedState());
                if (((JBossCluster) this.getOriginalObject()).getDistributedState() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distributedState is not null");
                    return foundNotNullAttr;
                }

            }


            // A present but empty array counts as absent, in line with the farm member comparison,
            // which treats null and zero-length arrays alike.
            if (((JBossCluster) this.getOriginalObject()).hasFarmMemberService()) {
                logger.trace("farmMemberService=" + ((JBossCluster) this.getOriginalObject()).getFarmMemberService());
                logger.trace("farmMemberService array length=" +
                        (((JBossCluster) this.getOriginalObject()).getFarmMemberService() == null ? null : ((JBossCluster) this.getOriginalObject()).getFarmMemberService().length));
                if ((((JBossCluster) this.getOriginalObject()).getFarmMemberService() != null) &&
                        (((JBossCluster) this.getOriginalObject()).getFarmMemberService().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("farmMemberService is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasPartitonProperties()) {
                logger.trace("partitonProperties=" + ((JBossCluster) this.getOriginalObject()).getPartitonProperties());
                if (((JBossCluster) this.getOriginalObject()).getPartitonProperties() != null) {
                    foundNotNullAttr = true;
                    logger.trace("partitonProperties is not null");
                    return foundNotNullAttr;
                }

            }


            // For type and the version-number parts only the has-flag matters. The value is traced
            // but not tested.
            if (((JBossCluster) this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((JBossCluster) this.getOriginalObject()).getType());
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;
            }


            if (((JBossCluster) this.getOriginalObject()).hasBuildLevel()) {
                logger.trace("buildLevel=" + ((JBossCluster) this.getOriginalObject()).getBuildLevel());
                if (((JBossCluster) this.getOriginalObject()).getBuildLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("buildLevel is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasLevel()) {
                logger.trace("level=" + ((JBossCluster) this.getOriginalObject()).getLevel());
                foundNotNullAttr = true;
                logger.trace("level is not null");
                return foundNotNullAttr;
            }


            if (((JBossCluster) this.getOriginalObject()).hasMajorVersion()) {
                logger.trace("majorVersion=" + ((JBossCluster) this.getOriginalObject()).getMajorVersion());
                foundNotNullAttr = true;
                logger.trace("majorVersion is not null");
                return foundNotNullAttr;
            }


            if (((JBossCluster) this.getOriginalObject()).hasModifier()) {
                logger.trace("modifier=" + ((JBossCluster) this.getOriginalObject()).getModifier());
                foundNotNullAttr = true;
                logger.trace("modifier is not null");
                return foundNotNullAttr;
            }


            if (((JBossCluster) this.getOriginalObject()).hasRelease()) {
                logger.trace("release=" + ((JBossCluster) this.getOriginalObject()).getRelease());
                foundNotNullAttr = true;
                logger.trace("release is not null");
                return foundNotNullAttr;
            }


            // servicePack and versionString are object values, so they need both the flag and a
            // non-null value.
            if (((JBossCluster) this.getOriginalObject()).hasServicePack()) {
                logger.trace("servicePack=" + ((JBossCluster) this.getOriginalObject()).getServicePack());
                if (((JBossCluster) this.getOriginalObject()).getServicePack() != null) {
                    foundNotNullAttr = true;
                    logger.trace("servicePack is not null");
                    return foundNotNullAttr;
                }

            }


            if (((JBossCluster) this.getOriginalObject()).hasVersionString()) {
                logger.trace("versionString=" + ((JBossCluster) this.getOriginalObject()).getVersionString());
                if (((JBossCluster) this.getOriginalObject()).getVersionString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("versionString is not null");
                    return foundNotNullAttr;
                }

            }


        } catch (Exception e) {
            // A failed read ends the checks. The result is false, because any earlier hit would
            // already have returned true.
            logger.error(e.toString(), e);

        }

        // Reached when no attribute was found, so the flag is still false.
        return foundNotNullAttr;
    }
}
