/*
 * Declares a Metric tied to one OperatingSystem. It carries name, unit, time-unit, value and
 * statistic attributes, all as Strings except the operating system reference, each with get, set
 * and has accessors.
 */
package com.seldelor.platform.model.topology.metric;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.key 0="metricName,metricUnitOfMeasure,operatingsystem"
 */
public interface OperatingSystemMetric extends Metric {

  String getMetricName() throws AttributeNotSetException;
  void setMetricName(String metricName);
  boolean hasMetricName();

  String getMetricTimeUnit() throws AttributeNotSetException;
  void setMetricTimeUnit(String metricTimeUnit);
  boolean hasMetricTimeUnit();

  /**
   * Both the time-unit quantity and the metric value below are declared as Strings, so a caller
   * doing arithmetic must parse them and handle text that is not a number.
   */
  String getMetricTimeUnitQuantity() throws AttributeNotSetException;
  void setMetricTimeUnitQuantity(String metricTimeUnitQuantity);
  boolean hasMetricTimeUnitQuantity();

  String getMetricUnitOfMeasure() throws AttributeNotSetException;
  void setMetricUnitOfMeasure(String metricUnitOfMeasure);
  boolean hasMetricUnitOfMeasure();

  String getMetricValue() throws AttributeNotSetException;
  void setMetricValue(String metricValue);
  boolean hasMetricValue();

  OperatingSystem getOperatingsystem() throws AttributeNotSetException;
  void setOperatingsystem(OperatingSystem operatingsystem);
  boolean hasOperatingsystem();

  String getStatisticName() throws AttributeNotSetException;
  void setStatisticName(String statisticName);
  boolean hasStatisticName();
}
