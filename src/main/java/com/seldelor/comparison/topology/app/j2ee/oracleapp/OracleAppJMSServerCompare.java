/*
 * Compares two OracleAppJMSServer model objects attribute by attribute and builds a tree of
 * differences in an ObjectCompareResults. compareObject returns early for a pair already listed in
 * refMap. Otherwise it takes the superclass result and passes it through one compareAttribute_
 * method per attribute, in a fixed order, and each method adds a nested entry keyed by the
 * attribute name only when the two sides differ. Scalar attributes are read through has/get pairs,
 * and a side that lacks the value shows as null in the entry. The destinations array and the
 * primarySAP reference are matched with comparers that are built by reflection, and hasNotNullAttr
 * tells those comparers whether any attribute of a server is set. Every method reads the wrapped
 * server from originalObject, so it must be set through the constructor or setOriginalObject
 * before any comparison.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleAppJMSServer and compares it with another wrapper of the same class. Attributes
 * shared with other J2EE resources are compared by J2EEResourceCompare. This class adds the
 * server's own attributes on top of that result.
 */
public class OracleAppJMSServerCompare  extends J2EEResourceCompare {
    /**
     * One logger is shared by all instances. Most of the detail about the comparison is written at
     * debug or trace level.
     */
    private static Logger logger=LogFactory.getLogger(OracleAppJMSServerCompare.class);
    /**
     * The server this comparer wraps, which is the left side of every comparison. It stays null
     * until the one-argument constructor or setOriginalObject runs. Most methods cast it back to
     * OracleAppJMSServer and dereference it.
     */
    private OracleAppJMSServer originalObject=null;
    /**
     * The declared element type of the destinations attribute. It is passed to
     * CompareUtil.getCompareClassInfo so the lookup can relate the actual element types to this
     * declared type.
     */
    private static final String DESTINATIONS_CLASS="com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination";
    /**
     * The declared type of the primarySAP attribute, used for the comparer lookup in
     * compareAttribute_primarySAP in the same way DESTINATIONS_CLASS is used for destinations.
     */
    private static final String BIND_ADDRESS_CLASS="com.seldelor.platform.model.topology.net.BindAddress";
    
        /**
         * Wraps the given server directly, so the comparer is ready to use.
         */
        public OracleAppJMSServerCompare(OracleAppJMSServer md){
          originalObject=md;
        }
        /**
         * Leaves originalObject null, so setOriginalObject must be called before any comparison. A
         * public no-argument constructor is what Class.newInstance needs, and this file builds its
         * other comparers in that way.
         */
        public OracleAppJMSServerCompare(){
        }
        /**
         * The cast throws ClassCastException when the ModelObject is not an OracleAppJMSServer,
         * and in that case originalObject is left unchanged.
         */
        public void setOriginalObject(ModelObject mo){
            originalObject=(OracleAppJMSServer)mo;
        }

