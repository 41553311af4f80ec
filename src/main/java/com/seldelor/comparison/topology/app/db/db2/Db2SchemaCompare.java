/*
 * Compares two Db2Schema model objects attribute by attribute and collects each difference in an
 * ObjectCompareResults keyed by attribute name. compareObject is the entry point: it records the
 * pair in a shared TwoDimensionalMap so a nested comparison that reaches the same pair returns
 * early, then calls one compareAttribute_ method per attribute. Scalar attributes become
 * PrimitiveCompareResults. The orgEntity reference and the serviceInstances array are compared by
 * creating other ICompare implementations through reflection and calling their compareObject,
 * similarObject and hasNotNullAttr. similarObject decides whether two schemas count as the same
 * entity, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one Db2Schema. A comparison pairs two instances: this one's object is the
 * left value and the argument's object is the right value in each result it records.
 */
public class Db2SchemaCompare extends ICompare
{
    /**
     * Shared by all instances. At debug and trace level it prints attribute values, so enabling
     * those levels writes schema contents to the log.
     */
    private static Logger logger = LogFactory.getLogger(Db2SchemaCompare.class);

    /**
     * The schema being compared. It stays null until the constructor or setOriginalObject sets it,
     * and the other methods read it through getOriginalObject and cast it back to Db2Schema.
     */
    private Db2Schema originalObject = null; 


    /**
     * Keeps the given schema by reference, so later changes to that object are seen by comparisons
     * made through this comparer.
     */
    public Db2SchemaCompare(Db2Schema originalObject)
    {
        this.originalObject = originalObject; 

    }
    
