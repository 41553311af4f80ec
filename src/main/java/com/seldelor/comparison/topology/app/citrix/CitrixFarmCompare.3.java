package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CitrixFarmCompare extends AppServerClusterCompare
{
	private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);


	/**
	 * Compares the bindaddress attribute of this farm with the one in obj and adds any difference
	 * to results under the key "bindaddress". Nothing is added when both sides are absent or the
	 * values match with no class-type difference.
	 */
	void compareAttribute_bindaddress(CitrixFarmCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Any failure during lookup, reflection or comparison is logged and swallowed. Whatever
		// was already added to results stays in place.
		try
		{
			Object left = null;
			Object right = null;
			if (((CitrixFarm)getOriginalObject()).hasBindaddress())
			{
				left = ((CitrixFarm)getOriginalObject()).getBindaddress();
				logger.debug("left="+left);
			}
			if (((CitrixFarm)obj.getOriginalObject()).hasBindaddress())
			{
				right = ((CitrixFarm)obj.getOriginalObject()).getBindaddress();
				logger.debug("right="+right);
			}

			// When only one side has a bind address, the result records the missing side as null.
			if (left == null && right != null)
			{
				String diff = "com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = bindaddress";
				logger.debug(diff);
				results.addNestedResults("bindaddress", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				String diff = "com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = bindaddress";
				logger.debug(diff);
				results.addNestedResults("bindaddress", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Values that CompareUtil treats as the same object need no further comparison.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// find out the object class type case
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, so the map returned by getCompareClassInfo is
					// taken to hold a single entry: compare case mapped to compare class name.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Each side gets its own compare instance of the same class, so both are
					// compared through a common type.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute bindaddress");

					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// An empty result means the attribute values match. A class-type difference
					// can still exist, and the switch below checks for it.
					if (!r.isEmpty())
					{
						results.addNestedResults("bindaddress", r);
					}
					else
					{
						//Object values are same; but it could be object class type diff
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers come from CompareUtil.getCompareClassInfo. The debug
						// text on each branch names its meaning.
						switch (compareCase)
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							// The right value's type is a supertype of the left's. Any non-null
							// attribute that only the left's subtype carries counts as a type
							// difference.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									// The result records both actual class names so the type
									// mismatch shows even though the values match.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								}
								else
								{
									// Walks up the left type's interfaces toward the right type.
									// At each level it checks the attributes of the first
									// interface assignable to the right type. It stops when the
									// right type is a direct super-interface, when no interface at
									// a level is assignable, or when a difference is found.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												sClass = supers[i];
												// Interfaces that are not subtypes of the right type
												// are skipped. Only the last one at a level ends the
												// walk.
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == (supers.length-1))
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
													continue;
												}

												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("bindaddress", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;


							// Mirror of the case above with the sides swapped. The right value's
							// subtype is checked against the left's supertype.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								}
								else
								{
									// Walks up the right type's interfaces toward the left type,
									// with the same stop rules as the walk above.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
														leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == (supers.length-1))
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
													continue;
												}

												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("bindaddress", r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;


							// Neither type is a supertype of the other. A non-null attribute on
							// either side's actual type is reported as a class-type difference.
							// The left side is checked first.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindaddress", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("bindaddress", r);
									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
												leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;


							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
										leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;

							default:
								break;
						}//end of switch
					}	//no object value difference
				}
			}

		}
		catch (Exception e)
		{
			// Errors do not propagate. The caller receives results without the bindaddress entry
			// that failed.
			logger.error(e.toString(), e);
		}
	}
}
