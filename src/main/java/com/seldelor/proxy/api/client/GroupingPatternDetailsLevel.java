package com.seldelor.proxy.api.client;

/**
 * GroupingPatternDetailsLevel defines a set of guiding parameters that will make GroupingPatternAPI return
 * different amounts of loaded GroupingPatterns.
 */
public enum GroupingPatternDetailsLevel {
     /**
      * A grouping pattern is defined in full, meaning all its components and sub-components are also loaded and returned.
      */
     FULL,

     /**
      * A grouping pattern is returned with loaded names, descriptions, tags. Other components are left unloaded.
      */
     SIMPLE_ATTRIBUTES,

     /**
      * A pattern is returned only with its pattern id.
      */
     GUID_ONLY
}
