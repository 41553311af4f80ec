/*
 * Compares two MQ cluster sender channel model objects and records where they differ as nested
 * compare results. It adds its own attributes to whatever the MQSenderChannelCompare parent
 * reports. Each instance wraps one channel, given through the constructor or setOriginalObject.
 * compareObject runs the parent comparison first, then one compareAttribute_ step per cluster
 * attribute against the other wrapper; each step writes into the same ObjectCompareResults and
 * adds an entry only when values differ or one side is missing. similarObject decides whether two
 * channels count as one channel that changed, first by name plus queue manager, else by openId;
 * hasNotNullAttr tells the subtype checks in other compare classes whether this level holds any
 * set attribute.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one channel and exposes it through getOriginalObject, which every compare method here
 * reads. The inherited sender channel attributes are left to the parent class.
 */
public class MQClusterSenderChannelCompare extends MQSenderChannelCompare {

    /**
     * Initialize the global logger instance.  A Logger object is used to log messages for 
     * a specific system or application component.
     */
    private static Logger logger = LogFactory.getLogger(MQClusterSenderChannelCompare.class);


    /**
     * The wrapped channel, null until the constructor or setOriginalObject supplies it; most
     * methods below read it without a null check, so it must be set before any comparison.
     */
    private MQClusterSenderChannel originalObject = null;

    /**
     * Wraps the given channel at once. The no-argument constructor below suits reflective creation
     * through newInstance followed by setOriginalObject, the same pattern
     * compareAttribute_clusters uses for its cluster compare classes.
     */
    public MQClusterSenderChannelCompare( MQClusterSenderChannel originalObject ) {
        super();
        this.originalObject = originalObject;
    }

    public MQClusterSenderChannelCompare() {
        super();
    }

