/*
 * Compares two ActiveDirectory model objects attribute by attribute and gathers their differences
 * into an ObjectCompareResults tree, on top of the comparison the LDAPServiceCompare superclass
 * makes for inherited attributes. Each instance wraps one model object, the left side, and the
 * right side arrives as another ICompare passed to similarObject or compareObject. compareObject
 * first takes the superclass results, then runs one compareAttribute_ method per ActiveDirectory
 * attribute, and each of those appends a nested entry only when it finds a difference.
 * similarObject decides whether two objects should be treated as the same directory service, and
 * hasNotNullAttr reports whether any ActiveDirectory-level attribute is set. The two array
 * attributes pair their elements through the same similarObject, compareObject and hasNotNullAttr
 * contract of the element compare classes. An instance made with the no-argument constructor must
 * be bound through setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.sys.ActiveDirectory;
import com.seldelor.platform.model.topology.sys.NamingContext;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *     Comparison class for object com.seldelor.platform.model.topology.sys.ActiveDirectory
 *
 */
public class ActiveDirectoryCompare extends LDAPServiceCompare
{
	/**
	 * One logger shared by all instances; the methods log traced values here, and every exception
	 * they swallow is logged here at error level.
	 */
	private static Logger	logger	= LogFactory.getLogger(ActiveDirectoryCompare.class);

	/**
	 * The left-hand model object. It stays null after the no-argument constructor until
	 * setOriginalObject is called. With it unset, equals returns false and hashCode and toString
	 * fall back to their superclass versions, and the comparison methods cannot read any
	 * attribute.
	 */
	private ActiveDirectory	originalObject	= null;

