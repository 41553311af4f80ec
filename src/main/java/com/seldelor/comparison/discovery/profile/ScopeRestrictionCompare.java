/*
 * Compares two ScopeRestriction model objects one attribute at a time and gathers each difference
 * into an ObjectCompareResults, keyed by attribute name. compareObject registers the pair in the
 * shared refMap and then calls one compareAttribute_ method per attribute in a fixed order. Each
 * method reads both sides, treats an unset attribute as null, and adds a PrimitiveCompareResults
 * entry. The scope reference is the exception: it goes to compare classes loaded by name through
 * CompareUtil.getCompareClassInfo, and hasNotNullAttr on the more specific side can add a
 * class-type entry. similarObject pairs restrictions by keyGuid, while equals and hashCode
 * identify a wrapper by the guid of its wrapped object.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ScopeRestriction model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class ScopeRestrictionCompare extends ICompare {
   
	/**
	 * One logger serves every instance. The attribute methods log each exception they catch at
	 * error level and then carry on, so a failure while reading one attribute shows up only in the
	 * log and never reaches the caller of compareObject.
	 */
	private static Logger logger = LogFactory.getLogger(ScopeRestrictionCompare.class);
    
    /**
     * This is the wrapper's only state, and every method reads the wrapped object through
     * getOriginalObject. While the field is null, similarObject and the attribute methods fail on
     * their first getter call, and that failure ends in their catch blocks.
     */
    private ScopeRestriction originalObject = null;
 	
 	
 	/**
 	 * Wraps the given ScopeRestriction as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public ScopeRestrictionCompare(ScopeRestriction o) {
 		// Nothing is read from the object here, so building a wrapper has no effect on the object.
 		// Any failure caused by a bad object shows up only when a comparison method first reads
 		// from it.
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public ScopeRestrictionCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a ScopeRestriction, so only
 	 * ScopeRestriction instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		// Casting null succeeds, so passing null clears the wrapped object instead of throwing.
 		// After that, every comparison method hits its catch path until a new object is set.
 		originalObject = (ScopeRestriction)o;
 	}

 	public ModelObject getOriginalObject() {
 		// Whatever is returned here becomes the left or right value of the ObjectCompareResults
 		// that compareObject builds. It is also the object handed to the nested compare classes in
 		// compareAttribute_scope.
 		return originalObject;
 	}
 	
 	/**
 	 * Two compare wrappers are equal when their original objects have equal guids, whatever the
 	 * wrapper classes are. A non-ICompare argument, a null original object or a null guid on this
 	 * side yields false instead of throwing.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      // Casting null succeeds, and the NullPointerException comes on the next call. A
 	      // non-ICompare argument fails right here with ClassCastException. Both exceptions land
 	      // in the catch below and give false.
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // Only guids count. Two wrappers around distinct objects that share a guid are equal, and
         // unlike CompareUtil.isSameObject, the model interfaces of the two objects are not
         // checked.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes on the guid so that it agrees with equals. If the original object or its guid is
 	 * missing, it falls back to identity hashing.
 	 */
 	public int hashCode() {
 	   // Any failure while reading the guid, such as a null original object, falls back to the
 	   // identity hash of the wrapper. So a wrapper without a readable guid hashes like any plain
 	   // Object.
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          // Wrappers that equals treats as equal have the same guid and therefore the same hash.
          // Hashed collections keyed by these wrappers depend on that agreement.
          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Used in debug logs to identify the wrapped object by guid. It falls back to the default form
 	 * when no guid can be read.
 	 */
 	public String toString() {
 	   try {
   	   // The result is the runtime class name, then " of guid:", then the guid. The debug lines in
   	   // compareObject and compareAttribute_scope use it to name each side. A null original object
   	   // throws inside the try and yields Object's default text.
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two scope restrictions count as the same one when collections are paired up:
 	 * both must have a keyGuid and the two values must be equal.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null partner is never similar. This check happens before anything is logged or read.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          // Both guids are read here only to build the message. If either original object is null,
          // the exception is logged at error level and the keyGuid check still runs, where the
          // same null then makes the pair not similar.
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute keyGuid 
        logger.debug("attribute name: keyGuid");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag gates the read, so an unset keyGuid stays null no matter what its
                // getter would return.
                if (((ScopeRestriction)this.getOriginalObject()).hasKeyGuid())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasKeyGuid())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getKeyGuid();
            	   logger.debug("right=" + right);
                }
                // Both keyGuids must be present and equal. With left keyGuid k and right keyGuid k
                // the pair is similar. With left k and right unset it is not. With both unset it
                // is not similar either, so restrictions without keyGuids never pair up.
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               // An exception, for example when obj wraps something that is not a
               // ScopeRestriction, makes the cast fail. It is logged and then counts as not
               // similar, so the caller sees false instead of an exception.
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // keyGuid is the only rule, so two restrictions that differ in every other attribute still
        // pair up when their keyGuids match.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_keyGuid(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Every exception below is logged and swallowed. A failing read adds no keyGuid entry, and
        // compareObject goes on with the next attribute.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((ScopeRestriction)this.getOriginalObject()).hasKeyGuid())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasKeyGuid())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getKeyGuid();
            	   logger.debug("right=" + right);
                }
                // Nothing is recorded when both sides are null. With left g and right unset the
                // entry is (g, null). With g and g there is no entry. With g and h the entry is
                // (g, h), compared with equals.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("keyGuid", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("keyGuid", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "keyGuid");
                      results.addNestedResults("keyGuid", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the scope reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_scope(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // An unset scope stays null on that side. Only a set scope is passed to the nested
                // comparison below.
                if (((ScopeRestriction)this.getOriginalObject()).hasScope())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getScope();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasScope())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getScope();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "scope");
                   // The present side is stored whole as the left or right of a new
                   // ObjectCompareResults. Its own attributes are not compared, so the client sees
                   // only that the reference exists on one side.
                   results.addNestedResults("scope", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "scope");
                   results.addNestedResults("scope", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // The interfaces of the referenced objects themselves, not the declared
               	      // Scope type, decide how the pair is compared. This lets two different
               	      // subtypes of Scope be compared through a type they share.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.scope.Scope");   
               	 
                      // getCompareClassInfo puts exactly one entry in each of its branches, so the
                      // first key is the only key. For example, when the left interface is a super
                      // interface of the right one, the key is 2 and the value is the left
                      // interface's compare class.
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      // A class name that cannot be loaded or instantiated, or an object that the
                      // chosen compare class rejects, throws here. The catch at the end of the
                      // method logs it, and no scope entry is added.
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      // Each wrapper's toString prints its class name and guid. That tells which
                      // pair of referenced objects the nested comparison is about to enter.
                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute scope");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          // A nested result with field differences is attached under "scope" as it
                          // is. No "Object Class Type" entry is added on this path, even when the
                          // two interfaces differ.
                          results.addNestedResults("scope", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  // These names are filled in only by the cases that re-wrap one side in
         				  // its own compare class. Cases 1, 5 and 6 leave them null.
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  // The literals match CompareUtil: 1 means the same interface, 2 means
         				  // left is the super interface, 3 means right is the super interface, 4
         				  // means siblings, 5 means a null side, and 6 means no shared type under
         				  // Scope.
         				  switch (compareCase.intValue()) {
               	    		 // Same interface on both sides: equal common attributes mean no
               	    		 // difference at all.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The right side is more specific. It is re-wrapped with its own
               	    		 // compare class so that hasNotNullAttr covers its extra attributes.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 // The right side's own interface supplies the compare class here,
               	    			 // in place of the shared left one. By the ICompare contract, its
               	    			 // hasNotNullAttr looks at the attributes that this more specific
               	    			 // interface declares, which the left type does not have.
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    // r was still empty at this point. It is attached only now,
                      			    // holding just the pair of interface names, so the client sees
                      			    // the type change under the same "scope" key that would
                      			    // otherwise hold field differences.
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("scope", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // The left interface marks where the walk stops. Meeting
               	    	    	 	     // it as a direct super interface means every interface
               	    	    	 	     // checked on the way up from the right's actual interface
               	    	    	 	     // had no set attribute.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // Trace for right interface R extending Mid, where Mid
               	    	    	 	     // extends left interface L. In the first pass, R's supers
               	    	    	 	     // are [Mid]; Mid is not L but is a subtype of L, so the
               	    	    	 	     // right object is checked through Mid's compare class. If
               	    	    	 	     // that finds nothing, sClass becomes Mid, the next pass
               	    	    	 	     // sees L, logs the warning and stops, and no scope entry
               	    	    	 	     // is added.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // The match is made by interface name. When the walk
                          	    	    	       // reaches the left type itself, only the warning is
                          	    	    	       // logged and r is never attached to results.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    // sClass moves to every super interface in turn,
                          	    	       	    // whether or not it qualifies. So the next while
                          	    	       	    // pass continues from the last interface listed at
                          	    	       	    // this level.
                          	    	       	    sClass = supers[i];
                          	    	    	   // Interfaces that are not subtypes of the left type
                          	    	    	   // are skipped. Only when the last one at this level
                          	    	    	   // also fails does the walk end with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       // For an interface that is still a subtype of the
                         	                       // left type, the right object is checked through
                         	                       // that interface's compare class.
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       // The right object is wrapped again with the compare
                          	                       // class of this intermediate interface, so each
                          	                       // level's own attributes are tested against the same
                          	                       // right object.
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // diff is overwritten by each qualifying interface,
                          	    	       	   // so only the latest check decides this test. The
                          	    	       	   // entry still names the two actual interfaces, not
                          	    	       	   // the intermediate one where the attribute was
                          	    	       	   // found.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("scope", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                // Case 2 ends here, whether the walk recorded a difference or
                                // stopped with a warning.
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                // This mirrors case 2 with the sides swapped. The left actual
               	                // interface's compare class checks the left object for attributes
               	                // that the right, more general type does not have.
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("scope", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // Here the right interface marks the stop, and the walk
               	    	    	 	     // climbs from the left actual interface through its super
               	    	    	 	     // interfaces.
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    // As in case 2, sClass moves on with every listed
                          	    	       	    // super interface. After the inner loop, the search
                          	    	       	    // continues from the last interface seen at this
                          	    	       	    // level.
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   // Each super interface of the left that is still a
               	                                   // subtype of the right type gets its own compare
               	                                   // class, wrapped around the same left object.
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   // The entry always lists the left interface name
               	                                   // first and the right one second, whichever side
               	                                   // carried the extra attribute.
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("scope", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Neither class extends the other. Each side is checked on its own
               	    		 // for set attributes, left first, and the right side is examined only
               	    		 // when the left has none.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 // compareObject above used the compare class of the shared super
               	    			 // interface. Here the left side's own compare class checks the
               	    			 // attributes that only the left interface declares.
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			// A set attribute on the left is enough, so in that case the
                        			// right side is never examined.
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("scope", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 // The right side's own attributes are tested only after the
               	    				 // left was found to have none set.
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("scope", r);
               	    			 } else {
               	    				 // With no extra attribute set on either side, the siblings
               	    				 // count as equal. Only this warning remains, and r is not
               	    				 // attached.
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // The null combinations are resolved before the switch, so this case
               	    		 // is only logged.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 // The two classes have no relation that is handled here. Only a
               	    		 // warning is logged and no difference is recorded.
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 // Any other case number falls through without a log line or an entry.
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Every exception in this method is logged here, including a class that cannot be
         	   // loaded or instantiated. The scope comparison then ends, and any entry already
         	   // added to results stays in place.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared with
     * their XML text.
     */
    void compareAttribute_XA(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // Presence comes from the has-flags alone. A set XA whose value is null still
        	     // counts as present, and a one-sided entry can therefore hold null on both of its
        	     // sides.
        	     boolean left = ((ScopeRestriction)this.getOriginalObject()).hasXA();
        	     boolean right = ((ScopeRestriction)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 // The getter is read only on the side whose flag is set, so the unset
        	    		 // side never supplies a value.
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ScopeRestriction)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((ScopeRestriction)this.getOriginalObject()).getXA()).equals(String.valueOf(((ScopeRestriction)obj.getOriginalObject()).getXA()))
        	    			 && (((ScopeRestriction)this.getOriginalObject()).getXA() == null || !((ScopeRestriction)this.getOriginalObject()).getXA().toString().equals(String.valueOf(((ScopeRestriction)obj.getOriginalObject()).getXA())))) {
                       // An entry is added only when the String.valueOf texts of the two values
                       // differ. For example, two values that print as the same text give no
                       // entry, and two nulls both print as "null" and give none.
                       logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getXA(), ((ScopeRestriction)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   // A failing getter is logged and leaves XA without an entry, and the later
        	   // attributes are still compared.
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // XD reads its values the same flag-gated way as XA, and the text comparison
        	     // below follows the same rule.
        	     boolean left = ((ScopeRestriction)this.getOriginalObject()).hasXD();
        	     boolean right = ((ScopeRestriction)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ScopeRestriction)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((ScopeRestriction)this.getOriginalObject()).getXD()).equals(String.valueOf(((ScopeRestriction)obj.getOriginalObject()).getXD()))
        	    			 && (((ScopeRestriction)this.getOriginalObject()).getXD() == null || !((ScopeRestriction)this.getOriginalObject()).getXD().toString().equals(String.valueOf(((ScopeRestriction)obj.getOriginalObject()).getXD())))) {
                       // Values that print differently are recorded as they are, not as their
                       // text. A value that prints the same as the other side adds nothing.
                       logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getXD(), ((ScopeRestriction)obj.getOriginalObject()).getXD()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_addressScope(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // An unset addressScope becomes null, so an unset side and a set null value look
                // alike from here on.
                if (((ScopeRestriction)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                // For example, left "a" and right unset gives ("a", null). Left "a" and right "a"
                // gives nothing. Left "a" and right "b" gives ("a", "b"). The last result is
                // decided by equals on the left value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "addressScope");
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_adminState(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // adminState presence depends only on the flags. The getters are called only
        	     // inside the branches below.
        	     boolean left = ((ScopeRestriction)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((ScopeRestriction)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ScopeRestriction)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((ScopeRestriction)this.getOriginalObject()).getAdminState() != ((ScopeRestriction)obj.getOriginalObject()).getAdminState()) {
                       // The two values are compared with != rather than equals. An entry holds
                       // both values only when they differ, and equal values add nothing.
                       logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getAdminState(), ((ScopeRestriction)obj.getOriginalObject()).getAdminState()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_bidiFlag(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // As with adminState, only the has-flags decide whether bidiFlag is present on
        	     // each side.
        	     boolean left = ((ScopeRestriction)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((ScopeRestriction)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ScopeRestriction)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((ScopeRestriction)this.getOriginalObject()).getBidiFlag() != ((ScopeRestriction)obj.getOriginalObject()).getBidiFlag()) {
                       // When both flags are set, the values are compared with != and any
                       // difference is recorded as a left/right pair.
                       logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getBidiFlag(), ((ScopeRestriction)obj.getOriginalObject()).getBidiFlag()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_bidiFormat(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // An unset bidiFormat counts as null, so a set attribute is needed before its
                // getter is read.
                if (((ScopeRestriction)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                // Two missing values add nothing. One missing value records null on that side. Two
                // present values are compared with equals on the left one.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "bidiFormat");
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_cmdbSource(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag gates the read of cmdbSource, so an unset attribute contributes
                // null.
                if (((ScopeRestriction)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                // cmdbSource follows the usual three outcomes: one side only, a differing pair, or
                // no entry when both are null or equal.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "cmdbSource");
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * createdBy has no has-flag check. The getter value is used directly, and null means missing.
     */
    void compareAttribute_createdBy(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The getter is called without a has-flag check, so its return value alone decides
                // presence, and null means missing.
                left = ((ScopeRestriction)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((ScopeRestriction)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                // A null on both sides adds nothing, and a null on one side is recorded against
                // the other side's value.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "createdBy");
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_description(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // description is read only when its flag is set on that side.
                if (((ScopeRestriction)this.getOriginalObject()).hasDescription())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasDescription())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                // For example, left "x" and right unset gives ("x", null), and two equal
                // descriptions add nothing.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "description");
                      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyDomain(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // hierarchyDomain follows the same flag-gated read as the other optional
                // attributes.
                if (((ScopeRestriction)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                // The left value's equals decides a pair that is set on both sides. A difference
                // records both values.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "hierarchyDomain");
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_hierarchyType(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // hierarchyType counts as null on a side whose flag is not set.
                if (((ScopeRestriction)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                // When both values are present and equal, no entry is added. The results then hold
                // only attributes that differ.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "hierarchyType");
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_label(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // label is read only when its flag is set on that side.
                if (((ScopeRestriction)this.getOriginalObject()).hasLabel())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasLabel())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                // A label present on one side only is recorded with null on the other side.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "label");
                      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Like createdBy, this reads the getter without a has-flag check.
     */
    void compareAttribute_lastModifiedBy(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // As with createdBy, the getter alone decides presence, and no has-flag is
                // consulted.
                left = ((ScopeRestriction)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((ScopeRestriction)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                // When both values are null, nothing is added. Otherwise one-sided and differing
                // values are recorded as for the other attributes.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "lastModifiedBy");
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Kept so that the call list in compareObject covers every attribute. It never records
     * anything, even when includeDynamic is true.
     */
    void compareAttribute_lastModifiedTime(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // dynamic attribute; not compared
    }
    
    /**
     * Same presence-then-value rule as the time attributes.
     */
    void compareAttribute_lastStoredTime(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     // lastStoredTime is compared like adminState, through its has-flags and then !=.
        	     // includeDynamic plays no part in this method.
        	     boolean left = ((ScopeRestriction)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((ScopeRestriction)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ScopeRestriction)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((ScopeRestriction)this.getOriginalObject()).getLastStoredTime() != ((ScopeRestriction)obj.getOriginalObject()).getLastStoredTime()) {
                       // A differing pair is recorded with both stored times, left first.
                       logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ScopeRestriction)this.getOriginalObject()).getLastStoredTime(), ((ScopeRestriction)obj.getOriginalObject()).getLastStoredTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_locationTag(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // locationTag is read only when its flag is set, so an unset tag on one side shows
                // as null.
                if (((ScopeRestriction)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                // Equal tags add nothing, and a one-sided tag records null on its missing side.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "locationTag");
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Same null-as-missing and equals rule as addressScope.
     */
    void compareAttribute_sourceToken(
    		ScopeRestrictionCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // sourceToken is the last attribute that compareObject compares, read behind its
                // has-flag as usual.
                if (((ScopeRestriction)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((ScopeRestriction)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((ScopeRestriction)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((ScopeRestriction)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                // sourceToken uses the same three outcomes as addressScope: one side only, both
                // present but different, or no entry.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare - Diff = " + "sourceToken");
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
     
    /**
     * Starts a fresh comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// A fresh map means that no pair counts as visited yet in this comparison tree.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this ScopeRestriction with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // The two objects are read once for the interface lookup below. The results built later
 	   // read them again through getOriginalObject and get the same fields.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           // The guids are read only for this message, and a failure here is logged without
           // stopping the comparison.
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      // The returned result carries both objects but no nested entries. The result registered
 	      // on the first visit is the one that holds this pair's differences.
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       // Both calls come before refMap is updated and before any attribute is read.
       thatOriginalObject.getAllAttributes();
      
       // This one results object is filled in place by every attribute method below, and it is
       // also the value stored in refMap for the pair.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       // o must be this same compare class. For any other ICompare, the cast fails and the results
       // already registered in refMap come back with no attribute compared.
       ScopeRestrictionCompare obj = null;
       try {
    	   obj = (ScopeRestrictionCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_keyGuid(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_scope(obj, results, includeDynamic, includeDeep, refMap);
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
 	   compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   // Each attribute method catches its own exceptions, so one failing attribute leaves the
 	   // entries of the others in place.
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped ScopeRestriction has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // The value stays false unless an attribute is found. It is also false when an exception
 	   // stops the checks early, because the catch falls through to the final return.
 	   boolean foundNotNullAttr = false;
 	   // The object's own string form is logged before any attribute check.
 	   logger.trace("hasNotNullAttr() - this original object: " + (ScopeRestriction)this.getOriginalObject());
    
 	   try {
           // attribute name: keyGuid
           if (((ScopeRestriction)this.getOriginalObject()).hasKeyGuid()) {
        	   // keyGuid needs both its flag and a non-null value. For example, a set flag with a
        	   // null keyGuid moves on to the scope check.
        	   logger.trace("keyGuid=" + ((ScopeRestriction)this.getOriginalObject()).getKeyGuid());
               if (((ScopeRestriction)this.getOriginalObject()).getKeyGuid() != null) {
                   foundNotNullAttr = true;
                   logger.trace("keyGuid is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: scope
           if (((ScopeRestriction)this.getOriginalObject()).hasScope()) {
        	   // A set scope reference counts without any look inside the referenced object.
        	   logger.trace("scope=" + ((ScopeRestriction)this.getOriginalObject()).getScope());
               if (((ScopeRestriction)this.getOriginalObject()).getScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("scope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((ScopeRestriction)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((ScopeRestriction)this.getOriginalObject()).getXA());
               if (((ScopeRestriction)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((ScopeRestriction)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((ScopeRestriction)this.getOriginalObject()).getXD());
               if (((ScopeRestriction)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((ScopeRestriction)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((ScopeRestriction)this.getOriginalObject()).getAddressScope());
               if (((ScopeRestriction)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((ScopeRestriction)this.getOriginalObject()).hasAdminState()) {
        	   // adminState counts as soon as its flag is set, and its value is only logged.
        	   logger.trace("adminState=" + ((ScopeRestriction)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((ScopeRestriction)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((ScopeRestriction)this.getOriginalObject()).getBidiFlag());
               // bidiFlag, like adminState, needs only its has-flag to count as set.
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((ScopeRestriction)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((ScopeRestriction)this.getOriginalObject()).getBidiFormat());
               if (((ScopeRestriction)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((ScopeRestriction)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((ScopeRestriction)this.getOriginalObject()).getCmdbSource());
               if (((ScopeRestriction)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((ScopeRestriction)this.getOriginalObject()).getCreatedBy());
           // createdBy has no has-flag, so a non-null getter value alone counts, the same as in
           // compareAttribute_createdBy.
           if (((ScopeRestriction)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((ScopeRestriction)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((ScopeRestriction)this.getOriginalObject()).getDescription());
               if (((ScopeRestriction)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((ScopeRestriction)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((ScopeRestriction)this.getOriginalObject()).getHierarchyDomain());
               if (((ScopeRestriction)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((ScopeRestriction)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((ScopeRestriction)this.getOriginalObject()).getHierarchyType());
               if (((ScopeRestriction)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((ScopeRestriction)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((ScopeRestriction)this.getOriginalObject()).getLabel());
               if (((ScopeRestriction)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((ScopeRestriction)this.getOriginalObject()).getLastModifiedBy());
           // lastModifiedBy is checked through its getter only, like createdBy.
           if (((ScopeRestriction)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((ScopeRestriction)this.getOriginalObject()).hasLastStoredTime()) {
        	   // lastStoredTime counts once its flag is set, whatever the stored value is.
        	   logger.trace("lastStoredTime=" + ((ScopeRestriction)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((ScopeRestriction)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((ScopeRestriction)this.getOriginalObject()).getLocationTag());
               if (((ScopeRestriction)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((ScopeRestriction)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((ScopeRestriction)this.getOriginalObject()).getSourceToken());
               if (((ScopeRestriction)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // An exception here is logged, and the method then reports that nothing was found.
    	   logger.error(e.toString(), e);
        }

        // Reached only when no check returned early, so the value here is false.
        return foundNotNullAttr;
    } 
 	
}
