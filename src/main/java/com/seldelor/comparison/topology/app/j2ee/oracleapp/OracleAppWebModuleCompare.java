/*
 * Compares two OracleAppWebModule model objects and records each difference in an
 * ObjectCompareResults tree, keyed by attribute name. compareObject is the entry point. It checks
 * the shared refMap for an already-compared pair, has the WebModuleCompare superclass compare
 * inherited attributes, then runs one compareAttribute_ method per attribute in a fixed order,
 * each adding to the same results object. Scalar and value attributes become
 * PrimitiveCompareResults. Linked model objects are handed to a comparator class picked at runtime
 * through CompareUtil and reflection, which compares them recursively and uses hasNotNullAttr to
 * detect class-type differences. The wrapped model object is the only instance state, so the
 * constructor or setOriginalObject must set it before the other methods can compare anything.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for OracleAppWebModule values. It inherits the comparison of general web-module
 * attributes from WebModuleCompare and adds this type's own attributes on top of the superclass
 * results. Within this class, the wrapped object is always the "left" side and the object wrapped
 * by the comparator passed in is the "right" side.
 */
public class OracleAppWebModuleCompare extends WebModuleCompare
{
	/**
	 * One static logger is shared by every instance. It carries only diagnostics: debug lines for
	 * values compared, trace lines for the interface walk and hasNotNullAttr, warnings for compare
	 * cases handled only by logging, and errors for exceptions swallowed by each attribute
	 * compare.
	 */
	private static Logger logger = LogFactory.getLogger(OracleAppWebModuleCompare.class);
	/**
	 * Model object this comparator reads from. Every has/get call in the class goes through
	 * getOriginalObject and casts back to OracleAppWebModule, so the field must hold that type, or
	 * null before it is set.
	 */
	private OracleAppWebModule originalObject = null;

	/**
	 * Wraps the given module directly. A null argument is stored as is, and equals, hashCode and
	 * toString then fall back through their catch blocks.
	 */
	public OracleAppWebModuleCompare(OracleAppWebModule obj)
	{
		originalObject = obj;
	}

	/**
	 * No-argument form, for callers that create the comparator first and supply the model object
	 * later through setOriginalObject. This is the same two-step pattern the link compares below
	 * use for the comparators they create by reflection.
	 */
	public OracleAppWebModuleCompare()
	{
	}