	/**
	 * Binds the left-hand object at construction, so no setOriginalObject call is needed before
	 * comparing.
	 */
	public ActiveDirectoryCompare(ActiveDirectory mo)
	{
		originalObject = mo;
	}
	/**
	 * Leaves originalObject null. This form suits reflective creation through newInstance(), which
	 * is how the array comparisons below build their element compare objects, and it must be
	 * followed by setOriginalObject before use.
	 */
	public ActiveDirectoryCompare()
	{}
	/**
	 * The cast means any ModelObject that is not an ActiveDirectory throws ClassCastException here
	 * instead of failing later during comparison; null is accepted and clears the binding.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (ActiveDirectory) mo;
	}
	/**
	 * Returns the bound object typed as ModelObject to satisfy ICompare; every method in this
	 * class casts it back to ActiveDirectory each time it reads an attribute.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their model objects carry equal guids, whatever compare
	 * class wraps each side. A non-ICompare argument, a null argument, an unbound wrapper or a
	 * null guid on this side all throw inside the try, and each of those cases becomes false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare mpc = (ICompare) o;
			// Both sides are read through the ICompare contract, so the other wrapper may be of
			// any compare class.
			ModelObject mo = getOriginalObject();
			ModelObject moo = mpc.getOriginalObject();
			return mo.getGuid().equals(moo.getGuid());
		}
		catch (Exception e)
		{
			// Covers ClassCastException from the cast above and NullPointerException from an
			// unbound side or a missing guid.
			return false;
		}
	}

	/**
	 * Hashes the guid of the left object so that wrappers equal under equals produce the same hash
	 * code.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject mo = getOriginalObject();
			return mo.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// Used when there is no bound object or no guid; the superclass decides the value
			// then.
			return super.hashCode();
		}
	}

	/**
	 * Gives the runtime class name plus the guid, the form that shows up in the leftGuid/rightGuid
	 * debug lines of the array comparisons.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			// Without a bound object or guid, the superclass string is returned instead.
			return super.toString();
		}
	}

	/**
	 * Tries six identification rules in turn and returns true as soon as one rule passes in full:
	 * primarySAP; host with name; managedSystemName; openId; ipAddress with portNumber; ipAddress
	 * with connectsTo and portNumber. Within a rule, each check runs only while the rule's flag is
	 * still false, so the first failing check skips the rest of that rule. A value missing on
	 * either side, or any exception, fails the check, and a null argument returns false at once.
	 */
	public boolean similarObject(ICompare mpc)
	{
		if (mpc == null)
			return false;
		try
		{
			// Logging only. A failure to read either guid is logged and the similarity test goes
			// on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
				" and " + mpc.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Becomes true once a check in the current rule fails; it is reset to false before each
		// later rule starts.
		boolean not = false;

		// check primarySAP: ServiceAccessPoint
		logger.debug("attribute name: primarySAP");
		// Rule 1 is the primary service access point. Both sides must have one and
		// ServiceAccessPointCompare.similarObject must accept the pair; the method then returns
		// true without looking at any other attribute.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				// left and right stay null when the has-check is false, so a value missing on
				// either side falls to the else branch below and fails this rule.
				if (((ActiveDirectory) this.getOriginalObject()).hasPrimarySAP() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasPrimarySAP() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					// The similarity of the attribute is decided by the compare class of its own
					// type, with each side's value wrapped in a fresh ServiceAccessPointCompare.
					ICompare mpcPrimarySAP = new ServiceAccessPointCompare(((ActiveDirectory) this.getOriginalObject()).getPrimarySAP());
					if (!mpcPrimarySAP.similarObject(new ServiceAccessPointCompare(((ActiveDirectory) mpc.getOriginalObject()).getPrimarySAP())))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				// An exception, such as a ClassCastException when the right-hand object is not an
				// ActiveDirectory, fails only this rule; the later rules still run.
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Rule 1 passed. For example, two objects with similar primary SAPs but different hosts
		// still give true, because the host rule is never reached.
		if (not == false) return true;

		// reset
		not = false;
		// check host: ComputerSystem
		logger.debug("attribute name: host");
		// Rule 2 starts here with the host, compared through ComputerSystemCompare.similarObject.
		// No return follows this check, so the name check below belongs to the same rule and both
		// checks must pass.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasHost() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasHost() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					ICompare mpcHost = new ComputerSystemCompare(((ActiveDirectory) this.getOriginalObject()).getHost());
					if (!mpcHost.similarObject(new ComputerSystemCompare(((ActiveDirectory) mpc.getOriginalObject()).getHost())))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// check name: String
		logger.debug("attribute name: name");
		// Second half of rule 2: plain equals on the two name values, skipped when the host check
		// already failed.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasName() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasName() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					// String equality is exact, so names that differ only in letter case fail this
					// rule.
					if (!(left.equals(right)))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Rule 2 passed: similar hosts and equal names. If the hosts are similar but the names
		// differ, not is true here and the method moves on to rule 3.
		if (not == false) return true;

		// reset
		not = false;
		// check managedSystemName: String
		logger.debug("attribute name: managedSystemName");
		// Rule 3 is managedSystemName on its own, compared by equals, with both sides required to
		// have a value.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasManagedSystemName() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasManagedSystemName() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!(left.equals(right)))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Rule 3 passed on equal managed system names alone.
		if (not == false) return true;

		// reset
		not = false;
		// check openId: String
		logger.debug("attribute name: openId");
		// Rule 4 is openId on its own, compared by equals.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasOpenId() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasOpenId() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!(left.equals(right)))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Rule 4 passed on equal open ids.
		if (not == false) return true;

		// reset
		not = false;
		// check ipAddress: IpAddress
		logger.debug("attribute name: ipAddress");
		// Rule 5 starts with ipAddress through IpAddressCompare.similarObject and goes on with the
		// portNumber check below, with no return in between.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasIpAddress() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasIpAddress() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					ICompare mpcIpAddress = new IpAddressCompare(((ActiveDirectory) this.getOriginalObject()).getIpAddress());
					if (!mpcIpAddress.similarObject(new IpAddressCompare(((ActiveDirectory) mpc.getOriginalObject()).getIpAddress())))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// check portNumber: int
		logger.debug("attribute name: portNumber");
		// The port is an int, so its presence comes from hasPortNumber rather than a null test,
		// and both sides must have it set with equal values. For example, 389 against 389 keeps
		// the rule alive, while 389 against 636, or one side unset, fails it.
		if (not == false) 
		{
			try
			{
				boolean left = ((ActiveDirectory) this.getOriginalObject()).hasPortNumber();
				boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasPortNumber();
				if (left && right)
				{
					if(((ActiveDirectory) this.getOriginalObject()).getPortNumber() != 
						((ActiveDirectory) mpc.getOriginalObject()).getPortNumber() )
						not = true;
					else
						logger.debug("left=" + ((ActiveDirectory) this.getOriginalObject()).getPortNumber() + 
							"; right=" + ((ActiveDirectory) mpc.getOriginalObject()).getPortNumber());
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Rule 5 passed: similar IP addresses and the same port number.
		if (not == false) return true;

		// reset
		not = false;
		// check ipAddress: IpAddress
		logger.debug("attribute name: ipAddress");
		// Rule 6 starts with the ipAddress check and adds connectsTo and portNumber below; all
		// three checks must pass.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasIpAddress() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasIpAddress() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					ICompare mpcIpAddress = new IpAddressCompare(((ActiveDirectory) this.getOriginalObject()).getIpAddress());
					if (!mpcIpAddress.similarObject(new IpAddressCompare(((ActiveDirectory) mpc.getOriginalObject()).getIpAddress())))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// check connectsTo: SSoftwareServer
		logger.debug("attribute name: connectsTo");
		// connectsTo is compared through SSoftwareServerCompare.similarObject, and only when this
		// rule's IP address check passed.
		if (not == false) 
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((ActiveDirectory) this.getOriginalObject()).hasConnectsTo() )
				{
					left = ((ActiveDirectory) this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((ActiveDirectory) mpc.getOriginalObject()).hasConnectsTo() )
				{
					right = ((ActiveDirectory) mpc.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					ICompare mpcConnectsTo = new SSoftwareServerCompare(((ActiveDirectory) this.getOriginalObject()).getConnectsTo());
					if (!mpcConnectsTo.similarObject(new SSoftwareServerCompare(((ActiveDirectory) mpc.getOriginalObject()).getConnectsTo())))
						not = true;
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// check portNumber: int
		logger.debug("attribute name: portNumber");
		// Last check of rule 6. The port presence and equality test is the same as in rule 5.
		if (not == false) 
		{
			try
			{
				boolean left = ((ActiveDirectory) this.getOriginalObject()).hasPortNumber();
				boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasPortNumber();
				if ((left == true) && (right == true)) 
				{
					if(((ActiveDirectory) this.getOriginalObject()).getPortNumber() != 
						((ActiveDirectory) mpc.getOriginalObject()).getPortNumber() )
						not = true;
					else
						logger.debug("left=" + ((ActiveDirectory) this.getOriginalObject()).getPortNumber() + 
							"; right=" + ((ActiveDirectory) mpc.getOriginalObject()).getPortNumber());
				}
				else
					not = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				not = true;
			}
			logger.debug("notSimilar=" + not);
		}

		// Only rule 6 is left, so its outcome is the result: true when all three of its checks
		// passed, false otherwise.
		if (not == false) return true; else return false;
	}
	/**
	 * Appends an FSMORole entry only when the two sides differ. Because the value is an int,
	 * presence comes from hasFSMORole: neither side set adds nothing, one side set adds that
	 * side's value against null, and both set add both values only when they are unequal. For
	 * example, left 2 and right unset gives FSMORole (2, null). An exception is logged and leaves
	 * no entry for this attribute.
	 */
	void compareAttribute_FSMORole(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check FSMORole: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasFSMORole();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasFSMORole();
			// Two unset sides are not a difference, so the whole block is skipped.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("FSMORole", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getFSMORole())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("FSMORole", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getFSMORole()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getFSMORole() != 
					((ActiveDirectory) mpc.getOriginalObject()).getFSMORole() )
				{
                                 // Reached only when both sides are set and their values differ.
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = FSMORole");
					compareResults.addNestedResults("FSMORole", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getFSMORole()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getFSMORole())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
        
	/**
	 * Compares the exchangeservers arrays element by element and, when anything differs, attaches
	 * one ArrayCompareResults under the key exchangeservers. Elements are paired first by identity
	 * through CompareUtil.isSameObject, and otherwise through similarObject of a compare class
	 * chosen for the two element types. Similar pairs are compared in depth, an unpaired left
	 * element is reported with null on the right, and an unpaired right element with null on the
	 * left.
	 */
	void compareAttribute_exchangeservers(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
            // Start time for the execution-time debug line at the end of the method.
            long starttime =  System.currentTimeMillis();
            
            // Gathers every element-level finding; it is attached to compareResults only if it
            // ends up non-empty.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object[] leftArray = null;
            Object[] rightArray = null;
            // prepare left and right arrays
            try
            {
                // An array is read only when its has-check is true. Otherwise it stays null, which
                // the branches below treat the same as an empty array.
                if (((ActiveDirectory) this.getOriginalObject()).hasExchangeservers() )
                {
                        leftArray = ((ActiveDirectory) this.getOriginalObject()).getExchangeservers();
                }
                if (((ActiveDirectory) mpc.getOriginalObject()).hasExchangeservers() )
                {
                    rightArray = ((ActiveDirectory) mpc.getOriginalObject()).getExchangeservers();
                }
            }
            catch (Exception e)
            {
                // A failure while reading either array is logged and the comparison goes on with
                // the arrays obtained so far, so an unreadable side looks like an empty one.
                logger.error(e.toString(), e);
            }
            // heart of the array compare algorithm
            try
            {
                ICompare leftObj = null;
                ICompare rightObj = null;
                // Both sides empty or absent: there is nothing to report, hence the empty
                // statement.
                if ( ((leftArray == null) || (leftArray.length == 0)) &&
                     ((rightArray == null) || (rightArray.length == 0))    )
                    ;
                else if ( ((leftArray == null) || (leftArray.length == 0)) &&
                          ((rightArray != null) && (rightArray.length != 0))    )
                {
                    // treat all right objects as left missing
                    for (int r=0; r < rightArray.length; r++)
                    {
                        // Only the right side has elements. For example, left absent and right
                        // holding two servers gives two entries, each with null on the left, added
                        // through addNestedResultsRight.
                        rightObj = new ExchangeServerCompare((ExchangeServer)rightArray[r]);
                        logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = exchangeservers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                    }
                }
                else if ( ((leftArray != null) && (leftArray.length != 0)) &&
                          ((rightArray == null) || (rightArray.length == 0))    )
                {
                    // treat all left objects as right missing
                    for (int l=0; l < leftArray.length; l++)
                    {
                        // Only the left side has elements, so each one is added through
                        // addNestedResultsLeft with null on the right.
                        leftObj = new ExchangeServerCompare((ExchangeServer)leftArray[l]);
                        logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = exchangeservers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                    }
                }

                // regular array compare
                else
                {
                    // Both arrays are non-empty from here on, so their lengths can be read without
                    // a null check.
                    logger.debug("exchangeservers(com.seldelor.comparison.topology.sys.ActiveDirectoryCompare)leftArray lengh=" + leftArray.length +"; rightArray length="+rightArray.length);
                    
                    // The pairing works on lists built from the arrays. Paired elements are
                    // removed from them as they are matched, so a right element can be paired with
                    // at most one left element.
                    List<ModelObject> leftList = CompareUtil.array2List(leftArray);
                    List<ModelObject> rightList = CompareUtil.array2List(rightArray);

                    // looking for left property with guid match first
                    for (int l=leftList.size()-1; l >=0; l--)
                    {
                        // Both lists are walked from the end. Removing the current left element,
                        // or removing a right element just before the break, therefore never
                        // shifts an index that is still to be visited. sameFound records whether
                        // this left element found a partner.
                        boolean sameFound = false;
                        ModelObject leftO = (ModelObject) leftList.get(l);
                        // The model interface of the left element is resolved once and reused
                        // against every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftO);
                        for (int ri=rightList.size()-1; ri >=0; ri--)
                        {
                            ModelObject rightO = (ModelObject) rightList.get(ri);
                            // if same object type and same guid 
                            if (CompareUtil.isSameObject(leftO,rightO))
                            {
                                // Identity match of type and guid: both elements leave the lists
                                // and no entry is recorded, so the attributes of such a pair are
                                // not compared in this method. For example, left [X] and right [X
                                // with the same guid] give an empty array result.
                                leftList.remove(leftO);
                                rightList.remove(rightO);
                                sameFound = true;
                                break;
                            }
                            // if not the same object, still go through compareObject
                            logger.trace("(exchangeserverssame object NOT found.");
                            
                            // Reached only when the pair is not the same object; the right
                            // interface is needed to work out how the two types relate.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightO);
                            
                            // Compare case:
                            // 1. same class type
                            // 2. super class (left) to sub class (right) 
                            // 3. subclass (left) to super class (right) 
                            // 4. sibling class
                            // 5. null
                            // 6. not supported
                            // compare class name and case info
                            Map<Integer, String> ret = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer");
                            // getCompareClassInfo returns a map whose first key is the relation
                            // case, one of the six listed above, and whose value is the name of
                            // the compare class to use for both sides; only the first entry is
                            // read.
                            Set keys = ret.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) ret.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName +"; case="+compareCase);
                            // Both wrappers are built by reflection from that one class name and
                            // then bound, so the similarity test and the detailed comparison see
                            // the same attribute set on both sides.
                            leftObj = (ICompare) Class.forName(compareClassName).newInstance();
                            leftObj.setOriginalObject(leftO);
                            rightObj = (ICompare) Class.forName(compareClassName).newInstance();
                            rightObj.setOriginalObject(rightO);
                            
                            logger.debug("(exchangeservers leftGuid=" + leftObj.toString() + "; rightGuid=" + rightObj.toString()) ;
                            
                            // if not similar, move onto the next right list item
                            if (leftObj.similarObject(rightObj) == false)
                                continue;
                            
                            // similar object then go through compareObject
                           
                            logger.debug("****** calling compareObject for attribute exchangeservers");
                            // Only similar pairs reach this point; a candidate that is not similar
                            // was skipped by the continue above and stays in rightList for the
                            // left elements still to come. refMap is passed on so nested
                            // comparisons share the record of pairs already compared.
                            ObjectCompareResults r = leftObj.compareObject(rightObj, includeDynamic, includeDeep, refMap);
                            
                            // A non-empty result means the paired elements differ in some
                            // attribute, and it is recorded as a match entry.
                            if (!r.isEmpty())
                            {
                                 arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                                // An empty result can still hide a difference when the two
                                // elements have different model types, because the shared compare
                                // class sees only the attributes both types have. The switch looks
                                // for set attributes on the more specific side.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase)
                                {
                                        // Case 1, same type: an empty result means no difference,
                                        // so nothing is recorded.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            // if same compare case; yet no diff in compare attributes, continue
                                            break;

                                        // Case 2, the left type is the supertype. The right
                                        // element is wrapped again in the compare class of its own
                                        // type, and if that finds a set attribute, the result is
                                        // recorded with an Object Class Type entry naming both
                                        // interfaces.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            rightObj.setOriginalObject(rightO);
                                            // if right has NOT NULL attribute found, still report difference
                                            diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                // Adds the type difference to the otherwise empty
                                                // result before it is recorded.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // check rightActualClass' super interfaces
                                                Class sClass = rightActualClass;
                                                // When no attribute of the right type itself is set,
                                                // the walk climbs the right type's super-interfaces
                                                // toward the left type and checks each type in
                                                // between the same way; ctd stays true while the
                                                // walk goes on.
                                                boolean ctd = true;
                                                logger.trace("sClass name: "+sClass.getName());
                                                // rootCls is the left type, loaded by name; reaching
                                                // it ends the walk.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                while (ctd)
                                                {
                                                    // The direct super-interfaces of the type now
                                                    // examined. sClass is reassigned inside the loop, so
                                                    // the next pass of the while loop starts from the
                                                    // last interface visited here.
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        // Reaching the left type itself means no type in
                                                        // between had a set attribute. The pair counts as
                                                        // equal apart from its type, so only a warning is
                                                        // logged and no entry is added.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];
                                                        
                                                        // An interface outside the left type's hierarchy is
                                                        // skipped, and when it is the last one in the list
                                                        // the walk ends with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length-1)
                                                            {   
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        
                                                        // A type between the two: its compare class checks
                                                        // the right element for set attributes. For example,
                                                        // with right C extending B extending left A, the
                                                        // first pass checks B's compare class, and if
                                                        // nothing is set there, the next pass finds A among
                                                        // B's interfaces and stops.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        rightObj.setOriginalObject(rightO);
                                                        diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                        
                                                        // A set attribute on a type in between is reported
                                                        // like the direct case above and ends the walk.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                            
                                        // Case 3, the right type is the supertype. The procedure
                                        // of case 2 runs with the roles swapped: the left element
                                        // is checked against its own type first, then against its
                                        // super-interfaces up toward the right type.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            leftObj = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            leftObj.setOriginalObject(leftO);
                                            // if left has NOT NULL attribute found, still report difference
                                            diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // check leftActualClass' super interfaces
                                                Class sClass = leftActualClass;
                                                boolean ctd = true;
                                                logger.trace("sClass name: "+sClass.getName());
                                                // rootCls is now the right type, which the upward
                                                // walk from the left type aims for.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];
                                                        
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length-1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }  
                                                            continue;
                                                        }
                                                        
                                                        // The compare class name for the type in between is
                                                        // held in rightCompareClassName, but it builds the
                                                        // left wrapper, because in this case the left
                                                        // element is the one being checked.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        leftObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        leftObj.setOriginalObject(leftO);
                                                        diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                        
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                            
                                        // Case 4, sibling types: neither is a supertype of the
                                        // other, so each element is checked against the compare
                                        // class of its own type, left first. The first one with a
                                        // set attribute produces the Object Class Type entry.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            leftObj = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            leftObj.setOriginalObject(leftO);
                                            // if left has NOT NULL attribute found; still report difference
                                            diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // The right side is checked only when the left type
                                                // showed no set attribute.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                rightObj.setOriginalObject(rightO);
                                                // if right has NOT NULL attribute found; still report difference
                                                diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else // no diff report 
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;

                                        // Case 5, a null relation: only a warning is logged and no
                                        // entry is recorded.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            // no diff report
                                            break;

                                        // Case 6, a type relation the utility does not handle: a
                                        // warning only, with no entry.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            // no diff report
                                            break;
                                 }
                                
                            }
                            // A similar pair that reaches this point is used up whatever the case
                            // decided: both elements leave their lists, so neither is reported as
                            // missing later.
                            sameFound = true;
                            logger.debug("(exchangeserverssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + leftO);
                            leftList.remove(leftO);
                            logger.debug("removing right: " + rightO);
                            rightList.remove(rightO);

                            // Stops scanning right candidates now that this left element is
                            // paired.
                            break;
                        }
                        // No identical or similar right element was found, so the left element is
                        // reported with null on the right.
                        if (!sameFound)
                        {
                            leftObj = new ExchangeServerCompare((ExchangeServer)leftO);
                            logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = exchangeservers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                        }
                    }
                    // Whatever is still in rightList was never paired. For example, left [A, B]
                    // and right [C, D], with B similar to D only, leave C here after A found no
                    // partner.
                    logger.debug("(exchangeservers) leftList lengh=" + leftList.size() +"; rightList length="+rightList.size());
                    // check the rest of right list; these belong to left missing
                    for (int r=rightList.size()-1; r >=0; r--)
                    {
                        // Each leftover right element is reported with null on the left, in
                        // reverse list order.
                        rightObj = new ExchangeServerCompare((ExchangeServer)rightList.get(r));
                         logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = exchangeservers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                    }
                }
            }
            catch (Exception e)
            {
                // An exception in the pairing loop is logged and ends the array comparison; the
                // entries gathered so far are kept and still attached below.
                logger.error(e.toString(), e);
            }
            
            // The array result goes under the attribute name only when at least one element-level
            // entry exists.
            if (!arrayCmp.isEmpty())
            	compareResults.addNestedResults("exchangeservers", arrayCmp);
            
            // Elapsed wall-clock milliseconds for the whole array comparison, logged at debug
            // level.
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for exchangeservers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Applies the same three-way presence rule as FSMORole to initRecvTimeout. For example, left
	 * 120 and right 60 give initRecvTimeout (120, 60), left 120 and right unset give (120, null),
	 * and 120 on both sides adds nothing.
	 */
	void compareAttribute_initRecvTimeout(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check initRecvTimeout: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasInitRecvTimeout();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasInitRecvTimeout();
			// Skips the attribute when neither side has it set.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getInitRecvTimeout())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getInitRecvTimeout()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getInitRecvTimeout() != 
					((ActiveDirectory) mpc.getOriginalObject()).getInitRecvTimeout() )
				{
                                 // Reached only when both timeouts are set and unequal.
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = initRecvTimeout");
					compareResults.addNestedResults("initRecvTimeout", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getInitRecvTimeout()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getInitRecvTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * A boolean attribute under the same presence rule, with values boxed through Boolean.valueOf.
	 * For example, left true and right false give (true, false), left true and right unset give
	 * (true, null), and false on both sides adds nothing, since a set false is still a value.
	 */
	void compareAttribute_isBridgeHeadServer(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check isBridgeHeadServer: boolean
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasIsBridgeHeadServer();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasIsBridgeHeadServer();
			// An unset flag differs from a set false, which is why presence comes from the
			// has-checks and not from the values.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("isBridgeHeadServer", new PrimitiveCompareResults(null, Boolean.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getIsBridgeHeadServer())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("isBridgeHeadServer", new PrimitiveCompareResults(Boolean.valueOf(((ActiveDirectory) this.getOriginalObject()).getIsBridgeHeadServer()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getIsBridgeHeadServer() != 
					((ActiveDirectory) mpc.getOriginalObject()).getIsBridgeHeadServer() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = isBridgeHeadServer");
					compareResults.addNestedResults("isBridgeHeadServer", new PrimitiveCompareResults(Boolean.valueOf(((ActiveDirectory) this.getOriginalObject()).getIsBridgeHeadServer()), Boolean.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getIsBridgeHeadServer())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxConnIdleTime with the int presence rule. For example, left unset and right 900
	 * give maxConnIdleTime (null, 900). A getter exception is logged and the attribute is left out
	 * of the results.
	 */
	void compareAttribute_maxConnIdleTime(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxConnIdleTime: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxConnIdleTime();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxConnIdleTime();
			// Both sides unset is treated as agreement.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxConnIdleTime())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxConnIdleTime()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxConnIdleTime() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxConnIdleTime() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxConnIdleTime");
					compareResults.addNestedResults("maxConnIdleTime", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxConnIdleTime()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxConnIdleTime())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxConnections with the int presence rule. For example, 5000 against 5000 adds
	 * nothing and 5000 against 1000 adds (5000, 1000).
	 */
	void compareAttribute_maxConnections(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxConnections: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxConnections();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxConnections();
			// No entry when neither object sets the limit.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxConnections", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxConnections())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxConnections()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxConnections() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxConnections() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxConnections");
					compareResults.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxConnections()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxConnections())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxDatagramRecv with the int presence rule. The values are compared as primitives
	 * with !=, and they are boxed only when an entry is created.
	 */
	void compareAttribute_maxDatagramRecv(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxDatagramRecv: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxDatagramRecv();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxDatagramRecv();
			// Skips the attribute when both sides leave it unset.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxDatagramRecv())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxDatagramRecv()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxDatagramRecv() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxDatagramRecv() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxDatagramRecv");
					compareResults.addNestedResults("maxDatagramRecv", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxDatagramRecv()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxDatagramRecv())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxNotificationPerConn with the int presence rule. For example, left 5 and right
	 * unset give (5, null), left unset and right 5 give (null, 5), and 5 against 5 adds nothing.
	 */
	void compareAttribute_maxNotificationPerConn(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxNotificationPerConn: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxNotificationPerConn();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxNotificationPerConn();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxNotificationPerConn())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxNotificationPerConn()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxNotificationPerConn() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxNotificationPerConn() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxNotificationPerConn");
					compareResults.addNestedResults("maxNotificationPerConn", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxNotificationPerConn()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxNotificationPerConn())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxPageSize with the int presence rule. For example, left 1000 and right 2000 give
	 * maxPageSize (1000, 2000).
	 */
	void compareAttribute_maxPageSize(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxPageSize: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxPageSize();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxPageSize();
			// No entry when the page size is unset on both sides.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxPageSize", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxPageSize())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxPageSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxPageSize()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxPageSize() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxPageSize() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxPageSize");
					compareResults.addNestedResults("maxPageSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxPageSize()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxPageSize())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxPoolThreads with the int presence rule. For example, left 4 and right 8 give (4,
	 * 8), while an exception from either getter is logged and leaves no entry.
	 */
	void compareAttribute_maxPoolThreads(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxPoolThreads: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxPoolThreads();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxPoolThreads();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxPoolThreads())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxPoolThreads()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxPoolThreads() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxPoolThreads() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxPoolThreads");
					compareResults.addNestedResults("maxPoolThreads", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxPoolThreads()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxPoolThreads())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxQueryDuration with the int presence rule. For example, left 120 and right unset
	 * give maxQueryDuration (120, null).
	 */
	void compareAttribute_maxQueryDuration(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxQueryDuration: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxQueryDuration();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxQueryDuration();
			// Both sides unset adds nothing.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxQueryDuration())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxQueryDuration()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxQueryDuration() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxQueryDuration() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxQueryDuration");
					compareResults.addNestedResults("maxQueryDuration", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxQueryDuration()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxQueryDuration())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxReceiveBuffer with the int presence rule. For example, left unset and right
	 * 10485760 give (null, 10485760).
	 */
	void compareAttribute_maxReceiveBuffer(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxReceiveBuffer: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxReceiveBuffer();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxReceiveBuffer();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxReceiveBuffer())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxReceiveBuffer()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxReceiveBuffer() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxReceiveBuffer() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxReceiveBuffer");
					compareResults.addNestedResults("maxReceiveBuffer", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxReceiveBuffer()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxReceiveBuffer())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxResultSetSize with the int presence rule. For example, 262144 on both sides adds
	 * nothing and 262144 against 131072 adds both values.
	 */
	void compareAttribute_maxResultSetSize(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxResultSetSize: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxResultSetSize();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxResultSetSize();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxResultSetSize())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxResultSetSize()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxResultSetSize() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxResultSetSize() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxResultSetSize");
					compareResults.addNestedResults("maxResultSetSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxResultSetSize()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxResultSetSize())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxTempTableSize with the int presence rule. For example, left 10000 and right
	 * 20000 give maxTempTableSize (10000, 20000).
	 */
	void compareAttribute_maxTempTableSize(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxTempTableSize: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxTempTableSize();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxTempTableSize();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxTempTableSize())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxTempTableSize()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxTempTableSize() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxTempTableSize() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxTempTableSize");
					compareResults.addNestedResults("maxTempTableSize", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxTempTableSize()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxTempTableSize())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares maxValRange with the int presence rule. For example, left 1500 and right unset give
	 * (1500, null).
	 */
	void compareAttribute_maxValRange(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check maxValRange: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasMaxValRange();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasMaxValRange();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("maxValRange", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxValRange())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("maxValRange", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxValRange()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getMaxValRange() != 
					((ActiveDirectory) mpc.getOriginalObject()).getMaxValRange() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = maxValRange");
					compareResults.addNestedResults("maxValRange", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getMaxValRange()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getMaxValRange())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
        
	/**
	 * Runs the same pairing procedure as exchangeservers on NamingContext elements. The only
	 * differences are the element compare class NamingContextCompare, the base type passed to
	 * getCompareClassInfo and the result key namingContexts.
	 */
	void compareAttribute_namingContexts(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
            // Start time for the debug line that reports how long this array comparison took.
            long starttime =  System.currentTimeMillis();
            
            // Holds the element-level findings for namingContexts; it is discarded when it stays
            // empty.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Object[] leftArray = null;
            Object[] rightArray = null;
            // prepare left and right arrays
            try
            {
                // A has-check that is false leaves the array null, and the branches below treat
                // that as no elements.
                if (((ActiveDirectory) this.getOriginalObject()).hasNamingContexts() )
                {
                        leftArray = ((ActiveDirectory) this.getOriginalObject()).getNamingContexts();
                }
                if (((ActiveDirectory) mpc.getOriginalObject()).hasNamingContexts() )
                {
                    rightArray = ((ActiveDirectory) mpc.getOriginalObject()).getNamingContexts();
                }
            }
            catch (Exception e)
            {
                // A read failure is logged, and the side that failed is handled as if it had no
                // naming contexts.
                logger.error(e.toString(), e);
            }
            // heart of the array compare algorithm
            try
            {
                ICompare leftObj = null;
                ICompare rightObj = null;
                // No naming contexts on either side: nothing to report.
                if ( ((leftArray == null) || (leftArray.length == 0)) &&
                     ((rightArray == null) || (rightArray.length == 0))    )
                    ;
                else if ( ((leftArray == null) || (leftArray.length == 0)) &&
                          ((rightArray != null) && (rightArray.length != 0))    )
                {
                    // treat all right objects as left missing
                    for (int r=0; r < rightArray.length; r++)
                    {
                        // Every right naming context is reported with null on the left, since the
                        // left side has none.
                        rightObj = new NamingContextCompare((NamingContext)rightArray[r]);
                        logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                    }
                }
                else if ( ((leftArray != null) && (leftArray.length != 0)) &&
                          ((rightArray == null) || (rightArray.length == 0))    )
                {
                    // treat all left objects as right missing
                    for (int l=0; l < leftArray.length; l++)
                    {
                        // Every left naming context is reported with null on the right, since the
                        // right side has none.
                        leftObj = new NamingContextCompare((NamingContext)leftArray[l]);
                        logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                    }
                }

                // regular array compare
                else
                {
                    // Both arrays are non-empty here.
                    logger.debug("namingContexts(com.seldelor.comparison.topology.sys.ActiveDirectoryCompare)leftArray lengh=" + leftArray.length +"; rightArray length="+rightArray.length);
                    
                    // Lists built from both arrays; pairing removes elements from them, so what is
                    // left at the end is unpaired.
                    List<ModelObject> leftList = CompareUtil.array2List(leftArray);
                    List<ModelObject> rightList = CompareUtil.array2List(rightArray);

                    // looking for left property with guid match first
                    for (int l=leftList.size()-1; l >=0; l--)
                    {
                        // sameFound turns true once this left context finds an identical or
                        // similar right partner.
                        boolean sameFound = false;
                        ModelObject leftO = (ModelObject) leftList.get(l);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftO);
                        for (int ri=rightList.size()-1; ri >=0; ri--)
                        {
                            ModelObject rightO = (ModelObject) rightList.get(ri);
                            // if same object type and same guid 
                            if (CompareUtil.isSameObject(leftO,rightO))
                            {
                                // Identity match: the pair is consumed with no entry and no
                                // attribute comparison here.
                                leftList.remove(leftO);
                                rightList.remove(rightO);
                                sameFound = true;
                                break;
                            }
                            // if not the same object, still go through compareObject
                            logger.trace("(namingContextssame object NOT found.");
                            
                            // The right interface is needed to decide which of the six relation
                            // cases applies.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightO);
                            
                            // Compare case:
                            // 1. same class type
                            // 2. super class (left) to sub class (right) 
                            // 3. subclass (left) to super class (right) 
                            // 4. sibling class
                            // 5. null
                            // 6. not supported
                            // compare class name and case info
                            Map<Integer, String> ret = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.NamingContext");
                            // Only the first map entry counts; its key is the case number and its
                            // value the compare class name.
                            Set keys = ret.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) ret.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName +"; case="+compareCase);
                            // The same compare class wraps both sides, so similarObject and
                            // compareObject see matching attribute sets.
                            leftObj = (ICompare) Class.forName(compareClassName).newInstance();
                            leftObj.setOriginalObject(leftO);
                            rightObj = (ICompare) Class.forName(compareClassName).newInstance();
                            rightObj.setOriginalObject(rightO);
                            
                            logger.debug("(namingContexts leftGuid=" + leftObj.toString() + "; rightGuid=" + rightObj.toString()) ;
                            
                            // if not similar, move onto the next right list item
                            if (leftObj.similarObject(rightObj) == false)
                                continue;
                            
                            // similar object then go through compareObject
                           
                            logger.debug("****** calling compareObject for attribute namingContexts");
                            // The detailed comparison runs only for similar pairs and shares
                            // refMap with the outer comparison.
                            ObjectCompareResults r = leftObj.compareObject(rightObj, includeDynamic, includeDeep, refMap);
                            
                            if (!r.isEmpty())
                            {
                                 arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                                // An empty result for differing types still needs the subtype
                                // check below before the pair counts as equal.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase)
                                {
                                        // Same type and no attribute difference: nothing to
                                        // record.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            // if same compare case; yet no diff in compare attributes, continue
                                            break;

                                        // The left type is the supertype, so the right element's
                                        // own compare class looks for set attributes that the
                                        // shared class could not see.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            rightObj.setOriginalObject(rightO);
                                            // if right has NOT NULL attribute found, still report difference
                                            diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // check rightActualClass' super interfaces
                                                Class sClass = rightActualClass;
                                                // The walk over super-interfaces goes on while ctd
                                                // is true, starting from the right type.
                                                boolean ctd = true;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        // Reaching the left type means no type in between
                                                        // carried a set attribute, so only a warning is
                                                        // logged.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];
                                                        
                                                        // Interfaces outside the left type's hierarchy are
                                                        // skipped, and the last such interface ends the walk
                                                        // with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length-1)
                                                            {   
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        
                                                        // The compare class of the type in between checks
                                                        // the right element; a set attribute there records
                                                        // the pair with its Object Class Type entry.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        rightObj.setOriginalObject(rightO);
                                                        diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                        
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                            
                                        // The right type is the supertype: the left element is
                                        // checked against its own type and then up toward the
                                        // right type.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            leftObj = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            leftObj.setOriginalObject(leftO);
                                            // if left has NOT NULL attribute found, still report difference
                                            diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // check leftActualClass' super interfaces
                                                Class sClass = leftActualClass;
                                                boolean ctd = true;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];
                                                        
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length-1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }  
                                                            continue;
                                                        }
                                                        
                                                        // The name is held in rightCompareClassName but
                                                        // builds the left wrapper, because the left element
                                                        // is the one checked in this case.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        leftObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        leftObj.setOriginalObject(leftO);
                                                        diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                        
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                            
                                        // Sibling types: the left type's compare class is tried
                                        // first, then the right type's, and a warning is logged
                                        // when neither finds a set attribute.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            leftObj = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            leftObj.setOriginalObject(leftO);
                                            // if left has NOT NULL attribute found; still report difference
                                            diff = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                rightObj = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                rightObj.setOriginalObject(rightO);
                                                // if right has NOT NULL attribute found; still report difference
                                                diff = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else // no diff report 
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;

                                        // The null relation only logs a warning.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            // no diff report
                                            break;

                                        // An unhandled type relation only logs a warning.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            // no diff report
                                            break;
                                 }
                                
                            }
                            // The similar pair leaves both lists whether or not an entry was
                            // recorded.
                            sameFound = true;
                            logger.debug("(namingContextssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + leftO);
                            leftList.remove(leftO);
                            logger.debug("removing right: " + rightO);
                            rightList.remove(rightO);

                            break;
                        }
                        // A left context with no partner is reported with null on the right.
                        if (!sameFound)
                        {
                            leftObj = new NamingContextCompare((NamingContext)leftO);
                            logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(namingContexts) leftList lengh=" + leftList.size() +"; rightList length="+rightList.size());
                    // check the rest of right list; these belong to left missing
                    for (int r=rightList.size()-1; r >=0; r--)
                    {
                        // Right contexts never paired are reported with null on the left.
                        rightObj = new NamingContextCompare((NamingContext)rightList.get(r));
                         logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = namingContexts, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                    }
                }
            }
            catch (Exception e)
            {
                // An exception ends the pairing; the entries gathered before it are still attached
                // below.
                logger.error(e.toString(), e);
            }
            
            // Attached under namingContexts only when something differed.
            if (!arrayCmp.isEmpty())
            	compareResults.addNestedResults("namingContexts", arrayCmp);
            
            long endtime = System.currentTimeMillis();
            // Logs the elapsed milliseconds for this array comparison.
            logger.debug("array comparison for namingContexts(com.seldelor.comparison.topology.sys.NamingContextCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Compares numGlobalCatalogServersInSite with the int presence rule. For example, left 2 and
	 * right 3 give (2, 3), while left 0 and right unset give (0, null), because a set zero is
	 * still a value.
	 */
	void compareAttribute_numGlobalCatalogServersInSite(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numGlobalCatalogServersInSite: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumGlobalCatalogServersInSite();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumGlobalCatalogServersInSite();
			// Skips the attribute when neither side sets the count.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numGlobalCatalogServersInSite", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumGlobalCatalogServersInSite())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numGlobalCatalogServersInSite", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumGlobalCatalogServersInSite()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumGlobalCatalogServersInSite() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumGlobalCatalogServersInSite() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numGlobalCatalogServersInSite");
					compareResults.addNestedResults("numGlobalCatalogServersInSite", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumGlobalCatalogServersInSite()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumGlobalCatalogServersInSite())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares numInterSitePartners with the int presence rule. For example, left unset and right
	 * 4 give (null, 4).
	 */
	void compareAttribute_numInterSitePartners(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numInterSitePartners: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumInterSitePartners();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumInterSitePartners();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numInterSitePartners", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumInterSitePartners())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numInterSitePartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumInterSitePartners()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumInterSitePartners() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumInterSitePartners() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numInterSitePartners");
					compareResults.addNestedResults("numInterSitePartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumInterSitePartners()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumInterSitePartners())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares numIntraSitePartners with the int presence rule. For example, 6 against 6 adds
	 * nothing.
	 */
	void compareAttribute_numIntraSitePartners(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numIntraSitePartners: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumIntraSitePartners();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumIntraSitePartners();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numIntraSitePartners", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumIntraSitePartners())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numIntraSitePartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumIntraSitePartners()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumIntraSitePartners() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumIntraSitePartners() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numIntraSitePartners");
					compareResults.addNestedResults("numIntraSitePartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumIntraSitePartners()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumIntraSitePartners())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares numReplicationPartners with the int presence rule. For example, left 3 and right 5
	 * give numReplicationPartners (3, 5).
	 */
	void compareAttribute_numReplicationPartners(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numReplicationPartners: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumReplicationPartners();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumReplicationPartners();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numReplicationPartners", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumReplicationPartners())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numReplicationPartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumReplicationPartners()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumReplicationPartners() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumReplicationPartners() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numReplicationPartners");
					compareResults.addNestedResults("numReplicationPartners", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumReplicationPartners()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumReplicationPartners())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares numSiteBridgeHeads with the int presence rule. For example, left 1 and right unset
	 * give (1, null).
	 */
	void compareAttribute_numSiteBridgeHeads(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numSiteBridgeHeads: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumSiteBridgeHeads();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumSiteBridgeHeads();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numSiteBridgeHeads", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumSiteBridgeHeads())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numSiteBridgeHeads", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumSiteBridgeHeads()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumSiteBridgeHeads() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumSiteBridgeHeads() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numSiteBridgeHeads");
					compareResults.addNestedResults("numSiteBridgeHeads", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumSiteBridgeHeads()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumSiteBridgeHeads())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares numSiteLinks with the int presence rule. For example, left 7 and right 9 give (7,
	 * 9), and an exception from either getter is logged with no entry.
	 */
	void compareAttribute_numSiteLinks(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check numSiteLinks: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasNumSiteLinks();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasNumSiteLinks();
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("numSiteLinks", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumSiteLinks())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("numSiteLinks", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumSiteLinks()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getNumSiteLinks() != 
					((ActiveDirectory) mpc.getOriginalObject()).getNumSiteLinks() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = numSiteLinks");
					compareResults.addNestedResults("numSiteLinks", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getNumSiteLinks()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getNumSiteLinks())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares rootDomain as a string. A value is read only when hasRootDomain is true, and a null
	 * value counts as absent: one side null gives that side as null in the entry, and both present
	 * are compared with equals. For example, "Sales" against "sales" is reported as a difference,
	 * because the comparison is case-sensitive.
	 */
	void compareAttribute_rootDomain(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check rootDomain: String
		try
		{
			Object left = null;
			Object right = null;
			if (((ActiveDirectory) this.getOriginalObject()).hasRootDomain() )
			{
				left = ((ActiveDirectory) this.getOriginalObject()).getRootDomain();
				logger.debug("left=" + left);
			}
			if (((ActiveDirectory) mpc.getOriginalObject()).hasRootDomain() )
			{
				right = ((ActiveDirectory) mpc.getOriginalObject()).getRootDomain();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides are absent or null.
			if ((left != null) || (right != null))
			{
				if (left == null)
					compareResults.addNestedResults("rootDomain", new PrimitiveCompareResults(null, right));
				else if (right == null)
					compareResults.addNestedResults("rootDomain", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right)))
				{
                                 // Reached only when both strings are present and unequal.
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = rootDomain");
					compareResults.addNestedResults("rootDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares schemaVersion with the int presence rule. For example, left 47 and right 56 give
	 * schemaVersion (47, 56).
	 */
	void compareAttribute_schemaVersion(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check schemaVersion: int
		try
		{
			boolean left = ((ActiveDirectory) this.getOriginalObject()).hasSchemaVersion();
			boolean right = ((ActiveDirectory) mpc.getOriginalObject()).hasSchemaVersion();
			// Both sides unset adds nothing.
			if ((left == true) || (right == true))
			{
				if ((left == false) && (right == true))
					compareResults.addNestedResults("schemaVersion", new PrimitiveCompareResults(null, Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getSchemaVersion())));
				else if ((left == true) && (right == false))
					compareResults.addNestedResults("schemaVersion", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getSchemaVersion()), null));
				else if(((ActiveDirectory) this.getOriginalObject()).getSchemaVersion() != 
					((ActiveDirectory) mpc.getOriginalObject()).getSchemaVersion() )
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = schemaVersion");
					compareResults.addNestedResults("schemaVersion", new PrimitiveCompareResults(Integer.valueOf(((ActiveDirectory) this.getOriginalObject()).getSchemaVersion()), Integer.valueOf(((ActiveDirectory) mpc.getOriginalObject()).getSchemaVersion())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares serviceXML as whole strings with equals, so any change in the text, even whitespace
	 * alone, is reported with the full left and right strings. A has-check that is true with a
	 * null value counts as absent.
	 */
	void compareAttribute_serviceXML(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check serviceXML: String
		try
		{
			Object left = null;
			Object right = null;
			if (((ActiveDirectory) this.getOriginalObject()).hasServiceXML() )
			{
				left = ((ActiveDirectory) this.getOriginalObject()).getServiceXML();
				logger.debug("left=" + left);
			}
			if (((ActiveDirectory) mpc.getOriginalObject()).hasServiceXML() )
			{
				right = ((ActiveDirectory) mpc.getOriginalObject()).getServiceXML();
				logger.debug("right=" + right);
			}
			// No entry when neither side has XML text.
			if ((left != null) || (right != null))
			{
				if (left == null)
					compareResults.addNestedResults("serviceXML", new PrimitiveCompareResults(null, right));
				else if (right == null)
					compareResults.addNestedResults("serviceXML", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right)))
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = serviceXML");
					compareResults.addNestedResults("serviceXML", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares workingDirectory as strings under the same null and equals rules as rootDomain. For
	 * example, a left path with a trailing separator and a right path without one count as
	 * different.
	 */
	void compareAttribute_workingDirectory(ActiveDirectoryCompare mpc, ObjectCompareResults compareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check workingDirectory: String
		try
		{
			Object left = null;
			Object right = null;
			if (((ActiveDirectory) this.getOriginalObject()).hasWorkingDirectory() )
			{
				left = ((ActiveDirectory) this.getOriginalObject()).getWorkingDirectory();
				logger.debug("left=" + left);
			}
			if (((ActiveDirectory) mpc.getOriginalObject()).hasWorkingDirectory() )
			{
				right = ((ActiveDirectory) mpc.getOriginalObject()).getWorkingDirectory();
				logger.debug("right=" + right);
			}
			// Both absent or null: nothing to report.
			if ((left != null) || (right != null))
			{
				if (left == null)
					compareResults.addNestedResults("workingDirectory", new PrimitiveCompareResults(null, right));
				else if (right == null)
					compareResults.addNestedResults("workingDirectory", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right)))
				{
                                 logger.debug("com.seldelor.comparison.topology.sys.ActiveDirectoryCompare - Diff = workingDirectory");
					compareResults.addNestedResults("workingDirectory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
        
	/**
	 * Entry point without a reference map: it starts a fresh TwoDimensionalMap so this comparison
	 * tree has its own record of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare mpc, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap twoDimensionalMap = new TwoDimensionalMap();
		return compareObject(mpc, includeDynamic, includeDeep, twoDimensionalMap);
	}

	/**
	 * Builds the full difference result for this object against mpc: the superclass attributes
	 * first, then each ActiveDirectory attribute in a fixed order, all appended to the same
	 * ObjectCompareResults. A pair already recorded in refMap gets an empty result instead.
	 */
	public ObjectCompareResults compareObject(ICompare mpc, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginal = this.getOriginalObject();
		ModelObject thatOriginal = mpc.getOriginalObject();

		// The interface names are resolved outside the try, so a failure here goes to the caller.
		String leftClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginal).getName();
		String rightClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginal).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftClassName + " of guid " +
				thisOriginal.getGuid() + "  and that object " + rightClassName + " of guid " +
				thatOriginal.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is not compared again; the result returned holds both
		// objects and no nested entries. This method only reads refMap and never writes to it.
		if (refMap.get(this, mpc) != null)
		{
			logger.debug("this " + this + " and o " + mpc + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), mpc.getOriginalObject());
		}

		// Called on both objects before any attribute is read; the returned values are not used.
		thisOriginal.getAllAttributes();
		thatOriginal.getAllAttributes();

		// The superclass fills compareResults with the inherited attributes, and the
		// ActiveDirectory attributes below are added to the same object.
		ObjectCompareResults compareResults = super.compareObject(mpc, includeDynamic, includeDeep, refMap);
		ActiveDirectoryCompare theObject = null;
		try
		{
			// When the other wrapper is not an ActiveDirectoryCompare, only the inherited
			// comparison is returned.
			theObject = (ActiveDirectoryCompare) mpc;
		}
		catch (Exception ex)
		{
			return compareResults;
		}

		// check FSMORole: int
		compareAttribute_FSMORole(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check exchangeservers: ExchangeServer
		compareAttribute_exchangeservers(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check initRecvTimeout: int
		compareAttribute_initRecvTimeout(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check isBridgeHeadServer: boolean
		compareAttribute_isBridgeHeadServer(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxConnIdleTime: int
		compareAttribute_maxConnIdleTime(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxConnections: int
		compareAttribute_maxConnections(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxDatagramRecv: int
		compareAttribute_maxDatagramRecv(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxNotificationPerConn: int
		compareAttribute_maxNotificationPerConn(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxPageSize: int
		compareAttribute_maxPageSize(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxPoolThreads: int
		compareAttribute_maxPoolThreads(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxQueryDuration: int
		compareAttribute_maxQueryDuration(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxReceiveBuffer: int
		compareAttribute_maxReceiveBuffer(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxResultSetSize: int
		compareAttribute_maxResultSetSize(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxTempTableSize: int
		compareAttribute_maxTempTableSize(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check maxValRange: int
		compareAttribute_maxValRange(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check namingContexts: NamingContext
		compareAttribute_namingContexts(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numGlobalCatalogServersInSite: int
		compareAttribute_numGlobalCatalogServersInSite(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numInterSitePartners: int
		compareAttribute_numInterSitePartners(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numIntraSitePartners: int
		compareAttribute_numIntraSitePartners(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numReplicationPartners: int
		compareAttribute_numReplicationPartners(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numSiteBridgeHeads: int
		compareAttribute_numSiteBridgeHeads(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check numSiteLinks: int
		compareAttribute_numSiteLinks(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check rootDomain: String
		compareAttribute_rootDomain(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check schemaVersion: int
		compareAttribute_schemaVersion(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check serviceXML: String
		compareAttribute_serviceXML(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// check workingDirectory: String
		compareAttribute_workingDirectory(theObject, compareResults, includeDynamic, includeDeep, refMap);

		// Each compareAttribute_ call catches its own exceptions, so one failing attribute does
		// not stop the rest, and the result reaches the caller even when some attributes could not
		// be read.
		return compareResults;
	}
	
	/**
	 * Reports whether any ActiveDirectory-level attribute is set on the bound object. It checks
	 * the attributes in the same order as compareObject and returns true at the first one found.
	 * The ints and the boolean count when their has-check is true, the arrays only when they are
	 * also non-null and non-empty, and the strings only when they are also non-null. Inherited
	 * attributes are not examined here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless one of the returns below fires, so reaching the end means nothing was
		// found.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ActiveDirectory)this.getOriginalObject());
		try {	
			// check FSMORole: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasFSMORole() ) {
				logger.trace("FSMORole="+((ActiveDirectory)this.getOriginalObject()).getFSMORole());
				foundNotNullAttr = true;
				logger.trace("FSMORole is not null");
				return foundNotNullAttr;
			}

			// check exchangeservers: ExchangeServer
			if( ((ActiveDirectory)this.getOriginalObject()).hasExchangeservers() ) {
				logger.trace("exchangeservers="+((ActiveDirectory)this.getOriginalObject()).getExchangeservers());
				logger.trace("exchangeservers array length="+(((ActiveDirectory)this.getOriginalObject()).getExchangeservers() == null ? null : ((ActiveDirectory)this.getOriginalObject()).getExchangeservers().length));
				// hasExchangeservers alone is not enough, because an empty array counts as unset.
				// For example, a has-check of true with length 0 falls through to initRecvTimeout.
				if ( ((ActiveDirectory)this.getOriginalObject()).getExchangeservers() != null &&
                                     ((ActiveDirectory)this.getOriginalObject()).getExchangeservers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("exchangeservers is not null");
					return foundNotNullAttr;
				}
			}

			// check initRecvTimeout: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasInitRecvTimeout() ) {
				logger.trace("initRecvTimeout="+((ActiveDirectory)this.getOriginalObject()).getInitRecvTimeout());
				foundNotNullAttr = true;
				logger.trace("initRecvTimeout is not null");
				return foundNotNullAttr;
			}

			// check isBridgeHeadServer: boolean
			if( ((ActiveDirectory)this.getOriginalObject()).hasIsBridgeHeadServer() ) {
				logger.trace("isBridgeHeadServer="+((ActiveDirectory)this.getOriginalObject()).getIsBridgeHeadServer());
				foundNotNullAttr = true;
				logger.trace("isBridgeHeadServer is not null");
				return foundNotNullAttr;
			}

			// check maxConnIdleTime: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxConnIdleTime() ) {
				logger.trace("maxConnIdleTime="+((ActiveDirectory)this.getOriginalObject()).getMaxConnIdleTime());
				foundNotNullAttr = true;
				logger.trace("maxConnIdleTime is not null");
				return foundNotNullAttr;
			}

			// check maxConnections: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxConnections() ) {
				logger.trace("maxConnections="+((ActiveDirectory)this.getOriginalObject()).getMaxConnections());
				foundNotNullAttr = true;
				logger.trace("maxConnections is not null");
				return foundNotNullAttr;
			}

			// check maxDatagramRecv: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxDatagramRecv() ) {
				logger.trace("maxDatagramRecv="+((ActiveDirectory)this.getOriginalObject()).getMaxDatagramRecv());
				foundNotNullAttr = true;
				logger.trace("maxDatagramRecv is not null");
				return foundNotNullAttr;
			}

			// check maxNotificationPerConn: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxNotificationPerConn() ) {
				logger.trace("maxNotificationPerConn="+((ActiveDirectory)this.getOriginalObject()).getMaxNotificationPerConn());
				foundNotNullAttr = true;
				logger.trace("maxNotificationPerConn is not null");
				return foundNotNullAttr;
			}

			// check maxPageSize: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxPageSize() ) {
				logger.trace("maxPageSize="+((ActiveDirectory)this.getOriginalObject()).getMaxPageSize());
				foundNotNullAttr = true;
				logger.trace("maxPageSize is not null");
				return foundNotNullAttr;
			}

			// check maxPoolThreads: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxPoolThreads() ) {
				logger.trace("maxPoolThreads="+((ActiveDirectory)this.getOriginalObject()).getMaxPoolThreads());
				foundNotNullAttr = true;
				logger.trace("maxPoolThreads is not null");
				return foundNotNullAttr;
			}

			// check maxQueryDuration: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxQueryDuration() ) {
				logger.trace("maxQueryDuration="+((ActiveDirectory)this.getOriginalObject()).getMaxQueryDuration());
				foundNotNullAttr = true;
				logger.trace("maxQueryDuration is not null");
				return foundNotNullAttr;
			}

			// check maxReceiveBuffer: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxReceiveBuffer() ) {
				logger.trace("maxReceiveBuffer="+((ActiveDirectory)this.getOriginalObject()).getMaxReceiveBuffer());
				foundNotNullAttr = true;
				logger.trace("maxReceiveBuffer is not null");
				return foundNotNullAttr;
			}

			// check maxResultSetSize: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxResultSetSize() ) {
				logger.trace("maxResultSetSize="+((ActiveDirectory)this.getOriginalObject()).getMaxResultSetSize());
				foundNotNullAttr = true;
				logger.trace("maxResultSetSize is not null");
				return foundNotNullAttr;
			}

			// check maxTempTableSize: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxTempTableSize() ) {
				logger.trace("maxTempTableSize="+((ActiveDirectory)this.getOriginalObject()).getMaxTempTableSize());
				foundNotNullAttr = true;
				logger.trace("maxTempTableSize is not null");
				return foundNotNullAttr;
			}

			// check maxValRange: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasMaxValRange() ) {
				logger.trace("maxValRange="+((ActiveDirectory)this.getOriginalObject()).getMaxValRange());
				foundNotNullAttr = true;
				logger.trace("maxValRange is not null");
				return foundNotNullAttr;
			}

			// check namingContexts: NamingContext
			if( ((ActiveDirectory)this.getOriginalObject()).hasNamingContexts() ) {
				logger.trace("namingContexts="+((ActiveDirectory)this.getOriginalObject()).getNamingContexts());
				logger.trace("namingContexts array length="+(((ActiveDirectory)this.getOriginalObject()).getNamingContexts() == null ? null : ((ActiveDirectory)this.getOriginalObject()).getNamingContexts().length));
				// As with exchangeservers, a naming contexts array must be non-null and non-empty
				// to count.
				if ( ((ActiveDirectory)this.getOriginalObject()).getNamingContexts() != null &&
                                     ((ActiveDirectory)this.getOriginalObject()).getNamingContexts().length != 0) {
					foundNotNullAttr = true;
					logger.trace("namingContexts is not null");
					return foundNotNullAttr;
				}
			}

			// check numGlobalCatalogServersInSite: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumGlobalCatalogServersInSite() ) {
				logger.trace("numGlobalCatalogServersInSite="+((ActiveDirectory)this.getOriginalObject()).getNumGlobalCatalogServersInSite());
				foundNotNullAttr = true;
				logger.trace("numGlobalCatalogServersInSite is not null");
				return foundNotNullAttr;
			}

			// check numInterSitePartners: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumInterSitePartners() ) {
				logger.trace("numInterSitePartners="+((ActiveDirectory)this.getOriginalObject()).getNumInterSitePartners());
				foundNotNullAttr = true;
				logger.trace("numInterSitePartners is not null");
				return foundNotNullAttr;
			}

			// check numIntraSitePartners: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumIntraSitePartners() ) {
				logger.trace("numIntraSitePartners="+((ActiveDirectory)this.getOriginalObject()).getNumIntraSitePartners());
				foundNotNullAttr = true;
				logger.trace("numIntraSitePartners is not null");
				return foundNotNullAttr;
			}

			// check numReplicationPartners: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumReplicationPartners() ) {
				logger.trace("numReplicationPartners="+((ActiveDirectory)this.getOriginalObject()).getNumReplicationPartners());
				foundNotNullAttr = true;
				logger.trace("numReplicationPartners is not null");
				return foundNotNullAttr;
			}

			// check numSiteBridgeHeads: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumSiteBridgeHeads() ) {
				logger.trace("numSiteBridgeHeads="+((ActiveDirectory)this.getOriginalObject()).getNumSiteBridgeHeads());
				foundNotNullAttr = true;
				logger.trace("numSiteBridgeHeads is not null");
				return foundNotNullAttr;
			}

			// check numSiteLinks: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasNumSiteLinks() ) {
				logger.trace("numSiteLinks="+((ActiveDirectory)this.getOriginalObject()).getNumSiteLinks());
				foundNotNullAttr = true;
				logger.trace("numSiteLinks is not null");
				return foundNotNullAttr;
			}

			// check rootDomain: String
			if( ((ActiveDirectory)this.getOriginalObject()).hasRootDomain() ) {
				logger.trace("rootDomain="+((ActiveDirectory)this.getOriginalObject()).getRootDomain());
				// A rootDomain whose has-check is true but whose value is null does not count.
				if(((ActiveDirectory)this.getOriginalObject()).getRootDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("rootDomain is not null");
					return foundNotNullAttr;
				}
			}

			// check schemaVersion: int
			if( ((ActiveDirectory)this.getOriginalObject()).hasSchemaVersion() ) {
				logger.trace("schemaVersion="+((ActiveDirectory)this.getOriginalObject()).getSchemaVersion());
				foundNotNullAttr = true;
				logger.trace("schemaVersion is not null");
				return foundNotNullAttr;
			}

			// check serviceXML: String
			if( ((ActiveDirectory)this.getOriginalObject()).hasServiceXML() ) {
				logger.trace("serviceXML="+((ActiveDirectory)this.getOriginalObject()).getServiceXML());
				// Same rule for serviceXML: presence plus a non-null value.
				if(((ActiveDirectory)this.getOriginalObject()).getServiceXML() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceXML is not null");
					return foundNotNullAttr;
				}
			}

			// check workingDirectory: String
			if( ((ActiveDirectory)this.getOriginalObject()).hasWorkingDirectory() ) {
				logger.trace("workingDirectory="+((ActiveDirectory)this.getOriginalObject()).getWorkingDirectory());
				// Same rule for workingDirectory: presence plus a non-null value.
				if(((ActiveDirectory)this.getOriginalObject()).getWorkingDirectory() != null) {
					foundNotNullAttr = true;
					logger.trace("workingDirectory is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception e)
		{
			// An exception ends the scan. Every true path returns at once, so foundNotNullAttr is
			// still false here.
			logger.error(e.toString(), e);
		}
		
		// Reached when no ActiveDirectory-level attribute is set, or after an exception.
		return foundNotNullAttr;
	}

}
