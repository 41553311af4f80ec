package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.util.logging.Level;

/**
 * LocationTagResolver is a utility class for retrieving the current location
 * tag. A tag set for the current thread takes precedence over the process-wide
 * tag.
 */
public final class LocationTagResolver
{
	private static final Logger LOG = LogFactory
			.getLogger(LocationTagResolver.class);

	private static final boolean LOG_DEBUG = LOG.isLoggable(Level.FINE);

	public static final String ATTRIBUTE = "locationTag";

	public static final String ATTRIBUTE_ = ATTRIBUTE + "_";

	public static final boolean ENABLED = Props.isLocationTaggingEnabled();

	private static final ThreadLocal<String> localTag = new ThreadLocal<String>();

	private static String locationTag_ = Props.getLocationTag();
	
	public static final int MAX_STRING_LEN = 192;
	
	public static final String NO_TAG = "";
	
	public static final String GLOBAL_TAG = Props.getGlobalLocationTag();

	private LocationTagResolver()
	{
	}

	/**
	 * The thread's tag wins over the process-wide tag. A null thread tag falls through to the
	 * process-wide tag.
	 */
	private static String retrieveLocationTag()
	{
		// Check local tag first.
		final String lt = getLocalLocationTag();
		if (lt != null)
		{
			return lt;
		}

		// Check main tag
		return locationTag_;
	}

	/**
	 * When tagging is disabled this always returns null, and logs a warning if a tag was set
	 * anyway. When enabled it may still return null if no tag is set.
	 */
	public static String getLocationTag()
	{
		final String lt = retrieveLocationTag();
		if (ENABLED)
		{
			assertLocationTagSetting(lt);
			return lt;
		}

		if (lt != null)
		{
			LOG.warning(PlatformUtilLocalizedMessages
					.getString("PLATFORM.UTIL.W.71"));
		}
		return null;
	}

	public static String getLocalLocationTag()
	{
		return localTag.get();
	}

	/**
	 * This only does work at FINE level. A null tag with tagging enabled logs the caller's stack
	 * trace and never throws to the caller.
	 */
	private static void assertLocationTagSetting(final String locationTagValue)
	{
		if (LOG_DEBUG)
		{
			if (locationTagValue == null)
			{

				try
				{
					// Thrown only to log the caller's stack trace.
					throw new IllegalArgumentException();
				} catch (final IllegalArgumentException e)
				{
					LOG.debug(
							"Warning: invalid ModelFactory.newInstance usage - locationTag not set in properties but location tagging is enabled",
							e);
				}
			}
		}

	}

	/**
	 * Sets the process-wide location tag, truncated to MAX_STRING_LEN.
	 * 
	 * @param locationTag
	 */
	public static void setLocationTag(final String locationTag)
	{
		// locationTag must not be null. A tag of exactly 192 characters is kept whole; a
		// 200-character tag keeps its first 192.
		if (locationTag.length() <= MAX_STRING_LEN)
		{
			locationTag_ = locationTag;
		} else
		{
			locationTag_ = locationTag.substring(0, MAX_STRING_LEN);
			LOG.warning(PlatformUtilLocalizedMessages.getFormattedString(
					"PLATFORM.UTIL.W.72", new Object[] { MAX_STRING_LEN, locationTag_ }));
		}
	}

	public static void setLocalLocationTag(final String locationTag)
	{

		// When tagging is disabled the call is ignored, so lookups keep using the process-wide
		// tag.
		if (ENABLED)
		{
			if ((locationTag != null) && (locationTag.length() > MAX_STRING_LEN))
			{
				final String newLocationTag = locationTag.substring(0,
						MAX_STRING_LEN);
				localTag.set(newLocationTag);
				LOG.warning(PlatformUtilLocalizedMessages.getFormattedString(
						"PLATFORM.UTIL.W.72", new Object[] { MAX_STRING_LEN, newLocationTag }));
			} else
			{
				// A null tag is stored as is, so lookups fall back to the process-wide tag.
				localTag.set(locationTag);
			}
		}
	}

	public static void clearLocalTag()
	{
		if (ENABLED)
		{
			// remove() drops this thread's entry, so a pooled thread does not carry the tag into
			// its next task.
			localTag.remove();
		}
	}

	/**
	 * Converts null location tag to empty string
	 * 
	 * @param locationTag
	 * @return the location tag, or NO_TAG if it is null
	 */
	public static String getSafeLocationTag(String locationTag) {
		if (locationTag == null) {
			return NO_TAG;
		}
		return locationTag;
	}

}
