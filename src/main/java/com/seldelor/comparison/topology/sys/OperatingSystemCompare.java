package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two OperatingSystem model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class OperatingSystemCompare extends ICompare {
   
	private static Logger logger = LogFactory.getLogger(OperatingSystemCompare.class);
    
    private OperatingSystem originalObject = null;
 	
 	
 	/**
 	 * Wraps the given OperatingSystem as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public OperatingSystemCompare(OperatingSystem o) {
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves the original object null. Callers that create this class reflectively must call
 	 * setOriginalObject before comparing.
 	 */
 	public OperatingSystemCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not an OperatingSystem, so only
 	 * OperatingSystem instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		originalObject = (OperatingSystem)o;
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
 	 * Decides whether two operating systems count as the same one when collections are paired up:
 	 * equal OSName values, or else equal names. An attribute missing on either side fails its
 	 * rule.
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
    
        //check attribute OSName 
        logger.debug("attribute name: OSName");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOSName())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOSName();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOSName())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOSName();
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

        //check attribute name 
        logger.debug("attribute name: name");
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasName())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasName())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getName();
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
    void compareAttribute_assetID(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasAssetID())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getAssetID();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasAssetID())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getAssetID();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "assetID");
                      results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_assetTag(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasAssetTag())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasAssetTag())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getAssetTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "assetTag");
                      results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the bootFileSystem reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_bootFileSystem(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasBootFileSystem())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getBootFileSystem();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasBootFileSystem())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getBootFileSystem();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "bootFileSystem");
                   results.addNestedResults("bootFileSystem", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "bootFileSystem");
                   results.addNestedResults("bootFileSystem", new ObjectCompareResults(left, null));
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
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");   
               	 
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
 
                      logger.debug("****** calling compareObject for attribute bootFileSystem");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("bootFileSystem", r);
                 	   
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
            				        results.addNestedResults("bootFileSystem", r);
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
                    				          results.addNestedResults("bootFileSystem", r);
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
            				   results.addNestedResults("bootFileSystem", r);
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
            				                   results.addNestedResults("bootFileSystem", r);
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
            				        results.addNestedResults("bootFileSystem", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("bootFileSystem", r);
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
     * bootTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_bootTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasBootTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasBootTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bootTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getBootTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bootTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getBootTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getBootTime() != ((OperatingSystem)obj.getOriginalObject()).getBootTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "bootTime");
                       results.addNestedResults("bootTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getBootTime(), ((OperatingSystem)obj.getOriginalObject()).getBootTime()));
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
    void compareAttribute_buildLevel(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasBuildLevel())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getBuildLevel();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasBuildLevel())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getBuildLevel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "buildLevel");
                      results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_charset(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasCharset())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getCharset();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasCharset())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getCharset();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("charset", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("charset", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "charset");
                      results.addNestedResults("charset", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_CICategory(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasCICategory())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getCICategory();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasCICategory())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getCICategory();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "CICategory");
                      results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * CIRole presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_CIRole(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasCIRole();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasCIRole();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getCIRole()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("CIRole", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getCIRole(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getCIRole() != ((OperatingSystem)obj.getOriginalObject()).getCIRole()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "CIRole");
                       results.addNestedResults("CIRole", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getCIRole(), ((OperatingSystem)obj.getOriginalObject()).getCIRole()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two configContents arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_configContents(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasConfigContents())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getConfigContents();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasConfigContents())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getConfigContents();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "configContents, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "configContents, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("configContents(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(configContentssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(configContents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute configContents");
               	 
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
                                 logger.debug("(configContentssimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "configContents, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(configContents)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "configContents, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no configContents key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("configContents", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for configContents(com.seldelor.comparison.topology.core.LogicalContentCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_configLastUpdate(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasConfigLastUpdate())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getConfigLastUpdate();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasConfigLastUpdate())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getConfigLastUpdate();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "configLastUpdate");
                      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * currentTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_currentTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasCurrentTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasCurrentTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("currentTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getCurrentTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("currentTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getCurrentTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getCurrentTime() != ((OperatingSystem)obj.getOriginalObject()).getCurrentTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "currentTime");
                       results.addNestedResults("currentTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getCurrentTime(), ((OperatingSystem)obj.getOriginalObject()).getCurrentTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two DNSResolveEntries arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_DNSResolveEntries(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasDNSResolveEntries())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasDNSResolveEntries())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getDNSResolveEntries();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.DNSResolveEntryCompare((com.seldelor.platform.model.topology.sys.DNSResolveEntry)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "DNSResolveEntries, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.DNSResolveEntryCompare((com.seldelor.platform.model.topology.sys.DNSResolveEntry)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "DNSResolveEntries, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("DNSResolveEntries(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(DNSResolveEntriessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.DNSResolveEntry");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(DNSResolveEntries leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute DNSResolveEntries");
               	 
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
                                 logger.debug("(DNSResolveEntriessimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.sys.DNSResolveEntryCompare((com.seldelor.platform.model.topology.sys.DNSResolveEntry)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "DNSResolveEntries, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(DNSResolveEntries)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.sys.DNSResolveEntryCompare((com.seldelor.platform.model.topology.sys.DNSResolveEntry)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "DNSResolveEntries, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no DNSResolveEntries key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("DNSResolveEntries", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for DNSResolveEntries(com.seldelor.comparison.topology.sys.DNSResolveEntryCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_FQDN(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasFQDN())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getFQDN();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasFQDN())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getFQDN();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("FQDN", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("FQDN", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "FQDN");
                      results.addNestedResults("FQDN", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_generalCIRole(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasGeneralCIRole())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getGeneralCIRole();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasGeneralCIRole())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getGeneralCIRole();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "generalCIRole");
                      results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two installedSoftware arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_installedSoftware(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasInstalledSoftware())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getInstalledSoftware();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasInstalledSoftware())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getInstalledSoftware();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.app.SoftwareInstallationCompare((com.seldelor.platform.model.topology.app.SoftwareInstallation)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "installedSoftware, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.app.SoftwareInstallationCompare((com.seldelor.platform.model.topology.app.SoftwareInstallation)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "installedSoftware, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("installedSoftware(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(installedSoftwaresame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareInstallation");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(installedSoftware leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute installedSoftware");
               	 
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
                                 logger.debug("(installedSoftwaresimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.app.SoftwareInstallationCompare((com.seldelor.platform.model.topology.app.SoftwareInstallation)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "installedSoftware, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(installedSoftware)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.app.SoftwareInstallationCompare((com.seldelor.platform.model.topology.app.SoftwareInstallation)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "installedSoftware, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no installedSoftware key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("installedSoftware", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for installedSoftware(com.seldelor.comparison.topology.app.SoftwareInstallationCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_kernelArchitecture(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasKernelArchitecture())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getKernelArchitecture();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasKernelArchitecture())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getKernelArchitecture();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "kernelArchitecture");
                      results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the kernelModulesRawData reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_kernelModulesRawData(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasKernelModulesRawData())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getKernelModulesRawData();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasKernelModulesRawData())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getKernelModulesRawData();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "kernelModulesRawData");
                   results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "kernelModulesRawData");
                   results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(left, null));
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
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");   
               	 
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
 
                      logger.debug("****** calling compareObject for attribute kernelModulesRawData");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("kernelModulesRawData", r);
                 	   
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
            				        results.addNestedResults("kernelModulesRawData", r);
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
                    				          results.addNestedResults("kernelModulesRawData", r);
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
            				   results.addNestedResults("kernelModulesRawData", r);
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
            				                   results.addNestedResults("kernelModulesRawData", r);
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
            				        results.addNestedResults("kernelModulesRawData", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("kernelModulesRawData", r);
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
    void compareAttribute_kernelVersion(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasKernelVersion())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getKernelVersion();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasKernelVersion())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getKernelVersion();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("kernelVersion", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "kernelVersion");
                      results.addNestedResults("kernelVersion", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * lastAuditState presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_lastAuditState(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLastAuditState();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLastAuditState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLastAuditState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastAuditState(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLastAuditState() != ((OperatingSystem)obj.getOriginalObject()).getLastAuditState()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastAuditState");
                       results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastAuditState(), ((OperatingSystem)obj.getOriginalObject()).getLastAuditState()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * lastAuditTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_lastAuditTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLastAuditTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLastAuditTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLastAuditTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastAuditTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLastAuditTime() != ((OperatingSystem)obj.getOriginalObject()).getLastAuditTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastAuditTime");
                       results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastAuditTime(), ((OperatingSystem)obj.getOriginalObject()).getLastAuditTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * lastDiscoveredTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_lastDiscoveredTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLastDiscoveredTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLastDiscoveredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastDiscoveredTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLastDiscoveredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastDiscoveredTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastDiscoveredTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLastDiscoveredTime() != ((OperatingSystem)obj.getOriginalObject()).getLastDiscoveredTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastDiscoveredTime");
                       results.addNestedResults("lastDiscoveredTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastDiscoveredTime(), ((OperatingSystem)obj.getOriginalObject()).getLastDiscoveredTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * lastLifecycleStateTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_lastLifecycleStateTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLastLifecycleStateTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLastLifecycleStateTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLastLifecycleStateTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastLifecycleStateTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLastLifecycleStateTime() != ((OperatingSystem)obj.getOriginalObject()).getLastLifecycleStateTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastLifecycleStateTime");
                       results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastLifecycleStateTime(), ((OperatingSystem)obj.getOriginalObject()).getLastLifecycleStateTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * level presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_level(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLevel();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLevel();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("level", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLevel()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("level", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLevel(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLevel() != ((OperatingSystem)obj.getOriginalObject()).getLevel()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "level");
                       results.addNestedResults("level", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLevel(), ((OperatingSystem)obj.getOriginalObject()).getLevel()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * lifecycleState presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_lifecycleState(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLifecycleState();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLifecycleState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLifecycleState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLifecycleState(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLifecycleState() != ((OperatingSystem)obj.getOriginalObject()).getLifecycleState()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lifecycleState");
                       results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLifecycleState(), ((OperatingSystem)obj.getOriginalObject()).getLifecycleState()));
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
    void compareAttribute_locale(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasLocale())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getLocale();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasLocale())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getLocale();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locale", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locale", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "locale");
                      results.addNestedResults("locale", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * majorVersion presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_majorVersion(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasMajorVersion();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasMajorVersion();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getMajorVersion()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("majorVersion", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getMajorVersion(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getMajorVersion() != ((OperatingSystem)obj.getOriginalObject()).getMajorVersion()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "majorVersion");
                       results.addNestedResults("majorVersion", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getMajorVersion(), ((OperatingSystem)obj.getOriginalObject()).getMajorVersion()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * modifier presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_modifier(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasModifier();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasModifier();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getModifier()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("modifier", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getModifier(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getModifier() != ((OperatingSystem)obj.getOriginalObject()).getModifier()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "modifier");
                       results.addNestedResults("modifier", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getModifier(), ((OperatingSystem)obj.getOriginalObject()).getModifier()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasName())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasName())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "name");
                      results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * OSConfidence presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_OSConfidence(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasOSConfidence();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasOSConfidence();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("OSConfidence", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getOSConfidence()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("OSConfidence", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOSConfidence(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getOSConfidence() != ((OperatingSystem)obj.getOriginalObject()).getOSConfidence()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "OSConfidence");
                       results.addNestedResults("OSConfidence", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOSConfidence(), ((OperatingSystem)obj.getOriginalObject()).getOSConfidence()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * osId presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_osId(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasOsId();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasOsId();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("osId", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getOsId()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("osId", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOsId(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getOsId() != ((OperatingSystem)obj.getOriginalObject()).getOsId()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "osId");
                       results.addNestedResults("osId", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOsId(), ((OperatingSystem)obj.getOriginalObject()).getOsId()));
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
    void compareAttribute_OSInfo(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOSInfo())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOSInfo();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOSInfo())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOSInfo();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("OSInfo", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("OSInfo", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "OSInfo");
                      results.addNestedResults("OSInfo", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_OSMode(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOSMode())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOSMode();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOSMode())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOSMode();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("OSMode", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("OSMode", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "OSMode");
                      results.addNestedResults("OSMode", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_OSName(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOSName())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOSName();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOSName())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOSName();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("OSName", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("OSName", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "OSName");
                      results.addNestedResults("OSName", new PrimitiveCompareResults(left, right));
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
    void compareAttribute_OSVersion(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOSVersion())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOSVersion();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOSVersion())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOSVersion();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("OSVersion", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("OSVersion", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "OSVersion");
                      results.addNestedResults("OSVersion", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the packagesInstalledRawData reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_packagesInstalledRawData(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasPackagesInstalledRawData())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getPackagesInstalledRawData();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasPackagesInstalledRawData())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getPackagesInstalledRawData();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "packagesInstalledRawData");
                   results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "packagesInstalledRawData");
                   results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(left, null));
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
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");   
               	 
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
 
                      logger.debug("****** calling compareObject for attribute packagesInstalledRawData");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("packagesInstalledRawData", r);
                 	   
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
            				        results.addNestedResults("packagesInstalledRawData", r);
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
                    				          results.addNestedResults("packagesInstalledRawData", r);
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
            				   results.addNestedResults("packagesInstalledRawData", r);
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
            				                   results.addNestedResults("packagesInstalledRawData", r);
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
            				        results.addNestedResults("packagesInstalledRawData", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("packagesInstalledRawData", r);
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
     * Pairs up the two pageSpace arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_pageSpace(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasPageSpace())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getPageSpace();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasPageSpace())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getPageSpace();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.PageSpaceCompare((com.seldelor.platform.model.topology.sys.PageSpace)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "pageSpace, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.PageSpaceCompare((com.seldelor.platform.model.topology.sys.PageSpace)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "pageSpace, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("pageSpace(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(pageSpacesame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.PageSpace");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(pageSpace leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute pageSpace");
               	 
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
                                 logger.debug("(pageSpacesimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.sys.PageSpaceCompare((com.seldelor.platform.model.topology.sys.PageSpace)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "pageSpace, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(pageSpace)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.sys.PageSpaceCompare((com.seldelor.platform.model.topology.sys.PageSpace)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "pageSpace, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no pageSpace key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("pageSpace", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for pageSpace(com.seldelor.comparison.topology.sys.PageSpaceCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the parent reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_parent(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasParent())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getParent();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasParent())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getParent();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "parent");
                   results.addNestedResults("parent", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "parent");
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
     * Compares the patchesInstalledRawData reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_patchesInstalledRawData(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasPatchesInstalledRawData())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getPatchesInstalledRawData();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasPatchesInstalledRawData())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getPatchesInstalledRawData();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "patchesInstalledRawData");
                   results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "patchesInstalledRawData");
                   results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(left, null));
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
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");   
               	 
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
 
                      logger.debug("****** calling compareObject for attribute patchesInstalledRawData");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("patchesInstalledRawData", r);
                 	   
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
            				        results.addNestedResults("patchesInstalledRawData", r);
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
                    				          results.addNestedResults("patchesInstalledRawData", r);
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
            				   results.addNestedResults("patchesInstalledRawData", r);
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
            				                   results.addNestedResults("patchesInstalledRawData", r);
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
            				        results.addNestedResults("patchesInstalledRawData", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("patchesInstalledRawData", r);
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
     * Compares the primaryOwner reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_primaryOwner(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasPrimaryOwner())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getPrimaryOwner();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasPrimaryOwner())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getPrimaryOwner();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "primaryOwner");
                   results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "primaryOwner");
                   results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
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
 
                      logger.debug("****** calling compareObject for attribute primaryOwner");
                
                      // The shared refMap is passed down so that objects already compared higher
                      // in the graph are not compared again.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // When the field-level comparison already found differences, the class
                      // relation is not examined further.
                      if (!r.isEmpty()) {
                          results.addNestedResults("primaryOwner", r);
                 	   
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
            				        results.addNestedResults("primaryOwner", r);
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
                    				          results.addNestedResults("primaryOwner", r);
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
            				   results.addNestedResults("primaryOwner", r);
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
            				                   results.addNestedResults("primaryOwner", r);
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
            				        results.addNestedResults("primaryOwner", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("primaryOwner", r);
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
     * release presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_release(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasRelease();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasRelease();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("release", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getRelease()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("release", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getRelease(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getRelease() != ((OperatingSystem)obj.getOriginalObject()).getRelease()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "release");
                       results.addNestedResults("release", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getRelease(), ((OperatingSystem)obj.getOriginalObject()).getRelease()));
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
    void compareAttribute_servicePack(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasServicePack())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getServicePack();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasServicePack())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getServicePack();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "servicePack");
                      results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Pairs up the two softwareComponents arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_softwareComponents(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasSoftwareComponents())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getSoftwareComponents();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasSoftwareComponents())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getSoftwareComponents();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "softwareComponents, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "softwareComponents, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("softwareComponents(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(softwareComponentssame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwareComponent");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(softwareComponents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute softwareComponents");
               	 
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
                                 logger.debug("(softwareComponentssimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "softwareComponents, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(softwareComponents)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.sys.SoftwareComponentCompare((com.seldelor.platform.model.topology.sys.SoftwareComponent)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "softwareComponents, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no softwareComponents key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("softwareComponents", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for softwareComponents(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the attribute as an object using equals, with a side whose has-flag is false
     * counting as null.
     */
    void compareAttribute_systemGuid(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasSystemGuid())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getSystemGuid();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasSystemGuid())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getSystemGuid();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("systemGuid", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("systemGuid", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "systemGuid");
                      results.addNestedResults("systemGuid", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * systemUpTime presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_systemUpTime(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasSystemUpTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasSystemUpTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("systemUpTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("systemUpTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getSystemUpTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getSystemUpTime() != ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "systemUpTime");
                       results.addNestedResults("systemUpTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getSystemUpTime(), ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * systemUpTime1 presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_systemUpTime1(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasSystemUpTime1();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasSystemUpTime1();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("systemUpTime1", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime1()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("systemUpTime1", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getSystemUpTime1(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getSystemUpTime1() != ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime1()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "systemUpTime1");
                       results.addNestedResults("systemUpTime1", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getSystemUpTime1(), ((OperatingSystem)obj.getOriginalObject()).getSystemUpTime1()));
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
    void compareAttribute_versionString(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasVersionString())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getVersionString();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasVersionString())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getVersionString();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "versionString");
                      results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * virtualMemorySize presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_virtualMemorySize(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasVirtualMemorySize();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasVirtualMemorySize();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getVirtualMemorySize()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getVirtualMemorySize(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getVirtualMemorySize() != ((OperatingSystem)obj.getOriginalObject()).getVirtualMemorySize()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "virtualMemorySize");
                       results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getVirtualMemorySize(), ((OperatingSystem)obj.getOriginalObject()).getVirtualMemorySize()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * wordSize presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_wordSize(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasWordSize();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasWordSize();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("wordSize", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getWordSize()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("wordSize", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getWordSize(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getWordSize() != ((OperatingSystem)obj.getOriginalObject()).getWordSize()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "wordSize");
                       results.addNestedResults("wordSize", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getWordSize(), ((OperatingSystem)obj.getOriginalObject()).getWordSize()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Pairs up the two ZReportFiles arrays. Elements found on both sides become match entries
     * when their contents differ, and unpaired elements become left-only or right-only entries.
     * For example, 3 left and 2 right with one pair gives 2 left-only and 1 right-only entries.
     */
    void compareAttribute_ZReportFiles(
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasZReportFiles())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getZReportFiles();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasZReportFiles())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getZReportFiles();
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
    	   	         compareLeft = new com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare((com.seldelor.platform.model.topology.sys.zOS.ZReportFile)leftArray[li]);
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "ZReportFiles, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare((com.seldelor.platform.model.topology.sys.zOS.ZReportFile)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "ZReportFiles, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("ZReportFiles(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
                             	logger.trace("(ZReportFilessame object NOT found.");
                  	            
                             	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                          	 
                         	    // The relation case and compare class are worked out for every
                         	    // candidate pair, because elements can have different concrete
                         	    // interfaces.
                         	    Map<Integer, String> compareClassInfo 
                         	    	=  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZReportFile");   
                	                 
                         	   Set keys = compareClassInfo.keySet();
                               Iterator iter = keys.iterator();
                               
                               Integer compareCase = (Integer)iter.next();
                               String compareClassName = (String)compareClassInfo.get(compareCase);

                               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                          
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);                      

                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);                      

                              logger.debug("(ZReportFiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
      
                              // similarObject decides pairing. A pair that is not similar is
                              // skipped, and the left element keeps looking.
                              if (compareLeft.similarObject(compareRight)) {
               	           
                                  logger.debug("****** calling compareObject for attribute ZReportFiles");
               	 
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
                                 logger.debug("(ZReportFilessimilar object found.  shrinking list.");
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
                   	      compareLeft = new com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare((com.seldelor.platform.model.topology.sys.zOS.ZReportFile)left);
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "ZReportFiles, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(ZReportFiles)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare((com.seldelor.platform.model.topology.sys.zOS.ZReportFile)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "ZReportFiles, left missing");
       		 	         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }

           // The array entry is added only when at least one element differs, so matching
           // collections leave no ZReportFiles key.
           if (!arrayCmp.isEmpty()) {
               results.addNestedResults("ZReportFiles", arrayCmp);
           }   

           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for ZReportFiles(com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare)" + " exec time: " + (endtime - starttime));
    }
    
    /**
     * Compares the orgEntity reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_orgEntity(
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasOrgEntity())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasOrgEntity())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getOrgEntity();
            	   logger.debug("right=" + right);
                }
                // A missing attribute on one side is reported directly, without looking inside the
                // present object.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "orgEntity");
                   results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "orgEntity");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((OperatingSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "oslcChangeRegistrationTime");
                       results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((OperatingSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasOslcRegistrationTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasOslcRegistrationTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getOslcRegistrationTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOslcRegistrationTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getOslcRegistrationTime() != ((OperatingSystem)obj.getOriginalObject()).getOslcRegistrationTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "oslcRegistrationTime");
                       results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getOslcRegistrationTime(), ((OperatingSystem)obj.getOriginalObject()).getOslcRegistrationTime()));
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
    		OperatingSystemCompare obj, 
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
           if (((OperatingSystem)this.getOriginalObject()).hasServiceInstances())  {
        	    leftArray = ((OperatingSystem)this.getOriginalObject()).getServiceInstances();
           }
           if (((OperatingSystem)obj.getOriginalObject()).hasServiceInstances())  {
        	    rightArray = ((OperatingSystem)obj.getOriginalObject()).getServiceInstances();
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
    	  		 	 logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "serviceInstances, right missing");
    	  		 	 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			  }
    	          } else if ((rightArray != null && rightArray.length != 0) 
    	                  && (leftArray == null || leftArray.length == 0)) {
       	    	  // Left side empty: every right element is reported as missing on the left.
       	    	  for (int ri = 0; ri < rightArray.length; ri++) {
      	    	 	  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      	   		 	  logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "serviceInstances, left missing");
      	   		 	  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       	    	  }
    	          } else {
    	          
                  logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.OperatingSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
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
       		 	          logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "serviceInstances, right missing");
       		 	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  	   }
                    }
                    
               	    logger.debug("(serviceInstances)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
                    // Whatever is left in the right list was never paired and maps to a missing
                    // left element.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {   	                                //remaining right should map to left null
                         compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
   	    	   		       				
       		 	         logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "serviceInstances, left missing");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasXA();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasXA();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getXA()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XA", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getXA(), null));
        	    	 } else if (!String.valueOf(((OperatingSystem)this.getOriginalObject()).getXA()).equals(String.valueOf(((OperatingSystem)obj.getOriginalObject()).getXA()))) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "XA");
                       results.addNestedResults("XA", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getXA(), ((OperatingSystem)obj.getOriginalObject()).getXA()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasXD();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasXD();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getXD()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("XD", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getXD(), null));
        	    	 } else if (!String.valueOf(((OperatingSystem)this.getOriginalObject()).getXD()).equals(String.valueOf(((OperatingSystem)obj.getOriginalObject()).getXD()))) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "XD");
                       results.addNestedResults("XD", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getXD(), ((OperatingSystem)obj.getOriginalObject()).getXD()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasAddressScope())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasAddressScope())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getAddressScope();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "addressScope");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasAdminState();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasAdminState();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getAdminState()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("adminState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getAdminState(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getAdminState() != ((OperatingSystem)obj.getOriginalObject()).getAdminState()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "adminState");
                       results.addNestedResults("adminState", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getAdminState(), ((OperatingSystem)obj.getOriginalObject()).getAdminState()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasBidiFlag();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasBidiFlag();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getBidiFlag()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getBidiFlag(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getBidiFlag() != ((OperatingSystem)obj.getOriginalObject()).getBidiFlag()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "bidiFlag");
                       results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getBidiFlag(), ((OperatingSystem)obj.getOriginalObject()).getBidiFlag()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasBidiFormat())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasBidiFormat())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getBidiFormat();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "bidiFormat");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasCmdbSource())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasCmdbSource())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getCmdbSource();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "cmdbSource");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((OperatingSystem)this.getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((OperatingSystem)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "createdBy");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasDescription())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasDescription())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getDescription();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "description");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasHierarchyDomain())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasHierarchyDomain())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getHierarchyDomain();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "hierarchyDomain");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasHierarchyType())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasHierarchyType())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getHierarchyType();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "hierarchyType");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasLabel())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasLabel())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getLabel();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "label");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                left = ((OperatingSystem)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((OperatingSystem)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastModifiedBy");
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
    		OperatingSystemCompare obj, 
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	     boolean left = ((OperatingSystem)this.getOriginalObject()).hasLastStoredTime();
        	     boolean right = ((OperatingSystem)obj.getOriginalObject()).hasLastStoredTime();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OperatingSystem)obj.getOriginalObject()).getLastStoredTime()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastStoredTime(), null));
        	    	 } else if (((OperatingSystem)this.getOriginalObject()).getLastStoredTime() != ((OperatingSystem)obj.getOriginalObject()).getLastStoredTime()) {
                       logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "lastStoredTime");
                       results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OperatingSystem)this.getOriginalObject()).getLastStoredTime(), ((OperatingSystem)obj.getOriginalObject()).getLastStoredTime()));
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasLocationTag())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasLocationTag())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getLocationTag();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "locationTag");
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
    		OperatingSystemCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((OperatingSystem)this.getOriginalObject()).hasSourceToken())  {
            	    left = ((OperatingSystem)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((OperatingSystem)obj.getOriginalObject()).hasSourceToken())  {
            	   right = ((OperatingSystem)obj.getOriginalObject()).getSourceToken();
            	   logger.debug("right=" + right);
                }
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.sys.OperatingSystemCompare - Diff = " + "sourceToken");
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
 	 * Compares every attribute of this OperatingSystem with those of o. The refMap records each visited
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
       
       OperatingSystemCompare obj = null;
       try {
    	   obj = (OperatingSystemCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The order of these calls sets the order of the nested entries in the results.
 	   compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_bootFileSystem(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_bootTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_charset(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_configContents(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_currentTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_DNSResolveEntries(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_FQDN(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_installedSoftware(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_kernelArchitecture(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_kernelModulesRawData(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_kernelVersion(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastDiscoveredTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_locale(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_OSConfidence(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_osId(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_OSInfo(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_OSMode(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_OSName(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_OSVersion(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_packagesInstalledRawData(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_pageSpace(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_parent(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_patchesInstalledRawData(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_softwareComponents(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_systemGuid(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_systemUpTime(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_systemUpTime1(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_virtualMemorySize(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_wordSize(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_ZReportFiles(obj, results, includeDynamic, includeDeep, refMap);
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
 	 * Reports whether the wrapped OperatingSystem has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   boolean foundNotNullAttr = false;
 	   logger.trace("hasNotNullAttr() - this original object: " + (OperatingSystem)this.getOriginalObject());
    
 	   try {
           // attribute name: assetID
           if (((OperatingSystem)this.getOriginalObject()).hasAssetID()) {
        	   logger.trace("assetID=" + ((OperatingSystem)this.getOriginalObject()).getAssetID());
               if (((OperatingSystem)this.getOriginalObject()).getAssetID() != null) {
                   foundNotNullAttr = true;
                   logger.trace("assetID is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: assetTag
           if (((OperatingSystem)this.getOriginalObject()).hasAssetTag()) {
        	   logger.trace("assetTag=" + ((OperatingSystem)this.getOriginalObject()).getAssetTag());
               if (((OperatingSystem)this.getOriginalObject()).getAssetTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("assetTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: bootFileSystem
           if (((OperatingSystem)this.getOriginalObject()).hasBootFileSystem()) {
        	   logger.trace("bootFileSystem=" + ((OperatingSystem)this.getOriginalObject()).getBootFileSystem());
               if (((OperatingSystem)this.getOriginalObject()).getBootFileSystem() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bootFileSystem is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: bootTime
           if (((OperatingSystem)this.getOriginalObject()).hasBootTime()) {
        	   logger.trace("bootTime=" + ((OperatingSystem)this.getOriginalObject()).getBootTime());
               foundNotNullAttr = true;
               logger.trace("bootTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: buildLevel
           if (((OperatingSystem)this.getOriginalObject()).hasBuildLevel()) {
        	   logger.trace("buildLevel=" + ((OperatingSystem)this.getOriginalObject()).getBuildLevel());
               if (((OperatingSystem)this.getOriginalObject()).getBuildLevel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("buildLevel is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: charset
           if (((OperatingSystem)this.getOriginalObject()).hasCharset()) {
        	   logger.trace("charset=" + ((OperatingSystem)this.getOriginalObject()).getCharset());
               if (((OperatingSystem)this.getOriginalObject()).getCharset() != null) {
                   foundNotNullAttr = true;
                   logger.trace("charset is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: CICategory
           if (((OperatingSystem)this.getOriginalObject()).hasCICategory()) {
        	   logger.trace("CICategory=" + ((OperatingSystem)this.getOriginalObject()).getCICategory());
               if (((OperatingSystem)this.getOriginalObject()).getCICategory() != null) {
                   foundNotNullAttr = true;
                   logger.trace("CICategory is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: CIRole
           if (((OperatingSystem)this.getOriginalObject()).hasCIRole()) {
        	   logger.trace("CIRole=" + ((OperatingSystem)this.getOriginalObject()).getCIRole());
               foundNotNullAttr = true;
               logger.trace("CIRole is not null");
               return foundNotNullAttr;
           }
           // attribute name: configContents
           if (((OperatingSystem)this.getOriginalObject()).hasConfigContents()) {
        	   logger.trace("configContents=" + ((OperatingSystem)this.getOriginalObject()).getConfigContents());
        	   logger.trace("configContents array length=" + (((OperatingSystem)this.getOriginalObject()).getConfigContents() == null ? null : ((OperatingSystem)this.getOriginalObject()).getConfigContents().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getConfigContents() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getConfigContents().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("configContents is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: configLastUpdate
           if (((OperatingSystem)this.getOriginalObject()).hasConfigLastUpdate()) {
        	   logger.trace("configLastUpdate=" + ((OperatingSystem)this.getOriginalObject()).getConfigLastUpdate());
               if (((OperatingSystem)this.getOriginalObject()).getConfigLastUpdate() != null) {
                   foundNotNullAttr = true;
                   logger.trace("configLastUpdate is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: currentTime
           if (((OperatingSystem)this.getOriginalObject()).hasCurrentTime()) {
        	   logger.trace("currentTime=" + ((OperatingSystem)this.getOriginalObject()).getCurrentTime());
               foundNotNullAttr = true;
               logger.trace("currentTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: DNSResolveEntries
           if (((OperatingSystem)this.getOriginalObject()).hasDNSResolveEntries()) {
        	   logger.trace("DNSResolveEntries=" + ((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries());
        	   logger.trace("DNSResolveEntries array length=" + (((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries() == null ? null : ((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getDNSResolveEntries().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("DNSResolveEntries is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: FQDN
           if (((OperatingSystem)this.getOriginalObject()).hasFQDN()) {
        	   logger.trace("FQDN=" + ((OperatingSystem)this.getOriginalObject()).getFQDN());
               if (((OperatingSystem)this.getOriginalObject()).getFQDN() != null) {
                   foundNotNullAttr = true;
                   logger.trace("FQDN is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: generalCIRole
           if (((OperatingSystem)this.getOriginalObject()).hasGeneralCIRole()) {
        	   logger.trace("generalCIRole=" + ((OperatingSystem)this.getOriginalObject()).getGeneralCIRole());
               if (((OperatingSystem)this.getOriginalObject()).getGeneralCIRole() != null) {
                   foundNotNullAttr = true;
                   logger.trace("generalCIRole is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: installedSoftware
           if (((OperatingSystem)this.getOriginalObject()).hasInstalledSoftware()) {
        	   logger.trace("installedSoftware=" + ((OperatingSystem)this.getOriginalObject()).getInstalledSoftware());
        	   logger.trace("installedSoftware array length=" + (((OperatingSystem)this.getOriginalObject()).getInstalledSoftware() == null ? null : ((OperatingSystem)this.getOriginalObject()).getInstalledSoftware().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getInstalledSoftware() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getInstalledSoftware().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("installedSoftware is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: kernelArchitecture
           if (((OperatingSystem)this.getOriginalObject()).hasKernelArchitecture()) {
        	   logger.trace("kernelArchitecture=" + ((OperatingSystem)this.getOriginalObject()).getKernelArchitecture());
               if (((OperatingSystem)this.getOriginalObject()).getKernelArchitecture() != null) {
                   foundNotNullAttr = true;
                   logger.trace("kernelArchitecture is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: kernelModulesRawData
           if (((OperatingSystem)this.getOriginalObject()).hasKernelModulesRawData()) {
        	   logger.trace("kernelModulesRawData=" + ((OperatingSystem)this.getOriginalObject()).getKernelModulesRawData());
               if (((OperatingSystem)this.getOriginalObject()).getKernelModulesRawData() != null) {
                   foundNotNullAttr = true;
                   logger.trace("kernelModulesRawData is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: kernelVersion
           if (((OperatingSystem)this.getOriginalObject()).hasKernelVersion()) {
        	   logger.trace("kernelVersion=" + ((OperatingSystem)this.getOriginalObject()).getKernelVersion());
               if (((OperatingSystem)this.getOriginalObject()).getKernelVersion() != null) {
                   foundNotNullAttr = true;
                   logger.trace("kernelVersion is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastAuditState
           if (((OperatingSystem)this.getOriginalObject()).hasLastAuditState()) {
        	   logger.trace("lastAuditState=" + ((OperatingSystem)this.getOriginalObject()).getLastAuditState());
               foundNotNullAttr = true;
               logger.trace("lastAuditState is not null");
               return foundNotNullAttr;
           }
           // attribute name: lastAuditTime
           if (((OperatingSystem)this.getOriginalObject()).hasLastAuditTime()) {
        	   logger.trace("lastAuditTime=" + ((OperatingSystem)this.getOriginalObject()).getLastAuditTime());
               foundNotNullAttr = true;
               logger.trace("lastAuditTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: lastDiscoveredTime
           if (((OperatingSystem)this.getOriginalObject()).hasLastDiscoveredTime()) {
        	   logger.trace("lastDiscoveredTime=" + ((OperatingSystem)this.getOriginalObject()).getLastDiscoveredTime());
               foundNotNullAttr = true;
               logger.trace("lastDiscoveredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: lastLifecycleStateTime
           if (((OperatingSystem)this.getOriginalObject()).hasLastLifecycleStateTime()) {
        	   logger.trace("lastLifecycleStateTime=" + ((OperatingSystem)this.getOriginalObject()).getLastLifecycleStateTime());
               foundNotNullAttr = true;
               logger.trace("lastLifecycleStateTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: level
           if (((OperatingSystem)this.getOriginalObject()).hasLevel()) {
        	   logger.trace("level=" + ((OperatingSystem)this.getOriginalObject()).getLevel());
               foundNotNullAttr = true;
               logger.trace("level is not null");
               return foundNotNullAttr;
           }
           // attribute name: lifecycleState
           if (((OperatingSystem)this.getOriginalObject()).hasLifecycleState()) {
        	   logger.trace("lifecycleState=" + ((OperatingSystem)this.getOriginalObject()).getLifecycleState());
               foundNotNullAttr = true;
               logger.trace("lifecycleState is not null");
               return foundNotNullAttr;
           }
           // attribute name: locale
           if (((OperatingSystem)this.getOriginalObject()).hasLocale()) {
        	   logger.trace("locale=" + ((OperatingSystem)this.getOriginalObject()).getLocale());
               if (((OperatingSystem)this.getOriginalObject()).getLocale() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locale is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: majorVersion
           if (((OperatingSystem)this.getOriginalObject()).hasMajorVersion()) {
        	   logger.trace("majorVersion=" + ((OperatingSystem)this.getOriginalObject()).getMajorVersion());
               foundNotNullAttr = true;
               logger.trace("majorVersion is not null");
               return foundNotNullAttr;
           }
           // attribute name: modifier
           if (((OperatingSystem)this.getOriginalObject()).hasModifier()) {
        	   logger.trace("modifier=" + ((OperatingSystem)this.getOriginalObject()).getModifier());
               foundNotNullAttr = true;
               logger.trace("modifier is not null");
               return foundNotNullAttr;
           }
           // attribute name: name
           if (((OperatingSystem)this.getOriginalObject()).hasName()) {
        	   logger.trace("name=" + ((OperatingSystem)this.getOriginalObject()).getName());
               if (((OperatingSystem)this.getOriginalObject()).getName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("name is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: OSConfidence
           if (((OperatingSystem)this.getOriginalObject()).hasOSConfidence()) {
        	   logger.trace("OSConfidence=" + ((OperatingSystem)this.getOriginalObject()).getOSConfidence());
               foundNotNullAttr = true;
               logger.trace("OSConfidence is not null");
               return foundNotNullAttr;
           }
           // attribute name: osId
           if (((OperatingSystem)this.getOriginalObject()).hasOsId()) {
        	   logger.trace("osId=" + ((OperatingSystem)this.getOriginalObject()).getOsId());
               foundNotNullAttr = true;
               logger.trace("osId is not null");
               return foundNotNullAttr;
           }
           // attribute name: OSInfo
           if (((OperatingSystem)this.getOriginalObject()).hasOSInfo()) {
        	   logger.trace("OSInfo=" + ((OperatingSystem)this.getOriginalObject()).getOSInfo());
               if (((OperatingSystem)this.getOriginalObject()).getOSInfo() != null) {
                   foundNotNullAttr = true;
                   logger.trace("OSInfo is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: OSMode
           if (((OperatingSystem)this.getOriginalObject()).hasOSMode()) {
        	   logger.trace("OSMode=" + ((OperatingSystem)this.getOriginalObject()).getOSMode());
               if (((OperatingSystem)this.getOriginalObject()).getOSMode() != null) {
                   foundNotNullAttr = true;
                   logger.trace("OSMode is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: OSName
           if (((OperatingSystem)this.getOriginalObject()).hasOSName()) {
        	   logger.trace("OSName=" + ((OperatingSystem)this.getOriginalObject()).getOSName());
               if (((OperatingSystem)this.getOriginalObject()).getOSName() != null) {
                   foundNotNullAttr = true;
                   logger.trace("OSName is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: OSVersion
           if (((OperatingSystem)this.getOriginalObject()).hasOSVersion()) {
        	   logger.trace("OSVersion=" + ((OperatingSystem)this.getOriginalObject()).getOSVersion());
               if (((OperatingSystem)this.getOriginalObject()).getOSVersion() != null) {
                   foundNotNullAttr = true;
                   logger.trace("OSVersion is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: packagesInstalledRawData
           if (((OperatingSystem)this.getOriginalObject()).hasPackagesInstalledRawData()) {
        	   logger.trace("packagesInstalledRawData=" + ((OperatingSystem)this.getOriginalObject()).getPackagesInstalledRawData());
               if (((OperatingSystem)this.getOriginalObject()).getPackagesInstalledRawData() != null) {
                   foundNotNullAttr = true;
                   logger.trace("packagesInstalledRawData is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: pageSpace
           if (((OperatingSystem)this.getOriginalObject()).hasPageSpace()) {
        	   logger.trace("pageSpace=" + ((OperatingSystem)this.getOriginalObject()).getPageSpace());
        	   logger.trace("pageSpace array length=" + (((OperatingSystem)this.getOriginalObject()).getPageSpace() == null ? null : ((OperatingSystem)this.getOriginalObject()).getPageSpace().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getPageSpace() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getPageSpace().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("pageSpace is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: parent
           if (((OperatingSystem)this.getOriginalObject()).hasParent()) {
        	   logger.trace("parent=" + ((OperatingSystem)this.getOriginalObject()).getParent());
               if (((OperatingSystem)this.getOriginalObject()).getParent() != null) {
                   foundNotNullAttr = true;
                   logger.trace("parent is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: patchesInstalledRawData
           if (((OperatingSystem)this.getOriginalObject()).hasPatchesInstalledRawData()) {
        	   logger.trace("patchesInstalledRawData=" + ((OperatingSystem)this.getOriginalObject()).getPatchesInstalledRawData());
               if (((OperatingSystem)this.getOriginalObject()).getPatchesInstalledRawData() != null) {
                   foundNotNullAttr = true;
                   logger.trace("patchesInstalledRawData is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: primaryOwner
           if (((OperatingSystem)this.getOriginalObject()).hasPrimaryOwner()) {
        	   logger.trace("primaryOwner=" + ((OperatingSystem)this.getOriginalObject()).getPrimaryOwner());
               if (((OperatingSystem)this.getOriginalObject()).getPrimaryOwner() != null) {
                   foundNotNullAttr = true;
                   logger.trace("primaryOwner is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: release
           if (((OperatingSystem)this.getOriginalObject()).hasRelease()) {
        	   logger.trace("release=" + ((OperatingSystem)this.getOriginalObject()).getRelease());
               foundNotNullAttr = true;
               logger.trace("release is not null");
               return foundNotNullAttr;
           }
           // attribute name: servicePack
           if (((OperatingSystem)this.getOriginalObject()).hasServicePack()) {
        	   logger.trace("servicePack=" + ((OperatingSystem)this.getOriginalObject()).getServicePack());
               if (((OperatingSystem)this.getOriginalObject()).getServicePack() != null) {
                   foundNotNullAttr = true;
                   logger.trace("servicePack is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: softwareComponents
           if (((OperatingSystem)this.getOriginalObject()).hasSoftwareComponents()) {
        	   logger.trace("softwareComponents=" + ((OperatingSystem)this.getOriginalObject()).getSoftwareComponents());
        	   logger.trace("softwareComponents array length=" + (((OperatingSystem)this.getOriginalObject()).getSoftwareComponents() == null ? null : ((OperatingSystem)this.getOriginalObject()).getSoftwareComponents().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getSoftwareComponents() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getSoftwareComponents().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("softwareComponents is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: systemGuid
           if (((OperatingSystem)this.getOriginalObject()).hasSystemGuid()) {
        	   logger.trace("systemGuid=" + ((OperatingSystem)this.getOriginalObject()).getSystemGuid());
               if (((OperatingSystem)this.getOriginalObject()).getSystemGuid() != null) {
                   foundNotNullAttr = true;
                   logger.trace("systemGuid is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: systemUpTime
           if (((OperatingSystem)this.getOriginalObject()).hasSystemUpTime()) {
        	   logger.trace("systemUpTime=" + ((OperatingSystem)this.getOriginalObject()).getSystemUpTime());
               foundNotNullAttr = true;
               logger.trace("systemUpTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: systemUpTime1
           if (((OperatingSystem)this.getOriginalObject()).hasSystemUpTime1()) {
        	   logger.trace("systemUpTime1=" + ((OperatingSystem)this.getOriginalObject()).getSystemUpTime1());
               foundNotNullAttr = true;
               logger.trace("systemUpTime1 is not null");
               return foundNotNullAttr;
           }
           // attribute name: versionString
           if (((OperatingSystem)this.getOriginalObject()).hasVersionString()) {
        	   logger.trace("versionString=" + ((OperatingSystem)this.getOriginalObject()).getVersionString());
               if (((OperatingSystem)this.getOriginalObject()).getVersionString() != null) {
                   foundNotNullAttr = true;
                   logger.trace("versionString is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: virtualMemorySize
           if (((OperatingSystem)this.getOriginalObject()).hasVirtualMemorySize()) {
        	   logger.trace("virtualMemorySize=" + ((OperatingSystem)this.getOriginalObject()).getVirtualMemorySize());
               foundNotNullAttr = true;
               logger.trace("virtualMemorySize is not null");
               return foundNotNullAttr;
           }
           // attribute name: wordSize
           if (((OperatingSystem)this.getOriginalObject()).hasWordSize()) {
        	   logger.trace("wordSize=" + ((OperatingSystem)this.getOriginalObject()).getWordSize());
               foundNotNullAttr = true;
               logger.trace("wordSize is not null");
               return foundNotNullAttr;
           }
           // attribute name: ZReportFiles
           if (((OperatingSystem)this.getOriginalObject()).hasZReportFiles()) {
        	   logger.trace("ZReportFiles=" + ((OperatingSystem)this.getOriginalObject()).getZReportFiles());
        	   logger.trace("ZReportFiles array length=" + (((OperatingSystem)this.getOriginalObject()).getZReportFiles() == null ? null : ((OperatingSystem)this.getOriginalObject()).getZReportFiles().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getZReportFiles() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getZReportFiles().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("ZReportFiles is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: orgEntity
           if (((OperatingSystem)this.getOriginalObject()).hasOrgEntity()) {
        	   logger.trace("orgEntity=" + ((OperatingSystem)this.getOriginalObject()).getOrgEntity());
               if (((OperatingSystem)this.getOriginalObject()).getOrgEntity() != null) {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: oslcChangeRegistrationTime
           if (((OperatingSystem)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        	   logger.trace("oslcChangeRegistrationTime=" + ((OperatingSystem)this.getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: oslcRegistrationTime
           if (((OperatingSystem)this.getOriginalObject()).hasOslcRegistrationTime()) {
        	   logger.trace("oslcRegistrationTime=" + ((OperatingSystem)this.getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: serviceInstances
           if (((OperatingSystem)this.getOriginalObject()).hasServiceInstances()) {
        	   logger.trace("serviceInstances=" + ((OperatingSystem)this.getOriginalObject()).getServiceInstances());
        	   logger.trace("serviceInstances array length=" + (((OperatingSystem)this.getOriginalObject()).getServiceInstances() == null ? null : ((OperatingSystem)this.getOriginalObject()).getServiceInstances().length));
        	   
               if (((OperatingSystem)this.getOriginalObject()).getServiceInstances() != null 
                	&& ((OperatingSystem)this.getOriginalObject()).getServiceInstances().length != 0) {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XA
           if (((OperatingSystem)this.getOriginalObject()).hasXA()) {
        	   logger.trace("XA=" + ((OperatingSystem)this.getOriginalObject()).getXA());
               if (((OperatingSystem)this.getOriginalObject()).getXA() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: XD
           if (((OperatingSystem)this.getOriginalObject()).hasXD()) {
        	   logger.trace("XD=" + ((OperatingSystem)this.getOriginalObject()).getXD());
               if (((OperatingSystem)this.getOriginalObject()).getXD() != null) {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: addressScope
           if (((OperatingSystem)this.getOriginalObject()).hasAddressScope()) {
        	   logger.trace("addressScope=" + ((OperatingSystem)this.getOriginalObject()).getAddressScope());
               if (((OperatingSystem)this.getOriginalObject()).getAddressScope() != null) {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: adminState
           if (((OperatingSystem)this.getOriginalObject()).hasAdminState()) {
        	   logger.trace("adminState=" + ((OperatingSystem)this.getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFlag
           if (((OperatingSystem)this.getOriginalObject()).hasBidiFlag()) {
        	   logger.trace("bidiFlag=" + ((OperatingSystem)this.getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
           }
           // attribute name: bidiFormat
           if (((OperatingSystem)this.getOriginalObject()).hasBidiFormat()) {
        	   logger.trace("bidiFormat=" + ((OperatingSystem)this.getOriginalObject()).getBidiFormat());
               if (((OperatingSystem)this.getOriginalObject()).getBidiFormat() != null) {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: cmdbSource
           if (((OperatingSystem)this.getOriginalObject()).hasCmdbSource()) {
        	   logger.trace("cmdbSource=" + ((OperatingSystem)this.getOriginalObject()).getCmdbSource());
               if (((OperatingSystem)this.getOriginalObject()).getCmdbSource() != null) {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: createdBy
  		    logger.trace("createdBy=" + ((OperatingSystem)this.getOriginalObject()).getCreatedBy());
           if (((OperatingSystem)this.getOriginalObject()).getCreatedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("createdBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: description
           if (((OperatingSystem)this.getOriginalObject()).hasDescription()) {
        	   logger.trace("description=" + ((OperatingSystem)this.getOriginalObject()).getDescription());
               if (((OperatingSystem)this.getOriginalObject()).getDescription() != null) {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyDomain
           if (((OperatingSystem)this.getOriginalObject()).hasHierarchyDomain()) {
        	   logger.trace("hierarchyDomain=" + ((OperatingSystem)this.getOriginalObject()).getHierarchyDomain());
               if (((OperatingSystem)this.getOriginalObject()).getHierarchyDomain() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: hierarchyType
           if (((OperatingSystem)this.getOriginalObject()).hasHierarchyType()) {
        	   logger.trace("hierarchyType=" + ((OperatingSystem)this.getOriginalObject()).getHierarchyType());
               if (((OperatingSystem)this.getOriginalObject()).getHierarchyType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: label
           if (((OperatingSystem)this.getOriginalObject()).hasLabel()) {
        	   logger.trace("label=" + ((OperatingSystem)this.getOriginalObject()).getLabel());
               if (((OperatingSystem)this.getOriginalObject()).getLabel() != null) {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: lastModifiedBy
  		    logger.trace("lastModifiedBy=" + ((OperatingSystem)this.getOriginalObject()).getLastModifiedBy());
           if (((OperatingSystem)this.getOriginalObject()).getLastModifiedBy() != null) {
              foundNotNullAttr = true;
              logger.trace("lastModifiedBy is not null");
              return foundNotNullAttr;
           }
           // attribute name: lastStoredTime
           if (((OperatingSystem)this.getOriginalObject()).hasLastStoredTime()) {
        	   logger.trace("lastStoredTime=" + ((OperatingSystem)this.getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
           }
           // attribute name: locationTag
           if (((OperatingSystem)this.getOriginalObject()).hasLocationTag()) {
        	   logger.trace("locationTag=" + ((OperatingSystem)this.getOriginalObject()).getLocationTag());
               if (((OperatingSystem)this.getOriginalObject()).getLocationTag() != null) {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: sourceToken
           if (((OperatingSystem)this.getOriginalObject()).hasSourceToken()) {
        	   logger.trace("sourceToken=" + ((OperatingSystem)this.getOriginalObject()).getSourceToken());
               if (((OperatingSystem)this.getOriginalObject()).getSourceToken() != null) {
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
