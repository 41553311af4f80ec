package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Extends the shared LotusConfig settings with the web service configuration, covering
 * directories, URL paths, character-set and language options, DNS lookup caching, IP allow and
 * deny lists, caching limits, and connection, session and thread limits and timeouts. Nearly every
 * value is a String, including the numeric-looking ones, so a caller that compares or computes
 * with them has to parse them first. The exceptions are the int servlet-support,
 * concurrent-connection, output-timeout and persistent-connection-timeout settings and the double
 * CGI timeout. Each getter declares AttributeNotSetException and pairs with a has-method.
 */
public interface WebConfig extends LotusConfig {

  String getAccessLogFormat() throws AttributeNotSetException;
  boolean hasAccessLogFormat();

  String getAdditionalStringResourceLanguages() throws AttributeNotSetException;
  boolean hasAdditionalStringResourceLanguages();

  String getAllowHTTPClientsToBrowseDatabases() throws AttributeNotSetException;
  boolean hasAllowHTTPClientsToBrowseDatabases();

  /**
   * Each character-set group from here through Western is its own String attribute with its own
   * has-method, so the groups are checked one by one.
   */
  String getArabic() throws AttributeNotSetException;
  boolean hasArabic();

  String getBaltic() throws AttributeNotSetException;
  boolean hasBaltic();

  String getBindToHostName() throws AttributeNotSetException;
  boolean hasBindToHostName();

  String getCachedUserExpirationInterval() throws AttributeNotSetException;
  boolean hasCachedUserExpirationInterval();

  String getCentralEuropean() throws AttributeNotSetException;
  boolean hasCentralEuropean();

  String getCGIDirectory() throws AttributeNotSetException;
  boolean hasCGIDirectory();

  /**
   * This is the only double among these interfaces, so a value such as 30.5 keeps its fraction,
   * whereas the other timeouts here are ints or strings.
   */
  double getCGITimeout() throws AttributeNotSetException;
  boolean hasCGITimeout();

  String getCGIURLPath() throws AttributeNotSetException;
  boolean hasCGIURLPath();

  String getCharsetInHeader() throws AttributeNotSetException;
  boolean hasCharsetInHeader();

  String getClassPath() throws AttributeNotSetException;
  boolean hasClassPath();

  String getCyrillic() throws AttributeNotSetException;
  boolean hasCyrillic();

  String getDefaultCharacterSetGroup() throws AttributeNotSetException;
  boolean hasDefaultCharacterSetGroup();

  /**
   * The default home page and the home URL are distinct String attributes with separate
   * has-methods.
   */
  String getDefaultHomePage() throws AttributeNotSetException;
  boolean hasDefaultHomePage();

  /**
   * Default and maximum lines per view page are separate String attributes, and nothing here
   * requires the default to stay within the maximum, so a check means parsing both values.
   */
  String getDefaultLinesPerViewPage() throws AttributeNotSetException;
  boolean hasDefaultLinesPerViewPage();

  String getDefaultRegionalLocale() throws AttributeNotSetException;
  boolean hasDefaultRegionalLocale();

  /**
   * This follows the same default-and-maximum split as the view-page lines, with the maximum read
   * through getMaxSearchResultLimit.
   */
  String getDefaultSearchResultLimit() throws AttributeNotSetException;
  boolean hasDefaultSearchResultLimit();

  String getDefaultStringResourceLanguage() throws AttributeNotSetException;
  boolean hasDefaultStringResourceLanguage();

  String getDNSLookup() throws AttributeNotSetException;
  boolean hasDNSLookup();

  /**
   * The DNS lookup switch, the cache, its size, and its found and not-found timeouts are
   * independent String attributes, so any of them may be unset while the others are set.
   */
  String getDNSLookupCache() throws AttributeNotSetException;
  boolean hasDNSLookupCache();

  String getDNSLookupCacheFoundTimeout() throws AttributeNotSetException;
  boolean hasDNSLookupCacheFoundTimeout();

  String getDNSLookupCacheNotFoundTimeout() throws AttributeNotSetException;
  boolean hasDNSLookupCacheNotFoundTimeout();

  String getDNSLookupCacheSize() throws AttributeNotSetException;
  boolean hasDNSLookupCacheSize();

  /**
   * The SSL V2 switch and the cipher list further down sit on the web configuration, apart from
   * the SSLSettings object that DominoServer exposes.
   */
  String getEnableSSLV2() throws AttributeNotSetException;
  boolean hasEnableSSLV2();

