/*
 * Exposes the read-only settings of a dynamic cache resource: sizes and buffers, disk offload and
 * its limits, replication, priority and eviction. It also links to the server and the dynamic
 * cluster. Every attribute is a getter and has pair with no setter. Most values are primitives, so
 * an unset value can be found only through the has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereDynamicCache extends WebSphereJ2EEResource {

  boolean getBalancedPerformAndMemUsage() throws AttributeNotSetException;
  boolean hasBalancedPerformAndMemUsage();

  int getCacheSize() throws AttributeNotSetException;
  boolean hasCacheSize();

  boolean getCustomMemSettings() throws AttributeNotSetException;
  boolean hasCustomMemSettings();

  int getDefaultPriority() throws AttributeNotSetException;
  boolean hasDefaultPriority();

  int getDiskCacheCleanUpFreq() throws AttributeNotSetException;
  boolean hasDiskCacheCleanUpFreq();

  /**
   * Each disk size number has a matching getLimit flag further down, and the interface reads them
   * independently, with nothing tying a number to its flag.
   */
  int getDiskCacheEntrySize() throws AttributeNotSetException;
  boolean hasDiskCacheEntrySize();

  int getDiskCacheSizeEntries() throws AttributeNotSetException;
  boolean hasDiskCacheSizeEntries();

  /**
   * The name gives gigabytes, unlike the entry counts beside it, so convert before comparing.
   */
  int getDiskCacheSizeGB() throws AttributeNotSetException;
  boolean hasDiskCacheSizeGB();

  boolean getEnableCacheReplication() throws AttributeNotSetException;
  boolean hasEnableCacheReplication();

  boolean getEnableDiskOffload() throws AttributeNotSetException;
  boolean hasEnableDiskOffload();

  boolean getEnableServiceAtServerStartup() throws AttributeNotSetException;
  boolean hasEnableServiceAtServerStartup();

  /**
   * An int code whose allowed values are not defined in this interface; getReplicationType is the
   * same.
   */
  int getEvictionAlgorithm() throws AttributeNotSetException;
  boolean hasEvictionAlgorithm();

  boolean getFlushToDisk() throws AttributeNotSetException;
  boolean hasFlushToDisk();

  String getFullGroupReplicationDomain() throws AttributeNotSetException;
  boolean hasFullGroupReplicationDomain();

  boolean getHighPerformAndMemUsage() throws AttributeNotSetException;
  boolean hasHighPerformAndMemUsage();

  /**
   * High and low thresholds are separate ints with no ordering declared, so a caller that needs
   * low below high must check it.
   */
  int getHighThreshold() throws AttributeNotSetException;
  boolean hasHighThreshold();

  boolean getLimitDiskCacheEntries() throws AttributeNotSetException;
  boolean hasLimitDiskCacheEntries();

  boolean getLimitDiskCacheEntrySize() throws AttributeNotSetException;
  boolean hasLimitDiskCacheEntrySize();

  boolean getLimitDiskCacheSizeGB() throws AttributeNotSetException;
  boolean hasLimitDiskCacheSizeGB();

  boolean getLowPerformAndMemUsage() throws AttributeNotSetException;
  boolean hasLowPerformAndMemUsage();

  int getLowThreshold() throws AttributeNotSetException;
  boolean hasLowThreshold();

  int getMaxBuffForCacheIdsPerDataEntry() throws AttributeNotSetException;
  boolean hasMaxBuffForCacheIdsPerDataEntry();

  int getMaxBuffForDependencyIds() throws AttributeNotSetException;
  boolean hasMaxBuffForDependencyIds();

  int getMaxBuffForTemplates() throws AttributeNotSetException;
  boolean hasMaxBuffForTemplates();

  String getOffloadLocation() throws AttributeNotSetException;
  boolean hasOffloadLocation();

  int getPushFrequency() throws AttributeNotSetException;
  boolean hasPushFrequency();

  int getReplicationType() throws AttributeNotSetException;
  boolean hasReplicationType();

  /**
   * Paired with WebSphereDynamicCluster.getWebSphereDynamicCache, which points back the other way,
   * and both sides are read-only here.
   */
  WebSphereDynamicCluster getWebSphereDynamicCluster() throws AttributeNotSetException;
  boolean hasWebSphereDynamicCluster();

  WebSphereServer getWebSphereServer() throws AttributeNotSetException;
  boolean hasWebSphereServer();
}
