/*
 * Compares two SqlServerConfig model objects attribute by attribute and gathers each difference
 * into a nested ObjectCompareResults tree keyed by attribute name. compareObject is the entry
 * point. It registers the pair in a two-dimensional reference map so repeated or looping
 * comparisons stop early, then runs one compareAttribute_ method per attribute in a fixed
 * sequence, each reading both wrapped objects through getOriginalObject. Plain values are reported
 * through PrimitiveCompareResults. The orgEntity reference and the serviceInstances array recurse
 * into compare classes that CompareUtil names and that are loaded by name, and array elements are
 * paired through similarObject. The same reflective pattern calls similarObject and hasNotNullAttr
 * on nested compare objects, and this class implements both for its own type.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SqlServerConfig as the left side of a comparison; the right side is another ICompare
 * handed to compareObject, and every attribute method casts that other side's original object to
 * SqlServerConfig as well.
 */
public class SqlServerConfigCompare extends com.seldelor.comparison.ICompare {

  /**
   * Shared by all instances; diff notices and attribute values go out at debug or trace level, and
   * exceptions caught in the comparison methods are logged at error level with their stack trace.
   */
  private static com.seldelor.platform.logger.Logger logger
         = com.seldelor.platform.logger.LogFactory.getLogger(SqlServerConfigCompare.class);

    /**
     * The object this wrapper compares from; it stays null until the one-argument constructor or
     * setOriginalObject supplies it, and while it is null equals returns false and hashCode and
     * toString fall back to the superclass.
     */
    private com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig originalObject = null;

    /**
     * Stores orig as given with no further check, so a null argument leaves the wrapper in the
     * same state as the no-argument constructor.
     */
    public SqlServerConfigCompare(SqlServerConfig orig)
    {
       this.originalObject=orig;
    }

