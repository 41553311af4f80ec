/*
 * Compares two Unix model objects attribute by attribute and records each difference in an
 * ObjectCompareResults tree. compareObject first lets the parent OperatingSystemCompare fill the
 * results. When the other comparator is also a UnixCompare, it then calls one compareAttribute_
 * method per attribute. Scalar attributes add a PrimitiveCompareResults under the attribute's
 * name, while patchesInstalled pairs up SoftwarePatch elements and nests an ArrayCompareResults.
 * similarObject decides whether two comparators describe the same system, by OSName first and name
 * second, and hasNotNullAttr reports whether the wrapped object carries a value for one of the
 * Unix attributes it checks. The comparison methods all read the wrapped Unix object held in
 * originalObject, so it must be set through a constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.sys.unix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.comparison.topology.sys.SoftwarePatchCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for a single Unix model object. The "left" side in every method is this comparator's
 * wrapped object and the "right" side is the wrapped object of the comparator passed in. The
 * attribute methods have package visibility and are driven from compareObject in a fixed sequence,
 * all writing into one shared results object. Identity for equals and hashCode is the wrapped
 * object's guid, not the comparator instance.
 */
public class UnixCompare extends OperatingSystemCompare
{
	private static Logger logger = LogFactory.getLogger(UnixCompare.class);
	
	/**
	 * The Unix object being compared. It stays null after the no-argument constructor until
	 * setOriginalObject is called. Until then the casts and getter calls in the comparison methods
	 * throw; most of those throws are caught and logged rather than passed on to the caller.
	 */
	private Unix originalObject = null;
	
	/**
	 * Wraps the given Unix object directly. No null check is made, so a null argument leaves the
	 * comparator in the same unset state as the no-argument constructor.
	 */
	public UnixCompare(Unix u) {
	     this.originalObject = u;
	}
	
	/**
	 * A public no-argument constructor lets code create comparators by class name, as the
	 * reflective newInstance calls in compareAttribute_patchesInstalled do for other comparator
	 * classes. setOriginalObject must follow before the comparator is used.
	 */
	public UnixCompare() {
	}
	
  /**
   * Accepts the general ModelObject type required by ICompare but casts to Unix. Passing any other
   * model type throws ClassCastException here, at set time, rather than later during a comparison.
   * A null argument casts without error and simply clears the wrapped object.
   */
  public void setOriginalObject(ModelObject o) {
    this.originalObject = (Unix)o;
  }