        /**
         * Returns the wrapped server typed only as ModelObject. For that reason the methods below
         * cast it back each time they read a server attribute.
         */
        public ModelObject getOriginalObject()
        {
          return originalObject;
        }
        /**
         * Two comparers are equal when their wrapped objects have equal GUIDs, even if the other
         * comparer is a different ICompare class. A null argument, an argument that is not an
         * ICompare, or a missing object or GUID makes a call throw, and the catch turns that into
         * false.
         */
        public boolean equals(Object o) {
            try{
        		// A null o passes this cast. The call on thatObj one line below then throws, and
        		// the catch returns false.
        		ICompare thatObj=(ICompare)o;
        			ModelObject thisOrig=getOriginalObject();
        			ModelObject thatOrig=thatObj.getOriginalObject();
        	        // Only this side's GUID receives equals. A null GUID on the other side makes
        	        // equals return false, and a null GUID on this side throws, which the catch
        	        // also turns into false.
        	        return thisOrig.getGuid().equals(thatOrig.getGuid());
            }
            catch (Exception e){
         		   return false;
         	}
        }
        /**
         * Hashes the same GUID that equals compares, so comparers that are equal get the same
         * hash. When there is no wrapped object or GUID, the hash comes from the superclass
         * instead.
         */
        public int hashCode() {
            try {
                ModelObject thisOrig=getOriginalObject();
                return thisOrig.getGuid().hashCode();
            }
            catch (Exception e){
               return super.hashCode();
         	}
      }
       /**
        * Produces the comparer class name followed by the GUID. The debug lines that log leftGuid
        * and rightGuid in the array and reference comparisons use this text.
        */
       public String toString(){
            try {
              return this.getClass().getName()+ " of guid:"+getOriginalObject().getGuid();
            }
            catch (Exception e){
               return super.toString();
         	}
       }
        /**
         * Two servers count as similar only when both have a name and the names are equal. A null
         * argument, or a missing name on either side, gives false. If reading a name throws, the
         * exception is logged and the result is false.
         */
        public boolean similarObject(ICompare obj) {
        	// An inverted flag: true means the two servers are not similar. The result returned at
        	// the end is its negation.
        	boolean notSimilar=false;
        	// Returns before any logging, so a null argument never reaches the casts below.
        	if(obj==null) return false;
        try {
          // The logging is wrapped separately so that a missing object or GUID on either side is
          // only logged and does not stop the similarity check.
          logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }

          // The name is the only key used to decide similarity. No other attribute is consulted.
          String attrName="name";
          logger.debug("attribute name: "+attrName);
          if(!notSimilar){
            try {
                  Object left=null;
                  Object right=null;
                  // The other side is cast to OracleAppJMSServer as well. If it wraps a different
                  // model type, the cast throws, the catch sets notSimilar, and the method returns
                  // false.
                  if(((OracleAppJMSServer)getOriginalObject()).hasName()){
                    left=((OracleAppJMSServer)getOriginalObject()).getName();
                    logger.debug("left="+left);
                  }
                  if(((OracleAppJMSServer)obj.getOriginalObject()).hasName()) {
                    right=((OracleAppJMSServer)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                  }
                  // Both names must be present. Two servers that both lack a name are therefore
                  // not similar.
                  if(left==null || right==null){
                	  notSimilar=true;
                  }
                  else if(!left.equals(right)) {
                notSimilar=true;
              }
            } catch (Exception e) {
              logger.error(e.toString(),e);
              notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
          }
          
            // Returns the negation of notSimilar: true only when both names were read and were
            // equal.
            if ( notSimilar == false )
              return true;
            else
              return false;
       }

      /**
       * Compares the boolean checkPermissions attribute, using the pattern that all scalar
       * attributes here follow. If neither side has a value, nothing is recorded. If only one side
       * has it, the entry holds that value and null for the other side. If both have it, an entry
       * is added only when the values differ. For example, left unset and right true gives
       * checkPermissions = (null, true), while true on both sides gives no entry.
       */
      void compareAttribute_checkPermissions(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            // hasCheckPermissions is read instead of the value alone, so an unset attribute can be
            // told apart from false.
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasCheckPermissions();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasCheckPermissions();
            // The three branches below cover only-right, only-left and both-present, in that
            // order. The first two record a presence difference whatever the value is.
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getCheckPermissions())));
              } else
              if (left && !right){
                results.addNestedResults("checkPermissions", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getCheckPermissions()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getCheckPermissions()!=((OracleAppJMSServer)obj.getOriginalObject()).getCheckPermissions()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = checkPermissions");
				  // Both values are boxed so the entry holds the left and right values side by
				  // side.
				  results.addNestedResults("checkPermissions",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getCheckPermissions()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getCheckPermissions()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean debug attribute using the same presence-then-value rules as
       * compareAttribute_checkPermissions.
       */
      void compareAttribute_debug(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasDebug();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasDebug();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("debug", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getDebug())));
              } else
              if (left && !right){
                results.addNestedResults("debug", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getDebug()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getDebug()!=((OracleAppJMSServer)obj.getOriginalObject()).getDebug()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = debug");
				  results.addNestedResults("debug",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getDebug()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getDebug()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the destinations arrays element by element and collects the outcome in one
       * ArrayCompareResults. Each element ends up in one of three groups: a match entry when it
       * pairs with an element on the other side and differences were found, a left-only entry, or
       * a right-only entry. Elements that pair up with no differences leave no entry. The array
       * entry is added to results only when it is non-empty.
       */
      void compareAttribute_destinations(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          // The start time is measured here for the execution-time line logged at the end of the
          // method.
          long starttime= System.currentTimeMillis();
          ArrayCompareResults arrayCmp=new ArrayCompareResults();
          Object[] leftArray,rightArray;
          // A null array means that side has no destinations, and an empty array is handled the
          // same way below.
          leftArray=rightArray=null;
          // Each side is read only when hasDestinations is true. If this read throws, the failing
          // side stays null and is treated as empty, so the other side's elements are then
          // reported as missing from it.
          try {
            if(((OracleAppJMSServer)getOriginalObject()).hasDestinations()) {
              leftArray=((OracleAppJMSServer)getOriginalObject()).getDestinations();
            }
            if(((OracleAppJMSServer)obj.getOriginalObject()).hasDestinations()) {
              rightArray=((OracleAppJMSServer)obj.getOriginalObject()).getDestinations();
            }
          } catch (Exception e) {
            logger.error(e.toString(),e);
          }
          try {
          ICompare compareLeft=null;
          ICompare compareRight=null;
          // Both sides have no destinations, so nothing is recorded and arrayCmp stays empty.
          if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
            // nothing to compare on either side
          }
          else{
            // Only the right side has elements, so each one is reported as right-only with null on
            // the left, without any matching. The cast throws for an element that is not an
            // OracleAppJMSDestination, and the outer catch then ends the loop.
            if(leftArray==null || leftArray.length==0) {
              // only the right side has destinations
              for(int ri=0;ri<rightArray.length;ri++){
                compareRight=new OracleAppJMSDestinationCompare((OracleAppJMSDestination)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = destinations, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }
            }
            else
              if(rightArray==null || rightArray.length==0) {
                // only the left side has destinations
                for(int li=0;li<leftArray.length;li++){
                  compareLeft=new OracleAppJMSDestinationCompare((OracleAppJMSDestination)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = destinations"+", right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
              }
              else { // both sides have destinations: match them up
                logger.debug("destinations(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Matched elements are removed from these lists, so after the loops the lists hold
                // exactly the unmatched elements.
                List leftList=CompareUtil.array2List(leftArray);
                List rightList=CompareUtil.array2List(rightArray);
                ObjectCompareResults r=null;
                boolean matchFound=false;
                // The outer loop runs from the last index down, so removing the current left
                // element never shifts the indexes still to be visited. Example: left [d1, d2] and
                // right [d3]. With li=1, d2 is tested against d3. If they are not the same object
                // but share a name, compareObject runs and any difference is recorded as a match,
                // then both are removed. With li=0, rightList is empty, the inner loop does not
                // run, and d1 is reported as left-only. Nothing is left on the right.
                for(int li=leftList.size()-1;li>=0; li--){
                  matchFound=false;
                  Object left=leftList.get(li);
                  // The actual model interface of the left element. It selects the comparer class
                  // and is the class-type value recorded when the types differ.
                  Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                  // The inner loop also runs backwards and breaks at the first pairing, so each
                  // left element pairs with at most one right element.
                  for(int ri=rightList.size()-1;ri>=0;ri--){
                    Object right=rightList.get(ri);
                    // An element that isSameObject treats as the same as the left one is removed
                    // from both lists with nothing recorded. This is the cheapest way to pair two
                    // elements, so it is tried before any comparer is built.
                    if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
                      leftList.remove(left);
                      rightList.remove(right);
                      matchFound=true;
                      break;
                    }
                    else {
                      // When the two are not the same object, a comparer is built to decide
                      // whether they are similar enough to compare field by field.
                      logger.trace("("+"destinations"+"same object NOT found.");
					  Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
					  String compareClassName=null;
					  int compareCase=0;
					  // Only the first key of the returned map is read, as the case code, and its
					  // value is the name of the comparer class. The codes handled in the switch
					  // below are named in their log messages: same class, left supertype, right
					  // supertype, sibling, null, and unsupported. An empty map makes iter.next
					  // throw, and that ends the whole destinations comparison in the outer catch.
					  Map<Integer, String> compareClassInfo=(Map<Integer, String>)CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, DESTINATIONS_CLASS);
					  Set keys=compareClassInfo.keySet();
					  Iterator iter=keys.iterator();
					  compareCase=((Integer)iter.next()).intValue();
					  compareClassName=(String)compareClassInfo.get(Integer.valueOf(compareCase));
					  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					  // Both sides get an instance of the same comparer class, so similarObject
					  // and compareObject compare like with like. Each instance is created with
					  // Class.newInstance, which needs a public no-argument constructor, and
					  // setOriginalObject then supplies the element.
					  compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					  compareLeft.setOriginalObject((ModelObject)left);
					  compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					  compareRight.setOriginalObject((ModelObject)right);
					  logger.debug("("+"destinations"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					  // When the pair is not similar, nothing is recorded and the inner loop moves
					  // on to the next right element.
					  if(compareLeft.similarObject(compareRight)){
						logger.debug("****** calling compareObject for attribute "+"destinations");
						// The current refMap is passed on, so nested comparisons can see pairs
						// that were listed in it before.
						r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						// A non-empty result is one match entry. An empty result goes on to the
						// class-type check, because the shared comparer may not have looked at
						// attributes that exist only on the more specific type.
						if(!r.isEmpty()){
					      arrayCmp.addNestedResultsMatch(r);
					    } else{
					      // no difference found using subclass compare object
					      // determine if there is real difference or not by comparing
					      // null attributes
						  boolean diff=false;
						  String leftCompareClassName=null;
						  String rightCompareClassName=null;
						  switch(compareCase){
						    // The classes are the same and compareObject found no difference, so
						    // nothing is recorded. The pair is still removed below as matched.
						    case 1: {
						      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						      // do nothing
						      break;
						    }
						    // Left's type is a supertype of right's. The right element is checked
						    // with a comparer for its own class, which also looks at the
						    // attributes the shared comparer skipped.
						    case 2: {
						      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							  // Turns a model interface name into the name of its comparer class,
							  // which is then created by reflection.
							  rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						      compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
							  compareRight.setOriginalObject((ModelObject)right);
							  diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							  if(diff){
						        // The empty result r receives one "Object Class Type" entry
						        // holding both interface names, and is then added as a match.
						        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        arrayCmp.addNestedResultsMatch(r);
						        break;
						      }
						      else {
						        // Climbs right's interface hierarchy toward left's type and checks
						        // each interface in between with its own comparer. Example: right
						        // C extends B and B extends A, the left type. The interfaces of C
						        // are [B], B is not A, A is assignable from B, and B's comparer
						        // checks for set attributes. If none are set, the next pass reads
						        // B's interfaces [A], reaches the root, logs a warning and stops
						        // with nothing recorded.
						        Class sClass=rightActualClass;
							  	logger.trace("sClass name: "+sClass.getName());
						        // The left type is looked up again by name. From here on the root
						        // is recognized by comparing class names.
						        Class rootCls=Class.forName(leftActualClass.getName());
							    boolean ctd=true;
						        // Each pass of the while loop reads the interfaces of the last
						        // interface that the for loop stored in sClass.
						        while(ctd){
							      Class[] supers=sClass.getInterfaces();
							      for(int i=0;i<supers.length;i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// The root type was reached without finding any attribute set
									// in between, so only a warning is logged and the pair counts
									// as matched with no entry.
									if(supers[i].getName().equals(rootCls.getName())){
							          // found root class, without finding any class in between
							          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							          ctd=false;
								      break;
								    }
									else {
									  // continue to iterate up class tree
									  sClass=supers[i];
									  // Only interfaces that are subtypes of the root are checked
									  // for set attributes, and the others are passed over. If the
									  // last interface in the array is not one either, the climb
									  // stops with a warning.
									  if(rootCls.isAssignableFrom(sClass)) {
							            rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							            compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									  }
									  else {
      							        // should exist before the root class is hit
									    if(i==supers.length-1){
									      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									      ctd=false;
		                                }
									  }
								    }
									// diff is checked after each interface, so the first interface
									// with a set attribute records the class-type difference and
									// ends the climb.
									if(diff){
									  // found difference
      							      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									  arrayCmp.addNestedResultsMatch(r);
	                                  ctd=false;
									  break;
									}
								  }
								}
					          }
						      // Leaves the switch. The removal steps below run whatever the case
						      // produced.
						      break;
						    }
						    // The mirror of case 2. Right's type is the supertype, so the left
						    // element is checked with its own comparer, and the climb follows
						    // left's interfaces toward right's type.
						    case 3: {
						      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							  leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						      compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
						      compareLeft.setOriginalObject((ModelObject)left);
						      diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							  if(diff){
						        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        arrayCmp.addNestedResultsMatch(r);
						        break;
						      }
						      else {
						        // Same climb as in case 2, starting from the left type with
						        // right's type as the root. Example: left C extends B and B
						        // extends right's A, so B's comparer is asked first.
						        Class sClass=leftActualClass;
							  	logger.trace("sClass name: "+sClass.getName());
						        Class rootCls=Class.forName(rightActualClass.getName());
							    boolean ctd=true;
						        while(ctd){
							      Class[] supers=sClass.getInterfaces();
							      for(int i=0;i<supers.length;i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())){
							          // found root class, without finding any class in between
							          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							          ctd=false;
								      break;
								    }
									else {
									  // continue to iterate up class tree
									  sClass=supers[i];
									  if(rootCls.isAssignableFrom(sClass)) {
							            leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							            compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									  }
									  else {
      							        // should exist before the root class is hit
									    if(i==supers.length-1){
									      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									      ctd=false;
		                                }
									  }
								    }
									// The first interface whose comparer finds a set attribute
									// records the class-type entry and stops both loops.
									if(diff){
									  // found difference
      							      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									  arrayCmp.addNestedResultsMatch(r);
	                                  ctd=false;
									  break;
									}
								  }
								}
					          }
						      break;
						    }
						    // The types are siblings. Left is checked with its own comparer first,
						    // then right, and the first side with a set attribute records the
						    // class-type entry. If neither side has one, only a warning is logged.
						    case 4: {
						      // different subclasses.  perform null attr check
						      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							  leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						      compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
						      compareLeft.setOriginalObject((ModelObject)left);
						      diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
							  if(diff){
						        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        arrayCmp.addNestedResultsMatch(r);
						        break;
						      }
						      rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						      compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
						      compareRight.setOriginalObject((ModelObject)right);
						      diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							  if(diff){
						        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        arrayCmp.addNestedResultsMatch(r);
						        break;
						      }
					          // this case class types are siblings, but root class is not reached, so they should be compared
						      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						      break;
						    }
						    // Cases 5 and 6 only log a warning, so the pair is still treated as
						    // matched with no entry.
						    case 5: {
						      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						      break;
						    }
						    case 6: {
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                            }
                            default:  {
                              break;
                            }
                          }  //switch
					    }
					    // Every similar pair is removed from both lists, whatever the switch
					    // recorded, so neither element is later reported as missing.
					    logger.debug("("+"destinations"+"similar object found.  shrinking list.");
					    logger.debug("removing left: "+left);
                        // remove(Object) removes the first element that equals this one, not
                        // necessarily the element at index li.
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound=true;
                        // Stops the inner loop, so this left element pairs with no other right
                        // element.
                        break;
					  }  //similar object from compareClass
                    }//else
                }//for ri
                // No right element was the same object or similar, so the left element is reported
                // as present only on the left.
                if(!matchFound ){
                    compareLeft=new OracleAppJMSDestinationCompare((OracleAppJMSDestination)left);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = destinations"+", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
              }//for li
              // After the outer loop, rightList holds only the right elements that no left element
              // matched.
              logger.debug("("+"destinations"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
              // Each right element left over is reported as right-only with null on the left.
              for(int ri=rightList.size()-1;ri>=0;ri--){
                compareRight=new OracleAppJMSDestinationCompare((OracleAppJMSDestination)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = destinations"+", left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
              }//for ri
            }// both sides have destinations
          }// at least one side has destinations
        }//try
        catch (Exception e) {
          logger.error(e.toString(),e);
      }//catch
      // The destinations entry is added only when there is at least one match, left-only or
      // right-only entry, so identical arrays leave no trace.
      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("destinations",arrayCmp);
      }
        // The elapsed milliseconds since starttime go to the debug log only.
        long endtime= System.currentTimeMillis();
        logger.debug("array comparison for destinations(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSDestinationCompare) exec time: "+(endtime-starttime));
      }
      /**
       * Compares the boolean enabled attribute using the presence-then-value rules described at
       * compareAttribute_checkPermissions.
       */
      void compareAttribute_enabled(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasEnabled();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasEnabled();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getEnabled())));
              } else
              if (left && !right){
                results.addNestedResults("enabled", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getEnabled()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getEnabled()!=((OracleAppJMSServer)obj.getOriginalObject()).getEnabled()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = enabled");
				  results.addNestedResults("enabled",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getEnabled()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getEnabled()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean forceRecovery attribute using the same presence-then-value rules.
       */
      void compareAttribute_forceRecovery(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasForceRecovery();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasForceRecovery();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getForceRecovery())));
              } else
              if (left && !right){
                results.addNestedResults("forceRecovery", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getForceRecovery()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getForceRecovery()!=((OracleAppJMSServer)obj.getOriginalObject()).getForceRecovery()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = forceRecovery");
				  results.addNestedResults("forceRecovery",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getForceRecovery()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getForceRecovery()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean j2ee14 attribute using the same presence-then-value rules.
       */
      void compareAttribute_j2ee14(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasJ2ee14();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasJ2ee14();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getJ2ee14())));
              } else
              if (left && !right){
                results.addNestedResults("j2ee14", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getJ2ee14()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getJ2ee14()!=((OracleAppJMSServer)obj.getOriginalObject()).getJ2ee14()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = j2ee14");
				  results.addNestedResults("j2ee14",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getJ2ee14()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getJ2ee14()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the int listenerAttempts attribute using the same rules, boxing values as
       * Integer. For example, left 3 and right 5 give the entry (3, 5), and left 3 with right
       * unset gives (3, null).
       */
      void compareAttribute_listenerAttempts(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasListenerAttempts();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasListenerAttempts();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(null, Integer.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getListenerAttempts())));
              } else
              if (left && !right){
                results.addNestedResults("listenerAttempts", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJMSServer)getOriginalObject()).getListenerAttempts()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getListenerAttempts()!=((OracleAppJMSServer)obj.getOriginalObject()).getListenerAttempts()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = listenerAttempts");
				  results.addNestedResults("listenerAttempts",(new PrimitiveCompareResults(Integer.valueOf(((OracleAppJMSServer)getOriginalObject()).getListenerAttempts()),Integer.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getListenerAttempts()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the int maxOpenFiles attribute using the same rules, with Integer-boxed values in
       * the entry.
       */
      void compareAttribute_maxOpenFiles(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasMaxOpenFiles();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasMaxOpenFiles();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(null, Integer.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getMaxOpenFiles())));
              } else
              if (left && !right){
                results.addNestedResults("maxOpenFiles", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJMSServer)getOriginalObject()).getMaxOpenFiles()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getMaxOpenFiles()!=((OracleAppJMSServer)obj.getOriginalObject()).getMaxOpenFiles()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = maxOpenFiles");
				  results.addNestedResults("maxOpenFiles",(new PrimitiveCompareResults(Integer.valueOf(((OracleAppJMSServer)getOriginalObject()).getMaxOpenFiles()),Integer.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getMaxOpenFiles()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the long messagePoll attribute using the same rules, with Long-boxed values in
       * the entry.
       */
      void compareAttribute_messagePoll(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasMessagePoll();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasMessagePoll();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(null, Long.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getMessagePoll())));
              } else
              if (left && !right){
                results.addNestedResults("messagePoll", new PrimitiveCompareResults(Long.valueOf(((OracleAppJMSServer)getOriginalObject()).getMessagePoll()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getMessagePoll()!=((OracleAppJMSServer)obj.getOriginalObject()).getMessagePoll()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = messagePoll");
				  results.addNestedResults("messagePoll",(new PrimitiveCompareResults(Long.valueOf(((OracleAppJMSServer)getOriginalObject()).getMessagePoll()),Long.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getMessagePoll()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean noDms attribute using the same presence-then-value rules.
       */
      void compareAttribute_noDms(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasNoDms();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasNoDms();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("noDms", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getNoDms())));
              } else
              if (left && !right){
                results.addNestedResults("noDms", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getNoDms()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getNoDms()!=((OracleAppJMSServer)obj.getOriginalObject()).getNoDms()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = noDms");
				  results.addNestedResults("noDms",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getNoDms()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getNoDms()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean noJmx attribute using the same presence-then-value rules.
       */
      void compareAttribute_noJmx(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasNoJmx();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasNoJmx();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("noJmx", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getNoJmx())));
              } else
              if (left && !right){
                results.addNestedResults("noJmx", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getNoJmx()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getNoJmx()!=((OracleAppJMSServer)obj.getOriginalObject()).getNoJmx()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = noJmx");
				  results.addNestedResults("noJmx",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getNoJmx()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getNoJmx()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the double pagingThreshold attribute using the same rules, with Double-boxed
       * values.
       */
      void compareAttribute_pagingThreshold(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasPagingThreshold();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasPagingThreshold();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(null, Double.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getPagingThreshold())));
              } else
              if (left && !right){
                results.addNestedResults("pagingThreshold", new PrimitiveCompareResults(Double.valueOf(((OracleAppJMSServer)getOriginalObject()).getPagingThreshold()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getPagingThreshold()!=((OracleAppJMSServer)obj.getOriginalObject()).getPagingThreshold()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = pagingThreshold");
				  results.addNestedResults("pagingThreshold",(new PrimitiveCompareResults(Double.valueOf(((OracleAppJMSServer)getOriginalObject()).getPagingThreshold()),Double.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getPagingThreshold()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the single primarySAP reference. Presence is handled as for scalars, but each
       * side is a model object recorded as an ObjectCompareResults. When both sides are present
       * and not the same object, the comparer lookup and class-type checks used for destinations
       * run here too, and their result goes straight into results under "primarySAP".
       */
      void compareAttribute_primarySAP(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
          Object left=null;
          Object right=null;
          // A side counts as absent when hasPrimarySAP is false or the getter returns null.
          if(((OracleAppJMSServer)getOriginalObject()).hasPrimarySAP()){
            left=((OracleAppJMSServer)getOriginalObject()).getPrimarySAP();
            logger.debug("left="+left);
          }
          if(((OracleAppJMSServer)obj.getOriginalObject()).hasPrimarySAP()) {
            right=((OracleAppJMSServer)obj.getOriginalObject()).getPrimarySAP();
            logger.debug("right="+right);
          }
          // When both sides are null, nothing is recorded. When only right is present, the entry
          // is (null, right).
          if(left==null ){
            if(right!=null){
              // only the right side has a value
              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = primarySAP");
              results.addNestedResults("primarySAP",new ObjectCompareResults(null,right));
            }
          }
          else if(right==null){
            // only the left side has a value
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare - Diff = primarySAP");
            results.addNestedResults("primarySAP",new ObjectCompareResults(left,null));
          }
          else // both sides have a value
            if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
              Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
              Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
              String compareClassName=null;
              int compareCase=0;
              // The declared type passed here is BIND_ADDRESS_CLASS. As in the destinations code,
              // only the first map key is read as the case code, and an empty map makes iter.next
              // throw into the catch at the end of this method.
              Map<Integer, String> compareClassInfo=(Map<Integer, String>)CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, BIND_ADDRESS_CLASS);
              Set keys=compareClassInfo.keySet();
              Iterator iter=keys.iterator();
              compareCase=((Integer)iter.next()).intValue();
              compareClassName=(String)compareClassInfo.get(Integer.valueOf(compareCase));
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
              logger.debug("****** calling compareObject for attribute "+"primarySAP");
              // The current refMap is passed on, and a non-empty result becomes the primarySAP
              // entry directly.
              ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
              if(!r.isEmpty()){
                results.addNestedResults("primarySAP",r);
              } else{
                // no difference found using subclass compare object
                // determine if there is real difference or not by comparing
                // null attributes
                boolean diff=false;
                String leftCompareClassName=null;
                String rightCompareClassName=null;
                // The same case handling as in compareAttribute_destinations, except that a
                // class-type difference is added under "primarySAP" in results instead of as an
                // array match.
                switch(compareCase){
                  case 1: {
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    // do nothing
                    break;
                  }
                  case 2: {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                    if(diff){
                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("primarySAP",r);
                      break;
                    }
                    else {
                      // Climbs right's interfaces toward left's type, checking each subtype of the
                      // root in between, exactly as in the destinations case 2 code.
                      Class sClass=rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls=Class.forName(leftActualClass.getName());
                      boolean ctd=true;
                      while(ctd){
                        Class[] supers=sClass.getInterfaces();
                        for(int i=0;i<supers.length;i++){
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if(supers[i].getName().equals(rootCls.getName())){
                            // found root class, without finding any class in between
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd=false;
                            break;
                          }
                          else {
                            // continue to iterate up class tree
                            sClass=supers[i];
                            if(rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            else {
                              // should exist before the root class is hit
                              if(i==supers.length-1){
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd=false;
                              }
                            }
                          }
                          if(diff){
                            // found difference
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                            results.addNestedResults("primarySAP",r);
                            ctd=false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  }
                  case 3: {
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                    if(diff){
                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("primarySAP",r);
                      break;
                    }
                    else {
                      // Climbs left's interfaces toward right's type, the mirror of case 2.
                      Class sClass=leftActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls=Class.forName(rightActualClass.getName());
                      boolean ctd=true;
                      while(ctd){
                        Class[] supers=sClass.getInterfaces();
                        for(int i=0;i<supers.length;i++){
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if(supers[i].getName().equals(rootCls.getName())){
                            // found root class, without finding any class in between
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd=false;
                            break;
                          }
                          else {
                            // continue to iterate up class tree
                            sClass=supers[i];
                            if(rootCls.isAssignableFrom(sClass)) {
                              leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            }
                            else {
                              // should exist before the root class is hit
                              if(i==supers.length-1){
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd=false;
                              }
                            }
                          }
                          if(diff){
                            // found difference
                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                            results.addNestedResults("primarySAP",r);
                            ctd=false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  }
                  // Sibling types: left is checked first and then right, and the first side with a
                  // set attribute records the class-type entry.
                  case 4: {
                    // different subclasses.  perform null attr check
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                    if(diff){
                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("primarySAP",r);
                      break;
                    }
                    rightCompareClassName=(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                    if(diff){
                      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("primarySAP",r);
                      break;
                    }
                    // this case class types are siblings, but root class is not reached, so they should be compared
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    break;
                  }
                  case 5: {
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  }
                  case 6: {
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    break;
                  }
                  default:  {
                    break;
                  }
                }  //switch
              }
            } // both present and not the same object
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean printStackTrace attribute using the presence-then-value rules
       * described at compareAttribute_checkPermissions.
       */
      void compareAttribute_printStackTrace(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasPrintStackTrace();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasPrintStackTrace();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getPrintStackTrace())));
              } else
              if (left && !right){
                results.addNestedResults("printStackTrace", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getPrintStackTrace()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getPrintStackTrace()!=((OracleAppJMSServer)obj.getOriginalObject()).getPrintStackTrace()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = printStackTrace");
				  results.addNestedResults("printStackTrace",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getPrintStackTrace()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getPrintStackTrace()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the boolean saveAllExpired attribute using the same presence-then-value rules.
       */
      void compareAttribute_saveAllExpired(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasSaveAllExpired();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasSaveAllExpired();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getSaveAllExpired())));
              } else
              if (left && !right){
                results.addNestedResults("saveAllExpired", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getSaveAllExpired()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getSaveAllExpired()!=((OracleAppJMSServer)obj.getOriginalObject()).getSaveAllExpired()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = saveAllExpired");
				  results.addNestedResults("saveAllExpired",(new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJMSServer)getOriginalObject()).getSaveAllExpired()),Boolean.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getSaveAllExpired()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
      /**
       * Compares the long serverPoll attribute using the same rules, with Long-boxed values.
       */
      void compareAttribute_serverPoll(OracleAppJMSServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
          try {
            boolean left=((OracleAppJMSServer)getOriginalObject()).hasServerPoll();
            boolean right=((OracleAppJMSServer)obj.getOriginalObject()).hasServerPoll();
            if (left || right){  // one of them at least has it
              if(!left && right) {
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(null, Long.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getServerPoll())));
              } else
              if (left && !right){
                results.addNestedResults("serverPoll", new PrimitiveCompareResults(Long.valueOf(((OracleAppJMSServer)getOriginalObject()).getServerPoll()), null));
              } else
                if(((OracleAppJMSServer)getOriginalObject()).getServerPoll()!=((OracleAppJMSServer)obj.getOriginalObject()).getServerPoll()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJMSServerCompare" + " - Diff = serverPoll");
				  results.addNestedResults("serverPoll",(new PrimitiveCompareResults(Long.valueOf(((OracleAppJMSServer)getOriginalObject()).getServerPoll()),Long.valueOf(((OracleAppJMSServer)obj.getOriginalObject()).getServerPoll()))));
			          }
            }
          }
          catch (Exception e) {
            logger.error(e.toString(),e);
          }
        }
    /**
     * Starts a comparison with a new, empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare  o,boolean includeDynamic, boolean includeDeep)    {
                     return this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    /**
     * Builds the full difference tree for this server against o. Superclass attributes come first,
     * then each attribute of this class in turn. Each attribute method catches its own exceptions,
     * so one failing attribute does not stop the others.
     */
    public ObjectCompareResults compareObject(ICompare  o,boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)    {
        ModelObject thisOriginalObject=getOriginalObject();
        ModelObject thatOriginalObject=o.getOriginalObject();
        // The interface names are read only for the debug line below. They are computed outside
        // the try, so a failure here reaches the caller.
        String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
          logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception e) {
          logger.error(e.toString(),e);
        }
        // This method reads refMap but never adds to it. A pair already in the map returns a
        // result holding both objects and no nested entries, without comparing again.
        if(refMap.get(this,o)!=null){
          logger.debug("this "+this+" and o "+o+" have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }
        // Both calls are made before any attribute is read, and their return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The superclass result is the container that every compareAttribute_ method below adds
        // to.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
        OracleAppJMSServerCompare obj;
        try {
            // If o is not an OracleAppJMSServerCompare, only the superclass differences are
            // returned.
            obj=(OracleAppJMSServerCompare)o;
        } catch (Exception ex) {
          return results;
        }
		    // Each call adds at most one entry, keyed by its attribute name, so the attribute
		    // names in results do not collide.
		    compareAttribute_checkPermissions(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_debug(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_destinations(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_enabled(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_forceRecovery(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_j2ee14(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_listenerAttempts(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_maxOpenFiles(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_messagePoll(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_noDms(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_noJmx(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_pagingThreshold(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_primarySAP(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_printStackTrace(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_saveAllExpired(obj, results,includeDynamic,includeDeep,refMap);
		    compareAttribute_serverPoll(obj, results,includeDynamic,includeDeep,refMap);

        return results;
    }

    /**
     * Returns true as soon as any attribute of this server is set, checking them in the same order
     * compareObject uses. An attribute reported by has but holding an empty destinations array or
     * a null primarySAP does not count. Superclass attributes are not checked. Other comparers
     * call this through ICompare in the class-type cases, as this file does for destinations and
     * bind addresses.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
      boolean foundNotNullAttr=false;
      getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+(OracleAppJMSServer)getOriginalObject());
      try {
	        // if attribute checkPermissions has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasCheckPermissions()){
              logger.trace("checkPermissions="+((OracleAppJMSServer)getOriginalObject()).getCheckPermissions());
              foundNotNullAttr=true;
              logger.trace("checkPermissions is not null");
              return foundNotNullAttr;
            }
	        // if attribute debug has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasDebug()){
              logger.trace("debug="+((OracleAppJMSServer)getOriginalObject()).getDebug());
              foundNotNullAttr=true;
              logger.trace("debug is not null");
              return foundNotNullAttr;
            }
	        // if attribute destinations has value is not null, nor empty array
            if(((OracleAppJMSServer)getOriginalObject()).hasDestinations()){
              logger.trace("destinations="+((OracleAppJMSServer)getOriginalObject()).getDestinations());
              logger.trace("destinations array length="+(((OracleAppJMSServer)getOriginalObject()).getDestinations() == null ? null : ((OracleAppJMSServer)getOriginalObject()).getDestinations().length));
              if((((OracleAppJMSServer)getOriginalObject()).getDestinations()!=null) && (((OracleAppJMSServer)getOriginalObject()).getDestinations().length!=0)){
                foundNotNullAttr=true;
                logger.trace("destinations is not null");
                return foundNotNullAttr;
              }
            }
	        // if attribute enabled has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasEnabled()){
              logger.trace("enabled="+((OracleAppJMSServer)getOriginalObject()).getEnabled());
              foundNotNullAttr=true;
              logger.trace("enabled is not null");
              return foundNotNullAttr;
            }
	        // if attribute forceRecovery has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasForceRecovery()){
              logger.trace("forceRecovery="+((OracleAppJMSServer)getOriginalObject()).getForceRecovery());
              foundNotNullAttr=true;
              logger.trace("forceRecovery is not null");
              return foundNotNullAttr;
            }
	        // if attribute j2ee14 has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasJ2ee14()){
              logger.trace("j2ee14="+((OracleAppJMSServer)getOriginalObject()).getJ2ee14());
              foundNotNullAttr=true;
              logger.trace("j2ee14 is not null");
              return foundNotNullAttr;
            }
	        // if attribute listenerAttempts has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasListenerAttempts()){
              logger.trace("listenerAttempts="+((OracleAppJMSServer)getOriginalObject()).getListenerAttempts());
              foundNotNullAttr=true;
              logger.trace("listenerAttempts is not null");
              return foundNotNullAttr;
            }
	        // if attribute maxOpenFiles has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasMaxOpenFiles()){
              logger.trace("maxOpenFiles="+((OracleAppJMSServer)getOriginalObject()).getMaxOpenFiles());
              foundNotNullAttr=true;
              logger.trace("maxOpenFiles is not null");
              return foundNotNullAttr;
            }
	        // if attribute messagePoll has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasMessagePoll()){
              logger.trace("messagePoll="+((OracleAppJMSServer)getOriginalObject()).getMessagePoll());
              foundNotNullAttr=true;
              logger.trace("messagePoll is not null");
              return foundNotNullAttr;
            }
	        // if attribute noDms has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasNoDms()){
              logger.trace("noDms="+((OracleAppJMSServer)getOriginalObject()).getNoDms());
              foundNotNullAttr=true;
              logger.trace("noDms is not null");
              return foundNotNullAttr;
            }
	        // if attribute noJmx has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasNoJmx()){
              logger.trace("noJmx="+((OracleAppJMSServer)getOriginalObject()).getNoJmx());
              foundNotNullAttr=true;
              logger.trace("noJmx is not null");
              return foundNotNullAttr;
            }
	        // if attribute pagingThreshold has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasPagingThreshold()){
              logger.trace("pagingThreshold="+((OracleAppJMSServer)getOriginalObject()).getPagingThreshold());
              foundNotNullAttr=true;
              logger.trace("pagingThreshold is not null");
              return foundNotNullAttr;
            }
	        // if attribute primarySAP has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasPrimarySAP()){
              logger.trace("primarySAP="+((OracleAppJMSServer)getOriginalObject()).getPrimarySAP());
              // A primarySAP reported as present but null falls through to the next attribute
              // instead of returning true.
              if((((OracleAppJMSServer)getOriginalObject()).getPrimarySAP()!=null)){
                foundNotNullAttr=true;
                logger.trace("primarySAP is not null");
                return foundNotNullAttr;
              }
            }
	        // if attribute printStackTrace has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasPrintStackTrace()){
              logger.trace("printStackTrace="+((OracleAppJMSServer)getOriginalObject()).getPrintStackTrace());
              foundNotNullAttr=true;
              logger.trace("printStackTrace is not null");
              return foundNotNullAttr;
            }
	        // if attribute saveAllExpired has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasSaveAllExpired()){
              logger.trace("saveAllExpired="+((OracleAppJMSServer)getOriginalObject()).getSaveAllExpired());
              foundNotNullAttr=true;
              logger.trace("saveAllExpired is not null");
              return foundNotNullAttr;
            }
	        // if attribute serverPoll has value is not null
            if(((OracleAppJMSServer)getOriginalObject()).hasServerPoll()){
              logger.trace("serverPoll="+((OracleAppJMSServer)getOriginalObject()).getServerPoll());
              foundNotNullAttr=true;
              logger.trace("serverPoll is not null");
              return foundNotNullAttr;
            }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
      // Reached only when no attribute was found set, so the result is false.
      return foundNotNullAttr;
    }
}// end class
