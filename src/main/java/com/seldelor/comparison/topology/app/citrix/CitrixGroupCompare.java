/*
 * Computes the differences between two CitrixGroup model objects for the comparison framework. One
 * group is wrapped as the left side, and the right side arrives as another ICompare. compareObject
 * first checks refMap for a pair already compared. It then takes the inherited results from
 * CollectionCompare and appends nested results for accountAuthority, accountType and the
 * citrixApplications array. similarObject decides whether two groups count as the same entry in a
 * list, and hasNotNullAttr reports whether a group holds any of these attributes. When two
 * referenced objects compare equal but have different model types, comparers are created by
 * reflection, given their object through setOriginalObject, and asked whether the subtype adds
 * data.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one CitrixGroup. Equality, hashing, similarity and comparison all read that
 * wrapped object, so it must be set before any of them is used.
 */
public class CitrixGroupCompare extends CollectionCompare {
  
  private static  Logger logger = LogFactory.getLogger(CitrixGroupCompare.class);
  
  //keep a reference of the original object so that ICompare.equals() method can be implemented.
  private CitrixGroup originalObject = null;
    
  /**
   * Wraps the given group as the left side for later compares.
   */
  public CitrixGroupCompare(CitrixGroup source) {
        originalObject = source;         
  }
  
  /**
   * Leaves the wrapped group null. Reflective creation through newInstance needs a no-argument
   * constructor, and setOriginalObject then supplies the object.
   */
  public CitrixGroupCompare() {}
    
  /**
   * Casts to CitrixGroup, so passing any other ModelObject throws ClassCastException to the
   * caller.
   */
  public void setOriginalObject(ModelObject mo) {
                      
        originalObject = (CitrixGroup) mo;
  }

  public ModelObject getOriginalObject() {  
        return originalObject;
  }
  
  /**
   * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the concrete
   * ICompare class. A non-ICompare argument, or a null object or null GUID on this side, raises an
   * exception that is caught and turned into false.
   */
  public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
  
  /**
   * Hashes the same GUID that equals reads, which keeps the two consistent. If the wrapped object
   * or its GUID is null, the caught exception falls back to the inherited hash.
   */
  public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
  
