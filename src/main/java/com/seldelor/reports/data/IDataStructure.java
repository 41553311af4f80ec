package com.seldelor.reports.data;

import java.io.Serializable;

/**
 * A row of an inventory report: the data of one configuration item, sent to the client.
 */
public interface IDataStructure extends Serializable
{
}