    /**
     * This form fits the Class.forName(...).newInstance() creation used in this file for nested
     * compare classes; setOriginalObject must then be called before any comparison, or the casts
     * and getGuid calls below fail.
     */
    public SqlServerConfigCompare()
    {
    }

    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
       // The cast throws ClassCastException when mo is not a SqlServerConfig, leaving the previous
       // object in place; a null mo passes the cast and clears the field.
       originalObject = (SqlServerConfig) mo;
    }

    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
     // Returned as the platform base type; every attribute method casts it back to SqlServerConfig
     // on each read.
     return originalObject;
    }

    @Override
    public boolean equals(Object o)
    {
       try
       {
          // Equality goes by the guid of the wrapped objects, so any ICompare whose original
          // object has the same guid counts as equal, even one of another compare class. A
          // non-ICompare argument fails this cast, and a null argument, a null original object or
          // a null guid on this side throws further on; the catch turns each of these into false.
          ICompare thatObj = (ICompare) o;
          com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
          com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

          if (thisOrig.getGuid().equals(thatOrig.getGuid())) {
              return true;
          }
          else {
              return false;
          }
       }
       catch (Exception e) {
           return false;
       }
    }

    @Override
    public int hashCode()
    {
       try {
           com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
           // Hashes the same guid that equals compares, so wrappers that are equal also hash
           // alike; with no original object or no guid the exception falls back to the superclass
           // hashCode.
           return thisOrig.getGuid().hashCode();
       }
       catch (Exception e) {
         return super.hashCode();
       }
    }

    @Override
    public String toString()
    {
       try
       {
          // Gives the compare class name plus the guid, the form seen in the debug lines of the
          // orgEntity and serviceInstances checks; a missing original object falls back to the
          // superclass text.
          return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
       }
       catch (Exception e)
       {
         return super.toString();
       }
    }

    @Override
    public boolean similarObject(com.seldelor.comparison.ICompare obj)
    {
        // Decides whether two wrappers stand for the same configuration entry, with configId as
        // the only key checked. A null argument is never similar.
        if (obj==null) return false;
        try {
          // The guid logging has its own try so that a missing original object only logs an error
          // here; the key check below then fails on the same object and the method returns false.
          logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
        }
        boolean notSimilar = false;

        //all single keys have to match or be both null
        //all multi keys have to have at least one in common
        //if the attribute is in class hierarchy and the object is sublcass of the attribute then we compare just by super class
        //if the attribute is in class hierarchy and the object is super class of the attribute of different concrete type, then we will not be using this object as the key

        logger.debug("attribute name: configId");
        boolean left;
        boolean right;
        // notSimilar starts false. If an exception is thrown, it is set to true
        // and the method returns false.
        if (notSimilar == false)
        {
           try {
                // Both sides must carry a configId. Example: left 7 and right 7 leave notSimilar
                // false and the method returns true; 7 against 9, or 7 against an absent configId,
                // set it true and the method returns false.
                left = ((SqlServerConfig)getOriginalObject()).hasConfigId();
                // This cast throws when obj wraps something other than a SqlServerConfig, and the
                // catch below turns that into not similar.
                right = ((SqlServerConfig)obj.getOriginalObject()).hasConfigId();
                if(left && right) {
                  if(((SqlServerConfig)getOriginalObject()).getConfigId() != ((SqlServerConfig)obj.getOriginalObject()).getConfigId()) {
                     notSimilar = true;
                  }
                  else {
                      logger.debug("left=" + ((SqlServerConfig)getOriginalObject()).getConfigId() + "; right=" + ((SqlServerConfig)obj.getOriginalObject()).getConfigId());
                  }
                }
                else { //configId is not unique
                  // A missing configId on either side, even on both, counts as no match, so
                  // callers that pair array elements through similarObject leave such objects
                  // unpaired.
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
        if (notSimilar == false) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Reports configId when only one side has it, with null for the missing side, or when both
     * have it and the values differ under !=. Nothing is added when both lack it or the values
     * match. includeDynamic, includeDeep and refMap are not read here. Any exception is logged and
     * swallowed, so compareObject goes on to the next attribute.
     */
    void compareAttribute_configId(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasConfigId();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasConfigId();

            // The four branches cover every pair of presence flags, and only the last one reads
            // both values.
            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 // Example: left without configId and right with configId 12 add a configId entry
                 // holding null and 12.
                 results.addNestedResults("configId", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getConfigId()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("configId", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getConfigId(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getConfigId() != ((SqlServerConfig)obj.getOriginalObject()).getConfigId()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = configId");
              results.addNestedResults("configId", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getConfigId(), ((SqlServerConfig)obj.getOriginalObject()).getConfigId())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same presence-flag pattern as configId, applied to isAdvanced: one-sided presence reports
     * the present value against null, and two present values are reported only when they differ
     * under !=.
     */
    void compareAttribute_isAdvanced(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasIsAdvanced();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasIsAdvanced();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getIsAdvanced()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("isAdvanced", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getIsAdvanced(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getIsAdvanced() != ((SqlServerConfig)obj.getOriginalObject()).getIsAdvanced()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = isAdvanced");
              results.addNestedResults("isAdvanced", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getIsAdvanced(), ((SqlServerConfig)obj.getOriginalObject()).getIsAdvanced())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same presence-flag pattern for isDynamic; an absent flag on both sides adds nothing even if
     * the getters would return values.
     */
    void compareAttribute_isDynamic(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasIsDynamic();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasIsDynamic();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("isDynamic", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getIsDynamic()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("isDynamic", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getIsDynamic(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getIsDynamic() != ((SqlServerConfig)obj.getOriginalObject()).getIsDynamic()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = isDynamic");
              results.addNestedResults("isDynamic", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getIsDynamic(), ((SqlServerConfig)obj.getOriginalObject()).getIsDynamic())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same presence-flag pattern for value, compared with != when both sides have it.
     */
    void compareAttribute_value(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasValue();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasValue();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("value", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getValue()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("value", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getValue(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getValue() != ((SqlServerConfig)obj.getOriginalObject()).getValue()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = value");
              results.addNestedResults("value", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getValue(), ((SqlServerConfig)obj.getOriginalObject()).getValue())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Compares the single orgEntity reference. A one-sided reference is reported as an
     * ObjectCompareResults with null on the missing side. When both exist and
     * CompareUtil.isSameObject says they differ, the pair is compared recursively through a
     * compare class chosen against the OrganizationalEntity base type, and a type mismatch between
     * the two is then checked through hasNotNullAttr.
     */
    void compareAttribute_orgEntity(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            // A present flag with a null value leaves left null, so such an orgEntity is treated
            // as absent.
            if(((SqlServerConfig)getOriginalObject()).hasOrgEntity())
            {
              left = ((SqlServerConfig)getOriginalObject()).getOrgEntity();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasOrgEntity())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getOrgEntity();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } 
            else if ((left != null) || (right != null))
            {
               // When isSameObject reports the two references as the same object, nothing is
               // recorded for orgEntity.
               if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right) == false)
               {              
                 Class leftActualClass, rightActualClass;              
                 // The model interface of each side, not its implementation class, drives the
                 // choice of compare class and the later walk over interfaces.
                 leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((Object)left);
                 rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((Object)right);
                 
                 Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                 
                 Set keys = compareClassInfo.keySet();
                 Iterator iter = keys.iterator();
                 // Only the first key of the map is used, as the relation case, with its value as
                 // the compare class name; an empty map makes next throw NoSuchElementException,
                 // which the outer catch logs, leaving orgEntity unreported.
                 Integer compareCase = (Integer)iter.next();
                 String compareClassName = compareClassInfo.get(compareCase);
                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);                 
                 // Both sides are wrapped in the same compare class, loaded by name and built
                 // through its no-argument constructor, so they are compared on one common type's
                 // attributes.
                 ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                 compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                 ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                 compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                 
                 logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                 
                 logger.debug("****** calling compareObject for attribute orgEntity");
                 // Passing refMap along lets a pair already under comparison higher in the tree
                 // return at once instead of recursing again.
                 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                 // Differences found on the common type are enough; the type-relation checks below
                 // run only when that comparison came back empty.
                 if (!r.isEmpty()) {
                   results.addNestedResults("orgEntity",r);
                 } 
                 else {
                   boolean diff = false;
                   String leftCompareClassName = null;               
                   String rightCompareClassName = null;               
                   // The case number from getCompareClassInfo selects how the two types relate;
                   // the log labels name 1 same type, 2 left as super type, 3 right as super type,
                   // 4 sibling types, and 5 and 6 unexpected null and unsupported relations.
                   switch( compareCase.intValue() ) {
                       case 1:
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                       case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");              
                         //eg. getObjectClass() == com.seldelor.platform.model.topology.Node but its actual class type is ComputerSystem.  does ComputerSystem have  values?
                         // left === right.getObjectClass()
                         // check whether right subclass ComputerSystem.java has not-null values.
                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         // Right's own concrete compare class is built so hasNotNullAttr can look
                         // at attributes the common left type does not cover; if any is set, an
                         // Object Class Type entry with both interface names is added to r and r
                         // is attached under orgEntity.
                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject( (ModelObject) right);
                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff == true) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                           results.addNestedResults("orgEntity",r);
                         }
                         else {  //check whether ther are any missing attributes on left sub-subclass
                            // No attribute is set at right's own level, so the walk climbs right's
                            // interfaces toward the left type and tests each level in between the
                            // same way.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName( leftActualClass.getName() );
                           
                            boolean ctd = true;
                            while (ctd) {
                               // Each pass reads the interfaces of sClass, and sClass moves to
                               // every interface examined, so the next pass starts from the last
                               // one assigned. Example: right type Leaf extends Mid, and Mid
                               // extends left type Base. Pass one sees Mid, which Base is
                               // assignable from, and tests Mid's compare class; if it finds
                               // nothing the for loop ends, and pass two sees Base itself, logs
                               // the unexpected-case warning and stops.
                               Class supers[] = sClass.getInterfaces();                             
                               for(int i=0; i<supers.length; i++) {
                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                  // Reaching the left type by name means no level in between
                                  // carried a set attribute; only a warning is logged and nothing
                                  // is added.
                                  if(supers[i].getName().equals(rootCls.getName())) {
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      ctd = false;
                                      break;
                                  }
                                  else { //leaf node check
                                      sClass = supers[i];
                                      // Only interfaces that still extend the left type are
                                      // tested; unrelated ones are skipped, and when the last
                                      // interface of a pass is unrelated the walk stops with a
                                      // warning.
                                      if(rootCls.isAssignableFrom(sClass)) {  
                                         //rootCls is super and right is sub.  check whether different sub class type of right has not-null attributes or missing
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject( (ModelObject) right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                        
                                      }
                                      else {
                                         if(i == supers.length - 1) { //no super can be assignable
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                            ctd = false;
                                         }
                                         continue;
                                      }
                                      
                                      // The first level with a set attribute records the type
                                      // difference and ends both the for loop and the while loop.
                                      if(diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                        results.addNestedResults("orgEntity",r);
                                        ctd = false;   //leave out of while(true) statemtn too
                                        break;
                                      }                                    
                                  }                                
                               }                           
                            }                       
                         }                                
                         break;                    
                       case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");              
                         // Mirror of case 2 with the sides swapped: left's concrete compare class
                         // is tested first, and if it finds nothing the walk climbs left's
                         // interfaces toward the right type.
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject( (ModelObject) left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff == true) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                           results.addNestedResults("orgEntity",r);
                         }
                         else {  //check whether ther are any missing attributes on left sub-subclass
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName( rightActualClass.getName() );
                           
                            boolean ctd = true;
                            while (ctd) {
                               // Same walk as in case 2, with sClass starting at the left type and
                               // rootCls looked up by the right type's name.
                               Class supers[] = sClass.getInterfaces();
                               for(int i=0; i<supers.length; i++) {
                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                  if(supers[i].getName().equals(rootCls.getName())) {
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      ctd = false;
                                      break;
                                  }
                                  else { //leaf node check
                                      sClass = supers[i];
                                      // An interface still below the right type gets its own
                                      // compare class, applied to the left object, to test for set
                                      // attributes at that level.
                                      if(rootCls.isAssignableFrom(sClass)) {  
                                         //rootCls is super and right is sub.  check whether different sub class type of right has not-null attributes or missing
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject( (ModelObject) left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      }
                                      else {
                                         if(i == supers.length - 1) { //no super can be assignable
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                             ctd = false;
                                         }
                                         continue;
                                      }

                                      // A set attribute at any level tags r with both interface
                                      // names, attaches it under orgEntity and ends the walk.
                                      if(diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                        results.addNestedResults("orgEntity",r);
                                        ctd = false;   //leave out of while(true) statemtn too
                                        break;
                                      }                                    
                                  }                                
                               }                           
                            }                                             
                         }                                
                         break;                     
                       case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");              
                         // Sibling types do not include one another, so each side's concrete
                         // compare class is tested in turn, left first; either one finding a set
                         // attribute records the type difference, and if neither does only a
                         // warning is logged.
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject( (ModelObject) left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff == true) {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                           results.addNestedResults("orgEntity",r);
                         }
                         else {
                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject( (ModelObject) right);
                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if (diff == true) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                             results.addNestedResults("orgEntity",r);
                           }
                           else {                          
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                         }
                         break;
                       case 5:
                         // Both references are non-null by this point, so this case only logs a
                         // warning.
                         logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                         break;
                       case 6:
                         // Types with no relation the switch handles are logged with both
                         // interface names, and nothing is recorded for orgEntity.
                         logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;
                   }               
                 }              
               }
           }     
        }
        catch (Exception e)
        {
            // Any failure, including a compare class that cannot be loaded or created by name,
            // ends the orgEntity check here, and compareObject goes on with the next attribute.
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same presence-flag pattern for oslcChangeRegistrationTime, with two present values compared
     * under !=.
     */
    void compareAttribute_oslcChangeRegistrationTime(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getOslcChangeRegistrationTime(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getOslcChangeRegistrationTime() != ((SqlServerConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = oslcChangeRegistrationTime");
              results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getOslcChangeRegistrationTime(), ((SqlServerConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same presence-flag pattern for oslcRegistrationTime, with two present values compared under
     * !=.
     */
    void compareAttribute_oslcRegistrationTime(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasOslcRegistrationTime();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getOslcRegistrationTime(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getOslcRegistrationTime() != ((SqlServerConfig)obj.getOriginalObject()).getOslcRegistrationTime()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = oslcRegistrationTime");
              results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getOslcRegistrationTime(), ((SqlServerConfig)obj.getOriginalObject()).getOslcRegistrationTime())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Compares the serviceInstances arrays as unordered collections. Elements that are the same
     * object are dropped, elements that similarObject pairs are compared with any differences kept
     * as match entries, and the rest become left-only or right-only entries. All entries go into
     * one ArrayCompareResults, attached under serviceInstances only if it is not empty, and the
     * elapsed time is logged at debug level.
     */
    void compareAttribute_serviceInstances(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        long starttime = System.currentTimeMillis();
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

        Object[] leftArray=null, rightArray=null;

        try
        {
            // An absent flag leaves the array null; a failure while reading is logged and that
            // side is then handled like an absent array.
            if(((SqlServerConfig)getOriginalObject()).hasServiceInstances())
            {
              leftArray = ((SqlServerConfig)getOriginalObject()).getServiceInstances();
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasServiceInstances())
            {
              rightArray = ((SqlServerConfig)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
        
        try //outer try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null or empty left array makes every right element right-only. Example: left empty
            // and right holding two instances add two entries through addNestedResultsRight.
            if( (leftArray == null) || (leftArray.length == 0) ) {
              if( (rightArray != null) && (rightArray.length != 0) ) {
                    for(int ri=0; ri <  rightArray.length; ri++) {
                      Object right = rightArray[ri];
                      // Each element is cast to ServiceInstance; another element type throws
                      // ClassCastException and the outer catch ends the array comparison.
                      compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance) right);
                      logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = serviceInstances, left missing");
                      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
            else if( (rightArray == null) || (rightArray.length == 0) ) {
               if( (leftArray != null) && (leftArray.length != 0) ) {
                    for(int li=0; li <  leftArray.length; li++) {
                      Object left = leftArray[li];
                      compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance) left);
                      logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = serviceInstances, right missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            else {

              logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

              com.seldelor.platform.model.ModelObject left, right;
              //convert to List and use removal because the removal list is shrinking
              java.util.List leftList = CompareUtil.array2List(leftArray);
              java.util.List rightList = CompareUtil.array2List(rightArray);

              // Walking from the end keeps the loop indexes valid as matched elements are removed,
              // since a removal only shifts elements past the current position, which were already
              // visited.
              for(int li = leftList.size() - 1; li >= 0; li--) {
                  boolean matchFound = false;

                  left = (com.seldelor.platform.model.ModelObject)leftList.get(li);
                  Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                  for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                      right = (com.seldelor.platform.model.ModelObject)rightList.get(ri);
                      // Identical objects are removed from both lists with no result entry and
                      // without calling compareObject.
                      if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      logger.trace("(serviceInstancessame object NOT found.");

                      Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                      // The compare class is chosen for each pair against the ServiceInstance base
                      // type, so elements of different subtypes can still be paired on their
                      // common type.
                      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,  "com.seldelor.platform.model.topology.service.ServiceInstance");

                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      // As for orgEntity, only the first key of the map is used; an empty map
                      // throws here and the outer catch stops the whole array comparison, though
                      // entries already in arrayCmp are still attached below.
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = compareClassInfo.get(compareCase);
                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject) left);

                      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject) right);
            
                      logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                      // similarObject of the chosen compare class decides the pairing; a right
                      // element that is not similar is skipped and the next one toward index 0 is
                      // tried.
                      if(compareLeft.similarObject(compareRight) == false) {
                        continue;
                      }

                      logger.debug("****** calling compareObject for attribute serviceInstances");

                      // refMap is shared with the parent comparison, so a pair already under
                      // comparison returns at once.
                      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                      // Differences on the common type are kept as a match entry; an empty result
                      // falls through to the same type-relation checks as orgEntity, recording
                      // into arrayCmp instead of results.
                      if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r);
                      } 
                      else {
                         boolean diff = false;
                         String leftCompareClassName = null;               
                         String rightCompareClassName = null;               
                         switch( compareCase.intValue() ) {
                             case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                             case 2:
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");              
                               //eg. getObjectClass() == com.seldelor.platform.model.topology.Node but its actual class type is ComputerSystem.  does ComputerSystem have  values?
                               // left === right.getObjectClass()
                               // check whether right subclass ComputerSystem.java has not-null values.
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               // Right's concrete compare class checks for set attributes beyond
                               // the common type; a hit tags r with both interface names and
                               // records it as a match.
                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject( (ModelObject) right);
                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff == true) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                 arrayCmp.addNestedResultsMatch(r);
                               }
                               else {  //check whether ther are any missing attributes on left sub-subclass
                                  // Same interface walk as in the orgEntity check, climbing from
                                  // the right type toward the left type and testing each level
                                  // that still extends it.
                                  Class sClass = rightActualClass;
                                  logger.trace("sClass name: " + sClass.getName());
                                  Class rootCls = Class.forName( leftActualClass.getName() );

                                  boolean ctd = true;
                                  while (ctd) {
                                     Class supers[] = sClass.getInterfaces();
                                     for(int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else { //leaf node check
                                            sClass = supers[i];
                                            if(rootCls.isAssignableFrom(sClass)) {  
                                               //rootCls is super and right is sub.  check whether different sub class type of right has not-null attributes or missing
                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                               compareRight.setOriginalObject( (ModelObject) right);
                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                        
                                            }
                                            else {
                                               if(i == supers.length - 1) { //no super can be assignable
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                  ctd = false;
                                               }
                                               continue;
                                            }

                                            // A set attribute at a level in between records the
                                            // type difference as a match and ends both loops.
                                            if(diff == true) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                              arrayCmp.addNestedResultsMatch(r);
                                              ctd = false;   //leave out of while(true) statemtn too
                                              break;
                                            }                                    
                                        }                               
                                     }                           
                                  }                       
                               }                                
                               break;                    
                             case 3:
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");              
                               // Mirror of case 2: left's concrete compare class is tested, and if
                               // it finds nothing the walk climbs left's interfaces toward the
                               // right type.
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject( (ModelObject) left);
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff == true) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                 arrayCmp.addNestedResultsMatch(r);
                               }
                               else {  //check whether ther are any missing attributes on left sub-subclass
                                  Class sClass = leftActualClass;
                                  logger.trace("sClass name: " + sClass.getName());
                                  Class rootCls = Class.forName( rightActualClass.getName() );

                                  boolean ctd = true;
                                  while (ctd) {
                                     Class supers[] = sClass.getInterfaces();
                                     for(int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else { //leaf node check
                                            sClass = supers[i];
                                            // An interface still below the right type gets its own
                                            // compare class, applied to the left element, to test
                                            // for set attributes at that level.
                                            if(rootCls.isAssignableFrom(sClass)) {  
                                               //rootCls is super and right is sub.  check whether different sub class type of right has not-null attributes or missing
                                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                               compareLeft.setOriginalObject( (ModelObject) left);
                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else {
                                               if(i == supers.length - 1) { //no super can be assignable
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                   ctd = false;
                                               }
                                               continue;
                                            }

                                            if(diff == true) {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                              arrayCmp.addNestedResultsMatch(r);
                                              ctd = false;   //leave out of while(true) statemtn too
                                              break;
                                            }                                    
                                        }                                
                                     }                           
                                  }                                             
                               }                                
                               break;                     
                             case 4:
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");              
                               // Sibling types: left's concrete compare class is tested first, and
                               // right's only when left finds nothing; if neither finds a set
                               // attribute, only a warning is logged.
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject( (ModelObject) left);
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff == true) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                 arrayCmp.addNestedResultsMatch(r);
                               }
                               else {
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject( (ModelObject) right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true) {
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));;
                                   arrayCmp.addNestedResultsMatch(r);
                                 }
                                 else {                          
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 }
                               }
                               break;
                             case 5:
                               logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                             case 6:
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;
                         }  
                      }

                      // Once a similar pair has been compared, both elements are claimed whether
                      // or not a difference was recorded, so each right element pairs with at most
                      // one left element.
                      logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                      logger.debug("removing left: " + left);
                      leftList.remove(left);
                      logger.debug("removing right: " + right);
                      rightList.remove(right);
                      matchFound = true;
                      break;
                  } //next ri
                  // No right element was identical or similar to this left element, so it is
                  // reported as left-only.
                  if(matchFound == false) {
                       compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance) left);
                       logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = serviceInstances, right missing");
                       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }                                  
              } //next li

              logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

              // Whatever stays in rightList matched no left element and is reported as right-only.
              // Example: left [a, b] and right [b2, c] where only b and b2 are similar: b is
              // paired first, a becomes left-only, c right-only, and b with b2 adds a match entry
              // only if they differ.
              for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                 compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                 logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = serviceInstances, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                           
              }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }       

        // The serviceInstances entry is added only when some element differs, so equal arrays
        // leave no trace in results.
        if(arrayCmp.isEmpty() == false) {    
          results.addNestedResults("serviceInstances", arrayCmp);
        }
           
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
     }

    /**
     * Same presence-flag pattern for XA, but two present values are compared through
     * String.valueOf, so two nulls read as equal and values count as equal whenever their string
     * forms match.
     */
    void compareAttribute_XA(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasXA();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasXA();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getXA()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("XA", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getXA(), null));
            }
            else if(!String.valueOf(((SqlServerConfig)getOriginalObject()).getXA()).equals(String.valueOf(((SqlServerConfig)obj.getOriginalObject()).getXA()))) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = XA");
              results.addNestedResults("XA", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getXA(), ((SqlServerConfig)obj.getOriginalObject()).getXA())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same as XA for XD: one-sided presence reports against null, and two present values are
     * compared by their String.valueOf forms.
     */
    void compareAttribute_XD(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasXD();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasXD();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getXD()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("XD", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getXD(), null));
            }
            else if(!String.valueOf(((SqlServerConfig)getOriginalObject()).getXD()).equals(String.valueOf(((SqlServerConfig)obj.getOriginalObject()).getXD()))) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = XD");
              results.addNestedResults("XD", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getXD(), ((SqlServerConfig)obj.getOriginalObject()).getXD())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Reference-valued attribute: the presence flag decides whether each side is read, and two
     * present values are compared with equals. A present flag with a null value counts as absent,
     * so present-null against absent adds nothing.
     */
    void compareAttribute_addressScope(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasAddressScope())
            {
              left = ((SqlServerConfig)getOriginalObject()).getAddressScope();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasAddressScope())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getAddressScope();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same presence-flag pattern for adminState, with two present values compared under !=.
     */
    void compareAttribute_adminState(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasAdminState();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasAdminState();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getAdminState()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getAdminState(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getAdminState() != ((SqlServerConfig)obj.getOriginalObject()).getAdminState()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = adminState");
              results.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getAdminState(), ((SqlServerConfig)obj.getOriginalObject()).getAdminState())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same presence-flag pattern for bidiFlag, with two present values compared under !=.
     */
    void compareAttribute_bidiFlag(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasBidiFlag();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasBidiFlag();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getBidiFlag()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getBidiFlag(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getBidiFlag() != ((SqlServerConfig)obj.getOriginalObject()).getBidiFlag()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = bidiFlag");
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getBidiFlag(), ((SqlServerConfig)obj.getOriginalObject()).getBidiFlag())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same reference pattern as addressScope for bidiFormat: read only when flagged, null counts
     * as absent, two values compared with equals.
     */
    void compareAttribute_bidiFormat(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasBidiFormat())
            {
              left = ((SqlServerConfig)getOriginalObject()).getBidiFormat();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasBidiFormat())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getBidiFormat();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for cmdbSource: read only when flagged, null counts as absent, two
     * values compared with equals.
     */
    void compareAttribute_cmdbSource(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasCmdbSource())
            {
              left = ((SqlServerConfig)getOriginalObject()).getCmdbSource();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasCmdbSource())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getCmdbSource();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Unlike the other reference attributes, createdBy has no presence flag check; the getter is
     * read directly on both sides and a null result means absent.
     */
    void compareAttribute_createdBy(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            left = ((SqlServerConfig)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right= ((SqlServerConfig)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for description: read only when flagged, null counts as absent, two
     * values compared with equals.
     */
    void compareAttribute_description(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasDescription())
            {
              left = ((SqlServerConfig)getOriginalObject()).getDescription();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasDescription())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getDescription();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for hierarchyDomain: read only when flagged, null counts as absent,
     * two values compared with equals.
     */
    void compareAttribute_hierarchyDomain(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasHierarchyDomain())
            {
              left = ((SqlServerConfig)getOriginalObject()).getHierarchyDomain();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasHierarchyDomain())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getHierarchyDomain();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for hierarchyType: read only when flagged, null counts as absent, two
     * values compared with equals.
     */
    void compareAttribute_hierarchyType(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasHierarchyType())
            {
              left = ((SqlServerConfig)getOriginalObject()).getHierarchyType();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasHierarchyType())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getHierarchyType();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for label: read only when flagged, null counts as absent, two values
     * compared with equals.
     */
    void compareAttribute_label(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasLabel())
            {
              left = ((SqlServerConfig)getOriginalObject()).getLabel();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasLabel())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getLabel();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Like createdBy, lastModifiedBy skips the presence flag check and treats a null getter result
     * as absent.
     */
    void compareAttribute_lastModifiedBy(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            left = ((SqlServerConfig)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right= ((SqlServerConfig)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    void compareAttribute_lastModifiedTime(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
     }

    /**
     * Same presence-flag pattern for lastStoredTime, with two present values compared under !=.
     */
    void compareAttribute_lastStoredTime(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
         try
         {
            boolean left = ((SqlServerConfig)getOriginalObject()).hasLastStoredTime();
            boolean right = ((SqlServerConfig)obj.getOriginalObject()).hasLastStoredTime();

            if( (left == false) && (right == false)) {
             //do nothing
            }
            else if((left == false) && (right == true)) {
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SqlServerConfig)obj.getOriginalObject()).getLastStoredTime()));
            }
            else if((left == true) && (right == false)) {
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getLastStoredTime(), null));
            }
            else if(((SqlServerConfig)getOriginalObject()).getLastStoredTime() != ((SqlServerConfig)obj.getOriginalObject()).getLastStoredTime()) {
              logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = lastStoredTime");
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SqlServerConfig)getOriginalObject()).getLastStoredTime(), ((SqlServerConfig)obj.getOriginalObject()).getLastStoredTime())); 
            }
        }
         catch (Exception e)
         {
             logger.error(e.toString(), e);
         }      
     }

    /**
     * Same reference pattern for locationTag: read only when flagged, null counts as absent, two
     * values compared with equals.
     */
    void compareAttribute_locationTag(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasLocationTag())
            {
              left = ((SqlServerConfig)getOriginalObject()).getLocationTag();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasLocationTag())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getLocationTag();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    /**
     * Same reference pattern for sourceToken: read only when flagged, null counts as absent, two
     * values compared with equals.
     */
    void compareAttribute_sourceToken(SqlServerConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        try
        {
            Object left = null, right = null;
            if(((SqlServerConfig)getOriginalObject()).hasSourceToken())
            {
              left = ((SqlServerConfig)getOriginalObject()).getSourceToken();
              logger.debug("left=" + left);
            }
            if(((SqlServerConfig)obj.getOriginalObject()).hasSourceToken())
            {
              right = ((SqlServerConfig)obj.getOriginalObject()).getSourceToken();
              logger.debug("right=" + right);
            }        
            //attribute compare
            if ((left == null) && (right == null)) {
                //do nothing
            } 
            else if ((left == null) && (right != null)) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } 
            else if ((left != null) && (right == null)) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } 
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }     
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
     }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
       // Starts a fresh reference map for each top-level call, so no pair counts as already
       // compared from an earlier call.
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds one ObjectCompareResults for this pair and fills it by running every attribute method
     * in turn against the other wrapper.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names computed here are used only in the debug line below.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((Object)thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface((Object)thatOriginalObject).getName();

        try {
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
        }

        // A pair already in refMap gets a new result for the two objects rather than the stored
        // one, with no attribute methods run, which ends recursion when the object graph loops
        // back to this pair.
        if(refMap.get(this, o) != null) {   //already compared
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both objects before any attribute is read; its return
        // values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair goes into refMap before any attribute is compared, so a nested comparison that
        // reaches the same pair stops at the check above instead of recursing without end.
        refMap.put(this, o, results);

        SqlServerConfigCompare obj;
        try
        {
            // A right side that is not a SqlServerConfigCompare yields the results as created,
            // with no attribute entries added, and the pair stays registered in refMap.
            obj = (SqlServerConfigCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each attribute method catches its own exceptions, so one failing attribute does not stop
        // the ones after it.
        compareAttribute_configId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isAdvanced(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDynamic(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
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

        return results;
    }

    /**
     * Answers whether the wrapped object has any attribute set, returning true at the first one
     * found in a fixed order; includeDynamic and includeDeep are not read. The type-relation
     * checks in the orgEntity and serviceInstances comparisons call this on a subtype's compare
     * class to learn whether that subtype carries values the common-type comparison left out.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) //used by compare
    {
        boolean foundNotNullAttr = false;

        //can't just use compareTo(new ModelObj()) because array types are initialized in constructor.
        //must check array length

        logger.trace("hasNotNullAttr() - this original object: " + (SqlServerConfig)getOriginalObject());

        try {
            // Value-type attributes such as configId count as set on their presence flag alone.
            if(((SqlServerConfig)getOriginalObject()).hasConfigId()) {
                logger.trace("configId=" + ((SqlServerConfig)getOriginalObject()).getConfigId());
                foundNotNullAttr = true;
                logger.trace("configId is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasIsAdvanced()) {
                logger.trace("isAdvanced=" + ((SqlServerConfig)getOriginalObject()).getIsAdvanced());
                foundNotNullAttr = true;
                logger.trace("isAdvanced is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasIsDynamic()) {
                logger.trace("isDynamic=" + ((SqlServerConfig)getOriginalObject()).getIsDynamic());
                foundNotNullAttr = true;
                logger.trace("isDynamic is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasValue()) {
                logger.trace("value=" + ((SqlServerConfig)getOriginalObject()).getValue());
                foundNotNullAttr = true;
                logger.trace("value is not null");
                return foundNotNullAttr;
            }
            // Reference attributes also need a non-null value, so a present flag with a null value
            // is passed over and the scan goes on.
            if(((SqlServerConfig)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((SqlServerConfig)getOriginalObject()).getOrgEntity());
                if(((SqlServerConfig)getOriginalObject()).getOrgEntity() != null) {
                  foundNotNullAttr = true;
                  logger.trace("orgEntity is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((SqlServerConfig)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((SqlServerConfig)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((SqlServerConfig)getOriginalObject()).getServiceInstances() );
                logger.trace("serviceInstances array length=" + (((SqlServerConfig)getOriginalObject()).getServiceInstances() == null ? null : ((SqlServerConfig)getOriginalObject()).getServiceInstances().length));
                // An empty array counts as unset, in line with the array comparison, which treats
                // an empty array like an absent one.
                if( (((SqlServerConfig)getOriginalObject()).getServiceInstances() != null) && (((SqlServerConfig)getOriginalObject()).getServiceInstances().length != 0) ) {
                  foundNotNullAttr = true;
                  logger.trace("serviceInstances is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((SqlServerConfig)getOriginalObject()).getXA());
                if(((SqlServerConfig)getOriginalObject()).getXA() != null) {
                  foundNotNullAttr = true;
                  logger.trace("XA is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((SqlServerConfig)getOriginalObject()).getXD());
                if(((SqlServerConfig)getOriginalObject()).getXD() != null) {
                  foundNotNullAttr = true;
                  logger.trace("XD is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((SqlServerConfig)getOriginalObject()).getAddressScope());
                if(((SqlServerConfig)getOriginalObject()).getAddressScope() != null) {
                  foundNotNullAttr = true;
                  logger.trace("addressScope is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((SqlServerConfig)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((SqlServerConfig)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((SqlServerConfig)getOriginalObject()).getBidiFormat());
                if(((SqlServerConfig)getOriginalObject()).getBidiFormat() != null) {
                  foundNotNullAttr = true;
                  logger.trace("bidiFormat is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((SqlServerConfig)getOriginalObject()).getCmdbSource());
                if(((SqlServerConfig)getOriginalObject()).getCmdbSource() != null) {
                  foundNotNullAttr = true;
                  logger.trace("cmdbSource is not null");
                  return foundNotNullAttr;
                }
            }
            // createdBy has no presence flag check; a non-null getter result alone counts as set.
            logger.trace("createdBy=" + ((SqlServerConfig)getOriginalObject()).getCreatedBy());
            if(((SqlServerConfig)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((SqlServerConfig)getOriginalObject()).getDescription());
                if(((SqlServerConfig)getOriginalObject()).getDescription() != null) {
                  foundNotNullAttr = true;
                  logger.trace("description is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((SqlServerConfig)getOriginalObject()).getHierarchyDomain());
                if(((SqlServerConfig)getOriginalObject()).getHierarchyDomain() != null) {
                  foundNotNullAttr = true;
                  logger.trace("hierarchyDomain is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((SqlServerConfig)getOriginalObject()).getHierarchyType());
                if(((SqlServerConfig)getOriginalObject()).getHierarchyType() != null) {
                  foundNotNullAttr = true;
                  logger.trace("hierarchyType is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((SqlServerConfig)getOriginalObject()).getLabel());
                if(((SqlServerConfig)getOriginalObject()).getLabel() != null) {
                  foundNotNullAttr = true;
                  logger.trace("label is not null");
                  return foundNotNullAttr;
                }
            }
            logger.trace("lastModifiedBy=" + ((SqlServerConfig)getOriginalObject()).getLastModifiedBy());
            if(((SqlServerConfig)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((SqlServerConfig)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if(((SqlServerConfig)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((SqlServerConfig)getOriginalObject()).getLocationTag());
                if(((SqlServerConfig)getOriginalObject()).getLocationTag() != null) {
                  foundNotNullAttr = true;
                  logger.trace("locationTag is not null");
                  return foundNotNullAttr;
                }
            }
            if(((SqlServerConfig)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((SqlServerConfig)getOriginalObject()).getSourceToken());
                if(((SqlServerConfig)getOriginalObject()).getSourceToken() != null) {
                  foundNotNullAttr = true;
                  logger.trace("sourceToken is not null");
                  return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
             // A failure part way stops the scan, and the method then returns false, since every
             // earlier hit has already returned true.
             logger.error(e.toString(), e);
        }

        // Reached only when no attribute is set or after a failure, so the value here is always
        // false.
        return foundNotNullAttr;
    }

}
