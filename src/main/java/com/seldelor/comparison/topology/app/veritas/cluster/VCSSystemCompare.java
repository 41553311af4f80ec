/*
 * Compares two VCSSystem model objects, each held by a compare wrapper, and gathers their
 * differences into an ObjectCompareResults tree. compareObject first lets the SLogicalGroupCompare
 * superclass fill the results. It then runs one compareAttribute_ method per attribute, each
 * reading the left value from this wrapper and the right value from the other and adding an entry
 * named after the attribute when they differ. Referenced objects and the serviceGroups array go
 * through compare classes picked by CompareUtil and built by reflection, sharing one
 * TwoDimensionalMap. The original object must be set first; equals and hashCode rest on its guid.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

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
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares VCSSystem model objects attribute by attribute.
 * The default constructor is used together with setOriginalObject,
 * the other constructor wraps the given object directly.
 */
  public class VCSSystemCompare extends SLogicalGroupCompare {
      /**
       * Single static logger shared by every instance. All diff, trace and error messages from the
       * comparisons below go through it, and exceptions caught inside the attribute methods are
       * only reported here, never rethrown.
       */
      private static Logger logger = LogFactory.getLogger(VCSSystemCompare.class);
    /**
     * The VCSSystem this wrapper stands for, which is the left side of every comparison it starts.
     * It stays null until the one-argument constructor or setOriginalObject fills it. Nearly every
     * method casts getOriginalObject() back to VCSSystem, so a missing value surfaces as an
     * exception that equals, hashCode, toString and the attribute methods catch and turn into a
     * default value or a log entry.
     */
    private VCSSystem originalObject = null;

    /**
     * Wraps an already known system directly. This is the same pattern the file uses with
     * VCSClusterCompare and VCSLocalServiceGroupCompare whenever it holds a concrete model object.
     */
    public VCSSystemCompare(VCSSystem obj) {
        originalObject = obj;
    }
    /**
     * Leaves originalObject null so that an instance can be created by
     * Class.forName(...).newInstance(), the reflective route this file uses for nested compare
     * classes. setOriginalObject must follow before any comparison.
     */
    public VCSSystemCompare() {
    }

    /**
     * Narrows the ModelObject to VCSSystem at once, so passing another model type fails here with
     * a ClassCastException rather than later inside a comparison. A null argument is accepted and
     * simply clears the wrapper.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject=(VCSSystem)mo;
    }

    /**
     * Returns the stored system typed as ModelObject to satisfy ICompare. Code in this class casts
     * the result back to VCSSystem before reading attributes.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their original objects carry equal guids, whatever compare class
     * the other side is, because only a cast to ICompare is required. Any failure on the way lands
     * in the catch and yields false instead of an exception. Such failures include o not being an
     * ICompare, a missing original object, or a null guid on this side.
     */
    public boolean equals(Object o){
        try{
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals( thatOrig.getGuid()));
        }catch(Exception e){
            return false;
        }
    }

    /**
     * Hashes the guid so that wrappers equal under equals share a hash bucket. When there is no
     * original object or no guid, the exception falls back to the identity hash, which agrees with
     * equals returning false in that state.
     */
    public int hashCode(){
        try{
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        }catch(Exception e){
            return super.hashCode();
        }
    }

    /**
     * Renders the class name and guid; this is the text printed as leftGuid and rightGuid in the
     * debug messages below. Without an original object it falls back to Object.toString.
     */
    public String toString(){
        try{
            return getClass().getName()+" "+"of guid:"+getOriginalObject().getGuid();
        }catch(Exception e){
            return super.toString();
        }
    }


    /**
     * similarObject method determines if two objects represent the same VCS system.
     * They are similar if both cluster and systemName match, or else if openId matches.
     *
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any cast. Beyond the documented rule, a value missing
        // on either side counts as a mismatch. The cluster test is delegated to
        // VCSClusterCompare.similarObject rather than to guid equality. Any exception, for example
        // when obj wraps something that is not a VCSSystem, counts as not similar.
        if (obj == null){
            return false;
        }
        // The guid logging has its own try, so a missing original object or guid only produces an
        // error entry and the similarity checks still run.
        try{
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        // One flag carries the result through each group of checks. Every block is guarded by
        // !notSimilar, so after the first failed check the remaining checks of the same group are
        // skipped.
        boolean notSimilar = false;


        logger.debug("attribute name: cluster");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Values are read only when the has-flag is set, so an unset cluster leaves left
                // or right null, which the branch below treats as not similar.
                if (((VCSSystem)getOriginalObject()).hasCluster()) {
                    left = ((VCSSystem)getOriginalObject()).getCluster();
                    logger.debug("left=" + left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasCluster()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getCluster();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Fresh VCSClusterCompare wrappers are built around each cluster so that the
                    // cluster's own similarity rule decides. That rule can accept clusters that
                    // are not the same instance.
                    VCSClusterCompare leftCompare = new VCSClusterCompare(((VCSSystem)getOriginalObject()).getCluster());
                    VCSClusterCompare rightCompare = new VCSClusterCompare(((VCSSystem)obj.getOriginalObject()).getCluster());
                    if (!leftCompare.similarObject(rightCompare)) {
                        notSimilar = true;
                    }
                } else {
                    // Reached when either side lacks a cluster. Two systems that both lack one are
                    // therefore still not similar on this path and can only match through openId.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception here, including a ClassCastException when obj does not wrap a
                // VCSSystem, is logged and treated as a mismatch instead of reaching the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // systemName is only examined after the cluster test passed, because of the !notSimilar
        // guard around the block.
        logger.debug("attribute name: systemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VCSSystem)getOriginalObject()).hasSystemName()) {
                    left = ((VCSSystem)getOriginalObject()).getSystemName();
                    logger.debug("left=" + left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasSystemName()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Names are compared with equals, so they must match exactly: "node1" against
                    // "node1" passes, and "node1" against "Node1" fails.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Cluster and systemName together are sufficient; openId is not consulted when both match.
        if (!notSimilar)
            return true;

        // Clearing the flag gives openId an independent chance. For example, with the same cluster
        // and systemName "a" against "b", the flag is set, it is reset here, and matching openId
        // values on both sides still make the method return true.
        notSimilar = false;

        // Fallback rule: both sides must have an openId and the two values must be equal. One
        // missing value or an exception means not similar.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VCSSystem)getOriginalObject()).hasOpenId()) {
                    left = ((VCSSystem)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasOpenId()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar)
            return true;

        // Reached only when both the cluster-and-name pair and the openId check have failed.
        return false;

    }

        /**
         * Compares capacity using the has-flags alone. When neither flag is set, nothing is added.
         * When one is set, a PrimitiveCompareResults is added with null on the missing side. When
         * both are set, an entry is added only if the values differ. includeDynamic, includeDeep
         * and refMap are not used here, though every compareAttribute_ method takes the same
         * parameters. For example, left unset and right set records (null, right value).
         */
        void compareAttribute_capacity(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                boolean left = ((VCSSystem)getOriginalObject()).hasCapacity();
                boolean right = ((VCSSystem)obj.getOriginalObject()).hasCapacity();

                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("capacity",new PrimitiveCompareResults(
                                                           null,
                                                           ((VCSSystem)obj.getOriginalObject()).getCapacity()));
                    } else if (left && !right) {
                        results.addNestedResults("capacity",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getCapacity(),null));
                    } else {
                        // The two getter results are compared with the != operator, as licenseType
                        // and systemState are. The object-valued simple attributes use equals
                        // instead.
                        if (((VCSSystem)getOriginalObject()).getCapacity() !=
                            ((VCSSystem)obj.getOriginalObject()).getCapacity()) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = capacity");
                            results.addNestedResults("capacity",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getCapacity(),
                                                ((VCSSystem)obj.getOriginalObject()).getCapacity()));
                        }
                    }
                }
            } catch (Exception e) {
                // A failure is logged and no capacity entry is added. compareObject goes on with
                // the next attribute because each attribute method catches its own exceptions.
                logger.error(e.toString(),e);
            }

        }

        /**
         * Compares the referenced cluster objects. A value present on only one side is recorded
         * whole. When CompareUtil.isSameObject says both sides are the same object, nothing is
         * recorded. Otherwise the pair is compared in depth through a compare class chosen from
         * their model interfaces. If that deep compare finds no attribute differences, a follow-up
         * check looks for differing class types.
         */
        void compareAttribute_cluster(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try{
                ICompare compareLeft = null;
                ICompare compareRight = null;
                Object left=null;
                Object right=null;

                // Unset has-flags leave left or right null, which drives the four-way branch
                // below: right only, left only, neither, or both.
                if (((VCSSystem)getOriginalObject()).hasCluster()) {
                    left = ((VCSSystem)getOriginalObject()).getCluster();
                    logger.debug("left="+left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasCluster()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getCluster();
                    logger.debug("right="+right);
                }
                // Only the right side has a cluster, so an ObjectCompareResults holding null and
                // the right cluster is recorded under "cluster".
                if (left==null && right !=null){
                    logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = cluster");
                    results.addNestedResults("cluster", new ObjectCompareResults(
                        null,
                        right));
                }else{
                    if (left != null && right == null){
                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = cluster");
                        results.addNestedResults("cluster", new ObjectCompareResults(
                                left,
                                null));
                        }else{
                            // Neither side has a cluster, so there is nothing to report.
                            if (left == null && right == null) {
                                ;

                            }else{
                                //both left and right are not null
                                if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                    // When CompareUtil.isSameObject treats the two clusters as one
                                    // object, no deep comparison runs and nothing is recorded.
                                    ;
                                }else{
                                    // Each value's model interface, not its runtime class, decides
                                    // which compare class and which case apply below. It is also
                                    // the name reported when class types differ.
                                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // Given both interfaces and the VCSCluster base interface
                                    // name, CompareUtil returns a map from a case code to the name
                                    // of the compare class to use for that case.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                                                 leftActualClass,
                                                                 rightActualClass,
                                                                 "com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster");
                                    Set keys=compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();

                                    // Only the first key the iterator yields is used, together
                                    // with its class name. An empty map would make next() throw
                                    // NoSuchElementException, which the outer catch logs before
                                    // any cluster entry is made.
                                    Integer compareCase =(Integer)iter.next();
                                    String compareClassName =(String)compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                    //instantiate a class
                                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                    // Both wrappers are instances of the one compare class named
                                    // for the case, so the deep comparison treats the two clusters
                                    // through a common type even when their own interfaces differ.
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);


                                    logger.debug("leftGuid="+compareLeft.toString()
                                                       +"; rightGuid="+compareRight.toString());
                                    logger.debug("****** calling compareObject for attribute cluster");
                                    // The deep comparison reuses refMap and the include flags. If
                                    // it finds any difference, the whole nested result goes under
                                    // "cluster" and the class-type checks are skipped.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                                    if (!r.isEmpty())
                                        results.addNestedResults("cluster", r);
                                    else{ //switch code
                                        // No attribute differed at the common type, yet the two
                                        // clusters may still have different interfaces. The switch
                                        // decides, per case code, whether that difference is
                                        // reported as an Object Class Type entry.
                                        boolean diff=false;
                                        String leftCompareClassName=null;
                                        String rightCompareClassName=null;

                                        switch(compareCase.intValue()){
                                            // Case 1, same class type: an empty deep result means
                                            // the clusters agree, so nothing is added.
                                            case 1: //CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                            case 2://CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 2, left is the super type. The compare class
                                                // for right's own interface is asked through
                                                // hasNotNullAttr whether right has any attribute
                                                // set. If so, the subtype carries data that the left
                                                // type lacks, and both class names are reported.
                                                rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("cluster", r);
                                                }else{
                                                    // Right has no set attribute at its own level, so
                                                    // the walk climbs right's interfaces toward left's.
                                                    // Example: right is C extending B extending A, and
                                                    // left is A. In the first round, C's interfaces give
                                                    // B, which is not A but is assignable to A, so B's
                                                    // compare class is checked. If B has nothing set,
                                                    // the next round reads B's interfaces, finds A, logs
                                                    // the warning and stops.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd= true;
                                                    // The loop runs until ctd is cleared. That happens
                                                    // when the root interface is reached, when the last
                                                    // interface of a round is not assignable to the
                                                    // root, or when a set attribute is found.
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                // sClass moves to each interface in turn, so the
                                                                // next while round reads the interfaces of the last
                                                                // one examined in this round.
                                                                sClass=supers[i];
                                                                // Interfaces outside the root's hierarchy are
                                                                // skipped. Only when the last one of a round is
                                                                // outside is the walk given up with a warning.
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                        ctd=false;
                                                                    }
                                                                }else{
                                                                    // This interface lies between the root and right's
                                                                    // type. Its own compare class is checked for set
                                                                    // attributes, the same test applied at right's own
                                                                    // level.
                                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                // A set attribute at any level of the walk is
                                                                // reported. The Object Class Type entry is added to
                                                                // r, r is attached under "cluster", and both loops
                                                                // stop.
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("cluster", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 3://CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                                // Case 3 mirrors case 2 with the sides swapped. Left
                                                // is the subtype, so left's own compare class is
                                                // checked first, and the walk climbs left's
                                                // interfaces toward right's.
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("cluster", r);
                                                }else{
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd= true;
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                sClass=supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                                }else{
                                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("cluster", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 4://CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Case 4, sibling types. Left's own compare class is
                                                // checked first, and right's only if left has
                                                // nothing set. A set attribute on either side
                                                // reports the class names; if neither has one, only
                                                // a warning is logged.
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("cluster", r);
                                                }else{
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff){
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                       leftActualClass.getName(),
                                                                    rightActualClass.getName())
                                                                           );
                                                        results.addNestedResults("cluster", r);
                                                    }else{
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    }
                                                }
                                                    break;

                                            case 5: //CompareUtil.COMPARE_THIS_IS_NULL
                                                // Case 5, a null side: both-null and one-null pairs
                                                // were handled by the branches above, so this only
                                                // logs a warning.
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                            case 6: //CompareUtil.COMPARE_NOT_SUPPORTED_CASE
                                                // Case 6, unsupported type relation. After the
                                                // warning, execution runs into default, which just
                                                // breaks, so nothing is recorded.
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                       +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            default:
                                                break;
                                        }//end switch
                                    }
                                }
                            }

                        }
                    }

            }catch (Exception e){
                // Reflection failures such as ClassNotFoundException, InstantiationException or
                // IllegalAccessException, bad casts and similar errors end up here. They are
                // logged, and any entry already added to results stays.
                logger.error(e.toString(),e);
            }
        }

        /**
         * Compares the referenced computer system objects by the same scheme as
         * compareAttribute_cluster. The base interface is ComputerSystem and the entry name is
         * "computersystem". One-sided values are recorded whole, same objects record nothing, and
         * different objects get a deep compare followed by class-type checks.
         */
        void compareAttribute_computersystem(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try{
                ICompare compareLeft = null;
                ICompare compareRight = null;
                Object left=null;
                Object right=null;

                // Computer system values are read only when hasComputersystem() is true; an unset
                // side stays null.
                if (((VCSSystem)getOriginalObject()).hasComputersystem()) {
                    left = ((VCSSystem)getOriginalObject()).getComputersystem();
                    logger.debug("left="+left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasComputersystem()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getComputersystem();
                    logger.debug("right="+right);
                }
                // Right only: the whole right object is recorded with null on the left. This
                // branch and the next one are the only places where a one-sided computersystem is
                // reported.
                if (left==null && right !=null){
                    logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = computersystem");
                    results.addNestedResults("computersystem", new ObjectCompareResults(
                        null,
                        right));
                }else{
                    if (left != null && right == null){
                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = computersystem");
                        results.addNestedResults("computersystem", new ObjectCompareResults(
                                left,
                                null));
                        }else{
                            // Both sides are unset, so nothing is recorded.
                            if (left == null && right == null) {
                                ;

                            }else{
                                //both left and right are not null
                                if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                    ;
                                }else{
                                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // The ComputerSystem base name lets CompareUtil place both
                                    // interfaces relative to it and name one compare class shared
                                    // by the two sides.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                                                 leftActualClass,
                                                                 rightActualClass,
                                                                 "com.seldelor.platform.model.topology.sys.ComputerSystem");
                                    Set keys=compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();

                                    // The first map key is taken as the case code that selects the
                                    // switch branch later. Its value is the compare class name
                                    // instantiated next.
                                    Integer compareCase =(Integer)iter.next();
                                    String compareClassName =(String)compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                    //instantiate a class
                                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);


                                    logger.debug("leftGuid="+compareLeft.toString()
                                                       +"; rightGuid="+compareRight.toString());
                                    logger.debug("****** calling compareObject for attribute computersystem");
                                    // A nonempty deep result is attached under "computersystem";
                                    // an empty one moves on to the class-type switch.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                                    if (!r.isEmpty())
                                        results.addNestedResults("computersystem", r);
                                    else{ //switch code
                                        boolean diff=false;
                                        String leftCompareClassName=null;
                                        String rightCompareClassName=null;

                                        // The case code from CompareUtil picks the follow-up
                                        // check. Only cases 2, 3 and 4 can add an Object Class
                                        // Type entry.
                                        switch(compareCase.intValue()){
                                            case 1: //CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                            case 2://CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("computersystem", r);
                                                }else{
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd= true;
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                sClass=supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                        ctd=false;
                                                                    }
                                                                }else{
                                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("computersystem", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 3://CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 3, right is the super type. Left, the
                                                // subtype, is first checked at its own interface
                                                // level through hasNotNullAttr, and a set attribute
                                                // there reports both interface names at once.
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("computersystem", r);
                                                }else{
                                                    // Nothing is set at left's own level, so the walk
                                                    // climbs left's interfaces toward right's. Example:
                                                    // left is D extending E and F, and right is F. In
                                                    // the first round, E is not F; since E is not
                                                    // assignable to F and is not the last interface, it
                                                    // is skipped. F then matches the root, so the
                                                    // warning is logged and the walk stops without an
                                                    // entry.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd= true;
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                // As in the cluster walk, sClass ends each round on
                                                                // the last interface examined, and the next round
                                                                // continues from there.
                                                                sClass=supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                                }else{
                                                                    // An interface between left's type and the root is
                                                                    // checked with its own compare class, so attributes
                                                                    // added only at that level can still reveal a
                                                                    // difference.
                                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                // A set attribute found during the walk records the
                                                                // class names in r, attaches r under
                                                                // "computersystem" and ends both loops.
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("computersystem", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 4://CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Sibling types: left's own level is checked first,
                                                // and right's is checked only when left has nothing
                                                // set.
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("computersystem", r);
                                                }else{
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff){
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                       leftActualClass.getName(),
                                                                    rightActualClass.getName())
                                                                           );
                                                        results.addNestedResults("computersystem", r);
                                                    }else{
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    }
                                                }
                                                    break;

                                            case 5: //CompareUtil.COMPARE_THIS_IS_NULL
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                            case 6: //CompareUtil.COMPARE_NOT_SUPPORTED_CASE
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                       +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            default:
                                                break;
                                        }//end switch
                                    }
                                }
                            }

                        }
                    }

            }catch (Exception e){
                // Errors in this method are logged and leave earlier entries in results untouched.
                // The caller continues with licenseType.
                logger.error(e.toString(),e);
            }
        }

        /**
         * Applies the has-flag scheme of capacity to licenseType. When neither flag is set,
         * nothing is added. When one is set, the present value is recorded against null. When both
         * are set, both values are recorded only if != finds them different. For example, left set
         * and right unset gives an entry holding the left value and null.
         */
        void compareAttribute_licenseType(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                boolean left = ((VCSSystem)getOriginalObject()).hasLicenseType();
                boolean right = ((VCSSystem)obj.getOriginalObject()).hasLicenseType();

                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("licenseType",new PrimitiveCompareResults(
                                                           null,
                                                           ((VCSSystem)obj.getOriginalObject()).getLicenseType()));
                    } else if (left && !right) {
                        results.addNestedResults("licenseType",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getLicenseType(),null));
                    } else {
                        // The comparison uses the != operator on the two getter results, just as
                        // capacity does.
                        if (((VCSSystem)getOriginalObject()).getLicenseType() !=
                            ((VCSSystem)obj.getOriginalObject()).getLicenseType()) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = licenseType");
                            results.addNestedResults("licenseType",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getLicenseType(),
                                                ((VCSSystem)obj.getOriginalObject()).getLicenseType()));
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is logged and skipped, so no licenseType entry is written.
                logger.error(e.toString(),e);
            }

        }

        /**
         * Compares limits by value. Each value is read only when its has-flag is set. If both are
         * absent, nothing is recorded. If one is absent, the other is recorded against null. If
         * both are present, the pair is recorded only when equals reports a difference.
         */
        void compareAttribute_limits(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {

                    Object left = null;
                    Object right = null;
                    if (((VCSSystem)getOriginalObject()).hasLimits()) {
                        left = ((VCSSystem)getOriginalObject()).getLimits();
                        logger.debug("left=" + left);
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasLimits()) {
                        right = ((VCSSystem)obj.getOriginalObject()).getLimits();
                        logger.debug("right=" + right);
                    }

                    // Both sides are unset, or both getters return null, so there is nothing to
                    // report.
                    if (left == null && right == null)
                        ;
                    else {
                        // Left missing: PrimitiveCompareResults(null, right) is added under
                        // "limits"; the right-missing case mirrors it.
                        if (left == null) {
                            results.addNestedResults("limits", new PrimitiveCompareResults(null, right));
                        } else if (right == null) {
                            results.addNestedResults("limits", new PrimitiveCompareResults(left, null));
                        } else if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = limits");
                                // equals is called on the left value, so its class decides
                                // equality, and two equal values add no entry.
                                results.addNestedResults("limits", new PrimitiveCompareResults(left, right));
                        }
                    }

            } catch (Exception e) {
                // An exception, for example from a failing getter, is logged and leaves results
                // without a limits entry.
                logger.error(e.toString(),e);
            }
        }

        /**
         * Compares the referenced server objects the same way as cluster and computersystem, using
         * VCSHADServer as the base interface and "server" as the entry name.
         */
        void compareAttribute_server(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try{
                ICompare compareLeft = null;
                ICompare compareRight = null;
                Object left=null;
                Object right=null;

                // Server values are read only when hasServer() is true on each side; otherwise
                // that side stays null.
                if (((VCSSystem)getOriginalObject()).hasServer()) {
                    left = ((VCSSystem)getOriginalObject()).getServer();
                    logger.debug("left="+left);
                }
                if (((VCSSystem)obj.getOriginalObject()).hasServer()) {
                    right = ((VCSSystem)obj.getOriginalObject()).getServer();
                    logger.debug("right="+right);
                }
                // Left unset and right set: the right server is recorded whole against null.
                if (left==null && right !=null){
                    logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = server");
                    results.addNestedResults("server", new ObjectCompareResults(
                        null,
                        right));
                }else{
                    if (left != null && right == null){
                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = server");
                        results.addNestedResults("server", new ObjectCompareResults(
                                left,
                                null));
                        }else{
                            if (left == null && right == null) {
                                ;

                            }else{
                                //both left and right are not null
                                if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                    // CompareUtil.isSameObject reports the two servers as one
                                    // object, so neither a deep comparison nor a class-type check
                                    // is made.
                                    ;
                                }else{
                                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // With VCSHADServer as the base, CompareUtil relates the two
                                    // server interfaces and names the compare class that both
                                    // wrappers are built from.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                                                 leftActualClass,
                                                                 rightActualClass,
                                                                 "com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer");
                                    Set keys=compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();

                                    // The case code taken from the map is kept for the switch,
                                    // because the deep compare alone cannot tell whether the two
                                    // servers differ in type.
                                    Integer compareCase =(Integer)iter.next();
                                    String compareClassName =(String)compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                    //instantiate a class
                                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);


                                    logger.debug("leftGuid="+compareLeft.toString()
                                                       +"; rightGuid="+compareRight.toString());
                                    logger.debug("****** calling compareObject for attribute server");
                                    // Runs the deep comparison of the servers through the shared
                                    // compare class. Differences go under "server"; an empty
                                    // result moves on to the class-type checks.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                                    if (!r.isEmpty())
                                        results.addNestedResults("server", r);
                                    else{ //switch code
                                        boolean diff=false;
                                        String leftCompareClassName=null;
                                        String rightCompareClassName=null;

                                        // Switches on the case code. Cases 1, 5 and 6 and any
                                        // unlisted code add nothing.
                                        switch(compareCase.intValue()){
                                            case 1: //CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                            case 2://CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("server", r);
                                                }else{
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd= true;
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                sClass=supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                        ctd=false;
                                                                    }
                                                                }else{
                                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("server", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 3://CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("server", r);
                                                }else{
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd= true;
                                                    while (ctd ){
                                                        Class[] supers= sClass.getInterfaces();
                                                        for (int i=0;i<supers.length;i++){
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())){
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                             +"; right:"+rightActualClass.getName()+")");
                                                                ctd=false;
                                                                break;
                                                            }else{
                                                                sClass=supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)){
                                                                    if (i==supers.length-1){
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    ctd=false;
                                                                }
                                                                }else{
                                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff){
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                   leftActualClass.getName(),
                                                                                rightActualClass.getName())
                                                                                       );
                                                                    results.addNestedResults("server", r);
                                                                    ctd=false;
                                                                    break;
                                                                }
                                                            }

                                                        }

                                                    }
                                                }
                                                    break;

                                            case 4://CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Case 4, sibling types: neither interface is a
                                                // super type of the other, so there is no hierarchy
                                                // to walk. Each side's own compare class is asked
                                                // whether it has attributes set, left first.
                                                leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff){
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                   leftActualClass.getName(),
                                                                rightActualClass.getName())
                                                                       );
                                                    results.addNestedResults("server", r);
                                                }else{
                                                    // Left had nothing set, so right's own level is
                                                    // checked, and a set attribute there records the
                                                    // type difference.
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff){
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                       leftActualClass.getName(),
                                                                    rightActualClass.getName())
                                                                           );
                                                        results.addNestedResults("server", r);
                                                    }else{
                                                        // Neither side has data at its own level, yet the
                                                        // interfaces differ, so only a warning is logged and
                                                        // no entry is added.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    }
                                                }
                                                    break;

                                            case 5: //CompareUtil.COMPARE_THIS_IS_NULL
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                            case 6: //CompareUtil.COMPARE_NOT_SUPPORTED_CASE
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                       +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            default:
                                                break;
                                        }//end switch
                                    }
                                }
                            }

                        }
                    }

            }catch (Exception e){
                // Reflection or cast failures are logged and the server comparison is abandoned,
                // while the rest of compareObject continues.
                logger.error(e.toString(),e);
            }
        }

        /**
         * Compares the serviceGroups arrays as unordered collections and collects element-level
         * results in one ArrayCompareResults. Elements present only on the left are added with
         * addNestedResultsLeft. Elements present only on the right are added with
         * addNestedResultsRight. Matched pairs that still differ are added with
         * addNestedResultsMatch. The array result is attached under "serviceGroups" only if it
         * holds anything.
         */
        void compareAttribute_serviceGroups(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

                // Records the start time for the elapsed-time debug message at the end of the
                // method.
                long starttime = System.currentTimeMillis();

                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Object[] leftArray = null;
                Object[] rightArray = null;
                // Reading the arrays has its own try. If a getter fails, the error is logged and
                // the comparison continues with whatever arrays were read, and a missing array
                // acts as empty.
                try{
                    if (((VCSSystem)getOriginalObject()).hasServiceGroups()) {
                        leftArray = ((VCSSystem)getOriginalObject()).getServiceGroups();
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasServiceGroups()) {
                        rightArray = ((VCSSystem)obj.getOriginalObject()).getServiceGroups();
                    }
                }catch(Exception e){
                    logger.error(e.toString(),e);
                }

                try {
                    ICompare compareLeft = null;
                    ICompare compareRight = null;

                    // A null array and a zero-length array are treated alike, so null against an
                    // empty array records nothing.
                    if ((leftArray == null || leftArray.length == 0)
                       && (rightArray == null || rightArray.length == 0))
                            ;
                    else {
                        if ((leftArray != null && leftArray.length != 0)
                         && (rightArray == null || rightArray.length == 0)) {
                            // Right is empty: every left element is reported as missing on the
                            // right, each wrapped in a VCSLocalServiceGroupCompare whose original
                            // object is that element.
                            for (int li=0;li<leftArray.length;li++) {
                                // Each element is cast to VCSLocalServiceGroup. An element of
                                // another type throws, and the outer catch ends the array
                                // comparison.
                                compareLeft=new VCSLocalServiceGroupCompare((VCSLocalServiceGroup)leftArray[li]);
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = serviceGroups, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                    compareLeft.getOriginalObject(),
                                                    null));
                            }
                        }else{
                                if ((leftArray == null || leftArray.length == 0)
                                 && (rightArray != null && rightArray.length != 0)) {
                                    // Left is empty: the mirror case, in which every right element
                                    // is reported as missing on the left.
                                    for (int ri=0;ri<rightArray.length;ri++) {
                                        compareRight=new VCSLocalServiceGroupCompare((VCSLocalServiceGroup)rightArray[ri]);

                                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = serviceGroups, left missing");
                                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                                           null,
                                                           compareRight.getOriginalObject()));
                                    }
                                }else{

                                    // In this branch both arrays are non-null and non-empty, which
                                    // is why their lengths can be read without a check.
                                    logger.debug("serviceGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare)"
                                        +"leftArray lengh="+leftArray.length
                                                +"; rightArray length="+rightArray.length);
                                    // The arrays are turned into lists so that matched elements
                                    // can be removed, leaving the unmatched ones for the final
                                    // passes.
                                    List leftList = CompareUtil.array2List(leftArray);
                                    List rightList = CompareUtil.array2List(rightArray);

                                    // Left elements are visited from the last index down. For each
                                    // one, the right list is searched, also from the end, first
                                    // for the same object and then for a similar one. The first
                                    // hit is removed from both lists.
                                    for (int li=leftList.size()-1;li>=0;li--){
                                        boolean matchFound = false;
                                        Object left= leftList.get(li);

                                        //both left and right are not null
                                        //find out the left type
                                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                                        // The inner search restarts for each left element over the
                                        // current right list, which has shrunk by every earlier
                                        // match.
                                        for (int ri=rightList.size()-1;ri>=0;ri--){
                                            Object right= rightList.get(ri);
                                            // Same object per CompareUtil: both elements are
                                            // removed with no comparison recorded, since identical
                                            // objects have nothing to report.
                                            if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                                                // found the same object
                                                matchFound = true;
                                                //shrink the list
                                                leftList.remove(left);
                                                rightList.remove(right);
                                                break;
                                            }else{
                                                //same object NOT found
                                                logger.trace("(serviceGroupssame object NOT found.");

                                                //find out the right type
                                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                                // For a non-identical candidate, CompareUtil picks
                                                // the case and the compare class from the two
                                                // interfaces and the VCSLocalServiceGroup base name,
                                                // just as for the single-valued attributes.
                                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                                                 leftActualClass,
                                                                 rightActualClass,
                                                                "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup");
                                                Set keys=compareClassInfo.keySet();
                                                Iterator iter = keys.iterator();


                                                // The first map key serves as the case code and its
                                                // value as the compare class name; both wrappers are
                                                // then built from that class.
                                                Integer compareCase =(Integer)iter.next();
                                                String compareClassName =(String)compareClassInfo.get(compareCase);
                                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                                //instantiate a class based on the case
                                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);

                                                logger.debug("(serviceGroups leftGuid="+compareLeft.toString()
                                                                   +"; rightGuid="+compareRight.toString());
                                                // Only a similar pair is compared in depth. A pair
                                                // that is not similar moves on to the next right
                                                // element, so one left element may be tried against
                                                // several candidates.
                                                if (!compareLeft.similarObject(compareRight)){
                                                    //do the next right
                                                    continue;
                                                }else{
                                                    logger.debug("****** calling compareObject for attribute serviceGroups");
                                                        // A nonempty deep result for the matched pair is
                                                        // added with addNestedResultsMatch. An empty one
                                                        // leads to the class-type switch, whose entries go
                                                        // to the same match list.
                                                        ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
                                                        if (!r.isEmpty())
                                                            arrayCmp.addNestedResultsMatch(r);
                                                        else{ //switch code
                                                            boolean diff=false;
                                                            String leftCompareClassName=null;
                                                            String rightCompareClassName=null;

                                                            // Handles cases as for cluster, except that Object
                                                            // Class Type findings are added to arrayCmp as match
                                                            // results rather than under an attribute name.
                                                            switch(compareCase.intValue()){
                                                                case 1: //CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                            break;

                                                                case 2://CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                                    // Case 2 for an element pair: right's own compare
                                                                    // class is asked whether right has attributes set,
                                                                    // and if so the type difference is added as a match
                                                                    // result.
                                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                            compareRight.setOriginalObject((ModelObject)right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    if (diff){
                                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                       leftActualClass.getName(),
                                                                                    rightActualClass.getName())
                                                                                           );
                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                    }else{
                                                                        Class sClass = rightActualClass;
                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                                        boolean ctd= true;
                                                                        while (ctd ){
                                                                            Class[] supers= sClass.getInterfaces();
                                                                            for (int i=0;i<supers.length;i++){
                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                if (supers[i].getName().equals(rootCls.getName())){
                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                                                 +"; right:"+rightActualClass.getName()+")");
                                                                                    ctd=false;
                                                                                    break;
                                                                                }else{
                                                                                    // sClass advances to each interface of the round, so
                                                                                    // the following round continues from the last one
                                                                                    // examined.
                                                                                    sClass=supers[i];
                                                                                    if (!rootCls.isAssignableFrom(sClass)){
                                                                                        if (i==supers.length-1){
                                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                            ctd=false;
                                                                                        }
                                                                                    }else{
                                                                                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                    }
                                                                                    if (diff){
                                                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                                       leftActualClass.getName(),
                                                                                                    rightActualClass.getName())
                                                                                                           );
                                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                                        ctd=false;
                                                                                        break;
                                                                                    }
                                                                                }

                                                                            }

                                                                        }
                                                                    }
                                                            break;

                                                                // Case 3 for an element pair, with the roles of case
                                                                // 2 swapped: left is the subtype, and its interfaces
                                                                // are climbed toward right's type.
                                                                case 3://CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    if (diff){
                                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                       leftActualClass.getName(),
                                                                                    rightActualClass.getName())
                                                                                           );
                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                    }else{
                                                                        Class sClass = leftActualClass;
                                                                        logger.trace("sClass name: "+sClass.getName());
                                                                        Class rootCls = Class.forName(rightActualClass.getName());
                                                                        boolean ctd= true;
                                                                        while (ctd ){
                                                                            Class[] supers= sClass.getInterfaces();
                                                                            for (int i=0;i<supers.length;i++){
                                                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                                                if (supers[i].getName().equals(rootCls.getName())){
                                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()
                                                                                                 +"; right:"+rightActualClass.getName()+")");
                                                                                    ctd=false;
                                                                                    break;
                                                                                }else{
                                                                                    sClass=supers[i];
                                                                                    if (!rootCls.isAssignableFrom(sClass)){
                                                                                        if (i==supers.length-1){
                                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                                        ctd=false;
                                                                                    }
                                                                                    }else{
                                                                                        leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                    }
                                                                                    if (diff){
                                                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                                       leftActualClass.getName(),
                                                                                                    rightActualClass.getName())
                                                                                                           );
                                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                                        ctd=false;
                                                                                        break;
                                                                                    }
                                                                                }

                                                                            }

                                                                        }
                                                                    }
                                                            break;

                                                                // Case 4 for an element pair: left's own level is
                                                                // checked first, then right's. If neither has a set
                                                                // attribute, only a warning is logged.
                                                                case 4://CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    if (diff){
                                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                       leftActualClass.getName(),
                                                                                    rightActualClass.getName())
                                                                                           );
                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                    }else{
                                                                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                            compareRight.setOriginalObject((ModelObject)right);
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        if (diff){
                                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(
                                                                                           leftActualClass.getName(),
                                                                                        rightActualClass.getName())
                                                                                               );
                                                                            arrayCmp.addNestedResultsMatch(r);
                                                                        }else{
                                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                                       +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                        }
                                                                    }
                                                                    break;

                                                                // Cases 5 and 6 only log warnings, and no match
                                                                // entry is added for them.
                                                                case 5: //CompareUtil.COMPARE_THIS_IS_NULL
                                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                    break;

                                                                case 6: //CompareUtil.COMPARE_NOT_SUPPORTED_CASE
                                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                                       +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                default:
                                                                    break;
                                                            }//end switch
                                                        }

                                                    // Reached for every similar pair, whether or not a
                                                    // difference was recorded, so the pair is always
                                                    // taken out of further matching.
                                                    logger.debug("(serviceGroupssimilar object found.  shrinking list.");
                                                    // found the similar object
                                                    matchFound = true;
                                                    //shrink the list
                                                    logger.debug("removing left: "+left);
                                                    // remove(Object) drops the matched elements so that
                                                    // later left elements do not pair with them, and
                                                    // what remains in rightList feeds the left-missing
                                                    // pass below.
                                                    leftList.remove(left);
                                                    logger.debug("removing right: "+right);
                                                    rightList.remove(right);
                                                    break;

                                                }
                                            }
                                        }//end for

                                        // No same or similar element was found on the right, so
                                        // the left element is reported as missing there. Example:
                                        // left [A, B] and right [B2, C], with B similar to B2. B,
                                        // at index 1, skips C, pairs with B2, and both are
                                        // removed. A then finds only C, which is not similar, so A
                                        // is reported here. C is reported as left-missing below.
                                        if (!matchFound){
                                                // The wrapper only serves to hand the element back
                                                // through getOriginalObject for the left-only
                                                // result.
                                                compareLeft=new VCSLocalServiceGroupCompare((VCSLocalServiceGroup)left);
                                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = serviceGroups, right missing");
                                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                                                            compareLeft.getOriginalObject(),
                                                                                            null));
                                        }

                                    } //end for
                                    // rightList now holds the right elements that no left element
                                    // was paired with.
                                    logger.debug("(serviceGroups) leftList lengh="+leftList.size()
                                    +"; rightList length="+rightList.size());

                                    // Each remaining right element is reported as missing on the
                                    // left, walking from the end as the main loop does.
                                    if (!rightList.isEmpty()){
                                        for (int ri=rightList.size()-1;ri>=0;ri--) {
                                            compareRight=new VCSLocalServiceGroupCompare((VCSLocalServiceGroup)rightList.get(ri));

                                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = serviceGroups, left missing");
                                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                                               null,
                                                               compareRight.getOriginalObject()));
                                        }

                                    }

                                }

                            }
                    }
                } catch (Exception e) {
                  // An exception in the matching, such as a reflection failure or an element that
                  // is not a VCSLocalServiceGroup, ends the array comparison. Results gathered
                  // before it stay in arrayCmp.
                  logger.error(e.toString(),e);
                }

                // An empty ArrayCompareResults is not attached, so identical arrays leave no
                // serviceGroups entry.
                if (!arrayCmp.isEmpty())
                    results.addNestedResults("serviceGroups", arrayCmp);

                // The elapsed milliseconds for the whole array comparison, including any failure
                // path, go to the debug log.
                long endtime = System.currentTimeMillis();
                logger.debug("array comparison for serviceGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSLocalServiceGroupCompare) exec time: "+(endtime-starttime));
        }

        /**
         * Compares systemInfo with the same read-if-set, equals-based scheme as limits. Each side
         * is read only when hasSystemInfo() is true, and an entry is added only for a one-sided
         * value or two unequal values.
         */
        void compareAttribute_systemInfo(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {

                    Object left = null;
                    Object right = null;
                    if (((VCSSystem)getOriginalObject()).hasSystemInfo()) {
                        left = ((VCSSystem)getOriginalObject()).getSystemInfo();
                        logger.debug("left=" + left);
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasSystemInfo()) {
                        right = ((VCSSystem)obj.getOriginalObject()).getSystemInfo();
                        logger.debug("right=" + right);
                    }

                    // Nothing is recorded when neither side supplies a value.
                    if (left == null && right == null)
                        ;
                    else {
                        if (left == null) {
                            results.addNestedResults("systemInfo", new PrimitiveCompareResults(null, right));
                        } else if (right == null) {
                            results.addNestedResults("systemInfo", new PrimitiveCompareResults(left, null));
                        } else if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = systemInfo");
                                results.addNestedResults("systemInfo", new PrimitiveCompareResults(left, right));
                        }
                    }

            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
        }

        /**
         * systemLocation follows the same scheme: a one-sided value becomes (value, null) or
         * (null, value), and two unequal values become (left, right).
         */
        void compareAttribute_systemLocation(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {

                    Object left = null;
                    Object right = null;
                    if (((VCSSystem)getOriginalObject()).hasSystemLocation()) {
                        left = ((VCSSystem)getOriginalObject()).getSystemLocation();
                        logger.debug("left=" + left);
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasSystemLocation()) {
                        right = ((VCSSystem)obj.getOriginalObject()).getSystemLocation();
                        logger.debug("right=" + right);
                    }

                    if (left == null && right == null)
                        ;
                    else {
                        if (left == null) {
                            results.addNestedResults("systemLocation", new PrimitiveCompareResults(null, right));
                        } else if (right == null) {
                            results.addNestedResults("systemLocation", new PrimitiveCompareResults(left, null));
                        } else if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = systemLocation");
                                results.addNestedResults("systemLocation", new PrimitiveCompareResults(left, right));
                        }
                    }

            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
        }

        /**
         * Compares systemName, the value similarObject also relies on; here a difference is only
         * reported, not used to reject the pair. Example: "n1" against "n2" adds
         * PrimitiveCompareResults("n1", "n2") under "systemName".
         */
        void compareAttribute_systemName(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {

                    Object left = null;
                    Object right = null;
                    if (((VCSSystem)getOriginalObject()).hasSystemName()) {
                        left = ((VCSSystem)getOriginalObject()).getSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasSystemName()) {
                        right = ((VCSSystem)obj.getOriginalObject()).getSystemName();
                        logger.debug("right=" + right);
                    }

                    if (left == null && right == null)
                        ;
                    else {
                        if (left == null) {
                            results.addNestedResults("systemName", new PrimitiveCompareResults(null, right));
                        } else if (right == null) {
                            results.addNestedResults("systemName", new PrimitiveCompareResults(left, null));
                        } else if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = systemName");
                                results.addNestedResults("systemName", new PrimitiveCompareResults(left, right));
                        }
                    }

            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
        }

        /**
         * systemOwner uses the same scheme; exceptions are logged and leave no entry.
         */
        void compareAttribute_systemOwner(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {

                    Object left = null;
                    Object right = null;
                    if (((VCSSystem)getOriginalObject()).hasSystemOwner()) {
                        left = ((VCSSystem)getOriginalObject()).getSystemOwner();
                        logger.debug("left=" + left);
                    }
                    if (((VCSSystem)obj.getOriginalObject()).hasSystemOwner()) {
                        right = ((VCSSystem)obj.getOriginalObject()).getSystemOwner();
                        logger.debug("right=" + right);
                    }

                    if (left == null && right == null)
                        ;
                    else {
                        if (left == null) {
                            results.addNestedResults("systemOwner", new PrimitiveCompareResults(null, right));
                        } else if (right == null) {
                            results.addNestedResults("systemOwner", new PrimitiveCompareResults(left, null));
                        } else if (!left.equals(right)) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = systemOwner");
                                results.addNestedResults("systemOwner", new PrimitiveCompareResults(left, right));
                        }
                    }

            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
        }

        /**
         * Compares systemState by the has-flag scheme used for capacity and licenseType. Presence
         * comes from hasSystemState() alone, and two present values are compared with !=.
         */
        void compareAttribute_systemState(VCSSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            try {
                boolean left = ((VCSSystem)getOriginalObject()).hasSystemState();
                boolean right = ((VCSSystem)obj.getOriginalObject()).hasSystemState();

                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("systemState",new PrimitiveCompareResults(
                                                           null,
                                                           ((VCSSystem)obj.getOriginalObject()).getSystemState()));
                    } else if (left && !right) {
                        results.addNestedResults("systemState",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getSystemState(),null));
                    } else {
                        if (((VCSSystem)getOriginalObject()).getSystemState() !=
                            ((VCSSystem)obj.getOriginalObject()).getSystemState()) {
                                logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare - Diff = systemState");
                            results.addNestedResults("systemState",new PrimitiveCompareResults(
                                                ((VCSSystem)getOriginalObject()).getSystemState(),
                                                ((VCSSystem)obj.getOriginalObject()).getSystemState()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }

        }



    /**
     * Entry point for a top-level comparison. It starts with a fresh TwoDimensionalMap, so no pair
     * counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this system with the one wrapped by o and returns the collected differences. Nested
     * compare classes receive the same refMap, so a pair already recorded in it is not compared
     * again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject  = getOriginalObject();
        ModelObject thatOriginalObject  = o.getOriginalObject();
        // These interface lookups sit outside the try below, so an exception thrown by them
        // reaches the caller.
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " +  leftActualClassName  +" of guid "+thisOriginalObject.getGuid()+
                   "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }catch(Exception e){
            logger.error(e.toString(),e);
        }

        // A pair that already has an entry in refMap is not compared again. A fresh
        // ObjectCompareResults for the two originals is returned at once, without the superclass
        // or attribute comparisons.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                   o.getOriginalObject());
        }

        // getAllAttributes is called on both originals for its effect before any attribute is
        // read; its returned value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass comparison runs first, and its result object is the one every
        // compareAttribute_ method below adds to.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep, refMap);
            VCSSystemCompare obj;
            // If o is not a VCSSystemCompare, only the superclass result is returned and none of
            // the VCSSystem attributes are compared.
            try{
                obj = (VCSSystemCompare)o;
            }catch(Exception e){
                return results;
            }

        // The twelve attribute comparisons run in this fixed order. Each one catches its own
        // exceptions, so a failure in one does not stop the rest.
        compareAttribute_capacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_computersystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_licenseType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_limits(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceGroups(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemInfo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemLocation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemOwner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemState(obj, results, includeDynamic, includeDeep, refMap);
        // results holds the superclass entries plus a nested entry, keyed by attribute name, for
        // each attribute found to differ.
        return results;
    }

    /**
     * Reports whether this system has any of its attributes set, stopping at the first one found
     * and checking in the same order compareObject uses. The class-type checks in the
     * compareAttribute_ methods call this method on other compare classes in the same way.
     * includeDynamic and includeDeep are not consulted.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Stays false unless an attribute is found, and each positive check returns immediately.
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: "+ ((VCSSystem)getOriginalObject()));
        try{
            // capacity, licenseType and systemState count as set from their has-flag alone,
            // without looking at the value.
            if (((VCSSystem)getOriginalObject()).hasCapacity()){
                logger.trace("capacity="+((VCSSystem)getOriginalObject()).getCapacity());
                foundNotNullAttr=true;
                logger.trace("capacity is not null");
                return foundNotNullAttr;

            }
            // Object-valued attributes need both the has-flag and a non-null getter result to
            // count as set.
            if (((VCSSystem)getOriginalObject()).hasCluster()){
                logger.trace("cluster="+ ((VCSSystem)getOriginalObject()).getCluster());
                if (((VCSSystem)getOriginalObject()).getCluster()!=null){
                    foundNotNullAttr=true;
                    logger.trace("cluster is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasComputersystem()){
                logger.trace("computersystem="+ ((VCSSystem)getOriginalObject()).getComputersystem());
                if (((VCSSystem)getOriginalObject()).getComputersystem()!=null){
                    foundNotNullAttr=true;
                    logger.trace("computersystem is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasLicenseType()){
                logger.trace("licenseType="+((VCSSystem)getOriginalObject()).getLicenseType());
                foundNotNullAttr=true;
                logger.trace("licenseType is not null");
                return foundNotNullAttr;

            }
            if (((VCSSystem)getOriginalObject()).hasLimits()){
                logger.trace("limits="+((VCSSystem)getOriginalObject()).getLimits());
                if (((VCSSystem)getOriginalObject()).getLimits()!=null){
                    foundNotNullAttr=true;
                    logger.trace("limits is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasServer()){
                logger.trace("server="+ ((VCSSystem)getOriginalObject()).getServer());
                if (((VCSSystem)getOriginalObject()).getServer()!=null){
                    foundNotNullAttr=true;
                    logger.trace("server is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasServiceGroups()){
                logger.trace("serviceGroups="+ ((VCSSystem)getOriginalObject()).getServiceGroups());
                logger.trace("serviceGroups array length="+(((VCSSystem)getOriginalObject()).getServiceGroups() == null ? null : ((VCSSystem)getOriginalObject()).getServiceGroups().length));
                // serviceGroups counts only when the array is non-null and has at least one
                // element, matching how compareAttribute_serviceGroups treats an empty array.
                if (((VCSSystem)getOriginalObject()).getServiceGroups()!=null && ((VCSSystem)getOriginalObject()).getServiceGroups().length!=0){
                    foundNotNullAttr=true;
                    logger.trace("serviceGroups is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VCSSystem)getOriginalObject()).hasSystemInfo()){
                logger.trace("systemInfo="+((VCSSystem)getOriginalObject()).getSystemInfo());
                if (((VCSSystem)getOriginalObject()).getSystemInfo()!=null){
                    foundNotNullAttr=true;
                    logger.trace("systemInfo is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasSystemLocation()){
                logger.trace("systemLocation="+((VCSSystem)getOriginalObject()).getSystemLocation());
                if (((VCSSystem)getOriginalObject()).getSystemLocation()!=null){
                    foundNotNullAttr=true;
                    logger.trace("systemLocation is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasSystemName()){
                logger.trace("systemName="+((VCSSystem)getOriginalObject()).getSystemName());
                if (((VCSSystem)getOriginalObject()).getSystemName()!=null){
                    foundNotNullAttr=true;
                    logger.trace("systemName is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasSystemOwner()){
                logger.trace("systemOwner="+((VCSSystem)getOriginalObject()).getSystemOwner());
                if (((VCSSystem)getOriginalObject()).getSystemOwner()!=null){
                    foundNotNullAttr=true;
                    logger.trace("systemOwner is not null");
                    return foundNotNullAttr;
                }

            }
            if (((VCSSystem)getOriginalObject()).hasSystemState()){
                logger.trace("systemState="+((VCSSystem)getOriginalObject()).getSystemState());
                foundNotNullAttr=true;
                logger.trace("systemState is not null");
                return foundNotNullAttr;

            }
        }catch(Exception e){
            // An exception while probing is logged, and the method answers with the flag as it
            // stands.
            logger.error(e.toString(),e);
        }
            return foundNotNullAttr;
    }

 }
