/*
 * Compares two domain entry model objects attribute by attribute and builds a tree of differences.
 * Each instance wraps one entry as its original object. compareObject pairs it with a second
 * wrapper and registers the pair in a shared TwoDimensionalMap, so a repeated pair returns early.
 * It then runs one compareAttribute_ method per attribute, and each method adds entries named
 * after its attribute to the same ObjectCompareResults. Nested address entries are paired by
 * identity or similarity, and the compare classes that handle them are chosen through CompareUtil
 * and created by reflection. similarObject decides from the domain address whether two entries are
 * the same one, and hasNotNullAttr reports whether any attribute of the entry holds a value.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry;
import com.seldelor.platform.model.discovery.agent.WeblogicDomainEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one entry. equals and hashCode both key on that entry's guid, so wrappers
 * around entries with the same guid count as equal keys in hash-based collections.
 */
public class WeblogicDomainEntryCompare extends ICompare {
  /**
   * Static and shared by all instances. The attribute methods log each caught exception at error
   * level with its stack trace instead of rethrowing it.
   */
  private static Logger logger = 
    LogFactory.getLogger(WeblogicDomainEntryCompare.class);

  /**
   * Null until a constructor or setOriginalObject supplies an entry. While it is null, equals
   * returns false, and hashCode and toString fall back to Object's versions.
   */
  private WeblogicDomainEntry originalObject = null;

  /**
   * Wraps the given entry directly. A null argument leaves the wrapper in the same state as the
   * no-argument constructor.
   */
  public WeblogicDomainEntryCompare(WeblogicDomainEntry mo) {
    originalObject = mo;
  }

  /**
   * Supports creation through Class.newInstance, which needs a public no-argument constructor.
   * setOriginalObject has to be called before this wrapper is used for any comparison.
   */
  public WeblogicDomainEntryCompare() {

  }

