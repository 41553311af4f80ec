/*
 * Compares two Db2System model objects, each wrapped in a comparator instance, and collects their
 * differences into a nested ObjectCompareResults tree. compareObject runs the inherited
 * software-installation comparison first. It then adds results for the single adminServer
 * reference and for the array attributes instances, licenseInfo and profileRegistry. Array
 * elements are paired in three ways: identical ones are dropped, similar ones are compared
 * recursively through comparators created by reflection, and leftovers are reported as present on
 * one side. similarObject decides whether two systems may be paired. hasNotNullAttr reports
 * whether any of the four attributes has a value. equals and hashCode follow the wrapped object's
 * guid.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Db2SystemCompare is the comparison object for {@link Db2System}.  It extends
 * {@link SSoftwareInstallationCompare}
 * and  contains individual identity comparison methods for each of the attribute in
 * the corresponding {@link Db2System} object.
 */

@SuppressWarnings({"unchecked", "rawtypes"})
public class Db2SystemCompare extends SSoftwareInstallationCompare {

   // Shared by every instance of this comparator. Each debug, trace, warning and error message in
   // the class goes through it, including the exceptions that the many catch blocks swallow
   // instead of rethrowing.
   private static Logger logger = LogFactory.getLogger(Db2SystemCompare.class);

   // the original object associated with the comparison
   private Db2System originalObject = null;
   
    // Wraps the given system so it can be compared directly. A null argument is stored as is;
    // equals, hashCode and toString then catch the failure of reading its guid and fall back.
    public Db2SystemCompare(Db2System topologyObject)
    {
      originalObject = topologyObject;
    }

    // The public no-argument constructor is what lets Class.forName(...).newInstance() build
    // comparators reflectively, as the attribute methods do. An instance made this way has no
    // object until setOriginalObject is called, so that call must come before compareObject,
    // similarObject or hasNotNullAttr.
    public Db2SystemCompare()
    {
    }

    // The cast makes this throw ClassCastException for any ModelObject that is not a Db2System.
    // Reflective callers therefore have to pick the compare class that matches the object's model
    // interface.
    public void setOriginalObject(ModelObject mo)
    {
      originalObject = (Db2System)mo;
    }

    // Returns the wrapped system, or null when neither the constructor nor setOriginalObject
    // supplied one.
    public ModelObject getOriginalObject()
    {
      return originalObject;
    }


