package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer model objects attribute by attribute. Each compareAttribute_ method
 * adds a nested result under the attribute name only when the two sides differ, and leaves results
 * untouched when they are equal.
 */
public class DominoServerCompare extends AppServerCompare {

  private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

   /**
   * compares dominoSecurity attribute involving NON-PRIMITIVE datatype.
   *
   */
  void compareAttribute_dominoSecurity( DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      try {
         Object left = null;
         Object right = null;

         // The has-check comes first, so an absent attribute is treated the same as null.
         if( ((DominoServer)getOriginalObject()).hasDominoSecurity() ) {
            left = ((DominoServer)getOriginalObject()).getDominoSecurity();
            logger.debug("left="+left);
         }
         if( ((DominoServer)obj.getOriginalObject()).hasDominoSecurity() ) {
            right = ((DominoServer)obj.getOriginalObject()).getDominoSecurity();
            logger.debug("right="+right);
         }

       // When only one side has the attribute, the whole value is reported against null, and no
       // nested comparison is done.
       if( left == null && right != null ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dominoSecurity" );
           results.addNestedResults("dominoSecurity", new ObjectCompareResults(null,right));

       }else if( left != null && right == null ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dominoSecurity" );
           results.addNestedResults("dominoSecurity", new ObjectCompareResults(left,null));

       }else if( left == null && right == null ) {
           // do nothing

       }else {
           // both not null, compare the attribute
           if( !CompareUtil.isSameObject( (ModelObject) left,(ModelObject) right ) ) {
                // find class name for compare
                String compareClassName = null;
                // The model interfaces, not the implementation classes, drive the choice of
                // compare class. The expected base type is given as the third argument below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoSecurity" );
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the map is used, so the map is expected to hold exactly
                // one entry: the compare case number mapped to the compare class name. If the map
                // is empty, next() throws; the catch below logs it and records no dominoSecurity
                // result.
                Integer compareCase = (Integer) iter.next();
                compareClassName = compareClassInfo.get( compareCase );
                logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                // Both sides are wrapped in instances of the same compare class, so compareObject
                // compares only the attributes of the common type chosen for this case.
                ICompare compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
                compareLeft.setOriginalObject( (ModelObject) left );
                ICompare compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
                compareRight.setOriginalObject( (ModelObject) right );

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                logger.debug("****** calling compareObject for attribute dominoSecurity");
                ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );

               // An empty r means the values matched at the type shared by both compare instances.
               // The only remaining way the two can differ is through attributes that exist on
               // just one side's more specific type, which the switch below checks.
               if( !r.isEmpty() ) {
                  results.addNestedResults("dominoSecurity", r);

               }else {
                    // compare case based on class:
                    // (If objects' types are different, check for attribute value whether either of them has non-null value.)
                    //  if the values of two non-null objects (of interface DominoSecurity types) are same, "same" cases cover:
                    //         case 1. left and right has the same type
                    //         case 2. left is super class type, right is subclass type.
                    //         case 3. right is super class type, left is subclasss type.
                    //         case 4. left and right are sibling subclass types.
                    //  "different" cases cover:
                    //         case 5. left or right is null
                    //         case 6. not supported class type relns.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Cases 1, 5 and 6 add nothing to results, so for those cases the attribute
                    // counts as equal. Cases 5 and 6 only log a warning.
                    switch( compareCase.intValue() ) {
                      case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                      case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // get right compare class name, and check sub-class attributes
                            // case 2. left is super class type, right is subclass type.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                            compareRight.setOriginalObject( (ModelObject) right );
                            // A non-null attribute that exists only on the subclass means the two
                            // objects really differ. The difference is reported as a type mismatch
                            // inside r, which is otherwise empty at this point.
                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               // object class type is different and the subclass has not-null attr
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }

                            // start with the immediate sub-classes as super class, subclass of subclass can be determined via assignables
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName( leftActualClass.getName() );
                            boolean ctd = true;
                            // Walks up the interface hierarchy of the right type, one level per
                            // pass, looking for interfaces that are still assignable to the left
                            // type. Each of those interfaces is checked for non-null attributes.
                            // The walk stops on the first difference, or when the last interface
                            // at a level is not assignable to the left type.
                            while(ctd)
                            {
                                 Class[] supers = sClass.getInterfaces();
                                 for( int i = 0; i < supers.length; i++ )
                                 {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if( supers[i].getName().equals( "rootClass.getName()" ))
                                        {
                                           logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      ctd = false;
                                           break;
                                        }
                                        // sClass moves to each interface in turn, so the next pass
                                        // of the while loop continues from the last interface
                                        // examined at this level.
                                        sClass = supers[i];
                                        if( !rootCls.isAssignableFrom( sClass ) ){
                                          if( i == supers.length -1 )
                                          {
                                            // if it is the last one, then stop.
                                            logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                            ctd = false;
                                          }
                                        }else{
                                           // the interface is assignable to the root class:
                                           // get the compare class instance for the assignable class
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                           compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                           compareRight.setOriginalObject( (ModelObject) right );
                                           diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check for the subclasse attribute for children refs
                                        }

                                        if( diff ) {
                                           // object class type is different and the subclass has not-null attr
                                           r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           results.addNestedResults( "dominoSecurity", r);
                                           ctd = false;
                                           break;
                                        }
                                 }  // end for:
                            } // end while:
                            break;

                      // Mirror of case 2, with the left side as the subclass type and the right
                      // side as the super type.
                      case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // get left compare class name, and check sub-class attributes
                            // case 3. right is super class type, left is subclass type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject) left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               // object class type is different and the subclass has not-null attr
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }

                            // start with the immediate sub-classes as super class, subclass of subclass can be determined via assignables
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName( rightActualClass.getName() );
                            ctd = true;
                            while(ctd)
                            {
                                 Class[] supers = sClass.getInterfaces();
                                 for( int i = 0; i < supers.length; i++ )
                                 {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if( supers[i].getName().equals( "rootClass.getName()" ))
                                        {
                                           logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      ctd = false;
                                           break;
                                        }
                                        sClass = supers[i];
                                        if( !rootCls.isAssignableFrom( sClass ) ){
                                          if( i == supers.length -1 )
                                          {
                                            // if it is the last one, then stop.
                                            logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                            ctd = false;
                                          }
                                        }else{
                                           // the interface is assignable to the root class:
                                           // get the compare class instance for the assignable class
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                           compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                           compareLeft.setOriginalObject( (ModelObject) left );
                                           diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check for the subclasse attribute for children refs
                                        }

                                        if( diff ) {
                                           // object class type is different and the subclass has not-null attr
                                           r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           results.addNestedResults( "dominoSecurity", r);
                                           ctd = false;
                                           break;
                                        }
                                 }  // end for:
                            } // end while:
                            break;

                      // Sibling types share no sub/super relation, so each side's own
                      // subclass-only attributes are checked in turn.
                      case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject) left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs

                            if( diff ) {
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }
                            // siblings: check the right side too
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                            compareRight.setOriginalObject( (ModelObject) right );
                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep ); // check subclass attribute for children refs
                            if( diff ) {
                               r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults( "dominoSecurity", r);
                               break;
                            }
                            // Reaching this point means equal values with sibling types and no
                            // subclass-only data on either side. It is only logged and adds no
                            // result.
                            logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      break;

                      case 5:
                            logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );                      break;