  /**
   * Falls back to the inherited text when no wrapped object is set.
   */
  public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }

  }
  
  //for a key-based compare list of values, this method must be implemented
  public boolean similarObject(ICompare obj) {
        // A null partner is never similar. A partner wrapping something other than a CitrixGroup
        // fails the casts below inside each try block, so every group fails and the result is
        // false.
        if (obj == null)
            return false;
        //figure out if 2 are similar - may be based on parent/scope/name
        try {
            // This step only logs. A failure here is logged and does not stop the similarity
            // checks.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
                     
            
      /******accountType********/ 
    boolean notSimilar = false;               
// Three key groups are tried in order: accountType with name, then active with name, then openId
// alone. A group matches only when every attribute in it is present on both sides and equal. The
// first matching group returns true, and notSimilar is reset before each later group.
logger.debug("attribute name: accountType");              
if(!notSimilar) {
try {
  
  // hasAccountType tells whether the value is set. If it is absent on either side, this group
  // fails even when the other side's value would match.
  boolean left = ((CitrixGroup) this.getOriginalObject()).hasAccountType();  
  boolean right = ((CitrixGroup) obj.getOriginalObject()).hasAccountType();
  
  // The values are compared with ==. A difference marks the group as not similar and skips its
  // name check.
  if(left && right) {
//check first if they are the same, if not different and get out of similar, otherwise, search later
    boolean isSame = (((CitrixGroup) this.getOriginalObject()).getAccountType() == ((CitrixGroup) obj.getOriginalObject()).getAccountType());
    if(!isSame)
        notSimilar = true;
    else {
        logger.debug("left=" + ((CitrixGroup) this.getOriginalObject()).getAccountType() + "; right=" + ((CitrixGroup) obj.getOriginalObject()).getAccountType());
    } 
                  } else {
    notSimilar = true;
}              
} catch(Exception e) {
                logger.error(e.toString(), e);
                // Any exception while reading either side fails the group instead of propagating;
                // this includes a failed cast of the partner's object.
                notSimilar = true;
            }
logger.debug("notSimilar=" + notSimilar);
    } 
/******name********/ 
   logger.debug("attribute name: name");              
// Runs only when accountType matched. Example: accountType equal and names "Sales" and "Sales"
// leave notSimilar false, and the method returns true below.
if(!notSimilar) {
try {
  Object left = null;
  Object right = null;
  if(((CitrixGroup) this.getOriginalObject()).hasName()) {
    left = ((CitrixGroup) this.getOriginalObject()).getName();
    logger.debug("left=" + left);
}

  if(((CitrixGroup) obj.getOriginalObject()).hasName()) {
    right = ((CitrixGroup) obj.getOriginalObject()).getName();
    logger.debug("right=" + right);
}
                        
                    // Both names must be present. A name absent on either side fails the group
                    // rather than counting as a match.
                    if(left != null && right != null) {
                   //check first if they are the same, if not different and get out of similar, otherwise, search later
            boolean isSame = (left.equals(right));
            if(!isSame) notSimilar = true;
            } else {
            notSimilar = true;
}              
} catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
// If both checks in this group passed, the next statement returns true. Otherwise notSimilar is
// cleared so the next group starts fresh.
logger.debug("notSimilar=" + notSimilar);
    } if(!notSimilar) {
        //the key attributes are similar, return true
        return true;
    } else
        //reset starting value of notSimilar, check depending attrs
        notSimilar = false;
            
       
      /******active********/ 
   logger.debug("attribute name: active");              
// Second key group: active must be present on both sides and equal before the name is compared.
// Two groups with different account types can therefore still be similar through matching active
// flags and names.
if(!notSimilar) {
try {
  
  boolean left = ((CitrixGroup) this.getOriginalObject()).hasActive();  
  boolean right = ((CitrixGroup) obj.getOriginalObject()).hasActive();
  
  if(left && right) {
//check first if they are the same, if not different and get out of similar, otherwise, search later
    boolean isSame = (((CitrixGroup) this.getOriginalObject()).getActive() == ((CitrixGroup) obj.getOriginalObject()).getActive());
    if(!isSame)
        notSimilar = true;
    else {
        logger.debug("left=" + ((CitrixGroup) this.getOriginalObject()).getActive() + "; right=" + ((CitrixGroup) obj.getOriginalObject()).getActive());
    } 
                  } else {
    notSimilar = true;
}              
} catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
logger.debug("notSimilar=" + notSimilar);
    } 
/******name********/ 
   logger.debug("attribute name: name");              
// Same name rule as in the first group, now gated by active instead of accountType.
if(!notSimilar) {
try {
  Object left = null;
  Object right = null;
  if(((CitrixGroup) this.getOriginalObject()).hasName()) {
    left = ((CitrixGroup) this.getOriginalObject()).getName();
    logger.debug("left=" + left);
}

  if(((CitrixGroup) obj.getOriginalObject()).hasName()) {
    right = ((CitrixGroup) obj.getOriginalObject()).getName();
    logger.debug("right=" + right);
}
                        
                    if(left != null && right != null) {
            boolean isSame = (left.equals(right));
            if(!isSame) notSimilar = true;
            } else {
            notSimilar = true;
}              
} catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
logger.debug("notSimilar=" + notSimilar);
    } if(!notSimilar) {
        //the key attributes are similar, return true
        return true;
    } else
        //reset starting value of notSimilar, check depending attrs
        notSimilar = false;
            
       
      /******openId********/ 
   logger.debug("attribute name: openId");              
// Last group: a present and equal openId alone makes the groups similar, regardless of
// accountType, active or name.
if(!notSimilar) {
try {
  Object left = null;
  Object right = null;
  if(((CitrixGroup) this.getOriginalObject()).hasOpenId()) {
    left = ((CitrixGroup) this.getOriginalObject()).getOpenId();
    logger.debug("left=" + left);
}

  if(((CitrixGroup) obj.getOriginalObject()).hasOpenId()) {
    right = ((CitrixGroup) obj.getOriginalObject()).getOpenId();
    logger.debug("right=" + right);
}
                        
                    if(left != null && right != null) {
            boolean isSame = (left.equals(right));
            if(!isSame) notSimilar = true;
            } else {
            notSimilar = true;
}              
} catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
// If openId matched, the next statement returns true.
logger.debug("notSimilar=" + notSimilar);
    } if(!notSimilar) {
        //the key attributes are similar, return true
        return true;
    } else
        //reset starting value of notSimilar, check depending attrs
        notSimilar = false;
            
       
            
        // Reached only when no group matched. Example: accountType differs, active is absent on
        // one side and the openId values differ. Each group sets notSimilar, so the result is
        // false.
        return false;           
    }          
  
/************ Code for compare single Object *****************/ 

/******accountAuthority********/ 
void compareAttribute_accountAuthority(CitrixGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) { 
    
// Compares the referenced accountAuthority objects, and a side without the attribute counts as
// null. A one-sided value is reported with null on the other side. Two nulls, or values accepted
// by CompareUtil.isSameObject, add nothing. Anything else is compared in depth by a comparer
// chosen for the two actual model types.
try{    
        Object left = null;
        Object right = null;
if(((CitrixGroup) this.getOriginalObject()).hasAccountAuthority()) {       
                    left = ((CitrixGroup) this.getOriginalObject()).getAccountAuthority();
                    logger.debug("left=" + left);
}
if(((CitrixGroup) obj.getOriginalObject()).hasAccountAuthority())  {
 right = ((CitrixGroup) obj.getOriginalObject()).getAccountAuthority();
logger.debug("right=" + right);
}
// Absent on the left but present on the right is reported with null as the left value; the next
// branch is the mirror case.
if(left == null && right != null) {     
            logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = accountAuthority");
            results.addNestedResults("accountAuthority", new ObjectCompareResults(null, right));
            } else if(left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = accountAuthority");
            results.addNestedResults("accountAuthority",  new ObjectCompareResults(left, null));
            } else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
            } else {
				//different Guid value, left and right have different class type but both left and right subclasses that have the same root Class:
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// getModelObjectInterface gives the model interface each value implements.
				// getCompareClassInfo relates the two types, with CitrixAccountAuthority passed as
				// the root type, and returns a map from compare case to comparer class name.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the map's iterator yields is read. It is the case number
				// switched on below, and its value is the comparer class name.
				Integer compareCase = (Integer) iter.next();

				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
				// Both comparers are created by class name with their no-argument constructor and
				// then given their object. The named class must therefore have that constructor
				// and implement ICompare.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute accountAuthority");
				// Passes the same refMap and flags down to the nested compare, so the depth
				// settings and recorded pairs carry through.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				// Any attribute difference is reported under accountAuthority. Only an empty
				// result goes on to check whether the differing types hold extra data.
				if (!r.isEmpty()) {
					results.addNestedResults("accountAuthority", r);
				} else {
/**if all attr values are the same, then check if the other object has any attr value not null **/ 
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Case numbers match the names in the log messages: 1 same type, 2 left is the
					// supertype, 3 right is the supertype, 4 sibling types, 5 a null case, 6 an
					// unsupported relation. Only cases 2 to 4 can add a result. That result is an
					// extra "Object Class Type" entry holding both type names, attached to the
					// otherwise empty nested result r.
					switch (compareCase) { case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;

					case 2:
          
						// The right object has the more specific type. If the comparer for that
						// exact type finds any non-null attribute, the objects differ by type and
						// the result is recorded.
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
//get the right class compare class
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);                        
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) 
						{
	//right subclass has not null attr(s): 
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("accountAuthority", r);
							break;
						}                        
//check level up from right subclass but not the same as the superclass of left
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						// rootCls is the left object's type, loaded again by name. The walk below
						// climbs from the right type's interfaces toward it.
						Class rootCls = Class.forName(leftActualClass.getName());                    
						boolean ctd = true;
						// Each pass scans the interfaces of sClass. Meeting rootCls by name ends
						// the walk with a warning. An interface that is a subtype of rootCls has
						// its comparer asked for non-null attributes. One outside rootCls's
						// hierarchy is skipped, and the walk ends if it is the last interface
						// listed.
						while (ctd) {
	//look up from leaf
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());

								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								// sClass moves to each interface scanned, so a pass that ends
								// without stopping continues upward from the last interface
								// listed.
								sClass = supers[i];

								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length - 1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);                        
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								// A hit on any intermediate type is reported once and stops both
								// loops.
								if (diff) 
								{
	//right subclass has not null attr(s): 
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("accountAuthority", r);
									ctd = false;
									break;
								}                        
							}                        
						}                        
						break;

					// Mirror of case 2 with the sides swapped. The left object has the more
					// specific type, so the left-side comparers are checked while climbing toward
					// the right type.
					case 3:
          
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
//get the left class compare class
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);                        
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
	//left subclass has not null attr(s): 
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("accountAuthority", r);
							break;
						}
						