   /*
    * The following two methods override the standard 'hashCode' and 'equals' methods 
    * based on the guid of the original object.  
    */
   public boolean equals(Object o) {
    // Two comparators are equal when their wrapped objects carry equal guids, whatever the
    // concrete comparator class on the other side. A non-ICompare argument, a null argument, or a
    // null object or guid on this side ends in a caught exception and false. A null guid only on
    // the other side also gives false, through String-style equals.
    try {
	  ICompare thatObj = (ICompare) o;
          ModelObject thisOrig = this.getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
	  return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {   
       return false;
    }
   }

   // Hashes the same guid that equals compares, so comparators that are equal get the same hash.
   // If the wrapped object or its guid cannot be read, the superclass hash is used instead.
   public int hashCode() {
    try {
          ModelObject thisOrig = this.getOriginalObject();
          return thisOrig.getGuid().hashCode();
    } catch (Exception e) {   
    	return super.hashCode();
    }
   }

   // Produces the class name followed by " of guid:" and the guid. compareObject's log lines use
   // this text to identify a pair. It falls back to the superclass text when the guid can't be
   // read.
   public String toString() {
    try {
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {   
    	return super.toString();
    }
   }

  /**
   * similarObject returns a boolean value indicating if 'this' and an object to compare against
   * are similar enough to be analyzed further for individual attribute differences.  It is essentially
   * checking if some topology key attributes have the same values.
   * @param obj ICompare interface of the  object to compare against
   * @return boolean true if 'this' and the object to compare against are comparable; false otherwise.
   */
  public  boolean similarObject(ICompare obj)
  {
         // A null candidate is never similar. All later reads of obj assume it wraps a Db2System;
         // if it does not, the cast failure is caught and counts as not similar.
         if (obj == null) {
             return false;
         }

		// Logging the guids has its own try, so a missing object or guid here only produces an
		// error log. The similarity checks below still run and handle the same failure on their
		// own.
		try {
			logger.debug(
					"similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

         // The checks act as alternatives. First, hosts judged similar return true at once.
         // Otherwise, equal managedSystemName values return true. Otherwise, a second host check
         // followed by a scopedId comparison decides. In every check, a value missing on either
         // side, or any exception, counts as not similar.
         boolean notSimilar = false;


        //  Host
        logger.debug("attribute name: " + "host");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // has* is asked before get*, so an unset attribute stays null and sends the check
                // to the not-similar branch rather than comparing a default value.
                if (((Db2System)getOriginalObject()).hasHost()) {
                	left = ((Db2System)getOriginalObject()).getHost();
        			logger.debug("left="+left);
        		}
                if (((Db2System)obj.getOriginalObject()).hasHost()) {
                	right = ((Db2System)obj.getOriginalObject()).getHost();
        			logger.debug("right="+right);
        		}
        		if (left != null && right != null) {
        		   // Host similarity is delegated to SComputerSystemCompare.similarObject on new
        		   // wrappers of both hosts. The host's own key rules therefore decide, not plain
        		   // equals on the host objects.
        		   if (!new SComputerSystemCompare(((Db2System)this.getOriginalObject()).getHost()).similarObject(new SComputerSystemCompare(((Db2System)obj.getOriginalObject()).getHost()))) {
        			   notSimilar = true;
        			   
        		   }
        		} else {
        			// One side without a host is not similar, and neither is the case where both
        			// sides lack one.
        			notSimilar = true;
        		}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // A failure while reading or comparing, such as a ClassCastException when obj
                // wraps something other than a Db2System, is logged and treated as not similar.
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        if (!notSimilar)
           return true;
      
        // ManagedSystemName
        notSimilar = false;
        // The flag is cleared before this block, so the managed system name is judged on its own
        // and not by the failed host check above.
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Db2System)getOriginalObject()).hasManagedSystemName()) {
                	left = ((Db2System)getOriginalObject()).getManagedSystemName();
        			logger.debug("left="+left);
        		}
                if (((Db2System)obj.getOriginalObject()).hasManagedSystemName()) {
                	right = ((Db2System)obj.getOriginalObject()).getManagedSystemName();
        			logger.debug("right="+right);
        		}
        		if (left != null && right != null) {
        		   // Names are compared with the value's equals. Values that differ only in case
        		   // or spacing are therefore not similar.
        		   if (!left.equals(right)) {
        			   notSimilar = true;
        			   
        		   }
        		} else {
        			notSimilar = true;
        		}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        if (!notSimilar)
           return true;
        
        //  Host
        notSimilar = false;
        // A second host check, this time without an early return. Its outcome gates the scopedId
        // check below, and the two together form the last alternative.
        logger.debug("attribute name: " + "host");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Db2System)getOriginalObject()).hasHost()) {
                	left = ((Db2System)getOriginalObject()).getHost();
        			logger.debug("left="+left);
        		}
                if (((Db2System)obj.getOriginalObject()).hasHost()) {
                	right = ((Db2System)obj.getOriginalObject()).getHost();
        			logger.debug("right="+right);
        		}
        		if (left != null && right != null) {
        		   if (!new SComputerSystemCompare(((Db2System)this.getOriginalObject()).getHost()).similarObject(new SComputerSystemCompare(((Db2System)obj.getOriginalObject()).getHost()))) {
        			   notSimilar = true;
        			   
        		   }
        		} else {
        			notSimilar = true;
        		}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
         //  ScopedId
        logger.debug("attribute name: " + "scopedId");
        // Runs only when the host check just above left the flag clear.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Db2System)getOriginalObject()).hasScopedId()) {
                	left = ((Db2System)getOriginalObject()).getScopedId();
        			logger.debug("left="+left);
        		}
                if (((Db2System)obj.getOriginalObject()).hasScopedId()) {
                	right = ((Db2System)obj.getOriginalObject()).getScopedId();
        			logger.debug("right="+right);
        		}
        		if (left != null && right != null) {
        		   // scopedId values must be equal by equals; one missing on either side fails
        		   // this alternative.
        		   if (!left.equals(right)) {
        			   notSimilar = true;
        			   
        		   }
        		} else {
        			notSimilar = true;
        		}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
         // The flag is still clear here only if both the second host check and the scopedId
         // comparison passed.
         if (!notSimilar) {
             return true;
         }
         
         return false;      

  }

  /**
   * compareAttribute_adminServer compares the attribute 'adminServer' of 'this' and
   * the object on which the interface was called, and adds the comparison 
   * result to the existing comparison result reference
   */
    void compareAttribute_adminServer(Db2SystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

       // Reads adminServer from both systems and reports the outcome under "adminServer". A value
       // on one side only gives a nested result holding that value, with null opposite. Values on
       // both sides that isSameObject judges the same add nothing, and so do two unset sides.
       // Values on both sides that differ are compared recursively, and possibly by type.
       try {
          Object left = null;
          Object right = null;
          if (((Db2System)getOriginalObject()).hasAdminServer()) {
              left = ((Db2System)getOriginalObject()).getAdminServer();
              logger.debug("left=" + left);
          }
          if (((Db2System)obj.getOriginalObject()).hasAdminServer()) {
              right = ((Db2System)obj.getOriginalObject()).getAdminServer();
              logger.debug("right=" + right);
          }
          // For example, an unset left adminServer against a set right one adds
          // ObjectCompareResults(null, right).
          if (left == null && right != null) {
        	  logger.debug(
						"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = adminServer");
              results.addNestedResults("adminServer", new ObjectCompareResults(null, right));
          } else if (left != null && right == null) {
        	  logger.debug(
						"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = adminServer");
              results.addNestedResults("adminServer", new ObjectCompareResults(left, null));
          } else if (left != null || right != null) {
	     // isSameObject skips the whole recursive comparison when the two values count as the same
	     // object.
	     if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // getCompareClassInfo relates the two actual model interfaces to the declared
        // Db2AdminServer type. The first key its map yields is taken as the relation case for the
        // switch below, and that key's value is the compare class used for both sides. An empty
        // map would make iter.next() throw NoSuchElementException, which the outer catch logs.
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
		logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	            // Both comparators are created reflectively and only then given their model
	            // objects. setOriginalObject must run before compareObject, because a freshly
	            // created comparator wraps nothing.
	            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject) left);
	            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject) right);
		logger.debug("leftGuid=" + compareLeft.toString() +
                         "; rightGuid=" + compareRight.toString());
        	    logger.debug("****** calling compareObject for attribute adminServer");
		// refMap is handed down so the nested comparison shares the record of pairs already
		// compared.
		ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
		// A non-empty result is a real attribute difference and is attached as is. An empty one
		// can still hide a difference of type, which the switch below looks for.
		if (!r.isEmpty()) 
                    results.addNestedResults("adminServer", r);
                
                else {
		   boolean diff = false;
		   String leftCompareClassName = null;
		   String rightCompareClassName = null;

		   // The logged labels name the cases: 1 same type, 2 left is the supertype, 3 right is
		   // the supertype, 4 sibling types, 5 a null side, 6 an unsupported relation. Only cases
		   // 2, 3 and 4 can add a result; the others log and add nothing.
		   switch (compareCase.intValue()) {
		   case 1:
		        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			break;
  	           case 2:
		   {	
		        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           	// Case 2 asks the comparator for the right value's own, more specific
      	           	// interface whether it sees any non-null attribute. If it does, an "Object
      	           	// Class Type" entry holding both interface names goes into r, and r is
      	           	// attached under adminServer.
      	           	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        compareRight.setOriginalObject((ModelObject) right);
			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			if (diff) {
  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("adminServer", r);
			} else {
                            // check all subclasses that is assignable from rootClass of
                            // left actual object class type
                            Class sClass = rightActualClass;
   	                    logger.trace("sClass name: " + sClass.getName());
          		    // Otherwise the right value's interface hierarchy is walked upward toward the
          		    // left type, rootCls. At each level, the interfaces are tried in declaration
          		    // order. Meeting rootCls itself logs a warning and ends the walk. An interface
          		    // assignable to rootCls gets its own comparator and hasNotNullAttr check, and
          		    // the first positive check reports the type difference and ends the walk.
          		    Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
			       Class[] supers = sClass.getInterfaces();
			       for (int i=0; i<supers.length; i++) {
   	                  		logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    		if (supers[i].getName().equals(rootCls.getName())) {
           				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            	    ctd = false;
                			    break; 
                                        }
                                        // sClass moves to the interface just tried, so the next
                                        // pass of the while loop reads that interface's own
                                        // superinterfaces.
                                        sClass = supers[i];
		    			if (!rootCls.isAssignableFrom(sClass)) {
		   			   // The walk gives up, with a warning, when the last interface of a level is
		   			   // not assignable to rootCls.
		   			   if (i == supers.length-1) {
		                	      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      ctd = false;
					   }
					} else {
			                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                   compareRight.setOriginalObject((ModelObject) right);
  	       	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
			                if (diff) {
 	             	           	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
     	                                   results.addNestedResults("adminServer", r);
		                           ctd = false;
					   break;
				        }
				    }
			       }
			    }
			    break;
		   }
  	           case 3:
		   {	
		        // Case 3 mirrors case 2 with the sides swapped. Here the left value has the more
		        // specific interface, so its comparator is asked first, and its interface
		        // hierarchy is walked toward the right type.
		        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		        compareLeft.setOriginalObject((ModelObject) left);
			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			if (diff) {
  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("adminServer", r);
			} else {
                            // check all subclasses that is assignable from rootClass of
                            // right actual object class type
                            Class sClass = leftActualClass;
   	                    logger.trace("sClass name: " + sClass.getName());
          		    Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
			       Class[] supers = sClass.getInterfaces();
			       for (int i=0; i<supers.length; i++) {
   	                  		logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    		if (supers[i].getName().equals(rootCls.getName())) {
           				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            	    ctd = false;
                			    break; 
                                        }
                                        sClass = supers[i];
		    			if (!rootCls.isAssignableFrom(sClass)) {
		   			   if (i == supers.length-1) {
		                	      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      ctd = false;
					   }
					} else {
			                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                   compareLeft.setOriginalObject((ModelObject) left);
  	       	                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
			                if (diff) {
 	             	           	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
     	                                   results.addNestedResults("adminServer", r);
		                           ctd = false;
					   break;
				        }
				    }
			       }
			    }
			    break;
		   }
  	           case 4:
		        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
      	           	// Siblings share no sub/super relation, so each side is checked with the
      	           	// comparator of its own interface, left first. The first check that finds a
      	           	// non-null attribute reports the type difference. If neither finds one, only a
      	           	// warning is logged.
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		        compareLeft.setOriginalObject((ModelObject) left);
			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			if (diff) {
  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("adminServer", r);
			} else {
	                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                   compareRight.setOriginalObject((ModelObject) right);
  	                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			   if (diff) {
 	             	           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
     	                           results.addNestedResults("adminServer", r);
			   } else {
  	             	        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           }
                       } 
		       break;
  	           case 5:
	                // Both values are non-null here, so this case is only logged.
	                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			break;
  	           case 6:
	                // An unsupported relation is only logged, so a type mismatch of this kind
	                // leaves no entry in results.
	                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		   }
                }
             } 
          }			
       } catch (Exception e) {
                // Any failure, including ClassNotFoundException or instantiation errors from the
                // reflective calls, is logged and stops only this attribute. The caller's
                // comparison carries on, and results keeps whatever was added before the failure.
                logger.error(e.toString(), e);
       }

    }

  /**
   * compareAttribute_instances compares the attribute 'instances' of 'this' and
   * the object on which the interface was called, and adds the comparison 
   * result to the existing comparison result reference
   */

    void compareAttribute_instances(Db2SystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // The start time is only used for the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();    
	// arrayCmp gathers three kinds of entries: left-only elements, right-only elements, and
	// matched pairs that differ. It is attached to results only if something was added.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
        try {
           // Reading the arrays has its own try. If reading the right array fails, it stays null,
           // and every left element is then reported as left-only.
           if (((Db2System)getOriginalObject()).hasInstances()) {
               leftArray = ((Db2System)getOriginalObject()).getInstances();
          }
          if (((Db2System)obj.getOriginalObject()).hasInstances()) {
               rightArray = ((Db2System)obj.getOriginalObject()).getInstances();
          }
        } catch (Exception e) {
                    logger.error(e.toString(), e);
        }

	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	// An empty array counts as absent. So [] against null adds nothing, and [] against [x] reports
	// x as present on the right only.
	if (leftArray != null && leftArray.length == 0) leftArray = null;
	if (rightArray != null && rightArray.length == 0) rightArray = null;
	if (leftArray != null || rightArray != null) {
	   if (leftArray == null && rightArray != null) {
	      for (int ri=0; ri<rightArray.length; ri++) {
         	  // Each right element is cast to Db2Instance; a different element type throws, and
         	  // the outer catch keeps the entries added so far. The wrapper only serves to hand
         	  // the element back through getOriginalObject.
         	  compareRight = new Db2InstanceCompare((Db2Instance)rightArray[ri]);
                  logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = instances, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   } else if (leftArray != null && rightArray == null) {
	      for (int li=0; li<leftArray.length; li++) {
      	           compareLeft = new Db2InstanceCompare((Db2Instance)leftArray[li]);
                   logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = instances, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	      }
	   } else {
       	      logger.debug("instances(com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare)" + 
	      "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	      // With elements on both sides, the arrays become lists that shrink as elements are
	      // paired off. Whatever remains afterwards is reported as one-sided.
	      List leftList = CompareUtil.array2List(leftArray);
	      List rightList = CompareUtil.array2List(rightArray);
	      // Left elements are visited from the end, so removing the current one does not shift the
	      // indices of the elements still to be visited.
	      for (int li=leftList.size()-1; li>=0 ; li--) {
	         boolean matchFound = false;

                 	 Object left = leftList.get(li);
           		 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
     	      	   for (int ri=rightList.size()-1; ri>=0; ri--) {
	      	      Object right = rightList.get(ri);

		      // Check if compare object array elements are same object  
		      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                          // left and right are typed Object, so remove(Object) is called, which
                          // drops the first element equal to the argument by equals.
                          leftList.remove(left);
                          rightList.remove(right);
			 matchFound = true;	
		         break;
		      } else {
		          logger.trace("(instancessame object NOT found.");
           		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                          // A candidate that is not the same object gets comparators of the class
                          // chosen for the two actual interfaces against the declared Db2Instance
                          // type. It must then pass similarObject before it can be paired.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Instance");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
		          logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		          compareLeft.setOriginalObject((ModelObject) left);
	                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		          compareRight.setOriginalObject((ModelObject) right);
		          logger.debug("(instances leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());

			  // check the similarity
			  if (!compareLeft.similarObject(compareRight)) {
	      	      	     continue;
			  }

            		  logger.debug("****** calling compareObject for attribute instances");		  
			  // The pair's compareObject result decides the next step. A non-empty result becomes
			  // a match entry. An empty one goes through the same class-type cases as adminServer,
			  // except that any type difference is added to arrayCmp as a match entry.
			  ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
			  if (!r.isEmpty()) {
			      arrayCmp.addNestedResultsMatch(r);
			  } else {
		   	      boolean diff = false;
		   	      String leftCompareClassName = null;
		   	      String rightCompareClassName = null;
		     	      switch (compareCase.intValue()) {
		              case 1:
		        	   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			              break;
  	           	      case 2:
		              {
		     	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		         	compareRight.setOriginalObject((ModelObject) right);
			     	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
	  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
     	       	                   // check all subclasses that is assignable from rootClass of
				     	   // left actual object class type
                                     	   Class sClass = rightActualClass;
   	                             	   logger.trace("sClass name: " + sClass.getName());
          		     	   	   Class rootCls = Class.forName(leftActualClass.getName());
                                     	   boolean ctd = true;
                                     	   while (ctd) {
			        	       Class[] supers = sClass.getInterfaces();
			        	       for (int i=0; i<supers.length; i++) {
   	                  			   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    			   if (supers[i].getName().equals(rootCls.getName())) {
           				    	       logger.warning("UNEXPECTED COMPARE CASE: same " +
                                                          "object value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		                    	   ctd = false;
                				   break; 
                                    		   }
                                    		   // Example of the walk: with right interface C
                                    		   // extending B and left type A, where B extends A,
                                    		   // the supers of C are [B]. B is assignable to A, so
                                    		   // B's comparator is checked. If it finds nothing,
                                    		   // sClass becomes B, whose supers [A] hit rootCls and
                                    		   // end the walk with a warning.
                                    		   sClass = supers[i];
		            		   	   if (!rootCls.isAssignableFrom(sClass)) {
		   			      	       if (i == supers.length-1) {
		                	      	           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	           ctd = false;
					   	       }
					    	   } else {
			                   	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                   	       compareRight.setOriginalObject((ModelObject) right);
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
			      }
  	           	case 3:
		        {	
		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
                            	   // check all subclasses that is assignable from rootClass of
                            	   // right actual object class type
                            	   Class sClass = leftActualClass;
   	                    	   logger.trace("sClass name: " + sClass.getName());
          		    	   Class rootCls = Class.forName(rightActualClass.getName());
                            	   boolean ctd = true;
                            	   while (ctd) {
			       	       Class[] supers = sClass.getInterfaces();
			       	       for (int i=0; i<supers.length; i++) {
   	                  		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    		   if (supers[i].getName().equals(rootCls.getName())) {
           				       logger.warning("UNEXPECTED COMPARE CASE: same object " +
                                                          "value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            	   ctd = false;
                			   break; 
                                    	   }
                                    	   sClass = supers[i];
		    			   if (!rootCls.isAssignableFrom(sClass)) {
		   			       if (i == supers.length-1) {
		                	      	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	   ctd = false;
					   	   }
					    	} else {
			                   	   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                   	   compareLeft.setOriginalObject((ModelObject) left);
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
			      }
  	           	case 4:
		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	    arrayCmp.addNestedResultsMatch(r);
			     	} else { 
	                   	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                   	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                   	    compareRight.setOriginalObject((ModelObject) right);
  	                   	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			           	if (diff) {
 	             	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
			           	} else {
  	             	                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           	        }
                       	    	    } 
		                    break;
  	           	case 5:
	        	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			        break;
  	           	case 6:
	        	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	     }
	     		  } 
			  
			  // If a match object is found, breaking the list shrinking 
			  // loop and start the next left side array element
                      	  logger.debug("(instancessimilar object found.  shrinking list.");
		          logger.debug("removing left: " + left);
                          // A similar pair leaves both lists whether or not it differed, so each
                          // right element is paired with at most one left element.
                          leftList.remove(left);
		          logger.debug("removing right: " + right);
                          rightList.remove(right);
			  matchFound = true;	
		      	  break;
		      }
		   }
		   // Object missing from the right object
		   if (!matchFound) {
		      // No right element was the same or similar, so the left element is reported as
		      // present on the left only.
		      compareLeft = new Db2InstanceCompare((Db2Instance)left);
                      logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = instances, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		   }			
	      }

		  // remaining right objects in the list are "moved ins" since they 
		  // cannot find a match on the left side list
       	          logger.debug("(instances) leftList lengh=" + leftList.size() + 
                                    	"; rightList length=" + rightList.size());
	      // Right elements still in the list found no partner and are reported as right-only.
	      // Example: left [A, B] against right [B2, C], with B2 the same object as B and C similar
	      // to neither. B and B2 pair silently, A becomes left-only and C right-only.
	      for (int ri=rightList.size()-1; ri>=0; ri--) {
           	     compareRight = new Db2InstanceCompare((Db2Instance)rightList.get(ri));
                     logger.debug(
											"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = instances, left missing");
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   }
        }
     } catch (Exception e) {

                      // A failure partway, such as a cast error on one element or a reflective
                      // error, stops the matching. The entries collected up to that point are
                      // still attached below.
                      logger.error(e.toString(), e);

     }

	// Attached under "instances" only when something was found. Equal arrays, or two absent or
	// empty ones, leave no entry.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("instances", arrayCmp);
	}

        long endtime = System.currentTimeMillis();    
       	logger.debug("array comparison for instances(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare) exec time: " + (endtime-starttime)); 

    }

  /**
   * compareAttribute_licenseInfo compares the attribute 'licenseInfo' of 'this' and
   * the object on which the interface was called, and adds the comparison 
   * result to the existing comparison result reference
   */

    void compareAttribute_licenseInfo(Db2SystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // Uses the same pairing scheme as compareAttribute_instances, applied to licenseInfo. Its
        // elements are Db2SystemConfigValue, and one-sided entries are wrapped with
        // Db2SystemConfigValueCompare.
        long starttime = System.currentTimeMillis();    
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
        try {
           if (((Db2System)getOriginalObject()).hasLicenseInfo()) {
               leftArray = ((Db2System)getOriginalObject()).getLicenseInfo();
          }
          if (((Db2System)obj.getOriginalObject()).hasLicenseInfo()) {
               rightArray = ((Db2System)obj.getOriginalObject()).getLicenseInfo();
          }
        } catch (Exception e) {
                    logger.error(e.toString(), e);
        }

	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	// As with instances, an empty licenseInfo array counts as absent on that side.
	if (leftArray != null && leftArray.length == 0) leftArray = null;
	if (rightArray != null && rightArray.length == 0) rightArray = null;
	if (leftArray != null || rightArray != null) {
	   if (leftArray == null && rightArray != null) {
	      for (int ri=0; ri<rightArray.length; ri++) {
         	  // Elements that are not Db2SystemConfigValue fail this cast; the outer catch logs
         	  // the failure and keeps earlier entries.
         	  compareRight = new Db2SystemConfigValueCompare((Db2SystemConfigValue)rightArray[ri]);
                  logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = licenseInfo, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   } else if (leftArray != null && rightArray == null) {
	      for (int li=0; li<leftArray.length; li++) {
      	           compareLeft = new Db2SystemConfigValueCompare((Db2SystemConfigValue)leftArray[li]);
                   logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = licenseInfo, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	      }
	   } else {
       	      logger.debug("licenseInfo(com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare)" + 
	      "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	      List leftList = CompareUtil.array2List(leftArray);
	      List rightList = CompareUtil.array2List(rightArray);
	      // Backward iteration keeps the indices still ahead valid when the current left value is
	      // removed.
	      for (int li=leftList.size()-1; li>=0 ; li--) {
	         boolean matchFound = false;

                 	 Object left = leftList.get(li);
           		 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
     	      	   for (int ri=rightList.size()-1; ri>=0; ri--) {
	      	      Object right = rightList.get(ri);

		      // Check if compare object array elements are same object  
		      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                          leftList.remove(left);
                          rightList.remove(right);
			 matchFound = true;	
		         break;
		      } else {
		          logger.trace("(licenseInfosame object NOT found.");
           		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                          // For this attribute, compare classes are resolved against the declared
                          // Db2SystemConfigValue type.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
		          logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		          compareLeft.setOriginalObject((ModelObject) left);
	                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		          compareRight.setOriginalObject((ModelObject) right);
		          logger.debug("(licenseInfo leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());

			  // check the similarity
			  if (!compareLeft.similarObject(compareRight)) {
	      	      	     continue;
			  }

            		  logger.debug("****** calling compareObject for attribute licenseInfo");		  
			  ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
			  if (!r.isEmpty()) {
			      arrayCmp.addNestedResultsMatch(r);
			  } else {
		   	      boolean diff = false;
		   	      String leftCompareClassName = null;
		   	      String rightCompareClassName = null;
		     	      // The cases follow the same labels and rules as in
		     	      // compareAttribute_adminServer; a detected type difference becomes a match
		     	      // entry in arrayCmp.
		     	      switch (compareCase.intValue()) {
		              case 1:
		        	   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			              break;
  	           	      case 2:
		              {
		     	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		         	compareRight.setOriginalObject((ModelObject) right);
			     	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
	  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
     	       	                   // check all subclasses that is assignable from rootClass of
				     	   // left actual object class type
                                     	   Class sClass = rightActualClass;
   	                             	   logger.trace("sClass name: " + sClass.getName());
          		     	   	   Class rootCls = Class.forName(leftActualClass.getName());
                                     	   boolean ctd = true;
                                     	   while (ctd) {
			        	       Class[] supers = sClass.getInterfaces();
			        	       for (int i=0; i<supers.length; i++) {
   	                  			   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    			   if (supers[i].getName().equals(rootCls.getName())) {
           				    	       logger.warning("UNEXPECTED COMPARE CASE: same " +
                                                          "object value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		                    	   ctd = false;
                				   break; 
                                    		   }
                                    		   sClass = supers[i];
		            		   	   if (!rootCls.isAssignableFrom(sClass)) {
		   			      	       if (i == supers.length-1) {
		                	      	           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	           ctd = false;
					   	       }
					    	   } else {
			                   	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                   	       compareRight.setOriginalObject((ModelObject) right);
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
			      }
  	           	case 3:
		        {	
		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           	// Example for case 3: with left interface C extending B, and B extending the
      	           	// right type A, C's comparator is asked first. If it finds nothing, the walk
      	           	// tries B, which is assignable to A. If that also finds nothing, it reaches A
      	           	// and stops with a warning.
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
                            	   // check all subclasses that is assignable from rootClass of
                            	   // right actual object class type
                            	   Class sClass = leftActualClass;
   	                    	   logger.trace("sClass name: " + sClass.getName());
          		    	   Class rootCls = Class.forName(rightActualClass.getName());
                            	   boolean ctd = true;
                            	   while (ctd) {
			       	       Class[] supers = sClass.getInterfaces();
			       	       for (int i=0; i<supers.length; i++) {
   	                  		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    		   if (supers[i].getName().equals(rootCls.getName())) {
           				       logger.warning("UNEXPECTED COMPARE CASE: same object " +
                                                          "value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            	   ctd = false;
                			   break; 
                                    	   }
                                    	   sClass = supers[i];
		    			   if (!rootCls.isAssignableFrom(sClass)) {
		   			       if (i == supers.length-1) {
		                	      	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	   ctd = false;
					   	   }
					    	} else {
			                   	   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                   	   compareLeft.setOriginalObject((ModelObject) left);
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
			      }
  	           	case 4:
		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	    arrayCmp.addNestedResultsMatch(r);
			     	} else { 
	                   	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                   	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                   	    compareRight.setOriginalObject((ModelObject) right);
  	                   	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			           	if (diff) {
 	             	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
			           	} else {
  	             	                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           	        }
                       	    	    } 
		                    break;
  	           	case 5:
	        	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			        break;
  	           	case 6:
	        	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	     }
	     		  } 
			  
			  // If a match object is found, breaking the list shrinking 
			  // loop and start the next left side array element
                      	  logger.debug("(licenseInfosimilar object found.  shrinking list.");
		          logger.debug("removing left: " + left);
                          // Removing both values means this right value cannot be paired again
                          // with a later left value.
                          leftList.remove(left);
		          logger.debug("removing right: " + right);
                          rightList.remove(right);
			  matchFound = true;	
		      	  break;
		      }
		   }
		   // Object missing from the right object
		   if (!matchFound) {
		      // No same or similar value was found on the right, so the left value is reported as
		      // left-only.
		      compareLeft = new Db2SystemConfigValueCompare((Db2SystemConfigValue)left);
                      logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = licenseInfo, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		   }			
	      }

		  // remaining right objects in the list are "moved ins" since they 
		  // cannot find a match on the left side list
       	          logger.debug("(licenseInfo) leftList lengh=" + leftList.size() + 
                                    	"; rightList length=" + rightList.size());
	      // Right values left unpaired are reported as right-only, in reverse list order.
	      for (int ri=rightList.size()-1; ri>=0; ri--) {
           	     compareRight = new Db2SystemConfigValueCompare((Db2SystemConfigValue)rightList.get(ri));
                     logger.debug(
											"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = licenseInfo, left missing");
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   }
        }
     } catch (Exception e) {

                      // As in the other array methods, a failure keeps any entries already
                      // gathered; they are still attached below when non-empty.
                      logger.error(e.toString(), e);

     }

	// Attached under "licenseInfo" only when at least one entry was recorded.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("licenseInfo", arrayCmp);
	}

        long endtime = System.currentTimeMillis();    
       	logger.debug("array comparison for licenseInfo(com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare) exec time: " + (endtime-starttime)); 

    }

  /**
   * compareAttribute_profileRegistry compares the attribute 'profileRegistry' of 'this' and
   * the object on which the interface was called, and adds the comparison 
   * result to the existing comparison result reference
   */

    void compareAttribute_profileRegistry(Db2SystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // Same pairing scheme again, for profileRegistry, whose elements are also
        // Db2SystemConfigValue objects compared through Db2SystemConfigValueCompare.
        long starttime = System.currentTimeMillis();    
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
        try {
           if (((Db2System)getOriginalObject()).hasProfileRegistry()) {
               leftArray = ((Db2System)getOriginalObject()).getProfileRegistry();
          }
          if (((Db2System)obj.getOriginalObject()).hasProfileRegistry()) {
               rightArray = ((Db2System)obj.getOriginalObject()).getProfileRegistry();
          }
        } catch (Exception e) {
                    logger.error(e.toString(), e);
        }

	try {
	ICompare compareLeft = null;
	ICompare compareRight = null;

	// An empty profileRegistry array is treated like a missing one, so two empty registries report
	// nothing.
	if (leftArray != null && leftArray.length == 0) leftArray = null;
	if (rightArray != null && rightArray.length == 0) rightArray = null;
	if (leftArray != null || rightArray != null) {
	   if (leftArray == null && rightArray != null) {
	      for (int ri=0; ri<rightArray.length; ri++) {
         	  compareRight = new Db2SystemConfigValueCompare((Db2SystemConfigValue)rightArray[ri]);
                  logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = profileRegistry, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   } else if (leftArray != null && rightArray == null) {
	      for (int li=0; li<leftArray.length; li++) {
      	           compareLeft = new Db2SystemConfigValueCompare((Db2SystemConfigValue)leftArray[li]);
                   logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = profileRegistry, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	      }
	   } else {
       	      logger.debug("profileRegistry(com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare)" + 
	      "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	      List leftList = CompareUtil.array2List(leftArray);
	      List rightList = CompareUtil.array2List(rightArray);
	      for (int li=leftList.size()-1; li>=0 ; li--) {
	         boolean matchFound = false;

                 	 Object left = leftList.get(li);
           		 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
     	      	   for (int ri=rightList.size()-1; ri>=0; ri--) {
	      	      Object right = rightList.get(ri);

		      // Check if compare object array elements are same object  
		      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                          leftList.remove(left);
                          rightList.remove(right);
			 matchFound = true;	
		         break;
		      } else {
		          logger.trace("(profileRegistrysame object NOT found.");
           		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                          // As for licenseInfo, the declared type passed here is
                          // Db2SystemConfigValue.
                          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue");
                          Set keys = compareClassInfo.keySet();
                          Iterator iter = keys.iterator();
                          Integer compareCase = (Integer)iter.next();
                          String compareClassName = compareClassInfo.get(compareCase);
		          logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
	                  compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		          compareLeft.setOriginalObject((ModelObject) left);
	                  compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		          compareRight.setOriginalObject((ModelObject) right);
		          logger.debug("(profileRegistry leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());

			  // check the similarity
			  if (!compareLeft.similarObject(compareRight)) {
	      	      	     continue;
			  }

            		  logger.debug("****** calling compareObject for attribute profileRegistry");		  
			  ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
			  if (!r.isEmpty()) {
			      arrayCmp.addNestedResultsMatch(r);
			  } else {
		   	      boolean diff = false;
		   	      String leftCompareClassName = null;
		   	      String rightCompareClassName = null;
		     	      switch (compareCase.intValue()) {
		              case 1:
		        	   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			              break;
  	           	      case 2:
		              {
		     	            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		         	compareRight.setOriginalObject((ModelObject) right);
			     	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
	  	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
     	       	                   // check all subclasses that is assignable from rootClass of
				     	   // left actual object class type
                                     	   Class sClass = rightActualClass;
   	                             	   logger.trace("sClass name: " + sClass.getName());
          		     	   	   Class rootCls = Class.forName(leftActualClass.getName());
                                     	   boolean ctd = true;
                                     	   while (ctd) {
			        	       Class[] supers = sClass.getInterfaces();
			        	       for (int i=0; i<supers.length; i++) {
   	                  			   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    			   if (supers[i].getName().equals(rootCls.getName())) {
           				    	       logger.warning("UNEXPECTED COMPARE CASE: same " +
                                                          "object value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		                    	   ctd = false;
                				   break; 
                                    		   }
                                    		   // Example of a failed level: if sClass's supers are
                                    		   // [X, Y] and neither is assignable to rootCls, X is
                                    		   // passed over and the walk stops with a warning at
                                    		   // Y, the last one.
                                    		   sClass = supers[i];
		            		   	   if (!rootCls.isAssignableFrom(sClass)) {
		   			      	       if (i == supers.length-1) {
		                	      	           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	           ctd = false;
					   	       }
					    	   } else {
			                   	       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                   	       compareRight.setOriginalObject((ModelObject) right);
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
			      }
  	           	case 3:
		        {	
		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	   arrayCmp.addNestedResultsMatch(r);
			     	} else {
                            	   // check all subclasses that is assignable from rootClass of
                            	   // right actual object class type
                            	   Class sClass = leftActualClass;
   	                    	   logger.trace("sClass name: " + sClass.getName());
          		    	   Class rootCls = Class.forName(rightActualClass.getName());
                            	   boolean ctd = true;
                            	   while (ctd) {
			       	       Class[] supers = sClass.getInterfaces();
			       	       for (int i=0; i<supers.length; i++) {
   	                  		   logger.trace("supers[" + i + "] name: " + supers[i].getName());
        		    		   if (supers[i].getName().equals(rootCls.getName())) {
           				       logger.warning("UNEXPECTED COMPARE CASE: same object " +
                                                          "value with different object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            	   ctd = false;
                			   break; 
                                    	   }
                                    	   sClass = supers[i];
		    			   if (!rootCls.isAssignableFrom(sClass)) {
		   			       if (i == supers.length-1) {
		                	      	   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		     			      	   ctd = false;
					   	   }
					    	} else {
			                   	   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
	        	                   	   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	                   	   compareLeft.setOriginalObject((ModelObject) left);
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
			      }
  	           	case 4:
		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
      	           	// Siblings: the left comparator is asked first, and the right one only if the
      	           	// left found no non-null attribute.
      	           	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	         	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		         	compareLeft.setOriginalObject((ModelObject) left);
			     	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			     	if (diff) {
  	                   	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           	    arrayCmp.addNestedResultsMatch(r);
			     	} else { 
	                   	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                   	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                   	    compareRight.setOriginalObject((ModelObject) right);
  	                   	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			           	if (diff) {
 	             	                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
			           	} else {
  	             	                   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                           	        }
                       	    	    } 
		                    break;
  	           	case 5:
	        	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			        break;
  	           	case 6:
	        	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		     	     }
	     		  } 
			  
			  // If a match object is found, breaking the list shrinking 
			  // loop and start the next left side array element
                      	  logger.debug("(profileRegistrysimilar object found.  shrinking list.");
		          logger.debug("removing left: " + left);
                          leftList.remove(left);
		          logger.debug("removing right: " + right);
                          rightList.remove(right);
			  matchFound = true;	
		      	  break;
		      }
		   }
		   // Object missing from the right object
		   if (!matchFound) {
		      // An unmatched left registry value becomes a left-only entry.
		      compareLeft = new Db2SystemConfigValueCompare((Db2SystemConfigValue)left);
                      logger.debug(
										"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = profileRegistry, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		   }			
	      }

		  // remaining right objects in the list are "moved ins" since they 
		  // cannot find a match on the left side list
       	          logger.debug("(profileRegistry) leftList lengh=" + leftList.size() + 
                                    	"; rightList length=" + rightList.size());
	      // Remaining right registry values become right-only entries.
	      for (int ri=rightList.size()-1; ri>=0; ri--) {
           	     compareRight = new Db2SystemConfigValueCompare((Db2SystemConfigValue)rightList.get(ri));
                     logger.debug(
											"com.seldelor.comparison.topology.app.db.db2.Db2SystemCompare - Diff = profileRegistry, left missing");
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	      }
	   }
        }
     } catch (Exception e) {

                      logger.error(e.toString(), e);

     }

	// Attached under "profileRegistry" only when non-empty.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("profileRegistry", arrayCmp);
	}

        long endtime = System.currentTimeMillis();    
       	logger.debug("array comparison for profileRegistry(com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare) exec time: " + (endtime-starttime)); 

    }


  /**
   * compares the 'this' and the object to 'o', and adds the comparison 
   * result to the existing comparison result reference
   * @param o ICompare interface of the  object to compare against
   * @param includeDynamic boolean if dynamic attributes should be compared
   * @param includeDeep boolean if contained objects by reference should be compared 
   * @return ObjectCompareResults Result object representing differences
   */
  public  ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
  {
  	// Starts with a new TwoDimensionalMap, so this top-level call begins with no pairs recorded as
  	// already compared.
  	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * compares the 'this' and the object to 'o', and adds the comparison 
   * result to the existing comparison result reference
   * @param o ICompare interface of the  object to compare against
   * @param includeDynamic boolean if dynamic attributes should be compared
   * @param includeDeep boolean if contained objects by reference should be compared 
   * @param refMap Objects map to track references already compared
   * @return ObjectCompareResults Result object representing differences
   */
  public  ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
  {

     // Resolving the interface names happens outside any try, so a failure here reaches the caller
     // instead of being logged.
     ModelObject thisOriginalObject = this.getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     try {
	logger.debug(
				"****** compareObject called for this object " + 
			leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
			"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
     } catch (Exception e) {
          logger.error(e.toString(), e);
     }
     // If refMap already holds this pair, an ObjectCompareResults built from the two objects is
     // returned at once, without comparing attributes. A pair reached again through nested
     // references is therefore not compared a second time.
     if (refMap.get(this, o) != null) {
     	logger.debug("this " + this + " and o " + o  + " have been compared already");
     	return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
     }


    // retrieve all attributes in the tree for comparison later when needed.
    thisOriginalObject.getAllAttributes();
    // Both objects load their attributes before the inherited and attribute-level comparisons read
    // them. The returned values are discarded.
    thatOriginalObject.getAllAttributes();


    // The inherited comparison runs first. Its result object is the one that the Db2-specific
    // attribute methods below add to.
    ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep, refMap);

    Db2SystemCompare obj = null;
    try {
    	// If o is not a Db2SystemCompare, the cast fails and only the inherited results are
    	// returned.
    	obj = (Db2SystemCompare)o;
    } catch (Exception ex) {
    	return results;
    }

    // Each attribute method attaches its own named entry to results and catches its own failures.
    // A broken attribute therefore does not prevent the others from being compared.
    this.compareAttribute_adminServer(obj,results,includeDynamic,includeDeep, refMap);

    this.compareAttribute_instances(obj,results,includeDynamic,includeDeep, refMap);

    this.compareAttribute_licenseInfo(obj,results,includeDynamic,includeDeep, refMap);

    this.compareAttribute_profileRegistry(obj,results,includeDynamic,includeDeep, refMap);

    return results;

  }

  /**
   * checks if the object has any non-null attribute.  It is used by comparison 
   * for finding unmatched case (Moved Out/Moved In, Added/Removed)
   * @param includeDynamic if dynamic attributes should be compared
   * @param includeDeep if contained objects by reference should be compared 
   * @return boolean indicating if the object has any non-null attribute
   */

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
  	// Attributes are tested in the order adminServer, instances, licenseInfo, profileRegistry, and
  	// the method returns true at the first one with a value. Arrays count only when non-empty, so
  	// a system with adminServer unset and every array empty gives false.
  	boolean foundNotNullAttr = false;

      logger.trace("hasNotNullAttr() - this original object: " + 
    			  			(Db2System)this.getOriginalObject());

      // A failure while reading, such as a null wrapped object, is logged and yields false,
      // because every true result returns at once.
      try {
      if (((Db2System)getOriginalObject()).hasAdminServer()) {
			logger.trace("adminServer=" + ((Db2System)getOriginalObject()).getAdminServer());
			// adminServer counts when it is set and its value is not null.
			if (((Db2System)getOriginalObject()).getAdminServer() != null) {
				foundNotNullAttr = true;         	 
    			logger.trace("adminServer is not null");
    			return foundNotNullAttr;
			} 
      }
      if (((Db2System)getOriginalObject()).hasInstances()) {
			logger.trace("instances=" + ((Db2System)getOriginalObject()).getInstances());
			logger.trace("instances array length=" +  (((Db2System)getOriginalObject()).getInstances() == null ? null : ((Db2System)getOriginalObject()).getInstances().length));
			// instances counts only when the array is non-null and holds at least one element.
			// licenseInfo and profileRegistry follow the same rule below.
			if (((Db2System)getOriginalObject()).getInstances() != null &&
			     ((Db2System)getOriginalObject()).getInstances().length != 0) {
				foundNotNullAttr = true;         	 
    			logger.trace("instances is not null");
    			return foundNotNullAttr;
			} 
      }
      if (((Db2System)getOriginalObject()).hasLicenseInfo()) {
			logger.trace("licenseInfo=" + ((Db2System)getOriginalObject()).getLicenseInfo());
			logger.trace("licenseInfo array length=" +  (((Db2System)getOriginalObject()).getLicenseInfo() == null ? null : ((Db2System)getOriginalObject()).getLicenseInfo().length));
			if (((Db2System)getOriginalObject()).getLicenseInfo() != null &&
			     ((Db2System)getOriginalObject()).getLicenseInfo().length != 0) {
				foundNotNullAttr = true;         	 
    			logger.trace("licenseInfo is not null");
    			return foundNotNullAttr;
			} 
      }
      if (((Db2System)getOriginalObject()).hasProfileRegistry()) {
			logger.trace("profileRegistry=" + ((Db2System)getOriginalObject()).getProfileRegistry());
			logger.trace("profileRegistry array length=" +  (((Db2System)getOriginalObject()).getProfileRegistry() == null ? null : ((Db2System)getOriginalObject()).getProfileRegistry().length));
			if (((Db2System)getOriginalObject()).getProfileRegistry() != null &&
			     ((Db2System)getOriginalObject()).getProfileRegistry().length != 0) {
				foundNotNullAttr = true;         	 
    			logger.trace("profileRegistry is not null");
    			return foundNotNullAttr;
			} 
      }
    } catch (Exception e) {
               logger.error(e.toString(), e);
     }

     // Reached with false when none of the four attributes has a value, or when a read failed.
     return foundNotNullAttr;      
  }

}
