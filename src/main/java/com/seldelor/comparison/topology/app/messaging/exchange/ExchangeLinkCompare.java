/*
 * Compares two ExchangeLink model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree, building on the deployable-component comparison it extends.
 * compareObject loads all attributes on both objects and runs the superclass comparison. It then
 * calls one compareAttribute_ method per attribute; each adds a nested PrimitiveCompareResults or
 * ArrayCompareResults under the attribute's name, and only when the two sides differ.
 * similarObject decides from identity attributes whether two links denote the same entity, and the
 * queue comparison uses the same kind of test, through compare objects built by reflection, to
 * pair list elements before comparing them deeply. hasNotNullAttr reports whether any attribute is
 * set. The compared link is held in one field, set by a constructor or by setOriginalObject, which
 * has to happen before the other methods can do useful work.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Deep comparison logic for ExchangeLink model objects.
 */

public class ExchangeLinkCompare extends SDeployableComponentCompare {

    /**
     * Shared by all instances; every diff, trace message and caught exception in this class is
     * reported through it.
     */
    private static Logger logger = LogFactory.getLogger(ExchangeLinkCompare.class);
    /**
     * The left-hand object of every comparison. It stays null after the no-argument constructor
     * until setOriginalObject is called, and other compare classes read it only through
     * getOriginalObject.
     */
    private ExchangeLink originalObject = null;
    
