package com.seldelor.comparison.topology.phys.physpkg;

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
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two PhysicalPackage model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class PhysicalPackageCompare extends ICompare {
   
	private static Logger logger = LogFactory.getLogger(PhysicalPackageCompare.class);
    
    private PhysicalPackage originalObject = null;
 	
 	
 	/**
 	 * Wraps the given PhysicalPackage as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public PhysicalPackageCompare(PhysicalPackage o) {
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public PhysicalPackageCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a PhysicalPackage, so only
 	 * PhysicalPackage instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		originalObject = (PhysicalPackage)o;
 	}

 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Two compare wrappers are equal when their original objects have equal guids, whatever the
 	 * wrapper classes are. A non-ICompare argument, a null original object or a null guid on this
 	 * side yields false instead of throwing.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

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
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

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
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two packages count as the same package when collections are paired up. The
 	 * rules are tried in turn: model, manufacturer and serialNumber; systemBoardUUID;
 	 * managedSystemName. An attribute missing on either side fails its rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // The guid lookup is only for the log line; a failure here is logged and does not affect
        // the result.
        try {		
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute model 
        logger.debug("attribute name: model");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasModel())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasModel())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getModel();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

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
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute manufacturer 
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasManufacturer())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasManufacturer())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getManufacturer();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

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
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute serialNumber 
        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSerialNumber())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSerialNumber())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSerialNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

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
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute systemBoardUUID 
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSystemBoardUUID())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSystemBoardUUID())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSystemBoardUUID();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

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
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute managedSystemName 
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasManagedSystemName())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasManagedSystemName())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getManagedSystemName();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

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
            logger.debug("notSimilar=" + notSimilar);
        }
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
    void compareAttribute_aisle(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasAisle())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getAisle();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasAisle())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getAisle();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("aisle", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("aisle", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "aisle");
                      results.addNestedResults("aisle", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * altitude presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_altitude(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasAltitude();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasAltitude();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("altitude", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getAltitude()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("altitude", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getAltitude(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getAltitude() != ((PhysicalPackage)obj.getOriginalObject()).getAltitude()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "altitude");
                       results.addNestedResults("altitude", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getAltitude(), ((PhysicalPackage)obj.getOriginalObject()).getAltitude()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the computersystem reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_computersystem(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasComputersystem())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getComputersystem();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasComputersystem())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getComputersystem();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "computersystem");
                   results.addNestedResults("computersystem", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "computersystem");
                   results.addNestedResults("computersystem", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute computersystem");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("computersystem", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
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
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("computersystem", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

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
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("computersystem", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("computersystem", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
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
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("computersystem", r);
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
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("computersystem", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("computersystem", r);
               	    			 } else {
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
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the containingPhysicalPackage reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_containingPhysicalPackage(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasContainingPhysicalPackage())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getContainingPhysicalPackage();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasContainingPhysicalPackage())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getContainingPhysicalPackage();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "containingPhysicalPackage");
                   results.addNestedResults("containingPhysicalPackage", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "containingPhysicalPackage");
                   results.addNestedResults("containingPhysicalPackage", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute containingPhysicalPackage");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("containingPhysicalPackage", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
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
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("containingPhysicalPackage", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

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
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("containingPhysicalPackage", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("containingPhysicalPackage", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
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
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("containingPhysicalPackage", r);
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
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("containingPhysicalPackage", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("containingPhysicalPackage", r);
               	    			 } else {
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
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two fans arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_fans(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasFans())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getFans();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasFans())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getFans();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.FanCompare((com.seldelor.platform.model.topology.phys.physpkg.Fan)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "fans, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.FanCompare((com.seldelor.platform.model.topology.phys.physpkg.Fan)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "fans, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("fans(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(fanssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Fan");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(fans leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute fans");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(fanssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.FanCompare((com.seldelor.platform.model.topology.phys.physpkg.Fan)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "fans, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(fans)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.FanCompare((com.seldelor.platform.model.topology.phys.physpkg.Fan)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "fans, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no fans key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("fans", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for fans(com.seldelor.comparison.topology.phys.physpkg.FanCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_FRUNumber(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasFRUNumber())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getFRUNumber();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasFRUNumber())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getFRUNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("FRUNumber", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "FRUNumber");
                      results.addNestedResults("FRUNumber", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_FRUSerialNumber(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasFRUSerialNumber())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getFRUSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasFRUSerialNumber())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getFRUSerialNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "FRUSerialNumber");
                      results.addNestedResults("FRUSerialNumber", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_FWRevision(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasFWRevision())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getFWRevision();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasFWRevision())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getFWRevision();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("FWRevision", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "FWRevision");
                      results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_HWRevision(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasHWRevision())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getHWRevision();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasHWRevision())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getHWRevision();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("HWRevision", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "HWRevision");
                      results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_manufacturer(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasManufacturer())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasManufacturer())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getManufacturer();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "manufacturer");
                      results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * manufacturingDate presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_manufacturingDate(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasManufacturingDate();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasManufacturingDate();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getManufacturingDate()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getManufacturingDate(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getManufacturingDate() != ((PhysicalPackage)obj.getOriginalObject()).getManufacturingDate()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "manufacturingDate");
                       results.addNestedResults("manufacturingDate", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getManufacturingDate(), ((PhysicalPackage)obj.getOriginalObject()).getManufacturingDate()));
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
    void compareAttribute_model(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasModel())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasModel())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getModel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("model", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("model", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "model");
                      results.addNestedResults("model", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_name(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasName())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasName())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "name");
                      results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two otherPhysicalPackages arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_otherPhysicalPackages(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasOtherPhysicalPackages())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasOtherPhysicalPackages())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getOtherPhysicalPackages();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "otherPhysicalPackages, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "otherPhysicalPackages, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("otherPhysicalPackages(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(otherPhysicalPackagessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(otherPhysicalPackages leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute otherPhysicalPackages");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(otherPhysicalPackagessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "otherPhysicalPackages, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(otherPhysicalPackages)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "otherPhysicalPackages, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no otherPhysicalPackages key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("otherPhysicalPackages", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for otherPhysicalPackages(com.seldelor.comparison.topology.phys.physpkg.OtherPhysicalPackageCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the parent reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_parent(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasParent())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getParent();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasParent())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getParent();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "parent");
                   results.addNestedResults("parent", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "parent");
                   results.addNestedResults("parent", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute parent");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("parent", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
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
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parent", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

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
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("parent", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("parent", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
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
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("parent", r);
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
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parent", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("parent", r);
               	    			 } else {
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
               	    			 
               	    		 default:
               	    		 }
                      }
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
    void compareAttribute_partNumber(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasPartNumber())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getPartNumber();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasPartNumber())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getPartNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("partNumber", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("partNumber", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "partNumber");
                      results.addNestedResults("partNumber", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two physicalComponents arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_physicalComponents(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalComponents())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPhysicalComponents())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPhysicalComponents();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare((com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalComponents, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare((com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalComponents, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("physicalComponents(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(physicalComponentssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(physicalComponents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute physicalComponents");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(physicalComponentssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare((com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalComponents, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(physicalComponents)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare((com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalComponents, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no physicalComponents key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("physicalComponents", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for physicalComponents(com.seldelor.comparison.topology.phys.physcomp.PhysicalComponentCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two physicalConnectors arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_physicalConnectors(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalConnectors())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPhysicalConnectors())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPhysicalConnectors();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalConnectors, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalConnectors, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("physicalConnectors(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(physicalConnectorssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(physicalConnectors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute physicalConnectors");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(physicalConnectorssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalConnectors, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(physicalConnectors)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalConnectors, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no physicalConnectors key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("physicalConnectors", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for physicalConnectors(com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two physicalFrames arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_physicalFrames(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalFrames())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPhysicalFrames())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPhysicalFrames();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalFrames, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalFrames, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("physicalFrames(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(physicalFramessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(physicalFrames leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute physicalFrames");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(physicalFramessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalFrames, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(physicalFrames)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalFrames, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no physicalFrames key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("physicalFrames", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for physicalFrames(com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two physicalLinks arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_physicalLinks(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalLinks())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPhysicalLinks())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPhysicalLinks();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare((com.seldelor.platform.model.topology.phys.physlink.PhysicalLink)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalLinks, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare((com.seldelor.platform.model.topology.phys.physlink.PhysicalLink)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalLinks, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("physicalLinks(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(physicalLinkssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physlink.PhysicalLink");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(physicalLinks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute physicalLinks");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(physicalLinkssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare((com.seldelor.platform.model.topology.phys.physlink.PhysicalLink)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalLinks, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(physicalLinks)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare((com.seldelor.platform.model.topology.phys.physlink.PhysicalLink)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalLinks, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no physicalLinks key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("physicalLinks", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for physicalLinks(com.seldelor.comparison.topology.phys.physlink.PhysicalLinkCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two physicalPackages arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_physicalPackages(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalPackages())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPhysicalPackages())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPhysicalPackages();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalPackages, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalPackages, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("physicalPackages(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(physicalPackagessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(physicalPackages leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute physicalPackages");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(physicalPackagessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalPackages, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(physicalPackages)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "physicalPackages, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no physicalPackages key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("physicalPackages", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for physicalPackages(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Pairs up the two powerSupplys arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_powerSupplys(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasPowerSupplys())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getPowerSupplys();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasPowerSupplys())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getPowerSupplys();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare((com.seldelor.platform.model.topology.phys.physpkg.PowerSupply)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "powerSupplys, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare((com.seldelor.platform.model.topology.phys.physpkg.PowerSupply)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "powerSupplys, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("powerSupplys(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(powerSupplyssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(powerSupplys leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute powerSupplys");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(powerSupplyssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare((com.seldelor.platform.model.topology.phys.physpkg.PowerSupply)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "powerSupplys, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(powerSupplys)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare((com.seldelor.platform.model.topology.phys.physpkg.PowerSupply)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "powerSupplys, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no powerSupplys key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("powerSupplys", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for powerSupplys(com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_rackPosition(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasRackPosition())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getRackPosition();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasRackPosition())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getRackPosition();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "rackPosition");
                      results.addNestedResults("rackPosition", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * relativePosition presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_relativePosition(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasRelativePosition();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasRelativePosition();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getRelativePosition()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("relativePosition", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getRelativePosition(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getRelativePosition() != ((PhysicalPackage)obj.getOriginalObject()).getRelativePosition()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "relativePosition");
                       results.addNestedResults("relativePosition", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getRelativePosition(), ((PhysicalPackage)obj.getOriginalObject()).getRelativePosition()));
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
    void compareAttribute_row(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasRow())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getRow();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasRow())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getRow();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("row", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("row", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "row");
                      results.addNestedResults("row", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two sensors arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_sensors(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasSensors())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getSensors();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasSensors())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getSensors();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare((com.seldelor.platform.model.topology.phys.physpkg.Sensor)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "sensors, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare((com.seldelor.platform.model.topology.phys.physpkg.Sensor)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "sensors, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("sensors(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(sensorssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Sensor");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(sensors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute sensors");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(sensorssimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare((com.seldelor.platform.model.topology.phys.physpkg.Sensor)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "sensors, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(sensors)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.phys.physpkg.SensorCompare((com.seldelor.platform.model.topology.phys.physpkg.Sensor)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "sensors, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no sensors key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("sensors", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for sensors(com.seldelor.comparison.topology.phys.physpkg.SensorCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_serialNumber(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSerialNumber())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSerialNumber())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSerialNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "serialNumber");
                      results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_SWRevision(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSWRevision())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSWRevision();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSWRevision())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSWRevision();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("SWRevision", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "SWRevision");
                      results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_systemBoardUUID(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSystemBoardUUID())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSystemBoardUUID())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSystemBoardUUID();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "systemBoardUUID");
                      results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * type presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_type(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasType();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasType();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("type", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getType()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("type", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getType(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getType() != ((PhysicalPackage)obj.getOriginalObject()).getType()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "type");
                       results.addNestedResults("type", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getType(), ((PhysicalPackage)obj.getOriginalObject()).getType()));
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
    void compareAttribute_userTracking(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasUserTracking())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getUserTracking();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasUserTracking())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getUserTracking();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("userTracking", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("userTracking", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "userTracking");
                      results.addNestedResults("userTracking", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_XCoordinate(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasXCoordinate())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getXCoordinate();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasXCoordinate())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getXCoordinate();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "XCoordinate");
                      results.addNestedResults("XCoordinate", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_YCoordinate(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasYCoordinate())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getYCoordinate();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasYCoordinate())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getYCoordinate();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "YCoordinate");
                      results.addNestedResults("YCoordinate", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the orgEntity reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_orgEntity(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasOrgEntity())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasOrgEntity())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getOrgEntity();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Identical objects produce no entry, so a reference to the same entity never
               	   // adds a nested result.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map holds the relation case for the two actual interfaces, keyed by
               	      // case number, with the compare class name as the value. Only its first key
               	      // is read below. The last argument names the declared attribute type used as
               	      // the root of that relation.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Both sides use the same compare class chosen for the pair, so
                      // compareObject sees matching wrapper types.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute orgEntity");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("orgEntity", r);
                 	   
                      } else {
                   	      // The objects agree on the attributes common to both classes. The checks
                   	      // below look for attributes that only the more specific class carries,
                   	      // and record a class-type difference when any are set.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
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
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Any set attribute on the subclass side counts as a difference.
               	    			 // It is recorded as an "Object Class Type" entry beside the, so
               	    			 // far empty, nested results.
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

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
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("orgEntity", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Mirror of case 2 with the left side being more specific: the left
               	    		 // object is checked for attributes beyond the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("orgEntity", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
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
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("orgEntity", r);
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
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("orgEntity", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("orgEntity", r);
               	    			 } else {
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
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * oslcChangeRegistrationTime presence is tested with the has-flag, not with null. A value that
     * is set on one side only is recorded with null for the other side.
     */
    void compareAttribute_oslcChangeRegistrationTime(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((PhysicalPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "oslcChangeRegistrationTime");
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((PhysicalPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same presence-then-value rule as oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasOslcRegistrationTime();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasOslcRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getOslcRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getOslcRegistrationTime(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getOslcRegistrationTime() != ((PhysicalPackage)obj.getOriginalObject()).getOslcRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "oslcRegistrationTime");
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getOslcRegistrationTime(), ((PhysicalPackage)obj.getOriginalObject()).getOslcRegistrationTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two serviceInstances arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_serviceInstances(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
       // Start time for the duration logged at the end of the method.
       long starttime = System.currentTimeMillis();
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
       
       Object[] leftArray = null;
       Object[] rightArray = null;
       Object left = null;
       Object right = null;
       	
       // A failure while reading either array leaves that side null, and it is then treated as
       // empty.
       try {
           if (((PhysicalPackage)this.getOriginalObject()).hasServiceInstances())  {
        	    leftArray = ((PhysicalPackage)this.getOriginalObject()).getServiceInstances();
           }
           if (((PhysicalPackage)obj.getOriginalObject()).hasServiceInstances())  {
        	    rightArray = ((PhysicalPackage)obj.getOriginalObject()).getServiceInstances();
           }
       } catch (Exception e) {
       	logger.error(e.toString(), e);
       }
       
       try {
           ICompare compareLeft = null;
           ICompare compareRight = null;

           // Null and zero-length arrays are treated alike, so both being empty records nothing.
           if (((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0))) {
                 //do nothing

    	          } else if ((leftArray != null && leftArray.length != 0) 
    	               && (rightArray == null || rightArray.length == 0)) {
    	   	      // Right side empty: every left element is reported as missing on the right.
    	   	      for (int li = 0; li < leftArray.length; li++) {
    	   	         compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "serviceInstances, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "serviceInstances, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                  // The arrays are copied into lists so that paired elements can be removed from
                  // them as matching proceeds.
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  
                  // Walks from the end so that removing a paired element does not move elements
                  // that have not been visited yet.
                  for (int li = leftList.size() - 1; li >= 0; li--) {
                  	   left = leftList.get(li);
                  	   
                  	   boolean matchFound = false;
                  	   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   		 
   				  	   // find the first similar right object
                  	   for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                             right = rightList.get(ri);
            	                             
                             // Same object: the pair is consumed with no entry recorded.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	                 leftList.remove(left);
               	                 rightList.remove(right);
               	                 matchFound = true;
	                             break;
                             } else {
                             	logger.trace("(serviceInstancessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute serviceInstances");
               	 
                                  ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              
                                  // Differences in common attributes are recorded as a match
                                  // entry. With no such differences, the class relation is
                                  // examined as in compareAttribute_orgEntity.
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
               	    			                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			                compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
                  	    					            // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
                  	    				 
                  	    	    	                    Class sClass = rightActualClass;
         					    	 
                  	    	    	 	            logger.trace("sClass name: " + sClass.getName());
                  	    	    	 	     
                  	    	    	 	            Class rootCls = Class.forName(leftActualClass.getName());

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
                          	    	       	             sClass = supers[i];
                          	    	    	            if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	               if (i == supers.length - 1) {
                          	    	    	    	          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                          ctd = false;     
                          	    	    	               } 
                          	    	       	            } else {
                         	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                                compareRight.setOriginalObject((ModelObject)right);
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

               	    		              case 3:
               	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                compareLeft.setOriginalObject((ModelObject)left);

               	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                                if (diff) {
                  			                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
                     			                } else {
                 	    					                // walk up the left object's interfaces, checking each type assignable to the right type
                 	    				 
                 	    	    	                        Class sClass = leftActualClass;
         					    	 
                 	    	    	 	                logger.trace("sClass name: " + sClass.getName());
                 	    	    	 	     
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
                          	    	       	                 sClass = supers[i];
                          	    	    	                if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	                   if (i == supers.length - 1) {
                          	    	    	    	              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                              ctd = false;     
                          	    	    	                   } 
                          	    	       	                } else {
               	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                                compareLeft.setOriginalObject((ModelObject)left);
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
                   	    		 
               	    		              case 4:
               	    			                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			                // left
               	    			                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				                compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			                if (diff) {
                        			                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                //right
               	    				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				                compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			                if (diff) {
                   					                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   arrayCmp.addNestedResultsMatch(r);
               	    			                } else {
               	    				                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                } }
               	    			                 break;
               	    		 
               	    		              case 5:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			                break;
               	    			 
               	    		              case 6:
               	    			                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			                break;
               	    			 
               	    		              default:
               	    		          }
                                 }
              
                                 // A similar pair is removed from both lists whether or not
                                 // differences were found, so neither element is reported as
                                 // missing later.
                                 logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                 logger.debug("removing left: " + left);
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;
                          }
                      }
                   }
                  	       
                  	   // No same or similar right element exists, so this left element is reported
                  	   // as missing on the right.
                  	   if (!matchFound) {
                   	      compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
       		 	          logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "serviceInstances, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "serviceInstances, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no serviceInstances key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("serviceInstances", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * XA presence is taken from the has-flag. Values that are set on both sides are compared by
     * their stored text.
     */
    void compareAttribute_XA(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasXA();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((PhysicalPackage)this.getOriginalObject()).getXA()).equals(String.valueOf(((PhysicalPackage)obj.getOriginalObject()).getXA()))) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getXA(), ((PhysicalPackage)obj.getOriginalObject()).getXA()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Same rule as XA.
     */
    void compareAttribute_XD(
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasXD();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((PhysicalPackage)this.getOriginalObject()).getXD()).equals(String.valueOf(((PhysicalPackage)obj.getOriginalObject()).getXD()))) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getXD(), ((PhysicalPackage)obj.getOriginalObject()).getXD()));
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "addressScope");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getAdminState() != ((PhysicalPackage)obj.getOriginalObject()).getAdminState()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getAdminState(), ((PhysicalPackage)obj.getOriginalObject()).getAdminState()));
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getBidiFlag() != ((PhysicalPackage)obj.getOriginalObject()).getBidiFlag()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getBidiFlag(), ((PhysicalPackage)obj.getOriginalObject()).getBidiFlag()));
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "bidiFormat");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "cmdbSource");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((PhysicalPackage)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((PhysicalPackage)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "createdBy");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasDescription())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasDescription())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "description");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "hierarchyDomain");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "hierarchyType");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasLabel())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasLabel())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "label");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((PhysicalPackage)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((PhysicalPackage)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "lastModifiedBy");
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
    		PhysicalPackageCompare obj, 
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((PhysicalPackage)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((PhysicalPackage)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PhysicalPackage)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((PhysicalPackage)this.getOriginalObject()).getLastStoredTime() != ((PhysicalPackage)obj.getOriginalObject()).getLastStoredTime()) {
                       logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PhysicalPackage)this.getOriginalObject()).getLastStoredTime(), ((PhysicalPackage)obj.getOriginalObject()).getLastStoredTime()));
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "locationTag");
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
    		PhysicalPackageCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((PhysicalPackage)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((PhysicalPackage)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((PhysicalPackage)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((PhysicalPackage)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare - Diff = " + "sourceToken");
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
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares every attribute of this PhysicalPackage with those of o. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // Both original objects must be non-null, because their interface names are read before any
 	   // exception handling.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // A pair met again during the same traversal gets a new empty result rather than the one
 	   // stored for it.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Called on both objects before any getter is read. The return values are not used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       // The pair is registered before its attributes are compared, so a nested comparison that
       // leads back here stops at the check above.
       refMap.put(this, o, results);
       
       PhysicalPackageCompare obj = null;
       try {
    	   obj = (PhysicalPackageCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_aisle(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_altitude(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_computersystem(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_containingPhysicalPackage(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_fans(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_FRUNumber(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_FRUSerialNumber(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_FWRevision(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_HWRevision(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_manufacturingDate(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_otherPhysicalPackages(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_parent(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_partNumber(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalComponents(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalConnectors(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalFrames(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalLinks(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_physicalPackages(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_powerSupplys(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_rackPosition(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_relativePosition(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_row(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_sensors(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_SWRevision(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_systemBoardUUID(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_userTracking(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_XCoordinate(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_YCoordinate(obj, results, includeDynamic, includeDeep, refMap);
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
 	 * Reports whether the wrapped PhysicalPackage has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   boolean foundNotNullAttr = false;
 	   logger.trace("hasNotNullAttr() - this original object: " + (PhysicalPackage)this.getOriginalObject());
    
 	   try {
           // attribute name: aisle
           if (((PhysicalPackage)this.getOriginalObject()).hasAisle()) {
        	   logger.trace("aisle=" + ((PhysicalPackage)this.getOriginalObject()).getAisle());
               if (((PhysicalPackage)this.getOriginalObject()).getAisle() != null) {
                   foundNotNullAttr = true;
                   logger.trace("aisle is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: altitude
           if (((PhysicalPackage)this.getOriginalObject()).hasAltitude()) {
        	   logger.trace("altitude=" + ((PhysicalPackage)this.getOriginalObject()).getAltitude());
               foundNotNullAttr = true;
               logger.trace("altitude is not null");
               return foundNotNullAttr;
           }
           // attribute name: computersystem
           if (((PhysicalPackage)this.getOriginalObject()).hasComputersystem()) {
        	   logger.trace("computersystem=" + ((PhysicalPackage)this.getOriginalObject()).getComputersystem());
               if (((PhysicalPackage)this.getOriginalObject()).getComputersystem() != null) {
                   foundNotNullAttr = true;
                   logger.trace("computersystem is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: containingPhysicalPackage
           if (((PhysicalPackage)this.getOriginalObject()).hasContainingPhysicalPackage()) {
        	   logger.trace("containingPhysicalPackage=" + ((PhysicalPackage)this.getOriginalObject()).getContainingPhysicalPackage());
               if (((PhysicalPackage)this.getOriginalObject()).getContainingPhysicalPackage() != null) {
                   foundNotNullAttr = true;
                   logger.trace("containingPhysicalPackage is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: fans
           if (((PhysicalPackage)this.getOriginalObject()).hasFans()) {
        	   logger.trace("fans=" + ((PhysicalPackage)this.getOriginalObject()).getFans());
        	   logger.trace("fans array length=" + (((PhysicalPackage)this.getOriginalObject()).getFans() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getFans().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getFans() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getFans().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("fans is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: FRUNumber
           if (((PhysicalPackage)this.getOriginalObject()).hasFRUNumber()) {
        	   logger.trace("FRUNumber=" + ((PhysicalPackage)this.getOriginalObject()).getFRUNumber());
               if (((PhysicalPackage)this.getOriginalObject()).getFRUNumber() != null) {
                   foundNotNullAttr = true;
                   logger.trace("FRUNumber is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: FRUSerialNumber
           if (((PhysicalPackage)this.getOriginalObject()).hasFRUSerialNumber()) {
        	   logger.trace("FRUSerialNumber=" + ((PhysicalPackage)this.getOriginalObject()).getFRUSerialNumber());
               if (((PhysicalPackage)this.getOriginalObject()).getFRUSerialNumber() != null) {
                   foundNotNullAttr = true;
                   logger.trace("FRUSerialNumber is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: FWRevision
           if (((PhysicalPackage)this.getOriginalObject()).hasFWRevision()) {
        	   logger.trace("FWRevision=" + ((PhysicalPackage)this.getOriginalObject()).getFWRevision());
               if (((PhysicalPackage)this.getOriginalObject()).getFWRevision() != null) {
                   foundNotNullAttr = true;
                   logger.trace("FWRevision is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: HWRevision
           if (((PhysicalPackage)this.getOriginalObject()).hasHWRevision()) {
        	   logger.trace("HWRevision=" + ((PhysicalPackage)this.getOriginalObject()).getHWRevision());
               if (((PhysicalPackage)this.getOriginalObject()).getHWRevision() != null) {
                   foundNotNullAttr = true;
                   logger.trace("HWRevision is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: manufacturer
           if (((PhysicalPackage)this.getOriginalObject()).hasManufacturer()) {
        	   logger.trace("manufacturer=" + ((PhysicalPackage)this.getOriginalObject()).getManufacturer());
               if (((PhysicalPackage)this.getOriginalObject()).getManufacturer() != null) {
                   foundNotNullAttr = true;
                   logger.trace("manufacturer is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: manufacturingDate
           if (((PhysicalPackage)this.getOriginalObject()).hasManufacturingDate()) {
        	   logger.trace("manufacturingDate=" + ((PhysicalPackage)this.getOriginalObject()).getManufacturingDate());
               foundNotNullAttr = true;
               logger.trace("manufacturingDate is not null");
               return foundNotNullAttr;
           }
           // attribute name: model
           if (((PhysicalPackage)this.getOriginalObject()).hasModel()) {
        	   logger.trace("model=" + ((PhysicalPackage)this.getOriginalObject()).getModel());
               if (((PhysicalPackage)this.getOriginalObject()).getModel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("model is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: name
           if (((PhysicalPackage)this.getOriginalObject()).hasName()) {
        	   logger.trace("name=" + ((PhysicalPackage)this.getOriginalObject()).getName());
               if (((PhysicalPackage)this.getOriginalObject()).getName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("name is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: otherPhysicalPackages
           if (((PhysicalPackage)this.getOriginalObject()).hasOtherPhysicalPackages()) {
        	   logger.trace("otherPhysicalPackages=" + ((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages());
        	   logger.trace("otherPhysicalPackages array length=" + (((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getOtherPhysicalPackages().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("otherPhysicalPackages is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: parent
           if (((PhysicalPackage)this.getOriginalObject()).hasParent()) {
        	   logger.trace("parent=" + ((PhysicalPackage)this.getOriginalObject()).getParent());
               if (((PhysicalPackage)this.getOriginalObject()).getParent() != null) {
                   foundNotNullAttr = true;
                   logger.trace("parent is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: partNumber
           if (((PhysicalPackage)this.getOriginalObject()).hasPartNumber()) {
        	   logger.trace("partNumber=" + ((PhysicalPackage)this.getOriginalObject()).getPartNumber());
               if (((PhysicalPackage)this.getOriginalObject()).getPartNumber() != null) {
                   foundNotNullAttr = true;
                   logger.trace("partNumber is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalComponents
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalComponents()) {
        	   logger.trace("physicalComponents=" + ((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents());
        	   logger.trace("physicalComponents array length=" + (((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPhysicalComponents().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("physicalComponents is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalConnectors
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalConnectors()) {
        	   logger.trace("physicalConnectors=" + ((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors());
        	   logger.trace("physicalConnectors array length=" + (((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPhysicalConnectors().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("physicalConnectors is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalFrames
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalFrames()) {
        	   logger.trace("physicalFrames=" + ((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames());
        	   logger.trace("physicalFrames array length=" + (((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPhysicalFrames().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("physicalFrames is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalLinks
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalLinks()) {
        	   logger.trace("physicalLinks=" + ((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks());
        	   logger.trace("physicalLinks array length=" + (((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPhysicalLinks().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("physicalLinks is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: physicalPackages
           if (((PhysicalPackage)this.getOriginalObject()).hasPhysicalPackages()) {
        	   logger.trace("physicalPackages=" + ((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages());
        	   logger.trace("physicalPackages array length=" + (((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPhysicalPackages().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("physicalPackages is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: powerSupplys
           if (((PhysicalPackage)this.getOriginalObject()).hasPowerSupplys()) {
        	   logger.trace("powerSupplys=" + ((PhysicalPackage)this.getOriginalObject()).getPowerSupplys());
        	   logger.trace("powerSupplys array length=" + (((PhysicalPackage)this.getOriginalObject()).getPowerSupplys() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getPowerSupplys().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getPowerSupplys() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getPowerSupplys().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("powerSupplys is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: rackPosition
           if (((PhysicalPackage)this.getOriginalObject()).hasRackPosition()) {
        	   logger.trace("rackPosition=" + ((PhysicalPackage)this.getOriginalObject()).getRackPosition());
               if (((PhysicalPackage)this.getOriginalObject()).getRackPosition() != null) {
                   foundNotNullAttr = true;
                   logger.trace("rackPosition is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: relativePosition
           if (((PhysicalPackage)this.getOriginalObject()).hasRelativePosition()) {
        	   logger.trace("relativePosition=" + ((PhysicalPackage)this.getOriginalObject()).getRelativePosition());
               foundNotNullAttr = true;
               logger.trace("relativePosition is not null");
               return foundNotNullAttr;
           }
           // attribute name: row
           if (((PhysicalPackage)this.getOriginalObject()).hasRow()) {
        	   logger.trace("row=" + ((PhysicalPackage)this.getOriginalObject()).getRow());
               if (((PhysicalPackage)this.getOriginalObject()).getRow() != null) {
                   foundNotNullAttr = true;
                   logger.trace("row is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sensors
           if (((PhysicalPackage)this.getOriginalObject()).hasSensors()) {
        	   logger.trace("sensors=" + ((PhysicalPackage)this.getOriginalObject()).getSensors());
        	   logger.trace("sensors array length=" + (((PhysicalPackage)this.getOriginalObject()).getSensors() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getSensors().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getSensors() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getSensors().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("sensors is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: serialNumber
           if (((PhysicalPackage)this.getOriginalObject()).hasSerialNumber()) {
        	   logger.trace("serialNumber=" + ((PhysicalPackage)this.getOriginalObject()).getSerialNumber());
               if (((PhysicalPackage)this.getOriginalObject()).getSerialNumber() != null) {
                   foundNotNullAttr = true;
                   logger.trace("serialNumber is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: SWRevision
           if (((PhysicalPackage)this.getOriginalObject()).hasSWRevision()) {
        	   logger.trace("SWRevision=" + ((PhysicalPackage)this.getOriginalObject()).getSWRevision());
               if (((PhysicalPackage)this.getOriginalObject()).getSWRevision() != null) {
                   foundNotNullAttr = true;
                   logger.trace("SWRevision is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: systemBoardUUID
           if (((PhysicalPackage)this.getOriginalObject()).hasSystemBoardUUID()) {
        	   logger.trace("systemBoardUUID=" + ((PhysicalPackage)this.getOriginalObject()).getSystemBoardUUID());
               if (((PhysicalPackage)this.getOriginalObject()).getSystemBoardUUID() != null) {
                   foundNotNullAttr = true;
                   logger.trace("systemBoardUUID is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: type
           if (((PhysicalPackage)this.getOriginalObject()).hasType()) {
        	   logger.trace("type=" + ((PhysicalPackage)this.getOriginalObject()).getType());
               foundNotNullAttr = true;
               logger.trace("type is not null");
               return foundNotNullAttr;
           }
           // attribute name: userTracking
           if (((PhysicalPackage)this.getOriginalObject()).hasUserTracking()) {
        	   logger.trace("userTracking=" + ((PhysicalPackage)this.getOriginalObject()).getUserTracking());
               if (((PhysicalPackage)this.getOriginalObject()).getUserTracking() != null) {
                   foundNotNullAttr = true;
                   logger.trace("userTracking is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XCoordinate
           if (((PhysicalPackage)this.getOriginalObject()).hasXCoordinate()) {
        	   logger.trace("XCoordinate=" + ((PhysicalPackage)this.getOriginalObject()).getXCoordinate());
               if (((PhysicalPackage)this.getOriginalObject()).getXCoordinate() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XCoordinate is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: YCoordinate
           if (((PhysicalPackage)this.getOriginalObject()).hasYCoordinate()) {
        	   logger.trace("YCoordinate=" + ((PhysicalPackage)this.getOriginalObject()).getYCoordinate());
               if (((PhysicalPackage)this.getOriginalObject()).getYCoordinate() != null) {
                   foundNotNullAttr = true;
                   logger.trace("YCoordinate is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: orgEntity
           if (((PhysicalPackage)this.getOriginalObject()).hasOrgEntity()) {
        	   logger.trace("orgEntity=" + ((PhysicalPackage)this.getOriginalObject()).getOrgEntity());
               if (((PhysicalPackage)this.getOriginalObject()).getOrgEntity() != null) {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: oslcChangeRegistrationTime
           if (((PhysicalPackage)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        	   logger.trace("oslcChangeRegistrationTime=" + ((PhysicalPackage)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: oslcRegistrationTime
           if (((PhysicalPackage)this.getOriginalObject()).hasOslcRegistrationTime()) {
        	   logger.trace("oslcRegistrationTime=" + ((PhysicalPackage)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: serviceInstances
           if (((PhysicalPackage)this.getOriginalObject()).hasServiceInstances()) {
        	   logger.trace("serviceInstances=" + ((PhysicalPackage)this.getOriginalObject()).getServiceInstances());
        	   logger.trace("serviceInstances array length=" + (((PhysicalPackage)this.getOriginalObject()).getServiceInstances() == null ? null : ((PhysicalPackage)this.getOriginalObject()).getServiceInstances().length));
        	   
               if (((PhysicalPackage)this.getOriginalObject()).getServiceInstances() != null 
                	&& ((PhysicalPackage)this.getOriginalObject()).getServiceInstances().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((PhysicalPackage)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((PhysicalPackage)this.getOriginalObject()).getXA());
               if (((PhysicalPackage)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((PhysicalPackage)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((PhysicalPackage)this.getOriginalObject()).getXD());
               if (((PhysicalPackage)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((PhysicalPackage)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((PhysicalPackage)this.getOriginalObject()).getAddressScope());
               if (((PhysicalPackage)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((PhysicalPackage)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((PhysicalPackage)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((PhysicalPackage)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((PhysicalPackage)this.getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((PhysicalPackage)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((PhysicalPackage)this.getOriginalObject()).getBidiFormat());
               if (((PhysicalPackage)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((PhysicalPackage)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((PhysicalPackage)this.getOriginalObject()).getCmdbSource());
               if (((PhysicalPackage)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((PhysicalPackage)this.getOriginalObject()).getCreatedBy());
           if (((PhysicalPackage)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((PhysicalPackage)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((PhysicalPackage)this.getOriginalObject()).getDescription());
               if (((PhysicalPackage)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((PhysicalPackage)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((PhysicalPackage)this.getOriginalObject()).getHierarchyDomain());
               if (((PhysicalPackage)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((PhysicalPackage)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((PhysicalPackage)this.getOriginalObject()).getHierarchyType());
               if (((PhysicalPackage)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((PhysicalPackage)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((PhysicalPackage)this.getOriginalObject()).getLabel());
               if (((PhysicalPackage)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((PhysicalPackage)this.getOriginalObject()).getLastModifiedBy());
           if (((PhysicalPackage)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((PhysicalPackage)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((PhysicalPackage)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((PhysicalPackage)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((PhysicalPackage)this.getOriginalObject()).getLocationTag());
               if (((PhysicalPackage)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((PhysicalPackage)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((PhysicalPackage)this.getOriginalObject()).getSourceToken());
               if (((PhysicalPackage)this.getOriginalObject()).getSourceToken() != null) {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    } 
 	
}
