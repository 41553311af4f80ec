/*
 * Compares two SMSSiteBoundaries model objects, each wrapped in an ICompare, and records their
 * differences attribute by attribute. compareObject is the entry point: it registers the pair in a
 * shared refMap, then runs a compareAttribute_ method for each attribute, and these add a nested
 * result under the attribute's name only when the two sides differ. Plain values are compared with
 * equals, with != or as text. The SMSSite and orgEntity references and the serviceInstances array
 * are compared by creating compare objects for their actual classes through reflection and
 * recursing, with hasNotNullAttr deciding whether a class mismatch alone is worth reporting.
 * similarObject answers a looser question, whether two boundaries match on one of three key
 * attribute groups, while equals and hashCode go by the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds one wrapped SMSSiteBoundaries, and every method reads it through getOriginalObject and
 * casts it again each time. The original object must therefore be set before any comparison runs.
 * The attribute methods catch and log exceptions from missing objects instead of passing them to
 * the caller.
 */
public class SMSSiteBoundariesCompare
	extends
		com.seldelor.comparison.ICompare
{
	private static Logger logger =
		LogFactory.getLogger(SMSSiteBoundariesCompare.class);
	/**
	 * The wrapped model object on the left side of every comparison. It stays null until a
	 * constructor or setOriginalObject assigns it.
	 */
	private SMSSiteBoundaries originalObject = null;
	/**
	 * Wraps the given object directly, so the instance is ready for compareObject, similarObject
	 * or hasNotNullAttr without a further setter call.
	 */
	public SMSSiteBoundariesCompare(SMSSiteBoundaries originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument form allows creation through Class.forName(...).newInstance() followed by
	 * setOriginalObject, the same reflective pattern this class uses to build compare objects for
	 * nested attributes.
	 */
	public SMSSiteBoundariesCompare()
	{
	}

	/**
	 * The cast rejects any model object that is not an SMSSiteBoundaries with a
	 * ClassCastException. A null argument passes the cast and leaves the wrapper empty.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (SMSSiteBoundaries)mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a GUID, whichever ICompare subclass
	 * wraps them. A non-ICompare argument fails the cast. A null argument, a missing original
	 * object or a null GUID on this side raises a NullPointerException. Every one of these lands
	 * in the catch and gives false.
	 */
	@Override
	public boolean equals(Object o)
	{
		try
		{
			com.seldelor.comparison.ICompare thatObj =
				(com.seldelor.comparison.ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the GUID. If the original object or its GUID is null,
	 * the superclass hashCode is used instead, so an empty wrapper still hashes without throwing.
	 */
	@Override
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Used in the refMap and nested-compare debug messages. It prints the class name with the GUID
	 * and falls back to the superclass form when the GUID cannot be read.
	 */
	@Override
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" +
				getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Decides whether two boundaries describe the same thing without comparing every attribute.
	 * Three key groups are tried in order, each pairing one value with the SMSSite reference:
	 * ipSubnets, then ipRange, then ADSite. The first group whose members are present and match on
	 * both sides returns true, and false comes back only when all three fail. Example: ipSubnets
	 * differ, so group one fails; ipRange is 'R' on both sides and the sites are similar, so group
	 * two returns true and ADSite is never read.
	 */
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// A null partner is rejected before any cast or getter call.
		if (obj == null)
		{
			return false;
		}
		// The log line is the only thing inside this try. A missing object or GUID is logged as an
		// error, but the similarity check still goes on.
		try
		{
			logger.debug("similarObject called for : " +
				getOriginalObject().getGuid() + " and " +
				obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Running flag for the current key group. The first member that fails sets it, and the
		// remaining members of that group then skip their checks.
		boolean notSimilar = false;
		logger.debug("attribute name: ipSubnets");
		// for primitive type attributes
		if (!notSimilar)
		{
			// An exception while reading or comparing is logged and sets notSimilar, so it fails
			// this key pair.
			try
			{
				// A side counts as missing when its presence flag is false, and its getter is then
				// never called.
				Object left = null;
				Object right = null;
				if (((SMSSiteBoundaries)getOriginalObject()).hasIpSubnets())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject())
							.getIpSubnets();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasIpSubnets())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getIpSubnets();
					logger.debug("right=" + right);
				}
				// An absent value on either side fails the group. Two objects that both lack
				// ipSubnets are therefore not matched through this group.
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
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
		// The site reference is checked only if the group's first value matched, because this
		// block is guarded by notSimilar.
		logger.debug("attribute name: SMSSite");
		// for object type attributes which is (or is a subclass of)
		// com.seldelor.platform.model.topology.app.sms.SMSSiteServer
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((SMSSiteBoundaries)getOriginalObject()).hasSMSSite())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject())
							.getSMSSite();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasSMSSite())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getSMSSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
					// Site references are not compared with equals. Each one is wrapped in an
					// SMSSiteServerCompare, and that class's similarObject gives the answer for
					// the pair.
					SMSSiteServerCompare compareLeft =
						new SMSSiteServerCompare(
							((SMSSiteBoundaries)getOriginalObject())
								.getSMSSite());
					if (!compareLeft
						.similarObject(new SMSSiteServerCompare(
							((SMSSiteBoundaries)obj.getOriginalObject())
								.getSMSSite())))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Both members of the first group matched, so the objects are similar and the later groups
		// are not tried.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			// Cleared so the next group is judged from scratch and does not inherit this group's
			// failure.
			notSimilar = false;
		}

		// Second key group, ipRange paired with the same site test. The same rule applies: an
		// absent side fails the group.
		logger.debug("attribute name: ipRange");
		// for primitive type attributes
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((SMSSiteBoundaries)getOriginalObject()).hasIpRange())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject()).getIpRange();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasIpRange())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getIpRange();
					logger.debug("right=" + right);
				}
				// Either side lacking ipRange ends this group before the site is even looked at.
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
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
		logger.debug("attribute name: SMSSite");
		// for object type attributes which is (or is a subclass of)
		// com.seldelor.platform.model.topology.app.sms.SMSSiteServer
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// The site values are read again here because each group's locals live only inside
				// its own block.
				if (((SMSSiteBoundaries)getOriginalObject()).hasSMSSite())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject())
							.getSMSSite();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasSMSSite())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getSMSSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
					SMSSiteServerCompare compareLeft =
						new SMSSiteServerCompare(
							((SMSSiteBoundaries)getOriginalObject())
								.getSMSSite());
					if (!compareLeft
						.similarObject(new SMSSiteServerCompare(
							((SMSSiteBoundaries)obj.getOriginalObject())
								.getSMSSite())))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The ipRange group matched, so the objects are similar.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			notSimilar = false;
		}

		// Last key group, ADSite paired with the site. Its failure leaves nothing else to try.
		logger.debug("attribute name: ADSite");
		// for primitive type attributes
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((SMSSiteBoundaries)getOriginalObject()).hasADSite())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject()).getADSite();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasADSite())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getADSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else if (!left.equals(right))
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
		logger.debug("attribute name: SMSSite");
		// for object type attributes which is (or is a subclass of)
		// com.seldelor.platform.model.topology.app.sms.SMSSiteServer
		if (!notSimilar)
		{
			try
			{
				// The same site check as the first two groups, run only when ADSite matched.
				Object left = null;
				Object right = null;
				if (((SMSSiteBoundaries)getOriginalObject()).hasSMSSite())
				{
					left =
						((SMSSiteBoundaries)getOriginalObject())
							.getSMSSite();
					logger.debug("left=" + left);
				}
				if (((SMSSiteBoundaries)obj.getOriginalObject()).hasSMSSite())
				{
					right =
						((SMSSiteBoundaries)obj.getOriginalObject())
							.getSMSSite();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				}
				else
				{
					SMSSiteServerCompare compareLeft =
						new SMSSiteServerCompare(
							((SMSSiteBoundaries)getOriginalObject())
								.getSMSSite());
					if (!compareLeft
						.similarObject(new SMSSiteServerCompare(
							((SMSSiteBoundaries)obj.getOriginalObject())
								.getSMSSite())))
					{
						notSimilar = true;
					}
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

		// Reached only after all three key groups failed.
		return false;
	}

	/**
	 * Reports ADSite differences in one of four shapes. Both absent gives nothing. One side absent
	 * gives a PrimitiveCompareResults with null on that side. Both present but unequal gives both
	 * values. Presence is judged by hasADSite, so a set flag with a null value also counts as
	 * absent. Example: left 'X' and right flag unset yields ADSite -> (X, null).
	 */
	void compareAttribute_ADSite(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// An exception while reading either side is logged and leaves results without an ADSite
		// entry.
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasADSite())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getADSite();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasADSite())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject()).getADSite();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("ADSite",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("ADSite",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "ADSite");
				results.addNestedResults("ADSite",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the SMSSite references. When one side is missing, the result is an
	 * ObjectCompareResults holding only the present object. When both are present and
	 * CompareUtil.isSameObject says they differ, both are wrapped in the compare class chosen for
	 * their actual model interfaces and compared deeply, and a non-empty result is nested under
	 * SMSSite. An empty deep result can still hide a change of class, which the switch on the
	 * compare case then checks.
	 */
	void compareAttribute_SMSSite(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasSMSSite())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getSMSSite();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasSMSSite())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject()).getSMSSite();
				logger.debug("right=" + right);
			}
			// Left side missing: the whole right object is reported, not its individual
			// attributes.
			if ((left == null) && (right != null))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "SMSSite");
				results.addNestedResults("SMSSite",
					new com.seldelor.comparison.ObjectCompareResults(null,
						right));
			}
			else if ((left != null) && (right == null))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "SMSSite");
				results.addNestedResults("SMSSite",
					new com.seldelor.comparison.ObjectCompareResults(
						left, null));
			}
			else if ((left != null) || (right != null))
			{
				// Only reached with both sides present, since the two branches above handle a
				// single null and two nulls fail this test and report nothing. Identical objects
				// need no deeper look.
				if (!com.seldelor.comparison.CompareUtil.isSameObject(
					(ModelObject)left, (ModelObject)right))
				{
					// see if deep compare worth
					Class leftActualClass =
						com.seldelor.platform.model.InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass =
						com.seldelor.platform.model.InterfaceIntrospector
							.getModelObjectInterface(right);
					// getCompareClassInfo returns a map keyed by the compare case number, with the
					// compare class name as the value, and only its first key is read. The string
					// argument is the model interface declared for this attribute.
					java.util.Map compareClassInfo =
						com.seldelor.comparison.CompareUtil
							.getCompareClassInfo(leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Going by their log labels below, the cases are 1 for the same class, 2 for
					// left as the super type, 3 for right as the super type, 4 for siblings, 5 for
					// null and 6 for an unsupported relation.
					Integer compareCase = (Integer)iter.next();
					String compareClassName =
						(String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName +
						"; case=" + compareCase);
					// Both sides get the same compare class, so the deep compare covers only the
					// attributes that class compares. Attributes that exist only on a more
					// specific subclass are not seen here.
					com.seldelor.comparison.ICompare compareLeft =
						(com.seldelor.comparison.ICompare)Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					com.seldelor.comparison.ICompare compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() +
						"; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for "
						+ "attribute SMSSite");
					// The flags and refMap are passed on. A pair already compared higher up in the
					// same run therefore returns at once instead of recursing again.
					com.seldelor.comparison.ObjectCompareResults r =
						compareLeft.compareObject(compareRight, includeDynamic,
							includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("SMSSite", r);
					}
					else
					{
						// The deep compare found nothing. Whether the class mismatch alone should
						// be reported is decided per case below.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase)
						{
							// Same type and no attribute difference, so nothing is added.
							case 1:
							{
								logger
									.debug("COMPARE_SAME_CLASS_TYPE. "
										+ "break.");
								break;
							}
							case 2:
							{
								logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE."
										+ " check subclass attr.");
								// The left side is the broader type, so the right object may carry
								// attributes that the shared compare class skipped. A compare
								// built for the right's own class checks whether any of them are
								// set. If so, both class names go into r under Object Class Type,
								// and r is nested even though its shared attributes matched.
								rightCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
											.getName());
								compareRight =
									(com.seldelor.comparison.ICompare)Class
										.forName(rightCompareClassName)
										.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff =
									compareRight.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("SMSSite", r);
								}
								else
								{
									// No attribute was set at the right's own level, so the code
									// walks up its interfaces toward the left's type. For each
									// direct interface of sClass: reaching the left type itself
									// ends the search with a warning. An interface that is not a
									// subtype of the left type is passed over, and if it is the
									// last one the search ends. A subtype gets its own compare
									// class and hasNotNullAttr check, and a hit records the class
									// change and ends the search.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " +
										sClass.getName());
									Class rootCls =
										Class.forName(leftActualClass
											.getName());
									boolean keepSearching = true;
									while (keepSearching)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i +
												"] name: " +
												supers[i].getName());
											if (supers[i].getName().equals(
												rootCls.getName()))
											{
												logger
													.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type"
														+ " (left: " +
														leftActualClass
															.getName() +
														"; right:" +
														rightActualClass
															.getName() + ")");
												keepSearching = false;
												break;
											}
											else
											{
												// sClass moves to this interface before the subtype
												// test. If the for loop ends without stopping the
												// search, the next while pass starts from the last
												// interface tried.
												sClass = supers[i];
												if (!rootCls
													.isAssignableFrom(sClass))
												{
													if (i == (supers.length -
														1))
													{
														logger
															.warning(
																"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls
																		.getName());
														keepSearching = false;
													}
												}
												else
												{
													rightCompareClassName =
														com.seldelor.comparison.CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																.getName());
													compareRight =
														(com.seldelor.comparison.ICompare)Class
															.forName(
																rightCompareClassName)
															.newInstance();
													compareRight
														.setOriginalObject((ModelObject)right);
													diff =
														compareRight
															.hasNotNullAttr(
																includeDynamic,
																includeDeep);
												}
												// diff can only be true here when this interface was
												// a subtype just checked, since the whole walk runs
												// only after the first hasNotNullAttr check returned
												// false.
												if (diff)
												{
													r
														.addNestedResults(
															"Object Class Type",
															new com.seldelor.comparison.PrimitiveCompareResults(
																leftActualClass
																	.getName(),
																rightActualClass
																	.getName()));
													results
														.addNestedResults(
															"SMSSite", r);
													keepSearching = false;
													break;
												}
											}
										}
									}
								}
								break;
							}
							// Mirror of case 2 with the sides swapped. The left object is the more
							// specific one, so its own class is checked for set attributes first,
							// and then its interfaces are walked toward the right's type.
							case 3:
							{
								logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE."
										+ " check subclass attr.");
								leftCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
											.getName());
								compareLeft =
									(com.seldelor.comparison.ICompare)Class
										.forName(leftCompareClassName)
										.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff =
									compareLeft.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("SMSSite", r);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " +
										sClass.getName());
									Class rootCls =
										Class.forName(rightActualClass
											.getName());
									boolean keepSearching = true;
									while (keepSearching)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i +
												"] name: " +
												supers[i].getName());
											if (supers[i].getName().equals(
												rootCls.getName()))
											{
												logger
													.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type"
														+ " (left: " +
														leftActualClass
															.getName() +
														"; right:" +
														rightActualClass
															.getName() + ")");
												keepSearching = false;
												break;
											}
											else
											{
												// The walk advances on the left side's interfaces
												// here, with the right type as its target.
												sClass = supers[i];
												if (!rootCls
													.isAssignableFrom(sClass))
												{
													if (i == (supers.length -
														1))
													{
														logger
															.warning(
																"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls
																		.getName());
														keepSearching = false;
													}
												}
												else
												{
													leftCompareClassName =
														com.seldelor.comparison.CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																.getName());
													compareLeft =
														(com.seldelor.comparison.ICompare)Class
															.forName(
																leftCompareClassName)
															.newInstance();
													compareLeft
														.setOriginalObject((ModelObject)left);
													diff =
														compareLeft
															.hasNotNullAttr(
																includeDynamic,
																includeDeep);
												}
												if (diff)
												{
													r
														.addNestedResults(
															"Object Class Type",
															new com.seldelor.comparison.PrimitiveCompareResults(
																leftActualClass
																	.getName(),
																rightActualClass
																	.getName()));
													results
														.addNestedResults(
															"SMSSite", r);
													keepSearching = false;
													break;
												}
											}
										}
									}
								}
								break;
							}
							// Siblings share only a common ancestor, so each side's own class is
							// checked in turn, left first. Either side having a set attribute
							// records the class change. If neither does, only a warning is logged
							// and no entry is added.
							case 4:
							{
								logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. "
										+ "check each subclass attr.");
								leftCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
											.getName());
								compareLeft =
									(com.seldelor.comparison.ICompare)Class
										.forName(leftCompareClassName)
										.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff =
									compareLeft.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("SMSSite", r);
								}
								else
								{
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
												.getName());
									compareRight =
										(com.seldelor.comparison.ICompare)Class
											.forName(rightCompareClassName)
											.newInstance();
									compareRight
										.setOriginalObject((ModelObject)right);
									diff =
										compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff)
									{
										r
											.addNestedResults(
												"Object Class Type",
												new com.seldelor.comparison.PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										results.addNestedResults("SMSSite", r);
									}
									else
									{
										logger
											.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with sibling object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() +
												")");
									}
								}
								break;
							}
							// Both sides are known to be non-null at this point, so case 5 only
							// logs a warning.
							case 5:
							{
								logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have "
										+ "been handled previously.  need to check the null handling code.");
								break;
							}
							// Unsupported type relation: a warning is logged and nothing is added
							// to results.
							case 6:
							{
								logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() +
										"; right:" + rightActualClass.getName() +
										")");
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a compare class that cannot be loaded or created, is logged and
			// leaves results as they stood at that point.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-way presence logic as ADSite, stored under ipRange. left and right start null and
	 * are assigned only when a flag is set, so a flag without a value reads as absent.
	 */
	void compareAttribute_ipRange(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasIpRange())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getIpRange();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasIpRange())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject()).getIpRange();
				logger.debug("right=" + right);
			}
			// Both absent ends the method quietly. Any other combination adds exactly one ipRange
			// entry or none.
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("ipRange",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("ipRange",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "ipRange");
				results.addNestedResults("ipRange",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike similarObject, where ipSubnets missing on both sides fails the key check, here two
	 * missing sides simply mean no difference.
	 */
	void compareAttribute_ipSubnets(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasIpSubnets())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getIpSubnets();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasIpSubnets())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject()).getIpSubnets();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("ipSubnets",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("ipSubnets",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "ipSubnets");
				results.addNestedResults("ipSubnets",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares type by presence flag and then equals. A one-sided value is stored with null in the
	 * other slot of the PrimitiveCompareResults.
	 */
	void compareAttribute_type(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasType())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasType())
			{
				right = ((SMSSiteBoundaries)obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("type",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("type",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "type");
				results.addNestedResults("type",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flow as compareAttribute_SMSSite, but for the orgEntity reference with
	 * OrganizationalEntity as the declared interface, and with every entry stored under orgEntity.
	 */
	void compareAttribute_orgEntity(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasOrgEntity())
			{
				left = ((SMSSiteBoundaries)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasOrgEntity())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "orgEntity");
				results.addNestedResults("orgEntity",
					new com.seldelor.comparison.ObjectCompareResults(null,
						right));
			}
			else if ((left != null) && (right == null))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "orgEntity");
				results.addNestedResults("orgEntity",
					new com.seldelor.comparison.ObjectCompareResults(
						left, null));
			}
			else if ((left != null) || (right != null))
			{
				// Both references are present here. Identical objects by CompareUtil.isSameObject
				// add nothing.
				if (!com.seldelor.comparison.CompareUtil.isSameObject(
					(ModelObject)left, (ModelObject)right))
				{
					// see if deep compare worth
					Class leftActualClass =
						com.seldelor.platform.model.InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass =
						com.seldelor.platform.model.InterfaceIntrospector
							.getModelObjectInterface(right);
					// The case number and compare class come from the actual interfaces of the two
					// objects, so two subclasses of OrganizationalEntity can still be compared
					// through a shared compare class.
					java.util.Map compareClassInfo =
						com.seldelor.comparison.CompareUtil
							.getCompareClassInfo(leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName =
						(String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName +
						"; case=" + compareCase);
					com.seldelor.comparison.ICompare compareLeft =
						(com.seldelor.comparison.ICompare)Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					com.seldelor.comparison.ICompare compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() +
						"; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for "
						+ "attribute orgEntity");
					// Nested comparison. Its differences are reported only as one orgEntity entry
					// holding the nested result.
					com.seldelor.comparison.ObjectCompareResults r =
						compareLeft.compareObject(compareRight, includeDynamic,
							includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("orgEntity", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase)
						{
							case 1:
							{
								logger
									.debug("COMPARE_SAME_CLASS_TYPE. "
										+ "break.");
								break;
							}
							// Left is the broader type. The right object's own compare class is
							// asked whether it carries any set attribute that the shared compare
							// skipped.
							case 2:
							{
								logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE."
										+ " check subclass attr.");
								rightCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
											.getName());
								compareRight =
									(com.seldelor.comparison.ICompare)Class
										.forName(rightCompareClassName)
										.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff =
									compareRight.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									// Walk up the right object's interfaces toward the left type
									// until a subtype with a set attribute is found, the left type
									// itself is reached, or the last interface is not a subtype.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " +
										sClass.getName());
									Class rootCls =
										Class.forName(leftActualClass
											.getName());
									boolean keepSearching = true;
									while (keepSearching)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i +
												"] name: " +
												supers[i].getName());
											if (supers[i].getName().equals(
												rootCls.getName()))
											{
												logger
													.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type"
														+ " (left: " +
														leftActualClass
															.getName() +
														"; right:" +
														rightActualClass
															.getName() + ")");
												keepSearching = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (!rootCls
													.isAssignableFrom(sClass))
												{
													if (i == (supers.length -
														1))
													{
														logger
															.warning(
																"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls
																		.getName());
														keepSearching = false;
													}
												}
												else
												{
													rightCompareClassName =
														com.seldelor.comparison.CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																.getName());
													compareRight =
														(com.seldelor.comparison.ICompare)Class
															.forName(
																rightCompareClassName)
															.newInstance();
													compareRight
														.setOriginalObject((ModelObject)right);
													diff =
														compareRight
															.hasNotNullAttr(
																includeDynamic,
																includeDeep);
												}
												if (diff)
												{
													r
														.addNestedResults(
															"Object Class Type",
															new com.seldelor.comparison.PrimitiveCompareResults(
																leftActualClass
																	.getName(),
																rightActualClass
																	.getName()));
													results
														.addNestedResults(
															"orgEntity", r);
													keepSearching = false;
													break;
												}
											}
										}
									}
								}
								break;
							}
							// Right is the broader type, so the same checks run on the left object
							// and its interfaces.
							case 3:
							{
								logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE."
										+ " check subclass attr.");
								leftCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
											.getName());
								compareLeft =
									(com.seldelor.comparison.ICompare)Class
										.forName(leftCompareClassName)
										.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff =
									compareLeft.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " +
										sClass.getName());
									Class rootCls =
										Class.forName(rightActualClass
											.getName());
									boolean keepSearching = true;
									while (keepSearching)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace("supers[" + i +
												"] name: " +
												supers[i].getName());
											if (supers[i].getName().equals(
												rootCls.getName()))
											{
												logger
													.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type"
														+ " (left: " +
														leftActualClass
															.getName() +
														"; right:" +
														rightActualClass
															.getName() + ")");
												keepSearching = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (!rootCls
													.isAssignableFrom(sClass))
												{
													if (i == (supers.length -
														1))
													{
														logger
															.warning(
																"UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls
																		.getName());
														keepSearching = false;
													}
												}
												else
												{
													leftCompareClassName =
														com.seldelor.comparison.CompareUtil
															.getCompareClassNameGivenClass(supers[i]
																.getName());
													compareLeft =
														(com.seldelor.comparison.ICompare)Class
															.forName(
																leftCompareClassName)
															.newInstance();
													compareLeft
														.setOriginalObject((ModelObject)left);
													diff =
														compareLeft
															.hasNotNullAttr(
																includeDynamic,
																includeDeep);
												}
												if (diff)
												{
													r
														.addNestedResults(
															"Object Class Type",
															new com.seldelor.comparison.PrimitiveCompareResults(
																leftActualClass
																	.getName(),
																rightActualClass
																	.getName()));
													results
														.addNestedResults(
															"orgEntity", r);
													keepSearching = false;
													break;
												}
											}
										}
									}
								}
								break;
							}
							// Sibling types: a set attribute on either side's own class records
							// the class change, and otherwise only a warning is logged.
							case 4:
							{
								logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. "
										+ "check each subclass attr.");
								leftCompareClassName =
									com.seldelor.comparison.CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
											.getName());
								compareLeft =
									(com.seldelor.comparison.ICompare)Class
										.forName(leftCompareClassName)
										.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff =
									compareLeft.hasNotNullAttr(includeDynamic,
										includeDeep);
								if (diff)
								{
									r
										.addNestedResults(
											"Object Class Type",
											new com.seldelor.comparison.PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
												.getName());
									compareRight =
										(com.seldelor.comparison.ICompare)Class
											.forName(rightCompareClassName)
											.newInstance();
									compareRight
										.setOriginalObject((ModelObject)right);
									diff =
										compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff)
									{
										r
											.addNestedResults(
												"Object Class Type",
												new com.seldelor.comparison.PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										logger
											.warning("UNEXPECTED COMPARE CASE: "
												+ "same object value with sibling object class type (left: " +
												leftActualClass.getName() +
												"; right:" +
												rightActualClass.getName() +
												")");
									}
								}
								break;
							}
							case 5:
							{
								logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have "
										+ "been handled previously.  need to check the null handling code.");
								break;
							}
							case 6:
							{
								logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() +
										"; right:" + rightActualClass.getName() +
										")");
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions from reflection or nested comparison are logged and do not reach
			// compareObject.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The presence flags decide first. Neither set means nothing. One set gives that side's value
	 * against null. Only when both flags are set are the getters called and compared with !=, so
	 * an unset side's getter is never read.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			left = ((SMSSiteBoundaries)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// True only when neither flag is set.
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("oslcChangeRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if (left && !right)
			{
				results.addNestedResults("oslcChangeRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getOslcChangeRegistrationTime(),
						null));
			}
			else if (((SMSSiteBoundaries)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSSiteBoundaries)obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getOslcChangeRegistrationTime(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-first logic as oslcChangeRegistrationTime, stored under oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			left = ((SMSSiteBoundaries)getOriginalObject()).hasOslcRegistrationTime();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("oslcRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if (left && !right)
			{
				results.addNestedResults("oslcRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getOslcRegistrationTime(),
						null));
			}
			else if (((SMSSiteBoundaries)getOriginalObject()).getOslcRegistrationTime() != ((SMSSiteBoundaries)obj.getOriginalObject()).getOslcRegistrationTime())
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getOslcRegistrationTime(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs up the two serviceInstances arrays element by element and collects the outcome in one
	 * ArrayCompareResults. Identical elements are dropped. Similar but changed elements become
	 * match entries. Unpaired elements become left-only or right-only entries. The collected
	 * result is attached under serviceInstances only if it holds anything.
	 */
	void compareAttribute_serviceInstances(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// Start time for the execution-time debug message logged at the end.
		long starttime = System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp =
			new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try, so a failed read leaves that side null, and the
		// code below treats a null side the same as an empty one.
		try
		{
			if (((SMSSiteBoundaries)getOriginalObject()).hasServiceInstances())
			{
				leftArray =
					((SMSSiteBoundaries)getOriginalObject()).getServiceInstances();
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray =
					((SMSSiteBoundaries)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// Null and zero-length arrays both count as empty, so two empty sides report nothing.
			if( (((leftArray == null) || leftArray.length == 0) &&
				((rightArray == null) || rightArray.length == 0)) )
			{
				// both arrays are null or empty, no difference to report
			}
			else if(((leftArray == null) || leftArray.length == 0) &&
				(rightArray != null) && rightArray.length != 0 )
			{
				// process to list: missing left
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					// Each element of the present side becomes a one-sided ObjectCompareResults.
					// The ServiceInstanceCompare wrapper only carries the element, and an element
					// of another type fails the cast and ends the loop in the catch.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if(((leftArray != null) && leftArray.length != 0) &&
				((rightArray == null) || rightArray.length == 0) )
			{
				// process to list: missing right
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// process to list: both exist
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Matched elements are removed from these lists, so whatever remains after the
				// loops had no partner.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
				// going from large to small to avoid an index out of bounds while removing
				for ( int li = leftList.size()-1; li >= 0; li--) {
					// Example: left [A, B], right [B, C], where B is the same object on both
					// sides. B is taken first from the end of left, matches right's B by
					// isSameObject, and both are removed without any report. A then meets C. If
					// similarObject says they are the same thing, their compareObject result is
					// handled as a match and both are removed; otherwise A is reported left-only
					// here and C right-only by the final loop.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					// lists shrink during iteration, have to go from large to small
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical objects are removed from both lists without any entry being
						// recorded.
						if (com.seldelor.comparison.CompareUtil.isSameObject(
							(ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							// maybe we can try to see if it is similar object
							// if similar, report; else report as MISSING
							logger.trace("(serviceInstancessame object NOT found.");
							// Not identical, so the compare class for the two actual types decides
							// similarity, and only similar pairs are compared attribute by
							// attribute.
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							java.util.Map compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A dissimilar pair moves on to the next right element instead of
							// being reported.
							if (compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute serviceInstances");
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if ( !r.isEmpty() ){
									// A similar pair with differences becomes a match entry. A
									// pair with none becomes one only if the case checks below
									// find set attributes beyond the shared compare class.
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase) {
										case 1: {
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
										// Same class-type checks as compareAttribute_SMSSite, but
										// any hit is added to arrayCmp as a match rather than as a
										// named nested entry.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName())	;
											compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean keepSearching = true;
												while (keepSearching) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;
														}
														else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom (sClass) == false)
															{
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	keepSearching = false;
																}
															}
															else {
																rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName())	;
																compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff){
																r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																keepSearching = false;
																break;
															}
														}
													}
												}
											}
											break;
										}
										// Mirror of case 2. The left element's own class and its
										// interfaces are checked against the right's type.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName())	;
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean keepSearching = true;
												while (keepSearching) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;
														}
														else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom (sClass) == false)
															{
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	keepSearching = false;
																}
															}
															else {
																leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName())	;
																compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff){
																r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																keepSearching = false;
																break;
															}
														}
													}
												}
											}
											break;
										}
										// Sibling element types: each side's own class is checked,
										// and when neither has a set attribute only a warning is
										// logged.
										case 4: {
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName())	;
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName())	;
												compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										}
										case 5: {
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
										case 6: {
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
									}
								}
							}
							else {
								// similar object not found, continue checking if any other candidates.
								continue;
							}
						}
						// Reached only for a similar pair, since identical pairs break earlier and
						// dissimilar ones continue. Both are removed so that neither is reported
						// as missing and neither can match again.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						// shrink list
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No identical or similar right element was found, so this element is reported
					// as present only on the left.
					if (!matchFound) {
						// match not found on the right side for left object
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				// Whatever remains in rightList matched no left element and is reported right-only
				// next.
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// report all missing on left side
				for ( int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			// A failure midway keeps whatever arrayCmp had collected so far, and that partial
			// result is still attached below.
			logger.error(e.toString(), e);
		}
		// Attached only when at least one element produced an entry, so matching arrays leave no
		// serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Elapsed milliseconds for the whole array comparison, used only in the debug log.
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * This uses the presence flags first, then compares the values by their stored text.
	 */
	void compareAttribute_XA(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			// Both flags are read first, so getXA is called only for sides whose flag is set.
			left = ((SMSSiteBoundaries)getOriginalObject()).hasXA();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasXA();
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("XA",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getXA()));
			}
			else if (left && !right)
			{
				// Left-only value: the right slot of the result is null.
				results.addNestedResults("XA",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getXA(),
						null));
			}
			else if (!String.valueOf(((SMSSiteBoundaries)getOriginalObject()).getXA()).equals(String.valueOf(((SMSSiteBoundaries)obj.getOriginalObject()).getXA())))
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "XA");
				results.addNestedResults("XA",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getXA(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getXA()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This uses the presence flags first, then compares the values by their stored text.
	 */
	void compareAttribute_XD(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			// Same flag-first, text-based logic as XA.
			left = ((SMSSiteBoundaries)getOriginalObject()).hasXD();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasXD();
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				// Right-only value: the left slot of the result is null.
				results.addNestedResults("XD",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getXD()));
			}
			else if (left && !right)
			{
				results.addNestedResults("XD",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getXD(),
						null));
			}
			else if (!String.valueOf(((SMSSiteBoundaries)getOriginalObject()).getXD()).equals(String.valueOf(((SMSSiteBoundaries)obj.getOriginalObject()).getXD())))
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "XD");
				results.addNestedResults("XD",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getXD(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getXD()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares addressScope by flag and then equals. A flagged but null value counts as absent.
	 */
	void compareAttribute_addressScope(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasAddressScope())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasAddressScope())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("addressScope",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("addressScope",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "addressScope");
				results.addNestedResults("addressScope",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag-first comparison. When both flags are set, the two getter values are compared with !=
	 * and reported as a pair on a mismatch.
	 */
	void compareAttribute_adminState(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			left = ((SMSSiteBoundaries)getOriginalObject()).hasAdminState();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasAdminState();
			// Neither flag is set, so adminState is absent on both sides.
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("adminState",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getAdminState()));
			}
			else if (left && !right)
			{
				results.addNestedResults("adminState",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getAdminState(),
						null));
			}
			else if (((SMSSiteBoundaries)getOriginalObject()).getAdminState() != ((SMSSiteBoundaries)obj.getOriginalObject()).getAdminState())
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "adminState");
				results.addNestedResults("adminState",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getAdminState(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getAdminState()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-first logic as adminState, stored under bidiFlag.
	 */
	void compareAttribute_bidiFlag(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			left = ((SMSSiteBoundaries)getOriginalObject()).hasBidiFlag();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasBidiFlag();
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("bidiFlag",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getBidiFlag()));
			}
			else if (left && !right)
			{
				results.addNestedResults("bidiFlag",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getBidiFlag(),
						null));
			}
			else if (((SMSSiteBoundaries)getOriginalObject()).getBidiFlag() != ((SMSSiteBoundaries)obj.getOriginalObject()).getBidiFlag())
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "bidiFlag");
				results.addNestedResults("bidiFlag",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getBidiFlag(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getBidiFlag()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFormat by presence flag and then equals.
	 */
	void compareAttribute_bidiFormat(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasBidiFormat())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasBidiFormat())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("bidiFormat",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("bidiFormat",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "bidiFormat");
				results.addNestedResults("bidiFormat",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cmdbSource by presence flag and then equals. A one-sided value is reported against
	 * null.
	 */
	void compareAttribute_cmdbSource(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasCmdbSource())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasCmdbSource())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("cmdbSource",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("cmdbSource",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "cmdbSource");
				results.addNestedResults("cmdbSource",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No presence flag is consulted, so both getters are always called and a null return alone
	 * means the value is missing.
	 */
	void compareAttribute_createdBy(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			// Read unconditionally, unlike most attributes here, which check a has-flag first.
			left = ((SMSSiteBoundaries)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("createdBy",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("createdBy",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "createdBy");
				results.addNestedResults("createdBy",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares description by presence flag and then equals.
	 */
	void compareAttribute_description(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasDescription())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasDescription())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("description",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("description",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "description");
				results.addNestedResults("description",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyDomain by presence flag and then equals.
	 */
	void compareAttribute_hierarchyDomain(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasHierarchyDomain())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasHierarchyDomain())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("hierarchyDomain",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("hierarchyDomain",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "hierarchyDomain");
				results.addNestedResults("hierarchyDomain",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyType by presence flag and then equals.
	 */
	void compareAttribute_hierarchyType(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasHierarchyType())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasHierarchyType())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("hierarchyType",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("hierarchyType",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "hierarchyType");
				results.addNestedResults("hierarchyType",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares label by presence flag and then equals. Example: left 'a', right 'b' yields label
	 * -> (a, b).
	 */
	void compareAttribute_label(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasLabel())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getLabel();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasLabel())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getLabel();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("label",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("label",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "label");
				results.addNestedResults("label",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, there is no presence flag, so a null getter result is the only sign that the
	 * value is missing.
	 */
	void compareAttribute_lastModifiedBy(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((SMSSiteBoundaries)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("lastModifiedBy",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("lastModifiedBy",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
	}

	/**
	 * Flag-first comparison like adminState. A one-sided flag reports that side's value against
	 * null.
	 */
	void compareAttribute_lastStoredTime(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			boolean left;
			boolean right;
			left = ((SMSSiteBoundaries)getOriginalObject()).hasLastStoredTime();
			right = ((SMSSiteBoundaries)obj.getOriginalObject()).hasLastStoredTime();
			if ((left || right)==false)
			{
				// both are null attribute, no difference to report
			}
			else if (!left && right)
			{
				results.addNestedResults("lastStoredTime",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SMSSiteBoundaries)obj.getOriginalObject()).getLastStoredTime()));
			}
			else if (left && !right)
			{
				results.addNestedResults("lastStoredTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getLastStoredTime(),
						null));
			}
			else if (((SMSSiteBoundaries)getOriginalObject()).getLastStoredTime() != ((SMSSiteBoundaries)obj.getOriginalObject()).getLastStoredTime())
			{
				logger.debug(
					"com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = " + "lastStoredTime");
				results.addNestedResults("lastStoredTime",
					new com.seldelor.comparison.PrimitiveCompareResults(((SMSSiteBoundaries)getOriginalObject()).getLastStoredTime(),
						((SMSSiteBoundaries)obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares locationTag by presence flag and then equals.
	 */
	void compareAttribute_locationTag(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject()).hasLocationTag())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasLocationTag())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("locationTag",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("locationTag",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "locationTag");
				results.addNestedResults("locationTag",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares sourceToken by presence flag and then equals. This is the last attribute
	 * compareObject runs.
	 */
	void compareAttribute_sourceToken(
		SMSSiteBoundariesCompare obj,
		com.seldelor.comparison.ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((SMSSiteBoundaries)getOriginalObject())
				.hasSourceToken())
			{
				left =
					((SMSSiteBoundaries)getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SMSSiteBoundaries)obj.getOriginalObject())
				.hasSourceToken())
			{
				right =
					((SMSSiteBoundaries)obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null))
			{
				// both are null attribute, no difference to report
			}
			else if (left == null)
			{
				results.addNestedResults("sourceToken",
					new com.seldelor.comparison.PrimitiveCompareResults(null,
						right));
			}
			else if (right == null)
			{
				results.addNestedResults("sourceToken",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						null));
			}
			else if (!left.equals(right))
			{
				logger
					.debug("com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare - Diff = "
						+ "sourceToken");
				results.addNestedResults("sourceToken",
					new com.seldelor.comparison.PrimitiveCompareResults(left,
						right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with a fresh TwoDimensionalMap, so this call is the root of a comparison and no pair
	 * counts as already compared.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(
		com.seldelor.comparison.ICompare o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep,
			new com.seldelor.platform.util.TwoDimensionalMap());
	}

	@Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(
		com.seldelor.comparison.ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// The actual model interface names are used only in the debug message below.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName =
			com.seldelor.platform.model.InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName =
			com.seldelor.platform.model.InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " +
				leftActualClassName + " of guid " +
				thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " +
				thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The pair was registered earlier in this run, so a fresh result with no nested entries is
		// returned. A revisited pair therefore adds no differences of its own.
		if (refMap.get(this, o) != null)
		{
			// already compared
			logger.debug("this " + this + " and o " + o +
				" have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(
				getOriginalObject(),
				o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		com.seldelor.comparison.ObjectCompareResults results =
			new com.seldelor.comparison.ObjectCompareResults(
				getOriginalObject(),
				o.getOriginalObject());
		// Registered before any attribute is compared. A nested comparison that leads back to this
		// pair with the same refMap stops at the check above instead of recursing without end.
		refMap.put(this, o, results);
		SMSSiteBoundariesCompare obj;
		try
		{
			// A partner of another compare class gives a result with no attribute entries, and
			// that result stays recorded in refMap.
			obj = (SMSSiteBoundariesCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each attribute method writes only under its own key and logs its own failures, so a
		// problem in one does not stop the rest.
		compareAttribute_ADSite(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_SMSSite(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_ipRange(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_ipSubnets(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
			refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,
			refMap);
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
	 * Returns whether any attribute of the wrapped object is set, stopping at the first one found
	 * in a fixed order. Flag-only attributes, namely the two oslc times, adminState, bidiFlag and
	 * lastStoredTime, count as set from the flag alone. Value attributes also need a non-null
	 * value, serviceInstances needs a non-empty array, and createdBy and lastModifiedBy skip the
	 * flag and count when non-null. The class-type checks in the attribute methods use it to
	 * decide whether a type change matters.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SMSSiteBoundaries)getOriginalObject());
		// An exception part way through is logged and the method returns false, since any earlier
		// hit would already have returned true.
		try
		{
			// ADSite, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasADSite())
   			{
   				logger.trace("ADSite=" + ((SMSSiteBoundaries)getOriginalObject()).getADSite() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getADSite() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("ADSite is not null");
   						return foundNotNullAttr;
   					}
   			}
			// SMSSite, object attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasSMSSite())
   			{
   				logger.trace("SMSSite=" + ((SMSSiteBoundaries)getOriginalObject()).getSMSSite() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getSMSSite() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("SMSSite is not null");
   						return foundNotNullAttr;
   					}
   			}
			// ipRange, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasIpRange())
   			{
   				logger.trace("ipRange=" + ((SMSSiteBoundaries)getOriginalObject()).getIpRange() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getIpRange() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("ipRange is not null");
   						return foundNotNullAttr;
   					}
   			}
			// ipSubnets, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasIpSubnets())
   			{
   				logger.trace("ipSubnets=" + ((SMSSiteBoundaries)getOriginalObject()).getIpSubnets() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getIpSubnets() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("ipSubnets is not null");
   						return foundNotNullAttr;
   					}
   			}
			// type, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasType())
   			{
   				logger.trace("type=" + ((SMSSiteBoundaries)getOriginalObject()).getType() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getType() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("type is not null");
   						return foundNotNullAttr;
   					}
   			}
			// orgEntity, object attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasOrgEntity())
   			{
   				logger.trace("orgEntity=" + ((SMSSiteBoundaries)getOriginalObject()).getOrgEntity() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getOrgEntity() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("orgEntity is not null");
   						return foundNotNullAttr;
   					}
   			}
			// oslcChangeRegistrationTime, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasOslcChangeRegistrationTime())
   			{
   				// The flag alone is enough here, and the value is only logged.
   				logger.trace("oslcChangeRegistrationTime=" + ((SMSSiteBoundaries)getOriginalObject()).getOslcChangeRegistrationTime() );
   				foundNotNullAttr = true;
   				logger.trace("oslcChangeRegistrationTime is not null");
   				return foundNotNullAttr;
   			}
			// oslcRegistrationTime, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasOslcRegistrationTime())
   			{
   				logger.trace("oslcRegistrationTime=" + ((SMSSiteBoundaries)getOriginalObject()).getOslcRegistrationTime() );
   				foundNotNullAttr = true;
   				logger.trace("oslcRegistrationTime is not null");
   				return foundNotNullAttr;
   			}
   			// serviceInstances, array object attribute
   			if ( ((SMSSiteBoundaries)getOriginalObject()).hasServiceInstances())
   			{
	   			// object attribute, use con's
	   			logger.trace("serviceInstances=" + ((SMSSiteBoundaries)getOriginalObject()).getServiceInstances());
	   			logger.trace("serviceInstances array length="+ (((SMSSiteBoundaries)getOriginalObject()).getServiceInstances() == null ? null : ((SMSSiteBoundaries)getOriginalObject()).getServiceInstances().length));
   				// A present but empty array does not count as set.
   				if((((SMSSiteBoundaries)getOriginalObject()).getServiceInstances() != null)
   					&& (((SMSSiteBoundaries)getOriginalObject()).getServiceInstances().length != 0))
   				{
   					foundNotNullAttr = true;
   					logger.trace("serviceInstances is not null");
   					return foundNotNullAttr;
   				}
   			}
			// XA, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasXA())
   			{
   				logger.trace("XA=" + ((SMSSiteBoundaries)getOriginalObject()).getXA() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getXA() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("XA is not null");
   						return foundNotNullAttr;
   					}
   			}
			// XD, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasXD())
   			{
   				logger.trace("XD=" + ((SMSSiteBoundaries)getOriginalObject()).getXD() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getXD() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("XD is not null");
   						return foundNotNullAttr;
   					}
   			}
			// addressScope, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasAddressScope())
   			{
   				logger.trace("addressScope=" + ((SMSSiteBoundaries)getOriginalObject()).getAddressScope() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getAddressScope() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("addressScope is not null");
   						return foundNotNullAttr;
   					}
   			}
			// adminState, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasAdminState())
   			{
   				// adminState counts as set on its flag alone.
   				logger.trace("adminState=" + ((SMSSiteBoundaries)getOriginalObject()).getAdminState() );
   				foundNotNullAttr = true;
   				logger.trace("adminState is not null");
   				return foundNotNullAttr;
   			}
			// bidiFlag, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasBidiFlag())
   			{
   				logger.trace("bidiFlag=" + ((SMSSiteBoundaries)getOriginalObject()).getBidiFlag() );
   				foundNotNullAttr = true;
   				logger.trace("bidiFlag is not null");
   				return foundNotNullAttr;
   			}
			// bidiFormat, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasBidiFormat())
   			{
   				logger.trace("bidiFormat=" + ((SMSSiteBoundaries)getOriginalObject()).getBidiFormat() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getBidiFormat() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("bidiFormat is not null");
   						return foundNotNullAttr;
   					}
   			}
			// cmdbSource, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasCmdbSource())
   			{
   				logger.trace("cmdbSource=" + ((SMSSiteBoundaries)getOriginalObject()).getCmdbSource() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getCmdbSource() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("cmdbSource is not null");
   						return foundNotNullAttr;
   					}
   			}
   		// createdBy has no presence flag, so only a non-null value counts.
   		logger.trace("createdBy=" + ((SMSSiteBoundaries)getOriginalObject()).getCreatedBy());
   		if(((SMSSiteBoundaries)getOriginalObject()).getCreatedBy() != null)
   		{
   			foundNotNullAttr = true;
   			logger.trace("createdBy is not null");
   			return foundNotNullAttr;
   		}
			// description, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasDescription())
   			{
   				logger.trace("description=" + ((SMSSiteBoundaries)getOriginalObject()).getDescription() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getDescription() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("description is not null");
   						return foundNotNullAttr;
   					}
   			}
			// hierarchyDomain, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasHierarchyDomain())
   			{
   				logger.trace("hierarchyDomain=" + ((SMSSiteBoundaries)getOriginalObject()).getHierarchyDomain() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getHierarchyDomain() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("hierarchyDomain is not null");
   						return foundNotNullAttr;
   					}
   			}
			// hierarchyType, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasHierarchyType())
   			{
   				logger.trace("hierarchyType=" + ((SMSSiteBoundaries)getOriginalObject()).getHierarchyType() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getHierarchyType() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("hierarchyType is not null");
   						return foundNotNullAttr;
   					}
   			}
			// label, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasLabel())
   			{
   				logger.trace("label=" + ((SMSSiteBoundaries)getOriginalObject()).getLabel() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getLabel() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("label is not null");
   						return foundNotNullAttr;
   					}
   			}
   		// lastModifiedBy has no presence flag either, so only a non-null value counts.
   		logger.trace("lastModifiedBy=" + ((SMSSiteBoundaries)getOriginalObject()).getLastModifiedBy());
   		if(((SMSSiteBoundaries)getOriginalObject()).getLastModifiedBy() != null)
   		{
   			foundNotNullAttr = true;
   			logger.trace("lastModifiedBy is not null");
   			return foundNotNullAttr;
   		}
			// lastStoredTime, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasLastStoredTime())
   			{
   				logger.trace("lastStoredTime=" + ((SMSSiteBoundaries)getOriginalObject()).getLastStoredTime() );
   				// lastStoredTime counts as set on its flag alone.
   				foundNotNullAttr = true;
   				logger.trace("lastStoredTime is not null");
   				return foundNotNullAttr;
   			}
			// locationTag, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasLocationTag())
   			{
   				logger.trace("locationTag=" + ((SMSSiteBoundaries)getOriginalObject()).getLocationTag() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getLocationTag() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("locationTag is not null");
   						return foundNotNullAttr;
   					}
   			}
			// sourceToken, primitive attribute, use con's
			if ( ((SMSSiteBoundaries)getOriginalObject()).hasSourceToken())
   			{
   				logger.trace("sourceToken=" + ((SMSSiteBoundaries)getOriginalObject()).getSourceToken() );
   				if (((SMSSiteBoundaries)getOriginalObject()).getSourceToken() != null )
   					{
   						foundNotNullAttr = true;
   						logger.trace("sourceToken is not null");
   						return foundNotNullAttr;
   					}
   			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Reached when no attribute is set or a read failed.
		return foundNotNullAttr;
	}
}