                      case 6:
                            logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() +")" );                      break;
                    }   // end switch:
               }  // end else:
            } // end if
         }  // end else:
      } catch( Exception e ) {
         // Any exception, including a failed reflective lookup or instantiation of a compare
         // class, is logged and swallowed. Results added before the failure stay in place.
         logger.error(e.toString(),e);
      }
  }

  /**
   * compares gopherProxy attribute involving PRIMITIVE datatype.
   *
   */
  void compareAttribute_gopherProxy( DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
      try {
         Object left = null;
         Object right = null;

         if( ((DominoServer)getOriginalObject()).hasGopherProxy() ) {
            left = ((DominoServer)getOriginalObject()).getGopherProxy();
            logger.debug("left="+left);
         }
         if( ((DominoServer)obj.getOriginalObject()).hasGopherProxy() ) {
            right = ((DominoServer)obj.getOriginalObject()).getGopherProxy();
            logger.debug("right="+right);
         }

         // Absent on both sides counts as equal, so no entry is added.
         if( left == null && right == null ) {
           // nothing to compare
         }else if( left == null ) {
           // One side absent is reported as a primitive difference against null. This differs from
           // dominoSecurity, which reports an ObjectCompareResults.
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(null, right));

       }else if( right == null ) {
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(left, null));

       }else if( !left.equals( right ) ) {
           logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = gopherProxy" );
           results.addNestedResults("gopherProxy", new PrimitiveCompareResults(left, right));
       }
      } catch( Exception e ) {
         // Errors are logged and swallowed, so a failure in this attribute does not stop the
         // caller from comparing other attributes.
         logger.error(e.toString(),e);
      }
  }
}
