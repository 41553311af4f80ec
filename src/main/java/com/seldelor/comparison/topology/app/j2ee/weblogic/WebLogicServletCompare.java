/*
 * Wraps a WebLogicServlet model object so it can be matched and compared with another compare
 * wrapper. Equality and hashing go by the wrapped object's guid. similarObject decides a match
 * from the name, falling back to managedSystemName. compareObject first checks refMap for an
 * already-compared pair, then takes the inherited servlet results from ServletCompare and adds
 * five WebLogic attribute comparisons to them, each adding a PrimitiveCompareResults under the
 * attribute name when the values differ or only one side has one. The wrapped object must be set,
 * through the constructor or setOriginalObject, before any comparison, and many methods log
 * exceptions instead of throwing them.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ServletCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicServletCompare extends ServletCompare
{
	
	/**
	 * Shared by every instance; the debug and trace calls below trace each attribute's left and
	 * right values.
	 */
	private static Logger logger = LogFactory
			.getLogger(WebLogicServletCompare.class);

	/**
	 * Stays null until given through the constructor or setOriginalObject; every method below
	 * casts it back to WebLogicServlet.
	 */
	private WebLogicServlet originalObject = null;

	public WebLogicServletCompare(WebLogicServlet obj)
	{
		this.originalObject = obj;
	}

	public WebLogicServletCompare()
	{

	}

	public void setOriginalObject(ModelObject obj)
	{
		// The cast throws ClassCastException when obj is a ModelObject of another type, leaving
		// the field unchanged.
		originalObject = (WebLogicServlet)obj;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their model objects have equal guids, whatever the wrapper
	 * classes are. Any exception, such as a non-ICompare argument or a null model object or guid,
	 * gives false instead of propagating.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			ICompare thatCompareObject = (ICompare)obj;
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = thatCompareObject
					.getOriginalObject();
			if (thisOriginalObject.getGuid().equals(
					thatOriginalObject.getGuid()))
				return true;
			else
				return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Uses the same guid as equals, so equal wrappers hash alike. When the model object or its
	 * guid is missing, the superclass result is used instead.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOriginalObject = this.getOriginalObject();
			return thisOriginalObject.getGuid().hashCode();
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
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Returns true when both names are present and equal. Otherwise it tries managedSystemName.
	 * For example, names "a" and "b" differ, but managed system names "srv1" and "srv1" still give
	 * true. A value missing on either side counts as a mismatch for that attribute.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
			return false;
		try
		{
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Set to true once the attribute under test fails to match; a true value at the check
		// below moves on to the next attribute.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WebLogicServlet) this.getOriginalObject()).hasName())
				{
					left = ((WebLogicServlet)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicServlet) obj.getOriginalObject()).hasName())
				{
					right = ((WebLogicServlet)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both values missing still counts as a mismatch, so two unnamed servlets are not
				// similar by name.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				// An exception here sets notSimilar, so it counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			// Cleared so the managedSystemName test starts fresh, independent of the failed name
			// test.
			notSimilar = false;
		}
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WebLogicServlet) this.getOriginalObject())
						.hasManagedSystemName())
				{
					left = ((WebLogicServlet)this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((WebLogicServlet) obj.getOriginalObject())
						.hasManagedSystemName())
				{
					right = ((WebLogicServlet)obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				// As above, an exception here sets notSimilar and makes the result false.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// At this point the name test has already failed, so the managedSystemName result alone
		// decides.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Adds a "JSPFile" entry to results only on a difference. Both absent adds nothing; one absent
	 * adds an entry with null on that side; both present adds an entry only when equals reports
	 * them different. Exceptions are logged and add nothing.
	 */
	void compareAttribute_JSPFile(WebLogicServletCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
		{
			try
			{
				Object left = null ;
				Object right = null ;
				if(((WebLogicServlet)this.getOriginalObject()).hasJSPFile())
				{
					left = ((WebLogicServlet)this.getOriginalObject()).getJSPFile();
					logger.debug("left=" + left);
				}
				if(((WebLogicServlet)obj.getOriginalObject()).hasJSPFile())
				{
					right = ((WebLogicServlet)obj.getOriginalObject()).getJSPFile();
					logger.debug("right=" + right);
				}
				// Values are read only when the has-flag is set, so an absent value and a present
				// null value are treated the same.
				if(!(left == null && right == null))
				{
					if(left == null)
					{
						results.addNestedResults("JSPFile", new PrimitiveCompareResults(null,right));
					}
					else if(right == null)
					{
						results.addNestedResults("JSPFile", new PrimitiveCompareResults(left, null));
					}
					else
					{
						if(!left.equals(right)) 
						{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = JSPFile");
							results.addNestedResults("JSPFile", new PrimitiveCompareResults(left, right));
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
	 * Uses the has-flags as presence markers instead of null checks. For example, left present
	 * with 1 and right absent adds ("loadOnStartup", 1, null); both present with 1 and 2 adds (1,
	 * 2); both absent adds nothing.
	 */
	void compareAttribute_loadOnStartup(WebLogicServletCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
		{
			try
			{
				boolean left = ((WebLogicServlet)this.getOriginalObject()).hasLoadOnStartup();
				boolean right = ((WebLogicServlet)obj.getOriginalObject()).hasLoadOnStartup();
				if(left || right )
				{
					if((!left) && right )
					{
						results.addNestedResults("loadOnStartup",new PrimitiveCompareResults(null, ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup()));
					}
					else if(left && (!right))
					{
						results.addNestedResults("loadOnStartup",new PrimitiveCompareResults(((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup(),null));
					}
					else
					{
						// Compared with != rather than equals, unlike the other attributes.
						if(((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup() != ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup())
						{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = loadOnStartup");
							results.addNestedResults("loadOnStartup",new PrimitiveCompareResults(((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup(), ((WebLogicServlet)obj.getOriginalObject()).getLoadOnStartup()));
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
	 * Same presence and equality rules as JSPFile, recorded under "runAs".
	 */
	void compareAttribute_runAs(WebLogicServletCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
		{
			try
			{
				Object left = null ;
				Object right = null ;
				if(((WebLogicServlet)this.getOriginalObject()).hasRunAs())
				{
					left = ((WebLogicServlet)this.getOriginalObject()).getRunAs();
					logger.debug("left=" + left);
				}
				if(((WebLogicServlet)obj.getOriginalObject()).hasRunAs())
				{
					right = ((WebLogicServlet)obj.getOriginalObject()).getRunAs();
					logger.debug("right=" + right);
				}
				if(!(left == null && right == null))
				{
					if(left == null)
					{
						results.addNestedResults("runAs", new PrimitiveCompareResults(null,right));
					}
					else if(right == null)
					{
						results.addNestedResults("runAs", new PrimitiveCompareResults(left, null));
					}
					else
					{
						if(!left.equals(right)) 
						{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = runAs");
							results.addNestedResults("runAs", new PrimitiveCompareResults(left, right));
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
	 * Same presence and equality rules as JSPFile, recorded under "servletClass".
	 */
	void compareAttribute_servletClass(WebLogicServletCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
		{
			try
			{
				Object left = null ;
				Object right = null ;
				if(((WebLogicServlet)this.getOriginalObject()).hasServletClass())
				{
					left = ((WebLogicServlet)this.getOriginalObject()).getServletClass();
					logger.debug("left=" + left);
				}
				if(((WebLogicServlet)obj.getOriginalObject()).hasServletClass())
				{
					right = ((WebLogicServlet)obj.getOriginalObject()).getServletClass();
					logger.debug("right=" + right);
				}
				if(!(left == null && right == null))
				{
					if(left == null)
					{
						results.addNestedResults("servletClass", new PrimitiveCompareResults(null,right));
					}
					else if(right == null)
					{
						results.addNestedResults("servletClass", new PrimitiveCompareResults(left, null));
					}
					else
					{
						if(!left.equals(right)) 
						{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = servletClass");
							results.addNestedResults("servletClass", new PrimitiveCompareResults(left, right));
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
	 * Same presence and equality rules as JSPFile, recorded under "servletName".
	 */
	void compareAttribute_servletName(WebLogicServletCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
		{
			try
			{
				Object left = null ;
				Object right = null ;
				if(((WebLogicServlet)this.getOriginalObject()).hasServletName())
				{
					left = ((WebLogicServlet)this.getOriginalObject()).getServletName();
					logger.debug("left=" + left);
				}
				if(((WebLogicServlet)obj.getOriginalObject()).hasServletName())
				{
					right = ((WebLogicServlet)obj.getOriginalObject()).getServletName();
					logger.debug("right=" + right);
				}
				if(!(left == null && right == null))
				{
					if(left == null)
					{
						results.addNestedResults("servletName", new PrimitiveCompareResults(null,right));
					}
					else if(right == null)
					{
						results.addNestedResults("servletName", new PrimitiveCompareResults(left, null));
					}
					else
					{
						if(!left.equals(right)) 
						{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServletCompare - Diff = servletName");
							results.addNestedResults("servletName", new PrimitiveCompareResults(left, right));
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
	 * Starts with an empty refMap, so no pair counts as compared yet at the top of a comparison.
	 */
	public ObjectCompareResults compareObject(ICompare obj,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(obj,includeDynamic,includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Entry point for a full comparison. The refMap check comes before any attribute work, the
	 * inherited servlet attributes come next, and the WebLogic attributes are added last to that
	 * same results object.
	 */
	public ObjectCompareResults compareObject(ICompare obj,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
	{	
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A non-null entry means this pair was already compared on the current path, so an empty
		// result is returned instead of recursing again; this stops cycles between referencing
		// objects. obj is not cast there, so a compare object of any class gets this result.
		Object val = refMap.get(this, obj);
		if (val != null)
		{
			logger.debug("this " + this + " and o " + obj +
					" have been compared already");
			// The empty result still names both model objects, so callers get a well-formed result
			// with no nested differences.
			ObjectCompareResults results = new ObjectCompareResults(this
					.getOriginalObject(), 
					obj.getOriginalObject());
			return results;
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The ServletCompare results are the base object that the five calls below add their
		// entries to.
		ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);
		WebLogicServletCompare thatObj = null;
		try 
		{
			// When obj is a different compare class, only the inherited results are returned and
			// the WebLogic attributes are skipped.
			thatObj = (WebLogicServletCompare)obj;
		}
		catch (Exception e) 
		{
			return results;
		}
		// The five calls are independent; each catches its own exceptions, so a failure in one
		// still lets the later ones run.
		compareAttribute_JSPFile(thatObj,results,includeDynamic,includeDeep,refMap);		
		compareAttribute_loadOnStartup(thatObj,results,includeDynamic,includeDeep,refMap);		
		compareAttribute_runAs(thatObj,results,includeDynamic,includeDeep,refMap);		
		compareAttribute_servletClass(thatObj,results,includeDynamic,includeDeep,refMap);		
		compareAttribute_servletName(thatObj,results,includeDynamic,includeDeep,refMap);		

		return results;
	}
	
	/**
	 * Returns true at the first attribute that is present with a non-null value, checked in the
	 * order JSPFile, loadOnStartup, runAs, servletClass, servletName. The flags passed in play no
	 * part in the checks here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + 
				(WebLogicServlet)this.getOriginalObject());
		try
		{
			if(((WebLogicServlet)this.getOriginalObject()).hasJSPFile())
			{
				logger.trace("JSPFile=" + 
						((WebLogicServlet)this.getOriginalObject()).getJSPFile());
				if(((WebLogicServlet)this.getOriginalObject()).getJSPFile() != null)
				{
					foundNotNullAttr = true;
					logger.trace("JSPFile is not null");
					return foundNotNullAttr;
				}
			}
			// loadOnStartup counts as soon as its has-flag is set, with no null check on the
			// value.
			if(((WebLogicServlet)this.getOriginalObject()).hasLoadOnStartup())
			{
				logger.trace("loadOnStartup=" + 
						((WebLogicServlet)this.getOriginalObject()).getLoadOnStartup());
				foundNotNullAttr = true;
				logger.trace("loadOnStartup is not null");
				return foundNotNullAttr;
			}
			if(((WebLogicServlet)this.getOriginalObject()).hasRunAs())
			{
				logger.trace("runAs=" + 
						((WebLogicServlet)this.getOriginalObject()).getRunAs());
				if(((WebLogicServlet)this.getOriginalObject()).getRunAs() != null)
				{
					foundNotNullAttr = true;
					logger.trace("runAs is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebLogicServlet)this.getOriginalObject()).hasServletClass())
			{
				logger.trace("servletClass=" + 
						((WebLogicServlet)this.getOriginalObject()).getServletClass());
				if(((WebLogicServlet)this.getOriginalObject()).getServletClass() != null)
				{
					foundNotNullAttr = true;
					logger.trace("servletClass is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebLogicServlet)this.getOriginalObject()).hasServletName())
			{
				logger.trace("servletName=" + 
						((WebLogicServlet)this.getOriginalObject()).getServletName());
				if(((WebLogicServlet)this.getOriginalObject()).getServletName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("servletName is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch(Exception e)
		{
			// Every true case returns at once, so an exception reaching here always leads to false
			// being returned.
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}
	
}
