package com.seldelor.reports.data;

/**
 * Report data structure of one component type of the inventory report; the client lists it by
 * class name among its component types.
 */
public class IpSubnetDataStructure
{
}
