package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebLogicServer model objects attribute by attribute, adding one nested result per
 * attribute that differs. Each method reads this wrapper's original object as the left side and
 * obj's original object as the right side.
 */
public class WebLogicServerCompare extends J2EEServerCompare {
  private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

  //----------------------------------------------------------------
  // Internal methods
  //----------------------------------------------------------------
  //----------------------------------------------------------------
  // for attribute logRemoteExceptionsEnabled
  //----------------------------------------------------------------
  void compareAttribute_logRemoteExceptionsEnabled
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    // The has-flags decide presence, so a missing value is never read through its getter. When
    // both flags are false, the attribute is treated as equal and nothing is recorded.
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLogRemoteExceptionsEnabled();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLogRemoteExceptionsEnabled();

    if( hasAttr1 || hasAttr2 ) {
      // A one-sided attribute is recorded with null on the missing side, in the order left, right.
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("logRemoteExceptionsEnabled",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("logRemoteExceptionsEnabled",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled() !=
            ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()) {
          // The values are compared with != as primitives, so only a differing value produces an
          // entry.
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = logRemoteExceptionsEnabled" );
          // case of primitive type value mismatch
          results.addNestedResults("logRemoteExceptionsEnabled",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      // A failure is logged and swallowed. This attribute then gets no entry, and the caller goes
      // on comparing the other attributes.
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute loginTimeout
  //----------------------------------------------------------------
  void compareAttribute_loginTimeout
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    // This is the same presence rule as the other primitive attributes: absent on both sides
    // records nothing.
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLoginTimeout();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLoginTimeout();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("loginTimeout",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("loginTimeout",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeout(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLoginTimeout() !=
            ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = loginTimeout" );
          // case of primitive type value mismatch
          results.addNestedResults("loginTimeout",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeout(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute loginTimeoutMillis
  //----------------------------------------------------------------
  void compareAttribute_loginTimeoutMillis
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    // loginTimeoutMillis is compared on its own, independently of loginTimeout, so the two can
    // disagree and each is reported separately.
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLoginTimeoutMillis();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLoginTimeoutMillis();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("loginTimeoutMillis",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("loginTimeoutMillis",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis() !=
            ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = loginTimeoutMillis" );
          // case of primitive type value mismatch
          results.addNestedResults("loginTimeoutMillis",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute machine
  //----------------------------------------------------------------
  void compareAttribute_machine
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    //----------------------------------------------------------------
    // for attribute containing object type
    //----------------------------------------------------------------
    Object left = null;  // Machine
    Object right = null; // Machine

    // A value is read only when hasMachine is true, which leaves left null when the attribute is
    // absent.
    if ( ((WebLogicServer)getOriginalObject()).hasMachine() ) {
      left = ((WebLogicServer)getOriginalObject()).getMachine();
      logger.debug( "left="+left );
    }
    if ( ((WebLogicServer)obj.getOriginalObject()).hasMachine() ) {
      right = ((WebLogicServer)obj.getOriginalObject()).getMachine();
      logger.debug( "right="+right );
    }

    // A side counts as null both when hasMachine is false and when getMachine returns null. The
    // one-sided cases record the whole object against null without comparing fields.
    if (left == null && right != null) {
      // object type attr in right has value, but left is null
      logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = machine" );
      results.addNestedResults("machine",
        new ObjectCompareResults( null, right ));
    } else if (left != null && right == null) {
      // object type attr in left has value, but right is null
      logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = machine" );
      results.addNestedResults("machine",
        new ObjectCompareResults( left, null ));
    } else if ( left != null || right != null ) {

      // Both sides are non-null here because the two branches above took every one-sided case.
      // Equal machines add nothing, so the class-type analysis below runs only for machines that
      // differ.
      if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
      {

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // get classname that can be used for comparison
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
          leftActualClass,
          rightActualClass,
          "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine"
        );

        // The map is read as holding a single entry. Its key is the relation case between the two
        // classes, and its value is the comparer class name to use for both sides.
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get( compareCase );
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        // Comparers are built by reflection from the name. A class that is missing or cannot be
        // instantiated throws, and the outer catch logs it, so no machine entry is recorded.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject( (ModelObject)left );
  
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject( (ModelObject)right );
  
        logger.debug( "leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
  
        logger.debug("****** calling compareObject for attribute machine");
        // Comparing through the common comparer class checks only the attributes that class knows.
        // An empty result can still hide a difference in class type, which the switch below
        // resolves.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if( !r.isEmpty() ) {
          results.addNestedResults("machine", r);
        } else { // for EMPTY compare result
          //-------------------------------------------
          // when the class types differ, check if the model object has any non-null attribute value
          //   - if any, then record the class type difference
          //   - if all attribute values are null, then record nothing
          //-------------------------------------------
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The cases follow the log text. 1 is the same type, 2 means left is the supertype, 3
          // means right is the supertype, 4 means the types are siblings, 5 means a null side, and
          // 6 means the relation is not supported.
          switch (compareCase.intValue()) {
          // With the same type, an empty result means the machines match and nothing is recorded.
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            // no gapped class type relationship: no need to do anything
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // The right side gets its own concrete comparer so that attributes only its subtype
            // has are checked for values.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject( (ModelObject)right );
            // check if right object value is non-null
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              // The class-type entry goes into r, and r is then attached, so the machine entry
              // carries both the empty field comparison and the class names.
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              // walk up the right object's super interfaces towards the left class type
              Class sClass = rightActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // The left type is the target of the walk: the right object's interfaces are
              // followed up until they reach it.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while(ctd) {
                // sClass is reassigned to each interface in turn, so the next pass of the while
                // loop starts from the last interface visited in this pass.
                Class[] supers = sClass.getInterfaces();
                for(int i = 0;  i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  // Reaching the left type directly means no intermediate type had a non-null
                  // value. The values match and only the class differs, which is logged and not
                  // recorded.
                  if(supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // An interface outside the left type's hierarchy is skipped. When it is the last
                  // interface at this level, the walk stops with a warning and nothing is
                  // recorded.
                  if( !rootCls.isAssignableFrom(sClass) ) {
                    if( i == supers.length-1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                    }
                  } else {
                    // An intermediate type inside the hierarchy is checked with its own comparer,
                    // to see whether the right object has values for that type's attributes.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject( (ModelObject)right );
                    // check if right object value is non-null
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // The first non-null intermediate found records the class difference and ends
                  // both loops.
                  if( diff ) {
                    r.addNestedResults("Object Class Type",
                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                   rightActualClass.getName()));
                    results.addNestedResults("machine", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // This mirrors case 2 with the sides swapped. The left object is the subtype, so its
            // concrete comparer checks for values.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject( (ModelObject)left );
            // check if left object value is non-null
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              // walk up the left object's super interfaces towards the right class type
              Class sClass = leftActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // The right type is the target of the walk up the left object's interfaces.
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while(ctd) {
                Class[] supers = sClass.getInterfaces();
                for(int i = 0;  i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if(supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if( !rootCls.isAssignableFrom(sClass) ) {
                    if( i == supers.length-1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                    }
                  } else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareLeft.setOriginalObject( (ModelObject)left );
                    // check if left object value is non-null
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if( diff ) {
                    r.addNestedResults("Object Class Type",
                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                   rightActualClass.getName()));
                    results.addNestedResults("machine", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            // With sibling types, neither side is an ancestor of the other. Each side's concrete
            // comparer is tried, left first, and any value on either side records the class
            // difference.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject( (ModelObject)left );
            // check if left object value is non-null
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject( (ModelObject)right );
              // check if right object value is non-null
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if( diff ) {
                r.addNestedResults("Object Class Type",
                   new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                results.addNestedResults("machine", r);
              } else {
                // Both sides had no non-null values under their own types, so only the class
                // differs and nothing is recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              }
            }
            break;
          case 5:
            // Case 5 should not happen here, because null sides were handled before the
            // comparison.
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            break;
          } //switch (compareCase.intValue())
        } // for EMPTY compare result
      } // if ( !CompareUtil.isSameObject(left, right) )
    } // if (left != null || right != null)
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute maxHTTPMessageSize
  //----------------------------------------------------------------
  void compareAttribute_maxHTTPMessageSize
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    // The presence and mismatch rules are the same as for the other primitive attributes. The
    // result key matches the attribute name.
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasMaxHTTPMessageSize();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasMaxHTTPMessageSize();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("maxHTTPMessageSize",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("maxHTTPMessageSize",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize() !=
            ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = maxHTTPMessageSize" );
          // case of primitive type value mismatch
          results.addNestedResults("maxHTTPMessageSize",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize(),
                                           ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute maxIIOPMessageSize
  //----------------------------------------------------------------
  void compareAttribute_maxIIOPMessageSize
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    try{
    // The presence and mismatch rules are the same as for the other primitive attributes. The
    // result key matches the attribute name.
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasMaxIIOPMessageSize();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasMaxIIOPMessageSize();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("maxIIOPMessageSize",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("maxIIOPMessageSize",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize() !=
            ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = maxIIOPMessageSize" );
          // case of primitive type value mismatch
          results.addNestedResults("maxIIOPMessageSize",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize(),
                                           ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

}