	/**
	 * The downcast throws ClassCastException if the ModelObject is not an OracleAppWebModule, and
	 * the field is left unchanged in that case. A null argument casts without error and clears the
	 * field.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (OracleAppWebModule)mo;
	}


	/**
	 * Returns the stored reference itself, so changes made through it affect the object this
	 * comparator compares.
	 */
	public ModelObject getOriginalObject()
	{
		return ((ModelObject)originalObject);
	}


	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever concrete
	 * comparator class the other one is. Failures become false instead of exceptions: o that is
	 * null or not an ICompare, a wrapped object that is null, or a guid that is null on this side.
	 */
	public boolean equals(Object o)
	{
		try
		{
			// A null o passes this cast but throws NullPointerException on the next call, and a
			// non-ICompare throws ClassCastException here. Both land in the catch and give false.
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// The guid of this side decides the comparison through its own equals. If that guid is
			// null the call throws and the result is false, even when the other guid is null too.
			return(thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}


	/**
	 * Hashes by guid, so comparators that equals treats as equal produce the same hash code while
	 * both wrapped objects have a guid.
	 */
	public int hashCode()
	{
		try {
		    ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		    // With no wrapped object or no guid, the hash comes from the superclass instead, so
		    // such comparators still hash without throwing.
		    return super.hashCode();
		}
	}


	/**
	 * Produces the text used in log lines, for example this class's fully qualified name followed
	 * by " of guid:" and the guid value. The link compares log nested comparators through their
	 * toString, and compareObject's already-compared message logs this one.
	 */
	public String toString()
	{
	   try
	   {
            return(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
	   }
	   catch (Exception e)
	   {
	        // Used when the wrapped object is missing or getGuid throws, so logging a comparator
	        // never throws.
	        return(super.toString());
	   }

	}


	/**
	 * compare current object against passed in parameter
	 */
	public boolean similarObject(ICompare obj)
	{
		// Similarity here rests only on the name attribute: two modules are similar when both have
		// a name set and the names are equal under equals. A null argument is never similar.
		if (obj == null)
			return false;

		// Starts false so the first name check runs. Any missing value, mismatch or exception
		// below sets it to true.
		boolean notSimilar = false;

		// The guids are read only for the debug line, and this try keeps a missing original object
		// or guid from ending the check. The failure is logged as an error and the comparison goes
		// on.
		try {
		   logger.debug("similarObject called for : "+getOriginalObject().getGuid()+ " and "+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
		   logger.error(e.toString(), e);
		}

		// The check reads the name only when hasName reports it set. An unset name stays null and
		// counts as a mismatch below.
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// Example: this module's name is set to "shop" and the other module's name is
				// unset, so left is "shop", right stays null, and the module pair is reported as
				// not similar.
				if (((OracleAppWebModule)getOriginalObject()).hasName())
				{
					left = ((OracleAppWebModule)getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((OracleAppWebModule)obj.getOriginalObject()).hasName())
				{
					right = ((OracleAppWebModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// Two modules that both lack a name are treated as not similar, not as equal.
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
			logger.debug("notSimilar="+notSimilar);
		}

		// Returns true as soon as a check finds matching names. Otherwise the method falls through
		// to the next check.
		if (!notSimilar)
			return true;

		// The flag is cleared so the next block judges the names on its own. Its result alone
		// decides between the true return below and the final false.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// Reads both sides with the same has-then-get rule as the block above: an unset
				// value stays null.
				if (((OracleAppWebModule)getOriginalObject()).hasName())
				{
					left = ((OracleAppWebModule)getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((OracleAppWebModule)obj.getOriginalObject()).hasName())
				{
					right = ((OracleAppWebModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// As above, a null on either side means not similar.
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
			logger.debug("notSimilar="+notSimilar);
		}

		// Reached only when neither block found matching names.
		if (!notSimilar)
			return true;

		// Reached when no check found the two names set and equal.
		return false;
	}

	/**
	 * Compares the linked application object. If only one side has it, an ObjectCompareResults
	 * holding that object and a null is recorded under "application". If both have it and
	 * CompareUtil.isSameObject says they differ, a comparator is chosen at runtime and the two
	 * values are compared recursively. Nested differences are recorded under the same key. When
	 * the nested compare finds nothing, the code still checks whether the two values' model types
	 * differ in a way that carries attribute data.
	 */
	void compareAttribute_application(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			// Both sides are held as Object so one null test covers the unset case. A value is
			// read only when hasApplication reports it set, so an unset link and a link set to
			// null look the same here.
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasApplication())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getApplication();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasApplication())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getApplication();
				logger.debug("right="+right);
			}

			// Only the right side has the link: the whole right object is recorded against a null
			// left.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = application");
				results.addNestedResults("application", new ObjectCompareResults(null, right));
			}
			else
			if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = application");
				results.addNestedResults("application", new ObjectCompareResults(left, null));
			}
			else
			if ((left != null) || (right != null))
			{
				// CompareUtil decides whether the two values count as the same object. If so,
				// nothing is recorded and the recursive compare is skipped entirely.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// Finds the model interface of each value. These interfaces, not the
					// implementation classes, drive the choice of comparator and the class-type
					// checks below.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// Returns a one-entry map from a compare case number to the comparator class
					// name. The last argument names the type expected for this link. Only the
					// first key the iterator yields is read. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, and then nothing is
					// recorded for this attribute.
					java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both comparators are built by reflection from the chosen name and then given
					// their model objects. A missing class, a failed instantiation or a failed
					// cast throws, and the outer catch logs it and records nothing for this
					// attribute.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute application");
					// The nested compare receives the same flags and the same refMap, so pairs
					// already compared anywhere in this comparison are not walked again at depth.
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Any nested difference is stored under the attribute name, so the result tree
					// follows the link structure.
					if (!subResults.isEmpty())
					{
						results.addNestedResults("application", subResults);
					}
					else
					{
						// The nested compare found nothing under the shared comparator. The switch
						// then checks, by case number, whether the two values' differing model
						// types still hold attribute data. If so, an "Object Class Type" entry
						// with both interface names is added.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue())
						{
							// Case 1 means both values have the same type, so empty nested results
							// mean no difference at all.
							case 1:
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
			
							case 2: //right is a subclass
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); 
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("application", subResults);
								}
								else
								{
									// If the right type's own attributes are all unset, the code
									// walks up from the right type toward the left type and tests
									// each intermediate interface's attributes in the same way.
									Class sClass = rightActualClass; 
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(leftActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the right class towards the root class
		
									while (searching)
									{
										// Each round of the while loop reads the interfaces
										// declared directly by sClass. Because sClass is
										// reassigned inside the for loop, the next round starts
										// from whichever interface this round visited last.
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// Reaching the left type means no intermediate type
											// reported data. A warning is logged and the walk
											// stops without recording a difference. Example: right
											// C extends B extends A, left A. Round one visits B
											// and tests B's attributes. Round two reads B's
											// interfaces, finds A, logs and stops.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// True when this interface is the left type or extends
											// it. The left type itself was caught by the name test
											// above, so here it means an intermediate type between
											// the two.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// An interface that does not lead toward the left
												// type is skipped. If it is the last one of this
												// level, the walk ends with a warning.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// An intermediate type holds set attributes, so the
											// type difference is recorded once and both loops
											// stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("application", subResults);
												searching = false;
												break;
											}
										}
									}
								}
								// When this case reaches the break with no difference found,
								// nothing is recorded for the attribute.
								break;
							}
							case 3:
							{
								// Case 3 mirrors case 2 with the sides swapped: the left value is
								// the more specific type, so the left's own interface is tested
								// first.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("application", subResults);
								}
								else
								{
									// Walks up from the left type toward the right type, testing
									// intermediate interfaces exactly as the case 2 walk does for
									// the right side.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(rightActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the left class towards the root class
		
									while (searching)
									{
										// As in case 2, each round reads the interfaces declared
										// by the interface visited last in the previous round.
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// Reaching the right type means no intermediate type
											// held data. The walk stops with only a warning
											// logged.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// Only interfaces that extend the right type are
											// tested, through a comparator built for that
											// interface.
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// A non-matching last interface ends the walk,
												// leaving the attribute with no recorded difference.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// The first intermediate type with set attributes
											// causes the type difference to be recorded. The
											// search then ends.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("application", subResults);
												searching = false;
												break;
											}
										}
									}
								}
								break;
							}
			
							case 4:
							{
								// Case 4 covers sibling types, where neither type extends the
								// other. The left value's own attributes are tested first, then
								// the right value's, and the first side with any set attribute
								// causes the type difference to be recorded.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
		
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								// The left side has data, so the difference is recorded and the
								// right side is never tested.
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName())));
									results.addNestedResults("application", subResults);
									break;
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right); 
			
									// Tested only when the left comparator found every attribute
									// it checks unset.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
									if (diff)
									{
										subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
										results.addNestedResults("application", subResults);
										break;
									}
									else
									{
										// Neither sibling has a set attribute, so the pair counts
										// as equal and only a warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
			
							// Cases 5 and 6 only log a warning. The values are then left as equal,
							// since nothing is added to results.
							case 5:
							{
								//should have been taken care of above. therefore, this case should not happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
			
							case 6:
							{
								// Both interface names go into the warning so the unsupported type
								// pair can be found in the log.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}

							// Any other case number records nothing and logs nothing.
							default: 
							{
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any exception in this attribute's compare is logged and swallowed, including
			// reflection failures and exceptions from the nested compareObject. compareObject goes
			// on to the next attribute, and this one contributes nothing.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a primitive boolean attribute. Presence comes from hasAutoJoinSession, not from
	 * null. If neither side is set, nothing is recorded. If one side is set, its boxed value is
	 * recorded against null. If both are set and differ, both values are recorded. Example: left
	 * set to true and right unset gives (TRUE, null); both set to false gives no entry.
	 */
	void compareAttribute_autoJoinSession(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasAutoJoinSession();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasAutoJoinSession();

			// Two unset flags are never compared by value, so their default values cannot produce
			// a false difference.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("autoJoinSession", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getAutoJoinSession()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("autoJoinSession", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getAutoJoinSession())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getAutoJoinSession() != ((OracleAppWebModule)obj.getOriginalObject()).getAutoJoinSession())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = autoJoinSession");
					results.addNestedResults("autoJoinSession", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getAutoJoinSession())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getAutoJoinSession()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares classpath by value. A value is read only when hasClasspath reports it set, so unset
	 * and set-to-null are treated alike. A one-sided value is recorded against null. Two present
	 * values are compared with equals on the left value. Example: "a.jar" against "b.jar" records
	 * (a.jar, b.jar), and two equal strings record nothing.
	 */
	void compareAttribute_classpath(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasClasspath())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getClasspath();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasClasspath())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getClasspath();
				logger.debug("right="+right);
			}

			// Both sides null: no entry at all, not an entry with two nulls.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("classpath", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("classpath", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = classpath");
					results.addNestedResults("classpath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cookieDomain with the same presence and equals rules as classpath. The results key
	 * is the attribute name, so each entry can be traced back to this getter.
	 */
	void compareAttribute_cookieDomain(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasCookieDomain())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getCookieDomain();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasCookieDomain())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getCookieDomain();
				logger.debug("right="+right);
			}

			// Recorded only when at least one side is present. A one-sided value keeps null on the
			// missing side to show which module lacks it.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("cookieDomain", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("cookieDomain", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = cookieDomain");
					results.addNestedResults("cookieDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute handled like autoJoinSession. Presence comes from hasCookieIsSecure, and
	 * only set flags are compared by value. Example: both set, left false and right true, records
	 * (FALSE, TRUE).
	 */
	void compareAttribute_cookieIsSecure(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasCookieIsSecure();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasCookieIsSecure();

			// Both unset: no entry, whatever value the getters would return.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("cookieIsSecure", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getCookieIsSecure()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("cookieIsSecure", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getCookieIsSecure())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getCookieIsSecure() != ((OracleAppWebModule)obj.getOriginalObject()).getCookieIsSecure())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = cookieIsSecure");
					results.addNestedResults("cookieIsSecure", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getCookieIsSecure())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getCookieIsSecure()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an int attribute with the primitive-presence pattern. Values are boxed to Integer
	 * for the results entry. Example: left set to 3600 and right set to 1800 record (3600, 1800);
	 * left set to 3600 with right unset records (3600, null).
	 */
	void compareAttribute_cookieMaxAge(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasCookieMaxAge();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasCookieMaxAge();

			// An unset side is never read as a number, so a default value cannot be mistaken for a
			// real setting.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("cookieMaxAge", new PrimitiveCompareResults(null, Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getCookieMaxAge()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("cookieMaxAge", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getCookieMaxAge())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getCookieMaxAge() != ((OracleAppWebModule)obj.getOriginalObject()).getCookieMaxAge())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = cookieMaxAge");
					results.addNestedResults("cookieMaxAge", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getCookieMaxAge())), Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getCookieMaxAge()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cookiePath by value with the has-then-get pattern. A value that is set to null
	 * counts as absent, and two present values go through equals.
	 */
	void compareAttribute_cookiePath(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasCookiePath())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getCookiePath();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasCookiePath())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getCookiePath();
				logger.debug("right="+right);
			}

			// At least one side present. If the other is missing, one null appears in the entry.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("cookiePath", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("cookiePath", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = cookiePath");
					results.addNestedResults("cookiePath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an int attribute. Presence flags decide whether a value exists, and != decides
	 * whether two present values differ. Example: 8192 against 4096 records (8192, 4096).
	 */
	void compareAttribute_defaultBufferSize(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasDefaultBufferSize();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasDefaultBufferSize();

			// Neither side set: nothing to report.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("defaultBufferSize", new PrimitiveCompareResults(null, Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getDefaultBufferSize()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("defaultBufferSize", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getDefaultBufferSize())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getDefaultBufferSize() != ((OracleAppWebModule)obj.getOriginalObject()).getDefaultBufferSize())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = defaultBufferSize");
					results.addNestedResults("defaultBufferSize", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getDefaultBufferSize())), Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getDefaultBufferSize()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares directoryBrowsing as an object value. Its getter's return type is not primitive
	 * here, so presence is the has flag plus a non-null value, and equality is the value type's
	 * equals.
	 */
	void compareAttribute_directoryBrowsing(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasDirectoryBrowsing())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getDirectoryBrowsing();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasDirectoryBrowsing())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getDirectoryBrowsing();
				logger.debug("right="+right);
			}

			// An entry is created only when at least one side has a value.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("directoryBrowsing", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("directoryBrowsing", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = directoryBrowsing");
					results.addNestedResults("directoryBrowsing", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute with the primitive-presence pattern. Example: left unset and right set to
	 * true records (null, TRUE).
	 */
	void compareAttribute_distributable(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasDistributable();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasDistributable();

			// Skips the value comparison when neither module sets the flag.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("distributable", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getDistributable()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("distributable", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getDistributable())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getDistributable() != ((OracleAppWebModule)obj.getOriginalObject()).getDistributable())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = distributable");
					results.addNestedResults("distributable", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getDistributable())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getDistributable()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a long attribute. Values are boxed to Long for the entry, and != compares the
	 * primitives exactly. Example: 1000 against 0 records (1000, 0); both set to 0 records
	 * nothing.
	 */
	void compareAttribute_fileModificationCheckInterval(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasFileModificationCheckInterval();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasFileModificationCheckInterval();

			// Neither set: no entry.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("fileModificationCheckInterval", new PrimitiveCompareResults(null, Long.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getFileModificationCheckInterval()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("fileModificationCheckInterval", new PrimitiveCompareResults(Long.valueOf((((OracleAppWebModule)getOriginalObject()).getFileModificationCheckInterval())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getFileModificationCheckInterval() != ((OracleAppWebModule)obj.getOriginalObject()).getFileModificationCheckInterval())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = fileModificationCheckInterval");
					results.addNestedResults("fileModificationCheckInterval", new PrimitiveCompareResults(Long.valueOf((((OracleAppWebModule)getOriginalObject()).getFileModificationCheckInterval())), Long.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getFileModificationCheckInterval()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute handled with the same presence rules as the other flags. Only an
	 * explicitly set value on at least one side can produce an entry.
	 */
	void compareAttribute_includeWarManifestClassPath(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasIncludeWarManifestClassPath();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasIncludeWarManifestClassPath();

			// Both unset: nothing recorded.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("includeWarManifestClassPath", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getIncludeWarManifestClassPath()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("includeWarManifestClassPath", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getIncludeWarManifestClassPath())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getIncludeWarManifestClassPath() != ((OracleAppWebModule)obj.getOriginalObject()).getIncludeWarManifestClassPath())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = includeWarManifestClassPath");
					results.addNestedResults("includeWarManifestClassPath", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getIncludeWarManifestClassPath())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getIncludeWarManifestClassPath()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute compared like the other flags. Presence comes from hasOhsRouting, and the
	 * boxed values go into a PrimitiveCompareResults under "ohsRouting".
	 */
	void compareAttribute_ohsRouting(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasOhsRouting();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasOhsRouting();

			// No entry unless at least one side sets the flag.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getOhsRouting()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getOhsRouting())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getOhsRouting() != ((OracleAppWebModule)obj.getOriginalObject()).getOhsRouting())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = ohsRouting");
					results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getOhsRouting())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getOhsRouting()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares persistencePath as a value. Presence requires the has flag, a one-sided value is
	 * recorded against null, and two present values are compared with equals.
	 */
	void compareAttribute_persistencePath(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasPersistencePath())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getPersistencePath();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasPersistencePath())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getPersistencePath();
				logger.debug("right="+right);
			}

			// Both absent: no entry.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("persistencePath", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("persistencePath", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = persistencePath");
					results.addNestedResults("persistencePath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a linked descriptor object with the same flow as the application link. Absent on
	 * one side records the whole object against null. Otherwise a comparator chosen through
	 * CompareUtil compares the two recursively, followed by the class-type check. The expected
	 * type passed to CompareUtil is LogicalContent here.
	 */
	void compareAttribute_proprietaryDeploymentDescriptor(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasProprietaryDeploymentDescriptor())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getProprietaryDeploymentDescriptor();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasProprietaryDeploymentDescriptor())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getProprietaryDeploymentDescriptor();
				logger.debug("right="+right);
			}

			// Only the right module has a descriptor, so it is recorded against a null left.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = proprietaryDeploymentDescriptor");
				results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, right));
			}
			else
			if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = proprietaryDeploymentDescriptor");
				results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(left, null));
			}
			else
			if ((left != null) || (right != null))
			{
				// Descriptors that CompareUtil reports as the same object skip the recursive
				// compare and record nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The expected type for this link is LogicalContent. CompareUtil returns the
					// case number and comparator class name for the two actual interfaces, and
					// only the first map entry is read.
					java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both comparators start as the same class. The switch below may replace one
					// of them with a comparator for a more specific type.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute proprietaryDeploymentDescriptor");
					// The recursive compare shares refMap, so a descriptor pair compared earlier
					// in this comparison is not walked again.
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Nested differences are stored under the attribute name.
					if (!subResults.isEmpty())
					{
						results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
					}
					else
					{
						// An empty nested result still gets the class-type check. Each case then
						// decides whether a type difference alone is worth recording.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue())
						{
							case 1:
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
			
							case 2: //right is a subclass
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: the right descriptor's more specific interface gets its
								// own comparator. If any attribute that comparator checks is set,
								// the type difference is recorded.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); 
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks from the right type toward the left type, testing each
									// intermediate interface the same way as in the application
									// compare.
									Class sClass = rightActualClass; 
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(leftActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the right class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// Meeting the left type ends the search with a warning
											// and no entry.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// Only interfaces extending the left type are tested
											// for set attributes.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// The last non-matching interface at this level ends
												// the search.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// Found an intermediate type with data: record the
											// type difference and stop both loops.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
												searching = false;
												break;
											}
										}
									}
								}
								break;
							}
							case 3:
							{
								// Case 3: the left descriptor is the more specific type, so its
								// own interface is tested first.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks from the left type toward the right type, mirroring
									// the case 2 walk.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(rightActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the left class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// Reaching the right type without finding data ends
											// the walk with a warning.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// A descendant of the right type is tested through a
											// comparator for that interface.
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// No more candidates at this level: stop searching.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// First intermediate type with data: record and stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
												searching = false;
												break;
											}
										}
									}
								}
								break;
							}
			
							case 4:
							{
								// Sibling descriptor types: the left is tested first, and the
								// right only if the left has nothing set.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
		
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								// Left has data, so the type difference is recorded.
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName())));
									results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
									break;
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right); 
			
									// Right tested after the left found nothing.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
									if (diff)
									{
										subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
										results.addNestedResults("proprietaryDeploymentDescriptor", subResults);
										break;
									}
									else
									{
										// Neither side has data: only the warning, no entry.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
			
							// Cases 5 and 6 record nothing; they only log.
							case 5:
							{
								//should have been taken care of above. therefore, this case should not happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
			
							case 6:
							{
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}

							// Unlisted case numbers record nothing.
							default: 
							{
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Failures in this attribute's compare are logged and skipped so the remaining
			// attributes are still compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the linked web-service descriptor with the same flow as the other descriptor link,
	 * using LogicalContent as the expected type. One-sided values are recorded whole, and two
	 * differing values go through a recursive compare and the class-type check.
	 */
	void compareAttribute_proprietaryWsDeploymentDescriptor(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasProprietaryWsDeploymentDescriptor())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getProprietaryWsDeploymentDescriptor();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasProprietaryWsDeploymentDescriptor())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getProprietaryWsDeploymentDescriptor();
				logger.debug("right="+right);
			}

			// Right-only descriptor: the right object is recorded against null.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = proprietaryWsDeploymentDescriptor");
				results.addNestedResults("proprietaryWsDeploymentDescriptor", new ObjectCompareResults(null, right));
			}
			else
			if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = proprietaryWsDeploymentDescriptor");
				results.addNestedResults("proprietaryWsDeploymentDescriptor", new ObjectCompareResults(left, null));
			}
			else
			if ((left != null) || (right != null))
			{
				// Values CompareUtil treats as the same object record nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The comparator class and case number come from the two actual interfaces and
					// the expected LogicalContent type. Only the first entry of the map is used.
					java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Reflective creation. Any failure is caught below and leaves this attribute
					// without an entry.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute proprietaryWsDeploymentDescriptor");
					// Same flags and refMap as the parent compare, so the recursion shares its
					// record of compared pairs.
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Nested differences are recorded under the attribute name.
					if (!subResults.isEmpty())
					{
						results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
					}
					else
					{
						// No nested differences: the case number decides whether the type
						// difference alone is recorded.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue())
						{
							case 1:
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
			
							case 2: //right is a subclass
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: tests the right value's own interface for set
								// attributes.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); 
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks the right type's interfaces toward the left type.
									Class sClass = rightActualClass; 
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(leftActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the right class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// The left type is reached: stop with a warning.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// A descendant of the left type is tested for set
											// attributes.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// Last non-matching interface: stop.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// Data found on an intermediate type: record and stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
												searching = false;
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
								// Case 3: tests the left value's own interface first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks the left type's interfaces toward the right type.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(rightActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the left class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// The right type is reached: stop with a warning.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// A descendant of the right type is tested.
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// Last non-matching interface: stop.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// Data found: record the type difference and stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
												searching = false;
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
								// Sibling types: test the left, then the right.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
		
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								// Left has data: record.
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName())));
									results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
									break;
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right); 
			
									// Right tested only after the left found nothing.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
									if (diff)
									{
										subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
										results.addNestedResults("proprietaryWsDeploymentDescriptor", subResults);
										break;
									}
									else
									{
										// Neither sibling has data: warning only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
			
							// Cases 5 and 6 log and record nothing.
							case 5:
							{
								//should have been taken care of above. therefore, this case should not happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
			
							case 6:
							{
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}

							// Any other case: nothing.
							default: 
							{
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Logged and skipped; later attributes still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute with the primitive-presence pattern: unset on both sides records nothing,
	 * one side set records its value against null, and both set with different values records
	 * both.
	 */
	void compareAttribute_searchLocalClassFirst(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasSearchLocalClassFirst();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasSearchLocalClassFirst();

			// Neither flag set: nothing to compare.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("searchLocalClassFirst", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getSearchLocalClassFirst()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("searchLocalClassFirst", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getSearchLocalClassFirst())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getSearchLocalClassFirst() != ((OracleAppWebModule)obj.getOriginalObject()).getSearchLocalClassFirst())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = searchLocalClassFirst");
					results.addNestedResults("searchLocalClassFirst", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getSearchLocalClassFirst())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getSearchLocalClassFirst()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares servletWebDir as a value using has-then-get presence and equals.
	 */
	void compareAttribute_servletWebDir(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasServletWebDir())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getServletWebDir();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasServletWebDir())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getServletWebDir();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("servletWebDir", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("servletWebDir", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = servletWebDir");
					results.addNestedResults("servletWebDir", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares an int attribute with the primitive-presence pattern. Example: left set to 30 and
	 * right set to 60 records (30, 60); left set to 30 with right unset records (30, null).
	 */
	void compareAttribute_sessionTimeout(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasSessionTimeout();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasSessionTimeout();

			// Both unset: no entry.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("sessionTimeout", new PrimitiveCompareResults(null, Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getSessionTimeout()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("sessionTimeout", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getSessionTimeout())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getSessionTimeout() != ((OracleAppWebModule)obj.getOriginalObject()).getSessionTimeout())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = sessionTimeout");
					results.addNestedResults("sessionTimeout", new PrimitiveCompareResults(Integer.valueOf((((OracleAppWebModule)getOriginalObject()).getSessionTimeout())), Integer.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getSessionTimeout()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares sourceDirectory as a value, treating unset and set-to-null alike.
	 */
	void compareAttribute_sourceDirectory(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasSourceDirectory())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getSourceDirectory();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasSourceDirectory())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getSourceDirectory();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("sourceDirectory", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("sourceDirectory", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = sourceDirectory");
					results.addNestedResults("sourceDirectory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares state by value. The value type's equals decides whether two present states match,
	 * so two equal states on different modules record nothing.
	 */
	void compareAttribute_state(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasState())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getState();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasState())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getState();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("state", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("state", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = state");
					results.addNestedResults("state", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares temporaryDirectory as a value with the has-then-get pattern.
	 */
	void compareAttribute_temporaryDirectory(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasTemporaryDirectory())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getTemporaryDirectory();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasTemporaryDirectory())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getTemporaryDirectory();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("temporaryDirectory", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("temporaryDirectory", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = temporaryDirectory");
					results.addNestedResults("temporaryDirectory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Boolean attribute compared by presence flags and then by value, like the other flags.
	 */
	void compareAttribute_useCookies(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((OracleAppWebModule)getOriginalObject()).hasUseCookies();
			boolean right = ((OracleAppWebModule)obj.getOriginalObject()).hasUseCookies();

			// Both unset: no entry.
			if (left || right)
			{
				if ((!left) && (right))
				{
					results.addNestedResults("useCookies", new PrimitiveCompareResults(null, Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getUseCookies()))));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("useCookies", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getUseCookies())), null));
				}
				else
				if (((OracleAppWebModule)getOriginalObject()).getUseCookies() != ((OracleAppWebModule)obj.getOriginalObject()).getUseCookies())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = useCookies");
					results.addNestedResults("useCookies", new PrimitiveCompareResults(Boolean.valueOf((((OracleAppWebModule)getOriginalObject()).getUseCookies())), Boolean.valueOf((((OracleAppWebModule)obj.getOriginalObject()).getUseCookies()))));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares webModuleDisplayName as a value. A one-sided name is recorded against null, and two
	 * names are compared with equals.
	 */
	void compareAttribute_webModuleDisplayName(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasWebModuleDisplayName())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getWebModuleDisplayName();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasWebModuleDisplayName())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getWebModuleDisplayName();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("webModuleDisplayName", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("webModuleDisplayName", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = webModuleDisplayName");
					results.addNestedResults("webModuleDisplayName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares webSites as a single value. Whatever the getter returns is compared with its own
	 * equals as one unit, and a difference is recorded as one entry holding both whole values.
	 */
	void compareAttribute_webSites(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasWebSites())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getWebSites();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasWebSites())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getWebSites();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("webSites", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("webSites", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = webSites");
					results.addNestedResults("webSites", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares webURL as a value with the has-then-get pattern.
	 */
	void compareAttribute_webURL(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasWebURL())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getWebURL();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasWebURL())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getWebURL();
				logger.debug("right="+right);
			}

			// At least one side present.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("webURL", new PrimitiveCompareResults(null, right));
				}
				else
				if (right == null)
				{
					results.addNestedResults("webURL", new PrimitiveCompareResults(left, null));
				}
				else
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = webURL");
					results.addNestedResults("webURL", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the linked web-service deployment descriptor. It follows the same flow as the other
	 * descriptor links, with LogicalContent as the expected type: one-sided objects are recorded
	 * whole, and two differing objects are compared recursively and then type-checked.
	 */
	void compareAttribute_wsDeploymentDescriptor(OracleAppWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppWebModule)getOriginalObject()).hasWsDeploymentDescriptor())
			{
				left = ((OracleAppWebModule)getOriginalObject()).getWsDeploymentDescriptor();
				logger.debug("left="+left);
			}

			if (((OracleAppWebModule)obj.getOriginalObject()).hasWsDeploymentDescriptor())
			{
				right = ((OracleAppWebModule)obj.getOriginalObject()).getWsDeploymentDescriptor();
				logger.debug("right="+right);
			}

			// Right-only: the right descriptor is recorded against null.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = wsDeploymentDescriptor");
				results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(null, right));
			}
			else
			if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppWebModuleCompare - Diff = wsDeploymentDescriptor");
				results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(left, null));
			}
			else
			if ((left != null) || (right != null))
			{
				// The same object by CompareUtil's test: nothing recorded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// Picks the case number and comparator class for the two actual interfaces.
					// Only the first map entry is used.
					java.util.Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Builds both comparators reflectively. Failures are caught below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute wsDeploymentDescriptor");
					// Recursion shares flags and refMap with the parent compare.
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Nested differences are recorded under the attribute name.
					if (!subResults.isEmpty())
					{
						results.addNestedResults("wsDeploymentDescriptor", subResults);
					}
					else
					{
						// No nested differences: the case number decides the class-type check.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue())
						{
							case 1:
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
			
							case 2: //right is a subclass
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: tests the right value's own interface.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right); 
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("wsDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks up from the right type toward the left type.
									Class sClass = rightActualClass; 
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(leftActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the right class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// The left type is reached: stop with a warning.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// A descendant of the left type is tested.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right); 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// Last non-matching interface: stop.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// Data found: record and stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("wsDeploymentDescriptor", subResults);
												searching = false;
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
								// Case 3: tests the left value's own interface.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
									results.addNestedResults("wsDeploymentDescriptor", subResults);
								}
								else
								{
									// Walks up from the left type toward the right type.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
		
									Class rootCls =  Class.forName(rightActualClass.getName());
									boolean searching = true;
			
									// walk up the interfaces of the left class towards the root class
		
									while (searching)
									{
										Class [] supers = sClass.getInterfaces();
										int i = 0;
										for( ; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
		
											// The right type is reached: stop with a warning.
											if (supers[i].getName().equals (rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												searching = false;
												break;
											}
		
											sClass = supers[i];
											// A descendant of the right type is tested.
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left); 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											}
											else
											{
												// Last non-matching interface: stop.
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													searching = false;
												}
		
												continue;
											}
		
											// Data found: record and stop.
											if (diff)
											{
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
												results.addNestedResults("wsDeploymentDescriptor", subResults);
												searching = false;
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
								// Sibling types: left first, then right.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left); 
		
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
								// Left has data: record.
								if (diff)
								{
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName())));
									results.addNestedResults("wsDeploymentDescriptor", subResults);
									break;
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right); 
			
									// Right tested only if the left had nothing.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
									if (diff)
									{
										subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(((String)leftActualClass.getName()), ((String)rightActualClass.getName()))); 
										results.addNestedResults("wsDeploymentDescriptor", subResults);
										break;
									}
									else
									{
										// Neither has data: warning only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
			
							// Cases 5 and 6 log only.
							case 5:
							{
								//should have been taken care of above. therefore, this case should not happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
			
							case 6:
							{
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}

							// Other case numbers: nothing.
							default: 
							{
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Logged and skipped, so this is the last attribute step and compareObject still
			// returns its results.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Entry point for a top-level comparison. It starts a fresh TwoDimensionalMap, which then
	 * travels through every nested compare below so the whole comparison shares one record of
	 * compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return(compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	/**
	 * Builds the full result for this pair. The superclass compares the inherited attributes
	 * first. If o is also an OracleAppWebModuleCompare, each attribute of this type is then
	 * compared in turn, starting with the application link and continuing alphabetically. Each
	 * step adds only to the one shared results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Reads both model interfaces before anything else. They are used for the log line, and
		// they fail fast if either side has no wrapped object.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// The guids are read only for logging, so a missing guid is logged as an error and the
		// comparison goes on.
		try
		{
		   logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
		   logger.error(e.toString(), e);
		}


		// If refMap already holds an entry for this comparator pair, the attributes are not
		// compared again. A results object built from the two originals is returned without any
		// entries added here, so a pair already present is not walked again.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Called on both objects before any attribute is read. The returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass creates the results object and fills in inherited-attribute differences.
		// Every compareAttribute_ call below adds to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OracleAppWebModuleCompare obj;
		try {
			// A comparator of another class cannot be read through this type's has/get methods, so
			// only the superclass results are returned. Example: o is a plain WebModuleCompare.
			obj = (OracleAppWebModuleCompare) o;
		} catch (Exception ex) {
			return(results);
		}

		// compare linkages
		compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);


		// compare attribute fields
		compareAttribute_autoJoinSession(obj, results, includeDynamic, includeDeep, refMap);

		// Each call has its own try/catch, so an exception in one attribute does not stop the ones
		// after it. Entries appear in results in the order of these calls.
		compareAttribute_classpath(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_cookieDomain(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_cookieIsSecure(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_cookieMaxAge(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_cookiePath(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_defaultBufferSize(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_directoryBrowsing(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_distributable(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_fileModificationCheckInterval(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_includeWarManifestClassPath(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_ohsRouting(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_persistencePath(obj, results, includeDynamic, includeDeep, refMap);

		// Together with the application call at the top, this call and the two other
		// deployment-descriptor calls are the only steps here that can recurse into other
		// comparators. All the other calls compare values directly.
		compareAttribute_proprietaryDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_proprietaryWsDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_searchLocalClassFirst(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_servletWebDir(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sessionTimeout(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_sourceDirectory(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_temporaryDirectory(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_useCookies(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_webModuleDisplayName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_webSites(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_webURL(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_wsDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);


		// Returns the superclass results with this type's differences added. If nothing differs,
		// no entries are added here.
		return(results);
	}

	/**
	 * check if this object has any attribute values that are not null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Starts false and becomes true only just before an early return, so reaching the end
		// always returns false. The attributes are checked in the same order that compareObject
		// compares them.
		boolean foundNotNullAttr = false;


		// Read only for the trace line. The checks below call getOriginalObject again each time.
		ModelObject origThis = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+origThis);

		try {
			// Object-valued attributes count only when the has flag is set and the getter returns
			// non-null. A link that is flagged but null does not count.
			if (((OracleAppWebModule)getOriginalObject()).hasApplication())
			{

				logger.trace("application="+((OracleAppWebModule)getOriginalObject()).getApplication());
				if (((OracleAppWebModule)getOriginalObject()).getApplication() != null)
				{
					foundNotNullAttr = true;
					logger.trace("application is not null");
					return(foundNotNullAttr);
				}
			}


			// Primitive attributes count as soon as the has flag is set, because the value cannot
			// be null. A flag set to false still counts as present.
			if (((OracleAppWebModule)getOriginalObject()).hasAutoJoinSession())
			{

				logger.trace("autoJoinSession="+((OracleAppWebModule)getOriginalObject()).getAutoJoinSession());

				foundNotNullAttr = true;
				logger.trace("autoJoinSession is not null");
				return(foundNotNullAttr);
			}


			// Same object rule: set and non-null.
			if (((OracleAppWebModule)getOriginalObject()).hasClasspath())
			{

				logger.trace("classpath="+((OracleAppWebModule)getOriginalObject()).getClasspath());
				if (((OracleAppWebModule)getOriginalObject()).getClasspath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("classpath is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasCookieDomain())
			{

				logger.trace("cookieDomain="+((OracleAppWebModule)getOriginalObject()).getCookieDomain());
				if (((OracleAppWebModule)getOriginalObject()).getCookieDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cookieDomain is not null");
					return(foundNotNullAttr);
				}
			}


			// Primitive flag: presence alone counts.
			if (((OracleAppWebModule)getOriginalObject()).hasCookieIsSecure())
			{

				logger.trace("cookieIsSecure="+((OracleAppWebModule)getOriginalObject()).getCookieIsSecure());

				foundNotNullAttr = true;
				logger.trace("cookieIsSecure is not null");
				return(foundNotNullAttr);
			}


			// Primitive int: presence alone counts, whatever the number is.
			if (((OracleAppWebModule)getOriginalObject()).hasCookieMaxAge())
			{

				logger.trace("cookieMaxAge="+((OracleAppWebModule)getOriginalObject()).getCookieMaxAge());

				foundNotNullAttr = true;
				logger.trace("cookieMaxAge is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasCookiePath())
			{

				logger.trace("cookiePath="+((OracleAppWebModule)getOriginalObject()).getCookiePath());
				if (((OracleAppWebModule)getOriginalObject()).getCookiePath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cookiePath is not null");
					return(foundNotNullAttr);
				}
			}


			// Presence alone counts, including a value of zero.
			if (((OracleAppWebModule)getOriginalObject()).hasDefaultBufferSize())
			{

				logger.trace("defaultBufferSize="+((OracleAppWebModule)getOriginalObject()).getDefaultBufferSize());

				foundNotNullAttr = true;
				logger.trace("defaultBufferSize is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasDirectoryBrowsing())
			{

				logger.trace("directoryBrowsing="+((OracleAppWebModule)getOriginalObject()).getDirectoryBrowsing());
				if (((OracleAppWebModule)getOriginalObject()).getDirectoryBrowsing() != null)
				{
					foundNotNullAttr = true;
					logger.trace("directoryBrowsing is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasDistributable())
			{

				logger.trace("distributable="+((OracleAppWebModule)getOriginalObject()).getDistributable());

				foundNotNullAttr = true;
				logger.trace("distributable is not null");
				return(foundNotNullAttr);
			}


			// Presence alone counts, including zero.
			if (((OracleAppWebModule)getOriginalObject()).hasFileModificationCheckInterval())
			{

				logger.trace("fileModificationCheckInterval="+((OracleAppWebModule)getOriginalObject()).getFileModificationCheckInterval());

				foundNotNullAttr = true;
				logger.trace("fileModificationCheckInterval is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasIncludeWarManifestClassPath())
			{

				logger.trace("includeWarManifestClassPath="+((OracleAppWebModule)getOriginalObject()).getIncludeWarManifestClassPath());

				foundNotNullAttr = true;
				logger.trace("includeWarManifestClassPath is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasOhsRouting())
			{

				logger.trace("ohsRouting="+((OracleAppWebModule)getOriginalObject()).getOhsRouting());

				foundNotNullAttr = true;
				logger.trace("ohsRouting is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasPersistencePath())
			{

				logger.trace("persistencePath="+((OracleAppWebModule)getOriginalObject()).getPersistencePath());
				if (((OracleAppWebModule)getOriginalObject()).getPersistencePath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("persistencePath is not null");
					return(foundNotNullAttr);
				}
			}


			// A descriptor link counts only if it is flagged and non-null. Its own attributes are
			// not inspected here.
			if (((OracleAppWebModule)getOriginalObject()).hasProprietaryDeploymentDescriptor())
			{

				logger.trace("proprietaryDeploymentDescriptor="+((OracleAppWebModule)getOriginalObject()).getProprietaryDeploymentDescriptor());
				if (((OracleAppWebModule)getOriginalObject()).getProprietaryDeploymentDescriptor() != null)
				{
					foundNotNullAttr = true;
					logger.trace("proprietaryDeploymentDescriptor is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasProprietaryWsDeploymentDescriptor())
			{

				logger.trace("proprietaryWsDeploymentDescriptor="+((OracleAppWebModule)getOriginalObject()).getProprietaryWsDeploymentDescriptor());
				if (((OracleAppWebModule)getOriginalObject()).getProprietaryWsDeploymentDescriptor() != null)
				{
					foundNotNullAttr = true;
					logger.trace("proprietaryWsDeploymentDescriptor is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasSearchLocalClassFirst())
			{

				logger.trace("searchLocalClassFirst="+((OracleAppWebModule)getOriginalObject()).getSearchLocalClassFirst());

				foundNotNullAttr = true;
				logger.trace("searchLocalClassFirst is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasServletWebDir())
			{

				logger.trace("servletWebDir="+((OracleAppWebModule)getOriginalObject()).getServletWebDir());
				if (((OracleAppWebModule)getOriginalObject()).getServletWebDir() != null)
				{
					foundNotNullAttr = true;
					logger.trace("servletWebDir is not null");
					return(foundNotNullAttr);
				}
			}


			// Presence alone counts.
			if (((OracleAppWebModule)getOriginalObject()).hasSessionTimeout())
			{

				logger.trace("sessionTimeout="+((OracleAppWebModule)getOriginalObject()).getSessionTimeout());

				foundNotNullAttr = true;
				logger.trace("sessionTimeout is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasSourceDirectory())
			{

				logger.trace("sourceDirectory="+((OracleAppWebModule)getOriginalObject()).getSourceDirectory());
				if (((OracleAppWebModule)getOriginalObject()).getSourceDirectory() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceDirectory is not null");
					return(foundNotNullAttr);
				}
			}


			// State counts when set and non-null, whatever its value.
			if (((OracleAppWebModule)getOriginalObject()).hasState())
			{

				logger.trace("state="+((OracleAppWebModule)getOriginalObject()).getState());
				if (((OracleAppWebModule)getOriginalObject()).getState() != null)
				{
					foundNotNullAttr = true;
					logger.trace("state is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasTemporaryDirectory())
			{

				logger.trace("temporaryDirectory="+((OracleAppWebModule)getOriginalObject()).getTemporaryDirectory());
				if (((OracleAppWebModule)getOriginalObject()).getTemporaryDirectory() != null)
				{
					foundNotNullAttr = true;
					logger.trace("temporaryDirectory is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasUseCookies())
			{

				logger.trace("useCookies="+((OracleAppWebModule)getOriginalObject()).getUseCookies());

				foundNotNullAttr = true;
				logger.trace("useCookies is not null");
				return(foundNotNullAttr);
			}


			if (((OracleAppWebModule)getOriginalObject()).hasWebModuleDisplayName())
			{

				logger.trace("webModuleDisplayName="+((OracleAppWebModule)getOriginalObject()).getWebModuleDisplayName());
				if (((OracleAppWebModule)getOriginalObject()).getWebModuleDisplayName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("webModuleDisplayName is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasWebSites())
			{

				logger.trace("webSites="+((OracleAppWebModule)getOriginalObject()).getWebSites());
				if (((OracleAppWebModule)getOriginalObject()).getWebSites() != null)
				{
					foundNotNullAttr = true;
					logger.trace("webSites is not null");
					return(foundNotNullAttr);
				}
			}


			if (((OracleAppWebModule)getOriginalObject()).hasWebURL())
			{

				logger.trace("webURL="+((OracleAppWebModule)getOriginalObject()).getWebURL());
				if (((OracleAppWebModule)getOriginalObject()).getWebURL() != null)
				{
					foundNotNullAttr = true;
					logger.trace("webURL is not null");
					return(foundNotNullAttr);
				}
			}


			// Last attribute checked. If it is absent, the loop of checks ends and the method
			// returns false.
			if (((OracleAppWebModule)getOriginalObject()).hasWsDeploymentDescriptor())
			{

				logger.trace("wsDeploymentDescriptor="+((OracleAppWebModule)getOriginalObject()).getWsDeploymentDescriptor());
				if (((OracleAppWebModule)getOriginalObject()).getWsDeploymentDescriptor() != null)
				{
					foundNotNullAttr = true;
					logger.trace("wsDeploymentDescriptor is not null");
					return(foundNotNullAttr);
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute is present. It checks only the attributes of this type,
		// not those inherited from the superclass.
		return (foundNotNullAttr);
	}

}