  String getFileCompressionOnUpload() throws AttributeNotSetException;
  boolean hasFileCompressionOnUpload();

  String getGreek() throws AttributeNotSetException;
  boolean hasGreek();

  String getHebrew() throws AttributeNotSetException;
  boolean hasHebrew();

  String getHomeURL() throws AttributeNotSetException;
  boolean hasHomeURL();

  String getHostNames() throws AttributeNotSetException;
  boolean hasHostNames();

  String getHTMLDirectory() throws AttributeNotSetException;
  boolean hasHTMLDirectory();

  String getHTTPPersistentConnections() throws AttributeNotSetException;
  boolean hasHTTPPersistentConnections();

  String getIconDirectory() throws AttributeNotSetException;
  boolean hasIconDirectory();

  String getIconURLPath() throws AttributeNotSetException;
  boolean hasIconURLPath();

  /**
   * IIOPConfig declares an idle session timeout of its own, and the two are separate attributes on
   * different objects.
   */
  String getIdleSessionTimeout() throws AttributeNotSetException;
  boolean hasIdleSessionTimeout();

  String getImageConversionFormat() throws AttributeNotSetException;
  boolean hasImageConversionFormat();

  String getIndic() throws AttributeNotSetException;
  boolean hasIndic();

  String getInputTimeout() throws AttributeNotSetException;
  boolean hasInputTimeout();

  String getInterlacedRendering() throws AttributeNotSetException;
  boolean hasInterlacedRendering();

  /**
   * The priority and the allow and deny lists are three separate String attributes, so one can be
   * present while the others are unset.
   */
  String getIpAddressAllowDenyPriority() throws AttributeNotSetException;
  boolean hasIpAddressAllowDenyPriority();

  String getIPAddressAllowList() throws AttributeNotSetException;
  boolean hasIPAddressAllowList();

  String getIpAddressDenyList() throws AttributeNotSetException;
  boolean hasIpAddressDenyList();

  String getJapanese() throws AttributeNotSetException;
  boolean hasJapanese();

  /**
   * This is one of the few int-typed settings in this interface, unlike the String flags around
   * it.
   */
  int getJavaServletSupport() throws AttributeNotSetException;
  boolean hasJavaServletSupport();

  String getKorean() throws AttributeNotSetException;
  boolean hasKorean();

  String getListenQueueSize() throws AttributeNotSetException;
  boolean hasListenQueueSize();

  /**
   * The log file duration and the maximum access-log size are Strings, kept separate from the
   * access log format at the top.
   */
  String getLogFileDuration() throws AttributeNotSetException;
  boolean hasLogFileDuration();

  String getMakeAccessibleToCrawlers() throws AttributeNotSetException;
  boolean hasMakeAccessibleToCrawlers();

  String getMaxActiveSessions() throws AttributeNotSetException;
  boolean hasMaxActiveSessions();

  /**
   * MaxCachedDesigns and MaxCachedUsers here and the Maximum-prefixed pair below are four distinct
   * attributes with their own has-methods, and the interface links none of them.
   */
  String getMaxCachedDesigns() throws AttributeNotSetException;
  boolean hasMaxCachedDesigns();

  String getMaxCachedUsers() throws AttributeNotSetException;
  boolean hasMaxCachedUsers();

  String getMaximumCachedCommands() throws AttributeNotSetException;
  boolean hasMaximumCachedCommands();

  String getMaximumCachedDesigns() throws AttributeNotSetException;
  boolean hasMaximumCachedDesigns();

  String getMaximumCachedUsers() throws AttributeNotSetException;
  boolean hasMaximumCachedUsers();

  /**
   * This is kept apart from getMaxRequestsPerPersistentConnection further down, and both are
   * String attributes that are read and checked independently.
   */
  String getMaximumRequestsOverSingleConnection() throws AttributeNotSetException;
  boolean hasMaximumRequestsOverSingleConnection();

  String getMaximumSessionTimeout() throws AttributeNotSetException;
  boolean hasMaximumSessionTimeout();

  String getMaxLinesPerViewPage() throws AttributeNotSetException;
  boolean hasMaxLinesPerViewPage();

  String getMaxLogEntryLength() throws AttributeNotSetException;
  boolean hasMaxLogEntryLength();

  /**
   * This is an int, while the neighbouring request and header limits are strings, so it needs no
   * parsing before numeric use.
   */
  int getMaxNumberOfConcurrentNetworkConnections() throws AttributeNotSetException;
  boolean hasMaxNumberOfConcurrentNetworkConnections();

