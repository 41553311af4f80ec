/*
 * Compares two interface-card model objects, each held by one of these compare wrappers, in two
 * ways. similarObject decides whether the two cards stand for the same card by trying groups of
 * identifying attributes in turn. compareObject lists how the cards differ: the BoardCompare
 * superclass fills the result first, then six card-specific attributes each add a nested
 * PrimitiveCompareResults entry, keyed by attribute name, when their values differ. Every method
 * reads the wrapped card, which the constructor or setOriginalObject supplies. equals, hashCode
 * and toString go by the card's guid, so two wrappers of cards with the same guid count as equal.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSInterfaceCard;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class responsible for comparing the CiscoUCSInterfaceCard object
 * 
 */
public class CiscoUCSInterfaceCardCompare extends BoardCompare
{
	/**
	 * One logger shared by all instances. The debug and trace lines from the checks below go
	 * through it, and so do the error lines for exceptions caught in the attribute checks.
	 */
	private static Logger logger = LogFactory.getLogger(CiscoUCSInterfaceCardCompare.class);

	
	/**
	 * The card being compared. It stays null after the no-argument constructor until
	 * setOriginalObject runs. The constructor takes a CiscoUCSInterfaceCard, and setOriginalObject
	 * casts before assigning, so this field only ever holds a card or null.
	 */
	private CiscoUCSInterfaceCard originalObject = null;
	
	
	/**
	 * Stores the given card as it is, with no null check. A null card later makes the attribute
	 * checks fail through their caught exceptions.
	 */
	public CiscoUCSInterfaceCardCompare(CiscoUCSInterfaceCard co)
	{
		originalObject = co;
		
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before any comparison can
	 * see a card.
	 */
	public CiscoUCSInterfaceCardCompare()
	{
		
	}

	/**
	 * Takes the general ModelObject of the ICompare contract but works only for cards. The cast
	 * throws ClassCastException for any other type, and because it runs before the assignment, the
	 * field then keeps its previous value.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (CiscoUCSInterfaceCard) mo;
		
	}

	/**
	 * Returns the wrapped card typed as ModelObject. Every cast of this side's object back to
	 * CiscoUCSInterfaceCard below relies on the field only ever holding a card.
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their cards have equal guids, whatever the wrapper classes are.
	 * Example: wrappers of two distinct card objects that both carry the same guid are equal, even
	 * if all their other attributes differ. Any exception makes the result false:
	 * ClassCastException when o is not an ICompare, and NullPointerException when o, either card,
	 * or this card's guid is null.
	 */
	@Override
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatCompObj = (ICompare)o;
			ModelObject thisOriginalObj = this.getOriginalObject();
			ModelObject thatOriginalObj = thatCompObj.getOriginalObject();
			 
    	return (thisOriginalObj.getGuid().equals(thatOriginalObj.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the card's guid, so the hash agrees with equals. When the card or its guid is null,
	 * the exception falls back to the superclass hash, so a wrapper without a card still hashes
	 * without throwing.
	 */
	@Override
	public int hashCode()
	{
		try
		{
    		ModelObject thisOriginalObj = this.getOriginalObject();
    		 
        	return thisOriginalObj.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Gives the wrapper class and the card's guid, for log lines such as the "compared already"
	 * message in compareObject. Without a card, the superclass string is used instead.
	 */
	@Override
	public String toString() 
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/*
	 * The attributes are checked in groups; the objects are similar as soon as
	 * every attribute of one group matches.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null partner is never similar. This return comes before anything is logged.
		if (obj == null)
		{
			return false;
		}
		
		try
		{
			// This log line has its own try, so a missing card or guid only costs a logged error.
			// The group checks still run and fail on their own.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// notSimilar is shared by every check in a group. Once it is true, the rest of that group
		// is skipped. If a check throws, the exception is logged and notSimilar is set.
		boolean notSimilar = false;
		// First group. distinguishedName and originNode must be present and equal on both cards,
		// while machineName and domainName must be absent (flag false or value null) on both.
		// Example: both cards have distinguishedName "d1", the same originNode, and neither has a
		// machineName or a domainName; they return true at the first exit below.
		logger.debug("attribute name: distinguishedName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				// The has flag guards the getter. An absent value and a present null value both
				// leave thisObj null, so the comparison treats them alike.
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasDistinguishedName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + thisObj);
				}
				// Casting obj's card throws ClassCastException when it is not a
				// CiscoUCSInterfaceCard, and the catch then fails the group. Every check in every
				// group casts obj's card, so such a partner is never similar.
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasDistinguishedName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + thatObj);
				}
    			// Both values must exist. A value missing on one side, or on both, fails this
    			// check, which is the opposite of the machineName and domainName checks below.
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: originNode");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasOriginNode()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getOriginNode();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasOriginNode()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getOriginNode();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: machineName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasMachineName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getMachineName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasMachineName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getMachineName();
					logger.debug("right=" + thatObj);
				}
    			// Inverted test: this check passes only when neither card has a machineName. Any
    			// value on either side fails the group, even two equal values.
    			if ((thisObj == null) && (thatObj == null))
    			{
    				notSimilar = false;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: domainName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasDomainName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getDomainName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasDomainName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getDomainName();
					logger.debug("right=" + thatObj);
				}
    			// As with machineName, equal domain names on both cards still fail the group. Only
    			// absence on both sides passes.
    			if ((thisObj == null) && (thatObj == null))
    			{
    				notSimilar = false;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		// First exit: all four checks of the first group passed. Otherwise the flag is reset so
		// the next group starts fresh.
		if (!notSimilar)
		{
			return true;
		}
		
		// The reset is required. Without it, the skip-if-notSimilar guard on each check would skip
		// every later group, and the method could only return false.
		notSimilar = false;
		
		// Second group, in this order: domainName absent on both cards, distinguishedName present
		// and equal, originNode present and equal, machineName absent on both.
		logger.debug("attribute name: domainName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasDomainName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getDomainName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasDomainName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getDomainName();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj == null) && (thatObj == null))
    			{
    				notSimilar = false;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: distinguishedName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasDistinguishedName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasDistinguishedName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: originNode");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasOriginNode()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getOriginNode();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasOriginNode()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getOriginNode();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: machineName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasMachineName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getMachineName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasMachineName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getMachineName();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj == null) && (thatObj == null))
    			{
    				notSimilar = false;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		// Second exit: the second group passed in full.
		if (!notSimilar)
		{
			return true;
		}
		
		notSimilar = false;
		
		// Third group: relativePosition, physicalPackage and name must all match. Example: two
		// cards at the same relativePosition, whose physical packages are judged similar and whose
		// names are both "n1", return true at the third exit.
		logger.debug("attribute name: relativePosition");
		if (!notSimilar)
		{
			try
    		{
				// relativePosition is read through presence flags instead of null tests. Both
				// flags must be true, and the two values are compared with != rather than equals.
				boolean thisPresent = ((CiscoUCSInterfaceCard)this.getOriginalObject()).hasRelativePosition();  
				boolean thatPresent = ((CiscoUCSInterfaceCard)obj.getOriginalObject()).hasRelativePosition();  
				
    			if (thisPresent && thatPresent) 
    			{
    				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getRelativePosition() != (((CiscoUCSInterfaceCard)obj.getOriginalObject()).getRelativePosition()))
    				{
    					notSimilar = true;
    				}
    				else
    				{
    					// Only the equal case logs the two positions. A mismatch just sets the
    					// flag.
    					logger.debug("left=" + ((CiscoUCSInterfaceCard)this.getOriginalObject()).getRelativePosition() + "; right=" + ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getRelativePosition());
    				}
    				
    			}
    			else
    			{
    					notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: physicalPackage");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasPhysicalPackage()) 
				{
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getPhysicalPackage();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasPhysicalPackage()) 
				{
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getPhysicalPackage();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				// Packages are not compared with equals. Fresh PhysicalPackageCompare wrappers
    				// are built, so their own similarObject rules decide. A false answer fails
    				// this group, and an exception thrown from that call is caught below and fails
    				// it too.
    				PhysicalPackageCompare thisCompObj = new PhysicalPackageCompare(((CiscoUCSInterfaceCard)this.getOriginalObject()).getPhysicalPackage());
    				PhysicalPackageCompare thatCompObj = new PhysicalPackageCompare(((CiscoUCSInterfaceCard)obj.getOriginalObject()).getPhysicalPackage());
    				if (!thisCompObj.similarObject(thatCompObj))
    				
    				// objects are not similar
    				{
    					notSimilar = true;
    				}
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getName();
					logger.debug("right=" + thatObj);
				}
    			// name, like distinguishedName, must be present on both cards and equal.
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		// Third exit: position, package and name all matched.
		if (!notSimilar)
		{
			return true;
		}
		
		notSimilar = false;
		
		// Fourth group, a single check: it passes when both cards carry equal managedSystemName
		// values.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasManagedSystemName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasManagedSystemName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		// Fourth exit: managedSystemName alone identified the card.
		if (!notSimilar)
		{
			return true;
		}
		
		notSimilar = false;
		
		// Fifth group: serialNumber, manufacturer and model must all be present and equal on both
		// sides. Example: two cards with different distinguishedNames, no relativePosition and no
		// managedSystemName, sharing serial "S1", manufacturer "M" and model "X". They fail the
		// first four groups and return true at the fifth exit.
		logger.debug("attribute name: serialNumber");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasSerialNumber()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasSerialNumber()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: manufacturer");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasManufacturer()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasManufacturer()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		logger.debug("attribute name: model");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasModel()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getModel();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasModel()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getModel();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		// Fifth exit: serial number, manufacturer and model all matched.
		if (!notSimilar)
		{
			return true;
		}
		
		notSimilar = false;
		
		// Sixth group, a single check: both cards must carry equal systemBoardUUID values.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasSystemBoardUUID()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasSystemBoardUUID()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if (!notSimilar)
		{
			return true;
		}
		
		notSimilar = false;
		
		// Seventh group: managedSystemName present and equal on both cards.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
    		{
				Object thisObj = null;
				Object thatObj = null;
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasManagedSystemName()) 
				{  // for scalar, need to test if null
					thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + thisObj);
				}
				if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasManagedSystemName()) 
				{  // for scalar, need to test if null
					thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + thatObj);
				}
    			if ((thisObj != null) && (thatObj != null))
    			{
    				if (!thisObj.equals(thatObj))
    					notSimilar = true;
    			}
    			else 
    			{
    				notSimilar = true;
    			}
    		}
    		catch (Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if (!notSimilar)
		{
			return true;
		}
		
		
		// No group matched, so the cards are not similar. This includes partners whose card is not
		// a CiscoUCSInterfaceCard, and a null card on either side.
		return false;
	}

	/**
	 * Attribute compare method for UUIDPrefix
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_UUIDPrefix(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Adds a nested "UUIDPrefix" entry only when the values differ. It records (null, right)
		// when only the partner has one, (left, null) when only this card has one, and (left,
		// right) when both exist but are unequal. Two missing values or two equal values add
		// nothing. An exception is logged, no entry is added, and the caller still runs the
		// remaining attribute methods.
		try
		{
			Object thisObj = null;
			Object thatObj = null;
			if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasUUIDPrefix()) 
			{  // for scalar, need to test if null
				thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getUUIDPrefix();
				logger.debug("left=" + thisObj);
			}
			if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasUUIDPrefix()) 
			{  // for scalar, need to test if null
				thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getUUIDPrefix();
				logger.debug("right=" + thatObj);
			}
			// Absent and null both end up as null here. So a card whose flag is false and a card
			// whose value is null count as the same, and nothing is recorded.
			if ((thisObj != null) || (thatObj != null))
			{
				if (thisObj == null)
				   	results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(null, thatObj));
				else if (thatObj == null)
				   	results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(thisObj, null));
				else if (!thisObj.equals(thatObj))
				{
					// Only the changed-value case logs a debug line. One-sided differences are
					// recorded without logging.
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "UUIDPrefix");
				   	results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(thisObj, thatObj));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Attribute compare method for cardName
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_cardName(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Follows the same rules as UUIDPrefix, for cardName. Example: left "A" and right absent
		// records ("A", null). Left "A" and right "A" records nothing.
		try
		{
			Object thisObj = null;
			Object thatObj = null;
			if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasCardName()) 
			{  // for scalar, need to test if null
				thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getCardName();
				logger.debug("left=" + thisObj);
			}
			if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasCardName()) 
			{  // for scalar, need to test if null
				thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getCardName();
				logger.debug("right=" + thatObj);
			}
			if ((thisObj != null) || (thatObj != null))
			{
				if (thisObj == null)
				   	results.addNestedResults("cardName", new PrimitiveCompareResults(null, thatObj));
				else if (thatObj == null)
				   	results.addNestedResults("cardName", new PrimitiveCompareResults(thisObj, null));
				else if (!thisObj.equals(thatObj))
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "cardName");
				   	results.addNestedResults("cardName", new PrimitiveCompareResults(thisObj, thatObj));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Attribute compare method for cardType
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_cardType(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// cardType is tested with presence flags rather than null checks. A value present on one
		// side only is recorded against null. Values present on both sides are compared with !=
		// and recorded as a pair when they differ. When the partner's card is not a
		// CiscoUCSInterfaceCard, the cast throws and only the error log remains.
		try
		{
			boolean thisPresent = ((CiscoUCSInterfaceCard)this.getOriginalObject()).hasCardType();  
			boolean thatPresent = ((CiscoUCSInterfaceCard)obj.getOriginalObject()).hasCardType();  
		
			if (thisPresent || thatPresent)   
			{ 
				if ((!thisPresent) && thatPresent) 
				{
					results.addNestedResults("cardType", new PrimitiveCompareResults(null, ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getCardType()));
				}
				else if (thisPresent && (!thatPresent)) 
				{
					results.addNestedResults("cardType", new PrimitiveCompareResults(((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardType(), null));
				}
				else if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardType() != ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getCardType())
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "cardType");
					results.addNestedResults("cardType", new PrimitiveCompareResults(((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardType(), ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getCardType()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Attribute compare method for pciAddress
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_pciAddress(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Follows the same null-based rules as UUIDPrefix, for pciAddress. Two absent addresses
		// add nothing; one absent address records null on that side.
		try
		{
			Object thisObj = null;
			Object thatObj = null;
			if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasPciAddress()) 
			{  // for scalar, need to test if null
				thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getPciAddress();
				logger.debug("left=" + thisObj);
			}
			if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasPciAddress()) 
			{  // for scalar, need to test if null
				thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getPciAddress();
				logger.debug("right=" + thatObj);
			}
			if ((thisObj != null) || (thatObj != null))
			{
				if (thisObj == null)
				   	results.addNestedResults("pciAddress", new PrimitiveCompareResults(null, thatObj));
				else if (thatObj == null)
				   	results.addNestedResults("pciAddress", new PrimitiveCompareResults(thisObj, null));
				else if (!thisObj.equals(thatObj))
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "pciAddress");
				   	results.addNestedResults("pciAddress", new PrimitiveCompareResults(thisObj, thatObj));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Attribute compare method for purpose
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_purpose(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Follows the same null-based rules as UUIDPrefix, for purpose. Any exception inside is
		// logged and leaves results unchanged.
		try
		{
			Object thisObj = null;
			Object thatObj = null;
			if (((CiscoUCSInterfaceCard)this.getOriginalObject()).hasPurpose()) 
			{  // for scalar, need to test if null
				thisObj = ((CiscoUCSInterfaceCard) this.getOriginalObject()).getPurpose();
				logger.debug("left=" + thisObj);
			}
			if (((CiscoUCSInterfaceCard) obj.getOriginalObject()).hasPurpose()) 
			{  // for scalar, need to test if null
				thatObj = ((CiscoUCSInterfaceCard) obj.getOriginalObject()).getPurpose();
				logger.debug("right=" + thatObj);
			}
			if ((thisObj != null) || (thatObj != null))
			{
				if (thisObj == null)
				   	results.addNestedResults("purpose", new PrimitiveCompareResults(null, thatObj));
				else if (thatObj == null)
				   	results.addNestedResults("purpose", new PrimitiveCompareResults(thisObj, null));
				else if (!thisObj.equals(thatObj))
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "purpose");
				   	results.addNestedResults("purpose", new PrimitiveCompareResults(thisObj, thatObj));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Attribute compare method for side
	 * @param obj - the other CiscoUCSInterfaceCard object to compare to
	 * 
	 */
	void compareAttribute_side(CiscoUCSInterfaceCardCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// side follows the flag-based rules of cardType. Present on one side gives a one-sided
		// entry, and values present on both sides are compared with != and recorded as a pair when
		// they differ.
		try
		{
			boolean thisPresent = ((CiscoUCSInterfaceCard)this.getOriginalObject()).hasSide();  
			boolean thatPresent = ((CiscoUCSInterfaceCard)obj.getOriginalObject()).hasSide();  
		
			if (thisPresent || thatPresent)   
			{ 
				if ((!thisPresent) && thatPresent) 
				{
					results.addNestedResults("side", new PrimitiveCompareResults(null, ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getSide()));
				}
				else if (thisPresent && (!thatPresent)) 
				{
					results.addNestedResults("side", new PrimitiveCompareResults(((CiscoUCSInterfaceCard)this.getOriginalObject()).getSide(), null));
				}
				else if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getSide() != ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getSide())
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSInterfaceCardCompare" + " - Diff = " + "side");
					results.addNestedResults("side", new PrimitiveCompareResults(((CiscoUCSInterfaceCard)this.getOriginalObject()).getSide(), ((CiscoUCSInterfaceCard)obj.getOriginalObject()).getSide()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names found here are only used in the debug line below. These calls run
		// outside the try, so an exception from them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets an empty result instead of being compared again.
		// This stops endless recursion when objects refer to each other. o is not cast here, so
		// any ICompare gets this result.
		if (refMap.get(this, o)!= null)
		{ 
			// if we have compared between these two object so far
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early result still names both cards, and nothing is added to it here. Callers
			// therefore get an ObjectCompareResults, never null, for a repeated pair.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// fetch all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass comparison runs first, with the same flags and refMap. Its result object
		// is the one extended below. A partner that is not a card wrapper gets only that result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		CiscoUCSInterfaceCardCompare obj = null;
		try
		{
			obj = (CiscoUCSInterfaceCardCompare) o;
		}
		catch (Exception ex)
		{
  	    	// o is not a CiscoUCSInterfaceCardCompare
		    return results;
		}
		
		// Each attribute method catches its own exceptions, so one failing attribute never stops
		// the rest. Each one only adds an entry under its own attribute name to results.
		compareAttribute_UUIDPrefix(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cardName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cardType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pciAddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_purpose(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_side(obj, results, includeDynamic, includeDeep, refMap);
		
		
		// Holds the inherited differences plus one nested entry for each card-specific attribute
		// that differed.
		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Reports whether any of the six card-specific attributes holds a value. It stops at the
		// first one found, in the order UUIDPrefix, cardName, cardType, pciAddress, purpose, side.
		// Attributes inherited from the board are not examined here.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(CiscoUCSInterfaceCard)this.getOriginalObject());
		
		// Any exception, for example from a null card, is logged and the method answers false.
		// Every true answer returns inside the try, so the flag is still false when the catch
		// runs.
		try{
			// Object-valued attributes count only when the flag is set and the getter returns
			// non-null. A present-but-null UUIDPrefix falls through to cardName.
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasUUIDPrefix()) {
				logger.trace("UUIDPrefix="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getUUIDPrefix());
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getUUIDPrefix() != null) {
					foundNotNullAttr = true;
					logger.trace("UUIDPrefix is not null");
					return foundNotNullAttr;
				}
			}
			
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasCardName()) {
				logger.trace("cardName="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardName());
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardName() != null) {
					foundNotNullAttr = true;
					logger.trace("cardName is not null");
					return foundNotNullAttr;
				}
			}
			
			// cardType counts as found from its flag alone, with no null test.
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasCardType()) {
				logger.trace("cardType="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getCardType());
				foundNotNullAttr = true;
				logger.trace("cardType is not null");
				return foundNotNullAttr;
			}
			
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasPciAddress()) {
				logger.trace("pciAddress="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getPciAddress());
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getPciAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("pciAddress is not null");
					return foundNotNullAttr;
				}
			}
			
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasPurpose()) {
				logger.trace("purpose="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getPurpose());
				if (((CiscoUCSInterfaceCard)this.getOriginalObject()).getPurpose() != null) {
					foundNotNullAttr = true;
					logger.trace("purpose is not null");
					return foundNotNullAttr;
				}
			}
			
			// side, like cardType, counts from its flag alone. This is the last attribute tried
			// before answering false.
			if(((CiscoUCSInterfaceCard)this.getOriginalObject()).hasSide()) {
				logger.trace("side="+((CiscoUCSInterfaceCard)this.getOriginalObject()).getSide());
				foundNotNullAttr = true;
				logger.trace("side is not null");
				return foundNotNullAttr;
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
    	// Reached when no card-specific attribute holds a value or an exception was caught.
    	// foundNotNullAttr is false on both paths.
    	return foundNotNullAttr;
	}

}
