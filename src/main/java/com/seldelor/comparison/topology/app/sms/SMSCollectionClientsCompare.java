/*
 * Compares two SMSCollectionClients model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records where they differ. compareObject is the entry point. It
 * registers the pair in a TwoDimensionalMap so that a pair reached again through references is not
 * compared a second time, then calls one compareAttribute_ method per attribute. Each of those
 * adds a nested entry under the attribute name only when the two sides differ. Reference
 * attributes recurse into comparers created by reflection, and serviceInstances pairs up list
 * elements before comparing them. similarObject and hasNotNullAttr give yes/no answers, which this
 * file's own matching and class-type branches ask of other comparers.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparison pairs the object wrapped here, the left side, with the object wrapped by the
 * ICompare argument, the right side. Every recorded pair keeps that left-then-right order, with
 * null standing for a side that lacks the attribute.
 */
public class SMSCollectionClientsCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(SMSCollectionClientsCompare.class);
   
   /**
    * Left-hand object for every comparison. It stays null until a constructor or setOriginalObject
    * sets it. The methods below read it through getOriginalObject and cast it back each time, so
    * it must be set before any comparison method runs.
    */
   private SMSCollectionClients originalObject = null;
   
   public SMSCollectionClientsCompare(SMSCollectionClients originalObject) {
       this.originalObject = originalObject;
   }
   
   /**
    * No-argument form for reflective creation through Class.forName(...).newInstance(), which is
    * how this class builds other comparers below. Whoever creates it this way must supply the
    * object with setOriginalObject next.
    */
   public SMSCollectionClientsCompare() {
   }
   
   /**
    * The cast happens on entry. Passing a ModelObject that is not an SMSCollectionClients
    * therefore throws ClassCastException here rather than later, in the middle of a comparison.
    */
   public void setOriginalObject(ModelObject mo) {
       originalObject = (SMSCollectionClients)mo;

   }
   
   /**
    * Returned as a plain ModelObject so generic code can read the guid. Every attribute read below
    * casts it back to SMSCollectionClients.
    */
   public ModelObject getOriginalObject() {
       return originalObject;
   }
   
   /**
    * Two comparers are equal when their wrapped objects carry equal guids, whatever the concrete
    * comparer class. Wrappers of two distinct object instances with the same guid therefore count
    * as equal. Any failure makes the result false instead of throwing: an argument that is not an
    * ICompare, a null argument, or a null guid on this side.
    */
   public boolean equals(Object o) {
       ICompare thatObj;
       
       try {
           thatObj = (ICompare)o;

           ModelObject thisOrig = this.getOriginalObject();
           ModelObject thatOrig = thatObj.getOriginalObject();
           
           return thisOrig.getGuid().equals(thatOrig.getGuid());

       } catch (Exception e) {
           return false;
       }
   }
   
   /**
    * Uses the same guid as equals, so equal comparers hash alike. If the guid cannot be read, the
    * inherited hashCode is used instead.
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
    * Produces the class name plus guid that appears in the leftGuid/rightGuid debug lines. If the
    * guid cannot be read, it falls back to the inherited toString.
    */
   public String toString() {
       try {
           return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
           
       } catch (Exception e) {
           return super.toString();
       }
   }
   
   /**
    * Decides whether two objects stand for the same item. Both SMSCollection and resourceID must
    * be present on each side and must match, and both checks must pass for true. Example:
    * resourceID "R1" on both sides with similar SMSCollections gives true. An absent resourceID on
    * either side gives false, even when the other side lacks it as well.
    */
   public boolean similarObject(ICompare obj) {
       
       // A null argument is reported as not similar before any attribute is read.
       if (obj == null) {
           return false;
       }
       
       // The guids are read only for this log line. A failure here is logged and the attribute
       // checks still run.
       try {
           logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
       
       // Set to true by the first failing check. Each later block is guarded by it, so once one
       // attribute disagrees the remaining attributes are not read.
       boolean notSimilar=false;
       Object left, right;
       
       
       left=null;
       right=null;
       
			 logger.debug("attribute name: SMSCollection");		   
       if (!notSimilar) {
		   // An exception inside this block is logged and sets notSimilar. A failed read is
		   // therefore counted as a difference.
		   try {
		       
		       // Presence comes from the has-flag. Without the flag, left stays null and the check
		       // below counts it as a mismatch.
		       if (((SMSCollectionClients)this.getOriginalObject()).hasSMSCollection()) {
		           left = ((SMSCollectionClients)this.getOriginalObject()).getSMSCollection();
		           logger.debug("left=" + left);
		       }
		
		       if (((SMSCollectionClients)obj.getOriginalObject()).hasSMSCollection()) {
		           right = ((SMSCollectionClients)obj.getOriginalObject()).getSMSCollection();
		           logger.debug("right=" + right);
		       }
		
		    // Both sides must hold a value. A value absent on one or both sides counts as not
		    // similar, so two objects that both lack SMSCollection do not match.
		    if ((left!=null && right!=null)) {
		           // The collections are matched through SMSCollectionsCompare.similarObject
		           // rather than equals. Fresh comparers wrap values read again from the getters;
		           // left and right only serve to decide presence.
		           if (!new SMSCollectionsCompare(((SMSCollectionClients)this.getOriginalObject()).getSMSCollection()).similarObject(new SMSCollectionsCompare(((SMSCollectionClients)obj.getOriginalObject()).getSMSCollection()))) {
		               notSimilar=true;
		           }
		       } else {
		           notSimilar=true;
		       }


		   } catch (Exception e) {
		
		           logger.error(e.toString(), e);
		           notSimilar = true;
		   }
		   logger.debug("notSimilar=" + notSimilar);
	   }		   
		       
       // Cleared before the next attribute, so that a value read for SMSCollection cannot stand in
       // for a missing resourceID.
       left=null;
       right=null;
       
			 logger.debug("attribute name: resourceID");		   
       if (!notSimilar) {
		   try {
		       
		       if (((SMSCollectionClients)this.getOriginalObject()).hasResourceID()) {
		           left = ((SMSCollectionClients)this.getOriginalObject()).getResourceID();
		           logger.debug("left=" + left);
		       }
		
		       if (((SMSCollectionClients)obj.getOriginalObject()).hasResourceID()) {
		           right = ((SMSCollectionClients)obj.getOriginalObject()).getResourceID();
		           logger.debug("right=" + right);
		       }
		
		    // resourceID must be present on both sides and equal by equals. For example, "R1"
		    // against "R2" sets notSimilar, and so does "R1" against an absent value.
		    if ((left!=null && right!=null)) {
		           if (!left.equals(right)) {
		               notSimilar=true;
		           }
		       } else {
		           notSimilar=true;
		       }


		   } catch (Exception e) {
		
		           logger.error(e.toString(), e);
		           notSimilar = true;
		   }
		   logger.debug("notSimilar=" + notSimilar);
	   }		   
		       
       // True only when neither check set notSimilar.
       if (!notSimilar) {
           return true;
       }
       
       return false;
       
   }
   
    /**
     * Compares the SMSCollection reference of both objects. A value on one side only is recorded
     * as an ObjectCompareResults with null on the missing side. When both sides hold values that
     * are not the same object, it picks a comparer class for the pair and compares the values
     * recursively through the shared refMap. When that finds nothing, it checks whether a
     * difference in model class alone should still be reported. Both sides absent adds nothing.
     */
    void compareAttribute_SMSCollection(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasSMSCollection()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getSMSCollection();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasSMSCollection()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getSMSCollection();
               logger.debug("right=" + right);
           }
           
           // Only the right side has a value, so it is recorded as added, with null for the left.
           if (left==null && right!=null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = SMSCollection");
               results.addNestedResults("SMSCollection",new ObjectCompareResults(null, right));
               
           } else if (left!=null && right==null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = SMSCollection");
               results.addNestedResults("SMSCollection",new ObjectCompareResults(left, null));
               
           } else if (left!=null || right!=null) {
               // When CompareUtil.isSameObject reports the two values as one object, no entry is
               // made and no recursion happens.
               if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { //do not compare two singletons
                   
				   // The classes reported by InterfaceIntrospector decide both which comparer is
				   // used and the class-type checks further down.
				   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                   
                   // The map is keyed by a compare case and holds the comparer class name for that
                   // case. The declared attribute type is passed as the third argument. The debug
                   // strings below name the cases: 1 same type, 2 left is the super type, 3 right
                   // is the super type, 4 siblings, 5 a null case, 6 an unsupported relation.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSCollections");
                   Set keys = compareClassInfo.keySet();
                   Iterator iter = keys.iterator();
                   
                   // Takes the first key the key set yields. An empty map would make next() throw
                   // NoSuchElementException, which the outer catch logs, leaving no entry for this
                   // attribute.
                   Integer compareCase = (Integer) iter.next();
                   
                   String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                   
                   // Both sides get an instance of the same comparer class, created through its
                   // no-argument constructor. The recursive comparison therefore sees both values
                   // through one common type.
                   ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   
                   ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   
                   logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                   
                   logger.debug("****** calling compareObject for attribute SMSCollection");
                   // Passing refMap on keeps the record of pairs already compared. A reference
                   // cycle that leads back to an earlier pair returns early instead of recursing
                   // again.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                   
                   // Any difference found inside the referenced objects is nested under the
                   // attribute name, and the class-type checks are skipped.
                   if (!r.isEmpty()) {
                       results.addNestedResults("SMSCollection", r);
                   } else {
                       boolean diff=false;
					   String leftCompareClassName, rightCompareClassName;
					   leftCompareClassName=rightCompareClassName=null;
                       
                       // Reached only when the common comparer found no difference. The switch
                       // decides whether a difference of model class alone is worth reporting.
                       switch (compareCase) {
                           case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                               
                           case 2:
                               // Left has the super type. A comparer built for the right value's
                               // own class is asked whether that value has any attribute set. If
                               // it has, the class mismatch is reported.
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               
                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);
                               
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  // The class names go into r, which was empty up to here, so the
                                  // attribute's entry holds only this class-type pair.
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSCollection", r);
                                   
                               } else {
                                   //compare each super class with the same name as the left; there could be mult levels of interfaces
                            	   Class sClass = (Class)rightActualClass;
                            	   // Walks up from the right class toward the left class and asks
                            	   // the comparer of each intermediate interface whether anything
                            	   // is set. Example: right type C extends B, B extends A, left
                            	   // type A. The first pass reads the interfaces of C, which are
                            	   // [B]. B is not A but is assignable to A, so B's comparer is
                            	   // asked. If it finds nothing, the next pass reads the
                            	   // interfaces of B, finds A and stops with a warning.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(leftActualClass.getName());
                                   boolean ctd = true;
                                   // ctd keeps the walk going. It is cleared in three ways: on
                                   // reaching the left class, when the last interface of a level
                                   // is outside the left class's hierarchy, or once a difference
                                   // is recorded.
                                   while (ctd) {
                                	   // Each pass reads the interfaces of the class reached at
                                	   // the end of the previous pass.
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   // Reaching the left class means no level in between had
                                		   // anything set. The values then differ only in class,
                                		   // and nothing is recorded apart from the warning.
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   // sClass moves to this interface at once. After the for
                                		   // loop ends, the next pass continues from the last
                                		   // interface examined.
                                		   sClass = (Class) supers[i];
                                		   
                                		   // Interfaces outside the left class's hierarchy are
                                		   // passed over. Only when the last interface of this
                                		   // level is such an interface does the walk stop with a
                                		   // warning. Example: interfaces [X, B] with X unrelated:
                                		   // X is skipped and B is checked.
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   // This interface lies between the two classes, so
                                			   // its own comparer reports whether the right value
                                			   // sets anything at that level.
                                			   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                		       compareRight.setOriginalObject((ModelObject)right);
                                			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       // A set attribute at this level records the class
	                                       // mismatch and ends both loops.
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("SMSCollection", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 3:
                               // Mirror of case 2 with the sides swapped. The right value has the
                               // super type, so the left value's own class is checked for set
                               // attributes, and the walk climbs from the left class toward the
                               // right class.
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSCollection", r);
                                   
                               } else {
                                   //compare each super class with the same name as the right; there could be mult levels of interfaces
                            	   Class sClass = (Class)leftActualClass;
                            	   // Same walk as in case 2, starting from the left class.
                            	   // Example: left type D extends A, right type A. The first pass
                            	   // finds A among the interfaces of D and stops with a warning,
                            	   // so nothing is recorded.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(rightActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                		       compareLeft.setOriginalObject((ModelObject)left);
                                			   // The left value is rewrapped at the intermediate
                                			   // level and asked whether it sets anything there.
                                			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("SMSCollection", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 4:
                               // The two classes are siblings, so the common comparer saw neither
                               // one's own attributes. The left value's own class is checked
                               // first; the right value's class is checked only when the left has
                               // nothing set. Example: B and C both extend A. If B's comparer
                               // finds a set attribute, the pair of names B and C is recorded.
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSCollection", r);
                                   
                               } else {
                                   // Reached only when the left value had nothing set at its own
                                   // class.
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   
                                   if (diff) {
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSCollection", r);
                                       
                                   } else {
                                	   // Neither side has anything set at its own class, so only a
                                	   // warning is logged and the attribute shows no difference.
                                	   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                               }
                               break;

                           case 6:
                               // Cases 6 and 5 only log a warning. The attribute gets no entry in
                               // either case.
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;                               

                           case 5:
                        	   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                       }                       
                   }
               }            
                                 
           } 
       } catch (Exception e) {
           // Any failure lands here and is logged, such as a comparer class that cannot be loaded
           // or instantiated. The attribute keeps whatever entry was added before the failure.
           logger.error(e.toString(), e);
       }
   }
    /**
     * Compares SMSID by value. Each side counts only when its has-flag is set, and presence on one
     * side only is recorded with null for the other. Example: left "A" with right absent gives the
     * pair ("A", null). "A" against "A" adds nothing.
     */
    void compareAttribute_SMSID(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasSMSID()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getSMSID();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasSMSID()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getSMSID();
               logger.debug("right=" + right);
           }
           
           // When both sides are absent, no entry is made.
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("SMSID",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("SMSID",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = SMSID");
                   results.addNestedResults("SMSID",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Reference comparison for SMSResource. It follows the same steps as
     * compareAttribute_SMSCollection, with SMSResource as the declared type passed to
     * getCompareClassInfo. Every entry it makes is nested under the name SMSResource.
     */
    void compareAttribute_SMSResource(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasSMSResource()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getSMSResource();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasSMSResource()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getSMSResource();
               logger.debug("right=" + right);
           }
           
           // Only the right side holds SMSResource, so it is recorded with null as the left.
           if (left==null && right!=null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = SMSResource");
               results.addNestedResults("SMSResource",new ObjectCompareResults(null, right));
               
           } else if (left!=null && right==null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = SMSResource");
               results.addNestedResults("SMSResource",new ObjectCompareResults(left, null));
               
           } else if (left!=null || right!=null) {
               // Reached with both values present. When isSameObject reports one object, nothing
               // is compared or recorded.
               if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { //do not compare two singletons
                   
				   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                   
                   // The declared type passed here is SMSResource. The returned map again supplies
                   // the case and the comparer class name.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSResource");
                   Set keys = compareClassInfo.keySet();
                   Iterator iter = keys.iterator();
                   
                   Integer compareCase = (Integer) iter.next();
                   
                   String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                   
                   // One comparer class serves both sides. Its no-argument constructor must exist,
                   // or newInstance fails and the outer catch logs it.
                   ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   
                   ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   
                   logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                   
                   logger.debug("****** calling compareObject for attribute SMSResource");
                   // The recursive call shares refMap with the outer comparison, so an SMSResource
                   // that leads back to an earlier pair returns early.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                   
                   if (!r.isEmpty()) {
                       results.addNestedResults("SMSResource", r);
                   } else {
                       boolean diff=false;
					   String leftCompareClassName, rightCompareClassName;
					   leftCompareClassName=rightCompareClassName=null;
                       
                       // Only reached when the recursive comparison found nothing, so any entry
                       // from here on is a class-type entry.
                       switch (compareCase) {
                           case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                               
                           case 2:
                               // Right has the subtype. A comparer for the right value's own class
                               // is asked whether that value has any attribute set at all.
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               
                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);
                               
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSResource", r);
                                   
                               } else {
                                   //compare each super class with the same name as the left; there could be mult levels of interfaces
                            	   Class sClass = (Class)rightActualClass;
                            	   // Same interface walk as for SMSCollection, from the right
                            	   // class toward the left class. It ends at the left class, at a
                            	   // level whose last interface is outside the hierarchy, or at
                            	   // the first level whose comparer finds a set attribute.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(leftActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                		       compareRight.setOriginalObject((ModelObject)right);
                                			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("SMSResource", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 3:
                               // Right has the super type. The left value's own class is checked
                               // first, and the walk climbs from the left class only when nothing
                               // is set there.
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSResource", r);
                                   
                               } else {
                                   //compare each super class with the same name as the right; there could be mult levels of interfaces
                            	   Class sClass = (Class)leftActualClass;
                            	   // Upward walk from the left class. Each intermediate interface
                            	   // gets a fresh comparer for the left value.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(rightActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                		       compareLeft.setOriginalObject((ModelObject)left);
                                			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("SMSResource", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 4:
                               // Siblings. Each side's own comparer is asked in turn, left first,
                               // and the first one that finds a set attribute records the
                               // class-type pair.
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("SMSResource", r);
                                   
                               } else {
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   
                                   if (diff) {
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("SMSResource", r);
                                       
                                   } else {
                                	   // No set attribute on either side, so SMSResource gets no
                                	   // entry even though the classes differ.
                                	   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                               }
                               break;

                           case 6:
                               // An unsupported relation between the classes is logged and
                               // produces no entry.
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;                               

                           case 5:
                        	   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                       }                       
                   }
               }
           } 
       } catch (Exception e) {
           // A failure anywhere in the steps above is logged, and the remaining attributes are
           // still compared by compareObject.
           logger.error(e.toString(), e);
       }
    }
    /**
     * Compares domain by value, gated by has-flags. For example, left "d1" against right "d2"
     * records the pair ("d1", "d2"). Left "d1" against an unflagged right records ("d1", null).
     */
    void compareAttribute_domain(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasDomain()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getDomain();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasDomain()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getDomain();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("domain",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("domain",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = domain");
                   results.addNestedResults("domain",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * For isAssigned the has-flags alone decide presence. A getter is called only for a side whose
     * flag is set. Example: left flag set and right flag unset records (left value, null). Both
     * flags unset records nothing and calls no getter.
     */
    void compareAttribute_isAssigned(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasIsAssigned();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasIsAssigned();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("isAssigned",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getIsAssigned()));
               } else if (left && !right) {
                   results.addNestedResults("isAssigned",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsAssigned(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getIsAssigned() != ((SMSCollectionClients)obj.getOriginalObject()).getIsAssigned()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = isAssigned");
                   results.addNestedResults("isAssigned",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsAssigned(), ((SMSCollectionClients)obj.getOriginalObject()).getIsAssigned()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Same has-flag rule as isAssigned, applied to isClient. A one-sided flag records the flagged
     * side's value against null.
     */
    void compareAttribute_isClient(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasIsClient();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasIsClient();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("isClient",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getIsClient()));
               } else if (left && !right) {
                   results.addNestedResults("isClient",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsClient(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getIsClient() != ((SMSCollectionClients)obj.getOriginalObject()).getIsClient()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = isClient");
                   results.addNestedResults("isClient",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsClient(), ((SMSCollectionClients)obj.getOriginalObject()).getIsClient()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * isDirect follows the has-flag rule. With both flags set, a pair is recorded only when the
     * getter results differ under !=.
     */
    void compareAttribute_isDirect(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasIsDirect();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasIsDirect();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("isDirect",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getIsDirect()));
               } else if (left && !right) {
                   results.addNestedResults("isDirect",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsDirect(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getIsDirect() != ((SMSCollectionClients)obj.getOriginalObject()).getIsDirect()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = isDirect");
                   results.addNestedResults("isDirect",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getIsDirect(), ((SMSCollectionClients)obj.getOriginalObject()).getIsDirect()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares name by value. Example: "alpha" against "beta" records ("alpha", "beta"), and an
     * unflagged side is recorded as null.
     */
    void compareAttribute_name(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasName()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getName();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasName()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("name",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("name",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = name");
                   results.addNestedResults("name",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares resourceID by value. similarObject requires an equal resourceID before treating two
     * objects as the same item, whereas here a mismatch is simply recorded as a difference.
     */
    void compareAttribute_resourceID(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasResourceID()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getResourceID();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasResourceID()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getResourceID();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("resourceID",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("resourceID",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = resourceID");
                   results.addNestedResults("resourceID",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * For resourceType the has-flags decide presence, and with both flags set the values are
     * compared with !=.
     */
    void compareAttribute_resourceType(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasResourceType();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasResourceType();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("resourceType",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getResourceType()));
               } else if (left && !right) {
                   results.addNestedResults("resourceType",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getResourceType(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getResourceType() != ((SMSCollectionClients)obj.getOriginalObject()).getResourceType()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = resourceType");
                   results.addNestedResults("resourceType",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getResourceType(), ((SMSCollectionClients)obj.getOriginalObject()).getResourceType()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares siteCode by value. Example: flagged "S1" against an unflagged right side records
     * ("S1", null).
     */
    void compareAttribute_siteCode(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasSiteCode()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getSiteCode();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasSiteCode()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getSiteCode();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("siteCode",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("siteCode",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = siteCode");
                   results.addNestedResults("siteCode",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Reference comparison for windowsComputerSystem. It uses the same steps as SMSCollection,
     * with the declared type taken from the windows system model package, and every entry is
     * nested under windowsComputerSystem.
     */
    void compareAttribute_windowsComputerSystem(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasWindowsComputerSystem()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getWindowsComputerSystem();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasWindowsComputerSystem()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getWindowsComputerSystem();
               logger.debug("right=" + right);
           }
           
           // Only the right side holds a windowsComputerSystem, so it is recorded as an
           // ObjectCompareResults with null on the left.
           if (left==null && right!=null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = windowsComputerSystem");
               results.addNestedResults("windowsComputerSystem",new ObjectCompareResults(null, right));
               
           } else if (left!=null && right==null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = windowsComputerSystem");
               results.addNestedResults("windowsComputerSystem",new ObjectCompareResults(left, null));
               
           } else if (left!=null || right!=null) {
               // Both values are present. If isSameObject reports one object, the attribute needs
               // no comparison.
               if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { //do not compare two singletons
                   
				   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                   
                   // The declared type here is WindowsComputerSystem. CompareUtil picks the case
                   // and comparer class from the two actual classes relative to it.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem");
                   Set keys = compareClassInfo.keySet();
                   Iterator iter = keys.iterator();
                   
                   Integer compareCase = (Integer) iter.next();
                   
                   String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                   
                   // A comparer class that cannot be found or instantiated makes the outer catch
                   // log the error, and no entry is made for this attribute.
                   ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   
                   ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   
                   logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                   
                   logger.debug("****** calling compareObject for attribute windowsComputerSystem");
                   // Recursion into the referenced objects shares refMap, so a pair compared
                   // earlier in this run returns early.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                   
                   // Differences inside the referenced objects are nested here, and the class-type
                   // checks below are skipped.
                   if (!r.isEmpty()) {
                       results.addNestedResults("windowsComputerSystem", r);
                   } else {
                       boolean diff=false;
					   String leftCompareClassName, rightCompareClassName;
					   leftCompareClassName=rightCompareClassName=null;
                       
                       // The class-type checks only run when the recursive comparison found
                       // nothing.
                       switch (compareCase) {
                           case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                               
                           case 2:
                               // Left is the super type. The right value's own class decides
                               // through hasNotNullAttr whether the class mismatch is reported.
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               
                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);
                               
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("windowsComputerSystem", r);
                                   
                               } else {
                                   //compare each super class with the same name as the left; there could be mult levels of interfaces
                            	   Class sClass = (Class)rightActualClass;
                            	   // Walk from the right class upward. An interface equal to the
                            	   // left class ends it with a warning, and an intermediate
                            	   // interface with a set attribute ends it with an entry.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(leftActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                		       compareRight.setOriginalObject((ModelObject)right);
                                			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("windowsComputerSystem", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 3:
                               // Right is the super type. The left value's own class is asked
                               // first, then each interface between it and the right class.
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("windowsComputerSystem", r);
                                   
                               } else {
                                   //compare each super class with the same name as the right; there could be mult levels of interfaces
                            	   Class sClass = (Class)leftActualClass;
                            	   // Walk from the left class toward the right class. The class
                            	   // names in any entry still go left first.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(rightActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                		       compareLeft.setOriginalObject((ModelObject)left);
                                			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("windowsComputerSystem", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 4:
                               // Siblings. The left value's own class is checked, then the
                               // right's; if neither has anything set, only a warning remains.
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("windowsComputerSystem", r);
                                   
                               } else {
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   
                                   if (diff) {
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("windowsComputerSystem", r);
                                       
                                   } else {
                                	   // Same value and sibling classes with nothing set on either
                                	   // side, so no entry is made.
                                	   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                               }
                               break;

                           case 6:
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;                               

                           case 5:
                        	   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                       }                       
                   }
               }
           } 
       } catch (Exception e) {
           // Failures are logged here without stopping the attributes that follow in
           // compareObject.
           logger.error(e.toString(), e);
       }
    }
    /**
     * Reference comparison for orgEntity, with OrganizationalEntity from the process model package
     * as the declared type. Otherwise it follows the same steps as compareAttribute_SMSCollection.
     */
    void compareAttribute_orgEntity(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasOrgEntity()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getOrgEntity();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasOrgEntity()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getOrgEntity();
               logger.debug("right=" + right);
           }
           
           // An orgEntity on the right only is recorded with null as the left.
           if (left==null && right!=null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = orgEntity");
               results.addNestedResults("orgEntity",new ObjectCompareResults(null, right));
               
           } else if (left!=null && right==null) {
			   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = orgEntity");
               results.addNestedResults("orgEntity",new ObjectCompareResults(left, null));
               
           } else if (left!=null || right!=null) {
               // Both present. The same object on both sides needs no comparison.
               if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { //do not compare two singletons
                   
				   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                   
                   // CompareUtil receives OrganizationalEntity as the declared type and returns
                   // the case and comparer class for the two actual classes.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                   Set keys = compareClassInfo.keySet();
                   Iterator iter = keys.iterator();
                   
                   Integer compareCase = (Integer) iter.next();
                   
                   String compareClassName = compareClassInfo.get(compareCase);
                   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                   
                   // Both sides are wrapped in the same comparer class so the recursive comparison
                   // can walk matching attributes.
                   ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                   compareLeft.setOriginalObject((ModelObject)left);
                   
                   ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                   compareRight.setOriginalObject((ModelObject)right);
                   
                   logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                   
                   logger.debug("****** calling compareObject for attribute orgEntity");
                   // The shared refMap stops recursion when the organizational entities lead back
                   // to a pair already being compared.
                   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                   
                   if (!r.isEmpty()) {
                       results.addNestedResults("orgEntity", r);
                   } else {
                       boolean diff=false;
					   String leftCompareClassName, rightCompareClassName;
					   leftCompareClassName=rightCompareClassName=null;
                       
                       // Class-type handling for an orgEntity pair whose common comparer found no
                       // difference.
                       switch (compareCase) {
                           case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                               
                           case 2:
                               // Left is the super type, so the right value is checked at its own
                               // class first.
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               
                               compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);
                               
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                                   
                               } else {
                                   //compare each super class with the same name as the left; there could be mult levels of interfaces
                            	   Class sClass = (Class)rightActualClass;
                            	   // Interface walk from the right class. Example: right C extends
                            	   // B extends A, left A. B's comparer is asked, then A ends the
                            	   // walk if B found nothing.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(leftActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                		       compareRight.setOriginalObject((ModelObject)right);
                                			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("orgEntity", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 3:
                               // Right is the super type, so the left value is checked at its own
                               // class, then at each interface between the two.
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                                   
                               } else {
                                   //compare each super class with the same name as the right; there could be mult levels of interfaces
                            	   Class sClass = (Class)leftActualClass;
                            	   // Walk from the left class toward the right class, with the
                            	   // same stopping rules as the other walks in this file.
                            	   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName(rightActualClass.getName());
                                   boolean ctd = true;
                                   while (ctd) {
                                	   Class[] supers = (Class[])sClass.getInterfaces();
                                	   for (int i=0; i<supers.length; i++) {
                                		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                		   if ((supers[i]).getName().equals(rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                			   ctd = false;
                                			   break;
                                		   }
                                		   sClass = (Class) supers[i];
                                		   
                                		   if (!rootCls.isAssignableFrom(sClass)) {
                                			   if (i==supers.length-1) {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());                            			   
                                				   ctd = false;
                                			   }
                                		   } else {
                                			   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                			   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                		       compareLeft.setOriginalObject((ModelObject)left);
                                			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		   }
                                		   
  
                                		   
	                                       if (diff) {
	                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                           results.addNestedResults("orgEntity", r);
                                			   ctd = false;
                                			   break;
	                                       }                                		   
                                		   
                                	   } //end for loop
                              
                                   }// end while loop
                              
                                   
                               }
                               break;
                               
                           case 4:
                               // Siblings. Left first, then right. Each side with a set attribute
                               // at its own class records the class-type pair.
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               
                               compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
                               
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               
                               if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                                   
                               } else {
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right);
                                   
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   
                                   if (diff) {
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("orgEntity", r);
                                       
                                   } else {
                                	   // Sibling classes with nothing set on either side log a
                                	   // warning only.
                                	   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                               }
                               break;

                           case 6:
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;                               

                           case 5:
                        	   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                       }                       
                   }
               }            
                                 
           } 
       } catch (Exception e) {
           // Failures are logged here, and the rest of compareObject continues.
           logger.error(e.toString(), e);
       }
    }
    /**
     * For oslcChangeRegistrationTime the has-flags decide presence, and with both flags set the
     * getter results are compared with !=. A flag on one side only records that side's value
     * against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasOslcChangeRegistrationTime();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
               } else if (left && !right) {
                   results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSCollectionClients)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = oslcChangeRegistrationTime");
                   results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSCollectionClients)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Same rule for oslcRegistrationTime: a one-sided flag records one value, and both flags set
     * record a pair only when the values differ under !=.
     */
    void compareAttribute_oslcRegistrationTime(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasOslcRegistrationTime();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasOslcRegistrationTime();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getOslcRegistrationTime()));
               } else if (left && !right) {
                   results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getOslcRegistrationTime(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getOslcRegistrationTime() != ((SMSCollectionClients)obj.getOriginalObject()).getOslcRegistrationTime()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = oslcRegistrationTime");
                   results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getOslcRegistrationTime(), ((SMSCollectionClients)obj.getOriginalObject()).getOslcRegistrationTime()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
			/**
			 * Compares the serviceInstances arrays without regard to position. An empty or absent
			 * array counts as missing, and elements on one side only are listed as left-only or
			 * right-only. When both sides have elements, each left element is paired with the
			 * first right element, scanning from the end, that isSameObject reports as the same or
			 * that similarObject accepts. Similar pairs are compared recursively and their
			 * differences are listed as matches. Everything collects in one ArrayCompareResults.
			 */
			void compareAttribute_serviceInstances(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				// Start time for the elapsed-time debug line at the end. It covers both the reads
				// and the matching.
				long starttime = System.currentTimeMillis();
				
				// Collects left-only, right-only and matched-pair results. It is attached to
				// results only at the end.
				ArrayCompareResults arrayCmp = new ArrayCompareResults();

				//get leftArray and rightArray
				Object[] leftArray=null;
				Object[] rightArray=null;

 				// If reading fails, the error is logged and the comparison goes on. The array that
 				// failed, and any not yet read, stay null and count as absent below.
 				try {
					if (((SMSCollectionClients)this.getOriginalObject()).hasServiceInstances()) {
					   leftArray = ((SMSCollectionClients)this.getOriginalObject()).getServiceInstances();
					}

					if (((SMSCollectionClients)obj.getOriginalObject()).hasServiceInstances()) {
					   rightArray = ((SMSCollectionClients)obj.getOriginalObject()).getServiceInstances();   
					} 
 				} catch (Exception e) {
					logger.error(e.toString(), e);
				}


				
				//compare left and right arrays				
				  try {			
					ICompare compareLeft = null;
					ICompare compareRight = null;
					  
				
				// A null array and an empty array are treated alike. With both sides empty or
				// absent, nothing is recorded.
				if ( ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)) ) {
					// Left has no elements, so each right element becomes a right-only entry. The
					// element is wrapped in a ServiceInstanceCompare and the wrapper's original
					// object is recorded. An element that is not a ServiceInstance throws
					// ClassCastException, which the outer catch handles.
					if ( !(leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0) ) { // left missing
						for (int ri=0; ri<rightArray.length; ri++) {
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));								
						}
					} else if ( (leftArray!=null && leftArray.length!=0) && !(rightArray!=null && rightArray.length!=0) ) { // right missing
						// Right has no elements, so each left element becomes a left-only entry in
						// the same way.
						for (int li=0; li<leftArray.length; li++){
							compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));								
						}
					} else { // both left and right arrays not null
						Object left;
						
						logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// The matching below removes elements from these lists as pairs are found.
						// After the outer loop, rightList holds only the unmatched right elements.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						
						// Both lists are walked from the end, so removing the element just visited
						// leaves the positions still to be visited unchanged. Example: left [A,
						// B], right [B2, C], where B2 is similar to B and C to nothing. B pairs
						// with B2 and both are removed. A finds no partner and is listed
						// left-only. C stays in rightList and is listed right-only after the loop.
						for (int li=leftList.size()-1; li>=0; li--) {
							left = leftList.get(li);
							
							// matchFound decides, after the inner loop, whether this left element
							// is recorded as left-only.
							boolean matchFound = false;
							
							// The left class is resolved once per left element and reused for
							// every right element it is tried against.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);								

							// The inner scan also runs from the end, so the last right element is
							// tried first.
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								
								// Same object on both sides: both are removed with no comparison
								// and no entry.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);	
									matchFound=true;
									break;
								} else {
									logger.trace("(serviceInstancessame object NOT found.");
									
									// The right class is resolved per pair because each right
									// element may have a different model class.
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									
									// The comparer class and case come from CompareUtil as for
									// single references, with ServiceInstance as the declared
									// element type.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									
									// An empty map would throw here and end the whole array
									// comparison in the outer catch. Entries already in arrayCmp
									// are kept, but the remaining elements are not listed.
									Integer compareCase = (Integer) iter.next();
			
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									              
			
			
									// New comparers are created for every pair tried. A left
									// element that reaches this point with three right elements
									// builds six comparers.
									compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);								
									
									// A pair that similarObject rejects leaves both elements in
									// the lists, and the inner loop moves on to the next right
									// element.
									logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
									// ensure these two objects should be compared before performing the actual comparison
									if (compareLeft.similarObject(compareRight)) {
										logger.debug("****** calling compareObject for attribute serviceInstances");
										// The recursion shares refMap, so a service instance pair
										// already compared in this run returns early.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) {
											// A non-empty result is listed as a matched-pair
											// difference. An empty one goes on to the class-type
											// checks, whose entries are also listed as matches.
											arrayCmp.addNestedResultsMatch(r);
										} else {
											boolean diff=false;
											String leftCompareClassName, rightCompareClassName;
											leftCompareClassName=rightCompareClassName=null;
										switch (compareCase) {
												case 1:
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
													
												
												case 2:
													// The left element has the super type. The right
													// element's own comparer is asked whether any
													// attribute is set, and if so the class mismatch
													// joins the match list.
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
													
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														
														} else {
															//compare each super class with the same name as the left; there could be mult levels of interfaces
														Class sClass = (Class)rightActualClass;
														// Same upward interface walk as for single
														// references, from the right element's class toward
														// the left element's class. A level whose comparer
														// finds a set attribute adds the class-type pair to
														// r and lists r as a match.
														logger.trace("sClass name: " + sClass.getName());
															Class rootCls = Class.forName(leftActualClass.getName());
														boolean ctd = true;
															while (ctd) {
														Class[] supers = (Class[])sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if ((supers[i]).getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
																}
																sClass = (Class) supers[i];
																
																if (!rootCls.isAssignableFrom(sClass)) {
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());								
																	ctd = false;
																}
																} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																

																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
																}								 
															
														} //end for loop
										  
															}// end while loop
										  
																
														}
													break;
														
													case 3:
														// Mirror with the sides swapped: the left element's
														// own class is checked, then the walk climbs from
														// the left class toward the right class.
														logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
														
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														
														} else {
														//compare each super class with the same name as the right; there could be mult levels of interfaces
														Class sClass = (Class)leftActualClass;
														// Each intermediate interface rewraps the left
														// element in that interface's comparer before asking
														// hasNotNullAttr.
														logger.trace("sClass name: " + sClass.getName());
															Class rootCls = Class.forName(rightActualClass.getName());
														boolean ctd = true;
															while (ctd) {
														Class[] supers = (Class[])sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if ((supers[i]).getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
																}
																sClass = (Class) supers[i];
																
																if (!rootCls.isAssignableFrom(sClass)) {
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());								
																	ctd = false;
																}
																} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																

																
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
																}								 
															
														} //end for loop
										  
															}// end while loop
										  
																
														}
														break;
														
													case 4:
														// Sibling classes: each side's own comparer is asked
														// in turn, left first.
														logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
														
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
														
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
															if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														
															} else {
														// Nothing is set on either side, so only a warning
														// is logged, and the pair is still treated as
														// matched below.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															}
														}
													break;
														
													// Unsupported or null cases only log; the pair is
													// still removed below as matched.
													case 6:
														logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
														break;							 
											
													case 5:
														logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
														break;
											}						
										}
										// Every similar pair is removed and counted as matched
										// whatever the switch above found, so neither element is
										// later listed as one-sided.
										logger.debug("(serviceInstancessimilar object found.  shrinking list.");
										logger.debug("removing left: " + left);
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);	
										matchFound=true;
										// Stops the inner loop, so a left element is paired with
										// at most one right element.
										break;	
									}
								}
							} // end inner for loop
							
							// No right element was the same object or similar, so the left element
							// is listed as left-only.
							if (!matchFound) {
							    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = serviceInstances, right missing");
							    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								
							}
						} // end outer for loop
						
						logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right elements still in the list matched no left element and are listed
						// as right-only.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
						    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						    logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = serviceInstances, left missing");
						    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}	
					} //compare objects in both non-null lists
				}
                              
			  } catch (Exception e) {
				// Any failure during matching ends it here. Whatever was already added to arrayCmp
				// is still reported below.
				logger.error(e.toString(), e);
			  }
			
				// Equal arrays, including both absent or both empty, add no serviceInstances
				// entry.
				if (!arrayCmp.isEmpty()) {
					results.addNestedResults("serviceInstances", arrayCmp);
				}
			
				// Elapsed milliseconds since the start, logged at debug level only.
				long endtime = System.currentTimeMillis();
					logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
			  }	    void compareAttribute_XA(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           // For XA the has-flags decide presence. One-sided presence records the flagged side's
           // value with null for the other.
           left = ((SMSCollectionClients)this.getOriginalObject()).hasXA();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasXA();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("XA",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getXA()));
               } else if (left && !right) {
                   results.addNestedResults("XA",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getXA(), null));
               } else if (!String.valueOf(((SMSCollectionClients)this.getOriginalObject()).getXA()).equals(String.valueOf(((SMSCollectionClients)obj.getOriginalObject()).getXA()))) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = XA");
                   results.addNestedResults("XA",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getXA(), ((SMSCollectionClients)obj.getOriginalObject()).getXA()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Presence comes from the has-flag and the value is compared by its stored text.
     */
    void compareAttribute_XD(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasXD();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasXD();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("XD",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getXD()));
               } else if (left && !right) {
                   results.addNestedResults("XD",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getXD(), null));
               } else if (!String.valueOf(((SMSCollectionClients)this.getOriginalObject()).getXD()).equals(String.valueOf(((SMSCollectionClients)obj.getOriginalObject()).getXD()))) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = XD");
                   results.addNestedResults("XD",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getXD(), ((SMSCollectionClients)obj.getOriginalObject()).getXD()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares addressScope by value, gated by has-flags. Example: "local" against "global"
     * records ("local", "global").
     */
    void compareAttribute_addressScope(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasAddressScope()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getAddressScope();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasAddressScope()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getAddressScope();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("addressScope",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = addressScope");
                   results.addNestedResults("addressScope",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * For adminState the has-flags decide presence, and with both flags set the getter results are
     * compared with !=.
     */
    void compareAttribute_adminState(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasAdminState();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasAdminState();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getAdminState()));
               } else if (left && !right) {
                   results.addNestedResults("adminState",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getAdminState(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getAdminState() != ((SMSCollectionClients)obj.getOriginalObject()).getAdminState()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = adminState");
                   results.addNestedResults("adminState",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getAdminState(), ((SMSCollectionClients)obj.getOriginalObject()).getAdminState()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * For bidiFlag, a flag on one side only records that side's value against null. Both flags set
     * record a pair only on a != difference.
     */
    void compareAttribute_bidiFlag(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasBidiFlag();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasBidiFlag();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getBidiFlag()));
               } else if (left && !right) {
                   results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getBidiFlag(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getBidiFlag() != ((SMSCollectionClients)obj.getOriginalObject()).getBidiFlag()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = bidiFlag");
                   results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getBidiFlag(), ((SMSCollectionClients)obj.getOriginalObject()).getBidiFlag()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares bidiFormat by value. An unflagged side counts as null, and two flagged equal values
     * add nothing.
     */
    void compareAttribute_bidiFormat(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasBidiFormat()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getBidiFormat();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasBidiFormat()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getBidiFormat();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = bidiFormat");
                   results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares cmdbSource by value. Example: flagged "src1" against unflagged gives ("src1",
     * null).
     */
    void compareAttribute_cmdbSource(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasCmdbSource()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getCmdbSource();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasCmdbSource()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getCmdbSource();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = cmdbSource");
                   results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * createdBy has no has-flag check. The getter is called on both sides every time, and a null
     * result is the only sign of absence.
     */
    void compareAttribute_createdBy(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).getCreatedBy();
           logger.debug("left=" + left);
           right = ((SMSCollectionClients)obj.getOriginalObject()).getCreatedBy();
           logger.debug("right=" + right);
           
           // Example: left null and right "u1" records (null, "u1"). Both null records nothing.
           if (left!=null || right!=null) {
               if (left==null) {
                   results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = createdBy");
                   results.addNestedResults("createdBy",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares description by value. Flagged but null on both sides counts the same as absent and
     * adds nothing.
     */
    void compareAttribute_description(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasDescription()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getDescription();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasDescription()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getDescription();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("description",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("description",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = description");
                   results.addNestedResults("description",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares hierarchyDomain by value, with presence taken from the has-flags and equality from
     * equals on the left value.
     */
    void compareAttribute_hierarchyDomain(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasHierarchyDomain()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getHierarchyDomain();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasHierarchyDomain()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getHierarchyDomain();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = hierarchyDomain");
                   results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares hierarchyType by value. Example: "T1" against "T2" records ("T1", "T2").
     */
    void compareAttribute_hierarchyType(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasHierarchyType()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getHierarchyType();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasHierarchyType()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getHierarchyType();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = hierarchyType");
                   results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares label by value. A flag set on one side only is reported even if the other side has
     * a value that was never flagged.
     */
    void compareAttribute_label(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasLabel()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getLabel();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasLabel()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getLabel();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("label",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("label",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = label");
                   results.addNestedResults("label",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Like createdBy, lastModifiedBy has no has-flag. Presence is a non-null getter result, and
     * both getters run every time.
     */
    void compareAttribute_lastModifiedBy(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).getLastModifiedBy();
           logger.debug("left=" + left);
           right = ((SMSCollectionClients)obj.getOriginalObject()).getLastModifiedBy();
           logger.debug("right=" + right);
           
           if (left!=null || right!=null) {
               if (left==null) {
                   results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = lastModifiedBy");
                   results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    void compareAttribute_lastModifiedTime(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       
    }
    /**
     * For lastStoredTime the has-flags decide presence, and with both flags set the getter results
     * are compared with !=.
     */
    void compareAttribute_lastStoredTime(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             boolean left;
             boolean right;
            
           
           left = ((SMSCollectionClients)this.getOriginalObject()).hasLastStoredTime();
           right = ((SMSCollectionClients)obj.getOriginalObject()).hasLastStoredTime();
           
           if (left || right) {
               
               if (!left && right) {
                   results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, ((SMSCollectionClients)obj.getOriginalObject()).getLastStoredTime()));
               } else if (left && !right) {
                   results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getLastStoredTime(), null));
               } else if (((SMSCollectionClients)this.getOriginalObject()).getLastStoredTime() != ((SMSCollectionClients)obj.getOriginalObject()).getLastStoredTime()) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = lastStoredTime");
                   results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((SMSCollectionClients)this.getOriginalObject()).getLastStoredTime(), ((SMSCollectionClients)obj.getOriginalObject()).getLastStoredTime()));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares locationTag by value. Presence comes from the has-flags, equality from equals.
     */
    void compareAttribute_locationTag(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasLocationTag()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getLocationTag();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasLocationTag()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getLocationTag();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("locationTag",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = locationTag");
                   results.addNestedResults("locationTag",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Compares sourceToken by value. Example: "tok1" against an unflagged right records ("tok1",
     * null).
     */
    void compareAttribute_sourceToken(SMSCollectionClientsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {        
             Object left = null;
             Object right = null;
            
           
           if (((SMSCollectionClients)this.getOriginalObject()).hasSourceToken()) {
               left = ((SMSCollectionClients)this.getOriginalObject()).getSourceToken();
               logger.debug("left=" + left);
           }

           if (((SMSCollectionClients)obj.getOriginalObject()).hasSourceToken()) {
               right = ((SMSCollectionClients)obj.getOriginalObject()).getSourceToken();
               logger.debug("right=" + right);
           }
           
           if (left != null || right !=null) {
           
               if (left==null) {
                   results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
               } else if (right==null) {
                   results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));
               } else if (!left.equals(right)) {
				   logger.debug("com.seldelor.comparison.topology.app.sms.SMSCollectionClientsCompare - Diff = sourceToken");
                   results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, right));
               }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }            
    }
    /**
     * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
   /**
    * Entry point for one pair. It guards against revisiting a pair, registers the pair, then fills
    * one results tree attribute by attribute. Each compareAttribute_ method catches its own
    * failures, so one unreadable attribute does not stop the rest.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       ModelObject thisOriginalObject = this.getOriginalObject();
       ModelObject thatOriginalObject = o.getOriginalObject();
       
       // Resolved for the log line below.
       String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
       
       try {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
       
       // A pair already in refMap returns a new results object built only from the two objects,
       // not the stored one. A cycle of references therefore ends here without repeating work.
       if (refMap.get(this, (ICompare)o)!=null) {
           logger.debug("this " + this + " and o " + (ICompare)o + " have been compared already");
           return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       }
       
       // getAllAttributes is called on both objects before any attribute is read; its return value
       // is not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
       
       // The results object is stored in refMap before any attribute is compared. A recursive
       // comparison that reaches this same pair again therefore stops at the check above.
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       refMap.put(this, (ICompare)o, results);
       
       SMSCollectionClientsCompare obj;
       
       // An argument of another comparer type yields results for the two objects with no attribute
       // entries, and the pair stays registered in refMap.
       try {
           obj = (SMSCollectionClientsCompare)o;
       } catch (Exception ex) {
           return results;
       }
       
  
      // includeDynamic, includeDeep and refMap reach the reference and array methods, which pass
      // them on to nested comparisons. The value methods receive them but do not read them.
      compareAttribute_SMSCollection(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_SMSID(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_SMSResource(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_isAssigned(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_isClient(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_isDirect(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_resourceID(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_resourceType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_siteCode(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_windowsComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      // serviceInstances is the only array-valued attribute here. Its differences appear as one
      // ArrayCompareResults entry.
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
      compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
      // Holds one nested entry per differing attribute, and none when the two objects agree on
      // every compared attribute.
      return results;
   }
   
   /**
    * Reports whether the wrapped object has at least one attribute set, returning at the first one
    * found. The class-type branches in this file ask the same question of other comparers.
    * Reference and text attributes need the has-flag and a non-null value, flag-only attributes
    * need just the flag, serviceInstances needs a non-empty array, and createdBy and
    * lastModifiedBy need only a non-null getter result.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
       boolean foundNotNullAttr=false;
       
       this.getOriginalObject();
       
       logger.trace("hasNotNullAttr() - this original object: " + (SMSCollectionClients)this.getOriginalObject());
       
       try {
        // The first attribute found set returns true at once, and later attributes are not read.
        if (((SMSCollectionClients)this.getOriginalObject()).hasSMSCollection()) {
           logger.trace("SMSCollection=" + ((SMSCollectionClients)this.getOriginalObject()).getSMSCollection());
           if (((SMSCollectionClients)this.getOriginalObject()).getSMSCollection()!=null) {
            foundNotNullAttr = true;
            logger.trace("SMSCollection is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasSMSID()) {
           logger.trace("SMSID=" + ((SMSCollectionClients)this.getOriginalObject()).getSMSID());
           if (((SMSCollectionClients)this.getOriginalObject()).getSMSID()!=null) {
            foundNotNullAttr = true;
            logger.trace("SMSID is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasSMSResource()) {
           logger.trace("SMSResource=" + ((SMSCollectionClients)this.getOriginalObject()).getSMSResource());
           if (((SMSCollectionClients)this.getOriginalObject()).getSMSResource()!=null) {
            foundNotNullAttr = true;
            logger.trace("SMSResource is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasDomain()) {
           logger.trace("domain=" + ((SMSCollectionClients)this.getOriginalObject()).getDomain());
           if (((SMSCollectionClients)this.getOriginalObject()).getDomain()!=null) {
            foundNotNullAttr = true;
            logger.trace("domain is not null");
        return foundNotNullAttr;
           }}
        // For isAssigned the has-flag alone counts as set; the value is only logged.
        if (((SMSCollectionClients)this.getOriginalObject()).hasIsAssigned()) {
           logger.trace("isAssigned=" + ((SMSCollectionClients)this.getOriginalObject()).getIsAssigned());
            foundNotNullAttr = true;
            logger.trace("isAssigned is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasIsClient()) {
           logger.trace("isClient=" + ((SMSCollectionClients)this.getOriginalObject()).getIsClient());
            foundNotNullAttr = true;
            logger.trace("isClient is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasIsDirect()) {
           logger.trace("isDirect=" + ((SMSCollectionClients)this.getOriginalObject()).getIsDirect());
            foundNotNullAttr = true;
            logger.trace("isDirect is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasName()) {
           logger.trace("name=" + ((SMSCollectionClients)this.getOriginalObject()).getName());
           if (((SMSCollectionClients)this.getOriginalObject()).getName()!=null) {
            foundNotNullAttr = true;
            logger.trace("name is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasResourceID()) {
           logger.trace("resourceID=" + ((SMSCollectionClients)this.getOriginalObject()).getResourceID());
           if (((SMSCollectionClients)this.getOriginalObject()).getResourceID()!=null) {
            foundNotNullAttr = true;
            logger.trace("resourceID is not null");
        return foundNotNullAttr;
           }}
        // resourceType counts as set by its has-flag alone, like the other flag-only attributes.
        if (((SMSCollectionClients)this.getOriginalObject()).hasResourceType()) {
           logger.trace("resourceType=" + ((SMSCollectionClients)this.getOriginalObject()).getResourceType());
            foundNotNullAttr = true;
            logger.trace("resourceType is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasSiteCode()) {
           logger.trace("siteCode=" + ((SMSCollectionClients)this.getOriginalObject()).getSiteCode());
           if (((SMSCollectionClients)this.getOriginalObject()).getSiteCode()!=null) {
            foundNotNullAttr = true;
            logger.trace("siteCode is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasWindowsComputerSystem()) {
           logger.trace("windowsComputerSystem=" + ((SMSCollectionClients)this.getOriginalObject()).getWindowsComputerSystem());
           if (((SMSCollectionClients)this.getOriginalObject()).getWindowsComputerSystem()!=null) {
            foundNotNullAttr = true;
            logger.trace("windowsComputerSystem is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasOrgEntity()) {
           logger.trace("orgEntity=" + ((SMSCollectionClients)this.getOriginalObject()).getOrgEntity());
           if (((SMSCollectionClients)this.getOriginalObject()).getOrgEntity()!=null) {
            foundNotNullAttr = true;
            logger.trace("orgEntity is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
           logger.trace("oslcChangeRegistrationTime=" + ((SMSCollectionClients)this.getOriginalObject()).getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasOslcRegistrationTime()) {
           logger.trace("oslcRegistrationTime=" + ((SMSCollectionClients)this.getOriginalObject()).getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
           }
        // An array that is flagged but null or empty does not count as set.
        if (((SMSCollectionClients)this.getOriginalObject()).hasServiceInstances()) {
           logger.trace("serviceInstances=" + ((SMSCollectionClients)this.getOriginalObject()).getServiceInstances());
           logger.trace("serviceInstances array length=" + (((SMSCollectionClients)this.getOriginalObject()).getServiceInstances() == null ? null : ((SMSCollectionClients)this.getOriginalObject()).getServiceInstances().length));
           if (((SMSCollectionClients)this.getOriginalObject()).getServiceInstances()!=null && ((SMSCollectionClients)this.getOriginalObject()).getServiceInstances().length!=0) {
            foundNotNullAttr = true;
            logger.trace("serviceInstances is not null");
        return foundNotNullAttr;
           }}
        // XA and XD need both the flag and a non-null value.
        if (((SMSCollectionClients)this.getOriginalObject()).hasXA()) {
           logger.trace("XA=" + ((SMSCollectionClients)this.getOriginalObject()).getXA());
           if (((SMSCollectionClients)this.getOriginalObject()).getXA()!=null) {
            foundNotNullAttr = true;
            logger.trace("XA is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasXD()) {
           logger.trace("XD=" + ((SMSCollectionClients)this.getOriginalObject()).getXD());
           if (((SMSCollectionClients)this.getOriginalObject()).getXD()!=null) {
            foundNotNullAttr = true;
            logger.trace("XD is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasAddressScope()) {
           logger.trace("addressScope=" + ((SMSCollectionClients)this.getOriginalObject()).getAddressScope());
           if (((SMSCollectionClients)this.getOriginalObject()).getAddressScope()!=null) {
            foundNotNullAttr = true;
            logger.trace("addressScope is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasAdminState()) {
           logger.trace("adminState=" + ((SMSCollectionClients)this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasBidiFlag()) {
           logger.trace("bidiFlag=" + ((SMSCollectionClients)this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasBidiFormat()) {
           logger.trace("bidiFormat=" + ((SMSCollectionClients)this.getOriginalObject()).getBidiFormat());
           if (((SMSCollectionClients)this.getOriginalObject()).getBidiFormat()!=null) {
            foundNotNullAttr = true;
            logger.trace("bidiFormat is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasCmdbSource()) {
           logger.trace("cmdbSource=" + ((SMSCollectionClients)this.getOriginalObject()).getCmdbSource());
           if (((SMSCollectionClients)this.getOriginalObject()).getCmdbSource()!=null) {
            foundNotNullAttr = true;
            logger.trace("cmdbSource is not null");
        return foundNotNullAttr;
           }}
        // createdBy has no has-flag, so the getter result alone decides.
        logger.trace("createdBy=" + ((SMSCollectionClients)this.getOriginalObject()).getCreatedBy());
           if (((SMSCollectionClients)this.getOriginalObject()).getCreatedBy()!=null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasDescription()) {
           logger.trace("description=" + ((SMSCollectionClients)this.getOriginalObject()).getDescription());
           if (((SMSCollectionClients)this.getOriginalObject()).getDescription()!=null) {
            foundNotNullAttr = true;
            logger.trace("description is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasHierarchyDomain()) {
           logger.trace("hierarchyDomain=" + ((SMSCollectionClients)this.getOriginalObject()).getHierarchyDomain());
           if (((SMSCollectionClients)this.getOriginalObject()).getHierarchyDomain()!=null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyDomain is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasHierarchyType()) {
           logger.trace("hierarchyType=" + ((SMSCollectionClients)this.getOriginalObject()).getHierarchyType());
           if (((SMSCollectionClients)this.getOriginalObject()).getHierarchyType()!=null) {
            foundNotNullAttr = true;
            logger.trace("hierarchyType is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasLabel()) {
           logger.trace("label=" + ((SMSCollectionClients)this.getOriginalObject()).getLabel());
           if (((SMSCollectionClients)this.getOriginalObject()).getLabel()!=null) {
            foundNotNullAttr = true;
            logger.trace("label is not null");
        return foundNotNullAttr;
           }}
        // lastModifiedBy is likewise checked by its getter result only.
        logger.trace("lastModifiedBy=" + ((SMSCollectionClients)this.getOriginalObject()).getLastModifiedBy());
           if (((SMSCollectionClients)this.getOriginalObject()).getLastModifiedBy()!=null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasLastStoredTime()) {
           logger.trace("lastStoredTime=" + ((SMSCollectionClients)this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
           }
        if (((SMSCollectionClients)this.getOriginalObject()).hasLocationTag()) {
           logger.trace("locationTag=" + ((SMSCollectionClients)this.getOriginalObject()).getLocationTag());
           if (((SMSCollectionClients)this.getOriginalObject()).getLocationTag()!=null) {
            foundNotNullAttr = true;
            logger.trace("locationTag is not null");
        return foundNotNullAttr;
           }}
        if (((SMSCollectionClients)this.getOriginalObject()).hasSourceToken()) {
           logger.trace("sourceToken=" + ((SMSCollectionClients)this.getOriginalObject()).getSourceToken());
           if (((SMSCollectionClients)this.getOriginalObject()).getSourceToken()!=null) {
            foundNotNullAttr = true;
            logger.trace("sourceToken is not null");
        return foundNotNullAttr;
           }}
       
       } catch (Exception e) {
           // A failure while reading is logged, and the method then returns false, because any
           // attribute found earlier would already have returned true.
           logger.error(e.toString(), e);
       }
       
       // Reached with false when none of the checked attributes is set.
       return foundNotNullAttr;
   }
}
