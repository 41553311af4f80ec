package com.ibm.cdb.discover.plugin;

public class Sensor {
}