    /**
     * Binds the link to compare; it becomes the left side in compareObject, similarObject and
     * hasNotNullAttr.
     */
    public ExchangeLinkCompare(ExchangeLink originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Lets reflective callers that use Class.newInstance, as the queue pairing below does for its
     * element compare classes, create an instance first and bind the model object afterward.
     */
    public ExchangeLinkCompare(){}
    
    /**
     * Casts to ExchangeLink, so passing any other model type throws ClassCastException here rather
     * than later during a comparison.
     */
    public void setOriginalObject (ModelObject mo) {
        this.originalObject = (ExchangeLink)mo;
    }
  
    /**
     * Returns the generic ModelObject so callers working through ICompare can read it; the
     * attribute methods cast it back to ExchangeLink.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject () {
        return this.originalObject;
    }
    
    /**
     * Two compare objects are equal when their wrapped model objects have equal guids, whatever
     * their compare class. A non-ICompare argument, or a missing object or null guid on this side,
     * raises inside the try and yields false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so it agrees with equals; when there is no object or no guid it falls back
     * to the identity hash from Object.
     */
    public int hashCode(){
        int returnInt = 0;
        try {
            ModelObject thisOrig = this.getOriginalObject();
            returnInt = thisOrig.getGuid().hashCode();
        } catch ( Exception e) {
            returnInt = super.hashCode();
        }
        return returnInt;
    }
    
    /**
     * Used in debug output, for instance when queue pairs are logged; it falls back to Object's
     * default text when no object is set.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides whether two links denote the same entity. The first group needs linkID, protocolName
     * and linkName all set on both sides and equal. If that group fails, the flag is reset and
     * openId alone is tried the same way. Example: two links with linkID "L1", protocolName "p"
     * and linkName "orders" are similar. Change one linkName and they are similar only if both
     * carry equal openIds.
     */
    public boolean similarObject(ICompare obj) {

        // A null partner is never similar; this check comes first because every later step calls
        // obj.getOriginalObject().
        if ( obj == null ) {
            return false;
        }

        try {
            // A failure while building this log line, such as a missing object, is only reported,
            // and the checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch ( Exception e ) {
            logger.error(e.toString(),e);
        }
        
        // Each check runs only while no earlier check in the same group has failed. An exception
        // inside a check is logged and sets the flag.
        boolean notSimilar = false;

        //compare attribute: linkID
        logger.debug("attribute name: linkID");
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                // A value counts only when its has-flag is set. An unset attribute stays null and
                // makes the group fail, even when the other side is unset as well.
                if ( ((ExchangeLink)this.getOriginalObject()).hasLinkID() ) {
                    left = ((ExchangeLink)this.getOriginalObject()).getLinkID();
                    logger.debug("left=" + left);
                }
                if ( ((ExchangeLink)obj.getOriginalObject()).hasLinkID() ) {
                    right = ((ExchangeLink)obj.getOriginalObject()).getLinkID();
                    logger.debug("right=" + right);
                }

                if ( left != null && right != null ) {
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                    // A value missing on either side counts as not similar, unlike
                    // compareAttribute_linkID, where both missing means no difference.
                    notSimilar = true;
                }
            }
            catch ( Exception e ) {
                logger.error(e.toString(),e);
                // An exception, such as a partner that is not an ExchangeLink, fails this group
                // instead of escaping the method.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //compare attribute: protocolName
        logger.debug("attribute name: protocolName");
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((ExchangeLink)this.getOriginalObject()).hasProtocolName() ) {
                    left = ((ExchangeLink)this.getOriginalObject()).getProtocolName();
                    logger.debug("left=" + left);
                }
                if ( ((ExchangeLink)obj.getOriginalObject()).hasProtocolName() ) {
                    right = ((ExchangeLink)obj.getOriginalObject()).getProtocolName();
                    logger.debug("right=" + right);
                }

                if ( left != null && right != null ) {
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch ( Exception e ) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //compare attribute: linkName
        logger.debug("attribute name: linkName");
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((ExchangeLink)this.getOriginalObject()).hasLinkName() ) {
                    left = ((ExchangeLink)this.getOriginalObject()).getLinkName();
                    logger.debug("left=" + left);
                }
                if ( ((ExchangeLink)obj.getOriginalObject()).hasLinkName() ) {
                    right = ((ExchangeLink)obj.getOriginalObject()).getLinkName();
                    logger.debug("right=" + right);
                }

                if ( left != null && right != null ) {
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch ( Exception e ) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // All three identity attributes matched, so the links are similar without looking at
        // openId.
        if ( !notSimilar ) {
            return true;
        }
        // Resetting the flag starts the openId group fresh; without it the guard below would skip
        // the second group.
        notSimilar = false;

        //compare attribute: openId
        logger.debug("attribute name: openId");
        // Second group: openId alone, with the same rule that the value must be present on both
        // sides and equal.
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((ExchangeLink)this.getOriginalObject()).hasOpenId() ) {
                    left = ((ExchangeLink)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if ( ((ExchangeLink)obj.getOriginalObject()).hasOpenId() ) {
                    right = ((ExchangeLink)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if ( left != null && right != null ) {
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch ( Exception e ) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if ( !notSimilar ) {
            return true;
        }

        // Reached only when both groups have failed.
        return false;

    }

  //compare attribute: actionFreeze
    void compareAttribute_actionFreeze(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The has-flags tell an unset flag from a set one. Unset on both sides adds nothing; set
        // on one side records that value against null; set on both records a pair only when the
        // values differ. Example: left has actionFreeze true and right has none, giving
        // PrimitiveCompareResults(true, null) under "actionFreeze". An exception is logged and
        // skips this attribute.
        try{
            
          boolean left = ((ExchangeLink)this.getOriginalObject()).hasActionFreeze();
          boolean right = ((ExchangeLink)obj.getOriginalObject()).hasActionFreeze();
  
          if ( ( left == true ) || ( right == true ) ) {
             
              if ( left == false && right == true ) {
                // Only the right side has the flag, so the left value is recorded as null.
                results.addNestedResults("actionFreeze", new PrimitiveCompareResults(null, ((ExchangeLink)obj.getOriginalObject()).getActionFreeze()));
              }
              else if ( left == true && right == false ) {
                results.addNestedResults("actionFreeze", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionFreeze(), null));
              }
              else {
                if ( ((ExchangeLink)this.getOriginalObject()).getActionFreeze() !=
                    ((ExchangeLink)obj.getOriginalObject()).getActionFreeze() ) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = actionFreeze");
                  results.addNestedResults("actionFreeze", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionFreeze(),((ExchangeLink)obj.getOriginalObject()).getActionFreeze()));
                }
              }
          }
      }
      catch ( Exception e ) {
          logger.error(e.toString(),e);
      }
  
    }

  //compare attribute: actionKick
    void compareAttribute_actionKick(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Applies the same three-way rule as actionFreeze to actionKick, with the attribute name
        // as the result key.
        try{
            
          boolean left = ((ExchangeLink)this.getOriginalObject()).hasActionKick();
          boolean right = ((ExchangeLink)obj.getOriginalObject()).hasActionKick();
  
          if ( ( left == true ) || ( right == true ) ) {
             
              if ( left == false && right == true ) {
                results.addNestedResults("actionKick", new PrimitiveCompareResults(null, ((ExchangeLink)obj.getOriginalObject()).getActionKick()));
              }
              else if ( left == true && right == false ) {
                results.addNestedResults("actionKick", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionKick(), null));
              }
              else {
                if ( ((ExchangeLink)this.getOriginalObject()).getActionKick() !=
                    ((ExchangeLink)obj.getOriginalObject()).getActionKick() ) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = actionKick");
                  results.addNestedResults("actionKick", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionKick(),((ExchangeLink)obj.getOriginalObject()).getActionKick()));
                }
              }
          }
      }
      catch ( Exception e ) {
          logger.error(e.toString(),e);
      }
  
    }

  //compare attribute: actionThaw
    void compareAttribute_actionThaw(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Applies the same three-way rule to actionThaw; an exception here is logged and does not
        // stop the attributes compared after it.
        try{
            
          boolean left = ((ExchangeLink)this.getOriginalObject()).hasActionThaw();
          boolean right = ((ExchangeLink)obj.getOriginalObject()).hasActionThaw();
  
          if ( ( left == true ) || ( right == true ) ) {
             
              if ( left == false && right == true ) {
                results.addNestedResults("actionThaw", new PrimitiveCompareResults(null, ((ExchangeLink)obj.getOriginalObject()).getActionThaw()));
              }
              else if ( left == true && right == false ) {
                results.addNestedResults("actionThaw", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionThaw(), null));
              }
              else {
                if ( ((ExchangeLink)this.getOriginalObject()).getActionThaw() !=
                    ((ExchangeLink)obj.getOriginalObject()).getActionThaw() ) {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = actionThaw");
                  results.addNestedResults("actionThaw", new PrimitiveCompareResults(((ExchangeLink)this.getOriginalObject()).getActionThaw(),((ExchangeLink)obj.getOriginalObject()).getActionThaw()));
                }
              }
          }
      }
      catch ( Exception e ) {
          logger.error(e.toString(),e);
      }
  
    }



  //compare attribute: linkID
    void compareAttribute_linkID(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A value counts as absent both when its has-flag is clear and when the getter returns
        // null, and differences are judged with equals. Example: left "L1" with right unset gives
        // PrimitiveCompareResults("L1", null) under "linkID", while "L1" against "L1" adds
        // nothing.
        try {
            
            Object left = null;
            Object right = null;
            if ( ((ExchangeLink)this.getOriginalObject()).hasLinkID() ) {
                left = ((ExchangeLink)this.getOriginalObject()).getLinkID();
                logger.debug("left=" + left);
            }
            if ( ((ExchangeLink)obj.getOriginalObject()).hasLinkID() ) {
                right = ((ExchangeLink)obj.getOriginalObject()).getLinkID();
                logger.debug("right=" + right);
            }
    
            // Both sides absent is no difference, so nothing is recorded.
            if ( (left == null) && (right == null) ) {
    
            }
            else if ( left == null ) {
                results.addNestedResults("linkID", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
                results.addNestedResults("linkID", new PrimitiveCompareResults(left,null));
            }
            else {
                if ( !left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = linkID");
                    results.addNestedResults("linkID", new PrimitiveCompareResults(left,right));
                }
            }
        } catch ( Exception e ) {
            logger.error(e.toString(),e);
        }
    }


  //compare attribute: linkName
    void compareAttribute_linkName(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Uses the same null-aware equals comparison as linkID, keyed "linkName".
        try {
            
            Object left = null;
            Object right = null;
            if ( ((ExchangeLink)this.getOriginalObject()).hasLinkName() ) {
                left = ((ExchangeLink)this.getOriginalObject()).getLinkName();
                logger.debug("left=" + left);
            }
            if ( ((ExchangeLink)obj.getOriginalObject()).hasLinkName() ) {
                right = ((ExchangeLink)obj.getOriginalObject()).getLinkName();
                logger.debug("right=" + right);
            }
    
            if ( (left == null) && (right == null) ) {
    
            }
            else if ( left == null ) {
                results.addNestedResults("linkName", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
                results.addNestedResults("linkName", new PrimitiveCompareResults(left,null));
            }
            else {
                if ( !left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = linkName");
                    results.addNestedResults("linkName", new PrimitiveCompareResults(left,right));
                }
            }
        } catch ( Exception e ) {
            logger.error(e.toString(),e);
        }
    }


  //compare attribute: protocolName
    void compareAttribute_protocolName(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Uses the same null-aware equals comparison as linkID, keyed "protocolName".
        try {
            
            Object left = null;
            Object right = null;
            if ( ((ExchangeLink)this.getOriginalObject()).hasProtocolName() ) {
                left = ((ExchangeLink)this.getOriginalObject()).getProtocolName();
                logger.debug("left=" + left);
            }
            if ( ((ExchangeLink)obj.getOriginalObject()).hasProtocolName() ) {
                right = ((ExchangeLink)obj.getOriginalObject()).getProtocolName();
                logger.debug("right=" + right);
            }
    
            if ( (left == null) && (right == null) ) {
    
            }
            else if ( left == null ) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(null, right));
            }
            else if ( right == null ) {
                results.addNestedResults("protocolName", new PrimitiveCompareResults(left,null));
            }
            else {
                if ( !left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = protocolName");
                    results.addNestedResults("protocolName", new PrimitiveCompareResults(left,right));
                }
            }
        } catch ( Exception e ) {
            logger.error(e.toString(),e);
        }
    }


  //compare attribute: queues
    void compareAttribute_queues(ExchangeLinkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pairs the two links' queue arrays and records the outcome in one ArrayCompareResults:
        // elements only on the left, elements only on the right, and paired elements whose deep
        // comparison differs. The time of the whole method is logged at the end.
        long starttime=0, endtime=0;
        starttime = System.currentTimeMillis();
        // Created before the try blocks, so entries added before an exception are still attached
        // to results below.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // A failure while reading either array is logged and leaves that side null, which the
            // next step treats as empty.
            if ( ((ExchangeLink)this.getOriginalObject()).hasQueues() ) {
                leftArray = ((ExchangeLink)this.getOriginalObject()).getQueues();
            }
            if ( ((ExchangeLink)obj.getOriginalObject()).hasQueues() ) {
                rightArray = ((ExchangeLink)obj.getOriginalObject()).getQueues();
            }
        } catch ( Exception e ) {
            logger.error(e.toString(),e);
        }

        try {            
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Null and zero-length arrays count as the same here; when both sides are empty
            // nothing is recorded.
            if ( ((leftArray == null) || (leftArray.length == 0)) &&
                    ((rightArray == null) || (rightArray.length == 0)) ) {
            }
            else if ( ((leftArray == null) || (leftArray.length == 0)) &&
                    (!((rightArray == null) || (rightArray.length == 0))) ) {
                // Only the right side has queues, so each becomes a right-only entry. The
                // ExchangeQueue cast means a foreign element throws, and the outer catch then ends
                // the loop.
                for (int ri=0;ri<rightArray.length;ri++) {
                    compareRight = new ExchangeQueueCompare((ExchangeQueue)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = queues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( !((leftArray == null) || (leftArray.length == 0)) &&
                    ((rightArray == null) || (rightArray.length == 0)) ) {
                // Mirror case: every left queue becomes a left-only entry.
                for (int li=0;li<leftArray.length;li++) {
                    compareLeft = new ExchangeQueueCompare((ExchangeQueue)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = queues, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                logger.debug("queues(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
                // Lists are used because paired elements are removed as pairing proceeds, so only
                // unmatched ones remain for the missing-element reports.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks the left list from the end, so removing the current element leaves the
                // indices still to visit unchanged. Example: left [A, B] and right [B2, C], with B
                // and B2 the same object. B pairs with B2 and both are removed; A finds no similar
                // partner in [C] and is reported left-only; C remains for the right-only pass.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The lookup works from each element's model interface, as reported by
                    // InterfaceIntrospector, and this value is reused for every right element
                    // tried.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // An element that CompareUtil deems the same object is paired and dropped
                        // from both lists, and nothing is recorded for it.
                        if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(queuessame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The first key of the returned map is the relationship case between
                            // the two element types, which the switch below handles. Its value is
                            // the compare class to instantiate for both elements, and
                            // ExchangeQueue names the declared element type.
                            Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both elements get fresh compare instances created by reflection and
                            // bound through setOriginalObject, so the named class needs an
                            // accessible no-argument constructor.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                            logger.debug("(queues leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Elements that are not similar are not paired, and the scan moves on
                            // to the next right element.
                            if ( !compareLeft.similarObject(compareRight) ) {
                                continue;
                            }
                            else {
                                logger.debug("****** calling compareObject for attribute queues");
                                // Passes refMap down so the deep comparison shares the record of
                                // pairs already compared.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                                // A non-empty result is recorded as a matched pair with
                                // differences. An empty result may still hide a class-type
                                // difference, which the switch checks.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName=null, rightCompareClassName=null;
                                    
                                    // Case 1, the same type, needs no further check. Cases 2 to 4
                                    // ask the more specific side's own compare class whether that
                                    // object has any set attribute. If it has, an "Object Class
                                    // Type" entry with both interface names is added and the pair
                                    // is recorded. Cases 5 and 6 only log a warning.
                                    switch ( compareCase.intValue() ) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // The right element has the more specific type, so its
                                            // own compare class is asked first.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // No attribute is set at the right element's own
                                                // level, so the code climbs its interface hierarchy
                                                // toward the left's type and checks the compare
                                                // class of each interface assignable to it. A set
                                                // attribute records the class-type difference and
                                                // ends the walk. Reaching the left's type itself, or
                                                // a level whose last interface is not assignable,
                                                // ends the walk with a warning.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                                while ( ctd ) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0;i<supers.length;i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                            sClass = supers[i];
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                    if (i==(supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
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
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Mirror of case 2 with the left element as the more
                                            // specific type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // Climbs from the left element's type toward the
                                                // right's, by the same steps as in case 2.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while ( ctd ) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0;i<supers.length;i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if ( supers[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                            sClass = supers[i];
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                    if (i==(supers.length-1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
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
                                        case 4: {
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Sibling types: each side's own compare class is
                                            // asked in turn. The first side with a set attribute
                                            // records the class-type difference; if neither has
                                            // one, the pair is only logged as unexpected.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        }
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;                                            
                                    }
                                }
                                
                                // Every similar pair is used up whether or not differences were
                                // recorded, so neither element is later reported as missing.
                                logger.debug("(queuessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No right element was the same or similar, so this left queue is reported as
                    // existing only on the left.
                    if (!matchFound) {
                        compareLeft = new ExchangeQueueCompare((ExchangeQueue)left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = queues, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(queues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
                // Every element still in the right list found no partner and is reported as
                // right-only.
                for (int ri=rightList.size()-1;ri>=0;ri--) {
                    compareRight = new ExchangeQueueCompare((ExchangeQueue)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeLinkCompare - Diff = queues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
                
            }
        } catch ( Exception e ) {
            // Any exception during pairing, including a failed reflective lookup, is logged, and
            // entries already added to arrayCmp are kept.
            logger.error(e.toString(),e);
        }
        
        // The "queues" key appears in results only when at least one entry was recorded.
        if ( !arrayCmp.isEmpty() ) {
            results.addNestedResults("queues", arrayCmp);
        }

        endtime = System.currentTimeMillis();
        logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Convenience form that starts with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    
    /**
     * Builds the full diff in a fixed order: the already-compared check, then the superclass
     * attributes, then this class's attributes, all added to one results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
                     thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + 
                         thatOriginalObject.getGuid());
        }
        catch (Exception e ) {
            logger.error(e.toString(),e);
        }
        
        // skip pairs that have already been compared
        if ( refMap.get(this,o) != null ) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any other ICompare type gets this result too; only
            // the guarded cast below needs an ExchangeLinkCompare.
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }
        
        //load all attributes
        thisOriginalObject.getAllAttributes();
        // Both objects load all of their attributes before the superclass and attribute
        // comparisons read them.
        thatOriginalObject.getAllAttributes();

        // Superclass attributes are compared first, and their entries form the base that the
        // attribute methods below add to.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        ExchangeLinkCompare obj = null;
        try {
            // A partner of another compare type gets only the superclass entries, because the
            // attribute methods below take an ExchangeLinkCompare.
            obj = (ExchangeLinkCompare)o;
        }
        catch ( Exception ex ) {
            return results;
        }
  
        // compare attribute actionFreeze
          compareAttribute_actionFreeze(obj, results, includeDynamic, includeDeep, refMap);    
        // compare attribute actionKick
          compareAttribute_actionKick(obj, results, includeDynamic, includeDeep, refMap);    
        // compare attribute actionThaw
          compareAttribute_actionThaw(obj, results, includeDynamic, includeDeep, refMap);    

        // compare attribute: linkID
          compareAttribute_linkID(obj,results, includeDynamic, includeDeep, refMap);    
        // compare attribute: linkName
          compareAttribute_linkName(obj,results, includeDynamic, includeDeep, refMap);    
        // compare attribute: protocolName
          compareAttribute_protocolName(obj,results, includeDynamic, includeDeep, refMap);    
        // compare attribute: queues
          compareAttribute_queues(obj,results, includeDynamic, includeDeep, refMap);    

        // Each attribute method adds its entries to results in place and catches its own
        // exceptions, so one failing attribute does not stop the rest.
        return results;
    }
    
    /**
     * Reports whether the link has any attribute set, stopping at the first one found. The three
     * action flags count whenever their has-flag is set, whatever their value. The strings must
     * also be non-null, and queues must be a non-empty array. The same method on element compare
     * classes drives the class-type checks in the queue pairing.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangeLink)this.getOriginalObject());
        
        try {

            if ( ((ExchangeLink)this.getOriginalObject()).hasActionFreeze() ) {
                logger.trace("actionFreeze=" + ((ExchangeLink)this.getOriginalObject()).getActionFreeze());
                foundNotNullAttr = true;
                logger.trace("actionFreeze is not null");
                return foundNotNullAttr;
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasActionKick() ) {
                logger.trace("actionKick=" + ((ExchangeLink)this.getOriginalObject()).getActionKick());
                foundNotNullAttr = true;
                logger.trace("actionKick is not null");
                return foundNotNullAttr;
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasActionThaw() ) {
                logger.trace("actionThaw=" + ((ExchangeLink)this.getOriginalObject()).getActionThaw());
                foundNotNullAttr = true;
                logger.trace("actionThaw is not null");
                return foundNotNullAttr;
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasLinkID() ) {
                logger.trace("linkID=" + ((ExchangeLink)this.getOriginalObject()).getLinkID());
                if ( ((ExchangeLink)this.getOriginalObject()).getLinkID() != null ) {
                    foundNotNullAttr = true;
                    logger.trace("linkID is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasLinkName() ) {
                logger.trace("linkName=" + ((ExchangeLink)this.getOriginalObject()).getLinkName());
                if ( ((ExchangeLink)this.getOriginalObject()).getLinkName() != null ) {
                    foundNotNullAttr = true;
                    logger.trace("linkName is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasProtocolName() ) {
                logger.trace("protocolName=" + ((ExchangeLink)this.getOriginalObject()).getProtocolName());
                if ( ((ExchangeLink)this.getOriginalObject()).getProtocolName() != null ) {
                    foundNotNullAttr = true;
                    logger.trace("protocolName is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((ExchangeLink)this.getOriginalObject()).hasQueues() ) {
                logger.trace("queues=" + ((ExchangeLink)this.getOriginalObject()).getQueues());
                logger.trace("queues array length=" + (((ExchangeLink)this.getOriginalObject()).getQueues() == null ? null : ((ExchangeLink)this.getOriginalObject()).getQueues().length));
                if ( ((ExchangeLink)this.getOriginalObject()).getQueues() != null &&
                     ((ExchangeLink)this.getOriginalObject()).getQueues().length != 0 ) {
                    foundNotNullAttr = true;
                    logger.trace("queues is not null");
                    return foundNotNullAttr;
                }
            }
            
        } catch ( Exception e ) {
            // An exception while reading is logged and the method answers false, since any
            // attribute found earlier would already have returned true.
            logger.error(e.toString(),e);
        }
        
        return foundNotNullAttr;

    }
    
}