  /**
   * Returns the wrapped object typed as ModelObject, so every attribute method below casts it back
   * to Unix before calling Unix-specific has and get methods.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two comparators are equal when their wrapped objects have equal guids, regardless of the
   * comparator class. So a UnixCompare can equal a comparator of another class that wraps an
   * object with the same guid. A non-ICompare argument (ClassCastException), a null argument, an
   * unset wrapped object or a null guid on this side (NullPointerException) all end in the catch
   * and give false.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare objICompare = (ICompare) o;
      ModelObject objThis = getOriginalObject();
      ModelObject objThat = objICompare.getOriginalObject();
      // The guid of this side is the receiver of equals, so only a null guid here, not on the
      // other side, triggers the exception path. A null guid on the other side just makes equals
      // return false normally.
      return objThis.getGuid().equals(objThat.getGuid());
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the same guid that equals compares, so comparators that are equal under equals land in
   * the same hash bucket. When there is no wrapped object or its guid is null, the exception is
   * swallowed and the identity-based Object hash is used instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject objThis = getOriginalObject();
      return objThis.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }
  /**
   * Builds text such as "com.seldelor.comparison.topology.sys.unix.UnixCompare of guid:" followed
   * by the guid. compareAttribute_patchesInstalled and compareObject log it. If the wrapped object
   * is missing, the exception is swallowed and Object.toString is returned.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Tests whether two comparators identify the same system using two identification keys in turn.
   * If OSName is present on both sides and equal, the result is true without looking further.
   * Otherwise name is checked the same way. Example: OSName "A" on both sides gives true; OSName
   * "A" versus "B" with name "h1" on both sides also gives true; OSName missing on either side and
   * names "h1" versus "h2" gives false.
   */
  public boolean similarObject(ICompare obj) {

    // A null comparator is never similar. Without this guard the obj.getOriginalObject() calls
    // below would throw, and the exception would be caught anyway, so this simply short-circuits
    // that path.
    if(obj == null) {
      return false;
    }

    try {
      // The debug line is wrapped in its own try because getGuid can throw on either side. A
      // failure here is logged and does not stop the similarity test.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }catch (Exception e) {
        logger.error(e.toString(), e);
    }
    // isAnyAttrDiff is reused for both keys and is reset to false before each one. A difference on
    // OSName therefore does not carry over into the name check.
    boolean isAnyAttrDiff = false;


        //identification key OSName

    	isAnyAttrDiff = false;  
    	logger.debug("attribute name: OSName"); 
      if ( ! isAnyAttrDiff ) {
    	 try {
                  Object left = null; 
                  Object right = null; 

                  // check OSName
                  if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasOSName() ) {
                         left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getOSName();  
                         logger.debug("left=" + left); 
                  }
                  if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasOSName() ) {
                         right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getOSName(); 
                         logger.debug("right=" + right); 
                  }
                  // Both sides must actually hold a value for the key to count as a match. A value
                  // present on one side only, or absent on both, sets the difference flag, so two
                  // objects with no OSName at all are not judged similar by this key.
                  if (left != null && right != null) {
                        if ( ! left.equals(right) ) { 
                            isAnyAttrDiff = true; 
                        }
                  }else{
                        isAnyAttrDiff = true; 
                  }
    	 }catch (Exception e) {
                // Any exception, for example a ClassCastException when the other comparator wraps
                // a non-Unix object, is treated as a difference so that the method falls through
                // to the next key instead of failing.
                logger.error(e.toString(), e);
                isAnyAttrDiff = true;
    	 }
			logger.debug("notSimilar=" + isAnyAttrDiff); 
       	}



        // A match on OSName decides the result immediately. name is consulted only when OSName did
        // not match.
        if (! isAnyAttrDiff) {
          return true;
        }

        //identification key name

    	isAnyAttrDiff = false;  
    	// Second identification key. It follows the same rule as OSName: both sides must have a
    	// name and the names must be equal by equals.
    	logger.debug("attribute name: name"); 
      if ( ! isAnyAttrDiff ) {
    	 try {
                  Object left = null; 
                  Object right = null; 

                  // check name
                  if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasName() ) {
                         left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getName();  
                         logger.debug("left=" + left); 
                  }
                  if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasName() ) {
                         right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getName(); 
                         logger.debug("right=" + right); 
                  }
                  // Example: names "h1" and "h1" leave the flag false and the method returns true
                  // at the check below. A name present on only one side sets the flag and leads to
                  // false.
                  if (left != null && right != null) {
                        if ( ! left.equals(right) ) { 
                            isAnyAttrDiff = true; 
                        }
                  }else{
                        isAnyAttrDiff = true; 
                  }
    	 }catch (Exception e) {
                logger.error(e.toString(), e);
                isAnyAttrDiff = true;
    	 }
			logger.debug("notSimilar=" + isAnyAttrDiff); 
       	}



        // Reached only after OSName has already failed to match, so true here rests on name alone.
        if (! isAnyAttrDiff) {
          return true;
        }

    // Neither identification key matched on both sides.
    return false;
  }

  /**
   * Compares OSDistribution using the object-valued pattern. A side's value is read only if its
   * has-method reports it present. The values are compared with equals, and a difference is added
   * under the key "OSDistribution". Values absent or null on both sides add nothing; equal values
   * add nothing. The dynamic and deep flags and refMap are accepted so that every
   * compareAttribute_ method shares one signature.
   */
  void compareAttribute_OSDistribution(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // left and right start as null, so an attribute that is not set and one that is set but
      // holds null are treated alike in the null checks below.
      Object left = null;
      Object right = null;

      // check OSDistribution
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasOSDistribution() ) {
        left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getOSDistribution();        
        logger.debug("left=" + left); 
      
      }


      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasOSDistribution() ) {
        right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getOSDistribution(); 
        logger.debug("right=" + right); 
      
      }

      // The outer test skips the attribute when neither side has a value. The three inner branches
      // then cover left-only, right-only and both-present. Example: left "A" and right missing
      // gives the entry ("A", null); left "A" and right "A" gives no entry.
      if(left != null || right != null) {
      if (left == null) {
        results.addNestedResults("OSDistribution", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("OSDistribution", new PrimitiveCompareResults(left, null));
      }else{
	      // Equality is by equals on the left value, so two distinct objects with the same content
	      // count as equal. left is known to be non-null at this point.
	      if ( ! left.equals(right) ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = OSDistribution");   
	              results.addNestedResults("OSDistribution", new PrimitiveCompareResults(left, right));
	      } 
      }
      }
    } catch (Exception e) {
        // A failure while reading or comparing is logged and swallowed. The results then have no
        // entry for OSDistribution, which is the same outcome as "no difference", and
        // compareObject carries on with the next attribute.
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares architecture with the same object-valued rule as OSDistribution: read values only
   * when present, record (null, right) or (left, null) for one-sided values, and record (left,
   * right) when equals reports a mismatch. Example: left "A" and right "B" adds the entry ("A",
   * "B") under "architecture".
   */
  void compareAttribute_architecture(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // check architecture
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasArchitecture() ) {
        left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getArchitecture();        
        logger.debug("left=" + left); 
      
      }


      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasArchitecture() ) {
        right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getArchitecture(); 
        logger.debug("right=" + right); 
      
      }

      // Nothing is recorded when both sides lack a value or both hold null, so an attribute
      // missing on both objects never shows up in the results.
      if(left != null || right != null) {
      if (left == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(left, null));
      }else{
	      if ( ! left.equals(right) ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = architecture");   
	              results.addNestedResults("architecture", new PrimitiveCompareResults(left, right));
	      } 
      }
      }
    } catch (Exception e) {
        // Errors are logged and the attribute is left out of the results, so the calling
        // compareObject still goes on to the remaining attributes.
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares calloutTableSize using the presence-flag pattern. Unlike the object-valued methods,
   * presence is decided only by hasCalloutTableSize, not by a null test, because the value is
   * boxed with Integer.valueOf rather than being an object that could be null. A value on one side
   * only is recorded against null; two present values are recorded only when they differ by !=.
   */
  void compareAttribute_calloutTableSize(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // The two flags record presence separately from the values, so a present value of 0 still
      // counts as present and is reported against an absent one. For example, left present with 0
      // and right absent gives (0, null).
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasCalloutTableSize() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasCalloutTableSize() ) 
        rightHas = true;
      

      // With both flags false nothing is added. Otherwise the chain below handles right-only, then
      // left-only, and finally the case where both are present.
      if(leftHas || rightHas) {
	      // Example: left absent and right present with 64 records (null, 64).
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getCalloutTableSize()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              // Example: left present with 64 and right absent records (64, null).
	              results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getCalloutTableSize()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getCalloutTableSize() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getCalloutTableSize() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = calloutTableSize");   
	              results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getCalloutTableSize()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getCalloutTableSize())) );
	      }
      }
    } catch (Exception e) {
        // A thrown getter is logged and swallowed. No partial entry can remain, because each
        // branch adds at most one result as its final step.
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares clockTicksPerSecond with the presence-flag rule. has-methods decide presence, !=
   * decides difference when both are present, and values are boxed with Integer.valueOf into the
   * recorded result. Example: left 100 and right 1000 yields ("clockTicksPerSecond", 100, 1000);
   * both 100 yields nothing.
   */
  void compareAttribute_clockTicksPerSecond(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasClockTicksPerSecond() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasClockTicksPerSecond() ) 
        rightHas = true;
      

      // Reaching the final comparison in this chain implies both flags are true, because the two
      // earlier branches consumed the one-sided cases.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getClockTicksPerSecond()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getClockTicksPerSecond()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getClockTicksPerSecond() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getClockTicksPerSecond() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = clockTicksPerSecond");   
	              results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getClockTicksPerSecond()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getClockTicksPerSecond())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares kernelBitSize under the presence-flag rule. Example: left present with 64 and right
   * present with 32 differ by !=, so the entry (64, 32) is added; left 64 and right absent records
   * (64, null) without any comparison.
   */
  void compareAttribute_kernelBitSize(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasKernelBitSize() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasKernelBitSize() ) 
        rightHas = true;
      

      // When only one side reports the attribute, the other side's getter is never called. That
      // side's value is recorded as null instead of whatever its getter would return.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getKernelBitSize()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getKernelBitSize()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getKernelBitSize() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getKernelBitSize() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = kernelBitSize");   
	              results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getKernelBitSize()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getKernelBitSize())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares libcName with the object-valued rule. A has-method that reports true while the getter
   * returns null is treated the same as an absent value. Example: left name present, right
   * has-flag true but value null, records (left value, null).
   */
  void compareAttribute_libcName(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // check libcName
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasLibcName() ) {
        left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcName();        
        logger.debug("left=" + left); 
      
      }


      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasLibcName() ) {
        right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getLibcName(); 
        logger.debug("right=" + right); 
      
      }

      // The right-only branch stores right as is, so the recorded result keeps the right side's
      // object rather than a copy made here.
      if(left != null || right != null) {
      if (left == null) {
        results.addNestedResults("libcName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("libcName", new PrimitiveCompareResults(left, null));
      }else{
	      if ( ! left.equals(right) ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = libcName");   
	              results.addNestedResults("libcName", new PrimitiveCompareResults(left, right));
	      } 
      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares libcVersion with the object-valued rule: record one-sided values against null and
   * record both values when equals reports a mismatch. Example: left "2.1" and right "2.2" adds
   * ("libcVersion", "2.1", "2.2"); "2.1" on both sides adds nothing.
   */
  void compareAttribute_libcVersion(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // check libcVersion
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasLibcVersion() ) {
        left = ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcVersion();        
        logger.debug("left=" + left); 
      
      }


      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasLibcVersion() ) {
        right = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getLibcVersion(); 
        logger.debug("right=" + right); 
      
      }

      if(left != null || right != null) {
      if (left == null) {
        results.addNestedResults("libcVersion", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("libcVersion", new PrimitiveCompareResults(left, null));
      }else{
	      // Equality uses equals on the stored values, so whatever equality the getter's return
	      // type defines decides whether a difference is reported.
	      if ( ! left.equals(right) ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = libcVersion");   
	              results.addNestedResults("libcVersion", new PrimitiveCompareResults(left, right));
	      } 
      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxAsyncIOPriorityDecrease under the presence-flag rule. Example: left present with 0
   * and right present with 0 gives no entry, while left present with 0 and right absent gives (0,
   * null), since presence does not depend on the value.
   */
  void compareAttribute_maxAsyncIOPriorityDecrease(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxAsyncIOPriorityDecrease() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxAsyncIOPriorityDecrease() ) 
        rightHas = true;
      

      // Skips the attribute entirely when neither side has it, so the results contain nothing for
      // attributes unset on both objects.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxAsyncIOPriorityDecrease()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxAsyncIOPriorityDecrease()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxAsyncIOPriorityDecrease() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxAsyncIOPriorityDecrease() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxAsyncIOPriorityDecrease");   
	              results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxAsyncIOPriorityDecrease()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxAsyncIOPriorityDecrease())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxGroupsPerUser under the presence-flag rule. Example: 16 versus 32 records (16, 32)
   * under "maxGroupsPerUser"; 16 on both sides records nothing; present on the right only records
   * (null, right value).
   */
  void compareAttribute_maxGroupsPerUser(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxGroupsPerUser() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxGroupsPerUser() ) 
        rightHas = true;
      

      // The flags are captured once, but each getter is called again wherever a value is needed,
      // so the recorded value is whatever the getter returns at that moment.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxGroupsPerUser()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxGroupsPerUser()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxGroupsPerUser() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxGroupsPerUser() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxGroupsPerUser");   
	              results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxGroupsPerUser()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxGroupsPerUser())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxLoginNameLen under the presence-flag rule. A one-sided value is recorded against
   * null, and two present values are recorded only when != finds them different. Example: 8 versus
   * 32 records (8, 32).
   */
  void compareAttribute_maxLoginNameLen(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxLoginNameLen() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxLoginNameLen() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxLoginNameLen()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxLoginNameLen()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxLoginNameLen() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxLoginNameLen() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxLoginNameLen");   
	              results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxLoginNameLen()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxLoginNameLen())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxMsgPrioritiesSupported under the presence-flag rule. Example: left absent and
   * right 32 records (null, 32); left 32 and right 32 records nothing.
   */
  void compareAttribute_maxMsgPrioritiesSupported(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxMsgPrioritiesSupported() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxMsgPrioritiesSupported() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxMsgPrioritiesSupported()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxMsgPrioritiesSupported()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxMsgPrioritiesSupported() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxMsgPrioritiesSupported() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxMsgPrioritiesSupported");   
	              results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxMsgPrioritiesSupported()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxMsgPrioritiesSupported())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxOpenFilesPerProcess under the presence-flag rule. Example: left 1024 and right
   * 4096 records (1024, 4096) under "maxOpenFilesPerProcess".
   */
  void compareAttribute_maxOpenFilesPerProcess(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxOpenFilesPerProcess() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxOpenFilesPerProcess() ) 
        rightHas = true;
      

      // Nothing is recorded when neither side reports the attribute, even though both getters
      // might return matching defaults.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenFilesPerProcess()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenFilesPerProcess()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenFilesPerProcess() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenFilesPerProcess() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxOpenFilesPerProcess");   
	              results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenFilesPerProcess()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenFilesPerProcess())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxOpenMsgQueueDescriptorsPerProcess under the presence-flag rule. The entry key
   * written to the results is the same string as the attribute name, so consumers can look up the
   * difference by that name.
   */
  void compareAttribute_maxOpenMsgQueueDescriptorsPerProcess(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxOpenMsgQueueDescriptorsPerProcess() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxOpenMsgQueueDescriptorsPerProcess() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxOpenMsgQueueDescriptorsPerProcess");   
	              results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxPIDValue under the presence-flag rule. Example: left 32768 and right 4194304
   * records (32768, 4194304); equal values add nothing.
   */
  void compareAttribute_maxPIDValue(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxPIDValue() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxPIDValue() ) 
        rightHas = true;
      

      // One-sided presence is reported without a value comparison, so a side that merely lacks the
      // attribute shows as null in the result rather than as the getter's default.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPIDValue()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPIDValue()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPIDValue() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPIDValue() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxPIDValue");   
	              results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPIDValue()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPIDValue())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxPasswordLen under the presence-flag rule. Example: left present with 8 and right
   * absent records (8, null) under "maxPasswordLen".
   */
  void compareAttribute_maxPasswordLen(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxPasswordLen() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxPasswordLen() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPasswordLen()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPasswordLen()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPasswordLen() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPasswordLen() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxPasswordLen");   
	              results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPasswordLen()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxPasswordLen())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxProcesses under the presence-flag rule. Example: left 256 and right 512 adds (256,
   * 512); right absent with left 256 adds (256, null).
   */
  void compareAttribute_maxProcesses(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcesses() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxProcesses() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxProcesses", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcesses()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxProcesses", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcesses()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcesses() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcesses() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxProcesses");   
	              results.addNestedResults("maxProcesses", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcesses()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcesses())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxProcessesPerUID under the presence-flag rule. It is a separate attribute from
   * maxProcessesPerUser below, and each is recorded under its own key.
   */
  void compareAttribute_maxProcessesPerUID(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcessesPerUID() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxProcessesPerUID() ) 
        rightHas = true;
      

      // The three branches are mutually exclusive, so at most one entry is added for this
      // attribute per call.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUID()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUID()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUID() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUID() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxProcessesPerUID");   
	              results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUID()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUID())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxProcessesPerUser under the presence-flag rule. Example: 100 versus 100 gives no
   * entry; 100 versus 200 gives (100, 200).
   */
  void compareAttribute_maxProcessesPerUser(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcessesPerUser() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxProcessesPerUser() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUser()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUser()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUser() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUser() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxProcessesPerUser");   
	              results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUser()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxProcessesPerUser())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxQueuedAsyncIORequests under the presence-flag rule. Example: left absent and right
   * 1024 records (null, 1024).
   */
  void compareAttribute_maxQueuedAsyncIORequests(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxQueuedAsyncIORequests() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxQueuedAsyncIORequests() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedAsyncIORequests()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedAsyncIORequests()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedAsyncIORequests() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedAsyncIORequests() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxQueuedAsyncIORequests");   
	              results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedAsyncIORequests()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedAsyncIORequests())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxQueuedSignals under the presence-flag rule. Example: left 32 and right 64 records
   * (32, 64) under "maxQueuedSignals".
   */
  void compareAttribute_maxQueuedSignals(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxQueuedSignals() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxQueuedSignals() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedSignals()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedSignals()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedSignals() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedSignals() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxQueuedSignals");   
	              results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedSignals()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxQueuedSignals())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxStdioStreamsPerProcess under the presence-flag rule. Example: left present with 20
   * and right absent records (20, null); the right getter is not called in that case.
   */
  void compareAttribute_maxStdioStreamsPerProcess(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxStdioStreamsPerProcess() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxStdioStreamsPerProcess() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxStdioStreamsPerProcess()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxStdioStreamsPerProcess()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxStdioStreamsPerProcess() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxStdioStreamsPerProcess() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxStdioStreamsPerProcess");   
	              results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxStdioStreamsPerProcess()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxStdioStreamsPerProcess())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxTimersPerProcess under the presence-flag rule. Example: 32 on both sides records
   * nothing; 32 versus 64 records (32, 64).
   */
  void compareAttribute_maxTimersPerProcess(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxTimersPerProcess() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxTimersPerProcess() ) 
        rightHas = true;
      

      // An exception from either getter inside this block is caught below, and the attribute is
      // then left out of the results.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxTimersPerProcess()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxTimersPerProcess()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxTimersPerProcess() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxTimersPerProcess() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxTimersPerProcess");   
	              results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxTimersPerProcess()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxTimersPerProcess())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares maxUsers under the presence-flag rule. Example: left 0 and right 10 records (0, 10)
   * under "maxUsers", because 0 is a present value here.
   */
  void compareAttribute_maxUsers(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxUsers() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasMaxUsers() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("maxUsers", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxUsers()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("maxUsers", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxUsers()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxUsers() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxUsers() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = maxUsers");   
	              results.addNestedResults("maxUsers", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxUsers()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getMaxUsers())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares numPhysicalMemFreePages under the presence-flag rule. A change in the value between
   * two snapshots of the same system is reported like any other difference. Example: 1000 versus
   * 900 records (1000, 900).
   */
  void compareAttribute_numPhysicalMemFreePages(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasNumPhysicalMemFreePages() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasNumPhysicalMemFreePages() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemFreePages()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemFreePages()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemFreePages() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemFreePages() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = numPhysicalMemFreePages");   
	              results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemFreePages()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemFreePages())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares numPhysicalMemPages under the presence-flag rule. Example: left 262144 and right
   * absent records (262144, null).
   */
  void compareAttribute_numPhysicalMemPages(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasNumPhysicalMemPages() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasNumPhysicalMemPages() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemPages()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemPages()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemPages() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemPages() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = numPhysicalMemPages");   
	              results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemPages()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getNumPhysicalMemPages())) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares the patchesInstalled arrays element by element and nests the outcome under
   * "patchesInstalled". Elements only on the left go in as left-only results, elements only on the
   * right as right-only results, and pairs judged similar but with differences as match results.
   * Example: left [A, B] and right [B, C], where B is the same object on both sides, gives a
   * left-only entry for A and a right-only entry for C.
   */
  void compareAttribute_patchesInstalled(UnixCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
     // Start time for the debug timing line logged when the method finishes.
     long starttime = System.currentTimeMillis();

     // Collects all element-level outcomes. It is attached to results only if something was added,
     // so identical or empty patch arrays leave no "patchesInstalled" entry.
     ArrayCompareResults arrayCmp = new ArrayCompareResults();

     // null stands for "no array". A has-method reporting false and a failed read both leave the
     // array null, and null is treated the same as an empty array below.
     Object[] leftArray = null;
     Object[] rightArray = null;

     // Reading the arrays is kept in its own try, so a failure to read one side is logged and the
     // comparison still runs with that side treated as empty.
     try{

         //get patch arrays
         if (((com.seldelor.platform.model.topology.sys.unix.Unix)getOriginalObject()).hasPatchesInstalled()) {
             leftArray = ((com.seldelor.platform.model.topology.sys.unix.Unix)getOriginalObject()).getPatchesInstalled();
         }
         if (((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasPatchesInstalled()) {
             rightArray = ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getPatchesInstalled();
         }
     } catch (Exception e) {
           logger.error(e.toString(), e);
     }

      // The matching below runs in a second try. Results added to arrayCmp before a failure stay
      // there and are still attached after the catch.
      try {

    	// Reused comparator variables. They are reassigned for every element and every case below,
    	// so no value carries over from one element to the next.
    	ICompare compareLeft = null;
    	ICompare compareRight = null;
            // Runs the comparison only when at least one side has a non-empty array. Two empty or
            // null arrays produce nothing.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)){
                //if right array has element but left array doesn't, then add each right element to diff result
                if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                   // Left is empty, so every right element is reported as right-only, in array
                   // order. Each element is cast to SoftwarePatch, so a non-patch element throws
                   // and ends the loop in the catch.
                   for (int ri=0; ri<rightArray.length; ri++) {
                      compareRight = new SoftwarePatchCompare((SoftwarePatch) rightArray[ri]  );
                      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = patchesInstalled, left missing" );   
                      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                   }
                }else{
                  //if left array has element but right array doesn't
                  if ((rightArray == null || rightArray.length == 0)  && leftArray != null && leftArray.length != 0) {
                     // Right is empty, so every left element is reported as left-only, in array
                     // order.
                     for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch) leftArray[li]  );
                        logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = patchesInstalled, right missing" );   
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
                  }else{
                    //both arrays have elements now
                    //figure out which are same and detailed compare on those
                    //which are not same, add them to diff result

                        int ri = 0;
                        // Both arrays are non-empty here, so the length reads cannot hit null.
                        logger.debug("patchesInstalled(com.seldelor.comparison.topology.sys.unix.UnixCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // The arrays are copied into lists so that matched elements can be removed
                        // as pairing goes on. This keeps each right element from being paired with
                        // more than one left element.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        // Left elements are walked from the end. Removing the current element at
                        // index li shifts only later positions, so the next lower index is still
                        // valid after a removal.
                        for (int li=(leftList.size()-1); li>=0; li--) {
                          // Set once this left element has been paired by either path, same object
                          // or similar object. If it stays false after scanning the right list,
                          // the element is reported as left-only.
                          boolean matchFound = false;
                          Object left = leftList.get(li);
                          // The model interface of the left element drives the class-relationship
                          // test for every right element it is tried against.
                          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                          // The inner scan also runs from the end. It stops at the first right
                          // element that pairs with the current left element, so earlier matches
                          // take priority over later candidates.
                          for (ri=(rightList.size()-1); ri>=0; ri--) {
                             Object right = rightList.get(ri);
                             // When the two elements are judged the same object, both are dropped
                             // without adding any result. Identical elements therefore never
                             // appear in the output.
                             if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                 // List.remove(Object) removes the first element that equals the
                                 // argument. That need not be the one at index li if the list
                                 // holds equal elements at lower positions.
                                 leftList.remove(left);
                                 rightList.remove(right);
                                 matchFound = true;
                                 break;

                             }else{
                                  logger.trace("(patchesInstalledsame object NOT found." );

                                 //sift through all right's superclasses until you find the class type that the current left can correctly do a comparison against, or if the left's equivalent class does not exist in the right object graph, then same yields a no-match
                                 Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                 // Asks CompareUtil how the two element interfaces relate, with
                                 // SoftwarePatch as the base type. The answer is a map from a case
                                 // number to the name of the comparator class to use for that
                                 // pair.
                                 Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwarePatch");
                                 Set keys = compareClassInfo.keySet();
                                 Iterator iter = keys.iterator();
                                 // Only the first key the iterator yields is used. Its number
                                 // selects the branch in the switch below.
                                 Integer compareCase = (Integer)iter.next();
                                 String compareClassName = (String)compareClassInfo.get(compareCase);
                                 logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());

                                 // Two fresh comparators of the chosen class are created by
                                 // reflection and given the left and right elements. That class
                                 // therefore needs a public no-argument constructor and a
                                 // setOriginalObject that accepts both elements.
                                 compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);

                                 logger.debug("(patchesInstalled leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

                                 //test if this.getOriginalObject() and obj.getOriginalObject() is similar
                                 if (compareLeft.similarObject(compareRight)) {

                                     logger.debug("****** calling compareObject for attribute patchesInstalled");

                                     // The detailed comparison passes on the same flags and
                                     // refMap. A pair already recorded in refMap is answered by
                                     // the comparator's own short-circuit.
                                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
                                      
                                     // A non-empty result means the similar pair differs in some
                                     // attribute, and it is stored as a match result. An empty
                                     // result goes to the class-type check below.
                                     if(!(r.isEmpty())) {
                                        arrayCmp.addNestedResultsMatch(r);
                                        
                                     }else{
                                        //here cover the case where two object of different class type are treated as no difference if and only if only the superclass attributes are involved (e.g.  ...topologyId) in the comparison

                                         boolean diff = false;
                                         String leftCompareClassName = null;
                                         String rightCompareClassName = null;

                                         // Picks how to treat two similar elements with no
                                         // attribute differences, based on their class
                                         // relationship. The case numbers are 1 same type, 2 left
                                         // is the supertype, 3 right is the supertype, 4 sibling
                                         // types, 5 null, and 6 unsupported, as the log messages
                                         // in each branch name them.
                                         switch (compareCase) {
                                         
                                           // Same type and no attribute differences, so the pair
                                           // is simply dropped with nothing recorded.
                                           case 1:
                                                //this is the attribute case diff, no need to even care about this
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                           // The left element is of a supertype of the right
                                           // element's type. The extra attributes of the right's
                                           // own type were not compared, so the code checks
                                           // whether they hold any value.
                                           case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                // true means the right element has a value in at
                                                // least one attribute checked by the comparator of
                                                // its own type. The pair is then reported as a
                                                // class-type difference.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                      // Records the class mismatch as an "Object Class
                                                      // Type" entry holding both interface names, then
                                                      // stores the otherwise empty result as a match.
                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                      // The right's own type had no values, so the code
                                                      // walks up the right type's interface hierarchy
                                                      // toward the left type and checks the attributes of
                                                      // each intermediate interface.
                                                      Class sClass = rightActualClass;
                                                      logger.trace("sClass name: " + sClass.getName() );
                                                      Class rootCls = Class.forName(leftActualClass.getName() );

                                                      boolean ctd = true;
                                                      // Each pass looks at the interfaces of sClass. If
                                                      // the for loop ends without stopping, the while loop
                                                      // repeats with sClass set to the last interface
                                                      // examined, climbing one level per pass. Example:
                                                      // right type R extends M extends L, with L the left
                                                      // type. The first pass checks M's attributes. If
                                                      // none are set, the second pass finds L itself and
                                                      // stops with a warning.
                                                      while(ctd) {
                                                             Class[] supers = sClass.getInterfaces();

                                                             ouch:
                                                             for (int i=0; i<supers.length; i++ ) {
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                                                // Reaching the left type itself means no
                                                                // intermediate interface had values, so the pair
                                                                // counts as identical data under different types and
                                                                // only a warning is logged.
                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break ouch;
                                                                }else{
                                                                    sClass = supers[i];
                                                                }
                                                               
                                                                // Interfaces that are not subtypes of the left type
                                                                // are skipped. When the skipped one is the last
                                                                // interface of this level, the walk stops.
                                                                if (!rootCls.isAssignableFrom(sClass) ) {
                                                                    if (i == (supers.length-1) ) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                                        //somehow it can't even find the assignable superclass
                                                                        ctd = false;
                                                                    }
                                                                    continue;
                                                                }
                                                                // A comparator for this intermediate interface
                                                                // checks whether the right element holds a value for
                                                                // that interface's attributes. The first interface
                                                                // that does ends the walk with a class-type entry.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                if ( diff ) {
                                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                      arrayCmp.addNestedResultsMatch(r);
                                                                      ctd = false;
                                                                      break ouch;
                                                                }
                                                             }
                                                      }
                                                }  
                                                // Ends case 2. The pair is removed below whichever
                                                // way the checks came out.
                                                break;

                                           // Mirror of case 2 with the sides swapped. The left
                                           // element is of the subtype, so its own and
                                           // intermediate attributes are checked while walking up
                                           // toward the right element's type.
                                           case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                // true means the left element has a value in at
                                                // least one attribute its own comparator checks, so
                                                // the pair is recorded as a class-type difference at
                                                // once.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                      // The walk starts at the left type and climbs toward
                                                      // the right type, following the same rules as the
                                                      // case 2 walk.
                                                      Class sClass = leftActualClass;
                                                      logger.trace("sClass name: " + sClass.getName() );
                                                      Class rootCls = Class.forName(rightActualClass.getName() );
                                                      boolean ctd = true;
                                                      
                                                      while(ctd) {
                                                             Class[] supers = sClass.getInterfaces();

                                                             ouch:
                                                             for (int i=0; i<supers.length; i++ ) {
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                                                // Reaching the right type itself means no
                                                                // intermediate interface of the left type carried
                                                                // values, so only a warning is logged.
                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break ouch;
                                                                }else{
                                                                    sClass = supers[i];
                                                                }

                                                                // Non-subtypes of the right type are skipped, and
                                                                // skipping the last interface at this level ends the
                                                                // walk.
                                                                if (!rootCls.isAssignableFrom(sClass) ) {

                                                                    if (i == (supers.length-1) ) {
                                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                                       //somehow it can't even find the assignable superclass
                                                                       ctd = false;
                                                                    }
                                                                    continue;
                                                                }
                                                                // The first intermediate interface under which the
                                                                // left element holds a value triggers the class-type
                                                                // entry and ends the walk.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                if ( diff ) {
                                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                      arrayCmp.addNestedResultsMatch(r);
                                                                      ctd = false;
                                                                      break ouch;
                                                                }
                                                             }
                                                      }
                                                }      
                                                break;
       
                                           // The two types are siblings. The left element's own
                                           // attributes are checked first, and the right element's
                                           // only if the left has none. Either having values
                                           // records a class-type difference.
                                           case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                diff =compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                     arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
                                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                     compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);       
                                                      // Only the right side is left to check here. If it
                                                      // also holds no values, the pair is treated as equal
                                                      // apart from type, and only a warning is logged.
                                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                      if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                      }
                                                      //else no difference detected, only a warning is logged
                                                      else {
                                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                                                      }
                                                }
                                                break;
                                           // Case 5 only logs a warning. The pair is still removed
                                           // from both lists below.
                                           case 5:
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;

                                           // Case 6 only logs a warning for an unsupported class
                                           // relationship. The pair is still removed below with
                                           // nothing recorded.
                                           case 6:
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");       
                                                break;

                                           // Any other case number falls through with no result.
                                           // The pair is still removed.
                                           default:  break;
                                          }
                                     }

                                     // A similar pair, with or without recorded differences, is
                                     // consumed. Both elements leave their lists so that neither
                                     // is reported again as one-sided.
                                     logger.debug("(patchesInstalledsimilar object found.  shrinking list.");
                                     logger.debug("removing left: " + left );
                                     // Removes by equality, as the same-object path does above.
                                     leftList.remove(left);
                                     logger.debug("removing right: " + right );
                                     rightList.remove(right);
                                     matchFound = true;
                                     // Stops scanning the right list for this left element.
                                     // Pairing is greedy: the first similar right element found
                                     // from the end wins.
                                     break;
                                 }else{
                                     // the elements are not similar.  continue hunting
                                     continue;
                                 }
                                   
                             }
                          }//end of for
                          // No right element paired with this left element, so it is reported as
                          // left-only. Left-only entries are added in the order the backward loop
                          // visits them, from the end of the array toward the start.
                          if (!matchFound) {
                             compareLeft = new SoftwarePatchCompare((com.seldelor.platform.model.topology.sys.SoftwarePatch) left  );
                             logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = patchesInstalled, right missing" );
                             arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                          }
                        }
                        //we also want to take out those right object that have no corresponding left object; adding them to the compare result
                        logger.debug("(patchesInstalled) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
                        // Right elements still in the list paired with no left element and are
                        // reported as right-only, also from the end toward the start.
                        for (ri=(rightList.size()-1); ri>=0; ri--) {
                              compareRight = new SoftwarePatchCompare( (com.seldelor.platform.model.topology.sys.SoftwarePatch)rightList.get(ri));
           
                              logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = patchesInstalled, left missing" );   
                              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
                              
                        }
                  }//end of both arrays have element
                }      
            }//end of if

      }catch (Exception e2) {
             // A failure during pairing is logged. Results already added to arrayCmp before the
             // failure are kept and attached below.
             logger.error(e2.toString(), e2);
      }


      // The array result is attached under "patchesInstalled" only if it holds at least one entry.
      // This mirrors the scalar methods, which add nothing when there is no difference.
      if (! arrayCmp.isEmpty()) {
         results.addNestedResults("patchesInstalled", arrayCmp);
      }

      long endtime = System.currentTimeMillis();

      // Elapsed wall-clock milliseconds for this array comparison, logged at debug level.
      logger.debug("array comparison for patchesInstalled(com.seldelor.comparison.topology.sys.SoftwarePatchCompare) exec time: " + (endtime - starttime));

  }


  /**
   * Compares processMemLocking under the presence-flag rule, boxing with Boolean.valueOf. Presence
   * comes from the has-method, so a present false is reported against an absent value: left false
   * and right absent gives (false, null).
   */
  void compareAttribute_processMemLocking(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasProcessMemLocking() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasProcessMemLocking() ) 
        rightHas = true;
      

      // Nothing is recorded when neither side reports the attribute.
      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("processMemLocking", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getProcessMemLocking()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("processMemLocking", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getProcessMemLocking()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getProcessMemLocking() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getProcessMemLocking() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = processMemLocking");   
	              results.addNestedResults("processMemLocking", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getProcessMemLocking()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getProcessMemLocking()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportAsyncIO under the presence-flag rule with Boolean.valueOf boxing. Example:
   * left true and right false records (true, false); true on both sides records nothing.
   */
  void compareAttribute_supportAsyncIO(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportAsyncIO() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportAsyncIO() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportAsyncIO()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportAsyncIO()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportAsyncIO() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportAsyncIO() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportAsyncIO");   
	              results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportAsyncIO()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportAsyncIO()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportFsync under the presence-flag rule. Example: left absent and right true
   * records (null, true) under "supportFsync".
   */
  void compareAttribute_supportFsync(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportFsync() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportFsync() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportFsync", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportFsync()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportFsync", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportFsync()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportFsync() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportFsync() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportFsync");   
	              results.addNestedResults("supportFsync", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportFsync()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportFsync()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportMemProtection under the presence-flag rule. Example: false on both sides gives
   * no entry, while false against absent gives (false, null).
   */
  void compareAttribute_supportMemProtection(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportMemProtection() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportMemProtection() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMemProtection()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMemProtection()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMemProtection() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMemProtection() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportMemProtection");   
	              results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMemProtection()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMemProtection()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportMsgPassing under the presence-flag rule. Two present values are compared with
   * !=, and the pair is boxed with Boolean.valueOf only when a difference is recorded.
   */
  void compareAttribute_supportMsgPassing(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportMsgPassing() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportMsgPassing() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMsgPassing()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMsgPassing()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMsgPassing() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMsgPassing() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportMsgPassing");   
	              results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMsgPassing()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportMsgPassing()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportPOSIXThreads under the presence-flag rule. Example: left true and right false
   * records (true, false) under "supportPOSIXThreads".
   */
  void compareAttribute_supportPOSIXThreads(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportPOSIXThreads() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportPOSIXThreads() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportPOSIXThreads()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportPOSIXThreads()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportPOSIXThreads() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportPOSIXThreads() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportPOSIXThreads");   
	              results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportPOSIXThreads()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportPOSIXThreads()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportProcessScheduling under the presence-flag rule. Example: right present with
   * false and left absent records (null, false).
   */
  void compareAttribute_supportProcessScheduling(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportProcessScheduling() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportProcessScheduling() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportProcessScheduling()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportProcessScheduling()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportProcessScheduling() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportProcessScheduling() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportProcessScheduling");   
	              results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportProcessScheduling()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportProcessScheduling()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportRangeMemLocking under the presence-flag rule. It is kept separate from
   * processMemLocking, and each is recorded under its own key.
   */
  void compareAttribute_supportRangeMemLocking(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportRangeMemLocking() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportRangeMemLocking() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRangeMemLocking()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRangeMemLocking()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRangeMemLocking() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRangeMemLocking() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportRangeMemLocking");   
	              results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRangeMemLocking()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRangeMemLocking()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportRealtimeSignals under the presence-flag rule. Example: true on both sides
   * records nothing; true versus false records (true, false).
   */
  void compareAttribute_supportRealtimeSignals(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportRealtimeSignals() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportRealtimeSignals() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRealtimeSignals()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRealtimeSignals()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRealtimeSignals() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRealtimeSignals() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportRealtimeSignals");   
	              results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRealtimeSignals()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportRealtimeSignals()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares supportSharedMemObjects under the presence-flag rule. One-sided presence is recorded
   * against null without calling the absent side's getter.
   */
  void compareAttribute_supportSharedMemObjects(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportSharedMemObjects() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSupportSharedMemObjects() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportSharedMemObjects()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportSharedMemObjects()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportSharedMemObjects() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportSharedMemObjects() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = supportSharedMemObjects");   
	              results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportSharedMemObjects()), Boolean.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSupportSharedMemObjects()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares systemMemPageSize under the presence-flag rule with Integer.valueOf boxing. Example:
   * left 4096 and right 8192 records (4096, 8192); 4096 on both sides records nothing.
   */
  void compareAttribute_systemMemPageSize(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSystemMemPageSize() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasSystemMemPageSize() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSystemMemPageSize()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSystemMemPageSize()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSystemMemPageSize() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSystemMemPageSize() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = systemMemPageSize");   
	              results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSystemMemPageSize()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getSystemMemPageSize()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Compares virtualAddressCacheSize under the presence-flag rule, but boxes with Long.valueOf, so
   * the recorded values are Long rather than Integer. Example: left 0 and right absent records (0,
   * null) as Long values.
   */
  void compareAttribute_virtualAddressCacheSize(UnixCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean leftHas = false;
      boolean rightHas = false;

      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasVirtualAddressCacheSize() ) 
        leftHas = true;
      
      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).hasVirtualAddressCacheSize() ) 
        rightHas = true;
      

      if(leftHas || rightHas) {
	      if ( !leftHas && rightHas ) { 
	              results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getVirtualAddressCacheSize()) ) );
	      }
	      else
	      if ( leftHas && !rightHas ) { 
	              results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getVirtualAddressCacheSize()), null) );
	      }
	      else
	      if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getVirtualAddressCacheSize() != ((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getVirtualAddressCacheSize() ) { 
		      logger.debug("com.seldelor.comparison.topology.sys.unix.UnixCompare - Diff = virtualAddressCacheSize");   
	              results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getVirtualAddressCacheSize()), Long.valueOf(((com.seldelor.platform.model.topology.sys.unix.Unix)obj.getOriginalObject()).getVirtualAddressCacheSize()) ) );
	      }
      }
    } catch (Exception e) {
        logger.error(e.toString(), e);
    }
  }


  /**
   * Entry point for a fresh comparison. A new empty TwoDimensionalMap is passed on, so no pairs
   * from earlier top-level calls are remembered.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  { 
              return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Full comparison. The parent fills in the shared attributes first, then this class adds its own
   * attribute differences to the same results object. The same refMap is passed down to the parent
   * and to patch comparisons, so pairs recorded there are recognised in nested calls within one
   * top-level comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // These four lines run outside any try. A null argument or a missing wrapped object on either
    // side throws out of compareObject rather than being logged.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      // Logging sits in its own try because getGuid may throw. A failure here does not stop the
      // comparison.
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + (thatOriginalObject).getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A non-null entry in refMap for this pair skips the whole comparison. The method then returns
    // a new results object that holds just the two wrapped objects and no attribute differences.
    if(refMap.get(this, o) != null) {
      logger.debug("this " + this  + " and o " + o + " have been compared already");
      // o is not cast here, so a comparator of a different class that is already in the map
      // gets this result too.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

       //ensure all attrs are loaded before comparison can start
        
       thisOriginalObject.getAllAttributes();
       // Loading happens after the refMap check, so pairs that were already compared do not pay
       // for loading again.
       thatOriginalObject.getAllAttributes();

      // The parent's result object becomes the container for every difference added by the
      // attribute methods below.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    UnixCompare obj=null;
    try {
      // If the other comparator is not a UnixCompare, the cast throws ClassCastException and only
      // the parent's shared-attribute results are returned.
      obj = (UnixCompare) o;
    }catch (Exception ex)
    {
      return results;
    }

    // The attribute methods run in this fixed sequence, each adding at most its own entry to
    // results. A failure in one is caught inside that method and does not stop the later ones.
    compareAttribute_OSDistribution(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_architecture(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_calloutTableSize(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_clockTicksPerSecond(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_kernelBitSize(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_libcName(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_libcVersion(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxAsyncIOPriorityDecrease(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxGroupsPerUser(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxLoginNameLen(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxMsgPrioritiesSupported(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxOpenFilesPerProcess(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxOpenMsgQueueDescriptorsPerProcess(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxPIDValue(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxPasswordLen(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxProcesses(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxProcessesPerUID(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxProcessesPerUser(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxQueuedAsyncIORequests(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxQueuedSignals(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxStdioStreamsPerProcess(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxTimersPerProcess(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxUsers(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_numPhysicalMemFreePages(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_numPhysicalMemPages(obj,results, includeDynamic, includeDeep, refMap);
    // The patch array is compared in the same pass as the scalar attributes and nests its own
    // ArrayCompareResults under "patchesInstalled".
    compareAttribute_patchesInstalled(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_processMemLocking(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportAsyncIO(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportFsync(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportMemProtection(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportMsgPassing(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportPOSIXThreads(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportProcessScheduling(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportRangeMemLocking(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportRealtimeSignals(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_supportSharedMemObjects(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_systemMemPageSize(obj,results, includeDynamic, includeDeep, refMap);
    compareAttribute_virtualAddressCacheSize(obj,results, includeDynamic, includeDeep, refMap);

    // The parent's result object is returned, now extended with every Unix attribute difference
    // found.
    return results;
 }

  //the object counts as not null as soon as any attribute has a value
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Starts false and is set true only just before an early return. So the value returned at the
    // end of the method is false in every path that reaches it, including after an exception.
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()) );

    try {

                // The checks run in a fixed order and stop at the first attribute with a value.
                // Object-valued attributes need both a true has-method and a non-null value. Flag-
                // and number-valued attributes need only the has-method. Inherited attributes are
                // not consulted, because this method does not call the parent.
                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasOSDistribution() ) {
                  logger.trace("OSDistribution=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getOSDistribution() );
                  if( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getOSDistribution() != null) {
                     foundNotNullAttr = true;
                     logger.trace("OSDistribution is not null");
                     return foundNotNullAttr;
                  }     
                }

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasArchitecture() ) {
                  logger.trace("architecture=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getArchitecture() );
                  if( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getArchitecture() != null) {
                     foundNotNullAttr = true;
                     logger.trace("architecture is not null");
                     return foundNotNullAttr;
                  }     
                }

                // From here the presence flag alone decides. A present value of 0 or false still
                // makes the object count as having a value.
                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasCalloutTableSize() ) {
                  logger.trace("calloutTableSize=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getCalloutTableSize() );
                  foundNotNullAttr = true;
                  logger.trace("calloutTableSize is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasClockTicksPerSecond() ) {
                  logger.trace("clockTicksPerSecond=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getClockTicksPerSecond() );
                  foundNotNullAttr = true;
                  logger.trace("clockTicksPerSecond is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasKernelBitSize() ) {
                  logger.trace("kernelBitSize=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getKernelBitSize() );
                  foundNotNullAttr = true;
                  logger.trace("kernelBitSize is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasLibcName() ) {
                  logger.trace("libcName=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcName() );
                  if( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcName() != null) {
                     foundNotNullAttr = true;
                     logger.trace("libcName is not null");
                     return foundNotNullAttr;
                  }     
                }

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasLibcVersion() ) {
                  logger.trace("libcVersion=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcVersion() );
                  if( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getLibcVersion() != null) {
                     foundNotNullAttr = true;
                     logger.trace("libcVersion is not null");
                     return foundNotNullAttr;
                  }     
                }

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxAsyncIOPriorityDecrease() ) {
                  logger.trace("maxAsyncIOPriorityDecrease=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxAsyncIOPriorityDecrease() );
                  foundNotNullAttr = true;
                  logger.trace("maxAsyncIOPriorityDecrease is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxGroupsPerUser() ) {
                  logger.trace("maxGroupsPerUser=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxGroupsPerUser() );
                  foundNotNullAttr = true;
                  logger.trace("maxGroupsPerUser is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxLoginNameLen() ) {
                  logger.trace("maxLoginNameLen=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxLoginNameLen() );
                  foundNotNullAttr = true;
                  logger.trace("maxLoginNameLen is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxMsgPrioritiesSupported() ) {
                  logger.trace("maxMsgPrioritiesSupported=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxMsgPrioritiesSupported() );
                  foundNotNullAttr = true;
                  logger.trace("maxMsgPrioritiesSupported is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxOpenFilesPerProcess() ) {
                  logger.trace("maxOpenFilesPerProcess=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenFilesPerProcess() );
                  foundNotNullAttr = true;
                  logger.trace("maxOpenFilesPerProcess is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxOpenMsgQueueDescriptorsPerProcess() ) {
                  logger.trace("maxOpenMsgQueueDescriptorsPerProcess=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxOpenMsgQueueDescriptorsPerProcess() );
                  foundNotNullAttr = true;
                  logger.trace("maxOpenMsgQueueDescriptorsPerProcess is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxPIDValue() ) {
                  logger.trace("maxPIDValue=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPIDValue() );
                  foundNotNullAttr = true;
                  logger.trace("maxPIDValue is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxPasswordLen() ) {
                  logger.trace("maxPasswordLen=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxPasswordLen() );
                  foundNotNullAttr = true;
                  logger.trace("maxPasswordLen is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcesses() ) {
                  logger.trace("maxProcesses=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcesses() );
                  foundNotNullAttr = true;
                  logger.trace("maxProcesses is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcessesPerUID() ) {
                  logger.trace("maxProcessesPerUID=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUID() );
                  foundNotNullAttr = true;
                  logger.trace("maxProcessesPerUID is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxProcessesPerUser() ) {
                  logger.trace("maxProcessesPerUser=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxProcessesPerUser() );
                  foundNotNullAttr = true;
                  logger.trace("maxProcessesPerUser is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxQueuedAsyncIORequests() ) {
                  logger.trace("maxQueuedAsyncIORequests=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedAsyncIORequests() );
                  foundNotNullAttr = true;
                  logger.trace("maxQueuedAsyncIORequests is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxQueuedSignals() ) {
                  logger.trace("maxQueuedSignals=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxQueuedSignals() );
                  foundNotNullAttr = true;
                  logger.trace("maxQueuedSignals is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxStdioStreamsPerProcess() ) {
                  logger.trace("maxStdioStreamsPerProcess=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxStdioStreamsPerProcess() );
                  foundNotNullAttr = true;
                  logger.trace("maxStdioStreamsPerProcess is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxTimersPerProcess() ) {
                  logger.trace("maxTimersPerProcess=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxTimersPerProcess() );
                  foundNotNullAttr = true;
                  logger.trace("maxTimersPerProcess is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasMaxUsers() ) {
                  logger.trace("maxUsers=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getMaxUsers() );
                  foundNotNullAttr = true;
                  logger.trace("maxUsers is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasNumPhysicalMemFreePages() ) {
                  logger.trace("numPhysicalMemFreePages=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemFreePages() );
                  foundNotNullAttr = true;
                  logger.trace("numPhysicalMemFreePages is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasNumPhysicalMemPages() ) {
                  logger.trace("numPhysicalMemPages=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getNumPhysicalMemPages() );
                  foundNotNullAttr = true;
                  logger.trace("numPhysicalMemPages is not null");
                  return foundNotNullAttr;
                }     

                // The patch array counts only when it is present, non-null and holds at least one
                // element. A present but empty array does not make the object count as having a
                // value.
                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasPatchesInstalled() ) {
                  logger.trace("patchesInstalled=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getPatchesInstalled() );
                  logger.trace("patchesInstalled array length=" + (((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getPatchesInstalled() == null ? null : ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getPatchesInstalled().length) );
                  if( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getPatchesInstalled() != null && ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getPatchesInstalled().length != 0) {
                     foundNotNullAttr = true;
                     logger.trace("patchesInstalled is not null");
                     return foundNotNullAttr;
                  }     
                }

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasProcessMemLocking() ) {
                  logger.trace("processMemLocking=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getProcessMemLocking() );
                  foundNotNullAttr = true;
                  logger.trace("processMemLocking is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportAsyncIO() ) {
                  logger.trace("supportAsyncIO=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportAsyncIO() );
                  foundNotNullAttr = true;
                  logger.trace("supportAsyncIO is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportFsync() ) {
                  logger.trace("supportFsync=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportFsync() );
                  foundNotNullAttr = true;
                  logger.trace("supportFsync is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportMemProtection() ) {
                  logger.trace("supportMemProtection=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMemProtection() );
                  foundNotNullAttr = true;
                  logger.trace("supportMemProtection is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportMsgPassing() ) {
                  logger.trace("supportMsgPassing=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportMsgPassing() );
                  foundNotNullAttr = true;
                  logger.trace("supportMsgPassing is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportPOSIXThreads() ) {
                  logger.trace("supportPOSIXThreads=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportPOSIXThreads() );
                  foundNotNullAttr = true;
                  logger.trace("supportPOSIXThreads is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportProcessScheduling() ) {
                  logger.trace("supportProcessScheduling=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportProcessScheduling() );
                  foundNotNullAttr = true;
                  logger.trace("supportProcessScheduling is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportRangeMemLocking() ) {
                  logger.trace("supportRangeMemLocking=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRangeMemLocking() );
                  foundNotNullAttr = true;
                  logger.trace("supportRangeMemLocking is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportRealtimeSignals() ) {
                  logger.trace("supportRealtimeSignals=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportRealtimeSignals() );
                  foundNotNullAttr = true;
                  logger.trace("supportRealtimeSignals is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSupportSharedMemObjects() ) {
                  logger.trace("supportSharedMemObjects=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSupportSharedMemObjects() );
                  foundNotNullAttr = true;
                  logger.trace("supportSharedMemObjects is not null");
                  return foundNotNullAttr;
                }     

                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasSystemMemPageSize() ) {
                  logger.trace("systemMemPageSize=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getSystemMemPageSize() );
                  foundNotNullAttr = true;
                  logger.trace("systemMemPageSize is not null");
                  return foundNotNullAttr;
                }     

                // Last check. If virtualAddressCacheSize is also absent, no Unix attribute had a
                // value and the method falls through to return false.
                if ( ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).hasVirtualAddressCacheSize() ) {
                  logger.trace("virtualAddressCacheSize=" + ((com.seldelor.platform.model.topology.sys.unix.Unix)this.getOriginalObject()).getVirtualAddressCacheSize() );
                  foundNotNullAttr = true;
                  logger.trace("virtualAddressCacheSize is not null");
                  return foundNotNullAttr;
                }     


   }catch (Exception e) {
         // An exception is logged and swallowed. Because foundNotNullAttr is still false at this
         // point, a failing getter makes the object report no values.
         logger.error(e.toString(), e);
   }

   // false here means no checked attribute carried a value. compareAttribute_patchesInstalled's
   // class-type checks read this as "no extra data beyond the common type".
   return foundNotNullAttr;
   
  }




}
