package com.seldelor.platform.model.topology.sys.zOS;

/**
 * Empty ZCP subtype, distinguished from ICF, IFL and ZAAP only by its type.
 */
public interface ZIIP extends ZCP {
}