//check level up from left subclass but not the same as the superclass of right
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());                    
						ctd = true;
						while (ctd) {
	//look up from leaf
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
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);                        
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								if (diff) 
								{
	//left subclass has not null attr(s): 
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("accountAuthority", r);
									ctd = false;
									break;
								}                        
							}                        
						}                        
						break;

					// Sibling types: each side's own comparer is asked in turn, left first. The
					// first one with a non-null attribute records the type difference; if neither
					// has one, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
//get the left class compare class
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);                        
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) 
						{
	//left subclass has not null attr(s): 
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("accountAuthority", r);
							break;
						}
//get the right class compare class
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);                        
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) 
						{
	//right subclass has not null attr(s): 
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("accountAuthority", r);
							break;
						}
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;

					// Cases 5 and 6, and any other number, only log or do nothing, so the empty
					// result is not added.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;

					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;

					default:
						break;
					}

				}
			}
}
catch(Exception e) {
                        // Any exception is logged, including a reflective creation that fails or a
                        // class name that cannot be loaded. Results already added to results stay
                        // in place.
                        logger.error(e.toString(), e);
            }
    	
    }

                   
/******accountType********/ 
void compareAttribute_accountType(CitrixGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) { 
   
// Reports accountType as a primitive difference, with presence deciding first. Set on one side
// only gives a result with null for the other side. Set on both sides gives a result only when the
// values differ under !=, and set on neither adds nothing.
try{

boolean left  = ((CitrixGroup) this.getOriginalObject()).hasAccountType();  
boolean right  = ((CitrixGroup) obj.getOriginalObject()).hasAccountType();
  if(left || right) {

if(!left && right) {
            results.addNestedResults("accountType",  new PrimitiveCompareResults(null, ((CitrixGroup) obj.getOriginalObject()).getAccountType()));
            } else if(left && !right) {
            results.addNestedResults("accountType",  new PrimitiveCompareResults(((CitrixGroup) this.getOriginalObject()).getAccountType(), null));
            } else if(((CitrixGroup) this.getOriginalObject()).getAccountType() != ((CitrixGroup) obj.getOriginalObject()).getAccountType()) {
            // Example: values that differ under != are reported as the pair (left value, right
            // value).
            logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = accountType");
            results.addNestedResults("accountType",  new PrimitiveCompareResults(((CitrixGroup) this.getOriginalObject()).getAccountType(), ((CitrixGroup) obj.getOriginalObject()).getAccountType()));
            }
  }
}
catch(Exception e) {
                        logger.error(e.toString(), e);
            }
    	
    }

                   
