/*
 * Wraps one disk-drive model object and compares it with the object held by another compare
 * wrapper, in three ways. equals, hashCode and toString key on the wrapped object's guid.
 * similarObject decides whether two drives are the same by testing groups of identifying
 * attributes in turn. compareObject lets the superclass fill an ObjectCompareResults, then appends
 * one nested PrimitiveCompareResults for each differing drive attribute, and uses a refMap of
 * pairs to stop repeat comparisons. hasNotNullAttr reports whether the wrapped drive has any of
 * those attributes set. The wrapped object must be supplied through the constructor or
 * setOriginalObject first; otherwise equals, hashCode, toString, similarObject and hasNotNullAttr
 * catch the resulting exception and return false or the superclass value.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

public  class DiskDriveCompare extends com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare {	
	/**
	 * Shared by all instances. Comparison steps log their left and right values here at debug
	 * level, hasNotNullAttr logs at trace level, and caught exceptions are logged at error level
	 * with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(DiskDriveCompare.class);
	/**
	 * The drive on this side of every comparison; it stays null until the one-argument constructor
	 * or setOriginalObject supplies it. The other side is always read from the other wrapper
	 * through its own getOriginalObject, never from this field.
	 */
	private com.seldelor.platform.model.topology.dev.DiskDrive originalObject = null; 
	/**
	 * Keeps the given reference itself rather than building a new drive, so later changes to that
	 * drive are seen by every comparison made through this wrapper.
	 */
	public DiskDriveCompare(com.seldelor.platform.model.topology.dev.DiskDrive objectToClone) {
		this.originalObject = objectToClone;
	}
	/**
	 * Leaves the wrapped drive null, so setOriginalObject has to run before equals, similarObject,
	 * compareObject or hasNotNullAttr can give a real answer.
	 */
	public DiskDriveCompare() {
	}
	/**
	 * The cast is not inside a try. Passing a ModelObject that is not a DiskDrive throws
	 * ClassCastException to the caller and leaves the previous value in place, while null is
	 * accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject=(com.seldelor.platform.model.topology.dev.DiskDrive)mo;
	}

	/**
	 * Returned as the general ModelObject type so callers that know only ICompare can read it; the
	 * methods below cast it back to DiskDrive wherever they need drive attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	
	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids, whatever compare class
	 * each wrapper is. A null or non-ICompare argument, a missing wrapped object on either side,
	 * or a null guid on this side throws inside the try and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch(Exception exc) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so wrappers that are equal hash alike. With no
	 * wrapped object or a null guid, the superclass hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception exc) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the runtime class name followed by " of guid:" and the guid. For example, a
	 * DiskDriveCompare wrapping guid g prints its full class name and then " of guid:g". If the
	 * wrapped object is missing, the superclass text is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception exc) {
			return super.toString();
		}
	}
	/**
	 * Returns true as soon as one group fully matches between the two wrapped drives. The groups
	 * are tried in this order: ansiT10Id alone; distinguishedName, domainName, originNode and
	 * machineName together; name alone; model, serialNumber and manufacturer together;
	 * managedSystemName alone. Any exception, including a failed cast when obj does not wrap a
	 * DiskDrive, marks the current group as failed. An obj that does not wrap a DiskDrive fails
	 * every group and ends with false.
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null argument is rejected before anything is logged or cast.
		if(obj == null)  {
			return false;
		}

		// This block only traces the pair. If it fails, for example because a wrapped object is
		// missing, the exception is logged and the group checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc);
		}		
		// attributes are checked in groups; the objects are similar as soon as one whole group matches
		boolean notSimilar = false;
		// Group one is a single attribute, which must be present and equal on both drives.
		logger.debug("attribute name: ansiT10Id");
		if(!notSimilar) {
			try {
				
				
				Object left = null;
				Object right = null;
			
				// The has* call guards the read, so an unset attribute leaves this side null. A
				// set attribute whose value is null looks exactly the same from here on.
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasAnsiT10Id() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getAnsiT10Id();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasAnsiT10Id() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getAnsiT10Id();
					logger.debug("right=" + right);
				}
			
				// Unlike domainName and machineName later, a side with no value fails the group
				// even when the other side has none either. Two drives that both lack ansiT10Id
				// are therefore not similar by this group.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					// Values are compared with equals, so two different instances holding the same
					// content count as a match.
					if ( left.equals(right) ) {
					}
					else {
						notSimilar = true;
					}
				}
			
			}
			catch(Exception exc) {
				// An exception, such as the DiskDrive cast on obj failing, counts as a mismatch
				// for this group only; the later groups still get their own attempt.
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// Early exit: equal ansiT10Id values alone make the drives similar, so no other attribute
		// is looked at.
		if(!notSimilar) {
			return true;
		}
		
		// The flag is reset so the next group starts unfailed. Without the reset, a failed first
		// group would make every later group skip its checks, because each check is guarded by
		// this flag.
		notSimilar = false;
		// Group two has four checks run in order. Once one of them fails, the ones after it in
		// this group are skipped, since each is guarded by the same flag.
		logger.debug("attribute name: distinguishedName");
		if(!notSimilar) {
			try {			
				
				
				Object left = null;
				Object right = null;

				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDistinguishedName() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDistinguishedName() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + right);
				}
			
				// distinguishedName must have a value on both sides to pass, just as ansiT10Id
				// did.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}					
			}
			catch(Exception exc) {
				// A failure reading distinguishedName fails the whole of group two.
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// When distinguishedName has already failed, this check is skipped along with the rest of
		// the group.
		logger.debug("attribute name: domainName");
		if(!notSimilar) {
			try {			
				
				Object left = null;
				Object right = null;
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDomainName() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDomainName();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDomainName() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDomainName();
					logger.debug("right=" + right);
				}
					
				// this attribute matches when neither side has a value or both values are equal
				if ( !java.util.Objects.equals(left, right) ) {
					notSimilar = true;
				}
								
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// originNode, like distinguishedName, needs a value on both sides to pass.
		logger.debug("attribute name: originNode");
		if(!notSimilar) {
			try {			
				
					Object left = null;
					Object right = null;
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOriginNode() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOriginNode();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasOriginNode() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOriginNode();
					logger.debug("right=" + right);
				}
			
				// Example: the left drive has originNode n1 and the right has none, so right stays
				// null and group two fails even if distinguishedName and domainName matched.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}					
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// machineName closes group two. Like domainName, it tolerates both sides being absent.
		logger.debug("attribute name: machineName");
		if(!notSimilar) {
			try {			
				
				Object left = null;
				Object right = null;

				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasMachineName() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getMachineName();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasMachineName() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getMachineName();
					logger.debug("right=" + right);
				}
					
				// this attribute matches when neither side has a value or both values are equal
				if ( !java.util.Objects.equals(left, right) ) {
					notSimilar = true;					
				}
				
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// Group two passes only when all four checks left the flag false. For example: equal
		// distinguishedName and originNode, neither drive having a domainName, and equal
		// machineName.
		if(!notSimilar) {
			return true;
		}
		
		// Reset before group three, so a failure in group two does not carry over.
		notSimilar = false;
		// Group three is name alone, which must be present on both sides and equal.
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				

				Object left = null;
				Object right = null;

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasName() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasName() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
			
				// A name missing on either drive fails group three; drives with equal names pass
				// and return true just below.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// Equal names are enough on their own to call the drives similar.
		if(!notSimilar) {
			return true;
		}
		
		// Reset before group four.
		notSimilar = false;
		// Group four needs model, serialNumber and manufacturer all present on both drives and all
		// equal. Each later check runs only while the earlier ones in the group have passed.
		logger.debug("attribute name: model");
		if(!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasModel() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasModel() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}

				// A missing model on either side fails group four at once, and serialNumber and
				// manufacturer are then not read.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: serialNumber");
		// Skipped when model has already failed.
		if(!notSimilar) {
			try {
						
				Object left = null;
				Object right = null;

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSerialNumber() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasSerialNumber() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}

				// serialNumber follows the same rule, so a drive with no serial number can never
				// pass group four.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: manufacturer");
		// manufacturer is the last check of group four and runs only after model and serialNumber
		// matched.
		if(!notSimilar) {
			try {
						
				Object left = null;
				Object right = null;

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasManufacturer() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasManufacturer() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}

				if ( (left == null) || (right == null) ) {
					notSimilar = true;
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		// Example: the same model and serialNumber, but a manufacturer set on only one drive,
		// leaves the flag true, so control moves on to the last group.
		if(!notSimilar) {
			return true;
		}
		
		// Reset before the final group.
		notSimilar = false;
		// Group five is managedSystemName alone, which must be present and equal on both sides.
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try {
		
				Object left = null;
				Object right = null;

				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasManagedSystemName() ) {
					left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				
				if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasManagedSystemName() ) {
					right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// A missing managedSystemName on either side fails the last group, and the method
				// then returns false.
				if ( (left == null) || (right == null) ) {
					notSimilar = true;					
				}
				else {
					if ( left.equals(right) ) {
					}						
					else {
						notSimilar = true;
					}
				}
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar) {
			return true;
		}
		
		// No group matched: each group failed on a missing value, an unequal value or an
		// exception.
		return false;
	}
	
	
	/**
	 * Adds an "ansiT10Id" entry to results only when the two drives differ. A value on one side
	 * only gives a PrimitiveCompareResults with null for the missing side. Unequal values on both
	 * sides give both values. Absent on both sides, or equal, gives nothing. An exception is
	 * logged and leaves results without this entry, and the caller's later attribute checks still
	 * run.
	 */
	void compareAttribute_ansiT10Id(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasAnsiT10Id() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getAnsiT10Id();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasAnsiT10Id() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getAnsiT10Id();
				logger.debug("right=" + right);
			}

			// Both sides null, whether unset or set to null, counts as no difference. Here that is
			// allowed, whereas similarObject treats it as a failed group.
			if ( (left != null) || (right !=null) ) {

				// Example: left unset and right "X" records ("X" against null on the left), stored
				// as (null, "X").
				if(left == null) {
					results.addNestedResults( "ansiT10Id", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "ansiT10Id", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					// Compared with equals, so equal content held in different instances is not
					// reported.
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = ansiT10Id");
						results.addNestedResults( "ansiT10Id", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Numeric attribute. Presence comes only from the has* flags, because the getter returns a
	 * plain number that cannot be null. A value on only one side is recorded against null; both
	 * present with different numbers records both, boxed with Integer.valueOf; neither present
	 * records nothing.
	 */
	void compareAttribute_dataTransferRate(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDataTransferRate();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDataTransferRate();
			
			if ( (left ) || (right) ) {
				// Example: left unset and right set to 0 records (null, 0), because the flag
				// decides presence, not the value.
				if ( (!left) && (right) ) {
						results.addNestedResults( "dataTransferRate", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDataTransferRate() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "dataTransferRate", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDataTransferRate() ), null) );
				}
				else {
					// Compared with == on the unboxed values, so only the numbers matter. For
					// example, 100 against 100 adds nothing, and 100 against 200 records (100,
					// 200).
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDataTransferRate() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDataTransferRate() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = dataTransferRate");
						results.addNestedResults( "dataTransferRate", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDataTransferRate() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDataTransferRate())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records a "diskInterfaceType" difference with the same flag-based rule as dataTransferRate.
	 * The Integer-boxed values are stored only when the two drives differ.
	 */
	void compareAttribute_diskInterfaceType(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskInterfaceType();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDiskInterfaceType();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "diskInterfaceType", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskInterfaceType() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "diskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskInterfaceType() ), null) );
				}
				else {
					// Example: both set, to 2 and 3, records (2, 3); both set to 2 records
					// nothing.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskInterfaceType() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskInterfaceType() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = diskInterfaceType");
						results.addNestedResults( "diskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskInterfaceType() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskInterfaceType())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Handled like the other numeric checks, except that the values are boxed with Long.valueOf,
	 * so the stored "diskSize" results hold Long values rather than Integer.
	 */
	void compareAttribute_diskSize(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskSize();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDiskSize();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "diskSize", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSize() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "diskSize", new  PrimitiveCompareResults( Long.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSize() ), null) );
				}
				else {
					// Equal sizes on both sides add no entry. A size on one drive only is stored
					// against null, whichever side it is on.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSize() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSize() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = diskSize");
						results.addNestedResults( "diskSize", new  PrimitiveCompareResults( Long.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSize() ), Long.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSize())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records a "diskSpeed" difference from the has* flags and the numeric values, using Integer
	 * boxing. Unset on both sides adds nothing, even if the getters would return different
	 * defaults.
	 */
	void compareAttribute_diskSpeed(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskSpeed();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDiskSpeed();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "diskSpeed", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSpeed() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "diskSpeed", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSpeed() ), null) );
				}
				else {
					// Both sides are set here, so only a numeric mismatch adds an entry.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSpeed() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSpeed() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = diskSpeed");
						results.addNestedResults( "diskSpeed", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSpeed() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDiskSpeed())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "formFactorSize" with the flag-based rule. A drive that has the flag set is reported
	 * against null when the other drive lacks it, even if the value is 0.
	 */
	void compareAttribute_formFactorSize(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasFormFactorSize();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasFormFactorSize();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "formFactorSize", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getFormFactorSize() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "formFactorSize", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getFormFactorSize() ), null) );
				}
				else {
					// The two values are compared as numbers; for example, 3 against 5 records (3,
					// 5).
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getFormFactorSize() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getFormFactorSize() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = formFactorSize");
						results.addNestedResults( "formFactorSize", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getFormFactorSize() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getFormFactorSize())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Boolean attribute, handled like the numeric ones: the flags decide presence and
	 * Boolean.valueOf boxes the values. Example: left set to false and right unset records (false,
	 * null), so an explicit false is distinguished from having no value.
	 */
	void compareAttribute_isSolidState(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasIsSolidState();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasIsSolidState();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "isSolidState", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getIsSolidState() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "isSolidState", new  PrimitiveCompareResults( Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getIsSolidState() ), null) );
				}
				else {
					// == on the two booleans: true against false is a difference, false against
					// false is not.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getIsSolidState() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getIsSolidState() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = isSolidState");
						results.addNestedResults( "isSolidState", new  PrimitiveCompareResults( Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getIsSolidState() ), Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getIsSolidState())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "primaryDiskInterfaceType" under the same flag-based numeric rule as
	 * diskInterfaceType. The two are compared independently of each other and of
	 * secondaryDiskInterfaceType.
	 */
	void compareAttribute_primaryDiskInterfaceType(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPrimaryDiskInterfaceType();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasPrimaryDiskInterfaceType();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "primaryDiskInterfaceType", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPrimaryDiskInterfaceType() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "primaryDiskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPrimaryDiskInterfaceType() ), null) );
				}
				else {
					// With both sides set, only unequal integers add an entry.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPrimaryDiskInterfaceType() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPrimaryDiskInterfaceType() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = primaryDiskInterfaceType");
						results.addNestedResults( "primaryDiskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPrimaryDiskInterfaceType() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPrimaryDiskInterfaceType())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Object-valued attribute. A side counts as absent when its has* flag is false or its value is
	 * null. An entry is added only for one-sided presence or unequal values, compared with equals.
	 */
	void compareAttribute_revision(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasRevision() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getRevision();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasRevision() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getRevision();
				logger.debug("right=" + right);
			}

			// Example: left revision "B" and right unset records ("B", null); both unset records
			// nothing.
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "revision", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "revision", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					// Equal revision content on both sides adds nothing.
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = revision");
						results.addNestedResults( "revision", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "secondaryDiskInterfaceType" with the flag-based numeric rule, boxing with
	 * Integer.valueOf.
	 */
	void compareAttribute_secondaryDiskInterfaceType(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSecondaryDiskInterfaceType();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasSecondaryDiskInterfaceType();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "secondaryDiskInterfaceType", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSecondaryDiskInterfaceType() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "secondaryDiskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSecondaryDiskInterfaceType() ), null) );
				}
				else {
					// Example: 1 against 4 records (1, 4); a flag set on one side only records
					// that side's value against null.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSecondaryDiskInterfaceType() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSecondaryDiskInterfaceType() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = secondaryDiskInterfaceType");
						results.addNestedResults( "secondaryDiskInterfaceType", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSecondaryDiskInterfaceType() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSecondaryDiskInterfaceType())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "solidStateArchitecture" with the flag-based numeric rule. It is checked whatever
	 * isSolidState holds, since each attribute is handled on its own.
	 */
	void compareAttribute_solidStateArchitecture(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSolidStateArchitecture();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasSolidStateArchitecture();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "solidStateArchitecture", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSolidStateArchitecture() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "solidStateArchitecture", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSolidStateArchitecture() ), null) );
				}
				else {
					// Both flags set: the integers are compared directly.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSolidStateArchitecture() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSolidStateArchitecture() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = solidStateArchitecture");
						results.addNestedResults( "solidStateArchitecture", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSolidStateArchitecture() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSolidStateArchitecture())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "spinSpeed" with the flag-based numeric rule. It is compared separately from
	 * diskSpeed, so the two can each add an entry in the same comparison.
	 */
	void compareAttribute_spinSpeed(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSpinSpeed();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasSpinSpeed();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "spinSpeed", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSpinSpeed() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "spinSpeed", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSpinSpeed() ), null) );
				}
				else {
					// Example: 7200 against 5400 records (7200, 5400); equal speeds add nothing.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSpinSpeed() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSpinSpeed() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = spinSpeed");
						results.addNestedResults( "spinSpeed", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSpinSpeed() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSpinSpeed())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Boolean attribute recorded under "supportsVariableSpeed". The flags decide presence, so an
	 * unset flag on one side against true on the other records (null, true).
	 */
	void compareAttribute_supportsVariableSpeed(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSupportsVariableSpeed();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasSupportsVariableSpeed();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "supportsVariableSpeed", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSupportsVariableSpeed() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "supportsVariableSpeed", new  PrimitiveCompareResults( Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSupportsVariableSpeed() ), null) );
				}
				else {
					// With both flags set, an entry is added only when the two booleans differ.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSupportsVariableSpeed() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSupportsVariableSpeed() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = supportsVariableSpeed");
						results.addNestedResults( "supportsVariableSpeed", new  PrimitiveCompareResults( Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSupportsVariableSpeed() ), Boolean.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getSupportsVariableSpeed())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "totalIOPS" with the flag-based numeric rule, boxing with Integer.valueOf.
	 */
	void compareAttribute_totalIOPS(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasTotalIOPS();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasTotalIOPS();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "totalIOPS", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getTotalIOPS() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "totalIOPS", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getTotalIOPS() ), null) );
				}
				else {
					// Example: 500 against 500 adds nothing; 500 against 800 records (500, 800).
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getTotalIOPS() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getTotalIOPS() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = totalIOPS");
						results.addNestedResults( "totalIOPS", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getTotalIOPS() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getTotalIOPS())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Object-valued attribute recorded under "vendor". Unset and null count the same, and set
	 * values are compared with equals.
	 */
	void compareAttribute_vendor(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasVendor() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVendor();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasVendor() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getVendor();
				logger.debug("right=" + right);
			}

			// Example: left "A" and right unset records ("A", null); "A" against "B" records both.
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "vendor", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "vendor", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = vendor");
						results.addNestedResults( "vendor", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * First of the status attributes, all integer-valued. "operability" is recorded with the
	 * flag-based rule: one-sided presence against null, unequal values as a pair, and nothing
	 * otherwise.
	 */
	void compareAttribute_operability(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOperability();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasOperability();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "operability", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperability() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "operability", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperability() ), null) );
				}
				else {
					// Compared as plain integers with ==.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperability() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperability() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = operability");
						results.addNestedResults( "operability", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperability() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperability())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "operationalState" with the same flag-based integer rule as operability,
	 * independently of it.
	 */
	void compareAttribute_operationalState(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOperationalState();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasOperationalState();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "operationalState", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperationalState() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "operationalState", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperationalState() ), null) );
				}
				else {
					// Example: both set, to 1 and 2, records (1, 2).
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperationalState() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperationalState() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = operationalState");
						results.addNestedResults( "operationalState", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperationalState() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOperationalState())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "performance" with the flag-based integer rule. An exception while reading it is
	 * logged and leaves only this entry out.
	 */
	void compareAttribute_performance(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPerformance();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasPerformance();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "performance", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPerformance() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "performance", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPerformance() ), null) );
				}
				else {
					// Equal values on both sides add no entry.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPerformance() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPerformance() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = performance");
						results.addNestedResults( "performance", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPerformance() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPerformance())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "power" with the flag-based integer rule, boxing with Integer.valueOf.
	 */
	void compareAttribute_power(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPower();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasPower();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "power", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPower() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "power", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPower() ), null) );
				}
				else {
					// With both flags set, only a numeric mismatch is recorded.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPower() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPower() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = power");
						results.addNestedResults( "power", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPower() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPower())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "presence" with the flag-based integer rule. A set flag on one drive against an
	 * unset flag on the other is reported even when the value is 0.
	 */
	void compareAttribute_presence(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPresence();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasPresence();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "presence", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPresence() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "presence", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPresence() ), null) );
				}
				else {
					// The two integers are compared directly.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPresence() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPresence() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = presence");
						results.addNestedResults( "presence", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPresence() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getPresence())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "thermal" with the flag-based integer rule.
	 */
	void compareAttribute_thermal(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasThermal();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasThermal();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "thermal", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getThermal() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "thermal", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getThermal() ), null) );
				}
				else {
					// Example: 3 against 3 adds nothing; 3 against 4 records (3, 4).
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getThermal() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getThermal() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = thermal");
						results.addNestedResults( "thermal", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getThermal() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getThermal())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Last of the status attributes: records "voltage" with the flag-based integer rule.
	 */
	void compareAttribute_voltage(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			boolean left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasVoltage();
			boolean right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasVoltage();
			
			if ( (left ) || (right) ) {
				if ( (!left) && (right) ) {
						results.addNestedResults( "voltage", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getVoltage() ) ) );
				}
				else if ( (left) && (!right) ) {
						results.addNestedResults( "voltage", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVoltage() ), null) );
				}
				else {
					// With both flags set, only unequal values add an entry.
					if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVoltage() == ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getVoltage() ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = voltage");
						results.addNestedResults( "voltage", new  PrimitiveCompareResults( Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVoltage() ), Integer.valueOf(((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getVoltage())  ) );
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * First of the naming attributes, all object-valued. "distinguishedName" is recorded when it
	 * is present on one side only or differs by equals. Absent on both sides adds nothing here,
	 * although similarObject treats that as a failed group.
	 */
	void compareAttribute_distinguishedName(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDistinguishedName() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDistinguishedName() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right=" + right);
			}

			// Both null means no entry, whether the attribute is unset or set to null.
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "distinguishedName", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "distinguishedName", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = distinguishedName");
						results.addNestedResults( "distinguishedName", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "domainName" under the object-valued rule. Both absent is no difference here, which
	 * matches how similarObject treats it.
	 */
	void compareAttribute_domainName(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDomainName() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasDomainName() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}

			// Example: left "d1" and right "d2" records ("d1", "d2").
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "domainName", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "domainName", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = domainName");
						results.addNestedResults( "domainName", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "id" under the object-valued rule. This attribute is compared here but plays no part
	 * in similarObject.
	 */
	void compareAttribute_id(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasId() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getId();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasId() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getId();
				logger.debug("right=" + right);
			}

			// Example: left id set and right unset records (left id, null).
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "id", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "id", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = id");
						results.addNestedResults( "id", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Records "machineName" under the object-valued rule; both absent adds nothing.
	 */
	void compareAttribute_machineName(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasMachineName() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasMachineName() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getMachineName();
				logger.debug("right=" + right);
			}

			// One-sided presence records the present value against null; unequal values record
			// both.
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "machineName", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "machineName", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = machineName");
						results.addNestedResults( "machineName", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	/**
	 * Last helper called by compareObject: records "originNode" under the object-valued rule.
	 */
	void compareAttribute_originNode(com.seldelor.comparison.topology.dev.DiskDriveCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			
			Object left = null;
			Object right = null;
			
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOriginNode() ) {
				left = ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).hasOriginNode() ) {
				right = ((com.seldelor.platform.model.topology.dev.DiskDrive)obj.getOriginalObject()).getOriginNode();
				logger.debug("right=" + right);
			}

			// Example: left node n1 and right node n2 records (n1, n2); both unset adds nothing.
			if ( (left != null) || (right !=null) ) {

				if(left == null) {
					results.addNestedResults( "originNode", new PrimitiveCompareResults(null, right ) );
				}
				else if(right == null) {
					results.addNestedResults( "originNode", new  PrimitiveCompareResults( left, null ) );
				}
				else {
					if ( left.equals(right) ) {
					}
					else {
						logger.debug("com.seldelor.comparison.topology.dev.DiskDriveCompare - Diff = originNode");
						results.addNestedResults( "originNode", new  PrimitiveCompareResults( left, right ) );
						
					}
				}
			}
		}
		catch(Exception exc) {
			logger.error( exc.toString(), exc );
		}
	}
	
	
	
	/**
	 * Starts a top-level comparison with an empty pair map, so no pair counts as already compared;
	 * the four-argument form does the work.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);

	}
		
		
		/**
		 * Fills and returns one ObjectCompareResults for this drive against o. The superclass adds
		 * its own attributes first. Then, only when o is also a DiskDriveCompare, the drive's own
		 * attributes are compared one by one, and each difference becomes a nested entry. refMap
		 * is passed unchanged to the superclass and to every helper; nothing in this class adds to
		 * it.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			// These lookups run outside the try, so an exception from them is not caught here and
			// reaches the caller.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( (ModelObject)thisOriginalObject).getName();
			String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface( (ModelObject)thatOriginalObject).getName();
			
			// Logging only. A failure while building the message is logged and does not stop the
			// comparison.
			try {
				logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
			}
			catch(Exception exc) {
				logger.error( exc.toString(), exc);
			}

			// A pair already recorded in refMap gets an empty result holding just the two original
			// objects, so repeated or circular comparisons end here instead of recursing. This
			// branch does not cast o, so o may be of any compare type.
			if(refMap.get(this, o) != null) {
				logger.debug("this " + this + " and o " + o + " have been compared already");
				return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
			}
			
			// Both calls run before the superclass or any helper reads attributes; their return
			// values are not kept.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			
			// The superclass results become the container that every helper below adds to, so one
			// object carries the differences from both levels.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			DiskDriveCompare obj = null;
			// If o is some other compare type, the cast fails and the superclass results are
			// returned without any drive attributes.
			try {
				obj =(DiskDriveCompare)o;
			}
			catch(Exception exc) {
				return results;
			}

			// Each helper has its own try, so one failing attribute does not stop the later ones.
			// The calls run in a fixed order: drive attributes, then the operability to voltage
			// group, then the naming attributes.
			compareAttribute_ansiT10Id( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dataTransferRate( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_diskInterfaceType( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_diskSize( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_diskSpeed( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_formFactorSize( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isSolidState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryDiskInterfaceType( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_revision( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_secondaryDiskInterfaceType( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_solidStateArchitecture( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_spinSpeed( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_supportsVariableSpeed( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_totalIOPS( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_vendor( obj, results, includeDynamic, includeDeep, refMap);

		// Status attributes, each boxed as Integer when recorded.
		compareAttribute_operability( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationalState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_performance( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_power( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_presence( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thermal( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_voltage( obj, results, includeDynamic, includeDeep, refMap);

		// Naming attributes, each compared as an object with equals.
		compareAttribute_distinguishedName( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_id( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineName( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originNode( obj, results, includeDynamic, includeDeep, refMap);
	
	
		
		
			// Returned whether or not any helper added an entry.
			return results;
		}
		
		/**
		 * Returns true as soon as any drive attribute is set. It checks the same attributes, in
		 * the same order, as the helpers called from compareObject; superclass attributes are not
		 * checked. Object-valued attributes also need a non-null value, while numeric and boolean
		 * ones count as soon as their has* flag is true, even when the value is 0 or false. The
		 * two parameters do not affect the result.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			
			
			boolean foundNotNullAttr =false;
			
			getOriginalObject();
			
			
			// Casting a null reference succeeds, so this trace prints null instead of failing. The
			// first has* call below is where a missing wrapped object throws.
			logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject());
			
			try {

			// An ansiT10Id that is set but null does not count; the checks continue with
			// dataTransferRate.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasAnsiT10Id() ) {
				logger.trace("ansiT10Id=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getAnsiT10Id());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getAnsiT10Id() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("ansiT10Id is not null");
						return foundNotNullAttr;
				}
			}

			// Example: a drive whose only set attribute is dataTransferRate, with value 0, still
			// makes this method return true.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDataTransferRate() ) {
				logger.trace("dataTransferRate=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDataTransferRate());
				
					foundNotNullAttr = true;
					logger.trace("dataTransferRate is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskInterfaceType() ) {
				logger.trace("diskInterfaceType=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskInterfaceType());
				
					foundNotNullAttr = true;
					logger.trace("diskInterfaceType is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskSize() ) {
				logger.trace("diskSize=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSize());
				
					foundNotNullAttr = true;
					logger.trace("diskSize is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDiskSpeed() ) {
				logger.trace("diskSpeed=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDiskSpeed());
				
					foundNotNullAttr = true;
					logger.trace("diskSpeed is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasFormFactorSize() ) {
				logger.trace("formFactorSize=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getFormFactorSize());
				
					foundNotNullAttr = true;
					logger.trace("formFactorSize is not null");
					return foundNotNullAttr;
			}

			// A set isSolidState counts even when it is false.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasIsSolidState() ) {
				logger.trace("isSolidState=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getIsSolidState());
				
					foundNotNullAttr = true;
					logger.trace("isSolidState is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPrimaryDiskInterfaceType() ) {
				logger.trace("primaryDiskInterfaceType=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPrimaryDiskInterfaceType());
				
					foundNotNullAttr = true;
					logger.trace("primaryDiskInterfaceType is not null");
					return foundNotNullAttr;
			}

			// revision, like ansiT10Id, counts only when its value is non-null.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasRevision() ) {
				logger.trace("revision=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getRevision());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getRevision() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("revision is not null");
						return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSecondaryDiskInterfaceType() ) {
				logger.trace("secondaryDiskInterfaceType=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSecondaryDiskInterfaceType());
				
					foundNotNullAttr = true;
					logger.trace("secondaryDiskInterfaceType is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSolidStateArchitecture() ) {
				logger.trace("solidStateArchitecture=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSolidStateArchitecture());
				
					foundNotNullAttr = true;
					logger.trace("solidStateArchitecture is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSpinSpeed() ) {
				logger.trace("spinSpeed=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSpinSpeed());
				
					foundNotNullAttr = true;
					logger.trace("spinSpeed is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasSupportsVariableSpeed() ) {
				logger.trace("supportsVariableSpeed=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getSupportsVariableSpeed());
				
					foundNotNullAttr = true;
					logger.trace("supportsVariableSpeed is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasTotalIOPS() ) {
				logger.trace("totalIOPS=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getTotalIOPS());
				
					foundNotNullAttr = true;
					logger.trace("totalIOPS is not null");
					return foundNotNullAttr;
			}

			// vendor counts only when its flag is set and its value is non-null.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasVendor() ) {
				logger.trace("vendor=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVendor());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVendor() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("vendor is not null");
						return foundNotNullAttr;
				}
			}

			// Status attributes count on their flag alone, whatever integer they hold.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOperability() ) {
				logger.trace("operability=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperability());
				
					foundNotNullAttr = true;
					logger.trace("operability is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOperationalState() ) {
				logger.trace("operationalState=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOperationalState());
				
					foundNotNullAttr = true;
					logger.trace("operationalState is not null");
					return foundNotNullAttr;
				
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPerformance() ) {
				logger.trace("performance=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPerformance());
				
					foundNotNullAttr = true;
					logger.trace("performance is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPower() ) {
				logger.trace("power=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPower());
				
					foundNotNullAttr = true;
					logger.trace("power is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasPresence() ) {
				logger.trace("presence=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getPresence());
				
					foundNotNullAttr = true;
					logger.trace("presence is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasThermal() ) {
				logger.trace("thermal=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getThermal());
				
					foundNotNullAttr = true;
					logger.trace("thermal is not null");
					return foundNotNullAttr;
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasVoltage() ) {
				logger.trace("voltage=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getVoltage());
				
					foundNotNullAttr = true;
					logger.trace("voltage is not null");
					return foundNotNullAttr;
			}

			// Each naming attribute below needs its flag set and a non-null value to count.
			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDistinguishedName() ) {
				logger.trace("distinguishedName=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDistinguishedName());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDistinguishedName() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("distinguishedName is not null");
						return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasDomainName() ) {
				logger.trace("domainName=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDomainName());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getDomainName() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("domainName is not null");
						return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasId() ) {
				logger.trace("id=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getId());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getId() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("id is not null");
						return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasMachineName() ) {
				logger.trace("machineName=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getMachineName());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getMachineName() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("machineName is not null");
						return foundNotNullAttr;
				}
			}

			if ( ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).hasOriginNode() ) {
				logger.trace("originNode=" + ((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOriginNode());
				if (((com.seldelor.platform.model.topology.dev.DiskDrive)getOriginalObject()).getOriginNode() != null) {
					
					
						foundNotNullAttr = true;
						logger.trace("originNode is not null");
						return foundNotNullAttr;
				}
			}

			}
			catch(Exception exc) {
				// Any exception, such as a missing wrapped object, is logged. The flag is still
				// false at this point, because every true result has already returned.
				logger.error( exc.toString(), exc);
			}		
				// Reached with false when none of the checked attributes is set or when an
				// exception occurred.
				return foundNotNullAttr;
			
		}

}
