/*
 * Compares two KVM model objects, each held in a KVMCompare, in two ways: similarObject decides
 * whether the two KVMs identify the same thing, and compareObject records how their attributes
 * differ. compareObject first takes the inherited results from AppServerCompare. It then adds
 * entries for memorySize, numaCell and the networkInterface and storagePool arrays to that same
 * ObjectCompareResults. The array comparisons pair elements using compare classes that CompareUtil
 * names and that are created by reflection, and they call hasNotNullAttr to decide whether a pair
 * of different classes still differs. One TwoDimensionalMap is passed down through every nested
 * compareObject call, and compareObject returns early for a pair already present in it. A wrapper
 * built with the no-argument constructor holds no KVM until setOriginalObject is called.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.NetworkInterfaceCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.storage.StoragePoolCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for KVM model objects.
 */

public class KVMCompare
	extends AppServerCompare
{
	
	/**
	 * Shared by every instance; the compare methods log their progress and every caught exception
	 * here instead of rethrowing it.
	 */
	private static Logger logger = LogFactory.getLogger(KVMCompare.class);

	// The original ModelObject
	private KVM originalObject = null;
	/**
	 * Constructor taking a KVM object
	 *
	 * @param originalObject the KVM to compare
	 */
	public KVMCompare(com.seldelor.platform.model.topology.app.KVM originalObject) {
	   super();
	   // The KVM is stored as given; a null here is not rejected, and later calls then end up in
	   // their catch blocks.
	   this.originalObject = originalObject;
	}
	/**
	 * Default Constructor
	 *
	 */
	public KVMCompare() {
		// Reflective callers, such as the list matching below, create compare objects through
		// newInstance() and then call setOriginalObject, so this constructor leaves originalObject
		// null until then.
		super();
	}
	 /**
	 * Set the original object for comparison
	 *
	 * @param mo the original ModelObject
	 */

	public void setOriginalObject( ModelObject mo ) {
		// A ModelObject that is not a KVM throws ClassCastException here, while null is accepted
		// and stored.
		originalObject = ( KVM )mo;
	}
	/**
	 * Gets the original object being compared
	 *
	 * @return ModelObject object
	 */
	public ModelObject getOriginalObject() {
		// Returns the stored KVM typed as ModelObject, so generic ICompare callers can read its
		// guid and attributes.
		return (ModelObject) originalObject;
	}
	/**
	 * Overriding the Object.equals(Object other) method
	 * to compare the objects for equality
	 *
	 * @param o Object
	 * @return true if equal, false otherwise
	 */
	public boolean equals( Object o ) {
		// Stays false whenever anything below throws: o is null or not an ICompare, either
		// original object is null, or a guid is null.
		boolean retval = false;
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();
			// Equality rests only on the guid strings, so any ICompare whose original object has
			// the same guid counts as equal, whatever its class.
			retval = thisGuid.equals( thatGuid );
		} catch ( Exception ex ) {
		}
		return retval;
	}
	public int hashCode() {
		// Hashes the same guid string that equals compares, which keeps the two consistent when
		// both wrappers hold an object.
		int retval = 0;
		try {
			ModelObject thisOrig = this.getOriginalObject();
			String guid = thisOrig.getGuid().toString();
			retval = guid.hashCode();
		} catch ( Exception ex ) {
			// When there is no original object or guid, the hash falls back to super.hashCode().
			retval = super.hashCode();
		}
		return retval;
	}
	public String toString() {
		String retval = null;
		try {
			// Example: a KVM with a guid renders as this class name followed by " of guid:" and
			// the guid; when the original object is missing, the NullPointerException leads to
			// super.toString().
			retval = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch ( Exception ex ) {
			retval = super.toString();
		}
		return retval;
	}

	/**
	 * Tries five identity rules in turn and returns true at the first rule whose attributes all
	 * match. The rules are primarySAP plus keyName; managedSystemName; openId; portNumber present
	 * on both sides plus ipAddress; portNumber absent on both sides plus ipAddress and connectsTo.
	 * Example: the keyName values differ but managedSystemName is equal on both sides, so the
	 * second rule returns true. The method returns false when no rule matches or obj is null.
	 */
	public boolean similarObject( ICompare obj ) {
		if ( obj == null ) {
			return false;
		}
		// Logging is wrapped because either original object may be null; that exception is only
		// logged, and the KVM casts in the blocks below then fail inside their own try blocks, so
		// no rule matches.
		try {logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());}
		catch ( Exception ex ) {
			logger.error( ex.toString(), ex );
		}
		// notSimilar carries the result across the blocks of one identity. A block runs only while
		// it is still false, so the first attribute that differs skips the rest of that identity.
		// If a block throws, the exception is logged and notSimilar is set, so that
		// attribute counts against the match.
		boolean notSimilar = false;

	  logger.debug( "attribute name: primarySAP" );
	  // First rule, part one: primarySAP is checked through BindAddressCompare.similarObject, not
	  // through equals().
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasPrimarySAP = false;
				boolean thatHasPrimarySAP = false;
				Object left = null;
				Object right = null;
			thisHasPrimarySAP = ( ( KVM )this.getOriginalObject() ).hasPrimarySAP();
			if ( thisHasPrimarySAP == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getPrimarySAP();
				logger.debug( "left=" + left );
			}

			thatHasPrimarySAP = ( ( KVM )obj.getOriginalObject() ).hasPrimarySAP();
			if ( thatHasPrimarySAP == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getPrimarySAP();
				logger.debug( "right=" + right );
			}
			// An attribute missing on either side fails the rule, either because has* is false or
			// because the getter returned null; two missing values are not treated as equal.
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

			// The wrappers are built from fresh getter calls rather than from left and right, so
			// the getters run a second time here.
			BindAddressCompare leftBindAddressCompare = new BindAddressCompare(((KVM)this.getOriginalObject()).getPrimarySAP());
			BindAddressCompare rightBindAddressCompare = new BindAddressCompare(((KVM)obj.getOriginalObject()).getPrimarySAP());
			
				if (!leftBindAddressCompare.similarObject(rightBindAddressCompare)) {
				    notSimilar = true;
				
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
	  logger.debug( "attribute name: keyName" );
	  // First rule, part two: keyName is compared with equals() and runs only if primarySAP
	  // matched.
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasKeyName = false;
				boolean thatHasKeyName = false;
				Object left = null;
				Object right = null;
			thisHasKeyName = ( ( KVM )this.getOriginalObject() ).hasKeyName();
			if ( thisHasKeyName == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getKeyName();
				logger.debug( "left=" + left );
			}

			thatHasKeyName = ( ( KVM )obj.getOriginalObject() ).hasKeyName();
			if ( thatHasKeyName == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getKeyName();
				logger.debug( "right=" + right );
			}
			
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

				if ( ! left.equals( right ) ) {
					notSimilar = true;
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
	  // Both primarySAP and keyName matched, so the first rule identifies the two KVMs.
	  if ( notSimilar == false ) {
		  return true;
	  }
	  // reset notSimilar to false
	  notSimilar = false;
			
	  // Second rule: managedSystemName alone, compared with equals() on the left value.
	  logger.debug( "attribute name: managedSystemName" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasManagedSystemName = false;
				boolean thatHasManagedSystemName = false;
				Object left = null;
				Object right = null;
			thisHasManagedSystemName = ( ( KVM )this.getOriginalObject() ).hasManagedSystemName();
			if ( thisHasManagedSystemName == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getManagedSystemName();
				logger.debug( "left=" + left );
			}

			thatHasManagedSystemName = ( ( KVM )obj.getOriginalObject() ).hasManagedSystemName();
			if ( thatHasManagedSystemName == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getManagedSystemName();
				logger.debug( "right=" + right );
			}
			
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

				if ( ! left.equals( right ) ) {
					notSimilar = true;
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
	  if ( notSimilar == false ) {
		  // managedSystemName matched on both sides, so the second rule decides.
		  return true;
	  }
	  // reset notSimilar to false
	  notSimilar = false;
			
	  // Third rule: openId alone, with the same presence and equals() check.
	  logger.debug( "attribute name: openId" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasOpenId = false;
				boolean thatHasOpenId = false;
				Object left = null;
				Object right = null;
			thisHasOpenId = ( ( KVM )this.getOriginalObject() ).hasOpenId();
			if ( thisHasOpenId == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getOpenId();
				logger.debug( "left=" + left );
			}

			thatHasOpenId = ( ( KVM )obj.getOriginalObject() ).hasOpenId();
			if ( thatHasOpenId == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getOpenId();
				logger.debug( "right=" + right );
			}
			
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

				if ( ! left.equals( right ) ) {
					notSimilar = true;
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
	  if ( notSimilar == false ) {
		  // openId matched, so the third rule decides.
		  return true;
	  }
	  // reset notSimilar to false
	  notSimilar = false;
				
	  // Fourth rule, part one: both sides must report a portNumber and the two numbers must
	  // compare equal with !=; any other case sets notSimilar, so the ipAddress block below is
	  // skipped.
	  logger.debug( "attribute name: portNumber" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasPortNumber = false;
				boolean thatHasPortNumber = false;
			thisHasPortNumber = ( ( KVM )this.getOriginalObject() ).hasPortNumber();
			thatHasPortNumber = ( ( KVM )obj.getOriginalObject() ).hasPortNumber();
			
			if ( ( thisHasPortNumber == false) || (thatHasPortNumber == false) ) {
					notSimilar = true;
			} else {

			  if ( ( ( KVM )this.getOriginalObject() ).getPortNumber() != ( ( KVM )obj.getOriginalObject() ).getPortNumber() ) {
				  notSimilar = true;
			  } else {
	      // The port values are logged only when they match.
	      logger.debug( "left=" + ( ( KVM )this.getOriginalObject() ).getPortNumber() + "; right=" + ( ( KVM )obj.getOriginalObject() ).getPortNumber() );
			  }
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
  
	  // Fourth rule, part two: ipAddress, checked through IpAddressCompare.similarObject and only
	  // when the port check above passed.
	  logger.debug( "attribute name: ipAddress" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasIpAddress = false;
				boolean thatHasIpAddress = false;
				Object left = null;
				Object right = null;
			thisHasIpAddress = ( ( KVM )this.getOriginalObject() ).hasIpAddress();
			if ( thisHasIpAddress == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getIpAddress();
				logger.debug( "left=" + left );
			}

			thatHasIpAddress = ( ( KVM )obj.getOriginalObject() ).hasIpAddress();
			if ( thatHasIpAddress == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getIpAddress();
				logger.debug( "right=" + right );
			}
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

			IpAddressCompare leftIpAddressCompare = new IpAddressCompare(((KVM)this.getOriginalObject()).getIpAddress());
			IpAddressCompare rightIpAddressCompare = new IpAddressCompare(((KVM)obj.getOriginalObject()).getIpAddress());
			
				if (!leftIpAddressCompare.similarObject(rightIpAddressCompare)) {
				    notSimilar = true;
				
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }
	  // Port and IP address both matched, so the fourth rule decides.
	  if ( notSimilar == false ) {
		  return true;
	  }
	  // reset notSimilar to false
	  notSimilar = false;

	  // Fifth rule, part one: both sides must lack a portNumber, yet the getters are still
	  // compared, so the values getPortNumber returns for an unset attribute must also be equal.
	  logger.debug( "attribute name: portNumber" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasPortNumber = false;
				boolean thatHasPortNumber = false;
			thisHasPortNumber = ( ( KVM )this.getOriginalObject() ).hasPortNumber();
			thatHasPortNumber = ( ( KVM )obj.getOriginalObject() ).hasPortNumber();
			
			// this identity applies only when neither side has a portNumber
			if ( ( thisHasPortNumber == false) && (thatHasPortNumber == false) ) {
			  if ( ( ( KVM )this.getOriginalObject() ).getPortNumber() != ( ( KVM )obj.getOriginalObject() ).getPortNumber() ) {
				  notSimilar = true;
			  } else {
	      logger.debug( "left=" + ( ( KVM )this.getOriginalObject() ).getPortNumber() + "; right=" + ( ( KVM )obj.getOriginalObject() ).getPortNumber() );
			  }
			} else {
					// A portNumber on either side fails this rule; a portNumber on both sides was
					// already handled by the fourth rule.
					notSimilar = true;
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }

	  // Fifth rule, part two: ipAddress is required again, with the same IpAddressCompare check as
	  // the fourth rule.
	  logger.debug( "attribute name: ipAddress" );
	  if ( notSimilar == false ) {
		  try {
				boolean thisHasIpAddress = false;
				boolean thatHasIpAddress = false;
				Object left = null;
				Object right = null;
			thisHasIpAddress = ( ( KVM )this.getOriginalObject() ).hasIpAddress();
			if ( thisHasIpAddress == true ) {
				left = ( ( KVM )this.getOriginalObject() ).getIpAddress();
				logger.debug( "left=" + left );
			}

			thatHasIpAddress = ( ( KVM )obj.getOriginalObject() ).hasIpAddress();
			if ( thatHasIpAddress == true ) {
				right = ( ( KVM )obj.getOriginalObject() ).getIpAddress();
				logger.debug( "right=" + right );
			}
			if ( ( left == null ) || ( right == null ) ) {
					notSimilar = true;
			} else {

			IpAddressCompare leftIpAddressCompare = new IpAddressCompare(((KVM)this.getOriginalObject()).getIpAddress());
			IpAddressCompare rightIpAddressCompare = new IpAddressCompare(((KVM)obj.getOriginalObject()).getIpAddress());
			
				if (!leftIpAddressCompare.similarObject(rightIpAddressCompare)) {
				    notSimilar = true;
				
			}
			}
		  }
		  catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
			  notSimilar = true;
		  }
		  logger.debug( "notSimilar=" + notSimilar );
	  }

		  // Fifth rule, part three: connectsTo is compared through
		  // SSoftwareServerCompare.similarObject and runs only if the port and IP checks of this
		  // rule passed.
		  logger.debug( "attribute name: connectsTo" );
		  if ( notSimilar == false ) {
			  try {
					boolean thisHasConnectsTo = false;
					boolean thatHasConnectsTo = false;
					Object left = null;
					Object right = null;
				thisHasConnectsTo = ( ( KVM )this.getOriginalObject() ).hasConnectsTo();
				if ( thisHasConnectsTo == true ) {
					left = ( ( KVM )this.getOriginalObject() ).getConnectsTo();
					logger.debug( "left=" + left );
				}

				thatHasConnectsTo = ( ( KVM )obj.getOriginalObject() ).hasConnectsTo();
				if ( thatHasConnectsTo == true ) {
					right = ( ( KVM )obj.getOriginalObject() ).getConnectsTo();
					logger.debug( "right=" + right );
				}
				if ( ( left == null ) || ( right == null ) ) {
						notSimilar = true;
				} else {
					SSoftwareServerCompare leftSSoftwareServerCompare = new SSoftwareServerCompare(((KVM)this.getOriginalObject()).getConnectsTo());
					SSoftwareServerCompare rightSSoftwareServerCompare = new SSoftwareServerCompare(((KVM)obj.getOriginalObject()).getConnectsTo());
					
						if (!leftSSoftwareServerCompare.similarObject(rightSSoftwareServerCompare)) {
						    notSimilar = true;
						
					}
				}
			  }
			  catch ( Exception ex ) {
				  logger.error( ex.toString(), ex );
				  notSimilar = true;
			  }
			  logger.debug( "notSimilar=" + notSimilar );
		}

			  // All three parts of the fifth rule matched.
			  if ( notSimilar == false ) {
				  return true;
			  }

	  // No identity rule matched, so the KVMs are treated as different objects.
	  return false;
   }
   // Compare operations on attributes
   void compareAttribute_memorySize(KVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   // Adds a "memorySize" entry only when the attribute differs: set on one side only, with
	   // null for the missing side, or set on both sides with different values. Values are boxed
	   // with Long.valueOf. Example: left 2048 and right unset gives (2048, null); 2048 on both
	   // sides adds nothing. includeDynamic, includeDeep and refMap are not used. An exception is
	   // logged and swallowed, so the later attribute comparisons still run.
	   try {
		   boolean leftMemorySizePresence = false;
		   boolean rightMemorySizePresence = false;
		   // Presence Check:
			leftMemorySizePresence = ( ( KVM )this.getOriginalObject() ).hasMemorySize();
			rightMemorySizePresence = ( ( KVM )obj.getOriginalObject() ).hasMemorySize();
			// Absent on both sides counts as equal, so no entry is recorded.
			if ( leftMemorySizePresence == false && rightMemorySizePresence == false ) {
				// both do not have 'MemorySize' attribute value.  return is ok
				return;
			}
			// Value Comparisons
			if ( leftMemorySizePresence == false && rightMemorySizePresence == true ) {
				results.addNestedResults("memorySize",
				new PrimitiveCompareResults(null, Long.valueOf( ( ( KVM )obj.getOriginalObject() ).getMemorySize() ) )
				);
			} else if ( leftMemorySizePresence == true && rightMemorySizePresence == false ) {
				results.addNestedResults("memorySize",
				new PrimitiveCompareResults(Long.valueOf( ( ( KVM )this.getOriginalObject() ).getMemorySize() ), null )
				);
			} else if ( ( ( KVM )this.getOriginalObject() ).getMemorySize() != ( ( KVM )obj.getOriginalObject() ).getMemorySize() ) {
				// Both sides set with different values; both boxed values go into the entry.
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = memorySize" );
				results.addNestedResults("memorySize",
				new PrimitiveCompareResults(Long.valueOf( ( ( KVM )this.getOriginalObject() ).getMemorySize() ), Long.valueOf( ( ( KVM )obj.getOriginalObject() ).getMemorySize() ) )
				);
			}
	   }
	   catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
	   }
	}
   
   /**
    * Matches the networkInterface arrays of the two KVMs element by element and gathers left-only,
    * right-only and matched entries into one ArrayCompareResults. That result is added under
    * "networkInterface" only if it is not empty. A pair that is the same object, or that is
    * similar with no differences and no class difference, leaves no entry.
    */
   void compareAttribute_networkInterface(KVMCompare obj,
	ObjectCompareResults results, boolean includeDynamic,
	boolean includeDeep, TwoDimensionalMap refMap) {
	// The start time is used only for the execution-time debug line at the end.
	long starttime = System.currentTimeMillis();
  	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;
	try {
		// An array is read only when has* reports it. If a read throws, the exception is logged,
		// and any array not yet read stays null and is treated as empty below.
		if ( ( ( KVM ) this.getOriginalObject() ).hasNetworkInterface() == true ) {
			leftArray = ( ( KVM ) this.getOriginalObject() ).getNetworkInterface();
		}
		if ( ( ( KVM ) obj.getOriginalObject() ).hasNetworkInterface() == true ) {
			rightArray = ( ( KVM ) obj.getOriginalObject() ).getNetworkInterface();
		}
	}
	catch ( Exception ex ) {
		logger.error( ex.toString(), ex );
	}
	// The cases below treat a null array and a zero-length array alike. Empty on both sides
	// records nothing; empty on one side makes every element of the other side one-sided; only the
	// last branch does pairwise matching.
	try {
	   ICompare compareLeft = null;
	   ICompare compareRight = null;
	   // Handle left & right null case separated.
		if ( ((leftArray == null) || (leftArray.length == 0)) &&
			 ((rightArray == null) || (rightArray.length == 0)) ) {
			   
				//both are 0 length.  nothing to do.

		} else if ( (leftArray != null) && (leftArray.length != 0) &&
					((rightArray == null) || (rightArray.length == 0)) ) {
	 		// right is missing
	 		// left only
				for ( int li = 0; li < leftArray.length; li++ ) {
				// Right side empty: each left element is reported as left-only, with null on the
				// right.
				compareLeft = new NetworkInterfaceCompare( ( NetworkInterface )leftArray[ li ] );
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = networkInterface, right missing" );
				arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
			}
		} else if ( ((leftArray == null) || (leftArray.length == 0)) &&
					(rightArray != null) && (rightArray.length != 0) ) {
	 		// left is missing
	 		// right only
			for ( int ri = 0; ri < rightArray.length; ri++ ) {
				// Left side empty: each right element is reported as right-only, with null on the
				// left.
				compareRight = new NetworkInterfaceCompare( ( NetworkInterface )rightArray[ ri ] );
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = networkInterface, left missing" );
				arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
			}
		} else {
			// both present
			logger.debug( "networkInterface" + "(com.seldelor.comparison.topology.app.KVMCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
			// Holds the class-relation case for the current pair; it is set before the switch
			// reads it.
			int compareCase;
			// Elements are removed from these lists as they are matched, so whatever is left in
			// rightList after the loop is exactly the right-only set.
			List leftList = CompareUtil.array2List( leftArray );
			List rightList = CompareUtil.array2List( rightArray );
			// Left elements are visited from the last index down, so removing the current element
			// does not shift the indexes still to visit.
			for ( int li = leftList.size() - 1; li >= 0; li-- ) {
					boolean matchFound = false;
					Object left = leftList.get( li );
					// The model interface of each element, not its concrete class, decides which
					// compare class is used and how the classes relate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
					int ri = rightList.size() -1;
					for ( ; ri >= 0; ri-- ) {
						Object right = rightList.get( ri );
						// A pair that CompareUtil.isSameObject accepts is removed from both lists
						// and counts as matched, with no result entry.
						if ( CompareUtil.isSameObject( (ModelObject) left, (ModelObject)right) ) {
							// found, do not record as hole
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						} else {
							logger.trace( "(networkInterfacesame object NOT found." );
							// need to check class type and call custom class compare object
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
							// Names the interface shared by every element of this array;
							// CompareUtil relates both actual classes to it.
							String classCommonToBoth = "com.seldelor.platform.model.topology.net.NetworkInterface";
							Map<Integer, java.lang.String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, classCommonToBoth );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key from the map is used: it is the relation case
							// that the switch below handles as 1 to 6, and its value names the
							// compare class used for both sides.
							Integer compareCaseInt = (Integer) iter.next();
							compareCase = compareCaseInt.intValue();
							String compareClassName = compareClassInfo.get(compareCaseInt);
							logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
							// Both sides are wrapped in the same compare class through its
							// no-argument constructor and setOriginalObject, so similarObject and
							// compareObject see one class of attributes.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
							compareLeft.setOriginalObject( ( ModelObject )left );
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject )right );
							logger.debug( "(networkInterface leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							// Not similar: the next right element is tried, and this left element
							// stays unmatched unless a later one is similar.
							if (compareLeft.similarObject(compareRight)==false) {
								continue;
							} else {
								// continue to compare object
								logger.debug( "****** calling compareObject for attribute " + "networkInterface" );
								// The deep comparison shares refMap with the caller. A non-empty
								// result is recorded as a match right away; an empty one goes to
								// the switch, which may still record a class difference.
								ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Case 1 (same class) records nothing for an empty result.
									// Cases 2 to 4 record the empty result plus an "Object Class
									// Type" entry holding both class names when the more specific
									// side has any attribute set. Cases 5 and 6 only log a
									// warning.
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: the right wrapper is rebuilt with the
											// compare class of right's own interface, so
											// hasNotNullAttr checks the attributes that the shared
											// class does not cover.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff == true) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
												
											} else {
												// left is super class of right.  checking rest of
												// the supers classes travelling up the hierarchy till the right object type level
												Class sClass = rightActualClass;
												// Right's own level has no set attribute, so the
												// walk climbs right's interfaces toward left's
												// class, checking each interface assignable to it
												// with its own compare class; the first level with a
												// set attribute records the class difference.
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													// Each pass of the while loop continues from the
													// last interface visited by the previous pass.
													Class[] supers = sClass.getInterfaces();
													int i = 0;
												 
													for (; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching left's class directly means no level in
														// between had a set attribute, so only a warning is
														// logged and nothing is recorded.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass) == true) {
															// left is the super class of right.  check every sub-class attr value			  
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															// An interface outside left's hierarchy is skipped;
															// the walk stops with a warning only when it is the
															// last interface of this level.
															if (i == supers.length - 1) {
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															    ctd = false; //paranoia check.  exit out of outer while loop.
															}
														}
														// A set attribute at this level adds the class-type
														// entry to r, records r as a match, and ends both
														// loops.
														if (diff == true) {
															r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
															);
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;  //got the superclass.  exit out.
															break;
														}
													}
												}
												
											
											}
											break;
										case 3:
											// Case 3 mirrors case 2 with the sides swapped: left
											// is the more specific object, so left's own level is
											// checked first and then its interfaces up to right's
											// class.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff == true){
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
											} else {
												// right is super class of left.  checking rest of
												// the supers classes travelling up the hierarchy till the left object type level
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													int i = 0;
												 
													for (; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass) == true) {
															// right is the super class of left.  check every sub-class attr value			  
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length - 1) {
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															    ctd = false; //paranoia check.  exit out of outer while loop.
															}
														}
														if (diff == true) {
															r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
															);
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;  //got the superclass.  exit out.
															break;
														}
													}
												}

											
											}
											
											
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Case 4, sibling classes: the left object's own
											// compare class is checked first, then the right
											// one's; either having a set attribute records the
											// class difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff == true){
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(( ModelObject )right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff == true){
													r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch( r );
													
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
												
											}
											break;
										case 5:
											// Case 5 means a null side reached this point; only a
											// warning is logged.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}else {
								// Differences found by compareObject are recorded as one matched
								// entry.
								arrayCmp.addNestedResultsMatch( r );
							}
							logger.debug("(networkInterfacesimilar object found.  shrinking list." );
							logger.debug("removing left: " + left );
							// Removing both ends the search for this left element and stops the
							// right element from pairing with any other left element.
							leftList.remove( left );
							logger.debug("removing right: " + right );
							rightList.remove( right );
							matchFound = true;
									// exit loop
									break;
							}
								
						}
					}
					// No right element was the same object or similar, so the left element is
					// reported as left-only.
					if (matchFound == false) {
						compareLeft = new NetworkInterfaceCompare( ( NetworkInterface )left );
						logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = networkInterface, right missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
					}
			}
			
			logger.debug( "(networkInterface) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
			// remaining right entries have no match on the left

			int ri = rightList.size() - 1;
			// Walking from the end, each leftover right element is wrapped in
			// NetworkInterfaceCompare and reported with null on the left.
			for ( ; ri >= 0; ri-- ) {
					compareRight = new NetworkInterfaceCompare( ( NetworkInterface )rightList.get( ri ) );
					logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = networkInterface, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
	}
	catch ( Exception ex ) {
		// An exception during matching is logged. Entries already gathered in arrayCmp are still
		// added below, and the elements not yet visited are not reported.
		logger.error( ex.toString(), ex );
	}
	// An empty arrayCmp means the arrays matched, so no "networkInterface" key is written.
	if ( !( arrayCmp.isEmpty() ) ) {
		results.addNestedResults( "networkInterface", arrayCmp );
	}
	long endtime = System.currentTimeMillis();
	logger.debug( "array comparison for networkInterface(com.seldelor.comparison.topology.net.NetworkInterfaceCompare) exec time: " + ( endtime - starttime ) );
}

   /**
    * Uses the same presence and value rules as compareAttribute_memorySize, with values boxed by
    * Integer.valueOf under "numaCell". Example: left unset and right 2 gives (null, 2); 4 against
    * 4 adds nothing.
    */
   void compareAttribute_numaCell(KVMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   try {
		   boolean leftNumaCellPresence = false;
		   boolean rightNumaCellPresence = false;
		   // Presence Check:
			leftNumaCellPresence = ( ( KVM )this.getOriginalObject() ).hasNumaCell();
			rightNumaCellPresence = ( ( KVM )obj.getOriginalObject() ).hasNumaCell();
			// Unset on both sides is treated as equal, so no entry is recorded.
			if ( leftNumaCellPresence == false && rightNumaCellPresence == false ) {
				// both do not have 'NumaCell' attribute value.  return is ok
				return;
			}
			// Value Comparisons
			if ( leftNumaCellPresence == false && rightNumaCellPresence == true ) {
				results.addNestedResults("numaCell",
				new PrimitiveCompareResults( null, Integer.valueOf( ( ( KVM )obj.getOriginalObject() ).getNumaCell() ) )
				);
			} else if ( leftNumaCellPresence == true && rightNumaCellPresence == false ) {
				results.addNestedResults("numaCell",
				new PrimitiveCompareResults( Integer.valueOf( ( ( KVM )this.getOriginalObject() ).getNumaCell() ), null )
				);
			} else if ( ( ( KVM )this.getOriginalObject() ).getNumaCell() != ( ( KVM )obj.getOriginalObject() ).getNumaCell() ) {
				// Both sides are set and differ, so both values are recorded.
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = numaCell" );
				results.addNestedResults("numaCell",
				new PrimitiveCompareResults( Integer.valueOf( ( ( KVM )this.getOriginalObject() ).getNumaCell() ), Integer.valueOf( ( ( KVM )obj.getOriginalObject() ).getNumaCell() ) )
				);
			}
	   }
	   catch ( Exception ex ) {
			  logger.error( ex.toString(), ex );
	   }
	}
   
   /**
    * Uses the same matching as compareAttribute_networkInterface, applied to the storagePool
    * arrays: StoragePool is the shared interface, StoragePoolCompare wraps one-sided entries, and
    * results go under "storagePool".
    */
   void compareAttribute_storagePool(KVMCompare obj,
	ObjectCompareResults results, boolean includeDynamic,
	boolean includeDeep, TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
  	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;
	try {
		// A failed read leaves that side null, and it is treated as empty below.
		if ( ( ( KVM ) this.getOriginalObject() ).hasStoragePool() == true ) {
			leftArray = ( ( KVM ) this.getOriginalObject() ).getStoragePool();
		}
		if ( ( ( KVM ) obj.getOriginalObject() ).hasStoragePool() == true ) {
			rightArray = ( ( KVM ) obj.getOriginalObject() ).getStoragePool();
		}
	}
	catch ( Exception ex ) {
		logger.error( ex.toString(), ex );
	}
	try {
	   ICompare compareLeft = null;
	   ICompare compareRight = null;
	   // Handle left & right null case separated.
		if ( ((leftArray == null) || (leftArray.length == 0)) &&
			 ((rightArray == null) || (rightArray.length == 0)) ) {
			   
				//both are 0 length.  nothing to do.

		} else if ( (leftArray != null) && (leftArray.length != 0) &&
					((rightArray == null) || (rightArray.length == 0)) ) {
	 		// right is missing
	 		// left only
				for ( int li = 0; li < leftArray.length; li++ ) {
				// Right side empty: each left pool is reported as left-only.
				compareLeft = new StoragePoolCompare( ( StoragePool )leftArray[ li ] );
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = storagePool, right missing" );
				arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
			}
		} else if ( ((leftArray == null) || (leftArray.length == 0)) &&
					(rightArray != null) && (rightArray.length != 0) ) {
	 		// left is missing
	 		// right only
			for ( int ri = 0; ri < rightArray.length; ri++ ) {
				// Left side empty: each right pool is reported as right-only.
				compareRight = new StoragePoolCompare( ( StoragePool )rightArray[ ri ] );
				logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = storagePool, left missing" );
				arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
			}
		} else {
			// both present
			logger.debug( "storagePool" + "(com.seldelor.comparison.topology.app.KVMCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
			int compareCase;
			// Matched pools are removed from these lists, so rightList ends as the right-only set.
			List leftList = CompareUtil.array2List( leftArray );
			List rightList = CompareUtil.array2List( rightArray );
			// Walks left from the last index down so removing the current pool leaves the
			// unvisited indexes in place.
			for ( int li = leftList.size() - 1; li >= 0; li-- ) {
					boolean matchFound = false;
					Object left = leftList.get( li );
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
					int ri = rightList.size() -1;
					for ( ; ri >= 0; ri-- ) {
						Object right = rightList.get( ri );
						// A same-object pair is removed and counted as matched, with no entry.
						if ( CompareUtil.isSameObject( (ModelObject) left, (ModelObject)right) ) {
							// found, do not record as hole
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						} else {
							logger.trace( "(storagePoolsame object NOT found." );
							// need to check class type and call custom class compare object
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
							String classCommonToBoth = "com.seldelor.platform.model.topology.storage.StoragePool";
							Map<Integer, java.lang.String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, classCommonToBoth );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The first key is the relation case used by the switch; its value
							// names the compare class for both sides.
							Integer compareCaseInt = (Integer) iter.next();
							compareCase = compareCaseInt.intValue();
							String compareClassName = compareClassInfo.get(compareCaseInt);
							logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
							compareLeft.setOriginalObject( ( ModelObject )left );
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject )right );
							logger.debug( "(storagePool leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							// Not similar: the next right pool is tried.
							if (compareLeft.similarObject(compareRight)==false) {
								continue;
							} else {
								// continue to compare object
								logger.debug( "****** calling compareObject for attribute " + "storagePool" );
								// A non-empty deep result is recorded as a match; an empty one may
								// still get a class-type entry in the switch.
								ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
								if (r.isEmpty()) {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: right's own compare class checks the
											// attributes below left's class.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff == true) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
												
											} else {
												// left is super class of right.  checking rest of
												// the supers classes travelling up the hierarchy till the right object type level
												Class sClass = rightActualClass;
												// Climbs right's interfaces toward left's class
												// until a level with a set attribute records the
												// difference.
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													int i = 0;
												 
													for (; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass) == true) {
															// left is the super class of right.  check every sub-class attr value			  
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length - 1) {
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															    ctd = false; //paranoia check.  exit out of outer while loop.
															}
														}
														if (diff == true) {
															r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
															);
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;  //got the superclass.  exit out.
															break;
														}
													}
												}
												
											
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 3: left's own compare class checks the
											// attributes below right's class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff == true){
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
											} else {
												// right is super class of left.  checking rest of
												// the supers classes travelling up the hierarchy till the left object type level
												Class sClass = leftActualClass;
												// Climbs left's interfaces toward right's class in
												// the same way.
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													int i = 0;
												 
													for (; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass) == true) {
															// right is the super class of left.  check every sub-class attr value			  
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == supers.length - 1) {
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															    ctd = false; //paranoia check.  exit out of outer while loop.
															}
														}
														if (diff == true) {
															r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
															);
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;  //got the superclass.  exit out.
															break;
														}
													}
												}

											
											}
											
											
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Case 4: left's own class is checked first, then
											// right's.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff == true){
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
												);
												arrayCmp.addNestedResultsMatch( r );
												
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject(( ModelObject )right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff == true){
													r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch( r );
													
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
												
											}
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
								}else {
								arrayCmp.addNestedResultsMatch( r );
							}
							logger.debug("(storagePoolsimilar object found.  shrinking list." );
							logger.debug("removing left: " + left );
							// Removing both pools stops either one from pairing again.
							leftList.remove( left );
							logger.debug("removing right: " + right );
							rightList.remove( right );
							matchFound = true;
									// exit loop
									break;
							}
								
						}
					}
					// No similar right pool was found, so the left pool is left-only.
					if (matchFound == false) {
						compareLeft = new StoragePoolCompare( ( StoragePool )left );
						logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = storagePool, right missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
					}
			}
			
			logger.debug( "(storagePool) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
			// remaining right entries have no match on the left

			int ri = rightList.size() - 1;
			for ( ; ri >= 0; ri-- ) {
					// Each leftover right pool is reported with null on the left.
					compareRight = new StoragePoolCompare( ( StoragePool )rightList.get( ri ) );
					logger.debug( "com.seldelor.comparison.topology.app.KVMCompare - Diff = storagePool, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
	}
	catch ( Exception ex ) {
		// Entries gathered before an exception are kept and still added below.
		logger.error( ex.toString(), ex );
	}
	// "storagePool" is written only when some difference or one-sided pool was found.
	if ( !( arrayCmp.isEmpty() ) ) {
		results.addNestedResults( "storagePool", arrayCmp );
	}
	long endtime = System.currentTimeMillis();
	logger.debug( "array comparison for storagePool(com.seldelor.comparison.topology.storage.StoragePoolCompare) exec time: " + ( endtime - starttime ) );
}


	/**
	 * Compares this object with the given one using a new reference map.
	 *
	 * @param o Object to be compared
	 * @param includeDynamic whether to compare dynamic attributes
	 * @param includeDeep whether to compare deep list entries
	 * @return ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
	   // Starts a top-level comparison with an empty reference map, so no pair counts as already
	   // compared.
	   return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * @param o Object to be compared
	 * @param includeDynamic whether to compare dynamic attributes
	 * @param includeDeep whether to compare deep list entries
	 * @param refMap a reference map between this and a provided object o
	 * @return ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap ) {
		
		// o is dereferenced here, outside any try, so a null o throws before any comparison
		// starts.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
        	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject).getName();
        try {logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " 
        + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
         thatOriginalObject.getGuid());} catch (Exception ex) {logger.error( ex.toString(), ex );}
                
		// A pair already present in refMap is not compared again; the result holds only the two
		// original objects, and this method adds nothing to refMap itself.
		if (refMap.get(this, o) != null) {
		    // this & o have been compared already
		    logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
               
		} 
		
		// The return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = null;
	   // Inherited attributes are compared first, and the KVM-specific comparisons below add their
	   // entries to this same results object.
	   results = super.compareObject( o, includeDynamic, includeDeep,refMap );
	
		KVMCompare obj;
		
		try {
	        // If o is not a KVMCompare, only the inherited results are returned.
	        obj = ( KVMCompare )o;
	     } catch ( Exception ex ) {
	        return results;
	     }
	   
		// compare attribute:
		this.compareAttribute_memorySize(obj, results, includeDynamic, includeDeep,refMap);
		// compare attribute:
		this.compareAttribute_networkInterface(obj, results, includeDynamic, includeDeep,refMap);
		// compare attribute:
		this.compareAttribute_numaCell(obj, results, includeDynamic, includeDeep,refMap);
		// compare attribute:
		this.compareAttribute_storagePool(obj, results, includeDynamic, includeDeep,refMap);
	
	   // Each compareAttribute_ method logs and swallows its own exceptions, so results holds
	   // whatever was gathered before a failure.
	   return results;
	}

	/**
	 * Check if this object has any attribute whose value is not null.
	 *
	 * @param includeDynamic IncludeDynamic attribute
	 * @param includeDeep IncludeDeep attribute
	 * @return true if found attribute is not null, false otherwise
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
           // Checks only the four KVM attributes, in the order memorySize, networkInterface,
           // numaCell, storagePool, and returns true at the first one that is set. The scalar
           // attributes count as soon as has* is true, while the arrays count only when non-null
           // and non-empty. Example: memorySize unset, networkInterface reported but empty,
           // numaCell set gives true at numaCell.
           boolean foundNotNullAttr = false;
	   logger.trace("hasNotNullAttr() - this original object: " + (KVM)this.getOriginalObject());
	  
	   try {
	      if ( ( ( KVM ) this.getOriginalObject() ).hasMemorySize() == true ) {
	      	logger.trace("memorySize=" + ( ( KVM ) this.getOriginalObject() ).getMemorySize());
	           foundNotNullAttr = true;
			   logger.trace("memorySize is not null");
			   return foundNotNullAttr;
		   }
		   if ( ( ( KVM ) this.getOriginalObject() ).hasNetworkInterface() == true ) {
		   	logger.trace( "networkInterface=" +  ( ( KVM ) this.getOriginalObject() ).getNetworkInterface()   );
		   	// The length is logged as null when the getter returns null, so this trace line cannot
		   	// throw on a null array.
		   	logger.trace( "networkInterface array length=" +  (( ( KVM ) this.getOriginalObject() ).getNetworkInterface() == null ? null : ( ( KVM ) this.getOriginalObject() ).getNetworkInterface().length)   );
			   // A networkInterface array that is reported present but empty does not count, and
			   // checking moves on to numaCell.
			   if (( ( KVM ) this.getOriginalObject() ).getNetworkInterface() != null && ( ( KVM ) this.getOriginalObject() ).getNetworkInterface().length != 0) {
				foundNotNullAttr = true;
				// found a non-empty collection
				logger.trace("networkInterface is not null");
				return foundNotNullAttr;
			}
		   }
	      if ( ( ( KVM ) this.getOriginalObject() ).hasNumaCell() == true ) {
	      	logger.trace("numaCell=" + ( ( KVM ) this.getOriginalObject() ).getNumaCell());
	           foundNotNullAttr = true;
			   logger.trace("numaCell is not null");
			   return foundNotNullAttr;
		   }
		   if ( ( ( KVM ) this.getOriginalObject() ).hasStoragePool() == true ) {
		   	logger.trace( "storagePool=" +  ( ( KVM ) this.getOriginalObject() ).getStoragePool()   );
		   	logger.trace( "storagePool array length=" +  (( ( KVM ) this.getOriginalObject() ).getStoragePool() == null ? null : ( ( KVM ) this.getOriginalObject() ).getStoragePool().length)   );
			   // As with networkInterface, an empty storagePool array does not count.
			   if (( ( KVM ) this.getOriginalObject() ).getStoragePool() != null && ( ( KVM ) this.getOriginalObject() ).getStoragePool().length != 0) {
				foundNotNullAttr = true;
				// found a non-empty collection
				logger.trace("storagePool is not null");
				return foundNotNullAttr;
			}
		   }
	   } catch ( Exception ex ) {
	      	// foundNotNullAttr is set only just before a return, so after an exception the method
	      	// returns false.
	      	logger.error( ex.toString(), ex );
	   }

           // Reached when none of the four attributes is set, or after an exception.
           return foundNotNullAttr;
	}
}