/******citrixApplications********/ 
void compareAttribute_citrixApplications(CitrixGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) { 
    
// Compares the citrixApplications arrays as unordered collections and collects every difference in
// one ArrayCompareResults. That result is attached under citrixApplications only when it is not
// empty. Elements found on one side only are reported one by one, and elements found on both sides
// are paired and compared in depth.
long starttime = System.currentTimeMillis();
ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
Object[] leftArray = null;
Object[] rightArray = null;
// Retrieve the left and right arrays
try {
        // An absent attribute leaves the array null, which is treated the same as an empty array
        // below.
        if(((CitrixGroup) this.getOriginalObject()).hasCitrixApplications()) {
                        leftArray =  ((CitrixGroup) this.getOriginalObject()).getCitrixApplications();
                    }
        if(((CitrixGroup) obj.getOriginalObject()).hasCitrixApplications()) {
                        rightArray =  ((CitrixGroup) obj.getOriginalObject()).getCitrixApplications();
                    }
} catch(Exception e) {
                        // If reading fails, each array keeps whatever was read, and one still null
                        // is treated as empty.
                        logger.error(e.toString(), e);
            }
try{
ICompare compareLeft = null;
ICompare compareRight = null;
// Nothing is compared or reported when both sides are null or empty.
if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            // Only the right has elements, so each one is reported as added, with null on the
            // left.
            if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                            for(int ri = 0; ri < rightArray.length; ri++) {
                                        compareRight = new CitrixApplicationCompare((CitrixApplication) rightArray[ri]);
                                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = citrixApplications, left missing");
                                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                            }
            } else if((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
                        // Found deleted only
                            for(int li = 0; li < leftArray.length; li++) {
                                        // Only the left has elements, so each one is reported as
                                        // removed, with null on the right.
                                        compareLeft = new CitrixApplicationCompare((CitrixApplication) leftArray[li]);
                                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = citrixApplications, right missing");
                                         arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
            } else {
            // Step 1. Remove matched objects
                    logger.debug("citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Both sides have elements. The arrays become lists so that paired elements
                    // can be removed as pairing goes on.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Both loops count down from the end, and the inner loop breaks right after
                    // any removal. Example: left [A, B], right [B2, C], where isSameObject accepts
                    // B with B2 and A is not similar to C. B is tried against C, then pairs with
                    // B2, and both are removed. A then meets only C, finds no partner and is
                    // reported as removed, and C is finally reported as added.
                    for(int li = leftList.size() - 1; li >= 0; li--) {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                                        Object right = rightList.get(ri);
                                        // A pair accepted by isSameObject is removed from both
                                        // lists with no nested compare and no result.
                                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                            leftList.remove(left);
                                            rightList.remove(right);
                                            matchFound = true;
                                            break;
                                        }
                                        logger.trace("(citrixApplicationssame object NOT found.");
					// With no exact match, the compare case and comparer class for this pair's
					// model types are found as for accountAuthority, with CitrixApplication as the
					// root type.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
					logger.debug("(citrixApplications leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                        // A pair the comparer's similarObject rejects stays in
                                        // place, and the next right element is tried. This call
                                        // decides which elements pair up.
                                        if(!compareLeft.similarObject(compareRight)) continue; 
					logger.debug("****** calling compareObject for attribute citrixApplications");
                                        // A similar pair is compared in depth, and a non-empty
                                        // result is recorded as a match difference. An empty one
                                        // goes through the same type-case checks as
                                        // accountAuthority, adding to the match results instead of
                                        // to results.
                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                        if(!r.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
/**if all attr values are the same, then check if the other object has any attr value not null **/ 
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) { case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:

							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    //get the right class compare class
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);                        
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) 
							{
	    //right subclass has not null attr(s): 
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}                        
	//check level up from right subclass but not the same as the superclass of left
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());                    
							boolean ctd = true;
							while (ctd) {
	    //look up from leaf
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
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);                        
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) 
									{
	    //right subclass has not null attr(s): 
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}                        
								}                        
							}                        
							break;

						case 3:

							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    //get the left class compare class
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);                        
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
		// left subclass has not null attr(s): 
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							
						
	//check level up from left subclass but not the same as the superclass of right
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());                    
							ctd = true;
							while (ctd) {
	    //look up from leaf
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
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);                        
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
	    //left subclass has not null attr(s): 
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										ctd = false;
										break;
									}                        
								}                        
							}                        
							break;

						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    //get the left class compare class
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);                        
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) 
							{
	    //left subclass has not null attr(s): 
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
    //get the right class compare class
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);                        
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) 
							{
	    //right subclass has not null attr(s): 
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;

						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;

						default:
							break;
						}

                                        }
                                        // A similar pair is consumed whether or not a difference
                                        // was found. Both elements leave their lists and the inner
                                        // loop stops, so each right element pairs with at most one
                                        // left element.
                                        logger.debug("(citrixApplicationssimilar object found.  shrinking list.");
                                        logger.debug("removing left: " + left);
                                        leftList.remove(left);
                                        logger.debug("removing right: " + right);
                                        rightList.remove(right);
            		matchFound = true;
            		break;
			}
                        // A left element that neither matched exactly nor found a similar partner
                        // is reported as removed.
                        if(!matchFound) {
                          
            		compareLeft = new CitrixApplicationCompare((CitrixApplication) left);
            		logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = citrixApplications, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	} 
	}
                    logger.debug("(citrixApplications) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements still unpaired after every left element was tried are
                    // reported as added.
                    for(int ri = rightList.size() -1; ri >=0; ri--) {
                                        compareRight = new CitrixApplicationCompare((CitrixApplication) rightList.get(ri));
                                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare - Diff = citrixApplications, left missing");
                            		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }

            }
}
} catch(Exception e) {
                        // An exception stops the pairing but keeps everything collected so far,
                        // which is still attached below.
                        logger.error(e.toString(), e);
            }
    	if (!arrayCmp.isEmpty())
    		results.addNestedResults("citrixApplications", arrayCmp);

