/*
 * Compares two cluster resource model objects, each held by a comparator instance, and builds a
 * tree of differences from them. compareObject first lets the superclass compare the inherited
 * attributes, then runs one compareAttribute_ step per attribute, and each step adds at most one
 * named entry to the shared ObjectCompareResults. Scalar attributes are compared by presence flag
 * and value. The array attributes appServers, dependsOnResources and ipAddresses are paired
 * element by element, and paired elements are compared through comparators chosen by class name
 * and built by reflection; volumes does the same for one nested object. similarObject decides
 * which elements pair up, hasNotNullAttr is what the class-type branches ask other comparators,
 * and the TwoDimensionalMap refMap is handed down through every nested comparison.
 */
package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for MsClusterResource objects layered on the SLogicalGroupCompare comparator.
 * Inherited attributes are handled by super.compareObject, and this class adds the
 * cluster-resource attributes on top. Instances are built either directly around an object or
 * empty through reflection and filled in afterwards with setOriginalObject. Two instances are
 * meant to be used as a left and right pair: the one whose compareObject runs is the left side,
 * and the argument is the right side.
 */
public class MsClusterResourceCompare extends SLogicalGroupCompare {

    private static Logger logger = LogFactory.getLogger(MsClusterResourceCompare.class);
    /**
     * The object this comparator stands for, read back through getOriginalObject by every
     * comparison method. It stays null after the no-argument constructor until setOriginalObject
     * is called, and most methods below wrap their access in try blocks that log and carry on when
     * it is missing or of another type.
     */
    private MsClusterResource originalObject = null;
    /**
     * Wraps an existing resource directly. The array code below uses this constructor to turn a
     * dependsOnResources element back into something whose original object can be put into a
     * one-sided result.
     */
    public MsClusterResourceCompare(MsClusterResource originalObj) {
		this.originalObject = originalObj;
    }
    /**
     * Class.forName(...).newInstance() needs a public no-argument constructor, so any comparator
     * reached through that path must keep one. This one leaves originalObject null, so
     * setOriginalObject has to be called before any comparison method is used.
     */
    public MsClusterResourceCompare () {
    }

