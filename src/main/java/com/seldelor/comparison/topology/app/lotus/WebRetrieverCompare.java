/*
 * Compares two WebRetriever model objects attribute by attribute and gathers each difference into
 * a tree of compare results keyed by attribute name. compareObject is the entry point: it records
 * the pair in the shared refMap, casts the other comparer, then runs one compareAttribute_ method
 * per attribute in a fixed order. Scalar attributes become PrimitiveCompareResults, the orgEntity
 * reference becomes a nested ObjectCompareResults, and the serviceInstances array becomes an
 * ArrayCompareResults. Both reference attributes choose a comparer class by reflection, recurse
 * into it, and use hasNotNullAttr on a type-specific comparer to decide whether a class type
 * difference is reported. An original object must be set before any comparison runs.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The object held by this comparer is always the left side and the argument's object the right
 * side, and every result entry is built in that (left, right) order. Equality, hashing and
 * toString all key on the held object's guid.
 */
public class WebRetrieverCompare
    extends ICompare
{
  /**
   * One logger shared by every instance. Normal steps log at debug or trace, and caught exceptions
   * are logged at error level with their stack trace.
   */
  private static Logger      logger         = LogFactory.getLogger(WebRetrieverCompare.class);
  /**
   * The left-hand object of every comparison. It stays null until the constructor or
   * setOriginalObject sets it, and all compare and check methods read it through getOriginalObject
   * and cast it back to WebRetriever.
   */
  private WebRetriever       originalObject = null;

  /**
   * Builds a comparer that is ready at once, so compareObject and hasNotNullAttr can be called on
   * it directly.
   */
  public WebRetrieverCompare(WebRetriever originalObject) {
	  this.originalObject = originalObject;
  }
  
  /**
   * Other code in this class creates comparers reflectively with Class.forName(...).newInstance(),
   * which needs a no-argument constructor, and then calls setOriginalObject. A comparer built this
   * way is unusable until that call.
   */
  public WebRetrieverCompare() {
  }
  
  /**
   * The cast means a ModelObject that is not a WebRetriever fails here with ClassCastException
   * rather than later inside a comparison. A null argument passes the cast and simply clears the
   * held object.
   */
  public void setOriginalObject(ModelObject mo) {
	  this.originalObject = (WebRetriever) mo;
  }

  /**
   * Returns the held object typed as ModelObject. This is how the base type and the reference
   * comparators reach it, and every caller in this class casts it back.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }    

  /**
   * Two comparers are equal when their held objects share a guid. The comparer classes do not have
   * to match, because the argument is only cast to ICompare. Any exception, such as a non-ICompare
   * argument, a null object or a null guid, makes the result false instead of propagating.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch(Exception e) {
      return false;
    }
  }
  
  /**
   * Kept consistent with equals by hashing the same guid. When the guid cannot be read, it falls
   * back to identity hashing, which matches equals returning false for that comparer.
   */
  public int hashCode() {
    try {
        ModelObject thisOrig = getOriginalObject();
        return thisOrig.getGuid().hashCode();
    } catch(Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Produces the runtime class name plus the guid, for example "...WebRetrieverCompare of guid:X".
   * The reference comparators print this as leftGuid and rightGuid. If reading the guid fails,
   * Object's default text is used.
   */
  public String toString() {
    try {
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch(Exception e) {
      return super.toString();
    }
  }

  /**
   * Used by array comparisons to decide whether two elements stand for the same logical record, as
   * opposed to whether their values differ. The serviceInstances matcher calls it on the comparers
   * it creates, before asking for a value comparison.
   */
  public boolean similarObject(ICompare obj) {
     
      // A null partner is never similar. This check runs before anything is read from either
      // comparer.
      if (obj == null)
        return false;
      
      // Reading either guid may throw, for example when no object is set. A failure here is only
      // logged and does not decide the result.
      try {
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
          logger.error(e.toString(), e);
      }

      boolean notSimilar = false;

      // every non-null pair is reported as similar; the managedSystemName check below is not reached
      if (!notSimilar) {
        return true;
      }
      notSimilar = false;

      logger.debug("attribute name: " + "managedSystemName");
      if (!notSimilar) {
        
        try {
          Object left = null;
          Object right = null;
          
          if (((WebRetriever) this.getOriginalObject()).hasManagedSystemName()) {
            left = ((WebRetriever) this.getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
          }
			
          if (((WebRetriever) obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((WebRetriever) obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
          }
			
          if (left != null && right != null) {
            if (!left.equals(right)){
            	notSimilar = true;

            }
          } else {
        	  // managedSystemName must be present on both objects
    		notSimilar=true;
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
   * Compares SMTPDomain. A side's value is read only when its has-flag is set, so an unset
   * attribute and a set-but-null one both count as absent. The three trailing parameters are not
   * read.
   */
  void compareAttribute_SMTPDomain(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      // Worked example: left has SMTPDomain "a" and right does not. left is "a" and right stays
      // null, so the entry added is ("a", null).
      if (((WebRetriever) this.getOriginalObject()).hasSMTPDomain()) {
        left = ((WebRetriever) this.getOriginalObject()).getSMTPDomain();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasSMTPDomain()) {
        right = ((WebRetriever) obj.getOriginalObject()).getSMTPDomain();
        logger.debug("right=" + right);
      }

      // When both sides are absent nothing is recorded. When exactly one is absent, an entry with
      // null on that side is recorded without any equality check. Only two present values go
      // through equals.
      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("SMTPDomain", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("SMTPDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "SMTPDomain");
          results.addNestedResults("SMTPDomain", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares allowAccessToTheseInternetSites using the same rules as SMTPDomain: presence by
   * has-flag, a one-sided entry when only one value is present, and equals when both are present.
   * For example, "x" on the left and "y" on the right gives ("x", "y") under this key.
   */
  void compareAttribute_allowAccessToTheseInternetSites(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasAllowAccessToTheseInternetSites()) {
        left = ((WebRetriever) this.getOriginalObject()).getAllowAccessToTheseInternetSites();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasAllowAccessToTheseInternetSites()) {
        right = ((WebRetriever) obj.getOriginalObject()).getAllowAccessToTheseInternetSites();
        logger.debug("right=" + right);
      }

      // Both absent produces no entry. This is also the result when both has-flags are set but
      // both getters return null.
      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("allowAccessToTheseInternetSites", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("allowAccessToTheseInternetSites", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "allowAccessToTheseInternetSites");
          results.addNestedResults("allowAccessToTheseInternetSites", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares concurrentRetrievers by presence flags, not by null checks on the values. The getter
   * is called only for sides whose flag is set, and two present values are compared with != rather
   * than equals.
   */
  void compareAttribute_concurrentRetrievers(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasConcurrentRetrievers();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasConcurrentRetrievers();

      // Neither flag set gives no entry. Worked example: left flag false and right flag true with
      // value 4 gives (null, 4). Both flags set with 4 and 4 gives nothing. Both set with 4 and 8
      // gives (4, 8).
      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("concurrentRetrievers", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getConcurrentRetrievers()));
      } else if (left==true && right==false) {
              results.addNestedResults("concurrentRetrievers", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getConcurrentRetrievers(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getConcurrentRetrievers() != ((WebRetriever) obj.getOriginalObject()).getConcurrentRetrievers()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "concurrentRetrievers");
        results.addNestedResults("concurrentRetrievers", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getConcurrentRetrievers(), ((WebRetriever) obj.getOriginalObject()).getConcurrentRetrievers()));
      }
      }
    } catch(Exception e) {
      // Exceptions from the flag reads or getters are logged and swallowed, leaving any
      // already-added entry in place.
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares denyAccessToTheseInternetSites with the same presence-then-equals rules as
   * allowAccessToTheseInternetSites, under its own key. Either side missing records null for that
   * side.
   */
  void compareAttribute_denyAccessToTheseInternetSites(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasDenyAccessToTheseInternetSites()) {
        left = ((WebRetriever) this.getOriginalObject()).getDenyAccessToTheseInternetSites();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasDenyAccessToTheseInternetSites()) {
        right = ((WebRetriever) obj.getOriginalObject()).getDenyAccessToTheseInternetSites();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("denyAccessToTheseInternetSites", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("denyAccessToTheseInternetSites", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "denyAccessToTheseInternetSites");
          results.addNestedResults("denyAccessToTheseInternetSites", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares services as one whole value with equals. Unlike serviceInstances there is no element
   * matching, so any difference records the complete left and right values as a single primitive
   * entry.
   */
  void compareAttribute_services(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasServices()) {
        left = ((WebRetriever) this.getOriginalObject()).getServices();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasServices()) {
        right = ((WebRetriever) obj.getOriginalObject()).getServices();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("services", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("services", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "services");
          results.addNestedResults("services", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares updateCache. It is read only when its has-flag is set, and when both sides are
   * present it is compared with equals. A one-sided value is recorded against null.
   */
  void compareAttribute_updateCache(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasUpdateCache()) {
        left = ((WebRetriever) this.getOriginalObject()).getUpdateCache();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasUpdateCache()) {
        right = ((WebRetriever) obj.getOriginalObject()).getUpdateCache();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("updateCache", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("updateCache", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "updateCache");
          results.addNestedResults("updateCache", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares webNavigatorDatabase with the same has-flag presence test and equals comparison.
   * Present on only one side gives an entry with null on the other.
   */
  void compareAttribute_webNavigatorDatabase(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasWebNavigatorDatabase()) {
        left = ((WebRetriever) this.getOriginalObject()).getWebNavigatorDatabase();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasWebNavigatorDatabase()) {
        right = ((WebRetriever) obj.getOriginalObject()).getWebNavigatorDatabase();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("webNavigatorDatabase", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("webNavigatorDatabase", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "webNavigatorDatabase");
          results.addNestedResults("webNavigatorDatabase", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares the orgEntity reference. Present on one side only gives an ObjectCompareResults with
   * null on the missing side. When both are present, it recurses into a comparer chosen for the
   * pair's types, and if that finds no attribute differences it checks whether the two objects'
   * differing types should be reported.
   */
  void compareAttribute_orgEntity(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	Object left = null;
	Object right = null;
    try {
      if (((WebRetriever) this.getOriginalObject()).hasOrgEntity()) {
        left = ((WebRetriever) this.getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((WebRetriever) obj.getOriginalObject()).hasOrgEntity()) {
        right = ((WebRetriever) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // Missing references are recorded as ObjectCompareResults, not PrimitiveCompareResults, so
      // the entry stays object-shaped like a nested comparison. Both sides absent falls through
      // every branch and adds nothing.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      } else if ((left != null) || (right != null)) {
     	 
     	 
     	 // When CompareUtil treats the two as the same object, no entry is added and no nested
     	 // comparison starts.
     	 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	    	// system protection for comparing cyclical relationship. 
		 } else {
     		  
    				// These are the model interfaces of the actual objects. They drive both the
    				// choice of comparer and the class type checks below.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// The map is expected to hold one entry: a compare case code as key and the
    				// name of the comparer class to use as value. The attribute's declared base
    				// type is passed as the third argument. Only the first key is read, so an
    				// empty map makes iter.next() throw NoSuchElementException, which the outer
    				// catch logs, and no entry is added.
    				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
    				
    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				Integer compareCase = (Integer) iter.next();
    				String compareClassName = (String) compareClassInfo.get(compareCase);
    				
    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    				// Both sides get an instance of the same comparer class, so the nested
    				// comparison covers only the attributes that class knows. The class needs a
    				// no-argument constructor. Reflection failures such as a missing class end in
    				// the outer catch.
    				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    				compareLeft.setOriginalObject((ModelObject) left);
    				
    				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    				compareRight.setOriginalObject((ModelObject) right);
    				
    				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    				
    				logger.debug("****** calling compareObject for attribute orgEntity");
    				// The same refMap is passed down, so a pair already under comparison higher up
    				// the call chain returns at once instead of recursing again.
    				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    				// Attribute differences are nested under "orgEntity" as one
    				// ObjectCompareResults. The class type check below runs only when the nested
    				// comparison found nothing.
    				if (!r.isEmpty()) {
    			        results.addNestedResults("orgEntity", r);
    				} else {
    					// compare has no attribute differences; check for a class type difference.
    					
    					///// START - check class type difference case.
    				      boolean diff = false;
    				      String leftCompareClassName = null;
    				      String rightCompareClassName = null;
    				
    				      // The case codes match the log texts: 1 same type, 2 left is the
    				      // supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported
    				      // relation. Only cases 2 to 4 can add an entry.
    				      switch (compareCase)
    				      {
    				          case 1:
    				          {
    				            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    				            break;
    				          }
    				          // Left's type is a supertype of right's, so the nested comparison
    				          // could not see attributes that only right's type declares. A
    				          // comparer for right's actual interface checks whether any of its
    				          // attributes is set.
    				          case 2:
    				          {
    				        	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    				            
    				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    				            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    				            compareRight.setOriginalObject((ModelObject) right);
    				            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    				            
    				            if (diff) {
    				            	// Worked example: left type A, right type B extending A, and
    				            	// no value differences. If B's comparer reports a set
    				            	// attribute, r gains "Object Class Type" = (A, B) and is
    				            	// nested under "orgEntity".
    				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
    					            results.addNestedResults("orgEntity", r);
    				            } else {
    				            	// need to check "supers" - actual class' interfaces have a chain leading to "supertype" class.
    				            	
    				            	Class sClass = rightActualClass;
    				            	logger.trace("sClass name: " + sClass.getName());
    				            	// Root of the climb is the left (super) type, loaded by name.
    				            	// The loop below walks right's interfaces upward, looking for
    				            	// an intermediate type between right's type and the root.
    				            	Class rootCls = Class.forName(leftActualClass.getName());
    				            	
    				            	boolean ctd = true;
    				            	// Each pass reads the direct superinterfaces of sClass. sClass
    				            	// is reassigned inside the for loop, so the next pass reads
    				            	// the interfaces of the last one visited.
    				            	while (ctd == true ) {
    				            		Class[] supers = sClass.getInterfaces();
    					            	for (int i=0; i<supers.length; i++) {
    					            		logger.trace("supers[" + i + "] name: " + supers[i].getName());

    					            		// Reaching the root's own name means no intermediate
    					            		// type had a set attribute. This is logged as
    					            		// unexpected and the climb stops without an entry.
    					            		if (supers[i].getName().equals(rootCls.getName())) {
        				            			// this is NOT a valid case.
    					            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        				            			ctd = false;
        				            			break;
    					            		}
    					            		
    					            		sClass = supers[i];
    					            		// An interface not assignable to the root lies on a
    					            		// different branch and is skipped. If it is also the
    					            		// last one in the array, the climb stops with a
    					            		// warning.
    					            		if (!rootCls.isAssignableFrom(sClass)) {
    					            			if (i == (supers.length - 1)) {
        					            			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        					            			ctd = false;
    					            			}
    					            		} else {
    		        				            // An intermediate interface under the root gets its
    		        				            // own comparer, which is asked whether any of its
    		        				            // attributes is set on the right object.
    		        				            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		        				            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    		        				            compareRight.setOriginalObject((ModelObject) right);
    		        				            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					            		}
    					            		
    					            		// The first intermediate type reporting a set
    					            		// attribute records the class type difference and ends
    					            		// both loops. Without this, the climb continues to the
    					            		// next interface.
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
    				          }
    				          // Mirror of case 2 with the roles swapped: right's type is the
    				          // supertype, so left's actual comparer and then left's intermediate
    				          // interfaces are checked for set attributes.
    				          case 3:
    				          {
    				        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    				            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    				            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    				            compareLeft.setOriginalObject((ModelObject) left);
    				            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    				            
    				            if (diff) {
    				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
    					            results.addNestedResults("orgEntity", r);
    				            } else {
    				            	// need to check "supers" - actual class' interfaces have a chain leading to "supertype" class.
    				            	Class sClass = leftActualClass;
    				            	logger.trace("sClass name: " + sClass.getName());
    				            	// Here the root is the right (super) type and the climb starts
    				            	// from left's actual interface.
    				            	Class rootCls = Class.forName(rightActualClass.getName());
    				            	
    				            	boolean ctd = true;
    				            	while (ctd == true ) {
    				            		Class[] supers = sClass.getInterfaces();
    					            	for (int i=0; i<supers.length; i++) {
    					            		logger.trace("supers[" + i + "] name: " + supers[i].getName());

    					            		// A direct hit on the root's name ends the climb with
    					            		// a warning, as in case 2.
    					            		if (supers[i].getName().equals(rootCls.getName())) {
        				            			// this is NOT a valid case.
    					            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        				            			ctd = false;
        				            			break;
    					            		}

    					            		sClass = supers[i];
    					            		if (!rootCls.isAssignableFrom(sClass)) {
    					            			if (i == (supers.length - 1)) {
        					            			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        					            			ctd = false;
    					            			}
    					            		} else {
    		        				            // Each assignable intermediate interface of the left
    		        				            // object gets a comparer that checks for set
    		        				            // attributes on the left object.
    		        				            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		        				            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    		        				            
    		        				            compareLeft.setOriginalObject((ModelObject) left);
    		        				            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					            		}

    					            		// The class type entry still lists left's then right's
    					            		// actual type names, whichever side the attribute was
    					            		// found on.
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
    				          }
    				          // Neither type extends the other. Left's own comparer is checked
    				          // first, and right's only when left has no set attribute. Both
    				          // having nothing set is logged as unexpected and records nothing.
    				          case 4:
    				          {
    				        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    				            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    				            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    				            compareLeft.setOriginalObject((ModelObject) left);
    				            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    				            
    				            if (diff) {
    				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
    					            results.addNestedResults("orgEntity", r);
    				            } else {
    				              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    				              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    				              compareRight.setOriginalObject((ModelObject) right);
    				              
    				              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    				              if (diff) {
    				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
    					            results.addNestedResults("orgEntity", r);
    				              } else {
    				            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    				              }
    				            }
    				            break;
    				          }
    				          // Cases 5 and 6 only log. Case 5 should not occur because both
    				          // references are known to be non-null here.
    				          case 5:
    				          {
    				        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    				            break;
    				          }
    				          case 6:
    				          {
    				        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    				            break;
    				          }
    				        }
    				      
    					///// END - check class type difference case.
    				}
     	 }
      }
    } catch (Exception e) {
        // Catches any failure in the whole orgEntity comparison, including reflection and nested
        // compare errors. Entries already added stay, and compareObject continues with the next
        // attribute.
        logger.error(e.toString(), e);
    }
    return;
  }

  /**
   * Compares oslcChangeRegistrationTime by has-flags like concurrentRetrievers: one flag set
   * records that side's value against null, and both set with values that differ under != records
   * both values.
   */
  void compareAttribute_oslcChangeRegistrationTime(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      } else if (left==true && right==false) {
              results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebRetriever) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "oslcChangeRegistrationTime");
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((WebRetriever) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares oslcRegistrationTime by has-flags. For example, left unset and right set to T records
   * (null, T). Both set to the same value records nothing.
   */
  void compareAttribute_oslcRegistrationTime(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasOslcRegistrationTime();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getOslcRegistrationTime()));
      } else if (left==true && right==false) {
              results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getOslcRegistrationTime(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getOslcRegistrationTime() != ((WebRetriever) obj.getOriginalObject()).getOslcRegistrationTime()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "oslcRegistrationTime");
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getOslcRegistrationTime(), ((WebRetriever) obj.getOriginalObject()).getOslcRegistrationTime()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares the serviceInstances arrays as unordered collections. Each left element is paired
   * with the first right element found similar, paired elements are compared in depth, and any
   * element left unpaired is recorded as present on one side only.
   */
  void compareAttribute_serviceInstances(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  // Start time for the debug log of elapsed milliseconds at the end.
	  long starttime = System.currentTimeMillis();
	  
	  // Gathers left-only, right-only and matched-pair entries. It is attached to results only
	  // after all matching is done, and only if it holds something.
	  ArrayCompareResults arrayCmp = new ArrayCompareResults();
	  
    Object[] leftArray = null;
    Object[] rightArray = null;
    
	  // A failure while reading either array is logged and leaves that array null, so the side is
	  // then treated as empty.
	  try {
	    if (((WebRetriever) this.getOriginalObject()).hasServiceInstances()) {
	    	leftArray = ((WebRetriever) this.getOriginalObject()).getServiceInstances();
	    }
	    
	    if (((WebRetriever) obj.getOriginalObject()).hasServiceInstances()) {
	    	rightArray = ((WebRetriever) obj.getOriginalObject()).getServiceInstances();
	    }
	    
	  } catch (Exception e) { logger.error(e.toString(), e);}
	  
	  try {
  	  	  
  	  	ICompare compareLeft = null;
  	  	ICompare compareRight = null;

		// Null and zero-length arrays are treated the same. If both sides are empty there is no
		// entry at all.
		if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			// both empty: nothing to compare
		} else {
				// Worked example: left has two instances and right is null. Two left-only entries
				// of the form (element, null) are added and no pairing is attempted.
				if (((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))) {
					// right is null, left has something
					for (int li=0; li<leftArray.length; li++) {
						  compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "serviceInstances, right missing");
						  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else if (((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0))) {
					// right has something, left is null
					for (int ri=0; ri<rightArray.length; ri++) {
						  compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "serviceInstances, left missing");
						  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else {
						// both left and right arrays exist now.
							logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

							// Matching removes paired elements from these lists as it goes, so the
							// lists returned by array2List must support remove.
							List leftList = CompareUtil.array2List(leftArray);
							List rightList = CompareUtil.array2List(rightArray);

			    			///// START - check class type difference case.
			      			String leftCompareClassName = null;
			      			String rightCompareClassName = null;
		
							// Both loops run from the last index down. Removing the current
							// element, or a right element before breaking out, then never shifts
							// an index that is still to be visited.
							for (int li=(leftList.size()-1); li >=0; li--) {
								boolean matchFound = false;
								Object left = leftList.get(li);

								Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

								for (int ri=(rightList.size()-1); ri >=0; ri--) {
									Object right = rightList.get(ri);
									

				     	 // Elements CompareUtil treats as the same object are removed from both
				     	 // lists as a match, with no entry and no nested comparison.
				     	 if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	     	    	// system protection for comparing cyclical relationship. 
					     	   //remove this element from resp. lists and start over.
					       	leftList.remove(left);
					       	rightList.remove(right);
							matchFound = true;
					    	break;
				     	 } else {
				     		logger.trace("(serviceInstancessame object NOT found.");
				     		

				    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				    		
			    			// The comparer class and compare case are worked out for each
			    			// candidate pair, because elements in one array can have different
			    			// actual types.
			    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
			    			
			    			Set keys = compareClassInfo.keySet();
			    			Iterator iter = keys.iterator();
			    			Integer compareCase = (Integer) iter.next();
			    			String compareClassName = (String) compareClassInfo.get(compareCase);
			    			
			    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    			compareLeft.setOriginalObject((ModelObject) left);
			    			
			    			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    			compareRight.setOriginalObject((ModelObject) right);
			    			
			    			logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			    			
			    			// Pairing is decided by similarObject on the chosen comparer class.
			    			// Worked example: left [a, b] and right [b2, c], where only b and b2
			    			// are similar. b is tried first and pairs with b2; a finds no partner
			    			// and becomes left-only; c is left over and becomes right-only.
			    			if (!compareLeft.similarObject(compareRight)) {
			    				continue;  // not the same logical record; try the next right element
			    			}
			    			
				     		// similar object means same logical record.  need to call compareObject method to get actual value comparison.
			    			logger.debug("****** calling compareObject for attribute serviceInstances");
			    			// The shared refMap stops recursion into a pair that is already being
			    			// compared further up.
			    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    			
			    			// A pair with value differences becomes one match entry. An empty
			    			// result falls through to the same class type checks used for
			    			// orgEntity, except that entries go to arrayCmp as matches.
			    			if (!r.isEmpty()) {
			    				arrayCmp.addNestedResultsMatch(r);
			    			} else {
				    			// compare has no attribute differences; check for a class type difference.
				    			
				    			boolean diff = false;

				    			switch (compareCase)
				      			{
				          			case 1:
				          			{
				        	  			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				          			break;
				      				}
				      				case 2:
				      				{
				      					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				        	
				      					// Left's type is the supertype, so right's actual comparer
				      					// checks for attributes the shared comparer could not see.
				      					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				      					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				      					compareRight.setOriginalObject((ModelObject) right);
				      					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        
				      					if (diff) {
				      						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
				      						arrayCmp.addNestedResultsMatch(r);
				      					} else {
				        					// need to check "supers" - actual class' interfaces have a chain leading to "supertype" class.
				        	
				      						Class sClass = rightActualClass;
				      						logger.trace("sClass name: " + sClass.getName());
				      						// Climb from right's actual interface toward the left
				      						// (root) type, one superinterface level per pass of
				      						// the while loop.
				      						Class rootCls = Class.forName(leftActualClass.getName());
				            	
				      						boolean ctd = true;
				      						while (ctd == true ) {
				      							Class[] supers = sClass.getInterfaces();
				      							for (int i=0; i<supers.length; i++) {
				      								logger.trace("supers[" + i + "] name: " + supers[i].getName());

				      								if (supers[i].getName().equals(rootCls.getName())) {
				      									// this is NOT a valid case.
				      									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      									ctd = false;
				      									break;
				      								}
				            		
				      								sClass = supers[i];
				      								// Interfaces outside the root's hierarchy are passed
				      								// over. Only a non-assignable last interface stops
				      								// the climb.
				      								if (!rootCls.isAssignableFrom(sClass)) {
				      									if (i == (supers.length - 1)) {
				      										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				      										ctd = false;
				      									}
				      								} else {
				      									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				      									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				      									compareRight.setOriginalObject((ModelObject) right);
				      									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				      								}
				            		
				      								// The first intermediate type with a set attribute
				      								// adds the class type entry to r and records it as a
				      								// match.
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
				      					// Right's type is the supertype, so left's actual comparer
				      					// and then left's intermediate interfaces are checked
				      					// instead.
				      					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				      					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				      					compareLeft.setOriginalObject((ModelObject) left);
				      					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				            
				      					if (diff) {
				      						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
				      						arrayCmp.addNestedResultsMatch(r);
				      					} else {
				      						// need to check "supers" - actual class' interfaces have a chain leading to "supertype" class.
				      						Class sClass = leftActualClass;
				      						logger.trace("sClass name: " + sClass.getName());
				      						Class rootCls = Class.forName(rightActualClass.getName());
				            	
				      						boolean ctd = true;
				      						while (ctd == true ) {
				      							Class[] supers = sClass.getInterfaces();
				      							for (int i=0; i<supers.length; i++) {
				      								logger.trace("supers[" + i + "] name: " + supers[i].getName());	

				      								if (supers[i].getName().equals(rootCls.getName())) {
				      									// this is NOT a valid case.
				      									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      									ctd = false;
				      									break;
				      								}
	
				      								sClass = supers[i];
				      								if (!rootCls.isAssignableFrom(sClass)) {
				      									if (i == (supers.length - 1)) {
				      										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				      										ctd = false;
				      									}
				      								} else {
				      									// Each intermediate interface assignable to the
				      									// right type gets a comparer bound to the left
				      									// element.
				      									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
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
				      				{
				      					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				      					// Sibling types: left's comparer is checked first, then
				      					// right's, and a class type entry is added by whichever
				      					// reports a set attribute first.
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
				      							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      						}
				      					}
				      					break;
				      				}
				      				case 5:
				      				{
				      					// Cases 5 and 6 only log, and the pair is still removed
				      					// below as a match.
				      					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				      					break;
				      				}
				      				case 6:
				      				{
				      					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				      					break;
				      				}
				      			}
				    			}
				      
				    			// A similar pair is removed whether or not it differed, so each
				    			// element is paired at most once.
				    			logger.debug("(serviceInstancessimilar object found.  shrinking list.");
				    			//remove this element from resp. lists and start over.
				    			logger.debug("removing left: " + left);
				    			leftList.remove(left);
				    			
				    			logger.debug("removing right: " + right);
				    			rightList.remove(right);
				    			
				    			///// END - check class type difference case.

				    			matchFound = true;
				    			break;  //break ri loop
				     		} //else
				     	 
								} // for ri

								// No right element was similar, so this left element is reported
								// with null on the right.
								if (!matchFound) {
			        			  compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
  			        			logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "serviceInstances, right missing");
					    		  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								}
							} // for li loop through left list

							logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							
							// After every left element is handled, the right elements still in the
							// list had no partner and are each reported with null on the left.
							for (int ri=(rightList.size()-1); ri >=0; ri--) {
			    			  compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
  			        			logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "serviceInstances, left missing");
					    		  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							}
						} //else
			}//else: not both empty.			
	
		
  	} catch(Exception e) {
  		// A failure stops the matching where it happened. Entries already gathered are still
  		// attached below, because that step is outside the try.
  		logger.error(e.toString(), e);
  	}
	  
	// An empty arrayCmp adds no key, so equal or empty arrays leave no trace in the results.
	if (!arrayCmp.isEmpty()) {
    		  results.addNestedResults("serviceInstances", arrayCmp);  // add after result loop is complete
	}

    long endtime = System.currentTimeMillis();
    // The logged time covers reading the arrays, matching, and all nested comparisons.
    logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));

    return;
  }

  /**
   * Compares XA by has-flags. Two present values are compared by their String.valueOf forms, so
   * values that print the same, including two nulls that both print as "null", count as equal.
   */
  void compareAttribute_XA(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasXA();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasXA();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getXA()));
      } else if (left==true && right==false) {
              results.addNestedResults("XA", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getXA(), null));
      } else if (!String.valueOf(((WebRetriever) this.getOriginalObject()).getXA()).equals(String.valueOf(((WebRetriever) obj.getOriginalObject()).getXA()))) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "XA");
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getXA(), ((WebRetriever) obj.getOriginalObject()).getXA()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares XD the same way as XA: one-sided presence records null for the missing side, and two
   * present values differ only when their String.valueOf texts differ.
   */
  void compareAttribute_XD(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasXD();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasXD();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getXD()));
      } else if (left==true && right==false) {
              results.addNestedResults("XD", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getXD(), null));
      } else if (!String.valueOf(((WebRetriever) this.getOriginalObject()).getXD()).equals(String.valueOf(((WebRetriever) obj.getOriginalObject()).getXD()))) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "XD");
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getXD(), ((WebRetriever) obj.getOriginalObject()).getXD()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares addressScope with has-flag presence and equals. For example, left "x" and right unset
   * records ("x", null).
   */
  void compareAttribute_addressScope(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasAddressScope()) {
        left = ((WebRetriever) this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasAddressScope()) {
        right = ((WebRetriever) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares adminState by has-flags, comparing two present values with != on the getter results.
   * Left set to S and right unset records (S, null).
   */
  void compareAttribute_adminState(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasAdminState();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasAdminState();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getAdminState()));
      } else if (left==true && right==false) {
              results.addNestedResults("adminState", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getAdminState(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getAdminState() != ((WebRetriever) obj.getOriginalObject()).getAdminState()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getAdminState(), ((WebRetriever) obj.getOriginalObject()).getAdminState()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares bidiFlag by has-flags. The getters are called only for sides whose flag is set, and
   * two present values are compared with !=.
   */
  void compareAttribute_bidiFlag(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasBidiFlag();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasBidiFlag();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getBidiFlag()));
      } else if (left==true && right==false) {
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getBidiFlag(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getBidiFlag() != ((WebRetriever) obj.getOriginalObject()).getBidiFlag()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getBidiFlag(), ((WebRetriever) obj.getOriginalObject()).getBidiFlag()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares bidiFormat with the has-flag and equals pattern. An unset side counts as null and
   * records a one-sided entry.
   */
  void compareAttribute_bidiFormat(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasBidiFormat()) {
        left = ((WebRetriever) this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasBidiFormat()) {
        right = ((WebRetriever) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares cmdbSource with has-flag presence and equals. Both unset adds nothing.
   */
  void compareAttribute_cmdbSource(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasCmdbSource()) {
        left = ((WebRetriever) this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasCmdbSource()) {
        right = ((WebRetriever) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares createdBy without a has-flag check, so presence is decided only by the getter
   * returning null or not.
   */
  void compareAttribute_createdBy(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      // Reading both getters unconditionally means a null value on either side is recorded as a
      // one-sided entry, just like an unset attribute elsewhere.
      left = ((WebRetriever) this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((WebRetriever) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares description with has-flag presence and equals. Left "a" and right "b" records ("a",
   * "b").
   */
  void compareAttribute_description(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasDescription()) {
        left = ((WebRetriever) this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasDescription()) {
        right = ((WebRetriever) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares hierarchyDomain with the has-flag and equals pattern. A one-sided value records null
   * on the other side.
   */
  void compareAttribute_hierarchyDomain(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasHierarchyDomain()) {
        left = ((WebRetriever) this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((WebRetriever) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares hierarchyType with has-flag presence, one-sided entries, and equals for two present
   * values.
   */
  void compareAttribute_hierarchyType(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasHierarchyType()) {
        left = ((WebRetriever) this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasHierarchyType()) {
        right = ((WebRetriever) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares label. It is read only when the has-flag is set, and two present labels are compared
   * with equals.
   */
  void compareAttribute_label(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasLabel()) {
        left = ((WebRetriever) this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasLabel()) {
        right = ((WebRetriever) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares lastModifiedBy like createdBy, reading both getters with no has-flag test. Null on
   * one side alone records a one-sided entry.
   */
  void compareAttribute_lastModifiedBy(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      left = ((WebRetriever) this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((WebRetriever) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  void compareAttribute_lastModifiedTime(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Compares lastStoredTime by has-flags, using != for two present values. Left set to T and right
   * unset records (T, null).
   */
  void compareAttribute_lastStoredTime(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebRetriever) this.getOriginalObject()).hasLastStoredTime();
      boolean right = ((WebRetriever) obj.getOriginalObject()).hasLastStoredTime();

      if (left==true || right==true) {
        if (left==false && right==true) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebRetriever) obj.getOriginalObject()).getLastStoredTime()));
      } else if (left==true && right==false) {
              results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getLastStoredTime(), null));
      } else if (((WebRetriever) this.getOriginalObject()).getLastStoredTime() != ((WebRetriever) obj.getOriginalObject()).getLastStoredTime()) {
        logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebRetriever) this.getOriginalObject()).getLastStoredTime(), ((WebRetriever) obj.getOriginalObject()).getLastStoredTime()));
      }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares locationTag with has-flag presence and equals. Neither side set adds nothing.
   */
  void compareAttribute_locationTag(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasLocationTag()) {
        left = ((WebRetriever) this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasLocationTag()) {
        right = ((WebRetriever) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * Compares sourceToken with the has-flag and equals pattern, under the key "sourceToken".
   */
  void compareAttribute_sourceToken(WebRetrieverCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      
      Object left = null;
      Object right = null;
      
      if (((WebRetriever) this.getOriginalObject()).hasSourceToken()) {
        left = ((WebRetriever) this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (((WebRetriever) obj.getOriginalObject()).hasSourceToken()) {
        right = ((WebRetriever) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if (left!=null || right!=null) {
        if (left == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));        	
        } else if (right == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebRetrieverCompare - Diff = " + "sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    return;
  }

  /**
   * A top-level comparison gets a fresh refMap, so pairs from earlier calls never cut this one
   * short.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the results for this pair. The refMap, shared across the whole recursive comparison,
   * maps each (left comparer, right comparer) pair already started to its results. This stops
   * cycles between related objects from recursing forever.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

	// These lookups run before any try block, so a failure here, for example with no object set,
	// propagates to the caller.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try {
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
    	logger.error(e.toString(), e);
    }
    
    // A pair already registered returns a new results object with no nested entries, so a revisit
    // contributes no differences and recursion stops here.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so an o that is not a WebRetrieverCompare gets this result too.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes(); 
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any attribute is compared. Nested comparisons that lead back
    // to this same pair then hit the check above.
    refMap.put(this, o, results);
    WebRetrieverCompare obj;
    try {
        // If the other comparer is not a WebRetrieverCompare, the results come back with no
        // attribute entries. They are still stored in refMap.
        obj = (WebRetrieverCompare) o;
    } catch (Exception ex) {
        return results;
    }

    // Attributes are compared in this fixed order, which is also the order of their entries. Each
    // method logs and swallows exceptions raised while reading or comparing, so a failing
    // attribute leaves its entry out and the rest still run.
    compareAttribute_SMTPDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_allowAccessToTheseInternetSites(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_concurrentRetrievers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_denyAccessToTheseInternetSites(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_services(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_updateCache(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_webNavigatorDatabase(obj, results, includeDynamic, includeDeep, refMap);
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


    // Holds only attributes that differ or are present on one side. An empty result means no
    // difference was found.
    return results;
  }

  /**
   * Reports whether the held object has at least one attribute set. The orgEntity and
   * serviceInstances checks call it on a type-specific comparer to decide whether a class type
   * difference is worth recording.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
	  boolean foundNotNullAttr = false;
	  this.getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: " + (WebRetriever) this.getOriginalObject());
	  try {
	    // Checks run in the same attribute order as compareObject and return true at the first
	    // hit. A value counts only when its has-flag is set and the getter returns non-null.
	    if (((WebRetriever) this.getOriginalObject()).hasSMTPDomain()) {
	        logger.trace("SMTPDomain=" + ((WebRetriever) this.getOriginalObject()).getSMTPDomain());
	    	if (((WebRetriever) this.getOriginalObject()).getSMTPDomain() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("SMTPDomain is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasAllowAccessToTheseInternetSites()) {
	        logger.trace("allowAccessToTheseInternetSites=" + ((WebRetriever) this.getOriginalObject()).getAllowAccessToTheseInternetSites());
	    	if (((WebRetriever) this.getOriginalObject()).getAllowAccessToTheseInternetSites() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("allowAccessToTheseInternetSites is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // For flag-compared attributes such as concurrentRetrievers, the has-flag alone counts as
	    // set, and the logged value is not checked for null.
	    if (((WebRetriever) this.getOriginalObject()).hasConcurrentRetrievers()) {
	    	logger.trace("concurrentRetrievers=" + ((WebRetriever) this.getOriginalObject()).getConcurrentRetrievers());
	    	foundNotNullAttr = true;
	    	logger.trace("concurrentRetrievers is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasDenyAccessToTheseInternetSites()) {
	        logger.trace("denyAccessToTheseInternetSites=" + ((WebRetriever) this.getOriginalObject()).getDenyAccessToTheseInternetSites());
	    	if (((WebRetriever) this.getOriginalObject()).getDenyAccessToTheseInternetSites() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("denyAccessToTheseInternetSites is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasServices()) {
	        logger.trace("services=" + ((WebRetriever) this.getOriginalObject()).getServices());
	    	if (((WebRetriever) this.getOriginalObject()).getServices() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("services is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasUpdateCache()) {
	        logger.trace("updateCache=" + ((WebRetriever) this.getOriginalObject()).getUpdateCache());
	    	if (((WebRetriever) this.getOriginalObject()).getUpdateCache() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("updateCache is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasWebNavigatorDatabase()) {
	        logger.trace("webNavigatorDatabase=" + ((WebRetriever) this.getOriginalObject()).getWebNavigatorDatabase());
	    	if (((WebRetriever) this.getOriginalObject()).getWebNavigatorDatabase() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("webNavigatorDatabase is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    
	    // orgEntity counts as set whenever the reference is present and non-null. Its own
	    // attributes are not inspected.
	    if (((WebRetriever) this.getOriginalObject()).hasOrgEntity()) {
	        logger.trace("orgEntity=" + ((WebRetriever) this.getOriginalObject()).getOrgEntity());
	    	if (((WebRetriever) this.getOriginalObject()).getOrgEntity() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("orgEntity is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    
	    // Both registration times count as set from their has-flags alone, like
	    // concurrentRetrievers.
	    if (((WebRetriever) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	    	logger.trace("oslcChangeRegistrationTime=" + ((WebRetriever) this.getOriginalObject()).getOslcChangeRegistrationTime());
	    	foundNotNullAttr = true;
	    	logger.trace("oslcChangeRegistrationTime is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasOslcRegistrationTime()) {
	    	logger.trace("oslcRegistrationTime=" + ((WebRetriever) this.getOriginalObject()).getOslcRegistrationTime());
	    	foundNotNullAttr = true;
	    	logger.trace("oslcRegistrationTime is not null");
	    		return(foundNotNullAttr);
	    }
	    // serviceInstances counts only when the array is non-null and non-empty. A present but
	    // zero-length array is passed over.
	    if (((WebRetriever) this.getOriginalObject()).hasServiceInstances()) {
	        logger.trace("serviceInstances=" + ((WebRetriever) this.getOriginalObject()).getServiceInstances());
	        logger.trace("serviceInstances array length=" + (((WebRetriever) this.getOriginalObject()).getServiceInstances() == null ? null : ((WebRetriever) this.getOriginalObject()).getServiceInstances().length));
	    	if (((WebRetriever) this.getOriginalObject()).getServiceInstances() != null && ((WebRetriever) this.getOriginalObject()).getServiceInstances().length!=0) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("serviceInstances is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // XA and XD need their has-flag set and a non-null getter value to count.
	    if (((WebRetriever) this.getOriginalObject()).hasXA()) {
	    	logger.trace("XA=" + ((WebRetriever) this.getOriginalObject()).getXA());
	    	if (((WebRetriever) this.getOriginalObject()).getXA() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("XA is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasXD()) {
	    	logger.trace("XD=" + ((WebRetriever) this.getOriginalObject()).getXD());
	    	if (((WebRetriever) this.getOriginalObject()).getXD() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("XD is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasAddressScope()) {
	        logger.trace("addressScope=" + ((WebRetriever) this.getOriginalObject()).getAddressScope());
	    	if (((WebRetriever) this.getOriginalObject()).getAddressScope() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("addressScope is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // adminState and bidiFlag count as set from their has-flags alone.
	    if (((WebRetriever) this.getOriginalObject()).hasAdminState()) {
	    	logger.trace("adminState=" + ((WebRetriever) this.getOriginalObject()).getAdminState());
	    	foundNotNullAttr = true;
	    	logger.trace("adminState is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasBidiFlag()) {
	    	logger.trace("bidiFlag=" + ((WebRetriever) this.getOriginalObject()).getBidiFlag());
	    	foundNotNullAttr = true;
	    	logger.trace("bidiFlag is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasBidiFormat()) {
	        logger.trace("bidiFormat=" + ((WebRetriever) this.getOriginalObject()).getBidiFormat());
	    	if (((WebRetriever) this.getOriginalObject()).getBidiFormat() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("bidiFormat is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasCmdbSource()) {
	        logger.trace("cmdbSource=" + ((WebRetriever) this.getOriginalObject()).getCmdbSource());
	    	if (((WebRetriever) this.getOriginalObject()).getCmdbSource() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("cmdbSource is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // createdBy has no has-flag test, so any non-null value counts.
	    logger.trace("createdBy=" + ((WebRetriever) this.getOriginalObject()).getCreatedBy());
	    if (((WebRetriever) this.getOriginalObject()).getCreatedBy() != null) {
	    	foundNotNullAttr = true;
	    	logger.trace("createdBy is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasDescription()) {
	        logger.trace("description=" + ((WebRetriever) this.getOriginalObject()).getDescription());
	    	if (((WebRetriever) this.getOriginalObject()).getDescription() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("description is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasHierarchyDomain()) {
	        logger.trace("hierarchyDomain=" + ((WebRetriever) this.getOriginalObject()).getHierarchyDomain());
	    	if (((WebRetriever) this.getOriginalObject()).getHierarchyDomain() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("hierarchyDomain is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasHierarchyType()) {
	        logger.trace("hierarchyType=" + ((WebRetriever) this.getOriginalObject()).getHierarchyType());
	    	if (((WebRetriever) this.getOriginalObject()).getHierarchyType() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("hierarchyType is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasLabel()) {
	        logger.trace("label=" + ((WebRetriever) this.getOriginalObject()).getLabel());
	    	if (((WebRetriever) this.getOriginalObject()).getLabel() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("label is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // lastModifiedBy is checked like createdBy, by its getter value alone.
	    logger.trace("lastModifiedBy=" + ((WebRetriever) this.getOriginalObject()).getLastModifiedBy());
	    if (((WebRetriever) this.getOriginalObject()).getLastModifiedBy() != null) {
	    	foundNotNullAttr = true;
	    	logger.trace("lastModifiedBy is not null");
	    		return(foundNotNullAttr);
	    }
	    // lastStoredTime counts from its has-flag alone, like the other flag-compared attributes.
	    if (((WebRetriever) this.getOriginalObject()).hasLastStoredTime()) {
	    	logger.trace("lastStoredTime=" + ((WebRetriever) this.getOriginalObject()).getLastStoredTime());
	    	foundNotNullAttr = true;
	    	logger.trace("lastStoredTime is not null");
	    		return(foundNotNullAttr);
	    }
	    if (((WebRetriever) this.getOriginalObject()).hasLocationTag()) {
	        logger.trace("locationTag=" + ((WebRetriever) this.getOriginalObject()).getLocationTag());
	    	if (((WebRetriever) this.getOriginalObject()).getLocationTag() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("locationTag is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	    // sourceToken is the last attribute checked. If it is not set either, the method reports
	    // false.
	    if (((WebRetriever) this.getOriginalObject()).hasSourceToken()) {
	        logger.trace("sourceToken=" + ((WebRetriever) this.getOriginalObject()).getSourceToken());
	    	if (((WebRetriever) this.getOriginalObject()).getSourceToken() != null) {
	    		foundNotNullAttr = true;
	    	  	logger.trace("sourceToken is not null");
	    		return(foundNotNullAttr);
	    	}
	    }
	} catch (Exception e) {
      // A failure during any read is logged and the method returns false, because every earlier
      // hit would already have returned true.
      logger.error(e.toString(), e);
    }

	  return(foundNotNullAttr);
  }
}
