/*
 * Names a kind of Management that adds no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

public interface SDMC extends Management {
}
