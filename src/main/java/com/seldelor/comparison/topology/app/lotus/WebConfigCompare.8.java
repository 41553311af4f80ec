package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;

public class WebConfigCompare extends LotusConfigCompare {		

	//set up logging
    private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);
	
	/**
	 * Returns true if this model object contains at least one non null attribute, otherwise returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless a check returns early. Every branch that sets it to true returns at
		// once, so it never carries a true value to the final return.
		boolean result = false;
		getOriginalObject();
		// Concatenating a null original object prints "null" rather than throwing. A null object
		// only fails at the first hasCGIDirectory() call below, where the catch block turns it
		// into false.
		logger.trace("hasNotNullAttr() - this original object: " + (WebConfig)getOriginalObject());
		
		try {
			// Each attribute is tested in two stages: its has-flag must be set and its getter must
			// return non-null. The first attribute passing both stops the scan. The order of the
			// blocks decides only which trace lines are written, never the boolean result.
			if(((WebConfig)getOriginalObject()).hasCGIDirectory()) {
				logger.trace("CGIDirectory=" + ((WebConfig)getOriginalObject()).getCGIDirectory());	
				// The has-flag by itself is not enough here. A flagged attribute whose value is
				// null is skipped, and the scan moves on to the next attribute.
				if(((WebConfig)getOriginalObject()).getCGIDirectory() != null) {
					result = true;
					logger.trace("CGIDirectory is not null");
					return result;
				}
			}
			
			// Unlike most blocks, this one returns true on the has-flag alone, without a null
			// check on the getter. The same flag-only rule applies to javaServletSupport,
			// maxNumberOfConcurrentNetworkConnections, outputTimeout and
			// persistentConnectionTimeout. Adding a null check here would change which objects
			// count as non-empty.
			if(((WebConfig)getOriginalObject()).hasCGITimeout()) {
				logger.trace("CGITimeout=" + ((WebConfig)getOriginalObject()).getCGITimeout());	
				result = true;
				logger.trace("CGITimeout is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasCGIURLPath()) {
				logger.trace("CGIURLPath=" + ((WebConfig)getOriginalObject()).getCGIURLPath());	
				if(((WebConfig)getOriginalObject()).getCGIURLPath() != null) {
					result = true;
					logger.trace("CGIURLPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookup()) {
				logger.trace("DNSLookup=" + ((WebConfig)getOriginalObject()).getDNSLookup());	
				if(((WebConfig)getOriginalObject()).getDNSLookup() != null) {
					result = true;
					logger.trace("DNSLookup is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCache()) {
				logger.trace("DNSLookupCache=" + ((WebConfig)getOriginalObject()).getDNSLookupCache());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCache() != null) {
					result = true;
					logger.trace("DNSLookupCache is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheFoundTimeout()) {
				logger.trace("DNSLookupCacheFoundTimeout=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheFoundTimeout());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheFoundTimeout() != null) {
					result = true;
					logger.trace("DNSLookupCacheFoundTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheNotFoundTimeout()) {
				logger.trace("DNSLookupCacheNotFoundTimeout=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheNotFoundTimeout());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheNotFoundTimeout() != null) {
					result = true;
					logger.trace("DNSLookupCacheNotFoundTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDNSLookupCacheSize()) {
				logger.trace("DNSLookupCacheSize=" + ((WebConfig)getOriginalObject()).getDNSLookupCacheSize());	
				if(((WebConfig)getOriginalObject()).getDNSLookupCacheSize() != null) {
					result = true;
					logger.trace("DNSLookupCacheSize is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHTMLDirectory()) {
				logger.trace("HTMLDirectory=" + ((WebConfig)getOriginalObject()).getHTMLDirectory());	
				if(((WebConfig)getOriginalObject()).getHTMLDirectory() != null) {
					result = true;
					logger.trace("HTMLDirectory is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHTTPPersistentConnections()) {
				logger.trace("HTTPPersistentConnections=" + ((WebConfig)getOriginalObject()).getHTTPPersistentConnections());	
				if(((WebConfig)getOriginalObject()).getHTTPPersistentConnections() != null) {
					result = true;
					logger.trace("HTTPPersistentConnections is not null");
					return result;
				}
			}
			
			// IPAddressAllowList uses the upper-case prefix, while the related
			// ipAddressAllowDenyPriority and ipAddressDenyList further down use lower-case "ip".
			// The calls must match the WebConfig member names exactly as they are spelled.
			if(((WebConfig)getOriginalObject()).hasIPAddressAllowList()) {
				logger.trace("IPAddressAllowList=" + ((WebConfig)getOriginalObject()).getIPAddressAllowList());	
				if(((WebConfig)getOriginalObject()).getIPAddressAllowList() != null) {
					result = true;
					logger.trace("IPAddressAllowList is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSSLCiphers()) {
				logger.trace("SSLCiphers=" + ((WebConfig)getOriginalObject()).getSSLCiphers());	
				if(((WebConfig)getOriginalObject()).getSSLCiphers() != null) {
					result = true;
					logger.trace("SSLCiphers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasAccessLogFormat()) {
				logger.trace("accessLogFormat=" + ((WebConfig)getOriginalObject()).getAccessLogFormat());	
				if(((WebConfig)getOriginalObject()).getAccessLogFormat() != null) {
					result = true;
					logger.trace("accessLogFormat is not null");
					return result;
				}
			}
			
			// From here the attributes run roughly in alphabetical order of their lower-case
			// names, after the upper-case-prefixed ones above. Keeping that order makes a missing
			// attribute easier to spot when a new WebConfig field is added.
			if(((WebConfig)getOriginalObject()).hasAdditionalStringResourceLanguages()) {
				logger.trace("additionalStringResourceLanguages=" + ((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages());	
				if(((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages() != null) {
					result = true;
					logger.trace("additionalStringResourceLanguages is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
				logger.trace("allowHTTPClientsToBrowseDatabases=" + ((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases());	
				if(((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases() != null) {
					result = true;
					logger.trace("allowHTTPClientsToBrowseDatabases is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasArabic()) {
				logger.trace("arabic=" + ((WebConfig)getOriginalObject()).getArabic());	
				if(((WebConfig)getOriginalObject()).getArabic() != null) {
					result = true;
					logger.trace("arabic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasBaltic()) {
				logger.trace("baltic=" + ((WebConfig)getOriginalObject()).getBaltic());	
				if(((WebConfig)getOriginalObject()).getBaltic() != null) {
					result = true;
					logger.trace("baltic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasBindToHostName()) {
				logger.trace("bindToHostName=" + ((WebConfig)getOriginalObject()).getBindToHostName());	
				if(((WebConfig)getOriginalObject()).getBindToHostName() != null) {
					result = true;
					logger.trace("bindToHostName is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCachedUserExpirationInterval()) {
				logger.trace("cachedUserExpirationInterval=" + ((WebConfig)getOriginalObject()).getCachedUserExpirationInterval());	
				if(((WebConfig)getOriginalObject()).getCachedUserExpirationInterval() != null) {
					result = true;
					logger.trace("cachedUserExpirationInterval is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCentralEuropean()) {
				logger.trace("centralEuropean=" + ((WebConfig)getOriginalObject()).getCentralEuropean());	
				if(((WebConfig)getOriginalObject()).getCentralEuropean() != null) {
					result = true;
					logger.trace("centralEuropean is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCharsetInHeader()) {
				logger.trace("charsetInHeader=" + ((WebConfig)getOriginalObject()).getCharsetInHeader());	
				if(((WebConfig)getOriginalObject()).getCharsetInHeader() != null) {
					result = true;
					logger.trace("charsetInHeader is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasClassPath()) {
				logger.trace("classPath=" + ((WebConfig)getOriginalObject()).getClassPath());	
				if(((WebConfig)getOriginalObject()).getClassPath() != null) {
					result = true;
					logger.trace("classPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasCyrillic()) {
				logger.trace("cyrillic=" + ((WebConfig)getOriginalObject()).getCyrillic());	
				if(((WebConfig)getOriginalObject()).getCyrillic() != null) {
					result = true;
					logger.trace("cyrillic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultCharacterSetGroup()) {
				logger.trace("defaultCharacterSetGroup=" + ((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup());	
				if(((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup() != null) {
					result = true;
					logger.trace("defaultCharacterSetGroup is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultHomePage()) {
				logger.trace("defaultHomePage=" + ((WebConfig)getOriginalObject()).getDefaultHomePage());	
				if(((WebConfig)getOriginalObject()).getDefaultHomePage() != null) {
					result = true;
					logger.trace("defaultHomePage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultLinesPerViewPage()) {
				logger.trace("defaultLinesPerViewPage=" + ((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage());	
				if(((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage() != null) {
					result = true;
					logger.trace("defaultLinesPerViewPage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultRegionalLocale()) {
				logger.trace("defaultRegionalLocale=" + ((WebConfig)getOriginalObject()).getDefaultRegionalLocale());	
				if(((WebConfig)getOriginalObject()).getDefaultRegionalLocale() != null) {
					result = true;
					logger.trace("defaultRegionalLocale is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultSearchResultLimit()) {
				logger.trace("defaultSearchResultLimit=" + ((WebConfig)getOriginalObject()).getDefaultSearchResultLimit());	
				if(((WebConfig)getOriginalObject()).getDefaultSearchResultLimit() != null) {
					result = true;
					logger.trace("defaultSearchResultLimit is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasDefaultStringResourceLanguage()) {
				logger.trace("defaultStringResourceLanguage=" + ((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage());	
				if(((WebConfig)getOriginalObject()).getDefaultStringResourceLanguage() != null) {
					result = true;
					logger.trace("defaultStringResourceLanguage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasEnableSSLV2()) {
				logger.trace("enableSSLV2=" + ((WebConfig)getOriginalObject()).getEnableSSLV2());	
				if(((WebConfig)getOriginalObject()).getEnableSSLV2() != null) {
					result = true;
					logger.trace("enableSSLV2 is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasFileCompressionOnUpload()) {
				logger.trace("fileCompressionOnUpload=" + ((WebConfig)getOriginalObject()).getFileCompressionOnUpload());	
				if(((WebConfig)getOriginalObject()).getFileCompressionOnUpload() != null) {
					result = true;
					logger.trace("fileCompressionOnUpload is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasGreek()) {
				logger.trace("greek=" + ((WebConfig)getOriginalObject()).getGreek());	
				if(((WebConfig)getOriginalObject()).getGreek() != null) {
					result = true;
					logger.trace("greek is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHebrew()) {
				logger.trace("hebrew=" + ((WebConfig)getOriginalObject()).getHebrew());	
				if(((WebConfig)getOriginalObject()).getHebrew() != null) {
					result = true;
					logger.trace("hebrew is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHomeURL()) {
				logger.trace("homeURL=" + ((WebConfig)getOriginalObject()).getHomeURL());	
				if(((WebConfig)getOriginalObject()).getHomeURL() != null) {
					result = true;
					logger.trace("homeURL is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasHostNames()) {
				logger.trace("hostNames=" + ((WebConfig)getOriginalObject()).getHostNames());	
				if(((WebConfig)getOriginalObject()).getHostNames() != null) {
					result = true;
					logger.trace("hostNames is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIconDirectory()) {
				logger.trace("iconDirectory=" + ((WebConfig)getOriginalObject()).getIconDirectory());	
				if(((WebConfig)getOriginalObject()).getIconDirectory() != null) {
					result = true;
					logger.trace("iconDirectory is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIconURLPath()) {
				logger.trace("iconURLPath=" + ((WebConfig)getOriginalObject()).getIconURLPath());	
				if(((WebConfig)getOriginalObject()).getIconURLPath() != null) {
					result = true;
					logger.trace("iconURLPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIdleSessionTimeout()) {
				logger.trace("idleSessionTimeout=" + ((WebConfig)getOriginalObject()).getIdleSessionTimeout());	
				if(((WebConfig)getOriginalObject()).getIdleSessionTimeout() != null) {
					result = true;
					logger.trace("idleSessionTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasImageConversionFormat()) {
				logger.trace("imageConversionFormat=" + ((WebConfig)getOriginalObject()).getImageConversionFormat());	
				if(((WebConfig)getOriginalObject()).getImageConversionFormat() != null) {
					result = true;
					logger.trace("imageConversionFormat is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIndic()) {
				logger.trace("indic=" + ((WebConfig)getOriginalObject()).getIndic());	
				if(((WebConfig)getOriginalObject()).getIndic() != null) {
					result = true;
					logger.trace("indic is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasInputTimeout()) {
				logger.trace("inputTimeout=" + ((WebConfig)getOriginalObject()).getInputTimeout());	
				if(((WebConfig)getOriginalObject()).getInputTimeout() != null) {
					result = true;
					logger.trace("inputTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasInterlacedRendering()) {
				logger.trace("interlacedRendering=" + ((WebConfig)getOriginalObject()).getInterlacedRendering());	
				if(((WebConfig)getOriginalObject()).getInterlacedRendering() != null) {
					result = true;
					logger.trace("interlacedRendering is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIpAddressAllowDenyPriority()) {
				logger.trace("ipAddressAllowDenyPriority=" + ((WebConfig)getOriginalObject()).getIpAddressAllowDenyPriority());	
				if(((WebConfig)getOriginalObject()).getIpAddressAllowDenyPriority() != null) {
					result = true;
					logger.trace("ipAddressAllowDenyPriority is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasIpAddressDenyList()) {
				logger.trace("ipAddressDenyList=" + ((WebConfig)getOriginalObject()).getIpAddressDenyList());	
				if(((WebConfig)getOriginalObject()).getIpAddressDenyList() != null) {
					result = true;
					logger.trace("ipAddressDenyList is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasJapanese()) {
				logger.trace("japanese=" + ((WebConfig)getOriginalObject()).getJapanese());	
				if(((WebConfig)getOriginalObject()).getJapanese() != null) {
					result = true;
					logger.trace("japanese is not null");
					return result;
				}
			}
			
			// This is a flag-only check, like CGITimeout. Once hasJavaServletSupport() is true,
			// the method returns true whatever the getter yields, and nothing after this point is
			// examined.
			if(((WebConfig)getOriginalObject()).hasJavaServletSupport()) {
				logger.trace("javaServletSupport=" + ((WebConfig)getOriginalObject()).getJavaServletSupport());	
				result = true;
				logger.trace("javaServletSupport is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasKorean()) {
				logger.trace("korean=" + ((WebConfig)getOriginalObject()).getKorean());	
				if(((WebConfig)getOriginalObject()).getKorean() != null) {
					result = true;
					logger.trace("korean is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasListenQueueSize()) {
				logger.trace("listenQueueSize=" + ((WebConfig)getOriginalObject()).getListenQueueSize());	
				if(((WebConfig)getOriginalObject()).getListenQueueSize() != null) {
					result = true;
					logger.trace("listenQueueSize is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasLogFileDuration()) {
				logger.trace("logFileDuration=" + ((WebConfig)getOriginalObject()).getLogFileDuration());	
				if(((WebConfig)getOriginalObject()).getLogFileDuration() != null) {
					result = true;
					logger.trace("logFileDuration is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMakeAccessibleToCrawlers()) {
				logger.trace("makeAccessibleToCrawlers=" + ((WebConfig)getOriginalObject()).getMakeAccessibleToCrawlers());	
				if(((WebConfig)getOriginalObject()).getMakeAccessibleToCrawlers() != null) {
					result = true;
					logger.trace("makeAccessibleToCrawlers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxActiveSessions()) {
				logger.trace("maxActiveSessions=" + ((WebConfig)getOriginalObject()).getMaxActiveSessions());	
				if(((WebConfig)getOriginalObject()).getMaxActiveSessions() != null) {
					result = true;
					logger.trace("maxActiveSessions is not null");
					return result;
				}
			}
			
			// maxCachedDesigns and maximumCachedDesigns are checked as separate attributes, as are
			// maxCachedUsers and maximumCachedUsers. Either one being set is enough for true.
			if(((WebConfig)getOriginalObject()).hasMaxCachedDesigns()) {
				logger.trace("maxCachedDesigns=" + ((WebConfig)getOriginalObject()).getMaxCachedDesigns());	
				if(((WebConfig)getOriginalObject()).getMaxCachedDesigns() != null) {
					result = true;
					logger.trace("maxCachedDesigns is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxCachedUsers()) {
				logger.trace("maxCachedUsers=" + ((WebConfig)getOriginalObject()).getMaxCachedUsers());	
				if(((WebConfig)getOriginalObject()).getMaxCachedUsers() != null) {
					result = true;
					logger.trace("maxCachedUsers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxLinesPerViewPage()) {
				logger.trace("maxLinesPerViewPage=" + ((WebConfig)getOriginalObject()).getMaxLinesPerViewPage());	
				if(((WebConfig)getOriginalObject()).getMaxLinesPerViewPage() != null) {
					result = true;
					logger.trace("maxLinesPerViewPage is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxLogEntryLength()) {
				logger.trace("maxLogEntryLength=" + ((WebConfig)getOriginalObject()).getMaxLogEntryLength());	
				if(((WebConfig)getOriginalObject()).getMaxLogEntryLength() != null) {
					result = true;
					logger.trace("maxLogEntryLength is not null");
					return result;
				}
			}
			
			// This is a flag-only check. The getter is called only for the trace message, and its
			// value does not affect the result.
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfConcurrentNetworkConnections()) {
				logger.trace("maxNumberOfConcurrentNetworkConnections=" + ((WebConfig)getOriginalObject()).getMaxNumberOfConcurrentNetworkConnections());	
				result = true;
				logger.trace("maxNumberOfConcurrentNetworkConnections is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfRequestHeaders()) {
				logger.trace("maxNumberOfRequestHeaders=" + ((WebConfig)getOriginalObject()).getMaxNumberOfRequestHeaders());	
				if(((WebConfig)getOriginalObject()).getMaxNumberOfRequestHeaders() != null) {
					result = true;
					logger.trace("maxNumberOfRequestHeaders is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxNumberOfURLPathSegments()) {
				logger.trace("maxNumberOfURLPathSegments=" + ((WebConfig)getOriginalObject()).getMaxNumberOfURLPathSegments());	
				if(((WebConfig)getOriginalObject()).getMaxNumberOfURLPathSegments() != null) {
					result = true;
					logger.trace("maxNumberOfURLPathSegments is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxPostDataInKBytes()) {
				logger.trace("maxPostDataInKBytes=" + ((WebConfig)getOriginalObject()).getMaxPostDataInKBytes());	
				if(((WebConfig)getOriginalObject()).getMaxPostDataInKBytes() != null) {
					result = true;
					logger.trace("maxPostDataInKBytes is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxRequestsPerPersistentConnection()) {
				logger.trace("maxRequestsPerPersistentConnection=" + ((WebConfig)getOriginalObject()).getMaxRequestsPerPersistentConnection());	
				if(((WebConfig)getOriginalObject()).getMaxRequestsPerPersistentConnection() != null) {
					result = true;
					logger.trace("maxRequestsPerPersistentConnection is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSearchResultLimit()) {
				logger.trace("maxSearchResultLimit=" + ((WebConfig)getOriginalObject()).getMaxSearchResultLimit());	
				if(((WebConfig)getOriginalObject()).getMaxSearchResultLimit() != null) {
					result = true;
					logger.trace("maxSearchResultLimit is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfAccessLog()) {
				logger.trace("maxSizeOfAccessLog=" + ((WebConfig)getOriginalObject()).getMaxSizeOfAccessLog());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfAccessLog() != null) {
					result = true;
					logger.trace("maxSizeOfAccessLog is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfRequestContent()) {
				logger.trace("maxSizeOfRequestContent=" + ((WebConfig)getOriginalObject()).getMaxSizeOfRequestContent());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfRequestContent() != null) {
					result = true;
					logger.trace("maxSizeOfRequestContent is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxSizeOfRequestHeaders()) {
				logger.trace("maxSizeOfRequestHeaders=" + ((WebConfig)getOriginalObject()).getMaxSizeOfRequestHeaders());	
				if(((WebConfig)getOriginalObject()).getMaxSizeOfRequestHeaders() != null) {
					result = true;
					logger.trace("maxSizeOfRequestHeaders is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaxURLLength()) {
				logger.trace("maxURLLength=" + ((WebConfig)getOriginalObject()).getMaxURLLength());	
				if(((WebConfig)getOriginalObject()).getMaxURLLength() != null) {
					result = true;
					logger.trace("maxURLLength is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumCachedCommands()) {
				logger.trace("maximumCachedCommands=" + ((WebConfig)getOriginalObject()).getMaximumCachedCommands());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedCommands() != null) {
					result = true;
					logger.trace("maximumCachedCommands is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumCachedDesigns()) {
				logger.trace("maximumCachedDesigns=" + ((WebConfig)getOriginalObject()).getMaximumCachedDesigns());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedDesigns() != null) {
					result = true;
					logger.trace("maximumCachedDesigns is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumCachedUsers()) {
				logger.trace("maximumCachedUsers=" + ((WebConfig)getOriginalObject()).getMaximumCachedUsers());	
				if(((WebConfig)getOriginalObject()).getMaximumCachedUsers() != null) {
					result = true;
					logger.trace("maximumCachedUsers is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumRequestsOverSingleConnection()) {
				logger.trace("maximumRequestsOverSingleConnection=" + ((WebConfig)getOriginalObject()).getMaximumRequestsOverSingleConnection());	
				if(((WebConfig)getOriginalObject()).getMaximumRequestsOverSingleConnection() != null) {
					result = true;
					logger.trace("maximumRequestsOverSingleConnection is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMaximumSessionTimeout()) {
				logger.trace("maximumSessionTimeout=" + ((WebConfig)getOriginalObject()).getMaximumSessionTimeout());	
				if(((WebConfig)getOriginalObject()).getMaximumSessionTimeout() != null) {
					result = true;
					logger.trace("maximumSessionTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMetaCharset()) {
				logger.trace("metaCharset=" + ((WebConfig)getOriginalObject()).getMetaCharset());	
				if(((WebConfig)getOriginalObject()).getMetaCharset() != null) {
					result = true;
					logger.trace("metaCharset is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasMinimumActiveThreads()) {
				logger.trace("minimumActiveThreads=" + ((WebConfig)getOriginalObject()).getMinimumActiveThreads());	
				if(((WebConfig)getOriginalObject()).getMinimumActiveThreads() != null) {
					result = true;
					logger.trace("minimumActiveThreads is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasNumberOfActiveThreads()) {
				logger.trace("numberOfActiveThreads=" + ((WebConfig)getOriginalObject()).getNumberOfActiveThreads());	
				if(((WebConfig)getOriginalObject()).getNumberOfActiveThreads() != null) {
					result = true;
					logger.trace("numberOfActiveThreads is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasOptimizeHTTPPerformance()) {
				logger.trace("optimizeHTTPPerformance=" + ((WebConfig)getOriginalObject()).getOptimizeHTTPPerformance());	
				if(((WebConfig)getOriginalObject()).getOptimizeHTTPPerformance() != null) {
					result = true;
					logger.trace("optimizeHTTPPerformance is not null");
					return result;
				}
			}
			
			// This is a flag-only check. outputTimeout counts as present as soon as its has-flag
			// is set.
			if(((WebConfig)getOriginalObject()).hasOutputTimeout()) {
				logger.trace("outputTimeout=" + ((WebConfig)getOriginalObject()).getOutputTimeout());	
				result = true;
				logger.trace("outputTimeout is not null");
				return result;
			}
			
			// This is a flag-only check, the same as outputTimeout just above.
			if(((WebConfig)getOriginalObject()).hasPersistentConnectionTimeout()) {
				logger.trace("persistentConnectionTimeout=" + ((WebConfig)getOriginalObject()).getPersistentConnectionTimeout());	
				result = true;
				logger.trace("persistentConnectionTimeout is not null");
				return result;
			}
			
			if(((WebConfig)getOriginalObject()).hasRedirectToResolveExternalLinks()) {
				logger.trace("redirectToResolveExternalLinks=" + ((WebConfig)getOriginalObject()).getRedirectToResolveExternalLinks());	
				if(((WebConfig)getOriginalObject()).getRedirectToResolveExternalLinks() != null) {
					result = true;
					logger.trace("redirectToResolveExternalLinks is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasRequestTimeout()) {
				logger.trace("requestTimeout=" + ((WebConfig)getOriginalObject()).getRequestTimeout());	
				if(((WebConfig)getOriginalObject()).getRequestTimeout() != null) {
					result = true;
					logger.trace("requestTimeout is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasServerURLPath()) {
				logger.trace("serverURLPath=" + ((WebConfig)getOriginalObject()).getServerURLPath());	
				if(((WebConfig)getOriginalObject()).getServerURLPath() != null) {
					result = true;
					logger.trace("serverURLPath is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasServletFileExtensions()) {
				logger.trace("servletFileExtensions=" + ((WebConfig)getOriginalObject()).getServletFileExtensions());	
				if(((WebConfig)getOriginalObject()).getServletFileExtensions() != null) {
					result = true;
					logger.trace("servletFileExtensions is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionAuthentication()) {
				logger.trace("sessionAuthentication=" + ((WebConfig)getOriginalObject()).getSessionAuthentication());	
				if(((WebConfig)getOriginalObject()).getSessionAuthentication() != null) {
					result = true;
					logger.trace("sessionAuthentication is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionPersistence()) {
				logger.trace("sessionPersistence=" + ((WebConfig)getOriginalObject()).getSessionPersistence());	
				if(((WebConfig)getOriginalObject()).getSessionPersistence() != null) {
					result = true;
					logger.trace("sessionPersistence is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasSessionStateTracking()) {
				logger.trace("sessionStateTracking=" + ((WebConfig)getOriginalObject()).getSessionStateTracking());	
				if(((WebConfig)getOriginalObject()).getSessionStateTracking() != null) {
					result = true;
					logger.trace("sessionStateTracking is not null");
					return result;
				}
			}
			
			// The calls use the spelling "SimplifedChinese" because that is how the WebConfig
			// members are named.
			if(((WebConfig)getOriginalObject()).hasSimplifedChinese()) {
				logger.trace("simplifedChinese=" + ((WebConfig)getOriginalObject()).getSimplifedChinese());	
				if(((WebConfig)getOriginalObject()).getSimplifedChinese() != null) {
					result = true;
					logger.trace("simplifedChinese is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasStoreUserPreferencesInCookies()) {
				logger.trace("storeUserPreferencesInCookies=" + ((WebConfig)getOriginalObject()).getStoreUserPreferencesInCookies());	
				if(((WebConfig)getOriginalObject()).getStoreUserPreferencesInCookies() != null) {
					result = true;
					logger.trace("storeUserPreferencesInCookies is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasThai()) {
				logger.trace("thai=" + ((WebConfig)getOriginalObject()).getThai());	
				if(((WebConfig)getOriginalObject()).getThai() != null) {
					result = true;
					logger.trace("thai is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTimeFormat()) {
				logger.trace("timeFormat=" + ((WebConfig)getOriginalObject()).getTimeFormat());	
				if(((WebConfig)getOriginalObject()).getTimeFormat() != null) {
					result = true;
					logger.trace("timeFormat is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTraditionalChinese()) {
				logger.trace("traditionalChinese=" + ((WebConfig)getOriginalObject()).getTraditionalChinese());	
				if(((WebConfig)getOriginalObject()).getTraditionalChinese() != null) {
					result = true;
					logger.trace("traditionalChinese is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasTurkish()) {
				logger.trace("turkish=" + ((WebConfig)getOriginalObject()).getTurkish());	
				if(((WebConfig)getOriginalObject()).getTurkish() != null) {
					result = true;
					logger.trace("turkish is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseAutoDetectionOfCharset()) {
				logger.trace("useAutoDetectionOfCharset=" + ((WebConfig)getOriginalObject()).getUseAutoDetectionOfCharset());	
				if(((WebConfig)getOriginalObject()).getUseAutoDetectionOfCharset() != null) {
					result = true;
					logger.trace("useAutoDetectionOfCharset is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseIIsServer()) {
				logger.trace("useIIsServer=" + ((WebConfig)getOriginalObject()).getUseIIsServer());	
				if(((WebConfig)getOriginalObject()).getUseIIsServer() != null) {
					result = true;
					logger.trace("useIIsServer is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseUTF8ForHTMLForms()) {
				logger.trace("useUTF8ForHTMLForms=" + ((WebConfig)getOriginalObject()).getUseUTF8ForHTMLForms());	
				if(((WebConfig)getOriginalObject()).getUseUTF8ForHTMLForms() != null) {
					result = true;
					logger.trace("useUTF8ForHTMLForms is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasUseUTF8ForOutput()) {
				logger.trace("useUTF8ForOutput=" + ((WebConfig)getOriginalObject()).getUseUTF8ForOutput());	
				if(((WebConfig)getOriginalObject()).getUseUTF8ForOutput() != null) {
					result = true;
					logger.trace("useUTF8ForOutput is not null");
					return result;
				}
			}
			
			if(((WebConfig)getOriginalObject()).hasVietnamese()) {
				logger.trace("vietnamese=" + ((WebConfig)getOriginalObject()).getVietnamese());	
				if(((WebConfig)getOriginalObject()).getVietnamese() != null) {
					result = true;
					logger.trace("vietnamese is not null");
					return result;
				}
			}
			
			// This is the last attribute in the scan. Falling through here, with no exception,
			// leads to the false return.
			if(((WebConfig)getOriginalObject()).hasWestern()) {
				logger.trace("western=" + ((WebConfig)getOriginalObject()).getWestern());	
				if(((WebConfig)getOriginalObject()).getWestern() != null) {
					result = true;
					logger.trace("western is not null");
					return result;
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// This point is reached only when no check returned early, so result is still false. An
		// object with every flag unset, or with every flagged value null, yields false.
		return result;
	}
}
