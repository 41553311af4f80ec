package com.seldelor.platform.model.topology.enums;

/**
 * Values of the lifecycleState attribute: 0 Unknown, 1 Other, 2 Ordered, 3 Received, 4 In Test,
 * 5 Tested, 6 Installed, 7 Enabled, 8 Disabled, 9 In Maintenance, 10 Retired, 11 Archived,
 * 12 Accepted, 13 Draft, 14 Build, 15 Validate, 16 ProductionReady, 17 Production, 18 Sunset,
 * 19 PostProduction, 20 Inventory, 21 Development, 22 Offline.
 */
public interface LifecycleStateEnum {
}
