package com.ibm.cdb.discover.plugin;

public class SensorPlugin extends Sensor {
}