    /**
     * The cast is unchecked, so any ModelObject that is not an MQClusterSenderChannel fails here
     * with ClassCastException rather than later during a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
      originalObject = (MQClusterSenderChannel)mo;
    }


    public ModelObject getOriginalObject() {
       return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
     * class, since o only has to be an ICompare. A non-ICompare argument, a null argument, a
     * missing wrapped object or a null guid on this side all throw inside the try and yield false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Hashes the guid so that wrappers equal by guid share a hash code; when the wrapped object or
     * its guid is null the catch falls back to the parent's hashCode.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {

        }
        return super.hashCode();
    }

    /**
     * Builds the class name followed by " of guid:" and the guid; a null guid prints as "null",
     * and only a missing wrapped object sends control to the parent's toString.
     */
    public String toString() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return (this.getClass().getName() + " of guid:" + thisOrig.getGuid() );
        } catch (Exception e) {

        }
        return super.toString();

    }

    /** 
     * Compares MQClusterSenderChannel object similarity. When similar, their difference may be
     * treated as updates instead of two separate objects (one of each type being removed from left object
     * and added to the right object).
     */    
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar. The guid log below sits in its own try, so a missing
        // guid on either side is only logged and does not stop the check.
        if (obj == null){
            return false;
        }
        try {
            logger.debug("similarObject called for : "+ getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The flag turns true on a mismatch or a missing value. An exception in a stage is
        // logged and also marks the pair as not similar.
        boolean notSimilar = false;

        //attribute name name
        logger.debug("attribute name: "+"name");
        // First rule, part one: both names must be set and equal by equals. A name missing on
        // either side counts as a mismatch, so two unnamed channels never pass this rule.
        if(!notSimilar){
            try {
                Object left = null;
                Object right = null;
                // The name is read only when hasName reports it set; otherwise left stays null and
                // the else branch below marks the pair as a mismatch.
                if (((MQClusterSenderChannel)getOriginalObject()).hasName()) {
                    left = ((MQClusterSenderChannel)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((MQClusterSenderChannel)obj.getOriginalObject()).hasName()) {
                    right = ((MQClusterSenderChannel)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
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
            logger.debug("notSimilar="+notSimilar);
        }

        //attribute name queueManager
        logger.debug("attribute name: "+"queueManager");
        // Runs only when the names matched. The queue managers are not compared with equals but by
        // wrapping each in MQQueueManagerCompare and asking its similarObject, so the rule for
        // what makes two queue managers alike is kept in that class.
        if(!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if (((MQClusterSenderChannel)getOriginalObject()).hasQueueManager()) {
                    left = ((MQClusterSenderChannel)getOriginalObject()).getQueueManager();
                    logger.debug("left="+left);
                }
                if (((MQClusterSenderChannel)obj.getOriginalObject()).hasQueueManager()) {
                    right = ((MQClusterSenderChannel)obj.getOriginalObject()).getQueueManager();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    // Any exception thrown by the queue manager comparison is caught below and
                    // counts as a mismatch, so this rule then fails.
                    if (!(new MQQueueManagerCompare(((MQClusterSenderChannel)getOriginalObject()).getQueueManager())).similarObject(new MQQueueManagerCompare(((MQClusterSenderChannel)obj.getOriginalObject()).getQueueManager()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

      // Name and queue manager together are enough: when both stages pass, the method returns true
      // without looking at openId.
      if (!notSimilar){
         return true;
      }
      // Resets the flag so the openId rule runs after the first rule failed; without the reset the
      // guarded block below would be skipped and every such pair would come out not similar.
      notSimilar = false;

      //attribute name openId
      logger.debug("attribute name: "+"openId");
      // Second rule: equal openId values on both sides are enough on their own. For example, a
      // channel renamed from A to B but keeping the same openId still counts as similar, so the
      // caller can report an update rather than a removal and an addition.
      if(!notSimilar){
          try {
              Object left = null;
              Object right = null;
              if (((MQClusterSenderChannel)getOriginalObject()).hasOpenId()) {
                  left = ((MQClusterSenderChannel)getOriginalObject()).getOpenId();
                  logger.debug("left="+left);
              }
              if (((MQClusterSenderChannel)obj.getOriginalObject()).hasOpenId()) {
                  right = ((MQClusterSenderChannel)obj.getOriginalObject()).getOpenId();
                  logger.debug("right="+right);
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
          logger.debug("notSimilar="+notSimilar);
      }
      // True when either rule passed; false when both failed, which includes openId being unset on
      // either side.
      if (!notSimilar){
         return true;
      }
      return false;
    } //end similarObject



    /**
     * Adds a PrimitiveCompareResults under "CLWLChannelPriority" in three cases: only the right
     * value set gives (null, right), only the left set gives (left, null), both set and unequal
     * gives (left, right). Equal values, or neither side set, add nothing. For example, priorities
     * 3 and 5 add (3, 5). compareObject calls it after the parent's results are already in place.
     */
    void compareAttribute_CLWLChannelPriority(MQClusterSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelPriority()) {
                left = ((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelPriority();
                logger.debug("left="+left);
            }
            if (((MQClusterSenderChannel)obj.getOriginalObject()).hasCLWLChannelPriority()) {
                right = ((MQClusterSenderChannel)obj.getOriginalObject()).getCLWLChannelPriority();
                logger.debug("right="+right);
            }
            // Neither side set means no entry at all, which keeps the results empty for channels
            // that agree on this attribute.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = CLWLChannelPriority");
                        results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so one failing attribute does not stop
            // compareObject from comparing the attributes after it.
            logger.error(e.toString(), e);
        }
        return;
    }
    
    
    /**
     * Same three-way pattern as the priority step, keyed "CLWLChannelRank"; for example, a rank of
     * 2 set only on the left records (2, null).
     */
    void compareAttribute_CLWLChannelRank(MQClusterSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelRank()) {
                left = ((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelRank();
                logger.debug("left="+left);
            }
            if (((MQClusterSenderChannel)obj.getOriginalObject()).hasCLWLChannelRank()) {
                right = ((MQClusterSenderChannel)obj.getOriginalObject()).getCLWLChannelRank();
                logger.debug("right="+right);
            }
            // Skips the entry entirely when both ranks are unset.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = CLWLChannelRank");
                        results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }
    
    
    /**
     * Same three-way pattern keyed "CLWLChannelWeight"; for example, a weight set only on the
     * right, say 50, records (null, 50).
     */
    void compareAttribute_CLWLChannelWeight(MQClusterSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelWeight()) {
                left = ((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelWeight();
                logger.debug("left="+left);
            }
            if (((MQClusterSenderChannel)obj.getOriginalObject()).hasCLWLChannelWeight()) {
                right = ((MQClusterSenderChannel)obj.getOriginalObject()).getCLWLChannelWeight();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = CLWLChannelWeight");
                        results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }
    
    
    /**
     * Same three-way pattern keyed "clusterNameList". The value is compared as a whole with
     * equals, not element by element, so whether two lists count as equal depends on the returned
     * value's own equals.
     */
    void compareAttribute_clusterNameList(MQClusterSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MQClusterSenderChannel)getOriginalObject()).hasClusterNameList()) {
                left = ((MQClusterSenderChannel)getOriginalObject()).getClusterNameList();
                logger.debug("left="+left);
            }
            if (((MQClusterSenderChannel)obj.getOriginalObject()).hasClusterNameList()) {
                right = ((MQClusterSenderChannel)obj.getOriginalObject()).getClusterNameList();
                logger.debug("right="+right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("clusterNameList", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("clusterNameList", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = clusterNameList");
                        results.addNestedResults("clusterNameList", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }



/**
 * Matches the two channels' cluster arrays element by element and gathers the outcome in one
 * ArrayCompareResults: clusters only on the left go to addNestedResultsLeft, clusters only on the
 * right go to addNestedResultsRight, and matched pairs that still differ go to
 * addNestedResultsMatch. The arrays are read in their own try, so a failure there leaves that side
 * null and the code below treats it as empty. The collection is attached under "clusters" only
 * when it holds something.
 */
void compareAttribute_clusters(MQClusterSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The start time only feeds the timing debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
        if (((MQClusterSenderChannel)getOriginalObject()).hasClusters()) {
            leftArray = ((MQClusterSenderChannel)getOriginalObject()).getClusters();
        }
        if (((MQClusterSenderChannel)obj.getOriginalObject()).hasClusters()) {
            rightArray = ((MQClusterSenderChannel)obj.getOriginalObject()).getClusters();
        }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }

    try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // A null array and a zero-length array are treated alike, so two empty sides add nothing.
        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            //do nothing
            ;
        } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
            // Left side empty: every right cluster is reported as added, with a null left side.
            for (int ri = 0; ri < rightArray.length; ri++) {
                compareRight = new MQClusterCompare((MQCluster)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = clusters, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            // Right side empty: every left cluster is reported as removed, with a null right side.
            for (int li = 0; li < leftArray.length; li++) {
                compareLeft = new MQClusterCompare((MQCluster)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = clusters, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else {
            logger.debug("clusters(com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
            // Working copies as lists, so that matched elements can be removed as the loops go;
            // whatever is still in rightList after the outer loop had no partner.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Walks from the last index down, so removing the current left element leaves the
            // lower indices still to be visited unchanged; the inner loop breaks right after any
            // removal, so it never goes on with a stale index.
            for (int li = leftList.size()-1; li >= 0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // Resolved once per left element; the model interface, not the concrete object
                // class, decides which compare class handles a pair.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);
                    // First test is sameness as CompareUtil defines it. A same pair is dropped
                    // from both lists without any attribute comparison, so it adds nothing to the
                    // results.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    } else {
                        logger.trace("(clusterssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Otherwise CompareUtil picks a compare class name and a case number from
                        // the two interfaces, with MQCluster as the base type. Only the first key
                        // of the returned map is used, and the switch below reads it as: 1 same
                        // type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5
                        // null, 6 unsupported.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQCluster");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // With an empty map, next() would throw, and the outer catch would end all
                        // matching, keeping only what arrayCmp already holds.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both sides get a fresh instance of the chosen compare class, created
                        // through its no-argument constructor and then bound with
                        // setOriginalObject, so both are compared by the same class.
                        compareLeft =(ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight =(ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(clusters leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        // Only a similar pair is treated as one cluster that changed; a pair that
                        // is not similar is passed over and the inner loop moves to the next lower
                        // index.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute clusters");
                            // Passes refMap along, so nested comparisons share the guard that
                            // compareObject checks before comparing a pair again.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A non-empty result is recorded as a matched difference. An empty one
                            // still goes through the switch, which looks for set attributes of the
                            // more specific type that the shared comparison did not reach.
                            if(!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    case 1:  //same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                    case 2:  //left is super class type, just need to check right attributes are empty
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Left is the supertype, so the right object is checked
                                        // with the compare class for its own interface. Any set
                                        // attribute there means the two differ in type-specific
                                        // content, and the interface names are recorded; with left
                                        // type A and right type B this adds ("A", "B") under
                                        // "Object Class Type".
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                            
                                        compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //walk up the right class's interfaces towards the left class, checking attributes at each level
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: "+sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                // The walk stops in three ways, each through ctd: an
                                                // interface named like the left type is reached, the
                                                // last interface at a level is not assignable to the
                                                // left type, or a checked level has a set attribute.
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                    }
                                                    // An interface assignable to the left type lies
                                                    // between the two types, so its compare class is
                                                    // used to check the right object for set attributes
                                                    // at that level.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            
                                                        compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // diff is either the result for this level or still
                                                    // false from the check before the walk; only true
                                                    // records the interface names and ends the walk.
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
                                    case 3:  //right is super class type, just need to check left attributes are empty
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Mirror of case 2 with the sides swapped: the left object
                                        // is checked with its own compare class, and any set
                                        // attribute records the interface names.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //walk up the left class's interfaces towards the right class, checking attributes at each level
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: "+sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                // Same stopping rules as the walk in case 2, applied
                                                // to the left object's interfaces, working up toward
                                                // the right type.
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                    }
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                            
                                                        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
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
                                    case 4:  //sibling class type
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Siblings: the left object's own compare class is checked
                                        // first, and the right's only if nothing is set on the
                                        // left. Either hit records the interface names; no hit on
                                        // either side adds no entry and only logs a warning.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }
                                    break;
                                    case 5:  //null type
                                        // Only logged; no result entry is added for this case.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                    case 6:  //not supported type
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                    default:
                                    break;
                                }
                            }
                            // A similar pair is used up whether or not it differed, so neither
                            // element can match anything else; then the inner loop ends.
                            logger.debug("(clusterssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                }
                // No same or similar partner was found, so the left cluster is reported as
                // removed.
                if (!matchFound) {
                    compareLeft = new MQClusterCompare((MQCluster)left);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = clusters, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            logger.debug("(clusters) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Right clusters still in the list after matching had no partner and are reported as
            // added; this loop also walks from the end.
            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                compareRight = new MQClusterCompare((MQCluster)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare - Diff = clusters, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
    } catch (Exception e) {
        // An exception anywhere in matching is logged and ends it; any entries gathered before it
        // are still attached below.
        logger.error(e.toString(), e);
    }
    // Attaching only a non-empty collection keeps the channel's results free of a "clusters" entry
    // when the cluster lists agree.
    if (!arrayCmp.isEmpty()) {
        results.addNestedResults("clusters", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for clusters(com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare) exec time: "+(endtime-starttime));
}




    
    /** 
     * Compares MQClusterSenderChannel two object instances.
     * 
     * @param o  The test object.
     * @return EMPTY (no Diff) if the two objects are same, or ObjectCompareResults object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with a fresh TwoDimensionalMap, so at the top level no pair counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /** 
     * Compares MQClusterSenderChannel two object instances.
     * 
     * @param o  The test object.
     * @param refMap  the ref map to determine whether the two objects have already been compared or not.
     * @return EMPTY (no Diff) if the two objects are same, or ObjectCompareResults object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

        // Both wrapped objects are read without a null check; the interface names resolved next
        // serve only the debug line.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName +" of guid "+ thisOriginalObject.getGuid() +"  and that object "+rightActualClassName +" of guid "+thatOriginalObject.getGuid() );
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //check comparison in map to prevent endless loop
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            // A pair already in refMap gets a new ObjectCompareResults over the two objects
            // without comparing any attribute again. This method itself never stores the pair in
            // refMap.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // The return values are discarded, so these calls matter only for what they do on the
        // objects themselves.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The parent comparison fills results with the inherited sender channel attributes; this
        // method then appends the cluster-specific entries to the same object.
        ObjectCompareResults results = (ObjectCompareResults)super.compareObject(o, includeDynamic, includeDeep, refMap);
        MQClusterSenderChannelCompare obj;
        try {
            // If o is not of this class the cast fails and only the parent's results come back, so
            // comparing against a plain sender channel compare skips every cluster attribute.
            obj = (MQClusterSenderChannelCompare) o;
        } catch( Exception ex ) {
            return results;
        }
               
        // Each step catches its own exceptions, so a failure in one still lets the later steps run
        // and add their entries.
        compareAttribute_CLWLChannelPriority(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CLWLChannelRank(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CLWLChannelWeight(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_clusterNameList(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_clusters(obj, results, includeDynamic, includeDeep, refMap);
        
        
        return results;
    }

    /**
    * Queries if this Compare object instance has any attributes that is not null.
    *
    * @param includeDeep  include compare nested attributes' nested attributes etc 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Checks the five cluster-level attributes in turn and returns true at the first one that
        // is set and not null; the clusters array must also be non-empty. The parent's attributes
        // are not checked here, so a channel with only inherited values set still returns false.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(MQClusterSenderChannel)getOriginalObject());

        try {
            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelPriority()) {
                logger.trace("CLWLChannelPriority="+((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelPriority());
                if (((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelPriority() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CLWLChannelPriority is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelRank()) {
                logger.trace("CLWLChannelRank="+((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelRank());
                if (((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelRank() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CLWLChannelRank is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MQClusterSenderChannel)getOriginalObject()).hasCLWLChannelWeight()) {
                logger.trace("CLWLChannelWeight="+((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelWeight());
                if (((MQClusterSenderChannel)getOriginalObject()).getCLWLChannelWeight() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CLWLChannelWeight is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MQClusterSenderChannel)getOriginalObject()).hasClusterNameList()) {
                logger.trace("clusterNameList="+((MQClusterSenderChannel)getOriginalObject()).getClusterNameList());
                if (((MQClusterSenderChannel)getOriginalObject()).getClusterNameList() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clusterNameList is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MQClusterSenderChannel)getOriginalObject()).hasClusters()) {
                logger.trace("clusters="+((MQClusterSenderChannel)getOriginalObject()).getClusters());
                logger.trace("clusters array length="+(((MQClusterSenderChannel)getOriginalObject()).getClusters() == null ? null : ((MQClusterSenderChannel)getOriginalObject()).getClusters().length));
                // For example, clusters set to a zero-length array counts as unset, so if the
                // other four attributes are unset the result is false.
                if (((MQClusterSenderChannel)getOriginalObject()).getClusters() != null && ((MQClusterSenderChannel)getOriginalObject()).getClusters().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("clusters is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // The exception is logged and the method returns what it had found, which is false,
            // since every hit returns at once.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
    
    
}
