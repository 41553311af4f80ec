package com.seldelor.gui.client;

/* SKELETON */
public interface StateManagerEventHandler {
}
