package com.seldelor.discover.agent;

/**
 * Marks an agent whose result is sent back even when its discovery failed,
 * so that what it found before the failure is kept.
 */
public interface ResultRecoveryEnforcer {
}
