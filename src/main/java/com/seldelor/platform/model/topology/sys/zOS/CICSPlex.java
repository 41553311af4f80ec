package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * A CICSRegion subtype that groups other regions: it holds a CICSRegion array, region-group and
 * application names as plain strings, and a plex name, all of them read-only.
 */
public interface CICSPlex extends CICSRegion {

  String[] getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  String[] getCicsregiongroups() throws AttributeNotSetException;
  boolean hasCicsregiongroups();

  CICSRegion[] getCICSRegions() throws AttributeNotSetException;
  boolean hasCICSRegions();

  String getPlexName() throws AttributeNotSetException;
  boolean hasPlexName();
}
