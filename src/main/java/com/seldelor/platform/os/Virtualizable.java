package com.seldelor.platform.os;

/**
 * An operating system that can host virtual systems (logical partitions, zones, workload
 * partitions) of its own.
 */
public interface Virtualizable {
}
