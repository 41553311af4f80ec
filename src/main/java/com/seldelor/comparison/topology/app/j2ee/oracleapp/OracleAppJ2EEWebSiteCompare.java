/*
 * Compares two OracleAppJ2EEWebSite model objects attribute by attribute and gathers the
 * differences into an ObjectCompareResults tree keyed by attribute name. compareObject first lets
 * J2EEResourceCompare fill in the inherited attributes. It then runs one compareAttribute_ method
 * per attribute of this type, in a fixed order, on that same results object. Scalar and
 * string-like values are recorded as PrimitiveCompareResults pairs. The descriptor and primarySAP
 * references go to a comparer class that CompareUtil picks at run time and that is created by
 * reflection; when the two values have different model types, the code also walks the interface
 * hierarchy. The wrapped model object must be set through the constructor or setOriginalObject
 * before any comparison, and a shared refMap carries already-compared pairs through nested calls.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleAppJ2EEWebSite and compares it with another wrapper. Its equality, hash and text
 * form all follow the GUID of the wrapped object, not the wrapper itself.
 */
public class OracleAppJ2EEWebSiteCompare extends J2EEResourceCompare
    { private static Logger logger = 
          LogFactory.getLogger(OracleAppJ2EEWebSiteCompare.class);

    /**
     * The model object on the left side of every comparison this instance makes. It stays null
     * after the no-argument constructor until setOriginalObject is called, and nearly every method
     * casts it back to OracleAppJ2EEWebSite.
     */
    private OracleAppJ2EEWebSite originalObject = null;
  
  /**
   * Wraps the given site directly; a null argument leaves the comparer in the same state as the
   * no-argument constructor.
   */
  public OracleAppJ2EEWebSiteCompare(OracleAppJ2EEWebSite originalObject){
      this.originalObject = originalObject;
  }
  /**
   * The reflection code in the attribute comparisons creates comparers through this constructor
   * with newInstance, and then supplies the target through setOriginalObject.
   */
  public OracleAppJ2EEWebSiteCompare(){
  }

  /**
   * The cast throws ClassCastException when mo is a ModelObject of any other type, so callers that
   * pick this class by reflection must pass a matching object. A null mo passes the cast and
   * clears the target.
   */
  public void setOriginalObject(ModelObject mo){
      this.originalObject = (OracleAppJ2EEWebSite)mo;
  }
  public ModelObject getOriginalObject(){
      return this.originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the wrapper
   * classes are. Any failure yields false: o not being an ICompare, o being null, either wrapped
   * object being null, or a null GUID on this side.
   */
  public boolean equals(Object o){
      try{
          ICompare thatObj = (ICompare)o;
          ModelObject thisOrig = this.getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          return thisOrig.getGuid().equals(thatOrig.getGuid());
      }catch(Exception e){
          return false;
      }
  }
  
  /**
   * Uses the hash of the wrapped object's GUID, so equal comparers hash alike. When the wrapped
   * object or its GUID is null, the exception falls back to Object's identity hash.
   */
  public int hashCode(){
      try{
          ModelObject thisOrig = this.getOriginalObject();
          return thisOrig.getGuid().hashCode();
      }catch(Exception e){
          return super.hashCode();
      }
  }

  /**
   * Builds the class name, the text " of guid:" and the GUID; if reading the GUID throws, it falls
   * back to Object's form.
   */
  public String toString(){
      try{
          return this.getClass().getName() + " of guid:" +
              this.getOriginalObject().getGuid();
      }catch(Exception e){
          return super.toString();
      }
  }

  /**
   * Decides whether two sites denote the same object by the name attribute only. Both sides must
   * have a name and the names must be equal: "siteA" against "siteA" gives true, while "siteA"
   * against a missing name gives false. A null obj returns false at once.
   */
  public boolean similarObject(ICompare obj){
    if (obj == null) return false;

    // Guarded on its own, so a failure while reading either GUID for this log line is only logged
    // and does not stop the check.
    try{logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());}catch(Exception e){logger.error(e.toString(), e);}
    // Flag that the attribute block sets when it finds a mismatch; the block runs only while the
    // flag is still false.
    boolean notSimilar = false;
  
    logger.debug("attribute name: name");
    if (!notSimilar){
        try{
            Object left = null;
            Object right = null;

            if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasName()){
                left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasName()){
                right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // A name missing on either side counts as a mismatch, so two sites that both lack a
            // name are never similar.
            if (left != null && right != null){
                if (!left.equals(right)){
                    notSimilar = true;
                }
            }else{
                notSimilar = true;
            }
        }catch(Exception e){
            // Any exception, including a ClassCastException when obj wraps another model type, is
            // logged and treated as not similar.
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
    
    // The result is the negation of the mismatch flag.
    if (notSimilar)
        return false;
    else
        return true;
  }

  /**
   * Compares the descriptor reference of the two sites and records any difference under
   * "descriptor". A value on one side only becomes an ObjectCompareResults with null for the
   * missing side. Two present values are compared through a comparer for their model types. If
   * that finds nothing but the types differ, the more specific value's own attributes decide
   * whether the type difference is recorded. Every exception is logged, leaving results as filled
   * so far.
   */
  void compareAttribute_descriptor(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        Object left = null;
        Object right = null;

        // The has-check guards the getter, so an unset descriptor is treated as null on that side.
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasDescriptor()){
            left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).getDescriptor();
            logger.debug("left=" + left);
        }
        if (((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasDescriptor()){
            right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getDescriptor();
            logger.debug("right=" + right);
        }
        
        // Exactly one side present: the missing side is written as null in the nested result. When
        // neither side has a descriptor, no branch runs and nothing is recorded.
        if (left == null && right != null){
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = descriptor");
            results.addNestedResults("descriptor", new ObjectCompareResults(null, right));
        }else if (left != null && right == null){
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = descriptor");
            results.addNestedResults("descriptor", new ObjectCompareResults(left, null));
        }else if (left != null || right != null){
            // When CompareUtil.isSameObject reports true for the two references, nothing is
            // recorded and the method returns.
            if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                return;

            // The model interfaces of the two actual values, which may differ, such as a subtype
            // on one side and its parent interface on the other.
            Class leftActualClass =
                InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = 
                InterfaceIntrospector.getModelObjectInterface(right);
    
            // Maps a case number to the name of the comparer class used for both sides; the fully
            // qualified type name is passed as the third argument. The cases below have the
            // meanings printed in their log lines: 1 same type, 2 left is the supertype, 3 right
            // is the supertype, 4 sibling types, 5 null, 6 unsupported.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();      
            // Only the first key is read. An empty map makes next() throw NoSuchElementException,
            // which the outer catch logs, so nothing is recorded for descriptor.
            Integer compareCase = (Integer)iter.next();
    
            String compareClassName = (String)compareClassInfo.get(compareCase);
    
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            // Both comparers come from the same class, so the common attributes are compared at
            // one type level. A failure in Class.forName or newInstance is caught by the outer
            // catch.
            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
            compareLeft.setOriginalObject((ModelObject)left);
   
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
            logger.debug("****** calling compareObject for attribute descriptor");
    
            // The shared refMap is passed on, so pairs already seen in this top-level comparison
            // are recognized in the nested call.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            // A non-empty nested result is recorded as it is; the type-hierarchy checks below run
            // only when the common attributes show no difference.
            if (!r.isEmpty())
                results.addNestedResults("descriptor", r);
            else{
                // diff becomes true once the more specific side has a set attribute at its own
                // type level, which turns a pure type mismatch into a recorded difference.
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;

                switch (compareCase){
                   // Same type on both sides and no attribute difference, so there is nothing to
                   // record.
                   case 1:
                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   break;
    
                   // The left value has the supertype, so only the right value can carry extra
                   // attributes; the comparer for the right value's own type is checked first.
                   case 2:
                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                       //check the subclass attr value
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       // A set subtype attribute means the values differ in more than type, so
                       // both type names are added to r as "Object Class Type" and r is recorded.
                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("descriptor", r);
                           break;
                       }
                       
                       //keep looking for non-null attribute value and if we can't find 
                       //keep going one level up and looking for non-null attribute value 
                       //in the super interfaces until we find one 
                       Class sClass = rightActualClass;
                       // Walks up from the right value's interface toward the left type, checking
                       // whether the interfaces in between carry a set attribute. Example: right
                       // type C extends B, B extends A, and the left type is A. The first pass
                       // sees [B]; B is not A but is a subtype of A, so B's comparer is asked. If
                       // B's comparer finds nothing, the next pass reads B's interfaces [A],
                       // matches the root by name, logs a warning and stops with no record.
                       logger.trace("sClass name: " + sClass.getName());
                       // Loaded again by name; the checks below compare names and isAssignableFrom
                       // against this class.
                       Class rootCls = Class.forName(leftActualClass.getName());
                       boolean ctd = true;
                       while (ctd){ //continue up the interface hierarchy
                           // The array is fetched once per pass, so reassigning sClass inside the
                           // for loop only changes where the next pass starts. The last interface
                           // visited in a pass becomes that starting point.
                           Class[] supers = sClass.getInterfaces();

                           for (int i=0; i<supers.length; i++) {
                               logger.trace("supers[" + i + "] name: "+ supers[i].getName());

                               // Reaching the left type by name ends the walk with a warning,
                               // because the common comparer already found no difference at that
                               // level.
                               if (supers[i].getName().equals(rootCls.getName())){ //same type and this case should have been handled earlier
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                                  ctd=false;
                                  break;
                               }

                               // sClass now names the interface being examined, both for the
                               // assignability test and for the next pass.
                               sClass = (Class)supers[i]; //move up one level

                               // An interface outside the left type's hierarchy is skipped. If it
                               // is the last one in this pass, the walk stops with a warning.
                               if (!rootCls.isAssignableFrom(sClass)){
                                  if (i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                     ctd = false;
                                  }
                               }else{ //rootCls is assignable from sClass
                                  //check the attr not null value of sClass
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  // Builds a comparer for this intermediate interface and asks
                                  // whether the right value sets any attribute at that level.
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               }

                               // diff can only have been set by this iteration's check, because
                               // any earlier true value already ended the walk; the type names are
                               // recorded and both loops end.
                               if (diff){
                                   //there is difference in the rc subclass attr
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("descriptor", r);
                                   ctd = false;
                                   break;
                               }
                            }
                        }
                   // If no level had a set attribute, case 2 records nothing.
                   break;
    
                   // Mirror of case 2 with the sides swapped: the right value has the supertype,
                   // so the left value's own comparer and then its intermediate interfaces are
                   // checked.
                   case 3:
                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                       //check the subclass attr value
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                       compareLeft.setOriginalObject((ModelObject)left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("descriptor", r);
                           break;
                       }
                       
                       //keep looking for non-null attribute value and if we can't find 
                       //keep going one level up and looking for non-null attribute value 
                       //in the super interfaces until we find one 
                       sClass = leftActualClass;
                       // sClass, rootCls and ctd are reused from case 2, since switch cases share
                       // one scope; here the walk starts at the left type and aims at the right
                       // type.
                       logger.trace("sClass name: " + sClass.getName());
                       rootCls = Class.forName(rightActualClass.getName());
                       ctd = true;
                       while (ctd){ //continue up the interface hierarchy
                           // As in case 2, only the last interface visited in a pass feeds the
                           // next pass.
                           Class[] supers = sClass.getInterfaces();
   
                           for (int i=0; i<supers.length; i++) {
                               logger.trace("supers[" + i + "] name: "+ supers[i].getName());
   
                               // Finding the right type by name ends the walk with a warning.
                               if (supers[i].getName().equals(rootCls.getName())){ //same type and this case should have been handled earlier
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                                  ctd = false;
                                  break;
                               }
   
                               sClass = (Class)supers[i];  //move up one level
   
                               // Interfaces not under the right type are skipped; at the last one
                               // in the pass, the walk stops.
                               if (!rootCls.isAssignableFrom(sClass)){
                                  if (i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                     ctd = false;
                                  }
                               }else{ //rootCls is assignable from sClass
                                  //check the attr not null value of sClass
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  // Asks whether the left value sets any attribute at this
                                  // intermediate interface's level.
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               }
   
                               // Records the type names once and leaves both loops.
                               if (diff){
                                   //there is difference in the subclass attr
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("descriptor", r);
                                   ctd = false;
                                   break;
                               }
                            }
                        }
                       
                   break;
    
                   // Sibling types: neither type contains the other, so each side's own comparer
                   // is asked in turn whether its value sets any attribute, left first.
                   case 4:
                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                       //check subclass attr value of leftActualClass
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                       compareLeft.setOriginalObject((ModelObject)left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                       // A set attribute on the left side is enough; the right side is then not
                       // checked.
                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("descriptor", r);
                           break;
                       }
                       
                       //check subclass attr value of rightActualClass
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       // The right side is checked only after the left side showed no set
                       // attribute.
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("descriptor", r);
                           break;
                       }
                       
                       //siblings with no subclass attr difference: this is unexpected
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   break;
    
                   // Cases 5 and 6 only log warnings and record nothing.
                   case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
    
                   case 6:
                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   break;

                   // Any other case number is ignored.
                   default:
                   break;
               }
           }
        }
      }catch(Exception e){
          // Any exception from the steps above, including reflection failures, is logged and
          // swallowed, so compareObject goes on to the next attribute.
          logger.error(e.toString(), e);
      }
  }

  /**
   * Compares the optional maxRequestSize using the has-flags for presence. Set on one side only
   * gives a pair with null for the other side. Set on both with different values gives both
   * values. Unset on both records nothing. Example: 1024 against unset records (1024, null); 1024
   * against 2048 records (1024, 2048).
   */
  void compareAttribute_maxRequestSize(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        boolean left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).hasMaxRequestSize();
        boolean right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasMaxRequestSize();

        // Values are read only after the flags are checked, so the getter value of an unset side
        // never appears in a result.
        if (left ||right){
            if (!left && right){
                results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(null, Integer.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getMaxRequestSize())));
            }else if (left && !right){
                results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getMaxRequestSize()), null));
            }else if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getMaxRequestSize() != ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getMaxRequestSize()){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = maxRequestSize");
                results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getMaxRequestSize()), Integer.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getMaxRequestSize())));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  /**
   * Same scheme as maxRequestSize for ohsRouting: presence comes from hasOhsRouting and values are
   * boxed with Boolean.valueOf. Example: true against unset records (true, null); true against
   * false records (true, false).
   */
  void compareAttribute_ohsRouting(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        boolean left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).hasOhsRouting();
        boolean right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasOhsRouting();

        if (left ||right){
            if (!left && right){
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getOhsRouting())));
            }else if (left && !right){
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getOhsRouting()), null));
            }else if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getOhsRouting() != ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getOhsRouting()){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = ohsRouting");
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getOhsRouting()), Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getOhsRouting())));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  /**
   * Compares the primarySAP reference with the same steps as compareAttribute_descriptor. Only the
   * type name handed to CompareUtil differs, and every record goes under "primarySAP".
   */
  void compareAttribute_primarySAP(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        Object left = null;
        Object right = null;

        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasPrimarySAP()){
            left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).getPrimarySAP();
            logger.debug("left=" + left);
        }
        if (((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasPrimarySAP()){
            right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getPrimarySAP();
            logger.debug("right=" + right);
        }
        
        // One side set: recorded as an ObjectCompareResults whose missing side is null. If neither
        // side is set, nothing is recorded.
        if (left == null && right != null){
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, right));
        }else if (left != null && right == null){
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(left, null));
        }else if (left != null || right != null){
            if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                return;

            Class leftActualClass =
                InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = 
                InterfaceIntrospector.getModelObjectInterface(right);
    
            // Lookup of case number and comparer class name, read below through its first key
            // only; the type name passed here differs from the one used for descriptor.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();      
            Integer compareCase = (Integer)iter.next();
    
            String compareClassName = (String)compareClassInfo.get(compareCase);
    
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
            compareLeft.setOriginalObject((ModelObject)left);
   
            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
            logger.debug("****** calling compareObject for attribute primarySAP");
    
            // Common-level comparison of the two references; a non-empty result is recorded
            // directly.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("primarySAP", r);
            else{
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;

                switch (compareCase){
                   case 1:
                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   break;
    
                   // The left value has the supertype: the right value's own level is checked
                   // first, then the interfaces between it and the left type.
                   case 2:
                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
   
                       //check the subclass attr value
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("primarySAP", r);
                           break;
                       }
                       
                       //keep looking for non-null attribute value and if we can't find 
                       //keep going one level up and looking for non-null attribute value 
                       //in the super interfaces until we find one 
                       Class sClass = rightActualClass;
                       // Same walk as in the descriptor comparison. It ends at the first level
                       // with a set attribute, when the left type is reached by name, or when the
                       // last interface of a pass lies outside the left type's hierarchy.
                       logger.trace("sClass name: " + sClass.getName());
                       Class rootCls = Class.forName(leftActualClass.getName());
                       boolean ctd = true;
                       while (ctd){ //continue up the interface hierarchy
                           Class[] supers = sClass.getInterfaces();

                           for (int i=0; i<supers.length; i++) {
                               logger.trace("supers[" + i + "] name: "+ supers[i].getName());

                               if (supers[i].getName().equals(rootCls.getName())){ //same type and this case should have been handled earlier
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                                  ctd=false;
                                  break;
                               }

                               sClass = (Class)supers[i]; //move up one level

                               if (!rootCls.isAssignableFrom(sClass)){
                                  if (i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                     ctd = false;
                                  }
                               }else{ //rootCls is assignable from sClass
                                  //check the attr not null value of sClass
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                  compareRight.setOriginalObject((ModelObject)right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               }

                               // Records the type names together with r and ends both loops.
                               if (diff){
                                   //there is difference in the rc subclass attr
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("primarySAP", r);
                                   ctd = false;
                                   break;
                               }
                            }
                        }
                   break;
    
                   // Sides swapped: the left value is the more specific one and is checked level
                   // by level up toward the right type.
                   case 3:
                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                       //check the subclass attr value
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                       compareLeft.setOriginalObject((ModelObject)left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("primarySAP", r);
                           break;
                       }
                       
                       //keep looking for non-null attribute value and if we can't find 
                       //keep going one level up and looking for non-null attribute value 
                       //in the super interfaces until we find one 
                       sClass = leftActualClass;
                       // Reuses the locals declared in case 2; the walk starts at the left type.
                       logger.trace("sClass name: " + sClass.getName());
                       rootCls = Class.forName(rightActualClass.getName());
                       ctd = true;
                       while (ctd){ //continue up the interface hierarchy
                           Class[] supers = sClass.getInterfaces();
   
                           for (int i=0; i<supers.length; i++) {
                               logger.trace("supers[" + i + "] name: "+ supers[i].getName());
   
                               if (supers[i].getName().equals(rootCls.getName())){ //same type and this case should have been handled earlier
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                                  ctd = false;
                                  break;
                               }
   
                               sClass = (Class)supers[i];  //move up one level
   
                               if (!rootCls.isAssignableFrom(sClass)){
                                  if (i==supers.length-1){
                                     logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                     ctd = false;
                                  }
                               }else{ //rootCls is assignable from sClass
                                  //check the attr not null value of sClass
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               }
   
                               if (diff){
                                   //there is difference in the subclass attr
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("primarySAP", r);
                                   ctd = false;
                                   break;
                               }
                            }
                        }
                       
                   break;
    
                   // Siblings: the left value's own level is checked, then the right's; if neither
                   // sets anything, only a warning is logged.
                   case 4:
                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                       //check subclass attr value of leftActualClass
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                       compareLeft.setOriginalObject((ModelObject)left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("primarySAP", r);
                           break;
                       }
                       
                       //check subclass attr value of rightActualClass
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                       if (diff){
                           //there is difference in the subclass attr
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("primarySAP", r);
                           break;
                       }
                       
                       //siblings with no subclass attr difference: this is unexpected
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   break;
    
                   // Cases 5 and 6 only log warnings and record nothing.
                   case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
    
                   case 6:
                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
                   break;

                   default:
                   break;
               }
           }
        }
      }catch(Exception e){
          // Exceptions are logged so the remaining attribute comparisons still run.
          logger.error(e.toString(), e);
      }
  }

  /**
   * Compares protocol with equals on the values the getters return, recording
   * PrimitiveCompareResults rather than running a nested object comparison. Example: value a
   * against unset records (a, null); a against a different value b records (a, b).
   */
  void compareAttribute_protocol(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        Object left = null;
        Object right = null;

        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasProtocol()){
            left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).getProtocol();
            logger.debug("left=" + left);
        }
        if (((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasProtocol()){
            right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getProtocol();
            logger.debug("right=" + right);
        }
        
        // If both sides are absent, nothing is recorded; otherwise a missing side is written as
        // null.
        if (left != null || right !=null){
            if (left == null){
                results.addNestedResults("protocol", new PrimitiveCompareResults(null, right));
            }else if (right == null){
                results.addNestedResults("protocol", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = protocol");
                results.addNestedResults("protocol", new PrimitiveCompareResults(left, right));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  /**
   * secure is compared like ohsRouting: presence comes from hasSecure, values are compared with !=
   * and boxed for the record.
   */
  void compareAttribute_secure(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        boolean left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).hasSecure();
        boolean right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasSecure();

        if (left ||right){
            if (!left && right){
                results.addNestedResults("secure", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getSecure())));
            }else if (left && !right){
                results.addNestedResults("secure", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getSecure()), null));
            }else if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getSecure() != ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getSecure()){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = secure");
                results.addNestedResults("secure", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getSecure()), Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getSecure())));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  /**
   * useKeepAlives follows the same scheme; only the has-flags decide whether a side appears in the
   * record.
   */
  void compareAttribute_useKeepAlives(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        boolean left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).hasUseKeepAlives();
        boolean right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasUseKeepAlives();

        if (left ||right){
            if (!left && right){
                results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getUseKeepAlives())));
            }else if (left && !right){
                results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getUseKeepAlives()), null));
            }else if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getUseKeepAlives() != ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getUseKeepAlives()){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = useKeepAlives");
                results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEWebSite)this.getOriginalObject()).getUseKeepAlives()), Boolean.valueOf(((OracleAppJ2EEWebSite)obj.getOriginalObject()).getUseKeepAlives())));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }

  /**
   * webSiteDisplayName is compared with equals, the same scheme as protocol, and recorded under
   * "webSiteDisplayName".
   */
  void compareAttribute_webSiteDisplayName(OracleAppJ2EEWebSiteCompare obj, 
    ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

    try{
        Object left = null;
        Object right = null;

        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasWebSiteDisplayName()){
            left = ((OracleAppJ2EEWebSite)this.getOriginalObject()).getWebSiteDisplayName();
            logger.debug("left=" + left);
        }
        if (((OracleAppJ2EEWebSite)obj.getOriginalObject()).hasWebSiteDisplayName()){
            right = ((OracleAppJ2EEWebSite)obj.getOriginalObject()).getWebSiteDisplayName();
            logger.debug("right=" + right);
        }
        
        // Nothing is recorded when neither site has a display name or both names are equal.
        if (left != null || right !=null){
            if (left == null){
                results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(null, right));
            }else if (right == null){
                results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteCompare - Diff = webSiteDisplayName");
                results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(left, right));
            }
        }
      }catch(Exception e){
          logger.error(e.toString(), e);
      }
  }



  /**
   * Entry point for a top-level comparison. It starts a fresh TwoDimensionalMap, so no pair from
   * an earlier comparison counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, 
    boolean includeDynamic, boolean includeDeep){
      return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this site with o and returns the inherited and own attribute differences in one
   * results object; refMap is shared by all nested calls of one top-level comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, 
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap){

      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      // The interface names are only used in the debug line below; they are looked up before the
      // refMap check.
      String leftActualClassName =
          InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
      String rightActualClassName = 
          InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try{logger.debug("****** compareObject called for this object " 
          + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " 
          + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }catch(Exception e){logger.error(e.toString(), e);}

      // If refMap already holds an entry for the pair, it is not compared again; a new
      // ObjectCompareResults holding just the two objects is returned instead.
      if (refMap.get(this, o) != null){
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      //Get the attributes for the two ModelObject to be compared
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      //call compare on the super class for the super class' attributes
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      // results already holds the inherited attributes compared by J2EEResourceCompare. If o is
      // not this comparer type, the cast fails and only those inherited results are returned.
      OracleAppJ2EEWebSiteCompare obj;
      try{
       obj = (OracleAppJ2EEWebSiteCompare)o;
      }catch(Exception ex){
          return results;
      }

      //for java type of xml supported attr, use clone/equals 
      //for java type of object, use compare of that specific type or other delegation methods
      //check for null

      compareAttribute_descriptor(obj, results, includeDynamic, includeDeep, refMap);
      // Like the descriptor call above, each attribute method catches its own exceptions, so a
      // failure in one does not stop the later ones from adding to results.
      compareAttribute_maxRequestSize(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_ohsRouting(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_primarySAP(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_secure(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_useKeepAlives(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_webSiteDisplayName(obj, results, includeDynamic, includeDeep, refMap);

      // Holds the inherited differences plus one entry for each attribute of this type that
      // differed.
      return results;
    }

    //check whether there are not null attributes
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        // Returns true at the first attribute found set on the wrapped site, checking in the same
        // order as compareObject. The object-valued attributes descriptor, primarySAP, protocol
        // and webSiteDisplayName need both the has-flag and a non-null value. For maxRequestSize,
        // ohsRouting, secure and useKeepAlives, the has-flag alone counts. Only this type's own
        // attributes are checked, not inherited ones.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (OracleAppJ2EEWebSite)this.getOriginalObject());

        try{
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasDescriptor()){
            logger.trace("descriptor=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getDescriptor());
            if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getDescriptor()
 != null) {
                foundNotNullAttr = true;
                logger.trace("descriptor is not null");
                return foundNotNullAttr;
            }
        }
        // Being set counts as not null whatever the value, so a maxRequestSize of 0 still returns
        // true.
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasMaxRequestSize()){
            logger.trace("maxRequestSize=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getMaxRequestSize());
            foundNotNullAttr = true;
            logger.trace("maxRequestSize is not null");
            return foundNotNullAttr;
        }
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasOhsRouting()){
            logger.trace("ohsRouting=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getOhsRouting());
            foundNotNullAttr = true;
            logger.trace("ohsRouting is not null");
            return foundNotNullAttr;
        }
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasPrimarySAP()){
            logger.trace("primarySAP=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getPrimarySAP());
            if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getPrimarySAP()
 != null) {
                foundNotNullAttr = true;
                logger.trace("primarySAP is not null");
                return foundNotNullAttr;
            }
        }
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasProtocol()){
            logger.trace("protocol=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getProtocol());
            if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getProtocol()
 != null) {
                foundNotNullAttr = true;
                logger.trace("protocol is not null");
                return foundNotNullAttr;
            }
        }
        // A set secure flag counts even when its value is false.
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasSecure()){
            logger.trace("secure=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getSecure());
            foundNotNullAttr = true;
            logger.trace("secure is not null");
            return foundNotNullAttr;
        }
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasUseKeepAlives()){
            logger.trace("useKeepAlives=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getUseKeepAlives());
            foundNotNullAttr = true;
            logger.trace("useKeepAlives is not null");
            return foundNotNullAttr;
        }
        if (((OracleAppJ2EEWebSite)this.getOriginalObject()).hasWebSiteDisplayName()){
            logger.trace("webSiteDisplayName=" + ((OracleAppJ2EEWebSite)this.getOriginalObject()).getWebSiteDisplayName());
            if (((OracleAppJ2EEWebSite)this.getOriginalObject()).getWebSiteDisplayName() 
 != null) {
                foundNotNullAttr = true;
                logger.trace("webSiteDisplayName is not null");
                return foundNotNullAttr;
            }
        }
      }catch(Exception e){
          // A failure, such as the wrapped object not being an OracleAppJ2EEWebSite, is logged and
          // leaves the result false, since every true result returns immediately.
          logger.error(e.toString(), e);
      }

      // Reached with false when no attribute of this type is set.
      return foundNotNullAttr;
  }
}