    /**
     * The cast makes the field's type a hard rule: passing any ModelObject that is not an
     * MsClusterResource throws ClassCastException here, at set time, rather than later inside a
     * comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (MsClusterResource) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their original objects report equal guids, whatever
     * comparator class they are. For example, wrappers around two separate objects that both carry
     * the same guid count as equal. Any failure along the way makes the result false rather than
     * an exception: o not being an ICompare, a missing original object, or a missing guid.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return ( thisOrig.getGuid().equals(thatOrig.getGuid()) );
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Uses the same guid as equals, so equal comparators hash alike when they are used as keys. If
     * the guid cannot be read, it falls back to the identity hash from Object. Equality for such
     * an object then also fails through the catch in equals, so the pair stays consistent.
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
     * Produces the comparator class name followed by " of guid:" and the guid. The debug logs in
     * the array matching use it to show both sides. Without a readable guid it falls back to the
     * default Object form instead of throwing.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Decides whether two resources stand for the same thing by trying name, then
     * managedSystemName, then openId, and returning true at the first attribute present and equal
     * on both sides. One matching attribute is enough. For example, left and right with equal
     * names return true without the other two being read, while a resource missing its name on one
     * side moves on to managedSystemName. Only when all three attributes fail does the method
     * return false. A null argument returns false at once.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // Logging the guids is only diagnostic. A failure here, for example an unset original
        // object, is logged and the attribute checks still run, each catching its own failure.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // checking name
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try{
                Object left = null;
                Object right = null;
                // Each side's value is read only when its has-flag is set, so an unset attribute
                // stays null and falls under the mismatch rule below. If obj holds an object of
                // another type, the cast throws, and the catch counts this attribute as a
                // mismatch.
                if (((MsClusterResource)this.getOriginalObject()).hasName()) {
                    left = ((MsClusterResource)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((MsClusterResource)obj.getOriginalObject()).hasName()) {
                    right = ((MsClusterResource)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // A null on either side counts as a mismatch for this attribute, as does a thrown
                // exception.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Returning at the first agreeing attribute gives the checks an order of precedence: name
        // outranks managedSystemName, which outranks openId. A maintainer adding a check must
        // place it where its precedence is wanted.
        if (!notSimilar) {
            return true;
        }

        // checking managedSystemName
        notSimilar = false;
        // Second identifier tried, only reached when the names are missing, differ or could not be
        // read. The same null-is-mismatch and exception-is-mismatch rules apply.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try{
                Object left = null;
                Object right = null;
                // The pattern is the same as for name: read each side only when its has-flag is
                // set, then require both values non-null and equal under equals.
                if (((MsClusterResource)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((MsClusterResource)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((MsClusterResource)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((MsClusterResource)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Agreement on managedSystemName alone makes the two resources similar, even when their
        // names differ.
        if (!notSimilar) {
            return true;
        }

        // checking openId
        notSimilar = false;
        // Last identifier tried. If openId also fails, the method falls through to return false.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try{
                Object left = null;
                Object right = null;
                // A ClassCastException or any other failure while reading openId makes this
                // attribute a mismatch. Since it is the last check, that ends in false.
                if (((MsClusterResource)this.getOriginalObject()).hasOpenId()) {
                    left = ((MsClusterResource)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((MsClusterResource)obj.getOriginalObject()).hasOpenId()) {
                    right = ((MsClusterResource)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }

        // Reached only when none of the three attributes is present and equal on both sides.
        return false;
    }

    /**
     * Compares the appServers arrays of this resource and obj, and attaches one
     * ArrayCompareResults under "appServers" when anything differs. Elements present only on the
     * left, or only on the right, become one-sided entries. Elements that pair up, either because
     * isSameObject reports them the same or because their comparators call them similar, are
     * compared in depth and recorded as match entries only when that comparison or the class-type
     * check finds something.
     */
    void compareAttribute_appServers(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The start and end times are used only for the elapsed-milliseconds debug message at the
        // end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading the arrays is only logged. The array that could not be read
        // stays null and is then treated as empty, so it can produce one-sided entries for the
        // other side but never a crash.
        try {
          if (((MsClusterResource)this.getOriginalObject()).hasAppServers()) {
              leftArray = ((MsClusterResource)this.getOriginalObject()).getAppServers();
          }
          if (((MsClusterResource)obj.getOriginalObject()).hasAppServers()) {
              rightArray = ((MsClusterResource)obj.getOriginalObject()).getAppServers();
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays are treated alike. When both sides are empty in either
            // way, nothing is recorded and arrayCmp stays empty, so no "appServers" entry is
            // attached.
            if ( !((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length==0))) {
	            // Left has nothing and right has elements: every right element is reported as
	            // present only on the right, with no pairing attempted.
	            if (((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)) {
	                for (int ri=0; ri<rightArray.length; ri++) {
	                    compareRight = (ICompare) new AppServerCompare((AppServer)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = appServers, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            } else if (((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)) {
	                // The mirror case: every left element is reported as present only on the left,
	                // and the left-only side sits in the first constructor argument.
	                for (int li=0; li<leftArray.length; li++) {
	                    compareLeft = (ICompare) new AppServerCompare((AppServer)leftArray[li]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = appServers, right missing");
	                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                }
	            } else {
	                // Only reached when both arrays are non-null and non-empty, because the two
	                // branches above took every case with exactly one empty side. That makes the
	                // length reads in this log line safe.
	                logger.debug("appServers(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare)" +
	                             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	                // The arrays are copied into lists so that paired elements can be removed as
	                // they are consumed. Whatever is still in the lists after the loops has no
	                // counterpart on the other side.
	                List leftList = CompareUtil.array2List(leftArray);
	                List rightList = CompareUtil.array2List(rightArray);
	                // Walks the left list from its end. Removing the element just read then leaves
	                // the lower positions, which are still to be visited, where they were.
	                for (int li=leftList.size()-1; li>=0; li--) {
	                    boolean matchFound = false;
	                    Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                    // Scans the remaining right elements, also from the end, and stops at the
	                    // first one that is either the same object or similar. That first hit
	                    // wins: a similar element reached earlier in this backward scan takes the
	                    // pairing even if an identical element sits further down the list.
	                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
	                        // Pairs that CompareUtil.isSameObject reports as the same are removed
	                        // from both lists with no result recorded, so identical elements leave
	                        // no trace in arrayCmp.
	                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                            // The break that follows right after these removals means the
	                            // inner loop never reads a shifted index of rightList.
	                            leftList.remove(left);
	                            rightList.remove(right);
		                    matchFound = true;
	                            break;
	                        } else {
	                            logger.trace("(appServers" + "same object NOT found.");
	                            // check if object is similar
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                            // Asks CompareUtil how the two element types relate, given
	                            // AppServer as the base type. The answer is a map whose first key
	                            // is a case code (1 to 6, as labelled in the switch below) and
	                            // whose value is the name of the comparator class to use for both
	                            // sides.
	                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.AppServer");
	                            Set keys = compareClassInfo.keySet();
	                            Iterator iter = keys.iterator();
	                            // Only the first key of the map is read. An empty map would make
	                            // iter.next() throw NoSuchElementException, which ends the whole
	                            // matching for this attribute through the outer catch.
	                            Integer compareCase = (Integer) iter.next();
	                            String compareClassName = (String) compareClassInfo.get(compareCase);
	                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                            // Both sides get a fresh comparator of the same class, built by
	                            // reflection with the no-argument constructor and then given its
	                            // element. A class name that cannot be loaded or instantiated
	                            // throws here and also ends the matching through the outer catch.
	                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            logger.debug("(appServers" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                            // Pairing is left to the element comparator's own similarObject.
	                            // When it returns false, the scan moves on to the next right
	                            // element.
	                            if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute appServers");
	                                // The same refMap is handed down, so the nested comparison
	                                // shares the record of pairs already compared with the outer
	                                // one.
	                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                                // A non-empty nested result means the paired elements differ
	                                // in their attributes, and that result is recorded as a match
	                                // entry. An empty result goes on to the class-type check
	                                // below, because two elements can agree on every attribute the
	                                // shared comparator knows about and still be of different
	                                // types.
	                                if (!r.isEmpty()) {
	                                    arrayCmp.addNestedResultsMatch(r);
	                                } else{
		           		                  boolean diff = false;
		                                  String leftCompareClassName = null;
		                                  String rightCompareClassName = null;

		                              // Dispatches on the case code from getCompareClassInfo.
		                              // Every branch either adds an "Object Class Type" entry to
		                              // r, together with r as a match entry, or only logs. In all
		                              // branches the pair still counts as matched afterwards.
		                              switch(compareCase.intValue()){
			                              // Same class on both sides and no attribute differences:
			                              // nothing is recorded, and the pair is removed from the
			                              // lists below like any other match.
			                              case 1: //COMPARE_SAME_CLASS_TYPE:
			                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                            	  break;
			                              // The left element's type is a supertype of the right
			                              // one's. The right element is first checked with the
			                              // comparator for its own actual class. If that
			                              // comparator reports any set attribute, the types are
			                              // recorded as differing (left name, right name) and the
			                              // pair becomes a match entry.
			                              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                  // check right  class
			                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                            	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            	  compareRight.setOriginalObject((ModelObject)right);
			                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                  // Putting the class names into r makes r non-empty
			                                  // before it is added. That is how a pair with no
			                                  // attribute differences still shows up in arrayCmp.
			                                  if(diff){
		  		                              	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
			                                  }

                                              // climb up the right class hierarchy towards the left class
			                                  Class sClass = rightActualClass; //right
			                                  logger.trace("sClass name: " + sClass.getName());
			                                  Class rootCls = Class.forName(leftActualClass.getName()); //left
			                                  boolean continueLoop = true;
			                                  // The loop runs until a difference is recorded or
			                                  // one of the warnings below ends it. Each pass reads
			                                  // the direct superinterfaces of sClass, and the next
			                                  // pass starts from whichever interface was examined
			                                  // last in the for loop.
			                                  while(continueLoop){
   					                                  // Types here are model interfaces, so walking up the
   					                                  // hierarchy means following getInterfaces rather
   					                                  // than getSuperclass.
   					                                  Class[] supers = sClass.getInterfaces();
					                                  for(int i=0; i < supers.length; i++){
						                                  logger.trace("supers["+i+"] name: " + supers[i].getName());
					                		              // Reaching the left type itself without finding any
					                		              // set attribute on the way means the objects agree
					                		              // in value but differ in class. That is only logged
					                		              // as a warning, with no entry added.
					                		              if(supers[i].getName().equals(rootCls.getName())){
			                      	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                		                      continueLoop = false;
				                		                      break;
					                		              }else{ // check the superclass attr
					                	                    // sClass moves to each interface as it is examined,
					                	                    // so the interface last seen in this pass is where
					                	                    // the next pass continues from.
					                	                    sClass = supers[i];
					                	                    // An interface that does not extend the left type
					                	                    // lies outside the path being climbed and is
					                	                    // skipped. When it is also the last interface in the
					                	                    // array, the climb stops with a warning.
					                	                    if(!rootCls.isAssignableFrom(sClass)){  //no assignable (not same and not sub)
					                	                       if(i == supers.length-1){// when it comes to the last super class, quit.
				                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                               continueLoop = false;
					                	                       }
					                	                    }else{
		  		                                           // check the superclass attr
						                            	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                            	       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						                                       compareRight.setOriginalObject((ModelObject)right);
  		                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                          	                        }
					                                     // diff keeps its last value across iterations. Once
					                                     // any comparator on the path reports a set
					                                     // attribute, the class difference is recorded, and
					                                     // both the for loop and the while loop end.
					                                     if(diff){
		  		                                 	         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                             arrayCmp.addNestedResultsMatch(r);
                                                             continueLoop = false;
                                                             break;
			  	                                          }// end of if diff

		                                                    } // end of check the superclass attr
		                                                 } // end of for

		              	                              } // end of while loop
		                          	  	              break;
		                          	            // Mirror of case 2: the right element's type is a
		                          	            // supertype of the left one's. The left element's
		                          	            // actual-class comparator is checked first, and then
		                          	            // the left type's hierarchy is climbed toward the
		                          	            // right type.
		                          	            case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // check left class
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                           	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                        compareLeft.setOriginalObject((ModelObject)left);
				                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                        if(diff){
			                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
				  	                                    }
				  	                                    // check the superclass attr
				                                        // climb up the left class hierarchy towards the right class
			                                            sClass = leftActualClass;
			                                            logger.trace("sClass name: " + sClass.getName());
			                                            rootCls = Class.forName(rightActualClass.getName()); // right
			                                            continueLoop = true;
			                                            // The same climb as in case 2 with the roles
			                                            // swapped. sClass starts at the left actual type,
			                                            // rootCls is the right type, and hasNotNullAttr is
			                                            // asked of comparators built for the left element.
			                                            while(continueLoop){
				                                            Class[] supers = sClass.getInterfaces();
					                                        for(int i=0; i < supers.length; i++){
				                						        logger.trace("supers["+i+"] name: " + supers[i].getName());
				                						        if(supers[i].getName().equals(rootCls.getName())){
		                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                				                                continueLoop = false;
		                                                            break;
		                                                          }else{    // check the superclass attr
							                                         sClass = supers[i];
							                                  	     if(!rootCls.isAssignableFrom(sClass)){ //no assignable (not same and not sub)
							                                  	     	if(i == supers.length-1){// when it comes to the last super class, quit.
				                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                                            continueLoop = false;
							                                  	      }// end of super - root class
							                                        }else{
                                                                        // check the superclass attr
								                                       	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                       	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                          	                            }
							                                        if(diff){
		                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                                        arrayCmp.addNestedResultsMatch(r);
								                                        continueLoop = false;
								                                        break;
			                          	                            }// end of if diff
                                                                  }//end of check the super class attr
                                                              }//end of for
			                                        } // end of while loop
                                              break;
		                                      // The two types are siblings, neither assignable to
		                                      // the other. Each side's actual-class comparator is
		                                      // asked in turn, left first, and whichever reports a
		                                      // set attribute first causes the class difference to
		                                      // be recorded.
		                                      case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                        compareLeft.setOriginalObject((ModelObject)left);
		                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		                                        if(diff){
			                                       	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
		                                         }
		                                         // Only reached when the left subtype had no set
		                                         // attribute; the right subtype is then checked with
		                                         // the same rule.
		                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                           	         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                           	         compareRight.setOriginalObject((ModelObject)right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		              	                         if(diff){
	                                          	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
			                                     }
			                                      // Neither sibling carries any set attribute of its
			                                      // own, so the values agree and only the types
			                                      // differ. This is logged as a warning and leaves no
			                                      // entry.
			                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		                                     // Case 5 is labelled as the null case and case 6 as
		                                     // an unsupported type relation. Both only log a
		                                     // warning, and the pair is still consumed as matched
		                                     // below.
		                                     case 5: //COMPARE_NULL_CASE:
		                                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                      break;
		                                     case 6: //NOT_SUPPORTED_CASE:
			                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		              	                     } // end of switch

	                                }//end of else results not empty.
	                                // A similar pair is consumed whatever the switch did, so
	                                // neither element can be paired again or reported as one-sided
	                                // later.
	                                logger.debug("(appServers" + "similar object found.  shrinking list.");
	                                logger.debug("removing left: " + left);
	                                leftList.remove(left);
	                                logger.debug("removing right: " + right);
	                                rightList.remove(right);
		                            matchFound = true;
	                                break;
                                }
	                        }
	                    } // end of for rightList

	                    // No same or similar right element was found for this left element, so it
	                    // is reported as present only on the left.
	                    if (!matchFound) {
	                        compareLeft = (ICompare) new AppServerCompare((AppServer)left);
	                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = appServers, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
	                // whatever is left in the right list has no counterpart on the left
	                logger.debug("(appServers)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	                // After every left element has had its chance, each element still in rightList
	                // had no partner and is reported with the left side null.
	                for (int ri=rightList.size()-1; ri>=0; ri--) {
	                    compareRight = (ICompare) new AppServerCompare((AppServer)rightList.get(ri));
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = appServers, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }

	            }
            } // end of 1st if (array not null)
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The attach step sits after the catch, so entries collected before a failure part-way
        // through the matching are still attached under "appServers".
        if (!arrayCmp.isEmpty()) {
             results.addNestedResults("appServers", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for appServers(com.seldelor.comparison.topology.app.AppServerCompare) exec time: " + (endtime - starttime));
    }


    /**
     * cryptoCheckpoints is compared as a single value with equals. A value that is unset or null
     * on one side produces an entry with null on that side, and two non-null values produce an
     * entry only when equals says they differ.
     */
    void compareAttribute_cryptoCheckpoints(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           Object left = null;
           Object right = null;
           if(((MsClusterResource)this.getOriginalObject()).hasCryptoCheckpoints()){
               left = ((MsClusterResource)this.getOriginalObject()).getCryptoCheckpoints();
               logger.debug("left=" + left);
           }
           if(((MsClusterResource)obj.getOriginalObject()).hasCryptoCheckpoints()){
               right = ((MsClusterResource)obj.getOriginalObject()).getCryptoCheckpoints();
               logger.debug("right=" + right);
           }
           // Both sides unset, or set to null: no entry.
           if(left ==null && right ==null){
               // neither has the attribute
           }else if(left == null){
               // Only the right side has a value. For example, left unset and right holding a
               // value X gives the entry (null, X).
               results.addNestedResults("cryptoCheckpoints", new PrimitiveCompareResults(null, right));
           }else if(right == null){
               results.addNestedResults("cryptoCheckpoints", new PrimitiveCompareResults(left, null));
           }else if(!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = cryptoCheckpoints");
               results.addNestedResults("cryptoCheckpoints", new PrimitiveCompareResults(left, right));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * deadlockTimeout is compared by its has-flags before its values. For example, left set to 30
     * and right unset gives the entry (30, null), while both set to 30 gives nothing. When both
     * flags are set, the two getter results are compared with !=.
     */
    void compareAttribute_deadlockTimeout(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           // Only the has-flags are read here. The values are fetched again in the branch that
           // needs them, so an unset side's getter is never read.
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasDeadlockTimeout();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasDeadlockTimeout();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("deadlockTimeout", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getDeadlockTimeout()));
           }else if((left == true) && (right == false)){
               // The casts give the result Long objects on the side that is present. The other
               // side is passed as null.
               results.addNestedResults("deadlockTimeout", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getDeadlockTimeout(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getDeadlockTimeout() != ((MsClusterResource)obj.getOriginalObject()).getDeadlockTimeout()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = deadlockTimeout");
               results.addNestedResults("deadlockTimeout", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getDeadlockTimeout(), (Long)((MsClusterResource)obj.getOriginalObject()).getDeadlockTimeout()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * debugPrefix follows the same rules as cryptoCheckpoints: presence through its has-flag, then
     * a null check on each side, then equals when both values are present.
     */
    void compareAttribute_debugPrefix(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           Object left = null;
           Object right = null;
           if(((MsClusterResource)this.getOriginalObject()).hasDebugPrefix()){
               left = ((MsClusterResource)this.getOriginalObject()).getDebugPrefix();
               logger.debug("left=" + left);
           }
           if(((MsClusterResource)obj.getOriginalObject()).hasDebugPrefix()){
               right = ((MsClusterResource)obj.getOriginalObject()).getDebugPrefix();
               logger.debug("right=" + right);
           }
           // No has-flag set and no value on either side: nothing is added.
           if(left ==null && right ==null){
               // neither has the attribute
           }else if(left == null){
               results.addNestedResults("debugPrefix", new PrimitiveCompareResults(null, right));
           }else if(right == null){
               results.addNestedResults("debugPrefix", new PrimitiveCompareResults(left, null));
           }else if(!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = debugPrefix");
               results.addNestedResults("debugPrefix", new PrimitiveCompareResults(left, right));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * deleteRequiresAllNodes uses the flag-then-value pattern with Boolean results. For example,
     * left true and right unset gives (true, null), and left true with right false gives (true,
     * false).
     */
    void compareAttribute_deleteRequiresAllNodes(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasDeleteRequiresAllNodes();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasDeleteRequiresAllNodes();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("deleteRequiresAllNodes", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getDeleteRequiresAllNodes()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("deleteRequiresAllNodes", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getDeleteRequiresAllNodes(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getDeleteRequiresAllNodes() != ((MsClusterResource)obj.getOriginalObject()).getDeleteRequiresAllNodes()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = deleteRequiresAllNodes");
               results.addNestedResults("deleteRequiresAllNodes", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getDeleteRequiresAllNodes(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getDeleteRequiresAllNodes()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same pairing algorithm as appServers, applied to dependent resources. Here the element
     * comparator can itself be an MsClusterResourceCompare, so a paired pair of dependencies is
     * compared by another instance of this class, down through its own dependsOnResources.
     */
    void compareAttribute_dependsOnResources(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // dependsOnResources is MsClusterResource []
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
          if (((MsClusterResource)this.getOriginalObject()).hasDependsOnResources()) {
              leftArray = ((MsClusterResource)this.getOriginalObject()).getDependsOnResources();
          }
          if (((MsClusterResource)obj.getOriginalObject()).hasDependsOnResources()) {
              rightArray = ((MsClusterResource)obj.getOriginalObject()).getDependsOnResources();
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Empty and null arrays count alike. For example, left null with right of length 0
            // records nothing and leaves arrayCmp empty.
            if ( !((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length==0))) {
	            if (((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)) {
	                for (int ri=0; ri<rightArray.length; ri++) {
	                    // This class's own constructor is used for one-sided elements. Its
	                    // getOriginalObject returns the element it was given, so the entry carries
	                    // the element itself.
	                    compareRight = (ICompare) new MsClusterResourceCompare((MsClusterResource)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = dependsOnResources, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            } else if (((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)) {
	                for (int li=0; li<leftArray.length; li++) {
	                    // A ClassCastException from this cast, for an element of another type,
	                    // would skip every later element of this attribute through the outer
	                    // catch. Entries added before it remain.
	                    compareLeft = (ICompare) new MsClusterResourceCompare((MsClusterResource)leftArray[li]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = dependsOnResources, right missing");
	                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                }
	            } else {
	                logger.debug("dependsOnResources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare)" +
	                             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	                // Worked example: left [A, B], right [B2, C], where B and B2 are the same
	                // object and no other pair is similar. B is checked against C and then against
	                // B2, and the pair is removed silently. Then A is checked against C and has no
	                // match, so A becomes left-only and C is left over as right-only.
	                List leftList = CompareUtil.array2List(leftArray);
	                List rightList = CompareUtil.array2List(rightArray);
	                // Each left element is examined once, from the end of the list backward.
	                // Pairings made for later elements remove candidates before earlier elements
	                // get their turn.
	                for (int li=leftList.size()-1; li>=0; li--) {
	                    boolean matchFound = false;
	                    Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
	                        // The identity check always comes before the similarity check for each
	                        // right element, but only for that element. The scan stops at the
	                        // first right element that passes either check.
	                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                            leftList.remove(left);
	                            rightList.remove(right);
		                    matchFound = true;
	                            break;
	                        } else {
	                            logger.trace("(dependsOnResources" + "same object NOT found.");
	                            // check if object is similar
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                            // MsClusterResource is given as the base type, so the comparator
	                            // chosen for both sides depends on how the two element types
	                            // relate to it.
	                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");
	                            Set keys = compareClassInfo.keySet();
	                            Iterator iter = keys.iterator();
	                            Integer compareCase = (Integer) iter.next();
	                            String compareClassName = (String) compareClassInfo.get(compareCase);
	                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            logger.debug("(dependsOnResources" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                            // When the chosen comparator is this class, similarity means
	                            // agreement on name, managedSystemName or openId, tried in that
	                            // order.
	                            if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute dependsOnResources");
	                                // The refMap is handed to the nested compareObject unchanged.
	                                // A pair already present in it returns an empty
	                                // ObjectCompareResults there instead of being compared again.
	                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                                if (!r.isEmpty()) {
	                                    arrayCmp.addNestedResultsMatch(r);
	                                } else{
		           		                  boolean diff = false;
		                                  String leftCompareClassName = null;
		                                  String rightCompareClassName = null;

		                              // The same class-type dispatch as for appServers. The
		                              // results land in this attribute's arrayCmp, and r keeps its
		                              // "Object Class Type" entry only when a subtype comparator
		                              // reports set attributes.
		                              switch(compareCase.intValue()){
			                              case 1: //COMPARE_SAME_CLASS_TYPE:
			                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                            	  break;
			                              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                  // check right  class
			                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                            	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            	  compareRight.setOriginalObject((ModelObject)right);
			                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                  if(diff){
		  		                              	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
			                                  }

                                              // climb up the right class hierarchy towards the left class
			                                  Class sClass = rightActualClass; //right
			                                  logger.trace("sClass name: " + sClass.getName());
			                                  Class rootCls = Class.forName(leftActualClass.getName()); //left
			                                  boolean continueLoop = true;
			                                  while(continueLoop){
   					                                  Class[] supers = sClass.getInterfaces();
					                                  for(int i=0; i < supers.length; i++){
						                                  logger.trace("supers["+i+"] name: " + supers[i].getName());
					                		              if(supers[i].getName().equals(rootCls.getName())){
			                      	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                		                      continueLoop = false;
				                		                      break;
					                		              }else{ // check the superclass attr
					                	                    sClass = supers[i];
					                	                    if(!rootCls.isAssignableFrom(sClass)){  //no assignable (not same and not sub)
					                	                       if(i == supers.length-1){// when it comes to the last super class, quit.
				                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                               continueLoop = false;
					                	                       }
					                	                    }else{
		  		                                           // check the superclass attr
						                            	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                            	       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						                                       compareRight.setOriginalObject((ModelObject)right);
  		                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                          	                        }
					                                     if(diff){
		  		                                 	         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                             arrayCmp.addNestedResultsMatch(r);
                                                             continueLoop = false;
                                                             break;
			  	                                          }// end of if diff

		                                                    } // end of check the superclass attr
		                                                 } // end of for

		              	                              } // end of while loop
		                          	  	              break;
		                          	            // Right is the supertype: the left element's own
		                          	            // comparator is asked first, and then the left
		                          	            // hierarchy is climbed toward the right type.
		                          	            case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // check left class
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                           	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                        compareLeft.setOriginalObject((ModelObject)left);
				                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                        if(diff){
			                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
				  	                                    }
				  	                                    // check the superclass attr
				                                        // climb up the left class hierarchy towards the right class
			                                            sClass = leftActualClass;
			                                            logger.trace("sClass name: " + sClass.getName());
			                                            rootCls = Class.forName(rightActualClass.getName()); // right
			                                            continueLoop = true;
			                                            while(continueLoop){
				                                            Class[] supers = sClass.getInterfaces();
					                                        for(int i=0; i < supers.length; i++){
				                						        logger.trace("supers["+i+"] name: " + supers[i].getName());
				                						        if(supers[i].getName().equals(rootCls.getName())){
		                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                				                                continueLoop = false;
		                                                            break;
		                                                          }else{    // check the superclass attr
							                                         sClass = supers[i];
							                                  	     if(!rootCls.isAssignableFrom(sClass)){ //no assignable (not same and not sub)
							                                  	     	if(i == supers.length-1){// when it comes to the last super class, quit.
				                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                                            continueLoop = false;
							                                  	      }// end of super - root class
							                                        }else{
                                                                        // check the superclass attr
								                                       	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                       	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                          	                            }
							                                        if(diff){
		                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                                        arrayCmp.addNestedResultsMatch(r);
								                                        continueLoop = false;
								                                        break;
			                          	                            }// end of if diff
                                                                  }//end of check the super class attr
                                                              }//end of for
			                                        } // end of while loop
                                              break;
		                                      // Sibling types: left is checked before right. A set
		                                      // attribute on either side records the class
		                                      // difference, and none on both only logs a warning.
		                                      case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                        compareLeft.setOriginalObject((ModelObject)left);
		                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		                                        if(diff){
			                                       	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
		                                         }
		                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                           	         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                           	         compareRight.setOriginalObject((ModelObject)right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		              	                         if(diff){
	                                          	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
			                                     }
			                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		                                     case 5: //COMPARE_NULL_CASE:
		                                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                      break;
		                                     case 6: //NOT_SUPPORTED_CASE:
			                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		              	                     } // end of switch

	                                }//end of else results not empty.
	                                // The matched pair leaves both lists here, whether or not
	                                // anything was recorded for it, which keeps every element from
	                                // being reported twice.
	                                logger.debug("(dependsOnResources" + "similar object found.  shrinking list.");
	                                logger.debug("removing left: " + left);
	                                leftList.remove(left);
	                                logger.debug("removing right: " + right);
	                                rightList.remove(right);
		                            matchFound = true;
	                                break;
                                }
	                        }
	                    } // end of for rightList

	                    // This left dependency had no same or similar counterpart on the right, so
	                    // it is recorded as present only on the left.
	                    if (!matchFound) {
	                        compareLeft = (ICompare) new MsClusterResourceCompare((MsClusterResource)left);
	                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = dependsOnResources, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
	                // whatever is left in the right list has no counterpart on the left
	                logger.debug("(dependsOnResources)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	                // Right elements that survived every left element's scan are reported as
	                // present only on the right.
	                for (int ri=rightList.size()-1; ri>=0; ri--) {
	                    compareRight = (ICompare) new MsClusterResourceCompare((MsClusterResource)rightList.get(ri));
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = dependsOnResources, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }

	            }
            } // end of 1st if (array not null)
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp, where everything paired with no recorded difference, adds no
        // "dependsOnResources" entry at all.
        if (!arrayCmp.isEmpty()) {
             results.addNestedResults("dependsOnResources", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for dependsOnResources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare) exec time: " + (endtime - starttime));
    }


    /**
     * hasSeparateMonitor uses the Boolean flag-then-value comparison. For example, left unset and
     * right true gives (null, true).
     */
    void compareAttribute_hasSeparateMonitor(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasHasSeparateMonitor();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasHasSeparateMonitor();
           // Unset on both sides counts as equal, whatever the getters would return.
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("hasSeparateMonitor", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getHasSeparateMonitor()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("hasSeparateMonitor", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getHasSeparateMonitor(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getHasSeparateMonitor() != ((MsClusterResource)obj.getOriginalObject()).getHasSeparateMonitor()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = hasSeparateMonitor");
               results.addNestedResults("hasSeparateMonitor", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getHasSeparateMonitor(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getHasSeparateMonitor()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same pairing algorithm as the other array attributes, for IP address elements, with
     * IpAddressCompare wrapping the one-sided elements.
     */
    void compareAttribute_ipAddresses(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ipAddresses is IpAddress []
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
          if (((MsClusterResource)this.getOriginalObject()).hasIpAddresses()) {
              leftArray = ((MsClusterResource)this.getOriginalObject()).getIpAddresses();
          }
          if (((MsClusterResource)obj.getOriginalObject()).hasIpAddresses()) {
              rightArray = ((MsClusterResource)obj.getOriginalObject()).getIpAddresses();
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Empty or null arrays on both sides mean no "ipAddresses" entry.
            if ( !((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length==0))) {
	            if (((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)) {
	                for (int ri=0; ri<rightArray.length; ri++) {
	                    compareRight = (ICompare) new IpAddressCompare((IpAddress)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = ipAddresses, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            } else if (((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)) {
	                for (int li=0; li<leftArray.length; li++) {
	                    compareLeft = (ICompare) new IpAddressCompare((IpAddress)leftArray[li]);
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = ipAddresses, right missing");
	                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                }
	            } else {
	                logger.debug("ipAddresses(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare)" +
	                             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	                // Working copies of both arrays. Paired elements are removed from these lists
	                // as they are consumed, and the arrays themselves are not touched.
	                List leftList = CompareUtil.array2List(leftArray);
	                List rightList = CompareUtil.array2List(rightArray);
	                for (int li=leftList.size()-1; li>=0; li--) {
	                    boolean matchFound = false;
	                    Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                    // For each left address the inner loop stops at the first right address
	                    // that is the same or similar. Later candidates are not considered once
	                    // one matches.
	                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
	                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                            leftList.remove(left);
	                            rightList.remove(right);
		                    matchFound = true;
	                            break;
	                        } else {
	                            logger.trace("(ipAddresses" + "same object NOT found.");
	                            // check if object is similar
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                            // IpAddress is given as the base type. The case code and
	                            // comparator class for each pair come from this call.
	                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.net.IpAddress");
	                            Set keys = compareClassInfo.keySet();
	                            Iterator iter = keys.iterator();
	                            Integer compareCase = (Integer) iter.next();
	                            String compareClassName = (String) compareClassInfo.get(compareCase);
	                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            logger.debug("(ipAddresses" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                            // The similarity rule is whatever the chosen address comparator
	                            // defines. This class only acts on its boolean answer.
	                            if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute ipAddresses");
	                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                                if (!r.isEmpty()) {
	                                    arrayCmp.addNestedResultsMatch(r);
	                                } else{
		           		                  boolean diff = false;
		                                  String leftCompareClassName = null;
		                                  String rightCompareClassName = null;

		                              // With an empty attribute comparison, the class-type cases
		                              // decide whether the pair adds any entry.
		                              switch(compareCase.intValue()){
			                              case 1: //COMPARE_SAME_CLASS_TYPE:
			                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                            	  break;
			                              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                  // check right  class
			                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                            	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            	  compareRight.setOriginalObject((ModelObject)right);
			                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                  if(diff){
		  		                              	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
			                                  }

                                              // climb up the right class hierarchy towards the left class
			                                  Class sClass = rightActualClass; //right
			                                  logger.trace("sClass name: " + sClass.getName());
			                                  Class rootCls = Class.forName(leftActualClass.getName()); //left
			                                  boolean continueLoop = true;
			                                  // The climb from the right type toward the left
			                                  // type. Each pass reads getInterfaces of the
			                                  // interface reached last, and it stops on a recorded
			                                  // difference or on one of the warnings.
			                                  while(continueLoop){
   					                                  Class[] supers = sClass.getInterfaces();
					                                  for(int i=0; i < supers.length; i++){
						                                  logger.trace("supers["+i+"] name: " + supers[i].getName());
					                		              if(supers[i].getName().equals(rootCls.getName())){
			                      	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                		                      continueLoop = false;
				                		                      break;
					                		              }else{ // check the superclass attr
					                	                    sClass = supers[i];
					                	                    if(!rootCls.isAssignableFrom(sClass)){  //no assignable (not same and not sub)
					                	                       if(i == supers.length-1){// when it comes to the last super class, quit.
				                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                               continueLoop = false;
					                	                       }
					                	                    }else{
		  		                                           // check the superclass attr
						                            	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                            	       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						                                       compareRight.setOriginalObject((ModelObject)right);
  		                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                          	                        }
					                                     if(diff){
		  		                                 	         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                             arrayCmp.addNestedResultsMatch(r);
                                                             continueLoop = false;
                                                             break;
			  	                                          }// end of if diff

		                                                    } // end of check the superclass attr
		                                                 } // end of for

		              	                              } // end of while loop
		                          	  	              break;
		                          	            case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // check left class
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                           	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                        compareLeft.setOriginalObject((ModelObject)left);
				                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                        if(diff){
			                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            break;
				  	                                    }
				  	                                    // check the superclass attr
				                                        // climb up the left class hierarchy towards the right class
			                                            sClass = leftActualClass;
			                                            logger.trace("sClass name: " + sClass.getName());
			                                            rootCls = Class.forName(rightActualClass.getName()); // right
			                                            continueLoop = true;
			                                            // The climb from the left type toward the right type
			                                            // in case 3, stopping on the same conditions.
			                                            while(continueLoop){
				                                            Class[] supers = sClass.getInterfaces();
					                                        for(int i=0; i < supers.length; i++){
				                						        logger.trace("supers["+i+"] name: " + supers[i].getName());
				                						        if(supers[i].getName().equals(rootCls.getName())){
		                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                				                                continueLoop = false;
		                                                            break;
		                                                          }else{    // check the superclass attr
							                                         sClass = supers[i];
							                                  	     if(!rootCls.isAssignableFrom(sClass)){ //no assignable (not same and not sub)
							                                  	     	if(i == supers.length-1){// when it comes to the last super class, quit.
				                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                                            continueLoop = false;
							                                  	      }// end of super - root class
							                                        }else{
                                                                        // check the superclass attr
								                                       	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                       	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                          	                            }
							                                        if(diff){
		                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                                        arrayCmp.addNestedResultsMatch(r);
								                                        continueLoop = false;
								                                        break;
			                          	                            }// end of if diff
                                                                  }//end of check the super class attr
                                                              }//end of for
			                                        } // end of while loop
                                              break;
		                                      // Sibling case for addresses: each side's
		                                      // actual-class comparator is asked for set
		                                      // attributes in turn.
		                                      case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                        compareLeft.setOriginalObject((ModelObject)left);
		                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		                                        if(diff){
			                                       	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
		                                         }
		                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                           	         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                           	         compareRight.setOriginalObject((ModelObject)right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		              	                         if(diff){
	                                          	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
			                                     }
			                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		                                     case 5: //COMPARE_NULL_CASE:
		                                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                      break;
		                                     case 6: //NOT_SUPPORTED_CASE:
			                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		              	                     } // end of switch

	                                }//end of else results not empty.
	                                // Removal from both lists marks the pair as consumed. It
	                                // happens after the switch so that the pair is consumed
	                                // whichever branch ran.
	                                logger.debug("(ipAddresses" + "similar object found.  shrinking list.");
	                                logger.debug("removing left: " + left);
	                                leftList.remove(left);
	                                logger.debug("removing right: " + right);
	                                rightList.remove(right);
		                            matchFound = true;
	                                break;
                                }
	                        }
	                    } // end of for rightList

	                    // No counterpart for this address, so it is recorded as present only on
	                    // the left.
	                    if (!matchFound) {
	                        compareLeft = (ICompare) new IpAddressCompare((IpAddress)left);
	                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = ipAddresses, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
	                // whatever is left in the right list has no counterpart on the left
	                logger.debug("(ipAddresses)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	                // Addresses still in rightList had no partner among the left addresses and are
	                // recorded as present only on the right.
	                for (int ri=rightList.size()-1; ri>=0; ri--) {
	                    compareRight = (ICompare) new IpAddressCompare((IpAddress)rightList.get(ri));
	                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = ipAddresses, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }

	            }
            } // end of 1st if (array not null)
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Entries gathered before any exception are still attached, because this step runs after
        // the catch.
        if (!arrayCmp.isEmpty()) {
             results.addNestedResults("ipAddresses", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for ipAddresses(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
    }


    /**
     * isAlivePollInterval uses the presence-then-value pattern with Long results. For example,
     * 5000 on both sides adds nothing, and 5000 against 3000 adds (5000, 3000).
     */
    void compareAttribute_isAlivePollInterval(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasIsAlivePollInterval();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasIsAlivePollInterval();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("isAlivePollInterval", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getIsAlivePollInterval()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("isAlivePollInterval", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getIsAlivePollInterval(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getIsAlivePollInterval() != ((MsClusterResource)obj.getOriginalObject()).getIsAlivePollInterval()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = isAlivePollInterval");
               results.addNestedResults("isAlivePollInterval", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getIsAlivePollInterval(), (Long)((MsClusterResource)obj.getOriginalObject()).getIsAlivePollInterval()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * isCoreResource uses the Boolean flag-then-value comparison. An unset side is reported as
     * null, not as false.
     */
    void compareAttribute_isCoreResource(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasIsCoreResource();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasIsCoreResource();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("isCoreResource", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getIsCoreResource()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("isCoreResource", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsCoreResource(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getIsCoreResource() != ((MsClusterResource)obj.getOriginalObject()).getIsCoreResource()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = isCoreResource");
               results.addNestedResults("isCoreResource", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsCoreResource(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getIsCoreResource()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * isLocalQuorumCapable works like the other Boolean flags: both unset gives nothing, one set
     * gives an entry with null on the other side, and both set gives an entry only when the values
     * differ.
     */
    void compareAttribute_isLocalQuorumCapable(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasIsLocalQuorumCapable();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasIsLocalQuorumCapable();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("isLocalQuorumCapable", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getIsLocalQuorumCapable()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("isLocalQuorumCapable", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsLocalQuorumCapable(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getIsLocalQuorumCapable() != ((MsClusterResource)obj.getOriginalObject()).getIsLocalQuorumCapable()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = isLocalQuorumCapable");
               results.addNestedResults("isLocalQuorumCapable", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsLocalQuorumCapable(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getIsLocalQuorumCapable()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * isPersistentState uses the same Boolean pattern, with the has-flags read first so that an
     * unset side's getter is never consulted.
     */
    void compareAttribute_isPersistentState(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasIsPersistentState();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasIsPersistentState();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("isPersistentState", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getIsPersistentState()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("isPersistentState", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsPersistentState(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getIsPersistentState() != ((MsClusterResource)obj.getOriginalObject()).getIsPersistentState()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = isPersistentState");
               results.addNestedResults("isPersistentState", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsPersistentState(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getIsPersistentState()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * isQuorumCapable uses the same Boolean pattern, for example left false and right true gives
     * (false, true).
     */
    void compareAttribute_isQuorumCapable(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasIsQuorumCapable();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasIsQuorumCapable();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("isQuorumCapable", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getIsQuorumCapable()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("isQuorumCapable", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsQuorumCapable(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getIsQuorumCapable() != ((MsClusterResource)obj.getOriginalObject()).getIsQuorumCapable()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = isQuorumCapable");
               results.addNestedResults("isQuorumCapable", new PrimitiveCompareResults((Boolean)((MsClusterResource)this.getOriginalObject()).getIsQuorumCapable(), (Boolean)((MsClusterResource)obj.getOriginalObject()).getIsQuorumCapable()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * looksAlivePollInterval uses the Long flag-then-value comparison, the same as
     * isAlivePollInterval.
     */
    void compareAttribute_looksAlivePollInterval(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasLooksAlivePollInterval();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasLooksAlivePollInterval();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("looksAlivePollInterval", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getLooksAlivePollInterval()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("looksAlivePollInterval", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getLooksAlivePollInterval(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getLooksAlivePollInterval() != ((MsClusterResource)obj.getOriginalObject()).getLooksAlivePollInterval()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = looksAlivePollInterval");
               results.addNestedResults("looksAlivePollInterval", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getLooksAlivePollInterval(), (Long)((MsClusterResource)obj.getOriginalObject()).getLooksAlivePollInterval()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * pendingTimeout uses the Long pattern. For example, left unset and right 180 gives (null,
     * 180).
     */
    void compareAttribute_pendingTimeout(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasPendingTimeout();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasPendingTimeout();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("pendingTimeout", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getPendingTimeout()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("pendingTimeout", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getPendingTimeout(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getPendingTimeout() != ((MsClusterResource)obj.getOriginalObject()).getPendingTimeout()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = pendingTimeout");
               results.addNestedResults("pendingTimeout", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getPendingTimeout(), (Long)((MsClusterResource)obj.getOriginalObject()).getPendingTimeout()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * registryCheckpoints is compared as a single object with equals, and null on one side gives
     * an entry with null there.
     */
    void compareAttribute_registryCheckpoints(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           Object left = null;
           Object right = null;
           if(((MsClusterResource)this.getOriginalObject()).hasRegistryCheckpoints()){
               left = ((MsClusterResource)this.getOriginalObject()).getRegistryCheckpoints();
               logger.debug("left=" + left);
           }
           if(((MsClusterResource)obj.getOriginalObject()).hasRegistryCheckpoints()){
               right = ((MsClusterResource)obj.getOriginalObject()).getRegistryCheckpoints();
               logger.debug("right=" + right);
           }
           if(left ==null && right ==null){
               // neither has the attribute
           }else if(left == null){
               // Only the right side has a value, so the entry is (null, right).
               results.addNestedResults("registryCheckpoints", new PrimitiveCompareResults(null, right));
           }else if(right == null){
               results.addNestedResults("registryCheckpoints", new PrimitiveCompareResults(left, null));
           }else if(!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = registryCheckpoints");
               results.addNestedResults("registryCheckpoints", new PrimitiveCompareResults(left, right));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * restartAction is the one flagged attribute here whose result values are boxed as Integer.
     * Otherwise it follows the same flag-then-value rules.
     */
    void compareAttribute_restartAction(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasRestartAction();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasRestartAction();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("restartAction", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getRestartAction()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("restartAction", new PrimitiveCompareResults((Integer)((MsClusterResource)this.getOriginalObject()).getRestartAction(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getRestartAction() != ((MsClusterResource)obj.getOriginalObject()).getRestartAction()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = restartAction");
               results.addNestedResults("restartAction", new PrimitiveCompareResults((Integer)((MsClusterResource)this.getOriginalObject()).getRestartAction(), (Integer)((MsClusterResource)obj.getOriginalObject()).getRestartAction()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * restartDelay uses the Long flag-then-value comparison.
     */
    void compareAttribute_restartDelay(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasRestartDelay();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasRestartDelay();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("restartDelay", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getRestartDelay()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("restartDelay", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartDelay(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getRestartDelay() != ((MsClusterResource)obj.getOriginalObject()).getRestartDelay()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = restartDelay");
               results.addNestedResults("restartDelay", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartDelay(), (Long)((MsClusterResource)obj.getOriginalObject()).getRestartDelay()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * restartPeriod uses the Long flag-then-value comparison. An error while reading is logged and
     * leaves no entry.
     */
    void compareAttribute_restartPeriod(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasRestartPeriod();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasRestartPeriod();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("restartPeriod", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getRestartPeriod()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("restartPeriod", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartPeriod(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getRestartPeriod() != ((MsClusterResource)obj.getOriginalObject()).getRestartPeriod()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = restartPeriod");
               results.addNestedResults("restartPeriod", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartPeriod(), (Long)((MsClusterResource)obj.getOriginalObject()).getRestartPeriod()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * restartThreshold uses the Long pattern. For example, 3 against 3 adds nothing, and 3 against
     * unset adds (3, null).
     */
    void compareAttribute_restartThreshold(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasRestartThreshold();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasRestartThreshold();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("restartThreshold", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getRestartThreshold()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("restartThreshold", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartThreshold(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getRestartThreshold() != ((MsClusterResource)obj.getOriginalObject()).getRestartThreshold()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = restartThreshold");
               results.addNestedResults("restartThreshold", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRestartThreshold(), (Long)((MsClusterResource)obj.getOriginalObject()).getRestartThreshold()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * retryPeriodOnFailure uses the Long flag-then-value comparison.
     */
    void compareAttribute_retryPeriodOnFailure(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           boolean left = ((MsClusterResource)this.getOriginalObject()).hasRetryPeriodOnFailure();
           boolean right = ((MsClusterResource)obj.getOriginalObject()).hasRetryPeriodOnFailure();
           if(left ==false && right == false){
               // neither has the attribute.  No Diff
           }else if((left == false) && (right == true)){
               results.addNestedResults("retryPeriodOnFailure", new PrimitiveCompareResults(null, ((MsClusterResource)obj.getOriginalObject()).getRetryPeriodOnFailure()));
           }else if((left == true) && (right == false)){
               results.addNestedResults("retryPeriodOnFailure", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRetryPeriodOnFailure(), null));
           }else if(((MsClusterResource)this.getOriginalObject()).getRetryPeriodOnFailure() != ((MsClusterResource)obj.getOriginalObject()).getRetryPeriodOnFailure()){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = retryPeriodOnFailure");
               results.addNestedResults("retryPeriodOnFailure", new PrimitiveCompareResults((Long)((MsClusterResource)this.getOriginalObject()).getRetryPeriodOnFailure(), (Long)((MsClusterResource)obj.getOriginalObject()).getRetryPeriodOnFailure()));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * type is compared with equals after the has-flag and null checks, the same as debugPrefix and
     * the checkpoint attributes.
     */
    void compareAttribute_type(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try{
           Object left = null;
           Object right = null;
           if(((MsClusterResource)this.getOriginalObject()).hasType()){
               left = ((MsClusterResource)this.getOriginalObject()).getType();
               logger.debug("left=" + left);
           }
           if(((MsClusterResource)obj.getOriginalObject()).hasType()){
               right = ((MsClusterResource)obj.getOriginalObject()).getType();
               logger.debug("right=" + right);
           }
           if(left ==null && right ==null){
               // neither has the attribute
           }else if(left == null){
               results.addNestedResults("type", new PrimitiveCompareResults(null, right));
           }else if(right == null){
               results.addNestedResults("type", new PrimitiveCompareResults(left, null));
           }else if(!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = type");
               results.addNestedResults("type", new PrimitiveCompareResults(left, right));
    		}
      	}catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * volumes holds one nested model object rather than an array. A value on only one side is
     * recorded as an ObjectCompareResults with null on the other side. When both are present and
     * isSameObject says they differ, they are compared in depth through reflectively chosen
     * comparators and the same class-type cases, and the result goes under "volumes".
     */
    void compareAttribute_volumes(MsClusterResourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterResource) this.getOriginalObject()).hasVolumes()) {
                left = ((MsClusterResource) this.getOriginalObject()).getVolumes();
                logger.debug("left=" + left);
            }
            if (((MsClusterResource) obj.getOriginalObject()).hasVolumes()) {
                right = ((MsClusterResource) obj.getOriginalObject()).getVolumes();
                logger.debug("right=" + right);
            }
            // Unlike the scalar attributes, a one-sided volume is wrapped in an
            // ObjectCompareResults, not a PrimitiveCompareResults.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = volumes");
                results.addNestedResults("volumes", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare - Diff = volumes");
                results.addNestedResults("volumes", new ObjectCompareResults(left, null));
            } else if (!(left == null && right == null)) {
                // Both values are present here. Objects that isSameObject reports as the same
                // produce no entry, and a value that is not a ModelObject fails this cast and is
                // logged by the catch.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                String leftCompareClassName = null;
		                String rightCompareClassName = null;
		                boolean diff = false;
			        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	                // StorageVolume is given as the base type. The case code and shared comparator
	                // class name come back in the map, the same way as for the array elements.
	                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.dev.StorageVolume");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // An empty map would make iter.next() throw, which ends this attribute through
	                // the catch with nothing recorded.
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = (String) compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute volumes");
	                // There is no similarObject gate here. The two volumes are always compared in
	                // depth once they are not the same object, because there is only one candidate
	                // on each side.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // Differences found by the nested comparison are recorded directly under
	                // "volumes", with no ArrayCompareResults layer.
	                if (!r.isEmpty()) {
	                    results.addNestedResults("volumes", r);
	                } else{
		           		                  diff = false;
		                                  leftCompareClassName = null;
		                                  rightCompareClassName = null;

		                              // The same class-type cases as in the array code, except
		                              // that each recorded difference goes straight into results
		                              // under "volumes". Case 1 adds nothing, and cases 5 and 6
		                              // only log.
		                              switch(compareCase.intValue()){
			                              case 1: //COMPARE_SAME_CLASS_TYPE:
			                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                            	  break;
			                              case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                  // check right  class
			                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                            	  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            	  compareRight.setOriginalObject((ModelObject)right);
			                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                  // The right subtype has its own set attributes, so
			                                  // the class difference is recorded and the switch
			                                  // ends.
			                                  if(diff){
		  		                              	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("volumes", r);
                                                break;
			                                  }

                                              // climb up the right class hierarchy towards the left class
			                                  Class sClass = rightActualClass; //right
			                                  logger.trace("sClass name: " + sClass.getName());
			                                  Class rootCls = Class.forName(leftActualClass.getName()); //left
			                                  boolean continueLoop = true;
			                                  // The climb toward the left type. It stops on a
			                                  // recorded difference, on reaching the left type
			                                  // itself, or on running out of interfaces that
			                                  // extend it.
			                                  while(continueLoop){
   					                                  Class[] supers = sClass.getInterfaces();
					                                  for(int i=0; i < supers.length; i++){
						                                  logger.trace("supers["+i+"] name: " + supers[i].getName());
					                		              if(supers[i].getName().equals(rootCls.getName())){
			                      	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                		                      continueLoop = false;
				                		                      break;
					                		              }else{ // check the superclass attr
					                	                    sClass = supers[i];
					                	                    if(!rootCls.isAssignableFrom(sClass)){  //no assignable (not same and not sub)
					                	                       if(i == supers.length-1){// when it comes to the last super class, quit.
				                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                               continueLoop = false;
					                	                       }
					                	                    }else{
		  		                                           // check the superclass attr
						                            	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                            	       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						                                       compareRight.setOriginalObject((ModelObject)right);
  		                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                          	                        }
					                                     if(diff){
		  		                                 	         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                             results.addNestedResults("volumes", r);
                                                             continueLoop = false;
                                                             break;
			  	                                          }// end of if diff

		                                                    } // end of check the superclass attr
		                                                 } // end of for

		              	                              } // end of while loop
		                          	  	              break;
		                          	            case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // check left class
			                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                           	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                                        compareLeft.setOriginalObject((ModelObject)left);
				                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                        if(diff){
			                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults("volumes", r);
                                                            break;
				  	                                    }
				  	                                    // check the superclass attr
				                                        // climb up the left class hierarchy towards the right class
			                                            sClass = leftActualClass;
			                                            logger.trace("sClass name: " + sClass.getName());
			                                            rootCls = Class.forName(rightActualClass.getName()); // right
			                                            continueLoop = true;
			                                            // The climb toward the right type for case 3, with
			                                            // the same stopping conditions.
			                                            while(continueLoop){
				                                            Class[] supers = sClass.getInterfaces();
					                                        for(int i=0; i < supers.length; i++){
				                						        logger.trace("supers["+i+"] name: " + supers[i].getName());
				                						        if(supers[i].getName().equals(rootCls.getName())){
		                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
						                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                				                                continueLoop = false;
		                                                            break;
		                                                          }else{    // check the superclass attr
							                                         sClass = supers[i];
							                                  	     if(!rootCls.isAssignableFrom(sClass)){ //no assignable (not same and not sub)
							                                  	     	if(i == supers.length-1){// when it comes to the last super class, quit.
				                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                                                            continueLoop = false;
							                                  	      }// end of super - root class
							                                        }else{
                                                                        // check the superclass attr
								                                       	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                       	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                          	                            }
							                                        if(diff){
		                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                                        results.addNestedResults("volumes", r);
								                                        continueLoop = false;
								                                        break;
			                          	                            }// end of if diff
                                                                  }//end of check the super class attr
                                                              }//end of for
			                                        } // end of while loop
                                              break;
		                                      // Sibling volume types: the left comparator is asked
		                                      // first, then the right, and if neither reports a
		                                      // set attribute only a warning is logged.
		                                      case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                        compareLeft.setOriginalObject((ModelObject)left);
		                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		                                        if(diff){
			                                       	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("volumes", r);
                                                    break;
		                                         }
		                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                           	         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                           	         compareRight.setOriginalObject((ModelObject)right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		              	                         if(diff){
	                                          	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("volumes", r);
                                                    break;
			                                     }
			                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		                                     // Cases 5 and 6 add nothing to results for volumes.
		                                     case 5: //COMPARE_NULL_CASE:
		                                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                      break;
		                                     case 6: //NOT_SUPPORTED_CASE:
			                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
			                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                      break;
		              	                     } // end of switch

	                }                               // done with compare r

                }                                   // end of not the same object
           } // end of outer else if
         }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }


    /**
     * Convenience entry point that starts a comparison with a fresh, empty refMap, so no pair
     * counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }
    /**
     * Returns the differences between this comparator's object and o's object. For example, two
     * resources differing only in restartDelay (10 against 20) give a result holding whatever
     * super.compareObject found plus one entry "restartDelay" of (10, 20).
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Both comparators must hold an original object. These lookups sit outside any try block,
        // so a failure here reaches the caller.
        String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                         "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // check if this and o have been compared
        if (refMap.get(this, o) != null) {
            // When refMap already holds an entry for this pair, an empty ObjectCompareResults for
            // the two objects is returned, and no attribute is compared again. This method only
            // reads refMap and puts nothing into it itself.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }

        // The return values are discarded. The calls are made on both sides before any attribute
        // is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the inherited attributes first, and its results object is the
        // one each attribute step below adds its entries to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        MsClusterResourceCompare obj;
        try {
            obj = (MsClusterResourceCompare)o;
        } catch(Exception ex) {
            // If o is not an MsClusterResourceCompare, only the superclass results are returned,
            // so none of this class's attributes are compared.
            return results;
        }

        // Each step catches and logs its own failures and adds at most one entry under its
        // attribute name. A failing attribute never stops the ones after it, and adding a new
        // attribute means adding one more call to this list.
        compareAttribute_appServers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cryptoCheckpoints(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deadlockTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_debugPrefix(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deleteRequiresAllNodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependsOnResources(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hasSeparateMonitor(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ipAddresses(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isAlivePollInterval(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isCoreResource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isLocalQuorumCapable(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isPersistentState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isQuorumCapable(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_looksAlivePollInterval(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pendingTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_registryCheckpoints(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_restartAction(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_restartDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_restartPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_restartThreshold(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_retryPeriodOnFailure(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_volumes(obj, results, includeDynamic, includeDeep, refMap);

       // The same object that super.compareObject returned, now holding this class's entries as
       // well.
       return results;
    }
    /**
     * Reports whether any attribute listed below is set on this comparator's object, and stops at
     * the first one found. No super call is made, so attributes handled by SLogicalGroupCompare
     * are not consulted here. The class-type cases in the attribute methods call this on subtype
     * comparators to decide whether to record an "Object Class Type" difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;
        // The return value of this call is unused; the cast in the trace line below is what first
        // touches the object as an MsClusterResource.
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+ ((MsClusterResource)this.getOriginalObject()));

        try {
      		// Array attributes count only when they are non-null and non-empty. A flagged
      		// appServers of length 0 is passed over, and the scan goes on to the next attribute.
      		if(((MsClusterResource)this.getOriginalObject()).hasAppServers()){
                logger.trace("appServers=" + ((MsClusterResource)this.getOriginalObject()).getAppServers());
                logger.trace("appServers array length=" + (((MsClusterResource)this.getOriginalObject()).getAppServers() == null ? null : ((MsClusterResource)this.getOriginalObject()).getAppServers().length));
		        // Worked example: appServers of length 0, cryptoCheckpoints unset and
		        // deadlockTimeout set to 30 give true at the deadlockTimeout check.
		        if(!(((MsClusterResource)this.getOriginalObject()).getAppServers() == null || ((MsClusterResource)this.getOriginalObject()).getAppServers().length == 0)){
	                foundNotNullAttr = true;
                    logger.trace("appServers is not null");
	                return foundNotNullAttr;
	 	       }
      		}
       		// Object-valued attributes need both the has-flag and a non-null value to count.
       		if(((MsClusterResource)this.getOriginalObject()).hasCryptoCheckpoints()){
                logger.trace("cryptoCheckpoints=" + ((MsClusterResource)this.getOriginalObject()).getCryptoCheckpoints());
      			if(((MsClusterResource)this.getOriginalObject()).getCryptoCheckpoints() != null){
	                foundNotNullAttr = true;
                    logger.trace("cryptoCheckpoints is not null");
	                return foundNotNullAttr;
	 	       }
      		}
    		// For the flag-guarded numeric and Boolean attributes, the has-flag alone counts as
    		// set, whatever the value, so a deadlockTimeout of 0 still returns true.
    		if(((MsClusterResource)this.getOriginalObject()).hasDeadlockTimeout()){
                logger.trace("deadlockTimeout=" + ((MsClusterResource)this.getOriginalObject()).getDeadlockTimeout());
	            foundNotNullAttr = true;
                logger.trace("deadlockTimeout is not null");
	            return foundNotNullAttr;
      		}
       		if(((MsClusterResource)this.getOriginalObject()).hasDebugPrefix()){
                logger.trace("debugPrefix=" + ((MsClusterResource)this.getOriginalObject()).getDebugPrefix());
      			if(((MsClusterResource)this.getOriginalObject()).getDebugPrefix() != null){
	                foundNotNullAttr = true;
                    logger.trace("debugPrefix is not null");
	                return foundNotNullAttr;
	 	       }
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasDeleteRequiresAllNodes()){
                logger.trace("deleteRequiresAllNodes=" + ((MsClusterResource)this.getOriginalObject()).getDeleteRequiresAllNodes());
	            foundNotNullAttr = true;
                logger.trace("deleteRequiresAllNodes is not null");
	            return foundNotNullAttr;
      		}
      		// Same non-null, non-empty rule for the dependency array. An empty list of
      		// dependencies does not count as set.
      		if(((MsClusterResource)this.getOriginalObject()).hasDependsOnResources()){
                logger.trace("dependsOnResources=" + ((MsClusterResource)this.getOriginalObject()).getDependsOnResources());
                logger.trace("dependsOnResources array length=" + (((MsClusterResource)this.getOriginalObject()).getDependsOnResources() == null ? null : ((MsClusterResource)this.getOriginalObject()).getDependsOnResources().length));
		        if(!(((MsClusterResource)this.getOriginalObject()).getDependsOnResources() == null || ((MsClusterResource)this.getOriginalObject()).getDependsOnResources().length == 0)){
	                foundNotNullAttr = true;
                    logger.trace("dependsOnResources is not null");
	                return foundNotNullAttr;
	 	       }
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasHasSeparateMonitor()){
                logger.trace("hasSeparateMonitor=" + ((MsClusterResource)this.getOriginalObject()).getHasSeparateMonitor());
	            foundNotNullAttr = true;
                logger.trace("hasSeparateMonitor is not null");
	            return foundNotNullAttr;
      		}
      		// An empty ipAddresses array does not count either, so the scan continues.
      		if(((MsClusterResource)this.getOriginalObject()).hasIpAddresses()){
                logger.trace("ipAddresses=" + ((MsClusterResource)this.getOriginalObject()).getIpAddresses());
                logger.trace("ipAddresses array length=" + (((MsClusterResource)this.getOriginalObject()).getIpAddresses() == null ? null : ((MsClusterResource)this.getOriginalObject()).getIpAddresses().length));
		        if(!(((MsClusterResource)this.getOriginalObject()).getIpAddresses() == null || ((MsClusterResource)this.getOriginalObject()).getIpAddresses().length == 0)){
	                foundNotNullAttr = true;
                    logger.trace("ipAddresses is not null");
	                return foundNotNullAttr;
	 	       }
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasIsAlivePollInterval()){
                logger.trace("isAlivePollInterval=" + ((MsClusterResource)this.getOriginalObject()).getIsAlivePollInterval());
	            foundNotNullAttr = true;
                logger.trace("isAlivePollInterval is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasIsCoreResource()){
                logger.trace("isCoreResource=" + ((MsClusterResource)this.getOriginalObject()).getIsCoreResource());
	            foundNotNullAttr = true;
                logger.trace("isCoreResource is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasIsLocalQuorumCapable()){
                logger.trace("isLocalQuorumCapable=" + ((MsClusterResource)this.getOriginalObject()).getIsLocalQuorumCapable());
	            foundNotNullAttr = true;
                logger.trace("isLocalQuorumCapable is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasIsPersistentState()){
                logger.trace("isPersistentState=" + ((MsClusterResource)this.getOriginalObject()).getIsPersistentState());
	            foundNotNullAttr = true;
                logger.trace("isPersistentState is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasIsQuorumCapable()){
                logger.trace("isQuorumCapable=" + ((MsClusterResource)this.getOriginalObject()).getIsQuorumCapable());
	            foundNotNullAttr = true;
                logger.trace("isQuorumCapable is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasLooksAlivePollInterval()){
                logger.trace("looksAlivePollInterval=" + ((MsClusterResource)this.getOriginalObject()).getLooksAlivePollInterval());
	            foundNotNullAttr = true;
                logger.trace("looksAlivePollInterval is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasPendingTimeout()){
                logger.trace("pendingTimeout=" + ((MsClusterResource)this.getOriginalObject()).getPendingTimeout());
	            foundNotNullAttr = true;
                logger.trace("pendingTimeout is not null");
	            return foundNotNullAttr;
      		}
       		// registryCheckpoints counts only when it is both flagged and non-null.
       		if(((MsClusterResource)this.getOriginalObject()).hasRegistryCheckpoints()){
                logger.trace("registryCheckpoints=" + ((MsClusterResource)this.getOriginalObject()).getRegistryCheckpoints());
      			if(((MsClusterResource)this.getOriginalObject()).getRegistryCheckpoints() != null){
	                foundNotNullAttr = true;
                    logger.trace("registryCheckpoints is not null");
	                return foundNotNullAttr;
	 	       }
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasRestartAction()){
                logger.trace("restartAction=" + ((MsClusterResource)this.getOriginalObject()).getRestartAction());
	            foundNotNullAttr = true;
                logger.trace("restartAction is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasRestartDelay()){
                logger.trace("restartDelay=" + ((MsClusterResource)this.getOriginalObject()).getRestartDelay());
	            foundNotNullAttr = true;
                logger.trace("restartDelay is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasRestartPeriod()){
                logger.trace("restartPeriod=" + ((MsClusterResource)this.getOriginalObject()).getRestartPeriod());
	            foundNotNullAttr = true;
                logger.trace("restartPeriod is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasRestartThreshold()){
                logger.trace("restartThreshold=" + ((MsClusterResource)this.getOriginalObject()).getRestartThreshold());
	            foundNotNullAttr = true;
                logger.trace("restartThreshold is not null");
	            return foundNotNullAttr;
      		}
    		if(((MsClusterResource)this.getOriginalObject()).hasRetryPeriodOnFailure()){
                logger.trace("retryPeriodOnFailure=" + ((MsClusterResource)this.getOriginalObject()).getRetryPeriodOnFailure());
	            foundNotNullAttr = true;
                logger.trace("retryPeriodOnFailure is not null");
	            return foundNotNullAttr;
      		}
       		// type counts only when it is flagged and non-null.
       		if(((MsClusterResource)this.getOriginalObject()).hasType()){
                logger.trace("type=" + ((MsClusterResource)this.getOriginalObject()).getType());
      			if(((MsClusterResource)this.getOriginalObject()).getType() != null){
	                foundNotNullAttr = true;
                    logger.trace("type is not null");
	                return foundNotNullAttr;
	 	       }
      		}
       		// volumes is the last attribute checked. Reaching the end of the scan means none of
       		// the listed attributes is set.
       		if(((MsClusterResource)this.getOriginalObject()).hasVolumes()){
                logger.trace("volumes=" + ((MsClusterResource)this.getOriginalObject()).getVolumes());
      			if(((MsClusterResource)this.getOriginalObject()).getVolumes() != null){
	                foundNotNullAttr = true;
                    logger.trace("volumes is not null");
	                return foundNotNullAttr;
	 	       }
      		}
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            // An exception, such as an original object of another type failing the cast, ends the
            // scan. The method then returns the flag as it stands rather than throwing.
            return foundNotNullAttr; // one or more attributes could not be accessed
        }
        // No listed attribute is set, so the result is false.
        return foundNotNullAttr;
    }

}