  /**
   * The cast throws ClassCastException when the model object is not a domain entry, and the
   * previous original object then stays in place. A null argument is accepted and clears the
   * field.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (WeblogicDomainEntry)mo;
  }
  
  /**
   * Exposes the entry through the ICompare type so generic code can read it without knowing this
   * class. Every method here casts it back to reach the entry's own accessors.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }
  
  /**
   * Checks whether the two objects represent the same object (by guid).
   * It doesn't check attribute values.
   */
  public boolean equals(Object o){
    // Any failure lands in the catch and yields false rather than an exception. Examples are o not
    // being an ICompare, either side having no original object, or a null guid on this side.
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Only guids are compared. Wrappers of different compare classes around the same entry are
      // therefore equal, and attribute values play no part; compareObject is what finds value
      // differences.
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    }catch(Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the same guid that equals compares, so equal wrappers land in the same hash bucket.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }catch(Exception e) {
      // Without a readable guid this falls back to identity hashing. equals returns false in that
      // same situation, so the equals and hashCode contract still holds.
      return super.hashCode();
    }
  }

  /**
   * Gives the runtime class name followed by the guid, so a subclass reports its own name. If the
   * guid cannot be read, the default Object text is returned instead.
   */
  public String toString() {
    try {
      return this.getClass().getName() + 
      " of guid:" + getOriginalObject().getGuid();

    }catch(Exception e) {
      return super.toString();
    }
  }


  /**
   * Two entries are similar only when both have a domain address and those addresses are similar
   * under WeblogicDomainAddressEntryCompare. A missing address on either side gives false, and so
   * does a null argument. An exception while comparing is logged and gives false.
   */
  public boolean similarObject(ICompare obj) {
    // A null counterpart is rejected before any cast or lookup, so it never reaches the logging
    // below.
    if (obj == null) 
      return false;
    // Only this debug message is guarded. If reading either guid throws, the error is logged and
    // the address check below still runs.
    try {
    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
    }catch(Exception e) {
    	logger.error(e.toString(),e);
    }
    // notSimilar starts false and can only turn true. The method's answer is its negation.
    boolean notSimilar = false;
    // ## start to compare reln attr 
    logger.debug("attribute name: domainAddress");
    if (!notSimilar) {
      try  {
        Object l1 = null;
        Object l2 = null;
        // Each side's address is read only when its presence flag is set. A flagged but null
        // address leaves the local null, so it counts as missing.
        if (((WeblogicDomainEntry)getOriginalObject()).hasDomainAddress()) {
          l1 = ((WeblogicDomainEntry)getOriginalObject()).getDomainAddress();
          logger.debug("left="+l1);
        }
        if (((WeblogicDomainEntry)obj.getOriginalObject()).hasDomainAddress()) {
          l2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getDomainAddress();
          logger.debug("right="+l2);
        }
        // Two entries that both lack an address are also not similar. This method therefore never
        // reports an address-less entry as similar to anything.
        if (l1 == null || l2 == null) {
           notSimilar = true;
        } else {
         // New address compare wrappers are built around the two addresses, and their own
         // similarObject decides. The getters are called again here instead of reusing l1 and l2.
         WeblogicDomainAddressEntryCompare c1 = new WeblogicDomainAddressEntryCompare(((WeblogicDomainEntry)getOriginalObject()).getDomainAddress() );
        WeblogicDomainAddressEntryCompare c2 =  new WeblogicDomainAddressEntryCompare(((WeblogicDomainEntry)obj.getOriginalObject()).getDomainAddress());
        if(!c1.similarObject(c2)) {
          notSimilar = true;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
      notSimilar = true;
    }
    	logger.debug("notSimilar="+notSimilar);
    }
    // The negation of the flag. false comes from a null argument, a missing address, a failed
    // nested similarity check or an exception.
    if (!notSimilar)
      return true;
    else 
    	return false;

  }

	/**
	 * Pairs up the two address arrays and stores an ArrayCompareResults under "addresses" in t
	 * only when something differs. For each left element, the right list is scanned from its end,
	 * and the first right element that is either the same object or similar becomes its partner.
	 * Elements left unpaired are reported as present on one side only. Example: left [A, B], right
	 * [B2, C], B identical to B2, C not similar to B. B skips C and pairs silently with B2. A then
	 * meets C: if they are similar, they are deep-compared; otherwise A is reported left-only and
	 * C right-only.
	 */
	void compareAttribute_addresses(WeblogicDomainEntryCompare obj, ObjectCompareResults t, 
                              boolean includeDynamicInResults, boolean includeDeepInResults,
                              TwoDimensionalMap refMap) {
	    // Start time for the execution-time debug message at the end of the method; it does not
	    // affect the results.
	    long starttime = System.currentTimeMillis();
	    
	    // Collects left-only, right-only and matched-pair results. It is attached to t only when
	    // non-empty, so arrays that match fully leave no "addresses" entry.
	    ArrayCompareResults e = new ArrayCompareResults();
	    Object[] array1 = null;
	    Object[] array2 = null;
	
	    // An array is read only when its presence flag is set. If reading fails, the error is
	    // logged and that side stays null, which the branches below treat the same as an empty
	    // array.
	    try {
	      if (((WeblogicDomainEntry)getOriginalObject()).hasAddresses()){
	        array1 = ((WeblogicDomainEntry)getOriginalObject()).getAddresses();
	      }
	      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasAddresses()){
	        array2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getAddresses();
	      }
	    }catch(Exception ex) {
	      logger.error(ex.toString(),ex);
	    }
	    // ## iterate through this arrays and compare each elem in l1 with diff elem   
	    // ## in the other array.
	    List l1s = null;
	    List l2s = null;
	    ModelObject mo1 = null;
	    ModelObject mo2 = null;
	    ICompare ic1 = null;
	    ICompare ic2 = null;
	    try {
	      // Four branches. Both empty gives nothing. One side empty reports every element of the
	      // other side as one-sided. Pairing runs only when both sides have elements. A null array
	      // and a zero-length array are treated alike.
	      if ( 
	          (array1 == null || array1.length == 0) &&
	            (array2 == null || array2.length == 0)) {
	          // no diff
	      }  else if ((array1 == null || array1.length == 0) && 
	            (array2 != null && array2.length != 0)) {
	        // Each right element becomes a result with null on the left. An element that is not an
	        // address entry throws ClassCastException, which ends processing at the outer catch;
	        // results already added to e are kept.
	        for (int i = 0; i < array2.length; i++) {
	          mo2 = (WeblogicDomainAddressEntry)array2[i];
	          ic2 = new WeblogicDomainAddressEntryCompare((WeblogicDomainAddressEntry)mo2);
	            logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
	              "addresses, left missing");
	            e.addNestedResultsRight(new ObjectCompareResults(
	              null,
	              ic2.getOriginalObject()));
	        }
	      }  else if ((array1 != null && array1.length != 0) && 
	            (array2 == null || array2.length == 0)) {
	        // Mirror of the loop above: each left element is reported with null on the right.
	        for (int i = 0; i < array1.length; i++) {
	          mo1 = (WeblogicDomainAddressEntry)array1[i];
	          ic1 = new WeblogicDomainAddressEntryCompare((WeblogicDomainAddressEntry)mo1);
	            logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
	              "addresses, right missing");
	            e.addNestedResultsLeft(new ObjectCompareResults(
	              ic1.getOriginalObject(),
	              null));
	        }
	      } else {
	        // both arrays not empty
	        logger.debug("addresses(com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare)"+ 
	          "leftArray lengh=" + array1.length+"; rightArray length="+array2.length);
	          
	        // Converted to lists because paired elements are removed as pairing proceeds. Whatever
	        // is still in l2s afterwards is the right-only set.
	        l1s = CompareUtil.array2List(array1);
	        l2s = CompareUtil.array2List(array2);
	        // Reset for each left element; it records whether the inner scan found a partner.
	        boolean foundMatch = false;
	        // Iterates from the last index down. When the element removed is the one at index i,
	        // the indices still to be visited are not shifted. The current left element is removed
	        // only when it finds a partner.
	        for (int i = l1s.size()-1;i >= 0; i--) {
	          foundMatch = false;
	          Object l1 = l1s.get(i);
	          // Model interface of the left element. It is resolved once per left element and
	          // reused for every right candidate.
	          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l1);
	            	            
	          // Right candidates are also scanned from the end. The scan stops at the first
	          // candidate that is identical or similar.
	          for (int j = l2s.size()-1;j >= 0; j--) {
	            Object l2 = l2s.get(j);
              // Identity according to CompareUtil.isSameObject counts as a match with no
              // differences, so nothing is added to e for this pair.
              if (CompareUtil.isSameObject((ModelObject)l1, (ModelObject)l2)) {
                // ## no diff: remove from both lists and
                // ## break out of the loop
                l1s.remove(l1);
                // Removing the right element prevents it from being offered to another left
                // element or reported as right-only later.
                l2s.remove(l2);
                foundMatch = true;                  
                break;  							   
              }
              logger.trace("(addressessame object NOT found.");
	            
	            // When identity fails, the two actual interfaces, together with the address entry
	            // interface name, determine which compare class handles this pair.
	            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(l2);
	            // Only the first key of the returned map is used. The key is the comparison case
	            // that drives the switch below, and its value is the fully qualified name of the
	            // compare class to instantiate.
	            Map<Integer,String> classTypeInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	              "com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry");
	            Set s = classTypeInfo.keySet();
	            Iterator iter = s.iterator();
	            // Takes the first key only. An empty map throws NoSuchElementException, which the
	            // outer catch logs, and the rest of the pairing is abandoned.
	            Integer comparisonCase = (Integer)iter.next();	            
	            String compareClassName = classTypeInfo.get(comparisonCase);
	            logger.debug("compareClassName="+compareClassName + "; case="+comparisonCase);
	            // Both sides get a new instance of the same compare class, created reflectively
	            // and then given its element through setOriginalObject. A class that cannot be
	            // loaded or instantiated throws into the outer catch.
	            ic1 = (ICompare)(Class.forName(compareClassName)).newInstance(); 
	            ic1.setOriginalObject((ModelObject)l1);
	            ic2 = (ICompare)(Class.forName(compareClassName)).newInstance(); 
	            ic2.setOriginalObject((ModelObject)l2);
	            logger.debug("(addresses leftGuid=" + ic1.toString() + "; rightGuid="+ic2.toString());
	            // Similarity, not equality, decides the pairing. A similar pair is compared in
	            // depth and then removed, whatever that comparison finds. A dissimilar pair is
	            // skipped, and the scan moves on to the next right element.
	            if(ic1.similarObject(ic2)) {
	              
	            	logger.debug("****** calling compareObject for attribute addresses");
	              // Passes refMap down, so the nested comparison shares this call's record of
	              // pairs already compared.
	              ObjectCompareResults r = ic1.compareObject(ic2,
	                includeDynamicInResults, includeDeepInResults, refMap);
	              // A non-empty deep result is recorded as a matched pair with its differences. An
	              // empty one may still hide a difference in type, which the switch checks.
	              if (!r.isEmpty()) {            	  
	            	  e.addNestedResultsMatch(r);
	            	  
	              } else {
	                // ## need to check whether there is an attribute that is unique in the
	                // ## subclass.
	            	  
	            	   boolean hasNotEmptySubClassAttr = false;
	            	   String leftSubClassCompareClassName = null;
	            	   String rightSubClassCompareClassName = null;
	            	   
	            	  // For an empty deep result, the comparison case decides whether the type
	            	  // difference between the two elements gets reported. Cases 2, 3 and 4 look
	            	  // through a more specific compare class for any set attribute. On finding
	            	  // one, they add an "Object Class Type" entry with both interface names to r
	            	  // and record r. Cases 1, 5, 6 and any other value record nothing.
	            	  switch (comparisonCase.intValue()) {
	            	  // Same interface on both sides, so an empty deep result means no difference
	            	  // at all.
	            	  case 1:
	            		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            		  break;
	            	  case 2: {
		            		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		            		// The left interface is the more general one. The right element is
		            		// checked again through the compare class named for its own actual
		            		// interface.
		            		rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
				              rightActualClass.getName());
	            			  
				            ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
				            ic2.setOriginalObject((ModelObject)l2);
				            // Only whether some attribute is set matters here. The value itself is
				            // not compared with the left element.
				            hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);	                           	
				            if (hasNotEmptySubClassAttr) {
				              r.addNestedResults("Object Class Type",
				                new PrimitiveCompareResults(leftActualClass.getName(),
				                 rightActualClass.getName()));
				              // r is recorded with the class-type entry added, and break leaves
				              // the switch without walking the interfaces.
				              e.addNestedResultsMatch(r);
				              break;
				            }
				            // ### walk up the interfaces of the right class towards the left class
				            Class sClass = rightActualClass;
				            // Otherwise the interfaces of the right type are walked upward toward
				            // the left type, and the compare class of each intermediate interface
				            // is checked in the same way.
				            logger.trace("sClass name: " + sClass.getName());
				            // rootCls is the left interface, loaded again by name. The walk
				            // matches names against it and tests subtypes with isAssignableFrom.
				            Class rootCls = Class.forName(leftActualClass.getName());
				            boolean ctd = true;
				            // Each pass reads the interfaces of sClass. The for loop reassigns
				            // sClass to each interface it visits, so the next pass starts from the
				            // last one seen. The walk ends when the left interface itself is
				            // reached, when the last interface of a pass is not a subtype of the
				            // left one, or when a set attribute is found.
				            while (ctd) {
				              Class[] supers = sClass.getInterfaces();
				              for (int k = 0; k < supers.length; k++) {
				                logger.trace("supers[" + k + "] name: " + supers[k].getName());
				                // Reaching the left interface without finding a set attribute is
				                // logged as unexpected and ends the walk with nothing recorded for
				                // this pair.
				                if (supers[k].getName().equals(rootCls.getName())) {
				                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
				                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                  ctd = false;
				                  break;
				                }
				                sClass = supers[k];
				                // Interfaces outside the left type's hierarchy are passed over.
				                // When such an interface is the last one of the pass, the walk
				                // ends.
				                if (!rootCls.isAssignableFrom(sClass)) {
				                  if (k == supers.length - 1) {
				                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
				                      rootCls.getName());
				                    ctd = false;
				                  }
				                } else {
				                  // An interface that lies between the two types gets its own
				                  // compare instance on the right element, replacing ic2, and its
				                  // presence check feeds the test below.
				                  rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
				                    supers[k].getName());
				                  ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
				                  ic2.setOriginalObject((ModelObject)l2);
				                  hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
				                }
				                // Stops at the first intermediate interface whose compare class
				                // finds a set attribute, and records r with the class-type entry.
				                if (hasNotEmptySubClassAttr) {
				                  r.addNestedResults("Object Class Type",
				                    new PrimitiveCompareResults(leftActualClass.getName(),
				                     rightActualClass.getName()));
				                  e.addNestedResultsMatch(r);
				                  ctd = false;
				                  break;
				                }
				              }
				            }
				            break;
	            	  }
	            	  case 3: {
	            		// Mirror of case 2 with the roles swapped. The left element is the more
	            		// specific one, so it is checked through its own interface's compare
	            		// class, then through the interfaces between it and the right type.
	            		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	            		leftSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			              leftActualClass.getName());
	      
			            // ic1 is replaced by a compare object for the left element's actual
			            // interface. The deep result r computed earlier is kept and extended.
			            ic1 = (ICompare)(Class.forName(leftSubClassCompareClassName)).newInstance(); 
			            ic1.setOriginalObject((ModelObject)l1);
			            // ### check the attr value in the left object for having non null
			            // ### value
			            hasNotEmptySubClassAttr =ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
			            if (hasNotEmptySubClassAttr) {
			              r.addNestedResults("Object Class Type",
			                new PrimitiveCompareResults(leftActualClass.getName(),
			                 rightActualClass.getName()));
			              e.addNestedResultsMatch(r);
			              break;
			            }
			            // ### walk up the interfaces of the left class towards the right class
			            Class sClass = leftActualClass;
			            logger.trace("sClass name: " + sClass.getName());
			            Class rootCls = Class.forName(rightActualClass.getName());
			            boolean ctd = true;
			            while (ctd) {
			              Class[] supers = sClass.getInterfaces();
			              for (int k = 0; k < supers.length; k++) {
			                logger.trace("supers[" + k + "] name: " + supers[k].getName());
			                if (supers[k].getName().equals(rootCls.getName())) {
			                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
			                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                  ctd = false;
			                  break;
			                }
			                sClass = supers[k];
			                if (!rootCls.isAssignableFrom(sClass)) {
			                  if (k == supers.length - 1) {
			                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
			                      rootCls.getName());
			                    ctd = false;
			                  }
			                } else {
			                  rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			                    supers[k].getName());
			                  // In this branch ic1 is rebuilt with this super-interface's compare
			                  // class and checked with the left object.
			                  ic1 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
			                  ic1.setOriginalObject((ModelObject)l1);
			                  hasNotEmptySubClassAttr = ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
			                }
			                if (hasNotEmptySubClassAttr) {
			                  r.addNestedResults("Object Class Type",
			                    new PrimitiveCompareResults(leftActualClass.getName(),
			                     rightActualClass.getName()));
			                  e.addNestedResultsMatch(r);
			                  ctd = false;
			                  break;
			                }
			              }
			            }
	            		break;
	            	  }
	            	  case 4:
	            		// Sibling interfaces, where neither side derives from the other. Each
	            		// element is checked through its own compare class, left first. The right
	            		// element is checked only when the left showed nothing.
	            		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	            		
	            		leftSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
	    			              leftActualClass.getName());

	    			            // The left element gets a compare object for its actual interface,
	    			            // replacing the one used for the deep comparison.
	    			            ic1 = (ICompare)(Class.forName(leftSubClassCompareClassName)).newInstance(); 
	    			            ic1.setOriginalObject((ModelObject)l1);
	    			            // ### check the attr value in the left object for having non null
	    			            // ### value
	    			            hasNotEmptySubClassAttr = ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
	    			            if (hasNotEmptySubClassAttr) {
	    			              r.addNestedResults("Object Class Type",
	    			                new PrimitiveCompareResults(leftActualClass.getName(),
	    			                 rightActualClass.getName()));
	    			              e.addNestedResultsMatch(r);
	    			              break;  // don't have to check the right one.
	    			            }
	    			            
	    			            // Reached only when the left sibling had no set attribute. The
	    			            // right element is checked the same way, through the compare class
	    			            // of its actual interface.
	    			            rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
	    	  	  				              rightActualClass.getName());
	    	    			  
	    	  	  				 ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
	    	  	  				 ic2.setOriginalObject((ModelObject)l2);
	    	  	  				 hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);	                         	
	    	  	  				 if (hasNotEmptySubClassAttr) {
	    	  	  					r.addNestedResults("Object Class Type",
	    	  	  						new PrimitiveCompareResults(leftActualClass.getName(),
	    	  		  				         rightActualClass.getName()));
	    	  	  					e.addNestedResultsMatch(r);
	    	  	  				 } else {
	    	  	  					 // Neither sibling holds a set attribute, so only a warning is
	    	  	  					 // logged and the pair stays unrecorded, although it is still
	    	  	  					 // removed as paired below.
	    	  	  					 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	    	                                 "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	    	  	  				   
	    	  	  				 }
	            		  
	            		
	            		break;
	            	  // Cases 6 and 5 only log a warning. Like case 1, they leave an empty deep
	            	  // result unrecorded.
	            	  case 6:
	                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
	                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");	                       
	            		 
	            		 break;
	            	  case 5:
	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                       
	            		 
	            		 break;
	            		
	            	  default:
	            		  break;
	            	  }
	                
	              }

	              // Reached for every similar pair whose handling did not throw, whatever the
	              // switch did, so such a pair is not reported as one-sided.
	              logger.debug("(addressessimilar object found.  shrinking list.");
	              
	              // ### remove both objects when they are similar
	              logger.debug("removing left: " + l1);
	              l1s.remove(l1);
	              logger.debug("removing right: " + l2);
	              l2s.remove(l2);
	              
	              // Marks the left element as paired and leaves the right scan. Without this
	              // break, the same left element could pair with another right candidate.
	              foundMatch = true;
	              break;
	            }
	            
	          }
	            // A left element with neither an identical nor a similar partner is reported with
	            // null on the right. It stays in l1s, so l1s.size() below counts the unpaired left
	            // elements.
	            if (!foundMatch) {

	            	  ic1 = new WeblogicDomainAddressEntryCompare((WeblogicDomainAddressEntry)l1);
	                logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
	                  "addresses, right missing");
	                e.addNestedResultsLeft(new ObjectCompareResults(
	                  ic1.getOriginalObject(),
	                  null));
	              }
	        }
	        logger.debug("(addresses) leftList lengh=" + l1s.size()+"; rightList length="+
	    		  l2s.size());
	        
	        // Everything still in l2s had no partner and is reported with null on the left.
	        for (int i = l2s.size()-1 ;i >=0; i--) { 
	        	
	        	ic2 = new WeblogicDomainAddressEntryCompare((WeblogicDomainAddressEntry)l2s.get(i)); 
	        	logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
	                  "addresses, left missing");
	        	e.addNestedResultsRight(new ObjectCompareResults(
	                  null,                  
	                  ic2.getOriginalObject()));
	        }
	        
	      }
	        
	    } catch (Exception ex2) {
	      // Any exception during pairing, including failed casts and failed reflective creation,
	      // is logged and ends the array comparison. Results gathered in e so far are still
	      // attached below.
	      logger.error(ex2.toString(),ex2);
	    }
	   
	    if (!e.isEmpty()){
	      t.addNestedResults("addresses", e);
	    }
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for addresses" +
	    		"(com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare) exec time: " + (endtime-starttime));
	  }


  /**
   * Compares the single domain address reference under "domainAddress". Presence is read through
   * the flag, and a flagged null counts as absent. If one side is present, an ObjectCompareResults
   * with null on the missing side is recorded; if both are absent, nothing is recorded. Two
   * present addresses get the same identity, compare-class and comparison-case handling as array
   * elements, but with no similarity gate: non-identical addresses are deep-compared directly.
   */
  void compareAttribute_domainAddress(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                                      boolean includeDynamicInResults, boolean includeDeepInResults,
                                      TwoDimensionalMap refMap) {
    try {
      Object l1 = null;
      Object l2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasDomainAddress()) {
        l1 = ((WeblogicDomainEntry)getOriginalObject()).getDomainAddress();
        logger.debug("left="+l1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasDomainAddress()) {
        l2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getDomainAddress();
        logger.debug("right="+l2);
      }
      if (l1 == null && l2 != null) {
        logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
          "domainAddress");
        results.addNestedResults("domainAddress", new ObjectCompareResults(
          null,
          l2));
      }
      else if (l1 != null && l2 == null) {
        logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = " +
          "domainAddress");
        results.addNestedResults("domainAddress", new ObjectCompareResults(
          l1,
          null));
      }
      else if (l1 != null || l2 != null) {
      	// Both addresses are present here. Being the same object according to
      	// CompareUtil.isSameObject means no entry at all.
      	if (CompareUtil.isSameObject((ModelObject)l1, (ModelObject)l2)) {
            	  // no diff
              } else {
       	  
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(l1);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(l2);
          Map<Integer,String> classTypeInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry");
          Set s = classTypeInfo.keySet();
          Iterator iter = s.iterator();
          Integer comparisonCase = (Integer)iter.next();
          String compareClassName = classTypeInfo.get(comparisonCase);
          logger.debug("compareClassName="+compareClassName + "; case="+comparisonCase);
          // Both addresses are wrapped in new instances of the compare class chosen for this pair
          // of interfaces.
          ICompare ic1 = (ICompare)(Class.forName(compareClassName)).newInstance(); 
          ic1.setOriginalObject((ModelObject)l1);
          ICompare ic2 = (ICompare)(Class.forName(compareClassName)).newInstance(); 
          ic2.setOriginalObject((ModelObject)l2);  
          logger.debug("leftGuid=" + ic1.toString() + "; rightGuid="+ ic2.toString());
          logger.debug("****** calling compareObject for attribute domainAddress");
          // The deep comparison shares refMap with the caller. A non-empty result is nested
          // directly under "domainAddress".
          ObjectCompareResults r = ic1.compareObject(ic2,
            includeDynamicInResults, includeDeepInResults, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("domainAddress", r);
              } else {
            // ## need to check whether there is an attribute that is unique in the
            // ## subclass.
         	   boolean hasNotEmptySubClassAttr = false;
         	   String leftSubClassCompareClassName = null;
         	   String rightSubClassCompareClassName = null;
         	   
         	  // Same case handling as in compareAttribute_addresses, except that a recorded r goes
         	  // into results under "domainAddress" instead of into an array result.
         	  switch (comparisonCase.intValue()) {
         	  case 1:
         		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         		  break;
         	  case 2: {
	            		// The right element is checked through its own interface's compare class,
	            		// then the walk from its type toward the left type follows, as for array
	            		// elements.
	            		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	            		rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			              rightActualClass.getName());
         			  
			            ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
			            ic2.setOriginalObject((ModelObject)l2);
			            hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);	                           	
			            if (hasNotEmptySubClassAttr) {
			              r.addNestedResults("Object Class Type",
			                new PrimitiveCompareResults(leftActualClass.getName(),
			                 rightActualClass.getName()));
			              results.addNestedResults("domainAddress", r);
			              break;
			            }
			            // ### walk up the interfaces of the right class towards the left class
			            Class sClass = rightActualClass;
			            logger.trace("sClass name: " + sClass.getName());
			            Class rootCls = Class.forName(leftActualClass.getName());
			            boolean ctd = true;
			            while (ctd) {
			              Class[] supers = sClass.getInterfaces();
			              for (int k = 0; k < supers.length; k++) {
			                logger.trace("supers[" + k + "] name: " + supers[k].getName());
			                if (supers[k].getName().equals(rootCls.getName())) {
			                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
			                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                  ctd = false;
			                  break;
			                }
			                sClass = supers[k];
			                if (!rootCls.isAssignableFrom(sClass)) {
			                  if (k == supers.length - 1) {
			                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
			                      rootCls.getName());
			                    ctd = false;
			                  }
			                } else {
			                  rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			                    supers[k].getName());
			                  ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
			                  ic2.setOriginalObject((ModelObject)l2);
			                  hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
			                }
			                if (hasNotEmptySubClassAttr) {
			                  r.addNestedResults("Object Class Type",
			                    new PrimitiveCompareResults(leftActualClass.getName(),
			                     rightActualClass.getName()));
			                  results.addNestedResults("domainAddress", r);
			                  ctd = false;
			                  break;
			                }
			              }
			            }
			            break;
         	  }
         	  case 3: {
         		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
         		leftSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		              leftActualClass.getName());
	      
		            ic1 = (ICompare)(Class.forName(leftSubClassCompareClassName)).newInstance(); 
		            ic1.setOriginalObject((ModelObject)l1);
		            // ### check the attr value in the left object for having non null
		            // ### value
		            hasNotEmptySubClassAttr =ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
		            if (hasNotEmptySubClassAttr) {
		              r.addNestedResults("Object Class Type",
		                new PrimitiveCompareResults(leftActualClass.getName(),
		                 rightActualClass.getName()));
		              results.addNestedResults("domainAddress", r);
		              break;
		            }
		            // ### walk up the interfaces of the left class towards the right class
		            Class sClass = leftActualClass;
		            logger.trace("sClass name: " + sClass.getName());
		            Class rootCls = Class.forName(rightActualClass.getName());
		            boolean ctd = true;
		            while (ctd) {
		              Class[] supers = sClass.getInterfaces();
		              for (int k = 0; k < supers.length; k++) {
		                logger.trace("supers[" + k + "] name: " + supers[k].getName());
		                if (supers[k].getName().equals(rootCls.getName())) {
		                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
		                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                  ctd = false;
		                  break;
		                }
		                sClass = supers[k];
		                if (!rootCls.isAssignableFrom(sClass)) {
		                  if (k == supers.length - 1) {
		                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
		                      rootCls.getName());
		                    ctd = false;
		                  }
		                } else {
		                  rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		                    supers[k].getName());
		                  ic1 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
		                  ic1.setOriginalObject((ModelObject)l1);
		                  hasNotEmptySubClassAttr = ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
		                }
		                if (hasNotEmptySubClassAttr) {
		                  r.addNestedResults("Object Class Type",
		                    new PrimitiveCompareResults(leftActualClass.getName(),
		                     rightActualClass.getName()));
		                  results.addNestedResults("domainAddress", r);
		                  ctd = false;
		                  break;
		                }
		              }
		            }
         		break;
         	  }
         	  // Sibling interfaces: the left address is checked first, and the right one only if
         	  // the left showed no set attribute. If neither did, the type difference is only
         	  // logged.
         	  case 4:
         		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
         		
          	   leftSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
	              leftActualClass.getName());

			            ic1 = (ICompare)(Class.forName(leftSubClassCompareClassName)).newInstance(); 
			            ic1.setOriginalObject((ModelObject)l1);
			            // ### check the attr value in the left object for having non null
			            // ### value
			            hasNotEmptySubClassAttr = ic1.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);
			            if (hasNotEmptySubClassAttr) {
			              r.addNestedResults("Object Class Type",
			                new PrimitiveCompareResults(leftActualClass.getName(),
			                 rightActualClass.getName()));
			              results.addNestedResults("domainAddress", r);
			              break;  // don't have to check the right one.
			            }
			            
			            rightSubClassCompareClassName = CompareUtil.getCompareClassNameGivenClass(
	  	  				              rightActualClass.getName());
    			  
	  	  				 ic2 = (ICompare)(Class.forName(rightSubClassCompareClassName)).newInstance();
	  	  				 ic2.setOriginalObject((ModelObject)l2);
	  	  				 hasNotEmptySubClassAttr = ic2.hasNotNullAttr(includeDynamicInResults, includeDeepInResults);	                         	
	  	  				 if (hasNotEmptySubClassAttr) {
	  	  					r.addNestedResults("Object Class Type",
	  	  						new PrimitiveCompareResults(leftActualClass.getName(),
	  		  				         rightActualClass.getName()));
	  	  				   results.addNestedResults("domainAddress", r);
	  	  				 } else {
	  	  					 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	                               "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	  	  				   
	  	  				 }
         		  
         		
         		break;
         	  // Cases 6 and 5 log a warning and record nothing, as case 1 does.
         	  case 6:
                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");	                       
         		 
         		 break;
         	  case 5:
                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                       
         		 
         		 break;
         		
         	  default:
         		  break;
         	  }
         	            }
      }
      }
    } catch (Exception e) {
      // A failure anywhere, such as a compare class that cannot be loaded, is logged. results then
      // holds no domainAddress entry unless one was added before the failure.
      logger.error(e.toString(),e);
    }
  }

  
  /**
   * Boolean-style attributes are compared by presence first. If only one side has the attribute,
   * it is reported with null on the other side. When both have it, values are compared with !=
   * (XA and XD by their stored text) and differences are recorded.
   */
  void compareAttribute_XA(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    // Nothing is recorded when neither flag is set, whatever the getters hold. Presence on one
    // side records the present value against null. When both are present, the values are compared
    // as text through String.valueOf, so a null value is compared as the text null instead of
    // throwing.
    try {
      boolean b1 = false;
      boolean b2 = false;
      b1 = ((WeblogicDomainEntry)getOriginalObject()).hasXA();
      b2 = ((WeblogicDomainEntry)obj.getOriginalObject()).hasXA();
      if (b1 || b2) {
        if (!b1 && b2) {
          results.addNestedResults("XA", new PrimitiveCompareResults(
            null,
            ((WeblogicDomainEntry)obj.getOriginalObject()).getXA()));
        } else if (b1 && !b2) {
          results.addNestedResults("XA", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getXA(),
            null));
        } else if (!String.valueOf(((WeblogicDomainEntry)getOriginalObject()).getXA()).equals( 
          String.valueOf(((WeblogicDomainEntry)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getXA(),
            ((WeblogicDomainEntry)obj.getOriginalObject()).getXA()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same presence-then-text comparison as compareAttribute_XA, recorded under "XD".
   */
  void compareAttribute_XD(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      boolean b1 = false;
      boolean b2 = false;
      b1 = ((WeblogicDomainEntry)getOriginalObject()).hasXD();
      b2 = ((WeblogicDomainEntry)obj.getOriginalObject()).hasXD();
      if (b1 || b2) {
        if (!b1 && b2) {
          results.addNestedResults("XD", new PrimitiveCompareResults(
            null,
            ((WeblogicDomainEntry)obj.getOriginalObject()).getXD()));
        } else if (b1 && !b2) {
          results.addNestedResults("XD", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getXD(),
            null));
        } else if (!String.valueOf(((WeblogicDomainEntry)getOriginalObject()).getXD()).equals( 
          String.valueOf(((WeblogicDomainEntry)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getXD(),
            ((WeblogicDomainEntry)obj.getOriginalObject()).getXD()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * A value is read only when flagged present, and a flagged but null value is treated as absent.
   * Present values are compared with equals called on the left value, so the left object's equals
   * decides.
   */
  void compareAttribute_addressScope(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasAddressScope()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getAddressScope();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasAddressScope()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+v2);
      }
      // Both absent records nothing. One absent records the other value with null in its place.
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Presence decides first, as for XA, but two present values are compared with != directly. A
   * flagged value is never treated as absent here, matching hasNotNullAttr, which counts the flag
   * alone for this attribute.
   */
  void compareAttribute_adminState(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      boolean b1 = false;
      boolean b2 = false;
      b1 = ((WeblogicDomainEntry)getOriginalObject()).hasAdminState();
      b2 = ((WeblogicDomainEntry)obj.getOriginalObject()).hasAdminState();
      if (b1 || b2) {
        if (!b1 && b2) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            null,
            ((WeblogicDomainEntry)obj.getOriginalObject()).getAdminState()));
        } else if (b1 && !b2) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getAdminState(),
            null));
        } else if (((WeblogicDomainEntry)getOriginalObject()).getAdminState() !=
          ((WeblogicDomainEntry)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getAdminState(),
            ((WeblogicDomainEntry)obj.getOriginalObject()).getAdminState()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same flag-then-!= pattern as compareAttribute_adminState, recorded under "bidiFlag".
   */
  void compareAttribute_bidiFlag(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      boolean b1 = false;
      boolean b2 = false;
      b1 = ((WeblogicDomainEntry)getOriginalObject()).hasBidiFlag();
      b2 = ((WeblogicDomainEntry)obj.getOriginalObject()).hasBidiFlag();
      if (b1 || b2) {
        if (!b1 && b2) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            null,
            ((WeblogicDomainEntry)obj.getOriginalObject()).getBidiFlag()));
        } else if (b1 && !b2) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getBidiFlag(),
            null));
        } else if (((WeblogicDomainEntry)getOriginalObject()).getBidiFlag() !=
          ((WeblogicDomainEntry)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getBidiFlag(),
            ((WeblogicDomainEntry)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "bidiFormat".
   */
  void compareAttribute_bidiFormat(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasBidiFormat()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getBidiFormat();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasBidiFormat()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "cmdbSource".
   */
  void compareAttribute_cmdbSource(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasCmdbSource()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getCmdbSource();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasCmdbSource()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * createdBy has no presence flag check, unlike the flagged attributes. The getter is called on
   * both entries, and a null return is the only sign of absence.
   */
  void compareAttribute_createdBy(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      v1 = ((WeblogicDomainEntry)getOriginalObject()).getCreatedBy();
      logger.debug("left="+v1);
      v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+v2);
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "description".
   */
  void compareAttribute_description(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasDescription()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getDescription();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasDescription()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getDescription();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "hierarchyDomain".
   */
  void compareAttribute_hierarchyDomain(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasHierarchyDomain()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasHierarchyDomain()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "hierarchyType".
   */
  void compareAttribute_hierarchyType(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasHierarchyType()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getHierarchyType();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasHierarchyType()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under "label".
   */
  void compareAttribute_label(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasLabel()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getLabel();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasLabel()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getLabel();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Read without a presence flag, like createdBy. Null on both sides records nothing.
   */
  void compareAttribute_lastModifiedBy(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      v1 = ((WeblogicDomainEntry)getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+v1);
      v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+v2);
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * compareObject still calls this in its sequence with the same arguments, so behaviour added
   * here would write into the same result t. As the body stands, a change in this attribute never
   * appears in the results.
   */
  void compareAttribute_lastModifiedTime(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    // lastModifiedTime is not compared
  }


  /**
   * Same flag-then-!= pattern as compareAttribute_adminState. hasNotNullAttr likewise counts the
   * flag alone for lastStoredTime.
   */
  void compareAttribute_lastStoredTime(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      boolean b1 = false;
      boolean b2 = false;
      b1 = ((WeblogicDomainEntry)getOriginalObject()).hasLastStoredTime();
      b2 = ((WeblogicDomainEntry)obj.getOriginalObject()).hasLastStoredTime();
      if (b1 || b2) {
        if (!b1 && b2) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            null,
            ((WeblogicDomainEntry)obj.getOriginalObject()).getLastStoredTime()));
        } else if (b1 && !b2) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getLastStoredTime(),
            null));
        } else if (((WeblogicDomainEntry)getOriginalObject()).getLastStoredTime() !=
          ((WeblogicDomainEntry)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            ((WeblogicDomainEntry)getOriginalObject()).getLastStoredTime(),
            ((WeblogicDomainEntry)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "locationTag".
   */
  void compareAttribute_locationTag(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasLocationTag()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getLocationTag();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasLocationTag()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Same present-and-non-null pattern as compareAttribute_addressScope, recorded under
   * "sourceToken".
   */
  void compareAttribute_sourceToken(WeblogicDomainEntryCompare obj, ObjectCompareResults results,
                       boolean includeDynamicInResults, boolean includeDeepInResults,
                       TwoDimensionalMap refMap) {
    try {
      Object v1 = null;
      Object v2 = null;
      if (((WeblogicDomainEntry)getOriginalObject()).hasSourceToken()) {
        v1 = ((WeblogicDomainEntry)getOriginalObject()).getSourceToken();
        logger.debug("left="+v1);
      }
      if (((WeblogicDomainEntry)obj.getOriginalObject()).hasSourceToken()) {
        v2 = ((WeblogicDomainEntry)obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+v2);
      }
      if (v1 != null || v2 != null) {
        if (v1 == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            null,
            v2));
        } else if (v2 == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            v1,
            null));
        } else if (!v1.equals(v2)) {
          logger.debug("com.seldelor.comparison.discovery.agent.WeblogicDomainEntryCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            v1,
            v2));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
  }


  /**
   * Entry point for a top-level comparison. A fresh TwoDimensionalMap means no pair counts as
   * already compared when the comparison starts.
   */
  public ObjectCompareResults compareObject(ICompare o,
                                            boolean includeDynamicInResults, boolean includeDeepInResults) {
    return compareObject(o, includeDynamicInResults, includeDeepInResults, new TwoDimensionalMap());                                          
  }

  /**
   * Builds one ObjectCompareResults for the pair and fills it through the attribute methods in a
   * fixed order, each adding entries under its own attribute name. Nested callers in this file
   * test isEmpty on the result to see whether anything differed.
   */
  public ObjectCompareResults compareObject(ICompare o,
                                            boolean includeDynamicInResults, boolean includeDeepInResults, TwoDimensionalMap refMap) {
    ModelObject leftOrig = getOriginalObject();
    ModelObject rightOrig = o.getOriginalObject();

    // These lines sit outside any try, so an exception while resolving the interfaces propagates
    // to the caller.
    Class leftClass = InterfaceIntrospector.getModelObjectInterface(leftOrig);
    Class rightClass = InterfaceIntrospector.getModelObjectInterface(rightOrig);
    
    String leftActualClassName = leftClass.getName();
    String rightActualClassName = rightClass.getName();

    // Only the log message is guarded; a guid that cannot be read is logged and the comparison
    // goes on.
    try {
    	logger.debug("****** compareObject called for this object " + leftActualClassName +
                       " of guid "+ leftOrig.getGuid() +
                   "  and that object " + rightActualClassName + " of guid "+ rightOrig.getGuid());
    }catch(Exception e) {
    	logger.error(e.toString(),e);
    }
    
    // A pair already present in refMap is not compared again. A new, empty result for the two
    // originals is returned instead of the stored one, so a repeated pair adds no differences a
    // second time.
    if (refMap.get(this, o) != null){
      logger.debug("this " + this + " and o "+ o + " have been compared already");
      // o is not cast here, so a foreign ICompare type also gets the empty result.
      return new ObjectCompareResults(
        this.getOriginalObject(),
        o.getOriginalObject());
    }
      
    // getAllAttributes is called on both entries, with its return value ignored, before any
    // attribute getter runs.
    leftOrig.getAllAttributes();
    rightOrig.getAllAttributes();
    ObjectCompareResults t = new ObjectCompareResults(
      getOriginalObject(),
      o.getOriginalObject());
      
    // Registered before any attribute comparison, so a nested compareObject on the same pair of
    // wrappers with this map returns at the check above instead of recursing.
    refMap.put(this, o, t);

    WeblogicDomainEntryCompare obj;
    // A counterpart of another compare class ends the comparison here with the empty result, which
    // stays registered in refMap.
    try{
    	obj = (WeblogicDomainEntryCompare) o;
    } catch (Exception ex) {
    	return t;
    }
    
        
    // Each attribute method catches its own exceptions, so one failing attribute does not stop the
    // ones after it.
    compareAttribute_addresses(obj, t,
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_domainAddress(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_XA(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_XD(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_addressScope(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_adminState(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_bidiFlag(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_bidiFormat(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_cmdbSource(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_createdBy(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_description(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_hierarchyDomain(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_hierarchyType(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_label(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_lastModifiedBy(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_lastModifiedTime(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_lastStoredTime(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_locationTag(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);
    compareAttribute_sourceToken(obj, t, 
    includeDynamicInResults, includeDeepInResults, refMap);

    return t;
  }

  /**
   * Reports whether the wrapped entry has at least one attribute set, checking in the same order
   * as compareObject and returning true at the first hit. An array attribute counts only when
   * non-empty and a reference only when non-null. adminState, bidiFlag and lastStoredTime count as
   * soon as their flags are set. lastModifiedTime is not checked, and createdBy and lastModifiedBy
   * are read without a flag. An exception is logged and gives false, because true is only returned
   * from inside the try.
   */
  public boolean hasNotNullAttr(boolean includeDynamicInResults, boolean includeDeepInResults) {
    boolean hasNotNullAttr = false;
    ModelObject leftOrig = getOriginalObject();
    // The wrapped object must be a domain entry. The cast in this trace argument is evaluated
    // outside the try block, so an original object of another type throws ClassCastException to
    // the caller.
    logger.trace("hasNotNullAttr() - this original object: " + (WeblogicDomainEntry)leftOrig);

    try  {
      if (((WeblogicDomainEntry)getOriginalObject()).hasAddresses()) {
        logger.trace("addresses=" + ((WeblogicDomainEntry)getOriginalObject()).getAddresses());
        logger.trace("addresses array length=" + (((WeblogicDomainEntry)getOriginalObject()).getAddresses() == null ? null : ((WeblogicDomainEntry)getOriginalObject()).getAddresses().length));
        // A flagged addresses array that is null or empty does not count. The empty if branch
        // falls through to the next attribute.
        if (((WeblogicDomainEntry)getOriginalObject()).getAddresses() == null ||
            ((WeblogicDomainEntry)getOriginalObject()).getAddresses().length == 0) {
        } else {
          hasNotNullAttr = true;
          logger.trace("addresses is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasDomainAddress()) {
        logger.trace("domainAddress=" + ((WeblogicDomainEntry)getOriginalObject()).getDomainAddress());
        if (((WeblogicDomainEntry)getOriginalObject()).getDomainAddress() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("domainAddress is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((WeblogicDomainEntry)getOriginalObject()).getXA());
        if (((WeblogicDomainEntry)getOriginalObject()).getXA() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("XA is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((WeblogicDomainEntry)getOriginalObject()).getXD());
        if (((WeblogicDomainEntry)getOriginalObject()).getXD() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("XD is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((WeblogicDomainEntry)getOriginalObject()).getAddressScope());
        if (((WeblogicDomainEntry)getOriginalObject()).getAddressScope() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("addressScope is not null");
          return hasNotNullAttr;
        }
      }
      // No null check: the presence flag of adminState alone is enough.
      if (((WeblogicDomainEntry)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((WeblogicDomainEntry)getOriginalObject()).getAdminState());
        hasNotNullAttr = true;
        logger.trace("adminState is not null");
        return hasNotNullAttr;
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((WeblogicDomainEntry)getOriginalObject()).getBidiFlag());
        hasNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return hasNotNullAttr;
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((WeblogicDomainEntry)getOriginalObject()).getBidiFormat());
        if (((WeblogicDomainEntry)getOriginalObject()).getBidiFormat() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((WeblogicDomainEntry)getOriginalObject()).getCmdbSource());
        if (((WeblogicDomainEntry)getOriginalObject()).getCmdbSource() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return hasNotNullAttr;
        }
      }
      // createdBy has no presence flag check, so only a non-null getter result counts.
      logger.trace("createdBy=" + ((WeblogicDomainEntry)getOriginalObject()).getCreatedBy());
      if (((WeblogicDomainEntry)getOriginalObject()).getCreatedBy() == null) {
      } else {
        hasNotNullAttr = true;
        logger.trace("createdBy is not null");
        return hasNotNullAttr;
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((WeblogicDomainEntry)getOriginalObject()).getDescription());
        if (((WeblogicDomainEntry)getOriginalObject()).getDescription() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("description is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((WeblogicDomainEntry)getOriginalObject()).getHierarchyDomain());
        if (((WeblogicDomainEntry)getOriginalObject()).getHierarchyDomain() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((WeblogicDomainEntry)getOriginalObject()).getHierarchyType());
        if (((WeblogicDomainEntry)getOriginalObject()).getHierarchyType() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((WeblogicDomainEntry)getOriginalObject()).getLabel());
        if (((WeblogicDomainEntry)getOriginalObject()).getLabel() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("label is not null");
          return hasNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((WeblogicDomainEntry)getOriginalObject()).getLastModifiedBy());
      if (((WeblogicDomainEntry)getOriginalObject()).getLastModifiedBy() == null) {
      } else {
        hasNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return hasNotNullAttr;
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((WeblogicDomainEntry)getOriginalObject()).getLastStoredTime());
        hasNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return hasNotNullAttr;
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((WeblogicDomainEntry)getOriginalObject()).getLocationTag());
        if (((WeblogicDomainEntry)getOriginalObject()).getLocationTag() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("locationTag is not null");
          return hasNotNullAttr;
        }
      }
      if (((WeblogicDomainEntry)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((WeblogicDomainEntry)getOriginalObject()).getSourceToken());
        if (((WeblogicDomainEntry)getOriginalObject()).getSourceToken() == null) {
        } else {
          hasNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return hasNotNullAttr;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // Still false here, because every hit above returns at once.
    return hasNotNullAttr;
  }

  
}
