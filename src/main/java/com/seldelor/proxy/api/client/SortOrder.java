/*
 * Sort direction: ASC for ascending, DESC for descending.
 */
package com.seldelor.proxy.api.client;

public enum SortOrder
{
    ASC,
    DESC
}
