package com.seldelor.discover.util;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.discover.processflowmgr.messages.DiscoverProcessflowmgrLocalizedMessages;
import com.seldelor.discover.result.messages.DiscoverResultLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageException;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.MissingOSGiBundleException;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * <p> This meesage is used extensively in the application to provide a form
 * that captures all the logical versions of this message without being passed from 
 * each component.    The messages contained within are strings in a format specified     * in Message Catalog.
 * 
 */
public class InterMessage extends com.seldelor.platform.util.InterMessage
{
    private static final String COPYRIGHT                = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	private static final Logger LOG = LogFactory.getLogger(InterMessage.class);
	public static final String MESSAGE_ID                = "!ID!";
	public static final String OSGI_ID                   = "!OSGIID!";

	protected static final int MESSAGE_ID_LEN            = MESSAGE_ID.length();
	protected static final int OSGIID_PREFIX_LEN         = OSGI_ID.length();


	/**
	 * Constructor that initializes with a message.
	 * 
	 * @param message the formatted message
	 */
	public InterMessage(String message)
	{
		super(message);
	}


	/**
	 * <p> return the localized string.
	 * 
	 * @param locale a locale
	 * @return a message
	 */
	@Override
	public String getLocalizedMessage(Locale locale)
	{
		// Lookup failures in the parent are swallowed so callers get an empty string and never an
		// InterMessageException.
		try
		{
			return super.getLocalizedMessage(locale);
		}
		catch (InterMessageException iime)
		{
			return "";
		}
	}


	/**
	 * Returns a localized form of the next embedded message, given a
	 * messageList with message id's.
	 * 
	 * @return a message
	 */
	@Override
	protected String generateMessage(Locale locale)
	{
		// If there are no more strings, return an empty string.
		if (index >= messages.length)
		{
			// Running past the last embedded message yields "" so a caller can keep asking for
			// messages without checking the count.
			return "";
		}

		// Skip any stray "empty" messages.
		while (messages[index].length() == 0)
		{
			// Empty entries are skipped before the parent is called, so it always starts on a
			// non-empty message or returns "" at the end.
			index++;

			// Again, check for the end of the list of strings.
			if (index >= messages.length)
			{
				return "";
			}
		}

		// Generate and return the message
		try
		{
			return super.generateMessage(locale);
		}
		catch (InterMessageException iime)
		{
			// A failed lookup for one embedded message yields "" for that message only.
			return "";
		}
	}


	/**
	 * Looks up the localized string to replace the message id. Allow messages to
	 * be gotten from OSgi bundles.
	 * 
	 * @param key a key to fetch a string for
	 * @param locale a locale
	 * @return a message
	 */
	@Override
	protected String getString(String key, Locale locale)
	{
		if (key == null)
		{
			throw new NullPointerException();
		}

		// Prefixes are tested in this order: OSGi keys first, then "!CLS!" keys for the parent,
		// then plain text without "!ID!", which is returned unchanged.
		try
		{
			if (key.startsWith(OSGI_ID))
			{
				return getOSGiString(key, locale);
			}
			if (key.startsWith("!CLS!"))
			{
				return super.getString(key, locale);
			}
			if (!key.startsWith(MESSAGE_ID))
			{
				return key;
			}
			String idKey = key.substring(MESSAGE_ID.length());
			// Routing by id prefix: engine and agent-runner ids, observer ids, process-flow ids,
			// ids containing ".R." for the result catalog, and anything else for the agent
			// catalog. A new prefix must be placed before the ".R." test if its ids may contain
			// ".R.".
			if (idKey.startsWith("DiscoverEngine.") ||
					idKey.startsWith("AgentRunner."))
			{
				return getString(DiscoverEngineLocalizedMessages.class.getName(), idKey, locale, false);
			}
			else if (idKey.startsWith("TopoPump.") ||
					idKey.startsWith("DiscoverStatusObserver.") ||
					idKey.startsWith("ProcessFlowManagerConnector."))
			{
				return getString(DiscoverObserverLocalizedMessages.class.getName(), idKey, locale, false);
			}
			else if (idKey.startsWith("ProcessFlowManagerImpl."))
			{
				return getString(DiscoverProcessflowmgrLocalizedMessages.class.getName(), idKey, locale, false);
			}
			else if (idKey.indexOf(".R.") != -1)
			{
				// Only the result catalog is looked up with the last argument true.
				return getString(DiscoverResultLocalizedMessages.class.getName(), idKey, locale, true);
			}
			else
			{
				return getString(DiscoverAgentLocalizedMessages.class.getName(), idKey, locale, false);
			}
		}
		catch (InterMessageException iime)
		{
			// On a failed lookup the raw key, prefix included, is shown instead of text.
			return key;
		}
	}
	
	/**
	 * Parses "!OSGIID!bundle!IDM!key" (message catalog) or "!OSGIID!bundle!IDR!key" (text
	 * resources). With neither marker it throws, and getString then returns the raw key.
	 */
	private String getOSGiString(String message, Locale locale)
			throws InterMessageException
	{
			boolean useUIString = false;
			// Make sure there is a message id.
			int keyIndex = message.indexOf("!IDM!");

			if (keyIndex == -1)
			{
				// Look to see if it might be a UI message
				keyIndex = message.indexOf("!IDR!");
				if (keyIndex == -1)
				{
					throw new InterMessageException();
				}
				useUIString = true;
			}

			// Find the OSgi bundle.
			int osgiIDIndex        = message.indexOf(OSGI_ID);
			// The bundle id is the text between "!OSGIID!" and the marker. This assumes "!OSGIID!"
			// comes before the marker.
			String osgiBundleId    = message.substring(osgiIDIndex + OSGIID_PREFIX_LEN, keyIndex);
			// KEY_PREFIX_LENGTH is used to skip the marker, so it must equal the length of "!IDM!"
			// and "!IDR!", which are both five characters.
			String key             = message.substring(keyIndex + KEY_PREFIX_LENGTH);
			
			try
			{
				if (useUIString)
					return BundlePlatform.getLocalizedTextResourceString(osgiBundleId, key, locale);
				else
					return BundlePlatform.getLocalizedMessageString(osgiBundleId, key, locale);
					
			}
			catch (MissingOSGiBundleException mobe)
			{
				// Missing bundles and resources are logged at debug level only, then rethrown as
				// InterMessageException.
				LOG.debug("MissingOSGiBundle for OSGIID:" + osgiBundleId + " KEY:" + key + " LOCALE:" + locale);
				throw new InterMessageException(mobe);
			}
			catch (MissingResourceException mre)
			{
				LOG.debug("MissingResource for OSGIID:" + osgiBundleId + " KEY:" + key + " LOCALE:" + locale);
				throw new InterMessageException(mre);
			}
	}


	/**
	 * <p> true if any of the messages starts with the given id.
	 * 
	 * @param id a message id
	 * @return true if any message starts with !ID!id.
	 */
	protected boolean startsWith(String id)
	{
		// A null message array gives false. Each element is assumed to be non-null.
		if (messages != null)
		{
			String prefix = MESSAGE_ID + id;
			for (int i = 0; i < messages.length; i++) 
			{
				if (messages[i].startsWith(prefix))
				{
					return true; 
				}
			}
		}

		return false; 
	}
}
