/*
 * Compares two wrapped WebLogicJMSJDBCStore model objects and records their attribute differences
 * in an ObjectCompareResults tree. A caller first sets the wrapped object, through the constructor
 * or setOriginalObject, and then calls compareObject with another compare wrapper. compareObject
 * first collects the inherited attributes through the superclass. It then adds a nested entry for
 * connectionPool, a model-object reference compared recursively through compare classes created by
 * reflection, and one for prefixName, a plain value. similarObject decides whether two stores are
 * the same logical item, and hasNotNullAttr reports whether a store sets any attribute this class
 * adds.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebLogicJMSJDBCStoreCompare extends WebLogicJMSStoreCompare
{
  /**
   * Shared by every instance; it only receives debug, trace, warning and error messages.
   */
  private static Logger logger = LogFactory.getLogger(WebLogicJMSJDBCStoreCompare.class);

  /**
   * Stays null until the constructor or setOriginalObject supplies a store; the other methods read
   * it through getOriginalObject.
   */
  private WebLogicJMSJDBCStore originalObject = null;

  public WebLogicJMSJDBCStoreCompare(WebLogicJMSJDBCStore o)
  {
	this.originalObject = o;
  }

  public WebLogicJMSJDBCStoreCompare()
  {
  }

  public void setOriginalObject(ModelObject mo)
  {
	// The cast throws ClassCastException when mo is not a WebLogicJMSJDBCStore, so only stores can
	// be wrapped.
	this.originalObject = ((WebLogicJMSJDBCStore)(WebLogicJMSJDBCStore)mo);
  }

  public ModelObject getOriginalObject()
  {
	return this.originalObject;
  }

  public boolean equals(Object o)
  {
	try
	{
	  // Identity is the GUID of the wrapped objects. Any failure returns false, such as o not
	  // being an ICompare, a null wrapped object or a null GUID on this side.
	  ICompare thatObj = (ICompare)o;
  
	  ModelObject thisOrig = getOriginalObject();
	  ModelObject thatOrig = thatObj.getOriginalObject();
  
	  return thisOrig.getGuid().equals(thatOrig.getGuid());
	}
	catch (Exception e)
	{
	}
	return false;
  }

  public int hashCode()
  {
	try
	{
	  // Hashes the same GUID that equals compares, so equal wrappers hash alike. If it cannot be
	  // read, the identity hash from super is the fallback.
	  ModelObject thisOrig = getOriginalObject();
  
	  return thisOrig.getGuid().hashCode();
	}
	catch (Exception e)
	{
	} 
	return super.hashCode();
  }

  public String toString()
  {
	try
	{
	  // If there is no wrapped object or the GUID read fails, the default Object text is returned
	  // instead.
	  return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	}
	catch (Exception e)
	{
	}
	return super.toString();
  }

  public boolean similarObject(ICompare obj)
  {
	if (obj == null)
	{
	  return false;
	}

	try
	{
	  // The debug line is only logging; a failure here is logged and does not stop the similarity
	  // check.
	  logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	}
	catch (Exception e)
	{
	  logger.error(e.toString(), e);
	}

	// Two stores count as similar when either their name or their managedSystemName is present on
	// both sides and equal. For example, names "A" and "B" fail the first test, but equal
	// managedSystemName values still return true.
	boolean notSimilar = false;

	logger.debug("attribute name: name");
	if (!(notSimilar))
	{
	  // If reading the attribute throws, notSimilar is set, so the attribute then
	  // counts as a mismatch.
	  try
	  {
		Object left = null;
		Object right = null;
		if (((WebLogicJMSJDBCStore)getOriginalObject()).hasName())
		{
		  left = ((WebLogicJMSJDBCStore)getOriginalObject()).getName();

		  logger.debug("left=" + left);
		}

		if (((WebLogicJMSJDBCStore)obj.getOriginalObject()).hasName())
		{
		  right = ((WebLogicJMSJDBCStore)obj.getOriginalObject()).getName();

		  logger.debug("right=" + right);
		}

		// An attribute missing on either side counts as a mismatch, so two stores that both lack a
		// name are not similar by name.
		if ((left == null) || (right == null))
		{
		  notSimilar = true;
		}
		else if (!(left.equals(right)))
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

	if (!(notSimilar)) {
	  return true;
	}
	// The flag is reset so that a failed name test does not decide the managedSystemName test.
	notSimilar = false;

	logger.debug("attribute name: managedSystemName");
	if (!(notSimilar))
	{
	  try
	  {
		Object left = null;
		Object right = null;
		if (((WebLogicJMSJDBCStore)getOriginalObject()).hasManagedSystemName())
		{
		  left = ((WebLogicJMSJDBCStore)getOriginalObject()).getManagedSystemName();

		  logger.debug("left=" + left);
		}

		if (((WebLogicJMSJDBCStore)obj.getOriginalObject()).hasManagedSystemName())
		{
		  right = ((WebLogicJMSJDBCStore)obj.getOriginalObject()).getManagedSystemName();

		  logger.debug("right=" + right);
		}

		if ((left == null) || (right == null))
		{
		  notSimilar = true;
		}
		else if (!(left.equals(right)))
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

	if (!(notSimilar)) {
	  return true;
	}
	return false;
  }

  /**
   * Compares the connectionPool references. A pool present on only one side is recorded as an
   * ObjectCompareResults with null on the missing side. Two pools that CompareUtil does not report
   * as the same object are compared recursively, and the shared refMap is passed on. Nothing is
   * recorded when both are absent. Any exception is logged and swallowed, so a failing comparison
   * leaves no connectionPool entry.
   */
  void compareAttribute_connectionPool(WebLogicJMSJDBCStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	try
	{
	  String compareClassName;
	  Object left = null;
	  Object right = null;
	  // The getter is only called when hasConnectionPool is true; otherwise that side stays null,
	  // which is how an absent pool is detected.
	  if (((WebLogicJMSJDBCStore)getOriginalObject()).hasConnectionPool())
	  {
		left = ((WebLogicJMSJDBCStore)getOriginalObject()).getConnectionPool();

		logger.debug("left=" + left);
	  }

	  if (((WebLogicJMSJDBCStore)obj.getOriginalObject()).hasConnectionPool())
	  {
		right = ((WebLogicJMSJDBCStore)obj.getOriginalObject()).getConnectionPool();

		logger.debug("right=" + right);
	  }

	  if ((left == null) && (right != null))
	  {
		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreCompare - Diff = connectionPool");

		results.addNestedResults("connectionPool", new ObjectCompareResults(null, right));
	  }
	  else if ((left != null) && (right == null))
	  {
		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreCompare - Diff = connectionPool");

		results.addNestedResults("connectionPool", new ObjectCompareResults(left, null));
	  }
	  else if (!((left == null) && (right == null)))
	  {
		if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
		{
		  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		  // The map pairs a case number with the compare class name suited to the two actual
		  // interfaces. The last argument is the declared type of the attribute.
		  Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool");

		  Set keys = compareClassInfo.keySet();

		  Iterator iter = keys.iterator();
		  // Only the first key from the key-set iterator is read, so the map is expected to hold
		  // one entry.
		  Integer compareCase = (Integer)iter.next();
		  compareClassName = (String)compareClassInfo.get(compareCase);

		  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		  // Both sides use the same compare class, chosen from the class relation, so
		  // compareObject sees matching attribute sets.
		  ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

		  compareLeft.setOriginalObject((ModelObject)left);
		  ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();

		  compareRight.setOriginalObject((ModelObject)right);
		  logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

		  logger.debug("****** calling compareObject for attribute " + "connectionPool");

		  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

		  // An empty r means the attributes that both sides share are equal. The switch below then
		  // checks whether the more specific side sets extra attributes, which would still make
		  // the pools differ.
		  if (!(r.isEmpty()))
		  {
			results.addNestedResults("connectionPool", r);
		  }
		  else
		  {
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			switch (compareCase.intValue())
			{
			case 1:
			  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

			  break;
			case 2:
			  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

			  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			  compareRight.setOriginalObject((ModelObject)right);
			  // The right pool is a more specific type than the left. If its own compare class
			  // finds a non-null attribute, the type difference matters and is recorded directly.
			  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			  if (!(diff))
			  {
				// Walks the interfaces of the right pool's class upward, moving toward the left
				// pool's interface. At each interface assignable to the left type, it checks for
				// non-null attributes through that interface's compare class. The walk stops when
				// the left interface itself is reached, when no interface on a level is
				// assignable, or when a difference is found.
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while (ctd)
				{
				  Class[] supers = sClass.getInterfaces();
				  for (int i = 0; i < supers.length; ++i)
				  {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName()))
					{
					  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					  ctd = false;
					  break;
					}
					// sClass is moved to the interface just examined, so the next pass of the
					// while loop looks at that interface's own parents.
					sClass = supers[i];
					if (!(rootCls.isAssignableFrom(sClass)))
					{
					  if (i == supers.length - 1)
					  {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

						ctd = false;
					  }
					}
					else
					{
					  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					  compareRight.setOriginalObject((ModelObject)right);
					  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff)
					{
					  // r is empty at this point, so the recorded entry holds only the class-type
					  // pair. An example is the left and right interface names under "Object Class
					  // Type".
					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					  results.addNestedResults("connectionPool", r);

					  ctd = false;
					  break;
					}
				  }
				}
			  }
			  else
			  {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				results.addNestedResults("connectionPool", r);
			  }
			  break;
			case 3:
			  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

			  // Mirrors case 2 with the sides swapped: here the left pool is the more specific
			  // type, and its attributes and interfaces are the ones examined.
			  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			  compareLeft.setOriginalObject((ModelObject)left);
			  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			  if (!(diff))
			  {
				// Same upward interface walk as in case 2, starting from the left pool's class and
				// moving toward the right pool's interface.
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd)
				{
				  Class[] supers = sClass.getInterfaces();
				  for (int i = 0; i < supers.length; ++i)
				  {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName()))
					{
					  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					  ctd = false;
					  break;
					}
					sClass = supers[i];
					if (!(rootCls.isAssignableFrom(sClass)))
					{
					  if (i == supers.length - 1)
					  {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

						ctd = false;
					  }
					}
					else
					{
					  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					  compareLeft.setOriginalObject((ModelObject)left);
					  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff)
					{
					  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					  results.addNestedResults("connectionPool", r);

					  ctd = false;
					  break;
					}
				  }
				}
			  }
			  else
			  {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				results.addNestedResults("connectionPool", r);
			  }
			  break;
			case 4:
			  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

			  // Sibling types share no subtype relation, so each side is checked for its own
			  // non-null attributes. A non-null attribute on either side makes the class-type
			  // difference worth recording.
			  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			  compareLeft.setOriginalObject((ModelObject)left);
			  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			  if (!(diff))
			  {
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				// Neither side sets anything beyond the shared attributes. The pools then differ
				// only in type, and this is logged as a warning without being recorded.
				if (!(diff))
				{
				  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

				}
				else
				{
				  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				  results.addNestedResults("connectionPool", r);
				}
			  }
			  else
			  {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				results.addNestedResults("connectionPool", r);
			  }
			  break;
			case 5:
			  // Null pools were handled by the branches above, so this case only logs a warning
			  // and records nothing.
			  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

			  break;
			case 6:
			  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			}

		  }

		}

	  }

	}
	catch (Exception e)
	{
	  logger.error(e.toString(), e);
	}
  }

  /**
   * Compares prefixName as a plain value with equals. A value present on only one side is recorded
   * with null on the missing side, unequal values are recorded as a pair, and equal or both-absent
   * values record nothing.
   */
  void compareAttribute_prefixName(WebLogicJMSJDBCStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	try
	{
	  Object left = null;
	  Object right = null;
	  if (((WebLogicJMSJDBCStore)getOriginalObject()).hasPrefixName())
	  {
		left = ((WebLogicJMSJDBCStore)getOriginalObject()).getPrefixName();

		logger.debug("left=" + left);
	  }

	  if (((WebLogicJMSJDBCStore)obj.getOriginalObject()).hasPrefixName())
	  {
		right = ((WebLogicJMSJDBCStore)obj.getOriginalObject()).getPrefixName();

		logger.debug("right=" + right);
	  }

	  if ((left == null) && (right == null)) {
		return;
	  }
	  if (left == null) {
		results.addNestedResults("prefixName", new PrimitiveCompareResults(null, right));
	  }
	  else if (right == null) {
		results.addNestedResults("prefixName", new PrimitiveCompareResults(left, null));
	  }
	  else if (!(left.equals(right)))
	  {
		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreCompare - Diff = " + "prefixName");

		results.addNestedResults("prefixName", new PrimitiveCompareResults(left, right));
	  }
	}
	catch (Exception e)
	{
	  logger.error(e.toString(), e);
	}
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
	// Each top-level call starts with an empty refMap. Only the nested calls that pass it along
	// share one map.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Returns a tree holding inherited differences plus the connectionPool and prefixName entries.
   * The class names are resolved before the try block, so a null wrapped object on either side
   * throws out of this method.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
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

	// A pair already present in refMap is not compared again. The result holds only the two
	// wrapped objects, which stops recursion through references that lead back to this pair.
	if (refMap.get(this, o) != null)
	{
	  logger.debug("this " + this + " and o " + o + " have been compared already");

	  return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}

	// The return values of both getAllAttributes calls are discarded; they are made before any
	// attribute is read.
	thisOriginalObject.getAllAttributes();

	thatOriginalObject.getAllAttributes();
	// The superclass fills results with the attributes this store inherits. This class then adds
	// its own entries into the same object.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	WebLogicJMSJDBCStoreCompare obj = null;
	try
	{
	  // When o is not a WebLogicJMSJDBCStoreCompare, only the inherited attributes can be
	  // compared, so the superclass result is returned unchanged.
	  obj = (WebLogicJMSJDBCStoreCompare)o;
	}
	catch (Exception ex)
	{
	  return results;
	}
	compareAttribute_connectionPool(obj, results, includeDynamic, includeDeep, refMap);

	compareAttribute_prefixName(obj, results, includeDynamic, includeDeep, refMap);

	return results;
  }

  /**
   * Reports whether this store has connectionPool or prefixName both present and non-null,
   * checking connectionPool first and returning at the first hit. Inherited attributes are not
   * examined. An exception is logged and false is returned, unless a hit was already found.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
	boolean foundNotNullAttr = false;

	getOriginalObject();

	logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJMSJDBCStore)getOriginalObject());
	try
	{
	  if (((WebLogicJMSJDBCStore)getOriginalObject()).hasConnectionPool())
	  {
		logger.trace("connectionPool=" + ((WebLogicJMSJDBCStore)getOriginalObject()).getConnectionPool());

		if (((WebLogicJMSJDBCStore)getOriginalObject()).getConnectionPool() != null)
		{
		  foundNotNullAttr = true;

		  logger.trace("connectionPool is not null"); return foundNotNullAttr;
		}
	  }if (((WebLogicJMSJDBCStore)getOriginalObject()).hasPrefixName())
	  {
		logger.trace("prefixName=" + ((WebLogicJMSJDBCStore)getOriginalObject()).getPrefixName());

		if (((WebLogicJMSJDBCStore)getOriginalObject()).getPrefixName() != null)
		{
		  foundNotNullAttr = true;

		  logger.trace("prefixName is not null"); return foundNotNullAttr;
		}
	  }
	}
	catch (Exception e)
	{
	  logger.error(e.toString(), e);
	}

	return foundNotNullAttr;
  }
}
