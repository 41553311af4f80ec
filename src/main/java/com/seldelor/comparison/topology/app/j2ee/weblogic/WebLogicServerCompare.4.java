package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * WebLogicServerCompare Class
 * Compares two instances of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer attribute by attribute
 */
public class WebLogicServerCompare extends J2EEServerCompare
{

	private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

	void compareAttribute_clusterWeight
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Any exception while reading or comparing this attribute is logged and swallowed, so one
		// bad attribute adds no entry to results and never stops the comparison of the others.
		try
		{
			// The has-flag, not the value, decides presence for primitive attributes: an unset int
			// getter still returns a number, so comparing values alone would report a default as a
			// real setting.
			boolean here = ((WebLogicServer)getOriginalObject()).hasClusterWeight();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasClusterWeight();
			// When neither side has the attribute set, nothing is added, so two servers that both
			// leave it unset compare as equal.
			if (here || there)
			{
				// The left slot of PrimitiveCompareResults always holds this object's value and
				// the right slot the other object's; a null marks the side where the attribute is
				// unset.
				if ( ! here && there)
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getClusterWeight())));
				else if (here && ! there)
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getClusterWeight()),null));
				else if (((WebLogicServer)getOriginalObject()).getClusterWeight() != (((WebLogicServer)obj.getOriginalObject()).getClusterWeight()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = clusterWeight");
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getClusterWeight()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getClusterWeight())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_completeHTTPMessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as clusterWeight: an int compared by value only when both sides have
		// it set, boxed with Integer.valueOf for the result.
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteHTTPMessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteHTTPMessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeHTTPMessageTimeout");
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_completeIIOPMessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as clusterWeight, applied to completeIIOPMessageTimeout.
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteIIOPMessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteIIOPMessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeIIOPMessageTimeout");
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_completeT3MessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as clusterWeight, applied to completeT3MessageTimeout.
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteT3MessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteT3MessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeT3MessageTimeout");
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultIIOPPassword
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object attributes differ from primitive ones: presence is the has-flag and a non-null
		// value together, so a set-but-null value counts the same as unset.
		try
		{
			Object here = null;
			Object there = null;

			// The getter is only called when the has-flag is true; otherwise here stays null and
			// the side is treated as absent.
			if (((WebLogicServer)getOriginalObject()).hasDefaultIIOPPassword()) 
			{
				// Only the presence of the value reaches the debug log, never the value itself;
				// the result entry below still carries the real values.
				here = ((WebLogicServer)getOriginalObject()).getDefaultIIOPPassword();
				// password values are masked in the log
				logger.debug("left=" + (here == null ? null : "********"));
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultIIOPPassword()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultIIOPPassword();
				logger.debug("right=" + (there == null ? null : "********"));
			}

			// Skipping when both are null means two unset passwords produce no entry.
			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultIIOPPassword");
					// The diff entry holds the unmasked values of both sides, unlike the debug
					// lines above.
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultIIOPUser
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as defaultIIOPPassword, but the value itself is written to the debug
		// log.
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultIIOPUser()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultIIOPUser();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultIIOPUser()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultIIOPUser();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultIIOPUser");
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultProtocol
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as defaultIIOPUser, applied to defaultProtocol; values are compared
		// with equals, not identity.
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultProtocol()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultProtocol();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultProtocol()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultProtocol();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultProtocol");
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultSecureProtocol
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as defaultIIOPUser, applied to defaultSecureProtocol.
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultSecureProtocol()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultSecureProtocol();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultSecureProtocol()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultSecureProtocol();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultSecureProtocol");
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultTGIOPPassword
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules and log masking as defaultIIOPPassword, applied to
		// defaultTGIOPPassword.
		try
		{
			Object here = null;
			Object there = null;

			// Only the has-flag gates the getter; a flagged but null value still ends up as
			// absent.
			if (((WebLogicServer)getOriginalObject()).hasDefaultTGIOPPassword()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultTGIOPPassword();
				// password values are masked in the log
				logger.debug("left=" + (here == null ? null : "********"));
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultTGIOPPassword()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultTGIOPPassword();
				logger.debug("right=" + (there == null ? null : "********"));
			}

			// The result entry keeps the real password values; only the debug lines are masked.
			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultTGIOPPassword");
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_defaultTGIOPUser
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as defaultIIOPUser, applied to defaultTGIOPUser, with the value
		// logged in clear.
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultTGIOPUser()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultTGIOPUser();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultTGIOPUser()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultTGIOPUser();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultTGIOPUser");
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_domainLogEnabled
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Boolean attribute handled like the int ones: the has-flag decides presence, because a
		// false from the getter cannot be told apart from unset.
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasDomainLogEnabled();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasDomainLogEnabled();
			// Example: left unset and right set to false gives the entry (null, false), while both
			// set to false gives no entry.
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(null,Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled())));
				else if (here && ! there)
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getDomainLogEnabled()),null));
				else if (((WebLogicServer)getOriginalObject()).getDomainLogEnabled() != (((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = domainLogEnabled");
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getDomainLogEnabled()),Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_expectedToRun
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as domainLogEnabled, applied to expectedToRun.
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasExpectedToRun();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasExpectedToRun();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(null,Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getExpectedToRun())));
				else if (here && ! there)
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getExpectedToRun()),null));
				else if (((WebLogicServer)getOriginalObject()).getExpectedToRun() != (((WebLogicServer)obj.getOriginalObject()).getExpectedToRun()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = expectedToRun");
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getExpectedToRun()),Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getExpectedToRun())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_externalDNSName
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same presence rules as defaultIIOPUser, applied to externalDNSName; a string differing
		// only by case counts as a difference since equals is exact.
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasExternalDNSName()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getExternalDNSName();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasExternalDNSName()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getExternalDNSName();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = externalDNSName");
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

}
