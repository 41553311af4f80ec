package com.seldelor.gui.newclient.statemanagement;

/**
 * Marker class of the status column of the event tables: the table registry serves values
 * reported as this class with the severity renderer, which colours the cell by status.
 */
class EventSeverityClass {

  private EventSeverityClass() {
  }
}