  String getMaxNumberOfRequestHeaders() throws AttributeNotSetException;
  boolean hasMaxNumberOfRequestHeaders();

  String getMaxNumberOfURLPathSegments() throws AttributeNotSetException;
  boolean hasMaxNumberOfURLPathSegments();

  String getMaxPostDataInKBytes() throws AttributeNotSetException;
  boolean hasMaxPostDataInKBytes();

  String getMaxRequestsPerPersistentConnection() throws AttributeNotSetException;
  boolean hasMaxRequestsPerPersistentConnection();

  String getMaxSearchResultLimit() throws AttributeNotSetException;
  boolean hasMaxSearchResultLimit();

  String getMaxSizeOfAccessLog() throws AttributeNotSetException;
  boolean hasMaxSizeOfAccessLog();

  String getMaxSizeOfRequestContent() throws AttributeNotSetException;
  boolean hasMaxSizeOfRequestContent();

  String getMaxSizeOfRequestHeaders() throws AttributeNotSetException;
  boolean hasMaxSizeOfRequestHeaders();

  String getMaxURLLength() throws AttributeNotSetException;
  boolean hasMaxURLLength();

  String getMetaCharset() throws AttributeNotSetException;
  boolean hasMetaCharset();

  /**
   * Minimum and active thread counts are separate String attributes, so relating them, for
   * instance a minimum of 40 against 100 active, means parsing both first.
   */
  String getMinimumActiveThreads() throws AttributeNotSetException;
  boolean hasMinimumActiveThreads();

  String getNumberOfActiveThreads() throws AttributeNotSetException;
  boolean hasNumberOfActiveThreads();

  String getOptimizeHTTPPerformance() throws AttributeNotSetException;
  boolean hasOptimizeHTTPPerformance();

  /**
   * Output and persistent-connection timeouts are ints while the input and request timeouts are
   * strings, so the four cannot be handled the same way without conversion.
   */
  int getOutputTimeout() throws AttributeNotSetException;
  boolean hasOutputTimeout();

  int getPersistentConnectionTimeout() throws AttributeNotSetException;
  boolean hasPersistentConnectionTimeout();

  String getRedirectToResolveExternalLinks() throws AttributeNotSetException;
  boolean hasRedirectToResolveExternalLinks();

  String getRequestTimeout() throws AttributeNotSetException;
  boolean hasRequestTimeout();

  String getServerURLPath() throws AttributeNotSetException;
  boolean hasServerURLPath();

  String getServletFileExtensions() throws AttributeNotSetException;
  boolean hasServletFileExtensions();

  /**
   * Session authentication, persistence and state tracking are three independent String
   * attributes, each checked with its own has-method.
   */
  String getSessionAuthentication() throws AttributeNotSetException;
  boolean hasSessionAuthentication();

  String getSessionPersistence() throws AttributeNotSetException;
  boolean hasSessionPersistence();

  String getSessionStateTracking() throws AttributeNotSetException;
  boolean hasSessionStateTracking();

  String getSimplifedChinese() throws AttributeNotSetException;
  boolean hasSimplifedChinese();

  String getSSLCiphers() throws AttributeNotSetException;
  boolean hasSSLCiphers();

  String getStoreUserPreferencesInCookies() throws AttributeNotSetException;
  boolean hasStoreUserPreferencesInCookies();

  String getThai() throws AttributeNotSetException;
  boolean hasThai();

  String getTimeFormat() throws AttributeNotSetException;
  boolean hasTimeFormat();

  String getTraditionalChinese() throws AttributeNotSetException;
  boolean hasTraditionalChinese();

  String getTurkish() throws AttributeNotSetException;
  boolean hasTurkish();

  /**
   * Charset auto-detection and the two UTF-8 settings that follow are independent String
   * attributes, alongside the charset options above.
   */
  String getUseAutoDetectionOfCharset() throws AttributeNotSetException;
  boolean hasUseAutoDetectionOfCharset();

  String getUseIIsServer() throws AttributeNotSetException;
  boolean hasUseIIsServer();

  String getUseUTF8ForHTMLForms() throws AttributeNotSetException;
  boolean hasUseUTF8ForHTMLForms();

  String getUseUTF8ForOutput() throws AttributeNotSetException;
  boolean hasUseUTF8ForOutput();

  String getVietnamese() throws AttributeNotSetException;
  boolean hasVietnamese();

  String getWestern() throws AttributeNotSetException;
  boolean hasWestern();
}
