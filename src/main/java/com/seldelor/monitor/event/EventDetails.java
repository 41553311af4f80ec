package com.seldelor.monitor.event;

import java.io.Serializable;

/**
 * What a state change event tells beyond its category and severity; each kind of event has its
 * own details.
 */
public interface EventDetails extends Serializable {
}