    /**
     * Lets this class be created by Class.forName(...).newInstance(), the way the attribute
     * methods here create comparers for other model types. setOriginalObject must be called before
     * any comparison, because the field is still null at that point.
     */
    public Db2SchemaCompare()
    {
    }
    
    
    /**
     * The cast rejects any ModelObject that is not a Db2Schema and throws a ClassCastException to
     * the caller. A null passes the cast and leaves the comparer without an object.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (Db2Schema)mo;
    }
    /**
     * Returns the wrapped schema typed as ModelObject, so generic code, including this class's own
     * methods, can call getGuid and getAllAttributes through the ICompare contract.
     */
    public ModelObject getOriginalObject()
    {
        return (ModelObject)this.originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects share a GUID, whatever their concrete
     * ICompare class. A non-ICompare argument gives a ClassCastException. A null argument, a
     * missing original object or a null GUID gives a NullPointerException. Each of these lands in
     * the catch and yields false.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e) {
            return false;
        }
    }
    

    /**
     * Hashes the same GUID that equals compares, so equal comparers hash alike. When the original
     * object or its GUID is null, the exception falls back to the superclass hashCode.
     */
    public int hashCode()
    { 
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }


    /**
     * Produces the class name followed by the GUID, which the comparison logs print as leftGuid
     * and rightGuid. Only a missing original object makes this throw and fall back to the
     * superclass text; a null GUID just prints as null.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }
    }


    /**
     * Decides whether two schemas stand for the same entity. It tries name first and then
     * managedSystemName, and the first attribute that is present on both sides with equal values
     * makes the result true. An attribute that is missing on either side, or that throws while
     * being read, counts as not similar. So two schemas with no name and no managedSystemName are
     * not similar. Example: names "A" and "B" differ, but managedSystemName is "m1" on both sides,
     * so the second check returns true.
     */
    public boolean similarObject(ICompare obj) {
        
        // A null comparer is never similar.
        if(obj == null) return false;

        // Logging the GUIDs has its own try, so a missing original object here only produces an
        // error log; the attribute checks below handle the same failure themselves.
        try {
            logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // Reused for both attribute checks; true means the attribute under test rules out a match.
        boolean notSimilar = false;

        // com.seldelor.platform.model.topology.app.db.db2.Db2Schema
        logger.debug("attribute name: name");
        // This guard is always entered, because notSimilar was just set to false.
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // hasName is checked before getName, so a name that was never set stays null and
                // is treated as missing rather than compared.
                if(((Db2Schema)this.getOriginalObject()).hasName()) {
                    left = ((Db2Schema)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if(((Db2Schema)obj.getOriginalObject()).hasName()) {
                    right = ((Db2Schema)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Unlike the compareAttribute_ methods, one missing side is enough to rule this
                // attribute out, and nothing is reported as a difference.
                if(left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if( !left.equals(right) ) notSimilar = true;
                }
            }
            catch(Exception e) {
                // A failure such as obj wrapping something other than a Db2Schema
                // (ClassCastException) is logged and counts as not similar for this attribute
                // only.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A match on name alone is enough; managedSystemName is not consulted.
        if( ! notSimilar ) return true;
        
        // Reset so the outcome of the name check does not carry into the managedSystemName check.
        notSimilar = false;

        // managedSystemName is read only in this method. compareObject and hasNotNullAttr do not
        // look at it, so it affects pairing but never appears as a difference.
        logger.debug("attribute name: managedSystemName");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Same has-flag gating as for name: an unset managedSystemName stays null and
                // rules out the match.
                if(((Db2Schema)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((Db2Schema)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if(((Db2Schema)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((Db2Schema)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if(left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if( !left.equals(right) ) notSimilar = true;
                }
            }
            catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
                logger.debug("notSimilar=" + notSimilar);
        }
        if( ! notSimilar ) return true;
        
        // Reached only when neither attribute matched.
        return false;

    }


    /**
     * Pattern for the reference-valued attributes below. Each side is read only when its has-flag
     * is set. A value on one side only is recorded with null for the other side, and values equal
     * by equals record nothing. Example: left "SALES" and right unset gives
     * PrimitiveCompareResults("SALES", null) under "name". includeDynamic, includeDeep and refMap
     * are not read here.
     */
    void compareAttribute_name(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasName()) {
                left = ((Db2Schema)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasName()) {
                right = ((Db2Schema)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Both sides absent is not a difference, so nothing is added.
            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            // Any exception is logged and swallowed, and results gets no name entry. To the
            // caller, a failed read therefore looks the same as equal values.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the referenced organizational entity. A reference present on one side only is
     * reported as an ObjectCompareResults with null for the missing side. When both are present
     * and CompareUtil.isSameObject says they are not the same, a comparer for the pair is chosen
     * by reflection and its compareObject result is nested under "orgEntity". When that deep
     * comparison finds nothing, the switch on the compare case checks whether the two objects
     * differ only in their model interface.
     */
    void compareAttribute_orgEntity(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            
            if(((Db2Schema)this.getOriginalObject()).hasOrgEntity()) {
                left = ((Db2Schema)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((Db2Schema)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            // not same
            if( ( left == null ) && ( right != null ) ) {
                    // Right-only entity: recorded whole as an object result, not compared field by
                    // field.
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if( ( left != null ) && ( right == null ) ) {
                    // Left-only entity, recorded with null on the right.
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if( left != null || right != null ){
                // not same object
                if( ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    
                    // findout which class obj is and call appropriate compareObject methods
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Both interfaces come from InterfaceIntrospector.getModelObjectInterface.
                    // They drive the case selection below and are the class names reported if a
                    // type difference is found.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    
                    // getCompareClassInfo takes the two interfaces and the expected attribute type
                    // name and returns a map from a compare-case number to the comparer class to
                    // use. The log messages in the switch below name cases 1 to 6.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key from the iterator is used. An empty map makes next()
                    // throw NoSuchElementException, which the outer catch logs, and no orgEntity
                    // entry is added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName  + "; case=" + compareCase);
                        
                    // Both sides get instances of the same comparer class, created through its
                    // no-arg constructor and then given their object, so compareObject receives a
                    // matching pair.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); // left
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); // right
                    compareRight.setOriginalObject((ModelObject)right);
                    // toString gives class name plus GUID, so this line identifies both objects
                    // being compared.
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    ObjectCompareResults r;
                    
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // refMap is passed on, so the nested comparison shares the record of pairs
                    // already compared.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty result means attribute values differ. It is nested as it is, and
                    // the class-type checks are skipped.
                    if( ! r.isEmpty() ) {
                        // found differences within same object value                                
                        results.addNestedResults("orgEntity", r);
                    }
                    else {
                        // same object value; check the class types
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // Reached only when the values compared equal. The case number decides
                        // whether a difference in interface should still be reported.
                        switch( compareCase ) {
                          // Same interface on both sides, so equal values mean no difference.
                          case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                              break;
                            
                          // Left is the supertype. The right object is first checked with the
                          // comparer for its own interface. If hasNotNullAttr reports a set
                          // attribute, the interface mismatch is added to r as an "Object Class
                          // Type" entry and r is nested under "orgEntity".
                          case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                              compareRight.setOriginalObject((ModelObject)right);
                              // diff holds what hasNotNullAttr reports for the right object, seen
                              // through the comparer of the right object's own interface.
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
 
                              if( diff ) {
                                  // found differences within same object value                                
 
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("orgEntity", r);
                              }
                              else {
                                  // Nothing reported under the right's own interface, so the code
                                  // walks up its super-interfaces toward the left interface and
                                  // asks the comparer of each intermediate interface the same
                                  // question.
                                  Class sClass = rightActualClass;
                                  logger.trace("sClass name: " + sClass.getName());
                                  // rootCls is the left interface, loaded again by name; the walk
                                  // stops when it reaches it.
                                  Class rootCls = Class.forName(leftActualClass.getName());
                                  
                                  boolean ctd = true;
                                  // Each pass reads the interfaces of sClass. Within a pass,
                                  // sClass is set to each super-interface visited, so the next
                                  // pass starts from the last one visited. Example: right is C, C
                                  // extends B, B extends A, and left is A. The first pass visits
                                  // B, which A is assignable from, so B's comparer is asked. If it
                                  // finds nothing, the second pass reads B's interfaces, meets A
                                  // and stops with a warning.
                                  while( ctd ) {
                                      // get super interfaces
                                      Class[] supers = sClass.getInterfaces();
                                      for(int i = 0; i < supers.length; i++) {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          // Reaching the left interface without a set attribute
                                          // means the values are equal and only the type differs.
                                          // This is logged as a warning, not recorded.
                                          if( supers[i].getName().equals(rootCls.getName()) ) {
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                              ctd = false;
                                              break;
                                          }
                                          
                                          // sClass moves to this interface even when it is skipped
                                          // below, which is why the next pass starts from the last
                                          // interface visited.
                                          sClass = supers[i];
                                          // An interface that does not extend the left interface
                                          // is skipped. The walk stops with a warning only when it
                                          // is the last interface in this pass.
                                          if( ! rootCls.isAssignableFrom(sClass) ) {
                                              if( i == supers.length - 1 ) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              // same super class type found. now check the attributes of this super class type
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              // The comparer for this intermediate interface gets
                                              // the right object again, and its hasNotNullAttr
                                              // answer decides whether to record the type
                                              // difference.
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     
                                          }
          
                                          // The first level that reports a set attribute records
                                          // the type difference once and ends both loops.
                                          if( diff ) {
                                              // found differences within same object value                                
      
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("orgEntity", r);

                                              ctd = false;  // cancel the 1st level loop
                                              break;        // cancel the for loop 
                                          }
                                     
                                     }
                                  }
                              }
                            
                              // Leaves case 2; any result has already been nested under orgEntity.
                              break;
                              
                          case 3:
                              // Mirror of case 2 with the sides swapped. Right is the supertype,
                              // so the left object's own interface is checked first and then its
                              // super-interfaces, up to the right interface.
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // left
                              compareLeft.setOriginalObject((ModelObject)left);

                              // diff holds the hasNotNullAttr answer for the left object seen
                              // through its own interface's comparer.
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                              if( diff ) {
                                  // found differences within same object value                                
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("orgEntity", r);
                              }
                              else {
                                  // The walk starts at the left interface and stops at the right
                                  // one, held in rootCls.
                                  Class sClass = leftActualClass;
                                  logger.trace("sClass name: " + sClass.getName());
                                  Class rootCls = Class.forName(rightActualClass.getName());
                                  
                                  boolean ctd = true;
                                  while( ctd ) {
                                      // get super interfaces
                                      Class[] supers = sClass.getInterfaces();
                                      for(int i = 0; i < supers.length; i++) {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if( supers[i].getName().equals(rootCls.getName()) ) {
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                              ctd = false;
                                              break;
                                          }
                                          
                                          // sClass advances to every interface visited, so the
                                          // next pass reads the interfaces of the last one.
                                          sClass = supers[i];
                                          if( ! rootCls.isAssignableFrom(sClass) ) {
                                              // Same stopping rule as case 2: an interface that
                                              // does not extend the right interface ends the walk
                                              // only when it is the last in the pass.
                                              if( i == supers.length - 1 ) {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else {
                                              // same super class type found. now check the attributes of this super class type
                                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              // Builds the comparer for this intermediate
                                              // interface around the left object.
                                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // right
                                              
                                              compareLeft.setOriginalObject((ModelObject)left);
                                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
     
                                          }
          
                                          // The first level that reports a set attribute records
                                          // the type difference and ends the walk.
                                          if( diff ) {
                                              // found differences within same object value                                
      
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("orgEntity", r);

                                              ctd = false;  // cancel the 1st level loop
                                              break;        // cancel the for loop 
                                          }
                                     
                                     }
                                  }
                              }
                              
                              break;
                              
                          case 4:
                              // Sibling interfaces: neither extends the other. Each side's own
                              // comparer is asked in turn, left first, and the first one that
                              // reports a set attribute records the type difference.
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // left
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                              if( diff ) {
                                  // found differences within same object value                                

                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("orgEntity", r);
                              }
                              else {
                                  
                                  // Only reached when the left object's own comparer found nothing
                                  // set.
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
           
                                  if( diff ) {
                                      // found differences within same object value                                
      
                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      results.addNestedResults("orgEntity", r);
                                  }            
                                  else {
                                      // Neither side reports a set attribute. This is only logged,
                                      // so the pair counts as equal.
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      // can't handle these cases yet
                                  }
                              }
                              
                              break;
                              
                          case 5:
                              // Both references are non-null by this point, because the one-sided
                              // cases were handled earlier, so this case only logs.
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                            
                          case 6:
                              // Any other interface relationship is logged and not recorded.
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              break;
                         
                          }
                    }
                }
            }
        }
        catch(Exception e) {
            // Reflection failures (an unknown class name, failed instantiation, a bad cast) and
            // failures in the nested comparison are logged here. Entries already nested into
            // results stay.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Primitive long attribute. The has-flags decide presence, because the getter returns a value
     * either way. A value set on one side only is reported with null on the other. When both are
     * set, the values are compared with != and boxed with Long.valueOf into the result. Example:
     * 100 on the left and 250 on the right gives PrimitiveCompareResults(100, 250).
     */
    void compareAttribute_oslcChangeRegistrationTime(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Neither side set: nothing is recorded, whatever the getters would return.
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Schema)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                else if( left && ! right ) results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                else {
                    if( ((Db2Schema)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Db2Schema)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = oslcChangeRegistrationTime"); 
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Db2Schema)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same long handling as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasOslcRegistrationTime();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Schema)obj.getOriginalObject()).getOslcRegistrationTime())));
                else if( left && ! right ) results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getOslcRegistrationTime()), null));
                else {
                    // Both set: a plain numeric comparison, and equal times add no entry.
                    if( ((Db2Schema)this.getOriginalObject()).getOslcRegistrationTime() != ((Db2Schema)obj.getOriginalObject()).getOslcRegistrationTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = oslcRegistrationTime"); 
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Db2Schema)obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * com.seldelor.platform.model.topology.service.ServiceInstance
     */
    void compareAttribute_serviceInstances(Db2SchemaCompare obj, ObjectCompareResults results, 
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Matches the two serviceInstances arrays element by element, regardless of order, and
        // collects the outcome in an ArrayCompareResults. Elements only on the left go to
        // addNestedResultsLeft, elements only on the right go to addNestedResultsRight, and paired
        // elements with differences go to addNestedResultsMatch. The start time is taken here so
        // the debug line at the end reports the elapsed milliseconds.
        long starttime = System.currentTimeMillis();
        
        // create array compare results
        ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
        
        // These stay null when the has-flag is unset; below, null and zero-length arrays are
        // treated alike.
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            if(((Db2Schema)this.getOriginalObject()).hasServiceInstances()) leftArray = ((Db2Schema)this.getOriginalObject()).getServiceInstances();
            if(((Db2Schema)obj.getOriginalObject()).hasServiceInstances()) rightArray = ((Db2Schema)obj.getOriginalObject()).getServiceInstances();
            
        }
        catch(Exception e) {
            // A read failure is logged and comparison continues with whatever was read. An unread
            // side then looks empty, so each element on the other side is reported as added or
            // deleted.
            logger.error(e.toString(), e);
        }
        
        // Four branches follow. Both empty records nothing. One side empty records every element
        // of the other side. Both non-empty runs the pairing loops.
        try {
            // both array not defined
            if( ( ( leftArray == null || leftArray.length == 0 ) && ( rightArray == null || rightArray.length == 0 )) ) {
            }
            // left array not defined but right array defined
            else if( ( leftArray == null || leftArray.length == 0 ) && !( rightArray == null || rightArray.length == 0 )) {
                // add all items in right arry to compare result as added.
                for(int ri=0; ri < rightArray.length; ri++) {
                    // Each right element is wrapped in a ServiceInstanceCompare and its original
                    // object is recorded as an addition. An element that is not a ServiceInstance
                    // fails the cast and ends the loop in the outer catch.
                    ICompare compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
                    // array[ri] shold be presented as added
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = serviceInstances, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                              
                }
            }
            // right array not defined but left array defined
            else if( !( leftArray == null || leftArray.length == 0 ) && ( rightArray == null || rightArray.length == 0 )) {
                // add all items in left arry to compare result as deleted.
                for(int li=0; li < leftArray.length; li++) {
                    // Mirror for deletions: left elements go in with null on the right.
                    ICompare compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
                    // array[li] shold be presented as deleted
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = serviceInstances, right missing"); 
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            // both array is defined
            else {
                // Declared outside the loops and reassigned for each candidate pair.
                ICompare compareLeft = null;
                ICompare compareRight = null;


                // the elements are matched regardless of their order in the arrays
                    logger.debug("serviceInstances(" + 
                                  "com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare" + ")leftArray lengh=" + leftArray.length +
                                  "; rightArray length=" + rightArray.length );

                    // Working lists: matched elements are removed from them, so what remains after
                    // the loops is unmatched.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                        
                    
                    // the similarObject() method decides which elements are paired for comparison

                    for(int li=leftList.size() - 1; li>=0; li--) 
                    {
                        // The outer loop walks the left list from its end, so removing the element
                        // just visited leaves the indices still to be visited unchanged. The inner
                        // loop breaks straight after any removal from the right list.
                        boolean matchFound = false;
                        
                        // The interface is fetched once per left element and reused against each
                        // right candidate.
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        
                        // Example: left is [a, b] and right is [b2, c], with b and b2 similar. For
                        // b, c is neither the same object nor similar and is skipped; b2 is
                        // similar, so it is compared and both are removed. For a, c is not
                        // similar, so a is reported as deleted. c is left over and reported as
                        // added after the loops.
                        for(int ri=rightList.size() - 1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
                            // same object
                            if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                                // left and right are typed Object, so these calls are
                                // List.remove(Object), which drops the first element equal to the
                                // argument rather than removing by index. Identical objects are
                                // removed without recording anything.
                                leftList.remove(left);
                                rightList.remove(right);
                                
                                matchFound = true;
                                break;
                            }

                            logger.trace("(serviceInstances" + 
                                          "same object NOT found.");
                            // Not the same object, so the class info and similarObject decide
                            // whether this candidate pairs with the left element.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // Same selection as for orgEntity, with ServiceInstance as the
                            // expected type. Only the first map key is read, and an empty map
                            // throws, ending the pairing in the outer catch; entries already in
                            // arrayCmp are still attached afterwards.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName  + "; case=" + compareCase);
                                
                            // Both candidates get fresh comparers of the selected class for each
                            // right element tried.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); // left
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare)Class.forName(compareClassName).newInstance(); // right
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            
                            // similar object
                            if( compareLeft.similarObject(compareRight) ) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r;
                                
                                // Similar pair: the deep comparison shares refMap with this one.
                                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                if( ! r.isEmpty() ) {
                                    // Differences inside the pair are recorded as a match result.
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    // same object value; check the class types
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // Equal values: the same interface-difference checks as for
                                    // orgEntity, but a found difference is recorded through
                                    // addNestedResultsMatch instead of under an attribute key.
                                    switch( compareCase ) {
                                      case 1:
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                          break;
                                        
                                      case 2:
                                          // Left interface is the supertype: the right object's
                                          // own comparer is asked first, then the walk goes up the
                                          // right object's super-interfaces.
                                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                                          compareRight.setOriginalObject((ModelObject)right);
                                          // diff holds the hasNotNullAttr answer for the right
                                          // object through its own interface's comparer.
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
     
                                          if( diff ) {
                                              // found differences within same object value                                
     
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 
                                              arrayCmp.addNestedResultsMatch(r);
                                          }
                                          else {
                                              // Nothing reported under the right's own interface,
                                              // so the upward walk starts from it, with the left
                                              // interface as the stopping point.
                                              Class sClass = rightActualClass;
                                              logger.trace("sClass name: " + sClass.getName());
                                              Class rootCls = Class.forName(leftActualClass.getName());
                                              
                                              boolean ctd = true;
                                              // Same walk as in the orgEntity method. Each pass
                                              // reads the interfaces of sClass and continues from
                                              // the last one visited. It stops at the left
                                              // interface, at a last interface that does not
                                              // extend it, or at the first level whose comparer
                                              // reports a set attribute.
                                              while( ctd ) {
                                                  // get super interfaces
                                                  Class[] supers = sClass.getInterfaces();
                                                  for(int i = 0; i < supers.length; i++) {
                                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                      if( supers[i].getName().equals(rootCls.getName()) ) {
                                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                          ctd = false;
                                                          break;
                                                      }
                                                      
                                                      // sClass advances even for a skipped interface; this
                                                      // is what sets the next pass's starting point.
                                                      sClass = supers[i];
                                                      if( ! rootCls.isAssignableFrom(sClass) ) {
                                                          if( i == supers.length - 1 ) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // same super class type found. now check the attributes of this super class type
                                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                                                          compareRight.setOriginalObject((ModelObject)right);
                                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             
                                                      }
          
                                                      // Records the type difference once and ends both
                                                      // loops.
                                                      if( diff ) {
                                                          // found differences within same object value                                
      
                                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                          
                                                          arrayCmp.addNestedResultsMatch(r);
    
                                                          ctd = false;  // cancel the 1st level loop
                                                          break;        // cancel the for loop 
                                                      }
                                          
                                                 }
                                              }
                                          }
                                        
                                          // After the switch, the pair is removed from both lists
                                          // below, whether or not anything was recorded.
                                          break;
                                          
                                      case 3:
                                          // Right interface is the supertype: the mirror walk over
                                          // the left object's own interface and then its
                                          // super-interfaces.
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // left
                                          compareLeft.setOriginalObject((ModelObject)left);
    
                                          // diff holds the hasNotNullAttr answer for the left
                                          // object through its own interface's comparer.
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
                                          if( diff ) {
                                              // found differences within same object value                                
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 
                                              arrayCmp.addNestedResultsMatch(r);
                                          }
                                          else {
                                              // The walk starts at the left interface, with the
                                              // right interface as the stopping point.
                                              Class sClass = leftActualClass;
                                              
                                              logger.trace("sClass name: " + sClass.getName());
                                              Class rootCls = Class.forName(rightActualClass.getName());
                                              
                                              boolean ctd = true;
                                              // Stops at the right interface (rootCls), at a last
                                              // interface that does not extend it, or when a level
                                              // reports a set attribute.
                                              while( ctd ) {
                                                  // get super interfaces
                                                  Class[] supers = sClass.getInterfaces();
                                                  for(int i = 0; i < supers.length; i++) {
                                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                      if( supers[i].getName().equals(rootCls.getName()) ) {
                                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                          ctd = false;
                                                          break;
                                                      }
                                                      
                                                      // sClass advances to each interface visited, so the
                                                      // next pass reads the interfaces of the last one.
                                                      sClass = supers[i];
                                                      if( ! rootCls.isAssignableFrom(sClass) ) {
                                                          if( i == supers.length - 1 ) {
                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;
                                                          }
                                                      }
                                                      else {
                                                          // same super class type found. now check the attributes of this super class type
                                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // right
                                                          
                                                          compareLeft.setOriginalObject((ModelObject)left);
                                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            
                                                     }
         
                                                      // The first level that reports a set attribute adds
                                                      // one type difference to the match results and ends
                                                      // the walk.
                                                      if( diff ) {
                                                          // found differences within same object value                                
     
                                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                         
                                                          arrayCmp.addNestedResultsMatch(r);
    
                                                          ctd = false;  // cancel the 1st level loop
                                                          break;        // cancel the for loop 
                                                      }
                                         
                                                 }
                                              }
                                          }
                                          
                                          break;
                                          
                                      case 4:
                                          // Sibling interfaces: the left object's own comparer is
                                          // asked first, then the right's. If neither reports a
                                          // set attribute, only a warning is logged.
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                          
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); // left
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
                                          if( diff ) {
                                             // found differences within same object value                                
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                          }
                                          else {
                                              
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); // right
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       
                                              if( diff ) {
                                                  // found differences within same object value                                
    
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
   
                                                  arrayCmp.addNestedResultsMatch(r);
                                              }            
                                              else {
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  // can't handle these cases yet
                                              }
                                          }
                                          
                                          break;
                                          
                                      case 5:
                                          // Both elements are non-null list entries here, so this
                                          // case only logs.
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                        
                                      case 6:
                                          // Any other interface relationship is logged and not
                                          // recorded.
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          break;
                                     
                                      }
                                }
                            }
                            else {
                                // A candidate that is not similar stays in the right list for
                                // later left elements.
                                continue;
                            }

                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");

                            logger.debug("removing left: " + left);
                            // Reached only after a similar pair has been compared. Both elements
                            // are removed, so neither is reported as added or deleted, even when
                            // no difference was found.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            // The first similar candidate wins and later right elements are not
                            // tried for this left element. Because the scan runs from the end,
                            // when several candidates are similar the one nearest the end of the
                            // right list is paired.
                            break;
                        }
                        // No identical or similar candidate was found, so the left element is
                        // reported as deleted, wrapped in a ServiceInstanceCompare as in the
                        // left-only branch.
                        if( ! matchFound ) {
                            compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
                            
                            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = serviceInstances, right missing"); 
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    
                    // Right elements that were never paired with any left element are reported as
                    // additions, in reverse list order.
                    for(int ri=rightList.size() - 1; ri>=0; ri--) 
                    {
                        compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get(ri) );
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = serviceInstances, left missing"); 
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                              
                    }                            

            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        
        // An empty ArrayCompareResults is not attached, so arrays that match leave no
        // serviceInstances key.
        if( ! arrayCmp.isEmpty() ) results.addNestedResults("serviceInstances", arrayCmp);
            
        // The elapsed time covers reading, pairing and all nested comparisons.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
            
    }


    /**
     * Presence comes from hasXA. When both sides are set, the values are compared by their
     * String.valueOf text instead of equals, and the raw getter values, not the text, go into the
     * result.
     */
    void compareAttribute_XA(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasXA();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasXA();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Db2Schema)obj.getOriginalObject()).getXA()));
                else if( left && ! right ) results.addNestedResults("XA", new PrimitiveCompareResults(((Db2Schema)this.getOriginalObject()).getXA(), null));
                else {
                    // Equal text means no entry, even when the values themselves are distinct
                    // objects.
                    if( !String.valueOf(((Db2Schema)this.getOriginalObject()).getXA()).equals(String.valueOf(((Db2Schema)obj.getOriginalObject()).getXA())) ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = XA"); 
                        results.addNestedResults("XA", new PrimitiveCompareResults(((Db2Schema)this.getOriginalObject()).getXA(), ((Db2Schema)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same text-based comparison as XA, applied to XD.
     */
    void compareAttribute_XD(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasXD();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasXD();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Db2Schema)obj.getOriginalObject()).getXD()));
                else if( left && ! right ) results.addNestedResults("XD", new PrimitiveCompareResults(((Db2Schema)this.getOriginalObject()).getXD(), null));
                else {
                    if( !String.valueOf(((Db2Schema)this.getOriginalObject()).getXD()).equals(String.valueOf(((Db2Schema)obj.getOriginalObject()).getXD())) ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = XD"); 
                        results.addNestedResults("XD", new PrimitiveCompareResults(((Db2Schema)this.getOriginalObject()).getXD(), ((Db2Schema)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Reference-valued attribute handled like name. The has-flag gates each read, a value on one
     * side only is reported with null on the other, and values equal by equals add nothing.
     */
    void compareAttribute_addressScope(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasAddressScope()) {
                left = ((Db2Schema)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Db2Schema)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = addressScope"); 
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Primitive int attribute. hasAdminState alone decides presence, values are compared with !=
     * and boxed with Integer.valueOf. Example: 1 on the left and unset on the right gives
     * PrimitiveCompareResults(1, null).
     */
    void compareAttribute_adminState(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasAdminState();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasAdminState();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Db2Schema)obj.getOriginalObject()).getAdminState())));
                else if( left && ! right ) results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2Schema)this.getOriginalObject()).getAdminState()), null));
                else {
                    if( ((Db2Schema)this.getOriginalObject()).getAdminState() != ((Db2Schema)obj.getOriginalObject()).getAdminState() ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = adminState"); 
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2Schema)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Db2Schema)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same int handling as adminState, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasBidiFlag();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Db2Schema)obj.getOriginalObject()).getBidiFlag())));
                else if( left && ! right ) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2Schema)this.getOriginalObject()).getBidiFlag()), null));
                else {
                    if( ((Db2Schema)this.getOriginalObject()).getBidiFlag() != ((Db2Schema)obj.getOriginalObject()).getBidiFlag() ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = bidiFlag"); 
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2Schema)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Db2Schema)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-gated equals comparison as name, applied to bidiFormat.
     */
    void compareAttribute_bidiFormat(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasBidiFormat()) {
                left = ((Db2Schema)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Db2Schema)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = bidiFormat"); 
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison. A cmdbSource that is unset on both sides records nothing.
     */
    void compareAttribute_cmdbSource(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasCmdbSource()) {
                left = ((Db2Schema)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Db2Schema)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = cmdbSource"); 
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * No has-flag is consulted here. getCreatedBy is called on both sides, and a null return is
     * what marks the value as absent. A getter failure is caught and logged like the other
     * attributes.
     */
    void compareAttribute_createdBy(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            left = ((Db2Schema)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((Db2Schema)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = createdBy"); 
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated comparison using equals on the left value, as for name.
     */
    void compareAttribute_description(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasDescription()) {
                left = ((Db2Schema)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasDescription()) {
                right = ((Db2Schema)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = description"); 
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((Db2Schema)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Db2Schema)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = hierarchyDomain"); 
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasHierarchyType()) {
                left = ((Db2Schema)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Db2Schema)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = hierarchyType"); 
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison, applied to label.
     */
    void compareAttribute_label(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasLabel()) {
                left = ((Db2Schema)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasLabel()) {
                right = ((Db2Schema)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = label"); 
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Read without a has-flag, like createdBy; a null from the getter counts as absent.
     */
    void compareAttribute_lastModifiedBy(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            left = ((Db2Schema)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((Db2Schema)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = lastModifiedBy"); 
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * compareObject calls this like the others, but it records nothing, so differing modification
     * times alone leave results empty. hasNotNullAttr skips this attribute too.
     */
    void compareAttribute_lastModifiedTime(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // lastModifiedTime is not compared
    }


    /**
     * Long handled like oslcChangeRegistrationTime; unlike lastModifiedTime, this time is
     * compared.
     */
    void compareAttribute_lastStoredTime(Db2SchemaCompare obj, ObjectCompareResults results, 
                                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Db2Schema)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Db2Schema)obj.getOriginalObject()).hasLastStoredTime();
            if(left || right) {
            
                if( ! left && right ) results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Schema)obj.getOriginalObject()).getLastStoredTime())));
                else if( left && ! right ) results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getLastStoredTime()), null));
                else {
                    if( ((Db2Schema)this.getOriginalObject()).getLastStoredTime() != ((Db2Schema)obj.getOriginalObject()).getLastStoredTime() ) {
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = lastStoredTime"); 
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2Schema)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Db2Schema)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison, applied to locationTag.
     */
    void compareAttribute_locationTag(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasLocationTag()) {
                left = ((Db2Schema)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Db2Schema)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = locationTag"); 
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Has-gated equals comparison, applied to sourceToken; the last attribute compareObject calls.
     */
    void compareAttribute_sourceToken(Db2SchemaCompare obj, ObjectCompareResults results, 
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if(((Db2Schema)this.getOriginalObject()).hasSourceToken()) {
                left = ((Db2Schema)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if(((Db2Schema)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Db2Schema)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if( left != null || right != null ) {
                if( left == null ) results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                else if( right == null ) results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                else if( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SchemaCompare - Diff = sourceToken"); 
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    


    /**
     * Starts a fresh comparison with an empty record of compared pairs. The nested comparisons
     * here use the four-argument form, so they share one record.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Runs each attribute comparison for this pair and returns the collected differences; results
     * with no nested entries mean no difference was found. o and both original objects must be
     * non-null, because they are dereferenced before any exception handling.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
            
        // A pair already in refMap has been compared, or is being compared higher up the
        // recursion. A new result holding just the two objects is returned, so the recursion
        // through orgEntity or serviceInstances stops here for that pair.
        if( refMap.get(this, o) != null ) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() );
        }
         
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // add this object and o object in the refMap to prevent infinite loop.  
        // So this method will not be called next time for the same this and o object.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() );
        // The value stored is this same results object, which the attribute methods go on to fill.
        refMap.put(this, o, results);

        Db2SchemaCompare obj = null;


        try {
            // A comparer of another class fails this cast. The result then holds only the two
            // objects, and no attribute is compared.
            obj = (Db2SchemaCompare)o;
        }
        catch(Exception ex) {
            return results;
        }
        
        // com.seldelor.platform.model.topology.app.db.db2.Db2Schema
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        // Each call writes its entries under its own attribute key. An exception inside one is
        // caught and logged there and does not stop the calls that follow.
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        // orgEntity and serviceInstances are the only attributes here that call into other
        // comparers and pass refMap along.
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
        // Called for uniformity of the sequence; it records nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Reports whether the wrapped schema has any attribute set, returning true at the first one
     * found. Reference attributes need the has-flag and a non-null value; primitive ones need only
     * the has-flag; serviceInstances needs a non-empty array; createdBy and lastModifiedBy are
     * checked for null without a has-flag. managedSystemName and lastModifiedTime are not
     * examined. The comparison code above calls this on comparers chosen for a subtype to decide
     * whether an interface difference should be reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        
        logger.trace("hasNotNullAttr() - this original object: " + (Db2Schema)this.getOriginalObject());
         
        // The checks run in the same order as compareObject's attribute calls, with
        // lastModifiedTime left out.
        try {
            
            // com.seldelor.platform.model.topology.app.db.db2.Db2Schema
            if(((Db2Schema)this.getOriginalObject()).hasName()) {
                logger.trace("name=" + ((Db2Schema)this.getOriginalObject()).getName());
                if(((Db2Schema)this.getOriginalObject()).getName() != null) {foundNotNullAttr = true; logger.trace("name is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Db2Schema)this.getOriginalObject()).getOrgEntity());
                if(((Db2Schema)this.getOriginalObject()).getOrgEntity() != null) {foundNotNullAttr = true; logger.trace("orgEntity is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((Db2Schema)this.getOriginalObject()).getOslcChangeRegistrationTime());
                // A set primitive counts even when its value is zero.
                foundNotNullAttr = true;   // primitive types - hasAttr() is enough for not null
                logger.trace("oslcChangeRegistrationTime is not null"); 
                return foundNotNullAttr;
            }

            if(((Db2Schema)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Db2Schema)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;   // primitive types - hasAttr() is enough for not null
                logger.trace("oslcRegistrationTime is not null"); 
                return foundNotNullAttr;
            }

            // com.seldelor.platform.model.topology.service.ServiceInstance
            if(((Db2Schema)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((Db2Schema)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Db2Schema)this.getOriginalObject()).getServiceInstances() == null ? null : ((Db2Schema)this.getOriginalObject()).getServiceInstances().length));
                // An array that is set but empty does not count, matching
                // compareAttribute_serviceInstances, which treats empty as absent.
                if(((Db2Schema)this.getOriginalObject()).getServiceInstances() != null && ((Db2Schema)this.getOriginalObject()).getServiceInstances().length != 0 ) {foundNotNullAttr = true; logger.trace("serviceInstances is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Db2Schema)this.getOriginalObject()).getXA());
                if(((Db2Schema)this.getOriginalObject()).getXA() != null) {foundNotNullAttr = true; logger.trace("XA is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Db2Schema)this.getOriginalObject()).getXD());
                if(((Db2Schema)this.getOriginalObject()).getXD() != null) {foundNotNullAttr = true; logger.trace("XD is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Db2Schema)this.getOriginalObject()).getAddressScope());
                if(((Db2Schema)this.getOriginalObject()).getAddressScope() != null) {foundNotNullAttr = true; logger.trace("addressScope is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Db2Schema)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;   // primitive types - hasAttr() is enough for not null
                logger.trace("adminState is not null"); 
                return foundNotNullAttr;
            }

            if(((Db2Schema)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Db2Schema)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;   // primitive types - hasAttr() is enough for not null
                logger.trace("bidiFlag is not null"); 
                return foundNotNullAttr;
            }

            if(((Db2Schema)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Db2Schema)this.getOriginalObject()).getBidiFormat());
                if(((Db2Schema)this.getOriginalObject()).getBidiFormat() != null) {foundNotNullAttr = true; logger.trace("bidiFormat is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Db2Schema)this.getOriginalObject()).getCmdbSource());
                if(((Db2Schema)this.getOriginalObject()).getCmdbSource() != null) {foundNotNullAttr = true; logger.trace("cmdbSource is not null"); return foundNotNullAttr;}
            }

            logger.trace("createdBy=" + ((Db2Schema)this.getOriginalObject()).getCreatedBy());
            // No has-flag for createdBy; the getter alone decides.
            if(((Db2Schema)this.getOriginalObject()).getCreatedBy() != null) {foundNotNullAttr = true; logger.trace("createdBy is not null"); return foundNotNullAttr;}

            if(((Db2Schema)this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Db2Schema)this.getOriginalObject()).getDescription());
                if(((Db2Schema)this.getOriginalObject()).getDescription() != null) {foundNotNullAttr = true; logger.trace("description is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Db2Schema)this.getOriginalObject()).getHierarchyDomain());
                if(((Db2Schema)this.getOriginalObject()).getHierarchyDomain() != null) {foundNotNullAttr = true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Db2Schema)this.getOriginalObject()).getHierarchyType());
                if(((Db2Schema)this.getOriginalObject()).getHierarchyType() != null) {foundNotNullAttr = true; logger.trace("hierarchyType is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Db2Schema)this.getOriginalObject()).getLabel());
                if(((Db2Schema)this.getOriginalObject()).getLabel() != null) {foundNotNullAttr = true; logger.trace("label is not null"); return foundNotNullAttr;}
            }

            logger.trace("lastModifiedBy=" + ((Db2Schema)this.getOriginalObject()).getLastModifiedBy());
            // Same getter-only check for lastModifiedBy.
            if(((Db2Schema)this.getOriginalObject()).getLastModifiedBy() != null) {foundNotNullAttr = true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr;}

            if(((Db2Schema)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Db2Schema)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;   // primitive types - hasAttr() is enough for not null
                logger.trace("lastStoredTime is not null"); 
                return foundNotNullAttr;
            }

            if(((Db2Schema)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Db2Schema)this.getOriginalObject()).getLocationTag());
                if(((Db2Schema)this.getOriginalObject()).getLocationTag() != null) {foundNotNullAttr = true; logger.trace("locationTag is not null"); return foundNotNullAttr;}
            }

            if(((Db2Schema)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Db2Schema)this.getOriginalObject()).getSourceToken());
                if(((Db2Schema)this.getOriginalObject()).getSourceToken() != null) {foundNotNullAttr = true; logger.trace("sourceToken is not null"); return foundNotNullAttr;}
            }

        }
        catch(Exception e) {
            // An exception is logged and the method returns false, because each earlier true
            // result has already returned.
            logger.error(e.toString(), e);
        }
        // Reached with false when none of the checked attributes is set.
        return foundNotNullAttr;
    }


}
