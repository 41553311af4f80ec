/*
 * Compares two SharePoint server model objects. Equality and hashing follow the wrapped object's
 * guid, and similarObject decides whether two servers describe the same thing by testing groups of
 * attributes in a fixed order. compareObject builds the structured difference: it first lets the
 * superclass compare inherited attributes, then calls compareAttribute_sharePointRoles, which
 * pairs up the role entries of both servers and records matched, left-only and right-only entries.
 * The wrapped server lives in originalObject and must be set, through the constructor or
 * setOriginalObject, before any comparison runs. Most methods catch exceptions, log them and fall
 * back to a fixed result instead of throwing.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointRole;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SharePointServer objects.  Two objects are equal if they
 * have the same guid.
 */
public class SharePointServerCompare extends AppServerCompare
 {
	/**
	 * Shared by all instances; the debug output traces each attribute decision made in
	 * similarObject and in the role matching.
	 */
	private static Logger logger = LogFactory.getLogger(SharePointServerCompare.class);

	/**
	 * The wrapped server. It stays null until a constructor or setOriginalObject supplies it, and
	 * the comparison methods read it only through getOriginalObject.
	 */
	private SharePointServer originalObject = null;

	public SharePointServerCompare(SharePointServer originalObj)
	{
		this.originalObject = originalObj;
	}

	/**
	 * Lets a caller create the comparer reflectively, as this file does for role comparers, and
	 * supply the object afterwards through setOriginalObject.
	 */
	public SharePointServerCompare()
	{

	}

	public void setOriginalObject(ModelObject obj)
	{
		// The cast throws ClassCastException for any other model type, so only SharePointServer
		// objects can be wrapped; null passes the cast.
		originalObject = (SharePointServer) obj;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Returns true if the target's original object has the same guid as this
	 * object's original object.
	 */
	public boolean equals(Object obj)
	{
		// Any failure lands in the catch and yields false rather than an exception. This covers
		// obj being null or not an ICompare, a missing original object on either side, and a guid
		// that can't be read.
		try
		{
			ICompare o = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = o.getOriginalObject();
			// Only guids are compared, so a wrapper of a different ICompare type whose object has
			// the same guid also counts as equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}
	/**
	 * Returns the hash code for this object.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			// Consistent with equals: equal guids give equal hashes. When the guid can't be read,
			// the superclass hash is used instead.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	public String toString()
	{
		try
		{
			// Used in the debug lines of role matching and of the already-compared check in
			// compareObject; if the guid can't be read, the superclass's toString is returned.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Compares two objects to determine if they have the potential of being
	 * similar and thus actually "meant" to catalogue the same object.  Similar
	 * objects have some of their significant attributes set to the same values.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar; a non-null argument whose original object isn't a
		// SharePointServer fails the casts below, and each group then counts as not similar.
		if (obj == null)
			return false;

		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Attributes are tried as groups in order: name alone; primarySAP with keyName;
		// managedSystemName alone; openId alone; portNumber with ipAddress; then ipAddress,
		// portNumber and connectsTo together. Within a group a later attribute is examined only
		// while notSimilar is still false, so every attribute of the group must be present on both
		// sides and match. Example: the names differ, but both servers have keyName K and similar
		// primarySAP values, so the second group returns true.
		boolean notSimilar = false;

		// attribute name: name
		logger.debug("attribute name: name");
		if(!notSimilar)
		{
			// If reading an attribute throws, the exception is logged and notSimilar is set to true.
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasName())
				{
					left = ((SharePointServer) this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasName())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getName());
					logger.debug("right="+right);
				}

				// If either side lacks the attribute, the group fails, so two servers that both
				// have no name are not similar by name.
				if (!(left == null || right == null))
				{
					boolean equal = left.equals(right);
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		// A matching name alone is enough to call the servers similar.
		if(!notSimilar)
			return true;
		
		// Reset so that the failure of the previous group does not block the next one.
		notSimilar = false;

		// attribute name: primarySAP
		logger.debug("attribute name: primarySAP");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasPrimarySAP())
				{
					left = ((SharePointServer) this.getOriginalObject()).getPrimarySAP();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasPrimarySAP())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getPrimarySAP());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					// Bind addresses are judged by BindAddressCompare.similarObject rather than
					// equals, so that class's rules decide whether they match.
					boolean equal = new BindAddressCompare(((SharePointServer) this.getOriginalObject()).getPrimarySAP()).similarObject(
					new BindAddressCompare(((SharePointServer) obj.getOriginalObject()).getPrimarySAP()));
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// attribute name: keyName
		logger.debug("attribute name: keyName");
		// keyName is checked only if primarySAP passed, so the two together decide the return
		// below.
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasKeyName())
				{
					left = ((SharePointServer) this.getOriginalObject()).getKeyName();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasKeyName())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getKeyName());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					boolean equal = left.equals(right);
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		// Reached with notSimilar false only when both primarySAP and keyName matched.
		if(!notSimilar)
			return true;
		
		notSimilar = false;

		// attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((SharePointServer) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getManagedSystemName());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					boolean equal = left.equals(right);
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		if(!notSimilar)
			return true;
		
		notSimilar = false;

		// attribute name: openId
		logger.debug("attribute name: openId");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasOpenId())
				{
					left = ((SharePointServer) this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasOpenId())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getOpenId());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					boolean equal = left.equals(right);
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		if(!notSimilar)
			return true;
		
		notSimilar = false;

		// attribute name: portNumber
		logger.debug("attribute name: portNumber");
		if(!notSimilar)
		{
			try
			{
				// Presence is tested first; the port values are compared only when both sides have
				// one.
				boolean left = ((SharePointServer) this.getOriginalObject()).hasPortNumber();
				boolean right = ((SharePointServer) obj.getOriginalObject()).hasPortNumber();

				if (left && right)
				{
					if (((SharePointServer) this.getOriginalObject()).getPortNumber() != ((SharePointServer) obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left="+((SharePointServer) this.getOriginalObject()).getPortNumber()+"; right="+((SharePointServer) obj.getOriginalObject()).getPortNumber());

				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		// ipAddress is examined only if the ports matched, so port and address form one group
		// decided at the next return.
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasIpAddress())
				{
					left = ((SharePointServer) this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasIpAddress())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getIpAddress());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					// Addresses are judged by IpAddressCompare.similarObject, not by equals.
					boolean equal = new IpAddressCompare(((SharePointServer) this.getOriginalObject()).getIpAddress()).similarObject(
					new IpAddressCompare(((SharePointServer) obj.getOriginalObject()).getIpAddress()));
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		if(!notSimilar)
			return true;
		
		notSimilar = false;

		// attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		// Last group: ipAddress, portNumber and connectsTo must all pass, each checked only while
		// the previous ones passed.
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasIpAddress())
				{
					left = ((SharePointServer) this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasIpAddress())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getIpAddress());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					boolean equal = new IpAddressCompare(((SharePointServer) this.getOriginalObject()).getIpAddress()).similarObject(
					new IpAddressCompare(((SharePointServer) obj.getOriginalObject()).getIpAddress()));
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// attribute name: portNumber
		logger.debug("attribute name: portNumber");
		if(!notSimilar)
		{
			try
			{
				boolean left = ((SharePointServer) this.getOriginalObject()).hasPortNumber();
				boolean right = ((SharePointServer) obj.getOriginalObject()).hasPortNumber();

				if (left && right)
				{
					if (((SharePointServer) this.getOriginalObject()).getPortNumber() != ((SharePointServer) obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left="+((SharePointServer) this.getOriginalObject()).getPortNumber()+"; right="+((SharePointServer) obj.getOriginalObject()).getPortNumber());

				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// attribute name: connectsTo
		logger.debug("attribute name: connectsTo");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SharePointServer) this.getOriginalObject()).hasConnectsTo())
				{
					left = ((SharePointServer) this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}

				if (((SharePointServer) obj.getOriginalObject()).hasConnectsTo())
				{
					right = (((SharePointServer) obj.getOriginalObject()).getConnectsTo());
					logger.debug("right="+right);
				}

				if (!(left == null || right == null))
				{
					// The connected software servers are judged by
					// SSoftwareServerCompare.similarObject.
					boolean equal = new SSoftwareServerCompare(((SharePointServer) this.getOriginalObject()).getConnectsTo()).similarObject(
					new SSoftwareServerCompare(((SharePointServer) obj.getOriginalObject()).getConnectsTo()));
					if (!equal)
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	
		if(!notSimilar)
			return true;
		
		// No group passed, so the servers are treated as different things.
		return false;
	}

		/**
		 * Diffs the sharePointRoles arrays of this server and obj, and adds the outcome to results
		 * under the key sharePointRoles only when some difference was recorded. Entries found on
		 * one side only become left-only or right-only results. Entries on both sides are paired
		 * either by identity or by similarObject of a comparer chosen for their model types, and
		 * paired entries are compared deeply with the given flags and refMap. compareObject calls
		 * this after the inherited attributes have been compared.
		 */
		void compareAttribute_sharePointRoles(SharePointServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
		{

			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			// Special processing is needed to handle the case where arrays are null
			Object[] leftArray = null;
			Object[] rightArray = null;

			try
			{
				// If a read fails, every array not yet read stays null, and a null array is
				// treated the same as an empty one below.
				if (((SharePointServer) this.getOriginalObject()).hasSharePointRoles())
					leftArray = ((SharePointServer) this.getOriginalObject()).getSharePointRoles();

				if (((SharePointServer) obj.getOriginalObject()).hasSharePointRoles())
					rightArray = ((SharePointServer) obj.getOriginalObject()).getSharePointRoles();
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}

			try
			{
				ICompare compareLeft = null;
				ICompare compareRight = null;

				// Null and zero-length arrays are equivalent. If both sides are empty, nothing is
				// recorded; if one side is empty, every entry of the other side is recorded as
				// missing on the empty side.
				if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
				{
					// No differences
				}
				else
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
				{
					// Only right side exists
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new SharePointRoleCompare((SharePointRole)rightArray[ri]);

						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare - Diff = sharePointRoles, left missing");

						// If there exists a right side and NOT a left side,
						// then go ahead and record the diff.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					// Only left side exists
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new SharePointRoleCompare((SharePointRole)leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare - Diff = sharePointRoles, right missing");

						// If there exists a left side and NOT a right side,
						// then go ahead and record the diff.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{

					logger.debug("sharePointRoles(com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// First find similar pairs
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Walks from the end, so removing the current entry does not shift entries not
					// yet visited; removal uses List.remove(Object), which drops the first equal
					// entry.
					for (int li = leftList.size() - 1; li >= 0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);

							// The same object needs no further comparison
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// Identical objects are consumed without a nested result, since
								// nothing can differ between them.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							logger.trace("(sharePointRolessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// getCompareClassInfo relates the two model interfaces under
							// SharePointRole and returns a map from a relation case to the name of
							// a comparer class. Only the first entry from the iterator is used.
							// The log labels below name the cases: 1 same class, 2 left is super,
							// 3 right is super, 4 siblings, 5 null, 6 unsupported.
							Map<Integer, String> compareClassInfo =
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.app.sharepoint.SharePointRole");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides get an instance of the same comparer class, so
							// similarObject and compareObject judge them by the same attribute
							// set.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							// Tracing above comparisons being made
							logger.debug("(sharePointRoles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// A pair that is not similar is skipped; the left entry ends up
							// unmatched if no right entry passes.
							if (!compareLeft.similarObject(compareRight))
							{
								continue;
							}

							// Call compareObject
							logger.debug("****** calling compareObject for attribute sharePointRoles");
							// The nested comparison shares includeDynamic, includeDeep and refMap
							// with the outer call.
							ObjectCompareResults r =
								compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result is recorded as a matched pair with differences.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else    // compare attribute of the subclass type if needed
							{
								// The shared comparer found no difference, but the objects may
								// still differ in attributes that only the more specific type has;
								// the case decides which side to inspect.
								boolean diff = false;
								String leftCompareClassName = null, rightCompareClassName = null;
								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 2: the right object is the subtype. If its own
										// comparer reports any non-null attribute, the type
										// difference counts and is recorded as an "Object Class
										// Type" entry holding both interface names.
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// Otherwise the walk climbs the right object's
											// interfaces toward the left interface and checks each
											// intermediate level's comparer. Example: right is C,
											// C extends B, B extends A, and left is A. The first
											// pass sees B, which is not A but is assignable to A,
											// so B's comparer is checked. If it reports nothing,
											// the next pass sees A, matches the root name, logs a
											// warning and stops.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = null;
											rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();

												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value" +
														" with different object class type (left: " + leftActualClass.getName() +
										 "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
													}

													if (rootCls.isAssignableFrom(sClass))
													{
														rightCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);

														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else    // no more match
													{
														// The walk stops once the last interface of a level
														// has been tried and none was a subtype of the root.
														if (i == supers.length - 1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
															ctd = false;
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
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
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// Case 3 mirrors case 2 with the left object as the
											// subtype, walking the left object's interfaces toward
											// the right interface.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();

												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value" +
														" with different object class type (left: " + leftActualClass.getName() +
										 "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
													}

													if (rootCls.isAssignableFrom(sClass))
													{
														leftCompareClassName =
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);

														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else    // no more match
													{
														if (i == supers.length - 1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
															ctd = false;
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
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
										// Case 4: for sibling types, the left object's own
										// attributes are checked first, then the right object's;
										// each break leaves the switch as soon as a type
										// difference has been recorded.
										leftCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName =
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Neither sibling has any non-null attribute of its own,
										// so no difference is recorded and only a warning is
										// logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value" +
										" with sibling object class type (left: " + leftActualClass.getName() +
										 "; right:" + rightActualClass.getName() + ")");
										break;
									// Cases 5 and 6 only log a warning; the pair is still consumed
									// below.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
										"previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
										 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}  // end case
							}
							// Any pair that passed similarObject is consumed here, whether or not
							// a difference was found, so each right entry pairs with at most one
							// left entry.
							logger.debug("(sharePointRolessimilar object found.  shrinking list.");

							logger.debug("removing left: "+left);
							leftList.remove(left);

							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// No right entry was identical or similar, so this left entry is reported
						// as missing on the right.
						if (!matchFound)
						{
							// Get a wrapper for the array object pointed to by this index.
							compareLeft = new SharePointRoleCompare((SharePointRole)left);

							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare - Diff = sharePointRoles, right missing");

							// Record the left side object for which no matching
							// right side object was found.
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(sharePointRoles) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right entries left over after every left entry has been tried had no partner
					// and are reported as missing on the left.
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						// Get a wrapper for the array object pointed to by this index.
						compareRight = new SharePointRoleCompare((SharePointRole)rightList.get(ri));

						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare - Diff = sharePointRoles, left missing");

						// If there exists a right side and NOT a left side,
						// then go ahead and record the diff.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			catch (Exception e)
			{
				// An exception ends the matching; differences recorded before it are still
				// reported below.
				logger.error(e.toString(), e);
			}
			// Only if differences exist will the array compare be reported.
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("sharePointRoles", arrayCmp);
			}
			// The elapsed milliseconds for the whole array diff are logged at debug level.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for sharePointRoles(com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare) exec time: " + (endtime - starttime));
		}    // end of method

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a fresh refMap, so pairs seen in earlier top-level comparisons are not skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		String leftActualClassName, rightActualClassName;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
			thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
			thatOriginalObject.getGuid());
		}catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// A non-null entry for this pair means it was already compared within the same traversal,
		// so a results object holding only the two originals is returned without comparing
		// attributes again.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// load all attributes up front
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Attributes inherited from the app server level are compared first, and the role diff is
		// added to the same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SharePointServerCompare obj;

		// If o is some other ICompare type, only the inherited comparison is returned and the
		// roles are not compared.
		try
		{
			obj = (SharePointServerCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		// perform attribute comparison for each attribute
		compareAttribute_sharePointRoles(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	/**
	 * Reports whether this server has a non-empty sharePointRoles array, the only attribute this
	 * class compares on its own. The subclass-type checks in compareAttribute_sharePointRoles call
	 * this method on role comparers to decide whether a type difference matters. includeDynamic
	 * and includeDeep are not read here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr, hasAttr;
		getOriginalObject();
		foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: " + (SharePointServer) this.getOriginalObject());
		
		// attribute name: sharePointRoles
		try
		{

			hasAttr = ((SharePointServer) this.getOriginalObject()).hasSharePointRoles();
			if (hasAttr)
			{
				logger.trace("sharePointRoles="+((SharePointServer) this.getOriginalObject()).getSharePointRoles());
				logger.trace("sharePointRoles array length="+(((SharePointServer) this.getOriginalObject()).getSharePointRoles() == null ? null : ((SharePointServer) this.getOriginalObject()).getSharePointRoles().length));
				// A present but null or zero-length array counts as absent, so the result is
				// false.
				if ( (((SharePointServer) this.getOriginalObject()).getSharePointRoles()) == null || 
						((SharePointServer) this.getOriginalObject()).getSharePointRoles().length == 0)
					return foundNotNullAttr;
				foundNotNullAttr = true;
				logger.trace("sharePointRoles is not null");
				return foundNotNullAttr;
			}
			else
			{
				return foundNotNullAttr;
			}
		}
		catch(Exception e)
		{
			// A failure while reading the roles is logged, and the method then returns false.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	
	}
}