long endtime = System.currentTimeMillis();
// Logs the elapsed milliseconds for the whole array comparison.
logger.debug("array comparison for citrixApplications(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare) exec time: " + (long)(endtime - starttime));
    }

              
  /**
   * Starts a top-level compare with an empty refMap.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Left is this comparer's group and right is o's object. The steps run in order: pair check,
	 * inherited compare, then the Citrix attributes, each appending to the same results.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair found in refMap returns at once with a result that holds only the two objects and
		// no nested differences.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare partner of an already recorded pair gets this
			// result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The values these calls return are not used. Both calls run before the inherited compare.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The inherited CollectionCompare result is the base, and the attribute compares below add
		// nested entries to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		CitrixGroupCompare obj = null;
		try {
			// A partner that is not a CitrixGroupCompare gets only the inherited results, since
			// the attribute compares need a CitrixGroupCompare partner.
			obj = (CitrixGroupCompare) o;
		}
		catch(Exception ex) {
		return results;
		}
 
   		// Attributes are compared in a fixed order. Each method catches its own exceptions, so a
   		// failure in one does not stop the others.
   		compareAttribute_accountAuthority(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_accountType(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_citrixApplications(obj, results, includeDynamic, includeDeep, refMap);

return results;
}
   
   /**
    * Answers whether the wrapped group holds accountAuthority, accountType or a non-empty
    * citrixApplications array, stopping at the first one found. The type-case checks call
    * hasNotNullAttr on the comparer for a specific type to learn whether that type holds data.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
   	//for the case if one child object type is a subtype of the other child object type:
   	//they are different object with the same Guid value:
   	//check if has not null attrs when Guid value of left and right object are the same and for the case the they are 2 different types 
   	boolean foundNotNullAttr = false;
   // The returned object is not used.
   this.getOriginalObject();
  logger.trace("hasNotNullAttr() - this original object: " + (CitrixGroup)this.getOriginalObject());
   try {
      foundNotNullAttr = false;
    
        if(((CitrixGroup) this.getOriginalObject()).hasAccountAuthority()) {
   logger.trace("accountAuthority=" + ((CitrixGroup) this.getOriginalObject()).getAccountAuthority());
    if(((CitrixGroup) this.getOriginalObject()).getAccountAuthority() != null) {
    foundNotNullAttr = true;
   	logger.trace("accountAuthority is not null");
   	return foundNotNullAttr;
    }
        }
        // A present accountType counts by itself, with no null check on its value.
        if(((CitrixGroup) this.getOriginalObject()).hasAccountType()) {
    logger.trace("accountType=" + ((CitrixGroup) this.getOriginalObject()).getAccountType());
    foundNotNullAttr = true;
   	logger.trace("accountType is not null");
   	return foundNotNullAttr;
        }
        if(((CitrixGroup) this.getOriginalObject()).hasCitrixApplications()) {
    
   logger.trace("citrixApplications=" + ((CitrixGroup) this.getOriginalObject()).getCitrixApplications());
   logger.trace("citrixApplications array length=" + (((CitrixGroup) this.getOriginalObject()).getCitrixApplications() == null ? null : ((CitrixGroup) this.getOriginalObject()).getCitrixApplications().length));
    // An empty array counts the same as an absent one.
    if(((CitrixGroup) this.getOriginalObject()).getCitrixApplications() != null && ((CitrixGroup) this.getOriginalObject()).getCitrixApplications().length != 0) {
    foundNotNullAttr = true;
   	logger.trace("citrixApplications is not null");
   	return foundNotNullAttr;
    }
        }
     } catch(Exception e) {
                        logger.error(e.toString(), e);
            }
   	// Returns false when no attribute was found, or when reading the group threw before one was
   	// found.
   	return foundNotNullAttr;
   }
}
