package com.seldelor.gui.client.detail;

/* SKELETON */
public class ClientProxyTabDataFetcher {
}
